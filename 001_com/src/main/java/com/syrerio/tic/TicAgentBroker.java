/*
 * Serves TIC inventory tables by group id, merging groups from a native library with Java TicGroup
 * classes listed in a properties file. All state is static and shared by every instance: the
 * constructor resets the group maps and reloads the Java class list, and the native library is
 * loaded once when the class loads. getTable lazily runs init and then getSupportedTables, which
 * fill jniGroups and javaGroups. The last instance to be finalized calls term, which clears both
 * maps and resets the init flags.
 */
package com.syrerio.tic;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class TicAgentBroker
{
	/**
	 * Count of live instances, guarded by lock; finalize calls term when it drops to zero or
	 * below.
	 */
	private static int count = 0;
	private static Object lock = new Object();

	/**
	 * Maps each Java-served group id (Long) to the TicGroup instance that supplies its table.
	 */
	private static Hashtable javaGroups;
	/**
	 * Holds each native group id as both key and value, so Hashtable.contains (a value search) in
	 * getTable gives the same answer as containsKey.
	 */
	private static Hashtable jniGroups;
	/**
	 * Set by the static block; when false, every native call is skipped and only Java groups are
	 * served.
	 */
	private static boolean jniEnabled;
	private static boolean initCalled;
	private static boolean getSupportedTablesCalled;

	/** A string value representing the location of the InvTic classes file */
	public static final String INVTICCLASSESFILE = TWGEnvironment.getProdDataDirectory() + File.separator + "inventory" + File.separator + "TicInventoryClasses.properties" ;
	public static final String DEBUG_FILENAME    = TWGEnvironment.getLogDirectory() + File.separator + "libInvHW.dbg" ;

	/**
	 * Class names taken from CLASSNAME.* property values; null until a load finds at least one.
	 */
	private static String[] javaTicGroups = null;

	static
	{
		if (TWGRas.isTraceINVENTORY)
		{
			TWGRas.debug(16L, "TicAgentBroker static load DLL");
		}
		jniEnabled = true;
		try
		{
			System.loadLibrary("TicAgentBrokerJNI");
			if (TWGRas.isTraceINVENTORY)
			{
				TWGRas.debug(16L, "TicAgentBroker DLL loaded");
			}
		}
		catch (UnsatisfiedLinkError ule)
		{
			if (TWGRas.isTraceINVENTORY)
			{
				TWGRas.debug(16L, "Load of TicAgentBrokerJNI failed!" + ule.toString());
			}
			jniEnabled = false;
		}
	}

	/**
	 * A missing or unreadable file is only logged, leaving the class list as it was. Property
	 * order comes from Properties.propertyNames, so the list order is not the file's line order.
	 */
	private void loadJavaTicGroups()
	{
		Vector registeredclasses = new Vector(10) ;

		FileInputStream invclasslist = null ;
		Properties javaticprops = new Properties() ;
		try
		{
			//
			// Load the property file
			//
			invclasslist = new FileInputStream(INVTICCLASSESFILE) ;
			javaticprops.load(invclasslist) ;
			invclasslist.close() ;
			invclasslist = null ;

			// Loop through the Properties file looking for the lines that start with 'CLASSNAME.'
			Enumeration classlistenum = javaticprops.propertyNames() ;
			while (classlistenum.hasMoreElements())
			{
				String prop = (String)classlistenum.nextElement() ;
				if (prop.startsWith("CLASSNAME."))
				{
					// We found a CLASSNAME property - add it to our list of classes handled by Java
					registeredclasses.addElement(javaticprops.getProperty(prop)) ;
				}
			}
		}
		catch (IOException ioe)
		{
			TWGRas.debug(16L, "I/O Exception in the loadJavaTicGroups.");
		}
		finally
		{
			if (invclasslist != null)
			{
				try { invclasslist.close() ; } catch (IOException e) { }
			}
		}

		// The shared array is replaced only when the file named at least one class; an empty
		// result keeps any earlier list.
		if (registeredclasses.size() > 0)
		{
			javaTicGroups = new String[registeredclasses.size()];
			Enumeration classstringenum = registeredclasses.elements() ;
			int cnt = 0;
			while (classstringenum.hasMoreElements()) {
				javaTicGroups[cnt] = (String) classstringenum.nextElement();
				cnt++;
			}
		}
	}

	/**
	 * Each new instance wipes the shared maps and flags, so groups loaded through another instance
	 * must be loaded again on next use.
	 */
	public  TicAgentBroker()
	{
		synchronized (lock)
		{
			count++;
		}
		if (TWGRas.isTraceINVENTORY)
		{
			TWGRas.debug(16L, "TicAgentBroker ctor");
		}
		synchronized (lock)
		{
			javaGroups = new Hashtable();
			jniGroups = new Hashtable();
			initCalled = false;
			getSupportedTablesCalled = false;
			loadJavaTicGroups();
		}
	}

	/**
	 * Native resources are released only when the last counted instance is finalized.
	 */
	protected void finalize()
		throws java.lang.Throwable
	{
		synchronized (lock)
		{
			count--;
			if (count <= 0)
			{
				term();
			}
		}
		super.finalize();
	}

	/**
	 * Picks native debug settings from whether the flag file exists: present gives init(-1, -1),
	 * absent gives init(0, 0).
	 */
	private void forcedInit()
	{
		if (initCalled == false)
		{
			// A flag file in the log sub-directory turns on verbose
			// debugging of the TIC libraries; otherwise the default
			// debug settings are passed.

			File file = new File(DEBUG_FILENAME) ;
			if (file.exists())
			{
				init(-1, -1);
			}
			else
			{
				init(0, 0);
			}

			file = null ;
			synchronized (lock)
			{
				initCalled = true;
			}
		}
	}

	/**
	 * Ensures the group maps are filled once before a lookup; term resets the flag so they are
	 * rebuilt after termination.
	 */
	private void forcedLoadGroups()
	{
		if (getSupportedTablesCalled == false)
		{
			this.getSupportedTables();
			getSupportedTablesCalled = true;
		}
	}
	/**
     * Perform initialization of the broker.
     * @param debugCategory debug categories passed to the native library
     * (-1 when the debug flag file exists, otherwise 0).
     * @param debugLevel debug level passed to the native library
     * (-1 when the debug flag file exists, otherwise 0).
     * @return always true
     */
	public boolean init(long debugCategory, long debugLevel)
	{
		if (TWGRas.isTraceINVENTORY)
		{
			TWGRas.debug(16L, "TicAgentBroker init");
		}
		boolean rc = true;

		// initJni runs only when the native library loaded; initCalled is set either way, so a
		// Java-only broker still counts as initialized.
		if (jniEnabled)
		{
			this.initJni(debugCategory, debugLevel);
		}
		synchronized (lock)
		{
			initCalled = true;
		}

		return rc;
	}

	public native boolean initJni(long debugCategory, long debugLevel);

	/**
     * Perform termination of the broker.
     * @return always true
     */
	public boolean term()
	{
		if (TWGRas.isTraceINVENTORY)
		{
			TWGRas.debug(16L, "TicAgentBroker term");
		}
		boolean rc = true;
		if (jniEnabled)
		{
			this.termJni();
		}
		// Clearing both maps here means getTable must rebuild them through forcedLoadGroups after
		// a later init.
		jniGroups.clear();
		javaGroups.clear();
		synchronized (lock)
		{
			initCalled = false;
		}
		getSupportedTablesCalled = false;
		return rc;
	}

	public synchronized native boolean termJni();

	/**
     *  Get the array group id's supported by this broker
     *  @return array of long (group id's)
     */
	public synchronized long[] getSupportedTables()
	{
		if (TWGRas.isTraceINVENTORY)
		{
			TWGRas.debug(16L, "TicAgentBroker getSupportedTables");
		}

		long[] listJni = null;

		// Set before the maps are filled, so forcedLoadGroups will not call back in while this
		// call runs.
		getSupportedTablesCalled = true;
		forcedInit();

		if (jniEnabled)
		{
			listJni = this.getSupportedTablesJni();
			if (listJni != null)
			{
				// Each native id is boxed and stored as its own value; see jniGroups.
				for (int i = 0; i < listJni.length; i++)
				{
					Long l = new Long(listJni[i]);
					jniGroups.put(l, l);
				}
			}
		}

		Vector javaids = new Vector(10);
		if ( javaTicGroups != null )
        {
            TicGroup grp = null;
            for (int i = 0; i < javaTicGroups.length; i++)
            {
                try
                {
                    // Each listed class is built with its no-argument constructor. A class that
                    // cannot be found or instantiated is logged and skipped, and the remaining
                    // classes are still processed.
                    grp = (TicGroup)Class.forName(javaTicGroups[i]).newInstance();
                    if (grp != null)
                    {
                        Vector ids = grp.getIds();
                        if (ids != null)
                        {
                            Enumeration idsenum = ids.elements();
                            while (idsenum.hasMoreElements()) {
                                Long tmpid = (Long) idsenum.nextElement();
                                // If two Java classes report the same id, the later one in the
                                // list replaces the earlier one in the map.
                                javaGroups.put(tmpid, grp);
                                javaids.addElement(tmpid);
                            }
                        }
                        else
                        {
                            TWGRas.debug(16L, "No IDS found associated with the class " + javaTicGroups[i]);
                        }
                    }
                }
                catch (ClassNotFoundException cnfx)
                {
                    TWGRas.debug(16L, "Class Not Found exception. ", cnfx);
                }
                catch (InstantiationException ix)
                {
                    TWGRas.debug(16L, "Class Instantiation exception.", ix);
                }
                catch (IllegalAccessException iax)
                {
                    TWGRas.debug(16L, "Illegal Access exception.", iax);
                }
            }
        }

		// Native ids come first, then Java ids in load order; duplicates are kept. Example: native
		// [1, 2] and Java ids [5] give [1, 2, 5].
		if (javaids.size() > 0)
		{
			long[] allIds = null;
			int cnt = 0;
			if (listJni != null)
			{
				allIds = new long[javaids.size() + listJni.length];
				System.arraycopy(listJni, 0, allIds, 0, listJni.length);
				cnt = listJni.length;
				Enumeration jids = javaids.elements();
				while (jids.hasMoreElements()) {
					Long jclassid = (Long) jids.nextElement();
					allIds[cnt] = jclassid.longValue();
					cnt++;
				}
			}
			else
			{
				allIds = new long[javaids.size()];
				Enumeration jids = javaids.elements();
				while (jids.hasMoreElements()) {
					allIds[cnt] = ((Long) jids.nextElement()).longValue();
					cnt++;
				}
			}
			return allIds;
		}

		// Reached when no Java ids were found, so the result is the native list, or null when JNI
		// is off or returns nothing.
		return listJni;
	}

	public native long[] getSupportedTablesJni();

	/**
     * Retrieve the table(s) of information for the group id specified.
     * @param groupId specifies the id of the group.
     * @return Object of TicTable
     */
	public synchronized TicTable getTable(long groupId)
	{
		// Holding lock as well as the instance monitor keeps lookups from overlapping with
		// constructors and finalize on other instances.
		synchronized (lock)
		{
		if (TWGRas.isTraceINVENTORY)
		{
			TWGRas.debug(16L, "TicAgentBroker getTable");
		}
		TicTable table = null;
		forcedInit();
		forcedLoadGroups();

		Long group = new Long(groupId);
		if (TWGRas.isTraceINVENTORY)
		{
			TWGRas.debug(16L, "TicAgentBroker: Looking for group: 0x" + Long.toHexString((long)group));
		}
		// The Java group is asked first; a native group for the same id is used only when the Java
		// table is null or empty.
		if (javaGroups.containsKey(group))
		{
			TicGroup grp = (TicGroup) javaGroups.get(group);
			if (grp != null)
			{
				if (TWGRas.isTraceINVENTORY)
				{
					TWGRas.debug(16L, "TicAgentBroker: Found Java group for table: 0x" + Long.toHexString((long)group));
				}
				table = grp.getTable(group);
			}
		}
		// A native lookup replaces an empty Java result. Example: Java returns 0 rows and the id
		// is native, so getTableJni is called.
		if (jniGroups.contains(group) && (table == null || table.getNumRows() == 0))
		{
			table = null;
			if (TWGRas.isTraceINVENTORY)
			{
				TWGRas.debug(16L, "TicAgentBroker: Found JNI Group for 0x" + Long.toHexString((long)group));
			}
			table = this.getTableJni(groupId);
		}
		else
		{
			if (TWGRas.isTraceINVENTORY)
			{
				TWGRas.debug(16L, "TicAgentBroker: No Group found for 0x" + Long.toHexString((long)group));
			}
		}

		// Tables with zero rows are reported to the caller as null, whichever source produced
		// them.
		if (table != null && table.getNumRows() == 0)
		{
			if (TWGRas.isTraceINVENTORY)
			{
				TWGRas.debug(16L, "TicAgentBroker: Table had no rows 0x" + Long.toHexString((long)group));
			}
			table = null;
		}

		return table;
		}
	}

	/**
	 * Native lookup used by getTable for ids registered in jniGroups.
	 */
	public native TicTable getTableJni(long groupId);
}
