/*
 * Supplies Korean display text for hardware status keys through the standard Java ResourceBundle
 * mechanism. The keys cover fans, voltages, temperatures, power supplies, DASD drives, processor
 * blades and switch modules. ResourceBundle.getBundle picks this class by its _ko suffix when a
 * Korean locale is requested. ListResourceBundle then calls getContents, copies every row into its
 * own lookup map, and answers getString or getObject from that map. A key absent from this table
 * is looked up in the parent bundles of the locale chain, and getString throws
 * MissingResourceException if no bundle has it.
 */
package com.ibm.sysmgt.app.mpa.apiserver;

import java.util.ListResourceBundle;

/**
 * This class contains the localizable resources used by this component.
 */
public class ESStatusResourcesNLS_ko extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs its lookup map, not on every getString.
	 * Each row it returns must be a two-element array whose first element is a String key. A null
	 * key or value makes that first load throw NullPointerException, and a non-String key fails
	 * with ClassCastException.
	 */
	public Object[][] getContents() 
	{		
		// Hands out the static array itself, not a copy, so every call returns the same rows. A
		// bundle that has already built its map keeps the values it copied then, and is unaffected
		// by later changes to this array.
		return contents; 
	} 
	
	/**
	 * Each row pairs a lookup key with its Korean text. Row order does not matter, because the
	 * rows are loaded into a hash map; if one key appeared twice, the later row would replace the
	 * earlier one. Matching is exact and case-sensitive: "fan_3" yields "팬 3", "pfa" and "PFA" are
	 * separate rows, and keys such as "voltage_3.35v" or "voltage_-12v" must be passed with the
	 * dot and minus sign as written. Both naming styles appear, and several keys share one text:
	 * "HDD" and "dasd" both give "DASD", and "power_supply" and "PowerSupply" both give "전원". The
	 * trailing comma after the last row is legal in a Java array initializer.
	 */
	private static final Object[][] contents = 
	{
		{"chassis",                           "새시"}, 
		{"voltage_12v",                       "12V 전압"}, 
		{"temperature_management_processor",  "온도 - 관리 프로세서"}, 
		{"switch_module_4",                   "스위치 모듈 4"},
		{"switch_module_3",                   "스위치 모듈 3"}, 
		{"PowerSupply",                   	  "전원"},
		{"switch_module_2",                   "스위치 모듈 2"}, 
		{"switch_module_1",                   "스위치 모듈 1"}, 
		{"fan_9",                             "팬 9"}, 
		{"usb",                               "USB"}, 
		{"fan_8",                             "팬 8"}, 
		{"fan_7",                             "팬 7"}, 
		{"fan_6",                             "팬 6"}, 
		{"fan_5",                             "팬 5"}, 
		{"voltage_-12v",                      "-12V 전압"},
		{"voltage_5v_daughtercard",           "5V 전압 도터 카드(Daughter Card)"}, 
		{"fan_4",                             "팬 4"}, 
		{"fan_3",                             "팬 3"}, 
		{"fan_2",                             "팬 2"}, 
		{"fan_1",                             "팬 1"},
		{"memory",                            "메모리" },
		{"vrm",                               "VRM"},
		{"5vVoltage",                         "5V 전압"},
		{"voltage_5v_standby",                "5V - 대기"},
		{"power_supply",                      "전원"},
		{"voltage_3.35v_pci",                 "3.35V 전압 - PCI"},
		{"voltage_3.3v",                      "3.3V 전압"},
		{"temperature_pci",                   "온도 PCI"},
		{"AmbientTemperature",			      "대기 온도"},
		{"voltage_12v_daughtercard",		  "12V 전압 도터 카드(Daughter Card)"},
		{"Voltage",                       	  "일반 전압"},
		{"GenericVRM",                        "VRM" },
		{"voltage_5v",                        "5V 전압" },
		{"temperature_dasd_5",                "온도 - DASD 5" },
		{"temperature_dasd_4",                "온도 - DASD 4" },
		{"temperature_cpu_8",                 "온도 - CPU 8" },
		{"temperature_dasd_3",                "온도 - DASD 3" },
		{"temperature_cpu_7",                 "온도 - CPU 7" },
		{"temperature_dasd_2",                "온도 - DASD 2" },
		{"temperature_cpu_6",                 "온도 - CPU 6" },
		{"temperature_dasd_1",                "온도 - DASD 1" },
		{"HDD",                               "DASD" },
		{"temperature_cpu_5",                 "온도 - CPU 5" },
		{"temperature_cpu_4",                 "온도 - CPU 4" },
		{"temperature_cpu_3",                 "온도 - CPU 3" },
		{"temperature_cpu_2",                 "온도 - CPU 2" },
		{"temperature_cpu_1",                 "온도 - CPU 1" },
		{"voltage_18v_daughtercard",		  "18V 전압 도터 카드(Daughter Card)"},
		{"3vVoltage",        				  "3V 전압"},
		{"dasd",       				  		  "DASD"},
		{"voltage_1.8v",       				  "1.8V 전압"},
		{"temperature_power_supply_4",        "온도 - 전원 공급 장치 4" },
		{"temperature_power_supply_3",        "온도 - 전원 공급 장치 3" },
		{"1vVoltage",   		    		  "1V 전압"},
		{"temperature_power_supply_2",        "온도 - 전원 공급 장치 2" },
		{"temperature_power_supply_1",        "온도 - 전원 공급 장치 1" },
		{"OSLoader",                          "OS 로더" },
		{"pfa",      						  "PFA"},
		{"processor_blade_14",                "프로세서 Blade 14" },
		{"processor_blade_13",                "프로세서 Blade 13" },
		{"processor_blade_12",                "프로세서 Blade 12" },
		{"processor_blade_11",                "프로세서 Blade 11" },
		{"boot",                              "부트" },
		{"voltage_3.35v",                     "3.35V 전압" },
		{"processor_blade_10",                "프로세서 Blade 10" },
		{"voltage_1.8v_daughtercard",         "1.8V 전압 도터 카드(Daughter Card)" },
		{"dasd_5",                            "DASD 5" },
		{"Fan",        					      "일반 팬" },
		{"power_status",                      "전원 상태" },
		{"dasd_4",                            "DASD 4" },
		{"dasd_3",                            "DASD 3" },
		{"dasd_2",                            "DASD 2" },
		{"RemoteLogin",                       "원격 로그인" },
		{"dasd_1",                            "DASD 1" },
		{"Environmental",                     "환경" },
		{"temperature_switch_module_4",       "온도 - 스위치 모듈 4" },
		{"temperature_switch_module_3",       "온도 - 스위치 모듈 3" },
		{"temperature_switch_module_2",       "온도 - 스위치 모듈 2" },
		{"temperature_switch_module_1",       "온도 - 스위치 모듈 1" },
		{"temperature_ambient",               "온도 - 대기" },
		{"voltage_12v_system_board",          "12V - 시스템 보드" },
		{"voltage_5v_system_board",           "5V 전압 - 시스템 보드" },
		{"OSHeartbeat",                       "OS 작동 확인" },
		{"N12vVoltage",               		  "-12V 전압" },
		{"voltage_12v_pci",                   "12V 전압 - PCI" },
		{"voltage_-5v",                       "-5V 전압" },
		{"voltage_2.25v",                     "2.25V 전압" },
		{"voltage_3.35v_daughtercard",        "3.35V 전압 도처 카드(Daughter Card)" },
		{"processor_blade_9",                 "프로세서 Blade 9" },
		{"POST",       					 	  "POST" },
		{"temperature_dasd",                  "온도 - DASD" },
		{"processor_blade_8",                 "프로세서 Blade 8" },
		{"processor_blade_7",                 "프로세서 Blade 7" },
		{"PlanarTemperature",                 "평면 온도" },
		{"processor_blade_6",                 "프로세서 Blade 6" },
		{"power_subsystem",                   "전원 서브시스템" },
		{"processor_blade_5",                 "프로세서 Blade 5" },
		{"processor_blade_4",                 "프로세서 Blade 4" },
		{"Watchdog",                          "감시자" },
		{"PCITemperature",   		          "PCI 온도" },		
		{"processor_blade_3",                 "프로세서 Blade 3" },
		{"processor_blade_2",                 "프로세서 Blade 2" },
		{"voltage_2.5v_daughtercard",         "2.5V 전압 도터 카드(Daughter Card)" },
		{"processor_blade_1",                 "프로세서 Blade 1" },
		{"12vVoltage",     				      "12V 전압" },
		{"power_supply_4",                    "전원 공급 장치 4" },
		{"power_supply_3",                    "전원 공급 장치 3" },
		{"power_supply_2",                    "전원 공급 장치 2" },
		{"power_supply_1",                    "전원 공급 장치 1" },
		{"PFA",                    	  		  "PFA" },		
		{"Temperature",                       "일반 온도" },
		{"switch_module",                     "스위치 모듈" },
		{"temperature_system_board",          "온도 - 시스템 보드" },
		{"voltage_5v_pci",                 	  "5V 전압 - PCI" },
		{"voltage_1.25v",                 	  "1.25V 전압" },		
		{"voltage_1.5v",                 	  "1.5V 전압" },
		{"voltage_-5v_pci",                 	  "-5V 전압 - PCI" },
		{"2vVoltage",                 	  		  "2V 전압" },
		{"voltage_2.5v",                 	  "2.5V 전압" },
		{"PowerSubsystem",                	  "전원 서브시스템" },
		{"kvm",                	  			  "KVM" },
		{"management_processor",     	 	  "관리 프로세서" },
		{"voltage_-12v_pci",     	 	 	  "-12V 전압 - PCI" },
		{"RedundantPowerSupply",     	 	  "리던던트 전원" },
		{"voltage_3.35v_standby",     	 	  "3.35V 전압 - 대기" },
	};
}
