/*
 * Holds a service type reply: an error code and the service types, read after the common message
 * header and written after it in the same order. Callers get a read-only view of the list, so only
 * the constructor and read change it.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * SrvTypeRply (function 10): the error code and the service types as one comma-separated list.
 */
final class ServiceTypeReply
    extends Message
{
    private short errorCode = 0;

    private final List serviceTypes = new ArrayList();

    protected ServiceTypeReply()
    {
    }

    ServiceTypeReply(final short transactionId, final String languageTag, final short errorCode, final List serviceTypes)
    {
        super(SERVICE_TYPE_REPLY, transactionId, languageTag);

        this.errorCode = errorCode;
        // The entries are copied into this reply's own list, so later additions to or removals
        // from the caller's list do not change it.
        this.serviceTypes.addAll(serviceTypes);
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        // A reply marked overflow keeps its defaults: error code 0 and an empty list.
        if (false == isOverflow())
        {
            errorCode = buffer.readShort();
            buffer.readList(serviceTypes);
        }
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeShort(errorCode);
        buffer.writeList(serviceTypes);
    }

    short getErrorCode()
    {
        return errorCode;
    }

    List getServiceTypes()
    {
        return Collections.unmodifiableList(serviceTypes);
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        appendField(stringBuffer, "error code", errorCode + " (" + errorCodeToString(errorCode) + ")");
        appendField(stringBuffer, "service types", serviceTypes);

        return stringBuffer.toString();
    }
}
