package com.syrerio.twg.swdagent;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.unix.UNIXException;
import com.syrerio.twg.monlet.unix.UnixMemoryProbe;
import com.syrerio.twg.monlet.unix.UnixProbeDisks;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Generic Unix commands, also include generic OS specific file
 * implementations.
 */
class TWGsdaCmdsUnix extends TWGsdaCmds {

	/**
	 * Make a symbolic link
	 * 
	 * @return Exit value. Zero indicates success
	 */
	int makeSymLink(String source, String destination) {

		int exitVal = -1;
		boolean programError = false;

		TWGRas.entry(262144L, "TWGsdaCmdsUnix.makeSymLink. " +
				destination + " -> " + source);

		_runtime = Runtime.getRuntime();
		try {
			// Arguments are passed as an array, so source and destination reach ln whole even if
			// they contain spaces.
			_process = _runtime.exec(new String[] { "ln", "-s", source, destination });
		} catch (IOException iox) {
			TWGRas.error(262144L,
					"TWGsdaCmdsUnix.makeSymLink. IOException running ln -s " +
							source + " " + destination, iox);
			// -1 is returned when ln cannot be started at all.
			exitVal = -1;
			programError = true;
		}

		if (!programError) {
			try {
				_process.waitFor();
			} catch (InterruptedException ix) {
			}
			exitVal = getExitValueAndShowOutputIfError();
		}

		TWGRas.exit(262144L, "TWGsdaCmdsUnix.makeSymLink. Exit value: " +
				exitVal);
		return exitVal;
	}

	// Determines the 'used' + 'available' physical memory for this system,
	// in megabytes.
	
	int getSysMemory() {

		TWGRas.entry(262144L, "TWGsdaCmdsUnix.getSysMemory");

		int totalMemory = 0;

		UnixMemoryProbe memProbe = new UnixMemoryProbe();
		// Divides the sum by 1048576. For example, 3221225472 + 1073741824 = 4294967296, which
		// gives 4096.
		totalMemory = (int) ((memProbe.get_Available() + memProbe.get_Used()) / (long) (1024 * 1024));

		memProbe = null;

		TWGRas.exit(262144L,
				"TWGsdaCmdsUnix.getSysMemory - totalMemory = " + totalMemory);

		return totalMemory;
	}

	// Returns a vector of diskSpace entries, one per mount point, with the
	// available space in megabytes.

	Vector getSysDisk() {

		TWGRas.entry(262144L, "TWGsdaCmdsUnix.getSysDisk");

		long freeSpace;

		Vector diskInfo = new Vector();
		UnixProbeDisks diskProbe = new UnixProbeDisks();

		Enumeration keys = null;
		try {
			keys = diskProbe.rowNames();
		} catch (MonletProviderException ex) {
			TWGRas.error(262144L,
					"TWGsdaCmdsUnix.getSysDisk - Error, MonletProviderException ",
					ex);
			// If the row names cannot be read, the empty vector is returned.
			return diskInfo;
		}

		while (keys.hasMoreElements()) {
			String mount = (String) keys.nextElement();
			try {
				freeSpace = diskProbe.get_diskMbytesAvailable(mount);
			} catch (UNIXException ex) {
				TWGRas.error(262144L,
						"TWGsdaCmdsUnix.getSysDisk - Error, UNIXException", ex);
				// One failing mount ends the loop and returns only the entries gathered so far.
				return diskInfo;
			}
			TWGRas.debugH(262144L,
					"TWGsdaCmdsUnix.getSysDisk. Mount point " +
							mountPoint(mount) + " has " + freeSpace);
			diskSpace ds1 = new diskSpace(this, mountPoint(mount),
					(int) freeSpace);
			diskInfo.addElement(ds1);

		}

		TWGRas.exit(262144L,
				"TWGsdaCmdsUnix.getSysDisk. Disk space entries returned = " +
						diskInfo.size());
		return diskInfo;

	}

	// Returns the part of a disk row name after its first space, or the
	// whole name if it has none.
	private String mountPoint(String index) {

		String mntname = new String(index);
		int spaceat;
		spaceat = mntname.indexOf(" ");

		// For a row name "dev /usr" this yields "/usr", keeping everything after the first space.
		if (spaceat != -1)
			mntname = index.substring(spaceat + 1);

		return mntname;
	}
}
