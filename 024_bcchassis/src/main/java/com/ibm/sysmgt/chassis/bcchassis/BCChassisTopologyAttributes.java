package com.ibm.sysmgt.chassis.bcchassis;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Arrays;

/**
 * The topology of a BladeCenter chassis: for each kind of module (management modules, processor
 * blades, switch modules, power modules, fans) which slots hold one, indexed by slot number
 * minus 1; the active management module's slot; and the UUIDs of the blades and switch modules
 * in their slots. A kind whose slots are not known yet has null.
 */
public class BCChassisTopologyAttributes implements Serializable
{
    private static final long serialVersionUID = 1L;

    private boolean[] mm_slots = null;
    private boolean[] pb_slots = null;
    private boolean[] sm_slots = null;
    private boolean[] pm_slots = null;
    private boolean[] fm_slots = null;
    private int activeMM = 0;
    private byte[][] pb_uuids = null;
    private byte[][] sm_uuids = null;

    public BCChassisTopologyAttributes()
    {
    }

    public boolean[] getMM_slots() { return mm_slots; }
    public void setMM_slots(boolean[] slots) { mm_slots = slots; }
    public void setMM_slot(int id, boolean present) { mm_slots[id] = present; }
    public boolean[] getPB_slots() { return pb_slots; }
    public void setPB_slots(boolean[] slots) { pb_slots = slots; pb_uuids = resize(pb_uuids, slots); }
    public void setPB_slot(int id, boolean present) { pb_slots[id] = present; }
    public boolean[] getSM_slots() { return sm_slots; }
    public void setSM_slots(boolean[] slots) { sm_slots = slots; sm_uuids = resize(sm_uuids, slots); }
    public void setSM_slot(int id, boolean present) { sm_slots[id] = present; }
    public boolean[] getPM_slots() { return pm_slots; }
    public void setPM_slots(boolean[] slots) { pm_slots = slots; }
    public void setPM_slot(int id, boolean present) { pm_slots[id] = present; }
    public boolean[] getFM_slots() { return fm_slots; }
    public void setFM_slots(boolean[] slots) { fm_slots = slots; }
    public void setFM_slot(int id, boolean present) { fm_slots[id] = present; }
    public int getActiveMM() { return activeMM; }
    public void setActiveMM(int slot) { activeMM = slot; }

    /**
     * @return the UUID of the blade in the slot (index), or null
     */
    public byte[] getPB_UUID(int id)
    {
        return (pb_uuids == null || id < 0 || id >= pb_uuids.length) ? null : pb_uuids[id];
    }

    /**
     * @return false when the blade slots are not known or the index is outside them
     */
    public boolean setPB_UUID(int id, byte[] uuid)
    {
        if (pb_uuids == null || id < 0 || id >= pb_uuids.length)
            return false;
        pb_uuids[id] = uuid;
        return true;
    }

    public byte[] getSM_UUID(int id)
    {
        return (sm_uuids == null || id < 0 || id >= sm_uuids.length) ? null : sm_uuids[id];
    }

    public boolean setSM_UUID(int id, byte[] uuid)
    {
        if (sm_uuids == null || id < 0 || id >= sm_uuids.length)
            return false;
        sm_uuids[id] = uuid;
        return true;
    }

    /**
     * Keeps the UUIDs of the slots that stay, for a slot array of a new length.
     */
    private static byte[][] resize(byte[][] uuids, boolean[] slots)
    {
        if (slots == null)
            return null;
        byte[][] r = new byte[slots.length][];
        if (uuids != null)
            System.arraycopy(uuids, 0, r, 0, Math.min(uuids.length, r.length));
        return r;
    }

    /**
     * Compares these (stored) attributes with newly read ones.
     *
     * @param attrib        the topology just read
     * @param blade_moids   for each blade slot whether its blade has an object, or null
     * @param switch_moids  for each switch slot whether its module has an object, or null
     * @return the kinds to update: 1 management modules, 2 the active management module, 4
     *         blades, 8 switch modules, 0x10 power modules, 0x20 fans; blades and switch modules
     *         also when an occupied slot has no object yet
     */
    public int compare(BCChassisTopologyAttributes attrib, boolean[] blade_moids, boolean[] switch_moids)
    {
        int change = 0;
        if (attrib.mm_slots != null && !Arrays.equals(mm_slots, attrib.mm_slots))
            change |= 1;
        if (attrib.activeMM > 0 && attrib.activeMM != activeMM)
            change |= 2;
        if (attrib.pb_slots != null && (!Arrays.equals(pb_slots, attrib.pb_slots) || missing(attrib.pb_slots, blade_moids)))
            change |= 4;
        if (attrib.sm_slots != null && (!Arrays.equals(sm_slots, attrib.sm_slots) || missing(attrib.sm_slots, switch_moids)))
            change |= 8;
        if (attrib.pm_slots != null && !Arrays.equals(pm_slots, attrib.pm_slots))
            change |= 0x10;
        if (attrib.fm_slots != null && !Arrays.equals(fm_slots, attrib.fm_slots))
            change |= 0x20;
        return change;
    }

    /**
     * @return true when an occupied slot has no object
     */
    private static boolean missing(boolean[] slots, boolean[] moids)
    {
        for (int i = 0; i < slots.length; i++)
            if (slots[i] && (moids == null || i >= moids.length || !moids[i]))
                return true;
        return false;
    }

    /**
     * @return the attributes as bytes, for the chassis object's data
     */
    public byte[] saveData()
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(this);
        }
        catch (IOException ioe)
        {
            // a byte array stream does not fail
        }
        return bytes.toByteArray();
    }

    /**
     * Takes the attributes saved by saveData; unreadable bytes change nothing.
     */
    public void restoreData(byte[] data)
    {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data)))
        {
            BCChassisTopologyAttributes t = (BCChassisTopologyAttributes) in.readObject();
            mm_slots = t.mm_slots;
            pb_slots = t.pb_slots;
            sm_slots = t.sm_slots;
            pm_slots = t.pm_slots;
            fm_slots = t.fm_slots;
            activeMM = t.activeMM;
            pb_uuids = t.pb_uuids;
            sm_uuids = t.sm_uuids;
        }
        catch (IOException | ClassNotFoundException e)
        {
            com.syrerio.twg.log.TWGRas.error(2199023255552L, "BCChassisTopologyAttributes.restoreData() " + e);
        }
    }
}
