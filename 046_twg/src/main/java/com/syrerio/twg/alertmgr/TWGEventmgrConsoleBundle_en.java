/*
 * Supplies the English text of an event-management console as key/value pairs, for lookup through
 * java.util.ResourceBundle. The only code is a static two-column table and an override that hands
 * that table to ListResourceBundle. The base class calls getContents when the bundle is first
 * queried and builds its own key-to-value map from the rows. Keys are the names callers pass to
 * getString or getObject. A key missing here falls through to the parent bundle that getBundle
 * attaches, and MissingResourceException is thrown if no bundle in the chain has it. Values
 * holding {0} or {1} are placeholders for arguments that callers fill in.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * English bundle for the base name com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle.
 * ResourceBundle.getBundle finds it by the "_en" suffix on the class name, so renaming or moving
 * the class stops it loading for English locales.
 */
public class TWGEventmgrConsoleBundle_en  extends ListResourceBundle
{
    /**
     * Returns the strings in this bundle
     *
     * @return    a <code>Object[][]</code> value
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call, with no copy. ListResourceBundle reads it
        // once per bundle instance to build its lookup map, so edits to the table take effect only
        // in bundles loaded after the change. Each row must be a two-element array with a String
        // key first. A null key or value in any row makes that first lookup throw
        // NullPointerException. The order of rows has no effect on which value a key returns. If a
        // key appeared twice, the row that comes later in the table would replace the earlier one
        // in the map.
        return contents;
    }

    /**
     * Each row pairs a lookup key with its English value, and the trailing marker comments flag
     * both literals as text that is not to be externalized again. Values are passed to
     * java.text.MessageFormat when they carry arguments: {0} and {1} take the first and second
     * argument, and a doubled quote '' prints as one apostrophe. For example,
     * EventmgrWarningSureDeleteSingleAction formatted with the argument Backup becomes "Are you
     * sure you want to delete 'Backup' from Actions?". Long values are built with + across lines,
     * and the compiler joins them into one constant. A new key must also be added to other locale
     * bundles, or lookups in those locales fall back to their parent bundle.
     */
    private static final Object[][] contents = {
{ "EventmgrNull", "null" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSenderNamePanelAccessibleDesc", "Use this pane to identify the source from which the event was forwarded." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteMultiGroupPlan", "Are you sure you want to delete these {0} event action plans from Groups?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInvocationValueAccessibleDesc", "This shows an invoker of this action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningReplaceFilter2", "is currently in use by an event action plan(s). Update it anyway?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningReplaceFilter1", "The event filter named" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExportArchiveFileDlgTitle", "Select Archive File For Export" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "SenderPaneAnyText", "By default, the event filter accepts events from all managed objects, " +  //$NON-NLS-1$      //$NON-NLS-2$
			    "including IBM Director Server. To accept events from only specific " +  //$NON-NLS-1$      //$NON-NLS-2$
			    "managed objects, clear the Any check box. " }, //$NON-NLS-1$      //$NON-NLS-2$

{ "EventTypePaneAnyText", "By default, the event filter excludes none of the " +  //$NON-NLS-1$      //$NON-NLS-2$
			       "event types, except for Windows-specific and IBM i-specific events. " +  //$NON-NLS-1$      //$NON-NLS-2$
				"To exclude specific event types, clear the Any check box. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusUpdatingPlan", "Updating event action plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEvents", "Events" },   //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRefreshAccessibleDesc", "Activate Refresh to update the displayed items." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStartingTimeAccessibleDesc", "Use the pull-down menu to select the starting time of an interval within which this filter is active." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorInvalidParms", "Invalid parameters, please enter again." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionDetailsAccessibleDesc", "The details of the selected action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteMultiItem", "Are you sure you want to delete these {0} items from Event Action Plans?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogDetailsPanelAccessibleDesc", "Use this panel to view details for the selected event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EAPWizard.edit", "Edit plan with wizard...        " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCountTextFieldAccessibleDesc", "Enter a number between 0 and 100 which specifies the number of duplicate events to ignore after the first occurrence of an event meets the filtering criteria." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHoursTimeAccessibleName", "Current time range value: {0}." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingAction", "Getting action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrError", "Error" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStartDateValueAccessibleDesc", "This shows the calendar date on which the action was executed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionLogButtonRefreshAccessibleDesc", "Activate this button to update the displayed items." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadFilterType", "Invalid Filter Type" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "exportReadOnlyFileExists", "Read only file selected. Cannot overwrite." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusLoggedActions", "Getting actions" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventsAccessibleDesc", "Activate Events to print the list of events." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrShow", "Show" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWednesday", "Wednesday" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInvocationAccessibleDesc", "An invoker of this action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrPlanName", "Enter the new event action plan name" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneErrorNoSelection", "A time zone must be selected to proceed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrXMLDocAccessibleDesc", "Activate XML Document (.XML) to export selected events to an XML format file." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndDateValueAccessibleDesc", "This shows the day on which the action completed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrShowObjectsAccessibleDesc", "Activate Show Implementations to highlight all event action plans to which this filter has been applied." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrUniChar", "Unicode Character" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "IBMiText", "IBM i" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorInvalidDrag", "Invalid source, cannot drag this item." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStartTime", "Start Time" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTime", "Time" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingEvents", "Getting events" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadLongFormat", "Incorrect format.  A long numeric (64-bit signed) value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.eapm32.gif", "Event Action Plans Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFiltersAccessibleDesc", "This pane displays all currently-defined event filters including user-defined filters." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDetails", "Details" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventTextDescriptionFieldAccessibleName", "Event Filter Description Text." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "CaseSensitiveTextAccessibleDesc", "Check this box if text specified in this filter should match exactly, including case, with text of the incoming event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDistEventActionPlanMenuItemAccessibleDesc", "Activate Distributed Event Action Plan to create a new Distributed Event Action Plan." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDayOfTheWeekAccessibleDesc", "Use the pull-down menu to select the day of the week to which this filter is to apply." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrShowSysVars", "System Variables..." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.evacpb16.gif", "Event Action Plan Builder Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogCountText", "Change maximum number of entries" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAdvanced", "Advanced" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDayTimeSelectionsAccessibleDesc", "Day/Time Selections shows a list of current day and time range selections which may be selected for removal." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogEventTextAccessibleDesc", "The cause of the event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDeselectAll", "Deselect all" },    //$NON-NLS-1$     //$NON-NLS-2$

{ "EventmgrFilterAddSenderNameAccessibleDesc", "Activate Add to add a new sender name. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRestrictedAccessibleDesc", "Check this item if all managed objects to which this plan has been applied must receive the event for an event action to occur. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLastXTime1", "Last" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrConsoleButtonDeleteAccessibleDesc", "Activate this button to remove all highlighted items except those that cannot be removed, such as the action templates." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventsTableLabelAccessibleDesc", "The number of events that have occurred in the specified time period." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadDoubleFormat", "Incorrect format.  A double numeric (64-bit real) value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDuplicate", "Duplication" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrConsoleButtonRefreshAccessibleDesc", "Activate this button to update the displayed items in the Event Action Plan Builder." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionLogBrowser", "Action History" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDetailsSelectionsAccessibleName", "Extended Attributes Selections" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadBooleanFormat", "Incorrect format.  A boolean (TRUE or FALSE) value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogDateAccessibleDesc", "The calendar date on which the event was generated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExcludeConflictsAccessibleDesc", "Activate Exclude Conflicts to prohibit importing of all event action plans that have conflicts with existing plans." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "AnywordAccessibleDesc", "Select Any word if any of the words specified in the filter can be present in incoming event to match this filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionLogTipButtonRefresh", "Refresh the action history" },   //$NON-NLS-1$              //$NON-NLS-2$

{ "EventmgrFilterDialogTitle", "Event Filter Builder" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventLogCount", "Set Log View Count" },               //$NON-NLS-1$         //$NON-NLS-2$

{ "EventmgrEventActionPlans", "Event Action Plans" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilter", "Event Filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrIntervalComboAccessibleName", "Interval Time Units." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "miTEXTAccessibleDesc", "Activate Text File (.TXT) to export selected events to a text file." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrMenuOptions", "Options" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrConsoleUnit", "ConsoleUnit" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventxIBMiEventsText", "In the field below, type the library, message queue, and optionally, the message ID that you want to exclude. Then, click Add." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrKeywordsAccessibleDesc", "Use the pull-down menu to select the keywords on which you want to filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSenderNameComboAccessibleName", "Sender Names" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSysVarsNotYetSet", "No System Variables are set so far." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusUpdatingAction", "Updating action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAdditionalInfoAccessibleDesc", "Additional information related to the success or failure of the requested action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrReadOnlyAccessibleDesc", "Activate Read Only if this item should not be modified." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingEvent", "Getting event" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrKeywordNotEqualToSensitiveValue", "{0} Not Equal To (Case Sensitive) {1}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusDeletingPlan", "Deleting event action plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorNoFileSelectedCantImport", "Cannot import.  No file selected." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInfoTestActionComplete", "Action has been launched, refer to action history for additional information." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBlockQueuedEvents", "Block queued events" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteTypes", "Are you sure you want to delete this event type? It will be deleted across Event Action Plan builder even if you do not save this filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrReadOnly", "Read Only" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTestAction", "Test" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadFilterTypeAccessibleDesc", "Activate Invalid Filter Type if conflict resolution should be handled by taking no action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrViewSysVarsError", "View System Variables Error" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingFilter", "Getting event filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrVertical", "Vertical Split" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "IBMiErrorMsg", "The specified IBM i message queue event is not valid.  Correct the message queue " + //$NON-NLS-1$ //$NON-NLS-2$
   				"event entry.\n" + //$NON-NLS-1$ //$NON-NLS-2$
   				"When correcting the IBM i message queue event, remember the requirements:\n" + //$NON-NLS-1$ //$NON-NLS-2$
   				"-- Apostrophes (') are not permitted.\n" + //$NON-NLS-1$ //$NON-NLS-2$
   				"-- Matching opening and closing quotation marks (\") must be present.\n" + //$NON-NLS-1$ //$NON-NLS-2$
   				"-- Two or more consecutive periods (..) are not permitted.\n" + //$NON-NLS-1$ //$NON-NLS-2$
   				"-- Periods (.) are not permitted as the last character in the event." }, //$NON-NLS-1$ //$NON-NLS-2$
{ "EventmgrStartTimeAccessibleDesc", "The time of day the action was executed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSelectedSystems", "Selected Systems" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EAPWizard.edit.only.one", "Only one plan at a time can be edited with wizard" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNewAction", "Create New Action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrOutOfDate", "Out of date" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGetMaxLogSize", "Getting maximum size" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrServiceNodeClosedText", "Error communicating with server. If this problem persists, you may need to restart the server." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveReadOnlyFilterText", "This is a readonly filter. Cannot be saved with same name." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrValues", "Values" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRenameAccessibleDesc", "Activate Rename to enter a new name for the selected action instance." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCfgTipButtonDelete", "Delete the selected item(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSavePlanText", "Enter a descriptive event action plan name." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZone", "Time Zone..." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRenameFilterAccessibleDesc", "Activate Rename to enter a new name for the selected filter instance." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrViewSysVars", "View System Variables" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrPreserveAssocAccessibleDesc", "Check Preserve Associations to preserve any associations of the imported event action plans with any groups or systems." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrKeywords", "Keywords" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorDuplicatePlanReplace", "An event action plan already exists with this name. Event action plan not updated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrImport", "Import" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrIntervalTextFieldAccessibleDesc", "Use this field to enter the duration of the interval." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrConfirmChangesMade", "Save changes before closing?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.filter32.gif", "Event Filter Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorDuplicateActionAdd", "An action already exists with this name. Action not created." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStateCheckBoxAccessibleDesc", "Check this box to include {0} status events in this filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionDetails", "Action Details" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningDangling", "An event action plan exists without an event filter, or an event action plan has a filter with no action. Exit anyway?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventActionPlanMenuItemAccessibleDesc", "Activate Event Action Plan to create a new Event Action Plan." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.evlg24.gif", "Event Log Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorInputInvalidInteger", "Invalid input, value out of range." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventTextPaneAnyText", "By default, the event filter accepts events with any " +  //$NON-NLS-1$      //$NON-NLS-2$
			       "event text. To accept events according to one or more words in " +  //$NON-NLS-1$      //$NON-NLS-2$
                "the text of an event, clear the Any check box. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorInvalidTimeRange", "Invalid time range." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventPlanCfgTaskTitle", "Event Action Plan Builder" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogSeverityAccessibleDesc", "The severity level of the event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrMenuFile", "File" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilterTaskListAccessibleDesc", "Activate Remove / Add To Task List to Remove / Add the selected filter as a child entry of the Event Log task." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrImportArchiveFileDlgTitle", "Select Archive File For Import" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveActionText", "Enter a descriptive event action name." },   //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogEventTypeAccessibleDesc", "Event origination information and descriptive detail in a tree (hierarchical) format." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSysVarsDialogAccessibleDesc", "Use this dialog to view and modify system variables." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInfoGMOSAddedToPlanDuplicate", "Event action plan already present for selected group/system(s)." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteMultiPlan", "Are you sure you want to delete these event action plans?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSenderName", "Sender Name" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveActionTitle", "Save Event Action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLanguageAccessibleDesc", "Select {0} to have event data substitution use this language." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDeleteActionAccessibleDesc", "Activate Delete to remove this action to an existing event action plan." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrManagedObjAccessibleDesc", "The name of the system for which the event was generated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLaunchStatus", "Start Status" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddPlan", "Add Event Action Plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFindAccessibleDesc", "Activate Find... to specify the text pattern you want to locate." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorDuplicateActionReplace", "An action already exists with this name. Action not updated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTestActionAccessibleDesc", "Activate Test to test the user-defined action immediately." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarning", "Warning" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "LangZhCN", "Chinese (simplified)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogGroupNameAccessibleDesc", "The name of the group for which the event was generated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRefresh", "Refresh" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndTime", "End Time" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorInvalidActionParms", "The following parameters are in error:" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrVerticalAccessibleDesc", "Select Vertical Split to rrange the window panes in a side-by-side configuration." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusAddingPlans", "Adding event action plans" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrUpToDate", "Up to date" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSave", "Save" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorFilterNameMissing", "Event filter name must be set." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneDlgTitleAccessibleDesc", "Use this dialog to configure Time Zone Selection." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrColor", "Customize Color" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSysVarsSelectionsAccessibleDesc", "System Variables Selections shows a list of current system variables selections which may be selected for removal." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionsTableAccessibleDesc", "Select an action to view its details or right-click on selected action(s) to select from a menu of functions." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.evacpb24r.gif", "Event Action Plan Builder Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventsTableAccessibleDesc", "Events=Events that have been received and processed by the {0}." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRemove", "Remove" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrHTMLDocAccessibleDesc", "Activate HTML Document (.HTML) to export selected events to an HTML format file." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrESeverityValueAccessibleDesc", "This shows the severity level of the event, for example, informational or fatal." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveAccessibleDesc", "Activate Save to save the information in this dialog under the current name of the selected action instance." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDEAPStatusDlgTitle", "Status of {0} for {1}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCaseSensitive", "Case Sensitive" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSelectAll", "Select all" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWeekdays", "Monday - Friday" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.eapm16.gif", "Event Action Plans Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrMinutes", "minute(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventxTypePaneIBMiEventsText", "Exclude IBM i message queue events. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDeleteContentInfoAccessibleDesc", "Activate Delete to delete this Event Action Plan from this system." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusUpdatingFilter", "Updating event filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCreatePlanTitle", "Create Event Action Plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSeverityCheckBoxAccessibleDesc", "Check this box to include {0} events in this filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionValuesAccessibleDesc", "The values for each keyword of this action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogCustomize", "Customize" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilterTaskList", "Remove / Add To Task List" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrMonday", "Monday" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventType", "Event Type" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrShowObjects", "Show Implementations" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningExportPlan", "Export file already exists. Replace it?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningHistoryCountOverMax", "History count cannot be greater than maximum number of history entries. History count set to maximum number of history entries from server preferences" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingPlan", "Getting event action plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDays", "day(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionName", "Action Name" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionLogCount", "Set History Count" },               //$NON-NLS-1$         //$NON-NLS-2$

{ "EventmgrStatusSetMaxLogSize", "Setting maximum size" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrConsoleTipButtonRefresh", "Refresh the console" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusDeleteLoggedActions", "Deleting actions" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLaunchStatusValueAccessibleDesc", "This shows whether the action was started successfully or unsuccessfully." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRestricted", "Restricted" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusDeletingEvents", "Deleting events" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventActionPlansTreeAccessibleDesc", "Use this panel to create, configure and view Event Action Plan-related objects using selection, drag/drop, or right-click actions." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNewFilter", "Create New Event Filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrManagedObjValueAccessibleDesc", "This shows the name of the system for which the event was generated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorPlanOrFilterNotSelected", "Both an event action plan and an event filter need to be selected." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrKeywordNotEqualToValue", "{0} Not Equal To {1}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLaunchStatusAccessibleDesc", "Whether the action was started successfully or unsuccessfully." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStartTimeValueAccessibleDesc", "This shows the time of day the action was executed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusDeletingPlans", "Deleting event action plans" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrHelpDetails", "Details" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventTypeTreeAccessibleDesc", "Use this pane to select sources of events within the network as filtering criteria." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrImportAccessibleDesc", "Activate Import to import all of the event action plans displayed, except for the ones that have been excluded by selecting the Exclude Conflicts checkbox." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorGroupUseDisabledForPlans", "Adding event action plans to a group is not supported." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHours", "Set Time Range" },                //$NON-NLS-1$         //$NON-NLS-2$

{ "EventmgrLanguage", "Language" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrHours", "hour(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndTimeValueAccessibleDesc", "This shows the time the action completed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionDialogTitle", "Customize Action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "CategoryPaneAnyText", "By default, the event filter accepts events with any " +  //$NON-NLS-1$      //$NON-NLS-2$
			      "category. To accept events according to the category of the " +  //$NON-NLS-1$      //$NON-NLS-2$
			      "problem, clear the Any check box. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLastXTimeWeeks", "Weeks" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventDetails", "Event Details" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventTextTextFieldAccessibleDesc", "Enter the event text to be used as filtering criterion." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionsAccessibleDesc", "This pane displays all currently-defined event actions and user-defined (custom) event actions." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrUnknown", "Unknown" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogTipButtonPrintAccessibleDesc", "Activate this button to print the selected event(s)." },   //$NON-NLS-1$              //$NON-NLS-2$

{ "msgq", "Message Queue" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorDuplicateFilterReplace", "An event filter already exists with this name. Event filter not updated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionIconAccessibleDesc", "Event Action Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCustomize", "Customize" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetHistoryHoursText", "Enter time range for action history" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrShowAccessibleDesc", "Activate Show to display the Event Filter Builder where the current settings of the filter may be altered." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExtendedAttrs", "Extended Attributes" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadCharFormat", "Incorrect format.  A character value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilterType", "Filter Type" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingGroups", "Getting groups" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrOperator", "Operator" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddFilterToPlanAccessibleDesc", "Activate Add To Event Action Plan to add the selection in Event Filters to the selected event action plan in Event Action Plans." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDEAPStatusDlgStatus", "Status: {0}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCaseSensitiveFilterCheckBoxAccessibleDesc", "Check this box if the filter should rely on case sensitivity." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrHTMLDoc", "HTML Document (.HTML)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionNameAccessibleDesc", "The name of the action as it appears in the event dialogs." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddFilterAccessibleDesc", "Activate Add Event Filter to add the selected filter to an existing event action plan." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureAddPlan", "Are you sure you want to add this event action plan to the selected group?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrPlanIconAccessibleDesc", "Event Action Plan Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "AllwordsAccessibleDesc", "Select All words if all words specified in this filter should be present in the incoming event to match this filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInteger", "Integer" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSenderNameSelectionsAccessibleDesc", "Sender Name Selections shows a list of current sender name selections which may be selected for removal." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTuesday", "Tuesday" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStartDate", "Start Date" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDisable", "Disable" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDate", "Date" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrKeywordEqualToValue", "{0} Equal To {1}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEStateAccessibleDesc", "The resolution status of the event, either unresolved (Alert) or resolved (Resolution)." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCreateFilter", "Create a Filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrShowSysVarsMenuItemAccessibleDesc", "Activate System Variables... to display the View System Variables dialog." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExportFileTitle", "Select File For Export" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSysVars", "System Variables" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEnableAccessibleDesc", "Activate Enable to start the recording of data associated with the execution of the selected action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.evacpb24.gif", "Event Action Plan Builder Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorInvalidPlanFile", "Select a valid archive file to import plans" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrMgmtTipButtonDelete", "Delete the selected event action plan(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEnable", "Enable" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHoursUnitsAccessibleName", "Time Range Units." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrIconDescTemplate", "{0} Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventTypeAccessibleDesc", "The source of the event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBuildFilter", "Build Event Filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCollapseAll", "Collapse All" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorInvalidFilterParms", "The following parameters have nothing selected, or are in error:" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrESenderName", "Event Sender Name" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.filter16.gif", "Event Filter Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningDeletePlan2", "is currently in use by a group/system(s). Delete it anyway?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningDeletePlan1", "The event action plan named" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "SystemVariablePaneAnyText", "By default, system variables are not set. To accept " +  //$NON-NLS-1$      //$NON-NLS-2$
                             "events according to a user-defined pairing of a keyword and value that are known " +  //$NON-NLS-1$      //$NON-NLS-2$
                             "only to the local management server, clear the Any check box. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHoursTimeAccessibleDesc", "Enter the number of hours, days, or weeks." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusDeletingFilter", "Deleting event filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrImportHTMLFileDlgTitle", "Import HTML Format" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExportArchiveAccessibleDesc", "Activate Archive to back up the selected event action plans to a file." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "miCSV", "Spreadsheet (.CSV)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogTipButtonDelete", "Delete the selected event(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionsTreeAccessibleDesc", "Use this panel to create, configure and view Event Action-related objects using selection, drag/drop, or right-click actions." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadActionTypeAccessibleDesc", "Activate Invalid Action Type if conflict resolution should be handled by taking no action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDifferentVersion", "Different Version" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStartDateAccessibleDesc", "The calendar date on which the action was executed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInfoExportSuccess", "Export completed successfully." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDisableAccessibleDesc", "Activate Disable to stop the recording of data associated with the execution of the selected action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EAPWizard", "Event Action Plan Wizard" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDistributedPlanIconAccessibleDesc", "Distributed Event Action Plan Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneDlgPrompt", "Select the desired time zone." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrConfigure", "Configure" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventTextDescriptionFieldAccessibleDesc", "Enter the event filter description text." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFiltersTreeAccessibleDesc", "Use this panel to create, configure and view Event Filter-related objects using selection, drag/drop, or right-click actions." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNotEqualTo", "Not Equal To" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEState", "Event Category" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneAccessibleDesc", "Activate Time Zone... to select the time zone that event data substitution will use." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrESenderNameValueAccessibleDesc", "This shows the source from which the event was forwarded." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEditFilter", "Edit Event Filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilterUpdateAccessibleDesc", "Activate Update to replace the selected filter entry with a new filter entry based on current settings." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrUpdateAccessibleDesc", "Activate Update to update the selected system variable." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilterDialogTabbedPaneAccessibleDesc", "Use this notebook to configure the settings this filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInfoAssociationNotEnabled", "{0} association must be enabled for this function." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventIBMiEventsText", "In the field below, type the library, message queue, and optionally, the message ID that you want to include. Then, click Add." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorActionNameMissing", "Action name must not be blank." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCountPanelAccessibleDesc", "Use this panel to specify the number of duplicate events to ignore after the first occurrence of an event meets the filtering criteria." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLong", "Long" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBlockQueuedEventsAccessibleDesc", "Check this box to avoid filtering on events that had to be queued for transmission to the Server." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrESeverityAccessibleDesc", "The severity level of the event, for example, informational or fatal." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInfo", "Information" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventTypePaneIBMiEventsText", "Include IBM i message queue events. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningReplacePlan2", "is currently in use by a group/system(s). Update it anyway?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCloneAccessibleDesc", "Activate Copy to create a duplicate of the selected plan with a new name." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStartingTime", "Starting Time" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionLogTipButtonDelete", "Delete the selected action(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningReplacePlan1", "The event action plan named" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndStatus", "End Status" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrOK", "OK" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningDeleteAction2", "is currently in use by an event action plan(s). Delete it anyway?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogButtonPrint", "Print" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningDeleteAction1", "The action named" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventTextPanelAccessibleDesc", "Use this pane to specify the event text of the event as the filtering criterion." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "Anyword", "Any word" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSysVarsTextAccessibleDesc", "Enter a new value for this system variable." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCreate", "Create" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrGroupObjects", "Groups" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExportHTMLFileDlgTitle", "Export HTML Format" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusExportingPlans", "Exporting event action plans" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActions", "Actions" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddPlanToGMO", "Add To Group/System" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrClose", "Close" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadActionType", "Invalid Action Type" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrKeywordEqualToSensitiveValue", "{0} Equal To (Case Sensitive) {1}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorCustomizableActionSelected", "The event action(s) selected must be customized before it can be added to an event action plan(s)." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneErrorTitle", "Time Zone Selection Error" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrESenderNameAccessibleDesc", "The source from which the event was forwarded." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogTipButtonRefreshAccessibleDesc", "Activate this button to update the displayed events." },   //$NON-NLS-1$              //$NON-NLS-2$

{ "EventMgrImportTreeAccessibleDesc", "This pane shows the event action plans that exist for the import file selected. Highlighted items indicate a " +  //$NON-NLS-1$      //$NON-NLS-2$
				   "conflict with a pre-existing item on the server. Right-clicking " +  //$NON-NLS-1$      //$NON-NLS-2$
				   "on the highlighted items will display the " +  //$NON-NLS-1$      //$NON-NLS-2$
				   "conflicting conditions of the item." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSummary", "Summary" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDetailsSelectionsAccessibleDesc", "Extended Attributes Selections shows a list of current extended attributes selections which may be selected for removal." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDouble", "Double" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInfoTestActionCompleteBad", "Error launching action, refer to action history for additional information." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAdditionalInfoValueAccessibleDesc", "This shows additional information related to the success or failure of the requested action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEStateValueAccessibleDesc", "This shows the resolution status of the event, either unresolved (Alert) or resolved (Resolution)." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndTimeAccessibleDesc", "The time the action completed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionLogCountAccessibleDesc", "Activate Set History Count to specify the number of action entries that are displayed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimestamp", "Timestamp" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrESeverity", "Event Severity" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHoursPanelAccessibleDesc", "Use this dialog to enter the number of hours, days, or weeks for which events are displayed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteSingleAction", "Are you sure you want to delete ''{0}'' from Actions?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilterAddAccessibleDesc", "Activate Add to add a new filter entry. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrIntervalComboAccessibleDesc", "Use this pull-down menu to select the time units for the interval." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "exportReadOnlyFileExistsTitle", "Read only file selected" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSysVarsListAccessibleDesc", "Select the system variable that you would like to view or modify." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrManagedObj", "System Name" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionLogButtonDeleteAccessibleDesc", "Activate this button to remove the selected actions." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStateAccessibleDesc", "Activate Category to select the category to which the color selection will apply." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveFilterAccessibleDesc", "Activate Save to save the latest changes you have made to this filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveAs", "Save As" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusLoggedAction", "Getting action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.evlg32.gif", "Event Log Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExcludeConflicts", "Exclude Conflicts" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorPlanOrActionNotSelected", "Both a filter in an event action plan and an action need to be selected." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveFilterTitle", "Save Event Filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorPlanOrMONotSelected", "Both an event action plan and a group/system need to be selected." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSenderNameComboAccessibleDesc", "Enter or select the desired name of a system and activate the Add button." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadByteFormat", "Incorrect format.  A byte numeric (8-bit signed) value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddAction", "Add Action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogKeywordsAccessibleDesc", "The keywords for this event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFrequency", "Frequency" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrString", "String" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrImportXMLFileDlgTitle", "Import XML Format" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndingTimeAccessibleDesc", "Use the pull-down menu to select the ending time of an interval within which this filter is active." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorDuplicatePlanAdd", "An event action plan already exists with this name. Event action plan not created." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDelete", "Delete" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadFloatFormat", "Incorrect format.  A float numeric (32-bit real) value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventActionPlan", "Event Action Plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDayTimeSelectionsAccessibleName", "Day/Time Selections" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventLogTaskTitle", "Event Log" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNewEventActionPlan", "Create New Event Action Plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusDeletingActionDeleting", "action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrThursday", "Thursday" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventLogIconAccessibleDesc", "Event Log Icon" },   //$NON-NLS-1$ //$NON-NLS-2$

{ "EventmgrDistributed", "Distributed" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrServiceNodeClosedTitle", "Communication Error" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionNameValueAccessibleDesc", "This shows the name of the action as it appears in the event dialogs." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExport", "Export" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNewFilterMenuItemAccessibleDesc", "Activate {0} to create a new {0}." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddActionAccessibleDesc", "Activate Add Action to add the selected action to an existing event action plan." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndDate", "End Date" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExpandAll", "Expand All" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrClone", "Copy" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrOctet", "Octet" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneDifference2", "Hours" },   //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneDifference1", "Server Time - Local Time =" },   //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHoursAccessibleDesc", "Activate Set Time Range to configure the number of hours, days, or weeks for which events are displayed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCount", "Count" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteMultiMoidPlan", "Are you sure you want to delete these {0} event action plans from Selected Systems?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogColorDialogTitle", "Customize Color for Column:" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventText", "Event Text" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFriday", "Friday" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadOctetFormat", "Incorrect format.  An octet string value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingPlans", "Getting event action plans" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDifferentVersionAccessibleDesc", "Activate Different Version if conflict resolution should be handled by having the item replace the one on the server." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveAsFilterAccessibleDesc", "Activate Save As to create a new filter instance using a specfied name and the filter in this dialog." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogMenuSort", "Sort" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.eapm24.gif", "Event Action Plans Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrImportDialogTitle", "Import Event Action Plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCustomizeAccessibleDesc", "Activate Customize to display the corresponding event action template dialog in which you can specify the information required to create an executable action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddActionToPlan", "Add To Event Action Plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExpandAllAccessibleDesc", "Activate Expand All to display all filters and event actions associated with all event action plans." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneDlgTitle", "Customize Action: Time Zone Selection" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExcludedEventTypeTreeAccessibleDesc", "Use this pane to identify sources of events within the network that you want to exclude from the event filtering criteria specified using the Event Type." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EAPWizard.select.plan", "Please select an event action plan to edit" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWeekend", "Saturday & Sunday" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteSingleMoidPlan", "Are you sure you want to delete ''{0}'' from Selected Systems?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddDayTimeAccessibleDesc", "Activate Add to your day and time selections to the list in the selections pane. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrValuesAccessibleDesc", "Use the entry field to specify value(s) for the keyword on which you want to filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingActions", "Getting actions" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatePanelAccessibleDesc", "Use this pane to specify the resolution status of the event as a filtering criterion." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningLogCountOverMax", "Log count cannot be greater than maximum number of log entries. Log count set to maximum number of log entries from server preferences"},  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrHelpIndex", "Index" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "CaseSensitive", "Case Sensitive" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDeselectAllAccessibleDesc", "Activate Deselect all to deselect all log entries." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNone", "None" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrChange", "Change" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningDeleteFilter2", "is currently in use by an event action plan(s). Delete it anyway?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningImportConflicts", "Conflicts exist in the highlighted items." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningDeleteFilter1", "The event filter named" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionLogBrowserAccessibleDesc", "Activate Action History to display the Action History dialog to view information on all actions that have occurred in the last 24 hours (default value)." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogTipButtonDeleteAccessibleDesc", "Activate this button to delete the selected event(s)." },   //$NON-NLS-1$              //$NON-NLS-2$

{ "EventmgrFind", "Find..." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrImportFileTitle", "Select File For Import" },      //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExportXMLFileDlgTitle", "Export XML Format" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilters", "Event Filters" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndDateAccessibleDesc", "The day on which the action completed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrConfigurePopup", "Build Event Action Plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "LangBR", "Brazilian Portuguese" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorDuplicateFilterAdd", "An event filter already exists with this name. Event filter not created." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventTypeValueAccessibleDesc", "This shows the source of the event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrThreshold", "Threshold" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDuplicateName", "Duplicate Name" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorNoFileSelectedCantExport", "Cannot export.  No file selected." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorInvalidDrop", "Invalid target, cannot drop here." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrXMLDoc", "XML Document (.XML)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInfoGMOSAddedToPlan", "Event action plan has been added to selected group/system(s)." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "ExactPhrase", "Exact phrase" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorImportCmd", "Error with import data in {0}." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCollapseAllAccessibleDesc", "Activate Collapse All to change the display mode of all expanded event action plans to collapsed, where no filters or actions are displayed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrIntervalTextFieldAccessibleName", "Interval Time Length." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAny", "Any" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrState", "Category" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHoursTextAccessibleDesc", "Use this dialog to enter the number of hours, days, or weeks for which events are displayed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExcludedEventType", "Excluded Event Type" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSeverityAccessibleDesc", "Activate Severity to select the event severity level to which the color selection will apply." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrOperatorAccessibleDesc", "Select the operator to be applied." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddFilter", "Add Event Filter" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNoEventsInLog", "No events in the log that fit the criteria selected." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrHorizontal", "Horizontal Split" },   //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveButtonAccessibleDesc", "Activate to save the information in this dialog under the current name of the selected action instance." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogExtendedAttrsAccessibleDesc", "Additional details unique to the type of the selected event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrGroupName", "Group Name" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "dialogtitleExportCSV", "Export Comma Separated Value Format" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCreateFilterAccessibleDesc", "Activate to create: {0}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSeconds", "second(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndStatusValueAccessibleDesc", "This shows the completion status of the action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLastXTimeHours", "Hours" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "SeverityPaneAnyText", "By default, the event filter accepts events with any " +  //$NON-NLS-1$      //$NON-NLS-2$
			      "severity. To accept events according to one or more severity, " +  //$NON-NLS-1$      //$NON-NLS-2$
		          "clear the Any check box. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDayTime", "Day/Time" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadShortFormat", "Incorrect format.  A short numeric (16-bit signed) value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSysVarsNotSupported", "System Variables not supported by server." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrArchive", "Archive" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionsLogAccessibleDesc", "This pane displays information on actions that have transpired over specific period: {0}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDEAPStatusDlgActual", "Actual Time: {0}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrColorValue", "Enter the value that should be colored" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrPreserveAssoc", "Preserve Associations" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteMultiAction", "Are you sure you want to delete these {0} actions?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInvocation", "Invocation" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogSenderNameAccessibleDesc", "The source from which the event was sent to the {0}." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNew", "New" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogManagedObjAccessibleDesc", "The name of the system for which the event was generated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorNullHelp", "Help file not found." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogTimeAccessibleDesc", "The time of day the event was generated." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogStateAccessibleDesc", "The status of the event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningReplaceAction2", "is currently in use by an event action plan(s). Update it anyway?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningReplaceAction1", "The action named" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDeleteAccessibleDesc", "Activate Delete to delete selected item(s)." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.evacpb32.gif", "Event Action Plan Builder Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrMenuEdit", "Edit" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDayOfTheWeek", "Day of the Week" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRename", "Rename" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingImportData", "Retrieving import data" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSysVarsSelectionsAccessibleName", "System Variables Selections" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrReady", "Ready" },                  	//$NON-NLS-1$ 		//$NON-NLS-2$

{ "EventmgrImportArchiveAccessibleDesc", "Activate Archive to restore the selected event action plans from an archived file." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusTestingAction", "Testing action" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDuration", "Duration" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrHorizontalAccessibleDesc", "Select Horizontal Split to arrange the window panes in an over-under configuration." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorGMOSAddedToPlan", "An error has occurred, event action plan not added." },   //$NON-NLS-1$              //$NON-NLS-2$

{ "EventmgrMenuView", "View" },                  				//$NON-NLS-1$ 		//$NON-NLS-2$

{ "EventmgrChar", "Character" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogValuesAccessibleDesc", "The values for each keyword of this event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrCancel", "Cancel" },                   			//$NON-NLS-1$ 		//$NON-NLS-2$

{ "EventmgrSaveAsButtonAccessibleDesc", "Activate to create a new action instance using a specified name and the information in this dialog." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventLogCountAccessibleDesc", "Activate Set Log View Count to configure the number of event entries displayed." },               //$NON-NLS-1$         //$NON-NLS-2$

{ "image.desc.com.tivoli.twg.alertmgr.images.evlg16.gif", "Event Log Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveFilterText", "Enter a descriptive event filter name." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogColorMenuItemAccessibleDesc", "Activate to select a color for {0} value: {1}." },            //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrOpen", "Open..." },   //$NON-NLS-1$ 		//$NON-NLS-2$

{ "EventmgrEndStatusAccessibleDesc", "The completion status of the action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusExtendingPlans", "Updating event action plans" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDuplicateNameAccessibleDesc", "Activate Duplicate Name if conflict resolution should be handled by creating a duplicate item on the server." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "ExactPhraseAccessibleDesc", "Select Exact phrase if Text specified in this filter should match exactly with text of the incoming event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSeverity", "Severity" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteSingle2e", "item from Event Action Plans?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteSinglePlan", "Are you sure you want to delete this event action plan?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingFilters", "Getting event filters" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "DateTimePaneAnyText", "By default, the event filter accepts events that occur " +  //$NON-NLS-1$      //$NON-NLS-2$
                      "at any time. To accept events according to certain days and to certain " +  //$NON-NLS-1$      //$NON-NLS-2$
                      "times of the day, clear the Any check box. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddActionToPlanAccessibleDesc", "Activate Add To Event Action Plan to add the selection in Actions to the selected event filter in Event Action Plans." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBuilder", "{0} Builder:" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventActionPlansAccessibleDesc", "This pane displays all currently-defined event action plans." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrOperatorPanelAccessibleDesc", "Use the controls on this panel to select the operators to be applied." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteSingleFilter", "Are you sure you want to delete ''{0}'' from Event Filters?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInfoNoCustomActionsForLog", "Actions must be customized first." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaveAsAccessibleDesc", "Activate Save As to create a new action instance using a specified name and the information in this dialog." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLastXTimeDays", "Days" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteSingle1e", "Are you sure you want to delete this" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneDlgPromptAccessibleDesc", "Select the desired time zone that will be used by event data substitution." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrHelpDetailsAccessibleDesc", "Activate Details to view help for customizing action: {0}." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "Allwords", "All words" },   //$NON-NLS-1$              //$NON-NLS-2$

{ "EventmgrSeverityPanelAccessibleDesc", "Use this panel to select the severity of events to be included by this filter." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventxTypePaneAnyText", "By default, the event filter includes none of the " +  //$NON-NLS-1$      //$NON-NLS-2$
                      "event types, except for Windows-specific and IBM i-specific events. " +  //$NON-NLS-1$      //$NON-NLS-2$
                      "To exclude specific event types, clear the None check box. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventDescriptionPanelAccessibleDesc", "Use this pane to specify the event filter description." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "LangZhTW", "Chinese (traditional)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHoursUnitsAccessibleDesc", "Select hours, days or weeks." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrMenuHelp", "Help" },                                            //$NON-NLS-1$      //$NON-NLS-2$

{ "EventPlanMgmtTaskTitle", "Event Action Plans" },               //$NON-NLS-1$         //$NON-NLS-2$

{ "EventmgrLogTipButtonRefresh", "Refresh the event log" },               //$NON-NLS-1$         //$NON-NLS-2$

{ "EventmgrConfirm", "Select an Option" },               //$NON-NLS-1$         //$NON-NLS-2$

{ "EventmgrStatusCreatingPlans", "Creating event action plans" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrShort", "Short" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteSingleGroupPlan", "Are you sure you want to delete ''{0}'' from Groups?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventDetailsAccessibleDesc", "Activate Event Details to print the event details displayed in the Event Details pane." },               //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEqualTo", "Equal To" },    //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneChange2", "Server Time - Filter Time =" },   //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrTimeZoneChange1", "Server time zone has changed to" },   //$NON-NLS-1$      //$NON-NLS-2$

{ "miTEXT", "Text File (.TXT)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilterIconAccessibleDesc", "Event Filter Icon" },   //$NON-NLS-1$ //$NON-NLS-2$

{ "EventmgrAnyAccessibleDesc", "Check this box if all filtering criteria should apply. Deselect this box to configure filtering criteria for the {0} category." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventTextTextFieldAccessibleName", "Event Text." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSetLogHoursText", "Enter time range for event log" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrNullInput", "< NO_VALUE >" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEndingTime", "Ending Time" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFilterName", "Event Filter Name" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrRemovePlanFromSelected", "Remove From Group/System" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrActionKeywordsAccessibleDesc", "The keywords for this action." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAddFilterToPlan", "Add To Event Action Plan" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrStatusGettingSystems", "Getting systems" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDelete", "Are you sure you want to delete the item(s)?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDeleteDayTimeAccessibleDesc", "Activate Delete to remove the selected day/time entry from the list of entries in the selections pane." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningLogCountBadPerf", "Maximum number of events viewable must be 20000 or less." },   //$NON-NLS-1$              //$NON-NLS-2$

{ "EventmgrColorChoose", "Choose the color for" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrPlanDialogTitle", "Save As" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWarningSureDeleteMultiFilter", "Are you sure you want to delete these {0} event filters?" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrUpdate", "Update" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSelectAllAccessibleDesc", "Activate Select all to select all log entries." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrType", "Variable Type: {0}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSaturday", "Saturday" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBoolean", "True/False" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "ExtendedAttributesPaneAnyText", "By default, the event filter ignores " +  //$NON-NLS-1$      //$NON-NLS-2$
				"extended attributes. To accept events according to " +  //$NON-NLS-1$      //$NON-NLS-2$
				"additional keywords and keyword values, clear the Any " +  //$NON-NLS-1$      //$NON-NLS-2$
				"check box. " },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogTipButtonPrint", "Print the selected event(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrExtendedPlanIconAccessibleDesc", "Extended Event Action Plan Icon" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrDEAPStatusDlgCurrent", "Current Time: {0}" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAdd", "Add" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrInterval", "Interval" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrLogEventDetailsAccessibleDesc", "The details of the selected event." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "dialogtitleExportTEXT", "Export Text Format" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrWeeks", "week(s)" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrAdditionalInfo", "Additional Information" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSenderNameSelectionsAccessibleName", "Sender Name Selections" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrErrorNoPlanSelectedCantExport", "Cannot export.  No event action plan selected." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrEventDescription", "Description" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrIntervalPanelAccessibleDesc", "Use the controls on this panel to configure the window of time that begins when an event meets the filtering criteria." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrFloat", "Float" },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrBadIntegerFormat", "Incorrect format.  An integer numeric (32-bit signed) value is needed." },  //$NON-NLS-1$      //$NON-NLS-2$

{ "EventmgrSunday", "Sunday" },  //$NON-NLS-1$      //$NON-NLS-2$
};
}
