/*
 * Serializes a TWGByteStreamable: the object reports the size it needs, a buffer of that capacity
 * is allocated, and the object writes itself into it.
 */
package com.syrerio.twg.libs;

public abstract class TWGByteStreamer
{
        public static final IntelByteBuffer getIntelByteBufferFor(
		TWGByteStreamable theByteStreamable)
	{
            IntelByteBuffer	theResult = null;

            int	theCapacity = theByteStreamable.getIntelByteBufferSize();

            theResult = new IntelByteBuffer(theCapacity);
            theResult = theByteStreamable.writeIntelByteBuffer(theResult);

            return(theResult);
	}
}
