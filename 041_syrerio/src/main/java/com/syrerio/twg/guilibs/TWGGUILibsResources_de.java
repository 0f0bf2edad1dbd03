package com.syrerio.twg.guilibs;

import java.util.ListResourceBundle;

/**
 * German ("de") resources for the guilibs controls. ResourceBundle.getBundle finds this class
 * through the "_de" suffix on the base name com.syrerio.twg.guilibs.TWGGUILibsResources. A key
 * missing here is looked up in the parent bundle for that base name instead of failing, so a row
 * can be left out while its text is still untranslated.
 */
public class TWGGUILibsResources_de extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to get the key and value pairs for this locale.
	 */
	@Override
	public Object[][] getContents()
	{
		// This returns the static array itself rather than a copy. ListResourceBundle reads it
		// when it builds its key table.
		return contents;
	}


	private static final Object[][] contents =
	{
		//displayed in parentheses after the values in a JList or JComboBox to
		// indicate how many values the control has
		{ "NumberOfCellValues", "({0} Werte)" },

		//text of the cancel button
		{ "CancelButton", "Abbrechen" },

		//applied to check boxes that allow you to control the types of
		// files that are displayed in a file dialog
		{ "FileTypes", "Folgende Dateitypen anzeigen" },

		//used to label the text field that the user enters the file name in in a JFileChooser
		{ "FileName", "Dateiname" },

		//used to label the list of files in a JFileChooser
		{ "FileList", "Dateien" },

		//used to label the list of directories in a JFileChooser
		{ "Directories", "Verzeichnisse:" },

		//used to label the list of drives in a JFileChooser
		{ "Drives", "Laufwerke:" },

		// used to label the search text
		{ "SearchPrompt", "Suchbegriff:             " },

		// used to label the source location
		{ "Source", "Quelle:" },

		// used to label the destination location
		{ "Destination", "Zieladresse:" },

		{ "OKButtonAccessibleDesc", "Klicken Sie auf OK, um die aktuelle Auswahl zu akzeptieren." },

		{ "CancelButtonAccessibleDesc", "Klicken Sie auf Abbrechen, um den Dialog zu schlie\u00dfen." },

		{ "HelpButtonAccessibleDesc", "Klicken Sie auf Hilfe, um den Hilfetext anzuzeigen." },

		{ "DetailsButton", "Details" },

		{ "FileNameAccessibleDesc", "Name der Datei" },

		{ "FileListAccessibleDesc", "W\u00e4hlen Sie eine Datei aus." },

		{ "FileNameTextAccessibleDesc", "Geben Sie einen Dateinamen ein." },

		{ "FileTypesAccessibleDesc", "Dateifilterinformationen" },

		{ "FileTypesTextAccessibleDesc", "W\u00e4hlen Sie einen Dateifilter aus." },

		{ "DirectoryLabelAccessibleDesc", "Diese Bezeichnung weist auf das aktuell ausgew\u00e4hlte Verzeichnis hin." },

		{ "DirListAccessibleDesc", "W\u00e4hlen Sie ein Verzeichnis aus." },

		{ "DirectoriesAccessibleDesc", "Verzeichnisinformationen" },

		{ "DrivesAccessibleDesc", "Laufwerkdaten" },

		{ "SearchPromptAccessibleDesc", "Das Textmuster, das f\u00fcr die Suche verwendet wird." },

		{ "SourceAccessibleDesc", "Informationen zur Quellenposition" },

		{ "SourceTextAccessibleDesc", "W\u00e4hlen Sie die Quellenposition des Dateisystems aus." },

		{ "DestinationAccessibleDesc", "Informationen zum Zieldateisystem" },

		{ "DestinationTextAccessibleDesc", "W\u00e4hlen Sie die Zielposition des Dateisystems aus." },

		{ "FileOpen", "Datei ge\u00f6ffnet" },

		// used to label the text field that the user enters the password in in
		// the login panel
		{ "PasswordPrompt", "Kennwort:" },

		// used to label the text field that the user enters the user name in in
		// the login panel
		{ "UserPrompt", "Anmelden als:" },

		// text of the add button
		{ "AddButton", "Hinzuf\u00fcgen" },

		// text of the remove button
		{ "RemoveButton", "Entfernen" },

		// used to label the text field that the user enters the host name in in
		// the login panel
		{ "HostPrompt", "Hostsystem:" },

		// alert text for message to make sure the user wants to overwrite a
		// file when saving in the file dialog
		{ "FileOverwriteWarning",
			"\"Die Datei ist bereits vorhanden.  Soll sie \u00fcberschrieben werden?\"" },

		// file not found
		{ "FileNotFound", "Datei nicht gefunden." },

		// cannot open file for writing
		{ "CannotWrite", "Datei kann zum Schreiben nicht ge\u00f6ffnet werden." },

		// selected drive not available
		{ "DriveNotAvailable", "Das ausgew\u00e4hlte Laufwerk wird nicht verwendet." },

		{ "IconDescriptionSuffix", "Symbol" },

		{ "InfoIconAccessibleDesc", "Dieses Symbol zeigt an, dass Informationen verf\u00fcgbar sind." },

		{ "WarningIconAccessibleDesc", "Dieses Symbol zeigt an, dass eine Warnung ausgegeben wird." },

		{ "ErrorIconAccessibleDesc", "Dieses Symbol zeigt an, dass ein Fehler gemeldet wird." },

		{ "EServer10IconAccessibleDesc", "Symbol f\u00fcr eServer" },

		{ "QuestionIconAccessibleDesc", "Dieses Symbol zeigt an, dass eine Frage gestellt wird." },

		{ "Error", "Fehler" },

		{ "Server", "Server" },

		{ "Local", "Lokal" },

		{ "ValidKeyIconAccessibleDesc", "G\u00fcltiges Schl\u00fcsselsymbol" },

		{ "InvalidKeyIconAccessibleDesc", "Ung\u00fcltiges Schl\u00fcsselsymbol" },

		{ "UnknownKeyIconAccessibleDesc", "Unbekanntes Schl\u00fcsselsymbol" },

		// icon for search
		{ "Search24IconAccessibleDesc", "Symbol f\u00fcr Suchen" },

		// icon for print
		{ "Print24IconAccessibleDesc", "Symbol f\u00fcr Drucken" },

		// icon for go back
		{ "Previous24IconAccessibleDesc", "Symbol Zur\u00fcck" },

		// icon for go forward
		{ "Next24IconAccessibleDesc", "Symbol Weiter" },

		// icon for rollover state
		{ "SearchRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Suchen" },

		// icon for rollover state
		{ "PrintRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Drucken" },

		// icon for rollover state
		{ "PreviousRollover24IconAccessibleDesc", "Rollover-Symbol Zur\u00fcck" },

		// icon for rollover state
		{ "NextRollover24IconAccessibleDesc", "Rollover-Symbol Weiter" },

		// icon for refresh
		{ "Refresh24IconAccessibleDesc", "Symbol f\u00fcr Aktualisierung" },

		// icon for rollover state
		{ "RefreshRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Aktualisierung" },

		// icon for rollover state
		{ "DeleteRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr L\u00f6schen" },

		// icon for index
		{ "Index24IconAccessibleDesc", "Symbol f\u00fcr Index" },

		// icon for delete
		{ "Delete24IconAccessibleDesc", "Symbol f\u00fcr L\u00f6schen" },

		// icon for find in page
		{ "FindInPage24IconAccessibleDesc", "Symbol f\u00fcr Suche auf Seite" },

		// icon for find in page for rollover state
		{ "FindInPageRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Suche auf Seite" },

		// icon for find next
		{ "FindNextInPage24IconAccessibleDesc", "Symbol f\u00fcr Weitersuchen" },

		// icon for find next for rollover state
		{ "FindNextInPageRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Weitersuchen" },

		// icon for index for rollover state
		{ "IndexRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Index" },

		// icon for file save as for rollover state
		{ "FileSaveAsRollover24IconAccessibleDesc", "Symbol f\u00fcr Dateispeicherung unter" },

		// icon for file save as
		{ "FileSaveAs24IconAccessibleDesc", "Symbol f\u00fcr Dateispeicherung unter" },

		// icon for file save for rollover state
		{ "FileSaveRollover24IconAccessibleDesc", "Rollover-Symbol f\u00fcr Dateispeicherung" },

		// icon for file save
		{ "FileSave24IconAccessibleDesc", "Symbol f\u00fcr Dateispeicherung" },

		// icon for check marked selected item
		{ "CheckedIconAccessibleDesc", "Dieses Markierungssymbol zeigt an, dass das zugeh\u00f6rige Objekt ausgew\u00e4hlt wurde." },

		// icon for x marked not selected item
		{ "XnotIconAccessibleDesc", "Dieses X-Symbol zeigt an, dass das zugeh\u00f6rige Objekt nicht ausgew\u00e4hlt wurde." },

		// icon for directory
		{ "OpenFolderIconAccessibleDesc", "Symbol f\u00fcr ge\u00f6ffneten Ordner" },

		// IP Address text field was not able to paste the value that was in the
		// system clip board because
		// it is an invalid IP Address
		{ "IPAddressPasteInvalidIPAddress", "Die Kopieroperation ist fehlgeschlagen. {0} ist keine g\u00fcltige IP-Adresse." },

		// MAC address text field was not able to paste the value that was in
		// the system clip board because
		// it is an invalid MAC address
		{ "MACAddressPasteInvalidMACAddress", "Die Kopieroperation ist fehlgeschlagen. {0} ist keine g\u00fcltige MAC-Adresse." },

		// IPX address text field was not able to paste the value that was in
		// the system clip board because
		// it is an invalid IPX address
		{ "IPXAddressPasteInvalidIPXAddress", "Die Kopieroperation ist fehlgeschlagen. {0} ist keine g\u00fcltige IPX-Adresse." },

		// ready status
		{ "Ready", "Bereit" },

		// title of the notices dialog
		{ "NoticesDialogTitle", "Bemerkung" },

		// separates the parts of an accessible description
		{ "AccessibleDescriptionSeparator", "|" },

		// accessible role of the spin field
		{ "TWGSpinFieldAccessibleRole", "Drehfeld" },

		// title of the invalid input dialog
		{ "dialogTitle", "Ung\u00fcltige Eingabe" },

		// indicates that the number entered is too large
		{ "dialogTxtNumberTooLarge", "Die eingegebene Zahl ist zu gro\u00df." },

		// indicates that the number entered is below zero
		{ "dialogTxtNumberLessZero", "Die eingegebene Zahl darf nicht kleiner sein als null." },

		// indicates that the number entered is not a valid number
		{ "dialogTxtNumberInvalid", "Die eingegebene Zahl ist ung\u00fcltig." },

		// used to label message button in tool bar
		{ "MessageButton", "Nachricht" },

		// used to describe accessible desc of Lock Icon
		{ "Lock16IconAccessibleDesc", "Verriegelungssymbol" },

		// used to describe accessible desc of the CheckMark Icon
		{ "CheckMarkIconAccessibleDesc", "Symbol f\u00fcr Haken" },

		{ "FileDialogOpen", "Offen" },

		{ "TWGMarqueePanelAccessibleRole", "Laufschriftanzeige" },

		{ "TLVNoMatchFound", "Keine \u00dcbereinstimmung gefunden." },

		{ "SearchTextAccessibleDesc", "Geben Sie das Textmuster ein, das f\u00fcr die Suche verwendet wird." },
		{ "TWGCalendarManipulationButtonAccessibleRole", "Schaltfl\u00e4che zur Bearbeitung des Kalenders" },
		{ "SpinDecrementButtonAccessibleDesc", "Klicken Sie hier, um den benachbarten Wert zu verringern." },
		{ "FloatFieldAccessibleName", "Feld f\u00fcr Dezimal- oder Gleitkommazahl" },
		{ "TWGTableAccessibleHeaderColumnSeparator", "|" },
		{ "DoubleFieldAccessibleDesc", "Geben Sie eine Zahl ein, die ein Dezimalzeichen enthalten kann, oder \u00e4ndern Sie sie." },
		{ "hideColumn", "Spalte ausblenden" },
		{ "TWGTreeTableAccessibleRole", "Baumstrukturtabelle" },
		{ "copyCell", "Zelle kopieren" },
		{ "RightArrowIconAccessibleDesc", "Symbol f\u00fcr Rechtspfeil" },
		{ "MACAddressFieldAccessibleName6", "Sechste Hexadezimalzahl der MAC-Adresse" },
		{ "MACAddressFieldAccessibleName5", "F\u00fcnfte Hexadezimalzahl der MAC-Adresse" },
		{ "TWGSplitBarAccessibleRole", "Trennleiste" },
		{ "MACAddressFieldAccessibleName4", "Vierte Hexadezimalzahl der MAC-Adresse" },
		{ "MACAddressFieldAccessibleName3", "Dritte Hexadezimalzahl der MAC-Adresse" },
		{ "MACAddressFieldAccessibleName2", "Zweite Hexadezimalzahl der MAC-Adresse" },
		{ "MACAddressFieldAccessibleName1", "Erste Hexadezimalzahl der MAC-Adresse" },
		{ "ScrollButton.Accessible.Name", "Schaltfl\u00e4che zum Bl\u00e4ttern" },
		{ "LineGraphXAxisAccessibleDesc", "Zeigt die folgenden X-Achsenbeschriftungen f\u00fcr ein Kurvendiagramm vom Ursprung an: {0}." },
		{ "SpinFieldSelectedAccessibleDesc", "Der derzeit ausgew\u00e4hlte Wert." },
		{ "descendingSortAccessibleDesc", "Klicken Sie auf Absteigend, um Zeilen nach dieser Spalte in absteigender Reihenfolge zu sortieren." },
		{ "FolderOpening32IconAccessibleDesc", "Symbol f\u00fcr sich \u00f6ffnenden Ordner" },
		{ "SpinIncrementButtonAccessibleDesc", "Klicken Sie hier, um den benachbarten Wert zu erh\u00f6hen." },
		{ "StatusIndicatorAccessibleDesc", "Der Statusanzeiger wird ausgef\u00fchrt, wenn das aktuelle Fenster aktiv ist. Andernfalls wird er angehalten." },
		{ "ClosedFolderIconAccessibleDesc", "Symbol f\u00fcr geschlossenen Ordner" },
		{ "TWGTableAccessibleHeaderDescIntro", "Bezeichnungen der Tabellen\u00fcberschrift:" },
		{ "MACAddressAccessibleDesc", "Geben Sie eine MAC-Adresse ein." },
		{ "LongFieldAccessibleDesc", "Geben Sie eine ganze Zahl ein oder \u00e4ndern Sie diese." },
		{ "FolderClosed16IconAccessibleDesc", "Symbol f\u00fcr geschlossenen Ordner" },
		{ "TWGCalendarPanelAccessibleRole", "Kalenderanzeige" },
		{ "paste", "Einf\u00fcgen" },
		{ "down", "Nach unten..." },
		{ "up", "Nach oben..." },
		{ "LineGraphAxisLabelSeparator", "" },
		{ "copyRowsAccessibleDesc", "Klicken Sie auf Kopieren, um die ausgew\u00e4hlten Zeilen zu kopieren." },
		{ "IPXAddressAccessibleDesc", "Geben Sie eine IPX-Adresse ein." },
		{ "IPXAddressAccessibleNetworkName", "Netzname der IPX-Adresse" },
		{ "LineGraphPointString", "({0} , {1})" },
		{ "ToolBarAccessibleDesc", "Die Funktionsleiste enth\u00e4lt Funktionsschaltfl\u00e4chen." },
		{ "TWGTableAccessibleHeaderDefaultName", "Tabellen\u00fcberschrift" },
		{ "ascendingSortAccessibleDesc", "Klicken Sie auf Aufsteigend, um Zeilen nach dieser Spalte in aufsteigender Reihenfolge zu sortieren. " },
		{ "TWGLineGraphAccessibleRole", "Kurvendiagramm" },
		{ "LineGraphYAxisAccessibleName", "Y-Achse des Kurvendiagramms" },
		{ "notSelected", "Nicht ausgew\u00e4hlt" },
		{ "DirectoryChooserDialogAccessibleDesc", "Verwenden Sie diesen Dialog, um ein Verzeichnis auszuw\u00e4hlen." },
		{ "TWGLineGraphYAxisAccessibleRole", "Y-Achse des Kurvendiagramms" },
		{ "TWGCalendarSelectionButtonAccessibleRole", "Schaltfl\u00e4che zum Ausw\u00e4hlen des Kalenders" },
		{ "TWGStatusFieldAccessibleRole", "Statusfeld" },
		{ "FloatFieldAccessibleDesc", "Geben Sie eine Zahl ein, die ein Dezimalzeichen enthalten kann, oder \u00e4ndern Sie sie." },
		{ "TWGCalendarLabelAccessibleRole", "Kalenderbeschriftung" },
		{ "TWGSpinButtonAccessibleRole", "Drehknopf" },
		{ "TWGMarqueeAccessibleMessageSeparator", "---" },
		{ "TWGTableHeaderAccessibleRole", "Tabellen\u00fcberschrift" },
		{ "StatusFieldAccessibleDesc", "Dieses Feld enth\u00e4lt Informationen zum Status des aktuellen Fensters." },
		{ "LimitFieldAccessibleName", "Textfeld mit L\u00e4ngenbeschr\u00e4nkung" },
		{ "TWGWindowMenuItemAccessibleDesc", "Ausw\u00e4hlen, um Fenster {0} ganz nach vorne zu verschieben." },
		{ "TimeFieldAccessibleName", "Zeitfeld" },
		{ "copy", "Kopieren" },
		{ "IPXAddressAccessibleNodeName", "Name des IPX-Adressknotens" },
		{ "StatusBarAccessibleName", "Statusleiste" },
		{ "FolderOpening16IconAccessibleDesc", "Symbol f\u00fcr sich \u00f6ffnenden Ordner" },
		{ "TWGMenuButtonAccessibleRole", "Men\u00fcknopf" },
		{ "ascendingSort", "Aufsteigend" },
		{ "IPXAddressAccessibleNetworkDesc", "Geben Sie einen IPX-Netznamen ein." },
		{ "TWGMarqueeStoppedState", "Gestoppt" },
		{ "more", "Weiter..." },
		{ "optionPaneMessageAccessibleDesc", "Die Nachricht f\u00fcr den Benutzer." },
		{ "IPAddressAccessibleName", "IP-Adresse" },
		{ "selected", "Ausgew\u00e4hlt" },
		{ "LineGraphYAxisAccessibleDesc", "Zeigt die folgenden Y-Achsenbeschriftungen f\u00fcr ein Kurvendiagramm vom Ursprung an: {0}." },
		{ "IPXAddressErrorTitle", "IPX-Adressfehler" },
		{ "hideColumnAccessibleDesc", "Klicken Sie auf Spalte ausblenden, um diese Spalte auszublenden." },
		{ "LineGraphAccessibleName", "Kurvendiagramm" },
		{ "showColumn", "Spalte einblenden" },
		{ "FolderOpen32IconAccessibleDesc", "Symbol f\u00fcr ge\u00f6ffneten Ordner" },
		{ "MACAddressErrorTitle", "MAC-Adressfehler" },
		{ "SpinDecrementButtonAccessibleName", "Wert verringern" },
		{ "IPAddressFieldAccessibleDesc4", "Geben Sie die vierte Dezimalzahl f\u00fcr {0} ein." },
		{ "DoubleFieldAccessibleName", "Feld f\u00fcr Dezimal- oder Gleitkommazahl" },
		{ "IPAddressFieldAccessibleDesc3", "Geben Sie die dritte Dezimalzahl f\u00fcr {0} ein." },
		{ "IPAddressFieldAccessibleDesc2", "Geben Sie die zweite Dezimalzahl f\u00fcr {0} ein." },
		{ "IPAddressFieldAccessibleDesc1", "Geben Sie die erste Dezimalzahl f\u00fcr {0} ein." },
		{ "EasterEggDialogTitle", "Entwicklerteam von {0}" },
		{ "IPAddressErrorTitle", "IP-Adressfehler" },
		{ "LimitFieldAccessibleDesc", "Geben Sie einen Text ein oder \u00e4ndern Sie ihn." },
		{ "TimeFieldAccessibleDesc", "Geben Sie eine Zeit ein oder w\u00e4hlen Sie eine aus." },
		{ "HelpButton", "Hilfe" },
		{ "TWGStatusIndicatorAccessibleRole", "Statusanzeiger" },
		{ "FileSave", "Datei speichern" },
		{ "LineGraphXAxisAccessibleName", "X-Achse des Kurvendiagramms" },
		{ "TWGStatusPanelAccessibleRole", "Statusanzeige" },
		{ "copyCellAccessibleDesc", "Klicken Sie auf Zelle kopieren, um diese Zelle zu kopieren." },
		{ "OKButton", "OK" },
		{ "TWGLineGraphXAxisAccessibleRole", "X-Achse des Kurvendiagramms" },
		{ "IPXAddressAccessibleNodeDesc", "Geben Sie den Namen des IPX-Adressknotens ein." },
		{ "sort", "Sortieren" },
		{ "SpinIncrementButtonAccessibleName", "Wert erh\u00f6hen" },
		{ "StatusIndicatorAccessibleName", "Statusanzeiger" },
		{ "LeftArrowIconAccessibleDesc", "Symbol f\u00fcr Linkspfeil" },
		{ "StatusBarAccessibleDesc", "Die Statusleiste enth\u00e4lt Informationen zum Status des aktuellen Fensters." },
		{ "MACAddressAccessibleName", "MAC-Adresse" },
		{ "LongFieldAccessibleName", "Long-Integer-Zahlenfeld" },
		{ "TWGTableAccessibleHeaderNameIntro", "Tabellen\u00fcberschrift f\u00fcr Tabelle:" },
		{ "descendingSort", "Absteigend" },
		{ "MACAddressFieldAccessibleDesc6", "Geben Sie die sechste Hexadezimalzahl f\u00fcr die MAC-Adresse ein." },
		{ "MACAddressFieldAccessibleDesc5", "Geben Sie die f\u00fcnfte Hexadezimalzahl f\u00fcr die MAC-Adresse ein." },
		{ "FolderClosed32IconAccessibleDesc", "Symbol f\u00fcr geschlossenen Ordner" },
		{ "MACAddressFieldAccessibleDesc4", "Geben Sie die vierte Hexadezimalzahl f\u00fcr die MAC-Adresse ein." },
		{ "StatusIndicatorIconAccessibleDesc", "Symbol f\u00fcr Statusanzeiger" },
		{ "MACAddressFieldAccessibleDesc3", "Geben Sie die dritte Hexadezimalzahl f\u00fcr die MAC-Adresse ein." },
		{ "MACAddressFieldAccessibleDesc2", "Geben Sie die zweite Hexadezimalzahl f\u00fcr die MAC-Adresse ein." },
		{ "MACAddressFieldAccessibleDesc1", "Geben Sie die erste Hexadezimalzahl f\u00fcr die MAC-Adresse ein." },
		{ "IPXAddressAccessibleName", "IPX-Adresse" },
		{ "IPAddressAccessibleDesc", "{0}-Textfeld." },
		{ "FileDialogAccessibleDesc", "Verwenden Sie diesen Dialog, um eine Datei auszuw\u00e4hlen." },
		{ "ScrollButton.Accessible.Description", "Dr\u00fccken Sie die Eingabetaste oder klicken Sie auf die Schaltfl\u00e4che zum Bl\u00e4ttern, um die ausgeblendeten Tasks anzuzeigen." },
		{ "TWGCalendarLaunchButtonAccessibleRole", "Schaltfl\u00e4che zum Starten des Kalenders" },
		{ "ToolBarAccessibleName", "Funktionsleiste" },
		{ "QueryFileSystem", "Abfrage auf Dateisystem wird durchgef\u00fchrt..." },
		{ "LineGraphAccessibleDesc", "Zeigt ein Kurvendiagramm an, dessen eingezeichnete Punkte in den Daten der zugriffsf\u00e4higen Auswahl angezeigt werden k\u00f6nnen." },
		{ "TWGMarqueeRunningState", "Aktiv" },
		{ "FolderOpen16IconAccessibleDesc", "Symbol f\u00fcr ge\u00f6ffneten Ordner" }
	};
}
