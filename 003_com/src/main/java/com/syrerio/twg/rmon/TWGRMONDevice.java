package com.syrerio.twg.rmon;

import com.syrerio.twg.engine.TWGByteArrayInputStream;
import com.syrerio.twg.engine.TWGByteArrayOutputStream;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGPersistentObjectDictionary;
import com.syrerio.twg.engine.TWGPersistentObjectRestoreException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.snmp.TWGSNMPDevice;

/**
 * A managed object representing an RMON device.
 */
public class TWGRMONDevice extends TWGSNMPDevice
{
  /**
   * Key under which this class's saved block sits in the persistence dictionary. saveData and
   * restoreData must use the same key, or restore reads another class's entry.
   */
  private static final String CLASSNAME = "com.syrerio.twg.rmon.TWGRMONDevice";
  /**
   * Written as the only int in this class's saved block. restoreData rejects any other value, so
   * raising it makes every stored device fail to restore unless restore also accepts the old
   * number.
   */
  private static final int CLASS_VERSION = 1;

  /**
   * Creates a new instance of an RMON device managed object given an IP address, community string and subnet
   *
   * @param Address IP address of the device
   * @param Context Community string used by the device
   * @param SubNet Subnet of the device
   */
  public TWGRMONDevice(String Address, String Context, int SubNet)
  {
    // Everything is passed to the SNMP device. This class keeps no fields of its own.
    super(Address, Context, SubNet);
  }

  /**
   * Creates an unitialized instance of the RMON Device.  This method is used by the save/restore to create managed objects.
   * Use this object's restore() method to initialize it from a stored state.
   */
  public TWGRMONDevice()
  {
    // Used by the persistence layer. The object stays uninitialized until restoreData runs.
    super();
  }


  /**
   * Copy all instance data from this managed object to the given one.
   *
   * @param managedObject the managed object to copy to
   */
  protected void copyTo(TWGManagedObject managedObject)
  {
    // The superclass copy is all the state there is, since this class declares no instance fields.
    super.copyTo(managedObject);

    if (managedObject instanceof TWGRMONDevice)
    {
    }
  }


  /**
   * Obtains the device ID for the RMON device with the given address.
   * @param Address The IP Address or name for the device
   * @return The device ID
   */
  protected static int GetRMONDeviceID(String Address)
  {
    // RMON devices use the same ID lookup as SNMP devices.
    return GetSNMPDeviceID(Address);
  }


  /**
   * Obtains the RMON device for the given device ID.
   * @param ID The device ID
   * @return The device
   */
  public static TWGRMONDevice GetRMONDeviceFromID(long ID)
  {
    // Throws ClassCastException if the ID belongs to a device of another class. A null result
    // passes through the cast unchanged.
    return (TWGRMONDevice) GetDeviceFromID(ID);
  }


  /**
   * Allows class to save instance data.  Save data into the passed dictionary.
   * Subclasses overriding this method should always invoke the superclass's saveData() method
   * and then save thier own data into the same dictionary.
   *
   * @param dictionary the dictionary into which data can be saved for persistence
   * @exception com.syrerio.twg.engine.TWGPersistentObjectSaveException
   */
  protected void saveData(TWGPersistentObjectDictionary dictionary) throws TWGPersistentObjectSaveException
  {
    // The parent saves first under its own key, so each class level owns a separate dictionary
    // entry.
    super.saveData(dictionary);

    TWGByteArrayOutputStream buffer = new TWGByteArrayOutputStream();
    buffer.writeInt(CLASS_VERSION);
    dictionary.put(CLASSNAME, buffer.toByteArray());
  }

  /**
   * Restores instance data from the given dictionary.
   * Objects overriding this method should always call the superclass's restoreData() method first.
   * This will restore all data that was saved in its saveData() method, including any of its parent's data.
   * Objects overriding this method should then restore data they saved in the saveData() method.
   * @param dictionary The dictionary from which the instance data will be obtained.
   * @param resolveObjectReferences TRUE only if the objects being restored from this request are for resolving object references.
   * @exception com.syrerio.twg.engine.TWGPersistentObjectRestoreException
   */
  protected void restoreData(TWGPersistentObjectDictionary dictionary, boolean resolveObjectReferences) throws TWGPersistentObjectRestoreException
  {
    // The parent is restored first, as the method contract requires.
    super.restoreData(dictionary, resolveObjectReferences);
    // The version check runs only on the normal restore pass. The reference-resolving pass just
    // logs the device.
    if (!resolveObjectReferences)
    {
      TWGByteArrayInputStream buffer = new TWGByteArrayInputStream(dictionary.get(CLASSNAME));
      int verTest = buffer.readInt();
      if (verTest != CLASS_VERSION)
      {
        TWGRas.entryExit(4096L, "RMON Device Restore failed - Invalid TWGSNMPDevice Class Version");
        // A version mismatch aborts the whole restore of this object.
        throw new TWGPersistentObjectRestoreException();
      }
    }
    else
    {
      TWGRas.entryExit(4096L, "RMON Device Restored: " + GetDeviceID() + " Address: " + GetAddress());
    }
  }
}
