/*
 * Keeps the server-side factory for complex managed objects, along with static caches that map
 * each complex OID to the OIDs of its nodes, partitions and systems. A lifecycle and state
 * listener keeps those caches and each Complex's own tables in step as objects are created,
 * destroyed or changed. When a node changes with reason 4 and access is not denied, the listener
 * queues a discovery element. Discovery reads the node's current PartitionDescriptor through
 * SPARAccMeth and then either builds a new complex with its partition and nodes or adds the node
 * to a cached complex. A registered server command returns the complex name for a system OID, and
 * static helpers parse the SSM version and resolve complexes, partitions and systems from OIDs or
 * UUID bytes.
 */
package com.ibm.sysmgt.spm.server.complex;

import com.ibm.sysmgt.lib.protocol.dotcommand.partition.CECDescriptor;
import com.ibm.sysmgt.lib.protocol.dotcommand.partition.PartitionDescriptor;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.sysmgt.spm.common.complexro.NFComplexConstants;
import com.ibm.sysmgt.spm.server.accmeth.SPARAccMeth;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsException;
import com.ibm.sysmgt.spm.server.nodeexts.SPMNodeExtsObject;
import com.ibm.sysmgt.spm.server.partition.Partition;
import com.ibm.sysmgt.spm.server.partition.PartitionFactory;
import com.ibm.sysmgt.spm.server.partition.PartitionServiceException;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosureFactory;
import com.ibm.util.UUID;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.ManagedObjectFactoryActivateException;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectFactory;
import com.syrerio.twg.engine.TWGManagedObjectLifeCycleListener;
import com.syrerio.twg.engine.TWGManagedObjectStateListener;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGRelationshipSet;
import com.syrerio.twg.engine.TWGServerCommandHandler;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.TWGInteger;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.log.TWGRas;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Locale;

/**
 * Each constructor run overwrites the static factory field and installs a command handler. Every
 * cache, version field and subscriber reference is static, so the static helpers work without an
 * instance, but GetFactory returns null until one has been built. Listener registration is
 * separate from construction and happens only in initializeSubscriber.
 */
public class ComplexFactory extends TWGManagedObjectFactory
{
    //-----------------------------------------------------------------------
    // class members
    //-----------------------------------------------------------------------
    public final static String NLSCLASS = "com.ibm.sysmgt.spm.server.complex.ComplexNLS";
    /**
     * When true, createDiscoveredComplex skips its ID-string check and its node-found and
     * chassis-count check, so the discovering node is added whatever the descriptor says.
     */
    public static  boolean unit_test                  = false;
    /**
     * Read only by the constructor. When it is true, the factory names ComplexNewObjectPanel as
     * its add-object class. Changing it after a factory exists does not affect that factory.
     */
    public static  boolean console_supported          = false;
    
    // Version of ssm on the server
    private static String ssmVersion = "";  
    /**
     * The major, minor and service parts parsed by setSSMVersion. Each stays -1 until parsed and
     * is reset to -1 when its part is not a number. A part missing from a later version string
     * keeps its earlier value: "4.11.2" followed by "5" leaves minor 11 and service 2.
     */
    private static int    ssmMajor   = -1;
    private static int    ssmMinor   = -1;
    private static int    ssmService = -1;

    private static final int LICENSE_PROD_ID = 1;
    
    /**
     * Key passed together with NLSCLASS to setName in the constructor.
     */
    private static final String MONAME = "complexmof.name";
    /**
     * Held statically so that terminateSubscriber unregisters the same instance that
     * initializeSubscriber registered. It is null when no subscription is active.
     */
    private static ComplexMoListener listener                                  = null;
    /**
     * Set by the constructor and cleared by terminateSubscriber, which calls its terminateHandler
     * to unregister the command name.
     */
    private static ComplexNameForSystemCommandHandler complexNameForSystemCommandHandler      = null;
    /**
     * Name the inner handler uses both to register and to unregister with TWGServerServiceNode.
     */
    private static final String COMPLEX_NAME_FOR_SYSTEM_CMD                      = "com.ibm.sysmgt.spm.server.complex.ComplexNameForSystem";

    /**
     * Twelve paths: six _32 entries followed by six _16 entries of the monitor icon. The
     * constructor uses this set as the factory's own image. A complex gets it when it is created
     * as non-scalable, when discovery finds it not partitionable, or when Activate sees
     * isManageable equal to 36.
     */
    protected static final String[] MONITOR_IMAGE_SET =
    {
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16_monitor.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16_monitor.gif"
    };
    
    /**
     * Same layout as the monitor set, but with the manage icon. A complex gets it for scalable or
     * partitionable creation, and in Activate whenever isManageable is anything other than 36.
     */
    protected static final String[] MANAGE_IMAGE_SET =
    {
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16.gif",
        "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16.gif"
    };


    /**
     * Two entries used only for the factory's filter image set. That set is stored by ObjectID,
     * while every other image set is stored by PersistID.
     */
    private static final String[] FILTER_SET =
    {
       "/com/ibm/sysmgt/spm/common/images/Scalablesystem_16.gif",
       "/com/ibm/sysmgt/spm/common/images/Scalablesystem_32.gif"
    };

     //-----------------------------------------------------------------------
     // caches
     //-----------------------------------------------------------------------

    // cache of all complex object IDS
    private static LongValueSet all_complexes = new LongValueSet();
    
    // cache of all the nodes in each of the complexes
    private static LongKeyTable all_complex_nodes = new LongKeyTable();

    // cache of all the partitions in each of the complexes
    private static LongKeyTable all_complex_partitions = new LongKeyTable();

    // cache of all the systems in each of the complexes
    private static LongKeyTable all_complex_systems = new LongKeyTable();
    
    // the factory instance
    private static ComplexFactory factory = null;
    
    // NPP
    public static final int BIOSPD       =1;
    /**
     * createComplexFromPD goes on only when the descriptor's attributes equal BIOSPD or SPMPD
     * exactly. With SPMPD, a newly built complex takes the SSM_COMPLEX_ID constant as its complex
     * ID, and its partition takes the PD's own partition name.
     */
    public static final int SPMPD        =2;
    /**
     * The attribute values are compared with ==, not tested as bit flags. So MFGPD, or a combined
     * value such as 3 (BIOSPD plus SPMPD), never leads to complex creation.
     */
    public static final int MFGPD        =4;


