package com.ibm.usmi.console.lic.framework;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.text.MessageFormat;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The UI window that the user sees (just one).  This dialog holds an array
 * of Step objects and executes each across a single dialog display--so all
 * the subtasks involved with launching an admin console and LIC task are
 * managed in a single window.
 *
 */
public class StepFatherDialog extends JDialog implements
    ActionListener,
    StepEventListener
{
    private JButton       m_cancel;
    private JLabel        m_description;
    private JLabel        m_status;
    private NarrowOptionPane m_optionpane;

    /**
     * Excluded from the dialog's serialized form.
     */
    private transient Step [] m_steps;

    /**
     * Only advances in stepChanged. On failure it stays at the failed step, so display can read
     * that step's error.
     */
    private int m_stepIndex = 0;

    private boolean m_cancelled;

	private static final String LOG_CLS = StepFatherDialog.class.getName();
    private static final String PROTECTED_BY_COPYRIGHT =
        "(C) Copyright IBM Corp. 2007";
    
    //Iconified parent frame for the dialog.
    private static Frame m_parent;
    
    static {
    	m_parent = new Frame();
    	m_parent.setIconImage(new ImageIcon(StepFatherDialog.class.getResource("/images/lic_16.gif")).getImage());
		m_parent.setExtendedState(m_parent.getExtendedState() | Frame.ICONIFIED);
    }

    /**
     * Sets up the UI elements for the class: description of current step,
     * status display, and the cancel button.  As it is a modal dialog, it
     * will not exit until steps are complete, or the user has cancelled
     * the task launch.
     *
     * @param steps Array of Step objects. When displayed, this dialog will
     *              start up the 1st one, and move on to each one after that.
     * @param taskName Name of the task; if empty, messageId is used instead.
     * @param messageId Key of the description message used when there is
     *                  no task name.
     * @param consoleName Name of the console being launched.
     */
    public StepFatherDialog(final Step [] steps,
                            final String taskName,
                            final String messageId,
                            final String consoleName)
    {
        // Modal, so setVisible in display blocks until the dialog is hidden.
        super(m_parent, LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"), true);

        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "CTOR");
        }

        m_parent.setTitle(LicUtils.getString("IBM_LAUNCH_IN_CONTEXT"));
        
        m_steps = steps;

    	String msg = null;
    	if(taskName != null && !taskName.equals("")) {
    		msg = MessageFormat.format(LicUtils.getString("CONSOLE_REQUIRED"), taskName, consoleName);
    	}
    	else {
        	msg = MessageFormat.format(LicUtils.getString(messageId), consoleName);
    	}

        m_description = new JLabel(msg,
                                   new ImageIcon(getClass().
                                                 getResource("/images/lic_ani_64.gif")),SwingConstants.LEFT);
        m_status = new JLabel("01234567890123456789012345678901234578901234567890123456789"); // placeholder text used to size the dialog
        m_cancel = new JButton(LicUtils.getString("CANCEL_REQUEST"));
        m_cancel.addActionListener(this);

        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent arg0)
            {
                // Closing the window counts as a cancel. The failed step then closes the dialog.
                setCancelled();
            }
        });

        JPanel pnlStatus = new JPanel();
        pnlStatus.setLayout(new BorderLayout());
        pnlStatus.add(m_status, BorderLayout.CENTER);
        pnlStatus.setBorder(BorderFactory.createTitledBorder(LicUtils.getString("STATUS")));
        
        m_optionpane = new NarrowOptionPane(new Object[]{m_description, pnlStatus},
        									JOptionPane.PLAIN_MESSAGE,
                                            JOptionPane.DEFAULT_OPTION,
                                            null,
                                            new Object[]{m_cancel});

        setContentPane(m_optionpane);

        setResizable(false);
        // pack sizes the dialog to the placeholder text. The real status is set afterwards so that
        // the width does not shrink to fit it.
        pack();

        // steps must hold at least one element; an empty array throws here.
        m_status.setText(m_steps[m_stepIndex].getStatus());

        Dimension screensize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the dialog horizontally at the top edge. A 1920 px screen and a 500 px dialog
        // give x = 960 - 250 = 710.
        setLocation((int) screensize.getWidth() / 2 - this.getWidth() / 2, 0);

        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "CTOR", this);
        }
    }

    /**
     * Starts up the 1st step, and registers as listener for step events.
     * If the user has cancelled or the current step has failed, a
     * ClientConsoleException is thrown.
     *
     * @throws ClientConsoleException Thrown when user cancels or a step has failed.
     */
    public void display() throws ClientConsoleException
    {
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "display");
        }
        
        //Start up the steps
        m_steps[m_stepIndex].addStepListener(this);
        // The listener is added before start so that no event is missed. Both happen before
        // setVisible, which blocks.
        m_steps[m_stepIndex].start();

        setVisible(true);
        dispose();

        //For OS type 1, dispose of the parent frame once the dialog is dismissed.
        if(LicUtils.getOSType() == LicUtils.WINDOWS_OS) {
            final Timer timer = new Timer();
        	TimerTask timerTask = new TimerTask() {
        		public void run() {
        			m_parent.dispose();
        			cancel();
        			timer.cancel();
        		}
        	};
            timer.schedule(timerTask, 1000); //run this one second later
        }
        
        // Checked before failure, because a cancel also fails the current step.
        if(isCancelled())
        {
        	throw new ClientConsoleException("User has cancelled task launch.", true);
        }

        if(m_steps[m_stepIndex].isFailed())
        {
            String message = m_steps[m_stepIndex].getErrorMessage();

            // An empty message is replaced by "DO NOT SURFACE A MESSAGE", and the second argument
            // becomes true.
            throw new ClientConsoleException((message.length() > 0 ?
                                                  message : "DO NOT SURFACE A MESSAGE"),
            		                         message.length() <= 0);
        }
        
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "display", this);
        }
    }

    /**
     * Callback for Step class when a status or completed event occurrs.
     *
     * @param se The event that occurred.
     */
    public void stepChanged(final StepEvent se)
    {
        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.entering(LOG_CLS, "stepChanged");
        }

        if(LicLogger.licLogger.isLoggable(Level.INFO))
        {
            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "stepChanged", se.toString());
        }

        switch(se.getType())
        {
            case 0:                 //status update
                                    m_status.setText(m_steps[m_stepIndex].getStatus());

                                    break;

            // Event 1 on the last step closes the dialog; otherwise the next step starts in the
            // same window.
            case 1:
                                    //Start up the next step...
                                    if(m_stepIndex == m_steps.length - 1)
                                    {
                                        //if this is the last step, exit.
                                        close();
                                    }
                                    else
                                    {
                                        m_stepIndex++;
                                        m_status.setText(m_steps[m_stepIndex].getStatus());
                                        // Register before start, as in display.
                                        m_steps[m_stepIndex].addStepListener(this);
                                        m_steps[m_stepIndex].start();
                                    }


                                    break;

            case 2:                 //we failed, exit.
                                    close();

                                    break;
        }

        if(LicLogger.licLogger.isLoggable(Level.FINER))
        {
            LicLogger.licLogger.exiting(LOG_CLS, "stepChanged", this);
        }
    }

    /**
     * The only action this window is listening for is on the cancel button.
     * So when an event is recieved from swing, immediately set the cancel
     * flag to true.
     */
    public void actionPerformed(ActionEvent ae)
    {
        if(ae.getSource().equals(m_cancel))
        {
            setCancelled();
        }
    }

    /**
     * Has the user cancelled the operation?
     *
     * @return True if the cancel button was clicked, false otherwise.
     */
    protected boolean isCancelled()
    {
        return m_cancelled;
    }

    /**
     * Hides the dialog.
     */
    private void close()
    {
        setVisible(false);
    }

    /**
     * Called when the cancel button is clicked or the window is closed;
     * fails the current step.
     */
    protected void setCancelled()
    {
        // Set before failing the step. The failure event closes the dialog, and display must
        // already see the flag when setVisible returns.
        m_cancelled = true;
        
        if(LicLogger.licLogger.isLoggable(Level.INFO))
        {
            LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "setCancelled", "LiC task has been cancelled by the user");
        }
        
        m_steps[m_stepIndex].setFailed("Step was cancelled by the user.");
    }
    
    /**
     * Clicks the cancel button on the event dispatch thread.
     */
    public void simulateCancel() {
    	// doClick must run on the event dispatch thread. The click routes through actionPerformed
    	// to setCancelled.
    	SwingUtilities.invokeLater(new Runnable() {
    		public void run() {
    			StepFatherDialog.this.m_cancel.doClick();
    		}
    	});
    }
}
