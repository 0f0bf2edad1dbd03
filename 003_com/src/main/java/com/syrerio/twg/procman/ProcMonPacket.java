package com.syrerio.twg.procman;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * One process monitor of a process monitor task: the program it watches and the alerts it asks
 * for. In the task data a packet is a ULONG of flags followed by the program (CompUnicode): the
 * program's name, or with COMMAND_LINE its whole command line.
 */
public class ProcMonPacket
{
	public static final int ALERT_START = 1;
	public static final int ALERT_STOP = 2;
	public static final int ALERT_FAIL = 4;
	public static final int COMMAND_LINE = 8;

	private final int flags;
	private final String executable;

	public ProcMonPacket(String executable, int flags)
	{
		this.executable = executable;
		this.flags = flags;
	}

	/**
	 * Reads a packet at the buffer's offset and moves the offset past it.
	 *
	 * @exception IndexOutOfBoundsException the buffer ends before the packet does
	 */
	public ProcMonPacket(IntelByteBuffer ibb)
	{
		flags = (int) ibb.ReadULONG();
		executable = ibb.ReadCompUnicode();
	}

	public String getExecutable()
	{
		return executable;
	}

	/** @return true if the monitor watches a whole command line, not a program name */
	public boolean isCommandLineAlert()
	{
		return (flags & COMMAND_LINE) != 0;
	}

	public boolean isStartAlert()
	{
		return (flags & ALERT_START) != 0;
	}

	public boolean isStopAlert()
	{
		return (flags & ALERT_STOP) != 0;
	}

	public int getIntelByteBufferSize()
	{
		return 4 + IntelByteBuffer.GetCompUnicodeLength(executable);
	}

	public void writeIntelByteBuffer(IntelByteBuffer ibb)
	{
		ibb.WriteLONG(flags);
		ibb.WriteCompUnicode(executable);
	}
}
