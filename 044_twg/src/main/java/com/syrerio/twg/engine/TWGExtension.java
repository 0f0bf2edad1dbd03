package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Base class of the server extensions. The server creates one instance of each extension that an
 * extension file names and runs its life cycle: InitClassRegistration, InitClassInstances and
 * InitCompletion for every extension in turn, then StartupCompletion once the server is up, and
 * TermBegin and TermComplete at shutdown. Every hook does nothing here, so a subclass overrides
 * only the steps it needs.
 *
 * The extension's property set lives in the data directory as &lt;class name&gt;.ext, so a value
 * set by setProperty is found again after a restart.
 */
public class TWGExtension extends TWGObject
{
    private Properties properties = null;

    public TWGExtension()
    {
        super();
    }

    /**
     * Registers a class of the extension with the engine: the class is loaded and initialized, so
     * its static registrations run before the object store creates its instances by name.
     *
     * @param className the fully qualified class name
     * @throws ClassNotFoundException if the class cannot be loaded
     */
    public void RegisterClass(String className) throws ClassNotFoundException
    {
        Class.forName(className);
        TWGRas.debug(ENGINE, "TWGExtension.RegisterClass: " + className + " by " + getClass().getName());
    }

    public void InitClassRegistration() throws TWGExtensionInitException
    {
    }

    public void InitClassInstances() throws TWGExtensionInitException
    {
    }

    public void InitCompletion() throws TWGExtensionInitException
    {
    }

    public void StartupCompletion()
    {
    }

    public void TermBegin() throws TWGExtensionTermException
    {
    }

    public void TermComplete() throws TWGExtensionTermException
    {
    }

    /**
     * @return the extension's property set, read from the data directory on first use
     */
    public synchronized Properties getPropertySet()
    {
        if (properties == null) {
            properties = new Properties();
            File f = getPropertyFile();
            if (f.exists()) {
                try (FileInputStream in = new FileInputStream(f)) {
                    properties.load(in);
                } catch (IOException e) {
                    TWGRas.error(ENGINE, "TWGExtension.getPropertySet: " + f, e);
                }
            }
        }
        return properties;
    }

    /**
     * @return the value stored under the key, or null if none is set
     */
    public String getProperty(String key)
    {
        return getPropertySet().getProperty(key);
    }

    /**
     * Sets a property of the extension and writes the property set to the data directory.
     */
    public synchronized void setProperty(String key, String value)
    {
        getPropertySet().setProperty(key, value);
        File f = getPropertyFile();
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            properties.store(out, getClass().getName());
        } catch (IOException e) {
            TWGRas.error(ENGINE, "TWGExtension.setProperty: " + f, e);
        }
    }

    private File getPropertyFile()
    {
        return new File(TWGEnvironment.getDataDirectory(), getClass().getName() + ".ext");
    }
}
