package com.ibm.director.updates.systemxandbc.cimtosdd;

/**
 * The values of the update metadata's value maps, by their codes.
 */
public class CIMToSDDConstants
{
	/**
	 * The file transfer protocols of an update's repositoryProtocol codes, as the switch library
	 * names them: code 1 is TFTP, 2 FTP.
	 */
	public static final String[] transferProtocolValues = { "other", "tftp", "ftp", "http", "https" };

	/**
	 * The restart types of a completion action: 2 restarts the system, 3 the resource itself.
	 */
	public static final String[] restartTypeValues = { "None", "Other", "Reboot", "Restart" };
}
