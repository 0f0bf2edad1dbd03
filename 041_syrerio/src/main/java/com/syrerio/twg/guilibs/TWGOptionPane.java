package com.syrerio.twg.guilibs;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JOptionPane;

/***********************************************************************
 * The console's option pane. Its message and confirm dialogs are those
 * of JOptionPane; a confirm dialog may also wrap a long message.
 ***********************************************************************
 */
public class TWGOptionPane extends JOptionPane
{
    private static final long serialVersionUID = -3592624108470592683L;

    /**
     * The width, in columns, of a wrapped message.
     */
    private static final int WRAP_COLUMNS = 50;

    /***********************************************************************
     * Shows a modal confirm dialog.
     *
     * @param parent      the owner of the dialog, or null.
     * @param message     the message.
     * @param title       the title.
     * @param optionType  YES_NO_OPTION, YES_NO_CANCEL_OPTION or OK_CANCEL_OPTION.
     * @param messageType the message type, which picks the default icon.
     * @param icon        the icon, or null for the default one.
     * @param options     the button labels, or null for those of optionType.
     * @param wrapMessage true to show a String message wrapped over lines
     *                    of WRAP_COLUMNS columns.
     * @return the option chosen (an index into options when they are
     *         given), or CLOSED_OPTION.
     ***********************************************************************
     */
    public static int showConfirmDialog(Component parent, Object message, String title,
                                        int optionType, int messageType, Icon icon,
                                        Object[] options, boolean wrapMessage)
    {
        if (wrapMessage && message instanceof String)
        {
            TWGTextAreaLabel label = new TWGTextAreaLabel((String)message, 0, WRAP_COLUMNS);
            // A width must be set before the wrapped height can be measured.
            label.setSize(label.getPreferredSize().width, Short.MAX_VALUE);
            message = label;
        }
        return showOptionDialog(parent, message, title, optionType, messageType, icon, options,
                                null);
    }

    /***********************************************************************
     * Shows a modal message dialog with one OK button.
     *
     * @param parent      the owner of the dialog, or null.
     * @param message     the message.
     * @param title       the title.
     * @param messageType the message type, which picks the default icon.
     * @param icon        the icon, or null for the default one.
     * @param options     the button labels, or null for OK.
     * @param wrapMessage true to show a String message wrapped over lines
     *                    of WRAP_COLUMNS columns.
     ***********************************************************************
     */
    public static void showMessageDialog(Component parent, Object message, String title,
                                         int messageType, Icon icon, Object[] options,
                                         boolean wrapMessage)
    {
        showConfirmDialog(parent, message, title, DEFAULT_OPTION, messageType, icon, options,
                          wrapMessage);
    }
}
