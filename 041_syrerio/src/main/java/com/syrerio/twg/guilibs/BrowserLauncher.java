package com.syrerio.twg.guilibs;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

/***********************************************************************
 * Opens a URL in the desktop's web browser.
 ***********************************************************************
 */
public class BrowserLauncher
{
    /***********************************************************************
     * @param url the URL to open.
     * @throws IOException when the URL is malformed or no browser can be
     *         started.
     ***********************************************************************
     */
    public static void launchURL(String url) throws IOException
    {
        URI uri;
        try
        {
            uri = new URI(url);
        }
        catch (URISyntaxException e)
        {
            throw new IOException("Not a valid URL: " + url, e);
        }
        if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
            Desktop.getDesktop().browse(uri);
        else
        {
            String os = System.getProperty("os.name", "");
            String[] cmd = os.startsWith("Windows") ? new String[] { "rundll32", "url.dll,FileProtocolHandler", url }
                         : os.startsWith("Mac") ? new String[] { "open", url }
                         : new String[] { "xdg-open", url };
            new ProcessBuilder(cmd).start();
        }
    }
}
