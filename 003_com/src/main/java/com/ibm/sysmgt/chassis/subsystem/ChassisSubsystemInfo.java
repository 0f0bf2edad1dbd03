/*
 * Describes one subsystem of a chassis: its chassis ID, type, location and size, whether its slot
 * is occupied, its resource ID, its child entries, its parent and link index, and VPD attributes
 * passed to the superclass. Every shorter constructor fills in defaults and delegates to the full
 * constructor. That constructor derives the list of occupied slots from location and size. When
 * only a child count is given, it builds a zero-filled child table. getMoid resolves a missing
 * resource ID on demand through ChassisSubsystemManager. getSubsystemInfoString renders every
 * field as a multi-line text dump.
 */
package com.ibm.sysmgt.chassis.subsystem;

import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgt.chassis.ChassisVPDAttributes;
import com.ibm.sysmgt.chassis.plugin.ChassisSubsystemPlugin;

import java.util.logging.Level;
import java.util.logging.Logger;

public class ChassisSubsystemInfo extends ChassisVPDAttributes
{
	/**
	 * Key for the resource lookup in getMoid, together with type and location.
	 */
	private long  		     		  	_chassisMoid = 0;
	private int			            		_type = 0;
	private int 					      	_locId = 0;
	private int 					      	_sizeID = 0;
	private boolean 					  	_occupied = false;
	/**
	 * Zero means not yet resolved; it is filled by setMoid or by a successful lookup in getMoid.
	 */
	long					     		_moid = 0;
	private boolean				   		   	_childrenPresent = false;
	private int			           			_numChildren = 0;
	/**
	 * Each row holds a subsystem type code at index 0 and an index at index 1, as printed by
	 * getSubsystemInfoString.
	 */
	private int[][]						_children = null;
    /**
     * Every constructor overwrites this initial value; the shorter constructors pass 0.
     */
    private int                  		 	_parentType = 12;
	private int			               		_parentLocId = 0;
	private int			               		_linkIndex = 0;
	/**
	 * One entry per slot, numbered consecutively from _locId; stays null when the size is zero or
	 * negative.
	 */
	private int[]						_slotsOccupied = null;



