package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * This class receives a Win31/95/98/ME Hardware Information packet
 * and stores the operating system information in the database.
 * <p>
 * Only Windows 3.1/95/98/ME or higher systems send these packets.
 * As a result, we do not validate the operating system
 * version number here.
 */

class TWGHwColWin31 extends TWGInvNativeHwCollector
{
    /**
     * The packet ID value that this collector
     * is designed to handle.  There should not
     * be more than one Hardware Information
     * collector processing a single packet ID.
     */
	public static final long PACKET_ID = 0x10203056L;

	/*
	 * Constants
	 */
    /**
     * Build number that always causes the build number to be
     * added to the CSD version, whatever the revision level.
     */
    private static final int BUILD_NUM_WIN95_OSR2   = 1111;

    /*
     * Server system features received.
     */
    int win31MajorVersion;
    int win31MinorVersion;
    int buildNum;
    String win95CSDVersion;
    String osVersion;

	/*
	 * Constants
	 */
    /**
     * Offset to the major version number portion of the packet.
     */
    private static final int OFF_WIN31_MAJOR_VERSION =              0;
    /**
     * Offset to the minor version number portion of the packet.
     */
    private static final int OFF_WIN31_MINOR_VERSION =              2;
    /**
     * Offset to the <code>buildNum</code> portion of the packet.
     */
    private static final int OFF_BUILD_NUM =        18;
    /**
     * Offset to the offset of the Windows 95 CSD version string.
     * Used for packet revision levels 4 and higher.  The stored
     * offset is relative to the start of the packet.
     */
    private static final int OFF_WIN95_CSD_VERS_OFF =               22;
    /**
     * Offset to the Windows 95 CSD version string.
     * Used for packet revision level 2.
     */
    private static final int OFF_WIN95_CSD_VERS_GOOD_OFF =   24;


    /**
     * Return the Win31/95/98/ME packet ID handled by this collector.
     *
     * @return the <code>PACKET_ID</code> constant.
     */
    public long getPacketId()
    {
        return PACKET_ID;
    } /* getPacketId */


