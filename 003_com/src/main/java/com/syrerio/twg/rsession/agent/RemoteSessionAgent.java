/*
 * Plays the remote shell of a system inside the server, as a service node that takes the remote
 * session server's commands and drives an SSH or Telnet shell. CommandReceived accepts a command
 * only from the node that last authorized and only before that authorization runs out, then
 * dispatches by command code. RCSH_LOGON_COMPLETE starts a daemon thread that connects, logs on
 * and stays in relay until the shell ends. relay decodes the shell's UTF-8 output into the VT100
 * Screen, and sendScreen turns its changed rows into RCSH_OUTPUT; keys and pasted text go the
 * other way through write. The agent itself locks the server address, authorization time and
 * streams, while the Screen is locked on its own so the relay thread and RCSH_SCREEN never
 * interleave rows.
 */
package com.syrerio.twg.rsession.agent;

import com.ibm.net.ssh.SecureSession;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.PasswordBasedCipher;
import com.syrerio.twg.libs.SendAuthorizationCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The remote shell of a system without the native agent, in the server: it answers the remote
 * session server as the native agent's remote shell (RCSHD) does, and runs the shell over SSH or
 * Telnet. The server first authorizes itself (SendAuthorizationCommand) and then sends
 * RCSH_INIT (256; the reply gives code page 0, Unicode, the "JAVA" keyboard and the cursor),
 * RCSH_SCREEN (257, the whole screen is sent), RCSH_LOGON_COMPLETE (266, the user ID and password
 * encrypted for an agent of version 5.10: the agent logs on), RCSH_KEYS (259, Java key codes),
 * RCSH_PASTE (264, UTF-8 text) and RCSH_CLOSE (258). The agent sends the server RCSH_OUTPUT (260:
 * the screen, an 80 by 25 terminal, as mode, character-string and cursor updates), RCSH_MESSAGE
 * (265: USHORT message id, MSG_*) and RCSH_CLOSE (258) when the shell has ended.
 * <p>
 * Settings: twg.rsession.ssh.port (22) and twg.rsession.telnet.port (23).
 */
public class RemoteSessionAgent extends ServiceNode implements CommandReceivedListener
{
    /** Messages to the console (RCSH_MESSAGE). */
    public static final int MSG_TRYING_SSH = 1;
    public static final int MSG_TRYING_TELNET = 2;
    public static final int MSG_SSH_NOT_FOUND = 3;
    public static final int MSG_TELNET_NOT_FOUND = 4;
    /**
     * NO_SERVER ends a logon where no shell opened and no authentication refusal was seen;
     * LOGIN_FAILED ends one where the credentials did not decrypt or the SSH error mentioned
     * authentication.
     */
    public static final int MSG_NO_SERVER = 5;
    public static final int MSG_LOGIN_FAILED = 6;
    /** The shell is logged on and takes input. */
    public static final int MSG_INPUT_READY = 8;

    /** Return code of a command from a node that is not authorized. */
    public static final long RC_NOT_AUTHORIZED = 5L;

    /**
     * Also the terminal size asked of the SSH shell. Rows and columns go out as single bytes and
     * ROWS * COLUMNS as a SHORT, so these must stay below 256 and their product below 32768.
     */
    static final int COLUMNS = 80;
    static final int ROWS = 25;

    /**
     * Milliseconds, used for both the SSH connect and the Telnet socket connect.
     */
    private static final int CONNECT_TIMEOUT = 15000;
    /**
     * Both the delay before the first RCSH_KEEP_ALIVE and the period between them.
     */
    private static final int KEEP_ALIVE_TIME = 60000;
    private static final char[] CIPHER_PASSWORD = { 'C', 'H', 'A', 'N', 'G', 'E', 'M', 'E' };

    /**
     * Counter for unique node names, guarded by nextName's class lock.
     */
    private static int lastAgent = 0;

