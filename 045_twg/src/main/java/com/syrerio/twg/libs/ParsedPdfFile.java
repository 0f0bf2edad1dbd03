/*
 * Reads a sectioned text package-definition file with the java.io RandomAccessFile API. The file
 * must start, after comments and blanks, with "[PDF]" and give a numeric Version from 1.0 to 1.2.
 * It must then have a "[Package Definition]" section with Product and SetupVariations keys. Each
 * variation listed there is looked up as a "[<name> Setup]" section whose CommandLine,
 * UserInputRequired and SupportedPlatforms keys become an InstallType. The constructor runs this
 * parse, and isValid and getParseReturnCode report the result. An optional second pass collects
 * "[File...]" sections into InventoryInfo records of name, date and size.
 */
package com.syrerio.twg.libs;

import com.syrerio.twg.log.TWGOutput;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.StringTokenizer;
import java.util.Vector;

public class ParsedPdfFile implements Serializable
{
    /**
     * Inclusive range checked against the number after "Version=": 1.0 and 1.2 pass, 1.3 gives
     * PARSE_UNSUPPORTED_VERSION.
     */
    private static final double LOWER_SUPPORTED_VERSION = 1.0;
    private static final double UPPER_SUPPORTED_VERSION = 1.2;
    public static final String PDF_FILE_ID = "[PDF]";
    public static final String PDF_DEFINITION_ID = "[Package Definition]";
    public static final String PDF_SETUP_VARS_ID = "SetupVariations";
    public static final String PDF_NAME_ID = "Product";
    public static final String PDF_VERSION_ID = "Version";
    public static final String PDF_COMMENT_ID = "Comment";
    public static final String PDF_CMD_LINE_ID = "CommandLine";
    public static final String PDF_USER_INPUT_ID = "UserInputRequired";
    public static final String PDF_PLATFORMS_ID = "SupportedPlatforms";
    public static final String PDF_COMMENT_CHAR = ";";
    public static final String PDF_SECT_HEADER_START = "[";
    public static final String PDF_SETUP_SECT_TRAILER = " Setup]";
    public static final String PDF_SECT_TRAILER = "]";
    public static final String PDF_FILE_LOWER_ID = "file";
    public static final String PDF_FILE_UPPER_ID = "FILE";
    public static final String PDF_FILE_UP_F_ID = "File";
    public static final String PDF_DATE_UPPER_ID = "DATE";
    public static final String PDF_DATE_LOWER_ID = "date";
    public static final String PDF_DATE_UP_D_ID = "Date";
    public static final String PDF_SIZE_UPPER_ID = "SIZE";
    public static final String PDF_SIZE_LOWER_ID = "size";
    public static final String PDF_SIZE_UP_S_ID = "Size";
    public static final String PDF_TRUE_DESIGNATOR = "TRUE";
    public static final String PDF_FALSE_DESIGNATOR = "FALSE";
    /**
     * Platform names accepted in SupportedPlatforms; buildPlatformType compares them ignoring
     * case, and each list maps to one platform bit.
     */
    public static final String[] PDF_NT_DESIGNATORS = { "Windows NT","Windows NT (x86)","Windows NT (Alpha)",
                                                       "Windows NT (MIPS)","Windows NT 3.1 (x86)",
                                                       "Windows NT 3.1 (Alpha)","Windows NT 3.1 (MIPS)",
                                                       "Windows NT 3.5 (x86)","Windows NT 3.5 (Alpha)",
                                                       "Windows NT 3.5 (MIPS)","Windows NT 3.51 (x86)",
                                                       "Windows NT 3.51 (Alpha)","Windows NT 3.51 (MIPS)",
                                                       "Windows NT 4.0 (x86)","Windows NT 4.0 (Alpha)",
                                                       "Windows NT 4.0 (MIPS)" };
    public static final String[] PDF_WIN9X_DESIGNATORS = { "Windows95","Windows 95","Windows" };
    public static final String[] PDF_WIN31_DESIGNATORS = { "Windows 3.1" };

    /**
     * Bit flags that buildPlatformType ORs together; for example, NT plus 95 gives 4 | 2 = 6.
     */
    public static final int NO_PLATFORM        = 0;
    public static final int WIN3X_PLATFORM     = 1;
    public static final int WIN9X_PLATFORM     = 2;
    public static final int WINNT_PLATFORM     = 4;
    public static final int OS2_PLATFORM       = 8;

