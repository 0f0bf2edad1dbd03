package com.ibm.sysmgt.spm.server.taskserver;

/**
 * The SPMEventConst defines the event constants used in creating the ExternalEvents
 * that get published by the SPM Task Server. 
 */
public interface SPMEventConst{
    
	//The event family for a scalable partition system.
	public static final String SCALABLE_PARTITION_EVENT_FAMILY = "SSM";

	//The event qualifiers for a complex event.
	public static final String[] COMPLEX_NORMAL_EVENT_QUAL = 
		{"Complex", "Normal"};
	/**
	 * Each qualifier array names the subject ("Complex" or "SystemPartition") first and the
	 * outcome last. These strings go into the published events, so renaming one changes those
	 * events.
	 */
	public static final String[] COMPLEX_FAILED_EVENT_QUAL = 
		{"Complex", "Failed"};
		
	//The event qualifiers for a platform system partition event.
	public static final String[] SCALABLE_PARTITION_NORMAL_EVENT_QUAL = 
		{"SystemPartition", "Normal"};
	public static final String[] SCALABLE_PARTITION_ERROR_EVENT_QUAL = 
		{"SystemPartition", "Error"};
	public static final String[] SCALABLE_PARTITION_FAILED_EVENT_QUAL = 
		{"SystemPartition", "Failed"};
	public static final String[] SCALABLE_PARTITION_UNKNOWN_EVENT_QUAL = 
		{"SystemPartition", "Unknown"};
	/**
	 * Three-level qualifiers give subject, operation, then outcome. The start, completion and
	 * failure of one operation share the same middle element, here "Assign".
	 */
	public static final String[] SCALABLE_PARTITION_ASSIGN_INIT_EVENT_QUAL = 
		{"SystemPartition", "Assign", "AssignStarted"};
	public static final String[] SCALABLE_PARTITION_ASSIGN_COMP_EVENT_QUAL = 
		{"SystemPartition", "Assign", "AssignCompleted"};
	public static final String[] SCALABLE_PARTITION_ASSIGN_FAILED_EVENT_QUAL = 
		{"SystemPartition", "Assign", "AssignFailed"};
	public static final String[] SCALABLE_PARTITION_POWER_FAILED_EVENT_QUAL = 
		{"SystemPartition", "Power", "PowerFailed"};
	public static final String[] SCALABLE_PARTITION_POWER_ON_FAILED_EVENT_QUAL = 
		{"SystemPartition", "Power", "PowerOnFailed"};
	public static final String[] SCALABLE_PARTITION_SHUTDOWN_POWEROFF_FAILED_EVENT_QUAL = 
		{"SystemPartition", "Power", "ShutdownPowerOffFailed"};
	public static final String[] SCALABLE_PARTITION_POWER_OFF_NOW_FAILED_EVENT_QUAL = 
		{"SystemPartition", "Power", "PowerOffNowFailed"};
	public static final String[] SCALABLE_PARTITION_EVENT_ACTION_INIT_EVENT_QUAL = 
		{"SystemPartition", "EventAction", "EventActiontStarted"};
	public static final String[] SCALABLE_PARTITION_EVENT_ACTION_COMP_EVENT_QUAL = 
		{"SystemPartition", "EventAction", "EventActionCompleted"};
	public static final String[] SCALABLE_PARTITION_EVENT_ACTION_FAILED_EVENT_QUAL = 
		{"SystemPartition", "EventAction", "EventActionFailed"};

	//The event detail property names
	public static final String COMPLEX_NAME = "ComplexName";
	public static final String SCALABLE_PARTITION_NAME = "SystemPartitionName";
	public static final String SCALABLE_NODE_NAME = "SystemNodeName"; 
	public static final String ERROR_CODE = "ErrorCode";
	
	//Types of system partition events.
	public static final int SCALABLE_PARTITION_NORMAL_EVENT_TYPE = 0; 
	/**
	 * The sign of a type carries its meaning. Zero is the normal state, and positive values are
	 * steps that started or completed.
	 */
	public static final int SCALABLE_PARTITION_ASSIGN_INIT_EVENT_TYPE = 1; 
	public static final int SCALABLE_PARTITION_ASSIGN_COMP_EVENT_TYPE = 2; 
	public static final int SCALABLE_PARTITION_EVENT_ACTION_INIT_EVENT_TYPE = 3;
	public static final int SCALABLE_PARTITION_EVENT_ACTION_COMP_EVENT_TYPE = 4;
	/**
	 * Every failure type is negative, so "type < 0" selects exactly the failure types defined
	 * here. Start, completion and failure numbers do not mirror each other: assign is 1, 2 and -2,
	 * while event action is 3, 4 and -6.
	 */
	public static final int SCALABLE_PARTITION_FAILED_EVENT_TYPE = -1;
	public static final int SCALABLE_PARTITION_ASSIGN_FAILED_EVENT_TYPE = -2; 
	public static final int SCALABLE_PARTITION_POWER_ON_FAILED_EVENT_TYPE = -3; 
	public static final int SCALABLE_PARTITION_SHUTDOWN_POWEROFF_FAILED_EVENT_TYPE = -4; 
	public static final int SCALABLE_PARTITION_POWER_OFF_NOW_FAILED_EVENT_TYPE = -5; 
	public static final int SCALABLE_PARTITION_EVENT_ACTION_FAILED_EVENT_TYPE = -6;


	//The category names for each of the event types; all event properties are created under 
	//these categories.
	
	//The base category for all system partition events.
	public static final String SCALABLE_PARTITION_EVENT = "SystemPartitionEvent";

