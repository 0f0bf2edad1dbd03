/*
 * Supplies Simplified Chinese display strings for the system health user interface, using the same
 * keys in a java.util.ListResourceBundle table. ResourceBundle.getBundle selects this class for
 * the zh_CN locale. On the first lookup, the library calls getContents and copies the rows into a
 * map. Later getString calls are served from that map, and keys missing here fall through to the
 * less specific bundles.
 */
package com.ibm.sysmgt.syshealth;

import java.util.ListResourceBundle;

/**
 * For a zh_CN request, the candidate bundles are tried from most to least specific: _zh_CN, then
 * _zh, then the base name. So this class is searched first, and any key it lacks is looked up in
 * whichever of the others exist. Instantiation relies on the implicit public no-argument
 * constructor.
 */
public class SHResources_zh_CN extends ListResourceBundle {
    /**
     * The rows are {String key, value} pairs. A null element or a non-String key makes loading
     * fail, and a repeated key would keep only its last value. Values are returned verbatim,
     * trailing spaces included, as in the MNEMOMIC_KEY_OF_ rows and "Unknown". Rows whose value
     * holds {0} need a caller to substitute an argument; for example, formatting
     * "Error_accessing_system" with a system name inserts that name at {0}. That value also
     * contains \n, so the message comes out on two lines.
     */
    private static final Object[][] contents = new Object[][]{
        {"Edit", "\u7F16\u8F91(E)"},
        {"Detach", "\u62C6\u79BB"},
        {"Launch_Hardware_Status_Task", "\u542F\u52A8\u786C\u4EF6\u72B6\u6001\u4EFB\u52A1"},
        {"Cancel", "\u53D6\u6D88(C)"},
        {"Back", "\u4E0A\u4E00\u9875"},
        {"Enable_Events", "\u542F\u7528\u4E8B\u4EF6"},
        {"Clear_Event", "\u6E05\u9664"},
        {"Please_wait_while_program_loads", "\u5728\u7A0B\u5E8F\u88C5\u5165\u65F6\u8BF7\u7B49\u5F85..."},
        {"Enable_blinking", "\u542F\u7528\u95EA\u70C1(B)"},
        {"Please_wait", "\u8BF7\u7B49\u5F85..."},
        {"Ignored_critical", "\u5FFD\u7565\u7D27\u6025"},
        {"All_events_of_the_selected_node", "\u6240\u9009\u8282\u70B9\u7684\u6240\u6709\u4E8B\u4EF6(S)\uFF1A"},
        {"View_detailed_panel", "\u67E5\u770B\u8BE6\u7EC6\u4FE1\u606F\u9762\u677F"},
        {"Using_the_Hardware_Status", "\u4F7F\u7528\u786C\u4EF6\u72B6\u6001"},
        {"Print", "\u6253\u5370(P)"},
        {"Program_Information...", "\u7A0B\u5E8F\u4FE1\u606F..."},
        {"Information", "\u4FE1\u606F"},
        {"Event_Type", "\u4E8B\u4EF6\u7C7B\u578B"},
        {"Home", "\u5F00\u59CB"},
        {"About_Hardware_Status", "\u5173\u4E8E\u786C\u4EF6\u72B6\u6001"},
        {"Selected_event_on_the_table", "\u8868\u4E0A\u7684\u6240\u9009\u4E8B\u4EF6(E)"},
        {"Detach_Window", "\u62C6\u79BB\u7A97\u53E3(D)"},
        {"Ready", "\u5C31\u7EEA"},
        {"Options", "\u9009\u9879"},
        {"Warning", "\u8B66\u544A"},
        {"Program_Information", "\u7A0B\u5E8F\u4FE1\u606F"},
        {"Ignore", "\u5FFD\u7565"},
        {"Ignore_Selection", "\u5FFD\u7565\u9009\u62E9"},
        {"Ignored_warning", "\u5FFD\u7565\u8B66\u544A"},
        {"Severity", "\u4E25\u91CD\u6027"},
        {"Event_Details", "\u4E8B\u4EF6\u8BE6\u7EC6\u4FE1\u606F"},
        {"Unknown", "\u672A\u77E5  "},
        {"Clear_Selection", "\u6E05\u9664\u9009\u62E9"},
        {"Forward", "\u4E0B\u4E00\u9875"},
        {"Date", "\u65E5\u671F"},
        {"Status_Groups", "\u72B6\u6001\u7EC4"},
        {"Exit", "\u9000\u51FA(X)"},
        {"View_ignored_systems", "\u67E5\u770B\u5FFD\u7565\u7684\u7CFB\u7EDF(Y)"},
        {"SystemHealthTitle", "\u786C\u4EF6\u72B6\u6001"},
        {"Copyright_IBM_Corp_2002_All_rights_reserved", "Copyright IBM Corp. 2003. All rights reserved."},
        {"Event_Text", "\u4E8B\u4EF6\u6587\u672C"},
        {"Result_Area", "\u7ED3\u679C\u533A\u57DF"},
        {"Ignored_information", "\u5FFD\u7565\u4FE1\u606F"},
        {"IBM_xSeries_Hardware_Status_Version_41", "IBM \u786C\u4EF6\u72B6\u6001\u3002V4.11"},
        {"Tools", "\u5DE5\u5177(T)"},
        {"Normal", "\u6B63\u5E38"},
        {"File", "\u6587\u4EF6(F)"},
        {"Requesting_server_update", "\u6B63\u5728\u8BF7\u6C42\u670D\u52A1\u5668\u66F4\u65B0..."},
        {"Help", "\u5E2E\u52A9(H)"},
        {"System_Name", "\u7CFB\u7EDF\u540D\u79F0"},
        {"Number_of_system_in_warning_status", "\u5177\u6709\u8B66\u544A\u72B6\u6001\u7684\u7CFB\u7EDF\uFF1A{0}"},
        {"Error_accessing_system", "\u8BBF\u95EE\u7CFB\u7EDF {0} \u65F6\u51FA\u9519\u3002\n\u8BF7\u7A0D\u540E\u91CD\u8BD5\uFF01"}, {"Number_of_system_in_critical_status", "\u5177\u6709\u7D27\u6025\u72B6\u6001\u7684\u7CFB\u7EDF\uFF1A{0}"}, {"Number_of_system_in_information_status", "\u5177\u6709\u4FE1\u606F\u72B6\u6001\u7684\u7CFB\u7EDF\uFF1A{0}"},
        {"printEvents", "\u6253\u5370\u4E8B\u4EF6"},
        {"Clear_all_Events", "\u6E05\u9664\u6240\u6709\u4E8B\u4EF6"},
        {"Time", "\u65F6\u95F4"},
        {"printEventDetails", "\u6253\u5370\u4E8B\u4EF6\u8BE6\u7EC6\u4FE1\u606F"},
        {"Ignore_Event", "\u5FFD\u7565"},
        {"OK", "\u786E\u5B9A"},
        {"Enable_Event", "\u542F\u7528"},
        {"Critical", "\u7D27\u6025"},
        {"No_available_systems", "\u6CA1\u6709\u53EF\u7528\u7684\u53D7\u7BA1\u7CFB\u7EDF\u3002\u672A\u6267\u884C\u4EFB\u4F55\u64CD\u4F5C\u3002"},
        {"Ignore_Events", "\u5FFD\u7565\u4E8B\u4EF6"},
        {"Hide_detailed_panel", "\u9690\u85CF\u8BE6\u7EC6\u4FE1\u606F\u9762\u677F"},
        {"All_normal_systems", "\u6240\u6709\u7CFB\u7EDF\u7684\u72B6\u6001\u6B63\u5E38\u3002\u672A\u6267\u884C\u4EFB\u4F55\u64CD\u4F5C\u3002"},
        {"Launch_task", "\u542F\u52A8\u4EFB\u52A1"},
        {"Task", "\u4EFB\u52A1"},
        {"Print_Selection", "\u6253\u5370\u9009\u62E9"},
        {"View", "\u67E5\u770B(V)"},
        {"Delete", "\u5220\u9664"},
        {"Index", "\u7D22\u5F15(I)"},
        {"Enable_Selection", "\u542F\u7528\u9009\u62E9"},
        {"X", "X"},
        {"Y", "Y"},
        {"H", "H"},
        {"A", "A"},
        {"I", "I"},
        {"F", "F"},
        {"N", "N"},
        {"O", "O"},
        {"P", "P"},
        {"W", "W"},
        {"B", "B"},
        {"C", "C"},
        {"D", "D"},
        {"E", "E"},
        {"Contents", "\u5185\u5BB9(C)"},
        {"MNEMOMIC_KEY_OF_CancelButton", "C  "},
        {"MNEMOMIC_KEY_OF_OKButton", "O  "},
        {"MNEMOMIC_KEY_OF_Selected_event_on_the_table", "E  "},
        {"MNEMOMIC_KEY_OF_All_events_of_the_selected_node", "S  "},
        {"S", "S"},
        {"T", "T"},
        {"R", "R"},
        {"U", "U"},
        {"V", "V"},
        {"L", "L"}};

    /**
     * Hands the library the static table directly. Edits made through this reference after a
     * bundle instance has built its map do not reach that instance, but they are visible to
     * instances loaded later.
     */
    public Object[][] getContents() {
        return contents;
    }
}
