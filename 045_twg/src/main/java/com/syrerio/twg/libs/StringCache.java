package com.syrerio.twg.libs;

import java.io.Serializable;
import java.util.Enumeration;

//	***********************************************************************************
// 	* StringCache provides a simple to use, reference counted string cache.
// 	* The methods in this class are not synchronized.
// 	*
// 	* This is implemented as an extensible hash with chaining to handle collisions
// 	* The bucket count grows through the sizes listed in tab_lens
// 	*
// 	************************************************************************************

public class StringCache implements Serializable
{
	public static final long serialVersionUID = 1341831548970003414L;
	
	private static final int MAX_LINE_THRESH = 7;
	/**
	 * Buckets grow through these sizes. Past the last one, each growth adds 16411, e.g. 96001 to
	 * 112412.
	 */
	private static final int tab_lens[] = {31, 67, 131, 257, 509, 1021, 2053, 3061, 4099, 5051, 6067, 7001, 8209, 10007, 12041, 14011, 16411, 20011, 24001, 28001, 32003, 40009, 48017, 56003, 64007, 80021, 96001};


	private StringCacheRec[] table;
	private int table_cnt;
	private int table_len;
	private int table_len_index;
	/**
	 * Slot i holds the string with index i, or null once that string is dropped. A cached string
	 * keeps its index until it is freed.
	 */
	private Vect str_by_index = new Vect();
	private IntValueSet deleted_indexes;

 	//	Constructor that resets all cache values to their initial state
	public StringCache()
	{
		table_cnt = 0;
		table_len_index = 0;
		table_len = tab_lens[table_len_index];
		table = new StringCacheRec[table_len];
	}
	
	//	This routine resets the cache - if other threads have a reference
	//	to this object the behavior is undefined
	public final void reset()
	{
		// The current bucket count is kept, and indexes start again from zero.
		int my_table_len = table_len;
		for(int x = 0; x < my_table_len; x++)
		{
			for(StringCacheRec tmp = table[x]; tmp != null;)
			{
				StringCacheRec n = tmp.next;
				tmp.next =  null;
				tmp = n;
			}
			table[x] = null;
		}
		table_cnt = 0;
		str_by_index = new Vect();
		deleted_indexes= null;
	}
	
	public final int size()
	{
		return table_cnt;
	}

	//	private internal routine that inserts a value into the cache if it 
	//	is not already there or increments the reference count if it is already there
	private final StringCacheRec InsertIntoCache(String val)
	{
		StringCacheRec chain;
		StringCacheRec [] my_table = table;
		int my_table_len = table_len;
		// This counts the records passed before the insert, so finding 7 entries in one bucket
		// triggers growth.
		int chain_len = 0;
		int h = (val.hashCode() & 0x7fffffff) % my_table_len;	//	make sure we have a positive value when doing a mod
		
		//	Search for our value already in the table
 		for(chain = my_table[h]; chain != null;  chain = chain.next, chain_len++)
			if (chain.val.equals(val))
			{
				//	Found our element so bump its reference count and return it
				chain.cnt++;
				return chain;
			}
		

			//	Reuse a freed index if there is one
			int index = 0;
			if ((deleted_indexes != null) && (deleted_indexes.Length() != 0))
			{
				// A freed index is refilled before the vector grows.
				index = deleted_indexes.GetValue(deleted_indexes.Length() - 1);
				deleted_indexes.RemoveValue(index);
				str_by_index.setElementAt(val, index);
			}
			else
			{
				index = str_by_index.size();
				str_by_index.addElement(val);
			}

			StringCacheRec ret = new StringCacheRec (val, index);
			ret.next = my_table[h];
			my_table[h] = ret;
			table_cnt++;

		//	Grow and rehash the table when it is full or a chain got too long
		if (table_cnt >= my_table_len || chain_len >= MAX_LINE_THRESH)
		{
			long newMaxLen;
			StringCacheRec[] 	oldMap;

			// newMaxLen keeps the old bucket count for the rehash loop.
			newMaxLen = my_table_len;
			oldMap = my_table;
			if (table_len_index >= tab_lens.length - 1)
				my_table_len +=16411;
			else
			{
				table_len_index++;
				my_table_len = tab_lens[table_len_index];
			}

			table = new StringCacheRec[my_table_len];
			my_table = table;

			for (int x = 0; x < newMaxLen; x++)
			{
				for(StringCacheRec tmp = oldMap[x]; tmp != null; )
				{
					StringCacheRec nxt = tmp.next;
					int h2 = (tmp.val.hashCode() & 0x7fffffff) % my_table_len;
					tmp.next = my_table[h2];
					my_table[h2] = tmp;
					tmp = nxt;
				}
				oldMap[x] = null;
			}
		}
		// table_len changes only after the rehash is complete.
		table_len = my_table_len;
		return ret;
	}	
	
