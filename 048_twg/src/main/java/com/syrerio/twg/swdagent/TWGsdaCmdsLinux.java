package com.syrerio.twg.swdagent;

import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * Run OS commands and parse output for a Linux operating system.
 */
class TWGsdaCmdsLinux extends TWGsdaCmdsUnix {

	/**
	 * Determine the major version of the OS
	 * 
	 * @return major os version
	 */
	int getMajorOSVer() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsLinux.getMajorOSVer. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsLinux.getMajorOSVer. " +
					majorVersion);

		return majorVersion;
	}

	/**
	 * Determine the min OS version
	 * 
	 * @return minor os version
	 */
	int getMinorOSVer() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsLinux.getMinorOSVer. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsLinux.getMinorOSVer. " +
					minorVersion);

		return minorVersion;
	}

	/**
	 * Determine the OS revision level
	 * 
	 * @return revision os version
	 */
	String getOSRevision() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsLinux.getOSRevision. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsLinux.getOSRevision. " +
					revisionVer);

		return revisionVer;
	}

	/**
	 * Parse of OS version information
	 */
	private void parseVersion() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsLinux.parseVersion. ");

		// Marked before parsing, so a parse that throws is not retried.
		versionParsed = true;

		// The version is taken from java property "os.version".
		//
		// Example:
		// Property "os.version" is like x.y.z.
		//
		// major: x
		// minor: y
		// revision: z

		String version = System.getProperty("os.version");
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGsdaCmdsLinux.parseVersion. version property=" + version);

		// Only '.' splits, so "2.6.18-8.el5" gives the parts 2, 6, "18-8" and "el5". That makes
		// major 2, minor 6 and revision "18-8".
		StringTokenizer s = new StringTokenizer(version, ".", false);

		String token = s.nextToken();

		try {
			majorVersion = Integer.parseInt(token);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsLinux.parseVersion. MajorVer " +
								majorVersion);
		} catch (NumberFormatException nfx) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsLinux.parseVersion. Major parse failed.." +
								token);
			// Only a wholly numeric part parses, so a part like "3rc" gives 0.
			majorVersion = 0;
		}

		token = s.nextToken();

		try {
			minorVersion = Integer.parseInt(token);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsLinux.parseVersion. MinorVer " +
								minorVersion);
		} catch (NumberFormatException nfx) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsLinux.parseVersion. Minor parse failed.." +
								token);
			minorVersion = 0;
		}
		// A third part is required here. A two-part version such as "4.1" makes nextToken throw
		// NoSuchElementException.
		revisionVer = s.nextToken();

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGsdaCmdsLinux.parseVersion. Rev " +
					revisionVer);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsLinux.parseVersion. ");

		return;
	}
}
