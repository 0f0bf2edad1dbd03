package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;
import java.util.Locale;
import java.util.Vector;

/** TWGBaseEvent extends TWGPartialEvent with correlator, unique ids, sender path, raw data and details.
*/
public class TWGBaseEvent extends TWGPartialEvent implements Serializable {
    static final long serialVersionUID = 3389815428723796011L;
    private static final short BASE_EVENT_VERSION_ONE = 1;
    private short version = BASE_EVENT_VERSION_ONE;
    byte[] managedObjectUniqueId; 
    byte[] senderUniqueId;
    String senderPath;
    TWGEventCorrelator correlator;
    Vector details;
    byte[] rawData;
    
   
    /**
	 * Constructor for TWGBaseEvent
	 * @param eventId the eventId for this event object
	 * @param SiteObjectId siteID of the parent managedenvironment from which the event has come
	 * @param severity severity to be assigned to this event  (Warning,Critical,Minor,Info)
	 * @param time the time the event occured
	 * @param ManagedObjectUniqueId uniqueId of the managed object being referenced to. Null if not available
	 * @param message the text message associated to the event
	 * @param locale the locale in which the eventmessage is being represented.
	 * @param argList  the array of arguments attached to this message
	 * @param correlator the correlator derived. Null if not available.
	 * @param numArgs the number of arguments
	 */		
    public TWGBaseEvent(String eventId, String[] SiteObjectId, short severity, long time,
            byte[] ManagedObjectUniqueId, String message, Locale locale, String[] argList,
            TWGEventCorrelator correlator, int numArgs) {
        this(eventId, SiteObjectId, severity, 0, time, ManagedObjectUniqueId, null, message,
                locale, argList, correlator, numArgs);
    }

    /**
	 * Constructor for TWGBaseEvent
	 * @param eventId the eventId for this event object
	 * @param SiteObjectId siteID of the parent managedenvironment from which the event has come
	 * @param severity severity to be assigned to this event  (Warning,Critical,Minor,Info)
	 * @param time the time the event occured
	 * @param ManagedObjectUniqueId uniqueId of the managed object being referenced to. Null if not available
	 * @param message the text message associated to the event
	 * @param locale the locale in which the eventmessage is being represented.
	 * @param argList  the array of arguments attached to this message
	 * @param correlator the correlator derived. Null if not available.
	 * @param numArgs the number of arguments
	 */	
    public TWGBaseEvent(String eventId, String[] SiteObjectId, short severity, long time,
            byte[] ManagedObjectUniqueId, String message, Locale locale, Object[] argList,
            TWGEventCorrelator correlator, int numArgs) {
        this(eventId, SiteObjectId, severity, 0, time, ManagedObjectUniqueId, null, message,
                locale, argList, correlator, numArgs);
    }

    /**
	 * Constructor for TWGBaseEvent
	 * @param eventId the eventId for this event object
	 * @param SiteObjectId siteID of the parent managedenvironment from which the event has come
	 * @param severity severity to be assigned to this event  (Warning,Critical,Minor,Info)
	 * @param expireTime how long before this event should expire (becomes irrelevant) set in milliseconds
     * @param time the time the event occured
	 * @param ManagedObjectUniqueId uniqueId of the managed object being referenced to. Null if not available
	 * @param message the text message associated to the event
	 * @param locale the locale in which the eventmessage is being represented.
	 * @param argList  the array of arguments attached to this message
	 * @param correlator the correlator derived. Null if not available.
	 * @param numArgs the number of arguments
	 */	
    public TWGBaseEvent(String eventId, String[] SiteObjectId, short severity, long expireTime,
            long time, byte[] ManagedObjectUniqueId, String message, Locale locale,
            String[] argList, TWGEventCorrelator correlator, int numArgs) {
        this(eventId, SiteObjectId, severity, expireTime, time, ManagedObjectUniqueId, null,
                message, locale, argList, correlator, numArgs);
    }

