package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.ibm.sysmgt.app.mpa.common.MPAConstants;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The state of a connection at one change, as the connection monitor hands it to its clients
 * (command 962).
 */
public class MonitorEntry implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected long moid;

    protected int instance;

    protected byte state;

    protected long lastUsed;

    protected long[] tokens;

    protected long time;

    public MonitorEntry(Connection connection)
    {
        moid = connection.getMoid();
        instance = connection.getInstanceCount();
        state = connection.getState();
        lastUsed = connection.getLastUsed();
        tokens = connection.getTokens().GetValues();
        time = System.currentTimeMillis();
    }

    public long getMoid()
    {
        return moid;
    }

    public int getInstance()
    {
        return instance;
    }

    public long[] getTokens()
    {
        return tokens;
    }

    /**
     * @return    one line: time, connection instance, moid, state, clients and last use
     */
    public String getString()
    {
        return new Timestamp(time) + " connection " + instance + " moid " + moid + " state "
               + MPAConstants.getDisplayStringForState(state) + " clients " + tokens.length
               + " last used " + new Timestamp(lastUsed);
    }
}
