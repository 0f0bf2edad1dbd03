package com.syrerio.twg.swdagent;

/**
 * The agent side of a software package's values.
 */
class TWGSwPackageEngine {

    /**
     * A value of the package definition as it is shown: the backslash escapes of the definition
     * ("\\\\" for a backslash, "\\\"" for a double quote) are resolved.
     */
    static String toDisplay(String value) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' && i + 1 < value.length() && (value.charAt(i + 1) == '\\' || value.charAt(i + 1) == '"'))
                c = value.charAt(++i);
            sb.append(c);
        }
        return sb.toString();
    }
}
