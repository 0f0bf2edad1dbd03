package com.ibm.sysmgt.bluelightserver;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.log.TWGRas;

import java.util.Hashtable;
import java.util.Vector;

/**
 * The identify-light service: the providers register with it, tell it when the support of a
 * managed object may have changed, and it hands each request on to the provider that supports the
 * object.
 */
public class BlueLightServer
{
    protected static Vector<BlueLightProvider> providers = new Vector<BlueLightProvider>();

    /** the provider of each supported moid */
    protected static Hashtable<Long, BlueLightProvider> supported = new Hashtable<Long, BlueLightProvider>();

    public static void registerProvider(BlueLightProvider provider)
    {
        if (!providers.contains(provider))
            providers.add(provider);
    }

    public static void unregisterProvider(BlueLightProvider provider)
    {
        providers.remove(provider);
        supported.values().removeIf(p -> p == provider);
    }

    /**
     * Asks the providers again whether they support the object.
     */
    public static void providerManagedObjectSupportChanged(TWGManagedObject mo)
    {
        long moid = moidOf(mo);
        if (moid == 0)
            return;
        supported.remove(Long.valueOf(moid));
        findProvider(moid);
    }

    /**
     * Records that the object is (no longer) supported; a supported object is asked about again.
     */
    public static void providerManagedObjectSupportChanged(TWGManagedObject mo, boolean isSupported)
    {
        if (isSupported)
        {
            providerManagedObjectSupportChanged(mo);
            return;
        }
        long moid = moidOf(mo);
        if (moid != 0)
            supported.remove(Long.valueOf(moid));
    }

    /**
     * @return    the light's state; 5 when no provider supports the object
     */
    public static int getBlueLightState(long moid)
    {
        BlueLightProvider provider = findProvider(moid);
        return (provider == null) ? 5 : provider.getBlueLightState(moid);
    }

    /**
     * @param state    1 off, 2 on, 3 blinking
     * @return         true if the light was set
     */
    public static boolean setBlueLightState(long moid, int state)
    {
        BlueLightProvider provider = findProvider(moid);
        return provider != null && provider.setBlueLightState(moid, state);
    }

    protected static BlueLightProvider findProvider(long moid)
    {
        BlueLightProvider provider = supported.get(Long.valueOf(moid));
        if (provider != null)
            return provider;
        for (BlueLightProvider p : providers.toArray(new BlueLightProvider[0]))
        {
            if (p.isMOSupported(moid))
            {
                supported.put(Long.valueOf(moid), p);
                return p;
            }
        }
        TWGRas.debug(2L, "BlueLightServer: no provider for " + moid);
        return null;
    }

    protected static long moidOf(TWGManagedObject mo)
    {
        try
        {
            return ((TWGObject) mo).ObjectID();
        }
        catch (InvalidObjectIDException ioide)
        {
            return 0;
        }
    }
}
