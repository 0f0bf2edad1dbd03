/*
 * Supplies the Spanish text for the SMTP e-mail action, using the same keys in the same order as
 * the English and French tables: SMTP reply-code descriptions, error and success messages,
 * event-field captions, and labels with accessible names and descriptions for each setting.
 * ResourceBundle.getBundle picks this class by its _es suffix for a Spanish locale. Accented
 * letters are written as Unicode escape sequences (a backslash, the letter u and four hex digits).
 * The compiler turns these into the real characters before parsing, so the source stays ASCII and
 * compiles the same under any source encoding. Only the values are translated; keys stay in
 * English so callers can use one key for every locale.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * This class is a list resource bundle class for SMTP Action Handler localization.
 * so it contains instances of Key-Value pairs.
 *
 */

public class TWGSMTPActionHandlerNLS_es extends ListResourceBundle
{

	/**
	* String resources for code messages and descriptions.
	*/
	private static final Object[][] contents =
	{
	  	{"SMTP_CODE",                            "C\u00f3digo de retorno de SMTP:"},
	  	{"SMTP354",                              "C\u00f3digo de retorno de SMTP 354: Iniciar entrada de correo; finalizar con <CRLF>.<CRLF>"},
	  	{"SMTP211",                              "C\u00f3digo de retorno de SMTP 211: Estado del sistema o respuesta de ayuda del sistema"},
	  	{"SMTP214",                              "C\u00f3digo de retorno de SMTP 214: Mensaje de ayuda"},
	  	{"SMTP220",                              "C\u00f3digo de retorno de SMTP 220: <dominio> Servicio preparado"},
	  	{"SMTP221",                              "C\u00f3digo de retorno de SMTP 221: <dominio> Servicio cerrando canal de transmisi\u00f3n"},
	  	{"SMTP250",                              "C\u00f3digo de retorno de SMTP 250: Acci\u00f3n de correo solicitada realizada correctamente, completada"},
	  	{"SMTP251",                              "C\u00f3digo de retorno de SMTP 251: Usuario no local; reenviar\u00e1 a <v\u00eda-reenv\u00edo>"},
	  	{"SMTP421",                              "C\u00f3digo de retorno de SMTP 421: <dominio> Servicio no disponible, cerrando canal de transmisi\u00f3n"},
	  	{"SMTP450",                              "C\u00f3digo de retorno de SMTP 450: Acci\u00f3n de correo solicitada no realizada: buz\u00f3n de correo no disponible"},
	  	{"SMTP451",                              "C\u00f3digo de retorno de SMTP 451: Acci\u00f3n solicitada terminada anormalmente: error local en proceso"},
	  	{"SMTP452",                              "C\u00f3digo de retorno de SMTP 452: Acci\u00f3n solicitada no realizada: insuficiente almacenamiento del sistema"},
	  	{"SMTP500",                              "C\u00f3digo de retorno de SMTP 500: Error de sintaxis, mandato no reconocido"},
	  	{"SMTP501",                              "C\u00f3digo de retorno de SMTP 501: Error de sintaxis en par\u00e1metros o argumentos"},
	  	{"SMTP502",                              "C\u00f3digo de retorno de SMTP 502: Mandato no implementado"},
	  	{"SMTP503",                              "C\u00f3digo de retorno de SMTP 503: Secuencia incorrecta de mandatos"},
	  	{"SMTP504",                              "C\u00f3digo de retorno de SMTP 504: Par\u00e1metro de mandato no implementado"},
	  	{"SMTP550",                              "C\u00f3digo de retorno de SMTP 550: Acci\u00f3n solicitada no realizada: buz\u00f3n de correo no disponible"},
		{"SMTP551",                              "C\u00f3digo de retorno de SMTP 551: Usuario no local; por favor, reint\u00e9ntelo <v\u00eda-reenv\u00edo>"},
		{"SMTP552",                              "C\u00f3digo de retorno de SMTP 552: Acci\u00f3n de correo solicitada terminada anormalmente: asignaci\u00f3n de almacenamiento excedida"},
	  	{"SMTP553",                              "C\u00f3digo de retorno de SMTP 553: Acci\u00f3n solicitada no realizada: nombre de buz\u00f3n de correo no permitido"},
	  	{"SMTP554",                              "C\u00f3digo de retorno de SMTP 554: Transacci\u00f3n an\u00f3mala"},

	  	{"ADDRESS_EXCEPTION",                    "Direcci\u00f3n no v\u00e1lida: {0}"},
		{"MESSAGE_EXCEPTION",                    "Error al enviar mensaje: {0}"},
		{"UNKNOWN_HOST",                         "Host desconocido: {0}"},
		{"IO_EXCEPTION",                         "No se ha podido establecer la conexi\u00f3n con el servidor SMTP."},
	  	{"TIME_OUT",                             "El servidor SMTP no ha completado la petici\u00f3n."},
		{"POST_COMPLETE",                        "El correo electr\u00f3nico se ha enviado satisfactoriamente."},
		{"MESSAGE_SENT",                         "El mensaje se ha enviado satisfactoriamente."},

		{"DATE",                                 "Fecha"},
		{"SEVERITY",                             "Gravedad"},
		{"MO_NAME",                              "Nombre del sistema"},
		{"TYPE",                                 "Tipo"},
		{"TEXT",                                 "Texto del suceso"},

	  	{"SMTP_ACTION_TITLE",                    "Enviar un correo electr\u00f3nico (SMTP Internet)"},
	  	{"MOBILE_EMAIL_ACTION_TITLE",            "Enviar un correo electr\u00f3nico a un tel\u00e9fono m\u00f3vil"},
	  	{"MAILTO",                               "Direcci\u00f3n de correo electr\u00f3nico (por ejemplo, nombre@empresa.com)"},
	  	{"MAILTO.accessible.name",               "Direcci\u00f3n de correo electr\u00f3nico (por ejemplo, nombre@empresa.com)"},
	  	{"MAILTO.accessible.description",        "Especifica la direcci\u00f3n de correo electr\u00f3nico del usuario al que desea enviar este mensaje de correo electr\u00f3nico cuando se produzca un suceso asociado. Puede especificar una sola direcci\u00f3n de correo electr\u00f3nico."},
	  	{"SMTP_HOST",                            "Servidor SMTP"},
  		{"SMTP_HOST.accessible.name",            "Servidor SMTP"},
  		{"SMTP_HOST.accessible.description",     "Especifica el nombre de host o direcci\u00f3n IP del servidor SMTP (Protocolo simple de transferencia de correo) que su organizaci\u00f3n utiliza para direccionar el correo electr\u00f3nico."},
  		{"SMTPHOST",                             "Servidor SMTP"},
	  	{"PORT",                                 "Puerto"},
	  	{"SMTP_PORT",                            "Puerto SMTP"},
	  	{"SMTP_PORT.accessible.name",            "Puerto SMTP"},
	  	{"SMTP_PORT.accessible.description",     "Especifica el n\u00famero de puerto que se asigna para direccionar mensajes de correo electr\u00f3nico. El valor predeterminado es 25. Si su organizaci\u00f3n utiliza un puerto distinto, entre el valor en este campo."},
	  	{"SMTP_SUBJECT",                         "Asunto del mensaje"},
	  	{"SMTP_SUBJECT.accessible.name",         "Asunto del mensaje"},
  		{"SMTP_SUBJECT.accessible.description",  "Especifica el asunto (o tema) del correo electr\u00f3nico. El tema se visualiza normalmente para identificar el correo electr\u00f3nico cuando la aplicaci\u00f3n de correo electr\u00f3nico lo recibe. Puede utilizar variables de sustituci\u00f3n de datos de sucesos para incluir el texto del suceso asociado a esta acci\u00f3n."},
	  	{"SMTP_BODY.accessible.name",            "Texto del mensaje"},
	  	{"SMTP_BODY.accessible.description",     "Especifica el texto del mensaje de correo electr\u00f3nico. Puede utilizar variables de sustituci\u00f3n de datos de sucesos para incluir el texto del suceso asociado a esta acci\u00f3n. Pulse Intro para iniciar una nueva l\u00ednea."},
	  	{"SENDER_PATH",                          "V\u00eda de acceso de remitente"},
	  	{"SENDER_NAME",                          "Nombre del remitente"},
	  	{"SMTP_REPLYTO",                         "Direcci\u00f3n de respuesta"},
	  	{"SMTP_REPLYTO.accessible.name",         "Direcci\u00f3n de respuesta"},
	  	{"SMTP_REPLYTO.accessible.description",  "Especifica la direcci\u00f3n de correo electr\u00f3nico a la que el destinatario de este mensaje de correo electr\u00f3nico puede enviar su respuesta. Puede especificar una sola direcci\u00f3n de correo electr\u00f3nico."},
	  	{"SMTP_DEST_ADDR.accessible.name",       "Direcci\u00f3n de correo electr\u00f3nico (por ejemplo, nombre@empresa.com)"},
	  	{"SMTP_DEST_ADDR.accessible.description", "Especifica la direcci\u00f3n de correo electr\u00f3nico del usuario al que desea enviar este mensaje de correo electr\u00f3nico cuando se produzca un suceso asociado. "},
	  	{"REPLYTO",                              "Direcci\u00f3n de respuesta (por ejemplo, su direcci\u00f3n de correo electr\u00f3nico)"},  	
	  	{"SMTP_BODY",                            "Texto del mensaje"},
	  	{"SMTP_DEST_ADDR",                       "Direcci\u00f3n de correo electr\u00f3nico (por ejemplo, nombre@empresa.com)"}
	};

	/**
	 * ListResourceBundle calls this once, on the first lookup, and builds its key map from these
	 * rows. A row with a null key or value throws NullPointerException at that point, and a
	 * repeated key keeps only its last value. A key added to the English table but not here is not
	 * an error at load time: lookups for a Spanish locale search the parent chain, and getString
	 * throws MissingResourceException if no bundle defines the key. Any new key should therefore
	 * be added to all three tables.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static table itself rather than building a new one. Values with {0},
		// for example Host desconocido: {0} under UNKNOWN_HOST, follow java.text.MessageFormat
		// syntax; formatted with mail.example, it yields Host desconocido: mail.example. None of
		// the Spanish patterns contains an apostrophe, so none needs the doubled quote that
		// MessageFormat requires for a literal apostrophe. Placeholders written in angle brackets,
		// such as <dominio>, are translated text, not MessageFormat arguments.
		return contents;
	}
}
