/*
 * Discovers inventory for a managed object by starting a legacy inventory collection that covers
 * only the database tables mapped to the requested resource types. At construction the module
 * reads every .invmap properties file in the product data inventory directory into a table from
 * resource type to a set of table names. Each discover call builds a starting status from the
 * criteria, picks the tables whose mapping key is a subtype or supertype of a requested type, and
 * hands them with the listener to the inventory engine. If a reloadInvMappings file exists, the
 * mapping table is rebuilt before tables are chosen.
 */
package com.ibm.director.discovery;

import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.RelationshipListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionConfigInfo;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.metadata.BaseResourceMetaDataService;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.inventory.TWGInv;
import com.syrerio.twg.inventory.TWGInvBaseTableObject;
import com.syrerio.twg.inventory.TWGInvCustomCollectionCommand;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LegacyDirectorExtendedDiscoveryModule implements IExtendedDiscoveryModule {

    private static final String CLASSNAME = LegacyDirectorExtendedDiscoveryModule.class.getName();
    private static final String LOGGER = "com.ibm.director.discovery";
    
    /**
     *  Logger for this class
     */
    private static Logger logger = Logger.getLogger(LOGGER);
    
    // Maps resourceType:HashSet of database tables for this discovery module
    private volatile Hashtable<String, HashSet<String>> mappings = null;

    // Last timestamp handed out for a discovery ID, so that each ID is distinct
    private static final AtomicLong lastDiscoveryTime = new AtomicLong();

    /**
     * Returns the current time in milliseconds, or one more than the last value handed out if the
     * clock has not moved on. With now = 1000 and last = 1000 it returns 1001; with now = 1005 and
     * last = 1001 it returns 1005. If another thread changes the counter between the read and the
     * compareAndSet, the loop retries with the fresh value, so two callers never get the same
     * number.
     */
    private static long nextDiscoveryTime() {
        long now = System.currentTimeMillis();
        while (true) {
            long last = lastDiscoveryTime.get();
            long next = Math.max(now, last + 1);
            if (lastDiscoveryTime.compareAndSet(last, next)) {
                return next;
            }
        }
    }
    
    /**
     *  Return the copyright information.
     */
    private static String getCopyright() { return "ADD HATTERAS COPYRIGHT HERE"; 
    }
    
    public ExtendedDiscoveryModuleDefinition getModuleDefinition() {
		return null;
	}

    public LegacyDirectorExtendedDiscoveryModule() {
        loadMappingFiles();
    }

    /**
     * Synchronized so two reloads run one after the other; each builds a fresh table and publishes
     * it with one assignment at the end, so discover calls running meanwhile keep using the old,
     * complete table.
     */
    private synchronized void loadMappingFiles () {
        Properties[] propArray = null;
        Hashtable<String, HashSet<String>> newMappings = new Hashtable<String, HashSet<String>>();

        String dataDir = TWGEnvironment.getProdDataDirectory() + File.separator + "inventory" + File.separator;
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "loadMappingFiles", "Looking for invmapping files in: " + dataDir);
        }
        
        File mappingFiles = new File(dataDir);
        // A null result (missing directory or read error) skips everything below and leaves
        // mappings as an empty table, so no tables are selected for any type.
        String[] filelist = mappingFiles.list(new LegacyInvMappingsFileFilter());

        if (filelist != null) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "loadMappingFiles", "Found " + filelist.length + " map files");
            }
            // We have properties files
            propArray = new Properties[filelist.length];
            for (int filecnt = 0; filecnt < filelist.length; filecnt++) {
                FileInputStream mapfile = null;
                try {
                    // If the file cannot be opened the slot stays null and the second loop skips
                    // it; if load fails partway, the Properties object already in the slot keeps
                    // whatever keys were read before the error.
                    mapfile = new FileInputStream(dataDir + filelist[filecnt]);
                    propArray[filecnt] = new Properties();
                    propArray[filecnt].load(mapfile);
                } catch (IOException iox) {
                    TWGRas.error(16L, "LegacyDirectorExtendedDiscoveryModule.loadMappingFiles() ", iox);
                } finally {
                    if (mapfile != null) {
                        try {
                            mapfile.close();
                        } catch (IOException iox) {// nothing
                        }
                    }
                }
            } 

            // Process the mappings to create a Hashtable
            for (int i = 0; i < propArray.length; i++) {
                // Files that could not be opened have no properties
                if (propArray[i] == null) {
                    continue;
                }
                // Keys from different files are merged: with X={T1,T2} in one file and X=T2,T3 in
                // another, X maps to the set {T1,T2,T3}.
                Enumeration props = propArray[i].keys();
                while (props.hasMoreElements()) {
                    String key = (String) props.nextElement();

                    // We may have a mapping that already exist for this resourceType
                    HashSet<String> values = newMappings.get(key);
                    if (values == null) {
                        // No existing set 
                        values  = new HashSet<String>();
                        // The set is stored before the value is parsed, so a key whose value is
                        // empty still appears with an empty set.
                        newMappings.put(key, values);
                    } 

                    String tableList = propArray[i].getProperty(key);

                    if (tableList != null) {
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, "loadMappingFiles", "Prop file " + i + " found prop " + key + " with value " + tableList);
                        }
                        ArrayList<String> tables = parseTableNameList(tableList);
                        // Now add each table name to the set...
                        for (int j=0; tables != null && j<tables.size(); j++) {
                            values.add(tables.get(j));
                        }
                    }
                }  
            }               

            // When we get here, we should have a table we can use for quick lookups when 
            // someone wants to discover a resource
            
        }    // end if filelist is not null
        mappings = newMappings;
        
    }
    
   	public void cancel(final String discoveryIdentifier) {
   	}

	public String discover(
			final IManageableElement target, 
            final ExtendedDiscoveryModuleAttributes attributes,
            final IExtendedDiscoveryStatusListener listener) {

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "discover"); 
        }
        
        // The ID is made before the target is checked, so even a rejected target gets an ID that
        // the listener sees and that is returned.
        String discoveryID = "com.ibm.director.discovery.LegacyDirectorExtendedDiscoveryModule" + nextDiscoveryTime();

        // Any target that is not a TWGManagedObject skips collection entirely; the listener, if
        // given, is told at once that discovery is complete with overall status 4 at 100 percent.
        if (target != null && target instanceof TWGManagedObject) {

            // Get the filtering criteria
            ResourceCollectionCriteria criteria = attributes.getSelectedCriteria();

            ResourceCollectionConfigInfo configInfo = new ResourceCollectionConfigInfo();
            
            // We want the props from each configuration.
            ExtendedDiscoveryModuleConfiguration[] extendedDiscoveryModuleConfigurations = 
            	                                   attributes.getConfigurations();
            
            // Properties of every configuration are flattened into one configInfo, which is read
            // below only for scanMode.
            for (int i = 0; i < extendedDiscoveryModuleConfigurations.length; i++) {
            	for (int j = 0; j < extendedDiscoveryModuleConfigurations[i].getProperties().length; j++) {
		            configInfo.addProperty(extendedDiscoveryModuleConfigurations[i].getProperties()[j]);
            	}
            }
            
            try {
                TWGInv legacyInv = TWGInv.getInstance();

                // Built before the command, so the run starts with one entry per requested
                // resource and relationship type, each at 0 percent; without criteria, with none.
                ResourceCollectionStatus statusObj = (criteria != null) ? createStartingStatus(criteria) : new ResourceCollectionStatus();

                // Did we get criteria?  If so... this is a custom collection
                TWGInvCustomCollectionCommand cccmd = null;     

                // Without criteria cccmd stays null and startInventory gets a null command and an
                // empty status.
                if (criteria != null) {
                    cccmd = new TWGInvCustomCollectionCommand();

                    String reloadFilename = TWGEnvironment.getProdDataDirectory() +
                                            File.separator + "inventory" + File.separator + "reloadInvMappings";
                    File reloadFile = new File(reloadFilename);
                    // The reload file is only tested for, not removed, so while it exists the
                    // mappings are reread on every discover call that has criteria.
                    if (reloadFile.exists()) {
                        // We should reload the mapping files 
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.logp(Level.FINEST, CLASSNAME, "discover", "Found " + reloadFilename + ", so reloading prop files");
                        }
                        loadMappingFiles();
                    }

                    // Build up the tables to use for custom collection
                    ArrayList tables = getTableList(criteria);
                    
                    // Check to see if we should add catalog tables to the list of tables to be queried.
                    if (configInfo.getProperty("scanMode")!=null &&
                    		( configInfo.getProperty("scanMode").getValue().toString().equalsIgnoreCase("both") ||
                    		  configInfo.getProperty("scanMode").getValue().toString().equalsIgnoreCase("catalog") )) {
                    	// We are doing catalog scanning as well as local software and hardware scanning.
		                for (int i = 0 ; i < tables.size() ; i++) {
		                	// The loop rereads tables.size(), so the added TWG_SOFTWARE entry is
		                	// also visited; it does not match the name test and adds nothing
		                	// further. Names are compared ignoring case.
		                	if (((TWGInvBaseTableObject)tables.get(i)).getName().equalsIgnoreCase("TWG_INSTALLED_PACKAGES")) {
		                		// Add the TWG_SOFTWARE database table to the list.
		                		tables.add( new TWGInvBaseTableObject("TWG_SOFTWARE", "TWG_SOFTWARE") );
		                	}
		                }
                    }
                    
                    // Add the tables to the command object
                    cccmd.SetBaseTables(tables);

                    // Use the given moid as the target for the inventory collection
                    cccmd.SetMoid(target.getObjectID());
                }

                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "discover", "About to call startInventory with moid " + target.getObjectID());
                }
                
                // An exception thrown while building or starting the run is logged, and the
                // listener is told that the run failed (overall status 3 at 100 percent).
                legacyInv.startInventory(
                    target.getObjectID(), 
                    cccmd, 
                    listener, 
                    discoveryID, 
                    statusObj);
            } catch (Exception e) {
                // Both failure here and the non-managed target below report through
                // discoveryComplete and still return the ID, so callers always get an ID back.
                logger.throwing(CLASSNAME, "discover", e);
                if (listener != null) {
                    ResourceCollectionStatus status = new ResourceCollectionStatus();
                    status.setOverallStatus(3);
                    status.setOverallPercentComplete(100);
                    listener.discoveryComplete(discoveryID, status);
                }
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "discover");
            }

            return discoveryID;
        } else {
            if (listener != null) {
                ResourceCollectionStatus status = new ResourceCollectionStatus();
                status.setOverallStatus(4);
                status.setOverallPercentComplete(100);
                listener.discoveryComplete(discoveryID, status);
            }
        }
        logger.exiting(CLASSNAME, "discover");
        return discoveryID;
    }

    // Get a list of database tables we will query based on the given criteria
    private ArrayList getTableList(ResourceCollectionCriteria criteria) {

        // Returns one TWGInvBaseTableObject per distinct table name, using the name for both
        // constructor arguments; order follows HashSet iteration and is not defined.
        ResourceListCriteria[] rscListCrit = criteria.getResourceListCriteria();

        ArrayList<String> types = new ArrayList<String>();
        
        HashSet<String> tables = new HashSet<String>();

        for (int i = 0; i < rscListCrit.length; i++) {
            String resType = rscListCrit[i].getResourceType();
            // Null types are skipped and duplicates are dropped so each type is checked once per
            // mapping key.
            if (resType != null && !types.contains(resType)) {
                types.add(resType);
            }
        }

        // Some mappings may exist that are defined for a parent class, such as
        // com.ibm.usm.platform.PortableOperatingSystem - in this case, if selected criteria resource type is 
        // com.ibm.usm.platform.LinuxOperatingSystem, this would still work
        int i = 0;
        // Read once so the whole walk uses a single table even if a reload replaces mappings
        // meanwhile.
        Hashtable<String, HashSet<String>> currMappings = mappings;
        Enumeration<String> mapkeys = currMappings.keys();
        while (mapkeys.hasMoreElements()) {
        	String maprestype = mapkeys.nextElement(); 
            
        	// Loop through the resource types
            for (int j=0; j< types.size(); j++) {
                String theType = types.get(j);

                // A mapping key matches in either direction of the type hierarchy, so tables
                // defined for a subtype of the requested type are also included; the HashSet keeps
                // each table once when several keys match.
                if (isResourceType(maprestype, theType)) {
                    // Get the list of tables to query for theType
                    HashSet<String> currTables = currMappings.get(maprestype);
                    if (currTables != null) {
                        tables.addAll(currTables);
                    }
                }
            }
            i++;
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "getTableList", "returning set = " + tables.toString());
        }

        Iterator<String> tablesIterator = tables.iterator();
        ArrayList retVal = new ArrayList();

        while (tablesIterator.hasNext()) {
        	String tableName = tablesIterator.next();
        	retVal.add(new TWGInvBaseTableObject(tableName, tableName));
        }
        
        return retVal;
    }

    // Returns true if type1 is a subtype of type2 or if type2 is a subtype of type1
    private boolean isResourceType(String type1, String type2) {
        BaseResourceMetaDataService service = BaseResourceMetaDataService.getInstance( );
        // Asks the metadata service in both orders, so the result does not depend on which
        // argument is the mapping key and which the requested type.
        if (service.isResourceType(type1, type2) || service.isResourceType(type2, type1)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The suffix test is case sensitive, so a file ending in .INVMAP is not loaded.
     */
    static class LegacyInvMappingsFileFilter implements FilenameFilter {
        public boolean accept(File dir, String name) {
            return name.endsWith(".invmap");
        }
    }

    /**
     * Splits on any of '{', ',' and '}', trims each piece and drops empty ones: "{ TWG_A ,
     * ,TWG_B}" gives [TWG_A, TWG_B]. Returns null for null or empty input, which the caller treats
     * as no tables.
     */
    private ArrayList<String> parseTableNameList(String list) {


        if (list == null || list.length() == 0) {
            return null;
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "parseTableNameList", "List: " + list);
        }

        String tokenDelimiters = "{,}";

        StringTokenizer fullString = new StringTokenizer(list, tokenDelimiters, false);

        ArrayList <String>tables = new ArrayList<String>();

        while (fullString.hasMoreTokens()) {
            String tok = fullString.nextToken();

            tok = tok.trim();

            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, CLASSNAME, "parseTableNameList", "Processing: " + tok);
            }

            if (tok != null && tok.length() > 0) {
                tables.add(tok);
            }
        }

        // The trace string is built on every call, but it is only logged when FINEST is enabled.
        StringBuffer traceVal = new StringBuffer();
        traceVal.append("ArrayList = { ");
        for (int i = 0; tables != null && i < tables.size(); i++) {
            traceVal.append(tables.get(i));
            if (i != tables.size()-1) {
                traceVal.append(", ");
            }
        }
        traceVal.append(" }");

        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, "parseTableNameList", "Returning: " + traceVal);
        }

        return tables;
    }
    
    /*
     *  Create the ResourceCollectionStatus object based on the
     *  given criteria.
     */
    private ResourceCollectionStatus createStartingStatus(ResourceCollectionCriteria criteria) {
       
        // Arrays are sized to the criteria counts, so two resource criteria and one relationship
        // criterion give status arrays of length 2 and 1.
        ResourceCollectionStatus status = new ResourceCollectionStatus();
        
        ResourceListCriteria rscCritLists[] = criteria.getResourceListCriteria();
        RelationshipListCriteria relCritLists[] = criteria.getRelationshipListCriteria();
        ResourceListStatus resourceStatusInstance[] = new ResourceListStatus[rscCritLists.length];
        RelationshipListStatus relationshipStatusInstance[] = new RelationshipListStatus[relCritLists.length];
              
        int currTypeStatus = 0;        

        for (int i=0; i<rscCritLists.length; i++) {
                               
            // Stops at the first null criterion; slots from that point on stay null in the status
            // array.
            if (rscCritLists[i] == null) {
               break;
            }
            
            resourceStatusInstance[currTypeStatus] = new ResourceListStatus(rscCritLists[i].getResourceType());
            resourceStatusInstance[currTypeStatus].setPercentComplete(0);
            // Each resource type starts at status 2 and 0 percent; currTypeStatus is advanced only
            // after the entry is fully set up.
            resourceStatusInstance[currTypeStatus++].setStatus(2);
        }
        
        // Reset so the relationship array is filled from its own index 0.
        currTypeStatus=0;
        
        for (int i=0; i<relCritLists.length; i++) {
            
            if (relCritLists[i] == null) {
               break;
            }
                      
            relationshipStatusInstance[currTypeStatus] = new RelationshipListStatus(relCritLists[i].getRelationshipType(),
                  relCritLists[i].getSourceType(), relCritLists[i].getTargetType());                    
            relationshipStatusInstance[currTypeStatus].setPercentComplete(0);
            relationshipStatusInstance[currTypeStatus++].setStatus(2);
            
        }
   
        status.setResourceListStatuses(resourceStatusInstance);
        status.setRelationshipListStatuses(relationshipStatusInstance);
        // The overall run starts at 5 percent with status 2, while every listed type is still at 0
        // percent.
        status.setOverallPercentComplete(5);
        status.setOverallStatus(2);
        return status;
    }
}
