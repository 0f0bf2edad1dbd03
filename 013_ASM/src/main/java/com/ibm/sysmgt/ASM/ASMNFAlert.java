/*
 * Wraps the raw bytes of one ASM alert, reads its header fields at fixed offsets, and turns it
 * into a TWGBaseEvent for the alert manager. ASMIPListener builds one from the single input
 * parameter of each valid alert datagram and calls the one-argument sendTWGBaseEvent. That method
 * runs createTWGBaseEvent and, if an event came back, hands it to the two-argument overload for
 * asynchronous delivery. createTWGBaseEvent maps the application alert type to a two-string
 * qualifier and a severity, and takes the unique id and text through the getters. The getters keep
 * no state beyond the buffer given to the constructor.
 */
package com.ibm.sysmgt.ASM;

import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGBaseEventCommand;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * ASMNFAlert.java
 *
 * This class contains a ASM alert. Class provides access to values in the ASM alert.
 *
 * ASMNFAlerts are intended to hold ASM alerts that have been received from a server.
 */
public class ASMNFAlert extends IntelByteBuffer implements ASMEventConstants
{
    // alert header lengths of the known formats
    static final short ALERT_FMT_HEADER_PRE_V300   = 30;
    static final short ALERT_FMT_HEADER_V300       = 32;
    static final short ALERT_FMT_HEADER_V300_AFTER_BETA = (ALERT_FMT_HEADER_V300 + 2);
    /**
     * Each format grows on the last: 30, 32, 34 (32 + 2) and 42 (34 + 8). 42 is also where the
     * 8-byte unique id starting at offset 34 ends, which is why getUniqueID reads it only when the
     * header length equals this value.
     */
    static final short ALERT_FMT_HEADER_V410       = (ALERT_FMT_HEADER_V300_AFTER_BETA + 8);

    /**
     * Byte offsets within the alert, each being the previous one plus the width of the previous
     * field; the time takes 4 bytes, app_id takes 8, and every other field takes 2. Worked out,
     * std_alert_type is 8, app_alert_type 10, alert_priority 20, off_text 24 and off_parm_list 32,
     * so a 30-byte header ends where off_sys_name starts and a 34-byte one ends just after
     * off_parm_list.
     */
    static final short ALERT_OFF_overall_len       = 0;
    static final short ALERT_OFF_header_len        = ALERT_OFF_overall_len + 2;
    static final short ALERT_OFF_time              = ALERT_OFF_header_len + 2;
    /**
     * This two-byte field is read as two single bytes: getStdType takes offset 8 and getStdID
     * takes offset 9.
     */
    static final short ALERT_OFF_std_alert_type    = ALERT_OFF_time + 4;
    static final short ALERT_OFF_app_alert_type    = ALERT_OFF_std_alert_type + 2;
    static final short ALERT_OFF_app_id            = ALERT_OFF_app_alert_type + 2;
    static final short ALERT_OFF_alert_priority    = ALERT_OFF_app_id + 8;
    static final short ALERT_OFF_alert_flags       = ALERT_OFF_alert_priority + 2;
    /**
     * Holds an offset into the buffer, not the text itself; getText follows it.
     */
    static final short ALERT_OFF_off_text          = ALERT_OFF_alert_flags + 2;
    static final short ALERT_OFF_off_app_data      = ALERT_OFF_off_text + 2;
    static final short ALERT_OFF_len_app_data      = ALERT_OFF_off_app_data + 2;
    static final short ALERT_OFF_off_sys_name      = ALERT_OFF_len_app_data + 2;
    static final short ALERT_OFF_off_parm_list     = ALERT_OFF_off_sys_name + 2;

    // offsets below this point only present with the V410 header format
    static final short ALERT_OFF_unique_id         = ALERT_OFF_off_parm_list + 2;