    private final InetAddress address;
    /**
     * After the constructor at least one of ssh and telnet is true.
     */
    private final boolean ssh;
    private final boolean telnet;
    private final boolean keepAlive;
    /**
     * Given by the first constructor, else made by the first logon and reused by a later one.
     */
    private SecureSession secureSession;

    private String server;
    /**
     * Milliseconds since the epoch; later commands get RC_NOT_AUTHORIZED until the server
     * authorizes again.
     */
    private long authorizedUntil;

    /**
     * Set only by a Telnet logon; disconnect closes it.
     */
    private Socket telnetSocket;
    /**
     * Stays null until a shell opens; logon tests it to decide whether to try Telnet and whether
     * the logon failed.
     */
    private InputStream in;
    private OutputStream out;
    private final Screen screen = new Screen(ROWS, COLUMNS);
    private Timer timer;
    /**
     * Set by disconnect; relay reads it to tell a close the server asked for from a shell that
     * ended by itself.
     */
    private boolean closed;

    /**
     * A shell over a session that the managed object gives.
     */
    public RemoteSessionAgent(SecureSession secureSession)
        throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
    {
        // With ssh true and telnet false, this.telnet becomes false, so only the given session is
        // used and the null address is never needed.
        this(null, true, false, false);
        this.secureSession = secureSession;
    }

    /**
     * @param address the system
     * @param ssh the system has an SSH server
     * @param telnet the system has a Telnet server (when neither is known, both are tried, SSH first)
     * @param keepAlive send the server RCSH_KEEP_ALIVE every minute
     */
    public RemoteSessionAgent(InetAddress address, boolean ssh, boolean telnet, boolean keepAlive)
        throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException
    {
        // Names run RemoteSessionAgent.1, RemoteSessionAgent.2, … within this JVM.
        super(nextName(), true);
        this.address = address;
        // Worked cases: (false, false) gives both true; (true, false) gives SSH only; (false,
        // true) gives Telnet only.
        this.ssh = ssh || !telnet;
        this.telnet = telnet || !ssh;
        this.keepAlive = keepAlive;
        // Every command to this node, whatever its code, reaches CommandReceived.
        RegisterDefaultCommandListener(this);
    }

    private static synchronized String nextName()
    {
        return "RemoteSessionAgent." + (++lastAgent);
    }

