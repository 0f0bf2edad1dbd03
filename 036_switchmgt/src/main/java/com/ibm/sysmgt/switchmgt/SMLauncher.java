/*
 * Launches a management client for a switch module in a chassis, either when the console activates
 * this task or when other code calls the static entry points. pInit reads the activating subtask
 * and target object, then sets processingState and modules. buildView then turns that state into a
 * chassis slot selector, an interface selector for one module, or a preference panel, so pInit
 * must run before buildView. The static runManagementTool overloads resolve a SwitchIdentifier,
 * check it with verifyModuleIsValid and pick an application with getMgmtAppSelection. They then
 * open a browser through a local TCP tunnel to port 80, a remote session or telnet to port 23, or
 * a custom SMAppLauncher.
 */
package com.ibm.sysmgt.switchmgt;

import com.ibm.sysmgt.nfcm.libs.tcptunnel.TCPTunnel;
import com.syrerio.twg.console.TWGConsoleUtilities;
import com.syrerio.twg.console.TWGMainGUI;
import com.syrerio.twg.console.TWGTaskFrame;
import com.syrerio.twg.engine.TWGConObject;
import com.syrerio.twg.engine.TWGConTask;
import com.syrerio.twg.engine.TWGTaskActivator;
import com.syrerio.twg.guilibs.BrowserLauncher;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.TWGEnvironment;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.uif.core.UFImageLoader;

import java.awt.Component;
import java.awt.Container;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JOptionPane;

public class SMLauncher extends TWGTaskFrame {
	/**
	 * Base name passed to ResourceBundle.getBundle, which resolves it to SMLauncherResources or a
	 * locale variant such as SMLauncherResources_en.
	 */
	public final static String RES_BUNDLE="com.ibm.sysmgt.switchmgt.SMLauncherResources";

	public final static String TASKID="SwitchMgtLauncher";
	/*
	 * return Values
	 */
	public final static int SUCCESSFULL_LAUNCH    	= 0;
	/**
	 * Success is 0, a cancel is 1 and errors are negative; validation success and launch success
	 * share 0, so runManagementTool can pass a failing verifyModuleIsValid code straight back to
	 * its caller.
	 */
	public final static int SUCCESSFULL_VALIDATION	= 0;
	public final static int SUCCESSFULL_CANCELED  	= 1;
	public final static int ERROR_INVALID_OBJ_TYPE	= -1;
	public final static int ERROR_NO_IPADDR       	= -2;
	public final static int ERROR_NO_MGTSERVER    	= -3;
	public final static int ERROR_NOT_SWITCHMOD   	= -4;
	public final static int ERROR = -10;

	/*
	 *   Switch Types
	 */
	public final static int SWITCHTYPE_UNKN   = 0;
	public final static int SWITCHTYPE_DLINK  = 1;
	public final static int SWITCHTYPE_QLOGIC = 2;
	public final static int SWITCHTYPE_TEST   = 100;

	/*
	 * Service Types
	 */
	public final static String SERVICE_WEB    = "WEBBROWSER";
	/**
	 * Matched with equalsIgnoreCase in runManagementTool(String, String);
	 * launchRemoteMgtClient(SwitchIdentifier, String) instead compares against the literals "WEB"
	 * and "TELNET".
	 */
	public final static String SERVICE_TELNET = "TELNET";

	/**
	 * Filled by pInit, with four slot identifiers for a chassis or a single validated module, and
	 * read by buildView to build its panel.
	 */
	private SwitchIdentifier[] modules=null;
	/**
	 * Selects which panel buildView returns; only pInit changes processingState.
	 */
	private static final int STATE_NONE = 0;
	private static final int STATE_PROCESSING_CHASSIS = 1;
	private static final int STATE_PROCESSING_MODULE = 2;
	private static final int STATE_PROCESSING_CONFIG = 3;

	/**
	 * Stays STATE_NONE when pInit takes a path that returns false, and buildView then logs an
	 * error and returns null.
	 */
	private int processingState = STATE_NONE;

	public SMLauncher() {
		super(true);
	}

