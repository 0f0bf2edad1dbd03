/*
 * Checked exception with an optional message that Registry throws for library, file and
 * value-lookup failures.
 */
package com.syrerio.twg.util;

public class RegistryException extends Exception {

	public RegistryException() {
		super();
	}

	public RegistryException(String s) {
		super(s);
	}

	public void finalize() throws Throwable {
		super.finalize();
	}

}
