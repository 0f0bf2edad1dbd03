/*
 * Keeps three persistent hardware-status groups (critical, warning, informational) in step with
 * the severity of each managed object's latest status event. The constructor empties each group
 * that already exists, and statusChange, called as an event listener, routes each updated event to
 * UpdateGroups. UpdateGroups sets a health status flag on the object for each of the three
 * severities and moves the object into the group matching its severity while removing it from the
 * other two. Group membership is rewritten by replacing the group's filter parameters with a new
 * static member set, then saving the group.
 */
package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectSet;
import com.syrerio.twg.engine.TWGManagedObjectStatusSet;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.log.TWGRas;

public class ESStatusGroupMaintainer implements ESEventListener 
{
	/**
	 * Each group has a lookup ID passed to TWGFilter.findByIDString and a name key that is
	 * resolved through nlsBundle when the group's parameters are rebuilt.
	 */
	public static final String criticalGroupID = "HardwareStatus_CriticalGrp";
	public static final String criticalGroupName = "HardwareStatusCritical.grp";
	public static final String warningGroupID = "HardwareStatus_WarningGrp";
	public static final String warningGroupName = "HardwareStatusWarning.grp";
	public static final String informationalGroupID = "HardwareStatus_InformationalGrp";
	public static final String informationalGroupName = "HardwareStatusInformational.grp";

	public static final String nlsBundle = "com.ibm.sysmgt.esstatusserver.ESStatusServerNLS";


	public ESStatusGroupMaintainer()
	{
		String methodName = "ESStatusGroupMaintainer.ESStatusGroupMaintainer()";

		if(TWGRas.isTraceHW_STATUS) TWGRas.entry(549755813888L, methodName);

		// An empty member set shared by all three groups, so each existing group is reset to hold
		// no objects.
		IntValueSet moids = new IntValueSet(0);

		try
		{

/*
** Clear up the group
*/
			TWGFilter grp = TWGFilter.findByIDString(criticalGroupID);
			if (grp != null)
			{
				// Rebuilding the parameters with the empty set and the same name key and bundle
				// clears the membership but keeps the group's localized name.
				TWGFilterParms filterParms = new TWGFilterParms(criticalGroupName, moids, 1);

				filterParms.setBundleName(nlsBundle);

				grp.changeParms(filterParms);

				this.saveGroup(grp);

				if (TWGRas.isTraceHW_STATUS) TWGRas.debug(549755813888L, "ESStatusGroupMaintainer -- Cleared Critical Group");

			}

			grp = TWGFilter.findByIDString(warningGroupID);
			if (grp != null)
			{
				TWGFilterParms filterParms = new TWGFilterParms(warningGroupName, moids, 1);

				filterParms.setBundleName(nlsBundle);

				grp.changeParms(filterParms);

				this.saveGroup(grp);

				if (TWGRas.isTraceHW_STATUS) TWGRas.debug(549755813888L, "ESStatusGroupMaintainer -- Cleared Warning Group");

			}

			grp = TWGFilter.findByIDString(informationalGroupID);
			if (grp != null)
			{
				TWGFilterParms filterParms = new TWGFilterParms(informationalGroupName, moids, 1);

				filterParms.setBundleName(nlsBundle);

				grp.changeParms(filterParms);

				this.saveGroup(grp);

				if (TWGRas.isTraceHW_STATUS) TWGRas.debug(549755813888L, "ESStatusGroupMaintainer -- Cleared Informational Group");
			}
		}
		catch (TWGFilterException e)
		{
			TWGRas.error(549755813888L, methodName + " " + e);
		}
	}



	/**
	 * Ignores events that did not change the object's status and returns false; otherwise it
	 * updates the groups and returns true.
	 */
	public boolean statusChange(Object statusSource, ESEvent event, boolean statusUpdated)
	{
		String methodName = "ESStatusGroupMaintainer.statusChange()";

		if (TWGRas.isTraceHW_STATUS) TWGRas.debugH(549755813888L, 
			methodName + " // compID " + event.getCompID() + " moid " + event.getMOID() + "  Severity " + event.getSeverity() + "  StatusUpdated is " + statusUpdated);


		if (!statusUpdated) return false;

		this.UpdateGroups(event.getMOID(),
				  event.getSeverity()
				  );

		return statusUpdated;
	}

