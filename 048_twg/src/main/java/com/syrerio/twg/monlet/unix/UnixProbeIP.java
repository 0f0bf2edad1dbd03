/*
 * Reads the kernel's /proc/net/snmp table and exposes single IP, ICMP, TCP and UDP counters as
 * Long values. refresh() turns every line containing a colon into a Vector and replaces the shared
 * interfaces list with them. In each Vector, element 0 is the text before the colon and the rest
 * are the whitespace-separated tokens after it. Each getter passes a section prefix and a field
 * name to retrievedata. That method finds the name's position in the first row with that prefix
 * and reads the same position from the second row. refresh() must run before any getter, because
 * interfaces is null until then, and getters see only the latest snapshot.
 */
package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.monlet.ScalarDataProbe;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;
import java.util.Vector;

public class UnixProbeIP extends ScalarDataProbe
{
    public  static final int TOTALPOS = 1;
    public  static final int USEDPOS = 2;
    public  static final int FREEPOS = 3;
    public  static final int SHAREDPOS = 4;
    public  static final int BUFFERSPOS = 5;
    public  static final int CACHEDPOS = 6;

    /**
     * Each getter only names a section and a field and delegates to retrievedata, so its value
     * reflects the most recent refresh(). The section string must match the text before the colon
     * exactly, including case.
     */
    public  Long get_DefaultTTL()
    {
        return retrievedata("Ip", "DefaultTTL");
    }
    public  Long get_InReceives()
    {
        return retrievedata("Ip", "InReceives");
    }
    public  Long get_InHdrErrors()
    {
        return retrievedata("Ip", "InHdrErrors");
    }
    public  Long get_InAddrErrors()
    {
        return retrievedata("Ip", "InAddrErrors");
    }
    public  Long get_ForwDatagrams()
    {
        return retrievedata("Ip", "ForwDatagrams");
    }
    public  Long get_InUnknownProtos()
    {
        return retrievedata("Ip", "InUnknownProtos");
    }
    public  Long get_InDiscards()
    {
        return retrievedata("Ip", "InDiscards");
    }
    public  Long get_InDelivers()
    {
        return retrievedata("Ip", "InDelivers");
    }
    public  Long get_OutRequests()
    {
        return retrievedata("Ip", "OutRequests");
    }
    public  Long get_OutDiscards()
    {
        return retrievedata("Ip", "OutDiscards");
    }
    public  Long get_OutNoRoutes()
    {
        return retrievedata("Ip", "OutNoRoutes");
    }
    public  Long get_ReasmTimeout()
    {
        return retrievedata("Ip", "ReasmTimeout");
    }
    public  Long get_ReasmReqds()
    {
        return retrievedata("Ip", "ReasmReqds");
    }
    public  Long get_ReasmOKs()
    {
        return retrievedata("Ip", "ReasmOKs");
    }
    public  Long get_ReasmFails()
    {
        return retrievedata("Ip", "ReasmFails");
    }
    public  Long get_FragOKs()
    {
        return retrievedata("Ip", "FragOKs");
    }
    public  Long get_FragFails()
    {
        return retrievedata("Ip", "FragFails");
    }
    public  Long get_FragCreates()
    {
        return retrievedata("Ip", "FragCreates");
    }

