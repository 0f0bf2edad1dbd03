/*
 * Builds and keeps an in-memory list of running processes by running ps and parsing its text.
 * gatherProcessDataCallback picks a ps column set by OS type and hands the output to
 * getOutputAndLoadData. That method maps the header to column indexes, then adds, updates or tags
 * one record per row, and finally calls removeDeadProcesses to drop records no row tagged. Records
 * live both in procData and in procTable keyed by pid; mtime rises at most once per scan that
 * changes the list, and dtime keeps its value from the last scan that removed one.
 */
package com.syrerio.twg.procman.agent.unix;

import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.procman.agent.ProcessGatherer;
import com.syrerio.twg.procman.agent.ProcessListItem;
import com.syrerio.twg.procman.agent.TWGProcess;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

public class GenericProcessGatherer extends ProcessGatherer {


	/**
	 * comm=COMM renames the comm column's header to COMM so the parser maps it to the short
	 * command field, not the name; args comes last because the name column takes the rest of each
	 * row.
	 */
	protected static final String PS_CMD_1 = "ps -eo user,pid,ppid,pri,rss,cputime,comm=COMM,args";
	/**
	 * Has no pri column, so rows parsed from it keep priority value 0 and get priority 39.
	 */
	protected static final String PS_CMD_2 = "ps -eo user,pid,ppid,rss,cputime,args";
	protected static final String PS_CMD_3 = "ps -eo user,pid,ppid,pri,rss,cputime,comm";
	/**
	 * Prints vsz in place of rss, and the parser treats VSZ and RSS alike as the size column.
	 */
	protected static final String PS_CMD_4 = "ps -eo user,pid,ppid,pri,vsz,cputime,comm=COMM,args"; 

	/**
	 * Header names matched exactly against the first ps line; COMMAND, NAME and CMD all select the
	 * process-name column, USER and UID the owner.
	 */
	private static final String PID = "PID";
	private static final String PROCESS_NAME = "NAME";
	private static final String CMD = "CMD";
	private static final String COMMAND = "COMMAND";
	private static final String COMM = "COMM";
	private static final String USER = "USER";
	private static final String UID = "UID";
	private static final String PRI = "PRI";
	private static final String PPID = "PPID";
	private static final String RSS = "RSS";
	private static final String TIME = "TIME";
	private static final String VSZ = "VSZ";
	
    /**
     * Current records, in order of first sighting; the same objects sit in procTable, and
     * getProcessData returns this vector itself.
     */
    private Vector procData = new Vector();
    /**
     * Epoch counter, stamped on each record added or changed in the scan that raised it.
     */
    private long mtime;
    /**
     * Value of mtime at the last scan that removed a record; 0 until one does.
     */
    private long dtime;
    private LongKeyTable procTable = new LongKeyTable();	


    /**
     * called to get process data in an OS dependent fashion
     */
    protected boolean gatherProcessDataCallback(){

    	if (TWGRas.isTracePROCESS_MGR)
            TWGRas.entry(32L,"Entering GenericProcessGatherer.gatherProcessDataCallback()");
    	Process proc = null;

		if (TWGRas.isTracePROCESS_MGR)
			 TWGRas.debug(32L, "GenericProcessGatherer.gatherProcessDataCallback() - issuing ps\n\t");

		// Every ps gets COLUMNS=256, and case 4 also gets UNIX95; the command string is split on
		// white space, so no single ps argument may contain a space.
		String[] HP_ENV = {"UNIX95=true","COLUMNS=256"};
		String[] ENV = {"COLUMNS=256"};

		try {
			// The OS type code alone picks the ps command; codes other than the four listed run
			// PS_CMD_1.
			switch (TWGEnvironment.getOSType()) {
				case 3:
					proc = Runtime.getRuntime().exec(PS_CMD_4, ENV);
					break;
				case 4:
					/* UNIX95 selects the XPG4 ps options */
					proc = Runtime.getRuntime().exec(PS_CMD_1,HP_ENV);
					break;
				case 5:
					proc = Runtime.getRuntime().exec(PS_CMD_2,ENV);
					break;
				case 7:
					/* COLUMNS=256 prevents truncation of ps output on narrow terminals */
					proc = Runtime.getRuntime().exec(PS_CMD_3,ENV);
					break;
				default:
					proc = Runtime.getRuntime().exec(PS_CMD_1,ENV);
					break;
			}
		} catch (IOException ex) {
			// A ps that cannot be started returns false with the list untouched.
			TWGRas.error(32L, "GenericProcessGatherer.gatherProcessDataCallback IO Exception "+ex.getMessage());
			ex.printStackTrace();
			return false;
		}
        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.debug(32L, "GenericProcessGatherer.gatherProcessDataCallback() - calling getOutputAndLoadData()");

        try{
            // The output is read whole before the list changes, so a read failure leaves the list
            // as it was.
            getOutputAndLoadData(proc.getInputStream(), TWGEnvironment.getDefaultEncoding());
        }
        catch(IOException ex){
            TWGRas.error(32L, "GenericProcessGatherer.gatherProcessDataCallback IO Exception "+ex.getMessage());			
            ex.printStackTrace();
            return false;
        }
        finally{
            // Runs on success and on a read failure alike, after the output has been read to its
            // end or the read has failed.
            proc.destroy();
        }
        if (TWGRas.isTracePROCESS_MGR)
            TWGRas.exit(32L, "Exiting GenericProcessGatherer.gatherProcessDataCallback()");
    	return true;
    }

