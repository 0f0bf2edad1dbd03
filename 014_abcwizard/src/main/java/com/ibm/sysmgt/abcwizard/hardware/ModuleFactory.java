package com.ibm.sysmgt.abcwizard.hardware;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

/**
 * The module models the wizard knows, described in Modules.properties beside this class
 * (&lt;model&gt;.type, .protocols, .states.&lt;protocol&gt;, .dhcp and for switch modules
 * .defaultUser, .defaultPassword, .newUser, .maxSNMPTraps, .portStates), and the switch
 * modules' hardware IDs that management modules have given out.
 */
public class ModuleFactory
{
    private static Properties models = null;

    /** the management module that gave out each switch hardware ID, and the slot */
    private static final Map<String, Object[]> hwIds = new Hashtable<String, Object[]>();

    /**
     * @return the description of a known model
     * @throws ModuleNotRegisteredException for a model not in Modules.properties
     */
    static synchronized Properties describe(String model) throws ModuleNotRegisteredException
    {
        if (models == null)
        {
            models = new Properties();
            try (InputStream in = ModuleFactory.class.getResourceAsStream("Modules.properties"))
            {
                models.load(in);
            }
            catch (IOException | NullPointerException e)
            {
                // no models known
            }
        }
        if (model == null || models.getProperty(model + ".type") == null)
            throw new ModuleNotRegisteredException(model);
        Properties d = new Properties();
        String prefix = model + ".";
        for (String k : models.stringPropertyNames())
            if (k.startsWith(prefix))
                d.setProperty(k.substring(prefix.length()), models.getProperty(k));
        return d;
    }

    /**
     * Records that the management module's slot holds the switch module with this hardware ID.
     */
    static void register(String hwId, ManagementModule mm, int slot)
    {
        hwIds.put(hwId, new Object[] { mm, Integer.valueOf(slot) });
    }

    /**
     * @param hwId a switch module's hardware ID (ManagementModule.getSMHwId)
     * @return the switch module of that model with that hardware ID
     * @throws ModuleNotRegisteredException when the model or the hardware ID is unknown
     */
    public static Module getInstance(String model, Object hwId) throws ModuleNotRegisteredException
    {
        Properties d = describe(model);
        Object[] place = hwIds.get(String.valueOf(hwId));
        if (place == null)
            throw new ModuleNotRegisteredException(model + " " + hwId);
        return new SwitchModule(model, d, (ManagementModule) place[0], ((Integer) place[1]).intValue(), String.valueOf(hwId));
    }
}
