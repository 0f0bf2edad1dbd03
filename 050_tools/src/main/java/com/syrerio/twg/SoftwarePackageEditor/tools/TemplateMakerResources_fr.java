/*
 * Supplies the French text for the same template wizard: its title, buttons, labels, panel
 * headings, hints, usage text and error messages. It uses the same keys, in the same order, as the
 * Spanish bundle beside it. When a French locale is requested, ResourceBundle lookup finds this
 * class by its _fr suffix and reads its pairs through getContents. Code that fetches strings by
 * key then gets these texts, so renaming a key here without renaming it in the calling code and in
 * the other bundles would make that lookup fail or fall back.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.util.ListResourceBundle;

/**
 * Inherits the lookup behaviour of ListResourceBundle. The table from getContents is turned into a
 * map the first time it is needed. A key missing here is looked up in a parent bundle when the
 * locale chain has one, and otherwise getString throws MissingResourceException. Nothing else is
 * overridden, so the keys this bundle reports are exactly those in the array.
 */
public class TemplateMakerResources_fr extends ListResourceBundle
{
	/**
	 * Hands back the static array itself. ListResourceBundle reads it once, on the first lookup or
	 * key listing, and caches the result, so the contents at that moment decide what every later
	 * lookup returns.
	 */
	public Object[][] getContents() {
		// The same array object is returned on every call; no copying or per-call building takes
		// place.
		return contents;
	}

