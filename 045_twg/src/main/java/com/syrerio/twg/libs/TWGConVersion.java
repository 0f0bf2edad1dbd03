/*
 * Holds the console version, read once when the class loads, and the server version, which stays
 * -1 until setServerVersion is called, and turns either into a version string or a date.
 */
package com.syrerio.twg.libs;

import java.util.Calendar;
import java.util.Date;

/**
   This class tracks the versions of the console and the server.
*/

public class TWGConVersion
{
    


    private static int console_version = TWGVersion.getVersion();
    private static int server_version = -1;

    static void setServerVersion( int server_version ) 
    {
	TWGConVersion.server_version = server_version;
    }

    public static int getConsoleVersion() 
    {
	return console_version;
    }

    public static int getServerVersion()
    {
	return server_version;
    }


    public static String getConsoleVersionString()
    {
	return getVersionStringForVersion(console_version);
    }


    public static String getServerVersionString()
    {
	return getVersionStringForVersion(server_version);
    }
	


    public static String getVersionStringForVersion(int version)
    {
	// -1 means unknown and gives "?"; otherwise the major number is version / 100000000 and the
	// minor the next two decimal digits, zero-padded, so 503991231 gives "5.03".
	if (version==-1)
	    return "?";
	else {
	    StringBuffer str = new StringBuffer();
	    str.append( version / 100000000 );
	    str.append( "." );
	    int num = (version/1000000)%100;
	    if ( num < 10 )
		str.append( "0" );
	    str.append( num );
		
	    return str.toString();
	}
    


    }

    public static Date getDateForVersion( int version ) 
    {       
	if (version == -1)
	    return null;
	else {
	    // Year is 1990 plus the fifth and sixth digits from the right, month comes from the third
	    // and fourth, turned zero-based for Calendar, and day from the last two; month 00 returns
	    // null, and the time of day stays at the current time.
	    Calendar cal = Calendar.getInstance();
	    
	    int year = 1990+(version/10000)%100;
	    int month = ((version/100)%100)-1;
	    if (month < 0) return null;
	    int day = version%100;
	    cal.set(year, month, day);
	    
	    return cal.getTime();
	}
    }

    public static Date getDateForServerVersion()
    {
	return getDateForVersion(server_version);
    }


    public static Date getDateForConsoleVersion()
    {
	return getDateForVersion(console_version);
    }






}

/*------------------------ End of TWGConVersion class ----------------------*/
