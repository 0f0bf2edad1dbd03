/*
 * Runs the first page of a wizard for command extension files: a list whose row 0 starts a new
 * file and whose other rows are the files already in the extensions directory, plus a name field
 * that is enabled only while row 0 is selected. initializeData fills the list through
 * getCMDExtFiles, which on first use reads every file into CMDExtInfo records kept on the shared
 * ltIntegration object. When the page is left, verifyInformation checks the choice.
 * saveInformation then either resets ltIntegration for a new file or copies the chosen file's
 * properties into its Original settings through the initialize methods. A popup on the list,
 * opened by the right mouse button or shift F10, shows title, parent or child task details, or
 * deletes a file.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.uif.controls.UFTextField;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.Accessible;
import javax.swing.AbstractAction;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The page keeps no data of its own beyond its widgets and newFile; everything read from files or
 * chosen here is stored on ltIntegration from the superclass. It registers itself on its own list,
 * for selection changes that set newFile and for mouse clicks and releases.
 */
public class TWGLightIntegrationIntroPanel extends TWGLightIntegrationPanel implements ListSelectionListener, MouseListener
{

	/**
	 * Outer scroll pane around clientPanel, so the whole page scrolls when the wizard frame is
	 * small; it is the only child added to this panel.
	 */
	private JScrollPane      scrollPane      = null;
	private JPanel           clientPanel     = null;

	private JPanel           topPanel        = null;
	private JPanel           titlePanel      = null;
	private JLabel           titleLabel      = null;
	private JPanel           promptPanel     = null;
	private JPanel           titleEntryPanel = null;
	private OpaqueTextAreaLabel prompt        = null;

	private JLabel           listLabel       = null;
	private JList            list            = null;
	private JScrollPane      listScrollPane  = null;
	private JPanel           listLabelPanel  = null;
	private JPanel           listPanel       = null;
	private JPanel           listBorderPanel = null;
	/**
	 * One popup is shared by the right mouse button and the shift F10 action; it remembers the row
	 * it was last shown for, and its menu actions work on that row.
	 */
	private ListPopup        listPopup       = null;

	private JPanel           selectionBorderPanel   = null;
	
	private JPanel           nameEntryPanel         = null;
	private JPanel           newCMDExtLabelPanel    = null;
	private JLabel           newCMDExtLabel         = null;
	private JPanel           newCMDExtFieldPanel    = null;
	/**
	 * Holds the name typed for a new file. valueChanged enables it only while row 0 is selected
	 * and empties it whenever any other row, or no row, is selected.
	 */
	private CMDExtTextField  newCMDExtField         = null;

	/**
	 * True exactly while list row 0 is selected, as set by valueChanged. verifyInformation and
	 * saveInformation branch on it, and both load paths copy it to ltIntegration as the new-file
	 * flag.
	 */
	private boolean          newFile                = false;

