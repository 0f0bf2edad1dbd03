package com.syrerio.twg.log;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The audit log of the server: one line a record, in the log directory (TWGAudit.log). A record is
 * written in the words of TWGAuditingResourceBundle, with the user, the console's host, the
 * managed objects, the targets and the time as its arguments 0 to 4. Which categories (a bit
 * each, 64 remote access) are audited is the setting twg.audit.categories (decimal or 0x hex;
 * default -1, all).
 */
public class TWGAuditLog
{
    /** A remote session was started / ended. */
    public static final int REMOTE_SESSION_STARTED = 52;
    public static final int REMOTE_SESSION_ENDED = 53;

    private static final Hashtable RECORD_KEYS = new Hashtable();
    static
    {
        RECORD_KEYS.put(Integer.valueOf(REMOTE_SESSION_STARTED), "REMOTE_SESSION_STARTED_RECORD");
        RECORD_KEYS.put(Integer.valueOf(REMOTE_SESSION_ENDED), "REMOTE_SESSION_ENDED_RECORD");
    }

    private final long categories;

    private final File file;

    TWGAuditLog()
    {
        categories = Long.decode(System.getProperty("twg.audit.categories", "-1")).longValue();
        file = new File(TWGEnvironment.getLogDirectory(), "TWGAudit.log");
    }

    /**
     * @param category the bit of the category
     * @return true if records of the category are written
     */
    public boolean auditingEnabled(long category)
    {
        return (categories & category) != 0;
    }

    /**
     * Writes a record.
     *
     * @param recordID the kind of record (REMOTE_SESSION_STARTED, ...)
     * @param user the user who acted
     * @param client the host of the user's console
     * @param moTargets the names of the managed objects acted on
     * @param targets the systems reached
     */
    public synchronized void audit(int recordID, String user, String client, String[] moTargets, String[] targets)
    {
        String key = (String) RECORD_KEYS.get(Integer.valueOf(recordID));
        String text;
        try
        {
            text = ResourceBundle.getBundle("com.syrerio.twg.log.TWGAuditingResourceBundle").getString(key);
        }
        catch (MissingResourceException | NullPointerException e)
        {
            text = "Record " + recordID + ", {3}, {0}, {1}, {2}, {4}";
        }
        String line = MessageFormat.format(text.replace("'", "''"), user, client, join(moTargets), join(targets), new Date().toString());
        file.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8))
        {
            w.write(line + System.lineSeparator());
        }
        catch (IOException e)
        {
            TWGRas.error(2L, "TWGAuditLog: " + file + " not written", e);
        }
    }

    private static String join(String[] names)
    {
        return names == null ? "" : String.join(" ", names);
    }
}
