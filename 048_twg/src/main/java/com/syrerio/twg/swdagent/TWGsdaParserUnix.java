package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.log.TWGRas;

/**
 * Enables UI access to Parser information. This does not make any changes it merely returns information found in the Parser.
 * This layer services unix based platforms (linux, solaris etc.)
 *
 */
class TWGsdaParserUnix extends TWGsdaParser {

   /**
    *	Constructor.
    */
   public TWGsdaParserUnix () {
   }

   /**
    *	Returns the selected input destination directory. This is the value found in 
    * keys.unix_platform_prefix.
    *
    * @return String	The destination directory.
    */
   public String getDestDirectory() {
      String defStringA;
      String defStringB;
      // Trace text is built only inside this guard, so with tracing off no string concatenation
      // happens and the field is not touched.
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getDestDirectory.";
         defStringA += " keys.unix_platform_prefix.length()=";
         // With tracing on, keys.unix_platform_prefix must not be null, because length() is called
         // on it here. In this method, only this trace block calls a method on the field itself.
         defStringA += keys.unix_platform_prefix.length();
         // The > and < markers bracket the value, so an empty string or leading and trailing
         // spaces show up in the trace next to the printed length.
         defStringA += " is >";
         defStringA += keys.unix_platform_prefix;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // The one-argument getDestDirectory overload does the work. This method only supplies the
      // unix prefix and traces around the call.
      defStringA = getDestDirectory(keys.unix_platform_prefix);
      if (TWGRas.isTraceSW_DIST) {
         // A second buffer is used because defStringA now holds the value to return and must not
         // be overwritten by trace text.
         defStringB  = "TWGsdaParserUnix.getDestDirectory. returning ";
         defStringB += defStringA;
         TWGRas.debugH(262144L, defStringB);
      }
      return defStringA;
   }

