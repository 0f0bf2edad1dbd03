/*
 * Checks the lsinv message bundle: the root class holds 19 keys, and each of eight translations
 * loads as its own locale and returns a non-empty text for every root key.
 */
package com.syrerio.twg.inventory;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/** The lsinv texts: each translation answers every key of the base, falling back to it where it lacks one. */
class CLIInventoryBundleNLSTest
{
    @Test
    void everyLocaleAnswersEveryLsinvText()
    {
        String base = "com.syrerio.twg.inventory.CLIInventoryBundleNLS";
        // Only class bundles are found, and getBundle never retries with the JVM's default locale,
        // so a host's locale cannot hide a missing translation.
        ResourceBundle.Control noDefault = ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS);
        ResourceBundle english = ResourceBundle.getBundle(base, Locale.ROOT, noDefault);
        assertEquals(19, Collections.list(english.getKeys()).size());
        for (String tag : new String[] { "de", "es", "fr", "it", "ja", "ko", "zh-CN", "zh-TW" })
        {
            ResourceBundle b = ResourceBundle.getBundle(base, Locale.forLanguageTag(tag), noDefault);
            assertEquals(Locale.forLanguageTag(tag), b.getLocale(), tag);
            for (String key : Collections.list(english.getKeys()))
                assertFalse(b.getString(key).isEmpty(), tag + " " + key);
        }
        // The Korean bundle answers this key with the root's very String instance, which is the
        // fallback the class comment names.
        assertSame(english.getString("manpage.lsinv.header.description"),
            ResourceBundle.getBundle(base, Locale.KOREAN, noDefault).getString("manpage.lsinv.header.description"));
    }
}
