package javax.jnlp;

import java.net.URL;

/**
 * Stand-in for javax.jnlp.BasicService of the Java Web Start runtime (JNLP API), not served by
 * any registry: only the members the program calls. ServiceManager never hands one out here.
 */
public interface BasicService
{
    URL getCodeBase();

    boolean isWebBrowserSupported();

    boolean showDocument(URL url);
}
