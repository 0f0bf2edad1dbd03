/*
 * Carries an SLP attribute reply: an error code and an attribute list kept as one escaped string,
 * read and written after the common message header. The list is parsed into Attribute objects only
 * when getAttributes is called, so a malformed list throws there, not while reading.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.util.List;

/**
 * <p>
 * AttrRply (function 7): the error code and an attribute list.
 * </p>
 * <pre>
 *  2  error code
 *  2  length of the attribute list, then the list
 *  1  number of attribute authentication blocks, then the blocks
 * </pre>
 */
final class AttributeReply
    extends Message
{
    private short errorCode = 0;

    private String attributeList = "";

    protected AttributeReply()
    {
    }

    AttributeReply(final short transactionId, final String languageTag, final short errorCode, final String attributeList)
    {
        super(ATTRIBUTE_REPLY, transactionId, languageTag);

        this.errorCode = errorCode;
        this.attributeList = attributeList;
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        // When the header marks the message as overflowed, the body is left unread and the fields
        // keep their defaults, 0 and "".
        if (false == isOverflow())
        {
            errorCode = buffer.readShort();
            attributeList = buffer.readString();
            buffer.skipAuthenticationBlocks();
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeShort(errorCode);
        buffer.writeString(attributeList);
        // Writes an authentication block count of zero, so no blocks follow.
        buffer.writeByte(0);
    }

    short getErrorCode()
    {
        return errorCode;
    }

    List getAttributes()
        throws MessageFormatException
    {
        // Parses the stored text on every call; the default "" gives an empty List.
        return Attribute.parse(attributeList);
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        appendField(stringBuffer, "error code", errorCode + " (" + errorCodeToString(errorCode) + ")");
        appendField(stringBuffer, "attribute list", Util.toQuotedString(attributeList));

        return stringBuffer.toString();
    }
}
