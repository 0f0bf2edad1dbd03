/*
 * Holds shared integer codes and strings for talking to the ASM service node: the node name,
 * address suffixes, command codes, return codes, locale path prefixes and a help action.
 * ASMConsolePassthruCommand reads serviceNodeName as its destination address.
 */
package com.ibm.sysmgt.ASM;

public interface ASMConstants {

//-------------------------------------------------------------------------------------------
// Service Node name
public static final String serviceNodeName = "AdvancedSystemManagement";
//-------------------------------------------------------------------------------------------
// String Addresses
public static final String clientAddressSuffix = "::AdvancedSystemManagementBase";
/**
 * Like clientAddressSuffix, it starts with "::" and ends in the component name.
 */
public static final String consoleAddressSuffix = "::AdvancedSystemManagementGUI";

//-------------------------------------------------------------------------------------------
// Commands

public static final int RTMcommandCode = 12561; // (0x3111)

// Launch Addtl Console Session.
public static final int consoleOpenConnection = 0x012D;
// Send to ASM Console
public static final int consoleSPCommandIO = 0x00C9;

/**
 * The network commands use consecutive codes 0x0191 through 0x0194.
 */
public static final int SP_NETWORK_CONNECT = 0x0191;
public static final int SP_NETWORK_LOGIN = 0x0192;
public static final int SP_NETWORK_DISCONNECT = 0x0193;
public static final int SP_NET_INTERFACE_RESTART = 0x0194;

/**
 * The RCSH codes run consecutively from 0x100 (init) to 0x104 (output).
 */
public static final int RCSH_INIT = 0x100;
public static final int RCSH_END_INIT = 0x101;
public static final int RCSH_CLOSE = 0x102;
public static final int RCSH_CMD = 0x103;
public static final int RCSH_OUTPUT = 0x104;

/**
 * Declared as byte, unlike the int command codes; values 40 and 41.
 */
public static final byte UPDATE_TYPE_ANSI = 40;
public static final byte UPDATE_TYPE_POST = 41;

// set ASM Console environment
public static final int consoleProcessSettings = 0x01f5;

//-------------------------------------------------------------------------------------------
// Return codes

public static final int RETURN_OKAY = 0; // (0x00), no error
/**
 * Non-zero codes 1 to 3 each name one failure cause; 0 means success.
 */
public static final int RETURN_UNRECOGNIZED_COMMAND_CODE = 1; // (0x01)
public static final int RETURN_FIND_FAILED = 2; // (0x02)
public static final int RETURN_UNRECOGNIZED_ACT_ID = 3; // (0x03)
//-------------------------------------------------------------------------------------------
public static final int SEND_ALERT_CMD = 5514154; // 0x5423AA

//-------------------------------------------------------------------------------------------
// Conversion table language spec.
// String Prefix to lookup strings from ASM Class:
public static final String LANG_US = ".\\en";
/**
 * Each prefix is a relative path using backslash separators, formed as ".\" plus a language code.
 */
public static final String LANG_DE = ".\\de";
public static final String LANG_ES = ".\\es";
public static final String LANG_FR = ".\\fr";
public static final String LANG_IT = ".\\it";
public static final String LANG_JA = ".\\ja";
public static final String LANG_KO = ".\\ko";
public static final String LANG_zhCN = ".\\zhCN";
public static final String LANG_zhTW = ".\\zhTW";
//-------------------------------------------------------------------------------------------
// TWG Help Gui Actions
public static final int LAUNCH_HELP_FOR = 666;
/**
 * Relative path with backslash separators to the help bundle.
 */
public static final String ASMHelpBundleName = ".\\com\\ibm\\sysmgt\\Asm\\AsmHelp";
//-------------------------------------------------------------------------------------------
}
