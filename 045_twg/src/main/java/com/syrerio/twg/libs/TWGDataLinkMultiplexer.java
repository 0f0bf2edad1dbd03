package com.syrerio.twg.libs;

import java.io.IOException;
import java.util.Hashtable;

/**
 * A datalink multiplexer that provide packetizing and reassembling for a single
 * datalink.
 * 
 */
public class TWGDataLinkMultiplexer implements Runnable {
  private static final byte MSG_TYPE_FULL_MESSAGE = (byte)0;
  private static final byte MSG_TYPE_SPLIT_MESSAGE_START = (byte)1;
  private static final byte MSG_TYPE_SPLIT_MESSAGE_MIDDLE = (byte)2;
  private static final byte MSG_TYPE_SPLIT_MESSAGE_END = (byte)3;

  private static final int MAX_XMIT_BLOCK_LEN = 512;
  private static final int MAX_FULL_MESSAGE_DATA = MAX_XMIT_BLOCK_LEN - 3;
  private static final int MAX_SPLIT_MESSAGE_START_DATA =MAX_FULL_MESSAGE_DATA - 4;
  private static final int MAX_SPLIT_MESSAGE_MIDDLE_DATA = MAX_FULL_MESSAGE_DATA;
  private static final int MAX_SPLIT_MESSAGE_END_DATA = MAX_FULL_MESSAGE_DATA;

  public TWGDataLinkMultiplexer(TWGDataLink datalink)
  {
      this.link = datalink;
      xmit_queue = new ObjectQueue();
      recv_list = new Hashtable();
      recv_pkt_buf = new byte[MAX_XMIT_BLOCK_LEN];
      thrd = new Thread(this, "DataLinkMultiplexer");
      try {
        thrd.setPriority(Thread.MAX_PRIORITY);
      } catch (SecurityException secex) { }
      thrd.start();

  }

  /**
   * headless transmit thread
   *
   */
  public void run() {
    TWGTransmitObject cur_obj = null;
    byte[] pkt_buf = new byte[MAX_XMIT_BLOCK_LEN];
    try {
      for (;;) {

        int msg_type = (int)MSG_TYPE_FULL_MESSAGE;
        boolean do_transfer_done = false;
        int pkt_data_len = 0;
        cur_obj = null;
        cur_obj = (TWGTransmitObject)xmit_queue.dequeue();
        int total = cur_obj.TotalMsgLen();
        if (total <= MAX_FULL_MESSAGE_DATA) {
          msg_type = (int)MSG_TYPE_FULL_MESSAGE;
          pkt_data_len = total;
          do_transfer_done = true;
        } else {
          int remaining = cur_obj.TotalMsgRemaining();
          if (remaining == total) {
            msg_type = (int)MSG_TYPE_SPLIT_MESSAGE_START;
            pkt_data_len = MAX_SPLIT_MESSAGE_START_DATA;
          } else {
            if (remaining <= MAX_SPLIT_MESSAGE_MIDDLE_DATA) {
              msg_type = (int)MSG_TYPE_SPLIT_MESSAGE_END;
              pkt_data_len =remaining;
              do_transfer_done = true;
            } else {
              msg_type = (int)MSG_TYPE_SPLIT_MESSAGE_MIDDLE;
              pkt_data_len = MAX_SPLIT_MESSAGE_MIDDLE_DATA;
            }
          }
        }
        pkt_buf[0] = (byte)msg_type;
        int transid = (int)cur_obj.TransferID();
        pkt_buf[1] = (byte)(transid & 0xff);
        pkt_buf[2] = (byte)((transid>>8)&0xff);
        int idx = 3;
        if (msg_type == (int)MSG_TYPE_SPLIT_MESSAGE_START) {
          pkt_buf[idx++] = (byte)(total & 0xff);
          pkt_buf[idx++] = (byte)((total>>8)&0xff);
          pkt_buf[idx++] = (byte)((total>>16)&0xff);
          pkt_buf[idx++] = (byte)((total>>24)&0xff);
        }
        cur_obj.ReadBytesToTransfer(pkt_buf, idx, pkt_data_len);
        pkt_data_len += idx;
        link.TWGWriteData(pkt_buf, 0, pkt_data_len);
        if (do_transfer_done) {
          cur_obj.TransferDone(true);
        } else {
          xmit_queue.enqueue(cur_obj); // middle of a multi-packet; put it back on the queue and keep going
          cur_obj = null;
        }
      }
    } catch (InterruptedException intex) {
    } catch (IOException ioex) {
    } finally {
      is_shutdown = true;
      if (link != null) {
        try {
          link.TWGCloseLink();
        } catch (IOException closeex) {
        }
        link = null;
      }
      if (cur_obj != null) {
        cur_obj.TransferDone(false);
      }
      synchronized (this) {
      try {
        TWGTransmitObject next_obj;
        while ((next_obj = (TWGTransmitObject)xmit_queue.peek()) != null) {
          next_obj = (TWGTransmitObject)xmit_queue.dequeue();
          next_obj.TransferDone(false);
        }
      } catch (InterruptedException intex) {
      }
      xmit_queue = null;
      }
    }
  }

