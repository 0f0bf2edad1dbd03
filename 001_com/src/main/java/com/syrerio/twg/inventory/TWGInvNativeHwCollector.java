package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

import java.util.Vector;

/**
 * Base of the decoders of the hardware packets that a native agent sends. A packet starts with a
 * 12-byte header of three little-endian LONGs: the packet ID, the packet length and the revision
 * level of its data; the data block follows. Each decoder handles one packet ID: receivePacket
 * keeps what it reads, updateDatabase then adds its rows to the managed object's update.
 */
public abstract class TWGInvNativeHwCollector
{
    /** Length of the packet header. */
    public static final int HEADER_LENGTH = 12;

    /** The decoders of the hardware collector, one for each packet ID. */
    static final String[] HARDWARE_COLLECTORS = {
        "com.syrerio.twg.inventory.TWGHwColWin31",
        "com.syrerio.twg.inventory.TWGHwColWinNT" };

    /**
     * @return the packet ID that this decoder handles
     */
    public abstract long getPacketId();

    /**
     * @return true when the packet was read without error
     */
    public abstract boolean receivePacket(byte[] packet);

    /**
     * Adds the rows of the packet read to the update.
     *
     * @param dbHelpers all the decoders of this update
     */
    public abstract void updateDatabase(TWGDbReplaceManagedObjCmd dbCmd, TWGInvNativeHwCollector[] dbHelpers);

    /**
     * Decodes each packet with the decoder class of its packet ID and builds the rows of the
     * managed object. Packets without a decoder, or that a decoder refuses, are skipped.
     *
     * @param objId the persist ID of the managed object
     * @param decoderClassNames the decoder classes, subclasses of this class
     */
    static TWGDbReplaceManagedObjCmd processPackets(int objId, byte[][] packets, String[] decoderClassNames)
    {
        Vector used = new Vector();
        for (int p = 0; p < packets.length; p++)
        {
            if (packets[p] == null || packets[p].length < HEADER_LENGTH)
                continue;
            long id = IntelByteBuffer.ReadULONG(packets[p], 0);
            TWGInvNativeHwCollector decoder = null;
            for (int i = 0; i < decoderClassNames.length && decoder == null; i++)
            {
                try
                {
                    TWGInvNativeHwCollector d = (TWGInvNativeHwCollector)Class.forName(decoderClassNames[i]).getDeclaredConstructor().newInstance();
                    if (d.getPacketId() == id)
                        decoder = d;
                }
                catch (ReflectiveOperationException | ClassCastException e)
                {
                    TWGRas.error(16L, "TWGInvNativeHwCollector - no decoder " + decoderClassNames[i], e);
                }
            }
            if (decoder == null)
            {
                TWGRas.debug(16L, "TWGInvNativeHwCollector - no decoder of packet 0x" + Long.toHexString(id));
                continue;
            }
            try
            {
                if (decoder.receivePacket(packets[p]))
                    used.addElement(decoder);
            }
            catch (RuntimeException e)
            {
                TWGRas.error(16L, "TWGInvNativeHwCollector - bad packet 0x" + Long.toHexString(id), e);
            }
        }
        TWGInvNativeHwCollector[] helpers = (TWGInvNativeHwCollector[])used.toArray(new TWGInvNativeHwCollector[used.size()]);
        TWGDbReplaceManagedObjCmd cmd = new TWGDbReplaceManagedObjCmd(objId);
        for (int i = 0; i < helpers.length; i++)
            helpers[i].updateDatabase(cmd, helpers);
        return cmd;
    }
}
