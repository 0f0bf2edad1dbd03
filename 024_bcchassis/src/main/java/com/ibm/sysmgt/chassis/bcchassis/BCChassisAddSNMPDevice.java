/*
 * Registers a switch at a given IP address as an SNMP device and, when that yields a managed
 * object ID, makes sure an inventory filter exists for the switch kind. Callers construct it with
 * the address, may call setCommunityName, then call create and read getMOID afterwards. create
 * checks the address with checkIPAddress, wraps address, community, seed flag and a numeric switch
 * code in a TWGSNMPNewDevice, and sends it as a command to the SNMP task through the server
 * service node. The reply gives a success flag and an object ID. A positive ID leads to
 * checkEthernetFilter or checkFiberFilter, which build a read-only filter on the chassis
 * membership table if its ID string is not yet stored.
 */
package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.chassis.ChassisConstants;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDbException;
import com.syrerio.twg.engine.TWGDbStringColumnFilter;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterConstraint;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterFactory;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.TWGSNMPNewDevice;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;

public class BCChassisAddSNMPDevice
{
	private String ipAddress;

	/**
	 * Community name passed to the device; it defaults to "public" and is read only when create
	 * runs, so setCommunityName must be called before create.
	 */
	private String name = "public";

	/**
	 * Never set by this class, so every device is built with seed false.
	 */
	private boolean seed = false;

	/**
	 * Result of the last create; it stays false unless the SNMP task's reply says otherwise.
	 */
	private boolean success = false;

	/**
	 * -1 until create runs; create resets it to 0 and only a reply from the SNMP task changes it
	 * after that.
	 */
	private long moid = -1;

	public static final String NLSCLASS = "com.ibm.sysmgt.chassis.bcchassis.BCChassisResources";

	/**
	 * A 16 and a 32 pixel icon path, looked up together as one image set for the Ethernet switch
	 * filter.
	 */
	private static final String[] FILTER_SET_ETHERNET =
		{
			"/com/ibm/sysmgt/chassis/bcchassis/images/enswitch_16.gif",
			"/com/ibm/sysmgt/chassis/bcchassis/images/enswitch_32.gif" };

		private static final String[] FILTER_SET_FIBERCHANNEL =
			{
				"/com/ibm/sysmgt/chassis/bcchassis/images/fcswitch_16.gif",
				"/com/ibm/sysmgt/chassis/bcchassis/images/fcswitch_32.gif" };

			/**
			 * BCChassisAddSNMPDevice - Constructor
			 *
			 * @param ip IP Address of SNMP Device
			 */
			public BCChassisAddSNMPDevice(String ip)
			{
				ipAddress = ip;
			}
			/**
			 * setCommunityName - sets the community name
			 *
			 * @param i String
			 */
			public void setCommunityName(String i)
			{
				name = i;
			}

