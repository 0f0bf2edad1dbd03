package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.TWGConsoleColor;

import java.awt.Color;
import java.awt.Font;
import java.util.Vector;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;
import javax.swing.plaf.metal.MetalLookAndFeel;

/**
 * The console's look and feel: Metal with the console's button, check box, radio button, text
 * field and color chooser delegates and icons, and with the font size and colors that the
 * user's accessibility settings (AccessibilitySettingsBean, see AccessibilityConstants) choose.
 * Each time the look and feel is installed, the listeners registered on any instance are told
 * whether the window attributes (the console's own colors and fonts) are to be ignored.
 */
public class UIDirectorLookAndFeel extends MetalLookAndFeel
{
    private static final long serialVersionUID = -4716591209312637407L;

    /** The file of the accessibility settings, or null for the defaults. */
    private static String ivBeanPath = null;

    /** The look-and-feel change listeners; shared, so they hear every installed instance. */
    private static Vector ivListeners = new Vector();

    /** The point size of each AccessibilityConstants font index. */
    private static final int[] FONT_SIZES = { 12, 12, 10, 12, 16, 24, 32 };

    /** The foreground and background of each AccessibilityConstants color index; null keeps Metal's. */
    private static final Color[][] COLORS = {
        null, null, null,
        { Color.black, Color.white }, { Color.white, Color.black },
        { Color.yellow, Color.black }, { Color.green, Color.black } };

    private AccessibilitySettingsBean ivSettings;

    public UIDirectorLookAndFeel()
    {
        ivSettings = (ivBeanPath != null) ? AccessibilitySettingsBean.restore(ivBeanPath)
                                          : new AccessibilitySettingsBean();
    }

    /**
     * Sets the file that the accessibility settings are read from; call before installing the
     * look and feel.
     */
    public static void setAccessibilitySettingsBeanPath(String path)
    {
        ivBeanPath = path;
    }

    /**
     * @return whether the settings may follow the Windows desktop's colors and fonts, which is
     *         so only on Windows.
     */
    public static boolean isAllowReflectWindows()
    {
        return System.getProperty("os.name", "").startsWith("Windows");
    }

    /** @return the color of disabled outlines and of pressed controls. */
    public static TWGConsoleColor getColor_B()
    {
        return new TWGConsoleColor(UIManager.getColor("controlShadow"));
    }

    /** @return the dark shadow color of controls. */
    public static TWGConsoleColor getColor_C()
    {
        return new TWGConsoleColor(UIManager.getColor("controlDkShadow"));
    }

    /** @return the outline color of controls. */
    public static TWGConsoleColor getColor_D()
    {
        return new TWGConsoleColor(UIManager.getColor("controlText"));
    }

    /** @return the highlight color of controls. */
    public static TWGConsoleColor getColor_E()
    {
        return new TWGConsoleColor(UIManager.getColor("controlLtHighlight"));
    }

    /**
     * Registers a listener that is told, each time this look and feel is installed, whether the
     * window attributes are to be ignored.
     */
    public void addDirectorLookAndFeelChangeListener(DirectorLookAndFeelChangeListener l)
    {
        if (!ivListeners.contains(l))
            ivListeners.addElement(l);
    }

    /**
     * Removes a listener registered with addDirectorLookAndFeelChangeListener.
     */
    public void removeDirectorLookAndFeelChangeListener(DirectorLookAndFeelChangeListener l)
    {
        ivListeners.removeElement(l);
    }

    /**
     * @return true when an accessibility color scheme is in force, whose colors the window
     *         attributes must not replace.
     */
    public boolean isIgnoreWindowAttributes()
    {
        return ivSettings.getColorIndex() >= AccessibilityConstants.COLOR_BLACK_ON_WHITE;
    }

    /**
     * @return where keystrokes for remote services go, an AccessibilityConstants KEYSTROKE value.
     */
    public int getKeyStrokeTargetForRemoteServices()
    {
        return ivSettings.getKeyStrokeTargetForRemoteServices();
    }

    public String getName()
    {
        return "Director";
    }

    public String getID()
    {
        return "UIDirector";
    }

    public String getDescription()
    {
        return "The console look and feel";
    }

    public boolean isNativeLookAndFeel()
    {
        return false;
    }

    public boolean isSupportedLookAndFeel()
    {
        return true;
    }

