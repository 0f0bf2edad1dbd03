/*
 * Carries one install image's data as plain fields written by setters and read by getters, with no
 * checks or rules across fields. Every field starts at zero, false or null, so an image that is
 * never filled in reads as not installed, not required and needing no reboot. getInstallStep is
 * the one method with logic: it turns the image name and install directive into an
 * InstallExecStep.
 */
package com.ibm.usmi.console.lic.framework;

/**
 * What InstallableConsole knows of one install image (the console, or one of its plug-ins): its
 * jar, the command that installs it and what the user is told before the install.
 */
public class InstallImageInfo
{
    /**
     * Stays 0 until setImageNumber is called; nothing here checks that numbers are unique among
     * images.
     */
    private int m_imageNumber = 0;
    private String m_imageName = null;
    private String m_jarName = null;
    /**
     * Kept as a long, so values above Integer.MAX_VALUE fit.
     */
    private long m_jarSize = 0;
    private String m_installDirective = null;
    /**
     * Whole minutes, 0 until set; nothing here rejects negative values.
     */
    private int m_installMinutes = 0;
    private boolean m_isRebootRequired = false;
    private boolean m_isInstalled = false;
    private boolean m_isVersionSupported = false;
    private boolean m_isVersionUpgradable = false;
    private boolean m_isInstallRequired = false;

    /**
     * @return the step that runs the install directive of this image
     */
    public InstallExecStep getInstallStep()
    {
        // Builds a new step on each call from the name and directive as they are at that moment; a
        // value that was never set goes in as null.
        return new InstallExecStep(m_imageName, m_installDirective);
    }

    public int getImageNumber()
    {
        return m_imageNumber;
    }

    public void setImageNumber(int imageNumber)
    {
        m_imageNumber = imageNumber;
    }

    public String getImageName()
    {
        return m_imageName;
    }

    public void setImageName(String imageName)
    {
        m_imageName = imageName;
    }

    public String getJarName()
    {
        return m_jarName;
    }

    public void setJarName(String jarName)
    {
        m_jarName = jarName;
    }

    public long getJarSize()
    {
        return m_jarSize;
    }

    public void setJarSize(long jarSize)
    {
        m_jarSize = jarSize;
    }

    public void setInstallDirective(String installDirective)
    {
        m_installDirective = installDirective;
    }

    public int getInstallMinutes()
    {
        return m_installMinutes;
    }

    public void setInstallMinutes(int installMinutes)
    {
        m_installMinutes = installMinutes;
    }

    public boolean isRebootRequired()
    {
        return m_isRebootRequired;
    }

    public void setRebootRequired(boolean isRebootRequired)
    {
        m_isRebootRequired = isRebootRequired;
    }

    public boolean isInstalled()
    {
        return m_isInstalled;
    }

    public void setInstalled(boolean isInstalled)
    {
        m_isInstalled = isInstalled;
    }

    public void setVersionSupported(boolean isVersionSupported)
    {
        m_isVersionSupported = isVersionSupported;
    }

    public boolean isVersionUpgradable()
    {
        return m_isVersionUpgradable;
    }

    public void setVersionUpgradable(boolean isVersionUpgradable)
    {
        m_isVersionUpgradable = isVersionUpgradable;
    }

    public boolean isInstallRequired()
    {
        return m_isInstallRequired;
    }

    public void setInstallRequired(boolean isInstallRequired)
    {
        m_isInstallRequired = isInstallRequired;
    }
}
