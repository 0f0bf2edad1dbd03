package com.ibm.sysmgt.configmgrplugin.server;

/**
 * A failure of a configuration manager server plugin, with its error code (106 the CIM client is
 * not available, 109 the managed object has no CIM session).
 */
public class ServerPluginException extends Exception
{
   private final int errorCode;

   public ServerPluginException(int errorCode, String message)
   {
      super(message);
      this.errorCode = errorCode;
   }

   public int getErrorCode()
   {
      return errorCode;
   }
}