	//The category names the normal system partition events.
	public static final String SCALABLE_PARTITION_NORMAL_EVENT = "SystemPartitionNormalEvent";
	/**
	 * Each event category is paired with a text template name that differs only in its suffix, as
	 * in SystemPartitionNormalEvent and SystemPartitionNormalTextTemplate. Keep the pairs aligned
	 * when adding a category.
	 */
	public static final String SCALABLE_PARTITION_NORMAL_TEMPLATE = "SystemPartitionNormalTextTemplate"; 

	//The category names the error system partition events.
	public static final String SCALABLE_PARTITION_ERROR_EVENT = "SystemPartitionErrorEvent";
	public static final String SCALABLE_PARTITION_ERROR_TEMPLATE = "SystemPartitionErrorTextTemplate"; 

	//The category names the failed system partition events.
	public static final String SCALABLE_PARTITION_FAILED_EVENT = "SystemPartitionFailedEvent";
	public static final String SCALABLE_PARTITION_FAILED_TEMPLATE = "SystemPartitionFailedTextTemplate"; 

	//The category names the unknown system partition events.
	public static final String SCALABLE_PARTITION_UNKNOWN_EVENT = "SystemPartitionUnknownEvent";
	public static final String SCALABLE_PARTITION_UNKNOWN_TEMPLATE = "SystemPartitionUnknownTextTemplate"; 

	//The category names the system partition assignment events.
	public static final String SCALABLE_PARTITION_ASSIGN_EVENT = "SystemPartitionAssignEvent";
	/**
	 * Assign and event-action events have a parent category ending in AssignEvent or
	 * EventActionEvent. Below it sit Init, Comp and Failed subcategories, which match the INIT,
	 * COMP and FAILED type constants.
	 */
	public static final String SCALABLE_PARTITION_ASSIGN_INIT_EVENT = 
		"SystemPartitionAssignInitEvent";
	public static final String SCALABLE_PARTITION_ASSIGN_INIT_TEMPLATE = 
		"SystemPartitionAssignInitTextTemplate";
	public static final String SCALABLE_PARTITION_ASSIGN_COMP_EVENT = 
		"SystemPartitionAssignCompEvent";
	public static final String SCALABLE_PARTITION_ASSIGN_COMP_TEMPLATE = 
		"SystemPartitionAssignCompTextTemplate";
	public static final String SCALABLE_PARTITION_ASSIGN_FAILED_EVENT = 
		"SystemPartitionAssignFailedEvent";
	public static final String SCALABLE_PARTITION_ASSIGN_FAILED_TEMPLATE = 
		"SystemPartitionAssignFailedTextTemplate";
		
	//The category names for the system partition power events.
	public static final String SCALABLE_PARTITION_POWER_FAILED_EVENT = 
		"SystemPartitionPowerFailedEvent";
	/**
	 * SCALABLE_PARTITION_POWER_FAILED_EVENT has no template of its own. Only the three specific
	 * power failures carry one.
	 */
	public static final String SCALABLE_PARTITION_POWER_ON_FAILED_EVENT = 
		"SystemPartitionPowerOnFailedEvent";
	public static final String SCALABLE_PARTITION_POWER_ON_FAILED_TEMPLATE = 
		"SystemPartitionPowerOnFailedTextTemplate";
	public static final String SCALABLE_PARTITION_SHUTDOWN_POWEROFF_FAILED_EVENT = 
		"SystemPartitionShutdownPowerOffFailedEvent";
	public static final String SCALABLE_PARTITION_SHUTDOWN_POWEROFF_FAILED_TEMPLATE = 
		"SystemPartitionShutdownPowerOffFailedTextTemplate";
	public static final String SCALABLE_PARTITION_POWER_OFF_NOW_FAILED_EVENT = 
		"SystemPartitionPowerOffNowFailedEvent";
	public static final String SCALABLE_PARTITION_POWER_OFF_NOW_FAILED_TEMPLATE = 
		"SystemPartitionPowerOffNowFailedTextTemplate";
		
	//The category names the system partition event action events.
	public static final String SCALABLE_PARTITION_EVENT_ACTION_EVENT = 
		"SystemPartitionEventActionEvent";
	public static final String SCALABLE_PARTITION_EVENT_ACTION_INIT_EVENT = 
		"SystemPartitionEventActionInitEvent";
	public static final String SCALABLE_PARTITION_EVENT_ACTION_INIT_TEMPLATE = 
		"SystemPartitionEventActionInitTextTemplate";
	public static final String SCALABLE_PARTITION_EVENT_ACTION_COMP_EVENT = 
		"SystemPartitionEventActionCompEvent";
	public static final String SCALABLE_PARTITION_EVENT_ACTION_COMP_TEMPLATE = 
		"SystemPartitionEventActionCompTextTemplate";
	public static final String SCALABLE_PARTITION_EVENT_ACTION_FAILED_EVENT = 
		"SystemPartitionEventActionFailedEvent";
	public static final String SCALABLE_PARTITION_EVENT_ACTION_FAILED_TEMPLATE = 
		"SystemPartitionEventActionFailedTextTemplate";

	//The category names for the platform complex events.
	public static final String COMPLEX_EVENT = "ComplexEvent"; 
	/**
	 * Complex events have only normal and failed outcomes, matching the two COMPLEX_*_EVENT_QUAL
	 * arrays. No numeric event type is defined for complexes.
	 */
	public static final String COMPLEX_NORMAL_EVENT = "ComplexNormalEvent";
	public static final String COMPLEX_NORMAL_TEMPLATE = "ComplexNormalTextTemplate";
	public static final String COMPLEX_FAILED_EVENT = "ComplexFailedEvent";
	public static final String COMPLEX_FAILED_TEMPLATE = "ComplexFailedTextTemplate";
	
	//The name of the NLS resources.
	public static final String EVENT_BUNDLE = 
        "com.ibm.sysmgt.spm.server.taskserver.SPMTskSvrNLS";
}
