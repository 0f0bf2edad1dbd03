/*
 * Supplies the English display text for a wizard that builds event-action plans: button captions,
 * step titles, validation warnings, long descriptions of each event filter and action, weekday
 * names, COM port labels and inventory table names. The class holds one static table of key/value
 * pairs and hands it to the standard ListResourceBundle machinery through getContents, which then
 * answers getString or getObject lookups by key. Nothing here changes after class initialization,
 * and every instance returns the same shared table.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work: on the first key request it calls getContents once,
 * copies the pairs into an internal hash map and serves later lookups from that map. Under the
 * standard getBundle naming rule, the _en suffix makes this the bundle chosen for English locales
 * of the base name EAPWizResources in this package. A key that is absent here and in any parent
 * bundle makes getString throw MissingResourceException rather than return null.
 */
public class EAPWizResources_en extends ListResourceBundle {

	private final static Object[][] contents = {
	        // The following are the keys used by this resource bundle.

	        // Strings for buttons and dialogs
	    { "Back", "< Back" },
	    { "Next", "Next >" },
	    { "Cancel", "Cancel" },
	    { "Finish", "Finish" },
	    { "OK", "OK" },
	    { "Error", "Error" },
	    { "Warning", "Warning" },
	    { "Testing", "Testing" },
	    { "Saving", "Saving   " },
	    { "Help", "Help" },
	    { "Step", "Step" },
	    { "None", "None" },


	    { "EAPWizard", "Event Action Plan Wizard" },
	  	{ "PlanName.Label", "Type a name for the event-action plan:" },
	  	{ "Systems", "Systems" },
	  	{ "EventFilters.Label", "Event Filters" },
	  	{ "Resource.Monitor", "Event Filters (continued ...)" },
	  	{ "Actions", "Actions" },
	  	{ "Summary", "Summary" },
	  	{ "Test.Plan", "Test Plan" },
	  	{ "Test.Actions", "Test Actions" },
	  	{ "Ready", "Ready" },
	  	{ "Filters.Warning", "Choose at least one event filter." },
	  	{ "Action.Test.Unknown", "Action test status unknown" },
	  	{ "Action.Test.Not.performed", "Action test was not performed" },
	  	{ "Disk.Utilization", "Disk use" },
	  	{ "DISK.Utilization", "Disk Utilization" },
	  	{ "Memory.Utilization", "Memory use" },
	  	{ "CPU.Utilization", "CPU Utilization" },
	  	{ "hardwareevents", "Hardware Events" },
	  	{ "All.day", "All day" },
	  	{ "Start.Time", "Start time" },
	  	{ "End.Time", "End time" },
	  	{ "Pager", "Pager" },
	  	{ "Pager.Device.Name", "Serial-port device name" },
	  	{ "Will.Take.a.while", "Testing actions might take several minutes.\nDo you want to continue?" },
	  	{ "Threshold", "threshold" },
	  	{ "greater.then", "greater than" },
	  	{ "High.warning", "High warning" },
	  	{ "EAPWizardNew","[New ... ]" },
	  	{ "Cannot.Test", "The event action cannot be tested." },

	  	{ "WizardWarningDuplicatePlanAddAlready", "An event-action plan named \"{0}\" already exists.\nDo you want to replace it?       " },
	  	{ "WizardWarningDuplicatePlanAddInUse", "An event-action plan named \"{0}\" already exists. It is used by one or more groups or systems.\nDo you want to replace the event-action plan?" },
	  	{ "WizardEditSaveMessage", "Are you sure you want to save the changes to the \"{0}\" plan?" },


	  	{ "CPU.Threshold", "CPU utilization threshold" },
	  	{ "DISK.Threshold", "Disk Threshold" },
	  	{ "Memory.Used", "Memory used" },
	  	{ "Memory.Available", "Available memory" },


		{ "CPU.Locked.Systems.Problem1", "Note: The wizard cannot apply a resource monitor to groups or locked systems. You can create\nand apply the resource monitor using the Resource Monitor task in IBM Director Console.\nYou must request access to the locked systems before you apply a resource monitor.\nThe wizard will create the CPU utilization event filter." },
		{ "CPU.Locked.Systems.Problem.message", "To create a CPU utilization and/or Memory use filter, choose at\nleast one unlocked system or choose a different event filter." },
		{ "CPU.Locked.Systems.Problem.note", "Please note, since no systems where selected on previous screen, CPU utilization and Memory use filters will not be set up.\nIf you wish to create these filters you must choose systems to with event-action plan will be applied to" },

	  	//Event filters strings
	  	{ "ES.Events", "Environmental sensor events" },
	  	{ "ES.Description", "Environmental-sensor events are sent when environmental sensors that are built into a system board detect that a manufacturer-defined threshold has been exceeded. For example, a fan shaft that has stopped." },
	  	{ "Security.Events", "Security events" },
	  	{ "Storage.Events", "Storage events" },
	  	{ "SysOffline.Events", "IBM Director Agent offline" },

	  	{ "INVENTORY.Description", "Inventory events are sent when specific hardware or software has been added, changed or removed since the last inventory.  For example, a memory dimm has been removed from a system since a week ago, when the last inventory was performed.\n\nPlease select from the following inventory items to monitor." },
	  	{ "Inventory.Events", "Inventory Tables Monitored: " },
	  	{ "Inventory.Events.Short", "Inventory" },
	  	{ "Inventory.notchecked", "Please select at least one inventory table to monitor." },

	  	{ "Disk.Warning", "Specify a threshold for disk-use events. " },
	  	{ "Memory.Warning", "Specify a threshold for memory-use events. " },
	  	{ "Cpu.Warning1", "Specify a valid CPU utilization threshold." },
	  	{ "Cpu.Warning2", "Specify a threshold for CPU utilization events." },

	  	{ "EventFilters", "Event Filters" },

	  	{ "MEMORY.Description", "Memory-use events are sent when a user-defined threshold has been met or exceeded. For example, a memory leak, caused by a process that has been stopped unexpectedly without freeing resources, might occur. When you choose this event filter, the wizard creates memory-used and memory-available resource monitors to track the memory use in one or more selected systems.\n\nNotes:\n"
	+ "1. If any of the systems selected on previous screen already has memory monitors applied to it, creating new memory monitors will overwrite existing settings.\n"
	+ "2. The wizard cannot apply a resource monitor to groups or locked systems. The memory-use event filter will not filter events on these systems. You can create and apply a resource monitor using the Resource Monitor task in IBM Director Console. You must request access to the locked systems before you apply the resource monitor. After you apply the resource monitor to these groups or previously locked systems, the event filter will start to filter these events.\n"
	+ "3. You cannot apply memory-used and memory-available resource monitors to systems running NetWare or i5/OS." },
	{ "CPU.Monitors", "CPU utilization monitors" },
	{ "CPU.Description", "CPU utilization events are sent when a user-defined threshold has been met or exceeded. For example, a group of processes that were not stopped by a parent process correctly, either in error or because of a virus, might cause long-term, increased CPU utilization. When you choose this event filter, the wizard creates a resource monitor to track CPU utilization in one or more selected systems.\n\nNotes:\n"
	+ "1. If any of the systems selected on previous screen already has CPU monitor applied to it, creating new CPU monitor will overwrite existing settings.\n"
	+ "2. The wizard cannot apply a resource monitor to groups or locked systems. The CPU utilization event filter will not filter events on these systems. You can create and apply a resource monitor using the Resource Monitor task in IBM Director Console. You must request access to the locked systems before you apply the resource monitor. After you apply the resource monitor to these groups or previously locked systems, the event filter will start to filter these events." },

	{ "DISKUTIL.Description", "Disk utilization events are sent when a user-defined threshold has been met or exceeded. For example, when a disk is at 80% or more of capacity." },
	{ "SECURITY.Description", "Security events are sent when there has been a change in the status of physical security. For example, someone has removed the system from the LAN or opened the system enclosure." },
	{ "SYSOFFLINE.Description", "The IBM Director Agent offline event is sent when IBM Director Agent stops running because the program either failed or was intentionally stopped." },
	{ "PFA.Description", "Hardware PFA events are sent when failure of a computer subsystem is imminent. Some of the subsystems for which IBM Director sends PFA events include hard disk drives, voltage regulation modules, power supplies, and thermal sensors." },
	{ "PFA.Events", "Hardware Predictive Failure Analysis (PFA) events" },
	{ "STORAGE.Description", "Storage events are sent when there has been a change in the status of a storage subsystem. For example, a hard disk drive has failed or a logical drive has been rebuilt." },


	{ "EventFilters.Description", "An event is a message from a process or device that something has changed. An event filter is a set of possible changes that identify the event. Choose the event filters that you would like to add to your event-action plan." },
	{ "Successful", "Successful" },
	{ "Failed", "Failed" },

	{ "Actions.Description", "Choose the event actions to perform." },

	{ "Name.Label", "Name" },
	{ "Name.Description", "IBM Director receives events from your network of servers, computers, and devices. Then, IBM Director performs actions in response to received events. Using this wizard, you can combine event filters and event actions to create an event-action plan. A filter identifies the event and actions determine the response to that event.\nNote: You also can create and edit event-action plans with the Event Action Plan Builder." },
	{ "Name.Warning", "Provide a name for the event-action plan." },

	{ "Systems.Description", "Choose the systems that you want to apply the event-action plan. You do not have to apply the event-action plan to any system now. You can apply the event-action plan to systems later in IBM Director Console." },
	{ "TimeFrames.Description", "Choose the time range in which to collect the events." },
	{ "Summary.Description", "Review the details of this event-action plan. If you want to change your selections, click Back." },


	{ "Filters.Valid.Fields", "Provide the applicable threshold values for the selected event filters: " },

	{ "hardwarefilterkey", "Hardware Predictive Failure Alert events" },
	{ "inventorykey", "Inventory" },
	{ "storagefilterkey", "Storage events" },
	{ "diskkey", "Disk Utilization" },
	{ "cpukey", "CPU Utilization" },
	{ "securityfilterkey", "Security events" },
	{ "envfilterkey", "Environmental sensor events" },
	{ "memorykey", "Memory use" },
	{ "systemofflinekey", "IBM Director Agent offline" },

	{ "IBM.Director", "IBM Director" },
	{ "Director", "IBM Director" },
	{ "Event.System", "On the system that generated the event" },
	{ "System", "On a managed system" },
	{ "Director.Server", "On IBM Director Server" },

	{ "WizardNotifyOfHardwareEvents", "Notify ''{0}'' of hardware events." },
	{ "WizardStratProgramOnServer", "Start the {0} program on the management server." },
	{ "WizardStratProgramOnSystem", "Start the {0} program on {1}." },
	{ "WizardStratProgramOnEventSystem", "Start the {0} program on the system that generated the event." },

	{ "WizardSendAnEmailTo", "Send an e-mail to {0}." },
	{ "WizardSendAnAlphanumericPageTo", "Send an alphanumeric page to {0}." },

	{ "Program.Action", "Program action" },
	{ "Enter.access.number", "Provide valid network-access number" },
	{ "Enter.pager.ID", "Provide valid pager ID or PIN number" },
	{ "Enter.host", "Provide a valid host name" },
	{ "Enter.prog.name", "Provide a program name" },
	{ "Enter.working.dir", "Provide a working directory" },
	{ "Valid.timeframe", "Specify a valid time range on" },
	{ "Enter.action", "Specify at least one event action." },


	{ "Send.email", "Send e-mail to" },
	{ "Send.Cell", "Send e-mail(mobile) to" },
	{ "Cell", "E-mail to mobile phone" },
	{ "Email.Action", "E-mail action" },
	{ "Email.address", "E-mail address" },
	{ "Smtp.server", "Provide a valid SMTP server." },
	{ "Smtp.port", "Provide a valid SMTP port." },
	{ "Valid.email", "Provide a valid e-mail address." },
	{ "Subject", "Subject" },
	{ "Body", "Body " },
	{ "Reply", "Reply to" },

	{ "Select.day", "Specify at least one day to run this event-action plan. " },
	{ "Testing.actions", "Testing actions." },
	{ "plan.not.wizard.editable", "The event-action plan was created or modified outside the Event Action Plan wizard. The wizard cannot edit this event-action plan." },

	{ "Locked.Systems.Warning", "Note: The wizard cannot apply a resource monitor to groups or locked systems. The wizard cannot apply the use event filter and the corresponding resource monitor to the groups or locked systems that you chose." },

	{ "Reply.to", "Reply-to e-mail address" },
	{ "Host.Name", "Host name" },
	{ "Pager.Action", "Pager action" },
	{ "Send.pager", "Page" },
	{ "Pager.Not.Available", "Pager   (available only on Windows IBM Director server)" },
	{ "Pager.ID", "Pager ID or PIN number" },
	{ "Network.Access.Number", "Network access number" },
	{ "Message", "Message" },
	{ "Program", "Start program" },
	{ "Prog.Name", "Program name" },
	{ "Invalid.Protocol", "Provide a valid protocol to start a program on a remote system.\n\n For example:\n TCPIP::host.name\n NETBIOS::host.name\n IPX::host.name\n SNA_APPC::host.name\n\n Note: You must type the protocol in uppercase letters." },
	{ "Invalid.Address", "Provide a valid host address to start a program on a remote system." },
	{ "Working.Dir", "Working directory" },
	{ "Host.Protocol", "Protocol" },
	{ "Email", "E-mail" },
	{ "Time.Frame", "Time Range" },
	{ "MondayStr", "Monday" },
	{ "TuesdayStr", "Tuesday" },
	{ "WednesdayStr", "Wednesday" },
	{ "ThursdayStr", "Thursday" },
	{ "FridayStr", "Friday" },
	{ "SaturdayStr", "Saturday" },
	{ "SundayStr", "Sunday" },
	{ "Day", "Day" },
	{ "Init.String", "Modem initialization string (optional)" },
	{ "WizardCOMPort1", "COM1" },
	{ "WizardCOMPort2", "COM2" },
	{ "WizardCOMPort3", "COM3" },
	{ "WizardCOMPort4", "COM4" },
	{ "Express", "Express" },
	{ "Custom", "Custom" },
	{ "MBytes", "MB" },
	{ "SMTP.Server", "SMTP server" },
	{ "SMTP.Port", "SMTP port" },
	{ "Enter.numeric.access.number", "Provide the network-access number. Make sure the network-access number is numeric." },
	{ "Enter.numeric.pager.id", "Provide the pager ID or PIN number. Make sure the ID or number is numeric." },
	{ "Enter.message", "Provide a page message" },
	{ "Enter.reply.email", "Provide a valid reply-to e-mail address." },
	{ "Enter.subject", "Provide the subject for the e-mail." },
	{ "Enter.body", "Provide the text for the body of the e-mail." },

	{ "program.target.choice", "Program target" },

	// Inventory table names
	{ "TWG_PROCESSOR", "Processor" },
	{ "TWG_PHYS_CONTAINER_GLOBAL", "Physical Enclosure" },
	{ "TWG_MEM_MODULE", "Memory Modules" },
	{ "TWG_PCI_DEVICE", "PCI Device" },
	{ "TWG_OPERATING_SYSTEM", "Operating System" },
	{ "TWG_INSTALLED_PACKAGES", "Installed Packages" },
			{ "TWG_PARTITION", "Partitions" },
			{ "TWG_LOGICAL_DRIVE", "Logical Drive" },
			{ "TWG_DISK", "Disk" },
			{ "TWG_DEV_DRIVER", "Device Drivers" },
	};


	/**
	    * This method is used by the resource bundle code to get the
	    * translations for various key names translated.
	    */

	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so any caller that changed a row
		// would change it for every later reader of this table. Because ListResourceBundle builds
		// its lookup map only once, a change made after the first key lookup would not show up
		// through getString.
		return contents;
	}

}
