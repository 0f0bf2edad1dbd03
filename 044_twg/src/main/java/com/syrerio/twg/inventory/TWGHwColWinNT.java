package com.syrerio.twg.inventory;

import com.syrerio.twg.engine.TWGDbReplaceManagedObjCmd;
import com.syrerio.twg.engine.TWGDbStoreRow;
import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * This class receives a WIN32 Hardware Information packet and
 * stores the operating system information in the database.
 * <p>
 * Only WIN32 systems send these packets.
 * As a result, we do not validate the operating system
 * version number here.
 */
class TWGHwColWinNT extends TWGInvNativeHwCollector
{
    /**
     * The packet ID value that this collector
     * is designed to handle.  There should not
     * be more than one Hardware Information
     * collector processing a single packet ID.
     */
	public static final long PACKET_ID = 0x10203067L;

	/*
	 * Hardware info received.
	 */
	boolean win32IsWindowsNT;
	/**
	 * These fields are filled by receivePacket and read by updateDatabase, so a packet must be
	 * received before the row is built.
	 */
	int win32MajorVersion;
	int win32MinorVersion;
	int win32BuildNumber;
	String win32VerString;
    String win32RevString;
	String win32CSDVersion;

	/*
	 * Constants
	 */
	/**
	 * Offset to win32MajorVersion field.
	 */
    private static final int OFF_WIN32_MAJOR_VERSION		=	0;

	/**
	 * Offset to win32MinorVersion field.
	 */
    private static final int OFF_WIN32_MINOR_VERSION		=	4;

	/**
	 * Offset to win32BuildNumber field.
	 */
    private static final int OFF_WIN32_BUILD_NUMBER		    =	8;

	/**
	 * Offset to win32IsWindowsNT field.
	 */
    private static final int OFF_WIN32_IS_WINDOWS_NT		=	48;

	/**
	 * Offset to win32CSDVersionOffset field.
	 */
    private static final int OFF_WIN32_CSD_VERSION_OFFSET	=	54;

	/**
	 * Length of the fixed data; the CSD version offset
	 * counts from its end.
	 */
    private static final int LEN_WIN32_FIXED_DATA			=	56;

	/**
	 * Length of the win32CSDVersion field.
	 */
    private static final int LEN_WIN32_CSD_VERSION	        =	128;
	/****************************************************************/

    /**
     * Return the WIN32 packet ID handled by this collector.
     *
     * @return the <code>PACKET_ID</code> constant.
     */
    public long getPacketId()
	{
        /******************************************************************
         * Return the packet ID handled by this class.
         *****************************************************************/
        return PACKET_ID;
    } /* getPacketId */

    /**
     * This method processes a WIN32 Hardware Information packet.
     * The packet is received in a byte buffer.
     * <p>
     * The data collected in this method is not stored in the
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
     *   <tr><td>  win32IsWindowsNT	</td>
     *       <td align=LEFT> Nonzero for Windows NT based systems. </td>
     *   </tr>
     *   <tr><td>  win32MajorVersion  </td>
     *       <td align=LEFT> Major version number of the
     *                       operating system software.   </td>
     *   </tr>
     *   <tr><td>  win32MinorVersion  </td>
     *       <td align=LEFT> Minor version number of the
     *                       operating system software.   </td>
     *   </tr>
     *   <tr><td>  win32BuildNumber      </td>
     *       <td align=LEFT> Build level number.  </td>
     *   </tr>
     *   <tr><td>  win32CSDVersion    </td>
     *       <td align=LEFT> ASCIIZ string found at the offset
     *                       stored at OFF_WIN32_CSD_VERSION_OFFSET,
     *                       counted from the end of the fixed data. </td>
     *   </tr>
     *   <tr><td>  win32VerString  </td>
     *       <td align=LEFT> Major and minor version number of the
     *                       operating sytem software.</td>
     *   </tr>
     *   <tr><td>  win32RevString  </td>
     *       <td align=LEFT> Build number and CSD version.</td>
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
        /******************************************************************
         * Local Variables
         *****************************************************************/
        IntelByteBuffer			b;
		int						offsetToString;

        /******************************************************************
        * Wrap the incoming data packet so the fields can be read
        * relative to the start of the data block after the header.
        *****************************************************************/
        b = new IntelByteBuffer (packet, 12);

        /******************************************************************
         * Build and store the data from the data structure.
         *****************************************************************/
		win32IsWindowsNT = (b.ReadUSHORT(OFF_WIN32_IS_WINDOWS_NT) != 0);

		// These three are 32-bit values at data offsets 0, 4 and 8, which are absolute packet
		// offsets 12, 16 and 20.
		win32MajorVersion =		b.ReadLONG(OFF_WIN32_MAJOR_VERSION);
		win32MinorVersion =		b.ReadLONG(OFF_WIN32_MINOR_VERSION);
		win32BuildNumber =		b.ReadLONG(OFF_WIN32_BUILD_NUMBER);
		// This 16-bit value counts from the end of the 56-byte fixed data, not from the packet or
		// data-block start.
		offsetToString =		b.ReadUSHORT(OFF_WIN32_CSD_VERSION_OFFSET);

