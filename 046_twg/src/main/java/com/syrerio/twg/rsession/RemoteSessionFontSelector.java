/*
 * Shows a dialog where the user picks a font family, size, bold and italic for a remote session's
 * text panel, starting from the panel's current font. buildView builds the grid of controls and
 * sizes the family combo box to fit the longest installed family name. It then centers the dialog
 * on the owning frame and keeps its right and bottom edges on screen. OK and Apply both run
 * applyFont, which builds a Font, gives it to the text panel, repaints the frame and saves name,
 * style and size as user preferences; OK then closes and Cancel closes without applying. pCleanUp
 * detaches the button listeners.
 */
package com.syrerio.twg.rsession;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.guilibs.SpinField;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogCheckBox;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.uif.core.UFPrefGroup;
import com.syrerio.uif.core.UFPreference;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class RemoteSessionFontSelector extends TWGDialog
{
    /**
     * Pixels added to the measured text width of the longest family name to leave room for the
     * combo box's drop-down button.
     */
    private static final int COMBOBOX_BUTTON_WIDTH_ADJUSTMENT = 35;
    
    private static final String RESOURCES_BUNDLE_NAME = "com.syrerio.twg.rsession.RemoteSessionResources";
    private static final String GENERAL_RESOURCES_BUNDLE_NAME = "com.syrerio.twg.guilibs.GeneralResources";
    
    private RemoteSessionTaskFrame frame;
    private RemoteSessionTextPanel textPanel;
    private ResourceBundle resources;
    private ResourceBundle generalResources;
    private JButton okButton, applyButton, cancelButton;
    private FontNamesComboBox fontNames;
    private FontSizeSpinField fontSize;
    private TWGDialogCheckBox boldBox, italicBox;
    private TWGDialogPanel mainPanel;
    /**
     * Longest installed family name by character count. buildView sets it and
     * updateComponentPaneUI reuses it to size the combo box again.
     */
    private String longestFontName;
    
    public RemoteSessionFontSelector(RemoteSessionTaskFrame pframe, RemoteSessionTextPanel ptextPanel)
    {
        // The empty title is replaced by setTitle below. The OK, Apply and Cancel buttons are
        // built in buildView.
        super(pframe,"",false,NO_BUTTONS);
        frame = pframe;
        textPanel = ptextPanel;
        resources = ResourceBundle.getBundle(RESOURCES_BUNDLE_NAME,Locale.getDefault());
        generalResources = ResourceBundle.getBundle(GENERAL_RESOURCES_BUNDLE_NAME,Locale.getDefault());
        
        setTitle(resources.getString("FontTitle"));
        setResizable(false);
        // buildView must run after both bundles and textPanel are assigned, because it reads all
        // three.
        addClient(buildView());    
    }
    
    protected JPanel buildView()
    {
        mainPanel = new TWGDialogPanel(new GridBagLayout());
        int row = 0, col = 0;
        
        fontNames = new FontNamesComboBox();
        fontNames.setEditable(false);
        fontNames.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(RESOURCES_BUNDLE_NAME, resources, "FontSelector"));                
        fontNames.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RESOURCES_BUNDLE_NAME, resources, "FontSelectorDesc"));
        
        // Starting value 5, range 5 to 72. The starting value is replaced by the current font size
        // further down.
        fontSize = new FontSizeSpinField(5, 5, 72);
        fontSize.setAccessibleName(NLSUtilities.getNLSString(RESOURCES_BUNDLE_NAME, resources, "FontSize"));
        fontSize.setAccessibleDescription(NLSUtilities.getNLSString(RESOURCES_BUNDLE_NAME, resources, "FontSizeAccessibleDesc"));
        
        String fonts[] = (GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames());

        longestFontName = "";
        // Only a strictly longer name replaces the current one, so on a tie the first name listed
        // wins. For example, with "Serif" then "Monospaced", the result is "Monospaced" (10
        // characters).
        for(int i=0;i<fonts.length;i++)
        {
            if(longestFontName.length() < fonts[i].length())
                longestFontName = fonts[i];
            fontNames.addItem(fonts[i]);
        }
        
        // Width is the pixel width of the longest name in the combo's own font plus 35. Height
        // comes from FontNamesComboBox.getPreferredSize. Preferred, minimum and maximum are all
        // set to this value, so GridBagLayout neither shrinks nor stretches the box.
        Dimension comboBoxDim = new Dimension(SwingUtilities.computeStringWidth(fontNames.getFontMetrics(fontNames.getFont()), longestFontName) + COMBOBOX_BUTTON_WIDTH_ADJUSTMENT, fontNames.getPreferredSize().height);
        fontNames.setPreferredSize(comboBoxDim);
        fontNames.setMaximumSize(comboBoxDim);
        fontNames.setMinimumSize(comboBoxDim);
        
        Font font = textPanel.getTextFont();
        // The combo is not editable, so if the current font's name is not one of the listed
        // families, JComboBox leaves the selection unchanged.
        fontNames.setSelectedItem(font.getName());
        fontSize.setValue(font.getSize());
        
        // fill the first row.
        addItem(fontNames, col, row, 4, 1, 1.0, 0.0);
        // Row 0 holds the family combo in columns 0 to 3 and the size field in columns 4 to 8. The
        // check boxes sit in rows 1 and 2, starting at column 1.
        col += 4;
    
        addItem(fontSize, col, row, 5, 1, 1.0, 0.0);
        row++;
        
        boldBox = new TWGDialogCheckBox(resources.getString("Bold"));
        boldBox.setContentAreaFilled(false);
        boldBox.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(RESOURCES_BUNDLE_NAME, resources, "Bold"));                
        boldBox.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RESOURCES_BUNDLE_NAME, resources, "BoldDesc"));
        
        italicBox = new TWGDialogCheckBox(resources.getString("Italic"));
        italicBox.setContentAreaFilled(false);
        italicBox.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(RESOURCES_BUNDLE_NAME, resources, "Italic"));                
        italicBox.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RESOURCES_BUNDLE_NAME, resources, "ItalicDesc"));
        
        // initialize the state of the bold and italic check boxes.
        boldBox.setSelected(font.isBold());
        italicBox.setSelected(font.isItalic());
        
        // fill the second and third rows.
        col = 1;
        addItem(boldBox, col, row, 3, 1, 1.0, 0.0);
        row++;
        addItem(italicBox, col, row, 3, 1, 1.0, 0.0);
        row++;
        
        // fill the button row.
        okButton = new JButton(resources.getString("Ok"));
        okButton.setActionCommand("ok");
        okButton.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "OKButton"));                
        okButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "OKButtonAccessibleDesc"));
        okButton.addActionListener(this);
        
        applyButton = new JButton(resources.getString("Apply"));
        applyButton.setActionCommand("apply");
        applyButton.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "ApplyButton"));                
        applyButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "ApplyButtonAccessibleDesc"));
        applyButton.addActionListener(this);
        
        cancelButton = new JButton(resources.getString("Cancel"));
        cancelButton.setActionCommand("cancel");
        cancelButton.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "CancelButton"));                
        cancelButton.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(GENERAL_RESOURCES_BUNDLE_NAME, generalResources, "CancelButtonAccessibleDesc"));
        cancelButton.addActionListener(this);
        
        col = 0;
        // Empty panels with weightx 1.0 on both sides of the zero-weight buttons take all the
        // spare width, which centers OK, Apply and Cancel in row 3.
        addItem(new TWGDialogPanel(), col++, row, 1, 1, 1.0, 0.0);
        addItem(okButton, col++, row, 1, 1, 0.0, 0.0);
        addItem(applyButton, col++, row, 1, 1, 0.0, 0.0);
        addItem(cancelButton, col++, row, 1, 1, 0.0, 0.0);
        addItem(new TWGDialogPanel(), col++, row, 1, 1, 1.0, 0.0);
        row++;
        
        // The dialog must be packed first, because the centering below uses its packed size.
        pack();
        
        // calculate location for this dialog
        int x = (frame.getLocation().x + ((frame.getSize().width - this.getSize().width) / 2));
        int y = (frame.getLocation().y + ((frame.getSize().height - this.getSize().height) / 2));
                    
        // verify that the full size of the dialog is on the screen
        if ((x + this.getSize().width) > this.getToolkit().getScreenSize().width)
            x = this.getToolkit().getScreenSize().width - this.getSize().width;
        
        if ((y + this.getSize().height) > this.getToolkit().getScreenSize().height)
            y = this.getToolkit().getScreenSize().height - this.getSize().height;
                    
        this.setLocation(x, y);
        
        return mainPanel;
    }
    
    protected void updateComponentPaneUI()
    {
        // Does nothing while the dialog is hidden.
        if (isVisible()) // Only resize when the dialog is showing.
        {
            // Same width formula as buildView, measured again in case the combo's font has
            // changed.
            Dimension comboBoxDim = new Dimension(SwingUtilities.computeStringWidth(fontNames.getFontMetrics(fontNames.getFont()), longestFontName) + COMBOBOX_BUTTON_WIDTH_ADJUSTMENT, fontNames.getPreferredSize().height);
            fontNames.setSize(comboBoxDim);
            fontNames.setPreferredSize(comboBoxDim);
            
            Dimension spinDim = fontSize.getPreferredSize();
            fontSize.setSize(spinDim);
            fontSize.setPreferredSize(spinDim);
            // Passes the new preferred height on to the spin field's buttons.
            fontSize.adjustButtonHeight(spinDim.height);
            
            // The superclass update runs before pack, so pack sees the new preferred sizes.
            super.updateComponentPaneUI();
            this.pack();
            this.repaint();
        }
    }
    
