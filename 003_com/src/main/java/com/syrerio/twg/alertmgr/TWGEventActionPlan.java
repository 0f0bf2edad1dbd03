package com.syrerio.twg.alertmgr;

import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * An event action plan: a filter bound to event actions. The filter passes the events of the
 * given types (a type passes the events of its own type and of the types below it: "Genevent"
 * passes "Genevent.Test") and of the given severities; each event that passes runs the plan's
 * actions in turn. The plans of the server are those added to TWGEventServer.
 */
public class TWGEventActionPlan
{
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";

	private String name;
	private String[] eventTypes;
	private int severityMask;
	private Vector actions = new Vector();

	/**
	 * @param name the name of the plan
	 * @param eventTypes the event types passed, or null for every type
	 * @param severityMask the severities passed, bit (1 << severity) for each, or 0 for every
	 *        severity
	 */
	public TWGEventActionPlan(String name, String[] eventTypes, int severityMask)
	{
		this.name = name;
		this.eventTypes = eventTypes;
		this.severityMask = severityMask;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * @return true if the event passes the plan's filter
	 */
	public boolean accepts(TWGBaseEvent event)
	{
		int severity = event.getSeverity();
		if (severityMask != 0 && (severity < 0 || severity > 30 || (severityMask & (1 << severity)) == 0))
			return false;
		if (eventTypes == null || eventTypes.length == 0)
			return true;
		String type = event.getType();
		for (int i = 0; i < eventTypes.length; i++)
		{
			if (type.equals(eventTypes[i]) || type.startsWith(eventTypes[i] + TWGPartialEvent.EVENT_TYPE_DELIMITER))
				return true;
		}
		return false;
	}

	/**
	 * Binds an event action to the plan: the handler of the given class with the given parameter
	 * values (the value of the parameter of index i is values[i]; the index of the chosen entry for
	 * a list; null or a missing entry keeps the default). The handler checks each value.
	 *
	 * @return null when the action was added, else the handler's message about the first value it
	 *         refused
	 * @exception ClassNotFoundException if the handler cannot be loaded
	 */
	public TWGMessage addAction(String handlerClassName, String[] values) throws ClassNotFoundException
	{
		TWGEventHandler handler = TWGActionManager.getHandler(handlerClassName);
		TWGActionInfo info;
		try
		{
			info = describe(handler, values);
		}
		catch (NumberFormatException e)
		{
			return new TWGMessage("VALIDATE_INVALID_PARM", BUNDLE_NAME);
		}
		Vector parms = info.getParms();
		for (int i = 0; i < parms.size(); i++)
		{
			TWGMessage m = handler.ValidateParm((TWGActionParm) parms.elementAt(i));
			if (m != null)
				return m;
		}
		actions.addElement(new Object[] { handlerClassName, values });
		return null;
	}

	/**
	 * The action's info from its handler, with the action's values set.
	 */
	private static TWGActionInfo describe(TWGEventHandler handler, String[] values)
	{
		TWGActionInfo info = new TWGActionInfo();
		handler.GetInfo(info);
		for (int i = 0; values != null && i < values.length; i++)
		{
			TWGActionParm p = info.getParm(i);
			if (values[i] == null || p == null)
				continue;
			if (p instanceof TWGActionParmTextBox)
				((TWGActionParmTextBox) p).setValue(values[i]);
			else if (p instanceof TWGActionParmDropDown)
				((TWGActionParmDropDown) p).setSelected(Integer.parseInt(values[i]));
		}
		return info;
	}

	/**
	 * Runs the plan's actions for the event, if it passes the filter. Each run is logged by
	 * TWGActionLogManager; a run that is not persistent ends when ProcessEvent returns.
	 */
	void run(TWGEvent event)
	{
		if (!accepts(event))
			return;
		for (int i = 0; i < actions.size(); i++)
		{
			Object[] action = (Object[]) actions.elementAt(i);
			TWGEventHandler handler;
			try
			{
				handler = TWGActionManager.getHandler((String) action[0]);
			}
			catch (ClassNotFoundException e)
			{
				TWGRas.error(128L, "TWGEventActionPlan " + name + ": " + action[0], e);
				continue;
			}
			TWGActionInfo info = describe(handler, (String[]) action[1]);
			long key = TWGActionLogManager.actionStarted(name, info, event);
			info.setLogKey(key);
			boolean launched = false;
			try
			{
				launched = handler.ProcessEvent(event, info);
			}
			catch (RuntimeException e)
			{
				TWGRas.error(128L, "TWGEventActionPlan " + name + ": " + action[0] + " failed on " + event.getType(), e);
			}
			TWGActionLogManager.actionLaunched(key, launched);
			if (!info.isPersistent() || !launched)
				TWGActionLogManager.actionComplete(new TWGActionEndInfo(key, launched ? -1L : -2L, null, null));
		}
	}
}