	private void UpdateGroups(long moid, int severity)
	{
// Get the ones that exist
		TWGFilter critGrp = TWGFilter.findByIDString(criticalGroupID);
		TWGFilter warnGrp = TWGFilter.findByIDString(warningGroupID);
		TWGFilter infoGrp = TWGFilter.findByIDString(informationalGroupID);

		// If any of the three groups cannot be found, nothing is changed, neither the status flags
		// nor the membership.
		if ((critGrp == null) ||
		(warnGrp == null) ||
		(infoGrp == null))
			return;

// Only the group matching the severity shows the object

		boolean showcritical = false;
		boolean showwarning = false;
		boolean showharmless = false;


		// Only severities 24, 20 and 18 select a group; any other severity leaves all three flags
		// false, so the object is cleared from every flag and removed from every group.
		switch (severity)
		{
			case 24:
			showcritical = true;
				break;
			case 20:
			showwarning = true;
				break;
			case 18:
			showharmless = true;
				break;
			default:
				break;
		}

		// Example: severity 20 sets "warning.status", clears "critical.status" and
		// "harmless.status", adds the object to the warning group and removes it from the other
		// two. Flags are always written as non-persistent here.
		this.setMOStatus(moid, "critical.status", showcritical,
		 false);
		this.setMOStatus(moid, "warning.status", showwarning,
		 false);
		this.setMOStatus(moid, "harmless.status", showharmless,
		 false);

		this.updateGroup(critGrp, criticalGroupName, moid, showcritical);
		this.updateGroup(warnGrp, warningGroupName, moid, showwarning);
		this.updateGroup(infoGrp, informationalGroupName, moid, showharmless);

	}


/*
** Put an moid status flag in the moid
*/
	void setMOStatus(long moid, String stat_id, boolean do_set, boolean set_persist)
	{
		try
		{
			if (do_set)
				TWGManagedObjectStatusSet.setManagedObjectStatus(moid, "IBMSYSHealth.status", stat_id, set_persist);
			else
				TWGManagedObjectStatusSet.clearManagedObjectStatus(moid, "IBMSYSHealth.status", stat_id, set_persist);
		}
		catch (Exception e)
		{
			TWGRas.error(549755813888L, "ESStatusGroupMaintainer.setMOStatus()", e);
		}
	}

	private void saveGroup(TWGFilter grp)
	{
		// Saves only when the group reports unsaved changes. A failed save is logged.
		try { if (grp.isSaveRequired()) grp.save(); } catch (TWGPersistentObjectSaveException e) { TWGRas.error(549755813888L, "ESStatusGroupMaintainer.saveGroup()", e); }
	}

	/**
	 * Only static groups are changed; a null or non-static group is logged and left alone.
	 */
	void updateGroup(TWGFilter grp, String nameKey, long moid, boolean addAction)
	{
		if ((grp == null) || (!grp.isStatic()))
		{
			TWGRas.error(549755813888L, "ESStatusGroupMaintainer.updateGroup() ***Group is null or static***");
			return;
		}

		// Group members are stored as persistent IDs, so the object ID is converted before it is
		// looked up or inserted.
		int pid = TWGPersistentObject.toPersistID(moid);

// Get the moids
		TWGManagedObjectSet moSet = grp.getManagedObjectSet();
		IntValueSet moids;
		// When the group has no cached object set, its members are found by running the group's
		// filter over every managed object ID.
		if (moSet != null)
		{
			int[] moidArray = moSet.getMoids();
			moids = new IntValueSet(moidArray,0, moidArray.length);
		}
		else
		{
			int [] objs = TWGManagedObject.getAllManagedObjectIDs();
			IntValueSet full_mo_set = new IntValueSet(objs, 0, objs.length);
			moids = new IntValueSet();
			grp.processNewChangedManagedObjects(full_mo_set, moids);
		}


		try
		{
			// The parameters change only when membership would change, so adding an object that is
			// already present or removing an absent one does nothing. The save step after it still
			// runs but writes only if the group reports pending changes.
			if ((addAction) && (!moids.containsValue(pid)))
			{
				if (TWGRas.isTraceHW_STATUS) TWGRas.debugH(549755813888L, "ESStatusGroupMaintainer.updateGroup() " + grp.getName() + " ADD " + moid);

				moids.InsertValue(pid);
				TWGFilterParms filterParms = new TWGFilterParms(nameKey, moids, 1);
				filterParms.setBundleName(nlsBundle);
				grp.changeParms(filterParms);
			}
			else if ((!addAction) && (moids.containsValue(pid)))
			{
				if (TWGRas.isTraceHW_STATUS) TWGRas.debugH(549755813888L, "ESStatusGroupMaintainer.updateGroup() " + grp.getName() + " REMOVE " + moid);
				moids.RemoveValue(pid);
				TWGFilterParms filterParms = new TWGFilterParms(nameKey, moids, 1);
				filterParms.setBundleName(nlsBundle);
				grp.changeParms(filterParms);
			}

			this.saveGroup(grp);
		}
		catch (TWGFilterException e)
		{
				TWGRas.error(549755813888L, "ESStatusGroupMaintainer.updateGroup()", e);
		}
	}
}
