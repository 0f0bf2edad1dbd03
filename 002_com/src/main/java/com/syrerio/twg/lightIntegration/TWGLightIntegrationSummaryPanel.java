/*
 * Builds a read-only HTML summary of the command extension settings held in the shared
 * ltIntegration object, shows it in a scrolling pane, and lets the Export button save the same
 * HTML to a file. initializeData starts a BuildSummaryThread, whose run calls buildSummary, which
 * joins the fragments returned by the build*Summary and append* helpers into one document. Icon
 * cells are written as MessageFormat placeholders {0} to {4} and are filled from
 * iconHTMLMarkupStrings only at the very end. That final format pass is why getHTMLString also
 * escapes braces and apostrophes. saveInformation and pCleanUp wait for the thread to finish
 * before they drop the listener or the components.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.engine.BaseOEMProductInfo;
import com.syrerio.twg.guilibs.TWGHTMLPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.plaf.TextUI;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/**
 * A panel containing a JScrollPane which provides a summary
 * of the CMDExt file created/modified.
 * 
 */
public class TWGLightIntegrationSummaryPanel extends TWGLightIntegrationPanel implements ActionListener
{
	/**
	 * Wraps clientPanel so the title, the prompt and the summary scroll together; setInitialFocus
	 * sends focus here because msgPane is not focusable.
	 */
	private JScrollPane scrollPane = null;
	private JPanel clientPanel = null;
	private JPanel topPanel = null;
	private JPanel titlePanel = null;
	private JLabel titleLabel = null;
	private JPanel promptPanel = null;
	private StringBuffer exportBuffer = null;
	private OpaqueTextAreaLabel prompt = null;
	private SummaryHTMLPane msgPane = null;

	/**
	 * The background builder from the most recent initializeData; it is null before the first run
	 * and after saveInformation or pCleanUp, and the other methods poll it with isAlive every 100
	 * ms.
	 */
	private BuildSummaryThread thread = null;
	/**
	 * Raw HTML from the last buildSummary with its {n} icon placeholders still unfilled;
	 * actionPerformed formats it again for export and does nothing while it is null or empty.
	 */
	private StringBuffer displayBuffer = null;
	/**
	 * Reset to five empty strings by buildIconSummary, filled at the icon indexes by
	 * appendNamedIcons and appendFileIcons, then passed as the MessageFormat arguments in
	 * buildSummary.
	 */
	private  String[] iconHTMLMarkupStrings = null;

	/**
	 * Sizes every per-icon array in this class; the five constants that follow index those arrays
	 * and are also the numbers written into the {n} placeholders, so they must stay distinct and
	 * below MAX_ICONS.
	 */
	private static final int MAX_ICONS = 5;
	private static final int LARGE_ICON = 0;
	private static final int LARGE_SELECTED_ICON = 1;
	private static final int SMALL_ICON = 2;
	private static final int SMALL_SELECTED_ICON = 3;
	private static final int TOOLBAR_ICON = 4;
/**
 * Constructor.
 * @param lInteg com.syrerio.twg.lightIntegration.TWGLightIntegration
 */
public TWGLightIntegrationSummaryPanel(TWGLightIntegration lInteg)
{
	// BorderLayout is needed because the scroll pane is added at CENTER and must fill the whole
	// panel.
	super(lInteg, new BorderLayout());

	//------------------------------------------------------------------
	//----- Instantiate and configure title portion of this panel
	//----- Title
	this.titleLabel = new JLabel(getBundleString("SummaryPanelName"));
	this.titleLabel.getAccessibleContext().setAccessibleDescription(getBundleString("SummaryPanelNameAccessibleDesc"));
	this.titleLabel.setFont(NLSUtilities.getBoldFont());

	//------------------------------------------------------------------
	//----- Instantiate and configure main title panel
	this.titlePanel = new JPanel(new BorderLayout());
	// Even 10-pixel margins around the title.
	this.titlePanel.setBorder( new EmptyBorder(10,10,10,10) );
	this.titlePanel.add(this.titleLabel,BorderLayout.CENTER);

	//------------------------------------------------------------------
	//----- Instantiate and configure prompt portion of this panel
	//----- Field label prompt area
	this.prompt = new OpaqueTextAreaLabel(getBundleString("SummaryPanelPrompt"));
	// The prompt's own text is used as its accessible name, so a screen reader reads the same
	// words that are shown on screen.
	this.prompt.getAccessibleContext().setAccessibleName(this.prompt.getText());
	this.prompt.getAccessibleContext().setAccessibleDescription(getBundleString("PanelPromptAccessibleDesc"));
	this.prompt.setFont(NLSUtilities.getBoldFont());

	//----- Main prompt panel
	this.promptPanel = new JPanel(new BorderLayout());
	// The 20-pixel bottom margin separates the prompt from the summary text below it.
	this.promptPanel.setBorder( new EmptyBorder(10,10,20,10) );
	this.promptPanel.add(this.prompt,BorderLayout.CENTER);

	//------------------------------------------------------------------
	//--- Main top panel
	this.topPanel = new JPanel(new BorderLayout());
	// Title above prompt; SummaryHTMLPane adds the height of this topPanel to its own size
	// calculations, because the two share one scrolling view.
	this.topPanel.add(this.titlePanel,BorderLayout.PAGE_START);
	this.topPanel.add(this.promptPanel,BorderLayout.CENTER);

	//------------------------------------------------------------------
	//----- Instantiate and configure editor pane
	this.msgPane = new SummaryHTMLPane();
	this.msgPane.getAccessibleContext().setAccessibleDescription(getBundleString("SummaryPanelEditorPaneAccessibleDesc"));
	this.msgPane.setBorder(new EmptyBorder(20,10,10,10));
	// Keeping the summary pane out of the focus cycle leaves keyboard focus with the scroll pane,
	// which setInitialFocus targets.
	this.msgPane.setFocusable(false);
	this.msgPane.setBackground(TWGConsoleColor.getPanelColor());
	// The fixed 460x400 is what super.getPreferredSize returns inside SummaryHTMLPane, and this
	// panel's getMinimumSize and getPreferredSize both return the pane's preferred size.
	this.msgPane.setPreferredSize(new Dimension(460,400));

	//------------------------------------------------------------------
	//--- Main client panel
	this.clientPanel = new JPanel(new BorderLayout());
	// The summary sits below the top panel inside one client panel, so scrolling moves both.
	this.clientPanel.add(this.topPanel,BorderLayout.PAGE_START);
	this.clientPanel.add(this.msgPane,BorderLayout.CENTER);

	//------------------------------------------------------------------
	//--- Main scroll pane
	this.scrollPane = new JScrollPane(this.clientPanel);

	//------------------------------------------------------------------
	//--- Add the main scroll panel to this panel
	this.add(this.scrollPane,BorderLayout.CENTER);
}

/**
 * Update the user interface.
 */
public void updateUI()
{
	// The JPanel constructor calls updateUI before msgPane is assigned, so the null check below
	// skips the pane then; on later look-and-feel changes the style rules and background are taken
	// again from the current UI defaults.
	super.updateUI();
	if (this.msgPane != null)
	{
		configureDocumentStyleSheet((HTMLDocument)this.msgPane.getDocument());
		this.msgPane.setBackground(TWGConsoleColor.getPanelColor());
	}
}

/**
 * Set the initial focus.
 */
public void setInitialFocus()
{
	// Runs at the end of BuildSummaryThread.run, once the summary text is in place.
	this.scrollPane.requestFocus();
}

/**
 * Get a string of a hex number representing the color.
 * @param color java.awt.Color
 * @return java.lang.String
 */
private String getHexColorString(Color color)
{
	// Each channel becomes two lowercase hex digits, and a one-digit value is padded with a zero;
	// for example Color(10,200,255) gives "0a", "c8", "ff" and returns "#0ac8ff".
	String r = Integer.toHexString(color.getRed());
	if (r.length() == 1) r= "0" + r;
	String g = Integer.toHexString(color.getGreen());
	if (g.length() == 1) g= "0" + g;
	String b = Integer.toHexString(color.getBlue());
	if (b.length() == 1) b= "0" + b;
	return "#" + r + g + b;
}

/**
 * Configure the style sheet used by the document.
 * @param hdoc javax.swing.text.html.HTMLDocument
 */
private void configureDocumentStyleSheet(HTMLDocument hdoc)
{
	StyleSheet styles = hdoc.getStyleSheet();
	// The text color comes from the look-and-feel defaults, so the summary text follows the
	// current theme rather than a fixed color.
	String textColorStr = getHexColorString(UIManager.getColor("TextPane.foreground"));
	// With a plain font of 12 pt in the Dialog family this rule reads "body, p, ... { font-size:
	// 12pt; font-family: Dialog }", which matches the font used for the pixel widths of the
	// tables.
	String cssFontSize = "body, p, table, td, caption, th, ul, ol, dl, li, dd, dt { font-size: " + NLSUtilities.getPlainFont().getSize() + "pt; " + "font-family: " + NLSUtilities.getPlainFont().getFamily() + " }";
	String cssFontColor = "body, p, table, td, caption, th, ul, ol, dl, li, dd, dt { color: " + textColorStr + " }";
	// Size and color are loaded as two separate rules, so a failure in one does not stop the
	// other.
	loadStyleSheetRule(styles,cssFontSize);
	loadStyleSheetRule(styles,cssFontColor);
}

/**
 * Get the minimum size of this panel.
 * @return Dimension
 */
public Dimension getMinimumSize()
{
	// Minimum and preferred size are the same here, and both come from the summary pane, which
	// starts from its fixed 460x400 and may widen or heighten to fit its viewport.
	return this.msgPane.getPreferredSize();
}

/**
 * Get the preferred size of this panel.
 * @return Dimension
 */
public Dimension getPreferredSize()
{
	return getMinimumSize();
}

/**
 * Load the specified rule into the style sheet.
 * @param styles javax.swing.text.html.StyleSheet
 * @param cssRule java.lang.String
 */
private void loadStyleSheetRule(StyleSheet styles, String cssRule)
{
	// A rule that fails to parse is only reported on standard error; the style sheet keeps the
	// rules it already has.
	try
	{
		styles.loadRules(new StringReader(cssRule), null);
	}
	catch (Exception ex)
	{
		System.err.println("TWGLightIntegrationSummaryPanel.loadStyleSheetRule - Unable to load rule " + cssRule);
	}
}

/**
 * Append the bundle based on the bundle name specified and the
 * language label specified.
 * @param languageLabel java.lang.String
 * @param bundleName java.lang.String
 * @param title java.lang.String
 * @return java.lang.String 
 */
private String appendBundleInformation(String languageLabel, String bundleName, String title)
{
	// Widths are measured with the same plain font that the style sheet applies, so the computed
	// table width fits the rendered text.
	FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	int tableWidth;

	// List item: the bold language label, a spaced gap, then the bundle name, which the caller has
	// already escaped.
	displayBuffer.append("<li>" + "<b>" + languageLabel + "</b>" +
						 "&nbsp; &nbsp; &nbsp;" +
						 bundleName);

	// A null title becomes empty so that stringWidth and hasText below can handle it; the table is
	// then written with no rows.
	if(title == null)
		title = "";

	// The width is the key width plus the title width plus four of the widest glyph; for example,
	// with a key of 60 px, a title of 80 px and a max advance of 12 this gives 60 + 80 + 48 = 188.
	tableWidth = fm.stringWidth(this.ltIntegration.getTitleBundleKey()) +
				 fm.stringWidth(title) +
				 (fm.getMaxAdvance() * 4);

	displayBuffer.append("<table width=" + tableWidth + ">");

	// The key = title row is only written when the title has text, and only the title is escaped.
	if(hasText(title))
	{
		displayBuffer.append("<tr>");															
		displayBuffer.append("<td>" + this.ltIntegration.getTitleBundleKey() + "</td>"); 			
		displayBuffer.append("<td>" + " = " + getHTMLString(title) + "</td>");
		displayBuffer.append("</tr>");															
	}			

	displayBuffer.append("</table>");															
	displayBuffer.append("</li>");															

	
	return displayBuffer.toString();
}

/**
 * Append the parent task id and title summary. 
 * @return java.lang.String 
 */
private String buildParentTaskIDSummary()
{
	// Same measuring font and width formula as appendBundleInformation, here using the parent task
	// ID and title.
	FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	int tableWidth;

	// The item opens with the bold heading and stays open until the table after it is closed.
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskIDMessage") + "</b>");

	tableWidth = fm.stringWidth(this.ltIntegration.getParentTaskID()) +
				 fm.stringWidth(ltIntegration.getParentTaskTitle()) +
				 (fm.getMaxAdvance() * 4);

	displayBuffer.append("<table width=" + tableWidth + ">");
	displayBuffer.append("<tr>");															
	// A header row of two labels, then one data row with the escaped ID and title.
	displayBuffer.append("<th align=left>" + getBundleString("SummaryTaskIDLabel") + "</th>");
	displayBuffer.append("<th align=left>" + getBundleString("SummaryTaskTitleLabel") + "</th>");
	displayBuffer.append("</tr>");															

	displayBuffer.append("<tr>");															
	displayBuffer.append("<td>" + getHTMLString(this.ltIntegration.getParentTaskID()) + "</td>"); 			
	displayBuffer.append("<td>" + getHTMLString(ltIntegration.getParentTaskTitle()) + "</td>"); 			
	displayBuffer.append("</tr>");															

	displayBuffer.append("</table>");															
	displayBuffer.append("</li>");															
	
	// The trailing break spaces this item from the next section.
	displayBuffer.append("<br>");

	
	return displayBuffer.toString();
}

/**
 * Build the bundle summary which indicates whether or not 
 * custom titles and/or 3rd party bundles are used.
 * @return java.lang.String
 */
private String buildBundleSummary()
{
	getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	String bundleName = null;

	// Three title options are recognized: CustomTitles lists the generated bundle file,
	// ProvideBundle lists the class path of a supplied bundle, and UseDefault means no bundle.
	if( ltIntegration.getTitleOptions().equals("CustomTitles") )
	{
		displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryBundleMessage") + "</b></li>");
		bundleName = getHTMLString(ltIntegration.getBundleFileName());
	}
	else if( ltIntegration.getTitleOptions().equals("ProvideBundle") )
	{
		displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryBundleProvidedMessage") + "</b></li>");
		bundleName = getHTMLString(ltIntegration.getBundleClasspath());
	}
	// For any option other than UseDefault, a warning and a nested list of per-language bundle
	// files follow; UseDefault gets a single no-bundles line instead.
	if( !ltIntegration.getTitleOptions().equals("UseDefault") )
	{
		displayBuffer.append("<br>" + "<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummaryBundleWarningMessage"), 2) + "</b>");
		displayBuffer.append("<UL>");

