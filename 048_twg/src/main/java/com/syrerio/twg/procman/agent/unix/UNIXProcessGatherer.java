package com.syrerio.twg.procman.agent.unix;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.ProcessGatherer;
import com.syrerio.twg.procman.agent.TWGProcess;

import java.io.IOException;

/**
 * Base class for UNIX process gatherers. Realizes UNIX native method process
 * gathering. It overrides gatherProcessDataCallback(), which calls native
 * function UNIXNative.getprocesses().
 */
public class UNIXProcessGatherer extends ProcessGatherer {

	protected boolean gatherProcessDataCallback() {
		if (TWGRas.isTracePROCESS_MGR) {
			TWGRas.entry(32L,
					"Entering UNIXProcessGatherer.gatherProcessDataCallback()");
		}

		// The native call reports processes back through this gatherer. An IOException makes the
		// pass return false, and in that case no exit trace is written.
		try {
			UNIXNative.getprocesses(this);
		} catch (IOException e) {
			TWGRas.error(
					32L,
					"UNIXProcessGatherer.gatherProcessDataCallback IO Exception " +
							e.getMessage());
			e.printStackTrace();
			return false;
		}

		if (TWGRas.isTracePROCESS_MGR) {
			TWGRas.exit(32L,
					"Exiting UNIXProcessGatherer.gatherProcessDataCallback()");
		}

		return true;
	}

	/**
	 * adds process data
	 * 
	 * @param tmp_proc
	 *            the process to add
	 */
	protected void addProcessData(TWGProcess tmp_proc) {
		addProcessData(tmp_proc, 1);
	}

}
