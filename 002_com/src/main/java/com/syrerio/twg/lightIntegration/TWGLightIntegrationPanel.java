/*
 * Serves as the base for the light-integration panels: subclasses override the empty hooks such as
 * initializeData, verifyInformation, saveInformation, getPanelName and pCleanUp. Most helpers
 * delegate either to TWGLightIntegrationUtilities or to the TWGLightIntegration passed in, whose
 * frame supplies the navigation buttons, busy state and status indicator. The minimum size comes
 * from plain-font metrics. PromptPanel caches a height that fits its prompt strings, and
 * ClientPanel reports the sizes of the panel it is built for.
 */
package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.TWGDynamicHelp;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.LayoutManager;
import java.util.Locale;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class TWGLightIntegrationPanel extends JPanel implements TWGLightIntegrationConstants, TWGDynamicHelp {
	protected	TWGLightIntegration ltIntegration = null;
	protected	boolean							cleaningup = false;

	public TWGLightIntegrationPanel(TWGLightIntegration lInteg) {
		this(lInteg, new BorderLayout());
	}

	public TWGLightIntegrationPanel(TWGLightIntegration lInteg, LayoutManager lm) {
		super(lm);
		ltIntegration = lInteg;
	}

	public void setInitialFocus() {
	}

	public void initializeData()	{
	}
	
	public boolean verifyInformation() {
		return true;
	}
	
	public void saveInformation() {
	}

	public String getPanelName() {
		return "";
	}

	public String getPanelNameAccessibleDescription() {
		return "";
	}

	public void pCleanUp() {
	}

	public String getCMDExtExtensionsDir() {
      return ltIntegration.getCMDExtExtensionsDir();
	}

	public String getHelpTopicsMapping() {
		return null;
	}

	public void	startStatusIndicator(String text) {
		// When the integration has no frame, the status and busy helpers do nothing.
		if (ltIntegration.getFrame() != null) {
			ltIntegration.getFrame().startStatusIndicator(text);
		}
	}

	public void	setBusy(boolean bv) {
		if (ltIntegration.getFrame() != null) {
			ltIntegration.getFrame().setBusy(bv);
		}
	}

	public void	stopStatusIndicator() {
		if (ltIntegration.getFrame() != null) {
			ltIntegration.getFrame().stopStatusIndicator();
		}
	}

	/**
	 * Unlike the status helpers this does not check the frame, so a frame must exist before it is
	 * called.
	 */
	public JButton getNextButton() {
		return ltIntegration.getFrame().getNextButton();
	}

   public JButton getExportButton() {
		return ltIntegration.getFrame().getExportButton();
	}

	public String getHelpTopicID() {
		return null;
	}

	/**
	 * Fifteen widest characters by 21 lines of the plain font; with a maximum advance of 10 and
	 * line height 16 this gives 150 by 336 pixels.
	 */
	public Dimension getMinimumSize() {
		FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
		return new Dimension(fm.getMaxAdvance()*15, fm.getHeight()*21);
	}

	public Dimension getPreferredSize() {
		// Calls the superclass getMinimumSize, so the result is the layout's minimum and not the
		// font-based size above.
		return super.getMinimumSize();
	}

	protected String getBundleString(String key) {
		return TWGLightIntegrationUtilities.getBundleString(key);
	}

	protected String getGeneralBundleString(String key) {
		return TWGLightIntegrationUtilities.getGeneralBundleString(key);
	}

	protected String getGuilibsBundleString(String key) {
		return TWGLightIntegrationUtilities.getGuilibsBundleString(key);
	}

   protected String getLocaleNLSString(String bundleName, String key, Locale loc) {
		return TWGLightIntegrationUtilities.getLocaleNLSString(bundleName, key, loc);
   }

   static String getEnglishNLSString(String bundleName, String key)  {
		return TWGLightIntegrationUtilities.getEnglishNLSString(bundleName, key);
   }

   static String getSpanishNLSString(String bundleName, String key) {
		return TWGLightIntegrationUtilities.getSpanishNLSString(bundleName, key);
   }

   static String getFrenchNLSString(String bundleName, String key) {
		return TWGLightIntegrationUtilities.getFrenchNLSString(bundleName, key);
   }

   static String getGermanNLSString(String bundleName, String key)    {
		return TWGLightIntegrationUtilities.getGermanNLSString(bundleName, key);
   }

   static String getJapaneseNLSString(String bundleName, String key) {
		return TWGLightIntegrationUtilities.getJapaneseNLSString(bundleName, key);
   }

   static String getKoreanNLSString(String bundleName, String key) {
		return TWGLightIntegrationUtilities.getKoreanNLSString(bundleName, key);
   }

   static String getSimplifiedChineseNLSString(String bundleName, String key) {
		return TWGLightIntegrationUtilities.getSimplifiedChineseNLSString(bundleName, key);
   }

   static String getTraditionalChineseNLSString(String bundleName, String key) {
		return TWGLightIntegrationUtilities.getTraditionalChineseNLSString(bundleName, key);
   }

	protected boolean hasText(String str) {
		return TWGLightIntegrationUtilities.hasText(str);
	}

	protected boolean taskHasNoCommand() {
		return ltIntegration.taskHasNoCommand();
	}

	protected boolean anySettingsChanged(){
		return ltIntegration.anySettingsChanged();
	}

	protected void createLabelJComponentAccessibleRelation(JLabel label, JComponent jcomp) {
		TWGLightIntegrationUtilities.createLabelJComponentAccessibleRelation(label, jcomp);
	}

	protected TaskInfo	getTaskInfoObjectFromEnglishTitle(String enTitle) {
		return TWGLightIntegrationUtilities.getTaskInfoObjectFromEnglishTitle(ltIntegration, enTitle);
	}

	protected TaskInfo	getTaskInfoObjectFromTitle(String title) {
		return TWGLightIntegrationUtilities.getTaskInfoObjectFromTitle(ltIntegration, title);
	}

	protected TaskInfo	getTaskInfoObjectFromTaskID(String taskid) {
		return TWGLightIntegrationUtilities.getTaskInfoObjectFromTaskID(ltIntegration, taskid);
	}

	protected String getBundleNameForLocale(Locale loc, String bundleName) {
		return TWGLightIntegrationUtilities.getBundleNameForLocale(loc, bundleName);
	}

	protected String getStringForLocale(Locale loc, String str) {
		return TWGLightIntegrationUtilities.getStringForLocale(loc, str);
	}

	static	ImageIcon loadImageIconFile(String fileName) {
		return TWGLightIntegrationUtilities.loadImageIcon(fileName);
	}

	static	ImageIcon loadImageIcon(String iconname) {
		return TWGLightIntegrationUtilities.loadImageIcon(iconname);
	}

	static boolean directorVersionLessThan5_10_3() {
		return TWGLightIntegrationUtilities.directorVersionLessThan5_10_3();
	}

	static boolean isDirectorVersion5_10_3() {
		return TWGLightIntegrationUtilities.isDirectorVersion5_10_3();
	}

	static boolean directorVersionGreaterOrEqualTo5_10_3() {
		return TWGLightIntegrationUtilities.directorVersionGreaterOrEqualTo5_10_3();
	}

	/**
	 * Caches a minimum width and a height that fits the widest prompt string; both are recomputed
	 * on construction, in add(Component, int) and in updateUI.
	 */
	protected class PromptPanel extends JPanel {
		private int height = 0;
		private int width = 0;
		private String[] prompts = null;
		public PromptPanel(LayoutManager lm, String[] strs) {
			super(lm);
			prompts = strs;
			this.setBorder(new EmptyBorder(10,10,10,10));
			width = getMinWidth();
			height = getMinHeight();
		}

		private int getMinHeight() {
			FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
			// A null prompt array is replaced by one single-space prompt, so prompts[0] can always
			// be measured.
			if (prompts == null) {
				prompts = new String[1];
				prompts[0] = " ";
			}
			int h = 0;
			int w = getMinWidth();
			int maxStrWidth = fm.stringWidth(prompts[0]);
			for (int i = 1; i < prompts.length; i++) {
				if (maxStrWidth < fm.stringWidth(prompts[i])) {
					maxStrWidth = fm.stringWidth(prompts[i]);
				}
			}
			// Worked example: a maximum advance of 10 gives w = 30*10+20 = 320; a widest prompt of
			// 500 plus 80 is 580, 580/320 gives 1 line, the check raises it to 2, and with line
			// height 16 the height is (2+1)*(16+5) = 63.
			maxStrWidth = maxStrWidth + 80;
			int lines = maxStrWidth / w;
			// Because w is positive this adds one line whenever at least one full width fits; text
			// narrower than w keeps 0 lines and a height of one line.
			if (lines*w > 0) {
				lines++;
			}
			h = (lines+1)*(fm.getHeight() + 5);
			return h;
		}

		private int getMinWidth() {
			FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
			int width = 30*fm.getMaxAdvance() + 20;
			// This calls the override below; while height is still 0 it returns the layout's size
			// unchanged.
			if ((getPreferredSize() != null) && (getPreferredSize().width > width))
				width = getPreferredSize().width;
			return width;
		}
		
		/**
		 * Only this add overload refreshes the cached sizes; Container's other add methods reach
		 * addImpl directly and leave them stale.
		 */
		public Component add(Component comp, int index)	{
			Component tmpcomp = super.add(comp, index);
			validate();
			width = getMinWidth();
			height = getMinHeight();
			return tmpcomp;
		}

		/**
		 * Also runs from the JPanel constructor before prompts is assigned, when getMinHeight
		 * measures a single space.
		 */
		public void updateUI() {
			super.updateUI();
			width = getMinWidth();
			height = getMinHeight();
		}

		public Dimension getPreferredSize() {
			Dimension dim = super.getPreferredSize();
			// Only the height is replaced, and only once it is positive; the width stays the
			// layout's.
			if (height > 0) {
				dim.height = height;
			}
			return new Dimension(dim);
		}
	}

	/**
	 * Carries a 10-pixel border and reports the given panel's minimum and preferred sizes, so it
	 * is sized like that page.
	 */
	protected class	ClientPanel	extends	JPanel	{
		TWGLightIntegrationPanel panel = null;
		public	ClientPanel(TWGLightIntegrationPanel p, LayoutManager lm) {
			super(lm);
			panel = p;
			setBorder(new EmptyBorder(10,10,10,10));
		}

		public Dimension getMinimumSize() {
			return panel.getMinimumSize();
		}

		public Dimension getPreferredSize() {
			return panel.getPreferredSize();
		}
	}
}
