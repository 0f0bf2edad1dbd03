/*
 * Builds the console's main frame around a TivoliConsoleView and wires every menu action to the
 * plug-in or to this class. Both the Close item and the window's close button go through
 * closeConsole(false), which asks the user, sets the closing flag, cleans up the main GUI, closes
 * the console service node and disposes the frame, in that order. The discovery item sends an
 * asynchronous full-discovery command and leaves its result to the main console. The volatile
 * closing flag is the only state other code reads while the console shuts down.
 */
package com.syrerio.console;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGMainViewPlugIn;
import com.syrerio.twg.engine.TWGConManagedObjectFactory;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.guilibs.AnimationPanel;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.BeanContext;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

/**
 * The console's main window: the main view of the plug-in with the status bar (TivoliConsoleView),
 * the File menu (New, Find..., Close) and Tasks > Discover > All Systems (a full discovery). It holds
 * the beans that the console loads (the task windows) and ends the console's logon when it closes.
 */
public class TivoliConsole
{
    /**
     * Every menu text below except Close is looked up by key in this bundle, so a renamed key must
     * also change in MainViewResources and its locale bundles.
     */
    private static final String VIEW_BUNDLE = "com.syrerio.twg.console.MainViewResources";

    private static final String GENERAL_BUNDLE = "com.syrerio.twg.guilibs.GeneralResources";

    private final UFFrame ivFrame;

    private final TivoliConsoleView ivView;

    private final BeanContext ivBeanContext = new BeanContext();

    /**
     * Set once in closeConsole and never cleared, so after the first confirmed close every later
     * call returns at once; volatile so isClosing sees the change from any thread.
     */
    private volatile boolean ivClosing = false;

