/*
 * Carries commands between this process and a network connection created by a static factory.
 * Outgoing commands are flattened, linked into a pending list guarded by listsem, sent, and
 * optionally waited on. The connection feeds received buffers, command failures and death notices
 * into a queue that ProcessCommands drains, either on a thread started on demand or on a caller's
 * thread. InternalDataReceive classifies each packet, and InternalTimeElapsed charges time spent
 * between queue reads against pending timeouts and the periodic callback. SetServiceNodeFactory
 * must run before the name-based constructors or the static helpers are used.
 */
package com.syrerio.twg.libs;

/**
  * Network communication endpoint for sending and receiving commands.
  */

public class ServiceNode implements Runnable
{
	// Static variables
	private static ServiceNodeImplFactory
		svcnode_factory = null;

    /**
      * Underlying network connection implementation.
     */
	private ServiceNodeImpl
		svcnode;
	/**
      * Internal flag signaling whether our class is in raw or command-oriented mode.
     */
	private boolean
		raw;
    /**
      * Internal queue of commands that we have sent out and are awaiting responses for.
     */
	private CommandList
		list;
	/**
      * Semaphore for implementing mutually exclusive access to list.
      */
	private Object
		listsem;
	/**
      * Period Interval for Callback.
      */
	private int
		period_interval;
	/**
      * Timer for Callback.
     */
	private int
		period_timer;
	/**
      * Flag signaling whether incoming commands are processed right away
      *  or held in the wait list.
      */
	private boolean
		is_active;
	/**
      * Locally assigned name of this ServiceNode object.
      */
	private String
		name;
	/**
      * Flag signaling whether this node runs its own processing thread,
      *  or is driven by an external caller of ProcessCommands.
      */
	private boolean
		own_thread;
	/**
      * Reference to the thread running the processing loop.
      */
	private Thread
		our_thread;
	/**
      * Flag signaling whether we have a thread waiting and we need to unidle it.
      */
	private boolean
		is_idle;
	/**
      * Flag signaling whether this instance has received notification that its
      *  associated Service Network has ceased functioning.
      */
	private boolean
		is_dead;
	/**
      * Queue of commands that have been received but are held back
      *  because this node is not active.
      */
	CommandWaitList
		waitlist;
	/**
      * The JVM Thread Group this ServiceNode instance was created in.
      */
	private ThreadGroup
		our_tg;
	/**
      * Queue of events (received buffers, command failures, wake-ups and
      *  death notices) for the processing loop.
      */
	ObjectQueue
		queue;
	/**
      * Time, in milliseconds, the ServiceNode thread must wait idle before
      *  terminating.
      */
	private static final int IDLE_TIMEOUT = 10000;



    public static final int
        SVCNODE_ENABLE_TRACING_CMD = (-74063),
        SVCNODE_DISABLE_TRACING_CMD = (-74062),
        SVCNODE_GET_STATUS_CMD = (-74061);

