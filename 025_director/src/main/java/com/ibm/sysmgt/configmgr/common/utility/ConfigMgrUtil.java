package com.ibm.sysmgt.configmgr.common.utility;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helpers of the configuration manager.
 */
public class ConfigMgrUtil
{
   private static final Logger logger = Logger.getLogger("com.ibm.sysmgt.configmgr");

   /**
    * Writes a debug line to the configuration manager's log (level FINE).
    */
   public static void logDbgLn(String line)
   {
      logger.fine(line);
   }
}
