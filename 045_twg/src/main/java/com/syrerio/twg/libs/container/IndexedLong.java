package com.syrerio.twg.libs.container;

/**
 * The <code>IndexedLong</code> class is a special subclass
 * used specifically for constructing collections with
 * long's indexing different values.
 */
public class IndexedLong extends IndexedObject {

   /**
    * This default constructor assigns <code>index</code> to
    * <code>value</code>.
    */
   public IndexedLong(long index, long value) {
      // The value is boxed as the Pair element. getValue casts it back, so an element set through
      // setElement must be a Long.
      super(index, new Long(value));
   }

   /**
    * Return long value for such.
    *
    * @return  The value of the element.
    */
   public long getValue() {
      return ((Long)getElement()).longValue();
   }

   /**
    * Set long value for such.
    *
    * @param value  New value of the element.
    */
   public void setValue(long value) {
      setElement(new Long(value));
   }

} // End class IndexedLong
