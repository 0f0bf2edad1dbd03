package com.ibm.sysmgt.abcwizard.server;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * What the wizard keeps of a session: the configuration a module had before the wizard changed
 * it, to roll back to (the files abcwizard/&lt;session&gt;-&lt;hardware ID&gt;.cfg in the data
 * directory).
 */
public class ABCWizardServerDB
{
    private static ABCWizardServerDB db = null;

    private final File dir = new File(TWGEnvironment.getDataDirectory(), "abcwizard");

    public static synchronized ABCWizardServerDB getDB()
    {
        if (db == null)
            db = new ABCWizardServerDB();
        return db;
    }

    private File file(Long session, String hwId)
    {
        return new File(dir, session + "-" + hwId.replaceAll("[^A-Za-z0-9_.-]", "_") + ".cfg");
    }

    public synchronized void storeTmpHwConfig(Long session, String hwId, byte[] config) throws IOException
    {
        dir.mkdirs();
        Files.write(file(session, hwId).toPath(), config);
    }
}
