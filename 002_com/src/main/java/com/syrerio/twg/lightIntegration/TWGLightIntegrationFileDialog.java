package com.syrerio.twg.lightIntegration;

import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGOptionPane;

import java.awt.Frame;
import java.io.File;

import javax.swing.JOptionPane;

/**
 * The wizard's file dialog: the console's file dialog (mode 1 opens a file, 2 saves one) that
 * can add the extension of its filter to a typed name and ask before an existing file is chosen
 * for saving.
 */
class TWGLightIntegrationFileDialog extends TWGFileDialog {
    private String  extension = null;       // extension of the last filter added, e.g. ".html"
    private boolean checkWithExtension = false;
    private boolean existsWarning = false;

    TWGLightIntegrationFileDialog(Frame owner, String title, int mode) {
        super(owner, title, mode);
    }

    /**
     * Adds a filter such as "*.gif" and selects it.
     */
    void addFileFilter(String pattern) {
        setInitialFileFilter(pattern);
        int index = pattern.lastIndexOf('.');
        extension = (index != -1 && !pattern.endsWith(".*")) ? pattern.substring(index) : null;
    }

    /**
     * With true, a chosen name without the filter's extension gets it: "summary" gives
     * "summary.html".
     */
    void setCheckWithExtension(boolean bv) { checkWithExtension = bv; }

    /**
     * With true, choosing a file that exists asks whether to overwrite it; No shows the dialog
     * again.
     */
    void showExistsWarning(boolean bv) { existsWarning = bv; }

    public String getFile() {
        String file = super.getFile();
        if (file != null && checkWithExtension && extension != null &&
            !file.toLowerCase().endsWith(extension.toLowerCase())) {
            file = file + extension;
        }
        return file;
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        while (visible && existsWarning && getFile() != null && new File(getDirectory(), getFile()).exists() &&
               TWGOptionPane.showConfirmDialog(getOwner(),
                                               TWGLightIntegrationUtilities.getGuilibsBundleString("FileOverwriteWarning"),
                                               getTitle(), JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE,
                                               null, null, true) != JOptionPane.YES_OPTION) {
            super.setVisible(true);
        }
    }
}