   /**
    *	Returns the selected default directory mode.  This is the value found in 
    * keys.unix_default_dir_mode.
    *
    * @return int	The directory mode.
    */
   public int getDirectoryMode() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getDirectoryMode. keys.unix_default_dir_mode=";
         // The mode is appended as a decimal int. A mode holding octal permission bits such as
         // 0755 shows in the trace as 493 (7*64 + 5*8 + 5).
         defStringA += keys.unix_default_dir_mode;
         TWGRas.debugH(262144L, defStringA);
      }
      // The mode is returned as stored, with no masking, range check or conversion here.
      return keys.unix_default_dir_mode;
   }

   /**
    *	Returns the selected default file mode.  This is the value found in 
    * keys.unix_default_file_mode.
    *
    * @return int	The file mode.
    */
   public int getFileMode() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getFileMode. keys.unix_default_file_mode=";
         defStringA += keys.unix_default_file_mode;
         TWGRas.debugH(262144L, defStringA);
      }
      // As with the directory mode, the trace prints decimal and the value is returned unchanged.
      return keys.unix_default_file_mode;
   }

   /**
    *	Returns the selected default directory uid.  This is the value found in 
    * keys.unix_default_dir_uid.
    *
    * @return String	The directory uid.
    */
   public String getDirectoryUid() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getDirectoryUid. keys.unix_default_dir_uid=";
         defStringA += keys.unix_default_dir_uid;
         TWGRas.debugH(262144L, defStringA);
      }
      // prepValForDisplay runs first, and the empty test checks its result. A stored value that
      // preparation reduces to an empty string therefore returns "", and toDisplay is only ever
      // handed non-empty text. The same prepare, then test, then convert order holds in every
      // path, uid and gid getter in this class.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_default_dir_uid);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns the selected default directory gid.  This is the value found in 
    * keys.unix_default_dir_gid.
    *
    * @return String	The directory gid.
    */
   public String getDirectoryGid() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getDirectoryGid. keys.unix_default_dir_gid=";
         defStringA += keys.unix_default_dir_gid;
         TWGRas.debugH(262144L, defStringA);
      }
      // The gid is a String run through display preparation and conversion, not a number. An unset
      // or blank gid reaches the caller as "".
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_default_dir_gid);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns the selected default file uid.  This is the value found in 
    * keys.unix_default_file_uid.
    *
    * @return String	The file uid.
    */
   public String getFileUid() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getFileUid. keys.unix_default_file_uid=";
         defStringA += keys.unix_default_file_uid;
         TWGRas.debugH(262144L, defStringA);
      }
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_default_file_uid);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns the selected default file gid.  This is the value found in 
    * keys.unix_default_file_gid.
    *
    * @return String	The file gid.
    */
   public String getFileGid() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getFileGid. keys.unix_default_file_gid=";
         defStringA += keys.unix_default_file_gid;
         TWGRas.debugH(262144L, defStringA);
      }
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_default_file_gid);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns the selected Pre-distribution executable pathname.  This is the value found in 
    * keys.unix_before_prog_path.
    *
    * @return String	The pathname of the Pre-distribution executable.
    */
   public String getPreDistProgram() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreDistProgram.";
         defStringA += " keys.unix_before_prog_path.length()=";
         // With tracing on, keys.unix_before_prog_path must not be null, because length() is
         // called on it.
         defStringA += keys.unix_before_prog_path.length();
         defStringA += " is >";
         defStringA += keys.unix_before_prog_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // Program paths go through toDisplay after preparation. The matching command line in
      // getPreDistCmdLine stops after preparation, so the two can differ for the same text.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_before_prog_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns the selected Pre-distribution executable command line.  This is the value found in 
    * keys.unix_before_cmd_line.
    *
    * @return String	The  Pre-distribution executable commandline.
    */
   public String getPreDistCmdLine() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreDistCmdLine.";
         defStringA += " keys.unix_before_cmd_line.length()=";
         defStringA += keys.unix_before_cmd_line.length();
         defStringA += " is >";
         defStringA += keys.unix_before_cmd_line;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // The command line goes through prepValForDisplay like the paths but skips toDisplay. For an
      // empty result, the early return and the final return both give "", so this test only keeps
      // the shape of the path getters.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_before_cmd_line);
      if (defStringA.length() == 0) {
         return "";
      }
      return defStringA;  // Don't convert any backslashes for the command line.
   }

   /**
    *	Returns flag. Indicates if Pre-distribution executable is from the Source Host.  
    * This is the value found in keys.unix_before_prog_from_src. 
    *
    * @return boolean	The flag.
    */
   public boolean isPreDistProgramFromSrc() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.isPreDistProgramFromSrc.";
         defStringA += " keys.unix_before_prog_from_src=";
         defStringA += keys.unix_before_prog_from_src;
         TWGRas.debugH(262144L, defStringA);
      }
      // The flag is returned as stored. Booleans get no preparation step, and the trace prints
      // true or false.
      return keys.unix_before_prog_from_src;
   }

   /**
    *	Returns the selected Pre-distribution standard input file pathname.  This is the value found in 
    * keys.unix_before_input_path. It may be an empty string.
    *
    * @return String	The pathname of the Pre-distribution standard input file.
    */
   public String getPreDistInput() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreDistInput.";
         defStringA += " keys.unix_before_input_path.length()=";
         defStringA += keys.unix_before_input_path.length();
         defStringA += " is >";
         defStringA += keys.unix_before_input_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // An unset input path comes back as "", which is never passed to toDisplay, in line with the
      // note above that the result may be empty.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_before_input_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns flag. Indicates if Pre-distribution standard input file is from the Source Host.  
    * This is the value found in keys.unix_before_input_from_src. 
    *
    * @return boolean	The flag.
    */
   public boolean isPreDistInputFromSrc() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.isPreDistInputFromSrc.";
         defStringA += " keys.unix_before_input_from_src=";
         defStringA += keys.unix_before_input_from_src;
         TWGRas.debugH(262144L, defStringA);
      }
      // The flag is returned unchanged. It says nothing about whether the input path above is
      // empty.
      return keys.unix_before_input_from_src;
   }

   /**
    *	Returns the selected Pre-distribution uid for the executable.  This is the value found in 
    * keys.unix_before_as_uid.
    *
    * @return String	The Pre-distribution uid for the executable.
    */
   public String getPreDistProgUID() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreDistProgUID.";
         defStringA += " keys.unix_before_as_uid=";
         defStringA += keys.unix_before_as_uid;
         TWGRas.debugH(262144L, defStringA);
      }
      // The uid is returned as stored, with no prepValForDisplay or toDisplay step, unlike the
      // default uid and gid getters. A null field is returned as null and traces as "null", since
      // string concatenation prints null that way.
      return keys.unix_before_as_uid;
   }

   /**
    *	Returns the selected Pre-distribution password for the executable.  This is the value found in 
    * keys.unix_before_password.
    *
    * @return String	The Pre-distribution password for the executable.
    */
   public String getPreDistProgUIDPassword() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreDistProgUIDPassword.";
         defStringA += " keys.unix_before_password=";
         // Only presence is traced. Null prints as "null", and any other value, including an empty
         // string, prints as eight asterisks.
         defStringA += (keys.unix_before_password == null ? "null" : "********");  // never trace the password itself
         TWGRas.debugH(262144L, defStringA);
      }
      // The stored password itself is returned unmasked and without any display preparation.
      return keys.unix_before_password;
   }

   /**
    *	Returns the selected Post-distribution executable pathname.  This is the value found in 
    * keys.unix_after_prog_path.
    *
    * @return String	The pathname of the Post-distribution executable.
    */
   public String getPostDistProgram() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostDistProgram.";
         defStringA += " keys.unix_after_prog_path.length()=";
         defStringA += keys.unix_after_prog_path.length();
         defStringA += " is >";
         defStringA += keys.unix_after_prog_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_after_prog_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns the selected Post-distribution executable command line.  This is the value found in 
    * keys.unix_after_cmd_line.
    *
    * @return String	The Post-distribution executable commandline.
    */
   public String getPostDistCmdLine() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostDistCmdLine.";
         defStringA += " keys.unix_after_cmd_line.length()=";
         defStringA += keys.unix_after_cmd_line.length();
         defStringA += " is >";
         defStringA += keys.unix_after_cmd_line;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_after_cmd_line);
      if (defStringA.length() == 0) {
         return "";
      }
      return defStringA;  // Don't convert any backslashes for the command line.
   }

   /**
    *	Returns flag. Indicates if Post-distribution executable is from the Source Host.  
    * This is the value found in keys.unix_after_prog_from_src. 
    *
    * @return boolean	The flag.
    */
   public boolean isPostDistProgramFromSrc() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.isPostDistProgramFromSrc.";
         defStringA += " keys.unix_after_prog_from_src=";
         defStringA += keys.unix_after_prog_from_src;
         TWGRas.debugH(262144L, defStringA);
      }
      return keys.unix_after_prog_from_src;
   }

   /**
    *	Returns the selected Post-distribution standard input file pathname.  This is the value found in 
    * keys.unix_after_input_path. It may be an empty string.
    *
    * @return String	The pathname of the Post-distribution standard input file.
    */
   public String getPostDistInput() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostDistInput.";
         defStringA += " keys.unix_after_input_path.length()=";
         defStringA += keys.unix_after_input_path.length();
         defStringA += " is >";
         defStringA += keys.unix_after_input_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_after_input_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns flag. Indicates if Post-distribution standard input file is from the Source Host.  
    * This is the value found in keys.unix_after_input_from_src. 
    *
    * @return boolean	The flag.
    */
   public boolean isPostDistInputFromSrc() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.isPostDistInputFromSrc.";
         defStringA += " keys.unix_after_input_from_src=";
         defStringA += keys.unix_after_input_from_src;
         TWGRas.debugH(262144L, defStringA);
      }
      return keys.unix_after_input_from_src;
   }

   /**
    *	Returns the action to perform when the Post-distribution executable exits with non zero return code. 
    * This is the value found in keys.unix_after_option. 
    *
    * @return int	The action to perform.
    */
   public int getPostDistAction() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostDistAction.";
         defStringA += " keys.unix_after_option=";
         defStringA += keys.unix_after_option;
         TWGRas.debugH(262144L, defStringA);
      }
      // The action is returned unchanged. No check is made here that the value is one the caller
      // knows how to act on.
      return keys.unix_after_option;
   }

   /**
    *	Returns the selected Post-distribution uid for the executable.  This is the value found in 
    * keys.unix_after_as_uid.
    *
    * @return String	The Post-distribution uid for the executable.
    */
   public String getPostDistProgUID() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostDistProgUID.";
         defStringA += " keys.unix_after_as_uid=";
         defStringA += keys.unix_after_as_uid;
         TWGRas.debugH(262144L, defStringA);
      }
      // The uid is returned raw, as in getPreDistProgUID, with no display preparation.
      return keys.unix_after_as_uid;
   }

   /**
    *	Returns the selected Post-distribution password for the executable.  This is the value found in 
    * keys.unix_after_password.
    *
    * @return String	The Post-distribution password for the executable.
    */
   public String getPostDistProgUIDPassword() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostDistProgUIDPassword.";
         defStringA += " keys.unix_after_password=";
         // As for the pre-distribution password, only null versus set is traced.
         defStringA += (keys.unix_after_password == null ? "null" : "********");  // never trace the password itself
         TWGRas.debugH(262144L, defStringA);
      }
      // The stored value is returned unmasked.
      return keys.unix_after_password;
   }

   /**
    *	Returns the selected Pre-removal executable pathname.  This is the value found in 
    * keys.unix_removal_prog_path.
    *
    * @return String	The pathname of the Pre-removal executable.
    */
   public String getPreRemovalProgram() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreRemovalProgram.";
         defStringA += " keys.unix_removal_prog_path.length()=";
         defStringA += keys.unix_removal_prog_path.length();
         defStringA += " is >";
         defStringA += keys.unix_removal_prog_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // The same prepare, test and convert order as the other program paths is used here, giving
      // "" when nothing is set.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_removal_prog_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns the selected Pre-removal executable command line.  This is the value found in 
    * keys.unix_removal_cmd_line.
    *
    * @return String	The Pre-removal executable commandline.
    */
   public String getPreRemovalCmdLine() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreRemovalCmdLine.";
         defStringA += " keys.unix_removal_cmd_line.length()=";
         defStringA += keys.unix_removal_cmd_line.length();
         defStringA += " is >";
         defStringA += keys.unix_removal_cmd_line;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // The removal command line keeps its text after preparation, as the distribution command
      // lines do.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_removal_cmd_line);
      if (defStringA.length() == 0) {
         return "";
      }
      return defStringA;  // Don't convert any backslashes for the command line.
   }

   /**
    *	Returns flag. Indicates if Pre-removal executable is from the Source Host.  
    * This is the value found in keys.unix_removal_prog_from_src. 
    *
    * @return boolean	The flag.
    */
   public boolean isPreRemovalProgramFromSrc() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.isPreRemovalProgramFromSrc.";
         defStringA += " keys.unix_removal_prog_from_src=";
         defStringA += keys.unix_removal_prog_from_src;
         TWGRas.debugH(262144L, defStringA);
      }
      return keys.unix_removal_prog_from_src;
   }

   /**
    *	Returns the selected Pre-removal standard input file pathname.  This is the value found in 
    * keys.unix_removal_input_path. It may be an empty string.
    *
    * @return String	The pathname of the Pre-removal standard input file.
    */
   public String getPreRemovalInput() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreRemovalInput.";
         defStringA += " keys.unix_removal_input_path.length()=";
         defStringA += keys.unix_removal_input_path.length();
         defStringA += " is >";
         defStringA += keys.unix_removal_input_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_removal_input_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns flag. Indicates if Pre-removal standard input file is from the Source Host.  
    * This is the value found in keys.unix_removal_input_from_src. 
    *
    * @return boolean	The flag.
    */
   public boolean isPreRemovalInputFromSrc() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.isPreRemovalInputFromSrc.";
         defStringA += " keys.unix_removal_input_from_src=";
         defStringA += keys.unix_removal_input_from_src;
         TWGRas.debugH(262144L, defStringA);
      }
      return keys.unix_removal_input_from_src;
   }

   /**
    *	Returns the action to perform when the Pre-removal executable exits with non zero return code. 
    * This is the value found in keys.unix_removal_option. 
    *
    * @return int	The action to perform.
    */
   public int getPreRemovalAction() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreRemovalAction.";
         defStringA += " keys.unix_removal_option=";
         defStringA += keys.unix_removal_option;
         TWGRas.debugH(262144L, defStringA);
      }
      // The action is returned unchanged, with no range check.
      return keys.unix_removal_option;
   }

   /**
    *	Returns the selected Pre-removal uid for the executable.  This is the value found in 
    * keys.unix_removal_as_uid.
    *
    * @return String	The Pre-removal uid for the executable.
    */
   public String getPreRemovalProgUID() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreRemovalProgUID.";
         defStringA += " keys.unix_removal_as_uid=";
         defStringA += keys.unix_removal_as_uid;
         TWGRas.debugH(262144L, defStringA);
      }
      // The uid is returned as stored, with no display preparation.
      return keys.unix_removal_as_uid;
   }

   /**
    *	Returns the selected Pre-removal password for the executable.  This is the value found in 
    * keys.unix_removal_password.
    *
    * @return String	The Pre-removal password for the executable.
    */
   public String getPreRemovalProgUIDPassword() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPreRemovalProgUIDPassword.";
         defStringA += " keys.unix_removal_password=";
         // Only presence is traced; the real value never enters the trace text.
         defStringA += (keys.unix_removal_password == null ? "null" : "********");  // never trace the password itself
         TWGRas.debugH(262144L, defStringA);
      }
      return keys.unix_removal_password;
   }

   /**
    *	Returns the selected Post-removal executable pathname.  This is the value found in 
    * keys.unix_after_removal_prog_path.
    *
    * @return String	The pathname of the Post-removal executable.
    */
   public String getPostRemovalProgram() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostRemovalProgram.";
         defStringA += " keys.unix_after_removal_prog_path.length()=";
         defStringA += keys.unix_after_removal_prog_path.length();
         defStringA += " is >";
         defStringA += keys.unix_after_removal_prog_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // With tracing on, keys.unix_after_removal_prog_path must be non-null because of the
      // length() call above. After that, the same preparation order applies.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_after_removal_prog_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns the selected Post-removal executable command line.  This is the value found in 
    * keys.unix_after_removal_cmd_line.
    *
    * @return String	The Post-removal executable commandline.
    */
   public String getPostRemovalCmdLine() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostRemovalCmdLine.";
         defStringA += " keys.unix_after_removal_cmd_line.length()=";
         defStringA += keys.unix_after_removal_cmd_line.length();
         defStringA += " is >";
         defStringA += keys.unix_after_removal_cmd_line;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_after_removal_cmd_line);
      if (defStringA.length() == 0) {
         return "";
      }
      return defStringA;  // Don't convert any backslashes for the command line.
   }

   /**
    *	Returns flag. Indicates if Post-removal executable is from the Source Host.  
    * This is the value found in keys.unix_after_removal_prog_from_src. 
    *
    * @return boolean	The flag.
    */
   public boolean isPostRemovalProgramFromSrc() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.isPostRemovalProgramFromSrc.";
         defStringA += " keys.unix_after_removal_prog_from_src=";
         defStringA += keys.unix_after_removal_prog_from_src;
         TWGRas.debugH(262144L, defStringA);
      }
      return keys.unix_after_removal_prog_from_src;
   }

   /**
    *	Returns the selected Post-removal standard input file pathname.  This is the value found in 
    * keys.unix_after_removal_input_path. It may be an empty string.
    *
    * @return String	The pathname of the Post-removal standard input file.
    */
   public String getPostRemovalInput() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostRemovalInput.";
         defStringA += " keys.unix_after_removal_input_path.length()=";
         defStringA += keys.unix_after_removal_input_path.length();
         defStringA += " is >";
         defStringA += keys.unix_after_removal_input_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_after_removal_input_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    *	Returns flag. Indicates if Post-removal standard input file is from the Source Host.  
    * This is the value found in keys.unix_after_removal_input_from_src. 
    *
    * @return boolean	The flag.
    */
   public boolean isPostRemovalInputFromSrc() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.isPostRemovalInputFromSrc.";
         defStringA += " keys.unix_after_removal_input_from_src=";
         defStringA += keys.unix_after_removal_input_from_src;
         TWGRas.debugH(262144L, defStringA);
      }
      return keys.unix_after_removal_input_from_src;
   }

   /**
    *	Returns the action to perform when the Post-removal executable exits with non zero return code. 
    * This is the value found in keys.unix_after_removal_option. 
    *
    * @return int	The action to perform.
    */
   public int getPostRemovalAction() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostRemovalAction.";
         defStringA += " keys.unix_after_removal_option=";
         defStringA += keys.unix_after_removal_option;
         TWGRas.debugH(262144L, defStringA);
      }
      // The action is returned unchanged, with no range check.
      return keys.unix_after_removal_option;
   }

   /**
    *	Returns the selected Post-removal uid for the executable.  This is the value found in 
    * keys.unix_after_removal_as_uid.
    *
    * @return String	The Post-removal uid for the executable.
    */
   public String getPostRemovalProgUID() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostRemovalProgUID.";
         defStringA += " keys.unix_after_removal_as_uid=";
         defStringA += keys.unix_after_removal_as_uid;
         TWGRas.debugH(262144L, defStringA);
      }
      // The uid is returned raw, unlike the default uid getters, which prepare and convert their
      // values.
      return keys.unix_after_removal_as_uid;
   }

   /**
    *	Returns the selected Post-removal password for the executable.  This is the value found in 
    * keys.unix_after_removal_password.
    *
    * @return String	The Post-removal password for the executable.
    */
   public String getPostRemovalProgUIDPassword() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getPostRemovalProgUIDPassword.";
         defStringA += " keys.unix_after_removal_password=";
         // Only presence is traced. A non-null value always prints as asterisks, whatever its
         // length.
         defStringA += (keys.unix_after_removal_password == null ? "null" : "********");  // never trace the password itself
         TWGRas.debugH(262144L, defStringA);
      }
      return keys.unix_after_removal_password;
   }

   /**
    * Returns the selected post-install executable app path.  This is the value found in keys.unix_commit_prog_path.
    *
    * @return String	The path to the post install program.
    */

   public String getCommitProgram() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getCommitProgram.";
         defStringA += " keys.unix_commit_prog_path.length()=";
         // With tracing on, keys.unix_commit_prog_path must not be null, because length() is
         // called on it here.
         defStringA += keys.unix_commit_prog_path.length();
         defStringA += " is >";
         defStringA += keys.unix_commit_prog_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // The commit program path follows the same order as the other program paths: prepare, return
      // "" if empty, then convert.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_commit_prog_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    * Returns the selected post-install standard input file app pathname.  This is the value found in keys.unix_commit_input_path.
    *
    * @return String	The path to the post install executable's standard in file.
    */
   public String getCommitInput() {
      String defStringA;
      if (TWGRas.isTraceSW_DIST) {
         defStringA  = "TWGsdaParserUnix.getCommitInput.";
         defStringA += " keys.unix_commit_input_path.length()=";
         defStringA += keys.unix_commit_input_path.length();
         defStringA += " is >";
         defStringA += keys.unix_commit_input_path;
         defStringA += "<";
         TWGRas.debugH(262144L, defStringA);
      }
      // The commit input path may come back as ""; only non-empty prepared text is converted.
      defStringA = TWGPackageDefinition.prepValForDisplay(keys.unix_commit_input_path);
      if (defStringA.length() == 0) {
         return "";
      }
      return TWGSwPackageEngine.toDisplay(defStringA);
   }

   /**
    * Returns the platform name for this Parser.
    *
    * @return String	The platform name. (all UNIX based platforms are named "unix").
    */
   public String getPlatformName(){
      // The platform name is a fixed constant, not read from keys, so every UNIX-based platform
      // served by this layer reports "unix".
      if (TWGRas.isTraceSW_DIST) TWGRas.debugH(262144L,"TWGsdaParserUnix.getPlatformName. = unix");
      return "unix";
   }

}
