/*
 * Declares how the program checks a user ID and password against a native account store and how it
 * lists, activates and describes native user IDs. A rejected login is reported by one of the two
 * declared exceptions.
 */
package com.syrerio.twg.libs;

public interface NativeUserProvider
{
    /**
     * Privilege names that can appear in the privilege set passed to validateUserIDPassword.
     */
    String PRIV_ADMIN="$ADMIN$";
    String PRIV_SUPERADMIN="$SUPERADMIN$";
    String PRIV_SECMGR="SecMgr";


    void validateUserIDPassword(String userID,String password,StringValueSet privs,StringValueSet groups)
        throws TWGBadPasswordException,TWGBadUserIDException;

    String[] getNativeUserIDs();

    String[] getInactiveNativeUserIDs();

    String[] getUnrevokableNativeUserIDs();

    boolean setNativeUserIDActive(String userid,boolean active);

    boolean isSuperUser(String userID);

    String getUserFullName(String userid);

    String getUserDescription(String userid);
}
