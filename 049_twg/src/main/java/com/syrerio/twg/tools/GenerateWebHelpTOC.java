/*
 * Writes a web-help table of contents as an HTML sitemap: a header with a frame-name property and
 * an opening list, one list item per entry, and a footer that closes every list still open.
 * Nesting depth is kept in in_toc_level, which generateTOCStart raises or lowers with list tags
 * before writing each entry, so the footer must come after all entries. The command-line entry
 * point writes the contents to a file, then generates them again into a zip archive beside it.
 */
package com.syrerio.twg.tools;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class GenerateWebHelpTOC extends GenerateTOC{
    /**
     * Count of nested lists open inside the outer list; 0 straight after the header.
     */
    private int in_toc_level;

    public GenerateWebHelpTOC(Locale locale, String dir){
        super (locale, dir);
        in_toc_level=0;
    }

    public void generateHeader(Writer writer) throws IOException{
        writer.write("<HTML>\r\n");
        writer.write("<!-- Sitemap 1.0 -->\r\n");
        writer.write("<OBJECT type=\"text/site properties\">\r\n");
        writer.write("    <param name=\"FrameName\" value=\"bsscright\">\r\n");
        writer.write("</OBJECT>\r\n");
        writer.write("<UL>\r\n");
    }

    public void generateFooter(Writer writer) throws IOException{
        /* close existing tags */
        if(in_toc_level>0){
            // Closes each nested level before the outer list, then resets the depth so the
            // instance starts flat again.
            for(int indent=0; indent<in_toc_level; indent++)
                writer.write("</UL>\r\n");
            in_toc_level=0;
        }

        writer.write("</UL>\r\n");
        writer.write("</HTML>\r\n");
    }

    private String getEncodingString(){
        Locale locale=getLocale();
        if(locale.getLanguage().equals("ja"))
            return "X-SJIS";
        else if(locale.getLanguage().equals("ko"))
            return "euc-kr";
        else if(locale.getLanguage().equals("zh")){
            // Chinese with country CN, compared case-insensitively, gets GB2312; any other Chinese
            // country, including an empty one, gets Big5.
            if(locale.getCountry().equalsIgnoreCase("CN"))
                return "GB2312";
            else
                return "Big5";
        }
        else
            return "iso-8859-1";
    }

    /**
     * Java charset names matching the languages above; every other language falls back to Cp1252.
     */
    public String getJavaEncoding(){
        Locale locale=getLocale();
        if(locale.getLanguage().equals("ja"))
            return "SJIS";
        else if(locale.getLanguage().equals("ko"))
            return "KSC5601";
        else if (locale.getLanguage().equals("zh")){
            if(locale.getCountry().equalsIgnoreCase("CN"))
                return "GB2312";
            return "Big5";
        }
        else
           return "Cp1252";
    }

    public void generateTOCStart(Writer writer, String title, String filename, int level, int[] tocNumbers) throws IOException{
        /* adjust level */
        if(in_toc_level<level){
            for(int indent=in_toc_level; indent<level; indent++)
                writer.write("<UL>\r\n");
            in_toc_level=level;
        }
        else if (in_toc_level>level){
            for(int indent=level; indent<in_toc_level; indent++)
                writer.write("</UL>\r\n");
            in_toc_level=level;
        }

        writer.write("<LI><OBJECT type=\"text/sitemap\">\r\n");
        // The title goes through cookedWrite, while the filename below is written unchanged.
        writer.write("    <param name=\"Name\" value=\""); cookedWrite(writer, title); writer.write("\">\r\n");
        // An entry without a filename becomes a plain heading with no Local parameter and no link.
        if(filename!=null){
            writer.write("    <param name=\"Local\" value=\""); writer.write(filename); writer.write("\">\r\n");
        }
        writer.write("    </OBJECT>\r\n");
        if(filename!=null){
            writer.write("    <A HREF=\""); writer.write(filename); writer.write("\">");
            cookedWrite(writer, title); writer.write("</A>\r\n");
        }
    }

    /**
     * Nothing is written here because closing tags are emitted by the next start or by the footer.
     */
    public void generateTOCEnd(Writer writer, String title, String filename, int level, int[] tocNumbers){
    }

    public static void main(String args[]){
        if(args.length<4){
            System.out.println("GenerateWebHelpTOC <lang> <country> <toc_dir> <output-filename>");
            System.exit(1);
        }

        Locale locale=new Locale(args[0], args[1]);
        try{
            FileOutputStream out=new FileOutputStream(args[3]);
            (new GenerateWebHelpTOC(locale, args[2])).generate(out);
            out.close();

            /* compress with zip */
            FileOutputStream zip=new FileOutputStream(args[3]+".zip");
            ZipOutputStream zout=new ZipOutputStream(zip);
            // The single zip entry takes the output file's base name, without its directory.
            ZipEntry ze=new ZipEntry((new File(args[3])).getName());
            zout.putNextEntry(ze);

            (new GenerateWebHelpTOC(locale, args[2])).generate(zout);
            zout.finish();
            zout.close();
        }
        catch(IOException e){
            System.out.println("Error writing TOC : " + e);
            System.exit(2);
        }
        catch(GenerateTOCException e){
           // Exit codes: 1 for usage, 2 for write errors, 3 for generation errors, 0 on success.
           System.out.println("Error generating TOC : " + e);
           System.exit(3);
        }
        System.out.println("TOC successfully generated");
        System.exit(0);
    }

}
