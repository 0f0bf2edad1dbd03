/*
 * Extends File so that operations on UNC paths go through native routines in the bmfsfunc library
 * when it loads. Each query or change first checks native_found. Without the library it delegates
 * to the wrapped file, whose path the provider from initProvider may remap. Otherwise it runs the
 * SecurityManager check that matches the operation and then the native call. The static block sets
 * native_found and the provider once per class load, and each instance builds file from its own
 * path during construction.
 */
package com.syrerio.twg.libs;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;

public class UNCFile extends File implements Serializable
{
    private static boolean native_found = true;
    private static NativeUNCFileProvider provider;

    static
    {
        try
        {
            System.loadLibrary ("bmfsfunc");
        }
        catch (SecurityException e) {
            System.out.println ("Not authorized to loadLibrary(bmfsfunc)");
            native_found = false;
            // Rethrowing makes class initialisation fail, so UNCFile cannot be used at all when
            // loading the library is refused.
            throw e;
        }
        catch (UnsatisfiedLinkError e) {
            // A missing library is not an error: instances fall back to plain File behaviour.
            native_found = false;
        }
        if (!native_found)
            initProvider ();
    }
    public UNCFile (String path)
    {
        super (path);
    }

    public UNCFile (String parent, String child)
    {
        super (parent, child);
    }

    public UNCFile (File parent, String child)
    {
        super (parent, child);
    }

    public String getLocalPath()
    {
        // Without the library this is the path after provider mapping, which may differ from
        // getPath.
        return native_found ? getPath () : file.getPath();
    }

    public String getParent()
    {
        if (!native_found)
            return file.getParent ();

        String path = getPath();
        int idx = path.lastIndexOf (separatorChar);
        if (idx < 0)
            return null;
        // With separatorChar \, the path \\srv\share\dir yields \\srv\share, while \\srv\share
        // yields null because the separator after the server name is also the last one.
        if (isUNC ()) {
            idx = path.indexOf (separatorChar, 2);
            if (idx < 0)
                return null;
            else if (idx < path.lastIndexOf (separatorChar))
                return path.substring (0, path.lastIndexOf (separatorChar));
            else
                return null;
        } else
            if (isAbsolute() && path.indexOf (separatorChar) == idx) {
                // When the only separator is the root one, C:\dir gives C:\ and C:\ alone gives
                // null; any other path, such as a\b, gives the text before its last separator.
                if (idx < path.length() - 1)
                    return path.substring (0, idx + 1);
                else
                    return null;
            } else
                return path.substring (0, idx);
    }

    private native boolean exists0_unc();
    private native boolean canWrite0_unc();
    private native boolean canRead0_unc();
    private native boolean isFile0_unc();
    private native boolean isDirectory0_unc();
    private native boolean isUNC ();
    private native long lastModified0_unc();
    private native long length0_unc();
    private native boolean mkdir0_unc();
    private native boolean renameTo0_unc(File dest);
    private native boolean delete0_unc();
    private native boolean rmdir0_unc();
    private native String[] list0_unc();
    private native String canonPath_unc (String path) throws IOException;

    public boolean exists()
    {
        if (!native_found)
            return file.exists ();

        // The check runs before the native call, so a refused read throws SecurityException
        // instead of reaching the library.
        SecurityManager security = System.getSecurityManager();
        if (security != null)
            security.checkRead(getPath());
        return exists0_unc();
    }

    public boolean canWrite()
    {
        if (!native_found)
            return file.canWrite ();

        SecurityManager security = System.getSecurityManager();
        if (security != null)
            security.checkWrite(getPath());
        return canWrite0_unc();
    }

    public boolean canRead ()
    {
        if (!native_found)
            return file.canRead ();

        SecurityManager security = System.getSecurityManager();
        if (security != null)
            security.checkRead(getPath());
        return canRead0_unc();
    }

    public boolean isFile ()
    {
        if (!native_found)
            return file.isFile ();

        SecurityManager security = System.getSecurityManager();
        if (security != null)
            security.checkRead(getPath());
        return isFile0_unc();
    }

    public boolean isDirectory ()
    {
        if (!native_found)
            return file.isDirectory ();

        SecurityManager security = System.getSecurityManager();
        if (security != null)
            security.checkRead(getPath());
        return isDirectory0_unc();
    }

    public native boolean isAbsolute ();

    public long lastModified ()
    {
        if (!native_found)
            return file.lastModified ();

        SecurityManager security = System.getSecurityManager();
        if (security != null)
            security.checkRead(getPath());
        return lastModified0_unc();
    }

    public long length ()
    {
        if (!native_found)
            return file.length ();

        SecurityManager security = System.getSecurityManager();
        if (security != null)
            security.checkRead(getPath());
        return length0_unc();
    }

    public boolean mkdir ()
    {
        if (!native_found)
            return file.mkdir ();

        SecurityManager security = System.getSecurityManager();
        if (security != null)
            security.checkWrite(getPath());
        return mkdir0_unc();
    }

    public boolean renameTo (File dest)
    {
        // A UNCFile destination is replaced by its mapped file, so both paths use the provider's
        // mapping.
        if (!native_found)
            return file.renameTo (dest instanceof UNCFile ? ((UNCFile) dest).file : dest);

        SecurityManager security = System.getSecurityManager();
        if (security != null) {
            security.checkWrite(getPath());
            security.checkWrite(dest.getPath());
        }
        return renameTo0_unc(dest);
    }

    /**
     * Builds missing ancestors by recursion: mkdir is tried first, and only if it fails is the
     * parent chain created before mkdir is retried; an existing target returns false.
     */
    public boolean mkdirs ()
    {
        if (!native_found)
            return file.mkdirs ();

        if (exists()) return false;
        if (mkdir()) return true;
        String parent = getParent();
        if ((parent != null) && (new UNCFile(parent)).mkdirs())
            return mkdir();
        return false;
    }

    public String[] list ()
    {
        if (!native_found)
            return file.list ();

        SecurityManager security = System.getSecurityManager();
        if (security != null) security.checkRead(getPath());
        return list0_unc();
    }
    public boolean delete()
    {
        if (!native_found)
            return file.delete ();
        SecurityManager security = System.getSecurityManager();
        if (security != null) security.checkDelete(getPath());
        // Directories and files are removed by different native routines; isDirectory makes its
        // own read check first.
        if (isDirectory()) return rmdir0_unc();
        else return delete0_unc();
    }

    /**
     * Maps only when the library is missing and a provider was loaded; otherwise the path is kept
     * as given.
     */
    private File mapPath(String path)
    {
        if (native_found || path == null || provider == null)
            return new File (path);
        return new File (provider.getMappedPath (path));
    }

    static void initProvider()
    {
        String clsNm = TWGEnvironment.getNativeUNCFileProviderClassName();
        Exception ex = null;

        // Only OS/400 names a provider. Elsewhere provider stays null and paths are used as given.
        if (clsNm == null)
            return;

        try
        {
            provider = (NativeUNCFileProvider)Class.forName (clsNm).newInstance();
        }
        catch (ClassNotFoundException e) {ex = e;}
        catch (ClassCastException e) {ex = e;}
        catch (InstantiationException e) {ex = e;}
        catch (IllegalAccessException e) {ex = e;}

        // A load failure is only reported, leaving provider null so paths stay unmapped.
        if (ex != null)
            System.out.println ("UNCFile failed to load provider class: " + clsNm);
    }

    /**
     * Field initialisers run after the super constructor, so getPath already returns this
     * instance's path here.
     */
    private File file = mapPath(getPath());
    private static final long serialVersionUID = 301077366599181567L;
}
