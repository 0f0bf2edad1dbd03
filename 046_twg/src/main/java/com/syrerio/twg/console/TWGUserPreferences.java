package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.uif.controls.UFFrame;

/**
 * The dialog of the console user's preferences.
 */
public class TWGUserPreferences extends TWGDialog
{
    private static final String BUNDLE = "com.syrerio.twg.console.MainViewResources";

    /**
     * @param owner the console's main window
     * @param gui   the console
     */
    public TWGUserPreferences(UFFrame owner, TWGMainGUI gui)
    {
        super(owner, NLSUtilities.getNLSString(BUNDLE, null, "UserPreferencesTitle"), true);
    }
}
