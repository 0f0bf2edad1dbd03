package com.ibm.usmi.services.security;

/**
 * A set of permissions given to users.
 */
public interface IRole
{
}
