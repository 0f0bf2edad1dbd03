/*
 * Turns managed objects that report an operating system into RLDataType records, labelled in the
 * caller's locale from the RemoteLibNLSBundle resource bundle. getAll scans every managed object
 * ID. The seed-based lookups take the first seed's field value as a native unique id, search
 * native managed objects by it, and build from the first non-null match. createRLDataType is the
 * shared builder for every record. getOsContainer chains a seed lookup, a persistent-ID conversion
 * and an OSContainerRemoteApi query by UUID, while the private query helpers send a two-element
 * vector to InventoryRemoteApi and scan the results for one exact attribute key.
 */
package com.ibm.sysmgt.sdk.remote.server;

import com.ibm.sysmgt.sdk.remote.RLData;
import com.ibm.sysmgt.sdk.remote.RLDataType;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.tier.TieredManagedObject;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * OSRemoteApi retrieves operating system objects from the managed objects
 * and returns them as RLDataType instances.
 */
public class OSRemoteApi extends RemoteSdkApi {

	/**
	 * The returned name is the same string used as the bundle key and the record type for the
	 * records built in getAll and getBySeeds.
	 */
	public String getName() {
		return "OperatingSystem";
	}

	/**
	 * Builds one record for each non-tiered managed object whose MO.OpSys value is non-null and
	 * non-empty; IDs whose lookup returns null are skipped.
	 */
	public Vector getAll(Locale localeIn) {
        ResourceBundle resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.sdk.remote.server.RemoteLibNLSBundle", localeIn);
        //create a reply vector
		Vector vRLDataTypeReturn = new Vector();
		
		// Findall TWGManagedObjects
		long [] sysIds = null;
		
		int [] imoids = TWGManagedObject.getAllManagedObjectIDs();
		// Only the length of this array is used, as the loop bound, and it equals the number of
		// IDs returned.
		sysIds = new long[imoids.length];
		for (int i=0; i< sysIds.length; i++)
		{
			RLDataType rlDataType=null;
			TWGManagedObject twgMO =
					TWGNativeManagedObject.getManagedObjectByID(imoids[i]);
            // Tiered managed objects are excluded even when they carry an OS value.
            if (twgMO != null &&
                    !(twgMO instanceof TieredManagedObject))
            {
                String str = twgMO.getAttributeValueString("MO.OpSys", localeIn);
                // An empty OS string counts as no OS, so such objects produce no record.
                if ((str != null) && (!str.equals(""))){
                    //Create an RLDataType for each endpoint
                    rlDataType = createRLDataType(localeIn, twgMO, resourceBundle, "OperatingSystem");
                    vRLDataTypeReturn.add(rlDataType);
                }
            }
        }
		return vRLDataTypeReturn;
	}

	/**
	 * Resolves the first seed's unique id to the object ID of the first non-null match. The result
	 * is null when nothing matches or when getMoid catches an InvalidObjectIDException. Every
	 * element is cast to TWGNativeManagedObject before it is checked.
	 */
	public Long getMoidBySeeds(Locale localeIn, Vector vRLDataWSeedsIn) {
	 	Long returnl = null;
		String strInstanceId = extractSeedValue(vRLDataWSeedsIn);
		Vector vAttributeValue = (Vector)TWGNativeManagedObject.FindByAttributeValue(
				"com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.uniqueid",
				strInstanceId);
		for (int i = 0; i < vAttributeValue.size(); i++) {
			TWGNativeManagedObject twgNMO = (TWGNativeManagedObject) vAttributeValue.get(i);
			if (twgNMO != null && twgNMO instanceof TWGNativeManagedObject) {
				returnl = getMoid(twgNMO);
				break;

			}
		}
		return returnl;
	}

