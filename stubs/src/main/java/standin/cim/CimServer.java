/*
 * Stand-in, not program code: a plain CIM server (CIM-XML over HTTP) in place of the CIM servers
 * of the managed systems, which are not part of the program and that no registry serves. It
 * listens on 127.0.0.1 only, keeps its namespaces, classes and instances in memory, loaded from an
 * instance file in a subset of MOF (#pragma namespace, class and instance declarations, [Key]),
 * and answers the operations that the program's CIM clients send: EnumerateClassNames,
 * EnumerateInstanceNames (with the __NAMESPACE pseudo class), EnumerateInstances and GetInstance.
 * Other operations are answered CIM_ERR_NOT_SUPPORTED. It delivers indications (ExportIndication)
 * to every CIM_ListenerDestination instance of its repository.
 */
package standin.cim;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

import standin.cim.CimXml.Failure;
import standin.cim.CimXml.Instance;
import standin.cim.CimXml.Path;
import standin.cim.CimXml.Prop;

/**
 * Start: java standin.cim.CimServer [port [instance file]] (port: system property cim.port, else
 * 5988; instance file: the built-in standin/cim/instances.mof). Each line "indicate Class
 * [Property=value ...]" on standard input then delivers an indication.
 */
public class CimServer
{
    private static final class CimClass
    {
        final String name;
        final String superName;
        final List<Prop> props = new ArrayList<Prop>();

        CimClass(String name, String superName)
        {
            this.name = name;
            this.superName = superName;
        }
    }

    private static final class Namespace
    {
        final String name;
        final Map<String, CimClass> classes = new LinkedHashMap<String, CimClass>();
        final List<Instance> instances = new ArrayList<Instance>();

        Namespace(String name)
        {
            this.name = name;
        }
    }

    private final Map<String, Namespace> namespaces = new LinkedHashMap<String, Namespace>();

    private final HttpServer http;

