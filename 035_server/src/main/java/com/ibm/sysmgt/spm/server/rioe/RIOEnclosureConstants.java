package com.ibm.sysmgt.spm.server.rioe;

/**
 * Common ground of the remote I/O enclosure classes. Sides: 1 A, 2 B; a node attached on both
 * sides is reported as 3.
 */
public interface RIOEnclosureConstants
{
}
