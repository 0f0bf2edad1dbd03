package com.ibm.sysmgt.chassis;

/**
 *  An object to hold information about chassis subsystems.
 */
public class ChassisSubsystemInfo extends ChassisVPDAttributes {

    /**
     * No field has a setter, so the constructor's values hold for the object's lifetime. These
     * zero defaults are always overwritten there.
     */
    private long _chassisMoid = 0;
    	
	private int _type = 0;
    
    private int _locId = 0;
    
    private int _sizeID = 0;
    
    private boolean _occupied = false;
    
	private long _moid = 0;
	
	private boolean _childrenPresent = false;
	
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
        // Every other constructor ends here, passing false and null when children or VPD are not
        // given.
        super(subsys_vpd);
        
        _chassisMoid = chassis_moid;
        _type = subsys_type;
        _locId = subsys_locId;
        _sizeID = subsys_sizeId;
        _occupied = subsys_occupied;
        _moid = subsys_moid;
        _childrenPresent = subsys_children;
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

}
