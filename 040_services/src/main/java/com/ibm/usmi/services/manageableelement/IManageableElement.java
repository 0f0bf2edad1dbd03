package com.ibm.usmi.services.manageableelement;

/**
 * A resource that the server manages.
 */
public interface IManageableElement
{
    /**
     * @return the element's object ID
     */
    long getObjectID();
}
