package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Japanese names for the default event filters. Missing or misspelled keys fall back to the base
 * bundle's English text.
 */
public class TWGDefaultEventFilters_ja extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "ハードウェア障害予知アラート・イベント"},
    {"inventorykey", "インベントリー"},
    {"storagefilterkey", "ストレージ・イベント"},
    {"securityfilterkey", "セキュリティー・イベント"},
    {"diskkey", "ディスク使用率"},
    {"systemofflinekey", "IBM Director エージェント・オフライン"},
    {"memorykey", "メモリー使用"},
    {"envfilterkey", "環境センサー・イベント"},
    {"cpukey", "CPU 使用率"}
  };
}
