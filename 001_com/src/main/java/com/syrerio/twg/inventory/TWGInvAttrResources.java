package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The texts of the inventory tab of the server configuration panel (base, English).
 */
public class TWGInvAttrResources extends ListResourceBundle {

    private static final Object[][] contents = {
        {"invConfigTabLabel", "Inventory"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
