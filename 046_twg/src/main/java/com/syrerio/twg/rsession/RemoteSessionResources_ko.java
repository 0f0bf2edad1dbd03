/*
 * Korean counterpart of the remote command-line strings, selected by ResourceBundle.getBundle when
 * the requested locale is Korean. Its keys mirror the sibling bundles, so a caller's lookup by key
 * gets the same message in another language, and any key missing here falls back to the parent
 * bundle.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

public class RemoteSessionResources_ko extends ListResourceBundle {

    /**
     * Function-key labels F1 through F12, Tab and the vendor entry keep their Latin text, so only
     * the remaining rows change between locales. The image description keys must match, character
     * for character, the key string a caller builds, including the file name suffix.
     */
    private static final Object[][] contents = {
	{"UserName", "사용자 이름"},
	{"FontTitle", "글꼴 선택"},
	{"Mark", "표시"},
	{"PasswordDesc", "암호를 입력하십시오."},
	{"Ok", "확인"},
	{"FontSelector", "글꼴:"},
	{"Password", "암호"},
	{"UserNameDesc", "사용자 이름을 입력하십시오."},
	{"ItalicDesc", "글꼴을 이탤릭체로 바꾸려면 이 상자를 선택하십시오."},
	{"TransportError", "통신 오류가 발생했습니다."},
	{"extension.name", "원격 명령행 지원"},
	{"RemotePanelAccessibleName", "원격 명령행 페이지"},
	{"Edit", "편집"},
	{"File", "파일"},
	{"Description", "원격 시스템에 대한 명령행 액세스를 설정합니다."},
	{"SSHNotFound", "SSH 서버가 없습니다."},
	{"image.desc.com.tivoli.twg.rsession.images.remote16.gif", "원격 명령행 아이콘"},
	{"Index", "색인"},
	{"F12", "F12"},
	{"Title", "원격 명령행"},
	{"F11", "F11"},
	{"SSHMode", "SSH 모드"},
	{"F10", "F10"},
	{"Login", "로그인"},
	{"image.desc.com.tivoli.twg.rsession.images.remote24.gif", "원격 명령행 아이콘"},
	{"Help", "도움말"},
	{"BoldDesc", "글꼴을 굵은체로 바꾸려면 이 상자를 선택하십시오."},
	{"image.desc.com.tivoli.twg.rsession.images.remote32.gif", "원격 명령행 아이콘"},
	{"F9", "F9"},
	{"F8", "F8"},
	{"F7", "F7"},
	{"extension.vendor", "IBM"},
	{"ConnectError", "원격 명령행 서비스에 연결할 수 없습니다."},
	{"F6", "F6"},
	{"Tab", "Tab"},
	{"F5", "F5"},
	{"F4", "F4"},
	{"Cancel", "취소"},
	{"F3", "F3"},
	{"F2", "F2"},
	{"TelnetMode", "Telnet 모드"},
	{"F1", "F1"},
	{"Paste", "붙여넣기"},
	{"Apply", "적용"},
	{"RemotePanelAccessibleDesc", "원격 명령행 패널에서 텍스트, 붙여넣기 또는 명령 입력을 선택하십시오."},
	{"FontSelectorDesc", "이 상자에서 글꼴 설정을 선택하십시오."},
	{"Font", "글꼴"},
	{"LoginFailed", "로그인 실패"},
	{"FontSizeAccessibleDesc", "현재 글꼴 크기를 직접 입력하거나, 늘리거나 줄이십시오."},
	{"DuplicateConnection", "대상 시스템에 원격 명령행이 이미 활성화되었습니다. 시스템에 하나의 원격 명령만 활성화될 수 있습니다."},
	{"Keyboard2", ")가 서버에 없습니다. 기본 US101 키보드 정보가 사용됩니다."},
	{"Copy", "복사"},
	{"FontSize", "글꼴 크기"},
	{"Keyboard1", "클라이언트 키보드 정보("},
	{"TelnetNotFound", "Telnet 서버가 없습니다."},
	{"MarkMenuItemAccessibleDesc", "표시를 눌러 키보드 선택 모드로 변경하십시오."},
	{"NoTelnetServerError", "대상 시스템에 연결할 수 없습니다. SSH 또는 Telnet 서버가 없습니다."},
	{"TryingTelnet", "Telnet 시도 중..."},
	{"TryingSSH", "SSH 시도 중..."},
	{"Exit", "닫기"},
	{"Bold", "굵은체"},
	{"Italic", "이탤릭체"},
	{"AgentClosed", "원격 명령행 서비스가 닫혔습니다."}
	
    };

    /**
     * ListResourceBundle calls this lazily and caches the resulting lookup, so later edits to the
     * array would not reach it.
     */
    public Object[][] getContents() {
	return contents;
    }

}
