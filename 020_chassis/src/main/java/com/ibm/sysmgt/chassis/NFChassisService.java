/*
 * Registers two test command handlers with a service and answers them. initCmdHandlers must run
 * first: it keeps the service and registers one handler as an ordinary command listener and one as
 * a postponed one. Both handlers set return code zero, and the postponed one then sends its reply
 * itself through the service node. If an exception is thrown, either handler sets a fixed error
 * code instead. Trace entry and exit are logged only while chassis tracing is on.
 */
package com.ibm.sysmgt.chassis;

import com.ibm.sysmgt.chassisro.ChassisRemoteObjectConst;
import com.ibm.sysmgt.nfcm.libs.NFServicePostponed;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServiceHandlerExt;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

public class NFChassisService implements NFObjectAPIServiceHandlerExt, ChassisRemoteObjectConst
{
	/**
	 * Null until initCmdHandlers stores the service passed to it.
	 */
	private NFServicePostponed service = null;

	public NFChassisService() throws Exception
	{		
		if (TWGRas.isTraceCHASSIS)
		{
			TWGRas.entryExit(2199023255552L, "NFChassisService()");
		}		
	}
	
	/**
	 * Initializes all command handlers for this service.
	 * 
	 * @param service the service the command handlers are registered with
	 */		
	public void initCmdHandlers(NFServicePostponed service) 
	{			
		if (TWGRas.isTraceCHASSIS)
		{
			TWGRas.entry(2199023255552L, "NFChassisService.initCmdHandlers()");
		}			
	
		// retain reference to service
		this.service = service;

		service.RegisterExtendedCommandListener("com.ibm.sysmgt.chassisro.Test", new Test());
		// Registered as postponed, so its reply is sent by the handler itself rather than on
		// return.
		service.RegisterPostponedExtCommandListener("com.ibm.sysmgt.chassisro.TestAsynch", new TestAsynch());
		
		if (TWGRas.isTraceCHASSIS)
		{
			TWGRas.exit(2199023255552L, "NFBCChassisService.initCmdHandlers()");
		}			
	}

	private class Test implements CommandReceivedListener
	{
		public boolean CommandReceived(ServiceNode sn, Command cmd)
		{
			if (TWGRas.isTraceCHASSIS)
			{
				TWGRas.entry(2199023255552L, "NFChassisService.Test.CommandReceived()");
			}				

			try
			{
				cmd.SetReturnCode(0L);
			}
			
			catch (Exception e)
			{
				TWGRas.error(2199023255552L, "NFChassisService.Test.CommandReceived()", e);
				// Overwrites the zero code set in the try block.
				cmd.SetReturnCode(4294901763L);
			}
						
			if (TWGRas.isTraceCHASSIS)
			{
				TWGRas.exit(2199023255552L, "NFChassisServiceTest.CommandReceived()");
			}			

			return true;
		}
	}

	private class TestAsynch implements CommandReceivedListener
	{
		public boolean CommandReceived(ServiceNode sn, Command cmd)
		{
			if (TWGRas.isTraceCHASSIS)
			{
				TWGRas.entry(2199023255552L, "NFChassisServiceTestAsynch.CommandReceived()");
			}				

			try
			{
				cmd.SetReturnCode(0L);
				// The code is set before sending so the reply carries it. If sending throws, the
				// catch block sets the error code on the command, but no reply is sent from this
				// method.
				sn.SendPostponedReply(cmd);
			}
			
			catch (Exception e)
			{
				TWGRas.error(2199023255552L, "TestAsynch.CommandReceived()", e);
				cmd.SetReturnCode(4294901763L);
			}
						
			if (TWGRas.isTraceCHASSIS)
			{
				TWGRas.exit(2199023255552L, "NFChassisService.TestAsynch.CommandReceived()");
			}			

			return true;
		}
	}
}
