package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.LocalRS485DetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.RS485DetailRequest;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.MPAStorageException;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.comm.SysInterconnectFactory;
import com.ibm.sysmgt.lib.comm.dotcommand.DeviceTableEntry;
import com.ibm.sysmgt.lib.comm.hawk.HawkRS485Base;
import com.ibm.sysmgt.lib.exception.DataInvalidException;
import com.ibm.sysmgt.lib.exception.DestinationInvalidException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.platform.PhysicalPlatformFactory;
import com.ibm.sysmgt.platform.Platform;
import com.ibm.sysmgt.platform.PlatformFactory;
import com.ibm.sysmgt.rsaserver.MgmtHardware;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosure;
import com.ibm.util.UUID;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGByte;
import com.syrerio.twg.libs.TWGByteArray;

import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class SysInterconnectManager implements java.lang.Runnable, MPAService
{
	//The class variables
	protected StorageManager storageMgr = null;
	protected static SysInterconnectManager SYSINT_MGR_INSTANCE = null;
	protected boolean bKeepRunning = true;
	protected com.syrerio.twg.libs.ObjectQueue queue;
	protected Vector networks = null;

	//constructor
	protected SysInterconnectManager()
	{
		//fetch the StorageManager
		storageMgr = StorageManager.getInstance( );
		//iniitialize class variables
		networks = new Vector( );
		queue = new com.syrerio.twg.libs.ObjectQueue( );
	}

	//static access method
	public static SysInterconnectManager getInstance( )
	{
		// Created on the first call; every later call returns the same instance.
		if( null == SYSINT_MGR_INSTANCE )
		{
			SYSINT_MGR_INSTANCE = new SysInterconnectManager( );
		}
		return( SYSINT_MGR_INSTANCE );
	}

	//MPA Service methods
	//startup
	public boolean startup( )
	{
		return( true );
	}

	//shutdown
	public boolean shutdown( )
	{
		return( true );
	}

	//enqueue method
	public void enqueue( MOLCQueueElement qe )
	{
		//elements are processed synchronously instead of being queued
		processQueueElement( qe );
	}


	//main processor loop for this class
	public void run( )
	{
		// Blocks on the queue. In this class only an interrupt clears bKeepRunning and ends the
		// loop.
		ASMLog.info.println( "SysInterconnectManager.run() entered. " );
		//wait for elements to be queued
		while( bKeepRunning  )
		{
			try
			{
				//take an element off the queue
				processQueueElement( (MOLCQueueElement)queue.dequeue( ) );
			}catch( java.lang.InterruptedException ie )
			{
				//thread was interrupted--we're done..
				bKeepRunning = false;
			}
		}
	}

	/**
	 * Dispatches on the MO's class, tested in this order. A chassis is handled only for event
	 * types 7 and 10; any other combination is logged as unsupported.
	 */
	protected void processQueueElement( MOLCQueueElement qe )
	{
		String logPrefix = "SRV - LCL -- SysInterconnectManager.processQueueElement()";
		long moid = 0;

		//TODO: case this on the types of things we are receiving...
		if( qe.mo instanceof MgmtHardware )
		{
			//loose RS485 attached (dotcmd block) SP
			handleLooseRS485( qe.mo );
		}
		else if( qe.mo instanceof PhysicalPlatform )
		{
			processPhysicalPlatform( qe );
		}
		else if( qe.mo instanceof RIOEnclosure )
		{
			processRIOEnclosure( qe );
		}
		else if( qe.mo instanceof BCChassisManagedObject &&
				( 7 == qe.type || 10 == qe.type ) )
		{
			handleBCChassisMO( (BCChassisManagedObject)qe.mo );
		}
		else
		{
			//unsupported MO type?  hmmm...
			ASMLog.warning.println( logPrefix + " unsupported MO type." );
		}
	}

	/**
	 * Attaches a blade's PhysicalPlatform to the interconnect of the one chassis that contains it.
	 * Platforms in no chassis go to the loose RS485 path, and ones found in several chassis are
	 * only logged.
	 */
	protected void processPhysicalPlatform( MOLCQueueElement qe )
	{
		//process a PhysicalPlatform object.
		//determine the parent chassis and update the network maps
		PhysicalPlatform pp = (PhysicalPlatform)qe.mo;
		long moid = 0;
		try
		{
			moid = ( (TWGObject)pp ).ObjectID( );
		}
		catch( InvalidObjectIDException ioie )
		{
			ASMLog.warning.println( "SRV - LCL -- SysInterconnectManager.processPhysicalPlatform() caught " + ioie );
			return;
		}
		String logPrefix = "SRV - LCL -- " + moid + " SysInterconnectManager.processPhysicalPlatform()";
		LongKeyTable lkt = com.ibm.sysmgt.chassis.ChassisManagedObjectFactory.getChassisForSubsystem( moid );
		if( lkt != null && lkt.Count( ) > 0 )
		{
			// Event types 11 to 13 are ignored for platforms inside a chassis.
			if( 11 == qe.type ||
				12 == qe.type ||
				13 == qe.type )
			{
				//these are currently only issued for parent chassis' comm attrs
				//we can ignore them
				ASMLog.info.println( logPrefix + " not processing COMM_CHANGE for a blade. " );
			}
			else
			{
				//this SP is attached to at least 1 chassis...
				long[] chassisMoids = lkt.GetAllKeys( );
				if( chassisMoids.length == 1 )
				{
					//this SP is attached to exactly one network
					Interconnect interconnect = getCurrentInterconnect( chassisMoids[0] ); //why not pass 'lkt' to this method???
					if( null == interconnect )
					{
						//this interconnect is not tracked / does not exist
						ASMLog.info.println( logPrefix + " creating new interconnect." );
						// A fresh interconnect is seeded with the chassis only, and the chassis
						// becomes its preferred gateway. The blade moid is not added on this path.
						interconnect = new Interconnect( );
						interconnect.addMember( new InterconnectMember( chassisMoids[0] ) );
						// Additions go under the networks lock because getCurrentInterconnect and
						// processMODeletion iterate it under the same lock.
						synchronized( networks )
						{
							networks.addElement( interconnect );
						}
						//set the predefined preferred gateway (the chassis itself)
						interconnect.setPreferredGateway( chassisMoids[0] );
					}
					else
					{
						//the RS485 base is already on the timestamp map...is it on the interconnect?
						if( !interconnect.hasMember( moid ) )
						{
							//check to see if the moid exists in *any* other interconnects
							if( removeMember( moid ) )
							{
								ASMLog.verbose.println( logPrefix + " removed " + moid + " from old interconnect." );
							}
							//add the MO to this interconnect...
							InterconnectMember member = new InterconnectMember( moid );
							// The removeMember call above keeps the moid out of other
							// interconnects, since lookups return the first interconnect that
							// holds it.
							interconnect.addMember( member );
							ASMLog.verbose.println( logPrefix + " added   " + moid + "   to new interconnect." );
							// The chassis, not the blade, is stored as the RS485 gateway.
							updateRS485DetailRequestForHawk( chassisMoids[0], moid );
						}
					}
				}
				else
				{
					//this SP can be reached over multiple networks...
					ASMLog.error.println( logPrefix + " found multiple " + "chassis containing moid." );
				}
			}
		}
		else
		{
			//this SP is not attached to a BCChassisManagedObject
			//determine whether or not to dig down and find where it is
			//on the 485 loop...
			//happens on comm status changes for PP's that are on loose RS485...
			handleLooseRS485( pp );
		}
	}

	/**
	 * Only family 1 SPs with subtype 4, 5, 7 or 8 trigger a bus scan. Other families and subtypes,
	 * and a missing family attribute, are only logged.
	 */
	protected void handleLooseRS485( TWGManagedObject mo )
	{
		long moid = 0;
		//FIRST ASSERTION: if we are here, we've got an MO that has
		//no RS485 details set...
		//We do not know it's 485 gateway...
		try
		{
			moid = mo.ObjectID( );
		}
		catch( com.syrerio.twg.engine.InvalidObjectIDException ioie )
		{
			ASMLog.warning.println( "SRV - LCL -- SysInterconnectManager.handleLooseRS485() caught " + ioie );
			return;
		}
		String logPrefix = "SRV - LCL -- " + moid + " SysInterconnectManager.handleLooseRS485()";

		//based on the details of the SP, we can make decisions about how to
		//proceed with the discovery of 485 network topology
		TWGByte temp = null;
		//next, check hardware type
		temp = (TWGByte)storageMgr.getAttributeValue( moid, "MH_ATTR_HW_FAMILY", java.util.Locale.getDefault( ) );
		if( null == temp )
		{
			ASMLog.warning.println( logPrefix + " HW_FAMILY attribute could not be fetched. " );
		}
		else if( 1 == temp.getValue( ) )
		{
			//SP is an dotcommand-based SP
			//here, we can make decisions about the protocol
			temp = (TWGByte)storageMgr.getAttributeValue( moid, "MH_ATTR_HW_SUBTYPE", java.util.Locale.getDefault( ) );
			if( null == temp )
			{
				ASMLog.warning.println( logPrefix + " HW_SUBTYPE attribute could not be fetched. " );
				return;
			}
			switch( (int)temp.getValue( ) )
			{
				case 1:
				case 2:
				case 3:
					ASMLog.info.println( logPrefix + " Not currently doing updates for ranger/wiseman. " );
					break;
				case 4:
				case 5:
				case 7:
				case 8:
					doRSAUpdate( moid );
					break;
				default:
					ASMLog.warning.println( logPrefix + " don't know how to update DotCmd SP type = " + temp.getValue( ) );
					break;
			}
		}
		else if( 2 == temp.getValue( ) )
		{
			//SP is a Hawk/LOM-based SP
			//we currently do not support h/w updates of hawks...
			ASMLog.info.println( logPrefix + " no update possible for hawk SPs. " );
		}
		else
		{
			//SP is an SP of unknown type
			ASMLog.warning.println( logPrefix + " no update possible for unknown HW type = " + temp.getValue( ) );
		}
	}

	//this method is called when we have an RSA card
	//or a blade that is directly connected to the network
	protected void doRSAUpdate( long moid )
	{
		// Scans the bus behind this SP and creates a PhysicalPlatform for each entry that has a
		// UUID but no platform yet. Only newly created platforms join the interconnect. Entries
		// whose platform already exists are left as they are, and nothing is removed.
		String logPrefix = "SRV - LCL -- " + moid + " SysInterconnectManager.doRSAUpdate()";
		//get the CommProvider for the SP
		ServerConnection connection = null;
		CommProvider provider = null;
		// If this block throws, the method returns here and the finally below, which disconnects,
		// is never reached.
		try
		{
			ITDCommManager cmgr = ITDCommManager.getInstance( );
			//connect to the RSA card...
			connection = cmgr.getDefaultServerConnection( moid );
			//user has logged on...
			provider = connection.getProvider( );
			
		}catch( MPACommException ce )
		{
			ASMLog.warning.println( logPrefix + " Caught " + ce );
			return;
		}
		//get the dot command--specific object from the provider
		try
		{
			//get the object from the provider
			SysInterconnectFactory factory = SysInterconnectFactory.getSysInterconnectFactoryForCommProvider( provider );
			//now, get the returned array
			DeviceTableEntry[] entries = factory.getBusMembers( );
			//add/modify the entries in the interconnect manager tracking map
			GregorianCalendar timeStamp = new GregorianCalendar( );
			// The SP seeds a new interconnect itself, so later lookups by its moid find it.
			Interconnect interconnect = getCurrentInterconnect( moid );
			if( null == interconnect )
			{
				//this interconnect is not tracked / does not exist
				interconnect = new Interconnect( );
				synchronized( networks )
				{
					networks.add( interconnect );
				}
				//add the RSA card to interconnect
				interconnect.addMember( new InterconnectMember( moid ) );
				ASMLog.info.println( logPrefix + " Created new interconnect. " );
			}
			//loop through and add the bus members that have no PP MO yet
			for( int i=0; i<entries.length; i++ )
			{
				long bladeMoid = 0;	//only non-zero if update should be done...
				byte[] uuid = null;
				//get the uuid of the device entry ( some are null )
				String uuidStr = entries[i].getUUID( );
				if( uuidStr != null )
				{
					//convert it to a byte[]
					uuid = UUID.parseUUID( uuidStr ).toArray( );
					//find the PP MO
					Platform platform = PlatformFactory.getPlatformByID( uuid );
					if( null == platform )
					{
						ASMLog.info.println( logPrefix + " no PPMO for uuid = " + entries[i].getUUID( ) );
						//no PP MO yet, so auto create it
						platform = PhysicalPlatformFactory.createPhysicalPlatform( entries[i].getName( ), uuid, null/*parent not set yet*/ );
						if( null != platform )
						{
							try
							{
								// If the new platform has no valid ID, the entry is skipped. The
								// created platform stays but is not tracked.
								bladeMoid = ( (TWGObject)platform ).ObjectID( );
								ASMLog.info.println( logPrefix + " created PhysicalPlatform with moid = " + bladeMoid );
								//TODO: this should be in PPFactory....
								MPADiscovery.getInstance( ).initializeOOBSettings( bladeMoid,
										(byte)2,
										(byte)com.ibm.sysmgt.lib.comm.hawk.HawkCommSession.getSPTypeHawkForBoxID( (byte)entries[i].getBoxID( ) ) );
							}
							catch( InvalidObjectIDException ioie )
							{
								//TODO:  recover???
								continue;
							}
							//add the new blade to interconnect
							if( !interconnect.hasMember( bladeMoid ) )
							{
								ASMLog.info.println( logPrefix + " Adding " + bladeMoid + " to interconnect. " );
								// Records the bus entry, the scan time shared by every entry of
								// this pass, and the SP moid.
								interconnect.addMember( new InterconnectMember( bladeMoid, entries[i], timeStamp, moid ) );
								updateRS485DetailRequestForHawk( moid, bladeMoid );
							}
							else
							{
								ASMLog.verbose.println( logPrefix + " for moid = " + bladeMoid + "is already in a network");
							}
						}
					}
				}
				else
				{
					//no uuid
					ASMLog.info.println( logPrefix + " no uuid for " + entries[i].getName( ) );
				}
			}
		}catch( SPException spe )
		{
			//error querying the SP for bus members
			ASMLog.error.println( logPrefix + " failed to query rs485 bus: " + spe );
		}
		finally
		{
			//disconnect from the SP
			//TODO: conditional disconnect???
			ASMLog.verbose.println( logPrefix + " disconnecting moid = " + moid );
			try
			{
				// This runs even when the bus query failed. Disconnect errors are dropped.
				ITDCommManager.getInstance( ).disconnect( connection );
			}catch( MPACommException ce )
			{
				//ignore disconnect failures
			}
		}
		return;
	}

	//when a chassis comes in, enumerate its blades on RS485
	//get the interconnect that has this chassis as a gateway
	//remove blades that are not in this new list
	//add blades that aren't in the list
	protected void handleBCChassisMO( BCChassisManagedObject mo )
	{
		// Treats the chassis bus scan as the full member list. Blades with a known
		// PhysicalPlatform are added, and every other member except the chassis is removed. Unlike
		// doRSAUpdate, no platform is created for unknown entries.
		String logPrefix = "SRV - LCL -- SysInterconnectManager.handleBCChassisMO()";
		long moid = 0;
		ServerConnection connection = null;
		CommProvider provider = null;
		try
		{
			moid = mo.ObjectID( );
		}catch( InvalidObjectIDException ioie )
		{
			//BAD...since we should probably fail...
			ASMLog.error.println( logPrefix + " Caught " + ioie );
			return;
		}
		logPrefix = "SRV - LCL -- " + moid + " SysInterconnectManager.handleBCChassisMO()";
		ASMLog.verbose.println( logPrefix + " entered." );

		//get the provider for the MMCMO/MMObject
		try
		{
			// If this block throws, the method returns before the try/finally below, so no
			// disconnect is attempted.
			connection = ITDCommManager.getInstance( ).getDefaultServerConnection( moid );
			//we are logged in...
			provider = connection.getProvider( );
		}catch( MPACommException ce )
		{
			//Could not get connection???
			ASMLog.error.println( logPrefix + " Caught " + ce );
			return;
		}
		//get the dotcmd object from the provider
		try
		{
			//get the object from the provider
			SysInterconnectFactory factory = SysInterconnectFactory.getSysInterconnectFactoryForCommProvider( provider );
			//now, get the returned array
			DeviceTableEntry[] entries = factory.getBusMembers( );
			//add/modify the entries, removing any that are no longer in the list
			GregorianCalendar timeStamp = new GregorianCalendar( );
			Interconnect interconnect = getCurrentInterconnect( moid );
			if( null == interconnect )
			{
				//this interconnect is not tracked / does not exist
				interconnect = new Interconnect( );
				synchronized( networks )
				{
					networks.add( interconnect );
				}
				ASMLog.info.println( logPrefix + " Created new interconnect. " );
			}
			//and put the chassis into the list...
			interconnect.addMember( new InterconnectMember( moid ) );
			//in order to determine which blades to remove, we'll keep a
			//list of blades on the loop
			LongValueSet bladeMoids = new LongValueSet( );
			for( int i=0; i<entries.length; i++ )
			{
				//TODO: do *not* include "SERVICE PROCESSOR" boxtypes or rsa types or recursive mmcmo types
				long bladeMoid = 0;		//setting to 0 by default...
				byte[] uuid = null;
				//get the uuid of the device entry ( some are null )
				String uuidStr = entries[i].getUUID( );
				if( uuidStr != null )
				{
					//convert it to a byte[]
					uuid = UUID.parseUUID( uuidStr ).toArray( );
					//find the PP MO
					Platform platform = PlatformFactory.getPlatformByID( uuid );
					// Only a PhysicalPlatform counts. Any other platform kind is treated like a
					// missing one: it is neither tracked nor kept from pruning.
					if( null != platform && platform instanceof PhysicalPlatform )
					{
						//uses pers ID's
						try
						{
							bladeMoid = ( (TWGObject)platform ).ObjectID( );
						}
						catch( InvalidObjectIDException ioie )
						{
							//TODO: recover???
							continue;
						}
						//initialize the storage for this blade only if it doesn't already exist
						if( !storageMgr.exists( bladeMoid ) )
						{
							//just to be safe...
							MPADiscovery.getInstance( ).initializeOOBSettings( bladeMoid,
									(byte)2,
									(byte)com.ibm.sysmgt.lib.comm.hawk.HawkCommSession.getSPTypeHawkForBoxID( (byte)entries[i].getBoxID( ) ) );
						}
						// Recorded before the membership test, so blades already on the
						// interconnect are also kept by the pruning below.
						bladeMoids.InsertValue( bladeMoid );
						//add the new member to the interconnect
						if( !interconnect.hasMember( bladeMoid ) )
						{
							interconnect.addMember( new InterconnectMember( bladeMoid, entries[i], timeStamp, moid ) );
							ASMLog.verbose.println( logPrefix + " added   " + bladeMoid + "   to new interconnect." );
							updateRS485DetailRequestForHawk( moid, bladeMoid );
						}
						else
						{
							ASMLog.verbose.println( logPrefix + " no need to update for moid = " + bladeMoid );
						}
					}
					else
					{
						//hey!  no PP?
						ASMLog.info.println( logPrefix + " no PPMO for uuid = " + entries[i].getUUID( ) );
						//TODO: add support for other devices
						//then create it???
					}
				}
				else
				{
					ASMLog.info.println( logPrefix + " no uuid for " + entries[i].getName( ) );
				}
			}
			//go through the list and remove stale members
			LongValueSet interconnectMembers = interconnect.getMoids( );
			long[] members = interconnectMembers.GetValues( );
			for( int i=0; i<members.length; i++ )
			{
				// The chassis moid is never pruned. Blades skipped above because their ObjectID
				// failed are missing from bladeMoids, so they are removed here too.
				if( members[i] != moid && !bladeMoids.containsValue( members[i] ) )
				{
					//check the entire sub-system for duplicate moids...
					if( removeMember( members[i] ) )
					{
						ASMLog.verbose.println( logPrefix + " removed " + members[i] + " from interconnect." );
					}
					//remove blade MO information from the chassis MO attrs
					removeBladeFromChassis( members[i] );
				}
			}
		}catch( SPException spe )
		{
			//error querying the SP for bus members
			ASMLog.error.println( logPrefix + " failed to query rs485 bus: " + spe );
		}
		finally
		{
			//disconnect from the SP
			//TODO: conditional disconnect??
			ASMLog.verbose.println( logPrefix + " disconnecting moid = " + moid );
			try
			{
				ITDCommManager.getInstance( ).disconnect( connection );
			}
			catch( MPACommException ce )
			{
				//ignore disconnect failures
			}
		}
	}

	/**
	 * Returns the moid of the PhysicalPlatform or chassis matching the entry, or 0 when none
	 * matches. When there is a UUID, only the UUID is used; the name lookup runs only for entries
	 * without one.
	 */
	protected long findMoidForDeviceTableEntry( DeviceTableEntry entry )
	{
		//first, check for uuid as a better/faster method of moid lookups
		String uuid = entry.getUUID( );
		if( uuid != null )
		{
			//there is a uuid. find the instance with that uuid

			// return a list of MO's of class com.syrerio.twg.engine.TWGManagedObject
			List l = TWGManagedObject.FindByAttributeValue(
					"com.syrerio.twg.engine.TWGManagedObject",
					"MO.UUID", new com.syrerio.twg.libs.TWGString( uuid ) );
			Iterator i = l.iterator( );
			//there should only ever be one
			while( i.hasNext( ) )
			{
				Object o = i.next();
				if (   o instanceof PhysicalPlatform      ||
					 o instanceof BCChassisManagedObject )
				{
					try
					{
						// The first matching MO wins. An invalid ID moves on to the next
						// candidate.
						return( ((TWGManagedObject)o).ObjectID( ) );
					}
					catch( InvalidObjectIDException ioie )
					{
						// TODO: hmmm, how did we get here?
						//we should probably keep on going..if ANY are valid TWGManagedObjects
					}
				}
			}
			//none found for a uuid...no need to go by name..
			return( 0 );
		}
		//next, use the name if we don't have a uuid
		LongValueSet lvs = storageMgr.findByAttribute( "MH_ATTR_TEXT_ID", new com.syrerio.twg.libs.TWGString( entry.getName( ) ) );
		long[] moids = lvs.GetValues( );
		for( int i=0; i<moids.length; i++ )
		{
			//uses pers ID's
			int PID = TWGPersistentObject.toPersistID( moids[i] );
			//what if there are multiple entries with the same name???
			TWGManagedObject mo = TWGManagedObject.getManagedObjectByID( PID );
			// When several MOs share the name, the first PhysicalPlatform or chassis in the set is
			// returned.
			if (   mo instanceof PhysicalPlatform      ||
				 mo instanceof BCChassisManagedObject )
			{
				return( moids[i] );
			}
		}
		//if we get here, there is no valid *MO for this name
		return( 0 );
	}

	public void processMODeletion( long moid )
	{
		//iterate over the networks to determine if this
		//moid is in one of the networks...
		synchronized( networks )
		{
			Iterator iterator = networks.iterator( );
			while( iterator.hasNext( ) )
			{
				Interconnect i = ( (Interconnect)( iterator.next( ) ) );
				// Only the first interconnect holding moid is changed. networks.remove runs while
				// the iterator is live, which works only because the method returns right after
				// and never calls next again; keep that return if this loop changes. An
				// interconnect left with no members is dropped.
				if( i.removeMember( moid ) )
				{
					//check to see if the network has members
					if( !i.hasMember( ) )
					{
						//an interconnect network without any members is a bad thing...
						networks.remove( i );
					}
					//and return--we have handled the processMO
					return;
				}
			}
		}
	}

	//get the Interconnect
	protected Interconnect getCurrentInterconnect( long moid )
	{
		String logPrefix = "SRV - LCL -- " + moid + " SysInterconnectManager.getCurrentInterconnect()";
		synchronized( networks )
		{
			Iterator iterator = networks.iterator( );
			while( iterator.hasNext( ) )
			{
				Interconnect i = ( (Interconnect)( iterator.next( ) ) );
				// Returns the first interconnect holding moid, or null when none does. The search
				// runs under the networks lock.
				if( i.hasMember( moid ) )
				{
					//found this moid in a network
					return( i );
				}
			}
			ASMLog.verbose.println( logPrefix + " no containing interconnect found. " );
		}
		return( null );
	}

	//utility method to remove a member from all (all 1?) of the interconnects
	protected boolean removeMember( long moid )
	{
		//check all networks (there should only ever be one)
		//to find a target network to remove from
		//return false if not found...
		Interconnect i = getCurrentInterconnect( moid );
		// Only that first interconnect is changed, even if moid sits in more than one.
		if( null != i )
		{
			return( i.removeMember( moid ) );
		}
		return( false );
	}

	//when a blade appears on an interconnect with
	//a gateway and the gateway is hawk based...
	//update the RS485DetailRequest to have the
	// proper values
	//ASSERT:  we know the source gateway is >= 1 hawks
	protected void updateRS485DetailRequestForHawk( long gateway, long target )
	{
		// Points the target's method 4 detail at gateway with mode 0 and persists it. When storage
		// has none, a new detail is added instead. An MO changed event (type 2) is queued even if
		// persisting failed.
		String logPrefix = "SRV - LCL -- " + target + " SysInterconnectManager.updateRS485DetailRequest()";
		//TODO: get the managedobject from the TWGManagedObject part of the engine/(persistence)
		//TODO: get the 485 details via the hubble libs?
		//TODO: get the 485 details via the PERSISTENT engine??
		ConnectionDetailRequest[] requests = null;
		RS485DetailRequest req = null;
		//this will be returned to tell the provider how to change
		ConnectionRequest conReq = new ConnectionRequest( target );
		// Family 2 is set for the target whatever storage holds for it.
		conReq.setHwFamily( (byte)2 );
		boolean bFound = false;
		try
		{
			//there should only be 1...
			requests = storageMgr.getCommRequests( target );
			for( int i=0; i<requests.length; i++ )
			{
				// Only the first method 4 detail is changed. The whole array, including the
				// changed entry, is written back with replace-all.
				if( 4 == requests[i].getMethod( ) )
				{
					req = (RS485DetailRequest)requests[i];
					req.setGatewayMoid( gateway );
					req.setMode( (byte)0 );
					bFound = true;
					break;
				}
			}
			conReq.setDetails( requests );
			conReq.setReplaceAllDetails( true );	//get rid of the old ones
		}
		catch( MPAStorageException se )
		{
			ASMLog.error.println( logPrefix + " caught " + se + " setting record for moid = " + target );
			//no record exists for this moid
			requests = new ConnectionDetailRequest[0];
		}
		if( !bFound )
		{
			ASMLog.info.println( logPrefix + " No RS485DetailRequest exists for moid = " + target );
			//no record exists for this moid
			req = new RS485DetailRequest( );
			req.setGatewayMoid( gateway );
			req.setMode( (byte)0 );
			ConnectionDetailRequest[] newRequests =
			{
				req
			};
			conReq.setDetails( newRequests );
			//tell request to ADD the requests
			conReq.setAddNewDetails( true );
		}
		//persist the request
		if( !storageMgr.persistComm( conReq ) )
		{
			//failed to persist
			ASMLog.warning.println( logPrefix + " failed to update ConnectionDetailRequest[] " );
		}
		else
		{
			ASMLog.verbose.println( logPrefix + " Set gateway moid " + gateway + " for target moid " + target );
		}
		//fire the listener
		//Queue MO_Changed
		//TODO: do this automatically in the StorageManager.persist(tuple, request)?
		//fetch the MO for the queuing
		int PID = TWGPersistentObject.toPersistID( target );
		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID( PID );
		//queue an mo changed event to the listener
		MPALifeCycleListener.addQueueElement( new MOLCQueueElement( mo, MOLCQueueElement.QUERY ) );
	}

	//when a blade goes away and the gateway is chassis-based
	// (so it's deleted or lost)...update the RS485DetailRequest to have the
	// proper values
	protected void removeBladeFromChassis( long bladeMoid )
	{
		// Same steps as updateRS485DetailRequestForHawk, but the gateway is cleared to 0. A newly
		// added detail leaves the gateway at its default.
		String logPrefix = "SRV - LCL -- " + bladeMoid + " SysInterconnectManager.removeBladeFromChassis()";
		//TODO: get the managedobject from the engine/(persistence)
		//TODO: get the 485 details via the hubble libs?
		//TODO: get the 485 details via the PERSISTENT engine??
		ConnectionDetailRequest[] requests = null;
		RS485DetailRequest req = null;
		//this will be returned to tell the provider how to change
		ConnectionRequest conReq = new ConnectionRequest( bladeMoid );
		conReq.setHwFamily( (byte)2 );
		boolean bFound = false;
		try
		{
			//there should only be 1...
			requests = storageMgr.getCommRequests( bladeMoid );
			for( int i=0; i<requests.length; i++ )
			{
				if( 4 == requests[i].getMethod( ) )
				{
					req = (RS485DetailRequest)requests[i];
					req.setGatewayMoid( 0 );
					req.setMode( (byte)0 );
					bFound = true;
					break;
				}
			}
			conReq.setDetails( requests );
			conReq.setReplaceAllDetails( true );	//get rid of the old ones
		}
		catch( MPAStorageException se )
		{
			ASMLog.error.println( logPrefix + " caught " + se + " setting record for moid = " + bladeMoid );
			//no record exists for this moid
			requests = new ConnectionDetailRequest[0];
		}
		if( !bFound )
		{
			ASMLog.info.println( logPrefix + " No RS485DetailRequest exists for moid = " + bladeMoid );
			//no record exists for this moid
			req = new RS485DetailRequest( );
			//gateway moid is left unset
			req.setMode( (byte)0 );
			ConnectionDetailRequest[] newRequests =
			{
				req
			};
			conReq.setDetails( newRequests );
			//tell request to ADD the requests
			conReq.setAddNewDetails( true );
		}
		//persist the request
		if( !storageMgr.persistComm( conReq ) )
		{
			//failed to persist
			ASMLog.warning.println( logPrefix + " failed to update ConnectionDetailRequest[] " );
		}
		else
		{
			ASMLog.verbose.println( logPrefix + " Cleared gateway moid for target moid " + bladeMoid );
		}
		//fire the listener
		//Queue MO_Changed
		//TODO: do this automatically in the StorageManager.persist(tuple, request)?
		//fetch the MO for the queuing
		int PID = TWGPersistentObject.toPersistID( bladeMoid );
		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID( PID );
		//queue an mo changed event to the listener
		MPALifeCycleListener.addQueueElement( new MOLCQueueElement( mo, MOLCQueueElement.QUERY ) );
	}

	//utility method to determine if a specific gateway/target combination is possible
	public static boolean isValidGateway( long target, long gateway )
	{
		// Figure out the target's hardware type.
		// Brand new devices may not have this attribute set, yet
		TWGByte b = null;
		b = (TWGByte)StorageManager.getInstance().
			getAttributeValue( target, "MH_ATTR_HW_FAMILY", java.util.Locale.getDefault() );
		// A missing attribute on either side yields false, so newly created devices never pass
		// until their attributes are stored.
		if (b == null)
			return( false );
		byte targetHwFamily = b.getValue();
		// For a family other than 1 or 2, b still holds the family byte, so that same byte is
		// passed on as the subtype. The same holds for the gateway below.
		if (targetHwFamily == 1)
			b = (TWGByte)StorageManager.getInstance().
				getAttributeValue( target, "MH_ATTR_HW_SUBTYPE", java.util.Locale.getDefault( ) );
		else if (targetHwFamily == 2)
			b = (TWGByte)StorageManager.getInstance().
				getAttributeValue( target, "MH_ATTR_HAWK_BOX_TYPE", java.util.Locale.getDefault( ) );
		if (b == null)
			return( false );
		byte targetSubtype = b.getValue();

		// Figure out the gateway's hardware type.
		b = (TWGByte)StorageManager.getInstance().
			getAttributeValue( gateway, "MH_ATTR_HW_FAMILY", java.util.Locale.getDefault() );
		if (b == null)
			return( false );
		byte gatewayHwFamily = b.getValue();
		if (gatewayHwFamily == 1)
			b = (TWGByte)StorageManager.getInstance().
				getAttributeValue( gateway, "MH_ATTR_HW_SUBTYPE", java.util.Locale.getDefault( ) );
		else if (gatewayHwFamily == 2)
			b = (TWGByte)StorageManager.getInstance().
				getAttributeValue( gateway, "MH_ATTR_HAWK_BOX_TYPE", java.util.Locale.getDefault( ) );
		if (b == null)
			return( false );
		byte gatewaySubtype = b.getValue();

		// This delegates to the library's SysInterconnectFactory.isValidGateway, not to the byte
		// overload in this class.
		return( SysInterconnectFactory.isValidGateway(
        	targetHwFamily, targetSubtype, gatewayHwFamily, gatewaySubtype ) );
	}

	/**
	 * Maps a target/gateway pair to a status code: 25 when the gateway is not family 1, 26 for an
	 * unknown gateway subtype, 1 when the gateway's reach mask shares a bit with the target's
	 * mask, 11 otherwise.
	 */
	protected static byte isValidGateway(
		byte targetHwFamily, byte targetSubtype, byte gatewayHwFamily, byte gatewaySubtype )
	{
		String logPrefix = "SRV - COMM -- SysInterconnectManager.isValidGateway(): ";

		//check out gateway first
		if( gatewayHwFamily != 1 )
		{
			//only supporting DCmd gateways
			ASMLog.error.println( logPrefix + "RS485 gateway must be dot command based" );
			return( 25 );
		}
		//we have a gateway that is a dotcmd device...
		//what targets can it reach over 485 (bit mask)
		int gatewayTargets = 0;
		// Each gateway subtype gets a bit mask of the target kinds it can reach. Subtypes 1 and 2
		// reach bits 1, 2 and 4 (7). Subtypes 4, 5, 7 and 8 reach all six bits (63). Subtype 6
		// reaches only bit 32.
		if( gatewaySubtype == 1 )
		{
			gatewayTargets = 7;
		}
		else if( gatewaySubtype == 2 )
		{
			gatewayTargets = 7;
		}
		else if( gatewaySubtype == 4 )
		{
			gatewayTargets = 63;
		}
		else if( gatewaySubtype == 5 )
		{
			gatewayTargets = 63;
		}
		else if( gatewaySubtype == 6 )
		{
			gatewayTargets = 32;
		}
		else if( gatewaySubtype == 7 )
		{
			gatewayTargets = 63;
		}
		else if( gatewaySubtype == 8 )
		{
			gatewayTargets = 63;
		}
		else
		{
			//unknown...hmmmm
			ASMLog.error.println( logPrefix + " unknown dot command subtype" );
			return( 26 );
		}

		//determine gateway target bits
		int targetMask = 0;
		if( targetHwFamily == 2 )
		{
			//this is an hawk/LOM target
			targetMask = 32;
		}
		else if( targetHwFamily == 1 )
		{
			//this is a dot command target
			if( targetSubtype == 1 )
			{
				targetMask = 1;
			}
			else if( targetSubtype == 3 )
			{
				targetMask = 2;
			}
			else if( targetSubtype == 2 )
			{
				targetMask = 4;
			}
			else if( targetSubtype == 4 )
			{
				targetMask = 8;
			}
			else if( targetSubtype == 5 )
			{
				targetMask = 16;
			}
			else if( targetSubtype == 7 )
			{
				targetMask = 8;
			}
			else if( targetSubtype == 8 )
			{
				targetMask = 16;
			}
		}

		//does this gateway support the target type?
		if( ( gatewayTargets & targetMask ) != 0 )
		{
			// Example: gateway subtype 1 (7) with target subtype 2 (4) gives 7 & 4 = 4, valid.
			// Gateway subtype 6 (32) with target subtype 4 (8) gives 32 & 8 = 0, which ends at the
			// invalid return below.
			ASMLog.verbose.println( logPrefix + ": RS485 gateway/target are valid." );
			return( 1 );
		}

		//not valid
		ASMLog.warning.println( logPrefix + ": RS485 target is not valid." );
		return( 11 );
	}

	/**
	* Get the SysInterconnect CommProvider.
	*
	* @param request The connection request for the target.
	* @param rs485Detail The detail info needed to connect.
	* @param gwProvider The CommProvider of the gateway.
	* @return The SysInterconnect Base object.
	* @exception MPACommException thrown when the SysInterconnectBase cannot be obtained.
	*/
	public CommProvider getSystemInterconnectBase(
		ConnectionRequest request, RS485DetailRequest rs485Detail, CommProvider gwProvider )
			throws MPACommException
	{
		// Tries three ways to reach the target through the gateway, in this order: UUID, then name
		// (from the detail, else MH_ATTR_TEXT_ID), then slot. Only a dot command base is logged
		// on; a Hawk base is returned as it is.
		long moid = request.getMoid( );
		String logPrefix = "SRV - COMM -- " + moid + " SysInterconnectManager.getSystemInterconnectBase(): ";
		SysInterconnectFactory factory = null;
		CommProvider provider = null;

		try
		{
			factory = SysInterconnectFactory.getSysInterconnectFactoryForCommProvider( gwProvider );
		}catch( SPException spe )
		{
			ASMLog.error.println( logPrefix + " Unable to create factory. Caught " + spe );
			//TODO: specific error????  maybe the SP timed out?
			throw new MPACommException( (byte)31 );
		}
		//FETCHING UUID HERE
		//get a mo using the id
		int pid = TWGPersistentObject.toPersistID( moid );
		TWGManagedObject mo = TWGManagedObject.getManagedObjectByID( pid );
		//get the uuid attr value
		//mo.UUID
		TWGByteArray tByteArray = null;
		String UUID = null;
		if( mo != null )
		{
			tByteArray = (TWGByteArray)mo.getAttributeValue( "MO.UUID", Locale.getDefault( ) );
			if( tByteArray != null )
			{
				UUID = IntelByteBuffer.BytesToString( tByteArray.getValue( ) );
			}
		}
		else
		{
			ASMLog.verbose.println( logPrefix + "Could not get the TWGManagedObject." );
		}

		if( UUID == null )
		{
			ASMLog.verbose.println( logPrefix + "Could not get UUID." );
		}
		else if( "".equals( UUID ) )
		{
			ASMLog.verbose.println( logPrefix + " blank UUID." );
		}
		else
		{
			//TODO: fix this by converting characters to same case...or handling different cases
			UUID = UUID.toLowerCase( );
			try
			{
				ASMLog.info.println( logPrefix + "using UUID = " + UUID );
				// The lookup uses the lowercased UUID string. A failure falls through to the name
				// lookup.
				provider = factory.getSysInterconnectBaseForUUID( UUID );
			}catch( SPException spe )
			{
				ASMLog.warning.println( logPrefix + "Could not get rs485Base using UUID." );
				spe.printStackTrace( ASMLog.verbose );
			}
		}
		//get the name corresponding to this targetID
		if( null == provider )
		{
			//the use of -1 could prevent an accidental use of the zero'th index...
			int rs485Index = -1;
			//try to use name
			String targetName = rs485Detail.getTargetName( );
			if( null == targetName )
			{
				//get from text id
				targetName = storageMgr.getAttributeValueString( moid, "MH_ATTR_TEXT_ID", java.util.Locale.getDefault( ) );
			}
			if( null != targetName )
			{
				ASMLog.verbose.println( logPrefix + "Using name = " + targetName );
				DeviceTableEntry[] entries = null;
				try
				{
					//go get a new copy of the target list
					entries = factory.getBusMembers( false );
					//find the name within the array
					for( int j=0; j<entries.length; j++ )
					{
						// This is an exact, case-sensitive match. The first entry with the name
						// wins, and its array position is the index used below.
						if( targetName.equals( entries[j].getName( ) ) )
						{
							rs485Index = j;
							break;
						}
					}
					//now, if name still not found, log a warning
					if( rs485Index == -1 )
					{
						ASMLog.warning.println( logPrefix + " Could not find sp named \"" + targetName + "\"" );
					}
					else
					{
						ASMLog.verbose.println( logPrefix + "using index = " + rs485Index );
						// Mode 1 is set only in the caller's detail object; this method does not
						// persist it.
						provider = factory.getSysInterconnectBaseForIndex( rs485Index );
						//use the name as the primary mode for the next connect
						rs485Detail.setMode( (byte)1 );
					}
				}catch( SPException spe )
				{
					ASMLog.error.println( logPrefix + "Could not read device entry table." );
					spe.printStackTrace( ASMLog.verbose );
				}
			}
			else
			{
				ASMLog.verbose.println( logPrefix + " Couldn't determine a name to use." );
			}
		}
		// Slot is the last resort, tried even when no name could be determined.
		if( null == provider )
		{
			try
			{
				//should/could also consider trying to figure out connection using targetAddress mode
				//by going out again??
				//TODO: what about set by SERIAL NUMBER ????????????????????
				int slot = rs485Detail.getTargetSlot( );
				ASMLog.verbose.println( logPrefix + "using slot = " + slot );
				provider = factory.getSysInterconnectBaseForSlot( slot );
			}catch( SPException spe )
			{
				ASMLog.warning.println( logPrefix + "Could not get rs485Base." );
				spe.printStackTrace( ASMLog.verbose );
			}
		}
		if( null != provider )
		{
			if( provider instanceof com.ibm.sysmgt.lib.comm.dotcommand.DCRS485Base )
			{
				com.ibm.sysmgt.lib.comm.dotcommand.DCRS485Base base = ( com.ibm.sysmgt.lib.comm.dotcommand.DCRS485Base )provider;
				base.setUserid( request.getUserID( ) );
				base.setPassword( request.getPassword( ) );
				//logon...
				try
				{
					// CommAccessException is caught before SPException, so bad credentials surface
					// as code 19 and other logon failures as 16.
					base.logon( );
				}catch( com.ibm.sysmgt.lib.exception.CommAccessException cae )
				{
					ASMLog.warning.println( logPrefix + " bad userid/pwd pair." );
					throw new MPACommException( (byte)19 );
				}catch( SPException spe )
				{
					ASMLog.warning.println( logPrefix + " caught " + spe );
					//TODO: throw specific error????
					throw new MPACommException( (byte)16 );
				}
			}
			else if( provider instanceof HawkRS485Base )
			{
				//special for hawk
				ASMLog.info.println( logPrefix + " successfully connected to hawk." );
			}
			else
			{
				ASMLog.error.println( logPrefix + " unknown provider type " + provider );
				throw new MPACommException( (byte)11 );
			}
		}
		else
		{
			//provider couldn't be resolved
			ASMLog.warning.println( logPrefix + " No provider found." );
			// Code 3 means all three lookups failed. Code 31 means the factory could not be built,
			// and 11 means an unknown provider type.
			throw new MPACommException( (byte)3 );
		}
		//return the comm provider,now that the comm provider is logged in
		return( provider );
	}

	//get the current gateway for this RS485 target
	public long getPreferredGateway( long moid )
	{
		// 0 means no interconnect holds moid.
		String logPrefix = "SRV - LCL -- " + moid + " SysInterconnectManager.getGatewayMoids()";
		Interconnect network = getCurrentInterconnect( moid );
		if( null != network )
		{
			return( network.getPreferredGateway( ) );
		}
		ASMLog.warning.println( logPrefix + " no containing interconnect found." );
		return( 0 );
	}

	//returns the list of SP's that can be connected to via RS-485
	//from this SP
	public LongValueSet getGatewayMoids( long targetMoid )
	{
		// Returns null when no interconnect holds the target or the interconnect rejects the
		// lookup.
		String logPrefix = "SRV - LCL -- " + targetMoid + " SysInterconnectManager.getGatewayMoids()";
		Interconnect network = getCurrentInterconnect( targetMoid );
		if( null != network )
		{
			try
			{
				return( network.getGatewayMoids( targetMoid ) );
			}catch( DataInvalidException die )
			{
				//shouldn't ever happen...we just got the gateways from the interconnect, and yet...
				ASMLog.error.println( logPrefix + " found network, but network doesn't think so?" );
			}
		}
		ASMLog.warning.println( logPrefix + " Did not find network." );
		return( null );
	}

	//returns the list of SP's that can be connected to via RS-485
	//BY this SP
	public LongValueSet getPeerMoids( long targetMoid )
	{
		// Returns the other members of the target's interconnect, or null when the target is in
		// none.
		String logPrefix = "SRV - LCL -- " + targetMoid + " SysInterconnectManager.getPeerMoids()";
		Interconnect network = getCurrentInterconnect( targetMoid );
		if( null != network )
		{
			//first, we grab the moids that comprise the network
			LongValueSet lvs = network.getMoids( );
			//next, we remove ourself from the set...(the set IS ours)
			lvs.RemoveValue( targetMoid );
			//then, we return the resulting set
			return( lvs );
		}
		ASMLog.warning.println( logPrefix + " Did not find network." );
		return( null );
	}

	/**
	 * Points the enclosure's local RS485 sides at the nodes attached to it. A null node list
	 * leaves the stored details unchanged.
	 */
	protected void processRIOEnclosure( MOLCQueueElement qe )
	{
		long moid = 0;
		RIOEnclosure rioe = (RIOEnclosure)qe.mo;
		try
		{
			moid = rioe.ObjectID( );
		}
		catch( InvalidObjectIDException ioie )
		{
			ASMLog.warning.println( "SRV - LCL -- SysInterconnectManager.processRIOEnclsure() caught " + ioie );
			return;
		}
		String logPrefix = "SRV - LCL -- " + moid + " SysInterconnectManager.processRIOEnclsure()";

		ASMLog.verbose.println( logPrefix + " entered" );

		long[] nodeMoids = SPMInterface.getAttachedNodes( moid );
		if( nodeMoids != null )
		{
			updateLocalRS485DetailRequestForLookout( nodeMoids, moid );
		}
		else
		{
			ASMLog.error.println( logPrefix + " No nodes found for enclosure." );
		}
	}

	//when an enclosure comes in, update the LocalRS485DetailRequest to have the A and B sides pointing to the gateways
	protected void updateLocalRS485DetailRequestForLookout( long[] gateway, long target )
	{
		// gateway must hold at least one moid; an empty array fails on gateway[0]. Only the first
		// two entries are used. Side codes are 1 = A, 2 = B, 3 = both. No MO changed event is
		// queued here, unlike the RS485 updates above.
		String logPrefix = "SRV - LCL -- " + target + " SysInterconnectManager.updateLocalRS485DetailRequestForLookout()";
		ASMLog.verbose.println( logPrefix + " entered" );
		ConnectionDetailRequest[] requests = null;
		LocalRS485DetailRequest req = null;
		long gatewayMoidA = 0;
		long gatewayMoidB = 0;

		//get the request object for this target
		ConnectionRequest conReq = new ConnectionRequest( target );
		//set devicetype to device - we only support local rs485 with RIOE managed objects, therefore set device as follows..
		conReq.setHwFamily( (byte)4 );

		//get the RIOEnclosure MO
		RIOEnclosure rioeMO = RIOEnclosure.findRIOEnclosureByOID( target );
		if( null == rioeMO )
		{
			ASMLog.error.println( logPrefix + " failed to find RIOEnclosure for moid = " + target );
			return;
		}
		ASMLog.verbose.println( logPrefix + " got the RIOEnclosure MO" );
		int side0 = rioeMO.getAttachmentForNode( gateway[0] );
		ASMLog.verbose.println( logPrefix + " for moid=" + gateway[0] + " side=" + side0 );

		//attachment: 1 = A side, 2 = B side, 3 = both sides
		if( side0 == 3 )
		{
			ASMLog.verbose.println( logPrefix + " Both sides connected to moid " + gateway[0] );
			gatewayMoidA = gateway[0];
			gatewayMoidB = gateway[0];
		}
		else
		{
			if( side0 == 1 )
			{
				ASMLog.verbose.println( logPrefix + " A side connected to moid " + gateway[0] );
				gatewayMoidA = gateway[0];
			}
			else if( side0 == 2 )
			{
				ASMLog.verbose.println( logPrefix + " B side connected to moid " + gateway[0] );
				gatewayMoidB = gateway[0];
			}
			// gateway[1] is read only when gateway[0] is not on both sides, and it overrides what
			// gateway[0] set for the same side. Example: X on side 1 and Y on side 2 give A=X,
			// B=Y; if Y were on side 3, both become Y.
			if( gateway.length == 2 )
			{
				int side1 = rioeMO.getAttachmentForNode( gateway[1] );
				ASMLog.verbose.println( logPrefix + " for moid=" + gateway[1] + " side=" + side1 );

				if( side1 == 3 )
				{
					ASMLog.verbose.println( logPrefix + " Both sides connected to moid " + gateway[1] );
					gatewayMoidA = gateway[1];
					gatewayMoidB = gateway[1];
				}
				else if( side1 == 1 )
				{
					ASMLog.verbose.println( logPrefix + " A side connected to moid " + gateway[1] );
					gatewayMoidA = gateway[1];
				}
				else if( side1 == 2 )
				{
					ASMLog.verbose.println( logPrefix + " B side connected to moid " + gateway[1] );
					gatewayMoidB = gateway[1];
				}
			}
		}

		boolean bFound = false;

		try
		{
			//get the Local RS485 comm details for this target
			requests = storageMgr.getCommRequests( target );
			for( int i=0; i<requests.length; i++ )
			{
				if( 5 == requests[i].getMethod( ) )
				{
					req = (LocalRS485DetailRequest)requests[i];
					req.setGatewayMoidA( gatewayMoidA );
					req.setGatewayMoidB( gatewayMoidB );

					// Side A (1) is used whenever it has a gateway. Otherwise side B (16) is
					// chosen, even if B is 0 too.
					if( gatewayMoidA!= 0 )
					{
						ASMLog.verbose.println( logPrefix + " Side A will be used to connect" );
						req.useSide( (byte)1 );
					}
					else
					{
						ASMLog.verbose.println( logPrefix + " Side B will be used to connect" );
						req.useSide( (byte)16 );
					}

					bFound = true;
					//only ever 1...
					break;
				}
			}
			conReq.setDetails( requests );
		}
		catch( MPAStorageException se )
		{
			ASMLog.error.println( logPrefix + " caught " + se + " setting record for moid = " + target );
			//no record exists for this moid
			requests = new ConnectionDetailRequest[0];
		}

		// Replace-all is set after this on both paths, so the stored details become exactly what
		// conReq holds.
		if( !bFound )
		{
			//should ALWAYS exist at this point, but the logic has been implemented just in case
			ASMLog.info.println( logPrefix + " No RS485DetailRequest exists for moid = " + target );
			//just for safety
			req = new LocalRS485DetailRequest( );
			req.setGatewayMoidA( gatewayMoidA );
			req.setGatewayMoidB( gatewayMoidB );
			if( gatewayMoidA != 0 )
			{
				ASMLog.verbose.println( logPrefix + " Side A will be used to connect" );
				req.useSide( (byte)1 );
			}
			else
			{
				ASMLog.verbose.println( logPrefix + " Side B will be used to connect" );
				req.useSide( (byte)16 );
			}
			ConnectionDetailRequest[] newRequests =
			{
				req
			};
			conReq.setDetails( newRequests );
		}
		//replace all the old ones with the new ones...
		conReq.setReplaceAllDetails( true );
		//persist the request
		if( !storageMgr.persistComm( conReq ) )
		{
			//failed to persist
			ASMLog.warning.println( logPrefix + " failed to update ConnectionDetailRequest[] " );
		}
		else
		{
			ASMLog.verbose.println( logPrefix + " Set gateway A moid " + gatewayMoidA + " for target moid " + target );
			ASMLog.verbose.println( logPrefix + " Set gateway B moid " + gatewayMoidB + " for target moid " + target );
		}
	}
	/**
	 * Gets a CommProvider that will be used for Expansion Device
	 *
	 * @param side the port side to connect through
	 */
	public CommProvider getExpansionDeviceBase(ConnectionRequest request,
		CommProvider gwProvider, byte side )
		throws MPACommException
	{
		// Requires a family 1 gateway, whose session is then cast to DCCommSession. The enclosure
		// UUID bytes are turned into a string and passed, with side, to ExpansionDeviceBase.
		long moid = request.getMoid();
		String logPrefix = "SRV - COMM -- " + moid + " SysInterconnectManager.getExpansionDeviceBase(): ";
		CommProvider provider = null;
		DCCommSession gwSession = null;

		//Check to see if this method is called properly.
		//i.e. If you call this method, it assumes that there is a local connection
		//and therefore the gateway session must be a DC session

		try
		{
			SPInterfaceFactory factory =
				SPInterfaceFactory.getSPInterfaceFactoryForCommProvider( gwProvider );
			// Checked before the cast below. The factory is already built at this point.
			if (gwProvider.getManagementHardwareFamily()!=1)
			{
				throw new MPACommException("Unsupported gateway for expansion device");
			}
			gwSession = (DCCommSession)factory.getSession();
		}catch( SPException spe )
		{
			ASMLog.error.println( logPrefix + " Unable to create factory. Caught " + spe );
			//TODO: specific error????  maybe the SP timed out?
			throw new MPACommException( (byte)31 );
		}

		//get the RIOEnclosure MO associated with that moid
		RIOEnclosure rioeMO = RIOEnclosure.findRIOEnclosureByOID(moid);

		if(null==rioeMO)
		{
			ASMLog.error.println( logPrefix + " failed to find RIOEnclosure for moid = " + moid );
			throw new MPACommException( (byte)11 );
		}

		ASMLog.verbose.println( logPrefix + " got the RIOEnclosure MO" );

		byte uuidBytes[]= rioeMO.getUUID();
		if(uuidBytes==null)
		{
			ASMLog.verbose.println( logPrefix + " UUID is null" );
			throw new MPACommException( (byte)3 );
		}

		ASMLog.verbose.println( logPrefix + " got the UUID byte array. length="+uuidBytes.length );

		String uuidString= IntelByteBuffer.BytesToString(uuidBytes);
		ASMLog.verbose.println( logPrefix + " UUID string = " + uuidString );

		if( uuidString == null )
		{
			ASMLog.verbose.println( logPrefix + "Could not get UUID." );
			throw new MPACommException( (byte)3 );
		}
		else if( "".equals( uuidString ) )
		{
			ASMLog.verbose.println( logPrefix + " blank UUID." );
			throw new MPACommException( (byte)3 );
		}

		UUID uuid= new UUID(uuidString);
		try
		{
			provider=
				com.ibm.sysmgt.lib.comm.localrs485.ExpansionDeviceBase.getExpansionDeviceBase(
					gwSession, uuid, side );
		}catch( DestinationInvalidException die )
		{
			// An invalid destination gives code 21; any other SP failure gives 16.
			ASMLog.warning.println( logPrefix + " " + die );
			throw new MPACommException( (byte)21 );
		}
		catch( SPException spe )
		{
			ASMLog.warning.println( logPrefix + " " + spe );
			throw new MPACommException( (byte)16 );
		}
		if( null == provider )
		{
			//provider couldn't be resolved
			ASMLog.warning.println( logPrefix + " No provider found." );
			throw new MPACommException( (byte)3 );
		}
		//return the comm provider
		return( provider );
	}
}
