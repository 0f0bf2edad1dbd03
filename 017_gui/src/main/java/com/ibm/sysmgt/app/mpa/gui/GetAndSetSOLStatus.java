/*
 * Reads and writes serial-over-LAN status rows on a ProgressThreader, with a fetch constructor for
 * the selected chassis and a write constructor for edited table rows, each starting work
 * immediately. Both paths start one worker per positive managed-object id, register its thread
 * before starting it, and then show the progress dialog. Workers report through setResults, which
 * adds returned rows and marks their thread finished.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.libs.IntValueSet;

public class GetAndSetSOLStatus extends ProgressThreader
{
    BuildCheckTree jTreeManagedObjects ;
    TableSOLStatus theTable;
    TWGTaskFrame frame;
    MPATaskFrame mpaFrame;
    Long[] arrayOfMoids;
    BuildCheckTree theTree;
    IntValueSet rowTracker ;
    int theTableNumber;
    boolean isBlade;

    
    // This is the GET code
    public GetAndSetSOLStatus(MainPanelTask mainPanelTask, TableSOLStatus _theTable)
    {
        this.jTreeManagedObjects = mainPanelTask.jTreeManagedObjects;
        this.frame = mainPanelTask.taskFrame;
        this.mpaFrame = mainPanelTask.frame;
        this.isBlade = mainPanelTask.isBlade;
        theTable = _theTable;
        getData();            
    }
    
    // This is the SET code
    public GetAndSetSOLStatus(Long[] moids, TableSOLStatus theTable, BuildCheckTree theTree, IntValueSet rowTracker, int theTableNumber,MainPanelTask mainPanelTask )
    {
        this.arrayOfMoids = moids;
        this.theTree = theTree;
        this.theTable = theTable;
        this.frame = frame;
        this.rowTracker = rowTracker;
        this.theTableNumber = theTableNumber;
        this.mainPanelTask = mainPanelTask;
        this.isBlade = mainPanelTask.isBlade;
        this.frame = mainPanelTask.taskFrame;
        this.mpaFrame = mainPanelTask.frame;
        setData();
    }




    /**
     * Only blade chassis are queried; otherwise the dialog opens with no worker running. The local
     * array shadows the Long[] field.
     */
    public void getData()
    {
        long[] arrayOfMoids = null;
        BasicTreeNode[] arrayOfBasicTreeNodes = null;
        GetSOLStatus gs = null;
         
        if(isBlade){
                arrayOfMoids =  jTreeManagedObjects.getSelectedChassisNodes();
            for(int i  = 0; i < arrayOfMoids.length; i++)
            {
                    if(arrayOfMoids[i]>0)
                    {
                            gs = new GetSOLStatus(jTreeManagedObjects, this, arrayOfMoids[i]);
                        invokedThread(gs.thread);                    
                        gs.thread.start();
                    }
            }
        
        }   // end of if isBLade
        showProgressDialog(this.frame, this.mpaFrame);
    }


    /**
     * Each positive id at index i is written using the table row rowTracker.GetValue(i), so both
     * must share one order; for example, {5, 0, 9} starts workers for indexes 0 and 2 only.
     */
    public void setData( )
    {
    long aMoid = 0;
    int theRow = 0;
    SetSOLStatus gs;
    for(int i  = 0; i < arrayOfMoids.length; i++)
    {
        aMoid = arrayOfMoids[i];
        if(aMoid>0)
        {
            theRow = rowTracker.GetValue(i);    
            gs = new SetSOLStatus(this.theTree, aMoid, theTable.getTableModel(), theRow,this);
            invokedThread(gs.thread);
            gs.thread.start();
        }           
    }        
        showProgressDialog(this.frame, this.mpaFrame,theTable.table,mainPanelTask,false,1);
    } // end of setData 


    /**
     * Rows go into the table in batch order with null entries skipped; each call marks one thread
     * finished.
     */
    public void setResults(Object[][] results)
    {
        for(int i = 0; i < results.length; i++)
        {
            if(results[i] != null)
            {
                theTable.getTableModel().addRow(results[i]);
            }
        }    
        threadFinished();
    }


    public void setResults()
    {
            threadFinished(); 
    }
}
