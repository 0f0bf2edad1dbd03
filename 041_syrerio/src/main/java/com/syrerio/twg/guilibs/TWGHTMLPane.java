package com.syrerio.twg.guilibs;

import com.syrerio.twg.console.NLSUtilities;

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
        // The text is already decoded: a META charset of the document must not make the
        // pane drop it.
        getDocument().putProperty("IgnoreCharsetDirective", Boolean.TRUE);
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

    /***********************************************************************
     * @return the character set in which the console writes HTML, as the
     *         META tag of an HTML document names it.
     ***********************************************************************
     */
    public String getEncodingString()
    {
        return NLSUtilities.getHTMLEncodingString();
    }
}
