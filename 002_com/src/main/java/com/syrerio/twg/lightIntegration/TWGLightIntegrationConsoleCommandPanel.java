/*
 * Console tab of the command notebook, bound to task type "InteractiveConsole". initializeData
 * copies the stored console settings into the inherited checkboxes and fields. saveInformation
 * writes them back, either as one generic command and working directory or as separate Windows and
 * Unix pairs. The label getters give the superclass its checkbox texts.
 */
package com.syrerio.twg.lightIntegration;

class TWGLightIntegrationConsoleCommandPanel extends TWGLightIntegrationCommandNotebookPanel {

	public TWGLightIntegrationConsoleCommandPanel(TWGLightIntegration lt) {
		
		super(lt, "InteractiveConsole");
		buildPanel();
	}

	public void initializeData() {
		
		super.initializeData();

		// The shell checkbox and the generic-command enablement are set for every task type, but
		// the field texts are filled only for InteractiveConsole.
		shellCheckBox.setSelected(ltIntegration.useConsoleShell());
		if (ltIntegration.getTaskType().equals("InteractiveConsole")) {
			genericCmdCheckBox.setSelected(ltIntegration.useConsoleGenericCommand());
			// Only one set of fields is filled: the generic pair, or the Windows and Unix pairs.
			if( ltIntegration.useConsoleGenericCommand() ) {
				commandField.setText(ltIntegration.getConsoleCommand());
				cwdField.setText(ltIntegration.getConsoleCwd());
			} else {
				winCommandField.setText(ltIntegration.getWinConsoleCommand());
				winCwdField.setText(ltIntegration.getWinConsoleCwd());
				unixCommandField.setText(ltIntegration.getUnixConsoleCommand());
				unixCwdField.setText(ltIntegration.getUnixConsoleCwd());
			}
		}
		setGenericCommandEnabled(ltIntegration.useConsoleGenericCommand());
	}

	public void saveInformation() {
			
		// Other task types (for example NoninteractiveServer) are left untouched by this panel.
		if (ltIntegration.getTaskType().equals("InteractiveConsole") || ltIntegration.getTaskType().equals("Grouping")) {

			// Whether a command was entered decides the task type, so Grouping becomes
			// InteractiveConsole once a command exists, and the reverse when it is cleared.
			if (hasCommand()) {
				ltIntegration.setTaskType("InteractiveConsole");
			} else {
				ltIntegration.setTaskType("Grouping");
			}

			// The task type is read again because the lines above may have just changed it.
			if (ltIntegration.getTaskType().equals("InteractiveConsole")) {
				ltIntegration.setUseConsoleShell(shellCheckBox.isSelected());
				ltIntegration.setUseConsoleGenericCommand(genericCmdCheckBox.isSelected());
				// Whichever form is saved, the other form's values are set to null, so only one
				// form stays stored.
				if (genericCmdCheckBox.isSelected()) {
					ltIntegration.setConsoleCommand(commandField.getText().trim());
					ltIntegration.setConsoleCwd(cwdField.getText().trim());
					ltIntegration.setWinConsoleCommand(null);
					ltIntegration.setWinConsoleCwd(null);
					ltIntegration.setUnixConsoleCommand(null);
					ltIntegration.setUnixConsoleCwd(null);
				} else {
					ltIntegration.setWinConsoleCommand(winCommandField.getText().trim());
					ltIntegration.setWinConsoleCwd(winCwdField.getText().trim());
					ltIntegration.setUnixConsoleCommand(unixCommandField.getText().trim());
					ltIntegration.setUnixConsoleCwd(unixCwdField.getText().trim());
					ltIntegration.setConsoleCommand(null);
					ltIntegration.setConsoleCwd(null);
				}
			} else {
				// A Grouping task gets every console and server setting reset: shell off, generic
				// on, and all commands and working directories null.
				ltIntegration.setUseConsoleShell(false);
				ltIntegration.setUseConsoleGenericCommand(true);
				ltIntegration.setWinConsoleCommand(null);
				ltIntegration.setWinConsoleCwd(null);
				ltIntegration.setUnixConsoleCommand(null);
				ltIntegration.setUnixConsoleCwd(null);
				ltIntegration.setConsoleCommand(null);
				ltIntegration.setConsoleCwd(null);
				ltIntegration.setUseServerShell(false);
				ltIntegration.setUseServerGenericCommand(true);
				ltIntegration.setWinServerCommand(null);
				ltIntegration.setWinServerCwd(null);
				ltIntegration.setUnixServerCommand(null);
				ltIntegration.setUnixServerCwd(null);
				ltIntegration.setServerCommand(null);
				ltIntegration.setServerCwd(null);	
			} 
		}
	}

	public void pCleanUp() {
		
		super.pCleanUp();
	}

	public String getShellCBString() {

		return getBundleString("ShellCBLabel");
	}

	public String getShellCBAccessibleDescString() {

		return getBundleString("ShellCBLabelAccessibleDesc");
	}

	public String getGenericCBString() {

		return getBundleString("GenericConsoleCmdCBLabel");
	}

	public String getGenericCBAccessibleDescString() {

		return getBundleString("GenericConsoleCmdCBLabelAccessibleDesc");
	}
}
