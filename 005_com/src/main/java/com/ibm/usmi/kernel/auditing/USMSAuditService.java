/*
 * Provides the singleton audit service that decides whether an action may be audited, turns an
 * audit call into a queued event, and reads or deletes stored audit events. The global auditing
 * switch, each category's enabled flag and the actions that belong to each category all live in
 * the category factory, and this class delegates every query and toggle to it. The audit overloads
 * check the global switch, then the category flag and action membership, then build a DefaultEvent
 * whose component type is the category name, attach user and address details, and hand it to the
 * event router. Reading and deleting fetch every logged event and filter them in memory: an event
 * must carry an "Audit" component category, and when categories are requested, its component type
 * must match one of their names. getInstance builds and initializes the instance once; shutdown
 * clears it so the next getInstance builds a new one.
 */
package com.ibm.usmi.kernel.auditing;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.usmi.kernel.events.DefaultEvent;
import com.ibm.usmi.kernel.events.USMSEventDetail;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.extended.USMSEventLogService;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.auditing.AuditException;
import com.ibm.usmi.services.auditing.IAuditAction;
import com.ibm.usmi.services.auditing.IAuditCategory;
import com.ibm.usmi.services.auditing.IAuditRecord;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.extended.IEventLogService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;

/**
 * 
 * Auditlog Service implementation,please see javadocs for detailed description of the same.
 * 
 * 
 */

public class USMSAuditService implements IAuditService
{
	/**
	 * Serves as both the logger name and, in the SEVERE lookup-failure entries, the source class
	 * passed to logp.
	 */
	private static final String PACKAGE_NAME = "com.ibm.usmi.kernel.auditing";

	/**
	 * Created and read only under the class lock in getInstance; shutdown sets it back to null,
	 * which makes the next getInstance create and initialize a fresh instance.
	 */
	private static USMSAuditService acService = null;

	private static String CLASSNAME = "USMSAuditService";

	private static Logger logger = Logger.getLogger(PACKAGE_NAME);

	/**
	 * Static, so it is shared by every instance; it is set through setBundleContext and cleared by
	 * shutdown.
	 */
	private static BundleContext bundleContext;

	/**
	 * Source of all auditing state; the enable, disable and query methods here hold no flags of
	 * their own and read or write through this factory.
	 */
	private USMSAuditCategoryFactory catFactory;

	/**
	 * Set once in initialize; when null, the audit overloads still build the event but queue
	 * nothing and raise no error.
	 */
	private IEventRouterService routerService = null;

	/**
	 * Used only by the two host-based audit overloads to look up the endpoint whose DisplayName
	 * equals the host; when null, that lookup is skipped.
	 */
	private IManageableElementService meService = null;

	/**
	 * Supplies the local endpoint id and DisplayName stamped on each audit event; when null or
	 * without an endpoint, the event gets no MEID.
	 */
	private ILocalSystemService loService = null;

	private static final String AUDITING_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.auditing.AuditConfigResources";

	private ResourceBundle auditingbundle_resources = null;

	/**
	 * Private constructor, use getInstance() to return the singleton Auditlog
	 * service
	 */
	private USMSAuditService()
	{
		logger.logp(Level.FINE, CLASSNAME, "<init>",
				"Creating USMSAuditConfigService");
	}

	/**
	 * Used to get Singleton USMSAuditService
	 * 
	 * @return USMSAuditService object
	 */

	public static USMSAuditService getInstance()
	{
		// The null check, construction and initialize all run under the same class lock, so a
		// racing caller blocks until initialize has filled the service references and never sees a
		// half-built instance.
		synchronized (USMSAuditService.class)
		{
			if (acService == null)
			{
				acService = new USMSAuditService();
				acService.initialize();

			}
		}
		return acService;
	}

	/**
	 * Used to initialize the service
	 */
	private void initialize()
	{

		// Each lookup returns the other service's own singleton; these references are fixed for
		// the life of this instance.
		routerService = getEventRouterService();
		loService = getLocalSystemService();
		meService = getMangeableElementService();
		catFactory = USMSAuditCategoryFactory.getInstance();
	}

	public static final void setBundleContext(BundleContext bundleContext)
	{
		USMSAuditService.bundleContext = bundleContext;
	}

