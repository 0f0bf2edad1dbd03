package com.syrerio.twg.libs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

/** Job: a UNCFile without the bmfsfunc native library, which goes to the plain file at its path. */
class UNCFileTest
{
    @Test
    void worksOnTheFileAtItsPath() throws Exception
    {
        File dir = new File(System.getProperty("java.io.tmpdir"));
        UNCFile f = new UNCFile(dir.getPath(), "UNCFileTest.tmp");
        f.delete();
        assertFalse(f.exists());
        assertTrue(f.createNewFile());
        try {
            assertTrue(f.isFile());
            assertEquals(dir.getPath(), f.getParent());
        } finally {
            f.delete();
        }
    }
}
