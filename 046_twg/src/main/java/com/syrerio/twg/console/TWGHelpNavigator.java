package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGHTMLPane;
import com.syrerio.uif.controls.UFFrame;

import java.awt.event.WindowEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.JScrollPane;
import javax.swing.WindowConstants;
import javax.swing.event.HyperlinkEvent;

/**
 * The console's help window: it shows the HTML help pages and follows their links. There is one
 * for the whole console (TWGMainGUI.getHelpFrame).
 */
public class TWGHelpNavigator extends UFFrame
{
    private final TWGHTMLPane ivPane = new TWGHTMLPane();

    /**
     * @param fp             the find parameters of the help pages, kept across help windows
     * @param useDefaultSize whether the window opens at its default size (640 x 480) rather than
     *                       at the size of its first page
     * @param showCheckBox   whether the window offers its check box; it has none
     */
    public TWGHelpNavigator(TWGFindParameters fp, boolean useDefaultSize, boolean showCheckBox)
    {
        super(TWGMainGUI.getProductInfo().getProductString("HelpNavigatorTitle"));
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        ivPane.addHyperlinkListener(e -> {
            if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
                showPage(e.getURL());
        });
        getContentPane().add(new JScrollPane(ivPane));
        if (useDefaultSize)
            setSize(640, 480);
    }

    /**
     * Shows the page in the window and brings the window to the front.
     * @return false when the page cannot be read
     */
    public boolean showPage(URL page)
    {
        try
        {
            ivPane.setPage(page);
        }
        catch (IOException e)
        {
            return false;
        }
        if (getWidth() == 0)
            pack();
        setVisible(true);
        toFront();
        return true;
    }

    public void consoleCancel(int type)
    {
        dispose();
        TWGMainGUI.resetHelpFrame();
    }

    public void windowClosing(WindowEvent event)
    {
        consoleCancel(0);
    }
}