    /**
     * Outcome codes stored in parseCode by doParse.
     */
    public static final int PARSE_OK = 0;
    public static final int PARSE_FAIL = 1;
    public static final int PARSE_UNSUPPORTED_VERSION = 2;
    public static final int PARSE_NON_EXISTENCE = 3;

    private String filename = "";
    private String name = "";
    private String version = "";
    private String comment = "";
    private String vendor = "";
    private String revision = "";
    private boolean valid;
    private boolean validForInv;
    private Vector theInstallTypes = new Vector();
    private Vector theInvInfo = new Vector();
    /**
     * Stays PARSE_OK unless a doParse failure path assigns another code.
     */
    private int parseCode = 0;

    public ParsedPdfFile(String filename)
    {
        this.filename = filename;
        valid = doParse(this.filename);
    }

    /**
     * When parseInv is true, the inventory pass runs after doParse whatever doParse returned; the
     * two passes each reopen the file.
     */
    public ParsedPdfFile(String s, boolean parseInv)
    {
        this(s);
        if (parseInv)
            validForInv = doInvParse();
    }

    public boolean isValid()
    {
        return valid;
    }

    public boolean isValidForInventory()
    {
        return validForInv;
    }

    public Vector getInstallTypes()
    {
        return theInstallTypes;
    }

    public Vector getInventoryInfo()
    {
        return theInvInfo;
    }

    public String getName()
    {
        return name;
    }

    public String getVersion()
    {
        return version;
    }

    public String getComment()
    {
        return comment;
    }

    public int getParseReturnCode()
    {
        return parseCode;
    }


