/*
 * Stand-in for WSDLProxyFactory of the vendor's web-services runtime (pvcws), which no registry
 * serves. Only the members the program calls.
 */
package com.ibm.pvcws.util.wsdl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Dictionary;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;
import javax.xml.rpc.JAXRPCException;

/**
 * Makes the proxy of a web service (one that WebServiceProvider exports): each call of the
 * interface is a POST to the service's address (the WSDL URL without "?wsdl"), over TLS with the
 * SSLSocketFactory given under com.ibm.pvcws.SSLSocketFactory. An exception of the service is
 * thrown again if the method declares it; a failure of the transport is a JAXRPCException.
 */
public class WSDLProxyFactory
{
    public static Object getWSProxy(final Class interfaceClass, String wsdlURL, Dictionary properties) throws JAXRPCException
    {
        final URL endpoint;
        try
        {
            int q = wsdlURL.indexOf('?');
            endpoint = new URL(q < 0 ? wsdlURL : wsdlURL.substring(0, q));
        }
        catch (IOException e)
        {
            throw new JAXRPCException(e.toString());
        }
        final Object factory = properties == null ? null : properties.get("com.ibm.pvcws.SSLSocketFactory");
        InvocationHandler h = new InvocationHandler()
        {
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
            {
                if (m.getDeclaringClass() == Object.class)
                    return m.getName().equals("equals") ? Boolean.valueOf(proxy == args[0])
                        : m.getName().equals("hashCode") ? Integer.valueOf(System.identityHashCode(proxy))
                        : "WSProxy[" + interfaceClass.getName() + " at " + endpoint + "]";
                boolean ok;
                Object result;
                try
                {
                    HttpURLConnection c = (HttpURLConnection) endpoint.openConnection();
                    if (c instanceof HttpsURLConnection)
                    {
                        if (factory instanceof SSLSocketFactory)
                            ((HttpsURLConnection) c).setSSLSocketFactory((SSLSocketFactory) factory);
                        ((HttpsURLConnection) c).setHostnameVerifier((host, session) -> true);
                    }
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    try (ObjectOutputStream out = new ObjectOutputStream(c.getOutputStream()))
                    {
                        out.writeObject(m.getName());
                        out.writeObject(m.getParameterTypes());
                        out.writeObject(args == null ? new Object[0] : args);
                    }
                    try (ObjectInputStream in = new ObjectInputStream(c.getInputStream()))
                    {
                        ok = in.readBoolean();
                        result = in.readObject();
                    }
                }
                catch (IOException | ClassNotFoundException e)
                {
                    throw new JAXRPCException(endpoint + ": " + e);
                }
                if (ok)
                    return result;
                Throwable t = (Throwable) result;
                if (t instanceof RuntimeException || t instanceof Error)
                    throw t;
                for (Class x : m.getExceptionTypes())
                    if (x.isInstance(t))
                        throw t;
                throw new JAXRPCException(t.toString());
            }
        };
        return Proxy.newProxyInstance(interfaceClass.getClassLoader(), new Class[] { interfaceClass }, h);
    }
}
