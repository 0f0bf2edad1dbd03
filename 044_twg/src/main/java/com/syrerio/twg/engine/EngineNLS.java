/*
 * Supplies the engine's English texts as a fixed table of key and text pairs that the standard
 * ResourceBundle lookup reads. Callers get a text by its exact key string, and a lookup of a key
 * that is not in the table fails as for any bundle.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * Base (English) texts of the engine: the static group event action
 * (AddRemoveStaticGroupMOIDEventHandler: its title, parameters and end messages), the name of the
 * native agents' systems (TWGNativeManagedObjectFactory) and the
 * descriptions of the engine's images.
 */
public class EngineNLS extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it first needs the texts and builds its key lookup from
     * the rows.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, so changing its rows changes the texts of
        // every lookup.
        return contents;
    }

    /**
     * Each row holds the key first and its text second. A localized bundle of the same base name
     * replaces matching keys, and keys it lacks fall back to these rows.
     */
    private static final Object contents[][] =
    {
        { "AddRemoveStaticGroupMOIDHandler", "Add or remove the event system in a static group" },
        { "GroupNameFieldLabel", "Static group name" },
        { "GroupNameFieldSubLabel", "Name of the static group; event substitution variables are allowed" },
        { "AddRemoveOptionFieldLabel", "Action" },
        { "AddRemoveOptionFieldSubLabel", "What to do with the static group" },
        { "AddSenderMOIDToStatic", "Add the event system to the static group" },
        { "RemoveSenderMOIDFromStatic", "Remove the event system from the static group" },
        { "RemoveAllMOIDsFromStatic", "Remove all systems from the static group" },
        { "AddRemoveStaticNoMOIDInAdd", "The event names no system to add to the static group." },
        { "AddRemoveStaticNoMOIDInRemove", "The event names no system to remove from the static group." },
        { "AddRemoveStaticBadOption", "The action chosen for the static group is not valid." },
        { "AddRemoveStaticSendMsgErr", "The static group could not be updated." },
        { "AddRemoveStaticSuccessfulUpdate", "The static group was updated." },
        { "AddRemoveStaticInputRequired", "Input required." },
        { "NativeManagedObjectFactory.name", "Systems with the native agent" },
        { "image.desc.com.tivoli.twg.engine.images.MissingImage16.gif", "Missing image" },
        { "image.desc.com.tivoli.twg.engine.images.MissingImage32.gif", "Missing image" },
    };
}
