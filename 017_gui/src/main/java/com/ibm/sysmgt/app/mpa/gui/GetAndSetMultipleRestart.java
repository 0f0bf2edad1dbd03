package com.ibm.sysmgt.app.mpa.gui;

import javax.swing.SwingUtilities;

/**
 * Reads the rows of the restart panel: one worker (GetMultipleRestart) for each checked system
 * or chassis, and for each checked blade of a chassis.
 */
public class GetAndSetMultipleRestart extends ProgressThreader
{
    TableRestartMultiple theTable;

    public GetAndSetMultipleRestart(MainPanelTask mainPanelTask, TableRestartMultiple theTable)
    {
        this.mainPanelTask = mainPanelTask;
        this.theTable = theTable;
        BuildCheckTree tree = mainPanelTask.jTreeManagedObjects;
        long[] moids = mainPanelTask.isBlade ? tree.getSelectedMoids() : tree.getSelectedChassisNodes();
        for (int i = 0; i < moids.length; i++)
        {
            GetMultipleRestart get = new GetMultipleRestart(tree, this, moids[i], mainPanelTask.isBlade);
            invokedThread(get.thread);
            get.thread.start();
        }
        showProgressDialog(mainPanelTask.taskFrame, mainPanelTask.frame);
    }

    /**
     * The rows of one managed object; null rows are skipped.
     */
    public void setResults(final Object[][] results)
    {
        SwingUtilities.invokeLater(() -> {
            for (int i = 0; i < results.length; i++)
                if (results[i] != null)
                    theTable.getTableModel().addRow(results[i]);
            threadFinished();
        });
    }
}
