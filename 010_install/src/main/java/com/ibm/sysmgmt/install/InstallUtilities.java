package com.ibm.sysmgmt.install;

/**
 * What the installer hands to its hooks.
 */
public class InstallUtilities
{
    /**
     * The installer's log.
     */
    public interface ISimpleLogger
    {
        /**
         * Writes one message; isError marks it as an error.
         */
        public void log(boolean isError, String message);
    }
}