	/**
	 * In raw mode this refuses to send, and on a dead or closed node it completes the command with
	 * the failure code and throws. Otherwise it stamps our name as the return address, flattens
	 * the command, and takes its timeout from the factory for the destination. The entry is pushed
	 * at the head of the pending list before sending. If flattening fails the command completes
	 * with the failure code but true is still returned. Of the send errors, only
	 * ServiceNodeClosedException propagates; any other is absorbed after the command is completed.
	 */
	private boolean SendCommandInternal(Command cmd,boolean async)
		throws ServiceNodeClosedException,ServiceNodeException,InterruptedException
	{
		if( raw ) throw new ServiceNodeModeException();
		if( is_dead || svcnode == null )
		{
			cmd.SetReturnCode(0xFFFF0000L);
			cmd.CommandComplete();
			throw new ServiceNodeClosedException();
		}
		cmd.SetReturnAddress(Name());
		byte output_buf[] = cmd.MakeFlatInputBuffer(0);
		if( output_buf == null )
		{
			cmd.SetReturnCode(0xFFFF0000L);
			cmd.CommandComplete();
			return(true);
		}
		cmd.SetTimeOut(svcnode.GetFactory().GetGlobalTimeout(cmd.DestinationAddress(),
			cmd.TimeOut()));
		CommandList q_entry;
		// The entry must be listed before SendBuffer, so that a reply handled on the processing
		// thread right after the send can find it.
		synchronized( listsem )
		{
			q_entry = new CommandList(cmd);
			q_entry.next = list;
			list = q_entry;
		}
		boolean sent = false;
		// The cmd monitor is held from before the send until wait() releases it. Every completion
		// path also locks cmd before notifyAll, so no wakeup can happen before this thread is
		// waiting.
		synchronized( cmd )
		{
			try
			{
				SendBuffer(output_buf,0,output_buf.length);
				sent = true;
			}
			catch( ServiceNodeException e )
			{
				synchronized( listsem )
				{
					// The entry is unlinked only if it is still present, because Close may already
					// have emptied the list.
					CommandList cur = list,last = null;
					while( cur != q_entry && cur != null )
					{
						last = cur;
						cur = cur.next;
					}
					if( cur == q_entry )
					{
						if( last == null ) list = q_entry.next;
						else last.next = q_entry.next;
					}
				}
				cmd.SetReturnCode(0xFFFF0000L);
				cmd.CommandComplete();
				if( e instanceof ServiceNodeClosedException ) throw e;
			}
			// startIfNeeded reads and changes our_thread and is_idle, so it needs the queue
			// monitor that ProcessCommands uses for them. It also makes sure something will
			// process the reply and count down the timeout.
			synchronized( queue )
			{
				startIfNeeded();
			}
			if( !async && sent )
			{
				cmd.wait();
			}
		}
		// A death notice that arrived while waiting surfaces here as an exception, even though the
		// command itself has already been completed.
		if( is_dead ) throw new ServiceNodeClosedException();
		return(true);
	}

	/**
	 * A null name lets the created connection choose one, which is then read back from it.
	 * Registering with the connection lets it call the Enqueue methods. The thread group is
	 * captured here so a processing thread started later joins the creator's group. With
	 * own_thread false, the caller must run ProcessCommands.
	 */
	public ServiceNode(String sname,boolean own_thread,boolean raw) throws BadServiceNodeImplException,ServiceNodeClosedException,ServiceNodeException
	{
		if( svcnode_factory == null ) throw new BadServiceNodeImplException();

		this.raw = raw;
		this.is_dead = false;
		period_interval = period_timer = 0;
		is_active = true;
		this.name = sname;
		listsem = new Object();
		this.own_thread = own_thread;
		our_thread = null;
		is_idle = false;
		def_cmd_recv_listener = null;
		cmd_recv_listeners = null;
		queue = new ObjectQueue();
		svcnode = svcnode_factory.CreateServiceNode(name);
		if( svcnode == null ) throw new ServiceNodeClosedException();
		svcnode.SetServiceNode(this);
		if( name == null )
			name = svcnode.Name();
		our_tg = Thread.currentThread().getThreadGroup();
	}

	public ServiceNode(String sname,boolean own_thread) throws BadServiceNodeImplException,ServiceNodeClosedException,ServiceNodeException
	{	this(sname,own_thread,false); }
	public ServiceNode(String sname) throws BadServiceNodeImplException,ServiceNodeClosedException,ServiceNodeException
	{	this(sname,true,false); }
	public ServiceNode() throws BadServiceNodeImplException,ServiceNodeClosedException,ServiceNodeException
	{	this((String)null); }

	/**
	 * Wraps a connection that already exists, so no factory is needed, and the name always comes
	 * from the connection. The one-argument form selects command mode with its own thread.
	 */
	public ServiceNode(ServiceNodeImpl svcnode,boolean raw,boolean own_thread) throws ServiceNodeClosedException
	{
		this.svcnode = svcnode;
		this.raw = raw;
		this.is_dead = false;
		period_interval = period_timer = 0;
		is_active = true;
		listsem = new Object();
		this.own_thread = own_thread;
		our_thread = null;
		is_idle = false;
		queue = new ObjectQueue();
		cmd_recv_listeners = null;
		def_cmd_recv_listener = null;
		svcnode.SetServiceNode(this);
		name = svcnode.Name();
		our_tg = Thread.currentThread().getThreadGroup();
	}

	public ServiceNode(ServiceNodeImpl svcnode) throws ServiceNodeClosedException
	{	this(svcnode,false,true); }