    // standard ASM alert types
    public final static byte ALERT_TYPE_UNKNOWN       = (byte)(0); //(0)
    /**
     * Values run from 0 to 21, each one above the last. In this file only FAILURE, ERROR, WARNING
     * and INFORMATION are tested, in the APPL case of createTWGBaseEvent.
     */
    public final static byte ALERT_TYPE_FAILURE       = (byte)(0 + 1); //(1)
    public final static byte ALERT_TYPE_ERROR         = (byte)(1 + 1); //(2)
    public final static byte ALERT_TYPE_WARNING       = (byte)(2 + 1); //(3)
    public final static byte ALERT_TYPE_INFORMATION   = (byte)(3 + 1); //(4)
    public final static byte ALERT_TYPE_PERMANENT     = (byte)(4 + 1); //(5)
    public final static byte ALERT_TYPE_TEMPORARY     = (byte)(5 + 1); //(6)
    public final static byte ALERT_TYPE_PERFORMANCE   = (byte)(6 + 1); //(7)
    public final static byte ALERT_TYPE_USER          = (byte)(7 + 1); //(8)
    public final static byte ALERT_TYPE_NOTIFICATION  = (byte)(8 + 1); //(9)
    public final static byte ALERT_TYPE_PROCEDURE     = (byte)(9 + 1); //(10)
    public final static byte ALERT_TYPE_SECURITY      = (byte)(10 + 1); //(11)
    public final static byte ALERT_TYPE_PERSISTENT    = (byte)(11 + 1); //(12)
    public final static byte ALERT_TYPE_IMPENDING     = (byte)(12 + 1); //(13)
    public final static byte ALERT_TYPE_BYPASSED      = (byte)(13 + 1); //(14)
    public final static byte ALERT_TYPE_REDUNDANCY    = (byte)(14 + 1); //(15)
    public final static byte ALERT_TYPE_MONITORED     = (byte)(15 + 1); //(16)
    public final static byte ALERT_TYPE_SERVICE       = (byte)(16 + 1); //(17)
    public final static byte ALERT_TYPE_OFFLINE       = (byte)(17 + 1); //(18)
    public final static byte ALERT_TYPE_NO_ACTION     = (byte)(18 + 1); //(19)
    public final static byte ALERT_TYPE_CLOSED        = (byte)(19 + 1); //(20)
    public final static byte ALERT_TYPE_DUPLICATE     = (byte)(20 + 1); //(21)

    // ASM observable component types
    public final static byte ALERT_ID_UNKNOWN         = (byte)(0);
    /**
     * Component codes run from 0 to 9, each one above the last.
     */
    public final static byte ALERT_ID_SYSTEM          = (byte)(0 + 1);
    public final static byte ALERT_ID_DASD            = (byte)(1 + 1);
    public final static byte ALERT_ID_NET             = (byte)(2 + 1);
    public final static byte ALERT_ID_OS              = (byte)(3 + 1);
    public final static byte ALERT_ID_APP             = (byte)(4 + 1);
    public final static byte ALERT_ID_DEVICE          = (byte)(5 + 1);
    public final static byte ALERT_ID_SECURITY        = (byte)(6 + 1);
    public final static byte ALERT_ID_GENERIC_ALERT   = (byte)(7 + 1);
    public final static byte ALERT_ID_RESOLUTION      = (byte)(8 + 1);

    /**
     * Every getter reads at a fixed offset counted from index 0 of buffer, so the buffer must
     * begin with the overall length field.
     */
    public ASMNFAlert( byte buffer[] )
    {
        super( buffer );
    }

    /**
     * Returns the 8 bytes at offset 34 only when the header length at offset 2 is 42 (V410). For
     * 30, 32 or 34-byte headers it returns null, which createTWGBaseEvent passes on as the event's
     * unique id.
     */
    public byte[] getUniqueID()
    {
        return( ( ReadUSHORT( ALERT_OFF_header_len ) == ALERT_FMT_HEADER_V410 ) ?
                ReadCHARArray( ALERT_OFF_unique_id, 8 ) : null );
    }
    
    /**
     * Reads the 16-bit application alert type at offset 10, the value that createTWGBaseEvent
     * switches on.
     */
    public int getAppType() {
        return( ReadUSHORT( ALERT_OFF_app_alert_type ) );
    }
    
    /**
     * Returns the first byte of the standard type field as a signed byte, which is compared
     * against the ALERT_TYPE constants.
     */
    public byte getStdType() {
        return( ReadCHAR( ALERT_OFF_std_alert_type ) );
    }

    public byte getStdID() {
        return( ReadCHAR( ALERT_OFF_std_alert_type + 1 ) );
    }

