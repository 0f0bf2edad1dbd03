/*
 * Reads one SMBIOS structure from a byte array. readBlock takes the type and length from the
 * header and returns where the string set begins, getStrings fills a table numbered from 1, and
 * stringFromIndex looks strings up in it. readBlock clears that table, so for each block it must
 * be called before getStrings.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;

class SMBiosTableData {
	protected int type;
	protected int revision;
	protected int fixedLength;
	protected int variableLength;
	protected boolean hasData;
	
	private IntKeyTable strings;
	
	public SMBiosTableData(int rev) {
		revision = rev;
		hasData = false;
	}

	@Override
	protected void finalize() throws Throwable {
		if (strings != null)
			strings.EmptyTable();
		strings = null;
		super.finalize();
	}
	
	/**
	 * Byte 0 is the type and byte 1 the formatted length, each masked to 0..255; for example,
	 * length 0x18 at offset 100 returns 124.
	 */
	public int readBlock(byte []ibb, int offset) {
		type = ibb[offset] & 0xff;
		fixedLength = ibb[offset+1] & 0xff;
		variableLength = 1;
		hasData = true;
		strings = null;
		return offset + fixedLength;
	}

	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\nSMBios Header");
		sb.append("\n   type  :" + type);
		sb.append("\n   length:" + fixedLength);
		return sb.toString();
	}

	public String stringFromIndex(int index) {
		// :TBD: how to handle strings referenced when no string table exists?
		// probably a bad block.
		if (strings == null)
			return new String("");
			
		String s = (String) strings.FindObject(index);
		if (s == null)
			return new String("");
			
		return new String(s);
	}
	
	public void getStrings(byte []ibb, int offset) {
		int cur = offset;
		int i = 1;

		// strings are numbered from 1; the set ends with an empty string
		do {			
			// Each pass stores one string under the next number and adds its GetASCIIZLength
			// length to both cur and variableLength; the loop ends when the byte at cur is zero.
			String s = IntelByteBuffer.ReadASCIIZ(ibb, cur);
			int len = IntelByteBuffer.GetASCIIZLength(s);
			cur += len;
			variableLength += len;
			if (strings == null) {
				strings = new IntKeyTable();
			}
			strings.InsertObject(i,s);
			i++;
		} while (ibb[cur] != (byte)'\0');
	}

	public boolean hasData() {
		return hasData;
	}
	
	// revision as "major.minor", taken from the high and low nibbles
	public String getRevisionAsString() {
		byte maj, min;
		// For example, revision 0x23 gives 2 and 3, so the result is "2.3".
		maj = (byte)((revision & 0xf0) >> 4);
		min = (byte)(revision & 0xf);
		return new String("" + maj + "." + min);
	}
}
