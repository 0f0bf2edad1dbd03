/*
 * Copies one file from a URL into the temp directory as a Step, reporting progress against an
 * expected size. The constructor joins the base URL and the file name and sets the status to the
 * description. run streams the file in 10 KB chunks, updating percent and status text after each
 * chunk, and stops early once the step is marked failed. An IOException at any point marks the
 * step failed with its message, and both streams are closed on every path.
 */
package com.ibm.usmi.console.lic.framework;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.MessageFormat;
import java.util.logging.Level;

/**
 * Installation Step to download the installable image.
 */
public class DownloadImageStep extends Step
{

	private String m_source;
	private String m_filename;
	private long m_fileSize;

	private static final String LOG_CLS = DownloadImageStep.class.getName();

	private static final String PROTECTED_BY_COPYRIGHT = "(C) Copyright Acme Ltd. 2007" ;

	/**
	 * @param downloadSource The Source URL to download from.
	 * @param filename The name of the file to be downloaded, without the path.
	 */
	public DownloadImageStep(String downloadSource, String filename, long fileSize)
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "CTOR");
		}

		m_source =  downloadSource.endsWith("/") ? (downloadSource + filename) : (downloadSource + "/" + filename);
		m_filename = filename;

		// Used only for progress reporting; the real stream length is never compared with it.
		m_fileSize = fileSize;

		setStatus(getDescription());

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "CTOR", this);
		}
	}

	public void run()
	{
		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.entering(LOG_CLS, "run");
		}

		if ( LicLogger.licLogger.isLoggable(Level.INFO) )
		{
			LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "run" ,
									  "Starting to download " + m_filename + " from " + m_source );
		}

		InputStream is = null;
		FileOutputStream fos = null;
		try
		{
			// Get the stream to download the file
			URL url = new URL(m_source);
			
			// File URLs are opened straight from the local path; any other protocol goes through
			// URLConnection.
			if (url.getProtocol().equals("file")) {
				File infile = new File(url.getFile());
				is = new FileInputStream(infile);
			}
			else {
				URLConnection connection = url.openConnection();
				is = connection.getInputStream();
			}
			
			if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
				LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "run" , "Connection to URL has been established." );
			}

			byte[] bytes = new byte[10 * 1024];
			int bytesRead = 0;
			long total = 0;

			File outfile = new File(LicUtils.getTmpDir() + m_filename);
			// The download is removed when the JVM exits, so the image lasts only for this run.
			outfile.deleteOnExit();

			fos = new FileOutputStream(outfile);

			if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
				LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "run" , "About to start downloading chunks of the file." );
			}

			// Download the file
			while (!isFailed() && (bytesRead = is.read(bytes)) >= 0)
			{
				total += bytesRead;

				fos.write(bytes, 0, bytesRead);

				// Integer percentage of the expected size, e.g. 5,120,000 of 20,480,000 bytes
				// gives 25; multiplying before dividing keeps small fractions from truncating to
				// 0.
				setPercentDone( (int)((total * 100) / m_fileSize) );

				setStatus( MessageFormat.format(LicUtils.getString("DOWNLOAD_STEP_STATUS"),
												LicUtils.getStorageUnit(total),
												LicUtils.getStorageUnit(m_fileSize)) );
			}

			if ( LicLogger.licLogger.isLoggable(Level.INFO) ) {
				LicLogger.licLogger.logp( Level.INFO , LOG_CLS , "run" , "Finished downloading: " + outfile.getAbsolutePath() );
			}

			// A step that was marked failed while the loop ran keeps that state instead of being
			// completed.
			if (!isFailed())
			{
				setComplete();
			}

			is.close();
			fos.close();
		}
		catch (IOException ioe)
		{
			if ( LicLogger.licLogger.isLoggable(Level.SEVERE) ) {
				LicLogger.licLogger.logp( Level.SEVERE , LOG_CLS , "run" , "IOException caught in DownloadImageStep.run(): " +
										  ioe.getMessage() ,
										  ioe );
			}

			setFailed(MessageFormat.format(LicUtils.getString("DOWNLOAD_STEP_FAILED"), ioe.getMessage()));
		}
		finally
		{
			// Runs on every path, including after an exception skipped the explicit closes;
			// closeQuietly ignores null and any close error.
			closeQuietly(is);
			closeQuietly(fos);
		}

		if (LicLogger.licLogger.isLoggable(Level.FINER))
		{
			LicLogger.licLogger.exiting(LOG_CLS, "run");
		}
	}

	private static void closeQuietly(Closeable c)
	{
		if (c != null)
		{
			try
			{
				c.close();
			}
			catch (IOException e)
			{
				// ignore
			}
		}
	}

	/**
	  *	Returns the message to be displayed.
	  */
	@Override
	protected String getDescription()
	{
		return MessageFormat.format(LicUtils.getString("DOWNLOAD_STEP_DESC"), m_filename);
	}

}