    /**
	 * Constructor for TWGBaseEvent
	 * @param eventId the eventId for this event object
	 * @param SiteObjectId siteID of the parent managedenvironment from which the event has come
	 * @param severity severity to be assigned to this event  (Warning,Critical,Minor,Info)
	 * @param expireTime how long before this event should expire (becomes irrelevant) set in milliseconds
     * @param time the time the event occured
	 * @param ManagedObjectUniqueId uniqueId of the managed object being referenced to. Null if not available
	 * @param message the text message associated to the event
	 * @param locale the locale in which the eventmessage is being represented.
	 * @param argList  the array of arguments attached to this message
	 * @param correlator the correlator derived. Null if not available.
	 * @param numArgs the number of arguments
	 */		
    public TWGBaseEvent(String eventId, String[] SiteObjectId, short severity, long expireTime,
            long time, byte[] ManagedObjectUniqueId, String message, Locale locale,
            Object[] argList, TWGEventCorrelator correlator, int numArgs) {
        this(eventId, SiteObjectId, severity, expireTime, time, ManagedObjectUniqueId, null,
                message, locale, argList, correlator, numArgs);
    }
	/**
	 * Constructor for TWGBaseEvent
	 * @param eventId the eventId for this event object
	 * @param SiteObjectId siteID of the parent managedenvironment from which the event has come
	 * @param severity severity to be assigned to this event  (Warning,Critical,Minor,Info)
	 * @param ManagedObjectUniqueId uniqueId of the managed object being referenced to. Null if not available
	 * @param senderUniqueId Sender's unique ID. Null if not available
	 * @param message the text message associated to the event
	 * @param locale the locale in which the eventmessage is being represented.
	 * @param argList  the array of arguments attached to this message
	 * @param correlator the correlator derived. Null if not available.
	 * @param numArgs the number of arguments
	 */		
    public TWGBaseEvent(String eventId, String[] SiteObjectId, short severity,
            byte[] ManagedObjectUniqueId, byte[] senderUniqueId, String message, Locale locale,
            String[] argList, TWGEventCorrelator correlator, int numArgs) {
        this(eventId, SiteObjectId, severity, 0, 0, ManagedObjectUniqueId, senderUniqueId,
                message, locale, argList, correlator, numArgs);
    }
    /**
	 * Constructor for TWGBaseEvent
	 * @param eventId the eventId for this event object
	 * @param SiteObjectId siteID of the parent managedenvironment from which the event has come
	 * @param severity severity to be assigned to this event  (Warning,Critical,Minor,Info)
	 * @param ManagedObjectUniqueId uniqueId of the managed object being referenced to. Null if not available
	 * @param senderUniqueId Sender's unique ID. Null if not available
	 * @param message the text message associated to the event
	 * @param locale the locale in which the eventmessage is being represented.
	 * @param argList  the array of arguments attached to this message
	 * @param correlator the correlator derived. Null if not available.
	 * @param numArgs the number of arguments
	 */		
    public TWGBaseEvent(String eventId, String[] SiteObjectId, short severity,
            byte[] ManagedObjectUniqueId, byte[] senderUniqueId, String message, Locale locale,
            Object[] argList, TWGEventCorrelator correlator, int numArgs) {
        this(eventId, SiteObjectId, severity, 0, 0, ManagedObjectUniqueId, senderUniqueId,
                message, locale, argList, correlator, numArgs);
    }
    /**
	 * Constructor for internal useage
	 */		
    private TWGBaseEvent(String eventId, String[] SiteObjectId, short severity, long expireTime,
            long time, byte[] ManagedObjectUniqueId, byte[] senderUniqueId, String message,
            Locale locale, Object[] argList, TWGEventCorrelator correlator, int numArgs) {
        super(eventId, SiteObjectId, severity, expireTime, time, message, locale, argList, numArgs);

        setManagedObjectUniqueId(ManagedObjectUniqueId);

        setSenderUniqueId(senderUniqueId);

        setCorrelator(correlator);

        senderPath = null;

        details = new Vector();

        rawData = null;
    }    
    /**
	 *  Copy Constructor
	 */		
    public TWGBaseEvent(TWGBaseEvent en) {
        super(en);
        setBaseEventVersion(en.getBaseEventVersion());
        setSenderUniqueId(en.getSenderUniqueId());
        setManagedObjectUniqueId(en.getManagedObjectUniqueId());

        if (en.getCorrelator() != null) {
            correlator = new TWGEventCorrelator(en.getCorrelator());
        } else {
            correlator = null;
        }

        setSenderPath(en.getSenderPath());

        details = new Vector();

        Vector d = en.getDetails();

        if (!d.isEmpty()) {
            for (int i = 0; i < d.size(); i++) {
                details.addElement((TWGEventDetail) d.elementAt(i));
            }
        }

        setRawData(en.getRawData());
    }
    /**
	 * Adds an eventdetail to to the TWGBaseEvent details
	 * vector  
	 */			
    public void addEventDetail(TWGEventDetail det) {
        details.addElement(det);
    }
    /**
	 * sets the ManagedObjectUniqueId
	 */			
    public void setManagedObjectUniqueId(byte[] by) {
        managedObjectUniqueId = new byte[8]; // this currently assumes that the length is always 8

        if (by != null) {
            int len = by.length;

            if (len == 8) {
                System.arraycopy(by, 0, managedObjectUniqueId, 0, len);
            }
        }
    }
    /**
	 * sets the SenderUniqueId
	 */		
    public void setSenderUniqueId(byte[] by) {
        senderUniqueId = new byte[8]; // this currently assumes that the length is always 8

        if (by != null) {
            int len = by.length;

            if (len == 8) {
                System.arraycopy(by, 0, senderUniqueId, 0, len);
            }
        }
    }
	/**
	 * gets the specified eventdetail at the give key
	 *  @param key the index position to retrieve
	 */	
    public TWGEventDetail getEventDetail(int key) {
        if (key < getDetails().size()) {
            return (TWGEventDetail) getDetails().elementAt(key);
        }

        return null;
    }
    /**
	 * gets the first eventdetail with the given id, or null if there is none
	 *  @param id the detail id to look for
	 */
    public TWGEventDetail getEventDetail(String id) {
        for (int i = 0; i < getDetails().size(); i++) {
            TWGEventDetail d = (TWGEventDetail) getDetails().elementAt(i);
            if (id.equals(d.getId())) {
                return d;
            }
        }

        return null;
    }
    /**
	 * sets the TWGEventCorrelator
	 *  @param correlator TWGEventCorrelator to be set
	 */	    
    public void setCorrelator(TWGEventCorrelator correlator) {
        this.correlator = correlator;
    }
   /**
	 * Retrieve the base event verison 
	 * field
	 */        
    public short getBaseEventVersion() {
        return version;
    }
    /**
	 * Set the base event verison 
	 * field
	 * @param new version
	 */    
    public void setBaseEventVersion(short ver) {
        version = ver;
    }
    /**
	 * Retrieve the sender path field 
	 */    
    public String getSenderPath() {
        return senderPath;
    }
    /**
	 * Set the sender path field 
	 * @param new senderPath
	 */        
    public void setSenderPath(String senderPath) {
        this.senderPath = senderPath;
    }
    /**
	 * retrieves the size of rawData
	 */        
    public int sizeOfRawData() {
        if (rawData != null) {
            return rawData.length;
        }

        return 0;
    }
   	/**
	 * retrieves the rawData
	 */
	    
