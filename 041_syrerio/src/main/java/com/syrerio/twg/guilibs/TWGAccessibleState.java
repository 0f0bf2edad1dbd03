/*
 * Defines two extra accessible states for a marquee, RUNNING and STOPPED. Their display text comes
 * from the guilibs resource bundle, not from the bundle that the caller names. toDisplayString
 * loads that bundle on first use, caches it per instance, and then looks up the state's key
 * through NLSUtilities.
 */
package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleState;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAccessibleState extends AccessibleState
{

    /**
     * Stays null until the first toDisplayString call, then holds the loaded bundle for this
     * instance.
     */
    private ResourceBundle        ivGuilibsResources          = null;

    private String                ivGuilibsResourceBundleName =
                          "com.syrerio.twg.guilibs.TWGGUILibsResources";

    /**
     * Constant used to indicate the marquee is running and can be stopped.
     */
    public static final AccessibleState RUNNING                    = new TWGAccessibleState(
                                                                           "TWGMarqueeRunningState");

    /**
     * Constant used to indicate the marquee is stopped and can be started.
     */
    public static final AccessibleState STOPPED                    = new TWGAccessibleState(
                                                                           "TWGMarqueeStoppedState");

    protected TWGAccessibleState(String key)
    {
        super(key);
    }

    protected String toDisplayString(String resourceBundleName, Locale locale)
    {
        loadResourceBundle();
        // The resourceBundleName and locale arguments are not used; the lookup goes by the guilibs
        // bundle name and this state's key.
        return NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources, key);
    }

    private void loadResourceBundle()
    {
        if (ivGuilibsResources == null)
        {
            // The one-argument getBundle loads the bundle for the default locale.
            ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
        }
    }
}