	/**
	 * Returns true when a window must be built and false when the tool was launched directly,
	 * launching failed, or the subtask is unknown. For example, a module with a single management
	 * application is launched here and false is returned, so no frame is shown.
	 */
	public boolean pInit() {

		TWGTaskActivator taskActivator = getTaskActivator();

		/*
		 * Gather the passed in 'Moid'(s);
		 */
		if(taskActivator.getSubtask().getID().equals("SMLauncherSubtask")) {
			System.out.println("SMLauncher: Drag on a switch");
			// Only the first moid in the activator's set is used; any further dropped objects are
			// ignored.
			long id = taskActivator.getMoid().GetValue(0);
			TWGConObject twgconobj = TWGConObject.FindObject(id);
			// A chassis target is not validated here; all four slots are loaded and the user picks
			// one in the selector panel.
			if(twgconobj.getBaseClassName().equals("com.ibm.sysmgt.chassis.bcchassis.BCChassisManagedObject") ||
					twgconobj.getBaseClassName().equals("com.ibm.sysmgt.chassis.ChassisManagedObject")) {
				this.modules = loadManageableModules(id);
				processingState = STATE_PROCESSING_CHASSIS;
				return true;
			}
			
			SwitchIdentifier sm = SwitchIdentifier.getSwitchIdentifier(id);
			// Validation runs interactively, so a module that fails it has already shown the user
			// an error before false is returned.
			int validationCode = verifyModuleIsValid( sm, true);
			if(validationCode == SUCCESSFULL_VALIDATION) {
				String mgmtApp = getMgmtAppSelection( sm );
				// A null selection means several applications exist and none has been saved, so
				// the interface selector window is needed.
				if(mgmtApp==null) {
					processingState = STATE_PROCESSING_MODULE;
					this.modules = new SwitchIdentifier[1];
					modules[0] = sm;
					return true;
				} else {
					if (!launchRemoteMgtClient(sm, mgmtApp)) {
						showLaunchError("info.tool_selection_failed");
					}
				}
			}
			return false;
		} else if(taskActivator.getSubtask().getID().equals("SMLauncherPreference")) {
			// The preference subtask needs no target object and always builds the configuration
			// panel.
			System.out.println("SMLaunhcer: double click");
			processingState = STATE_PROCESSING_CONFIG;
			return true;
		} else {
			System.out.println("SMLauncher: ERROR-SHOULD NOT HAPPEN");
		}
		return false;
	}

	/**
	 * Title and icon are set for every state; the returned container depends only on
	 * processingState as left by pInit.
	 */
	public Container buildView() {
		this.setTitle(getString("SMLauncher.task.title"));
		this.setIconImage(UFImageLoader.getImage("/com/ibm/sysmgt/switchmgt/images/sm-launcher16.gif"));
		
		if(processingState==STATE_PROCESSING_CHASSIS) {
			return SwitchSelector.createSwitchSelectorPanel(modules, this);
		} else if (processingState==STATE_PROCESSING_MODULE) {
			// modules[0] is the single module that pInit stored for the STATE_PROCESSING_MODULE
			// case.
			return MultiInterfaceSelector.showMgtInterfaceSelector( modules[0], this);
		} else if(processingState==STATE_PROCESSING_CONFIG) {
			return new PreferenceDialog(this);
		} else {
			TWGRas.error(2199023255552L, "SMlauncher.buildView() Error Invalid State");
		}
		return null;
	}

	/**
	 * On a failed validation the validation code is returned as is. If a persisted or single
	 * application exists it is launched, and a failed launch becomes ERROR_NO_MGTSERVER. Otherwise
	 * the selection app is shown and SUCCESSFULL_LAUNCH is returned before the user has chosen
	 * anything.
	 */
	public static int runManagementTool( SwitchIdentifier sm, boolean interactive) {
		System.out.println("SMLauncher.runManagementTool() -- Enter ");
		int validationCode = verifyModuleIsValid( sm, interactive);
		if(validationCode != SMLauncher.SUCCESSFULL_VALIDATION) {
			return validationCode;
		}
		String mgmtApp = getMgmtAppSelection( sm );
		if(mgmtApp==null) {
			System.out.println("SMLauncher.runManagementTool() to show selection dialog");
			MultiInterfaceSelector.runSelectionApp( sm);
		} else {
			System.out.println("SMLauncher.runManagementTool() to Launch "+mgmtApp+" on:\n"+sm);
			if (!launchRemoteMgtClient(sm, mgmtApp)) {
			    if (interactive) {
			        showLaunchError("info.tool_selection_failed");
                }
                // Every launch failure, whether from the web, telnet or custom path, is reported
                // with this one code.
                return SMLauncher.ERROR_NO_MGTSERVER;
            }
		}
		return SMLauncher.SUCCESSFULL_LAUNCH;
	}