	final static BundleContext getBundleContext()
	{
		return bundleContext;
	}

	/**
	 * Used to test if Auditing for the given category is enabled
	 * 
	 * @param category
	 * @return True/False
	 */

	public boolean isAuditingEnabled(IAuditCategory category)
	{

		String methodName = "isAuditingEnabled";
		logger.entering(CLASSNAME, methodName);

		// The result needs both the global switch and the category's own flag. For example, with
		// auditing on but "Security" disabled in the factory, the result is false. A null category
		// gives false even when auditing is on.
		boolean test = isAuditingEnabled();
		if (category != null)
		{
			return (test && catFactory.isAuditingEnabled_cat(category.getName()));
		}
		else
		{
			return false;
		}
	}

	/**
	 * Used to enable the array of audit categories that have been passed
	 * 
	 * @param categories
	 *            array of Auditlog categories
	 */

	public void enableCategories(IAuditCategory[] categories)
	{

		String methodName = "enableCategories";
		logger.entering(CLASSNAME, methodName);
		// A null array is rejected before any change; a null element fails at getName, leaving
		// earlier elements already enabled.
		if (categories == null)
		{
			throw new IllegalArgumentException(
					"USMSAuditService<enableCategories>: categories == null");
		}
		ArrayList<String> successList = new ArrayList<String>();
		for (int i = 0; i < categories.length; i++)
		{
			// Only the name is passed on; the factory decides what happens for a name it does not
			// know.
			catFactory.enableCategory(categories[i].getName());

		}
		logger.logp(Level.FINE, CLASSNAME, "enableCategories",
				"Changed audit log categories enabled", successList.toString());
		logger.exiting(CLASSNAME, methodName);
	}

	/**
	 * Used to disable the array of audit categories that have been passed
	 * 
	 * @param categories
	 *            array of auditlog categories
	 */

	public void disableCategories(IAuditCategory[] categories)
	{
		String methodName = "disableCategories";
		logger.entering(CLASSNAME, methodName);
		if (categories == null)
		{
			throw new IllegalArgumentException(
					"USMSAuditService<disableCategories>: categories == null");
		}
		ArrayList<String> successList = new ArrayList<String>();
		for (int i = 0; i < categories.length; i++)
		{
			// Each name is disabled in array order, so a failure partway leaves earlier categories
			// disabled.
			catFactory.disableCategory(categories[i].getName());

		}
		logger.logp(Level.FINE, CLASSNAME, "enableCategories",
				"Changed audit log categories enabled", successList.toString());
		logger.exiting(CLASSNAME, methodName);
	}

	/**
	 * Used to get the list of all enabled Auditlog categories
	 * 
	 * @return list of auditlog categories enabled
	 */

	public List<IAuditCategory> getAllEnabledCategories()
	{
		String methodName = "getAllEnabledCategories";
		logger.entering(CLASSNAME, methodName);

		ArrayList<IAuditCategory> returnList = new ArrayList<IAuditCategory>();
		// The returned list is new, so callers can add or remove entries without touching the
		// factory's array, but its elements are the same category objects.
		USMSAuditCategory new_categories[] = catFactory.getenabledCategories();

		for (int i = 0; i < new_categories.length; i++)
		{
			USMSAuditCategory auditcat = new_categories[i];
			returnList.add(auditcat);

		}
		logger.exiting(CLASSNAME, methodName);
		return returnList;
	}

	/**
	 * Used to enable or disable auditing
	 * 
	 * @param enable
	 *            true/false
	 */

	public void setAuditingEnabled(boolean enable)
	{

		// Only the global flag is passed on; no category flag is changed by this call.
		catFactory.setAuditingEnabled(enable);

	}

	/**
	 * Used to get the state of the auditing
	 * 
	 * @return true/false , if auditing is enabled
	 */
	public boolean isAuditingEnabled()
	{
		return catFactory.isAuditingEnabled();

	}

