package com.syrerio.twg.engine;

import com.syrerio.twg.libs.QueueBatch;

/**
 * The engine's shared work queue: elements run later, in order, on its worker thread, so a caller
 * (e.g. a managed-object listener) does not block on slow work.
 */
public class TWGQueueBatch
{
    private static QueueBatch queue = null;

    private TWGQueueBatch()
    {
    }

    public static void enqueue(TWGQueueElement element)
    {
        synchronized (TWGQueueBatch.class) {
            if (queue == null)
                queue = new QueueBatch("TWGQueueBatch");
        }
        queue.enqueue(element);
    }
}