	/**
	 * @param chassisId  - chassis
	 * @param switchSlot - slot in the chassis
	 * @return int - return code
	 */
	public static int runManagementTool( long chassisId, int switchSlot, boolean interactive) {
		// need to generate switch moid from chassis/slot
		SwitchIdentifier sm = SwitchIdentifier.getSwitchIdentifier(chassisId, switchSlot);
		// A moid of zero or less means no switch object matched the chassis and slot. This is only
		// logged; verifyModuleIsValid then decides the result.
		if(sm.getMoid()<=0) {
			TWGRas.debug(2199023255552L, "SMLauncher.runManagementTool() SwitchMO match failure from Chassis/Slot");
			TWGRas.debug(2199023255552L, "SMLauncher.runManagementTool() Module Info "+sm.toString());
		}
		return runManagementTool(sm, interactive);
	}

	/**
	 * @param moid  - switch module object moid
	 * @return int - return code
	 */
	public static int runManagementTool( long moid) {
		// Callers without a user interface get the non-interactive form, so failures return codes
		// without showing dialogs.
		return runManagementTool(moid, false);
	}

	public static int runManagementTool( long moid, boolean interactive) {
		SwitchIdentifier sm = SwitchIdentifier.getSwitchIdentifier(moid);
		return runManagementTool(sm, interactive);
	}

	/**
	 * @param  String - ipaddress
	 * @param  int    - service type
	 * @return int - return code
	 */
	public static int runManagementTool( String ipaddr, int servicetype) {
		// Passing -1 as moid sends servicetype 2 down the direct telnet path in
		// launchRemoteSession, because only a positive moid uses the console task.
		if(!launchRemoteMgtClient( -1, ipaddr, servicetype)) {
			return SMLauncher.ERROR_NO_MGTSERVER;
		} else {
			return SMLauncher.SUCCESSFULL_LAUNCH;
		}
	}

	/**
	 * @param  String - ipaddress
	 * @param  String - service
	 * @return int - return code
	 */
	public static int runManagementTool( String ipaddr, String service) {
		// A service that is neither name leaves launchSuccess false, giving ERROR rather than
		// ERROR_NO_MGTSERVER; any exception while tunnelling also gives ERROR.
		boolean launchSuccess = false;
		if(service.equalsIgnoreCase(SMLauncher.SERVICE_WEB)) {
			try {
				TCPTunnel tunnel = new TCPTunnel(ipaddr, 80, true );
				int localPortNum = tunnel.getLocalSocketPort();
				tunnel.start();
				launchSuccess=launchBrowser(-1, InetAddress.getLocalHost().getHostAddress(), localPortNum);
			} catch (Exception e) {
				launchSuccess = false;
			}
		} else if(service.equalsIgnoreCase(SMLauncher.SERVICE_TELNET)) {
			// moid -1 makes launchRemoteSession go straight to telnet.
			launchSuccess = launchRemoteSession(-1, ipaddr, 23);
		}
		if (launchSuccess) {
			return SMLauncher.SUCCESSFULL_LAUNCH;
		} else {
			return SMLauncher.ERROR;
		}
	}

	/**
	 * "WEB" and "TELNET" are matched case-insensitively; any other text is treated as a custom
	 * launcher definition. Every exception, including a null definition, is logged and turned into
	 * false.
	 */
	static boolean launchRemoteMgtClient(SwitchIdentifier sm, String mgmtAppDefinition) {
		boolean launchSuccess = true;
		try {
		if( mgmtAppDefinition.equalsIgnoreCase("WEB")) {
			TCPTunnel tunnel = new TCPTunnel(sm.getIPAddressString(), 80, true );
			int localPortNum = tunnel.getLocalSocketPort();
			tunnel.start();
			launchSuccess = SMLauncher.launchBrowser(sm.getMoid(), java.net.InetAddress.getLocalHost().getHostAddress(), localPortNum);
		} else if( mgmtAppDefinition.equalsIgnoreCase("TELNET")) {
			launchSuccess = SMLauncher.launchRemoteSession(sm.getMoid(), sm.getIPAddressString(), 23);
		} else {
			launchSuccess = SMLauncher.executeCustomLauncher(sm, mgmtAppDefinition);
		}
		} catch(Exception e) {
			TWGRas.error(2199023255552L, "SMLauncher.launchRemoteMgtClient() "+e);
			launchSuccess = false;
		}
		return launchSuccess;
	}

