package com.syrerio.twg.engine.slp;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.logging.Logger;

/**
 * <p>
 * One message of SLP version 2 (RFC 2608). Every message starts with the same header:
 * </p>
 * <pre>
 *  offset  size  field
 *   0      1     version (2)
 *   1      1     function id (1 SrvRqst ... 11 SAAdvert)
 *   2      3     length of the whole message, extensions included
 *   5      2     flags: 0x8000 overflow, 0x4000 fresh, 0x2000 request multicast
 *   7      3     offset of the first extension, 0 when there is none
 *  10      2     transaction id (xid)
 *  12      2     length of the language tag, then the tag
 * </pre>
 * <p>
 * The body of each function follows in its subclass, and the extensions follow the body as a
 * chain of (id, next offset, data) records.
 * </p>
 */
abstract class Message
{
    private static final Configuration CONFIGURATION = Configuration.getInstance();

    private static final boolean DEBUG_HIGH = CONFIGURATION.isDebugHighEnabled();

    static final byte VERSION = 2;

    static final byte SERVICE_REQUEST = 1;
    static final byte SERVICE_REPLY = 2;
    static final byte SERVICE_REGISTRATION = 3;
    static final byte SERVICE_DEREGISTER = 4;
    static final byte SERVICE_ACKNOWLEDGE = 5;
    static final byte ATTRIBUTE_REQUEST = 6;
    static final byte ATTRIBUTE_REPLY = 7;
    static final byte DIRECTORY_AGENT_ADVERTISEMENT = 8;
    static final byte SERVICE_TYPE_REQUEST = 9;
    static final byte SERVICE_TYPE_REPLY = 10;
    static final byte SERVICE_AGENT_ADVERTISEMENT = 11;

    private static final String[] NAMES =
    { "unknown", "SrvRqst", "SrvRply", "SrvReg", "SrvDeReg", "SrvAck", "AttrRqst",
      "AttrRply", "DAAdvert", "SrvTypeRqst", "SrvTypeRply", "SAAdvert" };

    private static final String[] ERROR_NAMES =
    { "OK", "LANGUAGE_NOT_SUPPORTED", "PARSE_ERROR", "INVALID_REGISTRATION",
      "SCOPE_NOT_SUPPORTED", "AUTHENTICATION_UNKNOWN", "AUTHENTICATION_ABSENT",
      "AUTHENTICATION_FAILED", "unknown", "VER_NOT_SUPPORTED", "INTERNAL_ERROR",
      "DA_BUSY_NOW", "OPTION_NOT_UNDERSTOOD", "INVALID_UPDATE", "MSG_NOT_SUPPORTED",
      "REFRESH_REJECTED" };

    static final int FLAG_OVERFLOW = 0x8000;
    static final int FLAG_FRESH = 0x4000;
    static final int FLAG_MULTICAST = 0x2000;

    /**
     * Header bytes before the language tag; with the shortest tag of one letter a message has
     * at least 15 bytes.
     */
    private static final int HEADER_LENGTH = 14;

    /**
     * Offsets of the header fields that toByteArray fills in once the body is written.
     */
    private static final int OFFSET_LENGTH = 2;
    private static final int OFFSET_FLAGS = 5;
    private static final int OFFSET_EXTENSION = 7;

    /**
     * The next transaction id; it starts at a random value so that a restarted agent does not
     * reuse the ids of its last run, and skips 0, which Network treats as "no transaction".
     */
    private static int nextTransactionId = new Random().nextInt(0xFFFF) + 1;

    private static Set localAddresses = null;

    protected byte functionId;

    protected short transactionId;

    protected String languageTag;

    /**
     * The error code of a request whose body could not be read, 0 when it was read; the request
     * answers with this code instead of a result.
     */
    protected short parseErrorCode = 0;

    /**
     * The {@link Extension}s that follow the body, in their order on the wire.
     */
    protected List extensions = new ArrayList();

    private int flags = 0;

    private int nextExtensionOffset = 0;

    private InetAddress recvAddress = null;

    /**
     * For a message that {@link #valueOf} fills from the wire.
     */
    protected Message()
    {
    }

    /**
     * A new request with the next transaction id and the configured language tag.
     */
    protected Message(final byte functionId)
    {
        this(functionId, newTransactionId(), CONFIGURATION.getLanguageTag());
    }

    /**
     * A reply, which carries the transaction id and language tag of its request.
     */
    protected Message(final byte functionId, final short transactionId, final String languageTag)
    {
        this.functionId = functionId;
        this.transactionId = transactionId;
        this.languageTag = languageTag;
    }

