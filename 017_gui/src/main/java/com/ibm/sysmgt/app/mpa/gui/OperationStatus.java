package com.ibm.sysmgt.app.mpa.gui;

/**
 * The result of reading or writing one table row, kept in the row's hidden status column: the
 * operation (type 65536 a read, 131072 a write) and its outcome (status 1 succeeded, 2 failed, 4
 * the service processor could not be reached, 5 the command is not supported). The status
 * renderers show a row whose status is not 1 as failed.
 */
public class OperationStatus
{
    public int type = 0;
    public int status = 0;

    public OperationStatus()
    {
    }

    public OperationStatus(int type, int status)
    {
        this.type = type;
        this.status = status;
    }

    /**
     * @return whether the operation succeeded
     */
    public boolean succeeded()
    {
        return status == 1;
    }

    public String toString()
    {
        return MainPanelTask.getStringForKey(succeeded() ? "Msg_Request_Succeeded" : "Failed");
    }
}
