package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.console.TWGTaskFrame;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Runs the reading or writing of an MPA panel on worker threads (ProgressThread), one for each
 * managed object, and shows a progress dialog until every worker has reported (threadFinished)
 * or the user cancels them. After a write, the panel shows the rows that failed.
 */
public class ProgressThreader
{
    /** the main panel, set by the subclasses */
    protected MainPanelTask mainPanelTask;

    protected Vector threads = new Vector();
    protected int finished = 0;
    protected JDialog dialog = null;
    protected JProgressBar bar = null;
    protected JTable table = null;
    protected boolean written = false;

    /**
     * Counts a worker in; call it before the worker starts.
     */
    public synchronized void invokedThread(ProgressThread thread)
    {
        threads.addElement(thread);
    }

    /**
     * Shows the progress of a read.
     */
    public void showProgressDialog(TWGTaskFrame frame, MPATaskFrame mpaFrame)
    {
        showProgressDialog(frame, mpaFrame, null, null, false, 0);
    }

    /**
     * Shows the progress of the workers.
     *
     * @param table            the table the workers fill or write, repainted when they are done
     * @param main             the main panel; when given, the workers write, and its panel shows
     *                         the rows that failed when they are done
     * @param modal            whether the dialog blocks the task window
     * @param operation        1 a write, 0 a read (the dialog's title)
     */
    public void showProgressDialog(TWGTaskFrame frame, MPATaskFrame mpaFrame, JTable table, MainPanelTask main,
                                   boolean modal, int operation)
    {
        synchronized (this)
        {
            this.table = table;
            written = main != null;
            if (main != null)
                mainPanelTask = main;
            if (finished >= threads.size())
            {
                allFinished();
                return;
            }
            bar = new JProgressBar(0, threads.size());
            bar.setValue(finished);
            dialog = new JDialog(frame, MainPanelTask.getStringForKey(operation == 1 ? "Processing_" : "Querying_Servers"), modal);
        }
        JButton cancel = new JButton(MainPanelTask.getStringForKey("btn_Cancel"));
        cancel.addActionListener(e -> cancel());
        JPanel p = new JPanel(new BorderLayout(8, 8));
        p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        p.add(new JLabel(MainPanelTask.getStringForKey("Processing_")), BorderLayout.NORTH);
        p.add(bar, BorderLayout.CENTER);
        p.add(cancel, BorderLayout.SOUTH);
        dialog.setContentPane(p);
        dialog.pack();
        dialog.setLocationRelativeTo(frame);
        dialog.setVisible(true);
    }

    /**
     * A worker is done.
     */
    public synchronized void threadFinished()
    {
        finished++;
        if (bar != null)
        {
            final int value = finished;
            SwingUtilities.invokeLater(() -> bar.setValue(value));
        }
        if (finished >= threads.size() && dialog != null)
            allFinished();
    }

    /**
     * Cancels the workers: their results are dropped.
     */
    public synchronized void cancel()
    {
        for (int i = 0; i < threads.size(); i++)
            ((ProgressThread) threads.elementAt(i)).cancel();
        finished = threads.size();
        allFinished();
    }

    protected void allFinished()
    {
        final JDialog d = dialog;
        final JTable t = table;
        final boolean w = written;
        final MainPanelTask main = mainPanelTask;
        SwingUtilities.invokeLater(() -> {
            if (d != null)
                d.dispose();
            if (t != null)
                t.repaint();
            if (w && main != null)
                main.operationFinished();
        });
    }
}
