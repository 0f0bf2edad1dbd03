package com.ibm.usmi.services.slp;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.slp.service.IServiceAgent;
import com.ibm.usmi.services.slp.service.IUserAgent;
import com.ibm.usmi.services.slp.service.ServiceAgentImpl;
import com.ibm.usmi.services.slp.service.UserAgentImpl;
import com.syrerio.twg.engine.slp.ServiceLocation;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class SLPBundleActivator extends Plugin {

	// The shared instance
	private static SLPBundleActivator plugin;
	private static BundleContext bundleContext = null;
	private ResourceBundle resourceBundle;

	private static final int DEFAULT_LIFETIME = 3600;

	/**
	 * These are set on the start thread and read in stop().
	 */
	private ServiceRegistration mServiceAgentServRegistration;
	private ServiceRegistration mUserAgentServRegistration;

	/**
	 * The constructor
	 */
	public SLPBundleActivator() {
		// The constructor sets the static shared instance. getDefault() and the start thread both
		// rely on it.
		plugin = this;
		try {
			// If the bundle cannot be found, resourceBundle stays null and getResourceString()
			// returns keys unchanged.
			resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.usmi.slp.SLPBundleResources"); //$NON-NLS-1$
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// This is stored before the thread starts because initialize() reads bundleContext to
		// register services.
		bundleContext = context;
		
		// Initialization runs on its own thread, so start() returns without waiting for
		// ServiceLocation.initialize(). The two services show up in the registry some time after
		// the bundle is started.
		new Thread(new Runnable() {
			@Override
			public void run() {
				plugin.initialize();
			}
		}, "SLPBundleActivator-PluginStartThread").start();
	}
	
	
	/**
	 * This method initializes the service location library and also registers the IServiceAgent and IUserAgent
	 * as OSGI services with the plugin registry so that this service can be called by other plugins in the system
	 */
	public void initialize() {
		// If any step throws, the steps after it are skipped, the failure is logged, and a
		// registration field not yet reached keeps its old value.
		try {
			ServiceLocation.initialize();
			
			// Each agent is registered under its interface name with no properties. That name
			// equals the interface's SERVICE_NAME, so lookups should use that constant.
			mServiceAgentServRegistration = bundleContext.registerService(
	        		IServiceAgent.class.getName(),
	        		new ServiceAgentImpl(),
	        		null);
	        	        
			mUserAgentServRegistration = bundleContext.registerService(
	        		IUserAgent.class.getName(), 
	        		new UserAgentImpl(), 
	        		null);

		} catch ( Exception e ) {
			getLog().log(new Status(IStatus.ERROR, getBundle().getSymbolicName(), "SLP initialization failed", e)); //$NON-NLS-1$
		}
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		
		//Unregister Service Agent and User Agent (none is registered after a failed start)
		if (mServiceAgentServRegistration != null) mServiceAgentServRegistration.unregister();
		if (mUserAgentServRegistration != null) mUserAgentServRegistration.unregister();
	}

	/**
	 * Returns the shared instance
	 *
	 */
	public static SLPBundleActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		// This requires the activator to have been constructed; otherwise getDefault() returns
		// null.
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			// The key itself comes back both when no bundle was loaded and when the bundle lacks
			// the key.
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle.
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

}
