package com.ibm.usmi.agent.coreagent.usmiimpl.reporter;

import com.ibm.tivoli.cas.agent.status.StatusReporter;
import com.ibm.tivoli.cas.agent.status.StatusSource;
import com.ibm.tivoli.cas.agent.status.resources.StatusData;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentAsyncPing;
import com.ibm.usmi.agent.coreagent.usmiimpl.events.CoreAgentEvent;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.events.IEvent;

import java.util.logging.Level;
import java.util.logging.Logger;

public class CoreAgentStatusReporter implements StatusReporter {
	/**
	 * Created eagerly, and the private constructor leaves getInstance as the only way in, so all
	 * reports share one qt.
	 */
	private static final CoreAgentStatusReporter self = new CoreAgentStatusReporter();
	
	static Logger logger = Logger.getLogger("com.ibm.usmi.agent");

	private static final String CLASSNAME = "CoreAgentStatusReporter";
	private static final String RSAP = "RemoteServiceAccessPoint";

	private static final String MANANGED_ELEMENT = "ManagedElement";
	private static final String MANANGED_SYSTEM_ELEMENT = "ManagedSystemElement";
	private static final String LOGICAL_ELEMENT = "LogicalElement";
	private static final String SERVICE_ACCESS_POINT = "ServiceAccessPoint";

	private static final String COMMON_AGENT_CONDITON_TYPE = "Common Agent State";
	private static final String AGENT_STOPPED_CONDITION_VALUE = "stopped";
	private static final String AGENT_UNINST_CONDITION_VALUE = "uninstalled";
	
	private static final String SYSTEM_RESOURCES_BUNDLENAME = "com.ibm.usmi.systems.SystemsResource";
	private static final String CAS_STARTUP_KEY = "CoreAgentStartupState.label";
	private static final String CAS_SHUTDOWN_KEY = "CoreAgentShutdownState.label";
	private static final String CAS_UNISTALLED_KEY = "CoreAgentUninstalled.label";

	private QueryThread qt = new QueryThread();

	private CoreAgentStatusReporter() {
	}

	public static CoreAgentStatusReporter getInstance() {
		return self;
	}

	/**
	 * Stop and uninstall statuses send an event on the calling thread. Bundle, port and address
	 * changes start at most one background query and ping at a time. Any other source is only
	 * logged.
	 */
	public void reportStatus(StatusData data) {
		StatusSource event = data.getStatusSource();
		logger.log(Level.INFO,"Reporting status of: '"+ event.toString() +  "'");
		
		// If Agent Stopped or Agent Uninstalled, send the associated event
		if ((event == StatusSource.AGENT_STOPPED) || (event == StatusSource.AGENT_UNINSTALLED)) {
			logger.log(Level.INFO,"Sending event");
			CoreAgentEvent.instance().sendEvent(getDefaultEvent(event));
		}
		else if ((event == StatusSource.BUNDLE_INSTALLED) ||
			(event == StatusSource.BUNDLE_STARTED) ||
			(event == StatusSource.BUNDLE_STOPPED) ||
			(event == StatusSource.BUNDLE_UNINSTALLED) ||
			(event == StatusSource.CONNECTOR_PORT_CHANGED) ||
			(event == StatusSource.IP_ADDRESS_CHANGED)) {
			logger.log(Level.INFO,"Sending async ping");
			// Serializes checking, replacing and starting qt across concurrent status reports on
			// the single shared instance.
			synchronized(this) {
				try {
					// lockvar is set before start() and cleared when run() ends, so a thread that
					// has been started but has not yet finished its query and ping reads true here.
					if (!qt.getlockvar()) {
						// A thread that has run cannot be restarted, so use a fresh one
						if (qt.getState() != Thread.State.NEW) {
							qt = new QueryThread();
						}
						qt.lockvar = true;
						qt.start();
					}
					else {
						logger.log(Level.INFO,"Previous report status query in progress. Skipping this one...");
					}
				} catch (IllegalThreadStateException ise) {
				}
			}
		}
	}

	/**
	 * Create a single default event on behalf of the Core Agent being reported.
	 * The event source is taken from the string form of the status source.
	 * 
	 * @param source
	 *            The type of event to be send (stopped/uninstalled)
	 * @return An event to be send out.
	 */
	private IEvent getDefaultEvent(StatusSource source) {

		String[] componentCategory = { MANANGED_ELEMENT, MANANGED_SYSTEM_ELEMENT,
				LOGICAL_ELEMENT, SERVICE_ACCESS_POINT };
		String componentType = RSAP;
		short eventType = 0;
		short eventSubType = 0;
		short severity = 0;
		String textKeyword = null;
		String owner = null;
		byte[] acl = null;

		// Only stopped and uninstalled reach here. Stopped gets severity 3 and uninstalled gets 1;
		// any other source would keep severity 0, a null text keyword and no condition value.
		if (source == StatusSource.AGENT_STOPPED) {
			severity = 3;
			textKeyword = CAS_SHUTDOWN_KEY;
		}
		else if (source == StatusSource.AGENT_UNINSTALLED) {
			severity = 1;
			textKeyword = CAS_UNISTALLED_KEY;
		}

		DefaultEvent event = new DefaultEvent(componentCategory, componentType, "1", severity,
				eventType, eventSubType, 0L, 0L, source.toString(), owner, acl);
		
		event.setTextKeywordAndBundleName(textKeyword, SYSTEM_RESOURCES_BUNDLENAME);
		event.setConditionType(COMMON_AGENT_CONDITON_TYPE);
		if (source == StatusSource.AGENT_STOPPED) {
		  event.setConditionValue(AGENT_STOPPED_CONDITION_VALUE);
		}
		else if (source == StatusSource.AGENT_UNINSTALLED) {
		  event.setConditionValue(AGENT_UNINST_CONDITION_VALUE);
		}
		return event;
	}
	
	
	/**
	 * Each instance runs one query and ping; reportStatus replaces a terminated one.
	 */
	public class QueryThread extends Thread {
		private volatile boolean lockvar = false;
	
		@Override
		public void run() {
			// Also set in reportStatus before start, so it covers the span from start until the
			// query and ping end.
			lockvar = true;
			try {
				logger.entering(CLASSNAME,CLASSNAME+".QueryThread.run");
				CoreAgentAsyncPing.sendPing(CoreAgent.instance().query(CoreAgent.getPropertyHintListForQuery()));
				logger.exiting(CLASSNAME, CLASSNAME+".QueryThread.run");
			} finally {
				lockvar = false;
			}
		}
		public boolean getlockvar() {
			return lockvar;
		}
	}

}
