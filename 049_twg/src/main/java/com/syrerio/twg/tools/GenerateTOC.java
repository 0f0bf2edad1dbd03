package com.syrerio.twg.tools;

import com.syrerio.twg.libs.IntSortSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * Produce a contents file for our online help.
 * <p>
 * Help systems typically have a directory of hypertext files plus some
 * file to describe to the reader what files are available. The contents file
 * in probably the most common such descriptive file.
 * <p>
 * GenerateTOC provides a basic functional interface to produced a
 * hierachical contents file for a help system. This base class provides
 * a flexible API for describing the contents and provides the logic for
 * outputting a contents in the correct format. Separate subclasses will
 * derive from this base class to output the sitemap for a real help system.
 * This allows us to change the format of our contents file (or help system)
 * and only need to modify the output processing class and not the class
 * which describes the contents (since the contents do not change even if the
 * output format does).
 */
public abstract class GenerateTOC
{
  private Locale     our_loc;

  private String     toc_directory;

  private Properties toc_props = new Properties();

  /**
   * Top-level entries keyed by their translated label. Every .toc file read adds to this table,
   * and entries with equal labels merge.
   */
  private Hashtable  toc      = new Hashtable();

  /**
   * One contents node. link stays null unless some file gives one, subentry stays null until a
   * first child is read, and weight sets the order among siblings.
   */
  class TOCEntry
    {
    String      toc_string;
    String      link;
    Hashtable   subentry;
    int         weight;
    }

  /**
   * Creates an contents for the specified locale using files in the specified
   * directory.
   *
   * @param    loc     java.util.Locale contains the locale
   * @param    toc_dir java.lang.String contains the directory
   *
   */
  public GenerateTOC(Locale loc, String toc_dir)
    {
    our_loc  = loc;
    toc_directory = toc_dir;
    }

  /**
   * Generates the contents.
   *
   * @param    s         java.io.OutputStream to use
   *
   * @exception   IOException
   * @exception   GenerateTOCException
   */
  public void generate(OutputStream s)
    throws IOException, GenerateTOCException
    {
    // The stream is wrapped in the subclass's encoding and is not closed here, so the caller
    // closes s after generate returns.
    generate(new OutputStreamWriter(s, getJavaEncoding()));
    }

  /**
   * Generates the contents.
   *
   * @param    w         java.io.Writer to use
   *
   * @exception   IOException
   * @exception   GenerateTOCException
   */
  public void generate(Writer w)
    throws IOException, GenerateTOCException
    {
    File      dir_file = new File(toc_directory);

    if (!dir_file.isDirectory())
      throw new IOException("Error: " +
                            toc_directory +
                            " is not valid directory");

    // The order of the list is not specified. When several files set the same general property,
    // link or weight, whichever is read last wins.
    String[]    files  = dir_file.list();

    for (int i = 0; i < files.length; i++)
      {
      // Matches the .toc extension in any letter case.
      if (files[i].toUpperCase().endsWith(".TOC"))
        {
        File   toc_file = new File(toc_directory, files[i]);
        FileInputStream is = null;
        Properties      props = null;

        try
          {
          is = new FileInputStream(toc_file);
          props = new Properties();
          props.load(is);
          is.close();
          }
        catch(IOException ioe)
          {
          if (is != null)
            {
            try
              {
              is.close();
              }
            catch(IOException ioe2)
              {
              }
            }
          is    = null;
          props = null;
          throw new IOException("Error reading " + toc_file, ioe);
          }

        if (props != null) processProperties(props);
        }
      }

    generateHeader(w);
    generateTOC(w);
    generateFooter(w);
    // The writer is never closed, so this flush is what pushes the buffered characters into the
    // caller's stream.
    w.flush();
    }

  public abstract void generateHeader(Writer w)
    throws IOException;

  public abstract void generateFooter(Writer w)
    throws IOException;

