package com.syrerio.twg.console;

/**
 * The wizards that the console runs once its first notification set is in; the server names none.
 */
public class TWGWizardUtilities
{
}
