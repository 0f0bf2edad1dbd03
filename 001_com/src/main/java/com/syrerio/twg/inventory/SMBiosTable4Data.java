/*
 * Parses an SMBIOS type 4 (processor information) structure and decodes parts of it on request.
 * readBlock runs the base read, gathers the strings after the fixed area, resolves the string
 * fields at once, and reads the numeric fields at fixed offsets. Cache handles and the later
 * optional fields are read only when the structure's own length byte shows they exist; otherwise
 * the constructor defaults remain. The CPUID getters split the raw EAX signature, getVoltage
 * decodes the voltage byte, and the status byte is split into a populated flag and a 3-bit state.
 */
package com.syrerio.twg.inventory;

import com.syrerio.twg.libs.IntelByteBuffer;

class SMBiosTable4Data extends SMBiosTableData 

{
	/**
	 * Length byte from offset 1 of the structure, used to decide which optional fields are
	 * present.
	 */
	private int table_length;
	private String socket_designator;
	private int processor_type;
	private int processor_family;
	private String processor_manuf;
	/**
	 * Raw processor ID words from offsets 8 and 12; EAX feeds the CPUID family, model and stepping
	 * getters.
	 */
	private int processor_id_EAX;
	private int processor_id_EDX;
	private String processor_version;
	private int voltage;
	private int external_clock;
	private int max_speed;
	private int current_speed;
	private int status;
	private int upgrade;
	private int l1_cache_handle;
	private int l2_cache_handle;
	private int l3_cache_handle;

	private String processor_serial;
	private int core_count;
	private int core_enabled;
	private int thread_count;
	private int processor_characteristics;
	private int processor_family_2;
	
	/* processor type */
	 public final static int PROCESSOR_TYPE_OTHER = 0x01;
	 public final static int PROCESSOR_TYPE_UNKNOWN = 0x02;
	 public final static int PROCESSOR_TYPE_CPU = 0x03;
	 public final static int PROCESSOR_TYPE_MATH = 0x04;
	 public final static int PROCESSOR_TYPE_DSP = 0x05;
	 public final static int PROCESSOR_TYPE_VIDEO = 0x06;

	/* processor status */
	 public final static int PROCESSOR_STATUS_UNKNOWN = 0x00;
	 public final static int PROCESSOR_STATUS_ENABLED = 0x01;
	 public final static int PROCESSOR_STATUS_DISABLED_BY_USER = 0x02;
	 public final static int PROCESSOR_STATUS_DISABLED_BY_BIOS = 0x03;
	 public final static int PROCESSOR_STATUS_IDLE = 0x04;
	 public final static int PROCESSOR_STATUS_OTHER = 0x07;

	/* processor upgrade */
	 public final static int PROCESSOR_UPGRADE_OTHER = 0x01;
	 public final static int PROCESSOR_UPGRADE_UNKNOWN = 0x02;
	 public final static int PROCESSOR_UPGRADE_DAUGHTERBOARD = 0x03;
	 public final static int PROCESSOR_UPGRADE_ZIFSOCKET = 0x04;
	 public final static int PROCESSOR_UPGRADE_PIGGYBACK = 0x05;
	 public final static int PROCESSOR_UPGRADE_NONE = 0x06;
	 public final static int PROCESSOR_UPGRADE_LIFSOCKET = 0x07;
	 public final static int PROCESSOR_UPGRADE_SLOT1 = 0x08;
	 public final static int PROCESSOR_UPGRADE_SLOT2 = 0x09;

	 /* CPU cache */
	 public final static int CACHE_HANDLE_INVALID = 0xFFFF;
	 

	/**
	 * Cache handles start as CACHE_HANDLE_INVALID and upgrade starts as PROCESSOR_UPGRADE_NONE.
	 * Fields not set here, such as the ID words, voltage and speeds, start at Java's default of 0.
	 */
	public SMBiosTable4Data(int revision)
	{
		super(revision);
		table_length = 0;
		socket_designator = "";
		processor_type = 0;
		processor_family = 0;
		processor_manuf = "";
		processor_version = "";
		status = 0;
		upgrade = PROCESSOR_UPGRADE_NONE;
		l1_cache_handle = CACHE_HANDLE_INVALID;
		l2_cache_handle = CACHE_HANDLE_INVALID;
		l3_cache_handle = CACHE_HANDLE_INVALID;
		processor_serial = "";
		core_count = 0;
		core_enabled = 0;
		thread_count = 0;
		processor_characteristics = 0;
		processor_family_2 = 0;
		
	}

