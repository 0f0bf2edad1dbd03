package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.uif.controls.UFFrame;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;
import javax.swing.border.EmptyBorder;

/**
 * A dialog that collects a new System Attribute String.
 */
class TWGLightIntegrationSystemAttributeAddDialog extends TWGDialog    
                                                  implements KeyListener
{
	// Members
    private TWGDialogPanel clientPanel                      = null;
	
    private OpaqueDialogTextAreaLabel systemAttributeMessage           = null;
    private TWGDialogPanel systemAttributeMessagePanel      = null;
    
    private JLabel systemAttributeLabel                     = null;
    private TWGDialogPanel systemAttributeLabelPanel        = null;
    
    private CmdTextField systemAttributeField                 = null;
    private TWGDialogPanel systemAttributeFieldPanel        = null;
    
    private TWGDialogPanel systemAttributeEntryPanel     = null;
    
    private String newAttribute                            = null;
    private boolean cleaningup                              = false;

    /**
     * Construct the dialog and show it.
     *
     * @param frame the owner frame
     */
    public TWGLightIntegrationSystemAttributeAddDialog(UFFrame frame)
    {
        super(frame, true);
        // The title is set before buildView runs because buildView copies getTitle() into the
        // client panel's accessible name.
        setTitle(getBundleString("CommandPanelSysAttrsAddDlgTitle"));
        addClient(buildView());
        center();
        // OK starts disabled because the field starts empty. Only keyReleased enables it again.
        getOKButton().setEnabled(false);
        // The dialog is shown from the constructor, so every member used by the listeners must
        // already be built before this point.
        setVisible(true);
    }
    
    /**
     * Load string from bundle.
     *
     * @return string from bundle
     */
    private static String getBundleString(String key)
    {
        return TWGLightIntegrationUtilities.getBundleString(key);
    }
    
    /**
     * Create an association between a label and a Java Component. 
     * 
     * @param label The label 
     * @param jcomp The Java Component 
     */
    protected void createLabelJComponentAccessibleRelation(JLabel label, JComponent jcomp)
    {
        TWGLightIntegrationUtilities.createLabelJComponentAccessibleRelation(label, jcomp);
    }

    /**
     * Build the view shown in the Client area.
     *
     * @return the view to show in the Client area.
     */
    public JPanel buildView()
    {

    	// Message
    	systemAttributeMessage = new OpaqueDialogTextAreaLabel(getBundleString("CommandPanelSysAttrsAddDlgMessage"));
    	systemAttributeMessage.getAccessibleContext().setAccessibleName(getBundleString("CommandPanelSysAttrsAddDlgMessage"));
    	systemAttributeMessage.getAccessibleContext().setAccessibleDescription(getBundleString("CommandPanelSysAttrsAddDlgMessageAccessibleDesc"));
    	systemAttributeMessagePanel = new TWGDialogPanel(new BorderLayout());
    	// Leaves a 25-pixel gap between the message and the prompt row.
    	systemAttributeMessagePanel.setBorder(new EmptyBorder(0, 0, 25, 0));
    	systemAttributeMessagePanel.add(systemAttributeMessage, BorderLayout.CENTER);

    	// Label
    	systemAttributeLabel = new JLabel(getBundleString("CommandPanelSysAttrsAddPrompt"));
    	systemAttributeLabel.getAccessibleContext().setAccessibleDescription(getBundleString("CommandPanelSysAttrsAddPromptAccessibleDesc"));
    	systemAttributeLabelPanel = new TWGDialogPanel(new FlowLayout(FlowLayout.LEADING));
    	systemAttributeLabelPanel.add(systemAttributeLabel);

    	// Field
        systemAttributeField = new CmdTextField();
        // The field takes the prompt text as its accessible name, so the label must be created
        // first.
        systemAttributeField.getAccessibleContext().setAccessibleName(systemAttributeLabel.getText());
        systemAttributeField.getAccessibleContext().setAccessibleDescription(getBundleString("CommandPanelSysAttrsAddFieldAccessibleDesc"));
    	createLabelJComponentAccessibleRelation(systemAttributeLabel, systemAttributeField);
    	// This listener drives the OK button state. pCleanUp removes it.
    	systemAttributeField.addKeyListener(this);
    	systemAttributeFieldPanel = new TWGDialogPanel(new FlowLayout(FlowLayout.TRAILING));
    	systemAttributeFieldPanel.add(systemAttributeField);
    	
    	// layout items in the grid bag layout
    	systemAttributeEntryPanel = new TWGDialogPanel(new GridBagLayout());
    	int row = 0;
    	// Row 0 holds only the message, spanning both columns. Row 1 holds the label in column 0
    	// and the field in column 1.
    	makeGridBagLayoutItem(systemAttributeEntryPanel, systemAttributeMessagePanel, 0, row, 2 ,1, 1.0, 1.0, null, 0);	
    	row++;
    	makeGridBagLayoutItem(systemAttributeEntryPanel, systemAttributeLabelPanel, 0, row, 1 ,1, 1.0, 1.0, null, 0);
    	makeGridBagLayoutItem(systemAttributeEntryPanel, systemAttributeFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
    	row++;
    	
        clientPanel = new TWGDialogPanel(new BorderLayout());
        clientPanel.setBorder(new EmptyBorder(25, 30, 20, 30));
        clientPanel.getAccessibleContext().setAccessibleName(getTitle());
        clientPanel.getAccessibleContext().setAccessibleDescription(getBundleString("CommandPanelSysAttrsAddPanelAccessibleDesc"));
        clientPanel.add(systemAttributeEntryPanel, BorderLayout.CENTER);
        
        // The child panels reuse the client panel's accessible name and description, so
        // clientPanel must be configured before these lines.
        systemAttributeMessagePanel.getAccessibleContext().setAccessibleName(clientPanel.getAccessibleContext().getAccessibleName());
        systemAttributeMessagePanel.getAccessibleContext().setAccessibleDescription(clientPanel.getAccessibleContext().getAccessibleDescription());
        
        systemAttributeLabelPanel.getAccessibleContext().setAccessibleName(clientPanel.getAccessibleContext().getAccessibleName());
        systemAttributeLabelPanel.getAccessibleContext().setAccessibleDescription(clientPanel.getAccessibleContext().getAccessibleDescription());
        
        systemAttributeFieldPanel.getAccessibleContext().setAccessibleName(clientPanel.getAccessibleContext().getAccessibleName());
        systemAttributeFieldPanel.getAccessibleContext().setAccessibleDescription(clientPanel.getAccessibleContext().getAccessibleDescription());
        
        systemAttributeEntryPanel.getAccessibleContext().setAccessibleName(clientPanel.getAccessibleContext().getAccessibleName());
        systemAttributeEntryPanel.getAccessibleContext().setAccessibleDescription(clientPanel.getAccessibleContext().getAccessibleDescription());
   	      
        return (clientPanel);
    }
    
    /**
     * Do necessary clean up
     */
    public void pCleanUp()
    {
        // The flag makes cleanup run only once. A second pass would call removeAll on panels that
        // are already null.
        if (!cleaningup)
        {
            cleaningup = true;
            systemAttributeField.removeKeyListener(this);
        	clientPanel.removeAll();
        	clientPanel = null;        
        	systemAttributeMessagePanel.removeAll();
        	systemAttributeMessagePanel = null;
        	systemAttributeEntryPanel.removeAll();
        	systemAttributeEntryPanel = null;
        	systemAttributeLabelPanel.removeAll();
        	systemAttributeLabelPanel = null;        	
        	systemAttributeFieldPanel.removeAll();
        	systemAttributeFieldPanel = null; 
        	// The base cleanup runs last, after this dialog has released its listener and panels.
        	super.pCleanUp();
        }
    }
    
    /**
     * The entered system attribute.
     * @return the new system attribute.
     */
    public String getNewAttribute()
    {
        // This stays null until onOK runs, for example when the dialog is cancelled.
        return(newAttribute);
    }

    /**
     * Process a press of the OK button.
     */
    protected void onOK()
    {
        // The stored value is trimmed. When OK is reached through the button, keyReleased has
        // already ensured the trimmed text is not empty.
        newAttribute = systemAttributeField.getText().trim();
        super.onOK();
    }
    
    /**
     * Invoked when a key has been typed.  Empty method body because it is required by
     * the KeyListener interface but didn't need this method for anything.
     * @see java.awt.event.KeyListener#keyTyped(KeyEvent)
     * @param kevt KeyEvent object being handled
     */
    public void keyTyped(KeyEvent kevt) {}

	/**
     * Invoked when a key has been pressed.  Empty method body because it is required by
     * the KeyListener interface but didn't need this method for anything.
     * @see java.awt.event.KeyListener#keyPressed(KeyEvent)
     * @param kevt KeyEvent object being handled
     */
    public void keyPressed(KeyEvent kevt) {}
    
    /**
     * Invoked when a key has been released.
     * @see java.awt.event.KeyListener#keyReleased(KeyEvent)
     * @param kevt KeyEvent object being handled
     */
	public void keyReleased(KeyEvent kevt)
	{
        // Whitespace-only input keeps OK disabled. For example, "   " trims to length 0.
        if(systemAttributeField.getText().trim().length()>0)
        	this.getOKButton().setEnabled(true);
        else
        	this.getOKButton().setEnabled(false);      
	}
	
	// Convenience method
	private static void makeGridBagLayoutItem(final Container cont, final Component comp,
										      final int x, final int y, final int w,
										      final int h, final double weightx, final double weighty,
										      final Insets insets, final int ipadx) 
	{
		 // The container must already use a GridBagLayout, otherwise this cast throws
		 // ClassCastException.
		 final GridBagLayout gbl = (GridBagLayout)cont.getLayout();
		 final GridBagConstraints c = new GridBagConstraints();
		 c.anchor = GridBagConstraints.NORTHWEST;
		 c.fill = GridBagConstraints.BOTH;
		 c.gridx = x;
		 c.gridy = y;
		 c.gridwidth = w;
		 c.gridheight = h;
		 c.weightx = weightx;
		 c.weighty = weighty;
		 c.ipadx = ipadx;
		 // A null argument keeps the default zero insets of GridBagConstraints.
		 if(insets != null)
		 {
			 c.insets = insets;
		 } 
		 cont.add(comp);
		 gbl.setConstraints(comp, c);
	}

	/**
	 * This is an inner class, so each instance is tied to its enclosing dialog.
	 */
	class OpaqueDialogTextAreaLabel extends OpaqueTextAreaLabel
	{    
	    public OpaqueDialogTextAreaLabel(String text) 
	    {
	        super(text);
	    }
	    
	    public void updateUI() 
	    { 
	        // Boldness is recorded before super.updateUI because the look-and-feel update may
	        // replace the font. Only a style of exactly Font.BOLD counts, so bold italic is not
	        // restored.
	        boolean useBoldFont = false;
	        
	        // Is this currently bold
	        if (getFont() != null)
	            useBoldFont = getFont().getStyle() == Font.BOLD;
	        
	        super.updateUI(); 
	        
	        // Colors are installed after super.updateUI so they win. LookAndFeel.installColors
	        // only replaces colors that are null or UIResource values.
	        LookAndFeel.installColors(this, "Menu.background", "TextArea.foreground");
	        
	        // Restore the bold font if needed
	        if (useBoldFont)
	            setFont(NLSUtilities.getBoldFont());
	    }
	}
}
