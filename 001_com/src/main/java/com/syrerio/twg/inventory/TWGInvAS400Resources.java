package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The names of the AS/400 inventory tables and filter factory (base, English).
 */
public class TWGInvAS400Resources extends ListResourceBundle {

    private static final Object[][] contents = {
        {"FactoryName.Inventory.as400", "Inventory (AS/400)"},
        {"TableName.TWGAS400HardwareTable", "AS/400 hardware"},
        {"TableName.TWGAS400ASPTable", "AS/400 auxiliary storage pools"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
