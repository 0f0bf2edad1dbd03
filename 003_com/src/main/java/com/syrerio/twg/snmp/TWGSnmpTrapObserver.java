/*
 * Receives SNMP traps from a single static SNMP stack, or through SubmitTrap, and turns each one
 * into an alert event and optional publish records that are routed through TWGEventRouter. The
 * constructor loads the NLS bundle and, when the trap listener property is true, registers on the
 * stack. update then normalizes the trap OID, resolves MIB names with findPretty, finds the
 * systems that host the source IP address, and builds one event per system from the third varbind
 * onward. When no system matches, createSNMPMe may run a blocking discovery using modules that
 * loadModuleInfo reads lazily from the snmpdevice property files. The per-trap event and detail
 * objects live in instance fields that each call to update overwrites.
 */
package com.syrerio.twg.snmp;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionSerializer;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.ibm.usmi.snmp.client.TWGSNMPException;
import com.syrerio.snmp.SnmpTrap;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.utils.DisplayHint;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.alertmgr.TWGPublishException;
import com.syrerio.twg.engine.TWGConfigProperties;
import com.syrerio.twg.engine.TWGEventRouter;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmputils.TimeticksVbl;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Observable;
import java.util.Observer;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <p>
 * Observes incoming SNMP traps and turns them into events, published event types
 * and published details that are routed through the event router.
 * </p>
 * 
 */
class TWGSnmpTrapObserver implements Observer  {

	/**
	 * Name of the resource bundle loaded by the constructor; getNlsString looks up its keys in the
	 * default locale.
	 */
	private static final String ADDRESSNLSCLASS = "com.syrerio.twg.snmp.TWGSNMPResources";

	/**
	 * Static, so every observer instance shares one stack registration; null means no stack is
	 * active, which is what IsITDStackActive reports and what lets InitITDStack register again
	 * after TermITDStack.
	 */
	private static SNMP Stack;
	private static boolean Registered;
	/**
	 * These fields are reassigned for each system or varbind inside update rather than kept
	 * between traps.
	 */
	private TWGBaseEvent event;
	private TWGEventDetail detail;
	private TWGDetail pdetail;
	private static String msg;

	private boolean isPretty;
	/**
	 * Set only when twg.snmp.trap.listener is true; it gates stack registration and whether a
	 * found device's name and ping state are used.
	 */
	private boolean ISITD;
	private MultiLocaleBundle mlb;
	TWGPublishEventType publishEvent;
	/**
	 * Milliseconds createSNMPMe waits on the discovery listener before it goes on without a
	 * completion result.
	 */
	private static final int DISCOVERY_TIMEOUT = 120000; // 2 Minute timeout on discovery
	/**
	 * Both stay null until loadModuleInfo first runs; after that they hold the module names and,
	 * per module name, the protocol names parsed from the property files.
	 */
	private List<String> moduleNames = null;
	private Map<String, String[]> protocols = null;

	/**
	 * Every entry directly inside this directory is read as a properties file by loadModuleInfo.
	 */
	private static final String PROPERTIES_DIR = TWGEnvironment.getDataDirectory() + File.separator + "snmp" + File.separator + "snmpdevice" + File.separator;
	/**
	 * Key whose value lists discovery modules; for example modA:p1,p2;modB:p3 yields modules modA
	 * and modB with protocols {p1, p2} and {p3}.
	 */
	private static final String SNMP_MODULE_LIST = "snmp.modules.list";

	/**
	 * <p>
	 * Starts up and initializes the Observer
	 * </p>
	 */
	public TWGSnmpTrapObserver() throws TWGSNMPException {
		try {
			// A missing bundle leaves mlb null, after which getNlsString returns null for every
			// key instead of construction failing.
			mlb = MultiLocaleBundle.getSharedBundle(ADDRESSNLSCLASS);
		} catch (MissingResourceException mre) {
			mlb = null;
		}
		if (!Registered) {
			Registered = true;
		}
		// The instance registers itself on the stack only when this property equals true, ignoring
		// case; otherwise its update runs only when called directly, as SubmitTrap does.
		if (TWGConfigProperties.get("twg.snmp.trap.listener").equalsIgnoreCase("true")) {
			ISITD = true;
			InitITDStack();
		}
	}



