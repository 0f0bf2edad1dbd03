/*
 * Parses an SMBIOS type 6 (memory module information) structure and keeps most fields as raw bytes
 * that the getters decode. readBlock gathers the strings first so the socket designator can be
 * resolved at once, then copies the bank, speed, type, size and error bytes from fixed offsets.
 * Both size getters read the same layout: a code in the low seven bits, with three reserved codes
 * and a double-bank flag in bit 7.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

class SMBiosTable6Data extends SMBiosTableData 
{
	private String socket_designator;
	private byte bank_connections;
	private byte speed;
	private int mem_type;
	private byte installed_size;
	private byte enabled_size;
	private byte error_status;

	public final static int MEM_TYPE_OTHER = 0x001;
	public final static int MEM_TYPE_UNKNOWN = 0x002;
	public final static int MEM_TYPE_STANDARD = 0x004;
	public final static int MEM_TYPE_FAST_PAGE = 0x008;
	public final static int MEM_TYPE_EDO = 0x010;
	public final static int MEM_TYPE_PARITY = 0x020;
	public final static int MEM_TYPE_ECC = 0x040;
	public final static int MEM_TYPE_SIMM = 0x080;
	public final static int MEM_TYPE_DIMM = 0x100;
	public final static int MEM_TYPE_BURST_EDO = 0x200;
	public final static int MEM_TYPE_SDRAM = 0x400;

	public final static byte MEM_SIZE_INDETERMINABLE = 125;
	public final static byte MEM_SIZE_NONE_ENABLED = 126;
	public final static byte MEM_SIZE_NOT_INSTALLED = 127;
	/**
	 * As a byte this is 0x80, and widened to int it is -128, so masking the stored byte with it is
	 * nonzero exactly when bit 7 is set.
	 */
	public final static byte MEM_SIZE_DOUBLE_BANK = (byte)128;
	

	public SMBiosTable6Data(int revision) {
		super(revision);
		socket_designator = "";
		bank_connections = 0;
		speed = 0;
		mem_type = 0;
		installed_size = 0;
		enabled_size = 0;
		error_status = 0;
	}

	protected void finalize() throws Throwable {
		socket_designator = null;
		super.finalize();
	}


	public int readBlock(byte[] ibb, int offset) {

		super.readBlock(ibb, offset);
		getStrings(ibb, offset + fixedLength);
		socket_designator = stringFromIndex((int) ibb[offset + 4]);
		bank_connections = ibb[offset + 5];
		speed = ibb[offset + 6];
		mem_type = IntelByteBuffer.ReadUSHORT(ibb, offset + 7);
		installed_size = ibb[offset + 9];
		enabled_size = ibb[offset + 10];
		error_status = ibb[offset + 11];

		return offset + fixedLength + variableLength;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\nSMBios Table 6 Data - Memory Module Information");
		return sb.toString();
	}

	public String getSocketDesignator() {
		return socket_designator;
	}

	/**
	 * Bank 0 takes the low nibble and any other argument takes the high nibble; 0x12 gives 2 for
	 * bank 0 and 1 for bank 1.
	 */
	public int getBankConnection(int bank) {
		if (bank == 0)
			return 0x0F & bank_connections;
		else
			return (0xF0 & bank_connections) >> 4;
	}

	public int getCurrentSpeed() {
		// Masking undoes byte sign extension, so a stored 0x96 reads as 150 instead of -106.
		return (0xFF & speed);
	}

	public int getMemTypeBits() {
		return mem_type;
	}

	/**
	 * Codes 125-127 return -1, and any other code c returns 1 << c. A byte of 0x8A has code 10 and
	 * gives 1024, leaving bit 7 to isDoubleBankConnection.
	 */
	public int getInstalledSize() {
		int v = installed_size & 0x7F;
		if (v == MEM_SIZE_INDETERMINABLE ||
			v == MEM_SIZE_NONE_ENABLED ||
			v == MEM_SIZE_NOT_INSTALLED)
			return -1;
		else
			return 1 << v;
	}

	public boolean isDoubleBankConnection() {
		return (installed_size & MEM_SIZE_DOUBLE_BANK) != 0;
	}

	public int getEnabledSize() {
		int v = enabled_size & 0x7F;
		if (v == MEM_SIZE_INDETERMINABLE ||
			v == MEM_SIZE_NONE_ENABLED ||
			v == MEM_SIZE_NOT_INSTALLED)
			return -1;
		else
			return (1 << v);
	}

	/**
	 * Bit 1 of the error byte flags correctable errors, and bit 0, tested below, flags
	 * uncorrectable ones.
	 */
	public boolean hasCorrectableErrors() {
		return (error_status & 2) != 0;
	}

	public boolean hasUncorrectableErrors() {
		return (error_status & 1) != 0;
	}

	
	
}