    public byte[] getRawData() {
        return rawData;
    }
    /**
	 * sets the rawData
	 *  @param the raw data to to be set
	 */
    public void setRawData(byte[] rawData) {
        this.rawData = rawData;
    }
    /**
	 *  retrieves the ManagedObjectUniqueId 
	 *  
	 */        
    public byte[] getManagedObjectUniqueId() {
        return managedObjectUniqueId;
    }
    /**
	 *  retrieves the SenderUniqueId
	 */            
    public byte[] getSenderUniqueId() {
        return senderUniqueId;
    }
    /**
	 *  retrieves the correlator
	 */        
    public TWGEventCorrelator getCorrelator() {
        return correlator;
    }
    /**
	 *  retrieves the number of event details.
	 */       
    public int getNumDetails() {
        if (!details.isEmpty()) {
            return details.size();
        }

        return 0;
    }
    /**
	 *  retrieves the details vector from the 
	 *  event
	 */    
    public Vector getDetails() {
        return details;
    }
    /**
	 * writes to a ByteBuffer object
	 */    
    public IntelByteBuffer toIntelByteBuffer() {
        int n = sizeOf();
        IntelByteBuffer ntb = new IntelByteBuffer(n);

        writeIntelByteBuffer(ntb);

        return ntb;
    }
    /**
	 * writes to the specified Intel ByteBuffer
	 */        
    public int writeIntelByteBuffer(IntelByteBuffer ntb) {
        int off = ntb.GetOffset();
        off = writeIntelByteBuffer(ntb, off);
        ntb.SetOffset(off);

        return off;
    }
    /**
	 * writes to the specified Intel ByteBuffer  starting at the specified
	 * offset
	 *  	 
	 * @param the buffer to write to
	 * @param the offset in the buffer to write at
	 */    
    public int writeIntelByteBuffer(IntelByteBuffer ntb, int off) {
        int st = ntb.GetStart();
        int of = ntb.GetOffset();
        int parentSize = super.writeIntelByteBuffer(ntb, off);
        ntb.SetStart(st + parentSize);
        ntb.SetOffset(0);

        int n = sizeOfTWGBaseEvent();
        int m = sizeOfHdr();
        ntb.WriteLONG(n);
        ntb.WriteLONG(m);

        ntb.WriteSHORT(getBaseEventVersion());

        if (correlator != null) {
            ntb.WriteLONG(m);
            m = correlator.writeIntelByteBuffer(ntb, m);
        } else {
            ntb.WriteLONG(0);
        }

        if (managedObjectUniqueId != null) {
            ntb.WriteLONG(m);
            m = ntb.WriteCHARArray(getManagedObjectUniqueId(), m);
        } else {
            ntb.WriteLONG(0);
        }

        if (senderUniqueId != null) {
            ntb.WriteLONG(m);
            m = ntb.WriteCHARArray(getSenderUniqueId(), m);
        } else {
            ntb.WriteLONG(0);
        }

        if (senderPath != null) {
            ntb.WriteLONG(m);
            m = ntb.WriteASCIIZ(getSenderPath(), m);
        } else {
            ntb.WriteLONG(0);
        }

        ntb.WriteLONG(sizeOfRawData());

        if (rawData != null) {
            ntb.WriteLONG(m);
            m = ntb.WriteCHARArray(getRawData(), m);
        } else {
            ntb.WriteLONG(0);
        }

        int offsetLocOfDetails = ntb.GetOffset();

        if (details != null) {
            int nn = details.size();
            offsetLocOfDetails = ntb.WriteLONG(nn, offsetLocOfDetails);

            if (nn > 0) {
                offsetLocOfDetails = ntb.WriteLONG(m, offsetLocOfDetails);

                for (int i = 0; i < nn; i++) {
                    TWGEventDetail d = (TWGEventDetail) details.elementAt(i);
                    m = d.writeIntelByteBuffer(ntb, m);
                }
            } else {
                offsetLocOfDetails = ntb.WriteLONG(0, offsetLocOfDetails);
            }
        } else {
            offsetLocOfDetails = ntb.WriteLONG(0, offsetLocOfDetails);
            offsetLocOfDetails = ntb.WriteLONG(0, offsetLocOfDetails);
        }

        ntb.SetStart(st);
        ntb.SetOffset(of);

        return off + sizeOfTWGPartialEvent() + n;
    }

