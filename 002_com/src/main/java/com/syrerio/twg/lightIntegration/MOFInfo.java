package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.StringValueSet;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Vector;

/**
 * Container for storing information from a .mof file.
 *
 */
class MOFInfo
{
  /**
   * -1 and null mark values not yet read from the mof file.
   */
  public long     ID            = -1;
  public long     parentID      = -1;
  public String   mofName       = null;
  public String   className     = null;
  public int      imageSetID    = -1;
  public String[] imageNames    = null;

  /**
   * Filled lazily by getAttributeIDs or getAttributeIDsForAbstractClass and cached after that.
   */
  protected SysAttrInfo[]
  attributeIDs    = null;

  /**
   * Codes returned by getClassObject. 0 means success.
   */
  public static final int CLASS_NOT_FOUND_ERROR     = 1;
  public static final int METHOD_NOT_FOUND_ERROR    = 2;
  public static final int ILLEGAL_ACCESS_ERROR      = 3;
  public static final int INVOCATION_TARGET_ERROR   = 4;
  public static final int INSTANTIATION_ERROR       = 5;

  public MOFInfo()
  {
  }

  public String toString()
  {
    String outputStr = new String("ID:           "+Long.toString(this.ID)+"\n" +
                                  "  parentID:   "+this.parentID+"\n" +
                                  "  name:       "+this.mofName+"\n" +
                                  "  className:  "+this.className+"\n" +
                                  "  imageSetID: "+this.imageSetID+"\n");

    if (this.imageNames != null)
    {
      outputStr += "  imageNames:       \n";

      // Slots 0-11 have fixed icon roles. Any further entries are printed as unknown.
      for (int i=0; i<this.imageNames.length; i++)
      {
        if (i == 0)
          outputStr += "     LARGE INDETERMINENT ICON:            "+this.imageNames[i]+"\n";
        else
        if (i == 1)
          outputStr += "     LARGE ONLINE ICON:                   "+this.imageNames[i]+"\n";
        else
        if (i == 2)
          outputStr += "     LARGE OFFLINE ICON:                  "+this.imageNames[i]+"\n";
        else
        if (i == 3)
          outputStr += "     LARGE ONLINE ERROR ICON:             "+this.imageNames[i]+"\n";
        else
        if (i == 4)
          outputStr += "     LARGE OFFLINE ERROR ICON:            "+this.imageNames[i]+"\n";
        else
        if (i == 5)
          outputStr += "     LARGE UNLICENSED ICON:               "+this.imageNames[i]+"\n";
        else
        if (i == 6)
          outputStr += "     SMALL INDETERMINENT ICON:            "+this.imageNames[i]+"\n";
        else
        if (i == 7)
          outputStr += "     SMALL ONLINE ICON:                   "+this.imageNames[i]+"\n";
        else
        if (i == 8)
          outputStr += "     SMALL OFFLINE ICON:                  "+this.imageNames[i]+"\n";
        else
        if (i == 9)
          outputStr += "     SMALL ONLINE ERROR ICON:             "+this.imageNames[i]+"\n";
        else
        if (i == 10)
          outputStr += "     SMALL OFFLINE ERROR ICON:            "+this.imageNames[i]+"\n";
        else
        if (i == 11)
          outputStr += "     SMALL UNLICENSED ICON:               "+this.imageNames[i]+"\n";
        else
          outputStr += "     UNKNOWN FUNCTION ICON:               "+this.imageNames[i]+"\n";
      }
    }

    if (this.attributeIDs != null)
    {
      outputStr += "  attributeIDs:     \n";

      for (int i=0; i<this.attributeIDs.length; i++)
      {
        outputStr += "     Attribute ID:      "+this.attributeIDs[i].attributeID+"\n";
        outputStr += "        Data Type:      "+
             TWGLightIntegrationUtilities.getSystemAttributeDataTypeString(this.attributeIDs[i].attributeType, this.attributeIDs[i].unknownAttribute)+"\n";
        outputStr += "        User Specified: "+this.attributeIDs[i].unknownAttribute+"\n";
      }
    }

    return outputStr;
  }