	/**
	 * Each row is a key and its French text. Keys must be non-null Strings and values must be
	 * non-null, or loading the table fails with ClassCastException or NullPointerException. A
	 * repeated key would silently replace the earlier value. The OK row maps the key to the same
	 * word, and it still has to be present so the lookup is satisfied here. In usage, the three
	 * joined literals each begin with \n, giving a leading empty line and then three lines. The
	 * escaped quotes in platformInfo and saveWrongExt print literal quotation marks.
	 */
	private static final Object[][] contents = {

	// LOCALIZE THIS

	{ "wizardTitle",                 "IT Director - Version de l'assistant du modèle" },

	// buttons

	{ "OK",                          "OK" },
	{ "prev",                        "Précédent" },
	{ "next",                        "Suivant" },
	{ "finish",                      "Terminer" },
	{ "cancel",                      "Annuler" },
	{ "loadIcon",                    "Charger l'icône du modèle" },
	{ "loadHelp",                    "Charger l'aide relative au modèle" },
	{ "browse",                      "Parcourir..." },

	// labels

	{ "loadFN",                      "Nom du fichier modèle à charger :" },
	{ "templateInfo",                "Entrez le titre et le nom de groupe qui sera affiché dans l'interface graphique de distribution des logiciels. Entrez le nom de fichier d'une icône (au format GIF), ainsi que l'emplacement du fichier d'aide html associé à ce modèle." },
	{ "packageAdminInst",            "Installation en mode administration requise" },
	{ "packageInfo",                 "Entrez le titre du module de logiciels. (Il sera utilisé comme nom de la sous-tâche de distribution de logiciels.) Choisissez le type de module approprié. Cochez la case si l'installation en mode administration est requise par le module de logiciels." },
	{ "platformInfo",                "Sélectionnez les plateformes valides pour ce modèle. Indiquez la mémoire (en Mo) et l'espace disque (sous la forme \"lecteur,Mo,...\") requis pour le logiciel." },
	{ "instshldInfo",                "Entrez le nom du fichier exécutable InstallShield (par exemple, setup.exe), le nom du fichier réponses et les paramètres de ligne de commande. Entrez tous les codes retour valides (séparés par des virgules) renvoyés par l'exécutable. Entrez les noms de fichier (séparés par des virgules) nécessaires à la création du module de logiciels dans la zone 'Vérification des fichiers'." },
	{ "instshldExe",                 "Nom du fichier exécutable InstallShield" },
	{ "instshldRsp",                 "Nom du fichier réponses InstallShield" },
	{ "instshldCLP",                 "Paramètres de ligne de commande InstallShield" },
	{ "loadInfo",                    "Pour modifier un modèle existant, entrez le nom du fichier ou cliquez sur 'Suivant' pour créer un nouveau modèle." },
	{ "msiInfo",                     "Entrez le nom du fichier programme Microsoft Installer, le nom du fichier de conversion, ainsi que d'autres paramètres complémentaires. Entrez tous les codes retour valides (séparés par des virgules) renvoyés par l'exécutable. Entrez les noms de fichier (séparés par des virgules) nécessaires à la création du module de logiciels dans la zone 'Vérification des fichiers'." },
	{ "msiProgram",                  "Fichier programme Microsoft Installer" },
	{ "msiTransform",                "Fichier de conversion Microsoft Installer" },
	{ "msiParams",                   "Paramètres complémentaires Microsoft Installer" },
	{ "instshld",                    "InstallShield" },
	{ "openIOExcpt",                 "Une erreur d'E-S s'est produite lors de l'ouverture du fichier ; vérifiez le nom du fichier, puis faites une nouvelle tentative." },
	{ "otherCLP",                    "Autres paramètres de ligne de commande" },
	{ "openErr",                     "Erreur lors de l'ouverture du modèle" },
	{ "otherExe",                    "Nom d'AUTRES fichiers exécutables" },
	{ "otherInfo",                   "Entrez le nom du fichier exécutable d'installation, ainsi que tout autre paramètre de ligne de commande. Entrez tous les codes retour valides (séparés par des virgules) renvoyés par l'exécutable. Entrez les noms de fichier (séparés par des virgules) nécessaires à la création du module de logiciels dans la zone 'Vérification des fichiers'." },
	{ "packageTitle",                "Titre du module de logiciels :" },
	{ "otherPanel",                  "Autres informations spécifiques sur le module" },
	{ "packageType",                 "Type de module de logiciels :" },
	{ "packagePanel",                "Informations sur le module de logiciels" },
	{ "pdfInfo",                     "Entrez le nom du fichier exécutable PDF (par exemple, setup.exe), le nom du fichier PDF, l'option PDF (Personnalisée, De base, etc.) et les paramètres de ligne de commande. Entrez les noms de fichier (séparés par des virgules) nécessaires à la création du module de logiciels dans la zone 'Vérification des fichiers'. Entrez tous les codes retour valides (séparés par des virgules) renvoyés par l'exécutable. Entrez les noms de fichier (séparés par des virgules) nécessaires à la création du module de logiciels dans la zone 'Vérification des fichiers'." },
	{ "pdf",                         "PDF" },
	{ "pdfExe",                      "Nom du fichier exécutable du PDF" },
	{ "pdfFile",                     "Fichier PDF" },
	{ "pdfOpt",                      "Option PDF" },
	{ "pdfCmd",                      "Paramètres de ligne de commande du PDF" },
	{ "platformReqs",                "Prérequis" },
	{ "platformWnt",                 "Win NT" },
	{ "platformW9x",                 "Win 9x" },
	{ "platformOs2",                 "OS/2" },
	{ "platformDsk",                 "Disque" },
	{ "platformMem",                 "Mémoire" },
	{ "instshldPanel",               "Informations spécifiques du module InstallShield" },
	{ "msiPanel",                    "Informations spécifiques sur Microsoft Installer" },
	{ "pdfPanel",                    "Informations spécifiques sur le module PDF" },
	{ "platformType",                "Type de plateforme" },
	{ "platformOtherOpts",           "Autres options" },
	{ "platformPanel",               "Informations sur la plateforme" },
	{ "saveErr",                     "Erreur lors de l'enregistrement du modèle" },
	{ "saveWrongExt",                "Le nom de fichier doit être accompagné du suffixe \".tpl\". Faites une nouvelle tentative." },
	{ "platformReboot",              "Redémarrer après distribution" },
	{ "templateTitle",               "Titre du modèle :" },
	{ "templateGroup",               "Groupe du modèle :" },
	{ "templateHelp",                "Fichier d'aide du modèle :" },
	{ "templateIcon",                "Icône du modèle :" },
	{ "templatePanel",               "Informations sur le modèle" },
	{ "instshldChk",                 "Vérification des fichiers" },
	{ "validRetCodes",               "Codes retour valides" },
	{ "otherChk",                    "Vérification des fichiers" },
	{ "pdfChk",                      "Vérification des fichiers" },
	{ "usage",                       "\nSyntaxe :  tmplmkr [nomfichier.tpl]" +
								     "\noù le paramètre facultatif [nomfichier.tpl] est un modèle de" +
		                             "\nmodule de logiciels IT Director." },
	{ "loadPanel",                   "Modifier un modèle existant" },
	{ "saveFileDialog",              "Enregistrer le modèle" },
	{ "pdfSpecific",                 "Spécifique au PDF" },
	{ "other",                       "Autre" },


	// error message strings
	{ "saveIOExcpt",                 "Une erreur d'E-S s'est produite lors de l'enregistrement du fichier ; vérifiez les autorisations d'accès au fichier, puis faites une nouvelle tentative."},
	{ "saveNullPtrExcpt",            "Une erreur inattendue s'est produite lors de l'enregistrement du fichier."},


	};
}
