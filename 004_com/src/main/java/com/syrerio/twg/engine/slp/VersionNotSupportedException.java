/*
 * Signals a protocol version that is not accepted; as a MessageFormatException it is caught by
 * format-error handlers, and its constructors only pass the description and cause up.
 */
package com.syrerio.twg.engine.slp;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * <p>
 * This exception is thrown when an SLP protocol version number is not
 * supported by this implementation.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class VersionNotSupportedException extends MessageFormatException
{
    public VersionNotSupportedException()
    {
        super();
    }

    public VersionNotSupportedException(final String description)
    {
        super(description);
    }

    public VersionNotSupportedException(final String description,
                                        final Throwable cause)
    {
        super(description, cause);
    }

    public VersionNotSupportedException(final Throwable cause)
    {
        super(cause);
    }

    /**
     * Always returns 9, whichever constructor built the instance.
     */
    short getErrorCode()
    {
        return 9;
    }
}