    /**
     * Returns true when the header, the version and the definition section are accepted and every
     * setup section it reaches is complete. The file is read forward, and then it seeks back once
     * to the position after the version line to find the setup sections.
     */
    private boolean doParse(String theFile)
    {
        File pfile = new File(theFile);
        if (!pfile.exists())
        {
            parseCode = PARSE_NON_EXISTENCE;
            return false;
        }
        RandomAccessFile pdf = null;
        try
        {
            pdf = new RandomAccessFile(pfile,"r");
            pdf.seek(0);
            String s;
            s = pdf.readLine();
            if (s == null)
                s = "";
            // readLine already drops the line terminator. Mapping any stray CR or LF to NUL lets
            // trim remove them, because trim strips every char at or below a space.
            s = s.replace('\n','\0');
            s = s.replace('\r','\0');
            s = s.trim();
            // Skips leading lines that are blank or start with ";", so the first meaningful line
            // is the one tested against "[PDF]".
            while ((s.trim().startsWith(PDF_COMMENT_CHAR)) ||
                   (s.trim().length() == 0))
            {
                s = pdf.readLine();
                if (s == null)
                    break;
                s = s.replace('\n','\0');
                s = s.replace('\r','\0');
                s = s.trim();
            }
            if (s == null)
            {
                // File with no valid data in it.
                parseCode = PARSE_FAIL;
                return false;
            }
            // The header must match "[PDF]" exactly after trimming; "[pdf]" or "[PDF] x" fails.
            if (!s.equals(PDF_FILE_ID))
            {
                parseCode = PARSE_FAIL;
                pdf.close();
                return false;
            }
            // Finds the first later line that starts with "version", ignoring case and leading
            // spaces; any section may hold it.
            s = pdf.readLine();
            while (s != null)
            {
                if (s.replace('\n','\0').replace('\r','\0').trim().toLowerCase().startsWith(PDF_VERSION_ID.toLowerCase()))
                    break;
                s = pdf.readLine();
            }
            if (s == null)
            {
                TWGOutput.println("Unable to determine product version.");
                parseCode = PARSE_FAIL;
                return false;
            }

            // Takes everything after the first "=". With no "=", indexOf gives -1 and the whole
            // line is used, which then fails to parse as a number.
            String parseVersion = s.substring(s.indexOf("=") + 1);
            double dVersion = 0.0;
            try
            {
                // Double.valueOf ignores surrounding whitespace, so "Version= 1.1" reads as 1.1.
                dVersion = (Double.valueOf(parseVersion)).doubleValue();
                if (!((dVersion >= LOWER_SUPPORTED_VERSION) && (dVersion <= UPPER_SUPPORTED_VERSION)))
                {
                    parseCode = PARSE_UNSUPPORTED_VERSION;
                    return false;
                }
            }
            catch (NumberFormatException nfe)
            {
                nfe.printStackTrace();
                parseCode = PARSE_UNSUPPORTED_VERSION;
                return false;
            }

            // Position just after the version line; the setup-section search later restarts here.
            long filepos = pdf.getFilePointer();
            s = pdf.readLine();
            while (s != null)
            {
                if ((s.replace('\n','\0').replace('\r','\0').trim()).equals(PDF_DEFINITION_ID))
                    break;
                s = pdf.readLine();
            }
            // Reaching the end of the file without a "[Package Definition]" line fails the parse.
            if (s == null)
            {
                parseCode = PARSE_FAIL;
                return false;
            }
            
            boolean foundSetup = false;
            boolean foundName = false;
            boolean foundVersion = false;
            boolean foundComment = false;
            Vector setups = new Vector();
            // Reads definition keys until all four are seen, the file ends, or a line starting
            // with "[" opens the next section. Keys are matched by prefix ignoring case, and
            // Product is tested first.
            while (!(foundSetup && foundVersion && foundName && foundComment))
            {
                s = pdf.readLine();
                if (s == null)
                    break;
                s = s.replace('\n','\0');
                s = s.replace('\r','\0');
                s = s.trim();
                if (s.startsWith(PDF_SECT_HEADER_START))
                    break;

                // Name
                if (s.toLowerCase().startsWith(PDF_NAME_ID.toLowerCase()))
                {
                    // A key with nothing after "=" leaves the field at "" but still counts as
                    // found.
                    int i = s.indexOf("=");
                    if ((i != -1) && (i + 1 < s.length()))
                        name = s.substring(i + 1);
                    foundName = true;
                }

                // Version
                else if (s.toLowerCase().startsWith(PDF_VERSION_ID.toLowerCase()))
                {
                    int i = s.indexOf("=");
                    if ((i != -1) && (i + 1 < s.length()))
                        version = s.substring(i + 1);
                    foundVersion = true;
                }

                // SetupVariations
                else if (s.toLowerCase().startsWith(PDF_SETUP_VARS_ID.toLowerCase()))
                {
                    // Splits on "=" and ","; for example, "SetupVariations=Typical, Custom" gives
                    // the label, then "Typical" and " Custom", which is stored trimmed.
                    StringTokenizer st = new StringTokenizer(s,"=,");
                    st.nextToken();     // skip over the label
                    while (st.hasMoreTokens())
                        setups.addElement(st.nextToken().trim());
                    foundSetup = true;
                }

                // Comment
                else if (s.toLowerCase().startsWith(PDF_COMMENT_ID.toLowerCase()))
                {
                    int i = s.indexOf("=");
                    if ((i != -1) && (i + 1 < s.length()))
                        comment = s.substring(i + 1);
                    foundComment = true;
                }
            }
            // Product and SetupVariations are required; Version and Comment may be absent and keep
            // their "" defaults.
            if (!foundSetup || !foundName)
            {
                parseCode = PARSE_FAIL;
                pdf.close();
                return false;
            }

            // Need to look for setups.  Seek back to the line after the version.
            pdf.seek(filepos);
            // Scans each line from the saved position for a "[<variation> Setup]" header,
            // comparing it exactly and with case, such as "[Typical Setup]".
            s = pdf.readLine();
            s = s.replace('\n','\0');
            s = s.replace('\r','\0');
            s = s.trim();
            // Stops when the file ends or every listed variation has been turned into an
            // InstallType. Variations with no matching section produce no InstallType.
            while ((s != null) && (setups.size() > 0))
            {
                for (int i = 0; i < setups.size(); i++)
                {
                    if (s.equals(PDF_SECT_HEADER_START + (String)setups.elementAt(i) +
                                 PDF_SETUP_SECT_TRAILER))
                    {
                        boolean foundUserReq = false;
                        boolean foundPlatform = false;
                        boolean foundCmdLine = false;
                        int platforms = NO_PLATFORM;
                        String parms = "";
                        boolean userPrompt = true;
                        // Reads the section's keys until all three are found, the file ends, or a
                        // line starting with "[" begins another section.
                        while (!(foundUserReq && foundPlatform && foundCmdLine))
                        {
                            s = pdf.readLine();
                            if (s == null)
                                break;
                            s = s.replace('\n','\0');
                            s = s.replace('\r','\0');
                            s = s.trim();
                            if (s.startsWith(PDF_SECT_HEADER_START))
                                break;

                            // "CommandLine" keyword
                            if (s.toLowerCase().startsWith(PDF_CMD_LINE_ID.toLowerCase()))
                            {
                                int f = s.indexOf("=");
                                if ((f != -1) && (f + 1 < s.length()))
                                {
                                    // The value is trimmed, and parms gets everything from the
                                    // first space onward, leading space included. For example,
                                    // "CommandLine=setup.exe /s /q" gives " /s /q", and a value
                                    // with no space leaves parms "".
                                    String temp = s.substring(f + 1).trim();
                                    int g = temp.indexOf(" ");
                                    if (g > 0)
                                    {
                                        parms = temp.substring(g);
                                    }
                                }
                                foundCmdLine = true;
                            }
                            // "UserInputRequired" keyword
                            else if (s.toLowerCase().startsWith(PDF_USER_INPUT_ID.toLowerCase()))
                            {
                                int f = s.indexOf("=");
                                String temp = "";
                                if ((f != -1) && (f + 1 < s.length()))
                                    temp = s.substring(f + 1).trim();

                                // The value must be exactly "TRUE" or "FALSE", with case. Anything
                                // else ends the section scan with foundUserReq false, so the whole
                                // parse returns false.
                                if (temp.equals(PDF_TRUE_DESIGNATOR))
                                {
                                    foundUserReq = true;
                                    userPrompt = true;
                                }
                                else if (temp.equals(PDF_FALSE_DESIGNATOR))
                                {
                                    foundUserReq = true;
                                    userPrompt = false;
                                }
                                else
                                    break;
                            }
                            // "SupportedPlatforms" keyword
                            else if (s.toLowerCase().startsWith(PDF_PLATFORMS_ID.toLowerCase()))
                            {
                                // A later SupportedPlatforms line in the same section overwrites
                                // the earlier result.
                                foundPlatform = true;
                                platforms = buildPlatformType(s);
                            }
                        }
                        // A setup section missing any of its three keys makes doParse return false
                        // at once; parseCode keeps whatever it held.
                        if (!(foundUserReq && foundCmdLine && foundPlatform))
                        {
                            // Something was wrong in the user info section, so
                            // stop parsing and return the troubles to the caller.
                            pdf.close();
                            return false;
                        }
                        theInstallTypes.addElement(new InstallType((String)setups.elementAt(i),
                                                                    userPrompt,platforms,parms));
                        // Removing the matched name keeps it from matching again and lets the
                        // outer loop end once the list is empty.
                        setups.removeElementAt(i);
                    }
                }
                s = pdf.readLine();
                if (s == null)
                    break;
                s = s.replace('\n','\0');
                s = s.replace('\r','\0');
                s = s.trim();
            }
            pdf.close();
        }
        catch (IOException e)
        {
            parseCode = PARSE_FAIL;
            return false;
        }
        finally
        {
            // Closes the file on every exit path, including early returns; a second close after an
            // explicit one is ignored.
            try
            {
                if (pdf != null)
                    pdf.close();
            } catch (IOException ioe1) {}
        }
        return true;
    }

