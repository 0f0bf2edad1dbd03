package com.ibm.sysmgmt.resource.collection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Base64;

/**
 * Turns a resource into text that travels as a property value.
 */
public class ResourceCollectionSerializer
{
    /**
     * The classes that serialize writes: the resource, its properties and their values (string,
     * date, integer, boolean, string array)
     */
    private static final ObjectInputFilter RESOURCE_CLASSES = ObjectInputFilter.Config.createFilter(
        "com.ibm.sysmgmt.resource.collection.ResourceInstance;com.ibm.sysmgmt.resource.collection.Property;"
            + "java.util.LinkedHashMap;java.util.HashMap;java.util.Map$Entry;java.lang.String;java.util.Date;"
            + "java.lang.Integer;java.lang.Number;java.lang.Boolean;!*");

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
     * @return the resource that serialize turned into the text; a class that serialize does not
     *         write is refused
     */
    public static ResourceInstance deserialize(byte[] text) throws ResourceCollectionException
    {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text))))
        {
            in.setObjectInputFilter(RESOURCE_CLASSES);
            return (ResourceInstance) in.readObject();
        }
        catch (IOException | ClassNotFoundException e)
        {
            throw new ResourceCollectionException(e.toString());
        }
    }
}
