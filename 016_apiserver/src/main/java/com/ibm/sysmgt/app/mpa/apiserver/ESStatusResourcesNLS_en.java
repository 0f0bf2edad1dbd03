/*
 * Supplies the English display text for status and hardware component keys, such as fans, voltage
 * sensors, power supplies, blades and temperature readings, through Java's resource bundle
 * mechanism. ResourceBundle.getBundle picks this class for the ESStatusResourcesNLS base name
 * under an English locale, because it appends the language suffix to the base name. The inherited
 * ListResourceBundle code calls getContents and turns the returned pairs into a key-to-text map.
 * It then answers getString and getObject from that map. The class holds no state of its own
 * besides the static table.
 */
package com.ibm.sysmgt.app.mpa.apiserver;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the only required member is getContents; key lookup, key
 * enumeration and fallback to a parent bundle all come from the superclass. Keys are matched
 * exactly and case-sensitively, so "PFA" and "pfa" are separate entries that happen to carry the
 * same text. A key absent from this table is looked up in the parent bundle that getBundle
 * attaches, and a MissingResourceException results if no bundle in the chain has it.
 */
public class ESStatusResourcesNLS_en extends ListResourceBundle{
    
    /*
     * abstract method in ListResourceBundle
     */
    public Object[][] getContents() {
        // Returns the shared static table itself rather than a copy. ListResourceBundle reads it
        // once, on the first lookup or key listing, to fill its internal map, and later calls are
        // answered from that map, so the table's row order plays no part in lookups. Every row
        // must hold a non-null String key and a non-null value, otherwise building the map throws
        // NullPointerException.
        return contents;
    }
    
