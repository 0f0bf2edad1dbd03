/*
 * Builds the categories from the definitions file, then lays the saved switches over the defined
 * ones. Every switch change rewrites the state file with all switches. delete removes that file
 * and rebuilds everything from the definitions. Each method that reads or changes the categories
 * holds the instance's lock.
 */
package com.ibm.usmi.kernel.auditing;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The audit categories and their actions, defined by AuditCategories.properties beside this
 * class, and the switches: the global one and each category's. Changed switches are kept in
 * auditing.properties in the data directory; delete() drops them, back to the defined ones.
 */
public class USMSAuditCategoryFactory
{
	private static final String CLASSNAME = "USMSAuditCategoryFactory";

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.kernel.auditing");

	static final String STATE_FILE = "auditing.properties";

	private static USMSAuditCategoryFactory instance = null;

	private final Map<String, USMSAuditCategory> categories = new LinkedHashMap<String, USMSAuditCategory>();

	private boolean auditingEnabled;

	private USMSAuditCategoryFactory()
	{
		load();
	}

	public static synchronized USMSAuditCategoryFactory getInstance()
	{
		if (instance == null)
			instance = new USMSAuditCategoryFactory();
		return instance;
	}

	/**
	 * The definitions are read first, then the state file. A missing definitions file leaves defs
	 * empty, so no categories are built. Global auditing then stays on, unless the state file
	 * turns it off.
	 */
	private synchronized void load()
	{
		Properties defs = new Properties();
		try (InputStream in = USMSAuditCategoryFactory.class.getResourceAsStream("AuditCategories.properties"))
		{
			defs.load(in);
		}
		catch (IOException | NullPointerException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, "load", "the audit categories cannot be read", e);
		}
		Properties state = new Properties();
		File file = stateFile();
		if (file.exists())
		{
			try (InputStream in = new FileInputStream(file))
			{
				state.load(in);
			}
			catch (IOException e)
			{
				logger.logp(Level.WARNING, CLASSNAME, "load", "the audit switches cannot be read", e);
			}
		}
		// Cleared because delete calls load again on the same instance.
		categories.clear();
		// Precedence is state file, then definitions, then true: for example, definitions saying
		// false and a state file saying true give true.
		auditingEnabled = Boolean.parseBoolean(state.getProperty("auditing.enabled", defs.getProperty("auditing.enabled", "true")));
		// Splitting an empty or blank list gives one empty name, which the check below skips.
		for (String name : defs.getProperty("categories", "").trim().split("\\s+"))
		{
			if (name.length() == 0)
				continue;
			String key = "category." + name;
			// Same precedence as the global switch, but a category with no defined switch starts
			// off.
			boolean enabled = Boolean.parseBoolean(state.getProperty(key + ".enabled", defs.getProperty(key + ".enabled", "false")));
			USMSAuditCategory category = new USMSAuditCategory(name, defs.getProperty(key + ".bundle"), enabled);
			for (String action : defs.getProperty(key + ".actions", "").trim().split("\\s+"))
			{
				if (action.length() == 0)
					continue;
				String akey = "action." + name + "." + action;
				// An action with no severity defined gets HARMLESS; an action with no bundle
				// defined gets a null bundle.
				category.addAction(new USMSAuditAction(action, defs.getProperty(akey + ".severity", "HARMLESS"), defs.getProperty(akey + ".bundle")));
			}
			categories.put(name, category);
		}
	}

	private static File stateFile()
	{
		return new File(TWGEnvironment.getDataDirectory(), STATE_FILE);
	}

	/**
	 * Writes every category's switch and the global one, not just the one that changed, replacing
	 * the whole file.
	 */
	private synchronized void save()
	{
		Properties state = new Properties();
		state.setProperty("auditing.enabled", Boolean.toString(auditingEnabled));
		for (USMSAuditCategory c : categories.values())
			state.setProperty("category." + c.getName() + ".enabled", Boolean.toString(c.isEnabled()));
		try (OutputStream out = new FileOutputStream(stateFile()))
		{
			state.store(out, "Audit switches (USMSAuditCategoryFactory)");
		}
		catch (IOException e)
		{
			logger.logp(Level.WARNING, CLASSNAME, "save", "the audit switches cannot be written", e);
		}
	}

	public synchronized boolean isAuditingEnabled()
	{
		return auditingEnabled;
	}

	public synchronized void setAuditingEnabled(boolean enable)
	{
		auditingEnabled = enable;
		save();
	}

	/**
	 * @return true when the category exists and is on
	 */
	public synchronized boolean isAuditingEnabled_cat(String name)
	{
		USMSAuditCategory c = categories.get(name);
		return c != null && c.isEnabled();
	}

	public void enableCategory(String name)
	{
		setCategory(name, true);
	}

	public void disableCategory(String name)
	{
		setCategory(name, false);
	}

	/**
	 * An unknown name changes nothing and writes no file.
	 */
	private synchronized void setCategory(String name, boolean enabled)
	{
		USMSAuditCategory c = categories.get(name);
		if (c != null)
		{
			c.setEnabled(enabled);
			save();
		}
	}

	public synchronized USMSAuditCategory[] getAllCategories()
	{
		// A new array in definition order, so callers cannot change the map through it.
		return categories.values().toArray(new USMSAuditCategory[categories.size()]);
	}

	public synchronized USMSAuditCategory[] getenabledCategories()
	{
		List<USMSAuditCategory> enabled = new ArrayList<USMSAuditCategory>();
		for (USMSAuditCategory c : categories.values())
			if (c.isEnabled())
				enabled.add(c);
		return enabled.toArray(new USMSAuditCategory[enabled.size()]);
	}

	/**
	 * @return the category, or null when there is none of that name
	 */
	public synchronized USMSAuditCategory getCategory(String name)
	{
		return categories.get(name);
	}

	/**
	 * @return the action of the category, or null
	 */
	public synchronized USMSAuditAction getActionCategory(String categoryName, String action)
	{
		USMSAuditCategory c = categories.get(categoryName);
		return c == null ? null : c.getAction(action);
	}

	/**
	 * Drops the changed switches: the defined ones hold again.
	 */
	public synchronized void delete()
	{
		// After the file is gone, load finds no state, so every switch falls back to its defined
		// value or default.
		stateFile().delete();
		load();
	}
}
