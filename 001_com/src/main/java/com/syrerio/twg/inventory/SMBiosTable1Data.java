/*
 * Parses an SMBIOS type 1 (system information) structure. readBlock keeps the four string indexes
 * raw and copies the UUID and wake-up byte only for revision 33 or higher; it gathers the trailing
 * strings last. The getters resolve the text through stringFromIndex on each call, and toString
 * joins them into a labelled report.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

class SMBiosTable1Data extends SMBiosTableData 
{
	private int Manufacturer;
	private int Product;
	private int Version;
	private int SerialNumber;
	private byte[] UUID = new byte[UUID_LEN];
	private byte WakeUpType;
    /**
     * This is a compile-time constant, so the UUID array initializer above already sees 16 even
     * though this line comes later.
     */
    private static final int UUID_LEN = 16;
	
	public SMBiosTable1Data(int revision)
	{
		super(revision);
	}
	
	protected void finalize() throws Throwable
	{
		UUID = null;
		super.finalize();
	}
	
	public int readBlock(byte[] ibb, int offset)
	{
		super.readBlock(ibb, offset);
		Manufacturer = ibb[offset + 4];
		Product = ibb[offset + 5];
		Version = ibb[offset + 6];
		SerialNumber = ibb[offset + 7];
		// Reset first so that revisions below 33, which skip the block below, report 0x0; their
		// UUID keeps whatever the array held, which is all zeros on a fresh object.
		WakeUpType = 0;
		if(revision >= 33)
		{
			UUID = IntelByteBuffer.ReadCHARArray(ibb, offset + 8, UUID_LEN);
			WakeUpType = ibb[offset + 24];
		}
		getStrings(ibb, offset + fixedLength);
			
		return offset + fixedLength + variableLength;
	}
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\nSMBios Table 1 Data - System Information");
		sb.append("\n   Manufacturer:" + getManufacturer());
		sb.append("\n   Product     :" + getProduct());
		sb.append("\n   Version     :" + getVersion());
		sb.append("\n   SerialNumber:" + getSerialNumber());
		sb.append("\n   UUID:" + getUUIDAsString());
		sb.append("\n   WakeUpType:" + getWakeUpTypeAsString());

		return sb.toString();
	}
	
	public String getManufacturer()
	{
		return stringFromIndex(Manufacturer) ;
	}
	public String getProduct()
	{
		return stringFromIndex(Product);
	}
	public String getVersion()
	{
		return stringFromIndex(Version);
	}
	public String getSerialNumber()
	{
		return stringFromIndex(SerialNumber);
	}
	public String getUUIDAsString()
	{
		return IntelByteBuffer.BytesToString(UUID, 0, UUID_LEN);
	}
	public String getWakeUpTypeAsString()
	{
		// The byte is widened to long before hex formatting, so a value of 6 prints as 0x6.
		return "0x" + Long.toHexString((long)WakeUpType);
	}
}
