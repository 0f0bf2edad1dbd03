/*
 * Creates, when the class loads, one shared java.util.logging logger named after this package.
 */
package com.ibm.director.console.lic;

import java.util.logging.Logger;

/**
 * Central class for tracing and logging
 */

public class Log
{

	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	public static Logger logger;

	static
	{
		logger = null;
		try
		{
			logger = Logger.getLogger( PACKAGE_NAME );
		} catch ( Exception ex )
		{
			// If creation fails, the exception is printed to standard error and logger stays null.
			System.err.println( "Logger " + PACKAGE_NAME
					+ " could not be created because of exception"
					+ ex.toString() );
		}
	}
}
