/*
 * A command-line tool that opens two singleton data stores, prints every record of the
 * login-method store and then of the management-hardware store to standard output, and closes
 * both. The stores are initialised before either dump and closed only after both dumps have run.
 */
package com.ibm.sysmgt.app.mpa.util;

import com.ibm.sysmgt.app.mpa.server.commmgr.LoginMethod;
import com.ibm.sysmgt.app.mpa.server.commmgr.LoginMethodStore;
import com.ibm.sysmgt.app.mpa.server.commmgr.MPAStorageException;
import com.ibm.sysmgt.app.mpa.server.commmgr.ManagementHardware;
import com.ibm.sysmgt.app.mpa.server.commmgr.ManagementHardwareStore;
import com.syrerio.twg.libs.LongValueSet;

public class DumpMPADataStoreFiles
{

    /**
     * Both stores are fetched once, when the class loads, and are shared by main and the two dump
     * methods. Each must be initialised before getKeySet or get is called on it.
     */
    private static LoginMethodStore lmStore = LoginMethodStore.getInstance();
    private static ManagementHardwareStore mgtHwStore = ManagementHardwareStore.getInstance();

    public static void main(String[] args)
    {
        try 
        {
            // open the database.
            lmStore.init();                                      
            // If the login-method store's init throws, this init is skipped and the error is
            // handled in the catch below.
            mgtHwStore.init();
        }   
        catch (MPAStorageException mse)
        {
            System.out.println("Cannot open data store files.");
            mse.printStackTrace();
        } 
        
        // Dump LoginMethod store.
        DumpMPADataStoreFiles.dumpLMS();
        
        // Dump ManagementHardware store.
        DumpMPADataStoreFiles.dumpMHS();

        // An exception from either close is handled by the outer catch. If both closes throw, the
        // exception from the finally block replaces the first one, so only that one is printed.
        try 
        {
            // Close the database.
            try
            {
                lmStore.close();                                     
            }
            finally
            {
                // This close still runs if closing the login-method store throws.
                mgtHwStore.close();
            }
        }   
        catch (MPAStorageException mse)
        {
            System.out.println("Cannot close data store files.");
            mse.printStackTrace();
        } 
    }
    
    private static void dumpMHS()
    {
        System.out.println("ManagementHardwareStore:");
        System.out.println("=================================================");
        try 
        {
            // The loop walks the key set from index 0 to Length minus one and looks up each record
            // by its long id. The catch sits outside the loop, so one failing lookup skips all
            // records after it.
            LongValueSet keys = mgtHwStore.getKeySet();
            System.out.println("Number of records = " + keys.Length());
            long moid = 0;
            ManagementHardware mhRecord = null;
            for (int i=0; i < keys.Length(); i++)
            {
                moid = keys.GetValue(i);
                mhRecord = (ManagementHardware) mgtHwStore.get(moid);
                // The record number is the key's position in the key set, not its id.
                System.out.println("Record " + i + ":");
                mhRecord.printOn(System.out);
                System.out.println();
            }
        }   
        catch (MPAStorageException mse)
        {
            System.out.println("Error while dumping record in the ManagementHardwareStore.");
            mse.printStackTrace();
        } 
    }
    
    private static void dumpLMS()
    {
        System.out.println("LoginMethodStore:");
        System.out.println("=================================================");
        try 
        {
            LongValueSet keys = lmStore.getKeySet();
            System.out.println("Number of records = " + keys.Length());
            long moid = 0;
            LoginMethod lmRecord = null;
            for (int i=0; i < keys.Length(); i++)
            {
                moid = keys.GetValue(i);
                // This dump prints no per-record header, so records are separated only by blank
                // lines.
                lmRecord = (LoginMethod) lmStore.get(moid);
                lmRecord.printOn(System.out);
                System.out.println();
            }
        }   
        catch (MPAStorageException mse)
        {
            System.out.println("Error while dumping record in the LoginMethodStore.");
            mse.printStackTrace();
        } 
    }
    
}
