package com.ibm.sysmgt.nfcm.libs;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Prints what an object offers, on standard output.
 */
public class ClassPrinter
{
	/**
	 * Prints the object's class name and then its public methods, one a line, by name.
	 */
	public void methods(Object obj)
	{
		Method m[] = obj.getClass().getMethods();
		Arrays.sort(m,Comparator.comparing(Method::getName).thenComparing(Method::toString));
		System.out.println(obj.getClass().getName());
		for( int i = 0; i < m.length; i++ )
			System.out.println("    " + m[i]);
	}
}
