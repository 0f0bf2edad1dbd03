package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.events.ICoreAgentEvent;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin;
import com.ibm.usmi.client.cas.asynch.event.ICasEventClient;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.AgentWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.WSProxyPoolUtil;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.channels.Channel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.SocketFactory;

 @Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")



public class CoreAgentEvent implements ICoreAgentEvent
{	
    static Logger logger                            = Logger.getLogger("com.ibm.usmi.agent");
    private static final String CLASSNAME    = CoreAgentEvent.class.getName();
    public  static final String eventWSDL    = "/ws/pid/com.ibm.usmi.client.cas.asynch.event.ICasEventClient?wsdl";
    private static CoreAgentEvent self         = null;
    
    private static final String COMP_CAT_IBM_SYSTEMS_DIRECTOR_PROGRAM   = "IBMSystemsDirectorProgram";
    private static final String COMP_TYPE_AGENT                         = "Agent";
    private static final String COND_TYPE_OPERATIONAL_CONDITION         = "OperationalCondition";
    private static final String COND_VALUE_STARTED                      = "Started";
    private static final String COND_VALUE_STOPPED                      = "Stopped";
    private static final String SYSTEM_RESOURCES_BUNDLENAME             = "com.ibm.usmi.systems.SystemsResource";
    private static final String CAS_STARTUP_KEY                         = "CoreAgentStartupState.label";
    private static final String CAS_SHUTDOWN_KEY                        = "CoreAgentShutdownState.label";
    private static final String[] COMP_CAT = { COMP_CAT_IBM_SYSTEMS_DIRECTOR_PROGRAM };
    private static final String FAMILY = COMP_CAT_IBM_SYSTEMS_DIRECTOR_PROGRAM;     
    private static final String[] QUALIFIER = { COMP_TYPE_AGENT };
    
    private IEventType eventType = null;

    private CoreAgentEvent(){}

    /**
     * Getter for the instance of the class
     * @return the same instance of the class
     */         
    public static CoreAgentEvent instance() {
        // Created on first call; the same instance is returned afterwards.
        if (self == null) {
            self = new CoreAgentEvent();
        }
        return self;
    }
    
    /**
     * True when at least one server UID, the target's or one reported back, was recorded as having
     * the event.
     */
    public boolean sendEvent(IEvent event)
    {
        List<String> sentServers = sendEvent2(event);
        return !sentServers.isEmpty(); 
    }
    
