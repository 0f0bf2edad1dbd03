package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.RS485DetailRequest;
import com.ibm.util.debug.ASMLog;

import java.io.PrintStream;

/**
 * <code>ManagementHardware</code> is a class to describe in memory data
 * available for a target system such as username, password, and address.
 * 
 * @fvt
 */
public class ManagementHardware {
	// locked while in use
	protected boolean locked = false;

	// signature of current connect data
	protected long moid = 0L;

	// The version when last updated. It is initialized with 1.
	protected byte version = 1;

	// user ID and password, these may be null
	protected String userID = null;

	protected String password = null;

	// ---- VPD information ----
	// IP address
	protected String ipAddress = "0.0.0.0";

	// Hostname
	protected String hostname = null;

	// Text identifier
	protected String textID = null;

	// Chassis/Machine UUID
	protected byte[] chassisUUID = null;

	// hawkbox type
	protected byte hawkBoxType = 0;

	// hardware family
	protected byte hwFamily = 0;

	// hardware subtype
	protected byte hwSubtype = 0;

	// snmp contact
	protected String snmpContact = null;

	// snmp location
	protected String snmpLocation = null;

	// asset tag
	protected String assetTag = null;

	// current connection status
	protected byte connectStatus = -1;

	// show comprehensive events
	protected boolean comprehensiveEvents = false;

	// prompt for access
	protected boolean promptForAccess = false;

	// Supports dump capability
	protected boolean bDumpSupported = false;

	// access time
	private long lastAccessed = 0L;

	// expiration time
	private static final long TIMEOUT = 100000L;

	// default credentials used when prompting for access
	protected static final String DEFAULT_USERID = "USERID";

	protected static final String DEFAULT_PASSWORD = "PASSW0RD";

	/**
	 * Create a <code>ManagementHardware</code> instance.
	 * 
	 * @param moid -
	 * @fvt 
	 */
	public ManagementHardware(long moid) {
		this.moid = moid;
	}

	/**
	 * set the moid for this instance
	 * 
	 * @param moid -
	 * @fvt 
	 */
	public void setMoid(long moid) {
		this.moid = moid;
	}

	/**
	 * get moid
	 * 
	 * @return moid
	 * @fvt 
	 */
	public long getMoid() {
		return moid;
	}

	/**
	 * set userID
	 * 
	 * @param aValue -
	 * @fvt 
	 */
	public void setUserID(String aValue) {
		userID = aValue;
	}

	/**
	 * get userID
	 * 
	 * @return userID
	 * @fvt 
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * set password
	 * 
	 * @param aValue -
	 * @fvt 
	 */
	public void setPassword(String aValue) {
		password = aValue;
	}

	/*
	 * get password
	 * 
	 * @return password
	 * @fvt 
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param _textID -
	 * @fvt 
	 */
	public void setTextID(String _textID) {
		setTextID(_textID, true);
	}

	/**
	 * @param _textID -
	 * @param bUpdate - 
	 * @fvt 
	 */
	public void setTextID(String _textID, boolean bUpdate) {
		String buff = new StringBuffer().append("SRV - STRG -- ").append(moid).append(" ManagementHardware.setTextID()").toString();

		// A null text ID is ignored and the current value is kept. Setting the same text again
		// triggers no LMS update, and with bUpdate false a new value is only stored locally.
		if (_textID == null) {
			return;
		}

		// Only store if it's different
		if (!_textID.equals(textID)) {
			textID = _textID;

			// if requested, also update the target name in the LMS
			if (bUpdate) {
				ASMLog.verbose.println(new StringBuffer().append(buff).append(" Calling method to update target name").toString());
				updateLMSTargetName(textID);
			}
		}
	}

	/**
	 * @return textID
	 * @fvt 
	 */
	public String getTextID() {
		return textID;
	}

	/**
	 * set chassis uuid
	 * 
	 * @param chassisUUID -
	 * @fvt 
	 */
	public void setChassisUUID(byte[] chassisUUID) {

		// Only need to get the first 16 bytes
		int length = 0;
		// chassisUUID must be non-null. At most the first 16 bytes are kept, so a 20-byte array is
		// stored as 16 bytes and an 8-byte array as all 8. The stored array is a fresh copy, so
		// later changes to the argument do not reach this record.
		if (chassisUUID.length > 16) {
			length = 16;
		} else {
			length = chassisUUID.length;
		}

		this.chassisUUID = new byte[length];

		System.arraycopy(chassisUUID, 0, this.chassisUUID, 0, length);

	}

	/**
	 * get chassis uuid
	 * 
	 * @return chassisUUID
	 * @fvt 
	 */
	public byte[] getChassisUUID() {
		// Returns the stored array itself. It stays null until setChassisUUID is called, and
		// LoginMethod builds an IPC request only when it is non-null.
		return chassisUUID;
	}

