package com.syrerio.twg.guilibs;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.console.NLSUtilities;

import java.util.Locale;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleRole;

/**
 * Defines the TWG specific
 * roles and objects.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2004, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAccessibleRole extends AccessibleRole
{

    /**
     * Constant used to indicate that the object can either be manipulated forward or
     * backward to change the selected calendar value.
     */
    public static final AccessibleRole CALENDAR_MANIPULATION_BUTTON =
                               new TWGAccessibleRole("TWGCalendarManipulationButtonAccessibleRole");

    /**
     * Constant used to indicate that the object contains header data for a calendar -
     * such as month and year, or the navigation arrows .
     */
    public static final AccessibleRole CALENDAR_LABEL = new TWGAccessibleRole("TWGCalendarLabelAccessibleRole");

    /**
     * Constant used to indicate that the object is responsible for launching the
     * calendar.
     */
    public static final AccessibleRole CALENDAR_LAUNCH_BUTTON = 
                                  new TWGAccessibleRole("TWGCalendarLaunchButtonAccessibleRole");

    /**
     * Constant used to indicate that the object is the calendar itself.
     */
    public static final AccessibleRole CALENDAR_PANEL = new TWGAccessibleRole("TWGCalendarPanelAccessibleRole");

    /**
     * Constant used to indicate that the object can be selected.
     */
    public static final AccessibleRole CALENDAR_SELECTION_BUTTON = 
                                            new TWGAccessibleRole("TWGCalendarSelectionButtonAccessibleRole");

    /**
     * Constant used to indicate LineGraph.
     */
    public static final AccessibleRole LINE_GRAPH = new TWGAccessibleRole("TWGLineGraphAccessibleRole");

    /**
     * Constant used to indicate LineGraphXAxis.
     */
    public static final AccessibleRole LINE_GRAPH_X_AXIS = new TWGAccessibleRole("TWGLineGraphXAxisAccessibleRole");

    /**
     * Constant used to indicate LineGraph Y axis.
     */
    public static final AccessibleRole LINE_GRAPH_Y_AXIS = new TWGAccessibleRole("TWGLineGraphYAxisAccessibleRole");

    /**
     * Represents a marquee panel
     */
    public static final AccessibleRole MARQUEE_PANEL = new TWGAccessibleRole("TWGMarqueePanelAccessibleRole");

    /**
     * Defines a spin button role
     */
    public static final AccessibleRole SPIN_BUTTON = new TWGAccessibleRole("TWGSpinButtonAccessibleRole");

    /**
     * Represents a spin field
     */
    public static final AccessibleRole SPIN_FIELD = new TWGAccessibleRole("TWGSpinFieldAccessibleRole");

    /**
     * Represents a status field
     */
    public static final AccessibleRole STATUS_FIELD = new TWGAccessibleRole("TWGStatusFieldAccessibleRole");

    /**
     * Defines a status panel
     */
    public static final AccessibleRole STATUS_PANEL = new TWGAccessibleRole("TWGStatusPanelAccessibleRole");

    /**
     * Defines a status indicator
     */
    public static final AccessibleRole STATUS_INDICATOR =
                              new TWGAccessibleRole("TWGStatusIndicatorAccessibleRole");

    /**
     * Defines a table header
     */
    public static final AccessibleRole TABLE_HEADER = new TWGAccessibleRole("TWGTableHeaderAccessibleRole");

    /**
     * Defines a tree table
     */
    public static final AccessibleRole TREE_TABLE = new TWGAccessibleRole("TWGTreeTableAccessibleRole");

    /**
     * Defines a split bar.
     */
    public static final AccessibleRole SPLIT_BAR = new TWGAccessibleRole("TWGSplitBarAccessibleRole");

    /**
     * Defines a menu button
     */
    public static final AccessibleRole MENU_BUTTON = new TWGAccessibleRole("TWGMenuButtonAccessibleRole");

    /**
     * Creates a new instance.
     */
    protected TWGAccessibleRole(String key)
    {
        // The key is stored by AccessibleRole and is later used as the lookup key in the guilibs
        // resource bundle, so every key passed here needs a matching entry there. The constructor
        // is protected, so new roles come only from this class or its subclasses.
        super(key);
    }

    /**
     * Returns the localized text for this role from the guilibs resource bundle.
     */
    protected String toDisplayString(String resourceBundleName, Locale locale)
    {
        // Both arguments are ignored: the text always comes from the guilibs bundle, loaded for
        // the default locale, whatever bundle name or locale the caller passes.
        loadResourceBundle();
        return NLSUtilities.getNLSString(ivGuilibsResourceBundleName, ivGuilibsResources, key);
    }

    /*
     * Ensures that the proper resource bundle is loaded.
     */
    private void loadResourceBundle()
    {
        // The bundle is loaded lazily on the first display request and then kept for this role
        // instance. ResourceBundle.getBundle throws MissingResourceException if the bundle cannot
        // be found.
        if (ivGuilibsResources == null)
        {
            ivGuilibsResources = ResourceBundle.getBundle(ivGuilibsResourceBundleName);
        }
    }

    /**
     * This is an instance field, so each role constant holds its own reference to the bundle once
     * it has been displayed.
     */
    private ResourceBundle        ivGuilibsResources          = null;

    /**
     * This static is assigned after the role constants above have been built, because statics
     * initialize in textual order. It must therefore not be read from the constructor, only from
     * later calls such as toDisplayString.
     */
    private static String         ivGuilibsResourceBundleName =
                          "com.syrerio.twg.guilibs.TWGGUILibsResources";

}
