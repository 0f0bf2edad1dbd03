package javax.jnlp;

/**
 * Stand-in for javax.jnlp.UnavailableServiceException of the Java Web Start runtime (JNLP API),
 * not served by any registry: thrown by ServiceManager.lookup.
 */
public class UnavailableServiceException extends Exception
{
    private static final long serialVersionUID = 1L;

    public UnavailableServiceException(String message)
    {
        super(message);
    }
}
