/*
 * Supplies the Linux side of a software distribution package definition: the destination
 * directory, default modes and owners, the programs and inputs run before and after distribution
 * and removal, a commit program, and the lower and upper OS version bounds. Each getter reads one
 * linux_ field of the inherited keys object, logs it when TWGRas.isTraceSW_DIST is set, and
 * returns it. Path values pass through TWGPackageDefinition.prepValForDisplay and then
 * TWGSwPackageEngine.toDisplay, while command lines stop after the first step. Version bounds are
 * split from comma-separated strings on first request and cached in inherited fields guarded by
 * the upperParsed and lowerParsed flags.
 */
package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * Declares no fields of its own: keys, the parsed version values and the two parsed flags are all
 * inherited from TWGsdaParser, so every method here reads or writes base-class state.
 */
class TWGsdaParserLinux extends TWGsdaParser {

    public TWGsdaParserLinux() {
        super();
    }

    public String getDestDirectory() {
        // With tracing on, the prefix must be non-null, because its length() is built into the log
        // text before the lookup runs.
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getDestDirectory. keys.linux_platform_prefix.length()=" + keys.linux_platform_prefix.length() + " is >" + keys.linux_platform_prefix + "<");
        // Delegates to the inherited one-argument overload, handing it the Linux platform prefix;
        // this method only adds tracing around that call.
        String destination = getDestDirectory(keys.linux_platform_prefix);
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getDestDirectory. returning " + destination);

        return destination;
    }

