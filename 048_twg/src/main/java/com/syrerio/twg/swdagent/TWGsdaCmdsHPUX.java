package com.syrerio.twg.swdagent;

import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * Run OS commands and parse its output for an HP-UX operating system.
 */
class TWGsdaCmdsHPUX extends TWGsdaCmdsUnix {

	/**
	 * Determine the major version of the OS
	 * 
	 * @return major os version
	 */
	int getMajorOSVer() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsHPUX.getMajorOSVer. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsHPUX.getMajorOSVer. " +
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
			TWGRas.entry(262144L, "TWGsdaCmdsHPUX.getMinorOSVer. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsHPUX.getMinorOSVer. " +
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
			TWGRas.entry(262144L, "TWGsdaCmdsHPUX.getOSRevision. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsHPUX.getOSRevision. " +
					revisionVer);

		return revisionVer;
	}

	/**
	 * Parse of OS version information
	 */
	private void parseVersion() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsHPUX.parseVersion. ");

		// Marked before parsing, so a parse that throws is not retried on later calls.
		versionParsed = true;

		//-----------------------------------------------------------
		// The version is taken from java property "os.version".
		//
		// Example:
		// Property "os.version" is like B.x.y.z or B.x.y.
		//
		// major: x
		// minor: y
		// revision: B
		//
		//-----------------------------------------------------------
		String version = System.getProperty("os.version");
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGsdaCmdsHPUX.parseVersion. version property=" + version);

		// Needs at least three dot-separated parts, or nextToken throws NoSuchElementException.
		// For "B.11.23" the revision is "B", major is 11 and minor is 23.
		StringTokenizer s = new StringTokenizer(version, ".", false);

		// The leading part is kept as text and is never parsed as a number.
		revisionVer = s.nextToken();
		String token = s.nextToken();

		try {
			majorVersion = Integer.parseInt(token);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsHPUX.parseVersion. MajorVer " + majorVersion);
		} catch (NumberFormatException nfx) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsHPUX.parseVersion. Major parse failed.." +
								token);
			// A non-numeric part becomes 0, and the other fields keep their parsed values.
			majorVersion = 0;
		}

		token = s.nextToken();

		try {
			minorVersion = Integer.parseInt(token);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsHPUX.parseVersion. MinorVer " +
								minorVersion);
		} catch (NumberFormatException nfx) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsHPUX.parseVersion. Minor parse failed.." +
								token);
			minorVersion = 0;
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGsdaCmdsHPUX.parseVersion. Rev " +
					revisionVer);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsHPUX.parseVersion. ");

		return;
	}
}
