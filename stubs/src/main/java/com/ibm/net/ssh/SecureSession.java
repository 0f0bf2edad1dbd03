package com.ibm.net.ssh;

import com.jcraft.jsch.ChannelShell;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the vendor's SSH client session (com.ibm.net.ssh.SecureSession), which no registry
 * serves: the work is handed to JSch (com.github.mwiede:jsch). A session to a host and port logs on
 * with a user ID and password and opens an interactive shell on a pseudo-terminal, whose output and
 * input streams the remote session agent reads and writes. The host key is not checked, as the
 * program keeps no list of known hosts.
 */
public class SecureSession
{
    private final String host;

    private final int port;

    private Session session;

    private ChannelShell shell;

    /**
     * @param host the name or address of the SSH server
     * @param port its port
     */
    public SecureSession(String host, int port)
    {
        this.host = host;
        this.port = port;
    }

    public String getHost()
    {
        return host;
    }

    /**
     * Connects and logs on.
     *
     * @param timeout milliseconds to wait for the server
     * @exception IOException the server cannot be reached, or refused the user ID or password
     */
    public synchronized void connect(String user, String password, int timeout) throws IOException
    {
        try
        {
            session = new JSch().getSession(user, host, port);
            session.setPassword(password);
            session.setConfig("StrictHostKeyChecking", "no");
            session.setConfig("PreferredAuthentications", "password,keyboard-interactive");
            session.connect(timeout);
        }
        catch (JSchException e)
        {
            session = null;
            throw new IOException(e.getMessage(), e);
        }
    }

    /**
     * Opens the shell on a terminal of the given type and size.
     */
    public synchronized void openShell(String terminal, int columns, int rows) throws IOException
    {
        try
        {
            shell = (ChannelShell) session.openChannel("shell");
            shell.setPtyType(terminal, columns, rows, 0, 0);
            shell.connect();
        }
        catch (JSchException e)
        {
            throw new IOException(e.getMessage(), e);
        }
    }

    public InputStream getInputStream() throws IOException
    {
        return shell.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException
    {
        return shell.getOutputStream();
    }

    public synchronized boolean isConnected()
    {
        return session != null && session.isConnected();
    }

    public synchronized void disconnect()
    {
        if (shell != null)
            shell.disconnect();
        if (session != null)
            session.disconnect();
        shell = null;
        session = null;
    }
}
