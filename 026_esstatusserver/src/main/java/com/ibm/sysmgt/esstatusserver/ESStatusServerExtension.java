/*
 * Creates and persists the objects the hardware status feature needs, from the extension lifecycle
 * callbacks. InitClassInstances creates two default tasks from properties files and then a
 * managed-object status group with critical, warning and harmless definitions. StartupCompletion
 * creates three read-only status filters and then asks the status task for its server. Every task,
 * group or filter is first looked up by its ID and only built when absent, so repeated starts do
 * not create duplicates. The console snap-in is registered at class registration and deregistered
 * in TermBegin, and all labels are keys resolved against the ESStatusServerNLS bundle.
 */
package com.ibm.sysmgt.esstatusserver;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGDefaultTask;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGFilter;
import com.syrerio.twg.engine.TWGFilterException;
import com.syrerio.twg.engine.TWGFilterParms;
import com.syrerio.twg.engine.TWGImageSet;
import com.syrerio.twg.engine.TWGManagedObjectStatusGroup;
import com.syrerio.twg.engine.TWGPersistentObject;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGSnapInManager;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.TWGNLSString;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

/**
 * Hooks for the extension lifecycle. Tasks and the status group are created in InitClassInstances,
 * and the status filters in StartupCompletion, which also starts the status task's server. The console snap-in is registered at class
 * registration and deregistered in TermBegin.
 */
public class ESStatusServerExtension extends TWGExtension {
	// the ESStatus ID for our task
	private final static String ESSTATUS_TASK_ID = "ibm|sysmgt|esstatus";

	/**
	 * Slash-separated package path, used only to build the task properties resource path below.
	 */
	private final static String SLASH_PATH = "com/ibm/sysmgt/esstatusserver";

	/**
	 * Resource path handed to TWGDefaultTask, which builds the status task from the properties
	 * found there.
	 */
	private final static String ESSTATUS_PROPERTIES_FILE = SLASH_PATH

			+ "/ESStatusServerTask.properties";

	// the ESStatus GUI ID for our task
	private final static String ESSTATUS_GUI_TASK_ID = "ibm|sysmgt|SystemHealthGUI";

	/**
	 * This properties file lives in another package's resource path, so renaming that package
	 * breaks creation of the GUI task.
	 */
	private final static String ESSTATUS_GUI_PROPERTIES_FILE = "com/ibm/sysmgt/syshealth/SHTask.properties";

	/**
	 * Passed together with the "TWGConsoleSnapIn" type and this class name, and the same three
	 * values must be given to DeregisterSnapIn so the registration is removed.
	 */
	private static final String snapInClass = "com.ibm.sysmgt.syshealth.TWGSysHealthSnapIn";

	/**
	 * Base resource path for every icon file in the image arrays of this class.
	 */
	private static final String IMAGE_PATH = "/com/ibm/sysmgt/esstatuscommon/images";

	private static final String DOT_PATH = "com.ibm.sysmgt.esstatusserver";
	/**
	 * Base name of the ESStatusServerNLS bundle, so every TWGNLSString key and filter label key
	 * used here must be present in that bundle and its locale variants.
	 */
	private static final String RESOURCES = DOT_PATH + ".ESStatusServerNLS";

	/**
	 * Same value as ESSTATUS_GUI_TASK_ID, so each status definition points at the GUI task created
	 * in InitClassInstances.
	 */
	private final static String TASKID_HEALTH_CONSOLE = "ibm|sysmgt|SystemHealthGUI";

	private final static String SUBID_HEALTH_CONSOLE = "SystemHealthGUISubtask";

	/**
	 * Public ID used by initializeStatusGroup to find the group, and the three status IDs below
	 * name the definitions added inside it.
	 */
	public final static String HEALTH_GROUP_ID = "IBMSYSHealth.status";

	public final static String CRITICAL_STATUS = "critical.status";

	public final static String WARNING_STATUS = "warning.status";

	public final static String HARMLESS_STATUS = "harmless.status";

	/**
	 * These filter icons are the same files as the status-definition icons built locally in
	 * initializeStatusGroup, so a filter and its status share an image.
	 */
	private static final String[] CRIT_FILTER_IMGS = {
			IMAGE_PATH + "/failed16.gif",
			IMAGE_PATH + "/failed32.gif" };
	private static final String[] WARN_FILTER_IMGS = {
			IMAGE_PATH + "/alert16.gif",
			IMAGE_PATH + "/alert32.gif" };
	private static final String[] INFO_FILTER_IMGS = {
			IMAGE_PATH + "/inform16.gif",
			IMAGE_PATH + "/inform32.gif" };