			/**
			 * create - Creates the TWGSNMPNewDevice, sends that to the SNMP Task, then waits for results
			 *
			 * @param type int
			 * @return boolean
			 */
			public boolean create(int type)
			{
				if (TWGRas.isTraceCHASSIS)
					TWGRas.entry(2199023255552L, "BCChassisAddSNMPDevice.create() IP Address = " + ipAddress);
				TWGSNMPNewDevice NewGuy = null;
				// Reset so that a call which fails early reports 0 instead of an ID left over from
				// an earlier call.
				moid = 0;
				if(checkIPAddress(ipAddress) == 0)
				{
					int switchType = 0;
					// Maps the chassis subsystem type to the switch code the device carries:
					// Ethernet gives 1, Fibre Channel gives 2, and any other type gives 0.
					switch(type)
					{
					case ChassisConstants.SUBSYS_TYPE_SWITCH_ENET:
						switchType = 1;
						break;
					case ChassisConstants.SUBSYS_TYPE_SWITCH_FIBER:
						switchType = 2;
						break;
					default:
						switchType = 0;
						break;
					}
					NewGuy = new TWGSNMPNewDevice(ipAddress, name, seed, switchType);
				}
				else
				{
					TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create() Invalid IP Address " + ipAddress);
					// NewGuy stays null here, so the send below is skipped and create returns
					// false.
					success = false;
				}

				if (NewGuy != null)
				{
					// Cleared before the send, so a missing service node, a failed send or a
					// caught exception all leave create returning false.
					success = false;
					try
					{
						Command cmd = new Command(14L);
						cmd.SetDestinationAddress("com.syrerio.twg.snmp.TWGSNMPTask");
						cmd.AddObjectAsInputParm(NewGuy);
						// Waits at most 30 * 1000 = 30,000 ms for the SNMP task to answer.
						cmd.SetTimeOut(30 * 1000);

						TWGServerServiceNode sn = TWGServerServiceNode.GetServiceNode();
						if (sn == null)
						{
							TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create() Server Service Node was NULL");
							// Returns at once; the exit trace is skipped and getMOID reports 0.
							return false;
						}

						if (sn.SendCommand(cmd))
						{
							// Output parameter 0 is read as a Boolean success flag and parameter 1
							// as a Long object ID.
							if (cmd.NumOutputParms() >= 1)
							{
								success = ((Boolean) cmd.GetObjectFromOutputParm(0)).booleanValue();
								TWGRas.debug(2199023255552L, " - Success? = " + success);
								moid = ((Long)cmd.GetObjectFromOutputParm(1)).longValue();
								// If a device was discovered, make sure the filter for its switch type exists
								if(moid > 0)
								{
									if(type == ChassisConstants.SUBSYS_TYPE_SWITCH_ENET)
										checkEthernetFilter();
									else if (type == ChassisConstants.SUBSYS_TYPE_SWITCH_FIBER)
									{
										TWGRas.debug(2199023255552L, " - Fiber Channel Switch");
										checkFiberFilter();
									}
								}
							}
							else
							{
								TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create() Number of Output Param Incorrect");
							}
						}
						else
						{
							TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create() Could not send Command");
						}
					}
					catch (NotSerializableException nse)
					{
						TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create()" + nse);
					}
					catch (ObjectStreamException ose)
					{
						TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create()" + ose);
					}
					catch (ClassNotFoundException cnfe)
					{
						TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create()" + cnfe);
					}
					catch (InterruptedException ie)
					{
						TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create()" + ie);
					}
					catch (ServiceNodeClosedException snce)
					{
						TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create()" + snce);
					}
					catch (ServiceNodeException sne)
					{
						TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.create()" + sne);
					}
				}
				else
				{
					if (TWGRas.isTraceCHASSIS)
						TWGRas.debug(2199023255552L, " - TWGSNMPNewDevice object was null");
				}
				if (TWGRas.isTraceCHASSIS)
					TWGRas.exit(2199023255552L, "BCChassisAddSNMPDevice.create() MOID = " + moid);
				return success;
			}
			/**
			 * getMOID
			 *
			 * @return long
			 */
			public long getMOID()
			{
				return moid;
			}
			/**
			 * checkIPAddress - Checks a String for IP Address format and returns an integer value with an error code
			 *
			 * <PRE>
			 * Possible Errors:
			 *
			 * 1 : Invalid character in the IP Address
			 * 2 : Invalid size in the NSIP (i.e. nnn.nnnn.nnn.nnn)
			 * 3 : No digits between periods (i.e. nnn..nnn)
			 * 4 : Ended with a period (i.e. nnn.nnn.nnn.)
			 * 5 : Expected three dots less than 3 or greater than three
			 * 6 : Not all characters of the String were consumed
			 * 0 : Valid IP Addres
			 *
			 * </PRE>
			 */
			public static int checkIPAddress(String str)
			{
				Character dot = new Character('.');
				int count = 0, dots = 0, adderr = 0, dgt = 0;
				boolean lastCharIsDot = false;
				for (int x = 0; x <= 4; x++)
				{
					dgt = 0;
					for (int i = 0; i <= 3; i++)
					{
						if (count >= str.length())
						{
							break;
						}
						Character tmp = new Character(str.charAt(count));
						if (Character.isDigit(str.charAt(count)) == true)
						{
							count++;
							dgt++;
							lastCharIsDot = false;
							// A fourth digit in one group sets code 2; the inner loop then ends
							// before the next dot is read.
							if (dgt > 3) //checks for extra digits before the next dot
							{
								adderr = 2;
							}
						}
						else
						{
							if (dot.equals(tmp) == true)
							{
								count++;
								dots++;
								lastCharIsDot = true;
								// The dot is consumed and ends the group, so the next outer pass
								// starts on the first character after it.
								break;
							}
							else
							{
								adderr = 1; //"Invalid character in the IP Address";
							}
						}
					}
					if (dgt == 0) //checks for no character between the dots
					{
						adderr = 3;
					}
					if (count >= str.length()) //no characters left to check
					{
						break;
					}
				}
				// Checked after the loop, so only a dot as the final character gives code 4.
				if (lastCharIsDot == true)
				{
					adderr = 4;
				}
				if (dots != 3)
				{
					adderr = 5;
				}
				if (count != str.length())
				{
					adderr = 6;
				}
				return adderr;
			}
			/**
			 * checkEthernetFilter  - adds an ethernet filter to the chassis population if one is not found
			 *
			 */
			void checkEthernetFilter()
			{
				// Runs only from create after a positive object ID; every failure is logged and
				// the method returns normally.
				if (TWGRas.isTraceCHASSIS)
				TWGRas.entry(2199023255552L, "BCChassisAddSNMPDevice.checkEthernetFilter()");
				try
				{

					// Find the TWG Inventory Filter Factory
					TWGFilterFactory factory = TWGFilterFactory.findByIdString("com.syrerio.twg.inventory");
					if (factory != null)
					{
						// Adds the membership table to the inventory filter factory and saves it
						// on every call, even when the filter below already exists.
						factory.addTable("com.ibm.sysmgt.chassis.ChassisMembershipTable");
						factory.save();
					}

					String filterId = "com.ibm.sysmgt.chassis.EthernetSwitches";
					// The filter ID string is the existence key, so repeat calls create the filter
					// only once.
					if(TWGFilter.findByIDString(filterId) == null)
					{
						TWGFilterConstraint con0 = new TWGFilterConstraint("0", 1);
						// Matches rows whose CHASSIS_MEMBER_TYPE equals the Ethernet switch
						// subsystem type string; constraint "0.1" attaches it under constraint
						// "0".
						TWGDbStringColumnFilter fil1 =
							new TWGDbStringColumnFilter(
								"CHASSIS_MEMBERSHIP",
								"CHASSIS_MEMBER_TYPE",
								"=",
								new String[] { ChassisConstants.getSubsystemType(ChassisConstants.SUBSYS_TYPE_SWITCH_ENET)});

						TWGFilterConstraint con1 = new TWGFilterConstraint("0.1", "com.syrerio.twg.inventory", fil1);

						TWGFilterParms parms = new TWGFilterParms("Chassis Ethernet Switches");
						parms.addConstraint(con0);
						parms.addConstraint(con1);

						TWGFilter filter = new TWGFilter(parms);
						filter.setIDString(filterId);
						filter.setName("filter.chassisEthernetSwitchMembers", "com.ibm.sysmgt.chassis.bcchassis.BCChassisResources");
						// Marked not deletable from the console and read-only.
						filter.setConsoleDeletable(false);
						filter.setReadOnly(true);

						try
						{
							// If the image set lookup throws InvalidObjectIDException, the error
							// is logged and the filter is still saved, without an icon.
							filter.setImageSet(TWGImageSet.FindImageSet(FILTER_SET_ETHERNET).PersistID());
						}
						catch (InvalidObjectIDException ioidx)
						{
							TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.checkEthernetFilter() Invalid Object ID Exception" + ioidx);
						}
						filter.save();
					}
				}
				catch (TWGDbException dbx)
				{
					TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.checkEthernetFilter() Exception adding tables to inventory factory - " + dbx);
				}
				catch (TWGFilterException fx)
				{
					TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.checkEthernetFilter() Exception adding filter - " + fx);
				}
				catch (TWGPersistentObjectSaveException posx)
				{
					TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.checkEthernetFilter() Exception adding tables to inventory factory - " + posx);
				}
				if (TWGRas.isTraceCHASSIS)
				TWGRas.exit(2199023255552L, "BCChassisAddSNMPDevice.checkEthernetFilter()");
			}
			/**
			 * checkFiberFilter  - adds an Fiber Channel filter to the chassis population if one is not found
			 *
			 */
			void checkFiberFilter()
			{
				// Same steps as checkEthernetFilter, but for the Fibre Channel subsystem type, its
				// own filter ID, name key and icons.
				if (TWGRas.isTraceCHASSIS)
				TWGRas.entry(2199023255552L, "BCChassisAddSNMPDevice.checkFiberFilter()");
				try
				{

					// Find the TWG Inventory Filter Factory
					TWGFilterFactory factory = TWGFilterFactory.findByIdString("com.syrerio.twg.inventory");
					if (factory != null)
					{
						factory.addTable("com.ibm.sysmgt.chassis.ChassisMembershipTable");
						factory.save();
					}

					String filterId = "com.ibm.sysmgt.chassis.FiberSwitches";
					if(TWGFilter.findByIDString(filterId) == null)
					{
						TWGFilterConstraint con0 = new TWGFilterConstraint("0", 1);
						TWGDbStringColumnFilter fil1 =
							new TWGDbStringColumnFilter(
								"CHASSIS_MEMBERSHIP",
								"CHASSIS_MEMBER_TYPE",
								"=",
								new String[] { ChassisConstants.getSubsystemType(ChassisConstants.SUBSYS_TYPE_SWITCH_FIBER)});

						TWGFilterConstraint con1 = new TWGFilterConstraint("0.1", "com.syrerio.twg.inventory", fil1);

						TWGFilterParms parms = new TWGFilterParms("Chassis Fiber Channel Switches");
						parms.addConstraint(con0);
						parms.addConstraint(con1);

						TWGFilter filter = new TWGFilter(parms);
						filter.setIDString(filterId);
						filter.setName("filter.chassisFiberSwitchMembers", "com.ibm.sysmgt.chassis.bcchassis.BCChassisResources");
						filter.setConsoleDeletable(false);
						filter.setReadOnly(true);

						try
						{
							filter.setImageSet(TWGImageSet.FindImageSet(FILTER_SET_FIBERCHANNEL).PersistID());
						}
						catch (InvalidObjectIDException ioidx)
						{
							TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.checkFiberFilter() Invalid Object ID Exception" + ioidx);
						}
						filter.save();
					}
				}
				catch (TWGDbException dbx)
				{
					TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.checkFiberFilter() Exception adding tables to inventory factory - " + dbx);
				}
				catch (TWGFilterException fx)
				{
					TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.checkFiberFilter() Exception adding filter - " + fx);
				}
				catch (TWGPersistentObjectSaveException posx)
				{
					TWGRas.error(2199023255552L, "BCChassisAddSNMPDevice.checkFiberFilter() Exception adding tables to inventory factory - " + posx);
				}
				if (TWGRas.isTraceCHASSIS)
				TWGRas.exit(2199023255552L, "BCChassisAddSNMPDevice.checkFiberFilter()");
			}
}
