package com.syrerio.twg.guilibs;

import javax.swing.JComponent;
import javax.swing.LookAndFeel;

/***********************************************************************
 * Gives a component the colors and font that the current look and feel
 * defines for another Swing class, for example the menu colors for a
 * dialog panel. The look-and-feel keys are those of the first
 * javax.swing class in the imitated class's hierarchy, without the
 * leading "J": JMenu gives "Menu.background", "Menu.foreground" and
 * "Menu.font".
 ***********************************************************************
 */
public class TWGImitator
{
    private JComponent ivComponent;
    private String     ivPrefix;
    private String     ivForegroundPrefix;

    /***********************************************************************
     * @param classToImitate the Swing class whose defaults are given.
     * @param comp           the component that receives them.
     ***********************************************************************
     */
    public TWGImitator(Class classToImitate, JComponent comp)
    {
        ivComponent = comp;
        ivPrefix = keyPrefix(classToImitate);
        ivForegroundPrefix = ivPrefix;
    }

    /***********************************************************************
     * Takes the foreground color from another class than the imitated one.
     ***********************************************************************
     */
    public void overrideForeground(Class foregroundClass)
    {
        ivForegroundPrefix = keyPrefix(foregroundClass);
    }

    /***********************************************************************
     * Installs the imitated colors and font. As with LookAndFeel, only
     * values that are unset or came from the look and feel are replaced.
     ***********************************************************************
     */
    public void installColorsAndFont()
    {
        LookAndFeel.installColorsAndFont(ivComponent, ivPrefix + ".background",
            ivForegroundPrefix + ".foreground", ivPrefix + ".font");
    }

    private static String keyPrefix(Class c)
    {
        while (c.getSuperclass() != null && !c.getName().startsWith("javax.swing."))
            c = c.getSuperclass();
        String name = c.getName().substring(c.getName().lastIndexOf('.') + 1);
        return name.startsWith("J") ? name.substring(1) : name;
    }
}
