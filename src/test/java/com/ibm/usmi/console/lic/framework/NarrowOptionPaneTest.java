/*
 * Runs the option dialog on a pool thread so the test thread stays free to search the open windows
 * for the showing dialog and its "Remove" button. It then clicks that button on the event thread
 * and reads the returned index from the future.
 */
package com.ibm.usmi.console.lic.framework;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * A dialog with custom buttons tells its caller which button the user pressed.
 */
class NarrowOptionPaneTest
{
    @Test
    void optionDialogReturnsThePressedButton() throws Exception
    {
        // supplyAsync keeps the blocking modal call off the test thread, and the future completes
        // only when the dialog closes.
        CompletableFuture<Integer> choice = CompletableFuture.supplyAsync(() ->
            NarrowOptionPane.showOptionDialog("Keep the console installed?", "Launch", JOptionPane.QUESTION_MESSAGE,
                new Object[] {"Keep", "Remove"}));

        AbstractButton remove = null;
        // Polls up to 100 times at 100 ms, about ten seconds, and stops as soon as a showing
        // dialog yields the button.
        for (int i = 0; i < 100 && remove == null; i++)
        {
            Thread.sleep(100);
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing())
                    remove = button(w, "Remove");
        }
        assertNotNull(remove);
        AbstractButton pressed = remove;
        SwingUtilities.invokeAndWait(pressed::doClick);

        // Remove is at index 1 of the options array, and that is the index the test expects back.
        assertEquals(1, choice.get(10, TimeUnit.SECONDS));
    }

    /**
     * Depth-first search that returns the first button whose text matches exactly, or null when no
     * nested container holds one.
     */
    private static AbstractButton button(Container c, String text)
    {
        for (Component child : c.getComponents())
        {
            if (child instanceof AbstractButton && text.equals(((AbstractButton)child).getText()))
                return (AbstractButton)child;
            if (child instanceof Container)
            {
                AbstractButton b = button((Container)child, text);
                if (b != null)
                    return b;
            }
        }
        return null;
    }
}
