package com.syrerio.twg.libs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * This class handles links between each client and is also used to
 * set up links if the TWGServer program.  The links are implemented
 * using TCP/IP sockets with a default port number, but this can be changed
 * using the initialization string.
 *
 *
 **/
public class TWGTCPIPLink implements TWGDataLink
{

    protected Socket sock; 	/** the Socket using this link **/
    protected ServerSocket server_sock; 	/** the Server Socket using this link **/
    protected boolean is_server_sock; 	/** set to indicate a server socket waiting for connections **/
    protected int portnum ; 		/** the port number used by the interface **/
    protected boolean is_inited = false; 	/** is this link initialized **/
    /**
     * Send buffer reused by every TWGWriteData call. It only grows, to the largest block plus the
     * 4 header bytes.
     */
    private byte xmitbuf[] = new byte[512];
    private InputStream inp;
    private OutputStream outp;
    private String socksv4_srvaddr;
    /**
     * SOCKS settings keep their defaults or earlier values unless an option overrides them. A
     * later TWGInitializeConsoleLink call resets only portnum, not these fields.
     */
    private int socksv4_srvport = 1080;
    private String socksv5_srvaddr;
    private int socksv5_srvport = 1080;
    private String socksv5_userid;
    private String socksv5_password;
    /**
     * Flat list of inclusive (from, to) address pairs, each a 32-bit IPv4 value held in a Long. A
     * single address is stored as a pair with itself, so entries always come two at a time.
     */
    private Vect allowed_addr;
  	protected final static int default_portnum = 2033;


/**
 * Default Constructor for TCP/IP Link
 **/

    public TWGTCPIPLink() 
    {
        is_inited=false;
    }


/**
 * Constructor for TCP/IP Link with a socket already open
 **/
 protected TWGTCPIPLink(Socket sock) 
    {
        is_inited=true;
        this.sock = sock;
        is_server_sock = false;
        try
        {
        	inp = this.sock.getInputStream();
		    outp = this.sock.getOutputStream();
		} catch (IOException e1) 
        { 
        	inp = null; 
        	outp = null; 
        }
    }


/**
 * Initialize the console link with the operating parameters
 * required for this instance. The parms for the constructor are defined as follows.
 * <p>
 * portnum - is the socket port to be used for the connection. The default port
 * 2033 will be used if not specified.
 * <p>
 * -socksv4addr IPAddress - Is <i>optional</i>, used to specify the IP address of a SOCKSv4 server
 * used to proxy the firewall to the host.
 * <p>
 * -socksv4port portno - Is <i>optional</i>, the port number where the SOCKSv4 server is located. The default
 * port, 1080 will be used if not specified.
 * <p>
 * -socksv5addr IPAddress - Is <i>optional</i>, used to specify the IP address of a SOCKSv5 server
 * used to proxy the firewall to the host.
 * <p>
 * -socksv5port portno - Is <i>optional</i>, the port number where the SOCKSv5 server is located. The default
 * port, 1080 will be used if not specified.
 * <p>
 * -socksv5userid userid - Is <i>optional</i>, the userid to be passed to the SOcksv5 server. This
 * should be specified if the server requires userid/passwd authentication.
 * <p>
 * -socksv5password password - Is <i>optional</i>, the password to be passed to the SOcksv5 server. This
 * should be specified if the server requires userid/passwd authentication.
 * 
 * @param init_parms - the initialization parameter list
 * @return none
 * @exception IOException - I/O exception with communication
 * @exception TWGInitParmException - indicates missing or invalid parameter for this implementation
 * @exception TWGLinkNotSupportedException - indicates this driver is not supported on this platform
 **/
 
