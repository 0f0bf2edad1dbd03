/*
 * Runs after an install finishes and decides whether to delete the process-management subagent
 * file from the install tree. On Windows the file is always removed. Elsewhere, it is removed only
 * when the appliance properties file exists and its EnableProcessManagement setting is absent or
 * "False". The other three lifecycle callbacks do nothing.
 */
package com.ibm.sysmgmt.install;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n")
public class ProcMgrRestartHandler implements IRestartHandler
{
    /**
     * This is the only callback that does work: it logs the install path, then runs the removal
     * decision.
     */
    @Override
    public void installComplete(String installPath, InstallUtilities.ISimpleLogger logger)
            throws Exception
    {
        logger.log(false, installPath);
        removeProcMgr(installPath, logger);
    }

    @Override
    public void installInitiated(String installPath, InstallUtilities.ISimpleLogger logger)
            throws Exception
    {
    }

    @Override
    public void uninstallComplete(String installPath, InstallUtilities.ISimpleLogger logger)
            throws Exception
    {
    }

    @Override
    public void uninstallInitiated(String installPath, InstallUtilities.ISimpleLogger logger)
            throws Exception
    {
    }

    private void removeProcMgr(String installPath, InstallUtilities.ISimpleLogger logger)
    {
        logger.log(false, "Enter removeProcMgr()");
        // On Windows the method returns here, so the "Exit removeProcMgr()" line is never logged
        // on that platform.
        if (isWindowsPlatform())
        {
            removeSubagentFile(installPath, logger);
            return;
        }
        logger.log(false, "Checking /opt/ibm/vmi/data/appliance.properties");
        try
        {
            File file = new File("/opt/ibm/vmi/data/appliance.properties");
            // A non-Windows system without this file is not treated as an appliance, and the
            // subagent file stays in place.
            if (!file.exists())
            {
                logger.log(false, "/opt/ibm/vmi/data/appliance.properties is not existed!");
            } else
            {
                logger.log(false, "/opt/ibm/vmi/data/appliance.properties is found, so it's an Appliance System.");

                Properties properties = new Properties();
                try (InputStream inStream = new FileInputStream(file))
                {
                    properties.load(inStream);
                }

                // A missing key defaults to "False", so an appliance without the setting still
                // loses the file. The value is trimmed and compared ignoring case: " false " leads
                // to removal, while "True" or any other text keeps the file.
                String strEnableFileMgt = properties.getProperty("EnableProcessManagement", "False")
                        .trim();
                logger.log(false, "EnableProcessManagement = " + strEnableFileMgt);

                if (strEnableFileMgt.equalsIgnoreCase("False"))
                {
                    removeSubagentFile(installPath, logger);
                }
            }
        } catch (FileNotFoundException e)
        {
            logger.log(true, e.getMessage());
        } catch (IOException e)
        {
            logger.log(true, e.getMessage());
        }

        logger.log(false, "Exit removeProcMgr()");
    }

    private boolean isWindowsPlatform()
    {
        String os_name = System.getProperty("os.name");

        // The match is a case-insensitive substring test, so "Windows Server" counts. A null
        // os.name is treated as non-Windows.
        if (os_name != null && os_name.toLowerCase().contains("windows"))
        {
            return true;
        }
        return false;
    }

    private void removeSubagentFile(String installPath, InstallUtilities.ISimpleLogger logger)
    {
        // The path is built under installPath with forward slashes.
        File fileSubagent = new File(installPath + "/runtime/agent/subagents"
                + "/director/ipc/classes/extensions/TWGProcMgr.TWGSubagent");

        if (fileSubagent.exists())
        {
            fileSubagent.delete();
            logger.log(false, "TWGProcMgr.TWGSubagent is deleted!");
        } else
        {
            // A missing subagent file is logged with the flag set to true rather than thrown.
            logger.log(true, "TWGProcMgr.TWGSubagent is not existed!");
        }
    }
}
