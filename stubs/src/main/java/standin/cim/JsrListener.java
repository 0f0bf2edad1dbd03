/*
 * Stand-in, not program code: the CIM-XML indication listener behind the stand-in of the JSR 48
 * CIM client API (javax.wbem.listener.WBEMListenerFactory.getListener("CIM-XML")), which no
 * registry serves. It takes in ExportIndication requests over HTTP.
 */
package standin.cim;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.wbem.listener.IndicationListener;
import javax.wbem.listener.WBEMListener;

import org.w3c.dom.Element;

public class JsrListener implements WBEMListener
{
    private final Map<Integer, HttpServer> servers = new HashMap<Integer, HttpServer>();

    public int addListener(IndicationListener listener, int port, String transport, String localAddr) throws IOException
    {
        // Only http is accepted in this stub, whereas the JSR 48 API also names https as a
        // listener transport.
        if (!"http".equalsIgnoreCase(transport))
            throw new IOException("transport not supported: " + transport);
        HttpServer http = HttpServer.create(
            new InetSocketAddress(localAddr == null ? InetAddress.getLoopbackAddress() : InetAddress.getByName(localAddr), port), 0);
        http.createContext("/", x -> take(x, listener));
        http.start();
        synchronized (servers)
        {
            servers.put(http.getAddress().getPort(), http);
        }
        return http.getAddress().getPort();
    }

    public void removeListener(int port)
    {
        HttpServer http;
        synchronized (servers)
        {
            http = servers.remove(port);
        }
        if (http != null)
            http.stop(0);
    }

    private static void take(HttpExchange x, IndicationListener listener) throws IOException
    {
        Element ind = null;
        try
        {
            ind = CimXml.child(CimXml.parse(x.getRequestBody()), "MESSAGE", "SIMPLEEXPREQ", "EXPMETHODCALL", "EXPPARAMVALUE", "INSTANCE");
        }
        catch (IOException e)
        {
            // answered as a missing indication below
        }
        String rsp = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\"><MESSAGE ID=\"1\" "
            + "PROTOCOLVERSION=\"1.0\"><SIMPLEEXPRSP><EXPMETHODRESPONSE NAME=\"ExportIndication\">"
            + (ind == null ? "<ERROR CODE=\"4\" DESCRIPTION=\"no indication\"/>" : "") + "</EXPMETHODRESPONSE></SIMPLEEXPRSP></MESSAGE></CIM>";
        byte[] body = rsp.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/xml; charset=\"utf-8\"");
        x.sendResponseHeaders(200, body.length);
        OutputStream out = x.getResponseBody();
        out.write(body);
        out.close();
        if (ind != null)
            listener.indicationOccured("http://" + x.getLocalAddress().getHostString() + ":" + x.getLocalAddress().getPort()
                + x.getRequestURI(), JsrClient.toInstance(CimXml.instance(ind)));
    }
}
