package com.syrerio.twg.snmp;

import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.console.TWGConsoleColor;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.ImageLabel;
import com.syrerio.twg.guilibs.ShadowBorder;
import com.syrerio.twg.guilibs.TWGFileDialog;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.WindowAttributeEvent;
import com.syrerio.twg.guilibs.WindowAttributeListener;
import com.syrerio.twg.guilibs.WindowAttributes;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

public class TWGSnmpCompilerGui extends JPanel implements ActionListener,
													   WindowAttributeListener {

   /**
    * This is compared with the file dialog's source location to decide whether file contents are
    * read locally.
    */
   public static final int SOURCE_LOCAL = 0;

   private static final String generalResourcesBundleName =
           "com.syrerio.twg.guilibs.GeneralResources";

   private static final String resourcesBundleName =
           "com.syrerio.twg.snmp.TWGSNMPResources";

   private static final int SMALL_WIDTH = 500;
   private static final int SMALL_HEIGHT = 300;
   private static final int LARGE_WIDTH = 650;
   private static final int LARGE_HEIGHT = 425;
   private static final int XLARGE_WIDTH = 770;
   private static final int XLARGE_HEIGHT = 425;
   private static final int XLARGE_FONT_HEIGHT = 30;
   private static final int LARGE_FONT_HEIGHT = 20;

   public CompilerPanel panel;         //  View panel for compiler GUI.
   public TWGBrowserGUI      Owner;      // Pointer to the Console that
                                       //  owns this.
   public ServiceNode sn;

   private JScrollPane scrollPane;
   private JTextArea msg;              //  GUI message field

   private ImageLabel label;
   private TWGTaskActivator tskact;       //  The task activator that started this GUI
   private ShadowBorder ivShadowBorder;  //  3d shadow border
   private Character previousDrive;   //  Selected drive with .mib file to load
   private String previousDirectory;   //  Directory with .mib file to load
   private String previousFilename;   //  Name of .mib file to load
   /**
    * The previous* fields hold the last selection and seed the next file dialog.
    */
   private int previousSourceLocation;

   private JMenuItem selItem;
   private JMenuItem loadMIBItem;
   private JMenuItem clearItem;
   private JMenuItem clItem;
   private JMenuItem conItem;

   private ResourceBundle generalResources;
   private MultiLocaleBundle snmpResources;

    /**
    This is the constructor for the compiler gui.  It builds the graphic elements
    and displays the gui, as well as determines the initial directory for the .mib file.
    @param ta reference to the task that initiated this constructor
    @param owner reference to the browser gui this gui was initiated by
    */
   public TWGSnmpCompilerGui(TWGTaskActivator ta, TWGBrowserGUI owner) {
		Owner = owner;
		tskact = ta;
		sn = Owner.sn;
		
		// Create the main panel that has all the components on it.
		panel = new CompilerPanel(true); 
      panel.setLayout(new BorderLayout());
      
      // Get the directory where the MIB files are stored on this machine.
	  String snmpDirectory = TWGEnvironment.getProdDataDirectory() +
	  						 File.separator + "snmp";
	  
	  // The path always ends with a separator and "snmp", so it has at least five characters and
	  // charAt(1) exists. A drive-letter path is split for the file dialog; for example
	  // "C:\data\snmp" gives drive 'C' and directory "\data\snmp". Without a colon, the drive
	  // stays null and the whole path is the directory.
	  if (snmpDirectory.charAt(1) == ':') {
		previousDrive     = new Character(snmpDirectory.charAt(0));
		previousDirectory = snmpDirectory.substring(2, snmpDirectory.length());
	  }
	  else {
		previousDirectory = snmpDirectory;
	  }

		
		try {
			snmpResources = MultiLocaleBundle.getSharedBundle(resourcesBundleName);
		}
		catch (MissingResourceException e) {
			snmpResources = null;
		} 

		try {
			generalResources = ResourceBundle.getBundle(generalResourcesBundleName, Locale.getDefault());
		} 
		catch (MissingResourceException mrx) {
			generalResources = null;
	   }
		
		 //  Build and show the GUI
    buildView();
    // This must run after buildView, because it uses panel, scrollPane, label, msg and
    // ivShadowBorder, which buildView creates. Run earlier, those fields would still be null.
    updateWithNewAttributes(TWGMainGUI.getMainConsole().getWindowAttributes());
	  TWGMainGUI.getMainConsole().addWindowAttributeChangeListener(this);    
	  ShowIt();
    // With false, the file dialog is built and seeded but not shown. A compile is submitted here
    // only if the dialog still reports a file.
    openProject(false);
   }


   /**
    This method retrieves the specified NLS string from the console's resources.
   	@param ID  String
   	@return String contains the NLS string
   */
   public String getNlsString(String ID) {
		String name = null;
		try {
			// If the system cannot find the resource bundle, it will
			// return a null value.  If this happens, simulate the
			// MissingResourceException by throwing the exception
			// directly.
			if (snmpResources == null) {
				// A bundle that failed to load is handled like a missing key. The caller then gets
				// the key itself back instead of null.
				throw new MissingResourceException(ID, null, ID);
			}
			name = snmpResources.getString(Locale.getDefault(), ID);
		}
		catch(MissingResourceException e1) {
			// Nothing was found in the resourcebundle using the specified
			// key so ignore the error and return the key itself.
			
			if (snmpResources == null) {
				System.out.println(
					"TWGSNMPCompilerGUI" +
					".getNlsString: unable to get string for key " +
					ID + " from resource bundle " + resourcesBundleName +
					". Resource bundle is null.");
			}
			else if (resourcesBundleName != null) {
				System.out.println(
					"TWGSNMPCompilerGUI" +
					".getNlsString: unable to get string for key " +
					ID + " from resource bundle " + resourcesBundleName);
			}
			else {
				System.out.println(
					"TWGSNMPCompilerGUI" +
					".getNlsString: unable to get string for key " +
					ID +
					" from resource bundle " +
					snmpResources.getClass().getName());
			}
			e1.printStackTrace();
			// Falling back to the key keeps menus and messages readable when no translation
			// exists.
			name = ID;
		}
		return name;
	}
 
 
   /**
   	Returns the panel -- for use by a panel factory to attach to
   	something.
   	@return JPanel
   	*/
   public JPanel GetPanel() {
   	  return this.panel;
   	}


   /**
    Packs the owning frame.
    */
   public void ShowIt() {
   	 Owner.pack();
   }


   /**
    This method builds and submits an asynchronous Command for compiling the
    selected MIB file.
    @param mibFileName name of the MIB file
    @param mibFileChars contents of the MIB file when it is local to the GUI
    @param local true if the file contents are passed along with the name
    */
   private void SubmitCompile(String mibFileName, char[] mibFileChars, boolean local) {
   	  
   	  Command cmd = null;		//  The Command to send to the Task side of the Activator
   				             //  pair.
   	  boolean errorOccured = false;

   	  //  Alert user to activity
		 CompilerMessage(getNlsString("CM_Xmit"), false);
  
    //  Build a Command
      cmd = new Command(6L);

    //  Initialize the CommandParmBlock
      cmd.SetDestinationAddress("com.syrerio.twg.snmp.TWGSNMPTask");   
      
    //  Add the mandatory input parameters
      try {
		// The file name is always the first input parameter. The file contents follow as the
		// second only when the file is local.
		cmd.AddObjectAsInputParm(mibFileName);
		
		// If local is set to true then the input file is local to the GUI and
		// we need to pass the contents of the file to the task too.
		if (local) {
			cmd.AddObjectAsInputParm(mibFileChars);
		}
		
      	// Send the Command.  Throws ServiceNodeClosedException,
      	// ServiceNodeException, InterruptedException.
		 try {
			// A false return means the command was not sent, and it is reported the same way as a
			// closed or failed service node.
			boolean sent = sn.SendAsynchCommand(cmd);		

         if (!sent) {
        	// The command could not be sent.
        	errorOccured = true;
         }
		 }
		 catch(ServiceNodeClosedException snce) {
			errorOccured = true;
		 }
		 catch(InterruptedException ie) {
		 }
		catch (ServiceNodeException sne) {
			errorOccured = true;
		}
      } 
      catch (NotSerializableException nse) { 
         errorOccured = true;
      }
          
   	  if (errorOccured){
		// Passing true also appends the prompt for the next MIB and resets the window title, so
		// the user can pick another file.
		CompilerMessage(getNlsString("CM_Exception"), true);
	  }
    }	


   /**
    Updates the read-only text field, msg, with the status of each MIB file
    being compiled.
    @param message Text to append/display
    @param finished Indicates if compilation is complete.  In this case the
    prompt for the next MIB is shown and the title is reset.
    */
   public void CompilerMessage(String message, boolean finished) {

    // The font is set on every call so the log follows the console's current plain font after an
    // attribute change.
    msg.setFont(NLSUtilities.getPlainFont());
	msg.append(message + "\n");
   	if (finished) {
			// These recursive calls pass false, so they append text once and never recurse again.
			CompilerMessage("\n" + getNlsString("CM_NextMIB"), false);
			CompilerMessage(getNlsString("CM_NextMIB2") + "\n", false);
			Owner.setTitle(getNlsString("CM_CompileMIB"));
   	}
   }


   
   /**
    Builds the view side of the compiler gui
    */
   protected void buildView() {

   	  JMenuBar options;
   	  JMenu fileMenu;
   	  JMenu editMenu;
      JMenu helpMenu;
   	  String accessibleDescTemplate = NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "MenuAccessibleDesc");
   	  // This one-element array is reused as the {0} argument for each menu's
   	  // accessible-description template.
   	  String[] tmparray = new String[1];

	   // Build the menu bar -- similar to browser.
     options = new JMenuBar();
      if (options != null) {
		fileMenu = new JMenu(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "FileMenu"));
		tmparray[0] = fileMenu.getText();
		fileMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));

		editMenu = new JMenu(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "EditMenu"));
		tmparray[0] = editMenu.getText();
		editMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));

		helpMenu = new JMenu(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "HelpMenu"));
		tmparray[0] = helpMenu.getText();
		helpMenu.getAccessibleContext().setAccessibleDescription(MessageFormat.format(accessibleDescTemplate, tmparray));
		
		selItem = new JMenuItem(getNlsString("CM_SelectMIB"));
		selItem.getAccessibleContext().setAccessibleDescription(getNlsString("CM_SelectMIBAccessibleDesc"));
		selItem.setActionCommand("SELECT");
		selItem.addActionListener(this);
		fileMenu.add(selItem);
		
		loadMIBItem = new JMenuItem(getNlsString("CM_SelectLoadMIB"));
		loadMIBItem.getAccessibleContext().setAccessibleDescription(getNlsString("CM_SelectLoadMIBAccessibleDesc"));
		loadMIBItem.setActionCommand("LOADMIB");
		loadMIBItem.addActionListener(this);
		fileMenu.add(loadMIBItem);

		clItem = new JMenuItem(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "CloseMenuItem"));
		clItem.getAccessibleContext().setAccessibleDescription(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "CloseMenuItemAccessibleDesc"));
		clItem.setActionCommand("CLOSE");
		clItem.addActionListener(this);
		fileMenu.add(clItem);

		options.add(fileMenu);


		clearItem = new JMenuItem(getNlsString("clearLog"));
		clearItem.getAccessibleContext().setAccessibleDescription(getNlsString("clearLogAccessibleDesc"));
		clearItem.setActionCommand("CLEAR");
		clearItem.addActionListener(this);
		editMenu.add(clearItem);

		options.add(editMenu);


		conItem = new JMenuItem(getNlsString("CM_CompileMIB"));
		tmparray[0] = conItem.getText();
		conItem.getAccessibleContext().setAccessibleDescription(MessageFormat.format(NLSUtilities.getNLSString(generalResourcesBundleName, generalResources, "HelpContentMenuAccessibleDesc"), tmparray));
		Owner.getHelpContext().addHelp(conItem, "TWGSnmp.Compiler");
		helpMenu.add(conItem);
		options.add(helpMenu);
  
        Owner.setJMenuBar(options);
      }

      // Create the message output area, which is a text area.
      // This is used at the end of the processing to give the
      // user a status message.
      msg = new JTextArea();
      msg.setBackground(TWGConsoleColor.getWhiteColor());
	  
      Font boldFont      = NLSUtilities.getBoldFont();
      label = new ImageLabel(getNlsString("CM_status"));
      label.getAccessibleContext().setAccessibleDescription(getNlsString("CM_statusAccessibleDesc"));
      label.setHorizontalAlignment(SwingConstants.CENTER);
      label.setAlignmentX(CENTER_ALIGNMENT);
      label.setFont(boldFont);

      
      // The text area that will contain the report on compiling the MIBs.
      msg.setEditable(false);
      msg.getAccessibleContext().setAccessibleName(getNlsString("CM_status"));
      msg.getAccessibleContext().setAccessibleDescription(getNlsString("CM_statusAccessibleDesc"));
      // This must come after msg is created, because CompilerMessage appends to it.
      CompilerMessage(getNlsString("CM_FirstMIB"), false);
      CompilerMessage(getNlsString("CM_NextMIB2") + "\n", false);
		
	  scrollPane = new JScrollPane(msg, ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

      
      panel.add(label, BorderLayout.NORTH);
      panel.add(scrollPane, BorderLayout.CENTER);
      
      // This is the border view that lets you see the
      // full back ground of the panels.
      ivShadowBorder = new ShadowBorder();

      //  Make a translucent 3d shadow border a bit bigger than this.
      ivShadowBorder.setShadowSize(new Dimension(8, 8));
      ivShadowBorder.setBorderPad(new Insets(5, 5, 5, 5));
      ivShadowBorder.setBorderImage(UFImageLoader.getImage("/com/syrerio/twg/guilibs/images/background1.gif"));
      scrollPane.setBorder(ivShadowBorder);
   }


   /**
    This method responds to the action events due to the menu options
    of this GUI.
    @param event	Source Calling Object
    */
   public void actionPerformed(ActionEvent event) {
	// These strings must match the action commands set on the menu items in buildView.
	if (event.getActionCommand().equals("SELECT")) {
	  openProject(true);
	}	
	else if(event.getActionCommand().equals("LOADMIB")) {
	  MIBLoaderDialog mld = new MIBLoaderDialog(Owner);
	  mld.setVisible(true);
	}
	else if (event.getActionCommand().equals("CLEAR")) {
              // Setting the text to null empties the log.
              msg.setText(null);
	}
	else if (event.getActionCommand().equals("CLOSE")) {
              Owner.consoleCancel();
	}
   }


   /**
    This method opens the window to get the filename of the MIB file to be compiled,
    and submits a Command for compilation.
    @param showIt whether the file dialog is shown
    */
   public void openProject(boolean showIt) {

   	  String directory, filepath;	

   	  // A new dialog is built on each call and seeded with the last drive, directory, file and
   	  // source, so browsing resumes where the user left off.
   	  TWGFileDialog fd = new TWGFileDialog(Owner, getNlsString("CM_SelectMIB"));      
   	  fd.setInitialFileFilter("*.mib");                     //  Set to the filter of the
   	                                                       //  current JFile Filter
         fd.removeFileFilter("*.*");
     fd.setFileFilterChangeable(true);
     fd.setFilenameEditable(false);
     if (previousDrive != null)
         fd.setInitialDrive(previousDrive);
     if (previousDirectory != null)
         fd.setInitialDirectory(previousDirectory);
	 if (previousFilename != null)
	     fd.setInitialFilename(previousFilename);
	 // Before the first selection this is 0, which is SOURCE_LOCAL.
	 fd.setInitialFileSource(previousSourceLocation);
	 if (tskact != null) {
	     tskact.resetGuiStatus();
	 }
     fd.setVisible(showIt);
  	 if (fd.getFile() != null) {  
      directory   = fd.getDirectoryForSource();
      previousFilename = fd.getFile();
      previousSourceLocation = fd.getSourceLocation();
      // The length check keeps charAt(1) in range for a one-character directory such as "/", which
      // is kept whole with no drive.
      if (directory.length() > 1) {
         // A second-character colon marks a drive letter. For example "D:\mibs" is remembered as
         // drive 'D' and directory "\mibs", so the next dialog reopens there.
         if (directory.charAt(1) == ':') {
            previousDrive = new Character(directory.charAt(0));
            previousDirectory = directory.substring(2);
         } else {
            previousDrive = null;
            previousDirectory = directory;
         }
      } else {
         previousDrive = null;
         previousDirectory = directory;
      }
      Owner.setTitle(getNlsString("CM_CompileMIB") + ": " + fd.getFile());
      // The delimiter comes from the dialog's selected source rather than File.separator, because
      // the file may not be on this machine.
      filepath   = directory + fd.getPathDelimiterForSource() + fd.getFile();

   	  if (fd.getFile() != null){
         msg.append(filepath + " " + getNlsString("CM_Selected") + "\n");

         // For a local file, the GUI reads the contents and sends them with the name. For other
         // sources, only the path is sent.
         if (fd.getSourceLocation() == SOURCE_LOCAL) {

             try {
  	            FileInputStream in = new FileInputStream(filepath);
  	            InputStreamReader inStreamReader =
  	                        new InputStreamReader(in, "US-ASCII");
                int avail = in.available();
  	            char[] mibFileChars = new char[avail];
                int total = 0;
                int n;
                while (total < avail
                       && (n = inStreamReader.read(mibFileChars, total, avail - total)) > 0) {
                   total += n;
                }
                if (total < avail) {
                   char[] readChars = new char[total];
                   System.arraycopy(mibFileChars, 0, readChars, 0, total);
                   mibFileChars = readChars;
                }
  	            
                SubmitCompile(filepath, mibFileChars, true);
                inStreamReader.close();
                in.close();
             }
             catch(FileNotFoundException fnfe) {
                TWGOptionPane.showMessageDialog(panel,
  			                       filepath + " " +
                                  getNlsString("CM_WasNotFound"),
  			                       getNlsString("Error"),
  			                       TWGOptionPane.ERROR_MESSAGE);
             }
             catch (IOException ioe) {
                ioe.printStackTrace();
             }
         }
         else {
             SubmitCompile(filepath, null, false);
         }
	  }
	  else // MIB file was not selected
	      TWGOptionPane.showMessageDialog(panel,
			                       filepath + " " +
								   getNlsString("CM_WasNotFound"),
		                           getNlsString("CM_FileOpen"),
			                       TWGOptionPane.WARNING_MESSAGE);

   	  }

   }


   /**
     This method is called in response to the event of changing the attributes of
     the console(ie, color, large fonts, high contrast).  It takes these selected
     attributes and applies them to the gui.
     @param e how the attributes have changed
    */
   public void windowAttributesChanged(WindowAttributeEvent e)
   {
      updateWithNewAttributes(e.getWindowAttributes());
   }
   
   /**
   	This method takes care of updating the colors and fonts of this
   	gui to match the settings of the main console.
    @param wa the new attributes
   	*/
   public void updateWithNewAttributes(WindowAttributes wa) {
   	  // The components are grouped by role, because applyColors styles each group differently. No
   	  // ImageLabel gets label styling here.
   	  JComponent consoles[] = {panel,
   	      			   						   scrollPane,
   	      			   						   label,
                              };

   	  ImageLabel labels[] = {};

   	  JComponent panels[] = {msg};


   	  // Check each of the settings and update accordingly.
   	  if (wa.isBorderShowing()) {
   	  		//  Make a translucent 3d shadow border a bit bigger than this.
	      		ivShadowBorder.setShadowSize(new Dimension(8, 8));
	      		ivShadowBorder.setBorderPad(new Insets(5, 5, 5, 5));

	  		if (wa.isBackgroundImageShowing()) {
				ivShadowBorder.setBorderImage(wa.getBackgroundImage());
				label.setImage(wa.getBackgroundImage());
	  		}
	  		else {
				ivShadowBorder.setBorderImage(null);
				label.setImage(null);
	  		}
	  	}
      else {
	  		// With the border turned off, the shadow and padding are zeroed and the image is
	  		// dropped, so the scroll pane uses the full area.
	  		ivShadowBorder.setShadowSize(new Dimension(0, 0));
	  		ivShadowBorder.setBorderPad(new Insets(0, 0, 0, 0));
			ivShadowBorder.setBorderImage(null);
			label.setImage(null);
	  	}
	  	scrollPane.setBorder(ivShadowBorder);

		// Apply the colors and fonts to all of the components created for the console.
   	  	wa.applyColors(consoles, labels,  panels);
   	  	
   	  	// Fix the layouts in case sizes of some of the labels have changed.
		invalidate();
		validate();
		repaint();
   }
   
   
   /**
	* This method removes the listener from the console so when it goes away the
	* GC can pick it up.
	*/
   public void removeListeners() {
   	  // The main console keeps this object as a listener until it is removed here. Call this when
   	  // the GUI closes so the object can be garbage-collected.
   	  TWGMainGUI.getMainConsole().removeWindowAttributeChangeListener(this);
	  selItem.removeActionListener(this);
	  clearItem.removeActionListener(this);
	  clItem.removeActionListener(this);
      Owner.getHelpContext().removeHelp(conItem);
   }
   
   // This is a nested class that extends the JPanel and overrides
   // the getPreferredSize method so that the panel accomodates
   // larger font sizes.   
   private static class CompilerPanel extends JPanel {
   	  
   	public CompilerPanel(boolean arg) {
		super(arg);
	}
	
	/**
	 * The preferred size follows the font size, so pack() in ShowIt makes the frame large enough
	 * for large fonts.
	 */
	@Override
	public Dimension getPreferredSize() {
		return getPanelSize();
	}

	public Dimension getPanelSize() {
		// The size depends on the plain font's line height. A height of 20 or less gives 500x300.
		// A height of 25 is over 20 but not over 30, so it gives 650x425. A height of 31 or more
		// gives 770x425.
		Dimension dim = new Dimension(SMALL_WIDTH, SMALL_HEIGHT);

		FontMetrics fm = getFontMetrics(NLSUtilities.getPlainFont());
			
		if (fm.getHeight() > XLARGE_FONT_HEIGHT) {
   	   		dim = new Dimension(XLARGE_WIDTH, XLARGE_HEIGHT);	
		}
		else if (fm.getHeight() > LARGE_FONT_HEIGHT) {
		    dim = new Dimension(LARGE_WIDTH, LARGE_HEIGHT);	
		}
		
		return dim;
	}
  }

}
