/*
 * Builds and caches, for each task activation, a vector of association objects that describes the
 * activation's targets and the objects derived from them. getAssociationObjectsForActivation turns
 * each target moid into a managed object and wraps it in an association object chosen by its kind
 * (getTargetedObjects). It then resolves unresolved entries pass after pass
 * (resolveTargetedObjects), and those passes can append nodes, partitions, expansion device sides,
 * blades, switches and chassis. The result is stored in the static objectMap, and a comm token in
 * tokenMap, both keyed by the activation's object ID. lookupAssociationObjects and
 * getTokenForActivation read those maps, and removeObjectsForActivation clears both entries, so
 * the build call must come first.
 */
package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.activate.AbstractNode;
import com.ibm.sysmgt.app.mpa.common.activate.AssociationObject;
import com.ibm.sysmgt.app.mpa.common.activate.BladeChassis;
import com.ibm.sysmgt.app.mpa.common.activate.BladeNode;
import com.ibm.sysmgt.app.mpa.common.activate.BladeSwitch;
import com.ibm.sysmgt.app.mpa.common.activate.ComplexAO;
import com.ibm.sysmgt.app.mpa.common.activate.ExpansionDeviceSide;
import com.ibm.sysmgt.app.mpa.common.activate.LegacyNode;
import com.ibm.sysmgt.app.mpa.common.activate.Node;
import com.ibm.sysmgt.app.mpa.common.activate.NodeContainer;
import com.ibm.sysmgt.app.mpa.common.activate.OSInstance;
import com.ibm.sysmgt.app.mpa.common.activate.ServiceProcessor;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.LocalRS485DetailRequest;
import com.ibm.sysmgt.app.mpa.server.commmgr.CommToken;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.MPAStorageException;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.sysmgt.chassis.ChassisConstants;
import com.ibm.sysmgt.chassis.ChassisManagedObject;
import com.ibm.sysmgt.chassis.ChassisManagedObjectFactory;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObjectFactory;
import com.ibm.sysmgt.lib.bladecenter.BladeCenterFactory;
import com.ibm.sysmgt.lib.bladecenter.TopologyProviderInterface;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.platform.LogicalPlatform;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.rsaserver.MgmtHardware;
import com.ibm.sysmgt.spm.server.complex.Complex;
import com.ibm.sysmgt.spm.server.complex.ComplexFactory;
import com.ibm.sysmgt.spm.server.partition.Partition;
import com.ibm.sysmgt.spm.server.partition.PartitionFactory;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosure;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;

import java.util.HashMap;
import java.util.Vector;

/**
 * Manages the creation of Association Objects based on the objects
 * targeted by activations.
 */
public class AssociationObjectFactory
{
   /** 
    * stores object vectors for a given activation.
    * if the vector is in the table, we know we at least tried to get objects.
    */
   protected static HashMap objectMap = null;
   
   /**
    * stores comm tokens for a given activation.
    */
   protected static HashMap tokenMap = null;

   /**
    * Communications Manager instance.
    */
   protected static ITDCommManager commMgr = ITDCommManager.getInstance();


   /**
    * Retrieves Association Objects that correspond to the targets of a
    * TaskActivation.
    * @param activation the activation we're interested in.
    */
   public static void getAssociationObjectsForActivation(TWGTaskActivation activation)
   {
      String logPrefix = "SRV - ACTV -- AOF.getAssociationObjectsForActivation()";
      Long objectID;
 
      /* get persistent id of activation */
      try
      {
         // The activation's persistent object ID, boxed as a Long, is the key for both objectMap
         // and tokenMap, so lookup, token and removal calls must pass this same value.
         objectID = new Long(((TWGObject)activation).ObjectID());
      }
      catch(InvalidObjectIDException ide)
      {
         ASMLog.warning.println(logPrefix+" Cannot get the activation's object ID.");
         return;
      }

      // The map is created lazily on first use. An entry exists only when an earlier call got past
      // every check below and reached the put, so activations that returned early (null or empty
      // moid set, zero targets) are tried again in full on the next call.
      if(objectMap == null)
      {
         objectMap = new HashMap();
      }
      else if(objectMap.containsKey(objectID))
      {
         /* if objectList is in the hashtable, we have already tried to get the objects */
         ASMLog.warning.println(logPrefix+" Already have objects for activation "+objectID);
         return; 
      }

      /* get the moid(s) */
      LongValueSet moidSet = activation.getMoid();

      // A null set and an empty set end the same way: nothing is stored in either map and no comm
      // token is taken.
      if(moidSet==null)
      {
         ASMLog.warning.println(logPrefix+" Null moidList, returning.");
         return;
      }
      else if(moidSet.Length()==0)
      {
         ASMLog.warning.println(logPrefix+" No moids for activation, returning.");
         return;
      }
      
      /* Retrieve the set of targetted objects.
         Have to convert the list of moids to TWG managed objects.
         And then classify the TWG objects in an association object
         so that we can determine what type it is. The association
         objects are put in a vector to return to the task.
      */
      Vector targetVector = getTargetedObjects(moidSet);
      // This counts only targets that getTargetedObjects could classify, because unreadable or
      // unknown moids are dropped there. Zero here therefore means no moid produced an object, not
      // that the set was empty.
      int numTargets = targetVector.size();
      if(numTargets==0)
      {
         ASMLog.warning.println(logPrefix+" NO TARGETS ARE ASSOCIATED WITH THIS ACTIVATION");
         return; 
      }
      else ASMLog.verbose.println(logPrefix+" Found "+numTargets+" targets.");
      
      /* determine associations for each of the targets.*/
      Vector resolvedVector = resolveTargetedObjects(targetVector);
      
      /* store the vector for later use */
      objectMap.put(objectID, resolvedVector);

      /* got some objects that can be returned to the caller */
      numTargets = resolvedVector.size();
      // The count is now the resolved size, which can exceed the target count because resolution
      // appends derived objects. For example, one complex target with two nodes and one partition
      // gives 1 + 2 + 1 = 4.
      ASMLog.info.println(logPrefix+" Resolved "+numTargets+" total objects for activation = "+objectID);
      
      // The switch below only logs. It uses the same type codes that resolveTargetedObjects
      // dispatches on, and any code without a case here, such as 30, is logged as unknown.
      Object[]oArray = resolvedVector.toArray();
      if(numTargets!=0)
      {
         AssociationObject aObj = null;
         for(int i=0;i<oArray.length;i++)
         {
            aObj = (AssociationObject)oArray[i];
            int objType = aObj.getType();
            switch(objType)
            {
               case 1:
                  ASMLog.verbose.println("\t"+i+" is a complex.");
                  break;

               case 2:
                  ASMLog.verbose.println("\t"+i+" is a partition.");
                  break;

               case 12:
                  ASMLog.verbose.println("\t"+i+" is a NMO.");
                  break;

               case 11:
                  ASMLog.verbose.println("\t"+i+" is a PPMO.");
                  break;

               case 21:
                  ASMLog.verbose.println("\t"+i+" is a lookout. ");
                  break;

               case 40:
                  ASMLog.verbose.println("\t"+i+" is a chassis.");
                  break;

               case 41:
                  ASMLog.verbose.println("\t"+i+" is a blade.");
                  break;

               case 42:
                  ASMLog.verbose.println("\t"+i+" is a switch.");
                  break;

               default:
                  ASMLog.verbose.println("\t"+i+" is an unknown type.");
                  break;
            }
         }
      }
      

      /* store a communications token for our lifetime */
      if(tokenMap==null)
      {
         tokenMap = new HashMap();
      }
      // The token is taken only after the object vector has been stored, and it is kept until
      // removeObjectsForActivation disconnects it.
      long token = CommToken.get();
      tokenMap.put(objectID, new Long(token));
   }


