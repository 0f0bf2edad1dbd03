package com.syrerio.twg.libs;

import java.io.Serializable;

/**
 * Sorted set of int values, each paired with an object.
 * Values are kept in ascending order; equal values may appear more than once.
 */

public class IntSortSet implements Serializable
{

    public static final long serialVersionUID    = 4117853290614483362L;

    private int     setval[];
    private Object  setobj[];
    private int setlen;

    private final static int SET_LEN_INC=16;

    public IntSortSet ()
    { setval = new int[SET_LEN_INC];
	setobj = new Object[SET_LEN_INC];
	setlen   = 0;
    }

    public void InsertValue(int value, Object object)
    { int   scanval[] = setval;
	int a;
	int c = setlen;
	int left = 0;
	int right = setlen - 1;
	int pivot;

	while(right >= left)
	{ a = (right + left)/2;
	    pivot = scanval[a];
	    if (pivot == value)
	    { c = a;
		right = left - 1;
	    }
	    else
		if (pivot < value)
		{ left = a + 1;
		}
		else
		{ c = a;
		    right = a - 1;
		}
	}

	//c is now the place to insert

	if (setval.length >= setlen+1)
	{
	    System.arraycopy(setval,c,setval,c+1,setlen-c);
	    System.arraycopy(setobj,c,setobj,c+1,setlen-c);
	    setval[c] = value;
	    setobj[c] = object;
	    setlen = setlen+1;
	    return;
	} // end inserting in place

	// Full: grow by SET_LEN_INC and insert at c while copying.
	int nval[] = new int[setval.length+SET_LEN_INC];
	Object nobj[] = new Object[setval.length+SET_LEN_INC];
	System.arraycopy(setval,0,nval,0,c);
	System.arraycopy(setobj,0,nobj,0,c);
	nval[c] = value;
	nobj[c] = object;
	System.arraycopy(setval,c,nval,c+1,setlen-c);
	System.arraycopy(setobj,c,nobj,c+1,setlen-c);
	setlen = setlen+1;
	setval = nval;
	setobj = nobj;
	return;
    }// end InsertValue

    public final Object[] GetObjects()
    { Object   reta[] = new Object[setlen];
	System.arraycopy(setobj,0,reta,0,setlen);
	return reta;
    }// end GetObjects

} //IntSortSet
