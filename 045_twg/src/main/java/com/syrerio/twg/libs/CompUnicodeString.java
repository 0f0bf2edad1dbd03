package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * Holds a String and converts it to and from the CompUnicode byte encoding.
 */
public class CompUnicodeString implements Serializable
{

    /**
     * Constructs a <code>CompUnicodeString</code> containing the String to record.
     * @param str a String to record.
     */
    public CompUnicodeString (String str)
    {
        this.str = str;
    }
    
    /**
     * Constructs a <code>CompUnicodeString</code> containing the String to record read
     * from the CompUnicode encoded byte[] array at offset.
     * @param strbuf the CompUnicode encoded bytes.
     * @param offset the offset where the encoded string starts.
     */
    public CompUnicodeString (byte[] strbuf, int offset)
    {
        this.str = readString(strbuf, offset);
    }

    /**
     * Computes how many bytes are needed to store the String <code>s</code> in CompUnicode byte[] array.
     * @param s a String to use to compute encoded length.
     * @return the number of bytes needed to store encoded s, including trailing NULL.
     */
    public static final int GetEncodedLength(String s)
    {
	int len=0;
	for (int i=0, lim=s.length(); i<lim; i++) {
	    char c0 = s.charAt(i);
	    if (c0<0x80) {
		++len;	
	    }  
	    else if (c0<0x4000) {
		len += 2;
	    }
	    else { // Shouldn't usually occur
		len += 3;
	    }
	}
	return len+1;  // Terminator
    }

    /**
     * Returns String value of this <code>CompUnicodeString</code>
     * @return returns String value of this <code>CompUnicodeString</code>
     */
    public final String getString() {
	return str;
    }
    /**
     * Returns CompUnicode byte[] array encoded value of this <code>CompUnicodeString</code> 
     * @return returns the encoded bytes, including the trailing NULL
     */
    public final byte[] getCompUnicode() {
	byte[] result = new byte[CompUnicodeString.GetEncodedLength(str)];
	CompUnicodeString.writeString(str, result, 0);
	return result;
    }

    // Compares String s with the String encoded in strbuf at offset, computing
    // offsets on the way.  Returns true if s matches the encoded string, else false.
    public static boolean isEqual(String s, byte[] strbuf, int offset)
    {
        for (int i=0, lim=s.length(); i<lim; i++) {
            int cpt;
            char c0 = s.charAt(i);
            byte b0 = strbuf[offset];
            // Swaps the two low bit pairs back in each 7-bit group; the high bit only marks that
            // another byte follows. Stored 0x44 decodes to 0x41.
            cpt = (char) (((b0 & 0x70)) | ((b0 & 0x0c)>>>2) | ((b0 & 0x03)<<2));
            if (b0<0) {
		offset++;
                byte b1 = strbuf[offset];
                cpt += 128 * (char) ((b1 & 0x70) | ((b1 & 0x0c)>>>2) | ((b1 & 0x03)<<2));
                if (b1<0) {
		    offset++;
                    byte b2 = strbuf[offset];
                    // The third byte holds only the top 2 bits, so it adds at most 3 * 16384.
                    cpt += 16384 * (char) (3 & ((b2 & 0x70) | ((b2 & 0x0c)>>>2) | ((b2 & 0x03)<<2)));
		}
            }
	    offset++;
            if (c0 != cpt) {
                return false;
            }  
        }
        //check for terminator
	if (strbuf[offset] != 0)
	  return false;
	else {
	  return true;
	}
    }


    // =============================> PRIVATE MEMBERS <================================
    private        String   str;        	// the string value

    //for readString.
    private static char [] sbuf = new char [128];  // for reading strings
    private static Object mux = new Object(); // when shared buffers needed

    // Decodes the CompUnicode string starting at beg and ending at the zero byte.
    // A set high bit in a byte means another byte of the same character follows.
    public static final String readString(byte[] hdl, int beg)
    {
        int i, j;
        char cpt;
        int sblen;

        // Each character's last byte has its high bit clear, so counting such bytes up to the zero
        // byte gives the character count.
        for (sblen=0,i=beg; hdl[i]!=0; i++)
            if (hdl[i]>=0) {
		sblen++;
	    }
        // sbuf is shared by all callers, so decoding is serialized on mux; the String copies the
        // chars before the lock is released.
        synchronized(mux) {
            if (sbuf.length < sblen) {
                sbuf = new char [sblen];
            }
            for (j=0,i=beg; hdl[i]!=0; j++) {
                byte b0 = hdl[i];
		cpt = (char) (((b0 & 0x70)) | ((b0 & 0x0c)>>>2) | ((b0 & 0x03)<<2));
		if (b0<0) {
	            i++;
                    byte b1 = hdl[i];
                    cpt += 128 * (char) ((b1 & 0x70) | ((b1 & 0x0c)>>>2) | ((b1 & 0x03)<<2));
		    if (b1<0) {
			i++;
			byte b2 = hdl[i];
			cpt += 16384 * (char) (3 & ((b2 & 0x70) | ((b2 & 0x0c)>>>2) | ((b2 & 0x03)<<2)));
		    }
		}
		sbuf[j] = cpt;
		i++;
            }
	    return new String(sbuf, 0, sblen);
        }
    }
    // Writes the string s after offset; you must make sure there are
    // GetEncodedLength(s) bytes available from offset on.
    //Each 7-bit group of a character is stored with its two lowest bit pairs swapped.
    //character values < 0x80 take one byte.
    //character values < 0x4000 take two bytes, the first with the high bit set.
    //character values > 0x3fff take three bytes, the first two with the high bit set.
    //A byte with high bit set always means that more bytes follow.
    //A zero byte indicates the end of the string.
    //Returns the offset after the terminating zero byte.
   public static final int writeString(String s, byte[] str, int offset)
    {
    	int len = s.length();
	int coffset = offset;
        for (int i=0; i < len; i++) {
	    char c = s.charAt(i);
	    if( c < 0x80) {
	      str[coffset++] = (byte) ((c & 0x70) | ((c & 0x0c)>>>2) | ((c & 0x03)<<2));
	    } else if (c < 0x4000) {
	      str[coffset++] = (byte) (0x80 | (c & 0x70) | ((c & 0x0c)>>>2) | ((c & 0x03)<<2));
	      // Dividing by 0x80 moves to the next 7-bit group; 0xE9 writes 0x69's group first, then c
	      // becomes 1.
	      c= (char) (c / 0x80);
	      str[coffset++] = (byte) ((c & 0x70) | ((c & 0x0c)>>>2) | ((c & 0x03)<<2));
	    } else {
	      str[coffset++] = (byte) (0x80 | (c & 0x70) | ((c & 0x0c)>>>2) | ((c & 0x03)<<2));
	      c= (char) (c / 0x80);
	      str[coffset++] = (byte) (0x80 | (c & 0x70) | ((c & 0x0c)>>>2) | ((c & 0x03)<<2));
	      c= (char) (c / 0x80);
  	      // At this point c is at most 3 (0xFFFF / 0x4000), shifted left 2 to match the pair swap;
  	      // 0xFFFF ends with byte 0x0C.
  	      str[coffset++] = (byte) (c << 2);
	    }
        }
	//end with a zero
	str[coffset++] = 0;
	return coffset;
    }
    /**
     * A fixed value keeps serialized forms compatible across builds.
     */
    public static final long serialVersionUID = 5995247374590726556L;
}
