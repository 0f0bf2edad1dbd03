package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbException;

/**
 * The network adapters of the managed objects, as the chassis (its management module's, adapter
 * index 0) and the platform factories (a blade's MAC addresses,
 * PlatformFactory.updatePlatformInventory) store them: one row for each adapter of an object.
 */
public class TWGNetworkAdapterTable extends TWGInvTable {

	public static final String TABLE_NAME = "TWG_NETWORK_ADAPTER";

	public void create () throws TWGDbException {
		createTable (TABLE_NAME, new String[] { "ADAPTER_INDEX" }, new String[] { "ADAPTER_TYPE", "MAC_ADDRESS" });
	}
}
