package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese filter names. Missing or misspelled keys fall back to the base bundle's
 * English text.
 */
public class TWGDefaultEventFilters_zh_CN extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "硬件预测性故障警报事件"},
    {"inventorykey", "库存"},
    {"storagefilterkey", "存储器事件"},
    {"securityfilterkey", "安全性事件"},
    {"diskkey", "磁盘使用率"},
    {"systemofflinekey", "IBM Director Agent 脱机"},
    {"memorykey", "内存使用情况"},
    {"envfilterkey", "环境传感器事件"},
    {"cpukey", "CPU 使用率"}
  };
}