	/**
	 * this method launches the management client for a service type at a tcp/ip address
	 * @param moid
	 * @param ipaddr
	 * @param servicetype - 1 for web browser, 2 for remote session
	 * @return true if the launch succeeded
	 */
	static boolean launchRemoteMgtClient(long moid, String ipaddr, int servicetype) {
		// Service type 1 opens the web tunnel and browser, 2 opens a remote session; every other
		// value returns false without trying anything.
		boolean launchSuccess = true;
		try {
			switch(servicetype) {
			case 1: {
				TCPTunnel tunnel = new TCPTunnel(ipaddr, 80, true );
				int localPortNum = tunnel.getLocalSocketPort();
				tunnel.start();
				launchSuccess = SMLauncher.launchBrowser(moid, java.net.InetAddress.getLocalHost().getHostAddress(), localPortNum);
				break;
			}
			case 2: {
				launchSuccess = SMLauncher.launchRemoteSession(moid, ipaddr, 23);
				break;
			}
			default:
				launchSuccess = false;
				break;
			}
		} catch(Exception e) {
			TWGRas.error(2199023255552L, "SMLauncher.launchRemoteMgtClient() "+e);
			launchSuccess = false;
		}
		return launchSuccess;
	}

	/**
	 * this method launches a browser of a tcp/ip address
	 * @param moid
	 * @param ipaddr
	 * @param portNum
	 * @return true if the browser was launched
	 */
	static boolean launchBrowser(long moid, String ipaddr, int portNum) {
		// Only an IOException from BrowserLauncher is caught here; other runtime exceptions reach
		// the callers, whose own catch blocks turn them into false.
		boolean launchStatus = true;
		try {
				String url = "http://" + ipaddr + ":" + portNum;
				TWGRas.debugH(2199023255552L, "SMLaunch.launchBrowser() at url "+url);
				BrowserLauncher.launchURL(url);
		} catch(IOException e) {
			TWGRas.error(2199023255552L, "SMLauncher.launchBrowser "+e);
			launchStatus = false;
		}
		return launchStatus;
	}

	/**
	 * A positive moid activates the console remote session subtask on that object. If that task is
	 * missing, or the moid is not positive, it falls back to a tunnelled telnet. A successful task
	 * activation returns true without waiting for the session itself.
	 */
	static boolean launchRemoteSession(long moid, String ipaddr, int portNum) {
		boolean launchStatus = true;
		try {
			if ( moid > 0 ) {
				TWGConTask rsTask = TWGConTask.getTask("Tivoli|RemoteSession");
				if ( rsTask == null ) {
					TWGRas.error(2199023255552L, "SMLauncher.launchRemoteSession() RemoteSession task NULL, attempt telnet...");
					// The fallback passes 0 as moid; launchTelnet does not read it.
					return launchTelnet(0, ipaddr, portNum);
				}
				// The activator takes a set of moids, so the single target is wrapped in a
				// one-element LongValueSet.
				LongValueSet moidSet = new LongValueSet(1);
				moidSet.InsertValue(moid);
				new TWGTaskActivator(rsTask.getSubtask("RemoteSessionID"), moidSet, null,TWGMainGUI.getMainConsole(), null, null);
			} else {
				TWGRas.debug(2199023255552L, "SMLauncher.launchRemoteSession() no moid...going to telnet");
				launchStatus = launchTelnet(0, ipaddr, portNum);
			}
		} catch (Exception e) {
			TWGRas.error(2199023255552L, "SMLauncher.launchRemoteSession() "+e);
			launchStatus = false;
		}
		return launchStatus;
	}