   /**
    * Returns null in three cases the caller cannot tell apart: the map was never created, no entry
    * exists for the ID, or the stored vector is empty. Otherwise it returns a new array whose
    * elements are the same objects held in the map, so changes to them are seen by later lookups.
    */
   public static AssociationObject[] lookupAssociationObjects(Long objectID)
   {
      String logPrefix = "SRV - ACTV -- AOF.lookupAssociationObjects()";
      /* retrieve the vector from the map and convert 
         contents to an array of AssociationObjects.
      */
      if(objectMap == null)
      {
         ASMLog.warning.println(logPrefix+" Null object map");
         return null;
      }

      Vector objectVector = (Vector)objectMap.get(objectID);

      if(objectVector==null)
      {
         ASMLog.warning.println(logPrefix+" No objects stored in map");
         return null;
      }

      Object[] oArray = objectVector.toArray();
      int numObjs = objectVector.size();
      if(numObjs==0)
      {
         ASMLog.warning.println(logPrefix+" No objects stored in map");
         return null;
      }
      
      AssociationObject[] aArray = new AssociationObject[oArray.length];
      for(int i=0;i<oArray.length;i++)
      {
         aArray[i] = (AssociationObject)oArray[i];
      }
      return aArray;
   }


   /**
    * Removes any Association Objects stored for the activation.
    * @param activation the activation we're interested in.
    */
   public static void removeObjectsForActivation(TWGTaskActivation activation)
   {
      String logPrefix = "SRV - ACTV -- AOF.removeObjectsForActivation(TWGTaskActivation): ";

      /* get persistent id of activation */
      try {
          // If the ID cannot be read, the failure is only logged, and nothing is removed or
          // disconnected.
          long objectID = ((TWGObject)activation).ObjectID();
          removeObjectsForActivation( new Long(objectID) );
      }
      catch(InvalidObjectIDException ide)
      {
         ASMLog.warning.println(logPrefix+"Cannot get the activation's object ID.");
      }
   }
   /**
    * objectID must not be null, because the log prefix unboxes it before any map is touched. The
    * order of steps is: drop the object vector, disconnect and drop the token, then call
    * MPATaskActivation.deleteActivation. That last call runs even when neither map held the ID.
    */
   public static void removeObjectsForActivation(Long objectID)
   {
      String logPrefix = new StringBuffer().append("SRV - ACTV -- AOF.removeObjectsForActivation(").append(objectID.longValue()).append(")").toString();
      ASMLog.info.println(logPrefix+" activation ID = "+objectID);
      
      if(objectMap!=null)
      {
         objectMap.remove(objectID);
      }
      if (tokenMap!=null)
      {
         // Disconnect happens only when a token was stored for this ID, and the map entry is
         // removed after the disconnect.
         Long lToken = (Long) tokenMap.get(objectID);
         if (lToken!=null)
         {
            long token = lToken.longValue(); 
            commMgr.disconnect(token);
            tokenMap.remove(objectID);
         }
      }
      MPATaskActivation.deleteActivation(objectID);
   }

   /**
    * Returns null both before any token map exists and when no token was stored for the ID.
    */
   public static Long getTokenForActivation(Long actID)
   {
      if (tokenMap == null)
      {
         return null;
      }
      return (Long)tokenMap.get(actID);
   }