    /** **************************************************************************************************** */
    /**Inner Class*/
    /**
     * This class listens for managed object life cycle and state changes and keeps
     * the complex caches current.
     */
    private static class ComplexMoListener
        implements TWGManagedObjectLifeCycleListener, TWGManagedObjectStateListener
    {
        /**
         * Standard constructor for ComplexMoListener().
         */
        public ComplexMoListener()
        {}

        /**
         * managedObjectCreated.
         */
        public void managedObjectCreated(TWGManagedObject managedObject)
        {
            // Only creations that getPartitionForSystem resolves to a Partition have any effect
            // here. These are native objects whose UUID equals a partition's UUID, or the UUID of
            // a qualifying primary node. Every other object is only traced. The system is recorded
            // twice, in the static system cache and in the complex's own tables, so both views
            // stay in step.
            if ( TWGRas.isDebugEnabled(68719476736L) ) {
                TWGRas.entry(68719476736L, "ComplexFactory.managedObjectCreated");
            }
            try {
                // The cast assumes every reported object is a TWGObject; a ClassCastException here
                // lands in the generic catch below. The object ID, not the persist ID, is what
                // gets stored in the system cache.
                long oid = ((TWGObject)managedObject).ObjectID();

                // What kind of object is being created?

                // check for system object creation
                Partition partition = ComplexFactory.getPartitionForSystem(managedObject);
                if (partition != null)
                {
                    // add it to a complex if there is one
                    long complexOID = partition.getComplexOID();
                    // A partition whose complex OID no longer resolves is ignored, so the system
                    // is never cached under a complex that has gone.
                    Complex complex = Complex.findComplexByOID(complexOID);
                    if (complex != null)
                    {
                        // add the object to the collection of systems
                        ComplexFactory.addComplexSystem(complexOID, oid);
                        
                        // make sure this system gets included in the
                        // client-server tables for this complex object
                        complex.addSystem(oid, partition);
                    }
                }
            }
            catch (InvalidObjectIDException ioe) 
            {
                // Failures are only traced under the debug check. This listener method never
                // rethrows to its caller.
                if (TWGRas.isDebugEnabled(68719476736L)) {
                    TWGRas.error( 68719476736L, "ComplexFactory.managedObjectCreated() - ioe = " + ioe );
                }
            }
            catch (Exception excp) 
            {
                if (TWGRas.isDebugEnabled(68719476736L)) {
                    TWGRas.error( 68719476736L, "ComplexFactory.managedObjectCreated() - excp = " + excp );
                }
            }
            
            if ( TWGRas.isDebugEnabled(68719476736L) ) {
                TWGRas.exit(68719476736L, "ComplexFactory.managedObjectCreated");
            }
        } 
        
        /**
         * managedObjectDestroyed.
         */
        public void managedObjectDestroyed(TWGManagedObject managedObject)
        {
            if ( TWGRas.isDebugEnabled(68719476736L) ) {
                TWGRas.entry(68719476736L, "ComplexFactory.managedObjectDestroyed()");
            }

            try
            {
                long oid = ((TWGObject)managedObject).ObjectID();
                // The persist ID is read first because TWGActiveConsole is told about a deleted
                // complex by persist ID rather than object ID. The cast requires a
                // TWGPersistentObject; any other object raises an exception that the generic catch
                // only traces. Type branches are tried in order: Complex, then PhysicalPlatform,
                // then Partition, then native object. An object that is both a node and a native
                // object is handled only as a node.
                int pid = ((TWGPersistentObject)managedObject).PersistID();

                // What kind of object is going away?
                if (managedObject instanceof Complex) 
                {
                    // For a complex, the relationship sets and the active console are updated
                    // first. Then each of the three per-complex caches is detached by complex OID.
                    // all_complexes itself is not changed by this listener.
                    TWGRelationshipSet.removeManagedObjectFromAllSets(managedObject);
                    TWGActiveConsole.managedObjectDeleted(pid);

                    Complex complex = Complex.findComplexByOID(oid);
                    
                    // delete all the nodes in the complex
                    LongValueSet nodeSet = (LongValueSet)all_complex_nodes.RemoveObject(oid);
                    if (nodeSet != null)
                    {
                        // The node set was already removed from the cache, so the loop walks a
                        // detached set. Each node's NodeExts complex OID is reset to 0, the same
                        // value the getComplexFor helpers return when nothing is found.
                        long [] nodeOIDs = nodeSet.GetValues();
                        if (TWGRas.isDebugEnabled(68719476736L)) {
                            TWGRas.debug(68719476736L, "ComplexFactory.managedObjectDestroyed() - removed from all_complex_nodes");
                        }
                        for (int i=0; i<nodeOIDs.length; i++)
                        {
                            long      nodeOID = nodeOIDs[i];
                            // A node that no longer resolves gives null and is skipped by the
                            // check below. The cast assumes every cached node OID names a
                            // PhysicalPlatform.
                            PhysicalPlatform   node    = (PhysicalPlatform)TWGObject.FindObject(nodeOID);
                            
                            if (TWGRas.isDebugEnabled(68719476736L)) {
                                TWGRas.debug(68719476736L, "ComplexFactory.managedObjectDestroyed - set complexOID MOID_NOT_SET for " + (node != null ? node.getName() : null));
                            }
                            // Only nodes that still resolve and that NodeExts knows as node
                            // objects are updated. Other OIDs in the set are ignored.
                            if (node != null && SPMNodeExtsObject.isNodeObject(nodeOID))
                            {
                                SPMNodeExtsObject nodeExts = SPMNodeExtsObject.getInstance();
                                nodeExts.setComplexOID(nodeOID, 0);
                            }
                        }
                    }
                    
                    // delete all the partitions in the complex
                    LongValueSet partitions = (LongValueSet)all_complex_partitions.RemoveObject(oid);
                    if (partitions != null)
                    {
                        if (TWGRas.isDebugEnabled(68719476736L)) {
                            TWGRas.debug(68719476736L, "ComplexFactory.managedObjectDestroyed() - removed from all_complex_partitions");
                        }
                        // Partitions are deleted one at a time through PartitionFactory. The set
                        // was detached before the loop, so any cache changes made while a
                        // partition is deleted cannot change this loop's length.
                        for (int i=0; i<partitions.Length(); i++)
                        {
                            PartitionFactory.deletePartition(partitions.GetValue(i));
                        }
                    }

                    // drop the cached systems of the complex
                    LongValueSet systems = (LongValueSet)ComplexFactory.all_complex_systems.RemoveObject(oid);
                }
                else
                {
                    // A destroyed node is matched to its complex through its NodeExts.complex_oid
                    // attribute rather than by scanning the node cache. If the attribute is
                    // missing, nothing changes.
                    if (managedObject instanceof PhysicalPlatform)
                    {
                        // remove the node from its complex, if there is one
                        DataValue value = ((PhysicalPlatform)managedObject).getAttributeValue(
                            "NodeExts.complex_oid",
                            Locale.getDefault());
                        if (value != null)
                        {
                            // find the complex object for this complex oid
                            long complexOID = ((TWGLong)(Object)value).getValue();
                            // The double cast through Object treats the attribute's DataValue as a
                            // TWGLong. A complex OID that no longer resolves leaves both the cache
                            // and the tables untouched.
                            Complex complex = Complex.findComplexByOID(complexOID);
                            if (complex != null)
                            {
                                // remove the object from the collection of nodes
                                ComplexFactory.removeComplexNode(complexOID, oid);
                                
                                // make sure this node gets removed from the
                                // client-server tables for this complex object
                                complex.removeNode(oid);
                            }
                        }
                    }
                    else if (managedObject instanceof Partition)
                    {
                        // remove the partition from its complex, if there is one
                        long complexOID = ((Partition)managedObject).getComplexOID();
                        
                        // Uses the complex OID stored on the partition itself. If that complex is
                        // gone, neither the partition cache nor any complex table is touched.
                        Complex complex = Complex.findComplexByOID(complexOID);
                        if (complex != null)
                        {
                            // remove the object from the collection of partitions
                            ComplexFactory.removeComplexPartition(complexOID, oid);
                            
                            // make sure this partition gets removed from the
                            // client-server tables for this complex object
                            complex.removePartition(oid);
                        }
                    }
                    else if (managedObject instanceof TWGNativeManagedObject)
                    {
                        // The system is resolved by UUID, just as on creation. Removal therefore
                        // reaches the same complex the system was added to, as long as the
                        // partitions and their UUIDs have not changed in between.
                        Partition partition = ComplexFactory.getPartitionForSystem(managedObject);
                        if (partition != null)
                        {
                            // remove it from its complex if there is one
                            long complexOID = partition.getComplexOID();
                            Complex complex = Complex.findComplexByOID(complexOID);
                            if (complex != null)
                            {
                                // remove the object from the collection of systems
                                ComplexFactory.removeComplexSystem(complexOID, oid);
                                
                                // make sure this system gets removed from the
                                // client-server tables for this complex object
                                complex.removeSystem(oid, partition);
                            }
                        }
                    }
                }
            }
            catch (InvalidObjectIDException ioe) 
            {
                // As on creation, every failure is traced and swallowed so the listener returns
                // normally.
                if (TWGRas.isDebugEnabled(68719476736L)) {
                    TWGRas.error( 68719476736L, "ComplexFactory.managedObjectDestroyed() - ioe = " + ioe );
                }
            }
            catch (Exception excp) 
            {
                if (TWGRas.isDebugEnabled(68719476736L)) {
                    TWGRas.error( 68719476736L, "ComplexFactory.managedObjectDestroyed() - excp = " + excp );
                }
            }
            
            if ( TWGRas.isDebugEnabled(68719476736L) ) {
                TWGRas.exit(68719476736L, "ComplexFactory.managedObjectDestroyed()");
            }
        }

        /**
         * managedObjectChanged.
         */
        public void managedObjectChanged(TWGManagedObject managedObject, int reason) 
        {
            if ( TWGRas.isDebugEnabled(68719476736L) ) {
                TWGRas.entry(68719476736L, "ComplexFactory.managedObjectChanged() - reason = " + reason );
            }

            // Only PhysicalPlatform changes are acted on. Other objects, and other reason codes
            // for nodes, are only traced.
            if (managedObject instanceof PhysicalPlatform) 
            {
                PhysicalPlatform platform = (PhysicalPlatform)managedObject;
                
                // queue a complex discovery when access to the node was granted
                if ((reason == 4) && !platform.isAccessDenied())
                {
                    // Discovery does not run inside the listener call. An element carrying the
                    // node is enqueued on RIOEnclosureFactory's discovery queue, and
                    // discoverComplex runs when that queue calls process on it.
                    ComplexDiscoveryQueueElement complexDiscoveryQElement = new ComplexDiscoveryQueueElement();
                    complexDiscoveryQElement.node = platform;
                    RIOEnclosureFactory.getDiscoveryQueue().enqueue(complexDiscoveryQElement);
                }
            }
            
            if ( TWGRas.isDebugEnabled(68719476736L) ) {
                TWGRas.exit(68719476736L, "ComplexFactory.managedObjectChanged()");
            }
        }

        /**
         * managedObjectStateChange.
         */
        public void managedObjectStateChange( TWGManagedObject managedObject
                                            , int oldstate
                                            , int newstate 
                                            )
        {
            //    Not handled in this class
        } 
    }

    /** **************************************************************************************************** */
    /**Inner Class*/
    /**
     * This class implements a TWG Server Command Handler that returns a complex's name for a given
     * system oid.
     */
    private class ComplexNameForSystemCommandHandler
        implements TWGServerCommandHandler
    {
        /**
         * Standard constructor for ComplexNameForSystemCommandHandler().
         */
        public ComplexNameForSystemCommandHandler()
        {
            // Registration is a side effect of construction, so creating this handler in the
            // factory constructor is what installs the command. Because this is a non-static inner
            // class, it can only be created together with a ComplexFactory instance.
            TWGServerServiceNode.RegisterServerCommandHandler( COMPLEX_NAME_FOR_SYSTEM_CMD, this );
        }

        /**
         * ServerCommandReceived.
         */
        public void ServerCommandReceived( String cmdName, Command cmd )
        {
            if (TWGRas.isDebugEnabled(68719476736L)) {
                TWGRas.entry( 68719476736L, "ComplexNameForSystemCommandHandler.ServerCommandReceived()" );
            }
            
            // All of the lookup work, and every return code, comes from the static
            // getComplexNameForSystem. This method only adds the entry and exit traces.
            ComplexFactory.getComplexNameForSystem(cmd);
            
            if (TWGRas.isDebugEnabled(68719476736L)) {
                TWGRas.exit( 68719476736L, "ComplexService.GetComplexNameForSystem()" );
            }

        }

        /**
         * terminateHandler.
         */
        public void terminateHandler()
        {
            // Unregisters by command name only; the handler instance is not passed.
            // terminateSubscriber calls this before it drops its reference.
            TWGServerServiceNode.UnregisterServerCommandHandler( COMPLEX_NAME_FOR_SYSTEM_CMD );
        }
    }

    /** **************************************************************************************************** */
    /**
     * This method is invoked by the server command handler.  It takes a system oid as input parameter
     * and adds the name of the system's complex (or null if the system isn't a partition) as output
     * parameter of the Command that was passed into this method.  Note that in the case of an error,
     * the cmd's return code will be set with a non-zero rcode and nothing will be returned in the
     * cmd's output parameters.
     *
     * @param  cmd contains the command which represents the input parameters and output parameters
     *         to be processed within this method.
     */
    public static void getComplexNameForSystem(Command cmd)
    {
        // There are four outcomes. An unknown OID gives return code 1000 and no output. A system
        // with no partition gives a null output object and code 0. A partition whose complex is
        // missing gives 1000 with no output. Otherwise the output is the complex name with code 0.
        // If one of the three caught exceptions occurs, it is traced and no return code is set.
        String complexName = null;
        
        try
        {
            // get the system oid
            long systemOID = ((Long)cmd.GetObjectFromInputParm(1)).longValue();
    
            // Input parameter 1 must be a java.lang.Long holding the system OID. A value of any
            // other type throws ClassCastException, which none of the catch clauses here handles.
            TWGManagedObject systemMO = (TWGManagedObject)TWGObject.FindObject(systemOID);
            if (systemMO == null) 
            {
                if (TWGRas.isDebugEnabled(68719476736L)) {
                    TWGRas.error( 68719476736L, "ComplexFactory.getComplexNameForSystem() - bad oid" );
                }
                cmd.SetReturnCode(1000L);
                return;
            }
            
            // look for the partition of this system
            Partition partition = ComplexFactory.getPartitionForSystem(systemMO);
            
            // getPartitionForSystem tries an exact partition-UUID match first, then a primary-node
            // UUID match. So both a partition's own system object and its primary node's system
            // object resolve to a name.
            if (partition == null) 
            {
                // this system doesn't belong to a complex
                if (TWGRas.isDebugEnabled(68719476736L)) {
                    TWGRas.debug( 68719476736L, "ComplexFactory.getComplexNameForSystem() - System isn't a Partition" );
                }
                // complexName is still null at this point, so the output parameter is a null
                // object. This keeps the not-in-a-complex case apart from the error cases, which
                // add no output at all.
                cmd.AddObjectAsOutputParm(complexName);
                cmd.SetReturnCode(0);
            }
            else
            {
                // this system belongs to a partition
                if (TWGRas.isDebugEnabled(68719476736L)) {
                    TWGRas.debug( 68719476736L, "ComplexFactory.getComplexNameForSystem() - Partition for System is " + ((TWGManagedObject)partition).getName() );
                }
                
                long complexOID = partition.getComplexOID();
                Complex complex = Complex.findComplexByOID(complexOID);
                
                if (complex == null) 
                {
                    // something's wrong - complex wasn't found
                    if (TWGRas.isDebugEnabled(68719476736L)) {
                        TWGRas.error( 68719476736L, "ComplexFactory.getComplexNameForSystem() - something's wrong complex wasn't found!" );
                    }
                    // The partition names a complex OID that findComplexByOID cannot resolve. This
                    // is reported with the same code as an unknown system OID.
                    cmd.SetReturnCode(1000L);
                }
                else
                {
                    if (TWGRas.isDebugEnabled(68719476736L)) {
                        TWGRas.error( 68719476736L, "ComplexFactory.getComplexNameForSystem() - complex name is " + ((TWGManagedObject)complex).getName() );
                    }
                    complexName = ((TWGManagedObject)complex).getName();
                    cmd.AddObjectAsOutputParm(complexName);
                    cmd.SetReturnCode(0);
                }
            }
        }
        catch (NotSerializableException nse)
        {
           // These checked exceptions come from the Command parameter calls. None of the handlers
           // sets a return code; they only trace.
           if (TWGRas.isDebugEnabled(68719476736L)) {
               TWGRas.error( 68719476736L, "ComplexFactory.getComplexNameForSystem() - " + nse );
           }
        }
        catch (ObjectStreamException ose)
        {
           if (TWGRas.isDebugEnabled(68719476736L)) {
               TWGRas.error( 68719476736L, "ComplexFactory.getComplexNameForSystem() - " + ose );
           }
        }
        catch (ClassNotFoundException cnfe)
        {
           if (TWGRas.isDebugEnabled(68719476736L)) {
               TWGRas.error( 68719476736L, "ComplexFactory.getComplexNameForSystem() - " + cnfe );
           }
        }
    }
    
    
    /** **************************************************************************************************** */
    /**
     * This is a Constructor
     */
    public ComplexFactory() throws ClassNotFoundException
    {
        // Passes the fully qualified Complex class name to the other constructor, which does all
        // the setup. The trace after that call runs only once the other constructor has finished.
        this( "com.ibm.sysmgt.spm.server.complex.Complex" );
        TWGRas.entryExit(68719476736L, "ComplexFactory constructor");
    }
    
    
    /** **************************************************************************************************** */
    /**
     * This is a Constructor
     */
    public ComplexFactory( String managedObjectClassName ) 
        throws ClassNotFoundException
    {
        super( managedObjectClassName );
        
        TWGRas.entry(68719476736L, "ComplexFactory constructor");

        // Stored before anything else, so GetFactory returns this instance even when the image-set
        // steps below only trace an error. Building a second factory replaces the reference.
        factory = this;
        
        setName( MONAME, NLSCLASS );
        setPingType( 0 );
        
        // install handlers of server command
        complexNameForSystemCommandHandler = new ComplexNameForSystemCommandHandler();
        
        // The add-object panel class is named only when console_supported was set before
        // construction.
        if (console_supported)
        {
            setAddObjectClassname("com.ibm.sysmgt.spm.common.panels.ComplexNewObjectPanel");
        }
        
        try
        {
            // Both image sets are looked up by their path arrays. The main image uses the persist
            // ID, and the filter image uses the object ID. A lookup or save failure is traced, and
            // construction goes on without that image rather than failing.
            TWGImageSet Temp = TWGImageSet.FindImageSet( ComplexFactory.MONITOR_IMAGE_SET );
            TWGImageSet Temp2 = TWGImageSet.FindImageSet(FILTER_SET);
            setImageSet(Temp.PersistID());
            setFilterImageSet(Temp2.ObjectID());
        }
        catch (InvalidObjectIDException e)
        {
            if (TWGRas.isDebugEnabled(68719476736L)) {
                TWGRas.error(68719476736L, "ComplexFactory constructor - InvalidObjectIDException");
            }
        }
        catch (TWGPersistentObjectSaveException e)
        {
            if (TWGRas.isDebugEnabled(68719476736L)) {
                TWGRas.error(68719476736L, "ComplexFactory constructor - TWGPersistentObjectSaveException");
            }
        }


        if ( TWGRas.isDebugEnabled(68719476736L) ) {
            TWGRas.exit(68719476736L, "ComplexFactory constructor");
        }
    }