    /**
     * Each row is a two-element array. The first string is the key the calling code asks for and
     * must stay unchanged; the second is the English text shown to users and is the only part a
     * translator edits. For example, getString("temperature_cpu_3") yields "Temperature - CPU 3".
     * Several keys share one text: "HDD" and "dasd" both give "DASD", and "GenericVRM" and "vrm"
     * both give "VRM". If a key appeared twice, the later row would replace the earlier one when
     * the map is built. The rows follow no sorted order, so a new key can go anywhere.
     */
    private static final Object[][] contents = {
        // LOCALIZE THE SECOND STRING OF EACH ARRAY
        {"power_status", "Power Status"},
{"switch_module_4", "Switch Module 4"},
{"switch_module_3", "Switch Module 3"},
{"switch_module_2", "Switch Module 2"},
        {"switch_module_1", "Switch Module 1"},
{"N12vVoltage", "-12V Voltage"},
{"vrm_9", "VRM 9"},
{"vrm_8", "VRM 8"},
        {"voltage_5v_io_card", "Voltage 5V - IO Card"},
{"vrm_7", "VRM 7"},
{"5vVoltage", "5V Voltage"},
{"vrm_6", "VRM 6"},
        {"vrm_5", "VRM 5"},
{"RemoteLogin", "Remote Login"},
{"vrm_4", "VRM 4"},
{"vrm_3", "VRM 3"},
{"vrm_2", "VRM 2"},
        {"vrm_1", "VRM 1"},
{"switch_module", "Switch Module"},
{"2vVoltage", "2V Voltage"},
{"memory", "Memory"},
{"POST", "POST"},
{"voltage_5v_expansion_device", "Voltage 5V - Expansion Device"},
{"voltage_1.8v_io_card", "Voltage 1.8V - IO Card"},
{"processor_blade_14", "Processor Blade 14"},
{"processor_blade_13", "Processor Blade 13"},
{"processor_blade_12", "Processor Blade 12"},
        {"processor_blade_11", "Processor Blade 11"},
{"voltage_3.35v_pci", "Voltage 3.35V - PCI"},
{"processor_blade_10", "Processor Blade 10"},
{"voltage_-5v", "Voltage -5V"},
{"voltage_3.3v", "Voltage 3.3V"},
{"voltage_3.35v_io_card", "Voltage 3.35V - IO Card"},
{"Fan", "Generic Fan"},
{"voltage_12v_expansion_device", "Voltage 12V - Expansion Device"},
{"voltage_-5v_pci", "Voltage -5V - PCI"},
{"temperature_pci", "Temperature - PCI"},
        {"temperature_power_supply_4", "Temperature - Power Supply 4"},
        {"temperature_power_supply_3", "Temperature - Power Supply 3"},
{"PCITemperature", "PCI Temperature"},
        {"temperature_power_supply_2", "Temperature - Power Supply 2"},
        {"temperature_power_supply_1", "Temperature - Power Supply 1"},
{"Watchdog", "Watchdog"},
{"OSHeartbeat", "OS Heartbeat"},
{"voltage_2.5v_io_card", "Voltage 2.5V - IO Card"},
{"power_subsystem", "Power Subsystem"},
{"Voltage", "Generic Voltage"},
{"GenericVRM", "VRM"},
{"voltage_12v_pci", "Voltage 12V - PCI"},
{"voltage_12v_standby_io_card", "Voltage 12V Standby - IO Card"},
{"voltage_-12v_pci", "Voltage -12V - PCI"},
{"voltage_1.8v", "Voltage 1.8V"},
{"PlanarTemperature", "Planar Temperature"},
{"AmbientTemperature", "Ambient Temperature"},
{"vrm", "VRM"},
{"fan_9", "Fan 9"},
{"voltage_12v", "Voltage 12V"},
{"fan_8", "Fan 8"},
{"fan_7", "Fan 7"},
{"fan_6", "Fan 6"},
{"PowerSupply", "Power Supply"},
{"vrm_12", "VRM 12"},
{"fan_5", "Fan 5"},
{"vrm_11", "VRM 11"},
{"fan_4", "Fan 4"},
        {"vrm_10", "VRM 10"},
{"fan_3", "Fan 3"},
{"PFA", "PFA"},
{"voltage_2.25v", "Voltage 2.25V"},
{"fan_2", "Fan 2"},
{"boot", "Boot"},
{"fan_1", "Fan 1"},
{"pfa", "PFA"},
{"voltage_-12v", "Voltage -12V"},
{"PowerSubsystem", "Power Subsystem"},
{"power_supply_4", "Power Supply 4"},
{"voltage_5v_pci", "Voltage 5V - PCI"},
{"power_supply_3", "Power Supply 3"},
        {"power_supply_2", "Power Supply 2"},
{"temperature_dasd", "Temperature - DASD"},
        {"3vVoltage", "3V Voltage"},
{"power_supply_1", "Power Supply 1"},
{"Component", "Component"},
{"voltage_-5v_io_card", "Voltage -5V - IO Card"},
        {"voltage_12v_io_card", "Voltage 12V - IO Card"},
        {"Environmental", "Environmental"},
        {"Temperature", "Generic Temperature"},
        {"dasd_5", "DASD 5"},
        {"dasd_4", "DASD 4"},
        {"dasd_3", "DASD 3"},
        {"dasd_2", "DASD 2"},
        {"dasd_1", "DASD 1"},
        {"temperature_management_processor", "Temperature - Management Processor"},
        {"RedundantPowerSupply", "Redundant Power Supply"},
        {"voltage_3.35v_expansion_device", "Voltage 3.35V - Expansion Device"},
        {"voltage_2.5v_expansion_device", "Voltage 2.5V - Expansion Device"},
        {"voltage_1.5v", "Voltage 1.5V"},
        {"voltage_3.35v", "Voltage 3.35V"},
        {"voltage_5v", "Voltage 5V"},
        {"HDD", "DASD"},
        {"kvm", "KVM"},
        {"voltage_5v_standby", "Voltage 5V Standby"},
        {"voltage_1.25v", "Voltage 1.25V"},
        {"processor_blade_9", "Processor Blade 9"},
        {"dasd", "DASD"},
        {"processor_blade_8", "Processor Blade 8"},
        {"processor_blade_7", "Processor Blade 7"},
        {"temperature_switch_module_4", "Temperature - Switch Module 4"},
        {"power_supply", "Power Supply"},
        {"processor_blade_6", "Processor Blade 6"},
        {"voltage_12v_system_board", "Voltage 12V - System Board"},
        {"temperature_switch_module_3", "Temperature - Switch Module 3"},
        {"processor_blade_5", "Processor Blade 5"},
        {"temperature_switch_module_2", "Temperature - Switch Module 2"},
        {"processor_blade_4", "Processor Blade 4"},
        {"temperature_switch_module_1", "Temperature - Switch Module 1"},
        {"processor_blade_3", "Processor Blade 3"},
        {"processor_blade_2", "Processor Blade 2"},
        {"processor_blade_1", "Processor Blade 1"},
        {"temperature_ambient", "Temperature - Ambient"},
        {"temperature_dasd_5", "Temperature - DASD 5"},
        {"temperature_dasd_4", "Temperature - DASD 4"},
        {"chassis", "Chassis"},
        {"management_processor", "Management Processor"},
        {"temperature_dasd_3", "Temperature - DASD 3"},
        {"temperature_dasd_2", "Temperature - DASD 2"},
        {"temperature_dasd_1", "Temperature - DASD 1"},
        {"OSLoader", "OS Loader"},
        {"voltage_3.35v_standby", "Voltage 3.35V Standby"},
        {"1vVoltage", "1V Voltage"},
        {"voltage_2.5v", "Voltage 2.5V"},
        {"voltage_18v_expansion_device", "Voltage 18V - Expansion Device"},
        {"voltage_1.2v", "Voltage 1.2V"},
        {"usb", "USB"},
        {"voltage_1.5v_io_card", "Voltage 1.5V - IO Card"},
        {"voltage_1.8v_expansion_device", "Voltage 1.8V - Expansion Device"},
        {"fan", "Fan"},
        {"voltage_2.5v_standby_io_card", "Voltage 2.5V Standby - IO Card"},
        {"voltage_3.35v_standby_io_card", "Voltage 3.35V Standby - IO Card"},
        {"temperature_cpu_8", "Temperature - CPU 8"},
        {"temperature_cpu_7", "Temperature - CPU 7"},
        {"temperature_cpu_6", "Temperature - CPU 6"},
        {"temperature_cpu_5", "Temperature - CPU 5"},
        {"temperature_cpu_4", "Temperature - CPU 4"},
        {"temperature_cpu_3", "Temperature - CPU 3"},
        {"temperature_cpu_2", "Temperature - CPU 2"},
        {"temperature_cpu_1", "Temperature - CPU 1"},
        {"voltage_5v_system_board", "Voltage 5V - System Board"},
        {"12vVoltage", "12V Voltage"}
    };
    
}
