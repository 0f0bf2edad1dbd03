/*
 * Installs a console image by copying a zip bundled on the context class loader into a Director
 * folder under the user's home directory and unpacking it there. runInstaller first makes sure
 * that folder exists, then calls extractImage, which writes the zip to disk, opens it as a ZipFile
 * and writes each entry to the same folder. Both steps report success through a boolean, and
 * failures are logged to standard error rather than thrown.
 */
package com.ibm.director.console.lic;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class DirectorImageInstaller
{
    private static final String ZIP_NAME = "miniconsoleimage.zip";
    private static final String DIRECTOR = "Director";
    /**
     * Ends with a separator so file and entry names can be appended directly; for a home of
     * /home/u this is /home/u/Director/.
     */
    private static final String INSTALL_PATH = System.getProperty("user.home") + File.separator + DIRECTOR + File.separator;
    
    /**
     * Returns true only when the folder already existed or was just created and extraction then
     * succeeded; extraction runs on every call, not only on first install.
     */
    public boolean runInstaller()
    {
        System.out.println(getClass().getName() + " - Entering runInstaller()");
        
        boolean rc = true;
        
        if (!doesImageExist())
        {
            // A false result here skips extraction entirely, since the zip could not be written
            // into a missing folder.
            rc = setupImageDirectory();
        }
        
        if (rc)
        {
            rc = extractImage();
        }
        else
        {
            rc = false;
        }
        
        
        System.out.println(getClass().getName() + " - Exiting runInstaller() - rc = " + rc);
        
        return rc;
    }
    
    private boolean doesImageExist()
    {
        if (getImageDirectory().exists())
        {
            return true;
        }
        else
        {
            return false;
        }
    }
    
    private boolean setupImageDirectory()
    {
        boolean rc = true;
        
        File consoleImgDir = new File(INSTALL_PATH);
        // mkdirs also creates any missing parent folders and returns false if the folder could not
        // be made; the already-exists case, which also yields false, is ruled out by the caller's
        // check.
        rc = consoleImgDir.mkdirs();

        return rc;
    }
    
    private File getImageDirectory()
    {
        return new File(INSTALL_PATH);
    }
    
    private boolean extractImage()
    {
        System.out.println(getClass().getName() + " - Entering extractImage()");
        
        boolean rc = true;
        
        try
        {
            // Try alternate resource names if the plain lookup fails
            InputStream zipIs = Thread.currentThread().getContextClassLoader().getResourceAsStream(ZIP_NAME);
            
            if(zipIs == null)
            {
                zipIs = Thread.currentThread().getContextClassLoader().getResourceAsStream(ZIP_NAME.substring(1));
            }
            
            if(zipIs == null)
            {
                zipIs = Thread.currentThread().getContextClassLoader().getResourceAsStream("/" + ZIP_NAME);
            }
            
            if (zipIs != null)
            {
                // The zip copy is kept in the install folder itself, next to the files unpacked
                // from it.
                File imageZipFile = new File(INSTALL_PATH + "miniconsoleimage.zip");
                
                if (imageZipFile != null)
                {
                    if (imageZipFile.exists())
                    {
                        // Any earlier copy is removed so the stream below writes a fresh file from
                        // the start.
                        imageZipFile.delete();
                    }
                    
                    FileOutputStream fos = new FileOutputStream(imageZipFile);
                    try
                    {
                    
                    int read = 0;
                    // Copies in 512-byte chunks until read returns -1 at the end of the resource.
                    byte[] buf = new byte[512];
                    
                    while ((read = zipIs.read(buf)) != -1)
                    {
                        fos.write(buf, 0, read);
                    }
                    
                    imageZipFile.setLastModified(System.currentTimeMillis());
                    
                    fos.flush();
                    }
                    finally
                    {
                        try
                        {
                            fos.close();
                        }
                        finally
                        {
                            // Nested finally closes the resource stream even if closing the output
                            // file throws.
                            zipIs.close();
                        }
                    }
                    
                    if (imageZipFile.exists())
                    {
                        // ZipFile needs a file on disk, which is why the resource is first saved
                        // rather than read directly as a stream.
                        ZipFile zip = new ZipFile(imageZipFile);
                        try
                        {
                        
                        Enumeration zipEntries = zip.entries();
                        
                        while (zipEntries.hasMoreElements())
                        {
                            ZipEntry entry = ((ZipEntry) zipEntries.nextElement());
                            String entryName = entry.getName();
                            
                            // Entry names are resolved relative to the install folder, so an entry
                            // a/b.txt becomes /home/u/Director/a/b.txt.
                            File fsFile = new File(INSTALL_PATH + entryName);
                            
                            if (entry.isDirectory())
                            {
                                fsFile.mkdirs();
                            }
                            else if (!fsFile.exists())
                            {
                                // Reached only for files not already on disk, so a rerun leaves
                                // existing files untouched and writes only missing ones.
                                InputStream is = zip.getInputStream(entry);
                                try
                                {
                                
                                File parentFile = fsFile.getParentFile();
                                
                                // The parent is created here because a file entry can come before
                                // its directory entry, or the archive may have none.
                                if (!parentFile.exists())
                                {
                                    parentFile.mkdirs();
                                }
                                
                                ReadableByteChannel srcChannel = Channels.newChannel(is);
                                FileChannel destChannel = new FileOutputStream(fsFile).getChannel();
                                
                                try
                                {
                                    // Copies up to the entry's recorded uncompressed size into the
                                    // new file, starting at position 0.
                                    destChannel.transferFrom(srcChannel, 0, entry.getSize());
                                }
                                finally
                                {
                                    destChannel.close();
                                }
                                
                                srcChannel.close();
                                }
                                finally
                                {
                                    is.close();
                                }
                            }
                        }
                        
                        }
                        finally
                        {
                            zip.close();
                        }
                    }
                    else
                    {
                        rc = false;
                        System.err.println("DirectorImageInstaller - imageZipFile doesn't exist");
                    }
                }
                else
                {
                    rc = false;
                    System.err.println("DirectorImageInstaller - imageZipFile is null");
                }
            }
            else
            {
                rc = false;
                System.err.println("DirectorImageInstaller - could not get image zip resource");
            }
        }
        catch (FileNotFoundException fnfe)
        {
            rc = false;
            System.err.println("DirectorImageInstaller - FileNotFoundException occurred");
        }
        catch (IOException ioe)
        {
            rc = false;
            System.err.println("DirectorImageInstaller - IOException occurred");
            ioe.printStackTrace();
        }
        
        // Every failure path above has set rc to false, so the caller sees a single success flag.
        System.out.println(getClass().getName() + " - Exiting runInstaller() - rc = " + rc);
        
        return rc;
    }

}
