package com.ibm.usmi.services.security;

/**
 * A group of users.
 */
public interface IUserGroup
{
}
