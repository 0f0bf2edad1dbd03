/*
 * Opens the calendar preferences dialog and the set-date dialog as modal windows without blocking
 * the test thread. It presses their buttons by component name and checks the recorded last action,
 * whether the dialog is still showing, and the date it returns. Two further tests build the style
 * panel and the date field without showing any window. The two dialog tests are skipped when no
 * display is available.
 */
package com.syrerio.twg.guilibs.calendar;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import com.syrerio.twg.guilibs.UIDirectorLookAndFeel;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The calendar preference and set-date dialogs (the dialogs need a display, e.g. xvfb-run). */
class TWGCalendarDialogsTest
{
    /**
     * Sets the look and feel once, before any dialog or panel is built.
     */
    @BeforeAll
    static void lookAndFeel() throws Exception
    {
        UIManager.setLookAndFeel(new UIDirectorLookAndFeel());
    }

    /**
     * Searches depth first and tests each child before its descendants. It returns the first
     * component whose name equals the given name, or null if there is none.
     */
    static Component find(Container c, String name)
    {
        for (Component child : c.getComponents())
        {
            if (name.equals(child.getName()))
                return child;
            if (child instanceof Container)
            {
                Component found = find((Container)child, name);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    /** Shows a modal dialog without blocking the test, and waits until it shows. */
    static void open(JDialog dialog) throws Exception
    {
        // setVisible on a modal dialog blocks until the dialog closes, so it is queued with
        // invokeLater. Using invokeAndWait here would stall the test thread.
        SwingUtilities.invokeLater(() -> dialog.setVisible(true));
        // Polls up to 100 times at 50 ms each, about 5 seconds in all.
        for (int i = 0; i < 100 && !dialog.isShowing(); i++)
            Thread.sleep(50);
        assertTrue(dialog.isShowing());
    }

    static void click(JDialog dialog, String name) throws Exception
    {
        // Clicks on the event thread. If no component has that name, find returns null and the
        // cast call throws.
        SwingUtilities.invokeAndWait(() -> ((AbstractButton)find(dialog, name)).doClick());
    }

    @Test
    void preferencesDialogOpensAndApplies() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        TWGCalendarPrefsDialog[] dialog = new TWGCalendarPrefsDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = new TWGCalendarPrefsDialog(new JFrame()));
        open(dialog[0]);
        // The tab pane is the first child of the component named returnPanel.
        JTabbedPane tabs = (JTabbedPane)((Container)find(dialog[0], "returnPanel")).getComponent(0);
        assertEquals(4, tabs.getTabCount());

        // Apply records APPLY_PRESSED and leaves the dialog open. OK records OK_PRESSED and closes
        // it.
        click(dialog[0], "applyButton");
        assertEquals(TWGCalendarPrefsDialog.APPLY_PRESSED, dialog[0].getLastAction());
        assertTrue(dialog[0].isShowing());
        click(dialog[0], "okButton");
        assertEquals(TWGCalendarPrefsDialog.OK_PRESSED, dialog[0].getLastAction());
        assertFalse(dialog[0].isShowing());
    }

    @Test
    void setDateDialogAppliesTheTypedDate() throws Exception
    {
        assumeFalse(GraphicsEnvironment.isHeadless());
        TWGCalendarSetDateDialog[] dialog = new TWGCalendarSetDateDialog[1];
        SwingUtilities.invokeAndWait(() -> dialog[0] = new TWGCalendarSetDateDialog(new JFrame()));
        open(dialog[0]);
        // The date is built from year, month and day only, and is typed into the field in the
        // locale's short date form.
        Date date = new GregorianCalendar(2024, Calendar.MARCH, 15).getTime();
        SwingUtilities.invokeAndWait(() -> ((TWGCalendarField)find(dialog[0], "dateField"))
            .setText(DateFormat.getDateInstance(DateFormat.SHORT).format(date)));
        click(dialog[0], "okButton");
        assertEquals(TWGCalendarSetDateDialog.OK_PRESSED, dialog[0].getLastAction());
        assertEquals(date, dialog[0].getDate());
        assertFalse(dialog[0].isShowing());
    }

    @Test
    void stylePanelOffersTheLocaleDaysFromSunday()
    {
        TWGCalendarStylePanel panel = new TWGCalendarStylePanel();
        // getWeekdays is indexed by Calendar.SUNDAY through SATURDAY, so the loop below reads
        // every day's name. Each radio button is named after that name, and only the locale's
        // first day of the week is selected.
        String[] days = DateFormatSymbols.getInstance().getWeekdays();
        int first = Calendar.getInstance().getFirstDayOfWeek();
        for (int d = Calendar.SUNDAY; d <= Calendar.SATURDAY; d++)
        {
            JRadioButton day = (JRadioButton)find(panel, days[d]);
            assertNotNull(day, days[d]);
            assertEquals(d == first, day.isSelected(), days[d]);
        }
    }

    @Test
    void theDateFieldGivesNoDateForTextAfterTheDate()
    {
        // A new field already holds a date, and its text is that date formatted.
        TWGCalendarField field = new TWGCalendarField();
        assertNotNull(field.getDate());
        // Any text after the date makes the whole entry give no date, rather than just the leading
        // part being parsed.
        field.setText(field.getText() + " 10:30");
        assertNull(field.getDate());
    }
}
