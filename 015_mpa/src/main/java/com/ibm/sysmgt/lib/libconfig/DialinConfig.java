/*
 * Holds one login profile of a service processor, built either empty for an entry number or from a
 * record the processor returns; the setters change only the fields of this object. The password is
 * never read from a record, so it stays null until setPassword is called.
 */
package com.ibm.sysmgt.lib.libconfig;

import com.ibm.sysmgt.lib.comm.SPRecord;

import java.util.Calendar;

/**
 * One login profile of a service processor.
 */
public class DialinConfig
{
    protected int entryNumber;
    protected String id = "";
    protected String password = null;
    protected boolean readOnly = false;
    protected boolean dialBackEnabled = false;
    protected String dialbackNumber = null;
    protected Calendar lastLoginTime = Calendar.getInstance();

    public DialinConfig(int _entryNumber)
    {
        entryNumber = _entryNumber;
        // Calendar.getInstance() starts at the current time, so it is reset to the epoch, which
        // stands for never logged in; the record constructor keeps that value when lastlogin is
        // missing or empty.
        lastLoginTime.setTimeInMillis(0L);
    }

    /**
     * @param record    as a service processor returns it: id, readonly, dialback, number,
     *                  lastlogin (milliseconds since 1970)
     */
    public DialinConfig(int _entryNumber, SPRecord record)
    {
        this(_entryNumber);
        id = record.get("id");
        readOnly = record.getBoolean("readonly");
        dialBackEnabled = record.getBoolean("dialback");
        dialbackNumber = record.get("number");
        String last = record.get("lastlogin");
        // A non-numeric value throws NumberFormatException; "1000" gives one second after the
        // epoch.
        if (last != null && last.length() > 0)
            lastLoginTime.setTimeInMillis(Long.parseLong(last));
    }

    public int getEntryNumber()
    {
        return entryNumber;
    }

    public String getID()
    {
        return id;
    }

    public void setID(String _id)
    {
        id = _id;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String _password)
    {
        password = _password;
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }

    public void isReadOnly(boolean _readOnly)
    {
        readOnly = _readOnly;
    }

    public boolean isDialBackEnabled()
    {
        return dialBackEnabled;
    }

    public void isDialBackEnabled(boolean enabled)
    {
        dialBackEnabled = enabled;
    }

    public String getDialbackNumber()
    {
        return dialbackNumber;
    }

    public void setDialbackNumber(String number)
    {
        dialbackNumber = number;
    }

    /**
     * @return    the time of the entry's last login; the epoch when it never logged in
     */
    public Calendar getLastLoginTime()
    {
        // Returns the Calendar itself, not a copy, so a caller changing it changes this entry.
        return lastLoginTime;
    }
}
