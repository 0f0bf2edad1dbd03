/*
 * Collects object notifications from the server into per-set lists and applies them to the
 * console's ID sets, popup windows and snap-ins. BeginNotificationSet creates fresh created,
 * deleted and modified lists and clears the update flags. The Create, Delete and Modified notify
 * methods sort each object ID into those lists by type. EndNotificationSet then applies the lists
 * on the Swing event thread. A worker thread runs queued Runnables one at a time in arrival order,
 * and a counter pairs each start of the status animation with a stop. The first constructor runs
 * pInit, which creates the ID sets and resources that all of this needs. The class also launches
 * tasks, finds help pages and saves preferences, keeping the bytes locally when sending fails.
 */
package com.syrerio.twg.console;

import com.ibm.usmi.console.lic.framework.ExternalTaskReceiver;
import com.syrerio.console.TivoliConsole;
import com.syrerio.twg.engine.GetContentInfoCmd;
import com.syrerio.twg.engine.ResolveFilterMembersCommand;
import com.syrerio.twg.engine.TWGConActiveConsole;
import com.syrerio.twg.engine.TWGConAssociation;
import com.syrerio.twg.engine.TWGConConfigPanelBeans;
import com.syrerio.twg.engine.TWGConContentInfoBeans;
import com.syrerio.twg.engine.TWGConContentInfoObject;
import com.syrerio.twg.engine.TWGConExtension;
import com.syrerio.twg.engine.TWGConFilter;
import com.syrerio.twg.engine.TWGConGroupCategory;
import com.syrerio.twg.engine.TWGConLicenses;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConManagedObjectFactory;
import com.syrerio.twg.engine.TWGConManagedObjectSet;
import com.syrerio.twg.engine.TWGConManagedObjectStatusSet;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConObjectListener;
import com.syrerio.twg.engine.TWGConPopupEvent;
import com.syrerio.twg.engine.TWGConRelationship;
import com.syrerio.twg.engine.TWGConRelationshipSet;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConTaskCategory;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.engine.TWGConsoleServiceNode;
import com.syrerio.twg.engine.TWGGetAttributeCommand;
import com.syrerio.twg.engine.TWGPopupEventHandler;
import com.syrerio.twg.engine.TWGRemoteSnapInManager;
import com.syrerio.twg.engine.TWGSetAttributeCommand;
import com.syrerio.twg.engine.TWGStartFullDiscoverCommand;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTaskActivationException;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.engine.TWGUserPropertiesCommand;
import com.syrerio.twg.guilibs.AccessibilityConstants;
import com.syrerio.twg.guilibs.AnimationPanel;
import com.syrerio.twg.guilibs.DirectorLookAndFeelChangeEvent;
import com.syrerio.twg.guilibs.DirectorLookAndFeelChangeListener;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGFindParameters;
import com.syrerio.twg.guilibs.TWGImages;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.twg.guilibs.UIDirectorLookAndFeel;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ObjectQueue;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGLongArray;
import com.syrerio.twg.libs.Vect;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.controls.UFDialogEvent;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.BeanContext;
import com.syrerio.uif.core.ChildVetoException;
import com.syrerio.uif.core.UFBeanLoader;
import com.syrerio.uif.core.UFLoaderException;
import com.syrerio.uif.core.UFPrefGroup;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;

/*******************************************************************
* <br>
* Basic representation of the main console GUI.
*/

