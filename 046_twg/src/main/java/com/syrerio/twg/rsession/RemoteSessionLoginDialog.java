/*
 * Asks for a user name and password for a remote session. When a user name is passed in, it is
 * shown disabled and focus starts in the password field. The dialog size is one of three fixed
 * sizes, chosen by the height of the plain font. Callers read the credentials back either as the
 * plain user name or as encrypted bytes. Agents at or above a version threshold get
 * PasswordBasedCipher output over UTF-8 bytes; older agents get DES-CBC output over
 * platform-default bytes, using one shared, lazily built key schedule.
 */
package com.syrerio.twg.rsession;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.gateway.DES;
import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGDialogPanel;
import com.syrerio.twg.libs.PasswordBasedCipher;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class RemoteSessionLoginDialog extends TWGDialog
{
    private static final int INITIAL_WIDTH = 350;
    private static final int INITIAL_HEIGHT = 150;

    private static final int INITIAL_WIDTH_LARGE = 500;
    private static final int INITIAL_HEIGHT_LARGE = 200;

    private static final int INITIAL_WIDTH_XLARGE = 625;
    private static final int INITIAL_HEIGHT_XLARGE = 250;
    
    // The form factor over which the initial width and height should be adjusted.
    private static final int XLARGE_FONT_METRIC = 30;
    /**
     * Both thresholds are compared with a strict greater-than against the plain font's line height
     * in pixels.
     */
    private static final int LARGE_FONT_METRIC = 20;
    
    private static final String RSESSION_BUNDLE_NAME = "com.syrerio.twg.rsession.RemoteSessionResources";
    
    private RemoteSessionTaskFrame frame;
    private JTextField userNameTextField;
    private JPasswordField passwordField;
    private ResourceBundle   rsessionResources;


    RemoteSessionLoginDialog(RemoteSessionTaskFrame pframe, String user)
    {
        // The title comes from the frame's "Login" NLS string.
        super(pframe, pframe.getNLSString("Login"), true);

        frame = pframe;
        rsessionResources = ResourceBundle.getBundle(RSESSION_BUNDLE_NAME, Locale.getDefault());
        makeMainPanel(user);

        if(user == null)
        {
            setDefaultFocusComponent(userNameTextField);
        }
        else
        {
            userNameTextField.setText(user);
            userNameTextField.setEnabled(false);
            setDefaultFocusComponent(passwordField);
        }
        // Pressing Enter in either field triggers the OK button.
        getRootPane().setDefaultButton(getOKButton());
        
        // The fixed size set here is replaced at once by getDialogSize through
        // updateComponentPaneUI. The dialog is positioned relative to the frame only after that,
        // so placement uses the final size.
        setSize(INITIAL_WIDTH,INITIAL_HEIGHT);
        updateComponentPaneUI();
 
        setLocationRelativeTo(pframe);
        setResizable(false);
    }

    protected void updateComponentPaneUI()
    {
        super.updateComponentPaneUI();
        setSize(getDialogSize());
    }

    public Dimension getDialogSize()
    {
        // Uses the smallest size unless the plain font is tall. For example, a height of 20 gives
        // 350x150, 25 gives 500x200, and 31 gives 625x250.
        Dimension dim = new Dimension(INITIAL_WIDTH,INITIAL_HEIGHT);

        FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
        dim = new Dimension(INITIAL_WIDTH,INITIAL_HEIGHT);
        
        if (fm.getHeight() > XLARGE_FONT_METRIC)
            dim = new Dimension(INITIAL_WIDTH_XLARGE,INITIAL_HEIGHT_XLARGE);
        else if (fm.getHeight() > LARGE_FONT_METRIC)
            dim = new Dimension(INITIAL_WIDTH_LARGE,INITIAL_HEIGHT_LARGE);

        return dim;
    }
    
    private void makeMainPanel(String user)
    {
        // Labels go in column 1 and fields in column 2. A blank label in column 0 of row 2 has
        // weighty 1.0 and takes the spare vertical space. The panel is placed in the NORTH area of
        // the content pane.
        TWGDialogPanel mainPanel = new TWGDialogPanel();
        mainPanel.setLayout(new GridBagLayout());

        int gridy = 0;
        Insets insets = new Insets(5,5,5,5);

        JLabel userNameLabel = new JLabel(frame.getNLSString("UserName"));
        userNameTextField = new JTextField(15);
        userNameLabel.setLabelFor(userNameTextField);
        userNameTextField.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(RSESSION_BUNDLE_NAME, rsessionResources,  "UserName"));                
        userNameTextField.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RSESSION_BUNDLE_NAME, rsessionResources,  "UserNameDesc"));        
        
        addGridBagLayoutItem(mainPanel, userNameLabel, 1, gridy, 1, 1, 0.0, 0.0, insets);
        addGridBagLayoutItem(mainPanel, userNameTextField, 2, gridy, 1, 1, 0.0, 0.0, insets);
        ++gridy;

        JLabel passwordLabel = new JLabel(frame.getNLSString("Password"));
        passwordField = new JPasswordField(15);
        passwordLabel.setLabelFor(passwordField);
        passwordField.getAccessibleContext().setAccessibleName(NLSUtilities.getNLSString(RSESSION_BUNDLE_NAME, rsessionResources,  "Password"));                
        passwordField.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(RSESSION_BUNDLE_NAME, rsessionResources,  "PasswordDesc"));                
        
        addGridBagLayoutItem(mainPanel, passwordLabel, 1, gridy, 1, 1, 0.0, 0.0, insets);
        addGridBagLayoutItem(mainPanel, passwordField, 2, gridy, 1, 1, 0.0, 0.0, insets);
        ++gridy;

        addGridBagLayoutItem(mainPanel, new JLabel(" "), 0, gridy, 1, 1, 0.0, 1.0, insets);

        getContentPane().add(mainPanel, BorderLayout.NORTH);
    }

    /**
     * Returns the text untrimmed, while both encrypted forms trim the user name first.
     */
    String getUsername()
    {
        return userNameTextField.getText();
    }
    
    // Returns the encrypted username
    byte[] getEncryptedUsername(long agentVersion)
    {
        if(agentVersion>=510000000)
        {
            //using new password based encryption
            char[] cipherPassword = {'C', 'H', 'A', 'N', 'G', 'E', 'M', 'E'};
            byte[] data = null;
            
            try
            {
                // The user name is trimmed before encoding as UTF-8. The DES branch below uses the
                // platform default charset instead.
                data = userNameTextField.getText().trim().getBytes("UTF-8");
            }
            catch(UnsupportedEncodingException ex)
            {}
            
            // Encrypts the whole byte array with the fixed char password.
            return PasswordBasedCipher.encrypt(data, 0, data.length, cipherPassword);
        }
        else
        {
            // Use original DES encryption:
            return encrypt(userNameTextField.getText().trim().getBytes());
        }
    }
    
    // Returns the encrypted password
    byte[] getEncryptedPassword(long agentVersion)
    {
        if(agentVersion>=510000000)
        {
            //using new password based encryption
            char[] cipherPassword = {'C', 'H', 'A', 'N', 'G', 'E', 'M', 'E'};
            byte[] data = null;
            
            try
            {
                // The password is not trimmed in either branch.
                data = new String(passwordField.getPassword()).getBytes("UTF-8");
            }
            catch(UnsupportedEncodingException ex)
            {}
            
            return PasswordBasedCipher.encrypt(data, 0, data.length, cipherPassword);
        }
        else
        {
            // Use original DES encryption:
            return encrypt(new String(passwordField.getPassword()).getBytes());
        }
    }

    private void addGridBagLayoutItem(Container cont, Component comp,
                                      int x, int y, int w, int h,
                                      double weightx, double weighty,
                                      Insets i)
    {
        GridBagLayout gbl = (GridBagLayout)cont.getLayout();
        GridBagConstraints c = new GridBagConstraints();

        // If i is null, the default GridBagConstraints insets of zero are kept. Here the
        // constraints are set before the component is added.
        c.anchor = GridBagConstraints.NORTHWEST;
        c.fill = GridBagConstraints.BOTH;
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = w;
        c.gridheight = h;
        c.weightx = weightx;
        c.weighty = weighty;
        if(i != null)
            c.insets = i;

        gbl.setConstraints(comp, c);
        cont.add(comp);
    }

    // DES encryption code

    private static long[][] sched;
    /**
     * getSched sets this flag, so the DES key schedule is built once and shared by every instance.
     */
    private static boolean initialized = false;
    private static final byte DES_IVEC[] = {1,7,3,8,5,7,6,2};

    /**
     * Synchronized so that concurrent first calls build the schedule only once. It derives an
     * 8-byte key from a fixed char password, fixes the key's parity, and then expands it into the
     * schedule.
     */
    private static synchronized long[][] getSched()
    {
        if(!initialized)
        {
            sched = DES.allocate_key_sched();
            byte[] key = new byte[8];
            char[] pwd = {'C','H','A','N','G','E','M','E'};
            DES.des_string_to_key(pwd, key);
            DES.des_fixup_key_parity(key, 0);
            DES.des_key_sched(key, 0, sched);
            initialized = true;
        }

        return sched;
    }

    private static byte[] encrypt(byte[] buf)
    {
        int len = buf.length;
        // Output length is rounded up to a multiple of 8, the DES block size. For example, 13
        // becomes 13 + (8 - 5) = 16, while 16 and 0 stay as they are.
        byte[] output = new byte[len%8 != 0 ? len+(8-len%8) : len];
        DES.des_cbc_encrypt(buf,0,output,0,len,getSched(),DES_IVEC,true);
        return output;
    }
}
