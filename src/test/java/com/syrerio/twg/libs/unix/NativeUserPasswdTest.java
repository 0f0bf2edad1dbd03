package com.syrerio.twg.libs.unix;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import com.syrerio.twg.libs.TWGBadPasswordException;
import com.syrerio.twg.libs.TWGBadUserIDException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Unix sign-on checks a password against the crypt(3) hashes of shadow and passwd files. */
class NativeUserPasswdTest
{
    // "letmein" hashed by the system's crypt(3): SHA-512 (the default of chpasswd -c SHA512) and DES.
    static final String SHA512 = "$6$Q9x2abcd$Pks2AURgHJudhL3.STOYUh.jMUzgAEnTKFEKFh.iJ6lZlqdhkHRggdiedCi0bTKCBzFxKoOupXRWkAWLEJWd4/";
    static final String DES = "zqGipXTEkZHAg";

    @Test
    void acceptsTheRightPasswordAndTellsBadPasswordFromUnknownUser(@TempDir Path tmp) throws Exception
    {
        Path shadow = Files.writeString(tmp.resolve("shadow"), "alice:" + SHA512 + ":19000:0:99999:7:::\n");
        Path passwd = Files.writeString(tmp.resolve("passwd"), "bob:" + DES + ":1001:1001:Bob:/home/bob:/bin/sh\n");
        // The same order as the default files: shadow, an absent AIX security file, passwd.
        String[][] files = { {shadow.toString(), NativeUserPasswd.FORMAT_PASSWD},
                             {tmp.resolve("security").toString(), NativeUserPasswd.FORMAT_SECURITY},
                             {passwd.toString(), NativeUserPasswd.FORMAT_PASSWD} };

        NativeUserPasswd.authenticate(files, "alice", "letmein");
        NativeUserPasswd.authenticate(files, "bob", "letmein");
        assertThrows(TWGBadPasswordException.class, () -> NativeUserPasswd.authenticate(files, "alice", "letmeout"));
        assertThrows(TWGBadPasswordException.class, () -> NativeUserPasswd.authenticate(files, "bob", "letmeout"));
        assertThrows(TWGBadUserIDException.class, () -> NativeUserPasswd.authenticate(files, "carol", "letmein"));
    }
}