	/**
	 * returns a Vector of TWGProcess objects
	 */
	public Vector getProcessData(){

		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.entry(32L, "Entering GenericProcessGatherer.getProcessData()");
		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.exit(32L, "Exiting GenericProcessGatherer.getProcessData()");
		return(procData);
	}

    /**
     *   get Enumeration of ProcessListItem objects
     */
    public Enumeration getProcessData(int groupID){
		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.debug(32L, "GenericProcessGatherer.getProcessData()");
        // Only group 1 exists and it enumerates procData directly; any other id is logged as an
        // error and gets an empty enumeration.
        if( groupID == 1){
			return(procData.elements());
		}
        else {
	    	TWGRas.error(32L,"GenericProcessGatherer: Cannot Find Specified Group " + groupID);
            return(
                new Enumeration(){
                    public boolean hasMoreElements(){ return (false); }
                    public Object nextElement(){ return(null); }
        	    }
        	);
        }
    }

	
	/**
	 * reads in the given IO stream parse it and add all processes found
	 * The method will throw an IOException if a problem occurs
	 */
    protected void getOutputAndLoadData(InputStream stream,
                                        String encoding) 
        throws IOException{
		if (TWGRas.isTracePROCESS_MGR)
			TWGRas.entry(32L, "Entering GenericProcessGatherer.getOutputAndLoadData()");
            InputStreamReader ireader =
                new InputStreamReader(stream,
                                      encoding);
	    BufferedReader instr  =  new BufferedReader(ireader);
	    String rsp = "";

		boolean first_line = true;
		// A column ps did not print keeps -99, which no row index matches, so its field stays an
		// empty string.
		int pidTokenID = -99; //token id for Pid column
		int procNameTokenID = -99;
		int ppidTokenID = -99; //token id for ParentPid column		
		int priTokenID = -99;  //token id for Process Priority column				
		int userTokenID = -99; //token id for Process owner column				
		int sizeTokenID = -99;
		int commandTokenID = -99;
		int cpuTimeTokenID = -99;
		
	    int numTokens = 0;
	    TWGProcess      aProcess = null;

	    // One scratch record reused for every row; it is cloned only when a pid is new, so no
	    // listed record shares it.
	    TWGProcess tmp_proc = new TWGProcess();
        int iPid = 0, iPPid = 0, iPri=0, iSize=0;
        
	    TWGProcess old_proc;
	
        // Set by the first change in this scan so mtime rises only once however many records
        // change; it is passed on so removals do not raise it again.
        boolean TIME_ADVANCED = false; 
		Vector lines = new Vector();
		while((rsp = instr.readLine()) != null)
			lines.addElement(rsp);
		for(int l = 0; l < lines.size(); l++)
		{
		    rsp = (String) lines.elementAt(l);
		    StringTokenizer tok = new StringTokenizer(rsp);
		    if(first_line == true){
		    	first_line = false;
				numTokens = tok.countTokens();
                /* determine which columns we are looking for */
                for(int i = 0; i < numTokens; i++){
					String token = tok.nextToken().trim();	
                    if( token.equals(PID) ){
						pidTokenID = i;
					}
					else if(token.equals(COMMAND) || 
                     		token.equals(PROCESS_NAME) ||
							token.equals(CMD) ) {
						procNameTokenID = i;
					}
					else if( token.equals(PPID) ){
						ppidTokenID = i;
					}
					else if( token.equals(PRI) ){
						priTokenID = i;
					}
					else if( token.equals(USER) ||
							 token.equals(UID) ) {
						userTokenID = i;
					}
					else if( token.equals(RSS) || token.equals(VSZ) ){
						sizeTokenID = i;
					}
					else if( token.equals(TIME) ){
						cpuTimeTokenID = i;
					}
					else if( token.equals(COMM) ){
						commandTokenID = i;
					}
                }				
            }
		    else{
                    String aPid = "";
                    String aProcName = "";
                    String aPPid = "";
                    String aPri = "";
                    String aUser = "";
                    String aSize = "";
                    String aTime = "";
                    String aCommand = "";                                        			
				
                    // Tokens are matched to columns by position; a short row stops early, leaving
                    // later fields empty.
                    for(int i = 0; i < numTokens; i++){
              			if( !tok.hasMoreTokens() ) {
            				break;
              			}
              			String token = tok.nextToken().trim();	
              			if( i == pidTokenID) 
                            aPid = token;
              			else if( i == procNameTokenID){
							// A name can hold spaces, so after its first token, nextToken with a
							// newline delimiter takes the rest of the line; that empties the
							// tokenizer, and columns after the name get nothing.
							StringBuffer sb = new StringBuffer();
							sb.append(token);
              				if( tok.countTokens() > 0 ){
								sb.append(" ");
                            	sb.append(tok.nextToken("\n"));
							}
                            aProcName = sb.toString();
						}
              			else if( i == ppidTokenID)
              				aPPid = token;
              			else if( i == priTokenID)
              				aPri = token;
              			else if( i == userTokenID)
              				aUser = token;
              			else if( i == sizeTokenID)
              				aSize = token;
              			else if( i == cpuTimeTokenID)
              				aTime = token;
              			else if( i == commandTokenID)
              				aCommand = token;
                    }

					try{                    
                        // A missing or non-numeric pid, ppid, priority or size throws here; the
                        // catch logs it and skips the row, so a record with that pid stays
                        // untagged and is removed as dead.
                        iPid = Integer.parseInt(aPid);
						if (aPPid != null && aPPid.length() > 0)
                           iPPid = Integer.parseInt(aPPid);
                        if (aPri != null && aPri.length() > 0)
                           iPri = Integer.parseInt(aPri);
                        if (aSize != null && aSize.length() > 0)
                           iSize = Integer.parseInt(aSize);

						if ((TWGRas.isTracePROCESS_MGR)&&(TWGRas.isDebugEnabledH(32L)))
				           TWGRas.debugH(32L, "GenericProcessGatherer.getOutputAndLoadData() - checked PID "+iPid);
					   /*init temporary process object*/
							  
					   tmp_proc.setPid( iPid );
					   tmp_proc.setPidOwnerName( aUser );
                        tmp_proc.setProcessName( aProcName );
						// Size is scaled by 1024: 1234 from ps becomes 1263616.
						tmp_proc.setMemoryUsage( iSize * 1024L );
                        tmp_proc.setCpuTime( aTime );      	         				 
            
					   tmp_proc.setParentPid( iPPid );
					   /* map the Unix priority onto the inverted priority range */
                        tmp_proc.setProcPriority( 39 - iPri);
                        // A COMM value wins; otherwise the name after its last slash is used, so
                        // /usr/sbin/sshd -D gives sshd -D, and a name with no slash is kept whole.
                        if( aCommand != null && aCommand.length() > 0 ){
                            tmp_proc.setCommand(aCommand);
                        }
                        else{
                            /* strip off the path name information */
                            tmp_proc.setCommand( aProcName.substring(aProcName.lastIndexOf('/')+1) );
                        }
                         
	    				/* dual data structures speed this up */
	    				old_proc = (TWGProcess) procTable.FindObject( (long)iPid);

					// Unknown pid: a clone of the scratch record gets the current epoch and a tag
					// and goes into both the list and the table.
					if (old_proc == null) {
					
						if ( TIME_ADVANCED == false ) {
							TIME_ADVANCED = true;
							mtime++;
						}
					   /*this is a new process -- add it*/
					   /*set the mtime*/
					   TWGProcess new_proc = (TWGProcess) tmp_proc.clone();
					   new_proc.setMTime(mtime);
	                   new_proc.tag();
	                   procData.addElement(new_proc);
	                  	procTable.InsertObject( (long)iPid, new_proc ); 	 

						if ((TWGRas.isTracePROCESS_MGR)&&(TWGRas.isDebugEnabledH(32L)))
						   TWGRas.debugH(32L, "GenericProcessGatherer.getOutputAndLoadData() added process "+new_proc);

					} else {
						// Only a record that differs from the scratch one by TWGProcess.equals is
						// rewritten and restamped; an equal one is just tagged and keeps its
						// MTime.
						if ( tmp_proc.equals( old_proc) == false) {
							if ( TIME_ADVANCED == false ) {
								TIME_ADVANCED = true;
								mtime++;
							}
							/*found it -- replace old data with current, ie. tmp_proc*/
							old_proc.setProcessName( aProcName );
							old_proc.setPidOwnerName( aUser );
							old_proc.setMemoryUsage( iSize * 1024L );
							old_proc.setCpuTime( aTime );
							old_proc.setCommand( (aCommand != null && aCommand.length() > 0) ? aCommand : aProcName.substring(aProcName.lastIndexOf('/')+1) );
							old_proc.setParentPid( iPPid );
							old_proc.setProcPriority( 39 - iPri);
							old_proc.setMTime(mtime);
							old_proc.tag();

						} else {
							old_proc.tag();
						}
					}
					}catch( NumberFormatException e){					
					   TWGRas.error(32L, "GenericProcessGatherer.getOutputAndLoadData() - Error, ",e);						
					}

				} /*end else this is a data row*/
			} /*end while there are more lines*/

			// Must follow the whole loop: a record still untagged then had no row in this ps
			// output.
			removeDeadProcesses(TIME_ADVANCED);

			if (TWGRas.isTracePROCESS_MGR)
				TWGRas.exit(32L, "Exiting GenericProcessGatherer.getOutputAndLoadData()");
	}