	/**
	 * set hawkBox type
	 * 
	 * @param hawkBoxType -
	 * @fvt 
	 */
	public void setHawkBoxType(byte hawkBoxType) {
		this.hawkBoxType = hawkBoxType;
	}

	/**
	 * get hawkBox type
	 * 
	 * @return hawkBoxType
	 * @fvt 
	 */
	public byte getHawkBoxType() {
		return hawkBoxType;
	}

	/**
	 * set hw family
	 * 
	 * @param hwFamily -
	 * @fvt 
	 */
	public void setHwFamily(byte hwFamily) {
		this.hwFamily = hwFamily;
	}

	/**
	 * get hw family
	 * 
	 * @return hwFamily
	 * @fvt 
	 */
	public byte getHwFamily() {
		return hwFamily;
	}

	/**
	 * set hw subtype
	 * 
	 * @param hwSubtype
	 * @fvt 
	 */
	public void setHwSubtype(byte hwSubtype) {
		this.hwSubtype = hwSubtype;
	}

	/**
	 * get hardware subtype
	 * 
	 * @return hwSubtype
	 * @fvt 
	 */
	public byte getHwSubtype() {
		return hwSubtype;
	}

	/**
	 * set ip address
	 * 
	 * @param ipAddress -
	 * @fvt 
	 */
	public void setIPAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * get ip address
	 * 
	 * @return ipAddress
	 * @fvt 
	 */
	public String getIPAddress() {
		return ipAddress;
	}

	/**
	 * set hostname
	 * 
	 * @param hostname -
	 * @fvt 
	 */
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	/**
	 * get hostname
	 * 
	 * @return hostname
	 * @fvt 
	 */
	public String getHostname() {
		return hostname;
	}

	/**
	 * set snmp contact
	 * 
	 * @param snmpContact -
	 * @fvt 
	 */
	public void setSNMPContact(String snmpContact) {
		this.snmpContact = snmpContact;
	}

	/**
	 * get snmp contact
	 * 
	 * @return snmpContact
	 * @fvt 
	 */
	public String getSNMPContact() {
		return snmpContact;
	}

	/**
	 * set snmp location
	 * 
	 * @param snmpLocation -
	 * @fvt 
	 */
	public void setSNMPLocation(String snmpLocation) {
		this.snmpLocation = snmpLocation;
	}

	/**
	 * get snmp location
	 * 
	 * @return snmpLocation
	 * @fvt 
	 */
	public String getSNMPLocation() {
		return snmpLocation;
	}

	/**
	 * set asset tag
	 * 
	 * @param assetTag -
	 * @fvt 
	 */
	public void setAssetTag(String assetTag) {
		this.assetTag = assetTag;
	}

	/**
	 * get asset tag
	 * 
	 * @return assetTag
	 * @fvt 
	 */
	public String getAssetTag() {
		return assetTag;
	}

	/**
	 * set connection status
	 * 
	 * @param connectStatus -
	 * @fvt 
	 */
	public void setConnectStatus(byte connectStatus) {
		this.connectStatus = connectStatus;
	}

	/**
	 * get connect status
	 * 
	 * @return connectStatus
	 * @fvt 
	 */
	public byte getConnectStatus() {
		return connectStatus;
	}

	/**
	 * @param compEvents -
	 * @fvt 
	 */
	public void setComprehensiveEvents(boolean compEvents) {
		comprehensiveEvents = compEvents;
	}

	/**
	 * get comprehensive events
	 * 
	 * @return comprehensiveEvents
	 * @fvt 
	 */
	public boolean getComprehensiveEvents() {
		return comprehensiveEvents;
	}

	/**
	 * set prompt for access
	 * 
	 * @param promptForAccess -
	 * @fvt 
	 */
	public void setPromptForAccess(boolean promptForAccess) {
		String buff = "SRV -- ManagementHardware.promptForAccess()";
		this.promptForAccess = promptForAccess;
		// set the prompt with default userID and password
		if (true == this.promptForAccess) {
			// Defaults are applied only when both values are null. If either was already set, both
			// keep their values. Turning the prompt off later does not clear the defaults.
			if ((null == userID) && (null == password)) {
				ASMLog.verbose.println(new StringBuffer().append(buff).append(" Setting userID and password to default values").toString());

				userID = DEFAULT_USERID;
				password = DEFAULT_PASSWORD;
			}
		}
	}

	/**
	 * get prompt for access
	 * 
	 * @return promptForAccess
	 * @fvt 
	 */
	public boolean getPromptForAccess() {
		return promptForAccess;
	}

	/**
	 * @param _bDumpSupported -
	 * @fvt 
	 */
	public void setDumpSupported(boolean _bDumpSupported) {
		bDumpSupported = _bDumpSupported;
	}

	/**
	 * get dump supported
	 * 
	 * @return - boolean
	 * @fvt 
	 */
	public boolean getDumpSupported() {
		return bDumpSupported;
	}

