/*
 * Represents one named component in a status tree, keyed by compID, holding the per-object events
 * for that component in an ESStatusNodeEvents and passing status changes on to registered
 * listeners. A node listens to other nodes or providers: statusChange logs or clears the incoming
 * event, takes this node's resulting current status for the object and re-fires it under its own
 * compID, so changes travel up the tree. The clear and ignore operations on events fire only when
 * the event store reports a change. Display strings are resolved through an optional multi-locale
 * bundle, and getTreePath finds this node's route from the node registered as "System".
 */
package com.ibm.sysmgt.esstatusserver;

import com.ibm.sysmgt.esstatuscommon.ESEvent;
import com.ibm.sysmgt.esstatuscommon.ESStatusConst;
import com.ibm.sysmgt.esstatuscommon.ESStatusEvent;
import com.ibm.sysmgt.esstatuscommon.ESStatusException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;

public class ESStatusNode implements ESEventListener, ESEventProvider, ESStatusConst 
{

	protected String compID;
	/**
	 * Read by isCategory to decide whether followPath descends into children, whether a drill-down
	 * GUI may be set and what setIgnoreEvents passes on.
	 */
	protected boolean category = false;
	protected String drillDownGuiClass = null;


	protected ESStatusNodeEvents statusNodeEvents = new ESStatusNodeEvents(this);
	protected String resourceBundleBaseName = null;
	/**
	 * Stays null until setResourceBundle is called, in which case getString returns keys
	 * unchanged.
	 */
	private MultiLocaleBundle multiLocaleBundle = null;
	protected ESEventProvider eventProvider = new ESEventProviderDefault(this);

	public ESStatusNode(String compID)
	{
		this.compID = compID;
	}

	public void setResourceBundle(String resourceBundleBaseName)
	{
		this.resourceBundleBaseName = resourceBundleBaseName ;
		multiLocaleBundle = new MultiLocaleBundle(resourceBundleBaseName);
	}

	public void setStatusRules(ESStatusRules statusRules)
	{
		this.statusNodeEvents.setStatusRules(statusRules);
	}

	public String getCompID()
	{
		return this.compID;
	}

	/**
	 * Called to try and find the product name in the correct locale.
	 *
	 * @param locale  locale code
	 *
	 * @return  String - name of object
	 *
	 */
	public String getName (Locale locale)
	{
		return this.getString(this.compID, locale);
	}



	/**
	 *
	 *  This routine takes a string and returns an internationalized string.
	 *  This routine assumes the input string is the bundle key.  Hence, the
	 *  routine returns valid value for string that is not NLSized.
	 *
	 *
	 * @parm    the string to be internationalized
	 * @parm    the locales to be used for the internationalization
	 *
	 * @return internationalized string
	 */
	public String getString(String key, Locale locale)
	{
		key = key.trim();
		String retString = key;

		if (this.multiLocaleBundle != null)
		{
			try
			{
				retString = this.multiLocaleBundle.getString(locale, key);
			}
			catch (Exception e) 
			{
				try
				{
					ResourceBundle resourceBundle = this.multiLocaleBundle.GetBundleForLocale(locale);
					Enumeration mapkeys = resourceBundle.getKeys();
					while (mapkeys.hasMoreElements())
					{
						String mapkey = (String)mapkeys.nextElement();
						if (key.startsWith(mapkey)) 
							retString = resourceBundle.getString(mapkey) + key.substring(mapkey.length());
					}
				}
				catch (Exception e2) {}
			}
		}

		return retString;
	}

	public boolean isCategory()
	{
		return this.category;
	}

	public boolean hasStatus(long moid)
	{
		return this.statusNodeEvents.hasStatus(moid);
	}

	/**
	 * Listeners are told only when re-evaluation changed the status, and they receive the object's
	 * new current event.
	 */
	public boolean evaluateStatus(long moid)
	{
		boolean updated = this.statusNodeEvents.evaluateStatus(moid);

		if (updated)
		{
			ESEvent event = this.statusNodeEvents.getStatus(moid);
			this.eventProvider.fireStatusChange(this.compID, event, updated);
		}

		return updated;
	}

	public LongKeyTable getAllStatus()
	{
		return this.statusNodeEvents.getAllStatus();
	}

