package com.syrerio.twg.guilibs;

/***********************************************************************
 * Implemented by a panel whose help topic changes with what it shows,
 * for example the current page of a wizard. The console's help context
 * asks it for the topic when help is requested.
 ***********************************************************************
 */
public interface TWGDynamicHelp
{
    /**
     * @return the mapping of help IDs to help files, in the form that
     *         TWGHelpContext.addHelp takes, or null.
     */
    String getHelpTopicsMapping();

    /**
     * @return the help ID of the topic to show now, or null.
     */
    String getHelpTopicID();
}
