package com.ibm.sysmgt.nfcm.log;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One message of a log: the trace component it belongs to, its level, its text, when it was
 * logged and on which system.
 */
public class NFLogMessage
{
	private long
		component,
		time;
	private int
		level;
	private String
		text,
		source;

	public NFLogMessage(long component,int level,String text)
	{
		this.component = component;
		this.level = level;
		this.text = text;
		time = System.currentTimeMillis();
	}

	/**
	 * @param time	milliseconds since 1970
	 */
	public void setTime(long time)
	{	this.time = time; }

	/**
	 * @param source	the system whose log holds the message
	 */
	public void setSource(String source)
	{	this.source = source; }

	/**
	 * The message as one line: time, system, component (hex), level and text.
	 */
	public String toString()
	{
		return(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date(time)) + " " + source
			+ " [" + Long.toHexString(component) + "] " + level + " " + text);
	}
}
