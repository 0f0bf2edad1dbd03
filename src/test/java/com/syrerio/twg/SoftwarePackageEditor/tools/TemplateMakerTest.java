/*
 * Drives the wizard through its real Swing and AWT components. Each step presses a wizard button
 * by its field name, waits for the expected page class, and fills the page's first text field or
 * combo box. After Finish, the save dialog's last text field receives the file name and its first
 * button is fired. The written properties file is then read and checked, and a second start loads
 * that file back through the LoadInfo page.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GraphicsEnvironment;
import java.awt.TextField;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/**
 * The template wizard, as its main starts it, writes a template of the
 * "OTHER" package type through its save dialog into the templates folder of the data directory,
 * and a second start loads it back. The wizard's exit is refused here; the file dialog is AWT's
 * own.
 */
class TemplateMakerTest
{
    @Test
    void writesATemplateAndLoadsItBack() throws Exception
    {
        // The wizard needs a real display, so the test is skipped on headless machines.
        assumeFalse(GraphicsEnvironment.isHeadless());
        // Keeps the JDK's own AWT dialog, whose TextField and Button children can be found by
        // walking the component tree.
        System.setProperty("sun.awt.disableGtkFileDialogs", "true");
        File tpl = new File(TemplateMaker.TEMPLATE_DIR, "job.tpl");
        tpl.getParentFile().mkdirs();
        // Removes a template left by an earlier run, so the later exists check waits for this
        // run's write.
        tpl.delete();
        // The empty checkPermission lets every other permission through, so only exit is blocked,
        // with its status in the message.
        System.setSecurityManager(new SecurityManager()
        {
            public void checkPermission(Permission perm)
            {
            }

            public void checkExit(int status)
            {
                throw new SecurityException("exit " + status);
            }
        });
        try
        {
            TemplateMaker.main(new String[0]);
            press("nextB");
            waitFor(() -> panel() instanceof TemplateInfo);
            SwingUtilities.invokeAndWait(() -> ((JTextField)first(panel(), JTextField.class)).setText("Job template"));
            press("nextB");
            waitFor(() -> panel() instanceof PackageInfo);
            SwingUtilities.invokeAndWait(() -> ((JComboBox)first(panel(), JComboBox.class)).setSelectedItem("OTHER"));
            press("nextB");
            waitFor(() -> panel() instanceof OtherInfo);
            SwingUtilities.invokeAndWait(() -> ((JTextField)first(panel(), JTextField.class)).setText("setup.sh"));
            press("nextB");
            waitFor(() -> panel() instanceof PlatformInfo);
            press("finishB");

            // the save dialog: the name typed, then Save, once the dialog has filled its fields (it shows before)
            waitFor(() -> saveDialog() != null && first(saveDialog(), Button.class) != null);
            FileDialog fd = saveDialog();
            // The last TextField found is taken as the file name field.
            List<Component> fields = collect(fd, TextField.class, new ArrayList<>());
            Button save = (Button)first(fd, Button.class);
            // Both steps run as a single event-thread task, and invokeLater keeps the test thread
            // from blocking on the dialog's handling.
            SwingUtilities.invokeLater(() -> {
                ((TextField)fields.get(fields.size() - 1)).setText("job.tpl");
                save.dispatchEvent(new ActionEvent(save, ActionEvent.ACTION_PERFORMED, save.getLabel()));
            });
            // Waits until the file exists and the frame is disposed, then flushes the event queue
            // so saving is finished before the file is read.
            waitFor(() -> tpl.exists() && !TemplateMaker.frame.isDisplayable());
            SwingUtilities.invokeAndWait(() -> {});

            Properties saved = new Properties();
            try (FileInputStream in = new FileInputStream(tpl))
            {
                saved.load(in);
            }
            assertEquals("Job template", saved.getProperty("title"));
            // The test expects the OTHER choice to be stored as package type 4.
            assertEquals("4", saved.getProperty("package_type"));
            assertEquals("setup.sh", saved.getProperty("imported_exe_name"));

            TemplateMaker.main(new String[0]);
            waitFor(() -> panel() instanceof LoadInfo);
            SwingUtilities.invokeAndWait(() -> ((LoadInfo)panel()).setTemplateFilename(tpl.getPath()));
            press("nextB");
            waitFor(() -> panel() instanceof TemplateInfo);
            assertEquals("Job template", ((JTextField)first(panel(), JTextField.class)).getText());
            press("cancelB");
            // the wizard's exit comes after the window closed
            SwingUtilities.invokeAndWait(() -> {});
        }
        finally
        {
            System.setSecurityManager(null);
            tpl.delete();
        }
    }

    /** The page of the wizard that shows. */
    static WizardInfo panel()
    {
        // The first WizardInfo in depth-first order is taken as the page shown.
        return (WizardInfo)first(TemplateMaker.frame.getContentPane(), WizardInfo.class);
    }

    /** Presses a button of the wizard (a field of WizardButtons) on the event thread. */
    static void press(String button) throws Exception
    {
        WizardButtons b = (WizardButtons)first(TemplateMaker.frame.getContentPane(), WizardButtons.class);
        // invokeLater rather than invokeAndWait, so a button that opens a modal dialog does not
        // block the test thread. An unknown field name is rethrown on the event thread as
        // IllegalStateException.
        SwingUtilities.invokeLater(() -> {
            try
            {
                ((javax.swing.AbstractButton)WizardButtons.class.getField(button).get(b)).doClick();
            }
            catch (ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    static FileDialog saveDialog()
    {
        // Only a showing dialog in SAVE mode counts, so null means the save dialog has not opened
        // yet.
        for (Window w : Window.getWindows())
            if (w instanceof FileDialog && w.isShowing() && ((FileDialog)w).getMode() == FileDialog.SAVE)
                return (FileDialog)w;
        return null;
    }

    static Component first(Container c, Class type)
    {
        // Collects every match and returns the first in depth-first order, or null when there is
        // none.
        List<Component> l = collect(c, type, new ArrayList<>());
        return l.isEmpty() ? null : l.get(0);
    }

    static List<Component> collect(Container c, Class type, List<Component> into)
    {
        // A match is added before its children are searched, so a matching container comes ahead
        // of anything inside it.
        for (Component k : c.getComponents())
        {
            if (type.isInstance(k))
                into.add(k);
            if (k instanceof Container)
                collect((Container)k, type, into);
        }
        return into;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException
    {
        // Makes up to 300 polls at 100 ms, about 30 seconds; the final assert checks the condition
        // once more so a timeout fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++)
            Thread.sleep(100);
        assertTrue(condition.getAsBoolean());
    }
}
