/*
 * Builds one event from command-line switches and sends it through a service node to a local or
 * remote event listener, or hands it to an asynchronous sender for the event server. main first
 * runs ParseCommandLine, which fills the static fields (type, text, severity, ids, destination,
 * locale, loop and delay) and queues typed details. Only when parsing succeeds with an event type
 * does main create and initialise the node, build the event from those fields and the queued
 * details, and call sendEventCommand or SendEvent.asynch. sendEvent is a separate entry point that
 * reuses the same static state to send one event to a list of destinations and report which of
 * them succeeded. Localised messages come from getString, which loads the resource bundle on first
 * use, and the byte helpers turn ids into hex text or long values.
 */
package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.ServiceNodeImplFactory;
import com.syrerio.twg.log.TWGRas;

import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

/*******************************************************************************
 * NAME: Genevent
 * DESCRIPTION: This application builds an event from command line arguments
 * and sends it to a local or remote event listener.
 */

public class Genevent {

	// local fields
	private static String text = null;
	private static String destination = null;
	/**
	 * Default severity index 5, the same value printHelp reports as the default; -SEV replaces it
	 * with a value from 0 up to TWGPartialEvent.getSeverityCount() minus one.
	 */
	private static short severity = 5;

	/**
	 * Event family and qualifiers split from a dotted type, so Alert.Disk.Full gives family Alert
	 * and qualifiers Disk and Full; filled by -TYPE or by sendEvent, and a null family after
	 * parsing fails the command line.
	 */
	private static String family;
	private static String[] qualifiers;
	/**
	 * Sender id; when still null at send time it is taken from ServiceNode.LocalUniqueID() and
	 * also becomes the object id if -OBJECT gave none.
	 */
	private static byte[] senderId;

	/**
	 * Object id from -OBJECT, exactly eight bytes parsed from sixteen hex digits.
	 */
	private static byte[] objectId;
	/**
	 * Group id from -GROUP; zero means no group is set on the event.
	 */
	private static long groupId;
	private static long managedObjectId;
	/**
	 * Number of sends made by sendEventCommand; 1 unless -LOOP gives another value.
	 */
	private static int loopCount = 1;
	/**
	 * Pause in milliseconds between repeated sends; zero, the default, means no wait.
	 */
	private static int msecTimer;

	// time stamp
	private static Date date = new Date();

	private static int attrCnt;

	// command line flags
	private static boolean help;
	/**
	 * Set by /DETAIL or /DETAIL2; adds the first fixed set of sample details.
	 */
	private static boolean addEventDetailData;
	/**
	 * Set only by /DETAIL2, together with addEventDetailData, so both sample sets are added.
	 */
	private static boolean addEventDetailData2;
	/**
	 * Set by /DETAILP; adds details built with only an id and a value.
	 */
	private static boolean addPublishDetailData;

	// event stuff
	private static int flags;
	/**
	 * Queue of details parsed from -INTEGER, -LONG and -STRING, in command-line order; main and
	 * sendEvent both copy every entry into the event they build, and nothing here empties it.
	 */
	private static Vector details = new Vector();
	/**
	 * Locale for the event and for parsed details; -LANG replaces the US default.
	 */
	private static Locale myLocale = Locale.US;
	/**
	 * Monitor object that sendEventCommand waits on to pause between sends.
	 */
	private static Object sync = new Object();
	/**
	 * Loaded on first use by getString or printHelp.
	 */
	private static ResourceBundle geneventBundle;

	// local constants
	private static TWGEventCorrelator correlator = null;
	private static final String GENEVENT_BUNDLE =
		"com.syrerio.twg.alertmgr.GeneventNLS";
	/**
	 * Help lines are read as HELP_TEXT0, HELP_TEXT1 and so on, and after the severity list as
	 * HELP_TXT0, HELP_TXT1 and so on.
	 */
	private static final String HELPTEXT_PREFIX = "HELP_TEXT";
	private static final String HELPTXT2_PREFIX = "HELP_TXT";
	/**
	 * Protocol names accepted as the first part of a -DEST value, compared ignoring case.
	 */
	private static final String[] ipcs = { "NETBIOS", "TCPIP", "IPX" };
	private static final String MULTIPLES_SEPARATOR = ",";
	private static final String EQUALITY_SEPARATOR = "=";
	/**
	 * Joins a destination to the listener name, giving for example TCPIP::host::TWGEvent.
	 */
	private static final String IPC_SEPARATOR = "::";
	private static final String LOCALE_SEPARATOR = "_";

	// command keywords
	private static final String TEXT_KEYWORD = "TEXT";
	private static final String TYPE_KEYWORD = "TYPE";
	private static final String DEST_KEYWORD = "DEST";
	private static final String SEV_KEYWORD = "SEV";
	private static final String LOOP_KEYWORD = "LOOP";
	private static final String GROUP_KEYWORD = "GROUP";
	private static final String CORR_KEYWORD = "CORR";
	private static final String OBJECT_KEYWORD = "OBJECT";
	private static final String LOCALE_KEYWORD = "LANG";
	private static final String DELAY_KEYWORD = "DELAY";
	private static final String CHARS_KEYWORD = "CHAR";
	private static final String SHORTS_KEYWORD = "SHORT";
	private static final String INTEGERS_KEYWORD = "INTEGER";
	private static final String LONGS_KEYWORD = "LONG";
	private static final String FLOATS_KEYWORD = "FLOAT";
	private static final String DOUBLES_KEYWORD = "DOUBLE";
	private static final String OCTETS_KEYWORD = "OCTET";
	private static final String STRINGS_KEYWORD = "STRING";
	private static final String DATES_KEYWORD = "DATE";
	private static final String ADD_EVENT_DETAIL_KEYWORD = "DETAIL";
	private static final String ADD_EVENT_DETAIL_TWICE_KEYWORD = "DETAIL2";
	private static final String ADD_PUBLISHED_EVENT_DETAIL_KEYWORD = "DETAILP";

