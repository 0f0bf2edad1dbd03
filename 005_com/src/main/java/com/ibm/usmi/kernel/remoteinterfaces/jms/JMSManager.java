package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.remoteinterfaces.jms.security.DirectorMessageAuthorizationPolicy;
import com.ibm.usmi.kernel.remoteinterfaces.jms.subscription.JMSSubscriptionInfo;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Maintains all of the active subscriptions and the listener producers serving them.
 */
public class JMSManager {
	
	private static Logger logger = null;
	private static Map<String,JMSListenerProducer> jmslpinstances = new ConcurrentHashMap<String, JMSListenerProducer>();
	private static HashMap<String,String> jmslpregistrations = new HashMap<String,String>();
	private static HashMap<String,JMSSubscriptionInfo> jmssubscriptions = new HashMap<String,JMSSubscriptionInfo>();
	private static Timer timeoutcheck = new Timer("JMSTimeoutCheck");
	public static String VMURL =  JMSBrokerInitializer.VM_CONNECTOR;
	public static final int RC_JMSREG_OK = 0;
	public static final int RC_JMSREG_FAIL_ALREADY_REGISTERED = 1;
	public static final int RC_JMSDEREG_FAIL_NOT_FOUND = 2;
	private static boolean isinit = false;
	private static char[] internalpassword = null;
	private static char[] internaluser = null;
	
	static {
		logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.jms");
	}
	
	private static void registerHandler( String topicname, String classname )
	{
		jmslpregistrations.put(topicname, classname);
	}
	
