package com.syrerio.twg.libs.file;

/**
 * Thrown if file isn't of the correct type.
 */

public class NotRecognizedException extends Exception {
	/**
	 * TWGIndexedFile throws this with a message, after closing the file it rejects.
	 */
	public NotRecognizedException() {
		super();
	}
	public NotRecognizedException(String message) {
		super(message);
	}
}
