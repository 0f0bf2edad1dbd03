package com.syrerio.twg.log;

import com.syrerio.twg.libs.Command;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Asks the RAS logger that writes a log to record the given components and message types.
 * The command goes to the service node named after the log file (for example "TWGRas.log");
 * input parameter 0 is the component mask (8 bytes) and 1 the type mask (4 bytes), both
 * little-endian. A return code of 0xffff0002 means that the logger is busy and the command
 * should be sent again.
 */
public class TWGRasWatchCommand extends Command
{
    public static final long RAS_WATCH_CMD = 0x52415301L;

    public TWGRasWatchCommand(String logName, long components, int types)
    {
        super(RAS_WATCH_CMD);
        SetDestinationAddress(logName);
        AttachInputParm(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(components).array());
        AttachInputParm(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(types).array());
    }
}
