package com.ibm.sysmgt.chassis;

/**
 *  An object to hold information about chassis subsystems.
 */
public class ChassisSubsystemInfo extends ChassisVPDAttributes {

    /**
     * Only the slots have a setter, so the constructor's other values hold for the object's lifetime. These
     * zero defaults are always overwritten there.
     */
    private long _chassisMoid = 0;
    	
	private int _type = 0;
    
    private int _locId = 0;
    
    private int _sizeID = 0;
    
    private boolean _occupied = false;
    
	private long _moid = 0;
	
	private boolean _childrenPresent = false;

	private int _numChildren = 0;

	private int[][] _children = null;

	private int _parentType = 12;

	private int _parentLocId = 0;

	private int _linkIndex = 0;

	private int[] _slotsOccupied = null;
	
	/**
	 * Constructor for an occupied subsystem of type 1 at location 0
	 */
	public ChassisSubsystemInfo(long subsys_moid, long chassis_moid)
	{
	    // Takes the subsystem MOID first, unlike the other constructors, which take the chassis
	    // MOID first. Both are long, so a swapped pair compiles without error. Delegates with size
	    // 0, no children and no VPD.
	    this(chassis_moid, 1, 0, 0, true, subsys_moid, false, null);
	}
	
	/**
	 * Constructor
	 */
	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
	                            int subsys_sizeId, boolean subsys_occupied, long subsys_moid)
    {
        this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId, subsys_occupied, subsys_moid, false, null);
	}
	
	/**
	 * Constructor
	 */
	public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId,
	                            int subsys_sizeId, boolean subsys_occupied, long subsys_moid, boolean subsys_children)
	{
	    this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId, subsys_occupied, subsys_moid, subsys_children, null);
	}

    /**
     * Constructor
     */
    public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId, int subsys_sizeId,
                                boolean subsys_occupied, long subsys_moid, ChassisVPDAttributes subsys_vpd)
    {
        this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId, subsys_occupied, subsys_moid, false, subsys_vpd);
    }
    
    /**
     * Constructor
     */
    public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId, int subsys_sizeId,
                                boolean subsys_occupied, long subsys_moid, boolean subsys_children, ChassisVPDAttributes subsys_vpd)
    {
        this(chassis_moid, subsys_type, subsys_locId, subsys_sizeId, subsys_occupied, subsys_moid, subsys_children,
             0, null, 12, 0, 0, subsys_vpd);
    }

    /**
     * Constructor with the subsystem's place in the chassis topology: its children (each row
     * {type, index}), its parent's type and location and its link index. Every other constructor
     * ends here, with no children, parent type 12 and location and link index 0.
     */
    public ChassisSubsystemInfo(long chassis_moid, int subsys_type, int subsys_locId, int subsys_sizeId,
                                boolean subsys_occupied, long subsys_moid, boolean subsys_children,
                                int subsys_numChildren, int[][] subsys_childList, int subsys_parentType,
                                int subsys_parentLocId, int subsys_linkIndex, ChassisVPDAttributes subsys_vpd)
    {
        super(subsys_vpd);
        
        _chassisMoid = chassis_moid;
        _type = subsys_type;
        _locId = subsys_locId;
        _sizeID = subsys_sizeId;
        // The slots run on from the location: location 3 with size 2 occupies 3 and 4.
        if (_sizeID > 0)
        {
            _slotsOccupied = new int[_sizeID];
            for (int i = 0; i < _sizeID; i++)
                _slotsOccupied[i] = _locId + i;
        }
        _occupied = subsys_occupied;
        _moid = subsys_moid;
        _childrenPresent = subsys_children;
        _numChildren = subsys_numChildren;
        // Without a list, the given number of children get zero rows.
        if (_numChildren > 0)
            _children = (subsys_childList != null) ? subsys_childList : new int[_numChildren][2];
        _parentType = subsys_parentType;
        _parentLocId = subsys_parentLocId;
        _linkIndex = subsys_linkIndex;
    }
    
    

    /**
     * Returns the chassisMoid of the chassis that contains this subsystem
     */
    public long getChassisMoid()
    {
    	return _chassisMoid;
    }
	
    /**
     * Returns the subsystem type
     */
    public int getType()
    {
    	return _type;
    }

    /**
     * Returns the subsystem location ID
     */
    public int getLocationID()
    {
    	return _locId;
    }

    /**
     * Returns the subsystem size ID
     */
    public int getSizeID()
    {
    	return _sizeID;
    }

    /**
     * Returns true or false indicating whether the subsystem is occupied
     */
    public boolean isOccupied()
    {
    	return _occupied;
    }
	
    /**
     * Returns the MOID of the subystem
     */
    public long getMoid()
    {
    	return _moid;
    }
        
    /**
     * Returns true or false indicating whether this chassis subsystem has children
     */
    public boolean childrenPresent()
    {
        return _childrenPresent;
    }

    public int getNumberOfChildren()
    {
        return _numChildren;
    }

    /**
     * Returns the children, one row {type, index} each, or null without children
     */
    public int[][] getChildren()
    {
        return _children;
    }

    public int getParentType()
    {
        return _parentType;
    }

    public int getParentLocactionId()
    {
        return _parentLocId;
    }

    public int getLinkIndex()
    {
        return _linkIndex;
    }

    /**
     * Returns the slots the subsystem occupies, or null for size 0
     */
    public int[] getSlotsOccupied()
    {
        return _slotsOccupied;
    }

    /**
     * Null keeps the current slots.
     */
    public void setSlotsOccupied(int[] subsys_slotsOccupied)
    {
        if (subsys_slotsOccupied != null)
            _slotsOccupied = subsys_slotsOccupied;
    }

    /**
     * Returns the subsystem's values, one a line, for the trace
     */
    public StringBuffer getSubsystemInfoString()
    {
        StringBuffer data = new StringBuffer("Subsystem Data........\n");
        data.append(" Chassis MOID = " + _chassisMoid + "\n");
        data.append(" Subsystem Type = " + _type + "\n");
        data.append(" Subsystem Loc Id = " + _locId + "\n");
        data.append(" Subsystem Size = " + _sizeID + "\n");
        data.append(" Slot occupied = " + _occupied + "\n");
        data.append(" Subsystem MOID = " + _moid + "\n");
        data.append(" Children present = " + _childrenPresent + "\n");
        for (int i = 0; _children != null && i < _numChildren; i++)
            data.append(" Child Type = " + _children[i][0] + " Index = " + _children[i][1] + "\n");
        data.append(" Parent Type = " + _parentType + "\n");
        data.append(" Parent Loc Id = " + _parentLocId + "\n");
        data.append(" Link Index = " + _linkIndex + "\n");
        if (_slotsOccupied != null)
            data.append(" Slots occupied = " + java.util.Arrays.toString(_slotsOccupied) + "\n");
        data.append("..................End Subsystem Info data\n");
        return data;
    }

}
