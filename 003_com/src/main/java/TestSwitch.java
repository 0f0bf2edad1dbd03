/*
 * Drives the switch firmware-update library from the command line against real and dummy switches.
 * main first builds every firmware URL from system properties with setURLs, then always runs
 * testVPDPOS, which needs no network, and reads the arguments into the parallel static arrays
 * below, one slot per switch keyword, counted by switches. The keyword "access" instead runs
 * testAccessible and ends main at once. For each registered switch an update from a missing file
 * must fail, and a MySwitchThread is prepared for the real update. The real updates then run
 * either as started-and-joined threads or one after another in main, and the results are printed
 * to standard output.
 */
import com.syrerio.twg.softwaredist.ioflash.BrocadeSwitch;
import com.syrerio.twg.softwaredist.ioflash.CiscoFCSwitch;
import com.syrerio.twg.softwaredist.ioflash.CiscoSwitch;
import com.syrerio.twg.softwaredist.ioflash.IBBridgeSwitch;
import com.syrerio.twg.softwaredist.ioflash.IbmSwitch;
import com.syrerio.twg.softwaredist.ioflash.IntelSwitch;
import com.syrerio.twg.softwaredist.ioflash.McDataSwitch;
import com.syrerio.twg.softwaredist.ioflash.NortelSwitch;
import com.syrerio.twg.softwaredist.ioflash.QlogicSwitch;
import com.syrerio.twg.softwaredist.ioflash.SASSwitch;
import com.syrerio.twg.softwaredist.ioflash.Switch;
import com.syrerio.twg.softwaredist.ioflash.SwitchException;
import com.syrerio.twg.softwaredist.ioflash.TopspinSwitch;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <P>TestSwitch is a test program that tests the Switchupdate JavaBean</P>
 *
 */
class TestSwitch {

	// firmware file names
	private static final String FW_BROCADE_EE = "brocade/v4.4.1a/release.plist";
	private static final String FW_BROCADE_4GB = "brocade/v5.0.2/release.plist";
	private static final String FW_CISCO = "cigesm-i6q4l2-tar.121-22.AY1.tar";
	private static final String FW_CISCOFC = "m9100-s2ek9-mz.3.1.1.5.bin";
	private static final String FW_IBM = "ibmrun.096";
	private static final String FW_INTEL = "brism147.opr";
	private static final String FW_MCDATA = "5.2.0.26_mpc";
	private static final String FW_NORTEL10GUP = "GbESM-10U-AOS-1.0.1.1_OS.img";
	private static final String FW_NORTEL10GHS = "GbESM-10G-AOS-1.0.1.1_OS.img";
	private static final String FW_NORTEL23 = "GbESM-AOS-1.2.2.0_OS.img";
	private static final String FW_NORTEL27 = "GbESM-AOS-20.2.2.6-os.img";
	private static final String FW_NORTELZZ = "ibm_fw_bcio_wmy01010_anyos_anycpu.img";
	private static final String FW_QLOGIC = "firmware_2.0.1.09";
	private static final String FW_QLOGICTS = "6.5.0.07.00_ipc";
	private static final String FW_TOPSPIN = "TopspinIBMBC-TopspinOS-2.2.0-build428.img";
	private static final String FW_CISCO4XIB = "TopspinIBMBCH-TopspinOS-2.6.0-build195.img";
	private static final String FW_NSSM = "BRSASM0344_P4.fuf";
	private static final String FW_RSSM = "UNKNOWN_RSSM_FILE.fuf";
	private static final String FW_DSS = "S4SM06x47.DS1";
	/**
	 * These two names hold a subdirectory; setURLs appends every firmware name after the server
	 * address with a single slash, so the path is kept as written.
	 */
	private static final String FW_IB_ETH_BR = "uploads/fwtester/VEx.bc2.pkg";
	private static final String FW_IB_FC_BR = "uploads/fwtester/VFx.bc2.pkg";

	// firmware URLs, built by setURLs() from the FTP/TFTP server settings
	// and the firmware file names above
	private static String URL_BROCADE_EE;
	/**
	 * Each URL stays null until setURLs runs; main calls setURLs before reading arguments because
	 * the switch branches copy these values into FirmwareURL at parse time.
	 */
	private static String URL_BROCADE_4GB;
	private static String URL_CISCO;
	private static String URL_CISCOFC;
	private static String URL_IBM;
	private static String URL_INTEL;
	private static String URL_MCDATA;
	private static String URL_NORTEL10GUP;
	private static String URL_NORTEL10GHS;
	private static String URL_NORTEL23;
	private static String URL_NORTEL27;
	private static String URL_NORTELZZ;
	private static String URL_QLOGIC;
	private static String URL_QLOGICTS;
	private static String URL_TOPSPIN;
	private static String URL_CISCO4XIB;
	private static String URL_NSSM;
	private static String URL_RSSM;
	private static String URL_DSS;
	private static String URL_IB_ETH_BR;
	private static String URL_IB_FC_BR;

	// default FTP/TFTP parameters, used when the corresponding system
	// properties are not set
	private static final String TFTP_SERV = "203.0.113.73";
	private static final String FTP_SERV = "203.0.113.73";
	private static final String FTP_ID = "ftptest";
	private static final String FTP_PW = "BADFTPPW";

	// separate server parameters used for some of the bad firmware URLs
	private static final String TFTP_SERV_DIR = "203.0.113.9";
	/**
	 * Only the ibethbridge and ibfcbridge branches use this server for their bad URL, so the
	 * FTP_SERV property does not change it.
	 */
	private static final String FTP_SERV_DIR = "10.0.0.15";
	private static final String FTP_ID_DIR = "Administrator";
	private static final String FTP_PW_DIR = "CHANGE_ME";

	/**
	 * Placeholder text until setURLs replaces both bad URLs; a switch registered before setURLs
	 * would carry the placeholder as its bad URL.
	 */
	private static String BadFTPURL = "NOT INITIALIZED";
	private static String BadTFTPURL = "NOT INITIAZLIZED";

	/**
	 * Used only for the cisco4xib bad URL, together with TFTP_SERV_DIR.
	 */
	private static final String BadFileNameImg = "BadFileName.img";

