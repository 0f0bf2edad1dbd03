package com.syrerio.twg.guilibs;

import static org.junit.jupiter.api.Assertions.*;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The status bar shows the status indicator given to it in place of the one it had. */
class StatusBarTest
{
    @Test
    void aNewStatusIndicatorTakesTheOldOnesPlace() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            StatusBar bar = new StatusBar();
            AnimationPanel old = bar.getStatusIndicator();
            StatusIndicator indicator = new StatusIndicator();
            bar.setStatusIndicator(indicator);
            assertSame(indicator, bar.getPane(0));
            assertFalse(SwingUtilities.isDescendingFrom(old, bar));
            assertSame(bar.ivStatusMsg, bar.getPane(1));
        });
    }
}
