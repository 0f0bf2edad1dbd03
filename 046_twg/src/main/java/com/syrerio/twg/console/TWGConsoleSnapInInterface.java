package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.WindowAttributes;

import javax.swing.JFrame;

/**
 * A component that a server extension adds to the console's main window (a snap-in of type
 * "TWGConsoleSnapIn").
 */
public interface TWGConsoleSnapInInterface
{
    /**
     * @param owner the console's main window
     * @param uid   the user logged on at the console
     */
    public void snapInStart(JFrame owner, String uid);

    public void updateWindowAttributes(WindowAttributes attrib);
}