	/**
	 * Used to get list of all auditing categories
	 * 
	 * @return list of all auditing categories
	 */
	public List<IAuditCategory> getAllCategories()
	{
		String methodName = "getAllCategories";
		logger.entering(CLASSNAME, methodName);

		ArrayList<IAuditCategory> returnList = new ArrayList<IAuditCategory>();
		USMSAuditCategory new_categories[] = catFactory.getAllCategories();

		for (int i = 0; i < new_categories.length; i++)
		{
			USMSAuditCategory auditcat = new_categories[i];
			returnList.add(auditcat);
			logger.finest("In audit service enabled"+auditcat.isEnabled());
		}

		logger.exiting(CLASSNAME, methodName);
		return returnList;
	}

	/**
	 * Used for cleanup
	 */

	public void shutdown()
	{
		// Only the static references are cleared; this instance keeps its factory and service
		// references, and the next getInstance creates a separate instance.
		acService = null;

		bundleContext = null;

	}

	public void delete()
	{

		// Delegates entirely to the factory; what gets removed is decided there.
		catFactory.delete();
	}

	/**
	 * Used to get an IAuditCategory based on the category name
	 * 
	 * @param category_name
	 * @return The Auditlog Category, returns null if there is no category by
	 *         that name
	 */

	public IAuditCategory getAuditCategory(String category_name)
	{

		return catFactory.getCategory(category_name);
	}

	/**
	 * Used to get the Auditlog action based on category name and action name
	 * 
	 * @param category_name
	 * @param action
	 * @return The Audit action based on action and category
	 */

	public IAuditAction getAuditAction(String category_name, String action)
	{

		return catFactory.getActionCategory(category_name, action);

	}

	/**
	 * Joins the elements with the separator between them. A null array or separator gives null,
	 * and an empty array gives "". For example, {"Audit", "System"} with "" gives "AuditSystem",
	 * which is the string getAuditLogs and deleteAuditLogs search for "Audit".
	 */
	String arrayToString(String[] array, String separator)
	{
		if (array == null || separator == null)
		{
			return null;
		}

		StringBuilder result = new StringBuilder();
		if (array.length > 0)
		{
			result.append(array[0]);
			for (int i = 1; i < array.length; i++)
			{
				result.append(separator);
				result.append(array[i]);
			}
		}
		return result.toString();
	}

	/**
	 * Used to get the audit logs for a particular category / number of messages
	 * 
	 * @param auditcategory
	 *            array of auditcategories
	 * @param numberOfMessages
	 *            the last numberOfMessages from the log files will be returned
	 * @return List of audit events satisfying the criteria
	 * @throws AuditException
	 */