    public boolean CommandReceived(ServiceNode sn, Command cmd)
    {
        if (TWGRas.isTraceRSESSION)
            TWGRas.debug(536870912L, "RemoteSessionAgent.CommandReceived: " + cmd.CommandCode() + " from " + cmd.ReturnAddress());
        // Success unless a later step sets not authorized or, for an unknown code, 1.
        cmd.SetReturnCode(0L);
        // The authorizing node becomes the server that all output, messages and keep-alives are
        // sent to.
        if (cmd.CommandCode() == SendAuthorizationCommand.CMD_CODE) {
            synchronized (this) {
                server = cmd.ReturnAddress();
                // Parm 0 holds a LONG duration in milliseconds added to now: 600000 authorizes for
                // ten minutes from this command.
                authorizedUntil = System.currentTimeMillis() + IntelByteBuffer.ReadLONG(cmd.InputParm(0), 0);
            }
            return true;
        }
        synchronized (this) {
            // The sender must be the authorized node and the time not yet past; before any
            // authorization server is null and everything is refused.
            if (server == null || !server.equals(cmd.ReturnAddress()) || System.currentTimeMillis() > authorizedUntil) {
                cmd.SetReturnCode(RC_NOT_AUTHORIZED);
                return true;
            }
        }
        switch ((int) cmd.CommandCode()) {
            case 256: // RCSH_INIT
                // Four zero bytes: code page 0.
                cmd.AddOutputParm(new byte[4]);
                byte[] kb = new byte[8];
                // The keyboard name is written zero-terminated into an 8-byte field.
                IntelByteBuffer.WriteASCIIZ(kb, "JAVA", 0);
                cmd.AddOutputParm(kb);
                // The cursor parm is 5 bytes, a LONG of 20 at offset 0 and a last byte left zero.
                byte[] cursor = new byte[5];
                IntelByteBuffer.WriteLONG(cursor, 20, 0);
                cmd.AddOutputParm(cursor);
                break;
            case 257: // RCSH_SCREEN
                sendScreen(true);
                break;
            case 258: // RCSH_CLOSE
                disconnect();
                break;
            case 259: // RCSH_KEYS
                // Parm 0 gives the record count and parm 1 the 12-byte key records: byte 0 the
                // record kind, a LONG key code at 1 and the modifiers at 5.
                int count = IntelByteBuffer.ReadUSHORT(cmd.InputParm(0), 0);
                byte[] keys = cmd.InputParm(1);
                // Stops at the count or at the first record whose first 6 bytes are missing: with
                // 24 bytes and a count of 3, records 0 and 1 are read and record 2 (needing 30) is
                // not.
                for (int i = 0; i < count && 12 * i + 6 <= keys.length; i++) {
                    // Only records of kind 1 produce input; a key that toBytes does not know gives
                    // null, which write ignores.
                    if (keys[12 * i] == 1)
                        write(JavaKeys.toBytes(IntelByteBuffer.ReadLONG(keys, 12 * i + 1), keys[12 * i + 5]));
                }
                break;
            case 264: // RCSH_PASTE
                // Both CRLF and LF become a lone CR, as Enter does: "a\r\nb\nc" is sent as
                // "a\rb\rc".
                write(new String(cmd.InputParm(0), StandardCharsets.UTF_8).replace("\r\n", "\r").replace('\n', '\r')
                    .getBytes(StandardCharsets.UTF_8));
                break;
            case 266: // RCSH_LOGON_COMPLETE
                byte[] user = PasswordBasedCipher.decrypt(cmd.InputParm(0), 0, cmd.InputParm(0).length, CIPHER_PASSWORD);
                byte[] password = PasswordBasedCipher.decrypt(cmd.InputParm(1), 0, cmd.InputParm(1).length, CIPHER_PASSWORD);
                // Credentials that do not decrypt fail the logon at once, without trying to
                // connect.
                if (user == null || password == null) {
                    message(MSG_LOGIN_FAILED);
                    break;
                }
                String u = new String(user, StandardCharsets.UTF_8), p = new String(password, StandardCharsets.UTF_8);
                // Connecting can take the timeout and relay lasts as long as the shell, so both
                // run off the thread that delivers commands; a daemon thread does not hold the JVM
                // open.
                Thread logon = new Thread(() -> logon(u, p), getName() + " logon");
                logon.setDaemon(true);
                logon.start();
                break;
            case 267: // RCSH_KEEP_ALIVE
                break;
            default:
                cmd.SetReturnCode(1L);
        }
        return true;
    }

    /**
     * Falls back to a fixed name once the node is closed, for the logon thread's name.
     */
    private String getName()
    {
        try {
            return Name();
        } catch (ServiceNodeClosedException e) {
            return "RemoteSessionAgent";
        }
    }

