/*
 * Reads and writes serial-over-LAN configuration rows on a ProgressThreader: the first constructor
 * fetches data for the selected chassis and the second pushes table rows back, each starting its
 * work at once. Each operation starts one worker thread per positive managed-object id, registers
 * it with invokedThread before starting it, then shows the progress dialog. Workers report through
 * setResults, which appends any rows to the table and counts the thread as finished.
 */
package com.ibm.sysmgt.app.mpa.gui;

import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.libs.IntValueSet;

public class GetAndSetSOLConfiguration extends ProgressThreader
{
    BuildCheckTree jTreeManagedObjects ;
    TableSOLConfiguration theTable;
    TWGTaskFrame frame;
    MPATaskFrame mpaFrame;
    Long[] arrayOfMoids;
    BuildCheckTree theTree;
    IntValueSet rowTracker ;
    int theTableNumber;
    boolean isBlade;

    
    // This is the GET code
    public GetAndSetSOLConfiguration(MainPanelTask mainPanelTask, TableSOLConfiguration _theTable)
    {
        this.jTreeManagedObjects = mainPanelTask.jTreeManagedObjects;
        this.frame = mainPanelTask.taskFrame;
        this.mpaFrame = mainPanelTask.frame;
        this.isBlade = mainPanelTask.isBlade;
        theTable = _theTable;
        getData();            
    }
    
    // This is the SET code
    public GetAndSetSOLConfiguration(Long[] moids, TableSOLConfiguration theTable, BuildCheckTree theTree, IntValueSet rowTracker, int theTableNumber,MainPanelTask mainPanelTask )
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
     * Runs only for blades; otherwise no worker starts but the dialog is still shown. The local
     * long array shadows the Long[] field, which this path leaves unset.
     */
    public void getData()
    {
        long[] arrayOfMoids = null;
        BasicTreeNode[] arrayOfBasicTreeNodes = null;
        GetSOLConfiguration gs = null;
         
        if(isBlade){
                arrayOfMoids =  jTreeManagedObjects.getSelectedChassisNodes();
            for(int i  = 0; i < arrayOfMoids.length; i++)
            {
                    if(arrayOfMoids[i]>0)
                    {
                            gs = new GetSOLConfiguration(jTreeManagedObjects, this, arrayOfMoids[i]);
                        invokedThread(gs.thread);                    
                        gs.thread.start();
                    }
            }
        
        }   // end of if isBLade
        showProgressDialog(this.frame, this.mpaFrame);
    }


    /**
     * Index i pairs each id with row rowTracker.GetValue(i), so the tracker must follow the array
     * order; ids of 0 or below are skipped, so {0, 12} updates only the row tracked at index 1.
     * Unboxing a null id throws NullPointerException.
     */
    public void setData( )
    {
    long aMoid = 0;
    int theRow = 0;
    SetSOLConfiguration gs;
    for(int i  = 0; i < arrayOfMoids.length; i++)
    {
        aMoid = arrayOfMoids[i];
        if(aMoid>0)
        {
            theRow = rowTracker.GetValue(i);    
            gs = new SetSOLConfiguration(this.theTree, aMoid, theTable.getTableModel(), theRow,this);
            invokedThread(gs.thread);
            gs.thread.start();
        }           
    }        
        showProgressDialog(this.frame, this.mpaFrame,theTable.table,mainPanelTask,false,1);
    } // end of setData 


    /**
     * Null entries are skipped, so a batch of three with the middle one null adds two rows;
     * threadFinished is called once per batch.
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