    private static synchronized short newTransactionId()
    {
        final short xid = (short) nextTransactionId;

        nextTransactionId = (nextTransactionId % 0xFFFF) + 1;

        return xid;
    }

    /**
     * Reads the header. Subclasses read their body after calling this.
     */
    protected void read(final MessageInputStream buffer)
        throws IOException, MessageFormatException
    {
        buffer.readByte();
        functionId = buffer.readByte();
        buffer.readInt24();
        flags = buffer.readUnsignedShort();
        nextExtensionOffset = buffer.readInt24();
        transactionId = buffer.readShort();
        languageTag = buffer.readString();

        verifyLanguageTag(languageTag);
    }

    /**
     * Writes the header with the length and the extension offset left 0; toByteArray fills them
     * in. Subclasses write their body after calling this.
     */
    protected void write(final MessageOutputStream buffer)
        throws IOException
    {
        buffer.writeByte(VERSION);
        buffer.writeByte(functionId);
        buffer.writeInt24(0);
        buffer.writeShort(flags & ~FLAG_OVERFLOW);
        buffer.writeInt24(0);
        buffer.writeShort(transactionId);
        buffer.writeString(languageTag);
    }

    /**
     * Encodes the message and its extensions.
     */
    byte[] toByteArray()
        throws IOException
    {
        final MessageOutputStream buffer = new MessageOutputStream();

        write(buffer);

        final int bodyLength = buffer.size();

        // Each extension points at the one after it; the last one points at 0.
        int offset = bodyLength;

        for (int i = 0; i < extensions.size(); i++)
        {
            final Extension extension = (Extension) extensions.get(i);
            final int next = (i + 1 < extensions.size()) ? offset + extension.getLength() : 0;

            buffer.write(extension.toByteArray(next));
            offset += extension.getLength();
        }

        final byte[] bytes = buffer.toByteArray();

        if (bytes.length > 0xFFFFFF)
        {
            throw new IOException(getName() + " of " + bytes.length + " bytes is too long");
        }

        Util.writeInt24(bytes, OFFSET_LENGTH, bytes.length);
        Util.writeInt24(bytes, OFFSET_EXTENSION, extensions.isEmpty() ? 0 : bodyLength);

        return bytes;
    }

    /**
     * Sets or clears the overflow flag of an encoded message that starts at offset.
     */
    static void setOverflow(final byte[] buffer, final int offset, final boolean overflow)
    {
        final short value = Util.readShort(buffer, offset + OFFSET_FLAGS);

        Util.writeShort(buffer, offset + OFFSET_FLAGS,
                        (short) (overflow ? (value | FLAG_OVERFLOW) : (value & ~FLAG_OVERFLOW)));
    }

    /**
     * Reads one message from a TCP stream: the first five bytes give its length, then the rest
     * is read. End of stream before the first byte throws EOFException.
     */
    static Message valueOf(final InputStream inputStream)
        throws IOException, ServiceLocationException
    {
        final DataInputStream dataInputStream = new DataInputStream(inputStream);
        final byte[] header = new byte[5];

        dataInputStream.readFully(header);

        final int length = Util.readInt24(header, OFFSET_LENGTH);

        if (length < HEADER_LENGTH + 1)
        {
            throw new MessageFormatException("message length " + length + " is shorter than the header");
        }

        final byte[] buffer = new byte[length];

        System.arraycopy(header, 0, buffer, 0, header.length);
        dataInputStream.readFully(buffer, header.length, length - header.length);

        return valueOf(buffer, 0, length);
    }

    /**
     * Reads one message from a datagram. Returns null for a function id that SLP version 2 does
     * not define. A request whose body cannot be read is returned with parseErrorCode set, so
     * that it can answer with that error; any other unreadable message throws.
     */
    static Message valueOf(final byte[] buffer, final int offset, int length)
        throws ServiceLocationException
    {
        if (length < HEADER_LENGTH + 1)
        {
            throw new MessageFormatException("message of " + length + " bytes is shorter than the header");
        }

        if (buffer[offset] != VERSION)
        {
            throw new VersionNotSupportedException("SLP version " + buffer[offset] + " is not supported");
        }

        final boolean overflow = (Util.readShort(buffer, offset + OFFSET_FLAGS) & FLAG_OVERFLOW) != 0;
        final int declaredLength = Util.readInt24(buffer, offset + OFFSET_LENGTH);

        if (declaredLength < length)
        {
            length = declaredLength;
        }
        else if ((declaredLength > length) && (false == overflow))
        {
            throw new MessageFormatException("message of " + declaredLength + " bytes is truncated to "
                                             + length + " bytes");
        }

        final Message message = newMessage(buffer[offset + 1]);

        if (message == null)
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Message.valueOf: unknown function id " + buffer[offset + 1]);

            return null;
        }

