/*
 * Stand-in, not program code: the CIM-XML encoding (CIM operations over HTTP) shared by the
 * stand-ins of the CIM client libraries that no registry serves (javax.cim/javax.wbem of JSR 48,
 * com.sun.wbem, org.sblim.wbem), their indication listener and the CIM server stand-in CimServer.
 * Only the parts of the encoding that those stand-ins send and read are written.
 */
package standin.cim;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * CIM values in a form common to the client APIs, their XML form, and the HTTP exchange.
 * A CIM server is addressed as "host" or "host:port"; without a port, the port is the system
 * property cim.port, else 5988.
 */
public final class CimXml
{
    /** CIM type names; the index is the type code of javax.cim and, below 14, of com.sun.wbem. */
    public static final String[] TYPES = { "uint8", "sint8", "uint16", "sint16", "uint32", "sint32", "uint64", "sint64",
        "string", "boolean", "real32", "real64", "datetime", "char16", "reference" };

    /** CIM status codes used by the stand-ins. */
    public static final int NOT_SUPPORTED = 7, INVALID_NAMESPACE = 3, INVALID_CLASS = 5, NOT_FOUND = 6;

    private CimXml()
    {
    }

    /** A property or key: its value is a String, a List of Strings (array) or a Path (reference). */
    public static final class Prop
    {
        public final String name;
        public final String type;
        public final boolean array;
        public boolean key;
        public Object value;

        public Prop(String name, String type, boolean array, boolean key, Object value)
        {
            this.name = name;
            this.type = type;
            this.array = array;
            this.key = key;
            this.value = value;
        }
    }

    /** An instance or class name; namespace and host may be null. */
    public static final class Path
    {
        public String host;
        public String namespace;
        public final String className;
        public final List<Prop> keys = new ArrayList<Prop>();

        public Path(String namespace, String className)
        {
            this.namespace = namespace;
            this.className = className;
        }
    }

    public static final class Instance
    {
        public final String className;
        public final List<Prop> props = new ArrayList<Prop>();
        public Path path;

        public Instance(String className)
        {
            this.className = className;
        }

        public Prop prop(String name)
        {
            for (Prop p : props)
                if (p.name.equalsIgnoreCase(name))
                    return p;
            return null;
        }
    }

    /** A CIM error answered by the server, or a failure to reach it (code 1). */
    public static final class Failure extends Exception
    {
        public final int code;

        public Failure(int code, String description)
        {
            super(description);
            this.code = code;
        }
    }

    // ------------------------------------------------------------------ client side

    /**
     * Calls an intrinsic method of the CIM server at host in a namespace.
     *
     * @param params name, value pairs; a value is a Boolean, a Path (instance name), a String[]
     *            (property list), or a String: a class name when the parameter name ends in
     *            "Class" or is "ClassName", otherwise a plain value. Null values are left out.
     * @return the returned objects: Strings (class names), Paths (instance names) and Instances
     *         (with their Path where the answer names it)
     */
    public static List<Object> call(String host, String namespace, String method, Object... params) throws Failure
    {
        // Each request carries MESSAGE ID 1, and the ID in the answer is never compared with it,
        // so replies are not matched to requests by ID.
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\">"
            + "<MESSAGE ID=\"1\" PROTOCOLVERSION=\"1.0\"><SIMPLEREQ><IMETHODCALL NAME=\"" + method + "\">");
        localNamespace(sb, namespace);
        for (int i = 0; i < params.length; i += 2)
        {
            Object v = params[i + 1];
            if (v == null)
                continue;
            String name = (String) params[i];
            sb.append("<IPARAMVALUE NAME=\"").append(name).append("\">");
            if (v instanceof Boolean)
                sb.append("<VALUE>").append(((Boolean) v).booleanValue() ? "TRUE" : "FALSE").append("</VALUE>");
            else if (v instanceof Path)
                instanceName(sb, (Path) v);
            else if (v instanceof String[])
            {
                sb.append("<VALUE.ARRAY>");
                for (String s : (String[]) v)
                    sb.append("<VALUE>").append(escape(s)).append("</VALUE>");
                sb.append("</VALUE.ARRAY>");
            }
            else if (name.endsWith("Class") || name.equals("ClassName"))
                sb.append("<CLASSNAME NAME=\"").append(escape((String) v)).append("\"/>");
            else
                sb.append("<VALUE>").append(escape((String) v)).append("</VALUE>");
            sb.append("</IPARAMVALUE>");
        }
        sb.append("</IMETHODCALL></SIMPLEREQ></MESSAGE></CIM>");

