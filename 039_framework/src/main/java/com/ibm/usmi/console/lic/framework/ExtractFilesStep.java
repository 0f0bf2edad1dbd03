package com.ibm.usmi.console.lic.framework;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;

/**
 * An instance of this class extracts all of the files packed within
 * a jar file specified by the caller.
 */
public class ExtractFilesStep extends Step {
    
    /**
     * The name of this class.
     */
    private static final String LOG_CLS = ExtractFilesStep.class.getName();
    
    /**
     * The JarFile to extract.
     */
    protected String m_jarfile;
    
    
    /**
     * Returns a ExtractFilesStep instance.
     *
     * @param jarfile a String representing the Jar file to extract.
     * 
     */
    public ExtractFilesStep(String jarfile) {
        
        // Status starts as the step's description and is replaced by a per-entry message while run
        // extracts.
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "CTOR");
        
        m_jarfile = jarfile;
        setStatus(getDescription());
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS, "CTOR", this);
    } // end method ExtractFilesStep
    
    
    /**
     * Extracts the LIC files from the specified jar file.
     * If any exception occurs during extraction, this step is marked failed.
     *
     */
    public void run() {
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.entering(LOG_CLS, "run");
        
        // jar file is packed in the root of the tmp directory
        String tempDir = LicUtils.getTmpDir();
        JarFile jar = null;
        ReadableByteChannel srcChannel = null;
        FileChannel destChannel = null;
        
        try {
            // use verify=true for these files.
        	jar = new JarFile(tempDir + m_jarfile, true);
            
            InputStream is;
            
            Enumeration jarEntries = jar.entries();
            Map manifestEntries = jar.getManifest().getEntries();
            
            while (jarEntries.hasMoreElements()) {
                JarEntry entry = (JarEntry) jarEntries.nextElement();
                
                // display status message
                String filename = entry.getName();
                // The status is updated for every entry, including the META-INF and unlisted
                // entries that are skipped below.
                setStatus(MessageFormat.format
                          (LicUtils.getString("EXTRACT_STEP_STATUS"), filename));
                
                // extract all files, excluding anything under META-INF
                // as well as files not managed by jar tool
                if (!filename.startsWith("META-INF") &&
                		manifestEntries.containsKey(filename)) {
                    
                    if (LicLogger.licLogger.isLoggable(Level.INFO))
                        LicLogger.licLogger.logp(Level.INFO, LOG_CLS, "run", "Extracting file: " + filename);
                    
                    is = jar.getInputStream(entry);
                    
                    
                    // Plain concatenation relies on tempDir already ending in a separator, e.g.
                    // "/tmp/" + "lib/a.dat" gives "/tmp/lib/a.dat".
                    File outfile = new File(tempDir + filename);
                    
                    // only write files that resolve to a location within the tmp directory
                    if (!isWithinDirectory(new File(tempDir), outfile))
                        throw new IOException("Jar entry resolves outside of the tmp directory: " + filename);
                    
                    // delete the tmp files we create on exit
                    outfile.deleteOnExit();
                    
                    // The parent is never null here, because the check above guarantees the file
                    // lies below tempDir.
                    if (!outfile.getParentFile().exists())
                        outfile.getParentFile().mkdirs();
                    
                    srcChannel = Channels.newChannel(is);
                    destChannel = (new FileOutputStream(outfile)).getChannel();
                    // Copies up to the entry's declared uncompressed size into the file, starting
                    // at position 0.
                    destChannel.transferFrom(srcChannel, 0, entry.getSize());
                    
                    // Each entry's channels are closed before the next entry is opened, so the
                    // finally block only sees the pair left open by an exception.
                    srcChannel.close();
                    destChannel.close();
                } // end if filename starts with META-INF
            } // end while more elements
            
            jar.close();
            
            // *if* we were able to successfully extract the jar file, then
            // mark ourselves complete
            if (!isFailed())
                setComplete();
        } // end try
        catch (SecurityException se) {
            if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "run",
                                         "SecurityException in ExtractFilesStep.run: " + se.getMessage(), se);
            
            // The failure text carries the exception message so the user sees which entry or check
            // failed.
            setFailed(MessageFormat.format
                      (LicUtils.getString("EXTRACT_STEP_FAILED"), se.getMessage()));
        } // end catch SecurityException
        catch (IOException ioe) {
            if (LicLogger.licLogger.isLoggable(Level.SEVERE))
                LicLogger.licLogger.logp(Level.SEVERE, LOG_CLS, "run",
                                         "IOException in ExtractFilesStep.run: " + ioe.getMessage(), ioe);
            
            setFailed(MessageFormat.format
                      (LicUtils.getString("EXTRACT_STEP_FAILED"), ioe.getMessage()));
        } // end catch IOException
        finally {
            // Close errors are ignored so they cannot replace the failure already recorded by the
            // catch blocks.
            try {
            if (srcChannel != null) srcChannel.close();
            } catch (IOException ioe1) {
                // ignore
            }
            try {
            if (destChannel != null) destChannel.close();
            } catch (IOException ioe2) {
                // ignore
            }
            try {
            if (jar != null) jar.close();
            } catch (IOException ioe3) {
                // ignore
            }
        } // end finally
        
        if (LicLogger.licLogger.isLoggable(Level.FINER))
            LicLogger.licLogger.exiting(LOG_CLS, "run", this);
    } // end method run
    
    
    /**
     * Determines whether the specified file resolves to a location within
     * the specified base directory.
     *
     * @param baseDir the base directory.
     * @param file the file to check.
     * @return true if the file lies within the base directory.
     * @throws IOException if a canonical path cannot be determined.
     */
    private static boolean isWithinDirectory(File baseDir, File file) throws IOException {
        // Canonical paths resolve ".." and symbolic links, so "/tmp/x/../etc/f" becomes
        // "/tmp/etc/f" and is rejected for base "/tmp/x".
        String basePath = baseDir.getCanonicalPath();
        // The trailing separator stops a sibling such as "/tmp/xy/f" from matching base "/tmp/x"
        // by prefix alone.
        if (!basePath.endsWith(File.separator))
            basePath = basePath + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    } // end method isWithinDirectory
    
    
    /**
     * Returns a JLabel displayable description of this ExtractFilesStep.
     *
     * @return a JLabel displayable description of this ExtractFilesStep.
     * 
     */
    protected String getDescription() {
        return LicUtils.getString("EXTRACT_STEP_DESC");
    } // end method getDescription
} // end class ExtractFilesStep
