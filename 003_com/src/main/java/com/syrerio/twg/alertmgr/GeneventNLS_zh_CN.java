/*
 * Supplies Simplified Chinese (zh_CN) message text as a java.util.ListResourceBundle, using the
 * same keys as the other locale tables so one key can be resolved in any supported language.
 * ResourceBundle.getBundle picks this class for a zh_CN locale. A key missing here is searched for
 * next in a zh bundle and then in the base bundle. getContents exposes the static key/value table
 * from which the base class builds its lookup. Placeholders {0} and {1} mark where callers insert
 * arguments when formatting.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix must match the language and country of the locale it serves, because bundle
 * lookup derives the class name from the locale. getBundle instantiates the class reflectively
 * through its implicit public no-argument constructor.
 */
public class GeneventNLS_zh_CN extends ListResourceBundle
{
	static private final Object[][] contents = new Object[][]
	{
		{"CMD_CONN_FAIL", "\u5728\u5c06\u4e8b\u4ef6\u53d1\u9001\u81f3 {0} \u65f6\u8fde\u63a5\u4e2d\u65ad"}, 
		{"SERV_NODE_CONN_DROP", "\u5728\u5c06\u4e8b\u4ef6\u53d1\u9001\u81f3 {0} \u65f6\u8fde\u63a5\u4e2d\u65ad"}, 
		{"OUT_RANGE", "\u5bf9 {0} \u6307\u5b9a\u7684\u503c\u8d85\u51fa\u4e86\u8303\u56f4\uff08{1}\uff09"}, 
		{"SERV_NODE_CREATE_FAIL", "\u4e0d\u80fd\u521b\u5efa\u670d\u52a1\u8282\u70b9"}, 
		{"SERV_NODE_INIT_FAIL", "\u81f4\u547d\u9519\u8bef\uff1a\u4e0d\u80fd\u521d\u59cb\u5316\u670d\u52a1\u8282\u70b9"},
		{"SERV_NODE_CONN_FAIL", "\u5c06\u4e8b\u4ef6\u53d1\u9001\u81f3 {0} \u65f6\u8fde\u63a5\u5931\u8d25"}, 
		{"SERV_NODE_UNIQUE_ID", "\u81f4\u547d\u9519\u8bef\uff1a\u4e0d\u80fd\u786e\u5b9a\u7cfb\u7edf\u552f\u4e00\u6807\u8bc6"}, 
		{"MISS_DATA_TEXT", "\u6587\u672c"},
		{"MISS_DATA_TYPE", "\u7c7b\u578b"},
		{"SERV_NODE_CLSE_FAIL", "\u4e0d\u80fd\u5173\u95ed\u670d\u52a1\u8282\u70b9"}, 
		{"BAD_PARM", "\u4e3a\u5173\u952e\u5b57 {0}:{1} \u6307\u5b9a\u7684\u503c\u65e0\u6548"}, 
		{"SERV_NODE_IMPL_ACC", "\u4e0d\u80fd\u8bbf\u95ee\u670d\u52a1\u8282\u70b9\u5b9e\u65bd\u5de5\u5382\uff1a{0}"}, 
		{"MISS_DATA", "{0} \u662f\u5fc5\u9700\u53c2\u6570"}, 
		{"SERV_NODE_FACT_CLASS", "\u627e\u4e0d\u5230\u670d\u52a1\u8282\u70b9\u5de5\u5382\u7c7b\uff1a{0}"}, 
		{"SEND_LOC_FAIL", "\u5f53\u5c06\u4e8b\u4ef6\u53d1\u9001\u81f3\u670d\u52a1\u5668\u65f6\u53d1\u751f\u901a\u4fe1\u6545\u969c\u3002\uff08RC = X\u201c{0}\u201d\uff09"}, 
		{"SERV_NODE_FACT_INST", "\u4e0d\u80fd\u5b9e\u4f8b\u5316\u670d\u52a1\u8282\u70b9\u5b9e\u65bd\u5de5\u5382\uff1a{0}"}, 
		{"SEND_LOC_SUCC", "\u4e8b\u4ef6\u5df2\u6210\u529f\u53d1\u9001\u81f3\u670d\u52a1\u5668"}, 
		{"HELP_TXT0", ""},
		{"STR_CANT_GET_SERVERS", "GENEVENT \u4e0d\u80fd\u8bf7\u6c42 EventServer \u5217\u8868"}, 
		{"SEND_REM_FAIL", "\u5f53\u5c06\u4e8b\u4ef6\u53d1\u9001\u81f3 {0} \u5904\u7684\u670d\u52a1\u5668\u65f6\u53d1\u751f\u901a\u4fe1\u6545\u969c\u3002\uff08RC = X\u201c{1}\u201d\uff09"}, 
		{"TERM", "\u5904\u7406\u5df2\u7ec8\u6b62\uff01"}, 
		{"HELP_TXT1", "\t\u9644\u52a0\u53c2\u6570\uff1a"}, 
		{"HELP_TXT2", "\t------------------------"}, 
		{"HELP_TEXT0", "Genevent"}, 
		{"HELP_TEXT1", ""},
		{"HELP_TEXT2", "\t\u53c2\u6570\uff1a                     \u63cf\u8ff0"}, 
		{"HELP_TEXT3", ""},
		{"HELP_TXT3", "\t/STRING:keyword=value      \u5b57\u7b26\u4e32\u4e8b\u4ef6\u8be6\u7ec6\u6570\u636e"}, 
		{"HELP_SEV", "\t/SEV:sev                   \u4e8b\u4ef6\u4e25\u91cd\u6027"}, 
		{"HELP_SEVTYPE", "\t                              {0}"}, 
		{"HELP_SEVDEF", "\t                              \u7f3a\u7701\u503c\uff1a{0}"}, 
		{"HELP_TEXT4", "\t\u5fc5\u9700\u53c2\u6570\uff1a"}, 
		{"HELP_TEXT5", "\t------------------------"}, 
		{"HELP_TEXT6", "\t/TYPE:\"type\"               \u70b9\u5206\u5b57\u7b26\u4e32\uff08\u6700\u5c11 2 \u5c42\u540d\u79f0\uff09"}, 
		{"HELP_TEXT7", "\t                             \uff08\"UserAppName.Database.Update Record\"\uff09"}, 
		{"HELP_TEXT8", "\t/TEXT:\"text\"               \u52a0\u5f15\u53f7\u7684\u81ea\u7531\u683c\u5f0f\u5b57\u7b26\u4e32"}, 
		{"HELP_TEXT9", "\t                             \uff08\"User application encountered an error\"\uff09"}, 
		{"HELP_TEXT10", ""},
		{"HELP_TEXT11", "\t\u53ef\u9009\u53c2\u6570\uff1a"}, 
		{"HELP_TEXT12", "\t------------------------"}, 
		{"HELP_TEXT13", "\t/DEST:destination          \u670d\u52a1\u5668\u5730\u5740"}, 
		{"HELP_TEXT14", "\t                              \u683c\u5f0f\uff1a\uff08protocol::name\uff09"}, 
		{"HELP_TEXT15", "\t                              \u7f3a\u7701\u503c\uff1a\u6b64\u7ad9\u7684\u4e8b\u4ef6\u670d\u52a1\u5668"}, 
		{"HELP_TEXT16", "\t                              \u793a\u4f8b\uff1aNETBIOS::TWGSVR1"}, 
		{"HELP_TXT4", "\t                              \u793a\u4f8b\uff1arelease=director2"},
		{"HELP_TXT5", "\t/INTEGER:keyword=value     \u6574\u578b\u4e8b\u4ef6\u8be6\u7ec6\u6570\u636e"},
		{"HELP_TXT6", "\t                              \u793a\u4f8b\uff1areturnCode=16"},
		{"HELP_TXT7", "\t/LONG:keyword=value        \u957f\u6574\u578b\u4e8b\u4ef6\u8be6\u7ec6\u6570\u636e"},
		{"HELP_TXT8", "\t                              \u793a\u4f8b\uff1areturnCode=70000"},
		{"HELP_TXT9", "\t\u6ce8\u610f\uff1a\u6bcf\u4e2a\u9644\u52a0\u53c2\u6570\u90fd\u53ef\u5305\u62ec\u7528\u9017\u53f7\u5206\u9694\u7684"},
		{"HELP_TXT10", "\t      \u591a\u4e2a\u952e\u503c\u5bf9\u3002\u793a\u4f8b\uff1arelease=director2,build=BVT"},
		{"SEND_REM_SUCC", "\u4e8b\u4ef6\u5df2\u6210\u529f\u53d1\u9001\u81f3 {0} \u5904\u7684\u670d\u52a1\u5668"}, 
		{"INVALID_KEYWORD", "\u672a\u5c06 {0} \u8bc6\u522b\u4e3a\u6709\u6548\u5173\u952e\u5b57"}, 
		{"COPYRIGHT", "\u00A9 Copyright IBM Corp. 1999, 2005, 2006. All Rights Reserved."},
	};

	/**
	 * Returns the static array directly, so all instances share one table. The base class builds
	 * its key map from these rows when it first needs one, and callers then use getString with the
	 * same keys.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
