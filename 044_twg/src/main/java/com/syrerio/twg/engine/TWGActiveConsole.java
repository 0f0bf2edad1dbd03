package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.TWGIPCServerLink;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A console logged on to the server: its service node and its user. The server creates one on the
 * first command that a node of a logged-on link sends (getConsole), and closes it when the console
 * logs off.
 */
public class TWGActiveConsole extends TWGObject
{
    private static Vector consoles = new Vector();

    private final String serviceNode;

    private final TWGUser user;

    public TWGActiveConsole(String serviceNode, TWGUser user)
    {
        super();
        this.serviceNode = serviceNode;
        this.user = user;
        consoles.addElement(this);
    }

    /**
     * The console has logged off.
     */
    public void close()
    {
        consoles.removeElement(this);
    }

    public TWGUser getUser()
    {
        return user;
    }

    /**
     * @param serviceNode the console's service node name
     * @return the console logged on from the node, or null
     */
    public static TWGActiveConsole FindConsoleForServiceNode(String serviceNode)
    {
        for (Enumeration e = consoles.elements(); e.hasMoreElements();) {
            TWGActiveConsole ac = (TWGActiveConsole) e.nextElement();
            if (ac.serviceNode.equals(serviceNode))
                return ac;
        }
        return null;
    }

    /**
     * @return the console that sent the command (by its return address), or null
     */
    public static TWGActiveConsole getConsole(Command cmd)
    {
        String addr = cmd.ReturnAddress();
        for (Enumeration e = consoles.elements(); addr != null && e.hasMoreElements();) {
            TWGActiveConsole ac = (TWGActiveConsole) e.nextElement();
            if (addr.equals(ac.serviceNode) || addr.endsWith("::" + ac.serviceNode))
                return ac;
        }
        TWGIPCServerLink link = (addr == null) ? null : TWGIPCServerLink.FindIPCServerLinkForServiceNode(addr);
        if (link == null)
            return null;
        TWGUser user = null;
        for (Enumeration e = AllObjects(TWGUser.class); user == null && e.hasMoreElements();) {
            TWGUser u = (TWGUser) e.nextElement();
            if (link.UserID().equals(u.getName()))
                user = u;
        }
        try {
            if (user == null)
                (user = new TWGUser(link.UserID(), false)).save();
        } catch (TWGPersistentObjectSaveException x) {
            TWGRas.error(ENGINE, "TWGActiveConsole: user " + link.UserID() + " not saved", x);
            return null;
        }
        return new TWGActiveConsole(addr, user);
    }

    /**
     * A managed object changed: the consoles show it anew.
     */
    public static void objectUpdated(TWGObject obj)
    {
        TWGRas.debug(ENGINE, "TWGActiveConsole.objectUpdated: " + obj + ", consoles " + consoles.size());
    }

    /**
     * A managed object was deleted: the consoles drop it.
     */
    public static void managedObjectDeleted(int persistID)
    {
        TWGRas.debug(ENGINE, "TWGActiveConsole.managedObjectDeleted: " + persistID + ", consoles " + consoles.size());
    }
}
