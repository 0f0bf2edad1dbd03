/*
 * Parses an SMBIOS type 2 (baseboard information) structure. readBlock stores the string indexes
 * at offsets 4-7 for every revision. From revision 35 up it also reads the asset tag index, a
 * 16-bit feature flag word and the board type byte. The trailing strings are gathered afterwards
 * and resolved by the getters on demand, and toString turns each feature flag into a yes/no line.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

class SMBiosTable2Data extends SMBiosTableData 

{
	private int Manufacturer;
	private int ProductName;
	private int Version;
	private int SerialNumber;
	private int AssetTag;
	/**
	 * Feature bits tested by the is* methods; only the low five bits are ever checked.
	 */
	private int FeatureFlags;
	/**
	 * Raw board type byte from offset 13, returned unchanged by getBoardType; it is -1 until a
	 * structure of revision 35 or later is read.
	 */
	private int BoardType;



	public SMBiosTable2Data(int revision)
	{
		super(revision);
		// -1 sets every bit, so each is* flag test returns true while no feature flags have been read.
		BoardType = -1;
		FeatureFlags = -1;
	}

	protected void finalize() throws Throwable
	{
		super.finalize();
	}

	public int readBlock(byte[] ibb, int offset)
	{
		super.readBlock(ibb, offset);
		Manufacturer = (int)ibb[offset + 4];
		ProductName = (int)ibb[offset + 5];
		Version = (int)ibb[offset + 6];
		SerialNumber = (int)ibb[offset + 7];
		// Below revision 35 these three fields are not read, so AssetTag keeps 0 and FeatureFlags
		// and BoardType keep -1 from the constructor.
		if(revision >= 35)
		{
			AssetTag = (int)ibb[offset + 8];
			FeatureFlags = IntelByteBuffer.ReadUSHORT(ibb, offset + 9);
			BoardType = (int)ibb[offset + 13];
		}
		
		getStrings(ibb, offset + fixedLength);
		
		return offset + fixedLength + variableLength;
	}

	public String toString()
	{
		StringBuffer sb  = new StringBuffer(super.toString());
		sb.append("\nSMBios Table 2 Data - Baseboard Information");
		sb.append("\n   Manufacturer" + getManufacturer());
		sb.append("\n   ProductName " + getProductName());
		sb.append("\n   Version     " + getVersion());
		sb.append("\n   SerialNumber" + getSerialNumber());
		sb.append("\n   AssetTag"     + getAssetTag());
		// With FeatureFlags still -1, all five lines print their positive form.
		if(isHotSwappable())
			sb.append("\n   HotSwappable");
		else
			sb.append("\n   Not HotSwappable");
		if(isReplaceable())
			sb.append("\n   Replaceable");
		else
			sb.append("\n   Not Replaceable");
		if(isRemovable())
			sb.append("\n   Removable");
		else
			sb.append("\n   Not Removable");
		if(isDaughterBoardRequired())
			sb.append("\n   Daughterboard Required");
		else
			sb.append("\n   Daughterboard Not Required");
		if(isHostingBoard())
			sb.append("\n   Is a Hosting Board");
		else
			sb.append("\n   Is not a Hosting Board");
		sb.append("\n   BoardType: " + getBoardType());

		return sb.toString();
	}
	
	public int getBoardType()
	{
		return BoardType;
	}
	
	/**
	 * Each flag test below checks one bit of FeatureFlags: 0x10, 0x08, 0x04, 0x02 and 0x01, in that
	 * order.
	 */
	public boolean isHotSwappable()
	{
		return (FeatureFlags & 0x10) != 0;
	}
	public boolean isReplaceable()
	{
		return (FeatureFlags & 0x08) != 0;
	}
	public boolean isRemovable()
	{
		return (FeatureFlags & 0x04) != 0;
	}
	public boolean isDaughterBoardRequired()
	{
		return (FeatureFlags & 0x02) != 0;
	}
	public boolean isHostingBoard()
	{
		return (FeatureFlags & 0x01) != 0;
	}
	
	public String getAssetTag()
	{
		return stringFromIndex(AssetTag);
	}
	public String getManufacturer()
	{
		return stringFromIndex(Manufacturer);
	}
	public String getProductName()
	{
		return stringFromIndex(ProductName);
	}
	public String getVersion()
	{
		return stringFromIndex(Version);
	}
	public String getSerialNumber()
	{
		return stringFromIndex(SerialNumber);
	}
}
