package com.syrerio.twg.console;

import java.awt.Color;

import javax.swing.UIManager;
import javax.swing.plaf.ColorUIResource;

/**
 *
 *  This class provides a set of constants for use with the TWG Console
 *  GUI components.  These constants will subsequently be used by the console 
 *  components that have color settings.
 */
public class TWGConsoleColor extends ColorUIResource {
    // institute TWG constants for colors not provided by Swing or AWT...

    /**
     *  Provides a constant for color gold (this is a darker gold than the 
     * Color.yellow constant).
     */
    private static final int twggold = 0xFFE0E000;
    /**
     * Same packing as the other constants: alpha byte FF, then red, green and blue each 0xE0
     * (224). That gray is lighter than Color.lightGray at 0xC0 (192).
     */
    private static final int twglightergray = 0xFFe0e0e0;

    /**
     *  Provides a constant for color navy blue.
     */
    private static final int twgnavyblue = 0xFF000080;

    /**
     *  Constructs a TWGConsoleColor from a Color object.
     *
     *  @param c Color object.
     */
    public TWGConsoleColor(Color c) {
        // Every instance is a ColorUIResource, so Swing treats it as a look-and-feel default.
        // Installing or updating a look and feel may replace a color set from these objects, while
        // a plain Color set on a component is kept. The RGB and alpha of c are read here, so c
        // must not be null.
        super(c);
    }

    /**
     *  Constructs a TWGConsoleColor from three floats (RGB)
     * specified as floats between 0 and 1.
     *
     *  @param r Red value of color.
     *  @param g Green value of color.
     *  @param b Blue value of color.
     */
    public TWGConsoleColor(float r, float g, float b) {
        // Each component must lie in 0.0 to 1.0 or java.awt.Color throws IllegalArgumentException.
        // It is scaled to 0..255 with rounding, so 0.5f gives 128.
        super(r, g, b);
    }

    /**
     *  Constructs a TWGConsoleColor from a bit mask where the 0x00FF0000 bits
     * define red, the 0x0000FF00 bits define green and the 0x000000FF bits define
     * blue.
     *
     *  @param rgb Bitmap of RGB values for a color.
     */
    public TWGConsoleColor(int rgb) {
        // Bits 24 to 31 are ignored and alpha is always 255, so twggold (0xFFE0E000) and
        // 0x00E0E000 give the same opaque color.
        super(rgb);
    }