    /**
     * Loads the instance file (null: the built-in one) and starts answering on 127.0.0.1:port.
     */
    public CimServer(int port, InputStream instanceFile) throws IOException
    {
        if (instanceFile == null)
            instanceFile = CimServer.class.getResourceAsStream("instances.mof");
        try
        {
            load(new InputStreamReader(instanceFile, StandardCharsets.UTF_8));
        }
        finally
        {
            instanceFile.close();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop()
    {
        http.stop(0);
    }

    public int getPort()
    {
        return http.getAddress().getPort();
    }

    /** @return counts of namespaces, classes and instances */
    public int[] size()
    {
        int[] n = { namespaces.size(), 0, 0 };
        for (Namespace ns : namespaces.values())
        {
            n[1] += ns.classes.size();
            n[2] += ns.instances.size();
        }
        return n;
    }

    // ------------------------------------------------------------------ repository

    private static String key(String name)
    {
        return name.replace('\\', '/').replaceAll("^/+|/+$", "").toLowerCase();
    }

    private Namespace namespace(String name) throws Failure
    {
        Namespace ns = namespaces.get(key(name));
        if (ns == null)
            throw new Failure(CimXml.INVALID_NAMESPACE, name);
        return ns;
    }

    private static CimClass cimClass(Namespace ns, String name) throws Failure
    {
        CimClass c = name == null ? null : ns.classes.get(name.toLowerCase());
        if (c == null)
            throw new Failure(CimXml.INVALID_CLASS, name);
        return c;
    }

    /** True when class name is ancestor or one of its subclasses. */
    private static boolean isA(Namespace ns, String name, String ancestor)
    {
        while (name != null)
        {
            if (name.equalsIgnoreCase(ancestor))
                return true;
            CimClass c = ns.classes.get(name.toLowerCase());
            name = c == null ? null : c.superName;
        }
        return false;
    }

    /** The properties of a class with the inherited ones, a redeclared property in its place. */
    private static List<Prop> properties(Namespace ns, CimClass c)
    {
        List<Prop> props = c.superName == null ? new ArrayList<Prop>() : properties(ns, ns.classes.get(c.superName.toLowerCase()));
        for (Prop p : c.props)
        {
            int i = 0;
            while (i < props.size() && !props.get(i).name.equalsIgnoreCase(p.name))
                i++;
            if (i < props.size())
                props.set(i, p);
            else
                props.add(p);
        }
        return props;
    }

    private void load(Reader r) throws IOException
    {
        StreamTokenizer t = new StreamTokenizer(r);
        t.resetSyntax();
        t.wordChars('a', 'z');
        t.wordChars('A', 'Z');
        t.wordChars('0', '9');
        t.wordChars('_', '_');
        t.wordChars('-', '.');
        t.wordChars('+', '+');
        t.wordChars('#', '#');
        t.whitespaceChars(0, ' ');
        t.quoteChar('"');
        t.slashSlashComments(true);
        t.slashStarComments(true);
        Namespace ns = new Namespace("root");
        namespaces.put("root", ns);
        while (t.nextToken() != StreamTokenizer.TT_EOF)
        {
            if (t.ttype == '[')
                qualifiers(t);
            else if ("#pragma".equals(t.sval))
            {
                word(t, "namespace");
                expect(t, '(');
                expect(t, '"');
                String name = t.sval;
                expect(t, ')');
                ns = namespaces.get(key(name));
                if (ns == null)
                    namespaces.put(key(name), ns = new Namespace(name.replace('\\', '/')));
            }
            else if ("class".equalsIgnoreCase(t.sval))
            {
                String name = word(t, null);
                String superName = null;
                if (t.nextToken() == ':')
                    superName = word(t, null);
                else
                    t.pushBack();
                if (superName != null && !ns.classes.containsKey(superName.toLowerCase()))
                    throw new IOException("line " + t.lineno() + ": no class " + superName);
                CimClass c = new CimClass(name, superName);
                expect(t, '{');
                while (t.nextToken() != '}')
                {
                    boolean key = false;
                    if (t.ttype == '[')
                        key = qualifiers(t);
                    else
                        t.pushBack();
                    String type = word(t, null).toLowerCase();
                    String prop = word(t, null);
                    boolean array = t.nextToken() == '[';
                    if (array)
                        expect(t, ']');
                    else
                        t.pushBack();
                    expect(t, ';');
                    if (Arrays.asList(CimXml.TYPES).indexOf(type) < 0 || type.equals("reference"))
                        throw new IOException("line " + t.lineno() + ": type " + type + " is not supported");
                    c.props.add(new Prop(prop, type, array, key, null));
                }
                expect(t, ';');
                ns.classes.put(name.toLowerCase(), c);
            }
            else if ("instance".equalsIgnoreCase(t.sval))
            {
                word(t, "of");
                CimClass c = ns.classes.get(word(t, null).toLowerCase());
                if (c == null)
                    throw new IOException("line " + t.lineno() + ": no class " + t.sval);
                Map<String, Object> values = new HashMap<String, Object>();
                expect(t, '{');
                while (t.nextToken() != '}')
                {
                    t.pushBack();
                    String name = word(t, null).toLowerCase();
                    expect(t, '=');
                    values.put(name, value(t));
                    expect(t, ';');
                }
                expect(t, ';');
                Instance inst = new Instance(c.name);
                inst.path = new Path(ns.name, c.name);
                for (Prop p : properties(ns, c))
                {
                    Prop v = new Prop(p.name, p.type, p.array, p.key, values.remove(p.name.toLowerCase()));
                    inst.props.add(v);
                    if (p.key)
                        inst.path.keys.add(v);
                }
                if (!values.isEmpty())
                    throw new IOException("line " + t.lineno() + ": " + c.name + " has no property " + values.keySet());
                ns.instances.add(inst);
            }
            else
                throw new IOException("line " + t.lineno() + ": unexpected " + (t.sval != null ? t.sval : "" + (char) t.ttype));
        }
    }

    /** Reads the qualifier list after "[" and tells whether it holds Key. */
    private static boolean qualifiers(StreamTokenizer t) throws IOException
    {
        boolean key = false;
        while (t.nextToken() != ']')
        {
            if (t.ttype == StreamTokenizer.TT_EOF)
                throw new IOException("unclosed qualifier list");
            key |= t.ttype == StreamTokenizer.TT_WORD && t.sval.equalsIgnoreCase("Key");
        }
        return key;
    }

    private static Object value(StreamTokenizer t) throws IOException
    {
        if (t.nextToken() == '{')
        {
            List<String> list = new ArrayList<String>();
            while (t.nextToken() != '}')
            {
                if (t.ttype != ',')
                {
                    t.pushBack();
                    list.add((String) value(t));
                }
            }
            return list;
        }
        if (t.ttype == '"' || t.ttype == StreamTokenizer.TT_WORD)
            return "null".equalsIgnoreCase(t.sval) ? null : t.sval;
        throw new IOException("line " + t.lineno() + ": value expected");
    }

    private static String word(StreamTokenizer t, String expected) throws IOException
    {
        if (t.nextToken() != StreamTokenizer.TT_WORD || (expected != null && !expected.equalsIgnoreCase(t.sval)))
            throw new IOException("line " + t.lineno() + ": " + (expected == null ? "name" : expected) + " expected");
        return t.sval;
    }

    private static void expect(StreamTokenizer t, char c) throws IOException
    {
        if (t.nextToken() != c)
            throw new IOException("line " + t.lineno() + ": '" + c + "' expected");
    }

    // ------------------------------------------------------------------ operations

    private void handle(HttpExchange x) throws IOException
    {
        // The response's MESSAGE ID is always "1", whatever ID the request carried, unlike a
        // CIM-XML server, whose response repeats the request's message ID.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\">"
            + "<MESSAGE ID=\"1\" PROTOCOLVERSION=\"1.0\"><SIMPLERSP>");
        int status = 200;
        try
        {
            Element call = CimXml.child(CimXml.parse(x.getRequestBody()), "MESSAGE", "SIMPLEREQ", "IMETHODCALL");
            if (call == null)
                throw new IOException("not an intrinsic method call");
            String method = call.getAttribute("NAME");
            String ns = CimXml.namespace(CimXml.child(call, "LOCALNAMESPACEPATH"));
            Map<String, Element> params = new HashMap<String, Element>();
            for (Element p : CimXml.children(call))
                if (p.getTagName().equals("IPARAMVALUE"))
                    params.put(p.getAttribute("NAME"), CimXml.children(p).isEmpty() ? null : CimXml.children(p).get(0));
            sb.append("<IMETHODRESPONSE NAME=\"").append(CimXml.escape(method)).append("\">");
            try
            {
                List<Object> result = invoke(method, ns, params);
                sb.append("<IRETURNVALUE>");
                for (Object o : result)
                {
                    if (o instanceof String)
                        sb.append("<CLASSNAME NAME=\"").append(CimXml.escape((String) o)).append("\"/>");
                    else if (o instanceof Path)
                        CimXml.instanceName(sb, (Path) o);
                    else if (method.equals("GetInstance"))
                        CimXml.instance(sb, (Instance) o);
                    else
                    {
                        sb.append("<VALUE.NAMEDINSTANCE>");
                        CimXml.instanceName(sb, ((Instance) o).path);
                        CimXml.instance(sb, (Instance) o);
                        sb.append("</VALUE.NAMEDINSTANCE>");
                    }
                }
                sb.append("</IRETURNVALUE>");
            }
            catch (Failure f)
            {
                sb.append("<ERROR CODE=\"").append(f.code).append("\" DESCRIPTION=\"").append(CimXml.escape(String.valueOf(f.getMessage())))
                    .append("\"/>");
            }
            sb.append("</IMETHODRESPONSE></SIMPLERSP></MESSAGE></CIM>");
        }
        catch (IOException | RuntimeException e)
        {
            // A request that cannot be read as an intrinsic method call gets status 400 with the
            // exception's text as a plain body and no CIMError header, where a CIM-XML server
            // names the error in a CIMError response header.
            status = 400;
            sb.setLength(0);
            sb.append(e);
        }
        byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", "application/xml; charset=\"utf-8\"");
        x.getResponseHeaders().set("CIMOperation", "MethodResponse");
        x.sendResponseHeaders(status, body.length);
        OutputStream out = x.getResponseBody();
        out.write(body);
        out.close();
    }

