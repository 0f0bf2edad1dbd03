/*
 * Supplies display text for one locale to Java's resource-bundle lookup, as a fixed table of key
 * and value pairs that covers event states, filter names, action titles, field labels,
 * accessibility text and error messages. Keys are looked up by the text in the first column. When
 * `ResourceBundle.getBundle` is asked for the matching base name and a zh_TW locale, it loads this
 * class by its name suffix. `ListResourceBundle` then calls `getContents` to read the table. A key
 * missing here is looked up next in the parent bundle chain, and `getString` throws
 * `MissingResourceException` only if no bundle in that chain has the key.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Extending `ListResourceBundle` means the only required override is `getContents`; lookup, parent
 * fallback and key enumeration all come from the superclass. The class name must keep the base
 * name plus the `_zh_TW` suffix, because `getBundle` finds locale bundles by building that class
 * name. Renaming the class would silently fall back to a less specific bundle instead of failing.
 */
public class TWGEventServerBundle_zh_TW extends ListResourceBundle {


	
	/**
	 * Each inner array is exactly one pair: a `String` key, then its value. A non-String key fails
	 * with a cast error when the bundle is loaded. A null key or null value fails with a
	 * `NullPointerException` at that point. If a key appears twice, the later pair replaces the
	 * earlier one. Values holding `{0}` or `{1}` are patterns meant for `MessageFormat`, where a
	 * doubled single quote stands for one literal quote. For example, `''{0}''` with the argument
	 * X becomes 'X'. Keys ending in `.accessible.name` or `.accessible.description` pair with the
	 * same key without that suffix. Keys ending in `.1` or `.2` are numbered choices. The doubled
	 * backslashes in the source produce a single backslash in the text.
	 */
	private static final Object[][] contents =		{
		{"ACTION_LOG_END_STATUS_NOT_PERFORMED", "\u4e0d\u57f7\u884c"},
		{"ACTION_LOG_END_STATUS_SUCCESSFUL", "\u9806\u5229\u5b8c\u6210"},
		{"ACTION_LOG_END_STATUS_FAILED", "\u5931\u6557"},
		{"ACTION_LOG_END_STATUS_UNKNOWN", "\u4e0d\u660e"},
		{"ACTION_LOG_LAUNCH_STATUS_SUCCESSFUL", "\u9806\u5229\u5b8c\u6210"},
		{"ACTION_LOG_LAUNCH_STATUS_FAILED", "\u5931\u6557"},
		{"ACTION_LOG_LAUNCH_STATUS_UNKNOWN", "\u4e0d\u660e"},

		{"POPUP_SUCCESSFUL", "\u9806\u5229\u5b8c\u6210"},
		{"POPUP_IMMED_ONLY", "\u50c5\u9650\u4f5c\u7528\u4e2d\u7684\u4f7f\u7528\u8005"},
		{"POPUP_NEXT_LOGON", "\u4e0b\u6b21\u767b\u5165\u6642"},
		{"POPUP_WINDOW_TITLE", "\u4e8b\u4ef6\u901a\u77e5"}, 
		{"POPUP_FAILED_USER_LIST", "\u5931\u6557\uff1b\u627e\u4e0d\u5230\u4f7f\u7528\u8005"},
		{"POPUP_FAILED_CONN_DIED", "\u5931\u6557\uff1b\u901a\u8a0a\u932f\u8aa4"},
		{"POPUP_FAILED_UNKNOWN", "\u5931\u6557\uff1b\u539f\u56e0\u4e0d\u660e"},
		{"POPUP_FAILED_PARMS", "\u5931\u6557\uff1b\u7121\u6548\u53c3\u6578"},

		{"TICKER_TAPE_ACTION_SUCCESSFUL", "\u9806\u5229\u5b8c\u6210"},
		{"TICKER_TAPE_ACTION_FAILED_USER_LIST", "\u5931\u6557\uff1b\u627e\u4e0d\u5230\u4f7f\u7528\u8005"},
		{"TICKER_TAPE_ACTION_FAILED_CONN_DIED", "\u5931\u6557\uff1b\u901a\u8a0a\u932f\u8aa4"},
		{"TICKER_TAPE_ACTION_FAILED_UNKNOWN", "\u5931\u6557\uff1b\u539f\u56e0\u4e0d\u660e"}, 
		{"TICKER_TAPE_ACTION_FAILED_PARMS", "\u5931\u6557\uff1b\u7121\u6548\u53c3\u6578"}, 

		{"EVENT_TYPE_QUALIFIER_ACTION", "\u52d5\u4f5c"}, 
		{"EVENT_TYPE_QUALIFIER_TEST", "\u6e2c\u8a66"}, 
		{"EVENT_CATEGORY_UPDATE", "\u66f4\u65b0"}, 
		{"EVENT_CATEGORY_ALERT", "\u8b66\u793a"},
		{"EVENT_CATEGORY_RESOLUTION", "\u89e3\u6c7a"},
		{"EVENT_STATE_OPEN", "\u958b\u555f"}, 
		{"EVENT_STATE_ACKNOWLEDGED", "\u5df2\u78ba\u8a8d"}, 
		{"EVENT_STATE_RESOLVED", "\u5df2\u89e3\u6c7a"}, 
		{"EVENT_STATE_CLOSED", "\u5df2\u7d50\u675f"},
		{"EVENT_STATE_AUTOMATED", "\u81ea\u52d5\u5316"}, 

		{"DEF_FILTER_ALL_EVENTS", "\u6240\u6709\u4e8b\u4ef6"},
		{"DEF_FILTER_CRITICAL_EVENTS", "\u56b4\u91cd\u7684\u4e8b\u4ef6"},
		{"DEF_FILTER_FATAL_EVENTS", "\u5371\u96aa\u4e8b\u4ef6"},
		{"DEF_FILTER_WARNING_EVENTS", "\u8b66\u544a\u4e8b\u4ef6"},
		{"DEF_FILTER_MINOR_EVENTS", "\u6b21\u8981\u4e8b\u4ef6"},
		{"DEF_FILTER_UNKNOWN_EVENTS", "\u672a\u77e5\u4e8b\u4ef6"},
		{"DEF_FILTER_HARMLESS_EVENTS", "\u8cc7\u8a0a\u4e8b\u4ef6"},
		{"DEF_FILTER_TEC_EVENTS", "\u6240\u6709 Tivoli Enterprise Console \u4e8b\u4ef6"},

		{"DEF_FILTER_ALL_EVENTS_DESC", "\u8655\u7406\u5728\u4efb\u4f55\u7cfb\u7d71\u4e0a\u767c\u751f\u7684\u6240\u6709\u4e8b\u4ef6\uff0c\u4f46\u4e0d\u5305\u542b Windows \u7279\u5b9a\u53ca IBM i \u7279\u5b9a\u4e8b\u4ef6"},
		{"DEF_FILTER_CRITICAL_EVENTS_DESC", "\u53ea\u8655\u7406\u6709\u300c\u56b4\u91cd\u300d\u56b4\u91cd\u6027\u7684\u90a3\u4e9b\u4e8b\u4ef6"},
		{"DEF_FILTER_FATAL_EVENTS_DESC", "\u53ea\u8655\u7406\u6709\u300c\u5371\u96aa\u300d\u56b4\u91cd\u6027\u7684\u90a3\u4e9b\u4e8b\u4ef6"},
		{"DEF_FILTER_WARNING_EVENTS_DESC", "\u53ea\u8655\u7406\u6709\u300c\u8b66\u544a\u300d\u56b4\u91cd\u6027\u7684\u90a3\u4e9b\u4e8b\u4ef6"},
		{"DEF_FILTER_MINOR_EVENTS_DESC", "\u53ea\u8655\u7406\u6709\u300c\u6b21\u8981\u300d\u56b4\u91cd\u6027\u7684\u90a3\u4e9b\u4e8b\u4ef6"},
		{"DEF_FILTER_UNKNOWN_EVENTS_DESC", "\u53ea\u8655\u7406\u6709\u300c\u672a\u77e5\u300d\u56b4\u91cd\u6027\u7684\u90a3\u4e9b\u4e8b\u4ef6"},
		{"DEF_FILTER_HARMLESS_EVENTS_DESC", "\u53ea\u8655\u7406\u6709\u300c\u8cc7\u8a0a\u300d\u56b4\u91cd\u6027\u7684\u90a3\u4e9b\u4e8b\u4ef6"},

		{"DEF_PLAN_LOG_ALL_EVENTS", "\u8a18\u9304\u6240\u6709\u4e8b\u4ef6"},
		{"EVENT_ACTION_PLANS", "\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283"},
		{"DIST_EVENT_ACTION_PLANS", "\u914d\u9001\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283"},

		{"EventmgrSimpleEventFilter", "\u7c21\u6613\u4e8b\u4ef6\u904e\u6ffe\u5668"},
		{"EventmgrSimpleEventFilterBuilder", "\u7c21\u6613\u4e8b\u4ef6\u904e\u6ffe\u5efa\u7f6e\u5668\uff1a"},
		{"EventmgrExclusionEventFilter", "\u6392\u9664\u4e8b\u4ef6\u904e\u6ffe\u5668"},
		{"EventmgrExclusionEventFilterBuilder", "\u6392\u9664\u4e8b\u4ef6\u904e\u6ffe\u5efa\u7f6e\u5668\uff1a"},
		{"EventmgrDuplicationEventFilter", "\u91cd\u8907\u4e8b\u4ef6\u904e\u6ffe\u5668"},
		{"EventmgrDuplicationEventFilterBuilder", "\u91cd\u8907\u4e8b\u4ef6\u904e\u6ffe\u5efa\u7f6e\u5668\uff1a"},
		{"EventmgrThresholdEventFilter", "\u81e8\u754c\u503c\u4e8b\u4ef6\u904e\u6ffe\u5668"},
		{"EventmgrThresholdEventFilterBuilder", "\u81e8\u754c\u503c\u4e8b\u4ef6\u904e\u6ffe\u5efa\u7f6e\u5668\uff1a"},
		{"EventmgrShowObjects", "\u986f\u793a\u5be6\u4f5c\u65b9\u5f0f"},

		{"BOSSMAN_TEST_ACTION_TEXT", "\u5167\u90e8\u7522\u751f\u7684\u4e8b\u4ef6\uff0c\u76ee\u7684\u662f\u6e2c\u8a66 ''{0}'' \u52d5\u4f5c\u914d\u7f6e\u3002"},

		// String to Display If a Null String is Substituted
		{"NullReplacementString", "\u4e0d\u9069\u7528"},

		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "\u555f\u52d5\u5931\u6557\u3002"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\u5df2\u5b8c\u6210\u555f\u52d5\u3002"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "\u57f7\u884c\u5b8c\u6210\uff0c\u4f46\u767c\u751f\u932f\u8aa4\u3002"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\u57f7\u884c\u5b8c\u6210\u3002"},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "\u627e\u4e0d\u5230\u4f5c\u696d {0}\u3002"},
		{"TASK_LAUNCHER_MOID_INVALID", "\u6307\u5b9a\u7684\u76ee\u6a19\u7cfb\u7d71\u7121\u6548\u3002"},
		{"TASK_LAUNCHER_NO_SELECTION", "\u6c92\u6709\u9078\u53d6\u4efb\u4f55\u4f5c\u696d\u3002"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "\u4f5c\u696d"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\u6307\u5b9a\u4f5c\u696d\u3002\u975e\u4e92\u52d5\u5f0f\u4f5c\u696d\u6e05\u55ae\u662f\u52d5\u614b\u7684\uff0c\u4e14\u6703\u5728\u60a8\u5efa\u7acb\u81ea\u8a02\u4e8b\u4ef6\u52d5\u4f5c\u6642\u52a0\u4ee5\u5efa\u69cb\u3002\u5132\u5b58\u4e8b\u4ef6\u52d5\u4f5c\u5f8c\uff0c\u8a72\u6e05\u55ae\u5373\u6703\u88ab\u51cd\u7d50\u3002\u53ea\u6709\u5728\u5efa\u7acb\u65b0\u7684\u81ea\u8a02\u4e8b\u4ef6\u52d5\u4f5c\u6642\uff0c\u624d\u6703\u91cd\u65b0\u6574\u7406\u6e05\u55ae\u3002"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name","\u4f5c\u696d"},
		{"TASK_LAUNCHER_SUBLABEL_TASK_NAME","\u9078\u53d6\u4f5c\u696d"},
		{"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.description","\u6307\u5b9a\u4f5c\u696d\u3002\u975e\u4e92\u52d5\u5f0f\u4f5c\u696d\u6e05\u55ae\u662f\u52d5\u614b\u7684\uff0c\u4e14\u6703\u5728\u60a8\u5efa\u7acb\u81ea\u8a02\u4e8b\u4ef6\u52d5\u4f5c\u6642\u52a0\u4ee5\u5efa\u69cb\u3002\u5132\u5b58\u4e8b\u4ef6\u52d5\u4f5c\u5f8c\uff0c\u8a72\u6e05\u55ae\u5373\u6703\u88ab\u51cd\u7d50\u3002\u53ea\u6709\u5728\u5efa\u7acb\u65b0\u7684\u81ea\u8a02\u4e8b\u4ef6\u52d5\u4f5c\u6642\uff0c\u624d\u6703\u91cd\u65b0\u6574\u7406\u6e05\u55ae\u3002"},
		{"TASK_LAUNCHER_SUBLABEL_TASK_NAME.accessible.name","\u9078\u53d6\u4f5c\u696d"},
		{"TASK_LAUNCHER_ACTION_TITLE", "\u5728\u7522\u751f\u4e8b\u4ef6\u7684\u7cfb\u7d71\u4e0a\u555f\u52d5\u4f5c\u696d"},

		// Forward SNMP trap action  
		{"SEND_SNMP_ACTION_TITLE", "\u50b3\u9001 SNMP \u8a2d\u9677\u81f3 IP \u4e3b\u6a5f"},
		{"SEND_SNMP_ENHANCED_ACTION_TITLE", "\u50b3\u9001 SNMP \u901a\u77e5\u8981\u6c42\u81f3 IP \u4e3b\u6a5f"},
		{"NETVIEW_SNMP_ACTION_TITLE", "\u4ee5\u53ef\u9760\u7684\u65b9\u5f0f\u50b3\u9001 SNMP \u8a2d\u9677\u81f3 NetView \u4e3b\u6a5f"},
		{"SEND_SNMP_ACTION_LABEL_IP_ADDRESS", "\u76ee\u7684\u5730 IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31"},
		{"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.description", "\u6307\u5b9a\u767c\u751f\u76f8\u95dc\u4e8b\u4ef6\u6642\uff0c\u8981\u50b3\u9001 SNMP \u8a2d\u9677\u7684\u76ee\u7684\u5730\u7cfb\u7d71 IP \u4f4d\u5740 (\u5e36\u9ede\u7684\u5341\u9032\u4f4d\u6578\u683c\u5f0f) \u6216\u4e3b\u6a5f\u540d\u7a31\u3002\u82e5\u8981\u8f38\u5165\u591a\u500b\u4f4d\u7f6e (\u4f4d\u5740\u53ca/\u6216\u4e3b\u6a5f\u540d\u7a31)\uff0c\u8acb\u4f7f\u7528\u9017\u9ede\u6216\u7a7a\u683c\u4f86\u5340\u9694\u76ee\u7684\u5730\u3002"},
		{"SEND_SNMP_ACTION_LABEL_IP_ADDRESS.accessible.name", "\u76ee\u7684\u5730 IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31"},
		
		{"SEND_SNMP_ACTION_LABEL_COMMUNITY", "\u793e\u7fa4\u540d\u7a31"},
		{"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.description", "\u6307\u5b9a\u76ee\u7684\u5730\u4e3b\u6a5f\u4f7f\u7528\u7684\u793e\u7fa4\u540d\u7a31\u3002\u9810\u8a2d\u503c\u662f\u516c\u7528\uff0c\u8868\u793a\u76ee\u6a19\u4e3b\u6a5f\u6b63\u5728\u4f7f\u7528\u516c\u7528\u793e\u7fa4\u540d\u7a31\u3002\u5982\u679c\u76ee\u6a19\u4e3b\u6a5f\u9700\u8981\u516c\u7528\u4ee5\u5916\u7684\u793e\u7fa4\u540d\u7a31\uff0c\u8acb\u5728\u6b64\u6b04\u4f4d\u4e2d\u9375\u5165\u793e\u7fa4\u540d\u7a31\u3002"},
		{"SEND_SNMP_ACTION_LABEL_COMMUNITY.accessible.name", "\u793e\u7fa4\u540d\u7a31"},

		{"snmpTrapVersionLabel", "SNMP \u8a2d\u9677\u7248\u672c"},
		{"snmpTrapVersionLabel.accessible.name", "SNMP \u8a2d\u9677\u7248\u672c"},
		{"snmpTrapVersionLabel.accessible.description", "\u6307\u5b9a\u8981\u50b3\u9001\u81f3 IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31\u7684\u8a2d\u9677\u7248\u672c (SNMPv1 \u6216 SNMPv2c)\u3002"},
		{"snmpVersion1", "SNMPv1"},
		{"snmpVersion2", "SNMPv2c"},
		
		// Forward event over serial connection action

		{"SERIAL_FORWARD_EVENT_ACTION_TITLE", "\u900f\u904e\u5e8f\u5217\u9023\u7dda\u8f49\u905e\u4e8b\u4ef6"},
		{"SERIAL_FORWARD_EVENT_ACTION_LABEL_CONN_NAME", "\u5e8f\u5217\u9023\u7dda\u540d\u7a31"},

		{"extension.vendor",  "IBM"},
        {"extension.name", "\u4e8b\u4ef6\u652f\u63f4"},

		// Unconditional Event Automation Plans

		{"image.desc.com.tivoli.twg.alertmgr.images.exacpl24.gif",  "\u672a\u9650\u5b9a\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283\u5716\u793a"},
		{"image.desc.com.tivoli.twg.alertmgr.images.exacpl16.gif",  "\u672a\u9650\u5b9a\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283\u5716\u793a"},
		{"image.desc.com.tivoli.twg.alertmgr.images.exacpl32.gif",  "\u672a\u9650\u5b9a\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283\u5716\u793a"},

		/* Launch Local Command Action */
		{"LOCAL_COMMAND_ACTION_TITLE", "\u5728\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u555f\u52d5\u7a0b\u5f0f"},
		{"LOCAL_COMMAND_ACTION_LABEL_COMMAND", "\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND", "\uff08\u7bc4\u4f8b\uff1aMYPROG.EXE\uff09"},
		{"LOCAL_COMMAND_ACTION_LABEL_WORKDIR", "\u5de5\u4f5c\u76ee\u9304"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR", "\uff08\u7bc4\u4f8b\uff1aC:\\MYAPPS\\BIN\uff09"},
		{"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.name", "\u5de5\u4f5c\u76ee\u9304"},
		{"LOCAL_COMMAND_ACTION_LABEL_WORKDIR.accessible.description", "\u6307\u5b9a\u7a0b\u5f0f\u4f7f\u7528\u7684\u5de5\u4f5c\u76ee\u9304\u3002\u555f\u52d5\u7a0b\u5f0f\u4e4b\u524d\uff0c\u6307\u5b9a\u5de5\u4f5c\u76ee\u9304\uff0c\u8207\u5c07\u73fe\u884c\u76ee\u9304\u8b8a\u66f4\u70ba\u6307\u5b9a\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u7684\u6548\u679c\u76f8\u540c\u3002\u5982\u679c\u8981\u555f\u52d5\u7684\u7a0b\u5f0f\u9700\u8981\u8f09\u5165\u5176\u4ed6\u6a94\u6848\u6216\u7a0b\u5f0f\uff0c\u4e14\u5047\u8a2d\u9019\u4e9b\u6a94\u6848\u6216\u7a0b\u5f0f\u662f\u5728\u76f8\u540c\u7684\u4f4d\u7f6e\uff0c\u5247\u6b64\u529f\u80fd\u6703\u5f88\u6709\u5e6b\u52a9\u3002"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name", "\uff08\u7bc4\u4f8b\uff1aC:\\MYAPPS\\BIN\uff09"},
		{"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.description", "\u6307\u5b9a\u8981\u5728\u76ee\u6a19\u7cfb\u7d71\u4e0a\u57f7\u884c\u7684\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u3002\u57f7\u884c\u7a0b\u5f0f\u6642\uff0c\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u53ef\u80fd\u6703\u5305\u62ec\u8207\u76ee\u6a19\u7cfb\u7d71\u76f8\u95dc\u7684\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u8cc7\u8a0a\u3002\u53e6\u4e00\u7a2e\u5b8c\u6574\u5b9a\u7fa9\u7a0b\u5f0f\u7684\u65b9\u5f0f\u662f\u4f7f\u7528\u5de5\u4f5c\u76ee\u9304\u3002"},
		{"LOCAL_COMMAND_ACTION_LABEL_COMMAND.accessible.name", "\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name","\uff08\u7bc4\u4f8b\uff1aMYPROG.EXE\uff09"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description", "\u6307\u5b9a\u8981\u5728\u76ee\u6a19\u7cfb\u7d71\u4e0a\u57f7\u884c\u7684\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u3002\u57f7\u884c\u7a0b\u5f0f\u6642\uff0c\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u53ef\u80fd\u6703\u5305\u62ec\u8207\u76ee\u6a19\u7cfb\u7d71\u76f8\u95dc\u7684\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u8cc7\u8a0a\u3002\u53e6\u4e00\u7a2e\u5b8c\u6574\u5b9a\u7fa9\u7a0b\u5f0f\u7684\u65b9\u5f0f\u662f\u4f7f\u7528\u5de5\u4f5c\u76ee\u9304\u3002"},
		{"LOCAL_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description", "\u6307\u5b9a\u7a0b\u5f0f\u4f7f\u7528\u7684\u5de5\u4f5c\u76ee\u9304\u3002\u555f\u52d5\u7a0b\u5f0f\u4e4b\u524d\uff0c\u6307\u5b9a\u5de5\u4f5c\u76ee\u9304\uff0c\u8207\u5c07\u73fe\u884c\u76ee\u9304\u8b8a\u66f4\u70ba\u6307\u5b9a\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u7684\u6548\u679c\u76f8\u540c\u3002\u5982\u679c\u8981\u555f\u52d5\u7684\u7a0b\u5f0f\u9700\u8981\u8f09\u5165\u5176\u4ed6\u6a94\u6848\u6216\u7a0b\u5f0f\uff0c\u4e14\u5047\u8a2d\u9019\u4e9b\u6a94\u6848\u6216\u7a0b\u5f0f\u662f\u5728\u76f8\u540c\u7684\u4f4d\u7f6e\uff0c\u5247\u6b64\u529f\u80fd\u6703\u5f88\u6709\u5e6b\u52a9\u3002"},

		/* Forward Event to Rest of Server Farm Action */
		{"FORWARD_EVENT_ACTION_TITLE", "\u8f49\u905e\u81f3\u53e6\u4e00\u90e8\u4f3a\u670d\u5668"},
		{"FORWARD_EVENT_ACTION_LABEL_DEST_ADDR", "\u4e3b\u8981\u76ee\u7684\u5730\u4f4d\u5740"},
		{"FORWARD_EVENT_ACTION_SUBLABEL_DEST_ADDR", "\uff08\u7bc4\u4f8b\uff1aNETBIOS::TWGSvr1\uff09"},
		{"FORWARD_EVENT_ACTION_LABEL_SEC_DEST_ADDR", "\u66ff\u4ee3\u76ee\u7684\u5730\u4f4d\u5740"},
		{"FORWARD_EVENT_ACTION_SUBLABEL_SEC_DEST_ADDR", "\uff08\u7bc4\u4f8b\uff1aTCPIP::Backup1.host.example\uff09"},
		{"FORWARD_EVENT_ACTION_LABEL_TIME_TO_LIVE", "\u5b58\u6d3b\u5e74\u9650"},
		{"FORWARD_EVENT_ACTION_SUBLABEL_TIME_TO_LIVE", "\u5206"},
		{"FORWARD_EVENT_ACTION_LABEL_SERVER_PATH", "\u4f3a\u670d\u5668\u8def\u5f91"},
		{"FORWARD_EVENT_ACTION_SUBLABEL_SERVER_PATH", "\u9644\u52a0\u5b57\u4e32\u81f3\u4e8b\u4ef6\u7684\u4f3a\u670d\u5668\u8def\u5f91"},
		{"FORWARD_EVENT_BUFFERED", "\u4e8b\u4ef6\u7de9\u885d"},

		/* Forward to a Tivoli Enterprise Console action */
		{"FORWARD_TO_TEC_ACTION_TITLE", "\u50b3\u9001 Tivoli Enterprise Console \u4e8b\u4ef6"},
		{"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.name", "\u4f3a\u670d\u5668\u4f4d\u7f6e"},
		{"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR", "\u4f3a\u670d\u5668\u4f4d\u7f6e"},
		{"FORWARD_TO_TEC_ACTION_LABEL_DEST_ADDR.accessible.description", "\u6307\u5b9a Tivoli Enterprise Console \u4e8b\u4ef6\u4f3a\u670d\u5668\u7684 IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31\u3002"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR", "IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.name", "IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_DEST_ADDR.accessible.description", "\u6307\u5b9a Tivoli Enterprise Console \u4e8b\u4ef6\u4f3a\u670d\u5668\u7684 IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31\u3002"},
		{"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM", "\u4f3a\u670d\u5668\u57e0"},
		{"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.name", "\u4f3a\u670d\u5668\u57e0"},
		{"FORWARD_TO_TEC_ACTION_LABEL_PORT_NUM.accessible.description", "\u6307\u5b9a Tivoli Enterprise Console \u4e8b\u4ef6\u4f3a\u670d\u5668\u7684\u76ee\u7684\u5730\u57e0\u3002\u5982\u679c\u6c92\u6709\u9375\u5165\u660e\u78ba\u7684\u57e0\u865f\uff0c\u5247\u53ef\u4ee5\u5c07\u6b64\u6b04\u4f4d\u7559\u767d\uff0c\u7136\u5f8c\u4f7f\u7528\u57e0\u5c0d\u6620\u7a0b\u5f0f\uff0c\u5728\u6307\u5b9a\u7684\u4e3b\u6a5f\u4e0a\u5c0b\u627e\u670d\u52d9\u3002"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM", "\u7a7a\u767d\u8868\u793a\u4f7f\u7528\u57e0\u5c0d\u6620\u7a0b\u5f0f"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.name", "\u7a7a\u767d\u8868\u793a\u4f7f\u7528\u57e0\u5c0d\u6620\u7a0b\u5f0f"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_PORT_NUM.accessible.description", "\u6307\u5b9a Tivoli Enterprise Console \u4e8b\u4ef6\u4f3a\u670d\u5668\u7684\u76ee\u7684\u5730\u57e0\u3002\u5982\u679c\u6c92\u6709\u9375\u5165\u660e\u78ba\u7684\u57e0\u865f\uff0c\u5247\u53ef\u4ee5\u5c07\u6b64\u6b04\u4f4d\u7559\u767d\uff0c\u7136\u5f8c\u4f7f\u7528\u57e0\u5c0d\u6620\u7a0b\u5f0f\uff0c\u5728\u6307\u5b9a\u7684\u4e3b\u6a5f\u4e0a\u5c0b\u627e\u670d\u52d9\u3002"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS", "\u914d\u7f6e\u53c3\u6578"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.name", "\u914d\u7f6e\u53c3\u6578"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CONF_PARMS.accessible.description", "\u8f38\u5165 <keyword>=<value> \u914d\u5c0d\uff0c\u4ee5\u63a7\u5236\u4e8b\u4ef6\u8655\u7406\u3002\u6b64\u52d5\u4f5c\u6703\u4f7f\u7528 Tivoli Event Integration Facility (EIF)\uff0c\u5c07\u4e8b\u4ef6\u905e\u9001\u81f3 Tivoli Enterprise Console \u4e8b\u4ef6\u4f3a\u670d\u5668\u3002\u5982\u9700\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u53c3\u95b1 Tivoli Enterprise Console \u914d\u63a5\u5361\u6587\u4ef6\u3002"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS", "\u9078\u7528\u7684 <keyword>=<value> \u914d\u5c0d\u3002\u8acb\u5728\u6bcf\u4e00\u884c\u9375\u5165\u4e00\u500b\u914d\u5c0d\u3002"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.name", "\u9078\u7528\u7684 <keyword>=<value> \u914d\u5c0d\u3002\u8acb\u5728\u6bcf\u4e00\u884c\u9375\u5165\u4e00\u500b\u914d\u5c0d\u3002"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONF_PARMS.accessible.description", "\u8f38\u5165 <keyword>=<value> \u914d\u5c0d\uff0c\u4ee5\u63a7\u5236\u4e8b\u4ef6\u8655\u7406\u3002\u6b64\u52d5\u4f5c\u6703\u4f7f\u7528 Tivoli Event Integration Facility (EIF)\uff0c\u5c07\u4e8b\u4ef6\u905e\u9001\u81f3 Tivoli Enterprise Console \u4e8b\u4ef6\u4f3a\u670d\u5668\u3002\u5982\u9700\u76f8\u95dc\u8cc7\u8a0a\uff0c\u8acb\u53c3\u95b1 Tivoli Enterprise Console \u914d\u63a5\u5361\u6587\u4ef6\u3002"},
		{"FORWARD_TO_TEC_ACTION_LABEL_ENCODING", "\u7de8\u78bc"},
		{"FORWARD_TO_TEC_ACTION_EVENT_NO_TEC_AGENT", "\u6c92\u6709\u53ef\u7528\u7684 Tivoli Enterprise Console \u4ee3\u7406\u7ad9\u7269\u4ef6\u3002"},
		{"FORWARD_TO_TEC_ACTION_EVENT_NO_MAP", "\u7121\u6cd5\u5c07\u4e8b\u4ef6\u5c0d\u6620\u81f3 Tivoli Enterprise Console \u4e8b\u4ef6\u3002"},
		{"FORWARD_TO_TEC_ACTION_EVENT_FILTERED", "\u5df2\u904e\u6ffe\u4e8b\u4ef6"},
		{"FORWARD_TO_TEC_ACTION_HISTORY_SUCCESSFUL", "\u6210\u529f\u4f7f\u7528\u57e0 {1} \u5c07\u4e8b\u4ef6\u8f49\u905e\u5230\u4f3a\u670d\u5668 {0};"},

		{"FORWARD_TO_TEC_ACTION_SUBLABEL_ENCODING", "\u7a7a\u767d\u8868\u793a\u9810\u8a2d\u503c"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CONN_MODE", "\u9023\u7dda\u6a21\u5f0f"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CONN_MODE", "\u4e8b\u4ef6\u8cc7\u6599\u7de8\u78bc"},
		{"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.1", "\u7121\u9023\u7dda"},
		{"FORWARD_TO_TEC_ACTION_CONN_MODE_CHOICE.2", "\u9023\u7dda\u5c0e\u5411"},

		{"FORWARD_TO_TEC_ACTION_LABEL_CACHING", "\u4e8b\u4ef6\u5feb\u53d6"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.name", "\u4e8b\u4ef6\u5feb\u53d6"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CACHING.accessible.description", "\u6307\u5b9a\u662f\u8981\u555f\u7528\u6216\u505c\u7528\u4e8b\u4ef6\u5feb\u53d6\u3002\u7121\u6cd5\u5c07\u4e8b\u4ef6\u8f49\u905e\u81f3\u6307\u5b9a\u7684\u76ee\u7684\u5730\u6642\uff0c\u5373\u6703\u4f7f\u7528\u4e8b\u4ef6\u5feb\u53d6\u3002\u555f\u7528\u4e8b\u4ef6\u5feb\u53d6\uff0c\u6703\u4f7f\u9019\u4e9b\u4e8b\u4ef6\u5728\u9806\u5229\u905e\u9001\u4e4b\u524d\u5148\u5132\u5b58\u5728\u6a94\u6848\u4e2d\u3002\u505c\u7528\u4e8b\u4ef6\u5feb\u53d6\uff0c\u5247\u6703\u6368\u68c4\u7121\u6cd5\u905e\u9001\u81f3\u6307\u5b9a\u76ee\u7684\u5730\u7684\u4e8b\u4ef6\u3002"},
		{"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.1", "\u505c\u7528"},
		{"FORWARD_TO_TEC_ACTION_CACHING_CHOICE.2", "\u555f\u7528"},
		{"FORWARD_TO_TEC_ACTION_LABEL_CACHE", "\u7de9\u885d\u4f4d\u7f6e"},
		{"FORWARD_TO_TEC_ACTION_SUBLABEL_CACHE", "\u6a94\u540d\u6216\u7a7a\u767d\u8868\u793a\u7121\u7de9\u885d"},
		{"FORWARD_TO_TEC_ACTION_HISTORY_FAILED", "\u7121\u6cd5\u4f7f\u7528 {1} \u5c07\u4e8b\u4ef6\u8f49\u905e\u5230\u4f3a\u670d\u5668 {0};"},

		{"image.desc.com.tivoli.twg.alertmgr.images.evacpl32.gif", "\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283\u5716\u793a"},
		{"image.desc.com.tivoli.twg.alertmgr.images.evacpl24.gif", "\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283\u5716\u793a"},
		{"image.desc.com.tivoli.twg.alertmgr.images.evacpl16.gif", "\u4e8b\u4ef6\u81ea\u52d5\u5316\u8a08\u5283\u5716\u793a"},
		
		/* Send Alphanumeric Pager message action */

		{"ALPHA_PAGER_ACTION_TITLE", "\u50b3\u9001\u6587\u6578\u5b57\u50b3\u547c (\u4f7f\u7528 TAP)"},
		{"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS", "\u547c\u53eb\u7db2\u8def\u5b58\u53d6\u865f\u78bc"},
		{"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG", "\u8981\u50b3\u9001\u7684\u6587\u5b57\u8a0a\u606f"},
		{"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.name", "\u8981\u50b3\u9001\u7684\u6587\u5b57\u8a0a\u606f"},
		{"ALPHA_PAGER_ACTION_LABEL_TEXT_MSG.accessible.description", "\u9375\u5165\u8981\u986f\u793a\u5728\u547c\u53eb\u5668\u4e0a\u7684\u8cc7\u8a0a\u3002"},
		{"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER", "\u547c\u53eb\u5668 ID \u6216 PIN"},
		{"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.name", "\u547c\u53eb\u5668 ID \u6216 PIN"},
		{"ALPHA_PAGER_ACTION_LABEL_PIN_NUMBER.accessible.description", "\u9375\u5165\u60a8\u8a66\u5716\u547c\u53eb\u7684\u4eba\u54e1\u7684\u547c\u53eb\u5668 ID \u6216 PIN\u3002"},
		{"ALPHA_PAGER_ACTION_LABEL_COM_PORT", "\u5e8f\u5217\u57e0\u88dd\u7f6e\u540d\u7a31"},
		{"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "\u5e8f\u5217\u57e0\u88dd\u7f6e\u540d\u7a31"},
		{"ALPHA_PAGER_ACTION_LABEL_COM_PORT.accessible.description", "\u9078\u53d6\u4e0b\u5217\u56db\u500b\u5e8f\u5217\u901a\u8a0a\u57e0\u7684\u5176\u4e2d\u4e00\u500b\uff1aCOM1\u3001COM2\u3001COM3 \u6216 COM4\u3002\u9078\u53d6\u57e0\u53ef\u544a\u77e5\u64a5\u865f\u8edf\u9ad4\u4f55\u8655\u53ef\u627e\u5230\u7528\u4f86\u50b3\u9001\u547c\u53eb\u8a0a\u606f\u7684\u6578\u64da\u6a5f\u3002"},
		{"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT", "\u6578\u64da\u6a5f\u8d77\u59cb\u8a2d\u5b9a\u5b57\u4e32"},
		{"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "\u6578\u64da\u6a5f\u8d77\u59cb\u8a2d\u5b9a\u5b57\u4e32"},
		{"ALPHA_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", "\u9019\u662f\u9078\u7528\u6b04\u4f4d\uff1b\u53ef\u7528\u4f86\u8f38\u5165\u8d77\u59cb\u8a2d\u5b9a\u6578\u64da\u6a5f\u6240\u9700\u8981\u7684\u4efb\u4f55\u5b57\u5143\u3002"},
		{"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[\u9078\u7528\u7684]"},
		{"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[\u9078\u7528\u7684]"},
		{"ALPHA_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", "\u9019\u662f\u9078\u7528\u6b04\u4f4d\uff1b\u53ef\u7528\u4f86\u8f38\u5165\u8d77\u59cb\u8a2d\u5b9a\u6578\u64da\u6a5f\u6240\u9700\u8981\u7684\u4efb\u4f55\u5b57\u5143\u3002"},
		{"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "\u547c\u53eb\u7db2\u8def\u5b58\u53d6\u865f\u78bc"},
		{"ALPHA_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "\u9375\u5165\u50b3\u547c\u7db2\u8def\u7684\u96fb\u8a71\u865f\u78bc\u3002"},

		/* Send Numeric Pager message action */

		{"NUMERICAL_PAGER_ACTION_TITLE", "\u50b3\u9001\u6578\u503c\u50b3\u547c"},
		{"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS", "\u547c\u53eb\u5668\u865f\u78bc (\u64a5\u865f\u6578\u5b57)"},
		{"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.name", "\u547c\u53eb\u5668\u865f\u78bc (\u64a5\u865f\u6578\u5b57)"},
		{"NUMERICAL_PAGER_ACTION_LABEL_DIAL_DIGITS.accessible.description", "\u6307\u5b9a\u50b3\u547c\u7db2\u8def\u7684\u96fb\u8a71\u865f\u78bc\u3002"},
		{"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE", "\u6578\u5b57\u8a0a\u606f"},
		{"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.name", "\u6578\u5b57\u8a0a\u606f"},
		{"NUMERICAL_PAGER_ACTION_LABEL_NUM_MESSAGE.accessible.description", "\u9375\u5165\u64cd\u4f5c\u7b54\u9304\u88dd\u7f6e\u529f\u80fd\u8868\u8207\u8a0a\u606f\u7684\u6578\u5b57\u90e8\u5206 (\u60a8\u7684\u96fb\u8a71\u865f\u78bc) \u6240\u9700\u7684\u64a5\u865f\u9375\u5b57\u5143\u3002"},
		{"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT", "\u5e8f\u5217\u57e0\u88dd\u7f6e\u540d\u7a31"},
		{"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.name", "\u5e8f\u5217\u57e0\u88dd\u7f6e\u540d\u7a31"},
		{"NUMERICAL_PAGER_ACTION_LABEL_COM_PORT.accessible.description", "\u9078\u53d6\u4e0b\u5217\u56db\u500b\u5e8f\u5217\u901a\u8a0a\u57e0\u7684\u5176\u4e2d\u4e00\u500b\uff1aCOM1\u3001COM2\u3001COM3 \u6216 COM4\u3002\u9078\u53d6\u57e0\u53ef\u544a\u77e5\u64a5\u865f\u8edf\u9ad4\u4f55\u8655\u53ef\u627e\u5230\u7528\u4f86\u50b3\u9001\u547c\u53eb\u8a0a\u606f\u7684\u6578\u64da\u6a5f\u3002"},
		{"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT", "\u6578\u64da\u6a5f\u8d77\u59cb\u8a2d\u5b9a\u5b57\u4e32"},
		{"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.name", "\u6578\u64da\u6a5f\u8d77\u59cb\u8a2d\u5b9a\u5b57\u4e32"},
		{"NUMERICAL_PAGER_ACTION_LABEL_MODEM_INIT.accessible.description", "\u9019\u662f\u9078\u7528\u6b04\u4f4d\uff1b\u53ef\u7528\u4f86\u8f38\u5165\u8d77\u59cb\u8a2d\u5b9a\u6578\u64da\u6a5f\u6240\u9700\u8981\u7684\u4efb\u4f55\u5b57\u5143\u3002"},
		{"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT", "[\u9078\u7528\u7684]"},
		{"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.name", "[\u9078\u7528\u7684]"},
		{"NUMERICAL_PAGER_ACTION_SUBLABEL_MODEM_INIT.accessible.description", "\u9019\u662f\u9078\u7528\u6b04\u4f4d\uff1b\u53ef\u7528\u4f86\u8f38\u5165\u8d77\u59cb\u8a2d\u5b9a\u6578\u64da\u6a5f\u6240\u9700\u8981\u7684\u4efb\u4f55\u5b57\u5143\u3002"},


		/*
		 * Send Pop-Up Action
		 */

		{"POPUP_EVENT_ACTION_TITLE", "\u5c07\u4e8b\u4ef6\u8a0a\u606f\u50b3\u9001\u81f3\u4e3b\u63a7\u53f0\u4f7f\u7528\u8005"},
		{"POPUP_EVENT_ACTION_LABEL_WINDOW", "\u8996\u7a97\u6a19\u984c"},
		{"POPUP_EVENT_ACTION_LABEL_USER", "\u4f7f\u7528\u8005"},
		{"POPUP_EVENT_ACTION_LABEL_USER.accessible.name", "\u4f7f\u7528\u8005"},
		{"POPUP_EVENT_ACTION_LABEL_USER.accessible.description", "\u6307\u5b9a\u8981\u63a5\u6536\u6b64\u8a0a\u606f\u7684 Director \u4e3b\u63a7\u53f0\u4f7f\u7528\u8005\u540d\u7a31"},
		{"POPUP_EVENT_ACTION_SUBLABEL_USER", "(\u7bc4\u4f8b\uff1aUser1, Administrator)"},
		{"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.name", "(\u7bc4\u4f8b\uff1aUser1, Administrator)"},
		{"POPUP_EVENT_ACTION_SUBLABEL_USER.accessible.description", "\u6307\u5b9a\u8981\u63a5\u6536\u6b64\u8a0a\u606f\u7684 Director \u4e3b\u63a7\u53f0\u4f7f\u7528\u8005\u540d\u7a31"},
		{"POPUP_EVENT_ACTION_LABEL_DELIVERY", "\u905e\u9001\u6e96\u5247"},
		{"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.name", "\u905e\u9001\u6e96\u5247"},
		{"POPUP_EVENT_ACTION_LABEL_DELIVERY.accessible.description", "\u5f9e\u4e0b\u62c9\u529f\u80fd\u8868\u9078\u53d6\u6b64\u8a0a\u606f\u7684\u6307\u5b9a\u63a5\u6536\u8005\u662f\u5426\u5fc5\u9808\u767b\u5165"},
		{"POPUP_EVENT_ACTION_LABEL_MESSAGE", "\u8a0a\u606f"},
		{"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.name", "\u8a0a\u606f"},
		{"POPUP_EVENT_ACTION_LABEL_MESSAGE.accessible.description", "\u986f\u793a\u8a0a\u606f\u7684\u6587\u5b57"},

		/*
		 * Forward event to Ticker Tape
		 */

		{"TICKER_TAPE_ACTION_LABEL_USER", "\u4f7f\u7528\u8005"},
		{"TICKER_TAPE_ACTION_LABEL_USER.accessible.name", "\u4f7f\u7528\u8005"},
		{"TICKER_TAPE_ACTION_LABEL_USER.accessible.description", "\u8f38\u5165\u8981\u5728\u4e3b\u63a7\u53f0\u8dd1\u99ac\u71c8\u4e2d\u6aa2\u8996\u6b64\u8a0a\u606f\u7684 Director \u4f7f\u7528\u8005\u540d\u7a31"},
		{"TICKER_TAPE_ACTION_SUBLABEL_USER", "(\u7bc4\u4f8b\uff1aUser1, Administrator)"},
		{"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.name", "(\u7bc4\u4f8b\uff1aUser1, Administrator)"},
		{"TICKER_TAPE_ACTION_SUBLABEL_USER.accessible.description", "\u8f38\u5165\u8981\u5728\u4e3b\u63a7\u53f0\u8dd1\u99ac\u71c8\u4e2d\u6aa2\u8996\u6b64\u8a0a\u606f\u7684 Director \u4f7f\u7528\u8005\u540d\u7a31"},
		{"TICKER_TAPE_ACTION_LABEL_MESSAGE", "\u8a0a\u606f"},				
		{"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.name", "\u8a0a\u606f"},
		{"TICKER_TAPE_ACTION_LABEL_MESSAGE.accessible.description", "\u8f38\u5165\u8981\u5728\u300cDirector \u4e3b\u63a7\u53f0\u300d\u8dd1\u99ac\u71c8\u4e2d\u986f\u793a\u7684\u8a0a\u606f"},
		{"TICKER_TAPE_ACTION_TITLE", "\u65b0\u589e\u8a0a\u606f\u81f3\u4e3b\u63a7\u53f0\u8dd1\u99ac\u71c8"},
		{"TICKER_MESSAGE_TITLE", "\u4e8b\u4ef6\u8dd1\u99ac\u71c8\u8a0a\u606f"},

		/*
		 *  Event Audit Log
		 */
		{"MAX_EVENT_LOG_ENTRIES", "\u4e8b\u4ef6\u65e5\u8a8c\u9805\u76ee"},
		{"MAX_EVENT_LOG_ENTRIES_PROMPT","\u8f38\u5165\u4e8b\u4ef6\u65e5\u8a8c\u9805\u76ee\u6700\u5927\u6578"},
		{"MAX_ACTION_LOG_ENTRIES", "\u52d5\u4f5c\u6b77\u7a0b\u9805\u76ee"},
		{"MAX_ACTION_LOG_ENTRIES_PROMPT","\u8f38\u5165\u52d5\u4f5c\u6b77\u7a0b\u9805\u76ee\u6700\u5927\u6578"},
		{"EVENT_LOGGER_ACTION_TITLE","\u65b0\u589e\u81f3\u4e8b\u4ef6\u65e5\u8a8c"},
		{"eventPanelAccessibleDesc", "\u4f7f\u7528\u6b64\u8996\u7a97\u53ef\u4ee5\u6307\u5b9a\u4e8b\u4ef6\u65e5\u8a8c\u9805\u76ee\u7684\u8a2d\u5b9a\u3002"},


		/*
		 * set status definition handler default names
		 */
		{"SetClearMOStatusHandlerName", "\u66f4\u65b0\u7522\u751f\u4e8b\u4ef6\u7684\u7cfb\u7d71\u72c0\u614b"},
		{"SetClearDefFieldLabel", "\u52d5\u4f5c"},
		{"SetClearDefFieldLabel.accessible.name","\u52d5\u4f5c"},
		{"SetClearDefFieldLabel.accessible.description", "\u6307\u5b9a\u4e0b\u5217\u5176\u4e2d\u4e00\u500b\u9078\u9805\uff0c\u4ee5\u8a2d\u5b9a\u6216\u6e05\u9664\u5728\u300c\u72c0\u614b\u300d\u6b04\u4f4d\u4e2d\u9078\u53d6\u7684\u8aaa\u660e\u3002"},
		{"StatusDefFieldLabel", "\u72c0\u614b"},
		{"StatusDefFieldLabel.accessible.name", "\u72c0\u614b"},
		{"StatusDefFieldLabel.accessible.description", "\u91dd\u5c0d\u7522\u751f\u4e8b\u4ef6\u7684\u7cfb\u7d71\uff0c\u6307\u5b9a\u8981\u8a2d\u5b9a\u6216\u6e05\u9664\u7684\u4f86\u6e90\u8aaa\u660e\u53ca\u9069\u7576\u7684\u56b4\u91cd\u6027\u5c64\u6b21 (\u53c3\u8003\u8cc7\u8a0a\u3001\u932f\u8aa4\u6216\u8b66\u544a)\u3002"},
		{"SetClearDefFieldSubLabel", "\u5982\u679c\u4f3a\u670d\u5668\u91cd\u65b0\u555f\u52d5\u5247\u53ef\u7dad\u8b77\u6301\u7e8c\u72c0\u614b\u8a2d\u5b9a"},
		{"SetClearDefFieldSubLabel.accessible.name","\u5982\u679c\u4f3a\u670d\u5668\u91cd\u65b0\u555f\u52d5\u5247\u53ef\u7dad\u8b77\u6301\u7e8c\u72c0\u614b\u8a2d\u5b9a"},
		{"SetClearDefFieldSubLabel.accessible.description", "\u6307\u5b9a\u4e0b\u5217\u5176\u4e2d\u4e00\u500b\u9078\u9805\uff0c\u4ee5\u8a2d\u5b9a\u6216\u6e05\u9664\u5728\u300c\u72c0\u614b\u300d\u6b04\u4f4d\u4e2d\u9078\u53d6\u7684\u8aaa\u660e\u3002"},
		{"StatusDefFieldSubLabel", "\u8981\u5728\u7522\u751f\u4e8b\u4ef6\u7684\u7cfb\u7d71\u4e0a\u8a2d\u5b9a\u6216\u6e05\u9664\u7684\u72c0\u614b"},
		{"StatusDefFieldSubLabel.accessible.name", "\u8981\u5728\u7522\u751f\u4e8b\u4ef6\u7684\u7cfb\u7d71\u4e0a\u8a2d\u5b9a\u6216\u6e05\u9664\u7684\u72c0\u614b"},
		{"StatusDefFieldSubLabel.accessible.description", "\u91dd\u5c0d\u7522\u751f\u4e8b\u4ef6\u7684\u7cfb\u7d71\uff0c\u6307\u5b9a\u8981\u8a2d\u5b9a\u6216\u6e05\u9664\u7684\u4f86\u6e90\u8aaa\u660e\u53ca\u9069\u7576\u7684\u56b4\u91cd\u6027\u5c64\u6b21 (\u53c3\u8003\u8cc7\u8a0a\u3001\u932f\u8aa4\u6216\u8b66\u544a)\u3002"},

		{"ClearStatusDefTransient", "\u6e05\u9664\u72c0\u614b"},
		{"SetStatusDefTransient", "\u8a2d\u5b9a\u72c0\u614b"},
		{"ClearStatusDefPersist", "\u6e05\u9664\u72c0\u614b\uff08\u6301\u7e8c\uff09"},
		{"SetStatusDefPersist", "\u8a2d\u5b9a\u72c0\u614b\uff08\u6301\u7e8c\uff09"},

		/*
		 * set TWG system variable handler default names
		 */
		{"TWGSetSysVarHandlerName", "\u8a2d\u5b9a\u4e8b\u4ef6\u7cfb\u7d71\u8b8a\u6578"},
		{"SysVarIDFieldLabel", "\u8b8a\u6578\u540d\u7a31"},
		{"SysVarIDFieldLabel.accessible.name", "\u8b8a\u6578\u540d\u7a31"},
		{"SysVarIDFieldLabel.accessible.description", "\u6307\u5b9a\u7cfb\u7d71\u8b8a\u6578\u540d\u7a31\u3002"},
		{"SysVarIDFieldSubLabel", "\uff08\u5fc5\u8981\u7684\uff0c\u5340\u5206\u5927\u5c0f\u5beb\u540d\u7a31\u5b57\u4e32\uff09"},		
		{"SysVarIDFieldSubLabel.accessible.name", "\uff08\u5fc5\u8981\u7684\uff0c\u5340\u5206\u5927\u5c0f\u5beb\u540d\u7a31\u5b57\u4e32\uff09"},
		{"SysVarIDFieldSubLabel.accessible.description", "\u6307\u5b9a\u7cfb\u7d71\u8b8a\u6578\u540d\u7a31\u3002"},
		{"SysVarValueFieldLabel", "\u65b0\u503c"},
		{"SysVarValueFieldLabel.accessible.name", "\u65b0\u503c"},
		{"SysVarValueFieldLabel.accessible.description", "\u6307\u5b9a\u8d77\u59cb\u6b64\u52d5\u4f5c\u6642\uff0c\u6307\u6d3e\u7d66\u7cfb\u7d71\u8b8a\u6578\u7684\u503c\u3002"},
		{"SysVarValueFieldSubLabel", "\uff08\u5b57\u4e32\u503c\uff0c\u6216\u7d50\u69cb\u5316\u985e\u578b\u8cc7\u6599\u4ee5 (int)\u3001(long)\u3001(boolean) \u6216 (timestamp) \u4f5c\u70ba\u5b57\u9996\uff09"},
		{"SysVarValueFieldSubLabel.accessible.name", "\uff08\u5b57\u4e32\u503c\uff0c\u6216\u7d50\u69cb\u5316\u985e\u578b\u8cc7\u6599\u4ee5 (int)\u3001(long)\u3001(boolean) \u6216 (timestamp) \u4f5c\u70ba\u5b57\u9996\uff09"},
		{"SysVarValueFieldSubLabel.accessible.description", "\u6307\u5b9a\u8d77\u59cb\u6b64\u52d5\u4f5c\u6642\uff0c\u6307\u6d3e\u7d66\u7cfb\u7d71\u8b8a\u6578\u7684\u503c\u3002"},
		{"SysVarResetValueFieldLabel", "\u91cd\u8a2d IBM Systems Director Server \u91cd\u65b0\u555f\u52d5\u6642\u8981\u4f7f\u7528\u7684\u503c (\u9078\u7528)"},
		{"SysVarResetValueFieldLabel.accessible.name","\u91cd\u8a2d IBM Systems Director Server \u91cd\u65b0\u555f\u52d5\u6642\u8981\u4f7f\u7528\u7684\u503c (\u9078\u7528)"},
		{"SysVarResetValueFieldLabel.accessible.description", "(\u9078\u7528) \u6307\u5b9a\u7b26\u5408\u4e0b\u5217\u5176\u4e2d\u4e00\u500b\u6e96\u5247\u6642\uff0c\u8981\u8a2d\u5b9a\u7684\u7cfb\u7d71\u8b8a\u6578\u503c\uff1a(1)\u300c\u81ea\u52d5\u503c\u91cd\u8a2d\u524d\u7684\u6642\u9593\u300d\u6b04\u4f4d\u6240\u6307\u5b9a\u7684\u9593\u9694\u5230\u671f\u3002(2) \u91cd\u65b0\u555f\u52d5 IBM Systems Director Server\u3002"},
		{"SysVarAutoResetPeriodFieldLabel.accessible.description", "\u6307\u5b9a\u91cd\u8a2d\u7cfb\u7d71\u8b8a\u6578\u503c\u4e4b\u524d\uff0c\u5fc5\u9808\u7d93\u6b77\u7684\u9593\u9694 (\u4ee5\u79d2\u70ba\u55ae\u4f4d)\u3002\u9593\u9694\u6642\u9593\u662f\u5f9e\u6b64\u52d5\u4f5c\u8d77\u59cb\u6642 (\u4ea6\u5373\uff0c\u5f9e\u503c\u91cd\u8a2d\u6642) \u958b\u59cb\u7b97\u3002\u53ea\u6709\u5728\u60a8\u6307\u5b9a\u91cd\u8a2d\u503c\u6642\uff0c\u6b64\u8a2d\u5b9a\u624d\u9069\u7528\u3002"},
		{"SysVarResetValueFieldSubLabel", "\uff08\u9078\u7528\u7684\uff0c\u7a7a\u767d\u8868\u793a\u7121\u91cd\u8a2d\u503c\uff0c* \u8868\u793a\u4fdd\u7559\u73fe\u6709\u7684\u91cd\u8a2d\u503c\uff09"},
		{"SysVarResetValueFieldSubLabel.accessible.name","\uff08\u9078\u7528\u7684\uff0c\u7a7a\u767d\u8868\u793a\u7121\u91cd\u8a2d\u503c\uff0c* \u8868\u793a\u4fdd\u7559\u73fe\u6709\u7684\u91cd\u8a2d\u503c\uff09"},
		{"SysVarResetValueFieldSubLabel.accessible.description", "(\u9078\u7528) \u6307\u5b9a\u7b26\u5408\u4e0b\u5217\u5176\u4e2d\u4e00\u500b\u6e96\u5247\u6642\uff0c\u8981\u8a2d\u5b9a\u7684\u7cfb\u7d71\u8b8a\u6578\u503c\uff1a(1)\u300c\u81ea\u52d5\u503c\u91cd\u8a2d\u524d\u7684\u6642\u9593\u300d\u6b04\u4f4d\u6240\u6307\u5b9a\u7684\u9593\u9694\u5230\u671f\u3002(2) \u91cd\u65b0\u555f\u52d5 IBM Systems Director Server\u3002"},
		{"SysVarAutoResetPeriodFieldLabel", "\u81ea\u52d5\u503c\u91cd\u8a2d\u524d\u7684\u6642\u9593"},
		{"SysVarAutoResetPeriodFieldLabel.accessible.name", "\u81ea\u52d5\u503c\u91cd\u8a2d\u524d\u7684\u6642\u9593"},
		{"SysVarAutoResetPeriodFieldSubLabel", "\uff08\u79d2\u6578\uff0c0=\u6c38\u4e0d\uff09"},
		{"SysVarAutoResetPeriodFieldSubLabel.accessible.name", "\uff08\u79d2\u6578\uff0c0=\u6c38\u4e0d\uff09"},
		{"SysVarAutoResetPeriodFieldSubLabel.accessible.description", "\u6307\u5b9a\u91cd\u8a2d\u7cfb\u7d71\u8b8a\u6578\u503c\u4e4b\u524d\uff0c\u5fc5\u9808\u7d93\u6b77\u7684\u9593\u9694 (\u4ee5\u79d2\u70ba\u55ae\u4f4d)\u3002\u9593\u9694\u6642\u9593\u662f\u5f9e\u6b64\u52d5\u4f5c\u8d77\u59cb\u6642 (\u4ea6\u5373\uff0c\u5f9e\u503c\u91cd\u8a2d\u6642) \u958b\u59cb\u7b97\u3002\u53ea\u6709\u5728\u60a8\u6307\u5b9a\u91cd\u8a2d\u503c\u6642\uff0c\u6b64\u8a2d\u5b9a\u624d\u9069\u7528\u3002"},

		/*
		 * Action results and errors
		 */
		 {"COMMUNICATION_ERROR", "\u901a\u8a0a\u932f\u8aa4 = {0}"},
		 {"SOFTWARE_COMMUNICATION_ERROR", "\u8edf\u9ad4\u901a\u8a0a\u932f\u8aa4 = {0}"},
		 {"SOFTWARE_ERROR", "\u8edf\u9ad4\u932f\u8aa4"},
		 {"NULL_RESPONSE_ERROR", "\u7a7a\u56de\u61c9"},
		 {"MPM_ERROR_CODE", "MPM \u932f\u8aa4 = {0}"},
		 {"APPLICATION_RETURN_CODE", "\u61c9\u7528\u7a0b\u5f0f\u56de\u8986\u78bc = {0}"},
		 {"MPM_AGENT_NOT_AVAILABLE", "MPM \u932f\u8aa4 = {0}\uff0c\u672a\u8f09\u5165\u76ee\u6a19\u4ee3\u7406\u7ad9"},
		 {"MPM_PROVIDER_NOT_FOUND", "\u5728 {1} \u4e0a\u627e\u4e0d\u5230\u4f9b\u61c9\u5546 ID \u70ba {0} \u7684 MPM \u652f\u63f4\u6a21\u7d44\u3002"},
		 {"MPM_PATH_NOT_FOUND", "MPM \u932f\u8aa4 = {0}\uff0c\u627e\u4e0d\u5230\u8def\u5f91\u6216\u7a0b\u5f0f"},
		 {"PAGING_SUCCESSFUL", "\u5206\u9801\u9806\u5229\u5b8c\u6210\u3002"},
		 {"PAGING_FAILED", "\u547c\u53eb\u56de\u8986\u78bc = {0}"},
		 {"TIMEOUT_ERROR", "\u903e\u6642"},

		 /*
		  * Launch program on a system
		  */
		 {"REMOTE_COMMAND_ACTION_TITLE", "\u5728\u7cfb\u7d71\u4e0a\u555f\u52d5\u7a0b\u5f0f"},
		 {"REMOTE_COMMAND_ACTION_LABEL_COMMAND", "\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND", "\uff08\u7bc4\u4f8b\uff1aC:\\WINNT\\MYPROG.EXE\uff09"},
		 {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR", "\u5de5\u4f5c\u76ee\u9304"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR", "\uff08\u7bc4\u4f8b\uff1aC:\\MYAPPS\\BIN\uff09"},
		 {"REMOTE_COMMAND_ACTION_LABEL_TARGET", "IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET", "\uff08\u7bc4\u4f8b\uff1aTCPIP::NTCLIENT2\uff09"},
		 {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.name","\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.name","\uff08\u7bc4\u4f8b\uff1aC:\\WINNT\\MYPROG.EXE\uff09"},
		 {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.name","\u5de5\u4f5c\u76ee\u9304"},
		 {"REMOTE_COMMAND_ACTION_LABEL_WORKDIR.accessible.description","\u6307\u5b9a\u7a0b\u5f0f\u4f7f\u7528\u7684\u5de5\u4f5c\u76ee\u9304\u3002\u555f\u52d5\u7a0b\u5f0f\u4e4b\u524d\uff0c\u6307\u5b9a\u5de5\u4f5c\u76ee\u9304\uff0c\u8207\u5c07\u73fe\u884c\u76ee\u9304\u8b8a\u66f4\u70ba\u6307\u5b9a\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u7684\u6548\u679c\u76f8\u540c\u3002\u5982\u679c\u8981\u555f\u52d5\u7684\u7a0b\u5f0f\u9700\u8981\u8f09\u5165\u5176\u4ed6\u6a94\u6848\u6216\u7a0b\u5f0f\uff0c\u4e14\u5047\u8a2d\u9019\u4e9b\u6a94\u6848\u6216\u7a0b\u5f0f\u662f\u5728\u76f8\u540c\u7684\u4f4d\u7f6e\uff0c\u5247\u6b64\u529f\u80fd\u6703\u5f88\u6709\u5e6b\u52a9\u3002"},
		 {"REMOTE_COMMAND_ACTION_LABEL_COMMAND.accessible.description","\u6307\u5b9a\u8981\u5728\u76ee\u6a19\u7cfb\u7d71\u4e0a\u57f7\u884c\u7684\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u3002\u57f7\u884c\u7a0b\u5f0f\u6642\uff0c\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u53ef\u80fd\u6703\u5305\u62ec\u8207\u76ee\u6a19\u7cfb\u7d71\u76f8\u95dc\u7684\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u8cc7\u8a0a\u3002\u53e6\u4e00\u7a2e\u5b8c\u6574\u5b9a\u7fa9\u7a0b\u5f0f\u7684\u65b9\u5f0f\u662f\u4f7f\u7528\u5de5\u4f5c\u76ee\u9304\u3002"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_COMMAND.accessible.description","\u6307\u5b9a\u8981\u5728\u76ee\u6a19\u7cfb\u7d71\u4e0a\u57f7\u884c\u7684\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u3002\u57f7\u884c\u7a0b\u5f0f\u6642\uff0c\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u53ef\u80fd\u6703\u5305\u62ec\u8207\u76ee\u6a19\u7cfb\u7d71\u76f8\u95dc\u7684\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u8cc7\u8a0a\u3002\u53e6\u4e00\u7a2e\u5b8c\u6574\u5b9a\u7fa9\u7a0b\u5f0f\u7684\u65b9\u5f0f\u662f\u4f7f\u7528\u5de5\u4f5c\u76ee\u9304\u3002"},
		 {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.name", "IP \u4f4d\u5740\u6216\u4e3b\u6a5f\u540d\u7a31"},
		 {"REMOTE_COMMAND_ACTION_LABEL_TARGET.accessible.description","\u6307\u5b9a\u8981\u57f7\u884c\u7a0b\u5f0f\u7684\u7cfb\u7d71\u4f4d\u5740\u3002"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.name", "\uff08\u7bc4\u4f8b\uff1aTCPIP::NTCLIENT2\uff09"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_TARGET.accessible.description","\u6307\u5b9a\u8981\u57f7\u884c\u7a0b\u5f0f\u7684\u7cfb\u7d71\u4f4d\u5740\u3002"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.description","\u6307\u5b9a\u7a0b\u5f0f\u4f7f\u7528\u7684\u5de5\u4f5c\u76ee\u9304\u3002\u555f\u52d5\u7a0b\u5f0f\u4e4b\u524d\uff0c\u6307\u5b9a\u5de5\u4f5c\u76ee\u9304\uff0c\u8207\u5c07\u73fe\u884c\u76ee\u9304\u8b8a\u66f4\u70ba\u6307\u5b9a\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u7684\u6548\u679c\u76f8\u540c\u3002\u5982\u679c\u8981\u555f\u52d5\u7684\u7a0b\u5f0f\u9700\u8981\u8f09\u5165\u5176\u4ed6\u6a94\u6848\u6216\u7a0b\u5f0f\uff0c\u4e14\u5047\u8a2d\u9019\u4e9b\u6a94\u6848\u6216\u7a0b\u5f0f\u662f\u5728\u76f8\u540c\u7684\u4f4d\u7f6e\uff0c\u5247\u6b64\u529f\u80fd\u6703\u5f88\u6709\u5e6b\u52a9\u3002"},
		 {"REMOTE_COMMAND_ACTION_SUBLABEL_WORKDIR.accessible.name","\uff08\u7bc4\u4f8b\uff1aC:\\MYAPPS\\BIN\uff09"},

		 /*
		  * Launch program on the system that generated the event
		  */
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_TITLE", "\u5728\u7522\u751f\u4e8b\u4ef6\u7684\u7cfb\u7d71\u4e0a\u555f\u52d5\u7a0b\u5f0f"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND", "\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND", "\uff08\u7bc4\u4f8b\uff1aMYPROG.EXE\uff09"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR", "\u5de5\u4f5c\u76ee\u9304"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR", "\uff08\u7bc4\u4f8b\uff1aC:\\MYAPPS\\BIN\uff09"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.name", "\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.name","\uff08\u7bc4\u4f8b\uff1aMYPROG.EXE\uff09"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.name","\u5de5\u4f5c\u76ee\u9304"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.name","\uff08\u7bc4\u4f8b\uff1aC:\\MYAPPS\\BIN\uff09"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_COMMAND.accessible.description","\u6307\u5b9a\u8981\u5728\u76ee\u6a19\u7cfb\u7d71\u4e0a\u57f7\u884c\u7684\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u3002\u57f7\u884c\u7a0b\u5f0f\u6642\uff0c\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u53ef\u80fd\u6703\u5305\u62ec\u8207\u76ee\u6a19\u7cfb\u7d71\u76f8\u95dc\u7684\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u8cc7\u8a0a\u3002\u53e6\u4e00\u7a2e\u5b8c\u6574\u5b9a\u7fa9\u7a0b\u5f0f\u7684\u65b9\u5f0f\u662f\u4f7f\u7528\u5de5\u4f5c\u76ee\u9304\u3002"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_COMMAND.accessible.description","\u6307\u5b9a\u8981\u5728\u76ee\u6a19\u7cfb\u7d71\u4e0a\u57f7\u884c\u7684\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u3002\u57f7\u884c\u7a0b\u5f0f\u6642\uff0c\u7a0b\u5f0f\u6a94\u6848\u540d\u7a31\u53ef\u80fd\u6703\u5305\u62ec\u8207\u76ee\u6a19\u7cfb\u7d71\u76f8\u95dc\u7684\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u8cc7\u8a0a\u3002\u53e6\u4e00\u7a2e\u5b8c\u6574\u5b9a\u7fa9\u7a0b\u5f0f\u7684\u65b9\u5f0f\u662f\u4f7f\u7528\u5de5\u4f5c\u76ee\u9304\u3002"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_LABEL_WORKDIR.accessible.description","\u6307\u5b9a\u7a0b\u5f0f\u4f7f\u7528\u7684\u5de5\u4f5c\u76ee\u9304\u3002\u555f\u52d5\u7a0b\u5f0f\u4e4b\u524d\uff0c\u6307\u5b9a\u5de5\u4f5c\u76ee\u9304\uff0c\u8207\u5c07\u73fe\u884c\u76ee\u9304\u8b8a\u66f4\u70ba\u6307\u5b9a\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u7684\u6548\u679c\u76f8\u540c\u3002\u5982\u679c\u8981\u555f\u52d5\u7684\u7a0b\u5f0f\u9700\u8981\u8f09\u5165\u5176\u4ed6\u6a94\u6848\u6216\u7a0b\u5f0f\uff0c\u4e14\u5047\u8a2d\u9019\u4e9b\u6a94\u6848\u6216\u7a0b\u5f0f\u662f\u5728\u76f8\u540c\u7684\u4f4d\u7f6e\uff0c\u5247\u6b64\u529f\u80fd\u6703\u5f88\u6709\u5e6b\u52a9\u3002"},
		 {"NATIVE_MPM_REMOTE_CMD_ACTION_SUBLABEL_WORKDIR.accessible.description","\u6307\u5b9a\u7a0b\u5f0f\u4f7f\u7528\u7684\u5de5\u4f5c\u76ee\u9304\u3002\u555f\u52d5\u7a0b\u5f0f\u4e4b\u524d\uff0c\u6307\u5b9a\u5de5\u4f5c\u76ee\u9304\uff0c\u8207\u5c07\u73fe\u884c\u76ee\u9304\u8b8a\u66f4\u70ba\u6307\u5b9a\u78c1\u789f\u6a5f\u53ca\u76ee\u9304\u7684\u6548\u679c\u76f8\u540c\u3002\u5982\u679c\u8981\u555f\u52d5\u7684\u7a0b\u5f0f\u9700\u8981\u8f09\u5165\u5176\u4ed6\u6a94\u6848\u6216\u7a0b\u5f0f\uff0c\u4e14\u5047\u8a2d\u9019\u4e9b\u6a94\u6848\u6216\u7a0b\u5f0f\u662f\u5728\u76f8\u540c\u7684\u4f4d\u7f6e\uff0c\u5247\u6b64\u529f\u80fd\u6703\u5f88\u6709\u5e6b\u52a9\u3002"},

		 {"actionPanelAccessibleDesc","\u4f7f\u7528\u6b64\u8996\u7a97\u53ef\u4ee5\u6307\u5b9a\u52d5\u4f5c\u6b77\u7a0b\u9805\u76ee\u7684\u8a2d\u5b9a\u3002"},
		 {"EAPWizardLauncher", "\u5229\u7528\u7cbe\u9748\u7de8\u8f2f\u8a08\u5283..."},
		 {"FAILOVER_SERVER_ADDR", "\u5931\u6548\u63a5\u624b\u4f3a\u670d\u5668\u4f4d\u5740"},
		 {"FAILOVER_SERVER_ADDR_PROMPT", "\uff08\u7bc4\u4f8b\uff1aTCPIP::NTSERVER3\uff09"},
		 {"failoverPanelAccessibleDesc","\u4f7f\u7528\u6b64\u8996\u7a97\u53ef\u4ee5\u6307\u5b9a\u5931\u6548\u63a5\u624b\u4f3a\u670d\u5668\u4f4d\u5740\u3002"},
		 {"failoverTextFieldAccessibleDesc","\u9075\u5faa\u683c\u5f0f TCPIP::NTSERVER3 \u8f38\u5165\u5931\u6548\u63a5\u624b\u4f3a\u670d\u5668\u4f4d\u5740\u3002"},
		 {"secticktape","\u5b89\u5168\u4e8b\u4ef6\u7684\u8dd1\u99ac\u71c8"},

		 {"EVENT_SERVER_PREF_TAB","\u4e8b\u4ef6\u7ba1\u7406"},

		 /* Input validation */
		 {"VALIDATE_UNKNOWN_HOST", "\u4e0d\u660e\u4e3b\u6a5f"},
		 {"VALIDATE_INVALID_ADDRESS", "\u7121\u6548\u4f4d\u5740"},
		 {"ADDRESS_NOT_FOUND", "\u627e\u4e0d\u5230\u4f4d\u5740\u3002"},
		 {"VALIDATE_INVALID_PROTOCOL", "\u7121\u6548\u901a\u8a0a\u5354\u5b9a"},
		 {"VALIDATE_INVALID_CHAR", "\u7121\u6548\u5b57\u5143"},
		 {"VALIDATE_INVALID_PARM", "\u7121\u6548\u53c3\u6578"},
		 {"VALIDATE_INVALID_ENCODING", "\u7121\u6548\u7de8\u78bc"},
		 {"VALIDATE_INVALID_FILENAME", "\u7121\u6548\u6a94\u540d"},
		 {"VALIDATE_INPUT_REQUIRED", "\u9700\u8981\u8f38\u5165"},
		 {"VALIDATE_INVALID_LENGTH", "\u8f38\u5165\u592a\u9577"},
		 {"VALIDATE_INVALID_PORT", "\u7121\u6548\u57e0\u865f"},
		 {"VALIDATE_INVALID_CONN_NAME", "\u7121\u6548\u9023\u7dda\u540d\u7a31"},
		 {"INPUT_ERROR", "\u932f\u8aa4"},
		 {"RESPONSE_MISSING", "\u907a\u6f0f\u56de\u61c9\u3002"},
		 {"REMOTE_EXECUTION_NOT_SUPPORTED", "\u4e0d\u652f\u63f4\u9060\u7aef\u57f7\u884c\u3002"},
		 {"COM_PORT1", "COM1"},
		 {"COM_PORT2", "COM2"},
		 {"COM_PORT3", "COM3"},
		 {"COM_PORT4", "COM4"},

		 {"image.desc.com.tivoli.twg.alertmgr.images.filter16.gif", "\u4e8b\u4ef6\u904e\u6ffe\u5668\u5716\u793a"},
		 {"image.desc.com.tivoli.twg.alertmgr.images.filter32.gif", "\u4e8b\u4ef6\u904e\u6ffe\u5668\u5716\u793a"},
	}; // end of object array

/**
 * `ListResourceBundle` calls this method to get the pairs it answers lookups from. The superclass
 * converts the array into its own key map when it first needs it, so edits to the table take
 * effect only for bundles created after the change.
 */
@Override
public Object[][] getContents()
{
	// Returns the same static array on every call rather than building a new one. Anything that
	// writes into the returned array therefore changes the shared table that every later read of
	// it sees.
	return contents;
}



} // end of class
