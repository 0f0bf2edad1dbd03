package com.ibm.director.server.automation.evtact.common;

import java.util.logging.Logger;

/**
 * The java.util.logging loggers of the event action classes, one per class, named by it.
 */
public class EventActLogger
{
	public static Logger getLogger(Class c)
	{
		return Logger.getLogger(c.getName());
	}
}