	/**
	 * An already-dead connection is not closed again, only detached. After this, svcnode is null,
	 * so most public methods throw ServiceNodeClosedException and the ProcessCommands loop stops.
	 * The pending list is taken under listsem and then completed outside that lock.
	 */
	public synchronized boolean Close() throws ServiceNodeException
	{
		boolean ret_val = true;
		if( svcnode != null )
		{
			if( !is_dead )
				ret_val = svcnode.Close();
			svcnode.SetServiceNode(null);
			svcnode = null;
		}
		if( cmd_recv_listeners != null )
		{
			cmd_recv_listeners.EmptyTable();
			cmd_recv_listeners = null;
		}
		def_cmd_recv_listener = null;
		our_tg = null;
		CommandList cur,next_cmd;
		synchronized( listsem )
		{
			cur = list;
			list = null;
		}
		while( cur != null )
		{
			// Pending commands are completed with 0xFFFF0000 and any waiting sender is woken.
			cur.cmd.SetReturnCode(0xFFFF0000L);
			synchronized( cur.cmd )
			{
				cur.cmd.CommandComplete();
				cur.cmd.notifyAll();
			}
			next_cmd = cur.next;
			cur.next = null;
			cur = next_cmd;
		}
		return(ret_val);
	}

	public String Name() throws ServiceNodeClosedException
	{	if( svcnode == null ) throw new ServiceNodeClosedException();
		return(name);
	}

	/**
	 * Returns true from construction until Close clears the connection.
	 */
	public boolean Create()
	{	if( svcnode != null )
			return(true);
		return(false);
	}

	public boolean IsRawMode() throws ServiceNodeClosedException
	{	if( svcnode == null ) throw new ServiceNodeClosedException();
		return(raw);
	}

	/**
	 * Fallback handler used when no listener matches a command's code. It leaves the command
	 * unchanged, and returning true keeps the node open.
	 */
	public boolean CommandReceived(Command c)
	{	return(true); }

	/**
	 * When this node owns its thread, has a periodic callback or has pending commands, each wait
	 * is capped at 2000 ms so time can be charged. Otherwise the loop blocks with is_idle set, so
	 * startIfNeeded can wake it. An owned thread that keeps finding nothing adds up its empty
	 * waits and exits once the total passes IDLE_TIMEOUT. For example, six empty 2000 ms waits
	 * make 12000 ms, which is over 10000.
	 */
	public void ProcessCommands() throws ServiceNodeClosedException,ServiceNodeException,InterruptedException
	{	Object obj;
		BufferQueueObject bqobj;
		CommandFailQueueObject cfqobj;
		int etime;
		long etime_holder;
		boolean closeout = false;
		long idle_time = 0;
		CommandList cur,last;

		if( svcnode == null ) throw new ServiceNodeClosedException();
		ThreadInit();
		try
		{
			while( svcnode != null )
			{
				etime_holder = System.currentTimeMillis();
				synchronized( queue )
				{
					if( own_thread || period_interval != 0 ||
						list != null )
						obj = queue.dequeue(2000);
					else
					{
						is_idle = true;
						obj = queue.dequeue();
						is_idle = false;
						// The clock restarts after an indefinite wait. Blocked time is not
						// charged, since this branch runs only with no pending commands and no
						// periodic callback.
						etime_holder = System.currentTimeMillis();
					}
					if( obj == null && own_thread && period_interval == 0 && list == null )
					{
						idle_time += System.currentTimeMillis()-etime_holder;
						if (idle_time > IDLE_TIMEOUT)
						{
							// Idle too long: let the thread end without closing the node
							our_thread = null;
							closeout = true;
							break;
						}
					}
					else
						idle_time = 0;
				}

				// These are the milliseconds spent in this wait, charged against timeouts below. A
				// zero value skips the sweep.
				etime = (int)(System.currentTimeMillis() - etime_holder);

				if( obj != null )
				{
					if( obj instanceof BufferQueueObject ) // Receive Data Object
					{
						bqobj = (BufferQueueObject) obj;
						InternalDataReceive(bqobj.data,bqobj.start,bqobj.length);
						bqobj = null;
					}
					else if( obj instanceof CommandFailQueueObject )
					{ // Command Failure
						cfqobj = (CommandFailQueueObject) obj;
						// The failed command is matched by id and unlinked, so that a later reply
						// or timeout cannot complete it a second time. Ids that are not pending
						// are ignored.
						synchronized( listsem )
						{
							cur = list; last = null;
							boolean found = cur == null ? true : false;
							while( !found )
							{
								if( cur.cmd.CmdId() == cfqobj.cmd_id )
								{
									if (last == null) 
										list = cur.next;
									else
										last.next = cur.next;
									found = true;
								}
								else
								{
									last = cur; cur = cur.next;
								}
								if( cur == null ) found = true;
							}
						}
						if( cur != null )
						{
							// Got a command that failed
							cur.cmd.SetReturnCode(cfqobj.rc);
							synchronized( cur.cmd )
							{
								cur.cmd.CommandComplete();
								cur.cmd.notifyAll();
							}
						}
						cur = null; last = null;
						cfqobj = null; obj = null;
					}
					else if( obj instanceof UnIdleQueueElement )
					{
						// Dummy object, only used to wake up the idle loop thread
					}
					else if( obj instanceof DiedQueueElement )
					{ // Service Node is now no longer usable
						// is_dead is set before Close, so Close skips closing the dead connection
						// and a woken sender throws.
						is_dead = true;
						if( svcnode != null )
							this.Close();
					}
					obj = null;
				}
				if( etime != 0 )
					InternalTimeElapsed(etime);
			}
		}
		finally
		{
			// Any exit caused by an exception or a Close leaves the node closed, but an idle exit
			// keeps it usable. ThreadTerm runs in every case.
			if( svcnode != null && !closeout )
				this.Close();
			ThreadTerm();
		}
	}

