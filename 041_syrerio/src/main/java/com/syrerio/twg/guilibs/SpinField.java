/*
 * Holds a whole number in a text field with up and down arrow buttons. Every step and every read
 * goes through readField, which parses the typed text and passes it through setValue, so ivValue
 * and the field's text stay in line and within the limits. The field's Enter, both buttons and the
 * optional repeat timer all report to one actionPerformed, which tells them apart by source and,
 * for the timer, by the action command set when the mouse is pressed. pCleanUp removes the
 * listeners the constructor added.
 */
package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.Timer;
import javax.swing.plaf.basic.BasicArrowButton;

/***********************************************************************
 * A field holding a whole number between a minimum and a maximum, with
 * buttons that step it up and down by one. With auto repeat, holding a
 * button keeps stepping. A typed value is kept within the limits.
 ***********************************************************************
 */
public class SpinField extends JPanel implements ActionListener
{
    private static final long serialVersionUID = 5172853411567812276L;

    /**
     * Bundle that supplies the accessible names of the two arrow buttons.
     */
    private static final String GUILIBS_BUNDLE_NAME = "com.syrerio.twg.guilibs.TWGGUILibsResources";

    private int ivMin;
    private int ivMax;
    /**
     * After any setValue this lies in ivMin..ivMax; if min is above max, the outer Math.max wins,
     * so with min 5 and max 3 the value is always 5.
     */
    private int ivValue;
    private JTextField ivField = new JTextField(3);
    private BasicArrowButton ivUp = new BasicArrowButton(SwingConstants.NORTH);
    private BasicArrowButton ivDown = new BasicArrowButton(SwingConstants.SOUTH);
    /**
     * Both stay null unless auto repeat was asked for, which pCleanUp checks before touching them.
     */
    private Timer ivRepeat = null;
    private MouseAdapter ivRepeatListener = null;

    public SpinField(int value, int min, int max)
    {
        this(value, min, max, false);
    }

    /***********************************************************************
     * @param value      the first value.
     * @param min        the smallest value.
     * @param max        the largest value.
     * @param autoRepeat whether holding a button keeps stepping.
     ***********************************************************************
     */
    public SpinField(int value, int min, int max, boolean autoRepeat)
    {
        super(new BorderLayout());
        ivMin = min;
        ivMax = max;
        ResourceBundle guilibs = ResourceBundle.getBundle(GUILIBS_BUNDLE_NAME);
        ivUp.getAccessibleContext().setAccessibleName(
            NLSUtilities.getNLSString(GUILIBS_BUNDLE_NAME, guilibs, "SpinIncrementButtonAccessibleName"));
        ivDown.getAccessibleContext().setAccessibleName(
            NLSUtilities.getNLSString(GUILIBS_BUNDLE_NAME, guilibs, "SpinDecrementButtonAccessibleName"));

        ivField.setHorizontalAlignment(JTextField.RIGHT);
        ivField.addActionListener(this);
        ivUp.addActionListener(this);
        ivDown.addActionListener(this);
        if (autoRepeat)
        {
            // Held down for 650 ms, a button gets timer steps at 400, 500 and 600 ms, plus the one
            // from its own click on release.
            ivRepeat = new Timer(100, this);
            ivRepeat.setInitialDelay(400);
            ivRepeatListener = new MouseAdapter()
            {
                public void mousePressed(MouseEvent e)
                {
                    // One timer serves both buttons, so the direction goes in its action command
                    // and is set before each start.
                    ivRepeat.setActionCommand(e.getSource() == ivUp ? "up" : "down");
                    ivRepeat.start();
                }

                public void mouseReleased(MouseEvent e)
                {
                    ivRepeat.stop();
                }
            };
            ivUp.addMouseListener(ivRepeatListener);
            ivDown.addMouseListener(ivRepeatListener);
        }

        JPanel buttons = new JPanel(new GridLayout(2, 1));
        buttons.add(ivUp);
        buttons.add(ivDown);
        add(ivField, BorderLayout.CENTER);
        add(buttons, BorderLayout.EAST);
        setValue(value);
    }

    /***********************************************************************
     * Sets the value, kept within the minimum and maximum.
     ***********************************************************************
     */
    public void setValue(int value)
    {
        // Clamps from both sides, so with limits 0 and 99 a value of 150 becomes 99 and a value of
        // -4 becomes 0; the field then shows the clamped number.
        ivValue = Math.max(ivMin, Math.min(ivMax, value));
        ivField.setText(Integer.toString(ivValue));
    }

    /***********************************************************************
     * @return the value; typed text is read first, and text that is not a
     *         number leaves the last value.
     ***********************************************************************
     */
    public int getValue()
    {
        readField();
        return ivValue;
    }

    private void readField()
    {
        try
        {
            // Surrounding spaces are allowed; "  150" with a maximum of 99 is stored as 99 and the
            // field is rewritten.
            setValue(Integer.parseInt(ivField.getText().trim()));
        }
        catch (NumberFormatException e)
        {
            // Writes the last good value back into the field, replacing the text that was not a
            // number.
            setValue(ivValue);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        // Reads the typed text first so a step starts from it; typing 7 and pressing up gives 8.
        readField();
        Object src = e.getSource();
        boolean repeat = (src == ivRepeat);
        // Enter in the field matches neither branch, so it only reads and clamps the typed value.
        if (src == ivUp || (repeat && "up".equals(e.getActionCommand())))
            setValue(ivValue + 1);
        else if (src == ivDown || (repeat && "down".equals(e.getActionCommand())))
            setValue(ivValue - 1);
    }

    public void setAccessibleName(String name)
    {
        ivField.getAccessibleContext().setAccessibleName(name);
    }

    public void setAccessibleDescription(String desc)
    {
        ivField.getAccessibleContext().setAccessibleDescription(desc);
    }

    /***********************************************************************
     * Makes the two buttons together as high as the field.
     ***********************************************************************
     */
    public void adjustButtonHeight(int height)
    {
        // Integer halving, so an odd height such as 25 gives 12 to each button and 24 in all.
        Dimension d = new Dimension(ivUp.getPreferredSize().width, height / 2);
        ivUp.setPreferredSize(d);
        ivDown.setPreferredSize(d);
        revalidate();
    }

    /***********************************************************************
     * Releases the listeners.
     ***********************************************************************
     */
    public void pCleanUp()
    {
        ivField.removeActionListener(this);
        ivUp.removeActionListener(this);
        ivDown.removeActionListener(this);
        // The timer and its mouse listener exist only for an auto repeat field.
        if (ivRepeat != null)
        {
            ivRepeat.stop();
            ivRepeat.removeActionListener(this);
            ivUp.removeMouseListener(ivRepeatListener);
            ivDown.removeMouseListener(ivRepeatListener);
        }
    }
}
