/*
 * Parses an SMBIOS type 3 (system enclosure) structure. readBlock stores the manufacturer,
 * version, serial and asset tag string indexes and the chassis type byte, reads four state bytes
 * only for revisions 33 and 34, and then gathers the trailing strings. The getters resolve the
 * string indexes through stringFromIndex when called, and toString reports only those four
 * strings.
 */
package com.syrerio.twg.inventory;

class SMBiosTable3Data extends SMBiosTableData 

{
	private int Manufacturer;
	private byte ChassisType;
	private int Version;
	private int SerialNumber;
	private int AssetTagNumber;
	private byte BootupState;
	private byte PowerState;
	private byte ThermalState;
	private byte SecurityStatus;



	public SMBiosTable3Data(int revision)
	{
		super(revision);
	}

	protected void finalize() throws Throwable
	{
		super.finalize();
	}

	public int readBlock(byte[] ibb, int offset)
	{
		super.readBlock(ibb, offset);
		Manufacturer = (int)ibb[offset + 4];
		ChassisType = ibb[offset + 5];
		Version = (int)ibb[offset + 6];
		SerialNumber = (int)ibb[offset + 7];
		AssetTagNumber = (int)ibb[offset + 8];
		// Only revisions 33 and 34 read the state bytes at offsets 9-12; any other value, higher
		// ones included, sets all four to 0.
		switch(revision)
		{
		case 33:
		case 34:
			BootupState = ibb[offset + 9];
			PowerState = ibb[offset + 10];
			ThermalState = ibb[offset + 11];
			SecurityStatus = ibb[offset + 12];
			break;
		default:
			BootupState = 0;
			PowerState = 0;
			ThermalState = 0;
			SecurityStatus = 0;
			break;
		}
		getStrings(ibb, offset + fixedLength);

		return offset + fixedLength + variableLength;
	}

	public String toString()
	{
		StringBuffer sb  = new StringBuffer(super.toString());
		sb.append("\nSMBios Table 3 Data - System Enclosure");
		sb.append("\n   Manufacturer" + getManufacturer());
		sb.append("\n   Version     " + getVersion());
		sb.append("\n   SerialNumber" + getSerialNumber());
		sb.append("\n   AssetTagNumber" + getAssetTagNumber());

		return sb.toString();
	}

	public String getManufacturer()
	{
		return stringFromIndex(Manufacturer);
	}
	public String getVersion()
	{
		return stringFromIndex(Version);
	}
	public String getSerialNumber()
	{
		return stringFromIndex(SerialNumber);
	}
	public String getAssetTagNumber()
	{
		return stringFromIndex(AssetTagNumber);
	}
}