   public void TWGInitializeConsoleLink(String init_parms)
          throws IOException, TWGInitParmException, TWGLinkNotSupportedException
    {
        // The port is reset on every call, so a call with no port token goes back to 2033.
        portnum = default_portnum;
        /* Parse the parameters for the Console Link, the normal parameter
         * for the the console link are of the form:
         * <TCP port number>
         */

        if (init_parms != null && init_parms.trim().length()>0) {
	        StringTokenizer tkn = new StringTokenizer(init_parms);
	        try {
	            String tknstring = tkn.nextToken();

	            // The first token is the TCP port number, or "*" to keep the default port.
				if (! tknstring.equals("*")) {	            
					try {
	              		portnum = Integer.parseInt(tknstring);
	            		} catch (NumberFormatException nfe) {
	                		throw( new TWGInitParmException("TWGInitializeConsoleLink: Bad port number "+
	                              tknstring+" in Initialization string - "+init_parms));
	            		}
	        	}
	        	
	        	// Unknown tokens are ignored. An option given as the last token has no value, so
	        	// nextToken throws and the catch below turns that into TWGInitParmException.
	        	while (tkn.hasMoreTokens()) {
	        		tknstring = tkn.nextToken();
						if (tknstring.equals("-socksv4addr")) {		
							socksv4_srvaddr = tkn.nextToken();
						} else if (tknstring.equals("-socksv4port")) {		
							try {
								socksv4_srvport = Integer.parseInt(tkn.nextToken());
							} catch (NumberFormatException nfe) {
								throw( new TWGInitParmException("TWGInitializeConsoleLink: Bad SOCKSv4 port number"));
							}
						} else if (tknstring.equals("-socksv5addr")) {		
							socksv5_srvaddr = tkn.nextToken();
						} else if (tknstring.equals("-socksv5port")) {		
							try {
								socksv5_srvport = Integer.parseInt(tkn.nextToken());
							} catch (NumberFormatException nfe) {
								throw( new TWGInitParmException("TWGInitializeConsoleLink: Bad SOCKSv5 port number"));
							}
						} else if (tknstring.equals("-socksv5userid")) {		
							socksv5_userid = tkn.nextToken();
						} else if (tknstring.equals("-socksv5password")) {		
							socksv5_password = tkn.nextToken();
						}
	        	}
	        	
	        } catch (NoSuchElementException e2) {
	            System.out.println("Parm exception - "+init_parms);
	            throw( new TWGInitParmException("TWGInitializeConsoleLink: Missing parameter value in init - "+init_parms));
	        }
    	}

        is_inited = true;
        is_server_sock = false;
    }


/**
 * Connects to the specified node. If a socket is already connected to a node is will
 * be disconnected before opening the new socket.
 * <p>
 * Note: This program supports proxy access through SOCKS firewalls. The initialization string
 * for the link can supply either the SOCKSv4 or SOCKSv5 parameters to enable proxy.
 * <p>
 * @param node - the destination node name string
 * @param fmt - not used by this link
 * @param lang - not used by this link
 * @return - true if this connection is set up properly
 * @exception UnknownHostException - - if specified host cannot be resolved
 * @exception IOException - I/O exception with OPEN
 **/
 
