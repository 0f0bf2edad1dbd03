/*
 * Edits the server command settings of a "NoninteractiveServer" task, copying them from
 * TWGLightIntegration into the inherited fields and back. One generic command and working
 * directory are kept, or separate Windows and Unix ones. On save the unused set is set to null,
 * and other task types get fixed defaults.
 */
package com.syrerio.twg.lightIntegration;

class TWGLightIntegrationServerCommandPanel extends TWGLightIntegrationCommandNotebookPanel {
  // For Server Command
  public TWGLightIntegrationServerCommandPanel(TWGLightIntegration lt) {
    super(lt, "NoninteractiveServer");
	// Builds the inherited widgets after the superclass has been given the task type.
	buildPanel();
  }

  public void initializeData() {
	super.initializeData();
	shellCheckBox.setSelected(ltIntegration.useServerShell());
   	genericCmdCheckBox.setSelected(ltIntegration.useServerGenericCommand());
	// Only one set of fields is filled, matching the stored generic-command flag.
	if (ltIntegration.useServerGenericCommand()) {
	   	commandField.setText(ltIntegration.getServerCommand());
		cwdField.setText(ltIntegration.getServerCwd());
	}
	else {
  	   winCommandField.setText(ltIntegration.getWinServerCommand());
	   winCwdField.setText(ltIntegration.getWinServerCwd());	
   	   unixCommandField.setText(ltIntegration.getUnixServerCommand());
	   unixCwdField.setText(ltIntegration.getUnixServerCwd());
	}
   	setGenericCommandEnabled(ltIntegration.useServerGenericCommand());
  }

   /**
    * Appends the error text to sb and returns false when no command is given; other task types
    * always pass. In generic mode the command field must be non-blank, otherwise a Windows or a
    * Unix command alone is enough.
    */
   public boolean verifyInformation(StringBuffer sb) {
	 boolean bv = true;
	 if (ltIntegration.getTaskType().equals("NoninteractiveServer")) {
		 // If there are no commands set for the Generic Command
		 if (genericCmdCheckBox.isSelected()) {
			 if (commandField.getText().trim().length() == 0) {
				 sb.append(getBundleString("CommandPanelServerMissingCommandErrorMsg"));
				 bv = false;
			 }
		 }
		 else if (winCommandField.getText().trim().length() == 0 && unixCommandField.getText().trim().length() == 0) {
			 sb.append(getBundleString("CommandPanelServerMissingCommandErrorMsg"));
			 bv = false;
		 }
	 }
	 return bv;
  }

  public void saveInformation() {
	 if (ltIntegration.getTaskType().equals("NoninteractiveServer")) {
		ltIntegration.setUseServerShell(shellCheckBox.isSelected());
		ltIntegration.setUseServerGenericCommand(genericCmdCheckBox.isSelected());
		if (genericCmdCheckBox.isSelected()) {
			ltIntegration.setServerCommand(commandField.getText().trim());
			ltIntegration.setServerCwd(cwdField.getText().trim());	
			ltIntegration.setWinServerCommand(null);
			ltIntegration.setWinServerCwd(null);	
			ltIntegration.setUnixServerCommand(null);
			ltIntegration.setUnixServerCwd(null);	
		}
		else {
			ltIntegration.setWinServerCommand(winCommandField.getText().trim());
			ltIntegration.setWinServerCwd(winCwdField.getText().trim());	
			ltIntegration.setUnixServerCommand(unixCommandField.getText().trim());
			ltIntegration.setUnixServerCwd(unixCwdField.getText().trim());	
			ltIntegration.setServerCommand(null);
			ltIntegration.setServerCwd(null);	
		}
	 }
	 else {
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

  public String getShellCBString() {
	return getBundleString("ShellCBLabel");
  }

  public String getShellCBAccessibleDescString() {
	return getBundleString("ShellCBLabelAccessibleDesc");
  }

  public String getGenericCBString() {
 	return getBundleString("GenericServerCmdCBLabel");
  }

  public String getGenericCBAccessibleDescString() {
 	return getBundleString("GenericServerCmdCBLabelAccessibleDesc");
  }
  
}