    /**
     * Tells the listeners about the newly installed look and feel.
     */
    public void initialize()
    {
        super.initialize();
        DirectorLookAndFeelChangeEvent evt =
            new DirectorLookAndFeelChangeEvent(this, isIgnoreWindowAttributes());
        Vector list = (Vector)ivListeners.clone();
        for (int i = 0; i < list.size(); i++)
            ((DirectorLookAndFeelChangeListener)list.elementAt(i)).directorLookAndFeelChanged(evt);
    }

    /**
     * Installs the theme of the current settings before Metal builds its defaults from it.
     */
    protected void createDefaultTheme()
    {
        int font = ivSettings.getFontIndex();
        int color = ivSettings.getColorIndex();
        Color[] fgbg = (color >= 0 && color < COLORS.length) ? COLORS[color] : null;
        setCurrentTheme(new DirectorTheme((font >= 0 && font < FONT_SIZES.length)
                                              ? FONT_SIZES[font] : 12, fgbg));
    }

    protected void initClassDefaults(UIDefaults table)
    {
        super.initClassDefaults(table);
        String pkg = "com.syrerio.twg.guilibs.";
        table.putDefaults(new Object[] {
            "ButtonUI", pkg + "UIDirectorButtonUI",
            "CheckBoxUI", pkg + "UIDirectorCheckBoxUI",
            "RadioButtonUI", pkg + "UIDirectorRadioButtonUI",
            "TextFieldUI", pkg + "UIDirectorTextFieldUI",
            "ColorChooserUI", pkg + "UIDirectorColorChooserUI" });
    }

    protected void initComponentDefaults(UIDefaults table)
    {
        super.initComponentDefaults(table);
        table.putDefaults(new Object[] {
            "CheckBox.icon", UIDirectorIconFactory.getCheckBoxIcon(),
            "RadioButton.icon", UIDirectorIconFactory.getRadioButtonIcon(),
            "CheckBoxMenuItem.checkIcon", UIDirectorIconFactory.getCheckBoxMenuItemIcon(),
            "RadioButtonMenuItem.checkIcon", UIDirectorIconFactory.getRadioButtonMenuItemIcon(),
            // the calendar day colors
            "Cyan.background", new ColorUIResource(Color.cyan),
            "Blue.foreground", new ColorUIResource(Color.blue),
            "Red.foreground", new ColorUIResource(Color.red),
            // selected cells of a view that does not have the focus
            "unfocusedMenuTargetText", table.getColor("textText"),
            "unfocusedMenuTargetBackground", table.getColor("controlShadow"),
            "Table.noneditableBackground", table.getColor("control") });
    }

    /**
     * The Metal theme of the accessibility settings: plain fonts of one size, and for a high
     * contrast scheme its foreground and background.
     */
    private static class DirectorTheme extends DefaultMetalTheme
    {
        private FontUIResource  ivFont;
        private ColorUIResource ivFg;
        private ColorUIResource ivBg;

        DirectorTheme(int fontSize, Color[] fgbg)
        {
            ivFont = new FontUIResource(Font.DIALOG, Font.PLAIN, fontSize);
            if (fgbg != null)
            {
                ivFg = new ColorUIResource(fgbg[0]);
                ivBg = new ColorUIResource(fgbg[1]);
            }
        }

        public String getName()
        {
            return "Director";
        }

        public FontUIResource getControlTextFont() { return ivFont; }
        public FontUIResource getSystemTextFont() { return ivFont; }
        public FontUIResource getUserTextFont() { return ivFont; }
        public FontUIResource getMenuTextFont() { return ivFont; }
        public FontUIResource getWindowTitleFont() { return ivFont; }
        public FontUIResource getSubTextFont() { return ivFont; }

        protected ColorUIResource getBlack() { return (ivFg != null) ? ivFg : super.getBlack(); }
        protected ColorUIResource getWhite() { return (ivBg != null) ? ivBg : super.getWhite(); }
        protected ColorUIResource getSecondary3() { return (ivBg != null) ? ivBg : super.getSecondary3(); }
        // selections are shown in reverse video in a high contrast scheme
        public ColorUIResource getTextHighlightColor() { return (ivFg != null) ? ivFg : super.getTextHighlightColor(); }
        public ColorUIResource getHighlightedTextColor() { return (ivBg != null) ? ivBg : super.getHighlightedTextColor(); }
        public ColorUIResource getMenuSelectedBackground() { return (ivFg != null) ? ivFg : super.getMenuSelectedBackground(); }
        public ColorUIResource getMenuSelectedForeground() { return (ivBg != null) ? ivBg : super.getMenuSelectedForeground(); }
    }
}
