/*
 * Supplies the French text for an SMTP e-mail action: field labels, accessibility names and
 * descriptions, status and error messages, and one line per SMTP reply code. As a
 * ListResourceBundle subclass, it works through the standard ResourceBundle lookup: the platform
 * calls getContents, indexes the returned key/value pairs, and answers getString and getObject by
 * key. The _fr suffix makes ResourceBundle.getBundle choose this class for a French locale under
 * the base name without the suffix. Keys not listed here are then looked up in the parent bundle
 * in the usual locale fallback chain.
 */
package com.syrerio.twg.itech;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, so any locale lookup that lands on this class sees the
 * same strings. To add a message, put a new key/value pair in contents. Callers must use exactly
 * the keys used by the other locale bundles, or lookups fall through to a parent bundle.
 */
public class TWGSMTPActionHandlerNLS_fr extends ListResourceBundle {

    /**
     * Called by ListResourceBundle when it builds its lookup table. Code that needs one string
     * should go through getString on the bundle instead of scanning this array.
     */
    public Object[][] getContents() {
        // Hands back the static array itself, not a copy, so anything that writes into the
        // returned rows changes the shared table.
        return (contents);
    }

    /**
     * Each row is a two-element pair: a String key first, then its French text. ListResourceBundle
     * rejects a null key or value with a NullPointerException, so neither slot may be null. Rows
     * are found by key, so their order does not matter, but each key should appear once. Keys
     * ending in .accessible.name or .accessible.description pair with a plain label key such as
     * SMTP_HOST. Texts with {0}, such as UNKNOWN_HOST, take one argument. In MESSAGE_EXCEPTION the
     * apostrophe is written twice, because MessageFormat turns '' into one apostrophe. A text that
     * gains a placeholder needs its apostrophes doubled the same way.
     */
    private static final Object[][] contents = {

            // SMTP
            { "SEVERITY", "Gravité"},
            { "SMTP354", "Code retour SMTP 354 : Commencer la saisie du message ; finir avec <CRLF>.<CRLF>"},
            { "PORT", "Port"},
            { "SMTP_PORT.accessible.name", "Port de courrier électronique (SMTP)"},
            { "SMTP_DEST_ADDR", "Adresse électronique (nom@entreprise.com par exemple)"},
            { "POST_COMPLETE", "L'envoi du courrier électronique a abouti."},
            { "IO_EXCEPTION", "Echec de la connexion au serveur SMTP."},
            { "SMTP221", "Code retour SMTP 221 : <domaine> Canal de transmission de fermeture du service"},
            { "SMTP220", "Code retour SMTP 220 : <domaine> Service prêt"},
            { "SMTP251", "Code retour SMTP 251 : Utilisateur non local ; réacheminement vers <chemin-réacheminement>"},
            { "SMTP250", "Code retour SMTP 250 : Action de messagerie valide et exécutée"},
            { "DATE", "Date"},
            { "SENDER_NAME", "Nom de l'émetteur"},
            { "MAILTO.accessible.description", "Indique l'adresse électronique de l'utilisateur auquel vous souhaitez envoyer ce message lorsqu'un événement associé se produit. Vous ne pouvez spécifier qu'une seule adresse électronique."},
            { "SMTP_HOST", "Serveur de courrier électronique (SMTP)"},
            { "SMTP_CODE", "Code retour SMTP :"},
            { "SMTP_SUBJECT.accessible.description", "Indique l'objet (ou le sujet) du courrier électronique. Il permet généralement d'identifier le courrier lorsqu'il est reçu par l'application de courrier électronique. Vous pouvez utiliser ces variables de substitution de données d'événement pour inclure le texte de l'événement associé à cette action."},
            { "TYPE", "Type"},
            { "SMTP_HOST.accessible.name", "Serveur de courrier électronique (SMTP)"},
            { "SMTP_DEST_ADDR.accessible.description", "Indique l'adresse électronique de l'utilisateur auquel vous souhaitez envoyer ce message lorsqu'un événement associé se produit. "},
            { "SMTP_SUBJECT.accessible.name", "Objet du message"},
            { "SMTP_BODY.accessible.description", "Indique le texte du message électronique. Vous pouvez utiliser ces variables de substitution de données d'événement pour inclure le texte de l'événement associé à cette action. Appuyez sur la touche Entrée pour passer à la ligne."},
            { "SMTP_BODY.accessible.name", "Corps du message"},
            { "SMTP504", "Code retour SMTP 504 : Paramètre de commande non appliqué"},
            { "SMTP503", "Code retour SMTP 503 : Séquence de commandes incorrecte"},
            { "SMTP214", "Code retour SMTP 214 : Message d'aide"},
            { "SMTP502", "Code retour SMTP 502 : Commande non exécutée"},
            { "SMTP501", "Code retour SMTP 501 : Erreur de syntaxe au niveau des paramètres ou des arguments"},
            { "SMTP500", "Code retour SMTP 500 : Erreur de syntaxe, commande non reconnue"},
            { "SMTP211", "Code retour SMTP 211 : Etat du système ou réponse d'aide du système"},
            { "SMTP_HOST.accessible.description", "Indique le nom d'hôte ou l'adresse IP du serveur SMTP (Simple Mail Transfer Protocol) utilisé par votre entreprise pour acheminer le courrier électronique."},
            { "REPLYTO", "Adresse de réponse (votre adresse électronique par exemple)"},
            { "MESSAGE_EXCEPTION", "Erreur lors de l''envoi du message : {0}"},
            { "SMTPHOST", "Serveur SMTP"},
            { "MO_NAME", "Nom de  système"},
            { "ADDRESS_EXCEPTION", "Adresse incorrecte : {0}"},
            { "SMTP_REPLYTO.accessible.description", "Indique l'adresse électronique à laquelle le destinataire du message peut répondre. Vous ne pouvez spécifier qu'une seule adresse électronique."},
            { "SMTP_ACTION_TITLE", "Envoyer un courrier électronique (Internet SMTP)"},
            { "SMTP_BODY", "Corps du message"},
            { "SMTP_PORT.accessible.description", "Indique le numéro du port affecté à l'acheminement des messages électroniques. La valeur par défaut est 25. Si votre entreprise utilise un port différent, entrez la valeur dans cette zone."},
            { "MAILTO.accessible.name", "Adresse électronique d'envoi"},
            { "UNKNOWN_HOST", "Hôte inconnu : {0}"},
            { "SENDER_PATH", "Chemin de l'émetteur"},
            { "MOBILE_EMAIL_ACTION_TITLE", "Envoyer un courrier électronique à un téléphone cellulaire"},
            { "SMTP_DEST_ADDR.accessible.name", "Adresse électronique (nom@entreprise.com par exemple)"},
            { "SMTP554", "Code retour SMTP 554 : Echec de la transaction"},
            { "MESSAGE_SENT", "L'envoi du message a abouti."},
            { "SMTP553", "Code retour SMTP 553 : Action demandée non exécutée : nom de boîte aux lettres non autorisé"},
            { "TIME_OUT", "Le serveur SMTP n'a pas exécuté la demande."},
            { "SMTP552", "Code retour SMTP 552 : Action de messagerie demandée avortée : allocation de mémoire dépassée"},
            { "SMTP551", "Code retour SMTP 551 : Utilisateur non local ; essayez <chemin-réacheminement>"},
            { "SMTP550", "Code retour SMTP 550 : Action demandée non exécutée : boîte aux lettres non disponible"},
            { "SMTP_REPLYTO", "Adresse électronique de réponse"},
            { "MAILTO", "Adresse électronique d'envoi"},
            { "SMTP_REPLYTO.accessible.name", "Adresse électronique de réponse"},
            { "TEXT", "Texte d'événement"},
            { "SMTP_PORT", "Port de courrier électronique (SMTP)"},
            { "SMTP421", "Code retour SMTP 421 : <domaine> Service non disponible, fermeture du canal de transmission"},
            { "SMTP452", "Code retour SMTP 452 : Action demandée non exécutée : mémoire système insuffisante"},
            { "SMTP_SUBJECT", "Objet du message"},
            { "SMTP451", "Code retour SMTP 451 : Action demandée avortée : erreur locale de traitement"},
            { "SMTP450", "Code retour SMTP 450 : Action de messagerie demandée non exécutée : boîte aux lettres non disponible"}
    };

}
