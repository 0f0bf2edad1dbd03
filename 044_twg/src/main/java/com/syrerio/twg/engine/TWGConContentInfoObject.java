package com.syrerio.twg.engine;

/**
 * The console's copy of a content info object (TWGContentInfoObject): its name and state bits, from
 * its attributes CI.name and CI.state.
 */
public class TWGConContentInfoObject extends TWGConObject
{
    /** The state bits of the object; subclasses give them their meaning. */
    protected int state = 0;

    public TWGConContentInfoObject(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public void UpdateUsingShadowRecord(byte[] record, int offset, int length)
    {
        super.UpdateUsingShadowRecord(record, offset, length);
        String s = getAttributeString("CI.state");
        state = (s == null) ? 0 : Integer.parseInt(s);
    }

    public String getName()
    {
        String name = getAttributeString("CI.name");
        return (name == null) ? "" : name;
    }
}
