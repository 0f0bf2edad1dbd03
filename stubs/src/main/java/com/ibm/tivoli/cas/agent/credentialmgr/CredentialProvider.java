/*
 * Stand-in for CredentialProvider of the common agent services runtime (CAS), which no registry
 * serves. Only the members the program calls.
 */
package com.ibm.tivoli.cas.agent.credentialmgr;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;

/**
 * The agent's TLS credentials: a key pair with its self-signed certificate in cas-agent.p12 in the
 * data directory, made with the JDK's keytool the first time it is asked for. The stand-in does
 * not manage certificates: its trust manager takes every peer's certificate.
 */
public class CredentialProvider
{
    public static final String KEYSTORE = "cas-agent.p12";
    private static final char[] PASSWORD = "cas-agent".toCharArray();

    public synchronized X509KeyManager[] getKeyManagers() throws GeneralSecurityException, IOException
    {
        File f = new File(TWGEnvironment.getDataDirectory(), KEYSTORE);
        if (!f.exists())
            makeKeyStore(f);
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(f))
        {
            ks.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, PASSWORD);
        KeyManager[] km = kmf.getKeyManagers();
        X509KeyManager[] x = new X509KeyManager[km.length];
        for (int i = 0; i < km.length; i++)
            x[i] = (X509KeyManager) km[i];
        return x;
    }

    public X509TrustManager[] getTrustManagers()
    {
        return new X509TrustManager[] { new X509TrustManager()
        {
            public void checkClientTrusted(X509Certificate[] chain, String authType)
            {
            }

            public void checkServerTrusted(X509Certificate[] chain, String authType)
            {
            }

            public X509Certificate[] getAcceptedIssuers()
            {
                return new X509Certificate[0];
            }
        } };
    }

    private static void makeKeyStore(File f) throws IOException
    {
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        String pw = new String(PASSWORD);
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "agent", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "3650", "-dname", "CN=" + InetAddress.getLocalHost().getHostName(), "-storetype", "PKCS12",
            "-keystore", f.getPath(), "-storepass", pw, "-keypass", pw).redirectErrorStream(true).start();
        byte[] out = p.getInputStream().readAllBytes();
        try
        {
            if (p.waitFor() != 0)
                throw new IOException("keytool: " + new String(out));
        }
        catch (InterruptedException e)
        {
            throw new IOException(e.toString());
        }
    }
}