   public synchronized boolean TWGOpenLink(String node, String fmt, String lang)
          throws UnknownHostException, IOException
    {
        // Keeps the first failure so that, if every route fails, the caller sees the most
        // preferred route's error. The order is SOCKSv5 first, then SOCKSv4, then a direct
        // connection. The direct route is tried even when a configured proxy failed.
        IOException first_except=null;

        if (!is_inited) 
            throw( new IOException("TWGOpenLink: TWGTCPIPLink not initialized") );
        if (is_server_sock) 
            throw( new IOException("TWGOpenLink: TWGTCPIPLink not console link") );

        // Any previous connection is dropped before a new one is attempted. A failed open
        // therefore leaves the link with no socket.
        if (sock != null) 
        {
            sock.close();
            sock = null;
            inp = null;
            outp = null;
        }

		if (sock == null && socksv5_srvaddr != null ) {
			try {
				sock = connectUsingSocksV5(node);
			} catch (IOException iex) {
				if (first_except == null) {
					first_except = iex;
				}
			}
		}
		
		if (sock == null && socksv4_srvaddr != null ) {
			try {
				sock = connectUsingSocksV4(node);
			} catch (IOException iex) {
				if (first_except == null) {
					first_except = iex;
				}
			}
		}

        if (sock == null)
        {
			try {
				sock = new Socket(node, portnum);
			} catch (IOException iex) {
				if (first_except == null) {
					first_except = iex;
				}
			}
		}

        if (sock == null && first_except != null) {
			throw (first_except);
		}

        // Each block goes out in one write, so Nagle delays would only hold back small
        // request/reply messages.
        sock.setTcpNoDelay(true);  // Set no buffering on socket writes
        
        try 
        { 
        	// If the streams cannot be obtained they stay null, and TWGReadData and TWGWriteData
        	// then throw IOException.
        	inp = sock.getInputStream();
		    outp = sock.getOutputStream();
		} catch (IOException e1) 
        { 
        	inp = null; 
        	outp = null; 
        }

		return( true );
    }


/**
 * Connects to the specified node. If a socket is already connected to a node is will
 * be disconnected before opening the new socket.
 * <p>
 * Note: This program supports proxy access throught SOCK firewalls. The initialization string
 * for the link can supply either the SOCKSv4 or SOCKSv5 parameters to enable proxy.
 * <p>
 * @param node - the destination node name to OPEN connection to
 * @param timeout - not used by this link
 * @return - true if this connection is set up properly
 * @exception UnknownHostException - - if specified host cannot be resolved
 * @exception IOException - I/O exception with OPEN
 **/
 
   public synchronized boolean TWGOpenLink(String node, long timeout)
          throws UnknownHostException, IOException
    {
        // Same sequence as the other overload. The timeout plays no part in any connect attempt.
        IOException first_except=null;
        if (!is_inited) 
            throw( new IOException("TWGOpenLink: TWGTCPIPLink not initialized") );
        if (is_server_sock) 
            throw( new IOException("TWGOpenLink: TWGTCPIPLink not console link") );

        if (sock != null) 
        {
            sock.close();
            sock = null;
            inp = null;
            outp = null;
        }

		if (sock == null && socksv5_srvaddr != null ) {
			try {
				sock = connectUsingSocksV5(node);
			} catch (IOException iex) {
				if (first_except == null) {
					first_except = iex;
				}
			}
		}
		
		if (sock == null && socksv4_srvaddr != null ) {
			try {
				sock = connectUsingSocksV4(node);
			} catch (IOException iex) {
				if (first_except == null) {
					first_except = iex;
				}
			}
		}

        if (sock == null)
        {
			try {
				sock = new Socket(node, portnum);
			} catch (IOException iex) {
				if (first_except == null) {
					first_except = iex;
				}
			}
		}

        if (sock == null && first_except != null) {
			throw (first_except);
		}

        sock.setTcpNoDelay(true);  // Set no buffering on socket writes
        
        try 
        { 
        	inp = sock.getInputStream();
		    outp = sock.getOutputStream();
		} catch (IOException e1) 
        { 
        	inp = null; 
        	outp = null; 
        }

		return( true );
    }


