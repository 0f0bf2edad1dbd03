/*
 * Fills a caller's PowerData with the tasks that a PowerMgmtService reports for one managed object
 * in a given locale, plus a reason code; PowerSubscriber reuses it to rebuild data when tasks
 * change.
 */
package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;
import com.ibm.sysmgt.powerapi.PowerData;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * Fills the PowerData of a managed object's Power API on the server: the power tasks the object
 * supports, described in the client's locale.
 */
public class PowerInitializer implements NFObjectAPIInitializer
{
	private long moid;
	private Locale locale;
	private PowerMgmtService service;
	private int reason = 0;

	public PowerInitializer(long moid, Locale locale, PowerMgmtService service)
	{
		this.moid = moid;
		this.locale = locale;
		this.service = service;
		// Each construction also hands the service to PowerSubscriber, which cannot build
		// PowerData until one initializer exists.
		PowerSubscriber.service = service;
	}

	PowerInitializer(long moid, Locale locale, PowerMgmtService service, int reason)
	{
		this(moid, locale, service);
		this.reason = reason;
	}

	/**
	 * @param data the PowerData to fill
	 */
	public void initialize(Object data) throws NFObjectAPIException
	{
		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(TWGPersistentObject.toPersistID(moid));
		if (mo == null)
			throw new NFObjectAPIException("no managed object " + moid);
		try {
			// Builds a fresh PowerData and copies it in, so data must be a PowerData; any other
			// object fails the cast and is wrapped below.
			new PowerData(service.getAllSupportedTasks(mo, locale), reason).copyInto((PowerData) data);
		} catch (NFObjectAPIException e) {
			// Rethrown as is, so it is not wrapped a second time by the general handler.
			throw e;
		} catch (Exception e) {
			TWGRas.error(274877906944L, "PowerInitializer.initialize()", e);
			throw new NFObjectAPIException(e);
		}
	}
}
