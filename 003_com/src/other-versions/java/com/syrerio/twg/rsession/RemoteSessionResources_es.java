/*
 * Supplies the Spanish display strings for the remote command line feature as key and value pairs
 * read by the standard ResourceBundle machinery. The _es suffix on the class name is what lets
 * ResourceBundle.getBundle choose this class for a Spanish locale. A key missing here is looked up
 * in the parent bundle chain, and a key found nowhere raises MissingResourceException. The values
 * cover menus, the font dialog, login prompts, connection and SSH or Telnet errors, accessibility
 * text and icon descriptions keyed by image path. Accented letters are written as Unicode escapes,
 * which the Java compiler turns into the real characters.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

/*
 * RemoteSessionResources_es.java - Resources for Spanish
 *
 *
 */
public class RemoteSessionResources_es extends ListResourceBundle
{
    /**
     * Get the contents array - called by superclass
     *
     * @return  The contents array.
     */
    public Object[][] getContents()
    {
        // Returns the same static array on every call, not a copy. ListResourceBundle calls this
        // on the first lookup and copies each pair into its own hash table, so row order does not
        // affect lookups, and a repeated key would keep only its last value. Each row must hold a
        // String key and a non-null value, or loading the table throws. Keyboard1 ends with an
        // open parenthesis and Keyboard2 begins with the matching close, so they read as two
        // halves of one message with a keyboard name set between them. Keyboard2 names US101 as
        // the default. The F1 to F12 labels are kept unchanged.
        return contents;
    }

    /**
     * The actual resources - a 2-D array of resource keys and
     * values.
     */
    private static final Object contents[][] =
    {
        { "File",                 "Archivo"},
        { "Edit",                 "Editar"},
        { "Login",                "Inicio de sesi\u00f3n"},
        { "extension.name",       "Soporte de l\u00ednea de mandatos remota"},
        { "Title",                "L\u00ednea de mandatos remota"},
        { "PasswordDesc",         "Escriba la contrase\u00f1a."},
        { "Font",                 "Font"},
        { "FontSize",             "Tama\u00f1o de font"},
        { "Mark",                 "Marcar"},
        { "Copy",                 "Copiar"},
        { "Paste",                "Pegar"},
        { "Exit",                 "Cerrar"},
        { "Description",          "Establece el acceso de l\u00ednea de mandatos a un sistema remoto."},
        { "UserNameDesc",         "Escriba su nombre de usuario."},
        { "Ok",                   "Aceptar"},
        { "Cancel",               "Cancelar"},
        { "Help",                 "Ayuda"},
        { "LoginFailed",          "La conexi\u00f3n ha fallado"},
        { "FontTitle",            "Seleccionar font"},
        { "FontSizeAccessibleDesc", "Entre, aumente o disminuya el tama\u00f1o de font actual."},
        { "FontSelectorDesc",     "Seleccione un valor de font en este recuadro."},
        { "FontSelector",         "Font:"},
        { "BoldDesc",             "Seleccione este recuadro para activar fonts en negrita."},
        { "Bold",                 "Negrita"},
        { "ItalicDesc",           "Seleccione este recuadro para activar fonts en cursiva."},
        { "Index",                "\u00cdndice"},
        { "Italic",               "Cursiva"},
        { "Apply",                "Aplicar"},
        { "UserName",             "Nombre de usuario"},
        { "Password",             "Contrase\u00f1a"},
        { "TransportError",       "Se ha producido un error de comunicaciones."},
        { "MarkMenuItemAccessibleDesc", "Pulse Marcar para cambiar a la modalidad de selecci\u00f3n de teclado."},
        { "image.desc.com.tivoli.twg.rsession.images.remote16.gif", "Icono de l\u00ednea de mandatos remota"},
        { "RemotePanelAccessibleName", "P\u00e1gina de l\u00ednea de mandatos remota"},
        { "RemotePanelAccessibleDesc", "Seleccione los mandatos text, paste o type en el panel de L\u00ednea de mandatos remota."},
        { "AgentClosed",          "El servicio de l\u00ednea de mandatos remota se ha cerrado."},
        { "ConnectError",         "No se ha podido conectar el servicio de l\u00ednea de mandatos remota."},
        { "DuplicateConnection",  "Ya hay una l\u00ednea de mandatos remota activa en el sistema de destino.  S\u00f3lo puede estar activa una l\u00ednea de mandatos remota para un sistema."},
        { "Keyboard1",            "La informaci\u00f3n sobre el teclado del cliente ("},
        { "Keyboard2",            ") no se ha encontrado en el servidor.  Se utilizar\u00e1 el valor predeterminado, que es el teclado US101."},
        { "NoTelnetServerError",  "No se ha podido conectar con el sistema de destino.  No se ha encontrado un servidor SSH o telnet."},
        { "SSHMode",              "Modalidad SSH"},
        { "SSHNotFound",          "No se ha encontrado el servidor SSH"},
        { "TelnetMode",           "Modalidad Telnet"},
        { "TelnetNotFound",       "No se ha encontrado el servidor Telnet"},
        { "image.desc.com.tivoli.twg.rsession.images.remote24.gif", "Icono de l\u00ednea de mandatos remota"},
        { "image.desc.com.tivoli.twg.rsession.images.remote32.gif", "Icono de l\u00ednea de mandatos remota"},
        { "TryingTelnet",         "Intentando Telnet..."},
        { "TryingSSH",            "Intentando SSH..."},
        { "F1",                   "F1"},
        { "F2",                   "F2"},
        { "F3",                   "F3"},
        { "F4",                   "F4"},
        { "F5",                   "F5"},
        { "F6",                   "F6"},
        { "F7",                   "F7"},
        { "F8",                   "F8"},
        { "F9",                   "F9"},
        { "F10",                  "F10"},
        { "F11",                  "F11"},
        { "F12",                  "F12"},
        { "Tab",                  "Tabulador"},
        { "extension.vendor",     "IBM"},
    };
}