    /** **************************************************************************************************** */
    /**Destroy*/
    /**
     * This method is used to indicate that this ManagedObjectFactory is no longer needed.
     */
    public void Delete()
    {
        // Only defers to the superclass. The static caches, the listener and the command handler
        // are left as they are; terminateSubscriber is what clears the last two.
        super.Delete();
    }
    
    /** **************************************************************************************************** */
    /**GetFactory*/
    /**
     * This method returns the factory instance.
     */
    public static ComplexFactory GetFactory()
    {
        // Null until a ComplexFactory has been constructed. After several constructions it returns
        // the most recent one.
        return factory;
    }

    /** **************************************************************************************************** */
    /**instanceOf*/
    /**
     * If managedObject is a Complex, return yes, otherwise no.
     */
    public byte instanceOf(TWGMofInstanceOf mofInstanceOf, TWGManagedObject managedObject)
    {
        // Returns 2 for any Complex instance and 3 for every other object. mofInstanceOf is not
        // consulted.
        byte yesOrNo = 3;

        if (managedObject instanceof Complex)
        {
            yesOrNo = 2;
        }

        return yesOrNo;
    }

    /** **************************************************************************************************** */
    /**Activate*/
    /**
     * This method is used to indicate that this ManagedObjectFactory
     * is ready to be used and has its complete initial set of objects.
     */
    public void Activate()
        throws ManagedObjectFactoryActivateException
    {
        // After the superclass activates, the image of every complex in all_complexes is
        // refreshed. An isManageable result of 36 selects the monitor set, and any other value
        // selects the manage set.
        super.Activate();

        if ( TWGRas.isDebugEnabled(68719476736L) ) 
        {
            TWGRas.entryExit(68719476736L, "ComplexFactory.Activate");
        }

        // Setup manage/monitor images
        for (int i = 0;i < all_complexes.Length();i++)
        {
            // OIDs that no longer resolve are skipped. The cast assumes every OID in all_complexes
            // names a Complex.
            Complex complex = (Complex)TWGObject.FindObject(all_complexes.GetValue(i));

            if (complex != null)
            {
                try
                {
                    long isManageable = complex.isManageable();

                    if (isManageable == 36L)
                    {
                        TWGImageSet Temp = TWGImageSet.FindImageSet( ComplexFactory.MONITOR_IMAGE_SET );
                        complex.setImageSet(Temp.PersistID());
                    }
                    else
                    {
                        TWGImageSet Temp = TWGImageSet.FindImageSet( ComplexFactory.MANAGE_IMAGE_SET );
                        complex.setImageSet(Temp.PersistID());
                    }
                }
                catch (ComplexServiceException cse)
                {
                    // A failure for one complex is traced under isTraceSPM, and the loop moves on
                    // to the next complex, so one bad complex does not stop the rest from getting
                    // images.
                    if (TWGRas.isTraceSPM)
                    {
                        TWGRas.error(68719476736L, "ComplexFactory.Activate - " + cse);
                    }
                }
                catch (InvalidObjectIDException ioe)
                {
                    if (TWGRas.isTraceSPM)
                    {
                        TWGRas.error(68719476736L, "ComplexFactory.Activate - " + ioe);
                    }
                }
                catch (TWGPersistentObjectSaveException pose)
                {
                    if (TWGRas.isTraceSPM)
                    {
                        TWGRas.error(68719476736L, "ComplexFactory.Activate - " + pose);
                    }
                }
            }
        }
    }

    /** **************************************************************************************************** */
    /**Deactivate*/
    /**
     * This method is used to indicate that this ManagedObjectFactory
     * is no longer needed.
     */
    public void Deactivate()
    {
    }
    
    /** **************************************************************************************************** */
    /**StartDiscoveryPass*/
    /**
     * Discovery passes are not used by this factory.
     */
    public void StartDiscoveryPass()
    {
    }

    /** **************************************************************************************************** */
    /**
     * This method registers the managed object listener.
     */
    public static void initializeSubscriber()
    {
        if (TWGRas.isDebugEnabled(68719476736L)) {
            TWGRas.entry(68719476736L, "ComplexFactory:initializeSubscriber()" );
        }
         
        // register service factory listener with TWG
        listener = new ComplexMoListener();
        
        // The same ComplexMoListener instance is registered for both lifecycle and state events. A
        // second call replaces the static reference, and terminateSubscriber can then unregister
        // only the newer instance.
        TWGManagedObject.RegisterLifeCycleListener(listener);
        TWGManagedObject.RegisterStateListener(listener);

        if (TWGRas.isDebugEnabled(68719476736L)) {
            TWGRas.exit( 68719476736L, "ComplexFactory:initializeSubscriber()" );
        }
    }

    /** **************************************************************************************************** */
    /**
     * This method unregisters the listener and the server command handler.
     */
    public static void terminateSubscriber()
    {
        // Each part is null-guarded, so the method can run when nothing was registered. Both
        // references are cleared afterwards, so a repeated call does nothing.
        if(listener != null)
        {
           TWGManagedObject.UnregisterLifeCycleListener(listener);
           TWGManagedObject.UnregisterStateListener(listener);
        }
        listener = null;

        if(complexNameForSystemCommandHandler != null)
        {
           complexNameForSystemCommandHandler.terminateHandler();
        }
        complexNameForSystemCommandHandler = null;
    }


    /** **************************************************************************************************** */
    /**
     * Return true if a version of ssm has been set for the server
     */
    public static boolean isSSM_installed()
    {
        // Installed means only that a non-empty version string has been stored; the parsed numbers
        // are not checked. For example, "abc" counts as installed even though its major part is
        // -1.
        boolean isSSM_installed = true;

        if ("".equals(ssmVersion))
        {
            isSSM_installed = false;
        }

        if (TWGRas.isTraceSPM)
        {
            TWGRas.entryExit(68719476736L, "ComplexFactory.isSSM_installed - " + ssmMajor + "." + ssmMinor + " : " + isSSM_installed);
        }

        return isSSM_installed;
    }

    /** **************************************************************************************************** */
    /**
     * Return true if the release level of SSM installed is version 4 release 11,
     * return false in all other cases.
     */
    public static boolean isSSM_v1()
    {
        // Compare major/minor versions
        boolean isSSM_v1 = false;

        // True only for major 4 with minor 11; the service part is ignored. "4.11" and "4.11.7"
        // both match, while "4.1" and the unset -1.-1 do not.
        if (4 == ssmMajor)
        {
            if (11 == ssmMinor)
            {
                isSSM_v1 = true;
            }
        }

        if (TWGRas.isTraceSPM)
        {
            TWGRas.entryExit(68719476736L, "ComplexFactory.isSSM_v1 - " + ssmMajor + "." + ssmMinor + " : " + isSSM_v1);
        }

        return isSSM_v1;
    }

    /** **************************************************************************************************** */
    /**
     * @return the back end's version string
     */
    public static String getSSMVersion()
    {
        return ssmVersion;
    }
    
    /** **************************************************************************************************** */
    /**
     * @return major version
     */
    public static int getSSMMajorVersion()
    {
        return ssmMajor;
    }

    /** **************************************************************************************************** */
    /**
     * @return minor version
     */
    public static int getSSMMinorVersion()
    {
        return ssmMinor;
    }

    /** **************************************************************************************************** */
    /**
     * @return service version
     */
    public static int getSSMServiceVersion()
    {
        // The service part is set only from a string with at least two dots, so "4.11.3" gives 3.
        // It stays -1 until such a string is parsed, and a later "4.11" keeps the earlier value.
        return ssmService;
    }