	/**
	 * Stores a reference to the caller's array region rather than a copy, then makes sure a thread
	 * or a wake-up will process it.
	 */
	public void EnqueueReceiveBuffer(byte buf[],int start,int length) throws ServiceNodeClosedException
	{
		if( svcnode == null ) throw new ServiceNodeClosedException();
		BufferQueueObject obj = new BufferQueueObject(buf,start,length);
		synchronized( queue )
		{
			queue.enqueue(obj);
			startIfNeeded();
		}
	}

	public void EnqueueCommandFail(long cmd_id,long rc) throws ServiceNodeClosedException
	{
		if( svcnode == null ) throw new ServiceNodeClosedException();
		CommandFailQueueObject obj = new CommandFailQueueObject(cmd_id,rc);
		synchronized( queue )
		{
			queue.enqueue(obj);
			startIfNeeded();
		}
	}

	void EnqueueServiceNodeDeath() throws ServiceNodeClosedException
	{
		if( svcnode == null ) throw new ServiceNodeClosedException();
		DiedQueueElement obj = new DiedQueueElement();
		synchronized( queue)
		{
			queue.enqueue(obj);
			startIfNeeded();
		}
	}

	/**
	 * The caller must hold the queue monitor. With an owned thread, a thread is created only when
	 * none is recorded. Without one, a dummy element wakes a caller blocked indefinitely, so that
	 * the new state switches it to capped waits.
	 */
	private void startIfNeeded()
	{
		if( own_thread && our_thread == null )
		{
			our_thread = new Thread(our_tg,this,"ServiceNode:" + name);
			our_thread.start();
		} else if( !own_thread && is_idle )
		{
			queue.enqueue(new UnIdleQueueElement());
		}
	}

