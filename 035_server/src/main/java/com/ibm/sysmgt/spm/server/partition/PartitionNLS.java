/*
 * Base English texts for scalable partitions: the factory's display name and a label for each
 * Partition attribute, keyed by attribute ID.
 */
package com.ibm.sysmgt.spm.server.partition;

import java.util.ListResourceBundle;

/**
 * Base bundle of the scalable partition texts: the factory's name and the attribute labels.
 */
public class PartitionNLS extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys are Partition's attribute IDs as they stand, spelling included; a lookup on an ID that
     * differs from its key would not find the label here.
     */
    private static final Object[][] contents =
    {
        {"partitionmof.name", "Scalable Partitions"},
        {"Partition.complex_oid", "Scalable system"},
        {"Partition.id", "Partition ID"},
        {"Partition.state", "State"},
        {"Partition.boot_flags", "Boot flags"},
        {"Partition.boot_path", "Boot path"},
        {"Partition.expectedChassis", "Expected scalable nodes"},
        {"Partition.primary_onde_oid", "Primary scalable node"}
    };
}
