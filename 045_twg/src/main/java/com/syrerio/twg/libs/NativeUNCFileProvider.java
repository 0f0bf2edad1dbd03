package com.syrerio.twg.libs;

/**
 * Maps a path given to UNCFile to a local path when the bmfsfunc native library is absent. The
 * class named by TWGEnvironment.getNativeUNCFileProviderClassName implements it.
 */
public interface NativeUNCFileProvider
{
    String getMappedPath(String path);
}
