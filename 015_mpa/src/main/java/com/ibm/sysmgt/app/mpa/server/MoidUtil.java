/*
 * Keeps two static in-memory maps between physical platform moids and native MO moids, and finds a
 * managed object's IPC path from its address-entry record. mapPhysToNative fills both maps and
 * remove takes entries out. getIPCPath(long) looks up the object and passes it to
 * getIPCPath(TWGManagedObject). That method first replaces a PhysicalPlatform with its mapped
 * native MO, so a platform yields a path only after mapPhysToNative has been called for it. The
 * record is parsed with one shared shadow object under a lock.
 */
package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeAddressEntryShadow;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Hashtable;

public class MoidUtil {


    /**
     * One parser is shared by all callers; getIPCPath locks on it so that only one thread at a
     * time initializes and reads it.
     */
    private static TWGNativeAddressEntryShadow nativeAddrShadow = 
            new TWGNativeAddressEntryShadow();

    /**
     * Keys and values are boxed Long moids; mapPhysToNative fills this map together with
     * nativeToPhysMoidMap.
     */
    private static Hashtable physToNativeMoidMap = new Hashtable();

    private static Hashtable nativeToPhysMoidMap = new Hashtable();

    /**
     * For the values 5, 7, 9 the result is "5,7,9"; an empty set gives an empty string, and a null
     * set gives "NULL".
     */
    public static String moidSetToString(LongValueSet moidSet) {
        // return a string that is a comma separated list of the Moids
        // in moidSet, or 'NULL' if moidSet is null.

        String moidList = new String();

        if (moidSet != null) {
            StringBuffer sbuf = new StringBuffer();

            for (int i = 0; i < moidSet.Length(); i++) {
                if (i != 0) {
                    sbuf.append(",");
                }

                sbuf.append( moidSet.GetValue(i));
            }

            moidList = sbuf.toString();
        } else {
            moidList = "NULL";
        }

        return(moidList);
    }

    //////////////////////////////////////////////////////////////////////////
    /// getIPCPath(TWGManagedObject)
    ///
    /// Given a TWGManagedObject reference(tools server platform or agent NMO),
    /// determine the IPC path and return it.  Return null if an error occurs.
    //////////////////////////////////////////////////////////////////////////
    public static String getIPCPath(TWGManagedObject _mo) {
        String logPrefix = "SRV - COMM -- MoidUtil.getIPCPath()";
        String ipcPath = null;

        if ( _mo instanceof PhysicalPlatform ) {
            long pMoid = 0;
            try
            {
                pMoid = ((TWGObject) _mo).ObjectID();
            }
            catch( InvalidObjectIDException ioide )
            {
                ASMLog.error.println( logPrefix + " Caught " + ioide );
                ioide.printStackTrace( ASMLog.error );
                return( null );
            }

            // A platform with no mapped native MO yields null, and nothing is logged.
            Long nmoLong = (Long) physToNativeMoidMap.get(new Long(pMoid));
            if ( null == nmoLong )
                return( null );

            // The moid is converted to a persist ID because getManagedObjectByID looks objects up
            // by that ID.
            int PID = TWGPersistentObject.toPersistID(nmoLong.longValue());
            _mo = TWGManagedObject.getManagedObjectByID(PID);
            if (_mo == null) {
                ASMLog.error.println( logPrefix + ": " +
                            "Cannot get MO for moid " );
                return( null );
            }
        }

        // An object with no address-entry record yields null.
        byte[] addrEntry = _mo.getAddressEntryRecord();
        if (addrEntry != null) {

            // In extreme cases, shadow may be in use by another thread.  Technically,
            // we need a separate shadow per thread.
            try {
                synchronized( nativeAddrShadow ) {
                    // Initializing and reading are done under the same lock, so no other thread
                    // can re-initialize the shadow between the two calls.
                    nativeAddrShadow.initAddressEntry(addrEntry, 0, addrEntry.length);

                    ipcPath = nativeAddrShadow.getIPCPath();
                }

                ASMLog.verbose.println(logPrefix + ": " + "\"" + ipcPath + "\"");
            }
            catch (AddressEntryFormatException aefx) {
                // A malformed record is logged, and null is returned.
                ASMLog.error.println( logPrefix + ": " +
                               "Caught AddressEntryFormatException: ");
            }
        }

        return(ipcPath);
    }
    //////////////////////////////////////////////////////////////////////////
    /// getIPCPath(long)
    ///
    /// Given a moid reference(tools server platform or agent NMO),
    /// determine the IPC path and return it.  Return null if an error occurs.
    //////////////////////////////////////////////////////////////////////////
    public static String getIPCPath(long moid) {
        String logPrefix = "SRV - COMM -- "+moid+" MoidUtil.getIPCPath()";

        String ipcPath = null;

        // Converts the moid the same way as the platform branch of the other overload before the
        // lookup.
        int PID = TWGPersistentObject.toPersistID(moid);
        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(PID);
        if (mo == null) {
                ASMLog.error.println( logPrefix + ": " +
                            "Cannot get MO for moid " );
                return ipcPath;
        }
        // If the moid names a PhysicalPlatform, the other overload then resolves it through the
        // platform-to-native map.
        ipcPath = getIPCPath(mo);

        return(ipcPath);
    }

    public static void mapPhysToNative( long pMoid, long nMoid ) {
        // Each pair is stored in both directions, so getPhysMoid and getIPCPath can look it up
        // from either side.
        physToNativeMoidMap.put( new Long( pMoid ), new Long( nMoid ) );
        nativeToPhysMoidMap.put( new Long( nMoid ), new Long( pMoid ) );
    }

    public static long getPhysMoid( long nMoid ) {
        Long pMoid =  (Long)nativeToPhysMoidMap.get( new Long( nMoid ) );

        // 0 stands for no mapping, so callers cannot tell an unmapped moid from a mapped value of
        // 0.
        if ( pMoid != null )
            return( pMoid.longValue() );
        else
            return( 0L );

    }

    public static void remove(long moid) {
        Long Moid = new Long(moid);
        // The same key is removed from both maps. After mapPhysToNative(10, 20), remove(20) drops
        // 20→10, but 10→20 stays, because physToNativeMoidMap has no key 20.
        nativeToPhysMoidMap.remove(Moid);
        physToNativeMoidMap.remove(Moid);
    }

    public static long getPhysicalMoidForNMO(long nmoMoid)
    {
        LongValueSet platforms;
        platforms = PlatformFactory.getPlatformsForMember(nmoMoid);
        // 0 is returned when there is no platform set; otherwise only the first platform in the
        // set is returned.
        if ( null == platforms )
            return(0);
        return(platforms.GetValue(0));
    }
}