	public List<IAuditRecord> getAuditLogs(IAuditCategory[] auditcategory,
			int numberOfMessages) throws AuditException
	{
		String methodName = "getAuditLogs";
		List<IEvent> events = new ArrayList<IEvent>();
		List<IAuditRecord> auditrecords = new ArrayList<IAuditRecord>();
		List<String> checknames = new ArrayList<String>();

		logger.entering(CLASSNAME, methodName);

		// Looked up on each call rather than cached in a field like the other services.
		IEventLogService eventLogService = getEventLogService();

		String checktype = "";
		boolean somecatspe = false;

		if (auditcategory != null)
		{

			for (int i = 0; i < auditcategory.length; i++)
			{
				// Every requested name is checked before the log is read, so one unknown name
				// aborts the whole call with code 117 and nothing is returned.
				if (isvalidcategory(auditcategory[i].getName()) == false)
				{
					throw new AuditException("Not a valid audit categort specified",
							117);

				}
				// Only feeds the trace message below; the filter uses checknames.
				checktype = checktype + auditcategory[i].getName();
				checknames.add(auditcategory[i].getName());

			}
			// An empty array still turns filtering on, with no requested names, so no event is
			// kept. Only a null array selects every audit event.
			somecatspe = true;
		}

		logger.finest("some category has been sent" + checktype);

		// All filtering happens in memory on the list returned here, after the full log has been
		// fetched.
		List<IEvent> allevents = eventLogService.getEvents(Locale.getDefault(), 0, 0, null,
				null);
		logger.finest("All Events size" + allevents.size());
		for (IEvent e : allevents)
		{

			if (somecatspe == true)
			{
				logger.finest("category specified   " + e.getComponentType());

				// Because the component categories are joined with no separator, the test matches
				// when any single entry contains "Audit", and also when adjacent entries only
				// spell it together, such as {"Aud", "it"}.
				if (arrayToString(e.getComponentCategory(), "").contains("Audit"))
				{

					// An event is kept when its component type equals one of the requested
					// names.
					if (checknames.contains(e.getComponentType()))
					{
						events.add(e);
					}

				}
			}

			else
			{

				if (arrayToString(e.getComponentCategory(), "").contains("Audit"))
				{

					events.add(e);

				}
			}
		}
		logger.finest("Audit Events size" + events.size());

		if (events != null)
		{

			for (IEvent e : events)
			{

				// Each record keeps the event's text, its component type (the category name set by
				// the audit overloads), sender, MEID and generation date, in the order the log
				// service returned them.
				IAuditRecord record = new USMSAuditRecord(e.getText(),
						e.getComponentType(), e.getSender(), e.getMEID(),
						e.getGeneratedDate());
				auditrecords.add(record);

			}
		}

		List<IAuditRecord> returnauditrecords = new ArrayList<IAuditRecord>();

		/**
		 * Checking how many messages to send
		 * **/
		if (auditrecords != null && (numberOfMessages > 0))
		{
			// Keeps the last N records. For example, with 10 records and N = 3, subList(7, 10)
			// returns records 7, 8 and 9. With 2 records and N = 5, or with N zero or negative,
			// all records are returned.
			if (auditrecords.size() >= numberOfMessages)
			{
				int lastindex = auditrecords.size();

				// subList returns a view backed by auditrecords; that list is local and is not
				// changed afterwards, so the view stays valid for the caller.
				returnauditrecords = auditrecords.subList(
						(lastindex - numberOfMessages), lastindex);
			}
			else
			{
				returnauditrecords = auditrecords;
			}

		}
		else
		{
			returnauditrecords = auditrecords;

		}

		logger.exiting(CLASSNAME, methodName);

		return returnauditrecords;
	}

