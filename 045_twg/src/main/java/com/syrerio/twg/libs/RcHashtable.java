/*
 * Reference-counted map in which each key holds an RcObject carrying the caller's value and a
 * count. rcPut(key) adds a reference, creating an entry with a null value when the key is absent.
 * rcPut(key, value) stores a value only under a key that already has references. rcRemove drops
 * one reference and deletes the entry when the count reaches zero. get, elements and contains see
 * only the unwrapped values, and get treats a zero-count entry as absent. Example: three
 * rcPut("key1") calls give a count of three, and the third rcRemove deletes the entry.
 */
package com.syrerio.twg.libs;

import com.syrerio.twg.libs.container.Hashtable;

import java.util.Enumeration;

public  class RcHashtable extends Hashtable {

	class RcHashtableEnumerator implements Enumeration {
		Enumeration iEnum;

		RcHashtableEnumerator(Enumeration e) {
			iEnum = e;
		}

		public boolean hasMoreElements() {
			return iEnum.hasMoreElements();
		}

		// The table holds RcObject wrappers; callers see the stored values, as with get.
		public Object nextElement() {
			return ((RcObject) iEnum.nextElement()).getValue();
		}

	}

	/**
	 * Deletes the entry whatever its count and returns its value.
	 */
	public synchronized Object remove(Object key) {

		RcObject iObject = (RcObject) super.remove(key);

		if (iObject == null) {
			return null;
		} else {
			return iObject.getValue();
		}

	}

	public synchronized Object rcRemove(Object key) {

		RcObject iObject = (RcObject) super.get(key);

		if (iObject == null) {
			return null;
		} else {
			try {
				// delRef returns true when the count has just reached zero; an underflow from a
				// zero count is caught below and answered with null.
				if (iObject.delRef()) {
					/* Remove object from Hash Table */
					return (this.remove(key));
				} else {
					return (iObject.getValue());
				}

			} catch (ProgramErrorException ex) {

				// Ref counter on object is empty. It would be a program error.
				return null;
			}
		}
	}

	public synchronized Object get(Object key) {

		RcObject iObject = (RcObject) super.get(key);

		if (iObject == null) {
			return null;
		} else {
			if (iObject.isEmpty()) {
				return null;
			} else {
			return iObject.getValue();
			}
		}
	}

	/**
	 * An absent key makes the cast result null and the getCount call throw, which is answered with
	 * 0.
	 */
	public long getCount(Object key) {

		try {
			return (((RcObject) super.get(key)).getCount());
		} catch (NullPointerException ex) {
			return 0;
		}

	}

	public synchronized Object rcPut(Object key) throws ProgramLimitException {

		RcObject iObject = returnRco(key);

		// If addRef throws, a newly created wrapper is never stored.
		iObject.addRef();
		return (putRco(key, iObject));

	}

	public synchronized Object rcPut(Object key, Object input)
			throws NoSuchKeyException {

		RcObject iObject = returnRco(key);

		// A key with no references cannot take a value; an absent key also lands here, because
		// returnRco gives it an empty wrapper.
		if (iObject.isEmpty())
			throw new NoSuchKeyException();

		iObject.setValue(input);
		return (putRco(key, iObject));

	}

	/**
	 * Replaces the entry with a fresh one holding one reference and input, so any earlier count is
	 * lost and the old value is returned. After remove, the first rcPut yields a count of one, so
	 * neither caught exception is raised here.
	 */
	public synchronized Object put(Object key, Object input) {

		Object rc = this.remove(key);

		try {
			this.rcPut(key);
			this.rcPut(key, input);
		} catch (NoSuchKeyException ex) {
		} catch (ProgramLimitException ex) {
		}

		return rc;

	}

	public synchronized boolean contains(Object input) {

		boolean rc = false;
		Enumeration e = this.elements();
		while (e.hasMoreElements()) {
			// Compares with equals on the unwrapped values, so input itself must not be null.
			rc = input.equals(e.nextElement());
			if (rc) {
				break;
			}
		}

		return rc;
	}

	/**
	 * Turns a missing wrapper into an empty one with no value and a zero count, so callers need no
	 * null checks.
	 */
	private RcObject returnRco(RcObject iRc) {
		if (iRc == null) {
			return new RcObject(null);
		} else {
			return iRc;
		}
	}

	private RcObject returnRco(Object key) {
		return returnRco(getRco(key));
	}

	public RcObject getRco(Object key) {
		return (RcObject) super.get(key);
	}

	private Object putRco(Object key, RcObject iRc) {
		// super.put gives back the replaced wrapper; when there was none, returnRco substitutes an
		// empty one whose value is null.
		return (returnRco((RcObject) super.put(key, iRc)).getValue());
	}

	public synchronized Enumeration elements() {
		return new RcHashtableEnumerator(super.elements());
	}

	/**
	 * Exercises the counting rules on a few keys and prints what get, contains and the
	 * enumerations report.
	 */
	public static void main(String[] args) {
		RcHashtable x = new RcHashtable();

		Enumeration ex = x.elements();

		Enumeration kx = x.keys();

		try {

			x.rcPut("key1");
			x.rcPut("key1");
			x.rcPut("key1");

			x.rcPut("key1", "data1");

			try {
				x.rcPut("key2", "data0");
			} catch (NoSuchKeyException ngx) {
				System.out.println("No key found: test correct.");
			}

			System.out.println("k1: " + x.get("key1")); // should be data1
			System.out.println("k2: " + x.get("key2")); // should be null

			x.rcRemove("key1");

			x.put("key2", "data2");

			x.rcPut("key2");

			x.rcPut("key3");
			x.rcPut("key3");
			x.rcPut("key3", "datax");

			x.put("key3", "data3");

			x.rcPut("key4");
			x.rcPut("key4");
			x.rcPut("key4");
			x.rcPut("key4");

			System.out.println(x.contains("dat"));
			System.out.println(x.contains("data11"));
			System.out.println(x.contains("data1"));
			System.out.println(x.contains("data2"));

			while (ex.hasMoreElements() == true) {

				System.out.print(" element: " + ex.nextElement());

			}

			while (kx.hasMoreElements() == true) {

				System.out.print(" key: " + kx.nextElement());

			}

			System.out.println("");
			System.out.println("k1: " + x.get("key1")); // should be data1
			System.out.println("k2: " + x.get("key2")); // should be data2

			x.rcRemove("key1");

			System.out.println("k1: " + x.get("key1")); // should be data1

			x.rcRemove("key1");

			System.out.println("k1: " + x.get("key1")); // should be null

			x.rcRemove("key3");

			System.out.println("k3: " + x.get("key3")); // should be null

			x.remove("key4");

			System.out.println("k4: " + x.get("key4")); // should be null

			System.out.println(x);
			System.out.println("Size: " + x.size());

		} catch (ProgramLimitException ex2) {

			System.out.println("Program limit exceeded " + ex2);

		} catch (NoSuchKeyException ex3) {

			System.out.println("Key not found " + ex3);

		}

	}
}
