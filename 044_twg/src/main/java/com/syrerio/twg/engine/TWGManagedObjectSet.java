package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntValueSet;

/**
 * A fixed set of managed objects, by persist ID, such as the members of a static group.
 */
public class TWGManagedObjectSet
{
    private final IntValueSet moids;

    public TWGManagedObjectSet(IntValueSet moids)
    {
        this.moids = new IntValueSet(moids);
    }

    /**
     * @return the persist IDs of the members, in order
     */
    public int[] getMoids()
    {
        return moids.GetValues();
    }
}
