/*
 * Keeps a static tree of status nodes rooted at the system node and answers commands that read,
 * watch, clear, ignore and test status and events for managed objects. Nodes are registered
 * through static methods and indexed in three shared tables: by hash code, by normalized component
 * ID and by the provider that registered them. Most command handlers find their node in the hash
 * table after subtracting the target object ID from the hash the request carries. Listener
 * bookkeeping and blinking are handed to one shared event handler. Component initialization goes
 * through a single queue plus a tracker set, so each managed object has at most one pending
 * request; the constructor must run before commands are served or a provider registration can
 * trigger init().
 */
package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.ibm.sysmgt.esstatuscommon.ESStatus;
import com.ibm.sysmgt.esstatuscommon.ESStatusConst;
import com.ibm.sysmgt.esstatuscommon.ESStatusEvent;
import com.ibm.sysmgt.esstatuscommon.ESStatusException;
import com.ibm.sysmgt.nfcm.libs.NFServicePostponed;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFAPIProviderConst;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInterface;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServer;
import com.ibm.sysmgt.nfcm.nfobjectapiserver.NFObjectAPIServiceInterface;
import com.syrerio.twg.engine.TWGActiveConsole;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGUser;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

/** 
 * <p>
 * Keeps the hierarchy of registered status nodes and answers the status
 * and event commands sent to the "ESStatus" service.
 * </p>
 */ 
