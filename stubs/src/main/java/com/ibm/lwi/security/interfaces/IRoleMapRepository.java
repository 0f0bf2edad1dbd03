/*
 * Stand-in for IRoleMapRepository of the vendor's lightweight runtime (lwi), which no registry
 * serves. Only the members the program calls.
 */
package com.ibm.lwi.security.interfaces;

import com.ibm.lwi.security.exceptions.RoleMappingException;

/**
 * The users that each role of the runtime is mapped to.
 */
public interface IRoleMapRepository
{
    /**
     * @return true if the mapping changed
     */
    boolean mapUsersToRole(String[] users, String role) throws RoleMappingException;

    /**
     * @return true if the mapping changed
     */
    boolean removeUsersFromRole(String[] users, String role) throws RoleMappingException;
}