		// The string's absolute position is 12 + 56 + offset. For example, offset 0 is packet byte
		// 68, so the packet must be at least 69 bytes long before anything is read.
		if (offsetToString >= 0 &&
		    12 + LEN_WIN32_FIXED_DATA + offsetToString < packet.length)
		{
			// The buffer already skips the 12-byte header, so only the fixed-data length is added
			// here.
			win32CSDVersion =   b.ReadASCIIZ((offsetToString+LEN_WIN32_FIXED_DATA));
		}
		else
		{
			// An empty string, not null, keeps the concatenation below from producing the text
			// "null".
			win32CSDVersion = "";
		}

		// For example, major 5 and minor 1 give "5.1".
		win32VerString = new String(win32MajorVersion +"."+win32MinorVersion);

        // For example, build 1381 with no CSD string gives "1381 ", which the trim turns into
        // "1381".
        win32RevString = new String(win32BuildNumber+" "+win32CSDVersion);
        win32RevString = win32RevString.trim();

        /******************************************************************
         * Return to the packet processor.
         *****************************************************************/
        return true;
    } /* receivePacket */

    /**
     * This method updates the database with the processed contents
     * of a WIN32 Hardware Information packet.
     * <p>
     * <table BORDER=1>
     * <caption> <b>These values are stored in the database:</b>
     *           </caption>
     *   <thead>
     *   <tr><th>  Database             </th>
     *       <th align=LEFT> Database column</th>
     *       <th align=LEFT> Value          </th>
     *   </tr>
     *   </thead>
     *   <tbody>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>MANAGED_OBJ_ID</code>         </td>
     *       <td align=LEFT> Managed object ID.        </td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_INDEX</code>           </td>
     *       <td align=LEFT> Always 1.                 </td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_REVISION</code>  </td>
     *       <td align=LEFT> <code>win32RevString</code>,
     *                       Windows NT based systems only.</td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_NAME</code>      </td>
     *       <td align=LEFT> "WINNT", "WIN2000", "WINXP",
     *                       "WIN98" or "WIN95".          </td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_TYPE</code>      </td>
     *       <td align=LEFT> "WINDOWS_NT" or "WINDOWS_9X".</td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_VERSION</code>   </td>
     *       <td align=LEFT> <code>win32VerString</code> </td>
     *   </tr>
     *   <tr><td>  <code>TWG_OPERATING_SYSTEM</code></td>
     *       <td>  <code>OP_SYS_PRIMARY</code>   </td>
     *       <td align=LEFT> Always "TRUE"             </td>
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
        String          tempStr = null;
        TWGDbStoreRow   row;

        /*****************************************************************
         * Always store the operating system information
         * for a WIN32 system.
         ****************************************************************/
        row = new TWGDbStoreRow("TWG_OPERATING_SYSTEM");

        row.addColumnValue ("MANAGED_OBJ_ID",
                            dbCmd.getManagedObjId());

        row.addColumnValue ("OP_SYS_INDEX", 1);

		// Only NT-based systems get an OP_SYS_REVISION column; 9x rows have no revision.
		if(win32IsWindowsNT)
		{
			tempStr = "WINDOWS_NT";
			row.addColumnValue ("OP_SYS_REVISION", win32RevString);
		}
        else
		{
			tempStr = "WINDOWS_9X";
		}
        row.addColumnValue ("OP_SYS_TYPE", tempStr);

		if(win32IsWindowsNT)
		{
			// For NT-based systems, 5.0 is WIN2000 and any higher minor version under major 5 or
			// above (5.1, 5.2, 6.0 with a nonzero minor) is WINXP. Anything below major 5 is
			// WINNT.
			if(win32MajorVersion >= 5)
			{
				if(win32MinorVersion > 0)
			    	row.addColumnValue ("OP_SYS_NAME", "WINXP");
				else
			    	row.addColumnValue ("OP_SYS_NAME", "WIN2000");
			}
			else
				row.addColumnValue ("OP_SYS_NAME", "WINNT");
		}
		else
		{
			// 4.90 also lands here and is stored as WIN98. A non-NT system with major 5 or higher
			// is named WIN2000 but keeps type WINDOWS_9X.
			if(win32MajorVersion == 4 && win32MinorVersion >= 10) {
		   	       row.addColumnValue ("OP_SYS_NAME", "WIN98");
			}
			else if(win32MajorVersion >= 5)
	       	       row.addColumnValue ("OP_SYS_NAME", "WIN2000");
			else
		   	       row.addColumnValue ("OP_SYS_NAME", "WIN95");
		}

        // OP_SYS_PRIMARY is always "TRUE", and OP_SYS_INDEX is always 1; one row per object.
        row.addColumnValue ("OP_SYS_PRIMARY", "TRUE");

        row.addColumnValue ("OP_SYS_VERSION", win32VerString);

        dbCmd.addRow (row);
    } /* updateDatabase */
} /* TWGHwColWinNT */
