/*
 * Declares the audit service. A global switch and per-category switches decide whether audit calls
 * record anything. The audit overloads name the target by object ID, by host name, or by host name
 * with the systems requested, and parms fills the action's text.
 */
package com.ibm.usmi.services.auditing;

import java.util.List;

/**
 * Records audited actions as events, by category, and reads them back from the event log.
 */
public interface IAuditService
{
	public boolean isAuditingEnabled();

	public void setAuditingEnabled(boolean enable);

	/**
	 * Answers for one category, while the form with no argument answers for auditing as a whole.
	 */
	public boolean isAuditingEnabled(IAuditCategory category);

	public void enableCategories(IAuditCategory[] categories);

	public void disableCategories(IAuditCategory[] categories);

	public List<IAuditCategory> getAllCategories();

	public List<IAuditCategory> getAllEnabledCategories();

	public IAuditCategory getAuditCategory(String categoryName);

	public IAuditAction getAuditAction(String categoryName, String action);

	public void audit(IAuditCategory category, IAuditAction action, String user, long hostmeid, String... parms) throws AuditException;

	public void audit(IAuditCategory category, IAuditAction action, String user, String host, String... parms) throws AuditException;

	public void audit(IAuditCategory category, IAuditAction action, String user, String host, String[] requestedsystems, String... parms) throws AuditException;

	public List<IAuditRecord> getAuditLogs(IAuditCategory[] categories, int numberOfMessages) throws AuditException;

	public void deleteAuditLogs(IAuditCategory[] categories) throws AuditException;

	public void restoreDefaultSettings();
}
