package com.ibm.sysmgt.sdk.remote;

import java.io.Serializable;
import java.util.Vector;

/**
 * One object that the remote SDK returns: its type (e.g. "OperatingSystem"), its label in the
 * caller's language, its key (e.g. the managed object ID) and its attributes (RLData), one for
 * each attribute key.
 */
public class RLDataType implements Serializable {

	private static final long serialVersionUID = 1L;

	private String key;
	private String label;
	private String type;
	private Vector attributes = new Vector();

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Sets an attribute; it replaces the attribute of the same key.
	 */
	public void setAttribute(RLData data) {
		RLData old = getAttribute(data.getKey());
		if (old != null)
			attributes.removeElement(old);
		attributes.addElement(data);
	}

	/**
	 * @return the attribute of that key, or null
	 */
	public RLData getAttribute(String key) {
		for (int i = 0; i < attributes.size(); i++) {
			RLData d = (RLData) attributes.elementAt(i);
			if (d.getKey().equals(key))
				return d;
		}
		return null;
	}

	/**
	 * @return the attributes (RLData), in the order they were set
	 */
	public Vector getAttributes() {
		return attributes;
	}

	public String toString() {
		return type + " " + key + " " + attributes;
	}
}