    private List<Object> invoke(String method, String nsName, Map<String, Element> params) throws Failure
    {
        Namespace ns = namespace(nsName);
        Element cn = params.get("ClassName");
        String className = cn == null ? null : cn.getAttribute("NAME");
        // DeepInheritance is read only for EnumerateClassNames; the LocalOnly, IncludeQualifiers,
        // IncludeClassOrigin and PropertyList parameters are never read for any operation.
        Element deep = params.get("DeepInheritance");
        List<Object> result = new ArrayList<Object>();
        if (method.equals("EnumerateClassNames"))
        {
            if (className != null)
                cimClass(ns, className);
            boolean all = deep != null && deep.getTextContent().equalsIgnoreCase("TRUE");
            for (CimClass c : ns.classes.values())
                if (all ? !c.name.equalsIgnoreCase(className) && (className == null || isA(ns, c.name, className))
                    : className == null ? c.superName == null : className.equalsIgnoreCase(c.superName))
                    result.add(c.name);
        }
        else if (method.equals("EnumerateInstanceNames") && "__NAMESPACE".equalsIgnoreCase(className))
        {
            String prefix = key(ns.name) + "/";
            for (Namespace child : namespaces.values())
            {
                String name = key(child.name);
                if (name.startsWith(prefix) && name.indexOf('/', prefix.length()) < 0)
                {
                    Path p = new Path(ns.name, "__NAMESPACE");
                    p.keys.add(new Prop("Name", "string", false, true, child.name.substring(prefix.length())));
                    result.add(p);
                }
            }
        }
        else if (method.equals("EnumerateInstanceNames") || method.equals("EnumerateInstances"))
        {
            // EnumerateInstances returns each matching instance with every property it holds,
            // subclass instances included. A CIM server asked with DeepInheritance false would
            // leave out the properties that subclasses add.
            cimClass(ns, className);
            for (Instance inst : ns.instances)
                if (isA(ns, inst.className, className))
                    result.add(method.equals("EnumerateInstances") ? inst : inst.path);
        }
        else if (method.equals("GetInstance"))
        {
            // GetInstance likewise returns every property of the instance and ignores any
            // PropertyList or LocalOnly in the request.
            Path want = CimXml.path(params.get("InstanceName"), nsName);
            cimClass(ns, want.className);
            for (Instance inst : ns.instances)
                if (inst.className.equalsIgnoreCase(want.className) && sameKeys(inst.path, want))
                    result.add(inst);
            if (result.isEmpty())
                throw new Failure(CimXml.NOT_FOUND, want.className);
        }
        else
            throw new Failure(CimXml.NOT_SUPPORTED, method);
        return result;
    }

