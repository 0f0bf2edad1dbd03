/*
 * Command-line tool that connects to a remote service node, asks the "MPA-SN-ConnectionMonitor"
 * node to start queueing connection entries, and prints each entry until the user types something.
 * main parses arguments into static fields through processOptions and validates them. It then
 * calls connectToServer, startMonitor, a getNext polling loop and stopMonitor, in that order. Only
 * connectToServer sets sn, so the other instance methods need it called first. Commands 960, 961
 * and 962 correspond to start, stop and fetch-next in the server's CommandReceived. Filtering by
 * moid and instance happens on the client after each entry arrives.
 */
package com.ibm.sysmgt.app.mpa.server.commmgr;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeRemoteImplFactory;

import java.io.IOException;

/**
 * Client to pull MPA connection data from server
 */

public class ConnectionMonitorClient 
{
    // Client
    protected static ConnectionMonitorClient client = null;
    
    // Command line args
    protected static String  hostname       = null;
    protected static String  userid         = null;
    protected static String  password       = null;
    /**
     * Kept as strings; main checks that they parse as long and int before any polling, and getNext
     * parses them again for every entry.
     */
    protected static String  moidFilter     = null;
    protected static String  instanceFilter = null;
    
    /**
     * -h sets showHistory, which makes startMonitor skip the start command; -? sets showHelp, not
     * -h.
     */
    protected static boolean showHistory  = false;
    protected static boolean showVerbose  = false;
    protected static boolean showHelp     = false;
    
    /**
     * Set by connectToServer; every method that sends a command dereferences it.
     */
    ServiceNode                   sn   = null;
    ServiceNodeRemoteImplFactory  fact = null;
    
    // Command line arg index
    private static int argProcIndex  = 0;



    /**
     * These fields are static, so the constructor overwrites the values processOptions stored;
     * main passes those same values back in.
     */
    protected ConnectionMonitorClient(
        String hostname, String userid, String password )
    {
        this.hostname = hostname;
        this.userid   = userid;
        this.password = password;
    }

    /**
     * Opens the remote service node on the port of the setting twg.server.port (2033 unless set)
     * with the stored credentials. Any failure, including Create() returning false, ends the
     * process with exit status 1, so callers never see a half-connected client.
     */
    public void connectToServer()
    {
        try 
        {
            fact = new ServiceNodeRemoteImplFactory( 
                "com.syrerio.twg.libs.TWGTCPIPLink",
                Integer.getInteger( "twg.server.port", 2033 ).toString(), hostname, userid, password );
            ServiceNode.SetServiceNodeFactory( fact );
            sn = new ServiceNode();
            if( ! sn.Create() )
            {
                System.out.println("Could not create service node.");
            System.exit(1);
            }
        } 
        catch (Exception e) 
        {
            System.out.println("Could not connect to server.");
            System.exit(1); 
        }
    }

    /**
     * Sends command 960, after which the server replaces its queue with a new empty one, and
     * returns SendCommand's result, or false if it threw. With -h the command is skipped and true
     * is returned, so polling reads whatever queue the server already holds; if that queue is null
     * the server answers each fetch with code 40 and no entry.
     */
    public boolean startMonitor()
    {
        boolean result = false;
        
        // If history specified, then don't start monitor
        if( !showHistory )
        {
            Command cmd = new Command( 960L );
            cmd.SetDestinationAddress("MPA-SN-ConnectionMonitor");
            try 
            {
                result = sn.SendCommand( cmd );
            }
            catch (ServiceNodeClosedException snc) 
            {
                 snc.printStackTrace();
            }
            catch (ServiceNodeException sne) 
            {
                 sne.printStackTrace();
            }
            catch (InterruptedException ieo) 
            {
                 ieo.printStackTrace();
            }
        }
        else
        {
            // History processing always succeeds
            result = true;
        }
        return result;
    }
    
