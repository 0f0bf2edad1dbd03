package com.syrerio.twg.lightIntegration;

import com.ibm.sysmgt.cmdtaskcommon.CMDTaskCommonUtilities;
import com.syrerio.twg.console.NLSUtilities;
import com.syrerio.twg.guilibs.LeftArrowButtonIcon;
import com.syrerio.twg.libs.CommentedProperties;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGVersion;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.accessibility.AccessibleRelation;
import javax.accessibility.AccessibleRelationSet;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Static helpers for the command-extension (.CMDExt) editor: bundle lookups, task-tree searches,
 * reading and writing .CMDExt and bundle files, and directory moves. Failures are reported as
 * negative int codes, which getMessageForReturnCode turns into localized messages.
 */
class TWGLightIntegrationUtilities implements TWGLightIntegrationConstants {

    // ResourceBundle for all of the strings used in the TWGLightIntegration classes
    public static final String LIGHT_INTEG_BUNDLE_NAME = "com.syrerio.twg.lightIntegration.TWGLightIntegrationResources";
    /**
     * Loaded once at class initialization for the JVM default locale.
     */
    private static ResourceBundle lightIntegrationBundle = ResourceBundle.getBundle(LIGHT_INTEG_BUNDLE_NAME);

    // ResourceBundle for all of the common general strings used in the TWGLightIntegration classes
    public static final String GENERAL_BUNDLE_NAME = "com.syrerio.twg.guilibs.GeneralResources";
    private static ResourceBundle generalResourcesBundle = ResourceBundle.getBundle(GENERAL_BUNDLE_NAME);
    
    // ResoureBundle for all of the GUI Libs used in the TWGLightIntegration classes
    public static final String GUILIBS_BUNDLE_NAME = "com.syrerio.twg.guilibs.TWGGUILibsResources";
    private static ResourceBundle guilibsResourcesBundle = ResourceBundle.getBundle(GUILIBS_BUNDLE_NAME);

    

    // Constants used to indicate state of the above ResourceBundle objects
    public static final int ALL_BUNDLES_LOADED = 0;
    public static final int NO_BUNDLES_LOADED = 1;
    public static final int LIGHT_INTEG_BUNDLE_NOT_LOADED = 2;
    public static final int GENERAL_BUNDLE_NOT_LOADED = 3;

    
    /**
     * Reports which of the light-integration and general bundles is missing; the guilibs bundle is
     * not checked. When both are missing, NO_BUNDLES_LOADED wins over the single-bundle codes.
     */
    static int resourceBundlesLoaded() {
        int retVal = ALL_BUNDLES_LOADED;

        if (lightIntegrationBundle == null && generalResourcesBundle == null) {
            retVal = NO_BUNDLES_LOADED;
        } else if (lightIntegrationBundle == null) {
            retVal = LIGHT_INTEG_BUNDLE_NOT_LOADED;
        } else if (generalResourcesBundle == null) {
            retVal = GENERAL_BUNDLE_NOT_LOADED;
        }

        return retVal;
    } // resourceBundlesLoaded()


    // Retrieve the specified key from the lightIntegrationBundle.
    static String getBundleString(String key) {
        return NLSUtilities.getNLSString(LIGHT_INTEG_BUNDLE_NAME, lightIntegrationBundle, key);
    } // getBundleString()


    // Retrieve the specified key from the generalResourcesBundle
    static String getGeneralBundleString(String key) {
        return NLSUtilities.getNLSString(GENERAL_BUNDLE_NAME, generalResourcesBundle, key);
    } // getGeneralBundleString()

    // Retrieve the specified key from the guilibsResourcesBundle
    static String getGuilibsBundleString(String key) {
        return NLSUtilities.getNLSString(GUILIBS_BUNDLE_NAME, guilibsResourcesBundle, key);
    } // getGuilibsBundleString()

    // Retrieve the specified key from the bundle using the specified locale
    static String getEnglishNLSString(String bundleName, String key) {
        return getLocaleNLSString(bundleName, key, Locale.ENGLISH);
    } // getEnglishNLSString()


    /**
     * Locale has no Spanish constant, so SPANISH_LOCALE from the constants interface is used.
     */
    static String getSpanishNLSString(String bundleName, String key) {
        return getLocaleNLSString(bundleName, key, SPANISH_LOCALE); // defined in TWGLightIntegrationConstants
    } // getSpanishNLSString()


    static String getFrenchNLSString(String bundleName, String key) {
        return getLocaleNLSString(bundleName, key, Locale.FRENCH);
    } // getFrenchNLSString()


    static String getGermanNLSString(String bundleName, String key) {
        return getLocaleNLSString(bundleName, key, Locale.GERMAN);
    } // getGermanNLSString()


    static String getJapaneseNLSString(String bundleName, String key) {
        return getLocaleNLSString(bundleName, key, Locale.JAPANESE);
    } // getJapaneseNLSString()


    static String getKoreanNLSString(String bundleName, String key) {
        return getLocaleNLSString(bundleName, key, Locale.KOREAN);
    } // getKoreanNLSString()


    static String getSimplifiedChineseNLSString(String bundleName, String key) {
        return getLocaleNLSString(bundleName, key, Locale.SIMPLIFIED_CHINESE);
    } // getSimplifiedChineseNLSString()


    static String getTraditionalChineseNLSString(String bundleName, String key) {
        return getLocaleNLSString(bundleName, key, Locale.TRADITIONAL_CHINESE);
    } // getTraditionalChineseNLSString()
    
    
    // Retrieve the specified key from the bundle using the specified locale
    static String getLocaleNLSString(String bundleName, String key, Locale loc) {
        String value = null;
        ResourceBundle rb = null;
        
        try {
            // getBundle may fall back to the default-locale or base bundle, so a non-null value
            // need not come from loc itself.
            rb = ResourceBundle.getBundle(bundleName, loc);
            value = rb.getString(key);
        }
        catch (MissingResourceException mrx) {
            rb = null;
            value = null; // ensure that value is null so that calling code can handle failures
        }
        
        return value;
    } // getLocaleNLSString()


    // See if the specified task is one of the known command extensions
    static boolean isCMDExt(CMDExtInfo[] cmdextinfo, TaskInfo tinfo) {
        boolean bv = false;

        if ((cmdextinfo != null) && (tinfo != null)) {
            for (int i=0; (i < cmdextinfo.length) && (!bv); i++) {
                if ((cmdextinfo[i] != null) && (cmdextinfo[i].cmdextTaskID != null)) {
                    if (cmdextinfo[i].cmdextTaskID.equals(tinfo.taskID)) {
                        bv = true;
                    }
                }
            }
        }

        return bv;
    } // isCMDExt() - TaskInfo version


    // See if the specified filenameroot belongs to one of the known command extensions
    static boolean isCMDExt(CMDExtInfo[] cmdextinfo, String fnameroot) {
        boolean bv = false;

        if (fnameroot != null) {
            for (int i=0; (i < cmdextinfo.length) && (!bv); i++) {
                if ((cmdextinfo[i] != null) && (cmdextinfo[i].cmdextFileName != null)) {
                    if (cmdextinfo[i].cmdextFileName.equals(fnameroot)) {
                        bv = true;
                    }
                }
            }
        }

        return bv;
    } // isCMDExt() - String version


    // Return the encoding for special languages
    static String getEncodingString(Locale loc) {
        String lang = loc.getLanguage();
        String ctry = loc.getCountry();
        String contentString = null;
        
        if (lang.equals("ja")) {
            contentString = "SJIS";
        }else if (lang.equals("ko")) {
            contentString = "euc-kr";
        }else if (lang.equals("zh") && ctry.equals("CN")) {
            contentString = "GB2312";
        }else if (lang.equals("zh") && ctry.equals("TW")) {
            contentString = "Big5";
        }else {
            contentString = "ISO-8859-1";
        }
       
        
        contentString = (contentString != null) ? contentString : "ISO-8859-1" ;
        return(contentString);
           
    } // getEncodingString
    
    // Determine if the input string has any text in it
    static boolean hasText(String str) {
        return CMDTaskCommonUtilities.hasText(str);
    }


    // Convert the system attribute, as needed
    private static String convertSysAttr(String attr) {
        return CMDTaskCommonUtilities.convertSysAttr(attr);
    } // convertSysAttr()


    // Build the HTML text for the specified system attribute
    static String getHTMLCMDTaskEnvironmentVariableName(String sysattr) {
        return CMDTaskCommonUtilities.getHTMLCMDTaskEnvironmentVariableNameTemplate(sysattr);    
    }
    
    
    // Build the text for the CMDTask Environment Variable corresponding to the specified system attribute.
    static String getCMDTaskEnvironmentVariableName(String sysattr) {
        return CMDTaskCommonUtilities.getCMDTaskEnvironmentVariableNameTemplate(sysattr);
    }

    
    // Build the HTML text for the specified system attribute
    static String getHTMLCMDTaskEnvironmentArrayVariableName(String sysattr) {
    	return CMDTaskCommonUtilities.getHTMLCMDTaskEnvironmentArrayVariableNameTemplate(sysattr);    	
    } // getHTMLCMDTaskEnvironmentArrayVariableName()

    
    // Build the text for the CMDTask Environment Variable corresponding to the specified system attribute.
    static String getCMDTaskEnvironmentArrayVariableName(String sysattr) {
    	return CMDTaskCommonUtilities.getCMDTaskEnvironmentArrayVariableNameTemplate(sysattr);    	
    } // getCMDTaskEnvironmentArrayVariableName()

    
    // Build the HTML text for the specified system attribute
    static String getHTMLCMDTaskEnvironmentUserVariableName(String sysattr) {
    	return CMDTaskCommonUtilities.getHTMLCMDTaskEnvironmentUserVariableNameTemplate(sysattr);    	
    } // getHTMLCMDTaskEnvironmentUserVariableName()

    
    // Build the text for the CMDTask Environment Variable corresponding to the specified system attribute.
    static String getCMDTaskEnvironmentUserVariableName(String sysattr) {
    	return CMDTaskCommonUtilities.getCMDTaskEnvironmentUserVariableNameTemplate(sysattr);     	
    } // getCMDTaskEnvironmentUserVariableName()

    
    // Decide whether strings for the specified locale need \\u escaping.  No escaping is needed when the
    // locale's language is the JVM default language, or when both languages are latin based
    // (English, French, German, Spanish).
    static private boolean useAscii(Locale loc) {
        boolean brc = true;

        String lang = loc.getLanguage();
        String deflang = Locale.getDefault().getLanguage();

        Vector isoVect = new Vector();
        isoVect.addElement(Locale.ENGLISH.getLanguage());
        isoVect.addElement(Locale.FRENCH.getLanguage());
        isoVect.addElement(Locale.GERMAN.getLanguage());
        // Locale has no Spanish constant, so the ISO code is written out here.
        isoVect.addElement("es");        
        
        if (lang.equals(deflang)) {
        	brc = false;
        } else if (isoVect.contains(lang) && isoVect.contains(deflang)){
        	brc = false;
        } 
        

        return (brc);
    } // useAscii()


    /**
     * Examples: "pkg.Res" with Locale.GERMAN gives "pkg.Res_de", and with
     * Locale.SIMPLIFIED_CHINESE gives "pkg.Res_zh_CN". This follows the same suffix rule
     * writeBundleFile uses for file names.
     */
    static String getBundleNameForLocale(Locale loc, String bndlName) {
        String bundleName = bndlName + "_" + loc.getLanguage();
        
        // For Chinese, we must also include the country code in the bundle name
        if (loc.getLanguage().equals("zh")) {
            bundleName = bundleName + "_" + loc.getCountry();
        }
        
        return bundleName;
    } // getBundleNameForLocale()

