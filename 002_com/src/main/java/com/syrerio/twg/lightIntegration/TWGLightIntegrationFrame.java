/*
 * Runs a multi-step wizard window that collects settings for a command extension and then writes
 * it out. A CardLayout work space shows one panel at a time. getNewState picks the previous or
 * next card from the current index and the director version, and showLightIntegrationPanel
 * switches the card and updates the title, buttons and navigation highlight. Pressing Next on the
 * summary card starts a background thread. That thread backs up an existing extension directory,
 * creates icons, bundles and the extension file, and refreshes the server, restoring the backup on
 * failure. Closing waits for the finish and delete threads, tears the components down and exits
 * the JVM.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGHelpContext;
import com.syrerio.twg.console.TWGHelpNavigator;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.guilibs.LeftArrowButtonIcon;
import com.syrerio.twg.guilibs.RightArrowButtonIcon;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.guilibs.TWGDynamicHelpButton;
import com.syrerio.twg.guilibs.TWGStatusField;
import com.syrerio.twg.guilibs.TWGStatusIndicator;
import com.syrerio.twg.guilibs.TWGStatusPanel;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Locale;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * Acts as the single listener for the Back, Cancel, Next and extra buttons, which actionPerformed
 * tells apart by their action command strings.
 */
public class TWGLightIntegrationFrame extends UFFrame implements TWGLightIntegrationConstants, ActionListener {

	/**
	 * Shared model handed to every panel; it holds the settings, the extension paths and the
	 * message dialogs used here.
	 */
	private TWGLightIntegration ltIntegration = null;
	private String helpBundle = "com.syrerio.twg.lightIntegration.LightIntegrationHelp";
	private TWGHelpContext helpContext = null;
	
	// Main container panels
	private JScrollPane scrollPane = null;
	/**
	 * Its size depends only on the plain font height, so the surrounding scroll pane shows scroll
	 * bars whenever the window is smaller.
	 */
	private CenterPanel centerPanel = null;
	/**
	 * Holds the work space and button row, and answers help queries for whichever panel
	 * currentPanelIndex points at.
	 */
	private DynamicHelpPanel clientPanel = null;
	private JPanel topPanel = null;
	private JPanel bottomPanel = null;
	
	private TWGDialogPanel mainButtonPanel = null;
	private TWGDialogPanel backButtonPanel = null;
	private UFButton backButton = null;
	private TWGDialogPanel cancelButtonPanel = null;
	private UFButton cancelButton = null;
	private UFButton finishButton = null;   
	private TWGDialogPanel helpButtonPanel = null;
	private TWGDynamicHelpButton helpButton = null;
	private TWGDialogPanel nextButtonPanel = null;
	private UFButton nextButton = null;
	private TWGDialogPanel extendedButtonPanel = null;
	private TWGDialogPanel extraButtonPanel = null;
	private UFButton extraButton = null;

	/**
	 * Every wizard button, kept so updateComponentPaneUI can apply equal sizing again after a UI
	 * change.
	 */
	private JButton[] buttons = null;
	
	// Status panel and components
	private TWGStatusPanel statusPanel = null;
	private TWGStatusField statusField = null;
	private TWGStatusIndicator statusIndicator = null;
	
	//Navigation components
	private TWGLightIntegrationNavigationPanel navigationPanel = null;
	
	//Work spaces for each task
	private JPanel workSpacePanel = null;
	private CardLayout workSpaceLayout = null;

	/**
	 * Length of panels. Each panel constant is used as an index into panels, so each must be below
	 * this value.
	 */
	private final static int maxPanels = 9;

	/**
	 * Indexed by the panel constants; the task panel slot stays null when that panel is not
	 * created.
	 */
	private TWGLightIntegrationPanel[] panels = null;

	/**
	 * getNewState starts from this index and DynamicHelpPanel reads it to choose help topics;
	 * actionPerformed updates it only after the new card is shown.
	 */
	private int currentPanelIndex = LIGHT_INTEG_INTRO_PANEL;

	private StringBuffer errorMessage = null;

	/**
	 * Set by the first pCleanUp call so that any later call does nothing.
	 */
	private boolean cleaningup = false;
	/**
	 * Set when a finish or delete starts; closeFrame waits on both before disposing and exiting.
	 */
	private Thread finishThread = null;
	private Thread deleteCMDExtThread = null;
	
	/**
	 * Action commands compared in actionPerformed; each button is given one of these in
	 * createButtonPanel.
	 */
	private static final String BACK_BUTTON	 = "BackButton";
    private static final String CANCEL_BUTTON = "CancelButton";
    private static final String NEXT_BUTTON = "NextButton";
    private static final String EXTRA_BUTTON = "ExtraButton";

	/**
	 * Builds the whole window but shows no card yet; initialize must be called afterwards to
	 * display and load the intro panel.
	 */
	public TWGLightIntegrationFrame(TWGLightIntegration lInteg) {

		ltIntegration = lInteg;

		errorMessage = new StringBuffer();

		// The close box does nothing by itself; windowClosing routes it through cancelFrame so
		// unsaved changes can be confirmed first.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		
		Image tmpImage = UFImageLoader.getImage("/com/syrerio/twg/lightIntegration/images/ltInteg16.gif", true);
		if (tmpImage != null)
		{
			setIconImage(tmpImage);
		}
	
		// The scroll pane wraps the fixed-size center panel, so its content scrolls instead of
		// shrinking when the frame is small.
		centerPanel = new CenterPanel(new BorderLayout());
		scrollPane = new JScrollPane(centerPanel);
		getContentPane().add(scrollPane, BorderLayout.CENTER);
		
		// The status bar sits at the bottom of the center panel, below the client panel that
		// showWizardPanel adds to the center.
		centerPanel.add(createStatusPanel(), BorderLayout.PAGE_END);
		
		showWizardPanel();
				
		center();		
	}
	
	/**
	 * Shows the intro card, which loads its data and sets focus; currentPanelIndex already starts
	 * at the intro index.
	 */
	public void initialize()
	{
		showLightIntegrationPanel(LIGHT_INTEG_INTRO_PANEL);
	}
	
	private void showWizardPanel()
	{			
		setTitle(getTitle());

		// helpContext must exist before createClientPanel runs, because that method registers the
		// client panel and help button with it.
		helpContext = new TWGHelpContext(null, helpBundle);
		
		centerPanel.add(createClientPanel(), BorderLayout.CENTER);
	}
	