    /**
     * Builds a platform bit mask from a "SupportedPlatforms=a, b, ..." line. Each trimmed name is
     * checked against the NT list, then the 9x list, then the 3.1 list, ignoring case, and only
     * its first match counts. For example, "SupportedPlatforms=Windows NT 4.0 (x86), Windows 95"
     * gives WINNT | WIN9X = 6. OS2_PLATFORM is never set here.
     */
    private int buildPlatformType(String s)
    {
        int platform = NO_PLATFORM;
        StringTokenizer plat = new StringTokenizer(s,"=,");
        plat.nextToken();       // skip the tag
        while (plat.hasMoreTokens())
        {
            // Stops reading names once the NT, 9x and 3.x bits are all set (1 + 2 + 4 = 7), since
            // no further name can change the mask.
            if (platform == (WIN3X_PLATFORM + WIN9X_PLATFORM + WINNT_PLATFORM))
                break;
            String desig = plat.nextToken().trim();
            boolean alreadyMatched = false;
            // Once the NT bit is set, later names skip this list, and a name matching NT is kept
            // from also matching the 9x list.
            for (int k = 0; k < PDF_NT_DESIGNATORS.length; k++)
            {
                if ((platform & WINNT_PLATFORM) != 0x00)
                    break;
                if (desig.toLowerCase().equals(PDF_NT_DESIGNATORS[k].toLowerCase()))
                {
                    platform |= WINNT_PLATFORM;
                    alreadyMatched = true;
                }
            }
            // Plain "Windows" is in this list, so it maps to WIN9X_PLATFORM, not to 3.x or NT.
            for (int k = 0; k < PDF_WIN9X_DESIGNATORS.length; k++)
            {
                if ((platform & WIN9X_PLATFORM) != 0x00)
                    break;
                if (alreadyMatched)
                    continue;
                if (desig.toLowerCase().equals(PDF_WIN9X_DESIGNATORS[k].toLowerCase()))
                {
                    platform |= WIN9X_PLATFORM;
                    alreadyMatched = true;
                }
            }
            for (int k = 0; k < PDF_WIN31_DESIGNATORS.length; k++)
            {
                if ((platform & WIN3X_PLATFORM) != 0x00)
                    break;
                if (alreadyMatched)
                    continue;
                if (desig.toLowerCase().equals(PDF_WIN31_DESIGNATORS[k].toLowerCase()))
                {
                    platform |= WIN3X_PLATFORM;
                    alreadyMatched = true;
                }
            }
        }
        return platform;
    }

