package com.syrerio.console;

import com.syrerio.twg.guilibs.StatusBar;
import com.syrerio.twg.guilibs.TWGPanel;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;

import java.awt.BorderLayout;
import java.awt.Component;

/**
 * The contents of the console's main window: the main view above the status bar, which holds the
 * status text and the busy indicator.
 */
public class TivoliConsoleView extends TWGPanel
{
    private final ConsoleStatusBar ivStatusBar = new ConsoleStatusBar();

    /**
     * @param mainView the main view of the console
     */
    public TivoliConsoleView(Component mainView)
    {
        super(new BorderLayout());
        add(mainView, BorderLayout.CENTER);
        add(ivStatusBar, BorderLayout.SOUTH);
    }

    /**
     * @return the field of the status text
     */
    public TWGStatusField getConsoleStatusField()
    {
        return ivStatusBar.getStatusField();
    }

    /**
     * @return the status bar
     */
    public TWGStatusPanel getConsoleStatusPanel()
    {
        return ivStatusBar;
    }

    StatusBar getStatusBar()
    {
        return ivStatusBar;
    }

    /**
     * The status bar, which gives its text field.
     */
    private static class ConsoleStatusBar extends StatusBar
    {
        ConsoleStatusBar()
        {
            super(new TWGStatusIndicator());
        }

        TWGStatusField getStatusField()
        {
            return ivStatusMsg;
        }
    }
}
