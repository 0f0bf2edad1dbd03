package com.ibm.sysmgt.spm.server.taskserver;

import com.ibm.sysmgt.spm.server.partition.Partition;
import com.syrerio.twg.alertmgr.SendEvent;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGEventCorrelator;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * Sends the scalable partition events (family SSM, see SPMEventConst) to the event server through
 * the service node of SPMTaskServer, from initialize until terminate.
 */
public class SPMEventSender implements SPMEventConst
{
	private static ServiceNode sn = null;

	public static synchronized void initialize(ServiceNode node)
	{
		sn = node;
	}

	public static synchronized void terminate()
	{
		sn = null;
	}

	/**
	 * Sends a SystemPartition Normal event for status "OK", else a SystemPartition Error event
	 * with the error code; nothing while the sender is not initialized.
	 */
	public static synchronized void sendPartitionStatus(Partition partition, String status, long code)
	{
		if (sn == null)
			return;
		boolean ok = "OK".equals(status);
		TWGBaseEvent event = new TWGBaseEvent(SCALABLE_PARTITION_EVENT_FAMILY,
				ok ? SCALABLE_PARTITION_NORMAL_EVENT_QUAL : SCALABLE_PARTITION_ERROR_EVENT_QUAL, (short) (ok ? 4 : 2),
				System.currentTimeMillis(), partition.getUUID(), "Scalable partition " + partition.getName() + ": " + status,
				Locale.getDefault(), (String[]) null, new TWGEventCorrelator((short) 0), 0);
		event.addEventDetail(new TWGEventDetail(SCALABLE_PARTITION_NAME, partition.getName()));
		if (!ok)
			event.addEventDetail(new TWGEventDetail(ERROR_CODE, code));
		if (!SendEvent.asynch(sn, event))
			TWGRas.debug(68719476736L, "SPMEventSender: the partition event of " + partition.getName() + " was not sent");
	}
}
