package com.syrerio.twg.engine;

import java.io.Serializable;
import java.util.Vector;

/**
 * What a TWGDatabaseQuery selects and how the console shows it. Rows are distinct unless
 * setRowDistinct(false) keeps duplicates.
 */
public class TWGDbQueryParms implements Serializable
{
    private static final long serialVersionUID = 1L;

    private Vector  fields;
    private String  database;
    private String  resourceBundleName = null;
    private String  resourceBundleKey  = null;
    private String  idString           = null;
    private String  graphic            = null;
    private boolean rowDistinct        = true;
    private boolean isDefault          = false;
    private String  groupName          = null;

    /**
     * @param fields Vector of TWGDbQueryField; their first table holds the rows that the others join
     * @param database name of the database, e.g. "TWGSERVER"
     */
    public TWGDbQueryParms(Vector fields, String database)
    {
        this.fields   = fields;
        this.database = database;
    }

    /** Resource bundle of the query's name. */
    public void setResourceBundleName(String name)
    {
        resourceBundleName = name;
    }

    /** Key of the query's name in its resource bundle. */
    public void setResourceBundleKey(String key)
    {
        resourceBundleKey = key;
    }

    /** The id by which TWGDatabaseQuery.findQueryByIdString finds the query. */
    public void setIdString(String id)
    {
        idString = id;
    }

    /** Resource path of the graphic that the console shows for the query. */
    public void setGraphic(String graphic)
    {
        this.graphic = graphic;
    }

    public void setRowDistinct(boolean distinct)
    {
        rowDistinct = distinct;
    }

    /** A default query is the one the console shows for its table. */
    public void setDefault(boolean isDefault)
    {
        this.isDefault = isDefault;
    }

    /** Name of the group ("owner") under which the console lists the query. */
    public void setGroupName(String name)
    {
        groupName = name;
    }

    Vector getFields()
    {
        return fields;
    }

    String getDatabaseName()
    {
        return database;
    }

    String getIdString()
    {
        return idString;
    }

    boolean isRowDistinct()
    {
        return rowDistinct;
    }
}
