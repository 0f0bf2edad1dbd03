package com.syrerio.twg.libs.container;

/**
 * The <code>IndexedObject</code> class represents a container
 * that maps those index values to a given object.  An index can
 * map to only one object even though an object can be referenced
 * by multiple indices.
 */
public class IndexedObject extends Pair {

   /**
    * This constructor associates an <code>object</code> to an
    * <code>index.</code>.
    */
   public IndexedObject(long index, Object object) {
      // The index is kept as a Long key. getIndex casts it back, so any key set through setKey
      // must be a Long. Pair.equals compares the key and the object.
      super(new Long(index), object);
   }

   /**
    * Return index containing <code>iElement</code>.
    *
    * @return  Index value to get object iElement.
    */
   public long getIndex() {
      return ((Long)getKey()).longValue();
   }

   /**
    * Set index limit of the object.
    *
    * @param index  New index.
    */
   public void setIndex(long index) {
      setKey(new Long(index));
   }

} // End class IndexedObject