	/**
	 * Bounds every per-switch array below; main checks switches against it before filling a slot,
	 * so indexes stay in 0..19.
	 */
	private static final int MAX_SWITCHES = 20;
	/**
	 * Number of filled slots; index i in SwitchType, SwitchIP, FirmwareURL, FirmwareBadURL,
	 * SwitchUserID, SwitchPassword, UpdateModifier and SwitchThreads always describes the same
	 * switch.
	 */
	private static int switches = 0;

	/**
	 * Numeric type code passed to Switch.create, in the same numbering that testVPDPOS checks
	 * against subclasses (for example 1 is checked as CiscoSwitch and 11 as SASSwitch).
	 */
	private static int [] SwitchType = new int [MAX_SWITCHES];
	private static String [] SwitchIP = new String [MAX_SWITCHES];
	private static String [] FirmwareURL = new String [MAX_SWITCHES];
	private static String [] FirmwareBadURL = new String [MAX_SWITCHES];
	private static String [] SwitchUserID = new String [MAX_SWITCHES];
	private static String [] SwitchPassword = new String [MAX_SWITCHES];
	/**
	 * Third argument of update(); main sets 1 for nssm and rssm, 2 for dss and 0 for every other
	 * switch.
	 */
	private static int [] UpdateModifier = new int [MAX_SWITCHES];
	/**
	 * Filled in the bad-update loop; a slot stays null when the MySwitchThread constructor throws,
	 * and the later loops skip null slots.
	 */
	private static MySwitchThread [] SwitchThreads = new MySwitchThread [MAX_SWITCHES];

	/* static initialization */
	private static Logger mainlogger = null;
	static {
		// Fetched once when the class loads; main writes its start-up message through it.
		mainlogger = Logger.getLogger("TestSwitch");
		if (mainlogger == null) {
			System.out.println("MySwitchThread: Couldn't create JSR47 Logger TestSwitch");
		}
	}

    /**
     * Checks the five-argument Switch.create factory against a table of VPD id, POS id and
     * expected type code, using dummy address and credentials. For a row with a real type, the
     * created object must report that type and be an instance of the matching subclass. A row
     * expecting -1 passes only when create throws SwitchException with code -2. For example
     * {0x135, 0x00000a, 9} must give getType() 9 and a CiscoFCSwitch. Every row is tried even
     * after a failure, and only a GOOD or BAD line is printed; nothing is returned to main.
     */
    private static void testVPDPOS()
    {
		// {VPD id, POS id, expected switch type}, -1 = creation expected to fail
		int [][] testArray = {
			{0x130, 0x000000, 2}, {0x130, 0x000001, 3},
			{0x130, 0x000002, 8}, {0x130, 0x000003, 1},
			{0x130, 0x000004, 3}, {0x130, 0x000005, 3},
			{0x130, 0x000006, 3}, {0x130, 0x000007, 1},
			{0x130, 0x000008, 3}, {0x130, 0x000009, 3},
			{0x130, 0x00000a, 3}, {0x130, 0x00000b, 1},
			{0x130, 0x00000c, 1}, {0x130, 0x00000d, 3},
			{0x130, 0x00000e, 3}, {0x130, 0x00000f, -1},
			{0x130, 0x000010, 1}, {0x130, 0x000011, -1},
			{0x130, 0x000012, 3},

			{0x133, 0x000001, 11},

			{0x135, 0x000000, 4}, {0x135, 0x000001, -1},
			{0x135, 0x000002, -1}, {0x135, 0x000003, -1},
			{0x135, 0x000004, 6}, {0x135, 0x000005, 4},
			{0x135, 0x000006, 4}, {0x135, 0x000007, 5},
			{0x135, 0x000008, 5}, {0x135, 0x000009, 6},
			{0x135, 0x00000a, 9}, {0x135, 0x00000b, 4},
			{0x135, 0x00000c, 4}, {0x135, 0x00000d, 6},

			{0x138, 0x000001, 7}, {0x138, 0x000002, 7},
			{0x138, 0x000003, -1}, {0x138, 0x000004, 10},
			{0x138, 0x000005, 10},

			{0x183, 0x000005, 11},

			{0, 0, -1},
			{0x130, 0xffff, -1},
			{0, 5, -1}
		};
		// Set by any failing row and never cleared, so one mismatch makes the whole test BAD.
		boolean badTest = false;

		System.out.println("\nNow running VPDID/POSID test");
		// These values only feed create; this method calls nothing on the switch except getType(),
		// so the dummy address is never contacted here.
		String switchip = "dummyip";
		String user = "dummyuser";
		String password = "dummypw";

		for (int i = 0; i < testArray.length; i++) {
			try {
				Switch sw = Switch.create(testArray[i][0], testArray[i][1], switchip, user, password);
				// The type number is checked first; the subclass check runs only when the number
				// already matches the table.
				if (sw.getType() != testArray[i][2]) {
					System.out.println("i=" + i + ": Expected type=" + testArray[i][2] + " but got type=" + sw.getType());
					badTest = true;
				} else {
					// Because this branch runs only when getType() equals the expected value, the
					// default case can be reached only by a table row that expects a code outside
					// 1 to 11.
					switch (sw.getType()) {
					case 1: // Cisco IGESM
						if (!(sw instanceof CiscoSwitch)) {
							System.out.println("i=" + i + ": object not CiscoSwitch");
							badTest = true;
						}
						break;
					case 2: // IBM (Dlink)
						if (!(sw instanceof IbmSwitch)) {
							System.out.println("i=" + i + ": object not IbmSwitch");
							badTest = true;
						}
						break;
					case 3: // Nortel
						if (!(sw instanceof NortelSwitch)) {
							System.out.println("i=" + i + ": object not NortelSwitch");
							badTest = true;
						}
						break;
					case 4: // QLogic
						if (!(sw instanceof QlogicSwitch)) {
							System.out.println("i=" + i + ": object not QlogicSwitch");
							badTest = true;
						}
						break;
					case 5: // McData
						if (!(sw instanceof McDataSwitch)) {
							System.out.println("i=" + i + ": object not McDataSwitch");
							badTest = true;
						}
						break;
					case 6: // Brocade
						if (!(sw instanceof BrocadeSwitch)) {
							System.out.println("i=" + i + ": object not BrocadeSwitch");
							badTest = true;
						}
						break;
					case 7: // Topspin
						if (!(sw instanceof TopspinSwitch)) {
							System.out.println("i=" + i + ": object not TopspinSwitch");
							badTest = true;
						}
						break;
					case 8: // Intel
						if (!(sw instanceof IntelSwitch)) {
							System.out.println("i=" + i + ": object not IntelSwitch");
							badTest = true;
						}
						break;
					case 9: // Cisco FC
						if (!(sw instanceof CiscoFCSwitch)) {
							System.out.println("i=" + i + ": object not CiscoFCSwitch");
							badTest = true;
						}
						break;
					case 10: // IB bridge
						if (!(sw instanceof IBBridgeSwitch)) {
							System.out.println("i=" + i + ": object not IBBridgeSwitch");
							badTest = true;
						}
						break;
					case 11: // SAS
						if (!(sw instanceof SASSwitch)) {
							System.out.println("i=" + i + ": object not SASSwitch");
							badTest = true;
						}
						break;
					default:
						System.out.println("i=" + i + ": Got unknown type=" + sw.getType());
						badTest = true;
						break;
					}
				}
			} catch (SwitchException swe) {
				// A -1 row that throws with the right code is a pass and prints nothing; any
				// exception on a row that expects a real type counts as a failure.
				if (testArray[i][2] == -1) {
					// -2: unknown switch type
					if (swe.getErrorCode() != -2) {
						System.out.println("Got expected SwitchException with bad error code=" + swe.getErrorCode());
						badTest = true;
					}
				} else {
					System.out.println("Got unexpected SwitchException=" + swe);
					badTest = true;
				}
			}
		}

		if (badTest) {
			System.out.println("VPDID/POSID test BAD!");
		} else {
			System.out.println("VPDID/POSID test GOOD!");
		}
		return;
    }

