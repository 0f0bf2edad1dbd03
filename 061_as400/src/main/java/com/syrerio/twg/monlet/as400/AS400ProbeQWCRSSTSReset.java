package com.syrerio.twg.monlet.as400;

import com.syrerio.twg.libs.as400.AS400Exception;
import com.syrerio.twg.libs.as400.AS400Native;

/**
 * Class to implement a static call to reset the collection interval.
 */
public class AS400ProbeQWCRSSTSReset
{
  /**
   * Shared by all callers and replaced on every call; the static synchronized method serializes
   * access to it.
   */
  private static byte[] resetdata;


  /**
   * Call the QWCRSSTS api.
   * Call the QWCRSSTS api to reset the collection interval.
   * We do not care if it fails.
   */
  public synchronized static void ResetCollectionInterval()
  {
    // Only AS400Exception is swallowed; any other exception still reaches the caller.
    try
    {
      /* Init the QWCRSSTS variable arguments */
      resetdata = new byte[8];

      /* Call the QWCRSSTS api */
      AS400Native.qwcrssts(resetdata, "SSTS0200", true);
    }
    /* We put the try catch block in here to allow this call to fail in which case we don't care about it. */
    catch(AS400Exception e)
    {
    }
  }

}
