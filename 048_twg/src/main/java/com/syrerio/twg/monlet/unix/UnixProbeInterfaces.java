/*
 * Exposes per-interface receive and transmit counters from the kernel's /proc/net/dev as a table
 * whose rows are interface names. rowNames() reads the file once to collect the names and then
 * caches them. refresh() rereads the file into the shared interfaces list, one Vector per line,
 * with the name at element 0 and its counter tokens after it. Each getter finds the row for the
 * given name and reads a fixed column from it. refresh() must therefore run before any getter, and
 * values reflect the latest refresh.
 */
package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class UnixProbeInterfaces extends TabularDataProbe
{
    /**
     * Maps each interface name to its position in the file when rowNames() first filled it. It is
     * filled only once.
     */
    private Hashtable rows = new Hashtable();
    private Hashtable pmRowNames = new Hashtable();
    private int count;

    private String [] DiskNames = null;


    public  static final int BYTES_RECV_LOC = 1;
    public  static final int PACKETS_RECV_LOC = 2;
    public  static final int ERRS_RECV_LOC = 3;
    public  static final int DROP_RECV_LOC = 4;
    public  static final int FIFO_RECV_LOC = 5;
    public  static final int FRAME_RECV_LOC = 6;
    public  static final int COMPRESSED_RECV_LOC = 7;
    public  static final int MULITCAST_RECV_LOC = 8;
    public  static final int BYTES_TRANSMIT_LOC = 9;
    public  static final int PACKETS_TRANSMIT_LOC = 10;
    public  static final int ERRS_TRANSMIT_LOC = 11;
    public  static final int DROP_TRANSMIT_LOC = 12;
    public  static final int FIFO_TRANSMIT_LOC = 13;
    public  static final int FRAME_TRANSMIT_LOC = 14;
    public  static final int COMPRESSED_TRANSMIT_LOC = 15;
    public  static final int MULITCAST_TRANSMIT_LOC = 16;

    public UnixProbeInterfaces()
    {
        if (TWGRas.isDebugEnabled(512L))
            TWGRas.debug(512L, "Constructing LinuxProbeInterfaces");
    }

    /**
     * Builds rows only while it is empty, so names found on the first call are reused afterwards
     * and interfaces that appear later are not listed. Hashtable.keys() gives no guaranteed order,
     * so callers cannot rely on file order. If the file cannot be read, Interfaces() returns an
     * empty array, rows stays empty and the next call tries again.
     */
    public Enumeration rowNames() throws MonletProviderException 
    {
        String [] names = null;

        if (rows.size() == 0)
        {
            names = Interfaces();
            count = names.length;
            
            for (int i=0; i<count; i++)
                rows.put(names[i], new Integer(i));
        }   

        return rows.keys();
    }
    
    /**
     * Collects the text before the first colon of each line. The name is not trimmed, which
     * matches how refresh() stores its rows, so names from rowNames() compare equal in
     * retreiveinterfacevector.
     */
    private String[] Interfaces()     
    {
        Vector itemlist = new Vector(10);
        int desc_end;

        try
        {

            BufferedReader  snmpfile = new BufferedReader(new FileReader("/proc/net/dev"));
    
            String line = snmpfile.readLine();

            boolean done=false;
    
            while ( line != null && (!done) )
            {
                if ( (desc_end = line.indexOf(":")) != -1 )
                {
                    String item = line.substring(0, desc_end);
                    itemlist.addElement(item);
                }

                line = snmpfile.readLine();
            }
            snmpfile.close();
        }
        catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
        catch ( IOException e )
        {
            e.printStackTrace();
        }


        String [] items = new String[itemlist.size()];
        itemlist.copyInto(items);
    
        return items;
    }


    /**
     * Column constants count from 1 because element 0 holds the interface name. For example, a row
     * [eth0, 100, 5, 0, ...] gives 100 for BYTES_RECV_LOC and 5 for PACKETS_RECV_LOC. The transmit
     * columns follow the eight receive ones, starting at 9.
     */
    public Long get_recv_bytes(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(BYTES_RECV_LOC));
    }
    public Long get_recv_packets(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(PACKETS_RECV_LOC));
    }
    public Long get_recv_errs(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(ERRS_RECV_LOC));
    }
    public Long get_recv_drop(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(DROP_RECV_LOC));
    }
    public Long get_recv_fifo(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(FIFO_RECV_LOC));
    }
    public Long get_recv_frame(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(FRAME_RECV_LOC));
    }
    public Long get_recv_compressed(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(COMPRESSED_RECV_LOC));
    }
    public Long get_recv_multicast(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(MULITCAST_RECV_LOC));
    }
    public Long get_transmit_bytes(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(BYTES_TRANSMIT_LOC));
    }
    public Long get_transmit_packets(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(PACKETS_TRANSMIT_LOC));
    }
    public Long get_transmit_errs(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(ERRS_TRANSMIT_LOC));
    }
    public Long get_transmit_drop(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(DROP_TRANSMIT_LOC));
    }
    public Long get_transmit_fifo(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(FIFO_TRANSMIT_LOC));
    }
    public Long get_transmit_frame(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(FRAME_TRANSMIT_LOC));
    }
    public Long get_transmit_compressed(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(COMPRESSED_TRANSMIT_LOC));
    }
    public Long get_transmit_multicast(String index)
    {
        Vector interfacevec = retreiveinterfacevector(index);
        return new Long((String)interfacevec.elementAt(MULITCAST_TRANSMIT_LOC));
    }        

    /**
     * Returns the first non-empty row whose element 0 equals the name exactly. It returns null if
     * no row matches, for instance when the name was not present at the last refresh.
     */
    private Vector retreiveinterfacevector(String interfce)
    {
        String interfacename;

        for(int i=0; i<interfaces.size(); i++)
        {
            Vector tmp_interface = (Vector)interfaces.elementAt(i);
            if(tmp_interface.size() != 0)
            {
                interfacename = (String)tmp_interface.elementAt(0);
                if(interfacename.equals(interfce))
                    return tmp_interface;
            }
        }
        return null;
    }

    /**
     * One row per colon-bearing line from the latest refresh(). Null until the first refresh and
     * replaced whole on each one.
     */
    Vector interfaces = null;
    public void refresh()
    {
        // A new list on each call discards the old snapshot. On a read error it stays empty or
        // partial, and the exception is only printed.
        interfaces = new Vector(5);
        try{
            BufferedReader  ipfile = new BufferedReader(new FileReader("/proc/net/dev"));
            int desc_end;
            String line = ipfile.readLine();
            boolean done=false;

            while ( line != null && (!done) )
            {
                if ( (desc_end = line.indexOf(":")) != -1 )
                {
                    String item = line.substring(0, desc_end);

                    Vector interfacevec = new Vector(5);
                    interfacevec.addElement(item);
                    
                    // ++desc_end skips the colon, so the first token is the first counter even
                    // when no space follows the colon. Tokens are split on whitespace and kept as
                    // strings for the getters to parse.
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
            e.printStackTrace();
        }
        catch ( IOException e )
        {
            e.printStackTrace();
        }
    }
}
