package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Korean names for the default event filters. Missing or misspelled keys fall back to the base
 * bundle's English text.
 */
public class TWGDefaultEventFilters_ko extends ListResourceBundle{

  public Object[][] getContents()
  {
    return contents;
  }

  //Create a 2D array to store the names of the default event filters
  private static final Object[][] contents =
	{
    {"hardwarefilterkey", "하드웨어 예상된 오류 경고 이벤트"},
    {"inventorykey", "자원 명세"},
    {"storagefilterkey", "스토리지 이벤트"},
    {"securityfilterkey", "보안 이벤트"},
    {"diskkey", "디스크 활용"},
    {"systemofflinekey", "IBM Director 에이전트 오프라인"},
    {"memorykey", "메모리 사용"},
    {"envfilterkey", "환경 센서 이벤트"},
    {"cpukey", "CPU 활용"}
  };
}
