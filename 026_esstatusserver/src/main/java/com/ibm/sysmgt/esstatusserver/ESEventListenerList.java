package com.ibm.sysmgt.esstatusserver;

import java.util.Vector;

/**
 * Listeners with the component IDs they listen to, kept as pairs.
 */
public class ESEventListenerList
{
   /** compID, listener, compID, listener, ... */
   private Vector pairs = new Vector();

   public synchronized void add(String compID, ESEventListener l)
   {
      pairs.addElement(compID);
      pairs.addElement(l);
   }

   /**
    * Removes the first registration of the listener for the component ID.
    */
   public synchronized void remove(String compID, ESEventListener l)
   {
      for (int i = 0; i < pairs.size(); i += 2) {
         if (pairs.elementAt(i).equals(compID) && pairs.elementAt(i + 1) == l) {
            pairs.removeElementAt(i);
            pairs.removeElementAt(i);
            return;
         }
      }
   }

   public synchronized boolean contains(String compID, ESEventListener l)
   {
      for (int i = 0; i < pairs.size(); i += 2)
         if (pairs.elementAt(i).equals(compID) && pairs.elementAt(i + 1) == l)
            return true;
      return false;
   }

   /**
    * @return a copy of the pairs: component IDs at even indexes, each followed by its listener
    */
   public synchronized Object[] getListenerList()
   {
      return pairs.toArray();
   }
}
