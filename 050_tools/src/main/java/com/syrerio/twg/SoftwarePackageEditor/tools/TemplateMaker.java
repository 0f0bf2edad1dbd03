/*
 * Runs a Swing wizard that creates or edits a template file stored as Java Properties, showing one
 * page at a time on a single frame. main creates the one TemplateMaker, fills the shared static
 * templateProp with an empty value for every keyword, and shows the LOAD_INFO page through
 * processWizard. Each button click reaches actionPerformed, which first lets the current page
 * store its properties, then picks the next state with processNextButton or processPrevButton and
 * rebuilds the frame for that state. Next on the first page loads the chosen file into
 * templateProp. Finish asks for a .tpl file name, saves templateProp there and exits, unless the
 * dialog is cancelled or writing fails with an IOException.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * Wizard that creates or edits a software package template file.
 */
class TemplateMaker
    extends JFrame
    implements ActionListener, WindowListener
{
    /**
     *  Version information.
     */
    static final String MAJOR_VERSION    = "3";
    /**
     * main joins these as MAJOR.MINOR.SUBMINOR, giving "3.1.0".
     */
    static final String MINOR_VERSION    = "1";
    static final String SUBMINOR_VERSION = "0";
    /**
     * Classpath resource path passed to UFImageLoader for the frame icon.
     */
    static final String ICON             = "/com/syrerio/twg/SoftwarePackageEditor/tools/images/tmwiz.gif";
    /**
     * The bundle's "wizardTitle" text followed by the version, e.g. "<title> 3.1.0"; it is the
     * frame title and the header comment written into every saved file.
     */
    static String       versionString;

    /**
     * Single property set shared by the whole wizard: filled with empty values in
     * initializeTemplate, merged with a file on Next from the first page, and written out on
     * Finish.
     */
    static               Properties        templateProp = new Properties();
    /**
     * Streams kept in fields; each is closed in the finally block of the step that opens it.
     */
    static               FileInputStream   propFileI    = null;
    static               FileOutputStream  propFileO    = null;
    /**
     * Directory and name from the last save dialog; when templateFile is non-null, Next on the
     * first page and the next save dialog both use templateDir plus templateFile.
     */
    static               String            templateDir  = null;
    static               String            templateFile = null;
    /**
     * Full path of the template being edited; once set, the LOAD_INFO page shows it again when the
     * user returns there.
     */
    static               String            fileToEdit   = null;
    /**
     * Page states used by processWizard, processNextButton and processPrevButton; the forward
     * order is LOAD_INFO, TEMPLATE_INFO, PACKAGE_INFO, then one of INSTSHLD_PKG, PDF_PKG, MSI_PKG
     * or OTHER_PKG, then FINAL.
     */
    static final         int               LOAD_INFO      = 1;
    static final         int               TEMPLATE_INFO  = 2;
    static final         int               PACKAGE_INFO   = 3;
    static final         int               INSTSHLD_PKG   = 4;
    static final         int               PDF_PKG        = 5;
    static final         int               OTHER_PKG      = 6;
    static final         int               FINAL          = 7;
    static final         int               MSI_PKG      = 8;
    /**
     * Current page; set to LOAD_INFO in the constructor and changed afterwards only in
     * actionPerformed.
     */
    static               int               state;

    static final         int               WIN9X = 2;
    static final         int               WINNT = 4;
    static final         int               OS2   = 8;

    /**
     * Type strings that processPrevButton compares with the "type" property to choose the page
     * that comes before FINAL.
     */
    static final         String            INSTSHLD  = "InstallShield";
    /**
     * Integer codes compared with the PACKAGE_INFO page's getPackageType() in processNextButton;
     * e.g. 7 (DIRUPGRADE_VAL) leads to OTHER_PKG just as 4 does, and 16 leads to MSI_PKG.
     */
    static final         int               INSTSHLD_VAL = 1;
    static final         String            PDF  = "PDF";
    static final         int               PDF_VAL = 2;
    static final         String            OTHER = "OTHER";
    static final         int               OTHER_VAL = 4;
    static final		 String            DIRUPGRADE = "Director Upgrade";
    static final         int               DIRUPGRADE_VAL = 7;
    static final         String            MSI = "MSI";
    static final         int               MSI_VAL = 16;
    static final         String            MSI_EXE              = "msiexec.exe";

    /**
     * Starting folder for the save dialog when no file has been picked yet: the environment's data
     * directory plus "templates" and a trailing separator.
     */
    static final         String TEMPLATE_DIR = TWGEnvironment.getDataDirectory() + File.separator +
      "templates" + File.separator;

    /**
     * Property keys; initializeTemplate puts each of them with KW_NULL_VAL, so a new template has
     * an entry for every key.
     */
    static final String  KW_TITLE                 = "title";
    static final String  KW_ICON                  = "icon";
    static final String  KW_INSTRUCTIONS          = "instructions";
    static final String  KW_TYPE                  = "type";
    static final String  KW_FROM_ADMIN_INSTALL    = "from_admin_install";
    static final String  KW_CHECK_FILES           = "check_files";
    static final String  KW_PLATFORM_TYPE         = "platform_type";
    static final String  KW_PACKAGE_TYPE          = "package_type";
    static final String  KW_PACKAGE_TITLE         = "package_title";
    static final String  KW_PACKAGE_DESCRIPTION   = "package_description";
    static final String  KW_IMPORTED_EXE_NAME     = "imported_exe_name";
    static final String  KW_IMPORTED_RESP_FILE    = "imported_resp_file";
    static final String  KW_IMPORTED_PDF_FILE     = "imported_pdf_file";
    static final String  KW_PDF_INSTALL_OPTION    = "pdf_install_option";
    static final String  KW_COMMAND_LINE_PARMS    = "command_line_parms";
    static final String  KW_REQUIRED_MEMORY       = "required_memory";
    static final String  KW_REQUIRED_DISK_SPACE   = "required_disk_space";
    static final String  KW_WIN_AFTER_OPTION      = "win_after_option";
    static final String  KW_WIN95_AFTER_OPTION    = "win95_after_option";
    static final String  KW_NT_AFTER_OPTION       = "nt_after_option";
    static final String  KW_OS2_AFTER_OPTION      = "os2_after_option";
    static final String  KW_GROUP                 = "group";
    static final String  KW_VALID_RCS             = "valid_return_codes";
    static final String  KW_IMPORTED_MSI_FILE     = "imported_msi_file";
    static final String  KW_IMPORTED_MST_FILE     = "imported_mst_file";

    static final String KW_NULL_VAL                 = "";
    static final String KW_REBOOT_VAL               = "reboot";
    static final String KW_NONE_VAL                 = "none";


    /**
     * The single instance, created in main; processWizard and displayErrDialog work through it.
     */
    private static  TemplateMaker   templateMaker       = null;
    public static  JFrame            frame               = null;
    /**
     * Layout of the frame's content pane, fetched in main after construction; the constrain
     * methods set each component's cell in it.
     */
    private        GridBagLayout     gbl;
    /**
     * Text, input panel and buttons of the page on screen, replaced on each processWizard call;
     * actionPerformed matches event sources against wizButts' buttons and asks wizInput to store
     * its properties.
     */
    private        WizardText                   wizInfo             = null;
    private        WizardInfo                   wizInput            = null;
    private        WizardButtons                wizButts            = null;
    private        FileDialog                   fd;
    private        String                       inputTemplate;
    /**
     * Current error dialog and its OK button; actionPerformed closes the dialog when an event
     * comes from errDialogOK.
     */
    private        JButton                      errDialogOK         = null;
    private        JDialog                      errDialog           = null;

    /**
     * Localized strings, loaded in main; startup exits if the bundle cannot be found.
     */
    static MultiLocaleBundle          strBundle;
    static String                     RESOURCE_BUNDLE_NAME = "com.syrerio.twg.SoftwarePackageEditor.tools.TemplateMakerResources";
    static Locale                     locale;

    /**
     * Last package type read from the PACKAGE_INFO page in processNextButton.
     */
    static int pkgType=0;

    public TemplateMaker(String title)
    {
	frame = this;
        // Every run starts on the first wizard page.
        state = LOAD_INFO;

        // Creates the native peer now, so getInsets below returns the real border sizes instead of
        // zeros.
        super.addNotify();

        addWindowListener(this);

        getContentPane().setLayout(new GridBagLayout());

        // A client area of 510 by 360 plus the frame borders.
        Insets insets = getInsets();
        setSize(insets.left + insets.right + 510,
                insets.top  + insets.bottom + 360);
        setResizable(false);

        // Centers the frame: on a 1024 by 768 screen a 510 by 360 frame gets its origin at (512 -
        // 255, 384 - 180) = (257, 204).
        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        setLocation(screen.width / 2 - getSize().width / 2,
                    screen.height / 2 - getSize().height / 2);
        setBackground(new Color(240, 240, 240));
        setTitle(title);
        setIconImage(UFImageLoader.getImage(ICON));
    }

    public static void main(String arg[])
    {
        templateProp = new Properties();

	locale = Locale.getDefault();

        // A missing bundle prints a message and exits before any window is shown.
        try {
            strBundle  =  new MultiLocaleBundle(RESOURCE_BUNDLE_NAME);
        }
        catch (MissingResourceException ex) {
            System.out.println("Resource bundle problem");
	    System.exit(0);

	}

        versionString = strBundle.getString(locale, "wizardTitle") + " " + MAJOR_VERSION +
            "." + MINOR_VERSION + "." + SUBMINOR_VERSION;

        templateMaker = new TemplateMaker(versionString);
        templateMaker.inputTemplate  = null;

        // Any command-line argument prints the usage text and exits with status 0; the frame was
        // built but is never shown.
        if (arg.length > 0)
        {
            pgmUsage();
            System.exit(0);
        }
        else
        {
            templateMaker.initializeTemplate();
        }

        // Reuses the GridBagLayout set in the constructor, so the constrain methods can place
        // components in it.
        templateMaker.gbl = (GridBagLayout) templateMaker.getContentPane().getLayout();
        // state is still LOAD_INFO here, so the first page is shown.
        templateMaker.processWizard(state);
    }

    /*
    ** Initialize the template properties object
    ** with an empty value for every keyword
    */
    private void initializeTemplate()
    {
        // Keys that a file loaded later does not contain keep these empty values, because
        // Properties.load only adds or replaces entries.
        templateProp.put(KW_TITLE,                KW_NULL_VAL);
        templateProp.put(KW_ICON,                 KW_NULL_VAL);
        templateProp.put(KW_INSTRUCTIONS,         KW_NULL_VAL);
        templateProp.put(KW_TYPE,                 KW_NULL_VAL);
        templateProp.put(KW_FROM_ADMIN_INSTALL,   KW_NULL_VAL);
        templateProp.put(KW_CHECK_FILES,          KW_NULL_VAL);
        templateProp.put(KW_PLATFORM_TYPE,        KW_NULL_VAL);
        templateProp.put(KW_PACKAGE_TYPE,         KW_NULL_VAL);
        templateProp.put(KW_PACKAGE_TITLE,        KW_NULL_VAL);
        templateProp.put(KW_PACKAGE_DESCRIPTION,  KW_NULL_VAL);
        templateProp.put(KW_IMPORTED_EXE_NAME,    KW_NULL_VAL);
        templateProp.put(KW_IMPORTED_RESP_FILE,   KW_NULL_VAL);
        templateProp.put(KW_IMPORTED_PDF_FILE,    KW_NULL_VAL);
        templateProp.put(KW_PDF_INSTALL_OPTION,   KW_NULL_VAL);
        templateProp.put(KW_COMMAND_LINE_PARMS,   KW_NULL_VAL);
        templateProp.put(KW_REQUIRED_MEMORY,      KW_NULL_VAL);
        templateProp.put(KW_REQUIRED_DISK_SPACE,  KW_NULL_VAL);
        templateProp.put(KW_WIN_AFTER_OPTION,     KW_NULL_VAL);
        templateProp.put(KW_WIN95_AFTER_OPTION,   KW_NULL_VAL);
        templateProp.put(KW_NT_AFTER_OPTION,      KW_NULL_VAL);
        templateProp.put(KW_OS2_AFTER_OPTION,     KW_NULL_VAL);
        templateProp.put(KW_GROUP,                KW_NULL_VAL);
        templateProp.put(KW_VALID_RCS,            KW_NULL_VAL);
        templateProp.put(KW_IMPORTED_MSI_FILE,    KW_NULL_VAL);
        templateProp.put(KW_IMPORTED_MST_FILE,    KW_NULL_VAL);
    }

    /**
     * Clears the frame and builds the page for nextState from a WizardText, the matching
     * WizardInfo panel and a WizardButtons row, each placed with its constrain method before it is
     * added. templateMaker is registered on the buttons, so clicks come back to actionPerformed. A
     * state with no case leaves the content pane empty.
     */
    void processWizard(int nextState)
    {
        // The old page's components are removed before new ones are added; otherwise both pages
        // would sit in the same grid cells.
        templateMaker.invalidate();
        templateMaker.getContentPane().removeAll();
        templateMaker.validate();

        switch (nextState)
        {
        case LOAD_INFO:
            wizInfo       = new WizardText(strBundle.getString(locale, "loadInfo"));
            wizInput      = new LoadInfo(strBundle.getString(locale, "loadPanel"));

            // if a template file was already chosen,
            // update the LoadInfo panel to show it
            if( fileToEdit != null )
                wizInput.setTemplateFilename( fileToEdit );

            // The four flags differ only by page: LOAD_INFO alone passes false first, FINAL alone
            // passes false second and true third, and every other page uses (true, true, false,
            // true).
            wizButts      = new WizardButtons(false, true, false, true);
            wizButts.addListeners(templateMaker);

            // Constraints are set before each add, so the layout already knows the component's
            // cell when it is inserted.
            templateMaker.constrainText   (wizInfo, gbl);
            templateMaker.getContentPane().add(wizInfo);
            templateMaker.constrainInfo   (wizInput, gbl);
            templateMaker.getContentPane().add(wizInput);
            templateMaker.constrainButtons(wizButts, gbl);
            templateMaker.getContentPane().add(wizButts);
            templateMaker.setVisible(true);
            templateMaker.show();
            break;

        case TEMPLATE_INFO:
            wizInfo   = new WizardText(strBundle.getString(locale, "templateInfo"));
            wizInput  = new TemplateInfo(strBundle.getString(locale, "templatePanel"));
            wizButts  = new WizardButtons(true, true, false, true);
            wizButts.addListeners(templateMaker);
            templateMaker.constrainText   (wizInfo, gbl);
            templateMaker.getContentPane().add(wizInfo);
            templateMaker.constrainInfo   (wizInput, gbl);
            templateMaker.getContentPane().add(wizInput);
            templateMaker.constrainButtons(wizButts, gbl);
            templateMaker.getContentPane().add(wizButts);
            templateMaker.setVisible(true);
            templateMaker.show();
            break;

        case PACKAGE_INFO:
            wizInfo   = new WizardText(strBundle.getString(locale, "packageInfo"));
            wizInput  = new PackageInfo(strBundle.getString(locale, "packagePanel"));
            wizButts  = new WizardButtons(true, true, false, true);
            wizButts.addListeners(templateMaker);
            templateMaker.constrainText   (wizInfo, gbl);
            templateMaker.getContentPane().add(wizInfo);
            templateMaker.constrainInfo   (wizInput, gbl);
            templateMaker.getContentPane().add(wizInput);
            templateMaker.constrainButtons(wizButts, gbl);
            templateMaker.getContentPane().add(wizButts);
            templateMaker.setVisible(true);
            templateMaker.show();
            break;

        case INSTSHLD_PKG:
            wizInfo   = new WizardText(strBundle.getString(locale, "instshldInfo"));
            wizInput  = new InstShldInfo(strBundle.getString(locale, "instshldPanel"));
            wizButts  = new WizardButtons(true, true, false, true);
            wizButts.addListeners(templateMaker);
            templateMaker.constrainText   (wizInfo, gbl);
            templateMaker.getContentPane().add(wizInfo);
            templateMaker.constrainInfo   (wizInput, gbl);
            templateMaker.getContentPane().add(wizInput);
            templateMaker.constrainButtons(wizButts, gbl);
            templateMaker.getContentPane().add(wizButts);
            templateMaker.setVisible(true);
            templateMaker.show();
            break;

        case PDF_PKG:
            wizInfo       = new WizardText(strBundle.getString(locale, "pdfInfo"));
            wizInput      = new PDFInfo(strBundle.getString(locale, "pdfPanel"));
            wizButts      = new WizardButtons(true, true, false, true);
            wizButts.addListeners(templateMaker);
            templateMaker.constrainText   (wizInfo, gbl);
            templateMaker.getContentPane().add(wizInfo);
            templateMaker.constrainInfo   (wizInput, gbl);
            templateMaker.getContentPane().add(wizInput);
            templateMaker.constrainButtons(wizButts, gbl);
            templateMaker.getContentPane().add(wizButts);
            templateMaker.setVisible(true);
            templateMaker.show();
            break;

        case OTHER_PKG:
            wizInfo      = new WizardText(strBundle.getString(locale, "otherInfo"));
            wizInput     = new OtherInfo(strBundle.getString(locale, "otherPanel"));
            wizButts     = new WizardButtons(true, true, false, true);
            wizButts.addListeners(templateMaker);
            templateMaker.constrainText   (wizInfo, gbl);
            templateMaker.getContentPane().add(wizInfo);
            templateMaker.constrainInfo   (wizInput, gbl);
            templateMaker.getContentPane().add(wizInput);
            templateMaker.constrainButtons(wizButts, gbl);
            templateMaker.getContentPane().add(wizButts);
            templateMaker.setVisible(true);
            templateMaker.show();
            break;

        case FINAL:
            wizInfo      = new WizardText(strBundle.getString(locale, "platformInfo"));
            wizInput     = new PlatformInfo(strBundle.getString(locale, "platformPanel"));
            wizButts     = new WizardButtons(true, false, true, true);
            wizButts.addListeners(templateMaker);
            templateMaker.constrainText   (wizInfo, gbl);
            templateMaker.getContentPane().add(wizInfo);
            templateMaker.constrainInfo   (wizInput, gbl);
            templateMaker.getContentPane().add(wizInput);
            templateMaker.constrainButtons(wizButts,  gbl);
            templateMaker.getContentPane().add(wizButts);
            templateMaker.setVisible(true);
            templateMaker.show();
            break;

        case MSI_PKG:
            wizInfo      = new WizardText(strBundle.getString(locale, "msiInfo"));
            wizInput     = new MSIInfo(strBundle.getString(locale, "msiPanel"));
            wizButts     = new WizardButtons(true, true, false, true);
            wizButts.addListeners(templateMaker);
            templateMaker.constrainText   (wizInfo, gbl);
            templateMaker.getContentPane().add(wizInfo);
            templateMaker.constrainInfo   (wizInput, gbl);
            templateMaker.getContentPane().add(wizInput);
            templateMaker.constrainButtons(wizButts,  gbl);
            templateMaker.getContentPane().add(wizButts);
            templateMaker.setVisible(true);
            templateMaker.show();
            break;

        default:
            break;
        }

        repaint();
    }

    // closing the window exits the program
    public void windowClosing(WindowEvent e)
    {
        setVisible(false);
        dispose();
        System.exit(0);
    }
    // no-op
    public void windowOpened(WindowEvent e)      {}
    public void windowClosed(WindowEvent e)      {}
    public void windowIconified(WindowEvent e)   {}
    public void windowDeiconified(WindowEvent e) {}
    public void windowActivated(WindowEvent e)   {}
    public void windowDeactivated(WindowEvent e) {}

    // =====================================================
    // constrainText()
    //
    // set the constraints on the wizard text area
    //
    // =====================================================
    private void constrainText(WizardText text, GridBagLayout layout)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.fill    = GridBagConstraints.HORIZONTAL;
        c.gridx   = 0;
        c.gridy   = 0;
        c.gridwidth  = 1;
        // Column 0, rows 0 to 4, matching the info panel's four rows plus the one button row, so
        // the text runs down the whole left side; zero weights keep it at its preferred width.
        c.gridheight = 5;
        c.weightx = 0.0;
        c.weighty = 0.0;
        layout.setConstraints(text, c);
    }

    // =====================================================
    // constrainInfo
    //
    // set the constraints on the wizards information fields
    //
    // =====================================================
    private void constrainInfo(WizardInfo info, GridBagLayout layout)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.fill    = GridBagConstraints.BOTH;
        c.gridx   = 1;
        c.gridy   = 0;
        c.gridwidth  = 2;
        c.gridheight = 4;
        // Weights of 1 in both directions give the info panel all extra space in the frame.
        c.weightx = 1;
        c.weighty = 1;
        layout.setConstraints(info, c);
    }

    // =====================================================
    // constrainButtons
    //
    // set the constraints on the wizards button areas
    //
    // =====================================================
    private void constrainButtons(WizardButtons buttons, GridBagLayout layout)
    {
        GridBagConstraints c = new GridBagConstraints();
        c.fill    = GridBagConstraints.BOTH;
        c.gridx   = 1;
        c.gridy   = 4;
        c.gridwidth  = 2;
        c.gridheight = 1;
        // Buttons share the info panel's columns and stretch horizontally, but weighty 0 keeps
        // their row at its preferred height.
        c.weightx = 1;
        c.weighty = 0;
        layout.setConstraints(buttons, c);
    }

    // =====================================================
    // actionPerformed
    //
	// =====================================================
    public void actionPerformed(ActionEvent e)
      {
        // store the properties of the current panel, then move to
        // the page selected by the button
        if (e.getSource() == wizButts.prevB)
          {
            wizInput.storeProperties();
            // Moves back one page; from FINAL the stored type property picks which package page to
            // return to.
            state = processPrevButton(state);
          }
        else if (e.getSource() == wizButts.nextB)
          {
            // now process the next button
            wizInput.storeProperties();
            // Only leaving the first page loads a file; the load runs after storeProperties and
            // merges the file's entries into templateProp, replacing values stored under the same
            // keys.
            if (state == LOAD_INFO)
              {
                  // ok a file has been selected if its not equal to null
                  if( templateFile != null )
                      fileToEdit = ( templateDir + templateFile );
                  // otherwise use the file named on the load panel
                  else if  (wizInput.getTemplateFilename() != null)
                  {
                      fileToEdit = wizInput.getTemplateFilename();
                  }

                  // open and load it if it is not an empty String
                  if (fileToEdit != null && !(fileToEdit.equals("")))
                    {
                      // On an IOException an error dialog is shown and the method returns with
                      // state still LOAD_INFO, so the user stays on the first page.
                      try
                      {
                        // open the property file
                        propFileI = new FileInputStream(fileToEdit);
                        // load it
                        templateProp.load(propFileI);
                      }
                      catch(IOException iox)
                      {
                        displayErrDialog("openErr", "openIOExcpt");
                        return;
                      }
                      finally
                      {
                        try { if (propFileI != null) propFileI.close(); } catch (IOException cx) {}
                      }
                    }
              }

            // move to the next state
            state = processNextButton(wizInput, state);
          }
        else if (e.getSource() == wizButts.finishB)
          {

            // exit stays true unless the save dialog is cancelled or writing fails with an
            // IOException.
            boolean exit     = true;

            // =========================================================

            wizInput.storeProperties();
            // The save dialog repeats until a name is accepted or the dialog is cancelled; a
            // rejected name shows a modal error dialog first, so the next save dialog opens only
            // after that one is closed.
            boolean tryAgain = true;

            // get a filename to store these properties to
            do {

              fd = new FileDialog(this, strBundle.getString(locale, "saveFileDialog"));
              fd.setMode(FileDialog.SAVE);

              // popup the file dialog as necessary
              if( templateFile != null )
              {
                  fd.setFile( templateFile );
                  fd.setDirectory( templateDir );
              }
              else
              {
                  fd.setDirectory( TEMPLATE_DIR );
              }

              fd.show();

              // getFile returns null when the dialog is cancelled.
              templateDir  = fd.getDirectory();
              templateFile = fd.getFile();

              // if the user has selected a file
              if( templateFile == null )
              {
                  // user hit cancel, so don't try again
                  System.out.println("file is null");
                  tryAgain = false;
              }
              else if( templateFile.toUpperCase().endsWith(".TPL") )
              {
                  // if the file ends in .tpl it is OK
                  System.out.println("it ends in .tpl");
                  tryAgain = false;
              }
              // no extension. force it to be .tpl
              else if( templateFile.length() > 0 )
              {
                  boolean foundDot = false;
                  // Looks for a '.' anywhere in the name: "setup" becomes "setup.tpl", while
                  // "setup.txt", "my.setup" and "setup." are all rejected with the wrong-extension
                  // error and the dialog opens again.
                  for( int i = 0; i < templateFile.length(); i++ )
                  {
                       if( templateFile.regionMatches(true, i, ".", 0, 1) )
                       {
                           foundDot = true;
                           System.out.println("found dot at " + i);
                       }
                  }

                  // error if a dot was found with a different extension
                  if( foundDot )
                  {
                      displayErrDialog("saveErr", "saveWrongExt");

                  }
                  // no dot found, so force .tpl extension
                  else
                  {
                      tryAgain = false;
                      templateFile += ".tpl";
                  }
              }
              else
              {
                  System.out.println("Display error");
                  displayErrDialog("saveErr", "saveWrongExt");
              }
            }
            while( tryAgain );

            // fd holds the last dialog shown; a null name means cancel, which sets exit to false
            // and leaves the wizard on the FINAL page.
            if (fd.getFile() != null)
            {
                try
                {
                    // open the property file
                    propFileO = new FileOutputStream( templateDir + templateFile );
                    // save it
                    templateProp.save(propFileO, versionString);
                }
                catch( NullPointerException npe )
                  {
                    // warn the user that a NullPointerException
                    // occurred while saving
                    displayErrDialog("saveErr", "saveNullPtrExcpt");
                  }
                catch(IOException iox)
                  {
                    // An IOException keeps the wizard open, so the user can press Finish again and
                    // pick another file.
                    exit = false;
                    displayErrDialog("saveErr", "saveIOExcpt");
                  }
                finally
                  {
                    try { if (propFileO != null) propFileO.close(); } catch (IOException cx) {}
                  }
            }
            else exit = false;

            // the finish button was pressed, so just exit, as the state is good.
            if (exit)
              {
                setVisible(false);
                dispose();
                System.exit(0);
              }
          }
        else if (e.getSource() == wizButts.cancelB)
          {
            // Cancel exits at once without saving anything.
            setVisible(false);
            dispose();
            System.exit(0);
          }
        else if( e.getSource() == errDialogOK )
          {
            // Closing the error dialog then falls through to processWizard, which rebuilds the
            // current page with state unchanged.
            errDialog.setVisible( false );
            errDialog.dispose();
            errDialog = null;
          }
        else
        {
            System.out.println("Unknow Action event..." + e.getSource());
        }

        // Every path except the load failure ends by rebuilding the page for the possibly changed
        // state; the exit paths never reach this line.
        templateMaker.processWizard(state);
      }

    /**
     * Returns the page before currentState: FINAL goes to the package page named by the "type"
     * property, e.g. "PDF" gives PDF_PKG; any package page goes to PACKAGE_INFO, PACKAGE_INFO to
     * TEMPLATE_INFO and TEMPLATE_INFO to LOAD_INFO. LOAD_INFO, and FINAL with a type other than
     * the four strings checked, come back unchanged.
     */
    private static int processPrevButton(int currentState)
      {
        // if we are in the platform state then we must go to a
        // a package type state.. So extract the
        // type property
        if (currentState == FINAL)
          {
            String type = templateProp.getProperty(KW_TYPE);
            if (type.equals(INSTSHLD))
              currentState = INSTSHLD_PKG;

            if (type.equals(PDF))
              currentState = PDF_PKG;
            
            if (type.equals(MSI))
            	currentState = MSI_PKG;

            if (type.equals(OTHER))
              currentState = OTHER_PKG;
          }

        else if ( (currentState == INSTSHLD_PKG) ||
                  (currentState == PDF_PKG) ||
                  (currentState == MSI_PKG) ||
                  (currentState == OTHER_PKG) )
          {
            currentState = PACKAGE_INFO;
	            }
        else if (currentState == PACKAGE_INFO)
          currentState = TEMPLATE_INFO;

        else if (currentState == TEMPLATE_INFO)
          currentState = LOAD_INFO;

	return currentState;
      }

    /**
     * Returns the page after currentState: LOAD_INFO goes to TEMPLATE_INFO, then PACKAGE_INFO,
     * where the panel's package type picks the next page, e.g. 16 gives MSI_PKG and 7 gives
     * OTHER_PKG. An unknown type prints a message and keeps PACKAGE_INFO, so the same page is
     * shown again. Every other state, FINAL included, yields FINAL.
     */
    private static int processNextButton(WizardInfo wi, int currentState)
      {
        // the currentState depends on the package type
        int packageType = 0;

        if (currentState == LOAD_INFO)
          currentState = TEMPLATE_INFO;

        else if (currentState == TEMPLATE_INFO)
          currentState = PACKAGE_INFO;

        // if currentState is package_info, must check to see what package_type
        // was selected.
        // based on this
        else if (currentState == PACKAGE_INFO)
          {
            packageType = wi.getPackageType();
pkgType = packageType;
            if (packageType == INSTSHLD_VAL)
              currentState = INSTSHLD_PKG;

            else if (packageType == PDF_VAL)
              currentState = PDF_PKG;
            else if (packageType == MSI_VAL)
              currentState = MSI_PKG;

            else if ( (packageType == OTHER_VAL) || (packageType == DIRUPGRADE_VAL)   )
              currentState = OTHER_PKG;

            else System.out.println("error unknown type");
          }

        // is the final state always..
        else currentState = FINAL;

        return currentState;
      }

    /**
     * Shows a modal dialog whose title and message are looked up by key, with an OK button below
     * the message. Because the dialog is modal, show returns only after the OK click has been
     * handled in actionPerformed. Keys missing from the bundle appear as the key text itself.
     */
    public void displayErrDialog(String title, String err)
      {
        errDialog = new JDialog(this, getNLSString(title), true);
        GridBagLayout gbl = null;
        errDialog.getContentPane().setLayout(gbl = new GridBagLayout());

        // Peer created before getInsets for the same reason as in the constructor; the client area
        // is 225 by 160 plus borders, centered on the screen.
        errDialog.addNotify();
        Insets insets = errDialog.getInsets();
        errDialog.setSize(insets.left + insets.right + 225, insets.top + insets.bottom + 160);
        errDialog.setResizable(false);

        Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
        errDialog.setLocation(screen.width/2 - errDialog.getSize().width/2, screen.height/2 - errDialog.getSize().height/2);

        WizardText msg = new WizardText(getNLSString(err),20, 2);
        // first add the wizards text area at col 0 row 0
        templateMaker.constrainText(msg, gbl);
        errDialog.getContentPane().add(msg);

        // now add the OK button
        errDialogOK = new JButton(getNLSString("OK"));
        errDialogOK.addActionListener( this );
        errDialog.getContentPane().add(errDialogOK);

        // center the message and the button below it
        GridBagConstraints c = new GridBagConstraints();
        // The message in row 0 and the button in row 1 share these constraints: centered and not
        // stretched.
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.CENTER;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 0.1;
        c.weighty = 0.1;
        gbl.setConstraints(msg, c);

        c.gridy = 1;
        gbl.setConstraints(errDialogOK, c);

        errDialog.show();
    }

    /**
     * Looks the key up for the current locale and returns the key itself when the lookup yields
     * null, e.g. "OK" appears as-is when the bundle has no entry for it.
     */
    public static String getNLSString(String key)
      {
	String retStr = null;
	retStr = strBundle.getString(locale, key, null);
	if (retStr == null )
	  retStr = key;
	return retStr;
      }

    /**
     * Prints the localized "usage" text to standard output; main calls it when any argument is
     * given.
     */
    static void pgmUsage()
    {
	    System.out.println(getNLSString("usage"));
    }
}
