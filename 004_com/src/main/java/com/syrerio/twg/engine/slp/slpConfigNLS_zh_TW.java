/*
 * Supplies Traditional Chinese text for the SLP preferences screen through the ListResourceBundle
 * mechanism, pairing string keys with localized messages. The public constants repeat the key
 * names so callers can refer to keys without literals. The keys match the zh_CN bundle one for
 * one, and only the message text differs. ResourceBundle.getBundle loads this class for the zh_TW
 * locale and reads CONTENTS through getContents on first use.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * Java 語言屬性檔。
 *
 **/

public class slpConfigNLS_zh_TW extends ListResourceBundle {

    /**
     * Notice string held as a constant; it is not placed in CONTENTS and cannot be fetched through
     * the bundle.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) " +
	"© Copyright IBM Corp. (2000). All Rights Reserved " +
	"US Government Users Restricted Rights - Use, duplication, or disclosure " +
	"restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * This class's fully qualified name as a string constant, separate from the lookup table.
     */
    public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_zh_TW";

    /**
     * Key constants whose values are their own names; these must stay identical to the keys in the
     * zh_CN bundle for a caller's key to resolve in both locales.
     */
    public static final String AddDAMessage = "AddDAMessage";
    public static final String AddDATitle = "AddDATitle";
    public static final String AddScopeMessage = "AddScopeMessage";
    public static final String AddScopeTitle = "AddScopeTitle";
    public static final String BadDAStringMessage = "BadDAStringMessage";
    public static final String BadScopeStringMessage = "BadScopeStringMessage";
    /**
     * Key for the localized label of a default value.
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
     * Key and value rows loaded by ListResourceBundle on first lookup. The first entry of each row
     * is the String key and the second is the displayed text. Here getString(slpAdd) yields "新增",
     * while the zh_CN bundle yields "添加" for the same key. A key left out here falls back to a
     * parent bundle if one exists.
     */
    static private final Object[][] CONTENTS = {



	{AddDAMessage, "輸入目錄代理程式以用於探索："},
	{AddDATitle, "新增目錄代理程式"},
	{AddScopeMessage, "輸入要探索的範圍："},
	{AddScopeTitle, "新增範圍"},
	{BadDAStringMessage, "輸入的目錄代理程式名稱無效或重複。目錄代理程式名稱必須是非重複的有效主機名稱或 IP 位址。"},
	{BadScopeStringMessage, "輸入的範圍無效或重複。請洽詢您的 SLP 管理員以取得相關資訊。"},
	{DEFAULT, "預設值"},
	{DiscoveryBroadcastCheckbox, "使用播送"},
	{DiscoveryLabel, "探索"},
	{DiscoveryMaxtimeLabel, "最長等待時間（以秒為單位）："},
	{DiscoveryMulticastCheckbox, "使用多點播送"},
	{InputErrorTitle, "無效項目"},
	{PredefinedDALabel, "預先定義的目錄代理程式伺服器" },
	{SLPCommunicationErrorMessage, "將設定儲存到伺服器時，發生通訊錯誤。尚未儲存設定。"},
	{SLPCommunicationErrorTitle, "通訊發生錯誤"},
	{SLPConfirmEntryMade, "SLP 設定已順利儲存。"},
	{SLPInfoTitle, "已儲存 SLP 設定"},
	{SLPPreferencesTitle, "SLP 喜好設定"},
	{SLPPreferencesToolTip, "使用此標籤來設定 SLP 探索喜好設定" },
	{ScopesLabel, "SLP 範圍"},
	{slpAdd, "新增"},
	{slpDAAddButtonAccessibleDesc, "新增目錄代理程式"},
	{slpDARemoveButtonAccessibleDesc, "移除目錄代理程式"},
	{slpDiscBroadcastCBAccessibleDesc, "使用播送來進行探索"},
	{slpDiscMaxTimeTextAccessibleDesc, "等待探索的最長時間（以秒為單位）"},
	{slpDiscMulticastCBAccessibleDesc, "使用多點播送來進行探索"},
	{slpDiscoveryPanelAccessibleDesc, "探索選項"},
	{slpPredefinedDAPanelAccessibleDesc, "要在探索期間搜尋的目錄代理程式伺服器清單" },
	{slpRemove, "移除"},
	{slpScopesAddButtonAccessibleDesc, "新增 SLP 範圍"},
	{slpScopesPanelAccessibleDesc, "探索期間要搜尋的 SLP 範圍"},
	{slpScopesRemoveButtonAccessibleDesc, "移除 SLP 範圍"},
	};




    /**
     * Hands back the same static array on every call. ListResourceBundle builds its own map from
     * it once, so callers normally read values through getString rather than this array.
     */
    public Object[][] getContents() {
	return CONTENTS;
    }

}