	private String getBundleString(String key)
	{		
		return TWGLightIntegrationUtilities.getBundleString(key);
	}

	private String getGeneralBundleString(String key)
	{
		return TWGLightIntegrationUtilities.getGeneralBundleString(key);
	}

	/**
	 * Runs after a UI change: the buttons are sized again as a group and the frame is recentered.
	 */
	protected void updateComponentPaneUI() {
		super.updateComponentPaneUI();

		if (buttons != null) {
			TWGLightIntegrationUtilities.setButtonSizesEqual(buttons);
		}
		center();
	}
		

	/**
	 * Builds the cards in wizard order. Each create method also adds a navigation label, so the
	 * call order here sets the label order.
	 */
	private JPanel createClientPanel()
	{		
		navigationPanel = new TWGLightIntegrationNavigationPanel(ltIntegration);
		panels = new TWGLightIntegrationPanel[maxPanels];

		workSpaceLayout = new CardLayout();
		workSpacePanel = new JPanel(workSpaceLayout);
		
		// Card names must match the strings passed to workSpaceLayout.show in
		// showLightIntegrationPanel, or the card switch shows nothing new.
		workSpacePanel.add(createIntroPanel(), "IntroPanel");

		workSpacePanel.add(createIconPanel(), "IconPanel");
		
		workSpacePanel.add(createTitlePanel(), "TitlePanel");
		
		// The task panel is only created for director versions 5.10.3 and later.
		if (TWGLightIntegrationUtilities.directorVersionGreaterOrEqualTo5_10_3())
		{
			workSpacePanel.add(createTaskPanel(), "TaskPanel");
		}
		
		workSpacePanel.add(createParentTitlePanel(), "ParentTitlePanel");

		workSpacePanel.add(createTargetsPanel(), "TargetsPanel");
		
		workSpacePanel.add(createCommandPanel(), "CommandPanel");

		workSpacePanel.add(createSummaryPanel(), "SummaryPanel");

		topPanel = new JPanel(new BorderLayout());
		topPanel.add(navigationPanel, BorderLayout.WEST);
		topPanel.add(workSpacePanel, BorderLayout.CENTER);
		
		// clientPanel is assigned before createButtonPanel runs, because the help button is built
		// with a reference to it.
		clientPanel = new DynamicHelpPanel();
		bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.add(createButtonPanel(), BorderLayout.CENTER);
		
		clientPanel.add(topPanel, BorderLayout.CENTER);
		clientPanel.add(bottomPanel, BorderLayout.PAGE_END);
		
		// These two registrations are removed again in pCleanUp before the panel and button are
		// dropped.
		helpContext.addHelp(clientPanel, null);
		helpContext.addHelp(helpButton, null);
		
		return clientPanel;
	}

	/**
	 * Each create method stores its panel at its constant index and adds a navigation label with
	 * that same index. As a result, navigationPanel.setSelected(index) and panels[index] always
	 * refer to the same step.
	 */
	protected TWGLightIntegrationPanel createIntroPanel()
	{
		panels[LIGHT_INTEG_INTRO_PANEL] = new TWGLightIntegrationIntroPanel(ltIntegration);
		navigationPanel.addLabel(panels[LIGHT_INTEG_INTRO_PANEL].getPanelName(), panels[LIGHT_INTEG_INTRO_PANEL].getPanelNameAccessibleDescription(), LIGHT_INTEG_INTRO_PANEL);	
		
		return panels[LIGHT_INTEG_INTRO_PANEL];
	}
	
	protected TWGLightIntegrationPanel createIconPanel()
	{
		panels[LIGHT_INTEG_ICON_PANEL] = new TWGLightIntegrationIconPanel(ltIntegration);
		navigationPanel.addLabel(panels[LIGHT_INTEG_ICON_PANEL].getPanelName(), panels[LIGHT_INTEG_ICON_PANEL].getPanelNameAccessibleDescription(), LIGHT_INTEG_ICON_PANEL);	
		
		return panels[LIGHT_INTEG_ICON_PANEL];		
	}
	
	protected TWGLightIntegrationPanel createTitlePanel()
	{
		panels[LIGHT_INTEG_TITLE_PANEL] = new TWGLightIntegrationTitlePanel(ltIntegration);
		navigationPanel.addLabel(panels[LIGHT_INTEG_TITLE_PANEL].getPanelName(), panels[LIGHT_INTEG_TITLE_PANEL].getPanelNameAccessibleDescription(), LIGHT_INTEG_TITLE_PANEL);

		return panels[LIGHT_INTEG_TITLE_PANEL];		
	}
	
	protected TWGLightIntegrationPanel createTaskPanel()
	{
		// Only called for versions for which tasks should be presented.
	
		panels[LIGHT_INTEG_TASK_PANEL] = new TWGLightIntegrationTaskPanel(ltIntegration);
		navigationPanel.addLabel(panels[LIGHT_INTEG_TASK_PANEL].getPanelName(), panels[LIGHT_INTEG_TASK_PANEL].getPanelNameAccessibleDescription(), LIGHT_INTEG_TASK_PANEL);	
		
		return panels[LIGHT_INTEG_TASK_PANEL];					
	}
		
	protected TWGLightIntegrationPanel createParentTitlePanel()
	{
		panels[LIGHT_INTEG_PARENT_TITLE_PANEL] = new TWGLightIntegrationParentTaskPanel(ltIntegration);
		navigationPanel.addLabel(panels[LIGHT_INTEG_PARENT_TITLE_PANEL].getPanelName(), panels[LIGHT_INTEG_PARENT_TITLE_PANEL].getPanelNameAccessibleDescription(), LIGHT_INTEG_PARENT_TITLE_PANEL);	
		
		return panels[LIGHT_INTEG_PARENT_TITLE_PANEL];
	}

	protected TWGLightIntegrationPanel createCommandPanel()
	{
		panels[LIGHT_INTEG_COMMAND_PANEL] = new TWGLightIntegrationCommandPanel(ltIntegration);
		navigationPanel.addLabel(panels[LIGHT_INTEG_COMMAND_PANEL].getPanelName(), panels[LIGHT_INTEG_COMMAND_PANEL].getPanelNameAccessibleDescription(), LIGHT_INTEG_COMMAND_PANEL);	
		
		return panels[LIGHT_INTEG_COMMAND_PANEL];
	}
	