    /**
	 *  Constructor reading the specified IntelByteBuffer
     * at the buffer's current offset
	 */
    public TWGBaseEvent(IntelByteBuffer ntb) {
        super(ntb);
        ntb.SetOffset(readTWGBaseEvent(ntb, ntb.GetOffset()));
    }
    /**
	 *  Constructor reading the specified IntelByteBuffer
     * at the specified position
	 */    
    public TWGBaseEvent(IntelByteBuffer ntb, int off) {
        super(ntb, off);

        int n = IntelByteBuffer.ReadLONG(ntb.GetBuffer(), off);
        readTWGBaseEvent(ntb, off + n);
    }

    /**
	 *  Read TWGBaseEvent from the specified IntelByteBuffer at the specified position.
	 */
    public int readTWGBaseEvent(IntelByteBuffer ntb, int off) {
        int st = ntb.GetStart();
        int of = ntb.GetOffset();
        ntb.SetStart(st + off);
        ntb.SetOffset(0);

        int n = ntb.ReadLONG();
        int m = ntb.ReadLONG();

        version = ntb.ReadSHORT();

        int nCorrelator = ntb.ReadLONG();
        int nManagedObjectUniqueId = ntb.ReadLONG();
        int nNSenderUniqueId = ntb.ReadLONG();
        int nSenderPath = ntb.ReadLONG();
        int nRawData = ntb.ReadLONG();
        int mRawData = ntb.ReadLONG();
        int nDetails = ntb.ReadLONG();
        int mDetails = ntb.ReadLONG();

        if (nCorrelator > 0) {
            correlator = new TWGEventCorrelator(ntb, nCorrelator);
        }

        if (nManagedObjectUniqueId > 0) {
            byte[] rName = new byte[8];
            setManagedObjectUniqueId(ntb.ReadCHARArray(nManagedObjectUniqueId, 8));
        }

        if (nNSenderUniqueId > 0) {
            byte[] rname = new byte[8];
            setSenderUniqueId(ntb.ReadCHARArray(nNSenderUniqueId, 8));
        }

        if (nSenderPath > 0) {
            senderPath = ntb.ReadASCIIZ(nSenderPath);
        }

        if (nRawData > 0) {
            byte[] rData = new byte[nRawData];
            setRawData(ntb.ReadCHARArray(mRawData, nRawData));
        }

        details = new Vector(); // state variables

        if (nDetails > 0) {
            int off2 = mDetails;

            for (int i = 0; i < nDetails; i++) {
                TWGEventDetail d = new TWGEventDetail(ntb, off2);

                details.addElement(d);

                off2 += d.sizeOfTWGEventDetail();
            }
        }

        ntb.SetStart(st);
        ntb.SetOffset(of);

        return off + n;
    }
    /**
	 *  Size of the whole object, including the TWGPartialEvent part
	 *
     * @return the size of the TWGBaseEvent Object
	 */    
    public int sizeOf() {
        return super.sizeOf() + sizeOfTWGBaseEvent();
    }
    /**
	 *  Size of the header object
	 *
	 *	sizeof(n) + sizeof(m) + sizeof(version) 
	 *  + sizeof(nCorrelator) + sizeof(nManagedObjectUniqueId) + sizeof(nNSenderUniqueId) 
	 *  + sizeof(nSenderPath)+ sizeof(nRawData)  + sizeof(mRawData)+ sizeof(nDetails)  + sizeof(mDetails)
	 *
     * @return the size of the header of the TWGBaseEvent Object
	 */    
    public static int sizeOfHdr() {
        return 42;
    }
    /**
	 *  Size of the TWGBaseEvent minus the superClass TWGPartialEvent
	 *
     * @return  the size of the TWGBaseEvent
	 */    
    public int sizeOfTWGBaseEvent() {
        int sz = sizeOfHdr();

        if (correlator != null) {
            sz += correlator.sizeOfTWGEventCorrelator();
        }

        if ((managedObjectUniqueId != null) && (managedObjectUniqueId.length > 0)) {
            sz += 8;
        }

        if ((senderUniqueId != null) && (senderUniqueId.length > 0)) {
            sz += 8;
        }

        if (senderPath != null) {
            sz += IntelByteBuffer.GetASCIIZLength(senderPath);
        }

        sz += sizeOfRawData();

        if (details != null) {
            int nn = details.size();

            if (nn > 0) {
                for (int i = 0; i < nn; i++) {
                    TWGEventDetail d = (TWGEventDetail) details.elementAt(i);
                    sz += d.sizeOfTWGEventDetail();
                }
            }
        }

        return sz;
    }

