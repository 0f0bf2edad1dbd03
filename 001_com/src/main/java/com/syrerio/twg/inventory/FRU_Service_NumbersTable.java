package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbException;

/**
 * The field-replaceable unit of each managed object (FRU number, vendor, serial number, revision
 * level), as the chassis stores it: one row for each object.
 */
public class FRU_Service_NumbersTable extends TWGInvTable {

	public static final String TABLE_NAME = "UMS_FRU";

	public void create () throws TWGDbException {
		createTable (TABLE_NAME, new String[0],
			new String[] { "FRUNumber", "Vendor", "IdentifyingNumber", "RevisionLevel" });
	}
}
