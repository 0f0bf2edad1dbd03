package com.syrerio.twg.engine;

import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * A task defined by a properties file that the extension ships as a class-path resource (the
 * name may start with "/"). Keys:
 * <ul>
 * <li>TaskID: the task's ID (required)
 * <li>ParentTaskID: the ID of the parent task
 * <li>ServerClass: the class of the task server (a TWGTaskServer)
 * <li>HelpTopicsMapping: the console's help map of the task
 * <li>Subtask.N.ID, Subtask.N.Interactive (true or false), Subtask.N.GuiClass, for N = 0, 1, ...
 *     up to the first missing ID; a file without subtasks gives one subtask whose ID is the
 *     task's.
 * </ul>
 */
public class TWGDefaultTask extends TWGTask
{
    /** Set while the task cannot be used (e.g. while the database is down); not saved. */
    private transient boolean tempDisabled = false;

    /**
     * For restore by the object store.
     */
    public TWGDefaultTask()
    {
    }

    /**
     * Creates, saves and registers the task that the properties file defines.
     *
     * @param propertiesFile the resource name of the file
     * @throws TWGTaskCreationException if the file is missing or unreadable, names no TaskID, or
     *         the ID is taken
     */
    public TWGDefaultTask(String propertiesFile) throws TWGTaskCreationException
    {
        this(load(propertiesFile));
    }

    private TWGDefaultTask(Properties p) throws TWGTaskCreationException
    {
        super(p.getProperty("TaskID"), p.getProperty("ParentTaskID"), p.getProperty("ServerClass"),
              p.getProperty("HelpTopicsMapping"));
        for (int i = 0; p.getProperty("Subtask." + i + ".ID") != null; i++) {
            addSubtask(new TWGSubtask(p.getProperty("Subtask." + i + ".ID"), getID(),
                                      Boolean.parseBoolean(p.getProperty("Subtask." + i + ".Interactive")),
                                      p.getProperty("Subtask." + i + ".GuiClass")));
        }
        if (p.getProperty("Subtask.0.ID") == null) {
            addSubtask(new TWGSubtask(getID(), getID(), false, null));
        }
        register();
    }

    private static Properties load(String propertiesFile) throws TWGTaskCreationException
    {
        String name = propertiesFile.startsWith("/") ? propertiesFile.substring(1) : propertiesFile;
        Properties p = new Properties();
        try (InputStream in = TWGDefaultTask.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null)
                throw new TWGTaskCreationException("task file not found: " + propertiesFile);
            p.load(in);
        } catch (IOException e) {
            throw new TWGTaskCreationException("task file " + propertiesFile + ": " + e);
        }
        if (p.getProperty("TaskID") == null)
            throw new TWGTaskCreationException("no TaskID in " + propertiesFile);
        TWGRas.debug(ENGINE, "TWGDefaultTask: " + p.getProperty("TaskID") + " from " + propertiesFile);
        return p;
    }

    public void setTempDisabled(boolean disabled)
    {
        tempDisabled = disabled;
    }

    public boolean isTempDisabled()
    {
        return tempDisabled;
    }
}
