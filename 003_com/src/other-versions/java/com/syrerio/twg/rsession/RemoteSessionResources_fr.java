/*
 * Supplies the French display strings for the remote command line feature as a table of key and
 * value pairs. ResourceBundle.getBundle selects this class for French locales by its _fr suffix.
 * Any key absent here falls back to the parent bundle chain, and a key absent everywhere ends in
 * MissingResourceException. Its keys match those of the other language tables, so the same lookup
 * code works whatever locale is chosen. The Description value is longer than in the other tables
 * and compares remote command line with the remote control task in terms of network traffic.
 */
package com.syrerio.twg.rsession;

import java.util.ListResourceBundle;

/*
 * RemoteSessionResources_fr.java - Resources for French
 *
 *
 */
public class RemoteSessionResources_fr extends ListResourceBundle
{
    /*
     * Get the contents array - called by superclass
     *
     * @return  The contents array.
     */
    public Object[][] getContents()
    {
        // Gives the superclass the static table itself. ListResourceBundle reads it once, when the
        // first key is requested, and builds a hash map from it, so rows may appear in any order.
        // A null key or value, or a key that is not a String, makes that load fail. The Keyboard1
        // and Keyboard2 values start and end with matching parentheses, so they form one sentence
        // when a keyboard name is placed between them. Here the default they announce is FR101,
        // not US101. Ok maps to OK, Tab maps to Tabulation, and the F1 to F12 labels stay the same
        // as their keys.
        return contents;
    }

    /**
     * The actual resources - a 2-D array of resource keys and
     * values.
     */
    private static final Object contents[][] =
    {
        { "File",                 "Fichier"},
        { "Edit",                 "Edition"},
        { "Login",                "Connexion"},
        { "extension.name",       "Prise en charge de la ligne de commande \u00e0 distance"},
        { "Title",                "Ligne de commande \u00e0 distance"},
        { "PasswordDesc",         "Entrez votre mot de passe."},
        { "Font",                 "Police"},
        { "FontSize",             "Taille de police"},
        { "Mark",                 "Marque"},
        { "Copy",                 "Copier"},
        { "Paste",                "Coller"},
        { "Exit",                 "Fermer"},
        { "Description",          "Utilisez la t\u00e2che de ligne de commande \u00e0 distance pour ex\u00e9cuter des programmes de ligne de commande sur un syst\u00e8me distant. La ligne de commande \u00e0 distance utilise un trafic r\u00e9seau et des ressources syst\u00e8me moindres que la t\u00e2che Contr\u00f4le \u00e0 distance. Elle est par cons\u00e9quent utile lorsque la bande passante est faible."},
        { "UserNameDesc",         "Entrez votre nom d'utilisateur."},
        { "Ok",                   "OK"},
        { "Cancel",               "Annuler"},
        { "Help",                 "Aide"},
        { "LoginFailed",          "Echec de la connexion"},
        { "FontTitle",            "S\u00e9lection de la police"},
        { "FontSizeAccessibleDesc", "Entrez, augmentez ou diminuez la taille de police en cours."},
        { "FontSelectorDesc",     "S\u00e9lectionnez un param\u00e8tre de police dans cette zone."},
        { "FontSelector",         "Police :"},
        { "BoldDesc",             "Cochez cette case pour activer les polices de caract\u00e8res gras."},
        { "Bold",                 "Gras"},
        { "ItalicDesc",           "Cochez cette case pour activer les polices de caract\u00e8res italiques."},
        { "Index",                "Index"},
        { "Italic",               "Italique"},
        { "Apply",                "Appliquer"},
        { "UserName",             "Nom d'utilisateur"},
        { "Password",             "Mot de passe"},
        { "TransportError",       "Une erreur de communication s'est produite."},
        { "MarkMenuItemAccessibleDesc", "Cliquez sur Marque pour changer le mode de s\u00e9lection du clavier."},
        { "image.desc.com.tivoli.twg.rsession.images.remote16.gif", "Ic\u00f4ne de la ligne de commande \u00e0 distance"},
        { "RemotePanelAccessibleName", "Page de la ligne de commande \u00e0 distance"},
        { "RemotePanelAccessibleDesc", "S\u00e9lectionnez le texte et collez ou entrez les commandes dans le panneau de ligne de commande \u00e0 distance."},
        { "AgentClosed",          "Le service de ligne de commande \u00e0 distance a \u00e9t\u00e9 ferm\u00e9."},
        { "ConnectError",         "Le service de ligne de commande \u00e0 distance n'a pas pu se connecteur."},
        { "DuplicateConnection",  "Une ligne de commande \u00e0 distance est d\u00e9j\u00e0 active sur le syst\u00e8me cible.  Une seule ligne de commande \u00e0 distance peut \u00eatre active pour un m\u00eame syst\u00e8me."},
        { "Keyboard1",            "Les informations du clavier client ("},
        { "Keyboard2",            ") sont introuvables sur le serveur.  Les informations du clavier FR101 par d\u00e9faut seront utilis\u00e9es."},
        { "NoTelnetServerError",  "Impossible de se connecter au syst\u00e8me cible.  Aucun serveur SSH ou Telnet n'a \u00e9t\u00e9 trouv\u00e9."},
        { "SSHMode",              "Mode SSH"},
        { "SSHNotFound",          "Serveur SSH introuvable"},
        { "TelnetMode",           "Mode Telnet"},
        { "TelnetNotFound",       "Serveur Telnet introuvable"},
        { "image.desc.com.tivoli.twg.rsession.images.remote24.gif", "Ic\u00f4ne de la ligne de commande \u00e0 distance"},
        { "image.desc.com.tivoli.twg.rsession.images.remote32.gif", "Ic\u00f4ne de la ligne de commande \u00e0 distance"},
        { "TryingTelnet",         "Tentative de connexion \u00e0 Telnet..."},
        { "TryingSSH",            "Tentative de connexion \u00e0 SSH..."},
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
        { "Tab",                  "Tabulation"},
        { "extension.vendor",     "IBM"},
    };
}
