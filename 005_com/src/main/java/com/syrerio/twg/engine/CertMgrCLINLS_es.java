/*
 * Supplies the Spanish text for a certificate-management command line: verbose progress and result
 * messages, usage and error lines, and the sections of a manual page, each stored under a string
 * key. The table of key/value rows is handed to java.util.ListResourceBundle through getContents,
 * and the base class then answers getString, getObject and getKeys from it. Placeholders such as
 * {0} and {1} stay in the text for a caller to fill in java.text.MessageFormat style. Nothing
 * changes after class loading: the rows live in one static final array shared by every instance.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending _es to the shared base name. It is
 * therefore chosen for a Spanish locale and, through locale fallback, for a more specific one such
 * as es_MX when no closer bundle exists. Renaming the class or moving its package breaks that
 * match, and getBundle then quietly uses another candidate instead. A key absent from this table
 * is looked up in the parent bundle that getBundle links in, if any. When no bundle in the chain
 * has it, getString throws MissingResourceException rather than returning null.
 */
public class CertMgrCLINLS_es extends ListResourceBundle {

  /**
   * Each row is a pair: a String key first, then its value, which here is always a String.
   * ListResourceBundle copies the rows into a map on the first lookup, so row order has no effect
   * on results. A repeated key would keep only its last value, and a null key or value makes that
   * load throw NullPointerException. The 32 keys are the same, in the same order, as the Italian
   * table's. Accented letters are written as Unicode escape sequences so the source is plain ASCII
   * under any compiler encoding. No Spanish value contains an apostrophe, so no pattern holds the
   * quote mark that MessageFormat treats specially.
   */
  private static final Object[][] contents = {

    {"msg.verbose.trustCredentialCreateError", "No se ha podido importar la entrada de certificado ra\u00edz fiable.  Saliendo.\n"},
    {"msg.verbose.trustCredentialDeleteError", "No se ha podido suprimir la entrada de certificado ra\u00edz fiable.  Saliendo.\n"},
    {"msg.verbose.trustCredentialExists", "Sobregrabando entrada de certificado ra\u00edz fiable existente.\n"},
    {"msg.verbose.trustCredentialDNE", "Creando nueva entrada de certificado ra\u00edz fiable.\n"},
    {"msg.verbose.trustCredentialStoring", "Almacenando nuevas credenciales de certificado ra\u00edz fiable.\n"},

    {"msg.verbose.motostring", "Objeto gestionado : {0}\n"},
    
    // The mo is the managed object
    {"msg.verbose.moip", "La IP del objeto gestionado es: {0}\n"},

    {"msg.verbose.CommandComplete", "{0} se ha completado en el siguiente objeto gestionado: {1}\n"},
    
    {"msg.verbose.addCertificate", "Construyendo petici\u00f3n de certificado...\n"},
    {"msg.verbose.invokeMethod", "Invocando m\u00e9todo...\n"},
    {"msg.verbose.mosuccess", "El nuevo certificado se ha registrado satisfactoriamente con: {0}\n"},
    {"msg.verbose.mofailure", "El nuevo certificado no se ha registrado satisfactoriamente con: {0}\n"},

    {"usage.display.certmgr", "\nUso:\n" +
                              "certmgr [-h |--help] [-L idioma]\n\n" +
                              "certmgr [-v] [-L idioma]\n" +
                              "<-e export | -g generate | -i import | -r revoke | -s set> [-c certfile]\n\n" +

                                "-c | --cert\n" +
                                "Archivo de entrada o salida utilizado con los mandatos siguientes:\n" +
                                "export - v\u00eda de acceso absoluta del archivo que especifica d\u00f3nde\n" +
	                        "se debe realizar la salida de la petici\u00f3n de firma de\n" +
	                        "certificado (CSR)\n" + 
	                        "import - v\u00eda de acceso absoluta del archivo que especifica la\n" +
				"ubicaci\u00f3n del certificado de respuesta de CA que se\n" +
				"debe importar\n" + 
	                        "revoke - v\u00eda de acceso absoluta del archivo que especifica la\n" +
				"ubicaci\u00f3n de un CRL emitido por la CA fiable.\n" +
	                        "set    - v\u00eda de acceso absoluta que especifica la ubicaci\u00f3n del\n" +
				"certificado de CA ra\u00edz fiable\n" +
	                        "Tenga en cuenta que el archivo debe tener un formato de codificaci\u00f3n\n" +
	                        "imprimible por el est\u00e1ndar RFC 1421 de Internet.\n" +
	                        "Esto tambi\u00e9n se conoce como el formato codificado de Base 64.\n" +
                                "El archivo no puede estar en formato binario.\n" +
				
		    	      "-e | --export\n" +
		    	      "Exporta una petici\u00f3n de firma de certificado (CSR) para que la\n" +
		    	      "firme un cliente o una CA de terceros. Esta CSR se basa en la clave\n" +
		    	      "privada actual del almac\u00e9n de claves del Servidor de Director.\n" +
		    	      "  Para generar primero una nueva clave, utilice la opci\u00f3n -g generate.\n" +

	    	              "-g | --generate\n" +
		    	      "Genera un nuevo certificado autofirmado que sustituye al certificado\n" +
		    	      "p\u00fablico y la clave privada del Servidor de Director existentes por un\n" +
                              "nuevo par de claves.\n" +

			      "-h | -?\n" + 
	    	              "Lista la ayuda resumida.\n" +

		    	      "--help\n" +
	                      "Lista la ayuda completa (equivalente a una p\u00e1gina man).\n" +

		    	      "-i | --import\n" +
		    	      "Importa un certificado firmado por un cliente o por una CA\n" +
		    	      "de terceros para que sea utilizado por todos los objetos\n" +
		    	      "gestionados especificados.\n" +

		    	      "-L | --lang idioma\n" +
	    	              "Especifica el entorno local bajo el que se ejecuta el mandato.\n" +

		    	      "-r | --revoke\n" +
		    	      "Revoca el certificado del Servidor de Director en los objetos\n" +
		    	      "gestionados especificados.\n" +

		    	      "-s | --set\n" +
		    	      "Importa un certificado ra\u00edz de una CA de terceros o de un\n" +
		    	      "cliente fiable.\n" +

	    	              "-v | --verbose\n" +
	    	              "Graba mensajes detallados en la salida est\u00e1ndar.\n"},
		    	      		
		    	           
    // certmgr manpage strings.
    
    {"manpage.certmgr.trailer",
                         "\nEstado de salida:\n" +
                         "0  = La operaci\u00f3n ha sido satisfactoria.\n" +
	                 "1  = Se ha producido un error de uso.\n" +
	                 "10 = No se ha encontrado el archivo.\n" +
	                 "26 = Se ha especificado un tipo de objeto no v\u00e1lido.\n" +
	                 "50 = Generar certificado ha fallado.\n" +
	                 "51 = Importar certificado ha fallado.\n" +
	                 "52 = Revocar certificado ha fallado.\n" +
	                 "53 = Exportar certificado ha fallado.\n" +
	                 "54 = Instalar certificado ha fallado.\n" +
	                 "55 = No se ha encontrado el archivo a importar.\n" +
	                 "56 = El archivo a importar ya existe.\n" +
	                 "57 = Ning\u00fan objeto gestionado con exportaci\u00f3n.\n" +
	                 "58 = Ning\u00fan objeto gestionado se adecua a la petici\u00f3n.\n" +
	                 "59 = Archivo a importar no absoluto.\n\n" +
			 
	                 "Ejemplos:\n" +
	                 "1. El siguiente mandato genera un nuevo certificado autofirmado para el\n" + 	
	                 "Servidor de Director y lo aplica a todos los objetos gestionados.\n" +
	                 "dircli certmgr -g\n\n" +
	                 "2. El siguiente mandato exporta una petici\u00f3n de firma de certificado (CSR)\n" +
	                 "al archivo especificado. La salida del archivo se debe realizar en un\n" +
	                 "formato codificado en Base 64. La petici\u00f3n puede ser firmada por una\n" +
	                 "autoridad de certificados (CA).\n" + 
	                 "dircli certmgr -e -c <v\u00eda de acceso absoluta>ibmd.csr\n\n" +
	                 "3. El siguiente mandato importa un certificado ra\u00edz fiable desde el\n" +
	                 "archivo especificado. Este mandato se debe realizar ANTES de importar\n" +
	                 "un certificado firmado por una CA. El archivo debe estar en\n" +
	                 "formato codificado en Base 64.\n" +
	                 "dircli certmgr -s -c <v\u00eda de acceso absoluta>rootca.cert\n\n" +
	                 "4. El siguiente mandato importa una respuesta de certificado emitida\n" +
	                 "por una CA. El archivo debe estar en formato codificado en Base 64.\n" +
	                 "Tenga en cuenta que la CA ra\u00edz fiable DEBE importarse utilizando el\n" + 
	                 "mandato -s antes de emitir este mandato o bien este mandato fallar\u00e1.\n" +
	                 "dircli certmgr -i -c <v\u00eda de acceso absoluta>ibmd.cert\n\n" +
	                 "5. El siguiente mandato revoca los certificados en el conjunto especificado\n" +
	                 "de objetos gestionados. La lista de revocaci\u00f3n de certificados (CRL) debe\n" +
		         "estar en formato codificado en Base 64. La CRL debe corresponder con la\n" + 
		         "CA que se ha importando en el mandato -s set.\n" +
		         "dircli certmgr -r -c <v\u00eda de acceso absoluta>rootca.crl\n"
		         
			},
					    
    {"manpage.certmgr.header.synopsis", "\nSinopsis:\n" + 
                                       "certmgr[-h | --help] [-L idioma]\n\ncertmgr[-L idioma] [-v]\n" +
                                       "<-e | -g | -i | -r | -s> [-c archivocert]\n"},
                                       
    {"manpage.certmgr.header.description", "\nDescripci\u00f3n:\n" +
                                       "El mandato certmgr proporciona una forma de gestionar el almac\u00e9n de\n" +
                                       "claves del Servidor de Director.  Las opciones incluyen la generaci\u00f3n\n" +
                                       "de un certificado autofirmado del Servidor de Director, la exportaci\u00f3n\n" +
                                       "de una petici\u00f3n de firma de certificado (CSR), la importaci\u00f3n de un\n" +
                                       "certificado firmado por un cliente o un CA de terceros, y la revocaci\u00f3n\n" +
                                       "de un certificado comprometido.\n"},

    {"manpage.certmgr.header.main", 
                           "\nmandato certmgr\n\n" +
                           "Prop\u00f3sito:\n" +
                           "certmgr - Programa de utilidad de gesi\u00f3n de certificador del\n" +
                           "Servidor de Director\n"},

    {"manpage.certmgr.header.operands", "\nOperandos:\n\nOpciones:"},
                           
    {"manpage.option.all.certmgr",
		    
	      	      "\n-c | --cert\n" +
	    	      "Archivo de entrada o de salida que se utiliza con los mandatos siguientes:\n" +
	    	      "export - v\u00eda de acceso absoluta del archivo que especifica d\u00f3nde\n" +
	                      "se debe realizar la salida de la petici\u00f3n de firma de\n" +
	                      "certificado (CSR)\n" + 
	                      "import - v\u00eda de acceso absoluta del archivo que especifica la\n" +
			      "ubicaci\u00f3n del certificado de respuesta de CA que se\n" +
			      "debe importar\n" + 
	                      "revoke - v\u00eda de acceso absoluta del archivo que especifica la\n" +
			      "ubicaci\u00f3n de un CRL emitido por la CA fiable.\n" +
	                      "set    - v\u00eda de acceso absoluta que especifica la ubicaci\u00f3n del\n" +
			      "certificado de CA ra\u00edz fiable\n" +
	                      "Tenga en cuenta que el archivo debe tener un formato de codificaci\u00f3n\n" +
	                      "imprimible por el est\u00e1ndar RFC 1421 de Internet.\n" +
	                      "Esto tambi\u00e9n se conoce como el formato codificado de Base 64.\n" +
                              "El archivo no puede estar en formato binario.\n" +
				
		    	      "-e | --export\n" +
		    	      "Genera un archivo de petici\u00f3n de firma de certificado (CSR)\n" +
		    	      "utilizando la v\u00eda de acceso absoluta y el nombre de archivo\n" +
		    	      "especificados por cert_sign_req. El archivo CSR generado es\n" +
		    	      "un archivo est\u00e1ndar codificado en Base 64 que se puede enviar\n" +
		    	      "a un firmante de terceros de certificados de seguridad.\n" +

	    	              "-g | --generate\n" +
		    	      "Genera un certificado autofirmado codificado en Base 64 y lo\n" +
		    	      "distribuye a todos los sistemas gestionados de nivel 1 y a\n" +
		    	      "cualquier otro objeto gestionado que d\u00e9 soporte a la autenticaci\u00f3n\n" +
		    	      "de certificados. Los certificados de seguridad generados por IBM\n" +
		    	      "Director son v\u00e1lidos durante 365 y se notifica a los administradores\n" +
		    	      "del sistema cuando se aproxima la fecha de caducidad de los mismos.\n" +

			      "-h | -?\n" + 
	    	              "Lista la ayuda resumida.\n" +

		    	      "--help\n" +
	                      "Lista la ayuda completa (equivalente a una p\u00e1gina man).\n" +

		    	      "-i | --import\n" +
		    	      "Importa un certificado de seguridad codificado en Base 64\n" +
		    	      "utilizando la v\u00eda de acceso absoluta y el nombre de archivo\n" +
		    	      "especificados por cert_file y lo distribuye a todos los sistemas\n" +
		    	      "gestionados de nivel 1 y a cualquier otro objeto gestionado\n" +
		    	      "que d\u00e9 soporte a la autenticaci\u00f3n de certificados.\n" +

		    	      "-L | --lang idioma\n" +
	    	              "Especifica el entorno local bajo el que se ejecuta el mandato.\n" +

		    	      "-r | --revoke\n" +
		    	      "Importa el archivo de lista de revocaci\u00f3n de certificados (CRL)\n" +
		    	      "utilizando la v\u00eda de acceso absoluta y el nombre de archivo\n" +
		    	      "especificados por by crl_file y revoca los certificados de\n" +
		    	      "seguridad listados en el archivo en todos los sistemas\n" +
		    	      "gestionados de nivel 1 y en cualquier otro objeto gestionado\n" +
		    	      "que d\u00e9 soporte a la autenticaci\u00f3n de certificados.\n" +

		    	      "-s | --set\n" +
		    	      "Importa el archivo de certificados ra\u00edz codificados en Base 64\n" +
		    	      "utilizando la v\u00eda de acceso absoluta y el nombre de archivo\n" +
		    	      "especificados por  root_cert_file para establecer una relaci\u00f3n\n" +
		    	      "fiable con el firmante. Esta acci\u00f3n normalmente s\u00f3lo debe\n" +
		    	      "ser necesaria una vez para cada firmante de certificados de\n" +
		    	      "seguridad. Este mandato s\u00f3lo es necesario cuando se importan\n" +
		    	      "certificados firmados por terceros; no es aplicable a certificados\n" +
		    	      "autofirmados que el Servidor de Director utiliza por omisi\u00f3n.\n" +

	    	              "-v | --verbose\n" +
	    	              "Graba mensajes detallados en la salida est\u00e1ndar.\n"},
		    	      		
    {"msg.verbose.RunningCmd", "Ejecutando {0} en el siguiente objeto gestionado: {1}\n"},

    {"msg.verbose.keytoolOptions", "Mandato Keytool: {0}.\n"},
    {"msg.verbose.keytoolRC", "C\u00f3digo de retorno de Keytool: {0}.\n"},
    

	{"msg.verbose.revokeUnsupportedOption", "La revocaci\u00f3n de un certificado es actualmente una opci\u00f3n que no est\u00e1 soportada.\n"},
	{"msg.verbose.mocmdmatches", "N\u00famero de objetos gestionados que son compatibles con la operaci\u00f3n especificada: {0}\n"},
	       {"msg.verbose.motargetmatches", "N\u00famero de objetos gestionados que coincides con los destinos de entrada: {0}\n"},
	{"exec.error.CommandFailed", "Error de ejecuci\u00f3n: {0} ha fallado en el siguiente objeto gestionado: {1}\n"},
	
	{"usage.filenotabs.certmgr", "El par\u00e1metro de archivo para -c debe ser una v\u00eda de acceso absoluta.\n"},
	{"usage.filenotfound.certmgr", "No se ha podido encontrar el archivo: {0}\n"},
	{"usage.fileexists.certmgr", "El archivo ya existe: {0}\n"},
	{"usage.missingcertarg.certmgr", "Se debe especificar un archivo -c con los mandatos de importaci\u00f3n -i o exportaci\u00f3n -e.\n"},
	{"usage.invalidcertarg.certmgr", "La opci\u00f3n -c s\u00f3lo se puede especificar con los mandatos -i import o -e export.\n"},
	{"usage.nomo.certmgr", "No se puede utilizar como destino ning\u00fan objeto gestionado con el mandato de exportaci\u00f3n -e.\n"},
		
   
};
	
