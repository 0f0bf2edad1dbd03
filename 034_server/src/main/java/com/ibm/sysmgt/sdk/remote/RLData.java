package com.ibm.sysmgt.sdk.remote;

import java.io.Serializable;

/**
 * One attribute that the remote SDK returns: its key, its label in the caller's language and its
 * value as text.
 */
public class RLData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private String label;
	private String fieldValue;

	public RLData(String key, String label, String fieldValue) {
		this.key = key;
		this.label = label;
		this.fieldValue = fieldValue;
	}

	public String getKey() {
		return key;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String toString() {
		return key + "=" + fieldValue;
	}
}
