package com.syrerio.twg.libs.as400;

import com.syrerio.twg.libs.NativeUNCFileProvider;

import java.io.File;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;

/**
 * Provides a way to map from AS/400 paths to native paths.  Mostly intended
 * to support the UNCFile class.
 * 
 */
public class AS400NativeUNCFileProvider implements NativeUNCFileProvider
{
	/**
	 * Maps upper-cased share names to local paths. It is filled once at class load and stays empty
	 * if that load fails.
	 */
	private static Hashtable shares;

	static 
	{
		getAS400Shares();
	}

	/**
	 * Maps a path of the form //host/share/rest. For example, //HOST/DOCS/a/b becomes the local
	 * path of DOCS plus a/b when HOST resolves to this machine's address, /DOCS/a/b when DOCS is
	 * not listed, and /QNTC/HOST/DOCS/a/b for any other host.
	 */
	public synchronized String getMappedPath(String as400Path)
	{
		// The convention on the AS400 is that if a path begins with
		//	//<host>/<share>/<path> it actually refers to an object on a share, or 
		//	//<host>/<path> it actually refers to an object on QNTC.  So if
		//	you call new File() on a path beginning with "//", it may or may not really exist.  
		
		// The object is to convert any file specification to a file or a share directory
		// correctly referenced locally.  If the path begins with "//", check for an AS400 
		// share.  If it's a share on the local machine, replace it with the "real" path.
		// If it's a share on a remote machine, convert it to QNTC.

		if (as400Path == null)
			return null;

		// Backslashes are normalised first so Windows-style UNC paths parse the same way.
		String tempPath = as400Path.replace('\\', File.separatorChar);
		String path = tempPath.trim();

		// If it doesn't begin with "//", give it back right away.
		String conditionalSlash = File.separator + File.separator;
		
		// Anything not starting with // is returned with separators converted but not trimmed.
		if (!path.startsWith(conditionalSlash))
			return tempPath;
			
		//search for the next slash
		int nextSlash = path.indexOf(File.separator, conditionalSlash.length());
		String host = null;
		
		if (nextSlash < 0)
			host = path.substring(conditionalSlash.length());
		else
			host = path.substring(conditionalSlash.length(), nextSlash);
					
		String share = "";
		if (nextSlash >= 0)
		{
			//search for the slash ending the share name
			int shareEnd = path.indexOf(File.separator, nextSlash + 1);
					
			if (shareEnd < 0)
			{
				share = path.substring(nextSlash + 1);
				path = "";
			}
			else
			{
				share = path.substring(nextSlash + 1, shareEnd);
				path = path.substring(shareEnd + 1);
			}
		}

		// Resolve the target host's IP address
		String name = "";
		try
		{
			// Hosts are compared by IP address, so a name and an address for the same machine both
			// count as local.
			name = InetAddress.getByName(host).getHostAddress();   
		}
		catch (UnknownHostException e)
		{}

		// Get the local host address
		String localHostName = "";
		try
		{
			localHostName = InetAddress.getLocalHost().getHostAddress();   
		}
		catch (UnknownHostException e)
		{}

		String windowsPath = null;
		// If they're local, use the path in our table, otherwise go QNTC
		if (name.length() > 0 && name.equals(localHostName))
		{
			// Keys are stored upper-cased, which makes share lookup case-insensitive.
			windowsPath = (String)shares.get(share.toUpperCase());
			if (windowsPath != null)
			{
				if (windowsPath.endsWith(File.separator))
					windowsPath = windowsPath + path;
				else
					windowsPath = windowsPath + File.separator + path;
			}
			else
			{
				windowsPath = File.separator + share + 
					File.separator + path;
			}
		}
		else
		{
			windowsPath = "/QNTC/" + host + File.separator + share + File.separator + path;
		}

		return windowsPath;
	}

	private static synchronized void getAS400Shares()
	{
		shares = new Hashtable();

		AS400UserSpace us = null;
		String cmd = null;
		int entryOffset;

		try
		{
			// The share list is written to user space TIVITDSVR/ZLSL0100, which the CALL below
			// names in its first parameter.
			us = new AS400UserSpace("ZLSL0100", "TIVITDSVR");
			us.create();
			// List all server shares into the user space.
			cmd = "CALL QSYS/QZLSLSTI PARM('ZLSL0100  TIVITDSVR ' 'ZLSL0100' '*ALL           ' 0)";
		}
		catch (AS400Exception e)
		{
			System.out.println("UNCFile failed to create user space TIVITDSVR/ZLSL0100.");
			return;
		}

		try
		{
			AS400Native.Qp0zSystem(cmd);
		}
		catch (AS400Exception e)
		{
			System.out.println("Exception in UNCFile - Qp0zSystem: " + e.toString());
			return;
		}

		try
		{
			us.load();
		}
		catch (AS400Exception e)
		{
			System.out.println("Exception in UNCFile - us.load(): " + e.toString());
			return;
		}

		// The word at offset 124 gives the offset of the first entry. Each entry starts with its
		// own length, which is used to step to the next one.
		entryOffset = AS400Native.bin4ToInt(us.data, 124);

		for (int i = 0; i < us.numEntries; i++)
		{
			try
			{
				// Within an entry, the share name is 10 bytes at +4, the path length is at +40,
				// and the path starts at +164.
				String shareName = AS400Native.nativeBytesToString(us.data, entryOffset + 4, 10).trim();
				int pathLength;
				pathLength   = AS400Native.bin4ToInt(us.data, entryOffset + 40);
				String path = 
					AS400Native.nativeBytesToString(us.data, entryOffset + 164, pathLength).trim().replace('\\', File.separatorChar);

				shares.put(shareName.toUpperCase(), path);
			}
			catch (AS400APIException e)
			{
				// A bad entry is logged and skipped, but the offset still advances so later
				// entries are read.
				System.out.println(e);
			}
			catch (AS400Exception e)
			{
				System.out.println(e);
			}
			entryOffset = entryOffset +
				AS400Native.bin4ToInt(us.data, entryOffset);
		}
	}
}