	/**
	 * The static helpers from here on each throw BadServiceNodeImplException when no factory has
	 * been set, and otherwise delegate to the factory.
	 */
	public static boolean ConnectionActive(String name)
		throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		return(svcnode_factory.ConnectionActive(name));
	}

	public boolean SendAsynchCommand(Command c) throws ServiceNodeClosedException,ServiceNodeException,InterruptedException
	{	return(SendCommandInternal(c,true)); }

	public boolean SendCommand(Command c) throws ServiceNodeClosedException,ServiceNodeException,InterruptedException
	{	return(SendCommandInternal(c,false)); }

	public void ThreadInit()
	{}

	public void ThreadTerm()
	{}

	/**
	 * Sends the reply for a command whose handler postponed it in InternalDataReceive. It returns
	 * false if the reply was not postponed or the output cannot be flattened.
	 */
	public boolean SendPostponedReply(Command c) throws ServiceNodeClosedException,ServiceNodeException
	{
		if( svcnode == null ) throw new ServiceNodeClosedException();
		if( raw ) throw new ServiceNodeModeException();
		synchronized( c )
		{
			if( c.IsPostponedReply())
			{
				c.SetReturnAddress(svcnode.Name());
				byte buf[] = c.MakeFlatOutputBuffer(0);
				if( buf != null ) 
					return(SendBuffer(buf,0,buf.length));
				else
					return(false);
			}
			return(false);
		}
	}

	/**
	 * Receives every buffer in raw mode; the default discards them.
	 */
	public void ReceiveData(byte buf[],int start,int length) {}

	public boolean SendBuffer(byte buf[],int start,int length) throws ServiceNodeClosedException,ServiceNodeException
	{
		if( svcnode == null ) throw new ServiceNodeClosedException();
		return(svcnode.SendBuffer(buf,start,length));
	}

	public static void SetGlobalNetworkTimeout(int timeout) throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		svcnode_factory.SetGlobalTimeout(timeout);
	}

	public static String LocalSystemName() throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		return(svcnode_factory.LocalSystemName());
	}

	public static void SetLocalSystemName(String nodename) throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		svcnode_factory.SetLocalSystemName(nodename);
	}

	public static byte[] LocalMACAddress() throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		return(svcnode_factory.LocalMACAddress());
	}

	public static byte[] LocalUniqueID() throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		return(svcnode_factory.LocalUniqueID());
	}

	public boolean PeriodicCallback() { return(true); }

	/**
	 * The interval is in the same milliseconds as etime, and zero disables the callback. For
	 * example, an interval of 5000 with 2000 ms iterations counts 5000, 3000, 1000, then fires on
	 * the third (1000 <= 2000) and resets to 5000.
	 */
	public synchronized void SetPeriodicCallback(int period_interval) throws ServiceNodeClosedException
	{
		if( svcnode == null ) throw new ServiceNodeClosedException();
		this.period_interval = period_interval;
		this.period_timer = period_interval;
		if( period_interval > 0 )
		{
			synchronized( queue )
			{
				startIfNeeded();
			}
		}
	}

	public static void RegisterAsServiceBase()
		throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		svcnode_factory.RegisterAsServiceBase();
	}

	public static int GetFeatureFlags()
		throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		return(svcnode_factory.GetFeatureFlags());
	}

	public static void SetFeatureFlags(int new_flags)
		throws BadServiceNodeImplException,ServiceNodeException
	{	if( svcnode_factory == null ) throw new BadServiceNodeImplException();
		svcnode_factory.SetFeatureFlags(new_flags);
	}

	/**
	 * Going inactive only diverts incoming commands into waitlist; replies are still processed.
	 * Reactivation replays the held buffers on the caller's thread. They are stacked at the head,
	 * so if A then B was held, B is replayed first.
	 */
	public synchronized void SetActive(boolean active)
		throws ServiceNodeClosedException,ServiceNodeException
	{	CommandWaitList tmp;

		if( svcnode == null ) throw new ServiceNodeClosedException();
		if( !active ) 
		{
			is_active = false;
			return;
		}
		synchronized( listsem )
		{
			is_active = true;
		}
		while( waitlist != null )
		{
			synchronized( listsem )
			{
				tmp = waitlist;
				waitlist = waitlist.next;
			}
			InternalDataReceive(tmp.data,tmp.start,tmp.length);
		}
	}

	public boolean IsActive() throws ServiceNodeClosedException
	{	if( svcnode == null ) throw new ServiceNodeClosedException();
		return(is_active);
	}

	public static void SetServiceNodeFactory(ServiceNodeImplFactory factory)
	{	svcnode_factory = factory; }

	/**
	 * Maps command codes to listeners. The table is created on the first registration and emptied
	 * by Close.
	 */
	private LongKeyTable
		cmd_recv_listeners;
	private CommandReceivedListener
		def_cmd_recv_listener;

	public void RegisterCommandListener(long cmd_code,CommandReceivedListener listener)
	{
		if( cmd_recv_listeners == null ) cmd_recv_listeners = new LongKeyTable();
		cmd_recv_listeners.InsertObject(cmd_code,listener);
	}

	public void DeregisterCommandListener(long cmd_code)
	{	if( cmd_recv_listeners == null ) return;
		cmd_recv_listeners.RemoveObject(cmd_code);
	}

	public void RegisterDefaultCommandListener(CommandReceivedListener listener)
	{	def_cmd_recv_listener = listener; }

	public void DeregisterDefaultCommandListener()
	{	def_cmd_recv_listener = null; }

	public static ServiceNodeImplFactory GetServiceNodeFactory()
	{	return(svcnode_factory); }

	/**
	 * The packet is parsed before the raw check, but in raw mode the whole buffer goes to
	 * ReceiveData. Otherwise the packet type selects one branch: incoming command, session
	 * notification, reply, or probe. Any other type is dropped.
	 */
	void InternalDataReceive(byte buf[],int start,int length) throws ServiceNodeClosedException
	{
		Command c;
		byte packet_type;
		CmdPacket pkt = new CmdPacket(buf,start);
		boolean keep_open;
		CommandList cur,last;
		packet_type = pkt.PacketType();

		if( raw == true )
		{
			if( buf != null )
				ReceiveData(buf,start,length);
			return;
		}
		if( packet_type == 0 )
		{	// Incoming command
			synchronized( listsem )
			{
				// is_active is read under listsem, the lock SetActive uses to change it and to
				// take held entries.
				if( !is_active )
				{
					CommandWaitList tmp = new CommandWaitList(buf,start,length);
					tmp.next = waitlist;
					waitlist = tmp;
					return;
				}
			}
			byte buf2[];

			c = new Command(0L);
			// A command that cannot be parsed is dropped without a reply.
			if( !c.UseFlatInputBuffer(buf,start) ) return;

			buf2 = null;
			synchronized( c )
			{
				// A listener for the specific code wins, then the default listener, then this
				// object's CommandReceived. A false result closes the node after the reply is
				// sent.
				CommandReceivedListener listener = null;
				if( cmd_recv_listeners != null )
					listener = (CommandReceivedListener) cmd_recv_listeners.FindObject(c.CommandCode());
				if( listener != null )
					keep_open = listener.CommandReceived(this,c);
				else
				{
					if( def_cmd_recv_listener != null )
						keep_open = def_cmd_recv_listener.CommandReceived(this,c);
					else
						keep_open = this.CommandReceived(c);
				}
				// A postponed command gets no reply here, only through SendPostponedReply. If the
				// output cannot be flattened, both the reply and the close are skipped.
				if( !c.IsPostponedReply() )
				{
					c.SetReturnAddress(Name());
					buf2 = c.MakeFlatOutputBuffer(0);
					if( buf2 == null ) return;
				}
			}
			if( buf2 != null )
			{
				// Send errors are swallowed, so the handler's keep_open result still decides
				// whether to close.
				try{
				SendBuffer(buf2,0,buf2.length);
				}catch( ServiceNodeException e ){};
				buf2 = null;
			}
			if( !keep_open )
			{
				try{ this.Close(); }catch( ServiceNodeException e ){};
			}
		}
		else if( (pkt.SessionMode() & 4) != 0 &&
				 (pkt.CmdRetCode() == 0xFFFF8009L || pkt.CmdRetCode() == 0xFFFF800AL) )
		{ // Session notifications: reply postponed (0xFFFF8009) or resend requested (0xFFFF800A)
			boolean found = false;
			synchronized( listsem )
			{
				cur = list;
				long cmd_id = pkt.CmdID();
				while( cur != null && !found )
				{
					if( cur.cmd.CmdId() == cmd_id )
						found = true;
					else cur = cur.next;
				}
			}
			// A resend request is honoured only after the command was marked postponed. The entry
			// stays pending, and its timeout is refreshed on resend. Notifications for ids that
			// are not pending fall through and are ignored.
			if( found )
			{
				if( pkt.CmdRetCode() == 0xFFFF8009L )
				{
					cur.wait = true;
				}
				else if( pkt.CmdRetCode() == 0xFFFF800AL )
				{
					if( cur.wait )
					{
						byte outbuf[] = cur.cmd.MakeFlatInputBuffer(0);
						if( outbuf == null )
						{
							cur.cmd.SetReturnCode(0xFFFF0000L);
							cur.cmd.CommandComplete();
							return;
						}
						synchronized( cur.cmd )
						{
							try
							{
								cur.cmd.SetTimeOut(svcnode.GetFactory().GetGlobalTimeout(
									cur.cmd.DestinationAddress(),cur.cmd.TimeOut()));
								SendBuffer(outbuf,0,outbuf.length);
							} catch( ServiceNodeException e) {}
						}
					}
				}
				return;
			}
		}
		else if( (packet_type & 1) != 0 )
		{ // Reply to one of our commands
			// An odd packet type marks a reply. It is matched by id and unlinked, and a reply for
			// an id no longer pending, for example one that already timed out, is dropped.
			synchronized( listsem )
			{
				cur = list;
				last = null;
				boolean found;
				found = cur == null ? true : false;
				long cmd_id = pkt.CmdID();
				while( !found )
				{
					if( cur.cmd.CmdId() == cmd_id )
					{
						if( last == null ) list = cur.next;
						else last.next = cur.next;
						found = true;
					}
					else	
					{
						last = cur; cur = cur.next;
					}
					if( cur == null ) found = true;
				}

			}
			if( cur != null )
			{
				// Got a command that's finished
				cur.cmd.UseFlatOutputBuffer(buf,start);
				synchronized( cur.cmd )
				{
					cur.cmd.CommandComplete();
					cur.cmd.notifyAll();
				}
				return;
			}
		}
		else if( packet_type == 2 ||
				 packet_type == 4 )
		{ // They're attempting to probe our connection

			// Both address regions are checked against the buffer before copying. The echo puts a
			// 32-byte header first, then the addresses swapped. For example, a 10-byte destination
			// and a 6-byte return address give out_len 48, a return address at 32..41 and a
			// destination at 42..47. Setting the low type bit turns 2 into 3 and 4 into 5, which
			// the peer handles as a reply.
			byte in_buf[] = pkt.GetBuffer();
			if( !regionInBuffer(in_buf,start,pkt.DestAddrOff(),pkt.DestAddrLen()) ||
				!regionInBuffer(in_buf,start,pkt.ReturnAddrOff(),pkt.ReturnAddrLen()) )
				return;
			int out_len = 32 + pkt.DestAddrLen() + pkt.ReturnAddrLen();
			CmdPacket output = new CmdPacket(out_len,0);
			output.SetLength(out_len);
			output.SetHeaderLen(32);
			output.SetPacketType((byte)(pkt.PacketType() | 1));
			output.SetStepNum(0);
			output.SetCmdRetCode(0L);
			output.SetReturnAddrOff(32);
			output.SetReturnAddrLen(pkt.DestAddrLen());
			output.SetDestAddrOff(output.ReturnAddrOff() + output.ReturnAddrLen());
			output.SetDestAddrLen(pkt.ReturnAddrLen());
			System.arraycopy(pkt.GetBuffer(),start + pkt.DestAddrOff(),
				output.GetBuffer(),output.ReturnAddrOff(),pkt.DestAddrLen());
			System.arraycopy(pkt.GetBuffer(),start + pkt.ReturnAddrOff(),
				output.GetBuffer(),output.DestAddrOff(),pkt.ReturnAddrLen());
			output.SetCmdID(pkt.CmdID());
			output.SetSessionMode(pkt.SessionMode());
			try
			{
				SendBuffer(output.GetBuffer(),0,out_len);
			}
			catch( ServiceNodeException e )
			{ }
			return;
		}
	}

	/**
	 * The sum is computed in long so it cannot overflow int. For example, start 10, offset 20 and
	 * length 5 need an array of at least 35 bytes.
	 */
	private static boolean regionInBuffer(byte data[],int start,long off,long len)
	{
		return( data != null && start >= 0 && off >= 0 && len >= 0 &&
			(long)start + off + len <= data.length );
	}

	/**
	 * The local list shadows the field. The whole pending list is detached under listsem and swept
	 * without the lock, so sends during the sweep go onto a fresh list. On its first sweep a
	 * command only has its first-timeout flag cleared. Afterwards a positive session wait is
	 * counted down instead of TimeOut and, once exceeded, completes with 0xFFFF8008. Otherwise a
	 * TimeOut smaller than etime completes with 0xFFFF0002. For example, TimeOut 3000 with etime
	 * 2000 leaves 1000, and the next 2000 expires it.
	 */
	void InternalTimeElapsed(int etime) {
		CommandList list, the_head;
		CommandList cur;
		long rtc;
		boolean session_wait;

		synchronized(listsem)
		{
			list = this.list;
			the_head = list;
			this.list = null;
		}
		list = the_head;
		CommandList cur_head = null;

		while (list != null) {
			if (list.cmd.isFirstTimeout()) {
				list.cmd.clearFirstTimeout();
				cur_head = list;
				list = list.next;
				continue;
			} else {
				rtc = 0;
				session_wait = false;
				if (list.cmd.SessionWaitTime() > 0) {
					session_wait = true;

					if (etime > list.cmd.SessionWaitTime()) {
						// Session wait expired
						list.wait = false;
						session_wait = false;
						rtc = 1;
					} else {
						list.cmd.SetSessionWaitTime(list.cmd.SessionWaitTime() - etime);
					}
				}
				if (session_wait || list.cmd.TimeOut() >= etime && rtc == 0) {
					if (session_wait == false) {
						list.cmd.SetTimeOut(list.cmd.TimeOut() - etime);
					}
					cur_head = list;
					list = list.next;
				} else {
					if (cur_head == null) {
						the_head = list.next;
					} else {
						cur_head.next = list.next;
					}
					cur = list;
					list = list.next;
					synchronized (cur.cmd) {
						if (rtc == 0) {
							cur.cmd.SetReturnCode(0xFFFF0002L);
						} else {
							cur.cmd.SetReturnCode(0xFFFF8008L);
						}
						cur.cmd.CommandComplete();
						cur.cmd.notifyAll();
					}
				}
			}
		}
		// Survivors of the sweep are appended after any commands queued while it ran.
		synchronized(listsem)
		{
			if( this.list != null )
			{
				cur = this.list;
				while( cur.next != null )	
					cur = cur.next;
				cur.next = the_head;
			}
			else
				this.list = the_head;
		}
		// The callback fires when the remaining timer is no more than this iteration's elapsed
		// time.
		if (period_interval != 0) {
			if (period_timer <= etime) {
				period_timer = period_interval;

				PeriodicCallback();
			} else {
				period_timer -= etime;
			}
		}
	}

	/**
	 * Body of the processing thread. An exception closes the node, while an idle exit returns
	 * without closing.
	 */
	public void run()
	{
		/* just sits in this thread and processes all commands until something goes wrong */
		Thread.currentThread().setName("ServiceNode:" + name);
		try
		{
			this.ProcessCommands();
		}
		catch(InterruptedException e)
		{
			try{ Close(); }catch(ServiceNodeException e1){}
		}
		catch(ServiceNodeException e)
		{
			try{ Close(); }catch(ServiceNodeException e1){}
		}

	}

	/**
	 * Singly linked pending entry; new sends are pushed at the head.
	 */
	private static class CommandList
	{
		public CommandList next;
		public Command cmd;
		/**
		 * Set when the peer reports the reply as postponed. It allows resend requests for this
		 * command.
		 */
		public boolean wait;

		public CommandList(Command c)
		{	cmd = c; next = null; wait = false; }
	}

	/**
	 * Held incoming command buffer, stacked newest first.
	 */
	private static class CommandWaitList
	{
		public CommandWaitList next;
		public byte data[];
		public int start,length;

		public CommandWaitList(byte buf[],int start,int length) 
		{
			data = buf; this.start = start; 
			this.length = length; next = null;
		}
	}

	private static class BufferQueueObject
	{
		public byte data[];
		public int start,length;

		public BufferQueueObject(byte buf[],int start,int length)
		{	data = buf; this.start = start; this.length = length; }
	}

	private static class CommandFailQueueObject
	{
		public long cmd_id,rc;

		public CommandFailQueueObject(long cmd_id,long rc)
		{	this.cmd_id = cmd_id; this.rc = rc; }
	}

	/**
	 * Carries no data; dequeuing it only ends an indefinite wait.
	 */
	private static class UnIdleQueueElement
	{	public UnIdleQueueElement() {} 
	}

	/**
	 * Makes the processing loop mark the node dead and close it.
	 */
	private static class DiedQueueElement
	{	public DiedQueueElement() {} 
	}
}