	/*
	 * Checks if the category is valid
	 */
	private boolean isvalidcategory(String name)
	{
		// Rebuilds the full category list on each call and compares names exactly and
		// case-sensitively, so validating k names does k full scans.
		List<IAuditCategory> categories = getAllCategories();
		for (int i = 0; i < categories.size(); i++)
		{
			if (categories.get(i).getName().equals(name))
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Used to delete audit logs for a particular category
	 * 
	 * @param auditcategory
	 *            array of auditcategories
	 * @throws AuditException
	 */
	public void deleteAuditLogs(IAuditCategory[] auditcategory) throws AuditException
	{

		String methodName = "deleteAuditLogs";
		List<IEvent> events = new ArrayList<IEvent>();
		List<String> checknames = new ArrayList<String>();

		logger.entering(CLASSNAME, methodName);

		IEventLogService eventLogService = getEventLogService();

		String checktype = "";
		boolean somecatspe = false;

		if (auditcategory != null)
		{

			for (int i = 0; i < auditcategory.length; i++)
			{
				// As in getAuditLogs, every name is validated before anything is fetched, so an
				// invalid name means nothing is deleted.
				if (isvalidcategory(auditcategory[i].getName()) == false)
				{
					throw new AuditException("Not a valid audit categort specified",
							117);

				}
				checktype = checktype + auditcategory[i].getName();
				checknames.add(auditcategory[i].getName());

			}
			// With an empty array no event matches and nothing is deleted; only a null array
			// deletes every audit event.
			somecatspe = true;
		}

		logger.finest("some category has been sent" + checktype);

		List<IEvent> allevents = eventLogService.getEvents(Locale.getDefault(), 0, 0, null,
				null);
		logger.finest("All Events size" + allevents.size());
		for (IEvent e : allevents)
		{

			if (somecatspe == true)
			{
				logger.finest("category specified   " + e.getComponentType());

				// Uses the same "Audit" substring test and name match as getAuditLogs, so the two
				// methods select the same events for the same input.
				if (arrayToString(e.getComponentCategory(), "").contains("Audit"))
				{

					if (checknames.contains(e.getComponentType()))
					{
						events.add(e);
					}

				}
			}

			else
			{

				if (arrayToString(e.getComponentCategory(), "").contains("Audit"))
				{

					events.add(e);

				}
			}
		}
		logger.finest("Audit  Events :" + events.size() + " will be deleted");
		// Events are deleted one at a time; if deleteEvent throws partway, the earlier deletions
		// remain.
		for (IEvent e : events)
		{

			eventLogService.deleteEvent(e);

		}
		logger.exiting(CLASSNAME, methodName);

	}

	/*
	 * Converts sever string into corresponding short value
	 */
	private short getSev(String severity)
	{
		// Matching ignores case and any unrecognized name keeps the default of 4. For example,
		// "minor" gives 2 and "Info" gives 4, the same value as "HARMLESS".
		short sev = 4;
		if (severity.compareToIgnoreCase("FATAL") == 0)
			sev = 0;
		else if (severity.compareToIgnoreCase("CRITICAL") == 0)
			sev = 1;
		else if (severity.compareToIgnoreCase("MINOR") == 0)
			sev = 2;
		else if (severity.compareToIgnoreCase("WARNING") == 0)
			sev = 3;
		else if (severity.compareToIgnoreCase("HARMLESS") == 0)
			sev = 4;
		else if (severity.compareToIgnoreCase("UNKNOWN") == 0)
			sev = 5;
		return sev;
	}

	/**
	 * Used to send audit log information to the auditlog service
	 * 
	 * @param category
	 * @param action
	 * @param user
	 *            id of the user performing the action
	 * @param hostmeid
	 *            meid of the host
	 * @param parms
	 *            parameters to replace the substitution variables
	 * @throws AuditException
	 */
	public void audit(IAuditCategory category, IAuditAction action, String user,
			long hostmeid, String... parms) throws AuditException
	{
		String methodName = "audit";
		logger.entering(CLASSNAME, methodName);
		// The category is resolved through the factory by name; it supplies the action membership
		// test and the fallback resource bundle.
		USMSAuditCategory auditcat = catFactory.getCategory(category.getName());

		// The global switch is checked first, so when auditing is off every call fails with code
		// 118 whatever the category.
		if (isAuditingEnabled() == false)
		{
			throw new AuditException("Auditing is not enabled",
					118);
		}
		// The category must be enabled and the factory's category must list the action by name;
		// otherwise the call fails with code 119 and nothing is queued.
		if (isAuditingEnabled(category) && auditcat.containsAction(action.getName()))
		{
			logger.finest("auditing is enabled & category contains action");
			String comptype = category.getName();
			String compinstance = null;

			// The component type is the category name, which is what getAuditLogs and
			// deleteAuditLogs compare the requested category names against.
			DefaultEvent genevent = new DefaultEvent(AuditHelper.AUDIT_COMPONENT_CATEGORY,
					comptype, compinstance, (short) 0, -1L,
					128);
			IAuditAction queryaction = getAuditAction(category.getName(), action.getName());
			String rb = null;

			// The action's own bundle takes precedence; the category's bundle location is used
			// only when the action has none or was not found.
			if (queryaction != null && queryaction.getResourceBundle() != null)
			{
				rb = queryaction.getResourceBundle();
			}

			else
			{
				rb = auditcat.getResourceBundleLocation();

			}

			logger.finest("In audit " + category.getName() + "action: "
					+ queryaction.getName() + "  RB " + rb + " User" + user);

			// The severity string comes from the factory's action, not the caller's action object,
			// and is mapped through getSev.
			genevent.setSeverity(getSev(queryaction.getSeverity()));
			// The action name serves as both the message keyword and the text template, and parms
			// supply the substitution values.
			genevent.setTextKeywordAndBundleName(action.getName(), rb);
			genevent.setTextTemplate(action.getName());
			genevent.setSubVars(parms);
			if (parms != null)
			{
				logger.finest("In audit parms" + parms.length);

				for (int i = 0; i < parms.length; i++)
					logger.finest(parms[i]);

			}
			// -1 marks "no local endpoint"; only when the local system service returns an endpoint
			// are the MEID and sender set, with the sender taken from its DisplayName.
			long meid = -1L;
			String name = null;
			if (loService != null)
			{
				IManageableEndpoint manageableEndpoint = loService.getEndpoint();
				if (manageableEndpoint != null)
				{
					meid = loService.getEndpointID();
					Property propName = manageableEndpoint.getProperty(
							"DisplayName", Locale.getDefault());
					if (propName != null)
					{
						name = propName.getValue();
					}
				}
			}
			if (meid != -1L)
			{
				genevent.setMEID(meid);
				genevent.setSender(name);

			}

			// In this overload the Address detail holds the local endpoint's DisplayName, which is
			// null when no endpoint or name was found.
			genevent.addDetail(new USMSEventDetail("UserID", user));
			genevent.addDetail(new USMSEventDetail("Address", name));
			// The event is stamped with the time of this call, before it is queued.
			genevent.setDate(new Date(System.currentTimeMillis()));

			logger.finest("Will log the audit event");
			// Without a router the event is built but not delivered, and the call still returns
			// normally.
			if (routerService != null)
			{
				routerService.queueEvent(genevent);
			}

			logger.exiting(CLASSNAME, methodName);
		}
		else
		{
			throw new AuditException(
					"Auditing for category is not enabled or action is not valid for category",
					119);
		}
	}

	/**
	 * Used to send audit log information to the auditlog service
	 * 
	 * @param category
	 * @param action
	 * @param user
	 *            id of the user performing the action
	 * @param host
	 *            hostname or IP address
	 * @param parms
	 *            parameters to replace the substitution variables
	 * @throws AuditException
	 */

	public void audit(IAuditCategory category, IAuditAction action, String user,
			String host, String... parms) throws AuditException
	{

		String methodName = "audit";
		logger.entering(CLASSNAME, methodName);
		USMSAuditCategory auditcat = catFactory.getCategory(category.getName());

		if (isAuditingEnabled() == false)
		{
			// Same global check as the other overloads, failing with code 118.
			throw new AuditException("Auditing  is not enabled",
					118);
		}
		// Same category and action gate as the other overloads; failure raises code 119.
		if (isAuditingEnabled(category) && auditcat.containsAction(action.getName()))
		{
			logger.finest("auditing is enabled & category contains action");
			String comptype = category.getName();

			String compinstance = null;

			DefaultEvent genevent = new DefaultEvent(AuditHelper.AUDIT_COMPONENT_CATEGORY,
					comptype, compinstance, (short) 0, -1L,
					128);
			IAuditAction queryaction = getAuditAction(category.getName(), action.getName());

			String rb = null;

			// Action bundle first, category bundle location as fallback, as in the other
			// overloads.
			if (queryaction != null && queryaction.getResourceBundle() != null)
			{
				rb = queryaction.getResourceBundle();
			}

			else
			{
				rb = auditcat.getResourceBundleLocation();

			}

			logger.finest("In audit " + category.getName() + "action: "
					+ queryaction.getName() + "  RB " + rb + " User " + user
					+ " Host " + host);
			genevent.setSubVars(parms);

			if (parms != null)
			{
				logger.finest("In audit parms" + parms.length);

				for (int i = 0; i < parms.length; i++)
					logger.finest(parms[i]);

			}
			genevent.setTextKeywordAndBundleName(action.getName(), rb);
			genevent.setTextTemplate(action.getName());
			genevent.setSubVars(parms);

			List<IManageableElement> listme = null;

			// Matches endpoint elements whose DisplayName equals the host exactly. For example,
			// host "srv1" gives "DisplayName == 'srv1' && ElementType ==
			// 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'".
			String queryString = "DisplayName" + " == '" + host + "' && "
					+ "ElementType" + " == '"
					+ "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint" + "'";

			ResourceListCriteria resLC = new ResourceListCriteria(
					"System", null, queryString);
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			rcc.addResourceListCriteria(resLC);
			long meid = -1L;
			String name = null;
			if (loService != null)
			{
				IManageableEndpoint manageableEndpoint = loService.getEndpoint();
				if (manageableEndpoint != null)
				{
					meid = loService.getEndpointID();
					Property propName = manageableEndpoint.getProperty(
							"DisplayName", Locale.getDefault());
					if (propName != null)
					{
						name = propName.getValue();
					}
				}
			}
			// When a local endpoint exists it becomes the sender; otherwise the caller's host
			// string is used as the sender and no MEID is set.
			if (meid != -1L)
			{
				genevent.setMEID(meid);
				genevent.setSender(name);

			}
			else
			{
				genevent.setSender(host);

			}
			genevent.setSeverity(getSev(queryaction.getSeverity()));

			long hostmeid = -1L;
			if (meService != null)
			{
				// A failed lookup is logged at SEVERE and does not stop the audit event from being
				// queued.
				try
				{
					listme = meService.getByCriteria(rcc);
				}
				catch (MessageException e)
				{

					String msg = "Error getting by criteria: " + rcc;
					logger.logp(Level.SEVERE, PACKAGE_NAME, methodName, msg, e);

				}
				// An id is taken only when exactly one element matches; zero or several matches
				// keep -1.
				if (listme != null && listme.size() == 1)
				{
					hostmeid = listme.get(0).getObjectID();
					logger.finest("In audit meid" + listme.get(0).getObjectID());

				}

			}
			genevent.addDetail(new USMSEventDetail("UserID", user));
			// Unlike the meid overload, the Address detail here is the caller's host string rather
			// than the local DisplayName.
			genevent.addDetail(new USMSEventDetail("Address", host));
			genevent.setDate(new Date(System.currentTimeMillis()));

			logger.finest("Now can generate audit event  " + user + "  " + host);

			if (routerService != null)
			{
				routerService.queueEvent(genevent);

			}

			logger.exiting(CLASSNAME, methodName);
		}
		else
		{
			throw new AuditException(
					"Auditing for category is not enabled or action is not valid for category",
					119);
		}
	}

	/**
	 * Used to send audit log information to the auditlog service
	 * 
	 * @param category
	 * @param action
	 * @param user
	 *            id of the user performing the action
	 * @param host
	 *            the hostname or IP addrees of the system
	 * @param requestedsystems
	 *            array of systems
	 * @param parms
	 *            parameters to replace the substitution variables
	 * @throws AuditException
	 */

	public void audit(IAuditCategory category, IAuditAction action, String user,
			String host, String[] requestedsystems, String... parms) throws AuditException
	{

		String methodName = "audit";
		logger.entering(CLASSNAME, methodName);
		USMSAuditCategory auditcat = catFactory.getCategory(category.getName());

		if (isAuditingEnabled() == false)
		{
			throw new AuditException("Auditing  is not enabled",
					118);
		}

		if (isAuditingEnabled(category) && auditcat.containsAction(action.getName()))
		{
			logger.finest("auditing is enabled & category contains action");
			String comptype = category.getName();
			List<IEventDetail> eventdetails = new ArrayList<IEventDetail>();
			// Each system is followed by two spaces, so {"a", "b"} gives "a  b  "; an empty array
			// still adds a detail with "", and a null array adds none.
			if (requestedsystems != null)
			{
				String request = "Requested Systems";
				String systems = "";
				for (int i = 0; i < requestedsystems.length; i++)
				{
					systems = systems + requestedsystems[i] + "  ";
				}
				eventdetails.add(new USMSEventDetail(request, systems));

			}
			String compinstance = null;

			DefaultEvent genevent = new DefaultEvent(AuditHelper.AUDIT_COMPONENT_CATEGORY,
					comptype, compinstance, (short) 0, -1L,
					128);
			genevent.setSubVars(parms);

			// The requested-systems detail is attached before UserID and Address are added further
			// down.
			genevent.addDetailList(eventdetails);

			IAuditAction queryaction = getAuditAction(category.getName(), action.getName());
			String rb = null;

			if (queryaction != null && queryaction.getResourceBundle() != null)
			{
				rb = queryaction.getResourceBundle();
			}

			else
			{
				rb = auditcat.getResourceBundleLocation();

			}

			logger.finest("In audit " + category.getName() + "action: "
					+ queryaction.getName() + "  RB " + rb + " USer " + user + "  Host "
					+ host);
			if (parms != null)
			{
				logger.finest("In audit parms" + parms.length);

				for (int i = 0; i < parms.length; i++)
					logger.finest(parms[i]);

			}
			genevent.setTextKeywordAndBundleName(action.getName(), rb);
			genevent.setTextTemplate(action.getName());
			genevent.setSubVars(parms);

			// Starts as an empty list, so when the lookup throws, the size check below sees zero
			// elements and no id is taken.
			List<IManageableElement> listme = new ArrayList<IManageableElement>();

			String queryString = "DisplayName" + " == '" + host + "' && "
					+ "ElementType" + " == '"
					+ "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint" + "'";

			ResourceListCriteria resLC = new ResourceListCriteria(
					"System", null, queryString);
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			rcc.addResourceListCriteria(resLC);
			long meid = -1L;
			String name = null;
			if (loService != null)
			{
				IManageableEndpoint manageableEndpoint = loService.getEndpoint();
				if (manageableEndpoint != null)
				{
					meid = loService.getEndpointID();
					Property propName = manageableEndpoint.getProperty(
							"DisplayName", Locale.getDefault());
					if (propName != null)
					{
						name = propName.getValue();
					}
				}
			}

			genevent.setSeverity(getSev(queryaction.getSeverity()));
			// Same sender rule as the host overload: the local endpoint's DisplayName when it
			// exists, otherwise the host string.
			if (meid != -1L)
			{
				genevent.setMEID(meid);
				genevent.setSender(name);

			}
			else
			{
				genevent.setSender(host);

			}

			long hostmeid = -1L;
			if (meService != null)
			{
				try
				{
					listme = meService.getByCriteria(rcc);
				}
				catch (MessageException e)
				{

					String msg = "Error getting by criteria: " + rcc;
					logger.logp(Level.SEVERE, PACKAGE_NAME, methodName, msg, e);

				}
				// Only a single exact match yields an id; zero or several matches keep -1.
				if (listme != null && listme.size() == 1)
				{
					hostmeid = listme.get(0).getObjectID();

				}
			}
			genevent.addDetail(new USMSEventDetail("UserID", user));

			genevent.addDetail(new USMSEventDetail("Address", host));

			genevent.setDate(new Date(System.currentTimeMillis()));

			logger.finest("In audit, queuing audit event now ");

			// As in the other overloads, a missing router means the event is not delivered and no
			// error is raised.
			if (routerService != null)
			{
				routerService.queueEvent(genevent);
			}

			logger.exiting(CLASSNAME, methodName);
		}
		else
		{
			throw new AuditException(
					"Auditing for category is not enabled or action is not valid for category",
					119);
		}
	}

	/**
	 * Used to reset all categories with default settings and enable logging
	 */
	public void restoreDefaultSettings()
	{

		// Turns the global switch on first, then leaves only the category named exactly "Security"
		// enabled and disables every other category.
		setAuditingEnabled(true);
		List<IAuditCategory> all_list = getAllCategories();
		for (IAuditCategory cat : all_list)
		{
			// Each category is wrapped in a one-element array so it passes through the same null
			// checks and factory calls as any caller's request.
			IAuditCategory result_cat[] = {cat};
			if (cat.getName().equals("Security"))
			{
				enableCategories(result_cat);
			}
			else
			{
				disableCategories(result_cat);
			}
		}
	}

	/**
	 * Lookup the EventRouterService
	 * 
	 * @return IEventRouterService object
	 */

	private IEventRouterService getEventRouterService()
	{

		// Called only from initialize, so the router reference is fixed for the life of the
		// instance.
		return USMSEventRouterService.getInstance();
	}

	/**
	 * Lookup the EventLogService
	 * 
	 * @return IEventLogService object
	 */
	private IEventLogService getEventLogService()
	{

		// Called on each read or delete, so those operations always use whatever instance the log
		// service's getInstance returns at that moment.
		return USMSEventLogService.getInstance();
	}

	/**
	 * Lookup the ManageableElementService
	 * 
	 * @return IManageableElementService object
	 */
	private IManageableElementService getMangeableElementService()
	{

		// Called only from initialize; the result backs the host lookups in the host-based audit
		// overloads.
		return USMSManageableElementService.getInstance();
	}

	/**
	 * Lookup the LocalSystemService
	 * 
	 * @return ILocalSystemService object
	 */
	private ILocalSystemService getLocalSystemService()
	{

		// Called only from initialize; the result supplies the local endpoint id and DisplayName
		// for each audit event.
		return USMSLocalSystemService.getInstance();
	}

}
