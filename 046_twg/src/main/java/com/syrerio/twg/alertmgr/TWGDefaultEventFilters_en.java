/*
 * English bundle that repeats the base bundle's nine key/value pairs. ResourceBundle.getBundle
 * selects it by its _en suffix for English locales, ahead of the suffix-free base class.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters_en extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "Hardware Predictive Failure Alert events"},
    {"inventorykey", "Inventory"},
    {"storagefilterkey", "Storage events"},
    {"securityfilterkey", "Security events"},
    {"diskkey", "Disk Utilization"},
    {"systemofflinekey", "IBM Director Agent offline"},
    {"memorykey", "Memory use"},
    {"envfilterkey", "Environmental sensor events"},
    {"cpukey", "CPU Utilization"}
  };
}
