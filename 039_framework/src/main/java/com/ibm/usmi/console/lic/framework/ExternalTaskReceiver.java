/*
 * Runs a loopback-only command server for a local sender process. The constructor binds a server
 * socket to an OS-chosen port, writes that port to a connection file and starts a daemon thread
 * running run(). run() accepts one connection at a time and passes it to handleCommand, which may
 * run a Diffie-Hellman key exchange, decrypts listed fields, calls the subclass's
 * launchExternalTask and writes back one ExternalTaskResponse. close() sets the shared closing
 * flag, then connects to its own socket so the blocked accept returns and the loop can exit.
 */
package com.ibm.usmi.console.lic.framework;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Properties;
import java.util.logging.Level;

/**
 * An ExternalTaskReceiver listens for ExternalTaskCommands sent by an
 * {@link ExternalTaskSender ExternalTaskSender}
 * on a server socket, executes them and responds with
 * {@link ExternalTaskResponse ExternalTaskResponses}
 * on the same socket.<p>
 * <i>Warning: to enhance security, ExternalTaskCommands are only executed
 * if they originate from ports on the local machine.</i>
 *
 */
public abstract class ExternalTaskReceiver implements Runnable
{
    /**
     * Port 0 in the constructor lets the OS pick a free port, so senders can only learn the port
     * from the connection file.
     */
    private ServerSocket m_commandServerSocket = null;
    private Thread m_commandThread = null;
    private boolean m_bClosing = false;
    /**
     * Holds the key state set during a key exchange in handleCommand and read by decryptCommand on
     * the same connection.
     */
    private DHCryptoManager m_cryptoManager = DHCryptoManager.getInstance();
    private static final String LOG_CLS = ExternalTaskReceiver.class.getName();
    /**
     * Deleted by close() once the command thread has ended.
     */
    private File m_connectionFile = null;

    public ExternalTaskReceiver(String connectionFileName)
    {
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "CTOR");

        try {
            // Create the main socket used for receiving commands
            m_commandServerSocket = new ServerSocket(0, 50, InetAddress.getByName(null));
            m_connectionFile = new File(connectionFileName);
            // write port to connection file
            LicUtils.writePort(connectionFileName, ConsoleConstants.RECEIVER_PORT_TYPE, m_commandServerSocket.getLocalPort());

            // Set up thread used for receiving and handling commands
            m_commandThread = new Thread(this, "Command Thread");
            m_commandThread.setDaemon(true);
            // The thread is a daemon, so it does not keep the JVM alive if close() is never
            // called.
            m_commandThread.start();
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }

        // wake any sleeping senders
        int waitPort = LicUtils.readPort(connectionFileName, ConsoleConstants.AGENT_PORT_TYPE);
        if (waitPort != -1) {
            try {
                Socket waitClientSocket = new Socket(InetAddress.getByName(null), waitPort);
                ObjectOutputStream oos =
                    new ObjectOutputStream(waitClientSocket.getOutputStream());
                // The handshake short tells a waiting sender that the receiver port is now in the
                // connection file.
                oos.writeShort(LicUtils.RECEIVER_HANDSHAKE);
                oos.close();
                waitClientSocket.close();
            }
            catch (IOException ioe) {
                // A recorded sender that is no longer listening only leads to a logged message,
                // and construction still completes.
                if (LicLogger.licLogger.isLoggable(Level.INFO))
                    LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "CTOR", "IOException: " + ioe.getMessage(), ioe);
            }
        }

        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS,"CTOR", this);
    }

    public void run()
    {
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "run");

        while (!isClosing()) {
            try {
                // Listen for a connection to be made to socket
                Socket commandClientSocket = m_commandServerSocket.accept();

                try {
                    // The flag is checked after accept because close() makes an empty connection
                    // just to wake this loop, and that connection must not be read as a command.
                    if (!isClosing())
                        handleCommand(commandClientSocket);
                }
                finally {
                    // Each client socket is closed whether handling succeeded or threw.
                    commandClientSocket.close();
                }
            }
            catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }

        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS,"CTOR", this);
    }

    private ExternalTaskCommand decryptCommand(ExternalTaskCommand taskCommand) throws ExternalTaskException
    {
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "decryptCommand");

        ExternalTaskCommand command;

        // encryptedFields holds a comma-separated list of property names. For example
        // "user,password" gives keys ["user","password"], and each one that is present is replaced
        // by its decrypted value.
        if (taskCommand.isPropertyExists("encryptedFields")) {
            String[] keys = taskCommand.getProperty("encryptedFields").split(",");
            Properties props = taskCommand.toProperties();

            for (int i = 0; i < keys.length; i++)
                if (taskCommand.isPropertyExists(keys[i]))
                    try {
                        props.setProperty(keys[i], m_cryptoManager.decrypt(props.getProperty(keys[i])));
                    }
                    catch (Exception e) {
                        // Any decryption failure aborts the whole command, and the message is
                        // passed on to the sender in the error response.
                        throw new ExternalTaskException(e.getMessage());
                    }
            // A new command is built from the modified copy of the properties, while a command
            // without encryptedFields is returned unchanged.
            command = new ExternalTaskCommand(props);
        }
        else
            command = taskCommand;

        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS,"decryptCommand", this);

        return command;
    }

    private void handleCommand(Socket clientSocket) throws IOException
    {
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "handleCommand");

        // The filtering input stream is created first. Its constructor blocks until the peer's
        // serialization header arrives, and the output stream then writes its own header.
        ObjectInputStream ois =
            createCommandInputStream(clientSocket.getInputStream());
        ObjectOutputStream oos =
            new ObjectOutputStream(clientSocket.getOutputStream());

        try {
            InetAddress clientInetAddress = clientSocket.getInetAddress();
            InetAddress localHostName = InetAddress.getByName(null);

            // Any client address other than loopback is rejected, and the sender receives this
            // exception as an error response.
            if (clientInetAddress != null && (localHostName != null && !localHostName.equals(clientInetAddress)))
                throw new ExternalTaskException("ExternalTaskCommands from other machines are not allowed");

            ExternalTaskCommand command = (ExternalTaskCommand)ois.readObject();

            // type 1: key exchange, followed by the (possibly encrypted) actual command
            if (command.getType() == ExternalTaskCommand.KEY_AGREEMENT_TYPE) {
                // The sender's public key initializes the manager, and the receiver's own public
                // key is sent back before the shared secret is derived from the sender's key.
                m_cryptoManager.init(command.getProperty("publicDHKey"));
                Properties props = new Properties();
                props.setProperty("publicDHKey", m_cryptoManager.getPublicKeyString());
                oos.writeObject(new ExternalTaskCommand(props, ExternalTaskCommand.KEY_AGREEMENT_TYPE));

                m_cryptoManager.generateSecretKey(command.getProperty("publicDHKey"));
                // After a key exchange the real command follows on the same connection. Decryption
                // happens only on this path, so a command sent without a key exchange is launched
                // as read.
                command = (ExternalTaskCommand)ois.readObject();

                if (command.isPropertyExists("encryptedFields"))
                    command = decryptCommand(command);
            }

            launchExternalTask(command);

            // A response with no exception signals success.
            oos.writeObject(new ExternalTaskResponse());
        }
        catch (Exception e) {
            // Every failure is sent back as an ExternalTaskException, including cast errors and
            // classes rejected by the stream filter. Only an IOException while writing this
            // response escapes to run().
            ExternalTaskException ete =
                (e instanceof ExternalTaskException) ? (ExternalTaskException)e : new ExternalTaskException(e.getMessage());
            ExternalTaskResponse response = new ExternalTaskResponse(ete);
            oos.writeObject(response);
        }

        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS,"handleCommand", this);
    }

    private static ObjectInputStream createCommandInputStream(InputStream in) throws IOException
    {
        // This yields the package name with its trailing dot,
        // "com.ibm.usmi.console.lic.framework.".
        final String ownPackage = LOG_CLS.substring(0, LOG_CLS.lastIndexOf('.') + 1);
        return new ObjectInputStream(in) {
            protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
            {
                String name = desc.getName();
                int start = 0;
                // Leading '[' characters mark array dimensions and are stripped so the element
                // type can be checked.
                while (start < name.length() && name.charAt(start) == '[')
                    start++;
                String base = name.substring(start);
                // A single-letter base such as "I" in "[I" is a primitive array and is always
                // allowed.
                if (start > 0 && base.length() == 1)
                    return super.resolveClass(desc);
                // Object arrays like "[Ljava.lang.String;" are reduced to "java.lang.String"
                // before the package test.
                if (start > 0 && base.startsWith("L") && base.endsWith(";"))
                    base = base.substring(1, base.length() - 1);
                // Only classes in java.lang, java.util or this class's own package resolve;
                // "[Ljava.io.File;" for example is rejected.
                if (!base.startsWith("java.lang.") && !base.startsWith("java.util.") && !base.startsWith(ownPackage))
                    throw new InvalidClassException(name, "Class not allowed in ExternalTaskCommand stream");
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * Function to be implemented by derived class, which is called each time the
     * ExternalTaskReceiver receives an {@link ExternalTaskCommand ExternalTaskCommand} from
     * an {@link ExternalTaskSender ExternalTaskSender}<p>
     * Note: any ExternalTaskException thrown will be sent to the ExternalTaskSender.
     *
     * @param command command to be executed
     * @throws ExternalTaskException if launching the task fails.
     */
    protected abstract void launchExternalTask(ExternalTaskCommand command) throws ExternalTaskException;

    /**
     * Closes this ExternalTaskReceiver's sockets.
     */
    public void close()
    {
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "close");

        // The flag must be set before the wake-up connection so that run() leaves its loop right
        // after that accept.
        setClosing(true);

        try {
            // Connect to the command server socket, which will wake
            // up the command thread
            Socket commandClientSocket = new Socket(InetAddress.getByName(null), m_commandServerSocket.getLocalPort());

            commandClientSocket.close();
            // The server socket is closed and the file is deleted only after the thread has ended.
            // An exception in an earlier step skips these later steps.
            m_commandThread.join();
            m_commandServerSocket.close();
            m_connectionFile.delete();
        }
        catch (UnknownHostException uhe) {
            uhe.printStackTrace();
        }
        catch (IOException ioe) {
            ioe.printStackTrace();
        }
        catch (InterruptedException ie) {
            ie.printStackTrace();
        }
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS,"close", this);
    }

    /**
     * Both accessors are synchronized so a flag set by close() on another thread is seen by the
     * command thread.
     */
    private synchronized boolean isClosing()
    {
        return m_bClosing;
    }

    private synchronized void setClosing(boolean closing)
    {
        m_bClosing = closing;
    }
}