	public void deleteMOID(long moid)
	{
		this.statusNodeEvents.deleteMOID(moid);
	}

	public ESStatusEvent getStatus(long moid,
			Locale locale,
			TimeZone timeZone)
	{
		// Re-evaluating first makes the returned snapshot reflect the latest rules and may fire a
		// status change as a side effect.
		this.evaluateStatus(moid);

		ESEvent event = this.statusNodeEvents.getStatus(moid);
		ESStatusEvent statusEvent =
		new ESStatusEvent(this.hashCode(), event, locale, timeZone);

		return statusEvent;
	}

	/**
	 * Returns wrapped copies of the object's uncleared events, or an empty vector if it has none.
	 * Cleared events are pruned from the node's own stored list as they are found.
	 */
	public java.util.Vector getEvents(long moid,
			Locale locale,
			TimeZone timeZone)
	{
		java.util.Vector statusEvents = new java.util.Vector();

		java.util.Vector events = this.statusNodeEvents.getEvents(moid);

		if (events != null)
		{
			// enumerate a copy so removing cleared events does not skip entries
			Enumeration enumeration = ((java.util.Vector) events.clone()).elements();

			while (enumeration.hasMoreElements())
			{
				ESEvent event = (ESEvent)enumeration.nextElement();
				if (event.isCleared())
				{
					events.removeElement(event);
				}
				else
				{
					ESStatusEvent statusEvent =
					new ESStatusEvent(this.hashCode(), event, locale, timeZone);

					statusEvents.addElement(statusEvent);
				}
			}
			return statusEvents;
		}
		else
		{
			return statusEvents;
		}
	}


	public boolean isIgnore(long moid)
	{
		return this.statusNodeEvents.isIgnore(moid);
	}



	public void setClearedEvent(ESStatusEvent statusEvent)
	{

		// Fires only if clearing changed the stored state, and it fires the object's new overall
		// status rather than the cleared event.
		if (this.statusNodeEvents.setClearedEvent(statusEvent))
		{
			ESEvent event = this.statusNodeEvents.getStatus(statusEvent.getMOID());
			if (TWGRas.isTraceHW_STATUS) TWGRas.debug(549755813888L, "ESStatusNode.setClearedEvent() - "+this.compID+" firing "+(ESBaseEvent)event);



			this.eventProvider.fireStatusChange(this.compID, event, true);
		}
	}

	public void clearAllEvents(long moid)
	{

		if (this.statusNodeEvents.clearAllEvents(moid))
		{
			ESEvent currentEvent = this.statusNodeEvents.getStatus(moid);
			if (TWGRas.isTraceHW_STATUS) TWGRas.debug(549755813888L, "ESStatusNode.clearAllEvents() - "+this.compID+" firing "+(ESBaseEvent)currentEvent);


			this.eventProvider.fireStatusChange(this.compID, currentEvent, true);
		}
	}

	public void setIgnoreEvent(ESStatusEvent statusEvent, boolean ignore)
	{

		if (this.statusNodeEvents.setIgnoreEvent(statusEvent, ignore))
		{
			ESBaseEvent currentEvent = (ESBaseEvent)this.statusNodeEvents.getStatus(statusEvent.getMOID());
			// Forcing float makes each receiving node's statusChange skip logging this event and
			// instead re-fire its own current status, so the ignore change reaches every level
			// above.
			currentEvent.setForceFloat(true);				// force ESEvent float
			this.eventProvider.fireStatusChange(this.compID, currentEvent, true);
			if (TWGRas.isTraceHW_STATUS) TWGRas.debug(549755813888L, "ESStatusNode.setIgnoreEvent() - "+this.compID+" firing "+currentEvent);
		}
	}


	boolean setIgnoreEvents(long moid, boolean ignore, boolean down)
	{
		if (TWGRas.isTraceHW_STATUS) TWGRas.entry(549755813888L, "ESStatusNode.setIgnoreEvents("+ignore+") - compID = "+this.getCompID());

		// Passes the opposite of the category flag to the event store.
		boolean update = this.statusNodeEvents.setIgnoreEvents(moid, ignore, (!category));
		if (update)
		{
			ESBaseEvent currentEvent = (ESBaseEvent)this.statusNodeEvents.getStatus(moid);
			currentEvent.setForceFloat(true);					// force ESEvent float
			this.eventProvider.fireStatusChange(this.compID, currentEvent, true);
		}

		return update;
	}



