/*
 * Holds one managed object's three ASF keys and its IP address, and converts them to and from a
 * fixed 76-byte record made of a 4-byte record ID followed by three 24-byte key blocks.
 * setDataRecordBuffer parses a stored buffer and then looks up the managed object to fill in the
 * IP address. getDataRecordBuffer builds the same layout back from the fields. decryptKeys
 * replaces the 24-byte keys with 20-byte decrypted ones in place, so it has to come after any call
 * to getDataRecordBuffer.
 */
package com.ibm.sysmgt.asf;

import com.ibm.util.StringHelper;
import com.ibm.util.security.TripleDES;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.log.TWGRas;

/**
 * Persisted ASF secure key record for a managed object.
 * 
 */
public class ASF2DataRecord implements ASFDataRecord {
    
    // Constants
    private static final long RECORD_ID = 65281L;
    /**
     * Record size is 4 bytes of record ID plus three 24-byte keys: 4 + 3 * 24 = 76.
     */
    private static final int  RECORD_LEN = 76;

    // Members
    protected long   moid    = 0;
    protected String ip      = null;
	/**
	 * Holds 24-byte encrypted values after parsing or construction, and 20-byte values once
	 * decryptKeys has run.
	 */
	protected byte[] Ka      = null;
	protected byte[] Ko  	 = null;
	protected byte[] Kg      = null;

	public ASF2DataRecord() {
		super();
	}
	
    /**
     * @param _moid
     * @param _Ka
     * @param _Ko
     * @param _Kg
     */
    public ASF2DataRecord(long _moid, byte[] _Ka, byte[] _Ko, byte[] _Kg) {
        // The arrays are stored by reference without a length check, and ip stays null until setIp
        // or setDataRecordBuffer supplies it.
        moid = _moid;
        Ka = _Ka;
        Ko = _Ko;
        Kg = _Kg;
    }
	
    /**
     * moid is assigned before any check, so it changes even when the buffer is rejected; a null,
     * short or wrongly tagged buffer leaves the keys untouched.
     */
    public void setDataRecordBuffer(byte[] buf, long _moid) {
        
        TWGRas.debug(8796093022208L, "ASF2DataRecord.setDataRecordBuffer() "+StringHelper.fromByteArray(buf));

        // Set MOID
        moid = _moid;
        
        // Check Record Length
        if (buf == null || buf.length < RECORD_LEN) {
            TWGRas.error(8796093022208L,"ASF2DataRecord.setDataRecordBuffer() Invalid Record Length");
            return;
        }
         
        // Check RecordID
        long recordID = IntelByteBuffer.ReadULONG(buf, 0);
        if (recordID != RECORD_ID) {
            TWGRas.error(8796093022208L,"ASF2DataRecord.setDataRecordBuffer() Invalid Record ID "+recordID);
            return;
        }

        // Set Encrypted Keys
        Ka = new byte[24];
        System.arraycopy(buf, 4, Ka, 0, 24);
        Ko = new byte[24];
        System.arraycopy(buf, 28, Ko, 0, 24);
        Kg = new byte[24];
        System.arraycopy(buf, 52, Kg, 0, 24);
        
        // Set IP Address
        TWGNativeManagedObject nmo = null;
        // The keys are already set here, so a failed lookup below leaves the keys filled but ip
        // unchanged.
        try {
            nmo = (TWGNativeManagedObject)TWGObject.FindObject(moid);
        } catch (Exception e) {
            TWGRas.error(8796093022208L,"ASF2DataRecord.setDataRecordBuffer() FindObject failed "+e);
            return;
        }
        if (nmo == null) {
            TWGRas.error(8796093022208L,"ASF2DataRecord.setDataRecordBuffer() Managed object not found "+moid);
            return;
        }
        StringValueSet ipSet = nmo.getIPAddressList();
        if (ipSet == null || ipSet.Length() == 0) {
            TWGRas.error(8796093022208L,"ASF2DataRecord.setDataRecordBuffer() No IP address for "+moid);
            return;
        }
        // With several addresses the first one is used and only an error is logged.
        if (ipSet.Length() != 1) {
            TWGRas.error(8796093022208L,"ASFServerService.setDataRecordBuffer() Multiple Adapters Problem, Selecting idx 0");
        }
        ip = ipSet.GetValue(0);                        
        TWGRas.debugH(8796093022208L,"ASFServerService.setDataRecordBuffer() ipAddress = "+ip);
        
    }
    
