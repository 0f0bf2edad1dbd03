package com.ibm.usmi.console.lic.framework;

/**
 * Thrown by an ExternalTaskReceiver when it cannot launch a task. It travels back to the
 * ExternalTaskSender inside an ExternalTaskResponse, where the error id and the message are shown
 * together ("id message").
 */
public class ExternalTaskException extends Exception
{
    private static final long serialVersionUID = 1L;

    private String m_errorId = null;

    public ExternalTaskException(String message)
    {
        super(message);
    }

    /**
     * @param errorId the short text shown first, for example what was wrong with the command
     * @param message the text shown after it, for example the values the command may use
     */
    public ExternalTaskException(String errorId, String message)
    {
        super(message);
        m_errorId = errorId;
    }

    public String getErrorId()
    {
        return m_errorId;
    }
}