    /**
     * Logs on over SSH, else over Telnet, and then relays the shell's output until it ends.
     */
    private void logon(String user, String password)
    {
        boolean found = false;
        if (ssh) {
            message(MSG_TRYING_SSH);
            // The session is built from the address only when none was given, at the configured or
            // default SSH port.
            if (secureSession == null)
                secureSession = new SecureSession(address.getHostAddress(), Integer.getInteger("twg.rsession.ssh.port", 22).intValue());
            try {
                secureSession.connect(user, password, CONNECT_TIMEOUT);
                secureSession.openShell("vt100", COLUMNS, ROWS);
                synchronized (this) {
                    in = secureSession.getInputStream();
                    out = secureSession.getOutputStream();
                }
            } catch (IOException e) {
                // getHost is read before disconnect, so the log names the system the error came
                // from.
                TWGRas.error(536870912L, "RemoteSessionAgent: SSH to " + secureSession.getHost() + ": " + e.getMessage());
                // An error message containing "auth" counts as the SSH server refusing the user:
                // Telnet is then skipped and the logon ends with MSG_LOGIN_FAILED.
                found = e.getMessage() != null && e.getMessage().toLowerCase().contains("auth");
                secureSession.disconnect();
                if (!found)
                    message(MSG_SSH_NOT_FOUND);
            }
        }
        // Telnet is tried only when no SSH shell opened, SSH did not refuse the credentials,
        // Telnet is allowed and an address is known.
        if (in == null && !found && telnet && address != null) {
            message(MSG_TRYING_TELNET);
            try {
                Socket s = new Socket();
                s.connect(new InetSocketAddress(address, Integer.getInteger("twg.rsession.telnet.port", 23).intValue()), CONNECT_TIMEOUT);
                synchronized (this) {
                    // The wrapping TelnetInputStream writes its negotiation replies and the
                    // credentials to this same output.
                    telnetSocket = s;
                    out = s.getOutputStream();
                    in = new TelnetInputStream(s.getInputStream(), out, user, password);
                }
            } catch (IOException e) {
                message(MSG_TELNET_NOT_FOUND);
            }
        }
        // found decides the final message: authentication refused gives LOGIN_FAILED, otherwise
        // NO_SERVER.
        if (in == null) {
            message(found ? MSG_LOGIN_FAILED : MSG_NO_SERVER);
            return;
        }
        message(MSG_INPUT_READY);
        // The timer runs on a daemon thread and is cancelled by disconnect.
        if (keepAlive) {
            timer = new Timer(true);
            timer.schedule(new TimerTask() {
                public void run()
                {
                    send(new Command(267L));
                }
            }, KEEP_ALIVE_TIME, KEEP_ALIVE_TIME);
        }
        // Runs on the logon thread until the shell ends.
        relay();
    }

    /**
     * Reads the shell's output into the screen and sends the changes, until the shell ends.
     */
    private void relay()
    {
        // Replacing bad input keeps one malformed byte from stopping the relay.
        CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder().onMalformedInput(CodingErrorAction.REPLACE)
            .onUnmappableCharacter(CodingErrorAction.REPLACE);
        // bytes stays in write mode between reads; the read fills its backing array from the
        // position up to the capacity.
        ByteBuffer bytes = ByteBuffer.allocate(4096);
        CharBuffer chars = CharBuffer.allocate(4096);
        try {
            // Ends when read returns -1 at end of stream; an IOException also ends it.
            for (int n; (n = in.read(bytes.array(), bytes.position(), bytes.remaining())) > 0;) {
                bytes.position(bytes.position() + n);
                bytes.flip();
                // An incomplete UTF-8 sequence at the end is left unconsumed: 10 bytes ending with
                // the first 2 of a 3-byte character decode 8, and compact moves the 2 to the front
                // for the next read.
                decoder.decode(bytes, chars, false);
                // chars is as large as bytes, and UTF-8 never yields more chars than bytes, so one
                // decode always fits.
                bytes.compact();
                chars.flip();
                synchronized (screen) {
                    screen.write(chars);
                }
                chars.clear();
                // Sending only when nothing more is waiting gathers a burst of output into a
                // single RCSH_OUTPUT.
                if (in.available() == 0)
                    sendScreen(false);
            }
        } catch (IOException e) {
            // the shell ended
        }
        sendScreen(false);
        // Read before disconnect, which sets closed itself.
        boolean wasClosed;
        synchronized (this) {
            wasClosed = closed;
        }
        disconnect();
        // When the server sent RCSH_CLOSE, closed was already set and no RCSH_CLOSE goes back;
        // otherwise the server learns the shell ended.
        if (!wasClosed)
            send(new Command(258L));
    }

    /**
     * Synchronized so the key and paste writes of separate commands do not interleave.
     */
    private synchronized void write(byte[] data)
    {
        if (out == null || data == null)
            return;
        try {
            out.write(data);
            out.flush();
        } catch (IOException e) {
            TWGRas.error(536870912L, "RemoteSessionAgent: input not written: " + e.getMessage());
        }
    }

