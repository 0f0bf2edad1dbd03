package com.ibm.usmi.services.events;

/**
 * A named value that an event carries.
 */
public interface IEventDetail
{
}
