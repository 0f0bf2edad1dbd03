package com.syrerio.twg.guilibs;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/***********************************************************************
 * A panel that can take the colors and font of another Swing class
 * (see TWGImitator) and keeps them across look-and-feel changes.
 ***********************************************************************
 */
public class TWGImitatorPanel extends JPanel
{
    private static final long serialVersionUID = 3958846604186052411L;

    /**
     * Null until setClassToImitate; the JPanel constructor calls updateUI before that.
     */
    private TWGImitator imitator = null;

    public TWGImitatorPanel()
    {
        super();
    }

    public TWGImitatorPanel(boolean isDoubleBuffered)
    {
        super(isDoubleBuffered);
    }

    public TWGImitatorPanel(LayoutManager layout)
    {
        super(layout);
    }

    public TWGImitatorPanel(LayoutManager layout, boolean isDoubleBuffered)
    {
        super(layout, isDoubleBuffered);
    }

    /***********************************************************************
     * Sets the class whose colors and font this panel takes, and installs
     * them.
     ***********************************************************************
     */
    public void setClassToImitate(Class classToImitate)
    {
        imitator = new TWGImitator(classToImitate, this);
        imitator.installColorsAndFont();
    }

    //reinstall the imitated colors and font whenever the UI is updated.
    public void updateUI()
    {
        super.updateUI();
        if (imitator != null)
            imitator.installColorsAndFont();
    }
}
