package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monlet.ScalarDataProbe;

/**
 * Scalar TCP/IP metrics for the whole host, with no per-interface index. Each getter forwards one
 * value from UnixNativeMonitors and logs it.
 */
public class UnixProbeTcpIPCommon extends ScalarDataProbe
{		
	private String InterfaceNames[] = null;
			
	public UnixProbeTcpIPCommon ()
	{
		TWGRas.debug(512L,"Constructing the UnixProbeTcpIP");
	}
	 
		
	// The following methonds returns the TCP/IP metrics	 
		
	// return no. of connections established	
	public double get_ConnectionsMsg() throws UNIXException {
		double value;
		
		// Values are passed through exactly as the native layer returns them. Zero or negative
		// results are not clamped as they are in the paging-space probe, and a UNIXException
		// reaches the caller unchanged.
		value = UnixNativeMonitors.getconnectionsmsg();
					
		// Logged with debugH at level 512L, the trace level every probe in this package uses.
		TWGRas.debugH(512L,""
			+ "Network Monitor metric: connections established="
                	+ value);			
		return value;
	}

	// return no. of datagrams sent per second	
	public double get_DataGramsSentMsg() throws UNIXException {
		double value;
		value = UnixNativeMonitors.getdatagramssentmsg();
		TWGRas.debugH(512L,""
			+ "Network Monitor metric: datagrams sent per second="
                	+ value);			
		return value;
	}
	 
	// return no. of datagrams received per second	
	public double get_DataGramsRcvdMsg() throws UNIXException {
		double value;
		value = UnixNativeMonitors.getdatagramsrcvdmsg();
		TWGRas.debugH(512L,""
			+ "Network Monitor metric: datagrams received per second="
                	+ value);			
		return value;
	}
	
	// return no. of IP packets sent per second	
	public double get_IPPktsSentMsg() throws UNIXException {
		double value;		
		value = UnixNativeMonitors.getippktssentmsg();			
		TWGRas.debugH(512L,""
			+ "Network Monitor metric: IP packets sent per second="
                	+ value);			
		return value;
	}	
	 
	// return no. of IP packets received per second	
	public double get_IPPktsRcvdMsg() throws UNIXException {
		double value;
		value = UnixNativeMonitors.getippktsrcvdmsg();
		TWGRas.debugH(512L,""
			+ "Network Monitor metric: IP packets received per second="
                	+ value);			
		return value;
	}
	
	// return no. of IP error packets received per second	
	public double get_IPPktsRcvdErrMsg() throws UNIXException {
		double value;
		value = UnixNativeMonitors.getippktsrcvderrmsg();
		
		TWGRas.debugH(512L,""
			+ "Network Monitor metric: IP err packets received per second="
                	+ value);			
		return value;
	}

	// return no. of IPv6 packets sent per second	
	public double get_IPV6PktsSentMsg() throws UNIXException {
		double value;
		// The IPv6 getters follow the same pass-through rule, so whatever the native call yields
		// is returned as is.
		value = UnixNativeMonitors.getipv6pktssentmsg();

		TWGRas.debugH(512L,""
			+ "Network Monitor metric: IPv6 packets sent per second="
                	+ value);			
		return value;
	}
	//returns number of IPV6 packets received per second	
	public double get_IPV6PktsRcvdMsg() throws UNIXException {
		double value;
		value = UnixNativeMonitors.getipv6pktsrcvdmsg();
		TWGRas.debugH(512L,""
			+ "Network Monitor metric: IPv6 packets received per second="
                	+ value);			
		return value;
	}
	
	//returns number of IPv6 error packets received per second	
	public double get_IPV6PktsRcvdErrMsg() throws UNIXException {
		double value;
		value = UnixNativeMonitors.getipv6pktsrcvderrmsg();
		
		TWGRas.debugH(512L,""
			+ "Network Monitor metric: IPv6 err packets received per second="
                	+ value);			
		return value;
	}		
} // end of class