   /**
    * Returns a set of Association Objects for a given set of moids.
    */
   private static Vector getTargetedObjects(LongValueSet moidSet)
   {
      String logPrefix = "SRV - ACTV -- AOF.getTargetedObjects()";

      TWGManagedObject mo = null;
      long moid = 0;
      int PID = 0;

      // Each good moid normally yields one association object. An enclosure target can yield two
      // (side A and side B) or none. Targets that yield nothing are counted as bad only in the
      // branches that increment badTargets.
      StorageManager storageMgr = StorageManager.getInstance();

      int numTargets = moidSet.Length();
      int badTargets = 0;
      // Initial capacity equals the number of moids, and the vector grows by one element at a time
      // past that.
      Vector objectVector = new Vector(numTargets,1);

      for(int i=0;i<numTargets;i++)
      {
         moid = moidSet.GetValue(i);

         // The moid is converted to the persistent ID used to fetch the managed object. The
         // ServiceProcessor built below is given this PID alongside the moid.
         PID = TWGPersistentObject.toPersistID(moid);
       
         // Now get the TWG Managed Object
         mo = TWGManagedObject.getManagedObjectByID(PID);
         // A moid with no managed object adds nothing to the vector and is only counted as bad.
         if(mo == null)
         {
            ASMLog.warning.println(logPrefix+" Cannot get TWGManagedObject for target "+i+"moid="+moid);
            badTargets++; 
         }
         else if (mo instanceof TWGNativeManagedObject)
         {
            ASMLog.verbose.println(logPrefix+" Target is a NMO.");

            TWGNativeManagedObject nmo = (TWGNativeManagedObject) mo;
            if (nmo == null)
            {
               ASMLog.warning.println(logPrefix+" Cannot get TWGNativeManagedObject for target "+i+"moid="+moid);
               badTargets++;
            }
            else
            {
               // With SPM running, a native object is checked for a partition first. If one is
               // found, the association object is built from the partition's own object ID rather
               // than the target moid; otherwise the target becomes a legacy node.
               if(MPARuntimeStatus.isSPMRunning())
               {
                  Partition part = PartitionFactory.partitionForSystem(moid);
                  if(part==null)
                  {
                     // Get the legacy node.
                     ASMLog.verbose.println(logPrefix+" Target is a legacy node (moid="+moid+")");
                     LegacyNode ln = createLegacyNode(moid, nmo);
                     objectVector.add(ln);
                  }
                  else
                  {
                     try
                     {
                        // Target is a partition.
                        long partMoid = ((TWGObject)part).ObjectID();
                        ASMLog.verbose.println(logPrefix+" Target is a Partition (moid="+partMoid+")");
                        OSInstance osi = createPartition(partMoid, part);
                        objectVector.add(osi);
                     }
                     catch(InvalidObjectIDException ide)
                     {
                        ASMLog.warning.println(logPrefix+" Cannot get the partition's object ID.");
                        badTargets++;
                     }
                  }
               }
               else
               {
                  // Get the legacy node.
                  LegacyNode ln = createLegacyNode(moid, nmo);
                  objectVector.add(ln);
               }
            }
         }
         else if (mo instanceof PhysicalPlatform)
         {
            // A physical platform target becomes a Node built with true as its last argument, the
            // flag the targeted constructors in this class pass.
            ASMLog.verbose.println(logPrefix+" Target is a PhysicalPlatform.");
            PhysicalPlatform nodemo = (PhysicalPlatform) mo;
            Node n = createNode(moid, nodemo);
            objectVector.add(n);
         }     
         else if ((Object) mo instanceof MgmtHardware)
         {
            ASMLog.verbose.println(logPrefix+" Target is a MgmtHardware.");
            byte[] UUID = null;
            boolean prompt = true;
            try
            {
               // canConnect either returns a UUID or throws. On success the UUID is stored and
               // prompt stays true; on MPACommException the UUID stays null and prompt is set
               // false.
               UUID = commMgr.canConnect(moid);
               prompt = true;
            }
            catch (MPACommException mce)
            {
               prompt = false;
            }

            ServiceProcessor sp = new ServiceProcessor(PID, moid, mo.getName());
            sp.setUUID(UUID);
            sp.setPrompt(prompt);
            objectVector.add(sp);
         }
         else
         {
            // The kinds checked here are recognised only while SPM is running. Each matching
            // branch ends with continue so it skips the chassis check below. A LogicalPlatform
            // that is not a Partition falls through to that check and, unless it is also a
            // chassis, is counted as bad.
            if(MPARuntimeStatus.isSPMRunning())
            {
               ASMLog.verbose.println(logPrefix+" SPM is running");

               if(mo instanceof Partition)
               {
                  // Target is a partition.
                  ASMLog.verbose.println(logPrefix+" Target is a Partition (moid="+moid+")");
                  Partition pmo = (Partition)mo;
                  OSInstance osi = createPartition(moid, pmo);
                  objectVector.add(osi);
                  continue;
               }
               else if((Object) mo instanceof LogicalPlatform)
               {
                  // Skip this object.
                  ASMLog.info.println(logPrefix+" Detected LogicalPlatform, but not a Partition.");
               }
               else if ((Object) mo instanceof RIOEnclosure) 
               {
                  ASMLog.verbose.println(logPrefix+" Target is a RIOEnclosure.");
                  
                  RIOEnclosure rioemo = (RIOEnclosure)(Object)mo;
                  // The attached-sides value picks which sides are added: 1 adds side A (0x01), 2
                  // adds side B (0x10), and 3 adds both. Any other value adds nothing, yet the
                  // branch still continues without counting a bad target.
                  int sides = rioemo.getSidesAttached();
                  //Add side A to the list of targeted objects if
                  // it is attached to the planar (i.e. if it can be managed)
                  if ((1 == sides) || (3 == sides))
                  {
                     ExpansionDeviceSide sideA = new ExpansionDeviceSide(moid, (byte) 0x01,true);
                     // Both sides read the saved default login for the same enclosure moid, so
                     // they always get the same prompt value.
                     sideA.setPrompt(storageMgr.defaultLoginSaved( moid ));
                     objectVector.add(sideA);
                  }
                  //Add side B to the list of targeted objects if
                  // it is attached to the planar (i.e. if it can be managed)
                  if ((2 == sides) || (3 == sides))
                  {
                     ExpansionDeviceSide sideB = new ExpansionDeviceSide(moid, (byte) 0x10,true);
                     sideB.setPrompt(storageMgr.defaultLoginSaved( moid ));
                     objectVector.add(sideB);
                  }
                  continue;
               } 
               else if (mo instanceof Complex)
               {
                  ASMLog.verbose.println(logPrefix+" Target is a Complex (moid="+moid+")");
                  Complex complexmo = (Complex) mo;
                  ComplexAO complexAO = new ComplexAO(moid, complexmo.getName(), true);
                  complexAO.setPrompt( storageMgr.defaultLoginSaved( moid ));
                  objectVector.add(complexAO);
                  continue;
               }
            }
            else
            {
               ASMLog.warning.println(logPrefix+" SPM is NOT running.");
            }

            // A chassis is recognised only while chassis support is running, and it is created as
            // targeted. Its blades and switches are added later, when the resolve loop reaches it.
            if ( (MPARuntimeStatus.isChassisRunning()) && ((Object) mo instanceof BCChassisManagedObject) )
            {
               //Associating children is done later (resolveChassis gets called)
               BladeChassis chassis = new BladeChassis(moid,true);
               chassis.setPrompt( storageMgr.defaultLoginSaved( moid ) );
               objectVector.add(chassis);
            }
            else
            {
               ASMLog.error.println(logPrefix+" Unknown object type detected for target "+i);
               badTargets++;
            }
         }
      }
      // Bad targets are only logged. The caller receives just the objects that were built, with no
      // indication of which moids failed.
      if(badTargets!=0)
      {
         ASMLog.error.println(logPrefix+" Found "+badTargets+" bad targets.");
      }
      
      return objectVector;
   }

   
   /**
    * Create a basic Legacy node association object.
    */
   protected static LegacyNode createLegacyNode(long moid, TWGNativeManagedObject nmo)
   {
      // The legacy node takes the IPC path from MoidUtil, and its prompt comes from whether a
      // default login is saved for the moid.
      LegacyNode lNode = new LegacyNode(moid, nmo, true, MoidUtil.getIPCPath(nmo));
      lNode.setPrompt( StorageManager.getInstance().defaultLoginSaved( moid ));
      return lNode;
   }
   

