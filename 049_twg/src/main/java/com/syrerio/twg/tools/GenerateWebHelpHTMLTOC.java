/*
 * Writes the contents tree built by GenerateTOC as an HTML page of nested unordered lists.
 * GenerateTOC.generate reads the .TOC files, then calls generateHeader, one generateTOCStart and
 * generateTOCEnd pair per entry in depth-first order, and generateFooter. Nesting is tracked only
 * in in_toc_level, which generateTOCStart moves up or down and generateFooter resets, so calls to
 * generate on one instance must not overlap.
 */
package com.syrerio.twg.tools;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

public class GenerateWebHelpHTMLTOC extends GenerateTOC
{
  /**
   * Number of <UL> tags currently open; it is 0 for the top level, where entries are written as
   * bare <LI> items.
   */
  private int        in_toc_level = 0;

  public GenerateWebHelpHTMLTOC(Locale loc, String toc_dir)
    {
    super(loc, toc_dir);
    }

  public void generateHeader(Writer w)
    throws IOException
    {
    w.write("<!doctype html public \"-//w3c//dtd html 4.0 transitional//en\">\r\n");
    w.write("<html>\r\n");
    w.write("<head>\r\n");
    // The charset named here and the Java encoding the bytes are written in come from the same
    // language and country tests, so a change to one of the two methods must be matched in the
    // other.
    w.write("   <meta http-equiv=\"Content-Type\" content=\"text/html; charset=" + getEncodingString() + "\">\r\n");
    w.write("   <base target=bsscright>\r\n");
    w.write("</head>\r\n");
    w.write("<body>\r\n");
    }

  public void generateFooter(Writer w)
    throws IOException
    {
    // De-indent any entries
     if (in_toc_level > 0)
       {
       // Closes every list still open after the last entry; for example, a last entry at level 2
       // leaves two to close.
       for (int i = 0; i < in_toc_level; i++) w.write("</UL>\r\n");
       in_toc_level = 0;
       }

    w.write("</BODY>\r\n");
    w.write("</HTML>\r\n");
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

  public void generateTOCStart(Writer w, String topic, String lpath, int level, int[] cpath)
    throws IOException
    {
    // Brings the list depth to this entry's level: going from level 0 to a child at level 1 writes
    // one <UL>, and returning from level 2 to level 0 writes two </UL>.
    if (in_toc_level < level)
      {
      for (int i = in_toc_level; i < level; i++)  w.write( "<UL>\r\n");
      in_toc_level = level;
      }
    else if (in_toc_level > level)
      {
      for (int i = level; i < in_toc_level; i++) w.write("</UL>\r\n");
      in_toc_level = level;
      }

    // No </LI> is written, since generateTOCEnd is empty, so each item is ended by whatever tag
    // follows it.
    w.write( "<LI>\r\n");

    if (lpath != null)
      {
      // The link is written as is, while the title goes through cookedWrite so a subclass can
      // encode it.
      w.write( "    <A HREF=\"");
      w.write( lpath);
      w.write( "\">");
      cookedWrite(w, topic);
      w.write( "</A>\r\n");
      }
    else
      {
      cookedWrite(w, topic);
      w.write("\r\n");
      }
    }

  public void generateTOCEnd(Writer w, String topic, String lpath, int level, int[] cpath)
    {
    }

  public static void main(String[] args)
    {
    GenerateWebHelpHTMLTOC    toc;
    Locale                     loc;

    // Exit codes are 1 for too few arguments, 2 for a read or write failure, 3 for a contents
    // error and 0 on success.
    if (args.length < 4)
      {
      System.out.println("GenerateWebHelpHTMLTOC <lang> <country> <toc_dir> <output-filename>");
      System.exit(1);
      }

    loc = new Locale(args[0], args[1]);

    try
      {
      FileOutputStream fos = new FileOutputStream(args[3]);

      toc   = new GenerateWebHelpHTMLTOC(loc, args[2]);
      toc.generate(fos);

      fos.close();
      }
    catch(IOException ioe)
      {
      System.out.println("Error writing TOC : " + ioe);
      System.exit(2);
      }
    catch(GenerateTOCException gtoce)
      {
      System.out.println("Error generating TOC : " + gtoce);
      System.exit(3);
      }

    System.out.println("HTML TOC successfully generated");
    System.exit(0);
    }
}
