/*
 * Holds per-blade inventory values: UUID, slot, width, blade type, CoD state and MAC addresses,
 * plus flags for VPD, object ID and child presence. The constructor accepts only a valid UUID and
 * a positive slot, otherwise it throws InstantiationException, and it sets the inherited UUID
 * string. The numeric setters ignore values that are not positive, so fields keep their defaults.
 */
package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.chassis.ChassisVPDAttributes;

import java.util.Enumeration;
import java.util.Vector;

public class BCChassisBladeAttributes extends ChassisVPDAttributes
{

    private byte[] _uuid = null;
    private int _slot = 0;
    private int _width = 1;
    private int _bladeType = 2;
    private boolean vpdPresent = false;
    private boolean moidPreset = false;
    private Vector _macAddresses = new Vector();
    /**
     * Default CoD state 32; setCoDState only accepts a byte from 1 to 127, so negative bytes are
     * ignored.
     */
    private byte _CoDState = 32;
    private boolean _childrenPresent = false;

    /**
     * BCChassisBladeAttributes - Constructor
     *
     * @param slot int
     * @param uuid byte[]
     */
    public BCChassisBladeAttributes(int slot, byte[] uuid) throws InstantiationException
    {

	if(!ChassisVPDAttributes.isValidUUID(uuid))
	{
	    String errmsg = "BCChassisBladeAttributes.BCChassisBladeAttributes() ERROR: Processor Blade UUID was INVALID";
	    throw new InstantiationException(errmsg);
	}
	if(slot <= 0)
	{
	    String errmsg = "BCChassisBladeAttributes.BCChassisBladeAttributes() ERROR: Processor Blade slot is INCORRECT";
	    throw new InstantiationException(errmsg);
	}
	_uuid   = uuid;

	_slot   = slot;
	setUUIDString(ChassisVPDAttributes.toUUIDString(_uuid));

    }

    public byte[] getUUID()
    {
	return _uuid;
    }

    public int getSlotNumber()
    {
	return _slot;
    }

    public void setWidth(int w)
    {
	if(w > 0)
	    _width = w;
    }

    public int getWidth()
    {
	return _width;
    }

    public void setVPDFlag(boolean flag)
    {
	vpdPresent = flag;
    }

    public boolean getVPDFlag()
    {
	return vpdPresent;
    }

    public byte getCoDState()
    {
	return _CoDState;
    }

    /**
     * Each element must be a byte array; invalid MACs are skipped and valid ones appended, so
     * repeated calls add to the list. The first stored MAC becomes the inherited MAC string.
     */
    public void setMacAddresses(Enumeration enumeration)
    {
	byte[] macBytes;

	if(enumeration == null)
	    return;
	while(enumeration.hasMoreElements())
	{
	    macBytes = (byte[])enumeration.nextElement();
	    if(ChassisVPDAttributes.isValidMAC(macBytes))
		_macAddresses.add(macBytes);
	}
	if(!_macAddresses.isEmpty())
	    setMACAddressString(ChassisVPDAttributes.toMACString((byte[])_macAddresses.get(0)));

    }

    public Vector getMACAddresses()
    {
	return _macAddresses;
    }

    public void setMOIDPresent(boolean f)
    {
	moidPreset = f;
    }

    public boolean isMOIDPresent()
    {
	return moidPreset;
    }

    public void setCoDState(byte b)
    {
	if(b > 0)
	    _CoDState = b;
    }

    public void setBladeType(int type)
    {
	if(type > 0)
	    _bladeType = type;
    }

    public int getBladeType()
    {
	return _bladeType;
    }

    public void setChildrenPresent(boolean c)
    {
	_childrenPresent = c;
    }

    public boolean childrenPresent()
    {
	return _childrenPresent;
    }
}
