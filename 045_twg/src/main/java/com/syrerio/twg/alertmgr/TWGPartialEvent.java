/*
 * Holds one alert or resolution event and converts it to and from a binary layout in an
 * IntelByteBuffer. The event carries a type family with dot-free qualifiers, a severity, group and
 * managed-object ids and names, a sender, a message template with its substitution values, a
 * locale, a keyword and bundle name, a date and bit flags. The layout is a 96-byte header of fixed
 * fields and offset/count slots, followed by variable-length strings and typed values.
 * sizeOfTWGPartialEvent adds up the same pieces the writer emits, so toIntelByteBuffer can
 * allocate exactly enough. Both reader and writer move the buffer's start onto the event so that
 * all offsets are relative to it, then restore the caller's start and offset. Text is built on
 * demand from the template, and severity and category names are looked up in a shared locale
 * bundle, falling back to their keywords.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGDate;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGMessageFormat;
import com.syrerio.twg.libs.TWGString;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;

public class TWGPartialEvent implements Serializable {

    /**
     * Fixed stream identifier for Java serialization; changing it stops previously serialized
     * instances from being read back into this class.
     */
    static final  long serialVersionUID   = -3281217667481255749l;

    /**
     * In version one, substitution values are stored as plain compressed-Unicode strings. In
     * version two, each is a type byte followed by a typed value. New events start at version two.
     */
    private static final short PARTIAL_EVENT_VERSION_ONE = 1;
	private static final String RAS_HEADER="TWGPartialEvent: ";
	private static final short PARTIAL_EVENT_VERSION_TWO = 2;

	private  short version=PARTIAL_EVENT_VERSION_TWO;

    /**
     * Stays zero for events built from fields; only setKey, the copy constructor or
     * deserialization give it a value.
     */
    long key;
	String typeFamily;
	/**
	 * setTypeQualifiers replaces '.' with '_' in each qualifier, so joining them with
	 * EVENT_TYPE_DELIMITER stays unambiguous. Null means there are no qualifiers.
	 */
	String[] typeQualifiers;
	short severity;

	long groupId;
	long managedObjectId;

	String groupName;
	String managedObjectName;

	String senderName;

	String textTemplate;
	/**
	 * Backs both the source-locale and the text-locale accessors, so setting either one changes
	 * both.
	 */
	Locale textLocale;
	String textBundleName;
	String textKeyword;
	Date date;
	int flags;
	/**
	 * Values substituted into textTemplate. Only String, Long, Date and Double keep their type
	 * when written; anything else is written as its toString text.
	 */
	Object [] subVars;

	// Offset of the date field in the serialized header
	public static final int DATE_OFF = 18;

	/**
	 * Family used when the field constructor gets a null type family.
	 */
	public static final String BOSSMAN ="Director";
	public static final String SNMP ="SNMP";
	public static final String TEC ="TEC";
	public static final String TEST ="Test";
	public static final String ACTION ="Action";

	public static final String EVENT_TYPE_DELIMITER = ".";

	/**
	 * Severities run from 0 to 5; toStringSeverity gives the UNKNOWN name for any value outside 0
	 * to 4.
	 */
	public static final short  SEVERITY_COUNT = 6;
	public static final short  EVENT_SEVERITY_FATAL =0;
	public static final short  EVENT_SEVERITY_CRITICAL =1;
	public static final short  EVENT_SEVERITY_MINOR =2;
	public static final short  EVENT_SEVERITY_WARNING =3;
	public static final short  EVENT_SEVERITY_HARMLESS =4;
	public static final short  EVENT_SEVERITY_UNKNOWN =5;

	public static final int CATEGORY_COUNT = 2;
	/**
	 * Categories reuse the values 0 and 1. getCategory derives them from the resolution bit, not
	 * from the severity.
	 */
	public static final int EVENT_CATEGORY_ALERT =EVENT_SEVERITY_FATAL;
	public static final int EVENT_CATEGORY_RESOLUTION=EVENT_SEVERITY_CRITICAL;

	/**
	 * Alert is the absence of the resolution bit. The other flags are independent bits (1, 2, 4, 8)
	 * combined with OR.
	 */
	public static final int EVENT_FLAGS_ALERT=0;
	/**
	 * For example, flags 3 marks a queued resolution, and flags 0 marks an alert that is neither
	 * queued, a failover copy nor out of band.
	 */
	public static final int EVENT_FLAGS_RESOLUTION=1;
	public static final int EVENT_FLAGS_QUEUED=2;
	public static final int EVENT_FLAGS_FAILOVER_COPY=4;
	public static final int EVENT_FLAGS_OUT_OF_BAND=8;

	/**
	 * Key stays 0 and the date is the creation time. Group, managed-object and sender names start
	 * null, as do the keyword and bundle name. A null family becomes BOSSMAN, and qualifiers pass
	 * through dot replacement.
	 */
	public TWGPartialEvent(
		String type_family,
		String[] type_qualifier,
		short severity,
		long group_id,
		long managed_object_id,
		String text_template,
		Locale source_locale,
		Object [] subVars,
		int flags)
	{
		setTypeFamily(type_family);
		setTypeQualifiers(type_qualifier);
		setSeverity(severity);
		setGroupId(group_id);
		setManagedObjectId(managed_object_id);
		setTextTemplate(text_template);
		setSourceLocale(source_locale);
		setSubVars(subVars);
		setFlags(flags);
		date = new Date();
		groupName = null;
		managedObjectName = null;
		senderName = null;
		setTextKeyword(null);
		setTextBundleName(null);
	}

	/**
	 * Qualifiers go through setTypeQualifiers again, which builds a new array, and the date is
	 * rebuilt from its milliseconds. The subVars array, however, is the same reference as in p.
	 */
	public TWGPartialEvent(TWGPartialEvent p) {
		setPartialEventVersion(p.getPartialEventVersion());
		setKey(p.getKey());
		setTypeFamily(p.getTypeFamily());
		setTypeQualifiers(p.getTypeQualifiers());
		setSeverity(p.getSeverity());
		setGroupId(p.getGroupId());
		setManagedObjectId(p.getManagedObjectId());
		setGroupName(p.getGroupName());
		setManagedObjectName(p.getManagedObjectName());
		setTextTemplate(p.getTextTemplate());
		setSourceLocale(p.getSourceLocale());
		setSubVars(p.getSubVars());
		setFlags(p.getFlags());
		setDate(p.getDateAsLong());
		setSenderName(p.getSenderName());
		setTextKeyword( p.getTextKeyword());
		setTextBundleName( p.getTextBundleName());
	}


    public long getKey() {
        return key;
    }

    public void setKey(long key_in) {
        this.key = key_in;
    }  

    public long getManagedObjectId() {
        return managedObjectId;
    }

    public void setManagedObjectId(long id)
    {
        this.managedObjectId = id;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long id) {
        this.groupId = id;
    }

	public String getManagedObjectName() {
		return managedObjectName;
	}

	public void setManagedObjectName(String managedOName) {
		this.managedObjectName = managedOName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String group) {
		this.groupName = group;
}

	/**
	 * A null family becomes BOSSMAN, so getType and the size calculation always have a family to
	 * work with after construction.
	 */
	private void setTypeFamily(String in) {
		if (in != null)
		{
			typeFamily = in;
		}
		else
		{
			typeFamily = BOSSMAN;
		}
	}

    // This routines intent is to set the typeQualifiers array.
    // Each individual qualifier should not have delimiting characters within them.

    public void setTypeQualifiers(String[] in_type_qualifiers) {
        int                                     l;

        if ((in_type_qualifiers != null)&&
            ((l = in_type_qualifiers.length)>0))
        {
            typeQualifiers = new String[l];
            for (int i = 0; i < l; i++)
            {
                typeQualifiers[i] = in_type_qualifiers[i].replace('.','_');
            }
        }
        else
        {
            typeQualifiers = null;
        }
    }
    
    /**
     * Stores the value as given, null included, without the BOSSMAN fallback of setTypeFamily.
     */
    public void setLocalizedTypeFamily(String typeFamily) {
        this.typeFamily = typeFamily;
    }
    
    /**
     * Stores the array as given, with no copy and no dot replacement, so a qualifier containing
     * '.' makes getType's joined string ambiguous.
     */
    public void setReplacementQualifiers(String[] replacementQualifiers) { 
        typeQualifiers = replacementQualifiers;
    }

	private void setSubVars(Object[] v)
	{
		subVars = v;
	}

    public void setSeverity(short in) {
		severity = in;
	}

    public short getSeverity() {
		return severity;
	}

    public int getFlags() {
        return(flags);
    }

    private void setFlags(int in) {
        flags = in;
    }
        
    /**
     * Masks out the queued bit, so other bits set in flags do not affect the result.
     */
    public boolean isaQueuedEvent() {
        return ((flags & EVENT_FLAGS_QUEUED) == EVENT_FLAGS_QUEUED ? 
            true : false);
    }

    public void setQueuedEvent() {
        flags |= EVENT_FLAGS_QUEUED;
    }

    /**
     * Changes only the queued bit; the resolution, failover and out-of-band bits keep their
     * values.
     */
    public void setQueuedEvent(boolean value) {
	    if (value == true)  {
            flags |= EVENT_FLAGS_QUEUED;
        } 
        else  {
            flags &= ~EVENT_FLAGS_QUEUED;
        }    
    }

    public boolean isaFailoverCopy() {
        return ((flags & EVENT_FLAGS_FAILOVER_COPY) == EVENT_FLAGS_FAILOVER_COPY ?
            true : false);
    }

    public void setFailoverCopy(boolean value) {
	    if (value == true)  {
            flags |= EVENT_FLAGS_FAILOVER_COPY;
        } 
        else  {
            flags &= ~EVENT_FLAGS_FAILOVER_COPY;
        }    
    }

    /**
     * True for an event that came through the out-of-band path (a service processor) rather than
     * from the system's own agent; the bit is given with the flags when the event is made.
     */
    public boolean isanOutOfBandEvent() {
        return ((flags & EVENT_FLAGS_OUT_OF_BAND) == EVENT_FLAGS_OUT_OF_BAND);
    }

    public short getPartialEventVersion() {
		return version;
	}

	public void setPartialEventVersion(short version) {
		this.version = version;
	}

	public String  getTypeFamily() {
		return typeFamily;
	}


	public int getNumTypeQualifiers() {
		if (typeQualifiers != null)
		{
			return typeQualifiers.length;
		}
		else
		{
			return 0;
		}
	}

	public int getNumSubVars() {
		if (subVars != null)
		{
			return subVars.length;
		}
		else
		{
			return 0;
		}
	}

	public String[] getTypeQualifiers() {
		return typeQualifiers;
	}

	public Object[] getSubVars() {
		return subVars;
	}

	/**
	 * Throws if there are no qualifiers. The callers bound the index with getNumTypeQualifiers,
	 * which returns 0 in that case, so the loop body never runs.
	 */
	protected String getTypeQualifier(int index) {
		if (index < typeQualifiers.length)
		{
			return typeQualifiers[index];
		}
		else
		{
			return null;
		}
	}

	public Object getSubVar(int index) {
		if (subVars == null)
		{
			return null;
		}
		else if (index < subVars.length)
		{
			return subVars[index];
		}
		else
		{
			return null;
		}
	}

	/**
	 * Formats the template only when both the substitution values and the template are present. If
	 * formatting throws IllegalArgumentException, the raw template is returned instead. With no
	 * template the result is null.
	 */
	public String getText() {
		String info = null;
		if ((getSubVars()) != null && (getTextTemplate() != null))
		{
			try
			{
				TWGMessageFormat mf = new TWGMessageFormat(getTextTemplate());
				info = mf.format(getSubVars());
			} catch (IllegalArgumentException e)
			{
				info = getTextTemplate();
			}
		}
		else
		{
			info = getTextTemplate();
		}
		return info;
	}

	public String getTextTemplate() {
		return textTemplate;
	}

	public void setTextTemplate(String in) {
		textTemplate = in;
	}
	public String getTextBundleName() {
		return textBundleName;	
	}
	
	protected void setTextBundleName(String in) {
		textBundleName = in;
	}
	
	public String getTextKeyword() {
		return textKeyword;
	}
	
	protected void setTextKeyword(String in) {
		textKeyword=in;
	}
	
	/**
	 * Changes nothing unless both arguments are non-null, so the keyword and bundle name are only
	 * ever set as a pair here.
	 */
	public void setTextKeywordAndBundleName(String inputKeyword, String inputBundleName) {
	    if ((inputKeyword==null)||
	        (inputBundleName==null))  return;
	    setTextKeyword(inputKeyword);
		setTextBundleName(inputBundleName);
	}
	
	public Locale getSourceLocale() {
		return textLocale;
	}

	public void setSourceLocale(Locale inLoc) {
		textLocale = inLoc;
	}

	public Locale getTextLocale() {
		return textLocale;
	}

	public void setTextLocale(Locale inLoc) {
		textLocale = inLoc;
	}

	/**
	 * Joins the family and qualifiers with '.'; for example, family "Director" with
	 * {"disk_full","C"} gives "Director.disk_full.C". The body is the same as getUglyType.
	 */
	public String getType() {
		StringBuffer buf;
		int i;

		buf = new StringBuffer(getTypeFamily());
		for (i = 0; i < getNumTypeQualifiers(); i++)
		{
			buf.append(EVENT_TYPE_DELIMITER);
			buf.append(getTypeQualifier(i));
		}
		return buf.toString();
	}

	/**
	 * Returns an array of length qualifier count plus one, with the family at index 0 and the
	 * qualifiers copied after it.
	 */
	public String[] getTypeArray() {
		int n = getNumTypeQualifiers();
		String [] retArray = new String[n+1];
		retArray[0] = typeFamily;
		if (n > 0)
			System.arraycopy(typeQualifiers, 0, retArray, 1, n);
		return (retArray);
	}

	/**
	*	Returns underlying, unlocalized typeFamily and typeQualifiers as a string where
	*	qualifiers strings are typically delimited by a dot.
	*/
	public String getUglyType() {
		StringBuffer buf;
		int i;

		buf = new StringBuffer(getTypeFamily());
		for (i = 0; i < getNumTypeQualifiers(); i++)
		{
			buf.append(EVENT_TYPE_DELIMITER);
			buf.append(getTypeQualifier(i));
		}
		return buf.toString();
	}

	/**
	 * Every constructor sets date, directly or through readTWGPartialEvent, so this has a value to
	 * read.
	 */
	public long getDateAsLong() {
		return date.getTime();
	}

	public Date   getDate() {
		return date;
	}

	public void   setDate(long in) {
		date = new Date(in);
	}

	public String getSenderName() {
		return senderName;
	}

	public void    setSenderName(String name) {
		senderName = name;
	}

	public static int getSeverityCount() {
		return SEVERITY_COUNT;
	}

	public String toStringSeverity() {
		return toStringSeverity(getSeverity(), Locale.getDefault());
	}

	public static String toStringSeverity(int i) {
		return toStringSeverity(i, Locale.getDefault());
	}

	/**
	 * Maps the number to a bundle keyword, then looks that keyword up for loc in the shared
	 * bundle. A missing bundle or key returns the keyword itself and prints a note. For example, 7
	 * gives "EVENT_SEVERITY_UNKNOWN" unless the bundle has a translation for it.
	 */
	public static String toStringSeverity(int i, Locale loc){
		String sev;

        String sevDef;
        switch (i){
			case EVENT_SEVERITY_FATAL: sev="EVENT_SEVERITY_FATAL"; break;
			case EVENT_SEVERITY_CRITICAL: sev="EVENT_SEVERITY_CRITICAL"; break;
			case EVENT_SEVERITY_MINOR: sev="EVENT_SEVERITY_MINOR"; break;
			case EVENT_SEVERITY_WARNING: sev="EVENT_SEVERITY_WARNING"; break;
			case EVENT_SEVERITY_HARMLESS: sev="EVENT_SEVERITY_HARMLESS"; break;
			default: sev="EVENT_SEVERITY_UNKNOWN"; break;
		}
        String bundleName ="com.syrerio.twg.alertmgr.TWGEventServerBundle";
        try{
            MultiLocaleBundle mlb_in = MultiLocaleBundle.getSharedBundle(bundleName);
            try{
                sevDef = mlb_in.getString(loc, sev);
            }catch(MissingResourceException mre_in){
			    sevDef=sev;
                StringBuffer errMsg = new StringBuffer("String keyword ").append(sev).append(" was not found in ").append(bundleName);
                System.out.println(errMsg.toString());
            }
        }catch(MissingResourceException mre){
			sevDef=sev;
            StringBuffer errMsg = new StringBuffer("Bundle ").append(bundleName).append(" was not found ");
            System.out.println(errMsg.toString());
        }
		return sevDef;
	}
	/**
	 * Reports only the resolution bit, with a leading space; the queued, failover and out-of-band
	 * bits are not shown.
	 */
	public String toStringFlags() {
		String event_type = " ALERT";
		if ((getFlags() & EVENT_FLAGS_RESOLUTION) == EVENT_FLAGS_RESOLUTION)	event_type = " RESOLUTION";

		return event_type;
	}

	/**
	 * Allocates exactly the computed size and then writes into it. This only fits as long as
	 * sizeOfTWGPartialEvent counts every piece the writer emits.
	 */
	public IntelByteBuffer toIntelByteBuffer()
	{
    	int partialEventSize=sizeOfTWGPartialEvent();
    	IntelByteBuffer bb = new IntelByteBuffer(partialEventSize);
    	writeIntelByteBuffer(bb);
    	return(bb);
	}

	/**
	 * Writes at the buffer's current offset, then moves the offset to the end of the event so the
	 * next write follows it.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer bb)
	{
    	int o;

    	o=writeIntelByteBuffer(bb, bb.GetOffset());

    	// move the offset past the written event
    	bb.SetOffset(o);

    	return(o);
	}

	/**
	 * Header fields are written sequentially from relative offset 0, while variable data is placed
	 * at o, which starts at the header size. Each string slot holds its data offset, and each
	 * Write call returns the next free offset.
	 */
	public int writeIntelByteBuffer(IntelByteBuffer bb, int offset)
	{
    	int o;
    	int sav_s=bb.GetStart();
    	int sav_o=bb.GetOffset();

    	// make the event start the buffer's origin
    	bb.SetStart(sav_s+offset);
    	bb.SetOffset(0);

		int len = sizeOfTWGPartialEvent();
		int hdr = sizeOfHdr();
		// The total length comes first, then the header size, which is also the offset where the
		// variable data begins.
		bb.WriteLONG(len);
        o = hdr;

        bb.WriteLONG(o);
		/* The Partial Event Version is written out */
		bb.WriteSHORT(getPartialEventVersion());
		bb.WriteLong64(key);
		bb.WriteLong64(getDateAsLong());
		bb.WriteSHORT(getSeverity());
		bb.WriteLong64(getGroupId());
		bb.WriteLong64(getManagedObjectId());

		bb.WriteLONG(getFlags());

        // A slot value of 0 means the field is absent; no real entry can sit at 0, because
        // variable data starts at 96.
        if (groupName != null)
		{
			bb.WriteLONG(o);
			o = bb.WriteCompUnicode(getGroupName(), o);
		}
		else
		{
			bb.WriteLONG(0);
		}
		if (managedObjectName != null)
		{
			bb.WriteLONG(o);
			o = bb.WriteCompUnicode(getManagedObjectName(), o);
		}
		else
		{
			bb.WriteLONG(0);
		}
		if (typeFamily != null)
		{
			bb.WriteLONG(o);
			o = bb.WriteCompUnicode(getTypeFamily(), o);
		}
		else
		{
			bb.WriteLONG(0);
		}

		// The count is written, then a single offset for the first qualifier. The qualifiers are
		// packed back to back, so the reader walks them by their encoded lengths.
		int numQualifiers = getNumTypeQualifiers();
		bb.WriteLONG(numQualifiers);
		if (typeQualifiers != null)
		{
			bb.WriteLONG(o);
			for (int i=0; i<numQualifiers; i++)
			{
				o = bb.WriteCompUnicode(getTypeQualifier(i), o);
			}
		}
		else
		{
			bb.WriteLONG(0);
		}
		if (textTemplate != null)
		{
			bb.WriteLONG(o);
			o = bb.WriteCompUnicode(getTextTemplate(), o);
		}
		else
		{
			bb.WriteLONG(0);
		}
		/* The text_locale string written as an ASCIIZ string */
		if (textLocale != null)
		{
			bb.WriteLONG(o);
			// The locale is stored as an ASCIIZ string produced by TWGLocale.toString, and read
			// back with TWGLocale.toLocale.
			o = bb.WriteASCIIZ(TWGLocale.toString(getSourceLocale()), o);
		}
		else
		{
			bb.WriteLONG(0);
		}

		if (senderName != null)
		{
			bb.WriteLONG(o);
			o = bb.WriteCompUnicode(getSenderName(), o);
		}
		else
		{
			bb.WriteLONG(0);
		}
		// Each value is written as a type byte followed by its DataValue encoding. The type
		// selection here must match the one in sizeOfTWGPartialEvent, or the header length will
		// disagree with the bytes written.
		int nsubvars = getNumSubVars();
		bb.WriteLONG(nsubvars);
		if (subVars != null)
		{
			bb.WriteLONG(o);
			for (int i = 0; i< nsubvars; i++)
			{
				// Data Value is wrapped around Object
				// Start writing out the object
				DataValue dv;
			 	if (subVars[i] instanceof String)
					dv = new TWGString((String)subVars[i]);
			 	else if (subVars[i] instanceof Long)
					dv = new TWGLong(((Long)subVars[i]).longValue());
			 	else if (subVars[i] instanceof java.util.Date)
					dv = new TWGDate((Date)subVars[i]);
			 	else if (subVars[i] instanceof Double)
					dv = new TWGDouble(((Double)subVars[i]).doubleValue());
				else
					dv = new TWGString((subVars[i].toString()));

				o= bb.WriteUCHAR(dv.getDataValueType(), o);
				o=dv.writeDataValue(bb.GetBuffer(), o);
			}
		}
		else
		{
			bb.WriteLONG(0);
		}

		if (getTextKeyword() != null)
		{
			bb.WriteLONG(o);
			o = bb.WriteASCIIZ(getTextKeyword(),o);
		}
		else
		{
			bb.WriteLONG(0);
		}
		if (getTextBundleName() != null)
		{
			bb.WriteLONG(o);
			o = bb.WriteASCIIZ(getTextBundleName(),o);
		}
		else
		{
			bb.WriteLONG(0);
		}
    	// reset old offset
    	bb.SetStart(sav_s);
    	bb.SetOffset(sav_o);

    	// The return value is the end of this event in the caller's coordinates, taken from the
    	// computed length rather than from the final o.
    	return(offset+len);
	}

	/**
	 * Reads at the buffer's current offset, then advances the offset past the event, so events
	 * stored back to back can be read one after another.
	 */
	public TWGPartialEvent(IntelByteBuffer inputBuffer)
		{
		int o = readTWGPartialEvent(inputBuffer, inputBuffer.GetOffset());
    inputBuffer.SetOffset(o);
	}

	/**
	 * Reads at the given offset and leaves the buffer's offset where it was.
	 */
	public TWGPartialEvent(IntelByteBuffer inputBuffer, int offset)
		{
		readTWGPartialEvent(inputBuffer, offset);
	}

	/**
	 * Reads the header fields in exactly the order the writer emits them, then resolves each
	 * non-zero slot as an offset relative to the event start.
	 */
	public int readTWGPartialEvent(IntelByteBuffer inputBuffer, int offset)
	{
	int sav_s = inputBuffer.GetStart();
	int sav_o = inputBuffer.GetOffset();
	inputBuffer.SetStart(sav_s + offset);
	inputBuffer.SetOffset(0);

    int o;
	int len = inputBuffer.ReadLONG();
	// header size, not needed here
	inputBuffer.ReadLONG();
	/* The partial event version is to be read here */
	short partialEventVersion = inputBuffer.ReadSHORT();

        key = inputBuffer.ReadLong64();
	        Date d = new Date(inputBuffer.ReadLong64());
	        this.date = d;
		severity = inputBuffer.ReadSHORT();
        groupId = inputBuffer.ReadLong64();
        managedObjectId = inputBuffer.ReadLong64();

        flags = inputBuffer.ReadLONG();
		int gn_offset = inputBuffer.ReadLONG();
		int tn_offset = inputBuffer.ReadLONG();
		int tf_offset = inputBuffer.ReadLONG();
		// The writer puts the qualifier count in this slot, and the loop below uses it as the
		// count.
		int nq_offset = inputBuffer.ReadLONG();
		int q_offset = inputBuffer.ReadLONG();
		int tt_offset = inputBuffer.ReadLONG();
		/* The text_locale string offset */
		int tls_offset = inputBuffer.ReadLONG();
		int sn_offset = inputBuffer.ReadLONG();
		int sv_n = inputBuffer.ReadLONG();
		int sv_offset = inputBuffer.ReadLONG();

        /* The Keyword and bundle offsets */
		int textKeywordOffset = inputBuffer.ReadLONG();
		int textBundleOffset = inputBuffer.ReadLONG();

        // A slot of 0 leaves the field at its default of null.
        if (gn_offset>0) groupName = inputBuffer.ReadCompUnicode(gn_offset);
        if (tn_offset>0) managedObjectName = inputBuffer.ReadCompUnicode(tn_offset);
		if (tf_offset>0) typeFamily = inputBuffer.ReadCompUnicode(tf_offset);
		if (nq_offset > 0)
		{
			try {
				// Validates the count before allocating the array. On failure, the caller's start
				// and offset are restored before rethrowing, so the buffer is left as it was.
				checkEntryCount(inputBuffer, nq_offset);
			} catch (IllegalArgumentException e) {
				inputBuffer.SetStart(sav_s);
				inputBuffer.SetOffset(sav_o);
				throw e;
			}
			// Qualifiers follow one another from q_offset; each step adds the encoded length of
			// the one just read.
			o = q_offset;
			typeQualifiers = new String[nq_offset];
			for (int i=0; i< nq_offset; i++)
			{
				typeQualifiers[i] = inputBuffer.ReadCompUnicode(o);
				o += IntelByteBuffer.GetCompUnicodeLength(typeQualifiers[i]);
			}
		}
        if (tt_offset>0) textTemplate = inputBuffer.ReadCompUnicode(tt_offset);
		/* The text_locale is read here */
		if (tls_offset>0) textLocale = TWGLocale.toLocale(inputBuffer.ReadASCIIZ(tls_offset));
        if (sn_offset>0) senderName = inputBuffer.ReadCompUnicode(sn_offset);
		if (sv_n > 0)
		{
			try {
				checkEntryCount(inputBuffer, sv_n);
			} catch (IllegalArgumentException e) {
				inputBuffer.SetStart(sav_s);
				inputBuffer.SetOffset(sav_o);
				throw e;
			}
			o = sv_offset;
			subVars = new Object[sv_n];
			if (partialEventVersion == PARTIAL_EVENT_VERSION_ONE)
			{
				/* If the partialEventVersion read is one we just read the values
				   as unicode strings */
				for (int i=0; i< sv_n; i++)
				{
					subVars[i] = inputBuffer.ReadCompUnicode(o);
					o += IntelByteBuffer.GetCompUnicodeLength((String)subVars[i]);
				}
			}
			else
			{
				/* Otherwise each value is read as a type byte followed by
				   the data value */
				short TWGDataValueType = 0;
				for (int i=0; i< sv_n; i++)
				{
					// Type codes 0, 2, 13 and 12 select string, long, double and date decoders.
					// Each decoder returns the offset just past its value.
					TWGDataValueType = inputBuffer.ReadUCHAR(o);
					o++;
					if (TWGDataValueType == 0) // string
					{
						TWGString dv = new TWGString();
						o = dv.readDataValue(inputBuffer.GetBuffer(),o);
						subVars[i] = dv.getValue();
					}
					else if (TWGDataValueType == 2) // long
					{
						TWGLong dv = new TWGLong();
						o = dv.readDataValue(inputBuffer.GetBuffer(),o);
						subVars[i] = new Long(dv.getValue());
					}
					else if (TWGDataValueType == 13) // double
					{
						TWGDouble dv = new TWGDouble();
						o = dv.readDataValue(inputBuffer.GetBuffer(),o);
						subVars[i] = new Double(dv.getValue());
					}
					else if (TWGDataValueType == 12) // date
					{
						TWGDate dv = new TWGDate();
						o = dv.readDataValue(inputBuffer.GetBuffer(),o);
						subVars[i] = dv.getValue();
					}
					else
					{
                        System.out.println("Datatype not recognized");
						subVars[i] = "";
					}
				}
			}
		}
		if (textKeywordOffset>0) {
			String tempStr=inputBuffer.ReadASCIIZ(textKeywordOffset);
			setTextKeyword(tempStr);
		}
		
		if (textBundleOffset>0) {
			String tempStr=inputBuffer.ReadASCIIZ(textBundleOffset);
			setTextBundleName(tempStr);
		}
		// Restores the caller's start and offset, as the writer does.
		inputBuffer.SetStart(sav_s);
		inputBuffer.SetOffset(sav_o);
		return (offset + len);
	}

	// Every serialized entry occupies at least one byte of the event data
	private static void checkEntryCount(IntelByteBuffer inputBuffer, int count)
	{
		byte[] data = inputBuffer.GetBuffer();
		int available = (data == null) ? 0 : data.length - inputBuffer.GetStart();
		if (count > available)
		{
			inputBuffer.SetStart(inputBuffer.GetStart());
			throw new IllegalArgumentException(RAS_HEADER + "entry count " + count + " exceeds event data");
		}
	}

	public int sizeOf()
	{
		return sizeOfTWGPartialEvent();
	}

	/**
	 * With LONG as four bytes, SHORT as two and Long64 as eight, the fixed fields total 48 bytes.
	 * The twelve offset/count slots add another 48, giving 96.
	 */
	public static int sizeOfHdr()
	{
		// fixed fields plus the offset/count table of the serialized event
		return  96;
	}

	/**
	 * Mirrors the writer's output. An event with every optional field null and no qualifiers or
	 * values is exactly 96 bytes. Each substitution value adds one type byte plus its encoded
	 * length.
	 */
	public int sizeOfTWGPartialEvent()
	{
		int len = sizeOfHdr();
		if (groupName != null) len += IntelByteBuffer.GetCompUnicodeLength(groupName);
		if (managedObjectName != null) len += IntelByteBuffer.GetCompUnicodeLength(managedObjectName);
		if (typeFamily != null) len += IntelByteBuffer.GetCompUnicodeLength(typeFamily);
		if (senderName != null) len += IntelByteBuffer.GetCompUnicodeLength(senderName);
		if (textTemplate != null) len += IntelByteBuffer.GetCompUnicodeLength(textTemplate);
		/* The text_locale string is calculated */
		if (textLocale != null) len += IntelByteBuffer.GetASCIIZLength(TWGLocale.toString(textLocale));
		for (int i=0; i<getNumTypeQualifiers(); i++)
		{
			len += IntelByteBuffer.GetCompUnicodeLength(getTypeQualifier(i));
		}
		int n = getNumSubVars();
		for (int i=0; i< n; i++)
		{
		/* The object inserted is wrapped in a DataValue and its size is calculated */
			 DataValue dv;
			 if (subVars[i] instanceof String)
				dv = new TWGString((String)subVars[i]);
			 else if (subVars[i] instanceof Long)
				dv = new TWGLong(((Long)subVars[i]).longValue());
			 else if (subVars[i] instanceof java.util.Date)
				dv = new TWGDate((Date)subVars[i]);
			 else if (subVars[i] instanceof Double)
				dv = new TWGDouble(((Double)subVars[i]).doubleValue());
			 else
				dv = new TWGString((subVars[i].toString()));

		    len += 1;  //for the data type
			len+= dv.writeDataValueLength();
		}
		/* The Keyword and bundle are added here */
		if (getTextKeyword() != null) len +=IntelByteBuffer.GetASCIIZLength(getTextKeyword());
		if (getTextBundleName() != null) len +=IntelByteBuffer.GetASCIIZLength(getTextBundleName());
		return len;
	}

	/**
	 * Flags 1 or 3 give EVENT_CATEGORY_RESOLUTION, and any value without bit 1 gives
	 * EVENT_CATEGORY_ALERT.
	 */
	public int  getCategory() {
		if ((flags & EVENT_FLAGS_RESOLUTION)== EVENT_FLAGS_RESOLUTION)		return EVENT_CATEGORY_RESOLUTION;
		return EVENT_CATEGORY_ALERT;
	}

	public static int  getCategoryCount() {
		return CATEGORY_COUNT;
	}

	public String toStringCategory() {
		return toStringCategory(getCategory(), Locale.getDefault());
	}

	public static String toStringCategory(int i){
		return toStringCategory(i, Locale.getDefault());
	}


	/**
	 * Any value other than EVENT_CATEGORY_RESOLUTION is named as an alert. A missing bundle or key
	 * silently returns the keyword, without the printed note that toStringSeverity gives.
	 */
	public static String toStringCategory(int i, Locale loc) {

        String catDef;
        String cat="EVENT_CATEGORY_ALERT";
        switch (i){
			case EVENT_CATEGORY_RESOLUTION: cat="EVENT_CATEGORY_RESOLUTION"; break;
			default: cat="EVENT_CATEGORY_ALERT"; break;
		}
		String bundleName = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
        try{
            MultiLocaleBundle mlb_in = MultiLocaleBundle.getSharedBundle(bundleName);
            try{
                catDef = mlb_in.getString(loc, cat);
            }catch(MissingResourceException mre_in){
			    catDef=cat;
            }
        }catch(MissingResourceException mre){
			catDef=cat;
        }
		return catDef;
    }


	public void print()
	{
	    System.out.print( toString() );
	}

	/**
	 * The flags line appears only when flags is non-zero, and the group lines only when the group
	 * id is non-zero.
	 */
	public String toString()
	{
	    StringBuffer capt = new StringBuffer();

	    capt.append("\n");

	    capt.append(new StringBuffer("\tDate                : ").append(date.toString()).append("\n").toString());
		
		if (getFlags() != 0) 
		    capt.append(new StringBuffer("\tFlags               : ").append(isaQueuedEvent()?"Queued":"").
                append(isaFailoverCopy()?" Failover":"").append("\n").toString());

		capt.append(new StringBuffer("\tType                : ").append(getType()).append("\n").toString());
		capt.append(new StringBuffer("\tText                : ").append(getText()).append("\n").toString());
	    if (textKeyword!=null){
	    	capt.append(new StringBuffer("\tText keyword        : ").append(getTextKeyword()).append("\n").toString());
	    	capt.append(new StringBuffer("\tText bundleName     : ").append(getTextBundleName()).append("\n").toString());
	    }
		capt.append(new StringBuffer("\tSeverity            : ").append(toStringSeverity()).append("\n").toString());
		capt.append(new StringBuffer("\tCategory            : ").append(toStringCategory()).append("\n").toString());
		capt.append(new StringBuffer("\tSender name         : ").append(getSenderName()).append("\n").toString());
		capt.append(new StringBuffer("\tManaged object id   : ").append(getManagedObjectId()).append("\n").toString());
		capt.append(new StringBuffer("\tManaged object name : ").append(getManagedObjectName()).append("\n").toString());
		if(this.getGroupId()!=0){
		capt.append(new StringBuffer("\tGroup id            : ").append(getGroupId()).append("\n").toString());
		capt.append(new StringBuffer("\tGroup name          : ").append(getGroupName()).append("\n").toString());
		}
		return capt.toString();
	}

}
