/*
 * Supplies the Korean text for auditing messages as key/value pairs that java.util.ResourceBundle
 * loads when the requested locale is Korean. The class holds one static table. The standard bundle
 * machinery calls getContents to read it, then answers getString lookups by key. Many values are
 * patterns with numbered argument slots in java.text.MessageFormat syntax, which callers fill in.
 * The rest are plain labels for statuses, schedules, categories and titles. Nothing here formats
 * or logs text, and the class keeps no state beyond the constant table.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _ko suffix against a Korean locale. A key that is not
 * defined here is looked up in the parent bundle, if getBundle found one. A key found nowhere
 * raises MissingResourceException. Keys are compared as exact, case-sensitive strings, so
 * auditAdminTitle and AUDITADMINTITLE would be different keys.
 */
public class TWGAuditingResourceBundle_ko extends ListResourceBundle {

    /**
     * ListResourceBundle calls this method itself on the first lookup and copies the pairs into a
     * map it keeps, so later getString calls do not come back here. Each inner array must hold a
     * String key at index 0 and a value at index 1. A null key or value makes that load fail with
     * NullPointerException. If a key appeared twice, the later pair would replace the earlier one
     * in the map.
     */
    @Override
    public Object[][] getContents() {
        // Values come back exactly as written. For example, getString("FILE_READ") gives "파일 읽기".
        // For a pattern such as USER_LOGON_SUCCESS_RECORD, MessageFormat.format with the arguments
        // a, b, c, d gives "사용자 로그온, a, b, c, d".
        return contents;
    }

