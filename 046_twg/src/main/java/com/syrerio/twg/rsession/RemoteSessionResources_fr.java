/*
 * Supplies French display text for the remote command line, keyed the same way as the other
 * language classes here. ResourceBundle.getBundle loads it by the _fr suffix for French locales,
 * and a region-specific request such as fr_CA falls back to it when no more specific bundle
 * exists. ListResourceBundle turns the rows returned by getContents into a map on first use and
 * answers every later getString or getObject call from that map. The key set the bundle reports
 * combines these keys with those of any parent bundle.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

/**
  * This file contains an array of resources containing the
  * default set of strings pertinent to the remote session.  
***************************************************************/
public class RemoteSessionResources_fr extends ListResourceBundle 
{
    /**
     * Supplies the rows that ListResourceBundle loads; handleKeySet on this class then reports
     * exactly the keys listed here, while getKeys and keySet also add keys from a parent bundle
     * when one is set.
     */
    public Object[][] getContents()
    {
        // Gives out the shared static array directly, so all bundle instances and any direct
        // caller see the same rows.
        return contents;
    }

    /**
     * Values are returned as written, apostrophes included, as in the user name label; getString
     * does no formatting, and only passing a value through MessageFormat would treat a single
     * apostrophe as a quote character. The space before the colon in the font selector label is
     * part of the value and is kept. Keyboard1 and Keyboard2 hold the two halves of one sentence
     * around a parenthesis and are only complete when joined with text between them. A null key or
     * value would raise NullPointerException when the table is first loaded.
     */
    private static final Object[][] contents =
    {
            {"RemotePanelAccessibleName", "Page de la ligne de commande \u00e0 distance"},
            {"RemotePanelAccessibleDesc", "S\u00e9lectionnez le texte et collez ou entrez les commandes dans le panneau de ligne de commande \u00e0 distance."},
            {"FontSizeAccessibleDesc", "Entrez, augmentez ou diminuez la taille de police en cours."},
            {"Title", "Ligne de commande \u00e0 distance"},
            {"TryingTelnet", "Tentative de connexion \u00e0 Telnet..."},
            {"TryingSSH", "Tentative de connexion \u00e0 SSH..."},
            {"Keyboard1", "Les informations du clavier client ("},
            {"Keyboard2", ") sont introuvables sur le serveur.  Les informations du clavier FR101 par d\u00e9faut seront utilis\u00e9es."},
            {"ConnectError", "Le service de ligne de commande \u00e0 distance n'a pas pu se connecteur."},
            {"NoTelnetServerError", "Impossible de se connecter au syst\u00e8me cible.  Aucun serveur SSH ou Telnet n'a \u00e9t\u00e9 trouv\u00e9."},
            {"TransportError", "Une erreur de communication s'est produite."},
            {"DuplicateConnection", "Une ligne de commande \u00e0 distance est d\u00e9j\u00e0 active sur le syst\u00e8me cible.  Une seule ligne de commande \u00e0 distance peut \u00eatre active pour un m\u00eame syst\u00e8me."},
            {"LoginFailed", "Echec de la connexion"},
            {"TelnetNotFound", "Serveur Telnet introuvable"},
            {"SSHNotFound", "Serveur SSH introuvable"},
            {"AgentClosed", "Le service de ligne de commande \u00e0 distance a \u00e9t\u00e9 ferm\u00e9."},
            {"Login","Connexion"},
            {"UserName","Nom d'utilisateur"},
            {"Password","Mot de passe"},
            {"Exit","Fermer"},
            {"FontTitle","S\u00e9lection de la police"},
            {"Apply","Appliquer"},
            {"Ok","OK"},
            {"Cancel","Annuler"},
            {"Help","Aide"},
            {"Font","Police"},
            {"FontSelector","Police :"},
            {"Bold","Gras"},
            {"Italic","Italique"},
            {"FontSize","Taille de police"},
            {"image.desc.com.tivoli.twg.rsession.images.remote32.gif","Ic\u00f4ne de la ligne de commande \u00e0 distance"},
            {"image.desc.com.tivoli.twg.rsession.images.remote24.gif","Ic\u00f4ne de la ligne de commande \u00e0 distance"},
            {"image.desc.com.tivoli.twg.rsession.images.remote16.gif","Ic\u00f4ne de la ligne de commande \u00e0 distance"},
            {"MarkMenuItemAccessibleDesc", "Cliquez sur Marque pour changer le mode de s\u00e9lection du clavier."},
            {"UserNameDesc","Entrez votre nom d'utilisateur."},
            {"PasswordDesc","Entrez votre mot de passe."},
            {"BoldDesc","Cochez cette case pour activer les polices de caract\u00e8res gras."},
            {"ItalicDesc","Cochez cette case pour activer les polices de caract\u00e8res italiques."},
            {"FontSelectorDesc","S\u00e9lectionnez un param\u00e8tre de police dans cette zone."},
            {"extension.name", "Prise en charge de la ligne de commande \u00e0 distance"},
            {"extension.vendor", "IBM"},
            {"Description", "Etablit un acc\u00e8s de ligne de commande \u00e0 un syst\u00e8me distant."},
            {"Index", "Index"},
            {"File", "Fichier"},
            {"Edit", "Edition"},
            {"Tab", "Tabulation"},
            {"Mark", "Marque"},
            {"Paste", "Coller"},
            {"Copy", "Copier"},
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
            {"TelnetMode", "Mode Telnet"},
            {"SSHMode", "Mode SSH"},

    };
}
