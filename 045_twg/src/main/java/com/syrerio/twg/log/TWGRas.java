package com.syrerio.twg.log;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The trace facility (RAS log) of the program.
 * <p>
 * Every trace call names the component it belongs to by one bit of a long mask
 * (1 console, 16 inventory, 32 process manager, 128 alerts, 512 monitors, ...).
 * A record is written when that component is enabled; errors are always written.
 * The "H" calls (debugH, entryH, exitH) are high-detail records and are written
 * only when high detail is enabled as well.
 * <p>
 * Records are {@link TWGRasMsg}s appended to the RAS log file, which a
 * RasWatcher reads back. Settings (system properties, read by
 * {@link #initialize()}):
 * <ul>
 * <li>twg.ras.components: the enabled component mask (decimal or 0x hex, -1 for all; default 0)
 * <li>twg.ras.high: true to enable the high-detail records
 * <li>twg.ras.log: the log file (default ../log/TWGRas.log, beside ../data)
 * </ul>
 */
public class TWGRas
{
    private static final long CONSOLE     = 0x1L;
    private static final long INVENTORY   = 0x10L;
    private static final long PROCESS_MGR = 0x20L;
    private static final long ALERTS      = 0x80L;
    private static final long MONITORS    = 0x200L;
    private static final long REMOTE_CTL  = 0x400L;
    private static final long SNMP        = 0x1000L;
    private static final long SW_DIST     = 0x40000L;
    private static final long RSESSION    = 0x20000000L;
    private static final long SPM         = 0x1000000000L;
    private static final long POWER_API   = 0x4000000000L;
    private static final long HW_STATUS   = 0x8000000000L;
    private static final long PLATFORM    = 0x10000000000L;
    private static final long CHASSIS     = 0x20000000000L;

    public static boolean isTraceCONSOLE;
    public static boolean isTraceINVENTORY;
    public static boolean isTracePROCESS_MGR;
    public static boolean isTraceALERTS;
    public static boolean isTraceMONITORS;
    public static boolean isTraceREMOTE_CTL;
    public static boolean isTraceSNMP;
    public static boolean isTraceSW_DIST;
    public static boolean isTraceRSESSION;
    public static boolean isTraceSPM;
    public static boolean isTracePOWER_API;
    public static boolean isTraceHW_STATUS;
    public static boolean isTracePLATFORM;
    public static boolean isTraceCHASSIS;

    /** True when the high-detail records are written. */
    public static boolean isTraceHigh;

    private static long components;
    private static String logName;
    private static OutputStream out;
    private static boolean openFailed;

    static
    {
        initialize();
    }

    /**
     * Reads the settings again and sets the component flags; the log is reopened on the next record.
     */
    public static synchronized void initialize()
    {
        long mask = 0L;
        String s = System.getProperty("twg.ras.components");

        if (s != null)
        {
            try
            {
                mask = Long.decode(s.trim()).longValue();
            }
            catch (NumberFormatException nfe)
            {
                System.err.println("TWGRas: invalid twg.ras.components " + s);
            }
        }
        setComponents(mask, Boolean.getBoolean("twg.ras.high"));

        String name = System.getProperty("twg.ras.log",
            ".." + File.separator + "log" + File.separator + "TWGRas.log");
        if (!name.equals(logName))
        {
            close();
            logName = name;
        }
        openFailed = false;
    }

    private static synchronized void setComponents(long mask, boolean high)
    {
        components = mask;
        isTraceHigh = high;

        isTraceCONSOLE     = isDebugEnabled(CONSOLE);
        isTraceINVENTORY   = isDebugEnabled(INVENTORY);
        isTracePROCESS_MGR = isDebugEnabled(PROCESS_MGR);
        isTraceALERTS      = isDebugEnabled(ALERTS);
        isTraceMONITORS    = isDebugEnabled(MONITORS);
        isTraceREMOTE_CTL  = isDebugEnabled(REMOTE_CTL);
        isTraceSNMP        = isDebugEnabled(SNMP);
        isTraceSW_DIST     = isDebugEnabled(SW_DIST);
        isTraceRSESSION    = isDebugEnabled(RSESSION);
        isTraceSPM         = isDebugEnabled(SPM);
        isTracePOWER_API   = isDebugEnabled(POWER_API);
        isTraceHW_STATUS   = isDebugEnabled(HW_STATUS);
        isTracePLATFORM    = isDebugEnabled(PLATFORM);
        isTraceCHASSIS     = isDebugEnabled(CHASSIS);
    }

    /**
     * Opens the service node named after the log file (for example "TWGRas.log"), through which a
     * RasWatcher chooses what is traced: a TWGRasWatchCommand sets the enabled components to its
     * component mask, and the high-detail records are written when its type mask has
     * TWGRasMsg.TYPE_HIGH.
     */
    public static ServiceNode openWatchNode() throws ServiceNodeException
    {
        ServiceNode node = new ServiceNode(new File(logName).getName());
        node.RegisterCommandListener(TWGRasWatchCommand.RAS_WATCH_CMD, TWGRas::watchCommand);
        return node;
    }

    private static boolean watchCommand(ServiceNode sn, Command cmd)
    {
        if (cmd.NumInputParms() < 2 || cmd.InputParmLength(0) < 8 || cmd.InputParmLength(1) < 4)
        {
            cmd.SetReturnCode(2L);
            return true;
        }
        setComponents(IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0),
                      (IntelByteBuffer.ReadLONG(cmd.InputParm(1), 0) & TWGRasMsg.TYPE_HIGH) != 0);
        debug(-1L, "TWGRas: watched, components 0x" + Long.toHexString(components) + (isTraceHigh ? ", high detail" : ""));
        return true;
    }

    public static boolean isDebugEnabled(long component)
    {
        return (components & component) != 0L;
    }

    public static boolean isDebugEnabledH(long component)
    {
        return isTraceHigh && isDebugEnabled(component);
    }

    public static void debug(long component, String msg)
    {
        if (isDebugEnabled(component))
            write(TWGRasMsg.TYPE_DEBUG, component, TWGRasMsg.LEVEL_DEBUG, msg);
    }

    public static void debug(long component, String msg, Throwable t)
    {
        if (isDebugEnabled(component))
            write(TWGRasMsg.TYPE_DEBUG, component, TWGRasMsg.LEVEL_DEBUG, withStack(msg, t));
    }

    public static void debugH(long component, String msg)
    {
        if (isDebugEnabledH(component))
            write(TWGRasMsg.TYPE_DEBUG | TWGRasMsg.TYPE_HIGH, component, TWGRasMsg.LEVEL_DEBUG, msg);
    }

    public static void entry(long component, String msg)
    {
        if (isDebugEnabled(component))
            write(TWGRasMsg.TYPE_ENTRY, component, TWGRasMsg.LEVEL_TRACE, msg);
    }

    public static void entryH(long component, String msg)
    {
        if (isDebugEnabledH(component))
            write(TWGRasMsg.TYPE_ENTRY | TWGRasMsg.TYPE_HIGH, component, TWGRasMsg.LEVEL_TRACE, msg);
    }

    public static void exit(long component, String msg)
    {
        if (isDebugEnabled(component))
            write(TWGRasMsg.TYPE_EXIT, component, TWGRasMsg.LEVEL_TRACE, msg);
    }

    public static void exitH(long component, String msg)
    {
        if (isDebugEnabledH(component))
            write(TWGRasMsg.TYPE_EXIT | TWGRasMsg.TYPE_HIGH, component, TWGRasMsg.LEVEL_TRACE, msg);
    }

    public static void entryExit(long component, String msg)
    {
        if (isDebugEnabled(component))
            write(TWGRasMsg.TYPE_ENTRY | TWGRasMsg.TYPE_EXIT, component, TWGRasMsg.LEVEL_TRACE, msg);
    }

    /**
     * Errors are written whether or not their component is enabled.
     */
    public static void error(long component, String msg)
    {
        write(TWGRasMsg.TYPE_ERROR, component, TWGRasMsg.LEVEL_ERROR, msg);
    }

    public static void error(long component, String msg, Throwable t)
    {
        write(TWGRasMsg.TYPE_ERROR, component, TWGRasMsg.LEVEL_ERROR, withStack(msg, t));
    }

    private static String withStack(String msg, Throwable t)
    {
        if (t == null)
            return msg;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        pw.println(msg);
        t.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }

    /**
     * Appends one record. A log that cannot be opened is reported once on stderr, and the
     * records are dropped until initialize() is called again.
     */
    private static synchronized void write(int type, long component, int level, String msg)
    {
        if (out == null)
        {
            if (openFailed)
                return;
            try
            {
                out = new FileOutputStream(logName, true);
            }
            catch (IOException ioe)
            {
                openFailed = true;
                System.err.println("TWGRas: cannot open " + logName + ": " + ioe.getMessage());
                return;
            }
        }
        try
        {
            new TWGRasMsg(type, component, level, msg).writeTWGByteArray(out);
        }
        catch (IOException ioe)
        {
            close();
            openFailed = true;
            System.err.println("TWGRas: cannot write " + logName + ": " + ioe.getMessage());
        }
    }

    private static void close()
    {
        if (out != null)
        {
            try
            {
                out.close();
            }
            catch (IOException ioe)
            {
            }
            out = null;
        }
    }
}
