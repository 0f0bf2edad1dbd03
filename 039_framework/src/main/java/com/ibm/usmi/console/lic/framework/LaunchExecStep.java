/*
 * Runs a console launch command and decides when the launch has succeeded, either after a fixed
 * three-second wait or after a handshake over a local socket. When a handshake is wanted,
 * beforeExec opens a server socket on a free port and writes that port to the connection file.
 * afterExec then starts a daemon HandshakeThread, which accepts one connection and reads a short
 * code, while the calling thread blocks on the launched process. The two threads meet through
 * setComplete and setFailed, which interrupt the step thread, and through the shared socket
 * fields, which afterExec's finally block closes.
 */
package com.ibm.usmi.console.lic.framework;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.text.MessageFormat;
import java.util.logging.Level;

public class LaunchExecStep extends ExecStep
{
    /**
     * Console name inserted into the EXEC_CONSOLE_TERMINATED message when a direct launch's
     * process exits on its own.
     */
    private String m_consoleName;
    /**
     * Path of the file that receives the handshake port under ConsoleConstants.AGENT_PORT_TYPE; it
     * is used only when waiting for a handshake.
     */
    private String m_connectionFilepath;

    /**
     * Listening socket created in beforeExec; it stays null when no handshake is wanted or when
     * creating it failed, which is why closeSocketConnections checks for null.
     */
    private ServerSocket    m_handshakeServer;
    /**
     * Set on the handshake thread once accept returns, and closed from afterExec's finally block
     * on the other thread.
     */
    private Socket          m_handshakeConnection;

    /**
     * Chooses whether beforeExec opens a socket, and whether afterExec waits for a handshake or
     * uses the fixed three-second delay.
     */
    private boolean         m_bWaitForHandshake;
    /**
     * True when the launched process is expected to exit before the console answers; afterExec
     * then waits on the handshake thread instead of failing when the process ends.
     */
    private boolean         m_bIndirectLaunch;

    /**
     * Source class name passed to every entering, exiting and logp call.
     */
    private static final String LOG_CLS = LaunchExecStep.class.getName();
    private static final String PROTECTED_BY_COPYRIGHT =
        "(C) Copyright IBM Corp. 2007";

