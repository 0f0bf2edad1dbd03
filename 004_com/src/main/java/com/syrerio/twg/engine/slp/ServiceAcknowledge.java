/*
 * Reads and writes the SrvAck reply: a 2-byte error code after the header that Message handles.
 * ServiceAgentImpl.forward logs any reply that is not a SrvAck with code 0.
 */
package com.syrerio.twg.engine.slp;

import java.io.IOException;

/**
 * SrvAck (function 5): the answer to a SrvReg or SrvDeReg, a 2-byte error code.
 */
final class ServiceAcknowledge
    extends Message
{
    /**
     * 0 means success, and it is also the value kept when no code is read.
     */
    private short errorCode = 0;

    protected ServiceAcknowledge()
    {
    }

    ServiceAcknowledge(final short transactionId, final String languageTag, final short errorCode)
    {
        super(SERVICE_ACKNOWLEDGE, transactionId, languageTag);

        this.errorCode = errorCode;
    }

    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        super.read(buffer);

        // Nothing follows the header when isOverflow() is true, so errorCode keeps its value of 0
        // in that case.
        if (false == isOverflow()) errorCode = buffer.readShort();
    }

    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        super.write(buffer);

        buffer.writeShort(errorCode);
    }

    short getErrorCode()
    {
        return errorCode;
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer(super.toString());

        appendField(stringBuffer, "error code", errorCode + " (" + errorCodeToString(errorCode) + ")");

        return stringBuffer.toString();
    }
}
