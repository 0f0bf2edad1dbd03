/*
 * Pairs a value with a RefCounter so that holders sharing the value can be counted. addRef and
 * delRef pass on the counter's results, which are true when the count becomes one or zero
 * respectively.
 */
package com.syrerio.twg.libs;

/**
 * For the sake of simplicity, please assume that this class is NOT Thread Safe
 * unless otherwise specified.
 * 
 */

public class RcObject {

	private Object iObject;
	private RefCounter iRc;

	/**
	 * Package-private, so only classes in this package create wrappers; the count starts at zero.
	 */
	RcObject(Object input) {
		iRc = new RefCounter();
		iObject = input;
	}

	public boolean addRef() throws ProgramLimitException {
		return (iRc.increment());
	}

	public boolean delRef() throws ProgramErrorException {
		return (iRc.decrement());
	}

	public Object getValue() {
		return iObject;
	}

	public void setValue(Object input) {
		iObject = input;
	}

	public long getCount() {

		return (iRc.getValue());
	}

	public boolean isEmpty() {
		if (iRc.getValue() != 0) {
			return false;
		} else {
			return true;
		}
	}

	public String toString() {

		String output = "Reference count=";
		output += getCount();
		output += " Object=";
		output += iObject;

		return GpUtil.forToString(this, output);
	}

	/**
	 * Overloads rather than overrides equals(Object) and compares the wrapped values.
	 */
	public boolean equals(RcObject input) {

		if (iObject.equals(input.getValue())) {
			return true;
		} else {
			return false;
		}
	}

}
