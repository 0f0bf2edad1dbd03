package com.syrerio.twg.softwaredist;

import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGRemoteManagedObject;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

/**
 * The server of the software distribution task (Tivoli|TWGSwDistribution|TWGSwDistServer). An
 * activation distributes the package whose path its activation data holds to its targets: each
 * target gets the distributor that TWGSwDistServerExtension maps its managed-object class to,
 * running on a thread of its own, and the activation ends when every client has ended (see
 * TWGSwDistJob). The log entries of the distributions go to TWGSwDist.log in the log directory.
 */
public class TWGSwDistServer implements TWGTaskServer {

	/**
	 * The managed-object class name of each factory, by the factory's object ID.
	 */
	static LongKeyTable	moidClassNames	= new LongKeyTable();

	/** How many distributions over SNMP may run at the same time. */
	private static final int MAX_SNMP_DISTRIBS = 4;

	public boolean serverActivate(TWGTask task) {
		return true;
	}

	public void serverDeactivate() {
	}

	public boolean serverTaskThread() {
		return false;
	}

	public void run() {
	}

	public int subtaskActivate(TWGTaskActivation act) {
		for (Enumeration e = TWGObject.AllObjects(TWGManagedObjectFactory.class); e.hasMoreElements();) {
			TWGManagedObjectFactory f = (TWGManagedObjectFactory)e.nextElement();
			DataValue cls = f.getAttributeValue("MOF.moClassname", Locale.getDefault());
			if (f.isValid() && cls != null)
				moidClassNames.InsertObject(oid(f), cls.toString());
		}
		LongValueSet moids = act.getMoid();
		byte[] data = act.getActivationData();
		if (moids == null || moids.Length() == 0 || data == null) {
			act.setStatus(-2);
			return 1;
		}
		String pkgPath = new String(data).trim();
		TWGSwDistJob job = new TWGSwDistJob(act, pkgPath, moids.Length());
		for (int i = 0; i < moids.Length(); i++) {
			long moid = moids.GetValue(i);
			TWGRemoteManagedObject rmo = TWGRemoteTaskManager.getRemoteManagedObject(moid);
			String moClass = (rmo == null) ? null : (String)moidClassNames.FindObject(rmo.getMofoid());
			String distClass = (moClass == null) ? null : TWGSwDistServerExtension.SwDistributors.getProperty(moClass);
			try {
				final TWGSwDistDistributor d = (TWGSwDistDistributor)Class.forName(distClass)
					.getConstructor(TWGSwDistJob.class, String.class, Long.class).newInstance(job, pkgPath, Long.valueOf(moid));
				Thread t = new Thread(d::SwDistDistributor, "TWGSwDist " + moid);
				t.start();
			} catch (Exception | LinkageError x) {
				TWGRas.error(262144L, "TWGSwDistServer.subtaskActivate. No distributor for " + moClass, x);
				SwDistLOG(job.getActivationCorrelator(), "TWGSwDistServer.noDistributor|" + moClass, 200, moid);
				job.updateClientState(moid, TWGSwDistConstants.CLIENT_FAILED);
			}
		}
		return 1;
	}

	public void subtaskDeactivate(TWGTaskActivation act) {
	}

	private static long oid(TWGObject o) {
		try {
			return o.ObjectID();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Writes an entry to the distribution log: the time, the activation, the client and the
	 * message (a message key, then its values, separated by "|").
	 */
	static synchronized void SwDistLOG(long correlator, String message, int type, long clientID) {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistServer.SwDistLOG. " + correlator + " " + clientID + " " + message);
		try (FileWriter log = new FileWriter(TWGEnvironment.getLogDirectory() + File.separator + "TWGSwDist.log", true)) {
			log.write(new Date() + " " + correlator + " " + clientID + " " + type + " " + message + "\n");
		} catch (IOException iox) {
			TWGRas.error(262144L, "TWGSwDistServer.SwDistLOG", iox);
		}
	}

	/**
	 * @return how many distributions over SNMP may run at the same time
	 */
	static int getMaxSnmpDistribs() {
		return MAX_SNMP_DISTRIBS;
	}
}
