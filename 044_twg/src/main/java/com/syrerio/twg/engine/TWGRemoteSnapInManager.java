package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;

/**
 * The console's side of TWGSnapInManager: it asks the server which console snap-ins its
 * extensions registered.
 */
public class TWGRemoteSnapInManager
{
    private TWGRemoteSnapInManager()
    {
    }

    /**
     * @param type the snap-in type, e.g. "TWGConsoleSnapIn"
     * @return the class names of the snap-ins registered for the type (Strings); empty when the
     *         server cannot be asked
     */
    public static Vect getSnapInListForType(String type)
    {
        Vect list = new Vect();
        try {
            TWGServerCommand cmd = new TWGServerCommand(TWGSnapInManager.GET_SNAPINS_CMD);
            cmd.AddObjectAsInputParm(type);
            TWGConsoleServiceNode.getConsoleServiceNode().SendCommand(cmd);
            if (cmd.ReturnCode() == 0L) {
                String[] names = (String[]) cmd.GetObjectFromOutputParm(0);
                for (int i = 0; i < names.length; i++)
                    list.addElement(names[i]);
            }
        } catch (Exception e) {
            TWGRas.error(1L, "TWGRemoteSnapInManager: snap-ins of type " + type + " not read", e);
        }
        return list;
    }
}
