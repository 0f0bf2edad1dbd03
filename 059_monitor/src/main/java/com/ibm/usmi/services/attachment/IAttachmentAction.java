package com.ibm.usmi.services.attachment;

/**
 * An action offered on the objects attached to a managed element (a content view's objects);
 * the view's manager runs it by its action command.
 */
public interface IAttachmentAction
{
	public String getActionCommand();
}
