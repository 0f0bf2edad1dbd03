/*
 * Spanish text for the impuapkg command line tool: status lines, error messages, the short usage
 * text, the man page header and the exit-status list, each looked up by a string key.
 * ResourceBundle.getBundle picks this class from its _es suffix when the requested locale is
 * Spanish, and a key missing here is looked up in the parent bundle of the same base name.
 */
package com.syrerio.twg.SoftwarePackageEditor;

import java.util.ListResourceBundle;

/**
 * Each row pairs a key with its text; a key must be requested exactly as spelled, including the
 * four that start with ibmuapkg rather than impuapkg, or the lookup falls through to the parent
 * bundle or ends in MissingResourceException.
 */
public class SwPkgEditorCliNLS_es extends ListResourceBundle {
	/**
	 * ListResourceBundle reads this array when it first needs a value and copies the pairs into
	 * its own lookup table, so the static array is returned directly.
	 */
	public Object[][] getContents() {  return contents;  }
	/**
	 * Placeholders {0} and {1} take values such as a file or package name when the caller formats
	 * the text; for example invalidInstallFile with setup.exe and pkgA yields a message naming
	 * both. Newlines are part of the values, so the usage and man page entries print as several
	 * lines, and the header ends at the Opciones label with no trailing newline. The exit-status
	 * entry only describes the codes 0, 1 and 50 to 53 as text; nothing here sets them.
	 */
	private static final Object[][] contents = {
			{"impuapkg.status.validatingInput",       "Validando archivo de entrada {0}"},
			{"impuapkg.status.checkForSIpkg",         "Comprobando existencia de paquete SI"},
			{"impuapkg.status.importingPkg",          "Importando paquete de software {0}"},
			{"impuapkg.status.pkgImportSuccess",      "Todos los paquetes se han importado satisfactoriamente"},
			{"impuapkg.status.creatingCat",           "Creando categoría de paquete de software {0}"},
			{"impuapkg.status.siPkgFound",            "Encontrado paquete SI"},
			{"impuapkg.status.siPkgNotFound",         "El paquete SI no existe"},
			{"impuapkg.error.duplicatePkg",           "Error - El paquete de software {0} ya se ha importado.\nNo se permiten duplicados."},
			{"ibmuapkg.error.noVersion",              "Error - El paquete {0} no tiene el campo de versión especificado en el XML."},
			{"ibmuapkg.error.noSeverityField",        "Error - El paquete {0} no tiene el campo de gravedad especificado en el XML."},
			{"ibmuapkg.error.noRebootField",          "Error - El paquete {0} no tiene el campo de rearranque especificado en el XML."},
			{"ibmuapkg.error.noInstallDirectory",     "Error - El paquete {0} no tiene la vía de acceso a la carga útil especificada (installDirectory) en el archivo XML."},
			{"impuapkg.error.invalidTargetOS",        "Error - El sistema operativo de destino especificado por el paquete {0} no es válido."},
			{"impuapkg.error.noTargetOS",             "Error - El paquete {0} no especifica el sistema operativo para el que se ha seleccionado como destino."},
			{"impuapkg.error.noApplicableMachineTypes",  "Error - El paquete {0} no especifica tipos de máquinas aplicables en el XML."},
			{"impuapkg.error.invalidInstallFile",     "Error - No se ha podido hallar el archivo de instalación {0} para el paquete {1}."},
			{"impuapkg.error.invalidRspFile",         "Error - No se ha podido hallar el archivo de respuestas {0} para el paquete {1}."},
			{"impuapkg.error.IOError",                "Error - Se ha producido un error de E/S al intentar importar el paquete."},
			{"impuapkg.error.genError",               "Error - Error general al intentar importar el paquete."},
			{"impuapkg.error.commError",              "Error - No se ha podido establecer comunicación con el servidor."},
			{"impuapkg.error.pkgImportFailure",       "Error - Error al importar uno o más paquetes o categorías."},
			{"impuapkg.error.noSilentInstallCmd",     "Error - El paquete {0} no especifica el mandato de instalación desatendida necesario para instalarlo."},
			{"impuapkg.error.categoryCreate",         "Error - No se ha podido crear la categoría {0}."},

			{"impuapkg.status.done",                  "Hecho\n"},

			{"impuapkg.usage",
				"\n" +
					"Uso: dircli impuapkg [-h | -? | --help] [-v] [-L idioma]\n" +
					"-x | --XML nombrearchivo [-r | --response nombrearchivo]\n" +
					"\n" +
					"-x | --XML\n" +
					"Entrada necesaria que es un archivo XML\n" +
					"-r | --response\n" +
					"Entrada opcional que es el archivo de respuestas alternativo\n" +
					"-v | --verbose\n" +
					"Graba mensajes detallados en la salida estándar\n" +
					"-L | --lang idioma\n" +
					"Especifica el entorno local en el que se ejecuta el mandato\n" +
					"-h | -?\n" +
					"Lista la ayuda resumida\n" +
					"--help\n" +
					"Lista la ayuda completa (equivalente a una página man)\n" },

			{"impuapkg.manpage.header",
				"\n" +
					"Mandato impuapkg\n" +
					"\n" +
					"Finalidad:\n" +
					"impuapkg - Importar un paquete del Asistente de actualización de {0}.\n"+
					"\n" +
					"Sinopsis:\n" +
					"dircli impuapkg [-h | -? | --help] [-v] [-L idioma]\n" +
					"-x | --XML nombrearchivo [-r | --response nombrearchivo]\n" +
					"\n" +
					"Descripción:\n" +
					"El mandato impuapkg importa un paquete de a Asistente de actualización de {0}.\n" +
					"Un Asistente de actualización de {0} es un paquete de actualización de xSeries\n" +
					"o un paquete de Solution Install (SI).\n" +
					"\n" +
					"Operandos:\n" +
					"-x | --XML nombrearchivo\n" +
					"La entrada necesaria para este mandato es el nombre del archivo XML del\n" +
					"paquete de actualización de xSeries, o el nombre del Descriptor de\n" +
					"despliegue de un paquete SI o el nombre del archivo jar/zip que\n" +
					"comprende un paquete SI\n" +
					"Esta entrada puede ser la vía de acceso calificada al archivo o la vía\n" +
					"de acceso relacionada con la ubicación desde la que este mandato se está\n" +
					"ejecutando.\n" +
					"\n" +
					"[-r | --response nombrearchivo]\n" +
					"Esta entrada opcional es el archivo de respuesta alternativo que se utilizará\n" +
					"al importar el paquete.\n" +
					"Esta entrada puede ser la vía de acceso calificada al archivo o la vía\n" +
					"de acceso relacionada con la ubicación desde la que este mandato se está\n" +
					"ejecutando.\n" +
					"\n" +
					"Opciones:"},

			{"impuapkg.manpage.exitCodes",
				"\n" +
					"Estado de salida:\n" +
					"Logro = 0\n" +
					"Error de uso = 1\n" +
					"Paquete no válido = 50\n" +
					"Comprobación(es) de seguridad anómalas en paquete = 51\n" +
					"Archivo de entrada no válido = 52\n" +
					"Anomalía(s) al importar el paquete = 53\n" },
	};
}
