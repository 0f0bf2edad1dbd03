/*
 * Holds the same key/value table as RIOEnclosureNLS under the English suffix, so
 * ResourceBundle.getBundle picks this class for English locales and keeps the base class as its
 * parent.
 */
package com.ibm.sysmgt.spm.server.rioe;

import java.util.ListResourceBundle;

public class RIOEnclosureNLS_en extends ListResourceBundle
{
    public Object[][] getContents()
    {
        // Returns the shared static array, not a copy; every key here also appears in the base
        // table with the same text, so English lookups are answered here and read the same as the
        // base ones.
        return contents;
    }                     
                     
    /**
     * A key found neither here nor in the parent bundle makes getString throw
     * MissingResourceException, so a new key the callers use must be added to this table and to
     * the base one.
     */
    private static final Object[][] contents = 
    {
        {"Expansion_Kit_A.Description","Remote I/O Enclosure with 6 slots"},
        {"FilterRioEsComplexes","Scalable Systems and Remote I/O Enclosures"},
        {"assoc.rioenclosuremembers.rel_label","Remote I/O Enclosure ''{0}''"},
        {"Expansion_Kit_AB.Name","Expansion Kit A/B"},
        {"extension.name","Remote I/O Enclosure Support"},
        {"default.rioescomplexes","Scalable Systems and Remote I/O Enclosures"},
        {"Remote_I/O_Enclosures","Remote I/O Enclosures"},
        {"Expansion_Kit_A.Name","Expansion Kit A"},
        {"attrib.lbl.rioe_attached_ppmos","Physical Platforms"},
        {"attrib.lbl.rioe_uuid","Remote I/O Enclosure UUID"},
        {"attrib.lbl.rioe_slots","Slots"},
        {"attrib.lbl.rioe_version","Remote Expansion Manager Version"},
        {"extension.vendor","IBM"},
        {"rioemof.name","Remote I/O Enclosures"},
        {"Expansion_Kit_AB.Description","Remote I/O Enclosure with 12 slots"},
        {"default.rioenclosuremembers","Physical Platform - Remote I/O Enclosures"},
        {"assoc.rioenclosuremembers.name","Physical Platform - Remote I/O Enclosures"}
    };
}