    /**
     *  removeDeadProcesses - looks through local tagged storage,
    *       removing untagged components from the process list
    *       and the process table. 
    */
    private void removeDeadProcesses(boolean TIME_ADVANCED) {
		TWGProcess      p;
		// Each pass takes the head and either drops it or appends it at the tail, so after size
		// passes the survivors are back in their old order.
		int      size = procData.size();

		for (int i = 0; i < size; i++) {

			p = (TWGProcess) procData.firstElement();
			procData.removeElementAt(0);

			if (!p.tagged()) {
				procTable.RemoveObject( (long)p.getPid());

				if (TWGRas.isTracePROCESS_MGR)
				   TWGRas.debug(32L, "GenericProcessGatherer.removeDeadProcesses() removed process "+p);

				// A removal advances the epoch, once per scan like an addition, and records it for
				// processDeleted.
				if ( TIME_ADVANCED == false ) {
					TIME_ADVANCED = true;
					mtime++;
				}
				dtime = mtime;
			} 
			else {
                		// Clearing the tag readies the survivor for the next scan's check.
                		p.untag();	
				procData.addElement(p);
			}
		} //end for each of the current processes
		// Shrinks storage only when more than half the capacity is unused, for example capacity
		// 100 with 40 records.
		if (procData.capacity() > (procData.size()*2) ) {
			procData.trimToSize();		
		}
		return;
    } //removeDeadProcesses()

    /**
     *  returns true if a process has been deleted from the list
     *      after the given time stamp.  
     */
    public boolean processDeleted( long listItemId ) {
		// True when a removal came in an epoch after the caller's stamp: with dtime 6, stamp 5
		// gives true and stamp 6 gives false.
		if(dtime > listItemId){
                    return true;
                }
		return false;
    } //processDeleted()
    
    /**
     *  response to a request for the current epoch.
     */
    public long getMTime() {
		return mtime;
    } //getMTime()

    /**
     *	response to a request for a specific process.  
     */
    public ProcessListItem getProcess( int groupID, Object id ) {
    	// Only group 1 is searched; id must be a Long pid, since any other type fails the cast,
    	// and a pid not in the table yields null.
    	if( groupID == 1){
    		return (ProcessListItem) procTable.FindObject( ((Long)id).longValue() );
    	}
    	else{	    	
    	    return null;
    	}
    } //getProcess()
    
}