	/**
	 * set access time
	 * 
	 * @fvt 
	 */
	public void setAccessTime() {
		lastAccessed = System.currentTimeMillis();
	}

	/**
	 * Returns boolean if it is expired
	 * 
	 * @return <code>boolean</code> if expired
	 * @fvt 
	 */
	public boolean isExpired() {
		// Zero means never accessed or already reported expired. The record stays expired until
		// setAccessTime is called.
		if (lastAccessed == 0) {
			return true;
		}
		long delta = System.currentTimeMillis() - lastAccessed;
		// TIMEOUT is 100000 ms, which is 100 seconds. A delta of exactly 100000 is not expired.
		if (delta > TIMEOUT) {
			lastAccessed = 0; // indicate that it is expired for all requests
			return true;
		} else {
			return false;
		}
	}

	/**
	 * lock
	 * 
	 * @fvt 
	 */
	public void lock() {
		String buff = "SRV - STRG -- " + moid + " ManagementHardware.lock().";
		ASMLog.verbose.println(buff);

		// This only sets a flag. lock() does not wait if the record is already locked.
		locked = true;
	}

	/**
	 * unlock
	 * 
	 * @fvt 
	 */
	public void unlock() {
		locked = false;
	}

	/**
	 * check locked or unlocked
	 * 
	 * @return boolean
	 * @fvt 
	 */
	public boolean isLocked() {
		return locked;
	}

	// --------------------------- Local methods --------------------

	/**
	 * Updates the LMS with the provided target name.
	 * 
	 * @param _textID
	 *            -
	 * @fvt 
	 */
	public void updateLMSTargetName(String _textID) {
		String buff = new StringBuffer().append("SRV - STRG -- ").append(moid).append(" ManagementHardware.updateLMSTargetName()").toString();
		ASMLog.info.println(buff + " entered.");

		ConnectionRequest request = null;
		StorageManager sm = StorageManager.getInstance();

		try {
			// Storage failures raise MPAStorageException. It is logged and not rethrown, so
			// setTextID completes even when the LMS update fails.
			request = sm.getSavedRequest(moid);
			ConnectionDetailRequest[] details = request.getDetails();
			// make sure details are not null
			if (null == details) {
				ASMLog.error.println(buff + " found null detail requests");
				return;
			}

			int rs485Index = -1;

			// Check through the requests to see if RS485 (method 4) exists
			for (int i = 0; i < details.length; i++) {
				// Only the first entry with method 4 is updated, and the cast below relies on
				// method 4 being an RS485DetailRequest.
				if (details[i].getMethod() == 4) {
					rs485Index = i;
					break;
				}
			}

			if (rs485Index != -1) {
				// If it exists, update the target name in the LMS
				ASMLog.verbose.println(buff + " Updating target name in LMS to " + _textID);

				ASMLog.verbose.println(buff + " Index in record = " + rs485Index);

				RS485DetailRequest req = (RS485DetailRequest) details[rs485Index];
				req.setTargetName(_textID);

				// if there is no chassis uuid, go to NAME mode so the
				// target name identifies the target
				if (chassisUUID == null) {
					// When a UUID is present the existing mode is left unchanged.
					req.setMode((byte) 1);
					ASMLog.verbose.println(buff + " Changed mode to NAME. Text ID = " + _textID);
				}
				// The saved request is persisted only when an RS485 entry was changed. Otherwise
				// storage is not written.
				sm.persistComm(request);
			} else {
				// There was no RS485 adapter, log it
				ASMLog.verbose.println(buff + " no RS485DetailRequest found. ");
			}
		} catch (MPAStorageException mse) {
			ASMLog.error.println(buff + " Failed to update target name due to MPAStorageException");
			mse.printStackTrace(ASMLog.error);
		}
	}

	/**
	 * set version
	 * 
	 * @param version -
	 * @fvt 
	 */
	public void setVersion(byte version) {
		this.version = version;
	}

	/**
	 * get version
	 * 
	 * @return version
	 * @fvt 
	 */
	public byte getVersion() {
		return version;
	}

	/**
	 * print to the stream
	 * 
	 * @param out -
	 * @fvt 
	 */
	public void printOn(PrintStream out) {
		out.println("moid         = " + moid);
		out.println("version      = " + getVersion());
		out.println("Locked       = " + isLocked());
		out.println("userid       = " + getUserID());
		// The password is masked. A null password prints as "null", so a missing one stays
		// visible.
		out.println("password     = " + (getPassword() == null ? null : "********"));
		out.println("ipAddress    = " + getIPAddress());
		out.println("hostname     = " + getHostname());
		out.println("hwFamily     = " + getHwFamily());
		out.println("hwSubtype    = " + getHwSubtype());
		out.println("Text id      = " + getTextID());
		out.println("Comp events  = " + getComprehensiveEvents());
		out.println("Prompt       = " + getPromptForAccess());
	}

}