    // ICMP
    public  Long get_InMsgs()
    {
        return retrievedata("Icmp", "InMsgs");
    }
    public  Long get_InErrors()
    {
        return retrievedata("Icmp", "InErrors");
    }
    public  Long get_InDestUnreachs()
    {
        return retrievedata("Icmp", "InDestUnreachs");
    }
    public  Long get_InTimeExcds()
    {
        return retrievedata("Icmp", "InTimeExcds");
    }
    public  Long get_InParmProbs()
    {
        return retrievedata("Icmp", "InParmProbs");
    }
    public  Long get_InSrcQuenchs()
    {
        return retrievedata("Icmp", "InSrcQuenchs");
    }
    public  Long get_InRedirects()
    {
        return retrievedata("Icmp", "InRedirects");
    }
    public  Long get_InEchos()
    {
        return retrievedata("Icmp", "InEchos");
    }
    public  Long get_InEchoReps()
    {
        return retrievedata("Icmp", "InEchoReps");
    }
    public  Long get_InTimestamps()
    {
        return retrievedata("Icmp", "InTimestamps");
    }
    public  Long get_InTimestampReps()
    {
        return retrievedata("Icmp", "InTimestampReps");
    }
    public  Long get_InAddrMasks()
    {
        return retrievedata("Icmp", "InAddrMasks");
    }
    public  Long get_InAddrMaskReps()
    {
        return retrievedata("Icmp", "InAddrMaskReps");
    }
    public  Long get_OutMsgs()
    {
        return retrievedata("Icmp", "OutMsgs");
    }
    public  Long get_OutErrors()
    {
        return retrievedata("Icmp", "OutErrors");
    }
    public  Long get_OutDestUnreachs()
    {
        return retrievedata("Icmp", "OutDestUnreachs");
    }
    public  Long get_OutTimeExcds()
    {
        return retrievedata("Icmp", "OutTimeExcds");
    }
    public  Long get_OutParmProbs()
    {
        return retrievedata("Icmp", "OutParmProbs");
    }
    public  Long get_OutSrcQuenchs()
    {
        return retrievedata("Icmp", "OutSrcQuenchs");
    }
    public  Long get_OutRedirects()
    {
        return retrievedata("Icmp", "OutRedirects");
    }
    public  Long get_OutEchos()
    {
        return retrievedata("Icmp", "OutEchos");
    }
    public  Long get_OutEchoReps()
    {
        return retrievedata("Icmp", "OutEchoReps");
    }
    public  Long get_OutTimestamps()
    {
        return retrievedata("Icmp", "OutTimestamps");
    }
    public  Long get_OutTimestampReps()
    {
        return retrievedata("Icmp", "OutTimestampReps");
    }
    public  Long get_OutAddrMasks()
    {
        return retrievedata("Icmp", "OutAddrMasks");
    }
    public  Long get_OutAddrMaskReps()
    {
        return retrievedata("Icmp", "OutAddrMaskReps");
    }
    // TCP
    public  Long get_RtoAlgorithm()
    {
        return retrievedata("Tcp", "RtoAlgorithm");
    }
    public  Long get_RtoMin()
    {
        return retrievedata("Tcp", "RtoMin");
    }
    public  Long get_RtoMax()
    {
        return retrievedata("Tcp", "RtoMax");
    }
    public  Long get_MaxConn()
    {
        return retrievedata("Tcp", "MaxConn");
    }
    public  Long get_ActiveOpens()
    {
        return retrievedata("Tcp", "ActiveOpens");
    }
    public  Long get_PassiveOpens()
    {
        return retrievedata("Tcp", "PassiveOpens");
    }
    public  Long get_AttemptFails()
    {
        return retrievedata("Tcp", "AttemptFails");
    }
    public  Long get_EstabResets()
    {
        return retrievedata("Tcp", "EstabResets");
    }
    public  Long get_CurrEstab()
    {
        return retrievedata("Tcp", "CurrEstab");
    }
    public  Long get_InSegs()
    {
        return retrievedata("Tcp", "InSegs");
    }
    public  Long get_OutSegs()
    {
        return retrievedata("Tcp", "OutSegs");
    }
    public  Long get_RetransSegs()
    {
        return retrievedata("Tcp", "RetransSegs");
    }
    public  Long get_InErrs()
    {
        return retrievedata("Tcp", "InErrs");
    }
    public  Long get_OutRsts()
    {
        return retrievedata("Tcp", "OutRsts");
    }

