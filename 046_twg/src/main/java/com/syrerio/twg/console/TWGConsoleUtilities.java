/*
 * Gives console code shared helpers: a per-user, per-host file cache for serialized preference
 * bytes, task lookups over the console's task and managed-object registries, conversion of a tree
 * selection into object IDs, and warning dialogs. The cache path is built from the temp data
 * directory plus the main view plug-in's user and host, so TWGMainGUI must already hold that
 * plug-in before either cache method runs. Saving creates the directories; loading never does, and
 * a successful load consumes the file. Dialogs are queued through ShowOptionPane with
 * SwingUtilities.invokeLater, with message text drawn from the main view resource bundle.
 */
package com.syrerio.twg.console;

import com.syrerio.twg.engine.TWGConManagedObject;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.guilibs.TWGOptionPane;
import com.syrerio.twg.guilibs.UFTreeListView;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class provides the tools for the console and its extension to communicate
 * with the Main GUI console.
 */
public class TWGConsoleUtilities
{
  private final static String guiTaskID = "Tivoli|MainGUIConsole";
  private final static String conTaskID = "Tivoli|ConsoleTask";

  /**
   * Both bundles are loaded once, at class initialization, for the default locale. If either
   * cannot be found, getBundle throws MissingResourceException and the class fails to initialize.
   */
  private static String ivViewResourcesBundleName     = "com.syrerio.twg.console.MainViewResources";
  private static ResourceBundle ivViewResources       = ResourceBundle.getBundle(ivViewResourcesBundleName);

  private static String ivGeneralResourcesBundleName = "com.syrerio.twg.guilibs.GeneralResources";
  private static ResourceBundle ivGeneralResources = ResourceBundle.getBundle(ivGeneralResourcesBundleName);


  /**
   * Turns a preference key into a file name by appending .ser and replacing every '|' with a
   * space. For example, key "A|B" gives "A B.ser".
   */
  private static String buildPrefsCacheFileName(String key)
  {
    String fname = "";
    fname += key;
    fname += ".ser";
    fname = fname.replace('|', ' ');
    return fname;
  }

  /**
   * Builds <temp data dir>/console/<user>/<host> from the plug-in's login user and host. For
   * example, user admin on host srv1 gives .../console/admin/srv1. The path is returned even when
   * the directory does not exist.
   */
  private static String buildPrefsCacheFilePath(boolean createpath)
  {
    TWGMainGUI.getMainConsole();
    TWGMainViewPlugIn plugin = TWGMainGUI.getMainViewPlugIn();
    String host = plugin.getHostname();
    String user = plugin.getUsername();

    String rootPath = TWGEnvironment.getTempDataDirectory();

    // create the tree
    rootPath += File.separator;
    rootPath += "console";
    rootPath += File.separator;
    rootPath += user;
    rootPath += File.separator;
    rootPath += host;
    File tmpDir = new File(rootPath);
    // Directories are created only when createpath is true, as on save. A mkdirs failure is only
    // printed; the later createNewFile then throws IOException and the save returns false.
    if ( !tmpDir.exists() && createpath && !tmpDir.mkdirs() )
      System.out.println("unable to created directory " + tmpDir.getName());
    return rootPath;
  }

  /**
   * @param key The serial object key
   * @param buf The serialized GUI attributes
   * Save the task frame attributes locally so that they
   * can be fetched at the next login or launch.
   */
  public static boolean saveCachedPreferencesLocally(String key, byte buf[])
  {
    // Returns true unless opening or writing the file throws. A null buf throws
    // NullPointerException out of the method rather than returning false.
    boolean prefsSaved = true;
    String fpath = buildPrefsCacheFilePath(true);
    String fname = buildPrefsCacheFileName(key);
    File tmpFile = new File(fpath, fname);
    if ( TWGRas.isTraceCONSOLE )
      TWGRas.debug(1L, "TWGTaskFrameGUIAttributes.saveCachedPreferencesLocally - local file " + fpath + File.separator + fname);
    FileOutputStream fos = null;
    try
    {
      // Either branch is followed by FileOutputStream, which creates or truncates the file, so a
      // successful save leaves exactly the bytes of buf.
      if ( tmpFile.exists() )
        tmpFile.delete();
      else
        tmpFile.createNewFile();
      fos = new FileOutputStream(tmpFile);
      fos.write(buf, 0, buf.length);
      fos.close();
    }
    catch (FileNotFoundException fnfex)
    {
      TWGRas.error(1L, "TWGTaskFrameGUIAttributes.saveCachedPreferencesLocally - FileNotFoundException", fnfex);
      prefsSaved = false;
    }
    catch (IOException iox)
    {
      TWGRas.error(1L, "TWGTaskFrameGUIAttributes.saveCachedPreferencesLocally - IOException", iox);
      prefsSaved = false;
    }
    finally
    {
      // Closes the stream when an exception skipped the close in the try block. After a normal
      // close this second close does nothing harmful.
      if ( fos != null )
        try { fos.close(); } catch (IOException cex) {}
    }
    return prefsSaved;
  }

