package com.syrerio.twg.softwaredist;

import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;

/**
 * One distribution of a package to the targets of a task activation. When every client has
 * ended, completed (TWGSwDistConstants.CLIENT_COMPLETE) or failed (CLIENT_FAILED), the
 * activation ends: complete if every client completed, failed otherwise.
 */
class TWGSwDistJob extends TWGSwDistJobTemplate {
	private final TWGTaskActivation	activation;
	private final String			pkgPath;
	private final int				clients;
	private final HashMap			clientStates	= new HashMap();	// client MOID -> state

	/**
	 * @param activation	the activation of the distribution task
	 * @param pkgPath		the path of the package file
	 * @param clients		the number of clients
	 */
	TWGSwDistJob(TWGTaskActivation activation, String pkgPath, int clients) {
		this.activation = activation;
		this.pkgPath = pkgPath;
		this.clients = clients;
	}

	/**
	 * @return the name of the package file
	 */
	public String getPkgTitle() {
		return new File(pkgPath).getName();
	}

	public long getActivationCorrelator() {
		return activation.getServerActID();
	}

	public synchronized void updateClientState(long clientID, int state) {
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGSwDistJob.updateClientState. " + clientID + " " + state);
		clientStates.put(Long.valueOf(clientID), Integer.valueOf(state));
		if (state != TWGSwDistConstants.CLIENT_COMPLETE && state != TWGSwDistConstants.CLIENT_FAILED)
			return;
		boolean success = true;
		int ended = 0;
		for (Iterator i = clientStates.values().iterator(); i.hasNext();) {
			int s = ((Integer)i.next()).intValue();
			if (s == TWGSwDistConstants.CLIENT_COMPLETE || s == TWGSwDistConstants.CLIENT_FAILED)
				ended++;
			success = success && s == TWGSwDistConstants.CLIENT_COMPLETE;
		}
		if (ended == clients) {
			TWGSwDistServer.SwDistLOG(getActivationCorrelator(), "TWGSwDistJob." + (success ? "complete" : "failed") + "|" + getPkgTitle(), 200, 0);
			activation.setStatus(success ? -1 : -2);
		}
		notifyAll();
	}
}
