package com.ibm.sysmgt.esstatusserver;

import java.util.Enumeration;
import java.util.Vector;

public class ESStatusCategory extends ESStatusNode{
	
private Vector children = new Vector(); 

public ESStatusCategory(String compID){
    super( compID);
    super.category = true;
}

  /**
   * Set ignore events flags for all children nodes.
   * @param ignore	Flag for ignore events (false = 'status visisble', true = 'status hidden')
   * @param down	true - switch ignore flag down to all children, false - ignored
   */
  boolean setIgnoreEvents(long moid, boolean ignore, boolean down){
    // The result reflects only this node. Children are updated only when down is true, and their
    // results are ignored.
    boolean update = super.setIgnoreEvents(moid, ignore, down);
    if (down){
      Enumeration enumeration = children.elements();
      while(enumeration.hasMoreElements()){
        ESStatusNode ssn = (ESStatusNode)enumeration.nextElement();
        ssn.setIgnoreEvents(moid, ignore, down);
      }
    }
    return update;
  }
        
public void addChild( ESStatusNode ssn){
    children.addElement(ssn);
    // The category listens for each child's changes under the child's compID. A second add of the
    // same child puts it in the Vector twice.
    ssn.addListener(ssn.getCompID(),this);
}
public Enumeration getChildren() { return children.elements(); }
public boolean isChild(ESStatusNode ssn){ return children.contains((Object)ssn); }
public int getCount() { return children.size(); }
};  // class ESStatusCategory
