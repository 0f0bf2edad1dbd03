/*
 * Builds the command page of the integration editor: a bold title, a prompt and a three-tab
 * notebook (interactive console, non-interactive server, system attributes), all inside a scroll
 * pane. Switching tabs rewrites the prompt and moves focus into the chosen tab's panel. The
 * console and server panels report "CommandPresent" changes, which turn the system-attributes tab
 * on or off. initializeData leaves only the console tab or only the server tab enabled, depending
 * on the task type. Verifying, saving and cleaning up are handed to the three child panels.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.BaseOEMProductInfo;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TWGLightIntegrationCommandPanel extends TWGLightIntegrationPanel
	implements ChangeListener, PropertyChangeListener {

	private JScrollPane scrollPane = null;
	private JPanel clientPanel = null;
	private JPanel topPanel = null;
	private JPanel titlePanel = null;
	private JLabel titleLabel = null;
	private JPanel promptPanel = null;
	private OpaqueTextAreaLabel prompt = null;
	private JTabbedPane notebook = null;

	private TWGLightIntegrationConsoleCommandPanel consoleCommandsPanel = null;
	private TWGLightIntegrationServerCommandPanel serverCommandsPanel = null;
	private TWGLightIntegrationSystemAttributesCommandPanel systemAttributesPanel = null;

	/**
	 * Tab indexes stay -1 until the constructor adds the tabs; every setEnabledAt and selection
	 * check depends on them.
	 */
	private int INTERACTIVE_CONSOLE_TAB = -1;
	private int NONINTERACTIVE_SERVER_TAB = -1;
	private int SYSTEM_ATTRIBUTES_TAB = -1;

	private JPanel sysAttrsEntryBorderPanel = null;

	public TWGLightIntegrationCommandPanel(TWGLightIntegration lInteg) {

		super(lInteg, new BorderLayout());
		/* title panel */
		titleLabel = new JLabel(getBundleString("CommandPanelName"));
		titleLabel.getAccessibleContext().setAccessibleDescription(getBundleString("CommandPanelNameAccessibleDesc"));
		titleLabel.setFont(NLSUtilities.getBoldFont());
		titlePanel = new JPanel(new BorderLayout());
		titlePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		titlePanel.add(titleLabel, BorderLayout.CENTER);
		/* prompt panel */
		prompt =
			new OpaqueTextAreaLabel(
				BaseOEMProductInfo.formatMessage(
					Locale.getDefault(),
					getBundleString("CommandPanelConsolePrompt"),
					2));
		prompt.getAccessibleContext().setAccessibleName(prompt.getText());
		prompt.getAccessibleContext().setAccessibleDescription(getBundleString("PanelPromptAccessibleDesc"));
		prompt.setFont(NLSUtilities.getBoldFont());
		// One prompt string per tab, in the same order as the tabs are added below.
		String[] prompts = { getBundleString("CommandPanelConsolePrompt"), getBundleString("CommandPanelServerPrompt"), getBundleString("CommandPanelSysAttrsPrompt")};
		promptPanel = new PromptPanel(new BorderLayout(), prompts);
		promptPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		promptPanel.add(prompt, BorderLayout.CENTER);
		/* top panel */
		topPanel = new JPanel(new BorderLayout());
		topPanel.add(titlePanel, BorderLayout.PAGE_START);
		topPanel.add(promptPanel, BorderLayout.CENTER);
		/* command panels */
		consoleCommandsPanel = new TWGLightIntegrationConsoleCommandPanel(ltIntegration);
		// Only the console and server panels are registered as sources, so only their
		// CommandPresent events reach propertyChange.
		consoleCommandsPanel.addPropertyChangeListener(this);
		serverCommandsPanel = new TWGLightIntegrationServerCommandPanel(ltIntegration);
		serverCommandsPanel.addPropertyChangeListener(this);
		systemAttributesPanel = new TWGLightIntegrationSystemAttributesCommandPanel(ltIntegration);
		/* notebook */
		int count = 0;
		Icon tmpIcon = null;
		notebook = new JTabbedPane();
		notebook.getAccessibleContext().setAccessibleName(getBundleString("CommandPanelNotebookAccessibleName"));
		notebook.getAccessibleContext().setAccessibleDescription(getBundleString("CommandPanelNotebookAccessibleDesc"));
		// count++ gives the tabs indexes 0, 1 and 2 in the order they are added.
		INTERACTIVE_CONSOLE_TAB = count++;
		notebook.addTab(
			getBundleString("CommandPanelConsoleTabLabel"),
			tmpIcon,
			consoleCommandsPanel,
			getBundleString("CommandPanelConsoleTabLabelAccessibleDesc"));
		NONINTERACTIVE_SERVER_TAB = count++;
		notebook.addTab(
			getBundleString("CommandPanelServerTabLabel"),
			tmpIcon,
			serverCommandsPanel,
			getBundleString("CommandPanelServerTabLabelAccessibleDesc"));
		SYSTEM_ATTRIBUTES_TAB = count++;
		notebook.addTab(
			getBundleString("CommandPanelSysAttrsTabLabel"),
			tmpIcon,
			systemAttributesPanel,
			getBundleString("CommandPanelSysAttrsTabLabelAccessibleDesc"));
		// The listener is added only after all three tabs exist, so stateChanged always finds
		// valid tab indexes.
		notebook.addChangeListener(this);
		/* client panel */
		clientPanel = new ClientPanel(this, new BorderLayout());
		clientPanel.setBorder(null);
		clientPanel.add(topPanel, BorderLayout.PAGE_START);
		clientPanel.add(notebook, BorderLayout.CENTER);
		/* show console panel */
		showConsoleCommandPanel();
		/* scroll pane */
		scrollPane = new JScrollPane(clientPanel);
		add(scrollPane, BorderLayout.CENTER);
	}
	
	public void propertyChange(PropertyChangeEvent pevt) {

		String property = pevt.getPropertyName();

		// The new value is cast to String; a value other than "true" or "false" leaves the tab as
		// it is.
		if (property.equals("CommandPresent")) {
			// Below that director version, or with target type "none", the system-attributes tab
			// is always disabled.
			if (directorVersionGreaterOrEqualTo5_10_3()) {
				if (ltIntegration.getTargetType().equals("none")) {
					notebook.setEnabledAt(SYSTEM_ATTRIBUTES_TAB, false);
				}
				else if(((String) pevt.getNewValue()).equals("true")) {
					notebook.setEnabledAt(SYSTEM_ATTRIBUTES_TAB, true);
				}
				else if (((String) pevt.getNewValue()).equals("false")) {
					notebook.setEnabledAt(SYSTEM_ATTRIBUTES_TAB, false);				
				}
			}
			else {
				notebook.setEnabledAt(SYSTEM_ATTRIBUTES_TAB, false);
			}
		}
	}

	private void showConsoleCommandPanel() {
		
		notebook.setEnabledAt(INTERACTIVE_CONSOLE_TAB, true);
		notebook.setEnabledAt(NONINTERACTIVE_SERVER_TAB, false);
		notebook.setSelectedIndex(INTERACTIVE_CONSOLE_TAB);
	}

	private void showServerCommandPanel() {
		
		notebook.setEnabledAt(INTERACTIVE_CONSOLE_TAB, false);
		notebook.setEnabledAt(NONINTERACTIVE_SERVER_TAB, true);
		notebook.setSelectedIndex(NONINTERACTIVE_SERVER_TAB);
	}

	public void stateChanged(ChangeEvent cevt) {
		
		// A selected index of -1 (no tab selected) matches no branch, so the prompt and focus stay
		// unchanged.
		if (notebook.getSelectedIndex() == INTERACTIVE_CONSOLE_TAB) {
			// The prompt is rebuilt from its bundle string each time, with the same formatMessage
			// argument 2 used in the constructor.
			prompt.setText(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("CommandPanelConsolePrompt"), 2));
			consoleCommandsPanel.setInitialFocus();
		}
		else if (notebook.getSelectedIndex() == NONINTERACTIVE_SERVER_TAB) {
			prompt.setText(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("CommandPanelServerPrompt"), 2));
			serverCommandsPanel.setInitialFocus();
		}
		else if (notebook.getSelectedIndex() == SYSTEM_ATTRIBUTES_TAB) {
			prompt.setText(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("CommandPanelSysAttrsPrompt"), 2));
			systemAttributesPanel.setInitialFocus();
		}		
	}
	
	public void setInitialFocus() {
		
		// A null task type gives no focus change. Below the version check, focus always goes to
		// the console panel whatever the task type is.
		if( ltIntegration.getTaskType() != null ) {
			if ((directorVersionLessThan5_10_3() || ltIntegration.getTaskType().equals("InteractiveConsole"))) {
				consoleCommandsPanel.setInitialFocus();
			}
			else if (ltIntegration.getTaskType().equals("NoninteractiveServer")) {
				serverCommandsPanel.setInitialFocus();
			}
		}
	}

	public void initializeData() {
		
		// System attributes are loaded for every task type; only one of the console or server
		// panels is loaded.
		systemAttributesPanel.initializeData();

		// "Grouping" is handled as a console task. A task type that matches neither branch leaves
		// tab enablement unchanged.
		if (ltIntegration.getTaskType().equals("Grouping") || ltIntegration.getTaskType().equals("InteractiveConsole")) {
			consoleCommandsPanel.initializeData();
			showConsoleCommandPanel();
		}
		else if (directorVersionGreaterOrEqualTo5_10_3() && ltIntegration.getTaskType().equals("NoninteractiveServer")) {
			serverCommandsPanel.initializeData();
			showServerCommandPanel();
		}

		// This runs after the branches above. For a NoninteractiveServer task with target "none",
		// the server tab is first enabled and selected, then disabled here.
		if (ltIntegration.getTargetType().equals("none")) {
			notebook.setEnabledAt(NONINTERACTIVE_SERVER_TAB, false);
		}
	}

	public String getPanelName() {

		return getBundleString("CommandPanelName");
	}

	public String getPanelNameAccessibleDescription() {

		return getBundleString("CommandPanelNameAccessibleDesc");
	}

	public void pCleanUp() {

		// The flag is cleared on the first pass, so later calls return at once until the flag is
		// set again.
		if (cleaningup == true) {
			cleaningup = false;
		} else {
			return;
		}

		// Listeners are detached before the components are removed, so no event reaches the fields
		// after they are set to null.
		consoleCommandsPanel.removePropertyChangeListener(this);
		serverCommandsPanel.removePropertyChangeListener(this);
		notebook.removeChangeListener(this);

		removeAll();
		scrollPane.removeAll();
		scrollPane = null;
		clientPanel.removeAll();
		clientPanel = null;
		topPanel.removeAll();
		topPanel = null;
		titlePanel.removeAll();
		titlePanel = null;
		promptPanel.removeAll();
		promptPanel = null;

		consoleCommandsPanel.pCleanUp();
		serverCommandsPanel.pCleanUp();
		systemAttributesPanel.pCleanUp();
	}

	/**
	  Verify all elements provided (name, command, Cwd)
	  to check for validity.
	 */
	public boolean verifyInformation() {
		
		StringBuffer sb = new StringBuffer();
		boolean bv = true;
		boolean cbv = true;
		boolean sbv = true;
		boolean abv = true;

		sb.append(getBundleString("CommandPanelErrorMessage") + "\n\n");
		// All three checks run and none short-circuits, so each panel adds its messages to sb
		// after the shared header. The messages come in server, console, attributes order.
		sbv = serverCommandsPanel.verifyInformation(sb);
		cbv = consoleCommandsPanel.verifyInformation(sb);
		abv = systemAttributesPanel.verifyInformation(sb);

		bv = cbv && sbv && abv;

		// The dialog opens only if at least one check failed; its text is the header plus every
		// appended message.
		if (bv == false) {
			ltIntegration.displayErrorMessage(
				sb.toString());
		}

		return bv;
	}

	public void saveInformation() {

		consoleCommandsPanel.saveInformation();
		serverCommandsPanel.saveInformation();
		systemAttributesPanel.saveInformation();

		// Both evaluations run after the three saves, so they see the task type the console panel
		// may have just changed.
		ltIntegration.evaluateCommandSettings();
		ltIntegration.evaluateTaskSettings();		
	}

	public String getHelpTopicsMapping() {

		return "com/syrerio/twg/lightIntegration/LightIntegrationHelp";
	}

	public String getHelpTopicID() {

		return "TWGLightIntegration.CommandPanel";
	}
	
	public Dimension getMinimumSize() {
		
		FontMetrics fm = this.getFontMetrics(NLSUtilities.getPlainFont());
		// 24 times the widest advance and 24 line heights of the plain font; for example, an
		// advance of 10 and a height of 16 give 240 x 384.
		return new Dimension(fm.getMaxAdvance() * 24, fm.getHeight() * 24);
	}
	
	public Dimension getPreferredSize(){
		
		// Preferred size matches the minimum, so the page does not ask for more room.
		return getMinimumSize();
	}	
}