    // UDP
    public  Long get_InDatagrams()
    {
        return retrievedata("Udp", "InDatagrams");
    }
    public  Long get_NoPorts()
    {
        return retrievedata("Udp", "NoPorts");
    }
    /**
     * The Udp section reuses the field name InErrors, which get_InErrors already reads for Icmp,
     * so this getter needs its own method name. The section argument alone decides which row is
     * read.
     */
    public  Long get_InErrorsUDP()
    {
        return retrievedata("Udp", "InErrors");
    }
    public  Long get_OutDatagrams()
    {
        return retrievedata("Udp", "OutDatagrams");
    }

    
    /**
     * Looks up a value by position. The first row for the section gives the column index of the
     * name, and the second row for the same section gives the value at that index. Both rows hold
     * the section prefix at element 0, so their indices line up. For example, names [Ip,
     * Forwarding, DefaultTTL] give DefaultTTL index 2, and values [Ip, 1, 64] then yield 64.
     */
    private Long retrievedata(String interfce, String name)
    {
        Vector namesvector = retrieveinterfacevector(interfce, 0);
        int index = getindexofname(namesvector, name);
    
        Vector datavector = retrieveinterfacevector(interfce, 1);
        // Tokens are stored as strings and parsed here, so a non-numeric token raises
        // NumberFormatException.
        return new Long((String)datavector.elementAt(index));
    }

    /**
     * Linear scan with equals that returns the first matching position, or -1 when the name is
     * absent.
     */
    private int getindexofname(Vector vec, String name)
    {
        String item;

        for(int i=0; i<vec.size(); i++)
        {
            item = (String)vec.elementAt(i);
            if(item.equals(name))
                return i;
        }
        return -1;
    }

    /**
     * Returns the row whose element 0 equals the section, after skipping the first count such
     * rows: count 0 gives the first match and count 1 the second. cnt counts the matches seen so
     * far. With two Ip rows and count 1, the first Ip row raises cnt to 1 and the second is
     * returned. Empty rows are skipped before element 0 is read, and null is returned when fewer
     * than count+1 rows match.
     */
    private Vector retrieveinterfacevector(String interfce, int count)
    {
            String interfacename;
        int cnt = 0;

            for(int i=0; i<interfaces.size(); i++)
            {
                Vector tmp_interface = (Vector)interfaces.elementAt(i);
                if(tmp_interface.size() != 0)
                {
                    interfacename = (String)tmp_interface.elementAt(0);
                    if(interfacename.equals(interfce))
                    {
                        if(cnt != count)
                            cnt++;
                        else
                            return tmp_interface;
                    }
                }
            }
        return null;
    }

    /**
     * Parsed rows of the file, one Vector per line that contains a colon. Null until refresh()
     * first runs, and replaced rather than merged on every refresh.
     */
    Vector interfaces = null;
    public void refresh()
    {
        // A fresh list on each call keeps rows from an earlier read out of the new snapshot. If
        // opening or reading fails, the list stays empty or holds only the lines read so far.
        interfaces = new Vector(5);
        try{
            BufferedReader  ipfile = new BufferedReader(new FileReader("/proc/net/snmp"));
            int desc_end;
            String line = ipfile.readLine();
            boolean done=false;

            while ( line != null && (!done) )
            {
                // Only lines with a colon become rows. The text before the first colon is the
                // section name and is kept untrimmed.
                if ( (desc_end = line.indexOf(":")) != -1 ) {
                    String item = line.substring(0, desc_end);
                    Vector interfacevec = new Vector(5);
                    interfacevec.addElement(item);
                    
                    // ++desc_end moves past the colon itself, so tokens start after it.
                    // StringTokenizer splits on default whitespace, so any run of spaces separates
                    // two tokens.
                    StringTokenizer datatoks = new StringTokenizer(line.substring(++desc_end));
                    while (datatoks.hasMoreElements())
                        interfacevec.addElement(datatoks.nextElement());

                    interfaces.addElement(interfacevec);
                }
                line = ipfile.readLine();
            }
            ipfile.close();
        }
        catch (FileNotFoundException e)
        {
            // Errors are printed, not rethrown, so callers get no signal that the refresh failed.
            e.printStackTrace();
        }
        catch ( IOException e ) {
            e.printStackTrace();
        }

    }

}