	/**
	 * ResourceBundle.getBundle creates the bundle reflectively through a public no-argument
	 * constructor, so both this constructor and the public class modifier must stay. Nothing is
	 * read or built here: the table is static, initialised once when the class is loaded, and only
	 * consulted when the first lookup asks for it. Every instance therefore shares the same rows.
	 * An extra instance costs only the per-instance map that ListResourceBundle builds for itself
	 * from getContents.
	 */
	public CertMgrCLINLS_es() {
		// Only chains to ListResourceBundle's no-argument constructor. Java inserts the same call
		// implicitly, so the explicit form changes nothing and no argument reaches the base class.
		super();
	}
	
	/**
	 * The one abstract method of ListResourceBundle; the base class calls it to fill its key map
	 * and serves every later lookup from that map. Example: getString with
	 * msg.verbose.CommandComplete yields the pattern {0} se ha completado en el siguiente objeto
	 * gestionado: {1} plus a newline. MessageFormat.format of that pattern with -g and Sistema1
	 * gives -g se ha completado en el siguiente objeto gestionado: Sistema1. The usage and manpage
	 * keys hold long help texts instead, each joined from literals with + into one compile-time
	 * constant.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so every instance and every caller
		// sees the same rows. ListResourceBundle reads it when it first builds its map, so
		// changing a row after that point would not alter what lookups on that instance return.
		// Most values end in a newline and can be printed as they are;
		// manpage.certmgr.header.operands ends without one. The -c option is described separately
		// in usage.display.certmgr and manpage.option.all.certmgr, so editing one text leaves the
		// other unchanged. The exit codes listed in manpage.certmgr.trailer are display text only;
		// nothing in this class returns or checks them.
		return contents;
	}
}
