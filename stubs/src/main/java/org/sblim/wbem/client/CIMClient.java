/*
 * Stand-in for org.sblim.wbem.client.CIMClient of the SBLIM CIM client, which no registry serves:
 * a CIM-XML client over HTTP (standin.cim.CimXml). The program hands it to a configuration plugin
 * that is not part of it, so it has only the call that shows it working.
 */
package org.sblim.wbem.client;

import java.security.Principal;
import java.util.Enumeration;
import java.util.Vector;

import org.sblim.wbem.cim.CIMException;
import org.sblim.wbem.cim.CIMNameSpace;
import org.sblim.wbem.cim.CIMObjectPath;

import standin.cim.CimXml;
import standin.cim.CimXml.Failure;
import standin.cim.CimXml.Path;
import standin.cim.CimXml.Prop;

/**
 * A client of the CIM server and namespace of a CIMNameSpace. The stand-in server asks for no
 * authentication, so principal and credential are not used.
 */
public class CIMClient
{
    private final CIMNameSpace nameSpace;

    public CIMClient(CIMNameSpace nameSpace, Principal principal, Object credential)
    {
        this.nameSpace = nameSpace;
    }

    /**
     * @return the names (CIMObjectPath) of the instances of a class and its subclasses
     */
    public Enumeration enumerateInstanceNames(CIMObjectPath path) throws CIMException
    {
        String ns = path.getNameSpace() == null ? nameSpace.getNameSpace() : path.getNameSpace();
        Vector result = new Vector();
        try
        {
            for (Object o : CimXml.call(nameSpace.getHost(), ns, "EnumerateInstanceNames", "ClassName", path.getObjectName()))
            {
                CIMObjectPath name = new CIMObjectPath(((Path) o).className, ns);
                for (Prop k : ((Path) o).keys)
                    name.addKey(k.name, k.value);
                result.addElement(name);
            }
        }
        catch (Failure f)
        {
            throw new CIMException(f.code + ": " + f.getMessage());
        }
        return result.elements();
    }
}
