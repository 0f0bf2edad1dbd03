package standin.rcagent;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeLocalImplFactory;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for a target's remote-control agent (the agent's screen source, which is native and
 * not part of the program): a service node that answers the remote-control server's session as the
 * agent does. It takes the session once the server's password packet is right, answers the start
 * notification with its screen's size, sends its screen (a 320 by 200 picture of the text typed so
 * far) on every refresh request and after every key that changes it, and keeps the keyboard layout
 * and the state the server gives it. Characters typed are added to the text; Enter starts a new
 * line and Backspace takes the last character away.
 * <p>
 * Start: {@code java -cp "$CP" standin.rcagent.RCAgentStandIn [node name]} (default "RCAgent"),
 * with the server's local IPC (the RMI registry of ServiceNodeLocalImplFactory).
 */
public class RCAgentStandIn implements CommandReceivedListener
{
    public static final int WIDTH = 320, HEIGHT = 200;

    private final BufferedImage screen = new BufferedImage(WIDTH, HEIGHT, BufferedImage.TYPE_INT_RGB);

    private final StringBuilder typed = new StringBuilder();

    private final ServiceNode sn;

    private String server;

    private boolean authorized;

    private String layout;

    private int state;

    public RCAgentStandIn(String name) throws ServiceNodeException
    {
        sn = new ServiceNode(name, true);
        sn.RegisterDefaultCommandListener(this);
        draw();
    }

    public synchronized String getTyped()
    {
        return typed.toString();
    }

    public synchronized String getKeyboardLayout()
    {
        return layout;
    }

    public synchronized int getState()
    {
        return state;
    }

    /**
     * @return the screen's pixels (0xRRGGBB) by rows
     */
    public synchronized int[] getScreen()
    {
        return screen.getRGB(0, 0, WIDTH, HEIGHT, null, 0, WIDTH);
    }

    public void close() throws ServiceNodeException
    {
        sn.Close();
    }

    public synchronized boolean CommandReceived(ServiceNode node, Command cmd)
    {
        cmd.SetReturnCode(0L);
        if (cmd.CommandCode() == 2L) { // the server stops the service
            authorized = false;
            return true;
        }
        byte[] m = cmd.NumInputParms() > 0 ? cmd.InputParm(0) : new byte[2];
        if (m[0] == 0x0b) {
            authorized = new String(m, 3, m.length - 3, StandardCharsets.US_ASCII).equals("PASSWORD");
            server = cmd.ReturnAddress();
            cmd.SetReturnCode(authorized ? 0L : 1L);
            return true;
        }
        if (!authorized) {
            cmd.SetReturnCode(1L);
            return true;
        }
        if (m[0] == 1) {
            switch (m[1]) {
                case 1: // start
                    byte[] r = new byte[22];
                    r[0] = 2;
                    r[1] = 20;
                    IntelByteBuffer.WriteLONG(r, WIDTH, 2);
                    IntelByteBuffer.WriteLONG(r, HEIGHT, 6);
                    IntelByteBuffer.WriteLONG(r, 2, 10);
                    IntelByteBuffer.WriteLONG(r, 32, 14);
                    IntelByteBuffer.WriteLONG(r, 32, 18);
                    send(r);
                    break;
                case 6: // refresh
                    sendScreen();
                    break;
                case 7: // state
                    state = IntelByteBuffer.ReadLONG(m, 3);
                    break;
                case 8: // keyboard layout
                    layout = IntelByteBuffer.ReadASCIIZ(m, 2);
                    break;
                default:
                    // stop and terminate: the server closes the session
            }
        } else if (m[0] == 3) {
            boolean changed = false;
            for (int off = 0; off + 9 <= m.length; off += 9) {
                int kind = m[off + 1], key = IntelByteBuffer.ReadLONG(m, off + 3);
                if (m[off + 2] != 1)
                    continue;
                if (kind == 2 && key >= ' ') {
                    typed.append((char) key);
                    changed = true;
                } else if (kind == 1 && key == 10) {
                    typed.append('\n');
                    changed = true;
                } else if (kind == 1 && key == 8 && typed.length() > 0) {
                    typed.setLength(typed.length() - 1);
                    changed = true;
                }
            }
            if (changed) {
                draw();
                sendScreen();
            }
        }
        return true;
    }

    private void draw()
    {
        Graphics2D g = screen.createGraphics();
        g.setColor(new Color(0, 0, 128));
        g.fillRect(0, 0, WIDTH, HEIGHT);
        g.setColor(Color.WHITE);
        g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
        g.drawString("Remote control stand-in", 8, 16);
        String[] lines = typed.toString().split("\n", -1);
        for (int i = 0; i < lines.length; i++)
            g.drawString(lines[i], 8, 40 + 14 * i);
        g.dispose();
    }

    private void sendScreen()
    {
        byte[] r = new byte[18 + 4 * WIDTH * HEIGHT];
        r[0] = 2;
        r[1] = 21;
        IntelByteBuffer.WriteLONG(r, WIDTH, 10);
        IntelByteBuffer.WriteLONG(r, HEIGHT, 14);
        int[] pixels = screen.getRGB(0, 0, WIDTH, HEIGHT, null, 0, WIDTH);
        for (int i = 0; i < pixels.length; i++)
            IntelByteBuffer.WriteLONG(r, pixels[i] & 0xffffff, 18 + 4 * i);
        send(r);
    }

    private void send(byte[] message)
    {
        Command cmd = new Command(1L);
        cmd.SetDestinationAddress(server);
        cmd.AttachInputParm(message);
        try {
            sn.SendAsynchCommand(cmd);
        } catch (ServiceNodeException | InterruptedException e) {
            System.err.println("RCAgentStandIn: not sent: " + e);
        }
    }

    public static void main(String[] args) throws Exception
    {
        if (ServiceNode.GetServiceNodeFactory() == null)
            ServiceNode.SetServiceNodeFactory(new ServiceNodeLocalImplFactory());
        String name = args.length > 0 ? args[0] : "RCAgent";
        new RCAgentStandIn(name);
        System.out.println("RC agent stand-in " + name + ": " + WIDTH + "x" + HEIGHT + " screen");
        Thread.currentThread().join();
    }
}
