/*
 * Stand-in for SocketService of the common agent services runtime (CAS), which no registry serves.
 */
package com.ibm.tivoli.cas.agent.credentialmgr;

/**
 * The runtime's socket service; the program only waits for it to be registered.
 */
public class SocketService
{
}
