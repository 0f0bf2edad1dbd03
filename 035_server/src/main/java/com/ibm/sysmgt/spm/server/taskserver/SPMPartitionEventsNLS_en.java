/*
 * Repeats the SPMPartitionEventsNLS table under the English locale suffix, so
 * ResourceBundle.getBundle chooses this class for English locales and falls back to the base class
 * for other locales. Both tables carry the same keys and text, so whichever bundle is chosen
 * answers each of these lookups itself and the results read the same either way.
 */
package com.ibm.sysmgt.spm.server.taskserver;

import java.util.ListResourceBundle;

public class SPMPartitionEventsNLS_en extends ListResourceBundle
{
    public Object[][] getContents()
    {
        // Gives ListResourceBundle the shared static array, not a copy, which is read when the
        // bundle is first queried; asking for a key absent from this bundle and from every parent
        // bundle throws MissingResourceException.
        return contents;
    }                     
                     
    /**
     * Keys are matched exactly, case and spaces included, so "Netfinity System" must be looked up
     * with its space, and "powered_on" is the key while "Powered on" is only its value.
     */
    private static final Object[][] contents = 
    {
        {"STR_EVT_DETAIL_UUID_SENDER","Sender UUID"},
        {"MSG_SPAR_PARTITION_STOPPED","A scalable partition has powered off."},
        {"alert","Alert"},
        {"state","State"},
        {"MSG_SPAR_STANDALONE_SEC_MODE","A seconary scalable node has been set to persistent stand-alone mode.  "},
        {"MSG_SPAR_PRIMARY_MODE","A scalable node has been set to primary mode."},
        {"MSG_SPAR_PARTITION_STOPPING","A scalable partition is shutting down and powering off."},
        {"MSG_SPAR_PARTITION_STARTING","A scalable partition is powering on."},
        {"resetting","Resetting"},
        {"MSG_SPAR_STANDALONE_RESET_PRI_MODE","A primary scalable node has been set to stand-alone reset mode."},
        {"logical_platform","Scalable partition"},
        {"mode","Mode"},
        {"standalone","Standalone"},
        {"null","Null or unknown"},
        {"secondary","Secondary"},
        {"physical_node","Scalable node"},
        {"MSG_SPAR_STANDALONE_PRI_MODE","A primary scalable node has been set to persistent stand-alone mode.  "},
        {"MSG_SPAR_NULL_MODE","A scalable node has entered the null mode and is not yet part of a scalable partition."},
        {"primary","Primary"},
        {"STR_EVT_DETAIL_UUID_SRC","Source UUID"},
        {"MSG_SPAR_PARTITION_NULL_STATE","A scalable partition has entered the null state."},
        {"powering_on","Powering on"},
        {"Netfinity System","MPA"},
        {"MSG_SPAR_STANDALONE_MODE","A scalable node has powered on in stand-alone mode. "},
        {"powered_on","Powered on"},
        {"powered_off","Powered off"},
        {"MSG_SPAR_SECONDARY_MODE","A scalable node has been set to secondary mode."},
        {"reset","Reset"},
        {"shutting_down","Shutting down"},
        {"STR_EVT_DETAIL_ALERTCODE","Alert code"},
        {"MSG_SPAR_PARTITION_RESETTING","A scalable partition is resetting due to a reset initiated by a user or a reset event."},
        {"platform","Platform"},
        {"MSG_SPAR_ALERT","An alert has occurred on a scalable partition."},
        {"MSG_SPAR_PARTITION_STARTED","A scalable partition has powered on."},
        {"MSG_SPAR_STANDALONE_RESET_SEC_MODE","A secondary scalable node has been set to stand-alone reset mode."}
    };
}
