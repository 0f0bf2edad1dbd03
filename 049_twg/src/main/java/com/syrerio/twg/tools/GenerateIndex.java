package com.syrerio.twg.tools;

import com.syrerio.twg.libs.LocalizedStringSortSet;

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
 * Generates index files for our use.
 * <p>
 * This class should be subclassed. The following methods should be
 * provided if needed:
 * <br>generateHeader      - called to generate an index file header
 * <br>generateFooter      - called to generate an index file footer
 * <br>generateIndexSection- called to generate a section start
 * <br>generateIndexStart  - called to generate a index entry start
 * <br>generateIndexEnd    - called to generate a index entry end
 * <br>getJavaEncoding     - used to determine the output encoding
 */
public abstract class GenerateIndex
{
  private Locale our_loc;

  private String index_directory;

  private Properties indx_props = new Properties();

  /**
   * Top-level entries keyed by their translated label. Every file read adds to this table, and
   * entries with equal labels merge.
   */
  private Hashtable  index      = new Hashtable();

  /**
   * One index node. link stays null unless some file gives one, and subentry stays null until a
   * first child is read.
   */
  class IndexEntry
   {
   String      index_string;
   String      link;
   Hashtable   subentry;
   }

  /**
   * Creates an index for the specified locale using files in the specified
   * directory.
   *
   * @param    loc       java.util.Locale contains the locale
   * @param    index_dir java.lang.String contains the directory
   *
   */
  public GenerateIndex(Locale loc, String index_dir)
   {
   our_loc  = loc;
   index_directory = index_dir;
   }

  /**
   * Generates the index.
   *
   * @param    s         java.io.OutputStream to use
   *
   * @exception   IOException
   * @exception   GenerateIndexException
   */
  public void generate(OutputStream s)
   throws IOException, GenerateIndexException
   {
   // The stream is wrapped in the subclass's encoding and is not closed here, so the caller closes
   // s after generate returns.
   generate(new OutputStreamWriter(s, getJavaEncoding()));
   }

  /**
   * Generates the index.
   *
   * @param    w         java.io.Writer to use
   *
   * @exception   IOException
   * @exception   GenerateIndexException
   */
  public void generate(Writer w)
   throws IOException, GenerateIndexException
   {
   File      dir_file = new File(index_directory);

   if (!dir_file.isDirectory())
     throw new IOException("Error: " +
                           index_directory +
                           " is not valid directory");

   // The order of the list is not specified. When several files set the same general property or
   // link, whichever is read last wins.
   String[]    files  = dir_file.list();

   for (int i = 0; i < files.length; i++)
     {
     // Matches the .idx extension in any letter case.
     if (files[i].toUpperCase(Locale.ENGLISH).endsWith(".IDX"))
       {
       File   index_file = new File(index_directory, files[i]);
       FileInputStream is = null;
       Properties      props = null;

       try
         {
         is = new FileInputStream(index_file);
         props = new Properties();
         props.load(is);
         is.close();
         }
       catch(IOException ioe)
         {
         props = null;
         throw new IOException("Error reading " + index_file, ioe);
         }
       finally
         {
         if (is != null)
           {
           try { is.close(); } catch(IOException ce) { }
           }
         }

       if (props != null) processProperties(props);
       }
     }

   generateHeader(w);
   generateIndex(w);
   generateFooter(w);
   // The writer is never closed, so this flush is what pushes the buffered characters into the
   // caller's stream.
   w.flush();
   }

  public abstract void generateHeader(Writer w)
   throws IOException;

  public abstract void generateFooter(Writer w)
   throws IOException;

  public abstract void generateIndexStart(Writer w, String indx_string, String link,int indx_level)
   throws IOException;

  public abstract void generateIndexEnd(Writer w, String indx_string, String link,int indx_level)
   throws IOException;

  /**
   * Gets the locale.
   * @return The locale used to resolve strings
   */
  public Locale getLocale() {return our_loc;}

  /**
   * Gets the directory the files are stored in.
   * @return The index directory
   */
  public String getIndexDirectory(){return index_directory;}

  public abstract String getJavaEncoding();

  /**
   * Gets the specified property.
   *
   * @param   key  java.lang.String contain the property key
   *
   * @return  the value of the specified key, or null if not found.
   */
  public String getIndexProperty(String key)
   {
   return indx_props.getProperty(key);
   }