	public static void initialize()
	{
		// For each root topic name, register the implementing class name. A subscription topic
		// is matched against these names by prefix.
		// New listener producers must register for each production they support or they will not be recognized.
		registerHandler("Director.eventservice.events","com.ibm.usmi.kernel.remoteinterfaces.jms.JMSEventListenerProducer");
		registerHandler("Director.jobs.activation","com.ibm.usmi.kernel.remoteinterfaces.jms.JMSJobsListenerProducer");
		registerHandler("Director.manageableelementservice.manageableelement","com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManageableElementListenerProducer");
		registerHandler("Director.status.membership","com.ibm.usmi.kernel.remoteinterfaces.jms.JMSStatusListenerProducer");
		registerHandler("Director.groups.resource","com.ibm.usmi.kernel.remoteinterfaces.jms.JMSGroupsListenerProducer");
		registerHandler("Director.groups.status","com.ibm.usmi.kernel.remoteinterfaces.jms.JMSGroupStatusListenerProducer");
		registerHandler("Director.discovery.extendedstatus","com.ibm.usmi.kernel.remoteinterfaces.jms.JMSExtendedDiscoveryStatusListenerProducer");
		registerHandler("Director.discovery.status","com.ibm.usmi.kernel.remoteinterfaces.jms.JMSDiscoveryStatusListenerProducer");
		isinit = true;
	}
	
	
	/**
	 * Runs through all of the registered topics and adds a new producer for the subscription's topic, or, if one
	 * is already active for that topic, attaches the subscription to it. <p>
	 * 
	 * If successful, the result will be the id of the subscription.
	 * 
	 * @param jmssubinfo	The information to create or add a subscription for.
	 * @return the id of the subscription, or null on failure.
	 */
	public synchronized static String addProducer( JMSSubscriptionInfo jmssubinfo ) 
	{

		logger.entering("JMSManager","handleNewProducer");	
		boolean addfailed = true;

		// The topic handlers are registered on the first add if initialize() has not been called.
		if (!isinit) initialize();
		// Find a matching listenerproducer
		for ( String topic : jmslpregistrations.keySet() )
		{
			// Prefix match over a HashMap, whose order is unspecified, so no registered root name
			// may be a prefix of another.
			if ( jmssubinfo.getJMSTopic().startsWith(topic) )
			{
				// An active producer is reused: the subscription is attached to it instead of
				// creating a second instance.
				if ( isActive(jmssubinfo) )
				{
					JMSListenerProducer activeprod = getProducer(jmssubinfo);
					if ( activeprod != null)
					{
						jmssubinfo.setProducer(activeprod);

						// Add new items to the request list
						for ( JMSSubscriptionInfo owner : jmssubscriptions.values() )
						{
							if ( owner.getProducer() == activeprod && owner.getTimerTask() != null )
							{
								updateProducer( owner.getId(), jmssubinfo );
								break;
							}
						}
						registerSubscription(jmssubinfo);
						
						addfailed = false;
					}
				}
				else
				{
					try
					{
						JMSListenerProducer jmslp = null;
						String classname = jmslpregistrations.get(topic);
						if( classname != null )
						{
							@SuppressWarnings("unchecked")
							Class<JMSListenerProducer> jmslpclass = (Class<JMSListenerProducer>) Class.forName(classname);
							if( jmslpclass != null )
							{
								jmslp = jmslpclass.newInstance();
								boolean rcinit = jmslp.initialize(jmssubinfo.getJMSTopic(), jmssubinfo.getTimeout() );
								if ( rcinit == true )
								{
									logger.fine( "JMSManager: Successfully initialized listenerproducer for " + jmssubinfo.getJMSTopic() );
									JMSTimerTask subscriptiontimer = new JMSTimerTask(jmssubinfo,false);
									jmssubinfo.setTimerTask(subscriptiontimer);
									// The timeout is in seconds. For example, 300 schedules this
									// task at 300000 ms, and removal follows 60000 ms after that.
									timeoutcheck.schedule(subscriptiontimer,jmssubinfo.getTimeout()*1000);
									registerInstance(jmssubinfo, jmslp);
									DirectorMessageAuthorizationPolicy.hasNewPermission();
									
									addfailed = false;
								} // initialized
							} // was able to load the class
						}// was able to get the class name associated with the topic
					} // try
					catch (IllegalAccessException e)
					{
						logger.severe( e.toString() );
						// Class-loading failures return null at once; a false from initialize
						// leaves addfailed set and also yields null.
						return null;
					}
					catch (InstantiationException e) {
						logger.severe( e.toString() );
						return null;
					}
					catch (ClassNotFoundException e) {
						logger.severe( e.toString() );
						return null;
					}
					
				} // isactive
				
				// Only the first matching registered topic is tried, whether or not it succeeded.
				break; // jmssubinfo.getJMSTopic().startsWith(topic)
			} // topic matches
		} // for checking for matching jmslp

		logger.exiting("JMSManager","handleNewProducer");	
		if ( addfailed ) return null;
		
		return jmssubinfo.getId();
	}
	
	public synchronized static List<JMSSubscriptionInfo> getSubscriptionInfo()
	{
		ArrayList<JMSSubscriptionInfo> sublist = new ArrayList<JMSSubscriptionInfo>();
		String user = SecurityContext.getCurrent();
		
		for ( JMSSubscriptionInfo subscript : jmssubscriptions.values() )
		{
			// Only subscriptions created by the current security-context user are returned.
			if ( subscript.getCreatedBy().equals( user ) )
			{
				sublist.add( subscript );
			}
		}
		
		return sublist;
	}
	
	public synchronized static List<JMSSubscriptionInfo> getAllSubscriptionInfo()
	{
		ArrayList<JMSSubscriptionInfo> sublist = new ArrayList<JMSSubscriptionInfo>();
		
		for ( JMSSubscriptionInfo subscript : jmssubscriptions.values() )
		{
			sublist.add( subscript );
		}
		
		return sublist;
	}
	
