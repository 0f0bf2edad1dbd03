package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;

/** TWGEventDetail is one typed value attached to an event, under an id, with an optional
* label, locale and reference text.
*
* Serialized form, with every offset relative to the detail's first byte and 0 for an absent
* field: LONG total size, LONG header size, SHORT version, SHORT data type, LONG offsets of the
* id, the label (CompUnicode), the locale (ASCIIZ) and the reference text (CompUnicode), LONG data
* length and LONG data offset; the strings and the data follow the header.
*/
public class TWGEventDetail implements Serializable {
    private static final int DATA_TYPE_BYTE = 0;
    private static final int DATA_TYPE_CHAR = 1;
    private static final int DATA_TYPE_SHORT = 2;
    private static final int DATA_TYPE_INTEGER = 3;
    private static final int DATA_TYPE_LONG = 4;
    private static final int DATA_TYPE_BOOLEAN = 5;
    private static final int DATA_TYPE_FLOAT = 6;
    private static final int DATA_TYPE_DOUBLE = 7;
    private static final int DATA_TYPE_OCTET = 8;
    private static final int DATA_TYPE_STRING = 9;
    private static final int DATA_TYPE_DATE = 10;

    private static final String[] DATA_TYPE_NAMES = { "Byte", "Character", "Short", "Integer",
        "Long", "Boolean", "Float", "Double", "Octet", "String", "Date" };

    private short version = 1;
    private String id;
    private String label;
    private Locale locale;
    private String referenceInfo;
    private int dataType;
    /* Byte, Character, Short, Integer, Long, Boolean, Float, Double, Byte[], String or Date */
    private Object data;

