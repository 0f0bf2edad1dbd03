/*
 * Stand-in, not program code: the CIM-XML client behind the stand-in of the JSR 48 CIM client API
 * (javax.wbem.client.WBEMClientFactory.getClient("CIM-XML")), which no registry serves; with the
 * conversions between javax.cim values and their CIM-XML form, which JsrListener shares.
 */
package standin.cim;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.cim.CIMDataType;
import javax.cim.CIMDateTimeAbsolute;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger64;
import javax.security.auth.Subject;
import javax.wbem.CloseableIterator;
import javax.wbem.WBEMException;
import javax.wbem.client.WBEMClient;

import standin.cim.CimXml.Failure;
import standin.cim.CimXml.Instance;
import standin.cim.CimXml.Path;
import standin.cim.CimXml.Prop;

/**
 * Values: strings as String, boolean as Boolean, uint64 as UnsignedInteger64, datetime as
 * CIMDateTimeAbsolute, char16 as Character, reals as Double, other integers as Long, references
 * as CIMObjectPath, arrays as Vectors of these. Authentication is not done: the stand-in server
 * asks for none.
 */
public class JsrClient implements WBEMClient
{
    private String host;

    private String namespace;

    /**
     * The subject and locales are ignored in this stub, so no credentials reach the server,
     * whereas in the JSR 48 API the subject carries the principal and credentials used to log on.
     */
    public void initialize(CIMObjectPath path, Subject subject, Locale[] locales) throws WBEMException
    {
        if (path.getHost() == null)
            throw new WBEMException(1, "no CIM server named");
        host = path.getPort() == null ? path.getHost() : path.getHost() + ":" + path.getPort();
        namespace = path.getNamespace();
    }

    /** Each call opens and closes its own connection, so nothing stays to release. */
    public void close()
    {
    }

    public CloseableIterator enumerateClassNames(CIMObjectPath path, boolean deep) throws WBEMException
    {
        String name = path.getObjectName();
        List<Object> result = new ArrayList<Object>();
        for (Object o : call(path, "EnumerateClassNames", "ClassName", name == null || name.length() == 0 ? null : name,
            "DeepInheritance", Boolean.valueOf(deep)))
            result.add(new CIMObjectPath((String) o, namespace(path)));
        return iterator(result);
    }

    public CloseableIterator enumerateInstanceNames(CIMObjectPath path) throws WBEMException
    {
        List<Object> result = new ArrayList<Object>();
        for (Object o : call(path, "EnumerateInstanceNames", "ClassName", path.getObjectName()))
            result.add(toPath((Path) o));
        return iterator(result);
    }

    /**
     * The propagated argument is ignored in this stub and never reaches the server, whereas the
     * JSR 48 client uses it to choose whether inherited properties come back.
     */
    public CloseableIterator enumerateInstances(CIMObjectPath path, boolean deep, boolean propagated, boolean includeClassOrigin,
        String[] propertyList) throws WBEMException
    {
        List<Object> result = new ArrayList<Object>();
        for (Object o : call(path, "EnumerateInstances", "ClassName", path.getObjectName(), "DeepInheritance", Boolean.valueOf(deep),
            "IncludeClassOrigin", Boolean.valueOf(includeClassOrigin), "PropertyList", propertyList))
            result.add(toInstance((Instance) o));
        return iterator(result);
    }

    /**
     * As in enumerateInstances, propagated is ignored in this stub rather than passed on as the
     * JSR 48 client does.
     */
    public CIMInstance getInstance(CIMObjectPath path, boolean propagated, boolean includeClassOrigin, String[] propertyList)
        throws WBEMException
    {
        Instance inst = (Instance) call(path, "GetInstance", "InstanceName", toPath(path, namespace(path)), "IncludeClassOrigin",
            Boolean.valueOf(includeClassOrigin), "PropertyList", propertyList).get(0);
        inst.path = toPath(path, namespace(path));
        return toInstance(inst);
    }

