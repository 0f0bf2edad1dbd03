package com.syrerio.twg.monlet.unix;

/**
 * An exception that describes a processing condition that has occurred on the
 * UNIX platform.
 */
public class UNIXException extends Exception {

	/**
	 * Constructs a <code>UNIXException</code> with no detail message.
	 */
	public UNIXException() {
		super();
	}

	/**
	 * Constructs a <code>UNIXException</code> with the specified detail
	 * message.
	 * 
	 * @param s the detail message
	 */
	public UNIXException(String s) {
		super(s);
	}

	/**
	 * Constructs a <code>UNIXException</code> with the specified detail
	 * message and cause.
	 * 
	 * @param message the detail message
	 * @param cause the cause throwable
	 */
	public UNIXException(String message, Throwable cause) {
		// The cause is kept so its stack trace is reported along with this exception.
		super(message, cause);
	}

	/**
	 * Constructs a <code>UNIXException</code> with a cause throwable.
	 */
	public UNIXException(Throwable cause) {
		// The detail message becomes cause.toString(), or null if the cause is null.
		super(cause);
	}
}
