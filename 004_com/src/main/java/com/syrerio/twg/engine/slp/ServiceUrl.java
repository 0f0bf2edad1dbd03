package com.syrerio.twg.engine.slp;

/**
 * The URL of one service, such as <code>service:printer:lpr://192.0.2.4:515/queue</code>, as a
 * user agent asks for its attributes.
 */
public class ServiceUrl
{
    private final String url;

    /**
     * @throws MessageFormatException when url does not have the form type://address
     */
    public ServiceUrl(final String url)
        throws MessageFormatException
    {
        if ((url == null) || (url.indexOf("://") < 1))
        {
            throw new MessageFormatException("service URL " + Util.toQuotedString(url) + " is not of the form type://address");
        }

        this.url = url;
    }

    public String toString()
    {
        return url;
    }
}
