package com.syrerio.twg.libs;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Convience class for generating list of filenames ending with a 
 * particular string.
 * The string is not case sensitive.
 */
public class SuffixFilenameFilter implements FilenameFilter {

    /**
     * requiered SUFFIX for filenames list to return
     */
    private String suffix;

    /**
     * Constructor for SuffixFilenameFilter
     * @param suffixToFind is the string to test if a filename ends with
     */
    public SuffixFilenameFilter (String suffixToFind) {
        // The suffix is upper-cased once here and each name in accept, so matching ignores case.
        // Example: ".txt" accepts "Readme.TXT".
        suffix = suffixToFind.toUpperCase();
    }
    
    /**
     * This method determines which filenames to return in 
     * filename list
     */
    public final boolean accept (File dir, String name) {
        if (name.toUpperCase().endsWith(suffix)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * This returns an array of filenames that have filenames
     * ending with specified string
     */
    public static String [] findFilenamesWithSuffix(String dirName, String suffix) {
        File dir = new File(dirName);
        // A path that is not a directory yields null, not an empty array. File.list itself also
        // returns null on an I/O error.
        if (dir != null && dir.isDirectory()) {
            FilenameFilter selector = new SuffixFilenameFilter(suffix);
            return dir.list(selector);
        }
        return null;
    }
}
