/*
 * Queues commands that arrive from service nodes and handles them one at a time on a thread of its
 * own. CommandReceived runs on the caller's thread: it postpones the command's reply and puts a
 * node-and-command pair on the shared queue. The run loop takes elements off that queue, and
 * processQueueElement picks a handler by command code. Handlers read input parameters, call the
 * communication manager or other server singletons, and add output parameters and usually a return
 * code. The postponed reply then goes back to the node that sent the command. Call startup once
 * after construction; shutdown clears the run flag and queues a null to wake the loop.
 */
package com.ibm.sysmgt.app.mpa.server;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.activate.AssociationObject;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionResponse;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.server.commmgr.ITDCommManager;
import com.ibm.sysmgt.app.mpa.server.commmgr.StorageManager;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;

import java.io.NotSerializableException;
import java.io.ObjectStreamException;

/**
 * The connection command listener handles the connection commands.
 * 
 */
public class ConnectionCommandListener 
        extends Thread
        implements CommandReceivedListener
{

    /**
     * MPA Server connection command listener constructor. 
     * 
     */
    public ConnectionCommandListener(){
        // One communication manager instance is fetched here and shared by the connect, disconnect
        // and comm-request handlers.
        commMgr = ITDCommManager.getInstance();
        // The only state shared between threads: CommandReceived adds to it on the caller's
        // thread, and run takes from it on this listener's thread.
        queue = new ObjectQueue();        
    }
    
    /**
     * MPA Server connection command listener startup method.
     * 
     */
    public void startup(){
 
        // This starts run on a new thread. Thread.start throws IllegalThreadStateException if
        // called a second time, so startup must be called only once per instance.
        this.start();
    }

    
    
    /**
     * MPA Server connection command listener thread run method.
     * 
     */
    public void run(){
       
    	// identify this thread in the logs
    	className = "SRV - CMD -- ConnectionCommandListener "+Thread.currentThread().getName();
    	// className is assigned before the loop so every later log line from this thread,
    	// including those in the handlers, carries the worker thread's name.
    	String logPrefix =  className+" run() ";
    	
        ASMLog.info.println(logPrefix + " entered" );        
        // The flag is checked only after each dequeue returns and its element has been handled, so
        // clearing it alone does not stop a thread blocked on an empty queue.
        while(bKeepRunning){
            try {
                // A null element, such as the one queued by shutdown, passes through to
                // processQueueElement, which returns at once; the loop then re-checks the flag.
                processQueueElement((CommandQueueElement)queue.dequeue());
            } catch (InterruptedException ie) {
               // Interruption while waiting ends the loop for good; nothing restarts the thread.
               ASMLog.info.println(logPrefix + " interrupted" );
               bKeepRunning = false;
            } catch (RuntimeException re) {
               // Any runtime exception from a handler is logged here, and the loop carries on with
               // the next queued command.
               ASMLog.error.println(logPrefix + " " + re );
               re.printStackTrace( ASMLog.error );
            }
        }        
        ASMLog.info.println(logPrefix + " exited" );
    }

    /**
     * MPA Server connection command listener shutdown method.
     * 
     */
    public boolean shutdown(){
        
    	
       // The logged thread name is the caller's, not the worker's, because shutdown runs on
       // whichever thread invokes it.
       String logPrefix = "SRV - CCL -- shutdown() "+Thread.currentThread().getName();
       ASMLog.info.println(logPrefix + " entered" );
       
       
       // The flag must be cleared before the null is queued: when the worker wakes on the null, it
       // must already see false, or it would block on dequeue again.
       this.bKeepRunning = false;
       // Null is the wake-up marker; processQueueElement ignores it and sends no reply.
       queue.enqueue(null);
        
       ASMLog.info.println(logPrefix + " returning. " );  
       
       // Returns as soon as the marker is queued and does not wait for the worker thread to
       // finish; commands queued before the marker are still handled first.
       return true;
       
    }
    
    /**
     * Called when a new command is received by other processes or a remote caller. 
     * The command is queued and its reply postponed until it has been processed.
     * 
     */
    public boolean CommandReceived(ServiceNode sn, Command cmd){

        boolean retVal = false;
        
        ASMLog.info.println( className+" enqueue Command and postponing reply"  );
        // The reply is postponed before queuing so the node waits until processQueueElement calls
        // SendPostponedReply on the worker thread, once the handler has filled in the command.
        cmd.PostponeReply();
        // The node is stored with the command so the reply goes back to the node that sent it.
        queue.enqueue(new CommandQueueElement(sn, cmd));
        
        retVal = true;
  
        // Always true: the command is accepted here, and its real outcome reaches the sender only
        // through the return code and output parameters in the later reply.
        return retVal;
        
    }
    
    /**
     * Delivers the command to be processed.
     * 
     */
    protected void processQueueElement(CommandQueueElement qe) {

       

    	// Only the shutdown marker is expected as null; there is no command to reply to, so it
    	// returns early.
    	if (qe==null){
    		ASMLog.info.println(className + " processQueueElement() found null queue element" );
    		return;
    	}
    	
    	Command cmd = qe.command;
    	ServiceNode sn = qe.sn;
    	
    	
        long commandCode;
        boolean retVal = false;

 
        // The handler's boolean result is kept in retVal, but the reply below is sent whatever the
        // handler returns; the sender learns the outcome only from the return code and output
        // parameters.
        commandCode   =  cmd.CommandCode();
        
        // Each recognised code maps to exactly one handler, for example 901 to
        // processActivateCommand and 922 to processRS485DiscoveryCmd; the codes are compared as
        // long literals.
        if( commandCode == 901L ) {
            
            retVal = processActivateCommand( cmd );
         
        } else if( commandCode == 902L ) {
            
            retVal = processGetCommRequests( cmd );
            
        } else if( commandCode == 912L ) {
                
            retVal = processSetCommRequests( cmd );
            
        }else if( commandCode == 903L ) {
            
            retVal = processConnectCommand( cmd );
            
        } else if( commandCode == 904L ) {
            
            retVal = processDirectConnectCommand( cmd );
            
        } else if( commandCode == 913L ){
            
            retVal = processDisconnectCommand( cmd );
            	        
        } else if (commandCode == 940L){
        	
        	retVal = processDisconnectTokenCommand(cmd);
            
        } else if (commandCode == 921L) {
        	
        	retVal = processQueryRS485GatewayCmd( cmd );
        	
        } else if (commandCode == 922L) {
        	
        	retVal = processRS485DiscoveryCmd( cmd );
        	
        }
        else {
            // An unrecognised code gets return code 1 and still receives a reply, so the sender is
            // not left waiting.
            ASMLog.error.println( className + " processQueueElement() Unknown command code" );
            cmd.SetReturnCode( 1L );
        }       
        
        
        // The reply is sent on every path that reaches here, including handler failures. If the
        // node is closed or the send fails, the exception is only logged and the command is
        // dropped.
        try{
        	ASMLog.info.println( className + " processQueueElement() sending postponed reply" );
        	sn.SendPostponedReply( cmd );
        } catch (ServiceNodeClosedException snce){
        	ASMLog.error.println( className + " "+snce);
			// Stack traces for send failures go to the verbose log, while the message goes to the
			// error log.
			snce.printStackTrace(ASMLog.verbose);
        } catch (ServiceNodeException sne){
        	ASMLog.error.println( className + " "+sne);
			sne.printStackTrace(ASMLog.verbose);
        }
 
    }


    /**
     * Processes activate requests from the service node. Activation is necessary 
     * for the service node to have access to the MPA association objects.
     * 
     */
    protected boolean processActivateCommand( Command cmd ) { 
        
        long commandCode;
        String logPrefix;
        Long activationID = null;
        
        commandCode = cmd.CommandCode();
        // This first prefix has no activation ID, since the ID is not read until the next step.
        logPrefix = "SRV - CMD -- " +"ConnectionCommandListener.processActivateCommand()";
        
        //Get the activation ID from the command
        try {   
        
            // Input parameter 0 must hold the activation ID as a Long.
            activationID = (Long) cmd.GetObjectFromInputParm( 0 );
        
        } catch ( ObjectStreamException ose) {        
            ASMLog.error.println( logPrefix + " " + ose );
            ose.printStackTrace( ASMLog.error );        
            // Return code 4 for a stream error and 6 for an unknown class; the other handlers use
            // the same pair for these two exceptions.
            cmd.SetReturnCode(4L);
            return false;
        }catch ( ClassNotFoundException cnfe ) {
            ASMLog.error.println( logPrefix + " " + cnfe );
            cnfe.printStackTrace( ASMLog.error );
            cmd.SetReturnCode( 6L );   
            return false;  
        }
        
        // The prefix is rebuilt once the ID is known, so the following log lines name the
        // activation.
        logPrefix = "SRV - CMD -- " + activationID +" ConnectionCommandListener.processActivateCommand()";
        ASMLog.info.println( logPrefix + " entered" );
        //Retrieve all association objects for this activation ID
        AssociationObject[] ao = AssociationObjectFactory.lookupAssociationObjects( activationID );
        
        //Check for the list of association objects returned. If null it means no objects found for this activation id 
        if ( ao == null ){
            
            // A null result means no association objects exist for this ID, and the caller gets
            // return code 7. A non-null empty array is not an error: the reply then carries only
            // the token.
            ASMLog.error.println( logPrefix + " No association objects were found." );
            cmd.SetReturnCode(7L);
            return false;
        }
       
        
        try {
            // Add the association objects
		    AssociationObject aObject = null;
		    // The output parameters are the association objects in lookup order, followed by the
		    // token as the last one. For example, three objects give outputs 0 to 2 as objects and
		    // output 3 as the token.
		    for ( int i = 0; i < ao.length; i++ ) {
		        aObject = ao[i];           
		        cmd.AddObjectAsOutputParm(aObject);
		    }
		    // Add the token
		    Long token = AssociationObjectFactory.getTokenForActivation(activationID);
		    cmd.AddObjectAsOutputParm(token);
		    
        } catch ( NotSerializableException nse) {        
            ASMLog.error.println( logPrefix + nse );
            nse.printStackTrace( ASMLog.error );        
            // Return code 5 signals that an association object or the token could not be
            // serialized into the reply.
            cmd.SetReturnCode(5L);
            return false;
        } 
        

        cmd.SetReturnCode(0L);
        return true;
    }

    /**
     * Returns communication parameters (if any) for the controlled hardware to the 
     * agent upon request. Default parameters are used by the agent to make its first
     * connection to the hardware.
     * 
     */
    protected boolean processGetCommRequests( Command cmd ) { 
        
        long commandCode;
        String logPrefix;
            
        commandCode = cmd.CommandCode();
        // The prefix starts without the MOID, so a failure while reading parameter 0 is logged
        // without it.
        logPrefix = "SRV - CMD -- " +"ConnectionCommandListener.processGetCommRequests()";
        
        StorageManager mm = StorageManager.getInstance();
        
        try {
        	//1. Get the MOID from the command
        	Long moidObject = (Long) cmd.GetObjectFromInputParm( 0 );
        	// Input parameter 0 must be the managed object ID as a Long.
        	long moid = moidObject.longValue();
        	logPrefix = "SRV - CMD -- " +moid+" ConnectionCommandListener.processGetCommRequests()";
        	
        	//2. read requests from datastore
        	ConnectionRequest request = commMgr.getDefaultConnectionRequest( moid );
        	
        	//3. log requests
        	ASMLog.verbose.println( logPrefix + " UserID   = "+request.getUserID() );
        	// The password is masked in the log, never printed.
        	ASMLog.verbose.println( logPrefix + " Password = ********" );
        	ASMLog.verbose.println( logPrefix + " HWFamily = "+request.getHwFamily() );
        	ASMLog.verbose.println( logPrefix + " HWSubtyp = "+request.getHwSubtype() );
        	
        	// Details are logged for diagnosis only. A null details array is logged as an error,
        	// but the request is still returned with no error code.
        	ConnectionDetailRequest[] details = request.getDetails();
        	
        	
        	if ( details != null ){
        		
	        	int numDetails = details.length;
	        	
	        	
	        	ASMLog.verbose.println( logPrefix + " #details = "+numDetails );
	        	
	        	byte method = 0;
	        	for (int i=0; i<numDetails; i++){
	        		
	        		// Only entries with method 3 are cast to IPDetailRequest to log hostname and
	        		// IP address; other methods log just their number.
	        		method = details[i].getMethod();
	        		
	        		ASMLog.verbose.println( logPrefix + " "+i+": method = "+method );
	        		
	        		// IP connection details
	        		if (method == 3){
	        			ASMLog.verbose.println( logPrefix + " "+i+": hostname = "+((IPDetailRequest)details[i]).getHostname() );
	        			ASMLog.verbose.println( logPrefix + " "+i+": ipAddres = "+((IPDetailRequest)details[i]).getIPAddress() );
	        		}
	        	}
        	
        	} else {
        		ASMLog.error.println( logPrefix + " NULL details in request" );
        	}
        	
        	//4. add the request to the cmd
        	cmd.AddObjectAsOutputParm(request );
        	
        
        } catch (MPACommException mce){
        	
        	ASMLog.error.println( logPrefix + " Cannot retrieve required information from data store." );
        	mce.printStackTrace( ASMLog.error );
 
        	// Return code 20 when the communication manager cannot read the default request for
        	// this MOID.
        	cmd.SetReturnCode(20L);
        	return false;          
        
        } catch ( ObjectStreamException ose) {        
            ASMLog.error.println( logPrefix + ose );
            ose.printStackTrace( ASMLog.error );        
            cmd.SetReturnCode(4L);
            return false;
        } catch ( ClassNotFoundException cnfe ) {
            ASMLog.error.println( logPrefix + cnfe );
            cnfe.printStackTrace( ASMLog.error );
            cmd.SetReturnCode( 6L );   
            return false;  
        }

    
        return true;
    }
    
    /**
     * Sets or updates communication parameters for the controlled hardware. 
     * Domain managers call setCommReqeust to force an agent to use specific parameters
     * when making a connection. 
     * 
     */
    protected boolean processSetCommRequests( Command cmd ) { 
        long commandCode;
        String logPrefix;
        ConnectionRequest request = null;
        long moid = 0;
        boolean result = false;
        commandCode = cmd.CommandCode();
        // Until the first request is read, the prefix holds the command code instead of a MOID.
        logPrefix = "SRV - CMD -- " + commandCode +" ConnectionCommandListener.processSetCommRequests()";
        
        try {
        	//1. Get the Communication request object from the command
        	for ( int i = 0; i < cmd.NumInputParms(); i++ ) {
        		 
        		// Each input parameter must be a ConnectionRequest carrying its own MOID, so one
        		// command can set requests for several managed objects.
        		request = (ConnectionRequest) cmd.GetObjectFromInputParm( i );
                //2. Extract the MOID
                moid = request.getMoid();
                logPrefix = "SRV - CMD -- " +moid+" ConnectionCommandListener.processSetCommRequests()";
                
	        	//3. store the requests
	        	result = commMgr.setCommRequests(request );
	        	
	        	if (result){
	        		ASMLog.info.println( logPrefix + " Requests were set" );
	        	} else {
	        		ASMLog.error.println( logPrefix + " Failed to set requests" );
	        	}
	        	
	        	//4. Add success result to the output parameters
	            cmd.AddObjectAsOutputParm(new Boolean(result));
            
        	} 

            // Return code 0 means every parameter was read, not that every store succeeded;
            // per-request results are in the Booleans. With zero input parameters there are no
            // outputs and the code is still 0.
            cmd.SetReturnCode(0L);
        	return true;
        
        } catch ( ObjectStreamException ose) {        
            ASMLog.error.println( logPrefix + ose );
            ose.printStackTrace( ASMLog.error );        
            cmd.SetReturnCode(4L);
            // If deserialization fails partway through, requests earlier in the loop have already
            // been stored, yet the whole command reports return code 4 (or 6 below).
            return false;
        } catch ( ClassNotFoundException cnfe ) {
            ASMLog.error.println( logPrefix + cnfe );
            cnfe.printStackTrace( ASMLog.error );
            cmd.SetReturnCode( 6L );   
            return false;  
        }
    }
    
    /**
     * Attempts to connect to the controlled device using the information in the 
     * parameter cmd
     * 
     */
    protected boolean processConnectCommand( Command cmd ) { 
        
        long commandCode;
        String logPrefix;
        ConnectionRequest request = null;
        long moid = 0; 
        commandCode = cmd.CommandCode();
        
        logPrefix = "SRV - CMD -- " +"ConnectionCommandListener.processConnectCommand()";   

        try {
        	//1. Get the ConnectionRequest objects from the command
        	for ( int i = 0; i < cmd.NumInputParms(); i++ ) {
        		
        		// As with set requests, each input parameter is a separate ConnectionRequest, and
        		// each one is passed to the communication manager in turn.
        		request = (ConnectionRequest) cmd.GetObjectFromInputParm( i );
                //2. Extract the MOID
                moid = request.getMoid();
                logPrefix = "SRV - CMD -- " +moid+" ConnectionCommandListener.processConnectCommand()";
        		
	        	ASMLog.info.println(logPrefix);
	        	//3. Pass the request to commMgr
	        	ConnectionResponse response = commMgr.connect(request);
	        	
	        	//4. Add the connection response to the output parameters
	        	cmd.AddObjectAsOutputParm(response );
        	}
        	
        	cmd.SetReturnCode(0L);
        	return true;
        	
        } catch ( ObjectStreamException ose) {        
            ASMLog.error.println( logPrefix + " "+ose );
            // Unlike the other handlers, this one prints stack traces to the verbose log rather
            // than the error log.
            ose.printStackTrace( ASMLog.verbose );        
            cmd.SetReturnCode(4L);
            return false;
        } catch ( ClassNotFoundException cnfe ) {
            ASMLog.error.println( logPrefix + " "+cnfe );
            cnfe.printStackTrace( ASMLog.verbose );
            cmd.SetReturnCode( 6L );   
            return false;  
        } 
 
    }
    
    protected boolean processDirectConnectCommand( Command cmd ) { 
        
        long commandCode;
        String logPrefix;
        
        commandCode = cmd.CommandCode();
        logPrefix = "SRV - CMD -- " +commandCode+" ConnectionCommandListener.processDirectConnectCommand()";
        // Ignores every input parameter, logs at error level, and always fails with return code 5.
        ASMLog.error.println(logPrefix + " entered (deprecated)");
        
        
        long moid = 0;
        
        cmd.SetReturnCode(5L);
        return false;  
 
    }
    
    
    protected boolean processDisconnectCommand( Command cmd ) { 
        
        long commandCode;
        String logPrefix;
        
        commandCode = cmd.CommandCode();
        logPrefix = "SRV - CMD -- " +commandCode+" ConnectionCommandListener.processDisconnectCommand()";

        
        
        long moid = 0;
        long token = 0;
        try {            
        	//1. Get the MOID and the token from the command
        	Long moidObject = (Long) cmd.GetObjectFromInputParm( 0 );
        	moid = moidObject.longValue();
        	
        	Long tokenObject = (Long) cmd.GetObjectFromInputParm( 1 );
        	token = tokenObject.longValue();
        	logPrefix = "SRV - CMD -- " +moid+" ConnectionCommandListener.processDisconnectCommand() for token:"+token;
        	ASMLog.info.println( logPrefix );
        	
        	//2. Pass the request to commMgr
        	boolean disconnected = commMgr.disconnect(moid, token);
        	// A refused disconnect gets return code 9. On success no return code is set in this
        	// method.
        	if (!disconnected){
        		cmd.SetReturnCode(9L);
        	}
        	return disconnected;
        
        } catch ( ObjectStreamException ose) {        
            ASMLog.error.println( logPrefix + " "+ose );
            ose.printStackTrace( ASMLog.error );        
            cmd.SetReturnCode(4L);
            return false;
        } catch ( ClassNotFoundException cnfe ) {
            ASMLog.error.println( logPrefix + " "+cnfe );
            cnfe.printStackTrace( ASMLog.error );
            cmd.SetReturnCode( 6L );   
            return false;  
        } catch (MPACommException mce){
        	
        	ASMLog.error.println( logPrefix + " "+mce );
        	mce.printStackTrace( ASMLog.error );
 
        	// A communication-manager exception maps to the same code 9 as a refused disconnect,
        	// so the caller cannot tell the two apart.
        	cmd.SetReturnCode(9L);
        	return false; 
        }
 
    }
    
    /**
     * Accepts a token disconnect request. The token is only read and logged;
     * the disconnect itself is left to the task activation.
     */
    protected boolean processDisconnectTokenCommand( Command cmd ) { 
        
        long commandCode = cmd.CommandCode();
        String  logPrefix = "SRV - CMD -- " +"ConnectionCommandListener.processDisconnectTokenCommand()";
        ASMLog.info.println( logPrefix + " entered" );
        
        long token = 0;
        Long tokenParam = null;
        try {
        	
        	// Get the token from cmd
        	tokenParam = (Long) cmd.GetObjectFromInputParm( 0 );
        	
        	if (tokenParam == null ){
        		
        		 ASMLog.error.println( logPrefix + " Null token." );
        		 // A null token returns false without setting a return code.
        		 return false;
        	}
        	
        	token = tokenParam.longValue();
        	ASMLog.info.println( logPrefix + "token = "+token );
        	
        	// Disconnects are handled by the task activation.
        	ASMLog.verbose.println( logPrefix + " not disconnecting, let the task activation do it." );
        	
        	// Returns true and sets no return code once a non-null token has been read and logged.
        	return true;        
        
        } catch ( ObjectStreamException ose) {        
            ASMLog.error.println( logPrefix + " "+ose );
            ose.printStackTrace( ASMLog.error );        
            cmd.SetReturnCode(4L);
            return false;
        } catch ( ClassNotFoundException cnfe ) {
            ASMLog.error.println( logPrefix + " "+cnfe );
            cnfe.printStackTrace( ASMLog.error );
            cmd.SetReturnCode( 6L );   
            return false;  
        } 
 
    }
    
    
    protected boolean processQueryRS485GatewayCmd( Command cmd ) {
    	String logPrefix;
    	
        // The result of CommandCode is discarded; the prefix below does not use it.
        cmd.CommandCode();
    	logPrefix = "SRV - CMD -- " +"ConnectionCommandListener.processQueryRS485GatewayCmd()";
    	
    	try {
    		//1. Get the MOID from the command
    		Long Lmoid = (Long) cmd.GetObjectFromInputParm( 0 );
    		
    		if (null == Lmoid) {
    			ASMLog.error.println(logPrefix + 
    								" missing input parameter. ");
    		    // A null MOID parameter returns false without setting a return code.
    		    return false;	
    		}
    		
    	    long moid = Lmoid.longValue();
    	    logPrefix = "SRV - CMD -- " + moid +
              " ConnectionCommandListener.processQueryRS485GatewayCmd()";
    	    
    	    // get the array of gateway moids
    	    LongValueSet lvs = SysInterconnectManager.getInstance().getGatewayMoids(moid);
    	    if (null == lvs) {
    	    	ASMLog.warning.println(logPrefix + 
    	    			               " failed to query any gateway moids.");
    	    	// A null set from the interconnect manager yields return code 11. A non-null set
    	    	// is returned as the single output parameter with code 0.
    	    	cmd.SetReturnCode(11L);
    		    return false;	
    	    }
    	
    	    cmd.AddObjectAsOutputParm(lvs);
    	    cmd.SetReturnCode(0L);
    	    return true;
    	
    	} catch ( ObjectStreamException ose) {        
    		ASMLog.error.println( logPrefix + " "+ose );
    		ose.printStackTrace( ASMLog.verbose );        
    		cmd.SetReturnCode(4L);
    	} catch ( ClassNotFoundException cnfe ) {
    		ASMLog.error.println( logPrefix + " "+cnfe );
    		cnfe.printStackTrace( ASMLog.verbose );
    		cmd.SetReturnCode( 6L );   
    	} 
    	
        // Reached only after one of the two exceptions above, whose return code was already set.
        return false;
    }
    
    protected boolean processRS485DiscoveryCmd( Command cmd ) {
    	String logPrefix;
    	
    	cmd.CommandCode();
    	logPrefix = "SRV - CMD -- " +"ConnectionCommandListener.processRS485DiscoveryCmd()";
    	
    	try {            
    		//1. Get the MOID from the command
    		Long Lmoid = (Long) cmd.GetObjectFromInputParm( 0 );
    		
    		if (null == Lmoid) {
    			ASMLog.error.println(logPrefix + 
                       " missing input parameter. ");
    			// Unlike the gateway query, a null MOID here sets a return code before failing.
    			cmd.SetReturnCode( -65529L );
    			return false;
    		}    		
    		
    		long moid = Lmoid.longValue();
    		logPrefix = "SRV - CMD -- " +moid+" ConnectionCommandListener.processRS485DiscoveryCmd()";
        	// The MOID is converted to a persistent ID before the managed-object lookup; a missing
        	// object yields return code 7.
        	int PID = TWGPersistentObject.toPersistID(moid);
        	TWGManagedObject mo = TWGManagedObject.getManagedObjectByID(PID);
        	 
        	if (mo == null) {
        		ASMLog.warning.println(logPrefix + 
        			                   " Cannot get TWGManagedObject");
        	    cmd.SetReturnCode(7L);
        	    return false;
        	}
        	
        	// Add the query request to the Lifecycle listener for further processing. 
        	MOLCQueueElement qe = new MOLCQueueElement(mo, MOLCQueueElement.QUERY);
        	
        	ASMLog.verbose.println(logPrefix + " Adding QUERY to LCL queue");
        	
        	// The query is only queued for the lifecycle listener thread. Return code 0 means it
        	// was queued, and the reply is sent before the query is handled.
        	MPALifeCycleListener.addQueueElement(qe);
        	cmd.SetReturnCode(0L);
        	return true;
        	
    	} catch ( ObjectStreamException ose) {        
    		ASMLog.error.println( logPrefix + " "+ose );
    		ose.printStackTrace( ASMLog.verbose );        
    		cmd.SetReturnCode(4L);
    	} catch ( ClassNotFoundException cnfe ) {
            ASMLog.error.println( logPrefix + " "+cnfe );
            cnfe.printStackTrace( ASMLog.verbose );
            cmd.SetReturnCode( 6L );   
    	} 
    	
    	return false;
    }
    
    /**
     * Cleared by shutdown on the caller's thread and read by run on the worker thread.
     */
    protected boolean    bKeepRunning = true;    

    // ITDCommManager
    protected ITDCommManager    commMgr = null;
    
    // the queue of received commands
    protected ObjectQueue   queue;
    
    /**
     * Pairs the command with the node it came from, so processQueueElement can send the postponed
     * reply back to that node.
     */
    protected class CommandQueueElement {
    	ServiceNode sn;
    	Command command;
    	
    	public CommandQueueElement(ServiceNode sn, Command command){
    		this.sn = sn;
    		this.command = command;
    	}
    }
    
    /**
     * Null until run assigns it, so log lines from CommandReceived before the thread starts print
     * null as the prefix.
     */
    protected String className; // to be initialized in run to identify the thread in the logs
}