	/**
	 * Creates a type-1 switch for each address in ipArray with fixed credentials, calls
	 * isAccessible() and compares the answer with resultArray at the same index. Each mismatch
	 * adds to failures and prints a FAILURE line; a SwitchException is printed but not added to
	 * failures. The test is GOOD only when failures stays zero.
	 */
	private static void testAccessible()
	{
		// When true, matching cases also print a SUCCESS line; mismatches print either way.
		boolean verbose = true;
		boolean access = false;
		int failures = 0;

		// The table mixes plain addresses, an address with port, an empty port after the colon, a
		// non-numeric port, an unresolvable host name and unroutable addresses; only the first
		// three entries are expected to answer.
		String [] ipArray = {
			"203.0.113.142",
			"203.0.113.142:23",
			"203.0.113.140",
			"0.0.0.1",
			"127.0.0.1",
			"BADHOSTNAME",
			"203.0.113.42:",
			"0.0.0.1:23",
			"203.0.113.140:X",
			"203.0.113.140:2",
		};
		// expected isAccessible() result for each entry of ipArray
		boolean [] resultArray = {
			true, true, true, false, false, false, false, false, false, false,
		};

		System.out.println("Now running Accessible test");

		// The table's three switches stand at the addresses of the properties ACCESS_IP1 (for
		// 203.0.113.142), ACCESS_IP2 (.140) and ACCESS_IP3 (.42) when they are set; a port of the
		// table stays.
		String [] tableIP = { "203.0.113.142", "203.0.113.140", "203.0.113.42" };
		for (int n = 0; n < tableIP.length; n++) {
			String ip = System.getProperty("ACCESS_IP" + (n + 1));
			if (ip == null) {
				System.out.println("Property ACCESS_IP" + (n + 1) + " not set, using " +
					tableIP[n] + " for switch IP address");
				continue;
			}
			for (int i = 0; i < ipArray.length; i++) {
				if (ipArray[i].equals(tableIP[n]) || ipArray[i].startsWith(tableIP[n] + ":")) {
					ipArray[i] = ip + ipArray[i].substring(tableIP[n].length());
				}
			}
		}

		// The mismatch is only reported; the loop below still indexes resultArray with ipArray's
		// index, so the two tables must keep the same length.
		if (ipArray.length != resultArray.length) {
			System.out.println("PROBLEM: NOT EQUAL: ipArray.length=" + ipArray.length + " resultArray.length=" + resultArray.length);
		}
		for (int i = 0; i < ipArray.length; i++) {
			try {
				// Type 1 is the Cisco code in testVPDPOS's table; only reachability is tested, so
				// the credentials do not matter here.
				Switch sw = Switch.create(1, ipArray[i], "USERID", "PW");
				access = sw.isAccessible();
				// The four checks cover every pair of actual and expected values, so exactly one
				// of them fires per address.
				if (access && resultArray[i]) {
					if (verbose) System.out.println("testAccessible: " + ipArray[i] + " SUCCESS - expected true, got true");
				}
				if (!access && resultArray[i]) {
					failures++;
					System.out.println("testAccessible: " + ipArray[i] + " FAILURE - expected true, got false");
				}
				if (access && !resultArray[i]) {
					failures++;
					System.out.println("testAccessible: " + ipArray[i] + " FAILURE - expected false, got true");
				}
				if (!access && !resultArray[i]) {
					if (verbose) System.out.println("testAccessible: " + ipArray[i] + " SUCCESS - expected false, got false");
				}
			} catch (SwitchException swe) {
				System.out.println("testAccessible: " + ipArray[i] + ": Got unexpected SwitchException=" + swe);
			}
		}
		if (failures == 0) {
			System.out.println("Accessible test GOOD!\n");
		} else {
			System.out.println("Accessible test BAD!\n");
		}
		return;
	}