  /**
   * The list is built once and cached. If the class cannot be instantiated or reports no
   * attributes, it stays null and the next call tries again.
   */
  public SysAttrInfo[] getAttributeIDs()
  {
    if (this.attributeIDs == null)
    {
      Vector v = new Vector<Object>();

      if (getClassObject(this.className, v) == 0)
      {
        Object obj = v.elementAt(0);

        if (obj != null && obj instanceof TWGManagedObject)
        {
          // Get the attribute ID list.
          String[] attrs = ((TWGManagedObject)obj).getAttributeIDList();

          if (attrs != null && attrs.length > 0)
          {
            this.attributeIDs = new SysAttrInfo[attrs.length];

            for (int k=0; k<attrs.length; k++)
            {
              this.attributeIDs[k]               = new SysAttrInfo();
              // Types come from the managed object, and every entry keeps unknownAttribute false.
              this.attributeIDs[k].attributeID   = new String(attrs[k]);
              this.attributeIDs[k].attributeType = ((TWGManagedObject)obj).getAttributeType(attrs[k]);
            }
          }
        }
      }
    }

    return this.attributeIDs;
  }

  public int getClassObject(Vector v)
  {
    return getClassObject(this.className, v);
  }

  /**
   * On success, appends one new instance to v and returns 0. On failure, v is left unchanged and a
   * nonzero code is returned. Errors thrown by the class itself, such as a failing static
   * initializer, are not caught.
   */
  private int getClassObject(String className, Vector v)
  {
    // Details for creating new instance of a managed object.
    Constructor ctor = null;
    Class moClass    = null;
    Object obj       = null;

    int rc = 0;

    try
    {
      // Create an instance of the class for this mof object.
      moClass = Class.forName(className);
      // A null argument list selects the public no-argument constructor. Classes without one yield
      // METHOD_NOT_FOUND_ERROR.
      ctor    = moClass.getConstructor(null);
      // Abstract classes fail here with INSTANTIATION_ERROR, which is why they need
      // getAttributeIDsForAbstractClass.
      obj     = ctor.newInstance(null);

      v.addElement(obj);
    }
    catch (ClassNotFoundException cnfx)
    {
      rc = CLASS_NOT_FOUND_ERROR;
    }
    catch (NoSuchMethodException nsme)
    {
      rc = METHOD_NOT_FOUND_ERROR;
    }
    catch (IllegalAccessException e)
    {
      rc = ILLEGAL_ACCESS_ERROR;
    }
    catch (InvocationTargetException itx)
    {
      rc = INVOCATION_TARGET_ERROR;
    }
    catch (InstantiationException ix)
    {
      rc = INSTANTIATION_ERROR;
    }

    return rc;
  }