   private Socket connectUsingSocksV4(String node) throws IOException {
		Socket sock = new Socket(socksv4_srvaddr, socksv4_srvport);
		try {
        InputStream inp = sock.getInputStream();
        OutputStream outp = sock.getOutputStream();
		// SOCKSv4 carries only a 4-byte address, so the target name must be resolvable on this
		// side.
		InetAddress InetAddr = InetAddress.getByName(node);
		byte[] reqbuf = new byte[9];	
		byte[] replybuf = new byte[8];	// minimum reply
		reqbuf[0] = (byte) 4;	// Socks version
		reqbuf[1] = (byte) 1;	// connection request
		// The port is sent big-endian in two bytes. For example, 2033 = 0x07F1 goes out as 0x07,
		// 0xF1.
		reqbuf[2] = (byte) (portnum>>8);	// MSB of the portnum
		reqbuf[3] = (byte) (portnum);		// LSB of the portnum
		System.arraycopy(InetAddr.getAddress(),0,reqbuf,4,4);
		// A zero byte alone ends an empty user id field.
		reqbuf[8] = (byte) 0;			// The null string (no username)
		
		outp.write(reqbuf);
		
		// A reply is 8 bytes: a zero version byte, a status byte, then 6 bytes of port and address
		// that are not used here.
		if (inp.read(replybuf) <8) {
			sock.close();
			throw( new IOException("Bad response from SocksV4 server"));
		} 
		
		if (replybuf[0] != 0) {
			sock.close();
			throw( new IOException("Bad response version from SocksV4 server"));
		}
		
		// Status 90 means the request was granted.
		if (replybuf[1] != 90) {
			sock.close();
			throw( new IOException("SocksV4 connect request rejected - "+replybuf[1]));
		}

		return sock;
		} catch (IOException iex) {
			sock.close();
			throw iex;
		}
	}
	

