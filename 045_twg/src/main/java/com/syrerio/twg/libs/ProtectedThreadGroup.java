/*
 * A thread group that handles an uncaught exception other than ThreadDeath by passing it once to
 * an optional listener. It then logs the event through TWGOpSysEvent, prints the stack trace, and
 * stops and destroys the whole group.
 */
package com.syrerio.twg.libs;

public class ProtectedThreadGroup extends ThreadGroup
{
    private UncaughtExceptionListener listener;

    public ProtectedThreadGroup()
    {
        this(Thread.currentThread().getName());
    }

    public ProtectedThreadGroup(String name)
    {
        this(Thread.currentThread().getThreadGroup(),name);
    }

    public ProtectedThreadGroup(ThreadGroup parent, String name)
    {
        super(parent,name);
    }

    public void SetUncaughtExceptionListener(UncaughtExceptionListener lis)
    {
       listener = lis;
    }

    public void uncaughtException(Thread t, Throwable e)
    {
        // ThreadDeath gets the standard ThreadGroup handling, and the group is left running.
        if (e instanceof ThreadDeath)
        {
            super.uncaughtException(t,e);
            return;
        }

        if(listener != null)
        {
            // The listener is cleared before the call, so it fires at most once each time it is
            // set, even if the handler fails again.
            UncaughtExceptionListener lis = listener;
            listener = null;    // to prevent reentry
            lis.uncaughtException(t,e);
        }

        TWGOpSysEvent.logUnhandledException(getName(),t,e);
        e.printStackTrace(System.err);

        stop();
        destroy();
   }
}