	/* Retrieve an OperatingSystem Object based on the seeds.
	 */
	public RLDataType getBySeeds(Locale localeIn, Vector vRLDataWSeedsIn) {

		RLDataType rlDataReturn = null;
		ResourceBundle resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.sdk.remote.server.RemoteLibNLSBundle", localeIn);
		// Only element 0 of the seed vector is read; a null value there ends the lookup with null
		// before any search.
		String strInstanceId = extractSeedValue(vRLDataWSeedsIn);
		if (strInstanceId == null){
			return rlDataReturn;
		}
	
		Vector vAttributeValue = (Vector)TWGNativeManagedObject.FindByAttributeValue(
				"com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.uniqueid",
				strInstanceId);
	
		
		// No object with this unique id gives a null result.
		if (vAttributeValue.isEmpty()){
			return rlDataReturn;
		}
		
		// Returns at the first native object found, so later objects sharing the same unique id
		// are ignored.
		for (int i = 0; i < vAttributeValue.size(); i++) {
			TWGManagedObject twgMO = (TWGManagedObject) vAttributeValue.get(i);
			if (twgMO != null && twgMO instanceof TWGNativeManagedObject) {
				
				TWGNativeManagedObject twgNMO=(TWGNativeManagedObject) twgMO;
				rlDataReturn = createRLDataType(localeIn,twgNMO, resourceBundle, "OperatingSystem");
		
				return rlDataReturn;
						
			}
		}
		return rlDataReturn;
	
	}
	/* Retrieve an OSContainer Object based on the instance id.
	 */
	public RLDataType getOsContainer(Locale localeIn, String strInstanceIdIn) {

		RLDataType rlDataReturn = null;
		ResourceBundle.getBundle("com.ibm.sysmgt.sdk.remote.server.RemoteLibNLSBundle",
				localeIn);
		
		//Build a seed vector from the instance id that is passed in
		Vector vSeed = new Vector();
		// The instance id is wrapped as a single seed because getMoidBySeeds reads only the first
		// element.
		RLData rlDataSeed = new RLData("Instance Id", "Instance Id", strInstanceIdIn);
		vSeed.add(rlDataSeed);
		Long lMoid = getMoidBySeeds(localeIn, vSeed);
		
		// TWGPersistentObject.toPersistID converts the Long object ID into the int ID that
		// getManagedObjectByID takes; an unknown ID leads to a null result.
		int iPID = TWGPersistentObject.toPersistID(lMoid);
		TWGManagedObject twgMO = TWGManagedObject.getManagedObjectByID(iPID);
		if (twgMO == null) {
			return rlDataReturn;
		}
		
		String strAttrValue = twgMO.getAttributeValueString("MO.UUID", localeIn);
		Vector vrlData = new Vector();
		// The UUID seed is labelled with the attribute's localized description and carries the
		// endpoint's UUID string as its value.
		RLData rlData = new RLData("UUID", twgMO.getAttributeDescription("MO.UUID", localeIn), strAttrValue);
		vrlData.add(rlData);
		
		//Retrieve the OSContainer using the endpoint UUID

		OSContainerRemoteApi osContainer = new OSContainerRemoteApi();
		// The container is located by UUID through OSContainerRemoteApi, and whatever that call
		// returns, including null, is passed straight back.
		rlDataReturn = osContainer.getBySeeds(localeIn, vrlData);
		
		return rlDataReturn;
	}

	/**
	 * Builds the whole record through getBySeeds, then returns only the attribute with the
	 * requested id; the result is null when no record is found.
	 */
	public RLData getAttributeBySeeds(Locale localeIn, Vector vRLDataWSeedsIn, String strAttribIdIn) {
		ResourceBundle.getBundle("com.ibm.sysmgt.sdk.remote.server.RemoteLibNLSBundle", localeIn);
		RLData rlDataReturn = null;
		RLDataType rLDataType=null;
		rLDataType=getBySeeds(localeIn, vRLDataWSeedsIn);
		if (rLDataType==null){
			return rlDataReturn;
		}
		rlDataReturn=rLDataType.getAttribute(strAttribIdIn);
		return rlDataReturn;
	}
	