    public void print() {
    	System.out.print(this.toString());
    }

    public String toString() {
    	StringBuffer sb = new StringBuffer(super.toString());
        if (managedObjectUniqueId != null)
            sb.append("\tMO unique Id        : "+byteToHexString(getManagedObjectUniqueId()).toUpperCase()+"\n");
        if (getCorrelator() != null)
            sb.append(getCorrelator().toString());
        sb.append("\tSender path         : "+getSenderPath()+"\n");
        if (senderUniqueId != null)
            sb.append("\tSender Unique Id    : "+byteToHexString(getSenderUniqueId()).toUpperCase()+"\n");
        if (details != null) {
            for (int i=0;i<details.size();i++) 
            	sb.append(((TWGEventDetail)details.elementAt(i)).toString());
        }

        return sb.toString();
    }

    /**
     *  convert unsigned byte to long
     * @param byte array to be converted
     * @param converted long value
     */    
    public static long byteToLong(byte[] bb, int off, int n) {
        int a = off + ((n > 8) ? 8 : n);
        long l = 0;

        for (int i = off; i < a; i++) {
            l += (255L & (long) bb[i]) << ((a - i - 1) * 8);
        }

        return l;
    }
    /**
     *  convert unsigned byte to long
     * @param byte array to be converted
     * @param converted long value
     */    
    public static long byteToLong(byte[] bb) {
        return byteToLong(bb, 0, bb.length);
    }
    /**
     *  convert unsigned byte to  Hex String
     * @param byte array to be converted
     * @param converted Hex String
     */    
    private static String byteToHexString(byte[] bb, int off, int n) {
        int a = off + n;
        String s = "";

        for (int i = off; i < a; i++) {
            String hs = Integer.toHexString(255 & bb[i]);
            if (hs.length()<2)
            	hs = '0'+hs;  // to handle the case "07" => "7"
            s += hs;
        }

        return s;
    }
    /**
     *  convert unsigned byte to Hex String
     * @param byte array to be converted
     * @param converted Hex  string value
     */        
    private static String byteToHexString(byte[] bb) {
        return byteToHexString(bb, 0, bb.length);
    }
}
