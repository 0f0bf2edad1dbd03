package com.syrerio.twg.libs.container;

import com.syrerio.twg.libs.GpUtil;

/*
 * The <code>Cache</code> class maintains an in-memory cache that
 * maps keys to their data elements after elements are accessed.
 * The purpose of the cache is to reduce full-cost accessing
 * operations to retrieve the data for keys.
 * <p>
 * The base class only has one abstract method that must be overridden, the
 * <code>access</code> method which, given a key, returns the object
 * pointed to by it.
 * <p>
 * For subclasses, created objects can be cached by overriding the
 * abstract <code>access</code> in subclasses and constructing new
 * objects if there is a miss in the map.
 */
public abstract class Cache extends java.util.Hashtable {

  /**
   * Only hits are counted. hitRate uses size() as the miss count because each miss adds one entry;
   * 3 hits over 2 entries gives 3/5 = 0.6.
   */
  private long iHits; // Keep track of the number of times the element is returned

  /*
   * The default constructor
   */
  public Cache(){ super(); }

  /*
   * Return the object pointed to by the key.  Called on a cache miss.
   *
   * @param  k   element key
   * @return the element pointed to by <code>k</code>.
   */
  public abstract Object access(Object k);

  /*
   * Retrieve the object pointed to by the key from the map if it exists,
   * otherwise, call the <code>access</code> routine (overloaded in the
   * subclass) and add it to the map.
   *
   * @param  k   element key
   * @return the object pointed to by <code>k</code>.
   */
  public Object retrieve(Object k){
    Object obj = get(k);
    // access must not return null, because Hashtable.put throws NullPointerException on a null
    // value. A null key also throws at get.
    if(obj != null){ //  Cache hit
      iHits++;
      return obj;
    }
    else{ //  Cache miss
      // retrieve is not synchronized as a whole. Two threads that miss on the same key can both
      // call access, and the later put wins.
      obj = access(k);
      put(k, obj); // Place the new object into the mapping
    }
    return obj;
  }

  /*
   * Flush the cache by removing all items and resetting
   * the hits count.
   */
  public void clear() {
    // Hits are reset together with the entries so that hitRate starts over.
    super.clear();
    iHits = 0;
  }

  /*
   * Return the number of times the element was retrieved.
   *
   * @return number of hits for this cache.
   */
  public long hits(){ return iHits; }

  /*
   * Return the hit rate of the cache by number of hits per
   * total requests.  If there are no entries, then return
   * zero as the hit rate.
   *
   * @return number of hits per total requests for this cache.
   */
  public float hitRate(){ return (float)iHits/Math.max(1, size() + iHits); }

  /*
   * Returns a string representation of this class
   */
  public String toString(){ return GpUtil.forToString(this, "Hits=" + iHits + " Cache=" + super.toString()); }

} // End class Cache