	private Socket connectUsingSocksV5(String node) throws IOException {
		Socket sock = new Socket(socksv5_srvaddr, socksv5_srvport);
		try {
		InputStream inp = sock.getInputStream();
        OutputStream outp = sock.getOutputStream();

		byte[] reqbuf;
		byte[] replybuf = new byte[5];	// minimum reply
		
		// Username/password is offered only when both values were configured. No-auth is always
		// offered.
		if (socksv5_userid != null && socksv5_password != null) {
			reqbuf = new byte[4];	// reqbuf for userid/password
			reqbuf[0] = (byte) 5;	// Socks version
			reqbuf[1] = (byte) 2;	// number of methods supported
			reqbuf[2] = (byte) 0;	// Method - no auth required.
			reqbuf[3] = (byte) 2;	// Method - Username/Password auth
		} else {
			reqbuf = new byte[3];	// reqbuf for no-auth
			reqbuf[0] = (byte) 5;	// Socks version
			reqbuf[1] = (byte) 1;	// number of methods supported
			reqbuf[2] = (byte) 0;	// Method - no auth required.
		}

		outp.write(reqbuf);
		byte[] methodbuf = new byte[2];

		if (inp.read(methodbuf) <2) {
			sock.close();
			throw( new IOException("Bad reply from SocksV5 server"));
		} 
		
		// 0xFF means the proxy accepted none of the offered methods.
		if (methodbuf[1] == (byte) 0xff) {
			sock.close();
			throw( new IOException("No supported method for SocksV5 server"));
		}
		
		// Credentials are sent only when the proxy chose method 2 and both values are set.
		if (methodbuf[1] == (byte) 2 && socksv5_userid != null && socksv5_password != null) {	// authentication
			byte[] uidbuf;
			byte[] passbuf;
			try {
				uidbuf = socksv5_userid.getBytes("ISO8859_1");
				passbuf = socksv5_password.getBytes("ISO8859_1");
			} catch (UnsupportedEncodingException uee) {
				sock.close();
				throw( new IOException("Error encoding userid/password - "+socksv5_userid));
			}

			// The layout is a version byte, uid length, uid, password length, password. Each
			// length is one byte, so each value must be at most 255 bytes. For example, "ab"/"xyz"
			// gives 3+2+3 = 8 bytes.
			byte[] uidpwdbuf = new byte[3 + uidbuf.length+passbuf.length];
			uidpwdbuf[0] = (byte) 1;							// sub-version
			uidpwdbuf[1] = (byte) (uidbuf.length);				// uidlen
			System.arraycopy(uidbuf,0,uidpwdbuf,2,uidbuf.length);	// userid
			uidpwdbuf[2+uidbuf.length] = (byte) (passbuf.length);	// pwdlen
			System.arraycopy(passbuf,0,uidpwdbuf,3+uidbuf.length,passbuf.length); // password
			
			outp.write(uidpwdbuf);

			byte[] authreplybuf = new byte[2];
			if ((inp.read(authreplybuf) < 2)) {
				sock.close();
				throw( new IOException("SocksV5 userid/password error - short" ));
			}
			
			// A nonzero status in the second byte means authentication was refused.
			if (authreplybuf[1] != 0) {
				sock.close();
				throw( new IOException("SocksV5 userid/password error - "+authreplybuf[1] ));
			}
		}
		
		// The connect request is sent only for the two methods this code handles.
		if (methodbuf[1] == 0 || methodbuf[1] == 2) {
			byte[] addrbytes = null;
			byte[] hostbytes = null;
			
			try { 
				InetAddress inaddr = InetAddress.getByName(node);
				addrbytes = inaddr.getAddress();
			} catch (UnknownHostException uhe) {
				try {
					// The name could not be resolved here, so it is passed to the proxy to
					// resolve. ISO8859_1 gives one byte per character.
					hostbytes = node.getBytes("ISO8859_1");
				} catch (UnsupportedEncodingException uee) {
					sock.close();
					throw( new IOException("Error encoding hostname - "+node));
				}
			}

			if (addrbytes != null) {
				// The size is 4 header bytes + 4 address bytes + 2 port bytes. The hostname form
				// uses 4 + 1 length byte + name + 2 port bytes.
				reqbuf = new byte[10];
			} else {
				reqbuf = new byte[7 + hostbytes.length];	// reqbuf for hostname given
			}

			reqbuf[0] = (byte) 5;
			reqbuf[1] = (byte) 1;	// connection request
			reqbuf[2] = (byte) 0;	// reserved
			if (addrbytes != null) {	// target = IPV4
				reqbuf[3] = (byte) 1;
				System.arraycopy(addrbytes, 0, reqbuf, 4, 4);
				reqbuf[8] = (byte) (portnum>>8);
				reqbuf[9] = (byte) portnum;
			} else {
				reqbuf[3] = (byte) 3;	// target = Hostname
				reqbuf[4] = (byte) hostbytes.length;
				System.arraycopy(hostbytes, 0, reqbuf, 5, hostbytes.length);
				reqbuf[5+hostbytes.length] = (byte) (portnum>>8);
				reqbuf[6+hostbytes.length] = (byte) portnum;
			}
		
			outp.write(reqbuf);
		
			// The first 5 bytes hold version, status, reserved, address type and the first address
			// byte. The rest of the reply is skipped below so the stream starts at application
			// data.
			if ( inp.read(replybuf) <5) {
				sock.close();
				throw( new IOException("Error in SocksV5 reply - short"));
			}
		
			if (replybuf[1] != 0) {
				sock.close();
				throw( new IOException("Error in SocksV5 reply - code="+replybuf[1]));
			}
			
			// The skip counts subtract the one address byte already read. IPv4: 3 + 2 = 5. Name:
			// its length byte was already read, so length + 2. IPv6: 15 + 2 = 17.
			if (replybuf[3] == (byte) 1) { // Addr = 4 bytes + 2 bytes port
				inp.skip(5);		// skip the remaining 3 address bytes and the port
			} else if ( replybuf[3] == (byte) 3) {// Addrlen = hostlen bytes
				inp.skip((0xff & replybuf[4]) + 2);	// skip addrlen + 2 bytes
			} else if ( replybuf[3] == (byte) 4) { // Addr = 16 bytes + 2 bytes port
				inp.skip( 17 );		// skip the remaining 15 address bytes and the port
			} else {
				inp.skip(inp.available());	// skip everything !!!
			}
		}
		
		return (sock);
		} catch (IOException iex) {
			sock.close();
			throw iex;
		}
	}


/**
 * Write the block of data to the socket. The block length is sent first,
 * 7 bits per byte in 1 to 4 bytes, so this method inserts that into the
 * buffer before writing the data.
 * 
 * @param buf - data buffer holding the data to send.
 * @param offset - offset into buffer of the first byte to send
 * @param len - size of buffer to send.
 * @exception IOException - any exception from WRITE operation
 * @return none
 **/

