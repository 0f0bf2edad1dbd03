/*
 * Supplies the Korean text for the lsinv inventory-listing command as a ListResourceBundle of key
 * and string pairs. The key prefix groups the entries: usage.display holds the short usage screen,
 * longformat.option holds labels for the long output format, exec.err holds execution error
 * messages, and the manpage keys hold sections of the full help page. Some exec.err messages
 * contain a {0} placeholder that the calling code must fill in before display. When
 * ResourceBundle.getBundle is asked for a Korean locale, the _ko suffix lets it choose this class,
 * and any key missing here falls back to a parent bundle.
 */
package com.syrerio.twg.inventory;

import java.util.ListResourceBundle;

/**
 * This class contains the localized text messages for ListInventoryValues CLI command
 */
 
public class CLIInventoryBundleNLS_ko extends ListResourceBundle {

    /** 
	 * This method returns the contents of this resource bundle in a two-dimensional Object array
	 */
    public Object[][] getContents() {
    	// ListResourceBundle calls this method the first time a key is looked up and copies the
    	// pairs into its own lookup map, so the array is only read at that point. Each inner array
    	// must hold exactly a key followed by its value, and neither may be null. For example,
    	// getString("exec.err.tableNotFound") returns the table-not-found message with its {0}
    	// placeholder still unfilled. The 18 keys in the array are all distinct, so no entry
    	// overrides another. The method hands back the shared static array itself rather than a
    	// copy. Any new key must also be added to the other locale bundles, or lookups for it fall
    	// back to the parent bundle.
    	return contents;
    }


