package com.ibm.usmi.console.lic.framework;

import java.text.MessageFormat;
import java.util.logging.Level;

/**
 * Installs the application by executing install program
 * on the local platform. Extends <code>ExecStep</code>.
 *
 * 
 */
public class InstallExecStep extends ExecStep {
    
    /**
     * The name of this class.
     */
    private static final String LOG_CLS = InstallExecStep.class.getName();
    
    /**
     * Used to localize messages.
     */
    private String m_consoleName;
    
    
    /**
     * Constructs a new <code>InstallExecStep</code>.
     *
     * @param consoleName a String representing the unique identifier
     * used to look up properties for the specific LIC backend/
     * @param cmd a String representing the native command 
     * used to install the application.
     */
    public InstallExecStep(String consoleName, String cmd) {
        
        // The superclass receives the native command; tracing follows because the super call must
        // come first.
        super(cmd);
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "CTOR");
        
        // The console name is used only to fill in the failure message.
        m_consoleName = consoleName;
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS, "CTOR", this);
        
    } // end method InstallExecStep
    
    /**
     * Does nothing.
     *
     */
    protected void beforeExec() {
        // Nothing needs preparing before the install command runs; only tracing happens here.
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "beforeExec");
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS, "beforeExec", this);
    } // end method beforeExec
    
    /**
     * Waits for the install program to end. This step marks itself as
     * failed if <code>Process.waitFor</code> is interrupted
     *
     */
    protected void afterExec() {
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "afterExec");
        
        try {
            if (LicLogger.licLogger.isLoggable(Level.INFO))
                LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "afterExec", "Waiting for install program to end...");
            
            // Blocks until the install process ends; its exit value is ignored, so any exit code
            // leads to completion.
            m_proc.waitFor();
            
            if (LicLogger.licLogger.isLoggable(Level.INFO))
                LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "afterExec", "Install program has ended.");
            
            if (LicLogger.licLogger.isLoggable(Level.INFO))
                LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "afterExec", "Marking InstallExecStep complete.");
            
            // Completion is marked only after the process has ended, so later steps never run
            // alongside the installer.
            setComplete();
        } // end try
        catch (InterruptedException ie) {
            if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "afterExec",
                                         "InterruptedException in InstallExecStep.afterExec: " + ie.getMessage(), ie);
            
            // Only an interrupted wait fails the step; the message names the console being
            // installed.
            setFailed(MessageFormat.format
                  (LicUtils.getString("INSTALL_STEP_FAILED"), m_consoleName));
        } // end catch InterruptedException
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS, "afterExec", this);
    } // end method afterExec
    
    /**
     * Returns a JLabel displayable description of this InstallExecStep.
     *
     * @return a JLabel displayable description of this InstallExecStep.
     * 
     */
    protected String getDescription() {
        return LicUtils.getString("INSTALL_STEP_DESC");
    } // end method getDescription
} // end class InstallExecStep
