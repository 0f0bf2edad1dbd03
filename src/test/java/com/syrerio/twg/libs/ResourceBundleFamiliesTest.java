/*
 * Loads several message bundle families by base name through a class-only control with no
 * default-locale fallback. It checks known texts for the root class and for the German, Italian
 * and Japanese classes.
 */
package com.syrerio.twg.libs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/** The bundle parts (009, 028, 029, 051, 053, 054, 063) load by their base names. */
class ResourceBundleFamiliesTest
{
    private static String text(String base, Locale locale, String key)
    {
        // getString throws MissingResourceException when neither the locale class nor its parents
        // hold the key, and that fails the test.
        return ResourceBundle.getBundle(base, locale, ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_CLASS)).getString(key);
    }

    @Test
    void localeClassesAnswerAndFallBackToTheirBase()
    {
        assertEquals("Beendet", text("com.syrerio.twg.log.TWGAuditingResourceBundle", Locale.GERMAN, "STATUS_6"));
        // Locale.ROOT asks for the base class itself.
        assertEquals("Command line interface", text("com.syrerio.twg.log.TWGAuditingResourceBundle", Locale.ROOT, "CLI"));
        assertEquals("ServeRAID Health", text("com.syrerio.twg.snmp.TWGSNMPEventResource", Locale.GERMAN, "event.qualifier.UM_Services.ServeRAID_Health"));
        assertEquals("[847840X] xSeries 200 Model 40X", text("com.ibm.sysmgt.nfrackimages.NFRackResources", Locale.ROOT, "847840X.Name"));
        // The German description must differ from the root's, which shows the German class
        // answered rather than the base.
        assertNotEquals(text("com.ibm.sysmgt.nfrackimages.NFRackResources", Locale.ROOT, "8271F12.Description"),
                text("com.ibm.sysmgt.nfrackimages.NFRackResources", Locale.GERMAN, "8271F12.Description"));
        assertEquals("Director ASF 2.0 Group", text("com.ibm.sysmgt.nfumsgroup.asf2groupResources", Locale.GERMAN, "Netfinity Group Filter"));
        // For this key and the calendar holiday name below, only presence is checked, not a
        // particular text.
        assertNotNull(text("com.ibm.director.console.lic.mri.DirectorLicResources", Locale.ITALIAN, "CONSOLE_NAME"));
        assertEquals("\u30a2\u30e9\u30fc\u30c8", text("com.syrerio.twg.alertmgr.TWGEventServerBundle", Locale.JAPANESE, "EVENT_CATEGORY_ALERT"));
        assertFalse(text("com.syrerio.twg.guilibs.calendar.TWGCalendarResources", Locale.ITALIAN, "HolidayName").isEmpty());
    }
}