    /**
     * A variable that contains the ListInventoryValues CLI text messages
     */
    private static final Object[][] contents = {
        //      usage.display.<cmd-name>			= usage display
        //      manpage.<cmd-name>					= man pages
        //      exec.err.<msg-type>                 = execution messages 
    
            {"usage.display.lsinv",
    		
"\n사용법: dircli lsinv [-h | -? | --help] [-L language]\n\n"
+"dircli lsinv [-e EntryList]\n"
+"dircli lsinv [-l] [-e EntryList]\n"
+"dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"
+"-N group_list | -f file| -t type | [-n] object_list]\n\n"
+"-d | --delimiter symbol\n"
+"자원 명세 항목을 분리하는 데 사용하는 분리문자를 지정합니다.\n"
+"-e | --entry entry_list\n"
+"지정된 항목 목록을 표시합니다.\n"
+"-f | --file file\n"
+"파일 또는 표준 입력 파이프에 지정된 오브젝트를 대상으로 지정합니다.\n"
+"-h | -?\n"
+"간단한 도움말을 표시합니다.\n"
+"--help\n"
+"완전한 도움말을 표시합니다(주요 페이지와 동일).\n"
+"-L | --lang language\n"
+"명령이 실행되는 로케일을 지정합니다.\n"
+"-l | --long\n"
+"출력이 긴 형식으로 표시되도록 지정합니다.\n"
+"-N | --groups list\n"
+"그룹 이름 또는 ID 목록에 지정된 그룹을 대상으로 합니다.\n"
+"-n | --names list\n"
+"관리 된 오브젝트 이름 또는 ID의 목록에 지정된 관리된\n"
+"오브젝트를 대상으로 합니다.\n"
+"-t | --type list\n"
+"대상 관리된 오브젝트가 특정 관리된 오브젝트 유형만 선택하도록 \n"
+"필터합니다.\n"
+"-V | --values\n"
+"항목에 대한 특정 값을 표시합니다.\n"
+"-v | --verbose\n"
+"표준 출력에 자세한 정보를 표시합니다.\n"
        	},
        	
            {"longformat.option.disname", "표시 이름"},
            {"longformat.option.coltype", "컬럼 유형"},
            {"longformat.option.colval", "컬럼 값"},
            {"longformat.option.dbname", "데이터베이스 이름"},
            {"longformat.option.supval", "지원되는 운영자, 연산자"},
            
        	{"exec.err.invalidEntry", "실행 오류: 다음 자원 명세 항목이 올바르지 않습니다: {0}\n"        	
        	},
        	{"exec.err.tableNotFound", "실행 오류: 다음 테이블이 없습니다: {0}\n"
        	},
        	{"exec.err.colNotFound", "실행 오류: 다음 컬럼이 없습니다: {0}\n"
        	},
        	{"exec.err.dbInactive", "실행 오류: 데이터베이스가 활성화되지 않았습니다.\n"+     				
        	"" 
        	},
        	{"manpage.lsinv.header.main", 
        		"\nlsinv 명령\n\n"+
			"용도:\n"+
			"lsinv - 자원 명세 값 나열\n"
				
    		},
        	{"manpage.lsinv.header.synopsis", 
        		"\n사용법:\n"+
        		"dircli lsinv [-e EntryList]\n\n"+
        		"dircli lsinv [-l] [-e EntryList]\n\n"+
        		"dircli lsinv -V [-e EntryList] [-d delim] [-w selectstring |\n"+
        		      	"-N group_list | -f file | -t type | [-n] object_list]\n"
        		      	
    		},
    		{"manpage.lsinv.header.operands", 
    			"\n피연산자:\n"+
    			"선택적으로 오브젝트 목록 피연산자를 가져옵니다.\n"+
    			"오브젝트 목록 앞에 -n 옵션이 올 수 있습니다.\n\n"+
    			"옵션:\n"				
    			
    		},
    		{"manpage.option.delimiter", 
				"\n-d | --delimiter symbol\n"+
				"데이터 세트를 분리하는 문자 또는 문자 세트를\n"+
				"지정합니다.\n\n"+
				"o 옵션과 함께 사용하지 않으면 기본값으로 IBM Director에서 행 바꾸기를\n"+
				"사용하여 개별 데이터 세트를 분리합니다. -d 옵션을 발행하면\n"+
				"행 바꾸기가 분리 문자인 문자 또는 문자 세트로 \n"+
				"바뀝니다.\n\n"+
				"o -l와 함께 사용하면 -d 옵션이 무시됩니다.\n"
				
    		},
    		{"manpage.option.entry", 
				"\n-e | --entry entry_list\n"+
				"지정된 항목 목록을 표시합니다. entry_list 피연산자는\n"+
				"INV.table 또는 INV.table.column 형식을 따릅니다. 대상 오브젝트를\n"+
				"입력하면 특정 테이블 및 열 값 정보를 \n"+
				"나열합니다.\n"

    		},    	
    		{"manpage.option.long", 
				"\n-l | --long\n"+
				"자원 명세 정보를 긴 형식으로 표시합니다. 대상 오브젝트 없이\n"+
				"호출되면 컬럼, 데이터 유형 및 지원되는 연산자와 같은\n"+
				"정보만 표시합니다.\n"

    		},    			
    		{"manpage.option.Values", 
				"\n-V | --values\n"+
				"지정 테이블 항목의 고유한 모든 컬럼 값을 표시합니다.\n"

    		},    		
    		{ "manpage.lsinv.trailer", 
    			"\n종료 상태: \n"+
    			"0  = 자원 명세가 나열되었습니다. \n"+
    			"1  = 사용법 오류가 발생했습니다.\n"+
    			"20 = 관리 오브젝트가 없습니다.\n"+
    			"21 = 그룹이 없습니다.\n"+
    			"60 = 테이블이 없습니다.\n"+
    			"61 = 컬럼이 없습니다.\n"+
    			"62 = 비활성 데이터베이스.\n\n"+
        		"예:\n"+
        		"1.  사용 가능한 모든 데이터베이스, 테이블 및 열을 나열하려면 다음을 입력하십시오.\n"+
        		"dircli lsinv\n\n"+
        		"2. 특정 항목을 긴 형식으로 나열하려면 다음을 입력하십시오.\n"+
        		"dircli lsinv -l -e \"INV.UMS_CACHE\"\n\n"+
        		"3. 오브젝트에 대한 모든 자원 명세 정보를 나열하려면 다음을 입력하십시오.\n"+
        		"dircli lsinv -n node1\n\n"+
        		"4. 대상 오브젝트를 사용하여 특정 테이블 항목을 나열하려면 다음을 입력하십시오. \n"+
        		"dircli lsinv  -n node1 -e \"INV.UMS_CACHE\"\n\n"+
        		"5. 대상 오브젝트를 사용하여 특정 열을 나열하려면 다음을 입력하십시오. \n"+
        		"dircli lsinv -n node1 -e  \"INV.UMS_CACHE.LEVEL\"\n"
        		
			}
    };
    
    
}
