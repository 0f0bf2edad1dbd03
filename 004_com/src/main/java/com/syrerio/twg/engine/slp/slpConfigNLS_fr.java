/*
 * Holds the French display text for the SLP preferences dialog. getBundle reaches this class for
 * French locales; for Locale.FRANCE it first tries a slpConfigNLS_fr_FR class and then uses this
 * one, and Locale.CANADA_FRENCH lands here the same way. The public constants are lookup keys
 * equal to their own names and shared with the en and es bundles, and the private CONTENTS table
 * gives each of the 32 keys one French value. In the values, "Directory Agent" stays in English
 * and scope is rendered as "hiérarchie".
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * The "fr" variant of the base name com.syrerio.twg.engine.slp.slpConfigNLS, chosen by
 * ResourceBundle.getBundle for French locales. It is created by reflection, so it must stay public
 * with a public no-argument constructor.
 */
public class slpConfigNLS_fr
  extends ListResourceBundle
{
  /**
   * Notice constant only; it has no CONTENTS pair, so it is never part of the lookup table.
   */
  public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Typed copy of this class's fully qualified name; nothing derives it from the class, so
   * renaming or moving the class requires editing it to match.
   */
  public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_fr";

  //dialog titles
  public static final String SLPPreferencesTitle = "SLPPreferencesTitle";
  /**
   * Key strings stay in English and must equal those in the en and es files, because getString
   * compares them case-sensitively with the first element of each CONTENTS pair.
   */
  public static final String InputErrorTitle = "InputErrorTitle";
  public static final String AddDATitle = "AddDATitle";
  public static final String AddScopeTitle = "AddScopeTitle";
  public static final String SLPInfoTitle = "SLPInfoTitle";
  public static final String SLPCommunicationErrorTitle = "SLPCommunicationErrorTitle";


  // convenience string
  public static final String DEFAULT = "DEFAULT";

  //tool tips
  public static final String SLPPreferencesToolTip = "SLPPreferencesToolTip";

  //dialog strings
  public static final String DiscoveryLabel = "DiscoveryLabel";
  public static final String DiscoveryMulticastCheckbox = "DiscoveryMulticastCheckbox";
  public static final String DiscoveryBroadcastCheckbox = "DiscoveryBroadcastCheckbox";
  /**
   * The French label, like the other locales and slpDiscMaxTimeTextAccessibleDesc, gives the wait
   * in seconds; a unit change must touch all of these texts.
   */
  public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";
  public static final String ScopesLabel = "ScopesLabel";
  public static final String slpScopesPanelAccessibleDesc = "slpScopesPanelAccessibleDesc";
  /**
   * Scope keys map to texts built on "hiérarchie", so the add-button description "Ajouter une
   * hiérarchie SLP" and the dialog title "Ajouter une hiérarchie" stay separate entries under
   * separate keys.
   */
  public static final String slpScopesAddButtonAccessibleDesc = "slpScopesAddButtonAccessibleDesc";
  public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";
  public static final String PredefinedDALabel = "PredefinedDALabel";
  public static final String slpDARemoveButtonAccessibleDesc = "slpDARemoveButtonAccessibleDesc";
  public static final String slpDAAddButtonAccessibleDesc = "slpDAAddButtonAccessibleDesc";
  public static final String slpPredefinedDAPanelAccessibleDesc = "slpPredefinedDAPanelAccessibleDesc";
  public static final String slpDiscMulticastCBAccessibleDesc = "slpDiscMulticastCBAccessibleDesc";
  public static final String slpDiscBroadcastCBAccessibleDesc = "slpDiscBroadcastCBAccessibleDesc";
  public static final String slpDiscMaxTimeTextAccessibleDesc = "slpDiscMaxTimeTextAccessibleDesc";
  public static final String slpDiscoveryPanelAccessibleDesc = "slpDiscoveryPanelAccessibleDesc";


  //message strings
  public static final String SLPCommunicationErrorMessage = "SLPCommunicationErrorMessage";
  /**
   * The scope and DA error texts both state the entry may be incorrect or a duplicate; only the
   * wording lives here, and editing it affects French locales alone.
   */
  public static final String BadScopeStringMessage = "BadScopeStringMessage";
  public static final String BadDAStringMessage = "BadDAStringMessage";
  public static final String AddScopeMessage = "AddScopeMessage";
  public static final String AddDAMessage = "AddDAMessage";

  /**
   * Save-success text, the counterpart of SLPCommunicationErrorMessage, whose French value says
   * the settings were not saved.
   */
  public static final String SLPConfirmEntryMade = "SLPConfirmEntryMade";


  //button strings
  public static final String slpAdd = "slpAdd";
  /**
   * The visible caption is "Retirer", while the remove accessible descriptions use "Supprimer";
   * each comes from its own key, so changing one leaves the other untouched.
   */
  public static final String slpRemove = "slpRemove";




  /** The contents of this ListResourceBundle */
  private static final Object [][] CONTENTS = {

                             //dialog title strings
                             {InputErrorTitle, "Entrée incorrecte"},
                             {SLPInfoTitle, "Paramètres SLP enregistrés"},
                             {AddDATitle, "Ajouter un Directory Agent"},
                             {AddScopeTitle, "Ajouter une hiérarchie"},
                             {SLPCommunicationErrorTitle, "Erreur de communication"},

                             //dialog strings
                             {SLPPreferencesTitle, "Préférences SLP"},
                             {DiscoveryLabel, "Reconnaissance"},
                             {DiscoveryMulticastCheckbox, "Utiliser la multidiffusion"},
                             {DiscoveryBroadcastCheckbox, "Utiliser la diffusion"},
                             {DiscoveryMaxtimeLabel, "Temps d'attente maximal en secondes :"},
                             {ScopesLabel, "Hiérarchie SLP"},
                             {slpScopesPanelAccessibleDesc, "Hiérarchies SLP dans lesquelles exécuter la recherche lors de la reconnaissance"},
                             {PredefinedDALabel, "Serveurs Directory Agent prédéfinis"},
                             {slpDiscoveryPanelAccessibleDesc, "Options de reconnaissance"},
                             {slpPredefinedDAPanelAccessibleDesc, "Liste des serveurs Directory Agent à rechercher lors de la reconnaissance"},

	                         //button strings
                             {slpAdd, "Ajouter"},
                             {slpRemove, "Retirer"},
                             {slpScopesAddButtonAccessibleDesc, "Ajouter une hiérarchie SLP"},
                             {slpScopesRemoveButtonAccessibleDesc, "Supprimer une hiérarchie SLP"},
                             {slpDAAddButtonAccessibleDesc, "Ajouter un Directory Agent"},
                             {slpDARemoveButtonAccessibleDesc, "Supprimer un Directory Agent"},
                             {slpDiscMulticastCBAccessibleDesc, "Utiliser les multidiffusions pour la reconnaissance"},
                             {slpDiscBroadcastCBAccessibleDesc, "Utiliser les diffusions pour la reconnaissance"},
                             {slpDiscMaxTimeTextAccessibleDesc, "Temps d'attente maximal (en secondes) pour la reconnaissance"},

                             //tool tips
                             {SLPPreferencesToolTip, "Cet onglet permet de définir les préférences de reconnaissance SLP"},

                             //message strings
                             {SLPCommunicationErrorMessage,"Une erreur de communication s'est produite lors de l'enregistrement des paramètres sur le serveur. Les paramètres n'ont pas été enregistrés."},
                             {BadScopeStringMessage, "Une hiérarchie incorrecte ou en double a été entrée. Pour plus d'informations, consultez votre administrateur SLP."},
                             {BadDAStringMessage, "Un nom de Directory Agent incorrect ou en double a été entré. Un nom de DA doit être un nom d'hôte correct unique ou une adresse IP."},
                             {AddScopeMessage,"Entrez une hiérarchie dans laquelle exécuter la reconnaissance :"},
                             {AddDAMessage, "Entrez un Directory Agent à utiliser pour la reconnaissance :"},

                             {SLPConfirmEntryMade, "Les paramètres SLP ont été enregistrés."},

	                         //convenience resources 
                             {DEFAULT, "PAR DEFAUT"}
                                                          
                           }; 

  /**
   * @return the contents of this ListResourceBundle.
   */
  public Object[][] getContents()
  {
    // Returns the static array shared by every instance; the base class copies the pairs into its
    // own table the first time a key is asked for, and a null element or non-String key makes that
    // lookup throw. Example: getString(slpRemove) looks up "slpRemove" and returns "Retirer", and
    // getString(DEFAULT) returns "PAR DEFAUT" rather than the key text. Keys absent here fall to
    // the parent bundle if getBundle set one, else MissingResourceException is thrown.
    return CONTENTS;
  }

}
