package com.syrerio.twg.libs;

import java.io.Serializable;

//---------------------------------------------------------------------

public class StringValueSet implements Serializable {
    
    /**
     * Every public method except unsortedInsertValue keeps one rule: setval[0..setlen) holds
     * distinct strings in ascending String.compareTo order. Slots from setlen up are spare
     * capacity. Find, InsertValue and all set operations depend on that order. Changing
     * serialVersionUID stops previously serialized instances from deserializing.
     */
    public static final long serialVersionUID = 5067536017827800138L;

    /**
    * Set of unique string values
    */
    private String [] setval;

    /**
    * current length of set of values
    */
    private int setlen;

    /**
    * size increment when set size exceeds currently allocated array
    */
    private static final int SET_LEN_INC = 16;

    //---- Constructors
    /**
    * Create empty set
    */
    public StringValueSet(){
        this.setval = new String [SET_LEN_INC];
        this.setlen = 0;
    }

    /**
    * Create empty set
    *
    *@param size element capacity as an optimization hint
    */
    public StringValueSet(int size){
        // A size of 0 is allowed; the first insert then grows the array to 3*0/2+16 = 16 slots. A
        // negative size throws NegativeArraySizeException.
        this.setval = new String[size];
        this.setlen = 0;
    }

    /**
    * Create StringValueSet from an arbitrary String array
    *
    *@param values  Array to convert into a set
    *@param start Index to begininning of data within values array
    *@param length Number of Elements in values array
    */
    public StringValueSet(String[] values, int start, int length){
        // The set gets sixteen spare slots beyond the copied data, e.g. length 5 gives capacity
        // 21, so the first few inserts do not reallocate. The caller's array is copied, never
        // reordered.
        this.setval = new String[length+SET_LEN_INC];
        this.setlen = length;
        System.arraycopy(values, start, this.setval, 0, this.setlen);
        // Sorting is skipped when the range already is sorted and unique. An empty or one-element
        // range always passes, so DropDuplicates only sees two or more elements here.
        if (!StringValueSet.TestIfSortedAndUnique(this.setval, 0, this.setlen)) {
            StringValueSet.Sort(this.setval, 0, this.setlen);
            this.setlen = StringValueSet.DropDuplicates(this.setval, 0, this.setlen);
        }
    }

    /**
    * Copy Constructor
    *
    *@param source Set to copy
    */
    public StringValueSet(StringValueSet source){
        // Keeps the source's capacity but copies only its setlen used slots. The strings
        // themselves are shared; String is immutable.
        this.setval = new String[source.setval.length];
        this.setlen = source.setlen;
        System.arraycopy(source.setval, 0, this.setval, 0, this.setlen);
    }
    /**
     * Adopts args without copying, so capacity equals length and the next insert reallocates. Only
     * called with fresh arrays from UnionArrays, IntersectArrays and DifferenceOfArrays, which
     * already are sorted and unique.
     */
    private StringValueSet(String[] args){
        this.setval = args;
        this.setlen = args.length;
    }
    //---- Insertion methods
    
    /**
    * Insert a single String value into the set, maintaining sorted, unique order
    *
    *@param value String value to inserted into set
    *@return true if value was inserted into the set, false if value already
    *             existed in the set
    */
    public boolean InsertValue(String value){
        String[] lArray = this.setval;
        int len = this.setlen;
        // Binary search that also tracks the insertion point. insertIndex ends at the lowest
        // position holding a larger value, or len if there is none. Example: inserting "d" into
        // {"a","c","e"} probes "c" (lo becomes 2), then "e" (hi 1, insertIndex 2), so "d" goes to
        // index 2.
        int lo = 0, hi = len-1, mid = 0;
        int insertIndex = len;
        while (hi >= lo) {
            mid = (hi+lo)/2;
            int j = lArray[mid].compareTo(value);
            if (j == 0) {
                return false;
            } else if (j < 0) {
                lo = mid + 1;
            } else {
                hi = mid - 1;
                insertIndex = mid;
            }
        }
        // With room for one more element, the tail shifts right by one in place; System.arraycopy
        // handles the overlapping ranges.
        if (lArray.length >= setlen + 1) {
            System.arraycopy(lArray, insertIndex, lArray, insertIndex+1, setlen-insertIndex);
            lArray[insertIndex] = value;
            setlen++;
        } else {
            // A full array grows by half plus 16, e.g. 16 slots become 40. The old contents are
            // copied in two pieces around the gap at insertIndex.
            String[] newArray = new String[3*lArray.length/2 + SET_LEN_INC];
            System.arraycopy(lArray, 0, newArray, 0, insertIndex);
            newArray[insertIndex] = value;
            System.arraycopy(lArray, insertIndex, newArray, insertIndex+1, setlen-insertIndex);
            setlen++;
            setval = newArray;
        }
        return true;
    }
    
