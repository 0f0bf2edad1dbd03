package com.syrerio.twg.inventory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A custom inventory collection: the managed object and the base tables (TWGInvBaseTableObject)
 * to collect; only the collectors that write one of the tables run.
 */
public class TWGInvCustomCollectionCommand implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ArrayList baseTables = new ArrayList();
    private long moid = 0;

    public void SetBaseTables(ArrayList tables)
    {
        baseTables = tables;
    }

    public ArrayList GetBaseTables()
    {
        return baseTables;
    }

    public void SetMoid(long moid)
    {
        this.moid = moid;
    }
}
