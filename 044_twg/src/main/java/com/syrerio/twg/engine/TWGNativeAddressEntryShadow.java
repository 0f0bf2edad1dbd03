package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Reads an address entry record, as TWGNativeManagedObject.getAddressEntryRecord writes it: a
 * 32-bit length of the record, then the agent's IPC path as an ASCIIZ string. One shadow can
 * read one record after another.
 */
public class TWGNativeAddressEntryShadow
{
    private String ipcPath;

    /**
     * Reads the record of len bytes at off.
     *
     * @exception AddressEntryFormatException the record is too short, its length does not match
     *            or its path is not terminated
     */
    public void initAddressEntry(byte[] buf, int off, int len) throws AddressEntryFormatException
    {
        ipcPath = null;
        if (buf == null || len < 5 || off < 0 || off + len > buf.length)
            throw new AddressEntryFormatException("address entry too short");
        if (IntelByteBuffer.ReadLONG(buf, off) != len)
            throw new AddressEntryFormatException("address entry length does not match");
        if (buf[off + len - 1] != 0)
            throw new AddressEntryFormatException("address entry path not terminated");
        ipcPath = IntelByteBuffer.ReadASCIIZ(buf, off + 4);
    }

    /**
     * @return the IPC path of the record last read, or null
     */
    public String getIPCPath()
    {
        return ipcPath;
    }
}
