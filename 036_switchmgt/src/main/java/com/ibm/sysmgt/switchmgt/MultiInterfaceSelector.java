/*
 * Builds a Swing panel that lets the user pick which management application to launch for one
 * switch, then launches it and can remember the choice. showMgtInterfaceSelector creates the
 * instance and fills a combo from the switch's application list. It preselects the stored choice
 * or else the default task, and registers the instance as listener on the combo, the check box and
 * both buttons. actionPerformed keeps the selection field in step with the combo and records
 * whether the check box was clicked. On OK it launches the chosen client, then saves or clears the
 * stored choice, and either button disposes the frame passed in at creation.
 */
package com.ibm.sysmgt.switchmgt;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EtchedBorder;

public class MultiInterfaceSelector extends JPanel implements ActionListener
{
	private JComboBox comboBox = null; 
	/**
	 * Name of the application OK launches. It is set from the stored or default task while the
	 * panel is built, then replaced by the combo's item each time the combo fires.
	 */
	private String selection = null;
	private SwitchIdentifier module;
	/**
	 * Frame that either button disposes; runSelectionApp passes the frame it creates, and
	 * getSelectionPanel passes whatever frame its caller supplies.
	 */
	private JFrame taskFrame;
	private JCheckBox checkBox = null;
	/**
	 * Set true by any click on the check box, even a second click that restores the first state;
	 * OK writes the stored choice only when this is true.
	 */
	private boolean chkBoxWasChanged = false;
	
	protected MultiInterfaceSelector()
	{
		super(new BorderLayout());
	}
	
	public static Container getSelectionPanel(SwitchIdentifier module, JFrame taskFrame)
	{
		return showMgtInterfaceSelector(module, taskFrame);
	}
	
	/**
	 * The frame created here is also handed to the panel, so pressing OK or Cancel in the panel
	 * closes this same frame.
	 */
	public static JFrame runSelectionApp(SwitchIdentifier module)
	{
		final JFrame returnFrame = new JFrame("Selection Dialog");
		
		returnFrame.getContentPane().add(getSelectionPanel(module, returnFrame), BorderLayout.CENTER );
			
		
		// A frame that has been neither packed nor sized reports zero width and height, so a newly
		// created one gets 500 by 300 here.
		if ((returnFrame.getHeight() == 0) || (returnFrame.getWidth() == 0) )		
			returnFrame.setSize(500, 300);

		returnFrame.setVisible(true);
		
		return returnFrame;
	}
	
