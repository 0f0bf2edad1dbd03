/*
 * Supplies the default English texts for the template wizard's labels, panel headings,
 * instructions, button captions, usage text and error messages, as a ListResourceBundle keyed by
 * short string ids. ResourceBundle.getBundle finds this class by its base name and makes it the
 * root of every locale chain, so a key missing from a locale subclass is answered from here.
 * getContents hands the static table to ListResourceBundle, which reads it on the first lookup and
 * serves later getString or getObject calls from its own map.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.util.ListResourceBundle;

/**
 * Because the class name has no locale suffix, getBundle falls back to it when no matching locale
 * subclass exists. Each locale subclass it loads, such as the _de and _en classes, gets this
 * bundle as its parent.
 */
public class TemplateMakerResources extends ListResourceBundle {
	/** Returns resources contents */
	public Object[][] getContents() {
		// ListResourceBundle calls this when the first key is looked up and reads the pairs into
		// its own lookup map. A row whose key or value is null makes that load fail with a
		// NullPointerException.
		return contents;
	}

	/**
	 * Each row is {key, value}, and keys are matched case-sensitively, so getString("ok") does not
	 * find the "OK" row and throws MissingResourceException once the parent chain has no match. If
	 * a key appeared twice, the later row would replace the earlier one in the lookup map. Values
	 * such as "usage" keep their embedded \n, so the printed text starts with a blank line and its
	 * indented continuation lines. Texts such as "platformInfo" (disk format "drive,Mbytes,...")
	 * and "saveWrongExt" (".tpl") only describe input rules to the user and do not enforce them.
	 */
	private static final Object[][] contents = {
		{"instshldExe",           "InstallShield Executable Name"},
		{"instshldRsp",           "InstallShield Response File Name"},
		{"other",                 "OTHER"},
		{"saveWrongExt",          "Filename must end in \".tpl\".  Try again."},
		{"platformOtherOpts",     "Other Options"},
		{"next",                  "Next"},
		{"pdfExe",                "PDF Executable Name"},
		{"msiPanel",              "Microsoft Installer Specific Information"},
		{"saveErr",               "Error Saving Template"},
		{"platformInfo",          "Select the platforms that are valid for this template.  Specify the memory (in Mbytes) and disk space (using format \"drive,Mbytes,...\") prerequisites of the software."},
		{"packageInfo",           "Enter the package title (this will be the name of the software distribution subtask).  Choose the appropriate package type.  Check the box if an administrative install is required by the software package."},
		{"cancel",                "Cancel"},
		{"loadInfo",              "To edit an existing template, enter the file name or click 'Next' to create a new template."},
		{"platformType",          "Platform type"},
		{"openErr",               "Error Opening Template"},
		{"packageTitle",          "Package Title:"},
		{"packageType",           "Package Type:"},
		{"platformReqs",          "Prerequisites"},
		{"msiParams",             "Microsoft Installer Additional Parameters"},
		{"pdfFile",               "PDF File"},
		{"usage",                 "\nUsage:  tmplmkr [filename.tpl]\n        where optional parameter [filename.tpl] is an existing IT Director\n        Software Package template."},
		{"finish",                "Finish"},
		{"instshldPanel",         "InstallShield Package Specific Information"},
		{"instshldInfo",          "Enter the InstallShield executable name (e.g. setup.exe), the InstallShield response file name, any command line parameters.  Enter all valid return codes (separated by commas) the executable may return. Enter the names of any files (separated by commas) that are required to build the software package in the 'Check Files' entry field."},
		{"platformDsk",           "Disk"},
		{"templateHelp",          "Template Help File:"},
		{"pdf",                   "PDF"},
		{"otherInfo",             "Enter the installation executable name, and any command line parameters.  Enter all valid return codes (separated by commas) the executable may return. Enter the names of any files (separated by commas) that are required to build the software package in the 'Check Files' entry field."},
		{"pdfOpt",                "PDF Option"},
		{"instshldChk",           "Check Files"},
		{"otherCLP",              "OTHER Command Line Parameters"},
		{"OK",                    "OK"},
		{"openIOExcpt",           "An IO error occurred opening file, check file name and try again."},
		{"pdfChk",                "Check Files"},
		{"loadIcon",              "Load Template Icon"},
		{"validRetCodes",         "Valid Return Codes"},
		{"prev",                  "Prev"},
		{"browse",                "Browse..."},
		{"platformReboot",        "Restart after distributing"},
		{"otherExe",              "OTHER Executable Name"},
		{"wizardTitle",           "IT Director Template Wizard Version"},
		{"saveIOExcpt",           "An IO error occurred saving file, check file permissions and try again."},
		{"platformOs2",           "OS/2"},
		{"loadPanel",             "Edit existing template"},
		{"platformWnt",           "Win NT"},
		{"templateInfo",          "Enter the title and group name that will appear on the software distribution GUI.  Enter the filename of an icon (GIF format) and the location of the html help file for this template."},
		{"msiInfo",               "Enter the name of the Microsoft Installer program file, the transform file, any addional parameters.  Enter all valid return codes (separated by commas) the executable may return. Enter the names of any files (separated by commas) that are required to build the software package in the 'Check Files' entry field."},
		{"templatePanel",         "Template Information"},
		{"msiTransform",          "Microsoft Installer Transform File"},
		{"packageAdminInst",      "Administrative Install Required"},
		{"templateGroup",         "Template Group:"},
		{"pdfPanel",              "PDF Package Specific Information"},
		{"pdfInfo",               "Enter the PDF executable name (e.g. setup.exe), the PFD file name, the PDF option (Custom, Typical, etc.), any PDF command line parameters. Enter all valid return codes (separated by commas) the executable may return. Enter the names of any files (separated by commas) that are required to build the software package in the 'Check Files' entry field."},
		{"otherPanel",            "OTHER Package Specific Information"},
		{"saveNullPtrExcpt",      "An unexpected error occurred while saving file."},
		{"msiProgram",            "Microsoft Installer Program File"},
		{"platformMem",           "Memory"},
		{"instshldCLP",           "InstallShield Command Line Parameters"},
		{"loadHelp",              "Load Template Help"},
		{"saveFileDialog",        "Save Template"},
		{"platformW9x",           "Win 9x"},
		{"packagePanel",          "Package Information"},
		{"pdfCmd",                "PDF Command Line Parameters"},
		{"platformPanel",         "Platform Information"},
		{"loadFN",                "Template file name to load:"},
		{"pdfSpecific",           "PDF Specific"},
		{"templateTitle",         "Template Title:"},
		{"instshld",              "InstallShield"},
		{"otherChk",              "Check Files"},
		{"templateIcon",          "Template Icon:"}
	};
}