public class TWGMainGUI
    extends MiniConsoleUI
    implements TWGConObjectListener, CommandCompleteListener, WindowAttributeListener, DirectorLookAndFeelChangeListener {

    /**
     * Created on the event thread the first time EndNotificationSet completes, and null until
     * then.
     */
    private ExternalTaskReceiver externalTaskReceiver = null;
    /**
     * Nesting count for the status animation. Each startStatusIndicator adds one, and the
     * animation stops only when stopStatusIndicator brings it back to zero.
     */
    private int ivStartCount = 0;



    private static final int MAX_TOOLBAR_CNT = 4;

    // PUBLIC CONSTANTS
    /** Reason code passed when relaunching consoles. */
    public static final int RESTARTING_CONSOLES = 0x00000001;
    /** Reason code passed when launching from drag. */
    public static final int LAUNCHED_FROM_DRAG = 0x00000002;

    /**
     * Each constructor overwrites this, so the static accessors always refer to the instance
     * constructed last.
     */
    private static TWGMainGUI ivMainGUI = null;
    private static TWGProductInfo ivProdInfo = null;
    /**
     * Set once the service-node-closed warning has been shown, so later calls to
     * showServiceNodeClosedDialog do nothing.
     */
    private boolean sncloseddlg = false;
    
    
    /**
    * Creates the console GUI for the given console and main view plug-in.
    */
    public TWGMainGUI(TivoliConsole console, TWGMainViewPlugIn plugin) {
        ivMainGUI = this;
        ivConsole = console;
        ivPlugin = plugin;
        // pInit needs ivConsole, because it checks isClosing and takes the status indicator from
        // it, so the fields above must be assigned first.
        pInit();
    }

    /**
    * Creates a console GUI without a main view plug-in, used for standalone task launch.
    */
    public TWGMainGUI(TivoliConsole console) {
        ivMainGUI = this;
        ivConsole = console;
        ivPlugin = null;
        // This constructor does not call pInit, so the ivAll*
        // sets, resource bundles, animation panel and runnable worker stay unset, and methods that
        // rely on them must not be used in this mode.
        ivInitialState = STANDALONE_TASK_LAUNCH;
        // Created here because pInit does not run in this mode. getGUIAttributes and
        // updateGUIAttributes, which uses the no-plug-in branch here, depend on it.
        ivGUIAttribs = new TWGMainGUIAttributes();
    }

    /**
    * Get a reference to the current console.
    */
    public static TWGMainGUI getMainConsole() {
        // Null until a TWGMainGUI has been constructed.
        return (ivMainGUI);
    }

    /**
    * Get a reference to the current MainViewPlugIn.
    */
    public static TWGMainViewPlugIn getMainViewPlugIn() {
        // Returns null for an instance built by the standalone constructor, and throws
        // NullPointerException if none has been constructed.
        return (ivMainGUI.ivPlugin);
    }

    /**
    * Get a reference to the list of all task categories, those associated with default tasks and renamed tasks.
    */
    public static LongValueSet getAllTaskCategories() {
        // Null when the current instance was built by the standalone constructor, because only
        // pInit creates this set.
        return (ivMainGUI.ivAllTaskCategories);
    }

    /**
     * Shows the warning at most once per instance and then closes the console. When the view
     * resources were never loaded, as in standalone mode, it does nothing and leaves the flag
     * clear.
     */
    public void showServiceNodeClosedDialog() {
        if (sncloseddlg == false) {
            if (ivViewResources != null) {
                // Set before the modal dialog, whose event loop may run a second call.
                sncloseddlg = true;
                TWGOptionPane.showMessageDialog(ivConsole.getFrame(), NLSUtilities.getNLSString(ivViewResourcesBundleName,
                ivViewResources, "ServiceNodeClosedDialogText"),
                NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, "ServiceNodeClosedDialogTitle"),
                JOptionPane.WARNING_MESSAGE);
                // closeConsole runs only after the modal warning has been dismissed.
                if (ivConsole != null) ivConsole.closeConsole(true);
            }
        }
    }

    /**
     * Worker thread that drains runnablesQ on a single thread, so Runnables passed to
     * processRunnable run one at a time in the order they were queued.
     */
    class ProcessRunnablesThread extends Thread {
        /**
         * Set by stopProcessing or on interrupt, and read only after a dequeue returns, so a stop
         * takes effect at the next wake-up.
         */
        private boolean stoprunning = false;
        public ProcessRunnablesThread() {
            this.setName("TWGMainGUI.ProcessRunnablesThread");
        }

        public void stopProcessing() {
            this.stoprunning = true;
        }

        /**
         * Loops until stopped. Each pass waits for a queue item, checks the stop flag, then runs
         * the item if it is a Runnable.
         */
        @Override
        public void run() {
            int i = 0;
            while (true) {
                try {
                    // Waits with a timeout of 30000. When the wait ends without an item, the loop
                    // simply checks the flag and waits again. A null or non-Runnable item fails
                    // the instanceof test below and is skipped.
                    Object qitem = runnablesQ.dequeue(30000);
                    if (stoprunning == true) {
                        // On stop, queued items are discarded instead of run.
                        for (i=0; i < runnablesQ.getQueueLength(); i++) {
                            qitem = runnablesQ.dequeue();
                        }
                        // Dropping the queue makes processRunnable ignore later submissions,
                        // because it enqueues only while runnablesQ is non-null.
                        runnablesQ = null;
                        return;
                    }
                    if (qitem instanceof Runnable) {
                        // Exceptions from one Runnable are printed and swallowed, so a failing
                        // item does not end the worker and the items after it still run.
                        try {
                            ((Runnable)qitem).run();
                        } catch (NullPointerException x) {
                            x.printStackTrace();
                        } catch (Exception x) { 
                            x.printStackTrace();
                        }
                    }
                } catch (InterruptedException ix) {
                    // An interrupt, such as the one pCleanUp sends, is treated like
                    // stopProcessing. The worker exits after its next dequeue returns.
                    stoprunning = true;
                }

            }

        }
    }

    private ProcessRunnablesThread processRunnablesThread = null;
    /**
     * Created with the instance, but only pInit starts the thread that consumes it.
     */
    private ObjectQueue runnablesQ = new ObjectQueue();
    private TivoliConsole ivConsole = null;
    private TWGMainViewPlugIn ivPlugin = null;
    private TWGHelpContext ivHelpContext = null;
    /**
     * Static, so one help navigator and its find parameters are shared by every console instance.
     */
    private static TWGHelpNavigator ivHelpFrame = null;
    private static TWGFindParameters ivHelpFp = null;
    private TWGHelpSearchDialog ivHelpSearchDialog = null;
    private TWGUserPreferences ivUserPrefDlg = null;
    private TWGUserHandler ivUserHandler = null;
    private int ivUserHandlerCount = 0;

    /**
    * Method called before a set of object notifications is delivered.
    * Creates new lists to collect the notifications and clears the update flags.
    */
    public void BeginNotificationSet() {

        // While the console closes, the previous set's lists are left as they are and no status
        // text is shown.
        if (ivConsole.isClosing() == true) return;

        if (TWGRas.isTraceCONSOLE) TWGRas.debug(1L, "TWGMainGUI.BeginNotificationSet");

        // A NullPointerException here is expected while the console is closing and is logged only
        // if it is not closing.
        try {
            ivConsole.addStatus(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
            "TWGReceivingServerInfo"));
        } catch (NullPointerException npx) { // console may start closing...
            if (ivConsole != null && ivConsole.isClosing() == false) {
                TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
            }
        }
        // Create NEW Lists to store Notifications
        ivCreatedFilters = new LongValueSet(16);
        // Every set starts with empty lists, so EndNotificationSet applies only the changes
        // reported since this call. Notify calls that arrive before the first BeginNotificationSet
        // find these lists null and end in the caught NullPointerException.
        ivCreatedTasks = new LongValueSet(16);
        ivCreatedAssocs = new LongValueSet(16);
        ivCreatedConfigPanels = new LongValueSet(8);
        ivCreatedMOFs = new LongValueSet(8);
        ivCreatedTBTasks = new LongValueSet(8);
        ivCreatedPopupEvents = new LongValueSet(8);
        ivCreatedCategories = new LongValueSet(8);
        ivCreatedTaskCategories = new LongValueSet(8);
        ivCreatedContentInfo = new LongValueSet(8);
        ivCreatedContentInfoNodes = new LongValueSet(8);
        ivDeletedFilters = new LongValueSet(16);
        ivDeletedTasks = new LongValueSet(16);
        ivDeletedAssocs = new LongValueSet(16);
        ivDeletedConfigPanels = new LongValueSet(8);
        ivDeletedMOFs = new LongValueSet(8);
        ivDeletedTBTasks = new LongValueSet(8);
        ivDeletedPopupEvents = new LongValueSet(8);
        ivDeletedCategories = new LongValueSet(8);
        ivDeletedTaskCategories = new LongValueSet(8);
        ivDeletedContentInfo = new LongValueSet(8);
        ivDeletedContentInfoNodes = new LongValueSet(16);
        ivModifiedFilters = new LongValueSet(16);
        ivModifiedCategories = new LongValueSet(16);
        ivModifiedTasks = new LongValueSet(16);
        ivModifiedTaskCategories = new LongValueSet(8);
        ivModifiedAssocs = new LongValueSet(16);
        ivModifiedMOs = new LongValueSet(16);
        ivModifiedContentInfoNodes = new LongValueSet(16);

        // Clear Flags
        ivCreatedLicenses = false;
        // The flags, like the lists, describe only the current set.
        ivModifiedLicenses = false;
        ivNeedPopup = false;
        ivMOSUpdate = false;
        ivROSUpdate = false;
        ivResetMOSFirst = false;
        ivInitConsole = false;

    }

    /*******************************************************************
    * Called when an Object is deleted.
    */
    public void DeleteObjectNotify(long oid) {

        if (ivConsole.isClosing() == true) return;

        if (TWGRas.isTraceCONSOLE) {
            TWGRas.debug(1L,"TWGMainGUI.DeleteNotify:" + oid);
        }

        try {

            // The ID goes to the first known set that contains it, tested in this order, so an ID
            // held in two sets is recorded as deleted only for the first. IDs found in no set are
            // ignored.
            if (ivAllFilters.Find(oid) != -1) {
                ivDeletedFilters.InsertValue(oid);
            } else if (ivAllTasks.Find(oid) != -1) {
                ivDeletedTasks.InsertValue(oid);
            } else if ( ivAllTBTasks.Find(oid) != -1) {
                ivDeletedTBTasks.InsertValue(oid);
            } else if ( ivAllAssociations.Find(oid) != -1) {
                ivDeletedAssocs.InsertValue(oid);
            } else if ( ivAllCategories.Find(oid) != -1) {
                ivDeletedCategories.InsertValue(oid);
            } else if ( ivAllTaskCategories.Find(oid) != -1) {
                ivDeletedTaskCategories.InsertValue(oid);
            } else if ( ivAllConfigPanelBeans.Find(oid) != -1) {
                ivDeletedConfigPanels.InsertValue(oid);
            } else if ( ivAllContentInfo.Find(oid) != -1) {
                ivDeletedContentInfo.InsertValue(oid);
            } else if ( ivAllContentInfoNodes.Find(oid) != -1) {
                ivDeletedContentInfoNodes.InsertValue(oid);
            } else if ( ivAllMOFs.Find(oid) != -1) {
                ivDeletedMOFs.InsertValue(oid);
            } else if (ivActiveManagedObjSet != null && ivActiveManagedObjSet.ObjectID() == oid ) {
                ivActiveManagedObjSet = null;
                ivMOSUpdate = true;
                ivResetMOSFirst = true;
            } else if (ivActiveRelationshipSet != null && ivActiveRelationshipSet.ObjectID() == oid ) {
                // Unlike the other cases, the relationship list is cleared at once rather than at
                // the end of the set.
                ivActiveRelationshipSet = null;
                ivROSUpdate = true;
                ivAllRelationships.reset();
            } else if (ivPendingPopupEvents.Find(oid) != -1) {
                // A pending popup event being deleted makes updatePopups close its window.
                ivDeletedPopupEvents.InsertValue(oid);
            }

        } catch (NullPointerException npx) {
            // A NullPointerException, for example from sets not yet created, is logged only when
            // the console is not closing.
            if (ivConsole != null && ivConsole.isClosing() == false) {
                TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
            }
        }
    }

    /*******************************************************************
    * Called when an Object is created.
    *
    * @param obj   The reference to the memory resident copy
    */
    public void CreateObjectNotify(TWGConObject obj) {

        if (ivConsole.isClosing() == true) return;

        long oid = obj.ObjectID();

        if (TWGRas.isTraceCONSOLE) {
            TWGRas.debug(1L,"TWGMainGUI.CreateObjectNotify:" + obj);
        }

        try {

            // Plain managed objects are only traced. Membership changes arrive through managed
            // object sets and status sets instead.
            if ( obj instanceof TWGConManagedObject ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConManagedObject=" + obj);
            } else if ( obj instanceof TWGConManagedObjectStatusSet ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConManagedObjectStatusSet=" + obj);
                TWGConManagedObjectStatusSet moss = (TWGConManagedObjectStatusSet)obj;
                
                // Every managed object ID that the status set reports is marked as modified.
                ivModifiedMOs.InsertSet(moss.getManagedObjectIDs());
            } else if ( obj instanceof TWGConFilter ) {
                ivCreatedFilters.InsertValue( oid );
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConFilter=" + obj);
            } else if ( obj instanceof TWGConTask) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConTask=" + obj.toString());
                // The icon test and the toolbar test are independent, so one task can be recorded
                // in both lists.
                if ( ((TWGConTask)obj).showTaskIcon() ) {
                    ivCreatedTasks.InsertValue( oid );
                }
                if ( ((TWGConTask)obj).isToolbar() ) {
                    ivCreatedTBTasks.InsertValue( oid );
                }
            } else if ( obj instanceof TWGConAssociation ) {
                ivCreatedAssocs.InsertValue( oid );
            } else if ( obj instanceof TWGConGroupCategory) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConGroupCategory=" + obj);
                ivCreatedCategories.InsertValue( oid );
            } else if ( obj instanceof TWGConTaskCategory) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConTaskCategory=" + obj);
                    
                ivCreatedTaskCategories.InsertValue( oid );
                // A default task category records its base task ID. getAllCategoryIDForTask does
                // the reverse lookup, from task to default category.
                if (((TWGConTaskCategory)obj).isDefault()) {
                    ivTasksSupportingCategories.InsertValue(((TWGConTaskCategory)obj).getBaseTaskID() );
                }
            } else if ( obj instanceof TWGConRelationship) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConRelationship=" + obj);
            } else if ( obj instanceof TWGConContentInfoObject ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConContentInfoObject=" + obj);
                ivCreatedContentInfoNodes.InsertValue( oid );
            } else if ( obj instanceof  TWGConManagedObjectSet) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);
                // A new managed object set replaces the active one. ivResetMOSFirst makes
                // updateSets take its full ID list instead of applying a difference.
                ivActiveManagedObjSet = (TWGConManagedObjectSet) obj;
                ivMOSUpdate = true;
                ivResetMOSFirst = true;
            } else if ( obj instanceof TWGConRelationshipSet) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);
                ivActiveRelationshipSet = (TWGConRelationshipSet) obj;
                ivROSUpdate = true;
            } else if ( obj instanceof TWGConActiveConsole) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);

                TWGConActiveConsole ac = (TWGConActiveConsole)obj;
                // Only the console object marked as current changes the active console,
                // association and filter. ivInitConsole is raised only here, on creation.
                if (ac.isCurrentConsole()) {
                    ivActiveConsole = oid;
                    ivActiveAssociation = ac.getAssociationID();
                    ivActiveFilter = ac.getFilterID();
                    ivInitConsole = true;
                }
            } else if ( obj instanceof TWGConConfigPanelBeans ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);
                ivCreatedConfigPanels.InsertValue( oid );
            } else if ( obj instanceof TWGConContentInfoBeans ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);
                ivCreatedContentInfo.InsertValue( oid );
            } else if ( obj instanceof TWGConManagedObjectFactory ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);
                ivCreatedMOFs.InsertValue( oid );
            } else if ( obj instanceof TWGConPopupEvent ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);
                ivCreatedPopupEvents.InsertValue( oid );
                // A popup event that suggests no marquee sets ivNeedPopup, which lets updatePopups
                // open windows. Events that suggest a marquee are still recorded but get no
                // window.
                if (((TWGConPopupEvent)obj).isMarqueSuggested() == false) {
                    ivNeedPopup = true;
                }
            } else if ( obj instanceof TWGConLicenses ) {

                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);
                // Only the ID is kept. getLicenses looks the object up again on every call.
                ivAllLicenses = oid;
                ivCreatedLicenses = true;

            } else if ( obj instanceof TWGConUser ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify:" + obj);
                // The state moves to POPULATE_ACTIONS only from WAITING_ON_USERAUTH. A user object
                // arriving in any other state leaves the state unchanged.
                if (ivInitialState == WAITING_ON_USERAUTH) {
                    ivInitialState = POPULATE_ACTIONS;
                }
            } else if ( obj instanceof TWGConExtension ) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.CreateNotify: TWGConExtension=" + obj);
                // Extensions go straight into ivAllExtensions instead of a per-set list.
                ivAllExtensions.InsertValue( oid );

            }

        } catch (NullPointerException npx) {
            if (ivConsole != null && ivConsole.isClosing() == false) {
                TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
            }
        }

    }
    
    /*******************************************************************
    * Called when an Object's configuration attributes has changed.
    *
    * @param obj   The reference to the memory resident copy
    */
    public void ModifiedObjectNotify(TWGConObject obj) {

        if (ivConsole.isClosing() == true) return;

        long oid = obj.ObjectID();

        if (TWGRas.isTraceCONSOLE) {
            TWGRas.debug(1L,"TWGMainGUI.ModifyNotify:" + obj);
        }

        try {

            if ( obj instanceof TWGConManagedObject ) {
                // A modified managed object is marked for refresh without changing membership.
                ivModifiedMOs.InsertValue( oid );
            } else if ( obj instanceof TWGConManagedObjectStatusSet ) {

                TWGConManagedObjectStatusSet moss = (TWGConManagedObjectStatusSet)obj;
                // IDs that were added to the status set and IDs that were removed from it are both
                // treated as modified.
                ivModifiedMOs.InsertSet(moss.getNewlyAddedManagedObjectIDs());
                ivModifiedMOs.InsertSet(moss.getNewlyRemovedManagedObjectIDs());

            } else if (obj instanceof TWGConManagedObjectSet) {

                // Membership changes are derived by comparing sets. For example, known {1,2,3} and
                // new {2,3,4} intersect as {2,3}, giving created {4} and deleted {1}. updateSets
                // later turns ivAllManagedNodes into {2,3,4}.
                LongValueSet newSet = new LongValueSet(((TWGConManagedObjectSet)obj).getManagedObjectIDs());
                LongValueSet intersectSet = LongValueSet.Intersect(ivAllManagedNodes, newSet);
                ivCreatedMOs = LongValueSet.Difference(newSet, intersectSet);
                ivDeletedMOs = LongValueSet.Difference(ivAllManagedNodes, intersectSet);
                // ivMOSUpdate is raised only if membership changed. An unchanged list leaves the
                // flag clear.
                if (ivDeletedMOs.Length() > 0 || ivCreatedMOs.Length() > 0) {
                    ivMOSUpdate = true;
                }
            } else if (obj instanceof TWGConRelationshipSet) {

                // Relationships are compared against ivAllRelationships in the same way, raising
                // ivROSUpdate when either difference is non-empty.
                LongValueSet newSet = new LongValueSet((((TWGConRelationshipSet)obj).getRelationships()));
                LongValueSet intersectSet = LongValueSet.Intersect(ivAllRelationships, newSet);
                ivCreatedROs = LongValueSet.Difference(newSet, intersectSet);
                ivDeletedROs = LongValueSet.Difference(ivAllRelationships, intersectSet);
                if (ivDeletedROs.Length() > 0 || ivCreatedROs.Length() > 0) {
                    ivROSUpdate = true;
                }


            } else if ( obj instanceof TWGConActiveConsole) {
                TWGConActiveConsole ac = (TWGConActiveConsole)obj;
                // The active IDs follow the current console here too, but ivInitConsole is not
                // raised on modification.
                if (ac.isCurrentConsole()) {
                    ivActiveConsole = oid;
                    ivActiveAssociation = ac.getAssociationID();
                    ivActiveFilter = ac.getFilterID();
                }
            } else if ( obj instanceof TWGConFilter ) {
                ivModifiedFilters.InsertValue( oid );
            } else if ( obj instanceof TWGConGroupCategory) {
                ivModifiedCategories.InsertValue( oid );
            } else if ( obj instanceof TWGConTaskCategory) {
                ivModifiedTaskCategories.InsertValue( oid );
            } else if ( obj instanceof TWGConTask) {
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.ModifyNotify: TWGConTask=" + obj.toString());
                ivModifiedTasks.InsertValue( oid );
            } else if ( obj instanceof TWGConLicenses ) {
                ivModifiedLicenses = true;
            } else if ( obj instanceof TWGConUser ) {
                TWGConUser usr = (TWGConUser)obj;
                TWGConUser currUsr = TWGConUser.getCurrent();
                // Users are compared by name. A change to the logged-in user sets
                // REPOPULATE_ACTIONS, and this happens from any prior state.
                if (usr.getName().equals(currUsr.getName())) ivInitialState = REPOPULATE_ACTIONS;
            } else if ( obj instanceof TWGConAssociation ) {
                // Ignore this, see the RelationshipSet notification
            } else if ( obj instanceof TWGConRelationship ) {
                // Any relationship modification raises the relationship update flag without
                // recording which relationship changed.
                ivROSUpdate = true;
            } else if ( obj instanceof TWGConContentInfoObject ) {
                // Content info nodes changed in this set are collected for the end of the set.
                ivModifiedContentInfoNodes.InsertValue( oid );
            }

        } catch (NullPointerException npx) {
            if (ivConsole != null && ivConsole.isClosing() == false) {
                TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
            }
        }

    }

    /**
     * Accepts files whose path ends in .htm or .html, in any case, because the whole path is
     * lowercased before the test.
     */
    class SearchFileFilter implements FileFilter {
        public SearchFileFilter() {}
        public boolean accept(File pathname) {
            boolean brc = false;
            String lpn = pathname.getPath().toLowerCase();
            if (lpn.endsWith(".htm") || lpn.endsWith(".html")) {
                brc = true;
            }
            return brc;
        }
    }

    /**
     * Picks the language folder under dir and collects its HTML pages. index is the number of
     * leading characters stripped from each found path.
     */
    private Vector getHelpPaths(File dir) {

        int index = 7; //  7 based on locale language "en"
        Locale defaultLocale = Locale.getDefault();
        String language = defaultLocale.getLanguage();
        FileFilter filter = new SearchFileFilter();
        Vector paths = new Vector();

        // Set up to search the help docs dir of the current locale's language, if not Chinese or Portuguese.
        if ((language.equalsIgnoreCase("zh")) ||
        (language.equalsIgnoreCase("pt"))) {
            dir = new File(dir, language + "_" + defaultLocale.getCountry());
            index = 10;
        } else {
            dir = new File(dir, language);
            index = 7; // 7 based on locale language "en"
        }

        if (!language.equalsIgnoreCase("en")) {
            paths = new Vector();
        }

        // The returned paths are relative to the language folder.
        doSearch(dir, paths, filter, index);

        return paths;
    }

    /**
     * Walks the tree depth-first, recursing into each subdirectory. Each accepted file adds its
     * path with the first index characters removed and backslashes turned into slashes, so
     * "doc\en\a\b.html" becomes "a/b.html".
     */
    private void doSearch(File dir, Vector paths, FileFilter filter, int index) {
        if (dir == null) return;
        if (dir.exists()) {
            File[] children = dir.listFiles();
            // File.listFiles returns null when the path is not a directory or cannot be read, and
            // that ends this branch.
            if (children == null) {
                // Either dir does not exist or it is not a directory
                return;
            } else {
                for (int i=0; i < children.length; i++) {
                    // Get next filename
                    if (children[i].isDirectory()) {
                        doSearch(children[i], paths, filter, index);
                    } else {
                        // Append path to names that are accepted by
                        // FileFilter
                        if (filter.accept(children[i])) {
                            paths.addElement((children[i].getPath()).substring(index).replace('\\', '/'));
                        }
                    }
                }
            }
        }
    }

    // Flag to indicate if the help docs need to be registered
    private boolean ivRegisterHelp = true;

    /**
     * Registers every help page under doc except those excluded by product attributes
     * exclude_help.1, exclude_help.2 and so on. Reading stops at the first missing number, so a
     * gap hides the keys after it.
     */
    private void registerHelps() {
        int count = 1;
        String excludekey = "exclude_help.";
        String key = null;
        String excludeEntry = null;
        String searchListEntry = null;
        String removestr = null;
        String value = "";
        Vector excludeHelpVector = new Vector();
        // value starts as a non-null empty string only so that the loop runs at least once.
        while (value != null) {
            key = excludekey + count;
            count++;
            value = TWGConLicenses.getProductFunctionalityAttribute(key) ;
            if (value != null) excludeHelpVector.addElement(value);
        }
        File helpSearchDir = new File("doc");
        // Nothing is registered when there is no doc directory in the working directory.
        if(helpSearchDir.exists() && helpSearchDir.isDirectory()) {

            Vector searchFileList = getHelpPaths(helpSearchDir);

            if (excludeHelpVector.size() > 0) {
                Vector removeEntries = new Vector();

                for (int slindex = 0; slindex < searchFileList.size(); slindex++) {
                    searchListEntry = (String)searchFileList.elementAt(slindex);
                    for (int excindex = 0; excindex < excludeHelpVector.size(); excindex++) {
                        excludeEntry = (String)excludeHelpVector.elementAt(excindex);

                        if (excludeEntry.endsWith("*")) {
                            // Trimming the star reassigns only this local variable. The stored
                            // pattern keeps its star, so every later path is tested against the
                            // same prefix.
                            excludeEntry = excludeEntry.substring(0, excludeEntry.length()-1);
                            if (searchListEntry.startsWith(excludeEntry)) {
                                removeEntries.addElement(searchListEntry);
                            }
                        } else {
                            if (excludeEntry.equals(searchListEntry)) {
                                removeEntries.addElement(searchListEntry);
                            }
                        }
                    }

                }
                // Removals wait until the scan has finished so that the indexed loop above never
                // sees the list shrink. A path matched by two patterns is listed twice, and the
                // second remove finds nothing.
                for (int rindex = 0; rindex < removeEntries.size(); rindex++) {
                    removestr = (String)removeEntries.elementAt(rindex);
                    searchFileList.remove(removestr);
                }
            }

            Iterator i = searchFileList.iterator();

            // Each path left after the exclusions is registered with the help search.
            while (i.hasNext()) {
                //We want to register each JavaHelp help document.
                TWGHelpSearchDialog.registerHelpDocuments((String)i.next());
            }

        }
    }

    /*******************************************************************
    * Method called by the parent console window after group has ended.
    * Need to refresh the View on the new data set.
    */
    public void EndNotificationSet() {

        if (ivConsole.isClosing() == true) return;
        // Help pages are registered on the first completed set only.
        if (ivRegisterHelp) {
            registerHelps();
            ivRegisterHelp = false;
        }
        if (TWGRas.isTraceCONSOLE) TWGRas.debug(1L, "TWGMainGUI.EndNotificationSet");

        try {
            // Blocks the caller until the update has run on the event thread. It must not be
            // called from the event thread itself, where invokeAndWait throws an Error that the
            // catch below does not handle.
            SwingUtilities.invokeAndWait(new Runnable() {
                public void run() {

                    try {

                        // Factories are applied first, then the filter, task and managed object
                        // sets, then the popup windows.
                        updateMOFs();
                        updateSets();
                        updatePopups();

                        // Wizards are checked, and the snap-ins started, at most once per console,
                        // on the first completed set.
                        if (checkForWizards) {
                            checkForWizards = false;
                            runWizards();
                            addSnapIns();
                        }


                    } catch (NullPointerException npx) {
                        if (ivConsole != null && ivConsole.isClosing() == false) {
                            TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
                        }
                    }


                    // This decrements the animation count rather than forcing it to stop, so an
                    // indicator started by a pending task launch keeps running.
                    stopStatusIndicator();
                    ivConsole.clearStatus();

                    // The external task receiver is created once, on the first completed set, and
                    // the same one is kept after that.
                    if (externalTaskReceiver == null) {
                        externalTaskReceiver = new DirectorExternalTaskReceiver(TWGMainGUI.this);
                    }

                    // Requires a main view plug-in. An exception thrown inside run reaches the
                    // outer catch wrapped by invokeAndWait.
                    ivPlugin.restore();
                    ivConsole.getFrame().setBusy(false);

                }
            });
        } catch (Exception x) {
            // Failures are printed to standard output rather than to the trace log.
            System.out.println("Exception caught in TWGMainGUI.EndNotificationSet().");
            x.printStackTrace();
        }
    }
    
    /*******************************************************************
    * This generalized command completion callback will receive indication
    * that the GetAttribute, StartFullDiscover, SetAttribute or GetContentInfo
    * command has completed.
    */
    public void CommandComplete(Command cmd) {
        // Successful commands are ignored. A non-zero return code is logged, and for some command
        // types the status indicator start that preceded it is also undone.
        if (cmd instanceof TWGGetAttributeCommand) {
            if (cmd.ReturnCode() != 0L) {
                TWGRas.error(1L, "TWGMainGUI.TWGGetAttributeCommand error: rc=" + cmd.ReturnCode());
            }
        } else if (cmd instanceof TWGStartFullDiscoverCommand) {
            if (cmd.ReturnCode() != 0L) {
                TWGRas.error(1L, "TWGMainGUI.TWGStartFullDiscoverCommand error: rc=" + cmd.ReturnCode());
            }
        } else if (cmd instanceof TWGSetAttributeCommand) {
            if (cmd.ReturnCode() != 0L) {
                // Only a failed single-attribute set of the console filter or association stops
                // the indicator. Other failed sets are logged only.
                if (((TWGSetAttributeCommand)cmd).getAttributeIDCount() == 1) {
                    if (((TWGSetAttributeCommand)cmd).getAttributeID(0).equals("AConsole.filter")) {
                        stopStatusIndicator();
                    }
                    if (((TWGSetAttributeCommand)cmd).getAttributeID(0).equals("AConsole.assoc")) {
                        stopStatusIndicator();
                    }
                }
                TWGRas.error(1L, "TWGMainGUI.TWGSetAttributeCommand error: rc=" + cmd.ReturnCode());
            }
        } else if (cmd instanceof GetContentInfoCmd) {
            if (cmd.ReturnCode() != 0L) {
                // A failed content info request stops the indicator as well as logging.
                stopStatusIndicator();
                TWGRas.error(1L, "TWGMainGUI.GetContentInfoCmd error: rc=" + cmd.ReturnCode());
            }
        }
    }

    // Workspace attribute
    private Vector ivOrphans = null;
  
    // Console Snap-In Attributes
    private Vect consoleSnapIns = null;
    /**
     * Filled by addSnapIns with each snap-in that started successfully.
     */
    private ArrayList consoleSnapInComps = null;
    /**
     * Cleared on the first completed notification set, so wizards and snap-ins are handled at most
     * once per instance.
     */
    private boolean checkForWizards = true;

    private TWGWizardUtilities wizardUtilities = null;

    public void runWizards() {
        
    }
    
    TWGWizardUtilities getWizardUtilities() {
        return(wizardUtilities);
    }
    
    public boolean haveSnapIns() {
        return(false);
    }
    
    /**
     * Loads the server's list of console snap-in class names and starts a new empty list of
     * started snap-ins. It always returns 0, because typemask is never changed.
     */
    private int getSnapIns() {
        int typemask = 0x00;

        consoleSnapIns = TWGRemoteSnapInManager.getSnapInListForType("TWGConsoleSnapIn");
        consoleSnapInComps = new ArrayList();

        return(typemask);
    }

    /**
     * Starts each listed snap-in and puts it in the console status bar.
     */
    private void addSnapIns() {
        getSnapIns();
        // each console snap-in that the server lists starts in the status bar
        for (int i = 0; i < consoleSnapIns.size(); i++) {
            try {
                // Each class name is instantiated through its no-argument constructor. It must
                // implement TWGConsoleSnapInInterface and be a JComponent, or it fails here or at
                // the add below.
                TWGConsoleSnapInInterface snapIn = (TWGConsoleSnapInInterface) Class.forName((String) consoleSnapIns.elementAt(i)).getDeclaredConstructor().newInstance();
                // The snap-in is started before it is added to the status panel. A failure at any
                // step is logged and the remaining snap-ins are still tried.
                snapIn.snapInStart(getFrame(), ivPlugin.getUsername());
                ivConsole.getConsoleStatusPanel().add((JComponent) snapIn);
                consoleSnapInComps.add(snapIn);
            } catch (Exception x) {
                TWGRas.error(1L, "TWGMainGUI: snap-in " + consoleSnapIns.elementAt(i) + " not started", x);
            }
        }
    }

    /**
     * Scans the task category table for the first default category whose base task is toid. It
     * returns 0 when none matches, and the table's key order decides which one wins if several
     * match.
     */
    public long getAllCategoryIDForTask(long toid) {

        Enumeration e = ivAllTaskCatNodes.GetKeys();
        while(e.hasMoreElements()) {
            long coid = ((Long)e.nextElement()).longValue();
            TWGConTaskCategory tcat = (TWGConTaskCategory)TWGConObject.FindObject(coid);
            if (tcat.isDefault() && toid == tcat.getBaseTaskID()) {
                return(coid);
            }
        }

        return(0L);
    }

    /**
    * Gets the object ID of the active filter.
    */
    public long getCurrentFilter() {
        return (ivActiveFilter);
    }

    public void setCurrentFilter(long filterID) {
    }

    /**
    * Gets the object ID of the default filter.
    */
    public long getDefaultFilter() {
        return (ivDefaultFilter);
    }

    /**
    * Gets the object ID of the active association.
    */
    public long getCurrentAssociation() {
        return (ivActiveAssociation);
    }

    public void setCurrentAssociation(long associationID) {
    }

    /**
    * Adds the newly created managed object factories to the list of all factories.
    */
    public void updateMOFs() {
        // Only creations are applied. The factories deleted in the set are not removed here.
        int count = ivCreatedMOFs.Length();
        if (count > 0) {
            ivAllMOFs.InsertSet(ivCreatedMOFs);
        }
    }

    /**
    * Applies the filters, tasks and managed objects created and deleted in the notification set
    * to the lists of all of them, and forgets the members of the filters changed or deleted.
    */
    private void updateSets() {
        // Deletions are removed before creations are added, so an ID in both lists stays. For
        // example, {5,6} with deleted {6} and created {6,7} becomes {5,6,7}.
        ivAllFilters = LongValueSet.Difference(ivAllFilters, ivDeletedFilters);
        ivAllFilters.InsertSet(ivCreatedFilters);
        ivAllTasks = LongValueSet.Difference(ivAllTasks, ivDeletedTasks);
        ivAllTasks.InsertSet(ivCreatedTasks);
        // the members of a group that changed or went are read again when the group is shown
        LongValueSet changed = new LongValueSet(ivModifiedFilters);
        changed.InsertSet(ivDeletedFilters);
        for (int i = 0; i < changed.Length(); i++) {
            ivAllManagedFilterNodes.RemoveObject(changed.GetValue(i));
        }
        // A reset takes precedence over the difference. The active set's full list, or an empty
        // set when there is none, replaces the known managed objects.
        if (ivResetMOSFirst) {
            ivAllManagedNodes = (ivActiveManagedObjSet == null) ? new LongValueSet() : ivActiveManagedObjSet.getManagedObjectIDs();
        } else if (ivMOSUpdate && ivCreatedMOs != null) {
            ivAllManagedNodes = LongValueSet.Difference(ivAllManagedNodes, ivDeletedMOs);
            ivAllManagedNodes.InsertSet(ivCreatedMOs);
        }
    }

    /**
    * Opens a window for each popup event of the notification set that suggests no marquee, with
    * the panel its handler class makes, and closes the windows of the popup events deleted.
    */
    private void updatePopups() {
        // Windows of deleted popup events are hidden, cleaned up and disposed. The overridden
        // pCleanUp below also removes them from both tables.
        for (int i = 0; i < ivDeletedPopupEvents.Length(); i++) {
            TWGDialog dialog = (TWGDialog)ivPopupDialogs.FindObject(ivDeletedPopupEvents.GetValue(i));
            if (dialog != null) {
                dialog.setVisible(false);
                dialog.pCleanUp();
                dialog.dispose();
            }
        }
        // New windows open only when the set held at least one event without a marquee suggestion.
        if (!ivNeedPopup) return;
        for (int i = 0; i < ivCreatedPopupEvents.Length(); i++) {
            final long oid = ivCreatedPopupEvents.GetValue(i);
            TWGConPopupEvent popup = (TWGConPopupEvent)TWGConObject.FindObject(oid);
            // An event no longer found, or one that suggests a marquee, gets no window.
            if (popup == null || popup.isMarqueSuggested()) continue;
            final TWGPopupEventHandler handler;
            try {
                // The handler class named by the event is created by reflection. A missing class,
                // a failing constructor or initialize, or a linkage error is logged, and only that
                // event is skipped.
                handler = (TWGPopupEventHandler)Class.forName(popup.getHandlerClassName()).getDeclaredConstructor().newInstance();
                handler.initialize(oid);
            } catch (Exception | LinkageError x) {
                TWGRas.error(1L, "TWGMainGUI: popup event " + oid + " cannot be shown", x);
                continue;
            }
            // A non-modal window titled by the event, so several popups can be open together with
            // the console.
            TWGDialog dialog = new TWGDialog(getFrame(), popup.getTitle(), false) {
                // The handler hears about OK before the dialog's default OK handling runs.
                protected void onOK() {
                    handler.dialogEvent(new UFDialogEvent(this, UFDialogEvent.OK_PRESSED));
                    super.onOK();
                }
                // The handler likewise hears about Cancel before the default handling.
                protected void onCancel() {
                    handler.dialogEvent(new UFDialogEvent(this, UFDialogEvent.CANCEL_PRESSED));
                    super.onCancel();
                }
                public void pCleanUp() {
                    // The table entry doubles as a guard. Once removed, later calls return at
                    // once, so the handler's cleanUp runs at most once per event.
                    if (ivPopupDialogs.RemoveObject(oid) == null) return;
                    ivPendingPopupEvents.RemoveValue(oid);
                    handler.cleanUp();
                    super.pCleanUp();
                }
            };
            // Recording the event as pending lets DeleteObjectNotify recognise its later deletion.
            ivPendingPopupEvents.InsertValue(oid);
            ivPopupDialogs.InsertObject(oid, dialog);
            dialog.addClient(handler);
            dialog.center();
            dialog.setVisible(true);
        }
    }

    public LongValueSet getConfigBeans() { return (ivAllConfigPanelBeans); }

    public LongKeyTable getContentInfoStatus() { return (ivContentInfoStatus); }

    public LongValueSet getMOFs() { return (ivAllMOFs); }

    // Active Filter
    private long ivActiveFilter = 0L;
    private long ivActiveAssociation = 0L;
    private long ivActiveConsole = 0L;    
    private long ivDefaultFilter = 0L;

    // All TIO Licenses
    private long ivAllLicenses = 0L;

    // Selected Category in DW
    private long ivActiveGroupCategory = 0L;
    /**
     * Category fields with no reader or writer among the methods here.
     */
    private boolean ivGroupCatSelected = false;

    // All Filters/Tasks/Content Info/Associations
    private LongValueSet ivAllFilters = null;
    private LongValueSet ivAllAssociations = null;
    private LongValueSet ivAllTasks = null;
    /**
     * Task table, read or written by no method here.
     */
    private LongKeyTable ivAllTaskNodes = null;
    private LongValueSet ivAllTBTasks = null;

    // All Managed Nodes and Nodes matching Filter and Relationships
    private LongValueSet ivAllManagedNodes = null;
    /**
     * Cache from filter ID to that filter's member set. It is filled by getFilterMembers(long) and
     * cleared per filter by updateSets.
     */
    private LongKeyTable ivAllManagedFilterNodes = null;
    private LongValueSet ivAllRelationships = null;
    private LongValueSet ivAllContentInfoNodes = null;

    // All Config Bean Objects
    private LongValueSet ivAllConfigPanelBeans = null;
    private LongValueSet ivAllContentInfo = null;

    // All Categories
    private LongValueSet ivAllCategories = null;
    private LongValueSet ivAllTaskCategories = null;
    /**
     * Keys are task category IDs. getAllCategoryIDForTask iterates over them.
     */
    private LongKeyTable ivAllTaskCatNodes = null;

    // All Managed Object Factories
    private LongValueSet ivAllMOFs = null;

    private LongValueSet ivAllExtensions = null;

    // Pending popup events
    private LongValueSet ivPendingPopupEvents = null;
    // Their windows, by object ID
    private LongKeyTable ivPopupDialogs = new LongKeyTable();

    // Task Categories
    private LongValueSet ivTasksSupportingCategories = null;

    // Update Flags
    private LongValueSet ivCreatedFilters = null;
    private LongValueSet ivCreatedAssocs = null;
    private LongValueSet ivCreatedTasks = null;
    private LongValueSet ivCreatedTBTasks = null;
    /**
     * Unlike the other per-set lists, the created and deleted managed object and relationship
     * lists are not reset by BeginNotificationSet. ModifiedObjectNotify replaces them, so they
     * keep the last computed values between sets.
     */
    private LongValueSet ivCreatedMOs = null;
    private LongValueSet ivCreatedROs = null;
    private LongValueSet ivCreatedConfigPanels = null;
    private LongValueSet ivCreatedPopupEvents = null;
    private LongValueSet ivCreatedContentInfo = null;
    private LongValueSet ivCreatedContentInfoNodes = null;
    private LongValueSet ivCreatedCategories = null;
    private LongValueSet ivCreatedTaskCategories = null;
    private LongValueSet ivCreatedMOFs = null;

    private LongValueSet ivDeletedFilters = null;
    private LongValueSet ivDeletedAssocs = null;
    private LongValueSet ivDeletedTasks = null;
    private LongValueSet ivDeletedTBTasks = null;
    private LongValueSet ivDeletedMOs = null;
    private LongValueSet ivDeletedROs = null;
    private LongValueSet ivDeletedConfigPanels = null;
    private LongValueSet ivDeletedContentInfo = null;
    private LongValueSet ivDeletedContentInfoNodes = null;
    private LongValueSet ivDeletedCategories = null;
    private LongValueSet ivDeletedTaskCategories = null;
    private LongValueSet ivDeletedPopupEvents = null;
    private LongValueSet ivDeletedMOFs = null;

    private LongValueSet ivModifiedFilters = null;
    private LongValueSet ivModifiedCategories = null;
    private LongValueSet ivModifiedTaskCategories = null;
    private LongValueSet ivModifiedAssocs = null;
    private LongValueSet ivModifiedTasks = null;
    private LongValueSet ivModifiedMOs = null;
    private LongValueSet ivModifiedContentInfoNodes = null;

    private boolean ivCreatedLicenses  = false;
      private boolean ivModifiedLicenses = false;

    private boolean ivNeedPopup = false;

    /**
     * Raised when managed object or relationship membership must be refreshed.
     * BeginNotificationSet clears all four flags.
     */
    private boolean ivMOSUpdate = false;
    private boolean ivROSUpdate = false;
    private boolean ivResetMOSFirst = false;
    private boolean ivInitConsole = false;
    private boolean ivAllowMOUpdate = false;

    // This is the ConsoleView Initialization State
    private int ivInitialState = WAITING_ON_USERAUTH;

    private Thread mqThd = null;


    // Content info status
    private LongKeyTable ivContentInfoStatus = null;
    

    /**
    * Gets a reference to this Console's MOs List.
    */
    public LongValueSet getMOList() { return (ivAllManagedNodes); }

    /**
    * Gets a reference to this Console's TIO Licenses.
    */
    public TWGConLicenses getLicenses() { return ((TWGConLicenses)TWGConObject.FindObject(ivAllLicenses)); }

    /**
    * This method launches a bean and returns a reference to this bean instance.
    *
    * @return Object The instance of the bean
    */
    public Object loadBean(String bean) {
        // A null or empty bean name returns null without touching the loader.
        if ((bean == null) || (bean.equals(""))) {
            return (null);
        }

        Object obj = null;
        try {
            BeanContext bc = ivConsole.getBeanContext();
            UFBeanLoader loader = new UFBeanLoader(bc);

            // The bean is loaded through the console's bean context and then taken out of it
            // again. A loader error or a veto on that removal returns null, discarding a bean that
            // may have loaded.
            obj = loader.loadBean(bean);

            Object[] temp = new Object[1];
            temp[0] = obj;

            if(bc != null) {
                bc.removeChildren(temp);
            }
        } catch(UFLoaderException ufle) {
            obj = null;
        } catch(ChildVetoException cve) {
            obj = null;
        }
        return (obj);
    }

    /**
    * This method returns the UFFrame that is associated with this Console GUI.
    */
    public UFFrame getFrame() {
        return (ivConsole.getFrame());
    }


    /**
    * Gets this MO's, Filter's or Task's name.
    */
    public String getObjectText(long oid) {
        // Any other object type, or an unknown ID, gives an empty string rather than null.
        TWGConObject object = TWGConObject.FindObject(oid);
        String name = "";
        if ( object instanceof TWGConManagedObject ) {
            name = ((TWGConManagedObject)object).getName();
        } else if ( object instanceof TWGConFilter ) {
            name = ((TWGConFilter)object).getName();
        } else if ( object instanceof TWGConTask ) {
            name = ((TWGConTask)object).getName();
        }
        return (name);
    }


    /*****************************************************************************
    * Launches a task and attaches the appropriate GUI.
    *
    * @param subTask    The subtask that should be activated
    * @param moid       The list of managed objects on which the subtask should execute
    * @param foid       The filter
    */

    public void launchTask(TWGSubtask subTask, LongValueSet moid, LongValueSet foid, Object data) {
        // Delegates with launch info 0 and no activation data.
        launchTask(subTask, moid, foid, data, 0, null);
    }

    public void launchTask(TWGSubtask subTask, LongValueSet moset, LongValueSet foset, Object data, int launchInfo) {
        // Delegates with no activation data.
        launchTask(subTask, moset, foset, data, launchInfo, null);
    }

    public void launchTask(TWGSubtask subTask, LongValueSet moset, LongValueSet foset, Object data, int launchInfo, byte[] actData) {

        System.out.println("LAUNCHING TASK!");
        TWGConUser.getCurrent();
        LongValueSet moid = null;
        LongValueSet foid = null;

        // Each non-null set is passed on as a new LongValueSet built from the caller's set.
        if ( moset != null )  moid = new LongValueSet(moset);
        if ( foset != null )  foid = new LongValueSet(foset);

        if (subTask != null) {
            // Only display the Busy if it's an interactive task AND running remote console
            if (subTask.isInteractive() == true && isStandAlone() == false) {

                ivConsole.addStatus(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
                "TWGStartingTaskInfo"));
                // Every indicator start made here must be matched later by clearTaskIndicator or
                // stopStatusIndicator, or the animation count never returns to zero.
                startStatusIndicator();
            }
            try {
                // The activator is constructed and not kept. If its constructor throws, the
                // failure is logged and any indicator started above is undone.
                new TWGTaskActivator(subTask, moid, foid, this, data, actData);
            } catch (TWGTaskActivationException e) {
                // Only a launch that started the indicator stops it again.
                if (subTask.isInteractive() == true && isStandAlone() == false) {
                    stopStatusIndicator();
                }
                TWGRas.error(1L,"TWGMainGUI.Activation failed, subtask=" + subTask.getID());
            }
        }
    }

    /**
    * loads the GUI for the specified subtask dragged.
    */
    public TWGTaskFrameImplementor loadTaskGUI(String className) {

        // Returns null when loadBean fails. A bean that is not a TWGTaskFrameImplementor causes a
        // ClassCastException.
        return ((TWGTaskFrameImplementor)loadBean(className));
    }

    /**
    * Gets the User ID of this Console.
    */
    public String getUserID() {

        // Returns "0" while no active console object is known.
        TWGConActiveConsole ac = (TWGConActiveConsole)TWGConObject.FindObject(ivActiveConsole);
        if (ac == null) return "0";
        return ac.getUserID();
    }


    /**
    * Gets the object ID of the TWGActiveConsole associated with this Console instance.
    */
    public long getActiveConsoleID()
    {
        return ivActiveConsole;
    }

    // Resource Bundle Name
    private static String ivGeneralResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
    private static String ivViewResourcesBundleName = "com.syrerio.twg.console.MainViewResources";
    /**
     * Set only by pInit. NLS lookups and showServiceNodeClosedDialog depend on it.
     */
    private ResourceBundle ivGeneralResources = null;
    private ResourceBundle ivViewResources = null;
    private AnimationPanel ivAnimationPanel = null;
    private TWGMainGUIAttributes ivGUIAttribs = null;
    private WindowAttributes ivWindowAttributes;

    /**
    * Initialize the TWGMainGUI.
    */
    private void pInit() {

                // When the console is already closing, pInit returns at once and every ID set
                // stays null.
                if(ivConsole.isClosing() == true) return;
        try {
            // The worker thread starts first, before the resources are loaded.
            processRunnablesThread = new ProcessRunnablesThread();
            processRunnablesThread.start();

            // Create the main view attributes and retrieve the persisted main view atributes
            ivGUIAttribs = new TWGMainGUIAttributes();

            // A missing bundle throws MissingResourceException, which this method does not catch,
            // so it escapes the constructor.
            ivViewResources = ResourceBundle.getBundle(ivViewResourcesBundleName);
            ivGeneralResources = ResourceBundle.getBundle(ivGeneralResourcesBundleName);

            // Here we get a reference to the Animation Panel
            ivAnimationPanel = ivConsole.getStatusIndicator();

            // Create Lists of Filters, Tasks and Relationships
            ivAllFilters = new LongValueSet(64);
            // Initial capacities differ by list, from 64 for filters and tasks down to 2 below.
            ivAllTasks = new LongValueSet(64);

            ivAllAssociations = new LongValueSet(16);
            ivAllManagedNodes = new LongValueSet(64);
            ivAllManagedFilterNodes = new LongKeyTable();
            ivAllTaskNodes = new LongKeyTable();
            ivAllRelationships = new LongValueSet(16);
            ivAllContentInfoNodes = new LongValueSet(16);
            ivAllExtensions = new LongValueSet(24);

            ivAllConfigPanelBeans = new LongValueSet(8);
            ivAllMOFs = new LongValueSet(8);
            ivAllTBTasks = new LongValueSet(8);
            ivPendingPopupEvents = new LongValueSet(16);

            ivAllCategories = new LongValueSet(8);
            ivAllTaskCategories = new LongValueSet(8);
            ivAllTaskCatNodes = new LongKeyTable();
            ivAllContentInfo = new LongValueSet(8);

            ivContentInfoStatus = new LongKeyTable();

            ivTasksSupportingCategories = new LongValueSet(2);

            // Add this class as an effective listener for Window Attribute changes
            addWindowAttributeChangeListener((WindowAttributeListener)this);

            // Add this class as a listener for Director Look and Feel changes
            if (UIManager.getLookAndFeel() instanceof UIDirectorLookAndFeel) {
                // The look-and-feel listener is added only if the Director look and feel is
                // installed at this point. pCleanUp removes it the same way.
                UIDirectorLookAndFeel laf = (UIDirectorLookAndFeel) UIManager.getLookAndFeel();
                laf.addDirectorLookAndFeelChangeListener((DirectorLookAndFeelChangeListener)this);
                // The global ignore setting starts out as the look and feel's current value.
                WindowAttributes.setIgnoreWindowAttributes(laf.isIgnoreWindowAttributes());
            }

            // Sets the Swing shared tooltip delay to 100 milliseconds. This affects every
            // component in the JVM.
            ToolTipManager.sharedInstance().setInitialDelay(100);

        } catch (NullPointerException npx) {
            if (ivConsole != null && ivConsole.isClosing() == false) {
                System.out.println("TWGMainGUI caught NullPointerException:");
                npx.printStackTrace();
                TWGRas.error(1L,"TWGMainGUI caught NullPointerException:",npx);
            }
        }

    }

    /*****************************************************************************
    * Method to start the Status Indicator.
    */
    public void startStatusIndicator() {
        // Starts are counted. For example, two starts and one stop leave the count at 1 and the
        // animation running, and the second stop ends it.
        if (ivAnimationPanel != null) {
            ivStartCount++;

            ivAnimationPanel.startAnimation();

        }
    }

    /*****************************************************************************
    * Method to stop the Status Indicator.
    */
    public void stopStatusIndicator() {
        if (ivAnimationPanel != null) {
            // The count never goes below zero. An extra stop at zero still calls stopAnimation.
            if (ivStartCount > 0) {
                ivStartCount--;
            }
            if (ivStartCount == 0) {
                ivAnimationPanel.stopAnimation();
            }
        }
    }


 /* Stops the thread that processes the queued Runnable objects.
 */
    public void pCleanUp() {
        // The interrupt ends a blocking wait with InterruptedException, which the worker also
        // treats as a stop. The flag covers a wait that ends normally.
        if (processRunnablesThread != null) {
            processRunnablesThread.interrupt();
            processRunnablesThread.stopProcessing();
            processRunnablesThread = null;
        }
        // The look-and-feel listener is removed only if the Director look and feel is installed at
        // this point.
        if (UIManager.getLookAndFeel() instanceof UIDirectorLookAndFeel) {
            ((UIDirectorLookAndFeel) UIManager.getLookAndFeel()).removeDirectorLookAndFeelChangeListener((DirectorLookAndFeelChangeListener)this);
        }
    }

    /*******************************************************************************
    * Enqueue all of the Runnable objects to be processed in the order of receipt
    * on the same Thread.
    */

    public void processRunnable(Runnable obj) {
        // Runnables submitted while the console is closing, or after the worker has dropped the
        // queue, are silently discarded.
        if(ivConsole.isClosing() == true) return;
        if (runnablesQ != null) runnablesQ.enqueue(obj);
    }


    /**
     * Initial view states. Creating a user object moves WAITING_ON_USERAUTH to POPULATE_ACTIONS,
     * and a change to the current user sets REPOPULATE_ACTIONS.
     */
    public static final int WAITING_ON_USERAUTH = 0x00000000;
    public static final int POPULATE_ACTIONS = 0x00000001;
    public static final int COMPLETED_INIT = 0x00000002;
    public static final int REPOPULATE_ACTIONS = 0x00000004;

    /**
     * Set only by the standalone constructor. isStandAlone tests for it.
     */
    public static final int STANDALONE_TASK_LAUNCH = 0x00008000;

    public static final int RELATIONSHIP_SORT_WEIGHT = 500;

    public void clearTaskIndicator() {

        // Undoes the status shown by launchTask for interactive tasks. In standalone mode it does
        // nothing, matching launchTask, which starts no indicator there.
        if (isStandAlone() == false) {

            ivConsole.clearStatus();
            stopStatusIndicator();
        }
    }

    private Vector windowAttributeChangeListeners = null;

    public void addWindowAttributeChangeListener(WindowAttributeListener l) {
        // The listener list is created lazily. The same listener added twice is notified twice.
        if ( windowAttributeChangeListeners == null ) {
            windowAttributeChangeListeners = new Vector();
        }
        windowAttributeChangeListeners.addElement(l);
    }

    public void removeWindowAttributeChangeListener(WindowAttributeListener l) {
        if ( windowAttributeChangeListeners != null ) {
            // Removes every occurrence, compared by identity. Walking backwards keeps the
            // unvisited indexes valid as elements are removed.
            for ( int i = windowAttributeChangeListeners.size() - 1; i >= 0; i-- ) {
                if ( windowAttributeChangeListeners.elementAt(i) == l ) {
                    windowAttributeChangeListeners.removeElementAt(i);
                }
            }
        }
    }

    //when anyone of the window attributes have been modified, this method performs the event notification.
    public void notifyWindowAttributeChangeListeners(WindowAttributeEvent wae)  {
        if ( windowAttributeChangeListeners != null ) {
            // This instance registers itself in pInit, so its own windowAttributesChanged runs
            // among the listeners.
            for ( int i = 0; i < windowAttributeChangeListeners.size(); i++ ) {
                ((WindowAttributeListener)windowAttributeChangeListeners.elementAt(i)).windowAttributesChanged(wae);
            }
        }
    }

    public void directorLookAndFeelChanged(DirectorLookAndFeelChangeEvent dlafce) {
        // Updates the global ignore setting first, so the listeners see it when they receive a
        // fresh copy of the attributes.
        WindowAttributes.setIgnoreWindowAttributes(dlafce.isIgnoreWindowAttributes());
        notifyWindowAttributeChangeListeners(new WindowAttributeEvent(this, getWindowAttributes()));
    }

    public void windowAttributesChanged(WindowAttributeEvent wae) {
        WindowAttributes wa = getWindowAttributes();
        JComponent[] comp = new JComponent[1];
        // Requires a console view. It recolours the status field and the status box, then repaints
        // the panel.
        comp[0] = ivConsole.getView().getConsoleStatusField();

        wa.applyStatusColors(comp);

        // Set Animation color
        TWGStatusPanel statusPanel = ivConsole.getView().getConsoleStatusPanel();

        // The animation box takes the STATUS_BACKGROUND appearance colour.
        statusPanel.setStatusBoxBackground(wa.getAppearanceColor(WindowAttributes.STATUS_BACKGROUND));

        ivConsole.getConsoleStatusPanel().repaint();
    }

    public void setWindowAttributes(WindowAttributes newWindowAttributes) {
        // The given object itself is stored, and every listener is told of the change.
        ivWindowAttributes = newWindowAttributes;

        WindowAttributeEvent wae = new WindowAttributeEvent(this, ivWindowAttributes);
        notifyWindowAttributeChangeListeners(wae);
    }

    public WindowAttributes getWindowAttributes() {
        // Defaults are created on first use. Callers receive clone()'s result rather than the
        // stored object.
        if (ivWindowAttributes == null) {ivWindowAttributes = new WindowAttributes();}
        return (WindowAttributes)ivWindowAttributes.clone();
    }

    public int getRemoteKeyStrokeTarget() {
        // Defaults to the remote target unless the Director look and feel is installed.
        int remoteKeyStrokeTarget = AccessibilityConstants.KEYSTROKE_TARGET_REMOTE;
        if (UIManager.getLookAndFeel() instanceof UIDirectorLookAndFeel) {
            UIDirectorLookAndFeel directorLookAndFeel = (UIDirectorLookAndFeel) UIManager.getLookAndFeel();
            remoteKeyStrokeTarget = directorLookAndFeel.getKeyStrokeTargetForRemoteServices();
        }
        return (remoteKeyStrokeTarget);
    }

    public TWGMainGUIAttributes getGUIAttributes() {
        return ivGUIAttribs;
    }

    /**
    * Updates the GUI attributes through the plug-in, or caches them directly when there is none.
    */
    public void updateGUIAttributes() {

        // The plug-in handles the update when there is one. Otherwise the current window
        // attributes are cached directly.
        if ( ivPlugin != null ) {
            ivPlugin.updateGUIAttributes();
        } else {
            TWGMainGUIAttributes ivg = getGUIAttributes();
            ivg.setWindowAttributes(getWindowAttributes());
            ivg.cacheAttributes();
        }
    }

