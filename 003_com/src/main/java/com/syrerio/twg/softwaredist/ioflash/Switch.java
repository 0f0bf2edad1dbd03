package com.syrerio.twg.softwaredist.ioflash;

/**
 * Base for all switch kinds. Each subclass passes its own type code, and update, the access
 * test and the logging hooks run in the SwitchNative library.
 */
public abstract class Switch
{
    // Switch Types
    public static final int CiscoType = 1;
    public static final int IbmType = 2;
    public static final int NortelType = 3;
    public static final int QlogicType = 4;
    public static final int McDataType = 5;
    public static final int BrocadeType = 6;
    public static final int TopspinType = 7;
    public static final int IntelType = 8;
    public static final int CiscoFCType = 9;
    public static final int IBBridgeType = 10;
    public static final int SASType = 11;

    // Error/Info Codes
    public static final int IO_SUCCESS_STOP = 1;
    /**
     * Zero and the positive stop code mean success; every failure code is negative.
     */
    public static final int IO_SUCCESS = 0;
    public static final int IO_FAILURE = -1;
    public static final int IO_BAD_PARAMS = -2;
    public static final int IO_INV_LOGIN = -3;
    public static final int IO_INV_IP = -4;
    public static final int IO_MISSING_URL = -5;
    public static final int IO_INV_URL_SYNTAX = -6;
    public static final int IO_INV_URL_LOGIN = -7;
    public static final int IO_INV_URL_SCHEME = -8;
    public static final int IO_INV_URL_HOST = -9;
    public static final int IO_CONN_ERR = -10;
    public static final int IO_CONN_LOST = -11;
    public static final int IO_TIMEOUT = -12;
    public static final int IO_UPDATE_ERR = -13;
    public static final int IO_FILE_NOT_FOUND = -14;
    public static final int IO_SERVER_NOT_FOUND = -15;
    public static final int IO_BAD_FILE = -16;
    public static final int IO_BAD_SERV_LOGIN = -17;
    public static final int IO_BAD_SWITCH_LOGIN = -18;
    
    // Debug Level Codes
    public static final int DebugTerse = 0;
    public static final int DebugMedium = 1;
    public static final int DebugVerbose = 2;
    
    // Switch Mode Codes
    public static final int MOD_NONE = 0;
    public static final int MOD_NSSM_RSSM = 1;
    public static final int MOD_DSS_1 = 2;
    public static final int MOD_DSS_2 = 3;

    // This map contains the Product Type ID to Switch Type mappings,
    // consisting of:
    //   1. VPDID
    //   2. POSID
    //   3. Switch Type
    //
    // The last row (-1, -1, -1) marks the end of the table.
    private static final int[][] idArray = {
    //  VPDID  POSID   Type
    //  -----  -----   ----
        {0x130,   0,   IbmType}
       ,{0x130,   1,   NortelType}
       ,{0x130,   2,   IntelType}
       ,{0x130,   3,   CiscoType}
       ,{0x130,   4,   NortelType}
       ,{0x130,   5,   NortelType}
       ,{0x130,   6,   NortelType}
       ,{0x130,   7,   CiscoType}
       ,{0x130,   8,   NortelType}
       ,{0x130,   9,   NortelType}
       ,{0x130,  10,   NortelType}
       ,{0x130,  11,   CiscoType}
       ,{0x130,  12,   CiscoType}
       ,{0x130,  13,   NortelType}
      
       ,{0x133,   1,   SASType}

       ,{0x135,   0,   QlogicType}
       ,{0x135,   4,   BrocadeType}
       ,{0x135,   5,   QlogicType}
       ,{0x135,   6,   QlogicType}
       ,{0x135,   7,   McDataType}
       ,{0x135,   8,   McDataType}
       ,{0x135,   9,   BrocadeType}
       ,{0x135,  10,   CiscoFCType}
       ,{0x135,  11,   QlogicType}

       ,{0x138,   1,   TopspinType}
       ,{0x138,   2,   TopspinType}
       ,{0x138,   4,   IBBridgeType}
       ,{0x138,   5,   IBBridgeType}

       ,{-1, -1, -1}
    };
    
    /**
     * Runs once, on first use of Switch or any subclass, so the library is initialized before
     * any of its functions is called.
     */
    static
    {
        try // native platform initialization
        {
            platform_init(); // may throw SwitchException
        }
        catch (SwitchException swe)
        {
            // A failed platform init is reported and the process goes on: the switch functions
            // then fail one by one, and a server that loads this class keeps running.
        	System.err.println("Switch.platform_init failed: " + swe);
        }
    } // end of static block


    private int switchType;
    private String targetip;
    private String user;
    private String password;
    private int debugLevel;