        Element rsp = child(post(url(host, "/cimom"), sb.toString(), "CIMOperation", "MethodCall", "CIMMethod", method, "CIMObject",
            URLEncoder.encode(namespace, StandardCharsets.UTF_8)), "MESSAGE", "SIMPLERSP", "IMETHODRESPONSE");
        if (rsp == null)
            throw new Failure(1, "no method response from " + host);
        Element error = child(rsp, "ERROR");
        if (error != null)
            throw new Failure(Integer.parseInt(error.getAttribute("CODE")), error.getAttribute("DESCRIPTION"));
        List<Object> result = new ArrayList<Object>();
        // Only CLASSNAME, INSTANCENAME, INSTANCE, VALUE.NAMEDINSTANCE and VALUE.OBJECTWITHPATH are
        // read here; other elements that CIM-XML allows in IRETURNVALUE, such as CLASS or VALUE,
        // are dropped without any error.
        for (Element e : children(child(rsp, "IRETURNVALUE")))
        {
            String tag = e.getTagName();
            if (tag.equals("CLASSNAME"))
                result.add(e.getAttribute("NAME"));
            else if (tag.equals("INSTANCENAME"))
                result.add(path(e, namespace));
            else if (tag.equals("INSTANCE"))
                result.add(instance(e));
            else if (tag.equals("VALUE.NAMEDINSTANCE") || tag.equals("VALUE.OBJECTWITHPATH"))
            {
                Instance inst = instance(child(e, "INSTANCE"));
                inst.path = path(children(e).get(0), namespace);
                result.add(inst);
            }
        }
        return result;
    }

    /** Sends an indication to a CIM listener at its URL. */
    public static void exportIndication(String url, Instance indication) throws Failure
    {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<CIM CIMVERSION=\"2.0\" DTDVERSION=\"2.0\">"
            + "<MESSAGE ID=\"1\" PROTOCOLVERSION=\"1.0\"><SIMPLEEXPREQ><EXPMETHODCALL NAME=\"ExportIndication\">"
            + "<EXPPARAMVALUE NAME=\"NewIndication\">");
        instance(sb, indication);
        sb.append("</EXPPARAMVALUE></EXPMETHODCALL></SIMPLEEXPREQ></MESSAGE></CIM>");
        Element rsp = child(post(url, sb.toString(), "CIMExport", "MethodRequest", "CIMExportMethod", "ExportIndication"),
            "MESSAGE", "SIMPLEEXPRSP", "EXPMETHODRESPONSE");
        Element error = rsp == null ? null : child(rsp, "ERROR");
        if (rsp == null || error != null)
            throw new Failure(rsp == null ? 1 : Integer.parseInt(error.getAttribute("CODE")), "indication refused by " + url);
    }

    /** The URL of a CIM server given as host or host:port, with a path. */
    public static String url(String host, String path)
    {
        if (host.indexOf(':') < 0)
            host = host + ":" + Integer.getInteger("cim.port", 5988);
        // Only plain HTTP URLs are built, so a CIM server reachable only over HTTPS, whose usual
        // port is 5989, cannot be called through this method.
        return "http://" + host + path;
    }

    private static Element post(String url, String body, String... headers) throws Failure
    {
        try
        {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/xml; charset=\"utf-8\"");
            for (int i = 0; i < headers.length; i += 2)
                c.setRequestProperty(headers[i], headers[i + 1]);
            OutputStream out = c.getOutputStream();
            out.write(body.getBytes(StandardCharsets.UTF_8));
            out.close();
            // Any HTTP status other than 200 becomes code 1, and the CIMError header that a CIM
            // server may send with an HTTP error is not read.
            if (c.getResponseCode() != 200)
                throw new Failure(1, url + " answered HTTP " + c.getResponseCode());
            InputStream in = c.getInputStream();
            try
            {
                return parse(in);
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            throw new Failure(1, url + ": " + e);
        }
    }

    // ------------------------------------------------------------------ reading

    /** Parses a CIM-XML message and returns its CIM element. */
    public static Element parse(InputStream in) throws IOException
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(in.readAllBytes()))
                .getDocumentElement();
        }
        catch (Exception e)
        {
            throw new IOException("not a CIM-XML message: " + e);
        }
    }

    /** The element below e along the tag names, or null. */
    public static Element child(Element e, String... tags)
    {
        for (String tag : tags)
        {
            Element found = null;
            for (Element c : children(e))
                if (c.getTagName().equals(tag))
                {
                    found = c;
                    break;
                }
            if (found == null)
                return null;
            e = found;
        }
        return e;
    }

    public static List<Element> children(Element e)
    {
        List<Element> list = new ArrayList<Element>();
        if (e != null)
            for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof Element)
                    list.add((Element) n);
        return list;
    }

    /** The namespace of a LOCALNAMESPACEPATH, its parts joined by "/". */
    public static String namespace(Element localNamespacePath)
    {
        StringBuilder sb = new StringBuilder();
        for (Element ns : children(localNamespacePath))
            sb.append(sb.length() == 0 ? "" : "/").append(ns.getAttribute("NAME"));
        return sb.toString();
    }

    /** Reads an INSTANCENAME, LOCALINSTANCEPATH or INSTANCEPATH; namespace is used when it names none. */
    public static Path path(Element e, String namespace)
    {
        String host = null;
        if (e.getTagName().equals("INSTANCEPATH"))
        {
            host = child(e, "NAMESPACEPATH", "HOST").getTextContent();
            namespace = namespace(child(e, "NAMESPACEPATH", "LOCALNAMESPACEPATH"));
            e = child(e, "INSTANCENAME");
        }
        else if (e.getTagName().equals("LOCALINSTANCEPATH"))
        {
            namespace = namespace(child(e, "LOCALNAMESPACEPATH"));
            e = child(e, "INSTANCENAME");
        }
        Path p = new Path(namespace, e.getAttribute("CLASSNAME"));
        p.host = host;
        for (Element kb : children(e))
        {
            Element kv = child(kb, "KEYVALUE");
            if (kv != null)
            {
                String type = kv.getAttribute("TYPE");
                if (type.length() == 0)
                    type = kv.getAttribute("VALUETYPE").equals("numeric") ? "sint64" : kv.getAttribute("VALUETYPE");
                p.keys.add(new Prop(kb.getAttribute("NAME"), type.length() == 0 ? "string" : type, false, true, kv.getTextContent()));
            }
            else
                p.keys.add(new Prop(kb.getAttribute("NAME"), "reference", false, true, path(children(child(kb, "VALUE.REFERENCE")).get(0), namespace)));
        }
        return p;
    }

    public static Instance instance(Element e)
    {
        Instance inst = new Instance(e.getAttribute("CLASSNAME"));
        for (Element p : children(e))
        {
            String tag = p.getTagName();
            Object value = null;
            if (tag.equals("PROPERTY") && child(p, "VALUE") != null)
                value = child(p, "VALUE").getTextContent();
            else if (tag.equals("PROPERTY.ARRAY") && child(p, "VALUE.ARRAY") != null)
            {
                List<String> values = new ArrayList<String>();
                for (Element v : children(child(p, "VALUE.ARRAY")))
                    values.add(v.getTextContent());
                value = values;
            }
            else if (tag.equals("PROPERTY.REFERENCE") && child(p, "VALUE.REFERENCE") != null)
                value = path(children(child(p, "VALUE.REFERENCE")).get(0), null);
            else if (!tag.startsWith("PROPERTY"))
                continue;
            inst.props.add(new Prop(p.getAttribute("NAME"), tag.equals("PROPERTY.REFERENCE") ? "reference" : p.getAttribute("TYPE"),
                tag.equals("PROPERTY.ARRAY"), false, value));
        }
        return inst;
    }

    // ------------------------------------------------------------------ writing

    public static String escape(String s)
    {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static void localNamespace(StringBuilder sb, String namespace)
    {
        sb.append("<LOCALNAMESPACEPATH>");
        for (String part : namespace.split("[/\\\\]"))
            if (part.length() > 0)
                sb.append("<NAMESPACE NAME=\"").append(escape(part)).append("\"/>");
        sb.append("</LOCALNAMESPACEPATH>");
    }

    public static void instanceName(StringBuilder sb, Path p)
    {
        sb.append("<INSTANCENAME CLASSNAME=\"").append(escape(p.className)).append("\">");
        for (Prop k : p.keys)
        {
            sb.append("<KEYBINDING NAME=\"").append(escape(k.name)).append("\">");
            if (k.value instanceof Path)
            {
                sb.append("<VALUE.REFERENCE>");
                instanceName(sb, (Path) k.value);
                sb.append("</VALUE.REFERENCE>");
            }
            else
            {
                String kind = k.type.equals("string") || k.type.equals("boolean") ? k.type
                    : k.type.equals("datetime") || k.type.equals("char16") ? "string" : "numeric";
                sb.append("<KEYVALUE VALUETYPE=\"").append(kind).append("\" TYPE=\"").append(k.type).append("\">")
                    .append(escape(String.valueOf(k.value))).append("</KEYVALUE>");
            }
            sb.append("</KEYBINDING>");
        }
        sb.append("</INSTANCENAME>");
    }

    public static void instance(StringBuilder sb, Instance inst)
    {
        sb.append("<INSTANCE CLASSNAME=\"").append(escape(inst.className)).append("\">");
        for (Prop p : inst.props)
        {
            String n = escape(p.name);
            if (p.type.equals("reference"))
            {
                sb.append("<PROPERTY.REFERENCE NAME=\"").append(n).append("\">");
                if (p.value != null)
                {
                    sb.append("<VALUE.REFERENCE>");
                    instanceName(sb, (Path) p.value);
                    sb.append("</VALUE.REFERENCE>");
                }
                sb.append("</PROPERTY.REFERENCE>");
            }
            else if (p.array)
            {
                sb.append("<PROPERTY.ARRAY NAME=\"").append(n).append("\" TYPE=\"").append(p.type).append("\">");
                if (p.value != null)
                {
                    sb.append("<VALUE.ARRAY>");
                    for (Object v : (List<?>) p.value)
                        sb.append("<VALUE>").append(escape(String.valueOf(v))).append("</VALUE>");
                    sb.append("</VALUE.ARRAY>");
                }
                sb.append("</PROPERTY.ARRAY>");
            }
            else
            {
                sb.append("<PROPERTY NAME=\"").append(n).append("\" TYPE=\"").append(p.type).append("\">");
                if (p.value != null)
                    sb.append("<VALUE>").append(escape(String.valueOf(p.value))).append("</VALUE>");
                sb.append("</PROPERTY>");
            }
        }
        sb.append("</INSTANCE>");
    }
}