	protected TWGLightIntegrationPanel createTargetsPanel()
	{
		panels[LIGHT_INTEG_TARGETS_PANEL] = new TWGLightIntegrationTargetsPanel(ltIntegration);
		navigationPanel.addLabel(panels[LIGHT_INTEG_TARGETS_PANEL].getPanelName(), panels[LIGHT_INTEG_TARGETS_PANEL].getPanelNameAccessibleDescription(), LIGHT_INTEG_TARGETS_PANEL);
		
		return panels[LIGHT_INTEG_TARGETS_PANEL];
	}
	
	protected TWGLightIntegrationPanel createSummaryPanel()
	{
		panels[LIGHT_INTEG_SUMMARY_PANEL] = new TWGLightIntegrationSummaryPanel(ltIntegration);
		navigationPanel.addLabel(panels[LIGHT_INTEG_SUMMARY_PANEL].getPanelName(), panels[LIGHT_INTEG_SUMMARY_PANEL].getPanelNameAccessibleDescription(), LIGHT_INTEG_SUMMARY_PANEL);
		
		return panels[LIGHT_INTEG_SUMMARY_PANEL];
	}
		
	/**
	 * Builds the Back, Next, Cancel and Help row. The extra button goes in its own trailing panel,
	 * which useExportButton later adds to or removes from bottomPanel.
	 */
	private JPanel createButtonPanel()
	{
		// Back button
		backButton = new UFButton(getBundleString("BackButton"));
		backButton.setIcon(new LeftArrowButtonIcon());
		backButton.getAccessibleContext().setAccessibleDescription(
				getBundleString("BackButtonAccessibleDesc"));
		backButton.setActionCommand(BACK_BUTTON);
		backButton.addActionListener(this);
		backButtonPanel = new TWGDialogPanel(new BorderLayout());
		backButtonPanel.add(backButton, BorderLayout.CENTER);

		// Cancel button
		cancelButton = new UFButton(getGeneralBundleString("CancelButton"));
		cancelButton.getAccessibleContext().setAccessibleDescription(
				getGeneralBundleString("CancelButtonAccessibleDesc"));
		cancelButton.setActionCommand(CANCEL_BUTTON);
		cancelButton.addActionListener(this);
		cancelButtonPanel = new TWGDialogPanel(new BorderLayout());
		// The 8 pixel left gap separates this button from the one before it; the Back panel has
		// none since it comes first.
		cancelButtonPanel.setBorder(new EmptyBorder(0, 8, 0, 0));
		cancelButtonPanel.add(cancelButton, BorderLayout.CENTER);

		// Next/Finish button
		nextButton = new UFButton(getBundleString("NextButton"));
		nextButton.setHorizontalTextPosition(SwingConstants.LEADING);		
		nextButton.setIcon(new RightArrowButtonIcon());
		nextButton.getAccessibleContext().setAccessibleDescription(
				getBundleString("NextButtonAccessibleDesc"));
		nextButton.setActionCommand(NEXT_BUTTON);
		nextButton.addActionListener(this);
		nextButtonPanel = new TWGDialogPanel(new BorderLayout());
		nextButtonPanel.setBorder(new EmptyBorder(0, 8, 0, 0));
		nextButtonPanel.add(nextButton, BorderLayout.CENTER);

		// Help button
		helpButton = new TWGDynamicHelpButton(getGeneralBundleString("HelpButton"), false, clientPanel);
		
		helpButton.getAccessibleContext().setAccessibleDescription(
				getGeneralBundleString("HelpButtonAccessibleDesc"));
		helpButtonPanel = new TWGDialogPanel(new BorderLayout());
		helpButtonPanel.setBorder(new EmptyBorder(0, 8, 0, 0));		
		helpButtonPanel.add(helpButton, BorderLayout.CENTER);
				
		// Sized together with the other buttons in the buttons array. The Finish label shown on
		// the summary step is placed on nextButton by useFinishButtonText.
		finishButton = new UFButton(getBundleString("FinishButton"));
		finishButton.setHorizontalTextPosition(SwingConstants.LEADING);
		finishButton.setIcon(new RightArrowButtonIcon());
		
		// Initialize extra button panel.
		
		extraButton = new UFButton();
		extraButton.setActionCommand(EXTRA_BUTTON);
		extraButton.addActionListener(this);
		extraButtonPanel = new TWGDialogPanel(new BorderLayout());
		extraButtonPanel.add(extraButton, BorderLayout.CENTER);
		
		buttons = new JButton[6];

		buttons[0] = backButton;
		buttons[1] = nextButton;
		buttons[2] = cancelButton;
		buttons[3] = helpButton;
		buttons[4] = finishButton;
		buttons[5] = extraButton;
		

		// Called again from updateComponentPaneUI, so any button added to this array keeps taking
		// part in the sizing.
		TWGLightIntegrationUtilities.setButtonSizesEqual(buttons);

		// The extra button is right aligned in its own panel, while the main row is left aligned
		// with no right border.
		extendedButtonPanel = new TWGDialogPanel(new FlowLayout(FlowLayout.TRAILING));
		extendedButtonPanel.setBorder(new EmptyBorder(7, 14, 7, 14));
		extendedButtonPanel.add(extraButtonPanel);	
		
		mainButtonPanel = new TWGDialogPanel(new FlowLayout(FlowLayout.LEADING));
		mainButtonPanel.setBorder(new EmptyBorder(7, 14, 7, 0));		
		mainButtonPanel.add(backButtonPanel);
		mainButtonPanel.add(nextButtonPanel);
		mainButtonPanel.add(cancelButtonPanel);
		mainButtonPanel.add(helpButtonPanel);

		return mainButtonPanel;
	}

	protected void useNextButtonText()
	{
		nextButton.setText(getBundleString("NextButton"));
		nextButton.getAccessibleContext().setAccessibleDescription(
				getBundleString("NextButtonAccessibleDesc"));
	}
	
	/**
	 * Relabels nextButton instead of showing finishButton, so the NEXT_BUTTON command still
	 * reaches actionPerformed, where getNewState turns Next on the summary panel into the finish
	 * state.
	 */
	protected void useFinishButtonText()
	{
		nextButton.setText(getBundleString("FinishButton"));
		nextButton.getAccessibleContext().setAccessibleDescription(
				getBundleString("FinishButtonAccessibleDesc"));
	}
	