public class ESStatusService extends NFServicePostponed 
   implements NFObjectAPIServiceInterface, ESStatusConst, NFAPIProviderConst {
   /**
    * Providers in registration order; InitRequest.process and the fireTestEvent handler call each
    * one in this order, and both read the same shared Vector that static registration appends to.
    */
   private static Vector           statusProviders = new Vector();
   /**
    * Root of the node tree; registerStatusCategory without an ID registers under it, and
    * initComponents(long) and clearAllEvents(long) start from it.
    */
   private static ESStatusNodeSystem systemStatus;
   /**
    * Maps Integer(node.hashCode()) to the node. Command handlers look nodes up here after removing
    * the target MOID offset from the hash they receive.
    */
   private static Hashtable        hashToStatusNode;
   /**
    * Maps the normalized component ID to its node; a node enters here only the first time
    * updateHashtables indexes its hash.
    */
   private static Hashtable        compIDToStatusNode;
   /**
    * Maps each provider to a Hashtable whose keys and values are the same non-category nodes that
    * provider registered; removeRegisteredComponents walks it to drop one MOID from them.
    */
   private static Hashtable        providerToStatusNode;
   /**
    * Shared handler that updateHashtables attaches as listener to each node it indexes for the
    * first time; it also holds the remote status, summary and event listeners and the blinking
    * flags.
    */
   private static ESStatusEventHandler    statusEventHandler;
   /**
    * Listens on the system node under the system ID and under the ID of each node registered
    * directly below "System".
    */
   private static ESStatusGroupMaintainer statusGroupMaintainer;
   /**
    * Set by the constructor so the static registerStatusProvider can reach the running instance;
    * null until then.
    */
   private static ESStatusService statusService;
   private ESStatusServer         statusServer;
   /**
    * Queue that runs InitRequest elements; initComponents only enqueues, and the provider calls
    * happen later in InitRequest.process.
    */
   private QueueBatch             esStatusQueue = new QueueBatch("ESStatusQueue", 1);
   /**
    * MOIDs whose InitRequest is still waiting in the queue; every read and write of it is
    * synchronized on the set itself.
    */
   private LongValueSet           tracker = new LongValueSet();

   static {
      // Failures are only logged and not rethrown, so the class can load with these tables partly
      // built.
      try {
         systemStatus     = new ESStatusNodeSystem("System");
         hashToStatusNode = new Hashtable();
         // component IDs are matched case-insensitively, with spaces treated as underscores
         compIDToStatusNode = new Hashtable() {
              // Example: put("Power Supply", n) stores under "power_supply", and get("POWER
              // supply") then finds n. Only put and get normalize; other Hashtable methods such as
              // containsKey or keys() see the stored lowercase form.
              public synchronized Object put( Object key, Object obj ) {
                 return super.put(key.toString().toLowerCase().replace(' ', '_'), obj);
              }
              public synchronized Object get( Object key ) {
                 return super.get(key.toString().toLowerCase().replace(' ', '_'));
              }
           };
         providerToStatusNode = new Hashtable();

         // The system node enters the ID table here, but it is not in hashToStatusNode until the
         // constructor indexes it.
         ESStatusService.compIDToStatusNode.put(systemStatus.getCompID(), systemStatus);
         statusEventHandler = new ESStatusEventHandler();
         statusGroupMaintainer = new ESStatusGroupMaintainer();
         // Both listeners are added under the system node's own component ID.
         systemStatus.addListener(systemStatus.getCompID(), statusEventHandler);
         systemStatus.addListener(systemStatus.getCompID(), statusGroupMaintainer);
      } catch (Exception e) {
         TWGRas.error(549755813888L, " ESStatusService.static", e);
      }
   }

   public ESStatusService(ESStatusServer statusServer) 
          throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException, 
                 NFObjectAPIException {
      super("ESStatus", false, false);
      
      this.statusServer = statusServer;
      // Published before the commands are registered, so registerStatusProvider can call init() on
      // this instance once the first provider arrives.
      ESStatusService.statusService = this;
      if( TWGRas.isTraceHW_STATUS ) {
         TWGRas.entry(549755813888L, " ESStatusService()");
      }
      // Puts the system node itself into hashToStatusNode and walks every node registered so far;
      // nodes already indexed are only replaced in the hash table, so they gain no second
      // listener.
      updateHashtables(systemStatus);
      
      // Makes this object the provider of the ESStatus object API; getAPI and isSupported answer
      // those requests.
      NFObjectAPIServer.registerAPI("com.ibm.sysmgt.esstatuscommon.ESStatus", this);
      
      // Queries and the two ignore commands use plain registration; listener changes, clears, test
      // events and blinking use the postponed registration from the base class.
      RegisterCommandListener(112L,   new getComponents());
      RegisterCommandListener(113L,       new getEvents());
      RegisterCommandListener(118L, new getStatusSummary());

      RegisterPostponedCommandListener(110L, new setStatusListener());
      RegisterPostponedCommandListener(111L,  new setEventListener());

      RegisterPostponedCommandListener(114L,        new clearEvent());
      RegisterPostponedCommandListener(115L,     new clearAllEvents());
      RegisterCommandListener(116L,   new setIgnoreEvent());
      RegisterCommandListener(117L,  new setIgnoreEvents());
      
      RegisterPostponedCommandListener(140L,  new fireTestEvent());
      RegisterPostponedCommandListener(119L,     new setBlinking());

      RegisterCommandListener(80L,                  new serverCheck());      
   }
   
   /**
    * Queues initialization of the whole tree for each managed object the engine knows; an
    * exception for one object is swallowed so the remaining objects are still queued.
    */
   public void init() {
      long moid = 0L;

      TWGManagedObject[] objects = TWGManagedObject.getAllManagedObjects();
      
      for( int i = 0; i < objects.length; i++ ) {
         try {
            moid = objects[i].ObjectID();
            initComponents(moid);
         } catch (Exception e) { }
      }
   }
   

   /** 
    * <p>
    * Registers a provider that is asked to initialize components and to
    * fire test events. The first one has every managed object initialized
    * again: those that init() queued before it found no provider.
    * </p>
    */ 
   public static void registerStatusProvider(ESStatusProviderSource provider) {
      statusProviders.addElement(provider);
      // The size check lets only the first provider trigger this; before the service is
      // constructed nothing is queued here.
      if( statusService != null && statusProviders.size() == 1 )
         statusService.init();
   }
   
   /** 
    * <p>
    * Registers a status category directly under the system status node.
    * </p>
    */ 
   public static void registerStatusCategory(ESStatusCategory statusCategory, ESStatusProviderSource provider) throws ESStatusException {
      registerStatusNode(systemStatus.getCompID(), statusCategory, provider);
   }

   /**
    * Same as the two-argument form but under any registered category; registerStatusNode makes
    * sure compID names an ESStatusCategory.
    */
   public static void registerStatusCategory(String compID, ESStatusCategory statusCategory, ESStatusProviderSource provider) 
           throws ESStatusException {
      registerStatusNode(compID, statusCategory, provider);
   }

   
   /**
    * Check to see if a given component ID is already defined.
    * @return false if the given compID does not exist.
    */
   public static boolean isRegistered(String compID) {
      boolean rc = true;
      
      if( getRegistered(compID) == null )
         rc = false;
      return rc;
   }

   /**
    * Return given StatusNode if it is registered.
    * @return ESStatusNode object if registered or null if not registered
    */
   public static ESStatusNode getRegistered(String compID) {
      ESStatusNode rc = null;
      
      // The lookup key is normalized, so case and spaces versus underscores do not matter.
      Object obj = ESStatusService.compIDToStatusNode.get(compID);
      if( obj != null )
         rc = (ESStatusNode)obj;
      return rc;
   }
   
   /**
    * Return given StatusNode if it is registered.
    * @return ESStatusNode object if registered or null if not registered
    */
   static ESStatusNode getRegistered(int hash) {
      // The key is the node's hashCode as stored by updateHashtables; an unknown hash yields null.
      return (ESStatusNode)hashToStatusNode.get(new Integer(hash));
   }
   
   /** 
    * <p>
    * Registers a status node as a child of the category with the given
    * component ID.
    * </p>
    * @throws ESStatusException if the category is unknown or not a category,
    *         or the node or its component ID is already registered
    */ 
   public static void registerStatusNode(String categoryID, ESStatusNode statusNode, ESStatusProviderSource provider) 
          throws ESStatusException {
      if( TWGRas.isTraceHW_STATUS ) {
         TWGRas.entry(549755813888L, "ESStatusService.registerStatusNode( " + categoryID + ", " + statusNode.getCompID() + ", " + provider.getClass().getName() + " )");
      }
      // Every check runs before addChild, so a refused registration leaves the tree and all tables
      // unchanged.
      Object obj = compIDToStatusNode.get( categoryID );
      if( obj == null )         throw new ESStatusException("unknown compID!");
      if( !(obj instanceof ESStatusCategory) )
         throw new ESStatusException("compID not of type ESStatusCategory!");
      Object child = hashToStatusNode.get(statusNode);
      if( child != null ) throw new ESStatusException("statusNode already exists!");
      // The ID check is normalized: "Fan 1" and "fan_1" count as the same component.
      if( isRegistered( statusNode.getCompID() ) )
         throw new ESStatusException("component ID already exists!");

      ESStatusCategory category = (ESStatusCategory) obj;      
      category.addChild(statusNode);
      
      // Children placed directly under the root category also get the group maintainer as
      // listener, keyed by their own ID.
      if( category.getCompID().equals("System") )
         ESStatusService.systemStatus.addListener(statusNode.getCompID(), statusGroupMaintainer);
      // Only leaf nodes are recorded per provider, so removeRegisteredComponents never touches
      // categories; one provider collects its nodes across calls in the same sub-table.
      if( !(statusNode instanceof ESStatusCategory) ) {
         Map subHash = (Map)providerToStatusNode.get(provider);
         if( subHash == null ) {
            subHash = new Hashtable();
            providerToStatusNode.put(provider, subHash);
         }
         subHash.put(statusNode, statusNode);
      }
      // Indexes the node, plus its whole subtree when it is a category, and attaches the event
      // handler to newly indexed nodes.
      updateHashtables(statusNode);
   }
   
   /**
    * Drops one MOID from every leaf node the provider registered; returns at once for a provider
    * that registered none.
    */
   private void removeRegisteredComponents(ESStatusProviderSource provider, long moid) {
      Hashtable hash = (Hashtable)providerToStatusNode.get(provider);
      if( hash == null ) return;
      
      // Keys and values are the same node, so get on each key returns that node.
      Enumeration compIDs = hash.keys();
      while( compIDs.hasMoreElements() ) {
         ESStatusNode statusNode = (ESStatusNode)hash.get(compIDs.nextElement());
         
         statusNode.deleteMOID(moid);
      }
   }
   
   /**
    * These three static forwards reach the shared event handler without needing a service
    * instance.
    */
   static void setBlinking(boolean blinking) {
      statusEventHandler.setBlinking( blinking );
   }
   
   static void sendToRemoteEventListeners(ESStatusNode statusNode, ESEvent event, int reason) {
      statusEventHandler.sendToRemoteEventListeners(statusNode, event,  reason);
   }

   static void sendToRemoteStatusListeners(ESStatusNode statusNode, ESEvent event, int reason) {
      statusEventHandler.sendToRemoteStatusListeners(statusNode, event,  reason);
   }
   
   /**
    * Post-order walk: children are indexed before their category. Hashtable.put returns the
    * previous value, and only when there was none is the node added to the ID table and given the
    * event handler as listener, so walking an already indexed subtree again adds no duplicate
    * listeners.
    */
   private static void updateHashtables(ESStatusNode statusNode) {
      if( statusNode instanceof ESStatusCategory ) {
         ESStatusCategory category = (ESStatusCategory)statusNode;
         Enumeration children = category.getChildren();
         
         while( children.hasMoreElements() ) {
            ESStatusNode child = (ESStatusNode)children.nextElement();
            
            updateHashtables(child);
         }
      }
      
      Object rc = ESStatusService.hashToStatusNode.put(new Integer(statusNode.hashCode()), statusNode);

      if( rc == null ) {
         ESStatusService.compIDToStatusNode.put(statusNode.getCompID(), statusNode);
         statusNode.addListener(statusNode.getCompID(), statusEventHandler);
      }
   }
   
   /**
    * Every target MOID is accepted.
    */
   public boolean isSupported(long targetMOID) {
      return true;
   }
   
   /**
    * Each call builds a new ESStatus for the target, filled from the whole tree below the system
    * node in the caller's locale and time zone.
    */
   public NFObjectAPIInterface getAPI(long targetMOID, Locale locale, TimeZone timeZone) throws NFObjectAPIException {
      ESStatus statusAPI = new ESStatus(targetMOID, "ESStatus");
      ESStatusInitializer initializer = new ESStatusInitializer(systemStatus, locale, timeZone, targetMOID, true);

      statusAPI.initData(initializer);
      return statusAPI;
   }
   
   /**
    * Parameters: 0 on/off flag, 1 node hash offset by the MOID, 2 target MOID, 3 locale, 4 time
    * zone, and 5 a unique ID read only for summary listeners.
    */
   private class setStatusListener implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "setStatusListener.CommandReceived()");
         }
         // Stays at this failure code unless every step below completes; like the other handlers,
         // CommandReceived returns true in all cases and reports the outcome only through the
         // return code.
         long rc = 4294901763L;

         try {
            boolean state = ((Boolean)cmd.GetObjectFromInputParm(0)).booleanValue();
            int      hash = ((Integer)cmd.GetObjectFromInputParm(1)).intValue();
            long targetMOID = ((Long)cmd.GetObjectFromInputParm(2)).longValue();

            // Clients send hashCode plus MOID. Subtracting in long arithmetic and casting back
            // keeps the low 32 bits, so the result is exact modulo 2^32. Example: node hash 1000
            // and MOID 5 arrive as 1005, and 1005 - 5 gives key 1000.
            hash = (int)(hash - targetMOID);
            Locale locale = (Locale)cmd.GetObjectFromInputParm(3);
            TimeZone timeZone = (TimeZone)cmd.GetObjectFromInputParm(4);
            // The sender's return address is stored as the listener's service node.
            String serviceNode = cmd.ReturnAddress();

            if( state ) {
               // MOID 0 selects a summary listener keyed by unique ID instead of a per-object
               // listener; removal does not make that distinction and uses hash and MOID only.
               if( targetMOID != 0 ) {
                  statusEventHandler.addStatusListener(hash, targetMOID, serviceNode, locale, timeZone);
               } else {
                  String uniqueID = (String)cmd.GetObjectFromInputParm(5); 
                  statusEventHandler.addStatusSummaryListener(hash, uniqueID, serviceNode, locale, timeZone);
               }
            } else {
               statusEventHandler.removeStatusListener(hash, targetMOID);
            }
            rc = 0L;
         } catch (Exception e) {
            TWGRas.error(549755813888L, "setStatusListener.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }

   /**
    * Parameters: 0 service node name, 1 on/off flag; when on, also 2 offset hash, 3 MOID, 4 locale
    * and 5 time zone. Removal is keyed by the service node alone.
    */
   private class setEventListener implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "setEventListener.CommandReceived()");
         }
         long rc = 4294901763L;

         TWGManagedObject obj = null;
         
         try {
            String serviceNode = ((String)cmd.GetObjectFromInputParm(0));
            boolean state = ((Boolean)cmd.GetObjectFromInputParm(1)).booleanValue();
            
            if( !state ) {
               statusEventHandler.removeEventListener(serviceNode);
            } else {
               int      hash = ((Integer)cmd.GetObjectFromInputParm(2)).intValue();
               long targetMOID = ((Long)cmd.GetObjectFromInputParm(3)).longValue();

               hash = (int)(hash - targetMOID);
               Locale locale = (Locale)cmd.GetObjectFromInputParm(4);
               TimeZone timeZone = (TimeZone)cmd.GetObjectFromInputParm(5);
               int objectID = TWGPersistentObject.toPersistID(targetMOID);
               obj = TWGManagedObject.getManagedObjectByID(objectID);
            
               // A listener is added only when the MOID names a managed object; otherwise nothing
               // is added, yet rc still becomes 0 below.
               if( obj != null ) {
                  ESStatusNode statusNode = (ESStatusNode) hashToStatusNode.get(new Integer(hash));
                  statusEventHandler.addEventListener(hash, targetMOID, serviceNode, locale, timeZone);
               }
            }
            
            rc = 0L;
         } catch (Exception e) {
            TWGRas.error(549755813888L, "setEventListener.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }


   /**
    * Returns the status data of the node named by the offset hash, built for one managed object;
    * rc keeps the failure code when the MOID does not resolve to a managed object.
    */
   private class getComponents implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "getComponents.CommandReceived()");
         }
         long rc = 4294901763L;

         try {
            int      hash = ((Integer)cmd.GetObjectFromInputParm(0)).intValue();
            long targetMOID = ((Long)cmd.GetObjectFromInputParm(1)).longValue();
            
            hash = (int)(hash - targetMOID);
            Locale locale = (Locale)cmd.GetObjectFromInputParm(2);
            TimeZone timeZone = (TimeZone)cmd.GetObjectFromInputParm(3);
            // Converts the MOID to the persistent object ID used to look up the managed object;
            // the handlers below use the same step as a guard.
            int objectID = TWGPersistentObject.toPersistID(targetMOID);
            TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(objectID);
         
            if( obj != null ) {
               ESStatusNode statusNode = (ESStatusNode) hashToStatusNode.get(new Integer(hash));
               ESStatusInitializer initializer = new ESStatusInitializer(statusNode, locale, timeZone, targetMOID, false);
               cmd.AddObjectAsOutputParm(initializer.getStatusData());
               rc = 0L;
            }
         } catch (Exception e) {
            TWGRas.error(549755813888L, "getComponents.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }
   
   /**
    * Queued work for one MOID, starting at statusNode. process removes the MOID from tracker
    * before calling providers, so an initComponents call made while providers run queues a fresh
    * request instead of being dropped.
    */
   class InitRequest implements QueueElement {
      private ESStatusNode statusNode;
      private long targetMOID;

      public InitRequest(ESStatusNode statusNode, long targetMOID) {
         this.statusNode = statusNode;
         this.targetMOID = targetMOID;
      }
      
      public final void process(int qType) {
         boolean result;

         synchronized(tracker) {
            // RemoveValue reports whether the MOID was present; when it was not, no provider is
            // called.
            result = tracker.RemoveValue(targetMOID);
         }
         if( result ) {
            String compID = statusNode.getCompID();
            // With no providers registered the request is consumed with no effect;
            // registerStatusProvider then reruns init() when the first provider arrives.
            Enumeration elements = statusProviders.elements();
            while( elements.hasMoreElements() ) {
               ESStatusProviderSource statusProvider = (ESStatusProviderSource)elements.nextElement();
               if( TWGRas.isTraceHW_STATUS ) {
                  TWGRas.debugH( 549755813888L, " - " + statusProvider.getClass().getName() + ".initComponents()");
               }
               // For this one provider class, matched by its fully qualified name, the components
               // it registered lose the MOID before it initializes them again.
               if( statusProvider.getClass().getName().equals("com.ibm.sysmgt.nfeventext.nfhealthserver") ) 
                  removeRegisteredComponents(statusProvider, targetMOID);
               statusProvider.initComponents(compID, targetMOID);
            }
         }
      }
   }

   /**
    * Starts at the root so the whole tree is initialized for the MOID.
    */
   public void initComponents(long targetMOID) {
      initComponents(systemStatus, targetMOID);
   }
   public void initComponents(ESStatusNode statusNode, long targetMOID) {
      if( TWGRas.isTraceHW_STATUS )
         TWGRas.entry(549755813888L, "ESStatusService.initComponents() - moid " + targetMOID);

      // Find returns -1 when the MOID is absent. Example: two calls for MOID 7 before the queue
      // runs insert 7 once and enqueue one request; the node passed by the second call is not
      // used.
      synchronized(tracker) {
         if( tracker.Find(targetMOID) == -1 ) {
            tracker.InsertValue(targetMOID);
            esStatusQueue.enqueue(new InitRequest(statusNode, targetMOID));
         }
      }
   }
   
   /**
    * For the MOID, adds the node's event vector and then its status as output parameters, in that
    * order, using the caller's locale and time zone.
    */
   private class getEvents implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "getEvents.CommandReceived()");
         }
         long rc = 4294901763L;

         try {
            int      hash = ((Integer)cmd.GetObjectFromInputParm(0)).intValue();
            long targetMOID = ((Long)cmd.GetObjectFromInputParm(1)).longValue();

            hash = (int)(hash - targetMOID);
            Locale locale = (Locale)cmd.GetObjectFromInputParm(2);
            TimeZone timeZone = (TimeZone)cmd.GetObjectFromInputParm(3);
            int objectID = TWGPersistentObject.toPersistID(targetMOID);
            TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(objectID);
         
            if( obj != null ) {
               ESStatusNode statusNode = (ESStatusNode) hashToStatusNode.get(new Integer(hash));
               Vector events = statusNode.getEvents(targetMOID, locale, timeZone);
               cmd.AddObjectAsOutputParm(events);
               ESStatusEvent status = statusNode.getStatus(targetMOID, locale, timeZone);
               cmd.AddObjectAsOutputParm(status);
               rc = 0L;
               if( TWGRas.isTraceHW_STATUS && TWGRas.isTraceHigh ) {
                  TWGRas.debugH(549755813888L, "    - compID = " + statusNode.getCompID() + "  event count = " + events.size());
                  for( int i = 0; i < events.size(); i++ ) {
                     TWGRas.debugH(549755813888L, "        - " + events.elementAt(i));
                  }
               }
            }
         } catch (Exception e) {
            TWGRas.error(549755813888L, "getEvents.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }
   
   /**
    * Parameters: offset hash, MOID and the event to clear. The node is found by the event's
    * component ID rather than by the hash; an unknown ID still gives rc 0 as long as the managed
    * object exists.
    */
   private class clearEvent implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if (TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "clearEvent.CommandReceived()");
         }
         long rc = 4294901763L;

         try {
            int hash = ((Integer)cmd.GetObjectFromInputParm(0)).intValue();
            long targetMOID = ((Long)cmd.GetObjectFromInputParm(1)).longValue();

            hash = (int)(hash - targetMOID);
            ESStatusEvent statusEvent = (ESStatusEvent)cmd.GetObjectFromInputParm(2);
            int objectID = TWGPersistentObject.toPersistID(targetMOID);
            TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(objectID);
         
            if( obj != null ) {
               ESStatusNode statusNode = getRegistered(statusEvent.getCompID());
               if( statusNode != null ) {
                  statusNode.setClearedEvent(statusEvent);
               }
               rc = 0L;
            }
         } catch (Exception e) {
            TWGRas.error(549755813888L, "clearEvent.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }
   
   /**
    * Lists the events reported by the hashed node for the MOID, then clears each one on the node
    * registered under that event's own component ID, which need not be the hashed node.
    */
   private class clearAllEvents implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "clearAllEvents.CommandReceived()");
         }
         long rc = 4294901763L;

         try {
            int hash = ((Integer)cmd.GetObjectFromInputParm(0)).intValue();
            long targetMOID = ((Long)cmd.GetObjectFromInputParm(1)).longValue();
         
            hash = (int)(hash - targetMOID);
            int objectID = TWGPersistentObject.toPersistID(targetMOID);
            TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(objectID);
         
            if( obj != null ) {
               ESStatusNode statusNode = (ESStatusNode) hashToStatusNode.get(new Integer(hash));
               // The command carries no locale or time zone, so the defaults are used.
               Vector events = statusNode.getEvents(targetMOID, Locale.getDefault(), TimeZone.getDefault());
               Enumeration eventEnum = events.elements();
               while( eventEnum.hasMoreElements() ) {
                  ESStatusEvent statusEvent = (ESStatusEvent)eventEnum.nextElement();
                  statusNode = getRegistered(statusEvent.getCompID());
                  if( statusNode != null ) {
                     statusNode.setClearedEvent(statusEvent);
                  }
               }
               rc = 0L;
            }
         } catch (Exception e) {
            TWGRas.error(549755813888L, "clearAllEvents.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.exit(549755813888L,  "clearAllEvents.CommandReceived()");
         }
         return true;
      }
   }
   
   /**
    * Clears every event for the MOID starting at the root.
    */
   void clearAllEvents(long targetMOID) {
      clearAllEvents(systemStatus, targetMOID);
   }   
   /**
    * After clearing from the given node (skipped when it is null), every indexed node re-evaluates
    * its status for the MOID, not only the nodes below the given one.
    */
   void clearAllEvents(ESStatusNode statusNode, long targetMOID) {
      ESStatusNode node = statusNode;

      if( node != null )
         node.clearAllEvents(targetMOID);
      
      Enumeration elements = hashToStatusNode.elements();
      while( elements.hasMoreElements() ) {
         node = (ESStatusNode)elements.nextElement();
   
         node.evaluateStatus(targetMOID);
      }
   }
   
   /**
    * Parameters: 0 offset hash, 1 MOID, 2 event, 3 ignore flag, 4 offset hash of the node whose
    * data is returned, 5 locale, 6 time zone. The flag is set on the node named by the event's
    * component ID and on each node of its tree path.
    */
   private class setIgnoreEvent implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "setIgnoreEvent.CommandReceived()");
         }
         long rc = 4294901763L;

         try {
            int hash = ((Integer)cmd.GetObjectFromInputParm(0)).intValue();
            long targetMOID = ((Long)cmd.GetObjectFromInputParm(1)).longValue();

            hash = (int)(hash - targetMOID);
            ESStatusEvent statusEvent = (ESStatusEvent)cmd.GetObjectFromInputParm(2);
            ESStatusNode statusNode = getRegistered(statusEvent.getCompID());
            boolean state = ((Boolean)cmd.GetObjectFromInputParm(3)).booleanValue();
            int rootHash = ((Integer)cmd.GetObjectFromInputParm(4)).intValue();
            
            rootHash = (int)(rootHash - targetMOID);
            Locale locale = (Locale)cmd.GetObjectFromInputParm(5);
            TimeZone timeZone = (TimeZone)cmd.GetObjectFromInputParm(6);
            int objectID = TWGPersistentObject.toPersistID(targetMOID);
            TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(objectID);
         
            if( obj != null ) {
               if( statusNode != null ) {
                  statusNode.setIgnoreEvent(statusEvent, state);
                  Enumeration treePath = statusNode.getTreePath().elements();

                  while( treePath.hasMoreElements() ) {
                     ESStatusNode node = (ESStatusNode)treePath.nextElement();

                     node.setIgnoreEvent(statusEvent, state);
                  }
                  if( TWGRas.isTraceHW_STATUS ) {
                     TWGRas.debug(549755813888L, "    - status = " + statusNode.getStatus(targetMOID, Locale.getDefault(), TimeZone.getDefault()));
                  }
                  // The reply is status data rebuilt from the node named by rootHash, after the
                  // flags changed.
                  statusNode = (ESStatusNode) hashToStatusNode.get(new Integer(rootHash));
                  ESStatusInitializer initializer = new ESStatusInitializer(statusNode, locale, timeZone, targetMOID, false);
                  cmd.AddObjectAsOutputParm(initializer.getStatusData());
               }
               rc = 0L;
            }
         } catch (Exception e) {
            TWGRas.error(549755813888L, "setIgnoreEvent.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }
   
   /**
    * Parameters: 0 offset hash, 1 MOID, 2 ignore flag, 3 offset root hash, 4 locale, 5 time zone.
    */
   private class setIgnoreEvents implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "setIgnoreEvents.CommandReceived()");
         }
         long rc = 4294901763L;

         try {
            int hash = ((Integer)cmd.GetObjectFromInputParm(0)).intValue();
            long targetMOID = ((Long)cmd.GetObjectFromInputParm(1)).longValue();
         
            hash = (int)(hash - targetMOID);
            boolean state = ((Boolean)cmd.GetObjectFromInputParm(2)).booleanValue();
            int rootHash = ((Integer)cmd.GetObjectFromInputParm(3)).intValue();         
            rootHash = (int)(rootHash - targetMOID);
            Locale locale = (Locale)cmd.GetObjectFromInputParm(4);
            TimeZone timeZone = (TimeZone)cmd.GetObjectFromInputParm(5);
            int objectID = TWGPersistentObject.toPersistID(targetMOID);
            TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(objectID);
         
            if( obj != null ) {
               ESStatusNode statusNode = (ESStatusNode) hashToStatusNode.get(new Integer(hash));
               if( statusNode != null ) {
                  // The target node gets true as third argument; the tree-path nodes below get
                  // false.
                  statusNode.setIgnoreEvents(targetMOID, state, true);

                  if( !state ) { // if we are turning OFF ignore event, make sure it is off for the entire tree path!
                     Enumeration treePath = statusNode.getTreePath().elements();

                     while( treePath.hasMoreElements() ) {
                        ESStatusNode node = (ESStatusNode)treePath.nextElement();
                        node.setIgnoreEvents(targetMOID, state, false);
                     }
                  }
                  if( TWGRas.isTraceHW_STATUS ) {
                     TWGRas.debug(549755813888L, "    - status = " + statusNode.getStatus(targetMOID, Locale.getDefault(), TimeZone.getDefault()));
                  }

                  // As in setIgnoreEvent, the reply is status data for the node named by rootHash.
                  statusNode = (ESStatusNode) hashToStatusNode.get(new Integer(rootHash));
                  ESStatusInitializer initializer = new ESStatusInitializer(statusNode, locale, timeZone, targetMOID, false);
                  cmd.AddObjectAsOutputParm(initializer.getStatusData());
               }
               rc = 0L;
            }
         } catch (Exception e) {
            TWGRas.error(549755813888L, "setIgnoreEvents.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }
   
   /**
    * Groups the MOIDs that the console's user may access by their current severity, and returns
    * that table followed by the blinking flag for the given unique ID.
    */
   private class getStatusSummary implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "getStatusSummary.CommandReceived()");
         }
         long rc = 4294901763L;

         try {
            if( TWGRas.isTraceHW_STATUS ) {
               TWGRas.debug(549755813888L, "    - getting uniqueID");
            }
            String uniqueID = (String)cmd.GetObjectFromInputParm(0);
            Hashtable severities = new Hashtable();
            LongKeyTable status = systemStatus.getAllStatus();
            LongValueSet moids = null;
            // With no active console for the command, the MOID set stays empty and an empty table
            // is returned.
            TWGActiveConsole ac = TWGActiveConsole.getConsole(cmd);
            if( ac != null ) {
               TWGUser usr = ac.getUser();
               
               if( TWGRas.isTraceHW_STATUS ) {
                  TWGRas.debugH(549755813888L, "    - User is: " + usr.getName());
               }
               
               moids = statusEventHandler.getAllowedMOIDs(usr);
               
               if( TWGRas.isTraceHW_STATUS ) {
                  TWGRas.debugH(549755813888L, "    - Moid access count: " + moids.Length());
               }
            } else {
               moids = new LongValueSet();
            }
            
            if( TWGRas.isTraceHW_STATUS ) {
               TWGRas.debug(549755813888L, "    - creating severities");
            }
            for( int i = 0; i < moids.Length(); i++ ) {
               long moid = moids.GetValue(i);
               // A MOID with no status entry, or with severity 0, is filed under 17. Example:
               // MOIDs 10 and 11, with status holding 10 at severity 3 and nothing for 11, give
               // {3: {10}, 17: {11}}.
               int severity = 17;
               Object obj = status.FindObject(moid);
               
               if( obj != null ) {
                  ESEvent event = (ESEvent)obj;
                  severity = event.getSeverity();
                  if( severity == 0 )
                     severity = 17;
               }
               // One LongValueSet per distinct severity, created on first use.
               LongValueSet moidSet = (LongValueSet)severities.get(new Integer(severity));
               
               if( moidSet == null ) {
                  moidSet = new LongValueSet();
                  severities.put(new Integer(severity), moidSet);
               }
               moidSet.InsertValue(moid);
            }

            if( TWGRas.isTraceHW_STATUS ) {
               TWGRas.debug(549755813888L, "    - severities created, now saving in outputParm");
               Enumeration severityEnum = severities.keys();
               while( severityEnum.hasMoreElements() ) {
                  Integer severity = (Integer)severityEnum.nextElement();
                  LongValueSet moidSet = (LongValueSet)severities.get(severity);
                  TWGRas.debugH(549755813888L, "    - serverity: " + severity + " count: " + moidSet.Length());
               }
            }
            cmd.AddObjectAsOutputParm(severities);
            boolean blinking = statusEventHandler.isBlinking(uniqueID);
            if( TWGRas.isTraceHW_STATUS ) {
               TWGRas.debug(549755813888L, "    - saving blinking in outputParm");
            }

            cmd.AddObjectAsOutputParm(new Boolean(blinking));
            rc = 0L;
         } catch (Exception e) {
            TWGRas.error(549755813888L, "getStatusSummary.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.exit(549755813888L, "getStatusSummary.CommandReceived()");
         }
         return true;
      }
   }
   
   /**
    * Parameters: 0 blinking flag, 1 unique ID; the handler stores the flag for that unique ID.
    */
   private class setBlinking implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "setBlinking.CommandReceived()");
         }
         long rc = 4294901763L;
         try {
            boolean blinking = ((Boolean)cmd.GetObjectFromInputParm(0)).booleanValue();
            String  uniqueID = (String)cmd.GetObjectFromInputParm(1);
         
            statusEventHandler.setBlinking( blinking, uniqueID );
            rc = 0L;
         } catch(Exception e ) {
            TWGRas.error(549755813888L, "setBlinking.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }
   
   /**
    * Asks every registered provider to fire a test event for the hashed node's component ID on the
    * MOID; with no providers, rc is still 0 once the object exists.
    */
   private class fireTestEvent implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         if( TWGRas.isTraceHW_STATUS ) {
            TWGRas.entry(549755813888L, "fireTestEvent.CommandReceived()");
         }
         long rc = 4294901763L;
         try {
            int hash = ((Integer)cmd.GetObjectFromInputParm(0)).intValue();
            long targetMOID = ((Long)cmd.GetObjectFromInputParm(1)).longValue();
         
            hash = (int)(hash - targetMOID);
            int objectID = TWGPersistentObject.toPersistID(targetMOID);
            TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(objectID);
         
            if( obj != null ) {
               ESStatusNode statusNode = (ESStatusNode) hashToStatusNode.get(new Integer(hash));
               Enumeration providers = statusProviders.elements();
               while( providers.hasMoreElements() ) {
                  ESStatusProviderSource statusProvider = (ESStatusProviderSource)providers.nextElement();
                  statusProvider.fireTestEvent(statusNode.getCompID(), targetMOID);
               }
               rc = 0L;
            }
         } catch(Exception e ) {
            TWGRas.error(549755813888L, "fireTestEvent.CommandReceived()", e);
         }
         cmd.SetReturnCode(rc);
         return true;
      }
   }
   
   /**
    * Reads no parameters and always answers 0, so success shows only that the service is
    * registered and handling commands.
    */
   private class serverCheck implements CommandReceivedListener, ESStatusConst {
      public boolean CommandReceived(ServiceNode sn, Command cmd) {
         cmd.SetReturnCode(0L);
         return true;
      }
   }
   
}