  /**
   * @param key The serial object key
   * load the locally cached attributes for the given key and return
   * them as a serialized object.  The cache file is deleted once read,
   * together with any directories left empty.
   */
  public static byte[] loadLocallyCachedPreferences(String key)
  {
    // Stays null when no cache file exists, so null means nothing is cached for this key.
    byte buf[] = null;
    // False here avoids creating directories just to look for a file.
    String fpath = buildPrefsCacheFilePath(false);
    String fname = buildPrefsCacheFileName(key);
    if ( TWGRas.isTraceCONSOLE )
      TWGRas.debug(1L, "TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - local file " + fpath + File.separator + fname);
    File tmpFile = new File(fpath, fname);
    boolean prefsLoaded = true;
    if (tmpFile.exists())
   {
      FileInputStream fis = null;
      // The file length is cast to int to size the buffer, so cache files are expected to stay
      // under 2 GB.
      int flen = (int)tmpFile.length();
      int numbytes = 0;
      buf = new byte[flen];
      try
   {
        fis = new FileInputStream(tmpFile);
        // A single read call is used. If it returns fewer bytes than the file length, the result
        // is discarded and the file is left in place.
        numbytes = fis.read(buf, 0, flen);
        fis.close();
        if (numbytes != tmpFile.length())
      {
          buf = null;
          prefsLoaded = false;
        }
      }
      catch (FileNotFoundException fnfex)
   {
        TWGRas.error(1L, "TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - FileNotFoundException", fnfex);
        prefsLoaded = false;
      }
      catch (IOException iox)
   {
        TWGRas.error(1L, "TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - IOException", iox);
        prefsLoaded = false;
      }
      finally
   {
        if ( fis != null )
          try { fis.close(); } catch (IOException cex) {}
      }
      // A successful read consumes the cache. The file is deleted first, then the host directory
      // if it is empty or cannot be listed, then the user directory under the same test; the
      // console directory is kept. For example, reading the only key for admin on srv1 removes
      // both srv1 and admin.
      if ( prefsLoaded )
   {
        if ( TWGRas.isTraceCONSOLE )
          TWGRas.debug(1L, "TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - clean up");
        // clean up
        if ( TWGRas.isTraceCONSOLE )
          TWGRas.debug(1L, "TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - deleting file " + tmpFile.getName());
        tmpFile.delete();
        File hostDir = new File(tmpFile.getParent());
        String hostList[] = hostDir.list();
        if ( hostList == null || hostList.length == 0 )
      {
          if ( TWGRas.isTraceCONSOLE )
            TWGRas.debug(1L, "TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - deleting directory " + hostDir.getName());
          hostDir.delete();
          File userDir = new File(hostDir.getParent());
          String userList[] = userDir.list();
          if ( userList == null || userList.length == 0 )
        {
            if ( TWGRas.isTraceCONSOLE )
              TWGRas.debug(1L, "TWGTaskFrameGUIAttributes.loadLocallyCachedPreferences - deleting directory " + userDir.getName());
            userDir.delete();
          }
        }
      }
    }
    return buf;
  }

  public static boolean checkForTaskSupport(String taskID)
  {
    // Scans every task the main console knows and stops at the first one whose ID equals taskID
    // and is not hidden. A task present only as hidden counts as unsupported.
    boolean bv = false;
    LongValueSet allTasks = TWGMainGUI.getMainConsole().getAllTasks();
    // find a task with the given ID that is not hidden
    for ( int i = 0; i < allTasks.Length() && bv == false; i++)
    {   
      TWGConTask tsk = (TWGConTask)TWGConObject.FindObject(allTasks.GetValue(i));
      if ( tsk.getID().equals(taskID) && !tsk.isHidden() )
    {
        bv = true;
      }
    }
    return bv;
  }

