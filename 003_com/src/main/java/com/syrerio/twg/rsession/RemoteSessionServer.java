package com.syrerio.twg.rsession;

import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.ClientServiceListener;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.SSHSessionContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskActivation;
import com.syrerio.twg.engine.TWGTaskServer;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.CommandCompleteListener;
import com.syrerio.twg.libs.CommandReceivedListener;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.IntKeyTable;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.SendAuthorizationCommand;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.libs.TWGLong;
import com.syrerio.twg.libs.TWGStringArray;
import com.syrerio.twg.log.TWGAuditLog;
import com.syrerio.twg.log.TWGAuditLogServer;
import com.syrerio.twg.log.TWGAuditManager;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.rsession.agent.RemoteSessionAgent;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

/**
 * The Remote Session server, processes all the Common Client commands
 */
public class RemoteSessionServer implements TWGTaskServer, CommandReceivedListener, CommandCompleteListener, ClientServiceListener {

    private static final int AUTH_TIME = 1000 * 60 * 2;
    private static final int CALLBACK_TIME = 1000 * 50;

    private ServiceNode sn;
    private ArrayList connections;
    private Hashtable keyboard;

    public RemoteSessionServer() {
    }

    public boolean serverActivate(TWGTask twgTask) {
        boolean activate = false;
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.serverActivate");

        connections = new ArrayList();
        loadKeyboardFile();

        try {
            sn = new RemoteSessionServiceNode();
            if (!sn.Create())
                TWGRas.error(536870912L, "Service Node Create Failed.");
            else {
                // Set the periodic callback time to 50 seconds
                //
                sn.SetPeriodicCallback(RemoteSessionServer.CALLBACK_TIME);
                activate = true;
            }
        } catch (ServiceNodeException e) {
            TWGRas.error(536870912L, "Service Node Error" + e);
        }

        if (TWGRas.isTraceRSESSION)
            TWGRas.exit(536870912L, "RemoteSessionServer.serverActivate");
        return activate;
    }

    public void serverDeactivate() {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.serverDeactivate");

        try {
            sn.Close();
        } catch (ServiceNodeException e) {
            TWGRas.error(536870912L, "Service Node Close Failed.", e);
        }

        synchronized (connections) {
            connections.clear();
        }

        if (TWGRas.isTraceRSESSION)
            TWGRas.exit(536870912L, "RemoteSessionServer.serverDeactivate");
    }

    public int subtaskActivate(TWGTaskActivation twgTaskActivation) {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.subtaskActivate");

        Connection connection = new Connection(twgTaskActivation);

        long moid = twgTaskActivation.getMoid().GetValue(0);

        ArrayList idList = new ArrayList(1);
        idList.add(Long.valueOf(moid));

        List manageableElements = USMSManageableElementService.getInstance().getByID( idList );
        if ( manageableElements != null && manageableElements.size() > 0 
                && ( manageableElements.get(0) instanceof IManageableEndpoint ) ) {
        	
        	IManageableEndpoint manageableEndpoint = (IManageableEndpoint) manageableElements.get(0);
        	
            String agent = null;
            if ( manageableEndpoint instanceof TWGNativeManagedObject ) {
            	
            	// ManageableEndpoint is a TWG Native Managed Object so get the preferred path
            	//
                TWGNativeManagedObject twgNativeMO = (TWGNativeManagedObject) manageableEndpoint;
                agent = twgNativeMO.getPreferredPath() + "::RCSHD";
            }
            else {
            	
            	// ManageableEndpoint is not a TWG Native Managed Object so get the secure shell session and
            	// create a Remote Session Agent from it.
            	//
                RemoteSessionAgent rsa = null;
                SecureSession secureSession = null;

                // Don't allow access to a resource that has been blacklisted
            	//
                if ( manageableEndpoint instanceof TWGManagedObject 
                	&& ! ( (TWGManagedObject) manageableEndpoint ).isAccessDenied() 
                    && manageableEndpoint instanceof SSHSessionContext ) {
                	
                    SSHSessionContext sshSessionContext = (SSHSessionContext)manageableEndpoint;
                    secureSession = sshSessionContext.getSecureSession();
                    
                } // end if
                
                if ( secureSession != null ) {
                	
                    try {
                        rsa = new RemoteSessionAgent( secureSession );
                    } catch ( BadServiceNodeImplException e ) {
                        // Error creating Remote Session Agent.  Nothing to tell client as they
                        // are notified below anyway.
                    } catch ( ServiceNodeClosedException e ) {
                        // Error creating Remote Session Agent.  Nothing to tell client as they
                        // are notified below anyway.
                    } catch ( ServiceNodeException e ) {
                        // Error creating Remote Session Agent.  Nothing to tell client as they
                        // are notified below anyway.
                    }
                } else {
                    String addr = null;
                    boolean SSH_Supported = false;
                    boolean TELNET_Supported = false;

                    // Call get related components for anything that is not a TWGManagedObject.
                    //
                    if ( ! ( manageableEndpoint instanceof TWGManagedObject ) ) {
                    	
                        List relationshipTypeList = new ArrayList( 1 );
                        relationshipTypeList.add( "accessedVia" );

                        List resourceTypeList = new ArrayList( 1 );
                        resourceTypeList.add( "RemoteServiceAccessPoint" );
                        
                        List relatedComponents = manageableEndpoint.getRelatedComponents(relationshipTypeList, resourceTypeList );
                        
                        Iterator i = relatedComponents.iterator();
                        
                        while ( i.hasNext() ) {

                            IManageableComponent manageableComponent = ( IManageableComponent ) i.next();

                            Property accessInfoProperty        = manageableComponent.getProperty( "AccessInfo", null );
                            Property accessTypeProperty        = manageableComponent.getProperty( "AccessType", null );
                            Property accessStateProperty       = manageableComponent.getProperty( "AccessState", null );
                            Property communicationStateProperty = manageableComponent.getProperty( "CommunicationState", null );

                            if ( ( accessInfoProperty == null ) || ( accessInfoProperty.getValue() == null ) ||
                                 ( accessTypeProperty == null ) || ( accessTypeProperty.getValue() == null ) ||
                                 ( accessStateProperty == null ) || ( accessStateProperty.getValue() == null ) ||
                                 ( communicationStateProperty == null ) || ( communicationStateProperty.getValueObject() == null ) ) {
                            	
                    			// can not walk any related components, all data is invalid
                    			//
                                continue;
                            }
                            
                            String accessInfo = accessInfoProperty.getValue();
                            String accessType = accessTypeProperty.getValue();
                            String accessState = accessStateProperty.getValue();
                            int communicationState = ( ( Integer ) communicationStateProperty.getValueObject() ).intValue();

                            // Break out of the looking for related components if we have found a good one
                            //
                            if ( communicationState == 2 ) {
                            	
                                if ( accessType.equals("SSH") ) {
                                    SSH_Supported = true;
                                    TELNET_Supported = false;
                                    addr = getIPAddressFromAccessInfo(accessInfo, "ssh://");
                                    break;
                                } else if ( accessType.equals("TELNET") ) {
                                	
                                	// If we do have SSH then we will use SSH in favour of TELNET
                                	//
                                    TELNET_Supported = true;
                                    addr = getIPAddressFromAccessInfo(accessInfo,"telnet://");
                                } // end if
                                
                            } // end if
                            
                        } // end while
                        
                    } else {
                    	
                        TWGManagedObject mo = (TWGManagedObject)manageableEndpoint;                     
                        SSH_Supported = mo.IsClientServiceSupported("SSH");
                        TELNET_Supported = mo.IsClientServiceSupported("Telnet");

                        // The system's address is the first of its IP addresses
                        DataValue ips = mo.getAttributeValue("MO.IPaddrs", null);
                        if ( ips instanceof TWGStringArray && ( (TWGStringArray) ips ).getValue().length > 0 )
                            addr = ( (TWGStringArray) ips ).getValue()[0];
                        
                    } // end if

                    try {
                        if (addr == null)
                            throw new UnknownHostException();
                        InetAddress iaddr = InetAddress.getByName(addr);
                        rsa = new RemoteSessionAgent(iaddr,SSH_Supported,TELNET_Supported,false);
                    } catch (UnknownHostException e) {
                        // Error looking up the address.  Nothing to tell client as they
                        // are notified below anyway.
                    } catch (BadServiceNodeImplException e) {
                        // technically this should never happen, since the RemoteSessionAgent does use a 
                        // valid implementation
                    } catch (ServiceNodeClosedException e) {
                        // technically this should never happen, self explanatory 
                    } catch (ServiceNodeException e) {
                        // ditto
                    }
                } // end if

                if ( rsa != null && rsa.Create() ) {

                	try {
                        agent = rsa.Name();
                        connection.setAgent(agent);
                        connection.setRemoteSessionAgent(rsa);
                    } catch ( ServiceNodeClosedException e ) {
                        // Error getting handle of Remote Session Agent.  Nothing to tell client as they
                        // are notified below anyway.
                    }
                    
                } // end if
                
            } // end if

            synchronized (connections) {
            	
                if ( agent != null ) {
                	
                    if ( findConnectionForAgent(agent) == null ) {
                        connection.setAgent(agent);
                    } else {
                        // error here indicating an active session already exists
                        Command response = new Command(8194L);
                        connection.sendErrorCommand(response);
                        agent = null;
                    }
                    
                } // end if
                connections.add(connection);

            } // end synchronized

            if ( agent != null ) {
            	
            	// This method will send Authorization commands to the Remote Session Agent
            	//
                AuthorizeConnection(connection);
                
            } // end if

        } // end if

        if ( TWGRas.isTraceRSESSION )
            TWGRas.exit(536870912L, "RemoteSessionServer.subtaskActivate");
        
        return 0;
    }

