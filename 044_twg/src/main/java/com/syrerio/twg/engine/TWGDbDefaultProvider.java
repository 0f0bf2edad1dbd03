package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The database provider that TWGEnvironment.getDbProviderClassName() names on every system but
 * OS/400: each database (e.g. "TWGSERVER") is an embedded H2 database over JDBC, in the
 * "database" folder of the data directory, made on its first use.
 */
public class TWGDbDefaultProvider
{
    private static final String DRIVER_CLASS = "org.h2.Driver";

    /**
     * @throws ClassNotFoundException when the JDBC driver is not on the class path
     */
    public TWGDbDefaultProvider()
        throws ClassNotFoundException
    {
        Class.forName(DRIVER_CLASS);
    }

    /**
     * Opens a connection to the database, making the database when it does not exist yet.
     */
    Connection openDatabase(String dbName)
        throws SQLException
    {
        File dir = new File(TWGEnvironment.getDataDirectory(), "database");
        dir.mkdirs();
        return DriverManager.getConnection("jdbc:h2:" + new File(dir, dbName).getAbsolutePath());
    }
}
