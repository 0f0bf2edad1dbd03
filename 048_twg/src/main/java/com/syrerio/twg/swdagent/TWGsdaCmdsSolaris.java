package com.syrerio.twg.swdagent;

import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * Run OS commands and parse their output for a Solaris operating system.
 */
class TWGsdaCmdsSolaris extends TWGsdaCmdsUnix {

	/**
	 * Determine the major version of the OS
	 * 
	 * @return major os version
	 */
	int getMajorOSVer() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsSolaris.getMajorOSVer. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsSolaris.getMajorOSVer. " +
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
			TWGRas.entry(262144L, "TWGsdaCmdsSolaris.getMinorOSVer. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsSolaris.getMinorOSVer. " +
					minorVersion);

		return minorVersion;
	}

	/**
	 * Determine the OS revision number
	 * 
	 * @return revision os version
	 */
	String getOSRevision() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsSolaris.getOSRevision. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsSolaris.getOSRevision. " +
					revisionVer);

		return revisionVer;
	}

	/**
	 * Parse of OS version information
	 */
	private void parseVersion() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsSolaris.parseVersion. ");

		// Marked before parsing, so the parse runs at most once.
		versionParsed = true;

		// The version is taken from java property "os.version" (x.y);
		// the revision is always empty.
		String version = System.getProperty("os.version");
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGsdaCmdsSolaris.parseVersion. version property=" +
							version);

		// Needs at least two parts. For "5.10" major is 5 and minor is 10, and any further parts
		// are ignored.
		StringTokenizer s = new StringTokenizer(version, ".", false);

		String token = s.nextToken();

		try {
			majorVersion = Integer.parseInt(token);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsSolaris.parseVersion. MajorVer " +
								majorVersion);
		} catch (NumberFormatException nfx) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsSolaris.parseVersion. Major parse failed.." +
								token);
			// Non-numeric parts fall back to 0.
			majorVersion = 0;
		}

		token = s.nextToken();

		try {
			minorVersion = Integer.parseInt(token);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsSolaris.parseVersion. MinorVer " +
								minorVersion);
		} catch (NumberFormatException nfx) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsSolaris.parseVersion. Minor parse failed.." +
								token);
			minorVersion = 0;
		}

		// The revision is always empty here, so after a completed parse getOSRevision returns ""
		// rather than null.
		revisionVer = "";
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGsdaCmdsSolaris.parseVersion. Rev " + revisionVer);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsSolaris.parseVersion. ");

		return;
	}
}