	/**
	 * Always leaves the extra button disabled. With true it labels it Export and docks its panel
	 * at the right end of bottomPanel. With false it clears the texts and removes the panel, which
	 * Container.remove ignores if the panel is not present.
	 */
	protected void useExportButton(boolean bv)
	{		
		extraButton.setEnabled(false);
		if (bv)
		{
			extraButton.setText(getBundleString("ExportButton"));
			extraButton.getAccessibleContext().setAccessibleDescription(
					getBundleString("ExportButtonAccessibleDesc"));			
			bottomPanel.add(extendedButtonPanel, BorderLayout.LINE_END);
		}
		else
		{
			extraButton.setText("");
			extraButton.getAccessibleContext().setAccessibleDescription("");
			bottomPanel.remove(extendedButtonPanel);
		}
	}
	
	public JButton getNextButton()
	{
		return nextButton;
	}
	
	public JButton getBackButton()
	{
		return backButton;
	}

	public JButton getExportButton()
	{
		return extraButton;
	}

	public JButton getHelpButton()
	{
		return helpButton;
	}
	
	/**
	 * Lets the navigation panel go back to the given step, used after a rerun or delete returns
	 * the wizard to the intro card.
	 */
	public void resetNavigation(int index)
	{
		navigationPanel.reset(index);
	}