    /**
     * Collects a record for each run of "[file...]" sections. It returns true only if at least one
     * record with a file name was found. Unlike doParse, it skips only ";" comment lines before
     * the header, not blank lines.
     */
    private boolean doInvParse()
    {
        File pf = new File(filename);
        if (!pf.exists())
        {
            return false;
        }

        RandomAccessFile raf = null;
        String s;
        try
        {
            raf = new RandomAccessFile(pf,"r");
            raf.seek(0);
            s = raf.readLine();
            if (s == null)
                s = "";
            s = s.replace('\n','\0');
            s = s.replace('\r','\0');
            s = s.trim();
            // Skip past any commented sections of the file.
            while (s.trim().startsWith(PDF_COMMENT_CHAR))
            {
                // At the end of the file s becomes "", which ends the comment skip and then fails
                // the "[PDF]" check.
                s = raf.readLine();
                if (s == null)
                    s = "";
                s = s.replace('\n','\0');
                s = s.replace('\r','\0');
                s = s.trim();
            }
            // Check for file tag
            if (!s.equals(PDF_FILE_ID))
            {
                raf.close();
                return false;
            }

            // the file marker has been found, now performing the
            // parse looking for inventory information.
            while (s != null)
            {
                try
                {
                    // When readLine returns null at the end of the file, s.replace throws
                    // NullPointerException, which is caught to end the scan.
                    s = raf.readLine();
                    s = s.replace('\n','\0');
                    s = s.replace('\r','\0');
                }
                catch (NullPointerException npe)
                {
                    break;
                }

                // Parse consecutive file sections.
                while ((s != null) && (s.trim().startsWith(PDF_SECT_HEADER_START)) &&
                       ((s.startsWith("[" + PDF_FILE_LOWER_ID)) ||
                        (s.startsWith("[" + PDF_FILE_UPPER_ID)) ||
                        (s.startsWith("[" + PDF_FILE_UP_F_ID))))
                {
                    // The loop condition accepts headers starting with "[file", "[FILE" or "[File"
                    // exactly, such as "[File1]". Each pass handles one such section and leaves s
                    // on the line that ended it, so consecutive file sections are read in turn.
                    int i;
                    boolean foundName = false;
                    boolean foundSize = false;
                    boolean foundDate = false;
                    String fname = "";
                    String fsize = "";
                    String fdate = "";

                    // Reads keys until name, size and date are all found, the file ends, or a line
                    // starting with "[" is reached.
                    while (!(foundName && foundSize && foundDate))
                    {
                        try
                        {
                            s = raf.readLine();
                            s = s.replace('\n','\0');
                            s = s.replace('\r','\0');
                            s = s.trim();
                        }
                        catch (NullPointerException npe)
                        {
                            break;
                        }
                        if (s.equals(null))
                        {
                            break;
                        }
                        // The header that ends this section is left in s for the enclosing loop to
                        // test.
                        if (s.startsWith(PDF_SECT_HEADER_START))
                        {
                            break;
                        }

                        // in a file, looking for data
                        if ((s.startsWith(PDF_FILE_LOWER_ID)) ||
                            (s.startsWith(PDF_FILE_UPPER_ID)) ||
                            (s.startsWith(PDF_FILE_UP_F_ID)))
                        {
                            // Keys are matched by prefix in three case forms; for example,
                            // "FileName=a.dll" counts as a name. A name key with no value ends
                            // this section's scan.
                            i = s.indexOf("=");
                            if ((i != -1) && (i + 1 < s.length()))
                            {
                                fname = s.substring(i + 1).trim();
                                foundName = true;
                            }
                            else
                                break;
                        }
                        else if ((s.startsWith(PDF_SIZE_LOWER_ID)) ||
                                 (s.startsWith(PDF_SIZE_UPPER_ID)) ||
                                 (s.startsWith(PDF_SIZE_UP_S_ID)))
                        {
                            // A size or date key with no value is ignored, and the field stays "".
                            i = s.indexOf("=");
                            if ((i != -1) && (i + 1 < s.length()))
                            {
                                fsize = s.substring(i + 1).trim();
                                foundSize = true;
                            }
                        }
                        else if ((s.startsWith(PDF_DATE_LOWER_ID)) ||
                                 (s.startsWith(PDF_DATE_UPPER_ID)) ||
                                 (s.startsWith(PDF_DATE_UP_D_ID)))
                        {
                            i = s.indexOf("=");
                            if ((i != -1) && (i + 1 < s.length()))
                            {
                                fdate = s.substring(i + 1).trim();
                                foundDate = true;
                            }
                        }
                    }
                    // Only sections that gave a file name are recorded; their size and date may
                    // still be "".
                    if (foundName)
                    {
                        theInvInfo.addElement(new InventoryInfo(fname,fdate,fsize));
                    }
                }
            }
            raf.close();
        }
        catch (IOException ioe)
        {
            try
            {
                if (raf != null)
                    raf.close();
            } catch (IOException ioe1) {}
        }
        
        if (theInvInfo.size() > 0)
            return true;
        return false;
    }

