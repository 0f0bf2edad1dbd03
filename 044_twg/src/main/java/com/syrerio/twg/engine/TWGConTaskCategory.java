package com.syrerio.twg.engine;

/**
 * A category of tasks, from its attributes TaskCat.default (whether it is the default category of
 * its base task) and TaskCat.baseTask (the object ID of the base task).
 */
public class TWGConTaskCategory extends TWGConObject
{
    public TWGConTaskCategory(long objectID) throws DuplicateObjectIDException
    {
        super(objectID);
    }

    public boolean isDefault()
    {
        return getAttributeFlag("TaskCat.default");
    }

    public long getBaseTaskID()
    {
        String id = getAttributeString("TaskCat.baseTask");
        return (id == null) ? 0L : Long.parseLong(id);
    }
}