  public void TWGWriteData(byte[] buf, int offset, int len) throws IOException
   {
        // Create a buffer based on max data len and hdr len

        if (outp==null) throw (new IOException());

        if (xmitbuf.length < (len + 4) ) {
				xmitbuf = new byte[len + 4];
		}
		
		// Insert the field length into
        // the start of the data buffer ...
        int offcount = 0;
        // The length is sent low 7 bits first, with the high bit set on every byte except the
        // last. For example, 300 = 2*128 + 44 is sent as 0xAC, 0x02.
        if (len < 128)
	        xmitbuf[offcount++] = (byte) len;
	    else if (len < 16384)
	    {
	        xmitbuf[offcount++] = (byte) (len & 0x7f | 0x80);
	        xmitbuf[offcount++] = (byte)((len>>7) & 0x7f);
	    } 
	    else if (len < 4194304)
	    {
	        xmitbuf[offcount++] = (byte) (len & 0x7f | 0x80);
	        xmitbuf[offcount++] = (byte)((len>>7) & 0x7f | 0x80);
	        xmitbuf[offcount++] = (byte)((len>>14) & 0x7f);
	    }
        else
        {
	        xmitbuf[offcount++] = (byte) (len & 0x7f | 0x80);
	        xmitbuf[offcount++] = (byte)((len>>7) & 0x7f | 0x80);
	        xmitbuf[offcount++] = (byte)((len>>14) & 0x7f | 0x80);
	        xmitbuf[offcount++] = (byte)((len>>21) & 0x7f);
        }
        // Header and data go out in a single write, so a block is never split by this method.
        System.arraycopy(buf,offset,xmitbuf,offcount,len);

        outp.write(xmitbuf,0,offcount+len);
        return;
    }


/**
 * Read the block of data from the socket. The block length comes first,
 * 7 bits per byte, so this method handles that. If the data buf is too
 * small then up to dlen bytes will be read and the rest skipped; the
 * return value is always the size of the block on the link.
 * 
 * @param buf - data buffer to read into.
 * @param offset - offset into buffer to put first byte
 * @param dlen - the maximum length of data to read
 * @exception IOException - any exception from READ operation
 * @return the actual size of the message
 *
 **/

   public int TWGReadData(byte[] buf, int offset, int dlen) throws IOException
   {
        int xlen = 0;
        int rc;
        int shift = 0;
        
        if (inp == null) throw (new IOException());
        // This reverses the header written by TWGWriteData: 7 bits per byte, least significant
        // first, continuing while bit 0x80 is set.
        do {
	        		rc = inp.read();
	        		if (rc == -1) throw (new IOException());
	        		xlen |= (rc&0x7f)<<shift;
	        		shift +=7;
	        } while (( rc & 0x80)==0x80);

        int len = xlen;
        int offcount = offset;
        // Only up to dlen bytes are stored in buf. The rest are still consumed so the next read
        // starts at a block boundary.
        if ( len > dlen) len = dlen;

		int excess = xlen - len;
        while (len > 0) 
        {
        	rc = inp.read(buf,offcount,len);
			if (rc == -1) throw (new IOException());
			offcount += rc;
		    len -= rc;
        }	
        while (excess>0) 
        {
        	int skipcount = (int) inp.skip(excess);
			if (skipcount <= 0) {
				if (inp.read() == -1) throw (new IOException());
				skipcount = 1;
			}
		    excess -= skipcount;
        }
		// The full block length is returned, which can exceed dlen when the caller's buffer was
		// too small.
		return( xlen );
    }


/**
 * Close the currently open link (if open). Cleans up the sockets
 * and reader and writer objects.
 * 
 * @return none
 * @exception IOException - any exception from CLOSE operation
 **/

