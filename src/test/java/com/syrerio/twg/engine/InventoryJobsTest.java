/*
 * Tests that inventory jobs, run inside a test server, store the expected inventory rows.
 * startServer builds a temporary server directory with the product data, an SMBIOS table and a
 * file naming the Agents extension. Each test packs its arguments into a map and sends it through
 * call to a server command. Agents' handler for that command makes a managed object, runs
 * discovery on it, waits for the listener and returns statuses and query rows as a map. One server
 * serves every test, and the last test reads systems saved by the first two, so the method order
 * matters.
 */
package com.syrerio.twg.engine;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.director.discovery.LegacyDirectorExtendedDiscoveryModule;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgt.sdk.remote.RLData;
import com.ibm.sysmgt.sdk.remote.RLDataType;
import com.ibm.sysmgt.sdk.remote.server.InventoryRemoteApi;
import com.ibm.sysmgt.sdk.remote.server.OSRemoteApi;
import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.syrerio.tic.TicAgentBroker;
import com.syrerio.tic.TicTable;
import com.syrerio.twg.inventory.SMBiosTableTest;
import com.syrerio.twg.inventory.SMBiosTicGroup;
import com.syrerio.twg.inventory.TWGInvNativeCollector;
import com.syrerio.twg.inventory.TWGInvTicCollector;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.libs.TWGStringArray;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The inventory jobs run from the server start (TWGServerTest.Server, with the product
 * data that ships) on systems that the test's extension makes, whose agent services it stands in
 * for in the server's process: "Gatherer3.0" answers the hardware packet the test gives,
 * "TicUnixAgent" answers with the program's TicAgentBroker, whose Java group reads the SMBIOS
 * buffer of SMBiosTableTest. Each job is started through the extended discovery service (the
 * LegacyInventoryExtension's module) and its rows read back through InventoryRemoteApi.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class InventoryJobsTest
{
    /**
     * One directory for the whole class, since the server and the systems it saves are shared by
     * every test.
     */
    @TempDir
    static Path dir;

    /**
     * Started once in startServer; systems saved by one test stay visible to the later ones.
     */
    static TWGServerTest.Server server;

    @BeforeAll
    static void startServer() throws Exception
    {
        TWGServerTest.layout(dir);
        copyProdData(dir);
        // Agents reads this file back as ../smbios/DMI, resolved against the server process's
        // working directory.
        Files.createDirectories(dir.resolve("smbios"));
        Files.write(dir.resolve("smbios/DMI"), SMBiosTableTest.smbios());
        // Class.getName gives the binary name with the $ of the nested class, which is the form a
        // class loader expects.
        Files.write(dir.resolve("classes/extensions/InventoryJobsTest.TWGExt"), ("ExtensionClass=" + Agents.class.getName()).getBytes());
        // Made last, once every file it is to read has been written.
        server = new TWGServerTest.Server(dir);
    }

    /** The product data that ships (inventory mappings, TIC groups) into the layout. */
    static void copyProdData(Path dir) throws Exception
    {
        // The path is relative to the test's working directory; the stream is closed by the try
        // block.
        try (Stream<Path> files = Files.walk(Paths.get("../proddata")))
        {
            // Iterating the stream's iterator, not calling forEach, lets the IOException of
            // Files.copy escape without a wrapping lambda. Files.walk is pre-order, so each
            // directory is copied (as an empty directory) before its files; the root itself maps
            // to proddata.
            for (Path f : (Iterable<Path>)files::iterator)
                Files.copy(f, dir.resolve("proddata").resolve(Paths.get("../proddata").relativize(f).toString()));
        }
    }

    @AfterAll
    static void stopServer() throws Exception
    {
        server.stop();
    }

    /** A hardware packet: header (packet ID, length, revision level), then the data. */
    static byte[] packet(long id, int revision, byte[] data)
    {
        // The header takes 12 bytes at offsets 0, 4 and 8, and the length field counts the header
        // too. For the 71 data bytes of the first test, p.length is 83.
        byte[] p = new byte[12 + data.length];
        IntelByteBuffer.WriteULONG(p, id, 0);
        IntelByteBuffer.WriteLONG(p, p.length, 4);
        IntelByteBuffer.WriteLONG(p, revision, 8);
        System.arraycopy(data, 0, p, 12, data.length);
        return p;
    }

    /**
     * TWGInvExtension (its task, PC query, configuration panel and filter factory are there) and
     * its native collector with TWGHwColWinNT: a Windows XP packet gives the
     * system's TWG_OPERATING_SYSTEM row; the system reporting Windows NT 5.1 makes the Windows XP
     * filter, which finds it by that row.
     */
    @Test
    @Order(1)
    void windowsNtPacketGivesTheOperatingSystemRowThatTheNewFilterFinds() throws Exception
    {
        // "Service Pack 2" is 14 characters plus its terminating zero, which fills the 15 bytes
        // after offset 56. The 5, 1 and 2600 at offsets 0, 4 and 8 come back below as
        // OP_SYS_VERSION=5.1 and OP_SYS_REVISION=2600.
        byte[] data = new byte[56 + 15];
        IntelByteBuffer.WriteLONG(data, 5, 0);
        IntelByteBuffer.WriteLONG(data, 1, 4);
        IntelByteBuffer.WriteLONG(data, 2600, 8);
        IntelByteBuffer.WriteUSHORT(data, 1, 48);
        IntelByteBuffer.WriteUSHORT(data, 0, 54);
        IntelByteBuffer.WriteASCIIZ(data, "Service Pack 2", 56);
        // The os, maj and min arguments are not part of the packet. runJob sets them on the system
        // after discovery, to pick and test the WinXP filter.
        Map<String, Object> r = run("xp system", packet(0x10203067L, 1, data), "OperatingSystem", "WINDOWS_NT", 5, 1, "Gatherer3.0");
        // r.toString() as the message shows the whole reply when the check fails.
        assertEquals(8, r.get("status"), r.toString());
        // The four flags of runJob's setup entry: the task ID, the PC query, the configuration
        // panel and the filter factory are each found.
        assertEquals("true true true true", r.get("setup"));
        assertEquals("[{LABEL=xp system, OP_SYS_INDEX=1, OP_SYS_NAME=WINXP, OP_SYS_TYPE=WINDOWS_NT, OP_SYS_VERSION=5.1, "
            + "OP_SYS_REVISION=2600 Service Pack 2, OP_SYS_PRIMARY=TRUE}]", r.get("TWGOperatingSystemTable"));
        // Spaces on both sides keep the object ID from matching inside a longer number in the
        // members' string form.
        assertTrue(((String)r.get("filter")).contains(" " + r.get("moid") + " "), r.toString());
    }

    /** TWGHwColWin31: a Windows 98 SE packet (revision level 4, with its CSD string). */
    @Test
    @Order(2)
    void windows98PacketGivesItsOperatingSystemRow() throws Exception
    {
        // Version 4 and 10 at offsets 0 and 2 appear as "4.10", not "4.1". Build 2222 at offset 18
        // and the string " A" at offset 28 join into OP_SYS_REVISION=2222 A.
        byte[] data = new byte[40];
        IntelByteBuffer.WriteUSHORT(data, 4, 0);
        IntelByteBuffer.WriteUSHORT(data, 10, 2);
        IntelByteBuffer.WriteLONG(data, 2222, 18);
        IntelByteBuffer.WriteUSHORT(data, 40, 22);
        IntelByteBuffer.WriteASCIIZ(data, " A", 28);
        // Any os other than WINDOWS_NT sends runJob to the Win9x filter.
        Map<String, Object> r = run("98 system", packet(0x10203056L, 4, data), "OperatingSystem", "WINDOWS_9X", 4, 10, "Gatherer3.0");
        assertEquals(8, r.get("status"), r.toString());
        assertEquals("[{LABEL=98 system, OP_SYS_INDEX=1, OP_SYS_NAME=WIN98, OP_SYS_TYPE=WINDOWS_9X, OP_SYS_VERSION=4.10, "
            + "OP_SYS_REVISION=2222 A, OP_SYS_PRIMARY=TRUE}]", r.get("TWGOperatingSystemTable"));
        assertTrue(((String)r.get("filter")).contains(" " + r.get("moid") + " "), r.toString());
    }

    /**
     * The legacy module maps ComputerSystem to UMS_SERIALIZATION and UMS_CONFIG (the .invmap),
     * so only the TIC collector runs: the agent's TicAgentBroker answers with its SMBIOS and OS
     * groups, and TWGInvTicBasicCollectorHandler writes one serial number row for each structure
     * (its tag looked up), the configuration option and this machine's operating system.
     */
    @Test
    @Order(3)
    void ticTablesOfTheSmbiosAndOsGroupsGiveSerialNumberConfigurationAndOperatingSystemRows() throws Exception
    {
        // The empty packet and the single TicUnixAgent service mean only the TIC listener in
        // Agents has anything to answer. A null os skips the filter check, so r has no filter
        // entry.
        Map<String, Object> r = run("unix system", new byte[0], "ComputerSystem", null, 0, 0, "TicUnixAgent");
        assertEquals(8, r.get("status"), r.toString());
        String serials = (String)r.get("Serial_Number_InformationTable");
        // The short SERIALNUMBER column is null while the full serial sits in SERIALNUMBERLONG.
        assertTrue(serials.contains("TAG=System, SERIALNUMBER=null, SERIALNUMBERLONG=" + SMBiosTableTest.SYSTEM_SERIAL
            + ", MANUFACTURER=Maker, MODEL=Test System, OTHERIDENTIFYINGINFO=1.0"), serials);
        assertTrue(serials.contains("TAG=Baseboard, SERIALNUMBER=null, SERIALNUMBERLONG=" + SMBiosTableTest.BOARD_SERIAL), serials);
        assertTrue(serials.contains("TAG=Chassis, SERIALNUMBER=null, SERIALNUMBERLONG=" + SMBiosTableTest.CHASSIS_SERIAL), serials);
        assertEquals("[{LABEL=unix system, CONFIGOPTIONS=" + SMBiosTableTest.CONFIG_OPTION + "}]", r.get("System_Board_ConfigurationTable"));
        String os = (String)r.get("TWGOperatingSystemTable");
        // The name depends on the host and is not checked. The version keeps only the first two
        // numbers of os.version, for example "5.15.0-91" gives OP_SYS_VERSION=5.15 and
        // OP_SYS_REVISION=5.15.0-91.
        assertTrue(os.startsWith("[{LABEL=unix system, OP_SYS_INDEX=1, OP_SYS_NAME=") && os.endsWith(", OP_SYS_TYPE=LINUX, OP_SYS_VERSION="
            + System.getProperty("os.version").replaceAll("^(\\d+\\.\\d+).*", "$1") + ", OP_SYS_REVISION=" + System.getProperty("os.version")
            + ", OP_SYS_PRIMARY=TRUE}]"), os);
    }

    /**
     * Without criteria every collector of a client service that the system offers runs; one whose
     * agent service does not answer (SoftInvB) fails, and the listener hears the failure.
     */
    @Test
    @Order(4)
    void discoveryWithoutCriteriaRunsEveryCollectorAndReportsTheFailures() throws Exception
    {
        // A null type makes runJob call the legacy module directly with no criteria. Agents
        // registers no listener for SoftInvB.
        Map<String, Object> r = run("all system", new byte[0], null, null, 0, 0, "Gatherer3.0", "TicUnixAgent", "SoftInvB");
        // The job still completes at 100 percent, with status 3 rather than the 8 of the earlier
        // runs.
        assertEquals(3, r.get("status"), r.toString());
        assertEquals(100, r.get("percent"));
        // The TIC collector's rows are written even though another collector failed.
        assertTrue(((String)r.get("Serial_Number_InformationTable")).contains("TAG=System"), r.toString());
    }

    /** OSRemoteApi: the operating systems of the systems, found by their unique ID, with their container. */
    @Test
    @Order(5)
    void osRemoteApiAnswersForTheSystemsThatHaveAnOperatingSystem() throws Exception
    {
        // The remote handler ignores its request, so an empty map is sent.
        Map<String, Object> r = call("InventoryJobsTest.remote", new HashMap<>());
        // Exactly the systems saved by tests 1 and 2, in that order, so this test must run after
        // them.
        assertEquals("[xp system WINDOWS_NT 5.1, 98 system WINDOWS_9X 4.10]", r.get("all"));
        assertEquals("WINDOWS_NT 5.1", r.get("bySeeds"));
        // runJob stores "uuid-" + name as MO.UUID.
        assertEquals("uuid-xp system", r.get("container"));
        // getBySeeds returns null for an unknown ID, and String.valueOf turns that into "null".
        assertEquals("null", r.get("unknown"));
    }

    /**
     * The long parameters box to Long, which runJob casts back. Passing an Integer here would make
     * that cast fail.
     */
    @SuppressWarnings("unchecked")
    static Map<String, Object> run(String name, byte[] packet, String type, String os, long maj, long min, String... services) throws Exception
    {
        HashMap<String, Object> req = new HashMap<>();
        req.put("services", services);
        req.put("name", name);
        req.put("packet", packet);
        req.put("type", type);
        req.put("os", os);
        req.put("maj", maj);
        req.put("min", min);
        return call("InventoryJobsTest.run", req);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> call(String command, HashMap<String, Object> req) throws Exception
    {
        // A new logon for each call. The finally block shuts it down even when an assertion fails.
        ServiceNodeRemoteImplFactory link = server.logon("tooluser", "secret");
        try
        {
            Command cmd = new TWGServerCommand(command);
            // The request travels compressed; reply in Agents decompresses it from input parameter
            // 1.
            cmd.AddInputParm(Command.CompressObject(req));
            // 90 seconds is longer than the 60 runJob waits for discovery, so a discovery timeout
            // comes back as return code 3 rather than as a send timeout.
            cmd.SetTimeOut(90000);
            new ServiceNode(link.CreateServiceNode(null)).SendCommand(cmd);
            // Any exception in the job makes reply set return code 3, which fails here.
            assertEquals(0L, cmd.ReturnCode());
            return (Map<String, Object>)cmd.GetObjectFromOutputParm(0);
        }
        finally
        {
            link.Shutdown();
        }
    }

    /**
     * The test's extension, in the server's process: the agent services of this system and the
     * commands that run the jobs.
     */
    public static class Agents extends TWGExtension
    {
        /**
         * Written by runJob and read by the Gatherer3.0 listener, which may run on another thread.
         * volatile makes the new packet visible there. Each run replaces the packet of the one
         * before.
         */
        static volatile byte[] packet;

        public void StartupCompletion()
        {
            try
            {
                // Points SMBiosTicGroup at the DMI file that startServer wrote.
                System.setProperty(SMBiosTicGroup.TABLE_SETTING, new File("../smbios/DMI").getAbsolutePath());
                new ServiceNode("Gatherer3.0").RegisterCommandListener(TWGInvNativeCollector.CMD_GET_PACKETS, (sn, cmd) -> {
                    // An empty packet adds no output parameter at all, which is how the TIC-only
                    // and criteria-less runs get no hardware packet.
                    if (packet.length > 0)
                        cmd.AddOutputParm(packet);
                    return true;
                });
                // One broker answers every TIC request of every run.
                TicAgentBroker broker = new TicAgentBroker();
                new ServiceNode("TicUnixAgent").RegisterCommandListener(TWGInvTicCollector.CMD_GET_TIC_TABLES, (sn, cmd) -> {
                    try
                    {
                        // Input parameter 0 holds the requested table IDs. An ID the broker has no
                        // table for is skipped, so the reply may hold fewer tables than were asked
                        // for.
                        for (long id : (long[])cmd.GetObjectFromInputParm(0))
                        {
                            TicTable table = broker.getTable(id);
                            if (table != null)
                                cmd.AddObjectAsOutputParm(table);
                        }
                    }
                    catch (Exception e)
                    {
                        // Any failure while reading or adding tables marks the whole reply with
                        // return code 1, yet the command still counts as handled.
                        cmd.SetReturnCode(1L);
                    }
                    return true;
                });
            }
            catch (Exception e)
            {
                throw new IllegalStateException(e);
            }
            // Both commands go through reply, which gives them the same decoding, encoding and
            // error handling.
            TWGServerServiceNode.RegisterServerCommandHandler("InventoryJobsTest.run", (name, cmd) -> reply(cmd, this::runJob));
            TWGServerServiceNode.RegisterServerCommandHandler("InventoryJobsTest.remote", (name, cmd) -> reply(cmd, this::remote));
        }

        /**
         * Unlike Function, this lets a job throw checked exceptions for reply to catch.
         */
        interface Job
        {
            Map<String, Object> run(Map<String, Object> req) throws Exception;
        }

        @SuppressWarnings("unchecked")
        private static void reply(Command cmd, Job job)
        {
            try
            {
                // Copying into a HashMap means the client always receives a HashMap, whatever Map
                // the job returned.
                cmd.AddObjectAsOutputParm(new HashMap<>(job.run((Map<String, Object>)Command.DecompressObject(cmd.InputParm(1)))));
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // The stack trace goes to the server's output; the caller only sees the return
                // code.
                cmd.SetReturnCode(3L);
            }
        }

        /** Makes the system, runs the discovery of its resource type and reads its rows. */
        private Map<String, Object> runJob(Map<String, Object> req) throws Exception
        {
            String name = (String)req.get("name");
            packet = (byte[])req.get("packet");
            TWGNativeManagedObject mo = new TWGNativeManagedObject();
            mo.setName(name);
            // The path is this process's own system name, so the agent services that
            // StartupCompletion registered are the ones the job reaches.
            mo.setAttributeValue("NativeMO.path", new TWGString(ServiceNode.LocalSystemName()));
            // The unique ID is the plain name, which is what OSRemoteApi is later asked for as
            // "Instance Id".
            mo.setAttributeValue("NativeMO.uniqueid", new TWGString(name));
            mo.setAttributeValue("NativeMO.services", new TWGStringArray((String[])req.get("services")));
            mo.setAttributeValue("MO.UUID", new TWGString("uuid-" + name));
            // Saved before discovery starts, so the job works on a stored object.
            mo.save();

            // Completed only by discoveryComplete; progress updates are ignored.
            CompletableFuture<ResourceCollectionStatus> done = new CompletableFuture<>();
            IExtendedDiscoveryStatusListener listener = new IExtendedDiscoveryStatusListener()
            {
                public void discoveryProgressUpdate(String id, ResourceCollectionStatus status)
                {
                }

                public void discoveryComplete(String id, ResourceCollectionStatus status)
                {
                    done.complete(status);
                }
            };
            String type = (String)req.get("type");
            // With a type, the USMS service runs discovery with one resource list for that type.
            // Without one, the legacy module runs with an empty configuration array.
            if (type != null)
            {
                ResourceCollectionCriteria criteria = new ResourceCollectionCriteria(name, name);
                criteria.addResourceListCriteria(new ResourceListCriteria(type));
                USMSExtendedDiscoveryService.getInstance().discover(mo, criteria, listener);
            }
            else
            {
                new LegacyDirectorExtendedDiscoveryModule().discover(mo,
                    new ExtendedDiscoveryModuleAttributes(null, new ExtendedDiscoveryModuleConfiguration[0]), listener);
            }
            // A run that has not completed after 60 seconds throws TimeoutException, which reply
            // turns into return code 3.
            ResourceCollectionStatus status = done.get(60, TimeUnit.SECONDS);

            Map<String, Object> r = new HashMap<>();
            r.put("status", status.getOverallStatus());
            r.put("percent", status.getOverallPercentComplete());
            r.put("moid", mo.ObjectID());
            // Four booleans in a fixed order: task ID, PC query, configuration panel, filter
            // factory.
            r.put("setup", TWGTask.isTaskID("Tivoli|TWGInventory") + " " + (TWGDatabaseQuery.findQueryByIdString("TWGUserQueryPCInfo") != null)
                + " " + (TWGConfigPanelBeans.getConfigPanelBeans("tivoli.inventory.config") != null) + " "
                + (TWGFilterFactory.findByIdString("com.syrerio.twg.inventory") != null));
            String os = (String)req.get("os");
            if (os != null)
            {
                // Set after discovery, so they affect only the filter membership read below, not
                // the collected rows.
                mo.setAttributeValue("MO.OpSys", new TWGString(os));
                mo.setAttributeValue("MO.OpSysMajVer", new TWGLong((Long)req.get("maj")));
                mo.setAttributeValue("MO.OpSysMinVer", new TWGLong((Long)req.get("min")));
                String filter = os.equals("WINDOWS_NT") ? "WinXP" : "Win9x";
                r.put("filter", TWGFilter.findByIDString("com.syrerio.twg.inventory.filter." + filter).getMembers().toString());
            }
            // All three queries are read for every run. A table with no rows for this object gives
            // "[]".
            for (String query : new String[] { "TWGOperatingSystemTable", "Serial_Number_InformationTable", "System_Board_ConfigurationTable" })
                r.put(query, rows(query, mo.ObjectID()));
            return r;
        }

        /** The rows of a default query, each column by name, MANAGED_OBJ_ID left out. */
        static String rows(String query, long moid)
        {
            // ExecuteQuery takes the query name followed by an array of object IDs; here there is
            // one ID.
            Vector<Object> q = new Vector<>();
            q.add(query);
            q.add(new Long[] { moid });
            List<?> rows = new InventoryRemoteApi().ExecuteQuery(Locale.ENGLISH, q);
            StringBuilder sb = new StringBuilder("[");
            for (Object o : rows)
            {
                StringBuilder row = new StringBuilder();
                for (Object a : ((RLDataType)o).getAttributes())
                {
                    RLData d = (RLData)a;
                    // MANAGED_OBJ_ID is left out because it differs from run to run, and the tests
                    // compare fixed strings.
                    if (!d.getKey().equals("MANAGED_OBJ_ID"))
                        row.append(row.length() == 0 ? "{" : ", ").append(d.getKey()).append('=').append(d.getFieldValue());
                }
                // A length of 1 means only "[" is there yet, so the first row gets no separator.
                // Two rows give "[{A=1}, {A=2}]".
                sb.append(sb.length() == 1 ? "" : ", ").append(row).append('}');
            }
            return sb.append(']').toString();
        }

        private Map<String, Object> remote(Map<String, Object> req)
        {
            OSRemoteApi api = new OSRemoteApi();
            Map<String, Object> r = new HashMap<>();
            StringBuilder all = new StringBuilder();
            // Each system becomes "Instance Id OSType OSVersion", for example "xp system
            // WINDOWS_NT 5.1".
            for (Object o : api.getAll(Locale.ENGLISH))
            {
                RLDataType t = (RLDataType)o;
                all.append(all.length() == 0 ? "" : ", ").append(t.getAttribute("Instance Id").getFieldValue()).append(' ')
                    .append(t.getAttribute("OSType").getFieldValue()).append(' ').append(t.getAttribute("OSVersion").getFieldValue());
            }
            r.put("all", "[" + all + "]");
            Vector<Object> seeds = new Vector<>();
            seeds.add(new RLData("Instance Id", "Instance Id", "xp system"));
            RLDataType xp = api.getBySeeds(Locale.ENGLISH, seeds);
            r.put("bySeeds", xp.getAttribute("OSType").getFieldValue() + " " + xp.getAttribute("OSVersion").getFieldValue());
            // Looks up the xp system's container and reports its UUID attribute.
            r.put("container", api.getOsContainer(Locale.ENGLISH, "xp system").getAttribute("UUID").getFieldValue());
            // The seed vector is reused, with its only element swapped for an ID no system has.
            seeds.set(0, new RLData("Instance Id", "Instance Id", "nobody"));
            r.put("unknown", String.valueOf(api.getBySeeds(Locale.ENGLISH, seeds)));
            return r;
        }
    }
}
