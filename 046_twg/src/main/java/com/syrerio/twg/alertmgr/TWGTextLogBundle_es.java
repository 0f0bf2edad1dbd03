/*
 * Supplies the Spanish text for the text-log alert handler's settings: labels, sub-labels,
 * accessible names and descriptions for the log file name, maximum size and comment fields, plus
 * three validation messages. All of it sits in one static key/value table, which getContents hands
 * to ListResourceBundle. ListResourceBundle builds its lookup map from that table the first time a
 * key or the key set is requested. Callers reach it through ResourceBundle.getBundle with base
 * name TWGTextLogBundle and a Spanish locale.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The "_es" suffix is what ResourceBundle.getBundle matches against the requested locale, so
 * renaming the class or moving it to another package detaches these strings from lookup.
 */
public class TWGTextLogBundle_es extends ListResourceBundle {
    /**
     * Este método devuelve un objeto Object[][] que es una tabla donde cada fila
     * consta de dos elementos. En cada fila, el elemento 0 es el nombre o la cadena
     * clave y el elemento 1 es el valor o cadena.
     *
     * @return Objeto Object[][] que contiene cadenas.
     */
    @Override
    public Object[][] getContents()	{
        // ListResourceBundle reads each row as {key, value}, so a null key or value in any row
        // makes the first lookup fail with NullPointerException.
        return contents;
    }

    /**
     * Row order has no effect on lookup: getString("VALIDATE_INVALID_NUMBER") yields "El número no
     * es válido." wherever that row sits. A key absent here falls through to the parent bundle or
     * raises MissingResourceException, and a key listed twice would keep only its later row.
     */
    private static final Object[][] contents = {
    	{"LogFileNameFieldSubLabel.accessible.description", "Especifica el nombre del archivo de registro. El registro se formatea como archivo de texto plano y está ubicado en el servidor de gestión. No se utiliza ninguna ubicación predeterminada. Debe especificar una vía de acceso de archivo."}, 
		{"LogFileMaxSizeFieldSubLabel", "Tamaño máximo, en kilobytes, del archivo de registro y del archivo de desbordamiento combinados."}, 
		{"LogFileMaxSizeFieldSubLabel.accessible.description", "Especifica el tamaño máximo, en kilobytes, del archivo de registro y del archivo de desbordamiento combinados."}, 
		{"LogFileNameFieldSubLabel", "Nombre de archivo de registro base (la extensión de archivo cambia a .1 para el archivo de desbordamiento)"}, 
		{"LogFileMaxSizeFieldLabel.accessible.name", "Tamaño máximo de registro"}, 
		{"LogFileNameFieldLabel.accessible.name", "Nombre del archivo de registro"}, 
		{"LogFileCommentFieldLabel", "Campo de comentarios del registro"}, 
		{"VALIDATE_INVALID_FILENAME", "El nombre de archivo no es válido."}, 
		{"VALIDATE_INVALID_NUMBER", "El número no es válido."}, 
		{"LogFileMaxSizeFieldSubLabel.accessible.name", "Tamaño máximo, en kilobytes, del archivo de registro y del archivo de desbordamiento combinados."}, 
		{"LogFileCommentFieldLabel.accessible.name", "Campo de comentarios del registro"}, 
		{"LogFileCommentFieldLabel.accessible.description", "Visualiza los comentarios que se desean incluir en la entrada de registro. Se pueden utilizar variables de sustitución de datos de suceso en los comentarios."}, 
		{"LogFileNameFieldLabel.accessible.description", "Especifica el nombre del archivo de registro. El registro se formatea como archivo de texto plano y está ubicado en el servidor de gestión. No se utiliza ninguna ubicación predeterminada. Debe especificar una vía de acceso de archivo."}, 
		{"VALIDATE_INPUT_REQUIRED", "Entrada necesaria."}, 
		{"LogFileCommentFieldSubLabel", "Campo opcional COMMENT=valor incluido en la entrada de registro: macros soportadas"}, 
		{"LogFileMaxSizeFieldLabel.accessible.description", "Especifica el tamaño máximo del archivo de registro en kilobytes. Cuando el archivo de registro alcanza el tamaño máximo especificado, el nombre del archivo cambia a MyLogFile.1 y se abre un nuevo MyLogFile."}, 
		{"LogFileCommentFieldSubLabel.accessible.name", "Campo opcional COMMENT=valor incluido en la entrada de registro: macros soportadas"}, 
		{"LogFileCommentFieldSubLabel.accessible.description", "Visualiza los comentarios que se desean incluir en la entrada de registro. Se pueden utilizar variables de sustitución de datos de suceso en los comentarios."}, 
		{"LogFileNameFieldSubLabel.accessible.name", "Nombre de archivo de registro base (la extensión de archivo cambia a .1 para el archivo de desbordamiento)"}, 
		{"TWGTextLogHandlerName", "Registrar en un archivo de registro"}, 
		{"LogFileMaxSizeFieldLabel", "Tamaño máximo de registro"}, 
		{"LogFileNameFieldLabel", "Nombre del archivo de registro"}	};
}