    public void TWGCloseLink()
           throws IOException
    {
        // A server link owns only the listening socket. Accepted connections are separate
        // TWGTCPIPLink objects and are closed through those.
        if (is_server_sock)
        {
            if (server_sock != null)
            {
                server_sock.close();
                server_sock = null;
            }
        }
        else
        {
            if (sock != null)
            {
                sock.close();
                sock = null;
                inp = null;
                outp = null;
            }
        }
    }


/**
 * Initialize the server link with the operating parameters
 * required for this instance.
 * The parms for the constructor are defined as follows.
 * <p>
 * portnum - is the socket port to be used for the connection. The default port
 * 2033 will be used if not specified.
 * <p>
 * -allowedAddress nn.nn.nn.nn  - any number of trusted IP addresses to allow
 * -allowedRange nn.nn.nn.nn mm.mm.mm.mm  - any number of trusted IP address ranges to allow
 * 
 * @param init_parms - the initialization parameter list
 * @return none
 * @exception IOException - I/O exception with communication
 * @exception TWGInitParmException - indicates missing or invalid parameter for this implementation
 * @exception TWGLinkNotSupportedException - indicates this driver is not supported on this platform
 **/

  public void TWGInitializeServerLink(String init_parms)
          throws IOException, TWGInitParmException, TWGLinkNotSupportedException
  {
        portnum = default_portnum;
        /* Parse the parameters for the Server Link, the normal parameter
         * for the the server socket are of the form:
         * <TCP port number>
         * <Allowed Address List>
         */

        if (init_parms != null && init_parms.trim().length()>0) {
	        StringTokenizer tkn = new StringTokenizer(init_parms);
	        try {
	            String tknstring = tkn.nextToken();
				if (! tknstring.equals("*")) {	            
					try {
	              		portnum = Integer.parseInt(tknstring);
	            		} catch (NumberFormatException nfe) {
	                		throw( new TWGInitParmException("TWGInitializeServerLink: Bad port number "+
	                              tknstring+" in Initialization string - "+init_parms));
	            		}
				}

	        	
	        	while (tkn.hasMoreTokens()) {
	        		tknstring = tkn.nextToken();
	        		// Addresses and names are resolved once, here. Entries add to any list from an
	        		// earlier call on this object.
	        		if (tknstring.equals("-allowedAddress")) {	
	    				String inaddr = tkn.nextToken();
	        			try { 
	        			 	if (this.allowed_addr == null) 
								this.allowed_addr = new Vect();
	        				InetAddress inet = InetAddress.getByName(inaddr);
							Long ip = new Long(getIPFromInetAddress(inet));
    						this.allowed_addr.addElement( ip );
    						this.allowed_addr.addElement( ip );
    					} catch (UnknownHostException uhe) {
    					 	throw( new TWGInitParmException("TWGInitServerLink: Bad allowedAddress - "+inaddr));
    					}
	        		} else if (tknstring.equals("-allowedRange")) {	
	    				String inaddr = tkn.nextToken();
	        			try { 
	        			 	if (this.allowed_addr == null) 
								this.allowed_addr = new Vect();
	        				InetAddress inet = InetAddress.getByName(inaddr);
							Long ipfrom = new Long(getIPFromInetAddress(inet));
    						this.allowed_addr.addElement( ipfrom );
    						// A range takes two values. If the second is missing,
    						// NoSuchElementException reports it as a missing parameter.
    						inaddr = tkn.nextToken();
	        				inet = InetAddress.getByName(inaddr);
							Long ipto = new Long(getIPFromInetAddress(inet));
    						this.allowed_addr.addElement( ipto );
    					} catch (UnknownHostException uhe) {
    					 	throw( new TWGInitParmException("TWGInitServerLink: Bad allowedRange - "+inaddr));
    					}
    					
	        		}

	        	}
    		
	        } catch (NoSuchElementException e2) {
	            System.out.println("Parm exception - "+init_parms);
	            throw( new TWGInitParmException("TWGInitializeServerLink: Missing parameter value in init - "+init_parms));
	        }
	    }

        // Re-initializing closes the old listener before binding the new port.
        if (server_sock != null) {
            server_sock.close();
            server_sock = null;
        }

        server_sock = new ServerSocket(portnum);

        is_inited = true;
        is_server_sock = true;
    }




/**
 * Listen for a new connection on the server socket and return the TCPIPLink
 *
 * @return the link connected to the caller
 * @exception IOException - any exception from OPEN operation
 **/
 
