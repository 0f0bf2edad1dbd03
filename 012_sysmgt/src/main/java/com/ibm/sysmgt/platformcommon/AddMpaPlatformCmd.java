package com.ibm.sysmgt.platformcommon;

import com.syrerio.twg.engine.TWGServerCommand;
import com.syrerio.twg.log.TWGRas;

/**
 * Asks the server to add the physical platform of a system whose management processor was found
 * (PhysicalPlatformConstants.NEWPLATFORM): input parameters 1 the subcommand, 2 the name, 3 the
 * UUID, 4 the MAC address, 5 the management processor's IP address. The UUID is left empty, so
 * the platform ID comes from the MAC address; the add handler has no parameter for the
 * manufacturer, model and serial number.
 */
public class AddMpaPlatformCmd extends TWGServerCommand
{
  public AddMpaPlatformCmd(String cmdName, String name, String manufacturer, String machineTypeModel,
                           String serialNumber, String macAddr, String ipAddr)
  {
    super(cmdName);
    try
    {
      AddObjectAsInputParm(PhysicalPlatformConstants.NEWPLATFORM);
      AddObjectAsInputParm(name);
      AddObjectAsInputParm("");
      AddObjectAsInputParm((macAddr == null) ? "" : macAddr);
      AddObjectAsInputParm((ipAddr == null) ? "" : ipAddr);
    }
    catch (java.io.NotSerializableException e)
    {
      TWGRas.error(1099511627776L, "AddMpaPlatformCmd()", e);
    }
  }
}