  /**
   * Derived classes should override this method to provide the output
   * for the start of a contents entry.
   * <p>
   * The system will always generate a corresponding end call.
   *
   * @param     w     java.io.Writer to use for out
   * @param     topic java.lang.String containing the contents entry title
   * @param     link  java.lang.String containing the contents entry link
   * @param     level int contains the current contents entry level
   * @param     cpath int[] containing the position of the entry at each level
   *
   * @exception IOException
   */
  public abstract void generateTOCStart(Writer w, String topic, String link, int level, int[] cpath)
    throws IOException;

  /**
   * Derived classes should override this method to provide the output
   * for the end of a contents entry.
   *
   * @param     w     java.io.Writer to use for out
   * @param     topic java.lang.String containing the contents entry title
   * @param     link  java.lang.String containing the link
   * @param     level int contains the current contents entry level
   * @param     cpath int[] containing the position of the entry at each level
   *
   * @exception   IOException
   */
  public abstract void generateTOCEnd(Writer w, String topic, String link, int level, int[] cpath)
    throws IOException;

  /**
   * Gets the locale.
   * @return The locale used to resolve strings
   */
  public Locale getLocale() {return our_loc;}

  /**
   * Gets the directory the files are stored in.
   * @return The contents directory
   */
  public String getTOCDirectory(){return toc_directory;}

  public abstract String getJavaEncoding();

  /**
   * Gets the specified property.
   *
   * @param   key  java.lang.String contain the property key
   *
   * @return  the value of the specified key, or null if not found.
   */
  public String getTOCProperty(String key)
    {
    return toc_props.getProperty(key);
    }

  /**
   * Processes an contents property file.
   *
   * @param    props     java.util.Properties contains the contents
   *
   * @exception   GenerateTOCException
   */
  public void processProperties(Properties props)
    throws GenerateTOCException
    {
    //
    // Get all the general properties
    //
    String        key;

    // Keys outside the toc. namespace are copied as general properties, and a later file replaces
    // an earlier value.
    for (Enumeration e = props.keys(); e.hasMoreElements(); )
      {
      key = (String) e.nextElement();

      if (!key.startsWith("toc."))
        toc_props.put(key, props.getProperty(key));

      }

    //
    // Get the resource file to use
    //
    String                nls_name = props.getProperty("toc.nls_bundle");
    ResourceBundle        nls_rc = null;

    // A missing bundle is reported and processing goes on, leaving labels and titles untranslated.
    if (nls_name != null)
      {
      try
        {
        nls_rc = ResourceBundle.getBundle(nls_name, our_loc);
        }
      catch(MissingResourceException mre)
        {
        System.out.println("Error loading '" + nls_name + "' resources");
        }
      }

    //
    // Get the general heading the contents
    //
    String        title;

    // Titles are stored translated under their own toc. keys, which the copy loop above skipped.
    if ((title = getNLSProperty(props, nls_rc, "toc.help.title")) != null)
      toc_props.put("toc.help.title", title);

    if ((title = getNLSProperty(props, nls_rc, "toc.help.title2")) != null)
      toc_props.put("toc.help.title2", title);

    //
    // Now process the actual contents
    //
    processSubtreeProperties(props, "toc.", null, nls_rc);
    }

