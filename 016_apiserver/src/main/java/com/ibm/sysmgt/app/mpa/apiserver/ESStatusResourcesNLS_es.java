/*
 * Supplies the Spanish display text for the same kind of status and component keys, and getBundle
 * selects it for the ESStatusResourcesNLS base name under a Spanish locale. The ListResourceBundle
 * superclass pulls the pairs from getContents on first use, builds its key-to-text map and answers
 * every getString call from it. Its key set is close to the English table's but not equal, so a
 * key found in one table may fall through to the parent bundle, or fail, when requested under the
 * other locale.
 */
package com.ibm.sysmgt.app.mpa.apiserver;

import java.util.ListResourceBundle;

/**
 * The only member a ListResourceBundle subclass must supply is getContents; lookup, getKeys and
 * parent fallback are inherited. Because getBundle finds bundles by package, base name and locale
 * suffix, renaming this class or moving its package would stop it from being found for Spanish
 * requests.
 */
public class ESStatusResourcesNLS_es extends ListResourceBundle {
    
    /*
     * abstract method in ListResourceBundle
     */
    public Object[][] getContents() {
        // Hands back the static table itself, not a copy, and the superclass reads it once into
        // its lookup map. Row order therefore has no effect on results. A null key or value in any
        // row makes that first read throw NullPointerException.
        return contents;
    }
    