   /**
    * Create a basic interactive node association object.
    */
   protected static Node createNode(long moid, PhysicalPlatform ppmo)
   {
      String logPrefix = "SRV - ACTV -- AOF.createNode()";
      
      // The persistent ID is derived from the moid here, so the node carries both values, as the
      // targeted ServiceProcessor does.
      int PID = TWGPersistentObject.toPersistID(moid);
      Node node = new Node(PID,moid,ppmo.getName(),true);
      node.setPrompt(StorageManager.getInstance().defaultLoginSaved(moid));
      return node;
   }
 

   /**
    * Create a basic interactive node association object.
    */
   protected static Node createNode(long moid, long ppmoMoid)
   {
      String logPrefix = "SRV - ACTV -- AOF.createNode()";
      
      String name = null;
      // If no managed object is found for ppmoMoid, the name stays null and the node is still
      // built. The node is keyed on the physical platform, and the native object's moid is
      // recorded separately through setNmoMoid.
      PhysicalPlatform nodeMO = (PhysicalPlatform) TWGManagedObject.getManagedObjectByID((int)ppmoMoid);
      if(nodeMO != null)
      {
         name = nodeMO.getName();
      }

      int PID = TWGPersistentObject.toPersistID(ppmoMoid);
      Node node = new Node(PID,ppmoMoid,name,true);
      node.setPrompt(StorageManager.getInstance().defaultLoginSaved(ppmoMoid));
      node.setNmoMoid(moid);
      return node;
   }


   /**
    * Create a basic non-interactive node association object.
    */
   protected static Node createNode(int PID)
   {
      String logPrefix = new StringBuffer().append("SRV - ACTV -- ").append(PID).append("AOF.createNode()").toString();

      long moid = 0;
      String name = null;
      // This form is used for derived nodes and passes false as the last constructor argument. It
      // returns null when the managed object is missing or its ID is invalid, and every caller in
      // this class skips a null result.
      PhysicalPlatform nodeMO = (PhysicalPlatform) TWGManagedObject.getManagedObjectByID(PID);

      try
      {
         if (nodeMO == null)
         {
            ASMLog.error.println(logPrefix+" Could not find the MO of the node.");
            return null;
         }
         moid = nodeMO.ObjectID();
         name = nodeMO.getName();
      } catch (InvalidObjectIDException ioide) {
         ASMLog.error.println(logPrefix+" Could not find the moid of the node.");
         return null;
      }

      Node node = new Node(PID,moid,name,false);
      node.setPrompt( StorageManager.getInstance().defaultLoginSaved(moid) );
      
      return node;
   }


   /**
    * Create a basic Partition association object.
    */
   protected static OSInstance createPartition(long moid, Partition pmo)
   {
      String logPrefix = "SRV - ACTV -- AOF.createPartition()";      
      // The partition's association object is built with true as its targeted flag. It is also
      // reached for partitions derived during resolution, not only for partitions named as
      // targets.
      OSInstance osInstance = new OSInstance(moid, pmo.getName(), true);
      osInstance.setPrompt( StorageManager.getInstance().defaultLoginSaved(moid) );
      return osInstance;
   }


   protected static Vector copyVector(Vector source)
   {
      // This is a shallow copy: the new vector holds the same element references. Marking an
      // object resolved through either vector changes it in both, which is what lets the snapshot
      // loop below see progress.
      Vector dest = new Vector();
      Object[] srcArray = source.toArray();
      for(int i=0;i<srcArray.length;i++)
      {
         dest.add(srcArray[i]);
      }
      return dest;
   }

 
   /**
    * Resolve the Targeted objects, adding any derived objects.
    * A derived object is associated (e.g. a node in a partition)
    * to ensure that any necessary updates to the derived object 
    * are handled.
    */
   private static Vector resolveTargetedObjects(Vector targetVector)
   {
      String logPrefix = "SRV - ACTV -- AOF.resolveTargetedObjects()";
      AssociationObject target = null;
      boolean finished = false;
      // Resolution runs until no unresolved object remains. Each pass resolves every unresolved
      // object in a snapshot, and resolvers may append new unresolved objects that the next pass
      // picks up. For example, with target [complex C], pass 1 adds nodes N1 and N2 and partition
      // P1, pass 2 resolves those, and pass 3 finds nothing unresolved and stops.
      Vector resolvedVector = copyVector(targetVector);

      while(!finished)
      {
         // finished is reset at the start of each pass and cleared by any unresolved object. So
         // after the last object is resolved, one more full pass always runs to confirm that
         // nothing new was added.
         finished = true;
         /* 
          * Copy the resolved vector so we can take a snapshot
          * and it's OK to add objects to the resolvedVector.
          */
         Vector snapshot = copyVector(resolvedVector);
         // The pass is bounded by the snapshot size, so objects appended during this pass are not
         // visited until the next pass, when they appear in a new snapshot.
         int numObjects = snapshot.size();
         ASMLog.verbose.println(logPrefix+" Loop for "+numObjects+" objects");
         for(int i=0;i<numObjects;i++)
         {
            target = (AssociationObject)snapshot.get(i);

            if(!target.isResolved())
            {
               finished = false;

               // Every branch, including types 30 and 41 and the unknown-type case, ends with the
               // target marked resolved. Without that, an unrecognised type would keep finished
               // false and the loop would never end.
               byte targetType = target.getType();
               if(targetType==1)
               {
                  resolveComplex((ComplexAO)target, resolvedVector);
               }
               else if(targetType==2)
               {
                  resolveOSInstance((OSInstance)target, resolvedVector);
               }
               else if(targetType==11)
               {
                  resolveNode((Node)target, resolvedVector);
               }
               else if(targetType==21)
               {
                  resolveExpansionDeviceSide((ExpansionDeviceSide)target, resolvedVector);
               }
               else if(targetType==12)
               {
                  // Legacy nodes (type 12) share resolveNode with physical-platform nodes (type
                  // 11), which branches on the type inside.
                  resolveNode((LegacyNode)target, resolvedVector);
               }
               else if(targetType==30)
               {
                  target.setResolved(true);
               }
               else if(targetType==40)
               {
                  resolveChassis((BladeChassis) target, resolvedVector);
               }
               else if (targetType==41)
               {
                  target.setResolved(true);
               }
               else
               {
                  ASMLog.error.println(logPrefix+" Unsupported object type detected. Type = "+targetType);
                  target.setResolved(true);
               }
            }
         }
      }

      return resolvedVector;
   }


