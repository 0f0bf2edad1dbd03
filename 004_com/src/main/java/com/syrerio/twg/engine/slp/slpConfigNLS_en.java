/*
 * Supplies the English text for the SLP preferences dialog as a ListResourceBundle. Each public
 * constant is a lookup key whose value equals the constant's own name, and the private CONTENTS
 * table pairs every one of those 32 keys with one display string. Callers pass the constants to
 * getString on whatever bundle ResourceBundle.getBundle chose, and the base class answers from a
 * map it builds out of getContents. The es and fr bundles declare the same key values, so a key
 * added here must be added to them with the identical value.
 */
package com.syrerio.twg.engine.slp;

import java.util.ListResourceBundle;

/**
 * Looked up by ResourceBundle.getBundle as the "en" variant of the base name
 * com.syrerio.twg.engine.slp.slpConfigNLS, so the "_en" suffix must match the locale. getBundle
 * creates the class by reflection, so it must stay public with a public no-argument constructor.
 */
public class slpConfigNLS_en
  extends ListResourceBundle
{

  /**
   * Plain notice constant; no CONTENTS pair uses it, so it never enters the lookup table and no
   * getString call returns it.
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Typed literal of this class's fully qualified name, not derived from getClass(); renaming or
   * moving the class leaves it stale unless it is edited by hand.
   */
  public static final String CLASS_NAME = "com.syrerio.twg.engine.slp.slpConfigNLS_en";

  //dialog titles
  public static final String SLPPreferencesTitle = "SLPPreferencesTitle";
  /**
   * The key string is what getString compares, case-sensitively, with the first element of each
   * CONTENTS pair; "InputErrorTitle" and "inputErrorTitle" would be different keys.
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
   * The label, like its es and fr versions and slpDiscMaxTimeTextAccessibleDesc, promises seconds;
   * changing the unit means editing all of those texts in every locale file.
   */
  public static final String DiscoveryMaxtimeLabel = "DiscoveryMaxtimeLabel";
  public static final String ScopesLabel = "ScopesLabel";
  public static final String slpScopesPanelAccessibleDesc = "slpScopesPanelAccessibleDesc";
  public static final String slpScopesAddButtonAccessibleDesc = "slpScopesAddButtonAccessibleDesc";
  public static final String slpScopesRemoveButtonAccessibleDesc = "slpScopesRemoveButtonAccessibleDesc";
  public static final String PredefinedDALabel = "PredefinedDALabel";
  public static final String slpDARemoveButtonAccessibleDesc = "slpDARemoveButtonAccessibleDesc";
  public static final String slpDAAddButtonAccessibleDesc = "slpDAAddButtonAccessibleDesc";
  public static final String slpPredefinedDAPanelAccessibleDesc = "slpPredefinedDAPanelAccessibleDesc";
  /**
   * Keys ending in AccessibleDesc carry full descriptive sentences that sit beside the short
   * visible captions rather than replacing them, so both keys of a pair need an entry.
   */
  public static final String slpDiscMulticastCBAccessibleDesc = "slpDiscMulticastCBAccessibleDesc";
  public static final String slpDiscBroadcastCBAccessibleDesc = "slpDiscBroadcastCBAccessibleDesc";
  public static final String slpDiscMaxTimeTextAccessibleDesc = "slpDiscMaxTimeTextAccessibleDesc";
  public static final String slpDiscoveryPanelAccessibleDesc = "slpDiscoveryPanelAccessibleDesc";


  //message strings
  public static final String SLPCommunicationErrorMessage = "SLPCommunicationErrorMessage";
  /**
   * Both error texts tell the user the entry may be invalid or a duplicate; this bundle only holds
   * that wording and checks nothing.
   */
  public static final String BadScopeStringMessage = "BadScopeStringMessage";
  public static final String BadDAStringMessage = "BadDAStringMessage";
  public static final String AddScopeMessage = "AddScopeMessage";
  public static final String AddDAMessage = "AddDAMessage";

  /**
   * Success text for a completed save, the counterpart of SLPCommunicationErrorMessage, whose text
   * says the settings were not saved.
   */
  public static final String SLPConfirmEntryMade = "SLPConfirmEntryMade";


  //button strings
  public static final String slpAdd = "slpAdd";
  /**
   * Captions are just "Add" and "Remove"; only the accessible-description keys say whether the
   * action concerns scopes or directory agents.
   */
  public static final String slpRemove = "slpRemove";




  /** The contents of this ListResourceBundle */
  private static final Object [][] CONTENTS = {

                             //dialog title strings
                             {InputErrorTitle, "Invalid entry"},
                             {SLPInfoTitle, "SLP Settings Saved"},
                             {AddDATitle, "Add directory agent"},
                             {AddScopeTitle, "Add scope"},
                             {SLPCommunicationErrorTitle, "Communication error"},

                             //dialog strings
                             {SLPPreferencesTitle, "SLP Preferences"},
                             {DiscoveryLabel, "Discovery"},
                             {DiscoveryMulticastCheckbox, "Use multicast"},
                             {DiscoveryBroadcastCheckbox, "Use broadcast"},
                             {DiscoveryMaxtimeLabel, "Maximum wait time in seconds:"},
                             {ScopesLabel, "SLP Scope"},
                             {slpScopesPanelAccessibleDesc, "SLP Scopes in which to search during discovery"},
                             {PredefinedDALabel, "Predefined directory agent servers"},
                             {slpDiscoveryPanelAccessibleDesc, "Discovery options"},
                             {slpPredefinedDAPanelAccessibleDesc, "The list of directory agent servers to search during discovery"},

	                         //button strings
                             {slpAdd, "Add"},
                             {slpRemove, "Remove"},
                             {slpScopesAddButtonAccessibleDesc, "Add an SLP scope"},
                             {slpScopesRemoveButtonAccessibleDesc, "Remove an SLP scope"},
                             {slpDAAddButtonAccessibleDesc, "Add a new directory agent"},
                             {slpDARemoveButtonAccessibleDesc, "Remove a directory agent"},
                             {slpDiscMulticastCBAccessibleDesc, "Use multicasts for discovery"},
                             {slpDiscBroadcastCBAccessibleDesc, "Use broadcasts for discovery"},
                             {slpDiscMaxTimeTextAccessibleDesc, "Maximum time (in seconds) to wait for discovery"},

                             //tool tips
                             {SLPPreferencesToolTip, "Use this tab to set SLP discovery preferences"},

                             //message strings
                             {SLPCommunicationErrorMessage,"There was an error in communication when saving the settings to the server. Settings were not saved."},
                             {BadScopeStringMessage, "An invalid or duplicate scope was entered. Ask your SLP administrator for more information."},
                             {BadDAStringMessage, "An invalid or duplicate directory agent name was entered. A DA name must be a non-duplicate valid hostname or IP address."},
                             {AddScopeMessage,"Enter a scope in which to discover:"},
                             {AddDAMessage, "Enter a directory agent to use for discovery:"},

                             {SLPConfirmEntryMade, "SLP settings were successfully saved."},

	                         //convenience resources 
                             {DEFAULT, "DEFAULT"}
                                                          
                           }; 

  /**
   * @return the contents of this ListResourceBundle.
   */
  public Object[][] getContents()
  {
    // Returns the private static array itself, shared by every instance. The base class reads it
    // the first time a key is needed and copies the pairs into its own table; a null element or a
    // non-String key makes that first lookup throw. Example: getString(AddDAMessage) looks up
    // "AddDAMessage" and returns "Enter a directory agent to use for discovery:". A key absent
    // here is tried in the parent bundle if getBundle set one, otherwise MissingResourceException
    // is thrown.
    return CONTENTS;
  }

}
