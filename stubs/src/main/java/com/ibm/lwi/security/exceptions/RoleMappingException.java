/*
 * Stand-in for RoleMappingException of the vendor's lightweight runtime (lwi), which no registry
 * serves.
 */
package com.ibm.lwi.security.exceptions;

public class RoleMappingException extends Exception
{
    public RoleMappingException(String message)
    {
        super(message);
    }
}
