package javax.jnlp;

/**
 * Stand-in for javax.jnlp.ServiceManager of the Java Web Start runtime (JNLP API), which no
 * registry serves and Java 17 no longer ships. Only the member the program calls. The services
 * exist only in an application that javaws started; this process is never one, so every lookup
 * answers as the runtime does outside Web Start: the service is unavailable.
 */
public final class ServiceManager
{
    private ServiceManager()
    {
    }

    public static Object lookup(String name) throws UnavailableServiceException
    {
        throw new UnavailableServiceException("not started by Java Web Start: " + name);
    }
}