		// The Default and English entries both use the English title and are always written;
		// English adds the suffix _en.
		displayBuffer.append(appendBundleInformation(getBundleString("Default"), bundleName, ltIntegration.getEnglishTitle()));
		displayBuffer.append(appendBundleInformation(getBundleString("English"), bundleName +"_en", ltIntegration.getEnglishTitle() ));
		// Each further language is listed only when its title has text, with the locale suffix
		// appended to the bundle name; for example, a bundle named Tasks gives Tasks_de for German
		// and Tasks_zh_CN for Simplified Chinese.
		if(hasText(ltIntegration.getGermanTitle()))
			displayBuffer.append(appendBundleInformation(getBundleString("German"), bundleName +"_de", ltIntegration.getGermanTitle()));
		if(hasText(ltIntegration.getSpanishTitle()))
			displayBuffer.append(appendBundleInformation(getBundleString("Spanish"), bundleName +"_es", ltIntegration.getSpanishTitle()));
		if(hasText(ltIntegration.getFrenchTitle()))
			displayBuffer.append(appendBundleInformation(getBundleString("French"), bundleName +"_fr", ltIntegration.getFrenchTitle()));
		if(hasText(ltIntegration.getJapaneseTitle()))
			displayBuffer.append(appendBundleInformation(getBundleString("Japanese"), bundleName +"_ja", ltIntegration.getJapaneseTitle()));
		if(hasText(ltIntegration.getKoreanTitle()))
			displayBuffer.append(appendBundleInformation(getBundleString("Korean"), bundleName +"_ko", ltIntegration.getKoreanTitle()));
		if(hasText(ltIntegration.getSimplifiedChineseTitle()))
			displayBuffer.append(appendBundleInformation(getBundleString("SimplifiedChinese"), bundleName +"_zh_CN", ltIntegration.getSimplifiedChineseTitle()));
		if(hasText(ltIntegration.getTraditionalChineseTitle()))
			displayBuffer.append(appendBundleInformation(getBundleString("TraditionalChinese"), bundleName +"_zh_TW", ltIntegration.getTraditionalChineseTitle()));

		displayBuffer.append("</UL>");
	}
	else
		displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryNoBundlesMessage") + "</b></li>");

	// The trailing break ends the section in every branch.
	displayBuffer.append("<br>");
	return displayBuffer.toString();
}

/**
 * Determine whether the icon name is a custom icon, i.e. not one of
 * the default values used when creating a new .cmdext file.
 * @return boolean
 */
private boolean isCustomIcon(String iconName)
{
	// A name counts as custom unless it is empty or matches one of the default icon names below.
	boolean bv = true;

	String largeIconName =			"/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
	String largeSelectedIconName =	"/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
	String smallIconName =			"/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
	String smallSelectedIconName =	"/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";

	// In older versions the selected defaults are replaced by empty strings, so a name equal to a
	// selected default is then treated as custom.
	if(directorVersionLessThan5_10_3())
	{
		largeSelectedIconName = "";
		smallSelectedIconName = "";
	}

	// Comparison is made after lowercasing and turning the platform separator into '/'; on Windows
	// "\A\B.GIF" becomes "/a/b.gif". The defaults are lowercase, so the match ignores case.
	if(!hasText(iconName))
		bv= false;
	else if(iconName.toLowerCase().replace(File.separator.charAt(0), '/').equals(largeIconName) ||
			iconName.toLowerCase().replace(File.separator.charAt(0), '/').equals(largeSelectedIconName)	||
			iconName.toLowerCase().replace(File.separator.charAt(0), '/').equals(smallIconName)	||
			iconName.toLowerCase().replace(File.separator.charAt(0), '/').equals(smallSelectedIconName))
		bv = false;

	return bv;
}

/**
 * Determine if only the default icons are used in this task.
 * @return boolean
 */
private boolean onlyDefaultIconsUsed()
{
	boolean bv = false;

	// True only when none of the four large or small icon files is set and each of the four names
	// is empty or a default; the toolbar icon is not part of this test.
	if(	ltIntegration.getLargeIconFile() == null &&
		!isCustomIcon(ltIntegration.getLargeIconName()) &&
		ltIntegration.getLargeSelectedIconFile() == null &&
		!isCustomIcon(ltIntegration.getLargeSelectedIconName()) &&
		ltIntegration.getSmallIconFile() == null &&
		!isCustomIcon(ltIntegration.getSmallIconName()) &&
		ltIntegration.getSmallSelectedIconFile() == null &&
		!isCustomIcon(ltIntegration.getSmallSelectedIconName()))
		bv = true;
	return bv;
}

