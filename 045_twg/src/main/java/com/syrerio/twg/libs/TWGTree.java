package com.syrerio.twg.libs;

import java.util.Vector;

/**
 ************************************************************************
 *
 *    TWG Application Tree class that defines a data structure hierarchy
 *    A tree structure is built through the addElement function. This function
 *    accepts namePath to denote the hierarchy and a value to populate the leaf.
 *    NamePath for each node is represented by an array of objects, zeroth element
 *    being the first element of the name hierarcy and each subsequent element to 
 *    an array is the next element in the hierarcy.
 *    Ex: A system object hierarcy: TP->JobEntries->PLANNED->TWS
 *    is an array of Objects: {"TP", "JobEntries", "PLANNED", "TWS"}
 *    the corresponding value stored at the leaf (TWS) maybe a vector of
 *    status for each user connected to this data object
 *
 **************************************************************************/

public class TWGTree
{
  /**
   * Top-level TWGTreeBranch objects, kept in insertion order and searched linearly by name.
   */
  private Vector branches = new Vector();

  /**
   * Add element should first check for the existence of a top level
   * branch corresponding to the first name element in the path.
   * If the branch does not exist, it should create one using that 
   * name and delegate the operation of adding the remaining namePath
   * and the value to the next level.
   * The next level then could either create a leaf or another branch
   * and the process continues until the entire tree is constructed
   * while populating the value stored at the leaf
   * 
  */
  public boolean addElement(Object[] namePath, Object value)
  {
    boolean rc = false;
    boolean exists = false;
    
    // namePath must be non-null with at least one element. The first name is matched with equals.
    Object searchFrom = namePath[0];
    TWGTreeBranch branch = null;
    if (branches.isEmpty() == false)
    {
      // Find if the first element of the namePath exists
      int nbranches = getNumBranches();
      for (int i = 0; (i < nbranches) && (exists == false); i++)
      {
        branch = (TWGTreeBranch) branches.elementAt(i);
        if (branch.getName().equals(searchFrom))
        {
          exists = true;
        }
      }
    }
    // Only a missing first name creates a branch. Otherwise the value is added under the existing
    // one.
    if (exists == false)
    {
      branch = new TWGTreeBranch(searchFrom);
      branches.addElement(branch);
      rc = true;
    }
    // Create a copy of the namePath by removing the first element
    // pass control to TWGTreeBranch
    rc |= branch.addBranch(dropFirstName(namePath), value);
    return(rc);
  }
  
  public Object [] getChildren(Object[] namePath)
  {

    // A null path lists the names of the top-level branches, in the order they were added.
    if (namePath == null)
    {
      //Get all the names of the direct descendants of the 
      // current tree level
      Object [] children = new Object[getNumBranches()];
      for (int i=0; i<children.length; i++)
      {
        TWGTreeBranch branch = (TWGTreeBranch) branches.elementAt(i);
        children[i] = branch.getName();
      }
      return (children);


    }

    //
    // Check for the first element of the namePath in list of branches
    //
    boolean exists = false;
    // A non-null path must have at least one element.
    Object searchFrom = namePath[0];
    TWGTreeBranch branch = null;
    if (branches.isEmpty() == false)
    {
      // Find if the first element of the namePath exists
      int nbranches = getNumBranches();
      for (int i = 0; (i < nbranches) && (exists == false); i++)
      {
        branch = (TWGTreeBranch) branches.elementAt(i);
        if (branch.getName().equals(searchFrom))
        {
          exists = true;
        }
      }
    }
    if (exists == true)
    {
      return (branch.getChildren(dropFirstName(namePath)));
    }
    else
    {
      // null means the first name matched no branch. An empty array is never returned here.
      return (null);
    }

  }

  public Object getValue(Object [] namePath)
  {
    Object value = null;
    
    // Unlike getChildren, a null path has no meaning here and simply yields null.
    if (namePath == null)
    {
      System.out.println("Error should not occur ");
      return(value);
    }

   
    boolean exists = false;
    Object searchFrom = namePath[0];
    TWGTreeBranch branch = null;
    if (branches.isEmpty() == false)
    {
      // Find if the first element of the namePath exists
      int nbranches = getNumBranches();
      for (int i = 0; (i < nbranches) && (exists == false); i++)
      {
        branch = (TWGTreeBranch) branches.elementAt(i);
        if (branch.getName().equals(searchFrom))
        {
          exists = true;
        }
      }
    }
    if (exists == true)
    {
      value = branch.getValue(dropFirstName(namePath));
    }
    return(value);


  }

  public void print()
  {
    int nbranches = getNumBranches();
      for (int i = 0; (i < nbranches); i++)
      {
        TWGTreeBranch branch = (TWGTreeBranch) branches.elementAt(i);
        branch.print();
      }
      return;
  }

  public void printLeafNames()
  {
    int nbranches = getNumBranches();
      for (int i = 0; (i < nbranches); i++)
      {
        TWGTreeBranch branch = (TWGTreeBranch) branches.elementAt(i);
        branch.printLeafNames(null);
      }
      return;
  }

  ///////////////////////////////////////////////////////////////////////////////
  //
  // Returns the number of branches or leaves this node has
  //
  public int getNumBranches()
  {
    return (branches.size());
  }
  
  /////////////////////////////////////////////////////////////////////////////
  ///
  /// Checks if the vector of branches is empty
  ///
  public boolean isEmpty()
  {
    boolean retval = false;

    if (branches.size() == 0)
    {
      retval = true;
    }

    return retval;
  }
  
  /**
   * Returns null, not an empty array, when path has one element or none. Elements are shared with
   * the input array, not copied.
   */
  public static Object[] dropLastName (Object path[])
  {
    Object [] returnPath = null;
    
    int levels = path.length;
     
    if (levels-1 > 0)
    {
      returnPath = new Object[levels-1];
      
      for (int i=0; i<(returnPath.length); i++)
      {
        returnPath[i] = path[i];

      }
    }
    return (returnPath);

  }
  
  /**
   * For example, {"TP","JobEntries","PLANNED"} becomes {"JobEntries","PLANNED"}. A one-element
   * path gives null, which marks the last level for the branch code.
   */
  public static Object[] dropFirstName (Object path[])
  {
    Object [] returnPath = null;
    
    int levels = path.length;
     
    if (levels-1 > 0)
    {
      returnPath = new Object[levels-1];
      
      for (int i=0; i<(returnPath.length); i++)
      {
        returnPath[i] = path[i+1];

      }
    }
    return (returnPath);

  }
  
};