    public void subtaskDeactivate(TWGTaskActivation twgTaskActivation) {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.subtaskDeactivate");

        try {
            long activationID = twgTaskActivation.ObjectID();

            Connection connection = findConnectionForActivation(activationID);
            
            if ( connection != null ) {
            	
                synchronized (connections) {
                    connections.remove(connection);
                } // end synchronized

                TWGAuditLog auditLog = TWGAuditManager.getAuditLog();
                if ( auditLog.auditingEnabled( 64L ) ) {
                    
                	// Get the activation stored in the connection
                	//
                    TWGTaskActivation activation = connection.getActivation();                        
                    String[] targetString = TWGAuditLogServer.getListOfNames( activation.getMoid(), null );
                    auditLog.audit( 53,
                            activation.getUserString(),                 // username
                            activation.getConsoleHostname(),               // client IP
                            targetString,         // TWG MO targets
                            new String[]{         // targets
                            	TWGAuditManager.getAgentString( connection.getAgent() )   // target
                            });
                    
                }

                if ( connection.getRemoteSessionAgent() == null ) {

                	// Connection has not got a Remote Session Agent
                	//
                	if ( connection.getAgent() != null ) {
                		
                        Command closeCmd = new Command(258L);
                        closeCmd.SetDestinationAddress(connection.getAgent());
                        SendCommand(closeCmd);
                        
                    } // end if
                    
                } else {
                	
                	// Connection has a Remote Session Agent so close it
                	//
                    try {
                        connection.getRemoteSessionAgent().Close();
                    } catch (ServiceNodeException e) {
                        // TODO: Notify someone of the error?
                    }
                    
                } // end if

            } // end if
            
        } catch (InvalidObjectIDException e) {
        	// nothing to do here
        } // end try

        if (TWGRas.isTraceRSESSION)
            TWGRas.exit(536870912L, "RemoteSessionServer.subtaskDeactivate");
    }

    public void run() {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.run");

        try {
            sn.RegisterDefaultCommandListener(this);
            sn.ProcessCommands();
        } catch (ServiceNodeClosedException e) {
            //TODO: Log ServiceNode error
            // fall through and return
        } catch (ServiceNodeException e) {
            //TODO: Log ServiceNode error
            // fall through and return
        } catch (InterruptedException e) {
            //TODO: Log ServiceNode error
            // fall through and return
        } // end try

        if (TWGRas.isTraceRSESSION)
            TWGRas.exit(536870912L, "RemoteSessionServer.run");
    }

    private static String getIPAddressFromAccessInfo(String accessInfo, String urlScheme) {
    	
        int delim = accessInfo.indexOf(urlScheme);
        if ( delim != -1 ) {
        	
            int delim2 = accessInfo.indexOf( ':', delim + urlScheme.length() );
            if ( delim2 != -1 ) {
            	
            	// AccessInfo is a URL so cut out anything between '//' and ':'
            	//
                return accessInfo.substring(delim + urlScheme.length(), delim2);
                
            } else {
            	
                delim2 = accessInfo.indexOf('/',delim + urlScheme.length());
                if ( delim2 != -1 ) {
                	
                	// AccessInfo is a URL so cut out anything between '//' and '/'
                	//
                	return accessInfo.substring(delim + urlScheme.length(), delim2);
                	
                } // end if
                
            }
            
        } // end if
        
        return null;
    }

    private Connection findConnectionForActivation(long activationID) {
        Connection connection = null;

        synchronized (connections) {
            Iterator i = connections.iterator();
            
            while ( i.hasNext() && connection == null ) {
            	
                connection = ( Connection ) i.next();
                if ( connection.getActivationID() != activationID )
                    connection = null;
                
            } // end while
            
        } // end synchronized

        return connection;
    }

    private Connection findConnectionForConsole(String console) {
        Connection connection = null;

        synchronized (connections) {
            Iterator i = connections.iterator();
            
            while ( i.hasNext() && connection == null ) {
            	
                connection = (Connection) i.next();
                if ( !console.equals(connection.getConsole()) )
                    connection = null;
                
            } // end while

        } // end synchronized

        return connection;
    }

    private Connection findConnectionForAgent(String agent) {
        Connection connection = null;

        synchronized (connections) {
            Iterator i = connections.iterator();
            
            while ( i.hasNext() && connection == null ) {
            	
                connection = ( Connection ) i.next();
                if ( !agent.equals( connection.getAgent() ) )
                    connection = null;
                
            } // end while
            
        } // end synchronized

        return connection;
    }

    private class Connection {
        
        private TWGTaskActivation act;
        private String console;
        private String agent;

        // Row and column sizes of screen
        //
        private int rows;
        private int cols;

        // Characters on the screen
        //
        private char[] data;

        // Character attributes
        //
        private short[] attrib;

        // Character codepage conversion object
        //
        private RemoteSessionCodePage codepage;

        // Status of cells since the last screen
        // update was sent to the common client
        private int first_row;
        private int last_row;

        // Cursor row and column position
        //
        private int cursor_row;
        private int cursor_col;

        // Key data loaded from the keyboard file
        //
        private IntKeyTable char_down_data;
        private IntKeyTable special_down_data;

        // State of special keys
        //
        private short alt_state;
        private short ctrl_state;
        private short shift_state;

        // Packet(scan code) data sent to agent
        //
        private byte modifiers;
        private int send_count;
        private boolean send_in_progress;
        private ArrayList pending;

        // Saved error command to send to the common client
        private Command error;

        // Common client error return code
        //
        private long console_error_code;

        // True if using a java (non-windows) keyboard
        //
        private boolean java_keyboard;

