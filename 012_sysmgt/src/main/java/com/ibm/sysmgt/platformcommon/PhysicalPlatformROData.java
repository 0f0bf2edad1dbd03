package com.ibm.sysmgt.platformcommon;

import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIException;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFObjectAPIInitializer;
import com.ibm.sysmgt.nfcm.nfobjectapicommon.NFRemoteObjectData;

import java.util.Vector;

/**
 * The data of a physical platform that its remote object (PhysicalPlatformRO) carries to the
 * client: the platform's UUID, the object IDs of its member managed objects and its MAC
 * addresses. The initializer that the object API server made for the platform fills it on the
 * server; the server's answer to "com.ibm.sysmgt.platformcommon.getDataUpdate" is a new one.
 */
public class PhysicalPlatformROData extends NFRemoteObjectData
{
  static final long serialVersionUID = 1L;

  /** the platform's UUID */
  public String myUUID = null;

  /** the object IDs of the platform's member managed objects */
  public long[] nativeMOList = new long[0];

  /** the platform's MAC addresses (String) */
  public Vector myMacAddrList = new Vector();

  /**
   * @param initializer   fills the data from the platform's managed object
   * @exception NFObjectAPIException   the initializer cannot fill it
   */
  public PhysicalPlatformROData(NFObjectAPIInitializer initializer)
  throws NFObjectAPIException
  {
    if (initializer != null)
      initializer.initialize(this);
  }
}
