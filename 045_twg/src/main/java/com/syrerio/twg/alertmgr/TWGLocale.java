package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Hashtable;
import java.util.Locale;

/**
 * A convenient class to convert from String to Locale and vice versa.
 */
public class TWGLocale
{

    /**
     * A hashtable to store the cached Locale objects.
     */
    private static Hashtable locale_cache = new Hashtable();

    /**
     * Returns a Locale object that corresponds to the locale string given.
     * This method caches the locale objects so that the subsequent calls do not
     * have to re-create it.
     * 
     * @param loc A string indicating the locale.
     * @return Locale object for the locale string.
     */
    public static Locale toLocale(String loc)
    {
        // Null or empty input gives the current default locale, which is never cached, so a later
        // change of default is seen.
        if (loc != null && loc.length() > 0)
        {
            // The cache is keyed by the exact input string, so en_US and en_us get separate
            // entries.
            Locale loco = (Locale) locale_cache.get(loc);
            if (loco != null) return loco;
            // Always three entries, so ln is never null here.
            String spArr[] = full_split(loc);
            int len = spArr.length;
            String ln = null;
            String cn = "";
            String vn = "";
            if (len >= 1) ln = spArr[0];
            if (len >= 2) cn = spArr[1];
            if (len >= 3) vn = spArr[2];
            loco = new Locale(ln, cn, vn);
            // Two threads missing at once may each build a Locale; the later put replaces an equal
            // one.
            locale_cache.put(loc, loco);
            return loco;
        }
        else
        {
            return Locale.getDefault();
        }
    }

    /**
     * Splits the locale string at '_' into language, country and variant;
     * missing parts are empty and anything after the variant is dropped.
     */
    private static String[] full_split(String loc)
    {
        int start = 0;
        int end = 0;
        String[] rtn = { "", "", "" };
        // At most three parts: en_US_POSIX_x gives en, US, POSIX, and en gives en with empty
        // country and variant.
        for (int i = 0; i < 3 && end < loc.length(); i++)
        {
            end = loc.indexOf('_', start);
            if (end == -1)
            {
                end = loc.length();
            }
            rtn[i] = loc.substring(start, end);
            start = end + 1;
        }
        return rtn;
    }

    /**
     * Caching hashtable for Locale to string conversions.
     */
    private static Hashtable loc_to_str = new Hashtable();

    /**
     * Returns the String representation for the locale that is passed in.
     * 
     * @param loc The Locale.
     * @return String representation of a locale.
     */
    public static String toString(Locale loc)
    {
        // A null locale throws NullPointerException from the Hashtable lookup.
        String rtn = (String) loc_to_str.get(loc);
        if (rtn == null)
        {
            // The cached value is Locale.toString(), so language en and country US give en_US.
            rtn = loc.toString();
            loc_to_str.put(loc, rtn);
        }
        return rtn;
    }

    /**
     * Returns the length of an ascii terminated string.
     * 
     * @param str A string that needs its length computed.
     * @return The length of the passed in string.
     */
    public static int getLocaleStringLength(String str)
    {
        return (IntelByteBuffer.GetASCIIZLength(str));
    }

    /**
     * Reads locale string from the specified byte array starting at start
     * offset.
     * 
     * @param arr The source byte array from which the string is to be read.
     * @param off The string wil be read in from the source with start offset.
     * @return The string that was read in.
     */
    public static String readLocaleString(byte[] arr, int off)
    {
        return (IntelByteBuffer.ReadASCIIZ(arr, off));
    }

    /**
     * Writes the locale string to the byte buffer.
     * 
     * @param buf The destination byte array to which the string would be
     *            written.
     * @param str The source string that needs to be written.
     * @param off The offset in the byte buffer starting at which the string
     *            would be written.
     * @return The offset returned by IntelByteBuffer.WriteASCIIZ.
     */
    public static int writeLocaleString(byte[] buf, String str, int off)
    {
        return (IntelByteBuffer.WriteASCIIZ(buf, str, off));
    }

    /**
     * Gets and returns the Locale object for the locale string at the specified
     * offset within the specified byte buffer.
     * 
     * @param buffer The source byte buffer that contains the locale string.
     * @param offset The offset in byte buffer at which the locale string 
     *               is located.
     * @return Locale object for the locale string in the specified buffer.
     */
    public static Locale toLocale(byte[] buffer, int offset)
    {
        String str = IntelByteBuffer.ReadASCIIZ(buffer, offset);
        return toLocale(str);
    }

    /**
     * Returns the byte array corresponding to the given locale.
     * 
     * @param loc The locale.
     * @return The byte buffer for the locale string.
     */
    public static byte[] toByteBuffer(Locale loc)
    {
        // loc.toString() is used directly, bypassing the loc_to_str cache.
        int length = IntelByteBuffer.GetASCIIZLength(loc.toString());
        byte[] buffer = new byte[length];
        IntelByteBuffer.WriteASCIIZ(buffer, loc.toString(), 0);
        return buffer;
    }
}