	/**
	 * Builds an occupied entry of type 1 at location 0 with size 0, no children and no VPD, so no
	 * slot list is built.
	 */
	public ChassisSubsystemInfo(long subsys_moid, long chassis_moid)
	{
		this(chassis_moid, 1, 0, 0, true,
		     subsys_moid, false, 0, (int[][])null, 0, 0, 0, (ChassisVPDAttributes)null);
	}

	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
				    			int subsys_sizeId, boolean subsys_occupied, long subsys_moid)
	{
		this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId,
		     subsys_occupied, subsys_moid, false, 0, (int[][])null,
		     0, 0, 0, (ChassisVPDAttributes)null);
	}

	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
				    			int subsys_sizeId,	boolean subsys_occupied, long subsys_moid,
				    			boolean children_present)
	{
		this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId,
     		 subsys_occupied, subsys_moid, children_present, 0, (int[][])null,
     		 0, 0, 0, (ChassisVPDAttributes)null);
    }
	
	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
				    			int subsys_sizeId, boolean subsys_occupied, long subsys_moid,
				    			ChassisVPDAttributes subsys_vpd)
	{
		this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId,
     		 subsys_occupied, subsys_moid, false, 0, (int[][])null,
     		 0, 0, 0, subsys_vpd);
	}

	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
				    			int subsys_sizeId, boolean subsys_occupied, long subsys_moid,
				    			boolean children_present, ChassisVPDAttributes subsys_vpd)
	{
		this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId,
		     subsys_occupied, subsys_moid, children_present, 0, (int[][])null,
		     0, 0, 0, subsys_vpd);
	}

	/**
	 * A positive child count here, with no table, yields a zero-filled table of that many rows.
	 */
	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
				    			int subsys_sizeId, boolean subsys_occupied, long subsys_moid,
				    			boolean children_present, int subsys_numChildren, 
				    			int subsys_parentType, int subsys_parentLocId,
			        		        ChassisVPDAttributes subsys_vpd)
	{
		this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId,
		     subsys_occupied, subsys_moid, children_present, subsys_numChildren,
                     (int[][])null, subsys_parentType, subsys_parentLocId, 0, subsys_vpd);
	}

	/**
	 * Same as the full constructor with link index 0.
	 */
	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
				    			int subsys_sizeId, boolean subsys_occupied, long subsys_moid,
				    			boolean children_present, int subsys_numChildren, int[][] children,
			            	        int subsys_parentType, int subsys_parentLocId, ChassisVPDAttributes subsys_vpd)
	{
		this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId,
		     subsys_occupied, subsys_moid, children_present,
		     subsys_numChildren, children, subsys_parentType,
		     subsys_parentLocId, 0, subsys_vpd);
	}

	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
				    			int subsys_sizeId, boolean subsys_occupied, long subsys_moid,
				    			boolean children_present, int subsys_numChildren, int[][] children,
			            	        int subsys_parentType, int subsys_parentLocId, 
			            	        int subsys_linkIndex, ChassisVPDAttributes subsys_vpd)
	{
		// The shorter constructors pass null VPD attributes to the superclass.
		super(subsys_vpd);
		_chassisMoid = chassis_moid;
		_type = subsys_type;
		_locId = subsys_locId;
		_sizeID = subsys_sizeId;
		// For example, location 3 with size 2 gives the slot list {3, 4}.
		if (_sizeID > 0)
		{
			_slotsOccupied = new int[_sizeID];
			for (int i = 0; i < _sizeID; i++)
			{
				_slotsOccupied[i] = _locId + i;
			}
		}
	    _occupied = subsys_occupied;
    	_moid = subsys_moid;
		_childrenPresent = children_present;
		_numChildren = subsys_numChildren;
		// The table is stored only when the count is positive, so a table passed with a count of 0
		// is dropped and _children stays null. getSubsystemInfoString reads _numChildren rows, so
		// a supplied table needs at least that many.
		if (_numChildren > 0)
		{
			if (children == null)  // If no children info, then fill in with zeros
			{
				// For example, a count of 3 with no table gives three rows of {0, 0}.
				int[][] temp = new int[_numChildren][2];
				for (int i = 0; i < _numChildren; i++)
				{
					temp[i][0] = 0;
					temp[i][1] = 0;
				}

				setChildren(temp);
			}
			else
			{
				setChildren(children);
			}
		}
        _parentType = subsys_parentType;
        _parentLocId = subsys_parentLocId;
		_linkIndex = subsys_linkIndex;
	}

	public long getChassisMoid()
	{
		return _chassisMoid;
	}

    public int getType()
    {
    	return _type;
    }

    public int getLocationID()
    {
    	return _locId;
    }

    public int getSizeID()
    {
    	return _sizeID;
    }

    public boolean isOccupied()
    {
    	return _occupied;
    }

    /**
     * A moid of zero means not yet resolved: for a subsystem in its slot whose type has resources
     * (blade servers, switch and pass-through modules) it is looked up in the resource cache. A
     * found ID is cached. On failure zero is returned, and the lookup is retried and logged on
     * every later call. An empty slot, or a subsystem of another type, has no resource to find.
     */
    public long getMoid()
    {
    	ResourceReference subRes = null;
    	Logger logger = ChassisSubsystemPlugin.getLogger();
    	if (_moid == 0 && _occupied && ChassisSubsystemManager.mapSubType2ResourceType(_type) != null)
    	{
    		// The lookup is keyed by chassis ID, subsystem type and location.
    		subRes = ChassisSubsystemManager.getSubsystemResRef(_chassisMoid, _type, _locId);
    		if (subRes != null)
    		{
     			_moid = subRes.getInternalId();
    		}
    		else
    		{
    			logger.log(Level.INFO, "Cannot find resource reference for this subsystem, please wait");
 			}
    	}
    	return _moid;
    }
    
    /**
     * A nonzero value stops getMoid from looking up the resource again; zero makes it look again
     * on the next call.
     */
    public void setMoid(long moid)
    {
    	_moid = moid;
    }

    public boolean childrenPresent()
    {
    	return _childrenPresent;
    }

    public int getNumberOfChildren()
    {
    	return _numChildren;
    }

    /**
     * Returns the stored array itself, so changes made by callers are seen by this object.
     */
    public int[][] getChildren()
    {
    	return _children;
    }
    
	/**
	 * A null table is ignored and the current one kept.
	 */
	private void setChildren(int[][] subsys_children)
	{
		if (subsys_children != null)
		{
			_children = subsys_children;
		}
	}
	
    public int getParentType()
    {
    	return _parentType;
    }

    public int getParentLocactionId()
    {
    	return _parentLocId;
    }

	public int getLinkIndex(){
		return(_linkIndex);
	}
	
    public int[] getSlotsOccupied()
    {
   		return _slotsOccupied;
    }
	
	/**
	 * A null array is ignored; a non-null one replaces the list whether or not its length matches
	 * the size.
	 */
	public void setSlotsOccupied(int[] subsys_slotsOccupied)
	{
		if (subsys_slotsOccupied != null)
		{
			_slotsOccupied = subsys_slotsOccupied;
		}
	}
	
	/**
	 * Because this calls getMoid, building the dump can trigger a resource lookup and its log
	 * message.
	 */
	public StringBuffer getSubsystemInfoString()
	{
	   	StringBuffer data = new StringBuffer("Subsystem Data........\n");
	   	data.append(" Chassis MOID = " + _chassisMoid + "\n");
		data.append(" Subsystem Type = " + ChassisSubsystemConstants.getSubsystemType(_type) + "\n");
		data.append(" Subsystem Loc Id = " + _locId + "\n");
		data.append(" Subsystem Size = " + _sizeID + "\n");
		data.append(" Slot occupied = " + _occupied + "\n");
		data.append(" Subsystem MOID = " + getMoid() + "\n");
		data.append(" Children present = " + _childrenPresent + "\n");
		// Child rows are listed only when the flag is set and a table exists; the flag and the
		// count are set independently by the constructors.
		if (_childrenPresent)
		{
			data.append(" Number of Children = " + _numChildren + "\n");
			if (_children != null)
			{
				for (int i = 0; i < _numChildren; i++)
				{
					// Type codes are turned into text by
					// ChassisSubsystemConstants.getSubsystemType, as for the subsystem and parent
					// types.
					data.append(" Child Type = " + ChassisSubsystemConstants.getSubsystemType(_children[i][0])
							+ " Index = " + _children[i][1] + "\n");
				}
			}
		}
		data.append(" Parent Type = " + ChassisSubsystemConstants.getSubsystemType(_parentType) + "\n");
		data.append(" Parent Loc Id = " + _parentLocId + "\n");
		data.append(" Link Index = " + _linkIndex + "\n");
		// The slot line is left out when no slot list was built or set.
		if (_slotsOccupied != null)
		{
			data.append(" Slots occupied =");
			for (int i = 0; i < _slotsOccupied.length; i++)
			{
				data.append(" " + _slotsOccupied[i]);
			}
			data.append("\n");
		}

		data.append("..................End Subsystem Info data\n");
		return data;
	}

}