    /**
    * Insert a single String value into the set without sorting
    *
    *@param value String value to inserted into set
    */
    public void unsortedInsertValue(String value) {
        // Appends without searching, so the set may be unsorted and hold duplicates until
        // sortValues is called. Until then, results of Find, InsertValue and the set operations
        // cannot be relied on.
        if (setval.length >= setlen + 1) {
            setval[setlen++] = value;
        } else {
            String[] newArray = new String[3*setval.length/2 + SET_LEN_INC];
            // The array is full here, so setval.length equals setlen and the whole array is
            // copied.
            System.arraycopy(setval, 0, newArray, 0, setval.length);
            newArray[setlen++] = value;
            setval = newArray;
        }
    }
    
    /**
    * Sort values inserted with unsortedInsertValue method
    */
    public void sortValues() {
        // Restores the sorted, unique order after unsortedInsertValue. Duplicates are dropped, so
        // setlen can shrink.
        if (!StringValueSet.TestIfSortedAndUnique(setval, 0, setlen)) {
            StringValueSet.Sort(setval, 0, setlen);
            setlen = StringValueSet.DropDuplicates(setval, 0, setlen);
        }
    }
    
    /**
    * Insert an array of  String values into the set, maintaining sorted, unique
    * order.  Array is internally converted into a set before being inserted.
    * Use the StringValueSet.InsertSet() method if array is already in a
    * StringValueSet
    *
    *@param newValues An array of string values to be inserted into the set
    *@param start Index to begininning of data within newValues array
    *@param newLen Number of Elements in newValues array
    *@return true if values were inserted into the set, false if values already
    *             existed in the set
    */
    public boolean InsertArray(String[] newValues, int start, int newLen) {
        int oldSetLen = setlen;
        // UnionArrays needs sorted, unique input. An input that is neither is first copied, so the
        // caller's array is not reordered, then sorted and deduplicated.
        if (!TestIfSortedAndUnique(newValues, start, newLen)) {
            String[] newSet = new String[newLen];
            System.arraycopy(newValues, start, newSet, 0, newLen);
            Sort(newSet, 0, newLen);
            newLen = DropDuplicates(newSet, 0, newLen);
            // setval is replaced by an array of exactly the union's size, leaving no spare
            // capacity.
            setval = UnionArrays(setval, setlen, newSet, newLen);
        } else {
            setval = UnionArrays(setval, 0, setlen, newValues, start, newLen);
        }
        
        setlen = setval.length;
        // A union never drops existing values, so an unchanged length means every value was
        // already present.
        if (setlen == oldSetLen) {
            return false;
        }
        return true;
    }
    
    /**
    * Insert an StringValueSet values into the set, maintaining sorted, unique
    * order.
    *
    *@param newSet A set of string values to be inserted into the set
    *@return true if values were inserted into the set, false if values already
    *             existed in the set
    */
    public boolean InsertSet(StringValueSet newSet) {
        int oldSetLen = setlen;
        // newSet already keeps the sorted, unique order, so it is merged directly. The resulting
        // array has no spare capacity.
        setval = UnionArrays(setval, setlen, newSet.setval, newSet.setlen);
        setlen = setval.length;
        
        if (setlen == oldSetLen) {
            return false;
        }
        return true;
    }
    //---- Removal methods
    /**
    * Remove a single String value from the set, maintaining sorted, unique order
    *
    *@param oldValue String value to removed from the set
    *@return true if value was removed from the set, false if value does not
    *             existed in the set
    */
    public boolean RemoveValue(String oldValue){
        int pos = Find(oldValue);
        if (pos == -1) {
            return false;
        }
        // Shifts the tail left over the removed slot and nulls the last used slot so the set keeps
        // no reference to it. Example: removing "b" from {"a","b","c"} leaves {"a","c"} with slot
        // 2 null.
        System.arraycopy(setval, pos+1, setval, pos, setlen-pos-1);
        setval[setlen-1] = null;
        setlen--;
        return true;
    }
    