    /**
     * This method processes an Win31/95/98/ME Hardware Information packet.
     * The packet is received in a byte buffer.
     * <p>
     * Most of the data collected in this method is not stored in the
     * database directly.  Rather, it is saved in member variables so
     * that it can be accessed during the <code>updateDatabase</code>
     * processing stage.
     * <p>
     * <table BORDER=1>
     * <caption> <b>Processing of this packet is limited to
     *            the server system data block:</b></caption>
     *   <thead>
     *   <tr><th>  Server System Feature Data Block </th>
     *       <th align=LEFT> Function                 </th>
     *   </tr>
     *   </thead>
     *   <tbody>
     *   <tr><td>  revLevel                                 </td>
     *       <td align=LEFT> Revision level of the packet. </td>
     *   </tr>
     *   <tr><td>  win31MajorVersion                        </td>
     *       <td align=LEFT> Major version number of the
     *                       operating system software.   </td>
     *   </tr>
     *   <tr><td>  win31MinorVersion                        </td>
     *       <td align=LEFT> Minor version number of the
     *                       operating system software.   </td>
     *   </tr>
     *   <tr><td>  buildNum                                 </td>
     *       <td align=LEFT> 95/98/ME build level number.  <br>
     *                       Set to 0 for Windows 3.x.     </td>
     *   </tr>
     *   <tr><td>  win95CSDVersion                          </td>
     *       <td align=LEFT> Windows 95/98/ME build level
     *                       information (major version 4 and higher
     *                       only).                               <br>
     *                                                            <br>
     *                       If buildNum == BUILD_NUM_WIN95_OSR2  <br>
     *                       or the revision level is 3 or higher,<br>
     *                       a nonzero build number is added.     <br>
     *                       If the revision level is 2, the      <br>
     *                       ASCIIZ string at offset
     *                       OFF_WIN95_CSD_VERS_GOOD_OFF is appended. <br>
     *                       If the revision level is 4 or higher,<br>
     *                       the ASCIIZ string at the offset
     *                       stored at OFF_WIN95_CSD_VERS_OFF is
     *                       appended, if that offset is nonzero. <br></td>
     *   </tr>
     *   <tr><td>  osVersion                        </td>
     *       <td align=LEFT> Major and minor version number of the
     *                       operating sytem software.</td>
     *   </tr>
     *   </tbody>
     * </table>
     *
     * @param packet the packet to be processed.
     *
     * @return <code>true</code> indicates that there are no errors.
     */
    public boolean receivePacket (byte[] packet)
    {
        IntelByteBuffer b = new IntelByteBuffer (packet);
        // The revision level sits in the packet header at absolute offset 8. It must be read
        // before ResetStart(12); after that, every offset counts from the start of the data block.
        int             revLevel = b.ReadLONG(8);
        int             offset;

        // The actual data block starts at offset 12.
        b.ResetStart(12);

		/***************************************************************
		 * READ AND PROCESS THE SERVER SYSTEM FEATURES DATA BLOCK      *
		 **************************************************************/
        // Read the fields from the packet.
        win31MajorVersion = b.ReadUSHORT(OFF_WIN31_MAJOR_VERSION);
        // Data-block offsets 0 and 2 are absolute packet offsets 12 and 14. Both values are
        // 16-bit.
        win31MinorVersion = b.ReadUSHORT(OFF_WIN31_MINOR_VERSION);
        // This is a 32-bit value at data offset 18 (packet offset 30).
        buildNum          = b.ReadLONG(OFF_BUILD_NUM);

        // Build the osVersion string
        osVersion = new String(win31MajorVersion + "." + win31MinorVersion);

        // Build the Windows 95/98/ME version string/build
        // and any CSD version information.
        win95CSDVersion = "";

        // Append the build number if Windows 4.x.
        if (win31MajorVersion >= 4)
        {
            // Append the build number if we are using build
            // level 1111 or if the revision level is 3 or higher.
            if (buildNum == BUILD_NUM_WIN95_OSR2  ||  revLevel >= 3)
            {
                // A zero build number adds nothing, so a packet with neither a build number nor a
                // CSD string leaves win95CSDVersion empty.
                if (buildNum != 0)
                {
                    // No separator is inserted between the build number and any CSD string
                    // appended below. The trim further down only removes blanks at the ends.
                    win95CSDVersion += Integer.toString(buildNum);
                }
            }

            // Append the CSD version string if revision level is 2.
            if (revLevel == 2)
            {
                // Only revision level 2 keeps the string at the fixed data offset 24. The check
                // adds the 12-byte header to get packet offset 36 and requires that byte to lie
                // inside the packet; if it does not, nothing is appended. Revision levels 0, 1 and
                // 3 never append a CSD string.
                offset = OFF_WIN95_CSD_VERS_GOOD_OFF;
                if (offset + 12 < packet.length)
                {
                    win95CSDVersion += b.ReadASCIIZ(offset);
                }
            }

            // Append the CSD version string if revision level is >= 4 and
            // the offset is nonzero.
            else if (revLevel >= 4)
            {
                // From revision level 4 on, a 16-bit pointer at data offset 22 gives the string's
                // position counted from the packet start, not from the data block.
                offset = b.ReadUSHORT(OFF_WIN95_CSD_VERS_OFF);
                // A value of 0, or any value below 12, would point into the header, so it is
                // treated as "no string". For example, a stored 40 is read at data offset 28.
                if (offset >= 12  &&  offset < packet.length)
                {
                    // The offset counts from the packet start;
                    // subtract the header length
                    win95CSDVersion +=
                        b.ReadASCIIZ(offset - 12);
                }
            }
        }
        // Wipe out the build number if Windows 3.x.
        else
        {
            // For major versions below 4, buildNum is always 0, whatever the packet carried. In
            // that case win95CSDVersion also stays empty.
            buildNum = 0;
        }

        // Remove leading and trailing blanks from versions.
        win95CSDVersion = win95CSDVersion.trim();

        // Done.
        return true;
    } /* receivePacket */


