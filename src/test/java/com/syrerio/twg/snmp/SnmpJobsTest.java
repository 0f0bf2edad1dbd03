package com.syrerio.twg.snmp;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGObjectEnumCommand;
import com.syrerio.twg.engine.TWGServerTest;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ResourceBundle;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

/**
 * The SNMP jobs, against Debian's snmpd on 127.0.0.1 (port 161, community
 * "public"; the tests are skipped where it does not answer; auto-add also wants it on 127.0.0.3)
 * and a server started as the program starts, with the SNMP extension that ships. Each expected
 * value is what the snmp tools read from snmpd.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SnmpJobsTest
{
    static final String DEVICE = "com.syrerio.twg.snmp.TWGSNMPDevice";

    @TempDir
    static Path dir;

    static TWGServerTest.Server server;

    static ServiceNodeImplFactory factory;

    static TWGConsoleServiceNode node;

    static long moid;

    static int trapPort;

    @BeforeAll
    static void start() throws Exception
    {
        assumeTrue(snmp("snmpget", "1.3.6.1.2.1.1.5.0") != null, "snmpd does not answer on 127.0.0.1");
        try (DatagramSocket free = new DatagramSocket(0))
        {
            trapPort = free.getLocalPort();
        }
        TWGServerTest.layout(dir);
        // the discovery modules of auto-add, as they ship
        Files.createDirectories(dir.resolve("data/snmp/snmpdevice"));
        Files.copy(Path.of("../data/snmp/snmpdevice/snmpdevice.properties"), dir.resolve("data/snmp/snmpdevice/snmpdevice.properties"));
        Files.write(dir.resolve("data/TWGEventActionPlans.properties"), String.join("\n", "plan.1.name=SNMP traps",
            "plan.1.types=SNMP", "plan.1.action.1.class=com.syrerio.twg.alertmgr.TWGTextLogHandler",
            "plan.1.action.1.value.0=../log/SNMP.log", "plan.1.action.1.value.1=64",
            "plan.1.action.1.value.2=&type event from &sender: &text").getBytes());
        server = new TWGServerTest.Server(dir, "twg.snmp.timeout=2000", "twg.snmp.trap.listener=true",
            "twg.snmp.trap.port=" + trapPort, "twg.snmp.autoadd=true", "twg.ras.components=4098");
        factory = ServiceNode.GetServiceNodeFactory();
        System.setProperty("twg.server.port", Integer.toString(server.port));
        node = TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "secret");
    }

    @AfterAll
    static void stop() throws Exception
    {
        if (node != null)
            node.Close();
        if (server != null)
            server.stop();
        System.clearProperty("twg.server.port");
        ServiceNode.SetServiceNodeFactory(factory);
    }

    /** The value snmpd gives for the OID through the snmp tools, or null if it does not answer. */
    static String snmp(String tool, String oid) throws Exception
    {
        return snmp(tool, "127.0.0.1", oid);
    }

    static String snmp(String tool, String address, String oid) throws Exception
    {
        try
        {
            Process p = new ProcessBuilder(tool, "-v1", "-c", "public", "-Oqvn", "-t", "2", address, oid).start();
            String out = new BufferedReader(new InputStreamReader(p.getInputStream())).readLine();
            return p.waitFor() == 0 && out != null ? out.replace("\"", "") : null;
        }
        catch (java.io.IOException e)
        {
            return null;
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    static LongValueSet devices() throws Exception
    {
        Command cmd = new TWGObjectEnumCommand(DEVICE);
        node.SendCommand(cmd);
        return ((TWGObjectEnumCommand) cmd).getObjectIDs();
    }

    static Command task(long code, Object... parms) throws Exception
    {
        Command cmd = new Command(code);
        cmd.SetDestinationAddress(TWGSNMPTask.NODE);
        for (Object p : parms)
            cmd.AddObjectAsInputParm(p);
        assertTrue(node.SendCommand(cmd));
        assertEquals(0L, cmd.ReturnCode());
        return cmd;
    }

    /** The new-device check reads the system group: sysName and sysLocation as snmpd gives them. */
    @Test
    @Order(1)
    void newDeviceCheckReadsSysNameAndSysLocation() throws Exception
    {
        TWGSNMPNewDeviceCheck check = new TWGSNMPNewDeviceCheck(new TWGSNMPNewDevice("127.0.0.1", "public", false, 0));
        assertTrue(check.isSNMP());
        assertEquals(snmp("snmpget", "1.3.6.1.2.1.1.5.0"), check.getSysName());
        assertEquals(snmp("snmpget", "1.3.6.1.2.1.1.6.0"), check.getSysLocation());
        assertEquals(snmp("snmpget", "1.3.6.1.2.1.1.2.0"), "." + check.getSysObjectID());
    }

    /** Discovery from the server start finds snmpd on 127.0.0.1 and keeps it as an SNMP device named by its sysName. */
    @Test
    @Order(2)
    void snmpdIsDiscoveredAndKeptAsAnSnmpDevice() throws Exception
    {
        assertTrue(devices().isEmpty());
        node.SendCommand(new TWGStartFullDiscoverCommand());
        waitFor(() -> {
            try
            {
                return !devices().isEmpty();
            }
            catch (Exception e)
            {
                return false;
            }
        });
        moid = devices().GetValue(0);
        TWGGetAttributeCommand name = new TWGGetAttributeCommand(moid, "MO.name");
        node.SendCommand(name);
        assertEquals(snmp("snmpget", "1.3.6.1.2.1.1.5.0"), name.getAttributeValue(moid, "MO.name").toString());
        // a second pass keeps the one device
        node.SendCommand(new TWGStartFullDiscoverCommand());
        Thread.sleep(3000);
        assertEquals(1, devices().Length());
    }

    /** The edit panel loads the device's settings and stores the community typed into it. */
    @Test
    @Order(3)
    void editPanelChangesTheCommunity() throws Exception
    {
        TWGSNMPEditDevice panel = new TWGSNMPEditDevice();
        panel.setEditID(moid);
        JTextField community = find(panel, JTextField.class);
        assertEquals("public", community.getText());
        community.setText("private");
        panel.dialogEvent(null);
        TWGSnmpDeviceData data = (TWGSnmpDeviceData) task(4L, Long.valueOf(moid)).GetObjectFromOutputParm(0);
        assertEquals("private", data.communityName);
        assertEquals(1, data.version);
        // back, for the jobs that follow
        data.communityName = "public";
        task(5L, data);
    }

    /** A MIB chosen in the compiler panel is compiled by the SNMP task and loaded on the server. */
    @Test
    @Order(4)
    void compilerPanelLoadsAMib() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        Path mib = dir.resolve("TEST-MIB.mib");
        Files.write(mib, String.join("\n", "TEST-MIB DEFINITIONS ::= BEGIN",
            "IMPORTS MODULE-IDENTITY, OBJECT-TYPE, NOTIFICATION-TYPE, enterprises FROM SNMPv2-SMI;",
            "testMIB MODULE-IDENTITY LAST-UPDATED \"202601010000Z\" ORGANIZATION \"test\" CONTACT-INFO \"test\"",
            "    DESCRIPTION \"A MIB of the test.\" ::= { enterprises 99999 }",
            "testLevel OBJECT-TYPE SYNTAX INTEGER { low(1), high(2) } MAX-ACCESS read-only STATUS current",
            "    DESCRIPTION \"The level.\" ::= { testMIB 1 }",
            "testAlarm NOTIFICATION-TYPE OBJECTS { testLevel } STATUS current -- a comment",
            "    DESCRIPTION \"The level changed.\" ::= { testMIB 2 }", "testNotifications OBJECT IDENTIFIER ::= { testMIB 0 }",
            "testDown NOTIFICATION-TYPE OBJECTS { testLevel } STATUS current",
            "    DESCRIPTION \"The level went down.\" ::= { testNotifications 3 }", "END").getBytes());
        SwingUtilities.invokeAndWait(() -> TWGConsole.open(node));
        TWGBrowserGUI[] gui = new TWGBrowserGUI[1];
        SwingUtilities.invokeAndWait(() -> {
            gui[0] = new TWGBrowserGUI();
            gui[0].setContentPane(gui[0].buildView());
            gui[0].setVisible(true);
        });
        JTextArea log = find(gui[0].getContentPane(), JTextArea.class);
        SwingUtilities.invokeLater(() -> gui[0].getJMenuBar().getMenu(0).getItem(0).doClick());
        waitFor(() -> dialog() != null);
        SwingUtilities.invokeAndWait(() -> {
            JFileChooser chooser = find(dialog().getContentPane(), JFileChooser.class);
            chooser.setSelectedFile(mib.toFile());
            chooser.approveSelection();
        });
        waitFor(() -> log.getText().contains("MIB compile complete for: TEST-MIB"));
        String[] loaded = (String[]) task(35L).GetObjectFromOutputParm(1);
        assertTrue(java.util.Arrays.asList(loaded).contains("TEST-MIB"));
        SwingUtilities.invokeAndWait(gui[0]::consoleCancel);
    }

    /** Sends a trap with snmptrap from the address (its notification OID, then testLevel = 2). */
    static void trap(String from, String oid) throws Exception
    {
        Process p = new ProcessBuilder("snmptrap", "-v", "2c", "-c", "public", "--clientaddr=" + from, "127.0.0.1:" + trapPort, "",
            oid, "1.3.6.1.4.1.99999.1", "i", "2").start();
        assertEquals(0, p.waitFor());
    }

    /** The event text log once it holds the text. */
    static String logged(String text) throws Exception
    {
        Path log = dir.resolve("log/SNMP.log");
        waitFor(() -> {
            try
            {
                return Files.exists(log) && new String(Files.readAllBytes(log)).contains(text);
            }
            catch (java.io.IOException e)
            {
                return false;
            }
        });
        return new String(Files.readAllBytes(log));
    }

    /**
     * A trap sent with snmptrap becomes an event of the sending device, with its MIB's text once
     * the MIB is loaded (a notification under the ".0" prefix too); a trap of no loaded MIB
     * becomes an event without text.
     */
    @Test
    @Order(5)
    void aTrapBecomesAnEvent() throws Exception
    {
        trap("127.0.0.1", "1.3.6.1.4.1.99999.0.3");
        trap("127.0.0.1", "1.3.6.1.4.1.88888.0.7");
        String sysName = snmp("snmpget", "1.3.6.1.2.1.1.5.0");
        logged("COMMENT=SNMP.1.3.6.1.4.1.88888.7 event from " + sysName + ": \n");
        if (!GraphicsEnvironment.isHeadless())
            logged("TEXT=The level went down.\n");
    }

    /** With twg.snmp.autoadd a trap from an address that is no managed object adds the SNMP device there, named by its sysName. */
    @Test
    @Order(6)
    void aTrapFromANewAddressAddsItsSender() throws Exception
    {
        assumeTrue(snmp("snmpget", "127.0.0.3", "1.3.6.1.2.1.1.5.0") != null, "snmpd does not answer on 127.0.0.3");
        assertEquals(1, devices().Length());
        trap("127.0.0.3", "1.3.6.1.4.1.99999.2");
        waitFor(() -> {
            try
            {
                return devices().Length() == 2;
            }
            catch (Exception e)
            {
                return false;
            }
        });
        long added = LongValueSet.Difference(devices(), new LongValueSet(new long[] { moid }, 0, 1)).GetValue(0);
        TWGGetAttributeCommand name = new TWGGetAttributeCommand(added, "MO.name");
        node.SendCommand(name);
        assertEquals(snmp("snmpget", "127.0.0.3", "1.3.6.1.2.1.1.5.0"), name.getAttributeValue(added, "MO.name").toString());
        logged("SENDER=127.0.0.3");
    }

    /**
     * The SNMPCredentials of auto-add, as the trap observer writes them, are read back; a value of
     * a class the observer does not write is refused.
     */
    @Test
    @Order(8)
    void theCredentialsOfAutoAddAreReadBack() throws Exception
    {
        ResourceInstance resource = new ResourceInstance("", null, "SNMPCredentials");
        resource.setProperty(new Property("Community", "public", 1));
        resource.setProperty(new Property("Version", Integer.valueOf(1), 7));
        ResourceInstance read = ResourceCollectionSerializer.deserialize(ResourceCollectionSerializer.serialize(resource));
        assertEquals("public", read.getProperty("Community").getValue());
        assertEquals(Integer.valueOf(1), read.getProperty("Version").getValueObject());
        resource.setProperty(new Property("Community", new java.util.ArrayList<>(java.util.List.of("public")), 1));
        byte[] list = ResourceCollectionSerializer.serialize(resource);
        assertThrows(ResourceCollectionException.class, () -> ResourceCollectionSerializer.deserialize(list));
    }

    /**
     * A save that is not stored, here of an object that is no SNMP device (one removed since the
     * console listed it), is shown to the user as an error.
     */
    @Test
    @Order(7)
    void editPanelShowsASaveThatFailed() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        TWGSNMPEditDevice panel = new TWGSNMPEditDevice();
        panel.setEditID(moid + 1000);
        Thread save = new Thread(() -> panel.dialogEvent(null));
        save.start();
        waitFor(() -> error() != null);
        assertEquals(ResourceBundle.getBundle("com.syrerio.twg.snmp.TWGSNMPResources").getString("MIBLoader.CommsError"),
            error().getMessage());
        SwingUtilities.invokeAndWait(() -> error().setValue(JOptionPane.OK_OPTION));
        save.join(10000);
        assertFalse(save.isAlive());
    }

    /** The error dialog that is showing, or null. */
    static JOptionPane error()
    {
        for (Window w : Window.getWindows())
            if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane)
                return (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
        return null;
    }

    static TWGFileDialog dialog()
    {
        for (Window w : Window.getWindows())
            if (w instanceof TWGFileDialog && w.isVisible())
                return (TWGFileDialog) w;
        return null;
    }

    static <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container)
            {
                T t = find((Container) child, type);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /** The kept device comes back after a restart of the server. */
    @Test
    @Order(9)
    void theDeviceIsKeptOverARestart() throws Exception
    {
        node.Close();
        node = null;
        server.stop();
        server = new TWGServerTest.Server(dir);
        System.setProperty("twg.server.port", Integer.toString(server.port));
        node = TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "secret");
        assertTrue(devices().containsValue(moid));
    }
}