/**
 * Determine if any icon files are specified in this task.
 * @return boolean
 */
private boolean iconFilesProvided()
{
	boolean bv = false;

	// True when at least one of the five icon files is set.
	if( ltIntegration.getLargeIconFile() != null ||
		ltIntegration.getLargeSelectedIconFile() != null ||
		ltIntegration.getSmallIconFile() != null ||
		ltIntegration.getSmallSelectedIconFile() != null ||
		ltIntegration.getToolbarIconFile() != null)
		bv = true;
	return bv;
}

/**
 * Determine if any icon names are specified in this task.
 * @return boolean
 */
private boolean iconNamesProvided()
{
	boolean bv = false;

	// True when at least one of the five icon names is non-null; an empty string still counts
	// here, unlike in isCustomIcon.
	if( ltIntegration.getLargeIconName() != null ||
		ltIntegration.getLargeSelectedIconName() != null ||
		ltIntegration.getSmallIconName() != null ||
		ltIntegration.getSmallSelectedIconName() != null ||
		ltIntegration.getToolbarIconName() != null)
		bv = true;
	return bv;
}

/**
 * Append the named icons to the buffer specified.
 * This does not include specified icon files, only raw
 * icon names.
 * @parm largeIconName java.lang.String
 * @parm largeSelectedIconName java.lang.String
 * @parm smallIconName java.lang.String
 * @parm smallSelectedIconName java.lang.String
 * @return java.lang.String
 */
private String appendNamedIcons(String largeIconName, String largeSelectedIconName, String smallIconName, String smallSelectedIconName, String toolbarIconName, String[] iconHTMLStrs)
{
	FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	URL url = null;
	String icon32String = getBundleString("IconPanel32IconLabel");
	String selectedIcon32String = getBundleString("IconPanel32SelectedIconLabel");
	String icon16String = getBundleString("IconPanel16IconLabel");
	String selectedIcon16String = getBundleString("IconPanel16SelectedIconLabel");
	String toolbarIconString = getBundleString("IconPanel24ToolbarIconLabel");
	// Labels and names are placed at the shared icon indexes so the width calculation sees all
	// five.
	String[] labels  = new String[MAX_ICONS];

	labels[LARGE_ICON] = icon32String;
	labels[LARGE_SELECTED_ICON] = selectedIcon32String;
	labels[SMALL_ICON] = icon16String;
	labels[SMALL_SELECTED_ICON] = selectedIcon16String;
	labels[TOOLBAR_ICON] = toolbarIconString;

	String[] names  = new String[MAX_ICONS];
	names[LARGE_ICON] = largeIconName;
	names[LARGE_SELECTED_ICON] = largeSelectedIconName;
	names[SMALL_ICON] = smallIconName;
	names[SMALL_SELECTED_ICON] = smallSelectedIconName;
	names[TOOLBAR_ICON] = toolbarIconName;

	int tableWidth = 0;

	// Width is the longest name plus the longest label plus four max advances plus 50; for
	// example, 200 + 120 + 48 + 50 = 418.
	tableWidth = 	TWGLightIntegrationUtilities.getLargestStringWidth(names) +
					TWGLightIntegrationUtilities.getLargestStringWidth(labels) +
					(fm.getMaxAdvance() * 4) + 50;

	displayBuffer.append("<table width=" + tableWidth + ">");

	try
	{
		// Each non-null name adds one row with a placeholder cell, the label and the escaped name;
		// a null name adds no row and leaves its slot in iconHTMLStrs unchanged.
		if(largeIconName != null)
		{
			displayBuffer.append("<tr>");																							
			url = new URL("mtp://null" + largeIconName.replace('\\','/'));
			iconHTMLStrs[LARGE_ICON] = "<img src=\"" + url + "\">";


			// The literal {0} is replaced later by the img markup through MessageFormat in
			// buildSummary, so this cell text must not be escaped.
			displayBuffer.append("<td align=center>{"+LARGE_ICON+"}</td>");							
			displayBuffer.append("<td>" + getBundleString("IconPanel32IconLabel")+ "</td>");
			displayBuffer.append("<td>" + getHTMLString(largeIconName) + "</td>");														
			displayBuffer.append("</tr>");																							
		}

		if(largeSelectedIconName != null)
		{
			displayBuffer.append("<tr>");																							
			url = new URL("mtp://null" + largeSelectedIconName.replace('\\','/'));
			// For selected icons the slot is first cleared and only gets an img tag when
			// loadImageIcon finds the image; otherwise the cell ends up empty.
			iconHTMLStrs[LARGE_SELECTED_ICON] = "";

			if(loadImageIcon(largeSelectedIconName) != null)
				iconHTMLStrs[LARGE_SELECTED_ICON] = "<img src=\"" + url + "\">";

			displayBuffer.append("<td align=center>{" + LARGE_SELECTED_ICON+ "}</td>");						
			displayBuffer.append("<td>" + getBundleString("IconPanel32SelectedIconLabel")+ "</td>");		
			displayBuffer.append("<td>" + getHTMLString(largeSelectedIconName) + "</td>");													
			displayBuffer.append("</tr>");																							
		}

		if(smallIconName != null)
		{
			displayBuffer.append("<tr>");																							
			url = new URL("mtp://null" + smallIconName.replace('\\','/'));
			// Unlike the selected icons, the large, small and toolbar names get img markup without
			// a load check.
			iconHTMLStrs[SMALL_ICON] = "<img src=\"" + url + "\">";


			displayBuffer.append("<td align=center>{" + SMALL_ICON + "}</td>");					
			displayBuffer.append("<td>" + getBundleString("IconPanel16IconLabel")+ "</td>");
			displayBuffer.append("<td>" + getHTMLString(smallIconName) + "</td>");													
			displayBuffer.append("</tr>");																							
		}

		if(smallSelectedIconName != null)
		{
			displayBuffer.append("<tr>");																							
			url = new URL("mtp://null" + smallSelectedIconName.replace('\\','/'));
			iconHTMLStrs[SMALL_SELECTED_ICON] = "";
			
			if(loadImageIcon(smallSelectedIconName) != null)
			{
				iconHTMLStrs[SMALL_SELECTED_ICON] = "<img src=\"" + url + "\">";
			}

			displayBuffer.append("<td align=center>{"+ SMALL_SELECTED_ICON+ "}</td>");				
			displayBuffer.append("<td>" + getBundleString("IconPanel16SelectedIconLabel")+ "</td>");	
			displayBuffer.append("<td>" + getHTMLString(smallSelectedIconName) + "</td>");														
			displayBuffer.append("</tr>");																							
		}		

		if(toolbarIconName != null)
		{
			displayBuffer.append("<tr>");																							
			url = new URL("mtp://null" + toolbarIconName.replace('\\','/'));
			iconHTMLStrs[TOOLBAR_ICON] = "<img src=\"" + url + "\">";

			displayBuffer.append("<td align=center>{"+ TOOLBAR_ICON + "}</td>");							
			displayBuffer.append("<td>" + getBundleString("IconPanel24ToolbarIconLabel")+ "</td>");
			displayBuffer.append("<td>" + getHTMLString(toolbarIconName) + "</td>");													
			displayBuffer.append("</tr>");																							
		}		
	}
	catch(MalformedURLException mux)
	{

	}

	// The table is closed even when a MalformedURLException stopped the remaining rows, so the
	// returned fragment stays balanced.
	displayBuffer.append("</table>");

	return displayBuffer.toString();
}

/**
 * Append the file icons to the specified buffer.
 * @param largeIconFile java.io.File
 * @param largeIconRelativePath java.lang.String
 * @param largeSelectedIconFile java.io.File
 * @param largeSelectedIconRelativePath java.lang.String
 * @param smallIconFile java.io.File
 * @param smallIconRelativePath java.lang.String
 * @param smallSelectedIconFile java.io.File
 * @param smallSelectedIconRelativePath java.lang.String
 * @param toolbarIconFile java.io.File
 * @param toolbarIconRelativePath java.lang.String
 * @param iconHTMLStrs String[]
 * @return java.lang.String
 */
