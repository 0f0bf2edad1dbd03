/*
 * Supplies Korean display strings for the system health user interface as a key-to-text table read
 * through the standard java.util.ListResourceBundle mechanism. ResourceBundle.getBundle picks this
 * class for a Korean locale because its name ends in _ko. On the first lookup, the library calls
 * getContents and builds its lookup map from the returned rows. Each later getString call is
 * answered from that map. Keys not found here are passed to the parent bundle chain.
 */
package com.ibm.sysmgt.syshealth;

import java.util.ListResourceBundle;

/**
 * The class needs a public no-argument constructor, here the implicit default one, because
 * ResourceBundle.getBundle creates it by reflection. If a key is missing in this bundle,
 * handleGetObject returns null and the lookup moves to the parent bundle. MissingResourceException
 * is thrown only if no bundle in the chain has the key.
 */
public class SHResources_ko extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair. The key must be a String and neither element may be null,
     * or the library throws when it loads the table. Lookups match the key exactly and are
     * case-sensitive, so "Edit" and "edit" are different keys. If a key appears twice, the later
     * row replaces the earlier one in the map. Values with {0} are patterns for a caller to fill:
     * MessageFormat.format(getString("Number_of_system_in_warning_status"), 3) puts 3 where {0}
     * stands. A parenthesised Latin letter such as (E) is part of the returned text. The
     * single-letter keys each map to that same letter.
     */
    private static final Object[][] contents = new Object[][]{
        {"Edit", "\uD3B8\uC9D1(E)"},
        {"Detach", "\uBD84\uB9AC"},
        {"Launch_Hardware_Status_Task", "\uD558\uB4DC\uC6E8\uC5B4 \uC0C1\uD0DC \uD0C0\uC2A4\uD06C \uC2E4\uD589"},
        {"Cancel", "\uCDE8\uC18C"},
        {"Back", "\uB4A4\uB85C"},
        {"Enable_Events", "\uC774\uBCA4\uD2B8 \uC0AC\uC6A9 \uAC00\uB2A5"},
        {"Clear_Event", "\uC9C0\uC6B0\uAE30"},
        {"Please_wait_while_program_loads", "\uD504\uB85C\uADF8\uB7A8\uC744 \uB85C\uB4DC\uD558\uB294 \uB3D9\uC548 \uAE30\uB2E4\uB9AC\uC2ED\uC2DC\uC624..."},
        {"Enable_blinking", "\uAE5C\uBC15\uC784 \uC0AC\uC6A9"},
        {"Please_wait", "\uAE30\uB2E4\uB9AC\uC2ED\uC2DC\uC624..."},
        {"Ignored_critical", "\uC2EC\uAC01 \uBB34\uC2DC"},
        {"All_events_of_the_selected_node", "\uC120\uD0DD\uD55C \uB178\uB4DC\uC758 \uBAA8\uB4E0 \uC774\uBCA4\uD2B8:"},
        {"View_detailed_panel", "\uC815\uBCF4 \uD328\uB110 \uBCF4\uAE30"},
        {"Using_the_Hardware_Status", "\uD558\uB4DC\uC6E8\uC5B4 \uC0C1\uD0DC \uC0AC\uC6A9(U)"},
        {"Print", "\uC778\uC1C4(P)"},
        {"Program_Information...", "\uD504\uB85C\uADF8\uB7A8 \uC815\uBCF4(P)..."},
        {"Information", "\uC815\uBCF4"},
        {"Event_Type", "\uC774\uBCA4\uD2B8 \uC720\uD615"},
        {"Home", "\uD648"},
        {"About_Hardware_Status", "\uD558\uB4DC\uC6E8\uC5B4 \uC0C1\uD0DC \uC815\uBCF4(W)"},
        {"Selected_event_on_the_table", "\uD14C\uC774\uBE14\uC5D0\uC11C \uC120\uD0DD\uD55C \uC774\uBCA4\uD2B8"},
        {"Detach_Window", "\uCC3D \uBD84\uB9AC(D)"},
        {"Ready", "\uC900\uBE44"},
        {"Options", "\uC635\uC158"},
        {"Warning", "\uACBD\uACE0"},
        {"Program_Information", "\uD504\uB85C\uADF8\uB7A8 \uC815\uBCF4"},
        {"Ignore", "\uBB34\uC2DC"},
        {"Ignore_Selection", "\uC120\uD0DD \uBB34\uC2DC"},
        {"Ignored_warning", "\uACBD\uACE0 \uBB34\uC2DC"},
        {"Severity", "\uC2EC\uAC01\uB3C4"},
        {"Event_Details", "\uC774\uBCA4\uD2B8 \uC138\uBD80\uC0AC\uD56D"},
        {"Unknown", "\uC54C \uC218 \uC5C6\uC74C"},
        {"Clear_Selection", "\uC120\uD0DD \uC9C0\uC6B0\uAE30"},
        {"Forward", "\uC55E\uC73C\uB85C"},
        {"Date", "\uB0A0\uC9DC"},
        {"Status_Groups", "\uC0C1\uD0DC \uADF8\uB8F9"},
        {"Exit", "\uC885\uB8CC(X)"},
        {"View_ignored_systems", "\uBB34\uC2DC\uB41C \uC2DC\uC2A4\uD15C \uBCF4\uAE30"},
        {"SystemHealthTitle", "\uD558\uB4DC\uC6E8\uC5B4 \uC0C1\uD0DC"},
        {"Copyright_IBM_Corp_2002_All_rights_reserved", "Copyright IBM Corp. 2003. All rights reserved."},
        {"Event_Text", "\uC774\uBCA4\uD2B8 \uD14D\uC2A4\uD2B8"},
        {"Result_Area", "\uACB0\uACFC \uC601\uC5ED"},
        {"Ignored_information", "\uC815\uBCF4 \uBB34\uC2DC"},
        {"IBM_xSeries_Hardware_Status_Version_41", "IBM Hardware Status. \uBC84\uC804 4.11"},
        {"Tools", "\uB3C4\uAD6C(T)"},
        {"Normal", "\uC815\uC0C1"},
        {"File", "\uD30C\uC77C(F)"},
        {"Requesting_server_update", "\uC11C\uBC84 \uAC31\uC2E0 \uC694\uCCAD \uC911..."},
        {"Help", "\uB3C4\uC6C0\uB9D0(H)"},
        {"System_Name", "\uC2DC\uC2A4\uD15C \uC774\uB984"},
        {"Number_of_system_in_warning_status", "\uACBD\uACE0 \uC0C1\uD0DC\uC758 \uC2DC\uC2A4\uD15C \uC218: {0}"},
        {"Error_accessing_system", "\uC2DC\uC2A4\uD15C \uC561\uC138\uC2A4 \uC624\uB958 {0}.\n\uB098\uC911\uC5D0 \uC7AC\uC2DC\uB3C4\uD558\uC2ED\uC2DC\uC624!"}, {"Number_of_system_in_critical_status", "\uC2EC\uAC01 \uC0C1\uD0DC\uC758 \uC2DC\uC2A4\uD15C \uC218: {0}"}, {"Number_of_system_in_information_status", "\uC815\uBCF4 \uC0C1\uD0DC\uC758 \uC2DC\uC2A4\uD15C \uC218: {0}"},
        {"printEvents", "\uC774\uBCA4\uD2B8 \uC778\uC1C4(N)"},
        {"Clear_all_Events", "\uBAA8\uB4E0 \uC774\uBCA4\uD2B8 \uC9C0\uC6B0\uAE30"},
        {"Time", "\uC2DC\uAC04"},
        {"printEventDetails", "\uC774\uBCA4\uD2B8 \uC138\uBD80\uC0AC\uD56D \uC778\uC1C4(S)"},
        {"Ignore_Event", "\uBB34\uC2DC"},
        {"OK", "\uD655\uC778"},
        {"Enable_Event", "\uC0AC\uC6A9 \uAC00\uB2A5"},
        {"Critical", "\uC2EC\uAC01"},
        {"No_available_systems", "\uC0AC\uC6A9 \uAC00\uB2A5\uD55C \uAD00\uB9AC \uC2DC\uC2A4\uD15C\uC774 \uC5C6\uC2B5\uB2C8\uB2E4. \uC544\uBB34 \uC870\uCE58\uB3C4 \uC2E4\uD589\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"Ignore_Events", "\uC774\uBCA4\uD2B8 \uBB34\uC2DC"},
        {"Hide_detailed_panel", "\uC815\uBCF4 \uD328\uB110 \uC228\uAE30\uAE30"},
        {"All_normal_systems", "\uBAA8\uB4E0 \uC2DC\uC2A4\uD15C\uC774 \uC815\uC0C1 \uC0C1\uD0DC\uC785\uB2C8\uB2E4. \uC544\uBB34 \uC870\uCE58\uB3C4 \uC2E4\uD589\uB418\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
        {"Launch_task", "\uD0C0\uC2A4\uD06C \uC2E4\uD589"},
        {"Task", "\uD0C0\uC2A4\uD06C"},
        {"Print_Selection", "\uC120\uD0DD \uC778\uC1C4"},
        {"View", "\uBCF4\uAE30(V)"},
        {"Delete", "\uC0AD\uC81C"},
        {"Index", "\uC0C9\uC778"},
        {"Enable_Selection", "\uC120\uD0DD \uC0AC\uC6A9 \uAC00\uB2A5"},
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
        {"Contents", "\uBAA9\uCC28"},
        {"MNEMOMIC_KEY_OF_CancelButton", "C"},
        {"MNEMOMIC_KEY_OF_OKButton", "O"},
        {"MNEMOMIC_KEY_OF_Selected_event_on_the_table", "E"},
        {"MNEMOMIC_KEY_OF_All_events_of_the_selected_node", "S"},
        {"S", "S"},
        {"T", "T"},
        {"R", "R"},
        {"U", "U"},
        {"V", "V"},
        {"L", "L"}};

    /**
     * Returns the shared static array itself rather than a copy. The library reads it once per
     * bundle instance, when that instance first builds its lookup map. Changing elements of the
     * returned array alters the table for any bundle instance loaded afterwards, but not for one
     * whose map is already built.
     */
    public Object[][] getContents() {
        return contents;
    }
}