  /**
   * Shows the warning for message key sid under the localized DragTaskErrorTitle.
   */
  public static void dragTaskError(String sid)
  {
    dragTaskError(sid, NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, "DragTaskErrorTitle"));
  }

  /**
   * Returns sid unchanged either way, so a caller can pass false to skip the dialog and still get
   * the message key back.
   */
  public static String dragTaskError(String sid, boolean handleNow)
  {
    if ( handleNow )
      dragTaskError(sid, NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, "DragTaskErrorTitle"));
    return sid;
  }

  /**
   * Uses sid as a key into the main view bundle for the message text. The dialog is queued on the
   * Swing event thread, so this returns before it appears and may be called from any thread.
   */
  public static void dragTaskError(String sid, String taskTitle)
  {
    SwingUtilities.invokeLater( new ShowOptionPane(  
                         TWGMainGUI.getMainConsole().getFrame(), 
               NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, sid),
               taskTitle,
               JOptionPane.WARNING_MESSAGE ) );    
  }
  
  /**
   * Same show-or-defer choice as the two-argument form, but with a caller-supplied title.
   */
  public static String dragTaskError(String sid, String taskTitle, boolean handleNow)
  {
    if ( handleNow )
      dragTaskError(sid,taskTitle);
    return sid;
  }
  
  /**
   * A click inside a multi-node selection acts on the whole selection: IDs come from every
   * selected node that is a TriPanelObject, and other nodes are skipped. A click outside the
   * selection, or on a single selection, yields only the clicked node's ID. In that case
   * nodeClicked must be a TriPanelObject, or the cast throws ClassCastException.
   */
  public static LongValueSet getOIDSet(UFTreeListView view, DefaultMutableTreeNode nodeClicked)
  {
    LongValueSet objIDs = new LongValueSet();
    if (view.isNodeSelected(nodeClicked))
   {
      int selcnt = view.getSelectionCount();
      // we need to get all the selection's object id's
      if (selcnt > 1)
    {
         DefaultMutableTreeNode selObjs[] = view.getSelectedNodes();
         for (int i = 0; i < selObjs.length; i++)
      {
            if (selObjs[i] instanceof TriPanelObject)
         {
               objIDs.InsertValue( ( (TriPanelObject) selObjs[i]).getObjectID());
            }
         }
      }
   else
    {
         objIDs.InsertValue( ( (TriPanelObject) nodeClicked).getObjectID());
      }
   }
   else
    {
      objIDs.InsertValue( ( (TriPanelObject) nodeClicked).getObjectID());
   }
    return objIDs;
  }

  public static IntValueSet getCommonTasks(LongValueSet moids)
  {
    // Intersects the task IDs of each managed object in moids. For example, objects with tasks
    // {1,2,3} and {2,3,4} give {2,3}. An empty moids gives an empty set.
    IntValueSet taskSet = new IntValueSet();
    for (int i = 0; i < moids.Length(); i++)
   {
      IntValueSet tempSet = new IntValueSet();
      TWGConManagedObject mo = ( (TWGConManagedObject) TWGConObject.
                        FindObject(moids.GetValue(i)));
      // An ID with no managed object contributes an empty set, which empties the result and ends
      // the loop.
      if (mo != null)
    {
        // A single licensed object without a granted license empties the whole result at once,
        // whatever the other objects support.
        if ( mo.isLicensedObject() && !mo.hasLicenseGranted() )
      {
          taskSet.reset();
          return taskSet;
        }
        mo.findAllTasks(tempSet);
      }
      if (i == 0)
    {
        taskSet = tempSet;
      }
   else
    {
        taskSet.IntersectSet(tempSet);
      }
      // Once the intersection is empty, no later object can add tasks back, so the loop stops
      // early.
      if (taskSet.Length() == 0)
   {
        break;
      }
   }
   return taskSet;
  }

  public static void taskGuiNotFoundError(TWGSubtask subtask)
  {
    // Reports that the GUI class of the subtask's task could not be found. The class name fills
    // {0} of the GuiClassNotFound text, and the title joins DragTaskErrorTitle, the
    // TWGTitleSeparator text and the task name with single spaces.
    TWGConTask task = subtask.getConTask();
    String formatParms[] = { task.getGuiClass() };
    SwingUtilities.invokeLater(
                new ShowOptionPane( TWGMainGUI.getMainConsole().getFrame(), 
                            MessageFormat.format( NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, "GuiClassNotFound"), formatParms),
                            NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, "DragTaskErrorTitle") + " " +
                            NLSUtilities.getNLSString(ivViewResourcesBundleName, ivViewResources, "TWGTitleSeparator") + " " +
                            task.getName(),
                JOptionPane.WARNING_MESSAGE ) );
  }

  /**
   * Carries the arguments for one message dialog so it can be queued with
   * SwingUtilities.invokeLater and shown on the event thread. The fields are set only in the
   * constructor.
   */
  public static class ShowOptionPane
    implements Runnable
  {
    private JFrame f;
    private String message;
    private String title;
    private int    opt;
    
    public ShowOptionPane(JFrame frame, String msg, String msgtitle, int option)
    {
      f = frame;
      message = msg;
      title = msgtitle;
      opt = option;
    }
    
    /**
     * Runs on the event thread once queued by invokeLater. opt is passed on as the dialog's
     * message type, such as JOptionPane.WARNING_MESSAGE.
     */
    public void run()
    {
      TWGOptionPane.showMessageDialog(f, message, title, opt);
    }
  }
}
