/*
 * Client-side remote object for a physical platform that serves its UUID, member MOIDs and MAC
 * address list from cached data. initialize registers an inner MO listener that sets the shared
 * dirty flag when this object's MOID reports change type 6. Each getter first calls validate_data,
 * which refreshes the cache with a getDataUpdate command only while that flag is set. Two test
 * methods send test commands; the asynchronous one waits on the command's monitor until
 * CommandComplete notifies it or the timeout elapses.
 */
package com.ibm.sysmgt.platformcommon;

import com.ibm.sysmgt.adapters.ServerServiceNodeConstants;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPI;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInterface;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectMOListener;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObject;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObjectData;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Vector;

public class PhysicalPlatformRO 
extends NFRemoteObject
implements PhysicalPlatformROConst, Serializable, CommandCompleteListener
{
  /**
   * Milliseconds test_asynch waits for a reply, so 20000 is 20 seconds; being static, it is shared
   * by every instance.
   */
  private static long timeout = 20000;
  private Thread myThread;
  /**
   * Set by the listener on change type 6 and cleared by validate_data after a successful refresh;
   * while it is false, the getters return the cached data unchanged.
   */
  private boolean dirty = false;
  private RemoteObjectMoListener moListener = null;

  /**
   * Non-static inner class, so moChanged can call the outer getMOID and write the outer dirty
   * field.
   */
  class RemoteObjectMoListener
  implements NFObjectMOListener, Serializable
  {

    public RemoteObjectMoListener()
    {
      super();
      TWGRas.entryExit(137438953472L, "RemoteObjectMoListener.RemoteObjectMoListener()");
    }

    /** 
     * Notification that the state of an MO has changed.
     */
     public void moStateChange( long moid, int old, int new_ ) {}


    /** 
     * Notification that the specified MO has been deleted
     */
    public void moDestroyed( long moid ) {}


    /**
     * Changes for other MOIDs or of other types are ignored; only a match on both sets the flag.
     */
    public void moChanged(long moid, int changeType)
    {
      // change type 6 marks the cached data for a refresh
      if (moid == getMOID() && changeType == 6)
      {
        dirty = true;
      }
    }
  }

  /**
   * The default constructor.
   */
  public PhysicalPlatformRO()
  throws NFObjectAPIException
  {

  }

  /**
   * Initialize the MO local data from MO exposed data.
   *
   * @param   initializer   MO data handle
   * @exception   NFObjectAPIException    When the data cannot be initialized
   */
  public void initData( NFObjectAPIInitializer initializer )
  throws NFObjectAPIException
  {
    // Builds the first cached data from the initializer; validate_data later replaces it whole.
    PhysicalPlatformROData data = new PhysicalPlatformROData(initializer);    
    setObjectData(data);
  }

  /**
   * Does nothing.
   */
  protected void finalize() 
  {
  }

  public void initialize(NFObjectAPIInterface objectAPI)
  throws NFObjectAPIException
  {
    super.initialize(objectAPI);
    moListener = new RemoteObjectMoListener();
    if (moListener != null) {
      addMOListener(moListener);
    }
    else {
      TWGRas.error(137438953472L, "moListener == null");
    }
  }

  /**
   * Returns the UUID of this platform.
   */
  public String getUUID ()
  throws NFObjectAPIException
  {
    // Refreshes first if dirty; the unchecked cast throws ClassCastException if the cache holds
    // another type, unlike getMemberMOIDs, which checks.
    validate_data();
    PhysicalPlatformROData data = (PhysicalPlatformROData)getObjData();
    return data.myUUID;
  }

  public long[] getMemberMOIDs()
  throws NFObjectAPIException
  {
    TWGRas.entry(1099511627776L, "PhysicalPlatformRO.getMemberMOIDs()");
    validate_data();

    NFRemoteObjectData obj = getObjData();
    TWGRas.debug(1099511627776L, "PhysicalPlatformRO.getMemberMOIDs() getObjData returned object of type:"+obj.getClass().getName());
    // Turns a type mismatch into NFObjectAPIException instead of a ClassCastException.
    if ( obj instanceof PhysicalPlatformROData )
    {
      PhysicalPlatformROData data = (PhysicalPlatformROData) obj;
      return data.nativeMOList;
    } else
    {
      throw new NFObjectAPIException("Data Not Instance of PhysicalPlatformRO");
    }
  }

  public Vector getMacAddrList()
  throws NFObjectAPIException
  {
    validate_data();
    PhysicalPlatformROData data = (PhysicalPlatformROData)getObjData();
    return data.myMacAddrList;
  }

  public void validate_data()
  throws NFObjectAPIException
  {
    TWGRas.entry(137438953472L, "PhysicalPlatformRO.validate_data()");
    // Data is only refreshed from the server when the MO change listener
    // has marked it dirty.
    if ( dirty )
    {
      TWGRas.debug(137438953472L, "PhysicalPlatformRO.validate_data() request new data");
      try
      {
        // Input parameters go in order: the operation name, then this object's MOID boxed as a
        // Long; output parameter 0 must hold the new data.
        Command cmd = new Command( ServerServiceNodeConstants.TWGSERVER_EXT_CMD );
        cmd.AddObjectAsInputParm( "com.ibm.sysmgt.platformcommon.getDataUpdate" );
        cmd.AddObjectAsInputParm(new Long(getMOID()));
        nfs.Link().sendCommand( cmd );
        // A non-zero code, a wrong output type or any other exception leaves dirty set and the old
        // data in place, so the next getter call retries; the failure is logged and rethrown
        // wrapped.
        if ( cmd.ReturnCode() != 0 )
        {
          throw new Exception( "RC=" + cmd.ReturnCode() );
        }
        Object dataObject = cmd.GetObjectFromOutputParm( 0 );
        if ( !( dataObject instanceof PhysicalPlatformROData ) )
        {
          throw new Exception( "dataObject not of type PhysicalPlatforROData" );
        }
        setObjectData((PhysicalPlatformROData) dataObject );

        // Cleared only after the new data is stored, so any earlier failure keeps the refresh
        // pending.
        dirty = false;


      }
      catch( Exception e )
      {
        TWGRas.error(137438953472L, "PhysicalPlatformRO.validate_data()" + e.getMessage() );
        throw new NFObjectAPIException( e );
      }
    }
    TWGRas.exit(137438953472L, "PhysicalPlatformRO.validate_data()");
  }

  public void test() 
  throws NFObjectAPIException
  {
    try
    {

      // Synchronous send; a non-zero return code becomes an exception, rethrown as
      // NFObjectAPIException.
      Command cmd = new Command( ServerServiceNodeConstants.TWGSERVER_EXT_CMD );
      cmd.AddObjectAsInputParm( "com.ibm.sysmgt.platformcommon.Test" );
      nfs.Link().sendCommand( cmd );
      if ( cmd.ReturnCode() != 0 )
      {
        throw new Exception( "RC=" + cmd.ReturnCode() );
      }

    }
    catch( Exception e )
    {
      System.out.println( "PhysicalPlatformRO.test()" + e.getMessage() );
      throw new NFObjectAPIException( e );
    }

  }

  public void test_asynch() 
  throws NFObjectAPIException
  {
    try
    {

      Command cmd = new Command( ServerServiceNodeConstants.TWGSERVER_EXT_CMD );
      cmd.AddObjectAsInputParm( "com.ibm.sysmgt.platformcommon.TestAsynch" );
      cmd.setCommandCompleteListener( this );
      // Presets -1 as a no-reply-yet marker, so the check below can tell whether the reply has
      // already arrived.
      cmd.SetReturnCode( -1 );
      nfs.Link().sendAsynchCommand( cmd );

      // wait until the timeout expires or the other thread completes the command
      synchronized( cmd )
      {
        long rc = cmd.ReturnCode();
        // Waits only while the code is still -1, because a notify sent before wait starts would be
        // missed and the thread would sleep for the full timeout.
        if ( rc == -1 )
        {
          try
          {
            cmd.wait( timeout );
          }
          catch( Exception e )
          {
            System.out.println( "PhysicalPlatformRO.test_asynch() cmd.rc = " + cmd.ReturnCode() + " Exception: " + e );
          }
        }
      }
      // A code still at -1 after the timeout is not an error; only a reply other than 0 fails, so
      // a code of 3 throws "RC=3".
      if (( cmd.ReturnCode() != 0 ) && ( cmd.ReturnCode() != -1))
      { 
        throw new Exception( "RC=" + cmd.ReturnCode() );
      }

    }
    catch( Exception e )
    {
      System.out.println( "PhysicalPlatformRO.test_asynch() " + e.getMessage() );
      throw new NFObjectAPIException( e );
    }

  }

  //********************************************************************
  // CommandCompleteListener interface methods
  //********************************************************************
  public void CommandComplete( Command cmd )
  {
    // notify needs the command's monitor; test_asynch waits on that same object, so this wakes a
    // thread waiting there.
    synchronized( cmd )
    {
      cmd.notify();
    }
  }

}