    /**
     *  Constructs a TWGConsoleColor from three integers (RGB) between 0 and 255,
     * with 0 being black and 255 being white.
     *
     *  @param r Red value of color.
     *  @param g Green value of color.
     *  @param b Blue value of color.
     */
    public TWGConsoleColor(int r, int g, int b) {
        // Each value outside 0..255 throws IllegalArgumentException. Black and white only result
        // when all three are 0 or all are 255; 255, 0, 0 is red.
        super(r, g, b);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use 
     * for the active caption.
     *
     *  @return TWGConsoleColor The current color in use for the active caption.
     */
    public static TWGConsoleColor getActiveCaptionColor() {
        // The look-and-feel getters read UIManager on every call and return a new object, so the
        // result follows the look and feel installed at that moment. UIManager.getColor returns
        // null for a key the current defaults lack, and wrapping null fails, so every key used
        // below must be defined by each look and feel in use.
        return new TWGConsoleColor(UIManager.getColor("activeCaption"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use 
     * for active caption text.
     *
     *  @return TWGConsoleColor The current color in use for active caption text.
     */
    public static TWGConsoleColor getActiveCaptionTextColor() {
        return new TWGConsoleColor(UIManager.getColor("activeCaptionText"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the active caption border.
     *
     *  @return TWGConsoleColor The current color in use for the active caption 
     * border.
     */
    public static TWGConsoleColor getActiveCaptionBorderColor() {
        return new TWGConsoleColor(UIManager.getColor("activeCaptionBorder"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the button.
     *
     *  @return TWGConsoleColor The current color in use for a button. 
     */
    public static TWGConsoleColor getButtonColor() {
        // Keys with a component prefix, such as Button.background, are component defaults;
        // unprefixed keys such as control come from the system color set.
        return new TWGConsoleColor(UIManager.getColor("Button.background"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the control in a component.
     *
     *  @return TWGConsoleColor The current color in use for the control.
     */
    public static TWGConsoleColor getControlColor() {
        return new TWGConsoleColor(UIManager.getColor("control"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the control's text.
     *
     *  @return TWGConsoleColor The current color in use for the control's text.
     */
    public static TWGConsoleColor getControlTextColor() {
        return new TWGConsoleColor(UIManager.getColor("controlText"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * highlighting a control in a component.
     *
     *  @return TWGConsoleColor The current color in use for highlighting a control.
     */
    public static TWGConsoleColor getControlHighlightColor() {
        return new TWGConsoleColor(UIManager.getColor("controlHighlight"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * a Light Highlight edge in a component.
     *
     *  @return TWGConsoleColor The current color in use for a Light Highlight edge.
     */
    public static TWGConsoleColor getControlLtHighlightColor() {
        return new TWGConsoleColor(UIManager.getColor("controlLtHighlight"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the shadow edge in a component.
     *
     *  @return TWGConsoleColor The current color in use for the shadow edge.
     */
    public static TWGConsoleColor getControlShadowColor() {
        return new TWGConsoleColor(UIManager.getColor("controlShadow"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the dark shadow edge in a component.
     *
     *  @return TWGConsoleColor The current color in use for the dark shadow edge.
     */
    public static TWGConsoleColor getControlDkShadowColor() {
        return new TWGConsoleColor(UIManager.getColor("controlDkShadow"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the desktop.
     *
     *  @return TWGConsoleColor The current color in use for the desktop.
     */
    public static TWGConsoleColor getDesktopColor() {
        return new TWGConsoleColor(UIManager.getColor("Desktop.background"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the inactive caption region.
     *
     *  @return TWGConsoleColor The current color in use for the inactive caption 
     * region.
     */
    public static TWGConsoleColor getInactiveCaptionColor() {
        return new TWGConsoleColor(UIManager.getColor("inactiveCaption"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the inactive caption text region.
     *
     *  @return TWGConsoleColor The current color in use for the inactive caption
     * text region.
     */
    public static TWGConsoleColor getInactiveCaptionTextColor() {
        return new TWGConsoleColor(UIManager.getColor("inactiveCaptionText"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the inactive caption border.
     *
     *  @return TWGConsoleColor The current color in use for the inactive caption
     * border.
     */
    public static TWGConsoleColor getInactiveCaptionBorderColor() {
        return new TWGConsoleColor(UIManager.getColor("inactiveCaptionBorder"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * info.
     *
     *  @return TWGConsoleColor The current color in use for info.
     */
    public static TWGConsoleColor getInfoColor() {
        return new TWGConsoleColor(UIManager.getColor("info"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * info text.
     *
     *  @return TWGConsoleColor The current color in use for info text.
     */
    public static TWGConsoleColor getInfoTextColor() {
        return new TWGConsoleColor(UIManager.getColor("infoText"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * the menu.
     *
     *  @return TWGConsoleColor The current color in use for menus.
     */
    public static TWGConsoleColor getMenuColor() {
        return new TWGConsoleColor(UIManager.getColor("Menu.background"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * the panel.
     *
     *  @return TWGConsoleColor The current color in use for the panel.
     */
    public static TWGConsoleColor getPanelColor() {
        return new TWGConsoleColor(UIManager.getColor("Panel.background"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * text in the menu.
     *
     *  @return TWGConsoleColor The current color in use for menu text.
     */
    public static TWGConsoleColor getMenuTextColor() {
        return new TWGConsoleColor(UIManager.getColor("Menu.foreground"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * the scrollbar region.
     *
     *  @return TWGConsoleColor The current color in use for the scrollbar region.
     */
    public static TWGConsoleColor getScrollbarColor() {
        return new TWGConsoleColor(UIManager.getColor("ScrollBar.background"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * text.
     *
     *  @return TWGConsoleColor The current color in use for text.
     */
    public static TWGConsoleColor getTextColor() {
        return new TWGConsoleColor(UIManager.getColor("text"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * the text component's text.
     *
     *  @return TWGConsoleColor The current color in use for the text component's
     * text.
     */
    public static TWGConsoleColor getTextTextColor() {
        return new TWGConsoleColor(UIManager.getColor("textText"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * highlighted text.
     *
     *  @return TWGConsoleColor The current color in use for highlighted text.
     */
    public static TWGConsoleColor getTextHighlightColor() {
        return new TWGConsoleColor(UIManager.getColor("textHighlight"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * highlighted text in the text component.
     *
     *  @return TWGConsoleColor The current color in use for highlighted text 
     * in the text component.
     */
    public static TWGConsoleColor getTextHighlightTextColor() {
        return new TWGConsoleColor(UIManager.getColor("textHighlightText"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * inactive text.
     *
     *  @return TWGConsoleColor The current color in use for inactive text.
     */
    public static TWGConsoleColor getTextInactiveTextColor() {
        return new TWGConsoleColor(UIManager.getColor("textInactiveText"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * the toolbar region.
     *
     *  @return TWGConsoleColor The current color in use for the toolbar region.
     */
    public static TWGConsoleColor getToolbarColor() {
        // Toolbar, toolbar button and menu colors share the Menu.background key, so a change to
        // the menu background also changes both toolbar colors. StatusIndicator uses the same menu
        // color.
        return new TWGConsoleColor(UIManager.getColor("Menu.background"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for 
     * buttons on the toolbar.
     *
     *  @return TWGConsoleColor The current color in use for toolbar buttons.
     */
    public static TWGConsoleColor getToolbarButtonColor() {
        return new TWGConsoleColor(UIManager.getColor("Menu.background"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * uneditable colors.
     *
     *  @return TWGConsoleColor The current color in use for uneditable colors.
     */
    public static TWGConsoleColor getUneditableColor() {
        // This key is table-specific; a look and feel that lacks it makes this call fail as
        // described above.
        return new TWGConsoleColor(UIManager.getColor("Table.noneditableBackground"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the window.
     *
     *  @return TWGConsoleColor The current color in use for windows.
     */
    public static TWGConsoleColor getWindowColor() {
        return new TWGConsoleColor(UIManager.getColor("window"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * the window border.
     *
     *  @return TWGConsoleColor The current color in use for the window border.
     */
    public static TWGConsoleColor getWindowBorderColor() {
        return new TWGConsoleColor(UIManager.getColor("windowBorder"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the current color in use for
     * text in a window.
     *
     *  @return TWGConsoleColor The current color in use for text in a window.
     */
    public static TWGConsoleColor getWindowTextColor() {
        return new TWGConsoleColor(UIManager.getColor("windowText"));
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color black.
     *
     *  @return Color The color object representing black (R x 0, G x 0, B x 0).
     */
    public static TWGConsoleColor getBlackColor() {
        // The fixed colors wrap java.awt.Color constants and return a new object per call. The x
        // values in the docs below are hexadecimal, one byte per component: x 40 is 64, x C0 is
        // 192.
        return new TWGConsoleColor(Color.black);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color blue.
     *
     *  @return Color The color object representing blue (R x 0, G x 0, B x FF).
     */
    public static TWGConsoleColor getBlueColor() {
        return new TWGConsoleColor(Color.blue);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color cyan.
     *
     *  @return Color The color object representing cyan (R x 0, G x FF, B x FF).
     */
    public static TWGConsoleColor getCyanColor() {
        return new TWGConsoleColor(Color.cyan);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color darkgray.
     *
     *  @return Color The color object representing darkgray (R x 40, G x 40, 
     * B x 40).
     */
    public static TWGConsoleColor getDarkGrayColor() {
        return new TWGConsoleColor(Color.darkGray);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color gold.
     *
     *  @return Color The color object representing gold (R x E0, G x E0, B x 00).
     */
    public static TWGConsoleColor getGoldColor() {
        // twggold goes through the int constructor: red 0xE0 (224), green 0xE0, blue 0x00, so it
        // is darker than Color.yellow at 255, 255, 0.
        return new TWGConsoleColor(twggold);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color gray.
     *
     *  @return Color The color object representing gray (R x 80, G x 80, B x 80).
     */
    public static TWGConsoleColor getGrayColor() {
        // Color.gray is 128 per component (x 80).
        return new TWGConsoleColor(Color.gray);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color green.
     *
     *  @return Color The color object representing green (R x 0, G x FF, B x 0).
     */
    public static TWGConsoleColor getGreenColor() {
        return new TWGConsoleColor(Color.green);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color lightgray.
     *
     *  @return Color The color object representing lightgray (R x C0, G x C0, 
     * B x C0).
     */
    public static TWGConsoleColor getLightGrayColor() {
        return new TWGConsoleColor(Color.lightGray);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color magenta.
     *
     *  @return Color The color object representing magenta (R x FF, G x 00, 
     * B x FF).
     */
    public static TWGConsoleColor getMagentaColor() {
        return new TWGConsoleColor(Color.magenta);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color navy blue.
     *
     *  @return Color The color object representing navy blue (R x 00, G x 00, 
     * B x 80).
     */
    public static TWGConsoleColor getNavyBlueColor() {
        // twgnavyblue gives red 0, green 0, blue 0x80 (128), about half the blue of getBlueColor.
        return new TWGConsoleColor(twgnavyblue);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color orange.
     *
     *  @return Color The color object representing orange (R x FF, G x C8, 
     * B x 00).
     */
    public static TWGConsoleColor getOrangeColor() {
        // Color.orange is 255, 200, 0; x C8 is 200.
        return new TWGConsoleColor(Color.orange);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color pink.
     *
     *  @return Color The color object representing pink (R x FF, G x AF, 
     * B x AF).
     */
    public static TWGConsoleColor getPinkColor() {
        // Color.pink is 255, 175, 175; x AF is 175.
        return new TWGConsoleColor(Color.pink);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color red.
     *
     *  @return Color The color object representing red (R x FF, G x 00, B x 00).
     */
    public static TWGConsoleColor getRedColor() {
        return new TWGConsoleColor(Color.red);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color white.
     *
     *  @return Color The color object representing white (R xFF, G x FF, 
     * B x FF).
     */
    public static TWGConsoleColor getWhiteColor() {
        return new TWGConsoleColor(Color.white);
    }

    /**
     *  Returns a TWGConsoleColor object identifying the color yellow.
     *
     *  @return Color The color object representing yellow (R xFF, G x FF, 
     * B x 00).
     */
    public static TWGConsoleColor getYellowColor() {
        return new TWGConsoleColor(Color.yellow);
    }


}
