package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFButton;
import com.syrerio.uif.controls.UFFrame;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * TWGFindObjectDialog.java
 *
 *
 * Functional description
 * ----------------------
 *
 *  A frame that obtains search text and search options and passes
 *  them to a TWGFindObjectListener
 *
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class TWGFindObjectDialog extends UFFrame
									implements ActionListener, CancellableConsole
{
	private static final long	serialVersionUID = -2938146547559108248L;

	// The find listener
	private TWGFindObjectListener	ivFindListener;

	// Our dialog panel is the client
	private TWGDialogPanel client;

	// a prompt value
	private JLabel prompt;

	// The find text and options-- case sensitive, whole words/partial words
	private JComboBox		searchText;
	private TWGDialogCheckBox	matchBtn;
	private TWGDialogCheckBox	partialBtn;

	// parms for the initial search or future searches
	private TWGFindParameters	ivFindParms;

	// The buttons
	private TWGButtonGroup		buttonGroup;
	private UFButton				findNextButton;
	private UFButton				cancelButton;

	// Owning object
	private UFFrame	parentFrame;


	/**
	 * Constructor -- first and only valid one
	 */
	public TWGFindObjectDialog(	UFFrame					parent,
								String					dialogTitle,
								TWGFindParameters	initialParms,
								TWGFindObjectListener	fl)
	{
		super(dialogTitle);
		ivFindParms = initialParms;

		parentFrame = parent;
		if(parentFrame != null)
		{
			// Listening on the parent lets the parent's window events reach windowClosing here, so
			// closing the parent closes this dialog too. closeFrame removes the listener.
			parentFrame.addWindowListener(this);
		}

		// The bundle-name fields are initialized before this body runs, even though they are
		// declared at the end. The bundles must be loaded before pInit, which reads them for every
		// label.
		generalResources = ResourceBundle.getBundle(
							generalResourcesBundleName,
							Locale.getDefault() );
		guilibsResources = ResourceBundle.getBundle(
							guilibsResourcesBundleName,
							Locale.getDefault() );
		viewResources = ResourceBundle.getBundle(
							viewResourcesBundleName,
							Locale.getDefault() );


		ivFindListener = fl;

		// Set icon for Dialog Window
		setIconImage(UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/find16.gif"));

		// initialParms must be non-null, because buildClient reads it. searchText exists only
		// after pInit, so selectAll has to follow it.
		pInit();
		searchText.getEditor().selectAll();

		this.makeManaged();

		// Sized last, after all content is in place, so pack measures the finished layout.
		setFindObjectDialogSize();

	}

	/**
	 * UI refresh implementation
	 */
	protected void updateComponentPaneUI()
	{
		super.updateComponentPaneUI();
		// Re-applies the 1.5x widening after a UI refresh.
		setFindObjectDialogSize();
	}

	/**
	 * Main Frame Creation
	 */
	public void pInit()
	{
		getContentPane().setLayout( new BorderLayout() );

		getContentPane().add( buildClient(),
							BorderLayout.CENTER );
		getContentPane().add( buildButtons (),
							BorderLayout.SOUTH );

		// Alt+F4 works whenever the window has focus. closeFrame unregisters the same keystroke.
		client.registerKeyboardAction(
				new InvokeClose(),
				KeyStroke.getKeyStroke( KeyEvent.VK_F4, InputEvent.ALT_MASK ),
				JComponent.WHEN_IN_FOCUSED_WINDOW );
	}

	/**
	 * Sets the size of the dialog after invoking the pack() method
	 */
	public void setFindObjectDialogSize()
	{
		// Adjust pack so that the width of the find object dialog is
		// 1.5 times its width after packing
		pack();
		Dimension dim = getSize();
		// Only the width grows, truncated to an int: a packed width of 301 becomes 451, and the
		// height is kept.
		dim.width = (int)(dim.width * 1.5);
		setSize(dim);
	}

	/**
	 * pCleanUp
	 *
	 * Hook for additional cleanup when the frame closes; does nothing here
	 */
	public void pCleanUp()
	{
	}

	/**
	 * buildClient
	 *
	 * Creates the java.awt.Container that holds the components of the
	 * find dialog
	 */
	public TWGDialogPanel buildClient()
	{
		client = new TWGDialogPanel();

		client.setLayout( new BorderLayout() );
		client.setBorder(new CompoundBorder(new BevelBorder(BevelBorder.LOWERED), new EmptyBorder(5, 5, 5, 5)));

		// The NORTH region of the client holds the prompt
		// and text box components
		TWGDialogPanel topPart = new TWGDialogPanel();
		topPart.setBackground(client.getBackground());
		topPart.setLayout(new BorderLayout());
		topPart.setBorder(new EmptyBorder(10, 15, 10, 15));
		prompt = new JLabel(NLSUtilities.getNLSString(
							guilibsResourcesBundleName,
							guilibsResources,
							"SearchPrompt"));
		prompt.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				guilibsResourcesBundleName,
				guilibsResources,
				"SearchPromptAccessibleDesc"));

		prompt.setBorder(new EmptyBorder(0, 0, 5, 0));
		topPart.add( prompt, BorderLayout.NORTH );

		searchText = new JComboBox();
		// The name is set on both the combo box and its editor component, because the editable
		// combo's editor is what takes focus.
		searchText.getAccessibleContext().setAccessibleName(prompt.getText());
		
		searchText.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				guilibsResourcesBundleName,
				guilibsResources,
				"SearchTextAccessibleDesc"));
		
		searchText.getEditor().getEditorComponent().getAccessibleContext().setAccessibleName(prompt.getText());
		
		searchText.getEditor().getEditorComponent().getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				guilibsResourcesBundleName,
				guilibsResources,
				"SearchTextAccessibleDesc"));
		
		searchText.setEditable(true);
		// A heavyweight popup lets the drop-down list appear over heavyweight components.
		searchText.setLightWeightPopupEnabled(false);

		// Needs both searchText and ivFindParms already set. It selects the first stored choice.
		populateComboList();

		topPart.add(searchText);
		client.add( topPart, BorderLayout.NORTH );

		// This region holds the two check boxes
		TWGDialogPanel midPart = new TWGDialogPanel();
		midPart.setBackground(client.getBackground());
		midPart.setLayout( new BorderLayout() );
		TWGDialogPanel grpOpt = new TWGDialogPanel();
		grpOpt.setBackground(client.getBackground());
		grpOpt.setBorder( new EmptyBorder(10, 10, 10, 10) );
		grpOpt.setLayout( new BorderLayout() );

		// The check boxes start from the initial parms and are read back into them by
		// fireFindRequest.
		matchBtn = new TWGDialogCheckBox(
					NLSUtilities.getNLSString(
						viewResourcesBundleName,
						viewResources,
						"MatchCaseCheckBox"),
					ivFindParms.isCaseSensitiveSearch() );
		
		matchBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				viewResourcesBundleName,
				viewResources,
				"MatchCaseCheckBoxAccessibleDesc"));
		
		matchBtn.setBackground(client.getBackground());
		matchBtn.setBorder(new EmptyBorder(5, 0, 5, 0));
		grpOpt.add( matchBtn, BorderLayout.NORTH );

		partialBtn = new TWGDialogCheckBox(
						NLSUtilities.getNLSString(
							viewResourcesBundleName,
							viewResources,
							"PartialCheckBox"),
						ivFindParms.isPartialWordSearch() );
		
		partialBtn.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				viewResourcesBundleName,
				viewResources,
				"PartialCheckBoxAccessibleDesc"));
		
		partialBtn.setBackground(client.getBackground());
		partialBtn.setBorder(new EmptyBorder(5, 0, 5, 0));
		grpOpt.add(partialBtn, BorderLayout.CENTER );

		midPart.add ( grpOpt, BorderLayout.CENTER );
		client.add( midPart, BorderLayout.CENTER );

		return client;
	}

	/**
	 * buildButtons
	 *
	 * Creates the row of buttons along the bottom of the Find dialog
	 */
	public JPanel buildButtons()
	{
		buttonGroup = new TWGButtonGroup(0);
		buttonGroup.setClassToImitate(javax.swing.JMenu.class);
		buttonGroup.setName( "buttonGroup" );
		buttonGroup.setBorder( new EmptyBorder(10, 10, 10, 10) );

		buttonGroup.add( javax.swing.Box.createHorizontalGlue() );

		findNextButton = new UFButton(
							NLSUtilities.getNLSString(
								generalResourcesBundleName,
								generalResources,
								"FindNextMenuItem"),
							true);
		findNextButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				generalResourcesBundleName,
				generalResources,
				"FindNextMenuItemAccessibleDesc"));
		
		findNextButton.setName("findNextButton");
		findNextButton.addActionListener(this);
		buttonGroup.add(findNextButton);
		buttonGroup.add( javax.swing.Box.createHorizontalStrut( 10 ) );

		cancelButton = new UFButton(
							NLSUtilities.getNLSString(
								generalResourcesBundleName,
								generalResources,
								"CancelButton"),
							true);
		
		cancelButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(
				generalResourcesBundleName,
				generalResources,
				"CancelButtonAccessibleDesc"));
		
		cancelButton.setName("cancelButton");
		cancelButton.addActionListener(this);
		buttonGroup.add(cancelButton);

		return buttonGroup;
	}

	/**
	 * closeFrame
	 *
	 * Closes the Frame if it is not already closed and takes care of
	 * associated cleanup, such as deregistering event listeners
	 */
	private void closeFrame()
	{
		// Runs only once. Nulling ivFindListener below makes later calls from Cancel, Alt+F4 or
		// window closing do nothing. The position is reported before the window is hidden and
		// disposed.
		if (ivFindListener != null)
		{
			// Tell the listener where the last find position was
			ivFindListener.lastFindPosition(this.getLocation());

			this.setVisible(false);
			this.makeUnmanaged();

			if(parentFrame != null)
			{
				parentFrame.removeWindowListener(this);
			}

			findNextButton.removeActionListener( this );
			cancelButton.removeActionListener( this );
			client.unregisterKeyboardAction
				( KeyStroke.getKeyStroke( KeyEvent.VK_F4, InputEvent.ALT_MASK ) );

			// Every close path ends with findCancelled, after this dialog has stopped listening to
			// its buttons, keys and parent.
			ivFindListener.findCancelled();
			ivFindListener = null;
			pCleanUp();

			// Disposed last, after all listeners and state are released.
			this.dispose();
		}
	}

	/**
	 * consoleCancel (CancellableConsole interface)
	 *
	 *	closes the dialog
	 *
	 * @param	type the cancel type
	 */
	public void consoleCancel( int type )
	{
		closeFrame();
	}

	/**
	 * windowClosing
	 *
	 *	overridden method from UFFrame
	 *  notifies the Listener that the dialog has been aborted
	 * then closes the dialog
	 *
	 * @param	evt the window event
	 */
	public void windowClosing( WindowEvent evt )
	{
		closeFrame();
	}

	/**
	 * fireFindRequest
	 */
	public void fireFindRequest()
	{
		// Does nothing once the dialog has closed.
		if (ivFindListener != null)
		{
			// The shared parms object is updated in place, so the next search starts from these
			// options and choices.
			ivFindParms.setCaseSensitiveSearch( matchBtn.isSelected() );
			ivFindParms.setPartialMatch( partialBtn.isSelected() );

			// Ensure that the selected item on the combo box drop down
			// list has the highest priority in the parms queue.
			ivFindParms.addChoice( (String)searchText.getSelectedItem() );

			// Synchronize the combo box with the queue of search strings
			populateComboList();

			// Built after the parms and the combo list are updated, so the listener sees the
			// current options and search text.
			TWGFindObjectEvent evt =
				new TWGFindObjectEvent(this, ivFindParms);
			evt.deliver(ivFindListener);
		}
	}

	/**
	 * populateComboList
	 */
	private void populateComboList()
	{
		// The list is rebuilt in parms queue order, and index 0, the highest-priority choice, is
		// selected. An empty queue leaves the list empty with no selection.
		if(searchText.getItemCount() > 0)
		{
			searchText.removeAllItems();
		}

		for(int i = 0; i < ivFindParms.getChoiceCount(); i++)
		{
			searchText.addItem(ivFindParms.getChoice(i));
		}

		if(ivFindParms.getChoiceCount() > 0)
		{
			searchText.setSelectedIndex(0);
		}
	}

	/**
	 * InvokeClose
	 *
	 *
	 * AbstractAction implementation - EventListener
	 * Establishes close on <Alt+F4>
	 */
	class InvokeClose extends AbstractAction {

		private static final long serialVersionUID = -98761694262205293L;

		public void actionPerformed( ActionEvent e )
		{
			closeFrame();
		}
	}


	/**
	 * ActionListener
	 * Responds to buttons
	 */
	public void actionPerformed( ActionEvent evt )
	{
		// Events from any other source are ignored.
		Object source = evt.getSource();

		if (source == findNextButton)
		{
			fireFindRequest();
		}
		else if (source == cancelButton)
		{
			closeFrame();
		}
	}

	/**
	 * setFocusHack
	 */
	public void setFocusHack()
	{
		// Selects the editor's text, so typing replaces it; this does not request focus itself.
		searchText.getEditor().selectAll();
	}

	/**
	 * Members to support internationalization
	 */
	private String				generalResourcesBundleName =
						"com.syrerio.twg.guilibs.GeneralResources";
	private ResourceBundle generalResources;
	private String				guilibsResourcesBundleName =
						"com.syrerio.twg.guilibs.TWGGUILibsResources";
	private ResourceBundle guilibsResources;
	private String				viewResourcesBundleName =
						"com.syrerio.twg.console.MainViewResources";
	private ResourceBundle		viewResources;
}
