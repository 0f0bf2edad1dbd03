/*
 * Supplies the Korean text for the SLP preferences panel through the standard ListResourceBundle
 * mechanism. ResourceBundle selects this class by its _ko class-name suffix, calls getContents on
 * the first lookup to build its key map, and then answers getString calls from that map. Each
 * public String constant holds the exact key used in the table, so callers can name an entry
 * through a constant instead of a literal. The table is a static array built when the class is
 * initialized, before any instance can call getContents.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

public class slpConfigNLS_ko extends ListResourceBundle {

	/**
	 * Not a row in CONTENTS, so no ResourceBundle lookup ever returns it; it is reachable only as
	 * a static field.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft (5698-FRA) (C) Copyright Examplesoft Ltd. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd."; //$NON-NLS-1$
	/**
	 * Holds the fully qualified name of this class, including the _ko locale suffix; it is not a
	 * key in the table.
	 */
	public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_ko"; //$NON-NLS-1$
	/**
	 * Every key constant below has a value equal to its own name, and the pt_BR bundle of this
	 * package declares the same values, which lets one key resolve to the text of either language.
	 */
	public static final String AddDAMessage = "AddDAMessage";
	public static final String AddDATitle = "AddDATitle";
	public static final String AddScopeMessage = "AddScopeMessage";
	public static final String AddScopeTitle = "AddScopeTitle";
	public static final String BadDAStringMessage = "BadDAStringMessage";
	public static final String BadScopeStringMessage = "BadScopeStringMessage";
	/**
	 * DEFAULT is an ordinary key like the others; in this bundle its value is a Korean word rather
	 * than the key text.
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
	/**
	 * Each key constant has one matching row in CONTENTS; a constant added without a row makes
	 * getString throw MissingResourceException unless a parent bundle supplies the key.
	 */
	public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";
	
	/** Returns the contents of this ListResourceBundle */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy; ListResourceBundle copies each pair
		// into its own map on the first lookup and uses that map afterwards.
		return CONTENTS;
	}
	
	/**
	 * Each row is a {key, value} pair; row order does not affect lookup, a null in either slot
	 * makes the first lookup throw NullPointerException, and a repeated key would let the later
	 * row overwrite the earlier one.
	 */
	private static final Object[][] CONTENTS = new Object[][] {
		
		{AddDAMessage, "발견에 사용할 디렉토리 에이전트를 입력하십시오."},
		{AddDATitle, "디렉토리 에이전트 추가"},
		{AddScopeMessage, "발견할 범위를 입력하십시오."},
		{AddScopeTitle, "범위 추가"},
		{BadDAStringMessage, "올바르지 않거나 중복된 디렉토리 에이전트 이름을 입력했습니다. DA 이름은 중복되지 않는 올바른 호스트 이름 또는 IP 주소이어야 합니다."},
		{BadScopeStringMessage, "올바르지 않거나 중복된 범위를 입력했습니다. 자세한 정보는 SLP 관리자에게 문의하십시오."},
		{DEFAULT, "기본값"},
		{DiscoveryBroadcastCheckbox, "브로드캐스트 사용"},
		{DiscoveryLabel, "발견"},
		{DiscoveryMaxtimeLabel, "초 단위의 최대 대기 시간:"},
		{DiscoveryMulticastCheckbox, "멀티캐스트 사용"},
		{InputErrorTitle, "올바르지 않은 항목"},
		{PredefinedDALabel, "사전 정의된 디렉토리 에이전트 서버"},
		{SLPCommunicationErrorMessage, "서버에 설정을 저장할 때 통신 오류가 발생했습니다. 설정이 저장되지 않았습니다."},
		{SLPCommunicationErrorTitle, "통신 오류"},
		{SLPConfirmEntryMade, "SLP 설정이 저장되었습니다."},
		{SLPInfoTitle, "SLP 설정 저장됨"},
		{SLPPreferencesTitle, "SLP 기본 설정"},
		{SLPPreferencesToolTip, "SLP 발견 기본 설정을 설정하려면 이 탭을 사용하십시오."},
		{ScopesLabel, "SLP 범위"},
		{slpAdd, "추가"},
		{slpDAAddButtonAccessibleDesc, "새 디렉토리 에이전트를 추가합니다."},
		{slpDARemoveButtonAccessibleDesc, "디렉토리 에이전트를 제거합니다."},
		{slpDiscBroadcastCBAccessibleDesc, "발견에 브로드캐스트를 사용합니다."},
		{slpDiscMaxTimeTextAccessibleDesc, "발견을 대기할 최대 시간(초)"},
		{slpDiscMulticastCBAccessibleDesc, "발견에 멀티캐스트를 사용합니다."},
		{slpDiscoveryPanelAccessibleDesc, "발견 옵션"},
		{slpPredefinedDAPanelAccessibleDesc, "발견 중 검색할 디렉토리 에이전트 서버의 목록"},
		{slpRemove, "제거"},
		{slpScopesAddButtonAccessibleDesc, "SLP 범위를 추가합니다."},
		{slpScopesPanelAccessibleDesc, "발견 중 검색할 SLP 범위"},
		{slpScopesRemoveButtonAccessibleDesc, "SLP 범위를 제거합니다."}
		
	};
	
	
}