   public TWGDataLink TWGServerListen()
      throws IOException
   {
        Socket sock2 = null;
        TWGDataLink datalink2 = null;

        if (!is_server_sock) 
            throw( new IOException("TWGServerListen: Not server socket") );
        if (!is_inited) 
            throw( new IOException("TWGServerListen: not initialized") );
        
        ServerSocket svnsock = server_sock;
        if (svnsock == null) 
            throw( new IOException("TWGServerListen: no server socket") );

        // Blocks until a permitted peer connects. Rejected connections are closed and accept is
        // called again, so callers never see them.
        while (sock2 == null) {
			sock2 = svnsock.accept();
			
/* Here we have a new connection accepted on the Server Socket.		 
 * If the allowed address has been supplied, then check the permissions   	
 * if it is not permited to connect then close the socket.
 */
 			
			if ( this.allowed_addr != null) {
				// With no allowed list configured, every connection is accepted.
				long ip = getIPFromInetAddress(sock2.getInetAddress());

				boolean permitted = false;
				// Steps by 2 over the (from, to) pairs and stops at the first range that contains
				// the peer address.
				for (int i=0;(permitted==false && i<this.allowed_addr.size());i+=2) {
					Long perm1 = (Long) this.allowed_addr.elementAt(i);
					Long perm2 = (Long) this.allowed_addr.elementAt(i+1);

					if (ip >= perm1.longValue() && ip <= perm2.longValue() ) {
						permitted = true;
					}
				}
				if ( !permitted ) {
					sock2.close();
					sock2 = null;
				}
			}		
		}
		
        sock2.setTcpNoDelay(true);  // Set no buffering on socket writes
        
       /* create a new TWGDataLink object which is the one connected specifically
         * to the caller.
         */
        datalink2 = new TWGTCPIPLink(sock2);

        return( datalink2 );
    }


/**
 * return the remote hostname of the connection or if this is the
 * server socket the host name of the address used to listen for connections
 * for this TWG instance, otherwise "localhost".
 *
 * @return the name used to identify the host at the other end.
 **/
  public String TWGGetHostname()
   {
		// An open connection takes precedence over the listening socket's bound address.
		if (sock != null)
			return (sock.getInetAddress().getHostName());
		else if (server_sock != null)
			return (server_sock.getInetAddress().getHostName());
		else
			return("localhost");
    }

/**
 * return the name of thois link driver
 *
 * @param locale
 * @return the name of the Driver
 **/
  public String TWGGetLinkDriverName(Locale locale)
   {
		return("TCP/IP");
	}

 
	private static long getIPFromInetAddress(InetAddress inet) {
		byte[] addrbytes = inet.getAddress();
		return(  (((long) 0xff & addrbytes[0]) << 24) | 
				 (((long) 0xff & addrbytes[1]) << 16) | 
				 (((long) 0xff & addrbytes[2]) << 8) |
				 (((long) 0xff & addrbytes[3])));
	}
	
 
}
