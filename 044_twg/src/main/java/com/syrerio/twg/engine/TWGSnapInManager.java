package com.syrerio.twg.engine;

import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The console snap-ins that server extensions register, by snap-in type (e.g.
 * "TWGConsoleSnapIn"): each entry is the registering extension's class and the snap-in class that
 * consoles load.
 */
public class TWGSnapInManager
{
    /** The named command (TWGServerCommand) by which consoles ask for the snap-ins of a type. */
    static final String GET_SNAPINS_CMD = "TWGSnapInManager.GetSnapIns";

    private static Hashtable snapIns = new Hashtable();

    static
    {
        // Input parameter 1 holds the type (a String object); output parameter 0 the String[] of
        // the snap-in classes.
        TWGServerServiceNode.RegisterServerCommandHandler(GET_SNAPINS_CMD, (name, cmd) -> {
            try {
                String[] classes;
                synchronized (snapIns) {
                    Vector v = (Vector) snapIns.get(cmd.GetObjectFromInputParm(1));
                    classes = new String[v == null ? 0 : v.size()];
                    for (int i = 0; i < classes.length; i++)
                        classes[i] = ((String[]) v.elementAt(i))[1];
                }
                cmd.AddObjectAsOutputParm(classes);
            } catch (Exception e) {
                cmd.SetReturnCode(2L);
            }
        });
    }

    private TWGSnapInManager()
    {
    }

    public static void RegisterSnapIn(String type, String extensionClass, String snapInClass)
    {
        synchronized (snapIns) {
            Vector v = (Vector) snapIns.get(type);
            if (v == null) {
                v = new Vector();
                snapIns.put(type, v);
            }
            String[] entry = { extensionClass, snapInClass };
            v.addElement(entry);
        }
        TWGRas.debug(2L, "TWGSnapInManager.RegisterSnapIn: " + type + " " + snapInClass + " by " + extensionClass);
    }

    public static void DeregisterSnapIn(String type, String extensionClass, String snapInClass)
    {
        synchronized (snapIns) {
            Vector v = (Vector) snapIns.get(type);
            for (int i = 0; v != null && i < v.size(); i++) {
                String[] entry = (String[]) v.elementAt(i);
                if (entry[0].equals(extensionClass) && entry[1].equals(snapInClass)) {
                    v.removeElementAt(i);
                    break;
                }
            }
        }
    }
}