	/**
	 * Returns val's index even if other references keep it cached, or -1 if val is absent.
	 */
	private final int RemoveFromCache(String val)
	{
		int ret = -1;
		int h = (val.hashCode() & 0x7fffffff) % table_len;	//	make sure we have a positive value when doing a mod
		
		//	Search for our value already in the table
		for(StringCacheRec tmp = table[h], prv = null; tmp != null; prv = tmp, tmp = tmp.next)
			if (val.equals(tmp.val))
			{
				ret = tmp.index;
				tmp.cnt--;
				// An entry leaves only when its count reaches zero. Its slot is then nulled and
				// its index kept for reuse.
				if (tmp.cnt <= 0)
				{
					//	Remove our element
					if (prv == null)
						table[h] = tmp.next;
					else
						prv.next = tmp.next;
					tmp.val = null;
			
					str_by_index.setElementAt(null, ret);
					if (deleted_indexes == null)
						deleted_indexes = new IntValueSet();
					deleted_indexes.InsertValue(ret);
					table_cnt--;
				}
				break;
			}
		return ret;
	}
	
	//	Returns the cached instance equal to val, adding it if needed
	public final String getCachedValue(String val)
	{
		// Each call adds a reference, so a string is freed only after the same number of
		// dropCachedValue calls.
		StringCacheRec my_val = InsertIntoCache(val);
		return my_val.val;
	}
	
	public final int getCachedValueIndex(String val)
	{
		StringCacheRec my_val = InsertIntoCache(val);
		return my_val.index;
	}
	
	//	Returns the value stored at idx, or null if idx is out of range
	public final String getCachedValueByIndex(int idx)
	{
		try
		{
			// A freed index also gives null.
			return (String)str_by_index.elementAt(idx);
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			return null;
		}
	}

	public final int dropCachedValue(String val)
	{
		return RemoveFromCache(val);
	}
	public final Enumeration getValues()
	{
		return new StringCacheEnumerator((Vect)str_by_index.clone());
	}
	public String[] getAllValues()
	{
		String[] ret;
		int i, siz = str_by_index.size();
		// Live entries are the slots minus the freed indexes, so the array holds no nulls.
		ret = new String[siz - ((deleted_indexes == null) ? 0:deleted_indexes.Length())];
		int cnt = 0;
		for(i = 0; i < siz; i++)
		{
			String s = (String)str_by_index.elementAt(i);
			if (s != null)
				ret[cnt++] = s;
		}
		return ret;
	}

	private static class StringCacheRec implements Serializable
	{
		private String val;
		private int index;
		private int cnt;
		private StringCacheRec next;
		private StringCacheRec(String val, int index)
		{
			this.val = val;
			this.index = index;
			cnt = 1;
			next = null;
		}
	}

	private static class StringCacheEnumerator implements Enumeration
	{
		private int index;
		private Vect val;

		private StringCacheEnumerator(Vect v)
		{
			val = v;
			int siz = val.size();
			// Starts at the first non-null slot so that dropped strings are skipped.
			for(index = 0; index < siz; index++)
			{
				if (val.elementAt(index) != null)
					break;
			}
		}
		public boolean hasMoreElements()
		{
			if (val.size() <= index)
				return false;
			return true;
		}
		public Object nextElement()
		{
			int siz = val.size();
			try
			{
				Object ret = val.elementAt(index);
				//	Advance to the next non-null slot
				for(index = index + 1; index < siz; index++)
				{
					if (val.elementAt(index) != null)
						break;
				}
				return ret;
			}
			catch (ArrayIndexOutOfBoundsException e)
			{
				return null;
			}
		}
	}
}