    /**
     * Sends 961, after which the server sets its queue to null and update() discards further
     * entries; a thrown exception is printed and yields false.
     */
    public boolean stopMonitor()
    {
        boolean result = false;
        Command cmd = new Command( 961L );
        cmd.SetDestinationAddress("MPA-SN-ConnectionMonitor");
        try 
        {
            result = sn.SendCommand( cmd );
        }
        catch (ServiceNodeClosedException snc) 
        {
             snc.printStackTrace();
        }
        catch (ServiceNodeException sne) 
        {
             sne.printStackTrace();
        }
        catch (InterruptedException ieo) 
        {
             ieo.printStackTrace();
        }
        return result;
    }

    /**
     * Sends 962; the server waits up to 5000 ms on its queue and attaches at most one MonitorEntry
     * as an output parm. Whether an entry came back is decided by the output parm count, not by
     * result. A null return means no entry arrived, the entry failed a filter, or a non-fatal
     * error was printed.
     */
    public MonitorEntry getNext()
    {
        MonitorEntry entry = null;
        boolean result = false;
        Command cmd = new Command( 962L );
        cmd.SetDestinationAddress("MPA-SN-ConnectionMonitor");
        try 
        {
            // Send command
            result = sn.SendCommand( cmd );
            if( cmd.NumOutputParms() == 1 )
            {
                // Convert output parm to MonitorEntry
                entry = (MonitorEntry)cmd.GetObjectFromOutputParm(0);
                // See if entry matches supplied moid filter
                if( moidFilter != null )
                {
                    // Example: with -m 42, an entry whose moid is 17 is discarded and null
                    // returned, so main sleeps 5 s before the next poll even if the server queue
                    // holds more entries.
                    long moidValue = Long.parseLong( moidFilter );
                    if( moidValue != entry.getMoid() )
                    {
                        System.out.println(
                            "MON - CLI -- Throwing away - no moid match");
                        return null;
                    }
                }
                // See if entry matches supplied instance filter
                if( instanceFilter != null )
                {
                    // Works like the moid filter; when both are given, an entry must match both to
                    // be returned.
                    int instanceValue = Integer.parseInt( instanceFilter );
                    if( instanceValue != entry.getInstance() )
                    {
                        System.out.println(
                            "MON - CLI -- Throwing away - no moid match");
                        return null;
                    }
                }
            }
        }
        catch (ServiceNodeClosedException snc) 
        {
             snc.printStackTrace();
             System.out.println("Connection to server closed.");
             // A closed connection ends the process with status 1 rather than returning null,
             // since later polls could not succeed.
             System.exit(1);
        }
        catch (ServiceNodeException sne) 
        {
             sne.printStackTrace();
        }
        catch (ClassNotFoundException cnf) 
        {
             cnf.printStackTrace();
        }
        catch (IOException ieo) 
        {
             ieo.printStackTrace();
        }
        catch (InterruptedException ie) 
        {
             ie.printStackTrace();
        }
        
        return entry;
    }
    
    public boolean CommandReceived( ServiceNode sn, Command cmd)
    {
        String logPrefix = "MON - CLI -- ConnectionMonitorClient.CommandReceived()";
        boolean retVal = false;
        cmd.CommandCode();
        // Every command is reported as handled
        return true;
    }
    
