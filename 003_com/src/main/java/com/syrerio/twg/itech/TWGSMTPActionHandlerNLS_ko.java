/*
 * Supplies Korean display text for an SMTP e-mail action, keyed by string. ResourceBundle lookups
 * call getContents to read the key/value table. The table holds field labels, accessibility names
 * and descriptions, one message per SMTP reply code, and status or error messages. Several error
 * messages carry a {0} slot in java.text.MessageFormat syntax.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is the ResourceBundle naming convention that lets ResourceBundle.getBundle pick
 * this class for a Korean locale. Keys missing here are resolved through the parent bundle chain,
 * if a base bundle exists.
 */
public class TWGSMTPActionHandlerNLS_ko extends ListResourceBundle {

	/**
	 * Each row is a two-element pair with a String key first and a non-null value second. A key
	 * with the ".accessible.name" or ".accessible.description" suffix gives the accessibility text
	 * for the field whose label uses the bare key. SMTP reply texts are keyed by "SMTP" plus the
	 * three-digit code, so reply 550 is found under "SMTP550".
	 */
	private static final Object[][] contents = {

	 {"MAILTO",				"전자 우편 주소(예: name@company.com)"},
	 {"SMTP_DEST_ADDR",		"전자 우편 주소(예: name@company.com)"},
	 {"SMTP_BODY",		"메시지 본문"},
	 {"SMTP_SUBJECT",			"메시지 제목"},
    {"SMTP_CODE",  "SMTP 리턴 코드:"},
    {"SMTP_HOST",            "SMTP 서버"},
    {"SMTP_PORT",            "SMTP 포트"},
    {"PORT",                 "포트"},
    {"SENDER_NAME",			"보내는 사람 이름"},
    {"SENDER_PATH", 			"보내는 사람 경로"},
    {"REPLYTO",				"회신 주소(예: 사용자의 전자 우편 주소)"},
    {"SMTP_REPLYTO",			"응답 전자 우편 주소"},
    {"SMTP_ACTION_TITLE", "전자 우편 송신(인터넷 SMTP)"},
    {"MOBILE_EMAIL_ACTION_TITLE", "이동형 전화 번호로 전자 우편 송신"},
    {"MO_NAME", 				"시스템 이름"},
    {"TEXT",       "이벤트 텍스트"},
    {"TYPE",					"유형"},
    {"SEVERITY",				"심각도"},

	 {"MAILTO.accessible.name", "전자 우편 주소(예: name@company.com)"},
	 {"SMTP_BODY.accessible.name", "메시지 본문"},
	 {"SMTP_SUBJECT.accessible.name", "메시지 제목"},
    {"SMTP_HOST.accessible.name",            "SMTP 서버"},
    {"SMTP_PORT.accessible.name",            "SMTP 포트"},


	 {"MAILTO.accessible.description",
						"관련된 이벤트가 발생할 때 전자 우편 메시지를 보낼 사용자의 전자 우편 주소를 지정합니다. 하나의 전자 우편 주소만 지정할 수 있습니다."},
	 {"SMTP_BODY.accessible.description",
						"전자 우편 메시지의 텍스트를 지정합니다. 이벤트 데이터 대체 변수를 사용하여 이 조치와 관련된 이벤트의 텍스트를 포함할 수 있습니다. 줄을 바꾸려면 Enter를 누르십시오."},
	 {"SMTP_SUBJECT.accessible.description",
						"전자 우편의 주제를 지정합니다. 주제는 일반적으로 전자 우편 응용프로그램이 전자 우편을 수신할 때 이를 식별하기 위해 표시됩니다. 이벤트 데이터 대체 변수를 사용하여 이 조치와 관련된 이벤트의 텍스트를 포함할 수 있습니다."},
    {"SMTP_HOST.accessible.description",
						"조직에서 전자 우편을 라우트하는 데 사용하는 SMTP(Simple Mail Transfer Protocol) 서버의 호스트 이름 또는 IP 주소를 지정합니다."},
    {"SMTP_PORT.accessible.description",
						"전자 우편 메시지를 라우트하도록 지정된 포트 번호를 지정합니다. 기본값은 25입니다. 조직에서 다른 포트를 사용하는 경우 이 필드에 해당 값을 입력하십시오."},
	 {"SMTP_REPLYTO.accessible.description",
						"전자 우편 메시지를 받는 사람이 응답할 수 있는 전자 우편 주소를 지정합니다. 하나의 전자 우편 주소만 지정할 수 있습니다."},
	 {"SMTP_DEST_ADDR.accessible.description",
						"관련된 이벤트가 발생할 때 전자 우편 메시지를 보낼 사용자의 전자 우편 주소를 지정합니다. "},
    {"SMTP_REPLYTO.accessible.name", "응답 전자 우편 주소"},
	 {"SMTP_DEST_ADDR.accessible.name", "전자 우편 주소(예: name@company.com)"},


	 {"SMTP220", "SMTP 리턴 코드 220: <도메인> 서비스가 준비됨"},
	 {"SMTP221", "SMTP 리턴 코드 221: <도메인> 서비스가 전송 채널을 닫음"},
	 {"SMTP214", "SMTP 리턴 코드 214: 도움말 메시지"},
	 {"SMTP451", "SMTP 리턴 코드 451: 요청된 조치가 중단됨. 처리 중 로컬 오류."},
	 {"SMTP552", "SMTP 리턴 코드 552: 요청된 메일 조치가 중단됨. 스토리지 할당 초과"},
	 {"SMTP450", "SMTP 리턴 코드 450: 요청된 메일 조치를 수행할 수 없음. 편지함이 사용 불가능함"},
	 {"SMTP550", "SMTP 리턴 코드 550: 요청된 조치가 수행되지 않음. 편지함이 사용 불가능함"},
	 {"SMTP553", "SMTP 리턴 코드 553: 요청된 조치가 수행되지 않음. 편지함 이름이 허용되지 않음"},
	 {"SMTP354", "SMTP 리턴 코드 354: 메일 입력을 시작함. <CRLF>.<CRLF>로 종료됨"},
	 {"SMTP421", "SMTP 리턴 코드 421: <도메인> 서비스를 사용할 수 없으므로 전송 채널을 닫음"},
	 {"SMTP554", "SMTP 리턴 코드 554: 트랜잭션에 실패함"},
	 {"SMTP452", "SMTP 리턴 코드 452: 요청된 조치가 수행되지 않음. 시스템 스토리지가 충분하지 않음"},
	 {"SMTP551", "SMTP 리턴 코드 551: 사용자가 로컬 사용자가 아님. <전달-경로> 시도"},
	 {"SMTP251", "SMTP 리턴 코드 251: 사용자가 로컬 사용자가 아님. <전달-경로>로 전달됨"},
	 {"SMTP502", "SMTP 리턴 코드 502: 명령이 구현되지 않음"},
	 {"SMTP250", "SMTP 리턴 코드 250: 요청된 메일 조치가 올바르며 완료되었음"},
	 {"SMTP211", "SMTP 리턴 코드 211: 시스템 상태 또는 시스템 도움말 응답"},
	 {"SMTP504", "SMTP 리턴 코드 504: 명령 매개변수가 구현되지 않음"},
	 {"SMTP503", "SMTP 리턴 코드 503: 명령 순서가 잘못됨"},
	 {"SMTP500", "SMTP 리턴 코드 500: 구문 오류. 명령이 인식되지 않음"},
	 {"SMTP501", "SMTP 리턴 코드 501: 매개변수 또는 인수에 구문 오류가 있음"},


	 {"UNKNOWN_HOST",			"알 수 없는 호스트: {0}"},
	 {"ADDRESS_EXCEPTION",	"올바르지 않은 주소: {0}"},
	 {"MESSAGE_EXCEPTION", "메시지 송신 오류: {0}"},
	 {"POST_COMPLETE", "전자 우편을 보냈습니다."},
	 {"MESSAGE_SENT", "메시지를 보냈습니다."},
	 {"TIME_OUT", "SMTP 서버가 요청을 완료하지 않았습니다."},
	 {"IO_EXCEPTION", "SMTP 서버에 연결하지 못했습니다."},

	 {"SMTPHOST", "SMTP 서버"},
	 {"DATE", "날짜"}

	};

    /**
     * ListResourceBundle calls this to build its key lookup table.
     */
    @Override
    public Object[][] getContents(){
    	// Returns the static array itself, so every instance and lookup shares one table.
    	return contents;
    }

}
