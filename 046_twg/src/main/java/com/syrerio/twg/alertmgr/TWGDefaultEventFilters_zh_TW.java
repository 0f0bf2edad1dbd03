package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese filter names. Missing or misspelled keys fall back to the base bundle's
 * English text.
 */
public class TWGDefaultEventFilters_zh_TW extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "硬體預測失效警示事件"},
    {"inventorykey", "配備盤點"},
    {"storagefilterkey", "儲存體事件"},
    {"securityfilterkey", "安全性事件"},
    {"diskkey", "磁碟使用率"},
    {"systemofflinekey", "IBM Director 代理站離線"},
    {"memorykey", "記憶體用途"},
    {"envfilterkey", "環境感應器事件"},
    {"cpukey", "CPU 使用率"}
  };
}
