package com.ibm.sysmgt.lib.comm;

/**
 * Reads the management hardware status that an agent reports for its system, in the library's
 * format: byte 0 the number of sections, then per hardware family present one section of
 * [family, overall status, count n, n status bytes], one status per service processor.
 * An overall status of 1 means the hardware is there and answers.
 * <br>
 * An agent answers with byte 0 = 0 when it has no management hardware, otherwise with 1
 * followed by the sections; convertToNewFormat turns such an answer into the format above.
 */
public class MgmtHWStatusFormatter
{
    protected boolean found = false;
    protected byte overallStatus = 0;
    protected byte[] statuses = new byte[0];

    /**
     * @param status    a status in the library's format
     * @param family    the hardware family whose section is read
     */
    protected MgmtHWStatusFormatter(byte[] status, byte family)
    {
        if (status == null || status.length == 0)
            return;
        int off = 1;
        for (int s = 0; s < status[0] && off + 2 < status.length; s++)
        {
            int n = status[off + 2] & 0xff;
            if (status[off] == family && off + 3 + n <= status.length)
            {
                found = true;
                overallStatus = status[off + 1];
                statuses = new byte[n];
                System.arraycopy(status, off + 3, statuses, 0, n);
                return;
            }
            off += 3 + n;
        }
    }

    /**
     * Turns an agent's answer (flag byte, then sections) into the library's format (section
     * count, then sections).
     */
    public static byte[] convertToNewFormat(byte[] agentStatus)
    {
        if (agentStatus == null || agentStatus.length == 0 || agentStatus[0] == 0)
            return new byte[] { 0 };
        int sections = 0;
        int off = 1;
        while (off + 2 < agentStatus.length)
        {
            off += 3 + (agentStatus[off + 2] & 0xff);
            sections++;
        }
        byte[] result = new byte[Math.min(off, agentStatus.length)];
        System.arraycopy(agentStatus, 0, result, 0, result.length);
        result[0] = (byte) sections;
        return result;
    }

    /**
     * @return    a status in the library's format with one section
     */
    protected static byte[] getStatus(byte family, byte overall, byte[] spStatuses)
    {
        byte[] result = new byte[4 + spStatuses.length];
        result[0] = 1;
        result[1] = family;
        result[2] = overall;
        result[3] = (byte) spStatuses.length;
        System.arraycopy(spStatuses, 0, result, 4, spStatuses.length);
        return result;
    }

    /**
     * @return    true when the status has a section for this formatter's family
     */
    public boolean getFound()
    {
        return found;
    }

    public byte getOverallStatus()
    {
        return overallStatus;
    }

    /**
     * @return    the number of service processors of the family
     */
    public byte getCount()
    {
        return (byte) statuses.length;
    }
}
