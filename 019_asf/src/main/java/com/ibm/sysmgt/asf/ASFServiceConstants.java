package com.ibm.sysmgt.asf;

/**
 * Constants of the ASF service.
 */
public interface ASFServiceConstants {

    /**
     * The Triple DES key (24 bytes) under which the console encrypts the ASF 2.0 keys it sends
     * with command 111 (ASFServerService), and under which they stay stored (ASFDataStore); the
     * service decrypts them with it when it opens a session (ASF2DataRecord.decryptKeys).
     */
    public static final byte[] ASF2_KEY = {
        0x6e, 0x1f, (byte) 0x84, 0x0b, 0x51, (byte) 0xfb,
        (byte) 0x9b, (byte) 0xe4, (byte) 0xd6, 0x7b, (byte) 0xa0, 0x6b,
        (byte) 0xa8, (byte) 0x87, (byte) 0xc8, (byte) 0xef, 0x60, 0x6e,
        0x3d, (byte) 0x8e, (byte) 0xdf, (byte) 0xd2, (byte) 0xf6, 0x02 };
}
