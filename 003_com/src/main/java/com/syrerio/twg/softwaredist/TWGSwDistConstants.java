package com.syrerio.twg.softwaredist;

/**
 * Constants of the software distribution: the configuration file in the data directory and the
 * states of a client of a distribution.
 */
public interface TWGSwDistConstants {
	/**
	 * The distribution preferences (BladeCenterTftpServer, BladeCenterTftpUpdatesPath) in the
	 * data directory.
	 */
	static final String CONFIG_PROPERTIES_V3 = "SwDistPrefsV3.properties";

	/** A client whose distribution runs. */
	static final int CLIENT_STARTED = 8193;

	/** A client whose distribution completed. */
	static final int CLIENT_COMPLETE = 8202;

	/** A client whose distribution failed. */
	static final int CLIENT_FAILED = 8204;
}