    /**
     * Argument numbers do not always appear in textual order, and a slot may repeat. In
     * GROUP_CREATE_SUCCESS_RECORD, {2} appears twice, and MessageFormat writes the third argument
     * at both places. Callers must pass one more argument than the highest index used: nine for
     * TASK_SCHEDULED_RECORD, which uses {8}. With fewer, MessageFormat leaves literal text such as
     * {8} in the output. Numbered keys exist only for STATUS_3 through STATUS_6 and SCHEDULE_0
     * through SCHEDULE_7, so a key built with any other number has no entry here. Group headings
     * and entry order do not affect lookup.
     */
    private static final Object[][] contents = {
    		/* status */
    		{ "STATUS_6" , "종료됨" },
            { "STATUS_5" , "일시정지됨" },
            { "STATUS_4" , "모니터" },
            { "STATUS_3" , "활성화" },

    		/* records */
    		{ "ASF_CONFIG_CHANGE_RECORD" , "ASF 구성을 변경함, ASF 구성을 {2} 시스템에서 변경함, {0}, {1}, {2}, {3}" },
    		{ "ASSET_CONFIG_CHANGE_RECORD" , "자산 ID 구성을 변경함, 자산 ID 구성을 {2} 시스템에서 변경함, {0}, {1}, {2}, {3}" },
    		{ "AUDIT_CURRENT_RECORD" , "보안 감사, {4} 파일 {5}(각 크기가 {6}MB, {0}, {1}, {2}, {7})에 대한 현재 감사 [{3}]" },
            { "AUDIT_PREVIOUS_RECORD" , "보안 감사 변경, {4} 파일 {5}(각 크기가 {6}MB, {0}, {1}, {2}, {7})에 대한 이전 감사 [{3}]"  },
    		{ "CIM_CREATE_INSTANCE_RECORD" , "CreateInstance를 호출함, {3} 클래스에서 다음 인스턴스 식별자를 사용하여 CreateInstance를 호출함, {4}, {0}, {1}, {2}, {5}"  },
            { "CIM_DELETE_INSTANCE_RECORD" , "DeleteInstance를 호출함, {3} 클래스에서 다음 인스턴스 식별자를 사용하여 DeleteInstance를 호출함, {4}, {0}, {1}, {2}, {5}"  },
           	{ "CIM_INVOKE_METHOD_RECORD" , "InvokeMethod를 호출함, {3} 메소드가 {5}, {0}, {1}, {2}, {6} 클래스의 {4} 인스턴스에서 호출됨"  },
            { "CIM_MODIFY_INSTANCE_RECORD" , "ModifyInstance를 호출함, {3} 클래스에서 다음 인스턴스 식별자를 사용하여 ModifyInstance를 호출함, {4}, {0}, {1}, {2}, {5}"  },
            { "CIM_SET_PROPERTY_RECORD" , "SetProperty를 호출함, setProperty가 {4} 클래스의 {3} 인스턴스에서 호출됩니다. {5} 등록정보가 {6}, {0}, {1}, {2}, {7}(으)로 설정됨"  },
            { "CLI_COMMAND_NOT_EXECUTED_RECORD" , "IBM Director CLI 명령이 실패함, CLI 명령 [{3}]을(를) 실행하지 못함, {0}, {1}, {2}, {4}" },
    		{ "CLI_COMMAND_FAILED_RECORD" , "IBM Director CLI 명령에 실패함, CLI 명령 [{3}]이(가) 오류 코드 [{4}](으)로 인해 실패함, {0}, {1}, {2}, {5}" },
    		{ "CLI_COMMAND_SUCCESS_RECORD" , "IBM Director CLI 명령을 실행함, CLI 명령 [{3}]을(를) 실행함, {0}, {1}, {2}, {4}" },
            { "CREDENTIAL_CREATED_RECORD" , "신임이 작성됨, identityID {0}의 신임이 작성되었습니다. " },
    		{ "CREDENTIAL_MODIFIED_RECORD" , "신임이 수정됨, identityID {0}의 신임이 수정되었습니다." },
            { "CREDENTIAL_REMOVED_RECORD" , "신임이 제거됨, identityID {0}의 신임이 제거되었습니다." },
    		{ "DIRECTORY_CREATE_RECORD" , "디렉토리를 작성함, {3} 디렉토리를 이 시스템에서 작성함, {0}, {1}, {2}, {4}" },
    		{ "DIRECTORY_DELETE_RECORD" , "디렉토리를 삭제함, {3} 디렉토리를 이 시스템에서 삭제함, {0}, {1}, {2}, {4}" },
    		{ "ENCRYPTION_DISABLED_RECORD" , "암호를 사용 안함, 암호를 이 IBM Director 서버에서 사용하지 않음, {0}, {1}, {2}, {3}" },
    		{ "ENCRYPTION_ENABLED_RECORD" , "암호를 사용함, 암호를 이 IBM Director 서버에서 사용함, {0}, {1}, {2}, {3}" },
    		{ "FILE_DELETE_RECORD" , "파일을 삭제함, {3} 파일을 이 시스템에서 삭제함, {0}, {1}, {2}, {4}" },
            { "FILE_READ" , "파일 읽기" },
            { "FILE_RENAME_RECORD" , "파일 또는 디렉토리 이름을 바꿈, 파일 또는 디렉토리 {3}을(를) 다음 이름으로 바꿈, {4}, {0}, {1}, {2}, {5}" },
            { "FILE_TRANSFER_FROM_RECORD" , "파일을 전송함, {3} 파일이 {4} 시스템에서 이 시스템으로 전송함, {0}, {1}, {2}, {5}" },
            { "FILE_TRANSFER_TO_RECORD" , "파일을 전송함, {3} 파일을 이 시스템에서 {4} 시스템으로 전송함, {0}, {1}, {2}, {5}" },
            { "FILE_WRITE" , "파일 쓰기" },
    		{ "GROUP_ADD_USER_RECORD" , "사용자를 그룹에 추가함, {2}, {0}, {1}, {2}, {5} 시스템에서 {3} 사용자를 {4} 그룹에 추가함" },
    		{ "GROUP_CREATE_FAILED_RECORD" , "사용자 그룹 작성에 실패함, 오류 코드 {4}, {0}, {1}, {2}, {5} 때문에 {3} 사용자 그룹을 {2}시스템에서 작성할 수 없음" },
    		{ "GROUP_CREATE_SUCCESS_RECORD" , "사용자 그룹을 작성함, {3} 사용자 그룹을 {2}, {0}, {1}, {2}, {4} 시스템에서 작성함" },
    		{ "GROUP_DELETE_FAILED_RECORD" , "사용자 그룹 삭제에 실패함, 오류 코드 {4}, {0}, {1}, {2}, {5} 때문에 {3} 사용자 그룹을 {2} 시스템에서 삭제할 수 없음" },
    		{ "GROUP_DELETE_SUCCESS_RECORD" , "사용자 그룹을 삭제함, {3} 사용자 그룹을 {2}, {0}, {1}, {2}, {4} 시스템에서 삭제함" },
    		{ "GROUP_REMOVE_USER_RECORD" , "사용자를 그룹에서 제거함, {2}, {0}, {1}, {2}, {5} 시스템에서 {3} 사용자를 {4} 그룹에서 제거함" },
            { "GROUP_MODIFY_RECORD" , "사용자 그룹을 수정함, {3} 사용자 그룹을 {2}, {0}, {1}, {2}, {4} 시스템에서 수정함" },
            { "INITIALIZING_AUDITING" , "감사 초기화" },
            { "MAPPING_CREATED_RECORD" , "맵핑이 작성됨, mappingID {0}의 맵핑이 작성되었습니다." },
    		{ "MAPPING_MODIFIED_RECORD" , "맵핑이 수정됨, mappingID {0}의 맵핑이 수정되었습니다." },
            { "MAPPING_REMOVED_RECORD" , "맵핑이 제거됨, mappingID {0}의 맵핑이 제거되었습니다." },
            { "MC_PROFILE_ADDED_RECORD" , "대용량 구성 프로파일을 추가함, 이제 {3} {2}에 다음 {4} 프로파일이 적용됨: {5}, {0}, {1}, {2}, {6}" },
            { "MC_PROFILE_CHANGED_RECORD" , "대용량 구성 프로파일을 변경함, 이제 {3} {2}에 다음 {4} 프로파일이 적용됨, {5}, {0}, {1}, {2}, {6}" },
    		{ "MC_PROFILE_REMOVED_RECORD" , "대용량 구성 프로파일을 제거함, 이제 {3} {2}에 다음 {4} 프로파일이 적용됨: {5}, {0}, {1}, {2}, {6}" },
            { "NETWORK_CONFIG_RESTART_RECORD" , "네트워크를 재시작함, {0}, {1}, {2}, {3}, 구성 변경 때문에 {2} 시스템에서 네트워크를 재시작함" },
    		{ "NETWORK_CONFIG_CHANGE_RECORD" , "네트워크 구성을 변경함, {2} 시스템에서 네트워크 구성을 변경함, {0}, {1}, {2}, {3}" },
    		{ "PERMISSION_ADDED_TO_ROLE" , "역할에 권한이 추가됨, {0} 역할에 {1} 권한이 추가되었습니다." },
    		{ "PERMISSION_REMOVED_FOR_ROLE" , "역할의 권한이 제거됨, {0} 역할의 {1} 권한이 제거되었습니다." },
            { "PROCESS_MANAGEMENT" , "프로세스 관리" },
            { "REMOTE_COMMAND" , "원격 명령 실행" },
    		{ "REMOTE_CONTROL_SESSION_RECORD" , "원격 제어 세션, 원격 제어 세션({2} 시스템에서 ID가 [{3}]임)이 이제 {4} 상태임, {0}, {1}, {2}, {5}" },
            { "REMOTE_SESSION_ENDED_RECORD" , "원격 세션을 종료함, 원격 세션을 다음 시스템에서 종료함, {3}, {0}, {1}, {2}, {4}" },
            { "REMOTE_SESSION_STARTED_RECORD" , "원격 세션을 시작함, 원격 세션을 다음 시스템에서 시작함, {3}, {0}, {1}, {2}, {4}" },
            { "REQUEST_ACCESS_RECORD" , "요청 액세스, IBM Director 서버에서 다음 시스템에 액세스를 요청함, {2}, {0}, {1}, {2}, {3}" },
    		{ "REQUEST_ACCESS_FAILED_RECORD" , "요청 액세스에 실패함, IBM Director 서버의 {2} 시스템에 대한 액세스 요청이 오류 코드 {3},{0}, {1}, {2}, {4} 때문에 실패합니다." },
    		{ "ROLE_ADDED_TO_USER" , "사용자에게 역할이 추가됨, {0} 사용자에게 {1} 역할이 추가되었습니다." },
    		{ "ROLE_CREATED_RECORD" , "역할이 작성됨, {0} 역할이 작성되었습니다." },
            { "ROLE_REMOVED_FOR_USER" , "사용자의 역할이 제거됨, {0} 사용자의 {1} 역할이 제거되었습니다." },
            { "ROLE_REMOVED_RECORD" , "역할이 제거됨, {0} 역할이 제거되었습니다." },
            { "TASK_ACTIVATE_DEACTIVATE" , "태스크 활성화/비활성화" },
    		{ "TASK_ACTIVATION_RECORD" , "태스크 활성화, 태스크 ID는 {3}이고 태스크 이름은 {4}이며 서브태스크 ID는 {5}, {0}, {1}, {2}, {6}임" },
            { "TASK_DEACTIVATION_RECORD" , "태스크 비활성화, 태스크 ID는 {3}이고 태스크 이름은 {4}이며 서브태스크 ID는 {5}, {0}, {1}, {2}이고 이 태스크는 {6}초 동안 활성화됨" },
            { "TASK_SCHEDULED_RECORD" , "태스크를 스케줄함, 태스크 ID는 {3}이고 이름은 {4}이며 서브태스크 ID {5}은(는) {6}을(를) {7}, {0},{1}, {2}, {8} 날짜에 시작하도록 스케줄함" },
    		{ "USER_ADMIN" , "사용자 작성/삭제/수정" },
    		{ "USER_CREATE_SUCCESS_RECORD" , "사용자를 작성함, {3} 사용자를 {2}, {0}, {1}, {2}, {4} 시스템에서 작성함" },
            { "USER_CREATE_FAILED_RECORD" , "사용자 작성에 실패함, 오류 코드 {4}, {0}, {1}, {2}, {5} 때문에 {3} 사용자를 {2} 시스템에서 작성할 수 없음" },
            { "USER_DELETE_SUCCESS_RECORD" , "사용자를 삭제함, {3} 사용자를 {2}, {0}, {1}, {2}, {4} 시스템에서 삭제함" },
    		{ "USER_DELETE_FAILED_RECORD" , "사용자 삭제에 실패함, 오류 코드 {4}, {0}, {1}, {2}, {5} 때문에 {3} 사용자를 {2} 시스템에서 삭제할 수 없음" },
    		{ "USER_MODIFY_RECORD" , "사용자를 수정함, {3} 사용자를 {2}, {0}, {1}, {2}, {4} 시스템에서 수정함" },
            { "USER_LOGON_SUCCESS_RECORD" , "사용자 로그온, {0}, {1}, {2}, {3}" },
            { "USER_LOGON_FAILED_RECORD" , "사용자 로그온에 실패함, {0}, {1}, {2}, {3}" },
            { "USER_LOGOFF_RECORD" , "사용자 로그오프, {0}, {1}, {2}, 로그인 후 {3}초 후 로그아웃됨" },
            { "USER_ADMINISTRATION_CHANGED_RECORD" , "사용자 관리를 변경함, 이 IBM Director 서버에서 {3} 사용자의 사용자 관리 설정을 변경함, {0}, {1}, {2}, {4}" },

            /* cim activities */
			{ "CIM" , "CIM" },

            /* binaries */
			{ "CIMASFDIRECT" , "경보 표준 형식 구성" },
			{ "CIMSNMPDIRECT" , "SNMP 에이전트 구성" },
			{ "ASSETIDDIRECT" , "자산 ID" },
			{ "NETWORKDIRECT" , "네트워크 구성" },

			/* process other */
			{ "GROUP_STR" , "그룹" },
			{ "SYSTEM_STR" , "시스템" },
			{ "CLI" , "명령 인터페이스" },
			{ "EXTENSIONS" , "확장 프로그램" },
			{ "CONFIGURATION" , "구성 변경" },

        	/* scheduler strings */
			{ "SCHEDULE_0", "한 번" },
			{ "SCHEDULE_1", "매시간" },
			{ "SCHEDULE_2", "매일" },
			{ "SCHEDULE_3", "매주" },
			{ "SCHEDULE_4", "매월" },
			{ "SCHEDULE_5", "매월" },
			{ "SCHEDULE_6", "매년" },
			{ "SCHEDULE_7", "특정 날짜" },

        	/* main window strings */
			{ "auditAdminTitle", "관리 감사" },
			{ "auditAdminServerTitle", "관리 감사..." },

			/* remote access related strings */
			{ "REMOTE_ACCESS", "원격 액세스" },

			/* access related strings */
			{ "SERVER_NONSSL_CONNECTION_DISABLED_RECORD" , "TCP 연결을 사용 안함, 서버 설정이 모든 비보안 TCP 콘솔 연결을 거부하도록 변경됨, {0}, {1}, {2}, {3}" },
			{ "SERVER_NONSSL_CONNECTION_ENABLED_RECORD" , "TCP 연결을 사용함, 서버 설정이 비보안 TCP 콘솔 연결을 허용하도록 변경됨, {0}, {1}, {2}, {3}" },
			{ "SERVER_SSL_CONNECTION_DISABLED_RECORD" , "SSL 연결을 사용 안함, 서버 설정이 모든 보안 SSL 콘솔 연결을 거부하도록 변경됨, {0}, {1}, {2}, {3}" },
			{ "SERVER_SSL_CONNECTION_ENABLED_RECORD" , "SSL 연결을 사용함, 서버 설정이 보안 SSL 콘솔 연결을 허용하도록 변경됨, {0}, {1}, {2}, {3}" },

			{ "RUN_COMMAND_SUCCESS_RECORD" , "원격 명령을 완료함, 원격 명령 [{3}]을(를) {2}, {0}, {1}, {2}, {4} 시스템에서 실행함" },
			{ "RUN_COMMAND_FAILED_RECORD" , "원격 명령에 실패함, 오류 코드 [{4}], {0}, {1}, {2}, {5} 때문에 {2} 시스템에서 원격 명령 [{3}]에 실패함" },

			/* other configuration related strings */
			{ "CHANGING_AUDITING_SETTINGS" , "감사 설정 변경" },
			{ "SNMP_CONFIG_CHANGE_RECORD" , "SNMP 구성을 변경함, SNMP 구성을 {2} 시스템에서 변경함, {0}, {1}, {2}, {3}" },

			/* security related strings */
			{ "IBM_DIRECTOR_AUDITING" , "IBM Director 감사" },
			{ "SECURITY" , "보안" },
			};

}