    /**
    * Remove an array of String values from the set, maintaining sorted, unique
    * order.  Array is internally converted into a set before being removed.
    * Use the StringValueSet.DifferenceSet() method if array is already in a
    * StringValueSet
    *
    *@param newValues An array of string values to be removed from the set
    *@param start Index to begininning of data within newValues array
    *@param newLen Number of Elements in newValues array
    *@return true if values were removed from the set, false if no values from
    *             the array existed in the set
    */
    public boolean RemoveArray(String[] newValues, int start, int newLen) {
        int oldSetLen = setlen;
        // Copies the input as InsertArray does, leaving the caller's array untouched;
        // DifferenceOfArrayFromArray needs a sorted, unique range.
        if (!StringValueSet.TestIfSortedAndUnique(newValues, start, newLen)) {
            String[] newSet = new String[newLen];
            System.arraycopy(newValues, start, newSet, 0, newLen);
            StringValueSet.Sort(newSet, 0, newLen);
            newLen = StringValueSet.DropDuplicates(newSet, 0, newLen);
            // Removal happens in place: capacity is kept and setlen can only shrink, so an equal
            // length afterwards means nothing matched.
            setlen = DifferenceOfArrayFromArray(setval, 0, setlen,  newSet, 0,  newLen);
        } else {
            setlen = DifferenceOfArrayFromArray(setval, 0, setlen,  newValues,start, newLen);
        }
        
        if (setlen == oldSetLen) {
            return false;
        }
        return true;
    }
    
//---- Set Operations
    
    /**
    * Generate the Union of two values sets
    *
    *@param s1 StringValueSet to perform Union on
    *@param s2 StringValueSet to perform Union on
    *@return StringValueSet of Union of s1 and s2
    */
    public static StringValueSet Union( StringValueSet s1, StringValueSet s2){
        // The result array has no spare capacity and is adopted, not copied, by the private
        // constructor.
        String[] resultSet = StringValueSet.UnionArrays(s1.setval, s1.setlen, s2.setval, s2.setlen);
        return new StringValueSet(resultSet);
    }
    
    /**
    * Perform an Intersection on one set with another
    *
    *@param newSet StringValueSet to perform Intersection with
    *@return true if values were removed from this set
    */
    public boolean IntersectSet(StringValueSet newSet){
        int oldlen = setlen;
        // Computed in place in this.setval. The length can only shrink, and slots past the new
        // setlen are not cleared.
        setlen = StringValueSet.IntersectArrayIntoArray(this.setval, 0, this.setlen,
        newSet.setval, 0, newSet.setlen);
        if (setlen == oldlen) {
            return false;
        }
        return true;
    }
    
    /**
    * Generate the Intersection of two values sets
    *
    *@param s1 StringValueSet to perform Intersection on
    *@param s2 StringValueSet to perform Intersection on
    *@return StringValueSet of Intersection of s1 and s2
    */
    public static StringValueSet Intersect(StringValueSet s1,StringValueSet s2){
        String[] resultSet = StringValueSet.IntersectArrays(s1.setval, s1.setlen, s2.setval, s2.setlen);
        return new StringValueSet(resultSet);
    }
    
    /**
    * Perform a Difference Operation of another set from this set
    *
    *@param newSet StringValueSet to perform Difference Operation with
    *@return true if values were removed from this set
    */
    public boolean DifferenceSet(StringValueSet newSet){
        int oldlen = setlen;
        setlen = StringValueSet.DifferenceOfArrayFromArray(this.setval, 0, this.setlen,
        newSet.setval, 0, newSet.setlen);
        if (setlen == oldlen) {
            return false;
        }
        return true;
    }
    
    /**
    * Generate the Difference between two values sets (returned set will be s1 - s2)
    *
    *@param s1 StringValueSet to perform Difference Operation on
    *@param s2 StringValueSet to perform Difference Operation on
    *@return StringValueSet of Difference between s1 and s2
    */
    public static StringValueSet Difference(StringValueSet s1,StringValueSet s2){
        // Result is s1 minus s2: the values of s1 absent from s2. Neither input is changed.
        String[] resultSet = StringValueSet.DifferenceOfArrays(s1.setval, s1.setlen, s2.setval, s2.setlen);
        return new StringValueSet(resultSet);
    }
    
//---- Utility Methods
    
