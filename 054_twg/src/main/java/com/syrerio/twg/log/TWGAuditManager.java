package com.syrerio.twg.log;

/**
 * Hands out the server's audit log.
 */
public class TWGAuditManager
{
    private static TWGAuditLog auditLog = null;

    public static synchronized TWGAuditLog getAuditLog()
    {
        if (auditLog == null)
            auditLog = new TWGAuditLog();
        return auditLog;
    }

    /**
     * @param agent the IPC path of an agent ("[transport::]system::node")
     * @return the system part of the path, or the path when it names no system
     */
    public static String getAgentString(String agent)
    {
        if (agent == null)
            return "";
        int end = agent.lastIndexOf("::");
        if (end < 0)
            return agent;
        int begin = agent.lastIndexOf("::", end - 1);
        return agent.substring(begin < 0 ? 0 : begin + 2, end);
    }
}