	// Initialize all firmware update URLs from the FTP/TFTP server system
	// properties, falling back to the defaults above
	public static void setURLs() {
		String tftp_ip;
		String ftp_ip;
		String ftp_id;
		String ftp_pw;

		// Each of the four server settings is read from its system property and, when absent,
		// falls back to its constant with a notice; the values are read at call time, so
		// properties must be set before this runs.
		tftp_ip = System.getProperty("TFTP_SERV");
		if (tftp_ip == null) {
			tftp_ip = TFTP_SERV;
			System.out.println("Property TFTP_SERV not set, using " +
				tftp_ip + " for TFTP Server IP address");
		}

		ftp_ip = System.getProperty("FTP_SERV");
		if (ftp_ip == null) {
			ftp_ip = FTP_SERV;
			System.out.println("Property FTP_SERV not set, using " +
			   ftp_ip + " for FTP Server IP address");
		}

		ftp_id = System.getProperty("FTP_ID");
		if (ftp_id == null) {
			ftp_id = FTP_ID;
			System.out.println("Property FTP_ID not set, using " +
			   ftp_id + " for FTP Server User ID");
		}

		ftp_pw = System.getProperty("FTP_PW");
		if (ftp_pw == null) {
			ftp_pw = FTP_PW;
			System.out.println("Property FTP_PW not set, using " +
			   ftp_pw + " for FTP Server Password");
		}

		// Build all FTP URLs
		URL_BROCADE_EE = "ftp://" + ftp_id + ":" +  ftp_pw + "@" +
						 ftp_ip + "/" + FW_BROCADE_EE;
		URL_BROCADE_4GB = "ftp://" + ftp_id  + ":" +  ftp_pw + "@" +
						  ftp_ip + "/" + FW_BROCADE_4GB;
		URL_MCDATA = "ftp://" + ftp_id + ":" +  ftp_pw + "@" +
					 ftp_ip + "/" + FW_MCDATA;
		URL_QLOGIC = "ftp://" + ftp_id + ":" +  ftp_pw + "@" +
					 ftp_ip + "/" + FW_QLOGIC;
		URL_QLOGICTS = "ftp://" + ftp_id + ":" +  ftp_pw + "@" +
					 ftp_ip + "/" + FW_QLOGICTS;
		URL_IB_ETH_BR = "ftp://" + ftp_id + ":" +  ftp_pw + "@" +
					 ftp_ip + "/" + FW_IB_ETH_BR;
		URL_IB_FC_BR = "ftp://" + ftp_id + ":" +  ftp_pw + "@" +
					 ftp_ip + "/" + FW_IB_FC_BR;


		// Build all TFTP URLs
		URL_CISCO = "tftp://" + tftp_ip + "/" + FW_CISCO;
		URL_CISCOFC = "tftp://" + tftp_ip + "/" + FW_CISCOFC;
		URL_IBM = "tftp://" + tftp_ip + "/" + FW_IBM;
		URL_INTEL = "tftp://" + tftp_ip + "/" + FW_INTEL;
		URL_NORTEL10GUP = "tftp://" + tftp_ip + "/" + FW_NORTEL10GUP;
		URL_NORTEL10GHS = "tftp://" + tftp_ip + "/" + FW_NORTEL10GHS;
		URL_NORTEL23 = "tftp://" + tftp_ip + "/" + FW_NORTEL23;
		URL_NORTEL27 = "tftp://" + tftp_ip + "/" + FW_NORTEL27;
		URL_NORTELZZ = "tftp://" + tftp_ip + "/" + FW_NORTELZZ;
		URL_TOPSPIN = "tftp://" + tftp_ip + "/" + FW_TOPSPIN;
		URL_CISCO4XIB = "tftp://" + tftp_ip + "/" + FW_TOPSPIN;
		URL_NSSM = "tftp://" + tftp_ip + "/" + FW_NSSM;
		URL_RSSM = "tftp://" + tftp_ip + "/" + FW_RSSM;
		URL_DSS = "tftp://" + tftp_ip + "/" + FW_DSS;


		// Construct "bad" URLs to use
		BadTFTPURL = "tftp://" + tftp_ip + "/" + "BadFileName";
		// The bad URLs reuse the same servers and credentials as the good ones and change only the
		// file name, so the server is reached and main's bad-update loop can expect
		// IO_FILE_NOT_FOUND rather than a connection error.
		BadFTPURL = "ftp://" + ftp_id + ":" +  ftp_pw + "@" +
					 ftp_ip + "/" + "BadFileName";
	}