  /**
   * Shut down the multiplexer
   * @throws InterruptedException
   */
  public void Shutdown() throws InterruptedException {
    is_shutdown = true;
    if (thrd != null) {
      thrd.interrupt();
      thrd.join();
      thrd = null;
    }
  }

 /**
   * Send a message across the datalink
   * @param transfer_obj TWGTransmitObject to be transferred
   * @throws IOException
   */
  public synchronized void EnqueueTransmitMessage(TWGTransmitObject transfer_obj) throws IOException {
    if (!is_shutdown) {
      xmit_queue.enqueue(transfer_obj);
    } else {
      throw new IOException("Data Link Closed");
    }
  }

  /**
   * Send a message across the datalink
   * @param b byte array holding the message
   * @param off offset of message in byte array
   * @param len length of message
   * @throws IOException
   */
   public synchronized void EnqueueTransmitMessage(byte[] b, int off, int len) throws IOException {
    if (!is_shutdown) {
      TWGTransmitObject cur_obj = new TWGTransmitObject(b, off, len);
      xmit_queue.enqueue(cur_obj);
    } else {
      throw new IOException("Data Link Closed");
    }
  }

  /**
   * Send a message across the datalink
   * @param b byte array holding the message
   * @param off offset of message in byte array
   * @param len length of message
   * @param b_hdr byte array holding the optional header
   * @param off_hdr offset of header in byte array
   * @param len_hdr length of header
   * @exception IOException
   */
  public synchronized void EnqueueTransmitMessage(byte[] b, int off, int len, byte[] b_hdr, int off_hdr, int len_hdr) throws IOException {
    if (!is_shutdown) {
      TWGTransmitObject cur_obj = new TWGTransmitObject(b, off, len, b_hdr, off_hdr, len_hdr);
      xmit_queue.enqueue(cur_obj);
    } else {
      throw new IOException("Data Link Closed");
    }
  }

  /**
   * Receive a message from the datalink.
   *
   * @return a TWGReceiveObject containing the received message.
   * @exception IOException
   */
  public TWGReceiveObject ReceiveMessage() throws IOException {
    TWGDataLink line = link;
    if (!is_shutdown && line != null) {
      for (;;) {
        TWGReceiveObject received_obj = null;
        boolean receive_done = false;

        int len = line.TWGReadData(recv_pkt_buf, 0, MAX_XMIT_BLOCK_LEN);
        byte msg_type = recv_pkt_buf[0];
        int transid = ((int)recv_pkt_buf[1] & 0xff) + (((int)recv_pkt_buf[2] & 0xff)<<8);
        switch(msg_type) {
          case MSG_TYPE_FULL_MESSAGE:
            received_obj = new TWGReceiveObject((short)transid, recv_pkt_buf, 3, len-3);
            receive_done = true;
            break;

          case MSG_TYPE_SPLIT_MESSAGE_START:
            if (len < 7) {
              break;
            }
            int total_len = ((int)(recv_pkt_buf[3]) & 0xff) + (((int)(recv_pkt_buf[4]) & 0xff)<<8)
                    + (((int)(recv_pkt_buf[5]) & 0xff)<<16) + (((int)(recv_pkt_buf[6]) & 0xff)<<24);
            if (total_len <= MAX_FULL_MESSAGE_DATA || total_len < len-7) {
              break;
            }
            received_obj = new TWGReceiveObject((short)transid, total_len, recv_pkt_buf, 7, len-7);
            recv_list.put(new Short((short)transid), received_obj);
            break;

          case MSG_TYPE_SPLIT_MESSAGE_MIDDLE:
          case MSG_TYPE_SPLIT_MESSAGE_END:
            Short ht_id = new Short((short)transid);
            received_obj = (TWGReceiveObject)recv_list.get(ht_id);
            if (received_obj != null) {
              received_obj.ReceivePacket(recv_pkt_buf, 3, len-3);
              if (receive_done = received_obj.IsCompleted()) {
                recv_list.remove(ht_id);
              }
            }
            break;
        }
        if (receive_done) {
          return received_obj;
        }
      }
    } else {
      throw new IOException("Data Link Closed");
    }
  }

  /**
   * Is the multiplexer shut down.
   *
   * @returns a boolean indicating whether multiplexer is shut down or not
   */
  public boolean IsShutdown() {
    return is_shutdown;
  }

  private TWGDataLink link;
  private ObjectQueue xmit_queue;
  private Hashtable recv_list;
  private Thread thrd;
  private byte[] recv_pkt_buf;
  private volatile boolean is_shutdown=false;

  public void finalize() throws Throwable {
    super.finalize();
  }
}