    private TWGEventDetail(String id, String label, Locale locale, String referenceInfo,
                           int dataType, Object data) {
        this.id = id;
        this.label = label;
        this.locale = locale;
        this.referenceInfo = referenceInfo;
        this.dataType = dataType;
        this.data = data;
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, byte value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_BYTE, Byte.valueOf(value));
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, char value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_CHAR, Character.valueOf(value));
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, short value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_SHORT, Short.valueOf(value));
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, int value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_INTEGER, Integer.valueOf(value));
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, long value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_LONG, Long.valueOf(value));
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, boolean value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_BOOLEAN, Boolean.valueOf(value));
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, float value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_FLOAT, Float.valueOf(value));
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, double value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_DOUBLE, Double.valueOf(value));
    }

    /**
     * An octet string; getData returns it as a Byte[].
     */
    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, byte[] value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_OCTET, toObjects(value));
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, String value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_STRING, value);
    }

    public TWGEventDetail(String id, String label, Locale locale, String referenceInfo, Date value) {
        this(id, label, locale, referenceInfo, DATA_TYPE_DATE, value);
    }

    public TWGEventDetail(String id, char value) {
        this(id, null, null, null, value);
    }

    public TWGEventDetail(String id, short value) {
        this(id, null, null, null, value);
    }

    public TWGEventDetail(String id, int value) {
        this(id, null, null, null, value);
    }

    public TWGEventDetail(String id, long value) {
        this(id, null, null, null, value);
    }

    public TWGEventDetail(String id, float value) {
        this(id, null, null, null, value);
    }

    public TWGEventDetail(String id, double value) {
        this(id, null, null, null, value);
    }

    public TWGEventDetail(String id, byte[] value) {
        this(id, null, null, null, value);
    }

    public TWGEventDetail(String id, String value) {
        this(id, null, null, null, value);
    }

    public TWGEventDetail(String id, Date value) {
        this(id, null, null, null, value);
    }

    private static Byte[] toObjects(byte[] b) {
        if (b == null)
            return null;
        Byte[] r = new Byte[b.length];
        for (int i = 0; i < b.length; i++)
            r[i] = Byte.valueOf(b[i]);
        return r;
    }

    public String getId() {
        return id;
    }

    /**
     * One of the DATA_TYPE_ values.
     */
    public int getDataType() {
        return dataType;
    }

    /**
     * The value, boxed; an octet string comes back as a Byte[].
     */
    public Object getData() {
        return data;
    }

    /**
     * The name of a data type, or "Unknown" for a value outside the DATA_TYPE_ range.
     */
    public static String DataTypeToString(int type) {
        if (type < 0 || type >= DATA_TYPE_NAMES.length)
            return "Unknown";
        return DATA_TYPE_NAMES[type];
    }

    /**
     * get the size of a detail header
     */
    public static int sizeOfHdr() {
        /*
         * sizeof(n) + sizeof(m) + sizeof(version) + sizeof(dataType) + sizeof(nId) +
         * sizeof(nLabel) + sizeof(nLocale) + sizeof(nReferenceInfo) + sizeof(dataLength) +
         * sizeof(nData)
         */
        return 36;
    }

    // bytes the value takes in the serialized form
    private int sizeOfData() {
        if (data == null)
            return 0;
        switch (dataType) {
            case DATA_TYPE_BYTE:
            case DATA_TYPE_BOOLEAN:
                return 1;
            case DATA_TYPE_CHAR:
            case DATA_TYPE_SHORT:
                return 2;
            case DATA_TYPE_INTEGER:
            case DATA_TYPE_FLOAT:
                return 4;
            case DATA_TYPE_OCTET:
                return ((Byte[]) data).length;
            case DATA_TYPE_STRING:
                return IntelByteBuffer.GetCompUnicodeLength((String) data);
            default: // long, double, date
                return 8;
        }
    }

    /**
     * get the size of this object
     */
    public int sizeOfTWGEventDetail() {
        int sz = sizeOfHdr() + sizeOfData();
        if (id != null)
            sz += IntelByteBuffer.GetCompUnicodeLength(id);
        if (label != null)
            sz += IntelByteBuffer.GetCompUnicodeLength(label);
        if (locale != null)
            sz += IntelByteBuffer.GetASCIIZLength(TWGLocale.toString(locale));
        if (referenceInfo != null)
            sz += IntelByteBuffer.GetCompUnicodeLength(referenceInfo);
        return sz;
    }

    /**
     * write this object to the specified buffer and position
     * @param ntb the buffer
     * @param off the position in the buffer to write to, relative to its start
     * @return off plus the size of this detail
     */
    public int writeIntelByteBuffer(IntelByteBuffer ntb, int off) {
        int st = ntb.GetStart();
        int of = ntb.GetOffset();
        ntb.SetStart(st + off);
        ntb.SetOffset(0);

        int n = sizeOfTWGEventDetail();
        int m = sizeOfHdr();
        ntb.WriteLONG(n);
        ntb.WriteLONG(m);
        ntb.WriteSHORT(version);
        ntb.WriteSHORT(dataType);

        m = writeString(ntb, id, m);
        m = writeString(ntb, label, m);
        if (locale != null) {
            ntb.WriteLONG(m);
            m = ntb.WriteASCIIZ(TWGLocale.toString(locale), m);
        } else {
            ntb.WriteLONG(0);
        }
        m = writeString(ntb, referenceInfo, m);

        ntb.WriteLONG(sizeOfData());
        if (data != null) {
            ntb.WriteLONG(m);
            byte[] b = ntb.GetBuffer();
            int pos = ntb.GetStart() + m;
            switch (dataType) {
                case DATA_TYPE_BYTE: IntelByteBuffer.WriteCHAR(b, ((Byte) data).byteValue(), pos); break;
                case DATA_TYPE_CHAR: IntelByteBuffer.WriteUnicode(b, ((Character) data).charValue(), pos); break;
                case DATA_TYPE_SHORT: IntelByteBuffer.WriteSHORT(b, ((Short) data).shortValue(), pos); break;
                case DATA_TYPE_INTEGER: IntelByteBuffer.WriteLONG(b, ((Integer) data).intValue(), pos); break;
                case DATA_TYPE_LONG: IntelByteBuffer.WriteLong64(b, ((Long) data).longValue(), pos); break;
                case DATA_TYPE_BOOLEAN: IntelByteBuffer.WriteCHAR(b, ((Boolean) data).booleanValue() ? 1 : 0, pos); break;
                case DATA_TYPE_FLOAT: IntelByteBuffer.WriteFloat(b, ((Float) data).floatValue(), pos); break;
                case DATA_TYPE_DOUBLE: IntelByteBuffer.WriteDouble(b, ((Double) data).doubleValue(), pos); break;
                case DATA_TYPE_OCTET:
                    Byte[] o = (Byte[]) data;
                    for (int i = 0; i < o.length; i++)
                        b[pos + i] = o[i].byteValue();
                    break;
                case DATA_TYPE_STRING: IntelByteBuffer.WriteCompUnicode(b, (String) data, pos); break;
                default: IntelByteBuffer.WriteLong64(b, ((Date) data).getTime(), pos); break;
            }
        } else {
            ntb.WriteLONG(0);
        }

        ntb.SetStart(st);
        ntb.SetOffset(of);
        return (off + n);
    }

    // Writes the offset of s at the cursor and s at m; returns the offset after s.
    private static int writeString(IntelByteBuffer ntb, String s, int m) {
        if (s == null) {
            ntb.WriteLONG(0);
            return m;
        }
        ntb.WriteLONG(m);
        return ntb.WriteCompUnicode(s, m);
    }

    /**
     * Constructor reading the specified IntelByteBuffer at the specified position
     * @param ntb the buffer to read
     * @param off the offset in the buffer to read from, relative to its start
     */
    public TWGEventDetail(IntelByteBuffer ntb, int off) {
        int st = ntb.GetStart();
        int of = ntb.GetOffset();
        ntb.SetStart(st + off);
        ntb.SetOffset(0);

        ntb.ReadLONG();   // total size
        ntb.ReadLONG();   // header size
        version = ntb.ReadSHORT();
        dataType = ntb.ReadSHORT();
        int nId = ntb.ReadLONG();
        int nLabel = ntb.ReadLONG();
        int nLocale = ntb.ReadLONG();
        int nReferenceInfo = ntb.ReadLONG();
        int dataLength = ntb.ReadLONG();
        int nData = ntb.ReadLONG();

        if (nId > 0)
            id = ntb.ReadCompUnicode(nId);
        if (nLabel > 0)
            label = ntb.ReadCompUnicode(nLabel);
        if (nLocale > 0)
            locale = TWGLocale.toLocale(ntb.ReadASCIIZ(nLocale));
        if (nReferenceInfo > 0)
            referenceInfo = ntb.ReadCompUnicode(nReferenceInfo);
        if (nData > 0) {
            byte[] b = ntb.GetBuffer();
            int pos = ntb.GetStart() + nData;
            switch (dataType) {
                case DATA_TYPE_BYTE: data = Byte.valueOf(IntelByteBuffer.ReadCHAR(b, pos)); break;
                case DATA_TYPE_CHAR: data = Character.valueOf(IntelByteBuffer.ReadUnicode(b, pos)); break;
                case DATA_TYPE_SHORT: data = Short.valueOf(IntelByteBuffer.ReadSHORT(b, pos)); break;
                case DATA_TYPE_INTEGER: data = Integer.valueOf(IntelByteBuffer.ReadLONG(b, pos)); break;
                case DATA_TYPE_LONG: data = Long.valueOf(IntelByteBuffer.ReadLong64(b, pos)); break;
                case DATA_TYPE_BOOLEAN: data = Boolean.valueOf(IntelByteBuffer.ReadCHAR(b, pos) != 0); break;
                case DATA_TYPE_FLOAT: data = Float.valueOf(IntelByteBuffer.ReadFloat(b, pos)); break;
                case DATA_TYPE_DOUBLE: data = Double.valueOf(IntelByteBuffer.ReadDouble(b, pos)); break;
                case DATA_TYPE_OCTET: data = toObjects(IntelByteBuffer.ReadCHARArray(b, pos, dataLength)); break;
                case DATA_TYPE_STRING: data = IntelByteBuffer.ReadCompUnicode(b, pos); break;
                case DATA_TYPE_DATE: data = new Date(IntelByteBuffer.ReadLong64(b, pos)); break;
                default: break;   // an unknown type keeps no value
            }
        }

        ntb.SetStart(st);
        ntb.SetOffset(of);
    }

    public String toString() {
        String value;
        if (data instanceof Byte[]) {
            Byte[] o = (Byte[]) data;
            byte[] b = new byte[o.length];
            for (int i = 0; i < o.length; i++)
                b[i] = o[i].byteValue();
            value = IntelByteBuffer.BytesToString(b);
        } else {
            value = String.valueOf(data);
        }
        return "\tDetail              : " + id + ((label != null) ? " (" + label + ")" : "")
            + " = " + value + " [" + DataTypeToString(dataType) + "]\n";
    }
}