        //	True if the remote agent has task parameters
        //  set which causes it to send doublebyte chars
        //  in normal Unicode (instead of SBCP)
        //
        private boolean unicode_display;

        private RemoteSessionAgent rsa;

        /**
         * indicates if the server-side Remote Session is ready to accept textual input (which first is sent to the backend and then to the keyboard device)
         */
        private boolean isInputReady;

        private boolean firstOutput = true;

        Connection(TWGTaskActivation act) {
            this.act = act;

            // Defaults
            rows = 25;
            cols = 80;

            // Allocate data arrays
            data = new char[rows * cols];
            attrib = new short[rows * cols];

            // First_row is initially "none were changed".
            first_row = rows;

            // Last_row is initially "none were changed".
            last_row = -1;

            char_down_data = new IntKeyTable();
            special_down_data = new IntKeyTable();

            pending = new ArrayList();
        }

        private void setRemoteSessionAgent( RemoteSessionAgent rsa ) {
            this.rsa = rsa;
        }

        private RemoteSessionAgent getRemoteSessionAgent() {
            return rsa;
        }

        private void setCodePage(int cp) {
            if (TWGRas.isTraceRSESSION)
                TWGRas.debug(536870912L, "Agent codepage = " + cp);

            if (cp > 0)
                codepage = new RemoteSessionCodePage(cp);

            // Setup for Java in unicode assumption
            if (cp == 0)
                unicode_display = true;

        }

        private void setKeyboard(String kb) {
            if (TWGRas.isTraceRSESSION)
                TWGRas.debug(536870912L, "Agent keyboard = " + kb);

            // If this is a java keyboard, then we are done
            if (kb.equals("JAVA")) {
                java_keyboard = true;
                return;
            }

            // Keyboard table file
            FileInputStream is = null;

            try {
                kb += ".DAT";
                // The keyboard name must be a plain file name within the data directory
                if (kb.indexOf('/') != -1 || kb.indexOf('\\') != -1 || kb.indexOf(File.separatorChar) != -1)
                    throw new FileNotFoundException(kb);
                is = new FileInputStream(TWGEnvironment.getProdDataDirectory() + File.separator + kb);
            } catch (FileNotFoundException e) {
                // Failed to load keyboard file, so send special error back
                // error return code

                // Save the error
                error = new Command(8192L);

                // Attach keyboard name as unicode
                int length = IntelByteBuffer.GetCompUnicodeLength(kb);
                IntelByteBuffer buf = new IntelByteBuffer(length);
                buf.WriteCompUnicode(kb);
                error.AttachInputParm(buf.GetBuffer());

                // Send now
                sendErrorCommand(error);
                TWGRas.error(536870912L, "Unable to load keyboard file " + kb);
                is = null;
            }

            // Now if we couldn't find INTL.DAT or whatever the
            // agent send us, then try US101.DAT
            if (is == null) {
                try {
                    is = new FileInputStream(TWGEnvironment.getProdDataDirectory() + File.separator + "US101.DAT");
                } catch (FileNotFoundException e) {
                    // Failed to load US101 keyboard file, so only error we can
                    // do is to trace error and continue without keyboard mapping
                    TWGRas.error(536870912L, "Unable to load US101 keyboard file");
                    is = null;
                }
            }

            // If we have a keyboard file, then read it in
            if (is != null) {
                try {

                    byte[] four_b = new byte[4];

                    is.read(four_b, 0, 4);
                    int num_down = IntelByteBuffer.ReadLONG(four_b, 0);

                    for (; num_down > 0; num_down--) {
                        is.read(four_b, 0, 4);
                        int key = IntelByteBuffer.ReadLONG(four_b, 0);
                        is.read(four_b, 0, 4);
                        int size = IntelByteBuffer.ReadLONG(four_b, 0);
                        byte[] data = new byte[size];
                        is.read(data, 0, size);
                        char_down_data.InsertObject(key, data);

                        // Now read up trans data. We don't care about it though!
                        is.read(four_b, 0, 4);
                        size = IntelByteBuffer.ReadLONG(four_b, 0);
                        data = new byte[size];
                        is.read(data, 0, size);

                    }

                    is.read(four_b, 0, 4);
                    num_down = IntelByteBuffer.ReadLONG(four_b, 0);

                    for (; num_down > 0; num_down--) {
                        is.read(four_b, 0, 4);
                        int key = IntelByteBuffer.ReadLONG(four_b, 0);
                        is.read(four_b, 0, 4);
                        int size = IntelByteBuffer.ReadLONG(four_b, 0);
                        byte[] data = new byte[size];
                        is.read(data, 0, size);
                        special_down_data.InsertObject(key, data);

                        // Now read up trans data. We don't care about it though!
                        is.read(four_b, 0, 4);
                        size = IntelByteBuffer.ReadLONG(four_b, 0);
                        data = new byte[size];
                        is.read(data, 0, size);
                    }

                    is.close();
                    is = null;
                } catch (IOException e) {
                    // If keyboard fails, we can't map, but we
                    // continue anyway without keyboard mapping
                    TWGRas.error(536870912L, "IOException = " + e);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e2) {
                        }
                    }
                }
            }

