package com.syrerio.twg.swdagent;

import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * Run OS commands and parse its output for an AIX operating system.
 */
class TWGsdaCmdsAIX extends TWGsdaCmdsUnix {

	/**
	 * Determine the major version of the OS
	 * 
	 * @return major os version
	 */
	int getMajorOSVer() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsAIX.getMajorOSVer. ");

		// The version is parsed on first use and shared by all three getters.
		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsAIX.getMajorOSVer. " +
					majorVersion);

		return majorVersion;
	}

	/**
	 * Determine the minor version of the OS
	 * 
	 * @return minor os version
	 */
	int getMinorOSVer() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsAIX.getMinorOSVer. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsAIX.getMinorOSVer. " +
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
			TWGRas.entry(262144L, "TWGsdaCmdsAIX.getOSRevision. ");

		if (!versionParsed) {
			parseVersion();
		}

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsAIX.getOSRevision. " +
					revisionVer);

		return revisionVer;
	}

	/**
	 * Determine the OS version numbers
	 */
	private void parseVersion() {

		if (TWGRas.isTraceSW_DIST)
			TWGRas.entry(262144L, "TWGsdaCmdsAIX.parseVersion. ");

		// Marked before parsing, so the parse is attempted at most once even if it throws.
		versionParsed = true;

		//-----------------------------------------------------------
		// The version is taken from java property "os.version".
		//
		// Example:
		// Property "os.version" is like x.y.z or x.y.
		//
		// major: x
		// minor: y
		// revision: always empty
		//
		//-----------------------------------------------------------

		String version = System.getProperty("os.version");
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L,
					"TWGsdaCmdsAIX.parseVersion. version property=" + version);

		// os.version must be non-null and have at least two dot-separated parts, or nextToken
		// throws NoSuchElementException. For "5.3" major is 5 and minor is 3. Any third part is
		// ignored.
		StringTokenizer s = new StringTokenizer(version, ".", false);

		String token = s.nextToken();

		try {
			majorVersion = Integer.parseInt(token);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsAIX.parseVersion. MajorVer " + majorVersion);
		} catch (NumberFormatException nfx) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsAIX.parseVersion. Major parse failed.." +
								token);
			// A non-numeric part falls back to 0 rather than failing the parse.
			majorVersion = 0;
		}

		token = s.nextToken();

		try {
			minorVersion = Integer.parseInt(token);
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsAIX.parseVersion. MinorVer " +
								minorVersion);
		} catch (NumberFormatException nfx) {
			if (TWGRas.isTraceSW_DIST)
				TWGRas.debug(262144L,
						"TWGsdaCmdsAIX.parseVersion. Minor parse failed.." +
								token);
			minorVersion = 0;
		}

		revisionVer = "";
		if (TWGRas.isTraceSW_DIST)
			TWGRas.debug(262144L, "TWGsdaCmdsAIX.parseVersion. Rev " +
					revisionVer);

		if (TWGRas.isTraceSW_DIST)
			TWGRas.exit(262144L, "TWGsdaCmdsAIX.parseVersion. ");

		return;
	}
}
