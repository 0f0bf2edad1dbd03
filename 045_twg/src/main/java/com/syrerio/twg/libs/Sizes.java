package com.syrerio.twg.libs;

/**
 * Marker for classes that lay out fixed-size binary records.
 */
public interface Sizes
{
}