	public synchronized static JMSSubscriptionInfo getSubscriptionInfo( String id )
	{
		// Find a subscription info based upon the id given
		for ( JMSSubscriptionInfo subscript : jmssubscriptions.values() )
		{
			if ( subscript.getId().equals(id) ) 
			{
				return subscript;
			}
		}
		
		return null;
	}
	
	
	/**
	 * The argument is matched against subscription ids; returns false when none matches.
	 */
	public  synchronized static boolean removeProducer( String producer )
	{
		boolean removed = false;
		for ( JMSSubscriptionInfo jmssubinfo : jmssubscriptions.values() )
		{
			if(producer.equals(jmssubinfo.getId()))
			{
				removed = removeProducerIfNeeded(jmssubinfo);
				break;
			}
		}
		return removed;
	}

	/**
	 * The timeout is only ever extended; a shorter new value leaves the existing one. The timer is
	 * replaced only if cancel() succeeds, meaning the pending task had not yet run.
	 */
	public static boolean updateProducer(String id, JMSSubscriptionInfo jmssubinfo) {
		boolean updated = false;
		long newtimeout = jmssubinfo.getTimeout();
		for ( JMSSubscriptionInfo subinfo : jmssubscriptions.values() )
			{
			if(subinfo.getId().equals(id))
				{
				if ( subinfo.getTimeout() < newtimeout)
				{
					subinfo.setTimeout(newtimeout);
					TimerTask tt = subinfo.getTimerTask();
					if ( tt != null ) {
						if ( tt.cancel() )
						{
							JMSTimerTask subscriptiontimer = new JMSTimerTask(subinfo, false);
							subinfo.setTimerTask(subscriptiontimer);
							timeoutcheck.schedule(subscriptiontimer,subinfo.getTimeout()*1000);
						}
					}
				}
				updated = true;
				  break;
				}
			}
		return updated;
	}
	
	private static boolean removeProducerIfNeeded( JMSSubscriptionInfo subinfo )
	{
		boolean removeproducer = true; 
		boolean success = false;
		boolean error = false;

		// remove the subscription. If no other subscriptions are listed for this topic, then
		// call the producer's terminate method and remove it from the map.
		for(JMSSubscriptionInfo jmssubinfo : jmssubscriptions.values())
		{
			// The producer is terminated only when no other subscription shares this topic or producer.
			if(!jmssubinfo.equals(subinfo))
			{
				if(jmssubinfo.getJMSTopic().equals(subinfo.getJMSTopic())
						|| (subinfo.getProducer() != null && jmssubinfo.getProducer() == subinfo.getProducer()))
					removeproducer = false;
			}
		}
		
		if(removeproducer)
		{
			TimerTask tt = subinfo.getTimerTask();
			if ( tt != null ) tt.cancel();
			IJMSListenerProducer jmslp = subinfo.getProducer();
			if( jmslp != null )
			{
				jmslp.terminate();
				
				jmslpinstances.remove( jmslp.getName() );
				jmslp = null;
			}
			else
				error = true;
		}
		
		// True only if the subscription was registered and, when termination was needed, a
		// producer was attached to it.
		if((jmssubscriptions.remove(subinfo.getId()) != null) && (error == false))
		{
				success = true;
		}
		subinfo = null;
		return success;
	}
	
	private static boolean isActive( JMSSubscriptionInfo jmssubinfo )
	{
		// Active if the id is already registered or any producer name contains the subscription
		// topic.
		if ( jmssubscriptions.get(jmssubinfo.getId())!= null ) return true;
		
		String subscripttopic = jmssubinfo.getJMSTopic();
		for ( String jmslpinstancename : jmslpinstances.keySet() )
		{
			JMSListenerProducer jmslp = jmslpinstances.get(jmslpinstancename);
			// Substring match: topic "Director.jobs" matches a producer named
			// "Director.jobs.activation".
			if ( jmslp.getName().indexOf( subscripttopic ) >= 0 ) return true;
		}
		
		return false;
	}
	
	private  static JMSListenerProducer getProducer( JMSSubscriptionInfo jmssubinfo )
	{
		String subscripttopic = jmssubinfo.getJMSTopic();
		for ( String jmslpinstancename : jmslpinstances.keySet() )
		{
			JMSListenerProducer jmslp = jmslpinstances.get(jmslpinstancename);
			if ( jmslp.getName().indexOf( subscripttopic ) >= 0 ) return jmslp;
		}
		
		return null;
	}