    /**
     * Sends the event to each management server UID at most once and returns the UIDs recorded as
     * having it. The list is empty for a null event, a null or empty server list, or when no
     * location accepted.
     */
    public List<String> sendEvent2(IEvent event)
    {
        // We use this list to mark all the event sent so that for 1 event fired,
        // there will be no duplicates (the same events to the same managment servers)
        List<String> sentTable = new ArrayList<String>();
        
        if (event == null) return sentTable;
        
        
        List<String> servers = CoreAgentPlugin.getDefault().getManagementServers();
        if (servers == null || servers.isEmpty()) 
        {
            logger.log(Level.WARNING, "No mgmt servers to send event to");
            return sentTable; //nothing to send event to
        }

        // this is for keeping all the servers that are not reachable
        List<String>failedServers = new ArrayList<String>();
        
        // Cache original meid
        long originalMEID = event.getMEID();
        
        Map<String, String> meidTable = new Hashtable<String, String>();

        //Sort servers based on location ID
        Map <String, List<String>> serverLocListTable = new Hashtable<String, List<String>>();
        sortServerIPList(servers, serverLocListTable, meidTable);
        
        
        //LOOP through all the servers and store the ones that are otherwise not reachable
        for (String serverUID : serverLocListTable.keySet())
        {            
           if (sentTable.contains(serverUID))
              continue;
              
           List<String> serverLocList = serverLocListTable.get(serverUID); 
           // Setting meid to be used for the current serverUID
           long oid = 0;
           String oidstring = meidTable.get(serverUID);
           // The MEID token must parse as a long; otherwise a NumberFormatException leaves this
           // method.
           oid = new Long(oidstring);
           
           // Set the MEID only if the event has none of its own.
           if( (originalMEID == 0 || originalMEID == -1)){   //Event.NO_MEID
               event.setMEID(oid);
           }
           // Probes all locations of this UID at once with non-blocking connects.
           List<String> reachableServerList = getReachableServerLocList(serverLocList);
           
           // If got at least one reachable location for this server UID.
           boolean isReachableServer = false;
           // When the probe found some, only those locations are tried and the rest count as
           // failed. Example: locations [A, B, C] with A and C reachable leaves [A, C] to try and
           // adds B to failedServers.
           if (reachableServerList != null && reachableServerList.size()>0) {
               // Add the other addresses to failedServers.
               List<String> failedTemp = new ArrayList<String>();
               failedTemp.addAll(serverLocList);
               failedTemp.removeAll(reachableServerList);
               failedServers.addAll(failedTemp);
               // leave the reachableServers in serverList, so the following code will try to use them,
               serverLocList.retainAll(reachableServerList);
               isReachableServer = true;
           } 

           // Try each location of this server in turn.
           for (String tmpServer: serverLocList) {            
                URL url;
                String serverAddress;
                int serverPort;
                // Only the URL token is used here; no CIMSUB flag is checked for these events.
                StringTokenizer st = new StringTokenizer(tmpServer, "@");
                String urlloc = st.nextToken();
                try {        
                    url = new URL(urlloc);
                    serverAddress = url.getHost();
                    serverPort = url.getPort();
                    if (serverAddress == null || serverPort == -1) {
                        logger.log(Level.WARNING,
                            "Invalid server address or port "+url.toString() );
                        continue;
                    }
                } catch (MalformedURLException e1) {
                   logger.log(Level.WARNING, "Invalid server address or port");
                    continue;
                }
                //Reachable check
                if (!isReachableServer) {
	                try {
	                	boolean reachable = CoreAgent.isReachable(InetAddress.getByName(serverAddress), serverPort);
	                    if (!reachable) {
	                        failedServers.add(tmpServer);
	                        logger.log(Level.FINE,  "Server " + serverAddress 
	                            + " is not reachable currently");
	                        continue;
	                    } 
	                } catch (UnknownHostException uhe) {
	                    logger.log(Level.WARNING, 
	                        "Unknow server address: " + serverAddress);
	                    continue;
	                }
                }
                    
                logger.log(Level.INFO, "Initializing event client for " + url.toString());
            
                PooledWSProxy wsProxy = null;
                ICasEventClient clientService = null;
                
                try {
                    SocketFactory sf = CoreAgentPlugin.getSSLSocketFactory();
                    logger.log(Level.INFO, "Initializing web service factory");

                    logger.log(Level.INFO, "Sending event to!! "+url.toString());

                    String serviceName = ICasEventClient.class.getName();   			
                    /* Use the WSProxyPoolUtil to get the URI for WSDL file in
                    *  order to create AgentWSProxyKey for borrowing the WS proxy
                    */
                    String wsdlString = WSProxyPoolUtil.getWSDLURLString(serverAddress, serverPort, serviceName);
                    URI wsdlUri = new URI (wsdlString);			
                    AgentWSProxyKey key = new AgentWSProxyKey(wsdlUri, ICasEventClient.class, sf, null);

                    // Borrow a WS proxy from the pool
                    wsProxy = (PooledWSProxy) WSProxyPoolUtil.borrowProxy(key);			
                    if (wsProxy != null) {
                        clientService = (ICasEventClient)wsProxy.getProxy();
                    }
                
                
				
                    if (clientService == null) {
                        logger.log(Level.WARNING, "Event Service is null");
                        continue; //try another server
                    }
                    
                    try {
                        logger.log(Level.INFO, "Got event service");
                        // The reply names the UID that took the event. Only a match with serverUID
                        // ends the tries for this UID; another non-empty UID is recorded so it is
                        // skipped if visited later.
                        String sentServerUID = clientService.sendEvent2(event);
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

                        logger.log(Level.INFO, "Sending event\n"+event.toString());
                        logger.log(Level.INFO, "Event Worked? "+worked);
                        if (worked)
                            break;
                    } catch (Exception e) {
                        logger.log(Level.WARNING, "Could not send event"); 
                        // throwing logs at FINER, so the exception shows only when that level is
                        // enabled.
                        logger.throwing (CLASSNAME, "sendPing", e);
                    }
                } catch (Exception e) {
                    logger.log(Level.SEVERE, "Could not send event to mgmt server "+serverAddress);
                } finally {
                    // Also runs on the continue and break above, so every borrowed proxy goes back
                    // to the pool.
                    if (wsProxy != null) {
                        try {
                            WSProxyPoolUtil.returnProxy(wsProxy);
                        } catch (Exception e) {
                             logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
                        }
                    }
                }
            }
        }
           // Called even when failedServers is empty.
           CoreAgent.instance().rearrangeManagementServersList(failedServers);

        return sentTable;
   }
 
