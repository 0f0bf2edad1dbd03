package com.ibm.usmi.services.updates.installation;

/**
 * A request to restart a resource after updates were installed on it.
 */
public interface IRestartRequest
{
}
