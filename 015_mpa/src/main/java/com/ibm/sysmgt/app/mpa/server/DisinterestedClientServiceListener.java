/*
 * Answers client service start and stop notifications by logging only, at verbose level: the
 * managed object's ID and a readable name for the result code. A single shared instance is created
 * when the class loads, and getInstance returns it. getStringForResult is static, so it can name a
 * result code without an instance.
 */
package com.ibm.sysmgt.app.mpa.server;

import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.ClientServiceListener;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;

/**
 * Implements a client service listener that only logs the results it receives.
 * 
 */
public class DisinterestedClientServiceListener implements ClientServiceListener {
    
    //protected constructor, singleton pattern.
    protected DisinterestedClientServiceListener() {

    }
    
    //singleton getInstance method.
    public static DisinterestedClientServiceListener getInstance() {
        
        // The instance is created eagerly in its static initializer, so getInstance never returns
        // null and needs no locking.
        return instance;
    }
    
    /**
     * Logs the result of a client service start.
     * 
     */
    public void ClientServiceStartCompleted( TWGManagedObject mo, int result ) {
        long moid;
        
        try {
            
            // The managed object is cast to TWGObject to read its ID. If the ID is invalid, only a
            // warning is logged, without the ID or the result.
            moid = ((TWGObject)mo).ObjectID();
            ASMLog.verbose.println( "SRV - COMM -- " +moid+" DisinterestedClientServiceListener.ClientServiceStartCompleted = "+getStringForResult(result));
        
        } catch (InvalidObjectIDException ioide) {
            
            ASMLog.warning.println( "SRV - COMM -- "+"DisinterestedClientServiceListener.ClientServiceStartCompleted ... IOIDE" );
        }
            
    }
    
    /**
     * Logs the result of a client service stop.
     * 
     */
    public void ClientServiceStopCompleted( TWGManagedObject mo, int result ) {
        long moid;
        
        try {
            
            // Same handling as the start callback: log the ID with the result name, or warn if the
            // ID is invalid.
            moid = ((TWGObject)mo).ObjectID();
            ASMLog.verbose.println( "SRV - COMM -- " +moid+" DisinterestedClientServiceListener.ClientServiceStopCompleted = "+getStringForResult(result));
        
        } catch (InvalidObjectIDException ioide) {
            
            ASMLog.warning.println( "SRV - COMM -- "+"DisinterestedClientServiceListener.ClientServiceStopCompleted ... IOIDE" );
        }
    }
    

    /**
     * Converts an integer constant to the corresponding string value
     * 
     */
    public static String getStringForResult( int result ) {
        
        String resultName = null;
        
        // Codes 0 to 4 map to fixed names, and any other value, such as 7 or -1, yields "UNKNOWN",
        // so it never returns null.
        switch (result ) {
            
        case 0:
            resultName = "CLIENT_SERVICE_START_SUCCEEDED";
            break; 
          
        case 1:
            resultName = "CLIENT_SERVICE_STOP_SUCCEEDED";
            break; 
          
        case 2:
            resultName = "CLIENT_SERVICE_NOT_SUPPORTED";
            break; 
            
        case 3:
            resultName = "CLIENT_SERVICE_START_FAILED";
            break; 
            
        case 4:
            resultName = "CLIENT_SERVICE_STOP_FAILED";
            break; 
            
        default: 
            resultName = "UNKNOWN";
        }
        
        return resultName;
    }
    
    
    /**
     * Singleton instance.
     * 
     */
    protected static DisinterestedClientServiceListener instance = new DisinterestedClientServiceListener();

}