private String appendFileIcons(File largeIconFile, String largeIconRelativePath, File largeSelectedIconFile, String largeSelectedIconRelativePath,  File smallIconFile, String smallIconRelativePath, File smallSelectedIconFile, String smallSelectedIconRelativePath, File toolbarIconFile, String toolbarIconRelativePath, String[] iconHTMLStrs)
{
	// Mirrors appendNamedIcons, except that the display text is the relative path while the image
	// comes from the file itself.
	FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	URL url = null;
	String icon32String = getBundleString("IconPanel32IconLabel");
	String selectedIcon32String = getBundleString("IconPanel32SelectedIconLabel");
	String icon16String = getBundleString("IconPanel16IconLabel");
	String selectedIcon16String = getBundleString("IconPanel16SelectedIconLabel");
	String toolbarIconString = getBundleString("IconPanel24ToolbarIconLabel");
	String[] labels  = new String[MAX_ICONS];

	labels[LARGE_ICON] = icon32String;
	labels[LARGE_SELECTED_ICON] = selectedIcon32String;
	labels[SMALL_ICON] = icon16String;
	labels[SMALL_SELECTED_ICON] = selectedIcon16String;
	labels[TOOLBAR_ICON] = toolbarIconString;

	int tableWidth = 0;

	String icon32PathString = largeIconRelativePath;
	String selectedIcon32PathString = largeSelectedIconRelativePath;
	String icon16PathString = smallIconRelativePath;
	String selectedIcon16PathString = smallSelectedIconRelativePath;
	String toolbarIconPathString = toolbarIconRelativePath;

	String[] paths  = new String[MAX_ICONS];
	paths[LARGE_ICON] = icon32PathString;
	paths[LARGE_SELECTED_ICON] = selectedIcon32PathString;
	paths[SMALL_ICON] = icon16PathString;
	paths[SMALL_SELECTED_ICON] = selectedIcon16PathString;
	paths[TOOLBAR_ICON] = toolbarIconPathString;

	// Width is the longest relative path plus the longest label plus four max advances plus 50,
	// measured the same way as in appendNamedIcons.
	tableWidth = 	TWGLightIntegrationUtilities.getLargestStringWidth(paths) +
					TWGLightIntegrationUtilities.getLargestStringWidth(labels) +
					(fm.getMaxAdvance() * 4) + 50;

	displayBuffer.append("<table width=" + tableWidth + ">");

	try
	{
		// A row and its img markup are written only for icons whose File is set; the relative path
		// shown is whatever the caller passed for that slot.
		if(largeIconFile != null)
		{
			url = new URL("file:///" + largeIconFile.getPath().replace('\\','/'));
			iconHTMLStrs[LARGE_ICON] = "<img src=\"" + url + "\">";

			displayBuffer.append("<tr>");									
			displayBuffer.append("<td align=center>{" + LARGE_ICON + "}</td>");  				
			displayBuffer.append("<td>" + getHTMLString(icon32String) + "</td>" );					
			displayBuffer.append("<td>" + getHTMLString(icon32PathString) + "</td>" );								
			displayBuffer.append("</tr>");																							
		}

		if(largeSelectedIconFile != null)
		{
			url = new URL("file:///" + largeSelectedIconFile.getPath().replace('\\','/'));
			iconHTMLStrs[LARGE_SELECTED_ICON] = "<img src=\"" + url + "\">";

			displayBuffer.append("<tr>");																							
			displayBuffer.append("<td align=center>{" + LARGE_SELECTED_ICON + "}</td>");		
			displayBuffer.append("<td>" + getHTMLString(selectedIcon32String) + "</td>" );						
			displayBuffer.append("<td>" + getHTMLString(selectedIcon32PathString) + "</td>" );					
			displayBuffer.append("</tr>");																							
		}

		if(smallIconFile != null)
		{
			url = new URL("file:///" + smallIconFile.getPath().replace('\\','/'));
			iconHTMLStrs[SMALL_ICON] = "<img src=\"" + url + "\">";

			displayBuffer.append("<tr>");																							
			displayBuffer.append("<td align=center>{" + SMALL_ICON + "}</td>");					
			displayBuffer.append("<td>" + getHTMLString(icon16String) + "</td>");							
			displayBuffer.append("<td>" + getHTMLString(icon16PathString) + "</td>");								
			displayBuffer.append("</tr>");																							
		}

		if(smallSelectedIconFile != null)
		{
			url = new URL("file:///" + smallSelectedIconFile.getPath().replace('\\','/'));
			iconHTMLStrs[SMALL_SELECTED_ICON] = "<img src=\"" + url + "\">";

			displayBuffer.append("<tr>");																							
			displayBuffer.append("<td align=center>{" + SMALL_SELECTED_ICON + "}</td>");		
			displayBuffer.append("<td>" + getHTMLString(selectedIcon16String) + "</td>");							
			displayBuffer.append("<td>" + getHTMLString(selectedIcon16PathString) + "</td>");								
			displayBuffer.append("</tr>");																							
		}		

		if(toolbarIconFile != null)
		{
			url = new URL("file:///" + toolbarIconFile.getPath().replace('\\','/'));
			iconHTMLStrs[TOOLBAR_ICON] = "<img src=\"" + url + "\">";

			displayBuffer.append("<tr>");																							
			displayBuffer.append("<td align=center>{" + TOOLBAR_ICON + "}</td>");			
			displayBuffer.append("<td>" + getHTMLString(toolbarIconString) + "</td>");							
			displayBuffer.append("<td>" + getHTMLString(toolbarIconPathString) + "</td>");								
			displayBuffer.append("</tr>");																							
		}		
	}
	catch(MalformedURLException mux)
	{

	}

	// Closed in all cases, including after an early MalformedURLException.
	displayBuffer.append("</table>");

	return displayBuffer.toString();
}

/**
 * Build the icon summary to include both named and specified
 * icon files. If no custom icons are specified, indicate that
 * the default ones are being used.
 * @return java.lang.String 
 */
private String buildIconSummary()
{
	getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	URL url = null;

	String largeIconName =			"/com/ibm/sysmgt/cmdtask/images/cmdtask32.gif";
	String largeSelectedIconName =	"/com/ibm/sysmgt/cmdtask/images/cmdtask32s.gif";
	String smallIconName =			"/com/ibm/sysmgt/cmdtask/images/cmdtask16.gif";
	String smallSelectedIconName =	"/com/ibm/sysmgt/cmdtask/images/cmdtask16s.gif";

	// Each build starts all five slots as empty strings, so placeholders with no icon vanish and
	// no markup is left over from an earlier build.
	this.iconHTMLMarkupStrings = new String[MAX_ICONS];
	for(int i=0; i<MAX_ICONS; i++)
		this.iconHTMLMarkupStrings[i] = "";

	// In older versions the selected defaults are null, so appendNamedIcons writes no rows for
	// them.
	if(directorVersionLessThan5_10_3())
	{
		largeSelectedIconName = null;
		smallSelectedIconName = null;
	}

	// With nothing custom set, the default names are listed under the no-custom-icons message; the
	// toolbar name is null, so that row is omitted.
	if(onlyDefaultIconsUsed()) //No custom icons at all are specified
	{
		displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskNoCustomIconsMessage") + "</b>");
		displayBuffer.append(appendNamedIcons(largeIconName, largeSelectedIconName, smallIconName, smallSelectedIconName, null, iconHTMLMarkupStrings));
		displayBuffer.append("</li>");
		displayBuffer.append("<br>");
	}
	else
	{
		// Icon files come first; the heading depends on whether anySettingsChanged reports edits.
		if(iconFilesProvided()) //File-based icons (and maybe icon names too)...
		{
			displayBuffer.append("<li>");

			if(!anySettingsChanged())
				displayBuffer.append("<b>" + getBundleString("SummaryTaskCreatedIconMessage") + "</b>");
			else
				displayBuffer.append("<b>" + getBundleString("SummaryTaskIconMessage") + "</b>");
			displayBuffer.append(appendFileIcons(ltIntegration.getLargeIconFile(), ltIntegration.getLargeIconRelativePath(), ltIntegration.getLargeSelectedIconFile(), 
												ltIntegration.getLargeSelectedIconRelativePath(),ltIntegration.getSmallIconFile(), ltIntegration.getSmallIconRelativePath(),
												ltIntegration.getSmallSelectedIconFile(), ltIntegration.getSmallSelectedIconRelativePath(),ltIntegration.getToolbarIconFile(),
												ltIntegration.getToolbarIconRelativePath(),iconHTMLMarkupStrings));
			displayBuffer.append("</li>");
			displayBuffer.append("<br>");
		}

		// Named icons follow as a separate item, so a summary can show both a file list and a name
		// list.
		if(iconNamesProvided())
		{
			displayBuffer.append("<li>");
			displayBuffer.append("<b>" + getBundleString("SummaryTaskExistingIconMessage") + "</b>");
			displayBuffer.append(appendNamedIcons(ltIntegration.getLargeIconName(), ltIntegration.getLargeSelectedIconName(), ltIntegration.getSmallIconName(), ltIntegration.getSmallSelectedIconName(), ltIntegration.getToolbarIconName(), iconHTMLMarkupStrings));
			displayBuffer.append("</li>");
			displayBuffer.append("<br>");
		}
	}
	return displayBuffer.toString();
}

/**
 * Build the task summary which indicates whether or not 
 * this task is being used for grouping.
 * @return java.lang.String 
 */
