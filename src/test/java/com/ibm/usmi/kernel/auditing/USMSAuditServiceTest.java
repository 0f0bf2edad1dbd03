/*
 * Starts the kernel's audit service from its default settings, audits a logon and polls the audit
 * log for its text. It then disables the category and expects the logoff audit to throw and never
 * appear. The finally block restores the defaults so the disabled category does not carry over
 * into later tests.
 */
package com.ibm.usmi.kernel.auditing;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditRecord;
import com.ibm.usmi.services.auditing.IAuditService;
import com.syrerio.twg.engine.KernelStart;

import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The audit service that the kernel registers sends a Security record through the
 * event router to the event log, where the audit log reads it; with the category turned off the
 * record is refused (119) and does not reach the router.
 */
class USMSAuditServiceTest
{
    @Test
    void securityRecordReachesTheRouterUnlessTheCategoryIsOff() throws Exception
    {
        IAuditService audit = KernelStart.service(IAuditService.class);
        // Resetting first keeps settings left by another test from affecting the first audit.
        audit.restoreDefaultSettings();
        IAuditCategory security = audit.getAuditCategory("Security");
        IAuditCategory[] categories = { security };
        try
        {
            audit.audit(security, audit.getAuditAction("Security", "UserLogon"), "auditor", "127.0.0.1", "auditor");
            IAuditRecord record = waitForRecord(audit, categories, "User auditor logged on.");
            assertNotNull(record, "the record did not reach the audit log");
            assertEquals("Security", record.getCategory());

            audit.disableCategories(categories);
            AuditException refused = assertThrows(AuditException.class,
                () -> audit.audit(security, audit.getAuditAction("Security", "UserLogoff"), "auditor", "127.0.0.1", "auditor"));
            assertEquals(119, refused.getCode());
            // A null here means twenty polls, about two seconds, passed without the logoff text
            // appearing.
            assertNull(waitForRecord(audit, categories, "User auditor logged off."));
        }
        finally
        {
            audit.restoreDefaultSettings();
        }
    }

    /**
     * Polls the log of the given categories up to 20 times, 100 ms apart, for a record whose text
     * matches exactly, and returns null if none shows up.
     */
    static IAuditRecord waitForRecord(IAuditService audit, IAuditCategory[] categories, String text) throws Exception
    {
        for (int i = 0; i < 20; i++)
        {
            List<IAuditRecord> records = audit.getAuditLogs(categories, 0);
            for (IAuditRecord r : records)
                if (text.equals(r.getText()))
                    return r;
            Thread.sleep(100);
        }
        return null;
    }
}
