package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A tabular probe with one row per interface plus a "total" row that uses the native summed
 * values.
 */
public class UnixProbeTcpIP extends TabularDataProbe {
    private int count;
    /**
     * Filled once in the constructor, so interfaces that appear later are not listed until a new
     * probe is built.
     */
    private String InterfaceNames[] = null;

    public UnixProbeTcpIP() {
	Tcp_Setup();
	TWGRas.debug(512L,"Constructing the UnixProbeTcpIP");
    }

    public Enumeration rowNames() throws MonletProviderException {
	// Built again on each call from the names captured at construction, so keys returned earlier
	// are not affected.
	Hashtable	rows     = new Hashtable();

	for (int i = 0; i < InterfaceNames.length; i++)
	    rows.put(InterfaceNames[i], new Integer(i));

	// add entry for total metrics
	rows.put("total", new Integer(count));

	return rows.keys();
    }

    public void refresh() throws MonletProviderException 
    {
    }

    //
    //	Gets the names of the network interfaces
    //
    private void Tcp_Setup ()
    {
	InterfaceNames = UnixNativeMonitors.getinterfaces();
    }

    // returns the Packets Sent per Second for an interface or the total
    public double get_PktsSentPerSecMsg(String interfacename) throws UNIXException {
	double value;
	// "total" is checked first, so an interface actually named total gets the summed values. Any
	// UNIXException from the native call reaches the caller unchanged.
	if (interfacename.equals("total"))
		value = UnixNativeMonitors.gettotalpktssentmsg();
	else
		value = UnixNativeMonitors.getpktssentmsg(interfacename);
	TWGRas.debugH(512L,""
		+ "Network Monitor metric: packets sent per second="
                + value);			
	return value;
    }


    // returns the Packets Received per Second for an interface or the total
    public double get_PktsRcvdPerSecMsg(String interfacename) throws UNIXException {
	double value;

	// Same routing as get_PktsSentPerSecMsg: the reserved name "total" selects the host-wide
	// figure.
	if (interfacename.equals("total"))
		value = UnixNativeMonitors.gettotalpktsrcvdmsg();
	else
		value = UnixNativeMonitors.getpktsrcvdmsg(interfacename);

	TWGRas.debugH(512L,""
		+ "Network Monitor metric: packets received per second="
                + value);			
	return value;
    }


    // returns the Bytes Sent per Second for an interface or the total
    public double get_BytesSentPerSecMsg(String interfacename) throws UNIXException {
	double value;

	if (interfacename.equals("total"))
		value = UnixNativeMonitors.gettotalbytessentmsg();
	else
		value = UnixNativeMonitors.getbytessentmsg(interfacename);

	TWGRas.debugH(512L,""
		+ "Network Monitor metric: bytes sent per second="
                + value);			
	return value;
    }


    // returns the Bytes Received per Second for an interface or the total
    public double get_BytesRcvdPerSecMsg(String interfacename) throws UNIXException {
	double value;

	if (interfacename.equals("total"))
		value = UnixNativeMonitors.gettotalbytesrcvdmsg();
	else
		value = UnixNativeMonitors.getbytesrcvdmsg(interfacename);

	TWGRas.debugH(512L,""
		+ "Network Monitor metric: packets received per second="
                + value);			
	return value;
    }
}