	/**
	 * Builds the widget tree once: the list with single selection, its renderer and listeners, the
	 * name row in a two-cell grid below it, and the title and prompt above, all placed in
	 * clientPanel inside scrollPane. The list stays empty until initializeData runs.
	 */
	public TWGLightIntegrationIntroPanel(TWGLightIntegration lInteg)
	{
		super(lInteg, new BorderLayout());

		listLabel        = new JLabel(getBundleString("IntroPanelListLabel"));
		listLabel.getAccessibleContext().setAccessibleDescription(getBundleString("IntroPanelListLabelAccessibleDesc"));
		list             = new JList();
		list.getAccessibleContext().setAccessibleName(listLabel.getText());
		list.getAccessibleContext().setAccessibleDescription(getBundleString("IntroPanelListAccessibleDesc"));
		// Ties the label to the list for assistive technology, so a screen reader announces the
		// label text together with the list.
		createLabelJComponentAccessibleRelation(listLabel, list);
		list.setCellRenderer(new IntroPanelListCellRenderer());
		listScrollPane   = new JScrollPane(list);
		DefaultListSelectionModel listModel = new DefaultListSelectionModel();
		// With single selection getSelectedIndex names the one chosen row, which valueChanged,
		// verifyInformation and the popup all rely on.
		listModel.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
		list.setSelectionModel(listModel);
		list.addListSelectionListener(this);
		list.addMouseListener(this);
		// The list has no tool tip text of its own, so it must be registered with the tool tip
		// manager for the per-row tips that the renderer sets to appear.
		ToolTipManager.sharedInstance().registerComponent(list);
		listBorderPanel  = new JPanel(new BorderLayout()); listBorderPanel.setBorder(new BevelBorder(BevelBorder.LOWERED));
		listBorderPanel.add(listScrollPane, BorderLayout.CENTER);
		listLabelPanel   = new JPanel(new BorderLayout()); listLabelPanel.setBorder(new EmptyBorder(0,0,5,0));
		listLabelPanel.add(listLabel, BorderLayout.CENTER);
		listPanel        = new JPanel(new BorderLayout());
		listPanel.add(listLabelPanel,BorderLayout.PAGE_START);
		listPanel.add(listBorderPanel, BorderLayout.CENTER);

		listPopup = new ListPopup();
		AbstractAction popupAction = new ShowPopupAction(listPopup);
		// Shift F10 is the keyboard route to the same popup that the right mouse button opens;
		// ShowPopupAction uses the selected row rather than a pointer position.
		list.getInputMap().put(KeyStroke.getKeyStroke("shift F10"), "showPopupMenu");
		list.getActionMap().put("showPopupMenu", popupAction);

		newCMDExtLabel        = new JLabel(getBundleString("IntroPanelNewCMDExtNameLabel"));
		newCMDExtLabel.getAccessibleContext().setAccessibleDescription(getBundleString("IntroPanelNewCMDExtNameLabelAccessibleDesc"));
		newCMDExtLabelPanel   = new JPanel(new FlowLayout(FlowLayout.LEADING)); newCMDExtLabelPanel.setBorder(new EmptyBorder(2,0,2,4));
		newCMDExtLabelPanel.add(newCMDExtLabel);
		newCMDExtField        = new CMDExtTextField();
		newCMDExtField.getAccessibleContext().setAccessibleName(newCMDExtLabel.getText());
		newCMDExtField.getAccessibleContext().setAccessibleDescription(getBundleString("IntroPanelNewCMDExtNameFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation(newCMDExtLabel, newCMDExtField);
		newCMDExtFieldPanel   = new JPanel(new FlowLayout(FlowLayout.TRAILING)); newCMDExtFieldPanel.setBorder(new EmptyBorder(2,4,2,0));
		newCMDExtFieldPanel.add(newCMDExtField);
		nameEntryPanel        = new JPanel(new GridBagLayout());
		// Both cells have weight 1.0, so spare width is split evenly between the label cell and
		// the field cell.
		makeGridBagLayoutItem(nameEntryPanel, newCMDExtLabelPanel,   0, 0, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem(nameEntryPanel, newCMDExtFieldPanel,   1, 0, 1, 1, 1.0, 1.0, null, 0);

		selectionBorderPanel    = new JPanel(new BorderLayout()); selectionBorderPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		selectionBorderPanel.add(listPanel, BorderLayout.CENTER);
		selectionBorderPanel.add(nameEntryPanel, BorderLayout.PAGE_END);

		titleLabel       = new JLabel(getBundleString("IntroPanelName"));
		titleLabel.getAccessibleContext().setAccessibleDescription(getBundleString("IntroPanelNameAccessibleDesc"));
		titleLabel.setFont(NLSUtilities.getBoldFont());
		titlePanel       = new JPanel(new BorderLayout()); titlePanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		titlePanel.add(titleLabel, BorderLayout.CENTER);
		prompt        = new OpaqueTextAreaLabel(getBundleString("IntroPanelPrompt"));
		prompt.getAccessibleContext().setAccessibleName(prompt.getText());
		prompt.getAccessibleContext().setAccessibleDescription(getBundleString("PanelPromptAccessibleDesc"));
		prompt.setFont(NLSUtilities.getBoldFont());
		promptPanel   = new JPanel(new BorderLayout()); promptPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
		promptPanel.add(prompt, BorderLayout.CENTER);
		topPanel      = new JPanel(new BorderLayout());
		topPanel.add(titlePanel, BorderLayout.PAGE_START);
		topPanel.add(promptPanel, BorderLayout.CENTER);

		clientPanel   = new TWGLightIntegrationPanel.ClientPanel(this, new BorderLayout());
		clientPanel.add(topPanel, BorderLayout.PAGE_START);
		clientPanel.add(selectionBorderPanel, BorderLayout.CENTER);
		scrollPane  = new JScrollPane(clientPanel);

		add(scrollPane, BorderLayout.CENTER); 
	}

	public void setInitialFocus()
	{
		list.requestFocus();
	}

	/**
	 * If the page is already on screen and the caller is not on the Swing event thread, the rows
	 * are filled later on the event thread through RunSetListData; otherwise they are filled at
	 * once. The validate and repaint steps run in both cases, so in the deferred case they can run
	 * before the new rows are present.
	 */
	public void initializeData()
	{
		if (isShowing() && !SwingUtilities.isEventDispatchThread())
		{
			SwingUtilities.invokeLater(new RunSetListData());
		}
		else
		{
			doInitializeData();
		}
		invalidate();
		validate();
		repaint();
	}

	/**
	 * Asks ltIntegration to query server information and stores the resulting return code on
	 * ltIntegration, where later code can see whether the query succeeded.
	 */
	private void buildCMDExtList()
	{
		int rc = this.ltIntegration.getServerInfo();
		this.ltIntegration.setServerInfoRC(rc);
		if (rc != 0)
		{
			rc = LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED;
		}
	}

	/**
	 * Runnable handed to invokeLater so that doInitializeData touches the list only on the Swing
	 * event thread.
	 */
	private class RunSetListData implements Runnable
	{
		public void run()
		{
			doInitializeData();
		}
	}

	/**
	 * Reloads the rows, then reselects the file already stored on ltIntegration, if there is one,
	 * by comparing each row's text with the stored name cut at its first dot. For example, a
	 * stored name sample.CMDExt matches the row labelled sample. When nothing matches or no name
	 * is stored, row 0 is selected, which through valueChanged makes newFile true.
	 */
	private void doInitializeData()
	{
		list.setListData(getCMDExtFiles());
		Object obj = null;

		if (hasText(ltIntegration.getCMDExtFileName()))
		{
			String rootName = ltIntegration.getCMDExtFileName();
			// Only the part before the first dot is compared, because rows show file names without
			// their extension.
			int index = rootName.indexOf(".");
			if (index != -1)
			{
				rootName = rootName.substring(0,index);
			}
			// The loop stops at the first row whose text matches, so if two rows had the same text
			// the earlier one would be chosen.
			for(int i = 0; i < list.getModel().getSize() && obj == null; i++)
			{
				if (list.getModel().getElementAt(i).toString().equals(rootName))
				{
					obj = list.getModel().getElementAt(i);
				}
			}
			if (obj != null)
			{
				list.setSelectedValue(obj, true);
			}
		}

		// A selection is always left in place, so valueChanged has run and newFile agrees with the
		// list before the page is shown.
		if (list.getSelectedIndex() == -1)
		{
			list.setSelectedIndex(0);
		}

		// The field is written after the selection has been made, because selecting any row other
		// than 0 empties it; the stored name is therefore shown even when an existing row is
		// selected, in a field that is disabled.
		if (hasText(ltIntegration.getCMDExtFileName()))
		{
			newCMDExtField.setText(ltIntegration.getCMDExtFileName());
		}
		else
		{
			newCMDExtField.setText("");
		}
		setInitialFocus();
	}

	/**
	 * Returns false and shows one error message when the page may not be left. For a new file it
	 * checks, in this order, that a name was typed, that the name contains no path separator, that
	 * no such file exists yet and that the file can be created, and it stops at the first check
	 * that fails. For an existing file the only check is that a row is selected.
	 */
	public boolean verifyInformation()
	{
		// fname gets the .CMDExt suffix from getCompleteCMDExtFileName; rawfname is the trimmed
		// raw text with both slash kinds turned into the platform separator. For example, a/b
		// becomes a\b on Windows, so the separator test below rejects either kind of slash.
		String fname = getCompleteCMDExtFileName(newCMDExtField.getText());
		String rawfname = newCMDExtField.getText().trim();
		rawfname = rawfname.replace('/', File.separator.charAt(0));
		rawfname = rawfname.replace('\\', File.separator.charAt(0));
		boolean bv = true;
		if(newFile)
		{
			// The full path is the extensions directory, a separator and fname; the existence and
			// creation checks below both use it.
			String fullpathname = new StringBuffer()
									.append(this.ltIntegration.getCMDExtExtensionsDir())
									.append(File.separator)
									.append(fname.replace('/', File.separator.charAt(0)))
									.toString();

			if(!hasText(rawfname))
			{
				bv = false;
				this.ltIntegration.displayErrorMessage(getBundleString("IntroPanelNewNameStringMissingError"));
			}
			else if(rawfname.indexOf(File.separator) != -1)
			{
				bv = false;
				this.ltIntegration.displayErrorMessage(getBundleString("IntroPanelCMDExtNoFilePathNameError"));
			}
			else if(TWGLightIntegrationUtilities.cmdExtFileExists(fullpathname))
			{
				bv = false;
				String[] tmparray = { fname };
				this.ltIntegration.displayErrorMessage(MessageFormat.format(getBundleString("IntroPanelCMDExtFileAlreadyExistsError"), tmparray));
			}
			else if(!TWGLightIntegrationUtilities.cmdExtFileCanCreate(fullpathname))
			{
				bv = false;
				String[] tmparray = { fname };
				this.ltIntegration.displayErrorMessage(MessageFormat.format(getBundleString("IntroPanelCMDExtBadFileNameError"), tmparray));
			}
		}
		else if(!newFile && list.getSelectedIndex() == -1)
		{
			bv = false;
			this.ltIntegration.displayErrorMessage(getBundleString("IntroPanelNothingSelectedError"));
		}
		return(bv);
	}

	/**
	 * Reads key from bundle. A missing key returns null. A null bundle prints the key and bundle
	 * name to standard error with a stack trace and returns the key itself, so the caller still
	 * receives text.
	 */
	private String getNLSString(String bundleName, ResourceBundle bundle, String key)
	{
		String resourceString = null;
		if (bundle != null)
		{
			try
			{
				resourceString = bundle.getString(key);
			}
			catch (MissingResourceException e)
			{
			}
		}				
		else
		{
			if (bundleName != null)
			{
				System.err.println(new StringBuffer("TWGLightIntegrationIntroPanel - Unable to find string for key ").append(key).append(" from null resource bundle ").append(bundleName).toString());
			}
			else
			{
				System.err.println(new StringBuffer("TWGLightIntegrationIntroPanel - Unable to find string for key ").append(key).append(" from null resource bundle").toString());
			}
			Thread.dumpStack();
			resourceString = key;
		}
		return resourceString;
	}

	/**
	 * Loads the bundle for loc from the integration's bundle classpath, reads titleKey from it and
	 * stores the result, passed through getStringForLocale, as the original title for that locale.
	 * Returns true only when non-empty title text was found. A missing bundle, a null key or a
	 * missing key stores getStringForLocale of an empty string instead. A locale outside the eight
	 * listed branches stores nothing.
	 */
	private boolean setNLSStringsForLocale(Locale loc, String titleKey)
	{
		String bundleName = getBundleNameForLocale(loc, ltIntegration.getBundleClasspath());

		boolean bv  = false;
		String titleStr = null;
		ResourceBundle rb = null;
		try
		{
			// ResourceBundle.getBundle may return a parent or default-locale bundle when no file
			// exists for loc itself, so a locale can receive text from another language's bundle.
			rb = ResourceBundle.getBundle(bundleName, loc);
		}
		catch (MissingResourceException mrx)
		{
			rb = null;
		}

		titleStr = "";
		if (rb != null)
		{
			if (titleKey != null)
			{
				titleStr = getNLSString(bundleName, rb, titleKey);
				if(hasText(titleStr)) bv = true;
			}
		}

		// Locale.equals compares language, country and variant, so each branch matches only the
		// exact constant that initializeBundleInfo passes in.
		if(loc.equals(Locale.ENGLISH))
		{
			this.ltIntegration.setOriginalEnglishTitle(getStringForLocale(loc, titleStr));
		}
		else if(loc.equals(Locale.FRENCH))
		{
			this.ltIntegration.setOriginalFrenchTitle(getStringForLocale(loc, titleStr));
		}
		else if(loc.equals(Locale.GERMAN))
		{
			this.ltIntegration.setOriginalGermanTitle(getStringForLocale(loc, titleStr));
		}
		else if(loc.equals(SPANISH_LOCALE))
		{
			this.ltIntegration.setOriginalSpanishTitle(getStringForLocale(loc, titleStr));
		}
		else if(loc.equals(Locale.JAPANESE))
		{
			this.ltIntegration.setOriginalJapaneseTitle(getStringForLocale(loc, titleStr));
		}
		else if(loc.equals(Locale.KOREAN))
		{
			this.ltIntegration.setOriginalKoreanTitle(getStringForLocale(loc, titleStr));
		}
		else if(loc.equals(Locale.SIMPLIFIED_CHINESE))
		{
			this.ltIntegration.setOriginalSimplifiedChineseTitle(getStringForLocale(loc, titleStr));
		}
		else if(loc.equals(Locale.TRADITIONAL_CHINESE))
		{
			this.ltIntegration.setOriginalTraditionalChineseTitle(getStringForLocale(loc, titleStr));
		}

		return(bv);
	}
	
	/**
	 * For an existing row it loads the file whose name is the row text plus .CMDExt; for a new
	 * file it prepares ltIntegration from the typed name. Neither path checks the name again, so
	 * it relies on verifyInformation having returned true.
	 */
	public void saveInformation()
	{
		if(!newFile)
		{
			if(list.getSelectedValue()!=null)
			{
				initializeUsingExistingFile(new StringBuffer()
												.append(list.getSelectedValue().toString()).append(".").append("CMDExt")
												.toString());
			}
		}
		else
		{
			initializeForNewFile();
		}
	}

	/**
	 * Resolves five icon keys in the same way. The value is first taken as a path below the parent
	 * directory of the extensions; if that file exists, the file is recorded and the name cleared.
	 * Otherwise the value is tried as an image name through UFImageLoader, recording the name and
	 * clearing the file, so at most one of the two is set. If neither works, a warning is shown
	 * and the assumptions-made flag is set. An absent or empty key leaves the defaults in place.
	 */
	private void initializeIconInfo(CommentedProperties cmdextFile)
	{
		String value = null;
		File tmpFile = null;
		String tmpFileName = null;
		ImageIcon tmpIcon = null;

		value = (String)cmdextFile.get("Icon.Large");
		if (hasText(value))
		{
			// Forward slashes in the value become the platform separator; for example, a value
			// images/large.gif becomes the parent directory, a separator and images\large.gif on
			// Windows.
			tmpFileName = new StringBuffer().append(ltIntegration.getCMDExtParentDir()).append(File.separator).append(value.replace('/',File.separator.charAt(0))).toString();
			tmpFile = new File(tmpFileName);
			if (tmpFile.exists())
			{
				this.ltIntegration.setOriginalLargeIconFile(tmpFile);
				this.ltIntegration.setOriginalLargeIconName(null);
				tmpIcon = loadImageIconFile(tmpFileName);
				this.ltIntegration.setLargeIcon(tmpIcon);
			}
			else
			{
				Image image = UFImageLoader.getImage(value,false);
				if (image != null)
				{
					tmpIcon = new ImageIcon(image);
					this.ltIntegration.setOriginalLargeIconName(value);
					this.ltIntegration.setOriginalLargeIconFile(null);
					this.ltIntegration.setLargeIcon(tmpIcon);
				}
				else
				{
					this.ltIntegration.displayWarningMessage(getBundleString("IntroPanelLargeIconNotValidWarning"));
					this.ltIntegration.setAssumptionsMade(true);
				}

			}
		}

		// The large selected icon follows the same file-then-image-name resolution as the large
		// icon.
		value = (String)cmdextFile.get("Icon.Large.Selected");
		if (hasText(value))
		{
			tmpFileName = new StringBuffer().append(ltIntegration.getCMDExtParentDir()).append(File.separator).append(value.replace('/',File.separator.charAt(0))).toString();
			tmpFile = new File(tmpFileName);
			if (tmpFile.exists())
			{
				this.ltIntegration.setOriginalLargeSelectedIconFile(tmpFile);
				this.ltIntegration.setOriginalLargeSelectedIconName(null);
				tmpIcon = loadImageIconFile(tmpFileName);
				this.ltIntegration.setLargeSelectedIcon(tmpIcon);
			}
			else
			{
				Image image = UFImageLoader.getImage(value,false);
				if (image != null)
				{
					tmpIcon = new ImageIcon(image);
					this.ltIntegration.setOriginalLargeSelectedIconName(value);
					this.ltIntegration.setOriginalLargeSelectedIconFile(null);
					this.ltIntegration.setLargeSelectedIcon(tmpIcon);
				}
				else
				{
					this.ltIntegration.displayWarningMessage(getBundleString("IntroPanelLargeSelectedIconNotValidWarning"));
					this.ltIntegration.setAssumptionsMade(true);
				}

			}
		}

		// The small icon follows the same resolution; its failure warning uses its own bundle key.
		value = (String)cmdextFile.get("Icon.Small");
		if (hasText(value))
		{
			tmpFileName = new StringBuffer().append(ltIntegration.getCMDExtParentDir()).append(File.separator).append(value.replace('/',File.separator.charAt(0))).toString();
			tmpFile = new File(tmpFileName);
			if (tmpFile.exists())
			{
				this.ltIntegration.setOriginalSmallIconFile(tmpFile);
				this.ltIntegration.setOriginalSmallIconName(null);
				tmpIcon = loadImageIconFile(tmpFileName);
				this.ltIntegration.setSmallIcon(tmpIcon);
			}
			else
			{
				Image image = UFImageLoader.getImage(value,false);
				if (image != null)
				{
					tmpIcon = new ImageIcon(image);
					this.ltIntegration.setOriginalSmallIconName(value);
					this.ltIntegration.setOriginalSmallIconFile(null);
					this.ltIntegration.setSmallIcon(tmpIcon);
				}
				else
				{
					this.ltIntegration.displayWarningMessage(getBundleString("IntroPanelSmallIconNotValidWarning"));
					this.ltIntegration.setAssumptionsMade(true);
				}

			}
		}

		// The small selected icon follows the same resolution as the others.
		value = (String)cmdextFile.get("Icon.Small.Selected");
		if (hasText(value))
		{
			tmpFileName = new StringBuffer().append(ltIntegration.getCMDExtParentDir()).append(File.separator).append(value.replace('/',File.separator.charAt(0))).toString();
			tmpFile = new File(tmpFileName);
			if (tmpFile.exists())
			{
				this.ltIntegration.setOriginalSmallSelectedIconFile(tmpFile);
				this.ltIntegration.setOriginalSmallSelectedIconName(null);
				tmpIcon = loadImageIconFile(tmpFileName);
				this.ltIntegration.setSmallSelectedIcon(tmpIcon);
			}
			else
			{
				Image image = UFImageLoader.getImage(value,false);
				if (image != null)
				{
					tmpIcon = new ImageIcon(image);
					this.ltIntegration.setOriginalSmallSelectedIconName(value);
					this.ltIntegration.setOriginalSmallSelectedIconFile(null);
					this.ltIntegration.setSmallSelectedIcon(tmpIcon);
				}
				else
				{
					this.ltIntegration.displayWarningMessage(getBundleString("IntroPanelSmallSelectedIconNotValidWarning"));
					this.ltIntegration.setAssumptionsMade(true);
				}
			}
		}

		// The toolbar icon is the last of the five keys and follows the same resolution.
		value = (String)cmdextFile.get("Icon.Toolbar");
		if (hasText(value))
		{
			tmpFileName = new StringBuffer().append(ltIntegration.getCMDExtParentDir()).append(File.separator).append(value.replace('/',File.separator.charAt(0))).toString();
			tmpFile = new File(tmpFileName);
			if (tmpFile.exists())
			{
				this.ltIntegration.setOriginalToolbarIconFile(tmpFile);
				this.ltIntegration.setOriginalToolbarIconName(null);
				tmpIcon = loadImageIconFile(tmpFileName);
				this.ltIntegration.setToolbarIcon(tmpIcon);
			}
			else
			{
				Image image = UFImageLoader.getImage(value,false);
				if (image != null)
				{
					tmpIcon = new ImageIcon(image);
					this.ltIntegration.setOriginalToolbarIconName(value);
					this.ltIntegration.setOriginalToolbarIconFile(null);
					this.ltIntegration.setToolbarIcon(tmpIcon);
				}
				else
				{
					this.ltIntegration.displayWarningMessage(getBundleString("IntroPanelToolbarIconNotValidWarning"));
					this.ltIntegration.setAssumptionsMade(true);
				}
			}
		}
	}

	/**
	 * Used when the file has a plain Title but no ResourceBundle key. The planned bundle name is
	 * the root plus Resources.properties, split at its last dot. For a root of sample that gives
	 * the path sampleResources and the name properties. It marks the bundle as new and not to be
	 * modified, uses TitleKey as the key, takes the plain title as the English text and selects
	 * custom titles.
	 */
	private void initializeBundleInfoFromTitle(CommentedProperties cmdextFile, String title)
	{
		String value = new StringBuffer().append(this.ltIntegration.getCMDExtRoot()).append("Resources.properties").toString();
		int index = value.lastIndexOf(".");
		this.ltIntegration.setOriginalBundlePath(value.substring(0,index));
		this.ltIntegration.setOriginalBundleName(value.substring(index+1));
		this.ltIntegration.setNewBundle(true);
		this.ltIntegration.setModifyBundle(false);

		String titleKey = "TitleKey";
		this.ltIntegration.setTitleBundleKey(titleKey);
		boolean hasTitles = false;

		this.ltIntegration.setOriginalEnglishTitle(title);

		this.ltIntegration.setTitleOptions("CustomTitles");
		this.ltIntegration.setBundleProvided(false);
	}

	/**
	 * Splits ResourceBundle at its last dot into path and name; for example, a.b.MyRes gives the
	 * path a.b and the name MyRes, and a value with no dot gives an empty path. It then reads the
	 * Title key's text for each of eight locales. The only caller runs this after checking that
	 * ResourceBundle has text, so value is not null here.
	 */
	private void initializeBundleInfo(CommentedProperties cmdextFile)
	{
		String value = (String)cmdextFile.get("ResourceBundle");
		int index = value.lastIndexOf(".");
		if(index != -1)
		{
			this.ltIntegration.setOriginalBundlePath(value.substring(0,index));
			this.ltIntegration.setOriginalBundleName(value.substring(index+1));
		}
		else
		{
			this.ltIntegration.setOriginalBundlePath("");
			this.ltIntegration.setOriginalBundleName(value);
		}
		this.ltIntegration.setNewBundle(false);
		this.ltIntegration.setModifyBundle(true);

		String titleKey = (String)cmdextFile.get("Title");

		// When Title is empty the title key on ltIntegration is left at its default, and the
		// lookups below receive that empty or null key.
		if(hasText(titleKey))
		{
			this.ltIntegration.setTitleBundleKey(titleKey);
		}
		boolean hasTitles = false;

		// Every call runs whether or not an earlier one succeeded, so all eight locale titles are
		// stored; hasTitles only records whether any locale had text.
		if(setNLSStringsForLocale(Locale.ENGLISH, titleKey)) hasTitles = true;
		if(setNLSStringsForLocale(Locale.FRENCH, titleKey)) hasTitles = true;
		if(setNLSStringsForLocale(Locale.GERMAN, titleKey)) hasTitles = true;
		if(setNLSStringsForLocale(SPANISH_LOCALE, titleKey)) hasTitles = true;
		if(setNLSStringsForLocale(Locale.JAPANESE, titleKey)) hasTitles = true;
		if(setNLSStringsForLocale(Locale.KOREAN, titleKey)) hasTitles = true;
		if(setNLSStringsForLocale(Locale.SIMPLIFIED_CHINESE, titleKey)) hasTitles = true;
		if(setNLSStringsForLocale(Locale.TRADITIONAL_CHINESE, titleKey)) hasTitles = true;

		// A bundle other than the command task bundle is treated as user provided.
		if(!value.startsWith("CmdTask"))
		{
			this.ltIntegration.setTitleOptions("ProvideBundle");
			this.ltIntegration.setBundleProvided(true);
		}
		else if(hasTitles)
		{
			this.ltIntegration.setTitleOptions("CustomTitles");
			this.ltIntegration.setBundleProvided(false);
		}
	}
		
	/**
	 * Copies the launch timeout and the file-exists checks into ltIntegration. The timeout is
	 * stored only when the key is present: values below the minimum become the not-exist constant,
	 * values above the maximum are cut down to the maximum, and text that is not a number becomes
	 * not-exist.
	 */
	private void initializeTaskInfo(CommentedProperties cmdextFile)
	{
		String value = null;

		value = (String) cmdextFile.get("Timeout");
		if(hasText(value))
		{
			int launchTimeout = LIGHT_INTEG_LAUNCH_TIMEOUT_NOT_EXIST;
			try
			{
				launchTimeout = Integer.parseInt(value.trim());
				if(launchTimeout < LIGHT_INTEG_LAUNCH_TIMEOUT_MIN)
				{
					launchTimeout = LIGHT_INTEG_LAUNCH_TIMEOUT_NOT_EXIST;
				}
				else if(launchTimeout > LIGHT_INTEG_LAUNCH_TIMEOUT_MAX)
				{
					launchTimeout = LIGHT_INTEG_LAUNCH_TIMEOUT_MAX;
				}
			}
			catch (NumberFormatException nbx)
			{
				launchTimeout = LIGHT_INTEG_LAUNCH_TIMEOUT_NOT_EXIST;
			}

			this.ltIntegration.setOriginalLaunchTimeout(launchTimeout);
		}

		// Set by any of the four file-exists keys, even one whose value is false, so the warning
		// below fires whenever the file mentions these checks at all.
		boolean haveFileExistsParms = false;

		value = (String) cmdextFile.get("FileExists.Windows");
		if(hasText(value))
		{
			this.ltIntegration.setOriginalCheckFileExists(true);
			this.ltIntegration.setOriginalWinFileExistsFileName(value);
			haveFileExistsParms = true;
		}

		value = (String) cmdextFile.get("CheckFileExistsNow.Windows");
		if(hasText(value))
		{
			// The check-now flag is set only when a file name for the same platform was already
			// recorded, which is why each FileExists key is read before its CheckFileExistsNow
			// key.
			if(value.toLowerCase().trim().equals("true") && hasText(this.ltIntegration.getOriginalWinFileExistsFileName()))
			{
				this.ltIntegration.setOriginalCheckWinFileExistsNow(true);
			}
			haveFileExistsParms = true;
		}

		value = (String) cmdextFile.get("FileExists.Unix");
		if(hasText(value))
		{
			this.ltIntegration.setOriginalCheckFileExists(true);
			this.ltIntegration.setOriginalUnixFileExistsFileName(value);
			haveFileExistsParms = true;
		}

		value = (String) cmdextFile.get("CheckFileExistsNow.Unix");
		if(hasText(value))
		{
			if(value.toLowerCase().trim().equals("true") && hasText(this.ltIntegration.getOriginalUnixFileExistsFileName()))
			{
				this.ltIntegration.setOriginalCheckUnixFileExistsNow(true);
			}
			haveFileExistsParms = true;
		}

		this.ltIntegration.setHaveFileExistsParms(haveFileExistsParms);

		if(haveFileExistsParms && directorVersionLessThan5_10_3())
		{
			this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelFileExistsNotSupportedWarning"), 2));
		}
	}

	/**
	 * Derives the parent task ID from up to three keys. ParentTaskTitle and ParentTaskFilename are
	 * only converted: each maps to a task ID when a matching known task exists, otherwise to
	 * CmdTask, with a warning either way. ParentTaskFilename overrides any ID found from the
	 * title. A ParentTaskID value is kept over a title-derived ID but not over a filename-derived
	 * one. The task ID is then derived and checked against the server's task tree, and a failing
	 * check replaces the parent ID where one can be found.
	 */
	private void initializeParentTaskInfo(CommentedProperties cmdextFile)
	{
		String value = null;
		boolean useParentFileName = false;
		boolean useParentFileNameDefault = false;
		boolean useParentTitle = false;
		boolean useParentTitleDefault = false;
		String parentTaskIDUpdateStr = null;

		// CmdTask is the default parent ID, used whenever a named parent cannot be resolved to a
		// known task.
		parentTaskIDUpdateStr = "CmdTask";

		value = (String) cmdextFile.get("ParentTaskTitle");
		if(hasText(value))
		{
			// With a ResourceBundle present, the parent title is matched against English task
			// titles; otherwise it is only accepted when it names a known extension file.
			if(cmdextFile.get("ResourceBundle") != null)
			{
				TaskInfo ptInfo = getTaskInfoObjectFromEnglishTitle(value);
				if(ptInfo != null)
				{
					useParentTitle = true;
					parentTaskIDUpdateStr = ptInfo.taskID;
				}
				else
				{
					useParentTitleDefault = true;
				}
			}
			else if(TWGLightIntegrationUtilities.isCMDExt(ltIntegration.getCMDExtInfo(), value.trim()))
			{
				CMDExtInfo[] cmdexts = ltIntegration.getCMDExtInfo();
				TaskInfo ptinfo = null;
				if(cmdexts != null)
				{
					parentTaskIDUpdateStr = null;
					for(int i = 0; i < cmdexts.length && parentTaskIDUpdateStr == null; i++)
					{
						// The loop stops at the first CMDExtInfo whose file name equals the title,
						// and takes that entry's cmdextParentTaskID.
						if(cmdexts[i] != null && cmdexts[i].cmdextFileName.equals(value))
						{
							parentTaskIDUpdateStr = cmdexts[i].cmdextParentTaskID;
						}
					}
					if(parentTaskIDUpdateStr != null)
					{
						if(TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(this.ltIntegration, parentTaskIDUpdateStr) == null)
						{
							useParentTitleDefault = true;
							parentTaskIDUpdateStr = "CmdTask";
						}
						else
						{
							useParentTitle = true;
						}
					}
					else
					{
						useParentTitleDefault = true;
						parentTaskIDUpdateStr = "CmdTask";
					}
				}
				else
				{
					useParentTitleDefault = true;
					parentTaskIDUpdateStr = "CmdTask";
				}

			}
			else
			{
				useParentTitleDefault = true;
				parentTaskIDUpdateStr = "CmdTask";
			}

			this.ltIntegration.setParentTitleBundleKey("");
		}

		value = (String) cmdextFile.get("ParentTaskFilename");
		if(hasText(value))
		{
			// Clearing the ID makes the loop below run, and discards any ID derived from the
			// title.
			parentTaskIDUpdateStr = null;
			if(TWGLightIntegrationUtilities.isCMDExt(ltIntegration.getCMDExtInfo(), value.trim()))
			{
				CMDExtInfo[] cmdexts = ltIntegration.getCMDExtInfo();
				TaskInfo ptinfo = null;
				if(cmdexts != null)
				{
					for(int i = 0; i < cmdexts.length && parentTaskIDUpdateStr == null; i++)
					{
						if(cmdexts[i] != null && cmdexts[i].cmdextFileName.equals(value))
						{
							parentTaskIDUpdateStr = cmdexts[i].cmdextTaskID;
						}
					}
					if(parentTaskIDUpdateStr != null)
					{
						ptinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(this.ltIntegration, parentTaskIDUpdateStr);
						if(ptinfo == null)
						{
							useParentFileNameDefault = true;
							parentTaskIDUpdateStr = "CmdTask";
						}
						else
						{
							useParentFileName = true;
						}
					}
					else
					{
						useParentFileNameDefault = true;
						parentTaskIDUpdateStr = "CmdTask";
					}
				}
				else
				{
					useParentFileNameDefault = true;
					parentTaskIDUpdateStr = "CmdTask";
				}
			}
			else
			{
				useParentFileNameDefault = true;
				parentTaskIDUpdateStr = "CmdTask";
			}
		}

		value = (String) cmdextFile.get("ParentTaskID");
		// A ParentTaskID from the file wins over a title-derived ID; the title-derived one is used
		// only when the key is empty.
		if(!hasText(value) && (useParentTitle || useParentTitleDefault))
		{
			value = parentTaskIDUpdateStr;
		}
		if(useParentTitle)
		{
			this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelParentTaskTitleNotSupportedWarning"), 2));
		}
		else if (useParentTitleDefault)
		{
			this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelParentTaskTitleNotSupportedUseDefaultWarning"), 2));
		}

		// A filename-derived ID always replaces value, even when the file also has ParentTaskID.
		if (useParentFileName || useParentFileNameDefault)
		{
			value = parentTaskIDUpdateStr;
			if(useParentFileName)
			{
				this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelParentTaskFilenameNotSupportedWarning"), 2));
			}
			else if (useParentFileNameDefault)
			{
				this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelParentTaskFilenameNotSupportedUseDefaultWarning"), 2));
			}
		}
		// An ID is stored only when one was found, and the parent title is cleared so that only
		// the ID describes the parent.
		if (hasText(value))
		{
			this.ltIntegration.setOriginalParentTaskID(value);
			this.ltIntegration.setParentTaskTitle("");
		}

		// A TaskID unknown to the server becomes CmdTask, a bar and the root; an absent TaskID
		// becomes the parent ID, a bar and the root. For example, a root of sample with parent
		// CmdTask gives CmdTask|sample. The value is only used for the check below and is not
		// stored.
		value = (String) cmdextFile.get("TaskID");
		if(hasText(value))
		{
			TaskInfo tinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(this.ltIntegration, value);
			if(tinfo == null)
			{
				value = new StringBuffer().append("CmdTask").append("|").append(this.ltIntegration.getCMDExtRoot()).toString();
			}
		}
		else
		{
			value = new StringBuffer().append(this.ltIntegration.getOriginalParentTaskID()).append("|").append(this.ltIntegration.getCMDExtRoot()).toString();
		}

		// The check walks up the server's task tree. The task is valid only if its own parent ID
		// equals the parent's ID; when the parent has a parent of its own, the parent-to-grandparent
		// link is checked the same way, recursing until a top-level task is reached.
		if(!isTaskIDInfoValid(this.ltIntegration.getOriginalParentTaskID(), value, false))
		{
			this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelTaskIDInfoNotValidWarning"), 2));
			String validParentTaskID = getValidParentTaskID(value);
			if(validParentTaskID != null)
			{
				this.ltIntegration.setOriginalParentTaskID(validParentTaskID);
			}
			this.ltIntegration.setAssumptionsMade(true);
		}
	}

	/**
	 * rc carries the result so far; once it is true it is returned unchanged. When either ID is
	 * null, the result is true only for a null task under a parent that trims to CmdTask. An ID
	 * unknown to the server gives false. A taskParentID of 0 marks a top-level task, and links are
	 * compared by object ID, not by task ID string. The recursion ends at a top-level parent or at
	 * a failed lookup.
	 */
	private boolean isTaskIDInfoValid(String parentTaskID, String taskID, boolean rc)
	{
		boolean brc = rc;
		TaskInfo ptinfo = null;
		TaskInfo tinfo = null;
		TaskInfo pptinfo = null;

		if(!brc)
		{
			if(parentTaskID == null || taskID == null)
			{
				if(parentTaskID != null && taskID == null && parentTaskID.trim().equals("CmdTask"))
				{
					brc = true;
				}
			}
			else
			{
				ptinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(this.ltIntegration, parentTaskID);
				tinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(this.ltIntegration, taskID);
				if(ptinfo != null && tinfo != null)
				{
					if(ptinfo.taskParentID != 0L)
					{
						pptinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTOID(this.ltIntegration, ptinfo.taskParentID);
						if(pptinfo != null && tinfo.taskParentID == ptinfo.ID)
						{
							brc = isTaskIDInfoValid(pptinfo.taskID, ptinfo.taskID, brc);
						}
					}
					else
					{
						if(tinfo.taskParentID == ptinfo.ID)
						{
							brc = true;
						}
					}
				}
			}
		}
		return (brc);
	}

	/**
	 * taskID is only tested for null; the lookup uses the extension root on ltIntegration. It
	 * returns the task ID of the parent object of the task found for that root, or null when
	 * either lookup fails.
	 */
	private String getValidParentTaskID(String taskID)
	{
		String parentTaskID = null;
		if(taskID != null)
		{
			TaskInfo tinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromCmdExtRoot(this.ltIntegration, this.ltIntegration.getCMDExtRoot());
			TaskInfo ptinfo = null;
			if(tinfo != null)
			{
				ptinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTOID(this.ltIntegration, tinfo.taskParentID);
				if(ptinfo != null)
				{
					parentTaskID = ptinfo.taskID;
				}
			}
		}
		return(parentTaskID);
	}

	/**
	 * Copies shell, command and working-directory keys into ltIntegration and sets the task type
	 * from them. ShellRequired counts as true only for the word true in any case, and any other
	 * non-empty value gives false.
	 */
	private void initializeCommandInfo(CommentedProperties cmdextFile)
	{
		String value = null;

		value = (String) cmdextFile.get("ShellRequired");
		if(hasText(value))
		{
			if(value.trim().equalsIgnoreCase("true"))
			{
				this.ltIntegration.setOriginalUseConsoleShell(true);
			}
			else
			{
				this.ltIntegration.setOriginalUseConsoleShell(false);
			}
		}

		// Server-side keys are read only when directorVersionGreaterOrEqualTo5_10_3 holds. A
		// generic CommandString.Server takes precedence over the per-platform keys, and Cwd.Server
		// is read only together with it.
		if(directorVersionGreaterOrEqualTo5_10_3())
		{
			value = (String) cmdextFile.get("ShellRequired.Server");
			if(hasText(value))
			{
				if(value.trim().equalsIgnoreCase("true"))
				{
					this.ltIntegration.setOriginalUseServerShell(true);
				}
				else
				{
					this.ltIntegration.setOriginalUseServerShell(false);
				}
			}

			value = (String) cmdextFile.get("CommandString.Server");
			if(hasText(value))
			{
				this.ltIntegration.setOriginalUseServerGenericCommand(true);
				this.ltIntegration.setOriginalServerCommand(value);
				value = (String) cmdextFile.get("Cwd.Server");
				if(hasText(value))
				{
					this.ltIntegration.setOriginalServerCwd(value);
				}
			}
			else
			{
				value = (String) cmdextFile.get("CommandString.Server.Windows");
				if(hasText(value))
				{
					this.ltIntegration.setOriginalWinServerCommand(value);
					this.ltIntegration.setOriginalUseServerGenericCommand(false);
				}

				value = (String) cmdextFile.get("Cwd.Server.Windows");
				if(hasText(value))
				{
					this.ltIntegration.setOriginalWinServerCwd(value);
					this.ltIntegration.setOriginalUseServerGenericCommand(false);
				}

				value = (String) cmdextFile.get("CommandString.Server.Unix");
				if(hasText(value))
				{
					this.ltIntegration.setOriginalUnixServerCommand(value);
					this.ltIntegration.setOriginalUseServerGenericCommand(false);
				}

				value = (String) cmdextFile.get("Cwd.Server.Unix");
				if(hasText(value))
				{
					this.ltIntegration.setOriginalUnixServerCwd(value);
					this.ltIntegration.setOriginalUseServerGenericCommand(false);
				}
			}
		}
		else if(hasText((String) cmdextFile.get("CommandString.Server")) ||
				hasText((String) cmdextFile.get("CommandString.Server.Windows")) ||
				hasText((String) cmdextFile.get("CommandString.Server.Unix")))
		{
			this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelNonInteractiveTaskNotSupportedWarning"), 2));
			this.ltIntegration.setOriginalTaskType("Grouping");
			this.ltIntegration.setAssumptionsMade(true);
		}

		// As on the server side, a generic console command takes precedence over the Windows and
		// Unix keys, and its working directory is read only with it.
		value = (String) cmdextFile.get("CommandString");
		if(hasText(value))
		{
			this.ltIntegration.setOriginalUseConsoleGenericCommand(true);
			this.ltIntegration.setOriginalConsoleCommand(value);
			value = (String) cmdextFile.get("Cwd");
			if(hasText(value))
			{
				this.ltIntegration.setOriginalConsoleCwd(value);
			}
		}
		else
		{
			value = (String) cmdextFile.get("CommandString.Windows");
			if(hasText(value))
			{
				this.ltIntegration.setOriginalWinConsoleCommand(value);
				this.ltIntegration.setOriginalUseConsoleGenericCommand(false);
			}

			value = (String) cmdextFile.get("Cwd.Windows");
			if(hasText(value))
			{
				this.ltIntegration.setOriginalWinConsoleCwd(value);
				this.ltIntegration.setOriginalUseConsoleGenericCommand(false);
			}

			value = (String) cmdextFile.get("CommandString.Unix");
			if(hasText(value))
			{
				this.ltIntegration.setOriginalUnixConsoleCommand(value);
				this.ltIntegration.setOriginalUseConsoleGenericCommand(false);
			}

			value = (String) cmdextFile.get("Cwd.Unix");
			if(hasText(value))
			{
				this.ltIntegration.setOriginalUnixConsoleCwd(value);
				this.ltIntegration.setOriginalUseConsoleGenericCommand(false);
			}
		}

		// Task type by what was stored: any console command gives InteractiveConsole, else any
		// server command gives NoninteractiveServer, else Grouping. This replaces a type set
		// earlier in the method.
		if(!hasText(this.ltIntegration.getOriginalConsoleCommand()) && 
			!hasText(this.ltIntegration.getOriginalWinConsoleCommand()) && 
			!hasText(this.ltIntegration.getOriginalUnixConsoleCommand()))
		{
			if(!hasText(this.ltIntegration.getOriginalServerCommand()) && 
				!hasText(this.ltIntegration.getOriginalWinServerCommand()) && 
				!hasText(this.ltIntegration.getOriginalUnixServerCommand()))
			{
				this.ltIntegration.setOriginalTaskType("Grouping");
			}
			else
			{
				this.ltIntegration.setOriginalTaskType("NoninteractiveServer");
			}
		}
		else
		{
			this.ltIntegration.setOriginalTaskType("InteractiveConsole");
		}

		ArrayList list = new ArrayList();
		String[] tmparray = new String[1];

		// Reads System.Attribute.0, then .1 and so on, stopping at the first missing or empty key,
		// so a gap in the numbers ends the list. The index goes in as a String so MessageFormat
		// inserts it unchanged, without number formatting.
		int count = 0;
		tmparray[0] = Integer.toString(count++);
		value = (String) cmdextFile.get(MessageFormat.format("System.Attribute.{0}", tmparray));
		// The warning for older versions is shown once, but the attributes are still collected
		// below.
		if(hasText(value) && directorVersionLessThan5_10_3())
		{
			this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelSystemAttributesNotSupportedWarning"), 2));
		}
		while(hasText(value))
		{
			list.add(value);
			tmparray[0] = Integer.toString(count++);
			value = (String) cmdextFile.get(MessageFormat.format("System.Attribute.{0}", tmparray));
		}

		if(list.size() > 0)
		{
			ArrayList availableList = new ArrayList();
	
			// initializeUsingExistingFile runs initializeTargetInfo before this method, so the
			// target class names set there can be read here.
			String[] targetNames = this.ltIntegration.getTargetClassNames();
			if(targetNames != null && targetNames.length > 0)
			{
				MOFInfo[] targetMOFInfo = new MOFInfo[targetNames.length];
	
				for (int i=0; i<targetNames.length; i++)
				{
					targetMOFInfo[i] = TWGLightIntegrationUtilities.getMOFInfoObjectFromClassName(targetNames[i], this.ltIntegration.getMOFInfo());
				}
	
				StringValueSet attrIDSet = new StringValueSet();
				SysAttrInfo[] attrids = null;
				for(int i = 0; i < targetMOFInfo.length; i++)
				{
					if(targetMOFInfo[i] != null)
					{
						attrids = targetMOFInfo[i].getAttributeIDs();
						if(attrids != null)
						{
							for(int j = 0; j < attrids.length; j++)
							{
								// An attribute is added only when InsertValue on the ID set
								// returns true, so the list holds one entry per attribute ID
								// across all target classes.
								if (attrIDSet.InsertValue(attrids[j].attributeID))
								{
									availableList.add(attrids[j]);
								}
							}
						}
					}
				}
			}
	
			SysAttrInfo[] sysAttrs = new SysAttrInfo[list.size()];
			String attrid = null;
	
			for(int i = 0; i < list.size(); i++)
			{
				attrid = (String) list.get(i);
				// An attribute offered by a target class is copied from that entry; one not
				// offered is created from its ID alone with fixed settings.
				int index = SysAttrInfo.listContainsSystemAttribute(availableList, attrid);
				if(index != -1)
				{
					sysAttrs[i] = new SysAttrInfo((SysAttrInfo)availableList.get(index));
				}
				else
				{
					sysAttrs[i] = new SysAttrInfo(attrid, 255, true);
				}
			}
	
			this.ltIntegration.setOriginalSystemAttributes(sysAttrs);
		}
	}

	/**
	 * Sets the target type and target class names, starting from none|one. Under
	 * directorVersionLessThan5_10_3 only one, none|one and none are accepted; multi becomes one
	 * and none|multi becomes none|one, each with a warning and the assumptions-made flag. Newer
	 * versions accept those values plus multi and none|multi. Any other value leaves the default.
	 */
	private void initializeTargetInfo(CommentedProperties cmdextFile)
	{
		String[] targetclasses = null;
		String value = null;

		this.ltIntegration.setOriginalTargetType("none|one");

		value = (String) cmdextFile.get("Targeted");
		if(hasText(value))
		{
			if(directorVersionLessThan5_10_3())
			{
				if(value.trim().equals("one") || 
					value.trim().equals("none|one") ||
					value.trim().equals("none"))
				{
					this.ltIntegration.setOriginalTargetType(value);
				}
				else if(value.equals("multi"))
				{
					this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelMultipleTargetsNotSupportedWarning"), 2));
					this.ltIntegration.setOriginalTargetType("one");
					this.ltIntegration.setAssumptionsMade(true);
				}
				else if(value.equals("none|multi"))
				{
					this.ltIntegration.displayWarningMessage(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("IntroPanelUntargetedAndMultipleTargetsNotSupportedWarning"), 2));
					this.ltIntegration.setOriginalTargetType("none|one");
					this.ltIntegration.setAssumptionsMade(true);
				}
			}
			else
			{
				if(value.trim().equals("one") || 
					value.trim().equals("none|one") ||
					value.trim().equals("multi") ||
					value.trim().equals("none|multi") ||
					value.trim().equals("none"))
				{
					this.ltIntegration.setOriginalTargetType(value);
				}
			}
		}

		ArrayList list = new ArrayList();
		String[] tmparray = new String[1];

		// Reads Client.0.Class, Client.1.Class and so on until the first empty key; older versions
		// stop after Client.0.Class. For example, on a newer version two keys give two class
		// names.
		int count = 0;
		tmparray[0] = Integer.toString(count++);
		value = (String) cmdextFile.get(MessageFormat.format("Client.{0}.Class", tmparray));
		while(hasText(value))
		{
			list.add(value);
			if(directorVersionGreaterOrEqualTo5_10_3())
			{
				tmparray[0] = Integer.toString(count++);
				value = (String) cmdextFile.get(MessageFormat.format("Client.{0}.Class", tmparray));
			}
			else
			{
				value = null;
			}
		}

		if(list.size() > 0)
		{
			// When no target type is set, one class gives one and, on newer versions, more than
			// one gives multi.
			if(!hasText(this.ltIntegration.getTargetType()))
			{
				if(list.size() == 1)
				{
					this.ltIntegration.setOriginalTargetType("one");
				}
				else if (directorVersionGreaterOrEqualTo5_10_3() && list.size() > 1)
				{
					this.ltIntegration.setOriginalTargetType("multi");
				}
			}

			targetclasses = new String[list.size()];

			for(int i = 0; i < list.size(); i++)
			{
				targetclasses[i] = (String) list.get(i);
			}

			this.ltIntegration.setOriginalTargetClassNames(targetclasses);
		}
		else if(this.ltIntegration.getOriginalTargetType().equals("one") ||
				this.ltIntegration.getOriginalTargetType().equals("none|one") ||
				this.ltIntegration.getOriginalTargetType().equals("multi") ||
				this.ltIntegration.getOriginalTargetType().equals("none|multi"))
		{
			targetclasses = new String[1];
			targetclasses[0] = "com.syrerio.twg.engine.TWGManagedObject";
			this.ltIntegration.setOriginalTargetClassNames(targetclasses);
		}
	}

	/**
	 * Starts from defaults and the first panel, so nothing from an earlier file remains. The
	 * bundle name defaults to the root plus Resources, on the default classpath. When the file
	 * cannot be loaded only these defaults remain. Otherwise the steps run in this order:
	 * versions, icons, bundle, task, parent, target and command, with unused keys kept as
	 * additional properties.
	 */
	private void initializeUsingExistingFile(String existingFileName)
	{
		this.ltIntegration.getFrame().resetNavigation(LIGHT_INTEG_INTRO_PANEL);   // Set to first panel.
		this.ltIntegration.initializeDefaultSettings();

		this.ltIntegration.setNewCMDExtFile(newFile);
		this.ltIntegration.setCMDExtFileName(existingFileName.trim());
		this.ltIntegration.setOriginalBundleName(new StringBuffer().append(this.ltIntegration.getCMDExtRoot()).append("Resources").toString());
		this.ltIntegration.setOriginalBundlePath(this.ltIntegration.getDefaultBundleClasspath());

		CommentedProperties cmdextFile = TWGLightIntegrationUtilities.loadCMDExtFile(new StringBuffer().append(getCMDExtExtensionsDir()).append(File.separator).append(this.ltIntegration.getCMDExtFileName()).toString());
		if(cmdextFile!=null)
		{
			String value = null;

			value = (String) cmdextFile.get("CMDTaskVersion");
			if(hasText(value))
			{
				this.ltIntegration.setCMDExtFileDisplayVersion(value);
			}

			value = (String) cmdextFile.get("CMDTaskNumericVersion");
			if(hasText(value))
			{
				this.ltIntegration.setCMDExtFileVersion(value);
			}

			initializeIconInfo(cmdextFile);

			// A ResourceBundle key takes precedence; a plain Title is used only without one, and
			// with neither the default bundle settings remain.
			value = (String) cmdextFile.get("ResourceBundle");
			if(hasText(value))
			{
				initializeBundleInfo(cmdextFile);
			}
			else
			{
				String title =  (String)cmdextFile.get("Title");
				if(hasText(title))
				{
					initializeBundleInfoFromTitle(cmdextFile, title);
				}
			}

			initializeTaskInfo(cmdextFile);
			initializeParentTaskInfo(cmdextFile);
			initializeTargetInfo(cmdextFile);
			initializeCommandInfo(cmdextFile);
			this.ltIntegration.setAdditionalProperties(TWGLightIntegrationUtilities.getAnyAdditionalProperties(cmdextFile));
		}
	}

	/**
	 * Searches, ignoring case, for .cmdext and replaces everything from its first occurrence with
	 * .CMDExt; a name without it has .CMDExt appended. For example, tool gives tool.CMDExt,
	 * Tool.cmdext gives Tool.CMDExt, a.cmdext.bak gives a.CMDExt and empty text gives .CMDExt.
	 */
	private String getCompleteCMDExtFileName(String fname)
	{
		String filename = fname.trim();

		int index = filename.toLowerCase().indexOf(new StringBuffer().append(".").append("CMDExt".toLowerCase()).toString());
		if(index == -1)
		{
			filename = new StringBuffer().append(filename).append(".").append("CMDExt").toString();
		}
		else
		{
			filename = new StringBuffer().append(filename.substring(0, index)).append(".").append("CMDExt").toString();
		}

		return(filename);
	}

	/**
	 * Resets ltIntegration only when the completed name differs from the stored one, so coming
	 * back to this page with the same name keeps values already entered on later pages. The bundle
	 * path is the root, not the default classpath used for existing files.
	 */
	private void initializeForNewFile()
	{
		String fname = getCompleteCMDExtFileName(newCMDExtField.getText());		
		if (this.ltIntegration.getCMDExtFileName() == null || !this.ltIntegration.getCMDExtFileName().equals(fname))
		{
			this.ltIntegration.getFrame().resetNavigation(LIGHT_INTEG_INTRO_PANEL);   // Set to first panel.
			this.ltIntegration.initializeDefaultSettings();

			this.ltIntegration.setNewCMDExtFile(newFile);
			this.ltIntegration.setCMDExtFileName(fname);
			this.ltIntegration.setOriginalBundleName(new StringBuffer().append(this.ltIntegration.getCMDExtRoot()).append("Resources").toString());
			this.ltIntegration.setOriginalBundlePath(this.ltIntegration.getCMDExtRoot());
		}
	}

	public String getPanelName()
	{
		return getBundleString("IntroPanelName");
	}

	public String getPanelNameAccessibleDescription()
	{
		return getBundleString("IntroPanelNameAccessibleDesc");
	}

	/**
	 * Builds one CMDExtInfo per file, index for index; a file that fails to load leaves a null
	 * slot. The parent ID comes from ParentTaskFilename as CmdTask, a bar and that name, else from
	 * ParentTaskID, else CmdTask. The task ID is TaskID or the parent ID, a bar and the file name.
	 * An ID unknown to the server falls back to CmdTask, a bar and the name, and then to the
	 * server's parent when that task exists. For example, sample.CMDExt without IDs gets
	 * CmdTask|sample.
	 */
	private void initializeCMDExtInfo(Vector CMDExtFiles)
	{
		CommentedProperties cmdextfile = null;
		String fname = null;
		String cmdExtFnamePath = null;
		String titleKey = null;
		CMDExtInfo[] cmdextinfo = new CMDExtInfo[CMDExtFiles.size()];
		int index = -1;

		for(int i = 0; i < CMDExtFiles.size(); i++)
		{
			fname = (String)CMDExtFiles.elementAt(i);

			cmdExtFnamePath = new StringBuffer().append(getCMDExtExtensionsDir()).append(File.separator).append(fname.replace('/', File.separator.charAt(0))).toString();
			cmdextfile = TWGLightIntegrationUtilities.loadCMDExtFile(cmdExtFnamePath);

			if(cmdextfile != null)
			{
				cmdextinfo[i] = new CMDExtInfo();
				// The file name is cut at its first dot, so sample.CMDExt is stored as sample, the
				// same text the list rows show.
				cmdextinfo[i].cmdextFileName = fname.substring(0,fname.indexOf("."));

				if(cmdextfile.get("ParentTaskFilename") != null)
				{
					cmdextinfo[i].cmdextParentTaskID = new StringBuffer().append("CmdTask").append("|").append((String) cmdextfile.get("ParentTaskFilename")).toString();
				}
				else if(cmdextfile.get("ParentTaskID") != null)
				{
					cmdextinfo[i].cmdextParentTaskID = (String) cmdextfile.get("ParentTaskID");
				}
				else
				{
					cmdextinfo[i].cmdextParentTaskID = "CmdTask";
				}

				if(cmdextfile.get("TaskID") != null)
				{
					cmdextinfo[i].cmdextTaskID = (String) cmdextfile.get("TaskID");
				}
				else
				{
					cmdextinfo[i].cmdextTaskID = new StringBuffer().append(cmdextinfo[i].cmdextParentTaskID).append("|").append(cmdextinfo[i].cmdextFileName).toString();
				}

				TaskInfo tinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(this.ltIntegration, cmdextinfo[i].cmdextTaskID);
				if(tinfo == null)
				{
					cmdextinfo[i].cmdextTaskID = new StringBuffer().append("CmdTask").append("|").append(cmdextinfo[i].cmdextFileName).toString();
					cmdextinfo[i].cmdextParentTaskID = "CmdTask";
					tinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(this.ltIntegration, cmdextinfo[i].cmdextTaskID);
					if(tinfo != null)
					{
						TaskInfo ptinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTOID(this.ltIntegration, tinfo.taskParentID);
						if(ptinfo != null)
						{
							cmdextinfo[i].cmdextParentTaskID = ptinfo.taskID;
						}
					}
				}


				// Without a bundle the title is the plain Title, or the file name when that is
				// empty. With a bundle it is the default locale's text for the Title key, and it
				// stays unset when Title is empty.
				if(! hasText((String) cmdextfile.get("ResourceBundle"))) 
				{
					if(hasText((String)cmdextfile.get("Title")))
					{
						cmdextinfo[i].cmdextTitle = (String)cmdextfile.get("Title");
					}
					else
					{
						cmdextinfo[i].cmdextTitle = cmdextinfo[i].cmdextFileName;
					}
				}
				else 
				{
					cmdextinfo[i].cmdextResourceBundleName = (String)cmdextfile.get("ResourceBundle");
					if(hasText((String)cmdextfile.get("Title")))
					{
						titleKey = (String)cmdextfile.get("Title");
					}
	
					if(hasText((String)cmdextfile.get("Title")))
					{
						titleKey = (String)cmdextfile.get("Title");
						cmdextinfo[i].cmdextTitle = getLocaleNLSString(cmdextinfo[i].cmdextResourceBundleName, titleKey, Locale.getDefault());
					}
				}
			}
		}
		this.ltIntegration.setCMDExtInfo(cmdextinfo);
	}

	/**
	 * Reads the directory listing on every call, but builds the CMDExtInfo records only when
	 * ltIntegration has none yet. The rows come from those cached records, not from the listing
	 * just read. Null record slots are skipped, and each other row's tool tip is formatted with
	 * its file name and title.
	 */
	private Vector getCMDExtFiles()
	{
		Vector CMDExtFiles   = new Vector();
		Vector tmpVector = null;
        Vector labelsVector = new Vector();
		tmpVector = TWGLightIntegrationUtilities.getCMDExtFiles(getCMDExtExtensionsDir());
		CMDExtFiles.addAll(tmpVector);

		if (this.ltIntegration.getCMDExtInfo() == null)
		{
			this.initializeCMDExtInfo(CMDExtFiles);
		}

		CMDExtInfo [] cmdExtInfo = this.ltIntegration.getCMDExtInfo();
		// One extra slot because row 0 is the "new" entry. cmdExtInfo[i-1] maps to labels[i], e.g.
		// 3 loaded files give 4 rows.
		IntroPanelListLabel[] labels = new IntroPanelListLabel[cmdExtInfo.length+1];

		labels[0] = new IntroPanelListLabel(getBundleString("NewCMDExt"));
        labelsVector.addElement(labels[0]);

		String [] tmparray = new String[2];

		for(int i = 1; i < cmdExtInfo.length+1; i++)
		{
			if(cmdExtInfo[i-1] == null) continue;
			tmparray[0] = cmdExtInfo[i-1].cmdextFileName;
			tmparray[1] = cmdExtInfo[i-1].cmdextTitle;
			labels[i] = new IntroPanelListLabel(cmdExtInfo[i-1]);
			labels[i].setToolTipText(MessageFormat.format(getBundleString("IntroPanelListToolTip"), tmparray));
			labelsVector.addElement(labels[i]);
		}

		return labelsVector;
	}

	/**
	 * Runs once while the cleaningup flag is set, and clears the flag first so a second call does
	 * nothing. It detaches the list listeners, empties every container and nulls its field, so no
	 * other method of this page may run afterwards.
	 */
	public void pCleanUp()
	{
		if(this.cleaningup)
		{
			this.cleaningup = false;
	
			list.removeListSelectionListener(this);
			list.removeMouseListener(this);

			removeAll();
			scrollPane.removeAll(); scrollPane = null;
			clientPanel.removeAll(); clientPanel = null;
			topPanel.removeAll(); topPanel = null;
			titlePanel.removeAll(); titlePanel = null;
			promptPanel.removeAll(); promptPanel = null;
			selectionBorderPanel.removeAll(); selectionBorderPanel = null;
			listPanel.removeAll(); listPanel = null;
			listScrollPane.removeAll(); listScrollPane = null;
			listLabelPanel.removeAll(); listLabelPanel = null;
			listBorderPanel.removeAll(); listBorderPanel = null;
			nameEntryPanel.removeAll(); nameEntryPanel = null;
			newCMDExtLabelPanel.removeAll(); newCMDExtLabelPanel = null;
			newCMDExtFieldPanel.removeAll(); newCMDExtFieldPanel = null;
		}
	}

	public boolean isNewCMDExtFile()
	{
		return(newFile);
	}

	public void mousePressed(MouseEvent mevt)
	{
	}

	/**
	 * Only the right button acts. The row under the pointer is selected first, so valueChanged and
	 * the popup's actions see that row. Row 0 is selected but gets no popup, and a release outside
	 * all rows does nothing.
	 */
	public void mouseReleased(MouseEvent mevt)
	{
		Object obj = mevt.getSource();
		if(obj.equals(list) && ((mevt.getModifiers() & InputEvent.BUTTON3_MASK) != 0))
		{
			int row = list.locationToIndex(mevt.getPoint());
			if(row != -1)
			{
				list.clearSelection();
				list.setSelectedIndex(row);
				if(row != 0)
				{
					listPopup.show(list, mevt.getX(), mevt.getY());
				}
			}
		}
	}

	/**
	 * A left double click moves to the next page; the first click has already selected the row
	 * through the list's own handling.
	 */
	public void mouseClicked(MouseEvent mevt)
	{
		if(mevt.getClickCount() == 2 && (mevt.getModifiers() & InputEvent.BUTTON1_MASK) > 0)
		{
			getNextButton().doClick();
		}
	}

	/**
	 * Copies the hovered row's tool tip onto the renderer component. The cast holds because
	 * getCMDExtFiles fills the list only with IntroPanelListLabel rows.
	 */
	public void mouseMoved(MouseEvent mevt)
	{
		JList list = null;
       	if(mevt.getSource() instanceof JList)
       	{
			list = (JList)mevt.getSource();
       		ListCellRenderer r = list.getCellRenderer();
       		if (r != null && r instanceof JComponent)
       		{
       			JComponent jc = (JComponent) r;

				int index = list.locationToIndex(mevt.getPoint());
				if (index != -1) jc.setToolTipText(((IntroPanelListLabel)list.getModel().getElementAt(index)).getToolTipText());
	       	}
       	}
	}

	public void mouseDragged(MouseEvent mevt)
	{
	}

	public void mouseEntered(MouseEvent mevt)
	{
	}

	public void mouseExited(MouseEvent mevt)
	{
	}

	/**
	 * Row 0 enables the name field and sets newFile. Any other row, or no selection at index -1,
	 * disables and empties the field and clears newFile.
	 */
	public void valueChanged(ListSelectionEvent lsevt)
	{
		if(list.getSelectedIndex() == 0)
		{
			newCMDExtLabel.setEnabled(true);
			newCMDExtField.setEnabled(true);
			newFile = true;
		}
		else
		{
			newCMDExtLabel.setEnabled(false);
			newCMDExtField.setText("");
			newCMDExtField.setEnabled(false);
			newFile = false;
		}
	}

	public String getHelpTopicsMapping()
	{
		return("com/syrerio/twg/lightIntegration/LightIntegrationHelp");
	}

	public String getHelpTopicID()
	{
		return("TWGLightIntegration.IntroPanel");
	}

	/**
	 * The container must already use GridBagLayout, or the cast fails. With null insets the
	 * default of no insets stays; the component is added first and its constraints are set on the
	 * layout afterwards.
	 */
	private static void makeGridBagLayoutItem(Container cont, Component comp,
		int x, int y, int w, int h, double weightx, double weighty, Insets insets, int ipadx)
	{
		GridBagLayout       gbl = (GridBagLayout)cont.getLayout();
		GridBagConstraints  c   = new GridBagConstraints();

		c.anchor    = GridBagConstraints.NORTHWEST;
		c.fill      = GridBagConstraints.BOTH;
		c.gridx     = x;
		c.gridy     = y;
		c.gridwidth = w;
		c.gridheight= h;
		c.weightx   = weightx;
		c.weighty   = weighty;
		c.ipadx		= ipadx;

		if(insets!=null) c.insets = insets;

		cont.add(comp);
		gbl.setConstraints(comp, c);
	}

	/**
	 * Text field with a fixed size taken from the plain font: width is the widest character
	 * advance times 20, or times 10 when the font is taller than 20 pixels, and height is the font
	 * height plus 6. For example, an advance of 8 and a height of 16 give 160 by 22.
	 */
	private class CMDExtTextField extends UFTextField
	{
		public CMDExtTextField()
		{
		}

		public Dimension getMinimumSize()
		{
			FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
			int multiplier = 20;
			if (fm.getHeight() > 20)
			{
				multiplier = 10;
			}
			return new Dimension(fm.getMaxAdvance()*multiplier, fm.getHeight()+6);
		}

		public Dimension getPreferredSize()
		{
			// Returning the minimum size keeps the field the same size whatever text it holds.
			return getMinimumSize();
		}

	}

	/**
	 * One list row. toString returns the label text, which is what doInitializeData and the popup
	 * compare and format. Only row 0, the new-file row, is built without a CMDExtInfo.
	 */
	private class IntroPanelListLabel extends JLabel
	{
		private CMDExtInfo cmdExtInfo = null;

		public IntroPanelListLabel()
		{
		}

		public IntroPanelListLabel(String text)
		{
			super(text);
		}

		public IntroPanelListLabel(CMDExtInfo c)
		{
			this(c.cmdextFileName);
			cmdExtInfo = c;
		}

		public CMDExtInfo getCMDExtInfo()
		{
			return(cmdExtInfo);
		}

		public void setCMDExtInfo(CMDExtInfo c)
		{
			cmdExtInfo = c;
		}

		public String toString()
		{
			return getText();
		}
	}

    /**
     * Sets each row's accessible description from the row text, using the new-item text for row 0,
     * and copies the row's tool tip onto the rendered component so the tool tip manager shows it.
     * A null bundle string is replaced by an empty one so that MessageFormat always receives a
     * pattern.
     */
    private class IntroPanelListCellRenderer extends DefaultListCellRenderer
    {
        String[] tmparray = null;
        String newDesc;
        String desc;

        public IntroPanelListCellRenderer()
        {
            tmparray = new String[1];
            newDesc = TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelListNewItemAccessibleDesc");
            desc = TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelListEditItemAccessibleDesc");
            if (newDesc == null)
            	newDesc = "";
            if (desc == null)
            	desc = "";
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            Component comp = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            if(comp instanceof Accessible && value instanceof JLabel)
            {
                tmparray[0] = ((JLabel)value).getText();
                if(index == 0)
                {
                    ((Accessible)comp).getAccessibleContext().setAccessibleDescription(MessageFormat.format(newDesc, tmparray));
                }
                else
                {
                    ((Accessible)comp).getAccessibleContext().setAccessibleDescription(MessageFormat.format(desc, tmparray));
                }
                setToolTipText(((JLabel)value).getToolTipText());
            }
            return(comp);
        }
    }

	/**
	 * Popup with a delete item and a show submenu holding the title, parent and children items.
	 * show records the row, and actionPerformed sends the chosen item to a handler for that row;
	 * tmparray, msgTitle and message are reused on every call.
	 */
	class ListPopup extends JPopupMenu implements ActionListener
	{
		private JMenuItem deleteItem = null;
		private JMenuItem titleItem = null;
		private JMenuItem parentItem = null;
		private JMenuItem childrenItem = null;
		private JMenu showItem = null;
		private int row;
		private CMDExtInfo cmdExtInfo = null;
		private String msgTitle = null;
		private String message = null;
		private String[] tmparray = null;
		private String parentDesc = null;
		private String childrenDesc = null;

		public ListPopup()
		{
			super();
			String desc = null;
			tmparray = new String[3];

			showItem = new JMenu(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelShowMenuItem"));
			desc     = BaseOEMProductInfo.formatMessage(Locale.getDefault(), TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelShowMenuItemAccessibleDesc"), 2);
			showItem.getAccessibleContext().setAccessibleDescription(desc);
			showItem.addActionListener(this);

			titleItem = new JMenuItem(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelTitleMenuItem"));
			desc      = BaseOEMProductInfo.formatMessage(Locale.getDefault(), TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelTitleMenuItemAccessibleDesc"), 2);
			titleItem.getAccessibleContext().setAccessibleDescription(desc);
			titleItem.addActionListener(this);
			showItem.add(titleItem);

			parentItem = new JMenuItem(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelParentMenuItem"));
			parentDesc = TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelParentMenuItemAccessibleDesc");
			parentItem.getAccessibleContext().setAccessibleDescription(parentDesc);
			parentItem.addActionListener(this);
			showItem.add(parentItem);

			childrenItem = new JMenuItem(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelChildrenMenuItem"));
			childrenDesc = TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelChildrenMenuItemAccessibleDesc");
			childrenItem.getAccessibleContext().setAccessibleDescription(childrenDesc);
			childrenItem.addActionListener(this);
			showItem.add(childrenItem);

			deleteItem = new JMenuItem(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelDeleteMenuItem"));
			deleteItem.getAccessibleContext().setAccessibleDescription(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelDeleteMenuItemAccessibleDesc"));
			deleteItem.addActionListener(this);
			add(deleteItem);
			add(showItem);
		}

		/**
		 * Finds the row from the given coordinates and does nothing outside all rows. The parent
		 * and children descriptions are reformatted with the row text each time, so they name the
		 * current row. ShowPopupAction passes a cell's corner point, which maps back to the same
		 * row.
		 */
		public void show(Component list, int x, int y)
		{
			row = ((JList)list).locationToIndex(new Point(x, y));
			if(row != -1)
			{
				tmparray[0] = ((JList)list).getModel().getElementAt(row).toString();
				String desc = MessageFormat.format(parentDesc, tmparray);
				parentItem.getAccessibleContext().setAccessibleDescription(desc);
				desc = MessageFormat.format(childrenDesc, tmparray);
				childrenItem.getAccessibleContext().setAccessibleDescription(desc);
				super.show(list, x, y);
			}
		}

		/**
		 * Shows the stored title of the row's file as the message body.
		 */
		private void displayTitleInformation(IntroPanelListLabel listLabel)
		{
			tmparray[0] = listLabel.toString();
			msgTitle= MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelTitleInformationMessageTitle"), tmparray);
			cmdExtInfo = listLabel.getCMDExtInfo();
			TWGLightIntegrationIntroPanel.this.ltIntegration.displayInformationMessage(cmdExtInfo.cmdextTitle, msgTitle);
		}

		/**
		 * If the parent task ID belongs to another extension file, that file's name, task ID and
		 * title are shown. Otherwise the server is asked: an unknown task or unknown parent gives
		 * an error, a taskParentID of 0 gives the top-level message, and a known parent gives its
		 * task ID and title.
		 */
		private void displayParentInformation(IntroPanelListLabel listLabel)
		{
			tmparray[0] = listLabel.toString();
			msgTitle= MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelParentInformationMessageTitle"), tmparray);
			cmdExtInfo = listLabel.getCMDExtInfo();
			CMDExtInfo parentCmdExtInfo = TWGLightIntegrationUtilities.getCMDExtInfoForTaskID(TWGLightIntegrationIntroPanel.this.ltIntegration, cmdExtInfo.cmdextParentTaskID);
			if(parentCmdExtInfo == null)
			{
				TaskInfo tinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(TWGLightIntegrationIntroPanel.this.ltIntegration, cmdExtInfo.cmdextTaskID);
				if(tinfo == null)
				{
					tmparray[0] = TWGLightIntegrationIntroPanel.this.list.getModel().getElementAt(row).toString();
					message = MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelParentMessageError"), tmparray);
				}
				else if(tinfo.taskParentID == 0L)
				{
					tmparray[0] = TWGLightIntegrationIntroPanel.this.list.getModel().getElementAt(row).toString();
					message = MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelTopLevelParentMessage"), tmparray);
				}
				else
				{
					TaskInfo ptinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTOID(TWGLightIntegrationIntroPanel.this.ltIntegration, tinfo.taskParentID);
					if(ptinfo == null)
					{
						tmparray[0] = TWGLightIntegrationIntroPanel.this.list.getModel().getElementAt(row).toString();
						message = MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelParentMessageError"), tmparray);
					}
					else
					{
						tmparray[0] = ptinfo.taskID;
						tmparray[1] = ptinfo.taskTitle;
						message = MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelParentInformationMessage"), tmparray);
					}
				}
			}
			else
			{
				tmparray[0] = new StringBuffer().append(parentCmdExtInfo.cmdextFileName).append(".").append("CMDExt").toString();
				tmparray[1] = parentCmdExtInfo.cmdextTaskID;
				tmparray[2] = parentCmdExtInfo.cmdextTitle;
				message = MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelEALParentInformationMessage"), tmparray);
			}
			TWGLightIntegrationIntroPanel.this.ltIntegration.displayInformationMessage(message, msgTitle);
		}

		/**
		 * Lists the file names of the child tasks, one per line, below a heading and a blank line.
		 * A task with no children gives its own message, and a task unknown to the server gives an
		 * error.
		 */
		private void displayChildrenInformation(IntroPanelListLabel listLabel)
		{
			tmparray[0] = listLabel.toString();
			msgTitle= MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelChildrenInformationMessageTitle"), tmparray);
			cmdExtInfo = listLabel.getCMDExtInfo();
			TaskInfo tinfo = TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(TWGLightIntegrationIntroPanel.this.ltIntegration, cmdExtInfo.cmdextTaskID);
			CMDExtInfo[] children = null;
			if(tinfo != null)
			{
				children = TWGLightIntegrationUtilities.getChildTaskInfoObjectsFromTaskID(TWGLightIntegrationIntroPanel.this.ltIntegration, tinfo.taskID);
				if(children != null && children.length > 0)
				{
					tmparray[0] = listLabel.toString();
					message = new StringBuffer()
								.append(MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelChildrenMessage"), tmparray))
								.append("\n")
								.toString();
					for(int i = 0; i < children.length; i++)
					{
						message = new StringBuffer().append(message).append("\n").append(children[i].cmdextFileName).toString();
					}
				}
				else
				{
					tmparray[0] = listLabel.toString();
					message = MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelNoChildrenMessage"), tmparray);
				}
			}
			else
			{
				tmparray[0] = listLabel.toString();
				message = MessageFormat.format(TWGLightIntegrationIntroPanel.this.getBundleString("IntroPanelChildrenMessageError"), tmparray);
			}
			TWGLightIntegrationIntroPanel.this.ltIntegration.displayInformationMessage(message, msgTitle);
		}

		/**
		 * Delete passes the full path, made from the extensions directory, a separator, the row
		 * text and .CMDExt, to the frame. The other items read the row recorded when the popup was
		 * shown.
		 */
		public void actionPerformed(ActionEvent e)
		{
			Object obj = e.getSource();
			if(obj == deleteItem)
			{
				TWGLightIntegrationIntroPanel.this.ltIntegration.getFrame().deleteCMDExt(new StringBuffer().append(getCMDExtExtensionsDir()).append(File.separator).append(TWGLightIntegrationIntroPanel.this.list.getModel().getElementAt(row).toString()).append(".").append("CMDExt").toString());
			}
			else if(obj == titleItem)
			{
				displayTitleInformation((IntroPanelListLabel)TWGLightIntegrationIntroPanel.this.list.getModel().getElementAt(row));
			}
			else if(obj == parentItem)
			{
				displayParentInformation((IntroPanelListLabel)TWGLightIntegrationIntroPanel.this.list.getModel().getElementAt(row));
			}
			else if(obj == childrenItem)
			{
				displayChildrenInformation((IntroPanelListLabel)TWGLightIntegrationIntroPanel.this.list.getModel().getElementAt(row));
			}
		}
	}

	/**
	 * Keyboard route to the popup; it shows the popup at the selected row's position rather than
	 * at a pointer position.
	 */
	class ShowPopupAction extends AbstractAction
	{
		ListPopup listPopup = null;
		public ShowPopupAction(ListPopup popup)
		{
			listPopup = popup;
		}

		public void actionPerformed(ActionEvent e)
		{
			JList list = (JList)e.getSource();
			int row = list.getSelectedIndex();
			// The "new" entry at row 0 has no popup, as with the mouse.
			if (row != -1 && row != 0)
			{
				Point p = list.indexToLocation(row);
				listPopup.show(list,p.x,p.y);
			}
		}
	}

}
