package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * The names of the tables that the TIC collector fills and of its filter factory (base, English).
 */
public class TWGInvTicResources extends ListResourceBundle {

    private static final Object[][] contents = {
        {"FactoryName.Inventory", "Inventory (UNIX agents)"},
        {"TableName.Serial_Number_InformationTable", "Serial numbers"},
        {"TableName.System_Board_ConfigurationTable", "System board configuration"},
    };

    public Object[][] getContents() {
        return contents;
    }
}