    private static boolean sameKeys(Path have, Path want)
    {
        if (have.keys.size() != want.keys.size())
            return false;
        for (Prop k : have.keys)
        {
            boolean found = false;
            for (Prop w : want.keys)
                found |= w.name.equalsIgnoreCase(k.name) && String.valueOf(w.value).equals(String.valueOf(k.value));
            if (!found)
                return false;
        }
        return true;
    }

    // ------------------------------------------------------------------ indications

    /**
     * Delivers an indication of a class (typed by its declaration in any namespace; undeclared
     * properties are strings) to the Destination of every CIM_ListenerDestination instance.
     *
     * @return the number of listeners that took it
     */
    public int indicate(String className, Map<String, String> values)
    {
        Instance ind = new Instance(className);
        for (Map.Entry<String, String> e : values.entrySet())
        {
            Prop decl = null;
            for (Namespace ns : namespaces.values())
                for (Prop p : ns.classes.containsKey(className.toLowerCase()) ? properties(ns, ns.classes.get(className.toLowerCase()))
                    : new ArrayList<Prop>())
                    if (p.name.equalsIgnoreCase(e.getKey()))
                        decl = p;
            ind.props.add(new Prop(decl == null ? e.getKey() : decl.name, decl == null ? "string" : decl.type, false, false, e.getValue()));
        }
        int delivered = 0;
        for (Namespace ns : namespaces.values())
            for (Instance inst : ns.instances)
                if (isA(ns, inst.className, "CIM_ListenerDestination") && inst.prop("Destination") != null)
                {
                    String url = String.valueOf(inst.prop("Destination").value);
                    try
                    {
                        CimXml.exportIndication(url, ind);
                        delivered++;
                    }
                    catch (Failure f)
                    {
                        System.err.println("CimServer: indication not delivered to " + url + ": " + f.getMessage());
                    }
                }
        return delivered;
    }

    public static void main(String[] args) throws Exception
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("cim.port", 5988);
        CimServer server = new CimServer(port, args.length > 1 ? new FileInputStream(args[1]) : null);
        int[] n = server.size();
        System.out.println("CIM server on 127.0.0.1:" + server.getPort() + ": " + n[0] + " namespaces, " + n[1] + " classes, " + n[2]
            + " instances");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;)
        {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2 || !words[0].equals("indicate"))
            {
                System.out.println("indicate Class [Property=value ...]");
                continue;
            }
            Map<String, String> values = new LinkedHashMap<String, String>();
            for (int i = 2; i < words.length; i++)
                values.put(words[i].substring(0, Math.max(0, words[i].indexOf('='))), words[i].substring(words[i].indexOf('=') + 1));
            System.out.println("indication delivered to " + server.indicate(words[1], values) + " listeners");
        }
        Thread.currentThread().join();
    }
}
