/*
 * Supplies Spanish display text for the remote command line as a fixed table of key/value rows.
 * ResourceBundle.getBundle selects this class by its _es suffix when the requested language is
 * Spanish, then callers fetch each label or message by key. ListResourceBundle loads the table
 * lazily on the first lookup, under its own lock, into a map it keeps for later calls. Keys absent
 * here resolve through a chained parent bundle if there is one, and otherwise the lookup fails
 * with MissingResourceException.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

/**
  * This file contains an array of resources containing the
  * default set of strings pertinent to the remote session.  
***************************************************************/
public class RemoteSessionResources_es extends ListResourceBundle 
{
    /**
     * Called by the base class during its one-time loading step for each bundle instance; because
     * getBundle caches the instances it creates, repeated getBundle calls for the same locale
     * normally reuse one loaded map rather than calling this again.
     */
    public Object[][] getContents()
    {
        // The returned array is the static field itself, shared by all instances; the base class
        // reads it only to fill its map.
        return contents;
    }

    private static final Object[][] contents =
    {
            {"RemotePanelAccessibleName", "P\u00e1gina de l\u00ednea de mandatos remota"},
            {"RemotePanelAccessibleDesc", "Seleccione los mandatos text, paste o type en el panel de L\u00ednea de mandatos remota."},
            {"FontSizeAccessibleDesc", "Entre, aumente o disminuya el tama\u00f1o de font actual."},
            {"Title", "L\u00ednea de mandatos remota"},
            {"TryingTelnet", "Intentando Telnet..."},
            {"TryingSSH", "Intentando SSH..."},
            {"Keyboard1", "La informaci\u00f3n sobre el teclado del cliente ("},
            {"Keyboard2", ") no se ha encontrado en el servidor.  Se utilizar\u00e1 el valor por omisi\u00f3n, que es el teclado US101."},
            {"ConnectError", "No se ha podido conectar el servicio de l\u00ednea de mandatos remota."},
            {"NoTelnetServerError", "No se ha podido conectar con el sistema de destino.  No se ha encontrado un servidor SSH o telnet."},
            {"TransportError", "Se ha producido un error de comunicaciones."},
            {"DuplicateConnection", "Ya hay activa una l\u00ednea de mandatos remota en el sistema de destino. S\u00f3lo puede haber una l\u00ednea de mandatos remota activa para un sistema."},
            {"LoginFailed", "La conexi\u00f3n ha fallado"},
            {"TelnetNotFound", "No se ha encontrado el servidor Telnet"},
            {"SSHNotFound", "No se ha encontrado el servidor SSH"},
            {"AgentClosed", "El servicio de l\u00ednea de mandatos remota se ha cerrado."},
            {"Login","Inicio de sesi\u00f3n"},
            {"UserName","Nombre de usuario"},
            {"Password","Contrase\u00f1a"},
            {"Exit","Cerrar"},
            {"FontTitle","Seleccionar font"},
            {"Apply","Aplicar"},
            {"Ok","Aceptar"},
            {"Cancel","Cancelar"},
            {"Help","Ayuda"},
            {"Font","Font"},
            {"FontSelector","Font:"},
            {"Bold","Negrita"},
            {"Italic","Cursiva"},
            {"FontSize","Tama\u00f1o de font"},
            {"image.desc.com.tivoli.twg.rsession.images.remote32.gif","Icono de l\u00ednea de mandatos remota"},
            {"image.desc.com.tivoli.twg.rsession.images.remote24.gif","Icono de l\u00ednea de mandatos remota"},
            {"image.desc.com.tivoli.twg.rsession.images.remote16.gif","Icono de l\u00ednea de mandatos remota"},
            {"MarkMenuItemAccessibleDesc", "Pulse Marcar para cambiar a la modalidad de selecci\u00f3n de teclado."},
            {"UserNameDesc","Escriba su nombre de usuario."},
            {"PasswordDesc","Escriba la contrase\u00f1a."},
            {"BoldDesc","Seleccione este recuadro para activar fonts en negrita."},
            {"ItalicDesc","Seleccione este recuadro para activar fonts en cursiva."},
            {"FontSelectorDesc","Seleccione un valor de font en este cuadro."},
            {"extension.name", "Soporte de l\u00ednea de mandatos remota"},
            {"extension.vendor", "IBM"},
            {"Description", "Establece acceso de l\u00ednea de mandatos a un sistema remoto."},
            {"Index", "\u00cdndice"},
            {"File", "Archivo"},
            {"Edit", "Editar"},
            {"Tab", "Tabulador"},
            {"Mark", "Marcar"},
            {"Paste", "Pegar"},
            {"Copy", "Copiar"},
            {"F1", "F1"},
            {"F2", "F2"},
            {"F3", "F3"},
            {"F4", "F4"},
            {"F5", "F5"},
            {"F6", "F6"},
            {"F7", "F7"},
            {"F8", "F8"},
            {"F9", "F9"},
            {"F10", "F10"},
            {"F11", "F11"},
            {"F12", "F12"},
            {"TelnetMode", "Modalidad Telnet"},
            {"SSHMode", "Modalidad SSH"},

    };
}
