package com.ibm.usmi.server.security.cts.services;

/**
 * The secret part of an identity, of one of the credential types.
 */
public interface ICredential
{
}