    /** **************************************************************************************************** */
    /**
     * Set ssm's version.<br>
     * 
     * @param theSsmVersion (String) represents the version of ssm
     */
    public static void setSSMVersion(String theSsmVersion)
    {
        if ( TWGRas.isTraceSPM )
        {
            TWGRas.entry(68719476736L, "ComplexFactory.setSSMVersion - theSsmVersion = " + theSsmVersion);
        }
        
        // Bail if the version string doesn't have something
        if ("".equals(theSsmVersion))
        {
            return;
        }

        // The raw string is stored before any parsing. So isSSM_installed reports true even when
        // none of the parts parse, and getSSMVersion returns exactly what was passed in.
        ssmVersion = theSsmVersion;
        
        // Find the index of the first '.'
        int majorIdx = theSsmVersion.indexOf( "." );
        // With no dot, the whole string is the major version. "5" gives major 5 and leaves minor
        // and service at whatever they held before.
        if ( majorIdx == -1 )
        {
            // Wow, if we don't have any dots, make the version major
            Integer intMajor = null;
            try
            {
                // new Integer(String) accepts only a signed decimal int. Text such as "5a" or " 5"
                // throws NumberFormatException, which is traced, and the part is set to -1.
                intMajor = new Integer( theSsmVersion );
                ssmMajor = intMajor.intValue();
            }
            catch (NumberFormatException nfExcp)
            {
                ssmMajor = -1;
                TWGRas.error(68719476736L, "ComplexFactory.setSSMVersion - failed NumberFormatException");  
            }
        }
        else
        {
            // Found major dot, parse the string
            String ssmMajorString = theSsmVersion.substring(0, majorIdx);
            
            try
            {
                Integer intMajor   = new Integer( ssmMajorString );
                ssmMajor = intMajor.intValue();
            }
            catch (NumberFormatException nfExcp)
            {
                ssmMajor = -1;
                TWGRas.error(68719476736L, "ComplexFactory.setSSMVersion - failed NumberFormatException");  
            }
            
            // Looks for a second dot after the first. If there is none, everything after the first
            // dot is the minor part: "4.11" gives major 4 and minor 11, and service is unchanged.
            int minorIdx = theSsmVersion.indexOf( ".", majorIdx + 1 );
            if ( minorIdx == -1 )
            {
                // We got something after the major dot, might be the minor version
                String ssmMinorString = theSsmVersion.substring(majorIdx + 1);
                
                try
                {
                    Integer intMinor = new Integer( ssmMinorString );
                    ssmMinor = intMinor.intValue();
                }
                catch (NumberFormatException nfExcp)
                {
                    ssmMinor = -1;
                    TWGRas.error(68719476736L, "ComplexFactory.setSSMVersion - failed NumberFormatException");  
                }
            }
            else
            {
                // Set to ssm's minor version
                String ssmMinorString = theSsmVersion.substring(majorIdx + 1, minorIdx);
                
                // Set to ssm's service version
                String ssmServiceString = theSsmVersion.substring(minorIdx + 1);
                
                try
                {
                    Integer intMinor = new Integer( ssmMinorString );
                    ssmMinor = intMinor.intValue();
                }
                catch (NumberFormatException nfExcp)
                {
                    ssmMinor = -1;
                    TWGRas.error(68719476736L, "ComplexFactory.setSSMVersion - failed NumberFormatException");  
                }
                
                try
                {
                    Integer intService = new Integer( ssmServiceString );
                    ssmService = intService.intValue();
                }
                catch (NumberFormatException nfExcp)
                {
                    ssmService = -1;
                    TWGRas.error(68719476736L, "ComplexFactory.setSSMVersion - failed NumberFormatException");  
                }
            }
        }
        
        if (TWGRas.isTraceSPM)
        {
            TWGRas.debug(68719476736L, "ComplexFactory.setSSMVersion - ssmVersion = " + ssmVersion);
            TWGRas.debug(68719476736L, "ComplexFactory.setSSMVersion - ssmMajor   = " + ssmMajor);
            TWGRas.debug(68719476736L, "ComplexFactory.setSSMVersion - ssmMinor   = " + ssmMinor);
            TWGRas.debug(68719476736L, "ComplexFactory.setSSMVersion - ssmService = " + ssmService);
        }
        
        if ( TWGRas.isTraceSPM )
        {
            TWGRas.exit(68719476736L, "ComplexFactory.setSSMVersion");
        }
    }


    /** **************************************************************************************************** */
    /**Create a Complex*/
    /**
     * This method is used to add a complex contain the supplied information.
     *
     * @param complexName     The complex name.
     *
     * @return A unique Complex OID.
     *
     * @exception com.ibm.sysmgt.spm.server.complex.ComplexServiceException
     *                    Thrown if there was a problem while adding the complex.
     */
    public static long createComplex( String complexName
                                    )
        throws ComplexServiceException
             , Exception
    {
        // Delegates with scalableComplex false, so a complex made through this overload gets the
        // monitor image set and the default complex ID.
        if ( TWGRas.isDebugEnabled(68719476736L) )
        {
            TWGRas.entry(68719476736L, "ComplexFactory.createComplex() complexName = " + complexName );
        }
        return createComplex(complexName, false);
    }

    /** **************************************************************************************************** */
    /**Create a Complex*/
    /**
     * This method is used to add a complex contain the supplied information.
     *
     * @param complexName         The complex name.
     * @param scalableComplex     Whether the complex gets the manage image instead of the monitor image.
     *
     * @return A unique Complex OID.
     *
     * @exception com.ibm.sysmgt.spm.server.complex.ComplexServiceException
     *                    Thrown if there was a problem while adding the complex.
     */
    public static long createComplex( String complexName 
                                    , boolean scalableComplex 
                                    )
        throws ComplexServiceException
             , Exception
    {
        // A fresh 16-byte array is filled from DEFAULT_COMPLEX_ID, so the shared constant array
        // itself is not passed on. Only the first 16 bytes of the constant are copied.
        byte[] complexID = new byte[16];
        for(int j=0; j<16; j++)
        {
           complexID[j] = com.ibm.sysmgt.spm.common.complexro.NFComplexConstants.DEFAULT_COMPLEX_ID[j];
        }
        
        return createComplex(complexName, scalableComplex, complexID);
    }
    
    /** **************************************************************************************************** */
    /**Create a Complex*/
    /**
     * This method is used to add a complex contain the supplied information.
     *
     * @param complexName         The complex name.
     * @param scalableComplex     Whether the complex gets the manage image instead of the monitor image.
     * @param complexID           The complex ID.
     *
     * @return A unique Complex OID.
     *
     * @exception com.ibm.sysmgt.spm.server.complex.ComplexServiceException
     *                    Thrown if there was a problem while adding the complex.
     */
    public static long createComplex( String complexName 
                                    , boolean scalableComplex 
                                    , byte[] complexID
                                    )
        throws ComplexServiceException
             , Exception
    {
        if ( TWGRas.isDebugEnabled(68719476736L) )
        {
            TWGRas.entry(68719476736L, "ComplexFactory.createComplex() complexName = " + complexName );
        }

        try
        {
            // An empty name is rejected with code 7 before any object is built. A null name throws
            // NullPointerException here instead, and that reaches the caller because only save
            // failures are caught below.
            if (complexName.length() == 0)
            {
                throw new ComplexServiceException( "missing argument(s)", 7L );
            }
    
            // create new complex object
            UUID complexUUID = new UUID(true);
            // The complex gets a UUID built with the true flag as its identity, three empty sets
            // for nodes, partitions and systems, the given 16-byte complex ID, and a chassis count
            // of 0. Discovered complexes, by contrast, get the PD's chassis count.
            Complex managedObject = new Complex( complexName
                                              , complexUUID
                                              , new LongValueSet()
                                              , new LongValueSet()
                                              , new LongValueSet()
                                              , new UUID(complexID)
                                              , 0
                                              );

            // Setup correct image.
            if (scalableComplex)
            {
                TWGImageSet Temp = TWGImageSet.FindImageSet( ComplexFactory.MANAGE_IMAGE_SET );
                managedObject.setImageSet(Temp.PersistID());
            }
            else
            {
                TWGImageSet Temp = TWGImageSet.FindImageSet( ComplexFactory.MONITOR_IMAGE_SET );
                managedObject.setImageSet(Temp.PersistID());
            }
            // The image set is chosen before the save, and the object ID is returned only after
            // the save succeeds. The caller therefore never gets the OID of an unsaved complex.
            managedObject.save();
    
            if ( TWGRas.isDebugEnabled(68719476736L) ) {
                TWGRas.exit( 68719476736L, "ComplexFactory.createComplex()" );
            }
            return managedObject.ObjectID();
        }
        catch (TWGPersistentObjectSaveException e)
        {
            // Save failures are traced and rethrown unchanged. The ComplexServiceException for an
            // empty name is thrown outside this catch's type, so it propagates without being
            // traced here.
            if ( TWGRas.isDebugEnabled(68719476736L) )
            {
                TWGRas.error( 68719476736L, "ComplexFactory.createComplex()", e);
            }
            throw e;
        }
    }


    /** **************************************************************************************************** */
    /**Destroy a Complex*/
    /**
     * This method is used to delete an existing Complex.
     *
     * @param complexOID   The object id of the complex.
     *
     */
    public static void deleteComplex( long complexOID 
                                    )
    {
        // check for valid oid
        Complex complex = Complex.findComplexByOID(complexOID);
        // An unknown OID is ignored without a trace. A Destroy failure is traced but not rethrown,
        // so callers cannot tell a failed delete from a successful one. No caches are cleared
        // here; the listener's managedObjectDestroyed clears the per-complex caches when a Complex
        // destruction is reported to it.
        if (complex != null)
        {
            try
            {
                complex.Destroy();
            }
            catch (TWGObjectDestroyException ode)
            {
                if (TWGRas.isDebugEnabled(68719476736L))
                {
                    TWGRas.error( 68719476736L, "ComplexFactory.deleteComplex()" + ode );
                }
            }
        }
    }


    /***************************************************************************************************** */
    /**
     * This method adds a complex object id to the list of all complexes
     */
    static void addComplex(long oid)
    {
        // all_complexes is the list that Activate, createDiscoveredComplex and getAllComplexes
        // walk. A complex must be added here to get its image in Activate and to be found again by
        // discovery.
        all_complexes.InsertValue(oid);
    }


    /***************************************************************************************************** */
    /**
     * This method removes a complex's object id from the list of all complexes
     */
    static void removeComplex(long oid)
    {
        // Only all_complexes changes here. The per-complex node, partition and system caches are
        // left to the listener and the remove helpers.
        all_complexes.RemoveValue(oid);
    }
    

    /***************************************************************************************************** */
    /**
     * This method adds a node object id to a complex's list of nodes
     */
    static void addComplexNode(long complexOID, long nodeOID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.addComplexNode(" + complexOID + "," + nodeOID + ")" );
        }
        