	/**
	 * Reads options and switch keywords, registers at most one switch per keyword, runs an update
	 * from a missing file on each switch and then the real update with reboot, either in threads
	 * or in sequence. A missing or unknown keyword, or the lack of any switch, prints the usage
	 * text and exits with status 1 before any update runs.
	 */
	public static void main(String [] args) {
		// flags to accept each switch type only once
		boolean doParallel = false;
		// Each switch keyword is accepted once; a repeat prints a warning and takes no slot.
		// "nortel" and "nortel27" share one flag, as do "nortelSCM" and "zizzy".
		boolean haveBrocade = false;
		boolean haveCisco = false;
		boolean haveCiscoFC = false;
		boolean haveIBEthBr = false;
		boolean haveIBFCBr = false;
		boolean haveIBM = false;
		boolean haveIntel = false;
		boolean haveMcData = false;
		boolean haveNT10GUP = false;
		boolean haveNT10GHS = false;
		boolean haveNT23 = false;
		boolean haveNT27 = false;
		boolean haveNTZZ = false;
		boolean haveQlogic = false;
		boolean haveQlogicTS = false;
		boolean haveTopspin = false;
		boolean haveCisco4XIB = false;
		boolean haveNSSM = false;
		boolean haveRSSM = false;
		boolean haveDSS = false;

		// Built before argument parsing; failing to open applog.log exits with status 1. In
		// sequential mode it serves the switches at even indexes.
		TestAppLogger applogger = null;
		String logfile = "switch.log";
		String Usage = new String("\nUsage: TestSwitch [option] switch ...\n" +
						"\twhere option can be zero or more of the following: \n" +
						"\t  access     - test isAccessible() method (switches at $(ACCESS_IP1), $(ACCESS_IP2), $(ACCESS_IP3))\n" +
						"\t  parallel   - run tests concurrently in separate threads\n" +
						"\t  sequential - run tests sequentially in single thread (default)\n" +
						"\tand where switch can be zero or more of the following: \n" +
						"\t  brocade    - Brocade FC SM or 4Gb FC SM (203.0.113.52 or $(BROCADE_IP))\n" +
						"\t  cisco      - Cisco IGESM (203.0.113.145 or $(CISCO_IP))\n" +
						"\t  ciscofc    - Cisco FC SM (203.0.113.152 or $(CISCOFC_IP))\n"+
						"\t  cisco4xib  - Cisco 4X IB SM (172.16.13.144 or $(CISCO4XIB_IP))\n" +
						"\t  dss        - Disk Storage Subsystem (through SAS SM) (203.0.113.246 or $(SAS_IP))\n" +
						"\t  ibethbridge- IB Ethernet BM (10.128.65.185 or $(IB_ETH_BR_IP))\n" +
						"\t  ibfcbridge - IB FibreChannel BM (10.128.65.185 or $(IB_FC_BR_IP))\n" +
						"\t  ibm        - IBM (Dlink) GbE SM (203.0.113.142 or $(IBMDLINK_IP))\n" +
						"\t  intel      - Intel GbE SM for Telco (203.0.113.142 or $(INTEL_IP))\n" +
						"\t  mcdata     - McData FC SM (203.0.113.109 or $(MCDDATA_IP))\n" +
						"\t  nortel     - alias for nortel27\n" +
						"\t  nortel23   - Nortel L2/3 GbESM (203.0.113.143 or $(NORTEL_L23_IP))\n" +
						"\t  nortel27   - Nortel L2-7 GbE SM (203.0.113.115 or $(NORTEL_L27_IP))\n" +
						"\t  nortelSCM  - Nortel SCM (203.0.113.140:3023 or $(NORTEL_SCM_IP))\n" +
						"\t  nortel10GUP- Nortel 10Gb Uplink SM (203.0.113.152 or $(NORTEL_10GUP_IP))\n" +
						"\t  nortel10GHS- Nortel 10Gb High Speed SM (10.128.65.149 or $(NORTEL_10GHS_IP))\n" +
						"\t  nssm       - Non-RAIDed SAS Switch (203.0.113.246 or $(SAS_IP))\n" +
						"\t  qlogic     - QLogic FC SM (203.0.113.108 or $(QLOGIC_IP))\n" +
						"\t  qlogicts   - QLogic Transparent FC SM (203.0.113.152 or $(QLOGICTS_IP))\n" +
						"\t  rssm       - RAIDed SAS Switch (203.0.113.246 or $(SAS_IP))\n" +
						"\t  topspin    - Topspin IB SM (203.0.113.51 or $(TOPSPIN_IP))\n" +
						"\t  zizzy      - alias for nortelSCM\n\n" +
						"\tUse java -D<property>=<value> TestSwitch switch ... to set any *_IP properties\n" +
						"\tCan also set TFTP_SERV, FTP_SERV, FTP_ID, FTP_PW properties");

		mainlogger.logp(Level.INFO, "TestSwitch", "main", "starting");

		// Must come before the argument loop, since each switch branch copies URL fields and
		// BadTFTPURL or BadFTPURL at the moment it runs.
		setURLs(); // read system properties and initialize all URLs

		// Initialize JavaLog to file
		try {
			applogger = new TestAppLogger("applog.log");
		} catch (IOException ioex) {
			System.err.println("IOException on applog.log: " + ioex);
			System.exit(1);
		}

		// Set the Telnet debug level used for testing
		Switch.setTelnetDebugLevel(2);

		// With no arguments only the usage text is printed; testVPDPOS and all switch work are
		// skipped.
		if (args.length < 1) {
			System.err.println(Usage);
			System.exit(1);
		}

		// Runs on every invocation that has arguments, before any of them is read, including a
		// plain "access" run; its outcome does not change what follows.
		testVPDPOS();

		for (int i = 0; i < args.length; i++) {
			// Per-argument defaults; each switch branch overwrites switchip from its property or
			// its default address, and only the two IB bridge branches replace badfwurl and the
			// FTP credentials.
			String switchip = "dummy";
			String badfwurl = "BAD://badip/dummyfile";
			String ftp_id = "";
			String ftp_pw = "";

			// "access" returns from main right after its test, so later arguments are never read
			// and switches already registered are never updated.
			if (args[i].equals("access")) {
				testAccessible();
				return;
			} else if (args[i].equals("parallel")) {
				doParallel = true;
			} else if (args[i].equals("sequential")) {
				doParallel = false;
			}

			// The limit check follows option handling, so options still take effect once the table
			// is full, while any other argument, even an unknown keyword, is skipped with a
			// message instead of ending the run.
			if (switches >= MAX_SWITCHES) {
				System.out.println("Too many switches - ignoring " + args[i]);
				continue;
			}
			// Each switch branch follows the same order: check and set its flag, read its address
			// property or default, fill slot switches in every array, then advance the counter.
			if (args[i].equals("cisco")) {
				if (haveCisco) {
					System.out.println("Warning: already have Cisco switch - ignoring");
					continue;
				} else {
					haveCisco = true;
				}
				switchip = System.getProperty("CISCO_IP");
				if (switchip == null) {
					switchip = "203.0.113.145";
					System.out.println("Property CISCO_IP not set, using " +
						switchip + " for switch IP address");
				}

				// Type 1 is the code testVPDPOS checks as CiscoSwitch.
				SwitchType[switches] = 1;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_CISCO;	// good TFTP FW
				FirmwareBadURL[switches] = BadTFTPURL;	// un-loadable TFTP FW
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("ciscofc")) {
				if (haveCiscoFC) {
					System.out.println("Warning: already have Cisco FC switch - ignoring");
					continue;
				} else {
					haveCiscoFC = true;
				}
				switchip = System.getProperty("CISCOFC_IP");
				if (switchip == null) {
					switchip = "203.0.113.152";
					System.out.println("Property CISCOFC_IP not set, using " +
						switchip + " for switch IP address");
				}

				// Type 9 is the code testVPDPOS checks as CiscoFCSwitch.
				SwitchType[switches] = 9;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_CISCOFC;
				FirmwareBadURL[switches] = BadTFTPURL;
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("cisco4xib")) {
				if (haveCisco4XIB) {
					System.out.println("Warning: already have Cisco 4X IB switch - ignoring");
					continue;
				} else {
					haveCisco4XIB = true;
				}
				switchip = System.getProperty("CISCO4XIB_IP");
				if (switchip == null) {
					switchip = "172.16.13.144";
					System.out.println("Property CISCO4XIB_IP not set, using " +
						switchip + " for switch IP address");
				}

				// Shares type 7 with topspin; its bad URL uses the fixed TFTP_SERV_DIR server and
				// BadFileName.img, so the TFTP_SERV property does not affect it.
				SwitchType[switches] = 7;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_CISCO4XIB;	// good TFTP FW
				FirmwareBadURL[switches] = "tftp://" + TFTP_SERV_DIR + "/" + BadFileNameImg;	// un-loadable TFTP FW
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("ibethbridge")) {
				if (haveIBEthBr) {
					System.out.println("Warning: already have IB Ethernet Bridge - ignoring");
					continue;
				} else {
					haveIBEthBr = true;
				}
				switchip = System.getProperty("IB_ETH_BR_IP");
				if (switchip == null) {
					switchip = "10.128.65.185";
					System.out.println("Property IB_ETH_BR_IP not set, using " +
						switchip + " for switch IP address");
				}

				// construct bad FTP string here
				ftp_id = System.getProperty("FTP_ID");
				// These reads repeat setURLs' property lookups because this bad URL is built from
				// FTP_SERV_DIR instead of the FTP_SERV server.
				if (ftp_id == null) {
					ftp_id = FTP_ID;
					System.out.println("Property FTP_ID not set, using " +
						ftp_id + " for FTP Server User ID");
				}
				ftp_pw = System.getProperty("FTP_PW");
				if (ftp_pw == null) {
					ftp_pw = FTP_PW;
					System.out.println("Property FTP_PW not set, using " +
						ftp_pw + " for FTP Server Password");
				}
				badfwurl = "ftp://Netfinity\\" + ftp_id + ":" +  ftp_pw + "@" +
							FTP_SERV_DIR + "/" + "BadFileName";

				// Type 10 is the code testVPDPOS checks as IBBridgeSwitch.
				SwitchType[switches] = 10;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_IB_ETH_BR;	// good
				FirmwareBadURL[switches] = badfwurl;	// un-loadable
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("ibfcbridge")) {
				if (haveIBFCBr) {
					System.out.println("Warning: already have IB FC Bridge - ignoring");
					continue;
				} else {
					haveIBFCBr = true;
				}
				switchip = System.getProperty("IB_FC_BR_IP");
				if (switchip == null) {
					switchip = "10.128.65.185";
					System.out.println("Property IB_FC_BR_IP not set, using " +
						switchip + " for switch IP address");
				}

				// construct bad FTP string here
				ftp_id = System.getProperty("FTP_ID");
				if (ftp_id == null) {
					ftp_id = FTP_ID;
					System.out.println("Property FTP_ID not set, using " +
						ftp_id + " for FTP Server User ID");
				}
				ftp_pw = System.getProperty("FTP_PW");
				if (ftp_pw == null) {
					ftp_pw = FTP_PW;
					System.out.println("Property FTP_PW not set, using " +
						ftp_pw + " for FTP Server Password");
				}
				badfwurl = "ftp://Netfinity\\" + ftp_id + ":" +  ftp_pw + "@" +
							FTP_SERV_DIR + "/" + "BadFileName";

				// Same type and default address as ibethbridge; the two entries differ only in
				// their property name and firmware package.
				SwitchType[switches] = 10;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_IB_FC_BR;	// good
				FirmwareBadURL[switches] = badfwurl;	// un-loadable
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("ibm")) {
				if (haveIBM) {
					System.out.println("Warning: already have IBM switch - ignoring");
					continue;
				} else {
					haveIBM = true;
				}
				switchip = System.getProperty("IBMDLINK_IP");
				if (switchip == null) {
					switchip = "203.0.113.142";
					System.out.println("Property IBMDLINK_IP not set, using " +
						switchip + " for switch IP address");
				}

				// Type 2 is the code testVPDPOS checks as IbmSwitch.
				SwitchType[switches] = 2;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_IBM;	// good TFTP FW
				FirmwareBadURL[switches] = BadTFTPURL;	// un-loadable TFTP FW
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("nortel") || args[i].equals("nortel27")) {
				// Both accepted spellings set this one flag, so giving "nortel" and "nortel27"
				// together registers a single switch.
				if (haveNT27) {
					System.out.println("Warning: already have Nortel L27 switch - ignoring");
					continue;
				} else {
					haveNT27 = true;
				}
				switchip = System.getProperty("NORTEL_L27_IP");
				if (switchip == null) {
					switchip = "203.0.113.115";
					System.out.println("Property NORTEL_L27_IP not set, using " +
						switchip + " for switch IP address");
				}

				// All four Nortel variants use type 3 and the same credentials; they differ only
				// in address property and firmware image.
				SwitchType[switches] = 3;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_NORTEL27;
				FirmwareBadURL[switches] = BadTFTPURL;
				SwitchUserID[switches] = "NEMO";
				SwitchPassword[switches] = "admin";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("nortel23")) {
				if (haveNT23) {
					System.out.println("Warning: already have Nortel L23 switch - ignoring");
					continue;
				} else {
					haveNT23 = true;
				}
				switchip = System.getProperty("NORTEL_L23_IP");
				if (switchip == null) {
					switchip = "203.0.113.143";
					System.out.println("Property NORTEL_L23_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 3;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_NORTEL23;
				FirmwareBadURL[switches] = BadTFTPURL;
				SwitchUserID[switches] = "NEMO";
				SwitchPassword[switches] = "admin";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("nortel10GUP")) {
				if (haveNT10GUP) {
					System.out.println("Warning: already have Nortel 10GUP switch - ignoring");
					continue;
				} else {
					haveNT10GUP = true;
				}
				switchip = System.getProperty("NORTEL_10GUP_IP");
				if (switchip == null) {
					switchip = "203.0.113.152";
					System.out.println("Property NORTEL_10GUP_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 3;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_NORTEL10GUP;
				FirmwareBadURL[switches] = BadTFTPURL;
				SwitchUserID[switches] = "NEMO";
				SwitchPassword[switches] = "admin";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("nortel10GHS")) {
				if (haveNT10GHS) {
					System.out.println("Warning: already have Nortel 10GHS switch - ignoring");
					continue;
				} else {
					haveNT10GHS = true;
				}
				switchip = System.getProperty("NORTEL_10GHS_IP");
				if (switchip == null) {
					switchip = "10.128.65.149";
					System.out.println("Property NORTEL_10GHS_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 3;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_NORTEL10GHS;
				FirmwareBadURL[switches] = BadTFTPURL;
				SwitchUserID[switches] = "NEMO";
				SwitchPassword[switches] = "admin";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("nortelSCM") || args[i].equals("zizzy")) {
				if (haveNTZZ) {
					System.out.println("Warning: already have Nortel SCM/ZZ switch - ignoring");
					continue;
				} else {
					haveNTZZ = true;
				}
				switchip = System.getProperty("NORTEL_SCM_IP");
				if (switchip == null) {
					// The default address carries a ":3023" port suffix, the host:port form also
					// exercised in testAccessible.
					switchip = "203.0.113.140:3023";
					System.out.println("Property NORTEL_SCM_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 3;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_NORTELZZ;
				FirmwareBadURL[switches] = BadTFTPURL;
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("qlogic")) {
				if (haveQlogic) {
					System.out.println("Warning: already have Qlogic switch - ignoring");
					continue;
				} else {
					haveQlogic = true;
				}
				switchip = System.getProperty("QLOGIC_IP");
				if (switchip == null) {
					switchip = "203.0.113.108";
					System.out.println("Property QLOGIC_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 4;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_QLOGIC;
				// QLogic, McData and Brocade switches take FTP firmware, so their bad URL is the
				// FTP one rather than BadTFTPURL.
				FirmwareBadURL[switches] = BadFTPURL;
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("qlogicts")) {
				if (haveQlogicTS) {
					System.out.println("Warning: already have Qlogic Transparent switch - ignoring");
					continue;
				} else {
					haveQlogicTS = true;
				}
				switchip = System.getProperty("QLOGICTS_IP");
				if (switchip == null) {
					switchip = "203.0.113.152";
					System.out.println("Property QLOGICTS_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 4;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_QLOGICTS;
				FirmwareBadURL[switches] = BadFTPURL;
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("mcdata")) {
				if (haveMcData) {
					System.out.println("Warning: already have McData switch - ignoring");
					continue;
				} else {
					haveMcData = true;
				}
				switchip = System.getProperty("MCDATA_IP");
				if (switchip == null) {
					switchip = "203.0.113.109";
					System.out.println("Property MCDATA_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 5;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_MCDATA;
				FirmwareBadURL[switches] = BadFTPURL;
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("brocade")) {
				if (haveBrocade) {
					System.out.println("Warning: already have Brocade switch - ignoring");
					continue;
				} else {
					haveBrocade = true;
				}
				switchip = System.getProperty("BROCADE_IP");
				if (switchip == null) {
					switchip = "203.0.113.52";
					System.out.println("Property BROCADE_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 6;
				SwitchIP[switches] = switchip;
				// This branch uses the 4Gb Brocade image URL.
				FirmwareURL[switches] = URL_BROCADE_4GB;
				FirmwareBadURL[switches] = BadFTPURL;
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("topspin")) {
				if (haveTopspin) {
					System.out.println("Warning: already have Topspin switch - ignoring");
					continue;
				} else {
					haveTopspin = true;
				}
				switchip = System.getProperty("TOPSPIN_IP");
				if (switchip == null) {
					switchip = "203.0.113.51";
					System.out.println("Property TOPSPIN_IP not set, using " +
						switchip + " for switch IP address");
				}

				// Type 7 is the code testVPDPOS checks as TopspinSwitch.
				SwitchType[switches] = 7;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_TOPSPIN;	// good TFTP FW
				FirmwareBadURL[switches] = BadTFTPURL;	// un-loadable TFTP FW
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("intel")) {
				if (haveIntel) {
					System.out.println("Warning: already have Intel switch - ignoring");
					continue;
				} else {
					haveIntel = true;
				}
				switchip = System.getProperty("INTEL_IP");
				if (switchip == null) {
					switchip = "203.0.113.142";
					System.out.println("Property INTEL_IP not set, using " +
						switchip + " for switch IP address");
				}

				// Type 8 is the code testVPDPOS checks as IntelSwitch.
				SwitchType[switches] = 8;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_INTEL;	// good TFTP FW
				FirmwareBadURL[switches] = BadTFTPURL;	// un-loadable TFTP FW
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 0;
				switches += 1;
			} else if (args[i].equals("nssm")) {
				if (haveNSSM) {
					System.out.println("Warning: already have NSSM - ignoring");
					continue;
				} else {
					haveNSSM = true;
				}
				// nssm, rssm and dss all read SAS_IP and share its default, but each has its own
				// flag, so all three can be registered at one address.
				switchip = System.getProperty("SAS_IP");
				if (switchip == null) {
					switchip = "203.0.113.246";
					System.out.println("Property SAS_IP not set, using " +
						switchip + " for switch IP address");
				}

				// Type 11 is the code testVPDPOS checks as SASSwitch; the three SAS entries differ
				// in image and modifier.
				SwitchType[switches] = 11;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_NSSM;	// good TFTP FW
				FirmwareBadURL[switches] = BadTFTPURL;	// un-loadable TFTP FW
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 1;
				switches += 1;
			} else if (args[i].equals("rssm")) {
				if (haveRSSM) {
					System.out.println("Warning: already have RSSM - ignoring");
					continue;
				} else {
					haveRSSM = true;
				}
				switchip = System.getProperty("SAS_IP");
				if (switchip == null) {
					switchip = "203.0.113.246";
					System.out.println("Property SAS_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 11;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_RSSM;
				FirmwareBadURL[switches] = BadTFTPURL;	// un-loadable TFTP FW
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				UpdateModifier[switches] = 1;
				switches += 1;
			} else if (args[i].equals("dss")) {
				if (haveDSS) {
					System.out.println("Warning: already have DSS - ignoring");
					continue;
				} else {
					haveDSS = true;
				}
				switchip = System.getProperty("SAS_IP");
				if (switchip == null) {
					switchip = "203.0.113.246";
					System.out.println("Property SAS_IP not set, using " +
						switchip + " for switch IP address");
				}

				SwitchType[switches] = 11;
				SwitchIP[switches] = switchip;
				FirmwareURL[switches] = URL_DSS;	// good
				FirmwareBadURL[switches] = BadTFTPURL;	// un-loadable TFTP FW
				SwitchUserID[switches] = "USERID";
				SwitchPassword[switches] = "PASSW0RD";
				// Only dss passes modifier 2 to update().
				UpdateModifier[switches] = 2;
				switches += 1;
			} else if (args[i].equals("parallel")) {
				// option already handled above
			} else if (args[i].equals("sequential")) {
				// option already handled above
			} else {
				// An unknown keyword ends the program with status 1; no update has run yet at this
				// point, even for switches already registered.
				System.err.println("Error: bad switch=" + args[i]);
				System.err.println(Usage);
				System.exit(1);
			}
		}

		// Reached when the arguments held only options, as "access" has already returned.
		if (switches == 0) {
			System.err.println("\nError: no switches specified");
			System.err.println(Usage);
			System.exit(1);
		}

		// Run the expected-failure update (bad firmware URL) for each switch
		// sequentially, and create the thread for its good test
		for (int i = 0; i < switches; i++) {
			// For each switch, in this loop's order, the good-update thread is built first and
			// then a fresh switch is updated from its bad URL without reboot; both happen in one
			// try, so a failing create or update still leaves the thread in its slot.
			System.out.println("\nNow running BAD test (IO_FILE_NOT_FOUND):");
			System.out.println("URL=" + FirmwareBadURL[i]);
			System.out.println("modifier=" + UpdateModifier[i]);
			System.out.println("using default logger to file " + logfile);

			// Set on every pass so each bad update logs to switch.log.
			Switch.setLogFile(logfile);
			try {
				SwitchThreads[i] = new MySwitchThread(SwitchType[i], SwitchIP[i],
					SwitchUserID[i], SwitchPassword[i], FirmwareURL[i],
					UpdateModifier[i]);
				Switch sw = Switch.create(SwitchType[i], SwitchIP[i],
					SwitchUserID[i], SwitchPassword[i]);
				sw.setDebugLevel(2);
				System.out.println(sw.toString());
				sw.update(FirmwareBadURL[i], false, UpdateModifier[i]);	// second arg - reboot
				// Reached only when update() returns without throwing on a URL whose file does not
				// exist.
				System.out.println("PROBLEM: ERROR CASE DIDN'T FAIL!");
			} catch (SwitchException swe) {
				System.out.println("Got expected SwitchException=" + swe);
				int err = swe.getErrorCode();
				// -15: IO_FILE_NOT_FOUND
				if (err == -15) {
					System.out.println("Got expected error code IO_FILE_NOT_FOUND");
					System.out.println("Switch data=" + swe.getSwitchData());
				} else {
					System.out.println("Got unexpected error code=" + err + " (" + Switch.err2String(err) + ")");
					System.out.println("Switch data=" + swe.getSwitchData());
				}
			}
		}

		// Parallel mode prints the plan for all switches, starts all threads, then joins all of
		// them, so the error total is read only after every thread has ended.
		if (doParallel) {
			for (int i = 0; i < switches; i++) {
				// A null slot means the MySwitchThread constructor threw for this switch; it gets
				// no good update.
				if (SwitchThreads[i] == null) continue;
				System.out.println("\nRunning GOOD test (with REBOOT) with:");
				System.out.println("Switch=" + SwitchIP[i]);
				System.out.println("URL=" + FirmwareURL[i]);
				System.out.println("modifier=" + UpdateModifier[i]);
			}

			if (switches > 1) System.out.println("\nNow starting threads");
			for (int i = 0; i < switches; i++) {
				if (SwitchThreads[i] == null) continue;
				try {
					// Each slot is started once here; Thread.start throws
					// IllegalThreadStateException only for a thread already started.
					SwitchThreads[i].start();
				} catch(IllegalThreadStateException e) {
					System.err.println("Got IllegalThreadStateException when doing start() for switchip=" + SwitchIP[i]);
				}
			}

			for (int i = 0; i < switches; i++) {
				if (SwitchThreads[i] == null) continue;
				try {
					SwitchThreads[i].join();
				} catch(InterruptedException e) {
					System.err.println("Got InterrputedException when doing join() for switchip=" + SwitchIP[i]);
				}
			}

			if (switches > 1) {
				// The summary line is printed only when more than one switch ran; a single switch
				// leaves its result to its own thread's output.
				if (MySwitchThread.errors() == 0) {
					System.out.println("\nALL TESTS SUCCEEDED");
				} else {
					System.out.println("\nPROBLEM: " + MySwitchThread.errors() + " TESTS FAILED");
				}
			}
		} else {
			// Counts failed good updates in sequential mode; bad-update results are not included.
			int errors = 0;
			for (int i = 0; i < switches; i++) {
				if (SwitchThreads[i] == null) continue;
				System.out.println("\nRunning GOOD test (with REBOOT) with:");
				System.out.println("Switch=" + SwitchIP[i]);
				System.out.println("URL=" + FirmwareURL[i]);
				System.out.println("modifier=" + UpdateModifier[i]);
				// alternate between the Java logger and the default file logger
				if (i % 2 == 0) {
				System.out.println("using Java SwitchAppLogger object");
				// Even indexes use the application logger and odd indexes switch.log: with three
				// switches, 0 and 2 use applogger and 1 uses the file, each set before that switch
				// is created.
				Switch.setAppLogger(applogger);
				} else {
				System.out.println("using default logger to file " + logfile);
				Switch.setLogFile(logfile);
				}
				try {
					// first argument is type
					Switch sw = Switch.create(SwitchType[i],
						SwitchIP[i], SwitchUserID[i], SwitchPassword[i]);
					sw.setDebugLevel(2);
					// Unlike the bad update, this one passes true for the reboot argument.
					sw.update(FirmwareURL[i], true, UpdateModifier[i]);	// 2nd arg - reboot
					System.out.println("\nUPDATE SUCCEEDED\n");
				} catch (SwitchException swe) {
					System.err.println("\nUPDATE FAILED: " + swe);
					System.err.println("Error Code = " + swe.getErrorCode());
					System.err.println("Switch data=" + swe.getSwitchData());
					errors++;
				}
			}
			// As in parallel mode, the total is printed only for more than one switch; a single
			// switch reports only UPDATE SUCCEEDED or UPDATE FAILED.
			if (switches > 1) {
				if (errors == 0) {
					System.out.println("\nALL TESTS SUCCEEDED");
				} else {
					System.out.println("\nPROBLEM: " + errors + " TESTS FAILED");
				}
			}
		}

	}
}
