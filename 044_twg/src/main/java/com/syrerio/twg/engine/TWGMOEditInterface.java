package com.syrerio.twg.engine;

/**
 * Implemented by a console panel that edits a managed object: the console hands it the object to
 * edit.
 */
public interface TWGMOEditInterface
{
    /**
     * @param moid the object ID of the managed object to edit
     */
    public void setEditID(long moid);
}
