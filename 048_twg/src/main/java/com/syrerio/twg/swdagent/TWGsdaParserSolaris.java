package com.syrerio.twg.swdagent;

import com.syrerio.twg.SoftwarePackageEditor.pkgeditbase.TWGPackageDefinition;
import com.syrerio.twg.log.TWGRas;

import java.util.StringTokenizer;

/**
 * Solaris flavour of the parser. Every getter here reads a solaris_ field of the inherited keys
 * object, traces it when SW_DIST tracing is on, and returns it. The getters differ only in which
 * field they read and how the value is prepared.
 */
class TWGsdaParserSolaris extends TWGsdaParser
{
    /**
     *     TWGsdaParserSolaris()
     *
     *     Constructor for the solaris platform specific parser.
     *
     */
    public TWGsdaParserSolaris()
    {
        // Same stuff as parent.
    }

    /**
     * This method returns the final destination directory of the package content.
     *
     * @return the final destination directory of the package
     *
     */
    public String getDestDirectory()
    {
        // The trace builds its message from keys.solaris_platform_prefix.length(), so with tracing
        // on the prefix must not be null. The string concatenation is only paid for when the flag
        // is set, and the same holds for the length() traces in the getters below.
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getDestDirectory. keys.solaris_platform_prefix.length()=" +
                    keys.solaris_platform_prefix.length() + " is >" + keys.solaris_platform_prefix + "<");
        }

        // The parent does the work; this class only supplies the Solaris prefix.
        String destDir = getDestDirectory(keys.solaris_platform_prefix);

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getDestDirectory. returning " + destDir);
        }
        return (destDir);
    }

    /**
     * Retrieve the platform specific value for the file based installation
     * default directory permission mode.
     *
     * @return the file based installation default directory permission mode.
     *
     */
    public int getDirectoryMode()
    {
        // Directory and file modes are returned as stored ints, with no preparation step.
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getDirectoryMode. keys.solaris_default_dir_mode=" +
                    keys.solaris_default_dir_mode);
        }
        return (keys.solaris_default_dir_mode);
    }

    /**
     * Retrieve the platform specific value for the file based installation
     * default file permission mode.
     *
     * @return the file based installation default file permission mode.
     *
     */
    public int getFileMode()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getFileMode. keys.solaris_default_file_mode=" +
                    keys.solaris_default_file_mode);
        }
        return (keys.solaris_default_file_mode);
    }

    /**
     * This method returns the file based installation default directory UID.
     *
     * @return the file based installation default directory UID.
     *
     */
    public String getDirectoryUid()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getDirectoryUid. keys.solaris_default_dir_uid=" +
                    keys.solaris_default_dir_uid);
        }
        // The stored value is first prepared with prepValForDisplay. toDisplay is only applied
        // when that gives a non-empty string, and an empty result comes back as "" directly. The
        // directory GID and the file UID and GID below use the same pattern.
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_default_dir_uid);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the file based installation default directory GID.
     *
     * @return the file based installation default directory GID.
     *
     */
    public String getDirectoryGid()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getDirectoryGid. keys.solaris_default_dir_gid=" +
                    keys.solaris_default_dir_gid);
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_default_dir_gid);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the file based installation default file UID.
     *
     * @return the file based installation default file UID.
     *
     */
    public String getFileUid()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getFileUid. keys.solaris_default_file_uid=" +
                    keys.solaris_default_file_uid);
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_default_file_uid);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the file based installation default file GID.
     *
     * @return the file based installation default file GID.
     *
     */
    public String getFileGid()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getFileGid. keys.solaris_default_file_gid=" +
                    keys.solaris_default_file_gid);
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_default_file_gid);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the path of the pre-distribution program to execute.
     *
     * @return the path of the pre-distribution program to execute
     *
     */
    public String getPreDistProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreDistProgram. keys.solaris_before_prog_path.length()=" +
                    keys.solaris_before_prog_path.length() + " is >" + keys.solaris_before_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_before_prog_path);
        // Program paths go through toDisplay when non-empty, the same as the UID and GID values
        // above.
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the command line of the pre-distribution program to
     * execute.
     *
     * @return the command line of the pre-distribution program to execute
     *
     */
    public String getPreDistCmdLine()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreDistCmdLine. keys.solaris_before_cmd_line.length()=" +
                    keys.solaris_before_cmd_line.length() + " is >" + keys.solaris_before_cmd_line + "<");
        }
        // Command lines are prepared with prepValForDisplay but, unlike the program and input
        // paths, are never passed through toDisplay. An empty result still comes back as "".
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_before_cmd_line);
        if (s.length() == 0)
            return "";
        else
            return (s);
    }

    /**
     * This method returns an indication if the pre-distribution program to
     * execute should be retrieved from the product package.
     *
     * @return an indication if the pre-distribution program to execute
     *         should be retrieved from the product package
     *
     */
    public boolean isPreDistProgramFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.isPreDistProgramFromSrc. keys.solaris_before_prog_from_src=" +
                    keys.solaris_before_prog_from_src);
        }
        // The from-source flags are returned as stored booleans.
        return (keys.solaris_before_prog_from_src);
    }

    /**
     * This method returns the input channel for the pre-distribution program to
     * execute (path of the input file).
     *
     * @return the input channel for the pre-distribution program to execute
     *
     */
    public String getPreDistInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L, "TWGsdaParserSolaris.getPreDistInput. keys.solaris_before_input_path.length()=" + keys.solaris_before_input_path.length() + " is >" + keys.solaris_before_input_path + "<");
        }

        // Input file paths are handled like the program paths: they are prepared, then passed
        // through toDisplay only when non-empty.
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_before_input_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns an indication if the pre-distribution input file
     * should be retrieved from the product package.
     *
     * @return an indication if the pre-distribution input file should be
     *         retrieved from the product package
     *
     */
    public boolean isPreDistInputFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.isPreDistInputFromSrc. keys.solaris_before_input_from_src=" +
                    keys.solaris_before_input_from_src);
        }
        return (keys.solaris_before_input_from_src);
    }

    /**
     * This method returns the user UID to use when launching the
     * pre-distribution program.
     *
     * @return the user UID to use when launching the pre-distribution program
     *
     */
    public String getPreDistProgUID()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreDistProgUID. keys.solaris_before_as_uid=" +
                    keys.solaris_before_as_uid);
        }
        // The run-as UID is returned exactly as stored, without the prepValForDisplay step used
        // for the directory and file UIDs.
        return (keys.solaris_before_as_uid);
    }

    /**
     * This method returns the password of the user UID to use when launching
     * the pre-distribution program.
     *
     * @return the password of the user UID to use when launching the
     *         pre-distribution program
     *
     */
    public String getPreDistProgUIDPassword()
    {
        // Only a fixed mask is traced here, so the password itself never reaches the trace. Keep
        // it that way in any new trace line; the other password getters follow the same rule.
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreDistProgUIDPassword. keys.solaris_before_password=" +
                    "********");
        }
        return (keys.solaris_before_password);
    }

    /**
     * This method returns the path of the post-distribution program to execute.
     *
     * @return the path of the post-distribution program to execute
     *
     */
    public String getPostDistProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostDistProgram. keys.solaris_after_prog_path.length()=" +
                    keys.solaris_after_prog_path.length() + " is >" + keys.solaris_after_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_after_prog_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the command line of the post-distribution program to
     * execute.
     *
     * @return the command line of the post-distribution program to execute
     *
     */
    public String getPostDistCmdLine()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostDistCmdLine. keys.solaris_after_cmd_line.length()=" +
                    keys.solaris_after_cmd_line.length() + " is >" + keys.solaris_after_cmd_line + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_after_cmd_line);
        if (s.length() == 0)
            return "";
        else
            return (s);
    }

    /**
     * This method returns an indication if the post-distribution program to
     * execute should be retrieved from the product package.
     *
     * @return an indication if the post-distribution program to execute
     *         should be retrieved from the product package
     *
     */
    public boolean isPostDistProgramFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.isPostDistProgramFromSrc. keys.solaris_after_prog_from_src=" +
                    keys.solaris_after_prog_from_src);
        }
        return (keys.solaris_after_prog_from_src);
    }

    /**
     * This method returns the input channel for the post-distribution program to
     * execute (path of the input file).
     *
     * @return the input channel for the post-distribution program to execute
     *
     */
    public String getPostDistInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostDistInput. keys.solaris_after_input_path.length()=" +
                    keys.solaris_after_input_path.length() + " is >" + keys.solaris_after_input_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_after_input_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns an indication if the post-distribution input file
     * should be retrieved from the product package.
     *
     * @return an indication if the post-distribution input file should be
     *         retrieved from the product package
     *
     */
    public boolean isPostDistInputFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.isPostDistInputFromSrc. keys.solaris_after_input_from_src=" +
                    keys.solaris_after_input_from_src);
        }
        return (keys.solaris_after_input_from_src);
    }

    /**
     * This method returns the action to perform in case of
     * post-distribution program failure.
     *
     * @return the action to perform in case of post-distribution program
     *         failure
     *
     */
    public int getPostDistAction()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostDistAction. keys.solaris_after_option=" +
                    keys.solaris_after_option);
        }
        // The failure action is returned as the stored int, with no mapping or range check here.
        return (keys.solaris_after_option);
    }

    /**
     * This method returns the user UID to use when launching the
     * post-distribution program.
     *
     * @return the user UID to use when launching the post-distribution program
     *
     */
    public String getPostDistProgUID()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostDistProgUID. keys.solaris_after_as_uid=" +
                    keys.solaris_after_as_uid);
        }
        return (keys.solaris_after_as_uid);
    }

    /**
     * This method returns the password of the user UID to use when launching
     * the post-distribution program.
     *
     * @return the password of the user UID to use when launching the
     *         post-distribution program
     *
     */
    public String getPostDistProgUIDPassword()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostDistProgUIDPassword. keys.solaris_after_password=" +
                    "********");
        }
        return (keys.solaris_after_password);
    }

    /**
     * This method returns the path of the pre-removal program to execute.
     *
     * @return the path of the pre-removal program to execute
     *
     */
    public String getPreRemovalProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreRemovalProgram. keys.solaris_removal_prog_path.length()=" +
                    keys.solaris_removal_prog_path.length() + " is >" + keys.solaris_removal_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_removal_prog_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the command line of the pre-removal program to
     * execute.
     *
     * @return the command line of the pre-removal program to execute
     *
     */
    public String getPreRemovalCmdLine()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreRemovalCmdLine. keys.solaris_removal_cmd_line.length()=" +
                    keys.solaris_removal_cmd_line.length() + " is >" + keys.solaris_removal_cmd_line + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_removal_cmd_line);
        if (s.length() == 0)
            return "";
        else
            return (s);
    }

    /**
     * This method returns an indication if the pre-removal program to
     * execute should be retrieved from the product package.
     *
     * @return an indication if the pre-removal program to execute
     *         should be retrieved from the product package
     *
     */
    public boolean isPreRemovalProgramFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.isPreRemovalProgramFromSrc. keys.solaris_removal_prog_from_src=" +
                    keys.solaris_removal_prog_from_src);
        }
        return (keys.solaris_removal_prog_from_src);
    }

    /**
     * This method returns the input channel for the pre-removal program to
     * execute (path of the input file).
     *
     * @return the input channel for the pre-removal program to execute
     *
     */
    public String getPreRemovalInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreRemovalInput. keys.solaris_removal_input_path.length()=" +
                    keys.solaris_removal_input_path.length() + " is >" + keys.solaris_removal_input_path + "<");
        }

        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_removal_input_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns an indication if the pre-removal input file
     * should be retrieved from the product package.
     *
     * @return an indication if the pre-removal input file should be
     *         retrieved from the product package
     *
     */
    public boolean isPreRemovalInputFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.isPreRemovalInputFromSrc. keys.solaris_removal_input_from_src=" +
                    keys.solaris_removal_input_from_src);
        }
        return (keys.solaris_removal_input_from_src);
    }

    /**
     * This method returns the action to perform in case of
     * pre-removal program failure.
     *
     * @return the action to perform in case of pre-removal program
     *         failure
     *
     */
    public int getPreRemovalAction()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreRemovalAction. keys.solaris_removal_option=" +
                    keys.solaris_removal_option);
        }
        return (keys.solaris_removal_option);
    }

    /**
     * This method returns the user UID to use when launching the
     * pre-removal program.
     *
     * @return the user UID to use when launching the pre-removal program
     *
     */
    public String getPreRemovalProgUID()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreRemovalProgUID. keys.solaris_removal_as_uid=" +
                    keys.solaris_removal_as_uid);
        }
        return (keys.solaris_removal_as_uid);
    }

    /**
     * This method returns the password of the user UID to use when launching
     * the pre-removal program.
     *
     * @return the password of the user UID to use when launching the
     *         pre-removal program
     *
     */
    public String getPreRemovalProgUIDPassword()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPreRemovalProgUIDPassword. keys.solaris_removal_password=" +
                    "********");
        }
        return (keys.solaris_removal_password);
    }

    /**
     * This method returns the path of the post-removal program to execute.
     *
     * @return the path of the post-removal program to execute
     *
     */
    public String getPostRemovalProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostRemovalProgram. keys.solaris_after_removal_prog_path.length()=" +
                    keys.solaris_after_removal_prog_path.length() + " is >" + keys.solaris_after_removal_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_after_removal_prog_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the command line of the post-removal program to execute.
     *
     * @return the command line of the post-removal program to execute
     *
     */
    public String getPostRemovalCmdLine()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostRemovalCmdLine. keys.solaris_after_removal_cmd_line.length()=" +
                    keys.solaris_after_removal_cmd_line.length() + " is >" + keys.solaris_after_removal_cmd_line + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_after_removal_cmd_line);
        if (s.length() == 0)
            return "";
        else
            return (s);
    }

    /**
     * This method returns an indication if the post-removal program to
     * execute should be retrieved from the product package.
     *
     * @return an indication if the post-removal program to execute
     *         should be retrieved from the product package
     *
     */
    public boolean isPostRemovalProgramFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.isPostRemovalProgramFromSrc. keys.solaris_after_removal_prog_from_src=" +
                    keys.solaris_after_removal_prog_from_src);
        }
        return (keys.solaris_after_removal_prog_from_src);
    }

    /**
     * This method returns the input channel for the post-removal program to
     * execute (path of the input file).
     *
     * @return the input channel for the post-removal program to execute
     *
     */
    public String getPostRemovalInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostRemovalInput. keys.solaris_after_removal_input_path.length()=" +
                    keys.solaris_after_removal_input_path.length() + " is >" + keys.solaris_after_removal_input_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_after_removal_input_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns an indication if the post-removal input file
     * should be retrieved from the product package.
     *
     * @return an indication if the post-removal input file should be
     *         retrieved from the product package
     *
     */
    public boolean isPostRemovalInputFromSrc()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.isPostRemovalInputFromSrc. keys.solaris_after_removal_input_from_src=" +
                    keys.solaris_after_removal_input_from_src);
        }
        return (keys.solaris_after_removal_input_from_src);
    }

    /**
     * This method returns the action to perform in case of
     * post-removal program failure.
     *
     * @return the action to perform in case of post-removal program
     *         failure
     *
     */
    public int getPostRemovalAction()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostRemovalAction. keys.solaris_after_removal_option=" +
                    keys.solaris_after_removal_option);
        }
        return (keys.solaris_after_removal_option);
    }

    /**
     * This method returns the user UID to use when launching the
     * post-removal program.
     *
     * @return the user UID to use when launching the post-removal program
     *
     */
    public String getPostRemovalProgUID()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostRemovalProgUID. keys.solaris_after_removal_as_uid=" +
                    keys.solaris_after_removal_as_uid);
        }
        return (keys.solaris_after_removal_as_uid);
    }

    /**
     * This method returns the password of the user UID to use when launching
     * the post-removal program.
     *
     * @return the password of the user UID to use when launching the
     *         post-removal program
     *
     */
    public String getPostRemovalProgUIDPassword()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getPostRemovalProgUIDPassword. keys.solaris_after_removal_password=" +
                    "********");
        }
        return (keys.solaris_after_removal_password);
    }

    /**
     * This method returns the path of the commit program to execute.
     *
     * @return the path of the commit program to execute
     *
     */
    public String getCommitProgram()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getCommitProgram. keys.solaris_commit_prog_path.length()=" +
                    keys.solaris_commit_prog_path.length() + " is >" + keys.solaris_commit_prog_path + "<");
        }
        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_commit_prog_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     * This method returns the path of the commit input file.
     *
     * @return the path of the commit input file
     *
     */
    public String getCommitInput()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L,
                    "TWGsdaParserSolaris.getCommitInput. keys.solaris_commit_input_path.length()=" +
                    keys.solaris_commit_input_path.length() + " is >" + keys.solaris_commit_input_path + "<");
        }

        String s = TWGPackageDefinition.prepValForDisplay(keys.solaris_commit_input_path);
        if (s.length() == 0)
            return "";
        else
            return TWGSwPackageEngine.toDisplay(s);
    }

    /**
     *   Retrieves the expected platform name.
     *
     *   @return The expected platform name.
     */
    public String getPlatformName()
    {
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debugH(262144L, "TWGsdaParserSolaris.getPlatformName. = solaris");
        }
        // The name is fixed and does not depend on any stored key.
        return ("solaris");
    }

    /**
     *   Parses the Upper version string into its three parts.
     *
     */
    void parseUpperVersion()
    {
        // Splits the upper OS version into major, minor and revision. It sets upperParsed before
        // doing so, so later getter calls never parse again. A missing field is read as empty
        // text, so a missing major or minor gives -1 and a missing revision gives "". For example
        // "5,10,x" gives major 5, minor 10 and revision "x". "5,10,x,y" gives the same result,
        // since anything after the third field is ignored.
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry(262144L, "TWGadsParserSolaris.parseVersion. ");
        }

        // Parse the input OS version
        upperParsed = true;
        String upperOSStr;
        upperOSStr = super.getUpperOSVersion();

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debug(262144L, "TWGsdaParserSolaris.parseUpperVersion. Upper OS " + upperOSStr);
        }

        // An empty version string leaves upperMajVal, upperMinVal and upperRevVal at whatever
        // values they already hold.
        if (!upperOSStr.equals(""))
        {
            // With returnDelims false, adjacent commas yield no empty token. "5,,x" gives only "5"
            // and "x", so "x" is read as the minor value (-1) and the revision is "".
            StringTokenizer s = new StringTokenizer(upperOSStr, ",", false);

            try
            {
                // parseInt rejects surrounding spaces and letters, so " 10" or "a" becomes -1
                // here. A field that is literally "-1" gives the same result, so -1 alone does not
                // tell a bad field from that value.
                upperMajVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            }
            catch (NumberFormatException nfx)
            {
                upperMajVal = -1;
            }

            try
            {
                upperMinVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            }
            catch (NumberFormatException nfx)
            {
                upperMinVal = -1;
            }

            // The revision is kept as text, with no check on its form.
            upperRevVal = s.hasMoreTokens() ? s.nextToken() : "";
        }

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "TWGsdaParserSolaris.parseUpperVersion. ");
        }
    }

    /**
     *   Retrieves the Upper Major Version value.
     *
     *   @return The upper major version.
     */
    public int getUpperMajorVer()
    {
        // Parsing is lazy and done once. Whichever of the three upper getters is called first
        // triggers it, and the others reuse the stored fields.
        if (!upperParsed)
        {
            parseUpperVersion();
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "TWGsdaParserSolaris.getUpperMajorVer. " + upperMajVal);
        }
        return (upperMajVal);
    }

    /**
     *   Retrieves the Upper Minor Version value.
     *
     *   @return The upper minor version.
     */
    public int getUpperMinorVer()
    {
        if (!upperParsed)
        {
            parseUpperVersion();
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "TWGsdaParserSolaris.getUpperMinorVer. " + upperMinVal);
        }
        return (upperMinVal);
    }

    /**
     *   Retrieves the Upper Revision value.
     *
     *   @return The upper revision.
     */
    public String getUpperRevision()
    {
        if (!upperParsed)
        {
            parseUpperVersion();
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "TWGsdaParserSolaris.getUpperRevision. " + upperRevVal);
        }
        return (upperRevVal);
    }

    /**
     *   Parses the Lower version string into its three parts.
     *
     */
    void parseLowerVersion()
    {
        // Same rules as parseUpperVersion, applied to the lower OS version. lowerParsed is set
        // before parsing, at least three comma separated fields are required, and a non-numeric
        // major or minor becomes -1. For example "2,6,r" gives major 2, minor 6 and revision "r".
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.entry(262144L, "TWGadsParserSolaris.parseVersion. ");
        }

        // Parse the input OS version
        lowerParsed = true;
        String lowerOSStr;
        lowerOSStr = super.getLowerOSVersion();

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.debug(262144L, "TWGsdaParserSolaris.parseLowerVersion. Lower OS " + lowerOSStr);
        }

        // An empty lower version string leaves the three lower fields unchanged.
        if (!lowerOSStr.equals(""))
        {
            StringTokenizer s = new StringTokenizer(lowerOSStr, ",", false);

            try
            {
                lowerMajVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            }
            catch (NumberFormatException nfx)
            {
                lowerMajVal = -1;
            }

            try
            {
                lowerMinVal = Integer.parseInt(s.hasMoreTokens() ? s.nextToken() : "");
            }
            catch (NumberFormatException nfx)
            {
                lowerMinVal = -1;
            }

            lowerRevVal = s.hasMoreTokens() ? s.nextToken() : "";
        }

        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "TWGsdaParserSolaris.parseLowerVersion. ");
        }
    }

    /**
     *   Retrieves the Lower Major Version value.
     *
     *   @return The lower major version.
     */
    public int getLowerMajorVer()
    {
        // Whichever of the three lower getters is called first triggers the parse. The upper and
        // lower sides are tracked by separate flags, so parsing one does not parse the other.
        if (!lowerParsed)
        {
            parseLowerVersion();
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "TWGsdaParserSolaris.getLowerMajorVer. " + lowerMajVal);
        }
        return (lowerMajVal);
    }

    /**
     *   Retrieves the Lower Minor Version value.
     *
     *   @return The lower minor version.
     */
    public int getLowerMinorVer()
    {
        if (!lowerParsed)
        {
            parseLowerVersion();
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "TWGsdaParserSolaris.getLowerMinorVer. " + lowerMinVal);
        }
        return (lowerMinVal);
    }

    /**
     *   Retrieves the Lower Revision value.
     *
     *   @return The lower revision.
     */
    public String getLowerRevision()
    {
        if (!lowerParsed)
        {
            parseLowerVersion();
        }
        if (TWGRas.isTraceSW_DIST)
        {
            TWGRas.exit(262144L, "TWGsdaParserSolaris.getLowerRevision. " + lowerRevVal);
        }
        return (lowerRevVal);
    }
}