        // nodes
        LongValueSet nodeValueSet = (LongValueSet)all_complex_nodes.FindObject(complexOID);
        // Sets are created lazily on a complex's first node, so a complex with no nodes has no key
        // in all_complex_nodes.
        if (nodeValueSet == null)
        {
            nodeValueSet = new LongValueSet();
            all_complex_nodes.InsertObject(complexOID, nodeValueSet);
        }
        nodeValueSet.InsertValue(nodeOID);

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.addComplexMemberMOID(" + complexOID + "," + nodeOID + ")" );
        }

    }
    

    /***************************************************************************************************** */
    /**
     * This method removes a node object id from a complex's list of nodes
     */
    static void removeComplexNode(long complexOID, long nodeOID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.removeComplexNode(" + complexOID + "," + nodeOID + ")" );
        }
        
        // remove node
        LongValueSet nodeValueSet = (LongValueSet)all_complex_nodes.FindObject(complexOID);
        // Removing from an unknown complex, or removing a node that is not in the set, changes
        // nothing.
        if (nodeValueSet != null)
        {
            nodeValueSet.RemoveValue(nodeOID);
            
            // remove the hashtable entry
            if (nodeValueSet.Length() == 0)
            {
                // The emptied set is dropped, so every remaining key maps to a non-empty set, and
                // getComplexNodeSet returns null for this complex rather than an empty array.
                all_complex_nodes.RemoveObject(complexOID);
            }
        }

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.removeComplexNode(" + complexOID + "," + nodeOID + ")" );
        }

    }


    /***************************************************************************************************** */
    /**
     * This method adds a partition object id to a complex's list of partitions
     */
    static void addComplexPartition(long complexOID, long partitionOID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.addComplexPartition(" + complexOID + "," + partitionOID + ")" );
        }
        
        // partitions
        LongValueSet partitionValueSet = (LongValueSet)all_complex_partitions.FindObject(complexOID);
        // Same lazy creation as for nodes: the set is created and stored under the complex OID
        // before the first insert.
        if (partitionValueSet == null)
        {
            partitionValueSet = new LongValueSet();
            all_complex_partitions.InsertObject(complexOID, partitionValueSet);
        }
        partitionValueSet.InsertValue(partitionOID);

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.addComplexPartition(" + complexOID + "," + partitionOID + ")" );
        }

    }
    

    /***************************************************************************************************** */
    /**
     * This method removes a partition object id from a complex's list of partitions
     */
    static void removeComplexPartition(long complexOID, long partitionOID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.removeComplexPartition(" + complexOID + "," + partitionOID + ")" );
        }
        
        // remove partition
        LongValueSet partitionValueSet = (LongValueSet)all_complex_partitions.FindObject(complexOID);
        if (partitionValueSet != null)
        {
            partitionValueSet.RemoveValue(partitionOID);
            
            // remove the hashtable entry
            if (partitionValueSet.Length() == 0)
            {
                // As with nodes, an emptied set is dropped, so getComplexPartitionSet returns null
                // for this complex.
                all_complex_partitions.RemoveObject(complexOID);
            }
        }

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.removeComplexPartition(" + complexOID + "," + partitionOID + ")" );
        }

    }


    /***************************************************************************************************** */
    /**
     * This method adds a system object id to a complex's list of systems
     */
    static void addComplexSystem(long complexOID, long systemOID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.addComplexSystem(" + complexOID + "," + systemOID + ")" );
        }
        
        // systems
        LongValueSet systemValueSet = (LongValueSet)all_complex_systems.FindObject(complexOID);
        // Same lazy creation again. This cache is filled from the listener's create handler and is
        // read by getSystemForPartition.
        if (systemValueSet == null)
        {
            systemValueSet = new LongValueSet();
            all_complex_systems.InsertObject(complexOID, systemValueSet);
        }
        systemValueSet.InsertValue(systemOID);

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.addComplexSystem(" + complexOID + "," + systemOID + ")" );
        }

    }
    

    /***************************************************************************************************** */
    /**
     * This method removes a system object id from a complex's list of systems
     */
    static void removeComplexSystem(long complexOID, long systemOID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.removeComplexSystem(" + complexOID + "," + systemOID + ")" );
        }
        
        // remove system
        LongValueSet systemValueSet = (LongValueSet)all_complex_systems.FindObject(complexOID);
        if (systemValueSet != null)
        {
            systemValueSet.RemoveValue(systemOID);
            
            // remove the hashtable entry
            if (systemValueSet.Length() == 0)
            {
                // As with nodes and partitions, an emptied set is dropped, so getComplexSystemSet
                // returns null for this complex.
                all_complex_systems.RemoveObject(complexOID);
            }
        }
        
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.removeComplexSystem(" + complexOID + "," + systemOID + ")" );
        }

    }


    /***************************************************************************************************** */
    /**
     * This method gets the complex that a node is a part of (returns 0 if not found)
     */
    public static long getComplexForNode(long nodeOID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.getComplexForNode(" + nodeOID + ")" );
        }
        
        long complexOID = 0;

        // A linear scan over every complex key; the first set that holds the node wins, and 0
        // means none. With keys 10 and 20 and node 5 only in 20's set, the result is 20. A node 7
        // in neither set gives 0.
        long [] complexes = all_complex_nodes.GetAllKeys();
        for (int i=0; i<complexes.length; i++)
        {
            LongValueSet nodesOfComplex = (LongValueSet)all_complex_nodes.FindObject(complexes[i]);
            // Find returns -1 when the node is absent; any other index counts as a match.
            if (nodesOfComplex.Find(nodeOID) != -1)
            {
                complexOID = complexes[i];
                break;
            }
        }

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.getComplexForNode()" );
        }

        return complexOID;
    }


    /***************************************************************************************************** */
    /**
     * This method gets the complex that a partition is a part of (returns 0 if not found)
     */
    public static long getComplexForPartitionByUUID(byte[] partitionUUIDBytes)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.getComplexForPartitionByUUID(" + partitionUUIDBytes + ")" );
        }
        
        long complexOID = 0;

        // get partition
        Partition partition = Partition.findPartitionByUUID(partitionUUIDBytes);

        // Delegates the UUID lookup to Partition.findPartitionByUUID and returns that partition's
        // stored complex OID. An unknown UUID gives 0.
        if (partition != null)
        {
            complexOID = partition.getComplexOID();
        }

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.getComplexForPartitionByUUID()" );
        }
        
        return complexOID;
    }


    /***************************************************************************************************** */
    /**
     * This method returns the complex id of a partition with a primary node
     * matching the primary node UUID passed in.
     */
    public static long getComplexForPrimaryNodeUUID(byte[] primaryNodeUUID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry(68719476736L, "ComplexFactory.getComplexForPrimaryNodeUUID(" + primaryNodeUUID + ")");
        }

        long complexOID = 0;

        // Walks every cached partition set and resolves each partition's primary node. Partitions
        // and nodes that no longer resolve are skipped. UUID bytes are compared with
        // Arrays.equals, which also counts two null arrays as equal.
        Enumeration cpxEnum = all_complex_partitions.GetObjects();
        while (cpxEnum.hasMoreElements())
        {
            LongValueSet nextPartitionSet = (LongValueSet)cpxEnum.nextElement();
            for (int i = 0;i < nextPartitionSet.Length();i++)
            {
                long partitionOID = nextPartitionSet.GetValue(i);

                Partition partition = Partition.findPartitionByOID(partitionOID);

                if (partition != null)
                {
                    long primaryOID = partition.getPrimaryNodeOID();
                    PhysicalPlatform node = (PhysicalPlatform)TWGObject.FindObject(primaryOID);

                    if (node != null)
                    {
                        byte[] nextPrimaryUUID = node.getUUID();

                        // On a match, the complex OID comes from the node's NodeExts.complex_oid
                        // attribute rather than from the partition. The answer therefore follows
                        // what the node itself records.
                        if (Arrays.equals(primaryNodeUUID, nextPrimaryUUID))
                        {
                            DataValue value = node.getAttributeValue("NodeExts.complex_oid"
                                                                    , Locale.getDefault());
                            complexOID = ((TWGLong)(Object)value).getValue();
                            // The break leaves only the inner loop, and the enumeration goes on. A
                            // later matching set overwrites complexOID, so the last match in
                            // enumeration order is returned.
                            break;
                        }
                    }
                }
            }
        }

        TWGRas.exit(68719476736L, "ComplexFactory.getComplexForPartitionByUUID()");
        return complexOID;
    }

    /***************************************************************************************************** */
    /**
     * This private method returns the first partition with a primary node
     * matching the primary node UUID passed in.
     */
    private static Partition getPartitionForPrimaryNodeUUID(byte[] primaryNodeUUID)
    {
        if ( TWGRas.isDebugEnabled(68719476736L) )
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.getPartitionForPrimaryNodeUUID" );
        }

        Partition partition = null;
        Partition partitionForPNode = null;
    
        // get first matching partition
        long[] partitionOIDs = Partition.getPartitions();
        // Scans every partition returned by Partition.getPartitions, not just the cached ones, so
        // partitions that are in no complex cache can match too.
        int partitionCount = partitionOIDs.length;
    
        for (int i=0; i<partitionCount; i++)
        {
            long partitionOID = partitionOIDs[i];
            partition = Partition.findPartitionByOID(partitionOID);
            
            if (partition != null)
            {
                long primaryOID = partition.getPrimaryNodeOID();
                // A primary node OID of 0 means the partition has no primary, so it cannot match a
                // node UUID and is skipped.
                if (primaryOID == 0)
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.debug( 68719476736L, "ComplexFactory.getPartitionForPrimaryNodeUUID - no primary for this partition(" + ((TWGManagedObject)partition).getName() + ")" );
                    }
                }
                else
                {
                    // Get the uuid of the primary node
                    PhysicalPlatform node = (PhysicalPlatform)TWGObject.FindObject(primaryOID);
                    if (node != null)
                    {
                        byte[] nextPrimaryNodeUUID = node.getUUID();
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.getComplexForPartitionByUUID() - next primary node uuid(" + nextPrimaryNodeUUID + ")" );
                        }
    
                        // Argument order does not matter to Arrays.equals. A node with a null UUID
                        // matches only a null target.
                        if (Arrays.equals(nextPrimaryNodeUUID, primaryNodeUUID))
                        {
                            // Have a matching primary node, now check the partiton state
                            int state = partition.getPartitionState();
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug( 68719476736L, "ComplexFactory.getComplexForPartitionByUUID() - partition state = " + state );
                            }

                            // only a partition with state bit 2 set counts as a match
                            if(0 != (state & 2))
                            {
                                // note the first uuid match here
                                partitionForPNode = partition;
                                // The first qualifying partition ends the search. A UUID match
                                // whose state lacks the tested bit is passed over, and the scan
                                // continues with the next partition.
                                break;
                            }
                        }
                    }
                }
            }
        }
        
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.getComplexForPartitionByUUID() - partitionForPNode = " + partitionForPNode );
        }
    
        return partitionForPNode;
    }

    /***************************************************************************************************** */
    /**
     * This private method returns the last partition with a uuid
     * matching the partition uuid passed in.
     */
    private static Partition getPartitionForUUID(byte[] partitionUUID)
    {
        if ( TWGRas.isDebugEnabled(68719476736L) )
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.getPartitionForUUID" );
        }

        Partition partition = null;
        Partition foundPartition = null;
    
        // Unlike the primary-node search, this walks all partitions with no early exit. A null
        // target matches only a partition whose own UUID is also null.
        long[] partitionOIDs = Partition.getPartitions();
        int partitionCount = partitionOIDs.length;
    
        for (int i=0; i<partitionCount; i++)
        {
            long partitionOID = partitionOIDs[i];
            partition = Partition.findPartitionByOID(partitionOID);
            
            if (partition != null)
            {
                // Get the uuid of the partition
                byte[] nextPartitionUUID = partition.getUUID();
                if (TWGRas.isDebugEnabled(68719476736L))
                {
                    TWGRas.debug( 68719476736L, "ComplexFactory.getPartitionForUUID() - next partition uuid(" + nextPartitionUUID + ")" );
                }
    
                // Arrays.equals compares contents, so two distinct arrays holding the same 16
                // bytes match.
                if (Arrays.equals(nextPartitionUUID, partitionUUID))
                {
                    // keep looking, the last uuid match wins
                    foundPartition = partition;
                }
            }
        }
        
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.getPartitionForUUID() - foundPartition = " + foundPartition );
        }
    
        return foundPartition;
    }

    /***************************************************************************************************** */
    /**
     * This method gets the complex that a partition is a part of (returns 0 if not found)
     */
    public static long getComplexForPartition(long partitionOID)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.getComplexForPartition()" );
        }
        
        long complexOID = 0;

        // Looks the partition up by OID and returns its stored complex OID. If the OID is not a
        // partition, the result is 0.
        Partition partition = Partition.findPartitionByOID(partitionOID);
        if (partition != null)
        {
            complexOID = partition.getComplexOID();
        }

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.getComplexForPartition()" );
        }
        
        return complexOID;
    }

    /***************************************************************************************************** */
    /**
     * This method determines if the uuid represent a partition
     */
    public static boolean isPartition(byte[] nmoUUIDBytes)
    {
        boolean isPartition = true;
        
        // True exactly when Partition.findPartitionByUUID finds a partition for these bytes; no
        // complex is involved.
        Partition partition = Partition.findPartitionByUUID(nmoUUIDBytes);
        if (partition == null)
        {
            isPartition = false;
        }
        
        return isPartition;
    }
    
    /***************************************************************************************************** */
    /**
     * This method returns the complex of the partition matching the object's uuid (returns 0 if not found)
     */
    public static long isPartition(TWGManagedObject managedObject)
    {
        long complexOID = 0;

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry(68719476736L, "ComplexFactory.isPartition() - managedObject.getName = " + managedObject.getName());
        }

        // Returns a complex OID, not a boolean. Non-native objects, a null UUID, or a UUID that
        // names no partition all give 0.
        if (managedObject instanceof TWGNativeManagedObject)
        {
            byte[] nmoUUID = ((TWGNativeManagedObject)managedObject).getUUID();
            if (nmoUUID != null)
            {
                complexOID = ComplexFactory.getComplexForPartitionByUUID(nmoUUID);
            }
        }
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit(68719476736L, "ComplexFactory.isPartition() - complexOID = " + complexOID);
        }

        return complexOID;
    }
    
    /***************************************************************************************************** */
    /**
     * This method returns the partition (or null) from an ManagedObject representing a partition
     */
    public static Partition getPartitionForSystem(TWGManagedObject managedObject)
    {
        Partition partition = null;
        
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry(68719476736L, "ComplexFactory.getPartitionForSystem() - managedObject.getName = " + managedObject.getName());
        }

        // Only native managed objects have a UUID to compare. Any other object gives null.
        if (managedObject instanceof TWGNativeManagedObject)
        {
            byte[] nmoUUID = ((TWGNativeManagedObject)managedObject).getUUID();
            if (nmoUUID != null)
            {
                if (TWGRas.isDebugEnabled(68719476736L))
                {
                    TWGRas.entry(68719476736L, "ComplexFactory.getPartitionForSystem() - nmoUUID = " + nmoUUID);
                }
                partition = ComplexFactory.getPartitionForUUID(nmoUUID);
                // The exact partition-UUID match is tried first. Only when none exists does the
                // search fall back to a partition whose primary node has this UUID and whose state
                // passes the bit test. For example, a system object carrying a node's UUID finds
                // no partition by UUID, then resolves through that node being some partition's
                // primary.
                if (partition == null)
                {
                    partition = ComplexFactory.getPartitionForPrimaryNodeUUID(nmoUUID);
                }
            }
        }
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit(68719476736L, "ComplexFactory.getPartitionForSystem() - partition = " + partition);
        }

        return partition;
    }

    /**
     * Returns a cached system of the partition's complex whose UUID equals either the partition's
     * primary node UUID or the partition's own UUID. It returns null when the object is not a
     * Partition, has no primary node, the node no longer resolves, or no cached system matches.
     * Only the system cache for that complex is searched, so a system the listener never added is
     * not found.
     */
    public static TWGNativeManagedObject getSystemForPartition(TWGManagedObject managedObject)
    {
        TWGNativeManagedObject system = null;
        
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry(68719476736L, "ComplexFactory.getSystemForPartition() - managedObject.getName = " + managedObject.getName());
        }

        if (managedObject instanceof Partition)
        {
            Partition partition = (Partition)managedObject;
            long complexOID = partition.getComplexOID();
            long nodeOID = partition.getPrimaryNodeOID();

            // A partition without a primary node (OID 0) gives null, even if some system matches
            // the partition UUID.
            if (nodeOID != 0)
            {
               // Get the uuid of the "primary" node of this partition
               PhysicalPlatform node = (PhysicalPlatform)TWGObject.FindObject(nodeOID);
               if (node != null)
               {
                  byte[] primaryNodeUUID = node.getUUID();
                  // The cast treats a Partition as a Platform in order to read its UUID.
                  byte[] partitionUUID = ((Platform)partition).getUUID();
                  
                  // Find a system for this partition's complex
                  LongValueSet systems = (LongValueSet)all_complex_systems.FindObject(complexOID);
                  TWGNativeManagedObject nextSystem = null;
                  if (systems != null)
                  {
                     long[] systemOIDs = systems.GetValues();
                     int systemCount = systemOIDs.length;
                     
                     if (TWGRas.isTraceSPM)
                     {
                        TWGRas.debug(68719476736L, "ComplexFactory.getSystemForPartition - systemCount = " + systemCount);
                     }
                     
                     // There is no break, so every system is checked and the last match in the
                     // set's order wins. Systems that no longer resolve are skipped.
                     for (int i = 0; i < systemCount; i++)
                     {
                        long systemOID = systemOIDs[i];
                        nextSystem = (TWGNativeManagedObject)TWGObject.FindObject(systemOID);
                        if (nextSystem != null)
                        {
                           if (TWGRas.isTraceSPM)
                           {
                              TWGRas.debug(68719476736L, "ComplexFactory.getSystemForPartition - nextSystem = " + nextSystem.getName());
                           }
                           
                           if (Arrays.equals(primaryNodeUUID, nextSystem.getUUID()) || Arrays.equals(partitionUUID, nextSystem.getUUID()))
                           {
                              system = nextSystem;
                           }
                        }
                     }
                  }
                  else
                  {
                     if (TWGRas.isTraceSPM)
                     {
                        TWGRas.debug(68719476736L, "ComplexFactory.getSystemForPartition - no systems for complex " + complexOID);
                     }
                  }
               }
            }
        }
        
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit(68719476736L, "ComplexFactory.getSystemForPartition() - system = " + system);
        }

        return system;
    }


    /***************************************************************************************************** */
    /**
     * This method gets the array of nodes of the complex
     */
    public static long [] getComplexNodeSet(long complexOID)
    {
        // Returns null, not an empty array, when the complex has no cached nodes, so callers must
        // check for null before using the result.
        LongValueSet nodesOfComplex = (LongValueSet)all_complex_nodes.FindObject(complexOID);
        long [] nodes = null;
        
        if (nodesOfComplex != null)
        {
            nodes = nodesOfComplex.GetValues();
        }
        
        return nodes;
    }


    /***************************************************************************************************** */
    /**
     * This method gets the array of systems of the complex
     */
    public static long [] getComplexSystemSet(long complexOID)
    {
        // Same null-for-none rule as the node set, applied to the system cache.
        LongValueSet systemsOfComplex = (LongValueSet)all_complex_systems.FindObject(complexOID);
        long [] systems = null;
        
        if (systemsOfComplex != null)
        {
            systems = systemsOfComplex.GetValues();
        }
        
        return systems;
    }


    /***************************************************************************************************** */
    /**
     * This method gets the array of partitions of the complex
     */
    public static long [] getComplexPartitionSet(long complexOID)
    {
        // Same null-for-none rule, applied to the partition cache.
        LongValueSet partitionsOfComplex = (LongValueSet)all_complex_partitions.FindObject(complexOID);
        long [] partitions = null;
        
        if (partitionsOfComplex != null)
        {
            partitions = partitionsOfComplex.GetValues();
        }
        
        return partitions;
    }


    /***************************************************************************************************** */
    /**
     * This method gets the complex OIDs of all complexes
     */
    public static long [] getAllComplexes()
    {
        // Within this class, only addComplex and removeComplex change all_complexes.
        return all_complexes.GetValues();
    }


    /***************************************************************************************************** */
    /**
     * Queue element that runs complex discovery for a node.
     */
    private static class ComplexDiscoveryQueueElement implements QueueElement
    {
        /**
         * Set by managedObjectChanged before the element is enqueued; process uses it as it is.
         */
        PhysicalPlatform node;
        
        //----------------------------------------------------------------------------
        public ComplexDiscoveryQueueElement()
        {
        }
        
        //----------------------------------------------------------------------------
        public void process(int qType)
        {
            // The queue type is ignored. Every element runs complex discovery for its node.
            ComplexFactory.discoverComplex(node);
        }
    };


    /***************************************************************************************************** */
    /**
     * Checks whether the node has rio ports and, if so, creates the complex from its PD.
     */
    private static void discoverComplex(PhysicalPlatform node)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.discoverComplex() - for = " + node.getName() );
        }
        
        try
        {
            // get node's oid
            long nodeOID = ((TWGObject)node).ObjectID();
            if (TWGRas.isDebugEnabled(68719476736L))
            {
                TWGRas.entry( 68719476736L, "ComplexFactory.discoverComplex() - for oid = " + nodeOID );
            }
    
            // Only objects that NodeExts knows as nodes are examined. Anything else ends discovery
            // without a trace.
            if (SPMNodeExtsObject.isNodeObject(nodeOID))
            {
                // get riogs and rios to determine if it's a complex node 
                SPMNodeExtsObject nodeExts = SPMNodeExtsObject.getInstance();
                // Both port counts are read, but only the rio count decides what happens; the riog
                // count is only traced.
                TWGInteger riogInteger = (TWGInteger)nodeExts.getAttributeValue(nodeOID, 
                                                                                "NodeExts.riog_port_count",
                                                                                Locale.getDefault());
                
                if (TWGRas.isDebugEnabled(68719476736L))
                {
                    TWGRas.debug(68719476736L, "ComplexFactory.discoverComplex() - riogs = " + riogInteger);
                }
                TWGInteger rioInteger  = (TWGInteger)nodeExts.getAttributeValue(nodeOID, 
                                                                                "NodeExts.rio_port_count", 
                                                                                Locale.getDefault());
                if (TWGRas.isDebugEnabled(68719476736L))
                {
                    TWGRas.debug(68719476736L, "ComplexFactory.discoverComplex() - rios = " + rioInteger);
                }

                
                // it's a complex node
                if (rioInteger.getValue() > 0)
                {
                    // A positive rio port count, such as 2, leads on to reading the PD. A count of
                    // 0 ends discovery for this node.
                    createComplexFromPD(nodeOID, node, nodeExts);
                }
            }
        }
        catch (InvalidObjectIDException ioe) 
        {
            // Only InvalidObjectIDException is caught here; any other exception leaves this
            // method.
            if (TWGRas.isDebugEnabled(68719476736L))
            {
                TWGRas.error(68719476736L, "ComplexFactory.discoverComplex() - " + ioe);
            }
        }
    }
    
    /***************************************************************************************************** */
    /**
     * This method creates the complex from the pd found on the svp
     */
    private static void createComplexFromPD(long nodeOID, PhysicalPlatform node, SPMNodeExtsObject nodeExts)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.createComplexFromPD() - for = " + node.getName() );
        }
        
        // get the sp service
        SPARAccMeth sp = new SPARAccMeth(nodeOID, new UUID(node.getUUID()));
        if (sp == null)
        {
            if (TWGRas.isDebugEnabled(68719476736L))
            {
                TWGRas.error( 68719476736L, "ComplexFactory.createComplexFromPD() - couldn't get SP" );
            }
        }
        else
        {
            if (TWGRas.isDebugEnabled(68719476736L))
            {
                TWGRas.debug( 68719476736L, "ComplexFactory.createComplexFromPD() - node.getName() = " + node.getName() );
            }
        
            // A nonzero connect return code ends discovery after a trace. disconnect is called
            // only after a successful connect.
            long rc = sp.connect();
            if (rc != 0)
            {
               if (TWGRas.isDebugEnabled(68719476736L))
               {
                  TWGRas.error( 68719476736L, "ComplexFactory.createComplexFromPD() - couldn't connect to SP" );
               }
            }
            else
            {
                // The current PD is read while the connection is open. A null PD means nothing is
                // created, but the connection is still closed below.
                PartitionDescriptor pd = sp.getCurrentPartitionDescriptor();
                if (pd == null) 
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createComplexFromPD() - Can't read or no PD for this node.");
                    }
                }
                else
                {
                    int attributes = pd.getAttributes();
                    // Requires exact equality with BIOSPD or SPMPD. An attribute value of 4, or a
                    // combined 3, is skipped without a trace.
                    if ( (attributes == BIOSPD) || (attributes == SPMPD) )
                       createDiscoveredComplex(pd, nodeOID, node, nodeExts); 
                }
    
                // Called after PD handling, so the SP connection stays open for the whole of
                // createDiscoveredComplex.
                sp.disconnect();
            }
        }

        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.createComplexFromPD()" );
        }
    }


    /***************************************************************************************************** */
    /**
     * This method creates the complex, partition and adds the discovered complex, partition and node.
     * The node is only added when it was found among the cec descriptors and the number of distinct
     * chassis matches the partition's chassis count.
     */
    private static void createDiscoveredComplex(PartitionDescriptor pd, long nodeOID, PhysicalPlatform node, SPMNodeExtsObject nodeExts)
    {
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.entry( 68719476736L, "ComplexFactory.createDiscoveredComplex");
        }
        
        //
        // create the complex/partition uuids
        //
        String complexIDString = pd.getComplexUUIDString();
        String partitionIDString = pd.getPartitionUUIDString();
           
        // Creation goes on only when neither ID string equals the literal compared here (ignoring
        // case), or when unit_test is set. Otherwise the method returns early and skips its exit
        // trace.
        if ( unit_test || 
               (  !(  complexIDString.equalsIgnoreCase( "00000000000000000000000000000000" ) ||
                      partitionIDString.equalsIgnoreCase( "00000000000000000000000000000000" )  )
               ) ) 
        {
            // complexUUID is the complex's identity and is used to find it again. complexID starts
            // as the same value and is replaced only when an SPMPD descriptor leads to a new
            // complex.
            UUID complexUUID = new UUID(complexIDString);
            UUID complexID = new UUID(complexIDString);

            // determine if we already have the complex/partition in our cache
            Complex complex = null;
            
            // An existing complex is found by comparing its UUID bytes with the PD's complex UUID,
            // across every OID in all_complexes. The first match is used, and OIDs that no longer
            // resolve are skipped.
            long [] complexes = all_complexes.GetValues();
            int complexCount = complexes.length;
            
            for (int i=0; i<complexCount; i++)
            {
                Complex nextComplex = Complex.findComplexByOID(complexes[i]);
                
                if( (nextComplex != null) && Arrays.equals(nextComplex.getUUID(), complexUUID.toArray()) )
                {
                    complex = nextComplex;
                    break;
                }
            }
            
            boolean isScalable = false;
            try
            {
                // isScalable chooses the image set and is passed on to partition creation. If
                // NodeExts throws, it stays false, which gives the monitor image.
                isScalable = SPMNodeExtsObject.isPartitionable(nodeOID, node);
            }
            catch (SPMNodeExtsException nee) {}
                
            if (complex == null) 
            {
                if (TWGRas.isDebugEnabled(68719476736L))
                {
                    TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - complex with id does not exist.");
                }
    
                try 
                {
                    // The complex name uses the last four characters of the ID string. An ID
                    // ending in "A1B2" gives "Scalable System A1B2". A string shorter than four
                    // characters throws here, and the generic catch below only traces it.
                    int stringIndex1 = complexIDString.length() - 4;
                    String namePart1 = complexIDString.substring(stringIndex1);
                    String complexName = "Scalable System " + namePart1;
                    
                    // The PD's complex chassis count is stored on the new complex. A complex made
                    // through createComplex always starts at 0.
                    int complexChassisCount = pd.getComplexChassisCount(); 
                    int attributes = pd.getAttributes();
                    // For an SPMPD descriptor, the complex ID becomes the SSM_COMPLEX_ID constant.
                    // The identity UUID is still the PD's complex UUID, so the lookup above still
                    // finds this complex on later discoveries.
                    if ( attributes == SPMPD )
                       complexID = new UUID( com.ibm.sysmgt.spm.common.complexro.NFComplexConstants.SSM_COMPLEX_ID);
                
                    // create new complex with an empty set
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - creating new complex with " + complexChassisCount + " chassis");
                    }
                    
                    complex = new Complex( complexName
                                         , complexUUID
                                         , new LongValueSet()
                                         , new LongValueSet()
                                         , new LongValueSet()
                                         , complexID
                                         , complexChassisCount
                                         );
    
                    // Setup correct image.
                    if (isScalable)
                    {
                        TWGImageSet Temp = TWGImageSet.FindImageSet( ComplexFactory.MANAGE_IMAGE_SET );
                        complex.setImageSet(Temp.PersistID());
                    }
                    else
                    {
                        TWGImageSet Temp = TWGImageSet.FindImageSet( ComplexFactory.MONITOR_IMAGE_SET );
                        complex.setImageSet(Temp.PersistID());
                    }
                    // The complex is saved before its partition exists. If partition creation
                    // throws, the saved complex remains without a partition, and it still appears
                    // in later UUID lookups if it was added to all_complexes.
                    complex.save();
    
                    //
                    // create partition
                    //
                    long complexOID = complex.ObjectID();
                    
                    int stringIndex2 = partitionIDString.length() - 4;
                    String namePart2 = partitionIDString.substring(stringIndex2);
                    UUID biosPartitionUUID = new UUID(partitionIDString);
                    String partitionName = new String();
                    // For SPMPD the PD's own partition name is used. Otherwise both four-character
                    // tails are joined, e.g. "Scalable Partition A1B2 C3D4".
                    if ( attributes == SPMPD )
                       partitionName = pd.getPartitionName();
                    else
                       partitionName = "Scalable Partition " + namePart1 + " " + namePart2;
                    short bootFlags = 0;
                    String bootPath = "";
                    int partitionChassisCount = pd.getPartitionChassisCount();
                    
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - creating new partition with " + partitionChassisCount + " chassis");
                    }
                    
                    // This overload also receives the PD attributes, unlike the existing-complex
                    // branch, which uses the shorter overload without them.
                    long partitionOID = PartitionFactory.createPartition(complexOID,
                                                                         partitionName,
                                                                         bootFlags,
                                                                         bootPath,
                                                                         biosPartitionUUID,
                                                                         partitionChassisCount,
                                                                         isScalable,
                                                                         attributes);
                    // The new partition is re-read by OID. If it does not resolve, no partition or
                    // node is added and only an error trace remains.
                    Partition partition = Partition.findPartitionByOID(partitionOID);
    
                    if (partition != null) 
                    {
                        //
                        // add partition to complex, and nodes to partition
                        //
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - adding partition to complex");
                        }
                        complex.addPartition(partitionOID);
    
                        // make sure chassis uuids are unique
                        String[] chassisUUIDs = new String[partitionChassisCount];
                        // Both arrays are sized by the PD's partition chassis count. A descriptor
                        // list that names more distinct chassis would index past them, and the
                        // resulting runtime exception reaches the generic catch, leaving the
                        // complex and partition without nodes.
                        int[] cecsPerChassis = new int[partitionChassisCount];
    
                        CECDescriptor[] cecDescriptors = pd.getCECDescriptors();
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - cecDescriptor count = " + cecDescriptors.length);
                        }
    
                        // chassisIndex counts the distinct chassis seen so far. primaryNodeIndex
                        // records the slot of the chassis whose CEC has logical NID 0.
                        // thisNodeIndex records the slot whose UUID equals this node's. A value of
                        // -1 means not found.
                        int chassisIndex = 0;
                        int primaryNodeIndex = -1;
                        int thisNodeIndex = -1; // index of this node
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - thisNodeIndex = " + thisNodeIndex);
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - chassisIndex  = " + chassisIndex);
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - primaryNodeIndex  = " + primaryNodeIndex);
                        }
    
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - loop through cec descriptors");
                        }
    
                        // Determine the target uuid
                        String nodeUUIDString = IntelByteBuffer.BytesToString(node.getUUID());
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - nodeUUIDString = " + nodeUUIDString);
                        }
                            
                        // Chassis UUID strings are compared, ignoring case, with the node UUID as
                        // formatted by IntelByteBuffer.BytesToString. The PD's string form must
                        // match that formatting for thisNodeIndex to be set.
                        for (int i=0; i<cecDescriptors.length; i++)
                        {
                            CECDescriptor cd = cecDescriptors[i];
                            String cdChassisUUID = cd.getUUIDString();
                            int cdLogicalNID = cd.getLogicalNID();
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - cd chassis uuid = " + cdChassisUUID);
                                TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - cd logical nid = " + cdLogicalNID);
                            }
    
                            boolean gotThatOne = false;
                            int j = 0;
                            // Only filled slots are scanned. A repeated chassis increases its CEC
                            // count and, if this CEC has logical NID 0, marks that slot as
                            // primary. A new chassis takes the next slot. For example, CECs X(nid
                            // 0), X(nid 1) and Y(nid 2), with this node being Y, give slots [X,
                            // Y], counts [2, 1], primary 0, this node 1 and chassisIndex 2.
                            while (j < chassisIndex)
                            {
                                if (!(cdChassisUUID).equalsIgnoreCase(chassisUUIDs[j])) {
                                    ++j;
                                    continue;
                                }

                                gotThatOne = true;
                                
                                // count this chassis
                                cecsPerChassis[j] ++;
    
                                // note when we hit the primary node
                                if (cdLogicalNID == 0)
                                {
                                    primaryNodeIndex = j;
                                }
                                break;
                            }

                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - gotThatOne = " + (new Boolean(gotThatOne)).toString());
                            }
                            
                            if (!gotThatOne) 
                            {
                                // note when we hit the primary node
                                if (cdLogicalNID == 0)
                                {
                                    // A new chassis can be both the primary and this node. In that
                                    // case thisNodeIndex equals primaryNodeIndex, and the node is
                                    // made primary below.
                                    primaryNodeIndex = chassisIndex;
                                }
                                
                                if (cdChassisUUID.equalsIgnoreCase(nodeUUIDString))
                                {
                                    thisNodeIndex = chassisIndex;
                                }
                                chassisUUIDs[chassisIndex] = cdChassisUUID;
                                cecsPerChassis[chassisIndex] = 1;
                                chassisIndex++;
                            }
                        }
                            
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - thisNodeIndex = " + thisNodeIndex);
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - chassisIndex  = " + chassisIndex);
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - primaryNodeIndex  = " + primaryNodeIndex);
                        }
    
                        // if chassisIndex != partitionChassisCount
                        // then we didn't come up with what we thought was a complete
                        // descriptor.
                        if((thisNodeIndex != -1 &&
                              (partitionChassisCount == chassisIndex)) ||
                              (unit_test) ) 
                        {
                            // Add the just unlocked node
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - add just unlocked node");
                            }
                            // Accepted when this node was found among the chassis and the number
                            // of distinct chassis equals the PD's partition chassis count, or
                            // always under unit_test. In the example above, a count of 2 adds the
                            // node. A count of 3 rejects the PD and leaves the new complex and
                            // partition with no nodes.
                            complex.addNode(nodeOID);
                            partition.addNode(nodeOID, true);
                            // Under unit_test with no matching chassis and no NID 0 CEC, both
                            // indexes stay -1, so this test is true and the node is made primary.
                            if (thisNodeIndex == primaryNodeIndex) // Check for primary
                            {
                                partition.setPrimaryNode(nodeOID);
                            }
                            // Saved after each node is added and its primary status is settled, so
                            // nodes added earlier stay saved if a later chassis throws.
                            complex.save();
    
                            // other uuids are for this complex's partition
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - loop through the uuids");
                            }
                            // Every other distinct chassis is resolved to a platform by its UUID
                            // bytes. Chassis with no platform, no NodeExts or no rio ports are
                            // traced and skipped. When k equals primaryNodeIndex, that platform
                            // becomes the primary node.
                            for (int k=0; k<chassisIndex; k++)
                            {
                                // don't readd the one we've already got
                                if (k != thisNodeIndex)
                                {
                                    UUID chassisID = new UUID(chassisUUIDs[k]);
                                    // Chassis UUID strings are converted to UUID bytes to look up
                                    // the matching platform object.
                                    Platform platform = PlatformFactory.getPlatformByID(chassisID.toArray());
            
                                    if (platform == null)
                                    {
                                        if (TWGRas.isDebugEnabled(68719476736L))
                                        {
                                            TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - there's no PPMO for this chassisUUID " + chassisUUIDs[k]);
                                        }
                                    }
                                    else
                                    {
                                        if (TWGRas.isDebugEnabled(68719476736L))
                                        {
                                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - found the PPMO for " + ((TWGManagedObject)platform).getName());
                                        }
                                        
                                        long platformOID = ((TWGObject)platform).ObjectID();
                                        // The platform must be a PhysicalPlatform that NodeExts
                                        // knows, and its rio port count must be positive. This is
                                        // the same test discoverComplex applies to the discovering
                                        // node.
                                        if ((platform instanceof PhysicalPlatform) &&
                                            (SPMNodeExtsObject.isNodeObject(platformOID)))
                                        {
                                            // get riogs and rios 
                                            TWGInteger riogInteger = (TWGInteger)nodeExts.getAttributeValue(platformOID, 
                                                                                                            "NodeExts.riog_port_count",
                                                                                                            Locale.getDefault());
                                            
                                            if (TWGRas.isDebugEnabled(68719476736L))
                                            {
                                                TWGRas.debug(68719476736L, "ComplexFactory.createDiscoveredComplex() - riogs = " + riogInteger);
                                            }
                                            TWGInteger rioInteger  = (TWGInteger)nodeExts.getAttributeValue(platformOID, 
                                                                                                            "NodeExts.rio_port_count", 
                                                                                                            Locale.getDefault());
                                            if (TWGRas.isDebugEnabled(68719476736L))
                                            {
                                                TWGRas.debug(68719476736L, "ComplexFactory.createDiscoveredComplex() - rios = " + rioInteger);
                                            }
            
                                            
                                            // it's a complex node
                                            if (rioInteger.getValue() > 0)
                                            {
                                                if (TWGRas.isDebugEnabled(68719476736L))
                                                {
                                                    TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex() - add node to complex and partition");
                                                }
                                                complex.addNode(platformOID);
                                                partition.addNode(platformOID, true);
                                                if (k == primaryNodeIndex) // Check for primary
                                                {
                                                    partition.setPrimaryNode(platformOID);
                                                }
                                                complex.save();
                                            }
                                            else
                                            {
                                                if (TWGRas.isDebugEnabled(68719476736L))
                                                {
                                                    TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - it's supposed to be a node, but doesn't have rio or riog ports");
                                                }
                                            }
                                        }
                                        else
                                        {
                                            if (TWGRas.isDebugEnabled(68719476736L))
                                            {
                                                TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - uh oh found a PPMO, but there's not node extension");
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - uh oh bad pd - out of here");
                            }
                        }
                    }
                    else
                    {
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - just created partition is null?!"
                                                          + "complex with id already exists.");
                        }
                    }
                }
                catch(TWGPersistentObjectSaveException pose)
                {
                   // Each failure is traced and the method goes on to its exit trace. Objects
                   // already saved, such as the complex, the partition and any nodes added so far,
                   // stay in place.
                   if (TWGRas.isDebugEnabled(68719476736L))
                   {
                      TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + pose);
                   }
                }
                catch (InvalidObjectIDException ioe) 
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + ioe);
                    }
                }
                catch (UnknownHostException uhe) 
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + uhe);
                    }
                }
                catch (PartitionServiceException pse) 
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + pse);
                    }
                }
                catch (ComplexServiceException cse)
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + cse);
                    }
                }
                catch (Exception excp)
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + excp);
                    }
                }
            }
            else
            {
                if (TWGRas.isDebugEnabled(68719476736L))
                {
                    TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - complex with id already exists.");
                }
    
                try 
                {
                    // For a known complex, nothing happens if the node is already a member.
                    // Otherwise the partition is found or created and only this node is added.
                    // Other chassis in the PD are not looked up in this branch.
                    long complexOID = complex.ObjectID();
                
                    // determine if we already have the node in the complex
                    if ( complex.containsNode(nodeOID) == false )
                    {
                        // find partition
                        UUID biosPartitionUUID = new UUID(partitionIDString);
                        int partitionChassisCount = pd.getPartitionChassisCount();

                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex() - partitionID           = " + partitionIDString);
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex() - partitionChassisCount = " + partitionChassisCount);
                        }
                    
                        Partition partition = null;
                        
                        // Only partitions listed by the complex are searched. Each one's
                        // getPartitionId bytes are compared with the PD's partition UUID, and the
                        // first match wins.
                        long[] partitions = complex.getPartitions();
                        int partitionCount = partitions.length;
                
                        for (int i=0; i<partitionCount; i++)
                        {
                            Partition nextPartition = Partition.findPartitionByOID(partitions[i]);
                            
                            if( (nextPartition != null) && Arrays.equals( nextPartition.getPartitionId(), biosPartitionUUID.toArray() ))
                            {
                                partition = nextPartition;
                                break;
                            }
                        }
            
                        if (partition == null)
                        {
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - partition with id does not exist.");
                            }
    
                            // the complex already exists, so the partition gets a system partition name
                            int stringIndex1 = complexIDString.length() - 4;
                            String namePart1 = complexIDString.substring(stringIndex1);
                            int stringIndex2 = partitionIDString.length() - 4;
                            String namePart2 = partitionIDString.substring(stringIndex2);
                            String partitionName = "System Partition "  + namePart1 + " " + namePart2;
                            
                            short bootFlags = 0;
                            String bootPath = "";
        
                            // create partition
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - creating new partition");
                            }
                            long partitionOID = PartitionFactory.createPartition(complexOID,
                                                                                 partitionName,
                                                                                 bootFlags,
                                                                                 bootPath,
                                                                                 biosPartitionUUID,
                                                                                 partitionChassisCount,
                                                                                 isScalable);
                            partition = Partition.findPartitionByOID(partitionOID);
                            
                            if (partition != null)
                            {
                                if (TWGRas.isDebugEnabled(68719476736L))
                                {
                                    TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - add partition to complex");
                                }
                                // The partition is attached to the complex only when it resolves.
                                // The null check that follows covers both a failed lookup and a
                                // partition that was never found.
                                complex.addPartition(partitionOID);
                            }
                        }

                        if (partition == null)
                        {
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.error(68719476736L, "ComplexFactory.createDiscoveredComplex - just created partition is null?!" +
                                                               "complex with id already exists.");
                            }
                        }
                        else
                        {
                            // verify the node's UUID is indeed part of this partition

                            // Get the target UUID for the node
                            String nodeUUIDString = IntelByteBuffer.BytesToString(node.getUUID());
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug(68719476736L, "ComplexFactory.createDiscoveredComplex - nodeUUIDString = " + nodeUUIDString);
                            }

                            // make sure chassis uuids are unique
                            String[] chassisUUIDs = new String[partitionChassisCount];
                            // Sized by the PD's partition chassis count, as in the new-complex
                            // branch, and with the same overrun outcome when there are more
                            // distinct chassis.
                            int[] cecsPerChassis = new int[partitionChassisCount];
                        
                            int chassisIndex = 0;
                            int primaryNodeIndex = -1;
                            int thisNodeIndex = -1; // index of this node
                        
                            CECDescriptor [] cecDescriptors = pd.getCECDescriptors();
                            for (int i=0; i<cecDescriptors.length; i++)
                            {
                                CECDescriptor cd = cecDescriptors[i];
                                String chassisUUID = cd.getUUIDString();
                                int logicalNID = cd.getLogicalNID();
                                if (TWGRas.isDebugEnabled(68719476736L))
                                {
                                    TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - chassisUUID = " + chassisUUID);
                                    TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - logicalNID = " + logicalNID);
                                }
    
                                boolean gotThatOne = false;
                                // Unlike the new-complex branch, every slot up to the chassis
                                // count is compared. Unfilled slots hold null, and
                                // equalsIgnoreCase(null) returns false, so they never match. A
                                // repeated chassis only increases its count and is never marked
                                // primary here, so a NID 0 CEC sets primaryNodeIndex only when it
                                // is the first CEC of its chassis.
                                for (int j=0; j<partitionChassisCount; j++) 
                                {
                                    if (chassisUUID.equalsIgnoreCase(chassisUUIDs[j]))
                                    {
                                        // found a match, increment the number of cecs for this chassis
                                        cecsPerChassis[j] ++;
                                        
                                        gotThatOne = true;
                                        break;
                                    }
                                }
                                
                                if (!gotThatOne)
                                {
                                    // starting a new chassis
                                    chassisUUIDs[chassisIndex] = chassisUUID;
                                    cecsPerChassis[chassisIndex] = 1;
    
                                    // note when we hit the primary node
                                    if (logicalNID == 0)
                                    {
                                        primaryNodeIndex = chassisIndex;
                                    }
                                    
                                    if (TWGRas.isDebugEnabled(68719476736L))
                                    {
                                        TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - chassisUUID = " + chassisUUID);
                                    }
                                    // Checked only on the first CEC of each chassis, which is
                                    // enough because later CECs of that chassis share its UUID.
                                    if (chassisUUID.equalsIgnoreCase(nodeUUIDString))
                                    {
                                        thisNodeIndex = chassisIndex;
                                    }
                                    
                                    chassisIndex++;
                                }
                            }
    
                            if (TWGRas.isDebugEnabled(68719476736L))
                            {
                                TWGRas.debug(68719476736L, "ComplexFactory.createDiscoveredComplex - thisNodeIndex = " + thisNodeIndex);
                                TWGRas.debug(68719476736L, "ComplexFactory.createDiscoveredComplex - patititionChassisCount = " + partitionChassisCount);
                                TWGRas.debug(68719476736L, "ComplexFactory.createDiscoveredComplex - chassisIndex = " + chassisIndex);
                            }

                            // Read as (node found and counts equal) or unit_test, the same
                            // acceptance rule as the new-complex branch. For example, 3 distinct
                            // chassis against a count of 3, with this node among them, adds the
                            // node.
                            if((thisNodeIndex != -1) && 
                               (partitionChassisCount == chassisIndex) || (unit_test) )
                            {
                               complex.addNode(nodeOID);
                               partition.addNode(nodeOID, true);
                               if (thisNodeIndex == primaryNodeIndex) // Check for primary
                               {
                                  partition.setPrimaryNode(nodeOID);
                               }
                               complex.save(); // Only save if verifed.
                            }
                            else
                            {
                                // A rejected PD leaves any partition created above attached to the
                                // complex, but without this node.
                                if (TWGRas.isDebugEnabled(68719476736L))
                                {
                                    TWGRas.error(68719476736L, "ComplexFactory.createDiscoveredComplex - either node wasn't found in CD or count didn't come out right");
                                }
                            }
                        }
                    }
                    else
                    {
                        if (TWGRas.isDebugEnabled(68719476736L))
                        {
                            TWGRas.debug( 68719476736L, "ComplexFactory.createDiscoveredComplex - complex already contains node.");
                        }
                    }
                }
                catch(TWGPersistentObjectSaveException pose)
                {
                    // Failures in this branch are only traced. A partition created before the
                    // failure stays attached to the complex.
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createComplex - " + pose);
                    }
                }
                catch (InvalidObjectIDException ioe) 
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + ioe);
                    }
                }
                catch (UnknownHostException uhe) 
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + uhe);
                    }
                }
                catch (PartitionServiceException pse) 
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + pse);
                    }
                }
                catch (ComplexServiceException cse)
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + cse);
                    }
                }
                catch (Exception excp)
                {
                    if (TWGRas.isDebugEnabled(68719476736L))
                    {
                        TWGRas.error( 68719476736L, "ComplexFactory.createDiscoveredComplex - " + excp);
                    }
                }
            }
        }
        else
        {
            // no complex or partition id in the pd
            return;
        }
        
        // Reached after either branch. The early return for the ID-string check skips it.
        if (TWGRas.isDebugEnabled(68719476736L))
        {
            TWGRas.exit( 68719476736L, "ComplexFactory.createDiscoveredComplex)");
        }
    }
    
}