	/**
	 * Each pass reads element 0 of the seeds, so every pass searches the same unique id and the
	 * last pass decides the result. An empty seed vector or a null id returns null. The record is
	 * typed OSContainer but filled by the same builder.
	 */
	public RLDataType getByRelationship(Locale localeIn, Vector vRLDataWSeedsIn, String strRelationshipsIn) {

		Vector vRLDataTypes = null;
		ResourceBundle resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.sdk.remote.server.RemoteLibNLSBundle",
				localeIn);
		
		RLDataType rlDataTypeReturn=null;
		
		for (int i=0; i<vRLDataWSeedsIn.size(); i++){
			String strInstanceId = extractSeedValue(vRLDataWSeedsIn);
			if (strInstanceId==null){
				rlDataTypeReturn = null;
				break;
			}
			// If the search finds no non-null object, this empty RLDataType is what gets returned.
			rlDataTypeReturn = new RLDataType();
	
			Vector vAttributeValue = (Vector) TWGNativeManagedObject.FindByAttributeValue(
					"com.syrerio.twg.engine.TWGNativeManagedObject", "NativeMO.uniqueid",
					strInstanceId);
			vAttributeValue.size();
			
			for (int j = 0; j < vAttributeValue.size(); j++) {
				TWGNativeManagedObject twgNMO = (TWGNativeManagedObject) vAttributeValue.get(j);
				if (twgNMO!=null){
					//Create an OSContainer RLDataType from the native managed object
					rlDataTypeReturn = createRLDataType(localeIn,twgNMO, resourceBundle, "OSContainer");
					break;
				}
			}
	
		}
		return rlDataTypeReturn;
	}

	/**
	 * Sends a query vector of [query string, one-element moid array] to ExecuteQuery. It returns
	 * the field value of the last attribute keyed exactly NAME across all result rows, or null
	 * when the results are null or hold no such key.
	 */
	private String queryTimeZoneValue(Locale localeIn, Long lMoidIn, String strQuery) {
		//Get CurrentTimeZone
		InventoryRemoteApi inventoryRemoteApi = new InventoryRemoteApi();
		Vector vQuery = new Vector();
		vQuery.add(0, strQuery);
		Long[] laMoids= new Long[1];
		laMoids[0]=lMoidIn;
		vQuery.add(1, laMoids);
		List queryResults = inventoryRemoteApi.ExecuteQuery(localeIn,vQuery);	
		
		//traverse the vector
		RLDataType rldt = null;
		RLData rld = null;
		Vector v = null;
		String strCompare;
		String strReturn=null;
		int iCompareValue;
		if (queryResults != null) {
			for (int k = 0; k < queryResults.size(); k++) {
				rldt = (RLDataType) queryResults.get(k);
				v = rldt.getAttributes();

				for (int j = 0; j < v.size(); j++) {
					rld = (RLData) v.get(j);
					strCompare = rld.getKey();
					iCompareValue = strCompare.compareTo("NAME");
					// Later matches overwrite earlier ones, so the NAME found in the last row
					// wins.
					if ((iCompareValue == 0) && (strCompare.length() == 4)) {
						strReturn = rld.getFieldValue();
					}
				}

			}				
			
		}

		return strReturn;
	}
	/**
	 * The query vector here is ordered moid first, then query string, the reverse of the time-zone
	 * helper. Returns the last FREE_VIRTUAL_MEMORY_KB value found, or null.
	 */
	private String queryMemoryValue(Locale localeIn, Long lMoidIn, String strQuery) {
	
			InventoryRemoteApi inventoryRemoteApi = new InventoryRemoteApi(); 	
			Vector vQuery = new Vector();
			vQuery.add(0,lMoidIn);
			vQuery.add(1, strQuery);
			List queryResults = inventoryRemoteApi.ExecuteQuery(localeIn,vQuery);
			
			RLDataType rldt=null;
			RLData rld =null;
			Vector v=null;
			String strCompare;
			int iCompareValue;
			String strReturn=null;
			for(int k=0; k<queryResults.size(); k++){
				rldt=(RLDataType)queryResults.get(k);
				v = rldt.getAttributes();

				for (int j = 0; j < v.size(); j++) {
					rld = (RLData) v.get(j);
					strCompare = rld.getKey();
					iCompareValue = strCompare.compareTo("FREE_VIRTUAL_MEMORY_KB");
					if ((iCompareValue == 0) && (strCompare.length() == 22)) {
						strReturn = rld.getFieldValue();
					}
				}

			}				

		return strReturn;
	}

	/**
	 * The record label is looked up in the bundle under the type string, so the bundle needs keys
	 * such as OperatingSystem and OSContainer. If ObjectID throws, the stack trace is printed and
	 * the record gets no key or MOID, but every other attribute is still filled.
	 */
	private RLDataType createRLDataType(Locale localeIn, TWGManagedObject twgNMOIn, ResourceBundle resourceBundleIn, String strTypeIn){
		// Create an RLDataType
		RLDataType rlDataTypeLocal = new RLDataType();
		rlDataTypeLocal.setLabel(resourceBundleIn.getString(strTypeIn));
		rlDataTypeLocal.setType(strTypeIn);

		Long lmoid = null;
		try {
			long longObjectID = twgNMOIn.ObjectID();
			lmoid = new Long(longObjectID);
			rlDataTypeLocal.setKey(lmoid.toString());
			rlDataTypeLocal.setAttribute(new RLData("MOID", resourceBundleIn
					.getString("moid.label"), lmoid.toString()));
		} catch (InvalidObjectIDException e1) {
			e1.printStackTrace();
		}

		// Fill in the OperatingSystem attributes
		rlDataTypeLocal.setAttribute(new RLData("Instance Id",
			twgNMOIn.getAttributeDescription("NativeMO.uniqueid", localeIn), twgNMOIn
				.getAttributeValueString("NativeMO.uniqueid", localeIn)));

		rlDataTypeLocal.setAttribute(new RLData("OperationalState", twgNMOIn
			.getAttributeDescription("MO.state", localeIn), twgNMOIn.getAttributeValueString("MO.state",
			localeIn)));
		rlDataTypeLocal.setAttribute(new RLData("OSType",
				twgNMOIn.getAttributeDescription("MO.OpSys", localeIn), twgNMOIn.getAttributeValueString(
                        "MO.OpSys", localeIn)));
		
		//Create Major and Minor OSVersion
		boolean bOsMinor = true;
		String strMajVersion = "";
		String strMinVersion = "";
		//Get Major Version
		DataValue dvOsMajor = twgNMOIn.getAttributeValue("MO.OpSysMajVer", localeIn);
		// OSVersion is always set, as major.minor. For example, major 5 with minor 2 gives "5.2",
		// and major 5 with no minor gives "5.". With no major the value is just ".", because the
		// minor version is only read when a major version exists.
		if (dvOsMajor != null){
			// The major attribute value is cast to TWGLong before its numeric value is read.
			long lOs_Major = ((TWGLong) dvOsMajor).getValue();
			Long lOsMajor = new Long(lOs_Major);
			strMajVersion = lOsMajor.toString();

			//Get Minor Version
			DataValue dvOsMinor = twgNMOIn.getAttributeValue("MO.OpSysMinVer", localeIn);
			if (dvOsMinor != null){
				long lOs_Minor = ((TWGLong) dvOsMinor).getValue();
				Long lOsMinor = new Long(lOs_Minor);
				strMinVersion = lOsMinor.toString();
			}else {
				bOsMinor = false;
				strMinVersion = "";
			}
			//Make the string construct.
			//We set the OSVersion independent on the existance of the Minor version
			String strVersion = new StringBuffer().append(strMajVersion).append(".").append(strMinVersion).toString();
			rlDataTypeLocal.setAttribute(new RLData("OSVersion", resourceBundleIn
					.getString("OSVersion.label"), strVersion));
		}else{
			String strVersion = new StringBuffer().append(strMajVersion).append(".").append(strMinVersion).toString();
			rlDataTypeLocal.setAttribute(new RLData("OSVersion", resourceBundleIn
					.getString("OSVersion.label"), strVersion));
		}

		// The time zone comes straight from the MO.agenttimezoneoff attribute string, not from an
		// inventory query.
		rlDataTypeLocal.setAttribute(new RLData("CurrentTimeZone", twgNMOIn
				.getAttributeDescription("MO.agenttimezoneoff", localeIn), twgNMOIn.getAttributeValueString(
						"MO.agenttimezoneoff", localeIn)));
		
		return rlDataTypeLocal;
	}

	/**
	 * Built the same way as the memory helper, but returns the last LAST_STAT_UPDT value found, or
	 * an empty string rather than null when the key is absent.
	 */
	private String queryLastBootUp(Locale localeIn, Long lMoidIn, String strQuery) {
		InventoryRemoteApi inventoryRemoteApi = new InventoryRemoteApi(); 
		Vector vQuery = new Vector();
		vQuery.add(0, lMoidIn);
		vQuery.add(1, strQuery);
		List queryResults = inventoryRemoteApi.ExecuteQuery(localeIn,vQuery);

		RLDataType rldt=null;
		RLData rld =null;
		Vector v=null;
		String strCompare;
		String strReturn="";
		int iCompareValue;
		
		for(int k=0; k<queryResults.size(); k++){
			rldt=(RLDataType)queryResults.get(k);
			v = rldt.getAttributes();

			for (int j = 0; j < v.size(); j++) {
				rld = (RLData) v.get(j);
				strCompare = rld.getKey();
				iCompareValue = strCompare.compareTo("LAST_STAT_UPDT");
				if ((iCompareValue == 0) && (strCompare.length() == 14)) {
					strReturn = rld.getFieldValue();
				}
			}

		}				
		
		return  strReturn;
	}

 	/**
 	 * Reads only the first seed; an empty vector makes Vector.get throw
 	 * ArrayIndexOutOfBoundsException.
 	 */
 	private String extractSeedValue(Vector vRLDataWSeedsIn) {
		RLData rlData = (RLData) vRLDataWSeedsIn.get(0);
		return rlData.getFieldValue();
	}

	/**
	 * Maps three public attribute ids to internal attribute names by exact string match; any other
	 * id gives null.
	 */
	private String getAttributeStringConstant(String strAttribIn) {
		String strReturn=null;
       	int iCompare=0;

       	iCompare=strAttribIn.compareTo("OperationalState");
       	if (iCompare==0){
       		strReturn="MO.state";
       		return strReturn;  
       	}
       	iCompare=strAttribIn.compareTo("OSType");
       	if (iCompare==0){
       		strReturn="MO.OpSys";
       		return strReturn;  
       	}
       	iCompare=strAttribIn.compareTo("Instance Id");
       	if (iCompare==0){
       		strReturn="NativeMO.uniqueid";
       		return strReturn;  
       	}
       	return strReturn;
	}

	/**
	 * Boxes the object ID; on InvalidObjectIDException it prints the trace and returns null.
	 */
	private Long getMoid(TWGManagedObject twgMOIn) {
		Long lmoid = null;
		try {
			long longObjectID = twgMOIn.ObjectID();
			lmoid = new Long(longObjectID);
		} catch (InvalidObjectIDException e1) {
			e1.printStackTrace();
		}
		return lmoid;
	}
    /**
     * Queries the TWGRegionalTable inventory table for this moid and returns its NAME field, or
     * null.
     */
    private String getAttribCurrentTimeZone(Locale localeIn, Long lMoidIn){
        return queryTimeZoneValue(localeIn, lMoidIn, "TWGRegionalTable");
    }

}
