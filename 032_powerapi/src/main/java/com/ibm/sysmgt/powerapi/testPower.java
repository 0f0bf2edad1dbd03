package com.ibm.sysmgt.powerapi;

import com.ibm.sysmgt.nfcm.libs.ClassPrinter;
import com.ibm.sysmgt.nfcm.libs.NFServiceNodeFactory;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPI;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObject;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObjects;
import com.syrerio.twg.log.TWGRas;

/**
 * Test class: lists the power tasks supported by the connected system and
 * invokes the test task if it is supported.
 */

public class testPower implements PowerConst
{
    /**
     * The constructor does all the work, so creating the object runs the whole test.
     */
    public testPower( String address ) throws NFObjectAPIException
    {
        NFRemoteObject remoteObject = NFRemoteObjects.getRemoteObject( address );
        // A ClassCastException results if the object or the returned API is not of the expected
        // type.
        Power powerAPI = (Power)((NFObjectAPI)remoteObject).getAPI(POWERAPI);

        ClassPrinter cp = new ClassPrinter();
        cp.methods( powerAPI );

        try
        {
            TWGRas.debug( 274877906944L, "Supported Tasks:" );
            String tasks[] = powerAPI.getSupportedTasks();
            for( int i=0; i< tasks.length; i++ )
            {
                TWGRas.debug( 274877906944L, "   - " + powerAPI.getTaskDescription( tasks[i]) + " isValidTask()=" + powerAPI.isValidTask(tasks[i]));
            }

            // invoke a test task:
            if ( powerAPI.isValidTask( POWER_TASK_TEST) )
            {
                // Blocks for up to 20 seconds while the server runs the task.
                powerAPI.initTask( POWER_TASK_TEST );
            }
        }
        catch( PowerException pe )
        {
            // Only PowerException is logged here. It and any other exception propagate to main().
            TWGRas.error( 274877906944L, "testPower() - results = " + pe.getResults() );
            throw new RuntimeException( pe );
        }
    }

    public static void main( String args[] )
    {
        try
        {
            // All arguments go to the factory, and the first must also be the address. With no
            // arguments, args[0] throws and the process exits with 999.
            NFServiceNodeFactory.setFactory(args);
            // first argument is the system address
            String address =  args[0];

            new testPower( address );

            TWGRas.debug( 274877906944L, "----- test complete --------------------------");
            // Exit code 0 on success and 999 on any exception.
            System.exit( 0 );
        }
        catch( Exception e )
        {
            TWGRas.error( 274877906944L, "testPower.main()", e );
            System.exit( 999 );
        }
    }
}