	protected void finalize() throws Throwable
	{
		socket_designator = null;
		processor_manuf = null;
		processor_version = null;
		super.finalize();
	}

	public int readBlock(byte[] ibb, int offset)
	{
		super.readBlock(ibb, offset);
		// Strings are gathered before the stringFromIndex calls below, which resolve the
		// designator, manufacturer and version in this same pass.
		getStrings(ibb, offset + fixedLength);
		table_length = IntelByteBuffer.ReadUCHAR(ibb,offset + 1);
		socket_designator = stringFromIndex((int)ibb[offset + 4]);
		processor_type = IntelByteBuffer.ReadUCHAR(ibb,offset + 5);
		processor_family = IntelByteBuffer.ReadUCHAR(ibb, offset + 6);
		processor_manuf = stringFromIndex((int)ibb[offset + 7]);
		processor_id_EAX = IntelByteBuffer.ReadLONG(ibb, offset + 8);
		processor_id_EDX = IntelByteBuffer.ReadLONG(ibb, offset +12);
		processor_version = stringFromIndex((int)ibb[offset + 16]);
		voltage = IntelByteBuffer.ReadUCHAR(ibb, offset + 17);
		external_clock = IntelByteBuffer.ReadUSHORT(ibb, offset + 18);
		max_speed = IntelByteBuffer.ReadUSHORT(ibb, offset + 20);
		current_speed = IntelByteBuffer.ReadUSHORT(ibb, offset + 22);
		status = IntelByteBuffer.ReadUCHAR(ibb, offset + 24);
		upgrade = IntelByteBuffer.ReadUCHAR(ibb, offset + 25);
		// The length byte must be at least 32 before the three cache handles at offsets 26-31 are
		// read.
		if (ibb[offset + 1] >= 32) {
			l1_cache_handle = IntelByteBuffer.ReadUSHORT(ibb, offset + 26);
			l2_cache_handle = IntelByteBuffer.ReadUSHORT(ibb, offset + 28);
			l3_cache_handle = IntelByteBuffer.ReadUSHORT(ibb, offset + 30);
		} else {
			l1_cache_handle = CACHE_HANDLE_INVALID;
			l2_cache_handle = CACHE_HANDLE_INVALID;
			l3_cache_handle = CACHE_HANDLE_INVALID;
		}
		
		// Each optional field is read only when the length byte reaches past its last byte. For
		// example, a length of 40 reads the serial index, the three counts and the characteristics
		// word at 38-39, but not family 2 at 40-41. Skipped fields keep their constructor value.
		if (table_length > 32)
			processor_serial = stringFromIndex((int)ibb[offset + 32]);
		if (table_length > 35)
			core_count = IntelByteBuffer.ReadUCHAR(ibb,offset + 35);
		if (table_length > 36)
			core_enabled = IntelByteBuffer.ReadUCHAR(ibb,offset + 36);
		if (table_length > 37)
			thread_count = IntelByteBuffer.ReadUCHAR(ibb,offset + 37);
		if (table_length > 39)
			processor_characteristics = IntelByteBuffer.ReadUSHORT(ibb,offset + 38);
		if (table_length > 41) 
			processor_family_2 = IntelByteBuffer.ReadUSHORT(ibb, offset + 40);
				
		// The returned offset advances by fixedLength plus variableLength.
		return offset + fixedLength + variableLength;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer(super.toString());
		sb.append("\nSMBios Table 4 Data - Processor Information");
		sb.append("\n   Table Length   " + table_length);
		sb.append("\n   Manufacturer   " + getProcessorManufacturer());
		sb.append("\n   Version        " + getProcessorVersion());
		sb.append("\n   Socket         " + getSocketDesignator());
		// The family is printed in hex, and the ID as the EAX and EDX words in hex joined by a
		// colon.
		sb.append("\n   Family         0x" + Long.toHexString(getProcessorFamily()));
		sb.append("\n   ID             " + Long.toHexString(getProcessorIdEAX()) + ":" + Long.toHexString(getProcessorIdEDX()));
		sb.append("\n   CPUID Family   " + getCPUIDFamily());
		sb.append("\n   CPUID Model    " + getCPUIDModel());
		sb.append("\n   CPUID Stepping " + getCPUIDStepping());
		sb.append("\n   Current Speed  " + getCurrentSpeed());
		sb.append("\n   Number of Current Speed  " + getCurrentSpeed());
		sb.append("\n   Current Speed  " + getCurrentSpeed());
        sb.append("\n   Core Count  " + getCoreCount());
        sb.append("\n   Core Enabled  " + getCoreEnabled());
        sb.append("\n   Thread Count  " + getThreadCount());
        sb.append("\n   Processor Characteristics " + getProcessorCharacteristics());
        sb.append("\n   Processor Family 2  " + getProcessorFamily2());


				
		return sb.toString();
	}