        try
        {
            try
            {
                message.read(new MessageInputStream(buffer, offset, length));
            }
            catch (IOException exception)
            {
                throw new MessageFormatException(message.getName() + " is shorter than its fields", exception);
            }

            if ((message.nextExtensionOffset != 0) && (false == overflow))
            {
                message.readExtensions(buffer, offset, length);
            }
        }
        catch (MessageFormatException exception)
        {
            if (message instanceof Request)
            {
                Logger.getLogger("com.syrerio.twg.engine.slp").fine("Message.valueOf: " + message.getName() + " (xid = "
                                                          + message.transactionId + "): " + exception);

                message.parseErrorCode = exception.getErrorCode();
            }
            else throw exception;
        }

        return message;
    }

    private static Message newMessage(final byte functionId)
    {
        switch (functionId)
        {
            case SERVICE_REQUEST:               return new ServiceRequest();
            case SERVICE_REPLY:                 return new ServiceReply();
            case SERVICE_REGISTRATION:          return new ServiceRegistration();
            case SERVICE_DEREGISTER:            return new ServiceDeregister();
            case SERVICE_ACKNOWLEDGE:           return new ServiceAcknowledge();
            case ATTRIBUTE_REQUEST:             return new AttributeRequest();
            case ATTRIBUTE_REPLY:               return new AttributeReply();
            case DIRECTORY_AGENT_ADVERTISEMENT: return new DirectoryAgentAdvertisement();
            case SERVICE_TYPE_REQUEST:          return new ServiceTypeRequest();
            case SERVICE_TYPE_REPLY:            return new ServiceTypeReply();
            case SERVICE_AGENT_ADVERTISEMENT:   return new ServiceAgentAdvertisement();
            default:                            return null;
        }
    }

    /**
     * Follows the extension chain. An extension that this engine does not know and whose id
     * lies in the mandatory range 0x4000 to 0x7FFF makes a request answer OPTION_NOT_UNDERSTOOD.
     */
    private void readExtensions(final byte[] buffer, final int offset, final int length)
        throws MessageFormatException
    {
        int position = nextExtensionOffset;

        while (position != 0)
        {
            if (position + 5 > length)
            {
                throw new MessageFormatException("extension offset " + position + " lies outside the message");
            }

            final short id = Util.readShort(buffer, offset + position);
            final int next = Util.readInt24(buffer, offset + position + 2);
            final int end = (next != 0) ? next : length;

            if ((next != 0) && (next < position + 5) || (end > length))
            {
                throw new MessageFormatException("extension offset " + next + " does not follow " + position);
            }

            final byte[] data = new byte[end - position - 5];

            System.arraycopy(buffer, offset + position + 5, data, 0, data.length);

            final Extension extension = new Extension(id, data);

            if (extension.isMandatory() && (id != Extension.ATTRIBUTE_LIST) && (parseErrorCode == 0))
            {
                parseErrorCode = 12;
            }

            extensions.add(extension);
            position = next;
        }
    }

    /**
     * Handles this message after it was received from address and port. request is the pending
     * multicast request with the same transaction id, or the request of a unicast or TCP
     * exchange. Returns the reply to send back, or null.
     * <p>
     * This default is that of the replies: the reply is added to its request.
     */
    Message received(final InetAddress address, final int port, final Message request)
        throws ServiceLocationException
    {
        if (request instanceof Request)
        {
            ((Request) request).addReply(address, this);
        }
        else
        {
            Logger.getLogger("com.syrerio.twg.engine.slp").fine("Message.received (xid = " + transactionId + "): " + getName()
                                                      + " from " + address + " answers no pending request");
        }

        return null;
    }

    /**
     * The error code that a received request answers with before it looks at its body: its parse
     * error, 1 (LANGUAGE_NOT_SUPPORTED) for another language than the configured one, 4
     * (SCOPE_NOT_SUPPORTED) when no scope of scopeList is configured, else 0.
     */
    short verifyRequest(final List scopeList)
    {
        if (parseErrorCode != 0) return parseErrorCode;

        if (ServiceLocation.COMPARATOR.compare(CONFIGURATION.getLanguageTag(), languageTag) != 0) return 1;

        if (false == Util.isAnyScopeSupported(scopeList)) return 4;

        return 0;
    }

    /**
     * Whether one of this host's addresses is in the previous responder list of a multicast
     * request, which means this agent has already answered it.
     */
    static boolean isPreviousResponder(final List previousResponders)
    {
        if (previousResponders.isEmpty()) return false;

        synchronized (Message.class)
        {
            if (localAddresses == null)
            {
                localAddresses = new HashSet();

                try
                {
                    for (Enumeration interfaces = NetworkInterface.getNetworkInterfaces();
                         (interfaces != null) && interfaces.hasMoreElements(); )
                    {
                        for (Enumeration addresses = ((NetworkInterface) interfaces.nextElement()).getInetAddresses();
                             addresses.hasMoreElements(); )
                        {
                            localAddresses.add(((InetAddress) addresses.nextElement()).getHostAddress());
                        }
                    }
                }
                catch (SocketException exception)
                {
                    Logger.getLogger("com.syrerio.twg.engine.slp").throwing("Message", "isPreviousResponder", exception);
                }
            }
        }

        for (Iterator iterator = previousResponders.iterator(); iterator.hasNext(); )
        {
            if (localAddresses.contains(iterator.next())) return true;
        }

        return false;
    }

    /**
     * Accepts a language tag of RFC 1766: a primary tag of 1 to 8 letters and subtags of 1 to 8
     * letters or digits, joined by '-', such as "en" or "en-US".
     */
    static void verifyLanguageTag(final String languageTag)
        throws MessageFormatException
    {
        if ((languageTag == null) || (false == languageTag.matches("[A-Za-z]{1,8}(-[A-Za-z0-9]{1,8})*")))
        {
            throw new MessageFormatException("language tag " + Util.toQuotedString(languageTag) + " is not valid");
        }
    }

    static String errorCodeToString(final short errorCode)
    {
        return ((errorCode >= 0) && (errorCode < ERROR_NAMES.length)) ? ERROR_NAMES[errorCode] : "unknown";
    }

    /**
     * The first extension with the given id, or null.
     */
    Extension getExtension(final short id)
    {
        for (Iterator iterator = extensions.iterator(); iterator.hasNext(); )
        {
            final Extension extension = (Extension) iterator.next();

            if (extension.getId() == id) return extension;
        }

        return null;
    }

    byte getFunctionId()
    {
        return functionId;
    }

    String getName()
    {
        return ((functionId > 0) && (functionId < NAMES.length)) ? NAMES[functionId] : NAMES[0];
    }

    short getTransactionId()
    {
        return transactionId;
    }

    String getLanguageTag()
    {
        return languageTag;
    }

    boolean isOverflow()
    {
        return (flags & FLAG_OVERFLOW) != 0;
    }

    boolean isFresh()
    {
        return (flags & FLAG_FRESH) != 0;
    }

    void setFresh(final boolean fresh)
    {
        flags = fresh ? (flags | FLAG_FRESH) : (flags & ~FLAG_FRESH);
    }

    boolean isMulticast()
    {
        return (flags & FLAG_MULTICAST) != 0;
    }

    void setMulticast(final boolean multicast)
    {
        flags = multicast ? (flags | FLAG_MULTICAST) : (flags & ~FLAG_MULTICAST);
    }

    InetAddress getRecvAddress()
    {
        return recvAddress;
    }

    void setRecvAddress(final InetAddress recvAddress)
    {
        this.recvAddress = recvAddress;
    }

    /**
     * Appends "\n  name ..... value" with the dots filling the name to a common width.
     */
    static void appendField(final StringBuffer stringBuffer, final String name, final Object value)
    {
        stringBuffer.append("\n  ");
        stringBuffer.append(name);
        stringBuffer.append(' ');

        for (int i = name.length(); i < 34; i++) stringBuffer.append('.');

        stringBuffer.append(' ');
        stringBuffer.append(value);
    }

    private final void readObject(ObjectInputStream objectInputStream) throws IOException
    {
        throw new IOException("object cannot be deserialized");
    }

    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException
    {
        throw new IOException("object cannot be serialized");
    }

    public String toString()
    {
        final StringBuffer stringBuffer = new StringBuffer("Message:");

        appendField(stringBuffer, "name", getName());
        appendField(stringBuffer, "function id", Byte.valueOf(functionId));
        appendField(stringBuffer, "transaction id", Util.toHexString(transactionId));
        appendField(stringBuffer, "language tag", Util.toQuotedString(languageTag));
        appendField(stringBuffer, "flags", Util.toHexString((short) flags));

        if (DEBUG_HIGH && (recvAddress != null)) appendField(stringBuffer, "received from", recvAddress);

        return stringBuffer.toString();
    }
}