    /**
     * Sends the server the screen: all of it, or the rows changed since the last send.
     */
    private void sendScreen(boolean all)
    {
        Command cmd = new Command(260L);
        synchronized (screen) {
            // The mode and attribute parms go out on a full send and on the first send of any
            // kind.
            if (all || !screen.sent) {
                IntelByteBuffer mode = new IntelByteBuffer(3);
                mode.WriteUCHAR(1);
                mode.WriteUCHAR(COLUMNS);
                mode.WriteUCHAR(ROWS);
                cmd.AttachInputParm(mode.GetBuffer());
                // The attribute parm is tagged 6 and carries two zero bytes, ROWS * COLUMNS (2000)
                // as a SHORT and a final 7.
                IntelByteBuffer attrs = new IntelByteBuffer(6);
                attrs.WriteUCHAR(6);
                attrs.WriteUCHAR(0);
                attrs.WriteUCHAR(0);
                attrs.WriteSHORT(ROWS * COLUMNS);
                attrs.WriteUCHAR(7);
                cmd.AttachInputParm(attrs.GetBuffer());
                screen.sent = true;
            }
            for (int row = 0; row < ROWS; row++) {
                if (all || screen.changed[row]) {
                    // A row parm is 163 bytes: tag 3, a zero byte, the row number, then 80
                    // characters of 2 bytes each.
                    byte[] parm = new byte[3 + 2 * COLUMNS];
                    parm[0] = 3;
                    parm[2] = (byte) row;
                    IntelByteBuffer.WriteUnicodeArray(parm, screen.cells[row], 3);
                    cmd.AttachInputParm(parm);
                    // Clearing the flag means the next partial send carries only rows changed
                    // after this one.
                    screen.changed[row] = false;
                }
            }
            // The cursor parm, tagged 8, gives the column before the row.
            cmd.AttachInputParm(new byte[] { 8, (byte) screen.col, (byte) screen.row });
        }
        // Sent outside the screen lock so the relay can keep writing to the screen meanwhile.
        send(cmd);
    }

    private void message(int id)
    {
        Command cmd = new Command(265L);
        byte[] parm = new byte[2];
        IntelByteBuffer.WriteUSHORT(parm, id, 0);
        cmd.AttachInputParm(parm);
        send(cmd);
    }

    private void send(Command cmd)
    {
        String to;
        synchronized (this) {
            to = server;
        }
        // Before any authorization there is nowhere to send, so the command is dropped.
        if (to == null)
            return;
        cmd.SetDestinationAddress(to);
        try {
            // Asynchronous: a command that fails to send is logged and not retried.
            SendAsynchCommand(cmd);
        } catch (ServiceNodeException | InterruptedException e) {
            TWGRas.error(536870912L, "RemoteSessionAgent: command " + cmd.CommandCode() + " not sent: " + e.getMessage());
        }
    }

    /**
     * Also the end of any keep-alives; for Telnet, closing the socket makes relay's blocked read
     * throw, ending relay.
     */
    private synchronized void disconnect()
    {
        closed = true;
        if (timer != null)
            timer.cancel();
        if (secureSession != null)
            secureSession.disconnect();
        try {
            if (telnetSocket != null)
                telnetSocket.close();
        } catch (IOException e) {
            // closed already
        }
        // in is left as it is; with out cleared write does nothing further.
        out = null;
    }

    /**
     * Ends the shell and closes the node.
     */
    public synchronized boolean Close() throws ServiceNodeException
    {
        // The shell is ended before the node closes, so it does not outlive the node.
        disconnect();
        return super.Close();
    }

