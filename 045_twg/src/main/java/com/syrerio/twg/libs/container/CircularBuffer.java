package com.syrerio.twg.libs.container;

import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.ProgramErrorException;
import com.syrerio.twg.libs.counter.IndexCounter;

/**
 * Circular buffer implementation using an underlying array
 * and a <code>IndexCounter</code>.  Elements within the buffer
 * can be accessed exactly like an array by referencing against
 * a start and an end index.  The set of methods that <i>push</i>
 * or <i>pop</i> elements to and from the buffer are analogous
 * to a stack or list object, but with a fixed size.
 * <p>
 * For most operations, the start and end values of the buffer
 * are adjusted accordingly as elements are removed from or added
 * to the buffer.  Hence, elements within a buffer is sequentially
 * maintained.
 */
public class CircularBuffer
{
   /**
    * A null iIndex is what marks the buffer as null. Every public method checks it through isNull.
    */
   private Object[]    iBuf;
   private IndexCounter iIndex;

   /**
    * This constructor contructs a circular buffer with a given size.
    */
   public CircularBuffer(int size) {
      // A negative size throws NegativeArraySizeException here, before clear runs.
      iBuf = new Object[size];
      // clear only rebuilds the index. Old references stay in iBuf until their slots are
      // overwritten.
      clear();
   }

   /**
    * Add an element to the tail end of the buffer.  If the buffer is
    * full, the oldest element is overwritten.  If the buffer is null,
    * the element is returned without affecting the buffer.
    *
    * @param  o  Element to add to the tail.
    * @return Element replaced, or the pushed element if the buffer
    *         is null.
    */
   public synchronized Object push(Object o) {
      // For a null buffer, the pushed element itself is handed back.
      if(isNull()) { // No buffer
         return o; // Null to override buffer still return pushed object
      }
      
      // The value at the write slot is captured before it is overwritten. Once the buffer is full,
      // this is the evicted oldest element.
      int xlateIndex = (int)iIndex.getValue(); // Get the correct value
      Object replaced = iBuf[xlateIndex]; // Return replaced past end
      iBuf[xlateIndex] = o;
      iIndex.increment();
      return replaced;
   }

   /**
    * Return the newest added elements to the end of the buffer
    * but does not replace it.  The element <i>pushed</i> most
    * recently onto the buffer.
    *
    * @return Element most recently pushed onto the buffer.  If
    *         the buffer is null, <code>null</code> is returned.
    */
   public synchronized Object newest() {
      if(isNull()) { // No buffer
         return null; // Null to override buffer
      }
      
      int xlateIndex = iIndex.xlateEnd(); // Get the correct value
      // -1 from xlateEnd means the buffer holds no elements.
      if(xlateIndex == -1) { // No buffer
         return null; // Null to override buffer
      }
      
      return iBuf[xlateIndex];
   }

   /**
    * Return the oldest added elements to the end of the buffer
    * but does not replace it.  The least element <i>added</i>
    * to the head of the buffer.
    *
    * @return Element least recently added to the head of the buffer.
    *         If the buffer is null or empty, <code>null</code> is
    *         returned.
    */
   public synchronized Object oldest() {
      if(isNull()) { // No buffer
         return null; // Null to override buffer
      }
      
      int xlateIndex = iIndex.xlateStart(); // Get the correct value
      if(xlateIndex == -1) { // No buffer
         return null; // Null to override buffer
      }
      
      return iBuf[xlateIndex];
   }

   /**
    * Remove and return the newest element added to the end of the buffer.
    * The element <i>pushed</i> most recently onto the buffer is returned
    * and removed from the buffer.
    *
    * @return If the buffer is not null or is not empty, the element most
    *         recently pushed onto the buffer.  Else, <code>null</code> is
    *         returned.
    */
   public synchronized Object pop() {
      // The newest element is read before recover() steps the end back. Reversing the order would
      // return the element below it.
      Object obj = newest();
      if(!isNull()) { // Buffer exists
         iIndex.recover();
      }
      return obj;
   }
   
   /**
    * Remove and return the oldest element added to the head of the buffer.
    * The element <i>added</i> least recently to the head of the buffer is
    * returned (first in) and removed from the buffer.
    *
    * @return If the buffer is not null or is not empty, the element least
    *         recently added to the head of the buffer.  Else, <code>null</code>
    *         is returned.
    */
   public synchronized Object remove() { 
      // The oldest element is read before cover() advances the start.
      Object obj = oldest();
      if(!isNull()) { // Buffer exists
         iIndex.cover();
      }
      return obj;
   }
   