	/**
	 * Opens a tunnel to the given port on the switch, then runs "telnet <local address> <local
	 * port>" in a new terminal. True means only that the command was started; a later telnet
	 * failure is not seen here.
	 */
	static boolean launchTelnet(long moid, String ipaddr, int portNum) {
		boolean launchStatus = true;
		try {
			TCPTunnel tunnel = new TCPTunnel(ipaddr, portNum, false);
			int localPort = tunnel.getLocalSocketPort();
			String localAddr = java.net.InetAddress.getLocalHost().getHostAddress();
			tunnel.start();
			// The local address and port are read before this command is built, so telnet connects
			// to the tunnel's listening end.
			String command = "telnet "+localAddr+" "+localPort;
			TWGRas.debugH(2199023255552L, "SMLaunch.launchTelnet() "+command);
			CmdLineLauncher.execute(command);
		} catch (Exception e) {
			TWGRas.error(2199023255552L, "SMLauncher.launchTelnet "+e);
			launchStatus = false;
		}

		return launchStatus;
	}

	/**
	 * breakDownMgmtParam splits the definition; element 0 names the launcher to load and the rest
	 * become its arguments. For example, three elements load the launcher named by element 0 and
	 * pass a two-element array; a single element passes null.
	 */
	static boolean executeCustomLauncher( SwitchIdentifier sm, String mgmtClassDef) {
		String[] parms = SwitchIdentifier.breakDownMgmtParam(mgmtClassDef);
		SMAppLauncher smAppLauncher = SwitchIdentifier.loadCustomMgtLauncher(parms[0]);
		// A launcher that cannot be loaded counts as a failed launch, which runManagementTool
		// reports as ERROR_NO_MGTSERVER.
		if(smAppLauncher == null) return false;
		if(parms.length > 1) {
			String thold[] = parms;
			parms = new String[thold.length-1];
			System.arraycopy(thold, 1, parms, 0, thold.length-1);
		} else {
			parms = null;
		}
		return smAppLauncher.runApplication(sm, parms);
	}

	/**
	 * Validates interactively, so the user sees why a module was rejected, and returns null
	 * instead of an error code.
	 */
	static SwitchIdentifier loadManageableModule(long moduleId) {
		SwitchIdentifier sm = SwitchIdentifier.getSwitchIdentifier(moduleId);
		if(verifyModuleIsValid( sm, true) == SMLauncher.SUCCESSFULL_VALIDATION) {
			return sm;
		} else {
			return null;
		}
	}

	/**
	 * Slots are numbered from 1, so index i holds slot i+1. The entries are not validated here and
	 * may describe empty or unmanageable slots.
	 */
	static SwitchIdentifier[]  loadManageableModules( long chassisId) {
		// one identifier per switch slot (slots 1..4)
		SwitchIdentifier[] modules = new SwitchIdentifier[4];
		for(int i=0;i<4;i++) {
			modules[i] = SwitchIdentifier.getSwitchIdentifier(chassisId, i+1);
		}
		return modules;

	}
	
	/**
	 * 
	 * @param sm -- SwitchIdentifier 
	 * @param interactive - if true will show messages to user
	 * @return - returns <code>ERROR_NO_IPADDR</code> there was not a valid IP address for the module
	 *           <code>ERROR_NOT_SWITCHMOD</code> if the switch is not really a switch module or
	 *            does not have a valid switch mgt application
	 *            <code>SUCCESSFULL_VALIDATION</code> if it all checks out
	 */
	static int verifyModuleIsValid( SwitchIdentifier sm, boolean interactive) {
 		// Checks run in order: an IP address, then a chassis moid, slot and occupied module, then
 		// at least one management application. The first failure decides the code and, when
 		// interactive is true, shows the generic error.
 		if(sm.getIPAddressString()==null) {
			TWGRas.error(2199023255552L, "SMLauncher.verifyModuleIsValid() device is not IP based");
			if(interactive) showLaunchError();
			return SMLauncher.ERROR_NO_IPADDR;
		}
		
		// A chassis moid or location of zero or less, or an empty slot, means the device is not a
		// switch module seated in a chassis.
		if(sm.getChassisMoid()<=0 || sm.getLocationID() <=0 || sm.isOccupied()==false) {
			TWGRas.error(2199023255552L, "SMLauncher.verifyModuleIsValid() device is not chassis associated");
			if(interactive) showLaunchError();
			return SMLauncher.ERROR_NOT_SWITCHMOD;
		}

		String mgmtApps[] = sm.getMgtApplications();
		if(mgmtApps==null || mgmtApps.length == 0) {
			if(interactive) showLaunchError();
			return SMLauncher.ERROR_NOT_SWITCHMOD;

		}
		return SMLauncher.SUCCESSFULL_VALIDATION;
	}