    /**
     * The terminal: a screen of rows by columns that the shell writes to as a VT100 (the control
     * sequences that move the cursor and erase; the others are read and left out).
     */
    static class Screen
    {
        /**
         * Indexed by row then column; lineFeed moves row arrays, so a row's array is not fixed to
         * its index.
         */
        final char[][] cells;
        final boolean[] changed;
        /**
         * The cursor; col may equal the column count after the last column is written, and the
         * wrap happens with the next printable character.
         */
        int row, col;
        /**
         * Whether the mode and attribute parms have been sent.
         */
        boolean sent;
        /**
         * An escape sequence being read; empty means ordinary text.
         */
        private final StringBuilder sequence = new StringBuilder();

        Screen(int rows, int cols)
        {
            cells = new char[rows][cols];
            changed = new boolean[rows];
            // Fills the screen with spaces and marks every row changed, so the first send carries
            // the whole screen.
            erase(0, 0, rows - 1, cols - 1);
        }

        void write(CharSequence text)
        {
            for (int i = 0; i < text.length(); i++)
                put(text.charAt(i));
        }

        private void put(char c)
        {
            if (sequence.length() > 0) {
                sequence.append(c);
                // The second character picks the kind: '[' control sequence, ']' operating system
                // command, '(' or ')' a three-character charset choice, anything else a
                // two-character sequence that ends at once.
                char kind = sequence.charAt(1);
                if (kind == '[') {
                    // '[' is itself in the final range '@'..'~', hence the length check: for ESC [
                    // 2 J the '2' is not final, the 'J' is, and control gets "2" and 'J'.
                    if (sequence.length() > 2 && c >= '@' && c <= '~') {
                        try {
                            control(sequence.substring(2, sequence.length() - 1), c);
                        } catch (NumberFormatException e) {
                            // a number out of range: the sequence is left out
                        }
                        sequence.setLength(0);
                    }
                } else if (kind == ']') {
                    // Such a sequence ends at BEL or at the backslash of ESC \.
                    if (c == 7 || c == '\\')
                        sequence.setLength(0);
                } else if (kind != '(' && kind != ')' || sequence.length() == 3)
                    sequence.setLength(0);
                // An unended sequence is dropped after 64 characters so it cannot swallow the
                // output for good.
                if (sequence.length() > 64)
                    sequence.setLength(0);
                return;
            }
            int rows = cells.length, cols = cells[0].length;
            switch (c) {
                case 27:
                    sequence.append(c);
                    break;
                case '\r':
                    col = 0;
                    break;
                case '\n':
                    lineFeed();
                    break;
                case '\b':
                    if (col > 0)
                        col--;
                    break;
                case '\t':
                    // Tab stops every 8 columns, held within the row: column 3 goes to 8, column
                    // 77 to 79.
                    col = Math.min(cols - 1, (col / 8 + 1) * 8);
                    break;
                default:
                    // Other control characters and DEL are not shown.
                    if (c < ' ' || c == 127)
                        break;
                    // The deferred wrap: a character after the last column goes to column 0 of the
                    // next line.
                    if (col >= cols) {
                        col = 0;
                        lineFeed();
                    }
                    cells[row][col++] = c;
                    changed[row] = true;
            }
            // Keeps the cursor on the screen whatever the steps above did.
            if (row >= rows)
                row = rows - 1;
        }

        private void lineFeed()
        {
            if (row < cells.length - 1) {
                row++;
                return;
            }
            // Scrolling moves every row up by reference and marks each changed, then gives the
            // last row a new blank array.
            for (int r = 0; r < cells.length - 1; r++) {
                cells[r] = cells[r + 1];
                changed[r] = true;
            }
            cells[cells.length - 1] = new char[cells[0].length];
            erase(cells.length - 1, 0, cells.length - 1, cells[0].length - 1);
        }

