package com.ibm.sysmgt.app.mpa.apiserver;

import com.ibm.sysmgt.app.mpa.server.MOLCQueueElement;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.platform.LogicalPlatform;
import com.ibm.sysmgt.platform.LogicalPlatformFactory;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.sysmgt.spm.server.complex.ComplexFactory;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;

import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Vector;

/**
 * The  APIServer is responsible for the following:
 * <ol>
 *  <li> Start up all API provider. </li>
 *  <li> Shut down all API provider. </li>
 *  <li> Process all managed object lifecycle changed. </li>
 * </ol>
 */
public class APIServer implements TWGTaskServer
{

   /**
    * Holds the started providers in startup order. Lifecycle changes and shutdown calls reach them
    * in that same order.
    */
   protected Vector adapters = null;
   protected ITDCommManager commMgr;
   protected com.ibm.sysmgt.app.mpa.apiserver.ESStatusProvider healthProvider = null;
   
   /**
    * Both the constructor and getInstance() set this, so it always refers to the most recently
    * constructed server.
    */
   private static APIServer apiServer = null;

   /**
    * Set by serverDeactivate() and cleared by serverActivate(). Guarded by this.
    */
   private boolean deactivated = false;

    public APIServer()
    {
        adapters    = new Vector();
    commMgr = ITDCommManager.getInstance();
    apiServer = this;
    }

   public static APIServer getInstance()
   {
       if ( apiServer == null )
       {
           apiServer = new APIServer();
       }
       return apiServer;
   }

   /**
    * Constant that represents the name of a TWG client service name.
    */
   public static final String NMO_MPAClientServiceName = "NativeMO.AdvancedSystemManagementBase";
   
   /***
    * 
    * @param qe Managed Object Lifecycle change info. 
    */
   public void processMOLCQueueElement(MOLCQueueElement qe) {
    long moid = -1;
    try {
       moid = ((TWGObject)qe.mo).ObjectID();
    }
    catch (InvalidObjectIDException ex) {}

        // Every provider receives every lifecycle change. Each provider decides for itself which
        // change types it acts on.
        Enumeration e = adapters.elements();
        try {
            // If the enumeration throws NoSuchElementException, the remaining providers are
            // skipped and nothing is logged.
            while (e.hasMoreElements()) {
                ((APIProvider) e.nextElement()).processMOLCQueueElement(qe);
            }
        } catch (NoSuchElementException nsee) {
        }
    }

    /**
     * Callback function upon server activation. 
     * @param task Task which is being activated.
     * @return true
     */
    public boolean serverActivate(TWGTask task)
    {

    ASMLog.info.println("SRV - API -- APIServer.serverActivate() Entered. ");

    synchronized(this) {
       deactivated = false;
    }
      
      // The health provider starts before the others but is kept out of adapters. It gets no
      // lifecycle changes and is shut down on its own.
      healthProvider = ESStatusProvider.getInstance();
      healthProvider.startup();
            
        // startup PowerProvider
        APIProvider provider = new PowerProvider();
        provider.startup();
        // A provider is added only after its startup() returns. If startup() throws, neither it
        // nor any later provider is added.
        adapters.add(provider);
    
    // startup BlueLightProvider
    provider = new BlueLightProvider();
    provider.startup();
    adapters.add(provider);
      
    // startup BootOption provider
    provider = new com.ibm.sysmgt.app.mpa.apiserver.BootOptionProvider();
    provider.startup();
    adapters.add(provider);

      // This always returns true. A failure shows up only as an exception from a startup() call.
      return true;

    }

    public void serverDeactivate()
    {

       ASMLog.info.println("SRV - API -- APIServer.serverDeactivate() Entered. ");

      // Requires serverActivate() to have run first, because healthProvider is null until then.
      healthProvider.shutdown();

      //shutdown the providers

            Enumeration e = adapters.elements();
            try {
                while (e.hasMoreElements()) {
                    ((APIProvider) e.nextElement()).shutdown();
                }
            } catch (NoSuchElementException nsee) {
            }
        
      // This is done last, so the thread blocked in run() returns only after every provider has
      // been shut down.
      synchronized(this) {
         deactivated = true;
         this.notifyAll();
      }
   }

    public int subtaskActivate(TWGTaskActivation twgTaskActivation)
    {
      // No subtasks are handled, so this always reports 0.
      return 0;
    }

    public void subtaskDeactivate(TWGTaskActivation twgTaskActivation)
    {
    }

   public void run()
   {

      String logPrefix = "SRV - API -- APIServer.run()";
      ASMLog.info.println(logPrefix + " Entered. ");

      // wait until serverDeactivate() notifies
      synchronized( this )
      {
         try
         {
            // Blocks the server thread until serverDeactivate() calls notifyAll(). An interrupt
            // also ends run(), after logging.
            while ( !deactivated )
            {
               this.wait();
            }
         }
         catch( InterruptedException ie )
         {
            ASMLog.error.println(logPrefix + ":  InterruptedException encountered during wait." );
         }
      }
   }
    
    /**
     * Returns true if the native managed object of the given MO supports
     * the <code>NMO_MPAClientServiceName</code> client service.
     * @param mo The passed-in Managed Object.
     * @return false if the MO is not a native managed object or does not support the client service.
     */
    public static boolean isSubAgentActive(TWGManagedObject mo) {
   // Only an MO that is itself a native managed object can pass. Any other MO, or null, gives
   // false.
   TWGNativeManagedObject nmo = getNMOForMO(mo);

   if (nmo == null )
   {
       return false;
   }
   
   return nmo.IsClientServiceSupported(NMO_MPAClientServiceName);
   }

