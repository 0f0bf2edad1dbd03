/*
 * Writes the keyword index built by GenerateIndex as an HTML sitemap of nested lists, with one
 * <LI><OBJECT> per entry holding its name and optional link. GenerateIndex.generate reads the .IDX
 * files, sorts each level by label for the locale, and calls generateHeader, one
 * generateIndexStart and generateIndexEnd pair per entry depth first, then generateFooter. These
 * calls share the current nesting depth through in_index_level. main writes the index twice, once
 * to a plain file and once into a zip.
 */
package com.syrerio.twg.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class GenerateWebHelpIndex extends GenerateIndex
{
  /**
   * Count of <UL> tags opened beyond the outer one that generateHeader writes; level 0 entries sit
   * in that outer list.
   */
  private int        in_index_level = 0;

  public GenerateWebHelpIndex(Locale loc, String index_dir)
   {
   super(loc, index_dir);
   }

  public void generateHeader(Writer w)
   throws IOException
   {
    w.write("<HTML>\r\n");
    w.write("<!-- Sitemap 1.0 -->\r\n");
    w.write("<OBJECT type=\"text/site properties\">\r\n");
    w.write("    <param name=\"FrameName\" value=\"bsscright\">\r\n");
    w.write("<param name=\"sitetype\" value=\"index\">\r\n");
    w.write("</OBJECT>\r\n");
    w.write("<UL>\r\n");
    }

  public void generateFooter(Writer w)
   throws IOException
   {
   // De-indent any entries
    if (in_index_level > 0)
      {
      // Closes the nested lists first and then the outer list from the header, so the tags
      // balance.
      for (int i = 0; i < in_index_level; i++) w.write("</UL>\r\n");
      in_index_level = 0;
      }

   w.write("</UL>\r\n");
   w.write("</HTML>\r\n");
   }

  /**
   * Left empty, so no heading is written where the first letter of the top-level entries changes.
   */
  public void generateIndexSection(Writer w, char section_char)
   throws IOException
   {
   }

  private String getEncodingString()
   {
   Locale  loc = getLocale();

   if (loc.getLanguage().equals("ja"))
     return "X-SJIS";
   else if (loc.getLanguage().equals("ko"))
     return "euc-kr";
   else if (loc.getLanguage().equals("zh"))
     {
     if (loc.getCountry().equalsIgnoreCase("CN"))
       return "GB2312";
     else
       return "Big5";
     }
   else
     return "iso-8859-1";
   }

  /**
   * Chooses the charset that GenerateIndex.generate(OutputStream) encodes with: Japanese, Korean
   * and Chinese are picked by language, Chinese is then split by country, and everything else gets
   * Cp1252.
   */
  public String getJavaEncoding()
   {
   Locale  loc = getLocale();

   if (loc.getLanguage().equals("ja"))
     return "SJIS";
   else if (loc.getLanguage().equals("ko"))
     return "KSC5601";
   else if (loc.getLanguage().equals("zh"))
     {
     if (loc.getCountry().equalsIgnoreCase("CN"))
       return "GB2312";
     else
       return "Big5";
     }
   else
     return "Cp1252";
   }

  public void generateIndexStart(Writer w, String indx_string, String link, int indx_level)
   throws IOException
   {
   // Adjusts nesting to the entry's level: a step from level 0 to 1 opens one <UL>, and a step
   // from 2 back to 0 closes two.
   if (in_index_level < indx_level)
     {
     for (int i = in_index_level; i < indx_level; i++)  w.write( "<UL>\r\n");
     in_index_level = indx_level;
     }
   else if (in_index_level > indx_level)
     {
     for (int i = indx_level; i < in_index_level; i++) w.write("</UL>\r\n");
     in_index_level = indx_level;
     }

   w.write( "<LI><OBJECT type=\"text/sitemap\">\r\n");
   w.write( "    <param name=\"Name\" value=\"");

   // Remove any italics
   int       ndx;
      
   // Strips italic tags, matching case, before the name goes into the attribute, so "<I>Foo</I>
   // bar" becomes "Foo bar"; the 3 and 4 skip the lengths of the two tags.
   while ((ndx = indx_string.indexOf("<I>")) != -1)
     indx_string = indx_string.substring(0, ndx) + indx_string.substring(ndx + 3);
      
   while ((ndx = indx_string.indexOf("</I>")) != -1)
     indx_string = indx_string.substring(0, ndx) + indx_string.substring(ndx + 4);
      
   cookedWrite(w, indx_string);
   w.write( "\">\r\n");

   if (link != null)
     {
     w.write( "    <param name=\"Local\" value=\"");
     w.write( link);
     w.write("\">\r\n");
     }

   w.write( "    </OBJECT>\r\n");
   // Each item is closed at once, so a deeper entry's <UL> opens after the item rather than inside
   // it.
   w.write( "</LI>\r\n");
   }

  public void generateIndexEnd(Writer w, String indx_string, String link, int indx_level)
   {
   }

  public static void main(String[] args)
   {
   GenerateWebHelpIndex    indx;
   Locale                     loc;

   // Exit codes are 1 for too few arguments, 2 for a read or write failure, 3 for an index error
   // and 0 on success.
   if (args.length < 4)
     {
     System.out.println("GenerateWebHelpIndex <lang> <country> <index_dir> <output-filename>");
     System.exit(1);
     }

   loc = new Locale(args[0], args[1]);

   try
     {
     FileOutputStream fos = new FileOutputStream(args[3]);

     indx  = new GenerateWebHelpIndex(loc, args[2]);
     indx.generate(fos);

     fos.close();

     // A second instance rereads the .IDX files from scratch and writes the same index as the only
     // entry of a zip named after the output file plus .zip; the entry takes the output file's own
     // name.
     fos = new FileOutputStream(args[3] + ".zip");
     ZipOutputStream    zos = new ZipOutputStream(fos);
     ZipEntry           ze;
      
     ze  = new ZipEntry((new File(args[3])).getName());
     zos.putNextEntry(ze);

     indx  = new GenerateWebHelpIndex(loc, args[2]);
     indx.generate(zos);

     // generate only flushes its writer, so the zip entry and the archive are finished here.
     zos.finish();
     zos.close();
     }
   catch(IOException ioe)
     {
     System.out.println("Error writing index : " + ioe);
     System.exit(2);
     }
   catch(GenerateIndexException gie)
     {
     System.out.println("Error generating index : " + gie);
     System.exit(3);
     }

   System.out.println("Index successfully generated");
   System.exit(0);
   }
}