    /**
    * Binary Search to find a value within the set.
    *
    *@param value Value to search for
    *@returns index into underlying array of value, -1 if value is not found
    */
    public final int Find(String value){
        // Relies on the sorted order, so after unsortedInsertValue the result means something only
        // once sortValues has run. On a non-empty set, a null value throws NullPointerException
        // from compareTo.
        int i, lo = 0, hi = this.setlen-1, mid;
        String[] lv = this.setval;
        while (hi >= lo) {
            mid = (hi+lo)/2;
            i = lv[mid].compareTo(value);
            if (i == 0) {
                return mid;
            } else if (i < 0) {
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return  -1;
    }
    
    /**
    * Binary Search to find a value within bounded portion of an arbitrary array.
    *
    *@param value Value to search for
    *@param Values Arbitrary String array to search through
    *@param start Index to begininning of region within Values array to search
    *@param len Number of Elements in region of Values array to search
    *@returns index into underling Values of value, -1 if value is not found
    */
    public static final int Find(String value, String[] Values, int start, int len){
        // The returned index is absolute within Values, not relative to start.
        // Values[start..start+len) must be sorted.
        int i, lo = start, hi = start+len-1, mid;
        String[] lv = Values;
        while (hi >= lo) {
            mid = (hi+lo)/2;
            i = lv[mid].compareTo(value);
            if (i == 0) {
                return mid;
            } else if (i < 0) {
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return  -1;
    }
    
    /**
    * @return number of elements in set
    */
    public final int Length(){
        return this.setlen;
    }
    
    /**
    * @param index Index to element within set
    * @return Value at requested index
    * @exception ArrayIndexOutOfBounds if index is outside current size of set
    * (not capacity, which may be larger than size)
    */
    public final String GetValue(int index) throws ArrayIndexOutOfBoundsException{
        // Bounded by size, not capacity, so spare slots are never returned. A negative index still
        // throws ArrayIndexOutOfBoundsException from the array access.
        if (index < setlen) {
            return setval[index];
        } else {
            throw new ArrayIndexOutOfBoundsException(index);
        }
    }
    
    /**
    * @return a copy of an array representing the set
    */
    public final String[] GetValues(){
        // Holds exactly Length() elements; changing the copy does not affect the set.
        String Values[] = new String [this.setlen];
        System.arraycopy(this.setval, 0, Values, 0, this.setlen);
        return Values;
    }
    
    /**
    * @return a reference to the array representing the set
    */
    public final String[] AccessValues(){
        // Returns the live storage, which may be longer than Length() and hold stale or null
        // entries past it. InsertValue on a full array, InsertArray and InsertSet replace the
        // storage, so a held reference then no longer reflects the set.
        return this.setval;
    }
    
//---- Static utility methods
    public static final void Sort(String[] values, int offset, int length){
        // Sorts only values[offset..offset+length). Duplicates remain, which is why callers follow
        // it with DropDuplicates.
        MergeSort.sort(values, offset, length);
    }
    /**
    * @return if the values in the array are sorted
    *@param values Array of String values
    *@param start Index to begininning of data within values array
    *@param len Number of Elements in values array
    * @return false if array is not sorted
    */
    public static final boolean TestIfSorted(String[] values, int start, int len) {
        // Equal neighbours pass here. Ranges of zero or one element always count as sorted.
        int end = start+len-1;
        for (int i = start; i < end; i++) {
            if (values[i].compareTo(values[i+1]) > 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
    * @return if the values in the array are sorted and unique (no duplicates)
    *@param values Array of String values
    *@param start Index to begininning of data within values array
    *@param len Number of Elements in values array
    * @return false if array is not sorted or duplicate values are in array
    */
    public static final boolean TestIfSortedAndUnique(String[] values, int start, int len) {
        int end = start+len-1;
        for (int i = start; i < end; i++) {
            // The >= also rejects equal neighbours, so any duplicate fails the test. Empty and
            // single-element ranges return true.
            if (values[i].compareTo(values[i+1]) >= 0) {
                return false;
            }
        }
        return true;
    }
    
    /**
    * Performs the union of two ordered String arrays.
    *
    * @return a new array containing {first UNION second}
    *@param first Array of String values
    *@param firstLen Number of elements of data in array first
    *@param second Array of String values
    *@param secondLen Number of elements of data in array second
    * @return sorted, unique String array consisting of all values in either arrays
    * @see #Union(StringValueSet,StringValueSet)
    * @see #InsertSet(StringValueSet)
    * @see #InsertArray(String[],int,int)
    */
    public static final String[] UnionArrays(String[] first, int firstLen,
    String[] second, int secondLen) {
        return UnionArrays(first, 0, firstLen, second, 0, secondLen);
    }
    
    /**
    * Performs the union of two ordered String arrays.
    *
    * @return a new array containing {first UNION second}
    *@param first Array of String values
    *@param firstBegin First element in array first to consider
    *@param firstLen Number of elements of data in array first to consider
    *@param second Array of String values
    *@param secondBegin First element in array second to consider
    *@param secondLen Number of elements of data in array second to consider.
    *                 Starting index plus length should not exceed array size.
    * @return sorted, unique String array consisting of all values in either arrays
    * @see #Union(StringValueSet,StringValueSet)
    * @see #InsertSet(StringValueSet)
    * @see #InsertArray(String[],int,int)
    */
    public static final String[] UnionArrays(String[] first, int firstBegin, int firstLen,
    String[] second, int secondBegin, int secondLen) {
        // The same merge runs twice. The first pass only counts, so the result can be allocated at
        // its exact size; the second pass fills it. Both loops must advance the indexes
        // identically, or the array comes out too short or with null slots. Each input must be
        // sorted and unique; a value found in both is emitted once.
        int unionSize = 0;
        int firstEnd = firstBegin + firstLen, secondEnd = secondBegin+secondLen;
        
        int firstIndex = firstBegin, secondIndex = secondBegin;
        
        // calculate size of union
        while ((firstIndex < firstEnd) && (secondIndex < secondEnd)) {
            
            int diff = first[firstIndex].compareTo(second[secondIndex]);
            if (diff == 0) {
                firstIndex++;
                secondIndex++;
            } else if (diff < 0) {
                firstIndex++;
            } else {
                secondIndex++;
            }
            unionSize++;
        }
        // Everything left in either input after the loop is larger than all values counted so far.
        // Example: {"a","b"} with {"b","c"} counts "a" and "b" in the loop, then adds the leftover
        // "c", giving 3.
        unionSize = unionSize + (firstEnd-firstIndex) + (secondEnd-secondIndex);
        
        // Perform the union
        String[] unionSet = new String[unionSize];
        int unionIndex = 0;
        
        firstIndex = firstBegin;
        secondIndex = secondBegin;
        
        while ((firstIndex < firstEnd) && (secondIndex < secondEnd)) {
            String firstString, secondString;
            firstString = first[firstIndex];
            secondString = second[secondIndex];
            
            int diff = firstString.compareTo(secondString);
            if (diff == 0) {
                firstIndex++;
                secondIndex++;
                unionSet[unionIndex] = firstString;
            } else if (diff < 0) {
                firstIndex++;
                unionSet[unionIndex] = firstString;
            } else {
                secondIndex++;
                unionSet[unionIndex] = secondString;
            }
            unionIndex++;
        }
        
        while (firstIndex < firstEnd) {
            unionSet[unionIndex] = first[firstIndex];
            firstIndex++;
            unionIndex++;
        }
        while (secondIndex < secondEnd) {
            unionSet[unionIndex] = second[secondIndex];
            secondIndex++;
            unionIndex++;
        }
        
        return unionSet;
    }
    
    /**
    * Performs the Intersection of two ordered String arrays.
    *
    * @return a new array containing {first INTERSECTION second}
    *@param first Array of String values
    *@param firstLen Number of elements of data in array first
    *@param second Array of String values
    *@param secondLen Number of elements of data in array second
    * @return sorted, unique String array consisting of values common to both
    *         arrays
    * @see #Intersect(StringValueSet,StringValueSet)
    * @see #IntersectSet(StringValueSet)
    */
    public static final String[] IntersectArrays(String[] first, int firstLen,
    String[] second, int secondLen) {
        return IntersectArrays(first, 0, firstLen, second, 0, secondLen);
    }
    
    /**
    * Performs the Intersection of two ordered String arrays.
    *
    * @return a new array containing {first INTERSECTION second}
    *@param first Array of String values
    *@param firstBegin First element in array first to consider
    *@param firstLen Number of elements of data in array first to consider
    *@param second Array of String values
    *@param secondBegin First element in array second to consider
    *@param secondLen Number of elements of data in array second to consider.
    *                 Starting index plus length should not exceed array size.
    * @return sorted, unique String array consisting of values common to both
    *         arrays
    * @see #Intersect(StringValueSet,StringValueSet)
    * @see #IntersectSet(StringValueSet)
    */
    public static final String[] IntersectArrays(String[] first, int firstBegin, int firstLen,
    String[] second, int secondBegin, int secondLen) {
        // Uses the same count-then-fill scheme as UnionArrays, counting only matches. Example:
        // {"a","b","c"} with {"b","c","d"} gives size 2 and {"b","c"}.
        int unionSize = 0;
        int firstEnd = firstBegin + firstLen, secondEnd = secondBegin+secondLen;
        
        int firstIndex = firstBegin, secondIndex = secondBegin;
        
        // calculate size of intersection
        while ((firstIndex < firstEnd) && (secondIndex < secondEnd)) {
            
            int diff = first[firstIndex].compareTo(second[secondIndex]);
            if (diff == 0) {
                firstIndex++;
                secondIndex++;
                unionSize++;
            } else if (diff < 0) {
                firstIndex++;
            } else {
                secondIndex++;
            }
        }
        
        // Perform the intersection
        String[] unionSet = new String[unionSize];
        int unionIndex = 0;
        
        firstIndex = firstBegin;
        secondIndex = secondBegin;
        
        while ((firstIndex < firstEnd) && (secondIndex < secondEnd)) {
            String firstString, secondString;
            firstString = first[firstIndex];
            secondString = second[secondIndex];
            
            int diff = firstString.compareTo(secondString);
            if (diff == 0) {
                firstIndex++;
                secondIndex++;
                unionSet[unionIndex] = firstString;
                unionIndex++;
            } else if (diff < 0) {
                firstIndex++;
            } else {
                secondIndex++;
            }
        }
        
        return unionSet;
    }
    
    /**
    * Performs in place Intersection of two ordered String arrays.
    * Values in firstSet not common to both sets are removed.
    *
    * @return number of elements in firstSetLen elements of valid sorted,
    *          unique data resulting from intersection of sets.
    *          firstLen should be set to this value after this method returns.
    *@param firstSet Array of String values to contain result of intersection
    *@param firstBegin First element in array firstSet to consider
    *@param firstLen Number of elements of data in array firstSet to consider
    *@param second Array of String values
    *@param secondBegin First element in array second to consider
    *@param secondLen Number of elements of data in array second to consider.
    *                 Starting index plus length should not exceed array size.
    * @see #Intersect(StringValueSet,StringValueSet)
    * @see #IntersectSet(StringValueSet)
    */
    public static final int IntersectArrayIntoArray(String[] firstSet, int firstBegin,
    int firstLen, String[] second, int secondBegin, int secondLen) {
        // Writing into firstSet while reading it works because firstOutIndex only advances
        // together with firstIndex, so it never passes the read position.
        int firstEnd = firstBegin+firstLen;
        int secondEnd = secondBegin+secondLen;
        
        int firstOutIndex = firstBegin;
        int firstIndex = firstBegin;
        int secondIndex = secondBegin;
        
        while ((firstIndex < firstEnd) && (secondIndex < secondEnd)) {
            String firstString, secondString;
            firstString = firstSet[firstIndex];
            secondString = second[secondIndex];
            
            int diff = firstString.compareTo(secondString);
            if (diff == 0) {
                firstIndex++;
                secondIndex++;
                firstSet[firstOutIndex] = firstString;
                firstOutIndex++;
            } else if (diff < 0) {
                firstIndex++;
            } else {
                secondIndex++;
            }
        }
        
        // Returns a count from firstBegin, not an end index. Entries between the new end and
        // firstEnd are left as they were.
        return firstOutIndex-firstBegin;
    }
    
    /**
    * Performs the Difference Operation of two ordered String arrays
    * (first-second).
    *
    * @return a new array containing {first DIFFERENCE second}
    *@param first Array of String values
    *@param firstLen Number of elements of data in array first
    *@param second Array of String values
    *@param secondLen Number of elements of data in array second
    * @return sorted, unique String array consisting of the values in first
    *         that are not in second
    * @see #DifferenceSet(StringValueSet)
    * @see #Difference(StringValueSet,StringValueSet)
    */
    public static final String[] DifferenceOfArrays(String[] first, int firstLen,
    String[] second, int secondLen) {
        return DifferenceOfArrays(first, 0, firstLen, second, 0, secondLen);
    }
    
    /**
    * Performs the Difference Operation of two ordered String arrays
    * (first-second).
    *
    * @return a new array containing {first DIFFERENCE second}
    *@param first Array of String values
    *@param firstBegin First element in array first to consider
    *@param firstLen Number of elements of data in array first to consider
    *@param second Array of String values
    *@param secondBegin First element in array second to consider
    *@param secondLen Number of elements of data in array second to consider.
    *                 Starting index plus length should not exceed array size.
    * @return sorted, unique String array consisting of the values in first
    *         that are not in second
    * @see #DifferenceSet(StringValueSet)
    * @see #Difference(StringValueSet,StringValueSet)
    */
    public static final String[] DifferenceOfArrays(String[] first, int firstBegin, int firstLen,
    String[] second, int secondBegin, int secondLen) {
        // Count-then-fill again. The count covers values of first with no match in second, plus
        // whatever is left in first once second is exhausted.
        int unionSize = 0;
        int firstEnd = firstBegin + firstLen, secondEnd = secondBegin+secondLen;
        
        int firstIndex = firstBegin, secondIndex = secondBegin;
        
        // calculate size of difference
        while ((firstIndex < firstEnd) && (secondIndex < secondEnd)) {
            
            int diff = first[firstIndex].compareTo(second[secondIndex]);
            if (diff == 0) {
                firstIndex++;
                secondIndex++;
            } else if (diff < 0) {
                firstIndex++;
                unionSize++;
            } else {
                secondIndex++;
            }
        }
        unionSize = unionSize + (firstEnd-firstIndex);
        
        // Perform the difference
        String[] unionSet = new String[unionSize];
        int unionIndex = 0;
        
        firstIndex = firstBegin;
        secondIndex = secondBegin;
        
        while ((firstIndex < firstEnd) && (secondIndex < secondEnd)) {
            String firstString, secondString;
            firstString = first[firstIndex];
            secondString = second[secondIndex];
            
            int diff = firstString.compareTo(secondString);
            if (diff == 0) {
                firstIndex++;
                secondIndex++;
            } else if (diff < 0) {
                firstIndex++;
                unionSet[unionIndex] = firstString;
                unionIndex++;
            } else {
                secondIndex++;
            }
        }
        
        // The leftover tail of first has nothing in second to match and is copied as one block.
        System.arraycopy(first, firstIndex, unionSet, unionIndex, firstEnd-firstIndex);
        
        return unionSet;
    }
    
    /**
    * Performs the Difference Operation of second from first, and places results
    * into the former (first = first-second).
    *
    * @return number of elements in firstLen elements of valid sorted,
    *          unique data resulting from the difference of sets.
    *          firstLen should be set to this value after this method returns.
    *@param firstSet Array of String values that results will be placed.
    *@param firstBegin First element in array firstSet to consider
    *@param firstLen Number of elements of data in array firstSet to consider
    *@param second Array of String values
    *@param secondBegin First element in array second to consider
    *@param secondLen Number of elements of data in array second to consider.
    *                 Starting index plus length should not exceed array size.
    * @see #DifferenceSet(StringValueSet)
    * @see #Difference(StringValueSet,StringValueSet)
    */
    public static final int DifferenceOfArrayFromArray(String[] firstSet, int firstBegin,
    int firstLen, String[] second, int secondBegin, int secondLen) {
        int firstEnd = firstBegin+firstLen;
        int secondEnd = secondBegin+secondLen;
        
        // outIndex never passes firstIndex, so compacting in place never overwrites a value not
        // yet read.
        int outIndex = firstBegin;
        int firstIndex = firstBegin;
        int secondIndex = secondBegin;
        
        while ((firstIndex < firstEnd) && (secondIndex < secondEnd)) {
            String firstString, secondString;
            firstString = firstSet[firstIndex];
            secondString = second[secondIndex];
            
            int diff = firstString.compareTo(secondString);
            if (diff == 0) {
                firstIndex++;
                secondIndex++;
            } else if (diff < 0) {
                firstIndex++;
                firstSet[outIndex] = firstString;
                outIndex++;
            } else {
                secondIndex++;
            }
        }
        
        // Once second is exhausted, the rest of first is kept; System.arraycopy handles the
        // overlapping move. Example: removing {"b"} from {"a","b","c","d"} keeps "a" at 0, skips
        // "b", moves "c","d" to indexes 1 and 2, and returns 3.
        System.arraycopy(firstSet, firstIndex, firstSet, outIndex, firstEnd-firstIndex);
        outIndex += firstEnd-firstIndex;
        
        return outIndex-firstBegin;
    }
    
    /**
    * Removes duplicate String values from a sorted String array, by truncating
    * the duplicates and re-indexing onto to elements of original array.
    *
    * @return number of elements in first len elements of valid, sorted, unique
    *          data (previous duplicated values are unchanged)
    * @param values Array of String values to remove duplicates from
    * @param firstElement First element in array to consider
    * @param size Number of elements of data in array to consider
    */
    public static final int DropDuplicates(String[] values, int firstElement, int size) {
        // The range must be sorted so that duplicates are adjacent. The first element is always
        // kept, so the returned count is at least 1. Example: {"a","a","b"} becomes {"a","b","b"}
        // and 2 is returned.
        int newIndex = firstElement;
        int lastElement = firstElement + size;
        for (int i = firstElement+1; i < lastElement; i++) {
            if (!values[newIndex].equals(values[i])) {
                newIndex++;
                values[newIndex] = values[i];
            }
        }
        return newIndex - firstElement + 1;
    }
    
    /**
    * Returns true if this set equals newSet
    *
    *@param newSet a StringValueSet to be compared for equivalence with this set
    *@return true if this set equals newSet
    */
    public boolean equals(StringValueSet newSet){
        // This overloads rather than overrides Object.equals, so it is chosen only when the
        // argument's static type is StringValueSet. Because both sets are sorted and unique, a
        // position-by-position comparison decides equality.
        if (this.setlen != newSet.setlen) {
            return false;
        }
        String[] oldval = this.setval;
        String[] newval = newSet.setval;
        int len = this.setlen;
        for (int i=0; i < len; i++) {
            if (!oldval[i].equals(newval[i])) {
                return false;
            }
        }
        return true;
    }
    
    /**
    * Returns true if this set contains newSet
    *
    *@param newSet a StringValueSet to be searched for within this set
    *@return true if this set contains newSet
    */
    public boolean contains(StringValueSet newSet){
        // Subset test in a single pass, since both sets are sorted. newSet's values are matched in
        // order; meeting a larger value in this set first means newSet's current value is absent.
        int len1 = this.setlen;
        int len2 = newSet.setlen;
        String[] oldval = this.setval;
        String[] newval = newSet.setval;
        if (len2 > len1) {
            return false;
        }
        if (len2 == 0) {
            return true;
        }
        int j=0;
        for (int i=0; i < len1; i++) {
            int k = oldval[i].compareTo(newval[j]);
            if (k==0) {
                j++;
                if (j >= len2) {
                    return true;
                }
            } else if (k > 0) {
                return false;
            }
        }
        return false;
    }
    
    /**
    * clear set of all values, but maintain allocated capacity
    */
    public void reset() {
        // References are nulled so the spare capacity does not keep the removed strings reachable.
        for (int i=0; i < this.setlen; i++) {
            this.setval[i] = null;
        }
        this.setlen = 0;
    }
    
    /**
    * set this set equal to newSet
    */
    public void setEqual(StringValueSet newSet) {
        // Reallocates only when the array is too small, adding 16 spare slots. Otherwise the
        // existing array is reused, and slots past the new length keep what they held.
        if (this.setval.length < newSet.setlen) {
            this.setval = new String [newSet.setlen+SET_LEN_INC];
        }
        System.arraycopy(newSet.setval, 0, this.setval, 0, newSet.setlen);
        this.setlen = newSet.setlen;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer();
        // Each value is quoted, e.g. { "a" "b" }; an empty set prints { }.
        sb.append("{ ");
        for(int i=0;i<setlen;i++)
        {
            sb.append("\"");
            sb.append(setval[i]);
            sb.append("\" ");
        }
        sb.append("}");
        return sb.toString();
    }
}
//---------------------------------------------------------------------
