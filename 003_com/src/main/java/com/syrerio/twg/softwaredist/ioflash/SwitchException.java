package com.syrerio.twg.softwaredist.ioflash;

/**
 *  Class that holds a non-zero switch reponse, as well as the output
 *  string from the switch.
 *
 *
 */

public class SwitchException extends Exception {
    private int    errCode;           // non-zero error code
    private String switchData;        // output from the switch

    public SwitchException (int errCode, String switchData) {
        this.errCode    = errCode;
	this.switchData = switchData;
    }

    public String toString() {
	// The switch output is left out of this text; read it through getSwitchData() when the raw
	// response is needed.
	return new String ("SwitchException: " + "error=" + errCode + 
			   " (" + Switch.err2String(errCode) + ")");
    }

    public int getErrorCode()
    {
	return errCode;
    }

    public String getSwitchData()
    {
	return switchData;
    }
}