	public ESStatusServerExtension() {
		TWGRas.entryExit(549755813888L, "ESStatusServerExtension()");
	}

	public void InitClassRegistration() throws TWGExtensionInitException {
		TWGRas.entryExit(549755813888L, "ESStatusServerExtension.InitClassRegistration()");

		// Snap-in registration is paired with the deregistration in TermBegin.
		TWGSnapInManager.RegisterSnapIn("TWGConsoleSnapIn", getClass()
				.getName(), snapInClass);
	}

	public void InitClassInstances() throws TWGExtensionInitException {
		TWGRas.entryExit(549755813888L, "ESStatusServerExtension.InitClassInstances()");
		// Collects failures so that both tasks are attempted before a single exception is thrown.
		boolean err = false;

		// create the ESStatus task
		if (!TWGTask.isTaskID(ESSTATUS_TASK_ID)) {
			try {
				new TWGDefaultTask(ESSTATUS_PROPERTIES_FILE);
			} catch (TWGTaskCreationException e) {
				TWGRas.error(549755813888L, "ESStatusServerExtension()", e);
				err = true;
			}
		}

		// create the ESStatusGUI task
		if (!TWGTask.isTaskID(ESSTATUS_GUI_TASK_ID)) {
			try {
				new TWGDefaultTask(ESSTATUS_GUI_PROPERTIES_FILE);
			} catch (TWGTaskCreationException e) {
				TWGRas.error(549755813888L, "ESStatusServerExtension()", e);
				err = true;
			}
		}

		// catch creation errors and throw appropriate exception
		if (err)
			throw new TWGExtensionInitException("error creating TWGDefaultTask(s)");

		// Create the status group and subgroups that this plugin represents
		initializeStatusGroup();
	}

	/**
	 * Returns at once if the group already exists, otherwise builds it with its three status
	 * definitions and saves it. Save and duplicate-ID errors are only printed, so extension
	 * initialization goes on without the group.
	 */
	private void initializeStatusGroup() {
		TWGManagedObjectStatusGroup group = TWGManagedObjectStatusGroup.findStatusGroup(HEALTH_GROUP_ID);

		if (group != null)
			return;
		String[] warningimages = new String[] { IMAGE_PATH + "/alert16.gif",
				IMAGE_PATH + "/alert32.gif" };
		String[] criticalimages = new String[] { IMAGE_PATH + "/failed16.gif",
				IMAGE_PATH + "/failed32.gif" };
		String[] harmlessimages = new String[] { IMAGE_PATH + "/inform16.gif",
				IMAGE_PATH + "/inform32.gif" };

		try {
			group = new TWGManagedObjectStatusGroup(HEALTH_GROUP_ID,
					new TWGNLSString("statusGroup.label", RESOURCES),
					new TWGNLSString("statusGroup.hover", RESOURCES),
					null);
			// Each definition links a status ID to its label, its hover text, the health console
			// task and subtask, and its icon set.
			group.addStatusDefinition(CRITICAL_STATUS,
					new TWGNLSString("alertCritical.label", RESOURCES),
					new TWGNLSString("alertCritical.hover", RESOURCES),
					2, TASKID_HEALTH_CONSOLE,
					SUBID_HEALTH_CONSOLE, TWGImageSet
							.FindImageSet(criticalimages));
			group.addStatusDefinition(WARNING_STATUS,
					new TWGNLSString("alertWarning.label", RESOURCES),
					new TWGNLSString("alertWarning.hover", RESOURCES),
					2, TASKID_HEALTH_CONSOLE,
					SUBID_HEALTH_CONSOLE, TWGImageSet.FindImageSet(warningimages));
			group.addStatusDefinition(HARMLESS_STATUS,
					new TWGNLSString("alertHarmless.label", RESOURCES),
					new TWGNLSString("alertHarmless.hover", RESOURCES),
					2, TASKID_HEALTH_CONSOLE,
					SUBID_HEALTH_CONSOLE, TWGImageSet
							.FindImageSet(harmlessimages));
			// Persisted only after all three definitions are added, so an exception before this
			// line leaves no saved group and the next call tries again.
			group.save();
		} catch (TWGPersistentObjectSaveException e) {
			TWGOutput.println("Error creating monitor status group" + e);
		} catch (DuplicateObjectIDException e) {
			TWGOutput.println("Error creating monitor status group" + e);
		}
	}