        private void control(String parms, char op)
        {
            // Private-mode sequences, starting "?", are read as having no parameters, so n is 0.
            String[] p = parms.startsWith("?") ? new String[0] : parms.split(";");
            // Non-digits become '0' ("1a" reads as 10); a number too large for an int throws, and
            // put drops the sequence.
            int n = (p.length > 0 && p[0].length() > 0) ? Integer.parseInt(p[0].replaceAll("[^0-9]", "0")) : 0;
            int last = cells.length - 1, right = cells[0].length - 1;
            switch (op) {
                // For cursor moves a count of 0 or none means 1, and the cursor stops at the
                // screen's edge.
                case 'A': row = Math.max(0, row - Math.max(n, 1)); break;
                case 'B': row = Math.min(last, row + Math.max(n, 1)); break;
                case 'C': col = Math.min(right, col + Math.max(n, 1)); break;
                case 'D': col = Math.max(0, col - Math.max(n, 1)); break;
                case 'H':
                case 'f':
                    // Parameters are 1-based: ESC[5;10H puts the cursor on row 4, column 9;
                    // missing ones mean 1.
                    row = Math.min(last, Math.max(n, 1) - 1);
                    col = Math.min(right, (p.length > 1 && p[1].length() > 0 ? Integer.parseInt(p[1].replaceAll("[^0-9]", "0")) : 1) - 1);
                    col = Math.max(col, 0);
                    break;
                // 0 erases from the cursor to the end, 1 from the start to the cursor, any other
                // value all.
                case 'J':
                    if (n == 0)
                        erase(row, col, last, right);
                    else if (n == 1)
                        erase(0, 0, row, Math.min(col, right));
                    else
                        erase(0, 0, last, right);
                    break;
                case 'K':
                    // 0 from the cursor to the line's end, 1 from its start to the cursor, any
                    // other value the whole line; a col past the last column erases nothing in the
                    // first case.
                    erase(row, n == 0 ? col : 0, row, n == 1 ? Math.min(col, right) : right);
                    break;
                default:
                    // attributes, modes and the rest: nothing to show
            }
        }

        private void erase(int fromRow, int fromCol, int toRow, int toCol)
        {
            for (int r = fromRow; r <= toRow; r++) {
                // The first row starts at fromCol and the last ends at toCol; rows between are
                // erased whole.
                int c0 = (r == fromRow) ? fromCol : 0, c1 = (r == toRow) ? toCol : cells[0].length - 1;
                for (int c = c0; c <= c1; c++)
                    cells[r][c] = ' ';
                changed[r] = true;
            }
        }
    }

    /**
     * The console's Java key codes (java.awt.event.KeyEvent VK_*) as the bytes a terminal sends, on
     * a US keyboard; modifiers 1 shift, 2 control, 8 alt.
     */
    static class JavaKeys
    {
        /**
         * Indexed by the digit: shift with '1' gives '!'.
         */
        private static final String SHIFTED_DIGITS = ")!@#$%^&*(";
        /**
         * PUNCTUATION[i] pairs with character i of PLAIN and SHIFTED: 192 gives '`' or '~', 222
         * gives '\'' or '"'.
         */
        private static final int[] PUNCTUATION = { 44, 45, 46, 47, 59, 61, 91, 92, 93, 192, 222 };
        private static final String PLAIN = ",-./;=[\\]`'", SHIFTED = "<_>?:+{|}~\"";

        static byte[] toBytes(int vk, int modifiers)
        {
            boolean shift = (modifiers & 1) != 0, ctrl = (modifiers & 2) != 0;
            String s = null;
            // Letter codes are upper case: +32 gives lower case, and control maps A..Z to 1..26
            // (control C, 67, gives 3); keypad codes 0x60..0x69 give digits with or without shift.
            if (vk >= 'A' && vk <= 'Z')
                s = ctrl ? String.valueOf((char) (vk - 'A' + 1)) : String.valueOf((char) (shift ? vk : vk + 32));
            else if (vk >= '0' && vk <= '9')
                s = String.valueOf(shift ? SHIFTED_DIGITS.charAt(vk - '0') : (char) vk);
            else if (vk >= 0x60 && vk <= 0x69)
                s = String.valueOf((char) ('0' + vk - 0x60));
            else {
                // Stops at the first match, leaving s null when the code is not punctuation.
                for (int i = 0; i < PUNCTUATION.length && s == null; i++)
                    if (PUNCTUATION[i] == vk)
                        s = String.valueOf((shift ? SHIFTED : PLAIN).charAt(i));
            }
            if (s == null) {
                switch (vk) {
                    // Enter sends CR, Backspace DEL (127), Delete ESC[3~ and the arrows
                    // ESC[A..ESC[D; the alt modifier is not used.
                    case 10: s = "\r"; break;
                    case 8: s = "\u007f"; break;
                    case 9: s = "\t"; break;
                    case 27: s = "\u001b"; break;
                    case 32: s = " "; break;
                    case 38: s = "\u001b[A"; break;
                    case 40: s = "\u001b[B"; break;
                    case 39: s = "\u001b[C"; break;
                    case 37: s = "\u001b[D"; break;
                    case 127: s = "\u001b[3~"; break;
                    // An unknown key gives null, and write ignores it.
                    default: return null;
                }
            }
            return s.getBytes(StandardCharsets.UTF_8);
        }
    }

