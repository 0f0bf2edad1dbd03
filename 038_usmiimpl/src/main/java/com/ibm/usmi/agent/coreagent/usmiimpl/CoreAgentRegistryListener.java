/*
 * Holds one shared set of agent query extensions, loaded from the extension registry by initialize
 * and loaded again on each registry change event. initialize builds a fresh list and swaps it in
 * whole, and getQueryExtensions copies the list under the same lock, so a caller never sees a
 * half-built set. Until initialize first runs, the set is empty.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.usmi.agent.coreagent.ICoreAgentQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * Keeps the agent query extensions (extension point
 * com.ibm.usmi.agent.coreagent.usmiimpl.agentquery), read again whenever the extension registry
 * changes them.
 */
public class CoreAgentRegistryListener implements IRegistryChangeListener
{
	static final String EXTENSION_POINT = "com.ibm.usmi.agent.coreagent.usmiimpl.agentquery";

	static Logger logger = Logger.getLogger("com.ibm.usmi.agent");

	private static final CoreAgentRegistryListener self = new CoreAgentRegistryListener();

	private Collection<ICoreAgentQuery> extensions = new ArrayList<ICoreAgentQuery>();

	private CoreAgentRegistryListener()
	{
	}

	public static CoreAgentRegistryListener instance()
	{
		return self;
	}

	/**
	 * Reads the extensions that the registry holds now.
	 */
	public synchronized void initialize()
	{
		Collection<ICoreAgentQuery> found = new ArrayList<ICoreAgentQuery>();
		// With no extension registry or no such extension point, the element array is empty, so
		// the set becomes empty rather than the call failing.
		IExtensionPoint pt = Platform.getExtensionRegistry() == null ? null
			: Platform.getExtensionRegistry().getExtensionPoint(EXTENSION_POINT);
		IConfigurationElement[] elements = (pt == null) ? new IConfigurationElement[0] : pt.getConfigurationElements();
		for (int i = 0; i < elements.length; i++)
		{
			try
			{
				found.add((ICoreAgentQuery) elements[i].createExecutableExtension("class"));
			}
			catch (CoreException | ClassCastException e)
			{
				// An element whose class cannot be created, or does not implement ICoreAgentQuery,
				// is logged and skipped; the other elements still load.
				logger.log(Level.SEVERE, "Agent query extension not loaded", e);
			}
		}
		extensions = found;
	}

	public void registryChanged(IRegistryChangeEvent event)
	{
		initialize();
	}

	public synchronized Collection<ICoreAgentQuery> getQueryExtensions()
	{
		return new ArrayList<ICoreAgentQuery>(extensions);
	}
}
