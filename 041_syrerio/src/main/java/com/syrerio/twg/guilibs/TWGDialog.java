package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.uif.controls.UFButton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.Box;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/***********************************************************************
 * The console's dialog: a client area that the subclass fills through
 * addClient, above a row of OK and Cancel buttons. OK calls onOK and
 * Cancel, or closing the window, calls onCancel; both hide the dialog,
 * clean it up (pCleanUp) and dispose of it. A subclass that builds its
 * own buttons passes NO_BUTTONS and calls onOK and onCancel itself.
 ***********************************************************************
 */
public class TWGDialog extends JDialog implements ActionListener
{
    private static final long serialVersionUID = -4409127227760311318L;

    /** The dialog has an OK and a Cancel button. */
    public static final int OK_CANCEL_BUTTONS = 0;

    /** The dialog has no buttons of its own. */
    public static final int NO_BUTTONS = 3;

    private static final String GENERAL_BUNDLE_NAME = "com.syrerio.twg.guilibs.GeneralResources";

    private TWGDialogPanel ivClientArea = new TWGDialogPanel(new BorderLayout());
    private UFButton       ivOKButton = null;
    private UFButton       ivCancelButton = null;
    private Component      ivDefaultFocus = null;
    private WindowAdapter  ivWindowListener = null;

    public TWGDialog(Frame owner, boolean modal)
    {
        this(owner, "", modal, OK_CANCEL_BUTTONS);
    }

    public TWGDialog(Frame owner, String title, boolean modal)
    {
        this(owner, title, modal, OK_CANCEL_BUTTONS);
    }

    /***********************************************************************
     * @param owner   the owner frame, or null.
     * @param title   the title.
     * @param modal   whether the dialog blocks its owner while shown.
     * @param buttons NO_BUTTONS, or OK_CANCEL_BUTTONS (any other value).
     ***********************************************************************
     */
    public TWGDialog(Frame owner, String title, boolean modal, int buttons)
    {
        super(owner, title, modal);
        setContentPane(new DialogContentPane());
        getContentPane().add(ivClientArea, BorderLayout.CENTER);

        if (buttons != NO_BUTTONS)
        {
            ResourceBundle general = ResourceBundle.getBundle(GENERAL_BUNDLE_NAME);
            ivOKButton = new UFButton(NLSUtilities.getNLSString(GENERAL_BUNDLE_NAME, general, "OKButton"), true);
            ivOKButton.getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(GENERAL_BUNDLE_NAME, general, "OKButtonAccessibleDesc"));
            ivCancelButton = new UFButton(NLSUtilities.getNLSString(GENERAL_BUNDLE_NAME, general, "CancelButton"), true);
            ivCancelButton.getAccessibleContext().setAccessibleDescription(
                NLSUtilities.getNLSString(GENERAL_BUNDLE_NAME, general, "CancelButtonAccessibleDesc"));
            ivOKButton.addActionListener(this);
            ivCancelButton.addActionListener(this);

            TWGDialogButtonGroup buttonGroup = new TWGDialogButtonGroup();
            buttonGroup.setBorder(new EmptyBorder(10, 10, 10, 10));
            buttonGroup.add(Box.createHorizontalGlue());
            buttonGroup.add(ivOKButton);
            buttonGroup.add(Box.createHorizontalStrut(10));
            buttonGroup.add(ivCancelButton);
            getContentPane().add(buttonGroup, BorderLayout.SOUTH);
        }

        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        ivWindowListener = new WindowAdapter()
        {
            public void windowOpened(WindowEvent e)
            {
                if (ivDefaultFocus != null)
                    ivDefaultFocus.requestFocusInWindow();
            }

            public void windowClosing(WindowEvent e)
            {
                onCancel();
            }
        };
        addWindowListener(ivWindowListener);
    }

    /***********************************************************************
     * Puts the client panel into the client area, replacing any earlier.
     ***********************************************************************
     */
    public void addClient(JPanel client)
    {
        ivClientArea.removeAll();
        ivClientArea.add(client, BorderLayout.CENTER);
        ivClientArea.revalidate();
    }

    /***********************************************************************
     * @return the OK button, or null for a dialog with NO_BUTTONS.
     ***********************************************************************
     */
    public UFButton getOKButton()
    {
        return ivOKButton;
    }

    /***********************************************************************
     * Sets the component that gets the focus when the dialog opens.
     ***********************************************************************
     */
    public void setDefaultFocusComponent(Component comp)
    {
        ivDefaultFocus = comp;
    }

    /***********************************************************************
     * Packs the dialog and centers it over its owner, or on the desktop's
     * work area when the owner is not showing.
     ***********************************************************************
     */
    public void center()
    {
        pack();
        Rectangle area = (getOwner() != null && getOwner().isShowing())
                             ? getOwner().getBounds() : TWGSystemInformation.getWorkAreaRect();
        Dimension size = getSize();
        setLocation(new Point(area.x + (area.width - size.width) / 2,
                              area.y + (area.height - size.height) / 2));
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == ivOKButton)
            onOK();
        else if (e.getSource() == ivCancelButton)
            onCancel();
    }

    /***********************************************************************
     * Called when OK is pressed; closes the dialog.
     ***********************************************************************
     */
    protected void onOK()
    {
        close();
    }

    /***********************************************************************
     * Called when Cancel is pressed or the window is closed; closes the
     * dialog.
     ***********************************************************************
     */
    protected void onCancel()
    {
        close();
    }

    private void close()
    {
        setVisible(false);
        pCleanUp();
        dispose();
    }

    /***********************************************************************
     * Releases the listeners of the dialog; subclasses release their own
     * and call this.
     ***********************************************************************
     */
    public void pCleanUp()
    {
        if (ivOKButton != null)
        {
            ivOKButton.removeActionListener(this);
            ivCancelButton.removeActionListener(this);
        }
        removeWindowListener(ivWindowListener);
    }

    /***********************************************************************
     * Called after a look-and-feel change has been applied to the content
     * pane; subclasses resize or restyle here.
     ***********************************************************************
     */
    protected void updateComponentPaneUI()
    {
    }

    /**
     * Content pane that lets the dialog react to look-and-feel changes.
     */
    private class DialogContentPane extends JPanel
    {
        private static final long serialVersionUID = 2541700893437713140L;

        DialogContentPane()
        {
            super(new BorderLayout());
        }

        public void updateUI()
        {
            super.updateUI();
            // During construction the pane has no parent yet.
            if (getParent() != null)
                updateComponentPaneUI();
        }
    }
}