private String buildTaskSummary()
{
	StringBuffer displayBuffer = new StringBuffer("");
	// A single-slot argument array, reused for each MessageFormat call that inserts an escaped
	// file name.
	String[] tmparray  = new String[1];

	// In newer versions this item opens a nested list that the matching check near the end of the
	// method closes.
	if(directorVersionGreaterOrEqualTo5_10_3())
	{
		displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskCharacteristicsMessage") + "</b>");
		displayBuffer.append("<ul>");

		// An empty task type or InteractiveConsole is reported as interactive,
		// NoninteractiveServer adds a schedulable line, and any other value is reported as a
		// grouping task.
		if(!hasText(ltIntegration.getTaskType()) ||
		   ltIntegration.getTaskType().equals("InteractiveConsole"))
		{
			displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskTypeInteractiveConsole") + "</b>");
		 }
		else if(ltIntegration.getTaskType().equals("NoninteractiveServer"))
		{
			displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskTypeNoninteractiveServer") + "</b>");
			displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskSchedulable") + "</b>");
		}
		else
			displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskUsedForGrouping") + "</b>");	// A grouping task

		// Only the exact value Grouping suppresses the not-used and can-be-launched lines below.
		boolean isGroupingTask = ltIntegration.getTaskType().equals("Grouping");
		// With file checks on, Windows and Unix are handled separately: a named file gives a
		// not-used-unless-exists line (non-grouping tasks) and, if that platform's check-now flag
		// is set, a not-shown line; with no file named, the task shows on that console.
		if(ltIntegration.getCheckFileExists())
		{
			if(hasText(ltIntegration.getWinFileExistsFileName()))
			{
				tmparray[0] = getHTMLString(ltIntegration.getWinFileExistsFileName());
				if(!isGroupingTask) displayBuffer.append("<li>" + "<b>" + MessageFormat.format(getBundleString("SummaryTaskNotUsedUnlessWinFileExists"), tmparray) + "</b>");
				if(ltIntegration.getCheckWinFileExistsNow()) displayBuffer.append("<li>" + "<b>" + MessageFormat.format(getBundleString("SummaryTaskNotShownUnlessWinFileExists"), tmparray) + "</b>");
			}
			else
			{
				displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskWillShowOnWinConsole") + "</b>");
				if(!isGroupingTask) displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskWinCanBeLaunched") + "</b>");
			}

			if(hasText(ltIntegration.getUnixFileExistsFileName()))
			{
				tmparray[0] = getHTMLString(ltIntegration.getUnixFileExistsFileName());
				if(!isGroupingTask) displayBuffer.append("<li>" + "<b>" + MessageFormat.format(getBundleString("SummaryTaskNotUsedUnlessUnixFileExists"), tmparray) + "</b>");
				if(ltIntegration.getCheckUnixFileExistsNow()) displayBuffer.append("<li>" + "<b>" + MessageFormat.format(getBundleString("SummaryTaskNotShownUnlessUnixFileExists"), tmparray) + "</b>");
			}
			else
			{
				displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskWillShowOnUnixConsole") + "</b>");
				if(!isGroupingTask) displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskUnixCanBeLaunched") + "</b>");
			}
		}
		else // No file-exists constraints
		{
			displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskWillShowOnConsole") + "</b>");
			if(!isGroupingTask) displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryTaskCanBeLaunched") + "</b>");
		}
	}
	else if (ltIntegration.haveFileExistsParms()) //Director version < 5.10.3
	{
		// Older versions ignore the file-exists parameters, so only a warning item is written and
		// no nested list is opened.
		displayBuffer.append("<li>" + "<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummaryFileExistsConstraintsIgnoredMsg"), 2) + "</b></li><br>");
	}

	// The same version test as the opening branch, so the nested list and item are closed only
	// when they were opened.
	if(directorVersionGreaterOrEqualTo5_10_3())
	{
		displayBuffer.append("</ul>");
		displayBuffer.append("</li>");
		displayBuffer.append("<br>");
	}

	return displayBuffer.toString();
}

/**
 * Append the task command information.
 * @param useShell boolean
 * @param useGenericCommand boolean
 * @param command java.lang.String
 * @param cwd java.lang.String
 * @param winCommand java.lang.String
 * @param winCwd java.lang.String
 * @param unixCommand java.lang.String
 * @param unixCwd java.lang.String
 * @return java.lang.String
 */
private String appendTaskCommandInfo(boolean useShell, boolean useGenericCommand, String command, String cwd, String winCommand, String winCwd, String unixCommand, String unixCwd)
{
	FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	String[] labels = null;
	int maxLabelStringWidth = 0;

	// When all three commands are empty, a single no-command item is written and no table.
	if(!hasText(command) && !hasText(winCommand) &&!hasText(unixCommand) )
	{
		displayBuffer.append("<li><b>");
		displayBuffer.append(getBundleString("SummaryNoCommandMessage"));
		displayBuffer.append("</b></li><p>");
	}
	else if(useGenericCommand)
	{
		labels = new String[2];
		labels[0] = getBundleString("SummaryCommandMessage");
		labels[1] = getBundleString("SummaryCwdMessage");
		// Width of the longer of the two generic labels, used for the first column.
		maxLabelStringWidth = TWGLightIntegrationUtilities.getLargestStringWidth(labels);

		// The heading depends on whether the command runs through a shell.
		if(useShell)
			displayBuffer.append("<li>" + "<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummaryGenericShellCommandMessage"), 2) + "</b>");
		else
			displayBuffer.append("<li>" + "<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummaryGenericCommandMessage"), 2) + "</b>");

		displayBuffer.append("<table>");
		displayBuffer.append("<tr>");
		// A blank header row only fixes the column widths: the first column is the widest label
		// and the second is 25 max advances, for example 25 × 12 = 300 pixels.
		displayBuffer.append("<th align=left; valign=top; width=" + maxLabelStringWidth + ">" + "&nbsp;" + "</th>");
		displayBuffer.append("<th align=left; valign=top; width=" + (fm.getMaxAdvance() * 25) + ">" + "&nbsp;" +"</th>");
		displayBuffer.append("</tr>");
		displayBuffer.append("<tr>");
		// nowrap keeps each label on one line while long commands wrap in the second column.
		displayBuffer.append("<td align=left; valign=top; nowrap>" + getBundleString("SummaryCommandMessage") + "</td>");
		displayBuffer.append("<td align=left; valign=top>" + getHTMLString(command) + "</td>");
		displayBuffer.append("</tr>");
		// The working directory row appears only when it has text.
		if(hasText(cwd))
		{
			displayBuffer.append("<tr>");
			displayBuffer.append("<td align=left; valign=top; nowrap>" + getBundleString("SummaryCwdMessage") + "</td>");
			displayBuffer.append("<td align=left; valign=top>" + getHTMLString(cwd) + "</td>");
			displayBuffer.append("</tr>");
		}
		displayBuffer.append("</table>");
		displayBuffer.append("</li>");
		displayBuffer.append("<br>");
	}
	else
	{
		labels = new String[4];
		labels[0] = getBundleString("SummaryWinCommandMessage");
		labels[1] = getBundleString("SummaryWinCwdMessage");
		labels[2] = getBundleString("SummaryUnixCommandMessage");
		labels[3] = getBundleString("SummaryUnixCwdMessage");
		// Width of the widest of the four platform labels, used for the first column of the
		// Windows header.
		maxLabelStringWidth = TWGLightIntegrationUtilities.getLargestStringWidth(labels);

		if(useShell)
			displayBuffer.append("<li>" + "<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummarySpecificShellCommandMessage"), 2) + "</b>");
		else
			displayBuffer.append("<li>" + "<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummarySpecificCommandMessage"), 2) + "</b>");

		displayBuffer.append("<table>");

		// The Windows block appears only when a Windows command has text, and it ends with a blank
		// spacer row.
		if(hasText(winCommand))
		{
			displayBuffer.append("<tr>");
			displayBuffer.append("<th align=left; valign=top; width=" + maxLabelStringWidth + ">" + getBundleString("SummaryWindowsPlatformMessage") + "</th>");
			displayBuffer.append("<th align=left; valign=top; width=" + (fm.getMaxAdvance() * 25) +">" + "&nbsp;" + "</th>");
			displayBuffer.append("</tr>");
			displayBuffer.append("<tr>");
			displayBuffer.append("<td valign=top; nowrap>" + getBundleString("SummaryWinCommandMessage") + "</td>");
			displayBuffer.append("<td valign=top>" + getHTMLString(winCommand) + "</td>");
			displayBuffer.append("</tr>");
			if(hasText(winCwd))
			{
				displayBuffer.append("<tr>");
				displayBuffer.append("<td align=left; valign=top; nowrap>" + getBundleString("SummaryWinCwdMessage") + "</td>");
				displayBuffer.append("<td align=left; valign=top>" + getHTMLString(winCwd) + "</td>");
				displayBuffer.append("</tr>");
			}
			displayBuffer.append("<tr>");
			displayBuffer.append("<th colspan=2>" + "&nbsp" + "</th>");
			displayBuffer.append("</tr>");
		}

		// The Unix block is written the same way, but its heading spans both columns instead of
		// setting widths.
		if(hasText(unixCommand))
		{
			displayBuffer.append("<tr>");
			displayBuffer.append("<th colspan=2; align=left>" + getBundleString("SummaryUnixPlatformMessage") + "</th>");
			displayBuffer.append("</tr>");
			displayBuffer.append("<tr>");
			displayBuffer.append("<td align=left; valign=top; nowrap>" + getBundleString("SummaryUnixCommandMessage") + "</td>");
			displayBuffer.append("<td align=left; valigh=top>" + getHTMLString(unixCommand) + "</td>");
			displayBuffer.append("</tr>");

			if(hasText(unixCwd))
			{
				displayBuffer.append("<tr>");
				displayBuffer.append("<td align=left; valign=top; nowrap>" + getBundleString("SummaryUnixCwdMessage") + "</td>");
				displayBuffer.append("<td align=left; valigh=top>" + getHTMLString(unixCwd) + "</td>");
				displayBuffer.append("</tr>");
			}
			displayBuffer.append("<tr>");
			displayBuffer.append("<th colspan=2>" + "&nbsp" + "</th>");
			displayBuffer.append("</tr>");
		}

		displayBuffer.append("</table>");
		displayBuffer.append("</li>");
		displayBuffer.append("<br>");
	}
	return displayBuffer.toString();
}

/**
 * Build the command summary. There can be more than one command
 * specification.
 * @return java.lang.String 
 */
