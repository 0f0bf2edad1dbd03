package com.ibm.usmi.services.monitor;

/**
 * The server's resource monitor service, which TWGMonTaskExtension registers under this
 * interface's name once the server is up.
 */
public interface IMonitorService
{
}
