/*
 * Stand-in for RoleMapRepository of the vendor's lightweight runtime (lwi), which no registry
 * serves. Only the members the program calls.
 */
package com.ibm.lwi.security.rolemap;

import com.ibm.lwi.security.exceptions.RoleMappingException;
import com.ibm.lwi.security.interfaces.IRoleMapRepository;
import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * The role map, kept in lwi-rolemap.properties in the data directory: each role's users,
 * separated by commas.
 */
public class RoleMapRepository implements IRoleMapRepository
{
    public static final String FILE = "lwi-rolemap.properties";

    private static RoleMapRepository instance = null;

    public static synchronized IRoleMapRepository getDefaultImpl()
    {
        if (instance == null)
            instance = new RoleMapRepository();
        return instance;
    }

    public synchronized boolean mapUsersToRole(String[] users, String role) throws RoleMappingException
    {
        Properties p = load();
        Set<String> s = users(p, role);
        boolean changed = s.addAll(Arrays.asList(users));
        store(p, role, s);
        return changed;
    }

    public synchronized boolean removeUsersFromRole(String[] users, String role) throws RoleMappingException
    {
        Properties p = load();
        Set<String> s = users(p, role);
        boolean changed = s.removeAll(Arrays.asList(users));
        store(p, role, s);
        return changed;
    }

    private static Set<String> users(Properties p, String role)
    {
        Set<String> s = new LinkedHashSet<String>();
        for (String u : p.getProperty(role, "").split(","))
            if (u.trim().length() > 0)
                s.add(u.trim());
        return s;
    }

    private static File file()
    {
        return new File(TWGEnvironment.getDataDirectory(), FILE);
    }

    private static Properties load() throws RoleMappingException
    {
        Properties p = new Properties();
        if (file().exists())
        {
            try (FileInputStream in = new FileInputStream(file()))
            {
                p.load(in);
            }
            catch (IOException e)
            {
                throw new RoleMappingException(e.toString());
            }
        }
        return p;
    }

    private static void store(Properties p, String role, Set<String> users) throws RoleMappingException
    {
        p.setProperty(role, String.join(",", users));
        try (FileOutputStream out = new FileOutputStream(file()))
        {
            p.store(out, "lwi role map");
        }
        catch (IOException e)
        {
            throw new RoleMappingException(e.toString());
        }
    }
}