  public abstract void generateIndexSection(Writer out, char section_char)
   throws IOException;

  /**
   * Processes an index property file.
   *
   * @param    props     java.util.Properties contains the contents
   *
   * @exception   GenerateIndexException
   */
  public void processProperties(Properties props)
   throws GenerateIndexException 
    {
    //
   // Get all the general properties
   //
   String        key;

   // Keys outside the index. namespace are copied as general properties, and a later file replaces
   // an earlier value.
   for (Enumeration e = props.keys(); e.hasMoreElements(); )
     {
     key = (String) e.nextElement();
     if (!key.startsWith("index."))
       indx_props.put(key, props.getProperty(key));
     }

   //
   // Get the resource file to use
   //
   String                nls_name = props.getProperty("index.nls_bundle");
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
   // Get the general heading the index
   //
   String        title;

   // Titles are stored translated under their own index. keys, which the copy loop above skipped.
   if ((title = getNLSProperty(props, nls_rc, "index.help.title")) != null)
     indx_props.put("index.help.title", title);

   if ((title = getNLSProperty(props, nls_rc, "index.help.title2")) != null)
     indx_props.put("index.help.title2", title);

   //
   // Now process the actual index
   //
   processPropertiesSubtree(props, "index.", null, nls_rc);
   }

  /**
   * For the prefix "index." this reads index.1.label, index.2.label and so on, stopping at the
   * first missing number. A gap therefore hides every later sibling. Children of index.2 are
   * index.2.1, index.2.2 and so on.
   */
  private void processPropertiesSubtree(Properties props, String name, IndexEntry parent, ResourceBundle nls_rc)
   throws GenerateIndexException
   {
   Hashtable   this_level_index = null;

   if (parent == null) this_level_index = index;

   for (int i = 1; props.getProperty(name + i + ".label") != null; i++)
     {
     String name2 = name + i;

     // The child table is made only when a child label exists, so leaf entries keep subentry null.
     if (this_level_index == null && parent != null)
       {
       if (parent.subentry == null) parent.subentry = new Hashtable();
       this_level_index = parent.subentry;
       }

     String       label = getNLSProperty(props, nls_rc, name2 + ".label");
     // An equal translated label at the same level reuses the entry. Its link is replaced only
     // when this file gives one, and its children are merged.
     IndexEntry   entry = (IndexEntry)this_level_index.get(label);

     if (entry == null)
       {
       entry = new IndexEntry();
       entry.index_string = label;
       this_level_index.put(label, entry);
       }

     // Get the link for the entry
     String version = props.getProperty(name2 + ".link");

     if (version != null) entry.link = version;

     // Process all the entries in this subtree
     processPropertiesSubtree(props, name2 + ".", entry, nls_rc);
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

  private void generateIndex(Writer w)
   throws IOException
   {
   generateSubtreeIndex(w, index, 0);
   }

  /**
   * Writes one level ordered by label through LocalizedStringSortSet for our_loc, recursing into
   * children between each entry's start and end calls.
   */
  private void generateSubtreeIndex(Writer w, Hashtable subentry, int indx_index)
    throws IOException
    {
    // Starts at 0x00 so that the first top-level entry opens a section.
    char         last_char = 0x00;
    LocalizedStringSortSet     sortset = new LocalizedStringSortSet(our_loc);
    Enumeration  e  ;

    e = subentry.keys();

    while (e.hasMoreElements())
      {
      String key = (String) e.nextElement();
      sortset.InsertValue(key, subentry.get(key));
      }

    Object[]    entries = sortset.GetObjects();
   
    for (int i = 0; i < entries.length; i++)
      {
      IndexEntry index_entry = (IndexEntry) entries[i];

      // Sections are keyed on the uppercased first letter and are made only at level 0. For
      // example, "apple" and "Axis" share section 'A'.
      char       this_char = Character.toUpperCase(index_entry.index_string.charAt(0));

      // See if the first letter has changes - if so generate a section start
      if (this_char != last_char && indx_index == 0)
        {
        last_char = this_char;
        generateIndexSection(w, this_char);
        }

      generateIndexStart(w, index_entry.index_string, index_entry.link, indx_index);

      if (index_entry.subentry != null)
        generateSubtreeIndex(w, index_entry.subentry, indx_index + 1);

      generateIndexEnd(w, index_entry.index_string, index_entry.link,indx_index);
      }
    }
}