	public String getSocketDesignator()
	{
		return socket_designator;
	}
	public int getProcessorType()
	{
		return processor_type;
	}
	public int getProcessorFamily()
	{
		return processor_family;
	}
	/**
	 * Adds the base family (EAX bits 8-11) to the extended family (EAX bits 20-27). EAX 0x000306A9
	 * gives 6.
	 */
	public int getCPUIDFamily()
	{
		int family = (processor_id_EAX & 0x00000f00) >> 8;
		int ext_family = (processor_id_EAX & 0x0ff00000) >> 20;
		family += ext_family;
		return family;
	}
	/**
	 * Adds the base model (EAX bits 4-7) to the extended model (bits 16-19) shifted up by 4. EAX
	 * 0x000306A9 gives 0xA + 0x30 = 58.
	 */
	public int getCPUIDModel()
	{
		int model= (processor_id_EAX & 0x000000f0) >> 4;
		int ext_model = (processor_id_EAX & 0x000f0000) >> 12;
		model += ext_model;
		return model;

	}
	/**
	 * Low four bits of EAX; 0x000306A9 gives 9.
	 */
	public int getCPUIDStepping()
	{
		return (processor_id_EAX & 0x0000000f);
	}
	public String getProcessorManufacturer()
	{
		return processor_manuf;
	}
	public int getProcessorIdEAX()
	{
		return processor_id_EAX;
	}
	public int getProcessorIdEDX()
	{
		return processor_id_EDX;
	}
	public String getProcessorVersion()
	{
		return processor_version;
	}
	public String getProcessorSerial()
	{
		return processor_serial;
	}
	/**
	 * With bit 7 set, the low seven bits count tenths of a volt, so 0x8C gives 12 * 0.1, about
	 * 1.2. Otherwise bits 0, 1 and 2 select 5.0, 3.3 or 2.9 in that priority, so 0x03 gives 5.0
	 * and no bit set gives 0.0.
	 */
	public double getVoltage()
	{
		if ((voltage & 0x080) == 0x080) {
			return ((double)(voltage & 0x07F)) * 0.1;
		} else if ((voltage & 0x01) != 0) {
			return 5.0;
		} else if ((voltage & 0x02) != 0) {
			return 3.3;
		} else if ((voltage & 0x04) != 0) {
			return 2.9;
		}
		/* unknown */
		return 0.0;
	}
	public int getExternalClock()
	{
		return external_clock;
	}
	public int getMaxSpeed()
	{
		return max_speed;
	}
	public int getCurrentSpeed()
	{
		return current_speed;
	}


	/**
	 * Bit 6 of the status byte; 0x41 counts as populated.
	 */
	public boolean isPopulated()
	{
		return (status & 0x040) != 0;
	}
	/**
	 * Keeps only bits 0-2, matching the PROCESSOR_STATUS constants; 0x41 gives 1, which is
	 * PROCESSOR_STATUS_ENABLED.
	 */
	public int getStatus()
	{
		return status & 0x07;
	}
	public int getUpgradeType()
	{
		return upgrade;
	}
	public int getL1CacheHandle()
	{
		return l1_cache_handle;
	}
	public int getL2CacheHandle() 
	{
		return l2_cache_handle;
	}
	public int getL3CacheHandle() 
	{
		return l3_cache_handle;
	}

	public int getCoreCount() {
		return core_count;
	}

	public int getCoreEnabled() {
		return core_enabled;
	}

	public int getThreadCount() {
		return thread_count;
	}

	public int getProcessorCharacteristics() 
	{
		return processor_characteristics;
	}
	
	public int getProcessorFamily2()
	{
		return processor_family_2;
	}
}
