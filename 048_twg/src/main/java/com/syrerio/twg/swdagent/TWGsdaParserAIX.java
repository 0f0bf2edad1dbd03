/*
 * Supplies the AIX-specific settings for a software distribution parser, reading them from fields
 * of the inherited keys object and from the inherited upper and lower OS version strings. Each
 * getter traces the raw field when distribution tracing is on, then returns it. Ints, booleans,
 * run-as UIDs and passwords come back as stored. Paths and file or directory IDs go through
 * TWGPackageDefinition.prepValForDisplay and then TWGSwPackageEngine.toDisplay; command lines get
 * only the first step. The version range is parsed lazily: the first call to a getter for either
 * bound splits that bound's comma-separated string into major, minor and revision, and caches them
 * in inherited fields guarded by upperParsed or lowerParsed.
 */
package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * Package-private AIX variant of TWGsdaParser that selects the aix_ fields of keys and names its
 * platform "aix"; the shared parsing and the keys object come from the superclass.
 */
class TWGsdaParserAIX extends TWGsdaParser {

    public TWGsdaParserAIX() {
    }

    /**
     * Passes the AIX platform prefix to the inherited one-argument getDestDirectory, so the
     * directory is built there; this method only traces the prefix and the result, which it
     * returns unchanged.
     */
    public String getDestDirectory() {
        if (TWGRas.isTraceSW_DIST) {
            // The value is traced between > and < so leading or trailing spaces in the prefix show
            // up in the log.
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getDestDirectory. keys.aix_platform_prefix.length()="
                    + keys.aix_platform_prefix.length() + " is >" + keys.aix_platform_prefix + "<");
        }
        String retVal = getDestDirectory(keys.aix_platform_prefix);
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getDestDirectory. returning " + retVal);
        }
        return retVal;
    }

    /**
     * Returns the stored AIX directory mode as a plain int, with no display conversion or range
     * check here.
     */
    public int getDirectoryMode() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getDirectoryMode. keys.aix_default_dir_mode=" + keys.aix_default_dir_mode);
        }
        return keys.aix_default_dir_mode;
    }

    /**
     * Returns the stored AIX file mode as a plain int; like getDirectoryMode it does no
     * conversion.
     */
    public int getFileMode() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getFileMode. keys.aix_default_file_mode=" + keys.aix_default_file_mode);
        }
        return keys.aix_default_file_mode;
    }

    /**
     * Builds a display form of the AIX directory owner: prepValForDisplay first, then toDisplay on
     * a non-empty result.
     */
    public String getDirectoryUid() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getDirectoryUid. keys.aix_default_dir_uid=" + keys.aix_default_dir_uid);
        }
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_default_dir_uid);

        // An empty prepared value returns "" at once, so toDisplay is only called with a non-empty
        // string; the same guard recurs in every path and ID getter below.
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
       
    }

    /**
     * Same two-step display preparation as getDirectoryUid, applied to the AIX directory group.
     */
    public String getDirectoryGid() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getDirectoryGid. keys.aix_default_dir_gid=" + keys.aix_default_dir_gid);
        }
         String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_default_dir_gid);

        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Same two-step display preparation, applied to the default owner given to distributed AIX
     * files.
     */
    public String getFileUid() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getFileUid. keys.aix_default_file_uid=" + keys.aix_default_file_uid);
        }
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_default_file_uid);

        if (retVal.length() == 0) {
            return "";
        } else {

            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Same two-step display preparation, applied to the default group given to distributed AIX
     * files.
     */
    public String getFileGid() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getFileGid. keys.aix_default_file_gid=" + keys.aix_default_file_gid);
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_default_file_gid);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Returns the program to run before distribution, prepared for display in two steps; an empty
     * path yields "".
     */
    public String getPreDistProgram() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreDistProgram. keys.aix_before_prog_path.length()="
                    + keys.aix_before_prog_path.length() + " is >" + keys.aix_before_prog_path + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_before_prog_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Unlike the program path, the command line skips toDisplay. Both branches return the
     * prepValForDisplay result, since the empty branch returns the same "" that retVal already
     * holds.
     */
    public String getPreDistCmdLine() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreDistCmdLine. keys.aix_before_cmd_line.length()="
                    + keys.aix_before_cmd_line.length() + " is >" + keys.aix_before_cmd_line + "<");
        }
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_before_cmd_line);
        if (retVal.length() == 0) {
            return "";
        } else {
            return retVal;
        }
    }

    /**
     * Returns the stored flag as is; it is read alongside getPreDistProgram and is not derived
     * from the path.
     */
    public boolean isPreDistProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.isPreDistProgramFromSrc. keys.aix_before_prog_from_src=" + keys.aix_before_prog_from_src);
        }
        return keys.aix_before_prog_from_src;
    }

    /**
     * Returns the input path for the pre-distribution program, prepared the same way as the
     * program path.
     */
    public String getPreDistInput() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreDistInput. keys.aix_before_input_path.length()="
                    + keys.aix_before_input_path.length() + " is >" + keys.aix_before_input_path + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_before_input_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Returns the stored flag paired with getPreDistInput, with no processing.
     */
    public boolean isPreDistInputFromSrc() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.isPreDistInputFromSrc. keys.aix_before_input_from_src=" + keys.aix_before_input_from_src);
        }
        return keys.aix_before_input_from_src;
    }

    /**
     * The run-as UID is returned raw, unlike getDirectoryUid and getFileUid, which go through
     * display preparation.
     */
    public String getPreDistProgUID() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreDistProgUID. keys.aix_before_as_uid=" + keys.aix_before_as_uid);
        }
        return keys.aix_before_as_uid;
    }

    public String getPreDistProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST) {
            // The trace writes asterisks in place of the password, so the value itself never
            // reaches the log.
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreDistProgUIDPassword. keys.aix_before_password=********");
        }
        return keys.aix_before_password;
    }

    /**
     * Returns the program to run after distribution, prepared for display in two steps; an empty
     * path yields "".
     */
    public String getPostDistProgram() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostDistProgram. keys.aix_after_prog_path.length()="
                    + keys.aix_after_prog_path.length() + " is >" + keys.aix_after_prog_path + "<");
        }
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_after_prog_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * The post-distribution command line gets only prepValForDisplay; both branches return that
     * result.
     */
    public String getPostDistCmdLine() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostDistCmdLine. keys.aix_after_cmd_line.length()="
                    + keys.aix_after_cmd_line.length() + " is >" + keys.aix_after_cmd_line + "<");
        }
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_after_cmd_line);
        if (retVal.length() == 0) {
            return "";
        } else {
            return retVal;
        }

    }

    /**
     * Returns the stored flag paired with getPostDistProgram.
     */
    public boolean isPostDistProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.isPostDistProgramFromSrc. keys.aix_after_prog_from_src=" + keys.aix_after_prog_from_src);
        }
        return keys.aix_after_prog_from_src;
    }

    /**
     * Returns the input path for the post-distribution program, prepared for display in two steps.
     */
    public String getPostDistInput() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostDistInput. keys.aix_after_input_path.length()="
                    + keys.aix_after_input_path.length() + " is >" + keys.aix_after_input_path + "<");
        }
        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_after_input_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Returns the stored flag paired with getPostDistInput.
     */
    public boolean isPostDistInputFromSrc() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.isPostDistInputFromSrc. keys.aix_after_input_from_src=" + keys.aix_after_input_from_src);
        }
        return keys.aix_after_input_from_src;
    }

    /**
     * Returns the stored post-distribution option as an int; its values are interpreted by the
     * caller, not here.
     */
    public int getPostDistAction() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostDistAction. keys.aix_after_option=" + keys.aix_after_option);
        }
        return keys.aix_after_option;
    }

    /**
     * Returns the post-distribution run-as UID raw, with no display preparation.
     */
    public String getPostDistProgUID() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostDistProgUID. keys.aix_after_as_uid=" + keys.aix_after_as_uid);
        }
        return keys.aix_after_as_uid;
    }

    public String getPostDistProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST) {
            // As with the other password getters, only asterisks are traced.
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostDistProgUIDPassword. keys.aix_after_password=********");
        }
        return keys.aix_after_password;
    }

    /**
     * Returns the program to run before removal, prepared for display in two steps; an empty path
     * yields "".
     */
    public String getPreRemovalProgram() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreRemovalProgram. keys.aix_removal_prog_path.length()="
                    + keys.aix_removal_prog_path.length() + " is >" + keys.aix_removal_prog_path + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_removal_prog_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * The pre-removal command line gets only prepValForDisplay; both branches return that result.
     */
    public String getPreRemovalCmdLine() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreRemovalCmdLine. keys.aix_removal_cmd_line.length()="
                    + keys.aix_removal_cmd_line.length() + " is >" + keys.aix_removal_cmd_line + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_removal_cmd_line);
        if (retVal.length() == 0) {
            return "";
        } else {
            return retVal;
        }
    }

    /**
     * Returns the stored flag paired with getPreRemovalProgram.
     */
    public boolean isPreRemovalProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.isPreRemovalProgramFromSrc. keys.aix_removal_prog_from_src=" + keys.aix_removal_prog_from_src);
        }
        return keys.aix_removal_prog_from_src;
    }

    /**
     * Returns the input path for the pre-removal program, prepared for display in two steps.
     */
    public String getPreRemovalInput() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreRemovalInput. keys.aix_removal_input_path.length()="
                    + keys.aix_removal_input_path.length() + " is >" + keys.aix_removal_input_path + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_removal_input_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Returns the stored flag paired with getPreRemovalInput.
     */
    public boolean isPreRemovalInputFromSrc() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.isPreRemovalInputFromSrc. keys.aix_removal_input_from_src=" + keys.aix_removal_input_from_src);
        }
        return keys.aix_removal_input_from_src;

    }

    /**
     * Returns the stored pre-removal option as an int, interpreted by the caller.
     */
    public int getPreRemovalAction() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreRemovalAction. keys.aix_removal_option=" + keys.aix_removal_option);
        }

        return keys.aix_removal_option;
    }

    /**
     * Returns the pre-removal run-as UID raw.
     */
    public String getPreRemovalProgUID() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreRemovalProgUID. keys.aix_removal_as_uid=" + keys.aix_removal_as_uid);
        }

        return keys.aix_removal_as_uid;
    }

    /**
     * Returns the stored pre-removal password; the trace above masks it.
     */
    public String getPreRemovalProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPreRemovalProgUIDPassword. keys.aix_removal_password=********");
        }

        return keys.aix_removal_password;
    }

    /**
     * Returns the program to run after removal, read from the aix_after_removal fields and
     * prepared for display in two steps.
     */
    public String getPostRemovalProgram() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostRemovalProgram. keys.aix_after_removal_prog_path.length()="
                    + keys.aix_after_removal_prog_path.length() + " is >" + keys.aix_after_removal_prog_path + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_after_removal_prog_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * The post-removal command line gets only prepValForDisplay; both branches return that result.
     */
    public String getPostRemovalCmdLine() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostRemovalCmdLine. keys.aix_after_removal_cmd_line.length()="
                    + keys.aix_after_removal_cmd_line.length() + " is >" + keys.aix_after_removal_cmd_line + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_after_removal_cmd_line);
        if (retVal.length() == 0) {
            return "";
        } else {
            return retVal;
        }
    }

    /**
     * Returns the stored flag paired with getPostRemovalProgram.
     */
    public boolean isPostRemovalProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.isPostRemovalProgramFromSrc. keys.aix_after_removal_prog_from_src="
                    + keys.aix_after_removal_prog_from_src);
        }

        return keys.aix_after_removal_prog_from_src;
    }

    /**
     * Returns the input path for the post-removal program, prepared for display in two steps.
     */
    public String getPostRemovalInput() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostRemovalInput. keys.aix_after_removal_input_path.length()="
                    + keys.aix_after_removal_input_path.length() + " is >" + keys.aix_after_removal_input_path + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_after_removal_input_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Returns the stored flag paired with getPostRemovalInput.
     */
    public boolean isPostRemovalInputFromSrc() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.isPostRemovalInputFromSrc. keys.aix_after_removal_input_from_src="
                    + keys.aix_after_removal_input_from_src);
        }
        return keys.aix_after_removal_input_from_src;
    }

    /**
     * Returns the stored post-removal option as an int, interpreted by the caller.
     */
    public int getPostRemovalAction() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostRemovalAction. keys.aix_after_removal_option="
                    + keys.aix_after_removal_option);
        }

        return keys.aix_after_removal_option;
    }

    /**
     * Returns the post-removal run-as UID raw.
     */
    public String getPostRemovalProgUID() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostRemovalProgUID. keys.aix_after_removal_as_uid="
                    + keys.aix_after_removal_as_uid);
        }

        return keys.aix_after_removal_as_uid;
    }

    /**
     * Returns the stored post-removal password; only asterisks are traced.
     */
    public String getPostRemovalProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPostRemovalProgUIDPassword. keys.aix_after_removal_password=********");
        }

        return keys.aix_after_removal_password;
    }

    /**
     * Returns the commit program path prepared for display in two steps. Commit has no
     * command-line, from-source, action or UID getter in this class.
     */
    public String getCommitProgram() {
     if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getCommitProgram. keys.aix_commit_prog_path.length()="
                    + keys.aix_commit_prog_path.length() + " is >" + keys.aix_commit_prog_path + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_commit_prog_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Returns the commit input path, prepared the same way as the commit program.
     */
    public String getCommitInput() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getCommitInput. keys.aix_commit_input_path.length()="
                    + keys.aix_commit_input_path.length() + " is >" + keys.aix_commit_input_path + "<");
        }

        String retVal = TWGPackageDefinition.prepValForDisplay(keys.aix_commit_input_path);
        if (retVal.length() == 0) {
            return "";
        } else {
            return TWGSwPackageEngine.toDisplay(retVal);
        }
    }

    /**
     * Returns a fixed "aix" without reading keys, so the name does not depend on the loaded
     * package data.
     */
    public String getPlatformName() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debugH(262144L, "TWGsdaParserAIX.getPlatformName. = aix");
        }
        return "aix";
    }

    /**
     * Splits the upper OS version bound into major, minor and revision. For example "5,3,ML02"
     * gives 5, 3 and "ML02"; "5" gives 5, -1 and ""; "x,3" gives -1, 3 and "". Integer.parseInt
     * does not trim, so " 5" also gives -1.
     */
    void parseUpperVersion() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGadsParserAIX.parseVersion. ");
        }
        // The flag is set before parsing, so the lazy getters parse at most once, even when the
        // string is empty.
        upperParsed = true;
        // The super. prefix calls the TWGsdaParser implementation directly, so the raw stored
        // string is read whatever this class's own method set offers.
        String upperOSStr = super.getUpperOSVersion();

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L, "TWGsdaParserAIX.parseUpperVersion. Upper OS " + upperOSStr);
        }

        // For an empty string no field is assigned, so the major, minor and revision fields keep
        // whatever values they held before the call.
        if (!upperOSStr.equals("")) {
            // StringTokenizer drops empty tokens, so "5,,3,ML02" parses the same as "5,3,ML02".
            // A missing part is read as empty text, so a missing major or minor gives -1 and a
            // missing revision gives "".
            StringTokenizer s = new StringTokenizer(upperOSStr, ",", false);
            try {
                // parseInt accepts a leading sign, so "-2" is stored as -2 and cannot be told
                // apart from the -1 failure marker by sign alone.
                upperMajVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            } catch (NumberFormatException nfx) {
                upperMajVal = -1;
            }

            try {
                upperMinVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            } catch (NumberFormatException nfx) {
                upperMinVal = -1;
            }

            // The revision is kept as text exactly as tokenized, without trimming; any tokens
            // after the third are ignored.
            upperRevVal = s.hasMoreTokens() ? s.nextToken() : "";
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGsdaParserAIX.parseUpperVersion. ");
        }
    }

    /**
     * Parses on first use and afterwards returns the cached value; this class never clears
     * upperParsed, so a later change to the upper version string is not re-parsed here.
     */
    public int getUpperMajorVer() {
        if (!upperParsed) {
            parseUpperVersion();
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGsdaParserAIX.getUpperMajorVer. " + upperMajVal);
        }

        return upperMajVal;
    }

    /**
     * Shares the one-time parse with getUpperMajorVer, so whichever upper getter is called first
     * fills all three values.
     */
    public int getUpperMinorVer() {
        if (!upperParsed) {
            parseUpperVersion();
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGsdaParserAIX.getUpperMinorVer. " + upperMinVal);
        }

        return upperMinVal;
    }

    /**
     * Returns the cached upper revision text, which is "" when the string had fewer than three
     * tokens.
     */
    public String getUpperRevision() {
        if (!upperParsed) {
            parseUpperVersion();
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGsdaParserAIX.getUpperRevision. " + upperRevVal);
        }

        return upperRevVal;
    }

    /**
     * Mirrors parseUpperVersion for the lower bound, with its own flag and fields, so the two
     * bounds are parsed independently and either may be parsed without the other.
     */
    void parseLowerVersion() {
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.entry(262144L, "TWGadsParserAIX.parseVersion. ");
        }
        // The flag is set before parsing for the same reason as in parseUpperVersion, so an empty
        // lower string is not parsed again on each call.
        lowerParsed = true;
        // Reads the stored lower bound through the superclass implementation, as the upper parse
        // does.
        String lowerOSStr = super.getLowerOSVersion();

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.debug(262144L, "TWGsdaParserAIX.parseLowerVersion. Lower OS " + lowerOSStr);
        }

        // An empty lower string leaves the lower fields unchanged, just as for the upper bound.
        if (!lowerOSStr.equals("")) {
            // Empty tokens are dropped here as well, so "5,,3" yields major 5 and minor 3.
            StringTokenizer s = new StringTokenizer(lowerOSStr, ",", false);
            try {
                // A missing or non-numeric first token gives -1, since parseInt throws
                // NumberFormatException on "" and on text such as "x".
                lowerMajVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            } catch (NumberFormatException nfx) {
                lowerMajVal = -1;
            }

            try {
                // A missing or non-numeric second token also gives -1; for "6" alone the minor is
                // -1 and the revision is "".
                lowerMinVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            } catch (NumberFormatException nfx) {
                lowerMinVal = -1;
            }

            // The third token is kept as untrimmed text, and any further tokens are ignored.
            lowerRevVal = s.hasMoreTokens() ? s.nextToken() : "";
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGsdaParserAIX.parseLowerVersion. ");
        }
    }

    /**
     * Triggers the lower-bound parse on first use, then returns the cached major value.
     */
    public int getLowerMajorVer() {
        if (!lowerParsed) {
            parseLowerVersion();
        }

        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGsdaParserAIX.getLowerMajorVer. " + lowerMajVal);
        }

        return lowerMajVal;
    }

    /**
     * Shares the one-time lower parse with the other two lower getters.
     */
    public int getLowerMinorVer() {
        if (!lowerParsed) {
            parseLowerVersion();
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGsdaParserAIX.getLowerMinorVer. " + lowerMinVal);
        }

        return lowerMinVal;
    }

    /**
     * Returns the cached lower revision text, "" when fewer than three tokens were present.
     */
    public String getLowerRevision() {
        if (!lowerParsed) {
            parseLowerVersion();
        }
        if (TWGRas.isTraceSW_DIST) {
            TWGRas.exit(262144L, "TWGsdaParserAIX.getLowerRevision. " + lowerRevVal);
        }

        return lowerRevVal;
    }
}
