package com.syrerio.twg.engine;

import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGDataValue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved data of one persistent object: blocks of bytes, each under a key that is, by custom,
 * the name of the class that wrote it. Every class level of an object keeps its own block. In
 * the object store a dictionary is written as a version, the class name, the object ID and the
 * blocks.
 */
public class TWGPersistentObjectDictionary
{
    private static final int VERSION = 1;

    private String restoreClassName;

    private Map blocks = new LinkedHashMap();

    TWGPersistentObjectDictionary(String className)
    {
        restoreClassName = className;
    }

    /**
     * @return the block stored under key, or null
     */
    public byte[] get(String key)
    {
        return (byte[]) blocks.get(key);
    }

    /**
     * Stores a block under key, replacing the one held before.
     */
    public void put(String key, byte[] data)
    {
        blocks.put(key, data);
    }

    /**
     * @return the name of the class of the object that was saved into this dictionary
     */
    public String getRestoreClassName()
    {
        return restoreClassName;
    }

    /**
     * Writes the dictionary of the object with the given ID.
     */
    void write(DataOutputStream out, long oid) throws IOException
    {
        out.writeInt(VERSION);
        out.writeUTF(restoreClassName);
        out.writeLong(oid);
        out.writeInt(blocks.size());
        for (Iterator i = blocks.entrySet().iterator(); i.hasNext();)
        {
            Map.Entry e = (Map.Entry) i.next();
            byte[] data = (byte[]) e.getValue();
            out.writeUTF((String) e.getKey());
            out.writeInt(data == null ? -1 : data.length);
            if (data != null)
                out.write(data);
        }
    }

    /**
     * Reads a dictionary that write wrote.
     *
     * @param oid receives the object ID at index 0
     */
    static TWGPersistentObjectDictionary read(DataInputStream in, long[] oid) throws IOException
    {
        int version = in.readInt();
        if (version != VERSION)
            throw new IOException("unknown object store version " + version);
        TWGPersistentObjectDictionary dict = new TWGPersistentObjectDictionary(in.readUTF());
        oid[0] = in.readLong();
        int count = in.readInt();
        for (int i = 0; i < count; i++)
        {
            String key = in.readUTF();
            int len = in.readInt();
            byte[] data = null;
            if (len >= 0)
            {
                data = new byte[len];
                in.readFully(data);
            }
            dict.blocks.put(key, data);
        }
        return dict;
    }

    /**
     * Writes a data value, or null, as its type, length and bytes.
     */
    static void writeValue(TWGByteArrayOutputStream out, DataValue value)
    {
        if (value == null)
        {
            out.writeInt(DataValue.NONE_TYPE);
            return;
        }
        byte[] buf = new byte[value.writeDataValueLength()];
        value.writeDataValue(buf, 0);
        out.writeInt(value.getDataValueType());
        out.writeInt(buf.length);
        out.write(buf, 0, buf.length);
    }

    /**
     * Reads a data value that writeValue wrote.
     */
    static DataValue readValue(TWGByteArrayInputStream in)
    {
        int type = in.readInt();
        if (type == DataValue.NONE_TYPE)
            return null;
        byte[] buf = new byte[in.readInt()];
        in.read(buf, 0, buf.length);
        return TWGDataValue.makeAndInitInstanceByType(type, buf, 0);
    }
}
