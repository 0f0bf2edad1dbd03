/*
 * Supplies the HP-UX settings of a software package by reading the hpux_* fields of the inherited
 * keys object when each getter is called. Paths to programs and input files, and the default
 * directory and file uid and gid, go through TWGPackageDefinition.prepValForDisplay and then
 * TWGSwPackageEngine.toDisplay. Command lines go only through prepValForDisplay. Flags, modes,
 * action codes, run-as uids and passwords are returned as stored. The upper and lower OS version
 * bounds are split on first use into major, minor and revision fields, guarded by the upperParsed
 * and lowerParsed flags.
 */
package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * Provides the HP-UX distribution options of a software package, read from the keys.hpux_xxx
 * variables and normalized for display as done by the TWGPackageDefinition class.
 */
class TWGsdaParserHPUX extends TWGsdaParser {

    /**
     * Takes no arguments and sets no state; every getter reads keys at call time, so results
     * follow whatever keys holds when the getter runs.
     */
    public TWGsdaParserHPUX() {
    }

    /**
     * Delegates to the one-argument getDestDirectory with the HP-UX platform prefix. With tracing
     * on, the prefix must not be null, because its length is written to the trace.
     */
    public String getDestDirectory() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getDestDirectory. keys.hpux_platform_prefix.length()=" + keys.hpux_platform_prefix.length() + " is >" + keys.hpux_platform_prefix +"<");
        // The platform prefix is the only HP-UX specific input here; the one-argument overload
        // builds the result from it.
        String retVal = getDestDirectory(keys.hpux_platform_prefix);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getDestDirectory. returning " + retVal);
        return retVal;
    }

    /**
     * Returns the stored directory mode as an int, with no conversion or range check.
     */
    public int getDirectoryMode() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getDirectoryMode. keys.hpux_default_dir_mode=" + keys.hpux_default_dir_mode);
        return keys.hpux_default_dir_mode;
    }

    /**
     * Returns the stored default file mode unchanged, the same way getDirectoryMode returns the
     * directory mode.
     */
    public int getFileMode() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getFileMode. keys.hpux_default_file_mode=" + keys.hpux_default_file_mode);
        return keys.hpux_default_file_mode;
    }

    /**
     * Normalizes the default directory uid with prepValForDisplay. An empty result is returned as
     * "" without calling toDisplay. Any other result is passed through toDisplay, so toDisplay
     * only ever sees non-empty text.
     */
    public String getDirectoryUid() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getDirectoryUid. keys.hpux_default_dir_uid=" + keys.hpux_default_dir_uid);
        // With tracing on, the raw stored value is logged before normalizing, so the trace shows
        // what keys held rather than what is displayed.
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_default_dir_uid);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    /**
     * Same two-step normalizing as getDirectoryUid, applied to the default directory gid.
     */
    public String getDirectoryGid() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getDirectoryGid. keys.hpux_default_dir_gid=" + keys.hpux_default_dir_gid);
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_default_dir_gid);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    /**
     * Same two-step normalizing as getDirectoryUid, applied to the default file uid.
     */
    public String getFileUid() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getFileUid. keys.hpux_default_file_uid=" + keys.hpux_default_file_uid);
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_default_file_uid);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    /**
     * Same two-step normalizing as getDirectoryUid, applied to the default file gid.
     */
    public String getFileGid() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getFileGid. keys.hpux_default_file_gid=" + keys.hpux_default_file_gid);
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_default_file_gid);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    /**
     * The pre-distribution program path is normalized in two steps: prepValForDisplay, then
     * toDisplay for non-empty text. With tracing on, the stored path must not be null, since its
     * length is logged.
     */
    public String getPreDistProgram() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreDistProgram. keys.hpux_before_prog_path.length()=" + keys.hpux_before_prog_path.length() + " is >" + keys.hpux_before_prog_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_before_prog_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    /**
     * Unlike the path getters, the command line skips toDisplay and is returned as
     * prepValForDisplay gives it. Both branches yield that same text.
     */
    public String getPreDistCmdLine() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreDistCmdLine. keys.hpux_before_cmd_line.length()=" + keys.hpux_before_cmd_line.length() + " is >" + keys.hpux_before_cmd_line +"<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_before_cmd_line);
        if (retVal.length() == 0)
            return "";
        else
            return retVal;
    }

    /**
     * Returns the stored flag for where the pre-distribution program is taken from, with no
     * normalizing.
     */
    public boolean isPreDistProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.isPreDistProgramFromSrc. keys.hpux_before_prog_from_src=" + keys.hpux_before_prog_from_src);
        return keys.hpux_before_prog_from_src;
    }

    /**
     * The pre-distribution input path is normalized like the program path: prepValForDisplay, then
     * toDisplay when the result is not empty.
     */
    public String getPreDistInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreDistInput. keys.hpux_before_input_path.length()=" + keys.hpux_before_input_path.length() + " is >" + keys.hpux_before_input_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_before_input_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }
    
    public boolean isPreDistInputFromSrc() {
       if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.isPreDistInputFromSrc. keys.hpux_before_input_from_src=" + keys.hpux_before_input_from_src);
        return keys.hpux_before_input_from_src;
   }

    /**
     * The run-as uid is returned raw and is not passed through prepValForDisplay, unlike the
     * default directory and file uids above.
     */
    public String getPreDistProgUID() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreDistProgUID. keys.hpux_before_as_uid=" + keys.hpux_before_as_uid);
        return keys.hpux_before_as_uid;
    }

    /**
     * The trace line writes asterisks instead of the password, but the caller gets the stored
     * password unmasked.
     */
    public String getPreDistProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreDistProgUIDPassword. keys.hpux_before_password=********");
        return keys.hpux_before_password;
    }

    /**
     * The post-distribution program path is normalized in two steps, matching getPreDistProgram.
     */
    public String getPostDistProgram() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostDistProgram. keys.hpux_after_prog_path.length()=" + keys.hpux_after_prog_path.length() + " is >" + keys.hpux_after_prog_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_after_prog_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    /**
     * The post-distribution command line gets only prepValForDisplay, like the pre-distribution
     * one.
     */
    public String getPostDistCmdLine() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostDistCmdLine. keys.hpux_after_cmd_line.length()=" + keys.hpux_after_cmd_line.length() + " is >" + keys.hpux_after_cmd_line+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_after_cmd_line);
        if (retVal.length() == 0)
            return "";
        else
            return retVal;
    }

    public boolean isPostDistProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.isPostDistProgramFromSrc. keys.hpux_after_prog_from_src=" + keys.hpux_after_prog_from_src);
        return keys.hpux_after_prog_from_src;
    }

    /**
     * The post-distribution input path is normalized in two steps, matching getPreDistInput.
     */
    public String getPostDistInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostDistInput. keys.hpux_after_input_path.length()=" + keys.hpux_after_input_path.length() + " is >" + keys.hpux_after_input_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_after_input_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    public boolean isPostDistInputFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.isPostDistInputFromSrc. keys.hpux_after_input_from_src=" + keys.hpux_after_input_from_src);
        return keys.hpux_after_input_from_src;
    }

    /**
     * Returns the stored post-distribution option code as an int with no mapping. Callers
     * interpret the value.
     */
    public int getPostDistAction() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostDistAction. keys.hpux_after_option=" + keys.hpux_after_option);
        return keys.hpux_after_option;
    }

    public String getPostDistProgUID() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostDistProgUID. keys.hpux_after_as_uid=" + keys.hpux_after_as_uid);
        return keys.hpux_after_as_uid;
    }

    /**
     * As with the pre-distribution password, only the trace is masked and the real value is
     * returned.
     */
    public String getPostDistProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostDistProgUIDPassword. keys.hpux_after_password=********");
        return keys.hpux_after_password;
    }

    // PRE-REMOVAL
    public String getPreRemovalProgram() {
        // The pre-removal settings read the hpux_removal_* fields and follow the distribution
        // rules: paths in two steps, command line through prepValForDisplay only, and the rest
        // raw.
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreRemovalProgram. keys.hpux_removal_prog_path.length()=" + keys.hpux_removal_prog_path.length() + " is >" + keys.hpux_removal_prog_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_removal_prog_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    public String getPreRemovalCmdLine() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreRemovalCmdLine. keys.hpux_removal_cmd_line.length()=" + keys.hpux_removal_cmd_line.length() + " is >" + keys.hpux_removal_cmd_line +"<");
        // No toDisplay here. The command line stays as prepValForDisplay returns it.
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_removal_cmd_line);
        if (retVal.length() == 0)
            return "";
        else
            return retVal;
    }

    public boolean isPreRemovalProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.isPreRemovalProgramFromSrc. keys.hpux_removal_prog_from_src=" + keys.hpux_removal_prog_from_src);
        return keys.hpux_removal_prog_from_src;
    }

    public String getPreRemovalInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreRemovalInput. keys.hpux_removal_input_path.length()=" + keys.hpux_removal_input_path.length() + " is >" + keys.hpux_removal_input_path + "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_removal_input_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    public boolean isPreRemovalInputFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.isPreRemovalInputFromSrc. keys.hpux_removal_input_from_src=" + keys.hpux_removal_input_from_src);
        return keys.hpux_removal_input_from_src;
    }

    /**
     * Returns the stored pre-removal option code unchanged.
     */
    public int getPreRemovalAction() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreRemovalAction. keys.hpux_removal_option=" + keys.hpux_removal_option);
        return keys.hpux_removal_option;
    }

    public String getPreRemovalProgUID() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreRemovalProgUID. keys.hpux_removal_as_uid=" + keys.hpux_removal_as_uid);
        return keys.hpux_removal_as_uid;
    }

    /**
     * The trace masks the pre-removal password, but the method returns the stored value.
     */
    public String getPreRemovalProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPreRemovalProgUIDPassword. keys.hpux_removal_password=********");
        return keys.hpux_removal_password;
    }

    // POST-REMOVAL
    public String getPostRemovalProgram() {
        // The post-removal settings read the hpux_after_removal_* fields, with the same
        // normalizing rules as the pre-removal group.
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostRemovalProgram. keys.hpux_after_removal_prog_path.length()=" + keys.hpux_after_removal_prog_path.length() + " is >" + keys.hpux_after_removal_prog_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_after_removal_prog_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    public String getPostRemovalCmdLine() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostRemovalCmdLine. keys.hpux_after_removal_cmd_line.length()=" + keys.hpux_after_removal_cmd_line.length() + " is >" + keys.hpux_after_removal_cmd_line+ "<");
        // Only prepValForDisplay is applied, matching the other command-line getters.
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_after_removal_cmd_line);
        if (retVal.length() == 0)
            return "";
        else
            return retVal;
    }

    public boolean isPostRemovalProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.isPostRemovalProgramFromSrc. keys.hpux_after_removal_prog_from_src=" + keys.hpux_after_removal_prog_from_src);
        return keys.hpux_after_removal_prog_from_src;
    }

    public String getPostRemovalInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostRemovalInput. keys.hpux_after_removal_input_path.length()=" + keys.hpux_after_removal_input_path.length() + " is >" + keys.hpux_after_removal_input_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_after_removal_input_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    public boolean isPostRemovalInputFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.isPostRemovalInputFromSrc. keys.hpux_after_removal_input_from_src=" + keys.hpux_after_removal_input_from_src);
        return keys.hpux_after_removal_input_from_src;
    }

    /**
     * Returns the stored post-removal option code unchanged.
     */
    public int getPostRemovalAction() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostRemovalAction. keys.hpux_after_removal_option=" + keys.hpux_after_removal_option);
        return keys.hpux_after_removal_option;
    }

    public String getPostRemovalProgUID() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostRemovalProgUID. keys.hpux_after_removal_as_uid=" + keys.hpux_after_removal_as_uid);
        return keys.hpux_after_removal_as_uid;
    }

    /**
     * The trace masks the post-removal password, but the method returns the stored value.
     */
    public String getPostRemovalProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPostRemovalProgUIDPassword. keys.hpux_after_removal_password=********");
        return keys.hpux_after_removal_password;
    }

    // COMMIT
    public String getCommitProgram() {
        // The commit step has only a program path and an input path here, and both are normalized
        // in two steps like the other paths.
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getCommitProgram. keys.hpux_commit_prog_path.length()=" + keys.hpux_commit_prog_path.length() + " is >" + keys.hpux_commit_prog_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_commit_prog_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    public String getCommitInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getCommitInput. keys.hpux_commit_input_path.length()=" + keys.hpux_commit_input_path.length() + " is >" + keys.hpux_commit_input_path+ "<");
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.hpux_commit_input_path);
        if (retVal.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(retVal);
    }

    /**
     * The platform name is the constant "hpux" and does not depend on keys.
     */
    public String getPlatformName() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserHPUX.getPlatformName. = hpux");
        return("hpux");
    }
     
    /**
     * Splits the upper OS version bound, read from the superclass, into upperMajVal, upperMinVal
     * and upperRevVal. For example, "11,23,B" gives 11, 23 and "B", and "11" gives 11, -1 and "".
     */
    void parseUpperVersion() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "TWGadsParserHPUX.parseVersion. ");
        // The flag is set before the version string is read, so parsing runs at most once per
        // instance; later getter calls then return whatever the fields hold.
        upperParsed = true;
        StringTokenizer toke;
        String upperOSStr = super.getUpperOSVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "TWGsdaParserHPUX.parseUpperVersion. Upper OS " + upperOSStr);
        // When the version text is empty, none of the three fields is assigned, so they keep
        // whatever values they already held.
        if (!upperOSStr.equals("")) {
            // Passing false keeps the commas out of the tokens, and StringTokenizer skips empty
            // tokens. So "11,,B" yields only "11" and "B": the minor becomes -1 because "B" is not
            // a number, and the revision is "".
            toke = new StringTokenizer(upperOSStr, ",", false);
            // Major
            try {
                // Integer.parseInt("") throws NumberFormatException, so a missing major token
                // becomes -1 through the catch. Text with spaces, such as " 11", is not trimmed
                // and also ends as -1.
                upperMajVal = Integer.parseInt(toke.hasMoreTokens() ? toke.nextToken() : "");
            } catch (NumberFormatException nfx) {
                upperMajVal = -1;
            }
      
            // Minor
            try {
                // A minor token that does not parse as a number is consumed anyway, so the
                // revision is taken from the token after it.
                upperMinVal = Integer.parseInt(toke.hasMoreTokens() ? toke.nextToken() : "");
            } catch (NumberFormatException nfx) {
                upperMinVal = -1;
            }
             
            // The revision is only the third token. Any text after a further comma is ignored, and
            // a missing part is read as empty text: -1 for the major or minor, "" for the revision.
            upperRevVal = toke.hasMoreTokens() ? toke.nextToken() : "";
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserHPUX.parseUpperVersion. ");
    }

    /**
     * Parses the upper bound on the first call to any upper getter. Later calls return the cached
     * upperMajVal without reading the superclass again.
     */
    public int getUpperMajorVer() {
        if (!upperParsed)
            parseUpperVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserHPUX.getUpperMajorVer. " + upperMajVal);
        return upperMajVal;
    }

    /**
     * Lazily parses like getUpperMajorVer. It returns -1 when the minor part is missing or not a
     * number.
     */
    public int getUpperMinorVer() {
        if (!upperParsed)
            parseUpperVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserHPUX.getUpperMinorVer. " + upperMinVal);
        return upperMinVal;
    }
     
    /**
     * Lazily parses like getUpperMajorVer. It returns the third comma-separated token as text, or
     * "" when fewer than three tokens exist.
     */
    public String getUpperRevision() {
        if (!upperParsed)
            parseUpperVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserHPUX.getUpperRevision. " + upperRevVal);
        return upperRevVal;
    }

    /**
     * Splits the lower OS version bound in the same way as the upper one. For example, "10,20"
     * gives lowerMajVal 10, lowerMinVal 20 and lowerRevVal "".
     */
    void parseLowerVersion() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "TWGadsParserHPUX.parseVersion. ");
        // The lower bound follows the same rules as the upper one. The flag is set first so the
        // parse is tried only once.
        lowerParsed = true;
        StringTokenizer toke;
        String lowerOSStr = super.getLowerOSVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "TWGsdaParserHPUX.parseLowerVersion. Lower OS " + lowerOSStr);
        // An empty lower version leaves the three lower fields unassigned.
        if (!lowerOSStr.equals("")) {
            toke = new StringTokenizer(lowerOSStr, ",", false);
            // Major
            try {
                // A missing or non-numeric major token falls into the catch and becomes -1.
                lowerMajVal = Integer.parseInt(toke.hasMoreTokens() ? toke.nextToken() : "");
            } catch (NumberFormatException nfx) {
                lowerMajVal = -1;
            }
      
            // Minor
            try {
                lowerMinVal = Integer.parseInt(toke.hasMoreTokens() ? toke.nextToken() : "");
            } catch (NumberFormatException nfx) {
                lowerMinVal = -1;
            }
             
            // A missing part is read as empty text, and tokens after the third are ignored.
            lowerRevVal = toke.hasMoreTokens() ? toke.nextToken() : "";
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserHPUX.parseLowerVersion. ");
    }

    /**
     * Triggers the single lower-bound parse on first use and then returns the cached major value.
     */
    public int getLowerMajorVer() {
        if (!lowerParsed)
            parseLowerVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserHPUX.getLowerMajorVer. " + lowerMajVal);
        return lowerMajVal;
    }

    /**
     * Uses the same lazy parse. It returns -1 for a missing or non-numeric minor part.
     */
    public int getLowerMinorVer() {
        if (!lowerParsed)
            parseLowerVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserHPUX.getLowerMinorVer. " + lowerMinVal);
        return lowerMinVal;
    }
     
    /**
     * Uses the same lazy parse. It returns the third token as text, or "" if there is none.
     */
    public String getLowerRevision() {
        if (!lowerParsed)
            parseLowerVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserHPUX.getLowerRevision. " + lowerRevVal);
        return lowerRevVal;
    }
}
