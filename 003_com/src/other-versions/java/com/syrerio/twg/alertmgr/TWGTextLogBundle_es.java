/*
 * Spanish text for the text-log handler's settings: the handler's name, field labels and
 * sub-labels, their accessible names and descriptions, and three validation messages. Its 22 keys
 * match the Korean bundle one for one, so a lookup of any of them in either locale is answered by
 * that locale's own class.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale because the class name is the
 * base name plus the _es suffix.
 */
public class TWGTextLogBundle_es extends ListResourceBundle {
	
	/**
	 * ListResourceBundle calls this once, when it first builds its key map, and throws
	 * NullPointerException if any row has a null key or value.
	 */
	public Object[][] getContents() {
		// The static array is returned as is; ListResourceBundle copies its pairs into its own
		// map.
		return contents;
	}
	/**
	 * Accented letters are written as Unicode escapes (a backslash, the letter u and four hex
	 * digits). The compiler turns these into characters before parsing, so these strings come out
	 * the same whatever encoding the source file is read in. Each row is a {key, text} pair, and
	 * row order has no effect on lookup.
	 */
	private static final Object[][] contents = {
		{"LogFileNameFieldSubLabel.accessible.description",
			"Especifica el nombre del archivo de registro. El registro se formatea como archivo de texto plano y est\u00e1 ubicado en el servidor de gesti\u00f3n. No se utiliza ninguna ubicaci\u00f3n predeterminada. Debe especificar una v\u00eda de acceso de archivo."},
			{"LogFileMaxSizeFieldSubLabel","Tama\u00f1o m\u00e1ximo, en kilobytes, del archivo de registro y del archivo de desbordamiento combinados."},
			{"LogFileMaxSizeFieldSubLabel.accessible.description","Especifica el tama\u00f1o m\u00e1ximo, en kilobytes, del archivo de registro y del archivo de desbordamiento combinados."},
			{"LogFileNameFieldSubLabel","Nombre de archivo de registro base (la extensi\u00f3n de archivo cambia a .1 para el archivo de desbordamiento)"},
			{"LogFileMaxSizeFieldLabel.accessible.name","Tama\u00f1o m\u00e1ximo de registro"},
			{"LogFileNameFieldLabel.accessible.name","Nombre de archivo de registro"},
			{"LogFileCommentFieldLabel","Campo de comentarios de registro"},
			{"VALIDATE_INVALID_FILENAME","El nombre de archivo no es v\u00e1lido."},
			{"VALIDATE_INVALID_NUMBER","El n\u00famero no es v\u00e1lido."},
			{"LogFileMaxSizeFieldSubLabel.accessible.name","Tama\u00f1o m\u00e1ximo, en kilobytes, del archivo de registro y del archivo de desbordamiento combinados."},
			{"LogFileCommentFieldLabel.accessible.name","Campo de comentarios de registro"},
			{"LogFileCommentFieldLabel.accessible.description","Visualiza los comentarios que se desean incluir en la entrada de registro. Se pueden utilizar variables de sustituci\u00f3n de datos de suceso en los comentarios."},
			{"LogFileNameFieldLabel.accessible.description","Especifica el nombre del archivo de registro. El registro se formatea como archivo de texto plano y est\u00e1 ubicado en el servidor de gesti\u00f3n. No se utiliza ninguna ubicaci\u00f3n predeterminada. Debe especificar una v\u00eda de acceso de archivo."},
			{"VALIDATE_INPUT_REQUIRED","Entrada necesaria."},
			{"LogFileCommentFieldSubLabel","Campo opcional COMMENT=valor incluido en la entrada de registro: macros soportadas"},
			{"LogFileMaxSizeFieldLabel.accessible.description","Especifica el tama\u00f1o m\u00e1ximo del archivo de registro, en kilobytes. Cuando el archivo de registro alcanza el tama\u00f1o m\u00e1ximo especificado, el nombre del archivo cambia a MyLogFile.1 y se abre un nuevo MyLogFile."},
			{"LogFileCommentFieldSubLabel.accessible.name","Campo opcional COMMENT=valor incluido en la entrada de registro: macros soportadas"},
			{"LogFileCommentFieldSubLabel.accessible.description","Visualiza los comentarios que se desean incluir en la entrada de registro. Se pueden utilizar variables de sustituci\u00f3n de datos de suceso en los comentarios."},
			{"LogFileNameFieldSubLabel.accessible.name","Nombre de archivo de registro base (la extensi\u00f3n de archivo cambia a .1 para el archivo de desbordamiento)"},
			{"TWGTextLogHandlerName","Registrar en un archivo de registro"},
			{"LogFileMaxSizeFieldLabel","Tama\u00f1o m\u00e1ximo de registro"},
			{"LogFileNameFieldLabel","Nombre de archivo de registro"}
      };
}
