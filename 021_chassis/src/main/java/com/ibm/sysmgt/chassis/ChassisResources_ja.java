/*
 * Supplies the localized text for one locale as a fixed table of key/value string pairs, which
 * ListResourceBundle serves by key. ResourceBundle.getBundle chooses this class when the requested
 * locale is Japanese, because of the _ja suffix on the base name. Keys not defined here fall
 * through to the parent bundle chain, if one exists. The class's only behavior is getContents
 * handing back the static table, which the library reads once per bundle instance to build its
 * lookup map. The keys group into error messages, attribute labels, table and column titles,
 * column value labels, filter names, and command-line usage and help lines.
 */
package com.ibm.sysmgt.chassis;

import java.util.ListResourceBundle;

/**
 * Adds no state or logic of its own; lookup, caching and fallback all come from
 * ListResourceBundle. That class requires each row from getContents to be a pair whose key is a
 * non-null String and whose value is non-null; otherwise building the lookup throws
 * NullPointerException. Lookup is by exact, case-sensitive key. Renaming a key here without
 * changing the caller's key therefore falls back to a parent bundle, or makes getString throw
 * MissingResourceException if no bundle in the chain has it.
 */
public class ChassisResources_ja extends ListResourceBundle
{
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle calls this
     * method when it first needs its lookup map, not at construction, and copies each pair into a
     * HashMap. After that, the order of rows has no effect on lookup. If a key appeared twice, the
     * later row's value would replace the earlier one without any error. Because the map is built
     * from whatever this returns at that moment, the table must be complete before any lookup runs
     * on the bundle.
     */
    public Object[][] getContents()
    {
        // Every instance of this bundle returns the same table, because contents is static. Naming
        // contents before its declaration is legal here: the forward-reference rule limits only
        // initializers, not method bodies, and the static field is assigned when the class is
        // initialized, before any instance can call this method.
        return contents;
    }