    /**
     * Despite its name, this returns the raw priority at offset 20, not the event severity.
     * createTWGBaseEvent folds it into a severity only for APPL alerts whose standard type matches
     * none of the four tested values.
     */
    public int getSeverity() {
        return( ReadUSHORT( ALERT_OFF_alert_priority ) );
    }

    /**
     * Follows the text offset at 24 only if it is at or past the header length, so text is never
     * read from inside the header. For example, with a 42-byte header, offset 42 yields the
     * zero-terminated string stored there, while offset 0 yields null.
     */
    public String getText() {
        return( ReadUSHORT( ALERT_OFF_off_text ) >= ReadUSHORT( ALERT_OFF_header_len ) ?
                ReadASCIIZ( ReadUSHORT( ALERT_OFF_off_text ) ) : null );
    }

    /**
     * Returns null if the TWGBaseEvent constructor throws; the one-argument sendTWGBaseEvent
     * checks for that.
     */
    public TWGBaseEvent createTWGBaseEvent() 
    {
        TWGBaseEvent event = null;
        Object vevent = null;

        // qual holds a category, then an item, such as Critical and Volts for type 1. Critical
        // types get severity 1, Non-critical types 2, and unmatched types 5.
        String[] qual = new String[2];
        int severity;

        // TODO NOTE: IT WOULD BE VERY GOOD TO INTERPRET THE ASM ALERT DATA BASED ON ASM UTILITY CONFIGURATION INFORMATION

        switch( getAppType() )
        {
            // HARDWARE ALERTS
            case 0:                         qual[0] = new String( "Critical" );
                                            qual[1] = new String( "Temperature" );
                                            severity = 1;
                                            break;
            case 1:                         qual[0] = new String( "Critical" );
                                            qual[1] = new String( "Volts" );
                                            severity = 1;
                                            break;
            case 2:                         qual[0] = new String( "Critical" );
                                            qual[1] = new String( "Tamper" );
                                            severity = 1;
                                            break;
            case 3:                         qual[0] = new String( "Critical" );
                                            qual[1] = new String( "MFF" ); // Multiple Fan Failure
                                            severity = 1;
                                            break;
            case 4:                         qual[0] = new String( "Critical" );
                                            qual[1] = new String( "Power" );
                                            severity = 1;
                                            break;
            case 5:                         qual[0] = new String( "Critical" );
                                            qual[1] = new String( "HDD" );
                                            severity = 1;
                                            break;
            case 6:                         qual[0] = new String( "Critical" );
                                            qual[1] = new String( "VRM" );
                                            severity = 1;
                                            break;
            case 10:                        qual[0] = new String( "Non-critical" );
                                            qual[1] = new String( "RPS" );
                                            severity = 2;
                                            break;
            case 11:                        qual[0] = new String( "Non-critical" );
                                            qual[1] = new String( "SFF" ); // Single Fan Failure
                                            severity = 2;
                                            break;
            case 12:                        qual[0] = new String( "Non-critical" );
                                            qual[1] = new String( "Temperature" );
                                            severity = 2;
                                            break;
            case 13:                        qual[0] = new String( "Non-critical" );
                                            qual[1] = new String( "Volts" );
                                            severity = 2;
                                            break;
            case 15:                        qual[0] = new String( "Non-critical" );
                                            qual[1] = new String( "Secondary device" );
                                            severity = 2;
                                            break;

            // SYSTEM ALERTS
            case 20:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "Post" ); // POST timeout
                                            severity = 2;
                                            break;
            case 21:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "O/S" ); // O/S timeout
                                            severity = 2;
                                            break;
            // APPL alerts take their severity from the alert itself. The standard type decides
            // first: failure or error gives 1, warning 3 and information 4. Any other standard
            // type falls back to the priority field.
            case 22:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "APPL" );

                                            byte standardType = getStdType();
                                            severity = 4;
                                            if( ( standardType == ALERT_TYPE_ERROR ) ||
                                                ( standardType == ALERT_TYPE_FAILURE ) ) severity = 1;
                                            else
                                            if( standardType == ALERT_TYPE_WARNING ) severity = 3;
                                            else
                                            if( standardType == ALERT_TYPE_INFORMATION ) severity = 4;
                                            else {
                                              // Priority bands: 0 gives 0, 1 gives 1, 2 and 3 give
                                              // 2, 4 and 5 give 3, and 6 or more gives 4. For
                                              // example, a standard type of 0 (UNKNOWN) with
                                              // priority 5 ends with severity 3.
                                              int priority = getSeverity();
                                              if( priority == 0 ) severity = 0;
                                              else
                                              if( priority == 1 ) severity = 1;
                                              else
                                              if( priority < 4 ) severity = 2;
                                              else
                                              if( priority < 6 ) severity = 3;
                                              else severity = 4;
                                            }
                                            break;
            case 23:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "PWROFF" ); // Power off
                                            severity = 3;
                                            break;
            case 24:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "PWRON" ); // Power on
                                            severity = 3;
                                            break;
            case 25:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "Boot" ); // Boot timeout
                                            severity = 1;
                                            break;
            case 26:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "Loader" ); // Loader timeout
                                            severity = 2;
                                            break;
            case 27:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "PFA" );
                                            severity = 1;
                                            break;
            // Types with no case, such as 7 to 9, 14, 16 to 19 and anything above 27, become
            // System/Unknown with severity 5.
            default:                        qual[0] = new String( "System" );
                                            qual[1] = new String( "Unknown" );
                                            severity = 5;                                            
        }

        try {
            // getUniqueID and getText may each pass null here, for a header shorter than V410 or
            // for a text offset inside the header. Any exception from the constructor is logged
            // through TWGRas and leaves event null.
            event = new TWGBaseEvent(
                            new String( "Netfinity System" ), //String   app id
                            qual,                       //String[] event qualifier
                            (short)severity,            //short    severity
                            getUniqueID(),              //byte[]   Unique Id - may be null
                            ServiceNode.LocalUniqueID(),//byte[]   my Unique Id
                            getText(),                  //String   alert text
                            Locale.getDefault(),        //Locale   My locale
                            null,                       //Object   Original event object
                            null,                       //byte[]   Original event binary representation - may be null
                            0                           //long     Expiry interval
                        );
        }
        catch( Exception e ) {
            TWGRas.error( 4, "newTWGBaseEvent: Exception."+e );
        }

        return( event );
    }

	/**
	 * Creates an event from the alert and then forwards it to the Alert Manager of the 'destination'
	 * service node passed in.
	 * Forwarding failures are logged.
	 *
	 */
	public void sendTWGBaseEvent( ServiceNode destinationSN )
	{
		// Sends nothing when createTWGBaseEvent returned null, so a failed event build shows up
		// only in the log.
		TWGBaseEvent tbe = createTWGBaseEvent();
		if( tbe != null ) {
			sendTWGBaseEvent( destinationSN, tbe );
		}
	}


    /**
	 * Forwards the passed event to the Alert Manager of the 'destination'
	 * service node passed in.
	 * Forwarding failures are logged.
	 *
	 */
	public void sendTWGBaseEvent( ServiceNode destinationSN, TWGBaseEvent tbe )
	{
		try {
			// The event is wrapped in a TWGBaseEventCommand and sent without waiting. Each failure
			// type below is logged and swallowed, so the caller never receives an exception.
			destinationSN.SendAsynchCommand( new TWGBaseEventCommand( tbe ) );
		}
		catch (BadServiceNodeImplException bsnie) {
		    TWGRas.error(4, "SampleBaseEvent.sendTWGBaseEvent: Exception while forwarding event to Alert Manager."+bsnie);
		}
		catch (InterruptedException ie) {
		    TWGRas.error(4, "SampleBaseEvent.sendTWGBaseEvent: Exception while forwarding event to Alert Manager."+ie);
		    // Sets the interrupt flag again, since catching InterruptedException cleared it, so
		    // the calling thread can still notice the interrupt.
		    Thread.currentThread().interrupt();
		}
		catch (ServiceNodeClosedException snce) {
		    TWGRas.error(4, "SampleBaseEvent.sendTWGBaseEvent: Exception while forwarding event to Alert Manager."+snce);
		}
		catch( ServiceNodeException sne ) {
		    TWGRas.error(4, "SampleBaseEvent.sendTWGBaseEvent: Exception while forwarding event to Alert Manager."+sne);
		}
	}

}
