package com.syrerio.twg.guilibs;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTextField;
import javax.swing.filechooser.FileFilter;

/***********************************************************************
 * A modal dialog that lets the user pick a file of the local file system.
 * After setVisible(true) returns, getFile and getDirectory give the file
 * chosen, or null when the dialog was cancelled. The file source is
 * always the local file system (SOURCE_LOCAL).
 ***********************************************************************
 */
public class TWGFileDialog extends JDialog implements ActionListener
{
    private static final long serialVersionUID = -8025839127367117612L;

    /** A dialog that opens a file. */
    public static final int LOAD = 1;

    /** A dialog that saves a file. */
    public static final int SAVE = 2;

    /** The local file system. */
    public static final int SOURCE_LOCAL = 0;

    private JFileChooser ivChooser = new JFileChooser();
    private String  ivFile = null;
    private String  ivDirectory = null;
    private Character ivInitialDrive = null;
    private String  ivInitialDirectory = null;
    private boolean ivFilterChangeable = true;
    private boolean ivFilenameEditable = true;

    public TWGFileDialog(Frame owner, String title)
    {
        this(owner, title, LOAD);
    }

    /***********************************************************************
     * @param owner the owner frame, or null.
     * @param title the title.
     * @param mode  LOAD or SAVE.
     ***********************************************************************
     */
    public TWGFileDialog(Frame owner, String title, int mode)
    {
        super(owner, title, true);
        ivChooser.setDialogType((mode == SAVE) ? JFileChooser.SAVE_DIALOG : JFileChooser.OPEN_DIALOG);
        ivChooser.addActionListener(this);
        getContentPane().add(ivChooser, BorderLayout.CENTER);
        pack();
    }

    /***********************************************************************
     * Adds a filter of file names, such as "*.mib", and selects it.
     ***********************************************************************
     */
    public void setInitialFileFilter(final String pattern)
    {
        final Pattern regex = Pattern.compile(
            pattern.replace(".", "\\.").replace("?", ".").replace("*", ".*"),
            Pattern.CASE_INSENSITIVE);
        FileFilter filter = new FileFilter()
        {
            public boolean accept(File f)
            {
                return f.isDirectory() || regex.matcher(f.getName()).matches();
            }

            public String getDescription()
            {
                return pattern;
            }
        };
        ivChooser.addChoosableFileFilter(filter);
        ivChooser.setFileFilter(filter);
    }

    /***********************************************************************
     * Removes the filter of a pattern; "*.*" is the filter of all files.
     ***********************************************************************
     */
    public void removeFileFilter(String pattern)
    {
        FileFilter[] filters = ivChooser.getChoosableFileFilters();
        for (int i = 0; i < filters.length; i++)
        {
            if (pattern.equals(filters[i].getDescription())
                || ("*.*".equals(pattern) && filters[i] == ivChooser.getAcceptAllFileFilter()))
                ivChooser.removeChoosableFileFilter(filters[i]);
        }
    }

    /***********************************************************************
     * Whether the user may choose another file filter than the selected
     * one.
     ***********************************************************************
     */
    public void setFileFilterChangeable(boolean changeable)
    {
        ivFilterChangeable = changeable;
    }

    /***********************************************************************
     * The same as setFileFilterChangeable.
     ***********************************************************************
     */
    public void setFileTypeFilterChangeable(boolean changeable)
    {
        setFileFilterChangeable(changeable);
    }

    /***********************************************************************
     * Whether a file name may be typed, or only picked from the list.
     ***********************************************************************
     */
    public void setFilenameEditable(boolean editable)
    {
        ivFilenameEditable = editable;
    }

    /***********************************************************************
     * Sets the drive of the initial directory (Windows only).
     ***********************************************************************
     */
    public void setInitialDrive(Character drive)
    {
        ivInitialDrive = drive;
    }

    public void setInitialDirectory(String directory)
    {
        ivInitialDirectory = directory;
    }

    public void setInitialFilename(String filename)
    {
        ivChooser.setSelectedFile(new File(filename));
    }

    /***********************************************************************
     * Sets the file source; only SOURCE_LOCAL exists.
     ***********************************************************************
     */
    public void setInitialFileSource(int source)
    {
    }

    /***********************************************************************
     * Sets the file source; only SOURCE_LOCAL exists.
     ***********************************************************************
     */
    public void setSourceLocation(int source)
    {
    }

    /***********************************************************************
     * Whether the user may change the file source; with only the local
     * file system there is none to change to.
     ***********************************************************************
     */
    public void setLocationChangeable(boolean changeable)
    {
    }

    /***********************************************************************
     * @return SOURCE_LOCAL.
     ***********************************************************************
     */
    public int getSourceLocation()
    {
        return SOURCE_LOCAL;
    }

    /** @return the name of the file chosen, or null. */
    public String getFile()
    {
        return ivFile;
    }

    /** @return the directory of the file chosen, or null. */
    public String getDirectory()
    {
        return ivDirectory;
    }

    /** @return the directory of the file chosen, as its source names it. */
    public String getDirectoryForSource()
    {
        return ivDirectory;
    }

    /** @return the separator of paths on the file source. */
    public String getPathDelimiterForSource()
    {
        return File.separator;
    }

    /***********************************************************************
     * Showing the dialog applies the initial directory and the settings,
     * and clears the previous choice.
     ***********************************************************************
     */
    public void setVisible(boolean visible)
    {
        if (visible)
        {
            ivFile = null;
            ivDirectory = null;
            if (ivInitialDirectory != null)
            {
                String dir = (ivInitialDrive != null) ? ivInitialDrive + ":" + ivInitialDirectory
                                                      : ivInitialDirectory;
                ivChooser.setCurrentDirectory(new File(dir));
            }
            if (!ivFilterChangeable)
            {
                FileFilter[] filters = ivChooser.getChoosableFileFilters();
                for (int i = 0; i < filters.length; i++)
                    if (filters[i] != ivChooser.getFileFilter())
                        ivChooser.removeChoosableFileFilter(filters[i]);
            }
            setTextFieldsEditable(ivChooser, ivFilenameEditable);
            setLocationRelativeTo(getOwner());
        }
        super.setVisible(visible);
    }

    private static void setTextFieldsEditable(Container c, boolean editable)
    {
        for (int i = 0; i < c.getComponentCount(); i++)
        {
            Component child = c.getComponent(i);
            if (child instanceof JTextField)
                ((JTextField)child).setEditable(editable);
            else if (child instanceof Container)
                setTextFieldsEditable((Container)child, editable);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (JFileChooser.APPROVE_SELECTION.equals(e.getActionCommand()))
        {
            File f = ivChooser.getSelectedFile();
            ivFile = f.getName();
            ivDirectory = f.getAbsoluteFile().getParent();
        }
        setVisible(false);
    }
}
