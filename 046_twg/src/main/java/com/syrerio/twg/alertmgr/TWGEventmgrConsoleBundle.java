/*
 * Supplies the English text for the event action plan console: menu labels, dialog titles, status
 * lines, error and warning messages, and accessibility names and descriptions, each found by a
 * string key. The class extends ListResourceBundle, so code asks the bundle for a key and the base
 * class answers from the two-column table below, which it reads through getContents. Many values
 * are java.text.MessageFormat patterns with numbered slots such as {0} and {1}. Several sentences
 * are split over a key ending in 1 and a key ending in 2, and they only read as one sentence when
 * joined with a name between them.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 
  Provides default language strings for the Event Action Plan Builder.
 
**/
public class TWGEventmgrConsoleBundle extends ListResourceBundle {

  /**
   * Each row is a pair of a key string and its display value, and row order has no effect on
   * lookup. With ListResourceBundle, every key must be a non-null String, and a repeated key keeps
   * the value of its later row. Keys starting with image.desc. end in an image path and give that
   * icon's description. Placeholders are filled by index: "Activate {0} to create a new {0}." uses
   * its one argument twice, and a doubled apostrophe as in ''{0}'' prints as one quote mark around
   * the argument when formatted with MessageFormat. A bundle for another locale under the same
   * base name falls back to these values for any key it omits.
   */
  private final static Object [][] contents = {
    // LOCALIZE THIS
    { "EventmgrNull",                     "null" },  // Null parameter
    // END OF MATERIAL TO LOCALIZE

    { "EventmgrSenderNamePanelAccessibleDesc",
      "Use this pane to identify the source from which the event was forwarded." },   
      
    { "EventmgrWarningSureDeleteMultiGroupPlan",
      "Are you sure you want to delete these {0} event action plans from Groups?" },
  	  
	{ "EventmgrInvocationValueAccessibleDesc",
        "This shows an invoker of this action."},  
	  
	{ "EventmgrWarningReplaceFilter2",
         "is currently in use by an event action plan(s). Update it anyway?" },
        
    { "EventmgrWarningReplaceFilter1",
         "The event filter named" },

    { "EventmgrExportArchiveFileDlgTitle",
         "Select Archive File For Export" },   

    { "SenderPaneAnyText",
      "By default, the event filter accepts events from all managed objects, including IBM Director Server. " +
      "To accept events from only specific managed objects, clear the Any check box. " },

    { "EventTypePaneAnyText",
      "By default, the event filter excludes none of the event types, except for Windows-specific " + 
      "and IBM i-specific events. To exclude specific event types, clear the Any check box. " },

// LOCALIZE THIS
    { "EventmgrStatusUpdatingPlan",
      "Updating event action plan" },

    { "EventmgrEvents",
      "Events" },

    { "EventmgrRefreshAccessibleDesc",
         "Activate Refresh to update the displayed items." },

    { "EventmgrStartingTimeAccessibleDesc",
         "Use the pull-down menu to select the starting time of an interval within which this filter is active." },

// LOCALIZE THIS
    { "EventmgrErrorInvalidParms",
      "Invalid parameters, please enter again." },

    {"EventmgrActionDetailsAccessibleDesc",
	     "The details of the selected action." },  


    { "EventmgrWarningSureDeleteMultiItem",
          "Are you sure you want to delete these {0} items from Event Action Plans?" },  
  
    { "EventmgrLogDetailsPanelAccessibleDesc",
          "Use this panel to view details for the selected event." },
  
      
/**
 * Menu item and right-click item for launching the Event Action Plan Wizard.
 */
   { "EAPWizard.edit",
    		"Edit plan with wizard...        " },
  
    { "EventmgrCountTextFieldAccessibleDesc",
        "Enter a number between 0 and 100 which specifies the number of duplicate events to ignore " +
        "after the first occurrence of an event meets the filtering criteria." },

/*
 This is a message shown to the user in the Log view period panel.  It describes the log period time range selected.
 Example: Current time range value: 24 hour(s)             
 */
        { "EventmgrSetLogHoursTimeAccessibleName",
        "Current time range value: {0}." },

        
      { "EventmgrStatusGettingAction",
      "Getting action" },
		   
      { "EventmgrError",                    
          "Error" },  

      { "EventmgrStartDateValueAccessibleDesc",
          "This shows the calendar date on which the action was executed." },
  
      { "EventmgrActionLogButtonRefreshAccessibleDesc",
          "Activate this button to update the displayed items." },
  
      { "EventmgrBadFilterType",
          "Invalid Filter Type" },
		   
  { "exportReadOnlyFileExists",
    "Read only file selected. Cannot overwrite." },

      { "EventmgrStatusLoggedActions",
      "Getting actions" },
		  
      { "EventmgrEventsAccessibleDesc",
      "Activate Events to print the list of events." },
		  
      { "EventmgrShow",
     "Show" },             // Menu for showing things
      
      { "EventmgrWednesday",
          "Wednesday" },

      { "EventmgrInvocationAccessibleDesc",
        "An invoker of this action." },  
      		  
      { "EventmgrPlanName",
          "Enter the new event action plan name" },

      { "EventmgrTimeZoneErrorNoSelection",
          "A time zone must be selected to proceed." },

      { "EventmgrXMLDocAccessibleDesc",
        "Activate XML Document (.XML) to export selected events to an XML format file." },
	  
      { "EventmgrEndDateValueAccessibleDesc",
          "This shows the day on which the action completed." },


     { "EventmgrShowObjectsAccessibleDesc",
         "Activate Show Implementations to highlight all event action plans to which this filter has been applied." },
   
      { "EventmgrUniChar",
          "Unicode Character" },          // Unicode character


	{ "IBMiText",                     // Main title for IBM i filtering
	    "IBM i" },
			   
     { "EventmgrErrorInvalidDrag",	
         "Invalid source, cannot drag this item." },

          { "EventmgrStartTime",
           "Start Time" },

      { "EventmgrTime",            // Time Column text
           "Time" },                

      { "EventmgrStatusGettingEvents",
           "Getting events" },

          { "EventmgrBadLongFormat",
           "Incorrect format.  A long numeric (64-bit signed) value is needed." },

    { "image.desc.com.tivoli.twg.alertmgr.images.eapm32.gif",
              "Event Action Plans Icon" },	   // the Event Action Plans icon description
    { "EventmgrFiltersAccessibleDesc",
       "This pane displays all currently-defined event filters including user-defined filters." },		   
		   
          { "EventmgrDetails",
           "Details" },

    { "EventmgrEventTextDescriptionFieldAccessibleName",
        "Event Filter Description Text." },

    { "CaseSensitiveTextAccessibleDesc",
        "Check this box if text specified in this filter should match exactly, including case, with text of the incoming event." },
		   
          { "EventmgrDistEventActionPlanMenuItemAccessibleDesc",
            "Activate Distributed Event Action Plan to create a new Distributed Event Action Plan." },

      { "EventmgrDayOfTheWeekAccessibleDesc",
           "Use the pull-down menu to select the day of the week to which this filter is to apply." },
		   
      { "EventmgrShowSysVars",
           "System Variables..." },   // Display system variables
		    
      { "image.desc.com.tivoli.twg.alertmgr.images.evacpb16.gif",
           "Event Action Plan Builder Icon" },   // the Event Action Plan Builder icon description

          { "EventmgrLogCountText",
           "Change maximum number of entries" },

          { "EventmgrAdvanced",
           "Advanced" },

      { "EventmgrDayTimeSelectionsAccessibleDesc",
   	   "Day/Time Selections shows a list of current day and time range selections which may be selected for removal." },

      { "EventmgrLogEventTextAccessibleDesc",
          "The cause of the event." },

          { "EventmgrDeselectAll",            // Deselect all menu item
	   "Deselect all" },

      { "EventmgrFilterAddSenderNameAccessibleDesc",
           "Activate Add to add a new sender name. " },

      { "EventmgrRestrictedAccessibleDesc",
           "Check this item if all managed objects to which this plan has been applied must receive the event for an event action to occur. " },
           { "EventmgrLastXTime1",
   	        "Last" },
		    
      { "EventmgrConsoleButtonDeleteAccessibleDesc",
          "Activate this button to remove all highlighted items except those that cannot be removed, such as the action templates." },
		    
      { "EventmgrEventsTableLabelAccessibleDesc",
          "The number of events that have occurred in the specified time period." },
		  
      { "EventmgrBadDoubleFormat",
          "Incorrect format.  A double numeric (64-bit real) value is needed." },

      { "EventmgrDuplicate",                     // Duplicate action menu item
        "Duplication" },

      { "EventmgrConsoleButtonRefreshAccessibleDesc",
          "Activate this button to update the displayed items in the Event Action Plan Builder." },

      { "EventmgrActionLogBrowser",
          "Action History" },  

      { "EventmgrDetailsSelectionsAccessibleName",
        "Extended Attributes Selections" },

      { "EventmgrBadBooleanFormat",
          "Incorrect format.  A boolean (TRUE or FALSE) value is needed." },

      { "EventmgrLogDateAccessibleDesc",
          "The calendar date on which the event was generated." },
		  
      { "EventmgrExcludeConflictsAccessibleDesc",
          "Activate Exclude Conflicts to prohibit importing of all event action plans that have conflicts with existing plans." },
 
	{ "AnywordAccessibleDesc",
	    "Select Any word if any of the words specified in the filter can be present in incoming event to match this filter." },

      { "EventmgrActionLogTipButtonRefresh",
          "Refresh the action history" },
		   
      { "EventmgrFilterDialogTitle",
     "Event Filter Builder" },    // Title of the manager
		   
      { "EventmgrEventLogCount",
      "Set Log View Count" },   // Menu item for showing the event log

      { "EventmgrEventActionPlans",
           "Event Action Plans" },

      { "EventmgrFilter",
           "Event Filter" },

      { "EventmgrIntervalComboAccessibleName",
   	     "Interval Time Units." },

    { "miTEXTAccessibleDesc",
        "Activate Text File (.TXT) to export selected events to a text file." },
		   
      { "EventmgrMenuOptions",                   // Options menu
           "Options" },                          // Options menu
                    
      { "EventmgrConsoleUnit",
           "ConsoleUnit" },
		   
      { "EventxIBMiEventsText",	
         "In the field below, type the library, message queue, and optionally, the message ID " + 
          "that you want to exclude. Then, click Add." },
		  
      { "EventmgrKeywordsAccessibleDesc",
           "Use the pull-down menu to select the keywords on which you want to filter." },

      { "EventmgrSenderNameComboAccessibleName",
           "Sender Names" },

      { "EventmgrSysVarsNotYetSet",
           "No System Variables are set so far." },
		   
          { "EventmgrStatusUpdatingAction",
          "Updating action" },

      { "EventmgrAdditionalInfoAccessibleDesc",
         "Additional information related to the success or failure of the requested action." },

      { "EventmgrReadOnlyAccessibleDesc",
      "Activate Read Only if this item should not be modified." },   

      { "EventmgrStatusGettingEvent",
      "Getting event" },

      { "EventmgrKeywordNotEqualToSensitiveValue",            // Used with longer phrases
        "{0} Not Equal To (Case Sensitive) {1}" },
		  
      { "EventmgrStatusDeletingPlan",
      "Deleting event action plan" },

      { "EventmgrErrorNoFileSelectedCantImport",
           "Cannot import.  No file selected." },
	  
      { "EventmgrInfoTestActionComplete",
          "Action has been launched, refer to action history for additional information." },

          { "EventmgrBlockQueuedEvents",
           "Block queued events" },

      { "EventmgrWarningSureDeleteTypes",
          "Are you sure you want to delete this event type? It will be deleted across Event Action Plan builder even if you do not save this filter" },         

      { "EventmgrReadOnly",
           "Read Only" },						// Tab label for read only mode

          { "EventmgrTestAction",
           "Test" },

		       { "EventmgrBadFilterTypeAccessibleDesc",
          "Activate Invalid Filter Type if conflict resolution should be handled by taking no action." },
  
        { "EventmgrViewSysVarsError",              // Error title as needed
           "View System Variables Error" },
   
     { "EventmgrStatusGettingFilter",
     "Getting event filter" },
    
    { "EventmgrVertical",		// Vertical
	   "Vertical Split" },
		   
           { "IBMiErrorMsg",	// Error message to inform IBM i events exclusion problem
       "The specified IBM i message queue event is not valid.  Correct the message queue event entry.\n" +
       "When correcting the IBM i message queue event, remember the requirements:\n" +
       "-- Apostrophes (') are not permitted.\n" +
       "-- Matching opening and closing quotation marks (\") must be present.\n" +
       "-- Two or more consecutive periods (..) are not permitted.\n" +
       "-- Periods (.) are not permitted as the last character in the event." },  
  
     { "EventmgrStartTimeAccessibleDesc",
           "The time of day the action was executed." },

      { "EventmgrSelectedSystems",
           "Selected Systems" },
		  
      { "EAPWizard.edit.only.one",
   		"Only one plan at a time can be edited with wizard" },
   		
      { "EventmgrNewAction",
      "Create New Action" },   // Create a new action
    
        { "EventmgrOutOfDate",
    	"Out of date" }, 
    			   
      { "EventmgrStatusGetMaxLogSize",
      "Getting maximum size" },

      { "EventmgrServiceNodeClosedText",
         "Error communicating with server. " +
         "If this problem persists, you may need to restart the server." },
		  
      { "EventmgrSaveReadOnlyFilterText",
          "This is a readonly filter. Cannot be saved with same name." },

          { "EventmgrValues",
           "Values" },

          { "EventmgrRenameAccessibleDesc",
           "Activate Rename to enter a new name for the selected action instance." },	
		   
      { "EventmgrCfgTipButtonDelete",
          "Delete the selected item(s)" },

      { "EventmgrSavePlanText",
          "Enter a descriptive event action plan name." },

          { "EventmgrTimeZone",
           "Time Zone..." },

            		   
      { "EventmgrRenameFilterAccessibleDesc",
           "Activate Rename to enter a new name for the selected filter instance." },

		    { "EventmgrViewSysVars",          
           "View System Variables" },
		   
      { "EventmgrPreserveAssocAccessibleDesc",
   	   "Check Preserve Associations to preserve any associations of the imported event action plans with any groups or systems." },

          { "EventmgrKeywords",           		  
           "Keywords" },

      { "EventmgrErrorDuplicatePlanReplace",
            "An event action plan already exists with this name. Event action plan not updated." },

     { "EventmgrImport",                     // The import function
           "Import" },

    { "EventmgrIntervalTextFieldAccessibleDesc",
           "Use this field to enter the duration of the interval." },
		  
      { "EventmgrConfirmChangesMade",
      "Save changes before closing?" },   // Query user about an action
    
       { "image.desc.com.tivoli.twg.alertmgr.images.filter32.gif",
           "Event Filter Icon" },   // the Event Filter Builder icon description

      { "EventmgrErrorDuplicateActionAdd",          // Error subtitle as needed
           "An action already exists with this name. Action not created." },
		   
      { "EventmgrStateCheckBoxAccessibleDesc",
           "Check this box to include {0} status events in this filter." },


          { "EventmgrActionDetails",           		  
           "Action Details" },
    
     { "EventmgrWarningDangling",
     "An event action plan exists without an event filter, or an event action plan has a filter with no action. Exit anyway?" },
		 
       	{ "EventmgrEventActionPlanMenuItemAccessibleDesc",
   		 "Activate Event Action Plan to create a new Event Action Plan." },
       	
       { "image.desc.com.tivoli.twg.alertmgr.images.evlg24.gif",
           "Event Log Icon" },   // the Event Log icon description
    
      { "EventmgrErrorInputInvalidInteger",
          "Invalid input, value out of range." },

      { "EventTextPaneAnyText",
     	      "By default, the event filter accepts events with any event text. " +
           "To accept events according to one or more words in the text of an event, clear the Any check box. " },

      { "EventmgrErrorInvalidTimeRange",
          "Invalid time range." },

          { "EventPlanCfgTaskTitle",
           "Event Action Plan Builder" },

          { "EventmgrLogSeverityAccessibleDesc",
          "The severity level of the event." },

    { "EventmgrMenuFile",             // File menu
        "File" },	

    { "EventmgrFilterTaskListAccessibleDesc",
           "Activate Remove / Add To Task List to Remove / Add the selected filter as a child entry of the Event Log task." },
		  
      { "EventmgrImportArchiveFileDlgTitle",
         "Select Archive File For Import" },   
		  
      { "EventmgrSaveActionText",
           "Enter a descriptive event action name." },

     { "EventmgrLogEventTypeAccessibleDesc",
     "Event origination information and descriptive detail in a tree (hierarchical) format." },
    
    { "EventmgrSysVarsDialogAccessibleDesc",
 	        "Use this dialog to view and modify system variables." }, 
		  
          { "EventmgrInfoGMOSAddedToPlanDuplicate",
          "Event action plan already present for selected group/system(s)." },

      { "EventmgrWarningSureDeleteMultiPlan",
          "Are you sure you want to delete these event action plans?" },
          
          { "EventmgrSenderName",
           "Sender Name" },

          { "EventmgrSaveActionTitle",
           "Save Event Action" },

          { "EventmgrLanguageAccessibleDesc", 
           "Select {0} to have event data substitution use this language." },
		    
            { "EventmgrDeleteActionAccessibleDesc", 
           "Activate Delete to remove this action to an existing event action plan." },

      { "EventmgrManagedObjAccessibleDesc",
          "The name of the system for which the event was generated." },
		  
          { "EventmgrLaunchStatus",
            "Start Status" },

          { "EventmgrAddPlan",
           "Add Event Action Plan" },    // Add Event to the drop down menu of identifiers in the event navigation 
		   
      { "EventmgrFindAccessibleDesc",
      "Activate Find... to specify the text pattern you want to locate." },
    
        { "EventmgrErrorDuplicateActionReplace",          // Error subtitle as needed
             "An action already exists with this name. Action not updated." },    

      { "EventmgrTestActionAccessibleDesc",
           "Activate Test to test the user-defined action immediately." },
		   
          { "EventmgrWarning",		// Info as needed
           "Warning" },
		  
          { "LangZhCN",                          	// The Chinese (simplified) 
           "Chinese (simplified)" },

    { "EventmgrLogGroupNameAccessibleDesc",
          "The name of the group for which the event was generated." },

          { "EventmgrRefresh",
           "Refresh" },

          { "EventmgrEndTime",
           "End Time" },
		   
      { "EventmgrErrorInvalidActionParms",
          "The following parameters are in error:" },

      { "EventmgrVerticalAccessibleDesc",
         "Select Vertical Split to rrange the window panes in a side-by-side configuration." },
		  
          { "EventmgrStatusAddingPlans",
          "Adding event action plans" },	   
		  
          { "EventmgrUpToDate",
          "Up to date" },

          { "EventmgrSave",
     	  "Save" },

     { "EventmgrErrorFilterNameMissing",
           "Event filter name must be set." },
		   
      { "EventmgrTimeZoneDlgTitleAccessibleDesc",
          "Use this dialog to configure Time Zone Selection." },

     { "EventmgrColor",
           "Customize Color" },	// Color menu
	                                                	    	 
      { "EventmgrSysVarsSelectionsAccessibleDesc",
   		  "System Variables Selections shows a list of current system variables selections which may be selected for removal." },
  	      	    	 
      { "EventmgrActionsTableAccessibleDesc",
	  "Select an action to view its details or right-click on selected action(s) to select from a menu of functions." },
		   
          { "image.desc.com.tivoli.twg.alertmgr.images.evacpb24r.gif",
           "Event Action Plan Builder Icon" },   // the Event Action Plan Builder icon description
		  
          { "EventmgrEventsTableAccessibleDesc", 
          "Events=Events that have been received and processed by the {0}." },
		  
	  { "EventmgrRemove",	// Remove as needed
           "Remove" },
		   
      { "EventmgrHTMLDocAccessibleDesc",
    "Activate HTML Document (.HTML) to export selected events to an HTML format file." },

      { "EventmgrESeverityValueAccessibleDesc",
           "This shows the severity level of the event, for example, informational or fatal." },

      { "EventmgrSaveAccessibleDesc",
       "Activate Save to save the information in this dialog under the current name of the selected action instance." },
    
    { "EventmgrDEAPStatusDlgTitle",                          // Distributed Event Action Plan Title in the Status dialog
    		"Status of {0} for {1}" },
    		
      { "EventmgrCaseSensitive",
          "Case Sensitive" },          // Case sensitivity

    { "EventmgrSelectAll",            // Select all menu item
       "Select all" },
    
      { "EventmgrWeekdays",
          "Monday - Friday" },

      { "image.desc.com.tivoli.twg.alertmgr.images.eapm16.gif",
           "Event Action Plans Icon" },	   // the Event Action Plans icon description

          { "EventmgrMinutes",
           "minute(s)" },

      { "EventxTypePaneIBMiEventsText",
          "Exclude IBM i message queue events. " },  
		  
      { "EventmgrDeleteContentInfoAccessibleDesc",
          "Activate Delete to delete this Event Action Plan from this system." },  

      { "EventmgrStatusUpdatingFilter",
          "Updating event filter" },

          { "EventmgrCreatePlanTitle",
           "Create Event Action Plan" },	   
		   
		    	{ "EventmgrSeverityCheckBoxAccessibleDesc",
   	        "Check this box to include {0} events in this filter." },

    { "EventmgrActionValuesAccessibleDesc",
        "The values for each keyword of this action." },
		   
          { "EventmgrLogCustomize",
           "Customize" },    
		   
         { "EventmgrFilterTaskList",
             "Remove / Add To Task List" },
		  
          { "EventmgrMonday",
          "Monday" },
    			   
      { "EventmgrEventType",
           "Event Type" },

        { "EventmgrShowObjects",
        "Show Implementations" },
	  
      { "EventmgrWarningExportPlan",
   	   "Export file already exists. Replace it?" },
	   
      { "EventmgrWarningHistoryCountOverMax",
    	"History count cannot be greater than maximum number of history entries." + 
    	" History count set to maximum number of history entries from server preferences" },

      { "EventmgrStatusGettingPlan",
      "Getting event action plan" },

          { "EventmgrDays",
           "day(s)" },
    
     { "EventmgrActionName",
           "Action Name" },

        { "EventmgrActionLogCount",
        "Set History Count" },
		  
      { "EventmgrStatusSetMaxLogSize",
      "Setting maximum size" },
    
      { "EventmgrConsoleTipButtonRefresh",
	   "Refresh the console" },
		  
     { "EventmgrStatusDeleteLoggedActions",
           "Deleting actions" },
   
      { "EventmgrLaunchStatusValueAccessibleDesc",
        "This shows whether the action was started successfully or unsuccessfully." },

          { "EventmgrRestricted",
           "Restricted" },

      { "EventmgrStatusDeletingEvents",
      "Deleting events" },
   
     { "EventmgrEventActionPlansTreeAccessibleDesc",
     "Use this panel to create, configure and view Event Action Plan-related objects using selection, drag/drop, or right-click actions." },
    
        { "EventmgrNewFilter",
           "Create New Event Filter" },
		   
      { "EventmgrManagedObjValueAccessibleDesc",
          "This shows the name of the system for which the event was generated." },

      { "EventmgrErrorPlanOrFilterNotSelected",
          "Both an event action plan and an event filter need to be selected." },

      { "EventmgrKeywordNotEqualToValue",            // Used with longer phrases
          "{0} Not Equal To {1}" },

      { "EventmgrLaunchStatusAccessibleDesc",
           "Whether the action was started successfully or unsuccessfully." },

      { "EventmgrStartTimeValueAccessibleDesc",
          "This shows the time of day the action was executed." },
		  
      { "EventmgrStatusDeletingPlans",
      "Deleting event action plans" },

          { "EventmgrHelpDetails",
           "Details" },

      { "EventmgrEventTypeTreeAccessibleDesc",
           "Use this pane to select sources of events within the network as filtering criteria." },

      { "EventmgrImportAccessibleDesc",
           "Activate Import to import all of the event action plans displayed, " +
   	   "except for the ones that have been excluded by selecting the Exclude Conflicts checkbox." },
       
	  { "EventmgrErrorGroupUseDisabledForPlans",
           "Adding event action plans to a group is not supported." },

      { "EventmgrSetLogHours",
      "Set Time Range" },   // Menu item for showing the event log range
    
      { "EventmgrLanguage", 
            "Language" },

    { "EventmgrHours",
           "hour(s)" },
		  
      { "EventmgrEndTimeValueAccessibleDesc",
          "This shows the time the action completed." },

      { "EventmgrActionDialogTitle",
           "Customize Action" },        
    
      { "CategoryPaneAnyText",
          "By default, the event filter accepts events with any category. " +
          "To accept events according to the category of the problem, clear the Any check box. " },          
      
      { "EventmgrLastXTimeWeeks",
          "Weeks" },

          { "EventmgrEventDetails",
           "Event Details" },

    { "EventmgrEventTextTextFieldAccessibleDesc",
        "Enter the event text to be used as filtering criterion." },
		  
      { "EventmgrActionsAccessibleDesc",
   	   "This pane displays all currently-defined event actions and user-defined (custom) event actions." },
  	      	    	 
          { "EventmgrUnknown",
           "Unknown" },
		   
          { "EventmgrLogTipButtonPrintAccessibleDesc",
          "Activate this button to print the selected event(s)." },

      { "msgq",
         "Message Queue" },

    { "EventmgrErrorDuplicateFilterReplace",
            "An event filter already exists with this name. Event filter not updated." },

      { "EventmgrActionIconAccessibleDesc",
           "Event Action Icon" },   // the Event Action icon description

	    { "EventmgrCustomize",
           "Customize" },
		  
          { "EventmgrSetHistoryHoursText",
           "Enter time range for action history" },
		   
             { "EventmgrShowAccessibleDesc",
           "Activate Show to display the Event Filter Builder where the current settings of the filter may be altered." },		   
		   
          { "EventmgrExtendedAttrs",
           "Extended Attributes" },

      { "EventmgrBadCharFormat",
          "Incorrect format.  A character value is needed." },

          { "EventmgrFilterType",
           "Filter Type" },

     { "EventmgrStatusGettingGroups",
     "Getting groups" },

          { "EventmgrOperator",
           "Operator" },

      { "EventmgrAddFilterToPlanAccessibleDesc",
   	   "Activate Add To Event Action Plan to add the selection in Event Filters to the selected event action plan in Event Action Plans." },

          { "EventmgrDEAPStatusDlgStatus",              // Distributed Event Action Plan Status label
           "Status: {0}" },

    { "EventmgrCaseSensitiveFilterCheckBoxAccessibleDesc",
        "Check this box if the filter should rely on case sensitivity." },
		  
      { "EventmgrHTMLDoc",                     // The export function:  Exporting as an HTML file
    "HTML Document (.HTML)" },

     { "EventmgrActionNameAccessibleDesc",
           "The name of the action as it appears in the event dialogs." },

      { "EventmgrAddFilterAccessibleDesc",
           "Activate Add Event Filter to add the selected filter to an existing event action plan." },
		    
      { "EventmgrWarningSureAddPlan",
          "Are you sure you want to add this event action plan to the selected group?" },         
      
      { "EventmgrPlanIconAccessibleDesc",
     "Event Action Plan Icon" },   // the Event Action Plan icon description

     { "AllwordsAccessibleDesc",
     "Select All words if all words specified in this filter should be present in the incoming event to match this filter." },

     { "EventmgrInteger",
           "Integer" },                   // Handling integers
		   
      { "EventmgrSenderNameSelectionsAccessibleDesc",
          "Sender Name Selections shows a list of current sender name selections which may be selected for removal." },

      { "EventmgrTuesday",
          "Tuesday" },

      { "EventmgrStartDate",
           "Start Date" },

      { "EventmgrDisable",                 // Disable menu item
           "Disable" },

       { "EventmgrDate",            // Date Column text
          "Date" },                

      { "EventmgrKeywordEqualToValue",            // Used with longer phrases
           "{0} Equal To {1}" },

      { "EventmgrEStateAccessibleDesc",
	   "The resolution status of the event, either unresolved (Alert) or resolved (Resolution)." },

    { "EventmgrCreateFilter",
            "Create a Filter" },
		   
      { "EventmgrShowSysVarsMenuItemAccessibleDesc",
          "Activate System Variables... to display the View System Variables dialog." },

      { "EventmgrExportFileTitle",
     "Select File For Export" },   
		   
     { "EventmgrSysVars",                     // System variables string
           "System Variables" },   


    { "EventmgrEnableAccessibleDesc",
           "Activate Enable to start the recording of data associated with the execution of the selected action." },

      { "image.desc.com.tivoli.twg.alertmgr.images.evacpb24.gif",
           "Event Action Plan Builder Icon" },   // the Event Action Plan Builder icon description
		  
      { "EventmgrErrorInvalidPlanFile",
          "Select a valid archive file to import plans" },

          { "EventmgrMgmtTipButtonDelete",
           "Delete the selected event action plan(s)" },	 
		   
      { "EventmgrEnable",                          // The enable menu item
           "Enable" },

      { "EventmgrSetLogHoursUnitsAccessibleName",
         "Time Range Units." },

          { "EventmgrIconDescTemplate",
          "{0} Icon" },

      { "EventmgrEventTypeAccessibleDesc",
  	    "The source of the event." },
		  
      { "EventmgrBuildFilter",
       "Build Event Filter" },   
		   
      { "EventmgrCollapseAll",
      "Collapse All" },                                        // The change to Collapsed mode menu item
    
    { "EventmgrErrorInvalidFilterParms",
           "The following parameters have nothing selected, or are in error:" },

      { "EventmgrESenderName",
   	     "Event Sender Name" },
		  
      { "image.desc.com.tivoli.twg.alertmgr.images.filter16.gif",
            "Event Filter Icon" },   // the Event Filter icon description

      { "EventmgrWarningDeletePlan2",
      "is currently in use by a group/system(s). Delete it anyway?" },         

      { "EventmgrWarningDeletePlan1",
      "The event action plan named" },
		  
      { "SystemVariablePaneAnyText",
          "By default, system variables are not set. To accept events according to a user-defined pairing of a " + 
          "keyword and value that are known only to the local management server, clear the Any check box. " },
              
      { "EventmgrSetLogHoursTimeAccessibleDesc",
           "Enter the number of hours, days, or weeks." },

      { "EventmgrStatusDeletingFilter",
      "Deleting event filter" },
    
     { "EventmgrImportHTMLFileDlgTitle",
           "Import HTML Format" },
	   
    { "EventmgrExportArchiveAccessibleDesc",
           "Activate Archive to back up the selected event action plans to a file." },

      { "miCSV",
          "Spreadsheet (.CSV)" },

          { "EventmgrLogTipButtonDelete",
           "Delete the selected event(s)" },

    { "EventmgrActionsTreeAccessibleDesc", 
   	 "Use this panel to create, configure and view Event Action-related objects using selection, drag/drop, or right-click actions." },
  	        		   
            { "EventmgrBadActionTypeAccessibleDesc",
            "Activate Invalid Action Type if conflict resolution should be handled by taking no action." },
  
      { "EventmgrDifferentVersion",
          "Different Version" },
		   
            { "EventmgrStartDateAccessibleDesc",
         "The calendar date on which the action was executed." }, 
		   		   
      { "EventmgrInfoExportSuccess",
          "Export completed successfully." },


          { "EventmgrDisableAccessibleDesc",
          "Activate Disable to stop the recording of data associated with the execution of the selected action." },

          { "EAPWizard",
          "Event Action Plan Wizard" },
     			   
      { "EventmgrDistributedPlanIconAccessibleDesc",
          "Distributed Event Action Plan Icon" },   // the Distributed Event Action Plan icon description

      { "EventmgrTimeZoneDlgPrompt",
          "Select the desired time zone." },

		    { "EventmgrConfigure",
           "Configure" },

    { "EventmgrEventTextDescriptionFieldAccessibleDesc",
        "Enter the event filter description text." },
		  
      { "EventmgrFiltersTreeAccessibleDesc",
   	   "Use this panel to create, configure and view Event Filter-related objects using selection, drag/drop, or right-click actions." },

          { "EventmgrNotEqualTo",
           "Not Equal To" },           	    	 
		  
	{"EventmgrEState",	// The category of an event
           "Event Category" }, 

     { "EventmgrTimeZoneAccessibleDesc",
         "Activate Time Zone... to select the time zone that event data substitution will use." },  

      { "EventmgrESenderNameValueAccessibleDesc",
           "This shows the source from which the event was forwarded." },

		    { "EventmgrEditFilter",
           "Edit Event Filter" },    			
		   
      { "EventmgrFilterUpdateAccessibleDesc",
           "Activate Update to replace the selected filter entry with a new filter entry based on current settings." },   

      { "EventmgrUpdateAccessibleDesc",
         "Activate Update to update the selected system variable." },
   
      { "EventmgrFilterDialogTabbedPaneAccessibleDesc",
          "Use this notebook to configure the settings this filter." },   

      { "EventmgrInfoAssociationNotEnabled",
          "{0} association must be enabled for this function." },   
		
          { "EventIBMiEventsText",
	     "In the field below, type the library, message queue, and optionally, the message ID " + 
	     "that you want to include. Then, click Add." },
		  
     { "EventmgrErrorActionNameMissing",
           "Action name must not be blank." },

      { "EventmgrCountPanelAccessibleDesc",
          "Use this panel to specify the number of duplicate events to ignore " +
          "after the first occurrence of an event meets the filtering criteria." },
		  
      { "EventmgrLong",                       // Handling long values
           "Long" },
		  
	   { "EventmgrBlockQueuedEventsAccessibleDesc",
          "Check this box to avoid filtering on events that had to be queued for transmission " +  
          "to the Server." },
		   		   		   		   
      { "EventmgrESeverityAccessibleDesc",
           "The severity level of the event, for example, informational or fatal." },

	      { "EventmgrInfo",
           "Information" },

      { "EventTypePaneIBMiEventsText",
          "Include IBM i message queue events. " },

      { "EventmgrWarningReplacePlan2",
      "is currently in use by a group/system(s). Update it anyway?" },         

          { "EventmgrCloneAccessibleDesc",
           "Activate Copy to create a duplicate of the selected plan with a new name." },

	      { "EventmgrStartingTime",
           "Starting Time" },

      { "EventmgrActionLogTipButtonDelete",
   	   "Delete the selected action(s)" },
	  
      { "EventmgrWarningReplacePlan1",
      "The event action plan named" },
		  
        { "EventmgrEndStatus",
           "End Status" },				  
   		   
      { "EventmgrOK",
     	"OK" },			// OK button
	  
      { "EventmgrWarningDeleteAction2",
      "is currently in use by an event action plan(s). Delete it anyway?" },         

          { "EventmgrLogButtonPrint",
           "Print" },

      {  "EventmgrWarningDeleteAction1",
      "The action named" },
	  
    { "EventmgrEventTextPanelAccessibleDesc",
      "Use this pane to specify the event text of the event as the filtering criterion." },
		  
	{"Anyword",
           "Any word" },      	    	 

    { "EventmgrSysVarsTextAccessibleDesc",
 		  "Enter a new value for this system variable." },
		  
          { "EventmgrCreate",		// Create as needed
           "Create" },
		   
   	 { "EventmgrGroupObjects",
     		        "Groups" },

    { "EventmgrExportHTMLFileDlgTitle",
   	   "Export HTML Format" },
  	      	    	 
          { "EventmgrStatusExportingPlans",
          "Exporting event action plans" },

          { "EventmgrActions",
           "Actions" },

	  { "EventmgrAddPlanToGMO",			// Add To Group/EManaged Object as needed
           "Add To Group/System" },
		   
          { "EventmgrClose",		// Close as needed
           "Close" },
		      	    	 
      { "EventmgrBadActionType",
          "Invalid Action Type" },
   
          { "EventmgrKeywordEqualToSensitiveValue",            // Used with longer phrases
           "{0} Equal To (Case Sensitive) {1}" },   

      { "EventmgrErrorCustomizableActionSelected",
          "The event action(s) selected must be customized before it can be added to an event action " +
          "plan(s)." },  
		  
      { "EventmgrTimeZoneErrorTitle",
          "Time Zone Selection Error" },

      { "EventmgrESenderNameAccessibleDesc",
   	     "The source from which the event was forwarded." },

      { "EventmgrLogTipButtonRefreshAccessibleDesc",
          "Activate this button to update the displayed events." },

      { "EventMgrImportTreeAccessibleDesc",
          "This pane shows the event action plans that exist for the import file selected. " +
          "Highlighted items indicate a conflict with a pre-existing item on the server. " +
          "Right-clicking on the highlighted items will display the conflicting conditions of the item." },

          { "EventmgrSummary",
           "Summary" },

      { "EventmgrDetailsSelectionsAccessibleDesc",
          "Extended Attributes Selections shows a list of current extended attributes selections which may be selected for removal." },

      { "EventmgrDouble",                     // Handling doubles
           "Double" },
		  
      { "EventmgrInfoTestActionCompleteBad",
          "Error launching action, refer to action history for additional information." },
  		  
            { "EventmgrAdditionalInfoValueAccessibleDesc",
         "This shows additional information related to the success or failure of the requested action." },

      { "EventmgrEStateValueAccessibleDesc",
  	     "This shows the resolution status of the event, either unresolved (Alert) or resolved (Resolution)." },

      { "EventmgrEndTimeAccessibleDesc",
           "The time the action completed." },
           
      { "EventmgrActionLogCountAccessibleDesc",
        "Activate Set History Count to specify the number of action entries that are displayed." },

          { "EventmgrTimestamp",
           "Timestamp" },

     { "EventmgrESeverity",
           "Event Severity" },

      { "EventmgrSetLogHoursPanelAccessibleDesc",
           "Use this dialog to enter the number of hours, days, or weeks for which events are displayed." },
		  
      { "EventmgrWarningSureDeleteSingleAction",
           "Are you sure you want to delete ''{0}'' from Actions?" },
		   
      { "EventmgrFilterAddAccessibleDesc",
           "Activate Add to add a new filter entry. " },

      { "EventmgrIntervalComboAccessibleDesc",
   	     "Use this pull-down menu to select the time units for the interval." },
		  
      { "exportReadOnlyFileExistsTitle",
        "Read only file selected" },
		  
      { "EventmgrSysVarsListAccessibleDesc",
           "Select the system variable that you would like to view or modify." },

      { "EventmgrManagedObj",
           "System Name" },

      { "EventmgrActionLogButtonDeleteAccessibleDesc",
           "Activate this button to remove the selected actions." },
		  
      { "EventmgrStateAccessibleDesc",
           "Activate Category to select the category to which the color selection will apply." },
		   
      { "EventmgrSaveFilterAccessibleDesc",
          "Activate Save to save the latest changes you have made to this filter." },

	{ "EventmgrSaveAs",
    		   "Save As" },

      { "EventmgrStatusLoggedAction",
      "Getting action" },
		   
     { "image.desc.com.tivoli.twg.alertmgr.images.evlg32.gif",
           "Event Log Icon" },   // the Event Log icon description
    
	    { "EventmgrExcludeConflicts",
           "Exclude Conflicts" },

	      { "EventmgrErrorPlanOrActionNotSelected",
         "Both a filter in an event action plan and an action need to be selected." },

     { "EventmgrSaveFilterTitle",
           "Save Event Filter" },   
		  
     { "EventmgrErrorPlanOrMONotSelected",
         "Both an event action plan and a group/system need to be selected." },

     { "EventmgrSenderNameComboAccessibleDesc",
        "Enter or select the desired name of a system and activate the Add button." },

      { "EventmgrBadByteFormat",
          "Incorrect format.  A byte numeric (8-bit signed) value is needed." },

          { "EventmgrAddAction",
           "Add Action" },

      { "EventmgrLogKeywordsAccessibleDesc",
           "The keywords for this event." },

      { "EventmgrFrequency",
           "Frequency" },
		  
      { "EventmgrString",                           // Handling strings
           "String" },
		  
      { "EventmgrImportXMLFileDlgTitle",
   	      "Import XML Format" },
  	      	    	 
   { "EventmgrEndingTimeAccessibleDesc",
      "Use the pull-down menu to select the ending time of an interval within which this filter is active." },
		  
     { "EventmgrErrorDuplicatePlanAdd",
           "An event action plan already exists with this name. Event action plan not created." },

      { "EventmgrDelete",	
     	"Delete" },
	  
    { "EventmgrBadFloatFormat",
          "Incorrect format.  A float numeric (32-bit real) value is needed." },

      { "EventmgrEventActionPlan",
           "Event Action Plan" },

     { "EventmgrDayTimeSelectionsAccessibleName",
           "Day/Time Selections" },

      { "EventLogTaskTitle",
           "Event Log" },

      { "EventmgrNewEventActionPlan",
   	      "Create New Event Action Plan" },

		  		  
      { "EventmgrStatusDeletingActionDeleting",
      "action" },

      { "EventmgrThursday",
          "Thursday" },
         
      { "EventLogIconAccessibleDesc",
          "Event Log Icon" },   // the Event Log icon description

          { "EventmgrDistributed",
           "Distributed" },
		   
		   
      { "EventmgrServiceNodeClosedTitle",
         "Communication Error" },
		   
	{ "EventmgrActionNameValueAccessibleDesc",
    	   "This shows the name of the action as it appears in the event dialogs." }, 
		   
          { "EventmgrExport",		// The export function
           "Export" },

      { "EventmgrNewFilterMenuItemAccessibleDesc",
       "Activate {0} to create a new {0}." },

     { "EventmgrAddActionAccessibleDesc",
        "Activate Add Action to add the selected action to an existing event action plan." },
		  
	      { "EventmgrEndDate",
           "End Date" },

          { "EventmgrExpandAll",
           "Expand All" },

          { "EventmgrClone", // The clone menu item
           "Copy" },
		   
          { "EventmgrOctet",
   	     "Octet" }, 

          { "EventmgrTimeZoneDifference2",
           "Hours" },
   
          { "EventmgrTimeZoneDifference1",
           "Server Time - Local Time =" },

          { "EventmgrSetLogHoursAccessibleDesc",
           "Activate Set Time Range to configure the number of hours, days, or weeks for which events " +
	   	"are displayed." },

          { "EventmgrCount",
           "Count" },  
   	        		   
      { "EventmgrWarningSureDeleteMultiMoidPlan",
      "Are you sure you want to delete these {0} event action plans from Selected Systems?" },          
		  
          { "EventmgrLogColorDialogTitle",
           "Customize Color for Column:" },

          { "EventmgrEventText",
           "Event Text" },

      { "EventmgrFriday",
          "Friday" }, 
		   
      { "EventmgrBadOctetFormat",
          "Incorrect format.  An octet string value is needed." },  

          { "EventmgrStatusGettingPlans",
          "Getting event action plans" },

      { "EventmgrDifferentVersionAccessibleDesc",
          "Activate Different Version if conflict resolution should be handled by having the item replace "
 		  + "the one on the server." },

      { "EventmgrSaveAsFilterAccessibleDesc",
          "Activate Save As to create a new filter instance using a specfied name and the filter in this dialog." },
		  
        { "EventmgrLogMenuSort",
           "Sort" },

          { "image.desc.com.tivoli.twg.alertmgr.images.eapm24.gif",
           "Event Action Plans Icon" },	// the Event Action Plans icon description

      { "EventmgrImportDialogTitle",
    	  "Import Event Action Plan" },
		   
      { "EventmgrCustomizeAccessibleDesc",
      "Activate Customize to display the corresponding event action template dialog in which you can specify the "+ 
	    		"information required to create an executable action" },
		  
     { "EventmgrAddActionToPlan",
            "Add To Event Action Plan" },
  
      { "EventmgrExpandAllAccessibleDesc",
     "Activate Expand All to display all filters and event actions associated with all event action plans." },
    
      { "EventmgrTimeZoneDlgTitle",
          "Customize Action: Time Zone Selection" },
    
      { "EventmgrExcludedEventTypeTreeAccessibleDesc",
          "Use this pane to identify sources of events within the network that you want to exclude from " +
          "the event filtering criteria specified using the Event Type." },

/**
 * Messages for the Event Action Plan Wizard  
 *  
 */
    { "EAPWizard.select.plan",
   		"Please select an event action plan to edit" },
   		
      { "EventmgrWeekend",
          "Saturday & Sunday" }, 
          
      { "EventmgrWarningSureDeleteSingleMoidPlan",
      "Are you sure you want to delete ''{0}'' from Selected Systems?" },

      { "EventmgrAddDayTimeAccessibleDesc",
   	     "Activate Add to your day and time selections to the list in the selections pane. " },

	{ "EventmgrValuesAccessibleDesc",
            "Use the entry field to specify value(s) for the keyword on which you want to filter." },

     { "EventmgrStatusGettingActions",
     "Getting actions" },

      { "EventmgrStatePanelAccessibleDesc",
          "Use this pane to specify the resolution status of the event as a filtering criterion." },
  
      { "EventmgrWarningLogCountOverMax",
    	"Log count cannot be greater than maximum number of log entries." + 
    	" Log count set to maximum number of log entries from server preferences" },
          
      { "EventmgrHelpIndex",
     	"Index" },

        { "CaseSensitive",
           "Case Sensitive" },

      { "EventmgrDeselectAllAccessibleDesc",
           "Activate Deselect all to deselect all log entries." },

          { "EventmgrNone",              // Handles a value that cannot be seen
           "None" },

      { "EventmgrChange",		// The change menu item
           "Change" },   		   

      { "EventmgrWarningDeleteFilter2",
      "is currently in use by an event action plan(s). Delete it anyway?" },         

  {  "EventmgrWarningImportConflicts",
     "Conflicts exist in the highlighted items." },
   
      {  "EventmgrWarningDeleteFilter1",
      "The event filter named" },
	  
      { "EventmgrActionLogBrowserAccessibleDesc",
           "Activate Action History to display the Action History dialog to view information on all actions that have occurred "+
	   		   "in the last 24 hours (default value)." },
  
      { "EventmgrLogTipButtonDeleteAccessibleDesc",
           "Activate this button to delete the selected event(s)." },

      { "EventmgrFind",
     "Find..." },  // Find for more details
  
      { "EventmgrImportFileTitle",
           "Select File For Import" },   

    { "EventmgrExportXMLFileDlgTitle",
   	        "Export XML Format" },
  	      	    	 
          { "EventmgrFilters",
           "Event Filters" },

      { "EventmgrEndDateAccessibleDesc",
           "The day on which the action completed." },

      {  "EventmgrConfigurePopup",
           "Build Event Action Plan" },

      { "LangBR",                             	// The Portugese (Brazilian)
           "Brazilian Portuguese" },

      { "EventmgrErrorDuplicateFilterAdd",
           "An event filter already exists with this name. Event filter not created." },

      { "EventmgrEventTypeValueAccessibleDesc",
   	     "This shows the source of the event." },
		  
          { "EventmgrThreshold",
           "Threshold" },

	      { "EventmgrDuplicateName",          // Duplicate name menu and item 
           "Duplicate Name" },
   
      { "EventmgrErrorNoFileSelectedCantExport",
         	"Cannot export.  No file selected." },

      { "EventmgrErrorInvalidDrop",		
          "Invalid target, cannot drop here." },

        { "EventmgrXMLDoc",
           "XML Document (.XML)" },	// The export function
		  
        { "EventmgrInfoGMOSAddedToPlan",
        "Event action plan has been added to selected group/system(s)." },
  	      	    
     { "ExactPhrase",
           "Exact phrase" },

	{ "EventmgrErrorImportCmd",                // Import error
       "Error with import data in {0}." },
     
     { "EventmgrCollapseAllAccessibleDesc",
     "Activate Collapse All to change the display mode of all expanded event action plans to collapsed, where no filters or actions are displayed." },

      { "EventmgrIntervalTextFieldAccessibleName",
          "Interval Time Length." },  

            { "EventmgrAny",
           "Any" },

          { "EventmgrState",                 
           "Category" },

      { "EventmgrSetLogHoursTextAccessibleDesc",
          "Use this dialog to enter the number of hours, days, or weeks for which events are displayed." },
		  
          { "EventmgrExcludedEventType",
           "Excluded Event Type" },

      { "EventmgrSeverityAccessibleDesc",
          "Activate Severity to select the event severity level to which the color selection will apply." },

	{  "EventmgrOperatorAccessibleDesc",
	   "Select the operator to be applied." },

      { "EventmgrAddFilter",	
           "Add Event Filter" },

      { "EventmgrNoEventsInLog", 
          "No events in the log that fit the criteria selected." },

     { "EventmgrHorizontal",		// Horizontal
	   "Horizontal Split" },

      { "EventmgrSaveButtonAccessibleDesc",
     "Activate to save the information in this dialog under the current name of the selected action instance." },

     { "EventmgrLogExtendedAttrsAccessibleDesc",
           "Additional details unique to the type of the selected event." },

      { "EventmgrGroupName",
           "Group Name" },

      { "dialogtitleExportCSV",
   	     "Export Comma Separated Value Format" }, 

	{  "EventmgrCreateFilterAccessibleDesc",
            "Activate to create: {0}" },

      { "EventmgrSeconds",
           "second(s)" },

      { "EventmgrEndStatusValueAccessibleDesc",
           "This shows the completion status of the action." },

     { "EventmgrLastXTimeHours",
           "Hours" },        

     { "SeverityPaneAnyText",
         "By default, the event filter accepts events with any severity. " +
         "To accept events according to one or more severity, clear the Any check box. " },      

      { "EventmgrDayTime",                     // Day/Time string
           "Day/Time" },

      { "EventmgrBadShortFormat",
          "Incorrect format.  A short numeric (16-bit signed) value is needed." },

        { "EventmgrSysVarsNotSupported",
           "System Variables not supported by server." }, 
		  
	{ "EventmgrArchive",	// Archive as needed
           "Archive" },
		   	    	 
          { "EventmgrActionsLogAccessibleDesc",
          "This pane displays information on actions that have transpired over specific period: {0}" },

      { "EventmgrDEAPStatusDlgActual",              // Distributed Event Action Plan Status label
       "Actual Time: {0}" },   
	{  "EventmgrColorValue",
 	 	"Enter the value that should be colored" },
        { "EventmgrPreserveAssoc",
           "Preserve Associations" },
      { "EventmgrWarningSureDeleteMultiAction",
     	  "Are you sure you want to delete these {0} actions?" },
          { "EventmgrInvocation",
           "Invocation" },
    
    { "EventmgrLogSenderNameAccessibleDesc",
          "The source from which the event was sent to the {0}." },  

        { "EventmgrNew",
           "New" },
 
	{"EventmgrLogManagedObjAccessibleDesc",
          "The name of the system for which the event was generated." },

      { "EventmgrErrorNullHelp",
         "Help file not found." },  
		  		     		   

          { "EventmgrLogTimeAccessibleDesc",
                  "The time of day the event was generated." },
		   
     { "EventmgrLogStateAccessibleDesc",
           "The status of the event." },    

	       { "EventmgrWarningReplaceAction2",
      "is currently in use by an event action plan(s). Update it anyway?" },         

          { "EventmgrWarningReplaceAction1",
      "The action named" },		   

          { "EventmgrDeleteAccessibleDesc",
           "Activate Delete to delete selected item(s)." },		   

          { "image.desc.com.tivoli.twg.alertmgr.images.evacpb32.gif",
           "Event Action Plan Builder Icon" },   // the Event Action Plan Builder icon description
		  
      { "EventmgrMenuEdit",                         // Handles the top level edit menu
           "Edit" },

      { "EventmgrDayOfTheWeek",
           "Day of the Week" },

      { "EventmgrRename",             // Rename menu item
           "Rename" },

      { "EventmgrStatusGettingImportData",
      "Retrieving import data" },

      { "EventmgrSysVarsSelectionsAccessibleName",
   	     "System Variables Selections" },

      { "EventmgrReady",
           "Ready" },                

        { "EventmgrImportArchiveAccessibleDesc",
         "Activate Archive to restore the selected event action plans from an archived file." },

      { "EventmgrStatusTestingAction",
      "Testing action" },

      { "EventmgrDuration",
           "Duration" },

	  { "EventmgrHorizontalAccessibleDesc",
         "Select Horizontal Split to arrange the window panes in an over-under configuration." },  
		  
	  { "EventmgrErrorGMOSAddedToPlan",
          "An error has occurred, event action plan not added." },

     { "EventmgrMenuView",             // View menu
        "View" },

	{"EventmgrChar",
           "Character" },      

     { "EventmgrLogValuesAccessibleDesc",
        "The values for each keyword of this event." },
 
	{ "EventmgrCancel",  // Cancel as needed
           "Cancel" },
	  
       { "EventmgrSaveAsButtonAccessibleDesc",
          "Activate to create a new action instance using a specified name and the information in this dialog." },

      { "EventmgrEventLogCountAccessibleDesc",
          "Activate Set Log View Count to configure the number of event entries displayed." },
		  
      { "image.desc.com.tivoli.twg.alertmgr.images.evlg16.gif",
           "Event Log Icon" },   // the Event Log icon description

      { "EventmgrSaveFilterText",
          "Enter a descriptive event filter name." },    

      { "EventmgrLogColorMenuItemAccessibleDesc",
          "Activate to select a color for {0} value: {1}." },
		  		  
     { "EventmgrOpen",
         "Open..." },           // Open for more details
		  
	     { "EventmgrEndStatusAccessibleDesc",
           "The completion status of the action." },    

         { "EventmgrStatusExtendingPlans",
          "Updating event action plans" },

      { "EventmgrDuplicateNameAccessibleDesc",
           "Activate Duplicate Name if conflict resolution should be handled by creating a duplicate item "
 		  + "on the server." },

	{  "ExactPhraseAccessibleDesc",
	   "Select Exact phrase if Text specified in this filter should match exactly with text of the incoming event." },

	{ "EventmgrSeverity",              
           "Severity" },
    
     { "EventmgrWarningSureDeleteSingle2e",
           "item from Event Action Plans?" },
    
     { "EventmgrWarningSureDeleteSinglePlan",
      "Are you sure you want to delete this event action plan?" },
		  
     { "EventmgrStatusGettingFilters",
     "Getting event filters" },

    { "DateTimePaneAnyText",
       "By default, the event filter accepts events that occur at any time. " +
       "To accept events according to certain days and to certain times of the day, clear the Any check box. " },
		  
     { "EventmgrAddActionToPlanAccessibleDesc",
   	   "Activate Add To Event Action Plan to add the selection in Actions to the selected event filter in Event Action Plans." },

      { "EventmgrBuilder",                 
           "{0} Builder:" }, 

    { "EventmgrEventActionPlansAccessibleDesc",
   	   "This pane displays all currently-defined event action plans." },

    { "EventmgrOperatorPanelAccessibleDesc",
   	   "Use the controls on this panel to select the operators to be applied." },

     { "EventmgrWarningSureDeleteSingleFilter",
           "Are you sure you want to delete ''{0}'' from Event Filters?" },
		   
     { "EventmgrInfoNoCustomActionsForLog",
         "Actions must be customized first." },
		  		  
      { "EventmgrSaveAsAccessibleDesc",
           "Activate Save As to create a new action instance using a specified name and the information in this dialog." },
		   
     { "EventmgrLastXTimeDays",
           "Days" },

     { "EventmgrWarningSureDeleteSingle1e",
          "Are you sure you want to delete this" },		   

     { "EventmgrTimeZoneDlgPromptAccessibleDesc",
         "Select the desired time zone that will be used by event data substitution." },

     { "EventmgrHelpDetailsAccessibleDesc",
           "Activate Details to view help for customizing action: {0}." },
	  
	{  "Allwords",
	   "All words" },

     { "EventmgrSeverityPanelAccessibleDesc",
         "Use this panel to select the severity of events to be included by this filter." },
  
     { "EventxTypePaneAnyText",
         "By default, the event filter includes none of the event types, except for Windows-specific " + 
         "and IBM i-specific events. To exclude specific event types, clear the None check box. " },
		  
    { "EventmgrEventDescriptionPanelAccessibleDesc",
   	   "Use this pane to specify the event filter description." },

      { "LangZhTW",                          		// The Chinese (traditional) 
           "Chinese (traditional)" },

      { "EventmgrSetLogHoursUnitsAccessibleDesc",
           "Select hours, days or weeks." },

	{ "EventmgrMenuHelp",
        "Help" },                           // Help menu

	{ "EventPlanMgmtTaskTitle",
           "Event Action Plans" },

          { "EventmgrLogTipButtonRefresh",
           "Refresh the event log" },
		   
          { "EventmgrConfirm",               // Confirm an option
           "Select an Option" },

      { "EventmgrStatusCreatingPlans",
      "Creating event action plans" },		   
		  
      { "EventmgrShort",                    // Handling shorts
           "Short" },

      { "EventmgrWarningSureDeleteSingleGroupPlan",
           "Are you sure you want to delete ''{0}'' from Groups?" },

      { "EventmgrEventDetailsAccessibleDesc",
          "Activate Event Details to print the event details displayed in the Event Details pane." },
		  
          { "EventmgrEqualTo",
           "Equal To" },           	    	 
	 
      { "EventmgrTimeZoneChange2",
           "Server Time - Filter Time =" },

      { "EventmgrTimeZoneChange1",
           "Server time zone has changed to" },

      { "miTEXT",
         "Text File (.TXT)" },

     { "EventmgrFilterIconAccessibleDesc",
           "Event Filter Icon" },   // the Event Filter icon description

     { "EventmgrAnyAccessibleDesc",
          "Check this box if all filtering criteria should apply. " + 
          "Deselect this box to configure filtering criteria for the {0} category." },

      { "EventmgrEventTextTextFieldAccessibleName",
          "Event Text." },
    
    { "EventmgrSetLogHoursText",
      "Enter time range for event log" },   // Menu item for showing the event log range

     { "EventmgrNullInput",
           "< NO_VALUE >" }, 			// Handles a value that cannot be seen

      { "EventmgrEndingTime",
           "Ending Time" },

           { "EventmgrFilterName",
           "Event Filter Name" },       // Name of the event filter

	   { "EventmgrRemovePlanFromSelected",
        "Remove From Group/System" },
      
      { "EventmgrActionKeywordsAccessibleDesc",
           "The keywords for this action." },

      { "EventmgrAddFilterToPlan",
            "Add To Event Action Plan" },
		   
          { "EventmgrStatusGettingSystems",
          "Getting systems" },

      { "EventmgrWarningSureDelete",	
           "Are you sure you want to delete the item(s)?" }, 		     	    	 

      { "EventmgrDeleteDayTimeAccessibleDesc",
    "Activate Delete to remove the selected day/time entry from the list of entries in the selections pane." },

      { "EventmgrWarningLogCountBadPerf",
          "Maximum number of events viewable must be 20000 or less." },

      { "EventmgrColorChoose",
        "Choose the color for" },   
		  
          { "EventmgrPlanDialogTitle",
           "Save As" },
     
      { "EventmgrWarningSureDeleteMultiFilter",
      "Are you sure you want to delete these {0} event filters?" },         

          { "EventmgrUpdate",
           "Update" },

      { "EventmgrSelectAllAccessibleDesc",
   	   "Activate Select all to select all log entries." },

          { "EventmgrType",
      "Variable Type: {0}" },   // Handles Varaible Type substitution parameters

     { "EventmgrSaturday",
           "Saturday" }, 

      { "EventmgrBoolean",              // Handling Boolean values
           "True/False" },

    { "ExtendedAttributesPaneAnyText",
       "By default, the event filter ignores extended attributes. " +
       "To accept events according to additional keywords and keyword values, clear the Any check box. " },

      { "EventmgrLogTipButtonPrint",
   	        "Print the selected event(s)" },

    { "EventmgrExtendedPlanIconAccessibleDesc",
   	   "Extended Event Action Plan Icon" },   // the Extended Event Action Plan icon description

      { "EventmgrDEAPStatusDlgCurrent",        // Distributed Event Action Plan Current time 
           "Current Time: {0}" },

          { "EventmgrAdd",
           "Add" },

          { "EventmgrInterval",
           "Interval" },

     { "EventmgrLogEventDetailsAccessibleDesc",
           "The details of the selected event." },

     { "dialogtitleExportTEXT",
           "Export Text Format" },

          { "EventmgrWeeks",
           "week(s)" },

          { "EventmgrAdditionalInfo",
           "Additional Information" },

	{ "EventmgrSenderNameSelectionsAccessibleName",
                   "Sender Name Selections" },
      	  		  
      { "EventmgrErrorNoPlanSelectedCantExport",
         "Cannot export.  No event action plan selected." },		   
		  
          { "EventmgrEventDescription",
           "Description" },           		    

      { "EventmgrIntervalPanelAccessibleDesc",
          "Use the controls on this panel to configure the window of time that begins " + 
          "when an event meets the filtering criteria." },

      { "EventmgrFloat",                     // Handling floats
           "Float" },

      { "EventmgrBadIntegerFormat",
          "Incorrect format.  An integer numeric (32-bit signed) value is needed." },

      { "EventmgrSunday",
          "Sunday" }

    };

     // Returns the contents
   @Override
   public Object[][] getContents() {
     // Returns the same static array on every call, with no copy made. ListResourceBundle calls
     // this when it first needs a value and builds its key map from the rows. A row with a null
     // key or value would throw NullPointerException during that load. Once the map is built,
     // later changes to the array's rows do not reach that bundle instance.
     return contents;
   }


}
