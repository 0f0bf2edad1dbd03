package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbException;

/**
 * The IP addresses of the managed objects with their host names, as the chassis stores its
 * management module's (IP index 0): one row for each address of an object.
 */
public class TWGIpAddressTable extends TWGInvTable {

	public static final String TABLE_NAME = "TWG_IP_ADDRESS";

	public void create () throws TWGDbException {
		createTable (TABLE_NAME, new String[] { "IP_INDEX" }, new String[] { "IP_ADDRESS", "IP_HOSTNAME" });
	}
}