   /**
    * Resolve a complex, adding its nodes and partitions to the object vector.
    */
   private static void resolveComplex(ComplexAO target, Vector objectVector)
   {
      String logPrefix = "SRV - ACTV -- AOF.resolveComplex()";

      ASMLog.verbose.println(logPrefix+" entered.");

      // The complex's PID is the key both ComplexFactory lookups use.
      long complexPID = target.getPID();

      /*
       * Find the nodes in the complex and add them to the object vector.
       */
      long[] nodeList = ComplexFactory.getComplexNodeSet(complexPID);
      // A null node list ends resolution at once, so partitions are not looked up for such a
      // complex.
      if(nodeList == null)
      {
         ASMLog.warning.println(logPrefix+" No nodes in complex.");
         target.setResolved(true);
         return;
      }
      ASMLog.verbose.println(logPrefix+" Found "+nodeList.length+" node(s) in complex.");
      addNodes(target, nodeList, objectVector);
      
      /*
       * Find the partitions in the complex and add them to the object vector.
       */
      long[] partitionList = ComplexFactory.getComplexPartitionSet(complexPID);
      if(partitionList == null)
      {
         ASMLog.warning.println(logPrefix+" No partitions in complex.");
         target.setResolved(true);
         return;
      }
      ASMLog.verbose.println(logPrefix+" Found "+partitionList.length+" partition(s) in complex.");

      int numPartitions = partitionList.length;
      OSInstance osi = null;
      for(int i=0;i<numPartitions;i++)
      {
         // Partition IDs are narrowed to int for the vector check. addOSInstance runs whether or
         // not the partition was already present, so the complex records every partition in its
         // set.
         int partitionPID = (int)partitionList[i];
         if(!pidInVector(partitionPID, objectVector))
         {
            // Don't have it, create it.
            Partition pmo = Partition.findPartitionByOID(partitionList[i]);
            osi = createPartition(partitionList[i], pmo);
            objectVector.add(osi);
         }
         target.addOSInstance(partitionPID);
      }

      target.setResolved(true);
   }
 

   protected static void addNodes(NodeContainer target, long[] nodeList, Vector objectVector)
   {
      String logPrefix = "SRV - ACTV -- AOF.addNodes()";
      
      // Both ComplexAO and OSInstance are passed here as the container. A node is created only
      // when its PID is not yet in the vector. If createNode returns null, nothing is added, but
      // the container still records the node ID.
      int numNodes = nodeList.length;
      Node n = null;
      for(int i=0;i<numNodes;i++)
      {
         int nodePID = (int)nodeList[i];
         if(!pidInVector(nodePID, objectVector))
         {
            n = createNode(nodePID);
            if (n != null)
            {
               objectVector.add(n);
            }
         }
         target.addNode(nodeList[i]);
      }
   }


   /**
    * Resolve an OS instance.
    */
   private static void resolveOSInstance(OSInstance target, Vector objectVector)
   {
      String logPrefix = "SRV - ACTV -- AOF.resolveOSInstance()";
      ASMLog.info.println(logPrefix+" entered.");
      long partitionPID = target.getPID();
      ASMLog.verbose.println(logPrefix+" Partition moid="+partitionPID);

      // A null list from SPMInterface marks the partition resolved without linking it to any node
      // or complex.
      long nodePIDs[] = SPMInterface.getNodesForPartition(partitionPID);
      if(nodePIDs == null)
      {
         ASMLog.warning.println(logPrefix+" No nodes in partition.");
         target.setResolved(true);
         return;
      }
      ASMLog.verbose.println(logPrefix+" Found "+nodePIDs.length+" node(s) in partition.");

      addNodes(target, nodePIDs, objectVector);

      /*
       * If the complex for the partition is already in the vector,
       * add the partition to the partition list for the complex.
       */
      long complexPID = ComplexFactory.getComplexForPartition(partitionPID);
      // The complex is linked only if it is already in the vector, and no complex object is added
      // here. If the complex is resolved later, resolveComplex records this partition through its
      // own partition set.
      ComplexAO complex = (ComplexAO)retrieveObject((int)complexPID,objectVector);
      if(complex != null)
      {
         complex.addOSInstance(target.getPID());
      }

      target.setResolved(true);
   }