private String buildCommandSummary()
{
	getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	String[] labels = null;
	String[] datatypes = null;
	int [] types = null;
	boolean [] unknown = null;
	boolean haveRegular = false;
	boolean haveByteArrays = false;
	boolean haveArrays = false;
	boolean haveUserSpecified = false;

	// Only InteractiveConsole and NoninteractiveServer tasks write command information, each from
	// its own set of getters; other task types add nothing here.
	if(ltIntegration.getTaskType().equals("InteractiveConsole"))
	{
		displayBuffer.append(appendTaskCommandInfo(ltIntegration.useConsoleShell(), ltIntegration.useConsoleGenericCommand(), ltIntegration.getConsoleCommand(), ltIntegration.getConsoleCwd(), ltIntegration.getWinConsoleCommand(), ltIntegration.getWinConsoleCwd(), ltIntegration.getUnixConsoleCommand(), ltIntegration.getUnixConsoleCwd()));
	}
	if(ltIntegration.getTaskType().equals("NoninteractiveServer"))
	{
		displayBuffer.append(appendTaskCommandInfo(ltIntegration.useServerShell(), ltIntegration.useServerGenericCommand(), ltIntegration.getServerCommand(), ltIntegration.getServerCwd(), ltIntegration.getWinServerCommand(), ltIntegration.getWinServerCwd(), ltIntegration.getUnixServerCommand(), ltIntegration.getUnixServerCwd()));
	}


	// System attributes are listed only for tasks whose target type is not Untargeted.
	if(!ltIntegration.getTargetType().equals("Untargeted"))
	{
		SysAttrInfo[] sysattrs = ltIntegration.getSystemAttributes();
		if(sysattrs != null && sysattrs.length >0)
		{

			displayBuffer.append("<li>" + "<b>");

			// The arrays are one longer than the attribute list; the last slot holds the heading
			// message with type 255 and unknown set to true, and the loop below stops before it.
			labels = new String[sysattrs.length+1];
			datatypes = new String[sysattrs.length+1];
			types = new int[sysattrs.length+1];
			unknown = new boolean[sysattrs.length+1];

			for (int i=0; i < sysattrs.length; i++)
			{
				labels[i] = sysattrs[i].attributeID;
				types[i] = sysattrs[i].attributeType;
				unknown[i] = sysattrs[i].unknownAttribute;
			}

			// The last entry holds the attributes message, which depends on the Director version
			if(directorVersionLessThan5_10_3())
				labels[sysattrs.length] = BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummarySystemAttributesIgnoredMsg"), 2);
			else
				labels[sysattrs.length] = getBundleString("SummarySystemAttributesMsg");
			types[sysattrs.length] = 255;
			unknown[sysattrs.length] = true;

			TWGLightIntegrationUtilities.getLargestStringWidth(labels);

			for (int i=0; i < labels.length-1; i++)
			{
				// Classification: an array of type 9 gets a plain variable name and sets the
				// byte-array flag, other arrays get an array variable name, and non-arrays get a
				// user-variable name when unknown or a plain one otherwise.
				if(SysAttrInfo.isArray(types[i]))
				{
					if(types[i] == 9)
					{
						labels[i] = TWGLightIntegrationUtilities.getHTMLCMDTaskEnvironmentVariableName(labels[i]);
						haveByteArrays = true;
					}
					else
					{
						labels[i] = TWGLightIntegrationUtilities.getHTMLCMDTaskEnvironmentArrayVariableName(labels[i]);
						haveArrays = true;
					}
				}
				else
				{
					if(unknown[i])
					{
						labels[i] = TWGLightIntegrationUtilities.getHTMLCMDTaskEnvironmentUserVariableName(labels[i]);
						haveUserSpecified = true;
					}
					else
					{
						labels[i] = TWGLightIntegrationUtilities.getHTMLCMDTaskEnvironmentVariableName(labels[i]);
						haveRegular = true;
					}
				}
				// The data type text depends on both the numeric type and the unknown flag.
				datatypes[i] = TWGLightIntegrationUtilities.getSystemAttributeDataTypeString(types[i],unknown[i]);
			}
			TWGLightIntegrationUtilities.getLargestStringWidth(labels);
			TWGLightIntegrationUtilities.getLargestStringWidth(datatypes);

			// For version < 5.10.3 Message that new attributes are ignored by old products
			if(directorVersionLessThan5_10_3())
				displayBuffer.append(BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummarySystemAttributesIgnoredMsg"), 2));
			else
				displayBuffer.append(getBundleString("SummarySystemAttributesMsg"));
			
			displayBuffer.append("<table>"); 
			displayBuffer.append("<tr>"); 
			// The attribute ID column is always written; the environment name and data type
			// columns appear only in newer versions.
			displayBuffer.append("<th align=left; width = maxSysAttrsLength>" + getBundleString("SummarySystemAttributeHeader") + "</th>");
			if(directorVersionGreaterOrEqualTo5_10_3())
			{
				displayBuffer.append("<th align=left; width = maxEnvAttrsLength>" + getBundleString("SummarySystemAttributeEnvNameHeader") + "</th>");
				displayBuffer.append("<th align=left; width = maxDataTypesLength>" + getBundleString("SummarySystemAttributeDataTypeHeader") + "</th>");
			}
			displayBuffer.append("</tr>"); 
			for (int i=0; i < sysattrs.length; i++)
			{
				displayBuffer.append("<tr>"); 
				// The ID is escaped here, while labels[i] is inserted as the HTML returned by the
				// utilities.
				displayBuffer.append("<td>" + getHTMLString(sysattrs[i].attributeID) + "</td>"); 
				if(directorVersionGreaterOrEqualTo5_10_3())
				{
					displayBuffer.append("<td>" + labels[i] + "</td>"); 
					displayBuffer.append("<td>" + datatypes[i] + "</td>");
				}
				displayBuffer.append("</tr>"); 
			}
			displayBuffer.append("</table>");
			// Footnotes follow in a fixed order, each only when at least one row of that kind
			// appeared.
			if(directorVersionGreaterOrEqualTo5_10_3())
			{
				if(haveArrays)
				{
					displayBuffer.append("<i>" + getBundleString("SummarySystemAttributeArrayLengthMsg") + "</i><br>");
				}

				if(haveUserSpecified)
				{
					displayBuffer.append("<i>" + getBundleString("SummarySystemAttributeUserSpecifiedMsg") + "</i><br>");
				}

				if(haveRegular)
				{
					displayBuffer.append("<i>" + getBundleString("SummarySystemAttributeXMsg") + "</i><br>");
				}

				if(haveByteArrays)
				{
					displayBuffer.append("<i>" + getBundleString("SummarySystemAttributeByteArrayLengthMsg") + "</i><br>");
				}
			}

			displayBuffer.append("</li>");
			displayBuffer.append("<br>");
		}
		else if(directorVersionGreaterOrEqualTo5_10_3())
		{
			//for targeted tasks indicate that the task uses no attributes
			displayBuffer.append("<li>" + "<b>");
			// In newer versions a targeted task with no attributes says so explicitly.
			displayBuffer.append(getBundleString("SummaryNoSystemAttributesMsg"));
			displayBuffer.append("</b></li><p>");
		}
	}
	else if(directorVersionGreaterOrEqualTo5_10_3())
	{
		//for untargeted tasks indicate that system attributes do not apply
		displayBuffer.append("<li>" + "<b>");
		// In newer versions an untargeted task states that system attributes do not apply.
		displayBuffer.append(getBundleString("SummarySystemAttributesDoNotApplyMsg"));
		displayBuffer.append("</b></li><p>");
	}
	return displayBuffer.toString();
}

/**
 * Append the specified target information.
 */
private String appendTargets()
{
	FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");
	String[] targetNames = ltIntegration.getTargetNames();
	String[] targetClassNames = ltIntegration.getTargetClassNames();

	// Nothing is returned when there are no target names.
	if(targetNames != null && targetNames.length >0)
	{
		displayBuffer.append("<li>" + "<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummaryTargetInfoMessage"), 2) + "</b>");
		displayBuffer.append("<P>");

		// Width is the longest target name plus the longest class name plus four max advances.
		int tableWidth = TWGLightIntegrationUtilities.getLargestStringWidth(targetNames) +
						 TWGLightIntegrationUtilities.getLargestStringWidth(targetClassNames) +
						 ((fm.getMaxAdvance() * 4));

		displayBuffer.append("<table width=" + tableWidth + ">");

		displayBuffer.append("<tr>");
		displayBuffer.append("<th align=left>" + getBundleString("SummaryTargetHeaderMessage") + "</th>");
		displayBuffer.append("<th align=left>" + getBundleString("SummaryTargetClassHeaderMessage") + "</th>");
		displayBuffer.append("</tr>");

		// Names and class names are paired by index, so the class name array must be at least as
		// long as the name array.
		for (int i=0; i < targetNames.length; i++)
		{
			displayBuffer.append("<tr>");
			displayBuffer.append("<td>" + getHTMLString(targetNames[i]) + "</td>");
			displayBuffer.append("<td>" + getHTMLString(targetClassNames[i]) + "</td>");
			displayBuffer.append("</tr>");
		}
		displayBuffer.append("</table>");
	}
	return displayBuffer.toString();
}

/**
 * Append the untargeted task options.
 * @return String
 */
private String appendUntargetedOptions()
{
	StringBuffer displayBuffer = new StringBuffer("");
	// Three fixed items, one for each way an untargeted task can be started.
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryUntargetedTasksMenuOption") + "</b>");
	displayBuffer.append("</li>");
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryUntargetedDoubleClickTaskOption") + "</b>");
	displayBuffer.append("</li>");
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryUntargetedContextMenuOption") + "</b>");
	displayBuffer.append("</li>");

	return displayBuffer.toString();
}

