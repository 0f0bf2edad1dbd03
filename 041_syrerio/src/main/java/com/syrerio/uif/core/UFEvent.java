package com.syrerio.uif.core;

import java.util.EventObject;

/**
 * The base class of the events that a {@link UFEventTracker} broadcasts. An event carries a type
 * code, a description and a topic (the object the event is about), set by {@link #setInfo}. Each
 * concrete event delivers itself to its own listener interface in {@link #deliver}.
 */
public abstract class UFEvent extends EventObject
{
    private static final long serialVersionUID = 2086317359276446105L;

    private long   ivType        = 0;
    private String ivDescription = null;
    private transient Object ivTopic = null;

    /**
     * Constructor.
     * @param source The object that created this event.
     */
    public UFEvent(Object source)
    {
        super(source);
    }

    /**
     * Sets the type code, the description and the topic of this event.
     * @param type        the event type code.
     * @param description a short description of the event.
     * @param topic       the object the event is about.
     */
    public void setInfo(long type, String description, Object topic)
    {
        ivType = type;
        ivDescription = description;
        ivTopic = topic;
    }

    /**
     * @return the type code given to setInfo, 0 when none was set.
     */
    public long getType()
    {
        return ivType;
    }

    /**
     * @return the topic given to setInfo.
     */
    public Object getTopic()
    {
        return ivTopic;
    }

    /**
     * Delivers this event to the listener, casting it to the listener interface of the event.
     * @param l the listener.
     */
    public abstract void deliver(UFEventListener l);
}
