/*
 * Holds the file name, task ID, parent task ID, resource bundle name and title read from a .cmdext
 * file as public fields, each null until a caller assigns it.
 */
package com.syrerio.twg.lightIntegration;

/**
 * Container for storing information from a .cmdext file.
 *
 */
class CMDExtInfo
{
  public String cmdextFileName             = null;
  public String cmdextTaskID               = null;
  public String cmdextParentTaskID         = null;
  public String cmdextResourceBundleName   = null;
  public String cmdextTitle                = null;

  public CMDExtInfo()
  {
  }

  /**
   * Prints one indented label per line, and unset fields show as null.
   */
  public String toString()
  {
    return new String("  file:               "+cmdextFileName+"\n" +
                                  "  taskID:             "+cmdextTaskID+"\n" +
                                  "  parentTaskID:       "+cmdextParentTaskID+"\n" +
                                  "  resourceBundleName: "+cmdextResourceBundleName+"\n" +
                                  "  title:              "+cmdextTitle);
  }
}
