package com.syrerio.twg.inventory;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/**
 * SMBiosTable parses an SMBIOS structure buffer: this machine's /sys/firmware/dmi/tables/DMI
 * where it can be read, else the buffer that smbios() builds.
 */
public class SMBiosTableTest
{
    public static final String SYSTEM_SERIAL = "SYS-0001", BOARD_SERIAL = "BRD-0002", CHASSIS_SERIAL = "CHS-0003",
        CONFIG_OPTION = "J1: closed";

    private static ByteArrayOutputStream structure(ByteArrayOutputStream out, int type, byte[] formatted, String... strings)
    {
        out.write(type);
        out.write(4 + formatted.length);
        out.write(0x10 + type);
        out.write(0);
        out.write(formatted, 0, formatted.length);
        for (String s : strings)
        {
            byte[] b = s.getBytes(StandardCharsets.ISO_8859_1);
            out.write(b, 0, b.length);
            out.write(0);
        }
        if (strings.length == 0)
            out.write(0);
        out.write(0);
        return out;
    }

    /**
     * SMBIOS 2.4 structures: BIOS (0), system (1), base board (2), enclosure (3), a processor (4)
     * of the 2.0 length 0x1A, configuration options (12) and the end (127).
     */
    public static byte[] smbios()
    {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        structure(out, 0, new byte[] { 1, 2, 0, (byte)0xE0, 3, 0x0F, 0, 0, 0, 0, 0, 0, 0, 0, 0 }, "Vendor", "1.07", "01/02/2024");
        byte[] system = new byte[21];
        system[0] = 1; system[1] = 2; system[2] = 3; system[3] = 4;
        for (int i = 4; i < 20; i++)
            system[i] = (byte)i;
        system[20] = 6;
        structure(out, 1, system, "Maker", "Test System", "1.0", SYSTEM_SERIAL);
        structure(out, 2, new byte[] { 1, 2, 3, 4 }, "Maker", "Board", "A1", BOARD_SERIAL);
        structure(out, 3, new byte[] { 1, 0x17, 2, 3, 0, 3, 3, 3, 2 }, "Maker", "C1", CHASSIS_SERIAL);
        byte[] cpu = new byte[22];
        cpu[0] = 1; cpu[1] = 3; cpu[2] = 0x0B; cpu[3] = 3; cpu[12] = 2;
        cpu[20] = 1;
        cpu[21] = 6;
        // the version string starts at byte 32 of the structure, with a byte that is also a
        // string number (3)
        structure(out, 4, cpu, "CPU 0", "\u0003 rev", "Intel");
        structure(out, 12, new byte[] { 1 }, CONFIG_OPTION);
        structure(out, 127, new byte[0]);
        return out.toByteArray();
    }

    @Test
    void parsesTheStructuresOfThisMachineOrOfTheBuiltBuffer() throws Exception
    {
        Path dmi = Paths.get("/sys/firmware/dmi/tables/DMI");
        boolean machine = Files.isReadable(dmi);
        byte[] buf = machine ? Files.readAllBytes(dmi) : smbios();
        SMBiosTable table = new SMBiosTable(buf, 0, 0x24, Integer.MAX_VALUE, buf.length);
        assertTrue(table.getTable0().hasData(), table.toString());
        assertTrue(table.getTable1().hasData());
        if (!machine)
        {
            assertEquals("Vendor", table.getTable0().getVendor());
            assertEquals(SYSTEM_SERIAL, table.getTable1().getSerialNumber());
            assertEquals("Test System", table.getTable1().getProduct());
            assertEquals(BOARD_SERIAL, table.getTable2List()[0].getSerialNumber());
            assertEquals(CHASSIS_SERIAL, table.getTable3().getSerialNumber());
            assertEquals(CONFIG_OPTION, table.getTable12().getSysConfigString(1));
            SMBiosTable4Data cpu = table.getTable4List()[0];
            assertEquals("Intel", cpu.getProcessorManufacturer());
            // a 2.0 processor structure (length 26) has no serial number: byte 32 is past it
            assertEquals("", cpu.getProcessorSerial());
        }
    }

    /**
     * The core count, cores enabled and thread count (bytes 0x23 to 0x25) are read only from a
     * structure long enough to hold them; in a shorter one the byte there starts the string set.
     */
    @Test
    void processorFieldsPastTheStructureLengthStayZero()
    {
        for (int length = 0x23; length <= 0x25; length++)
        {
            byte[] cpu = new byte[length - 4];
            cpu[0] = 1;
            for (int i = 0x23; i < length; i++)
                cpu[i - 4] = 8;
            byte[] buf = structure(new ByteArrayOutputStream(), 4, cpu, "CPU 0").toByteArray();
            SMBiosTable4Data data = new SMBiosTable4Data(0x23);
            data.readBlock(buf, 0);
            assertEquals("CPU 0", data.getSocketDesignator());
            assertEquals(length > 0x23 ? 8 : 0, data.getCoreCount(), "length " + length);
            assertEquals(length > 0x24 ? 8 : 0, data.getCoreEnabled(), "length " + length);
            assertEquals(0, data.getThreadCount(), "length " + length);
        }
    }

    /** The CPUID family adds the extended family (bits 27:20) to the family (bits 11:8). */
    @Test
    void cpuidFamilyAddsTheExtendedFamily()
    {
        byte[] cpu = new byte[0x1A - 4];
        cpu[0] = 1;
        // processor ID (EAX) at byte 8: 0x00A20F10, family 0xF + extended family 0x0A
        cpu[4] = 0x10; cpu[5] = 0x0F; cpu[6] = (byte)0xA2; cpu[7] = 0;
        SMBiosTable4Data data = new SMBiosTable4Data(0x24);
        data.readBlock(structure(new ByteArrayOutputStream(), 4, cpu, "CPU 0").toByteArray(), 0);
        assertEquals(0x19, data.getCPUIDFamily());
        assertEquals(0x21, data.getCPUIDModel());
    }
}
