package com.ibm.sysmgt.platform;

import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServer;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.slp.ServiceLocation;
import com.syrerio.twg.engine.slp.ServiceLocationException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;

/**
 * Server extension for platform support ("extension.name" of PlatformNLS): registers the
 * platform classes, starts this process's SLP engine, and makes the physical and logical platform
 * factories, once; the object store restores them on later starts. Each start registers the
 * PlatformCreationListener, which builds the platform of a system that the server adds, and the
 * physical platforms' remote object with the object API.
 */
public class PlatformExtension extends TWGExtension
{
	public void InitClassRegistration() throws TWGExtensionInitException
	{
		TWGRas.entryExit(1099511627776L, "PlatformExtension.InitClassRegistration()");
		String c = "";
		try {
			String[] classes = { PhysicalPlatform.CLASSNAME, LogicalPlatform.CLASSNAME,
					"com.ibm.sysmgt.platform.PhysicalPlatformFactory", "com.ibm.sysmgt.platform.LogicalPlatformFactory" };
			for (int i = 0; i < classes.length; i++) {
				c = classes[i];
				RegisterClass(c);
			}
		} catch (ClassNotFoundException e) {
			throw new TWGExtensionInitException("Class '" + c + "' not found: " + e);
		}
		// the object API hands out a physical platform's remote object, PhysicalPlatformRO
		try {
			NFObjectAPIServer.registerRemoteObject(PhysicalPlatform.CLASSNAME, "com.ibm.sysmgt.platformcommon.PhysicalPlatformRO",
					NFPhysicalPlatformService.class.getName());
			NFObjectAPIServer.registerHandler(NFPhysicalPlatformService.class.getName());
		} catch (Exception e) {
			throw new TWGExtensionInitException("PlatformExtension: " + e);
		}
		// the physical platform factory discovers remote supervisor adapters through this
		// process's SLP engine (settings: slp.prop in the data directory)
		try {
			if (ServiceLocation.getUserAgent() == null)
				ServiceLocation.initialize();
		} catch (ServiceLocationException e) {
			TWGRas.error(1099511627776L, "PlatformExtension: SLP not started", e);
		}
	}

	public void InitClassInstances() throws TWGExtensionInitException
	{
		TWGRas.entryExit(1099511627776L, "PlatformExtension.InitClassInstances()");
		try {
			if (!exists(PhysicalPlatformFactory.class))
				((TWGPersistentObject) new PhysicalPlatformFactory()).save();
			if (!exists(LogicalPlatformFactory.class))
				new LogicalPlatformFactory().save();
			PlatformCreationListener.initialize();
		} catch (ClassNotFoundException e) {
			throw new TWGExtensionInitException("PlatformExtension: " + e);
		} catch (TWGPersistentObjectSaveException e) {
			throw new TWGExtensionInitException("PlatformExtension: " + e);
		}
	}

	/**
	 * @return whether an object of exactly this class exists
	 */
	static boolean exists(Class c)
	{
		for (Enumeration e = TWGObject.AllObjects(c); e.hasMoreElements();)
			if (e.nextElement().getClass() == c)
				return true;
		return false;
	}

	public void TermBegin() throws TWGExtensionTermException
	{
		TWGRas.entryExit(1099511627776L, "PlatformExtension.TermBegin()");
		PhysicalPlatformFactory.terminateSubscriber();
	}
}
