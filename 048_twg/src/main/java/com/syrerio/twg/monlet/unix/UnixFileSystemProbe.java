/*
 * Answers per-path queries about a file or directory: existence, checksum, owner, last change
 * time, size, type and attribute text. Every query except existence and checksum first tests the
 * path with File.exists and returns null for a missing path; otherwise it calls
 * UnixNativeMonitors. The Dir variants use the same native calls as their File counterparts.
 */
package com.syrerio.twg.monlet.unix;

import com.syrerio.twg.libs.file.Files;
import com.syrerio.twg.monlet.MonletProviderException;
import com.syrerio.twg.monlet.TabularDataProbe;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Locale;

public class UnixFileSystemProbe extends TabularDataProbe
{

    /**
     * Row names are not enumerated by this probe; always returns null.
     * 
     * @see com.syrerio.twg.monlet.MonletProvider#rowNames
     */
    public Enumeration rowNames() throws MonletProviderException
    {
        return null;
    }

    public String get_FileExists(String fileName)
    {
        File file = new File(fileName);
        // Returns "TRUE" or "FALSE", the Boolean text upper-cased in the default locale.
        Boolean fileExists = new Boolean(file.exists());

        return new String(fileExists.toString().
                                            toUpperCase(Locale.getDefault()));
    }

    public String get_DirExists(String dirName)
    {
        // Same test as get_FileExists; File.exists does not check that the path is a directory.
        File file = new File(dirName);
        Boolean fileExists = new Boolean(file.exists());

        return new String(fileExists.toString().
                                            toUpperCase(Locale.getDefault()));

    }

    /**
     * Static and unguarded: the path goes straight to Files.getChecksum, so a missing path is
     * handled there and not here.
     */
    public static String get_Checksum(String fileName)
    {
        return Files.getChecksum(fileName);
    }
    
    public String get_FileOwnership(String fileName)
    {
        File file = new File(fileName);
        if (file.exists())
        {
            // getfileowner is called only after File.exists succeeds; a path removed in between is
            // left to the native call.
            return new String(UnixNativeMonitors.getfileowner(fileName));
        }
        else
        {
            return null;
        }
    }

    public String get_DirOwnership(String dirName)
    {
        File file = new File(dirName);
        if (file.exists())
        {
            return new String(UnixNativeMonitors.getfileowner(dirName));
        }
        else
        {
            return null;
        }
    }

    public  String get_LastChangeTimestamp(String fileName)
    {
        File file = new File(fileName);
        if (file.exists())
        {
            // Style 3 is DateFormat.SHORT for both the date and the time, formatted in the default
            // locale.
            DateFormat dateformat = DateFormat.getDateTimeInstance(3, 3);
            long lastModified = UnixNativeMonitors.getfilelastmodified(fileName);
            // The native value is in seconds and is scaled to the milliseconds Date expects, so
            // 1000000000 becomes 1000000000000.
            Date date = new Date(lastModified * 1000L);
            return new String(dateformat.format(date));
        }
        else
        {
            return null;
        }
    }

    public Long get_FileSizeBytes(String fileName)
    {
        File file = new File(fileName);
        if (file.exists())
        {
            return new Long(UnixNativeMonitors.getfilesize(fileName));
        }
        else
        {
            return null;
        }
    }

    public Long get_DirSizeBytes(String dirName)
    {
        File file = new File(dirName);
        if (file.exists())
        {
            // Calls the same native getfilesize as get_FileSizeBytes, here on the directory path.
            return new Long(UnixNativeMonitors.getfilesize(dirName));
        }
        else
        {
            return null;
        }
    }

    public  String get_FileType(String fileName)
    {
        File file = new File(fileName);
        if (file.exists())
        {
            String type = UnixNativeMonitors.getfiletype(fileName);

            // Maps the native lower-case type token to a display label; any token not listed,
            // including one in a different case, yields "Unknown".
            if (type.equals("fifo"))
            {
                return new String("FIFO");
            }
            else if (type.equals("characterspecial"))
            {
                return new String("Character Special");
            }
            else if (type.equals("directory"))
            {
                return new String("Directory");
            }
            else if (type.equals("blockspecial"))
            {
                return new String("Block Special");
            }
            else if (type.equals("regular"))
            {
                return new String("Regular");
            }
            else if (type.equals("socket"))
            {
                return new String("Socket");
            }
            else if (type.equals("symboliclink"))
            {
                return new String("Symbolic Link");
            }
            else
            {
                return new String("Unknown");
            }
        }
        else
        {
            return null;
        }
    }


    public String get_FullFileAttribs(String fileName)
    {
        File file = new File(fileName);
        if (file.exists())
        {
            // Returns the native attribute text as given, in a new String.
            return new String(UnixNativeMonitors.getfullfileattribs(fileName));
        }
        else
        {
            return null;
        }
    }

    public String get_FullDirAttribs(String dirName)
    {
        File file = new File(dirName);
        if (file.exists())
        {
            return new String(UnixNativeMonitors.getfullfileattribs(dirName));
        }
        else
        {
            return null;
        }
    }
}
