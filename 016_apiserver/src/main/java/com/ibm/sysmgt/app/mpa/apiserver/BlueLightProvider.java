/*
 * Connects BlueLightServer to the service processor library for one managed object at a time.
 * startup registers this provider with BlueLightServer and shutdown unregisters it.
 * getBlueLightState and setBlueLightState each open a default server connection for the object,
 * call the SystemIdentifierInterface, and disconnect in a finally block. The two static mappers
 * convert between API codes and library codes. isMOSupported filters by object type and then calls
 * getBlueLightState, so every support check also makes a live connection. Lifecycle events from
 * APIServer are forwarded to BlueLightServer as support changes.
 */
package com.ibm.sysmgt.app.mpa.apiserver;

import com.ibm.sysmgt.app.mpa.common.MPACommException;
import com.ibm.sysmgt.app.mpa.server.MOLCQueueElement;
import com.ibm.sysmgt.app.mpa.server.commmgr.ServerConnection;
import com.ibm.sysmgt.bluelightserver.BlueLightServer;
import com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject;
import com.ibm.sysmgt.lib.SPInterfaceFactory;
import com.ibm.sysmgt.lib.comm.CommProvider;
import com.ibm.sysmgt.lib.exception.CmdUnsupportedException;
import com.ibm.sysmgt.lib.exception.DataInvalidException;
import com.ibm.sysmgt.lib.exception.SPException;
import com.ibm.sysmgt.lib.system.SystemIdentifierInterface;
import com.ibm.sysmgt.platform.PhysicalPlatform;
import com.ibm.sysmgt.spm.server.rioe.RIOEnclosure;
import com.ibm.util.debug.ASMLog;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGPersistentObject;

/**
 * Provides support for the BlueLight feature.
 */
class BlueLightProvider extends APIProvider implements  com.ibm.sysmgt.bluelightserver.BlueLightProvider {

    /**
     * Creates a new instance of BlueLightProvider.
     */
    public BlueLightProvider()
    {
    }

    /**
     * Returns true if the specified managed object supports BlueLight.
     * @param moid Managed Object Id
     * @return Returns true if the specified managed object supports BlueLight.
     */
    public boolean isMOSupported(long moid) {

        // The object id is placed first so that log lines from different objects can be told
        // apart.
        String logPrefix = Long.toString(moid) + " BlueLightProvider.isMOSupported()";
        logPrefix = "SRV - API -- " + logPrefix;

        // supported means the MO could either be a native MO, a BC chassis, an 
        // RIO enclosure, or a PhysicalPlatform.

        int            pid = TWGPersistentObject.toPersistID(moid);

        // If no object exists for the id, obj is null and every instanceof test below is false, so
        // the method returns false.
        TWGManagedObject obj = TWGManagedObject.getManagedObjectByID(pid);

        if( !( obj instanceof TWGNativeManagedObject ||   // for BL and SRCTL
               obj instanceof PhysicalPlatform ||         // for BC Blade Server
               obj instanceof BCChassisManagedObject ||
               obj instanceof RIOEnclosure ) )
        {
            return false;
        }

        // disable BlueLight if getBlueLightState fails
        return (getBlueLightState(moid) != 5);
    }

    /**
     * Returns Blue Light State.
     * @param moid Managed Object Id
     * @return Returns Blue Light State.
     */
    public int getBlueLightState(long moid) {

        String logPrefix = Long.toString(moid) + " BlueLightProvider.getBlueLightState()";
        logPrefix = "SRV - API -- " + logPrefix;

        // apiStatus keeps 5 whenever one of the caught exceptions stops the try block before the
        // mapping finishes. getAPIStatusForLibStatus never returns 5, so isMOSupported can treat 5
        // as a failed read.
        int          apiStatus = 5;
        int          libStatus = -1;
        
        CommProvider      provider = null;
        ServerConnection  svrConn = null;
        // This flag is set only after getProvider returns. The finally block therefore disconnects
        // only connections that reached that point.
        boolean           bConnected = false;
        
        try {
        	 svrConn = super.commMgr.getDefaultServerConnection( moid ); 
             provider = svrConn.getProvider();
             bConnected = true;
          
            // Instantiate SystemIdentifier interface to the library functionality.
            SPInterfaceFactory factory =
                SPInterfaceFactory.getSPInterfaceFactoryForCommProvider( provider );

            SystemIdentifierInterface id =
                 factory.getSystemIdentifierInterface( true );

            // libStatus starts at -1 but is always overwritten by this call before it is mapped.
            libStatus = id.getBlueLightState();
            
            // For example, a library value of 0 becomes 1, 2 becomes 3, and -1 becomes 4. Any
            // other value makes the mapper throw.
            apiStatus = getAPIStatusForLibStatus( libStatus );
            
        } catch ( CmdUnsupportedException cuse ) {

            ASMLog.warning.println(logPrefix + " Caught " + cuse);

        } catch ( MPACommException ce ) {

            ASMLog.warning.println(logPrefix + " Caught " + ce);

        } catch ( SPException spe ) {

            ASMLog.warning.println(logPrefix + " Caught " + spe);

        } finally {

            // A failure to disconnect is ignored, so it cannot replace the status already
            // computed.
            if (bConnected) try{ super.commMgr.disconnect(svrConn); } catch( MPACommException ce ){}
        }
        
        return apiStatus;
    }