    /**
     * Process the given string, escaping characters above 0xFF as \\u sequences
     * when the locale requires it.
     */
    static String getStringForLocale(Locale loc, String str) {
    	 StringBuffer sb = new StringBuffer("");

         if (hasText(str)) {      
    		 if (useAscii(loc)) {

    			 byte[] bytes = null;
    			 byte[] chbytes = null;
    			 try {
    				 char ch = (char) 0;
    				 // The text is trimmed only on the escaping path; the non-escaping path keeps
    				 // leading and trailing blanks.
    				 bytes = str.trim().getBytes(getEncodingString(loc));
    				 // Round-tripping through the locale's charset means characters that charset
    				 // cannot map come back as its replacement character, not as escapes.
    				 String ustr = Charset.forName(getEncodingString(loc)).decode(ByteBuffer.wrap(bytes)).toString();
    				 for (int i = 0; i < ustr.length(); i++) {
    					 ch = ustr.charAt(i);
    					 if (ch <= 0x00FF) {
    						 sb.append(Character.toString(ch));
    					 } else {
    						 String hex = Integer.toHexString(ch);
    						 // a \\u escape always needs four hex digits
    						 while (hex.length() < 4) {
    							 hex = "0" + hex;
    						 }
    						 sb.append("\\u" + hex);

    					 }
    				 }
    			 } catch (UnsupportedEncodingException uex) {}

    		 } else {
    			 sb.append(str);
    		 }
    	 } 

         return sb.toString();
    } // getStringForLocale()
    

    // Build the display string for the current TWG version
    static String getTWGVersionDisplayString() {
        // Prefixed with the localized ApplicationVersion label; createCMDExtFile stores this form
        // as CMDTaskVersion.
        return getBundleString("ApplicationVersion") + " " + CMDTaskCommonUtilities.getTWGVersionDisplayString();
    } // getTWGVersionDisplayString()



    static String getTWGVersionString() {
        return CMDTaskCommonUtilities.getTWGVersionString();
    } // getTWGVersionString()
    
    
    // Load the sorted filenames of all command files in the specified directory that match the filename
    // filter
    static Vector getCMDExtFiles(String cmdextdir) {
        Vector CMDExtFiles =  new Vector();
        StringValueSet sortedCMDExtFiles = new StringValueSet();
        File dir = new File(cmdextdir);

        if (dir.exists()) {
            File files[] = dir.listFiles(new CMDExtFileFilter());
            // listFiles returns null when the path is not a directory or cannot be read.
            if (files != null) {
                for (int i=0; i < files.length; i++) {
                    sortedCMDExtFiles.InsertValue(files[i].getName());
                }
            }else {
                System.out.println("TWGLightIntegrationUtilities.getCMDExtFiles - unable to read files from directory: " +
                                   cmdextdir);
            }
        }else {
            System.out.println("TWGLightIntegrationUtilities.getCMDExtFiles - directory " +
                               cmdextdir + " does not exist");
        }

        if (sortedCMDExtFiles.Length() > 0) {
            for (int i=0; i < sortedCMDExtFiles.Length(); i++) {
                CMDExtFiles.addElement(sortedCMDExtFiles.GetValue(i));
            }
        }
        
        return(CMDExtFiles);
    } // getCMDExtFiles()


    
    // Filter for finding all command extension files in a specific directory
    private static class CMDExtFileFilter implements FileFilter {
        public boolean accept(File pathname) {
            boolean bv = false;

            // Match suffix and ignore file named "CMDTask_Template.CMDExt"
            if ((pathname.getName().toLowerCase().endsWith("." + "CMDExt".toLowerCase())) && !(pathname.getName().equalsIgnoreCase("CMDTask_Template.CMDExt"))) {
                bv = true;
            }

            return bv;
        } // accept()
    } // inner class CMDExtFileFilter


    // Delete the specified command extension file.  Its resources are moved to a temporary directory,
    // its children are re-parented to its parent, and then the file itself is deleted.
    static int deleteCMDExtFile(String fname, TWGLightIntegration ltIntegration) {
        int rc = 0; // optimistic assumption

        CMDExtInfo[] cmdExtInfo = ltIntegration.getCMDExtInfo(); // need this in case we have to update children as well

        File cmdextFile = null;

        CommentedProperties cmdextProp       = null; // stores the CommentedProperties from the specified CMDExt file
        CommentedProperties tmpProp          = null; // temp reference to allow children of deleted command to be updated
        CommentedProperties backupTmpProp    = null; // backup tmp prop
        
        cmdextFile = new File(fname);
        
        cmdextProp = loadCMDExtFile(fname);

        if (cmdextProp != null) {
            String taskID = (String)cmdextProp.get("TaskID");
            String parentTaskID = (String)cmdextProp.get("ParentTaskID");
            
            if (parentTaskID == null) {
            	// No ParentTaskID means the command lives in the root task tree, so its
            	// children are moved to "CmdTask".
            	parentTaskID = "CmdTask";
            }
            
            // Obtain the root name of the command file (the name without the .CMDExt suffix)
            String rootName = cmdextFile.getName();
            // Strips only the .CMDExt suffix, matched in any case; e.g. "Backup.CMDExt" gives
            // "Backup".
            if (rootName.toLowerCase().endsWith("." + "CMDExt".toLowerCase())) {
                rootName = rootName.substring(0, rootName.toLowerCase().indexOf("." + "CMDExt".toLowerCase()));
            }
            
            // Find the task that this command extension represents
            TaskInfo tinfo = getTaskInfoObjectFromTaskID(ltIntegration, taskID);
            
            // A stored TaskID that is missing or matches no task is retried as a root task,
            // CmdTask|<root>. If that matches, the real parent is read from the task tree through
            // the parent TOID; otherwise children go to CmdTask.
            if (tinfo == null) {
            	// The stored TaskID did not match a task.  Assume it is a root task and look
            	// it up again using the root TaskID built from the file name.
            	taskID = "CmdTask|" + rootName;
            	// The rebuilt taskID is also the ID children are matched against in the loop
            	// below.
            	parentTaskID = "CmdTask";
            	tinfo = getTaskInfoObjectFromTaskID(ltIntegration, taskID);
                if (tinfo != null) {
                	// Find the parent of this task
                	TaskInfo ptinfo = getTaskInfoObjectFromTOID(ltIntegration, tinfo.taskParentID);
                	if (ptinfo != null) {
                		parentTaskID = ptinfo.taskID;
                	}
                } 
            }

            // Create the source directory from which all files will be moved, then the destination
            String srcDir = ltIntegration.getCMDExtParentDir() + ltIntegration.getCMDExtResourcesDir() + File.separator + rootName;
            // This is the same $DirTemp location that createIcons falls back to when an icon's own
            // path no longer exists.
            String tmpDir = ltIntegration.getCMDExtParentDir() + ltIntegration.getCMDExtResourcesDir() + File.separator + "$DirTemp" + File.separator + rootName;

            // Resources are moved out before the children are rewritten. If the move fails, no
            // child is touched and the .CMDExt file stays.
            rc = moveDir(srcDir, tmpDir);

            if (rc == 0) {

                // Move every direct child of the deleted command to the deleted command's parent
                for (int i=0; (i < cmdExtInfo.length) && (rc == 0); i++) {
                   // A file that could not be loaded leaves its entry null.
                   if ((cmdExtInfo[i] != null) && cmdExtInfo[i].cmdextParentTaskID.equals(taskID)) {
                        tmpProp = loadCMDExtFile(ltIntegration.getCMDExtExtensionsDir() + File.separator + cmdExtInfo[i].cmdextFileName + "." + "CMDExt");
                        if (tmpProp != null) {
                            String oldChildTaskID = (String)tmpProp.get("TaskID");
                            // Set the TaskID
                            tmpProp.put("TaskID", parentTaskID + "|" + cmdExtInfo[i].cmdextFileName);
                            // Set the ParentTaskID
                            tmpProp.put("ParentTaskID", parentTaskID);
                            
                            rc = saveCMDExtFile(tmpProp, ltIntegration.getCMDExtExtensionsDir() + File.separator + cmdExtInfo[i].cmdextFileName + "." + "CMDExt", cmdExtInfo[i].cmdextFileName);

                            // Move the descendants of this child under its new TaskID as well
                            if (rc == 0) {
                                ArrayList childRestoreList = new ArrayList();
                                ArrayList childSaveList = new ArrayList();
                                rc = recursiveUpdateCMDExtChildren(ltIntegration.getCMDExtExtensionsDir(), oldChildTaskID, (String)tmpProp.get("TaskID"), childRestoreList, childSaveList);
                                for (int j=0; (j < childSaveList.size()) && (rc == 0); j+=3) {
                                    rc = saveCMDExtFile((CommentedProperties)childSaveList.get(j), (String)childSaveList.get(j+1), (String)childSaveList.get(j+2));
                                }
                            }
                            
                        } // no else, error handled in loadCMDExtFile() call
                    } // if child of the deleted command
                } // for - update all children
                
                // Remove the temporary directory once every child has been saved.
                if (rc == 0) {
                    rc = removeDir(tmpDir);
                }
            } // if move successful

            // At this point, the directory is fine.  Delete the file.
            if (rc == 0) {
                // The .CMDExt file is deleted last, only after its resources and children were
                // handled. Any earlier failure leaves the file in place.
                if (!cmdextFile.delete()) {
                    rc = LIGHT_INTEG_RETURN_CODE_DELETE_CMDEXT_FAILED;
                }
            } // if rc = 0
        }else {
            rc = LIGHT_INTEG_RETURN_CODE_LOAD_CMDEXT_FAILED;
        }

        return rc;
    } // deleteCMDExtFile()




    // Recursively steps through the CMDExt files in search of the children of the
    // task specified in oldParentTaskID and updates their properties to reflect newParentTaskID.
    // For each changed file three entries are added to each list: the properties (original ones in
    // restoreFilesList, updated ones in saveFilesList), the full file path and the file name.
    static int recursiveUpdateCMDExtChildren(String cmdextdir, String oldParentTaskID, String newParentTaskID, ArrayList restoreFilesList, ArrayList saveFilesList) {
        int rc = 0; // Optimistic assumption

        CommentedProperties cmdextfile       = null;   // stores the CommentedProperties from the specified CMDExt file
        CommentedProperties backupcmdextfile = null;   // stores the CommentedProperties from the specified CMDExt backup file, in case we need to restore the file

        Vector files = getCMDExtFiles(cmdextdir);

        String parentTaskid   = null;
        String fname          = null;
        String fnameroot      = null;
        String newParentTitle = newParentTaskID.substring(newParentTaskID.lastIndexOf("|")+1);
        String cmdExtFnamePath = null;
        String oldTaskID        = null;
        String newTaskID        = null;
        int    index            = -1;

        // Loop through the files and store the files that match the criterion
        for (int i=0; ((i < files.size()) && (rc == 0)); i++) {
            fname = (String)files.elementAt(i);
            // fnameroot is cut at the first dot, e.g. "Backup.CMDExt" gives "Backup".
            index = fname.indexOf(".");
            fnameroot = fname;
            if (index != -1) {
                fnameroot = fname.substring(0, index);
            }
            // Any '/' in the listed name becomes the platform separator before the path is built.
            cmdExtFnamePath = cmdextdir + File.separator + fname.replace('/', File.separator.charAt(0));

            // Load the file twice: one copy is modified, the other is kept for restoring
            cmdextfile = loadCMDExtFile(cmdExtFnamePath);
            backupcmdextfile = loadCMDExtFile(cmdExtFnamePath);

            if (cmdextfile != null) {
                // Get the current parentTaskID from the file we are loading
                parentTaskid = (String)cmdextfile.get("ParentTaskID");

                // If this file is a child of the old parent, move it to the new parent and then
                // update its own children the same way
                if ((parentTaskid != null) && (parentTaskid.equals(oldParentTaskID))) {
                    // Each list grows by one triple in the fixed order properties, full path, file
                    // name. modifyCMDExtFile reads them back three at a time in this order.
                    restoreFilesList.add(backupcmdextfile);
                    restoreFilesList.add(cmdExtFnamePath);
                    restoreFilesList.add(fname);
                    oldTaskID        = (String)cmdextfile.get("TaskID");

                    // The new TaskID is <newParentTaskID>|<root>. For example, parent
                    // "CmdTask|Tools" and file "Backup.CMDExt" give "CmdTask|Tools|Backup".
                    cmdextfile.put("TaskID", newParentTaskID + "|" + fnameroot);
                    cmdextfile.put("ParentTaskID", newParentTaskID);
                    newTaskID       = (String)cmdextfile.get("TaskID");
                    saveFilesList.add(cmdextfile);
                    saveFilesList.add(cmdExtFnamePath);
                    saveFilesList.add(fname);
                    // The grandchildren are matched against this child's old TaskID and moved
                    // under its new one.
                    recursiveUpdateCMDExtChildren(cmdextdir, oldTaskID, newTaskID, restoreFilesList, saveFilesList);
                } // if parenttask matches oldparent
            }else {
                rc = LIGHT_INTEG_RETURN_CODE_LOAD_CMDEXT_FAILED; // load error
            } // if file load error
        } // for each file in the directory

        return rc;
    } // recursiveUpdateCMDExtChildren()




