package com.ibm.sysmgt.esstatuscommon;

/**
 * Common ground of the hardware status classes. Status severities: 17 normal, 18 informational,
 * 20 warning, 24 critical; bit 0x10 set means the event counts toward the status (it is cleared
 * while the event is ignored). Reasons of a pushed status event: 1 status changed, 2 event,
 * 64 managed object deleted.
 */
public interface ESStatusConst
{
}