	public static Map<String,JMSListenerProducer> getAllProducers()
	{
		// This is the live map held by the manager, so changes made through it alter the
		// registered producers.
		return jmslpinstances;
	}
	
	/**
	 * Attaches the producer to the subscription and registers both
	 * @param jmssubinfo	The subscription information
	 * @param producer	The instance of the listenerproducer to add
	 * @return RC_JMSREG_OK
	 */
	private static int registerInstance( JMSSubscriptionInfo jmssubinfo, JMSListenerProducer producer )
	{
		jmssubinfo.setProducer(producer);
		registerSubscription(jmssubinfo);
		jmslpinstances.put( producer.getName(), producer );
		return RC_JMSREG_OK;
	}
	
	/**
	 * Registers a subscription under its id
	 * @param jmssubinfo	The subscription information
	 * @return RC_JMSREG_OK
	 */
	private static int registerSubscription(JMSSubscriptionInfo jmssubinfo)
	{
		jmssubscriptions.put( jmssubinfo.getId(), jmssubinfo );
		return RC_JMSREG_OK;
	}

	public static char[] getInternalUsername() {
		if ( internaluser == null ) 
		{
			// Generated once and then reused: 15 characters drawn from a 37-character set.
			internaluser = getRandomChars(15);
		}
		return internaluser;
	}

	public static char[] getInternalPassword() {
		if ( internalpassword == null ) 
		{
			internalpassword = getRandomChars(15);
		}
		return internalpassword;
	}
	
	public static char[] getRandomChars(int length)
	{
		String charset = "!0123456789abcdefghijklmnopqrstuvwxyz";
		SecureRandom rand = new SecureRandom();
		StringBuffer sb = new StringBuffer();
		for(int i = 0; i < length; i++){
			int pos = rand.nextInt(charset.length());
			sb.append(charset.charAt(pos));
		}
		return sb.toString().toCharArray();
	}
	
    /**
     * Two-stage expiry. The first run (term false) sends the timeout message and schedules a
     * second task TIMEOUTDELAY later. The second run (term true) sends it again and removes every
     * subscription on the same topic.
     */
    private static class JMSTimerTask extends TimerTask {
    	JMSSubscriptionInfo subscriptioninfo;
    	boolean terminate = false;
    	
    	public JMSTimerTask( JMSSubscriptionInfo subinfo, boolean term )
    	{
    		subscriptioninfo = subinfo;
    		terminate = term;
    	}
    	
		@Override
		public void run() 
		{
			// Ids are collected first because removeProducer removes entries from
			// jmssubscriptions, which would break this iteration.
			ArrayList<String> substodelete = new ArrayList<String>();
			JMSListenerProducer jmslp = (JMSListenerProducer) subscriptioninfo.getProducer();
			jmslp.SendTimeoutMessage();
			if ( terminate)
			{
				synchronized ( JMSManager.class )
				{
					for(JMSSubscriptionInfo jmssubinfo : jmssubscriptions.values())
					{
						if ( subscriptioninfo.getJMSTopic().equals( jmssubinfo.getJMSTopic() ) )
						{
							substodelete.add(jmssubinfo.getId());
						}
					}
				}
				
				if ( substodelete.size() > 0 )
				{
					for ( String sub : substodelete )
					{
						// removeProducer is synchronized on the class, so this waits for any add
						// or removal in progress.
						JMSManager.removeProducer(sub);
					}
				}
			}
			else
			{
				// Give the subscriber a grace period before the subscription is terminated
				JMSTimerTask subscriptiontimer = new JMSTimerTask(subscriptioninfo, true);
				subscriptioninfo.setTimerTask(subscriptiontimer);
				timeoutcheck.schedule(subscriptiontimer,JMSListenerProducer.TIMEOUTDELAY);
			}
		}
    }
}