    /**
     * Builds the agent's own operational event: true gives Started with severity 4 and flags 1,
     * false gives Stopped with severity 3 and flags 0. Resource id is -1 and mode 0.
     */
    private IEvent getDefaultEvent(boolean state)
    {
        String[] categories = COMP_CAT;
        String comptype     = COMP_TYPE_AGENT;
        int mode            = 0;
        long resid          = -1L; 
        int geneventid      = 0;    
        DefaultEvent genevent = new DefaultEvent(categories, 
                                                     comptype, 
                                                     null, 
                                                     (short)mode, 
                                                     resid, 
                                                     geneventid);
        String condtype     = COND_TYPE_OPERATIONAL_CONDITION;
        genevent.setConditionType(condtype);
        String condval      = null;
        
        if(state)
        {
            
            genevent.setSeverity((short)4);
            genevent.setFlags(1);
            condval = COND_VALUE_STARTED;
            genevent.setConditionValue(condval);
            genevent.setTextKeywordAndBundleName(CAS_STARTUP_KEY, SYSTEM_RESOURCES_BUNDLENAME);
        }
        else
        {
            genevent.setSeverity((short)3);
            genevent.setFlags(0);
            condval = COND_VALUE_STOPPED;
            genevent.setConditionValue(condval);
            genevent.setTextKeywordAndBundleName(CAS_SHUTDOWN_KEY, SYSTEM_RESOURCES_BUNDLENAME);
        }
        genevent.setTypeFamily(FAMILY);
        String[] qualifiers= QUALIFIER;
        genevent.setTypeQualifiers(qualifiers);
                
        try
        {
            // Set before the host lookup so the date is present even when getLocalHost fails; in
            // that case the sender name stays unset.
            genevent.setGeneratedDate(new Date());
            InetAddress localmachine = InetAddress.getLocalHost();           
            String machineId = localmachine.getHostName();
            genevent.setSenderName(machineId);            
        }
        catch(UnknownHostException uhe)
        {
            
        }
        
        return genevent;
     }
   
     
     
/**
 * Sort the management servers list with key being the management
 * server UID
 * @param servers management servers list
 * @param ipList new list with key being management server UID
 * @param meidList list of MEIDs. Key is management server UID.
*/
private void sortServerIPList (List<String> servers, Map<String, 
    List<String>> ipList, Map <String, String> meidList) {
    // For a UID listed several times, locations keep input order and the MEID of the last entry
    // wins. Example: "u1@5@S1" then "u2@6@S1" gives {"S1": [both]} and MEID "6" for S1. Each entry
    // needs at least three tokens.
    for (String tmpServer : servers)
    {
        StringTokenizer st = new StringTokenizer(tmpServer, "@");
        st.nextToken(); // server location/address
        String MEID = st.nextToken();
        String serverUID = st.nextToken();
        
        List<String> tmpList = ipList.get(serverUID);

        if (tmpList == null)
        {
            tmpList = new LinkedList<String>();
        }
        tmpList.add(tmpServer);

        meidList.put(serverUID, MEID);
        ipList.put(serverUID, tmpList);
    }
}

private String getURL(String server)
{
    StringBuffer buffer = new StringBuffer();
    buffer.append(server.trim());
    buffer.append(eventWSDL);

    return buffer.toString();
}
 
