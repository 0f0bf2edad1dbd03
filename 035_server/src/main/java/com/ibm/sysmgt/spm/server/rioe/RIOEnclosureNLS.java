/*
 * Supplies English text for a Remote I/O Enclosure extension as a Java resource bundle.
 * ResourceBundle reads the key/value table through getContents on the first lookup, then answers
 * getString calls from it by key.
 */
package com.ibm.sysmgt.spm.server.rioe;

import java.util.ListResourceBundle;

public class RIOEnclosureNLS extends ListResourceBundle
{
    public Object[][] getContents()
    {
        // Hands back the shared static table itself, not a copy; ListResourceBundle reads it on
        // the first query, and a null key or value there would make that load throw
        // NullPointerException.
        return contents;
    }                     
                     
    /**
     * When the ''{0}'' entry is formatted through java.text.MessageFormat, the doubled quotes
     * print as single ones, so "Rack1" becomes Remote I/O Enclosure 'Rack1'.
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
