/*
 * Makes the engine ready for RMON devices. InitClassRegistration registers the device class and
 * its object factory by name. InitClassInstances then calls the factory's GetFactory, makes sure
 * the factory's image set and filter set have this extension's resource bundle, and creates the
 * RMON device group once. Any failure along the way is rethrown as TWGExtensionInitException. The
 * completion and termination hooks do no work.
 */
package com.syrerio.twg.rmon;

import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.libs.IntValueSet;

/**
 * Initialization class for RMON devices.
 */

public class TWGRMONDeviceExtension extends TWGExtension
{

  /**
   * Resource bundle name for NLS resources used by this extension
   */
  private static final String ADDRESSNLSCLASS = "com.syrerio.twg.rmon.TWGRMONResources";


  /* (non-Javadoc)
   * @see com.syrerio.twg.engine.TWGExtension#InitClassRegistration()
   */
  public void InitClassRegistration() throws TWGExtensionInitException
  {
    // c is set to each class name before its RegisterClass call, so the catch message names the
    // class whose lookup failed.
    String c = "";
    try
    {
      c = "com.syrerio.twg.rmon.TWGRMONDevice";
      RegisterClass(c);
      c = "com.syrerio.twg.rmon.TWGRMONDeviceObjectFactory";
      RegisterClass(c);
    }
    catch (ClassNotFoundException cnfx)
    {
      throw new TWGExtensionInitException("Class '" + c + "' not found: " + cnfx);
    }
  }


  /* (non-Javadoc)
   * @see com.syrerio.twg.engine.TWGExtension#InitClassInstances()
   */
  public void InitClassInstances() throws TWGExtensionInitException
  {
    // The return value is discarded, and the call is made before any image set or filter work.
    TWGRMONDeviceObjectFactory.GetFactory();
    try
    {
      TWGImageSet imageSet = TWGImageSet.FindImageSet(TWGRMONDeviceObjectFactory.IMAGE_SET, ADDRESSNLSCLASS);
      String rb = imageSet.getResourceBundle();
      // The bundle is set and saved only when none is assigned yet, so an existing bundle is kept
      // and a later start does not save the set again.
      if (rb == null)
      {
        imageSet.setResourceBundle(ADDRESSNLSCLASS);
        imageSet.save();
      }

      // Handled the same way as the image set; this set must exist before the group is made,
      // because the group takes its persistent ID.
      TWGImageSet filterSet = TWGImageSet.FindImageSet(TWGRMONDeviceObjectFactory.FILTER_SET, ADDRESSNLSCLASS);
      rb = filterSet.getResourceBundle();
      if (rb == null)
      {
        filterSet.setResourceBundle(ADDRESSNLSCLASS);
        filterSet.save();
      }

      // The group of the factory's members, with the filter set's images, is made once.
      if (TWGFilter.findByIDString(TWGRMONDeviceObjectFactory.GROUP_ID) == null)
      {
        // The name is a key resolved in the ADDRESSNLSCLASS bundle, where "rmonmof.name" gives
        // "RMON Devices" in the base bundle.
        TWGFilterParms parms = new TWGFilterParms("rmonmof.name", new IntValueSet());
        // findByIDString above looks for this ID, so on the next start the group is found and not
        // created again.
        parms.setIDString(TWGRMONDeviceObjectFactory.GROUP_ID);
        parms.setBundleName(ADDRESSNLSCLASS);
        TWGFilter group = new TWGFilter(parms);
        group.setConsoleDeletable(false);
        group.setReadOnly(true);
        // The group's images come from the filter set, linked by its persistent ID.
        group.setImageSet(filterSet.PersistID());
        group.save();
      }
    }
    catch (TWGFilterException | InvalidObjectIDException fx)
    {
      throw new TWGExtensionInitException("error making the group of the RMON devices: " + fx);
    }
    catch (TWGPersistentObjectSaveException posx)
    {
      // A save failure from any of the three save calls is reported with this one message.
      throw new TWGExtensionInitException("error registering ImageSet");
    }
  }


  /* (non-Javadoc)
   * @see com.syrerio.twg.engine.TWGExtension#InitCompletion()
   */
  public void InitCompletion() throws TWGExtensionInitException
  {
  }


  /* (non-Javadoc)
   * @see com.syrerio.twg.engine.TWGExtension#TermBegin()
   */
  public void TermBegin() throws TWGExtensionTermException
  {
    // err is never set to true, so this hook and TermComplete return without throwing.
    boolean err = false;

    if (err)
      throw new TWGExtensionTermException();
  }


  /* (non-Javadoc)
   * @see com.syrerio.twg.engine.TWGExtension#TermComplete()
   */
  public void TermComplete() throws TWGExtensionTermException
  {
    boolean err = false;

    if (err)
      throw new TWGExtensionTermException();
  }
}
