package com.syrerio.twg.libs;

/**
 * Told of the first uncaught exception in a ProtectedThreadGroup.
 */
public interface UncaughtExceptionListener
{
	public void uncaughtException(Thread t,Throwable e);
}
