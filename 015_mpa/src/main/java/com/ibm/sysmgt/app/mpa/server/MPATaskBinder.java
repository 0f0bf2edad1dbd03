/*
 * Decides which MPA tasks each managed object carries, using its type and its hardware record in
 * StorageManager. setupInitialTaskBindings and updateTaskBindings dispatch by type. A chassis
 * passes each of its occupied processor-slot platforms to configBladeTaskBinding, and a native MO
 * is resolved to its first PhysicalPlatform. A PhysicalPlatform gets either the blade group
 * (BladeServerCfgTask, BladeServerMgtTask) or the standard group (ServerMgtTask, MgtProcTask,
 * CommConfigTask). When a platform gets the blade group, its hosted native MOs have every MPA task
 * cleared. The three methods that change task lists are static synchronized, so they serialize on
 * the class, and the presence of BladeServerCfgTask marks an object as blade-bound.
 */
package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.sysmgt.chassis.ChassisConstants;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;

/**
 *   Manage object binding to task 
 * 
 */

public class MPATaskBinder {

    /**
     * Besides naming a task, its presence on an object is the marker that setMpaBladeTaskList,
     * setMpaStandardTaskList and clearAllMpaTasks test to decide whether the blade group is bound.
     */
    public static final String MPATASK_BLADESERVER_CFG = "BladeServerCfgTask";

    public static final String MPATASK_BLADESERVER_MGMT = "BladeServerMgtTask";

    /**
     * This and the next two names form the standard group; they are added together, and they are
     * removed together either by setMpaBladeTaskList or by clearAllMpaTasks.
     */
    public static final String MPATASK_MPA_SERVERMGT = "ServerMgtTask";

    public static final String MPATASK_MPA_MGMTPROC = "MgtProcTask";

    public static final String MPATASK_MPA_COMMCONFIG = "CommConfigTask";

    /**
     *  set initial task binding
     *  @param qe  
     *             Object for which task binding is to be set
     *                     
     */

    public static void setupInitialTaskBindings ( MOLCQueueElement qe)
    { 
        // Unwraps the queue element's mo field and applies the same rules as the managed-object
        // overload.
        setupInitialTaskBindings(qe.mo);
    }

    /**
     *  set initial task binding
     *  @param mo 
     *           Object for which task binding is to be set
     *                
     */

    public static void setupInitialTaskBindings ( TWGManagedObject mo)
    {
        String logPrefix = "SRV - LCL -- MPALCL.setupInitialObjectBinding()";

        ASMLog.verbose.println(logPrefix + " for " + mo.getName());

        // If ObjectID throws, id keeps this -1 and the record lookup below is made with it.
        long id  = -1;

        try {
            id = ((TWGObject)mo).ObjectID();
        } catch (InvalidObjectIDException e) {
        }
        
        StorageManager.getInstance();

        // An object with no StorageManager record gets no tasks at all, whatever its type,
        // including a chassis.
        if ( ! StorageManager.getInstance().exists(id)) {
            ASMLog.info.println(logPrefix + " NO Record, not binding on " + mo.getName());

            return;
        }

        //Add the object to the appropriate task(s)


        if ( mo instanceof BCChassisManagedObject) { 
            // A chassis gets no tasks itself; only the blade platforms in its processor slots are
            // bound.
            updateBCCMOTaskBindings( (BCChassisManagedObject) mo);
        } else if (mo instanceof PhysicalPlatform ) {  //blade server
            // The hardware family and subtype in the record choose between the blade group and the
            // standard group.
            if (!isBladeManagedObject(mo)){
               setMpaStandardTaskList(mo);
            }else{
               setMpaBladeTaskList(mo);
            }
        } else if (mo instanceof TWGNativeManagedObject ) { //bc blade
            // Only a non-blade native MO gets the standard group here; a native MO classed as
            // blade is left unchanged on this path.
            if (!isBladeManagedObject(mo)){
               setMpaStandardTaskList(mo);
            }
        }
    }

    /**
     *  update task binding post ITDMS
     *  @param qe 
     *           Object for which task binding is to be set
     *                      
     */

    public static void updateTaskBindings( MOLCQueueElement qe)
    {
        // Unlike setupInitialTaskBindings, this path does not check for a StorageManager record
        // and never applies the standard group.
        String logPrefix = "SRV - LCL -- MPALCL.updateTaskBindings()";
        
        ASMLog.verbose.println(logPrefix + " for " + qe.mo.getName());

        // Tested as chassis, then PhysicalPlatform, then native MO; an object of none of these
        // types is ignored.
        if (qe.mo instanceof BCChassisManagedObject ) { 
            updateBCCMOTaskBindings((BCChassisManagedObject)qe.mo);
        } else if (qe.mo instanceof PhysicalPlatform ) { //blade server
            updatePPMOTaskBindings( (PhysicalPlatform) qe.mo);
        } else if (qe.mo instanceof TWGNativeManagedObject) { //bc blade
            updateNMOTaskBindings((TWGNativeManagedObject)qe.mo);
        }
    }