	public java.util.Vector getTreePath()
	{
		ESStatusNode systemNode = ESStatusService.getRegistered("System");
		return followPath(systemNode, new java.util.Vector());
	}

	/**
	 * Depth-first search from the root that returns the list of nodes from the root down to this
	 * node, or an empty list when this branch does not reach it. Example: System, then category A,
	 * then this node gives [System, A, this]. A leaf that is not this node, or a category whose
	 * children all fail, yields an empty list.
	 */
	private java.util.Vector followPath(ESStatusNode statusNode, java.util.Vector path)
	{
// copy the parent path for this thread of recursion.
		java.util.Vector rootPath = (java.util.Vector) path.clone();

// add on this node
		rootPath.add(statusNode);


		if (!statusNode.equals(this))
		{
// if this is a category,  recursively traverse the children
			if (statusNode.isCategory())
			{
				java.util.Vector completePath = new java.util.Vector();
				ESStatusCategory statusCategory = (ESStatusCategory) statusNode;
				for (Enumeration children=statusCategory.getChildren(); children.hasMoreElements(); )
				{
					ESStatusNode childNode = (ESStatusNode)children.nextElement();
					completePath = followPath(childNode, rootPath);
					if (completePath.size() > 0 ) break;
				}
				rootPath = completePath;
			}
			else
			{
// if tree nodes visited on this path do not lead to the root, clear the path
// since the goal is to find the one complete path from the root to this node
				rootPath.removeAllElements();
			}
		}

		return rootPath;

	}


	/**
	 * Returns false without firing when the event's managed object no longer exists.
	 */
	public boolean statusChange(Object statusSource, ESEvent event, boolean statusUpdated)
	{
		String source = statusSource.getClass().getName();

		if (statusSource instanceof ESStatusNode)
		{
			source = ((ESStatusNode)statusSource).getCompID();
		}

		TWGManagedObject mo = (TWGManagedObject)TWGObject.FindObject(event.getMOID());
		if (mo == null) return false;

		// Severity 17 clears this component's events for the object and fires only if that changed
		// anything. Any other severity is logged unless forced to float, replaced by this node's
		// current status when status changed or float is forced, and then always re-fired along
		// with the update flag.
		if (event.getSeverity() != 17)
		{
			if (!((ESBaseEvent)event).isForcedFloat())
				statusUpdated = this.statusNodeEvents.logEvent(event);

			if (statusUpdated || ((ESBaseEvent)event).isForcedFloat())
			{
				event = this.statusNodeEvents.getStatus(event.getMOID());
			}

			this.eventProvider.fireStatusChange(this.compID, event, statusUpdated);
		}
		else
		{
			statusUpdated = this.statusNodeEvents.clearComponent(event);
			if (statusUpdated)
			{
				ESEvent currentEvent = this.statusNodeEvents.getStatus(event.getMOID());
				this.eventProvider.fireStatusChange(this.compID, currentEvent, statusUpdated);
			}
		}

		return statusUpdated;
	}

	public void addListener(String compID, ESEventListener eventListener)
	{
		this.eventProvider.addListener(compID, eventListener);
	}

	public void removeListener(String compID, ESEventListener eventListener)
	{
		this.eventProvider.removeListener(compID, eventListener);
	}

	public boolean isListener(String compID, ESEventListener eventListener)
	{
		return this.eventProvider.isListener(compID, eventListener);
	}

	public void fireStatusChange(String compID, ESEvent event, boolean statusUpdated)
	{
		this.eventProvider.fireStatusChange(compID, event, statusUpdated);
	}

	/**
	 * Category nodes may not have a drill-down GUI, and a leaf's GUI class can be set only once; a
	 * second call throws even if the value is the same.
	 */
	public void setDrillDownGui(String guiClass) throws ESStatusException
	{
		if (isCategory())
		{
			throw new ESStatusException("ESStatusDrillDownGui can not be set for a Category");
		}
		else
		{
			if (drillDownGuiClass == null)
				drillDownGuiClass = guiClass;
			else
				throw new ESStatusException("ESStatusDrillDownGui can only be set once");
		}
	}

	public String getDrillDownGui()
	{
		return drillDownGuiClass;
	}


}
