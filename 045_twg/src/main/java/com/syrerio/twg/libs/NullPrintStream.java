package com.syrerio.twg.libs;

import java.io.OutputStream;
import java.io.PrintStream;

/**
 * A PrintStream that discards everything written to it; a program points System.out and
 * System.err at one to turn its output off.
 */
public class NullPrintStream extends PrintStream {

	public NullPrintStream() {
		super(OutputStream.nullOutputStream());
	}
}
