/*
 * Supplies Traditional Chinese (Taiwan) display text for hardware status names, such as fans,
 * voltages, temperatures, power supplies, blades and switch modules, as a Java resource bundle.
 * The class inherits all lookup logic from ListResourceBundle and contributes only the key/value
 * table. On the first lookup, ListResourceBundle calls getContents, copies every row into a hashed
 * lookup table and reuses that table afterward. A key missing here is passed up the standard
 * parent chain (zh, then the base bundle, where those classes exist) before
 * MissingResourceException is thrown. Keys are exact, case-sensitive strings that calling code
 * must use unchanged.
 */
package com.ibm.sysmgt.app.mpa.apiserver;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle through the locale-suffix naming convention: a request for
 * base name ESStatusResourcesNLS with Locale.TAIWAN (zh_TW) resolves to this class. Renaming the
 * class or changing its package breaks that resolution, and callers then silently get a less
 * specific parent bundle, or a MissingResourceException if none exists. The class holds no
 * instance state beyond what ListResourceBundle keeps, so one loaded instance can serve any number
 * of lookups. ResourceBundle caches it, so the table is normally read only once per class loader.
 */
public class ESStatusResourcesNLS_zh_TW extends ListResourceBundle {
    /**
     * Widens the protected hook declared by ListResourceBundle to public, which Java allows for an
     * override, so other code can read the raw rows directly. The inherited lookup calls it once,
     * when its internal map is first needed, rather than on every getString. Rows are read as
     * pairs: element 0 is the String key and element 1 is the value. A null key or value in any
     * row makes that first load throw NullPointerException. If a key appears twice, the later row
     * wins, because each row is put into a map in array order.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call rather than a copy, so each caller and the
        // bundle's loader see one shared instance. The bundle builds its lookup map from this
        // array only once. Any change made to the array after that first lookup is therefore never
        // seen by getString or getObject on an already-loaded bundle. The array's order has no
        // effect on lookup speed or on which entry is found, apart from duplicate keys, because
        // lookups go through the hashed copy.
        return s_htable;
    }

    /**
     * Each inner array is one {key, translated text} row; the trailing comma after the last row is
     * legal Java and adds no empty row. For example, getString("fan_3") returns "風扇 3", and
     * getString("temperature_cpu_2") returns "溫度 - CPU 2". Several distinct keys share one value:
     * "PowerSupply" and "power_supply" both give "電源供應器", and "HDD", "dasd" both give "DASD". Case
     * matters: "PFA" and "pfa" are separate rows, and "Fan" ("一般風扇") differs from "fan_1". A key
     * such as "fan_10" has no row here, so lookup falls through to the parent bundle. Adding a
     * status therefore needs a row with its exact key.
     */
    private static final Object[][] s_htable = { { "chassis", 
                "機座"  }
            , 
            // endofrow
            { "voltage_12v", 
                "電壓 12V"  }
            , 
            // endofrow
            { "temperature_management_processor", 
                "溫度 - 管理處理器"  }
            , 
            // endofrow
            { "switch_module_4", 
                "交換器模組 4"  }
            , 
            // endofrow
            { "switch_module_3", 
                "交換器模組 3"  }
            , 
            // endofrow
            { "PowerSupply", 
                "電源供應器"  }
            , 
            // endofrow
            { "switch_module_2", 
                "交換器模組 2"  }
            , 
            // endofrow
            { "switch_module_1", 
                "交換器模組 1"  }
            , 
            // endofrow
            { "fan_9", 
                "風扇 9"  }
            , 
            // endofrow
            { "usb", 
                "USB"  }
            , 
            // endofrow
            { "fan_8", 
                "風扇 8"  }
            , 
            // endofrow
            { "fan_7", 
                "風扇 7"  }
            , 
            // endofrow
            { "fan_6", 
                "風扇 6"  }
            , 
            // endofrow
            { "fan_5", 
                "風扇 5"  }
            , 
            // endofrow
            { "voltage_-12v", 
                "電壓 -12V"  }
            , 
            // endofrow
            { "voltage_5v_daughtercard", 
                "電壓 5V 子卡"  }
            , 
            // endofrow
            { "fan_4", 
                "風扇 4"  }
            , 
            // endofrow
            { "fan_3", 
                "風扇 3"  }
            , 
            // endofrow
            { "fan_2", 
                "風扇 2"  }
            , 
            // endofrow
            { "fan_1", 
                "風扇 1"  }
            , 
            // endofrow
            { "memory", 
                "記憶體"  }
            , 
            // endofrow
            { "vrm", 
                "VRM"  }
            , 
            // endofrow
            { "5vVoltage", 
                "5V 電壓"  }
            , 
            // endofrow
            { "voltage_5v_standby", 
                "電壓 5V - 備用電源"  }
            , 
            // endofrow
            { "power_supply", 
                "電源供應器"  }
            , 
            // endofrow
            { "voltage_3.35v_pci", 
                "電壓 3.35V - PCI"  }
            , 
            // endofrow
            { "voltage_3.3v", 
                "電壓 3.3V"  }
            , 
            // endofrow
            { "temperature_pci", 
                "溫度 PCI"  }
            , 
            // endofrow
            { "AmbientTemperature", 
                "周圍溫度"  }
            , 
            // endofrow
            { "voltage_12v_daughtercard", 
                "電壓 12V 子卡"  }
            , 
            // endofrow
            { "Voltage", 
                "一般電壓"  }
            , 
            // endofrow
            { "GenericVRM", 
                "VRM"  }
            , 
            // endofrow
            { "voltage_5v", 
                "電壓 5V"  }
            , 
            // endofrow
            { "temperature_dasd_5", 
                "溫度 - DASD 5"  }
            , 
            // endofrow
            { "temperature_dasd_4", 
                "溫度 - DASD 4"  }
            , 
            // endofrow
            { "temperature_cpu_8", 
                "溫度 - CPU 8"  }
            , 
            // endofrow
            { "temperature_dasd_3", 
                "溫度 - DASD 3"  }
            , 
            // endofrow
            { "temperature_cpu_7", 
                "溫度 - CPU 7"  }
            , 
            // endofrow
            { "temperature_dasd_2", 
                "溫度 - DASD 2"  }
            , 
            // endofrow
            { "temperature_cpu_6", 
                "溫度 - CPU 6"  }
            , 
            // endofrow
            { "temperature_dasd_1", 
                "溫度 - DASD 1"  }
            , 
            // endofrow
            { "HDD", 
                "DASD"  }
            , 
            // endofrow
            { "temperature_cpu_5", 
                "溫度 - CPU 5"  }
            , 
            // endofrow
            { "temperature_cpu_4", 
                "溫度 - CPU 4"  }
            , 
            // endofrow
            { "temperature_cpu_3", 
                "溫度 - CPU 3"  }
            , 
            // endofrow
            { "temperature_cpu_2", 
                "溫度 - CPU 2"  }
            , 
            // endofrow
            { "temperature_cpu_1", 
                "溫度 - CPU 1"  }
            , 
            // endofrow
            { "voltage_18v_daughtercard", 
                "電壓 18V 子卡"  }
            , 
            // endofrow
            { "3vVoltage", 
                "3V 電壓"  }
            , 
            // endofrow
            { "dasd", 
                "DASD"  }
            , 
            // endofrow
            { "voltage_1.8v", 
                "電壓 1.8V"  }
            , 
            // endofrow
            { "temperature_power_supply_4", 
                "溫度 - 電源供應器 4"  }
            , 
            // endofrow
            { "temperature_power_supply_3", 
                "溫度 - 電源供應器 3"  }
            , 
            // endofrow
            { "1vVoltage", 
                "1V 電壓"  }
            , 
            // endofrow
            { "temperature_power_supply_2", 
                "溫度 - 電源供應器 2"  }
            , 
            // endofrow
            { "temperature_power_supply_1", 
                "溫度 - 電源供應器 1"  }
            , 
            // endofrow
            { "OSLoader", 
                "OS 載入器"  }
            , 
            // endofrow
            { "pfa", 
                "PFA"  }
            , 
            // endofrow
            { "processor_blade_14", 
                "處理器刀鋒 14"  }
            , 
            // endofrow
            { "processor_blade_13", 
                "處理器刀鋒 13"  }
            , 
            // endofrow
            { "processor_blade_12", 
                "處理器刀鋒 12"  }
            , 
            // endofrow
            { "processor_blade_11", 
                "處理器刀鋒 11"  }
            , 
            // endofrow
            { "boot", 
                "啟動"  }
            , 
            // endofrow
            { "voltage_3.35v", 
                "電壓 3.35V"  }
            , 
            // endofrow
            { "processor_blade_10", 
                "處理器刀鋒 10"  }
            , 
            // endofrow
            { "voltage_1.8v_daughtercard", 
                "電壓 1.8V 子卡"  }
            , 
            // endofrow
            { "dasd_5", 
                "DASD 5"  }
            , 
            // endofrow
            { "Fan", 
                "一般風扇"  }
            , 
            // endofrow
            { "power_status", 
                "電源狀態"  }
            , 
            // endofrow
            { "dasd_4", 
                "DASD 4"  }
            , 
            // endofrow
            { "dasd_3", 
                "DASD 3"  }
            , 
            // endofrow
            { "dasd_2", 
                "DASD 2"  }
            , 
            // endofrow
            { "RemoteLogin", 
                "遠端登入"  }
            , 
            // endofrow
            { "dasd_1", 
                "DASD 1"  }
            , 
            // endofrow
            { "Environmental", 
                "環境"  }
            , 
            // endofrow
            { "temperature_switch_module_4", 
                "溫度 - 交換器模組 4"  }
            , 
            // endofrow
            { "temperature_switch_module_3", 
                "溫度 - 交換器模組 3"  }
            , 
            // endofrow
            { "temperature_switch_module_2", 
                "溫度 - 交換器模組 2"  }
            , 
            // endofrow
            { "temperature_switch_module_1", 
                "溫度 - 交換器模組 1"  }
            , 
            // endofrow
            { "temperature_ambient", 
                "溫度 - 周圍"  }
            , 
            // endofrow
            { "voltage_12v_system_board", 
                "電壓 12V - 系統主機板"  }
            , 
            // endofrow
            { "voltage_5v_system_board", 
                "電壓 5V - 系統主機板"  }
            , 
            // endofrow
            { "OSHeartbeat", 
                "OS 通訊檢查訊息"  }
            , 
            // endofrow
            { "N12vVoltage", 
                "-12V 電壓"  }
            , 
            // endofrow
            { "voltage_12v_pci", 
                "電壓 12V - PCI"  }
            , 
            // endofrow
            { "voltage_-5v", 
                "電壓 -5V"  }
            , 
            // endofrow
            { "voltage_2.25v", 
                "電壓 2.25V"  }
            , 
            // endofrow
            { "voltage_3.35v_daughtercard", 
                "電壓 3.35V 子卡"  }
            , 
            // endofrow
            { "processor_blade_9", 
                "處理器刀鋒 9"  }
            , 
            // endofrow
            { "POST", 
                "POST"  }
            , 
            // endofrow
            { "temperature_dasd", 
                "溫度 - DASD"  }
            , 
            // endofrow
            { "processor_blade_8", 
                "處理器刀鋒 8"  }
            , 
            // endofrow
            { "processor_blade_7", 
                "處理器刀鋒 7"  }
            , 
            // endofrow
            { "PlanarTemperature", 
                "平面溫度"  }
            , 
            // endofrow
            { "processor_blade_6", 
                "處理器刀鋒 6"  }
            , 
            // endofrow
            { "power_subsystem", 
                "電源子系統"  }
            , 
            // endofrow
            { "processor_blade_5", 
                "處理器刀鋒 5"  }
            , 
            // endofrow
            { "processor_blade_4", 
                "處理器刀鋒 4"  }
            , 
            // endofrow
            { "Watchdog", 
                "監視程式"  }
            , 
            // endofrow
            { "PCITemperature", 
                "PCI 溫度"  }
            , 
            // endofrow
            { "processor_blade_3", 
                "處理器刀鋒 3"  }
            , 
            // endofrow
            { "processor_blade_2", 
                "處理器刀鋒 2"  }
            , 
            // endofrow
            { "voltage_2.5v_daughtercard", 
                "電壓 2.5V 子卡"  }
            , 
            // endofrow
            { "processor_blade_1", 
                "處理器刀鋒 1"  }
            , 
            // endofrow
            { "12vVoltage", 
                "12V 電壓"  }
            , 
            // endofrow
            { "power_supply_4", 
                "電源供應器 4"  }
            , 
            // endofrow
            { "power_supply_3", 
                "電源供應器 3"  }
            , 
            // endofrow
            { "power_supply_2", 
                "電源供應器 2"  }
            , 
            // endofrow
            { "power_supply_1", 
                "電源供應器 1"  }
            , 
            // endofrow
            { "PFA", 
                "PFA"  }
            , 
            // endofrow
            { "Temperature", 
                "一般溫度"  }
            , 
            // endofrow
            { "switch_module", 
                "交換器模組"  }
            , 
            // endofrow
            { "temperature_system_board", 
                "溫度 - 系統主機板"  }
            , 
            // endofrow
            { "voltage_5v_pci", 
                "電壓 5V - PCI"  }
            , 
            // endofrow
            { "voltage_1.25v", 
                "電壓 1.25V"  }
            , 
            // endofrow
            { "voltage_1.5v", 
                "電壓 1.5V"  }
            , 
            // endofrow
            { "voltage_-5v_pci", 
                "電壓 -5V - PCI"  }
            , 
            // endofrow
            { "2vVoltage", 
                "2V 電壓"  }
            , 
            // endofrow
            { "voltage_2.5v", 
                "電壓 2.5V"  }
            , 
            // endofrow
            { "PowerSubsystem", 
                "電源子系統"  }
            , 
            // endofrow
            { "kvm", 
                "KVM"  }
            , 
            // endofrow
            { "management_processor", 
                "管理處理器"  }
            , 
            // endofrow
            { "voltage_-12v_pci", 
                "電壓 -12V - PCI"  }
            , 
            // endofrow
            { "RedundantPowerSupply", 
                "備援電源供應器"  }
            , 
            // endofrow
            { "voltage_3.35v_standby", 
                "電壓 3.35V - 備用電源"  }
            , 
            // endofrow
                            };

}
