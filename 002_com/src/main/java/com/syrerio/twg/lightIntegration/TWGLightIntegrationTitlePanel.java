/*
 * Builds a wizard page where the user picks how a light integration's titles are supplied: a
 * default title, eight typed per-language titles, or an external resource bundle. A combo box
 * drives a card layout with three cards. Each show method swaps the card and rewrites the shared
 * prompt text. initializeData copies the state of ltIntegration into the fields and selects the
 * matching option. verifyInformation checks the input for the current option through error, yes/no
 * or confirmation dialogs, and saveInformation writes the option back to ltIntegration before
 * calling evaluateTitleSettings; pCleanUp then detaches the listeners and empties the panels.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.uif.controls.UFTextField;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.accessibility.Accessible;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * The page listens to its own controls: item events from the combo box switch the cards, and focus
 * events from every text field select or clear that field's text.
 */
public class TWGLightIntegrationTitlePanel extends TWGLightIntegrationPanel implements FocusListener, ItemListener {

	private JScrollPane scrollPane = null;
	private JPanel clientPanel = null;

	private JPanel titleOptionPanel = null;

	private JLabel customTitleCBLabel = null;
	private JPanel customTitleCBLabelPanel = null;
	/**
	 * The selected index (0, 1 or 2) is the only record of which title option is active while the
	 * page is open; verifyInformation, saveInformation and itemStateChanged all read the index
	 * rather than a stored option string.
	 */
	private CustomTitleComboBox customTitleCB = null;
	private JPanel customTitleCBPanel = null;

	private JPanel customTitlePanel = null;
	private JPanel topPanel = null;
	private JPanel titlePanel = null;
	private JLabel titleLabel = null;

	private JPanel promptPanel = null;

	/**
	 * Switches among the three cards named "UseDefault", "CustomTitles" and "ProvideBundle"; the
	 * show methods pass those names, so they must match the names given to titleOptionPanel.add in
	 * the constructor.
	 */
	private CardLayout workSpaceLayout = null;

	private JPanel titleDefaultPanel = null;

	private JPanel bundleClassLabelPanel = null;
	private JLabel bundleClassLabel = null;
	private JPanel bundleClassFieldPanel = null;
	private TitleTextField bundleClassField = null;

	private JPanel bundleTitleKeyLabelPanel = null;
	private JLabel bundleTitleKeyLabel = null;
	private JPanel bundleTitleKeyFieldPanel = null;
	private TitleTextField bundleTitleKeyField = null;

	private JPanel titleBundleEntryPanel = null;
	private JPanel titleBundleEntryBorderPanel = null;
	private JPanel titleEntryBorderPanel = null;
	private JPanel titleEntryPanel = null;

	/**
	 * One prompt component serves all three cards; every show method replaces its text, so it
	 * describes whichever option is displayed.
	 */
	private OpaqueTextAreaLabel prompt = null;

	private JPanel enLabelPanel = null;
	private JLabel enTitleLabel = null;
	private JPanel enFieldPanel = null;
	private TitleTextField enTitleField = null;

	private JPanel frLabelPanel = null;
	private JLabel frTitleLabel = null;
	private JPanel frFieldPanel = null;
	private TitleTextField frTitleField = null;

	private JPanel deLabelPanel = null;
	private JLabel deTitleLabel = null;
	private JPanel deFieldPanel = null;
	private TitleTextField deTitleField = null;

	private JPanel esLabelPanel = null;
	private JLabel esTitleLabel = null;
	private JPanel esFieldPanel = null;
	private TitleTextField esTitleField = null;

	private JPanel koLabelPanel = null;
	private JLabel koTitleLabel = null;
	private JPanel koFieldPanel = null;
	private TitleTextField koTitleField = null;

	private JPanel jaLabelPanel = null;
	private JLabel jaTitleLabel = null;
	private JPanel jaFieldPanel = null;
	private TitleTextField jaTitleField = null;

	private JPanel zh_CNLabelPanel = null;
	private JLabel zh_CNTitleLabel = null;
	private JPanel zh_CNFieldPanel = null;
	private TitleTextField zh_CNTitleField = null;

	private JPanel zh_TWLabelPanel = null;
	private JLabel zh_TWTitleLabel = null;
	private JPanel zh_TWFieldPanel = null;
	private TitleTextField zh_TWTitleField = null;

	public TWGLightIntegrationTitlePanel (TWGLightIntegration lInteg)
	{
		// Lays out a top block (title, prompt, option combo) over the card panel, wraps both in a
		// scroll pane, and ends on the default card so the prompt matches combo index 0, which
		// became selected when the combo added its first item.
		super (lInteg, new BorderLayout ());
		titleLabel = new JLabel (getBundleString ("TitlePanelName"));
		titleLabel.getAccessibleContext ().setAccessibleDescription
(getBundleString ("TitlePanelNameAccessibleDesc"));
		titleLabel.setFont (NLSUtilities.getBoldFont ());
		titlePanel = new JPanel (new BorderLayout ());
		titlePanel.setBorder (new EmptyBorder (5, 10, 5, 10));
		titlePanel.add (titleLabel, BorderLayout.CENTER);
		// This first prompt text is only temporary, because showDefaultPanel replaces it at the
		// end of the constructor.
		prompt = new OpaqueTextAreaLabel(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString ("TitlePanelPrompt"), 2));
prompt.getAccessibleContext ().setAccessibleName (prompt.getText ());
prompt.getAccessibleContext ().setAccessibleDescription (getBundleString ("PanelPromptAccessibleDesc"));
prompt.setFont (NLSUtilities.getBoldFont ());
		// The three prompt texts the cards can show are handed to the prompt panel in the same
		// order as the combo entries and the cards.
		String [] prompts = {
																						getBundleString ("TitlePanelDefaultTitlePrompt"),
																						getBundleString ("TitlePanelPrompt"),
																						getBundleString ("TitlePanelResourceBundlePrompt")
																						};

		promptPanel = new PromptPanel (new BorderLayout (), prompts);

		promptPanel.setBorder (new EmptyBorder (5, 10, 5, 10));
		promptPanel.add (prompt, BorderLayout.CENTER);

