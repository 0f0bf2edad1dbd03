package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ArrayList;

/**
 * One update package of a bill of materials (IBMUpdateBOM): its schema version, update type
 * (5 management module, 6 blade, 7 pass-through modules), whether its payload is unpacked into
 * several files, the payload, those files, and the items it applies to.
 */
public class IBMPkgTreeNode {
	String		ibmSchemaVersion		= "";
	int			updateType				= 0;
	int			unpack					= 0;
	String		payload					= null;
	ArrayList	relativePathAndName		= new ArrayList();
	ArrayList	applicables				= new ArrayList();

	public String getIbmSchemaVersion() {
		return ibmSchemaVersion;
	}

	public int getUpdateType() {
		return updateType;
	}

	/**
	 * @return 1 when the payload is unpacked into the files of getRelativePathAndName
	 */
	public int getUnpack() {
		return unpack;
	}

	public String getPayload() {
		return payload;
	}

	/**
	 * @return the file names (String) of an unpacked payload
	 */
	public ArrayList getRelativePathAndName() {
		return relativePathAndName;
	}

	/**
	 * @return the items (ApplicablesInfo) the package applies to
	 */
	public ArrayList getApplicables() {
		return applicables;
	}
}
