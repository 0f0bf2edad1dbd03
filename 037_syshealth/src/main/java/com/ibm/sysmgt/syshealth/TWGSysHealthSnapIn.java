/*
 * Builds the console snap-in panel that shows a hardware status summary button. snapInStart loads
 * the localized message bundle, creates the button and adds it to the panel only when the current
 * user may run the hardware status task. The console then restyles the panel and button through
 * updateWindowAttributes. windowClosing detaches the button's listener and drops the reference.
 */
package com.ibm.sysmgt.syshealth;

import com.syrerio.twg.console.TWGConsoleSnapInInterface;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGConUser;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGRas;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class TWGSysHealthSnapIn extends JPanel implements
	WindowListener, TWGConsoleSnapInInterface
{
	private SHSummaryButton   summaryButton = null;	
	private JFrame		  		owner = null;
	private String 		  		uid = null;
    private ListResourceBundle  mesg = null;
    private Locale              loc = null;
    /**
     * Identifier looked up in the console's task registry to decide whether a task-limited user
     * sees the button.
     */
    private final String ESSTATUS_TASK_ID = "ibm|sysmgt|SystemHealthGUI";

	/**
	 * Must run before updateWindowAttributes or windowClosing, because both dereference
	 * summaryButton, which is created here.
	 */
	public void snapInStart(JFrame owner, String uid)
	{
		TWGRas.entry(549755813888L, "SysHealthSapIn.snapInStart enter");
        // Create the final resource bundle name
        String bundleName = "com.ibm.sysmgt.syshealth.SHResources";
        
        // Try to get the default resource bundle
        loc = null;
        // getBundle searches from the default locale down to the base bundle, and the cast fails
        // if the bundle found is not a ListResourceBundle; either failure lands in the catch.
        try
        {
            loc = java.util.Locale.getDefault();
            mesg = (ListResourceBundle)ResourceBundle.getBundle(bundleName, loc);
        }
        catch (Exception x)
        {
            // Default Locale does not have resource bundle
            // Use the "en_US" resource bundle
            loc = new Locale(new String("en"), new String("US"));
            // Not guarded, so a failure here propagates out of snapInStart.
            mesg = (ListResourceBundle)ResourceBundle.getBundle(bundleName, loc);
        }
		
		this.owner = owner;
		this.uid = uid;
		
		// The button is created even when it is later left off the panel, so the other methods can
		// still use it.
		summaryButton = new SHSummaryButton(mesg, uid);
		
		// Set the button label
        summaryButton.setText("");
        summaryButton.updateButtonView();
        
        // Users without task limits keep this true and always get the button.
        boolean isHardwareStatusEnable = true ;

         	TWGConUser currentUser = TWGConUser.getCurrent();
        	// If the current user is task limited, check access to the Hardware Status task
        	if(currentUser.isTaskLimited())
        	{
        		TWGRas.debug(549755813888L, "currentUser.isTaskLimited() == true");
           		LongValueSet allowedTask = currentUser.getTaskAccessList();
           		TWGConTask hwStatusTask = TWGConTask.getTask(ESSTATUS_TASK_ID);
           	
           		// A missing task gives 0 only to keep the expression valid; the next test already
           		// rejects the null task.
           		long taskID = hwStatusTask == null ? 0 : ((TWGConObject) hwStatusTask).ObjectID();
       		
           		// For example, if the task's object ID is absent from the user's access list, the
           		// button is not added.
           		if(hwStatusTask == null || allowedTask.containsValue(taskID) == false )
           		{
           			TWGRas.debug(549755813888L, "Test1: Hardware status is disable for this user");
           			isHardwareStatusEnable = false;
           		}
           		else
					TWGRas.debug(549755813888L, "Test1: Hardware status is enable for this user");
       		}
       		else
       			TWGRas.debug(549755813888L, "currentUser.isTaskLimited() == false");
       
		if(isHardwareStatusEnable)
		{
			TWGRas.debug(549755813888L, "isHardwareStatusEnable==true --> Add summaryButton");		
		
			this.add(summaryButton); 
		}
		else
			TWGRas.debug(549755813888L, "isHardwareStatusEnable==false");
		
		TWGRas.exit(549755813888L, "SysHealthSapIn.snapInStart exit");
	}

	public void updateWindowAttributes(WindowAttributes attrib)
	{
		// The snap-in background and foreground colours are applied to both the panel and the
		// button, and then the button gets the full attribute set.
		this.setBackground(attrib.getAppearanceColor(WindowAttributes.SNAPIN_BACKGROUND));
		summaryButton.setMyBackgroundColor(attrib.getAppearanceColor(WindowAttributes.SNAPIN_BACKGROUND));
		this.setForeground(attrib.getAppearanceColor(WindowAttributes.SNAPIN_FOREGROUND));
		summaryButton.setMyForegroundColor(attrib.getAppearanceColor(WindowAttributes.SNAPIN_FOREGROUND));
		summaryButton.updateAttributes(attrib);
	}
	
	public void windowClosing(WindowEvent e)
	{
		TWGRas.entry(549755813888L, "TWGSysHealthSnapIn.windowClosing()");
		TWGRas.debug(549755813888L, "TWGSysHealthSnapIn.windowClosing().removeSummaryListener()");
		// The listener is detached before the reference is cleared, because the button cannot be
		// reached once summaryButton is null.
		summaryButton.removeSummaryListener();
		summaryButton = null;
		TWGRas.exit(549755813888L, "TWGSysHealthSnapIn.windowClosing()");
	}
	
    /**
     * Only closing needs handling, so the remaining listener callbacks are empty.
     */
    public void windowOpened(WindowEvent e) { }
	public void windowClosed(WindowEvent e) { }
	public void windowActivated(WindowEvent e) { }
	public void windowDeactivated(WindowEvent e) { }
	public void windowDeiconified(WindowEvent e) { }
	public void windowIconified(WindowEvent e) { }
}