    /**
     * 
     * @param mo Any instance of TWGManagedObject.
     * @return The instance of TWGNativeManagedObject or null if not found. 
     */
    public static TWGNativeManagedObject getNMOForMO(TWGManagedObject mo )
   {
	  
      TWGNativeManagedObject nmo = null;
	  
      // instanceof is false for null, so a null mo returns null.
      if( mo instanceof TWGNativeManagedObject )
         nmo = (TWGNativeManagedObject) mo;
	  
      return nmo;
   }

   /**
    * Method <code>getNMOFromPhysicalPlatform</code> gets the NMO
    * <i>(Native Managed Object)</i> from the physical Platform.
    *
    * @param pp the physical platform
    * @return the first native managed object of the platform, or null if there is none
    *
    */
   public static TWGNativeManagedObject getNMOFromPhysicalPlatform(PhysicalPlatform pp)
   {
      TWGNativeManagedObject nmo = null;

      // Only the first native MO ID in the list is used. It is converted to a persist ID before
      // the lookup.
      long [] nmoID = ((Platform)pp).getNativeMOList();

      if ( ( nmoID != null ) && 
           ( nmoID.length > 0 ) )
      {
         int pid = TWGPersistentObject.toPersistID(nmoID[0]);

         TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(pid);

         if ( obj != null )
         {
            // If the first entry is not a native MO, the result is null, whatever later entries
            // hold.
            if ( obj instanceof TWGNativeManagedObject )
               nmo = (TWGNativeManagedObject)obj;
         }
      }

      return nmo;
   }


   /**
    * Method <code>isOnLogicalPlatform</code> checks whether the 
    * Native Managed Object is part of the Logical Platform or not.
    *
    * <p>
    * Returns a boolean representing whether the passed in 
    * Native Managed Object is part of a Logical Platform Object.<br>The
    * goal of this method is to determine whether a system that we are
    * getting ready to manage is part of a 'clustered' system.
    * </p>
    *
    * @param nmo the Native Managed Object
    *
    * @return a <code>boolean</code> representing whether the Native Managed Object is part of a Logical Platform
    */
   public static boolean isOnLogicalPlatform(TWGNativeManagedObject nmo)
   {
      long id = -1;

      try
      {
         id = nmo.ObjectID();
      }
      catch ( InvalidObjectIDException ex )
      {
         // An object with no valid ID is treated as not being on a logical platform.
         return false;
      }

      LongValueSet platforms = PlatformFactory.getPlatformsForMember(id);

      if ( platforms == null )
         return false;

      if ( platforms.Length() == 0 )
         return false;

      // Only the first platform that contains the member is checked. The result is true only if
      // that platform is a LogicalPlatform.
      int pid = TWGPersistentObject.toPersistID(platforms.GetValue(0));

      TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(pid);
      if ( obj != null && obj instanceof LogicalPlatform ){
         return true;
      }else
      {
         return false;
      }
   }


   /**
    * Method <code>isLogicalPlatformMember</code> checks whether the 
    * Physical Platform is part of the Logical Platform or not.
    *
    * <p>
    * Returns a boolean representing whether the passed in Physical 
    * Platform Object is part of a Logical Platform Object.<br>The
    * goal of this method is to determine whether a system that we are
    * getting ready to manage is part of a 'clustered' system.
    * </p>
    *
    * @param pp the Physical Platform
    *
    * @return a <code>boolean</code> representing whether the Physical Platform  
    * is part of a Logical Platform
    */
   public static boolean isLogicalPlatformMember(PhysicalPlatform pp)
   {
      long id = -1;

      try
      {
         id = ((TWGObject)pp).ObjectID();
      }
      catch ( InvalidObjectIDException ex )
      {
         return false;
      }

      // This looks up logical platforms directly by the member's persist ID, so any match at all
      // counts as membership.
      int pid = TWGPersistentObject.toPersistID(id);
      
      LongValueSet platforms = LogicalPlatformFactory.getLogicalPlatformsByMemberOID(pid);
      
      if ( platforms == null )
         return false; 
      
      if ( platforms.Length() == 0 )
         return false;
      else
         return true;
   }


   /**
    * Method <code>isComplexMember</code> returns a boolean
    * representing whether the specified node is part of a
    * complex or not.
    *
    * <p>
    * Returns a boolean representing whether the passed in node 
    * is part of a complex.<br>The
    * goal of this method is to determine whether a system that we are
    * getting ready to manage is part of a 'clustered' system.
    * </p>
    *
    * @param complexMemberID object id of the node
    * 
    * @return a <code>boolean</code> value.
    */
   public static boolean isComplexMember(long complexMemberID)
   {
      // Any positive complex ID counts as membership. Zero or a negative value means none.
      return (ComplexFactory.getComplexForNode(complexMemberID) > 0);
   }

   /**
    * Method <code>isChassisMember</code> returns a boolean
    * representing whether the specified node is part of a
    * chassis or not.
    *
    * <p>
    * Returns a boolean representing whether the passed in node 
    * is part of a chassis.<br>The
    * goal of this method is to determine whether a system that we are
    * getting ready to manage is part of a 'clustered' system.
    * </p>
    *
    * @param chassisMemberID object id of the node
    * 
    * @return a <code>boolean</code> value.
    */
   public static boolean isChassisMember(long chassisMemberID)
   {
     LongKeyTable thisNode = ChassisManagedObjectFactory.getChassisForSubsystem(chassisMemberID);
     return ((thisNode != null) ? true : false);
   }

}
