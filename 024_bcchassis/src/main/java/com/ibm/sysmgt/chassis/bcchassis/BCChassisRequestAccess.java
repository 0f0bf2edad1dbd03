/*
 * Carries one request to access a chassis management module, run later through process as a queue
 * element. process connects with the stored user ID and password and checks that the endpoint
 * reports the expected service processor type. It then reads the endpoint's UUID and compares it
 * with the one the managed object holds. On a match it registers the object ID with MPA and queues
 * data collection. Each normal exit reports one numeric result to the listener with the caller's
 * request object: 0 for success, and 5 for any failure that gets no more specific code.
 */
package com.ibm.sysmgt.chassis.bcchassis;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionDetailRequest;
import com.ibm.sysmgt.app.mpa.common.connect.ConnectionRequest;
import com.ibm.sysmgt.app.mpa.common.connect.IPDetailRequest;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.chassis.ChassisVPDAttributes;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.protocol.dotcommand.DCCommSession;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.log.TWGRas;

/**
 * Requests Access to a Chassis and starts data collection on it  
 */

class BCChassisRequestAccess implements	QueueElement
{
  private String uid;
  private String pwd;
  /**
   * Opaque request handle, passed back unchanged with every result so the listener can match the
   * result to its request.
   */
  private Object req_id_obj;
  private TWGManagedObjectActionListener result_listener;
  private BCChassisManagedObject mo;

  
  // Constructor
  public BCChassisRequestAccess(String uid, String pwd, Object req_id_obj, TWGManagedObjectActionListener result_listener, BCChassisManagedObject mo)
  {
    this.uid = uid;
    this.pwd = pwd;
    this.req_id_obj = req_id_obj;
    this.result_listener = result_listener;
    this.mo = mo;
  }

  /**
   * required by QueueElement
   */

