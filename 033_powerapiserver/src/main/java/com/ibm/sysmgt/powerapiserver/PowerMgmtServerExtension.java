/*
 * Hooks power management into the TWG extension lifecycle. It registers the provider classes,
 * registers the power service handler, creates any missing default power tasks from properties
 * files, activates the ASF power provider and service, and deactivates the ASF service at
 * termination. Failures in the two registration stages come out as TWGExtensionInitException.
 * Every method records a TWGRas entry trace first.
 */
package com.ibm.sysmgt.powerapiserver;

import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServer;
import com.ibm.sysmgt.powerapi.PowerConst;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.log.TWGRas;

public class PowerMgmtServerExtension extends TWGExtension 
  implements PowerConst
{
  /**
   * Base name of PowerMgmtResources; the locale classes use the same name plus a language or
   * country suffix.
   */
  private static final String NLSBUNDLE = "com.ibm.sysmgt.powerapiserver.PowerMgmtResources";
  
  public PowerMgmtServerExtension()
  {
    // Every TWGRas call in this class passes the same long constant as its first argument.
    TWGRas.entryExit(274877906944L,"PowerMgmtServerExtension()");    
  }
    
  public void InitClassRegistration()
    throws TWGExtensionInitException
  {
    TWGRas.entryExit(274877906944L,"PowerMgmtServerExtension.InitClassRegistration()");
    // The names are fully qualified strings, so moving or renaming either class must update them.
    // If the first name is not found, the second is never registered.
    try {
   	  RegisterClass("com.ibm.sysmgt.powerapiserver.PowerTaskProviders");
   	  
   	  //add provider for PO
      RegisterClass("com.ibm.sysmgt.powerapiserver.PowerProviderPO");
    }
    catch (ClassNotFoundException exc) {
      // Only the message is carried into the init exception.
      throw new TWGExtensionInitException(exc.getMessage()); 
    }
            
  }

    public void InitClassInstances()
     throws TWGExtensionInitException
  {
    TWGRas.entryExit(274877906944L,"PowerMgmtServerExtension.InitClassInstances()");
    
    // One try covers the handler registration and all the task checks, so the first exception
    // skips every task after it.
    try {
    	//register the power management service handler
    	NFObjectAPIServer.registerHandler("com.ibm.sysmgt.powerapiserver.PowerMgmtService");  
    	
    	// create a default task from each properties file when the task is not yet defined
	    
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.PowerMgmt"))
		{
			// Eleven task IDs are checked, matching the bundle keys except Test. An ID that
			// already exists is left as it is, and only missing tasks get a TWGDefaultTask built
			// from a properties path on the classpath.
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/PowerMgmt.properties");
		}    	
		
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.ShutDown"))
		{			
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/Shutdown.properties");
		}
				
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.ShutDownAndPowerOff"))
		{
			// The file name here differs from the task ID, PowerOff rather than
			// ShutDownAndPowerOff.
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/PowerOff.properties");
		}
		
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.PowerOn"))
		{
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/PowerOn.properties");
		}

		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.Restart"))
		{
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/Restart.properties");
		}
		
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.RestartNow"))
		{
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/RestartNow.properties");
		}		
		
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.PowerOffNow"))
		{			
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/PowerOffNow.properties");
		}
					
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.PowerOnHold"))
		{			
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/PowerOnHold.properties");
		}
					
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.PowerOnRelease"))
		{			
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/PowerOnRelease.properties");
		}
					
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.Suspend"))
		{
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/Suspend.properties");
		}				
	
		if(!TWGTask.isTaskID("com.ibm.sysmgt.powerapi.Resume"))
		{	    
			TWGDefaultTask t = new TWGDefaultTask("com/ibm/sysmgt/powerapiserver/Resume.properties");
		}
    } catch(Exception exc) {
    	// The full exception goes to the log because the rethrown one keeps only its message.
    	TWGRas.error(274877906944L,"PowerMgmtServerExtension.InitClassInstances()", exc);
    	throw new TWGExtensionInitException(exc.getMessage());
    }

    
  }

  public void InitCompletion()
     throws TWGExtensionInitException
  {
    TWGRas.entryExit(274877906944L,"PowerMgmtServerExtension.InitCompletion()");
    // the ASF power provider registers with the power service, then the ASF service opens
    com.ibm.sysmgt.asf.ASFPowerProvider.getInstance().activate();
    // Neither activate call is wrapped, so an exception from them propagates unchanged.
    com.ibm.sysmgt.asf.ASFServerService.getInstance().activate();
  }

  public void TermBegin()
     throws TWGExtensionTermException
  {
    TWGRas.entryExit(274877906944L,"PowerMgmtServerExtension.TermBegin()");
    // Stops the ASF service that InitCompletion activated.
    com.ibm.sysmgt.asf.ASFServerService.getInstance().deactivate();
  }

  public void TermComplete()
     throws TWGExtensionTermException
  {
    // Only records the trace; nothing is released here.
    TWGRas.entryExit(274877906944L,"PowerMgmtServerExtension.TermComplete()");
  }
}