    /**
     * A Telnet connection's input less its option negotiation: every option the server offers or
     * asks for is refused but echo and suppress-go-ahead, and the user ID and password are sent
     * at the login and password prompts.
     */
    static class TelnetInputStream extends InputStream
    {
        private final InputStream in;
        private final OutputStream out;
        private String user, password;
        private final StringBuilder recent = new StringBuilder();

        TelnetInputStream(InputStream in, OutputStream out, String user, String password)
        {
            this.in = in;
            this.out = out;
            this.user = user;
            this.password = password;
        }

        public int read() throws IOException
        {
            for (;;) {
                // Bytes other than IAC (255) are data; -1 at end of stream passes through prompt
                // unchanged.
                int c = in.read();
                if (c != 255)
                    return prompt(c);
                int verb = in.read(), option = in.read();
                // WILL, WONT, DO or DONT (251..254) with its option are answered and left out of
                // the data.
                if (verb >= 251 && verb <= 254) {
                    boolean will = verb == 251, accept = will && (option == 1 || option == 3);
                    // WILL echo (1) or suppress-go-ahead (3) gets DO (253); any other WILL, and
                    // any WONT, gets DONT (254); DO and DONT get WONT (252). Any other verb is
                    // dropped with the byte after it, and IAC IAC gives one data byte 255.
                    int answer = (verb == 251 || verb == 252) ? (accept ? 253 : 254) : 252;
                    out.write(new byte[] { (byte) 255, (byte) answer, (byte) option });
                    out.flush();
                } else if (verb == 255)
                    return prompt(255);
            }
        }

        public int read(byte[] b, int off, int len) throws IOException
        {
            // Blocks only for the first byte, then takes more only while the underlying stream has
            // bytes waiting.
            int c = read();
            if (c < 0)
                return -1;
            b[off] = (byte) c;
            int n = 1;
            // available counts raw bytes, negotiation included, so fewer than len data bytes may
            // come back.
            while (n < len && in.available() > 0 && (c = read()) >= 0)
                b[off + n++] = (byte) c;
            return n;
        }

        public int available() throws IOException
        {
            return in.available();
        }

        private int prompt(int c) throws IOException
        {
            // Once both credentials are sent, bytes pass straight through.
            if (c < 0 || (user == null && password == null))
                return c;
            recent.append((char) c);
            String text = recent.toString().toLowerCase();
            String answer = null;
            // Matched case-insensitively at the end of recent text: "Login: " sends the user ID
            // plus CRLF once, then "Password: " sends the password once.
            if (user != null && text.endsWith("login: ")) {
                answer = user;
                user = null;
            } else if (password != null && text.endsWith("password: ")) {
                answer = password;
                password = null;
            }
            // After an answer the recent text starts over; without one it is cut to its last 40
            // characters when it passes 80.
            if (answer != null) {
                out.write((answer + "\r\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                recent.setLength(0);
            } else if (recent.length() > 80)
                recent.delete(0, 40);
            return c;
        }
    }
}
