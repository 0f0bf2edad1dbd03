/*
 * Checked exception for the UNIX process agent; its four constructors forward unchanged to
 * Exception's, and the native wrappers declare it, so callers must catch or rethrow it.
 */
package com.syrerio.twg.procman.agent.unix;

import com.ibm.sysmgmt.utils.Copyright;

/**
* Process management exception
* <p>
*/
@Copyright (
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
    )
    public class UNIXException extends Exception  {
    public UNIXException() {
	    super();
	}

    public UNIXException(String message) {
	    super(message);
	}

    // Keeps the cause so getCause returns the underlying error.
    public UNIXException(String message, Throwable cause) {
	    super(message, cause);

	}

    public UNIXException(Throwable cause) {
	    super(cause);
	}

}
