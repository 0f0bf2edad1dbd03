package com.ibm.usmi.console.lic.framework;

import java.io.Serializable;

/**
 * The answer an ExternalTaskReceiver writes back for each ExternalTaskCommand: empty when the task
 * was launched, or holding the ExternalTaskException that stopped it.
 */
public class ExternalTaskResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    private ExternalTaskException m_error = null;

    public ExternalTaskResponse()
    {
    }

    public ExternalTaskResponse(ExternalTaskException error)
    {
        m_error = error;
    }

    public boolean isError()
    {
        return m_error != null;
    }

    public ExternalTaskException getError()
    {
        return m_error;
    }

    /**
     * @return the error's message, or null when the command was accepted
     */
    public String getMessage()
    {
        return (m_error != null) ? m_error.getMessage() : null;
    }
}
