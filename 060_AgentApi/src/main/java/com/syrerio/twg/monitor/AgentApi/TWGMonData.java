package com.syrerio.twg.monitor.AgentApi;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGDouble;
import com.syrerio.twg.libs.TWGString;
import com.syrerio.twg.monitor.TWGMonCurrentData;

/**
 * This is the data object used to return data values and the return code.
 * It also contains support functions to get the data.  NOTE: This is a
 * WRAPPER class for the TWGMonCurrentData class; the work is done by the
 * functions of that class.
 */
@Copyright(
    "\n\nLicensed Materials - Property of Acme Widgets\n\n" +
    "(C) Copyright Acme Widgets 1999, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Widgets.\n\n\n")
public class TWGMonData implements TWGMonConstants {

    /**
     * This is the source data object that actually contains the data.  This
     * class is just a wrapper that provides an external interface.
     */
    private TWGMonCurrentData sourceData = null;

    /**
     * Constructor.
     *
     * @param sourceCreate The source data object that we are going to wrap.
     */
    TWGMonData(
        TWGMonCurrentData sourceCreate) {

        // The argument is stored as given and is not checked for null; a null here makes every
        // getter throw NullPointerException.
        sourceData = sourceCreate;
    }

    /**
     * Creates a wrapper around a new current data object of type 17.
     */
    public TWGMonData() {

        sourceData = new TWGMonCurrentData(17);
    }

    /**
     * Returns the return code of the wrapped data.
     *
     * @return
     *    0 if the wrapped data is ok, 9 for any other return code.
     */
    public int
        getRC() {

        int
            returnThis = 9;

        // Every nonzero code, negative ones included, collapses to 9, so callers cannot tell one
        // failure from another.
        switch (sourceData.getRC()) {

            case 0:
                returnThis = 0;
                break;
            default:
                returnThis = 9;
        }

        return returnThis;
    }

    /**
     * Returns the data value of the wrapped data.
     *
     * @return
     *    The data value, or null if the data is not ok or of an unknown type.
     */
    public DataValue
        getDataValue() {

        DataValue
            returnMe = null;

        // A nonzero return code, or a data type other than 1 or 2, leaves the result null, so
        // callers must check for null.
        if (sourceData.getRC() == 0) {

            // type 1 is numeric data, type 2 is string data
            if (sourceData.getDataType() == 1) {
                returnMe = new TWGDouble(sourceData.getNumberData());
            }
            else if (sourceData.getDataType() == 2) {
                returnMe = new TWGString(sourceData.getStringData());
            }

        }

        return returnMe;
    }

    /**
     * Returns the TimeStamp of how old the data value is.
     */
    public long
        getTimeStamp() {
        // This is returned even when the return code is nonzero, because it is not gated on
        // getRC().
        return sourceData.getTimeStamp();
    }

} /* TWGMonData */
