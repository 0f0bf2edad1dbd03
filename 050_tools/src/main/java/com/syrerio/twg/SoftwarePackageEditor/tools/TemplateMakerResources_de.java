/*
 * Supplies German texts for the same wizard keys, and ResourceBundle.getBundle picks this bundle
 * when the requested locale's language is German. Callers look texts up by key alone, so the keys
 * here must match the base bundle exactly and only the values are translated. Any key missing here
 * is answered by the parent base bundle, which puts English text into an otherwise German dialog.
 * Product names, "OK", "OS/2" and the OTHER package type label stay the same as in English.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.util.ListResourceBundle;

/**
 * The _de suffix follows getBundle's baseName_language naming. For a locale like de_DE, getBundle
 * looks for a _de_DE class first, finds none, then uses this one. The same applies to de_AT and
 * de_CH.
 */
public class TemplateMakerResources_de extends ListResourceBundle {
	/** Returns resources contents */
	public Object[][] getContents() {
		// getBundle caches loaded bundles, so this table is normally read only once per class
		// loader and locale. After that, lookups are served from the map ListResourceBundle builds
		// from it.
		return contents;
	}

	/**
	 * The umlauts are Java string literals, so javac must read this file with the encoding it was
	 * saved in. For example, a UTF-8 file compiled as Latin-1 would show "Ã¤" in place of "ä" in
	 * every label. The quoted field name 'Dateien überprüfen' inside "instshldInfo", "otherInfo",
	 * "msiInfo" and "pdfInfo" points to the label held under "instshldChk", "pdfChk" and
	 * "otherChk". If one is reworded, the others must change with it or the instructions will name
	 * a field the user cannot find. The "usage" value breaks its lines at different points than
	 * the English text, so its line layout does not need to match.
	 */
	private static final Object[][] contents = {
		{"instshldExe",           "Name der ausführbaren Datei von InstallShield"},
		{"instshldRsp",           "Name der Antwortdatei von InstallShield"},
		{"other",                 "OTHER"},
		{"saveWrongExt",          "Der Dateiname muss die Erweiterung \".tpl\" haben. Wiederholen Sie den Vorgang."},
		{"platformOtherOpts",     "Andere Optionen"},
		{"next",                  "Weiter"},
		{"pdfExe",                "Name der ausführbaren PDF-Datei"},
		{"msiPanel",              "Für das Microsoft-Installationsprogramm spezifische Informationen"},
		{"saveErr",               "Fehler beim Speichern der Schablone"},
		{"platformInfo",          "Wählen Sie die für diese Schablone gültigen Plattformen aus. Geben Sie den für die Software mindestens erforderlichen Hauptspeicher (in MB) und den Plattenspeicherplatz an (Format: \"Laufwerk, MB,...\") an."},
		{"packageInfo",           "Geben Sie den Pakettitel ein (dies wird der Name der Subtask für Softwareverteilung). Wählen Sie die geeignete Paketart aus. Markieren Sie das entsprechende Feld, falls das Softwarepaket eine administrative Installation erfordert."},
		{"cancel",                "Abbrechen"},
		{"loadInfo",              "Geben Sie den Dateinamen ein, um eine vorhandene Schablone zu bearbeiten, oder klicken Sie 'Weiter' an, um eine neue Schablone zu erstellen."},
		{"platformType",          "Plattformart"},
		{"openErr",               "Fehler beim Öffnen der Schablone"},
		{"packageTitle",          "Pakettitel:"},
		{"packageType",           "Paketart:"},
		{"platformReqs",          "Voraussetzungen"},
		{"msiParams",             "Zusätzliche Parameter für das Microsoft-Installationsprogramm"},
		{"pdfFile",               "PDF-Datei"},
		{"usage",                 "\nSyntax: tmplmkr [dateiname.tpl]\nDabei steht der wahlfreie Parameter [dateiname.tpl] für eine vorhandene \nSoftwarepaket-Schablone von IT Director."},
		{"finish",                "Fertigstellen"},
		{"instshldPanel",         "Für InstallShield-Paket spezifische Informationen"},
		{"instshldInfo",          "Geben Sie den Namen der ausführbaren Datei von InstallShield (z. B. setup.exe), den Namen der Antwortdatei von InstallShield und ggf. die Befehlszeilenparameter ein. Geben Sie alle gültigen Rückkehrcodes (durch Kommas getrennt) ein, die durch die ausführbare Datei zurückgegeben werden könnten. Geben Sie die Namen der zum Erstellen des Softwarepakets erforderlichen Dateien (durch Komma getrennt) in das Eingabefeld 'Dateien überprüfen' ein."},
		{"platformDsk",           "Platte"},
		{"templateHelp",          "Hilfedatei für Schablone:"},
		{"pdf",                   "PDF"},
		{"otherInfo",             "Geben Sie den Namen der ausführbaren Datei für die Installation und alle Befehlszeilenparameter ein. Geben Sie alle gültigen Rückkehrcodes (durch Kommas getrennt) ein, die durch die ausführbare Datei zurückgegeben werden könnten. Geben Sie die Namen der zum Erstellen des Softwarepakets erforderlichen Dateien (durch Komma getrennt) in das Eingabefeld 'Dateien überprüfen' ein."},
		{"pdfOpt",                "PDF-Option"},
		{"instshldChk",           "Dateien überprüfen"},
		{"otherCLP",              "OTHER - Befehlszeilenparameter"},
		{"OK",                    "OK"},
		{"openIOExcpt",           "Beim Öffnen der Datei trat ein E/A-Fehler auf. Überprüfen Sie den Dateinamen, und wiederholen Sie den Vorgang."},
		{"pdfChk",                "Dateien überprüfen"},
		{"loadIcon",              "Schablonensymbol laden"},
		{"validRetCodes",         "Gültige Rückkehrcodes"},
		{"prev",                  "Zurück"},
		{"browse",                "Durchsuchen..."},
		{"platformReboot",        "Neustart nach Verteilung"},
		{"otherExe",              "OTHER - Name der ausführbaren Datei"},
		{"wizardTitle",           "IT Director - Schablonenassistentenversion"},
		{"saveIOExcpt",           "Beim Speichern der Datei trat ein E/A-Fehler auf. Überprüfen Sie die Berechtigungen für die Datei, und wiederholen Sie den Vorgang."},
		{"platformOs2",           "OS/2"},
		{"loadPanel",             "Vorhandene Schablone bearbeiten"},
		{"platformWnt",           "Windows NT"},
		{"templateInfo",          "Geben Sie den Titel und den Gruppennamen an, der an der grafischen Benutzerschnittstelle für Softwareverteilung angezeigt werden soll. Geben Sie den Dateinamen eines Symbols (im GIF-Format) und die Position der HTML-Hilfedatei für diese Schablone ein."},
		{"msiInfo",               "Geben Sie den Namen der Programmdatei des Microsoft-Installationsprogramms, die Umwandlungsdatei und alle zusätzlichen Parameter ein. Geben Sie alle gültigen Rückkehrcodes (durch Kommas getrennt) ein, die durch die ausführbare Datei zurückgegeben werden könnten. Geben Sie die Namen der zum Erstellen des Softwarepakets erforderlichen Dateien (durch Komma getrennt) in das Eingabefeld 'Dateien überprüfen' ein."},
		{"templatePanel",         "Informationen zu Schablonen"},
		{"msiTransform",          "Umwandlungsdatei des Microsoft-Installationsprogramms"},
		{"packageAdminInst",      "Administrative Installation erforderlich"},
		{"templateGroup",         "Schablonengruppe:"},
		{"pdfPanel",              "Für PDF-Paket spezifische Informationen"},
		{"pdfInfo",               "Geben Sie den Namen der ausführbaren Datei des PDF-Pakets (z. B. setup.exe), den Namen der PDF-Datei, die PDF-Option (Benutzerdefiniert, Normal, etc.) und ggf. die PDF-Befehlszeilenparameter ein. Geben Sie alle gültigen Rückkehrcodes (durch Kommas getrennt) ein, die durch die ausführbare Datei zurückgegeben werden könnten. Geben Sie die Namen der zum Erstellen des Softwarepakets erforderlichen Dateien (durch Komma getrennt) in das Eingabefeld 'Dateien überprüfen' ein."},
		{"otherPanel",            "Für OTHER-Pakete spezifische Informationen"},
		{"saveNullPtrExcpt",      "Beim Speichern der Datei trat ein unerwarteter Fehler auf."},
		{"msiProgram",            "Programmdatei des Microsoft-Installationsprogramms"},
		{"platformMem",           "Hauptspeicher"},
		{"instshldCLP",           "Befehlszeilenparameter von InstallShield"},
		{"loadHelp",              "Hilfetext für Schablonen laden"},
		{"saveFileDialog",        "Schablone speichern"},
		{"platformW9x",           "Windows 9x"},
		{"packagePanel",          "Paketinformationen"},
		{"pdfCmd",                "PDF-Befehlszeilenparameter"},
		{"platformPanel",         "Plattforminformationen"},
		{"loadFN",                "Name der zu ladenden Schablonendatei:"},
		{"pdfSpecific",           "PDF-spezifisch"},
		{"templateTitle",         "Schablonentitel:"},
		{"instshld",              "InstallShield"},
		{"otherChk",              "Dateien überprüfen"},
		{"templateIcon",          "Schablonensymbol:"}
	};
}