    /* (non-Javadoc)
     * @see com.ibm.usmi.agent.coreagent.events.ICoreAgentEvent#sendStartupEvent()
     */
    public void sendStartupEvent() {
        sendEvent(getDefaultEvent(true));
    }
    /* (non-Javadoc)
     * @see com.ibm.usmi.agent.coreagent.events.ICoreAgentEvent#sendShutdownEvent()
     */
    public void sendShutdownEvent() {        
        sendEvent(getDefaultEvent(false));             
    }
    /* (non-Javadoc)
     * @see com.ibm.usmi.agent.coreagent.events.ICoreAgentEvent#getEventType()
     */
    public IEventType getEventType() {
       // Built once and cached; later calls return the same object.
       if (null == eventType) {
    	   eventType = new MyEventType();
       }    	
       return eventType;
    }
    
    
    /**
     * Describes the OperationalCondition type with Started and Stopped values; category and
     * component type match those set in getDefaultEvent.
     */
    public class MyEventType implements IEventType {
    		private ArrayList<IEventConditionType> condType = null; 
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#correlateInstance()
		 */
		public boolean correlateInstance() {
			return false;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getConditionTypes()
		 */
		public List<IEventConditionType> getConditionTypes() {
		    // Built once and the same list returned each time, so changes a caller makes to it
		    // persist.
		    if(condType ==  null) {
		    	condType = new ArrayList<IEventConditionType>();
		    	condType.add(new MyEventConditionType());
		    }
			return condType;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getDescription(java.util.Locale)
		 */
		public String getDescription(java.util.Locale locale) {
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getDetails()
		 */
		public IEventTypeDetail getDetails() {
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getResourceBundle()
		 */
		public ResourceBundle getResourceBundle() {
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getSeverities()
		 */
		public int[] getSeverities() {
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getComponentCategory()
		 */
		public String[] getComponentCategory() {
			return COMP_CAT;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getComponentCategory(java.util.Locale)
		 */
		public String[] getComponentCategory(java.util.Locale locale) {
			return COMP_CAT;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getComponentInstance()
		 */
		public String getComponentInstance() {
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getComponentInstance(java.util.Locale)
		 */
		public String getComponentInstance(java.util.Locale locale) {
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getComponentType()
		 */
		public String getComponentType() {
			return COMP_TYPE_AGENT;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getComponentType(java.util.Locale)
		 */
		public String getComponentType(java.util.Locale locale) {
			return COMP_TYPE_AGENT;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getFamily()
		 */
		public String getFamily() {		
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getFamily(java.util.Locale)
		 */
		public String getFamily(java.util.Locale locale) {
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getQualifiers()
		 */
		public String[] getQualifiers() {
			return null;
		}
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.events.IEventType#getQualifiers(java.util.Locale)
		 */
		public String[] getQualifiers(java.util.Locale locale) {
			return null;
		}
    	
    }
    public class MyEventConditionType implements IEventConditionType {
    		List<IEventConditionValue> conditionValues = null;
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionType#getConditionType()
			 */
			public String getConditionType() {
				return COND_TYPE_OPERATIONAL_CONDITION;
			}
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionType#getLabel(java.util.Locale)
			 */
			public String getLabel(Locale locale) {				
				return COND_TYPE_OPERATIONAL_CONDITION;
			}
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionType#getValues()
			 */
			public List<IEventConditionValue> getValues() {
			   // Started comes before Stopped in the returned list.
			   if(conditionValues == null) {
				   conditionValues = new ArrayList<IEventConditionValue>();
				   conditionValues.add( new MyEventConditionValueStarted());
				   conditionValues.add(new MyEventConditionValueStopped());
			   }
				return conditionValues;
			}
    	
    }
    public class MyEventConditionValueStarted implements IEventConditionValue {
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionValue#getConditionValue()
			 */
			public String getConditionValue() {
				return COND_VALUE_STARTED;
			}
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionValue#getLabel(java.util.Locale)
			 */
			public String getLabel(Locale locale) {
				return COND_VALUE_STARTED;
			}
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionValue#getMode()
			 */
			public int getMode() {
				return 0;
			}
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionValue#getSeverity()
			 */
			public int getSeverity() {
				return 3;
			}
			
    }
   
    public class MyEventConditionValueStopped implements IEventConditionValue {
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionValue#getConditionValue()
			 */
			public String getConditionValue() {
				return COND_VALUE_STOPPED;
			}
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionValue#getLabel(java.util.Locale)
			 */
			public String getLabel(Locale locale) {
				return COND_VALUE_STOPPED;
			}
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionValue#getMode()
			 */
			public int getMode() {
				return 0;
			}
			/* (non-Javadoc)
			 * @see com.ibm.usmi.services.events.IEventConditionValue#getSeverity()
			 */
			public int getSeverity() {
				return 3;
			}
			
    }
    
	/**
	 * Returns the locations that accepted a TCP connection, each once, in the order the
	 * connections completed. Any failure, or a wait of the reachability timeout with no connect
	 * completing, ends the probe with the locations found so far; nothing is thrown.
	 */
	private List<String> getReachableServerLocList (List<String>serverLocList) {
    	
		List<String> reachable = new ArrayList<String>();
		
		try {
			// Each select waits at most as long as a single reachability check; when no pending
			// connect completes or fails in that time, the loop below ends.
			long timeout = CoreAgent.getTestReachableTimeout();

			Selector selector = null;
			List<SocketChannel> sockets = new ArrayList<SocketChannel>();
			
			int numOpenChannels = 0;
			try {
				selector = Selector.open();
				List<SelectionKey> serverKeys = new ArrayList<SelectionKey>();

				for (String tmpServer : serverLocList) {
					SocketChannel channel = null;
					StringTokenizer st = new StringTokenizer(tmpServer, "@");
					String urlloc = st.nextToken();
					try {
						// Incremented before anything can fail so each catch below can undo it;
						// after the loop it counts channels still waiting in the selector.
						numOpenChannels++;
						channel = SocketChannel.open();
						sockets.add(channel);
						channel.configureBlocking(false);
						// A location with no host or no port (-1) makes InetSocketAddress throw
						// IllegalArgumentException. It is not caught here and ends the whole probe
						// with what was found so far.
						URI uri = new URI(urlloc);
						// true means the connection completed at once, so the channel is never
						// registered.
						if (channel.connect(new InetSocketAddress(uri.getHost(), uri.getPort()))) {
							// the connection is established immediately, no need to wait for select
							close (channel);
							numOpenChannels--;
							if (!reachable.contains(tmpServer)) {
								reachable.add(tmpServer);
							}
						} else {
							// register with selector
							serverKeys.add(channel.register(selector,
										SelectionKey.OP_CONNECT, tmpServer));
						}
					} catch (IOException e) {
						// hm, this one not working, try next one, just ignore the exception here
						close(channel);
						// work on next one
						numOpenChannels--;
					} catch (URISyntaxException e) {
						// hm, this one not working, try next one
						close(channel);
						numOpenChannels--;
					}
				}
				
				// from now on numOpenChannels is only decremented.
				while (numOpenChannels > 0 && selector.select(timeout) > 0) {
					Iterator<SelectionKey> it = selector.selectedKeys().iterator();
					while (it.hasNext()) {
						// There is some activity on one of the Channels, 
						// find out which one it is.
						SelectionKey sk = it.next();
						// Removed so the same key is not handled again after the next select.
						it.remove();
						SocketChannel channel = (SocketChannel) sk.channel();
						if (sk.isValid() && sk.isConnectable()) {
							String server = (String) sk.attachment();
							try {
								// Finishing the connection picks up a refused connection.
								if (channel.finishConnect()) {
									// now we know the location is reachable
									close (channel);
									if (!reachable.contains(server)) {
										reachable.add(server);
									}
								}
							}
							catch (IOException ioe) {
							} finally {
								// Closing cancels the key. The counter drops once per registered
								// channel handled here, success or not.
								close(channel);
								numOpenChannels--;
							}
						}
					}
				}
			} catch (IOException e) {
				// An IOException from opening or selecting returns the partial list; the finally
				// block still closes everything.
				return reachable;
			} finally {
				// close all the sockets
				Iterator it = sockets.iterator();
				while (it.hasNext()) {
					SocketChannel channel = (SocketChannel)it.next();
					close(channel);
				}
				close(selector);
			}
		} catch (Exception ex) {
		}

		return reachable;
	}

	/* Close a channel. */
    private static void close (Channel channel) {	
    	// Close errors go to standard output, not to the logger.
    	if ( channel != null ) {
    		try {
    			channel.close();
    		}
    		catch ( java.io.IOException ioe ) {
    			System.out.println("Exception: "+ ioe);
    		}
    	}
    }
    
    /* Close a selector.  Closing the
     * selector invalidates the SelectionKeys previously
     * returned and removes all associations between channels
     * and that selector. */
    private static void close (Selector selector) {
    	if ( selector != null ) {

    		try {
    			selector.close(); 
    		}
    		catch ( java.io.IOException ioe ) {
    			System.out.println("Exception: "+ioe);
    		}
    	}
    }

}
