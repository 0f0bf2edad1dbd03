package com.syrerio.twg.engine.slp;

import java.io.IOException;

/**
 * <p>
 * One extension that follows the body of a message: a 2-byte id, the 3-byte offset of the next
 * extension (0 for the last) and the data.
 * </p>
 * <p>
 * The one extension this engine understands is the Attribute List Extension of RFC 3059 (id 2).
 * In a SrvRqst, with an empty URL and attribute list, it asks for the attributes of each service
 * found; in the SrvRply there is one per URL entry, with the URL and its attribute list:
 * </p>
 * <pre>
 *  2  length of the service URL, then the URL
 *  2  length of the attribute list, then the list
 *  1  number of attribute authentication blocks, then the blocks
 * </pre>
 */
final class Extension
{
    static final short ATTRIBUTE_LIST = 0x0002;

    private final short id;

    private final byte[] data;

    Extension(final short id, final byte[] data)
    {
        this.id = id;
        this.data = data;
    }

    /**
     * An Attribute List Extension with the given URL and attribute list.
     */
    static Extension newAttributeList(final String url, final String attributeList)
        throws IOException
    {
        final MessageOutputStream buffer = new MessageOutputStream();

        buffer.writeString(url);
        buffer.writeString(attributeList);
        buffer.writeByte(0);

        return new Extension(ATTRIBUTE_LIST, buffer.toByteArray());
    }

    /**
     * The URL and the attribute list of an Attribute List Extension.
     */
    String[] readAttributeList()
        throws MessageFormatException
    {
        try
        {
            final MessageInputStream buffer = new MessageInputStream(data, 0, data.length);

            return new String[] { buffer.readString(), buffer.readString() };
        }
        catch (IOException exception)
        {
            throw new MessageFormatException("attribute list extension is shorter than its fields", exception);
        }
    }

    short getId()
    {
        return id;
    }

    /**
     * Ids 0x4000 to 0x7FFF are mandatory: a receiver that does not know one must refuse the message.
     */
    boolean isMandatory()
    {
        return (id >= 0x4000) && (id <= 0x7FFF);
    }

    /**
     * The encoded length: 5 header bytes and the data.
     */
    int getLength()
    {
        return 5 + data.length;
    }

    byte[] toByteArray(final int nextOffset)
    {
        final byte[] bytes = new byte[getLength()];

        Util.writeShort(bytes, 0, id);
        Util.writeInt24(bytes, 2, nextOffset);
        System.arraycopy(data, 0, bytes, 5, data.length);

        return bytes;
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer("\nExtension:");

        Message.appendField(stringBuffer, "id", Util.toHexString(id));
        Message.appendField(stringBuffer, "data", Util.byteArrayToString(data));

        return stringBuffer.toString();
    }
}