    /**
     * Sets the Blue Light State.
     * @param moid Managed Object ID
     * @param apiStatus New Blue Light State
     * @return Returns true if the Blue Light State was set successfully.
     */
    public boolean setBlueLightState(long moid, int apiStatus) {
        
        String logPrefix = Long.toString(moid) + " BlueLightProvider.setBlueLightState()";
        logPrefix = "SRV - API -- " + logPrefix;
        
        // Stays false unless the library call completes and reports success.
        boolean bSuccess = false;
        ServerConnection  svrConn = null;
        boolean           bConnected = false;
        
        try {
           
            svrConn = super.commMgr.getDefaultServerConnection( moid );
            CommProvider provider = svrConn.getProvider();
            bConnected = true;
            // Instantiate SystemIdentifier interface to the library functionality.
            SPInterfaceFactory factory =
                SPInterfaceFactory.getSPInterfaceFactoryForCommProvider( provider );

            SystemIdentifierInterface id =
                 factory.getSystemIdentifierInterface( true );
           
            // The API value is mapped before the library call. For example, 2 becomes 1, and a
            // value outside 1 to 3 throws before the state is changed.
            bSuccess = id.setBlueLightState( getLibStatusForAPIStatus(apiStatus ) );
            
         } catch ( CmdUnsupportedException cuse ) {

             ASMLog.warning.println(logPrefix + " Caught " + cuse);

         } catch ( MPACommException ce ) {

             ASMLog.warning.println(logPrefix + " Caught " + ce);

         } catch ( SPException spe ) {

             ASMLog.warning.println(logPrefix + " Caught " + spe);

         } finally {

            // Same disconnect rule as in getBlueLightState: only once a provider was obtained, and
            // errors are ignored.
            if (bConnected) try { super.commMgr.disconnect(svrConn); } catch( MPACommException ce ){}
         }
        
        return bSuccess;
    }

    /**
     * Shuts down the BlueLight provider.
     */
    public void shutdown()
    {
        String logPrefix = "SRV - API -- BlueLightProvider.shutdown()";
        ASMLog.verbose.println(logPrefix+" enterd." );

        // Undoes the registration made in startup. APIServer calls this from serverDeactivate for
        // every adapter it holds.
        BlueLightServer.unregisterProvider( this );
    }

    /**
     * Starts up the BlueLight provider.
     */
    public void startup()
    {
        String logPrefix = "SRV - API -- BlueLightProvider.startup()";
        ASMLog.verbose.println(logPrefix+" enterd." );

        // APIServer calls startup in serverActivate before adding the provider to its adapters
        // list, so registration happens before any lifecycle events arrive.
        BlueLightServer.registerProvider( this );
    }


    /**
     * Processes a Managed Object Lifecycle change.
     * @param qe Managed Object Lifecycle change info.
     */
    public void processMOLCQueueElement(MOLCQueueElement qe) {

        // An unlocked online event re-announces support through the single-argument call. Locked
        // online and offline events report the object as unsupported. All other event types are
        // ignored.
        if( qe.type == MOLCQueueElement.MPA_SP_ONLINE_UNLOCKED )
        {
              BlueLightServer.providerManagedObjectSupportChanged( qe.mo );
        }
        else if( qe.type == MOLCQueueElement.MPA_SP_ONLINE_LOCKED || qe.type == MOLCQueueElement.MPA_SP_OFFLINE )
        {
           BlueLightServer.providerManagedObjectSupportChanged( qe.mo, false );
        }
    }

    /**
     * Maps API codes 1, 2 and 3 to library codes 0, 1 and 2. Any other input throws
     * DataInvalidException instead of returning -1.
     */
    public static int getLibStatusForAPIStatus( int apiStatus )
        throws DataInvalidException
    {
        int libStatus = -1;
        
        switch( apiStatus )
        {
           case 1:
           {
              libStatus = 0;
              break;
           }
           case 2:
           {
              libStatus = 1;
              break;
           }
           case 3:
           {
              libStatus = 2;
              break;
           }
           default:
              throw new DataInvalidException( "Not a valid API BLUE_LIGHT_xx value. " );
        }
        return libStatus;
    }
    
    /**
     * Maps library codes 0, 1, 2 and -1 to API codes 1, 2, 3 and 4. Unknown codes throw rather
     * than falling back to 5.
     */
    public static int getAPIStatusForLibStatus( int libStatus )
        throws DataInvalidException
    {
        int apiStatus = 5;
        
        switch( libStatus )
        {
           case 0:
           {
              apiStatus = 1;
              break;
           }
           case 1:
           {
              apiStatus = 2;
              break;
           }
           case 2:
           {
              apiStatus = 3;
              break;
           }
           case -1:
           {
              apiStatus = 4;
              break;
           }
           default:
           {
              throw new DataInvalidException( "Not a valid library BLUE_LIGHT_STATE_xx value. " );
           }
        }
        return apiStatus;
    }
    


}
