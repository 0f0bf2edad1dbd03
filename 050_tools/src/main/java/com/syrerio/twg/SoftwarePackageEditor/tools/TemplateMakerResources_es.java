/*
 * Supplies the Spanish text for the template wizard: its window title, button captions, field
 * labels, panel headings, per-panel hints, command-line usage text and save and open error
 * messages, each stored under a short identifier. When a Spanish locale is requested, Java's
 * ResourceBundle lookup finds this class by its _es suffix and calls getContents to read the
 * pairs. Wizard code then fetches each string by key, so every key here must match exactly the key
 * used in the lookup; only the right-hand texts are meant to be translated.
 */
package com.syrerio.twg.SoftwarePackageEditor.tools;

import java.util.ListResourceBundle;

/**
 * Because it extends ListResourceBundle, this class only has to supply getContents. The base class
 * turns the array into a key-to-text map on first use. If a key is not found here, the lookup
 * moves on to a parent bundle when the locale chain provides one; if no bundle has the key,
 * getString throws MissingResourceException.
 */
public class TemplateMakerResources_es extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself, not a copy. ListResourceBundle calls this once, when
	 * the first lookup or key listing happens, and keeps the map it builds, so the array's state
	 * at that moment is what lookups see.
	 */
	public Object[][] getContents() {
		// No per-call work is done here; all text is fixed when the class is initialised.
		return contents;
	}

	/**
	 * Every row must be a pair whose first element is a String key and whose second is a non-null
	 * value. When the base class loads the table, a non-String key causes a ClassCastException and
	 * a null key or value causes a NullPointerException. If a key appeared twice, the later row
	 * would replace the earlier one in the map. The usage entry joins three literals at compile
	 * time, and each one begins with \n, so the printed text starts with an empty line followed by
	 * three lines. The \" escapes inside platformInfo and saveWrongExt put literal quotation marks
	 * around the drive format and the .tpl suffix.
	 */
	private static final Object[][] contents = {

	// LOCALIZE THIS

	{ "wizardTitle",                 "Versión del asistente de plantillas de IT Director" },

	// buttons

	{ "OK",                          "Aceptar" },
	{ "prev",                        "Anterior" },
	{ "next",                        "Siguiente" },
	{ "finish",                      "Finalizar" },
	{ "cancel",                      "Cancelar" },
	{ "loadIcon",                    "Cargar icono de plantilla" },
	{ "loadHelp",                    "Cargar ayuda de plantilla" },
	{ "browse",                      "Examinar..." },

	// labels

	{ "loadFN",                      "Nombre del archivo de plantilla que se cargará:" },
	{ "templateInfo",		         "Entre el título y nombre de grupo que aparecerán en la GUI de distribución de software. Escriba el nombre de archivo de un icono (formato GIF) y la ubicación del archivo de ayuda html para esta plantilla." },
	{ "packageAdminInst",            "Instalación administrativa necesaria" },
	{ "packageInfo",                 "Escriba el título del paquete (será el nombre de la subtarea de distribución de software). Elija el tipo de paquete adecuado. Marque la casilla si el paquete de software necesita una instalación administrativa." },
	{ "platformInfo",                "Seleccione las plataformas válidas para esta plantilla. Especifique los requisitos previos de memoria (en MB) y espacio de disco (utilizando el formato \"unidad,MB,...\") del software." },
	{ "instshldInfo",                "Entre el nombre del ejecutable de InstallShield (por ej. setup.exe), el nombre del archivo de respuestas de InstallShield y los parámetros de línea de comandos. Entre todos los códigos de retorno válidos (separados por comas) que puede devolver el ejecutable. Escriba los nombres de los archivos (separados por comas) necesarios para crear el paquete de software en el campo de entrada 'Comprobar archivos'." },
	{ "instshldExe",                 "Nombre del ejecutable de InstallShield" },
	{ "instshldRsp",                 "Nombre del archivo de respuestas de InstallShield" },
	{ "instshldCLP",                 "Parámetros de línea de comandos de InstallShield" },
	{ "loadInfo",                    "Para editar una plantilla ya existente, escriba el nombre del archivo o haga clic en Siguiente para crear una nueva plantilla." },
	{ "msiInfo",		             "Entre el nombre del archivo del programa Instalador de Microsoft, el archivo de transformación y los parámetros adicionales. Entre todos los códigos de retorno válidos (separados por comas) que puede devolver el ejecutable. Escriba los nombres de los archivos (separados por comas) necesarios para crear el paquete de software en el campo de entrada 'Comprobar archivos'." },
	{ "msiProgram",                  "Archivo del programa Instalador de Microsoft" },
	{ "msiTransform",                "Archivo de transformación de Instalador de Microsoft" },
	{ "msiParams",                   "Parámetros adicionales del Instalador de Microsoft" },
	{ "instshld",                    "InstallShield" },
	{ "openIOExcpt",                 "Se ha producido un error de E/S al abrir el archivo; compruebe el nombre del archivo y vuélvalo a intentar." },
	{ "otherCLP",                    "OTHER - Parámetros de línea de comandos de paquete" },
	{ "openErr",                     "Error al abrir la plantilla" },
	{ "otherExe",                    "OTHER - Nombre del archivo ejecutable" },
	{ "otherInfo",                   "Entre el nombre del ejecutable de instalación y los parámetros de línea de comandos. Entre todos los códigos de retorno válidos (separados por comas) que puede devolver el ejecutable. Escriba los nombres de los archivos (separados por comas) necesarios para crear el paquete de software en el campo de entrada 'Comprobar archivos'." },
	{ "packageTitle",                "Título del paquete:" },
	{ "otherPanel",                  "OTHER - Información específica sobre el paquete" },
	{ "packageType",                 "Tipo de paquete:" },
	{ "packagePanel",                "Información sobre el paquete" },
	{ "pdfInfo",                     "Entre el nombre del ejecutable de PDF (por ej. setup.exe), el nombre de archivo PFD, la opción PDF (Personalizada, Típica, etc.) y los parámetros de línea de comandos de PDF. Entre todos los códigos de retorno válidos (separados por comas) que puede devolver el ejecutable. Escriba los nombres de los archivos (separados por comas) necesarios para crear el paquete de software en el campo de entrada 'Comprobar archivos'." },
	{ "pdf",                         "PDF" },
	{ "pdfExe",                      "Nombre del ejecutable de PDF" },
	{ "pdfFile",                     "Archivo PDF" },
	{ "pdfOpt",                      "Opción de PDF" },
	{ "pdfCmd",                      "Parámetros de línea de comandos de PDF" },
	{ "platformReqs",                "Requisitos previos" },
	{ "platformWnt",                 "Win NT" },
	{ "platformW9x",                 "Win 9x" },
	{ "platformOs2",                 "OS/2" },
	{ "platformDsk",                 "Disco" },
	{ "platformMem",                 "Memoria" },
	{ "instshldPanel",               "Información específica sobre el paquete InstallShield" },
	{ "msiPanel",                    "Información específica del Instalador de Microsoft" },
	{ "pdfPanel",                    "Información específica sobre el paquete PDF" },
	{ "platformType",                "Tipo de plataforma" },
	{ "platformOtherOpts",           "Otras opciones" },
	{ "platformPanel",               "Información sobre la plataforma" },
	{ "saveErr",                     "Error al guardar la plantilla" },
	{ "saveWrongExt",                "El nombre de archivo debe terminar en \".tpl\". Vuélvalo a intentar." },
	{ "platformReboot",              "Reiniciar tras distribución" },
	{ "templateTitle",               "Título de la plantilla:" },
	{ "templateGroup",               "Grupo de la plantilla:" },
	{ "templateHelp",                "Archivo de ayuda de la plantilla:" },
	{ "templateIcon",                "Icono de la plantilla:" },
	{ "templatePanel",               "Información sobre la plantilla" },
	{ "instshldChk",                 "Comprobar archivos" },
	{ "validRetCodes",               "Códigos de retorno válidos" },
	{ "otherChk",                    "Comprobar archivos" },
	{ "pdfChk",                      "Comprobar archivos" },
	{ "usage",                    "\nUso:    tmplmkr [nombrearchivo.tpl]" +
								  "\ndonde el parámetro opcional [nombrearchivo.tpl] es una plantilla de paquete" +
		                          "\nde software de IT Director ya existente." },
	{ "loadPanel",                   "Editar plantilla existente" },
	{ "saveFileDialog",              "Guardar plantilla" },
	{ "pdfSpecific",                 "PDF específico" },
	{ "other",                       "OTRO" },


	// error message strings
	{ "saveIOExcpt",                 "Se ha producido un error de E/S al guardar el archivo; compruebe los permisos del archivo y vuélvalo a intentar."},
	{ "saveNullPtrExcpt",            "Se ha producido un error imprevisto al guardar el archivo."},


	};
}