   /**
    * Resolve a BladeChassis
    */
   private static void resolveChassis(BladeChassis target, Vector objectVector)
   {
      /*
       * The chassis is resolved in a single pass: its blades and switches
       * are added to the vector as already resolved objects, and the
       * maximum slot counts are read from the chassis.
       */
      long moid = target.getMoid();
      String logPrefix = new StringBuffer().append("SRV - ACTV -- ").append(moid).append(" AOF.resolveChassis(): ").toString();

      // Without the chassis managed object, the chassis is marked resolved with no blade or switch
      // lists and no slot limits.
      BCChassisManagedObject blademo = BCChassisManagedObjectFactory.getBCChassisMO(moid);
      if (blademo == null) 
      {
         ASMLog.error.println(new StringBuffer().append(logPrefix).append("Can't find BCCMO").toString());
         target.setResolved(true);
         return;
      }


      ChassisSubsystemInfo sysInfo = null;


      /* get the blades */
      long[] bladeMoids = blademo.getSubsystemMOIDByType(ChassisConstants.SUBSYS_TYPE_PROCESSOR);
      // New blades are added already resolved, so the resolve loop never calls resolveNode on
      // them. Each blade's slot is the subsystem location ID. A blade whose PID is already
      // present, such as one swapped in by resolveNode, is left as it is.
      if (bladeMoids!=null)
      {
         target.setBladeMoids(bladeMoids);
         BladeNode bladeNode = null;
         for (int j=0; j<bladeMoids.length; j++)
         {
            if (!pidInVector((int)bladeMoids[j],objectVector))
            {
               bladeNode = new BladeNode(bladeMoids[j]);
               bladeNode.setChassisMoid(moid);               
               sysInfo = blademo.getSubsystemInfoByMOID(bladeMoids[j]);
               bladeNode.setSlot(sysInfo.getLocationID());
               bladeNode.setResolved(true);
               objectVector.add(bladeNode);
            }
         }
      }
      else
      {
         // A null result is stored as an empty array, so the chassis never holds null blade or
         // switch lists after resolution.
         target.setBladeMoids( (new long[0]) );
      }

      /* get the switches */
      long[] switchMoids = blademo.getSubsystemMOIDByType(ChassisConstants.SUBSYS_TYPE_SWITCH);
      if (switchMoids != null)
      {
         target.setSwitchMoids(switchMoids);
         
         BladeSwitch mySwitch = null;
         for (int j=0; j<switchMoids.length; j++)
         {
            if (!pidInVector((int)switchMoids[j],objectVector) )
            {
               mySwitch = new BladeSwitch(switchMoids[j]);
               mySwitch.setChassisMoid(moid);
               sysInfo = blademo.getSubsystemInfoByMOID(switchMoids[j]);
               mySwitch.setSlot(sysInfo.getLocationID());
               mySwitch.setResolved(true);
               objectVector.add(mySwitch);
            }
         }
      }
      else
      {
         target.setSwitchMoids( (new long[0]) );
      }

      
      // The connection is opened only to read topology limits. The finally block disconnects it
      // even if the provider, factory or topology calls throw. On either caught exception the
      // maximum counts stay unset, and the chassis is still marked resolved below.
      try
      {
         /* get the max number of slots for the chassis */
         ServerConnection connection = commMgr.getDefaultServerConnection(moid);
         try
         {
            CommProvider provider = connection.getProvider();
            BladeCenterFactory factory = BladeCenterFactory.getFactoryForCommProvider(provider);
            
            TopologyProviderInterface topo = factory.getTopologyProvider();

            int maxBladeSlots = topo.getProcessorModuleSupportedCount();
            int maxSwitchSlots = topo.getSwitchModuleSupportedCount();

            target.setMaxBlades( maxBladeSlots );
            target.setMaxSwitches( maxSwitchSlots );
         }
         finally
         {
            commMgr.disconnect(connection);
         }
      }
      catch (MPACommException mce)
      {
         ASMLog.error.println(logPrefix+"Cannot connect to get max blades and switches");
         mce.printStackTrace(ASMLog.error);
      }
      catch(SPException spe)
      {
         ASMLog.error.println(logPrefix+" Caught "+spe);
         spe.printStackTrace(ASMLog.error);
      }

      target.setResolved(true);
   }

   
   /**
    * Resolve a node (PPMO or legacy node).
    */
   private static void resolveNode(AbstractNode target, Vector objectVector)
   {
      AssociationObject object = (AssociationObject) target;

      // The node's PID and moid are read once here. Later steps use the moid for chassis and
      // physical-platform lookups and the PID for partition lookups.
      long nodePID = object.getPID();
      long nodeMoid = object.getMoid();
 
      String logPrefix = new StringBuffer().append("SRV - ACTV -- ").append(nodeMoid).append(" AOF.resolveNode()").toString();
      ASMLog.verbose.println(logPrefix+" entered.");

      //Internal cache access
      StorageManager storageMgr = StorageManager.getInstance();

      
      //Don't do this for legacy nodes
      if(object.getType()==11)
      {

         //Resolve by verifying membership in Partition
         boolean partitionMember = false;
         if (MPARuntimeStatus.isSPMRunning())
         {
            ASMLog.verbose.println(logPrefix+" SPM is running");

            // A return of 0 means the node has no active partition, and only then is chassis
            // membership checked.
            long partitionPID = SPMInterface.getActivePartitionForNode(nodePID);
            ASMLog.verbose.println(logPrefix+" Partition ID = "+partitionPID);
            if(partitionPID != 0)
            {
               ASMLog.verbose.println(logPrefix+" This node is in a Partition.");
               partitionMember = true;

               // Add the node's partition to the vector if it isn't there yet.
               OSInstance osi = null;
               // A partition added here is unresolved, so a later pass of the resolve loop runs
               // resolveOSInstance on it.
               if(!pidInVector((int)partitionPID,objectVector))
               {
                  Partition pmo = Partition.findPartitionByOID(partitionPID);
                  osi = createPartition(partitionPID, pmo);
                  objectVector.add(osi);
               }
               else
               {
                  osi = (OSInstance)retrieveObject((int)partitionPID,objectVector);
               }
            }
            else
            {
               ASMLog.verbose.println(logPrefix+" This node is NOT in a Partition.");
            }
         }


         // Chassis membership is checked only for nodes that have no active partition and only
         // while chassis support is running.
         if ( (!partitionMember) && (MPARuntimeStatus.isChassisRunning()) )
         {
            // Not a partition member, now check to see if this is a blade in a chassis 
            ASMLog.verbose.println(logPrefix+" This node is not in a Partition - checking chassis membership");
            
            /* Special case for chassis support -- 
             *
             *    If the node belongs to exactly one chassis then
             *      - create a blade association object (extends node) for this node
             *        and replace the node in the vector with it.
             *      - add the chassis object if it isn't in the vector yet.
             */
            
            LongKeyTable lkt = ChassisManagedObjectFactory.getChassisForSubsystem(nodeMoid);
            if (lkt != null)
            {
               long[] chassisMoids = lkt.GetAllKeys();

               // The node is converted only when exactly one chassis claims it. With zero or
               // several, it stays a plain Node and only an error is logged.
               if (chassisMoids.length!=1)
               {
                  ASMLog.error.println(logPrefix+" Found multiple (or zero) chassis moids for a single node.");
               }               
               else
               {
                  // Create a new BladeNode association object
                  BladeNode blade = new BladeNode(nodeMoid, object.wasTargeted());
                  blade.setChassisMoid(chassisMoids[0]);
                  // Get the slot number from the BCChassisObject
                  BCChassisManagedObject blademo = BCChassisManagedObjectFactory.getBCChassisMO(chassisMoids[0]);
                  // If the chassis object is missing, the blade is still swapped in, only without
                  // a slot number.
                  if (blademo == null)
                  {
                     ASMLog.error.println(logPrefix+"Can't find BCCMO");
                  }
                  else
                  {
                     ChassisSubsystemInfo sysInfo = blademo.getSubsystemInfoByMOID(nodeMoid);
                     blade.setSlot(sysInfo.getLocationID());
                  }
                  
                  //Replace the generic objectVector node with this specific BladeNode type
                  int nodeIndex = objectVector.indexOf(object);
                  objectVector.set(nodeIndex,blade);
                  object = blade;

                  // If not in the vector, add the chassis (be careful to preserve interactive state)                
                  if (!pidInVector((int)chassisMoids[0], objectVector))
                  {
                     // The chassis is added as derived and unresolved. When resolveChassis runs on
                     // it later, it skips this blade because its PID is already present.
                     BladeChassis chassis = new BladeChassis(chassisMoids[0]);
                     chassis.setPrompt( storageMgr.defaultLoginSaved( chassisMoids[0] ) );
                     objectVector.add(chassis);
                  }                  
               }
            }
         }
      }

      
      // Lookout devices are resolved only with SPM running. Otherwise the node is marked resolved
      // at this point.
      if(!MPARuntimeStatus.isSPMRunning())
      {
         ASMLog.info.println(logPrefix+" Unable to resolve lookouts because SPM is not running.");
         object.setResolved(true);
         return;
      }
      ASMLog.info.println(logPrefix+" Resolving lookouts...");


      //Get association for lookout  
      long ppmoMoid = 0;
      // A legacy node is mapped to its physical platform moid. A result of 0 skips the whole
      // device step.
      if (object.getType()==12)
      {
         ppmoMoid = MoidUtil.getPhysicalMoidForNMO(nodeMoid);
      }
      else
      {
         ppmoMoid = nodeMoid;
      }
      if(ppmoMoid != 0)
      {
         long[] deviceList = SPMInterface.getIODevicesForNode(ppmoMoid);
         if(deviceList != null)
         {
            byte ourSide = 0;
            int devicePID = 0;
            int side = 0;

            ASMLog.verbose.println(logPrefix+" Found "+deviceList.length+" IO devices");

            long gatewayAMoid = 0;
            long gatewayBMoid = 0;
            //Find any new gateways and add them to the Node (target)
            for(int i=0;i<deviceList.length;i++)
            {
               gatewayAMoid = 0;
               gatewayBMoid = 0;
               
               devicePID = (int)deviceList[i];

               ourSide = 0;
               // The device ID from SPM is looked up as an enclosure, and a null result skips the
               // device and only logs it.
               RIOEnclosure rioeMO = RIOEnclosure.findRIOEnclosureByOID(deviceList[i]);

               //can happen as code doesn't know if supports RIOE or not
               if (null == rioeMO)         
               {
                  ASMLog.error.println(logPrefix+ " failed to find RIOEnclosure for moid = "+deviceList[i]);
               }
               else
               {
                  // The node's attachment picks the sides: 1 is A, 2 is B, and 3 is both. Any
                  // other value skips the device entirely, with no addDevice call and no gateway
                  // update.
                  side = rioeMO.getAttachmentForNode(ppmoMoid);
                  
                  if(side == 1)
                  {
                     //Adding device on side A
                     ASMLog.verbose.println(logPrefix+" device "+i+": side=A");
                  }
                  else if(side == 2)
                  {
                     //Adding device on side B
                     ASMLog.verbose.println(logPrefix+" device "+i+": side=B");
                  }
                  else if(side == 3)
                  {
                     //Adding device on both sides
                     ASMLog.verbose.println(logPrefix+" device "+i+": side=both");
                  }
                  else
                  {
                     ASMLog.error.println(logPrefix+" device "+i+": side=unknown");
                     continue;
                  }


                  // All objects already in the vector with this device's PID are fetched, so each
                  // side is added at most once even when several nodes share the enclosure.
                  AssociationObject devicesInVector[] = retrieveObjects(devicePID, objectVector);
                  ASMLog.verbose.println(logPrefix+" Already have "+devicesInVector.length+" device(s) in vector.");

                  //Add to ppmo dependency list for that gateway or both
                  if(side==1 || side==3)
                  {
                     int j=0;
                     ExpansionDeviceSide expDevSide = null;
                     ourSide = 0x01;
                     boolean sideFound = false;
                     // The scan always covers the whole array rather than stopping at the first
                     // match. A side created here is derived (false), already resolved and tied to
                     // this node, so resolveExpansionDeviceSide never runs for it.
                     while(j<devicesInVector.length)
                     {
                        expDevSide = (ExpansionDeviceSide)devicesInVector[j];
                        if(expDevSide.getSide()==0x01)
                        {
                           sideFound = true;
                           ASMLog.verbose.println(logPrefix+" Found side A");
                        }
                        j++;
                     }
                     if(!sideFound)
                     {
                        ASMLog.verbose.println(logPrefix+" Adding side A");
                        ExpansionDeviceSide expDev = new ExpansionDeviceSide(deviceList[i], (byte) 0x01, false);
                        expDev.setPrompt( storageMgr.defaultLoginSaved( deviceList[i] ) );
                        expDev.setNodeMoid(ppmoMoid);
                        expDev.setResolved(true);
                        objectVector.add(expDev);
                     }
                     // This node is recorded as the side-A gateway whether the side object was
                     // just added or was already present.
                     gatewayAMoid = ppmoMoid;
                  }
                  if(side==2 || side==3)
                  {
                     int j=0;
                     ExpansionDeviceSide expDevSide = null;
                     ourSide = 0x10;
                     boolean sideFound = false;

                     while(j<devicesInVector.length)
                     {
                        expDevSide = (ExpansionDeviceSide)devicesInVector[j];
                        if(expDevSide.getSide()==0x10)
                        {
                           sideFound = true;
                           ASMLog.verbose.println(logPrefix+" Found side B");
                        }
                        j++;
                     }
                     if(!sideFound)
                     {
                        ASMLog.verbose.println(logPrefix+" Adding side B");
                        ExpansionDeviceSide expDev = new ExpansionDeviceSide(deviceList[i], (byte) 0x10, false);
                        expDev.setPrompt( storageMgr.defaultLoginSaved( deviceList[i] ) );
                        expDev.setNodeMoid(ppmoMoid);
                        expDev.setResolved(true);
                        objectVector.add(expDev);
                     }
                     gatewayBMoid = ppmoMoid;
                  }
               
                  //attached on both sides
                  if(side == 3)
                  {
                     // The side byte combines the two side codes: 0x01 for A, 0x10 for B, and 0x11
                     // when attached on both. For side 3, ourSide goes 0x01, then 0x10, then 0x11
                     // here.
                     ourSide = 0x11;
                  }
   
                  ((AbstractNode)object).addDevice(devicePID, ourSide);

                  //update data store to reflect what we've just discovered
                  ASMLog.verbose.println(logPrefix+" Update data store with lookout gateway(s)");
                  // The gateways are persisted once per device. For side 3, both A and B receive
                  // this node's physical moid.
                  updateGatewayMoid( deviceList[i], gatewayAMoid, gatewayBMoid );
   
               }//else
            } //for
         } //if(deviceList != null)         
      } //if(ppmoMoid != 0)
      object.setResolved(true);
   }   


