/*
 * Builds a preferences panel with one block per known switch type, each offering a choice of
 * management application and an "always use" check box. The constructor asks SwitchIdentifier for
 * all switch definitions and creates a SwitchTypeBlock for each. It adds each block to a
 * one-column grid inside a scroll pane and also keeps it in arrayList. When OK is pressed, every
 * block in that list writes its own stored choice; either button then disposes the task frame.
 */
package com.ibm.sysmgt.switchmgt;

import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PreferenceDialog extends JPanel implements ActionListener {

	private TWGTaskFrame taskFrame = null;

	/**
	 * Holds every SwitchTypeBlock in creation order, one per switch definition; OK walks this list
	 * to save them all.
	 */
	private ArrayList arrayList = new ArrayList();

	public PreferenceDialog(TWGTaskFrame taskFrame) {
		super(new BorderLayout());
		this.taskFrame = taskFrame;

		add(new JScrollPane(createMainPanel()), BorderLayout.CENTER);
		add(createButtonPanel(), BorderLayout.SOUTH);

	}

	private JPanel createMainPanel() {
		SwitchIdentifier[] switchIdent = SwitchIdentifier.getSwitchDefinitions();
		// One grid row per switch definition, each row of equal height, with the whole grid
		// scrolled by the enclosing JScrollPane.
		JPanel mainPanel = new JPanel(new GridLayout(switchIdent.length, 1, 0, 0));

		for (int i = 0; i < switchIdent.length; i++) {
			PreferenceDialog.SwitchTypeBlock aBlock = new PreferenceDialog.SwitchTypeBlock(this, switchIdent[i]);
			mainPanel.add(aBlock);
			this.arrayList.add(aBlock);
		}
		return mainPanel;
	}

	private JPanel createButtonPanel() {
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.setBackground(TWGConsoleColor.getMenuColor());

		JButton okButton = new JButton(SMLauncher.getString("Ok.Button"));
		okButton.setActionCommand("OKButton");
		okButton.addActionListener(this);
		okButton.setMnemonic(SMLauncher.getString("OK.Mnenomic_key").charAt(0));

		JButton cancelButton = new JButton(SMLauncher.getString("Cancel.Button"));
		cancelButton.setActionCommand("Cancel");
		cancelButton.addActionListener(this);
		cancelButton.setMnemonic(SMLauncher.getString("Cancel.Mnenomic_key").charAt(0));

		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);

		return buttonPanel;
	}

	public void actionPerformed(ActionEvent e) {

		Object obj = e.getSource();

		if (obj instanceof JButton) {
			JButton button = (JButton) obj;

			// Saving happens only for OK; Cancel goes straight to disposing the frame and leaves
			// every stored choice as it was.
			if (button.getActionCommand().equals("OKButton")) {
				for (int i = 0; i < this.arrayList.size(); i++) {
					((PreferenceDialog.SwitchTypeBlock) this.arrayList.get(i)).savePreferences();
				}
			}

			((UFFrame)taskFrame).dispose();
		}
	}

	/**
	 * Panel for one switch type; it reads the stored choice once when built and writes it back
	 * only when savePreferences is called.
	 */
	static class SwitchTypeBlock extends JPanel {

		private JComboBox comboBox;
		private JCheckBox checkBox;
		private SwitchIdentifier switchIdent;
		private final PreferenceDialog owner;

		public SwitchTypeBlock(PreferenceDialog owner, SwitchIdentifier switchIdent) {
			super(new GridBagLayout());
			this.owner = owner;
			this.switchIdent = switchIdent;

			String persistentMgmtTaskSelection = SwitchSelector.getPersistentMgmtTaskSelection(switchIdent);
			// The stored choice wins over the default task when preselecting the combo.
			String myMgmtTaskStr = persistentMgmtTaskSelection != null ? persistentMgmtTaskSelection : SwitchSelector
					.getDefaultMgtTask(switchIdent);
			String switchTypeStr = new String("Type: "
					+ SMLauncher.getString(switchIdent.getUniqueTypeId()));
			JLabel switchType = new JLabel(switchTypeStr);
			this.comboBox = new JComboBox();

			String[] appStr = switchIdent.getMgtApplications();
			// If no entry matches case-insensitively, the first item added stays selected, because
			// the combo selects its first item when that item is added.
			for (int i = 0; i < appStr.length; i++) {
				this.comboBox.addItem(appStr[i]);
				if (appStr[i].toString().equalsIgnoreCase(myMgmtTaskStr)) {
					this.comboBox.setSelectedIndex(i);
				}
			}

			this.checkBox = new JCheckBox(SMLauncher
					.getString("Always_use_this_program_to_manage_this_switch_type"));
			// Checked only when a stored choice already exists for this switch type.
			this.checkBox.setSelected(persistentMgmtTaskSelection != null);

			add(switchType, new GridBagConstraints(1, 1, 1, 1, 0.50, 1.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10,
							10, 10), 0, 0));

			// A gridwidth of 0 is GridBagConstraints.REMAINDER, so the combo takes the rest of the
			// first row after the type label.
			add(this.comboBox, new GridBagConstraints(2, 1, 0, 20, 0.50, 1.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10,
							10, 10), 0, 0));

			add(this.checkBox, new GridBagConstraints(1, 2, 0, 20, 1.0, 1.0,
					GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10,
							10, 10), 0, 0));

			setBorder(BorderFactory.createEtchedBorder());
		}

		/**
		 * Writes for every block on each OK, changed or not. A checked box stores the combo's
		 * item, and an unchecked box stores null. A checked box on a type with no applications
		 * also stores null, because the empty combo's selected item is null.
		 */
		public void savePreferences() {
			if (this.checkBox.isSelected()) {
				SwitchSelector.setPersistentMgmtTaskSelection(this.switchIdent,
						(String) this.comboBox.getSelectedItem());
			} else {
				SwitchSelector.setPersistentMgmtTaskSelection(this.switchIdent, null);
			}
		}
	}
}
