package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TWGTextLogBundle_it extends ListResourceBundle {
	
	/**
	 * This returns the shared static array itself, so callers must not modify it or its rows.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * The key set must match the other text log bundles. Order is irrelevant, and a repeated key
	 * keeps its last value. The MyLogFile text describes the rollover: at the size limit the log
	 * becomes MyLogFile.1 and a new MyLogFile is opened.
	 */
	private static final Object[][] contents = {
		{"LogFileNameFieldSubLabel.accessible.description",
			"Indique le nom du fichier journal. Le fichier journal est un fichier texte standard et se trouve sur le serveur de gestion. Aucun emplacement par d\u00e9faut n'est utilis\u00e9. Vous devez sp\u00e9cifier un chemin de fichier."},
			{"LogFileMaxSizeFieldSubLabel","Taille maximale, en kilo-octets, du fichier journal combin\u00e9 et du fichier de d\u00e9passement."},
			{"LogFileMaxSizeFieldSubLabel.accessible.description","Indique la taille maximale, en kilo-octets, du fichier journal combin\u00e9 et du fichier de d\u00e9passement."},
			{"LogFileNameFieldSubLabel","Nom du fichier journal de base (l'extension de fichier est modifi\u00e9e en .1 pour le fichier de d\u00e9passement)"},
			{"LogFileMaxSizeFieldLabel.accessible.name","Taille de journal maximale"},
			{"LogFileNameFieldLabel.accessible.name","Nom du fichier journal"},
			{"LogFileCommentFieldLabel","Zone commentaires du fichier journal"},
			{"VALIDATE_INVALID_FILENAME","Le nom de fichier n'est pas valide."},
			{"VALIDATE_INVALID_NUMBER","Le nombre n'est pas valide."},
			{"LogFileMaxSizeFieldSubLabel.accessible.name","Taille maximale, en kilo-octets, du fichier journal combin\u00e9 et du fichier de d\u00e9passement."},
			{"LogFileCommentFieldLabel.accessible.name","Zone commentaires du fichier journal"},
			{"LogFileCommentFieldLabel.accessible.description","Affiche les commentaires que vous voulez ajouter \u00e0 l'entr\u00e9e du journal. Vous pouvez utiliser des variables de substitution de donn\u00e9es d'\u00e9v\u00e9nement dans vos commentaires."},
			{"LogFileNameFieldLabel.accessible.description","Indique le nom du fichier journal. Le fichier journal est un fichier texte standard et se trouve sur le serveur de gestion. Aucun emplacement par d\u00e9faut n'est utilis\u00e9. Vous devez sp\u00e9cifier un chemin de fichier."},
			{"VALIDATE_INPUT_REQUIRED","Entr\u00e9e requise"},
			{"LogFileCommentFieldSubLabel","Zone optionnelle COMMENT=value incluse dans l'entr\u00e9e de journal : macros prises en charge"},
			{"LogFileMaxSizeFieldLabel.accessible.description","Indique la taille maximale du fichier journal, en kilo-octets. Lorsque le fichier journal atteint la taille maximale indiqu\u00e9e, il est renomm\u00e9 MyLogFile.1 et un nouveau fichier MyLogFile est ouvert."},
			{"LogFileCommentFieldSubLabel.accessible.name","Zone optionnelle COMMENT=value incluse dans l'entr\u00e9e de journal : macros prises en charge"},
			{"LogFileCommentFieldSubLabel.accessible.description","Affiche les commentaires que vous voulez ajouter \u00e0 l'entr\u00e9e du journal. Vous pouvez utiliser des variables de substitution de donn\u00e9es d'\u00e9v\u00e9nement dans vos commentaires."},
			{"LogFileNameFieldSubLabel.accessible.name","Nom du fichier journal de base (l'extension de fichier est modifi\u00e9e en .1 pour le fichier de d\u00e9passement)"},
			{"TWGTextLogHandlerName","Consignation dans un fichier journal"},
			{"LogFileMaxSizeFieldLabel","Taille de journal maximale"},
			{"LogFileNameFieldLabel","Nom du fichier journal"}
      };
}
