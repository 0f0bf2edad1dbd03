package com.ibm.usmi.kernel.attachment;

import com.ibm.usmi.services.attachment.IAttachmentAction;

/**
 * One action of an attachment menu: its resource key and label, the command its manager runs,
 * its accessible description, its index in the menu, its kind and whether it is the default.
 */
public class USMSAttachmentAction implements IAttachmentAction
{
	private final String key;
	private final String label;
	private final String actionCommand;
	private final String description;
	private final int index;
	private final int kind;
	private final boolean isDefault;

	public USMSAttachmentAction(String key, String label, String actionCommand, String description, int index, int kind,
		boolean isDefault)
	{
		this.key = key;
		this.label = label;
		this.actionCommand = actionCommand;
		this.description = description;
		this.index = index;
		this.kind = kind;
		this.isDefault = isDefault;
	}

	public String getActionCommand()
	{
		return actionCommand;
	}

	public String toString()
	{
		return key + "=" + label + " (" + actionCommand + ", " + description + ", " + index + ", " + kind + (isDefault ? ", default)" : ")");
	}
}
