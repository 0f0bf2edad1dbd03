package com.syrerio.twg.monlet.unix;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

import standin.cim.CimServer;

/**
 * 048's CimAdapter, through which UNIXCimProbe
 * browses (the probe comes in with the monitor probe bases), lists the namespaces,
 * classes and instances of the local CIM server (the stand-in) with the CIM factory's client and
 * reads property values; without a CIM server it fails as the probe expects.
 */
class CimAdapterTest
{
    @Test
    void browsesTheLocalCimServer() throws Exception
    {
        CimServer server = new CimServer(0, null);
        System.setProperty("cim.port", "" + server.getPort());
        try
        {
            CimAdapter ca = new CimAdapter();
            assertEquals(List.of("ROOT\\cimv2", "ROOT\\ibmsd", "ROOT\\interop"), ca.getNameSpaceNames());
            Vector path = new Vector(List.of("ROOT\\cimv2"));
            assertTrue(ca.setNameSpace(ca.getNameSpaceName(path)));
            assertEquals(List.of("CIM_ManagedElement", "CIM_Indication"), ca.getClassNames(path));
            path.add("CIM_OperatingSystem");
            Vector names = ca.getInstanceNames(path);
            assertEquals(1, names.size());
            path.add(names.get(0));
            assertEquals(Long.valueOf(212), ca.getPropertyValue(path, "NumberOfProcesses"));
            assertEquals("6.1", ca.getPropertyValue(path, "Version"));
        }
        finally
        {
            server.stop();
        }
        assertThrows(CimAdapterException.class, CimAdapter::new);
    }

    /** A real property of an instance is read as a number. */
    @Test
    void readsRealValuesAsNumbers() throws Exception
    {
        String mof = "#pragma namespace(\"root/cimv2\")\n"
            + "class CIM_Sensor { [Key] string Name; real64 Reading; };\n"
            + "instance of CIM_Sensor { Name = \"s1\"; Reading = 21.5; };\n";
        CimServer server = new CimServer(0, new ByteArrayInputStream(mof.getBytes(StandardCharsets.UTF_8)));
        System.setProperty("cim.port", "" + server.getPort());
        try
        {
            CimAdapter ca = new CimAdapter();
            Vector path = new Vector(List.of("ROOT\\cimv2", "CIM_Sensor"));
            assertTrue(ca.setNameSpace("ROOT\\cimv2"));
            path.add(ca.getInstanceNames(path).get(0));
            assertEquals(Double.valueOf(21.5), ca.getPropertyValue(path, "Reading"));
        }
        finally
        {
            server.stop();
        }
    }
}
