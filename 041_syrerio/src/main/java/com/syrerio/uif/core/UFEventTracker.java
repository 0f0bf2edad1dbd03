package com.syrerio.uif.core;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps the listeners of one event source, keyed by the fully qualified class name of the event
 * they listen for, and delivers broadcast events to the listeners of the event's class.
 */
public class UFEventTracker
{
    private Object    ivSource;
    private Hashtable ivListeners = new Hashtable();

    /**
     * @param source the object whose events this tracker delivers.
     */
    public UFEventTracker(Object source)
    {
        ivSource = source;
    }

    /**
     * Registers a listener for the events of the named class. A listener registered twice for
     * the same class is kept once.
     * @param l          the listener.
     * @param eventClass the fully qualified class name of the event.
     */
    public synchronized void register(UFEventListener l, String eventClass)
    {
        Vector list = (Vector)ivListeners.get(eventClass);
        if (list == null)
        {
            list = new Vector();
            ivListeners.put(eventClass, list);
        }
        if (!list.contains(l))
            list.addElement(l);
    }

    /**
     * Removes a listener of the events of the named class.
     * @param l          the listener.
     * @param eventClass the fully qualified class name of the event.
     */
    public synchronized void unregister(UFEventListener l, String eventClass)
    {
        Vector list = (Vector)ivListeners.get(eventClass);
        if (list != null)
        {
            list.removeElement(l);
            if (list.isEmpty())
                ivListeners.remove(eventClass);
        }
    }

    /**
     * Delivers the event to every listener registered for its class, in registration order.
     * The list is copied first, so a listener may unregister itself while it is called.
     * @param evt the event.
     */
    public void broadcast(UFEvent evt)
    {
        Vector list;
        synchronized (this)
        {
            list = (Vector)ivListeners.get(evt.getClass().getName());
            if (list == null)
                return;
            list = (Vector)list.clone();
        }
        for (int i = 0; i < list.size(); i++)
            evt.deliver((UFEventListener)list.elementAt(i));
    }
}