  public synchronized void process(int qType)
  {
    if ( TWGRas.isTraceCHASSIS )
    {
       TWGRas.entry(2199023255552L, "BCChassisRequestAccess.process()");
    }
	byte[] uuid = null;
    // Without an address no connection can be tried, so the request fails at once with 5.
    if ( mo.getMMIPAddress() == null )
    {
         TWGRas.error(2199023255552L, new StringBuffer()
               .append("BCChassisRequestAccess.process() MM IP Address is NULL for ")
               .append(mo.getName()).toString());
	     result_listener.actionResultNofication(mo, req_id_obj, 5 );
         return;
    }
    long bccMOID = 0;
    try
    {
      // If the object ID cannot be read, the exception is only printed, and 0 is used as the
      // connection request's ID.
      bccMOID = mo.ObjectID();
    }
    catch (InvalidObjectIDException ioie )
    {
   	  ioie.printStackTrace();
    }
    
    

    /*
     * 1. Tries to initiate a connection with the specified user ID and password
     * 
     * 2. If connection is successful, checks whether it is a Management Module.
     * 
     * 3. If it is a Management Module, collects the UUID of the Chassis and compares
     *    it with the UUID of the MO. 
     *    
     * 4. If the UUIDs match, registers the MOID with MPA and starts data collection
     * 
     * 5. Return SUCCESS to the client
     * 
     * If any of the above steps fails, disconnects the connection and returns appropriate FAILURE
     */
    
     ServerConnection sc = null;
     // Declared outside the try because registerMOIDwMPA needs the same request after a successful
     // connect.
     ConnectionRequest cr = null;
     try 
     {
		 cr = new ConnectionRequest( bccMOID );
	 	 ConnectionDetailRequest[] details=new ConnectionDetailRequest[1];
	 	 details[0] = new IPDetailRequest();
	 	 cr.setDetails(details);
	 	 cr.setUserID(uid);
	 	 cr.setPassword(pwd);
		 // The password is used for this connection only and is not kept by the connection layer.
		 cr.setStorePassword(false);
	 	 cr.setHwSubtype((byte) 6);
	 	 cr.setHwFamily((byte) 1);
	     
	 	 // Connection failures arrive as MPACommException and are turned into result codes below.
	 	 sc = mo.getCommManager().getServerConnection(cr);
	 	 
	 	 TWGRas.debug(2199023255552L, new StringBuffer()
            .append(" Token acquired = ").append(sc.getToken()).toString());
	 	 
	     final CommProvider commProvider = sc.getProvider();
	     final SPInterfaceFactory spFac = SPInterfaceFactory.getSPInterfaceFactoryForCommProvider(commProvider);
	     DCCommSession commSession= (DCCommSession)spFac.getSession();
	     // Any other service processor type means the address is not a management module, so the
	     // connection is dropped before 5 is reported.
	     if (commSession.getConnectedSPType() != 6 ) 
	     {
         	TWGRas.debug(2199023255552L," - Not a Management Module at the IP");
			mo.disconnectServerConnection(sc);
			result_listener.actionResultNofication(mo, req_id_obj, 5 );
			return;
	     }
	     
	     uuid = commSession.getUUID();

	    }
	    catch (MPACommException mce ) 
	    {
		   int reason = mce.getReasonCode();
         	TWGRas.debug(2199023255552L, new StringBuffer()
                 .append(" Chassis ").append(mo.getName())
		         .append(" Reason code = ").append(reason).toString());
		         
		   // Reason codes map to results: 18 gives 2, 19 gives 4, 21 gives 3, 2 gives 0, and any
		   // other code gives 5.
		   int ret_code = 5;		   
		   switch ( reason )
		   {
		   	case 18:
		   	 	ret_code = 2;
		   	 	break;
		   	case 19:
		   	 	ret_code = 4;
		   	 	break;
		   	case 21:
		   	 	ret_code = 3;
		   	 	break;
		   	case 2:
		   	        TWGRas.debug(2199023255552L, "BCChassisRequestAccess.process() - CONNECTION ALREADY EXIST");
		   	        // An existing connection leads straight to queuing data collection and reports
		   	        // 0 whatever queueMPARequest returns; only an InstantiationException turns the
		   	        // result into 5.
		   	        ret_code = 0;
				try
				{
	    			BCChassisMPAInteraction mpa = mo.getMPAInteractionObject();
	    			mpa.setCreationKey("For Request Access");
				 	if (mo.queueMPARequest(mpa) )
	    			{
			     		ret_code = 0;
			    	}
				}
				catch(InstantiationException ie)
				{
					TWGRas.error(2199023255552L, "BCChassisRequestAccess.process() Could not start MPA related data acquisition", ie);
					ret_code = 5;
				}
		   	 	break;
		   	default:
		   	 	ret_code = 5;
		   	 	TWGRas.error(2199023255552L, new StringBuffer()
               	.append("BCChassisRequestAccess.process() -  Cannot connect to MM through MPA. Reason code = ")
               	.append(mce.getReasonCode()).toString(), mce);
               
		   }
		   // For every reason code, including 2, the result is reported before the connection is
		   // released.
		   result_listener.actionResultNofication(mo, req_id_obj, ret_code);
		   mo.disconnectServerConnection(sc);
		   return;
         }
         catch( SPException spe)
         {
		   TWGRas.error(2199023255552L, "BCChassisRequestAccess.process() Could not get Comm Provider from MPA", spe);
	       result_listener.actionResultNofication(mo, req_id_obj, 5 );
           mo.disconnectServerConnection(sc);
		   return;
         }
     
    
		boolean success = false;
		// Validity is checked before comparison, so a malformed UUID is logged as invalid rather
		// than as a mismatch.
		if ( ChassisVPDAttributes.isValidUUID(uuid) ) 
	    {                                         
	 	   if (ChassisVPDAttributes.compareUUIDs(uuid, mo.getChassisUUID()) ) 
	    	{                                                     
	    		
			    // Registration reuses the connection and request from above; only a true result
			    // sets success.
			    if (mo.registerMOIDwMPA(sc, cr) )
			    {   
			    	success = true;
			 	}
			 	else
			 	{
		         	TWGRas.error(2199023255552L,
		                          "BCChassisRequestAccess.process() Could not set BCChassis MOID with MPA");
			 	}
	 	}
	         else 
	         {
	         	TWGRas.error(2199023255552L,
		                          "BCChassisRequestAccess.process() -  UUIDs do not match");
	         
	         }
	      }
	      else 
	      {                             
	         TWGRas.error(2199023255552L,
	                    "BCChassisRequestAccess.process() -  Invalid UUD");

	      }


         // Success is reported only when queueMPARequest returns true; otherwise failure is reported.
         // registerMOIDwMPA has already given the server connection back.
         if ( success )
         {
         	 TWGRas.debug(2199023255552L, "BCChassisRequestAccess.process() - SUCCESS");
     		 try
             {
					
    			// The interaction object is tagged with the same creation key as in the
    			// already-connected case above.
    			BCChassisMPAInteraction mpa = mo.getMPAInteractionObject();
    			mpa.setCreationKey("For Request Access");
			 	if (mo.queueMPARequest(mpa) )
    			{
			 		result_listener.actionResultNofication(mo, req_id_obj, 0  );
				} 
				else
				{
					result_listener.actionResultNofication(mo, req_id_obj, 5 );
				}
			}
			catch(InstantiationException ie)
			{
				TWGRas.error(2199023255552L, "BCChassisRequestAccess.process() Could not start MPA related data acquisition", ie);
				result_listener.actionResultNofication(mo, req_id_obj, 5 );
			}
             
         }
         else
         {
         	 TWGRas.debug(2199023255552L, "BCChassisRequestAccess.process() - FAILURE");
    	     // Failures after a successful connect (invalid UUID, mismatch or failed registration)
    	     // release the connection here before reporting 5.
    	     mo.disconnectServerConnection(sc);
	     	 result_listener.actionResultNofication(mo, req_id_obj, 5 );
         }
         
    if ( TWGRas.isTraceCHASSIS )
    {
      TWGRas.exit(2199023255552L, "BCChassisRequestAccess.process()");
    }
  }


}
