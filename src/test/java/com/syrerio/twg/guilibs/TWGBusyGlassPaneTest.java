/*
 * Shows a real frame holding a text field and a button, then drives the keyboard and mouse through
 * java.awt.Robot. The first test checks that while setBusy(true) is in force neither a typed key
 * nor a click reaches the components, and that after setBusy(false) both do. The second test
 * checks that blocking still works after the frame has been disposed and shown again. Components
 * are built and busy state is changed on the event thread through invokeAndWait, and the fields
 * carry them to the test thread. Both tests are skipped when no display is available.
 */
package com.syrerio.twg.guilibs;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** A busy frame swallows keys and clicks (it needs a display, e.g. xvfb-run). */
class TWGBusyGlassPaneTest
{
    /**
     * These are fields because the event-thread lambdas cannot assign locals. They are written
     * inside invokeAndWait, which returns only after the write, so the test thread sees the
     * values.
     */
    private UFFrame frame;
    private JTextField text;
    private JButton button;

    /**
     * Types "a" into whichever component has focus, clicks the centre of the button, and then
     * waits until the events have been handled.
     */
    private void typeAndClick(Robot robot) throws Exception
    {
        robot.keyPress(KeyEvent.VK_A);
        robot.keyRelease(KeyEvent.VK_A);
        // The button position is read on screen at call time, so the frame must already be
        // showing.
        Point p = button.getLocationOnScreen();
        robot.mouseMove(p.x + button.getWidth() / 2, p.y + button.getHeight() / 2);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        // waitForIdle lets the robot's events reach the queue, and the empty invokeAndWait then
        // returns only after every event queued before it has been handled, so the assertions see
        // the results.
        robot.waitForIdle();
        SwingUtilities.invokeAndWait(() -> { });
    }

    @Test
    void busyFrameBlocksInput() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AtomicInteger presses = new AtomicInteger();
        SwingUtilities.invokeAndWait(() -> {
            frame = new UFFrame("Busy");
            text = new JTextField(10);
            button = new JButton("Press");
            button.addActionListener(e -> presses.incrementAndGet());
            frame.getContentPane().add(text, BorderLayout.NORTH);
            frame.getContentPane().add(button, BorderLayout.SOUTH);
            frame.setSize(300, 120);
            frame.setLocation(40, 40);
            frame.setVisible(true);
            frame.toFront();
            // toFront and requestFocus make sure the typed key goes to the text field and not to
            // some other window.
            text.requestFocus();
        });
        Robot robot = new Robot();
        // Waits 30 ms after each robot event so that the native side keeps up.
        robot.setAutoDelay(30);
        robot.waitForIdle();
        try
        {
            SwingUtilities.invokeAndWait(() -> frame.setBusy(true));
            assertTrue(frame.isBusy());
            typeAndClick(robot);
            // An empty field and zero presses show that both the key and the click were swallowed.
            assertEquals("", text.getText());
            assertEquals(0, presses.get());

            SwingUtilities.invokeAndWait(() -> frame.setBusy(false));
            assertFalse(frame.isBusy());
            typeAndClick(robot);
            assertEquals("a", text.getText());
            assertEquals(1, presses.get());
        }
        finally
        {
            // The frame is disposed even when an assertion fails, so it does not cover the windows
            // of later tests.
            SwingUtilities.invokeAndWait(() -> frame.dispose());
        }
    }

    @Test
    void aFrameShownAgainStillBlocksClicksWhenBusy() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        AtomicInteger presses = new AtomicInteger();
        SwingUtilities.invokeAndWait(() -> {
            frame = new UFFrame("Busy again");
            button = new JButton("Press");
            button.addActionListener(e -> presses.incrementAndGet());
            frame.getContentPane().add(button, BorderLayout.SOUTH);
            frame.setSize(300, 120);
            frame.setLocation(40, 40);
            frame.setVisible(true);
            // Disposing and then showing the frame again recreates its native window, and the rest
            // of the test checks that busy blocking still applies afterwards.
            frame.dispose();
            frame.setVisible(true);
            frame.toFront();
        });
        Robot robot = new Robot();
        robot.setAutoDelay(30);
        robot.waitForIdle();
        try
        {
            SwingUtilities.invokeAndWait(() -> frame.setBusy(true));
            typeAndClick(robot);
            assertEquals(0, presses.get());
        }
        finally
        {
            SwingUtilities.invokeAndWait(() -> frame.dispose());
        }
    }
}
