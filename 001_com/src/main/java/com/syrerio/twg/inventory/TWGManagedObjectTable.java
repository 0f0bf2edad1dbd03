package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbException;

/**
 * The managed objects, one row each: their persist ID and their name (LABEL). The inventory
 * queries join the other tables to it.
 */
public class TWGManagedObjectTable extends TWGInvTable {

	public static final String TABLE_NAME = "TWG_MANAGED_OBJECT";

	public static final String LABEL = "LABEL";

	public void create () throws TWGDbException {
		createTable (TABLE_NAME, new String[0], new String[] { LABEL });
	}
}