    /**
     * Returns null unless all three keys are exactly 24 bytes, so it fails on a record whose keys
     * have already been decrypted to 20 bytes.
     */
    public byte[] getDataRecordBuffer() {
        if (Ka == null || Ko == null || Kg == null
                || Ka.length != 24 || Ko.length != 24 || Kg.length != 24) {
            TWGRas.error(8796093022208L, "ASF2DataRecord.getDataRecordBuffer() Invalid key length");
            return null;
        }
        byte[] buf = new byte[RECORD_LEN];
        IntelByteBuffer.WriteULONG(buf, RECORD_ID, 0);
        System.arraycopy(Ka, 0, buf, 4, 24);
        System.arraycopy(Ko, 0, buf, 28, 24);
        System.arraycopy(Kg, 0, buf, 52, 24);
        TWGRas.debugH(8796093022208L, "ASF2DataRecord.getDataRecordBuffer() "+StringHelper.fromByteArray(buf));
        return buf;
    }
    
    /**
     * Decrypts each key with the password and keeps only its first 20 bytes. Keys are replaced in
     * the order Ka, Ko, Kg, so an exception part way leaves the earlier keys decrypted and the
     * later ones still encrypted; the error is only logged.
     */
    public void decryptKeys(byte[] password) {
        try {
            byte[] tbuf = TripleDES.decrypt(password, Ka);
            Ka = new byte[20];
            System.arraycopy(tbuf, 0, Ka, 0, 20);
            tbuf = TripleDES.decrypt(password, Ko);
            Ko = new byte[20];
            System.arraycopy(tbuf, 0, Ko, 0, 20);
            tbuf = TripleDES.decrypt(password, Kg);
            Kg = new byte[20];
            System.arraycopy(tbuf, 0, Kg, 0, 20);
            
        } catch (Exception e) {
            TWGRas.error(8796093022208L, "ASF2DataRecord.decryptKeys() "+e);
        }
    }

	public long getMoid() {
		return moid;
	}

	/**
	 * @param _moid
	 */
	public void setMoid(long _moid) {
		moid = _moid;
	}

	public String getIp() {
		return ip;
	}

	/**
	 * @param _ip
	 */
	public void setIp(String _ip) {
		ip = _ip;
	}

	public byte[] getKa() {
		return Ka;
	}

	/**
	 * @param _Ka
	 */
	public void setKa(byte[] _Ka) {
		Ka = _Ka;
	}

	public byte[] getKo() {
		return Ko;
	}

	/**
	 * @param _Ko
	 */
	public void setKo(byte[] _Ko) {
		Ko = _Ko;
	}

	public byte[] getKg() {
		return Kg;
	}

	/**
	 * @param _Kg
	 */
	public void setKg(byte[] _Kg) {
		Kg = _Kg;
	}
	
	public String toString() {
	    
	    StringBuffer sb = new StringBuffer("ASF2DataRecord\n");
	    sb.append("  MOID: "+moid+"\n");
	    sb.append("  IP:  "+ip+"\n");
	    sb.append("  Ka[] "+StringHelper.fromByteArray(Ka)+"\n");
	    sb.append("  Ko[] "+StringHelper.fromByteArray(Ko)+"\n");
	    sb.append("  Kg[] "+StringHelper.fromByteArray(Kg)+"\n");
	    
	    return sb.toString();
	}
}