    /**
     * Translators change only the second string; the first is the lookup key and must match what
     * callers pass. Decimal values use a comma in the text while the key keeps the dot, so
     * "voltage_3.35v" yields "Voltaje 3,35V". Board-level voltages are keyed here with the suffix
     * "_daughtercard"; for example, "voltage_5v_daughtercard" gives "Tarjeta hija, voltaje 5V".
     * The "_io_card" and "_expansion_device" keys of the English table are absent here.
     * "temperature_system_board" appears only in this table. A repeated key would let the later
     * row win.
     */
    private static final Object[][] contents = {
        // LOCALIZE THE SECOND STRING OF EACH ARRAY
        {"chassis", "Chasis"},
{"voltage_12v", "Voltaje 12V"},
{"temperature_management_processor", "Temperatura - Procesador de gestión de sistema integrada"},
        {"switch_module_4", "Módulo del conmutador 4"},
{"switch_module_3", "Módulo del conmutador 3"},
{"PowerSupply", "Fuente de alimentación"},
        {"switch_module_2", "Módulo del conmutador 2"},
        {"switch_module_1", "Módulo del conmutador 1"},
{"fan_9", "Ventilador 9"},
{"usb", "USB"},
{"fan_8", "Ventilador 8"},
        {"fan_7", "Ventilador 7"},
{"fan_6", "Ventilador 6"},
{"fan_5", "Ventilador 5"},
{"voltage_-12v", "Voltaje -12V"},
        {"voltage_5v_daughtercard", "Tarjeta hija, voltaje 5V"},
{"fan_4", "Ventilador 4"},
{"fan_3", "Ventilador 3"},
{"fan_2", "Ventilador 2"},
        {"fan_1", "Ventilador 1"},
{"memory", "Memoria"},
        {"vrm", "VRM"},
{"5vVoltage", "Voltaje de 5V"},
{"voltage_5v_standby", "Voltaje 5V - En espera"},
{"power_supply", "Fuente de alimentación"},
{"voltage_3.35v_pci", "Voltaje 3,35V - PCI"},
{"voltage_3.3v", "Voltaje 3,3V"},
{"temperature_pci", "PCI de temperatura"},
{"AmbientTemperature", "Temperatura ambiente"},
{"voltage_12v_daughtercard", "Tarjeta hija,  voltaje 12V"},
        {"Voltage", "Voltaje genérico"},
{"GenericVRM", "VRM"},
        {"voltage_5v", "Voltaje 5V"},
{"temperature_dasd_5", "Temperatura - DASD 5"},
        {"temperature_dasd_4", "Temperatura - DASD 4"},
        {"temperature_cpu_8", "Temperatura - CPU 8"},
{"temperature_dasd_3", "Temperatura - DASD 3"},
{"temperature_cpu_7", "Temperatura - CPU 7"},
{"temperature_dasd_2", "Temperatura - DASD 2"},
{"temperature_cpu_6", "Temperatura - CPU 6"},
        {"temperature_dasd_1", "Temperatura - DASD 1"},
{"HDD", "DASD"},
        {"temperature_cpu_5", "Temperatura - CPU 5"},
{"temperature_cpu_4", "Temperatura - CPU 4"},
        {"temperature_cpu_3", "Temperatura - CPU 3"},
{"temperature_cpu_2", "Temperatura - CPU 2"},
        {"temperature_cpu_1", "Temperatura - CPU 1"},
{"voltage_18v_daughtercard", "Tarjeta hija, voltaje 18V"},
{"3vVoltage", "Voltaje de 3V"},
{"dasd", "DASD"},
{"voltage_1.8v", "Voltaje 1,8V"},
{"temperature_power_supply_4", "Temperatura - Fuente de alimentación 4"},
{"temperature_power_supply_3", "Temperatura - Fuente de alimentación 3"},
{"1vVoltage", "Voltaje de 1V"},
{"temperature_power_supply_2", "Temperatura - Fuente de alimentación 2"},
{"temperature_power_supply_1", "Temperatura - Fuente de alimentación 1"},
{"OSLoader", "Cargador de SO"},
{"pfa", "PFA"},
{"processor_blade_14", "Blade del procesador 14"},
        {"processor_blade_13", "Blade del procesador 13"},
{"processor_blade_12", "Blade del procesador 12"},
        {"processor_blade_11", "Blade del procesador 11"},
{"boot", "Arranque"},
{"voltage_3.35v", "Voltaje 3,35V"},
{"processor_blade_10", "Blade del procesador 10"},
        {"voltage_1.8v_daughtercard", "Tarjeta hija, voltaje 1,8V"},
{"dasd_5", "DASD 5"},
        {"Fan", "Ventilador genérico"},
{"power_status", "Estado de alimentación"},
        {"dasd_4", "DASD 4"},
{"dasd_3", "DASD 3"},
{"dasd_2", "DASD 2"},
{"RemoteLogin", "Inicio de sesión remoto"},
{"dasd_1", "DASD 1"},
{"Environmental", "Ambiental"},
{"temperature_switch_module_4", "Temperatura - Módulo del conmutador 4"},
{"temperature_switch_module_3", "Temperatura - Módulo del conmutador 3"},
{"temperature_switch_module_2", "Temperatura - Módulo del conmutador 2"},
{"temperature_switch_module_1", "Temperatura - Módulo del conmutador 1"},
{"temperature_ambient", "Temperatura - Ambiente"},
{"voltage_12v_system_board", "Voltaje 12V - Placa del sistema"},
{"voltage_5v_system_board", "Voltaje 5V - Placa del sistema"},
{"OSHeartbeat", "Latido de SO"},
{"N12vVoltage", "Voltaje de -12V"},
{"voltage_12v_pci", "Voltaje 12V - PCI"},
{"voltage_-5v", "Voltaje -5V"},
{"voltage_2.25v", "Voltaje 2,25V"},
     
        {"voltage_3.35v_daughtercard", "Tarjeta hija, voltaje 3,35V"},
{"processor_blade_9", "Blade del procesador 9"},
{"POST", "POST"},
        {"temperature_dasd", "Temperatura - DASD"},
        {"processor_blade_8", "Blade del procesador 8"},
{"processor_blade_7", "Blade del procesador 7"},
{"PlanarTemperature", "Temperatura de placa"},
{"processor_blade_6", "Blade del procesador 6"},
{"power_subsystem", "Subsistema de alimentación"},
{"processor_blade_5", "Blade del procesador 5"},
{"processor_blade_4", "Blade del procesador 4"},
{"Watchdog", "Programa de supervisión"},
{"PCITemperature", "Temperatura PCI"},
{"processor_blade_3", "Blade del procesador 3"},
{"processor_blade_2", "Blade del procesador 2"},
{"voltage_2.5v_daughtercard", "Tarjeta hija, voltaje 2,5V"},
        {"processor_blade_1", "Blade del procesador 1"},
        {"12vVoltage", "Voltaje de 12V"},
{"power_supply_4", "Fuente de alimentación 4"},
{"power_supply_3", "Fuente de alimentación 3"},
{"power_supply_2", "Fuente de alimentación 2"},
{"power_supply_1", "Fuente de alimentación 1"},
{"PFA", "PFA"},
{"Temperature", "Temperatura genérica"},
{"switch_module", "Módulo del conmutador"},
{"temperature_system_board", "Temperatura - Placa del sistema"},
{"voltage_5v_pci", "Voltaje 5V - PCI"},
        {"voltage_1.25v", "Voltaje 1,25V"},
{"voltage_1.5v", "Voltaje 1,5V"},
{"voltage_-5v_pci", "Voltaje -5V - PCI"},
{"2vVoltage", "Voltaje de 2V"},
{"voltage_2.5v", "Voltaje 2,5V"},
{"PowerSubsystem", "Subsistema de alimentación"},
{"kvm", "KVM"},
{"management_processor", "Procesador de gestión"},
{"voltage_-12v_pci", "Voltaje -12V - PCI"},
{"RedundantPowerSupply", "Fuente de alimentación redundante"},
{"voltage_3.35v_standby", "Voltaje 3,35V - En espera"}
    };
    
    
}