	private void InitITDStack() throws TWGSNMPException
	{
	  // Only a call made while Stack is null registers for traps and adds this instance as
	  // observer; later instances find the stack already set and skip both steps.
	  if (Stack == null)
	  {
	    Stack = SNMP.getInstance();
	    if (ISITD){
	      // All four registration parameters are null, and TermITDStack unregisters with the same
	      // four nulls.
	      Stack.TrapRegister(null ,null,null,null);
	      Stack.addObserver(this);
	    }
	  }
	}
	
	public boolean IsITDStackActive()
	{
	  if (Stack != null)
	    return true;
	  else
	    return false;
	}

	/**
	 * Unregisters, detaches this observer and clears the static stack so that a later InitITDStack
	 * can register afresh; with no active stack it does nothing.
	 */
	public void TermITDStack()
	{
	  if (Stack != null)
	  {
	    Stack.TrapUnregister(null,null,null,null);
	    Stack.deleteObserver(this);
	    Stack = null;
	  }
	}

	/**
	 * Submit a trap to the Alert Manager
	 * @param trap the trap to process
	 * @return true if the trap was processed, false if an error occurred
	 */
	public boolean SubmitTrap(SnmpTrap trap)
	{
	  try
	  {
			// The trap is wrapped as an SNMPPDU and handed to update on the caller's thread with
			// no observable, so discovery inside update can hold this call for up to
			// DISCOVERY_TIMEOUT.
			SNMPPDU ITDTrap = new SNMPPDU(trap);
			this.update(null, ITDTrap);	  	
	  }
	  catch (Exception e)
		{
			// Any exception from wrapping or processing, runtime ones included, is reported only
			// as false and is not logged.
			return false;
		}
		return true;
	}

	private List<String> getDiscoveryModules() {
		// The lazy load runs under the instance lock so concurrent callers parse the files once;
		// loadModuleInfo fills both moduleNames and protocols, so either null check triggers the
		// full load.
		synchronized(this) {
			if(moduleNames == null) {
				loadModuleInfo();
			}
		}

		return moduleNames;
	}

	private String[] getDiscoveryProtocols(String discoveryModule) {
		synchronized(this) {
			if(protocols == null) {
				loadModuleInfo();
			}
		}

		// Returns null for a module name that no file lists.
		return protocols.get(discoveryModule);
	}

