package com.syrerio.twg.libs;

/**
 * This class contains the version information.
 */
public final class TWGVersion
{
    /**
     * Values are private and reached only through the getters, so no other class inlines them;
     * changing one needs only this class rebuilt.
     */
    private final static int VERSION = 410130619;
    /**
     * Major and minor are separate literals, not derived from VERSION; keep all three in step by
     * hand.
     */
    private final static int VERSION_MAJOR = 4;
    private final static int 
        VERSION_MINOR = 10;
    private  final static long BUILD_TIME = 1056042999777L;
    private  final static String BUILD_ID = "303";

    /**
     * Gets the version.
     *
     * @return the version
     */
    public static int getVersion()
    {
        return VERSION;
    }

    /**
     * Gets the version - Major part
     *
     * @return the major version
     */
    public static int getVersionMajor()
    {
        return VERSION_MAJOR;
    }

    /**
     * Gets the version - Minor part
     *
     * @return the minor version
     */
    public static int getVersionMinor()
    {
        return VERSION_MINOR;
    }

    /**
     * Gets the build time.
     *
     * @return the build time
     */ 
    public static long getBuildTime ()
    {
        return BUILD_TIME;
    }

    /**
     * Gets the build Identifier.
     *
     * @return the build Identifier
     */
    public static String getBuildId ()
    {
        return BUILD_ID;
    }

}
