/*
 * Stand-in for WebServiceProvider of the vendor's web-services runtime (pvcws), which no registry
 * serves. Only the members the program calls, and the constructor of the runtime stand-in.
 */
package com.ibm.pvcws.osgi.proxy;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * Exports services as web services: the service registered with a service.pid is served at
 * https://address:port/ws/pid/&lt;pid&gt;. The stand-in's transport, which its proxies
 * (WSDLProxyFactory) speak, is one HTTP POST per call: the method's name, parameter types and
 * arguments as Java serialization, answered with a flag (true: returned) and the result or the
 * exception.
 */
public class WebServiceProvider
{
    private final BundleContext context;
    private final HttpServer server;

    /**
     * Opens the endpoint on the address and port; with an SSL context it is HTTPS.
     */
    public WebServiceProvider(BundleContext context, String address, int port, SSLContext ssl) throws IOException
    {
        this.context = context;
        if (ssl != null)
        {
            HttpsServer s = HttpsServer.create(new InetSocketAddress(address, port), 0);
            s.setHttpsConfigurator(new HttpsConfigurator(ssl));
            server = s;
        }
        else
            server = HttpServer.create(new InetSocketAddress(address, port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "WebServiceProvider");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    /**
     * Serves the service registered with the pid.
     *
     * @exception IllegalArgumentException no service has the pid
     */
    public void exportPid(String pid)
    {
        ServiceReference[] refs;
        try
        {
            refs = context.getServiceReferences((String) null, "(service.pid=" + pid + ")");
        }
        catch (Exception e)
        {
            throw new IllegalArgumentException(pid + ": " + e);
        }
        if (refs == null || refs.length == 0)
            throw new IllegalArgumentException("no service with the pid " + pid);
        Object service = context.getService(refs[0]);
        server.createContext("/ws/pid/" + pid, exchange -> call(service, exchange));
    }

    public int getPort()
    {
        return server.getAddress().getPort();
    }

    public void close()
    {
        server.stop(0);
    }

    private static void call(Object service, HttpExchange exchange) throws IOException
    {
        boolean ok;
        Object result;
        try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody()))
        {
            String name = (String) in.readObject();
            Class[] types = (Class[]) in.readObject();
            Object[] args = (Object[]) in.readObject();
            Method m = service.getClass().getMethod(name, types);
            m.setAccessible(true);
            result = m.invoke(service, args);
            ok = true;
        }
        catch (InvocationTargetException e)
        {
            result = e.getTargetException();
            ok = false;
        }
        catch (Exception e)
        {
            result = e;
            ok = false;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeBoolean(ok);
            out.writeObject(result);
        }
        exchange.sendResponseHeaders(200, bytes.size());
        try (OutputStream os = exchange.getResponseBody())
        {
            bytes.writeTo(os);
        }
    }
}