	/**
	 * Expects a module that passed verifyModuleIsValid, so the application array is non-null and
	 * non-empty. A single entry is used directly; otherwise the saved choice from SwitchSelector
	 * is returned, and null tells callers to show a selection UI.
	 */
	static String getMgmtAppSelection(SwitchIdentifier sm) {
		String[] mgmtApps = sm.getMgtApplications();
		if(mgmtApps.length == 1) {
			return mgmtApps[0];
		} else {
			return SwitchSelector.getPersistentMgmtTaskSelection( sm );
	  	}
	}

    /**
     * The title is "<drag error title> <separator> <task title>", built from the console and
     * launcher bundles. Any lookup or cast failure leaves an empty title; the message key passed
     * to dragTaskError is always "SourceDoesNotSupportTask".
     */
    static void showLaunchError() {
        ListResourceBundle sml = null;
        ListResourceBundle conMain = null;
        String title = null;
        try {
            // The cast throws ClassCastException if the bundle resolves to a non-list
            // implementation; the catch below also handles that.
            sml = (ListResourceBundle)ResourceBundle.getBundle(SMLauncher.RES_BUNDLE);
            conMain = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.twg.console.MainViewResources");
            title =
                conMain.getString("DragTaskErrorTitle")
                    + " "
                    + conMain.getString("TWGTitleSeparator")
                    + " "
                    + sml.getString("SMLauncher.task.title");
        } catch (Exception e) {
            title = "";
        }
        TWGConsoleUtilities.dragTaskError("SourceDoesNotSupportTask", title);
    }
    
    /**
     * Shows a warning dialog with the message looked up by key, using the same title as the other
     * overload. If any lookup fails, the title becomes empty, the message becomes a fixed
     * bundle-error text, and parent may stay null.
     */
    static void showLaunchError(String key) {
        ListResourceBundle sml = null;
        ListResourceBundle conMain = null;
        String title = null;
        String msg = null;
        Component parent = null;
        try {
            sml = (ListResourceBundle)ResourceBundle.getBundle(SMLauncher.RES_BUNDLE);
            conMain = (ListResourceBundle)ResourceBundle.getBundle("com.syrerio.twg.console.MainViewResources");
            title =
                conMain.getString("DragTaskErrorTitle")
                    + " "
                    + conMain.getString("TWGTitleSeparator")
                    + " "
                    + sml.getString("SMLauncher.task.title");
            msg = getString(key);
            // The parent is read last, so a missing main console leaves parent null while title
            // and msg are already set.
            parent = TWGMainGUI.getMainConsole().getFrame();
        } catch (Exception e) {
            title = "";
            msg = "SML-Resource Bundle Error";
        }
        JOptionPane.showMessageDialog(parent, msg, title, JOptionPane.WARNING_MESSAGE);

    }

	/**
	 * First tries the default locale. On any failure, such as a missing key, it retries with
	 * en_US; if the key is missing there too, MissingResourceException reaches the caller.
	 */
	static final String getString(String key) {
		ResourceBundle sml;
		try {
			sml = ResourceBundle.getBundle(SMLauncher.RES_BUNDLE);
			return sml.getString(key);
		} catch (Exception e) {
			sml = ResourceBundle.getBundle(SMLauncher.RES_BUNDLE, new Locale(new String("en"), new String("US")));
			return sml.getString(key);
		}
	}
	

	/**
	 * Runs a command in a new terminal window: "cmd /c start" on Windows, xterm everywhere else.
	 */
	static class CmdLineLauncher {
		public static final String windowsTerm = "cmd /c start ";
		public static final String unixTerm    = "xterm -e ";
		public static final String kdeTerm     = "konsole -e ";
		public static final String gnomeTerm   = "gnome-terminal -e"; 

		public static void execute(String cmdstr) throws IOException {
			String cmdLine;
			if(TWGEnvironment.isWindows()) {
				cmdLine = "cmd /c start "+cmdstr;
			} else {
				cmdLine = "xterm -e "+cmdstr;
			}
			System.out.println("calling Runtime.getRuntime().exec("+cmdLine+")");
			// exec(String) splits the line on whitespace and returns once the process starts; it
			// does not wait for the process or check its exit status.
			Runtime.getRuntime().exec(cmdLine);

		}
	}
	

}
