package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGDynamicHelp;
import com.syrerio.twg.log.TWGRas;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

/**
 * The help of a console window. A help topics mapping names a properties file on the class path
 * (given as a class name, "com.x.Help", or as a path, "/com/x/Help" or ".\com\x\Help") that maps
 * each help ID to its HTML page; a page is read from the help directory (doc/&lt;language&gt;, see
 * getHelpDirectory) or else from the class path, and shown in the console's help window
 * (TWGHelpNavigator). F1 on a component added with addHelp, or a click on an added button, shows
 * the component's topic; a component added without a help ID shows the topic of the
 * TWGDynamicHelp among the added components, at the time of asking.
 */
public class TWGHelpContext
{
    private static final String HELP_KEY = "TWGHelpContext.help";

    private final TWGMainGUI ivGui;

    private final String ivHelpTopicsMapping;

    /** The added components, each with its help ID ("" for none). */
    private final Hashtable ivHelpIDs = new Hashtable();

    /** The listeners of the added buttons. */
    private final Hashtable ivListeners = new Hashtable();

    /**
     * @param gui                the console, or null
     * @param helpTopicsMapping  the mapping of the window's help IDs to pages
     */
    public TWGHelpContext(TWGMainGUI gui, String helpTopicsMapping)
    {
        ivGui = gui;
        ivHelpTopicsMapping = helpTopicsMapping;
    }

    public void addHelp(Component comp, String helpID)
    {
        ivHelpIDs.put(comp, (helpID == null) ? "" : helpID);
        if (comp instanceof AbstractButton)
        {
            ActionListener l = (ActionEvent e) -> showHelp(comp);
            ivListeners.put(comp, l);
            ((AbstractButton)comp).addActionListener(l);
        }
        else if (comp instanceof JComponent)
        {
            JComponent jc = (JComponent)comp;
            jc.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke("F1"), HELP_KEY);
            jc.getActionMap().put(HELP_KEY, new AbstractAction()
            {
                public void actionPerformed(ActionEvent e)
                {
                    showHelp(comp);
                }
            });
        }
    }

    public void removeHelp(Component comp)
    {
        ivHelpIDs.remove(comp);
        ActionListener l = (ActionListener)ivListeners.remove(comp);
        if (l != null)
            ((AbstractButton)comp).removeActionListener(l);
        else if (comp instanceof JComponent)
            ((JComponent)comp).getActionMap().remove(HELP_KEY);
    }

    private void showHelp(Component comp)
    {
        String helpID = (String)ivHelpIDs.get(comp);
        if (helpID != null && helpID.length() > 0)
        {
            launchHelp(ivHelpTopicsMapping, helpID);
            return;
        }
        for (Enumeration e = ivHelpIDs.keys(); e.hasMoreElements();)
        {
            Object c = e.nextElement();
            if (c instanceof TWGDynamicHelp)
            {
                TWGDynamicHelp dh = (TWGDynamicHelp)c;
                launchHelp(dh.getHelpTopicsMapping() != null ? dh.getHelpTopicsMapping() : ivHelpTopicsMapping,
                           dh.getHelpTopicID());
                return;
            }
        }
    }

    /**
     * Shows the page of the help ID in the console's help window.
     */
    public void launchHelp(String helpTopicsMapping, String helpID)
    {
        String page = loadMapping(helpTopicsMapping).getProperty(String.valueOf(helpID));
        URL url = (page == null) ? null : findPage(page);
        if (url == null || !TWGMainGUI.getHelpFrame(true, true).showPage(url))
        {
            TWGRas.error(1L, "TWGHelpContext: no help page for " + helpID + " in " + helpTopicsMapping);
            TWGMainGUI gui = (ivGui != null) ? ivGui : TWGMainGUI.getMainConsole();
            if (gui != null)
                gui.helpLaunchError("UnableToLoadHelpResource", new Object[] { (page == null) ? helpID : page });
        }
    }

    private static Properties loadMapping(String helpTopicsMapping)
    {
        Properties map = new Properties();
        if (helpTopicsMapping == null)
            return map;
        String name = helpTopicsMapping.replace('\\', '/');
        while (name.startsWith(".") || name.startsWith("/"))
            name = name.substring(1);
        if (name.indexOf('/') < 0)
            name = name.replace('.', '/');
        try (InputStream in = TWGHelpContext.class.getClassLoader().getResourceAsStream(name + ".properties"))
        {
            if (in != null)
                map.load(in);
        }
        catch (IOException e)
        {
            TWGRas.error(1L, "TWGHelpContext: help map " + helpTopicsMapping + " not readable", e);
        }
        return map;
    }

    private static URL findPage(String page)
    {
        File file = new File(getHelpDirectory(), page);
        try
        {
            if (file.isFile())
                return file.toURI().toURL();
        }
        catch (MalformedURLException e)
        {
        }
        return TWGHelpContext.class.getClassLoader().getResource(page.startsWith("/") ? page.substring(1) : page);
    }

    /**
     * @return the directory of the help pages in the default locale's language: doc/&lt;language&gt;,
     *         or doc/&lt;language&gt;_&lt;country&gt; for Chinese and Portuguese
     */
    static File getHelpDirectory()
    {
        Locale l = Locale.getDefault();
        String lang = l.getLanguage();
        return new File("doc", (lang.equals("zh") || lang.equals("pt")) ? lang + "_" + l.getCountry() : lang);
    }
}
