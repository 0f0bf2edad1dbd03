package com.syrerio.twg.libs.container;

/**
 * Subclass of <code>java.util.Hashtable</code> whose
 * <code>put</code> delegates to a private helper.
 */
public class Hashtable extends java.util.Hashtable {
   
   /**
    * Store the value under the given key.
    *
    * @param  key    Key to find the map.
    * @param  value  Value to store.
    */
   public synchronized Object put(Object key, Object value) { 
      // Synchronized on this, the same monitor as java.util.Hashtable's own methods. Null keys or
      // values still throw NullPointerException.
      return putPrivate(key, value);
   }
   
   /**
    * Private put that stores the value through the superclass.
    */
   private Object putPrivate(Object key, Object value) {
      return super.put(key, value);
   }

} // End class Hashtable
