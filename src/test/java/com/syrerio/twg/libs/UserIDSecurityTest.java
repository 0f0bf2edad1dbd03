package com.syrerio.twg.libs;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** User IDs and passwords checked against TWGUserIDs.prop in the working directory. */
class UserIDSecurityTest
{
    @Test
    void checksNonNativeUserIDsAndSuperUsers() throws Exception
    {
        Path file = Path.of("TWGUserIDs.prop");
        byte[] before = Files.exists(file) ? Files.readAllBytes(file) : null;
        try
        {
            assertTrue(UserIDSecurity.addNonNativeUserID("TwgUnitTest", "Pass Word", false));
            assertFalse(UserIDSecurity.addNonNativeUserID("twgunittest", "other", false));
            // IDs and passwords are compared without case; the stored hash is re-read from the file.
            UserIDSecurity.initUserIDs();
            assertEquals(UserIDSecurity.VALID_USERID_PASSWORD, UserIDSecurity.validateUserIDPassword("TWGUNITTEST", "pass word"));
            assertThrows(TWGBadPasswordException.class, () -> UserIDSecurity.validateUserIDPassword("twgunittest", "password"));
            assertThrows(TWGBadUserIDException.class, () -> UserIDSecurity.validateUserIDPassword("twgnosuchuser", "pass word"));

            assertTrue(UserIDSecurity.setNonNativeSuperUser("twgunittest", true));
            assertEquals(UserIDSecurity.VALID_SUPERUSERID_PASSWORD, UserIDSecurity.validateUserIDPassword("twgunittest", "pass word"));
            assertTrue(UserIDSecurity.isSuperUser("twgunittest"));

            assertTrue(UserIDSecurity.removeNonNativeUserID("twgunittest"));
            assertThrows(TWGBadUserIDException.class, () -> UserIDSecurity.validateUserIDPassword("twgunittest", "pass word"));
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
