/*
 * A thread-safe FIFO queue of objects held in a singly linked list. Producers call enqueue, or
 * enqueueHead to jump the line. Consumers call dequeue, which blocks until an item arrives or a
 * timeout passes. Every public method synchronizes on the queue, and each insert calls notify, so
 * one waiting consumer wakes for each new item.
 */
package com.syrerio.twg.libs;

public class ObjectQueue
{
    /**
     * Head and tail are both null exactly when the queue is empty; queue_len counts the linked
     * items.
     */
    private ObjectQueueItem queue_head = null;
    private ObjectQueueItem queue_tail = null;
    private int queue_len = 0;

    public synchronized void enqueue(Object obj)
    {
        ObjectQueueItem qitem = new ObjectQueueItem(obj);

        if (queue_head == null)
            queue_head = qitem;
        else
            queue_tail.next = qitem;

        queue_tail = qitem;
        queue_len++;
        // Wakes a single waiting dequeue; since one item was added, waking one consumer is enough.
        notify();
    }

    /**
     * Puts obj at the front, so the next dequeue returns it ahead of the queued items.
     */
    public synchronized void enqueueHead(Object obj)
    {
        ObjectQueueItem qitem = new ObjectQueueItem(obj);

        qitem.next = queue_head;
        queue_head = qitem;
        // A queue that was empty gets the new item as both head and tail, so a later enqueue
        // appends after it.
        if (queue_tail == null)
            queue_tail = qitem;
        queue_len++;
        notify();
    }

    public synchronized Object dequeue() throws InterruptedException
    {
        return dequeue(0);
    }

    /**
     * A timeout of zero or less waits until an item arrives. A positive value is a wait in
     * milliseconds. That wait happens at most once, and null is returned if the queue is still
     * empty after it.
     */
    public synchronized Object dequeue(int timeout) throws InterruptedException
    {
        if (timeout <= 0)
        {
            while (queue_head == null)
                wait();
        }
        else
        {
            if (queue_head == null)
                wait(timeout);

            if (queue_head == null)
                return null;
        }

        ObjectQueueItem qitem = queue_head;
        Object obj = qitem.object;
        queue_head = qitem.next;
        // Unlinks the removed node so it holds no reference into the remaining list.
        qitem.next = null;

        // help gc
        qitem.object = null;

        // Removing the last item also clears the tail, which keeps the empty-queue invariant on
        // head and tail.
        if (queue_head == null)
            queue_tail = null;

        queue_len--;

        return obj;
    }

    public synchronized Object peek()
    {
        if (queue_head != null)
            return queue_head.object;
        return null;
    }

    public synchronized boolean remove(Object obj)
    {
        ObjectQueueItem prev_qitem = null;
        ObjectQueueItem qitem;
        Object tobj = null;
        boolean rc = false;

        qitem = queue_head;
        // Matches by reference (!=), not equals, and only the first occurrence of obj is removed.
        while ((qitem != null) && (qitem.object != obj))
        {
            prev_qitem = qitem;
            qitem = qitem.next;
        }

        if (qitem != null)
        {
            // found object
            if (queue_head == qitem)
                queue_head = qitem.next;
            else
                prev_qitem.next = qitem.next;

            // When the tail is removed, its predecessor becomes the tail; this is null if the
            // queue had one item.
            if (queue_tail == qitem)
                queue_tail = prev_qitem;

            qitem.next = null;

            // help gc
            qitem.object = null;

            queue_len--;
            rc = true;
        }

        return rc;
    }

    public synchronized int getQueueLength()
    {
        return queue_len;
    }

    /**
     * A list node; object is cleared on removal so the queue keeps no reference to an item already
     * handed out.
     */
    private static class ObjectQueueItem
    {
        Object object;
        ObjectQueueItem next;

        ObjectQueueItem(Object obj)
        {
            object = obj;
            next = null;
        }
    }
}
