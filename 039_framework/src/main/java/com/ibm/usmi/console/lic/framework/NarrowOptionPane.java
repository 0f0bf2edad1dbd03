package com.ibm.usmi.console.lic.framework;

import java.awt.ComponentOrientation;
import java.awt.Frame;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

/**
 * With larger screen resolutions, JOptionPane messages flow out to
 * a single line and the window is displayed as a long, narrow window.
 * This class turns on word-wrap, wrapping the text at 120 characters
 * per line.
 *
 */
public class NarrowOptionPane extends JOptionPane
{

	private static final String PROTECTED_BY_COPYRIGHT =
		"(C) Copyright IBM Corp. 2007";

    public NarrowOptionPane(final Object message, 
    		                final Icon icon, 
    		                final Object[] options)
    {
    	super(message, 
    	      JOptionPane.PLAIN_MESSAGE, 
    	      JOptionPane.OK_CANCEL_OPTION, 
    	      icon, 
    	      options);
    	
    	// Orientation follows the browser locale, so right-to-left locales mirror the layout. It
    	// is applied after super so that the pane's components already exist.
    	applyComponentOrientation(ComponentOrientation.getOrientation(LicUtils.getBrowserLocale()));
    } 
 
    public NarrowOptionPane(final Object message, 
    	                    final int messageType, 
    	                    final int optionType, 
    	                    final Icon icon, 
    	                    final Object[] options) 
    {
        super(message, messageType, optionType, icon, options);
        
        applyComponentOrientation(ComponentOrientation.getOrientation(LicUtils.getBrowserLocale()));
    }
     
    public NarrowOptionPane(final Object message, final int messageType)
    {
        super(message, messageType);
        
        applyComponentOrientation(ComponentOrientation.getOrientation(LicUtils.getBrowserLocale()));
    }

    public NarrowOptionPane(final Object message, 
    	                    final int messageType, 
    	                    final int optionType, 
    	                    final Icon icon) 
    {
        super(message, messageType, optionType, icon);
        
        applyComponentOrientation(ComponentOrientation.getOrientation(LicUtils.getBrowserLocale()));
    }
     
    /** 
     * This indicates how many characters per line before wrapping the text.
     */
    protected final int maxCharactersPerLineCount = 120;

    /**
     * JOptionPane's UI reads this value to break long message strings into lines of at most this
     * many characters.
     */
    public int getMaxCharactersPerLineCount() 
    {
    	return maxCharactersPerLineCount;
    }
    
    //Iconified parent frame for the dialogs.
    private static JFrame m_parent;
    
    /**
     * One owner frame is shared by every dialog from this class and created at class load. It
     * carries the window icon and is iconified to stay out of sight. Creating a JFrame fails in a
     * headless environment.
     */
    static
    {
    	m_parent = new JFrame();
    	m_parent.setIconImage(new ImageIcon(NarrowOptionPane.class.getResource("/images/lic_16.gif")).getImage());
		// ORed in so that other state bits are kept.
		m_parent.setExtendedState(m_parent.getExtendedState() | Frame.ICONIFIED);
    }
    
    public static void showErrorDialog(Object msg, String title)
    {
    	NarrowOptionPane pane = new NarrowOptionPane(msg, 
    			                                     JOptionPane.ERROR_MESSAGE);
    	
    	showDialog(pane, msg, title);
    }
    
    /*
     * Use this method when you want to show a dialog with a custom button choice.
     * Returns the index in options of the button pressed, or CLOSED_OPTION.
     */
    public static int showOptionDialog(Object msg, String title, int messageType, Object[] options)
    {
    	NarrowOptionPane pane = new NarrowOptionPane(msg, 
                                                     messageType, // e.g.: JOptionPane.ERROR_MESSAGE
                                                     JOptionPane.YES_NO_OPTION,
                                                     null,
                                                     options);
    	
    	showDialog(pane, msg, title); //returns when dialog is dismissed

    	Object selectedValue = pane.getValue();
        int userChoice = JOptionPane.CLOSED_OPTION;

        for (int i = 0; options != null && i < options.length; i++)
        {
            if (options[i].equals(selectedValue))
            {
                userChoice = i;
            }
        }

        return userChoice;
    }
    
    public static int showQuestionDialog(Object msg, String title)
    {
    	NarrowOptionPane pane = new NarrowOptionPane(msg, 
                                                     JOptionPane.QUESTION_MESSAGE,
                                                     JOptionPane.YES_NO_OPTION,
                                                     null);
    	
    	showDialog(pane, msg, title); //returns when dialog is dismissed

    	Object selectedValue = pane.getValue();
        // This is the result when the dialog is closed without a button.
        int userChoice = JOptionPane.CLOSED_OPTION;

        // The value is an Integer only after a button press; closing the window leaves something
        // else.
        if(selectedValue != null &&
           selectedValue instanceof Integer)
        {
            userChoice = ((Integer) selectedValue).intValue();
        }
        
        return userChoice;
    }
    
    private static void showDialog(NarrowOptionPane pane, Object msg, String title)
    {
    	// m_parent is shared, so the title of the most recent dialog wins.
    	m_parent.setTitle(title);
    	
    	//Set the message on the pane as well as passing it into the pane's ctor.
    	pane.setMessage(msg); 

    	JDialog dialog = pane.createDialog(m_parent, title);

    	dialog.setResizable(false);

    	dialog.pack();
    	
        // The dialog from createDialog is modal, so this blocks until it is dismissed.
        dialog.setVisible(true);
        dialog.dispose();
        
        //For OS type 1, dispose of the parent frame once the dialog is dismissed.
        if(LicUtils.getOSType() == LicUtils.WINDOWS_OS) {
            final Timer timer = new Timer();
        	TimerTask timerTask = new TimerTask() {
        		public void run() {
        			m_parent.dispose();
        			timer.cancel();
        		}
        	};
            timer.schedule(timerTask, 1000); //run this one second later
        }
    }
}