   /**
    * Resolve an expansion device side (lookout).
    */
   private static void resolveExpansionDeviceSide(ExpansionDeviceSide target, Vector objectVector)
   {
      String logPrefix = "SRV - ACTV -- AOF.resolveExpansionDeviceSide()";

      // Without SPM, a lookout side is marked resolved without looking up its attached node.
      if(!MPARuntimeStatus.isSPMRunning())
      {
         ASMLog.info.println(logPrefix+" Unable to resolve lookouts because SPM is not running.");
         target.setResolved(true);
         return;
      }

      ASMLog.info.println(logPrefix+" entered.");

      long rioePID = target.getPID();
 
      int side = target.getSide();

      if(side==0x01)
      {
         ASMLog.verbose.println(logPrefix+" Resolving side A");
      }
      else if(side==0x10)
      {
         ASMLog.verbose.println(logPrefix+" Resolving side B");
      }
      else
      {
         ASMLog.verbose.println(logPrefix+" Resolving side "+side);
      }
      // The side is marked resolved before its node is looked up, so this lookup and any node
      // creation happen at most once per side object.
      target.setResolved(true);

      // Find the node attached to this side and add it to the vector if needed.
      long nodeMoid = SPMInterface.getAttachedNodeForSide(rioePID, side);
      if (nodeMoid == 0)
      {
         ASMLog.info.println(logPrefix+" No nodes found for lookout.");
      }
      else
      {
         target.setNodeMoid(nodeMoid);
         ASMLog.info.println(logPrefix+" Node "+nodeMoid+" found for lookout.");
         // The attached node's moid is narrowed to int and used as a PID both for the vector check
         // and for createNode.
         if(!pidInVector((int)nodeMoid,objectVector))
         {
            Node n = createNode((int)nodeMoid);
            if (null != n)
            {
               objectVector.add(n);

               ASMLog.info.println(logPrefix+" Node "+nodeMoid+" added to the object vector.");
            }
         }
         else
         {
            ASMLog.info.println(logPrefix+" Node "+nodeMoid+" is already in the object vector.");
         }
      }
   }
   
   
   /**
    * Returns 'true' if an association object with the pid
    * is in the vector; 'false' otherwise.
    */
   private static boolean pidInVector(int pid, Vector objectVector)
   {
      // This is a linear scan that stops at the first object whose PID matches. Because the int
      // argument is widened for the comparison, only PIDs that fit in an int can match.
      AssociationObject obj = null;
      int numObjects = objectVector.size();
      for(int i=0;i<numObjects;i++)
      {
         obj = (AssociationObject)objectVector.get(i);
         if(obj.getPID()==pid)
         {
            return true;
         }
      }
      return false;
   }

   
   /**
    * Retrieve the association object from the vector.
    * Null is returned if the PID is unknown.
    */
   private static AssociationObject retrieveObject(int pid, Vector objectVector)
   {
      // Several objects can share one PID, for example both sides of an enclosure, and this
      // returns only the earliest in vector order. retrieveObjects returns all of them.
      AssociationObject obj = null;
      int numObjects = objectVector.size();
      for(int i=0;i<numObjects;i++)
      {
         obj = (AssociationObject)objectVector.get(i);
         if(obj.getPID()==pid)
         {
            return obj;
         }
      }
      return null;
   } 
      

