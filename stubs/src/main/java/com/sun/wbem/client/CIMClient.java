/*
 * Stand-in for com.sun.wbem.client.CIMClient of the WBEM Services CIM client API, which no
 * registry serves: a CIM-XML client over HTTP (standin.cim.CimXml), with the members the
 * program's CIM handle (com.ibm.sysmgt.cim.cimfac.CIMOMHandle) is called with.
 */
package com.sun.wbem.client;

import com.sun.wbem.cim.CIMDataType;
import com.sun.wbem.cim.CIMDateTime;
import com.sun.wbem.cim.CIMException;
import com.sun.wbem.cim.CIMInstance;
import com.sun.wbem.cim.CIMNameSpace;
import com.sun.wbem.cim.CIMObjectPath;
import com.sun.wbem.cim.CIMProperty;
import com.sun.wbem.cim.CIMValue;
import com.sun.wbem.cim.UnsignedInt64;

import java.security.Principal;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import standin.cim.CimXml;
import standin.cim.CimXml.Failure;
import standin.cim.CimXml.Instance;
import standin.cim.CimXml.Path;
import standin.cim.CimXml.Prop;

/**
 * A client of the CIM server and namespace of a CIMNameSpace; a path that names no namespace is
 * taken in that one. Values: strings as String, boolean as Boolean, uint64 as UnsignedInt64,
 * datetime as CIMDateTime, char16 as Character, reals as Double, other integers as Long,
 * references as CIMObjectPath, arrays as Vectors; a property without a value has a CIMValue
 * holding null. Each call is one HTTP request, so there is no connection to hold; the stand-in
 * server asks for no authentication.
 */
public class CIMClient
{
    private final String host;

    private final String nameSpace;

    /**
     * @param protocol "cim-xml", the only one served
     */
    public CIMClient(CIMNameSpace nameSpace, Principal principal, Object credential, String protocol) throws CIMException
    {
        if (!"cim-xml".equalsIgnoreCase(protocol))
            throw new CIMException("CIM_ERR_NOT_SUPPORTED: " + protocol);
        host = nameSpace.getHost();
        this.nameSpace = nameSpace.getNameSpace();
    }

    /**
     * @return paths whose namespace is the name of a namespace below that of path, relative to it
     */
    public Enumeration enumNameSpace(CIMObjectPath path, boolean deep) throws CIMException
    {
        Vector result = new Vector();
        enumNameSpace(namespace(path), "", deep, result);
        return result.elements();
    }

    private void enumNameSpace(String parent, String prefix, boolean deep, Vector result) throws CIMException
    {
        for (Object o : call(parent, "EnumerateInstanceNames", "ClassName", "__NAMESPACE"))
        {
            String name = String.valueOf(((Path) o).keys.get(0).value);
            result.addElement(new CIMObjectPath("__NAMESPACE", prefix + name));
            if (deep)
                enumNameSpace(parent + "/" + name, prefix + name + "/", true, result);
        }
    }

    /**
     * @param path an empty class name lists from the top of the namespace
     */
    public Enumeration enumerateClassNames(CIMObjectPath path, boolean deep) throws CIMException
    {
        String name = path.getObjectName();
        Vector result = new Vector();
        for (Object o : call(namespace(path), "EnumerateClassNames", "ClassName", name == null || name.length() == 0 ? null : name,
            "DeepInheritance", Boolean.valueOf(deep)))
            result.addElement(new CIMObjectPath((String) o, namespace(path)));
        return result.elements();
    }

    /**
     * @param deep false: only the instances of the class itself, not of its subclasses
     */
    public Enumeration enumerateInstanceNames(CIMObjectPath path, boolean deep) throws CIMException
    {
        Vector result = new Vector();
        for (Object o : call(namespace(path), "EnumerateInstanceNames", "ClassName", path.getObjectName()))
            if (deep || ((Path) o).className.equalsIgnoreCase(path.getObjectName()))
                result.addElement(toPath((Path) o));
        return result.elements();
    }

    public Enumeration enumerateInstances(CIMObjectPath path, boolean deep, boolean localOnly, boolean includeQualifiers,
        boolean includeClassOrigin, String[] propertyList) throws CIMException
    {
        Vector result = new Vector();
        for (Object o : call(namespace(path), "EnumerateInstances", "ClassName", path.getObjectName(), "DeepInheritance",
            Boolean.valueOf(deep), "LocalOnly", Boolean.valueOf(localOnly), "IncludeQualifiers", Boolean.valueOf(includeQualifiers),
            "IncludeClassOrigin", Boolean.valueOf(includeClassOrigin), "PropertyList", propertyList))
            result.addElement(toInstance((Instance) o));
        return result.elements();
    }

    public CIMInstance getInstance(CIMObjectPath path, boolean localOnly) throws CIMException
    {
        return toInstance((Instance) call(namespace(path), "GetInstance", "InstanceName", toPath(path), "LocalOnly",
            Boolean.valueOf(localOnly)).get(0));
    }

    /**
     * Nothing to release: each call is a request of its own.
     */
    public void close() throws CIMException
    {
    }

    private String namespace(CIMObjectPath path)
    {
        String ns = path.getNameSpace();
        return ns == null || ns.length() == 0 ? nameSpace : ns;
    }

    private List<Object> call(String ns, String method, Object... params) throws CIMException
    {
        try
        {
            return CimXml.call(host, ns, method, params);
        }
        catch (Failure f)
        {
            throw new CIMException(f.code + ": " + f.getMessage());
        }
    }

    // ------------------------------------------------------------------ conversions

    private static CIMObjectPath toPath(Path p)
    {
        Vector keys = new Vector();
        for (Prop k : p.keys)
            keys.addElement(toProperty(k));
        CIMObjectPath path = new CIMObjectPath(p.className, keys);
        path.setNameSpace(p.namespace);
        return path;
    }

    private static Path toPath(CIMObjectPath p)
    {
        Path path = new Path(p.getNameSpace(), p.getObjectName());
        for (Object o : p.getKeys())
        {
            CIMProperty k = (CIMProperty) o;
            Object v = k.getValue() == null ? null : k.getValue().getValue();
            path.keys.add(new Prop(k.getName(), k.getType().toString(), false, true, v instanceof CIMObjectPath ? toPath((CIMObjectPath) v)
                : String.valueOf(v)));
        }
        return path;
    }

    private static CIMInstance toInstance(Instance inst)
    {
        Vector props = new Vector();
        for (Prop p : inst.props)
            props.addElement(toProperty(p));
        return new CIMInstance(inst.className, props);
    }

    private static CIMProperty toProperty(Prop p)
    {
        int type = Arrays.asList(CimXml.TYPES).indexOf(p.type);
        type = type == 14 ? 28 : (type < 0 ? 8 : type) + (p.array ? 14 : 0);
        Object value = p.value;
        if (value instanceof Path)
            value = toPath((Path) value);
        else if (value instanceof List)
        {
            Vector v = new Vector();
            for (Object s : (List<?>) value)
                v.addElement(toValue(p.type, (String) s));
            value = v;
        }
        else if (value != null)
            value = toValue(p.type, (String) value);
        return new CIMProperty(p.name, new CIMDataType(type, -1), new CIMValue(value));
    }

    private static Object toValue(String type, String s)
    {
        switch (type)
        {
            case "boolean":
                return Boolean.valueOf(s);
            case "uint64":
                return new UnsignedInt64(s);
            case "datetime":
                return new CIMDateTime(s);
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