    /**
     * The type is not checked here. Only create rejects unknown codes, and debugLevel always
     * starts at DebugTerse.
     */
    public Switch(int switchType, String targetip, String user, String password)
        throws SwitchException
    {
        this.switchType = switchType;
        this.targetip = targetip;
        this.user = user;
        this.password = password;
        debugLevel = DebugTerse;
    } // end of Switch(int, String, String, String)
    
    
    public static Switch create(int switchType,
                                String targetip, String user, String password)
        throws SwitchException
    {
        Switch obj;
        // Every type constant needs a case here, or create rejects it with IO_BAD_PARAMS.
        switch(switchType)
        {
        case CiscoType:
            obj = new CiscoSwitch(targetip, user, password);
            break;
        case IbmType:
            obj = new IbmSwitch(targetip, user, password);
            break;
        case NortelType:
            obj = new NortelSwitch(targetip, user, password);
            break;
        case QlogicType:
            obj = new QlogicSwitch(targetip, user, password);
            break;
        case McDataType:
            obj = new McDataSwitch(targetip, user, password);
            break;
        case BrocadeType:
            obj = new BrocadeSwitch(targetip, user, password);
            break;
        case TopspinType:
            obj = new TopspinSwitch(targetip, user, password);
            break;
        case IntelType:
            obj = new IntelSwitch(targetip, user, password);
            break;
        case CiscoFCType:
            obj = new CiscoFCSwitch(targetip, user, password);
            break;
        case IBBridgeType:
            obj = new IBBridgeSwitch(targetip, user, password);
            break;
        case SASType:
            obj = new SASSwitch(targetip, user, password);
            break;
        default:
            throw(new SwitchException(Switch.IO_BAD_PARAMS,
                                      "BAD SWITCH TYPE - NO SWITCH DATA"));
        } // end of switch(switchType)
        
        return obj;
    } // end of create(int, String, String, String)

    
    // *** Note that the IDs are Switch Product Type IDs
    public static Switch create(int vpdid, int posid,
                                String targetip, String user, String password)
        throws SwitchException
    {
        // -1 means no table row matched.
        int type = -1;
        for(int i=0; i < idArray.length; i++)
        {
            // Linear scan where the first match wins. For example, vpdid 0x135 with posid 4 gives
            // BrocadeType (6), so a BrocadeSwitch is built. A lookup of (-1, -1) hits the end row
            // and yields -1, so it is rejected too.
            if(    idArray[i][0] == vpdid
               && idArray[i][1] == posid)
            {
                type = idArray[i][2];
                break;
            }
        }
        
        // No switch type found for this vpdid and posid
        if(type == -1)
            throw(new SwitchException(Switch.IO_BAD_PARAMS,
                                      "UNKNOWN SWITCH VPDID/POSID - NO SWITCH DATA"));

        // Valid switch product type so create switch of that type
        return create(type, targetip, user, password);
    } // end of create(int, int, String, String, String)

    
    /**
     * Runs in the SwitchNative library; failures arrive as SwitchException.
     */
    public void update(String file, boolean verify, int mode)
        throws SwitchException
    {
        SwitchNative.update(targetip, user, password, debugLevel, file, verify, mode);
    } // end of update(String, boolean, int)


    /**
     * @return true when the switch answers at its address (its telnet port, or the port
     *         given as address:port)
     */
    public boolean isAccessible()
    {
        return SwitchNative.isAccessible(targetip);
    } // end of isAccessible()


    /**
     * @return the switch type that the Switch Product Type IDs stand for, or -1 for none
     */
    public static int getSwitchType(int vpdid, int posid)
    {
        for(int i=0; idArray[i][0] != -1; i++)
        {
            if(idArray[i][0] == vpdid && idArray[i][1] == posid)
                return idArray[i][2];
        }
        return -1;
    } // end of getSwitchType(int, int)

    
    public int getType()
    {
        return switchType;
    } // end of getType()
    
    
    /**
     * No range check; the defined levels are DebugTerse through DebugVerbose.
     */
    public void setDebugLevel(int newLevel)
    {
        debugLevel = newLevel;
    } // end of setDebugLevel(int)
    
    
    public int getDebugLevel()
    {
        return debugLevel;
    } // end of getDebugLevel()
    
    
    public static void setLogFile(String fileName)
    {
        SwitchNative.setLogFile(fileName);
    }

    public static int setTelnetDebugLevel(int level)
    {
        return SwitchNative.setTelnetDebugLevel(level);
    }

    public static void setAppLogger(SwitchAppLogger logger)
    {
        SwitchNative.setAppLogger(logger);
    }

    public static String err2String(int errorCode)
    {
        return SwitchNative.err2String(errorCode);
    }

    
    public String toString()
    {
        return ("Switch: type=" + switchType
                + " targetip=" + targetip
                + " user=" + user
                + " password=" + (password == null ? null : "********")
                + " debugLevel=" + debugLevel);
    } // end of toString()
    
    
    
    private static void platform_init() throws SwitchException
    {
        SwitchNative.platform_init();
    }

} // end of class Switch