	public void InitCompletion() throws TWGExtensionInitException {
		TWGRas.entryExit(549755813888L, "ESStatusServerExtension.InitCompletion()");

	}

	public void StartupCompletion() {
		TWGRas.entryExit(549755813888L, "ESStatusServerExtension.StartupCompletion()");
		makeStatusFiltersIfNeeded();
		// the status task's server (ESStatusServer) opens the "ESStatus" service
		TWGTask task = TWGTask.getTask(ESSTATUS_TASK_ID);
		// getTask can return null, for example when creating the status task failed, and then no
		// server is requested; the returned server is discarded because the call is made only for
		// its side effect.
		if (task != null)
			task.getServer();
	}

	public void TermBegin() throws TWGExtensionTermException {
		TWGRas.entryExit(549755813888L, "ESStatusServerExtension.TermBegin()");
		TWGSnapInManager.DeregisterSnapIn("TWGConsoleSnapIn", getClass()
				.getName(), snapInClass);
	}

	public void TermComplete() throws TWGExtensionTermException {
		TWGRas.entryExit(549755813888L, "ESStatusServerExtension.TermComplete()");

	}

	/**
	 * Builds each of the three filters the same way, each guarded by its own lookup by ID string.
	 * Any exception stops the remaining blocks, but because every block checks for existence
	 * first, a later call creates only the filters that are still missing.
	 */
	static void makeStatusFiltersIfNeeded() {
		try {
			TWGFilter filterObject;
			TWGFilterParms filterParms;

			if (TWGFilter.findByIDString("HardwareStatus_CriticalGrp") == null) {

				TWGImageSet img_set = TWGImageSet.FindImageSet(CRIT_FILTER_IMGS);
				// The filter stores the persistent ID of the image set rather than the image set
				// object.
				int pid = img_set.PersistID();
				// The first argument is a label key resolved from the bundle set just below, and
				// the empty IntValueSet is passed as the filter's value set.
				filterParms = new TWGFilterParms("HardwareStatusCritical.grp", new IntValueSet());
				filterParms.setIDString("HardwareStatus_CriticalGrp");
				filterParms.setBundleName(RESOURCES);
				filterObject = new TWGFilter(filterParms);
				filterObject.setImageSet(pid);
				// Locks the filter so console users can neither delete nor change it.
				filterObject.setConsoleDeletable(false);
				filterObject.setReadOnly(true);
				filterObject.save();
			}
			if (TWGFilter.findByIDString("HardwareStatus_WarningGrp") == null) {
				TWGImageSet img_set = TWGImageSet.FindImageSet(WARN_FILTER_IMGS);
				int pid = img_set.PersistID();
				filterParms = new TWGFilterParms("HardwareStatusWarning.grp", new IntValueSet());
				filterParms.setIDString("HardwareStatus_WarningGrp");
				filterParms.setBundleName(RESOURCES);
				filterObject = new TWGFilter(filterParms);
				filterObject.setImageSet(pid);
				filterObject.setConsoleDeletable(false);
				filterObject.setReadOnly(true);
				filterObject.save();
			}

			if (TWGFilter.findByIDString("HardwareStatus_InformationalGrp") == null) {
				TWGImageSet img_set = TWGImageSet.FindImageSet(INFO_FILTER_IMGS);
				int pid = img_set.PersistID();
				filterParms = new TWGFilterParms("HardwareStatusInformational.grp", new IntValueSet());
				filterParms.setIDString("HardwareStatus_InformationalGrp");
				filterParms.setBundleName(RESOURCES);
				filterObject = new TWGFilter(filterParms);
				filterObject.setImageSet(pid);
				filterObject.setConsoleDeletable(false);
				filterObject.setReadOnly(true);
				filterObject.save();
			}

		} catch (TWGFilterException e) {
			// Logged rather than rethrown, so StartupCompletion still goes on to request the
			// status task's server.
			TWGOutput.println("makeStatusFiltersIfNeeded() " + e);
		} catch (TWGPersistentObjectSaveException e) {
			TWGOutput.println("makeStatusFiltersIfNeeded() " + e);
		} catch (InvalidObjectIDException e) {
			TWGOutput.println("makeStatusFiltersIfNeeded() " + e);
		}
	}
}
