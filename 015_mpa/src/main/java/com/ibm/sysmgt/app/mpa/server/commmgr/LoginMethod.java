package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPCDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.RS485DetailRequest;
import com.ibm.util.debug.ASMLog;

import java.io.PrintStream;

/**
 * <code>LoginMethod</code> is an in memory object containing data and methods
 * to reflect information used to access the storage server such as username,
 * password, and connection types. There may be an IPC type, an IP type, and
 * an RS485 type.
 * 
 * @fvt
 */
public class LoginMethod {
	// locked while in use
	protected boolean locked = false;

	// signature of current connect data
	protected long moid = 0L;

	// The version when last updated. It is initialized with 1.
	protected byte version = 1;

	// these will usually correspond to the
	// management hardware record
	protected String userID = null;

	protected String password = null;

	// represents connection information for network adapter, etc.
	protected ConnectionDetailRequest[] commRequests = null;

        /* whether the default is enabled */
        protected boolean defaultEnabled = true;

	// access time
	private long lastAccessed = 0L;

	// expiration time
	private static final long TIMEOUT = 100000L;

	/**
	 * Create a <code>LoginMethod</code> instance for the management hardware
	 * record
	 * 
	 * @param moid
	 *            -
	 * @param userID
	 *            -
	 * @param password
	 *            -
	 * @param commRequests
	 *            -
	 * @fvt
	 */
	public LoginMethod(long moid, String userID, String password, ConnectionDetailRequest[] commRequests) {
		// The caller's array and strings are stored as given, not copied. Later changes to the
		// caller's array show up in this instance too.
		this.moid = moid;
		this.userID = userID;
		this.password = password;
		this.commRequests = commRequests;
		String logPrefix = new StringBuffer().append("SRV - STRG -- ").append(moid).append(" LoginMethod<const>").toString();
		if (this.commRequests != null) {
			ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" NUM of REQs = ").append(this.commRequests.length).toString());

		}
	}

	/**
	 * Create a <code>LoginMethod</code> instance for the management hardware
	 * record
	 * 
	 * @param moid
	 *            -
	 * @param commRequests
	 *            -
	 * @fvt
	 */
	public LoginMethod(long moid, ConnectionDetailRequest[] commRequests) {
		// This constructor leaves userID and password null. Only the signature and the connection
		// details are set.
		this.moid = moid;
		this.commRequests = commRequests;
		String logPrefix = new StringBuffer().append("SRV - STRG -- ").append(moid).append(" LoginMethod<const>").toString();
		if (this.commRequests != null) {
			ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" NUM of REQs = ").append(this.commRequests.length).toString());

		}
	}

	/**
	 * construct from management hardware object
	 * 
	 * @param mgtHw
	 */
	public LoginMethod(ManagementHardware mgtHw) {
		// The record must have a non-null IP address because it is compared with equals below.
		// Details are ordered IPC, IP, then RS485. getRequestIndex returns the first match, so
		// this order decides which entry is found when two share a method and index.
		moid = mgtHw.getMoid();
		String logPrefix = new StringBuffer().append("SRV - STRG -- ").append(moid).append(" LoginMethod<const> using mgtHw record").toString();
		ASMLog.info.println(new StringBuffer().append(logPrefix).append(" entered. ").toString());

		moid = mgtHw.getMoid();
		userID = mgtHw.getUserID();
		password = mgtHw.getPassword();
		String ipAddress = mgtHw.getIPAddress();

		IPDetailRequest ipReq = null;
		if (!ipAddress.equals("0.0.0.0")) {
			// create ip request only if we have a valid address
			ipReq = new IPDetailRequest(ipAddress);
		}

		byte[] uuid = mgtHw.getChassisUUID();
		IPCDetailRequest ipcReq = null;
		// An IPC request is built whenever a chassis UUID is present. The UUID bytes themselves
		// are not passed to it.
		if (uuid != null) {
			ipcReq = new IPCDetailRequest();
		}

		RS485DetailRequest rs485Req = new RS485DetailRequest();
		byte hwFamily = mgtHw.getHwFamily();

		// Family 1 gets mode 1, which updateLMSTargetName logs as NAME mode. Every other family
		// gets mode 0.
		if (hwFamily == 1) {
			rs485Req.setMode((byte) 1);
		}
		else {
			rs485Req.setMode((byte) 0);
		}

		// Properly maintain all comm details based on information we have.
		if (rs485Req == null) {
			if ((ipcReq != null) && (ipReq != null)) {
				commRequests = new ConnectionDetailRequest[2];
				commRequests[0] = ipcReq;
				commRequests[1] = ipReq;
			} else if ((ipcReq == null) && (ipReq != null)) {
				commRequests = new ConnectionDetailRequest[1];
				commRequests[0] = ipReq;
			} else if ((ipcReq != null) && (ipReq == null)) {
				commRequests = new ConnectionDetailRequest[1];
				commRequests[0] = ipcReq;
			} else {
				ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" No comm details constructed").toString());
			}
		} else {
			// With all three present the array is [IPC, IP, RS485]. With only RS485 it holds a
			// single entry.
			if ((ipcReq != null) && (ipReq != null)) {
				commRequests = new ConnectionDetailRequest[3];
				commRequests[0] = ipcReq;
				commRequests[1] = ipReq;
				commRequests[2] = rs485Req;
			} else if ((ipcReq == null) && (ipReq != null)) {
				commRequests = new ConnectionDetailRequest[2];
				commRequests[0] = ipReq;
				commRequests[1] = rs485Req;
			} else if ((ipcReq != null) && (ipReq == null)) {
				commRequests = new ConnectionDetailRequest[2];
				commRequests[0] = ipcReq;
				commRequests[1] = rs485Req;
			} else {
				commRequests = new ConnectionDetailRequest[1];
				commRequests[0] = rs485Req;
			}
		}

		ASMLog.verbose.println(new StringBuffer().append(logPrefix).append(" NUM of REQs = ").append(commRequests.length).toString());

	}

	/**
	 * Get the signature for which this was loaded.
	 * 
	 * @return moid
	 * @fvt
	 */
	public long getMoid() {
		return moid;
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
	 * get user id
	 * 
	 * @return userID
	 * @fvt
	 */
	public String getUserID() {
		return userID;
	}

	/**
	 * set user id
	 * 
	 * @param userID -
	 * @fvt
	 */
	public void setUserID(String userID) {
		this.userID = userID;
	}

	/**
	 * get password
	 * 
	 * @return password
	 * @fvt
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * set password
	 * 
	 * @param password -
	 * @fvt
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Get list of comm requests associated with this management hardware
	 * record.
	 * 
	 * @return array of <code>ConnectionDetailRequest</code>s
	 * @fvt
	 */
	public ConnectionDetailRequest[] getRequests() {
		// A null array is logged and returned as null. Otherwise the live array is returned, not a
		// copy, so a caller writing into it changes this object.
		if (commRequests == null) {
			ASMLog.error.println("SRV - STRG -- LoginMethod.get(): NULL comm requests");
			return null;
		} else {
			synchronized (this) {
				return commRequests;
			}
		}
	}

	/**
	 * Save the <code>ConnectionDetailRequest</code>s
	 * 
	 * @param requests -
	 * @fvt
	 */
	public void setRequests(ConnectionDetailRequest[] requests) {
		commRequests = requests;
	}

	/**
	 * Get the <code>ConnectionDetailRequest</code> for a specific type of hardware
	 * and method
	 * 
	 * @param hwType
	 *            -
	 * @param commMethod
	 *            -
	 * @param hwIndex
	 *            -
	 * @return request
	 * @fvt
	 */
	public ConnectionDetailRequest getRequest(byte hwType, byte commMethod, byte hwIndex) {

		// commRequests must be non-null here.
		synchronized (this) {

			int index = getRequestIndex(commMethod, hwIndex);

			if (index == -1) {
				return null;
			} else {
				return commRequests[index];
			}

		}
	}

	/**
	 * Get the <code>ConnectionDetailRequest</code> for a specific hardware method
	 * and index.
	 * 
	 * @param commMethod
	 *            -
	 * @param hwIndex
	 *            -
	 * @return request
	 * @fvt
	 */
	public ConnectionDetailRequest getRequest(byte commMethod, byte hwIndex) {

		synchronized (this) {
			int index = getRequestIndex(commMethod, hwIndex);

			if (index == -1) {
				return null;
			} else {
				return commRequests[index];
			}

		}

	}

	/**
	 * Save the specified <code>ConnectionDetailRequest</code>. If it already exists
	 * for the method and index, then update it, if it does not exist, then add
	 * it
	 * 
	 * @param request
	 *            -
	 * @fvt
	 */
	public boolean updateRequest(ConnectionDetailRequest request) {
		// request must be non-null, since its method and index are read before any lookup.
		byte mgt = request.getMethod();
		byte mgtIndex = request.getHwIndex();

		// An entry with the same method and index is replaced in place and keeps its position.
		// Otherwise the request is appended. Both paths return true.
		synchronized (this) {
			int index = getRequestIndex(mgt, mgtIndex);
			if (index == -1) {
				return addRequest(request);
			} else {
				commRequests[index] = request;
				return true;
			}
		}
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
		// Zero means the entry was never accessed or was already reported expired. It stays
		// expired until setAccessTime is called again.
		if (lastAccessed == 0) {
			return true;
		}
		long delta = System.currentTimeMillis() - lastAccessed;
		// TIMEOUT is 100000 ms, which is 100 seconds. A delta of exactly 100000 still counts as
		// not expired.
		if (delta > TIMEOUT) {
			lastAccessed = 0; // indicate that it is expired for all requests
			return true;
		} else {
			return false;
		}
	}

        /**
         * set whether the default is enabled
         *
         * @param aValue
         * @fvt
         */
        public void setDefaultEnabled(boolean aValue)
        {
            defaultEnabled = aValue;
        }

        /**
         * return whether the default is enabled
         *
	 * @return boolean
         * @fvt
         */
        public boolean getDefaultEnabled()
        {
            return defaultEnabled;
        }

	/**
	 * lock the mgt hw
	 * 
	 * @fvt
	 */
	public void lock() {
		String buff = "SRV - STRG -- " + moid + " LoginMethod.lock().";
		ASMLog.verbose.println(buff);

		// This only sets a flag. Calling lock() again does not wait, and nothing here stops other
		// threads from using the object.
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
	 * Returns the index of this <code>ConnectionDetailRequest</code> if it exists.
	 * 
	 * @param hwType
	 *            -
	 * @param commMethod
	 *            -
	 * @param hwIndex
	 *            -
	 * @return an <code>int</code> indicating index, or <code>-1</code> if not
	 *         found.
	 * @fvt
	 */
	protected int getRequestIndex(byte hwType, byte commMethod, byte hwIndex) {
		// Returns the first entry whose method and index both match. hwType appears only in the
		// log message.
		for (int i = 0; i < commRequests.length; i++) {
			if ((commMethod == commRequests[i].getMethod()) && (hwIndex == commRequests[i].getHwIndex())) {
				return i;
			}
		}

		ASMLog.error.println(new StringBuffer().append("SRV - STRG -- LoginMethod.getRequestForHwMethod(): No request available for hw = ").append(hwType).append(", method = ").append(commMethod).append(", index = ").append(hwIndex).toString());

		return -1;
	}

	/**
	 * Returns the index of this <code>ConnectionDetailRequest</code> if it exists.
	 * The hardware type is ignored.
	 * 
	 * @param commMethod
	 *            -
	 * @param hwIndex
	 *            -
	 * @return an <code>int</code> indicating index, or <code>-1</code> if not
	 *         found.
	 */
	protected int getRequestIndex(byte commMethod, byte hwIndex) {
		for (int i = 0; i < commRequests.length; i++) {
			if ((commMethod == commRequests[i].getMethod()) && (hwIndex == commRequests[i].getHwIndex())) {
				return i;
			}
		}

		ASMLog.error.println(new StringBuffer().append("SRV - STRG -- LoginMethod.getRequestForHwMethod(): No request available for method = ").append(commMethod).append(", index = ").append(hwIndex).toString());

		return -1;
	}

	/**
	 * append a request to the array
	 * 
	 * @param request
	 * @return true
	 */
	protected boolean addRequest(ConnectionDetailRequest request) {
		// Each call grows the array by one, so two entries become three with the new request at
		// index 2. Anyone holding the old array does not see the addition.
		synchronized (this) {
			int numReqs = commRequests.length;
			ConnectionDetailRequest[] tempArray = new ConnectionDetailRequest[numReqs];
			System.arraycopy(commRequests, 0, tempArray, 0, numReqs);
			commRequests = new ConnectionDetailRequest[numReqs + 1];
			System.arraycopy(tempArray, 0, commRequests, 0, numReqs);
			commRequests[numReqs] = request;
		}
		return true;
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
	 * print to the output stream
	 * 
	 * @param out -
	 * @fvt
	 */
	public void printOn(PrintStream out) {
		out.println(new StringBuffer().append("moid = ").append(moid).toString());
		out.println(new StringBuffer().append("version =").append(version).toString());
		out.println(new StringBuffer().append("userid =").append(userID).toString());
		// The password is masked. A null password prints as "null", so a missing password can
		// still be told apart from a set one.
		out.println(new StringBuffer().append("password = ").append(password == null ? null : "********").toString());
		out.println(new StringBuffer().append("Locked = ").append(isLocked()).toString());
		out.println(new StringBuffer().append("last access = ").append(lastAccessed).toString());
		out.println(new StringBuffer().append("Default Enabled = ").append(getDefaultEnabled()).toString());
		if (null != commRequests) {
			for (int i = 0; i < commRequests.length; i++) {
				out.println(new StringBuffer().append("Request ").append(i).append(":").toString());
				commRequests[i].printOn(out);
			}
		} else {
			out.println("Requests are NULL.");
		}
		out.println();
	}

}