    private static final Object[][] contents = {
        { "ERROR.NUMFORMAT", "\u30A8\u30E9\u30FC: ID \u306E\u5F62\u5F0F\u304C\u7121\u52B9" },
        { "ERROR.SYS_NOT_FOUND", "\u30A8\u30E9\u30FC: \u30B7\u30B9\u30C6\u30E0\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093" },
        { "ERROR.BAD_ARG", "\u30A8\u30E9\u30FC: \u7121\u52B9\u5165\u529B" },
        { "ERROR.SYNTAX", "\u30A8\u30E9\u30FC: \u7121\u52B9\u306A\u30B3\u30DE\u30F3\u30C9\u69CB\u6587" },
        { "ERROR.INVALID_ATTRIB", "\u30A8\u30E9\u30FC: \u5C5E\u6027\u540D\u304C\u7121\u52B9" },

        { "ERROR.DEFAULT", "\u30A8\u30E9\u30FC: \u30B3\u30FC\u30C9 =" },

        { "attrib.lbl.chassis_type", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30BF\u30A4\u30D7" },
        { "attrib.lbl.subsystem_list", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30E1\u30F3\u30D0\u30FC" },
        
        { "NO_OBJECTS_FOUND", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093" },
        { "NO_SUBSYSTEMS_FOUND", "\u30B5\u30D6\u30B7\u30B9\u30C6\u30E0\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093" },

        { "TableName.ChassisMemberTable", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30E1\u30F3\u30D0\u30FC" },
        { "ColumnName.ChassisMemberTable.CHASSIS_TYPE", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30BF\u30A4\u30D7" },
        { "ColumnName.ChassisMemberTable.CHASSIS_MEMBER_TYPE", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7" },
        { "ColumnName.ChassisMemberTable.CHASSIS_MEMBER_SLOT", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30ED\u30B1\u30FC\u30B7\u30E7\u30F3" },
        { "ColumnName.ChassisMemberTable.CHASSIS_MEMBER_NAME", "\u30E1\u30F3\u30D0\u30FC\u540D" },
        { "ColumnName.ChassisMemberTable.CHASSIS_MEMBER_PRESENT", "\u30E1\u30F3\u30D0\u30FC\u914D\u7F6E" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.yes", "\u306F\u3044" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.no", "\u3044\u3044\u3048" },
        { "ColumnName.ChassisMemberTable.CHASSIS_MEMBER_INDEX", "\u30E1\u30F3\u30D0\u30FC\u7D22\u5F15" },
        { "ColumnName.ChassisMemberTable.CHASSIS_MEMBER_SIZE", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30B5\u30A4\u30BA" },
        { "ColumnName.ChassisMemberTable.MEMBER_MANAGED_OBJ_ID", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 ID" },

        { "ColumnName.ChassisMembershipTable.CHASSIS_MEMBER_TYPE", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30BF\u30A4\u30D7" },
        { "ColumnName.ChassisMembershipTable.CHASSIS_MEMBER_SLOT", "\u30E1\u30F3\u30D0\u30FC\u30FB\u30ED\u30B1\u30FC\u30B7\u30E7\u30F3" },
        { "ColumnName.ChassisMembershipTable.CHASSIS_MANAGED_OBJ_ID", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 ID" },

        { "SUBSYSTEM_TERSE_TITLE", "\u30B7\u30E3\u30FC\u30B7 OID\t\u30B5\u30D6\u30B7\u30B9\u30C6\u30E0: \u5165\u529B\t\u5834\u6240\tOID\t\u30EA\u30F3\u30AF\u306E\u7D22\u5F15\t\u5B50\u306E\u6570\n" },

        { "ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis",		        "\u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis.enterprise",	"BladeCenter \u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis.telco",	    "BladeCenter T \u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic",		"\u6C4E\u7528\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor",	"\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way", "\u96FB\u6E90 - 1 Way \u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way", "\u96FB\u6E90 - 8 Way \u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way", "\u96FB\u6E90 - 2 Way \u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way", "\u96FB\u6E90 - 4 Way \u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way",   "X86 - 1 Way 32 \u30D3\u30C3\u30C8\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way",   "X86 - 2 Way 32 \u30D3\u30C3\u30C8\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way",   "X86 - 4 Way 32 \u30D3\u30C3\u30C8\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way",   "X86 - 8 Way 32 \u30D3\u30C3\u30C8\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage",                 "\u30B9\u30C8\u30EC\u30FC\u30B8\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy",          "\u30D5\u30ED\u30C3\u30D4\u30FC\u30FB\u30C9\u30E9\u30A4\u30D6" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom",           "CD ROM" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive",       "\u30CF\u30FC\u30C9\u30FB\u30C7\u30A3\u30B9\u30AF" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network",                 "\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30C7\u30D0\u30A4\u30B9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch",                  "\u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard",            "\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet",   "\u30A4\u30FC\u30B5\u30CD\u30C3\u30C8\u30FB\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber",      "\u30D5\u30A1\u30A4\u30D0\u30FC\u30FB\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband", "Infiniband \u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet",    "Myrinet \u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial",    "Myrinet - \u30B7\u30EA\u30A2\u30EB\u30FB\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport",    "\u30B9\u30B1\u30FC\u30E9\u30D3\u30EA\u30C6\u30A3\u30FC\u30FB\u30DD\u30FC\u30C8\u30FB\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol",    "\u6df7\u5408\u30d7\u30ed\u30c8\u30b3\u30eb\u30fb\u30c9\u30fc\u30bf\u30fc\u30ab\u30fc\u30c9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi",    "iSCSI \u30c9\u30fc\u30bf\u30fc\u30ab\u30fc\u30c9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis",                 "\u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise",      "BladeCenter \u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco",           "BladeCenter T \u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard",           "\u62E1\u5F35\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio",     "PCI \u5165\u51FA\u529B\u62E1\u5F35\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi",      "SCSI \u62E1\u5F35\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2",     "SCSI \u62E1\u5F35\u30AB\u30FC\u30C9 II" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management",              "\u7BA1\u7406\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power",              "\u96FB\u6E90\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan",              "\u30D5\u30A1\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io",              "IO \u30A4\u30F3\u30BF\u30FC\u30D5\u30A7\u30FC\u30B9" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb",              "USB \u30DD\u30FC\u30C8" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm",              "KVM \u30B9\u30A4\u30C3\u30C1" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet",                  "\u30A4\u30FC\u30B5\u30CD\u30C3\u30C8\u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber",                  "\u30D5\u30A1\u30A4\u30D0\u30FC\u30FB\u30C1\u30E3\u30CD\u30EB\u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport",        "\u30B9\u30B1\u30FC\u30E9\u30D3\u30EA\u30C6\u30A3\u30FC\u30FB\u30DD\u30FC\u30C8\u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru",    "\u9285\u30D1\u30B9\u30B9\u30EB\u30FC\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru",       "\u5149\u5B66\u5F0F\u30D1\u30B9\u30B9\u30EB\u30FC\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport",        "\u30B7\u30EA\u30A2\u30EB\u30FB\u30DD\u30FC\u30C8\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol",        "\u6df7\u5408\u30d7\u30ed\u30c8\u30b3\u30eb\u5165\u51fa\u529b\u30e2\u30b8\u30e5\u30fc\u30eb" },
        { "ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband",        "InfiniBand \u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },

        { "filter.chassisAndMembers", "\u30B7\u30E3\u30FC\u30B7\u304A\u3088\u3073\u30B7\u30E3\u30FC\u30B7\u30FB\u30E1\u30F3\u30D0\u30FC" },
        { "filter.subsystem.generic", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30E1\u30F3\u30D0\u30FC" },
        { "filter.subsystem.processor", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30E1\u30F3\u30D0\u30FC" },
        { "filter.subsystem.switch", "\u30B7\u30E3\u30FC\u30B7\u5165\u51FA\u529B\u30E1\u30F3\u30D0\u30FC" },
        { "filter.subsystem.switch.enet", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30A4\u30FC\u30B5\u30CD\u30C3\u30C8\u5165\u51FA\u529B\u30E1\u30F3\u30D0\u30FC" },
        { "filter.subsystem.switch.fiber", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30D5\u30A1\u30A4\u30D0\u30FC\u30FB\u30C1\u30E3\u30CD\u30EB\u5165\u51FA\u529B\u30E1\u30F3\u30D0\u30FC" },

        { "TableName.ChassisMembershipTable", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30E1\u30F3\u30D0\u30FC\u30B7\u30C3\u30D7" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic",     "\u6C4E\u7528\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor",   "\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way", "\u96FB\u6E90 - 1 Way \u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way", "\u96FB\u6E90 - 8 Way \u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way", "\u96FB\u6E90 - 2 Way \u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way", "\u96FB\u6E90 - 4 Way \u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way",   "X86 - 1 Way 32 \u30D3\u30C3\u30C8\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way",   "X86 - 2 Way 32 \u30D3\u30C3\u30C8\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way",   "X86 - 4 Way 32 \u30D3\u30C3\u30C8\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way",   "X86 - 8 Way 32 \u30D3\u30C3\u30C8\u30FB\u30D7\u30ED\u30BB\u30C3\u30B5\u30FC\u30FB\u30D6\u30EC\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage",     "\u30B9\u30C8\u30EC\u30FC\u30B8\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy", "\u30D5\u30ED\u30C3\u30D4\u30FC\u30FB\u30C9\u30E9\u30A4\u30D6" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom", "CD ROM" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "\u30CF\u30FC\u30C9\u30FB\u30C7\u30A3\u30B9\u30AF" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network",                 "\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30FB\u30C7\u30D0\u30A4\u30B9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch",                  "\u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard",            "\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet",   "\u30A4\u30FC\u30B5\u30CD\u30C3\u30C8\u30FB\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber",      "\u30D5\u30A1\u30A4\u30D0\u30FC\u30FB\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband", "Infiniband \u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet",    "Myrinet \u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial",    "Myrinet - \u30B7\u30EA\u30A2\u30EB\u30FB\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport",    "\u30B9\u30B1\u30FC\u30E9\u30D3\u30EA\u30C6\u30A3\u30FC\u30FB\u30DD\u30FC\u30C8\u30FB\u30C9\u30FC\u30BF\u30FC\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol",    "\u6df7\u5408\u30d7\u30ed\u30c8\u30b3\u30eb\u30fb\u30c9\u30fc\u30bf\u30fc\u30ab\u30fc\u30c9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi",    "iSCSI \u30c9\u30fc\u30bf\u30fc\u30ab\u30fc\u30c9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis",                 "\u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise",      "BladeCenter \u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco",           "BladeCenter T \u30B7\u30E3\u30FC\u30B7" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard",           "\u62E1\u5F35\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio",     "PCI \u5165\u51FA\u529B\u62E1\u5F35\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi",      "SCSI \u62E1\u5F35\u30AB\u30FC\u30C9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2",     "SCSI \u62E1\u5F35\u30AB\u30FC\u30C9 II" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management",              "\u7BA1\u7406\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power",              "\u96FB\u6E90\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan",              "\u30D5\u30A1\u30F3\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io",              "IO \u30A4\u30F3\u30BF\u30FC\u30D5\u30A7\u30FC\u30B9" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb",              "USB \u30DD\u30FC\u30C8" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm",              "KVM \u30B9\u30A4\u30C3\u30C1" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet",                  "\u30A4\u30FC\u30B5\u30CD\u30C3\u30C8\u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber",                  "\u30D5\u30A1\u30A4\u30D0\u30FC\u30FB\u30C1\u30E3\u30CD\u30EB\u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport",        "\u30B9\u30B1\u30FC\u30E9\u30D3\u30EA\u30C6\u30A3\u30FC\u30FB\u30DD\u30FC\u30C8\u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru",    "\u9285\u30D1\u30B9\u30B9\u30EB\u30FC\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru",       "\u5149\u5B66\u5F0F\u30D1\u30B9\u30B9\u30EB\u30FC\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport",        "\u30B7\u30EA\u30A2\u30EB\u30FB\u30DD\u30FC\u30C8\u30FB\u30E2\u30B8\u30E5\u30FC\u30EB" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol",        "\u6df7\u5408\u30d7\u30ed\u30c8\u30b3\u30eb\u5165\u51fa\u529b\u30e2\u30b8\u30e5\u30fc\u30eb" },
        { "ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband",        "InfiniBand \u5165\u51FA\u529B\u30E2\u30B8\u30E5\u30FC\u30EB" },

        { "assoc.chassismembers.name", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30E1\u30F3\u30D0\u30FC\u30B7\u30C3\u30D7" },
        { "extension.name", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30B5\u30DD\u30FC\u30C8" },
        { "extension.vendor", "IBM" },
        { "chassismo.name", "\u30B7\u30E3\u30FC\u30B7" },
        { "subsys.lbl.chassis.enterprise", "BladeCenter \u30B7\u30E3\u30FC\u30B7" },
        { "subsys.lbl.chassis.telco", "BladeCenter T \u30B7\u30E3\u30FC\u30B7" },

        { "TITLE", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8 CLI \u30D0\u30F3\u30C9\u30EB\u306E\u4F7F\u7528\u6CD5" },
        { "CLI_COMMANDS.1", "\u30B3\u30DE\u30F3\u30C9\u30FB\u30EA\u30B9\u30C8:" },
        { "CLI_COMMANDS.2", "\tHelp" },
        { "CLI_COMMANDS.3", "\tList" },
        { "CLI_COMMANDS.4", "\tChassisList [-t|-terse]" },
        { "CLI_COMMANDS.5", "\tChassisSubsystemTypeList" },
        { "CLI_COMMANDS.6", "\tChassisSubsystemList <chassis-moid> [-r|-report|-t|-terse]" },
        { "HELP.1", "\u3053\u306E\u30D0\u30F3\u30C9\u30EB\u306F\u3001\u30B7\u30E3\u30FC\u30B7\u306E\u7BA1\u7406\u4E0B\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30FB\u30B3\u30DE\u30F3\u30C9\u30FB\u30AA\u30D7\u30B7\u30E7\u30F3\u3092\u63D0\u4F9B\u3057\u307E\u3059\u3002" },
        { "HELP.2", "\u3053\u306E\u30B3\u30DE\u30F3\u30C9\u3092\u4F7F\u7528\u3059\u308B\u3053\u3068\u3067\u3001\u30E6\u30FC\u30B6\u30FC\u306F\u3059\u3079\u3066\u306E\u30B7\u30E3\u30FC\u30B7\u30FB\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3001\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u308B" },
        { "HELP.3", "\u30B7\u30E3\u30FC\u30B7\u30FB\u30B5\u30D6\u30B7\u30B9\u30C6\u30E0\u30FB\u30BF\u30A4\u30D7\u304A\u3088\u3073\u30B7\u30E3\u30FC\u30B7\u306B\u5B58\u5728\u3059\u308B\u30B5\u30D6\u30B7\u30B9\u30C6\u30E0\u3092\u30EA\u30B9\u30C8\u3067\u304D\u307E\u3059\u3002" },
        { "where", "\u3053\u3053\u3067\u3001" },
        { "chassis-moid", "\tchassis-moid\t\t= \u30b7\u30e3\u30fc\u30b7\u306e\u7ba1\u7406\u4e0b\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e ID" }
    };
}