    /**
     * @param title  the title of the window
     * @param plugin the main view
     */
    public TivoliConsole(String title, TWGMainViewPlugIn plugin)
    {
        ivFrame = new UFFrame(title, true);
        ivView = new TivoliConsoleView(plugin);
        ivFrame.getContentPane().add(ivView);
        JMenu file = new JMenu(NLSUtilities.getNLSString(VIEW_BUNDLE, null, "FileMenu"));
        final JMenu newMenu = new JMenu(NLSUtilities.getNLSString(VIEW_BUNDLE, null, "TWGNewMenu"));
        // The New submenu is emptied and rebuilt each time it opens, so it follows the factory set
        // the main console holds at that moment.
        newMenu.addMenuListener(new MenuListener()
        {
            public void menuSelected(MenuEvent e)
            {
                // an item for each managed-object factory of the server that names its add-object panel
                newMenu.removeAll();
                LongValueSet mofs = TWGMainGUI.getMainConsole().getMOFs();
                for (int i = 0; i < mofs.Length(); i++)
                {
                    TWGConObject obj = TWGConObject.FindObject(mofs.GetValue(i));
                    // Objects that are not factories, or whose add-object class name is null, get
                    // no item; with three factories of which one has a null name, the menu shows
                    // two items.
                    if (!(obj instanceof TWGConManagedObjectFactory) || ((TWGConManagedObjectFactory)obj).getAddObjectClassname() == null)
                        continue;
                    final TWGConManagedObjectFactory mof = (TWGConManagedObjectFactory)obj;
                    JMenuItem item = new JMenuItem(mof.getName());
                    // The lambda captures this iteration's own final mof, so each item opens the
                    // dialog of its own factory.
                    item.addActionListener(a -> plugin.showAddObjectDialog(mof));
                    newMenu.add(item);
                }
            }

            public void menuDeselected(MenuEvent e)
            {
            }

            public void menuCanceled(MenuEvent e)
            {
            }
        });
        file.add(newMenu);
        JMenuItem find = new JMenuItem(NLSUtilities.getNLSString(VIEW_BUNDLE, null, "TWGFindObject"));
        // Ctrl+F opens the Find dialog without going through the menu.
        find.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK));
        find.addActionListener(e -> plugin.showFindDialog());
        file.add(find);
        JMenuItem close = new JMenuItem(NLSUtilities.getNLSString(GENERAL_BUNDLE, null, "CloseMenuItem"));
        close.addActionListener(e -> closeConsole(false));
        file.add(close);
        JMenu tasks = new JMenu(NLSUtilities.getNLSString(VIEW_BUNDLE, null, "TasksMenu"));
        JMenu discover = new JMenu(NLSUtilities.getNLSString(VIEW_BUNDLE, null, "TWGDiscoveryMenu"));
        JMenuItem all = new JMenuItem(NLSUtilities.getNLSString(VIEW_BUNDLE, null, "TWGStartMODiscovery"));
        all.addActionListener(e -> discover());
        discover.add(all);
        tasks.add(discover);
        JMenuBar bar = new JMenuBar();
        bar.add(file);
        bar.add(tasks);
        ivFrame.setJMenuBar(bar);
        // The frame must not close on its own: the close button goes through windowClosing and
        // closeConsole, so the user is asked and the logoff runs before the frame is disposed.
        ivFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        ivFrame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                closeConsole(false);
            }
        });
        ivFrame.center(900, 550);
    }

    /**
     * Asks the server for a discovery pass of every managed-object factory; the main console hears
     * the result.
     */
    private void discover()
    {
        TWGStartFullDiscoverCommand cmd = new TWGStartFullDiscoverCommand();
        // The main console receives the completion of the discovery command.
        cmd.setCommandCompleteListener(TWGMainGUI.getMainConsole());
        try
        {
            TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand(cmd);
        }
        catch (ServiceNodeException | InterruptedException e)
        {
            // A failure to send is only logged; the user sees no message.
            TWGRas.error(1L, "TivoliConsole: discovery not started", e);
        }
    }

    public UFFrame getFrame()
    {
        return ivFrame;
    }

    public TivoliConsoleView getView()
    {
        return ivView;
    }

    public TWGStatusPanel getConsoleStatusPanel()
    {
        return ivView.getConsoleStatusPanel();
    }

    /**
     * @return the busy indicator of the status bar
     */
    public AnimationPanel getStatusIndicator()
    {
        // The busy indicator sits in the status bar, next to the status text.
        return ivView.getStatusBar().getStatusIndicator();
    }

    public BeanContext getBeanContext()
    {
        return ivBeanContext;
    }

    public boolean isClosing()
    {
        return ivClosing;
    }

    /**
     * Shows the text in the status bar.
     */
    public void addStatus(String status)
    {
        ivView.getStatusBar().setStatusText(status);
    }

    public void clearStatus()
    {
        // Setting an empty string clears the text shown in the status bar.
        ivView.getStatusBar().setStatusText("");
    }

    /**
     * Closes the window and logs off.
     *
     * @param noPrompt true to close without asking the user first
     */
    public void closeConsole(boolean noPrompt)
    {
        // Guards against a second close, for example the Close item and the window button both
        // firing.
        if (ivClosing)
            return;
        // With a prompt, any answer but Yes, including closing the dialog, cancels; ivClosing
        // stays false, so the user can try again later.
        if (!noPrompt && TWGOptionPane.showConfirmDialog(ivFrame, NLSUtilities.getNLSString(VIEW_BUNDLE, null, "TWGConfirmOnUserExitPrompt"),
                ivFrame.getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION)
            return;
        // Set before the cleanup, so isClosing already reports true while pCleanUp and the node's
        // close run.
        ivClosing = true;
        TWGMainGUI gui = TWGMainGUI.getMainConsole();
        // The main console can be null; in that case only the node is closed.
        if (gui != null)
            gui.pCleanUp();
        try
        {
            TWGConsoleServiceNode.getConsoleServiceNode().Close();
        }
        catch (ServiceNodeException e)
        {
            // A failure to close the node is logged at debug level only; the frame is still
            // disposed below.
            TWGRas.debug(1L, "TivoliConsole: " + e);
        }
        // Disposing fires windowClosed, on which the listener TWGConsole adds ends the JVM.
        ivFrame.dispose();
    }
}