    public int getDirectoryMode() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getDirectoryMode. keys.linux_default_dir_mode=" + keys.linux_default_dir_mode);
        // Returned as the stored int with no display conversion, unlike the owner getters below,
        // which return formatted strings.
        return keys.linux_default_dir_mode;
    }

    public int getFileMode() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getFileMode. keys.linux_default_file_mode=" + keys.linux_default_file_mode);
        return keys.linux_default_file_mode;
    }

    public String getDirectoryUid() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getDirectoryUid. keys.linux_default_dir_uid=" + keys.linux_default_dir_uid);
        // The owner value is first normalised by prepValForDisplay; an empty result returns "" at
        // once, so toDisplay is only invoked on non-empty text.
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_default_dir_uid);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public String getDirectoryGid() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getDirectoryGid. keys.linux_default_dir_gid=" + keys.linux_default_dir_gid);
        // Same two-step conversion as getDirectoryUid, applied to the directory group key.
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_default_dir_gid);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public String getFileUid() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getFileUid. keys.linux_default_file_uid=" + keys.linux_default_file_uid);
	    // Same two-step conversion, applied to the default file owner key.
	    String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_default_file_uid);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }


    public String getFileGid() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getFileGid. keys.linux_default_file_gid=" + keys.linux_default_file_gid);
	    // Same two-step conversion, applied to the default file group key.
	    String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_default_file_gid);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public String getPreDistProgram() {
        // As in every path and command-line getter here, the trace reads length() of the raw key,
        // so that key must be non-null whenever tracing is enabled.
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreDistProgram. keys.linux_before_prog_path.length()=" + keys.linux_before_prog_path.length() + " is >" + keys.linux_before_prog_path + "<");
        // Program paths follow the owner-getter pattern: prepValForDisplay first, then toDisplay
        // only when the normalised text is non-empty.
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_before_prog_path);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public String getPreDistCmdLine() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreDistCmdLine. keys.linux_before_cmd_line.length()=" + keys.linux_before_cmd_line.length() + " is >" + keys.linux_before_cmd_line + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_before_cmd_line);
	    
        if (temp2.length() == 0) return "";
       
        // Command lines get prepValForDisplay only; toDisplay is never applied, so the argument
        // text comes back exactly as normalised.
        return temp2;
    }

    public boolean isPreDistProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.isPreDistProgramFromSrc. keys.linux_before_prog_from_src=" + keys.linux_before_prog_from_src);
        // Raw flag from keys; nothing in this class combines it with the program path returned by
        // getPreDistProgram.
        return keys.linux_before_prog_from_src;
    }

    public String getPreDistInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreDistInput. keys.linux_before_input_path.length()=" + keys.linux_before_input_path.length() + " is >" + keys.linux_before_input_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_before_input_path);
	    
        if (temp2.length() == 0) return "";
       
        // Input paths are converted the same way as program paths, so an empty input key yields ""
        // rather than a toDisplay result.
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public boolean isPreDistInputFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.isPreDistInputFromSrc. keys.linux_before_input_from_src=" + keys.linux_before_input_from_src);
        return keys.linux_before_input_from_src;
    }

    public String getPreDistProgUID() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreDistProgUID. keys.linux_before_as_uid=" + keys.linux_before_as_uid);
        // Unlike the default owner getters, the run-as user is returned straight from keys without
        // prepValForDisplay or toDisplay.
        return keys.linux_before_as_uid;
    }


    public String getPreDistProgUIDPassword() {
        // The trace prints asterisks in place of the password, but the method returns the stored
        // value unmasked, so callers should not log the result themselves.
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreDistProgUIDPassword. keys.linux_before_password=********");
        return keys.linux_before_password;
    }

    public String getPostDistProgram() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostDistProgram. keys.linux_after_prog_path.length()=" + keys.linux_after_prog_path.length() + " is >" + keys.linux_after_prog_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_after_prog_path);
	    
        if (temp2.length() == 0) return "";
       
        // Post-distribution getters mirror the pre-distribution group field for field, reading the
        // linux_after_* keys with the same path conversion.
        return TWGSwPackageEngine.toDisplay(temp2);
    }


    public String getPostDistCmdLine() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostDistCmdLine. keys.linux_after_cmd_line.length()=" + keys.linux_after_cmd_line.length() + " is >" + keys.linux_after_cmd_line + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_after_cmd_line);
	    
        if (temp2.length() == 0) return "";
       
        // As with the pre-distribution command line, only prepValForDisplay is applied here.
        return temp2;
    }


    public boolean isPostDistProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.isPostDistProgramFromSrc. keys.linux_after_prog_from_src=" + keys.linux_after_prog_from_src);
        return keys.linux_after_prog_from_src;
    }

    public String getPostDistInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostDistInput. keys.linux_after_input_path.length()=" + keys.linux_after_input_path.length() + " is >" + keys.linux_after_input_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_after_input_path);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public boolean isPostDistInputFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.isPostDistInputFromSrc. keys.linux_after_input_from_src=" + keys.linux_after_input_from_src);
        return keys.linux_after_input_from_src;
    }

    public int getPostDistAction() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostDistAction. keys.linux_after_option=" + keys.linux_after_option);
        // Returned as the stored int; this class attaches no meaning to its values and performs no
        // range check.
        return keys.linux_after_option;
    }


    public String getPostDistProgUID() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostDistProgUID. keys.linux_after_as_uid=" + keys.linux_after_as_uid);
        // Run-as user is returned raw, as for the pre-distribution program.
        return keys.linux_after_as_uid;
    }

    public String getPostDistProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostDistProgUIDPassword. keys.linux_after_password=********");
        // Masked only in the trace text; the real value is returned.
        return keys.linux_after_password;
    }


    public String getPreRemovalProgram() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreRemovalProgram. keys.linux_removal_prog_path.length()=" + keys.linux_removal_prog_path.length() + " is >" + keys.linux_removal_prog_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_removal_prog_path);
	    
        if (temp2.length() == 0) return "";
       
        // Pre-removal getters read the linux_removal_* keys, which carry no "before" in their
        // names, and follow the same path, command-line and flag handling as the distribution
        // groups.
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public String getPreRemovalCmdLine() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreRemovalCmdLine. keys.linux_removal_cmd_line.length()=" + keys.linux_removal_cmd_line.length() + " is >" + keys.linux_removal_cmd_line + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_removal_cmd_line);
	    
        if (temp2.length() == 0) return "";
       
        // Only prepValForDisplay is applied, matching the other command-line getters.
        return temp2;
    }

    public boolean isPreRemovalProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.isPreRemovalProgramFromSrc. keys.linux_removal_prog_from_src=" + keys.linux_removal_prog_from_src);
        return keys.linux_removal_prog_from_src;
    }

    public String getPreRemovalInput() {
        if (TWGRas.isTraceSW_DIST)TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreRemovalInput. keys.linux_removal_input_path.length()=" + keys.linux_removal_input_path.length() + " is >" + keys.linux_removal_input_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_removal_input_path);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public boolean isPreRemovalInputFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.isPreRemovalInputFromSrc. keys.linux_removal_input_from_src=" + keys.linux_removal_input_from_src);
        return keys.linux_removal_input_from_src;
    }

    public int getPreRemovalAction() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreRemovalAction. keys.linux_removal_option=" + keys.linux_removal_option);
        // Returned as the stored int with no interpretation, like getPostDistAction.
        return keys.linux_removal_option;
    }


    public String getPreRemovalProgUID() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreRemovalProgUID. keys.linux_removal_as_uid=" + keys.linux_removal_as_uid);
        return keys.linux_removal_as_uid;
    }

    public String getPreRemovalProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPreRemovalProgUIDPassword. keys.linux_removal_password=********");
        // Masked only in the trace text; the real value is returned.
        return keys.linux_removal_password;
    }

    public String getPostRemovalProgram() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostRemovalProgram. keys.linux_after_removal_prog_path.length()=" + keys.linux_after_removal_prog_path.length() + " is >" + keys.linux_after_removal_prog_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_after_removal_prog_path);
	    
        if (temp2.length() == 0) return "";
       
        // Post-removal getters read the linux_after_removal_* keys and otherwise repeat the
        // pre-removal handling.
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public String getPostRemovalCmdLine() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostRemovalCmdLine. keys.linux_after_removal_cmd_line.length()=" + keys.linux_after_removal_cmd_line.length() + " is >" + keys.linux_after_removal_cmd_line + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_after_removal_cmd_line);
	    
        if (temp2.length() == 0) return "";
       
        return temp2;
    }

    public boolean isPostRemovalProgramFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.isPostRemovalProgramFromSrc. keys.linux_after_removal_prog_from_src=" + keys.linux_after_removal_prog_from_src);
        return keys.linux_after_removal_prog_from_src;
    }

    public String getPostRemovalInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostRemovalInput. keys.linux_after_removal_input_path.length()=" + keys.linux_after_removal_input_path.length() + " is >" + keys.linux_after_removal_input_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_after_removal_input_path);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public boolean isPostRemovalInputFromSrc() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.isPostRemovalInputFromSrc. keys.linux_after_removal_input_from_src=" + keys.linux_after_removal_input_from_src);
        return keys.linux_after_removal_input_from_src;
    }

    public int getPostRemovalAction() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostRemovalAction. keys.linux_after_removal_option=" + keys.linux_after_removal_option);
        // Stored int returned as is.
        return keys.linux_after_removal_option;
    }


    public String getPostRemovalProgUID() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostRemovalProgUID. keys.linux_after_removal_as_uid=" + keys.linux_after_removal_as_uid);
        return keys.linux_after_removal_as_uid;
    }

    public String getPostRemovalProgUIDPassword() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPostRemovalProgUIDPassword. keys.linux_after_removal_password=********");
        // Masked only in the trace text; the real value is returned.
        return keys.linux_after_removal_password;
    }

    public String getCommitProgram() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getCommitProgram. keys.linux_commit_prog_path.length()=" + keys.linux_commit_prog_path.length() + " is >" + keys.linux_commit_prog_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_commit_prog_path);
	    
        if (temp2.length() == 0) return "";
       
        // The commit step has only a program and an input path here; this class offers no command
        // line, run-as user, password, action or source flag for it.
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public String getCommitInput() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getCommitInput. keys.linux_commit_input_path.length()=" + keys.linux_commit_input_path.length() + " is >" + keys.linux_commit_input_path + "<");
        String temp2 = TWGPackageDefinition.prepValForDisplay(keys.linux_commit_input_path);
	    
        if (temp2.length() == 0) return "";
       
        return TWGSwPackageEngine.toDisplay(temp2);
    }

    public String getPlatformName() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debugH(262144L, "TWGsdaParserLinux.getPlatformName. = linux");
        // Constant platform tag; it depends neither on keys nor on the host the code runs on.
        return "linux";
    }

    /**
     * Fills upperMajVal, upperMinVal and upperRevVal from the inherited upper OS version string;
     * called lazily by the three upper getters.
     */
    void parseUpperVersion() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "TWGadsParserLinux.parseVersion. ");

        // The flag is raised before the version is read, so later getters skip parsing even when
        // the string was empty and no field was assigned.
        upperParsed = true;
        String upperOSStr = super.getUpperOSVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "TWGsdaParserLinux.parseUpperVersion. Upper OS " + upperOSStr);
        // An empty string leaves all three upper fields at whatever values the base class already
        // holds.
        if (!upperOSStr.equals("")) {
            // Version string is "major,minor,revision"; non-numeric parts become -1
            StringTokenizer s = new StringTokenizer(upperOSStr, ",", false);
            try {
                // StringTokenizer drops empty tokens, so ",5,1" yields major 5 and minor 1 instead
                // of a missing major. A missing token is replaced by "" so parseInt throws and the
                // catch stores -1; "2,6,18" gives 2, 6 and "18".
                upperMajVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            } catch (NumberFormatException nfx) {
                upperMajVal = -1;
            }
            try {
                // A lone "3" reaches here with no tokens left, so minor becomes -1; a token with
                // spaces such as " 6" also fails parseInt and becomes -1.
                upperMinVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            } catch (NumberFormatException nfx) {
                upperMinVal = -1;
            }
            // The revision stays text, so "18a" is accepted as is; without a third token the
            // previous upperRevVal is kept, and a fourth or later token is ignored.
            if (s.hasMoreTokens()) upperRevVal = s.nextToken();
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserLinux.parseUpperVersion. ");
    }

    public int getUpperMajorVer() {
        // Parses only on the first call; afterwards the cached value is returned, so a change to
        // the upper OS version is not seen unless upperParsed is cleared.
        if (!upperParsed) parseUpperVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserLinux.getUpperMajorVer. " + upperMajVal);
        return upperMajVal;
    }

    public int getUpperMinorVer() {
        // Shares the single parse with getUpperMajorVer, so whichever upper getter runs first
        // fills all three fields.
        if (!upperParsed) parseUpperVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserLinux.getUpperMinorVer. " + upperMinVal);
        return upperMinVal;
    }

    public String getUpperRevision() {
        // May return the base-class value unchanged when the version string had fewer than three
        // tokens.
        if (!upperParsed) parseUpperVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserLinux.getUpperRevision. " + upperRevVal);
        return upperRevVal;
    }

    /**
     * Same algorithm as parseUpperVersion applied to the lower bound; for example "2,4" gives
     * lowerMajVal 2 and lowerMinVal 4 and leaves lowerRevVal untouched.
     */
    void parseLowerVersion() {
        if (TWGRas.isTraceSW_DIST)
            TWGRas.entry(262144L, "TWGadsParserLinux.parseVersion. ");

        // Set before reading, as in the upper case, so an empty lower version is still treated as
        // parsed.
        lowerParsed = true;
        String lowerOSStr = super.getLowerOSVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.debug(262144L, "TWGsdaParserLinux.parseLowerVersion. Lower OS " + lowerOSStr);
        if (!lowerOSStr.equals("")) {
            // Version string is "major,minor,revision"; non-numeric parts become -1
            StringTokenizer s = new StringTokenizer(lowerOSStr, ",", false);
            try {
                // A non-numeric or missing first token stores -1, the same marker used for the
                // upper bound.
                lowerMajVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            } catch (NumberFormatException nfx) {
                lowerMajVal = -1;
            }
            try {
                lowerMinVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            } catch (NumberFormatException nfx) {
                lowerMinVal = -1;
            }
            // Only a third token replaces lowerRevVal; extra tokens are ignored.
            if (s.hasMoreTokens()) lowerRevVal = s.nextToken();
        }
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserLinux.parseLowerVersion. ");
    }

    public int getLowerMajorVer() {
        // Lazy parse on first use; later calls return the cached lower values until lowerParsed is
        // cleared.
        if (!lowerParsed) parseLowerVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserLinux.getLowerMajorVer. " + lowerMajVal);
        return lowerMajVal;
    }

    public int getLowerMinorVer() {
        if (!lowerParsed) parseLowerVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserLinux.getLowerMinorVer. " + lowerMinVal);
        return lowerMinVal;
    }

    public String getLowerRevision() {
        // As with getUpperRevision, the result may be the base-class value when no third token was
        // present.
        if (!lowerParsed) parseLowerVersion();
        if (TWGRas.isTraceSW_DIST)
            TWGRas.exit(262144L, "TWGsdaParserLinux.getLowerRevision. " + lowerRevVal);
        return lowerRevVal;
    }
}
