package com.syrerio.twg.monlet;

import java.util.Vector;

/**
 * A table probe whose rows are nodes of a tree (MonletNodeProvider): the value of an attribute is
 * read for the path of its node.
 */
public abstract class TabularDataProbe2 extends TabularDataProbe
{
	/**
	 * @return the value of the attribute of the node at the path, or null if there is none
	 */
	public abstract Object get_dynamicInstanceDataFor(Vector path, String attribute);
}
