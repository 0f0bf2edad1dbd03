package com.syrerio.twg.libs.as400;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Provide RDB name utilities.
 * <p>
 * This class calls the program GETRDBDIRE in the configured library, which
 * writes the RDB directory entries to an outfile that is then parsed.
 */

public class AS400Rdb
{
   /**
    * Relative to the working directory; with "/" as separator this is "../data/rdbdire.outf".
    * GETRDBDIRE writes to this path and the Java code then reads it back.
    */
   private static final String rdbDirEntryOutfile = 
      "..".concat(File.separator).concat("data").concat(File.separator).concat("rdbdire.outf");

   
   /**
    * Synchronized because every call writes, reads and deletes the same outfile, so overlapping
    * calls would clobber each other.
    */
   public static synchronized String getRdbName()
      throws AS400Exception 
   {
      try 
      {
         String qualifiedName = System.getProperty("twg.as400lib", "TIVITDAGT");
         qualifiedName = (new StringBuffer("CALL ").append(qualifiedName)).toString();
         // With the default library this builds: CALL TIVITDAGT/GETRDBDIRE
         // PARM('../data/rdbdire.outf').
         String command = qualifiedName.concat("/GETRDBDIRE PARM('" + rdbDirEntryOutfile
         + "')");
         AS400Native.Qp0zSystem(command);
      
         File outfileObj = new File(rdbDirEntryOutfile);
         BufferedReader inBuffer = new BufferedReader(new FileReader(outfileObj));
         String line;

         // The RDB name of the *LOCAL entry is held in columns 21 to 39
         String rdbName = null;
         do {
           line = inBuffer.readLine();
           if (line == null) { break; }
           if (line.indexOf("*LOCAL") != -1) {
              // substring(21,40) takes 19 characters. A *LOCAL line must be at least 40 characters
              // long.
              rdbName = line.substring(21,40).trim();
              break;
           }
         } while (line != null);
      
         inBuffer.close();
         outfileObj.delete();

         // An empty outfile, or one with no *LOCAL line, ends here.
         if (rdbName == null) { throw new AS400Exception("Failed to read RDB name from outfile"); }
         return rdbName;
      }
      catch (FileNotFoundException e) { throw new AS400Exception("getRdbName failed to find file: " + rdbDirEntryOutfile); }
      catch (IOException e) {           throw new AS400Exception("getRdbName IOException opening file: " + rdbDirEntryOutfile); }
   }
   
}