	private void loadModuleInfo() {
		// Load module lists from the property files in the snmpdevice data directory
		File propertiesDir = new File(PROPERTIES_DIR);
		// listFiles returns null when the directory is missing or unreadable; both collections
		// then stay empty and no discovery module is used.
		File[] files = propertiesDir.listFiles();
		moduleNames = new ArrayList<>();
		protocols = new HashMap<>();

		if(files != null) {
			for(File propertyFile : files) {
				Properties properties = new Properties();
				// A file that fails to open or parse, such as a subdirectory, is traced and then
				// checked as an empty Properties, so it contributes nothing.
				try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(propertyFile))) {
					properties.load(bufferedInputStream);
				} catch(IOException e) {
					if(TWGRas.isTraceSNMP) {
						TWGRas.error(4096L, "Error while loading properties", e);
					}
				}
				if(properties.containsKey(SNMP_MODULE_LIST)) {
					String[] moduleList = properties.getProperty(SNMP_MODULE_LIST).split(";");
					for(String module : moduleList) {
						// Each entry needs exactly one colon: modA:snmp,ping gives module modA
						// with protocols snmp and ping, while modA or a:b:c is skipped.
						String[] moduleInfo = module.split(":");
						if(moduleInfo.length != 2) {
							if(TWGRas.isTraceSNMP) {
								TWGRas.debug(4096L, "Improperly formatted module " + module);
							}
						} else {
							// A module listed in several files is added once per file, and the
							// last file read sets its protocols; listFiles gives no guaranteed
							// order.
							moduleNames.add(moduleInfo[0]);
							protocols.put(moduleInfo[0], moduleInfo[1].split(","));
						}
					}
				}
			}

		}
	}


	/**
	 * <p>
	 * Converts a received trap into an event and routes it.
	 * </p>
	 * @param obj The observable object.
	 * @param arg The trap that needs to be routed.
	 */
	public void update(Observable obj, Object arg) {
		// arg is cast to SNMPPDU without a check; any other object throws ClassCastException out
		// of update.
		SNMPPDU sent = (SNMPPDU) arg;
		TWGMIBItem2 OIDVal = null;
		TWGPublishDetail publish = null;
		int type = 0;
		String oid = null;
		String name = null;
		boolean publishFlag = false;
		int genTrapIdx = 0;
		Vector vec = null;
		Vector repVec = null;	// used with replacement qualifiers
		StringTokenizer parser = null;
		String value = null;	// general string value for use with various OIDs
		String textTemplate	= null;	// text template, if there is one for the trap

		final String sDOT = ".";
		final String genTrapStr = "1.3.6.1.6.3.1.1.5.";

		// The PDU is dumped only under SNMP tracing and only for these three PDU type codes.
		if (TWGRas.isTraceSNMP && (sent.GetType() == 164 || sent.GetType() == 167 || sent.GetType() == 166))
			sent.printTrap();

		/*
		 * We should have a minimum of two varbinds in the trap,
		 * start by looking at the "TrapOID" (trapOID.0 OBJECT IDENTIFIER)
		 */
		if (sent.GetVblCount() >= 2) {
			/*
			 * If this is a generic trap, chop off the trailing ".0" part
			 */
			value = sent.GetVblString(2);

			// A generic notification under 1.3.6.1.6.3.1.1.5 that ends in .0 keeps the prefix plus
			// one character: 1.3.6.1.6.3.1.1.5.3.0 keeps its first 19 characters, giving
			// 1.3.6.1.6.3.1.1.5.3.
			if (value.regionMatches(0, genTrapStr, 0, genTrapStr.length()) && value.endsWith(".0"))
				value = value.substring(0, genTrapStr.length() + 1);

			if (TWGRas.isTraceSNMP)
				TWGRas.debug(4096L, "Event OID = " + value);

			// This OID is kept as trapOID for the ping and discovery checks before the
			// zero-removal step below changes value.
			String trapOID = value;

			int vectorsize = (value.length() / 2) + 1;
			// A dotted OID of n numbers has at least 2n-1 characters, so length/2+1 covers the
			// token count; 1.3.6 has length 5 and gets capacity 3.
			vec = new Vector(value.length() / 2 + 1);

			int fromIdx = 0;

			genTrapIdx = value.indexOf('.', fromIdx);
			parser = new StringTokenizer(value, ".");
			try {
				while (parser.hasMoreElements())
					vec.addElement(parser.nextElement());
			} catch (NoSuchElementException e) {
			}

			int lastElement = vec.size();
			// A 0 in the next-to-last position is dropped, so 1.3.6.1.4.1.9.0.1 becomes
			// 1.3.6.1.4.1.9.1; a 0 anywhere else stays.
			if (lastElement >= 2) {
				String test = (String) vec.elementAt(lastElement - 2);
				if (test.equals("0")) {
					vec.removeElementAt(lastElement - 2);
				}
			}

			// An OID with no numbers produces no event at all.
			if (vec.isEmpty())
				return;

			// value is now just the trap part, check if the MIB covers it
			Enumeration evalue = vec.elements();
			value = (String) evalue.nextElement();
			while (evalue.hasMoreElements()) // get the next numbers in the OID
				value = value + "." + (String) evalue.nextElement();

			// The rebuilt OID selects the trap's MIB entry, whose description becomes the event
			// text template; an unknown trap gets an empty template.
			TWGMIBItem2 mibitem = TWGMIBRepository.findTrap(value);
			if (mibitem != null) // use the MIB description as text template
			{
				textTemplate = mibitem.getDescription();

			} else {
				textTemplate = "";	// no mib description available
			}
			// qualifiers holds the OID numbers one per element and identifies the event, the
			// publish type and the publish detail.
			String[] qualifiers = new String[vec.size()];
			vec.copyInto(qualifiers); // vec contains the trap OID


			repVec = new Vector(vec.size());

			String tempstr = "";
			// findPretty replaces each leading prefix that the MIB knows with its name, so repVec
			// carries the same path in readable form.
			tempstr = findPretty(value); // value has the OID and vec has it as well

			parser = new StringTokenizer(tempstr, ".");

			try {
				while (parser.hasMoreElements())
					repVec.addElement(parser.nextElement());
			} catch (NoSuchElementException e) {
			}

			int size = repVec.size();

			OIDVal = TWGMIBRepository.findTrap(value);
			// When the whole trap is in the MIB, the last element is replaced by the trap's own
			// name, and the earlier elements stay as findPretty produced them.
			if (OIDVal != null) {
				repVec.removeElementAt(size - 1);
				repVec.insertElementAt(OIDVal.getName(), size - 1);
			}

			// publishFlag starts true and is cleared only when building the publish type throws,
			// in which case no publish type is enqueued for this trap.
			publishFlag = true;

			String[] replaceQualifiers = new String[repVec.size()];

			repVec.copyInto(replaceQualifiers);

			if (publishFlag) {
				try {
					publishEvent = new TWGPublishEventType("SNMP", qualifiers, 1, Locale.US, replaceQualifiers);
				}
				catch(TWGPublishException e)
				{
					publishFlag = false;
				}
			}
			/* Look for the EngineID value (octet string) after the TrapOID vbl */
			byte[] engineID = null;
			// The engine ID comes from the PDU when it has one; otherwise varbinds from the third
			// on are searched for snmpEngineID.0 as an octet string, and the first match wins.
			if(sent.getEngineID() == null)
			{
				for(int i = 3; i <= sent.GetVblCount(); i++)
				{
					if(sent.GetVblItemName(i).equals("1.3.6.1.6.3.10.2.1.1.0") && sent.GetVblItemType(i) == 4)
					{
						engineID = sent.GetVblOctet(i);
						break;
					}
				}
			}
			else
			{
				engineID = sent.getEngineID();
			}

			// Source address, version and community context feed the system lookup and, if nothing
			// matches, the discovery credentials.
			String ipAddress = sent.GetResponseSrc().GetAddress();
			int version = sent.getVersion();
			String communityName = sent.GetResponseContext().getContext();

			long[] moids = null;

			// Lookup existing systems previously discovered/created
			IManageableElementService meService = USMSManageableElementService.getInstance();

			// The criteria select System resources that host an IPProtocolEndpoint whose IPv4 or
			// IPv6 address equals the trap's source address, joined by one intersection clause.
			ResourceFilter serverFilter = new ResourceFilter("System");
			ResourceFilter ipEndpointFilter = new ResourceFilter("IPProtocolEndpoint", null,"IPv4Address == '" + ipAddress + "' || IPv6Address == '" + ipAddress + "'");
			RelationshipFilter relFilter = new RelationshipFilter("hosts");
			relFilter.setTargetResourceFilter(ipEndpointFilter);
			RelationshipFilterClause relFilterClause = new RelationshipFilterClause(RelationshipFilterClause.INTERSECTION);
			relFilterClause.addRelationshipFilter(relFilter);
			serverFilter.addRelationshipFilterClause(relFilterClause);

			ResourceListCriteria rlcriteria = new ResourceListCriteria();
			rlcriteria.addResourceFilter(serverFilter);
			ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
			criteria.addResourceListCriteria(rlcriteria);

			try {
				List<IManageableElement> elems = meService.getByCriteria(criteria);
				// Every matching system gets its own object ID and, below, its own event; a lookup
				// error leaves moids null, the same as no match.
				if(elems.size() > 0) {
					moids = new long[elems.size()];
					for(int i = 0; i < elems.size(); i++) {
						moids[i] = elems.get(i).getObjectID();
					}
				}
			} catch (MessageException e) {
				if(TWGRas.isTraceSNMP) {
					TWGRas.error(4096L, "Error looking for existing system at " + ipAddress, e);
				}
			}

			// No systems found, so try to discover a new one
			if(moids == null) {
				// Discovery runs before any event is built and may block for up to
				// DISCOVERY_TIMEOUT; its result is not looked up again, so the event still goes
				// out with object ID 0 and no managed object.
				createSNMPMe(trapOID, ipAddress, version, communityName);
				moids = new long[] { 0L };

			}

			for(int i = 0; i < moids.length; i++) {
				TWGManagedObject sde = null;
				// ID 0 marks the no-system case and skips the lookup; a found element is used only
				// if it is a TWGManagedObject, otherwise sde stays null.
				if(moids[i] != 0L) {
					List<IManageableElement> mes = meService.getByID(Arrays.asList(moids[i]));
					if(!mes.isEmpty() && mes.get(0) instanceof TWGManagedObject) {
						sde = (TWGManagedObject) mes.get(0);
					}
				}

				// default severity of 5
				event = new TWGBaseEvent("SNMP", qualifiers, (short) 5, moids[i], null, textTemplate, Locale.US,
						null, null, 0);

				if(sde != null) {
					// Only a resolved managed object supplies its fingerprint as the unique ID.
					event.setManagedObjectUniqueId(sde.getFingerprint().getBytes());
				}

				// A resolved device names the sender only when the trap listener is enabled;
				// otherwise the sender is the source address.
				if (ISITD && sde != null) {
					event.setSenderName(sde.getName());

					// A device in state 3 whose SNMP context matches the trap's community is
					// pinged, except for trap 1.3.6.1.6.3.1.1.5.5, which createSNMPMe also skips.
					if (sde.getState() == 3 && sde instanceof TWGSNMPDevice && ((TWGSNMPDevice)sde).getContext().equals(sent.GetResponseContext().getContext())) {
						if (!trapOID.equals("1.3.6.1.6.3.1.1.5.5")) {
							sde.startPing();
						}
					}
				} else {
					event.setSenderName(sent.GetResponseSrc().GetAddress());
				}

				// A fresh publish detail is built for each system, and each varbind from the third
				// on adds its OID and readable name to it.
				publish = new TWGPublishDetail("SNMP", qualifiers, Locale.US); // qualifiers contain trap OID

				// The community name is always the first event detail; its label comes from the
				// NLS bundle and is null if the bundle or key is missing.
				event.addEventDetail(new TWGEventDetail(getNlsString("communityName"), null, Locale.US,
						getNlsString("communityName"), sent.GetResponseContext().getContext()));
				// Varbinds are numbered from 1 and the first two are taken as the header, the
				// second holding the trap OID, so details run from 3 through the last.
				for (int j = 3; j <= sent.GetVblCount(); j++) {
					String typeString = null;
					String unitsLabel = null;
					detail = null;
					type = sent.GetVblItemType(j);
					oid = sent.GetVblItemName(j);
					name = findPretty(oid);
					pdetail = new TWGDetail(oid, name, oid);
					publish.addDetail(pdetail);
					// isPretty is reset to true for every varbind, which selects the two-argument
					// TWGEventDetail constructor in each branch below.
					isPretty = true;

					String id = sent.GetVblItemName(j);

					// The varbind's MIB entry supplies the syntax name and an optional units
					// label; an OID the MIB lacks leaves both null and gets no display hint.
					OIDVal = TWGMIBRepository.find(oid);	// id is the dotted OID
					if (OIDVal != null) {
						typeString = OIDVal.getTypeAsString();
						unitsLabel = OIDVal.getUnitsLabel();	// may return Null for some MIBs
					}

					// Check if a display hint is associated with the returned data
					String displayHint = null;
					// The syntax name is looked up as a type entry, and that entry's type string
					// is used as the display hint.
					if (typeString != null && typeString.length() > 0) {
						TWGMIBItem2 typeMibItem = TWGMIBRepository.findType(typeString);
						if (typeMibItem != null) {
							displayHint = typeMibItem.getTypeAsString();
						}
					}

					// Dispatch is on the varbind's numeric type tag; every detail built below uses
					// the varbind OID as its key.
					switch (type) {
						// These tags give no value to show, so detail stays null and an
						// empty-valued detail is added after the switch.
						case -128: // unsupported
						case -127: // unsupported type
						case -126: // unsupported type
						case 5: // unsupported, placeholder from the MIB
							break;

						case 2: // INTEGER or INTEGER32
							String formattedString;
							// A display hint takes priority over enumerated values and plain
							// numbers, and units follow after a space, so 42 with units seconds
							// gives 42 seconds.
							if (displayHint != null && displayHint.length() > 0) {
								// format the value according to its display hint
								formattedString = DisplayHint.stringFromHint(displayHint, sent.GetVblInt(j));
								if (unitsLabel != null) {
									formattedString += (" " + unitsLabel);
								}

								if (isPretty) {
									detail = new TWGEventDetail(id, formattedString);
								} else {
									detail = new TWGEventDetail(id, null, Locale.US, id, formattedString);
								}
							} else if (OIDVal != null && OIDVal.ValuesPresent()) {
								String cValue = null;
							    int current = sent.GetVblInt(j);

							    // Every enumeration entry is scanned, and the last key equal to
							    // the received integer supplies the label; with values {1 up, 2
							    // down} and 2 received, the text is down(2).
							    for (Enumeration keys = OIDVal.GetValueIDs(); keys.hasMoreElements(); ) {
								    Long index = (Long)keys.nextElement();
								    String sValue = OIDVal.GetValue(index);

								    if (new Long(current).equals(index))
										cValue = sValue;
							    }
							    formattedString = cValue + "(" + current + ")";
								if (isPretty) {
									detail = new TWGEventDetail(id, formattedString);
								} else {
									detail = new TWGEventDetail(id, null, Locale.US, id, formattedString);
								}
							} else {
								// Without a hint or enumeration, the integer is shown in decimal,
								// plus units when the MIB defines them.
								formattedString = "";	// new String buffer
								formattedString += sent.GetVblInt(j);
								if (unitsLabel != null) {
									formattedString += (" " + unitsLabel);
								}

								if (isPretty) {
									detail = new TWGEventDetail(id, formattedString);
								} else {
									detail = new TWGEventDetail(id, null, Locale.US, id, formattedString);
								}

							}
							break;

						case 3:
						case 4: // octet string
						case 68:

							boolean asciiFlag 	= false;
							formattedString		= null;

							// Only tag 4 is examined: a display hint formats it, otherwise it is
							// shown as text only if it is a display string; tags 3 and 68 always
							// reach the raw-octet branch.
							if (type == 4) {
								byte[] octets = sent.GetVblOctet(j);
								if (displayHint != null && displayHint.length() > 0) {
									formattedString = DisplayHint.stringFromHint(displayHint, octets); // format according to the display hint
								}
								else {
									asciiFlag 		= (new OctetString(octets)).isDisplayString();	// avoid including Unicode chars in output
								}
							}

							if (asciiFlag) {
								if (isPretty) {
									detail = new TWGEventDetail(id, sent.GetVblString(j));
								} else {
									detail = new TWGEventDetail(id, null, Locale.US, id, sent.GetVblString(j));
								}
							} else {
								if (isPretty) {
									if (formattedString != null) {
										detail = new TWGEventDetail(id, formattedString);		// display formatted string, based on display hint
									}
									else {
										// With neither text nor a hint, the detail carries the raw
										// bytes.
										detail = new TWGEventDetail(id, sent.GetVblOctet(j));	// just return the octet array
									}
								} else {
									if (formattedString != null) {
										detail = new TWGEventDetail(id, null, Locale.US, id, formattedString);
									}
									else {
										detail = new TWGEventDetail(id, null, Locale.US, id, sent.GetVblOctet(j));
									}
								}
							}
							break;

						case 6: // oid
							// The OID is shown formatted, followed by its dotted form in
							// parentheses.
							String formattedOID = TWGSNMPDevice.formatOID(sent.GetVblOID(j)) + " (" + sent.GetVblOID(j) + ")";
							if (isPretty) {
								detail = new TWGEventDetail(id, formattedOID);
							} else {
								detail = new TWGEventDetail(id, null, Locale.US, id, formattedOID);
							}
							break;

						// Tags 65, 66 and 71 are read through GetVblInt64 and shown in decimal
						// with optional units.
						case 65:
						case 66:

						case 71:
							formattedString = "";	// new String buffer
							formattedString += sent.GetVblInt64(j);
							if (unitsLabel != null) {
								formattedString += (" " + unitsLabel);
							}

							if (isPretty) {
								detail = new TWGEventDetail(id, formattedString);
							} else {
								detail = new TWGEventDetail(id, null, Locale.US, id, formattedString);
							}

							break;

						case 67: // timeticks
							// Timeticks are formatted in the server's default locale, unlike the
							// Locale.US used for the other details.
							formattedString = TimeticksVbl.formatTimeValue(sent.GetVblInt64(j), Locale.getDefault());
							if (isPretty) {
								detail = new TWGEventDetail(id, formattedString);
							} else {
								detail = new TWGEventDetail(id, null, Locale.US, id, formattedString);
							}
							break;

						case 70:
							// Tag 70 is taken from the stack's string form rather than as a
							// number, with units appended.
							formattedString = sent.GetVblString(j);
							if (unitsLabel != null) {
								formattedString += (" " + unitsLabel);
							}
							if (isPretty) {
								detail = new TWGEventDetail(id, formattedString);
							} else {
								detail = new TWGEventDetail(id, null, Locale.US, id, formattedString);
							}
							break;

						// Unknown tags fall back to the stack's string form of the value.
						default: // type is unknown, but a value exists
							if (isPretty) {
								detail = new TWGEventDetail(id, sent.GetVblString(j));
							} else {
								detail = new TWGEventDetail(id, null, Locale.US, id, sent.GetVblString(j));
							}
							break;
					}

					// A null detail still yields an entry with an empty value, so each varbind
					// from the third on adds exactly one detail to the event.
					if (detail != null)
						event.addEventDetail(detail);
					else
						if (isPretty)
							event.addEventDetail(new TWGEventDetail(id, ""));
						else
							event.addEventDetail(new TWGEventDetail(id, null, Locale.US, id, ""));

				}

				// Both publish records are enqueued inside the per-system loop, so a trap that
				// matches several systems publishes them once per system.
				if (publishFlag) {
					TWGEventRouter.enqueuePublish(publishEvent);
				}

				// Details are published only when the stack's publishEventDetails switch is on and
				// at least one varbind was added.
				if (SNMP.publishEventDetails && publish.getNumDetails() > 0) {
					TWGEventRouter.enqueuePublish(publish);
				}

				// The event is routed with sde, which is null when no managed object was resolved.
				TWGEventRouter.enqueueEvent(sde, event);
			}
		}
	}

	/**
	 * Starts discovery of an SNMP device at the trap's source address when
	 * auto-add is enabled, and waits for the discovery to finish.
	 */
	private void createSNMPMe(String trapOID, String ipAddress, int version, String communityName) {
		// Discovery is skipped unless the device factory allows auto-add, and also for trap
		// 1.3.6.1.6.3.1.1.5.5 and for traps under 1.3.6.1.4.1.3183.1.
		if(TWGSNMPDeviceObjectFactory.GetFactory().getAutoAddEnabled()
				&& !trapOID.equals("1.3.6.1.6.3.1.1.5.5")
				&& !trapOID.startsWith("1.3.6.1.4.1.3183.1")) {
			IDiscoveryService service = CommonUtilities.getDiscoveryService();
			// The credentials resource carries the trap's community and SNMP version; it is
			// serialized once and then attached as a string property to each protocol of each
			// module.
			ResourceInstance resource = new ResourceInstance("", null, "SNMPCredentials");
			try {
				resource.setProperty(new Property("Community", communityName, 1));
				resource.setProperty(new Property("Version", Integer.valueOf(version),
						7));
				// Each listed module gets one attribute set that selects all of its protocols from
				// the lazily loaded property files.
				List<String> modules = getDiscoveryModules();
				List<BasicDiscoveryModuleAttributes> atts = new ArrayList<>(modules.size());
				byte[] bytes = ResourceCollectionSerializer.serialize(resource);
				for(String module : modules) {
					BasicDiscoveryModuleAttributes att = new BasicDiscoveryModuleAttributes(module);
					String[] protocolNames = getDiscoveryProtocols(module);
					for(String protocolName : protocolNames) {
						DiscoveryProtocol protocol = new DiscoveryProtocol(protocolName);
						// new String(bytes) decodes the serialized bytes with the platform default
						// charset.
						protocol.addProperty(new Property("SNMPCredentials", new String[] { new String(bytes) }, 20));
						att.addSelectedProtocol(protocol);
					}
					atts.add(att);
				}

				DiscoveryStatusListener discoveryListener = new DiscoveryStatusListener();
				// With no modules listed, nothing is discovered and the method returns without
				// waiting.
				if(!modules.isEmpty()) {
					// discover is called while this thread holds the listener's lock, so a
					// completion callback on another thread cannot run its notifyAll until wait
					// releases the lock, and the signal is not lost.
					synchronized(discoveryListener) {
						service.discover(new String[] { ipAddress },
								atts.toArray(new BasicDiscoveryModuleAttributes[modules
										.size()]),
								discoveryListener);
						// Wait 2 minutes for discovery to finish or a notification to be sent
						try {
							// wait returns on notification or after DISCOVERY_TIMEOUT, and the
							// result is then read under the same lock.
							discoveryListener.wait(DISCOVERY_TIMEOUT);
						} catch (InterruptedException e) {
							// The interrupt flag is restored so that code further up the call
							// stack can still see it.
							Thread.currentThread().interrupt();
							if(TWGRas.isTraceSNMP) {
								TWGRas.error(4096L, "InterruptedException while waiting for discovery to finish", e);
							}
						}
						// result 2 means timed out, 0 means completed without error
						if(discoveryListener.result == 2) {
							if (TWGRas.isTraceSNMP) {
								TWGRas.debug(4096L, "Time out discovering snmp device at " + ipAddress);
							}
						} else if(discoveryListener.result != 0) {
							if (TWGRas.isTraceSNMP) {
								TWGRas.error(4096L, "Error discovering snmp device at " + ipAddress);
							}
						}
					}
				}
			} catch(ResourceCollectionException e) {
				// Setup and discovery failures are only traced, so trap processing goes on with
				// the no-system event.
				if (TWGRas.isTraceSNMP) {
					TWGRas.error(4096L, "Exception while setting up discovery", e);
				}
			} catch(RuntimeException e) {
				if (TWGRas.isTraceSNMP) {
					TWGRas.error(4096L, "Exception while running discovery", e);
				}
			}
		}
	}

	private String findPretty(String vid) {
		String tempstr = "";
		StringTokenizer st = new StringTokenizer(vid, ".");
		String s = new String();
		String key = new String(); // key contains the dotted list of OIDs

		while (st.hasMoreTokens()) {
			s = st.nextToken();
			key = key + s; // keep building the numbers in the OID
			TWGMIBItem2 item = TWGMIBRepository.find(key);
			if (item != null) {
				tempstr += item.getName() + ".";
				// The dot is added to key only after a hit, so the next lookup is for the longer
				// dotted prefix.
				key = key + ".";
			} else {
				tempstr += s + ".";

				// add any remaining tokens/numbers in the OID
				while (st.hasMoreTokens())
					tempstr += st.nextToken() + ".";

				// Each token was appended with a trailing dot, so the last character is cut off
				// before returning.
				tempstr = tempstr.substring(0, tempstr.length() - 1); // get rid of the trailing .
				return tempstr;
			}
		}
		tempstr = tempstr.substring(0, tempstr.length() - 1); // get rid of the trailing .
		return tempstr;
	}

	/**
	 *	NLS'ed version of getString to get strings out of the SNMP NLS resource bundle.
	 */
	public String getNlsString(String ID) {
		String nlsname = null;
		try {
			if (mlb != null) {
				// Returns null when no bundle was loaded or the key is missing, so callers receive
				// a null label.
				nlsname = mlb.getString(Locale.getDefault(), ID);
			}
		} catch (MissingResourceException e) {
		}
		return nlsname;
	}

	/**
	 * Carries the discovery result to createSNMPMe's wait; result starts at 2, so a wait that
	 * times out before any callback reads as a timeout.
	 */
	private static class DiscoveryStatusListener implements IDiscoveryStatusListener {
		private int result = 2;
		@Override
		public void discoveryComplete(String discoveryIdentifier, int result) {
			synchronized(this) {
				// The result is stored and waiters are woken under the listener's own lock, the
				// same monitor that createSNMPMe waits on.
				this.result = result;
				notifyAll();
			}
		}

		@Override
		public void discoveryProgressUpdate(String discoveryIdentifier, int progressPercent) {
			// Progress updates are not tracked.
		}
	}
}