    public static void main(String[] s)
    {
        // Process command line options
        processOptions(s);
        // Help is checked first, so -? exits with status 0 even when required options are missing.
        if( showHelp )
        {
            usage();
            System.exit(0);
        }
        // Checked in this order, so only the first missing value is reported.
        if( hostname == null )
        {
            System.out.println("Please specify a Director server using the -s option.");
            usage();
            System.exit(1);
        }
        else if( userid == null )
        {
            System.out.println("Please specify a user ID using the -u option.");
            usage();
            System.exit(1);
        }
        else if( password == null )
        {
            System.out.println("Please specify a password using the -p option.");
            System.exit(1);
        }
        try
        {
            // Parsed here only to validate; after this check the parses repeated in getNext cannot
            // throw NumberFormatException.
            if( moidFilter != null )
            {
                Long.parseLong( moidFilter );
            }
            if( instanceFilter != null )
            {
                Integer.parseInt( instanceFilter );
            }
        }
        catch( NumberFormatException nfe )
        {
            System.out.println("The -m and -n options need numeric values.");
            usage();
            System.exit(1);
        }

        // Create client and go do work
        ConnectionMonitorClient client = 
            new ConnectionMonitorClient(hostname, userid, password);
        client.connectToServer();
        if( !client.startMonitor() )
        {
            System.out.println("Unable to start connection monitor.");
            System.exit(1);
        }
        // Polls until anything is typed on standard input (for example pressing Enter), reading
        // standard input fails, or the sleep is interrupted. Any of these ends the loop and
        // stopMonitor() tells the server to drop its queue.
        boolean processing = true;
        while( processing )
        {
            try
            {
                // Input is checked only between polls, so a keypress is noticed after the current
                // getNext call or sleep ends.
                if( System.in.available() != 0 )
                {
                    System.out.println("Detected user input");
                    break;
                }
            }
            catch( IOException ioe )
            {
                System.out.println(ioe);
                break;
            }
        
            MonitorEntry entry = client.getNext();
            if( entry != null )
            {
                System.out.println( entry.getString() );
                if( showVerbose == true )
                {
                    // Tokens print only with -v; a null token array prints nothing extra.
                    long[] tokens = entry.getTokens();
                    if( tokens != null )
                    {
                        System.out.println( 
                            "\t# clients = " + tokens.length );
                        for( int i=0; i<tokens.length; i++ )
                        {
                            System.out.println( "\t\t" + i + ": " + tokens[i] );
                        }
                    }
                }
            }
            else
            {
                try 
                {
                    // The sleep happens only when no entry came back, so queued entries are
                    // drained one poll after another without delay.
                    Thread.sleep(5000);
                }
                catch( InterruptedException iex )
                {
                    iex.printStackTrace();
                    break;
                }
            }
        }
        client.stopMonitor();
        // The link to the server keeps threads of its own, so the process ends here.
        System.exit(0);
    }
    
    
    /**
     * Scans from argProcIndex: -s, -u, -p, -m and -n take the following argument as their value
     * and skip one extra place, while -h, -v and -? are bare flags. The first unrecognized
     * argument ends scanning and leaves the rest unread. Example: "-s host -v x -u id" sets
     * hostname and showVerbose, stops at x, and leaves userid null.
     */
    protected static void processOptions( String[] s )
    {	
        int historyIndex = 0;
        
        boolean doingOptions = true;
        while( doingOptions && argProcIndex < s.length )
        {
            if( s[argProcIndex].equals("-s" ) )
            {
                hostname = s[argProcIndex+1];
                argProcIndex++;
            }
            else if( s[argProcIndex].equals("-u" ) )
            {
                userid = s[argProcIndex+1];
                argProcIndex++;
            }
            else if( s[argProcIndex].equals("-p" ) )
            {
                password = s[argProcIndex+1];
                argProcIndex++;
            }
            else if( s[argProcIndex].equals("-m" ) )
            {
                moidFilter = s[argProcIndex+1];
                argProcIndex++;
            }
            else if( s[argProcIndex].equals("-n" ) )
            {
                instanceFilter = s[argProcIndex+1];
                argProcIndex++;
            }
            else if( s[argProcIndex].equals("-h" ) )
            {
                showHistory = true;
            }
            else if( s[argProcIndex].equals("-v" ) )
            {
                showVerbose = true;
            }
            else if( s[argProcIndex].equals("-?" ) )
            {
                showHelp = true;
            }
            else
            {
                doingOptions = false;
            }
            if( doingOptions )
            {
                argProcIndex++;
            }
        }
    }
    
    protected static void usage()
    {
        System.out.println("ConnectionMonitorClient usage:");
        System.out.println("twgjava ConnectionMonitorClient <options>");
        System.out.println("Options:");
        System.out.println("\t-s <srever> Director server hostname or IP address (mandatory");
        System.out.println("\t-u <userid> User ID for accessing Director server (mandatory");
        System.out.println("\t-p <password> Password for accessing Director server (mandatory");
        System.out.println("\t-m <moid> Moid to filter on (optional)");
        System.out.println("\t-n <instance> Connection instance to filter on (optional)");
        System.out.println("\t-h Show historical connection data (optional)");
        System.out.println("\t-v Verbose; shows all client tokens (optional)");
    }
}
