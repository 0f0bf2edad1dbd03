/*
 * Checks that DataStore records and Registry values written under TWGEnvironment's data directory
 * can be read back. Each test creates the directory if it is missing, writes, closes and reopens
 * the same file. The finally block then deletes its files, and deletes the directory only if the
 * test created it. The first test also covers the file-backed Registry's string, int and byte
 * values and deleteValue.
 */
package com.syrerio.twg.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.syrerio.twg.libs.TWGEnvironment;

import org.junit.jupiter.api.Test;

/**
 * A DataStore file and the file-backed Registry under the data directory, which is
 * ../data from the working directory. A data directory that the test makes is removed again.
 */
class DataStoreRegistryTest
{
    @Test
    void recordsAndKeysAreReadBackAfterReopening() throws Exception
    {
        File dir = new File(TWGEnvironment.getDataDirectory());
        // mkdirs returns false when the directory already exists. So made is true only when this
        // test created it, and only then is the directory removed.
        boolean made = dir.mkdirs();
        File ds_file = new File(dir, "DataStoreRegistryTest.dat");
        // The file-backed Registry is expected to keep the key "DataStoreRegistryTest" in a file
        // of that name, with no extension.
        File key_file = new File(dir, "DataStoreRegistryTest");
        try
        {
            DataStore ds = new DataStore(ds_file.getPath(), true);
            assertTrue(ds.isNew());
            // The length argument is the byte count of the record: "first" is 5, "second" is 6 and
            // "third" is 5.
            long k1 = ds.add("first".getBytes(), 5);
            long k2 = ds.add("second".getBytes(), 6);
            long k3 = ds.add("third".getBytes(), 5);
            // The update replaces k2 with a shorter record of 3 bytes, and after reopening
            // enumerate reports k2=2nd.
            ds.update(k2, "2nd".getBytes(), 3);
            ds.remove(k3);
            ds.close();

            DataStore reopened = new DataStore(ds_file.getPath(), true);
            assertFalse(reopened.isNew());
            assertFalse(reopened.exists(k3));
            List<String> seen = new ArrayList<>();
            // The callback decodes only the first length bytes of data, so any spare room in the
            // buffer is ignored.
            reopened.enumerate((key, data, length) -> seen.add(key + "=" + new String(data, 0, length)));
            // Only the live records come back, in key order k1 then k2. The removed k3 is absent.
            assertEquals(List.of(k1 + "=first", k2 + "=2nd"), seen);
            byte[] buf = new byte[reopened.length(k1)];
            reopened.read(k1, buf, buf.length);
            assertEquals("first", new String(buf));
            // Asking for the length of a removed key throws DataStoreKeyNotFoundException rather
            // than returning a size.
            assertThrows(DataStoreKeyNotFoundException.class, () -> reopened.length(k3));
            reopened.close();

            // The checks on key_file below depend on the Registry being file-backed, not native.
            assertFalse(Registry.isNative());
            Registry.setString("DataStoreRegistryTest", "owner name", "admin");
            Registry.setInt("DataStoreRegistryTest", "count", -7);
            Registry.setBytes("DataStoreRegistryTest", "mask", new byte[] {0x1F, (byte)0xA5});
            assertTrue(key_file.isFile());
            assertEquals("admin", Registry.getString("DataStoreRegistryTest", "owner name"));
            assertEquals(-7, Registry.getInt("DataStoreRegistryTest", "count"));
            assertArrayEquals(new byte[] {0x1F, (byte)0xA5}, Registry.getBytes("DataStoreRegistryTest", "mask"));
            Registry.deleteValue("DataStoreRegistryTest", "count");
            // A deleted value throws on read, while other values in the same key stay readable.
            assertThrows(RegistryException.class, () -> Registry.getInt("DataStoreRegistryTest", "count"));
            assertEquals("admin", Registry.getString("DataStoreRegistryTest", "owner name"));
        }
        finally
        {
            // These deletes run even after a failed assertion, and their boolean results are
            // ignored.
            ds_file.delete();
            key_file.delete();
            if (made)
                dir.delete();
        }
    }

    @Test
    void removeAllLeavesOnlyLaterRecords() throws Exception
    {
        File dir = new File(TWGEnvironment.getDataDirectory());
        boolean made = dir.mkdirs();
        File ds_file = new File(dir, "DataStoreRegistryTest2.dat");
        try
        {
            DataStore ds = new DataStore(ds_file.getPath(), true);
            long k1 = ds.add("first".getBytes(), 5);
            // removeAll clears k1, and the record added afterwards is the only one that survives
            // reopening.
            ds.removeAll();
            assertFalse(ds.exists(k1));
            long k2 = ds.add("second".getBytes(), 6);
            ds.close();

            DataStore reopened = new DataStore(ds_file.getPath(), true);
            List<String> seen = new ArrayList<>();
            reopened.enumerate((key, data, length) -> seen.add(key + "=" + new String(data, 0, length)));
            assertEquals(List.of(k2 + "=second"), seen);
            reopened.close();
        }
        finally
        {
            ds_file.delete();
            if (made)
                dir.delete();
        }
    }

    @Test
    void keyOfRemovedHighestRecordIsNotAssignedAfterReopening() throws Exception
    {
        File dir = new File(TWGEnvironment.getDataDirectory());
        boolean made = dir.mkdirs();
        File ds_file = new File(dir, "DataStoreRegistryTest3.dat");
        try
        {
            DataStore ds = new DataStore(ds_file.getPath(), true);
            ds.add("first".getBytes(), 5);
            long k2 = ds.add("second".getBytes(), 6);
            ds.remove(k2);
            ds.close();

            DataStore reopened = new DataStore(ds_file.getPath(), true);
            // The highest key was removed before closing, yet the next key issued after reopening
            // must still be greater than k2, so that key is not reused.
            assertTrue(reopened.add("third".getBytes(), 5) > k2);
            reopened.close();
        }
        finally
        {
            ds_file.delete();
            if (made)
                dir.delete();
        }
    }
}