//  ---------------------------------------------------------------------------------
// | PURPOSE : To free up any used resources.                                         |
// ---------------------------------------------------------------------------------
    public void pCleanUp()
    {
        // Releases the spin field and removes this dialog as listener from the three buttons it
        // registered on in buildView.
        super.pCleanUp();
        
        fontSize.pCleanUp();
        okButton.removeActionListener(this);
        applyButton.removeActionListener(this);
        cancelButton.removeActionListener(this);
    }
    
    /**
     * Each command is tested on its own and at most one matches per event. For "ok", applyFont
     * runs before onOK, so the font is set before the dialog closes.
     */
    public void actionPerformed(ActionEvent ev)
    {
        String cmd = ev.getActionCommand();
    
        if (cmd.equals("ok"))
        {
            applyFont();
            super.onOK();
        }
    
        if (cmd.equals("cancel"))
            super.onCancel();
    
        if (cmd.equals("apply"))
            applyFont();
    }
    
    private void applyFont()
    {
        // The style bits are OR'd together. Bold alone gives 1, italic alone 2, and both give 3
        // (Font.BOLD | Font.ITALIC).
        int style = Font.PLAIN;
        
        if(boldBox.isSelected())
            style |= Font.BOLD;
        if(italicBox.isSelected())
            style |= Font.ITALIC;
        
        Font font = new Font((String)fontNames.getSelectedItem(), style, fontSize.getValue());
        
        if(font != null)
        {
            textPanel.setTextFont(font);
            frame.ForcePaint();
            
            // save the user's font preferences
            UFPrefGroup prefGroup = TWGMainGUI.getMainConsole().loadUserPreferences("RemoteSession");
        
            if (prefGroup == null)
                prefGroup = new UFPrefGroup("TWGTaskPrefs");
            if(prefGroup != null)
            {
                UFPreference fontName = new UFPreference("font_name", font.getName());
                UFPreference fontStyle = new UFPreference("font_style", new Integer(font.getStyle()));
                UFPreference fontSize = new UFPreference("font_size", new Integer(font.getSize()));
                
                prefGroup.addPreference(fontName);
                prefGroup.addPreference(fontStyle);
                prefGroup.addPreference(fontSize);
            
                TWGMainGUI.getMainConsole().saveUserPreferences("RemoteSession", prefGroup);
            }
        }
    }
    
    /**
     * Adds comp to mainPanel anchored NORTHWEST, filling its cell both ways, with insets of 10 px
     * top and bottom and 5 px left and right. The constraints are set after the add, which
     * GridBagLayout accepts because it looks them up at layout time. mainPanel must already exist.
     */
    private void addItem(Component comp,
                         int x, int y,
                         int w, int h,
                         double weightx, double weighty)

    {
        GridBagLayout gbl = (GridBagLayout)mainPanel.getLayout();
        GridBagConstraints c = new GridBagConstraints();

        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = w;
        c.gridheight = h;
        c.weightx = weightx;
        c.weighty = weighty;
        c.insets = new Insets(10,5,10,5);

        mainPanel.add(comp);
        gbl.setConstraints(comp, c);
    }

    /**
     * Keeps JComboBox's own preferred width but takes its height from the application's plain
     * font, not from the combo's own font.
     */
    private class FontNamesComboBox extends JComboBox
    {
        private static final int COMBOBOX_HEIGHT_ADJUSTMENT = 8;
        
        public FontNamesComboBox()
        {
        }
        
        public Dimension getPreferredSize()
        {
            // For example, a plain font 16 px high gives a preferred height of 16 + 8 = 24.
            return new Dimension((int)super.getPreferredSize().getWidth(),getFontMetrics(NLSUtilities.getPlainFont()).getHeight() + COMBOBOX_HEIGHT_ADJUSTMENT);
        }
        
    }

    /**
     * Sized to hold a two-digit number plus the spin buttons. Its preferred size does not depend
     * on the spin field's own font.
     */
    private class FontSizeSpinField extends SpinField
    {
        private static final String  WIDEST_TWO_CHAR_NUM = "88";
        private static final int SPIN_BUTTON_ADJUSTMENT_WIDTH = 45;
        
        private static final int SPIN_FIELD_HEIGHT_ADJUSTMENT = 6;
        
        public FontSizeSpinField(int value, int min, int max)
        {
            super(value, min, max);
        }
        
        public FontSizeSpinField(int value, int min, int max, boolean auto)
        {
            super(value, min, max, auto);
        }

        public Dimension getPreferredSize()
        {
            // Width is the plain-font width of "88" plus 45, and height is the plain-font height
            // plus 6. For example, a text width of 14 and a height of 16 give 59 x 22.
            return new Dimension(getFontMetrics(NLSUtilities.getPlainFont()).stringWidth(WIDEST_TWO_CHAR_NUM) + SPIN_BUTTON_ADJUSTMENT_WIDTH, getFontMetrics(NLSUtilities.getPlainFont()).getHeight() + SPIN_FIELD_HEIGHT_ADJUSTMENT);

        }
    }
}