    /**
     * One setup variation: its name, whether it needs user input, its platform bit mask and the
     * command-line arguments after the program name.
     */
    public static class InstallType implements Serializable
    {
        public String name;
        public boolean userInput;
        public int platforms;
        public String parms;

        public InstallType(String name,boolean usePrompt,int types,String parms)
        {
            this.name = name;
            this.userInput = usePrompt;
            this.platforms = types;
            this.parms = parms;
        }
        
        public String toString()
        {
            return name;
        }
    }

   /**
    * One file entry from an inventory section; all three fields are kept as the raw strings read
    * from the file.
    */
   public static class InventoryInfo implements Serializable
   {
       public String name;
       public String date;
       public String size;

       public InventoryInfo(String fname,String fdate,String fsize)
       {
           this.name = fname;
           this.date = fdate;
           this.size = fsize;
       }

       public String toString()
       {
           return name;
       }

       public String getDate()
       {
           return date;
       }

       /**
        * Parses the size string as a decimal long. The result is -1 when the string is empty or
        * not a plain number, so "1024" gives 1024 and "1 KB" gives -1.
        */
       public long getSize()
       {
           long sz = -1;

           if((size != null) && (size.length() > 0))
           {
               try
               {
                   sz = Long.parseLong(size);
               }
               catch(NumberFormatException ne)
               {
               }
           }
           return sz;
       }
   }
}
