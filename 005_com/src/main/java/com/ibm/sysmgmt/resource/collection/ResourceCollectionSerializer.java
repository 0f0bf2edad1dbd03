package com.ibm.sysmgmt.resource.collection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

/**
 * Turns a resource into text that travels as a property value.
 */
public class ResourceCollectionSerializer
{
    private ResourceCollectionSerializer()
    {
    }

    /**
     * @return the serialized resource, Base64-encoded
     */
    public static byte[] serialize(ResourceInstance resource) throws ResourceCollectionException
    {
        try
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes))
            {
                out.writeObject(resource);
            }
            return Base64.getEncoder().encode(bytes.toByteArray());
        }
        catch (IOException e)
        {
            throw new ResourceCollectionException(e.toString());
        }
    }

    /**
     * @return the resource that serialize turned into the text
     */
    public static ResourceInstance deserialize(byte[] text) throws ResourceCollectionException
    {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text))))
        {
            return (ResourceInstance) in.readObject();
        }
        catch (IOException | ClassNotFoundException e)
        {
            throw new ResourceCollectionException(e.toString());
        }
    }
}
