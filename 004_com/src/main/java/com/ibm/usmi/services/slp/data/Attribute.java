package com.ibm.usmi.services.slp.data;

/**
 * One SLP attribute of a {@link Service}: a tag and its value, which is null for a keyword, a
 * String, or a String[] when the attribute has several values.
 */
public class Attribute {

	private String tag = null;
	private Object value = null;

	public Attribute(String tag, Object value) {
		this.tag = tag;
		this.value = value;
	}

	public String getTag() {
		return tag;
	}

	public Object getValue() {
		return value;
	}
}
