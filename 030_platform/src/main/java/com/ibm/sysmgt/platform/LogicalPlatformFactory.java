package com.ibm.sysmgt.platform;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

/**
 * Factory for LogicalPlatform objects. It keeps every logical platform and, for each physical
 * platform, the logical platforms it is a member of; LogicalPlatform keeps these tables current
 * as its ID and members change.
 */
public class LogicalPlatformFactory extends PlatformFactory
{
	private static LongValueSet logicalPlatforms = new LongValueSet();
	/** member object ID to the LongValueSet of the logical platforms it is a member of */
	private static LongKeyTable logicalPlatformMembers = new LongKeyTable();

	public LogicalPlatformFactory() throws ClassNotFoundException
	{
		this(LogicalPlatform.CLASSNAME);
		setName("logicalplatformmof.name", "com.ibm.sysmgt.platformcommon.PlatformNLS");
		try {
			setImageSet(TWGImageSet.FindImageSet(IMAGE_SET).PersistID());
		} catch (TWGPersistentObjectSaveException | InvalidObjectIDException e) {
			TWGRas.error(1099511627776L, "LogicalPlatformFactory.LogicalPlatformFactory() Exception: ", e);
		}
	}

	/**
	 * Six 32-pixel images followed by the same six suffixes in 16-pixel form, as the physical
	 * platforms' (PhysicalPlatformFactory.IMAGE_SET).
	 */
	protected static final String[] IMAGE_SET = {
		"/com/ibm/sysmgt/platformcommon/images/lpmo32ind.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo32on.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo32of.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo32one.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo32ofe.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo32unl.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo16ind.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo16on.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo16of.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo16one.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo16ofe.gif",
		"/com/ibm/sysmgt/platformcommon/images/lpmo16unl.gif",
	};

	public LogicalPlatformFactory(String managedObjectClassName) throws ClassNotFoundException
	{
		super(managedObjectClassName);
	}

	public static LongValueSet getLogicalPlatformList()
	{
		return new LongValueSet(logicalPlatforms);
	}

	public static void addLogicalPlatform(long lp)
	{
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "LogicalPlatformFactory.addLogicalPlatform(" + lp + ")");
		logicalPlatforms.InsertValue(lp);
	}

	public static void removeLogicalPlatform(long lp)
	{
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "LogicalPlatformFactory.removeLogicalPlatform(" + lp + ")");
		logicalPlatforms.RemoveValue(lp);
		synchronized (logicalPlatformMembers) {
			long[] members = logicalPlatformMembers.GetAllKeys();
			for (int i = 0; i < members.length; i++) {
				LongValueSet v = (LongValueSet) logicalPlatformMembers.FindObject(members[i]);
				if (v.RemoveValue(lp)) {
					removePlatformMember(members[i], lp);
					if (v.Length() == 0)
						logicalPlatformMembers.RemoveObject(members[i]);
				}
			}
		}
	}

	/**
	 * Records that the member belongs to the logical platform; a physical platform member lists
	 * the logical platform among its own members too.
	 */
	public static void addLogicalPlatformMember(long member, long lp)
	{
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "LogicalPlatformFactory.addLogicalPlatformMember(" + member + "," + lp + ")");
		synchronized (logicalPlatformMembers) {
			LongValueSet v = (LongValueSet) logicalPlatformMembers.FindObject(member);
			if (v == null) {
				v = new LongValueSet();
				logicalPlatformMembers.InsertObject(member, v);
			}
			v.InsertValue(lp);
		}
		addPlatformMember(member, lp);
		TWGObject mo = TWGObject.FindObject(member);
		TWGObject platform = TWGObject.FindObject(lp);
		if (mo instanceof PhysicalPlatform && platform instanceof LogicalPlatform) {
			try {
				((PhysicalPlatform) mo).addMember((LogicalPlatform) platform);
			} catch (InvalidObjectIDException e) {
			} catch (TWGPersistentObjectSaveException e) {
				TWGRas.error(1099511627776L, "LogicalPlatformFactory.addLogicalPlatformMember()", e);
			}
		}
	}

	public static void removeLogicalPlatformMember(long member, long lp)
	{
		if (TWGRas.isTracePLATFORM) TWGRas.entryExit(1099511627776L, "LogicalPlatformFactory.removeLogicalPlatformMember(" + member + "," + lp + ")");
		synchronized (logicalPlatformMembers) {
			LongValueSet v = (LongValueSet) logicalPlatformMembers.FindObject(member);
			if (v != null) {
				v.RemoveValue(lp);
				if (v.Length() == 0)
					logicalPlatformMembers.RemoveObject(member);
			}
		}
		removePlatformMember(member, lp);
		TWGObject mo = TWGObject.FindObject(member);
		if (mo instanceof PhysicalPlatform) {
			try {
				((PhysicalPlatform) mo).removeMember(lp);
			} catch (Exception e) {
				TWGRas.error(1099511627776L, "LogicalPlatformFactory.removeLogicalPlatformMember()", e);
			}
		}
	}

	/**
	 * @param pid the persist ID of a member
	 * @return the logical platforms the member belongs to, or null
	 */
	public static LongValueSet getLogicalPlatformsByMemberOID(int pid)
	{
		LongValueSet v = (LongValueSet) logicalPlatformMembers.FindObject(TWGPersistentObject.fromPersistID(pid));
		return (v == null) ? null : new LongValueSet(v);
	}
}
