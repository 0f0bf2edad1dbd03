/*
 * Holds string constants for physical platform objects: attribute keys, an SLP service type and
 * menu action names. The private constructor means the class is never instantiated and only its
 * static fields are used.
 */
package com.ibm.sysmgt.platformcommon;

/**
 * Constants for PhysicalPlatform
 */
public class PhysicalPlatformConstants
{
  private PhysicalPlatformConstants()
  {

  }

  // attribute names
  public static final String ATTRIB_MEMBERS = "PhysicalPlatform.members";
  public static final String ATTRIB_FRU = "PhysicalPlatform.enclosure_fru";

  // service types
  public static final String SLP_SERVICE_TYPE = "service:management-hardware.IBM:remote-supervisor-adapter";

  // menu actions
  public static final String ADDCMDNAME = "AddObject.PHYSICALPLATFORM.ibm";
  /**
   * Action names share the form verb.PHYSICALPLATFORM.ibm, so each one differs from the others
   * only in its first segment.
   */
  public static final String NEWPLATFORM = "AddNewPlatform.PHYSICALPLATFORM.ibm";
  public static final String CLONENMO = "CloneFromNMO.PHYSICALPLATFORM.ibm";

}
