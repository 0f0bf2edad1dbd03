package com.syrerio.twg.rsession;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import com.syrerio.twg.console.TWGConsole;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGServerTest;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.libs.TWGStringArray;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.function.BooleanSupplier;

import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The remote session job: from the server start and the console's logon, the remote
 * command line launched on a managed object logs on to Debian's sshd on 127.0.0.1 (port 22) as the
 * user that .ci/run makes (rstest, password rstest-pw), runs echo there and shows its output in the
 * console's window. Skipped where sshd does not answer or there is no display.
 */
class RemoteSessionJobTest
{
    /**
     * TARGET is the name under which Target creates the managed object and under which target()
     * later finds it.
     */
    static final String TARGET = "Remote session target", USER = "rstest", PASSWORD = "rstest-pw";

    /**
     * The temporary directory is static, so the whole class shares one server layout.
     */
    @TempDir
    static Path dir;

    @Test
    void aRemoteSessionRunsEchoOnTheTargetAndShowsItsOutput() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        try (Socket s = new Socket())
        {
            s.connect(new InetSocketAddress("127.0.0.1", 22), 2000);
        }
        catch (java.io.IOException e)
        {
            // assumeTrue(false) aborts the test as skipped rather than failed.
            assumeTrue(false, "sshd does not answer on 127.0.0.1:22");
        }
        TWGServerTest.layout(dir);
        // This descriptor makes the server load Target at startup, which creates the managed
        // object the session will target.
        Files.write(dir.resolve("classes/extensions/RemoteSessionJobTest.TWGExt"), ("ExtensionClass=" + Target.class.getName()).getBytes());
        TWGServerTest.Server server = new TWGServerTest.Server(dir, "twg.ras.components=0x20000000");
        ServiceNodeImplFactory factory = ServiceNode.GetServiceNodeFactory();
        // setProperty returns the previous value, which finally restores, or clears the property
        // if it was unset.
        String port = System.setProperty("twg.server.port", Integer.toString(server.port));
        TWGConsoleServiceNode node = TWGConsoleServiceNode.Logon("127.0.0.1", "tooluser", "secret");
        try
        {
            // The console and all later UI work run on the event thread via invokeAndWait.
            SwingUtilities.invokeAndWait(() -> TWGConsole.open(node));
            // The console learns objects and tasks from the server asynchronously, so both must
            // appear before the launch.
            waitFor(() -> target() != null && TWGConTask.getTask(RemoteSessionExtension.TASK_ID) != null);
            LongValueSet moids = new LongValueSet();
            moids.InsertValue(target().ObjectID());
            SwingUtilities.invokeAndWait(() -> TWGMainGUI.getMainConsole().launchTask(
                TWGConTask.getTask(RemoteSessionExtension.TASK_ID).getSubtask("RemoteSession"), moids, null, null));

            // The login dialog opens asynchronously after the launch.
            waitFor(() -> window(RemoteSessionLoginDialog.class) != null);
            RemoteSessionLoginDialog login = window(RemoteSessionLoginDialog.class);
            // find returns the first matching component in depth-first order.
            SwingUtilities.invokeAndWait(() -> {
                find(login.getContentPane(), JTextField.class).setText(USER);
                find(login.getContentPane(), JPasswordField.class).setText(PASSWORD);
                login.getOKButton().doClick();
            });
            RemoteSessionTaskFrame frame = window(RemoteSessionTaskFrame.class);
            RemoteSessionTextPanel panel = find(frame.getContentPane(), RemoteSessionTextPanel.class);
            // The "$" of the remote shell's prompt shows that the logon succeeded.
            waitFor(() -> panel.getScreenText().contains("$"));

            for (char c : "echo hello world\n".toCharArray())
            {
                // VK codes for letters equal their upper-case characters, and the space character
                // equals VK_SPACE: 'e' becomes 'E', which is VK_E. The newline becomes VK_ENTER.
                int vk = c == '\n' ? KeyEvent.VK_ENTER : Character.toUpperCase(c);
                SwingUtilities.invokeAndWait(() -> {
                    panel.dispatchEvent(new KeyEvent(panel, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, vk, c));
                    panel.dispatchEvent(new KeyEvent(panel, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, vk, c));
                });
            }
            // Matching a whole line separates the command's output from the echoed command line,
            // which also contains "hello world".
            waitFor(() -> Arrays.asList(panel.getScreenText().split("\n")).contains("hello world"));
            assertTrue(panel.getScreenText().contains("echo hello world"));
            assertTrue(new String(Files.readAllBytes(dir.resolve("log/TWGAudit.log"))).contains("Started a Remote Session"));
            SwingUtilities.invokeAndWait(() -> frame.consoleCancel(0));
        }
        finally
        {
            node.Close();
            server.stop();
            if (port == null)
                System.clearProperty("twg.server.port");
            else
                System.setProperty("twg.server.port", port);
            // The service node factory captured before the logon is put back for later tests.
            ServiceNode.SetServiceNodeFactory(factory);
        }
    }

    /**
     * Scans every console object and returns the first managed object named TARGET, or null while
     * the console has not yet received it.
     */
    static TWGConManagedObject target()
    {
        for (Enumeration e = TWGConObject.AllObjects(); e.hasMoreElements();)
        {
            Object o = e.nextElement();
            if (o instanceof TWGConManagedObject && TARGET.equals(((TWGConManagedObject) o).getName()))
                return (TWGConManagedObject) o;
        }
        return null;
    }

    /**
     * Returns the first visible window of the type, or null, so it can serve as a polling
     * condition.
     */
    static <T extends Window> T window(Class<T> type)
    {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isVisible())
                return type.cast(w);
        return null;
    }

    /**
     * Searches depth-first through nested containers and returns the first component of the type,
     * or null.
     */
    static <T> T find(Container c, Class<T> type)
    {
        for (Component child : c.getComponents())
        {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container)
            {
                T t = find((Container) child, type);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /**
     * Polls every 100 ms up to 300 times, about 30 seconds, then asserts once more so that a
     * timeout fails the test.
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }

    /** The test's server extension: the managed object that the session targets. */
    public static class Target extends TWGExtension
    {
        public void InitClassInstances() throws TWGExtensionInitException
        {
            try
            {
                TWGManagedObject mo = new TWGManagedObject();
                mo.setName(TARGET);
                mo.setAttributeValue("MO.IPaddrs", new TWGStringArray(new String[] { "127.0.0.1" }));
                mo.save();
            }
            catch (Exception e)
            {
                // Any failure while creating the object is reported as an extension init failure
                // that carries only the exception's text.
                throw new TWGExtensionInitException(e.toString());
            }
        }
    }
}
