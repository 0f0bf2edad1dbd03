package com.ibm.sysmgt.powerapi;

/**
 * A power task that could not be run, with its result code (PowerConst POWER_TASK_*).
 */
public class PowerException extends Exception implements PowerConst
{
    private long results = POWER_TASK_FAILED;

    public PowerException(String message)
    {
        super(message);
    }

    /**
     * @param results the result code of the task
     */
    public PowerException(long results)
    {
        super("power task failed, result " + results);
        this.results = results;
    }

    public PowerException(Exception cause, int results)
    {
        super(cause.toString(), cause);
        this.results = results;
    }

    public long getResults()
    {
        return results;
    }
}
