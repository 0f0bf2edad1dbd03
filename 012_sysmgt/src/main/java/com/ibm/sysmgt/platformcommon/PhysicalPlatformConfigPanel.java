package com.ibm.sysmgt.platformcommon;

import com.syrerio.twg.engine.TWGMOFConfigPanel;
import com.syrerio.twg.guilibs.TWGDynamicHelp;

/**
 * Config panel for physical platform MOs.
 *
 */

public class PhysicalPlatformConfigPanel
extends TWGMOFConfigPanel
implements TWGDynamicHelp
{
    /**
     * Fully qualified MO class name handed to the superclass as a plain string, so it must match
     * the class name exactly.
     */
    private final static String CLASSNAME_PPMO = "com.ibm.sysmgt.platform.PhysicalPlatform";

    public PhysicalPlatformConfigPanel() {
      super(CLASSNAME_PPMO);
    }

  /**
   * Returns the plug-in help map file for dynamic help
   */
  public String getHelpTopicsMapping() {
    return "/com/ibm/sysmgt/platformcommon/platformhelp";
  }

  /**
   * Returns the help topic ID for dynamic help.
   */
  public String getHelpTopicID() {
    return "PlatformDiscoveryHelpID";
  }

}
