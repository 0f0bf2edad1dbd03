package com.syrerio.twg.monlet;

import java.util.Enumeration;
import java.util.Vector;

/**
 * A probe whose attributes hang in a tree of its own below its node. A node is named by its path,
 * the Vector of the names from the probe's node down to it.
 */
public interface MonletNodeProvider
{
	/**
	 * @return the attributes of the node: for each a Vector of the probe class name, the attribute
	 *         name, its format ("%s" for text, a number format otherwise) and the parent path
	 */
	public Enumeration getChildAttributes(Vector parent) throws MonletProviderException;

	/**
	 * @return the names of the node's children; empty if it has none
	 */
	public Vector getChildPaths(Vector path) throws MonletProviderException, SecurityException;

	/**
	 * @return whether the node may have children
	 */
	public boolean hasChildNodes(Vector path) throws MonletProviderException;
}
