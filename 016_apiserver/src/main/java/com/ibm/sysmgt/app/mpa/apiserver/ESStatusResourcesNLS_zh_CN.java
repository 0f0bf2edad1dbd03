/*
 * Maps the same hardware status keys to Simplified Chinese text for a zh_CN locale.
 * ResourceBundle.getBundle chooses this class by its _zh_CN suffix, and ListResourceBundle turns
 * the rows from getContents into a key-to-text map that serves later getString calls. If a key is
 * not found here, the search continues through the parent bundles of the locale chain, for example
 * the zh bundle and then the base bundle. If no bundle in the chain has the key, getString throws
 * MissingResourceException.
 */
package com.ibm.sysmgt.app.mpa.apiserver;

import java.util.ListResourceBundle;

/**
 * This class contains the localizable resources used by this component.
 */
public class ESStatusResourcesNLS_zh_CN extends ListResourceBundle
{
	/**
	 * Read by ListResourceBundle when it first builds its lookup table. Every row must hold
	 * exactly a String key and a non-null value. A null in either place stops that load with
	 * NullPointerException, which then surfaces on the first lookup.
	 */
	public Object[][] getContents() 
	{		
		// Returns the shared static array directly, so repeated calls give the same object rather
		// than separate copies.
		return contents; 
	} 
	