	public static MultiInterfaceSelector showMgtInterfaceSelector(SwitchIdentifier module, JFrame taskFrame)
	{
		final MultiInterfaceSelector diag = new MultiInterfaceSelector();
		
		diag.module = module;
		diag.taskFrame = taskFrame;
		
		System.out.println(" module.getIPAddressString()  : " + module.getIPAddressString() );
		System.out.println(" module.getLocationID() : " + module.getLocationID() );
		System.out.println(" module.getFRU() : " + module.getFRU() );
		System.out.println(" module.getMACAddressString() : " + module.getMACAddressString() );
		System.out.println(" module.getMachineTypeModel() : " + module.getMachineTypeModel() );
		System.out.println(" module.getManufacturer() : " + module.getManufacturer() );
		System.out.println(" module.getUUIDString() : " + module.getUUIDString() );
		System.out.println(" module.getUniqueTypeId() : " + module.getUniqueTypeId() );

		// Looks up the console object by the switch's moid only to read its display name for the
		// info area.
		TWGConManagedObject temp = (TWGConManagedObject)TWGConObject.FindObject(module.getMoid());
		String nameStr = temp.getName();
		
		System.out.println(" name : " + nameStr);

		String selectionStr = SMLauncher.getString(module.getUniqueTypeId());
		JLabel selectionLabel = new JLabel( SMLauncher.getString("Selection.Label"), JLabel.LEFT);
		
		String mgmtTaskStr = null;
		String selectedTaskStr = SwitchSelector.getPersistentMgmtTaskSelection(module);
		System.out.println(" *** selectedTaskStr = " + (selectedTaskStr == null ? "NULL" : selectedTaskStr) );
			
		// A stored per-switch choice wins over the default task: if one is stored, it is
		// preselected even when the default names a different application.
		mgmtTaskStr = selectedTaskStr != null ? selectedTaskStr : SwitchSelector.getDefaultMgtTask(module);
	
		System.out.println(" *** myTaskStr = " + mgmtTaskStr );
		
		String st[] = module.getMgtApplications();
		JTextArea infoTextArea = new JTextArea();
		infoTextArea.setEditable(false);
		infoTextArea.append(SMLauncher.getString("Switch_Name") + ": " + nameStr);
		infoTextArea.append("\n");
		infoTextArea.append(SMLauncher.getString("Manufacturer") + ": " + module.getManufacturer());
		infoTextArea.append("\n");
		infoTextArea.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));

		JPanel comboBoxPanel = new JPanel(new GridBagLayout());
		
		
		JComboBox comboBox = new JComboBox();
		comboBox.setMinimumSize(new Dimension( 250, 15));
		
		// selection is set when an entry matches mgmtTaskStr. If none matches, selection takes
		// the item the combo shows first.
		for (int i=0; i < st.length; i++)
		{
			comboBox.addItem(st[i].toString());
			if (st[i].toString().equalsIgnoreCase(mgmtTaskStr) ) {
				// Stores mgmtTaskStr itself, not the list entry, so the spelling of the stored or
				// default task is kept when the two differ only in letter case.
				diag.selection = mgmtTaskStr;
				comboBox.setSelectedIndex(i);
			}
		}
		
		// With an empty application list the combo has no item, getSelectedItem returns null, and
		// selection stays null.
		if (diag.selection == null)
			diag.selection = (String)comboBox.getSelectedItem();
		
		// Registered only after the items are added and the index is set, so filling the combo
		// does not run actionPerformed.
		comboBox.addActionListener(diag);
		
		comboBoxPanel.add( infoTextArea, new GridBagConstraints(
									1, 1, 1, 1, 0.30, 1.0,
									GridBagConstraints.NORTHWEST, 
									GridBagConstraints.BOTH,
									new Insets(10, 2, 0, 2), 0,0));

		comboBoxPanel.add( comboBox, new GridBagConstraints(
									2, 1, 250, 1, 0.70, 0,
									GridBagConstraints.NORTHWEST, 
									GridBagConstraints.HORIZONTAL,
									new Insets(10, 2, 0, 2), 0,0));
		
		comboBoxPanel.setBorder( BorderFactory.createTitledBorder(
					BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
					SMLauncher.getString("Click_the_program_you_want_to_use_to_manage_the_switch")) );
		

		diag.checkBox = new JCheckBox( SMLauncher.getString("Always_use_this_program_to_manage_this_switch_type") );
		// Starts checked only when a stored choice exists; it is set before this panel is added as
		// listener, so the initial state never marks the box as changed.
		diag.checkBox.setSelected((selectedTaskStr != null));
		diag.checkBox.addActionListener(diag);
		diag.checkBox.setBackground(TWGConsoleColor.getMenuColor());
		
		// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the check box spans the rest of the
		// second row beneath the info area and the combo.
		comboBoxPanel.add( diag.checkBox, new GridBagConstraints(
				1, 2, 0, 1, 1.0, 0,
				GridBagConstraints.SOUTHWEST, 
				GridBagConstraints.HORIZONTAL,
				new Insets(10, 0, 10, 10), 0,0));

		comboBoxPanel.setBackground(TWGConsoleColor.getMenuColor());
		
		JPanel pane = new JPanel(new BorderLayout());
		pane.add(comboBoxPanel, BorderLayout.CENTER);
        
		JPanel buttonPanel = new JPanel(); 
		buttonPanel.setBackground(TWGConsoleColor.getMenuColor());
		((FlowLayout)buttonPanel.getLayout()).setAlignment(FlowLayout.RIGHT);

        JButton okButton = new JButton( SMLauncher.getString("Ok.Button"));
        // actionPerformed tests for this "launch" command to tell OK from Cancel.
        okButton.setActionCommand("launch");
        okButton.addActionListener(diag);
		okButton.setMnemonic(SMLauncher.getString("OK.Mnenomic_key").charAt(0));
		buttonPanel.add(okButton);
		
		JButton cancelButton  = new JButton( SMLauncher.getString("Cancel.Button"));
		cancelButton.setActionCommand("Cancel");
		cancelButton.addActionListener(diag);
		cancelButton.setMnemonic(SMLauncher.getString("Cancel.Mnenomic_key").charAt(0));
		buttonPanel.add(cancelButton);
		
		pane.add(buttonPanel, BorderLayout.SOUTH);
		diag.add(pane, BorderLayout.CENTER);
		
        diag.setPreferredSize(new Dimension(300, 180));
		
		diag.setVisible(true);
		return diag;
	}
	
	public String getSelection() {
		return selection;
	}
	
	
	/**
	 * All four controls share this handler; it tells them apart by source type and, for buttons,
	 * by action command.
	 */
	public void actionPerformed(ActionEvent e ) {
		
		Object obj = e.getSource();
		

		if (obj instanceof JButton) {
			JButton button = (JButton) obj;
	
			if ( button.getActionCommand().equals("launch")) 
			{
				
				System.out.println("MultiInterfaceSelector.actionPerformed() - Selection is " + selection);
				
				// The launch runs before the save, so an exception thrown here skips both the
				// stored-choice update and the dispose below.
				SMLauncher.launchRemoteMgtClient(module, selection);
				
				// Writes only after the box was clicked: if A is stored and the user picks B
				// without touching the box, B is launched but A stays stored. Unchecking the box
				// and pressing OK clears the stored choice.
				if (this.chkBoxWasChanged) {
					if (checkBox.isSelected()) {
						SwitchSelector.setPersistentMgmtTaskSelection(module, this.selection);
						System.out.println(" Set persistentSelection to " + selection);
					}
					else {
						SwitchSelector.setPersistentMgmtTaskSelection(module, null);
						System.out.println(" Set persistentSelection to " + "NULL");
					}
				}
			}

			// Reached for Cancel as well as OK, so any button closes the frame.
			this.taskFrame.dispose();
		}
		else if ( obj instanceof JComboBox)
		{
			JComboBox cb = (JComboBox)e.getSource();
			// Each combo action replaces selection with the item shown, so the case-preserving
			// value from setup lasts only until the first change.
			selection = (String)cb.getSelectedItem();
			System.out.println( "Set selection to : " + selection);
		}
		else if ( obj instanceof JCheckBox)
		{
			JCheckBox chkb = (JCheckBox)e.getSource();
			System.out.println( "***Click on the chk box ");
			chkBoxWasChanged = true;
		}
	}
	
}
