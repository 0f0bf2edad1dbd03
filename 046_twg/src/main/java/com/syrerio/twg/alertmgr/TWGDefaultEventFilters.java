/*
 * Base resource bundle that maps the nine default event-filter keys to English display names;
 * ResourceBundle falls back to it when no locale-suffixed class matches.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGDefaultEventFilters extends ListResourceBundle{

  /**
   * Returns the shared static array itself; ListResourceBundle reads these key/value pairs to
   * build its lookup table.
   */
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