    public LaunchExecStep(final String consoleName,
                          final String cmd,
                          final String [] sysProps,
                          final String workingDir,
                          final String connectionFilepath,
                          final boolean waitForHandshake,
                          final boolean indirectLaunch)
    {
        // The command, system properties and working directory go up to ExecStep; the fields below
        // hold the settings only this subclass uses.
        super(cmd, sysProps, workingDir);

        // The isLoggable guard keeps the trace call cheap when FINER logging is off.
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "CTOR");
        }

        m_consoleName = consoleName;
        m_connectionFilepath = connectionFilepath;
        m_bWaitForHandshake = waitForHandshake;
        m_bIndirectLaunch = indirectLaunch;


        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "CTOR", this);
        }
    }

    /**
     * Before executing the command, opens a ServerSocket to listen for
     * a handshake from the launched console, and writes its port to the
     * connection file.
     */
    protected void beforeExec()
    {
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "beforeExec");
        }

        if(m_bWaitForHandshake)
        {
            //Start up a serversocket for the console to call
            //back to us, letting us know that it has
            //launched properly.
            try
            {
                // Port 0 asks the system for any free port, and getLocalPort reads back the one
                // actually bound. For example, if the system picks 50123, then 50123 is the number
                // written to the file.
                m_handshakeServer = new ServerSocket(0);

                // The port is written before the command runs, so the file already names it when
                // the process starts.
                LicUtils.writePort(m_connectionFilepath,
                				   ConsoleConstants.AGENT_PORT_TYPE,
                		           m_handshakeServer.getLocalPort());
            }
            catch(IOException ioe)
            {
                if(LicLogger.licLogger.isLoggable(Level.SEVERE))
                {
                    LicLogger.licLogger.logp(Level.SEVERE,
                                             LOG_CLS,
                                             "beforeExec",
                                             "IOException in " +
                                                 "LaunchExecStep.beforeExec(): " +
                                                 ioe.getMessage(),
                                             ioe);
                }

                // On failure the step is marked failed with the command in the message, and
                // m_handshakeServer is left null.
                setFailed(MessageFormat.format(LicUtils.getString("EXEC_STEP_FAILED"),
                                               m_cmd));
            }
        }


        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "beforeExec", this);
        }
    }

    /**
     * After execution of the command, blocks until either the no-wait-for-handshake
     * delay is complete, or it receives a handshake from the console, or the
     * launched process dies.
     */
    protected void afterExec()
    {
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "afterExec");
        }

        try
        {
            // Declared outside the branch so the indirect path can test and join the thread after
            // the process exits.
            Thread handshakeThread = null;

            if(m_bWaitForHandshake)
            {
                if(LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO,
                                             LOG_CLS,
                                             "afterExec",
                                             "We will wait for a handshake " +
                                                 "from the launched console.");
                }

                //Start up a thread to listen for the handshake...
                handshakeThread = new Thread(new HandshakeThread(),
                                             HandshakeThread.class.getName());
                // As a daemon, a thread still blocked in accept does not keep the JVM alive.
                handshakeThread.setDaemon(true);

                // Started before waitFor so the handshake can arrive while this thread is blocked
                // on the process.
                handshakeThread.start();

                if(LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO,
                                             LOG_CLS,
                                             "afterExec",
                                             "Started thread to listen for handshake.");
                }

                //Wait for the launched process to die.
                if(LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO,
                                             LOG_CLS,
                                             "afterExec",
                                             "Waiting for launch process to die.");
                }

                // Blocks until the process exits, or until setComplete or setFailed interrupts
                // m_stepThread when afterExec runs on it. In the success case a receiver handshake
                // calls setComplete, which breaks out of waitFor into the InterruptedException
                // handler.
                m_proc.waitFor();

                if(LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO,
                                             LOG_CLS,
                                             "afterExec",
                                             "Launch process has died.  Expected, if indirect (web start) launch.");
                }

                // Reaching here means the process exited with no interrupt. For a direct launch
                // that means the console ended before any handshake, so the step fails, and
                // setFailed also destroys the process.
                if(!m_bIndirectLaunch)
                {
                    if(LicLogger.licLogger.isLoggable(Level.SEVERE))
                    {
                        LicLogger.licLogger.logp(Level.SEVERE,
                                                 LOG_CLS,
                                                 "afterExec",
                                                 "Direct launch was interrupted.");
                    }

                    setFailed(MessageFormat.format(LicUtils.getString("EXEC_CONSOLE_TERMINATED"),
                                                   m_consoleName));
                }
                else if(m_bIndirectLaunch)
                {
                    //If running indirect, wait for the handshakeThread to die.
                    //It may be waiting for a handshake that is coming...
                    if(handshakeThread != null &&
                       handshakeThread.isAlive())
                    {
                        if(LicLogger.licLogger.isLoggable(Level.INFO))
                        {
                            LicLogger.licLogger.logp(Level.INFO,
                                                     LOG_CLS,
                                                     "afterExec",
                                                     "Indirect launch is waiting for handshake thread to die.");
                        }
                        
                        // Waits until the handshake thread has handled a connection or failed.
                        // That thread's own setComplete or setFailed call interrupts the step
                        // thread, so join can also end with InterruptedException.
                        handshakeThread.join();
                        
                        if(LicLogger.licLogger.isLoggable(Level.INFO))
                        {
                            LicLogger.licLogger.logp(Level.INFO,
                                                     LOG_CLS,
                                                     "afterExec",
                                                     "Handshake thread has died.");
                        }
                    }
                    else
                    {
                        if(LicLogger.licLogger.isLoggable(Level.INFO))
                        {
                            LicLogger.licLogger.logp(Level.INFO,
                                                     LOG_CLS,
                                                     "afterExec",
                                                     "NOT waiting for handshake thread to die.");
                        }
                    }
                }
            }
            else
            {
                //If not waiting for a handshake, just sleep for 3 seconds
                //then assume things launched.

                if(LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO,
                                             LOG_CLS,
                                             "afterExec",
                                             "We will NOT wait for a handshake " +
                                             "from the launched console.");
                }

                // Without a handshake there is no signal from the console, so a fixed three-second
                // delay passes before the step is marked complete.
                Thread.sleep(3000L);
                setComplete();
            }
        }
        catch(InterruptedException ie)
        {
            //This will happen when setComplete is called.
            if(LicLogger.licLogger.isLoggable(Level.INFO))
            {
                LicLogger.licLogger.logp(Level.INFO,
                                         LOG_CLS,
                                         "afterExec",
                                         "Process.waitFor was interrupted (see setComplete method).");
            }
        }
        finally
        {
            if(LicLogger.licLogger.isLoggable(Level.INFO))
            {
                LicLogger.licLogger.logp(Level.INFO,
                                         LOG_CLS,
                                         "afterExec",
                                         "Closing socket connections.");
            }

            // Closing the server socket here also ends a handshake thread still waiting in accept:
            // accept throws SocketException, and that thread reports it through setFailed.
            closeSocketConnections();
        }

        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "afterExec", this);
        }
    }

    /**
     * Closes the accepted connection first, then the server socket. The null and state checks let
     * it run without error when beforeExec failed or no client ever connected, and synchronized
     * keeps two callers from interleaving the close calls.
     */
    private synchronized void closeSocketConnections()
    {
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "closeSocketConnections");
        }


        try
        {
            if(m_handshakeConnection != null &&
               m_handshakeConnection.isConnected())
            {
                m_handshakeConnection.close();
            }

            if(m_handshakeServer != null &&
               !m_handshakeServer.isClosed())
            {
                m_handshakeServer.close();
            }
        }
        catch(IOException ioe)
        {
            if(LicLogger.licLogger.isLoggable(Level.SEVERE))
            {
                LicLogger.licLogger.logp(Level.SEVERE,
                               LOG_CLS,
                               "closeSocketConnections",
                               "IOException in closeSocketConnections(): " +
                                   ioe.getMessage(),
                               ioe);
            }

            ioe.printStackTrace();
        }
        
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "closeSocketConnections", this);
        }
    }

    /**
     * Marks the step complete in ExecStep, then interrupts the step thread so a blocked waitFor or
     * join in afterExec returns. It is called from the handshake thread on a receiver handshake
     * and from afterExec after the three-second delay.
     */
    protected void setComplete()
    {
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "setComplete");
        }

        super.setComplete();

        if(LicLogger.licLogger.isLoggable(Level.INFO))
        {
            LicLogger.licLogger.logp(Level.INFO,
                                     LOG_CLS,
                                     "setComplete",
                                     "Interrupt the launch step thread.");
        }

        m_stepThread.interrupt();

        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "setComplete");
        }
    }

    /**
     * Records the failure in ExecStep, interrupts the step thread and destroys the launched
     * process if there is one. It can be reached from beforeExec, afterExec and the handshake
     * thread, and can run more than once for one launch, for example when a later socket close
     * makes accept throw.
     */
    protected void setFailed(final String message)
    {
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "setFailed");
        }

        super.setFailed(message);

        if(LicLogger.licLogger.isLoggable(Level.INFO))
        {
            LicLogger.licLogger.logp(Level.INFO,
                                     LOG_CLS,
                                     "setFailed",
                                     "Interrupting the launch step thread...");
        }

        m_stepThread.interrupt();

        // The null check covers the case where no process object exists to destroy.
        if(m_proc != null)
        {
            if(LicLogger.licLogger.isLoggable(Level.INFO))
            {
                LicLogger.licLogger.logp(Level.INFO,
                                         LOG_CLS,
                                         "setFailed",
                                         "Destroying the console process...");
            }

            m_proc.destroy();
        }
        else
        {
            if(LicLogger.licLogger.isLoggable(Level.INFO))
            {
                LicLogger.licLogger.logp(Level.INFO,
                                         LOG_CLS,
                                         "setFailed",
                                         "Console process is no longer " +
                                             "running; no need to destroy " +
                                             "it.");
            }
        }

        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "setFailed");
        }
    }

    /**
     * Text shown for this step, read from the LAUNCH_STEP_DESC resource.
     */
    protected String getDescription()
    {
    	return LicUtils.getString("LAUNCH_STEP_DESC");
    }

    /**
     * Runs on its own daemon thread during afterExec and reports its result only through the
     * enclosing step's setComplete or setFailed.
     */
    private class HandshakeThread implements Runnable
    {
        /**
         * Waits for a handshake from the console, then reads a short telling
         * who sent it: 0 completes the step, 1 (JRE installer) fails it.
         */
        public void run()
        {
            if(LicLogger.licLogger.isLoggable(Level.FINER))
            {
                LicLogger.licLogger.entering(LOG_CLS, "HandshakeThread.run");
            }

            try
            {
                //Attempt to accept a connection from the console.  This will
                //only happen once.
                if(LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO,
                                             LOG_CLS,
                                             "HandshakeThread.run",
                                             "Waiting for handshake...");
                }
                
                // Blocks until one client connects; if afterExec closes m_handshakeServer first,
                // the wait ends with a SocketException.
                m_handshakeConnection = m_handshakeServer.accept();

                if(LicLogger.licLogger.isLoggable(Level.INFO))
                {
                    LicLogger.licLogger.logp(Level.INFO,
                                             LOG_CLS,
                                             "HandshakeThread.run",
                                             "Handshake was received!");
                }
                
                // ObjectInputStream reads and checks a serialization stream header when
                // constructed, so the sender must write with an ObjectOutputStream before sending
                // the short code.
                ObjectInputStream ois = new
                    ObjectInputStream(m_handshakeConnection.getInputStream());
                
                // A value that matches neither case falls through the switch, so this thread
                // neither completes nor fails the step.
                switch(ois.readShort())
                {
                    case LicUtils.RECEIVER_HANDSHAKE:
                    
                        if(LicLogger.licLogger.isLoggable(Level.INFO))
                        {
                            LicLogger.licLogger.logp(Level.INFO,
                                                     LOG_CLS,
                                                     "HandshakeThread.run",
                                                     "Handshake was from " +
                                                     "ExternalTaskReceiver.");
                        }
                        
                        setComplete();
                        
                        break;
                    
                    case LicUtils.JREINST_HANDSHAKE:
                    
                        if(LicLogger.licLogger.isLoggable(Level.INFO))
                        {
                            LicLogger.licLogger.logp(Level.INFO,
                                                     LOG_CLS,
                                                     "HandshakeThread.run",
                                                     "Handshake was from " +
                                                     "JRE installer.");
                        }
                        
                        // With an empty message, StepFatherDialog.display throws its exception
                        // with the placeholder text and a true flag instead of this message.
                        setFailed("");

                        break;
                }
                
                // Closing the object stream also closes the socket's input stream; this is skipped
                // when an exception is thrown above.
                ois.close();
            }
            catch(SocketTimeoutException ste)
            {
                if(LicLogger.licLogger.isLoggable(Level.WARNING))
                {
                    LicLogger.licLogger.logp(Level.WARNING,
                                             LOG_CLS,
                                             "HandshakeThread.run",
                                             "Server Socket time out in " +
                                                 "HandshakeThread.run(): " +
                                                 ste.getMessage(),
                                             ste);
                }

                setFailed(MessageFormat.format(LicUtils.getString("EXEC_STEP_FAILED"),
                                               m_cmd));
            }
            catch(SocketException se)
            {
                if(LicLogger.licLogger.isLoggable(Level.WARNING))
                {
                    LicLogger.licLogger.logp(Level.WARNING,
                                             LOG_CLS,
                                             "HandshakeThread.run",
                                             "Server Socket was closed.  " +
                                                 "Caught SocketException in " +
                                                 "HandshakeThread.run(): " +
                                                 se.getMessage(),
                                             se);
                }

                setFailed(MessageFormat.format(LicUtils.getString("EXEC_STEP_FAILED"),
                                               m_cmd));
            }
            catch(IOException ioe)
            {
                if(LicLogger.licLogger.isLoggable(Level.SEVERE))
                {
                    LicLogger.licLogger.logp(Level.SEVERE,
                                             LOG_CLS,
                                             "HandshakeThread.run",
                                             "IOException in " +
                                                 "HandshakeThread.run(): " +
                                                 ioe.getMessage(),
                                             ioe);
                }

                // Any other I/O failure also fails the step, including a stream that ends before
                // the header or the short is fully read.
                setFailed(MessageFormat.format(LicUtils.getString("EXEC_STEP_FAILED"),
                                               m_cmd));
            }
            
            if(LicLogger.licLogger.isLoggable(Level.INFO))
            {
                LicLogger.licLogger.logp(Level.INFO,
                                         LOG_CLS,
                                         "HandshakeThread.run",
                                         "Handshake thread is ending.");
            }
            
            if(LicLogger.licLogger.isLoggable(Level.FINER))
            {
                LicLogger.licLogger.exiting(LOG_CLS, "HandshakeThread.run", this);
            }
        }
    }
}
