package com.syrerio.twg.engine;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.log.TWGRas;

/**
 * Adds managed objects to a static group of the server, removes them, or removes all of them.
 * The group is named by its name or id string. Input parameter 1 holds the group name, 2 the
 * action (1 add, 0 remove) and 3, unless all are removed, the persist ids of the objects. The
 * return code is 0 when the group is changed, 1 when no static group has the name and 2 when it
 * cannot be saved.
 */
public class AddRemoveMOIDsFromStaticGroupCmd extends TWGServerCommand
{
    static final String CMD_NAME = "AddRemoveMOIDsFromStaticGroup";

    /**
     * @param groupName name or id string of the static group
     * @param moids the objects to add or remove; null with insert false removes all
     * @param insert true to add, false to remove
     */
    public AddRemoveMOIDsFromStaticGroupCmd(String groupName, IntValueSet moids, boolean insert)
    {
        super(CMD_NAME);
        byte[] parm = new byte[IntelByteBuffer.GetCompUnicodeLength(groupName)];
        IntelByteBuffer.WriteCompUnicode(parm, groupName, 0);
        AttachInputParm(parm);
        parm = new byte[4];
        IntelByteBuffer.WriteLONG(parm, insert ? 1 : 0, 0);
        AttachInputParm(parm);
        if (moids != null)
        {
            parm = new byte[IntelByteBuffer.GetIntValueSetLength(moids)];
            IntelByteBuffer.WriteIntValueSet(parm, moids, 0);
            AttachInputParm(parm);
        }
    }

    /**
     * Changes the group on the server.
     */
    static void process(Command cmd)
    {
        String groupName = IntelByteBuffer.ReadCompUnicode(cmd.InputParm(1), 0);
        boolean insert = IntelByteBuffer.ReadLONG(cmd.InputParm(2), 0) != 0;
        IntValueSet moids = cmd.NumInputParms() > 3 ? IntelByteBuffer.ReadIntValueSet(cmd.InputParm(3), 0) : null;

        TWGFilter group = TWGFilter.findStaticGroup(groupName);
        if (group == null)
        {
            TWGRas.debug(128L, "AddRemoveMOIDsFromStaticGroupCmd - no static group " + groupName);
            cmd.SetReturnCode(1);
            return;
        }
        try
        {
            group.changeMembers(moids, insert);
            group.save();
            cmd.SetReturnCode(0);
        }
        catch (Exception x)
        {
            TWGRas.error(128L, "AddRemoveMOIDsFromStaticGroupCmd - group " + groupName, x);
            cmd.SetReturnCode(2);
        }
    }
}
