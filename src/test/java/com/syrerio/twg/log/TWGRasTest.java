/*
 * Points the RAS log at a temporary file and enables one component through system properties, then
 * re-initializes and logs four records of mixed components and levels. The file is read back
 * record by record to show that only the enabled component's normal record and the other
 * component's error were written. In the finally block the properties are cleared and initialize
 * runs again, so later tests see the default setup.
 */
package com.syrerio.twg.log;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.syrerio.twg.libs.TWGByteArrayInputStr;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 045: the RAS log writes the records of the enabled components, and a RasWatcher reads them back. */
class TWGRasTest
{
    @Test
    void writesEnabledComponentsHighDetailOnlyWhenAskedAndErrorsAlways(@TempDir Path tmp) throws Exception
    {
        Path log = tmp.resolve("TWGRas.log");
        // Both properties must be set before initialize, which reads them.
        System.setProperty("twg.ras.log", log.toString());
        System.setProperty("twg.ras.components", "0x20000000000");
        try
        {
            TWGRas.initialize();
            assertTrue(TWGRas.isTraceCHASSIS);
            // High-detail tracing stays off, so the debugH call below is dropped even for the
            // enabled component.
            assertFalse(TWGRas.isTraceSW_DIST || TWGRas.isTraceHigh);
            TWGRas.entry(2199023255552L, "in");
            // Component 262144 is not in the mask, so this debug record is dropped, while its
            // error below is still written.
            TWGRas.debug(262144L, "other component");
            TWGRas.debugH(2199023255552L, "high detail");
            TWGRas.error(262144L, "failed", new IllegalStateException("why"));

            byte[] b = Files.readAllBytes(log);
            TWGByteArrayInputStr in = new TWGByteArrayInputStr(b, 0, b.length);
            TWGRasMsg msg = new TWGRasMsg();
            // Each read consumes one record from the shared stream, so records come back in the
            // order they were written.
            msg.readTWGByteArray(in);
            assertEquals("in", msg.text());
            assertEquals(2199023255552L, msg.component());
            assertEquals(TWGRasMsg.TYPE_ENTRY, msg.type());
            msg.readTWGByteArray(in);
            assertEquals(TWGRasMsg.LEVEL_ERROR, msg.level());
            assertTrue(msg.text().startsWith("failed") && msg.text().contains("IllegalStateException: why"));
            // No bytes left proves that neither the debug nor the debugH record reached the file.
            assertEquals(0, in.available());
        }
        finally
        {
            System.clearProperty("twg.ras.log");
            System.clearProperty("twg.ras.components");
            TWGRas.initialize();
        }
    }
}
