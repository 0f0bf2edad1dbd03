package com.syrerio.twg.guilibs;

import javax.swing.JTextArea;
import javax.swing.LookAndFeel;

/***********************************************************************
 * A label whose text wraps at word boundaries over several lines: a
 * read-only, unfocusable, transparent text area with the label colors
 * and font.
 ***********************************************************************
 */
public class TWGTextAreaLabel extends JTextArea
{
    private static final long serialVersionUID = 6541357498375617042L;

    public TWGTextAreaLabel()
    {
        super();
        pInit();
    }

    public TWGTextAreaLabel(String text)
    {
        super(text);
        pInit();
    }

    public TWGTextAreaLabel(int rows, int columns)
    {
        super(rows, columns);
        pInit();
    }

    public TWGTextAreaLabel(String text, int rows, int columns)
    {
        super(text, rows, columns);
        pInit();
    }

    private void pInit()
    {
        setEditable(false);
        setFocusable(false);
        setLineWrap(true);
        setWrapStyleWord(true);
        setOpaque(false);
        setBorder(null);
    }

    //the label look is reinstalled over the text area defaults on each UI update.
    public void updateUI()
    {
        super.updateUI();
        LookAndFeel.installColorsAndFont(this, "Label.background", "Label.foreground", "Label.font");
    }
}
