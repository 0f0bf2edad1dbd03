package com.ibm.usmi.console.lic.framework;

/**
 * Thrown by the client side of the launch in context framework (the sender, the consoles and
 * their steps) when a task cannot be launched. A quiet exit means the user has already been told
 * (or chose to stop), so ExternalTaskSender shows no further error dialog.
 */
public class ClientConsoleException extends Exception
{
    private static final long serialVersionUID = 1L;

    private boolean m_isQuietExit = false;

    public ClientConsoleException(String message)
    {
        super(message);
    }

    public ClientConsoleException(String message, boolean isQuietExit)
    {
        super(message);
        m_isQuietExit = isQuietExit;
    }

    /**
     * Wraps the cause; an ExternalTaskException sent back by the console keeps its error id and
     * message, which LicUtils.displayError shows.
     */
    public ClientConsoleException(Throwable cause)
    {
        super(cause);
    }

    public boolean isQuietExit()
    {
        return m_isQuietExit;
    }

    /**
     * The client side raises its errors with localized messages only, so there is no error id to
     * show beside them.
     */
    public String getErrorId()
    {
        return null;
    }
}