   /**
    * Retrieve an array of association object from the vector.
    * A list with length zero is returned if there are no objects.
    */
   private static AssociationObject[] retrieveObjects(int pid, Vector objectVector)
   {
      AssociationObject obj = null;
      int numObjects = objectVector.size();
      // Matches keep their vector order, and the result is never null, only empty.
      Vector subset = new Vector(2);
      for(int i=0;i<numObjects;i++)
      {
         obj = (AssociationObject)objectVector.get(i);
         if(obj.getPID()==pid)
         {
            subset.add(obj);
         }
      }
      Object[] results = subset.toArray();
      AssociationObject[] aresults = new AssociationObject[results.length];
      for(int i=0;i<results.length;i++)
      {
         aresults[i] = (AssociationObject)results[i];
      }
      return aresults;
   }


   protected static void updateGatewayMoid(long rioeMoid, long gatewayAMoid, long gatewayBMoid)
   {
      StorageManager storageMgr = StorageManager.getInstance();
      ConnectionDetailRequest[] details = null;
      try
      {
         /* record the gateway moid(s) in the stored RS485 connection details */
         details = storageMgr.getCommRequests(rioeMoid);
      }
      catch (MPAStorageException mse)
      {
         mse.printStackTrace(ASMLog.error);
         return;
      }

      boolean updated = false;
      for (int i=0; i<details.length; i++)
      {

         // Only the first detail with method 5 is changed, cast to LocalRS485DetailRequest, and
         // the loop then breaks. The single gateway is set to A when A is non-zero, otherwise to
         // B; for example, A=0 and B=7 sets both gateway B and the single gateway to 7.
         if (details[i].getMethod()==5)
         {
            LocalRS485DetailRequest req = (LocalRS485DetailRequest) details[i];

            if (gatewayAMoid!=0)
            {
               req.setGatewayMoidA(gatewayAMoid);
               updated = true;
            }
            if (gatewayBMoid!=0)
            {
               req.setGatewayMoidB(gatewayBMoid);
               updated = true;
            }
            if (gatewayAMoid!=0)
            {
               req.setGatewayMoid(gatewayAMoid);
            }
            else if (gatewayBMoid!=0)
            {
               req.setGatewayMoid(gatewayBMoid);
            }
            
            details[i]=req;
            
            // This sets updated whenever a method-5 detail is found, even when both gateway values
            // are 0, so such a call still persists the unchanged details.
            updated = true;
            break;
         }            
      }

      // The whole details array is written back under a new ConnectionRequest for the enclosure
      // moid, with hardware family 4. Nothing is written when no method-5 detail exists.
      if (updated)
      {
         ConnectionRequest conReq = new ConnectionRequest(rioeMoid);
         conReq.setHwFamily((byte) 4);
         conReq.setDetails(details);
         storageMgr.persistComm(conReq);
      }
   }
}
