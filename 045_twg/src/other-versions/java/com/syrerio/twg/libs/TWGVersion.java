/*
 * Holds build metadata as mutable public static fields: version, build time, build id.
 */
package com.syrerio.twg.libs;

public class TWGVersion
{
    public static int VERSION = 210090805;
    public static long BUILDTIME = 933832698635L;
    public static String BUILDID = "bosssrvr";
}
