package com.syrerio.twg.guilibs;

import java.util.Locale;

import javax.swing.JEditorPane;

/***********************************************************************
 * A read-only pane that shows HTML text.
 ***********************************************************************
 */
public class TWGHTMLPane extends JEditorPane
{
    private static final long serialVersionUID = -3926011287130262451L;

    public TWGHTMLPane()
    {
        super();
        setContentType("text/html");
        setEditable(false);
    }

    /***********************************************************************
     * @return the language of the text, the default locale's, as an HTML
     *         document names it (for example "EN").
     ***********************************************************************
     */
    public String getLang()
    {
        return Locale.getDefault().getLanguage().toUpperCase();
    }
}