	//service node level fields
	private static ServiceNode node;
	/**
	 * Command object shared by main, sendEventCommand and sendEvent; each call to sendEvent
	 * replaces it.
	 */
	private static TWGBaseEventCommand eventCommand;
	/**
	 * Event built by main; sendEventCommand changes its text template when looping.
	 */
	private static TWGBaseEvent event;

	/***************************************************************************
	 * METHOD: main
	 * DESCRIPTION: This is the initial static entry point for the application.
	 */
	public static void main(String[] args) {
		boolean failed;

		// print out copyright text
		System.out.println(
			getString("COPYRIGHT")
				+ "\n");
		// Parsing only fills static fields and the details queue; no node exists yet, so a bad
		// argument never opens a connection.
		failed = ParseCommandLine(args);
		if (failed || help) {
			// show error msg if argument failure
			if (failed) {
				System.out.println(
					getString("TERM") + "\n");
			}
			// Reached on a parse failure as well; the program still ends through System.exit(0)
			// below.
			printHelp();
		} else {
			// or post event according to parsed command line arguments
			try {
				// The local service node implementation is loaded by class name and installed as
				// the factory before the node is constructed; each reflective failure below prints
				// a message naming that class and returns.
				ServiceNode.SetServiceNodeFactory(
					(ServiceNodeImplFactory) Class.forName(
							"com.syrerio.twg.libs.ServiceNodeLocalImplFactory").
								newInstance());
				// The node is named from the millisecond value of date, taken when the class was
				// loaded.
				node = new ServiceNode(String.valueOf(date.getTime()));
			} catch (ServiceNodeException x) {
				String tmp = getString("SERV_NODE_CREATE_FAIL");
				System.out.println(tmp);
				System.out.println(x.getMessage());
				return;
			} catch (ClassNotFoundException e) {
				String tmp =
					MessageFormat.format(
						getString(
							"SERV_NODE_FACT_CLASS"),
							new Object[] {
								"com.syrerio.twg.libs.ServiceNodeLocalImplFactory"
							});
				System.out.println(tmp);
				System.out.println(e.getMessage());
				return;
			} catch (IllegalAccessException e) {
				String tmp =
					MessageFormat.format(
						getString(
							"SERV_NODE_IMPL_ACC"),
							new Object[] {
								"com.syrerio.twg.libs.ServiceNodeLocalImplFactory"
							});
				System.out.println(tmp);
				System.out.println(e.getMessage());
				return;
			} catch (InstantiationException e) {
				String tmp =
					MessageFormat.format(
						getString(
							"SERV_NODE_FACT_INST"),
							new Object[] {
								"com.syrerio.twg.libs.ServiceNodeLocalImplFactory"
							});
				System.out.println(tmp);
				System.out.println(e.getMessage());
				return;
			}
			if (node != null) {
				// initialize the node
				if (!node.Create()) {
					String tmp = getString("SERV_NODE_INIT_FAIL");
					System.out.println(tmp);
					return;
				}

				// get a unique sender id
				if (senderId == null) {
					try {
						// Only reached when nothing set senderId earlier; if the id cannot be
						// obtained the node is closed before returning.
						senderId = ServiceNode.LocalUniqueID();
					} catch (ServiceNodeException x) {
						String tmp = getString("SERV_NODE_UNIQUE_ID");
						System.out.println(tmp);
						System.out.println(x.getMessage());
						try {
							node.Close();
						} catch (ServiceNodeException c) {
							System.out.println(c.getMessage());
						}
						return;
					}
				}

				// populate events with defaults where no value specified
				if (objectId == null) objectId = senderId;

				// create event
                event = new TWGBaseEvent(
                    family,
                    qualifiers,
                    severity,
                    objectId,
                    senderId,
                    text,
                    myLocale,
                    null,
                    correlator,
                    flags);

				// fill in group id
				if (groupId != 0)
					event.setGroupId(groupId);

				// anything in queue?
				if (!details.isEmpty()) {
					// enumerate details list
					for (int i = 0; i < details.size(); i++) {
						// Details queued by the -INTEGER, -LONG and -STRING switches are added
						// first, in the order given, ahead of any sample details.
						event.addEventDetail(
							(TWGEventDetail) details.elementAt(i));
					}
				}

				// add attributes for event list?...
				if (addEventDetailData) {
					// The /DETAIL sample set: fourteen details, one per value kind (byte, two
					// chars, short, int, long, both booleans, float, double, the sender id as
					// octets, the event type as a string, a date and a null string), with fixed
					// labels and US locale regardless of -LANG.
					event.addEventDetail(
						new TWGEventDetail(
							"attribId1",
							"Byte Data Label",
							Locale.US,
							"Byte reference info",
							(byte) 'e'));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId2",
							"Character8 Data Label",
							Locale.US,
							"Character8 reference info",
							'e'));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId3",
							"Character16 Data Label",
							Locale.US,
							"Character 16 reference info",
							'e'));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId4",
							"Short Data Label",
							Locale.US,
							"Short reference info",
							(short) -6));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId5",
							"Integer Data Label",
							Locale.US,
							"Integer reference info",
							3333333));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId6",
							"Long Data Label",
							Locale.US,
							"Long reference info",
							44444444L));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId7",
							"Boolean(TRUE) Data Label",
							Locale.US,
							"Boolean reference info",
							true));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId8",
							"Boolean(FALSE) Data Label",
							Locale.US,
							"Boolean reference info",
							false));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId9",
							"Float Data Label",
							Locale.US,
							"Float reference info",
							29.2f));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId10",
							"Double Data Label",
							Locale.US,
							"Double reference info",
							29.2222));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId11",
							"Octet Data Label",
							Locale.US,
							"Octet reference info",
							senderId));
					// The string value is the event's own type, read back from the event just
					// built.
					event.addEventDetail(
						new TWGEventDetail(
							"attribId12",
							"String Data Label",
							Locale.US,
							"String reference info",
							event.getType()));

					// A fixed millisecond value rather than the current time, so this detail is
					// the same on every run.
					Date dte = new Date(70983680);

					event.addEventDetail(
						new TWGEventDetail(
							"attribId13",
							"Date Data Label",
							Locale.US,
							"Date reference info",
								dte));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId14",
							"Null String Data Label",
							Locale.US,
							"String reference info",(String) null));
					// Only this sample set also gives the event a text keyword and a bundle name.
					event.setTextKeywordAndBundleName(
						"BOSSMAN.TEST.ACTION",
						"com.syrerio.twg.alertmgr.TWGEventServerBundle");
				}

				// add second set of attributes for event list?...
				if (addEventDetailData2) {
					// The /DETAIL2 set repeats attribId1 to attribId13 with other labels, so the
					// event carries two details under each of those ids; it follows the first set
					// because /DETAIL2 also sets addEventDetailData.
					event.addEventDetail(
						new TWGEventDetail(
							"attribId1",
							"Byte Data Label2",
							Locale.US,
							"Byte reference info2",
							(byte) 'e'));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId2",
							"Character Data Label2",
							Locale.US,
							"Character reference info2",
							'e'));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId3",
							"Character16 Data Label",
							Locale.US,
							"Character 16 reference info2",
							'e'));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId4",
							"Short Data Label2",
							Locale.US,
							"Short reference info2",
							(short) -6));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId5",
							"Integer Data Label2",
							Locale.US,
							"Integer reference info2",
							3333333));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId6",
							"Long Data Label2",
							Locale.US,
							"Long reference info2",
							44444444L));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId7",
							"Boolean(TRUE) Data Label2",
							Locale.US,
							"Boolean reference info2",
							true));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId8",
							"Boolean(FALSE) Data Label2",
							Locale.US,
							"Boolean reference info2",
							false));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId9",
							"Float Data Label2",
							Locale.US,
							"Float reference info2",
							29.2f));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId10",
							"Double Data Label2",
							Locale.US,
							"Double reference info2",
							29.2222));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId11",
							"Octet Data Label2",
							Locale.US,
							"Octet reference info2",
							senderId));
					event.addEventDetail(
						new TWGEventDetail(
							"attribId12",
							"String Data Label2",
							Locale.US,
							"String reference info2",
							event.getType()));

					Date dte = new Date(70983680);

					event.addEventDetail(
						new TWGEventDetail(
							"attribId13",
							"Date Data Label",
							Locale.US,
							"Date reference info",
							dte));


				}

				// add published details?...
				if (addPublishDetailData) {
					// The /DETAILP set uses the two-argument constructor, so each of these nine
					// details has only an id and a value, with no label, locale or reference text.
					event.addEventDetail(
						new TWGEventDetail("attribId1", 'e'));
					event.addEventDetail(
						new TWGEventDetail("attribId2", (short) -6));
					event.addEventDetail(
						new TWGEventDetail("attribId3", 3333333));
					event.addEventDetail(
						new TWGEventDetail("attribId4", 44444444L));
					event.addEventDetail(
						new TWGEventDetail("attribId5", 29.2f));
					event.addEventDetail(
						new TWGEventDetail("attribId6", 29.2222));
					event.addEventDetail(
						new TWGEventDetail("attribId7", senderId));
					event.addEventDetail(
						new TWGEventDetail("attribId8", event.getType()));

					Date dte = new Date(70983680);

					event.addEventDetail(
						new TWGEventDetail("attribId9", dte));

				}

				// print it out
				event.print();

				// create a command object
				eventCommand = new TWGBaseEventCommand(event);

				// send the event
				if (destination != null) {
					// Only the exact, case-sensitive string @EventServer takes the asynchronous
					// path, which ignores loop count and delay and prints no send result; any
					// other destination, and a null one meaning the local node, goes through
					// sendEventCommand.
					if (destination.equals("@EventServer")) {
						// send asynchronously
						SendEvent.asynch(node, event);
					} else {
						// send synchronously
						sendEventCommand(destination);
					}
				} else {
					// send synchronously
					sendEventCommand(null);
				}

				// close the node
				try {
					// A close failure prints its message and returns without reaching System.exit.
					node.Close();
				} catch (ServiceNodeException x) {
					String tmp = "Service node could not be closed";
					tmp = getString("SERV_NODE_CLSE_FAIL");
					System.out.println(tmp);
					System.out.println(x.getMessage());
					return;
				}
			}
		}
		// Exit status is 0 on every path that reaches here, including a failed parse.
		System.exit(0);
	}

    /*
     * NAME: sendEvent
     * DESCRIPTION: This method is used to send a TWGEvent to the given
     * destination addresses.
     * INPUTS:  ServiceNode node   - ServiceNode object with which to send
     *                               events.
     *          String[] ddresses  - string array of destination address,
     *                               protocol tuples; an address of null means
     *                               send to the local node.
     *          String event type  - typically a family and qualifer
     *          String message     - event message
     *          short severity     - a numeric value indicating severity
     * OUTPUTS: Vector[]           - An array of Vectors containing Strings of
     *                               successfully sent to and failed destinations
     * EXCEPTIONS: InvalidEventDataException,
     *               ServiceNodeException
     */
    public static Vector[] sendEvent(
        ServiceNode node,
        String[] destAddrs,
        String type,
        String message,
        short severity)
        throws InvalidEventDataException, ServiceNodeException {

        // ensure argument validity
        if (destAddrs.length < 1)
            return null;

        // parse event type string
        String SEPARATOR_CHAR = ".";
        // An empty destination array has already returned null; the type is split on periods, and
        // StringTokenizer skips empty tokens, so Alert..Disk gives the two tokens Alert and Disk.
        StringTokenizer tizer = new StringTokenizer(type, SEPARATOR_CHAR);
        int numTokens = tizer.countTokens();

        // validate the event type string
        if (numTokens >= 2) {

			// registered, grab event type info
            family = new String(tizer.nextToken());
            // This writes the shared static family and qualifiers, so a later call in the same
            // process sees the type from this call.
            qualifiers = new String[numTokens-1];
            for (int i = 0; i < numTokens-1; i++)
                qualifiers[i] = new String(tizer.nextToken());

            // create a unique id for this event
            if (senderId == null)
                senderId = ServiceNode.LocalUniqueID();
            // senderId is fetched once per process and reused by later calls; objectId follows it
            // unless already set.
            if (objectId == null)
                objectId = senderId;

            // create the event
            TWGBaseEvent event = new TWGBaseEvent(
                family,
                qualifiers,
                severity,
                objectId,
                senderId,
                message,
                myLocale,
                null,
                correlator,
                flags);

            // fill in group id
            if (groupId != 0)
                event.setGroupId(groupId);


            // anything in queue?
            if (!details.isEmpty()) {

                // enumerate details list
                for (int i = 0; i < details.size(); i++)
                    event.addEventDetail((TWGEventDetail) details.elementAt(i));
            }

            // create a command object
            eventCommand = new TWGBaseEventCommand(event);

            // send events to specified destinations
            String dest;
            boolean status;
            // Each destination lands in exactly one of these two vectors, in input order.
            Vector failedDests = new Vector();
            Vector succeededDests = new Vector();
            // The same command object is re-addressed and resent for every destination, so all
            // destinations receive one event.
            for (int dnum = 0; dnum < destAddrs.length; dnum++) {

                // create event listener address
                if (destAddrs[dnum] == null)
                    eventCommand.SetDestinationAddress("TWGEvent");
                else {
                    // A non-null entry is a protocol and address such as TCPIP::host, which
                    // becomes TCPIP::host::TWGEvent; a null entry addresses the local listener
                    // TWGEvent.
                    dest = destAddrs[dnum] + IPC_SEPARATOR + "TWGEvent";
                    eventCommand.SetDestinationAddress(dest);
                }

                // send the command
                status = true;
                try {
                    TWGRas.debug(
                        128,
                        "Sending event to "+
                            eventCommand.DestinationAddress());
                    // Exceptions from the send are not rethrown; they only mark this destination
                    // failed so the loop moves on to the next one.
                    node.SendCommand(eventCommand);

                } catch (InterruptedException e) {
                    status = false;
                } catch (ServiceNodeException e) {
                    status = false;
                }

                // check operation status
                if (status) {
                    // check to see if the send was ok...
                    if (eventCommand.ReturnCode() != 0) {
                        // A send that returns normally still counts as failed when the command's
                        // return code is nonzero.
                        TWGRas.debug(
                            128,
                            "Send of event failed, rc="+
                                eventCommand.ReturnCode());
                        status = false;
                    }
                }

                // collect send status
                if (status) succeededDests.addElement(destAddrs[dnum]);
                else failedDests.addElement(destAddrs[dnum]);
            }

            // done
            Vector rc[] = new Vector[2];
            // Element 0 holds the succeeded destinations and element 1 the failed ones; a type
            // with fewer than two parts throws InvalidEventDataException instead.
            rc[0] = succeededDests;
            rc[1] = failedDests;
            return rc;

        } else
            throw(new InvalidEventDataException());
    }


	/***************************************************************************
	 * METHOD: sendEventCommand
	 * DESCRIPTION: This method handles the sending of event messages.
	 */
	private static void sendEventCommand(String destination) {
		// A null destination addresses the local listener TWGEvent; otherwise the protocol and
		// address pair from -DEST gets ::TWGEvent appended.
		if (destination == null)
			eventCommand.SetDestinationAddress("TWGEvent");
		else
			eventCommand.SetDestinationAddress(
				destination + IPC_SEPARATOR + "TWGEvent");
		try {
			System.out.println(
				"Sending event to " + eventCommand.DestinationAddress());
			long rc = 0;
			// Sends up to loopCount times and stops after the first nonzero return code; with
			// loopCount 0 or less nothing is sent, and the report below still reads the command's
			// return code.
			for (int i = 0; i < loopCount && rc == 0; i++) {
				if (loopCount > 1) {
					// With loopCount 3 and text Hi the texts sent are Iteration 0/3 : Hi,
					// Iteration 1/3 : Hi and Iteration 2/3 : Hi; a single send leaves the text as
					// given.
					event.setTextTemplate(
						"Iteration "
							+ i
							+ "/"
							+ loopCount
							+ " : "
							+ text);
				}
				node.SendCommand(eventCommand);
				rc = eventCommand.ReturnCode();
				// Printed once, after the second send, so a run with loopCount 1 never shows it.
				if (i == 1)
					System.out.println(
						"Resending event every "
							+ msecTimer
							+ " milliseconds until count = "
							+ loopCount);
				// Waiting on the sync monitor pauses for msecTimer milliseconds, also after the
				// last send; an interrupt only prints its message and the loop continues.
				if (msecTimer > 0) {
					synchronized (sync) {
						try {
							sync.wait(msecTimer);
						} catch (InterruptedException e) {
							System.out.println(e.getMessage());
						}
					}
				}
			}
			String tmp = "";
			// Success or failure is judged from the return code of the last send made.
			if (eventCommand.ReturnCode() == 0) { // send success
				if (destination != null) {
					tmp =
						MessageFormat.format(
							getString("SEND_REM_SUCC"),
							new Object[] { destination });
				} else {
					tmp = getString("SEND_LOC_SUCC");
				}
			} else {
				// The return code is shown in uppercase hexadecimal, so 255 prints as FF.
				if (destination != null) {
					tmp =
						MessageFormat.format(
							getString("SEND_REM_FAIL"),
							new Object[] {
								destination,
								Long
									.toHexString(eventCommand.ReturnCode())
									.toUpperCase()});
				} else {
					tmp =
						MessageFormat.format(
							getString("SEND_LOC_FAIL"),
							new Object[] {
								Long
									.toHexString(eventCommand.ReturnCode())
									.toUpperCase()});
				}
			}
			System.out.println("\n" + tmp);
		} catch (InterruptedException e) {
			// An interrupted send and a node exception print different messages; both name the
			// destination, which is null for a local send.
			String tmp =
				MessageFormat.format(
					getString("SERV_NODE_CONN_DROP"),
					new Object[] { destination });
			System.out.println(tmp);
			System.out.println(e.getMessage());
		} catch (ServiceNodeException e) {
			String tmp =
				MessageFormat.format(
					getString("SERV_NODE_CONN_FAIL"),
					new Object[] { destination });
			System.out.println(tmp);
			System.out.println(e.getMessage());
		}
	}

	/***************************************************************************
	 * METHOD: ParseCommandLine
	 * DESCRIPTION: This method parses command line arguments and returns an
	 *  indication of a validity of the arguments to include all mandatory
	 *  parameters.
	 */
	private static boolean ParseCommandLine(String[] argv) {
		int index;
		boolean failed = false;
		// Stops at the first failing argument; arguments that start with neither / nor - are
		// skipped without a message.
		for (int i = 0; i < argv.length && !failed; i++) {
			if (argv[i].startsWith("/")
				|| argv[i].startsWith("-")) { // command line argument
				// The leading / or - is dropped and the rest is split on colons, so -SEV:3 yields
				// key SEV and value 3.
				String tmp = argv[i].substring(1);
				StringTokenizer tz =
					new StringTokenizer(tmp, ":");
					// value is only the second colon-separated token; TEXT, TYPE, DEST and LANG
					// read everything after the keyword and its colon instead, so their values may
					// contain colons.
					if (tz.countTokens() >= 2) { // valid one
						String key = tz.nextToken();
						String value = tz.nextToken();
						if (key.equalsIgnoreCase(TEXT_KEYWORD)) {
							index = TEXT_KEYWORD.length();
							if (tmp.length() > (index + 1)) {
								// For -TEXT:a:b the text is a:b, because the substring starts just
								// past TEXT and its colon.
								text = tmp.substring(index + 1);
							} else {
								failed = true;
								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { TEXT_KEYWORD }));
							}
						} else if (key.equalsIgnoreCase(SEV_KEYWORD)) {
							boolean convert = false;
							index = SEV_KEYWORD.length();
							if (tmp.length() > (index + 1)) {
								// A symbolic severity name is tried first, compared ignoring case
								// with each name toStringSeverity returns for 0 up to
								// getSeverityCount() minus one.
								for (int v = 0;
									v < TWGPartialEvent.getSeverityCount()
										&& !convert;
									v++) { // try symbolic value
									if (value.equalsIgnoreCase(
										TWGPartialEvent.toStringSeverity(v))) {
										severity = (short) v;
										convert = true;
									}
								}
							}
							if (!convert) {
								try {
									// Otherwise the value must be a decimal number in that same
									// range; a value outside it, or not a number, fails the
									// argument.
									severity = (short) (new Integer(value)).intValue();
									if (severity >= 0 && severity
										< TWGPartialEvent.getSeverityCount())
										convert = true;
								} catch (NumberFormatException e) {
									convert = false;
								}
							}
							if (!convert) {
								failed = true;
								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { "SEVERITY" }));
							}
						} else if (key.equalsIgnoreCase(TYPE_KEYWORD)) { // type
							index = TYPE_KEYWORD.length();
							// Everything after TYPE: is the dotted event type; it needs at least a
							// family and one qualifier.
							if (tmp.length() > (index + 1)){	// type is not null...

							    tmp =
                                    new String(tmp.substring(index + 1));

							    // parse event type string
					            String SEPARATOR_CHAR = ".";
					            StringTokenizer tizer;
					            tizer = new StringTokenizer(tmp, SEPARATOR_CHAR);
					            int numTokens = tizer.countTokens();

					            // validate the event type string
					            if (numTokens >= 2) {

								    // registered, grab event type info
            					    family = new String(tizer.nextToken());
            					    // For -TYPE:Net.Link the family is Net and qualifiers holds
            					    // only Link; a single word such as Net fails.
            					    qualifiers = new String[numTokens-1];

            					    for (int i2 = 0; i2 < numTokens-1; i2++) {
							            qualifiers[i2] = new String(tizer.nextToken());

            					    }
							    } else {	// parse problem

								    tmp = getString("BAD_PARM");
								    System.out.println(
									    MessageFormat.format(
										tmp,
										new Object[] { "TYPE" }));
                                    failed = true;		// notify main section

							    }
							} else {		// no sub-parms for type keyword

								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { "TYPE" }));
                                failed = true;		// notify main section
							}
						} else if (key.equalsIgnoreCase(OBJECT_KEYWORD)) { // object
							// Exactly sixteen hex digits are required, read in pairs into eight
							// bytes: 0AFF... gives byte 0 as 0x0A and byte 1 as 0xFF, stored as
							// -1.
							if (value.length() == 8*2) {
								objectId = new byte[8];
								try {
									String parse = new String(value);
									for (int i2 = 0; i2 < objectId.length; i2++) {
										String tmp1 = parse.substring(i2*2,(i2+1)*2);
										tmp1 = new String(tmp1);
										objectId[i2] = (byte) Integer.parseInt(tmp1, 16);
									}
								} catch (NumberFormatException e) {
									failed = true;
									tmp = getString("BAD_PARM");
									System.out.println(
										MessageFormat.format(
											tmp,
											new Object[] { "OBJECT" }));
								}
							} else {
									failed = true;
									tmp = getString("BAD_PARM");
									System.out.println(
										MessageFormat.format(
											tmp,
											new Object[] { "OBJECT" }));
							}
						} else if (key.equalsIgnoreCase(CORR_KEYWORD)) { // corr
							// Up to fifteen characters are accepted and parsed as a decimal long;
							// the correlator is built from 25 and that value, and bit value 1 is
							// set in flags.
							if (value.length() < 16) {
								try {
									long correl = (new Long(value)).longValue();
									correlator =
										new TWGEventCorrelator(25, correl);
									flags =
										(flags | 1);
								} catch (NumberFormatException e) {
									failed = true;
									tmp = getString("BAD_PARM");
									System.out.println(
											MessageFormat.format(
												tmp,
												new Object[] { "CORR" }));
								}
							} else {
								failed = true;
								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { "CORR" }));
							}
						} else if (key.equalsIgnoreCase(GROUP_KEYWORD)) { // group
							// Same fifteen-character limit as CORR; the value is a decimal long,
							// and 0 leaves the event without a group.
							if (value.length() < 16) {
								try {
									groupId = (new Long(value)).longValue();
								} catch (NumberFormatException e) {
									failed = true;
									tmp = getString("BAD_PARM");
									System.out.println(
											MessageFormat.format(
												tmp,
												new Object[] { "GROUP" }));
								}
							} else {
								failed = true;
								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { "GROUP" }));
							}
						} else if (key.equalsIgnoreCase(LOOP_KEYWORD)) { // loop
							index = LOOP_KEYWORD.length();
							// Limited to six characters, so the largest accepted count is 999999;
							// the value is a decimal int.
							if (value.length() < 7) {
								try {
									loopCount = (new Integer(value)).intValue();
								} catch (NumberFormatException e) {
									tmp = getString("BAD_PARM");
									System.out.println(
										MessageFormat.format(
											tmp,
											new Object[] { "LOOP" }));
									failed = true;
								}
							} else {
								failed = true;
								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { "LOOP" }));
							}
						} else if (key.equalsIgnoreCase(DELAY_KEYWORD)) { // sleep
							index = DELAY_KEYWORD.length();
							// Delay in milliseconds, with the same six-character limit as LOOP.
							if (value.length() < 7) {
								try {
									msecTimer = (new Integer(value)).intValue();
								} catch (NumberFormatException e) {
									tmp = getString("BAD_PARM");
									System.out.println(
											MessageFormat.format(
												tmp,
												new Object[] { "DELAY" }));
									failed = true;
								}
							} else {
								failed = true;
								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { "DELAY" }));
							}
						} else if (key.equalsIgnoreCase(DEST_KEYWORD)) { // destination
							index = DEST_KEYWORD.length();
							// The text after DEST: is split on colon characters: StringTokenizer
							// treats each character of :: as a delimiter, so TCPIP::host and
							// TCPIP:host both give two tokens.
							StringTokenizer tz2 =
								new StringTokenizer(
									tmp.substring(index + 1),
									IPC_SEPARATOR);
							// @EventServer is matched exactly, including case, and stored as is.
							if (tmp.substring(index + 1).equals(
								"@EventServer")) {
								destination = "@EventServer";
							} else if (tz2.countTokens() == 2) {
								String s = tz2.nextToken();
								boolean valid = false;
								for (int m = 0; m < ipcs.length; m++) {
									if (s.equalsIgnoreCase(ipcs[m]))
										valid = true;
								}
								// The first token must be one of the ipcs names, ignoring case;
								// the whole text after DEST: is kept, for example TCPIP::host.
								if (valid) {
									destination =
										tmp.substring(index + 1);
								} else {
									failed = true;
								}
							} else {
								failed = true;
							}
							if (failed) {
								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { DEST_KEYWORD }));
							}
						} else if (key.equalsIgnoreCase(LOCALE_KEYWORD)) { // locale
							index = LOCALE_KEYWORD.length();
							StringTokenizer tz2 =
								new StringTokenizer(
									tmp.substring(index + 1),
									LOCALE_SEPARATOR);
							// LANG takes language and country joined by an underscore, such as
							// en_US; any other number of parts fails.
							if (tz2.countTokens() == 2) {
								String language = tz2.nextToken();
								String country = tz2.nextToken();
								myLocale = new Locale(language, country);
							} else {
								failed = true;
							}
							if (failed) {
								tmp = getString("BAD_PARM");
								System.out.println(
									MessageFormat.format(
										tmp,
										new Object[] { LOCALE_KEYWORD }));
							}
						} else if (key.equalsIgnoreCase(INTEGERS_KEYWORD)) { // int pairs
							index = INTEGERS_KEYWORD.length();
							// The three typed-detail switches take comma-separated name=value
							// pairs, so -INTEGER:a=1,b=2 queues integer details named a and b; the
							// number passed picks the value type in toEventDetails.
							failed =
								parseKeywordValuePairs(
									tmp.substring(index + 1),
									3,		// integer detail type
									INTEGERS_KEYWORD);
						} else if (key.equalsIgnoreCase(LONGS_KEYWORD)) { // long pairs
							index = LONGS_KEYWORD.length();
							failed =
								parseKeywordValuePairs(
									tmp.substring(index + 1),
									4,		// long detail type
									LONGS_KEYWORD);
						} else if (key.equalsIgnoreCase(STRINGS_KEYWORD)) { // string pairs
							index = STRINGS_KEYWORD.length();
							failed =
								parseKeywordValuePairs(
									tmp.substring(index + 1),
									9,		// string detail type
									STRINGS_KEYWORD);
						} else {
							// An unknown keyword that carried a value fails the whole command
							// line.
							tmp = getString("INVALID_KEYWORD");
							System.out.println(
								MessageFormat.format(
									tmp,
									new Object[] { key }));
							failed = true;
						}
					} else if (
						tz.countTokens() == 1) { // could be flag
						String key = tz.nextToken();
						if (key.equalsIgnoreCase(ADD_PUBLISHED_EVENT_DETAIL_KEYWORD)) { // etvs published
							addPublishDetailData = true;
						} else if (key.equalsIgnoreCase(ADD_EVENT_DETAIL_TWICE_KEYWORD)) { // extra set of etvs?
							addEventDetailData = true;
							addEventDetailData2 = true;
						} else if (key.equalsIgnoreCase(ADD_EVENT_DETAIL_KEYWORD)) { // extra set of etvs?
							addEventDetailData = true;
						} else if (key.equalsIgnoreCase(CORR_KEYWORD)) { // corr?
							correlator = new TWGEventCorrelator(25);
						} else {
							failed = true;
							String badParm = getString("BAD_PARM");
							System.out.println(
								MessageFormat.format(badParm, new Object[] { tmp }));
						}
					}
                }
            }

        // TYPE is the one mandatory switch: without a family the command line fails even when
        // every argument parsed.
        if (!failed
            && family == null) {
            String tmp = getString("MISS_DATA");
            System.out.println(
			    MessageFormat.format(tmp, new Object[] {getString("MISS_DATA_TYPE")}));
            failed = true;
        }
		return failed;
	}

	/***************************************************************************
	 * METHOD: parseKeywordValuePairs
	 * DESCRIPTION: This method parses out pairs of keywords/values.
	 */
	private static boolean parseKeywordValuePairs(
		String tmp,
		int type,
		String keyword) {
		boolean failed = false;
		int index;
		index = keyword.length();
		// An empty pair list fails; otherwise toEventDetails returns 0 when a pair is malformed or
		// its number does not parse, and the message names the keyword.
		if (tmp.length() > 0) {
			if (toEventDetails(tmp, type) == 0) {
				failed = true;
			}
		} else {
			failed = true;
		}
		if (failed) {
			tmp = getString("BAD_PARM");
			System.out.println(MessageFormat.format(tmp, new Object[] {keyword}));
		}
		return failed;
	}

	/***************************************************************************
	 * METHOD: toEventDetails
	 * DESCRIPTION: This method creates event details from the key=value
	 * pairs in a string. Returns 0 on failure.
	 */
	private static int toEventDetails(String multiples, int type) {
		int ok = 1;
		TWGEventDetail item = null;
		String[] valuePairs = toPairs(multiples);
		// Stops at the first bad pair; details from pairs before it have already been queued.
		for (int i = 0; i < valuePairs.length && ok != 0; i++) {
			StringTokenizer tz =
				new StringTokenizer(valuePairs[i], EQUALITY_SEPARATOR);
			// Each pair must split on = into exactly two tokens: a=1 works, a=b=c and =1 fail, and
			// because empty tokens are skipped a==1 reads as a and 1.
			if (tz.countTokens() == 2) {
				String key = tz.nextToken();
				String number = tz.nextToken();
				switch (type) {
					case 3 :	// integer
						try {
							int val = (new Integer(number)).intValue();
							// The pair's name serves as both detail id and label, with the current
							// locale and no reference text.
							item = new TWGEventDetail(key, key, myLocale, null, val);
						} catch (NumberFormatException e) {
							ok = 0;
						}
						break;
					case 4 :	// long
						try {
							long val = (new Long(number)).longValue();
							item = new TWGEventDetail(key, key, myLocale, null, val);
						} catch (NumberFormatException e) {
							ok = 0;
						}
						break;
					case 9 :	// string
						// String values are taken as written, so this case has no parse step that
						// can fail.
						item = new TWGEventDetail(key, key, myLocale, null, number);
						break;
				}
				if (item != null) details.addElement(item);
			} else {
				ok = 0;
			}
		}
		return ok;
	}

	/***************************************************************************
	 * METHOD: toPairs
	 * DESCRIPTION: This method creates an array of strings from a string
	 * with comma separators.
	 */
	private static String[] toPairs(String multiples) {
		// Splits on commas; StringTokenizer drops empty entries, so a,,b gives a and b.
		StringTokenizer tz =
			new StringTokenizer(multiples, MULTIPLES_SEPARATOR);
		int elements = tz.countTokens();
		// The array always has at least one slot, even when the text holds no comma-separated
		// tokens.
		elements = (elements > 0) ? elements : 1;
		String[] items = new String[elements];
		for (int i = 0; i < elements; i++) {
			items[i] = tz.nextToken();
		}
		return items;
	}

	/***************************************************************************
	 * METHOD: printHelp
	 * DESCRIPTION: For those of you that always have to ask.
	 */
	private static void printHelp() {
		// Loads the bundle if getString has not already done so.
		if (geneventBundle == null) {
			geneventBundle = ResourceBundle.getBundle(GENEVENT_BUNDLE);
		}
		String helpPrefixText = new String(HELPTEXT_PREFIX);
		String tmp;
		if (geneventBundle != null) {
			int count = 0;
			boolean helpItemsLeft = true;
			// Prints HELP_TEXT0, HELP_TEXT1 and so on until a key is missing, so a gap in the
			// numbering ends the list there.
			while (helpItemsLeft == true) {
				try {
					tmp = helpPrefixText + count;
					System.out.println(geneventBundle.getString(tmp));
				} catch (MissingResourceException e) {
					helpItemsLeft = false;
				}
				count++;
			}
		}

		tmp = getString("HELP_SEV");
		System.out.println(tmp);
		tmp = getString("HELP_SEVDEF");
		String[] valueArray = new String[1];
		// The default shown is severity 5, matching the initial value of the severity field.
		valueArray[0] =
			TWGPartialEvent.toStringSeverity(5);
		System.out.println(MessageFormat.format(tmp, valueArray));
		tmp = getString("HELP_SEVTYPE");
		int severityCount = TWGPartialEvent.getSeverityCount();
		// Lists every severity name from 0 to getSeverityCount() minus one, the same names -SEV
		// accepts.
		for (int i = 0; i < severityCount; i++) {
			valueArray[0] = TWGPartialEvent.toStringSeverity(i);
			System.out.println(MessageFormat.format(tmp, valueArray));
		}

		String helpTxt2PrefixText = new String(HELPTXT2_PREFIX);

		if (geneventBundle != null) {
			int count = 0;
			boolean helpItemsLeft = true;
			// Second help block, from HELP_TXT0 on, printed after the severity list with the same
			// stop-at-first-missing rule.
			while (helpItemsLeft == true) {
				try {
					tmp = helpTxt2PrefixText + count;
					System.out.println(geneventBundle.getString(tmp));
				} catch (MissingResourceException e) {
					helpItemsLeft = false;
				}
				count++;
			}
		}

	}

	/***************************************************************************
	 * METHOD: getString
	 * DESCRIPTION: This method returns a localized string.
	 */
	private static final String getString(String key) {

		String result;

		try {
			// On the first call the bundle is still null, so this throws NullPointerException and
			// the handler below loads the bundle and retries the lookup.
			result = geneventBundle.getString(key);

		} catch (MissingResourceException e) {
			// A missing key is not passed on as an exception; it comes back as placeholder text
			// naming the key, so messages still print.
			result = "<string '" + key + "' not found>";

		} catch (NullPointerException e) {

			try {
				geneventBundle = ResourceBundle.getBundle(GENEVENT_BUNDLE);
				result = geneventBundle.getString(key);

			} catch (MissingResourceException r) {
				// This handler also receives the MissingResourceException that getBundle throws
				// when the bundle cannot be found, so that case yields the key placeholder too.
				result = "<string '" + key + "' not found>";

			} catch (NullPointerException n) {
				result = "<bundle not found>";

			}
		}
		return result;
	}

	/***************************************************************************
	 * METHOD: toString
	 * DESCRIPTION: This method converts an array of bytes to a string representation.
	 */
	public static String toString(byte[] b, int offset, int length) {
		// Reads bytes offset to offset plus length minus one; the caller keeps that range inside
		// the array.
		int stop = offset + length;
		String buf = "";
		for (int i = offset; i < stop; i++) {
			// Masking with 0xFF keeps a negative byte from sign-extending, so -1 becomes ff, not
			// ffffffff.
			String value = Integer.toHexString(0xFF & b[i]);
			// Single digits get a leading zero so every byte is two lowercase characters; {0x0A,
			// 0xFF} gives 0aff.
			if (value.length() < 2)
				value = "0" + value;
			buf += value;
		}
		return buf;
	}

	/***************************************************************************
	 * METHOD: toString
	 * DESCRIPTION: This method converts an array of bytes to a string representation.
	 */
	public static String toString(byte[] b) {
		// Hex of the whole array.
		return toString(b, 0, b.length);
	}

	/***************************************************************************
	 * METHOD: toLong
	 * DESCRIPTION: This method converts an array of bytes to a long value.
	 */
	public static long toLong(byte[] b, int offset, int length) {
		// At most eight bytes are read, since a long holds 64 bits; with length 10 only the first
		// eight bytes from offset count.
		int stop = offset + ((length > 8) ? 8 : length);
		long buf = 0;
		for (int i = offset; i < stop; i++) {
			// The shift depends on stop and the loop index, so the byte at offset lands in the
			// highest position: {0x01, 0x02} with offset 0 and length 2 gives 0x0102, which is
			// 258.
			long value = (0xFFL & b[i]) << ((stop - i - 1) * 8);
			// 0xFFL keeps a negative byte from sign-extending before the shift, and adding acts
			// like OR because each shifted byte fills its own eight bits.
			buf += value;
		}
		return buf;
	}

	/***************************************************************************
	 * METHOD: toLong
	 * DESCRIPTION: This method converts an array of bytes to a long value.
	 */
	public static long toLong(byte[] b) {
		// Whole array, so only its first eight bytes are used.
		return toLong(b, 0, b.length);
	}

}
