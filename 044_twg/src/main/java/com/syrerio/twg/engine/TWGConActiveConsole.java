package com.syrerio.twg.engine;

/**
 * This console's session with the server: its user, and the filter and association it shows (none
 * chosen: 0). It stands only on the console: the console service node creates it at logon.
 */
public class TWGConActiveConsole extends TWGConObject
{
    private final String userID;

    TWGConActiveConsole(long objectID, String userID) throws DuplicateObjectIDException
    {
        super(objectID);
        this.userID = userID;
    }

    /**
     * @return whether this is the session of this console
     */
    public boolean isCurrentConsole()
    {
        return true;
    }

    public String getUserID()
    {
        return userID;
    }

    /**
     * @return the object ID of the filter the console shows, 0 for none
     */
    public long getFilterID()
    {
        return 0L;
    }

    /**
     * @return the object ID of the association the console shows, 0 for none
     */
    public long getAssociationID()
    {
        return 0L;
    }
}