   /**
    * Get a certain sequence of sequential elements in the buffer between
    * two indices starting from 0 to count-1.  Indices are obtained in the
    * range from <code>first</code> to <code>last</code>, both inclusive.
    * If the range is from a <code>first</code> of 1 and a
    * <code>last</code> of 3, the second to the fourth entries (sequentially)
    * in the buffer are found.
    *
    * @param   first  Starting index to obtain (inclusive).
    * @param   last   Ending index to stop at (inclusive).
    * @return  Sequences of elements in the range. If the buffer is null, 
    *          the indices cannot be in a valid range, or any other error
    *          has occurred, <code>null</code> is returned.
    */
   public synchronized Object[] get(int first, int last) {
      // Bounds are checked against the current element count, not the capacity.
      if(isNull() || 
         first < 0 || first > last || last >= iIndex.getCount()) {
         return null; // No buffer
      }
      else if(iIndex.isEmpty()) {
         return new Object[0];
      }
      
      int i = 0;
      // A clone is walked so that reading never moves the live start or end.
      IndexCounter index = (IndexCounter)iIndex.clone();
      Object[] ret = new Object[last - first + 1];
      
      try { // Handle setValue exceptions
         // xlate turns a position counted from the oldest element into an array slot. increment
         // then walks forward through the buffer.
         index.setValue(index.xlate(first)); // xlate index
      
         for(i = 0; i <= last - first; i++) { // Get sequence
            ret[i] = iBuf[(int)index.getValue()];
            index.increment();
         }
      }
      catch(ArrayIndexOutOfBoundsException aioobe) {
         // An out-of-range slot gives null rather than a partial array.
         return null; // Cannot access range
      }
      
      return ret;
   }

   /**
    * Return the contents of the buffer starting belonging to the
    * head of the buffer going to the tail end.  The size of the
    * buffer is the number of elements currently in it.
    *
    * @return  Size elements currently in the buffer from the head
    *          of the buffer.
    */
   public synchronized Object[] get() {
      if(isNull()) {
         return null; // No buffer
      }
      
      // On an empty buffer this is get(0, -1), which fails first > last and returns null.
      return get(0, (int)iIndex.getCount() - 1);
   }

   /**
    * Reset this circular buffer to its initialized state.
    * <code>isNull</code> will return <code>false</code> and
    * <code>isEmpty</code> will return <code>true</code> upon
    * successful reset.
    */
   public void clear() {
      try {
         // Index limits 0..length-1 match the array slots exactly.
         iIndex = new IndexCounter(0, iBuf.length - 1);
      }
      catch(ProgramErrorException pee) {
         iIndex = null; // Index limits set incorrectly
      }
      
      return;
   }

   /**
    * Return <code>true</code> if the buffer is null because of
    * index limits.  If this method returns <code>true</code>,
    * then <code>isEmpty</code> must also return <code>true</code>
    * since an illegal range of 0 is established.
    *
    * @return  <code>true</code> if this buffer is null because
    *          of construction errors.
    */
   public boolean isNull() {
      if(iIndex != null) {
         return false;
      }
      return true;
   }

   /**
    * Return <code>true</code> if the buffer is empty or null.  If
    * <code>isNull</code> returns <code>true</code>, this method
    * must also return <code>true</code>, since an index range of
    * 0 occurs when an exception creating the index occurs.
    *
    * @return  <code>true</code> if the buffer is empty or null.
    */
   public boolean isEmpty() {
      if(isNull()) {
         return true;
      }
      return iIndex.isEmpty();
   }
   
   /**
    * Return the number of elements currently within the circular buffer.
    *
    * @return  Number of elements in the circular buffer.
    */
   public int size() {
      if(isNull()) {
         return 0;
      }
      return (int)iIndex.getCount();
   }
   
   /**
    * Return the number of elements that the circular buffer supports.
    *
    * @return  Maximum number of elements in the circular buffer.
    */
   public int capacity() {
      // Reports the array length even when the buffer is null.
      return iBuf.length;
   }
   
   /**
    * Returns the string representation of the buffer.  For a given index <i>i</i>
    * starting from the head of the buffer, the string representation of an element
    * within the buffer is shown:
    * <code>(i, element)</code>.
    *
    * @return  The string representation of this circular buffer and the elements
    *          within.  A <code>Null</code> string is returned if the buffer is
    *          null, in range error, or any other exception occurs.
    */
   public String toString() {
      String value = "";
      // Both a null buffer and an empty one make get() return null, so value becomes null.
      Object[] buf = get();
      if(buf != null) { // Circular buffer and valid range
         for(int i = 0; i < buf.length; i++) {
            value += "(" + i + ", " + buf[i] + ") ";
         }
      }
      else {
         value = null;
      }

      return GpUtil.forToString(this, value);
   }

} // End class CircularBuffer
