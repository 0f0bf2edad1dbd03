package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * This is an NLS Internationalized String Bundle for the Japanese Locale.
 *
 *@see ListResourceBundle
 */
public class slpConfigNLS_ja extends ListResourceBundle
{

	/**
	 * This notice is never added to CONTENTS, so it cannot be retrieved through getString.
	 * Changing it has no effect on what the Japanese interface displays.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor (5698-FRA) "
			+ "(C) Copyright Sample Vendor (2000). All Rights Reserved";

	/**
	 * Class Name
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_ja";

	/**
	 * slpDAAdd
	 */
	public static final String AddDAMessage = "AddDAMessage";
	/**
	 * slpDAAdd
	 */
	public static final String AddDATitle = "AddDATitle";

	/**
	 * slpScopeAdd
	 */
	public static final String AddScopeMessage = "AddScopeMessage";
	/**
	 * slpScopeAdd
	 */
	public static final String AddScopeTitle = "AddScopeTitle";

	/**
	 * slpDA AD Data Validation
	 */
	public static final String BadDAStringMessage = "BadDAStringMessage";
	/**
	 * slpScope Scope Data Validation
	 */
	public static final String BadScopeStringMessage = "BadScopeStringMessage";

	/**
	 * Only the constant's value "DEFAULT" is used as the lookup key. Its place among the
	 * declarations has no effect, and the value must match the key used by the other locale
	 * bundles.
	 */
	public static final String DEFAULT = "DEFAULT";

	/**
	 * localized data for the Discovery tab.
	 */
	public static final String DiscoveryLabel = "DiscoveryLabel";
	/**
	 * Flags for Broadcast Discovery in the local subnetwork.
	 */
	public static final String DiscoveryBroadcastCheckbox = "DiscoveryBroadcastCheckbox";
	/**
	 * Flags for Multicast Discovery.
	 */
	public static final String DiscoveryMulticastCheckbox = "DiscoveryMulticastCheckbox";
	/**
	 * localized for max discovery time allowed
	 */
	public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";

	/**
	 * Title for invalid input errors.
	 */
	public static final String InputErrorTitle = "InputErrorTitle";

	/**
	 * predefined Directory Agent information.
	 */
	public static final String PredefinedDALabel = "PredefinedDALabel";

	/**
	 * SLP-specific preferences errors when communicating with the server.
	 */
	public static final String SLPCommunicationErrorMessage = "SLPCommunicationErrorMessage";
	/**
	 * Communications Error Title.
	 */
	public static final String SLPCommunicationErrorTitle = "SLPCommunicationErrorTitle";

	/**
	 * Localized confirm message for write to the server.
	 */
	public static final String SLPConfirmEntryMade = "SLPConfirmEntryMade";

	/**
	 * Localized Confirmation title for write to the server.
	 */
	public static final String SLPInfoTitle = "SLPInfoTitle";

	/**
	 * Localizable SLP Preferences Title.
	 */
	public static final String SLPPreferencesTitle = "SLPPreferencesTitle";

	/**
	 * Tool Tip for the SLP Preferences.
	 */
	public static final String SLPPreferencesToolTip = "SLPPreferencesToolTip";

	/**
	 * Label for the SLP scopes used in discovery.
	 */
	public static final String ScopesLabel = "ScopesLabel";

	/**
	 * Text for Add Button.
	 */
	public static final String slpAdd = "slpAdd";
	/**
	 * localized slp ad add button accessible description
	 */
	public static final String slpDAAddButtonAccessibleDesc = "slpDAAddButtonAccessibleDesc";
	/**
	 * localized slp ad remove button accessible description
	 */
	public static final String slpDARemoveButtonAccessibleDesc = "slpDARemoveButtonAccessibleDesc";

	/**
	 * localized slp disc broadcast checkbox accessible description
	 */
	public static final String slpDiscBroadcastCBAccessibleDesc = "slpDiscBroadcastCBAccessibleDesc";
	/**
	 * localized slp disc max time field accessible description
	 */
	public static final String slpDiscMaxTimeTextAccessibleDesc = "slpDiscMaxTimeTextAccessibleDesc";
	/**
	 * localized slp disc multicast checkbox accessible description
	 */
	public static final String slpDiscMulticastCBAccessibleDesc = "slpDiscMulticastCBAccessibleDesc";
	/**
	 * localized slp discovery panel accessible description
	 */
	public static final String slpDiscoveryPanelAccessibleDesc = "slpDiscoveryPanelAccessibleDesc";
	/**
	 * localized slp predefined dir agent panel accessible description
	 */
	public static final String slpPredefinedDAPanelAccessibleDesc = "slpPredefinedDAPanelAccessibleDesc";