    /**
     * This method updates the database with the processed contents
     * of a Win31/95/98/ME Hardware Information packet.
     * <p>
     * <table BORDER=1>
     * <caption> <b>These values are stored in the database:</b>
     *           </caption>
     *   <thead>
     *   <tr><th>  Database                   </th>
     *       <th align=LEFT> Database column</th>
     *       <th align=LEFT> Value          </th>
     *   </tr>
     *   </thead>
     *   <tbody>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>MANAGED_OBJ_ID</code>   </td>
     *       <td align=LEFT> Managed object ID.  </td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_INDEX</code>     </td>
     *       <td align=LEFT> Always 1.           </td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_REVISION</code>  </td>
     *       <td align=LEFT> <code>win95CSDVersion</code><br>
     *                       Major version 4 and higher only.</td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_NAME</code>      </td>
     *       <td align=LEFT> "WIN31", "WIN95", "WIN98",
     *                       "WINME", "WIN2000". </td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_TYPE</code>      </td>
     *       <td align=LEFT> "WINDOWS" or "WINDOWS_9X". </td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_VERSION</code>   </td>
     *       <td align=LEFT> <code>osVersion </code></td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_PRIMARY</code>   </td>
     *       <td align=LEFT> Always "TRUE".      </td>
     *   </tr>
     *   </tbody>
     * </table>
     *
     * @param dbHelpers the database helper collectors.
     *
     * @param dbCmd be the destination of the updated / removed
     * / inserted rows in the database.
     */
    public void updateDatabase (TWGDbReplaceManagedObjCmd   dbCmd,
                                TWGInvNativeHwCollector[]   dbHelpers)
    {
        // Each branch below sets both names, so neither is still null when the row is filled in.
        String          osName = null;
        String          osType = null;
        TWGDbStoreRow row;

        // Initialize the database row.
        row = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");
        row.addColumnValue ("MANAGED_OBJ_ID",
                            dbCmd.getManagedObjId());
        // Exactly one operating-system row is written per managed object, and it always has index
        // 1.
        row.addColumnValue ("OP_SYS_INDEX", 1);

        // Major version 5 and higher
        if (win31MajorVersion >= 5)
        {
            // Any major version of 5 or higher is stored as WIN2000, and this collector gives it
            // type WINDOWS_9X.
            osName = "WIN2000";
            osType = "WINDOWS_9X";
            row.addColumnValue ("OP_SYS_REVISION", win95CSDVersion);
        }
        // Windows 95/98/ME
        else if (win31MajorVersion == 4)
        {
            // Windows ME
            if(win31MinorVersion >= 90)
            {
                // This test must come before the ">= 10" test, because 90 also passes that one.
                // For example, 4.90 gives WINME.
                osName = "WINME";
                row.addColumnValue ("OP_SYS_REVISION", win95CSDVersion);
            }
            // Windows 98
            else if(win31MinorVersion >= 10)
            {
                // Minor versions 10 through 89 give WIN98; for example, 4.10.
                osName = "WIN98";
                row.addColumnValue ("OP_SYS_REVISION", win95CSDVersion);
            }
            // Windows 95
            else
            {
                // Minor versions below 10 give WIN95; for example, 4.0 or 4.3.
                osName = "WIN95";
                row.addColumnValue ("OP_SYS_REVISION", win95CSDVersion);
            }
            osType = "WINDOWS_9X";
        }

        else
        {
            // Major versions below 4 get no OP_SYS_REVISION column at all, only the name, type,
            // version and primary flag.
            osName = "WIN31";
            osType = "WINDOWS";
        }
        row.addColumnValue ("OP_SYS_NAME", osName);
        row.addColumnValue ("OP_SYS_TYPE", osType);
        row.addColumnValue ("OP_SYS_VERSION", osVersion);
        row.addColumnValue ("OP_SYS_PRIMARY", "TRUE");

        // Report the row to the update command.
        dbCmd.addRow (row);
    } /* updateDatabase */
} /* TWGHwColWin31 */