    /**
     * update the task binding for BC and its member blade servers
     * @param mo
     *          BladeCentral managed object
     */
    public static void updateBCCMOTaskBindings( BCChassisManagedObject mo) 
    {
        String logPrefix = "SRV - LCL -- MPALCL.updateBCCMOTaskBindings";

        BCChassisManagedObject cmo = mo;

        int subsystemTypeToFind = ChassisConstants.SUBSYS_TYPE_PROCESSOR;

        // Returns the chassis processor slots; it may return null, which is handled as zero
        // members.
        ChassisSubsystemInfo[] members = cmo.getSubsystemInfoByType(subsystemTypeToFind);
        
        ASMLog.verbose.println(logPrefix + "BCChassisMO membersLen " +
                              (members != null ? members.length : 0));
        if (members != null) {
            for (int i = 0; i < members.length; i++) {
                // Empty slots and slots whose moid is 0 or negative carry no object and are
                // skipped.
                if (members[i].isOccupied() && members[i].getMoid() > 0 ) {
                    // The cast requires that the slot moid name a PhysicalPlatform; a lookup that
                    // finds nothing gives null and is skipped below.
                    PhysicalPlatform ppmo =  (PhysicalPlatform) TWGObject.FindObject(members[i].getMoid());
                    if (ppmo == null) {
                        continue;
                    }
                    ASMLog.verbose.println(logPrefix + "BCChassisMO--PPMO on is " +
                                          ((TWGManagedObject)ppmo).getName());

                    configBladeTaskBinding(ppmo);                                    
                }
            }
        }
    }

    /**
     *  assign blade task mapping to the blade or PPMO found 
     *  @param mo 
     *          PhysicalPlatform  
     */

    public static void  updatePPMOTaskBindings ( PhysicalPlatform mo) {
        String logPrefix = "SRV - LCL -- MPALCL.updatePPMOTaskBindings";
        // If ObjectID throws, id stays 0 and the chassis lookup is made with 0.
        long id  = 0;
        try {
            id = ((TWGObject)mo).ObjectID();
        } catch (InvalidObjectIDException e) {
        }

            // A platform gets the blade group only when a chassis is found for it; a null table
            // leaves the platform untouched.
            LongKeyTable cmo = ChassisManagedObjectFactory.getChassisForSubsystem(id);
            if (cmo != null) {
           
                configBladeTaskBinding(mo);        
                
            }
        
    }


    /**
     *  Based on NMO, locate the matched  PPMO
     *  @param mo 
     *          object {@link com.syrerio.twg.engine.TWGNativeManagedObject}
     *          to which the binding is associated 
     */

    public static void  updateNMOTaskBindings ( TWGNativeManagedObject mo)
    {
        String logPrefix = "SRV - LCL -- MPALCL.updateNMOTaskBindings";

        // If ObjectID throws, id stays 0 and the platform lookup is made with 0.
        long id  = 0;
        try {
            id = ((TWGObject)mo).ObjectID();
        } catch (InvalidObjectIDException e) {
        }
        //find platform 

        LongValueSet platformSet = PlatformFactory.getPlatformsForMember(id);

        // A native MO that belongs to no platform is left untouched.
        if (platformSet == null || platformSet.Length() == 0) {
            return;
        }
        
        // Only the first platform in the set is used, even if the native MO belongs to several.
        long platformId = platformSet.GetValue(0);

        TWGObject obj = TWGObject.FindObject(platformId);               

        // A platform object that is not a PhysicalPlatform is ignored.
        if ( obj != null && obj instanceof PhysicalPlatform) { 
            updatePPMOTaskBindings((PhysicalPlatform)obj);
        }
    }

    /**
     *  assign blade task mapping to the blade
     *  @param ppmo 
     *          PhysicalPlatform  
     */
    static void configBladeTaskBinding(PhysicalPlatform ppmo)
    {
        String logPrefix = "SRV - LCL -- MPALCL.configBladeTaskBinding()";
        // The platform takes the blade group first; then the MPA tasks on each native MO it hosts
        // are removed, so these tasks stay on the platform and not on its agents.
        setMpaBladeTaskList((TWGManagedObject)ppmo);

        // A null list means no hosted native MOs, and only the platform itself is changed.
        long[] nmo_ids =((Platform)ppmo).getNativeMOList();
        if (nmo_ids != null) {
            ASMLog.verbose.println(logPrefix + " To process PPO hosted NMOs count is " +
                                   nmo_ids.length);
            for (int i = 0; i < nmo_ids.length; i++) {
                TWGManagedObject mo = (TWGManagedObject)(TWGObject.FindObject(nmo_ids[i]));
                if (mo != null) {
                    // Both groups are cleared, so a hosted native MO that held the standard group
                    // loses it too.
                    clearAllMpaTasks(mo);
                }
            }
        }
    }
    
