package com.syrerio.twg.libs;

/**
 * Work item run by QueueBatch and QueueTimer.
 */
public interface QueueElement
{
    /**
     * Runs the item.
     * @param queueType 1 when run by a QueueBatch worker, 0 when a QueueTimer's time is up.
     */
    public void process(int queueType);
}
