/*
 * Supplies the Spanish text for the NNTP news-posting action as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Spanish locale, builds it with its public
 * no-argument constructor, and the inherited lookup calls getContents to get the key/value rows.
 * Each row maps a fixed ASCII key to a display string. Field labels such as NNTP_PORT sit beside
 * separate keys for the same field ending in .accessible.name and .accessible.description, and
 * result keys such as NNTP240, NNTP440 and NNTP441 hold text that names the NNTP return code.
 * Accented letters are written as Unicode escapes, which the compiler turns into the real
 * characters, so the source stays ASCII.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Spanish message file for error messages and text that is encoded
 * in the Java code.
 */
public class TWGNNTPActionHandlerNLS_es extends ListResourceBundle
{
   /**
    * The default constructor.
    */
    public TWGNNTPActionHandlerNLS_es() {}

    /**
     * A routine to retrieve the contents of the resource bundle.
     *
     * @return A two-dimensional array of the contents of the resource bundle.
     */
    public Object[][] getContents()
    {
        // The inherited ListResourceBundle code calls this once, on the first lookup or key
        // listing, and copies the rows into its own map. So row order has no effect on lookup, and
        // a key listed twice would keep its later value. A null key or value found there raises
        // NullPointerException. Keys match exactly, case included. A getString call for a key
        // absent here goes on to the parent bundle that ResourceBundle chains in, and if no bundle
        // supplies it a MissingResourceException is thrown.
        return contents;
    }

    /**
     * The contents of the resource bundle.
     **/
    private static final Object[][] contents =
    {
      {"MO_NAME", "Nombre de sistema"},
      {"NNTP_NNTPHOST.accessible.name", "Host de noticias"},
      {"NNTP_PORT", "Puerto"},
      {"IO_EXCEPTION", "No se ha podido conectar con el servidor NNTP."},
      {"NNTP_NNTPHOST.accessible.description", "Especifica el nombre de sistema de nombres de " +
       "dominio (DNS) del servidor de noticias utilizado por la organizaci\u00f3n " +
       "para acceder al grupo de noticias (por ejemplo news.server.com)."},
      {"NNTP_ACTION_TITLE", "Enviar a un grupo de noticias (NNTP)"},
      {"TIME_OUT", "El servidor NNTP no ha podido completar la petici\u00f3n."},
      {"NNTP_BODY", "Texto del env\u00edo de noticias"},
      {"DATE", "Fecha"},
      {"POST_COMPLETE", "El env\u00edo de noticias se ha completado satisfactoriamente."},
      {"NNTP_PORT.accessible.description", "Especifica el puerto utilizado para direccionar la " +
       "correspondencia al grupo de noticias especificado en el campo Grupo de noticias." +
       " El valor predeterminado es 119."},
      {"NNTP_PORT.accessible.name", "Puerto"},
      {"NNTP_REPLYTO", "Direcci\u00f3n de respuesta (por ejemplo la direcci\u00f3n de " +
       "correo electr\u00f3nico)"},
      {"NNTP_SUBJECT.accessible.name", "Asunto del env\u00edo de noticias"},
      {"NNTP_NEWSGROUP", "Grupo de noticias"},
      {"NNTP_NEWSGROUP.accessible.name", "Grupo de noticias"},
      {"SENDER_PATH", "V\u00eda de acceso de remitente"},
      {"UNKNOWN_HOST", "Host desconocido: {0}"},
      {"NNTP_REPLYTO.accessible.name", "Direcci\u00f3n de respuesta (por ejemplo la direcci\u00f3n de " +
       "correo electr\u00f3nico)"},
      {"NNTP_SUBJECT.accessible.description", "Especifica el asunto (o tema) del mensaje. " +
       "Normalmente el asunto se utiliza para identificar el contenido (o cuerpo) del mensaje. " +
       "Puede utilizar variables de sustituci\u00f3n de datos de suceso en este campo."},
      {"NNTP240","C\u00f3digo de retorno de NNTP 240: Art\u00edculo enviado satisfactoriamente"},
      {"NNTP_NNTPHOST", "Host de noticias"},
      {"NNTP_SUBJECT", "Asunto del env\u00edo de noticias"},
      {"TYPE", "Tipo"},
      {"NNTP441","C\u00f3digo de retorno de NNTP 441: El env\u00edo ha fallado"},
      {"NNTP440","C\u00f3digo de retorno de NNTP 440: Env\u00edo no permitido"},
      {"NNTP_BODY.accessible.description", "Visualiza el texto del mensaje. " +
       "Puede utilizar variables de sustituci\u00f3n de datos de suceso en este campo. Pulse Intro " +
       "para iniciar una l\u00ednea nueva."},
      {"NNTP_CODE", "C\u00f3digo de retorno de NNTP"},
      {"NNTP_REPLYTO.accessible.description", "Especifica la direcci\u00f3n de correo " +
       "electr\u00f3nico a la que se env\u00edan las respuestas al mensaje enviado. " +
       "S\u00f3lo se puede especificar una direcci\u00f3n de correo electr\u00f3nico."},
      {"NO_SUBJECT", "Env\u00edo de noticias generado por un suceso"},
      {"SEVERITY", "Gravedad"},
      {"SENDER_NAME", "Nombre de remitente"},
      {"TEXT", "Texto de suceso"},
      {"NNTP_NEWSGROUP.accessible.description", "Especifica el nombre del grupo de noticias a la " +
       "que se env\u00eda este mensaje."},
      {"NNTP_BODY.accessible.name", "Texto del env\u00edo de noticias"}
    };
}