  /**
   * Builds the attribute list for an abstract class. It is the intersection of the lists of every
   * class in mofInfo whose direct superclass has this class name. For example, subclasses with
   * {a,b,c} and {b,c,d} give {b,c}. If the array is empty, className is null, or the class cannot
   * be loaded, the cached value is returned unchanged.
   */
  public SysAttrInfo[] getAttributeIDsForAbstractClass(MOFInfo[] mofInfo)
  {
    if (mofInfo != null && mofInfo.length > 0 && this.className != null)
    {
      Object moObj = null;

      Vector
      attribSets = new Vector<Object>();
      Vector
      sysAttrsSets = new Vector<Object>();

      String[]
      attribs = null;
      String[]
      tmp     = null;
      SysAttrInfo[]
      sysAttrsArray  = null;

      Class absClass = null;

      try
      {
        // Loaded only to confirm the class exists. The subclass match below compares names, not
        // Class objects.
        absClass = Class.forName(this.className);
      }
      catch (ClassNotFoundException cnfx)
      {
        absClass = null;
      }

      if (absClass != null)
      {
        // Check the input mof info array against this mof object's class.
        // when the super class of the managed object retrieved from the
        // mof info name is the same as this class, add that mof objects
        // attribute id list to the return list.
        for (int i=0; i<mofInfo.length; i++)
        {
          Vector v = new Vector<Object>();

          if (getClassObject(mofInfo[i].className, v) == 0)
            moObj = v.elementAt(0);

          // Does the super class of this object match the
          // className variable of this object?
          if (moObj != null &&
              moObj.getClass().getSuperclass() != null &&
              moObj.getClass().getSuperclass().getName().equals(this.className))
          {
            // Get the attribute ID list.
            attribs = ((TWGManagedObject)moObj).getAttributeIDList();

            // Subclasses with no attributes are left out of the intersection, so they do not
            // reduce the result.
            if (attribs != null && attribs.length > 0)
            {
              sysAttrsArray = new SysAttrInfo[attribs.length];

              for (int k=0; k<attribs.length; k++)
              {
                sysAttrsArray[k]               = new SysAttrInfo();
                sysAttrsArray[k].attributeID   = attribs[k];
                sysAttrsArray[k].attributeType = ((TWGManagedObject)moObj).getAttributeType(attribs[k]);
              }

              // Add the attributes IDs list for later intersecting
              // with the attribute ID lists of the other matching
              // managed objects.
              attribSets.addElement(attribs);

              // Add the system attribute array for later extraction
              // of valid attribute IDs and corresponding data types.
              sysAttrsSets.addElement(sysAttrsArray);
            }
          }
        }

        // At this point, we have the attribute ID sets for all of the
        // concrete classes of this abstract class. Create the valid
        // attribute ID list for this mof object, based on the common
        // attribute IDs list found.
        if (attribSets.size() > 0)
        {
          attribs = (String[])attribSets.elementAt(0);

          // Starts from the first subclass list and narrows it by each of the others in turn.
          for (int i=1; i<attribSets.size(); i++)
          {
            tmp = (String[])attribSets.elementAt(i);

            attribs = StringValueSet.IntersectArrays(attribs,
                                                     attribs.length,
                                                     tmp,
                                                     tmp.length);
          }
        }

        // No matching concrete class supplied any attribute IDs.
        if (attribs == null)
          attribs = new String[0];

        // We can now create the system attribute array for this mof object.
        this.attributeIDs = new SysAttrInfo[attribs.length];

        boolean found = false;

        for (int i=0; i<attribs.length; i++)
        {
          found = false;

          this.attributeIDs[i] = new SysAttrInfo();
          this.attributeIDs[i].attributeID = attribs[i];

          // Loop through all of the attribute ID lists and determine
          // the data type for this attribute ID.
          for (int v=0; v<sysAttrsSets.size() && !found; v++)
          {
            sysAttrsArray = (SysAttrInfo[])sysAttrsSets.elementAt(v);

            // Take the data type from the first sibling class that
            // defines this attribute ID.
            for (int ve=0; ve<sysAttrsArray.length && !found; ve++)
            {
              if (sysAttrsArray[ve].attributeID.equals(attribs[i]))
              {
                this.attributeIDs[i].attributeType = sysAttrsArray[ve].attributeType;
                found = true;
              }
            }
          }
        }
      }
    }

    return this.attributeIDs;
  }

////////
//
// Main method for command-line testing
//
////////

  public static void main(String args[])
  {
    // Exactly one argument, the managed object class name.
    if (args.length < 1 || args.length > 1)
    {
      System.out.println("Usage: twgjava com.syrerio.twg.lightIntegration.MOFInfo <MOClassName>");
    }
    else
    {
      // Details for creating new instance of a managed object.
      String
      cName            = args[0];
      String[]
      attrids          = null;

      try
      {
        Class moClass                  = Class.forName(cName);
        Constructor moConstructor      = moClass.getConstructor(null);
        Object obj                     = moConstructor.newInstance(null);

        if (obj instanceof TWGManagedObject)
        {
          // Get the attribute ID list.
          String[] attrs = ((TWGManagedObject)obj).getAttributeIDList();

          if (attrs != null && attrs.length > 0)
          {
            System.out.println("Attribute ID List for class "+cName+"\n\n");

            for (int k=0; k<attrs.length; k++)
            {
              // Pads single-digit indexes so the names line up in one column.
              if (k < 10)
                System.out.println("   Attribute["+k+"]   "+attrs[k]);
              else
                System.out.println("   Attribute["+k+"]  "+attrs[k]);
            }
          }
        }
      }
      catch (ClassNotFoundException cnfx)
      {
        System.out.println("MOFInfo.getAttributeIDs - ClassNotFoundException for class "+cName);
      }
      catch (NoSuchMethodException nsme)
      {
        System.out.println("MOFInfo.getAttributeIDs - NoSuchMethodException for class "+cName);
      }
      catch (IllegalAccessException e)
      {
        System.out.println("MOFInfo.getAttributeIDs - IllegalAccessException for class "+cName);
      }
      catch (InvocationTargetException itx)
      {
        System.out.println("MOFInfo.getAttributeIDs - InvocationTargetException for class "+cName);
      }
      catch (InstantiationException ix)
      {
        System.out.println("MOFInfo.getAttributeIDs - InstantiationException for class "+cName);
        System.out.println("This is normal for com.ibm.sysmgt.platform.Platform because " +
                           "it is an abstract class from which LogicalPlatform and PhysicalPlatform inherit.");
      }
    }

    // Exits with status 0 in every case, including load failures.
    System.exit(0);
  }
}
