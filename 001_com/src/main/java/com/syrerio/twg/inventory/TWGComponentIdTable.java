package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbException;

/**
 * The identity of each managed object's component (manufacturer, product, version, serial
 * number, UUID), as the platform factories (PlatformFactory.updatePlatformInventory) and the
 * chassis store it: one row for each object.
 */
public class TWGComponentIdTable extends TWGInvTable {

	public static final String TABLE_NAME = "TWG_COMPONENT_ID";

	public void create () throws TWGDbException {
		createTable (TABLE_NAME, new String[0],
			new String[] { "MANUFACTURER", "PRODUCT", "VERSION", "SERIAL_NUMBER", "UUID" });
	}
}
