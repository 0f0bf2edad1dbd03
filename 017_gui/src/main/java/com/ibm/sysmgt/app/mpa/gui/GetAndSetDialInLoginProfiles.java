package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.libs.IntValueSet;

import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * Reads the login profiles of the checked systems and chassis into the login table, or writes
 * its changed rows; each constructor picks the direction and starts the workers, one for each
 * service processor.
 */
public class GetAndSetDialInLoginProfiles extends ProgressThreader
{
    TableSPLogin loginTable;

    /** Reads the profiles. */
    public GetAndSetDialInLoginProfiles(MainPanelTask mainPanelTask, TableSPLogin loginTable)
    {
        this.mainPanelTask = mainPanelTask;
        this.loginTable = loginTable;
        BuildCheckTree tree = mainPanelTask.jTreeManagedObjects;
        long[] moids = tree.getSelectedChassisNodes();
        for (int i = 0; i < moids.length; i++)
        {
            GetLoginProfiles get = new GetLoginProfiles(tree, this, (BasicTreeNode) tree.getTreeNode(moids[i]).getUserObject());
            invokedThread(get.thread);
            get.thread.start();
        }
        showProgressDialog(mainPanelTask.taskFrame, mainPanelTask.frame);
    }

    /** Writes the changed rows, one worker for each service processor they belong to. */
    public GetAndSetDialInLoginProfiles(MainPanelTask mainPanelTask, TableSPLogin loginTable, IntValueSet rowTracker)
    {
        this.mainPanelTask = mainPanelTask;
        this.loginTable = loginTable;
        Vector started = new Vector();
        Vector workers = new Vector();
        int[] rows = rowTracker.GetValues();
        for (int i = 0; i < rows.length; i++)
        {
            long moid = loginTable.getMoidForRow(rows[i]);
            long secondary = loginTable.getSecondaryMoidForRow(rows[i]);
            String key = moid + "/" + secondary;
            if (moid > 0 && !started.contains(key))
            {
                started.addElement(key);
                SetSPLogin set = new SetSPLogin(mainPanelTask.jTreeManagedObjects, this, moid, secondary, mainPanelTask.isBlade);
                invokedThread(set.thread);
                workers.addElement(set.thread);
            }
        }
        for (int i = 0; i < workers.size(); i++)
            ((ProgressThread) workers.elementAt(i)).start();
        showProgressDialog(mainPanelTask.taskFrame, mainPanelTask.frame, loginTable.table, mainPanelTask, false, 1);
    }

    /**
     * The profiles read from one service processor; null rows are skipped.
     */
    public void setResults(final Object[][] results)
    {
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < results.length; i++)
                if (results[i] != null)
                    loginTable.getTableModel().addRow(results[i]);
            threadFinished();
        });
    }

    /**
     * The rows of one service processor are written.
     */
    public void setResults()
    {
        threadFinished();
    }
}
