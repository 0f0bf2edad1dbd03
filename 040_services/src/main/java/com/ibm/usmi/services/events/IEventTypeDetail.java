package com.ibm.usmi.services.events;

/**
 * The details that the events of a type carry.
 */
public interface IEventTypeDetail
{
}
