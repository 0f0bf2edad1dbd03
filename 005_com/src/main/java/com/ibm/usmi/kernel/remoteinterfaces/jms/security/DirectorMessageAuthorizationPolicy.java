package com.ibm.usmi.kernel.remoteinterfaces.jms.security;

import com.ibm.sysmgmt.utils.GlobalizedMessage;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.jms.IJMSListenerProducer;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;
import com.ibm.usmi.services.security.IUser;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.activemq.broker.ConnectionContext;
import org.apache.activemq.command.ActiveMQDestination;
import org.apache.activemq.command.Message;
import org.apache.activemq.security.MessageAuthorizationPolicy;

/**
 * DirectorMessageAuthorizationPolicy implements MessageAuthorizationPolicy.
 */
public class DirectorMessageAuthorizationPolicy implements MessageAuthorizationPolicy {
	
	public static Logger log = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.jms.security"); //$NON-NLS-1$

    /**
     * Looked up on the first consume check and kept afterwards. While the lookup keeps failing it
     * stays null, so every check is denied and the lookup is retried on the next call.
     */
    IAuthorizationService authserv = null;
    	
	/**
	 * Keys are producer keys from JMSManager, matched against a destination's physical name.
	 * Holding any one permission in the array is enough to consume.
	 */
	HashMap<String,IPermission[]> desttoperm = new HashMap<String,IPermission[]>();
	
	/**
	 * Static, so one signal reaches every instance. It is set by hasNewPermission and cleared when
	 * a rebuild starts.
	 */
	private static volatile boolean newpermissions = false;
    
    /**
     * Default constructor.
     */
    public DirectorMessageAuthorizationPolicy() { 
	}

    /**
     * Called by ActiveMQ to decide whether a message may be consumed.
     * 
     * @param context - connection context
     * @param message - message
     * @return boolean - true if permitted, false if not
     */
    public boolean isAllowedToConsume(ConnectionContext context, Message message) {
    	boolean perm = false;
    	
    	if ( authserv == null ) {
    		try {
    			authserv = RESTUtilities.getService(IAuthorizationService.class);
    		} catch (RESTMessageException rme) {
    			GlobalizedMessage gMsg = new GlobalizedMessage(
						"SECURITY_SERVICE_NOT_STARTED", RESTConstants.BASE_RESOURCE_BUNDLE); //$NON-NLS-1$
				gMsg.setClassLoader(this.getClass().getClassLoader());
				log.logp(Level.INFO, "DirectorMessageAuthorization", "isAllowedToConsume",  //$NON-NLS-1$ //$NON-NLS-2$
	                    gMsg.getStringForLocale(ThreadContextService
	                            .getLocale()), rme);
    			return false;
    		}
    	}
    	
    	// The map is rebuilt on the consuming thread, before the user and destination are checked.
    	if ( newpermissions )
    		setPermissions();

    	String user = ""; //$NON-NLS-1$
    	String jmsuser = context.getUserName();
    	// A JMS user name that the authorization service does not know denies consumption and logs
    	// a warning.
    	IUser diruser = authserv.getUserByName(jmsuser);
    	if (diruser != null) {
    		user = diruser.getName();
    	} else {
    		GlobalizedMessage gMsg = new GlobalizedMessage(
					"JMS_BAD_USER_WARNING", RESTConstants.BASE_RESOURCE_BUNDLE); //$NON-NLS-1$
			gMsg.setClassLoader(this.getClass().getClassLoader());
			log.logp(Level.WARNING, "DirectorMessageAuthorization", "isAllowedToConsume",  //$NON-NLS-1$ //$NON-NLS-2$
                    gMsg.getStringForLocale(ThreadContextService
                            .getLocale()));
			return false;
    	}
    	// Pull destination name
    	ActiveMQDestination dest = message.getDestination();
    	String name = dest.getPhysicalName();
    	
    	IPermission[] destperms;
    	synchronized (this) {
    		destperms = desttoperm.get(name);
    	}
    	// Destinations without registered permissions are denied
    	if (destperms == null)
    		return false;
    	
    	// Check each
    	for (IPermission tmpperm : destperms) {
    		// The first granted permission ends the loop. An empty array leaves perm false, so
    		// consumption is denied.
    		boolean rc = authserv.checkPermission(user, tmpperm);
    		if ( rc ) {
    			perm = true;
    			break;
    		}
    	}
    	return perm;
    }
    
    /**
     * Set the permissions when new destinations are created.
     */
    private synchronized void setPermissions() {
    	// Cleared before the loop, so a signal raised during the rebuild triggers another one.
    	newpermissions = false;
    	// Find all the permissions in a producer and add them to the array
    	Map<String,JMSListenerProducer> producers = JMSManager.getAllProducers();
    	for (String producer : producers.keySet()) {
    		IJMSListenerProducer tmpprod = producers.get(producer);
    		String[] perms = tmpprod.getPermissions();
    		if (perms != null ) {
    			int i = 0;
    			// Sized to the configured names. Names the service does not know are skipped, so
    			// their slots stay null at the end of the array.
    			IPermission[] iperms = new IPermission[perms.length];
    			for (String perm : perms ) {
    				IPermission tmpperm = authserv.getPermission(perm); 
    				if (tmpperm != null )
    					iperms[i++] = tmpperm;
    				else {
    					GlobalizedMessage gMsg = new GlobalizedMessage("JMS_UNKNOWN_PERMISSION", RESTConstants.BASE_RESOURCE_BUNDLE, new Object[] {perm}); //$NON-NLS-1$
    					gMsg.setClassLoader(this.getClass().getClassLoader());
    					log.info(gMsg.getStringForLocale(ThreadContextService.getLocale()));
    				}
    			}
    			// Replaces the entry for a producer that is still present. Entries for producers
    			// that have gone are kept.
    			desttoperm.put(producer,iperms);
    		}
    	}
    }
    
    /**
     * Called to signal the permissions should be updated.
     */
    public static void hasNewPermission() {
    	newpermissions = true;
    }
}
