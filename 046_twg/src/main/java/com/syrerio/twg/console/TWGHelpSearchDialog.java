package com.syrerio.twg.console;

import com.syrerio.twg.guilibs.TWGDialog;
import com.syrerio.twg.guilibs.TWGPanel;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The search of the help pages: the pages registered with registerHelpDocuments (paths in the help
 * directory) that hold the text searched for are listed, and a double click shows one in the help
 * window.
 */
public class TWGHelpSearchDialog extends TWGDialog
{
    private static final String BUNDLE = "com.syrerio.twg.console.MainViewResources";

    private static Vector ivDocuments = new Vector();

    private final JTextField ivText = new JTextField(20);

    private final JList ivResults = new JList();

    /**
     * @param navigator the help window, or null
     */
    public TWGHelpSearchDialog(TWGHelpNavigator navigator)
    {
        super(navigator, NLSUtilities.getNLSString(BUNDLE, null, "SearchHelpTitle"), false, NO_BUTTONS);
        TWGPanel client = new TWGPanel(new BorderLayout(5, 5));
        TWGPanel prompt = new TWGPanel(new BorderLayout(5, 5));
        prompt.add(new JLabel(NLSUtilities.getNLSString(BUNDLE, null, "SearchPrompt")), BorderLayout.WEST);
        prompt.add(ivText, BorderLayout.CENTER);
        JButton search = new JButton(NLSUtilities.getNLSString(BUNDLE, null, "SearchButton"));
        search.addActionListener(e -> search());
        prompt.add(search, BorderLayout.EAST);
        client.add(prompt, BorderLayout.NORTH);
        client.add(new JScrollPane(ivResults), BorderLayout.CENTER);
        ivResults.addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2 && ivResults.getSelectedValue() != null)
                {
                    try
                    {
                        File page = new File(TWGHelpContext.getHelpDirectory(), (String)ivResults.getSelectedValue());
                        TWGMainGUI.getHelpFrame(true, true).showPage(page.toURI().toURL());
                    }
                    catch (IOException x)
                    {
                    }
                }
            }
        });
        addClient(client);
        setDefaultFocusComponent(ivText);
        pack();
    }

    /**
     * @param path the path of a help page in the help directory; a path is registered once
     */
    public static synchronized void registerHelpDocuments(String path)
    {
        if (!ivDocuments.contains(path))
            ivDocuments.addElement(path);
    }

    private void search()
    {
        String text = ivText.getText().toLowerCase();
        Vector found = new Vector();
        Object[] docs = ivDocuments.toArray();
        for (int i = 0; i < docs.length && text.length() > 0; i++)
        {
            try
            {
                File page = new File(TWGHelpContext.getHelpDirectory(), (String)docs[i]);
                if (new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).toLowerCase().contains(text))
                    found.addElement(docs[i]);
            }
            catch (IOException e)
            {
                // a page that cannot be read is left out
            }
        }
        ivResults.setListData(found);
    }
}
