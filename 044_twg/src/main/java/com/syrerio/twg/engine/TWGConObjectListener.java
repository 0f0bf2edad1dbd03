package com.syrerio.twg.engine;

/**
 * Hears the changes of the console's objects, delivered in sets: BeginNotificationSet, then one
 * notice for each object created, deleted or changed on the server, then EndNotificationSet.
 */
public interface TWGConObjectListener
{
    public void BeginNotificationSet();

    public void CreateObjectNotify(TWGConObject obj);

    /**
     * @param oid the ID of the deleted object, which can no longer be found
     */
    public void DeleteObjectNotify(long oid);

    public void ModifiedObjectNotify(TWGConObject obj);

    public void EndNotificationSet();
}
