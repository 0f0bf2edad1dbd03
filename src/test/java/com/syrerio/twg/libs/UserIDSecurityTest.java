/*
 * Exercises the non-native user-ID store of UserIDSecurity, which reads and writes TWGUserIDs.prop
 * in the working directory. Each test first saves the file's bytes, then in finally writes them
 * back or deletes the file if none existed, and calls initUserIDs so the in-memory table matches
 * the restored file. The first test goes through add, duplicate add, validation, super-user
 * promotion and removal. The second checks that equal passwords are stored as different salted
 * values while an older unsalted entry still validates.
 */
package com.syrerio.twg.libs;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/** User IDs and passwords checked against TWGUserIDs.prop in the working directory. */
class UserIDSecurityTest
{
    @Test
    void checksNonNativeUserIDsAndSuperUsers() throws Exception
    {
        Path file = Path.of("TWGUserIDs.prop");
        // Null records that the file did not exist, which decides in finally between rewriting it
        // and deleting it.
        byte[] before = Files.exists(file) ? Files.readAllBytes(file) : null;
        try
        {
            assertTrue(UserIDSecurity.addNonNativeUserID("TwgUnitTest", "Pass Word", false));
            // The add is refused because "twgunittest" matches the ID just added when case is
            // ignored.
            assertFalse(UserIDSecurity.addNonNativeUserID("twgunittest", "other", false));
            // IDs and passwords are compared without case; the stored hash is re-read from the file.
            UserIDSecurity.initUserIDs();
            assertEquals(UserIDSecurity.VALID_USERID_PASSWORD, UserIDSecurity.validateUserIDPassword("TWGUNITTEST", "pass word"));
            assertThrows(TWGBadPasswordException.class, () -> UserIDSecurity.validateUserIDPassword("twgunittest", "password"));
            // A wrong password and an unknown ID throw different exception types.
            assertThrows(TWGBadUserIDException.class, () -> UserIDSecurity.validateUserIDPassword("twgnosuchuser", "pass word"));

            assertTrue(UserIDSecurity.setNonNativeSuperUser("twgunittest", true));
            // After promotion the same credentials yield VALID_SUPERUSERID_PASSWORD instead of
            // VALID_USERID_PASSWORD.
            assertEquals(UserIDSecurity.VALID_SUPERUSERID_PASSWORD, UserIDSecurity.validateUserIDPassword("twgunittest", "pass word"));
            assertTrue(UserIDSecurity.isSuperUser("twgunittest"));

            assertTrue(UserIDSecurity.removeNonNativeUserID("twgunittest"));
            // After removal the ID counts as unknown, not as having a bad password.
            assertThrows(TWGBadUserIDException.class, () -> UserIDSecurity.validateUserIDPassword("twgunittest", "pass word"));
        }
        finally
        {
            if (before != null)
                Files.write(file, before);
            else
                Files.deleteIfExists(file);
            // The file was changed on disk behind the loaded table, so it is reloaded for later
            // tests.
            UserIDSecurity.initUserIDs();
        }
    }

    @Test
    void storesEachPasswordSaltedAndStillReadsOlderHashes() throws Exception
    {
        Path file = Path.of("TWGUserIDs.prop");
        byte[] before = Files.exists(file) ? Files.readAllBytes(file) : null;
        try
        {
            // An entry as earlier builds wrote it: the unsalted SHA-1 of "old secret".
            Files.writeString(file, "twgolduser.password=5533dd4ddfecb93c56cc8776625e2e97d6583511\n");
            // initUserIDs must run after the write so the hand-written entry is loaded.
            UserIDSecurity.initUserIDs();
            assertEquals(UserIDSecurity.VALID_USERID_PASSWORD, UserIDSecurity.validateUserIDPassword("twgolduser", "Old Secret"));

            assertTrue(UserIDSecurity.addNonNativeUserID("twgunittest1", "same password", false));
            assertTrue(UserIDSecurity.addNonNativeUserID("twgunittest2", "same password", false));
            Properties stored = new Properties();
            try (InputStream in = Files.newInputStream(file))
            {
                stored.load(in);
            }
            // The same password gives two different stored values, since each hash carries its own
            // salt.
            assertNotEquals(stored.getProperty("twgunittest1.password"), stored.getProperty("twgunittest2.password"));
            // Reloading makes validation use what was written to the file, not values cached by
            // the adds.
            UserIDSecurity.initUserIDs();
            assertEquals(UserIDSecurity.VALID_USERID_PASSWORD, UserIDSecurity.validateUserIDPassword("twgunittest2", "Same Password"));
            // "old secret" is valid for twgolduser but is rejected for another ID.
            assertThrows(TWGBadPasswordException.class, () -> UserIDSecurity.validateUserIDPassword("twgunittest1", "old secret"));
            assertEquals(UserIDSecurity.VALID_USERID_PASSWORD, UserIDSecurity.validateUserIDPassword("twgolduser", "old secret"));
        }
        finally
        {
            if (before != null)
                Files.write(file, before);
            else
                Files.deleteIfExists(file);
            UserIDSecurity.initUserIDs();
        }
    }
}