            return;
        }

        private long getActivationID() {
            long activationID = 0;

            try {
                activationID = act.ObjectID();
            } catch (InvalidObjectIDException e) {
            }

            return activationID;
        }

        private TWGTaskActivation getActivation() {
            return act;
        }

        private long getActivationMoid() {
            LongValueSet lvs = act.getMoid();
            if( lvs != null ) {
                return lvs.GetValue( 0 );
            } else {
                return 0L;
            }
        }

        private String getConsole() {
            return console;
        }

        private synchronized void setConsole(String console) {
            this.console = console;

            // If there was an error sending a command to the agent,
            // then pass on the error response now
            if (error != null) {
                error.SetDestinationAddress(console);
                SendCommand(error);
            }
        }

        private String getAgent() {
            return agent;
        }

        private void setAgent(String agent) {
            this.agent = agent;
        }

        private void setScreenSize(int rows, int cols) {
            // Only change screen size if something actually changed!
            if (this.rows != rows || this.cols != cols) {
                this.rows = rows;
                this.cols = cols;
                data = new char[rows * cols];
                attrib = new short[rows * cols];
            }
        }

        private void setConsoleErrorCode(long err_code) {
            this.console_error_code = err_code;
        }

        private long getConsoleErrorCode() {
            return console_error_code;
        }

        private short getAttribute(int row, int col) {
            short attr = 0;
            // Verify that row and col is a valid value
            if (row >= 0 && row < rows && col >= 0 && col < cols)
                attr = attrib[(cols * row) + col];

            return attr;
        }

        // Remember if we have set this yet. If we have not, then we should
        //  send it
        private boolean sentCursorTypeAlready = true;
        private int cursorSize = 20;
        private byte cursorFlags;

        private void setCursorType(int size,byte flags) {
            sentCursorTypeAlready = false;
            cursorSize = size;
            cursorFlags = flags;
        }

        private void setCursor(int row, int col) {
            cursor_row = row;
            cursor_col = col;
        }

        private synchronized void sendErrorCommand(Command cmd) {
            error = cmd;
            if (console != null) {
                error.SetDestinationAddress(console);
                SendCommand(error);
            }
        }

        private void updateCells(int row, int col, byte[] b, int offset) {
            byte[] xlate = new byte[2];
            if (row < first_row)
                first_row = row;

            boolean dbcs = false;
            char unicode_char;
            int next = (row * cols) + col;
            while (offset + 1 < b.length && next < data.length) {
                if (row > last_row)
                    last_row = row;

                xlate[0] = b[offset];
                if (offset + 2 < b.length)
                    xlate[1] = b[offset + 2];

                if (codepage != null) {
                    dbcs = codepage.isDBCSFirstChar(xlate[0]);
                    unicode_char = (char) codepage.convertToUnicode(xlate);
                } else {
                    unicode_char = (char) (b[offset] & 0x00FF);
                }

                data[next] = unicode_char;
                attrib[next++] = (short)(b[offset + 1] & 0x00FF);

                offset += 2;
                col++;
                if (col >= cols) {
                    col = 0;
                    row++;
                }

                // Add the dummy trailing character for a DBCS character
                if (dbcs) {
                    data[next] = 0;
                    attrib[next] = attrib[next - 1];
                    next++;
                    offset += 2;
                    col++;
                }
            }
        }

        private void updateChars(int row, int col, byte[] b, int offset) {
            byte[] xlate = new byte[2];
            if (row < first_row)
                first_row = row;

            boolean dbcs = false;
            char unicode_char;
            int next = (row * cols) + col;
            while (offset < b.length && next < data.length) {
                if (row > last_row)
                    last_row = row;

                xlate[0] = b[offset];
                if (offset + 1 < b.length)
                    xlate[1] = b[offset + 1];

                if (codepage != null) {
                    dbcs = codepage.isDBCSFirstChar(xlate[0]);
                    unicode_char = (char) codepage.convertToUnicode(xlate);
                } else {
                    if (unicode_display) {
                        unicode_char = IntelByteBuffer.ReadUnicode(xlate, 0);
                        offset++;
                    } else {
                        unicode_char = (char) (xlate[0] & 0x00FF);
                    }
                }

                data[next++] = unicode_char;

                offset++;
                col++;
                if (col >= cols) {
                    col = 0;
                    row++;
                }

                // Add the dummy trailing character for a DBCS character
                if (dbcs) {
                    data[next++] = 0;
                    offset++;
                    col++;
                }
            }
        }

        private void updateNCells(int row, int col, byte[] b, int offset) {
            byte[] xlate = new byte[2];
            if (row < first_row)
                first_row = row;

            int count = IntelByteBuffer.ReadSHORT(b, offset);

            xlate[0] = b[offset + 2];
            xlate[1] = b[offset + 2];

            boolean dbcs = false;
            char unicode_char;
            if (codepage != null) {
                dbcs = codepage.isDBCSFirstChar(xlate[0]);
                unicode_char = (char) codepage.convertToUnicode(xlate);
            } else {
                unicode_char = (char) (xlate[0] & 0x00FF);
            }

            int next = (row * cols) + col;
            while (count > 0 && next < data.length) {
                if (row > last_row)
                    last_row = row;

                data[next] = unicode_char;
                attrib[next++] = (short)(b[offset + 3] & 0x00FF);

                count--;
                col++;
                if (col >= cols) {
                    col = 0;
                    row++;
                }

                // Add the dummy trailing character for a DBCS character
                if (dbcs) {
                    data[next] = 0;
                    attrib[next] = attrib[next - 1];
                    next++;
                    count--;
                    col++;
                }
            }
        }

        private void updateNChars(int row, int col, byte[] b, int offset) {
            byte[] xlate = new byte[2];
            if (row < first_row)
                first_row = row;

            int count = IntelByteBuffer.ReadSHORT(b, offset);
            xlate[0] = b[offset + 2];
            xlate[1] = b[offset + 2];

            boolean dbcs = false;
            char unicode_char;
            if (codepage != null) {
                dbcs = codepage.isDBCSFirstChar(xlate[0]);
                unicode_char = (char) codepage.convertToUnicode(xlate);
            } else {
                unicode_char = (char) (xlate[0] & 0x00FF);
            }

            int next = (row * cols) + col;
            while (count > 0 && next < data.length) {
                if (row > last_row)
                    last_row = row;

                data[next++] = unicode_char;

                count--;
                col++;
                if (col >= cols) {
                    col = 0;
                    row++;
                }

                // Add the dummy trailing character for a DBCS character
                if (dbcs) {
                    data[next++] = 0;
                    count--;
                    col++;
                }
            }
        }

        private void updateNAttrs(int row, int col, byte[] b, int offset) {
            if (row < first_row)
                first_row = row;

            int count = IntelByteBuffer.ReadSHORT(b, offset);

            int next = (row * cols) + col;
            while (count > 0 && next < data.length) {
                if (row > last_row)
                    last_row = row;

                attrib[next++] = (short)(b[offset + 2] & 0x00FF);

                count--;
                col++;
                if (col >= cols) {
                    col = 0;
                    row++;
                }
            }
        }

        private void updateNAttrsShort(int row, int col, byte[] b, int offset) {
            if (row < first_row)
                first_row = row;

            int count = IntelByteBuffer.ReadSHORT(b, offset);

            int next = (row * cols) + col;
            while (count > 0 && next < data.length) {
                if (row > last_row)
                    last_row = row;

                attrib[next++] = IntelByteBuffer.ReadSHORT(b, offset + 2);
                count--;
                col++;
                if (col >= cols) {
                    col = 0;
                    row++;
                }
            }
        }

        private void addData(Command cmd) {
            // Force all data to be included
            first_row = 0;
            last_row = rows - 1;

            addChanges(cmd);
        }

        private void addChanges(Command cmd) {
            // Add character changes for the CLI SH
            for (int i = first_row; i <= last_row; i++) {
                IntelByteBuffer buf = new IntelByteBuffer(4 + 4 + 4 + 2 * cols + 2 * cols);
                buf.WriteLONG(2); // update type
                buf.WriteLONG(i); // row
                buf.WriteLONG(cols); // length

                int j;
                for (j = 0; j < cols; j++)
                    buf.WriteUnicode(data[i * cols + j]);
                for (j = 0; j < cols; j++)
                    buf.WriteSHORT(attrib[i * cols + j]);

                cmd.AttachInputParm(buf.GetBuffer());
            }

            // Reset our knowledge of what has changed
            first_row = rows;
            last_row = -1;

            if (!sentCursorTypeAlready) {
                IntelByteBuffer buf = new IntelByteBuffer(8 + 1);
                buf.WriteLONG(49); //RCSH_UPDATE_TYPE_CURSORTYPE
                buf.WriteLONG(cursorSize);
                buf.WriteUCHAR(cursorFlags);
                cmd.AttachInputParm(buf.GetBuffer());
                sentCursorTypeAlready = true;
            }

            // Update current cursor too
            IntelByteBuffer buf = new IntelByteBuffer(8 + 4 + 1);
            buf.WriteLONG(8); // cursor update type
            buf.WriteLONG(cursor_col); // column
            buf.WriteLONG(cursor_row); // row
            buf.WriteUCHAR(getAttribute(cursor_row, cursor_col)); // cursor attribute
            cmd.AttachInputParm(buf.GetBuffer());
        }

        private void sendPacketToAgent(byte[] data, int offset) {
            boolean do_send = true;

            // Send only information that agent understands.
            int test = data[offset] & 0x00FF;
            if ((test & 0x80) == 0x80) {
                do_send = false;
                // modifiers released, do not send this packet
            }
            if (data[offset] == 0x2A || data[offset] == 0x1D || data[offset] == 0x38) {
                do_send = false;
                // do not send this packet to agent
            }

            if (do_send) {
                byte[] agent_data = new byte[12];
                System.arraycopy(data, offset + 1, agent_data, 0, 6);
                send_count++;
                IntelByteBuffer.WriteLONG(agent_data, send_count, 6);
                System.arraycopy(data, offset + 7, agent_data, 10, 2);

                test = agent_data[0] & 0x00FF;
                if (test == 0xE0)
                    agent_data[0] = 0;

                if (TWGRas.isTraceRSESSION) {

                    String ras = new String();
                    for (int i = 0; i < agent_data.length; i++) {
                        int tmp_data = agent_data[i] & 0x00FF;
                        ras += " ";
                        if (tmp_data < 0x10)
                            ras += "0";
                        ras += Integer.toHexString(tmp_data);
                    }

                    TWGRas.debug(536870912L, "Keyboard Packet = " + ras);
                }

                // Put data in pending area until last sent completed
                synchronized (this) {
                    if (send_in_progress)
                        pending.add(agent_data);
                    else {
                        // Form the command and send now
                        Command cmd = new Command(259L);
                        cmd.SetDestinationAddress(agent);

                        // Create packet count parameter
                        byte[] agent_data_size = new byte[2];
                        IntelByteBuffer.WriteSHORT(agent_data_size, 1, 0);
                        cmd.AttachInputParm(agent_data_size);
                        cmd.AttachInputParm(agent_data);

                        // Send the command
                        SendCommand(cmd);

                        send_in_progress = true;
                    }
                }
            }
        }

        private synchronized void sendComplete() {
            // See if any pending data to send
            int size = pending.size();
            if (size > 0) {
                // Form the command and send now
                byte[] agent_data = new byte[12 * size];
                int offset = 0;
                Iterator i = pending.iterator();
                while (i.hasNext()) {
                    byte[] b = (byte[]) i.next();
                    System.arraycopy(b, 0, agent_data, offset, 12);
                    offset += 12;
                }
                // Now empty pending vector
                pending.clear();

                Command cmd = new Command(259L);
                cmd.SetDestinationAddress(agent);

                // Create packet count parameter
                byte[] agent_data_size = new byte[2];
                IntelByteBuffer.WriteSHORT(agent_data_size, size, 0);
                cmd.AttachInputParm(agent_data_size);
                cmd.AttachInputParm(agent_data);

                // Send the command
                SendCommand(cmd);
            } else
                send_in_progress = false;
        }

        private void handleKeyCommand(Command cmd, int parmIndex) {
            IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(parmIndex));
            short key_type = buf.ReadUCHAR();
            int key = buf.ReadLONG();

            short key_state = 0;

            byte[] keyData = null;

            switch (key_type) {
                case 0: // character key
                     {
                        key_state = buf.ReadUCHAR();
                        // translate character codepage
                        if (key_state == 1 && !java_keyboard) {

                            byte[] tempData = (byte[]) char_down_data.FindObject(key);
                            if (tempData != null) {
                                keyData = new byte[tempData.length];
                                System.arraycopy(tempData, 0, keyData, 0, tempData.length);
                            }
                        }
                        break;
                    }
                case 1: // special key
                     {
                        key_state = buf.ReadUCHAR();

                        // Track the state of these special keys
                        switch (key) {
                            case 16: // shift
                                shift_state = key_state;
                                if (key_state == 1)
                                    modifiers = (byte) (modifiers | 0x01);
                                else
                                    modifiers = (byte) (modifiers & (~0x01));
                                break;
                            case 17: // control
                                ctrl_state = key_state;
                                if (key_state == 1)
                                    modifiers = (byte) (modifiers | 0x02);
                                else
                                    modifiers = (byte) (modifiers & (~0x02));
                                break;
                            case 18: // alt
                                alt_state = key_state;
                                if (key_state == 1)
                                    modifiers = (byte) (modifiers | 0x08);
                                else
                                    modifiers = (byte) (modifiers & (~0x08));
                                break;
                            default:
                                // Ignore all other keys
                        }

                        if (key_state == 1) {
                            if (java_keyboard) {
                                // build "raw" java key data array
                                keyData = new byte[9];
                                // packet type is KEY_DOWN
                                keyData[1] = 1;
                                // write virtual key code
                                IntelByteBuffer.WriteLONG(keyData, key, 2);
                                // write key modifiers
                                keyData[6] = modifiers;
                            } else {
                                byte[] tempData = (byte[]) special_down_data.FindObject(key);
                                if (tempData != null) {
                                    keyData = new byte[tempData.length];
                                    System.arraycopy(tempData, 0, keyData, 0, tempData.length);
                                }
                            }
                        }
                        break;
                    }
                case 2:
                     {
                        if (java_keyboard) {
                            // build "raw" java key data array
                            keyData = new byte[9];
                            // packet type is KEY_UP
                            keyData[1] = 0;
                            // write virtual key code
                            IntelByteBuffer.WriteLONG(keyData, key, 2);
                            // write key modifiers
                            keyData[6] = modifiers;
                        }
                        break;
                    }
                default: // Unknown KEY_TYPE given
            } // end switch

            if (keyData != null)
                sendKeyCommand(keyData);
        }

        private void handlePasteCommand(Command cmd) {
            Command agentCmd = new Command(264L);
            agentCmd.AttachInputParm( cmd.InputParm( 0 ) );
            agentCmd.SetDestinationAddress(agent);
            SendCommand(agentCmd);
        }

        private void sendKeyCommand(byte[] keyData) {
            // Send packet to agent
            int offset = 0;
            while (offset + 8 < keyData.length) {
                // Is this a "raw" java key data array?
                if (!java_keyboard) {
                    // Only set them on the DOWN key
                    if (alt_state == 1) {
                        keyData[offset + 4] =(byte)(keyData[offset + 5] | 0x08);
                        keyData[offset + 5] =(byte)(keyData[offset + 5] | 0x08);
                        keyData[offset + 6] =(byte)(keyData[offset + 6] | 0x02);
                    }
                    if (ctrl_state == 1) {
                        keyData[offset + 4] =(byte)(keyData[offset + 5] | 0x04);
                        keyData[offset + 5] =(byte)(keyData[offset + 5] | 0x04);
                        keyData[offset + 6] =(byte)(keyData[offset + 6] | 0x01);
                        // Hack some scan codes
                        if (keyData[offset + 2] ==(byte) 0x4D)
                            keyData[offset + 2] = 0x74;
                        if (keyData[offset + 2] ==(byte) 0x4B)
                            keyData[offset + 2] = 0x73;
                    }
                    if (shift_state == 1) {
                        keyData[offset + 4] =(byte)(keyData[offset + 5] | 0x02);
                        keyData[offset + 5] =(byte)(keyData[offset + 5] | 0x02);
                    }
                }

                sendPacketToAgent(keyData, offset);

                // Now check next key in current keyData array
                offset += 9;
            }
        }

        private boolean isInputReady() {
            return isInputReady;
        }

        private void setInputReady( boolean isInputReady ) {
            this.isInputReady = isInputReady;
        }

    }  // end class Connection

    private String removeDuplicateRoutes(String address) {
        ArrayList route_list = new ArrayList();
        String new_address;
        int index = 0;
        int i = 0;

        while (i != -1) {
            // Split address into separate instances and compare each
            i = address.indexOf("::",index);

            if (i != -1)
                i = address.indexOf("::",i + 2);

            if (i != -1) {
                String route = address.substring(index,i + 2);
                index = i + 2;

                // Seen route before?
                if ((i = route_list.indexOf(route)) == -1) {
                    route_list.add(route);
                    i = 0;
                } else {
                    // Trim existing list of routes since they have changed
                    ++i;

                    while (route_list.size() > i)
                        route_list.remove(i);
                }
            }
            // Add final entry in the destination address
            else {
                String route = address.substring(index);
                route_list.add(route);
            }
        }

        // Form new address with duplicate routes removed
        new_address = new String();
        for (i = 0; i < route_list.size(); i++) {
            String route = (String) route_list.get(i);
            new_address += route;
        }

        if (TWGRas.isTraceRSESSION && !address.equals(new_address))
            TWGRas.debug(536870912L,"Duplicate route removed: original = " + address + " new = " + new_address);

        return new_address;
    }

    public boolean CommandReceived(ServiceNode sn, Command cmd) {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.CommandReceived");

        // Remove duplicate routes from the address of the sender
        String destination = removeDuplicateRoutes(cmd.ReturnAddress());

        if (TWGRas.isTraceRSESSION) {
            TWGRas.debug(536870912L, "CommandReceived: Command Code = " + cmd.CommandCode());
            TWGRas.debug(536870912L, "CommandReceived: Destination Address = " + destination);
        }

        Connection connection;

        switch ((int) cmd.CommandCode()) {
            case 258: // RCSH_CLOSE, command from Agent
                 {
                    if (TWGRas.isTraceRSESSION)
                        TWGRas.debug(536870912L, "RCSH_CLOSE");

                    cmd.SetReturnCode(0);

                    connection = findConnectionForAgent(destination);
                    if (connection != null) {
                        Command agentCommand = new Command(258L);
                        if (connection.getConsole() != null) {
                            agentCommand.SetDestinationAddress(connection.getConsole());
                            SendCommand(agentCommand);
                        }

                        synchronized (connections) {
                            connections.remove(connection);
                        }

                        if (connection.getRemoteSessionAgent() != null)
                            try {
                                connection.getRemoteSessionAgent().Close();
                            } catch (ServiceNodeException e) {
                                // ignore here
                            }

                        // Stop the client service of the managed object
                        long moid = connection.getActivationMoid();
                        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID((int)moid);
                        if (mo != null) {
                            // Set flag that indicates deactivation is in progress
                            connection.getActivation().deactivateClients(true);
                            mo.ClientServiceStop("MO.RCSHD", this);
                        }
                    }
                    break;
                }
            case 260: // RCSH_OUTPUT, command from Agent
                 {
                    if (TWGRas.isTraceRSESSION)
                        TWGRas.debug(536870912L, "RCSH_OUTPUT");

                    cmd.SetReturnCode(0);

                    connection = findConnectionForAgent(destination);
                    if (connection != null)
                        ProcessOutput(cmd,connection);
                    break;
                }
            case 265: // RCSH_MESSAGE, command from Agent
                 {
                    if (TWGRas.isTraceRSESSION)
                        TWGRas.debug(536870912L, "RCSH_MESSAGE");

                    cmd.SetReturnCode(0);
                    
                    connection = findConnectionForAgent(destination);
                    if ( connection != null && connection.getConsole() != null ) {
                    	
                        byte[] parm1 = cmd.InputParm(0);
                        int msgID = IntelByteBuffer.ReadUSHORT( parm1, 0 );

                        if ( msgID == RemoteSessionAgent.MSG_INPUT_READY )
                            connection.setInputReady( true );            
                        
                        Command messageToCommonClient = new Command( 265L );
                        messageToCommonClient.AttachInputParm( cmd.InputParm( 0 ) );
                        messageToCommonClient.SetDestinationAddress( connection.getConsole() );
                        SendCommand( messageToCommonClient );
                        
                    } // end if
                    
                    break;
                }
            case 266: // RCSH_LOGON_COMPLETE
                 {
                     cmd.SetReturnCode(0);
                    
                    connection = findConnectionForConsole(destination);
                    if (connection != null) {
                    	
                        Command agentCommand = new Command(266L);
                        agentCommand.AttachInputParm(cmd.InputParm(0));
                        agentCommand.AttachInputParm(cmd.InputParm(1));
                        
                        agentCommand.SetDestinationAddress(connection.getAgent());
                        SendCommand(agentCommand);
                        
                    } // end if
                    
                    break;
                }
            case 267: // RCSH_KEEP_ALIVE, command from Agent
                 {
                    if (TWGRas.isTraceRSESSION)
                        TWGRas.debug(536870912L, "RCSH_KEEP_ALIVE");

                    cmd.SetReturnCode(0);
                    break;
                }
            case 4096: // NEW_CONSOLE_CMD, command sent by CCL
                 {
                    long activationID = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

                    if (TWGRas.isTraceRSESSION)
                        TWGRas.debug(536870912L, "NEW_CONSOLE_CMD");

                    connection = findConnectionForActivation(activationID);
                    if ( connection == null ) {

                    	// Should not get to this code as the connection should be found.
                    	//
                    	TWGRas.error(536870912L, "CommandReceived: Unable to locate activation for console!");
                    	
                    } else {

                        synchronized ( connection ) {
                        	
                            connection.setConsole( destination );
                            
                            if ( connection.getAgent() != null ) {
                            	
                                Command agentCommand = new Command( 256L );
                                agentCommand.SetDestinationAddress( connection.getAgent() );
                                SendCommand( agentCommand );
                                
                            } // end if

                            Command screenCommand = new Command( 260L );
                            connection.addData( screenCommand );
                            
                            if ( screenCommand.NumInputParms() > 0 ) {
                            	
                                screenCommand.SetDestinationAddress( connection.getConsole() );
                                SendCommand( screenCommand );
                                
                            } // end if
                            
                        } // end synchronized

                        long moid = connection.getActivationMoid();
                        TWGManagedObject mo = TWGManagedObject.getManagedObjectByID( (int) moid );
                        if ( mo instanceof TWGNativeManagedObject ) {
                        	
                            DataValue dv = mo.getAttributeValue( "NativeMO.agentVer", null );
                            if ( dv.getDataValueType() == 2 ) {
                            	
                                long agentVersion = ( ( TWGLong ) dv ).getValue();

                                // Put long64 value into new buffer to keep original value unaffected
                                byte[] buffer = new byte[8];
                                IntelByteBuffer.WriteLong64( buffer, agentVersion, 0 );                           
                                cmd.AddOutputParm( buffer );
                                
                            } // end if

                        } else {
                        	
                            // put a default agent version in when we don't have a TWGNativeManagedObject
                            byte[] buffer = new byte[8];
                            IntelByteBuffer.WriteLong64( buffer, 510000000L, 0 );
                            cmd.AddOutputParm( buffer );
                            
                        } // end if
                        
                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "CommandReceived: Activation = " + connection.getActivationID());
                            TWGRas.debug(536870912L, "CommandReceived: Console = " + connection.getConsole());
                            TWGRas.debug(536870912L, "CommandReceived: Agent = " + connection.getAgent());
                        } // end if
                        
                    } // end if

                    cmd.SetReturnCode( 0L );
                    break;
                }
            case 4097: // KEY_CMD, command sent by CCL
                 {
                    // Data is in common client independent format, so send
                    // header information.
                    connection = findConnectionForConsole(destination);

                    if (connection != null) {
                        connection.handleKeyCommand(cmd,0);
                        cmd.SetReturnCode(connection.getConsoleErrorCode());
                    }

                    break;
                }
            case 4098: // KEY_PASTE_CMD
                 {
                    connection = findConnectionForConsole(destination);

                    if (connection != null) {
                        connection.handlePasteCommand(cmd);
                        cmd.SetReturnCode(connection.getConsoleErrorCode());
                    }
                    break;
                }
            case 4352: // MPCLI_KEY_CMD
                 {
                    // Data is in common client independent format, so send
                    // header information.
                    long activationID = IntelByteBuffer.ReadLong64(cmd.InputParm(0), 0);

                    if (TWGRas.isTraceRSESSION)
                        TWGRas.debug(536870912L, "MPCLI_KEY_CMD");

                    connection = findConnectionForActivation(activationID);

                    if (connection == null) {
                        TWGRas.error(536870912L, "CommandReceived: Unable to locate MPCLI activation for console!, id = "
                                + activationID);
                    } else {
                        if( connection.java_keyboard == true ) {
                            if( connection.isInputReady() ) {
                                connection.handleKeyCommand( cmd, 1 );
                                cmd.SetReturnCode( connection.getConsoleErrorCode() );
                            } else {
                                // We don't allow keyboard input unless an input
                                // form has been displayed.
                                cmd.SetReturnCode( 8195L );
                            } // end if
                        } else {
                            // Not a java keyboard session. Just pass along
                            // the keypresses to the agent.
                            connection.handleKeyCommand(cmd,1);
                            cmd.SetReturnCode(connection.getConsoleErrorCode());
                        }
                    }

                    break;
                }
        } // end switch

        if ( TWGRas.isTraceRSESSION )
            TWGRas.exit( 536870912L, "RemoteSessionServer.CommandReceived" );

        // ServiceNode will now send the response back
        return true;
    }

    public void ClientServiceStartCompleted(TWGManagedObject mo, int resultcode) {
    	// nothing to do here
    }

    public void ClientServiceStopCompleted(TWGManagedObject mo, int resultcode) {
    	// nothing to do here
    }

    private void ProcessOutput(Command cmd, Connection connection) {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.ProcessOutput");

        Command command = new Command(260L);

        // Loop through each update and send to client
        for (int i = 0; i < cmd.NumInputParms(); i++) {
            IntelByteBuffer buf = new IntelByteBuffer(cmd.InputParm(i));

            int type_code = buf.ReadUCHAR();
            int x = buf.ReadUCHAR();
            int y = buf.ReadUCHAR();

            switch (type_code) {
                case 1: // UPDATE_TYPE_NEWMODE
                     {
                        // It contains three 4-byte integers in the following order:
                        //    1. Update type - int (1)
                        //    2. Col size    - int
                        //    3. Row size    - int

                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "UPDATE_TYPE_NEWMODE");
                            TWGRas.debug(536870912L, "columns = " + x);
                            TWGRas.debug(536870912L, "rows = " + y);
                        }

                        // Pass along new console size information
                        connection.setScreenSize(y, x);

                        // Form emulator specific data
                        buf = new IntelByteBuffer(4 + 4 + 4);
                        buf.WriteLONG(type_code);
                        buf.WriteLONG(x);
                        buf.WriteLONG(y);

                        // Pass along on the command
                        command.AttachInputParm(buf.GetBuffer());
                        break;
                    }
                case 2: // UPDATE_TYPE_CELL_STR
                     {
                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "UPDATE_TYPE_CELL_STR");
                            TWGRas.debug(536870912L, "start column = " + x);
                            TWGRas.debug(536870912L, "start row = " + y);
                        }

                        connection.updateCells(y, x, buf.GetBuffer(), buf.GetOffset());
                        break;
                    }
                case 3: // UPDATE_TYPE_CHAR_STR
                     {
                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "UPDATE_TYPE_CHAR_STR");
                            TWGRas.debug(536870912L, "start column = " + x);
                            TWGRas.debug(536870912L, "start row = " + y);
                        }

                        connection.updateChars(y, x, buf.GetBuffer(), buf.GetOffset());
                        break;
                    }
                case 4: // UPDATE_TYPE_N_CELLS
                     {
                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "UPDATE_TYPE_N_CELLS");
                            TWGRas.debug(536870912L, "start column = " + x);
                            TWGRas.debug(536870912L, "start row = " + y);
                        }

                        connection.updateNCells(y, x, buf.GetBuffer(), buf.GetOffset());
                        break;
                    }
                case 5: // UPDATE_TYPE_N_CHARS
                     {
                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "UPDATE_TYPE_N_CHARS");
                            TWGRas.debug(536870912L, "start column = " + x);
                            TWGRas.debug(536870912L, "start row = " + y);
                        }

                        connection.updateNChars(y, x, buf.GetBuffer(), buf.GetOffset());
                        break;
                    }
                case 6: // UPDATE_TYPE_N_ATTRS
                     {
                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "UPDATE_TYPE_N_ATTRS");
                            TWGRas.debug(536870912L, "start column = " + x);
                            TWGRas.debug(536870912L, "start row = " + y);
                        }

                        connection.updateNAttrs(y, x, buf.GetBuffer(), buf.GetOffset());
                        break;
                    }
                case 8:
                     {
                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "UPDATE_TYPE_CURSORPOS");
                            TWGRas.debug(536870912L, "column = " + x);
                            TWGRas.debug(536870912L, "row = " + y);
                        }

                        connection.setCursor(y, x);
                        break;
                    }
                case 48: // UPDATE_TYPE_N_ATTRS_SHORT
                     {
                        if (TWGRas.isTraceRSESSION) {
                            TWGRas.debug(536870912L, "UPDATE_TYPE_N_ATTRS_SHORT");
                            TWGRas.debug(536870912L, "start column = " + x);
                            TWGRas.debug(536870912L, "start row = " + y);
                        }

                        connection.updateNAttrsShort(y, x, buf.GetBuffer(), buf.GetOffset());
                        break;
                    }
                case 41: // UPDATE_TYPE_POST
                     {
                        if (TWGRas.isTraceRSESSION)
                            TWGRas.debug(536870912L, "UPDATE_TYPE_POST");
                        break;
                    }
                case 40: // UPDATE_TYPE_ANSI
                     {
                        if (TWGRas.isTraceRSESSION)
                            TWGRas.debug(536870912L, "UPDATE_TYPE_ANSI");
                        break;
                    }
                case 7: // not handled
                     {
                        if (TWGRas.isTraceRSESSION)
                            TWGRas.debug(536870912L, "UPDATE_TYPE_CHAR_STR_ATTR");
                        break;
                    }
                default:
                    if (TWGRas.isTraceRSESSION)
                        TWGRas.debug(536870912L, "Unknown update type : " + type_code);
            }
        } // end for

        // Bundle up all the changes that were given to us in one command
        connection.addChanges(command);

        if (command.NumInputParms() > 0)
            synchronized (connection) {
                if (connection.getConsole() != null ) {
                    command.SetDestinationAddress(connection.getConsole());
                    SendCommand(command);
                } // end if
            } // end synchronized

        if (TWGRas.isTraceRSESSION)
            TWGRas.exit(536870912L, "RemoteSessionServer.ProcessOutput");
    }

    public void CommandComplete( Command cmd ) {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.CommandComplete");

        // Remove any duplicate routes from the destination address
        // so that the command can be sent using the same route
        // as the received message was sent via.
        String destination = removeDuplicateRoutes(cmd.DestinationAddress());

        if (TWGRas.isTraceRSESSION) {
            TWGRas.debug(536870912L, "CommandComplete: Return Code = " + Command.ReturnCodeToString(cmd.ReturnCode()));
            TWGRas.debug(536870912L, "CommandComplete: Command Code = " + cmd.CommandCode());
            TWGRas.debug(536870912L, "CommandComplete: Destination Address = " + destination);
        }

        if (cmd.ReturnCode() == 0) {
        	// This is the commands that when complete back to indicate success

            if (cmd.CommandCode() == 259L) {
            	
            	// send any key data that is pending for the agent
            	//
                Connection connection;
                synchronized (connections) {
                    connection = findConnectionForAgent(destination);
                }
                if (connection != null)
                    connection.sendComplete();
                
            } // end if

            if (cmd.CommandCode() == 256L) {
            	
                Connection connection;
                synchronized (connections) {
                    connection = findConnectionForAgent(destination);
                }

                if ( connection != null ) {
                	
                    if ( cmd.NumOutputParms() > 0 ) {
                    	
                    	// The RCSHD_INIT has got a value for the codepage
                        IntelByteBuffer buf = new IntelByteBuffer( cmd.OutputParm(0) );
                        int cp = buf.ReadLONG();

                        connection.setCodePage(cp);
                        
                    } // end if

                    String kb = null;
                    if ( cmd.NumOutputParms() > 1 ) {
                    	
                        // The RCSHD_INIT has got a value for the keyboard
                        byte[] tmp_buffer = new byte[9];
                        System.arraycopy(cmd.OutputParm(1), 0, tmp_buffer, 0, 8);
                        tmp_buffer[8] = 0;

                        kb = IntelByteBuffer.ReadASCIIZ(tmp_buffer, 0);
                        kb = kb.toUpperCase();
                        if ( kb.equals("KO")  ) {
                        	
                        	// Dos keyboard map uses different name for Korean keyboard
                            kb = "KR";
                            
                        } // end if
                        
                        if ( kb.length() == 2 ) {
                        	
                            // The 2 character version is interpreted as the 3 digit version (IE: US->US101)
                            kb = kb + "101";
                            
                        } // end if
                        
                    } else {
                    	
                    	// The RCSHD_INIT has not got a value for the keyboard
                    	//
                        kb = ( String ) keyboard.get( "DEFAULT::RCSHD" );
                        
                    } // end if
                    
                    if ( keyboard.get( destination ) != null ) {
                    	
                        kb = ( String ) keyboard.get( destination );
                        
                    } // end if
                    
                    connection.setKeyboard( kb );
                    
                    if ( cmd.NumOutputParms() > 2 ) {
                    	
                    	// The RCSHD_INIT has got a value for the cursortype
                        IntelByteBuffer buf = new IntelByteBuffer( cmd.OutputParm(2) );
                        int cursorSize   = buf.ReadLONG();
                        byte cursorFlags = ( byte ) buf.ReadUCHAR();

                        connection.setCursorType(cursorSize,cursorFlags);
                        
                    } // end if
                    
                    Command screenCommand = new Command( 257L );
                    screenCommand.SetDestinationAddress( destination );
                    screenCommand.SetTimeOut( 30000 );
                    SendCommand( screenCommand );
                    
                    TWGAuditLog auditLog = TWGAuditManager.getAuditLog();
                    if ( auditLog.auditingEnabled( 64L ) ) {
                        
                    	// Get the activation stored in the connection
                    	//
                        TWGTaskActivation activation = connection.getActivation();                        
                        String[] targetString = TWGAuditLogServer.getListOfNames( activation.getMoid(), null );
                        auditLog.audit( 52,
                                activation.getUserString(),                 // username
                                activation.getConsoleHostname(),               // client IP
                                targetString,         // TWG MO targets
                                new String[]{         // targets
                                	TWGAuditManager.getAgentString( connection.getAgent() )   // target
                                });
                        
                    }
                    
                } // end if
                
            } // end if
            
        } else {

        	// This is the code that executes when a Service Node Error occurs
        	//
            boolean agentError = true;

            Connection connection;
            synchronized (connections) {
                connection = findConnectionForAgent(destination);

                // If we were unable to find a connection for this
                // agent, then assume the error comes from the console.
                if (connection == null) {
                    agentError = false;
                    connection = findConnectionForConsole(destination);
                }
            }

            if (connection != null)
                if (agentError) {
                    Command errorCommand = new Command(8193L);
                    IntelByteBuffer buf = new IntelByteBuffer(8);
                    buf.WriteLong64(cmd.ReturnCode());
                    errorCommand.AttachInputParm(buf.GetBuffer());

                    connection.sendErrorCommand(errorCommand);
                    if (cmd.CommandCode() == 259L)
                        connection.sendComplete();
                } else
                    connection.setConsoleErrorCode(cmd.ReturnCode());
        }

        if (TWGRas.isTraceRSESSION)
            TWGRas.exit(536870912L, "RemoteSessionServer.CommandComplete");
    }

    private boolean SendCommand(Command cmd) {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.SendCommand");

        boolean success = false;

        if (TWGRas.isTraceRSESSION) {
            TWGRas.debug(536870912L, "SendCommand: Command Code = " + cmd.CommandCode());
            TWGRas.debug(536870912L, "SendCommand: Destination Address = " + cmd.DestinationAddress());
        }

        // Set the Async command listener
        //
        cmd.setCommandCompleteListener(this);

        try {
            sn.SendAsynchCommand(cmd);
            success = true;
        } catch (InterruptedException e) {
            // CommandComplete notification will not be sent
        } catch (ServiceNodeClosedException e) {
            // CommandComplete notification will not be sent
        } catch (ServiceNodeException e) {
            // CommandComplete notification will not be sent
        }

        if (TWGRas.isTraceRSESSION)
            TWGRas.exit(536870912L, "RemoteSessionServer.SendCommand");

        return success;
    }

    private boolean AuthorizeConnection(Connection connection) {
        if (TWGRas.isTraceRSESSION)
            TWGRas.entry(536870912L, "RemoteSessionServer.AuthorizeConnection");

        boolean success = false;

        if (TWGRas.isTraceRSESSION)
            TWGRas.debug(536870912L, "Authorizing connection : " + connection.getAgent());

        SendAuthorizationCommand cmd = new SendAuthorizationCommand(AUTH_TIME);
        cmd.SetDestinationAddress(connection.getAgent());

        try {
            sn.SendAsynchCommand(cmd);
            success = true;
        } catch (InterruptedException e) {
            // CommandComplete notification will not be sent
        } catch (ServiceNodeClosedException e) {
            // CommandComplete notification will not be sent
        } catch (ServiceNodeException e) {
            // CommandComplete notification will not be sent
        }

        if (TWGRas.isTraceRSESSION)
            TWGRas.exit(536870912L, "RemoteSessionServer.AuthorizeConnection");

        return success;
    }

    private void loadKeyboardFile() {

        keyboard = new Hashtable();

        BufferedReader br = null;

        try {
            br = new BufferedReader(new FileReader(TWGEnvironment.getDataDirectory() + File.separator + "KEYBOARD.TXT"));

            String txt;
            int i;
            String key;
            String val;
            try {
                txt = br.readLine();
                while (txt != null) {
                    // Trim off anything after a pound sign
                    i = txt.indexOf('#');
                    if (i != -1)
                        txt = txt.substring(0, i);
                    // Trim off spaces
                    txt = txt.trim();
                    // Now look for an equals sign
                    i = txt.indexOf('=');
                    if (i != -1) {
                        key = txt.substring(0, i) + "::RCSHD";
                        val = txt.substring(i + 1);
                        keyboard.put(key, val);
                    }
                    txt = br.readLine();
                }
                br.close();
            } catch (IOException e) {
                // TODO: Notify that we could not read an entry?
                try {
                    br.close();
                } catch (IOException e2) {
                }
            }
        } catch (FileNotFoundException e) {
            // TODO: Notify that the KEYBOARD.TXT file is missing?
        } // end try

        // Set a default keyboard value
        if (keyboard.get("DEFAULT::RCSHD") == null)
            keyboard.put("DEFAULT::RCSHD","US101");
    }

    private class RemoteSessionServiceNode extends ServiceNode {

        RemoteSessionServiceNode() throws BadServiceNodeImplException, ServiceNodeClosedException, ServiceNodeException {
        	
            super("RSession",false);
            
        }

        public boolean PeriodicCallback() {
            synchronized (connections) {
                Iterator i = connections.iterator();
                while (i.hasNext()) {
                    Connection connection = ( Connection ) i.next();
                    String target = connection.getAgent();
                    
                    if ( target != null && target.length() > 0 ) {
                    	
                    	// It is time to authorize connections, send authorization commands to the Remote Session Agent.
                    	//
                        AuthorizeConnection(connection);
                        
                    } // end if
                    
                }
            }

            return true;
        }
    } // end class RemoteSessionServiceNode
    
}
