package com.ibm.sysmgt.abcwizard.console;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The wizard's texts (bundle com.ibm.sysmgt.abcwizard.console.ABCWizardResources); a key the
 * bundle lacks, such as a module model, stands for itself.
 */
public class ABCNLSReader
{
    public static final String BUNDLE = "com.ibm.sysmgt.abcwizard.console.ABCWizardResources";

    public static String getString(String key)
    {
        try
        {
            return ResourceBundle.getBundle(BUNDLE).getString(key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }
}