/**
 * Append the single-targeted task options.
 * @return String
 */
private String appendSingleTargetedOptions()
{
	StringBuffer displayBuffer = new StringBuffer("");
	// Three fixed items, one for each way a single-target task can be started.
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummarySingleTargetDragTaskOption") + "</b>");
	displayBuffer.append("</li>");
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummarySingleTargetDragMOOption") + "</b>");
	displayBuffer.append("</li>");
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummarySingleTargetContextMenuOption") + "</b>");
	displayBuffer.append("</li>");


	return displayBuffer.toString();
}

/**
 * Append the multi-targeted task options.
 * @return String
 */
private String appendMultiTargetedOptions()
{
	StringBuffer displayBuffer = new StringBuffer("");
	// Three fixed items, one for each way a multi-target task can be started.
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryMultipleTargetDragTaskOption") + "</b>");
	displayBuffer.append("</li>");
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryMultipleTargetDragMOOption") + "</b>");
	displayBuffer.append("</li>");
	displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryMultipleTargetContextMenuOption") + "</b>");
	displayBuffer.append("</li>");

	return displayBuffer.toString();
}

/**
 * Append single target display options for a non-interactive task.
 * @return String
 */
private String appendNonInteractiveOptions()
{
	StringBuffer displayBuffer = new StringBuffer("");
	// One item saying a non-interactive task can be started through the scheduler.
	displayBuffer.append("<li>" + "<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummaryNonInteractiveSchedulerStart"), 2) + "</b>");
	displayBuffer.append("</li>");

	return displayBuffer.toString();
}

/**
 * Append the targeting summary.
 * @return java.lang.String 
 */
private String buildTargetSummary()
{
	getFontMetrics(NLSUtilities.getPlainFont());
	StringBuffer displayBuffer = new StringBuffer("");

	displayBuffer.append("<li>");
	
	// A task with a command lists its start options; a task without one is described as grouping
	// only.
	if(!taskHasNoCommand())
	{
		displayBuffer.append("<b>" + BaseOEMProductInfo.formatMessage(Locale.getDefault(), getBundleString("SummaryTaskCanBeStartedMessage"), 2) + "</b>");
		displayBuffer.append("<UL>");
		// Recognized target types are none, one, none|one, multi and none|multi; combined types
		// list both option sets, and any other value lists no options.
		if(hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("none"))
		{
			displayBuffer.append(appendUntargetedOptions());
		}
		else if(hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("one"))
		{
			displayBuffer.append(appendSingleTargetedOptions());
		}
		else if(hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("none|one"))
		{
			displayBuffer.append(appendUntargetedOptions());
			displayBuffer.append(appendSingleTargetedOptions());
		}
		else if(hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("multi"))
		{
			displayBuffer.append(appendMultiTargetedOptions());
		}
		else if(hasText(ltIntegration.getTargetType()) && ltIntegration.getTargetType().equals("none|multi"))
		{
			displayBuffer.append(appendUntargetedOptions());
			displayBuffer.append(appendMultiTargetedOptions());
		}

		// Newer versions add the scheduler line for non-interactive server tasks.
		if(directorVersionGreaterOrEqualTo5_10_3() && hasText(ltIntegration.getTaskType()) && ltIntegration.getTaskType().equals("NoninteractiveServer"))
			displayBuffer.append(appendNonInteractiveOptions());

		displayBuffer.append("</UL>");
		displayBuffer.append("</li><br>");
	}
	else // A grouping task
	{
		displayBuffer.append("<b>" + getBundleString("SummaryTaskUsedForGroupingOnlyMessage") + "</b>");
		displayBuffer.append("</li><P>");
	}

	// Any target type with text other than none lists the bound targets; an empty type or none
	// gives the no-targets message.
	if(hasText(ltIntegration.getTargetType()) && !ltIntegration.getTargetType().equals("none"))
	{
		displayBuffer.append(appendTargets());
	}
	else
	{
		displayBuffer.append("<li>" + "<b>" + getBundleString("SummaryUntargetedNoTargetsBoundMessage") + "</b>");
		displayBuffer.append("</li>");
	}
	return displayBuffer.toString();
}

/**
 * Get a string with HTML encoded codes to represent characters
 * which would otherwise be interpreted by the HTML component.
 * <br>
 * This is done so that string such as HTMLBundle=<bundlename> works
 * as input.
 * <br>
  	&#123; &#125 = { }
	&quot - "
	&amp; -&
	&lt; <
	&gt; >
	&#39; - '
 */
private String getHTMLString(String str)
{
	// Escapes each character so user text can sit inside the summary markup and also pass through
	// the MessageFormat call in buildSummary. There, a bare "{" would start an argument and a bare
	// "'" would start quoted text. Each input character is looked at once, so the "&" of an
	// earlier replacement is never escaped again. Null or empty input gives "". Example: a{b}'c
	// becomes a&#123;b&#125;&#39;c.
	String tmpStr = "";
	String ch = null;
	if(str != null && str.length() >0)
	{
		int len = str.length();
		for (int i=0; i < len; i++)
		{
			// Single-character substrings are compared, so every character is mapped exactly once.
			ch = str.substring(i, i+1);
			if(ch.equals("&"))
			{
				tmpStr = tmpStr + "&amp;";
			}
			else if(ch.equals("\""))
			{
				tmpStr = tmpStr + "&quot;";
			}
			else if(ch.equals("'"))
			{
				tmpStr = tmpStr + "&#39;";
			}
			else if(ch.equals("<"))
			{
				tmpStr = tmpStr + "&lt;";
			}
			else if(ch.equals(">"))
			{
				tmpStr = tmpStr + "&gt;";
			}
			else if(ch.equals("{"))
			{
				tmpStr = tmpStr + "&#123;";
			}
			else if(ch.equals("}"))
			{
				tmpStr = tmpStr + "&#125;";
			}
			else
			{
				tmpStr = tmpStr + ch;
			}
		}
	}
	return tmpStr;
}

/**
 * This method is used to build the summary.
 */
public void buildSummary()
{
	String[] tmparray = new String[1];
	// The document type line uses the pane's language, and the meta tag below uses the pane's
	// encoding.
	this.displayBuffer = new StringBuffer("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 3.2//" + this.msgPane.getLang() + "\">");
	this.displayBuffer.append("<HTML><HEAD>\n");
	this.displayBuffer.append("<META HTTP-EQUIV=\"Content-Type\" CONTENT=\"text/html; charset="+this.msgPane.getEncodingString()+"\">" + "\n");
	this.displayBuffer.append("<TITLE>" + getBundleString("SummaryPanelEditorPaneTitle") + "</TITLE>");
	this.displayBuffer.append("</HEAD><BODY>");

	// The header reports a new file, an unchanged file, or a modified file, and the file name is
	// escaped in each case.
	if(this.ltIntegration.isNewCMDExtFile())
	{
		this.displayBuffer.append("<b>" + getBundleString("SummaryNewExtensionCreate") + "</b>");
		this.displayBuffer.append("&nbsp; &nbsp; &nbsp;" + getHTMLString(ltIntegration.getCMDExtFileName()));
	}
	else 
	{
		if(!anySettingsChanged())
		{
			// The name is escaped before this MessageFormat call so that braces in it are not read
			// as arguments.
			tmparray[0] = getHTMLString(ltIntegration.getCMDExtFileName());
			this.displayBuffer.append("<b>" + MessageFormat.format(getBundleString("SummaryPanelNoChangesMadeMessage"), tmparray) + "</b>");
		}
		else
		{
			this.displayBuffer.append("<b>" + getBundleString("SummaryNewExtensionModified") + "</b>");
			this.displayBuffer.append("&nbsp; &nbsp; &nbsp;" + getHTMLString(ltIntegration.getCMDExtFileName()));
		}
	}

	this.displayBuffer.append("</li>");
	this.displayBuffer.append("<br>");
	this.displayBuffer.append("<UL>");
	// Sections are added in a fixed order: icons, bundles, parent task, task traits, commands,
	// then targets.
	this.displayBuffer.append(buildIconSummary());

	this.displayBuffer.append(buildBundleSummary());
	this.displayBuffer.append(buildParentTaskIDSummary());
	this.displayBuffer.append(buildTaskSummary());
	this.displayBuffer.append(buildCommandSummary());
	this.displayBuffer.append(buildTargetSummary());
	this.displayBuffer.append("</UL>");

	this.displayBuffer.append("</BODY></HTML>");

	//----- Set the text for the editor pane
	this.msgPane.setText(MessageFormat.format(this.displayBuffer.toString(), this.iconHTMLMarkupStrings));
	
	// The style rules are applied after the new text is set.
	configureDocumentStyleSheet((HTMLDocument)this.msgPane.getDocument());
	// Moves the caret to the start so the summary opens scrolled to the top.
	this.msgPane.setCaretPosition(0);

	// Next is enabled right away when settings changed; otherwise it is enabled only if the user
	// answers yes to saving anyway.
	if(this.anySettingsChanged())
		getNextButton().setEnabled(true);
	else
	{	
		tmparray[0] = ltIntegration.getCMDExtFileName();
		if(this.ltIntegration.displayYesNoMessage(MessageFormat.format(getBundleString("SummaryPanelNoChangesMadeMessageSaveAnyway"), tmparray)))
			getNextButton().setEnabled(true);
	}

	//----- Toggle the state of the controls/buttons related to this panel
	getExportButton().setEnabled(true);
}