    public CloseableIterator associators(CIMObjectPath path, String assocClass, String resultClass, String role, String resultRole,
        boolean includeQualifiers, boolean includeClassOrigin, String[] propertyList) throws WBEMException
    {
        List<Object> result = new ArrayList<Object>();
        for (Object o : call(path, "Associators", "ObjectName", toPath(path, namespace(path)), "AssocClass", assocClass, "ResultClass",
            resultClass, "Role", role, "ResultRole", resultRole, "IncludeQualifiers", Boolean.valueOf(includeQualifiers),
            "IncludeClassOrigin", Boolean.valueOf(includeClassOrigin), "PropertyList", propertyList))
            result.add(toInstance((Instance) o));
        return iterator(result);
    }

    private String namespace(CIMObjectPath path)
    {
        String ns = path.getNamespace();
        return ns == null || ns.length() == 0 ? namespace : ns;
    }

    private List<Object> call(CIMObjectPath path, String method, Object... params) throws WBEMException
    {
        if (host == null)
            throw new WBEMException(1, "client not initialized");
        try
        {
            return CimXml.call(host, namespace(path), method, params);
        }
        catch (Failure f)
        {
            throw new WBEMException(f.code, f.getMessage());
        }
    }

    private static CloseableIterator iterator(List<Object> list)
    {
        final Iterator<Object> i = list.iterator();
        return new CloseableIterator()
        {
            public boolean hasNext()
            {
                return i.hasNext();
            }

            public Object next()
            {
                return i.next();
            }

            public void close()
            {
            }
        };
    }

    // ------------------------------------------------------------------ conversions

    static CIMObjectPath toPath(Path p)
    {
        CIMProperty[] keys = new CIMProperty[p.keys.size()];
        for (int i = 0; i < keys.length; i++)
            keys[i] = toProperty(p.keys.get(i));
        return new CIMObjectPath(null, p.host, null, p.namespace, p.className, keys);
    }

    static Path toPath(CIMObjectPath p, String namespace)
    {
        Path path = new Path(namespace, p.getObjectName());
        for (CIMProperty k : p.getKeys())
            path.keys.add(new Prop(k.getName(), CimXml.TYPES[k.getDataType().getType()], false, true,
                k.getValue() instanceof CIMObjectPath ? toPath((CIMObjectPath) k.getValue(), namespace) : String.valueOf(k.getValue())));
        return path;
    }

    static CIMInstance toInstance(Instance inst)
    {
        CIMProperty[] props = new CIMProperty[inst.props.size()];
        for (int i = 0; i < props.length; i++)
            props[i] = toProperty(inst.props.get(i));
        return new CIMInstance(toPath(inst.path != null ? inst.path : new Path(null, inst.className)), props);
    }

    private static CIMProperty toProperty(Prop p)
    {
        int type = Arrays.asList(CimXml.TYPES).indexOf(p.type);
        Object value = p.value;
        if (value instanceof Path)
            value = toPath((Path) value);
        else if (value instanceof List)
        {
            Vector<Object> v = new Vector<Object>();
            for (Object s : (List<?>) value)
                v.addElement(toValue(p.type, (String) s));
            value = v;
        }
        else if (value != null)
            value = toValue(p.type, (String) value);
        return new CIMProperty(p.name, new CIMDataType(type < 0 ? 8 : type, p.array ? 0 : -1), value, p.key, false, null);
    }

    private static Object toValue(String type, String s)
    {
        switch (type)
        {
            case "boolean":
                return Boolean.valueOf(s);
            case "uint64":
                return new UnsignedInteger64(s);
            case "datetime":
                return new CIMDateTimeAbsolute(s);
            case "char16":
                return s.length() == 0 ? null : Character.valueOf(s.charAt(0));
            case "real32":
            case "real64":
                return Double.valueOf(s);
            case "uint8":
            case "sint8":
            case "uint16":
            case "sint16":
            case "uint32":
            case "sint32":
            case "sint64":
                return Long.valueOf(s.trim());
            default:
                return s;
        }
    }
}