    // Load an image file from the file system as an ImageIcon.  Returns null if the file
    // does not exist or cannot be loaded.
    static ImageIcon loadImageIconFile(String fileName) {
        File        file = null;
        ImageIcon   icon = null;

        if ((fileName != null) && (fileName.length() > 0)) {
            file = new File(fileName);

            if (file.exists()) {
                try {
                    icon = new ImageIcon(file.toURL());
                }
                catch (MalformedURLException mux) {
                    icon = null;
                }
            }
        }

        return icon;
    } // loadImageIconFile()


    // return a string to describe the return code
    static String getMessageForReturnCode(int rc) {
        String errorStr = "";

        switch(rc) {
            case LIGHT_INTEG_RETURN_CODE_MISSING_TARGETS:
                errorStr = getBundleString("RCMissingTargets");
                break;


            case LIGHT_INTEG_RETURN_CODE_COPY_ICON_FAILED:
                errorStr = getBundleString("RCCopyIconFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_CREATE_CMDEXT_DIR_FAILED:
                errorStr = getBundleString("RCCreateCMDExtDirFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_SAVE_CMDEXT_FAILED:
                errorStr = getBundleString("RCSaveCMDExtFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_LOAD_CMDEXT_FAILED:
                errorStr = getBundleString("RCLoadCMDExtFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_FAILED:
                errorStr = getBundleString("RCFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED:
                errorStr = getBundleString("RCDefaultBundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_EN_BUNDLE_FAILED:
                errorStr = getBundleString("RCENBundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_ES_BUNDLE_FAILED:
                errorStr = getBundleString("RCESBundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_FR_BUNDLE_FAILED:
                errorStr = getBundleString("RCFRBundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_DE_BUNDLE_FAILED:
                errorStr = getBundleString("RCDEBundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_JA_BUNDLE_FAILED:
                errorStr = getBundleString("RCJABundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_KO_BUNDLE_FAILED:
                errorStr = getBundleString("RCKOBundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_ZHCN_BUNDLE_FAILED:
                errorStr = getBundleString("RCZHCNBundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_ZHTW_BUNDLE_FAILED:
                errorStr = getBundleString("RCZHTWBundleFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_SUCCESS:
                errorStr = getBundleString("RCSuccess");
                break;


            case LIGHT_INTEG_RETURN_CODE_SERVER_NOT_RUNNING:
                errorStr = getBundleString("RCServerNotRunning");
                break;


            case LIGHT_INTEG_RETURN_CODE_SERVER_COMMUNICATION_FAILED:
                errorStr = getBundleString("RCServerCommunicationFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_LOAD_TEMPLATE_FAILED:
                errorStr = getBundleString("RCLoadTemplateFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_MOVE_DIRECTORY:
                errorStr = getBundleString("RCMoveDirectoryFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_REMOVE_DIRECTORY:
                errorStr = getBundleString("RCRemoveDirectoryFailure");
                break;


            case LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED:
                errorStr = getBundleString("RCRefreshFailed");
                break;


            case LIGHT_INTEG_RETURN_CODE_DELETE_CMDEXT_FAILED:
                errorStr = getBundleString("RCDeleteCmdExtFailed");
                break;


            case LIGHT_INTEG_RETURN_CODE_RENAME_CMDEXT_FAILED:
                errorStr = getBundleString("RCRenameCmdExtFailed");
                break;


            default:
                errorStr = getBundleString("RCUnknownError");
                break;
        } // switch(rc)

        return(errorStr);
    } // getMessageForReturnCode()


    
    
    // Find the first unused index n of the Client.{0}.Class (MessageFormat) properties and
    // remove any Client.{i}.Class entries with i >= n, so that the enumeration has no gaps.
    private static void checkTargetClassObjects(CommentedProperties props) {
        String tmpkey = null;
        String tmpvalue = null;
        String[] tmparray = new String[1];
        int index = "Client.{0}.Class".indexOf("{0}");
        String prefix = "Client.{0}.Class".substring(0, index);
        // index+3 skips the three characters of "{0}", giving prefix "Client." and suffix
        // ".Class".
        String suffix = "Client.{0}.Class".substring(index+3);
        int n = 0;
        tmparray[0] = Integer.toString(n);
        // The index is passed as a String, so MessageFormat applies no number grouping; 1000 stays
        // "1000" rather than "1,000".
        tmpkey      = MessageFormat.format("Client.{0}.Class", tmparray);

        // Step through all enabled targets, incrementing the count until we reach the first available
        // value (as indicated by a null index)
        while (props.get(tmpkey) != null) {
            n++;
            tmparray[0] = Integer.toString(n);
            tmpkey      = MessageFormat.format("Client.{0}.Class", tmparray);
        } // while

        Enumeration    keys  = props.propertyNames();
        String         key   = null;
        while (keys.hasMoreElements()) {
            key = (String)keys.nextElement();
            if (key.startsWith(prefix) && key.endsWith(suffix)) {
                String idxStr = key.substring(prefix.length(), key.length() - suffix.length());
                try {
                    int idxInt = Integer.parseInt(idxStr);
                    if (idxInt >= n) {
                        props.remove(key);
                    }
                }
                catch (NumberFormatException nfx) {
                    // no error - the part between prefix and suffix is not a number
                }
            }
        }
    } // checkTargetClassObjects()


    // Find the first unused index n of the System.Attribute.{0} properties and
    // remove any System.Attribute.{i} entries with i >= n, so that the enumeration has no gaps.
    private static void checkSystemAttributeObjects(CommentedProperties props) {
        String tmpkey = null;
        String tmpvalue = null;
        String[] tmparray = new String[1];
        int index = "System.Attribute.{0}".indexOf("{0}");
        String prefix = "System.Attribute.{0}".substring(0, index);
        int n = 0;
        tmparray[0] = Integer.toString(n);
        tmpkey      = MessageFormat.format("System.Attribute.{0}", tmparray);

        // Step through all enabled targets, incrementing the count until we reach the first available
        // value (as indicated by a null index)
        while (props.get(tmpkey) != null) {
            n++;
            tmparray[0] = Integer.toString(n);
            tmpkey      = MessageFormat.format("System.Attribute.{0}", tmparray);
        } // while

        Enumeration    keys  = props.propertyNames();
        String         key   = null;
        while (keys.hasMoreElements()) {
            key = (String)keys.nextElement();
            if (key.startsWith(prefix)) {
                String idxStr = key.substring(prefix.length());
                try {
                    int idxInt = Integer.parseInt(idxStr);
                    if (idxInt >= n) {
                        props.remove(key);
                    }
                }
                catch (NumberFormatException nfx) {
                    // no error - just a key in the form of System.Attribute.* (e.g., System.Attribute.comment
                }
            }
        }
    } // checkSystemAttributeObjects()



    // Collect all properties that are not standard CMDExt keys.  The returned list holds
    // key/value pairs in alternating entries; null values are stored as "".
    static ArrayList getAnyAdditionalProperties(CommentedProperties props) {
        ArrayList list = new ArrayList();

        String  key    = null;
        String value   = null;

        if (props != null) {
            checkTargetClassObjects(props);
            checkSystemAttributeObjects(props);
            Enumeration keys = props.propertyNames();
            
            while (keys.hasMoreElements()) {
                key = (String)keys.nextElement();
                value = (String)props.get(key);    // get the value of the entry
                
                if (value == null) {
                    value = "";
                }
                
                if (keyNotUsed(key, props)) {
                    list.add(key);
                    list.add(value);
                }
            }
        } // if non-null props
        
        return list;
    } // getAnyAdditionalProperties()


    // See if the current key is not used (e.g., is an additional cmdext property)
    private static boolean keyNotUsed(String key, CommentedProperties cprop) {
        boolean bv = true;
        int i = "Client.{0}.Class".indexOf("{0}");
        String clientClassPrefix = "Client.{0}.Class".substring(0, i);
        String clientClassSuffix = "Client.{0}.Class".substring(i+3);
        i = "System.Attribute.{0}".indexOf("{0}");
        String systemAttributePrefix = "System.Attribute.{0}".substring(0, i);

        if (key.equals("CMDTaskNumericVersion")        ||
            key.equals("CMDTaskVersion")               ||
            key.equals("ResourceBundle")               ||
            key.equals("Targeted")                     ||
            key.equals("Title")                        ||
            key.equals("TaskID")                       ||
            key.equals("ParentTaskTitle")              ||
            key.equals("ParentTaskFilename")           ||
            key.equals("ParentTaskTitle")              ||
            key.equals("ParentTaskID")                 ||
            key.equals("Icon.Large")                   ||
            key.equals("Icon.Large.Selected")          ||
            key.equals("Icon.Small")                   ||
            key.equals("Icon.Small.Selected")          ||
            key.equals("Icon.Toolbar")                 ||
            key.equals("Icon.Toolbar.Rollover")        ||
            key.equals("Timeout")                      ||
            key.equals("FileExists.Windows")           ||
            key.equals("CheckFileExistsNow.Windows")   ||
            key.equals("FileExists.Unix")              ||
            key.equals("CheckFileExistsNow.Unix")      ||
            key.equals("CommandString")                ||
            key.equals("CommandString.Server")         ||
            key.equals("Cwd")                          ||
            key.equals("Cwd.Server")                   ||
            key.equals("CommandString.Windows")        ||
            key.equals("CommandString.Server.Windows") ||
            key.equals("Cwd.Windows")                  ||
            key.equals("Cwd.Server.Windows")           ||
            key.equals("CommandString.Unix")           ||
            key.equals("CommandString.Server.Unix")    ||
            key.equals("Cwd.Unix")                     ||
            key.equals("Cwd.Server.Unix")              ||
            key.equals("ShellRequired.Server")         ||
            key.equals("ShellRequired")                ) {
            bv = false;
        }

        // If we are still true, check for other special keys
        if (bv && key.startsWith(clientClassPrefix) && key.endsWith(clientClassSuffix)) {
            // Only a numeric middle marks a standard key: Client.2.Class is used, Client.x.Class
            // is an additional property.
            String idxStr = key.substring(clientClassPrefix.length(), key.length() - clientClassSuffix.length());
            try {
                int idxInt = Integer.parseInt(idxStr);
                bv = false;
            }
            catch (NumberFormatException nfx) {
                // no error - the part between prefix and suffix is not a number, so this is a custom prop
                bv = true;
            }
        }
        
        if (bv && key.startsWith(systemAttributePrefix)) {
            String idxStr = key.substring(systemAttributePrefix.length());
            try {
                int idxInt = Integer.parseInt(idxStr);
                bv = false;
            }
            catch (NumberFormatException nfx) {
                // no error - just a key in the form of System.Attribute.* (e.g., System.Attribute.comment
                bv = true;
            }
        }

        return bv;
    } // keyNotUsed()



    // Get the largest string length in the specified list.  Note that the caller may want some buffer room around
    // this number to compensate for fontsize changes.
    static int getLargestStringWidth(String[] strings) {
        int maxWidth = 0;
        int tmpInt     = 0;
        JLabel   label    = new JLabel();

        FontMetrics fm    = label.getFontMetrics(label.getFont());

        for (int i=0; i < strings.length; i++) {
            if (strings[i] != null) {
                tmpInt = fm.stringWidth(strings[i]);
                if (maxWidth < tmpInt) {
                    maxWidth = tmpInt;
                }
            }
        }

        return maxWidth;
    } // getLargestStringWidth()


    // Find a reference to the specified CMDExtInfo object in the structure returned from a call to
    // TWGLightIntegration.getCMDExtInfo().  Returns null when the specified CmdExtInfo
    // object cannot be found
    static CMDExtInfo getCMDExtInfoForTaskID(TWGLightIntegration ltIntegration, String taskID) {
        CMDExtInfo cmdExt = null;
        CMDExtInfo[] cmdExtInfo = ltIntegration.getCMDExtInfo();

        if (cmdExtInfo != null) {
            for (int i=0; (i < cmdExtInfo.length) && (cmdExt == null); i++) {
                if ((cmdExtInfo[i] != null) && cmdExtInfo[i].cmdextTaskID.equals(taskID)) {
                    cmdExt = cmdExtInfo[i];
                }
            }
        }

        return cmdExt;
    } // getCMDExtInfoForTaskID()


    // Obtain all of the CMDExtInfo objects whose parent is the specified TaskID.  Returns null if
    // no children can be found.  Otherwise, returns an array of CMDExtInfo objects in the order they
    // were found
    static CMDExtInfo[] getChildTaskInfoObjectsFromTaskID(TWGLightIntegration ltIntegration, String taskID) {
        CMDExtInfo   cmdExtInfo = null;
        CMDExtInfo[] childCmdExtInfo = null;
        Vector       children = new Vector();
        CMDExtInfo[] cmdExtInfos = ltIntegration.getCMDExtInfo();

        if (cmdExtInfos != null) {
            for (int i=0; (i < cmdExtInfos.length) && (cmdExtInfo == null); i++) {
                if((cmdExtInfos[i] != null) && cmdExtInfos[i].cmdextParentTaskID.equals(taskID)) {
                    //found a child, add it to the list
                    children.addElement(cmdExtInfos[i]);
                }
            }

            if (children.size() > 0) {
                childCmdExtInfo = new CMDExtInfo[children.size()];
                for (int i=0; i < children.size(); i++) {
                    childCmdExtInfo[i] = (CMDExtInfo)children.elementAt(i);
                }
            }
        }

        return(childCmdExtInfo);
    } // getChildTaskInfoObjectsFromTaskID()


    // Get a reference to the specified TaskInfo object using the specified TOID.  Returns null
    // if a reference cannot be found
    static TaskInfo getTaskInfoObjectFromTOID(TWGLightIntegration ltIntegration, long toid) {
        TaskInfo tinfo = null;
        TaskInfo[] taskInfo = ltIntegration.getTaskInfo();

        if (taskInfo != null) {
            for (int i=0; (i < taskInfo.length) && (tinfo == null); i++) {
                if (taskInfo[i].ID == toid) {
                    tinfo = taskInfo[i];
                }
            }
        }

        return tinfo;
    } // getTaskInfoObjectFromTOID()


    // For the specified taskid, get all of the taskinfo objects up the parent chain, starting with
    // the task itself.  Returns an empty vector if the task cannot be found
    static Vector getTaskInfoPathForTaskID(TWGLightIntegration ltIntegration, String taskid) {
        Vector taskPathVector = new Vector();
        recursiveGetTaskInfoPathForTaskID(ltIntegration, taskid, taskPathVector);
        return taskPathVector;
    } // getTaskInfoPathForTaskID()


    /**
     * Appends the task first, then its ancestors, so index 0 is the task and the last element is
     * the topmost ancestor reached. Recursion stops when taskParentID is 0 or less, or the parent
     * TOID is not in the task list.
     */
    private static void recursiveGetTaskInfoPathForTaskID(TWGLightIntegration ltIntegration, String taskid, Vector taskPathVector) {
        TaskInfo tinfo = null;
        TaskInfo[] taskInfo = ltIntegration.getTaskInfo();

        if (taskInfo != null) {
            for (int i=0; (i < taskInfo.length) && (tinfo == null); i++) {
                if (taskInfo[i].taskID.equals(taskid)) {
                    taskPathVector.addElement(taskInfo[i]);
                    if (taskInfo[i].taskParentID > 0) {
                        tinfo = getTaskInfoObjectFromTOID(ltIntegration, taskInfo[i].taskParentID);
                        if (tinfo != null) {
                            recursiveGetTaskInfoPathForTaskID(ltIntegration, tinfo.taskID, taskPathVector);
                        }
                    }
                }
            }
        }
    } // recursiveGetTaskInfoPathForTaskID()


    // Get a reference to the specified TaskInfo object using the specified TaskID.  Returns null
    // if a reference cannot be found
    static TaskInfo getTaskInfoObjectFromTaskID(TWGLightIntegration ltIntegration, String taskid) {
        TaskInfo tinfo = null;
        TaskInfo[] taskInfo = ltIntegration.getTaskInfo();

        if (taskInfo != null) {
            for (int i=0; (i < taskInfo.length) && (tinfo == null); i++) {
                if (taskInfo[i].taskID.equals(taskid)) {
                    tinfo = taskInfo[i];
                }
            }
        }

        return tinfo;
    } // getTaskInfoObjectFromTaskID()


    // Get a reference to the specified TaskInfo object using the specified CmdExt root name.  Returns null
    // if a reference cannot be found
    static TaskInfo getTaskInfoObjectFromCmdExtRoot(TWGLightIntegration ltIntegration, String cmdextrootfilename) {
        TaskInfo tinfo = null;
        TaskInfo[] taskInfo = ltIntegration.getTaskInfo();
        String taskroot = null;
        int index = 0;

        if (taskInfo != null) {
            for (int i=0; (i < taskInfo.length) && (tinfo == null); i++) {
                index = taskInfo[i].taskID.lastIndexOf("|");
                if (index != -1) {
                    taskroot = taskInfo[i].taskID.substring(index+1);
                }else {
                    taskroot = taskInfo[i].taskID;
                }

                if (taskroot.equals(cmdextrootfilename)) {
                    tinfo = taskInfo[i];
                }
            }
        }

        return tinfo;
    } // getTaskInfoObjectFromCmdExtRoot()



    // Get a reference to the TaskInfo object whose English title matches the specified name.  Returns null
    // if a reference cannot be found.  The English title is used since the displayed titles
    // change depending on the locale of the user.
    static TaskInfo getTaskInfoObjectFromEnglishTitle(TWGLightIntegration ltIntegration, String name) {
        TaskInfo tinfo = null;
        TaskInfo[] taskInfo = ltIntegration.getTaskInfo();
        String bundleName      = null;
        String parentTitleString    = null;

        for (int i=0; (i < taskInfo.length) && (tinfo == null); i++) {
            if ((taskInfo[i].taskBundle != null) && (taskInfo[i].taskTitleKey != null)) {
                bundleName = getBundleNameForLocale(Locale.ENGLISH, taskInfo[i].taskBundle);
                parentTitleString   = getEnglishNLSString(bundleName, taskInfo[i].taskTitleKey);
                if ((parentTitleString != null) && (parentTitleString.equals(name))) {
                    tinfo = taskInfo[i];
                }
            }
        }

        return tinfo;
    } // getTaskInfoObjectFromEnglishTitle()


    // Get a reference to the specified TaskInfo object using the specified taskTitle.  Returns null
    // if a reference cannot be found
    static TaskInfo getTaskInfoObjectFromTitle(TWGLightIntegration ltIntegration, String name) {
        TaskInfo tinfo = null;
        TaskInfo[] taskInfo = ltIntegration.getTaskInfo();

        for (int i=0; (i < taskInfo.length) && (tinfo == null); i++) {
            if (taskInfo[i].taskTitle.equals(name)) {
                tinfo = taskInfo[i];
            }
        }

        return tinfo;
    } // getTaskInfoObjectFromTitle()


    // Create a label/JComponent relation so that accessibility can be used with this relationship
    static void createLabelJComponentAccessibleRelation(JLabel label, JComponent jcomp) {
        AccessibleRelationSet   labelRelationSet    = label.getAccessibleContext().getAccessibleRelationSet();
        labelRelationSet.add(new AccessibleRelation(AccessibleRelation.LABEL_FOR, jcomp));

        AccessibleRelationSet   jcompRelationSet    = jcomp.getAccessibleContext().getAccessibleRelationSet();
        jcompRelationSet.add(new AccessibleRelation(AccessibleRelation.LABELED_BY, label));
    } // createLabelJComponentAccessibleRelation()


    // Build the PropertyResourceBundle text from the specified values
    // Note: bundle is currently unused
    static String buildPropertyResourceBundleText(String packageName, String bundle, String loc, Vector keyValues) {
        GregorianCalendar gcal = new GregorianCalendar();
        Date              dt   = gcal.getTime();
        // The header records only the time of day, in FULL style for the default locale.
        DateFormat        df   = DateFormat.getTimeInstance(DateFormat.FULL);

        String packageStatement = "";
        if (packageName != null) {
            packageStatement = "package " + packageName + ";\n";
        }

        String rbHeader = "#\n" +
                          "# LightIntegrationGUIToListRB generated PropertyResourceBundle file\n" +
                          "# Generated for locale '" + loc + "'\n" +
                          "# on " + df.format(dt) + "\n" +
                          "#\n";

        StringBuffer    sb          = new StringBuffer();
        String[]       tmparray    = new String[2];

        // Step through the key/value pairs; add in increments of 2
        if ((keyValues.size()%2) == 0) {
            sb.append(rbHeader);
            for (int i=0; i < keyValues.size(); i+=2) {
                tmparray[0]  = (String)keyValues.elementAt(i);
                tmparray[1]  = (String)keyValues.elementAt(i+1);

                sb.append(tmparray[0] + "=" + tmparray[1] + "\n");
            }
        }

        return sb.toString();
    } // buildPropertyResourceBundleText()


    // Build the ListResourceBundle text from the specified values
    static String buildListResourceBundleText(String packageName, String bundle, String loc, Vector keyValues) {
        GregorianCalendar gcal = new GregorianCalendar();
        Date              dt   = gcal.getTime();
        DateFormat        df   = DateFormat.getTimeInstance(DateFormat.FULL);

        String packageStatement = "";
        if (packageName != null) {
            packageStatement = "package " + packageName + ";\n";
        }

        String rbHeader = "/**\n" +
                          " * LightIntegrationGUIToListRB generated ListResourceBundle file\n" +
                          " * Generated for locale '" + loc + "'\n" +
                          " * on " + df.format(dt) + "\n" +
                          " */\n" +
                          packageStatement +
                          "import java.util.ListResourceBundle;\n\n" +
                          "public class " + bundle + " extends ListResourceBundle {\n" +
                          "    public Object[][] getContents() {\n" +
                          "        return contents;\n" +
                          "    }\n" +
                          "    private static final Object[][] contents = {\n";

        String rbEnd = "    };\n" +
                       "}\n";

        StringBuffer    sb          = new StringBuffer();
        String[]       tmparray    = new String[2];

        // Step through the key/value pairs; add in increments of 2
        if ((keyValues.size()%2) == 0) {
            sb.append(rbHeader);
            for (int i=0; i < keyValues.size(); i+=2) {
                tmparray[0]  = (String)keyValues.elementAt(i);
                tmparray[1]  = (String)keyValues.elementAt(i+1);
                // Every row except the last is followed by a comma.
                if (i < (keyValues.size()-2)) {
                    sb.append("        { \"" + tmparray[0] + "\", \"" + tmparray[1] + "\" },");
                }else {
                    sb.append("        { \"" + tmparray[0] + "\", \"" + tmparray[1] + "\" }\n");
                }
            }
            sb.append(rbEnd);
        }

        return sb.toString();
    } // buildListResourceBundleText()


    // Given a TWGLightIntegrationProperties object, store all of the CMDExt settings from the specified TWGLightIntegration.
    // Returns a return code
    static int putSettings(TWGLightIntegrationProperties cprops, TWGLightIntegration ltIntegration) {
        int rc = 0; // optimistic assumption

        // Set Version info
        rc = cprops.putVersion(ltIntegration.getCMDExtFileDisplayVersion(), ltIntegration.getCMDExtFileVersion());

        if (rc == 0) {
            rc = putTitleInfo(cprops, ltIntegration);
        }

        if (rc == 0) {
            rc = putIconInfo(cprops, ltIntegration);
        }

        if (rc == 0) {
            rc = putTaskInfo(cprops, ltIntegration);
        }

        if (rc == 0) {
            rc = putTargetInfo(cprops, ltIntegration);
        }

        if (rc == 0) {
            rc = putCommandInfo(cprops, ltIntegration);
        }

        if (rc == 0) {
            rc = putSystemAttributeInfo(cprops, ltIntegration);
        }

        if (rc == 0) {
            rc = putAdditionalInfo(cprops, ltIntegration);
        }

        return rc;
    } // putSettings()


    // Put the title information
    static int putTitleInfo(TWGLightIntegrationProperties cprops, TWGLightIntegration ltIntegration) {
        int rc = 0;

        if (ltIntegration.getTitleOptions().equals("UseDefault")) {
            // Do nothing - don't need bundle for this case
        }else {
            rc = cprops.putResourceBundle(ltIntegration.getBundleClasspath());
        }

        // Store a custom title if specified
        if ((rc == 0) && (!ltIntegration.getTitleOptions().equals("UseDefault"))) {
            rc = cprops.putTitle(ltIntegration.getTitleBundleKey());
        }

        // Store the TaskID value
        if (rc == 0) {
            rc = cprops.putTaskID(ltIntegration.getParentTaskID() + "|" + ltIntegration.getCMDExtRoot());
        }

        // Store the ParentTaskID value
        if (rc == 0) {
            cprops.putParentTaskID(ltIntegration.getParentTaskID());
        }

        return rc;
    } // putTitleInfo()


    // Put the icon info
    static int putIconInfo(TWGLightIntegrationProperties cprops, TWGLightIntegration ltIntegration) {
        int rc = 0;

        // Set the large icons
        rc = cprops.putLargeIcons(ltIntegration.getLargeIconRelativePath(), ltIntegration.getLargeSelectedIconRelativePath());

        // Set the small icons
        if (rc == 0) {
            rc = cprops.putSmallIcons(ltIntegration.getSmallIconRelativePath(), ltIntegration.getSmallSelectedIconRelativePath());
        }

        return rc;
    } // putIconInfo()


    // Put the task info
    static int putTaskInfo(TWGLightIntegrationProperties cprops, TWGLightIntegration ltIntegration) {
        int rc = 0;

        if (ltIntegration.showTimeout() && (ltIntegration.getLaunchTimeout() != LIGHT_INTEG_LAUNCH_TIMEOUT_NOT_EXIST)) {
            rc = cprops.putLaunchTimeout(ltIntegration.getLaunchTimeout());
        }

        if ((rc == 0 ) && (ltIntegration.getCheckFileExists())) {
            rc = cprops.putFileExistsInfo(ltIntegration.getWinFileExistsFileName(), ltIntegration.getCheckWinFileExistsNow(), ltIntegration.getUnixFileExistsFileName(), ltIntegration.getCheckUnixFileExistsNow());
        }

        return rc;
    } // putTaskInfo()


    // Put the command info
    static int putCommandInfo(TWGLightIntegrationProperties cprops, TWGLightIntegration ltIntegration) {
        int rc = 0;

        // Store whether a shell is required for the console or server command
        if (ltIntegration.getTaskType().equals("InteractiveConsole")) {
            rc = cprops.putConsoleShellRequired(ltIntegration.useConsoleShell());
        }else if (directorVersionGreaterOrEqualTo5_10_3() && ltIntegration.getTaskType().equals("NoninteractiveServer")) {
            rc = cprops.putServerShellRequired(ltIntegration.useServerShell());
        }

        // Set the console or server command, generic or OS specific
        if ((rc == 0) && ltIntegration.getTaskType().equals("InteractiveConsole")) {
            if (ltIntegration.useConsoleGenericCommand()) {
                rc = cprops.putGenericConsoleCommandInfo(ltIntegration.getConsoleCommand(), ltIntegration.getConsoleCwd());
            }else {
                rc = cprops.putOSSpecificConsoleCommandInfo(ltIntegration.getWinConsoleCommand(), ltIntegration.getWinConsoleCwd(), ltIntegration.getUnixConsoleCommand(), ltIntegration.getUnixConsoleCwd());
            }
        }else if (directorVersionGreaterOrEqualTo5_10_3() && (ltIntegration.getTaskType().equals("NoninteractiveServer"))) {
            if (ltIntegration.useServerGenericCommand()) {
                rc = cprops.putGenericServerCommandInfo(ltIntegration.getServerCommand(), ltIntegration.getServerCwd());
            }else {
                rc = cprops.putOSSpecificServerCommandInfo(ltIntegration.getWinServerCommand(), ltIntegration.getWinServerCwd(), ltIntegration.getUnixServerCommand(), ltIntegration.getUnixServerCwd());
            }
        }

        return rc;
    } // putCommandInfo()


    // Put the target info
    static int putTargetInfo(TWGLightIntegrationProperties cprops, TWGLightIntegration ltIntegration) {
        int rc = 0;

        rc = cprops.putTargetedType(ltIntegration.getTargetType());

        if (rc == 0) {
            rc = cprops.putTargetClassNames(ltIntegration.getTargetClassNames());
        }

        return rc;
    } // putTargetInfo()


    // Convert a data type to a string.  This is used to show the user the correct data type when viewing a TaskInfo
    // entry's system attribute list
    static String getSystemAttributeDataTypeString(int type, boolean unknown) {
        String dataStringType = "";

        if (unknown) {
            dataStringType = getBundleString("UnknownType");
        }else if (type == 0) {
            dataStringType = getBundleString("StringType");
        }else if (type == 1) {
            dataStringType = getBundleString("StringArrayType");
        }else if (type == 2) {
            dataStringType = getBundleString("LongType");
        }else if (type == 3) {
            dataStringType = getBundleString("LongArrayType");
        }else if (type == 4) {
            dataStringType = getBundleString("IntegerType");
        }else if (type == 5) {
            dataStringType = getBundleString("IntegerArrayType");
        }else if (type == 6) {
            dataStringType = getBundleString("ShortType");
        }else if (type == 7) {
            dataStringType = getBundleString("ShortArrayType");
        }else if (type == 8) {
            dataStringType = getBundleString("ByteType");
        }else if (type == 9) {
            dataStringType = getBundleString("ByteArrayType");
        }else if (type == 10) {
            dataStringType = getBundleString("BooleanType");
        }else if (type == 11) {
            dataStringType = getBundleString("BooleanArrayType");
        }else if (type == 13) {
            dataStringType = getBundleString("DoubleType");
        }else if (type == 14) {
            dataStringType = getBundleString("DoubleArrayType");
        }else if (type == 15) {
            dataStringType = getBundleString("FloatType");
        }else if (type == 16) {
            dataStringType = getBundleString("FloatArrayType");
        }else if (type == 12) {
           dataStringType = getBundleString("DateType");
        }else if (type == 17) {
            dataStringType = getBundleString("NLSStringType");
        }else if (type == 18) {
            dataStringType = getBundleString("LocaleSpecificStringType");
        }else if (type == 19) {
            dataStringType = getBundleString("FormattedStringType");
        }else if (type == 255) {
            dataStringType = getBundleString("NoneType");
        }

        return dataStringType;
    } // getSystemAttributeDataTypeString()


    // Put the system attribute info
    static int putSystemAttributeInfo(TWGLightIntegrationProperties cprops, TWGLightIntegration ltIntegration) {
        return cprops.putSystemAttributes(ltIntegration.getSystemAttributes());
    } // putSystemAttributeInfo()



    // Put any additional property key/values from the specified TWGLightIntegration object into cprops
    static int putAdditionalInfo(TWGLightIntegrationProperties cprops, TWGLightIntegration ltIntegration) {
        return cprops.putAdditionalProperties(ltIntegration.getAdditionalProperties());
    } // putAdditionalInfo()



    // Load a command template from the specified fname.
    // The return value is the CommentedProperties object, or null on error
    static CommentedProperties loadCMDExtFile(String fname) {
        CommentedProperties   cmdextTemplate = new CommentedProperties();
        InputStream           ins            = null;

        try {
            // FileNotFoundException is caught ahead of its superclass IOException, so a missing
            // file gets its own message.
            ins = new BufferedInputStream(new FileInputStream(fname));
            cmdextTemplate.load(ins);
        }
        catch (java.io.FileNotFoundException fnfx) {
            System.err.println("TWGLightIntegrationUtilities.loadCMDExtFile - File " + fname + " Not Found: " + fnfx);
            cmdextTemplate = null;
        }
        catch (java.io.IOException iox) {
            System.err.println("TWGLightIntegrationUtilities.loadCMDExtFile - Unable to load file " + fname + ": " + iox);
            cmdextTemplate = null;
        }
        finally {
            if (ins != null) {
                try {
                    ins.close();
                }
                catch (java.io.IOException iox) {
                    System.err.println("TWGLightIntegrationUtilities.loadCMDExtFile - Unable to close input stream: " + iox);
                    cmdextTemplate = null;
                }
                ins = null;
            }
        }

        return cmdextTemplate;
    } // loadCMDExtFile()



    // Load the image with the specified imagename, first as a class resource and, failing that,
    // from the file system.  Returns the image as an ImageIcon object, or null on error
    static ImageIcon loadImageIcon(String imagename) {
        ImageIcon   icon = null;
        ImageIcon   c    = new ImageIcon();

        URL url = c.getClass().getResource(imagename);

        // If loading has failed, then try to load the image resource from the file system
        if (url != null) {
            icon = new ImageIcon(url);
        }else {
            icon = loadImageIconFile(imagename);
        }

        if (icon != null) {
            // ImageIcon(URL) sets the description to the URL text. Clearing it keeps that path out
            // of the icon's accessible description.
            icon.setDescription(null);
        }

        return icon;
    } // loadImageIcon()



    // Load a command template from the CMDTask_Template.CMDExt file.
    // The return value is the CommentedProperties object, or null on error
    private static CommentedProperties loadCMDExtTemplate() {
        CommentedProperties   cmdextTemplate = new CommentedProperties();
        InputStream           is             = null;
        InputStream           ins            = null;

        is = cmdextTemplate.getClass().getResourceAsStream("/com/syrerio/twg/lightIntegration/CMDTask_Template.CMDExt");

        if (is != null) {
            try {
                ins = new BufferedInputStream(is);
                cmdextTemplate.load(ins);
            }
            catch (java.io.FileNotFoundException fnfx) {
                System.err.println("TWGLightIntegrationUtilities.loadCMDExtTemplate - CMDExt Template Not Found: " + fnfx);
                cmdextTemplate = null;
            }
            catch (java.io.IOException iox) {
                System.err.println("TWGLightIntegrationUtilities.loadCMDExtTemplate - Unable to load CMDExt Template : " + iox);
                cmdextTemplate = null;
            }
            finally {
                if (ins != null) {
                    try {
                        ins.close();
                    }
                    catch (java.io.IOException iox) {
                        System.err.println("TWGLightIntegrationUtilities.loadCMDExtTemplate - Unable to close input stream: " + iox);
                        cmdextTemplate = null;
                    }
                    ins = null;
                }
            }
        } // if valid resource stream

        return cmdextTemplate;
    } // loadCMDExtTemplate()


    // Load the EALBuildInfo artifact, which is a Java commented properties file that has build info.
    static CommentedProperties loadEALBuildInfoProperties() {
        return loadCommentedPropertesFile("/com/syrerio/twg/lightIntegration/EALBuildInfo.properties");
    } // loadEALBuildInfoProperties()


    // Load a KEY=VALUE pair file as a CommentedProperties file
    // note that the argument is the name of a class path resource
    private static CommentedProperties loadCommentedPropertesFile(String fname) {
        CommentedProperties   commentedProps = new CommentedProperties();
        InputStream           is             = null;
        InputStream           ins            = null;

        is = commentedProps.getClass().getResourceAsStream(fname);

        if (is != null) {
            try {
                ins = new BufferedInputStream(is);
                commentedProps.load(ins);
            }
            catch (java.io.FileNotFoundException fnfx) {
                System.err.println("TWGLightIntegrationUtilities.loadCommentedPropertesFile - CommentedProperties file " + fname + ":  " + fnfx);
                commentedProps = null;
            }
            catch (java.io.IOException iox) {
                System.err.println("TWGLightIntegrationUtilities.loadCommentedPropertesFile - Unable to load CommentedProperties file "  + fname + ":  " + iox);
                commentedProps = null;
            }
            finally {
                if (ins != null) {
                    try {
                        ins.close();
                    }
                    catch (java.io.IOException iox) {
                        System.err.println("TWGLightIntegrationUtilities.loadCommentedPropertesFile - Unable to close input stream: " + iox);
                        commentedProps = null;
                    }
                    ins = null;
                }
            }
        } // if valid resource stream

        return commentedProps;
    } // loadCommentedPropertesFile()



    // Create a command template based on the information specified on a TWGLightIntegration object.
    // The template is saved using the supplied filename.  Assume that no terminating slash is needed on the path
    // Returns a return code
    static int createCMDExtFile(TWGLightIntegration ltIntegration) {
        int rc = 0; // optimistic assumpton

        TWGLightIntegrationProperties  cmdextTemplate = new TWGLightIntegrationProperties();

        if (rc == 0) {
            cmdextTemplate.put("CMDTaskVersion", getTWGVersionDisplayString());
            cmdextTemplate.put("CMDTaskNumericVersion", getTWGVersionString());
            ltIntegration.setCMDExtFileDisplayVersion(getTWGVersionDisplayString());
            ltIntegration.setCMDExtFileVersion(getTWGVersionString());

            rc = putSettings(cmdextTemplate, ltIntegration);
        }

        if (rc == 0) {
            rc = saveCMDExtFile(cmdextTemplate, ltIntegration.getCMDExtExtensionsDir() + File.separator + ltIntegration.getCMDExtFileName(), ltIntegration.getCMDExtFileName());
        }

        return rc;
    } // createCMDExtFile()


    // Parse through the title, ensuring that any \\u sequences are 6 characters and valid for the locale
    static boolean isValidTitle(String title, Locale loc) {
        boolean bv = true;
        int     index = -1;
        int     index2 = -1;
        String tmpStr = title;

        index = tmpStr.indexOf("\\u");

        while ((tmpStr.length() > 0) && (index != -1) && bv) {
            tmpStr = tmpStr.substring(index);

            if (tmpStr.length() >= 6) {
                index2 = tmpStr.substring(2).indexOf("\\u");

                // If we have an invalid unicode sequence, then set bv to false and cause the loop
                // to terminate
                if ((index2 != -1) && (index2 < 4)) {
                    bv = false;
                }else {
                    bv = isUnicodeSequenceValid(tmpStr.substring(0, 6), loc);
                    tmpStr = tmpStr.substring(6);
                }
            }else {
                bv = false;
                tmpStr = ""; // need to cause next loop to terminate correctly
            }

            if (tmpStr.length() > 0) {
                index = tmpStr.indexOf("\\u");
            }
        }

        return bv;
    } // isValidTitle()


    // Ensure that the specified unicode sequence is in range for the specified locale.  If the 
    // sequene range does not make sense for the specified locale, it is invalid.
    static boolean isUnicodeSequenceValid(String useq, Locale loc) {
        boolean bv = false;

        if ((useq != null) && (useq.length() == 6)) {
            String num = useq.substring(2).trim();
            int    i    = -1;
            try {
                i = Integer.parseInt(num, 16);
                if (loc.getLanguage().equals("de") || loc.getLanguage().equals("en") || loc.getLanguage().equals("es") || loc.getLanguage().equals("fr")) {
                    if (i < 256) {
                        bv = true;
                    }
                }else {
                    if (i < 65536) {
                        bv = true;
                    }
                }
            }
            catch (NumberFormatException nfx) {
                bv = false;
            }
        }

        return bv;
    } // isUnicodeSequenceValid()



    // Move directory 'from' to directory 'to'
    // Note that first the directory structure is created, then files are added to the new directory
    static int moveDir(String srcDirName, String destDirName) {
        int rc = 0;
        boolean bv = true;
        File srcDir = new File(srcDirName);
        File destDir = new File(destDirName);

        // Ensure that the destination directory path is created
        if (!destDir.exists()) {
            if (!destDir.mkdirs()) {
                System.err.println("TWGLightIntegrationUtilities.moveDir - Unable to create directory path " + destDir);
                rc = LIGHT_INTEG_RETURN_CODE_MOVE_DIRECTORY;
            }
        }

        if (rc == 0) {
            rc = recursiveMoveDir(srcDir, destDir);
        }

        // remove the srcDir path if all was successful
        srcDir = null;
        if (rc == 0) {
            rc = removeDir(srcDirName);
        }

        return rc;
    } // moveDir()


    // Recursively create the new file structure, copying all files
    private static int recursiveMoveDir(File srcDir, File destDir) {
        int rc = 0;

        if ((srcDir != null) && (destDir != null)) {
            File[] files = srcDir.listFiles();
            byte[] buf = new byte[512];

            if (files != null) {
                FileInputStream fis = null;
                FileOutputStream fos = null;

                for (int i=0; i < files.length; i++) {
                    if (files[i].isFile()) {
                        // We have a file to copy - read from one, write to the other
                        try {
                            fis = new FileInputStream(srcDir.getPath() + File.separator + files[i].getName());
                            fos = new FileOutputStream(destDir.getPath() + File.separator + files[i].getName());

                            int len = 0;
                            while (fis.available() > 0) {
                                len = fis.read(buf);
                                if (len > 0) {
                                    fos.write(buf, 0, len);
                                }
                            }

                            fos.flush();
                            fos.close();
                            fis.close();
                        }
                        catch (FileNotFoundException fnfx) {
                            System.err.println("TWGLightIntegrationUtilities.recursiveMoveDir - Unable to copy file " + files[i] + ": " + fnfx);
                            rc = LIGHT_INTEG_RETURN_CODE_MOVE_DIRECTORY;
                        }
                        catch (IOException iox) {
                            System.err.println("TWGLightIntegrationUtilities.recursiveMoveDir - Unable to copy file " + files[i] + ": " + iox);
                            rc = LIGHT_INTEG_RETURN_CODE_MOVE_DIRECTORY;
                        }
                    }else if (files[i].isDirectory()) {
                        File newDir = new File(destDir.getPath() + File.separator + files[i].getName());

                        if (!newDir.exists()) {
                            if (!newDir.mkdir()) {
                                System.err.println("TWGLightIntegrationUtilities.recursiveMoveDir Unable to create directory " + newDir);
                                rc = LIGHT_INTEG_RETURN_CODE_MOVE_DIRECTORY;
                            }
                        }

                        if (rc == 0) {
                            rc = recursiveMoveDir(files[i], newDir);
                        }
                    }
                } // step through files and copy them
            } // no else, no files in the current source dir
        }else {
            if (srcDir == null) {
                System.err.println("TWGLightIntegrationUtilities.recursiveMoveDir - Unable to move from a null directory");
            }

            if (destDir == null) {
                System.err.println("TWGLightIntegrationUtilities.recursiveMoveDir - Unable to move to a null directory");
            }

            rc = LIGHT_INTEG_RETURN_CODE_MOVE_DIRECTORY;
        }

        return rc;
    } // recursiveMoveDir()


    // Route method for recursiveRemoveDir() - this method is called directly by the calling routine
    static int removeDir(String dirName) {
        int rc = 0;

        rc = recursiveRemoveDir(dirName);

        // Now the dirName is free and clear, so delete it
        if (rc == 0) {
            // An empty directory is already deleted inside recursiveRemoveDir, so the exists()
            // check here then finds nothing to do.
            File dir = new File(dirName);

            if (dir != null && dir.exists() && dir.isDirectory()) {
                if (!dir.delete()) {
                    System.err.println("TWGLightIntegrationUtilities.removeDir - Unable to delete directory " + dir);
                    rc = LIGHT_INTEG_RETURN_CODE_REMOVE_DIRECTORY;
                }
            }
        }

        return rc;
    } // removeDir()


    // Recursively remove the specified directory
    private static int recursiveRemoveDir(String dirName) {
        int rc = 0;

        File dir = new File(dirName);

        if (dir != null  && dir.exists() && dir.isDirectory()) {
            File[]      files    = dir.listFiles();

            if (files.length > 0) {
                for (int i=0; (i < files.length) && (rc == 0); i++) {
                    if (files[i].isFile()) {
                        if (!files[i].delete()) {
                            System.err.println("TWGLightIntegrationUtilities.recursiveRemoveDir - Unable to delete file " + files[i]);
                            rc = LIGHT_INTEG_RETURN_CODE_REMOVE_DIRECTORY;
                        }
                    }else if (files[i].isDirectory()) {
                        if (files[i].listFiles().length > 0) {
                            rc = recursiveRemoveDir(files[i].getPath());
                        }
                        if (!files[i].delete()) {
                            System.err.println("TWGLightIntegrationUtilities.recursiveRemoveDir - Unable to delete directory " + files[i]);
                            rc = LIGHT_INTEG_RETURN_CODE_REMOVE_DIRECTORY;
                        }
                    }
                }
            }else {
                if (!dir.delete()) {
                    System.err.println("TWGLightIntegrationUtilities.recursiveRemoveDir - Unable to delete empty directory " + dir);
                    rc = LIGHT_INTEG_RETURN_CODE_REMOVE_DIRECTORY;
                }
            }
        }else if (dir == null) {
            System.err.println("TWGLightIntegrationUtilities.recursiveRemoveDir - Unable to delete null directory " + dir);
            rc = LIGHT_INTEG_RETURN_CODE_REMOVE_DIRECTORY;
        }

        return rc;
    } // recursiveRemoveDir()


    // Modify an existing command template based on the information specified on a TWGLightIntegration object.
    // The template is saved using the filename information in the specified TWGLightIntegration object.  This routine
    // assume that no terminating slash is needed on the path
    // Returns a return code
    static int modifyCMDExtFile(TWGLightIntegration ltIntegration) {
        int rc = 0; // optimistic assumption

        String cmdExtFileName = ltIntegration.getCMDExtExtensionsDir() + File.separator + ltIntegration.getCMDExtFileName();

        TWGLightIntegrationProperties    cmdextProps       = new TWGLightIntegrationProperties();
        CommentedProperties backupcmdextProps = null;

        // Get the values from the current command file.  We need to save the old parent prop before we overwrite it with the new
        // values.
        String oldTaskID  = null;
        String newTaskID  = null;
        backupcmdextProps = loadCMDExtFile(cmdExtFileName);

        if (backupcmdextProps == null) {
            rc = LIGHT_INTEG_RETURN_CODE_LOAD_CMDEXT_FAILED;
        }

        // restoreFilesList holds the original settings of every changed file, so that they can be
        // written back if saving the new settings fails.  Entries come in triples:
        // properties, full path, file name.
        ArrayList restoreFilesList = new ArrayList();
        // A null backup is still added. saveCMDExtFile treats a null properties object as nothing
        // to write and returns 0.
        restoreFilesList.add(backupcmdextProps);
        restoreFilesList.add(cmdExtFileName);
        restoreFilesList.add(ltIntegration.getCMDExtFileName());

        if (rc == 0) {
            oldTaskID  = (String)backupcmdextProps.get("TaskID");

            cmdextProps.put("CMDTaskVersion", ltIntegration.getCMDExtFileDisplayVersion());
            cmdextProps.put("CMDTaskNumericVersion", ltIntegration.getCMDExtFileVersion());

            rc = putSettings(cmdextProps, ltIntegration);

            // newTaskID is the value putSettings just wrote, <ParentTaskID>|<CMDExtRoot>. Children
            // whose ParentTaskID is oldTaskID are moved under it.
            newTaskID  = (String)cmdextProps.get("TaskID");
        }

        if (rc == 0) {
            // The parent is saved first. Children are only collected in memory by the recursive
            // walk, and are written in a second pass once the whole tree has been walked.
            rc = saveCMDExtFile(cmdextProps, cmdExtFileName, ltIntegration.getCMDExtFileName());

            if (rc == 0) {
                // Update all children, if there are any
                ArrayList saveFilesList = new ArrayList();

                rc = recursiveUpdateCMDExtChildren(ltIntegration.getCMDExtExtensionsDir(), oldTaskID, newTaskID, restoreFilesList, saveFilesList);
                int i = 0;

                // Replace the original objects - this can only be done after the recursive algorithm has successfully completed
                if (rc == 0) {
                    i = 0;
                    while ((i < saveFilesList.size()) && (rc == 0)) {
                        // Each iteration consumes one triple in the fixed order properties, full
                        // path, file name; the same order recursiveUpdateCMDExtChildren adds them
                        // in.
                        rc = saveCMDExtFile((CommentedProperties)saveFilesList.get(i++), (String)saveFilesList.get(i++), (String)saveFilesList.get(i++));
                    } // while
                } // if rc == 0

                // If the child walk or saving a child failed, then we have to restore the parent and the children
                if (rc != 0) {
                    // Every original is written back, parent first, in the order the originals
                    // were collected.  The original error code is kept.
                    for (i=0; i < restoreFilesList.size(); /*empty*/) {
                        saveCMDExtFile((CommentedProperties)restoreFilesList.get(i++), (String)restoreFilesList.get(i++), (String)restoreFilesList.get(i++));
                    } // for (i < restoreFilesList.size())
                } // restore on error
            } // if save for parent is successful
        } // no else, error'ed in putSettings()

        return rc;
    } // modifyCMDExtFile()


    // Save the specified CommentedProperties cprop to file using the given fname
    static int saveCMDExtFile(CommentedProperties cprop, String fname, String propTitle) {
        int rc = 0;
        OutputStream ous = null;

        if (cprop != null) {
            try {
                ous = new BufferedOutputStream(new FileOutputStream(fname));
                cprop.store(ous, propTitle);
            }
            catch (IOException iox) {
                System.err.println("TWGLightIntegrationUtilities.saveCMDExtFile - Unable to save file: " + fname + ": " + iox);
                rc = LIGHT_INTEG_RETURN_CODE_SAVE_CMDEXT_FAILED;
            }
            finally {
                if (ous != null) {
                    try {
                        ous.flush();
                        ous.close();
                    }
                    catch (IOException iox) {
                        System.err.println("TWGLightIntegrationUtilities.saveCMDExtFile - Unable to close output stream: " + iox);
                        rc = LIGHT_INTEG_RETURN_CODE_SAVE_CMDEXT_FAILED;
                    }
                    ous = null;
                } // no else, ous already null
            } // finally
        } // no else, cprop already null

        return rc;
    } // saveCMDExtFile()



    // Delete all regular files in the files array
    static void deleteFiles(File[] files) {
        if (files != null) {
            for (int i=files.length-1; i >= 0 ; i--) {
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        } // no else, files are null
    } // deleteFiles()


    // Copy all of the specified icons into the image directory, creating it if needed.
    // Icons not found at their own path are taken from the temporary resources directory.
    // Returns a return code
    static int createIcons(TWGLightIntegration ltIntegration) {
        int rc = 0;
        boolean dirsCreated = false;
        ArrayList  createdlist = new ArrayList();

        if (ltIntegration.getLargeIconFile() != null || ltIntegration.getLargeSelectedIconFile() != null ||
            ltIntegration.getSmallIconFile() != null || ltIntegration.getSmallSelectedIconFile() != null ||
            ltIntegration.getToolbarIconFile() != null) {

            File file = new File(ltIntegration.getImagePath());

            if (!file.exists()) {
                if (!file.mkdirs()) {
                    rc = LIGHT_INTEG_RETURN_CODE_CREATE_CMDEXT_DIR_FAILED;
                }else {
                    dirsCreated = true;
                }
            } // no else, image path already exists

            // If the image path exists but is a regular file, no icon is copied and 0 is returned.
            if ((rc == 0) && (file.isDirectory())) {
                // Create the various icons if they are specified.
                File dest = null;
                File src  = null;

                //This path is for images that have been moved temporarily.
                String alternatePath = ltIntegration.getCMDExtParentDir() + ltIntegration.getCMDExtResourcesDir() + File.separator + "$DirTemp" + File.separator + ltIntegration.getCMDExtRoot() + File.separator + "images" + File.separator;

                // If the large icon is specified, then create it
                if (ltIntegration.getLargeIconFile() != null) {
                    dest = new File(ltIntegration.getImagePath(), ltIntegration.getLargeIconFile().getName());
                    if (dest != null) {
                        src = new File(ltIntegration.getLargeIconFile().getPath());
                        if (!src.exists()) {
                            src = new File(alternatePath + ltIntegration.getLargeIconFile().getName());
                        }

                        rc = copyIcon(src, dest);

                        // Add the file to the created list
                        if (rc == 0) {
                            createdlist.add(new File(ltIntegration.getImagePath(), ltIntegration.getLargeIconFile().getName()));
                        }
                    } // no else, dest was null
                } // no else - no large icon

                // If the large selected icon is specified, then create it
                if ((rc == 0) && (ltIntegration.getLargeSelectedIconFile() != null)) {
                    dest = new File(ltIntegration.getImagePath(), ltIntegration.getLargeSelectedIconFile().getName());
                    if (dest != null) {
                        src = new File(ltIntegration.getLargeSelectedIconFile().getPath());
                        if (!src.exists()) {
                            src = new File(alternatePath + ltIntegration.getLargeSelectedIconFile().getName());
                        }

                        rc = copyIcon(src, dest);

                        // Add the file to the created list
                        if (rc == 0) {
                            createdlist.add(new File(ltIntegration.getImagePath(), ltIntegration.getLargeSelectedIconFile().getName()));
                        }
                    } // no else, dest was null
                } // no else - no large selected icon

                // If the small icon is specified, then create it
                if ((rc == 0) && (ltIntegration.getSmallIconFile() != null)) {
                    dest = new File(ltIntegration.getImagePath(), ltIntegration.getSmallIconFile().getName());
                    if (dest != null) {
                        src = new File(ltIntegration.getSmallIconFile().getPath());
                        if (!src.exists()) {
                            src = new File(alternatePath + ltIntegration.getSmallIconFile().getName());
                        }

                        rc = copyIcon(src, dest);

                        // Add the file to the created list
                        if (rc == 0) {
                            createdlist.add(new File(ltIntegration.getImagePath(), ltIntegration.getSmallIconFile().getName()));
                        }
                    } // no else, dest was null
                } // no else - no small icon

                // If the small selected icon is specified, then create it
                if ((rc == 0) && (ltIntegration.getSmallSelectedIconFile() != null)) {
                    dest = new File(ltIntegration.getImagePath(), ltIntegration.getSmallSelectedIconFile().getName());
                    if (dest != null) {
                        src = new File(ltIntegration.getSmallSelectedIconFile().getPath());
                        if (!src.exists()) {
                            src = new File(alternatePath + ltIntegration.getSmallSelectedIconFile().getName());
                        }

                        rc = copyIcon(src, dest);

                        // Add the file to the created list
                        if (rc == 0) {
                            createdlist.add(new File(ltIntegration.getImagePath(), ltIntegration.getSmallSelectedIconFile().getName()));
                        }
                    } // no else, dest was null
                } // no else - no small selected icon

                // If the toolbar icon is specified, then create it
                if ((rc == 0) && (ltIntegration.getToolbarIconFile() != null)) {
                    dest = new File(ltIntegration.getImagePath(), ltIntegration.getToolbarIconFile().getName());
                    if (dest != null) {
                        src = new File(ltIntegration.getToolbarIconFile().getPath());
                        if (!src.exists()) {
                            src = new File(alternatePath + ltIntegration.getToolbarIconFile().getName());
                        }

                        rc = copyIcon(src, dest);

                        // Add the file to the created list
                        if (rc == 0) {
                            createdlist.add(new File(ltIntegration.getImagePath(), ltIntegration.getToolbarIconFile().getName()));
                        }
                    } // no else, dest was null
                } // no else - no toolbar icon

                // Collect the created files into an array
                if (createdlist.size() > 0) {
                    File[] createdFiles = new File[createdlist.size()];
                    for (int i=0; i < createdlist.size(); i++) {
                        createdFiles[i] = (File)createdlist.get(i);
                    }
                }
            } // no else, image path could not be created
        } // no else, no icons specified

        return rc;
    } // createIcons()


    // Copy the image from sourceFile to destFile.  If a non-zero return code is returned,
    // then a problem has occurred
    private static int copyIcon(File sourceFile, File destFile) {
        int rc = 0;
        boolean brc = false;

        if (!sourceFile.getPath().equals(destFile.getPath())) {
            FileInputStream fis = null;
            FileOutputStream fos = null;
            try {
                fis = new FileInputStream(sourceFile);
                if (!destFile.exists()) {
                    brc = destFile.createNewFile();
                }
                fos = new FileOutputStream(destFile);

                while (fis.available() > 0) {
                    fos.write(fis.read());
                }

                fis.close();
                fos.flush();
                fos.close();
            }
            catch (FileNotFoundException fnfx) {
                rc = LIGHT_INTEG_RETURN_CODE_COPY_ICON_FAILED;
            }
            catch (java.io.IOException iox) {
                rc = LIGHT_INTEG_RETURN_CODE_COPY_ICON_FAILED;
            }

            fis = null;
            fos = null;
        } // no else, names are equal so no copy is necessary

        return rc;
    } // copyIcon()


    // See if the specified full path to a CMDExt file exists.  If it does, return true.  Otherwise,
    // false is returned.  Note that any terminating slash is part of the string specified on the call
    static boolean cmdExtFileExists(String cmdExtName) {
        boolean bv = false;

        File tmpFile = new File(cmdExtName);
        if (tmpFile.exists()) {
            bv = true;
        }

        return bv;
    }  // cmdExtFileExists()


    // See if the specified full path to a CMDExt file can be created.  If it can, return true.  Otherwise,
    // false is returned
    static boolean cmdExtFileCanCreate(String cmdExtName) {
        boolean bv = false;
        File tmpFile = new File(cmdExtName);

        // If the file does not exist, see if you can create the name in the specified directory.
        // If the file already exists, false is returned.
        if (!tmpFile.exists()) {
            try {
                bv = tmpFile.createNewFile();
                if (bv) {
                    tmpFile.delete();
                } // no else, file was not created
            }
            catch (java.io.IOException iox) {
                // assumes that something in the path is preventing a file from being created
                bv = false;
            }
        }

        return bv;
    } // cmdExtFileCanCreate()


    // Create all of the bundles for the specified task.  Return a return code
    // The following encodings are used:
    //   ISO-8859-1 (default, de, en, es, fr)
    //   SJIS (ja)
    //   EUC_KR (ko)
    //   GB2312 (zh_CN)
    //   Big5 (zh_TW)
    static int createBundles(TWGLightIntegration ltIntegration) {
        int rc = 0; // optimistic assumption
        String errorStr = "";

        String bundle = ltIntegration.getBundleName();
        Vector vect = null;

        // bundle becomes the simple name, e.g. "com.x.MyRes" gives "MyRes".
        int index = bundle.lastIndexOf(".");

        if (index != -1) {
            bundle = bundle.substring(index+1);
        }

        File bundlePath = new File(ltIntegration.getBundleFilePath());
        if (!bundlePath.exists()) {
            if (bundlePath.mkdirs()) {
                rc = 0;  // not necessary - we are already optimistic :)
            }else {
                rc = LIGHT_INTEG_RETURN_CODE_CREATE_CMDEXT_DIR_FAILED;
            }
        }

        if (rc == 0) {
            vect = new Vector();
            // Entries alternate key, value. The default and English files both get the English
            // title and parent title.
            vect.addElement(ltIntegration.getTitleBundleKey());
            vect.addElement(ltIntegration.getEnglishTitle());
            vect.addElement(ltIntegration.getParentTitleBundleKey());
            vect.addElement(ltIntegration.getEnglishParentTitle());

            rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, null, vect, "ISO-8859-1");
        }

        // write the English bundle file as well, with the same contents as the default file
        if (rc == 0) {
            rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, Locale.ENGLISH, vect, "ISO-8859-1");
            if (rc == LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED) {
                rc = LIGHT_INTEG_RETURN_CODE_EN_BUNDLE_FAILED;
            }
        }
        
        // write German NL file.
        if (rc == 0) {
            // vect is reused for each language. A language gets a file only when its title has
            // text, and its parent title is added only when the title itself is present.
            vect.removeAllElements();

            if (hasText(ltIntegration.getGermanTitle())) {
                vect.addElement(ltIntegration.getTitleBundleKey());
                vect.addElement(ltIntegration.getGermanTitle());

                if (hasText(ltIntegration.getGermanParentTitle())) {
                    vect.addElement(ltIntegration.getParentTitleBundleKey());
                    vect.addElement(ltIntegration.getGermanParentTitle());
                } // no else, no parent title
            } // no else, no title so no bundle entry

            if (vect.size() > 0) {
                rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, Locale.GERMAN, vect, "ISO-8859-1");
                if (rc == LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED) {
                    rc = LIGHT_INTEG_RETURN_CODE_DE_BUNDLE_FAILED;
                }
            } // no else, bundle vector is empty so no bundle file is created
        }

        // write Spanish NL file.
        if (rc == 0) {
            vect.removeAllElements();

            if (hasText(ltIntegration.getSpanishTitle())) {
                vect.addElement(ltIntegration.getTitleBundleKey());
                vect.addElement(ltIntegration.getSpanishTitle());

                if (hasText(ltIntegration.getSpanishParentTitle())) {
                    vect.addElement(ltIntegration.getParentTitleBundleKey());
                    vect.addElement(ltIntegration.getSpanishParentTitle());
                } // no else, no parent title
            } // no else, no title so no bundle entry

            if (vect.size() > 0) {
                rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, SPANISH_LOCALE, vect, "ISO-8859-1");
                if (rc == LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED) {
                    rc = LIGHT_INTEG_RETURN_CODE_ES_BUNDLE_FAILED;
                }
            } // no else, bundle vector is empty so no bundle file is created
        }
        

        // write French NL file.
        if (rc == 0) {
            vect.removeAllElements();

            if (hasText(ltIntegration.getFrenchTitle())) {
                vect.addElement(ltIntegration.getTitleBundleKey());
                vect.addElement(ltIntegration.getFrenchTitle());

                if (hasText(ltIntegration.getFrenchParentTitle())) {
                    vect.addElement(ltIntegration.getParentTitleBundleKey());
                    vect.addElement(ltIntegration.getFrenchParentTitle());
                } // no else, no parent title
            } // no else, no title so no bundle entry

            if (vect.size() > 0) {
                rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, Locale.FRENCH, vect, "ISO-8859-1");
                if (rc == LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED) {
                    rc = LIGHT_INTEG_RETURN_CODE_FR_BUNDLE_FAILED;
                }
            } // no else, bundle vector is empty so no bundle file is created
        }
        
        
        // write Japanese NL file (SJIS encoding).
        if (rc == 0) {
            vect.removeAllElements();

            if (hasText(ltIntegration.getJapaneseTitle())) {
                vect.addElement(ltIntegration.getTitleBundleKey());
                vect.addElement(ltIntegration.getJapaneseTitle());

                if (hasText(ltIntegration.getJapaneseParentTitle())) {
                    vect.addElement(ltIntegration.getParentTitleBundleKey());
                    vect.addElement(ltIntegration.getJapaneseParentTitle());
                } // no else, no parent title
            } // no else, no title so no bundle entry

            if (vect.size() > 0) {
                rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, Locale.JAPANESE, vect, "SJIS");
                if (rc == LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED) {
                    rc = LIGHT_INTEG_RETURN_CODE_JA_BUNDLE_FAILED;
                }
            } // no else, bundle vector is empty so no bundle file is created
        }
        
        
        // write Korean NL file (EUC_KR encoding).
        if (rc == 0) {
            vect.removeAllElements();

            if (hasText(ltIntegration.getKoreanTitle())) {
                vect.addElement(ltIntegration.getTitleBundleKey());
                vect.addElement(ltIntegration.getKoreanTitle());

                if (hasText(ltIntegration.getKoreanParentTitle())) {
                    vect.addElement(ltIntegration.getParentTitleBundleKey());
                    vect.addElement(ltIntegration.getKoreanParentTitle());
                } // no else, no parent title
            } // no else, no title so no bundle entry

            if (vect.size() > 0) {
                rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, Locale.KOREAN, vect, "EUC_KR");
                if (rc == LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED) {
                    rc = LIGHT_INTEG_RETURN_CODE_KO_BUNDLE_FAILED;
                }
            } // no else, bundle vector is empty so no bundle file is created
        }
        
        
        // write Simplified Chinese NL file (GB2312 encoding).
        if (rc == 0) {
            vect.removeAllElements();

            if (hasText(ltIntegration.getSimplifiedChineseTitle())) {
                vect.addElement(ltIntegration.getTitleBundleKey());
                vect.addElement(ltIntegration.getSimplifiedChineseTitle());

                if (hasText(ltIntegration.getSimplifiedChineseParentTitle())) {
                    vect.addElement(ltIntegration.getParentTitleBundleKey());
                    vect.addElement(ltIntegration.getSimplifiedChineseParentTitle());
                } // no else, no parent title
            } // no else, no title so no bundle entry

            if (vect.size() > 0) {
                rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, Locale.SIMPLIFIED_CHINESE, vect, "GB2312");
                if (rc == LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED) {
                    rc = LIGHT_INTEG_RETURN_CODE_ZHCN_BUNDLE_FAILED;
                }
            } // no else, bundle vector is empty so no bundle file is created
        }
        
        
        // write Traditional Chinese NL file (Big5 encoding).
        if (rc == 0) {
            vect.removeAllElements();

            if (hasText(ltIntegration.getTraditionalChineseTitle())) {
                vect.addElement(ltIntegration.getTitleBundleKey());
                vect.addElement(ltIntegration.getTraditionalChineseTitle());

                if (hasText(ltIntegration.getTraditionalChineseParentTitle())) {
                    vect.addElement(ltIntegration.getParentTitleBundleKey());
                    vect.addElement(ltIntegration.getTraditionalChineseParentTitle());
                } // no else, no parent title
            } // no else, no title so no bundle entry

            if (vect.size() > 0) {
                rc = writeBundleFile(ltIntegration.getBundleFileName(), ltIntegration.getBundleName(), bundle, Locale.TRADITIONAL_CHINESE, vect, "Big5");
                if (rc == LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED) {
                    rc = LIGHT_INTEG_RETURN_CODE_ZHTW_BUNDLE_FAILED;
                }
            } // no else, bundle vector is empty so no bundle file is created
        }

        return rc;
    } // createBundles()


    // Obtain a reference to the specified MOFInfo object entry for the specified class name.  Returns
    // null if the entry is not located.
    static MOFInfo getMOFInfoObjectFromClassName(String className, MOFInfo[] mofInfo) {
        MOFInfo minfo = null;

        for (int i=0; (i < mofInfo.length) && (minfo == null); i++) {
            if (mofInfo[i].className.equals(className)) {
                minfo = mofInfo[i];
            }
        }

        return minfo;
    } // getMOFInfoObjectFromClassName()


    // Write the property resource bundle
    private static int writeBundleFile(String fileName, String packageName, String bundleName, Locale loc, Vector keyValue, String encoding) {
        int          rc = LIGHT_INTEG_RETURN_CODE_BUNDLE_FAILED;
        String      lang = null;
        File          bundleFile = null;


        if (loc != null) {
            lang = loc.getLanguage();
            // Chinese bundles also carry the country code
            if(lang.equals("zh")) {
               lang = lang + "_" + loc.getCountry();
            }
        }

        // A null loc means the default bundle file (no language suffix) is written
        if (lang == null) {
            fileName   = fileName + "." + "properties";
            lang       = "default";
        }else {
            fileName   = fileName + "_" + lang + "." + "properties";
            bundleName = bundleName + "_" + lang;
        }

        bundleFile = new File(fileName);
        FileOutputStream out = null;
        String bundleText = null;

        // packageName arrives as the full bundle name; dropping the last segment gives the
        // package, e.g. "com.x.MyRes" gives "com.x". A name with no dot gives null.
        int index = packageName.lastIndexOf(".");
        if (index != -1) {
            packageName = packageName.substring(0, index);
        }else {
            packageName = null;
        }

        try {
            bundleFile.createNewFile();
            out = new FileOutputStream(bundleFile);
            bundleText = buildPropertyResourceBundleText(packageName, bundleName, lang, keyValue);

            // The text is encoded in the caller's charset. An unknown charset name throws
            // UnsupportedEncodingException, which is an IOException, so rc stays -5.
            out.write(bundleText.getBytes(encoding));
            out.flush();
            out.close();

            rc = 0;  // everything written correctly
        }
        catch (java.io.IOException iox) {
          System.err.println("TWGLightIntegrationUtilities.writeBundleFile - Encountered IOException while creating ResourceBundle: " + fileName);
            iox.printStackTrace();
        }

        return rc;
    } // writeBundleFile()



    // Run "dircli refreshcmdexts" so that the server reloads the command extensions.
    // Only done when the Director version is 5.10.3 or higher.
    static int refreshServer() {
        int rc = 0; // optimistic assumption
        int src = 0;

        if (directorVersionGreaterOrEqualTo5_10_3()) {
            
            Process proc = null;

            try {
                proc = Runtime.getRuntime().exec("dircli refreshcmdexts");
                proc.waitFor();
                if (proc.exitValue() != 0) {
                    rc = LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED;
                }
                proc.destroy();
            }catch (SecurityException sx) {
                rc = LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED;
                sx.printStackTrace();
            }catch (InterruptedException ix) {
                rc = LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED;
                ix.printStackTrace();
            }catch (NullPointerException npx) {
                rc = LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED;
                npx.printStackTrace();
            }catch (IOException iox) {
                rc = LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED;
                iox.printStackTrace();
            }catch (IllegalArgumentException iax) {
                rc = LIGHT_INTEG_RETURN_CODE_REFRESH_FAILED;
                iax.printStackTrace();
            }
        }
        return rc;
    } // refreshServer()




    // Utility method to print the contents of a cmdext file
    static void dumpProperties(CommentedProperties cprop) {
        Enumeration e = cprop.propertyNames();
        String      key = null;
        String      value = null;

        while (e.hasMoreElements()) {
            key = (String)e.nextElement();
            value = cprop.getProperty(key);
            System.out.println("Property: " + key + " has value: " + value);
        }
    } // dumpProperties()
    
    
    // Get the maximum width and height for the button array
    private static Dimension getMaxStringDimensions(JButton[] buttons) {
        Dimension   fudge = null;
        Dimension maxD    = new Dimension();
        int maxWidth      = 0;
        int maxHeight     = 0;
        int temp = 0;
        FontMetrics fm  = null;
        LeftArrowButtonIcon icon = new LeftArrowButtonIcon();

        if (buttons != null) {
            JLabel l = new JLabel();
            fm = l.getFontMetrics(l.getFont());

            fudge = new Dimension(fm.getMaxAdvance() * 2, 10);
            maxHeight = fm.getHeight();
    
            for(int i=0; i<buttons.length; i++) {
                // need to add the icon's width to account for any text+icon relation
                temp = fm.stringWidth(buttons[i].getText()) + icon.getIconWidth();
                if (temp > maxWidth) {
                    maxWidth = temp;
                }
            }
            maxD.setSize(maxWidth + fudge.width, maxHeight + fudge.height);
        }
        
        return maxD;
    } // getMaxStringDimensions()


    // Given a list of buttons, set them all to the same size
    static void setButtonSizesEqual(JButton[] buttons) {
        Dimension maxDimensions = getMaxStringDimensions(buttons);

        for (int i=0; i<buttons.length; i++) {
            buttons[i].setMinimumSize(maxDimensions);
            buttons[i].setPreferredSize(maxDimensions);
        }
    } // setButtonSizesEqual()


    // Process the specified exception and print out a stack trace in string form
    static String processGenericException(Exception exception) {
        CharArrayWriter caw = new CharArrayWriter();
          PrintWriter     pw  = new PrintWriter(caw);

        exception.printStackTrace(pw);
        String stackStr = caw.toString();

        caw.reset();
        caw = null;
        pw  = null;

        return stackStr;
    } // processGenericException()


    // Check the version of E@L to confirm that the version is valid
    static boolean isValidEALVersion() {
        boolean bv = false;
        
        if ((TWGVersion.getVersionMajor() > 5) || ((TWGVersion.getVersionMajor() == 5) && (TWGVersion.getVersionMinor() >= 10))) {
            bv = true;
        }
        
        return bv;
    } // isValidEALVersion()

    // Check if the Director version is 5.10.3
    static boolean isDirectorVersion5_10_3() {
        boolean bv = false;
        
        if ((TWGVersion.getVersionMajor() == 5) && (TWGVersion.getVersionMinor() == 10) && (TWGVersion.getVersionLevel() == 3)) {
            bv = true;
        }
        
        return bv;
    } // isDirectorVersion5_10_3()


    // Check if the Director version is lower than 5.10.3
    static boolean directorVersionLessThan5_10_3() {
        boolean bv = false;
        
        if ((TWGVersion.getVersionMajor() < 5) || ((TWGVersion.getVersionMajor() == 5) && ((TWGVersion.getVersionMinor() < 10) || ((TWGVersion.getVersionMinor() == 10) && (TWGVersion.getVersionLevel() < 3))))) {
            bv = true;
        }
        
        return bv;
    } // directorVersionLessThan5_10_3()

    // Check if the Director version is greater or equal to 5.10.3
    static boolean directorVersionGreaterOrEqualTo5_10_3() {
        boolean bv = false;
        
        if ((TWGVersion.getVersionMajor() > 5) || ((TWGVersion.getVersionMajor() == 5) && ((TWGVersion.getVersionMinor() > 10) || ((TWGVersion.getVersionMinor() == 10) && (TWGVersion.getVersionLevel() >= 3))))) {
            bv = true;
        }
        
        return bv;
    } // directorVersionGreaterOrEqualTo5_10_3()

} // TWGLightIntegrationUtilities
