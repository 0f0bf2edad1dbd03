package com.syrerio.twg.libs.extevent;

import com.syrerio.twg.libs.TWGEnvironment;

import java.util.Enumeration;
import java.util.EventObject;
import java.util.Hashtable;

/**
 * External events are system or user external events such as system shutdown,
 * the user attempting to shutdown, etc.  The events are generally triggered
 * from event waiters, that is, software that waits for an external event
 * and forwards the event to this class, which fires the event to the
 * listener registered for its type.
 * <p>
 * Listeners register for external events of a specific type, using the 
 * ten-character event type.  Facilities are also provided for registering/unregistering
 * listeners, any time during the life of the JVM.
 * <p>
 * Although an ExternalEventListener may be notified of any number of different events,
 * events will be reported one at a time in the order received (as delivered by the
 * event waiter).
 *
 */
public class ExternalEvent
    extends EventObject
{
	/**
	 * Type constants are padded with trailing spaces to the ten characters that addListener
	 * requires.
	 */
	public final static String EVENT_TYPE_ERROR = "ERROR     ";
	public final static String EVENT_TYPE_STARTED = "STARTED   ";
	private byte[] data;
	
	/**
	 * Set once by start(); while it is non-null, later start() calls do nothing.
	 */
	public static ExternalEventWaiter eventWaiter;
	/**
	 * One listener per event type; adding another for the same type replaces the first.
	 */
	public static Hashtable listeners = new Hashtable();

    /**
     * Create external event of a specific event type,
     * and no additional data.
     *
     * @param    aEventType    Event type
     */
    public ExternalEvent(String aEventType) 
    {
        super(aEventType);
    }

    /**
     * Create external event of a specific event type,
     * with additional data.
     *
     * @param    aEventType    User defined event type - ten characters
     * @param    byteData      Array of byte data
     * @param	 aStart			First byte of data to save (zero-based)
     * @param	 aLength		Number of bytes of data to save
     */
	public ExternalEvent(String aEventType, byte[] byteData, int aStart, int aLength)
	{
		super(aEventType);
		
		// With a length of zero or less, data stays null and getData() returns null. An
		// out-of-range start or length throws from arraycopy.
		if (aLength > 0) {
			data = new byte[aLength];
			System.arraycopy( byteData, aStart, data, 0, aLength );
		}
	}

	/**
	 * Return any data which is pertinent to the external event.
	 *
	 * @return   Array containing the data, or null.
	 */
	public byte[] getData() 
	{
		// Returns the internal array itself, so changes by the caller are visible through this
		// event.
		return data;
	}
	
    /**
     * Start the external event framework
     * @param   global, passed on to the event waiter when it is started
     * @exception throws BadExternalEventWaiterImplException,
     * 					 ExternalEventWaiterException
     */
    static public void start(String global) 
    	throws BadExternalEventWaiterImplException, ExternalEventWaiterException
    {
        if (eventWaiter == null) {
            try {
                // The class needs a public no-arg constructor. A class that is not an
                // ExternalEventWaiter throws ClassCastException, which is not wrapped here. The
                // waiter is stored before start(global), so if that call throws, eventWaiter stays
                // set and later start() calls do nothing.
                eventWaiter = (ExternalEventWaiter)Class.forName(TWGEnvironment.getExternalEventWaiterClassName()).newInstance();
                eventWaiter.start(global);
            } catch (ClassNotFoundException e) {
                throw new BadExternalEventWaiterImplException(e.toString());
            } catch (IllegalAccessException e) {
                throw new BadExternalEventWaiterImplException(e.toString());
            } catch (InstantiationException e) {
                throw new BadExternalEventWaiterImplException(e.toString());
            }
        }
    }

    /**
     * Terminate the external event framework
     */
    static public void terminate() 
    {
        if (eventWaiter != null) {
            // The reference is kept, so start() after terminate() does not create a new waiter.
            eventWaiter.terminate();
        }
    }

    /**
     * Add an external event listener, which will be fired any time an external
     * event (system or user) is received that matches this listener's event type.
     *
     * @param    listener    Listener to be added for a particular event.
     * @param   aEventType   User-defined event type
     * @exception InvalidExternalEventTypeException
     */
    static public void addListener(String aEventType, ExternalEventListener listener) 
    	throws InvalidExternalEventTypeException
    {
    	// Only the length is checked; a null type throws NullPointerException.
    	if (aEventType.length() != 10) {
			throw new InvalidExternalEventTypeException("Event type string length must be 10");
		}
        listeners.put(aEventType, listener);
    }

    /**
     * Remove an external event listener, which will be no longer fired for an external
     * event (system or user).
     *
     * @param    listener    Listener to be removed for a particular event.
     * @param   aEventType   User-defined event type (same as in addListener())
     */
    static public void removeListener(String aEventType, ExternalEventListener listener) 
    {
        // Removal is by type only; the listener argument is not compared, so whichever listener
        // holds the type is removed.
        listeners.remove(aEventType);
    }

    /**
     * Receive an external event, and notify any listeners.
     * An event can be user-defined with additional data.
     *
     * @param    aEventType    User defined event type - ten characters
     * @param    data          Array of byte data
     * @param	 start			First byte of data to save (zero-based)
     * @param	 length		Number of bytes of data to save
     */
	static public void receiveEvent(String aEventType, byte[] data, int start, int length)
	{
		// Determine if there is a listener for the event; if not
		// then exit.
		ExternalEventListener externalEventListener = 
			(ExternalEventListener)listeners.get(aEventType);
		// The listener runs on the caller's thread, so events reach it one at a time in call
		// order. Events of a type with no listener are dropped without copying their data.
		if (externalEventListener != null) {
			// Create the external event object.
			ExternalEvent externalEvent = 
				new ExternalEvent(aEventType, data, start, length);
			// Notify the listener.
			externalEventListener.receiveExternalEvent(externalEvent);
		} else {
			// Walk the registered event types; no listener is notified here.
			Enumeration eNum = listeners.keys();
			while (eNum.hasMoreElements()) {
				String key = (String)eNum.nextElement();
			}
		}
	}
}
