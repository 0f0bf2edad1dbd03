package com.syrerio.twg.engine;

import com.syrerio.twg.libs.QueueElement;

/**
 * A work item for the engine's shared queue, TWGQueueBatch.
 */
public interface TWGQueueElement extends QueueElement
{
}