	/**
	 * The field starts with the Ready text, which stopStatusIndicator restores after each busy
	 * phase.
	 */
	protected TWGStatusPanel createStatusPanel() 
	{
		statusPanel = new TWGStatusPanel();
		statusPanel.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.RAISED), new EmptyBorder(2, 3, 2, 2)));
				
		statusField = new TWGStatusField(SwingConstants.CENTER);
		statusIndicator = new TWGStatusIndicator();
		
		statusPanel.add(statusIndicator);

		statusField.setText(getBundleString("Ready"));
		statusPanel.add(statusField);

		return statusPanel;
	}

	/**
	 * Detaches and drops every component and panel so the frame holds no references once closed;
	 * the cleaningup flag makes a second call a no-op.
	 */
	public void pCleanUp()
	{
		if (!cleaningup)
		{
			cleaningup = true;
			
			// Runs first, while statusIndicator is still set; stopStatusIndicator does nothing
			// once that field is null.
			stopStatusIndicator();

			getContentPane().removeAll();
			scrollPane.removeAll();
			scrollPane = null;

			centerPanel.removeAll();
			centerPanel = null;

			// Help registrations are removed while clientPanel and helpButton are still set, since
			// removeHelp is passed the same objects that addHelp received.
			helpContext.removeHelp(clientPanel);
			helpContext.removeHelp(helpButton);
			
			// If the shared help viewer window is showing, it is told to cancel as part of closing
			// this frame.
			TWGHelpNavigator hn = TWGMainGUI.getHelpFrame(false, false);
			if ((hn != null) && (hn.isShowing()))
			{
				hn.consoleCancel(0);
			}
			
			clientPanel.removeAll();
			clientPanel = null;
			
			topPanel.removeAll();
			topPanel = null;
			
			bottomPanel.removeAll();
			bottomPanel = null;
			
			navigationPanel.pCleanUp();
			navigationPanel = null;
			
			workSpacePanel.removeAll();
			workSpacePanel = null;
			
	        // Each created panel is removed from the card layout and told to clean up; null slots,
	        // such as the task panel slot when that panel was not created, are skipped.
	        for (int i = 0; i < panels.length; i++)
	        {
	        	if (panels[i] != null)
	        	{
	        		workSpaceLayout.removeLayoutComponent(panels[i]);
	        		panels[i].pCleanUp();
	        		panels[i] = null;
	        	}
	        }

	        workSpaceLayout = null;
	        
	        helpContext = null;

	        statusPanel.removeAll();
			statusField = null;
			statusIndicator = null;
			statusPanel = null;
		}
	}

	/**
	 * A null text shows a blank status. After pCleanUp the call does nothing. Validating and
	 * repainting the status panel makes the new text and animation appear right away.
	 */
	public void startStatusIndicator(String text) 
	{
		if (statusIndicator != null)
		{
			if (text != null)
			{
				statusField.setText(text);
			}
			else
			{
				statusField.setText("");
			}
			
			statusIndicator.startAnimation();
			statusPanel.invalidate();
			statusPanel.validate();
			statusPanel.repaint();
		}
	}

	/**
	 * Puts the Ready text back and stops the animation; like startStatusIndicator it is a no-op
	 * once cleanup has nulled the indicator.
	 */
	public void stopStatusIndicator() 
	{
		if (statusIndicator != null)
		{
			statusIndicator.stopAnimation();
			statusField.setText(getBundleString("Ready"));
			statusPanel.invalidate();
			statusPanel.validate();
			statusPanel.repaint();
		}
	}

	public void focusStatusIndicator() 
	{
		statusField.requestFocus();	
	}

	/**
	 * Maps a JOptionPane message type to a localized title. Error and warning each use their own
	 * key, information and question share one key, and any other type, such as PLAIN_MESSAGE,
	 * gives an empty string.
	 */
	public String getMessageTitle(int msgType)
	{
		String messageTitle = "";
		
		switch (msgType)
		{
			case JOptionPane.ERROR_MESSAGE:
				messageTitle = BaseOEMProductInfo.formatMessage(Locale.getDefault(), 
						getBundleString("LtIntegrationErrorMessageTitle"), 2);
				break;
			case JOptionPane.INFORMATION_MESSAGE:
			case JOptionPane.QUESTION_MESSAGE:
				messageTitle = BaseOEMProductInfo.formatMessage(Locale.getDefault(), 
						getBundleString("LtIntegrationMessageTitle"), 2);
				break;
			case JOptionPane.WARNING_MESSAGE:
				messageTitle = BaseOEMProductInfo.formatMessage(Locale.getDefault(), 
						getBundleString("LtIntegrationWarningMessageTitle"), 2);
				break;
			default:
				break;
		}

		return messageTitle;		
	}
	
	/**
	 * Builds the title from the bundle on each call instead of returning the stored title. Because
	 * of this, setTitle(getTitle() + " - " + root) does not stack suffixes: with base T and root X
	 * every step shows T - X, never T - X - X.
	 */
	public String getTitle()
	{
		return BaseOEMProductInfo.formatMessage(Locale.getDefault(), 
			getBundleString("ApplicationTitle"), 2);
	}

	/**
	 * cancelFrame closes the frame itself when it returns true; the superclass handler runs only
	 * after that.
	 */
	public void windowClosing(WindowEvent event)
	{    	
		if (cancelFrame())
		{
			super.windowClosing(event);
		}
	}

	/**
	 * Closes without asking when no setting changed. Otherwise it asks a yes/no question and
	 * closes only on yes, returning false and leaving the window open on no.
	 */
	public boolean cancelFrame()
	{
		boolean bv = true;

		bv = false;

		if (!ltIntegration.anySettingsChanged())
		{
			bv = true;
		}
		else
		{
			// Check to see if they want to exit without saving.
			
			if ((ltIntegration.displayYesNoMessage(getBundleString("LtIntegrationCancelled"))))
			{
				bv = true;
			}		
		}
		
		if (bv)
		{
			closeFrame();
		}
		
		return bv;
	}
	
	/**
	 * Polls every 100 ms until any finish or delete thread has ended, ignoring interruptions, then
	 * cleans up, disposes and calls System.exit(0), which ends the whole JVM.
	 */
	private void closeFrame()
	{    	
		if (finishThread != null)
		{
			while (finishThread.isAlive())
			{
				try
				{
					Thread.sleep(100);
				}
				catch (Exception x){}
			}
			
			finishThread = null;
		}

		if (deleteCMDExtThread != null)
		{
			while (deleteCMDExtThread.isAlive())
			{
				try
				{
					Thread.sleep(100);
				}
				catch (Exception x){}
			}
			
			deleteCMDExtThread = null;
		}
		
		pCleanUp();
		dispose();
	        
		System.exit(0);	
	}

	/**
	 * Back and Next both go through getNewState, which saves the current panel's input; a -1
	 * result leaves the current card in place.
	 */
	public void actionPerformed(ActionEvent evt) 
	{
		String actionCommand = evt.getActionCommand();
		int nextState = -1, prevState = -1, rc = 0;

		// Direction 0 is next, 1 is back
		if (actionCommand.equals(BACK_BUTTON))
		{			
		  prevState = getNewState(currentPanelIndex, LIGHT_INTEG_PREV_PANEL);
		  if (prevState != -1)
		  { 
			  showLightIntegrationPanel(prevState);
			  currentPanelIndex = prevState;
		  }
		}
		else if (actionCommand.equals(CANCEL_BUTTON))
		{
		  cancelFrame();			
		}
		else if (actionCommand.equals(NEXT_BUTTON))
	    {		
		  rc = 0;
		  nextState = getNewState(currentPanelIndex, LIGHT_INTEG_NEXT_PANEL);
		  // Next on the summary panel yields the finish state, and the writing work then runs on a
		  // separate thread rather than the event thread.
		  if (nextState == LIGHT_INTEG_FINISH_STATE)
		  {
			  finishThread = new FinishThread();
			  finishThread.start();
		  }
		  else
		  {
			  if (nextState != -1)		  
			  { 
				  showLightIntegrationPanel(nextState);
				  currentPanelIndex = nextState;
			  }
		  }
	    }
	}
	
	/**
	 * Runs on FinishThread. Each write step runs only while rc is still 0, so the first non-zero
	 * code skips the rest: backup, icons, bundles, then create or modify the file.
	 */
	private void executeFinish()
	{
		int rc = 0, src = 0;
		startStatusIndicator(getBundleString("IntroPanelNewSavingChangesStatusMsg"));
		setBusy(true);
		
		// Back up the CMDExt directory if this is not a new CMDExt
		
		if (!ltIntegration.isNewCMDExtFile())
		{
			// For an existing extension the current directory goes to the $DirTemp backup through
			// moveDir, so backOutChanges has a copy to restore.
			rc = backupCMDExtDir();
		}
				
		if (rc == 0)
		{
			// Create the icons for the CMDExt.
			
			rc = TWGLightIntegrationUtilities.createIcons(ltIntegration);
		}
		
		// Bundles are generated only when the title option is not ProvideBundle; with that option
		// the bundle step is skipped entirely.
		if ((rc == 0)
				&& (!ltIntegration.getTitleOptions().equals("ProvideBundle")))
		{
			// If necessary, create language properties files to hold the title,
			// description and accessible description.
			
			rc = TWGLightIntegrationUtilities.createBundles(ltIntegration);
		}
		
		if (rc == 0)
		{
			// A missing file version is handled like a new file, so the file is written from
			// scratch instead of modified.
			if ((ltIntegration.isNewCMDExtFile())
					|| (ltIntegration.getCMDExtFileVersion() == null))
			{
				// brand new file
				rc = TWGLightIntegrationUtilities.createCMDExtFile(ltIntegration);				
			}
			else
			{
				// update the existing file
				if (rc == 0)
				{
					rc = TWGLightIntegrationUtilities.modifyCMDExtFile(ltIntegration);
				}										
			}
		}
		
		if (rc == 0)
		{
			// Server results go in src, apart from rc, so a server failure after the files were
			// written is handled differently from a write failure.
			src = TWGLightIntegrationUtilities.refreshServer();

			if ((src == 0) && (ltIntegration.getFrame() != null))
			{
				src = ltIntegration.getServerInfo();
			}

			// The $DirTemp backup is removed only after the refresh and server info succeed; on a
			// server failure it stays so backOutChanges can move it back.
			if ((src == 0) && (!ltIntegration.isNewCMDExtFile()))
			{
				// Delete the backed-up CMDExt directories if this is not a new CMDExt
				rc = TWGLightIntegrationUtilities.removeDir(
						ltIntegration.getCMDExtParentDir() + ltIntegration.getCMDExtResourcesDir() +
						File.separator + "$DirTemp");
			}
			
			// The busy state and indicator are cleared before any dialog appears.
			setBusy(false);			
			stopStatusIndicator();
			
			if (rc == 0)
			{
				if (src == 0)
				{	
					// Older directors only get a success message and the frame closes. Newer ones
					// are asked whether to run the wizard again.
					if (TWGLightIntegrationUtilities.directorVersionLessThan5_10_3())
					{
						ltIntegration.displayInformationMessage(
							getBundleString("SummaryFinishSuccessMessage"));
						
						// finish
						SwingUtilities.invokeLater(new RunCloseFrame());
					}
					else
					{
						boolean bv = ltIntegration.displayYesNoMessage(
								getBundleString("SummaryFinishAndRerunSuccessMessage"));
						
						// Rerun: clears the extension info, settings and file name and returns to
						// the intro card without closing; currentPanelIndex is set before the card
						// is shown.
						if (bv)
						{
							ltIntegration.setCMDExtInfo(null);
							currentPanelIndex = LIGHT_INTEG_INTRO_PANEL;
							ltIntegration.initializeDefaultSettings();
							ltIntegration.setCMDExtFileName(null);
							showLightIntegrationPanel(LIGHT_INTEG_INTRO_PANEL);
							resetNavigation(LIGHT_INTEG_INTRO_PANEL);
						}
						else
						{
							// finish
							SwingUtilities.invokeLater(new RunCloseFrame());
						}
					}
				}
				else
				{
					// The files were written but the server step failed. The new directory is
					// removed and, for an existing extension, the backup is restored before the
					// error is shown.
					backOutChanges();
					ltIntegration.displayErrorMessage(
							getBundleString("SummaryFinishCannotRerunSuccessMessage"));

					// finish
					SwingUtilities.invokeLater(new RunCloseFrame());
				}
			}
			else
			{			
				// Something failed on this try.  Let's try to restore the old
				// CMDExt by removing the new CMDExt directory and moving the backed up
				// directory back over to replace the new directory.  If we originally
				// created a new file, we just remove the new CMDExt directory since
				// there would be no backup copy.
				
				backOutChanges();
				ltIntegration.displayErrorMessage(TWGLightIntegrationUtilities.getMessageForReturnCode(rc));
                
                // finish
				SwingUtilities.invokeLater(new RunCloseFrame());
			}
		}
		else
		{			
			// A write step returned non-zero before the server was contacted. The changes are
			// backed out and the message for that return code is shown before closing.
			setBusy(false);
			stopStatusIndicator();

			backOutChanges();
			ltIntegration.displayErrorMessage(TWGLightIntegrationUtilities.getMessageForReturnCode(rc));

		    // finish
			SwingUtilities.invokeLater(new RunCloseFrame());
		}
	}

	
	/**
	 * Carries executeFinish off the event thread; actionPerformed keeps a reference so closeFrame
	 * can wait for it to end.
	 */
	private class FinishThread extends Thread
	{
		public void run()
		{
			executeFinish();
		}
	}

	/**
	 * Starts the delete on its own thread and returns at once; the thread is kept so closeFrame
	 * can wait for it.
	 */
	public void deleteCMDExt(String cmdExtFname)
	{
		deleteCMDExtThread = new DeleteCmdExtThread(cmdExtFname);
		deleteCMDExtThread.start();

	}

	/**
	 * If deleteCMDExtFile returns 0, this refreshes the server and reloads server info when a
	 * frame exists. It then resets the wizard to the intro card whatever the refresh result was.
	 * If the delete fails, only the busy state and indicator are reset.
	 */
	private void executeCMDExtDelete(String fname)
	{
		int rc = 0;
		startStatusIndicator(getBundleString("IntroPanelNewDeletingCMDExtStatusMsg"));
		setBusy(true);

		rc = TWGLightIntegrationUtilities.deleteCMDExtFile(fname, ltIntegration);

		if (rc == 0)
		{
			rc = TWGLightIntegrationUtilities.refreshServer();

			if ((rc == 0) && (ltIntegration.getFrame() != null))
			{
				rc = ltIntegration.getServerInfo();
			}

			currentPanelIndex = LIGHT_INTEG_INTRO_PANEL;
			ltIntegration.initializeDefaultSettings();
			ltIntegration.setCMDExtFileName(null);
			showLightIntegrationPanel(LIGHT_INTEG_INTRO_PANEL);
			resetNavigation(LIGHT_INTEG_INTRO_PANEL);
		}

		setBusy(false);
		stopStatusIndicator();		
	}
	
	 private class DeleteCmdExtThread extends Thread {
			/**
			 * File name captured at construction and handed to executeCMDExtDelete when the thread
			 * runs.
			 */
			private String fname = null;

			public DeleteCmdExtThread(String fn){
	        fname = fn;
	      }

	      public void run(){
	    	 executeCMDExtDelete(fname);	
	      }
	}

	
	/**
	 * Posted with invokeLater from the finish thread, so closeFrame runs on the event thread,
	 * where it waits for that thread, which ends right after posting.
	 */
	private class RunCloseFrame implements Runnable
	{
		public void run()
		{
			closeFrame();
		}
	}
	
	// Backup the CMDExt directory in case we need to restore it later
	
	private int backupCMDExtDir()
	{
		int rc = 0;
		
		// With parent dir P, resources dir R and root X, the source is P + R + separator + X, for
		// example PR/X, and the target is PR/$DirTemp/X. backOutChanges builds the same two paths.
		String cmdExtDir = ltIntegration.getCMDExtParentDir() +
		ltIntegration.getCMDExtResourcesDir() + File.separator +
		ltIntegration.getCMDExtRoot();

		String cmdExtTempDir = ltIntegration.getCMDExtParentDir() +
			ltIntegration.getCMDExtResourcesDir() + File.separator + "$DirTemp" +
		   File.separator + ltIntegration.getCMDExtRoot();
		
		// A non-zero code here stops executeFinish before any icon or file is written.
		rc = TWGLightIntegrationUtilities.moveDir(cmdExtDir, cmdExtTempDir);
		
		return rc;
	}
	
	// Move the backed up CMDExt directory back to it's original spot since we
	// had an error somewhere along the line

	private int backOutChanges()
	{
		// Removes the new extension directory. For an existing extension it then moves
		// $DirTemp/root back into place and deletes $DirTemp, each step only after the previous
		// one returned 0. A new extension has no backup, so only the removal runs.
		int rc = 0;
				
		String cmdExtDir = ltIntegration.getCMDExtParentDir() +
		ltIntegration.getCMDExtResourcesDir() + File.separator +
		ltIntegration.getCMDExtRoot();

		String cmdExtTempDir = ltIntegration.getCMDExtParentDir() +
			ltIntegration.getCMDExtResourcesDir() + File.separator + "$DirTemp";
		
		String cmdExtTempRootDir = cmdExtTempDir + File.separator +
				ltIntegration.getCMDExtRoot();				
		
		rc = TWGLightIntegrationUtilities.removeDir(cmdExtDir);
		
		if ((rc == 0) && (!ltIntegration.isNewCMDExtFile()))
		{
			rc = TWGLightIntegrationUtilities.moveDir(cmdExtTempRootDir, cmdExtDir);
			
			if (rc == 0)
			{
				rc = TWGLightIntegrationUtilities.removeDir(cmdExtTempDir);
			}			
		}

		return rc;		
	}

	// direction 0 is next, 1 is back
	protected int getNewState(int currentState, int direction)
	{
		// Returns the index to show, LIGHT_INTEG_FINISH_STATE, or -1. Next requires
		// verifyInformation to pass, while Back always proceeds, and in both cases saveInformation
		// runs first. Back from the intro panel gives -1, as does a failed check. Example: Next on
		// the title panel goes to the task panel on director 5.10.3 or later, otherwise to the
		// parent title panel, and Back from the parent title panel follows the same rule in
		// reverse.
		int nextState = -1;
		
		if (((direction == LIGHT_INTEG_NEXT_PANEL) &&
				(panels[currentState].verifyInformation())) ||
				(direction == LIGHT_INTEG_PREV_PANEL))
		{
			panels[currentState].saveInformation();
			
			switch (currentState)
			{
				case LIGHT_INTEG_INTRO_PANEL:
					// Introduction panel
					
					if (direction == LIGHT_INTEG_NEXT_PANEL)
					{
						nextState = LIGHT_INTEG_ICON_PANEL;  // next go to the icons panel
					}
					break;
					
				case LIGHT_INTEG_ICON_PANEL:
					// Icons panel
					
					if (direction == LIGHT_INTEG_NEXT_PANEL)
					{
						nextState = LIGHT_INTEG_TITLE_PANEL;  // next go to the title panel
					}
					else //direction == back
					{
						nextState = LIGHT_INTEG_INTRO_PANEL; // back to the intro panel
					}
					break;
					
				case LIGHT_INTEG_TITLE_PANEL:
					// Title Panel
					
					if (direction == LIGHT_INTEG_NEXT_PANEL)
					{
						if (TWGLightIntegrationUtilities.directorVersionGreaterOrEqualTo5_10_3())
						{
							// Go to task panel
							nextState = LIGHT_INTEG_TASK_PANEL;							
						}
						else
						{
							// Go to parent title panel
							nextState = LIGHT_INTEG_PARENT_TITLE_PANEL;
						}
					}
					else //direction == back
					{
						// back to the icons panel
						nextState = LIGHT_INTEG_ICON_PANEL;
					}
					break;
					
				case LIGHT_INTEG_TASK_PANEL:
					// Task Panel
					
					if (direction == LIGHT_INTEG_NEXT_PANEL)
					{						
						// Go to parent title panel
						nextState = LIGHT_INTEG_PARENT_TITLE_PANEL;						
					}
					else //direction == back
					{
						// back to the title panel
						nextState = LIGHT_INTEG_TITLE_PANEL;
					}
					break;					

				case LIGHT_INTEG_PARENT_TITLE_PANEL:
					// Parent title panel
					
					if (direction == LIGHT_INTEG_NEXT_PANEL)
					{
						// go to the targets panel
						nextState = LIGHT_INTEG_TARGETS_PANEL;
					}
					else //direction == back
					{
						if (TWGLightIntegrationUtilities.directorVersionGreaterOrEqualTo5_10_3())
						{
							// back to the task panel							
							nextState = LIGHT_INTEG_TASK_PANEL;
						}
						else
						{
							nextState = LIGHT_INTEG_TITLE_PANEL;
						}
					}
					break;
					
				case LIGHT_INTEG_TARGETS_PANEL:
					// Targets panel
					
					if (direction == LIGHT_INTEG_NEXT_PANEL)
					{
						// go to the command panel
						nextState = LIGHT_INTEG_COMMAND_PANEL;
					}
					else //direction == back
					{
						// go to the parent title panel
						nextState = LIGHT_INTEG_PARENT_TITLE_PANEL;
					}
					break;					
					
				case LIGHT_INTEG_COMMAND_PANEL:
					// Command panel
					
					if (direction == LIGHT_INTEG_NEXT_PANEL)
					{
						// go to the summary panel
						nextState = LIGHT_INTEG_SUMMARY_PANEL;
					}
					else //direction == back
					{
						// go to the targets panel
						nextState = LIGHT_INTEG_TARGETS_PANEL;
					}
					break;		

				case LIGHT_INTEG_SUMMARY_PANEL:
					// Summary panel
					
					if (direction == LIGHT_INTEG_NEXT_PANEL)
					{
						// go to finish
						nextState = LIGHT_INTEG_FINISH_STATE;
					}
					else //direction == back
					{
						// go to the command panel
						nextState = LIGHT_INTEG_COMMAND_PANEL;
					}
					break;					
			}
		}
		return nextState;
	}
	
	
	
	/**
	 * panels[index] is read before the switch, so index must lie within panels. An index matching
	 * no case changes nothing. Each case switches the card and sets the title, navigation
	 * highlight, buttons and export area, then loads the panel's data.
	 */
	protected void showLightIntegrationPanel(int index) 
	{
		TWGLightIntegrationPanel currentPanel = panels[index];

		switch (index)
		{
			case LIGHT_INTEG_INTRO_PANEL:
				setTitle(getTitle());
				workSpaceLayout.show(workSpacePanel, "IntroPanel");			
				navigationPanel.setSelected(index);	
				nextButton.setEnabled(true);
				getRootPane().setDefaultButton(nextButton);
				backButton.setEnabled(false);
				useNextButtonText();
				currentPanel.initializeData();
				currentPanel.setInitialFocus();
				useExportButton(false);
				break;
			case LIGHT_INTEG_ICON_PANEL:
				// Every step after the intro shows the extension root after the base title.
				setTitle(getTitle() + " - " + ltIntegration.getCMDExtRoot());
				workSpaceLayout.show(workSpacePanel, "IconPanel");			
				navigationPanel.setSelected(index);	
				nextButton.setEnabled(true);
				getRootPane().setDefaultButton(nextButton);
				backButton.setEnabled(true);
				useNextButtonText();
				currentPanel.initializeData();
				currentPanel.setInitialFocus();
				useExportButton(false);
				break;
			case LIGHT_INTEG_TITLE_PANEL:
				setTitle(getTitle() + " - " + ltIntegration.getCMDExtRoot());
				workSpaceLayout.show(workSpacePanel, "TitlePanel");			
				navigationPanel.setSelected(index);	
				nextButton.setEnabled(true);
				getRootPane().setDefaultButton(nextButton);
				backButton.setEnabled(true);			
				useNextButtonText();
				currentPanel.initializeData();
				currentPanel.setInitialFocus();
				useExportButton(false);
				break;		
			case LIGHT_INTEG_TASK_PANEL:
				setTitle(getTitle() + " - " + ltIntegration.getCMDExtRoot());
				workSpaceLayout.show(workSpacePanel, "TaskPanel");			
				navigationPanel.setSelected(index);	
				nextButton.setEnabled(true);
				getRootPane().setDefaultButton(nextButton);
				backButton.setEnabled(true);
				useNextButtonText();
				currentPanel.initializeData();
				currentPanel.setInitialFocus();
				useExportButton(false);
				break;
			case LIGHT_INTEG_PARENT_TITLE_PANEL:
				setTitle(getTitle() + " - " + ltIntegration.getCMDExtRoot());
				workSpaceLayout.show(workSpacePanel, "ParentTitlePanel");			
				navigationPanel.setSelected(index);	
				nextButton.setEnabled(true);
				getRootPane().setDefaultButton(nextButton);
				backButton.setEnabled(true);
				useNextButtonText();
				currentPanel.initializeData();
				currentPanel.setInitialFocus();
				useExportButton(false);
				break;
			case LIGHT_INTEG_TARGETS_PANEL:
				setTitle(getTitle() + " - " + ltIntegration.getCMDExtRoot());
				workSpaceLayout.show(workSpacePanel, "TargetsPanel");			
				navigationPanel.setSelected(index);	
				nextButton.setEnabled(true);				
				// Unlike the other steps, no default button is set here, so pressing Enter on this
				// panel does not press Next.
				getRootPane().setDefaultButton(null);
				backButton.setEnabled(true);
				useNextButtonText();
				currentPanel.initializeData();
				currentPanel.setInitialFocus();
				useExportButton(false);
				break;
			case LIGHT_INTEG_COMMAND_PANEL:
				setTitle(getTitle() + " - " + ltIntegration.getCMDExtRoot());
				workSpaceLayout.show(workSpacePanel, "CommandPanel");			
				navigationPanel.setSelected(index);	
				nextButton.setEnabled(true);
				getRootPane().setDefaultButton(nextButton);
				backButton.setEnabled(true);
				useNextButtonText();
				currentPanel.initializeData();
				currentPanel.setInitialFocus();
				useExportButton(false);
				break;
			case LIGHT_INTEG_SUMMARY_PANEL:
				setTitle(getTitle() + " - " + ltIntegration.getCMDExtRoot());
				workSpaceLayout.show(workSpacePanel, "SummaryPanel");			
				navigationPanel.setSelected(index);	
				// On the summary step Next, now labelled Finish, starts disabled, and the export
				// button appears, also disabled.
				nextButton.setEnabled(false);
				getRootPane().setDefaultButton(nextButton);
				backButton.setEnabled(true);
				currentPanel.initializeData();
				useFinishButtonText();
				useExportButton(true);
				currentPanel.setInitialFocus();
				break;
		}
	}
	
    /**
     * Given to the help button and help context. It answers help queries from the current panel
     * and returns null when that panel does not implement TWGDynamicHelp.
     */
    class DynamicHelpPanel extends JPanel implements TWGDynamicHelp {
        
    	/**
    	 * Constructor.
    	 *
    	 */
      public DynamicHelpPanel()
      {
      	super(new BorderLayout());
      }
      
      /**
       * Returns the help topics mapping for a TWGHelpContext.  The returned
       * string will be in the format expected by the TWGHelpContext.addHelp()
       * calls.
       *
       * @return <code>String</code> mapping of help ID to help URL file for
       * any helpID passed to TWGHelpContext.  Can be null if there are none.
       **/
      
      public String getHelpTopicsMapping()
      {
      	TWGLightIntegrationPanel panel = panels[currentPanelIndex];
      	String helpTopicsMapping = null;
      	
      	if ((panel != null) && (panel instanceof TWGDynamicHelp))
      	{
      		helpTopicsMapping = ((TWGDynamicHelp)panel).getHelpTopicsMapping();
      	}
      	
      	return helpTopicsMapping;
      }

      /**
       * Returns the help topic ID for the page to be displayed in the console.
       * 
       * @return
       *    String for the help ID to pass to the TWGHelpContext.
       */
      public String getHelpTopicID()
      {
      	TWGLightIntegrationPanel panel = panels[currentPanelIndex];
      	String helpTopicID = null;
		
      	if ((panel != null) && (panel instanceof TWGDynamicHelp))
      	{
      		helpTopicID = ((TWGDynamicHelp)panel).getHelpTopicID();
      	}
      	
		return helpTopicID;
      }
		
    }
    
    protected class CenterPanel extends JPanel
    {
    
    	public CenterPanel(LayoutManager lm)
    	{
    		super(lm);
    	}
    	
    	/**
    	 * Picks a fixed size from the plain font height. For example, a height of 25 is above 20
    	 * but not above 30, giving 1300 by 850, while 35 gives 1400 by 950 and 18 gives 900 by
    	 * 650.
    	 */
    	public Dimension getMinimumSize()
        {
            FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
            
            Dimension dim = new Dimension(900, 650);
            
        	if (fm.getHeight() > 30) 
        	{
        		dim = new Dimension(1400, 950); 
        	}
        	else if (fm.getHeight() > 20) 
        	{
        		dim = new Dimension(1300, 850);
        	}

        	return dim; 
        }

        public Dimension getPreferredSize() 
        {
            // Preferred equals minimum, so the content keeps this size and the scroll pane scrolls
            // instead of shrinking it.
            return getMinimumSize();
        }
	}
}