/*****************************Static Help Methods********************/

    public static TWGHelpNavigator getHelpFrame(boolean create, boolean useDefaultSize, boolean showCheckBox) {
        // The shared navigator is created only on request when absent. Once it exists, later size
        // and checkbox arguments are ignored.
        if ((ivHelpFrame == null) && create) {
            // The find parameters survive resetHelpFrame, so a recreated navigator reuses them.
            if (ivHelpFp == null) {
                ivHelpFp = new TWGFindParameters();
            }
            ivHelpFrame = new TWGHelpNavigator(ivHelpFp, useDefaultSize, showCheckBox);
        }
        return ivHelpFrame;
    }

    public static TWGHelpNavigator getHelpFrame(boolean create, boolean useDefaultSize) {
        return(getHelpFrame(create, useDefaultSize, false));
    }

    public static void resetHelpFrame() {
        ivHelpFrame = null;
    }

    public TWGHelpContext getHelpContext() {
        if (ivHelpContext == null) {
            // Created on first use with the main GUI help bundle name.
            ivHelpContext = new TWGHelpContext(this, "com.syrerio.twg.console.MainGUIHelp");
        }
        return ivHelpContext;
    }

    public TWGHelpSearchDialog getHelpSearchDialog() {
        if (ivHelpSearchDialog == null) {
            //Lazy initialize.
            ivHelpSearchDialog = new TWGHelpSearchDialog(ivHelpFrame);
        }
        return ivHelpSearchDialog;
    }

    public void resetHelpSearchDialog() {
        ivHelpSearchDialog = null;
    }

    public TWGUserPreferences getUserPrefDlg() {
        if (ivUserPrefDlg == null) {
            // Created on first use. resetUserPrefDlg drops it so that the next call builds a new
            // one.
            ivUserPrefDlg = new TWGUserPreferences(getFrame(), this);
        }
        return ivUserPrefDlg;
    }

    public void resetUserPrefDlg() {
        ivUserPrefDlg = null;
    }

    public UFPrefGroup loadUserPreferences(String key) {

        return null;
    }

    /**
    * @param key The name of the stored preferences which is used as the key in the cache hashtable
    * @param prefGrp The UFPrefGroup instance with the user preferences
    */
    public void saveUserPreferences(String key, UFPrefGroup prefGrp) {
        // Serialises the preference group with Java serialization and sends it asynchronously. If
        // the send cannot be started, the bytes are saved locally instead.
        boolean prefsSaved = true;
        byte[] buf = null;

        TWGUserPropertiesCommand cmd = new TWGUserPropertiesCommand();
        // Completion results, including failures reported after sending, go to the GUI attributes
        // object rather than to the fallback below.
        cmd.setCommandCompleteListener(ivGUIAttribs);

        try {
            java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            java.io.ObjectOutputStream oos = new java.io.ObjectOutputStream(baos);

            oos.writeObject(prefGrp);

            buf = baos.toByteArray();
            cmd.requestSetBytes(key, buf);

            // A false return from the asynchronous send counts as failure and triggers the local
            // copy.
            boolean sendrc = TWGConsoleServiceNode.getConsoleServiceNode().SendAsynchCommand(cmd);
            if (sendrc == false) {
                prefsSaved = false;
            }

        } catch(ServiceNodeException snx) {
            prefsSaved = false;
            TWGRas.error(1L,"TWGUserPropertiesCommand error saving:",snx);
            // A closed service node also shows the one-time warning, which closes the console.
            showServiceNodeClosedDialog();
        } catch(InterruptedException ix) {
            prefsSaved = false;
            TWGRas.error(1L,"TWGUserPropertiesCommand error saving:",ix);
        } catch(IOException ioex) {
            prefsSaved = false;
            // When serialization fails, no bytes exist, so nothing is cached locally.
            buf = null;
            TWGRas.error(1L,"TWGUserPropertiesCommand error saving:",ioex);
        }


        if (prefsSaved == false) {
            // The local save result is recorded but not returned. The caller learns nothing about
            // success.
            if (buf != null) {
                prefsSaved = TWGConsoleUtilities.saveCachedPreferencesLocally(key, buf);
                if (TWGRas.isTraceCONSOLE)
                    TWGRas.debug(1L,"TWGMainGUI.saveUserPreferences - caching user preferences locally for key " + key);
            }
        }

    }

    /**
    * This method will return the objectIDs of all tasks bound to this console.
    */
    public LongValueSet getAllTasks() { return (ivAllTasks); }

    /**
    * This method will return the objectIDs of all filters bound to this console.
    */
    public LongValueSet getAllFilters() { return (ivAllFilters); }

    /*****************************************************************************
    * Determines if this console is operating standalone 
    *
    * @return boolean true if standalone; otherwise, false
    */
    public boolean isStandAlone()
    {
        // True only while ivInitialState still holds STANDALONE_TASK_LAUNCH. A modification of the
        // current user replaces it with REPOPULATE_ACTIONS.
        return (ivInitialState == STANDALONE_TASK_LAUNCH);
    }


    /**
     * This method will return the objectIDs of all extensions bound to this console.
     */
    public LongValueSet getAllExtensions() { return (ivAllExtensions); }


    /**
     * Returns the Managed Nodes associated with this Console.
     */
    public LongValueSet getManagedNodeSet() { return ( ivAllManagedNodes ); }

    /**
     * Returns the ContentInfoNodes associated with this Console.
     */
    public LongValueSet getContentInfoNodeSet() { return ( ivAllContentInfoNodes ); }

    /**
    * Returns a list of managed objects in the specified filter.
    */
    public LongValueSet getFilterMembers(long foid) {

        // The members are kept until a notification set reports the filter changed.
        LongValueSet members = (LongValueSet)ivAllManagedFilterNodes.FindObject(foid);
        // A cached member list is returned as is.
        if (members != null) return members;
        // The members of the console's copy of the filter (Filter.members), as the refresh pass
        // that reports its changes read them: members read from the server after that pass could
        // change back before the next one, which then reports nothing, and stay shown.
        TWGConObject filter = TWGConObject.FindObject(foid);
        // An unknown filter ID gives no value and so returns null.
        DataValue ids = (filter == null) ? null : filter.getAttributeValue("Filter.members");
        // Only a TWGLongArray value produces members. Anything else returns null and caches
        // nothing, so the next call looks again.
        if (ids instanceof TWGLongArray) members = new LongValueSet(((TWGLongArray)ids).getValue(), 0, ((TWGLongArray)ids).getValue().length);
        if (members != null) ivAllManagedFilterNodes.InsertObject(foid, members);

        return members;
    }

    /**
    * Returns a list of managed objects in the specified filter.
    */
    public LongValueSet getFilterMembers(long foid, ServiceNode sn) {

        // Asks the given service node synchronously on each call, with no caching.
        LongValueSet members = null;
        ResolveFilterMembersCommand cmd = new ResolveFilterMembersCommand(foid);
        try {
            sn.SendCommand(cmd);
        } catch (ServiceNodeException snx) {
            TWGRas.error(1L,"ResolveFilterMembersCommand error:",snx);
            // A closed service node also shows the one-time warning, which closes the console.
            showServiceNodeClosedDialog();
        } catch (InterruptedException ix) {
            TWGRas.error(1L,"ResolveFilterMembersCommand error:",ix);
        }
        // The return code is read even after a send failure. Any non-zero code gives null.
        if (cmd.ReturnCode() == 0L) {
            members = cmd.getMemberManagedObjectIDs();
        } else {
            TWGRas.debug(1L, "ResolveFilterMembersCommand return code: " + cmd.ReturnCode());
        }

        return members;
    }

    /**
     * Called by subtask GUI when an Uncaught exception occurs in the task GUI.
     */
     public void taskGuiFailed(TWGSubtask subtask, Throwable exception) {

          // The message formats {0} as the task name and {1} as the exception text. The title is
          // the error title, a separator and the task name.
          TWGConTask task = subtask.getConTask();

          String[] formatParms = new String[2];
          formatParms[0] = task.getName();
          formatParms[1] = exception.toString();


          TWGOptionPane.showMessageDialog(ivConsole.getFrame(),
                                      MessageFormat.format(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
                                      "UncaughtException"), formatParms),
                                      NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, "TaskErrorTitle") +
                                      " " + NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
                                      "TWGTitleSeparator") + " " + task.getName(), JOptionPane.WARNING_MESSAGE);
     }

     /**
     * Called by the Console thread when the specified class (gui) could not be loaded
     */
     public void taskGuiNotFoundError(TWGSubtask subtask) {
          TWGConTask task = subtask.getConTask();
          String[] formatParms = new String[1];
          
          // Here {0} is the task's GUI class name, and the title again ends with the task name.
          formatParms[0] = task.getGuiClass();
          
          TWGOptionPane.showMessageDialog(ivConsole.getFrame(),
               MessageFormat.format(NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
                              "GuiClassNotFound"), formatParms),
                              NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
                              "DragTaskErrorTitle") + " " +
                              NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
                              "TWGTitleSeparator") + " " + task.getName(),
                              JOptionPane.WARNING_MESSAGE);
     }

     /**
     * This method will be called when a help launch error is detected.
     * @param <code>msgKey</code> The String key into the main view resource bundle.
     * @param <code>msgSuffix</code> Text appended to the message, or null.
     */
     public void helpLaunchError(String msgKey, String msgSuffix) {
          // The suffix is appended directly, with no space between it and the message.
          String fullMessage = NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, msgKey);
          if (msgSuffix != null) {
              fullMessage = fullMessage + msgSuffix;
          }

          TWGOptionPane.showMessageDialog(getFrame(), fullMessage,
                                          NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
                                          "HelpErrorTitle"),
                                          JOptionPane.WARNING_MESSAGE);
     }


     /**
     * This method will be called when a help launch error is detected.
     * @param <code>msgKey</code> The String key into the main view resource bundle.
     * @param <code>msgArgs</code> An Object array used to format the message pattern, or null.
     */
     public void helpLaunchError(String msgKey, Object[] msgArgs) {
          // Only with arguments is the text treated as a MessageFormat pattern. Otherwise it is
          // shown as stored, quotes and braces included.
          String message = "";
          if (msgArgs != null) {
               String pattern = NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, msgKey);
               message = MessageFormat.format(pattern, msgArgs);
          } else {
               message = NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, msgKey);
          }
          TWGOptionPane.showMessageDialog(getFrame(), message,
                                          NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources,
                                          "HelpErrorTitle"),
                                          JOptionPane.WARNING_MESSAGE);
     }


     /**
     * Gets the product specific information for this console.
     */
     public static TWGProductInfo getProductInfo()
     {

        // Without a stored value, a new default info object is built on every call and is not
        // kept.
        if(ivProdInfo != null)
        {
            return ivProdInfo;        
        }
        else
        {
            return new TWGProductInfo("prodinfo.ITDDefaultProductInfo");
        }
     }

     /**
     * Sets this product specific information for this console.
     */
     public static void setProductInfo(TWGProductInfo prodInfo)
     {
        ivProdInfo = prodInfo;
     }

     /**
      * Folder icons in small and large sizes, loaded once per instance when it is constructed.
      */
     public ImageIcon closedFolderImageS = TWGImages.getFolderClosed16Icon();
     public ImageIcon closedFolderImageL = TWGImages.getFolderClosed32Icon();
     public ImageIcon openFolderImageS = TWGImages.getFolderOpen16Icon();
     public ImageIcon openFolderImageL = TWGImages.getFolderOpen32Icon();

    /**
     * Returns the ExternalTaskReceiver for this console.
     * 
     */
    public ExternalTaskReceiver getExternalTaskReceiver() {
        // Null until the first notification set has completed.
        return (externalTaskReceiver);
    }
}
