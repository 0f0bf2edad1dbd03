package com.ibm.sysmgmt.resource.collection;

/**
 * A resource, property or criteria cannot be built or serialized.
 */
public class ResourceCollectionException extends Exception
{
    public ResourceCollectionException(String msg)
    {
        super(msg);
    }
}