	/**
	 * Each key is paired with its Chinese text. Lookup ignores row order, since rows go into a
	 * hash map where a repeated key would keep only its last value. Keys are compared exactly and
	 * case-sensitively. Tracing "power_supply_2" gives "电源 2", while "Power_Supply_2" finds no row
	 * here and moves on to the parent bundles. Some different keys share a value: "vrm" and
	 * "GenericVRM" both give "VRM", and "power_subsystem" and "PowerSubsystem" both give "电源子系统".
	 * Keys with a dot or minus, such as "voltage_-5v_pci", must be passed exactly as written.
	 */
	private static final Object[][] contents = 
	{
		{"chassis",                           "机架"}, 
		{"voltage_12v",                       "电压 12V"}, 
		{"temperature_management_processor",  "温度 ― 管理处理器"}, 
		{"switch_module_4",                   "交换机模块 4"},
		{"switch_module_3",                   "交换机模块 3"}, 
		{"PowerSupply",                   	  "电源"},
		{"switch_module_2",                   "交换机模块 2"}, 
		{"switch_module_1",                   "交换机模块 1"}, 
		{"fan_9",                             "风扇 9"}, 
		{"usb",                               "USB"}, 
		{"fan_8",                             "风扇 8"}, 
		{"fan_7",                             "风扇 7"}, 
		{"fan_6",                             "风扇 6"}, 
		{"fan_5",                             "风扇 5"}, 
		{"voltage_-12v",                      "电压 -12V"},
		{"voltage_5v_daughtercard",           "电压 5V ― 子卡"}, 
		{"fan_4",                             "风扇 4"}, 
		{"fan_3",                             "风扇 3"}, 
		{"fan_2",                             "风扇 2"}, 
		{"fan_1",                             "风扇 1"},
		{"memory",                            "内存" },
		{"vrm",                               "VRM"},
		{"5vVoltage",                         "5V 电压"},
		{"voltage_5v_standby",                "电压 5V ― 备用"},
		{"power_supply",                      "电源"},
		{"voltage_3.35v_pci",                 "电压 3.35V ― PCI"},
		{"voltage_3.3v",                      "电压 3.3V"},
		{"temperature_pci",                   "温度 PCI"},
		{"AmbientTemperature",			      "环境温度"},
		{"voltage_12v_daughtercard",		  "电压 12V ― 子卡"},
		{"Voltage",                       	  "一般电压"},
		{"GenericVRM",                        "VRM" },
		{"voltage_5v",                        "电压 5V" },
		{"temperature_dasd_5",                "温度 ― DASD 5" },
		{"temperature_dasd_4",                "温度 ― DASD 4" },
		{"temperature_cpu_8",                 "温度 ― CPU 8" },
		{"temperature_dasd_3",                "温度 ― DASD 3" },
		{"temperature_cpu_7",                 "温度 ― CPU 7" },
		{"temperature_dasd_2",                "温度 ― DASD 2" },
		{"temperature_cpu_6",                 "温度 ― CPU 6" },
		{"temperature_dasd_1",                "温度 ― DASD 1" },
		{"HDD",                               "DASD" },
		{"temperature_cpu_5",                 "温度 ― CPU 5" },
		{"temperature_cpu_4",                 "温度 ― CPU 4" },
		{"temperature_cpu_3",                 "温度 ― CPU 3" },
		{"temperature_cpu_2",                 "温度 ― CPU 2" },
		{"temperature_cpu_1",                 "温度 ― CPU 1" },
		{"voltage_18v_daughtercard",		  "电压 18V ― 子卡"},
		{"3vVoltage",        				  "3V 电压"},
		{"dasd",       				  		  "DASD"},
		{"voltage_1.8v",       				  "电压 1.8V"},
		{"temperature_power_supply_4",        "温度 ― 电源 4" },
		{"temperature_power_supply_3",        "温度 ― 电源 3" },
		{"1vVoltage",   		    		  "1V 电压"},
		{"temperature_power_supply_2",        "温度 ― 电源 2" },
		{"temperature_power_supply_1",        "温度 ― 电源 1" },
		{"OSLoader",                          "OS 装入程序" },
		{"pfa",      						  "PFA"},
		{"processor_blade_14",                "处理器刀片 14" },
		{"processor_blade_13",                "处理器刀片 13" },
		{"processor_blade_12",                "处理器刀片 12" },
		{"processor_blade_11",                "处理器刀片 11" },
		{"boot",                              "引导" },
		{"voltage_3.35v",                     "电压 3.35V" },
		{"processor_blade_10",                "处理器刀片 10" },
		{"voltage_1.8v_daughtercard",         "电压 1.8V ― 子卡" },
		{"dasd_5",                            "DASD 5" },
		{"Fan",        					      "一般风扇" },
		{"power_status",                      "电源状态" },
		{"dasd_4",                            "DASD 4" },
		{"dasd_3",                            "DASD 3" },
		{"dasd_2",                            "DASD 2" },
		{"RemoteLogin",                       "远程登录" },
		{"dasd_1",                            "DASD 1" },
		{"Environmental",                     "环境" },
		{"temperature_switch_module_4",       "温度 ― 交换机模块 4" },
		{"temperature_switch_module_3",       "温度 ― 交换机模块 3" },
		{"temperature_switch_module_2",       "温度 ― 交换机模块 2" },
		{"temperature_switch_module_1",       "温度 ― 交换机模块 1" },
		{"temperature_ambient",               "温度 ― 环境" },
		{"voltage_12v_system_board",          "电压 12V ― 系统板" },
		{"voltage_5v_system_board",           "电压 5V ― 系统板" },
		{"OSHeartbeat",                       "OS 脉动信号" },
		{"N12vVoltage",               		  "-12V 电压" },
		{"voltage_12v_pci",                   "电压 12V ― PCI" },
		{"voltage_-5v",                       "电压 -5V" },
		{"voltage_2.25v",                     "电压 2.25V" },
		{"voltage_3.35v_daughtercard",        "电压 3.35V ― 子卡" },
		{"processor_blade_9",                 "处理器刀片 9" },
		{"POST",       					 	  "POST" },
		{"temperature_dasd",                  "温度 ― DASD" },
		{"processor_blade_8",                 "处理器刀片 8" },
		{"processor_blade_7",                 "处理器刀片 7" },
		{"PlanarTemperature",                 "平面温度" },
		{"processor_blade_6",                 "处理器刀片 6" },
		{"power_subsystem",                   "电源子系统" },
		{"processor_blade_5",                 "处理器刀片 5" },
		{"processor_blade_4",                 "处理器刀片 4" },
		{"Watchdog",                          "看守程序" },
		{"PCITemperature",   		          "PCI 温度" },		
		{"processor_blade_3",                 "处理器刀片 3" },
		{"processor_blade_2",                 "处理器刀片 2" },
		{"voltage_2.5v_daughtercard",         "电压 2.5V ― 子卡" },
		{"processor_blade_1",                 "处理器刀片 1" },
		{"12vVoltage",     				      "12V 电压" },
		{"power_supply_4",                    "电源 4" },
		{"power_supply_3",                    "电源 3" },
		{"power_supply_2",                    "电源 2" },
		{"power_supply_1",                    "电源 1" },
		{"PFA",                    	  		  "PFA" },		
		{"Temperature",                       "一般温度" },
		{"switch_module",                     "交换机模块" },
		{"temperature_system_board",          "温度 ― 系统板" },
		{"voltage_5v_pci",                 	  "电压 5V ― PCI" },
		{"voltage_1.25v",                 	  "电压 1.25V" },		
		{"voltage_1.5v",                 	  "电压 1.5V" },
		{"voltage_-5v_pci",                 	  "电压 -5V ― PCI" },
		{"2vVoltage",                 	  		  "2V 电压" },
		{"voltage_2.5v",                 	  "电压 2.5V" },
		{"PowerSubsystem",                	  "电源子系统" },
		{"kvm",                	  			  "KVM" },
		{"management_processor",     	 	  "管理处理器" },
		{"voltage_-12v_pci",     	 	 	  "电压 -12V ― PCI" },
		{"RedundantPowerSupply",     	 	  "冗余电源" },
		{"voltage_3.35v_standby",     	 	  "电压 3.35V ― 备用" },
	};
}