  /**
   * Processes the entries below the given property prefix and adds them
   * to the contents.
   *
   * @param    props   java.util.Properties contains the contents
   * @param    name    java.lang.String containing the property prefix
   * @param    parent  TOCEntry containing the parent entry, or null for the top level
   * @param    nls_rc  java.util.ResourceBundle used to translate labels, may be null
   *
   * @exception   GenerateTOCException
   */
  public void processSubtreeProperties(Properties props, String name, TOCEntry parent, ResourceBundle nls_rc)
    throws GenerateTOCException
    {
    // For the prefix "toc." this reads toc.1.label, toc.2.label and so on, stopping at the first
    // missing number. A gap therefore hides every later sibling. Children of toc.2 are toc.2.1,
    // toc.2.2 and so on.
    Hashtable   this_level_toc = null;

    if (parent == null) this_level_toc = toc;

    for (int i = 1; props.getProperty(name + i + ".label") != null; i++)
      {
      String name2 = name + i;

      // The child table is made only when a child label exists, so leaf entries keep subentry
      // null.
      if (this_level_toc == null && parent != null)
        {
        if (parent.subentry == null) parent.subentry = new Hashtable();
        this_level_toc = parent.subentry;
        }

      String       label = getNLSProperty(props, nls_rc, name2 + ".label");
      // An equal translated label at the same level reuses the entry. Its link is replaced only
      // when this file gives one, and its children are merged.
      TOCEntry     entry = (TOCEntry)this_level_toc.get(label);

      if (entry == null)
        {
        entry = new TOCEntry();
        entry.toc_string = label;
        this_level_toc.put(label, entry);
        }

      // Get the link for the entry
      String version = props.getProperty(name2 + ".link");

      if (version != null) entry.link = version;

      // Get the weight for the entry
      String weight = props.getProperty(name2 + ".weight");

      // The weight is reset on every definition, so the last file to define an equal label sets
      // it. A missing or unparsable weight leaves 0.
      entry.weight = 0;

      if (weight != null)
        {
        try
          {
          entry.weight = Integer.parseInt(weight);
          }
        catch(NumberFormatException nfe)
          {
          System.out.println("Invalid weight in " + name2 + ".weight = " + weight);
          }
        }

      // Process all the entries in this subtree
      processSubtreeProperties(props, name2 + ".", entry, nls_rc);
      }
    }

  /**
   * Returns null when the property is absent. Otherwise the value is used as a bundle key, and the
   * raw value is returned when there is no bundle or the bundle lacks that key.
   */
  private String getNLSProperty(Properties props, ResourceBundle nls_rc, String prop_name)
    {
    String     nls_prop = props.getProperty(prop_name);

    if (nls_prop == null) return null;

    if (nls_rc != null)
      {
      try
        {
        nls_prop = nls_rc.getString(nls_prop);
        }
      catch(MissingResourceException mre)
        {
        }
      }

    return nls_prop;
    }

  /**
   * Adds 'raw' characters/strings to the output file. This method is called
   * when the output is to be encoded in the necessary output encoding.
   *
   * @param     out java.io.Writer to use for output
   * @param     str java.lang.String string to be written
   *
   * @exception   IOException
   *
   */
  public void cookedWrite(Writer out, String str)
    throws IOException
    {
    out.write(str);
    }

  /**
   * Adds 'raw' characters/strings to the output file. This method is called
   * when the output is to be encoded in the necessary output encoding.
   *
   * @param     out java.io.Writer to use for output
   * @param     ch  char character to be written
   *
   * @exception   IOException
   *
   */
  public void cookedWrite(Writer out, char ch)
    throws IOException
    {
    out.write(ch);
    }

  private void generateTOC(Writer w)
    throws IOException
    {
    // One slot per level, so levels 0 to 31 fit. The array is shared and overwritten throughout
    // the walk.
    int []   cpath = new int[32];

    generateSubtreeTOC(w, toc, 0, cpath);
    }

  private void generateSubtreeTOC(Writer w, Hashtable subentry, int indx_level, int[] cpath)
    throws IOException
    {
    // Siblings are ordered by weight as IntSortSet orders them, and labels play no part in that
    // order.
    IntSortSet         sortset = new IntSortSet();
    Enumeration        e;

    e = subentry.elements();

    while (e.hasMoreElements())
      {
      TOCEntry toc_entry = (TOCEntry) e.nextElement();
      sortset.InsertValue(toc_entry.weight, toc_entry);
      }

    Object[]    entries = sortset.GetObjects();

    for (int i = 0; i < entries.length; i++)
      {
      // cpath[level] holds the 1-based position among sorted siblings. Deeper slots keep values
      // from earlier siblings, so only slots 0 to level are current. For example, the third child
      // of the second top entry has cpath[0]=2 and cpath[1]=3.
      cpath[indx_level] = i + 1;
      TOCEntry toc_entry = (TOCEntry) entries[i];

      generateTOCStart(w, toc_entry.toc_string, toc_entry.link, indx_level, cpath);

      if (toc_entry.subentry != null)
        generateSubtreeTOC(w, toc_entry.subentry, indx_level + 1, cpath);

      generateTOCEnd(w, toc_entry.toc_string, toc_entry.link, indx_level, cpath);
      }
    }
}
