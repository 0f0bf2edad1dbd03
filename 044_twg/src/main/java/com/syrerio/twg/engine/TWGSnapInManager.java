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
    private static Hashtable snapIns = new Hashtable();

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
