package com.ibm.sysmgt.app.mpa.common;

/**
 * Constants shared by the MPA server and its clients.
 */
public class MPAConstants
{
    /**
     * @param state    a connection state: 0 DOWN, 1 UP, 2 CORRUPT, 3 ACTIVE
     * @return         its name, "UNKNOWN(n)" for any other value
     */
    public static String getDisplayStringForState(byte state)
    {
        switch (state)
        {
            case 0:
                return "DOWN";
            case 1:
                return "UP";
            case 2:
                return "CORRUPT";
            case 3:
                return "ACTIVE";
            default:
                return "UNKNOWN(" + state + ")";
        }
    }
}
