/*
 * After an install completes on Linux or AIX, this handler narrows access rights on a fixed set of
 * files under the install path by running the system chmod command. installComplete builds each
 * path and passes it to doCleanSingleFile, which checks that the file exists and calls the inner
 * RFileOperationSecurityClean to run chmod and wait for its exit status. The other three lifecycle
 * hooks do nothing. A recursive traverse, paired with a substring filter, can apply the same
 * operation to every matching file in a directory tree.
 */
package com.ibm.sysmgmt.install;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CASrvSideCleanerRestartHandler implements IRestartHandler
{

	
	public void installComplete(String installPath, InstallUtilities.ISimpleLogger cstmLog)
	        throws Exception
	{
		// The location is logged before the OS check, so it is recorded on every platform.
		cstmLog.log (false, "CASrvSideCleanerRestartHandler is under [" + installPath + "].");
		
		
		// Windows, IBM i and any OS other than Linux or AIX return here, and no file is touched.
		if (!isLinuxOSType())
		{
			return;
		}
		
		String filePath = installPath + File.separator + "data" + File.separator + "usmi-cas-setup.properties";
		// go-rwx removes read, write and execute for group and others and leaves the owner's bits
		// as they are.
		String filepermission = "go-rwx";
		doCleanSingleFile(filePath, filepermission, cstmLog);
		
		
		filePath = installPath + File.separator + "lwi" + File.separator + "runtime" + File.separator + "agentmanager" + File.separator + "toolkit"
				+ File.separator + "config" + File.separator + "slp.prop";
		filepermission = "go-rwx";
		doCleanSingleFile(filePath, filepermission, cstmLog);

		String directoryPath = installPath + File.separator + "lwi" + File.separator + "runtime" + File.separator + "agentmanager"
					+ File.separator + "eclipse" + File.separator + "plugins" + File.separator + "com.ibm.tivoli.cas.manager" 
					+ File.separator + "WEB-INF";

		// Matches any entry whose full path string contains ".sys" anywhere, including in
		// directory names. If installPath itself contained ".sys", every entry would match.
		FileFilter filter = new FileFilter()
		{
			@Override public boolean accept(File pathname)
			{
				String matchFilePattern = ".sys";
				if (pathname.toString().contains(matchFilePattern))
					return true;
				return false;
			}
		};
		
		// listFiles returns null when the directory is missing or cannot be read. Only the first
		// match is changed, and listFiles gives no defined order.
		File [] filePaths = (new File(directoryPath)).listFiles(filter);
		if (filePaths != null && filePaths.length > 0)
			doCleanSingleFile(filePaths[0], filepermission, cstmLog);
		
		// Change the permission of recoverEnv.sh
		// bin/recoverEnv.sh	
		filePath = installPath + File.separator + "bin" + File.separator + "recoverEnv.sh";
		// u=rx sets the owner to exactly read and execute, which removes owner write, while go-rwx
		// clears group and others.
		filepermission = "u=rx,go-rwx";
		doCleanSingleFile(filePath, filepermission, cstmLog);
		
	}

	
	public void installInitiated(String installPath, InstallUtilities.ISimpleLogger cstmLog)
	        throws Exception
	{
		
		
	}

	
	public void uninstallComplete(String installPath, InstallUtilities.ISimpleLogger cstmLog)
	        throws Exception
	{
		
		
	}

	
	public void uninstallInitiated(String installPath, InstallUtilities.ISimpleLogger cstmLog)
	        throws Exception
	{
		
	}

	
	
	
	/**
	 * An empty list returns true without traversing. A null list fails in the RFileFilter_AND
	 * constructor before the length check. The traversal always starts at data/AMData under
	 * rootPath, and any exception is logged and turned into false.
	 */
	private boolean doClean (String rootPath, String [] cleanFileList, InstallUtilities.ISimpleLogger cstmLog)
	{
		RFileOperationSecurityClean rfosc = new RFileOperationSecurityClean ();
		rfosc.setLogger(cstmLog);
		
		RFileFilter_AND rff = new RFileFilter_AND (cleanFileList);
		
		int len = cleanFileList.length;
		if (len <= 0)
		{
			cstmLog.log(false, "No need to clean anything.");
			return true;
		}
		
		File root = new File (rootPath + File.separator + "data" + File.separator + "AMData");
		try
		{
			traverse (root, rfosc, rff);
			return true;
		}
		catch (Exception e)
		{
			cstmLog.log(true, e.getMessage());
			return false;
		}
		
	}
	
	
	private boolean doCleanSingleFile (String filePath, String filepermission, InstallUtilities.ISimpleLogger cstmLog)
	{
		File file = new File (filePath);
		return doCleanSingleFile (file, filepermission, cstmLog);
	}
	
	
	
	/**
	 * Returns false for a missing file or a failed chmod. On failure only the path is logged, not
	 * the exception text.
	 */
	private boolean doCleanSingleFile (File file, String filepermission, InstallUtilities.ISimpleLogger cstmLog)
	{
		RFileOperationSecurityClean rfosc = new RFileOperationSecurityClean ();
		rfosc.setLogger(cstmLog);
		
		if (!file.exists())
		{
			cstmLog.log(false, "The file: " + file.getAbsolutePath() + "does not exist!");
			return false;
		}
		
		
		try
		{
			// Success means chmod ran and exited with status zero.
			rfosc.doIt(file, filepermission);
			cstmLog.log(false, "Modify the permission of file: " + file.getAbsolutePath() + "successful");
			return true;
		}
		catch (Exception e)
		{
			cstmLog.log(true, "Fail to modify the permission of file: " + file.getAbsolutePath());
			return false;
		}
		
		
	}
	
	
	
	/**
	 * Without a filter, every file and every empty directory under root is passed to the
	 * operation.
	 */
	private void traverse (File root, RFileOperation rfo) throws Exception
	{
		traverse (root, rfo, null);
		
	}
	
	/**
	 * Traverses file system.
	 * 
	 * @param root
	 *            the root path.
	 * @throws Exception
	 *             if I/O error occurs.
	 */
	private void traverse(File root, RFileOperation rfo, FileFilter rff)
	        throws Exception
	{
		// Empty directories are treated as leaves and passed to the operation themselves;
		// non-empty directories never are. For example, a root holding an empty directory a and a
		// file b.txt runs the operation on a and on b.txt.
		if (root == null)
			throw new Exception("Null root!");

		File[] list = root.listFiles();

		if (list == null)
		{

			throw new Exception(
			        root.getAbsolutePath()
			                + " is not a directory or I/O error occurred.");

		}

		if (list.length == 0)
		{
			if (rff == null || rff.accept(root))
				rfo.doIt(root);
			return;
		}

		for (File f : list)
		{
			if (f.isDirectory())
				traverse(f, rfo, rff);
			else
            {
				if (rff == null || rff.accept(f))
					rfo.doIt(f);
            }
		}
	}
	
	
	private class RFileOperationSecurityClean implements RFileOperation
	{
		private InstallUtilities.ISimpleLogger m_logger = null;
		public void setLogger(InstallUtilities.ISimpleLogger logger)
		{
			m_logger = logger;
		}
			
		
		/**
		 * Starts chmod with the fixed mode go-rwx and returns true whether or not the file exists.
		 */
		public boolean doIt(File file) throws SecurityException, IOException
		{
			if (file.exists())
			{
				
				@SuppressWarnings("unused")
				Process p = new ProcessBuilder ("chmod", "go-rwx", file.getAbsolutePath()).start();

				m_logger.log(false, "chmod 600 : " + file.getAbsolutePath());
			}
			return true;
		}
		
		/**
		 * Closing stdin leaves chmod with no input to wait for. A nonzero exit becomes an
		 * IOException. An interrupt restores the thread's interrupt flag before rethrowing as an
		 * IOException, and the finally block closes both output pipes. A missing file still
		 * returns true.
		 */
		public boolean doIt(File file, String filepermission) throws SecurityException, IOException
		{
			if (file.exists())
			{
					
				Process p = new ProcessBuilder ("chmod", filepermission, file.getAbsolutePath()).start();
				try
				{
					p.getOutputStream().close();
					int exitCode = p.waitFor();
					if (exitCode != 0)
						throw new IOException("chmod " + filepermission + " exited with " + exitCode + " : " + file.getAbsolutePath());
				}
				catch (InterruptedException e)
				{
					Thread.currentThread().interrupt();
					throw new IOException("Interrupted while running chmod on " + file.getAbsolutePath());
				}
				finally
				{
					p.getInputStream().close();
					p.getErrorStream().close();
				}

				m_logger.log(false, "chmod " + filepermission + " : " + file.getAbsolutePath());
			}
			return true;
		}
		
	}
	

	
	/**
	 * Accepts a file only when its absolute path contains every filter string. With filters
	 * {"AMData", ".xml"}, /opt/x/data/AMData/a.xml passes and /opt/x/data/AMData/a.txt does not.
	 * An empty array accepts everything.
	 */
	private class RFileFilter_AND implements FileFilter
	{
		private String[] filters = null;

		public RFileFilter_AND(String[] filters)
		{
			// Copies the array, so later changes to the caller's array do not affect the filter.
			this.filters = new String[filters.length];
			System.arraycopy(filters, 0, this.filters, 0, filters.length);
		}

		
		public boolean accept(File file)
		{
			String fileName = file.getAbsolutePath();
			for (String filter : filters)
			{
				if (!fileName.contains(filter))
					return false;
			}

			return true;
		}

	}
	
		
	
	public interface RFileOperation
	{
		boolean doIt(File file) throws Exception;
		boolean doIt(File file, String filepermission) throws Exception;
	}
	
	
	/**
	 * The match on os.name ignores case. A missing property gives false.
	 */
	private boolean isWindows ()
	{
		String os_name = System.getProperty("os.name");
		if (os_name != null)
		{
			if (os_name.toLowerCase().contains("windows"))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Returns true on Linux and AIX; false on Windows, IBM i and any other system.
	 */
	private static boolean isLinuxOSType() {
		// Locale.ROOT keeps lowercasing independent of the default locale. Windows and os/400 are
		// ruled out first, so any other name containing linux or aix returns true, and a name such
		// as Mac OS X returns false.
		String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
		        
			// if IBM i then name is os/400
		    if (name.indexOf("windows") != -1) {
		    	return false;
		    }
		    if (name.indexOf("os/400") != -1) {
		        return false;
		    }
		    if (name.indexOf("linux") != -1) {
		        return true;
		    }
		    if (name.indexOf("aix") != -1) {
		        return true;
		   }
		  return false;
		}
	
}