    /**
     * identify whether the incoming MO is a blade MO or not
     * @param twgmo 
     * Incoming MO  {@link com.syrerio.twg.engine.TWGManagedObject}
     * @return 
     *        true if blade MO, false if not 
     */

    public static boolean isBladeManagedObject( TWGManagedObject twgmo) 
    {
        String logPrefix = "SRV - LCL -- MPALCL.isBladeManagedObject()";
        boolean isbladeMo = false;
        // If ObjectID throws, id stays 0 and the record checks below use 0.
        long id  = 0;
        try {
            id = ((TWGObject)twgmo).ObjectID();
        } catch (InvalidObjectIDException e) {
        }
        StorageManager storageMgr = StorageManager.getInstance();
        // The subtype is read before exists() is checked; it is only used when the record exists.
        byte subType  =  storageMgr.getHwSubtype(id);

        // hardware family 2 with subtype 135 or 136
        if (storageMgr.exists(id) && 
            storageMgr.getHwFamily(id) == 2 &&
            ( subType == (byte) 135 || 
              subType == (byte) 136 )) {         
            isbladeMo = true;
            ASMLog.verbose.println(logPrefix + " Blade association identified");
        }
        return isbladeMo;
    }
    
    /**
     * update Taskbind mapping to blade 
     * @param mo 
     *  Incoming MO {@link com.syrerio.twg.engine.TWGManagedObject}
     */

    public static synchronized void setMpaBladeTaskList ( TWGManagedObject mo) 
    {
        String logPrefix = "SRV - LCL -- MPALCL.setMpaBladeTaskList()";
        
        ASMLog.verbose.println(logPrefix + " To add Blade binding to " + mo.getName());
        
        // An object that already holds the blade group is left as it is, so repeated calls change
        // nothing.
        if (mo.containsTask(TWGTask.getTask(MPATASK_BLADESERVER_CFG)) ) {
            return;
        }
        
        // The standard group is removed before the blade group is added, so the two groups are not
        // both present once this returns.
        mo.removeTask(TWGTask.getTask(MPATASK_MPA_SERVERMGT)); 
        mo.removeTask(TWGTask.getTask(MPATASK_MPA_MGMTPROC)); 
        mo.removeTask(TWGTask.getTask(MPATASK_MPA_COMMCONFIG)); 
        mo.addTask(TWGTask.getTask(MPATASK_BLADESERVER_CFG));  
        mo.addTask(TWGTask.getTask(MPATASK_BLADESERVER_MGMT)); 
    }

    /**
     * update TaskBind mapping based on standard rules for 
     * none blade MO
     * @param mo
     *  NONE blade Incoming MO {@link com.syrerio.twg.engine.TWGManagedObject}
     */

    public static synchronized void setMpaStandardTaskList ( TWGManagedObject mo ) 
    {
        String logPrefix = "SRV - LCL -- MPATaskBinder.setMpaStandardTaskList()";

        ASMLog.verbose.println(logPrefix + " To add standard binding to " + mo.getName());

        // The blade group takes precedence: once an object is blade-bound, the standard group is
        // never added to it.
        if (mo.containsTask(TWGTask.getTask(MPATASK_BLADESERVER_CFG)) ) { 
            ASMLog.verbose.println(logPrefix + " Update skipped due to Blade map");
            return;
        }
        
        mo.addTask(TWGTask.getTask(MPATASK_MPA_SERVERMGT)); 
        mo.addTask(TWGTask.getTask(MPATASK_MPA_MGMTPROC)); 
        mo.addTask(TWGTask.getTask(MPATASK_MPA_COMMCONFIG));    
    }

    /**
     * Reset binding 
     * @param mo
     * Managed Object for which task binding is to be cleared
     */
    public static synchronized void clearAllMpaTasks ( TWGManagedObject mo )
    {
        String logPrefix = "SRV - LCL -- MPATaskBinder.clearAllMpaTasks()";

        ASMLog.verbose.println(logPrefix + " Clear all mpa bindings to " + mo.getName());
        

        // Each group is tested by one of its task names and then removed as a whole; an object
        // that holds neither group is left untouched.
        if (mo.containsTask(TWGTask.getTask(MPATASK_BLADESERVER_CFG)) ) {            
            mo.removeTask(TWGTask.getTask(MPATASK_BLADESERVER_CFG)); 
            mo.removeTask(TWGTask.getTask(MPATASK_BLADESERVER_MGMT)); 
        } 

        if (mo.containsTask(TWGTask.getTask(MPATASK_MPA_SERVERMGT)) ) { 
            mo.removeTask(TWGTask.getTask(MPATASK_MPA_SERVERMGT)); 
            mo.removeTask(TWGTask.getTask(MPATASK_MPA_MGMTPROC)); 
            mo.removeTask(TWGTask.getTask(MPATASK_MPA_COMMCONFIG));          
        }
    }
}
