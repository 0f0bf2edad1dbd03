/*
 * Keeps a software package definition as plain public fields that callers read and write directly,
 * with no checks and no order of calls between them. The five platform blocks have the same shape
 * and are spelled out separately. The int and boolean fields start at 0 and false.
 * prepValForDisplay is the only behavior: a static helper that turns one stored value into the
 * text shown, without reading any field.
 */
package com.syrerio.twg.SoftwarePackageEditor.pkgeditbase;

/**
 * The definition of a software package as the distribution agent reads it: for each Unix
 * platform (aix, hpux, linux, solaris and unix) the destination prefix, the default owners and
 * modes of directories and files, and the programs run before and after distribution, at
 * removal and after removal (program, command line, input file, whether each comes from the
 * package source, the user ID and password to run it as, and the option after it), and the
 * commit program; plus the range of operating-system versions the package is for ("major,minor,
 * revision", "" when open). Text fields start as "".
 */
public class TWGPackageDefinition {
	/**
	 * Both bounds are kept as text; nothing in this class parses or compares them, so a range
	 * whose lower bound is above its upper bound is stored as given.
	 */
	public String upper_os_version = "";
	public String lower_os_version = "";
	// aix
	public String aix_platform_prefix = "";
	/**
	 * Owners are stored as text exactly as set, so this class does not check that a value is
	 * numeric or that it names an existing user or group.
	 */
	public String aix_default_dir_uid = "";
	public String aix_default_dir_gid = "";
	public String aix_default_file_uid = "";
	public String aix_default_file_gid = "";
	/**
	 * The commit step has only a program path and an input path. It has no command line, user,
	 * password, from-source flags or option, unlike the four program steps below.
	 */
	public String aix_commit_prog_path = "";
	public String aix_commit_input_path = "";
	/**
	 * The modes are ints that stay 0 until set, unlike the text fields, which start as "". So a
	 * zero mode cannot be told apart from a mode that was never set.
	 */
	public int aix_default_dir_mode;
	public int aix_default_file_mode;
	/**
	 * The before step has no option field. The after, removal and after-removal steps each end
	 * with one.
	 */
	public String aix_before_prog_path = "";
	public String aix_before_cmd_line = "";
	public String aix_before_input_path = "";
	public String aix_before_as_uid = "";
	public String aix_before_password = "";
	/**
	 * These flags default to false, so a program or input file counts as not coming from the
	 * package source unless one is set.
	 */
	public boolean aix_before_prog_from_src;
	public boolean aix_before_input_from_src;
	public String aix_after_prog_path = "";
	public String aix_after_cmd_line = "";
	public String aix_after_input_path = "";
	public String aix_after_as_uid = "";
	public String aix_after_password = "";
	public boolean aix_after_prog_from_src;
	public boolean aix_after_input_from_src;
	/**
	 * The option starts at 0; this class gives its values no meaning.
	 */
	public int aix_after_option;
	public String aix_removal_prog_path = "";
	public String aix_removal_cmd_line = "";
	public String aix_removal_input_path = "";
	public String aix_removal_as_uid = "";
	public String aix_removal_password = "";
	public boolean aix_removal_prog_from_src;
	public boolean aix_removal_input_from_src;
	public int aix_removal_option;
	public String aix_after_removal_prog_path = "";
	public String aix_after_removal_cmd_line = "";
	public String aix_after_removal_input_path = "";
	public String aix_after_removal_as_uid = "";
	public String aix_after_removal_password = "";
	public boolean aix_after_removal_prog_from_src;
	public boolean aix_after_removal_input_from_src;
	public int aix_after_removal_option;
	// hpux
	public String hpux_platform_prefix = "";
	/**
	 * Same fields as the aix block, in the same order and with the same defaults. Because each
	 * platform is written out by hand, a field added to one block must be added to all five, or
	 * code that handles each platform alike will miss it.
	 */
	public String hpux_default_dir_uid = "";
	public String hpux_default_dir_gid = "";
	public String hpux_default_file_uid = "";
	public String hpux_default_file_gid = "";
	public String hpux_commit_prog_path = "";
	public String hpux_commit_input_path = "";
	public int hpux_default_dir_mode;
	public int hpux_default_file_mode;
	public String hpux_before_prog_path = "";
	public String hpux_before_cmd_line = "";
	public String hpux_before_input_path = "";
	public String hpux_before_as_uid = "";
	public String hpux_before_password = "";
	public boolean hpux_before_prog_from_src;
	public boolean hpux_before_input_from_src;
	public String hpux_after_prog_path = "";
	public String hpux_after_cmd_line = "";
	public String hpux_after_input_path = "";
	public String hpux_after_as_uid = "";
	public String hpux_after_password = "";
	public boolean hpux_after_prog_from_src;
	public boolean hpux_after_input_from_src;
	public int hpux_after_option;
	public String hpux_removal_prog_path = "";
	public String hpux_removal_cmd_line = "";
	public String hpux_removal_input_path = "";
	public String hpux_removal_as_uid = "";
	public String hpux_removal_password = "";
	public boolean hpux_removal_prog_from_src;
	public boolean hpux_removal_input_from_src;
	public int hpux_removal_option;
	public String hpux_after_removal_prog_path = "";
	public String hpux_after_removal_cmd_line = "";
	public String hpux_after_removal_input_path = "";
	public String hpux_after_removal_as_uid = "";
	public String hpux_after_removal_password = "";
	public boolean hpux_after_removal_prog_from_src;
	public boolean hpux_after_removal_input_from_src;
	public int hpux_after_removal_option;
	// linux
	public String linux_platform_prefix = "";
	/**
	 * Same layout as the aix and hpux blocks.
	 */
	public String linux_default_dir_uid = "";
	public String linux_default_dir_gid = "";
	public String linux_default_file_uid = "";
	public String linux_default_file_gid = "";
	public String linux_commit_prog_path = "";
	public String linux_commit_input_path = "";
	public int linux_default_dir_mode;
	public int linux_default_file_mode;
	public String linux_before_prog_path = "";
	public String linux_before_cmd_line = "";
	public String linux_before_input_path = "";
	public String linux_before_as_uid = "";
	public String linux_before_password = "";
	public boolean linux_before_prog_from_src;
	public boolean linux_before_input_from_src;
	public String linux_after_prog_path = "";
	public String linux_after_cmd_line = "";
	public String linux_after_input_path = "";
	public String linux_after_as_uid = "";
	public String linux_after_password = "";
	public boolean linux_after_prog_from_src;
	public boolean linux_after_input_from_src;
	public int linux_after_option;
	public String linux_removal_prog_path = "";
	public String linux_removal_cmd_line = "";
	public String linux_removal_input_path = "";
	public String linux_removal_as_uid = "";
	public String linux_removal_password = "";
	public boolean linux_removal_prog_from_src;
	public boolean linux_removal_input_from_src;
	public int linux_removal_option;
	public String linux_after_removal_prog_path = "";
	public String linux_after_removal_cmd_line = "";
	public String linux_after_removal_input_path = "";
	public String linux_after_removal_as_uid = "";
	public String linux_after_removal_password = "";
	public boolean linux_after_removal_prog_from_src;
	public boolean linux_after_removal_input_from_src;
	public int linux_after_removal_option;
	// solaris
	public String solaris_platform_prefix = "";
	/**
	 * Same layout as the blocks above.
	 */
	public String solaris_default_dir_uid = "";
	public String solaris_default_dir_gid = "";
	public String solaris_default_file_uid = "";
	public String solaris_default_file_gid = "";
	public String solaris_commit_prog_path = "";
	public String solaris_commit_input_path = "";
	public int solaris_default_dir_mode;
	public int solaris_default_file_mode;
	public String solaris_before_prog_path = "";
	public String solaris_before_cmd_line = "";
	public String solaris_before_input_path = "";
	public String solaris_before_as_uid = "";
	public String solaris_before_password = "";
	public boolean solaris_before_prog_from_src;
	public boolean solaris_before_input_from_src;
	public String solaris_after_prog_path = "";
	public String solaris_after_cmd_line = "";
	public String solaris_after_input_path = "";
	public String solaris_after_as_uid = "";
	public String solaris_after_password = "";
	public boolean solaris_after_prog_from_src;
	public boolean solaris_after_input_from_src;
	public int solaris_after_option;
	public String solaris_removal_prog_path = "";
	public String solaris_removal_cmd_line = "";
	public String solaris_removal_input_path = "";
	public String solaris_removal_as_uid = "";
	public String solaris_removal_password = "";
	public boolean solaris_removal_prog_from_src;
	public boolean solaris_removal_input_from_src;
	public int solaris_removal_option;
	public String solaris_after_removal_prog_path = "";
	public String solaris_after_removal_cmd_line = "";
	public String solaris_after_removal_input_path = "";
	public String solaris_after_removal_as_uid = "";
	public String solaris_after_removal_password = "";
	public boolean solaris_after_removal_prog_from_src;
	public boolean solaris_after_removal_input_from_src;
	public int solaris_after_removal_option;
	// unix
	public String unix_platform_prefix = "";
	/**
	 * Same layout as the other four platform blocks, kept as a fifth set of fields of its own.
	 */
	public String unix_default_dir_uid = "";
	public String unix_default_dir_gid = "";
	public String unix_default_file_uid = "";
	public String unix_default_file_gid = "";
	public String unix_commit_prog_path = "";
	public String unix_commit_input_path = "";
	public int unix_default_dir_mode;
	public int unix_default_file_mode;
	public String unix_before_prog_path = "";
	public String unix_before_cmd_line = "";
	public String unix_before_input_path = "";
	public String unix_before_as_uid = "";
	public String unix_before_password = "";
	public boolean unix_before_prog_from_src;
	public boolean unix_before_input_from_src;
	public String unix_after_prog_path = "";
	public String unix_after_cmd_line = "";
	public String unix_after_input_path = "";
	public String unix_after_as_uid = "";
	public String unix_after_password = "";
	public boolean unix_after_prog_from_src;
	public boolean unix_after_input_from_src;
	public int unix_after_option;
	public String unix_removal_prog_path = "";
	public String unix_removal_cmd_line = "";
	public String unix_removal_input_path = "";
	public String unix_removal_as_uid = "";
	public String unix_removal_password = "";
	public boolean unix_removal_prog_from_src;
	public boolean unix_removal_input_from_src;
	public int unix_removal_option;
	public String unix_after_removal_prog_path = "";
	public String unix_after_removal_cmd_line = "";
	public String unix_after_removal_input_path = "";
	public String unix_after_removal_as_uid = "";
	public String unix_after_removal_password = "";
	public boolean unix_after_removal_prog_from_src;
	public boolean unix_after_removal_input_from_src;
	public int unix_after_removal_option;

	/**
	 * A stored value as it is shown: null gives "", blanks around it are dropped and so are the
	 * double quotes that enclose a quoted value ("\"a b\"" gives "a b").
	 */
	public static String prepValForDisplay(String value) {
		// A null value is shown as an empty text, so callers can put the result straight into a
		// display field without a null check.
		if (value == null)
			return "";
		// Trimming comes before the quote test, so surrounding blanks do not hide the quotes. For
		// example, "  \"x\" " becomes "\"x\"" and then "x".
		String v = value.trim();
		// The length check keeps a lone quote from matching: "\"" has length 1 and both starts and
		// ends with a quote, and substring(1, 0) would then throw. Only one enclosing pair is
		// dropped, so "\"\"a\"\"" gives "\"a\"". A value with a quote at one end only, such as
		// "\"abc", is returned unchanged.
		if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\""))
			v = v.substring(1, v.length() - 1);
		// The text inside the quotes is not trimmed again, so "\" a b \"" gives " a b " with its
		// inner blanks kept.
		return v;
	}
}
