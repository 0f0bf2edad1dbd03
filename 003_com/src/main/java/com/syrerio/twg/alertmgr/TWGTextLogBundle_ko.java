/*
 * Korean labels, sub-labels, accessible names and descriptions, and validation messages for the
 * text-log handler's settings fields. It uses the same key strings as the Spanish bundle.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGTextLogBundle_ko extends ListResourceBundle {
	
	/**
	 * ListResourceBundle calls this to build its lookup map; a key absent here falls back to the
	 * parent bundle in the getBundle chain, and MissingResourceException arises only if no bundle
	 * in that chain has it.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Row order has no effect on lookup. Keys ending in .accessible.name or
	 * .accessible.description go with a base label key, and some repeat their base text, as
	 * LogFileMaxSizeFieldSubLabel does.
	 */
	private static final Object[][] contents = {
		{"LogFileNameFieldSubLabel.accessible.description",
			"로그 파일의 이름을 지정합니다. 로그는 일반 텍스트 파일로 형식화되며 관리 서버에 있습니다. 기본 위치가 사용되지 않았습니다. 파일 경로를 지정해야 합니다."},
			{"LogFileMaxSizeFieldSubLabel","결합된 로그 파일 및 오버플로우 파일의 최대 크기(KB)."},
			{"LogFileMaxSizeFieldSubLabel.accessible.description","결합된 로그 파일 및 오버플로우 파일의 최대 크기(KB)를 지정합니다."},
			{"LogFileNameFieldSubLabel","기본 로그 파일 이름(오버플로우 파일의 파일 확장자는 .1로 변경됨)."},
			{"LogFileMaxSizeFieldLabel.accessible.name","최대 로그 크기"},
			{"LogFileNameFieldLabel.accessible.name","로그 파일 이름"},
			{"LogFileCommentFieldLabel","로그 설명 필드"},
			{"VALIDATE_INVALID_FILENAME","파일 이름이 올바르지 않습니다."},
			{"VALIDATE_INVALID_NUMBER","숫자가 올바르지 않습니다."},
			{"LogFileMaxSizeFieldSubLabel.accessible.name","결합된 로그 파일 및 오버플로우 파일의 최대 크기(KB)."},
			{"LogFileCommentFieldLabel.accessible.name","로그 설명 필드"},
			{"LogFileCommentFieldLabel.accessible.description","로그 항목에 포함하려는 설명을 표시합니다. 설명에 이벤트 데이터 대체 변수를 사용할 수 있습니다."},
			{"LogFileNameFieldLabel.accessible.description","로그 파일의 이름을 지정합니다. 로그는 일반 텍스트 파일로 형식화되며 관리 서버에 있습니다. 기본 위치가 사용되지 않았습니다. 파일 경로를 지정해야 합니다."},
			{"VALIDATE_INPUT_REQUIRED","입력이 필요합니다."},
			{"LogFileCommentFieldSubLabel","로그 항목: 지원 매크로에 포함된 선택적 COMMENT=값 필드"},
			{"LogFileMaxSizeFieldLabel.accessible.description","로그 파일의 최대 크기를 지정합니다(KB). 로그 파일이 지정된 최대 크기에 도달하면 파일은 MyLogFile.1으로 이름이 바뀌며 새 MyLogFile이 열립니다."},
			{"LogFileCommentFieldSubLabel.accessible.name","로그 항목: 지원 매크로에 포함된 선택적 COMMENT=값 필드"},
			{"LogFileCommentFieldSubLabel.accessible.description","로그 항목에 포함하려는 설명을 표시합니다. 설명에 이벤트 데이터 대체 변수를 사용할 수 있습니다."},
			{"LogFileNameFieldSubLabel.accessible.name","기본 로그 파일 이름(오버플로우 파일의 파일 확장자는 .1로 변경됨)."},
			{"TWGTextLogHandlerName","로그 파일에 로깅"},
			{"LogFileMaxSizeFieldLabel","최대 로그 크기"},
			{"LogFileNameFieldLabel","로그 파일 이름"}
      };
}
