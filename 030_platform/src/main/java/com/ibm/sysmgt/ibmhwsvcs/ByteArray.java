package com.ibm.sysmgt.ibmhwsvcs;

/**
 * Converts byte arrays to and from their text form, two hex digits a byte.
 */
public class ByteArray
{
	/**
	 * @param hex	the hex digits, two a byte
	 * @param length	the number of bytes to read from it
	 * @return the bytes
	 * @throws IllegalArgumentException	if the text holds fewer digits or a character that is no
	 *		hex digit
	 */
	public static byte[] parse(String hex, int length) throws IllegalArgumentException
	{
		if (hex == null || length < 0 || hex.length() < 2 * length)
			throw new IllegalArgumentException("ByteArray.parse: " + length + " bytes wanted from \"" + hex + "\"");
		byte[] b = new byte[length];
		for (int i = 0; i < length; i++) {
			int hi = Character.digit(hex.charAt(2 * i), 16), lo = Character.digit(hex.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0)
				throw new IllegalArgumentException("ByteArray.parse: not hex: \"" + hex + "\"");
			b[i] = (byte) ((hi << 4) | lo);
		}
		return b;
	}

	/**
	 * @return the bytes as upper-case hex digits; "" for null
	 */
	public static String toString(byte[] b)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; b != null && i < b.length; i++)
			sb.append(Character.toUpperCase(Character.forDigit((b[i] >> 4) & 15, 16)))
			  .append(Character.toUpperCase(Character.forDigit(b[i] & 15, 16)));
		return sb.toString();
	}
}
