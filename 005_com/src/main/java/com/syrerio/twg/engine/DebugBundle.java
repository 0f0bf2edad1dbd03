/*
 * Server-side diagnostic commands, each taking the client's locale, arguments, file buffers and
 * I/O streams and returning an int status, with 0 for success; none of them reads the arguments,
 * file buffers, locale or input. The three dump commands ask the JVM to write a dump where the
 * server runs and send nothing to the client. dumpmtp and dumpPerfStatus write text reports to
 * client_stdout, and dumpPerfStatus places dumpmtp's output between its thread count and its
 * service sections.
 */
package com.syrerio.twg.engine;

import com.ibm.jvm.Dump;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.utils.MasterThreadPool;
import com.ibm.usmi.kernel.discovery.USMSExtendedDiscoveryService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.syrerio.twg.cli.TWGCLIBundle;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.Map;

/**
 * CLI bundle with simple commands that trigger JVM dumps or write internal
 * status data to the client's output.
 */
public class DebugBundle implements TWGCLIBundle {
  /**
   * Triggers a heap dump through the JVM.
   */
  public int dumpheap(
      Locale clientLocale,
      String [] args,
      String [] fileBuffers,
      Writer client_stdout,
      Writer client_stderr,
      Reader client_stdin) throws IOException {
    // The JVM writes the dump on the server host; the client receives only the 0 status, never the
    // file or its path.
    Dump.HeapDump();
    return 0;
  }

  /**
   * Triggers a Java dump through the JVM.
   */
  public int dumpjava(
      Locale clientLocale,
      String [] args,
      String [] fileBuffers,
      Writer client_stdout,
      Writer client_stderr,
      Reader client_stdin) throws IOException {
    Dump.JavaDump();
    return 0;
  }

  /**
   * Triggers a system dump through the JVM.
   */
  public int dumpsystem(
      Locale clientLocale,
      String [] args,
      String [] fileBuffers,
      Writer client_stdout,
      Writer client_stderr,
      Reader client_stdin) throws IOException {
    Dump.SystemDump();
    return 0;
  }

  /**
   * Writes data on the Master Threadpool to the client's output.
   * Returns 125 if no Master Threadpool exists.
   */
  public int dumpmtp(
      Locale clientLocale,
      String [] args,
      String [] fileBuffers,
      Writer client_stdout,
      Writer client_stderr,
      Reader client_stdin) throws IOException {
    MasterThreadPool mtp = MasterThreadPool.getMasterThreadPool();
    if (mtp == null) {
      // 125 tells the caller there is no pool, and nothing is written to the client in that case.
      return 125;
    }
    // mtp serves only as the existence check; the report itself comes from the static dump call.
    MasterThreadPool.dump(client_stdout);
    return 0;
  }

  /**
   * Writes thread, thread pool, queue and inventory counters to the client's output.
   */
  public int dumpPerfStatus(
      Locale clientLocale,
      String [] args,
      String [] fileBuffers,
      Writer client_stdout,
      Writer client_stderr,
      Reader client_stdin) throws IOException {

    client_stdout.write(" ================= THREAD INFO =================\n");
    // Only the size of this snapshot of live threads is used; the stack traces themselves are
    // never printed.
    Map<Thread, StackTraceElement[]> threadMap = Thread.getAllStackTraces();
    client_stdout.write("Total Threads=" + threadMap.size() + "\n");

    // The 125 status is ignored, so without a pool that part is simply absent and the report still
    // returns 0.
    dumpmtp(clientLocale , args, fileBuffers, client_stdout, client_stderr, client_stdin);

    client_stdout.write("\n ================= ME Service INFO =================\n");
    USMSManageableElementService mesvc = USMSManageableElementService.getInstance();
    // Each service section prints only when its getInstance returns non-null; the ME and event
    // headings are written regardless, while the inventory heading appears only with its service.
    if (mesvc != null) {
      client_stdout.write("Number of queued ManageableElement notifications=" +
          mesvc.getListenerQueueSize() + "\n");
    }

    BaseResourceCachingService rcs = BaseResourceCachingService.getInstance();
    if (rcs != null) {
      client_stdout.write("Number of queued resource events=" +
          rcs.getNotificationQueueLength() + "\n");
      client_stdout.write("Number of oustanding listener notifications=" +
          rcs.getNotificationTaskCount() + "\n");
    }

    client_stdout.write(" ================= EVENT INFO =================\n");
    client_stdout.write("Number of queued Events=" + TWGEventRouter.queueElements() + "\n");

    USMSExtendedDiscoveryService eds = USMSExtendedDiscoveryService.getInstance();
    if (eds != null) {
      client_stdout.write(" ================= Inventory =================\n");
      client_stdout.write("Number of running inventories=" + eds.getRunningInventoryCount() + "\n");
      client_stdout.write("Number of inventories not yet finished=" + eds.getWaitingInventoryCount()
          + "\n");
    }
    // Always 0 once the writes succeed; a failing writer ends the report early with an
    // IOException.
    return 0;
  }
}
