/*
 * Parses an SMBIOS type 17 (memory device) structure from a raw byte array and exposes its fields
 * through getters. readBlock runs the base read, gathers the string set after the fixed area, and
 * then reads numbers at fixed offsets through IntelByteBuffer. The two locator strings are
 * resolved at once; size and speed stay raw until getSizeKB and getSpeedNS decode them. Until
 * readBlock runs, the fields hold the constructor's placeholder values.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

class SMBiosTable17Data extends SMBiosTableData 
{
	private int mem_array_handle;
	private int mem_error_handle;
	private int total_width;
	private int data_width;
	/**
	 * Raw 16-bit size word as read. getSizeKB splits it into a unit flag in bit 15 and an amount
	 * in bits 0-14.
	 */
	private int size;
	private int form_factor;
	private int device_set;
	private String device_locator;
	private String bank_locator;
	private int memory_type;
	private int memory_type_details;
	/**
	 * Stays 0 unless the structure is long enough to carry a speed word; getSpeedNS treats 0 as no
	 * speed.
	 */
	private int speed;

	 public final static int FORM_FACTOR_OTHER = 0x01;           
	 public final static int FORM_FACTOR_UNKNOWN = 0x02;         
	 public final static int FORM_FACTOR_SIMM = 0x03;            
	 public final static int FORM_FACTOR_SIP = 0x04;             
	 public final static int FORM_FACTOR_CHIP = 0x05;            
	 public final static int FORM_FACTOR_DIP = 0x06;             
	 public final static int FORM_FACTOR_ZIP = 0x07;             
	 public final static int FORM_FACTOR_PROPCARD = 0x08;        
	 public final static int FORM_FACTOR_DIMM = 0x09;            
	 public final static int FORM_FACTOR_TSOP = 0x0a;            
	 public final static int FORM_FACTOR_ROWCHIPS = 0x0b;        
	 public final static int FORM_FACTOR_RIMM = 0x0c;            
	 public final static int FORM_FACTOR_SODIMM = 0x0d;          
   
	/**
	 * Placeholder for unread 16-bit fields; getSizeKB maps it to 0 KB.
	 */
	public final static int MEM_VALUE_UNKNOWN = 0xFFFF;
	/* error correction */
	 public final static int MEM_ERROR_NONE = 0xFFFF;
	 public final static int MEM_ERROR_UNKNOWN = 0xFFFE;
	 
	
	public SMBiosTable17Data(int revision)
	{
		super(revision);
		mem_array_handle = MEM_VALUE_UNKNOWN;
		mem_error_handle = 65535;
		total_width = MEM_VALUE_UNKNOWN;
		data_width = MEM_VALUE_UNKNOWN;
		size = MEM_VALUE_UNKNOWN;
		form_factor = FORM_FACTOR_UNKNOWN;
		device_set = 255;
		device_locator = "";
		bank_locator = "";
		memory_type = 0;
		memory_type_details = 0;
		speed = 0;
		
	}
	
	protected void finalize() throws Throwable
	{
		device_locator = null;
		bank_locator = null;
		super.finalize();
	}
	
	public int readBlock(byte[] ibb, int offset)
	{
		super.readBlock(ibb, offset);
		// Strings are gathered from just past the fixed area first, because the locator lookups
		// below call stringFromIndex in this same pass.
		getStrings(ibb, offset + fixedLength);
		mem_array_handle = IntelByteBuffer.ReadUSHORT(ibb, offset + 4);
		mem_error_handle = IntelByteBuffer.ReadUSHORT(ibb, offset + 6);
		total_width = IntelByteBuffer.ReadUSHORT(ibb, offset + 8);
		data_width = IntelByteBuffer.ReadUSHORT(ibb, offset + 10);
		size = IntelByteBuffer.ReadUSHORT(ibb, offset + 12);
		form_factor = (int) IntelByteBuffer.ReadUCHAR(ibb, offset + 14);
		device_set = IntelByteBuffer.ReadUCHAR(ibb, offset + 15);
		device_locator = stringFromIndex((int) ibb[offset + 16]);
		bank_locator = stringFromIndex((int) ibb[offset + 17]);
		memory_type = IntelByteBuffer.ReadUCHAR(ibb, offset + 18);
		memory_type_details = IntelByteBuffer.ReadUSHORT(ibb, offset + 19);
		// The speed word takes offsets 21 and 22, so it is read only when the fixed area reaches
		// 23 bytes; otherwise speed keeps its previous value.
		if (fixedLength >= 23)
			speed = IntelByteBuffer.ReadUSHORT(ibb, offset + 21);
		// The returned offset moves past the fixed length plus the variable length, so the caller
		// can continue from it.
		return offset + fixedLength + variableLength;
	}
		
		
	
	public String toString()
	{
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\nSMBios Table 17 Data - Memory Device Information");
		return sb.toString();
	}
	
	public int getMemoryArrayHandle()
	{
		return mem_array_handle;
	}
	
	public int getMemoryErrorHandle()
	{
		return mem_error_handle;
	}
	
	public int getTotalBitWidth()
	{
		return total_width ;
	}
	
	public int getDataBitWidth()
	{
		return data_width;
	}
	
	public int getSizeKB()
	{
		if (size == MEM_VALUE_UNKNOWN)
			return 0;

		// With bit 15 set, the low 15 bits already count KB, so 0x8200 gives 512. With it clear,
		// they count units of 1024 KB, so 0x0800 gives 2048 * 1024 = 2097152.
		if ((size & 0x08000) != 0) 
			return size & 0x07FFF;
		
		return 1024 * (size & 0x07FFF);
	}
	
	public int getFormFactor()
	{
		return form_factor;
	}
	
	public int getDeviceSet()
	{
		return device_set;
	}
	
	public String getDeviceLocator()
	{
		return device_locator;
	}
	
	public String getBankLocator()
	{
		return bank_locator;
	}
	
	public int getMemoryType()
	{
		return memory_type;
	}
	
	public int getMemoryTypeDetails()
	{
		return memory_type_details;
	}
	
	public int getSpeed()
	{
		return speed;
	}
	
	public double getSpeedNS()
	{
		// A speed of 0 returns 0.0 instead of the Infinity the division would give; otherwise the
		// result is 1000 / speed, so 1600 gives 0.625.
		if (speed == 0)
			return 0.0;
		
		return 1000.0 / (double)speed; 
	}
}
