package com.ibm.usmi.console.lic.framework;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Map;
import java.util.logging.Level;

/**
 *	Base class providing means to execute a specific command.
 *	Sub-classes provide implemenation that is generic enough
 * 	run any command and do more or less specific actions
 * 	before/after execution.
  */
abstract class ExecStep extends Step
{

	/** The command to execute */
	protected String m_cmd;

	/** An array of the environment variables needed */
	protected String m_envVars[];

	/** The directory to be used as the working directory */
	protected String m_workingDir = LicUtils.getTmpDir();

	/**
	 *	Holds the reference to the external process
	 *	object created by calling ProcessBuilder.start()
	 */
	protected Process m_proc;

	private static final String LOG_CLS = ExecStep.class.getName();

	private static final String PROTECTED_BY_COPYRIGHT = "(C) Copyright Acme Ltd. 2007" ;

	/**
	  * Constructor
	  */
	public ExecStep(String cmd)
	{
		m_cmd = cmd;
		m_envVars = null;

		setIndeterminate(true);

		setStatus(getDescription());
	}

	/**
	  * Constructor
	  */
	public ExecStep(String cmd, String[] envVars, String workingDir)
	{
		m_cmd = cmd;
		m_envVars = envVars;
		m_workingDir = workingDir;

		setIndeterminate(true);

		setStatus(getDescription());
	}

	/**
	  * Runs the specified command.
	  */
	public void run()
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "ExecStep.run");
		}

		try
		{
			beforeExec();

			if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
				LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "ExecStep.run" , "Command to execute: " + m_cmd );
			}

			// The String array that holds the command and its arguments
			String[] cmdParts = m_cmd.split("\\s");

			// Setup the ProcessBuilder
			ProcessBuilder procBldr = new ProcessBuilder( cmdParts );
			procBldr.directory( new File(m_workingDir) );

			if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
				LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "ExecStep.run" , "Working directory: " + m_workingDir );
			}

			// Get the current environment
			Map<String, String> currEnv = procBldr.environment();

			if (m_envVars != null)
			{
				for (int i = 0; i < m_envVars.length; i++)
				{
					int equalsPos = m_envVars[i].indexOf('=');

					String key = m_envVars[i].substring(0, equalsPos);
					String value = m_envVars[i].substring(equalsPos + 1);

					currEnv.put(key, value);

					if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
						LicLogger.licLogger.logp
							( Level.INFO , LOG_CLS , "ExecStep.run" , "Adding environment variable: " + key + "=" + value );
					}
				}
			}
			else
			{
				if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
					LicLogger.licLogger.logp
						( Level.INFO , LOG_CLS , "ExecStep.run" , "No environment variables were specified." );
				}
			}

			// Run the command
			if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
				LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "ExecStep.run" , "Before calling ProcessBuilder.start" );
			}

			m_proc = procBldr.start();

			if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
				LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "ExecStep.run" , "After calling ProcessBuilder.start" );
			}

			//Starting threads to handle I/O
			Thread handleInputStream =
				new Thread( new StreamHandler( m_proc.getInputStream() , "stdout" ) , StreamHandler.class.getName() );
			Thread handleErrStream =
				new Thread( new StreamHandler( m_proc.getErrorStream() , "stderr" ) , StreamHandler.class.getName() );

			//Mark the streams as daemon to ensure they are
			//killed in case the process is not able to finish
			handleInputStream.setDaemon(true);
			handleErrStream.setDaemon(true);

			handleInputStream.start();
			handleErrStream.start();

			if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
				LicLogger.licLogger.logp
					( Level.INFO , LOG_CLS , "ExecStep.run" , "Stream handlers have been started." );
			}

			afterExec();
		}
		catch (IOException ioe)
		{
			if ( LicLogger.licLogger.isLoggable(Level.SEVERE) ) {
				LicLogger.licLogger.logp( Level.SEVERE , LOG_CLS , "ExecStep.run" , "IOException caught in ExecStep.run(): " +
										  ioe.getMessage() ,
										  ioe );
			}

			setFailed(MessageFormat.format(LicUtils.getString("EXEC_STEP_FAILED"), m_cmd));
		}

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "ExecStep.run", this);
		}
	}

	/**
	  * Provides a means for sub-calsses to do things
	  * before the specified command in executed
	  */
	protected abstract void beforeExec();

	/**
	  * Provides a means for sub-calsses to do things
	  * after the specified command in executed
	  */
	protected abstract void afterExec();

	/**
	 * An internal class to handle I/O from the process
	 * being executed
	 */
	private class StreamHandler implements Runnable
	{

		private InputStream is;
		private String name;

			/**
			 * Handles streams of the external process.
			 */
			StreamHandler( InputStream is , String name )
			{
				this.is = is;
				this.name = name;
			}

			/**
			 * Gobbles data from streams of external process to prevent it from blocking forever
			 * if, for example, the pipe buffer fills up.
			 */
			public void run()
			{
				if ( LicLogger.licLogger.isLoggable(Level.FINER) ) {
					LicLogger.licLogger.entering( LOG_CLS , "StreamHandler.run" );
				}

				try
				{
					int chr = is.read();
					String output = "";

					while (chr != -1)
					{
						output += (char)chr;

						chr = is.read();
					}

					if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
						LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "StreamHandler.run" ,
												  "Gobbled stream data from {0}: {1}" , new Object[]{name, output} );
					}

					is.close();
				}
				catch( IOException ioe )
				{
					if ( LicLogger.licLogger.isLoggable(Level.SEVERE) ) {
						LicLogger.licLogger.logp( Level.SEVERE , LOG_CLS , "StreamHandler.run" , "IOException: " +
												  ioe.getMessage() , ioe );
					}
				}
				finally
				{
					try
					{
						is.close();
					}
					catch( IOException closeEx )
					{
						// Nothing more can be done with the stream here
					}
				}

				if ( LicLogger.licLogger.isLoggable(Level.FINER) ) {
					LicLogger.licLogger.exiting( LOG_CLS , "StreamHandler.run" , this );
				}
			}


	}

}
