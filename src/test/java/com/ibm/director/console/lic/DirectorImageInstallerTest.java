/*
 * Builds miniconsoleimage.zip holding a folder, a file in that folder and a top-level file, then
 * runs DirectorImageInstaller under context class loaders that each see one directory. When the
 * loader sees only tmp, where the zip lies only in a subdirectory, runInstaller returns false.
 * When it sees cp, it returns true and unpacks into Director under the redirected home, keeping
 * the start.sh already there.
 */
package com.ibm.director.console.lic;

import static org.junit.jupiter.api.Assertions.*;

import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 007: the console image is unpacked from the class path into user.home/Director. */
class DirectorImageInstallerTest
{
    @Test
    void unpacksFoldersAndFilesAndKeepsFilesAlreadyThere(@TempDir Path tmp) throws Exception
    {
        Path cp = Files.createDirectories(tmp.resolve("cp"));
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(cp.resolve("miniconsoleimage.zip").toFile())))
        {
            zip.putNextEntry(new ZipEntry("lib/"));
            zip.putNextEntry(new ZipEntry("lib/console.jar"));
            zip.write("jar".getBytes());
            zip.putNextEntry(new ZipEntry("start.sh"));
            zip.write("new".getBytes());
        }
        Path home = tmp.resolve("home");
        String oldHome = System.getProperty("user.home");
        ClassLoader oldLoader = Thread.currentThread().getContextClassLoader();
        System.setProperty("user.home", home.toString());
        try
        {
            // A null parent leaves out the test's own class path, so resources come only from the
            // given directory.
            Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] {tmp.toUri().toURL()}, null));
            assertFalse(new DirectorImageInstaller().runInstaller());
            // Files.writeString creates no directories, so Director must exist after the first,
            // failing run; the old start.sh then shows that existing files are not overwritten.
            Files.writeString(home.resolve("Director/start.sh"), "old");
            Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] {cp.toUri().toURL()}, null));
            assertTrue(new DirectorImageInstaller().runInstaller());
        }
        finally
        {
            System.setProperty("user.home", oldHome);
            Thread.currentThread().setContextClassLoader(oldLoader);
        }
        assertEquals("jar", Files.readString(home.resolve("Director/lib/console.jar")));
        assertEquals("old", Files.readString(home.resolve("Director/start.sh")));
    }
}
