/*
 * Holds the Spanish display text for the SLP preferences dialog. For a request such as new
 * Locale("es", "ES"), getBundle first tries a slpConfigNLS_es_ES class and then settles on this
 * one. The public constants are only lookup keys, each equal to its own name and identical to the
 * keys in the en and fr bundles, while the private CONTENTS table gives each of the 32 keys one
 * Spanish value. The base class builds its lookup table from getContents, so every constant
 * declared here needs a matching pair in CONTENTS to be found in this bundle.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * The "es" variant of the base name com.syrerio.twg.engine.slp.slpConfigNLS, chosen by
 * ResourceBundle.getBundle for Spanish locales. It is created by reflection, so it must stay
 * public with a public no-argument constructor.
 */
public class slpConfigNLS_es
  extends ListResourceBundle
{

  /**
   * Translated notice kept as a plain constant; since no CONTENTS pair uses it, a bundle lookup
   * never returns it.
   */
  public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-FRA) (C) Copyright IBM Corp. (2000). Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la duplicación o la divulgación están restringidos por el GSA ADP Schedule Contract con IBM Corp.";
  /**
   * Literal copy of this class's fully qualified name; getBundle loads the class under that exact
   * name, and a rename must update this text by hand.
   */
  public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_es";

  //dialog titles
  public static final String SLPPreferencesTitle = "SLPPreferencesTitle";
  /**
   * Key values stay in English, exactly as in the en and fr files; only the second element of each
   * CONTENTS pair is Spanish, so a translated key would no longer match the string callers pass to
   * getString.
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
   * The Spanish label keeps the unit as seconds, matching the en and fr texts for this key and for
   * slpDiscMaxTimeTextAccessibleDesc.
   */
  public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";
  public static final String ScopesLabel = "ScopesLabel";
  public static final String slpScopesPanelAccessibleDesc = "slpScopesPanelAccessibleDesc";
  public static final String slpScopesAddButtonAccessibleDesc = "slpScopesAddButtonAccessibleDesc";
  public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";
  public static final String PredefinedDALabel = "PredefinedDALabel";
  public static final String slpDARemoveButtonAccessibleDesc = "slpDARemoveButtonAccessibleDesc";
  public static final String slpDAAddButtonAccessibleDesc = "slpDAAddButtonAccessibleDesc";
  /**
   * Each AccessibleDesc key gets a full descriptive sentence here, separate from the short caption
   * keys such as slpAdd and ScopesLabel, so both kinds need their own pair.
   */
  public static final String slpPredefinedDAPanelAccessibleDesc = "slpPredefinedDAPanelAccessibleDesc";
  public static final String slpDiscMulticastCBAccessibleDesc = "slpDiscMulticastCBAccessibleDesc";
  public static final String slpDiscBroadcastCBAccessibleDesc = "slpDiscBroadcastCBAccessibleDesc";
  public static final String slpDiscMaxTimeTextAccessibleDesc = "slpDiscMaxTimeTextAccessibleDesc";
  public static final String slpDiscoveryPanelAccessibleDesc = "slpDiscoveryPanelAccessibleDesc";


  //message strings
  public static final String SLPCommunicationErrorMessage = "SLPCommunicationErrorMessage";
  /**
   * Both validation texts say the entry may be invalid or duplicated; this bundle only supplies
   * the wording, and editing it changes the message for Spanish locales alone.
   */
  public static final String BadScopeStringMessage = "BadScopeStringMessage";
  public static final String BadDAStringMessage = "BadDAStringMessage";
  public static final String AddScopeMessage = "AddScopeMessage";
  public static final String AddDAMessage = "AddDAMessage";

  /**
   * Confirms a completed save, the opposite outcome to SLPCommunicationErrorMessage, whose Spanish
   * text says the values were not saved.
   */
  public static final String SLPConfirmEntryMade = "SLPConfirmEntryMade";


  //button strings
  public static final String slpAdd = "slpAdd";
  /**
   * Visible captions "Añadir" and "Eliminar"; the accessible descriptions are what name scopes or
   * directory agents.
   */
  public static final String slpRemove = "slpRemove";




  /** The contents of this ListResourceBundle */
  private static final Object [][] CONTENTS = {

                             //dialog title strings
                             {InputErrorTitle, "Entrada no válida"},
                             {SLPInfoTitle, "Valores de SLP guardados"},
                             {AddDATitle, "Añadir agente de directorio"},
                             {AddScopeTitle, "Añadir ámbito"},
                             {SLPCommunicationErrorTitle, "Error de comunicaciones"},

                             //dialog strings
                             {SLPPreferencesTitle, "Preferencias de SLP"},
                             {DiscoveryLabel, "Descubrimiento"},
                             {DiscoveryMulticastCheckbox, "Utilizar multidifusión"},
                             {DiscoveryBroadcastCheckbox, "Utilizar difusión"},
                             {DiscoveryMaxtimeLabel, "Tiempo de espera máximo en segundos:"},
                             {ScopesLabel, "Ámbito de SLP"},
                             {slpScopesPanelAccessibleDesc, "Ámbitos de SLP en los que ha de efectuarse la búsqueda durante el descubrimiento"},
                             {PredefinedDALabel, "Servidores predefinidos de agentes de directorio"},
                             {slpDiscoveryPanelAccessibleDesc, "Opciones de descubrimiento"},
                             {slpPredefinedDAPanelAccessibleDesc, "La lista de servidores de agentes de directorio en los que buscar durante el descubrimiento"},

	                         //button strings
                             {slpAdd, "Añadir"},
                             {slpRemove, "Eliminar"},
                		     {slpScopesAddButtonAccessibleDesc, "Añadir un ámbito de SLP"},
                             {slpScopesRemoveButtonAccessibleDesc, "Eliminar un ámbito de SLP"},
                             {slpDAAddButtonAccessibleDesc, "Añadir un agente de directorio nuevo"},
                             {slpDARemoveButtonAccessibleDesc, "Eliminar un agente de directorio"},
                             {slpDiscMulticastCBAccessibleDesc, "Utilizar multidifusiones para el descubrimiento"},
                             {slpDiscBroadcastCBAccessibleDesc, "Utilizar difusiones para el descubrimiento"},
                             {slpDiscMaxTimeTextAccessibleDesc, "Tiempo máximo (en segundos) que ha de esperarse el descubrimiento"},

                             //tool tips
                             {SLPPreferencesToolTip, "Utilice esta pestaña para establecer preferencias de descubrimiento de SLP."},

                             //message strings
                             {SLPCommunicationErrorMessage,"Se ha producido un error en las comunicaciones al guardar los valores para el servidor. No se han guardado los valores."},
                             {BadScopeStringMessage, "Se ha entrado un ámbito duplicado o no válido. Pregunte a su administrador de SLP para obtener más información."},
                             {BadDAStringMessage, "Se ha entrado un nombre de agente de directorio duplicado o no válido. Un nombre de DA debe ser una dirección IP o nombre de host válido no duplicado."},
                             {AddScopeMessage,"Entre el ámbito en el que efectuar el descubrimiento:"},
                             {AddDAMessage, "Entre el agente de directorio a utilizar para el descubrimiento:"},

                             {SLPConfirmEntryMade, "Los valores de SLP se han guardado satisfactoriamente."},

	                         //convenience resources 
                             {DEFAULT, "VALOR PREDETERMINADO"}
                                                          
                           }; 

  /**
   * @return the contents of this ListResourceBundle.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array; the base class copies its pairs into a lookup table on
    // first use, and a null element or non-String key makes that first lookup throw. Example:
    // getString(DEFAULT) finds the pair for key "DEFAULT" and returns "VALOR PREDETERMINADO", so
    // here the returned text differs from the key, unlike the en bundle where both read "DEFAULT".
    // A key missing from this array is tried in the parent bundle if one was set, otherwise
    // MissingResourceException results.
    return CONTENTS;
  }

}
