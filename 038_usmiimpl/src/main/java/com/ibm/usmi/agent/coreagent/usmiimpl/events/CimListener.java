package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin;
import com.ibm.usmi.client.cas.asynch.event.ICasCIMIndicationClient;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.AgentWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.WSProxyPoolUtil;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;

import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.net.SocketFactory;
import javax.wbem.listener.IndicationListener;

/**
 * Indication listener for CIM indications.
 */
public class CimListener implements IndicationListener
{
    private static Logger logger   = Logger.getLogger("com.ibm.usmi.agent.cim");

    private static final String CLASS_NAME = "com.ibm.usmi.agent.cim.listener.CimListener";

    /**
     * Delivers one CIM indication to each management server UID at most once. A UID's locations
     * are tried in list order until one is reachable, is treated as CIM-subscribed, and reports
     * back that same UID.
     */
    public void indicationOccured(String url, CIMInstance indication)
    {
        final String METHOD_NAME = "indicationOccured";
        // If the indication is null, then ignore this message.
        if (indication == null) {
            return;
        }

        logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Got CIM indication: \n" + indication.toString());
        logger.logp(Level.FINEST, CLASS_NAME, METHOD_NAME, "Got indication url: " + url);

        // We use this list to mark all the event sent so that for 1 event fired,
        // there will be no duplicates (the same events to the same managment servers)
        List<String> sentTable = new ArrayList<String>();
        // Entries are '@'-separated: location URL, MEID, server UID, another token, then
        // optionally CIMSUB.
        List<String> servers = CoreAgentPlugin.getDefault().getManagementServers();
        // Only null is checked; an empty list runs no loop and still reaches
        // rearrangeManagementServersList.
        if (servers == null) 
        {
            logger.log(Level.WARNING, "No mgmt servers to send indication to");
            return; //nothing to send event to
        }

        // this is for keeping all the servers that are not reachable
        List<String>failedServers = new ArrayList<String>();
        
        //Sort servers based on location ID
        Map <String, List<String>> serverLocListTable = new Hashtable<String, List<String>>();
        // Groups locations by server UID so each UID is handled once, with its locations as
        // alternatives.
        sortServerIPList(servers, serverLocListTable);
        
        URL serverUrl;
        
        //LOOP through all the servers and store the ones that are otherwise not reachable
        for (String serverUID : serverLocListTable.keySet())
        {            
        	// A UID is here when an earlier server reported it as the one that took the
        	// indication. Hashtable key order is unspecified, so this only skips UIDs visited
        	// after that report.
        	if (sentTable.contains(serverUID))
                continue;
        	
        	List<String> serverLocList = serverLocListTable.get(serverUID);
        	// Declared per server UID and reset for each location, so only a location that
        	// carries CIMSUB itself is sent to.
        	boolean isCIMSubscribed = false;
        	
          	// Try each location of this server in turn.
        	for (String tmpServer: serverLocList) {
        		isCIMSubscribed = false;
        		String serverAddress;
        		int serverPort;
        		try {
        			// At least four tokens are needed; fewer make nextToken throw
        			// NoSuchElementException, which is not caught in this method.
        			StringTokenizer st = new StringTokenizer(tmpServer, "@");
        			String urlloc = st.nextToken();
        			st.nextToken(); // MEID
        			st.nextToken(); // server UID
        			st.nextToken();
        			serverUrl = new URL(urlloc);
        			serverAddress = serverUrl.getHost();
        			// getPort gives -1 when the URL has no explicit port; such locations are
        			// skipped rather than given a default port.
        			serverPort = serverUrl.getPort();
        			if (serverAddress == null || serverPort == -1) {
        				logger.log(Level.WARNING,
        				"Invalid server address or port "+serverUrl.toString() );
        				continue;
        			}
        			// if no tokens, this location does not support CIM subscribe
        			if (st.hasMoreTokens()) {
        				String cimsubString = st.nextToken();
        				// if CIMSUB in the list, then this location supports CIM subscribe..we are okay
        				if (cimsubString.equals("CIMSUB"))
        					isCIMSubscribed = true;
        			} 
        		} catch (MalformedURLException e1) {
        			logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Invalid server address or port", e1);
        			// Loop through all the location ids.
        			continue;
        		}
        		//Try to resolve the IP
        		try {
        			// Reachability is checked before the CIMSUB flag, so an unreachable location
        			// is recorded as failed whether or not it subscribes.
        			boolean reachable = CoreAgent.isReachable(InetAddress.getByName(serverAddress), serverPort);
        			if (!reachable) {
        				failedServers.add(tmpServer);
        				logger.log(Level.FINE,  "Server " + serverAddress 
        						+ " is not reachable currently");
        				continue;
        			}
        			if (! isCIMSubscribed) {
        				logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME,  "Server " + serverAddress 
        						+ " doesn't subscribe CIM indication, continue with next");
        				continue;
        			}
        		} catch (UnknownHostException uhe) {
        			logger.log(Level.WARNING, 
        					"Unknow server address: " + serverAddress);
        			continue;
        		}
        		logger.log(Level.INFO, "Initializing event client for " + url.toString());
        		PooledWSProxy wsProxy = null;
        		ICasCIMIndicationClient clientService = null;
                
        		try {
        			SocketFactory sf = CoreAgentPlugin.getSSLSocketFactory();
        			logger.log(Level.INFO, "Initializing web service factory");

        			logger.log(Level.INFO, "Sending event to "+serverUrl.toString());

        			new WSProxyPoolUtil();

        			String serviceName = ICasCIMIndicationClient.class.getName();   			
        			/* Use the WSProxyPoolUtil to get the URI for WSDL file in
        			 * order to create AgentWSProxyKey for borrowing the WS proxy
        			 */
        			String wsdlString = WSProxyPoolUtil.getWSDLURLString(serverAddress, serverPort, serviceName);
        			URI wsdlUri = new URI (wsdlString);
        			AgentWSProxyKey key = new AgentWSProxyKey(wsdlUri, ICasCIMIndicationClient.class, sf, null);
        			// Borrow a WS proxy from the pool
        			wsProxy = (PooledWSProxy) WSProxyPoolUtil.borrowProxy(key);
        			if (wsProxy != null) {
        				clientService = (ICasCIMIndicationClient)wsProxy.getProxy();
        			}
                
        			if (clientService == null) {
        				logger.log(Level.WARNING, "CAS CIM redirected Event Service is null");
        				// The finally block below still returns the borrowed proxy on this
        				// continue and on the break further down.
        				continue; //try another server
        			}
        			try {
        				logger.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "Got CIM redirect service");
        				// The reply names the server UID that took the indication. A different
        				// non-empty UID is marked as sent so it gets no second copy, and the
        				// remaining locations of this UID are still tried.
        				String sentServerUID = clientService.sendCIMIndication(url, indication);
        				boolean worked = false;
        				if (sentServerUID!=null && sentServerUID.equals(serverUID))
        				{
        					sentTable.add(serverUID);
        					worked = true;
        				}
        				else 
        				{
        					if (sentServerUID!=null && !sentServerUID.equals("")) 
        					{
        						sentTable.add(sentServerUID);
        					}
        					worked = false;
        				}

        				logger.log(Level.FINEST, "Sending CIM indication event\n"+indication.toString());
        				logger.log(Level.INFO, "CIM indication Worked? "+worked);
        				if (worked)
        					break;
        			} catch (Exception e) {
        				logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Could not send CIM redirected event", e);
        			}
        		} catch (Exception e) {
        			logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Could not send CIM indication event to mgmt server "+serverAddress, e);
        		} catch (Throwable t) {
        			logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Could not send CIM indication event to mgmt server "+serverAddress, t);
        		} finally {
        			if (wsProxy != null) {
        				try {           
        					WSProxyPoolUtil.returnProxy(wsProxy);
        				} catch (Exception e) {
        					logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Failed to return cached proxy", e);
        				}
        			}
        		} // end of try/catch/finally block
        	} // end of for loop for trying one list of servers using different routes
        } // end of outer for loop that iterates each list of servers using different routes
        // Runs even when nothing failed; the list holds full location strings, not UIDs.
        CoreAgent.instance().rearrangeManagementServersList(failedServers);
   }  // end of indicationOccurred method
    
    /**
     * Sort the management servers list with key being the management
     * server UID
     * @param servers management servers list
     * @param ipList new list with key being management server UID
     */
    private void sortServerIPList (List<String> servers, Map<String, 
    		List<String>> ipList) {
    	for (String tmpServer : servers)
    	{
    		StringTokenizer st = new StringTokenizer(tmpServer, "@");
    		st.nextToken(); // server location/address
    		st.nextToken(); // MEID
    		String serverUID = st.nextToken();

    		List<String> tmpList = ipList.get(serverUID);

    		if (tmpList == null)
    		{
    			tmpList = new LinkedList<String>();
    		}
    		tmpList.add(tmpServer);
    		ipList.put(serverUID, tmpList);
    	}
    }
    
}
