package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;

import java.awt.AWTPermission;
import java.awt.Component;
import java.awt.datatransfer.Clipboard;

/*************************************************************************
 * TWGClipboardHelper is used to access the system clipboard and to
 * determine if the thread running the GUI has
 * the security capability to access the system clipboard.  
 *        
 *************************************************************************  
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2003, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGClipboardHelper
{
    /**
     * The flag only ever goes from true to false. After one failed check access is never tested
     * again, while a true value is re-checked on every call.
     */
    private boolean     canAccessSystemClipboard = true; //assume we have access
    private Component   comp                     = null;  
            
    /***********************************************************************
     * Constructor
     *
     * @param comp 'comp' is the component that is being used to access the 
     *        system clipboard.  This enables this helper class to access 
     *        'comp's toolkit.
     ***********************************************************************
     */ 
    public TWGClipboardHelper(Component comp)
    {
       this.comp = comp;
    }
    
    /***********************************************************************
     * Determines if there is security permission to access the system
     * clipboard.
     * 
     * @return true if there is security permission to access the clipboard
     *         false if there is no security permission to access the clipboard.
     ***********************************************************************
     */ 
    public boolean canAccessSystemClipboard()
    {
        if (canAccessSystemClipboard)
        {
            // With no security manager installed there is nothing to deny, so access is reported
            // as allowed.
            SecurityManager securityManager = System.getSecurityManager();
            if (securityManager != null)
            {
                try
                {
                    // This throws SecurityException when access is denied, and the denial is then
                    // cached in the flag.
                    securityManager.checkPermission(new AWTPermission("accessClipboard"));
                    return true;
                }
                catch(SecurityException e)
                {
                    canAccessSystemClipboard = false;
                    return false;
                }
            }
            else
                return true;
        }
        else
            return false;
    }
    
    /***********************************************************************
     * Access the system clipboard.
     * 
     * @return The system Clipboard or null if it cannot be accessed
     ***********************************************************************
     */ 
    public Clipboard getClipboard()
    {
        Clipboard clipboard = null;
        // A null component yields null even when access is permitted, because the clipboard is
        // obtained through the component's toolkit.
        if (canAccessSystemClipboard() && comp != null)
                clipboard = comp.getToolkit().getSystemClipboard();
        return clipboard;
    }
    

} // end class TWGClipboardHelper
