/*
 * Supplies the Simplified Chinese texts for the chassis package as a ListResourceBundle, which is
 * a static table of key/value rows that the standard ResourceBundle machinery turns into a lookup
 * map. ResourceBundle.getBundle chooses this class for the zh_CN locale because of the _zh_CN
 * suffix on its name. A key missing here is looked up in the bundle's parent chain, if one exists.
 * The rows hold CLI command and help lines, filter names, table and column headings, member-type
 * labels, error messages and extension names. The class keeps no state besides that table, and
 * getContents is its only method.
 */
package com.ibm.sysmgt.chassis;

import java.util.ListResourceBundle;

/**
 * This class represents the String resources for the Chassis package.
 */
public class ChassisResources_zh_CN extends ListResourceBundle 
{
    /**
     * Application code does not normally call this; ListResourceBundle calls it when a key is
     * first looked up. The superclass walks the returned rows, takes column 0 as a String key and
     * column 1 as the value, and stores each pair in its map, so getString("ERROR.SYNTAX") then
     * yields the Chinese text from that row. A null key or value makes that load throw
     * NullPointerException, and a non-String key throws ClassCastException. If a key appears
     * twice, the later row overwrites the earlier one.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than building a new one, so every call
        // sees the same rows.
        return contents;
    }

    /**
     * Each row must be exactly a String key followed by its String value. Lookup matches the whole
     * key string exactly, so a key spelled differently from the caller's falls through to any
     * parent bundle, or else ends in MissingResourceException. Some values carry layout characters
     * meant for CLI output: the chassis-moid row starts with a tab and uses two tabs before the
     * equals sign, and SUBSYSTEM_TERSE_TITLE separates its columns with tabs and ends in a
     * newline. The member-type labels appear twice, under a ChassisMembershipTable prefix and a
     * ChassisMemberTable prefix, with identical texts, so editing one group does not change the
     * other. None of the values holds a MessageFormat placeholder such as {0}, and the
     * ERROR.DEFAULT text stops right after its equals sign. The comma after the last row is legal
     * in a Java array initializer and adds no row.
     */
    private static final Object[][] contents = {
        {"CLI_COMMANDS.1",          "命令列表："},
        {"CLI_COMMANDS.2",          "\tHelp"},
        {"CLI_COMMANDS.3",          "\tList"},
        {"CLI_COMMANDS.4",          "\tChassisList [-t|-terse]"},
        {"CLI_COMMANDS.5",          "\tChassisSubsystemTypeList"},
        {"CLI_COMMANDS.6",          "\tChassisSubsystemList <chassis-moid> [-r|-report|-t|-terse]"},

        {"TITLE",                   "机箱对象 CLI 捆绑软件用法"},
        {"HELP.1",                  "此捆绑软件提供了机箱受管对象命令选项。"},
        {"HELP.2",                  "通过使用这些命令，用户可以列出所有机箱对象、受支持的机箱"},
        {"HELP.3",                  "子系统类型以及机箱中现有的子系统。"},

        {"where", "其中"},
        {"filter.chassisAndMembers","机箱和机箱成员"},
        {"filter.subsystem.generic", "机箱成员"},
        {"filter.subsystem.processor", "机箱处理器成员"},
        {"filter.subsystem.switch", "机箱 I/O 成员"},
        {"filter.subsystem.switch.enet", "机箱以太网 I/O 成员"},
        {"filter.subsystem.switch.fiber", "机箱光纤通道 I/O 成员"},

        {"chassis-moid",            "\tchassis-moid\t\t= 机箱受管对象标识"},

        {"TableName.ChassisMemberTable", "机箱成员"},
        {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_TYPE", "成员类型"},
        {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_PRESENT", "占用的成员"},
        {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_NAME", "成员名"},
        {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_SLOT", "成员位置"},
        {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_INDEX", "成员索引"},
        {"ColumnName.ChassisMemberTable.CHASSIS_MEMBER_SIZE", "成员大小"},
        {"ColumnName.ChassisMemberTable.MEMBER_MANAGED_OBJ_ID", "成员对象标识"},
        {"ColumnName.ChassisMemberTable.CHASSIS_TYPE",  "机箱类型"                  },
        {"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis",  "机箱"        },
        {"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis.enterprise",   "BladeCenter 机箱"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_TYPE.subsys.lbl.chassis.telco",        "BladeCenter T 机箱"},

        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic",           "通用模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis",           "机箱"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise","BladeCenter 机箱"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco",     "BladeCenter T 机箱"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io",                "IO 接口"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb",            "USB 端口"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm",            "KVM 交换机"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power",             "电源模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan",               "风扇模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management",        "管理模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network",           "网络设备"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor",         "处理器刀片模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way","X86 － 四路 32 位处理器刀片"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way","X86 － 八路 32 位处理器刀片"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way","X86 － 双路 32 位处理器刀片"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way","X86 － 单路 32 位处理器刀片"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way","Power － 八路处理器刀片"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way","Power － 四路处理器刀片"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way","Power － 双路处理器刀片"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way","Power － 单路处理器刀片"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage",           "存储器模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "硬盘驱动器"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy",    "软盘驱动器"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom",     "CD Rom"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio",   "PCI IO 扩展卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi",    "SCSI 扩展卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2",   "SCSI 扩展卡 II"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard",     "扩展卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet",  "Myrinet 子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband","Infiniband 子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial","Myrinet - Serial 子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet",    "以太网子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol","混合协议子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber",        "光纤子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi","iSCSI 子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport",  "可伸缩性端口子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard",              "子卡"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch",            "I/O 模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet",       "以太网 I/O 模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband", "InfiniBand I/O 模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber",      "光纤通道 I/O 模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol", "混合协议 I/O 模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport",     "串口模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru", "光缆 Pass-thru 模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru",  "铜缆 Pass Thru 模块"},
        {"ColumnValue.ChassisMembershipTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport", "可伸缩性端口 I/O 模块"},

        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.generic",           "通用模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis",           "机箱"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.enterprise","BladeCenter 机箱"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.chassis.telco",     "BladeCenter T 机箱"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io",                "IO 接口"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.usb",            "USB 端口"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.io.kvm",            "KVM 交换机"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.power",             "电源模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.fan",               "风扇模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.management",        "管理模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.network",           "网络设备"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor",         "处理器刀片模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_4way","X86 － 四路 32 位处理器刀片"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_8way","X86 － 八路 32 位处理器刀片"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_2way","X86 － 双路 32 位处理器刀片"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.x86_1way","X86 － 单路 32 位处理器刀片"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_8way","Power － 八路处理器刀片"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_4way","Power － 四路处理器刀片"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_2way","Power － 双路处理器刀片"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.processor.power_1way","Power － 单路处理器刀片"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage",           "存储器模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.harddrive", "硬盘驱动器"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.floppy",    "软盘驱动器"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.storage.cdrom",     "CD Rom"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.pciio",   "PCI IO 扩展卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi",    "SCSI 扩展卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard.scsi2",   "SCSI 扩展卡 II"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.expansioncard",     "扩展卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinet",  "Myrinet 子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.infiniband","Infiniband 子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.myrinetSerial","Myrinet - Serial 子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.ethernet",    "以太网子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.mixedprotocol","混合协议子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.fiber",        "光纤子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.iscsi","iSCSI 子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard.scalabilityport","可伸缩性端口子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.daughtercard",              "子卡"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch",            "I/O 模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.enet",       "以太网 I/O 模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.infiniband", "InfiniBand I/O 模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.fiber",      "光纤通道 I/O 模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.mixedprotocol", "混合协议 I/O 模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.serialport",     "串口模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.opticalpassthru", "光缆 Pass-thru 模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.copperpassthru",  "铜缆 Pass Thru 模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_TYPE.subsys.lbl.switch.scalabilityport", "可伸缩性端口 I/O 模块"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.yes", "是"},
        {"ColumnValue.ChassisMemberTable.CHASSIS_MEMBER_PRESENT.no", "否"},

        {"NO_OBJECTS_FOUND", "找不到对象"},
        {"NO_SUBSYSTEMS_FOUND", "找不到子系统"},

        {"SUBSYSTEM_TERSE_TITLE", "机箱 OID\t子系统：类型\t位置\tOID\t链接索引\t子代数\n"},

        {"TableName.ChassisMembershipTable",    "机箱成员资格"},
        {"ColumnName.ChassisMembershipTable.CHASSIS_MEMBER_TYPE",       "成员类型"},
        {"ColumnName.ChassisMembershipTable.CHASSIS_MEMBER_SLOT",       "成员位置"},
        {"ColumnName.ChassisMembershipTable.CHASSIS_MANAGED_OBJ_ID",        "对象标识"},

        {"ERROR.DEFAULT",       "错误：代码 ="},
        {"ERROR.BAD_ARG",       "错误：无效的输入"},
        {"ERROR.SYNTAX",        "错误：无效的命令语法"},
        {"ERROR.NUMFORMAT",     "错误：标识格式无效"},
        {"ERROR.SYS_NOT_FOUND", "错误：未找到系统"},
        {"ERROR.INVALID_ATTRIB","错误：属性名无效"},

        {"extension.name", "机箱支持"},
        {"extension.vendor", "IBM"},
        {"assoc.chassismembers.name", "机箱成员资格"},
        {"chassismo.name", "机箱"},

        {"attrib.lbl.chassis_type",     "机箱类型"},
        {"attrib.lbl.subsystem_list",   "机箱成员"},

        {"subsys.lbl.chassis.enterprise","BladeCenter 机箱"},
        {"subsys.lbl.chassis.telco",     "BladeCenter T 机箱"},

    };
}
