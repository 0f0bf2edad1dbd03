/*
 * Supplies Simplified Chinese text for the SLP preferences screen as a ListResourceBundle that
 * maps string keys to display strings. Each public constant names a key whose value is the key's
 * own text, and the CONTENTS table pairs each such key with its translated message.
 * ResourceBundle.getBundle picks this class when the requested locale is zh_CN. It calls
 * getContents once, the first time a key is looked up, to build its map. Keys absent here are then
 * looked up in the parent bundles that getBundle attached.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * Java 语言属性文件。
 *
 **/

public class slpConfigNLS_zh_CN extends ListResourceBundle {

    /**
     * Notice text kept as a constant; it is not one of the CONTENTS keys, so a bundle lookup never
     * returns it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " +
	"© Copyright IBM Corp. (2000). All Rights Reserved " +
	"US Government Users Restricted Rights - Use, duplication, or disclosure " +
	"restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Fully qualified name of this class as a string; it is not a key in the table.
     */
    public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_zh_CN";

    /**
     * Each constant's value equals its name, so passing the constant or the literal gives the same
     * lookup. A key missing from CONTENTS and from every parent makes getString throw
     * MissingResourceException.
     */
    public static final String AddDAMessage = "AddDAMessage";
    public static final String AddDATitle = "AddDATitle";
    public static final String AddScopeMessage = "AddScopeMessage";
    public static final String AddScopeTitle = "AddScopeTitle";
    public static final String BadDAStringMessage = "BadDAStringMessage";
    public static final String BadScopeStringMessage = "BadScopeStringMessage";
    /**
     * Upper-case key like the others; its value is the localized word shown for a default choice.
     */
    public static final String DEFAULT = "DEFAULT";
    public static final String DiscoveryBroadcastCheckbox = "DiscoveryBroadcastCheckbox";
    public static final String DiscoveryLabel = "DiscoveryLabel";
    public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";
    public static final String DiscoveryMulticastCheckbox = "DiscoveryMulticastCheckbox";
    public static final String InputErrorTitle = "InputErrorTitle";
    public static final String PredefinedDALabel = "PredefinedDALabel";
    public static final String SLPCommunicationErrorMessage = "SLPCommunicationErrorMessage";
    public static final String SLPCommunicationErrorTitle = "SLPCommunicationErrorTitle";
    public static final String SLPConfirmEntryMade = "SLPConfirmEntryMade";
    public static final String SLPInfoTitle = "SLPInfoTitle";
    public static final String SLPPreferencesTitle = "SLPPreferencesTitle";
    public static final String SLPPreferencesToolTip = "SLPPreferencesToolTip";
    public static final String ScopesLabel = "ScopesLabel";
    public static final String slpAdd = "slpAdd";
    public static final String slpDAAddButtonAccessibleDesc = "slpDAAddButtonAccessibleDesc";
    public static final String slpDARemoveButtonAccessibleDesc = "slpDARemoveButtonAccessibleDesc";
    public static final String slpDiscBroadcastCBAccessibleDesc = "slpDiscBroadcastCBAccessibleDesc";
    public static final String slpDiscMaxTimeTextAccessibleDesc = "slpDiscMaxTimeTextAccessibleDesc";
    public static final String slpDiscMulticastCBAccessibleDesc = "slpDiscMulticastCBAccessibleDesc";
    public static final String slpDiscoveryPanelAccessibleDesc = "slpDiscoveryPanelAccessibleDesc";
    public static final String slpPredefinedDAPanelAccessibleDesc = "slpPredefinedDAPanelAccessibleDesc";
    public static final String slpRemove = "slpRemove";
    public static final String slpScopesAddButtonAccessibleDesc = "slpScopesAddButtonAccessibleDesc";
    public static final String slpScopesPanelAccessibleDesc = "slpScopesPanelAccessibleDesc";
    public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";






    /**
     * Pairs of key and value read by ListResourceBundle. Column 0 must be a String key and column
     * 1 the message, and a null in either column throws NullPointerException when the table is
     * loaded. For example, getString(slpAdd) on this bundle returns "添加". Order inside the array
     * does not affect lookup.
     */
    static private final Object[][] CONTENTS = {



	{AddDAMessage, "输入目录代理程序以用于发现："},
	{AddDATitle, "添加目录代理程序"},
	{AddScopeMessage, "输入用于发现的限定作用域："},
	{AddScopeTitle, "添加限定作用域"},
	{BadDAStringMessage, "输入了无效或重复的目录代理程序名称。DA 名称必须是非重复的有效主机名或 IP 地址。"},
	{BadScopeStringMessage, "输入了无效或重复的限定作用域。请联系您的 SLP 管理员以获取更多信息。"},
	{DEFAULT, "缺省值"},
	{DiscoveryBroadcastCheckbox, "使用广播"},
	{DiscoveryLabel, "发现"},
	{DiscoveryMaxtimeLabel, "最长等待时间，以秒计："},
	{DiscoveryMulticastCheckbox, "使用多点广播"},
	{InputErrorTitle, "无效输入"},
	{PredefinedDALabel, "预定义的目录代理服务器" },
	{SLPCommunicationErrorMessage, "将设置保存到服务器时存在通信错误。未保存设置。"},
	{SLPCommunicationErrorTitle, "通信错误"},
	{SLPConfirmEntryMade, "成功保存了 SLP 设置。"},
	{SLPInfoTitle, "保存了 SLP 设置"},
	{SLPPreferencesTitle, "SLP 首选项"},
	{SLPPreferencesToolTip, "使用该选项卡以设置 SLP 发现首选项" },
	{ScopesLabel, "SLP 限定作用域"},
	{slpAdd, "添加"},
	{slpDAAddButtonAccessibleDesc, "添加新的目录代理程序"},
	{slpDARemoveButtonAccessibleDesc, "除去目录代理程序"},
	{slpDiscBroadcastCBAccessibleDesc, "将广播用于发现"},
	{slpDiscMaxTimeTextAccessibleDesc, "等待发现的最长时间（以秒计）"},
	{slpDiscMulticastCBAccessibleDesc, "将多点广播用于发现"},
	{slpDiscoveryPanelAccessibleDesc, "发现选项"},
	{slpPredefinedDAPanelAccessibleDesc, "发现期间要搜索的目录代理服务器的列表" },
	{slpRemove, "除去"},
	{slpScopesAddButtonAccessibleDesc, "添加 SLP 限定作用域"},
	{slpScopesPanelAccessibleDesc, "发现期间进行搜索的 SLP 限定作用域"},
	{slpScopesRemoveButtonAccessibleDesc, "除去 SLP 限定作用域"},
	};




    /**
     * Returns the shared array itself rather than a copy. ListResourceBundle copies its pairs into
     * its own lookup map the first time a key is requested.
     */
    public Object[][] getContents() {
	return CONTENTS;
    }

}
