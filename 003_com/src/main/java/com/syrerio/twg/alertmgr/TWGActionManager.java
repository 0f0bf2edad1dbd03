package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Loads the event action handlers (TWGEventHandler) by class name, one instance of each, which
 * is initialised on first use and terminated when the event server stops.
 */
public class TWGActionManager
{
	private static ClassLoader oemClassLoader;
	private static final Hashtable handlers = new Hashtable();

	/**
	 * The class loader of the handlers and their bundles: the program's classes, then those of the
	 * classes directory (../classes), where added handlers are put.
	 */
	public static synchronized ClassLoader getOEMClassLoader()
	{
		if (oemClassLoader == null)
		{
			URL[] urls = new URL[0];
			try
			{
				urls = new URL[] { new File(TWGEnvironment.getClassesDirectory()).toURI().toURL() };
			}
			catch (MalformedURLException e)
			{
				TWGRas.error(128L, "TWGActionManager: classes directory", e);
			}
			oemClassLoader = new URLClassLoader(urls, TWGActionManager.class.getClassLoader());
		}
		return oemClassLoader;
	}

	/**
	 * The handler of the given class, loaded and initialised on first use.
	 *
	 * @exception ClassNotFoundException if the class cannot be loaded, is no TWGEventHandler, or
	 *            its Init fails
	 */
	public static synchronized TWGEventHandler getHandler(String className) throws ClassNotFoundException
	{
		TWGEventHandler h = (TWGEventHandler) handlers.get(className);
		if (h != null)
			return h;
		Class c = Class.forName(className, true, getOEMClassLoader());
		try
		{
			h = (TWGEventHandler) c.getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			throw new ClassNotFoundException(className + " is no event action handler", e);
		}
		if (!h.Init())
			throw new ClassNotFoundException(className + ".Init failed");
		TWGRas.debug(128L, "TWGActionManager: loaded " + className);
		handlers.put(className, h);
		return h;
	}

	/**
	 * Terminates and forgets every handler loaded.
	 */
	public static synchronized void termHandlers()
	{
		for (Enumeration e = handlers.elements(); e.hasMoreElements();)
		{
			TWGEventHandler h = (TWGEventHandler) e.nextElement();
			try
			{
				h.Term();
			}
			catch (RuntimeException x)
			{
				TWGRas.error(128L, "TWGActionManager: Term of " + h, x);
			}
		}
		handlers.clear();
	}
}
