/*
 * Supplies the English text for the GUI library's button labels, dialog titles and messages, and
 * accessibility names, roles and descriptions, as key/value pairs. The ListResourceBundle
 * superclass calls getContents, reads the static contents table, and answers getString and
 * getObject lookups from it. A key asked for but not present here is looked up in a parent bundle
 * if one is set; otherwise the lookup fails with MissingResourceException.
 */
package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * The "_en" suffix is how ResourceBundle.getBundle selects this class for English locales when the
 * base name com.syrerio.twg.guilibs.TWGGUILibsResources is requested. Renaming the class or moving
 * its package breaks that match, and lookups then fall back to another bundle or fail. getBundle
 * creates the bundle by reflection, so the class must stay public with a public no-argument
 * constructor.
 */
public class TWGGUILibsResources_en extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this lazily, on the first lookup rather than at construction. It
	 * copies every pair into its own hash table and serves later lookups from that table, so this
	 * method normally runs once per bundle instance. Each row must be exactly {String key, value}.
	 * A null key or null value makes that table-building step throw NullPointerException. If a key
	 * appears twice, the later row overwrites the earlier one.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static table itself, with no per-call copy, so every instance of this bundle
		// draws on the same rows.
		return contents;
	}
	
	
	/**
	 * Row order does not affect lookup, so the comment-marked groups are only for readers; keys
	 * are matched exactly and case-sensitively, which means a changed key silently stops matching
	 * whatever code requests the old spelling. Values containing {0} or {1} use MessageFormat
	 * argument syntax and stay literal unless the caller formats them; for example, formatting
	 * LineGraphPointString with 3 and 7 gives "(3 , 7)". If such a value ever needs an apostrophe,
	 * MessageFormat requires it doubled. Trailing spaces, as in SearchPrompt, and the escaped
	 * quote marks in FileOverwriteWarning are part of the returned text. The split
	 * DirectoryLabelAccessibleDesc literal is joined at compile time into one value.
	 */
	private static final Object[][] contents = {
		//Suffix for the icon description used by a11y
		{"IconDescriptionSuffix","Icon"},
		//Common GUI Objects
		{ "TWGStatusPanelAccessibleRole","status panel" },
		{ "TWGWindowMenuItemAccessibleDesc","Select to bring the {0} window to the front." },
		//FileDialog
		{ "FileDialogOpen","Open" },		
		{ "AccessibleDescriptionSeparator","|" },
		{ "TWGTableAccessibleHeaderColumnSeparator","|" },		
		{ "TWGTableAccessibleHeaderNameIntro","Table Header for Table:" },
		{ "TWGTableAccessibleHeaderDescIntro","Table Header Labels:" },		
		{ "TWGMarqueeAccessibleMessageSeparator","---" },
		{ "TWGTableAccessibleHeaderDefaultName","Table Header" },		
		{ "TWGTreeTableAccessibleRole","tree table" },
		{ "TWGTableHeaderAccessibleRole","table header" },
		{ "TWGMarqueePanelAccessibleRole","marquee panel" },
		{ "TWGStatusIndicatorAccessibleRole","status indicator" },		
		{ "TWGMarqueeStoppedState","stopped" },		
		{ "TWGMarqueeRunningState","running" },		
		//TWGToggleButton
		{ "selected","Selected" },		
		{ "notSelected","Not Selected" },		
		//DetailsButton
		{ "DetailsButton","Details" },		
		{ "MessageButton","Message" },
		{ "TWGStatusFieldAccessibleRole","status field" },		
		//TWGTableSortButton
		{ "ascendingSortAccessibleDesc","Click Ascending to sort rows by this column in ascending order. " },		
		{ "descendingSortAccessibleDesc","Click Descending to sort rows by this column in descending order." },		
		//TWGTextArea
		{ "TWGSplitBarAccessibleRole","split bar" },
		//TWGTable
		{ "copyRowsAccessibleDesc","Click Copy to copy selected rows." },
		//HelpButton
		{ "HelpButton","Help" },
		{ "HelpButtonAccessibleDesc","Click Help to view help." },		
		//TWGlibExample
		{ "EasterEggDialogTitle","{0} Development Team" },		
		//SpinDecrementButton
		{ "SpinDecrementButtonAccessibleName","Decrement Value" },		
		{ "SpinDecrementButtonAccessibleDesc","Click to decrement the adjacent value." },		
		//TWGLineGraphField
		{ "LineGraphAxisLabelSeparator","" },
		{ "LineGraphYAxisAccessibleName","Line Graph Y-Axis" },
		{ "LineGraphAccessibleName","Line Graph" },		
		{ "LineGraphXAxisAccessibleName","Line Graph X-Axis" },		
		{ "LineGraphAccessibleDesc","Displays a line graph whose plotted points may be viewed in the Accessible Selection data." },		
		{ "LineGraphYAxisAccessibleDesc","Displays the following Y-Axis labels for a line graph starting from the origin: {0}." },
		{ "LineGraphPointString","({0} , {1})" },
		{ "LineGraphXAxisAccessibleDesc","Displays the following X-Axis labels for a line graph starting from the origin: {0}." },		
		{ "TWGLineGraphYAxisAccessibleRole","line graph y-axis" },		
		{ "TWGLineGraphAccessibleRole","line graph" },		
		{ "TWGLineGraphXAxisAccessibleRole","line graph X-axis" },		
		//DirectoryChooserDialog
		{ "DirectoryChooserDialogAccessibleDesc","Use this dialog to select a directory." },
		//TWGTable.TableHeaderColumnMenu
		{ "down","Down..." },		
		{ "paste","Paste" },		
		{ "copyCell","Copy Cell" },		
		{ "NumberOfCellValues","({0} values)" },		
		{ "more","More..." },		
		{ "hideColumn","Hide Column" },		
		{ "descendingSort","Descending" },		
		{ "copy","Copy" },		
		{ "up","Up..." },		
		{ "showColumn","Show Column" },		
		{ "ascendingSort","Ascending" },		
		{ "sort","Sort" },		
		{ "copyCellAccessibleDesc","Click Copy Cell to copy this cell." },		
		{ "hideColumnAccessibleDesc","Click Hide Column to hide this column." },
		{ "dialogTitle","Input Invalid" },
		//NumberFieldBase
		{ "dialogTxtNumberInvalid","The number typed is invalid." },		
		{ "dialogTxtNumberLessZero","The number typed cannot be less than zero." },		
		{ "dialogTxtNumberTooLarge","The number typed is too large." },		
		//Calendar
		{ "TWGCalendarLabelAccessibleRole","calendar label" },		
		{ "TWGCalendarManipulationButtonAccessibleRole","calendar manipulation button" },		
		{ "TWGCalendarPanelAccessibleRole","calendar panel" },		
		{ "TWGCalendarSelectionButtonAccessibleRole","calendar selection button" },		
		{ "TWGCalendarLaunchButtonAccessibleRole","calendar launch button" },		
		//TWGSpinField
		{ "SpinIncrementButtonAccessibleDesc","Click to increment the adjacent value." },		
		{ "TWGSpinFieldAccessibleRole","spin field" },		
		{ "SpinFieldSelectedAccessibleDesc","The current selected value." },		
		{ "SpinIncrementButtonAccessibleName","Increment Value" },
		{ "TWGSpinButtonAccessibleRole","spin button" },
		{ "TWGMenuButtonAccessibleRole","menu button" },		
		//TWGFileDialog
		{ "FileName","File Name" },		
		{ "NoticesDialogTitle","Notice" },		
		{ "FileOverwriteWarning","\"The file already exists.  Do you want to overwrite?\"" },		
		{ "UserPrompt","Login As:" },		
		{ "PasswordPrompt","Password:" },
		{ "HostPrompt","Host Machine:" },
		//ServerComboBox
		{ "Local","Local" },		
		{ "Server","Server" },
		//ScrollButton
		{ "ScrollButton.Accessible.Name","Scroll-button" },		
		{ "ScrollButton.Accessible.Description","Press the Enter key, or Click on the Scroll-button to view the hidden tasks." },		
		//LimitFieldEditor
		{ "LimitFieldAccessibleName","Restricted-length text field" },		
		{ "LimitFieldAccessibleDesc","Type or modify the text." },		
		//SpinFieldEditor
		{ "TimeFieldAccessibleName","Time field" },		
		{ "TimeFieldAccessibleDesc","Type or select a time." },		
		//Search
		{ "SearchPrompt","Search For:             " },
		{ "SearchPromptAccessibleDesc","The text pattern used to search." },
		{ "SearchTextAccessibleDesc","Type the text pattern used to search." },
		{ "TLVNoMatchFound","No match found." },
		//TWGStatusField
		{ "StatusFieldAccessibleDesc","This field contains information about the status of the current window." },		
		{ "StatusIndicatorAccessibleName","Status Indicator" },
		{ "StatusIndicatorAccessibleDesc","The Status Indicator runs when the current window is busy and stops when it is not." },		
		{ "Ready","Ready" },
		//TWGStatusBar
		{ "StatusBarAccessibleName","Status Bar" },
		{ "StatusBarAccessibleDesc","The Status Bar contains information that reflects the status of the current window." },
		//Tool bar
		{ "ToolBarAccessibleName","Tool Bar" },
		{ "ToolBarAccessibleDesc","The Tool Bar contains tool bar buttons." },
		//IPAddressField
		{ "IPAddressFieldAccessibleDesc4","Type the fourth decimal number for {0}." },
		{ "Error","Error" },		
		{ "IPAddressFieldAccessibleDesc3","Type the third decimal number for {0}." },		
		{ "IPAddressFieldAccessibleDesc2","Type the second decimal number for {0}." },		
		{ "IPAddressErrorTitle","IP Address Error" },
		{ "IPAddressFieldAccessibleDesc1","Type the first decimal number for {0}." },		
		{ "IPAddressPasteInvalidIPAddress","The copy operation failed because {0} is not a valid IP address." },		
		{ "IPAddressAccessibleName","IP Address" },		
		{ "IPAddressAccessibleDesc","{0} text field." },		
		//DoubleField
		{ "DoubleFieldAccessibleName","Decimal or floating point number field" },		
		{ "DoubleFieldAccessibleDesc","Type or modify a number that may contain a decimal point." },		
		//LongField
		{ "LongFieldAccessibleName","Long integer number field" },
		{ "LongFieldAccessibleDesc","Type or modify an integer or whole number." },
		//MACAddressField
		{ "MACAddressFieldAccessibleName6","Sixth MAC Address hexadecimal number" },		
		{ "MACAddressFieldAccessibleName5","Fifth MAC Address hexadecimal number" },		
		{ "MACAddressFieldAccessibleName4","Fourth MAC Address hexadecimal number" },
		{ "MACAddressErrorTitle","MAC Address Error" },
		{ "MACAddressFieldAccessibleDesc5","Type the fifth hexadecimal number for MAC Address." },		
		{ "MACAddressFieldAccessibleDesc4","Type the fourth hexadecimal number for MAC Address." },		
		{ "MACAddressFieldAccessibleName1","First MAC Address hexadecimal number" },		
		{ "MACAddressPasteInvalidMACAddress","The copy operation failed because {0} is not a valid MAC Address." },		
		{ "MACAddressFieldAccessibleName3","Third MAC Address hexadecimal number" },		
		{ "MACAddressFieldAccessibleDesc1","Type the first hexadecimal number for MAC Address." },		
		{ "MACAddressFieldAccessibleName2","Second MAC Address hexadecimal number" },
		{ "MACAddressAccessibleName","MAC Address" },		
		{ "MACAddressFieldAccessibleDesc2","Type the second hexadecimal number for MAC Address." },		
		{ "MACAddressFieldAccessibleDesc6","Type the sixth hexadecimal number for MAC Address." },		
		{ "MACAddressFieldAccessibleDesc3","Type the third hexadecimal number for MAC Address." },		
		{ "MACAddressAccessibleDesc","Enter a MAC Address" },		
		//IPXAddressField
		{ "IPXAddressAccessibleNetworkName","IPX Address network name" },		
		{ "IPXAddressAccessibleName","IPX Address" },		
		{ "IPXAddressAccessibleDesc","Type an IPX Address." },		
		{ "IPXAddressAccessibleNodeName","IPX Address node name" },		
		{ "IPXAddressAccessibleNodeDesc","Type an IPX Address node name." },		
		{ "IPXAddressErrorTitle","IPX Address Error" },
		{ "IPXAddressPasteInvalidIPXAddress","The copy operation failed because {0} is not a valid IPX Address ." },		
		{ "IPXAddressAccessibleNetworkDesc","Type an IPX network name." },		
		//uct.NumberField
		{ "FloatFieldAccessibleName","Decimal or floating point number field" },		
		{ "FloatFieldAccessibleDesc","Type or modify a number that may contain a decimal point." },		
		//IconSet
		{ "FolderClosed16IconAccessibleDesc","Folder Closed Icon" },		
		{ "FolderOpening16IconAccessibleDesc","Folder Opening Icon" },		
		{ "FolderOpening32IconAccessibleDesc","Folder Opening Icon" },		
		{ "FileSaveAs24IconAccessibleDesc","File Save-As Icon" },		
		{ "IndexRollover24IconAccessibleDesc","Index Rollover Icon" },		
		{ "Search24IconAccessibleDesc","Search Icon" },		
		{ "SearchRollover24IconAccessibleDesc","Search Rollover Icon" },		
		{ "PreviousRollover24IconAccessibleDesc","Previous Rollover Icon" },		
		{ "FolderOpen16IconAccessibleDesc","Folder Open Icon" },		
		{ "Print24IconAccessibleDesc","Print Icon" },		
		{ "ValidKeyIconAccessibleDesc","Valid Key Icon" },		
		{ "ErrorIconAccessibleDesc","This icon indicates that an error is being reported." },		
		{ "Refresh24IconAccessibleDesc","Refresh Icon" },		
		{ "DeleteRollover24IconAccessibleDesc","Delete Rollover Icon" },		
		{ "FileSaveAsRollover24IconAccessibleDesc","File Save-As Icon" },		
		{ "FindInPage24IconAccessibleDesc","Find-In-Page Icon" },		
		{ "CheckMarkIconAccessibleDesc","Check Mark Icon" },		
		{ "QuestionIconAccessibleDesc","This icon indicates that a question is being asked." },		
		{ "FileSave24IconAccessibleDesc","File Save Icon" },		
		{ "FindNextInPage24IconAccessibleDesc","Find-Next-In-Page Icon" },		
		{ "Next24IconAccessibleDesc","Next Icon" },		
		{ "Previous24IconAccessibleDesc","Previous Icon" },		
		{ "ClosedFolderIconAccessibleDesc","Closed Folder Icon" },		
		{ "Delete24IconAccessibleDesc","Delete Icon" },		
		{ "EServer10IconAccessibleDesc","eServer Icon" },		
		{ "FileSaveRollover24IconAccessibleDesc","File Save Rollover Icon" },		
		{ "XnotIconAccessibleDesc","This X icon indicates that the associated object is not selected." },		
		{ "FindNextInPageRollover24IconAccessibleDesc","Find-Next-In-Page Rollover Icon" },		
		{ "InfoIconAccessibleDesc","This icon indicates that information is being provided." },		
		{ "PrintRollover24IconAccessibleDesc","Print Rollover Icon" },		
		{ "Lock16IconAccessibleDesc","Lock Icon" },		
		{ "FindInPageRollover24IconAccessibleDesc","Find-In-Page Rollover Icon" },		
		{ "UnknownKeyIconAccessibleDesc","Unknown Key Icon" },		
		{ "RefreshRollover24IconAccessibleDesc","Refresh Rollover Icon" },		
		{ "FolderClosed32IconAccessibleDesc","Folder Closed Icon" },		
		{ "OpenFolderIconAccessibleDesc","Open Folder Icon" },		
		{ "RightArrowIconAccessibleDesc","Right Arrow Icon" },		
		{ "NextRollover24IconAccessibleDesc","Next Rollover Icon" },		
		{ "InvalidKeyIconAccessibleDesc","Invalid Key Icon" },		
		{ "StatusIndicatorIconAccessibleDesc","Status Indicator Icon" },		
		{ "LeftArrowIconAccessibleDesc","Left Arrow Icon" },		
		{ "FolderOpen32IconAccessibleDesc","Folder Open Icon" },		
		{ "Index24IconAccessibleDesc","Index Icon" },		
		{ "WarningIconAccessibleDesc","This icon indicates that a warning is being issued." },		
		{ "CheckedIconAccessibleDesc","This check icon indicates that the associated object is selected." },		
		//AddRemovePanel
		{ "RemoveButton","Remove" },		
		{ "AddButton","Add" },		
		//AboutDialog
		{ "CancelButton","Cancel" },		
		{ "CancelButtonAccessibleDesc","Click Cancel to cancel this dialog." },		
		{ "OKButton","OK" },		
		{ "OKButtonAccessibleDesc","Click OK to accept the current selections." },		
		{ "optionPaneMessageAccessibleDesc","The message provided for the user." },
		//ListWithTextField
		{ "FileTypesTextAccessibleDesc","Select a file filter." },		
		{ "FileListAccessibleDesc","Select a file." },		
		{ "DirListAccessibleDesc","Select a directory." },
		//FileDialog
		{ "FileNameAccessibleDesc","Name of the file" },		
		{ "FileNameTextAccessibleDesc","Type a file name." },
		{ "FileList","Files" },		
		{ "FileTypes","List Files of Type" },		
		{ "FileTypesAccessibleDesc","File filtering information" },
		{ "DirectoryLabelAccessibleDesc","This label indicates the currently selected " +
		"directory." },		
		{ "DirectoriesAccessibleDesc","Directory Information" },		
		{ "Directories","Directories:" },		
		{ "Drives","Drives:" },		
		{ "DriveNotAvailable","The selected drive is not in use." },		
		{ "DrivesAccessibleDesc","Drive Information" },		
		{ "Source","Source:" },
		{ "SourceAccessibleDesc","Source Location Information" },
		{ "SourceTextAccessibleDesc","Select a file system source location." },
		{ "Destination","Destination:" },
		{ "DestinationAccessibleDesc","Destination file system location" },
		{ "DestinationTextAccessibleDesc","Select a file system destination location." },
		{ "FileOpen","File Open" },
		{ "FileSave","File Save" },
		{ "FileNotFound","File Not Found." },
		{ "CannotWrite","Cannot open file for writing." },
		{ "FileDialogAccessibleDesc","Use this dialog to select a file." },
		{ "QueryFileSystem","Querying File System..." },
	};
}