/**
 * Get the panel name for the panel.
 * @return java.lang.String
 */
public String getPanelName()
{
	return getBundleString("SummaryPanelName");
}

/**
 * Get the accessible description for the panel name.
 * @return java.lang.String
 */
public String getPanelNameAccessibleDescription()
{
	return getBundleString("SummaryPanelNameAccessibleDesc");
}

/**
 * Clean up all of the components owned by this panel.
 */
public void pCleanUp()
{
	// cleaningup is cleared first, so only the first call while it is set does the work; later
	// calls return at once.
	if (this.cleaningup)
	{
		this.cleaningup = false;
		if (this.thread != null)
		{
			// Waits in 100 ms steps for any running build to finish before the components it
			// writes to are taken apart.
			while (this.thread.isAlive())
			{
				try
				{
					Thread.sleep(100);
				}
				catch (Exception x) {}
			}
			this.thread = null;
		}
		// Child panels are emptied and dropped; scrollPane is null afterwards, so this panel
		// cannot be shown again.
		removeAll();
		this.scrollPane.removeAll();
		this.scrollPane = null;
		this.clientPanel.removeAll();
		this.clientPanel = null;
		this.topPanel.removeAll();
		this.topPanel = null;
		this.titlePanel.removeAll();
		this.titlePanel = null;
		this.promptPanel.removeAll();
		this.promptPanel = null;
	}
}
/**
 * Initialize the data in the fields owned by this panel.
 */
public void initializeData()
{
	// Pairs with the removal in saveInformation; each call to this method must be matched by one
	// to that method, or the listener is added twice.
	getExportButton().addActionListener(this);

	//----- Start up any status indicators
	startStatusIndicator(getBundleString("ConstructingSummaryInProgress"));

	//----- Wait for the previous run to finish, then clear its result
	if (this.thread != null)
	{
		// A build still running from an earlier visit is allowed to finish before the pane is
		// cleared and a new one starts.
		while (this.thread.isAlive())
		{
			try
			{
				Thread.sleep(100);
			}
			catch (Exception x) {}
		}
	}
	// Clears the old summary so stale text is not shown while the new one is built.
	this.msgPane.setText("");

	//----- Kick off the thread
	this.thread = new BuildSummaryThread();
	this.thread.start();
}

/**
 * This class is used to run the background thread for the build summary
 * page.
 */
class BuildSummaryThread extends Thread
{
	/**
	 * Busy cursor on, build, busy cursor off, stop the indicator, then focus; focus is set last so
	 * it lands on the finished summary.
	 */
	public void run()
	{
		//------------------------------------------------------------
		//----- Set the busy cursor
		setBusy(true);

		//----- Build the summary
		buildSummary();

		//------------------------------------------------------------
		//----- Clear the busy cursor
		setBusy(false);

		//----- Stop all status indicators
		stopStatusIndicator();

		//----- Set the initial focus in the interface
		setInitialFocus();
	}
}

/**
 * Save the information on this panel into the internal data structure.
 */
public void saveInformation()
{
	//----- Remove the event handler
	getExportButton().removeActionListener(this);

	//----- Clean up the thread
	if (this.thread != null)
	{
		// Waits for the build to finish so no summary work continues after the panel is left.
		while (this.thread.isAlive())
		{
			try
			{
				Thread.sleep(100);
			}
			catch (Exception x) {}
		}
		this.thread = null;
	}
}
/**
 * Process an action event happening on one of the components owned by
 * this panel.
 * @param evt java.awt.event.ActionEvent
 */
public void actionPerformed(ActionEvent evt)
{
	evt.getActionCommand();
	String title = "";

	// Export does nothing until a summary has been built.
	if (this.displayBuffer != null && this.displayBuffer.length() > 0)
	{
	
	// Every placeholder is filled with an empty string, so the exported file contains no img tags,
	// unlike the on-screen version.
	String[] iconHTMLStrs = new String[MAX_ICONS];
	for(int i=0; i<MAX_ICONS; i++)
		iconHTMLStrs[i] = "";

		String msgText = MessageFormat.format(this.displayBuffer.toString(),iconHTMLStrs);
		//------------------------------------------------------------
		//----- Open a file dialog
		TWGLightIntegrationFileDialog fileDialog = new TWGLightIntegrationFileDialog(this.ltIntegration.getFrame(), title, 2);
		// The dialog offers only *.html files and warns before an existing file is replaced.
		fileDialog.setInitialFileSource(0);
		fileDialog.setLocationChangeable(false);
		fileDialog.removeFileFilter("*.*");
		fileDialog.addFileFilter("*.html");
		fileDialog.setCheckWithExtension(true);
		fileDialog.showExistsWarning(true);
		fileDialog.setVisible(true);
		
		// Nothing is written when the dialog returns no file name.
		if (fileDialog.getFile() != null)
		{
			// A separator is added only when the directory does not already end with one; for
			// example, C:\out plus s.html gives C:\out\s.html. The directory must not be empty.
			String fileName = fileDialog.getDirectory() + ((fileDialog.getDirectory().substring(fileDialog.getDirectory().length()-1).equals(File.separator)) ? "" : File.separator) + fileDialog.getFile();
			try
			{
				File htmlFile = new File(fileName);
				FileOutputStream fos = new FileOutputStream(htmlFile);
				try
				{
					// The text is written in the NLS HTML encoding; the finally block closes the
					// stream even when the write fails, and the I/O and encoding errors below end
					// the export without any message.
					fos.write(msgText.getBytes(NLSUtilities.getHTMLEncodingString()));
					fos.flush();
				}
				finally
				{
					fos.close();
				}
			}
			catch (FileNotFoundException fnfx) {}
			catch (UnsupportedEncodingException uex) {}
			catch (IOException iox) {}
		}
	}
}
public String getHelpTopicsMapping()
{
     return "com/syrerio/twg/lightIntegration/LightIntegrationHelp";
}
public String getHelpTopicID()
{
	return "TWGLightIntegration.SummaryPanel";
}
/**
 * The summary pane sizes itself to the viewport around it and counts the top panel's height,
 * because both sit in the same scrolling client panel.
 */
private class SummaryHTMLPane extends TWGHTMLPane
{
	public Dimension getPreferredScrollableViewportSize()
	{
		// For example, a preferred height of 400 with a 90-pixel top panel gives a viewport
		// request of 490.
		Dimension dim = getPreferredSize();
		dim.height += TWGLightIntegrationSummaryPanel.this.topPanel.getPreferredSize().height;
		return dim;
	}
	public boolean getScrollableTracksViewportWidth()
	{
		boolean bv = false;
		// The width is tracked only when the viewport width lies between the UI's minimum and
		// maximum widths, so text wraps to the view inside that range.
		JViewport port = getViewport();
		if (port != null)
		{
			TextUI ui = getUI();
			int w = port.getWidth();
			Dimension min = ui.getMinimumSize(this);
			Dimension max = ui.getMaximumSize(this);
			if ((w >= min.width) && (w <= max.width))
			{
				bv = true;
			}
		}
		return bv;
	}
	public boolean getScrollableTracksViewportHeight()
	{
		// The same test as for width, but the top panel's minimum and maximum heights are added to
		// both bounds first.
		boolean bv = false;
		JViewport port = getViewport();
		if (port != null)
		{
			TextUI ui = getUI();
			int h = port.getHeight();
			Dimension min = ui.getMinimumSize(this);
			min.height += TWGLightIntegrationSummaryPanel.this.topPanel.getMinimumSize().height;
			if (h  >= min.height)
			{
				Dimension max = ui.getMaximumSize(this);
				max.height += TWGLightIntegrationSummaryPanel.this.topPanel.getMaximumSize().height;
				if (h <= max.height)
				{
					bv = true;
				}
			}
		}
		return bv;
	}
	private JViewport getViewport()
	{
		JViewport viewport = null;
		// Walks up the parents to the nearest viewport; the result is null when the pane is not
		// inside one.
		Component comp = getParent();
		while ((comp != null) && (comp instanceof JViewport == false))
		{
			comp = comp.getParent();
		}
		viewport = (JViewport)comp;
		return viewport;
	}
	public Dimension getPreferredSize()
	{
		// The base is the fixed 460x400 from the constructor, because a preferred size was set
		// explicitly.
		Dimension dim = super.getPreferredSize();
		JViewport port = getViewport();
		if (port != null)
		{
			TextUI ui = getUI();
			int prefWidth = dim.width;
			int prefHeight = dim .height;
			if (! getScrollableTracksViewportWidth())
			{
				int w = port.getWidth();
				Dimension min = ui.getMinimumSize(this);
				// A width of 0 means the viewport has not been laid out yet and is ignored; for
				// example, a 300-pixel viewport with a 380-pixel minimum raises the preferred
				// width to 380 so that a horizontal scroll bar appears.
				if ((w != 0) && (w < min.width))
				{
					prefWidth = min.width;
				}
			}
			if (! getScrollableTracksViewportHeight())
			{
				int h = port.getHeight();
				Dimension min = ui.getMinimumSize(this);
				min.height += TWGLightIntegrationSummaryPanel.this.topPanel.getMinimumSize().height;
				// The height check works the same way, using the minimum height plus the top
				// panel's height.
				if ((h != 0) && (h < min.height))
				{
					prefHeight = min.height;
				}
			}
			// A new Dimension is created only when one of the values changed.
			if ((prefWidth != dim.width) || (prefHeight != dim.height))
			{
				dim = new Dimension(prefWidth, prefHeight);
			}
		}
		return dim;
	}
}
}