	/**
	 * Text for Remove Button.
	 */
	public static final String slpRemove = "slpRemove";
	/**
	 * localized slp scopes add button accessible description
	 */
	public static final String slpScopesAddButtonAccessibleDesc = "slpScopesAddButtonAccessibleDesc";
	/**
	 * localized slp scopes panel accessible description
	 */
	public static final String slpScopesPanelAccessibleDesc = "slpScopesPanelAccessibleDesc";
	/**
	 * localized slp scopes remove button accessible description
	 */
	public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";

	/**
	 * ListResourceBundle reads this once, on the first lookup, and builds its key table from the
	 * {key, value} rows. Null entries cause that first lookup to throw a NullPointerException.
	 */
	public Object[][] getContents()
	{
		// The static array is shared and not copied on return. Any run-time edits take effect only
		// if they happen before the first lookup.
		return CONTENTS;
	}

	/**
	 * Lookup is by key, so the order of rows and their line wrapping do not matter. A repeated key
	 * keeps its last value. A key missing here falls back to the parent bundle, and if no bundle
	 * defines it, a MissingResourceException is thrown.
	 */
	private final static Object CONTENTS[][] = { { AddDAMessage,
			"ディスカバリーに使用するディレクトリー・エージェントを入力してください:" }, { AddDATitle,
			"ディレクトリー・エージェントの追加" }, { AddScopeMessage, "検出する範囲を入力してください:" },
			{ AddScopeTitle, "スコープの追加" }, { BadDAStringMessage,
					"無効または重複するディレクトリー・エージェント名が入力されました。 DA 名は、重複しない有効なホスト名または IP アドレスでなければなりません。" }, { BadScopeStringMessage,
							"無効または重複する範囲が入力されました。 詳しくは SLP 管理者にお問い合わせください。" }, { DEFAULT, "デフォルト" },
			{ DiscoveryBroadcastCheckbox, "ブロードキャストの使用" }, { DiscoveryLabel, "ディスカバリー" },
			{ DiscoveryMaxtimeLabel, "最大待ち時間 (秒):" }, { DiscoveryMulticastCheckbox, "マルチキャストの使用" },
			{ InputErrorTitle, "無効な入力" }, { PredefinedDALabel, "事前定義ディレクトリー・エージェント・サーバー" },
			{ SLPCommunicationErrorMessage, "設定をサーバーに保存するときに、通信エラーがありました。 設定は保存されていません。" },
			{ SLPCommunicationErrorTitle, "通信エラー" }, { SLPConfirmEntryMade, "SLP 設定は正常に保存されました。" },
			{ SLPInfoTitle, "SLP 設定が保存されました" }, { SLPPreferencesTitle, "SLP プリファレンス" },
			{ SLPPreferencesToolTip, "このタブは、SLP ディスカバリー・プリファレンスの設定に使用します。" },
			{ ScopesLabel, "SLP スコープ" }, { slpAdd, "追加" }, { slpDAAddButtonAccessibleDesc, "新規ディレクトリー・エージェントの追加" },
			{ slpDARemoveButtonAccessibleDesc, "ディレクトリー・エージェントの削除" }, { slpDiscBroadcastCBAccessibleDesc, "ディスカバリーにブロードキャストを使用" },
			{ slpDiscMaxTimeTextAccessibleDesc, "ディスカバリーを待機する最大時間 (秒)" }, { slpDiscMulticastCBAccessibleDesc, "ディスカバリーにマルチキャストを使用" },
			{ slpDiscoveryPanelAccessibleDesc, "ディスカバリー・オプション" }, { slpPredefinedDAPanelAccessibleDesc, "ディスカバリー中に検索するディレクトリー・エージェント・サーバーのリスト" },
			{ slpRemove, "削除" }, { slpScopesAddButtonAccessibleDesc, "SLP スコープの追加" }, { slpScopesPanelAccessibleDesc, "ディスカバリー中に検索する SLP スコープ" },
			{ slpScopesRemoveButtonAccessibleDesc, "SLP スコープの削除" } };

}