		customTitleCBLabel = new JLabel (getBundleString ("TitlePanelCBLabel"));
		customTitleCBLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("TitlePanelCBLabelAccessibleDesc"));
		customTitleCB = new CustomTitleComboBox();
		customTitleCB.getAccessibleContext ().setAccessibleName (customTitleCBLabel.getText ());
		customTitleCB.getAccessibleContext ().setAccessibleDescription (getBundleString ("TitlePanelCBAccessibleDesc"));
		createLabelJComponentAccessibleRelation (customTitleCBLabel, customTitleCB);
		// The listener is attached only after the combo's constructor has added its items, so the
		// selection of the first item during construction reaches no listener; at this point the
		// cards and workSpaceLayout do not exist yet, and a show method run now would fail.
		customTitleCB.addItemListener (this);

		customTitleCBLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));

		customTitleCBLabelPanel.add (customTitleCBLabel);
		customTitleCBPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		customTitleCBPanel.add (customTitleCB);

		customTitlePanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		customTitlePanel.setBorder (new EmptyBorder (0, 6, 0, 10));
		customTitlePanel.add (customTitleCBLabelPanel);
		customTitlePanel.add (customTitleCBPanel);


		// The title sits at the top, the prompt in the middle and the option row at the bottom of
		// this block, which then stays above the cards.
		topPanel = new JPanel (new BorderLayout ());
		topPanel.add (titlePanel, BorderLayout.PAGE_START);
		topPanel.add (promptPanel, BorderLayout.CENTER);
		topPanel.add (customTitlePanel, BorderLayout.PAGE_END);

		workSpaceLayout = new CardLayout();
		titleOptionPanel = new JPanel (workSpaceLayout);

		// The cards must be registered before showDefaultPanel runs below, since CardLayout.show
		// with a name it does not know leaves the display unchanged.
		titleOptionPanel.add (createDefaultPanel(), "UseDefault");
		titleOptionPanel.add (createTitleEntryPanel(), "CustomTitles");
		titleOptionPanel.add (createBundleEntryPanel(), "ProvideBundle");

		clientPanel = new ClientPanel (this, new BorderLayout ());
		clientPanel.add (topPanel, BorderLayout.PAGE_START);
		clientPanel.add (titleOptionPanel, BorderLayout.CENTER);

		// The page reports a fixed size from getPreferredSize, so the scroll pane is what lets
		// larger card content, such as the eight-row title grid with big fonts, still be reached.
		scrollPane = new JScrollPane (clientPanel);
		add(scrollPane, BorderLayout.CENTER);

		showDefaultPanel();
	}

	/**
	 * The default card is an empty panel; choosing this option changes only the prompt text above
	 * it.
	 */
	public JPanel createDefaultPanel ()
	{

		titleDefaultPanel = new JPanel (new BorderLayout ());



		return titleDefaultPanel;
	}

   /**
    * Builds one label and field pair per language, all wired the same way: the label's text
    * becomes the field's accessible name, the two are linked as an accessible relation, and the
    * page listens to the field's focus. The pairs go into a two-column grid, one language per row,
    * ordered English, French, German, Spanish, Japanese, Korean, Simplified Chinese, Traditional
    * Chinese.
    */
   public JPanel createTitleEntryPanel ()
	{

		enTitleLabel = new JLabel (getBundleString ("English"));
		enTitleLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("EnglishTitleAccessibleDesc"));
		enLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		enLabelPanel.setBorder (new EmptyBorder (2,0,2,4));
		enLabelPanel.add (enTitleLabel);

		// The field sizes itself from the plain font rather than from its text (see
		// TitleTextField), so every language row gets the same width.
		enTitleField = new TitleTextField();

		enTitleField.getAccessibleContext ().setAccessibleName (enTitleLabel.getText ());
		enTitleField.getAccessibleContext ().setAccessibleDescription (getBundleString ("EnglishTitleFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation (enTitleLabel, enTitleField);
		enTitleField.addFocusListener (this);
		enFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		enFieldPanel.setBorder (new EmptyBorder (2,4,2,0));
		enFieldPanel.add (enTitleField);

		frTitleLabel = new JLabel (getBundleString ("French"));
		frTitleLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("FrenchTitleAccessibleDesc"));
		frLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		frLabelPanel.setBorder (new EmptyBorder (2,0,2,4));
		frLabelPanel.add (frTitleLabel);

		frTitleField = new TitleTextField();

		frTitleField.getAccessibleContext ().setAccessibleName (frTitleLabel.getText ());
		frTitleField.getAccessibleContext ().setAccessibleDescription (getBundleString ("FrenchTitleFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation (frTitleLabel, frTitleField);
		frTitleField.addFocusListener (this);
		frFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		frFieldPanel.setBorder (new EmptyBorder (2,4,2,0));
		frFieldPanel.add (frTitleField);

		deTitleLabel = new JLabel (getBundleString ("German"));
		deTitleLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("GermanTitleAccessibleDesc"));
		deLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		deLabelPanel.setBorder (new EmptyBorder (2,0,2,4));
		deLabelPanel.add (deTitleLabel);

		deTitleField = new TitleTextField();

		deTitleField.getAccessibleContext ().setAccessibleName (deTitleLabel.getText ());
		deTitleField.getAccessibleContext ().setAccessibleDescription (getBundleString ("GermanTitleFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation (deTitleLabel, deTitleField);
		deTitleField.addFocusListener (this);
		deFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		deFieldPanel.setBorder (new EmptyBorder (2,4,2,0));
		deFieldPanel.add (deTitleField);

		esTitleLabel = new JLabel (getBundleString ("Spanish"));
		esTitleLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("SpanishTitleAccessibleDesc"));
		esLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		esLabelPanel.setBorder (new EmptyBorder (2,0,2,4));
		esLabelPanel.add (esTitleLabel);

		esTitleField = new TitleTextField();

		esTitleField.getAccessibleContext ().setAccessibleName (esTitleLabel.getText ());
		esTitleField.getAccessibleContext ().setAccessibleDescription (getBundleString ("SpanishTitleFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation (esTitleLabel, esTitleField);
		esTitleField.addFocusListener (this);
		esFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		esFieldPanel.setBorder (new EmptyBorder (2,4,2,0));
		esFieldPanel.add (esTitleField);

		jaTitleLabel = new JLabel (getBundleString ("Japanese"));
		jaTitleLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("JapaneseTitleAccessibleDesc"));
		jaLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		jaLabelPanel.setBorder (new EmptyBorder (2,0,2,4));
		jaLabelPanel.add (jaTitleLabel);

		jaTitleField = new TitleTextField();

		jaTitleField.getAccessibleContext ().setAccessibleName (jaTitleLabel.getText ());
		jaTitleField.getAccessibleContext ().setAccessibleDescription (getBundleString ("JapaneseTitleFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation (jaTitleLabel, jaTitleField);
		jaTitleField.addFocusListener (this);
		jaFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		jaFieldPanel.setBorder (new EmptyBorder (2,4,2,0));
		jaFieldPanel.add (jaTitleField);

		koTitleLabel = new JLabel (getBundleString ("Korean"));
		koTitleLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("KoreanTitleAccessibleDesc"));
		koLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		koLabelPanel.setBorder (new EmptyBorder (2,0,2,4));
		koLabelPanel.add (koTitleLabel);

		koTitleField = new TitleTextField();

		koTitleField.getAccessibleContext ().setAccessibleName (koTitleLabel.getText ());
		koTitleField.getAccessibleContext ().setAccessibleDescription (getBundleString ("KoreanTitleFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation (koTitleLabel, koTitleField);
		koTitleField.addFocusListener (this);
		koFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		koFieldPanel.setBorder (new EmptyBorder (2,4,2,0));
		koFieldPanel.add (koTitleField);

		zh_CNTitleLabel = new JLabel (getBundleString ("SimplifiedChinese"));
		zh_CNTitleLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("SimplifiedChineseTitleAccessibleDesc"));
		zh_CNLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		zh_CNLabelPanel.setBorder (new EmptyBorder (2,0,2,4));
		zh_CNLabelPanel.add (zh_CNTitleLabel);

		zh_CNTitleField = new TitleTextField();

		zh_CNTitleField.getAccessibleContext ().setAccessibleName (zh_CNTitleLabel.getText ());
		zh_CNTitleField.getAccessibleContext ().setAccessibleDescription (getBundleString ("SimplifiedChineseTitleFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation (zh_CNTitleLabel, zh_CNTitleField);
		zh_CNTitleField.addFocusListener (this);
		zh_CNFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		zh_CNFieldPanel.setBorder (new EmptyBorder (2,4,2,0));
		zh_CNFieldPanel.add (zh_CNTitleField);

		zh_TWTitleLabel = new JLabel (getBundleString ("TraditionalChinese"));
		zh_TWTitleLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("TraditionalChineseTitleAccessibleDesc"));
		zh_TWLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
		zh_TWLabelPanel.setBorder (new EmptyBorder (2,0,2,4));
		zh_TWLabelPanel.add (zh_TWTitleLabel);

		zh_TWTitleField = new TitleTextField();

		zh_TWTitleField.getAccessibleContext ().setAccessibleName (zh_TWTitleLabel.getText ());
		zh_TWTitleField.getAccessibleContext ().setAccessibleDescription (getBundleString ("TraditionalChineseTitleFieldAccessibleDesc"));
		createLabelJComponentAccessibleRelation (zh_TWTitleLabel, zh_TWTitleField);
		zh_TWTitleField.addFocusListener (this);
		zh_TWFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
		zh_TWFieldPanel.setBorder (new EmptyBorder (2,4,2,0));
		zh_TWFieldPanel.add (zh_TWTitleField);


		titleEntryPanel = new JPanel (new GridBagLayout());
		// row is bumped after each pair so each language lands on its own grid row, 0 through 7,
		// with labels in column 0 and fields in column 1.
		int row = 0;
		makeGridBagLayoutItem (titleEntryPanel, enLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem (titleEntryPanel, enFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
		row++;
		makeGridBagLayoutItem (titleEntryPanel, frLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem (titleEntryPanel, frFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
		row++;
		makeGridBagLayoutItem (titleEntryPanel, deLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem (titleEntryPanel, deFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
		row++;
		makeGridBagLayoutItem (titleEntryPanel, esLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem (titleEntryPanel, esFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
		row++;
		makeGridBagLayoutItem (titleEntryPanel, jaLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem (titleEntryPanel, jaFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
		row++;
		makeGridBagLayoutItem (titleEntryPanel, koLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem (titleEntryPanel, koFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
		row++;
		makeGridBagLayoutItem (titleEntryPanel, zh_CNLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem (titleEntryPanel, zh_CNFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
		row++;
		makeGridBagLayoutItem (titleEntryPanel, zh_TWLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
		makeGridBagLayoutItem (titleEntryPanel, zh_TWFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
		row++;
		titleEntryBorderPanel = new JPanel (new BorderLayout());
		// Pads the grid 30 pixels on the left and right, 5 on top and 10 at the bottom inside the
		// card.
		titleEntryBorderPanel.setBorder (new EmptyBorder (5, 30, 10, 30));
		titleEntryBorderPanel.add (titleEntryPanel, BorderLayout.CENTER);
		return titleEntryBorderPanel;
	}

	
/**
 * Builds the bundle card with two rows: the fully qualified bundle class name in row 0 and the key
 * of the title string in row 1, using the same label and field wiring as the title card.
 */
public JPanel createBundleEntryPanel ()
	{

	bundleClassLabel = new JLabel (getBundleString ("BundleClassLabel"));
	bundleClassLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("BundleClassLabelAccessibleDesc"));
	bundleClassLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
	bundleClassLabelPanel.setBorder (new EmptyBorder (2, 0, 2, 4));
	bundleClassLabelPanel.add (bundleClassLabel);

	bundleClassField = new TitleTextField();

	bundleClassField.getAccessibleContext ().setAccessibleName (bundleClassLabel.getText ());
	bundleClassField.getAccessibleContext ().setAccessibleDescription (getBundleString ("BundleClassFieldAccessibleDesc"));
	createLabelJComponentAccessibleRelation (bundleClassLabel, bundleClassField);
	bundleClassField.addFocusListener (this);
	bundleClassFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
	bundleClassFieldPanel.setBorder (new EmptyBorder (2, 4, 2, 0));
	bundleClassFieldPanel.add (bundleClassField);

	bundleTitleKeyLabel = new JLabel (getBundleString ("BundleTitleKeyLabel"));
	bundleTitleKeyLabel.getAccessibleContext ().setAccessibleDescription (getBundleString ("BundleTitleKeyLabelAccessibleDesc"));
	bundleTitleKeyLabelPanel = new JPanel (new FlowLayout (FlowLayout.LEADING));
	bundleTitleKeyLabelPanel.setBorder (new EmptyBorder (2, 0, 2, 4));
	bundleTitleKeyLabelPanel.add (bundleTitleKeyLabel);

	bundleTitleKeyField = new TitleTextField();

	bundleTitleKeyField.getAccessibleContext ().setAccessibleName (bundleTitleKeyLabel.getText ());
	bundleTitleKeyField.getAccessibleContext ().setAccessibleDescription (getBundleString ("BundleTitleKeyFieldAccessibleDesc"));
	createLabelJComponentAccessibleRelation (bundleTitleKeyLabel, bundleTitleKeyField);
	bundleTitleKeyField.addFocusListener (this);
	bundleTitleKeyFieldPanel = new JPanel (new FlowLayout (FlowLayout.TRAILING));
	bundleTitleKeyFieldPanel.setBorder (new EmptyBorder (2, 4, 2, 0));
	bundleTitleKeyFieldPanel.add (bundleTitleKeyField);

	titleBundleEntryPanel = new JPanel (new GridBagLayout());
	int row = 0;
	makeGridBagLayoutItem (titleBundleEntryPanel, bundleClassLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
	makeGridBagLayoutItem (titleBundleEntryPanel, bundleClassFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
	row++;
	makeGridBagLayoutItem (titleBundleEntryPanel, bundleTitleKeyLabelPanel, 0, row, 1, 1, 1.0, 1.0, null, 0);
	makeGridBagLayoutItem (titleBundleEntryPanel, bundleTitleKeyFieldPanel, 1, row, 1, 1, 1.0, 1.0, null, 0);
	row++;
	titleBundleEntryBorderPanel = new JPanel (new BorderLayout());
	// The 150-pixel bottom inset leaves empty space under the two rows, so they sit near the top
	// of the card instead of spreading over its height.
	titleBundleEntryBorderPanel.setBorder (new EmptyBorder (30, 30, 150, 30));
	titleBundleEntryBorderPanel.add (titleBundleEntryPanel, BorderLayout.CENTER);
	return titleBundleEntryBorderPanel;
	}

	public void setInitialFocus ()
	{
		// Focus starts on the option combo, the first control the user needs on this page.
		customTitleCB.requestFocus();
	}

	public void initializeData ()
	{
		// Every field is reset first, with the English field prefilled from getCMDExtRoot, so text
		// left from an earlier visit does not carry over.
		enTitleField.setText (ltIntegration.getCMDExtRoot());
		deTitleField.setText ("");
		esTitleField.setText ("");
		frTitleField.setText ("");
		jaTitleField.setText ("");
		koTitleField.setText ("");
		zh_CNTitleField.setText ("");
		zh_TWTitleField.setText ("");

		bundleClassField.setText ("");
		bundleTitleKeyField.setText ("");

		// The stored option string picks the combo entry; null, empty or any other string falls
		// back to the default. The show method is called directly because setSelectedIndex fires
		// no item event when that index is already selected. Example: with the combo already on
		// index 1 and "CustomTitles" stored, no event fires, yet showTitlesPanel still loads the
		// stored titles into the fields.
		if (hasText (ltIntegration.getTitleOptions()) && ltIntegration.getTitleOptions ().equals ("ProvideBundle")) {
			customTitleCB.setProvideBundle();
			showBundlePanel();
		} else {
		if (hasText (ltIntegration.getTitleOptions()) && ltIntegration.getTitleOptions ().equals ("CustomTitles")) {
			customTitleCB.setCustomTitles();
		showTitlesPanel();
		} else {
			customTitleCB.setDefaultTitle();
			showDefaultPanel();
		}
		}
	}

	/**
	 * Shows the empty default card and words the prompt for it; no field is touched, so typed
	 * titles stay in their fields if the user switches back.
	 */
	public void showDefaultPanel ()
	{

		prompt.setText(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString ("TitlePanelDefaultTitlePrompt"), 2));
		workSpaceLayout.show (titleOptionPanel, "UseDefault");
	}

	/**
	 * When the combo is on the custom titles entry, each field takes its stored title only if that
	 * title is non-null. A field therefore keeps its current text, such as the English default set
	 * by initializeData, when nothing was stored for its language. Otherwise all eight fields are
	 * cleared.
	 */
	public void showTitlesPanel ()
	{
prompt.setText(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString ("TitlePanelPrompt"), 2));
workSpaceLayout.show (titleOptionPanel, "CustomTitles");
		if (customTitleCB.isCustomTitles()){
			if ( ltIntegration.getEnglishTitle() != null ){
				enTitleField.setText (ltIntegration.getEnglishTitle ());
				// The caret is moved to position 0 so a long title shows its beginning rather than
				// its end.
				enTitleField.setCaretPosition (0);
			}
			if ( ltIntegration.getFrenchTitle() != null ){
				frTitleField.setText (ltIntegration.getFrenchTitle ());
				frTitleField.setCaretPosition (0);
			}
			if ( ltIntegration.getGermanTitle() != null ){
				deTitleField.setText (ltIntegration.getGermanTitle ());
				deTitleField.setCaretPosition (0);
			}
			if ( ltIntegration.getSpanishTitle() != null ){
				esTitleField.setText (ltIntegration.getSpanishTitle ());
				esTitleField.setCaretPosition (0);
			}
			if ( ltIntegration.getJapaneseTitle() != null ){
				jaTitleField.setText (ltIntegration.getJapaneseTitle ());
				jaTitleField.setCaretPosition (0);
			}
			if ( ltIntegration.getKoreanTitle() != null ){
				koTitleField.setText (ltIntegration.getKoreanTitle ());
				koTitleField.setCaretPosition (0);
			}
			if ( ltIntegration.getSimplifiedChineseTitle() != null ){
				zh_CNTitleField.setText (ltIntegration.getSimplifiedChineseTitle ());
				zh_CNTitleField.setCaretPosition (0);
			}
			if ( ltIntegration.getTraditionalChineseTitle() != null ){
				zh_TWTitleField.setText (ltIntegration.getTraditionalChineseTitle ());
				zh_TWTitleField.setCaretPosition (0);
			}
		}
		else {
			enTitleField.setText ("");
			frTitleField.setText ("");
			deTitleField.setText ("");
			esTitleField.setText ("");
			jaTitleField.setText ("");
			koTitleField.setText ("");
			zh_CNTitleField.setText ("");
			zh_TWTitleField.setText ("");
		}
	}

	/**
	 * Enables or disables all eight language labels and fields together; the bundle fields and the
	 * combo are left as they are.
	 */
	public void setTitleFieldsEnabled (boolean bv)
	{
		enTitleLabel.setEnabled (bv);
		enTitleField.setEnabled (bv);
		deTitleLabel.setEnabled (bv);
		deTitleField.setEnabled (bv);
		frTitleLabel.setEnabled (bv);
		frTitleField.setEnabled (bv);
		esTitleLabel.setEnabled (bv);
		esTitleField.setEnabled (bv);
		jaTitleLabel.setEnabled (bv);
		jaTitleField.setEnabled (bv);
		koTitleLabel.setEnabled (bv);
		koTitleField.setEnabled (bv);
		zh_CNTitleLabel.setEnabled (bv);
		zh_CNTitleField.setEnabled (bv);
		zh_TWTitleLabel.setEnabled (bv);
		zh_TWTitleField.setEnabled (bv);
	}

	/**
	 * The class field shows the stored class path only when ltIntegration reports that a bundle
	 * was provided, and is blank otherwise. The key field always takes the stored title key.
	 */
	public void showBundlePanel ()
	{
		prompt.setText(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString ("TitlePanelResourceBundlePrompt"), 2));

		if (ltIntegration.bundleProvided()) {
			bundleClassField.setText (ltIntegration.getBundleClasspath ());
		} else {
			bundleClassField.setText ("");
		}

		bundleTitleKeyField.setText (ltIntegration.getTitleBundleKey ());
		workSpaceLayout.show (titleOptionPanel, "ProvideBundle");
	}

	/**
	 * Scales with the plain font: 20 of its widest characters across and 25 lines down. Example: a
	 * maximum advance of 12 and a line height of 16 give 240 by 400 pixels; getPreferredSize
	 * returns the same value, so the page asks for exactly this size.
	 */
	public Dimension getMinimumSize() {
		FontMetrics fm = getFontMetrics (NLSUtilities.getPlainFont ());


		return new Dimension(fm.getMaxAdvance() * 20, fm.getHeight() * 25);
	}

	public Dimension getPreferredSize() {
		return getMinimumSize ();
	}

	/**
	 * The page name comes from the same bundle key as the title label at the top of the page, so
	 * the two stay in step.
	 */
	public String getPanelName()
	{
		return getBundleString ("TitlePanelName");
	}

	public String getPanelNameAccessibleDescription() {
		return getBundleString ("TitlePanelNameAccessibleDesc");
	}

	/**
	 * The work runs only while the inherited cleaningup flag is true, and the flag is cleared
	 * first, so a repeated call does nothing unless the flag is set again. Listeners come off the
	 * combo and all ten text fields, then the containers are emptied and their fields nulled.
	 * After this, methods that reach the nulled panels, such as showDefaultPanel through
	 * titleOptionPanel, throw NullPointerException, so this belongs at the end of the page's life.
	 */
	public void pCleanUp ()
	{
		if (cleaningup) {
			cleaningup = false;

			customTitleCB.removeItemListener (this);
			enTitleField.removeFocusListener (this);
			deTitleField.removeFocusListener (this);
			frTitleField.removeFocusListener (this);

			jaTitleField.removeFocusListener (this);
			koTitleField.removeFocusListener (this);
			esTitleField.removeFocusListener (this);

			zh_CNTitleField.removeFocusListener (this);
			zh_TWTitleField.removeFocusListener (this);

			bundleClassField.removeFocusListener (this);
			bundleTitleKeyField.removeFocusListener (this);

			removeAll ();
			scrollPane.removeAll();
			scrollPane = null;
			clientPanel.removeAll();
			clientPanel = null;
			titleOptionPanel.removeAll();
			titleOptionPanel = null;
			promptPanel.removeAll();
			promptPanel = null;
			titleDefaultPanel.removeAll();
			titleDefaultPanel = null;

			titleBundleEntryPanel.removeAll();
			titleBundleEntryPanel = null;
			titleEntryBorderPanel.removeAll();
			titleEntryBorderPanel = null;
			titleEntryPanel.removeAll();
			titleEntryPanel.setLayout (null);
			titleEntryPanel = null;
			enLabelPanel.removeAll();
			enLabelPanel = null;
			enFieldPanel.removeAll();
			enFieldPanel = null;

			customTitlePanel.removeAll();
			customTitlePanel = null;

			bundleClassLabelPanel.removeAll();
			bundleClassLabelPanel = null;
			bundleClassFieldPanel.removeAll();
			bundleClassFieldPanel = null;

			bundleTitleKeyLabelPanel.removeAll();
			bundleTitleKeyLabelPanel = null;
			bundleTitleKeyFieldPanel.removeAll();
			bundleTitleKeyFieldPanel = null;
		}
	}

	/**
	 * Returns true when the input for the current option may be saved. The default option has
	 * nothing to check and returns true untouched.
	 */
	public boolean verifyInformation ()
	{
		boolean bv = true;
		StringBuffer sb = new StringBuffer ("");

		if (customTitleCB.isCustomTitles()) {
			// Moving from a provided bundle to typed titles needs consent: when a bundle was
			// provided and not changed since, the user must accept that it is dropped. Answering
			// no makes bv false, so every later check is skipped and false is returned.
			if ((ltIntegration.bundleProvided ()) && (!ltIntegration.bundleChanged())) {
				bv = ltIntegration.displayYesNoMessage (getBundleString ("ExistingBundleDiscardedWarning"));
			}

			// Each non-empty field is checked against its own locale. A failure does not stop the
			// chain: every invalid language adds one line to sb, and a single dialog lists them
			// all. Example: bad French and Korean text yield bv false, two appended lines and one
			// error dialog. Empty fields are not checked here.
			if (bv) { //All the Unicode validation occurs here...
				if (hasText (enTitleField.getText()) && !TWGLightIntegrationUtilities.isValidTitle (enTitleField.getText(), Locale.ENGLISH)) {
					bv = false;
					sb.append (getBundleString ("TitlePanelInvalidUnicodeSequenceEN") + "\n");
				}
				
				if (hasText (esTitleField.getText()) && !TWGLightIntegrationUtilities.isValidTitle (esTitleField.getText(), SPANISH_LOCALE)) {
					bv = false;
					sb.append (getBundleString ("TitlePanelInvalidUnicodeSequenceES") + "\n");
				}
				
				if (hasText (deTitleField.getText()) && !TWGLightIntegrationUtilities.isValidTitle (deTitleField.getText(), Locale.GERMAN)) {
					bv = false;
					sb.append (getBundleString ("TitlePanelInvalidUnicodeSequenceDE") + "\n");
				}
				
				if (hasText (frTitleField.getText()) && !TWGLightIntegrationUtilities.isValidTitle (frTitleField.getText(), Locale.FRENCH)) {
					bv = false;
					sb.append (getBundleString ("TitlePanelInvalidUnicodeSequenceFR") + "\n");
				}
				
				if (hasText (jaTitleField.getText()) && !TWGLightIntegrationUtilities.isValidTitle (jaTitleField.getText(), Locale.JAPANESE)) {
					bv = false;
					sb.append (getBundleString ("TitlePanelInvalidUnicodeSequenceJA") + "\n");
				}
				
				if (hasText (koTitleField.getText()) && !TWGLightIntegrationUtilities.isValidTitle (koTitleField.getText(), Locale.KOREAN)) {
					bv = false;
					sb.append (getBundleString ("TitlePanelInvalidUnicodeSequenceKO") + "\n");
				}

				if (hasText (zh_CNTitleField.getText()) && !TWGLightIntegrationUtilities.isValidTitle (zh_CNTitleField.getText(), Locale.SIMPLIFIED_CHINESE)) {
					bv = false;
					sb.append (getBundleString ("TitlePanelInvalidUnicodeSequencezhCN") + "\n");
				}

				if (hasText (zh_TWTitleField.getText()) && !TWGLightIntegrationUtilities.isValidTitle (zh_TWTitleField.getText(), Locale.TRADITIONAL_CHINESE)) {
					bv = false;
					sb.append (getBundleString ("TitlePanelInvalidUnicodeSequencezhTW") + "\n");
				}

				if (!bv)
					ltIntegration.displayErrorMessage (getBundleString ("TitlePanelInvalidUnicodeSequencesFoundError") + "\n\n" + sb.toString());
			}

			// Completeness check: all eight titles should have text. If any is missing, an empty
			// English title is a hard error, while other gaps only raise a warning that the user
			// may accept, which sets bv back to true. Example: only English and French filled
			// gives a confirmation, and OK returns true.
			if (bv) {
				bv = hasText (enTitleField.getText()) && hasText (esTitleField.getText()) && hasText (deTitleField.getText()) &&
						hasText (frTitleField.getText()) && hasText (jaTitleField.getText()) && hasText (koTitleField.getText()) &&
						hasText (zh_CNTitleField.getText()) && hasText (zh_TWTitleField.getText());

				if (!bv) {
		  		if (enTitleField.getText().length() == 0) {
						ltIntegration.displayErrorMessage (getBundleString ("EnglishTitleStringMissingError"));
					} else {
						    if (ltIntegration.displayConfirmationMessage (getBundleString ("TitleStringsMissingWarning")))
						    	bv = true;
					}
				}
			}
		}
		else if (customTitleCB.isProvideBundle()) {
			String bundleName = null;
			String bundlePath = null;
			String bundleTitleKey = null;
			String value = null;
			String tmpParentTitle = null;
			int index;

			// For the bundle option the trimmed class name must be non-empty; a blank field shows
			// an error and returns false without trying to load anything.
			if (bundleClassField.getText().trim().length() > 0) {
				bundleName = bundleClassField.getText().trim();
				bundleTitleKey = bundleTitleKeyField.getText().trim();

				// Splits at the last dot into a package path and a simple name. With no dot, or a
				// dot as the last character, the path is empty and the whole text stays the name.
				// Example: "com.example.Titles" gives path "com.example" and name "Titles";
				// "Titles." gives path "" and name "Titles.".
				index = bundleName.lastIndexOf (".");
				if ((index != -1) && ((index + 1) < bundleName.length())) {
					bundlePath = bundleName.substring (0, index);
					bundleName = bundleName.substring (index + 1);
				} else {
					bundlePath = "";
				}

				// Joining path and name again reproduces the trimmed input in every case above, so
				// the lookup uses exactly what the user typed.
				String bundleClassName = (bundlePath.length() > 0) ? bundlePath + "." + bundleName : bundleName;

				ResourceBundle rb = null;
				// The English bundle must load through ResourceBundle.getBundle; a
				// MissingResourceException is turned into null so that the check below reports
				// every load failure through one message.
				try {
					rb = ResourceBundle.getBundle (bundleClassName, Locale.ENGLISH);
				} catch (MissingResourceException mrx) {
					rb = null;
				}

				if (rb == null) {
				    ltIntegration.displayErrorMessage (getBundleString ("RCLoadDefaultBundleFailure"));
				    bv = false;
				} else {
				    // Both the user's title key and the fixed key "ParentTaskTitle" must resolve
				    // to text in English. Each missing key shows its own error, so one call can
				    // raise two dialogs.
				    value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, bundleTitleKey, Locale.ENGLISH);
				if (!hasText (value)) {
				    ltIntegration.displayErrorMessage (getBundleString ("RCBundleMissingTitleKeyFailure"));
				    bv = false;
				}
				    value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, "ParentTaskTitle", Locale.ENGLISH);
				if (!hasText (value)) {
				    ltIntegration.displayErrorMessage (getBundleString ("RCBundleMissingParentTitleKeyFailure"));
				    bv = false;
				}
				}
			} else {
				    ltIntegration.displayErrorMessage (getBundleString ("NoBundleProvidedError"));
				    bv = false;
			}
		}

		return bv;
	}

	/**
	 * Follows the same three-way choice as verifyInformation but validates nothing itself; the
	 * checks live in verifyInformation.
	 */
	public void saveInformation () {
		if (customTitleCB.isCustomTitles()) {
			// Typed titles are stored exactly as entered, empty ones included. The bundle settings
			// are reset to the generated name getCMDExtRoot() plus "Resources", the default class
			// path and the key "TitleKey", and bundleProvided is set to false. Example: a root of
			// "MyTask" gives the bundle name "MyTaskResources".
			ltIntegration.setTitleOptions ("CustomTitles");
			ltIntegration.setEnglishTitle (enTitleField.getText());
			ltIntegration.setSpanishTitle (esTitleField.getText());
			ltIntegration.setGermanTitle (deTitleField.getText());
			ltIntegration.setFrenchTitle (frTitleField.getText());
			ltIntegration.setJapaneseTitle (jaTitleField.getText());
			ltIntegration.setKoreanTitle (koTitleField.getText());
			ltIntegration.setSimplifiedChineseTitle (zh_CNTitleField.getText());
			ltIntegration.setTraditionalChineseTitle (zh_TWTitleField.getText());

			ltIntegration.setBundleName (ltIntegration.getCMDExtRoot() + "Resources");
			ltIntegration.setBundlePath (ltIntegration.getDefaultBundleClasspath());
			ltIntegration.setTitleBundleKey ("TitleKey");

			ltIntegration.setBundleProvided (false);
		} else if (customTitleCB.isProvideBundle()) {
			    ltIntegration.setTitleOptions ("ProvideBundle");

			    // Uses the same last-dot split as verifyInformation, but stores the path and the
			    // simple name separately.
			    String bundleName = bundleClassField.getText().trim();
			    int index = bundleName.lastIndexOf (".");

			    if ((index != -1) && ((index + 1) < bundleName.length())) {
				    ltIntegration.setBundlePath (bundleName.substring (0, index));
				    ltIntegration.setBundleName (bundleName.substring (index + 1));
			    } else {
				    ltIntegration.setBundlePath ("");
				    ltIntegration.setBundleName (bundleName);
			    }
			    ltIntegration.setTitleBundleKey (bundleTitleKeyField.getText().trim());

			    ltIntegration.setBundleProvided (true);

			    // getBundleClasspath is read only after the new path and name are set, so the
			    // lookups below use them. Each locale's title is replaced only when the bundle
			    // yields text for the key in that locale, so a locale with no entry keeps its
			    // earlier stored title.
			    String bundleClassName = ltIntegration.getBundleClasspath();
			    String value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, ltIntegration.getTitleBundleKey(), Locale.ENGLISH);

				if (hasText (value))
				    ltIntegration.setEnglishTitle (TWGLightIntegrationUtilities.getStringForLocale (Locale.ENGLISH, value));

				value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, ltIntegration.getTitleBundleKey(), Locale.FRENCH);

				if (hasText (value))
				    ltIntegration.setFrenchTitle (TWGLightIntegrationUtilities.getStringForLocale (Locale.FRENCH, value));

				value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, ltIntegration.getTitleBundleKey(), Locale.GERMAN);

				if (hasText (value))
				    ltIntegration.setGermanTitle (TWGLightIntegrationUtilities.getStringForLocale (Locale.GERMAN, value));

				value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, ltIntegration.getTitleBundleKey(), SPANISH_LOCALE);

				if (hasText (value))
					ltIntegration.setSpanishTitle (TWGLightIntegrationUtilities.getStringForLocale (SPANISH_LOCALE, value));

				value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, ltIntegration.getTitleBundleKey(), Locale.JAPANESE);

				if (hasText (value))
				    ltIntegration.setJapaneseTitle (TWGLightIntegrationUtilities.getStringForLocale (Locale.JAPANESE, value));

				value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, ltIntegration.getTitleBundleKey(), Locale.KOREAN);

				if (hasText (value))
				    ltIntegration.setKoreanTitle (TWGLightIntegrationUtilities.getStringForLocale (Locale.KOREAN, value));

				value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, ltIntegration.getTitleBundleKey(), Locale.SIMPLIFIED_CHINESE);

				if (hasText (value))
				    ltIntegration.setSimplifiedChineseTitle (TWGLightIntegrationUtilities.getStringForLocale (Locale.SIMPLIFIED_CHINESE, value));

				value = TWGLightIntegrationUtilities.getLocaleNLSString (bundleClassName, ltIntegration.getTitleBundleKey(), Locale.TRADITIONAL_CHINESE);

				if (hasText (value))
				    ltIntegration.setTraditionalChineseTitle (TWGLightIntegrationUtilities.getStringForLocale (Locale.TRADITIONAL_CHINESE, value));
			    } else {
					// The default option stores null for all eight titles and restores the same
					// generated bundle settings as the typed-titles branch.
					ltIntegration.setTitleOptions ("UseDefault");

					ltIntegration.setEnglishTitle (null);
					ltIntegration.setSpanishTitle (null);
					ltIntegration.setGermanTitle (null);
					ltIntegration.setFrenchTitle (null);
					ltIntegration.setJapaneseTitle (null);
					ltIntegration.setKoreanTitle (null);
					ltIntegration.setSimplifiedChineseTitle (null);
					ltIntegration.setTraditionalChineseTitle (null);

					ltIntegration.setBundleName (ltIntegration.getCMDExtRoot() + "Resources");
					ltIntegration.setBundlePath (ltIntegration.getDefaultBundleClasspath());
					ltIntegration.setTitleBundleKey ("TitleKey");
					ltIntegration.setBundleProvided (false);
			    }

				// Runs after all three branches, so ltIntegration re-evaluates its title settings
				// after every save.
				ltIntegration.evaluateTitleSettings ();
	}

	
   /**
    * The container's layout must be a GridBagLayout, or the cast throws ClassCastException. Each
    * call builds fresh constraints with a top-left anchor, horizontal fill and the given cell,
    * span, weights and padding. A null insets argument keeps the default zero insets. Every call
    * in this class passes weights of 1.0, so spare space is shared evenly among the columns and
    * rows.
    */
   private static void makeGridBagLayoutItem (Container cont, Component comp,
												int x, int y, int w, int h,
												double weightx, double weighty,
												Insets insets, int ipadx) {

		GridBagLayout gbl = (GridBagLayout)cont.getLayout ();
		GridBagConstraints c = new GridBagConstraints ();
		c.anchor = GridBagConstraints.NORTHWEST;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.gridx = x;
		c.gridy = y;
		c.gridwidth = w;
		c.gridheight = h;
		c.weightx = weightx;
		c.weighty = weighty;
		c.ipadx = ipadx;
		if (insets != null) {
			c.insets = insets;
		}
		cont.add (comp);
		gbl.setConstraints (comp, c);
	}

	/**
	 * Names the help map used for this page; getHelpTopicID gives the entry within it.
	 */
	public String getHelpTopicsMapping()
	{
		return "com/syrerio/twg/lightIntegration/LightIntegrationHelp";
	}
	public String getHelpTopicID() {
		return "TWGLightIntegration.TitlePanel";
	}

	/**
	 * JComboBox reports a change as a DESELECTED event for the old item and a SELECTED event for
	 * the new one, so the matching show method runs twice per change. Each run reads the current
	 * index rather than the event's item, so both runs pick the same card. Any index other than 0
	 * or 1, including -1 for no selection, leads to the bundle card.
	 */
	public void itemStateChanged (ItemEvent ievt) {
		if (ievt.getStateChange() == ItemEvent.SELECTED || ievt.getStateChange() == ItemEvent.DESELECTED) {
			if (((CustomTitleComboBox)ievt.getSource()).isDefaultTitle()) {
				showDefaultPanel ();
			} else if (((CustomTitleComboBox)ievt.getSource()).isCustomTitles()) {
				showTitlesPanel ();
			} else {
				showBundlePanel ();
			}
		}
	}

	/**
	 * Selecting the whole text on focus lets typing replace a field's value at once; focusLost
	 * clears the selection again. The instanceof check skips any source that is not a JTextField.
	 */
	public void focusGained (FocusEvent evt) {
		Object src = evt.getSource();
		if (src instanceof JTextField) {
			((JTextField)src).selectAll();
		}
	}

	public void focusLost (FocusEvent evt) {
		Object src = evt.getSource();
		if (src instanceof JTextField) {
			((JTextField)src).setSelectionStart (0);
			((JTextField)src).setSelectionEnd (0);
		}
	}

	/**
	 * Sizes itself from the plain font rather than its content: normally 20 of the widest
	 * characters, but only 10 when a line is taller than 20 pixels, with the line height plus 6 as
	 * its height. Example: line height 16 and maximum advance 10 give 200 by 22; line height 24
	 * and maximum advance 20 give 200 by 30.
	 */
	private class TitleTextField extends UFTextField {
		public TitleTextField()
		{
		}

		public Dimension getMinimumSize() {
			FontMetrics fm = getFontMetrics (NLSUtilities.getPlainFont ());
			int multiplier = 20;
			if (fm.getHeight() > 20) {
				multiplier = 10;
			}
			return new Dimension(fm.getMaxAdvance() * multiplier, fm.getHeight() + 6);
		}

		public Dimension getPreferredSize () {
			return getMinimumSize();
		}

	}

	/**
	 * One combo entry, carrying the visible text and the accessible name and description that the
	 * renderer copies onto the drawn cell.
	 */
	private class DefaultTitleLabel extends JLabel {
		public DefaultTitleLabel () {
			super (getBundleString ("DefaultTitleCBLabel"));
			getAccessibleContext ().setAccessibleName (getBundleString ("DefaultTitleCBLabelAccessibleName"));
			getAccessibleContext ().setAccessibleDescription (getBundleString ("DefaultTitleCBLabelAccessibleDesc"));
		}
		/**
		 * DefaultListCellRenderer shows a value that is not an Icon through its toString, so
		 * returning the label text is what makes the entry readable in the combo.
		 */
		public String toString() {
			return getText();
		}

	}

	private class CustomTitlesLabel extends JLabel {
		public CustomTitlesLabel () {
			super (getBundleString ("CustomTitleCBLabel"));
			getAccessibleContext ().setAccessibleName (getBundleString ("CustomTitleCBLabelAccessibleName"));
			getAccessibleContext ().setAccessibleDescription (getBundleString ("CustomTitleCBLabelAccessibleDesc"));
		}

		public String toString() {
			return getText();
		}

	}

	private class ProvideBundleLabel extends JLabel {
		public ProvideBundleLabel () {
			super (getBundleString ("ProvideBundleCBLabel"));
			getAccessibleContext ().setAccessibleName (getBundleString ("ProvideBundleCBLabelAccessibleName"));
			getAccessibleContext ().setAccessibleDescription (getBundleString ("ProvideBundleCBLabelAccessibleDesc"));
		}

		public String toString() {
			return getText();
		}

	}

	/**
	 * Draws each combo entry with the default renderer, then copies the entry label's icon, if it
	 * has one, and its accessible name and description onto the rendered component, so screen
	 * readers announce each option's own name.
	 */
	private class CustomTitleCBListCellRenderer extends DefaultListCellRenderer {
		public CustomTitleCBListCellRenderer ()
		{
			super ();
		}

		public Component getListCellRendererComponent (JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
			Component comp = super.getListCellRendererComponent (list, value, index, isSelected, cellHasFocus);

			if (value instanceof JLabel && comp instanceof JLabel) {
				if (((JLabel)value).getIcon() != null) {
					((JLabel)comp).setIcon (((JLabel)value).getIcon());
				}
			}

			if (comp instanceof Accessible && value instanceof Accessible) {
				((Accessible)comp).getAccessibleContext().setAccessibleName (((Accessible)value).getAccessibleContext().getAccessibleName());
				((Accessible)comp).getAccessibleContext().setAccessibleDescription (((Accessible)value).getAccessibleContext().getAccessibleDescription());
			}

			return comp;
		}
	}

	/**
	 * The items are added in a fixed order, giving index 0 for the default title, 1 for typed
	 * titles and 2 for a provided bundle. The set and is methods, itemStateChanged, and the
	 * matching card names all depend on this order, so reordering the addItem calls changes what
	 * each option means.
	 */
	private class CustomTitleComboBox extends JComboBox {
		public CustomTitleComboBox() {
			super();
			setRenderer (new CustomTitleCBListCellRenderer ());
			addItem (new DefaultTitleLabel());
			addItem (new CustomTitlesLabel());
			addItem (new ProvideBundleLabel());
		}

		public void setDefaultTitle () {
			setSelectedIndex (0);
		}

		public boolean isDefaultTitle() {
			return (getSelectedIndex() == 0);
		}

		public void setCustomTitles () {
			setSelectedIndex (1);
		}

		public boolean isCustomTitles() {
			return (getSelectedIndex() == 1);
		}

		public void setProvideBundle () {
			setSelectedIndex (2);
		}

		public boolean isProvideBundle() {
			return (getSelectedIndex() == 2);
		}

	}
}
