package com.ibm.director.updates.systemxandbc.telnetinstall;

import com.ibm.director.updates.systemxandbc.cimtosdd.CIMToSDDConstants;
import com.ibm.director.updates.systemxandbc.tftpftpsettings.TftpFtpSettingsBean;
import com.ibm.director.updates.systemxandbc.umcommon.PropertiesGetter;
import com.ibm.director.updates.systemxandbc.umcommon.UMRcsUtils;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemInfo;
import com.ibm.sysmgt.chassis.subsystem.ChassisSubsystemManager;
import com.ibm.sysmgt.chassis.subsystem.IChassisSubsystemManager;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.ICredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.IUpdateFileContent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.extensions.ILabelProvider;
import com.ibm.usmi.services.updates.installation.IRestartRequest;
import com.ibm.usmi.services.updates.installation.extensions.IInstallProvider;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderRequestInspector;
import com.ibm.usmi.services.updates.installation.extensions.IInstallationProviderStatus;
import com.ibm.usmi.services.updates.installation.extensions.InstallationProviderConfig;
import com.ibm.usmi.services.updates.util.MesUtilities;
import com.ibm.usmi.services.updates.util.RcsUtilities;
import com.syrerio.twg.softwaredist.ioflash.Switch;
import com.syrerio.twg.softwaredist.ioflash.SwitchException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * Handles updating of System x and Blade Center via Telnet.
 */

public class TelnetInstall implements IInstallProvider, ILabelProvider {

    /**
     * Instance state: install() fills the m_ fields and the helper methods read them, including
     * publishIOFlashError and telnetInstallUpdate. Their values only describe the request of the
     * install() call that set them, so that call must run before any helper is used.
     */
    public static final String COPYRIGHT = "(C) Copyright IBM Corp. 2006, 2007.";

    final static Logger logger = Logger
            .getLogger("com.ibm.director.updates.systemxandbc.telnetinstall");

    final static Logger swlogger = Logger.getLogger("com.syrerio.twg.softwaredist.ioflash.Switch");

    /**
     * Reset at the start of every install() call and set true only after sw.update returns without
     * an exception. When it is false, waitForSwitchToBecomeAvailable returns at once, so a request
     * where nothing reached the switch causes no wait.
     */
    private boolean atLeastOneUpdateInstalled = false;

    /**
     * Number of sw.update attempts per modifier for the retryable error codes -11 and -20. With
     * RETRY_DELAY between attempts, 10 tries can wait up to 9 × 30 s = 270 s on top of the
     * attempts themselves.
     */
    private final static int MAX_TRIES = 10;

    /**
     * 30000 ms. It is used between updates, between files of a packed update, between the two DSMs
     * and between retries. Half of it (15 s) is the polling gap while waiting for the switch, and
     * ten times it (300000 ms, 5 minutes) is the fixed wait after a DSM update.
     */
    private final static int RETRY_DELAY = 1000 * 30;//30 secs.

    /**
     * VPDID_SAS and POSID_SAS are only meaningful as a pair. Both must match to treat a switch as
     * NSSM in findNSSMSwitchForDSMInstall and to pick modifier 1 in telnetInstallUpdate.
     */
    private final static int VPDID_SAS = 307;

    private final static int POSID_SAS = 1;

    /**
     * In the non-chassis path these come from getDecValue, which yields 0 for a missing or
     * unparsable value. In the chassis path they are the VPDID_SAS/POSID_SAS constants.
     */
    private int m_vpdID; // Vital Product Data ID. #define this as int for passing to
                            // Switch.create()

    private int m_posID; // POSID for Switch

    /**
     * This may hold "address:port" for a type 3 switch (see getSwitchIP). It is null when the
     * NSSM switch has no IPv4Address property, and createSwitchInstance then returns null.
     */
    private String m_ipSwitch; // IP for switch

    /**
     * Switches the whole flow: how the switch and credentials are found, the NSSM checks, the
     * modifiers used (one per present DSM) and the fixed 5 minute wait at the end.
     */
    private boolean m_isDSMupdate; // true if doing a DSM update

    /**
     * Index 0 is DSM1 and index 1 is DSM2, as filled by findDSMsInChassis. This is only assigned
     * in the chassis path and only read when m_isDSMupdate is true.
     */
    private boolean m_DSMPresent[]; // DSM 1 and 2 presence

    private IInstallationProviderStatus m_providerStatus; // installation provider

    /**
     * Set before each update is tried and used as the first argument of most published messages.
     */
    private String m_currentUpdateName; // update being installed. Used to send to MRI resources.

    private String m_switchName;

    private String m_endpointName; // endpoint on which the installation is being done. For Message
                                     // Retrieval Interface purposes.

    private long m_endpointOID; // OID for m_endpointName.

    /**
     * Set by buildUrlString for the current update. It may be null when neither the settings bean
     * nor the properties file supply an address.
     */
    private String m_ftpTftpServerIP; // TFTP or FTP server IP being used. Used to send to MRI
                                        // resources.

    private boolean m_usingFTP; // false if using TFTP

    /**
     * Set by telnetInstallUpdate from each URL it installs, so after a failure it names the file
     * that was being installed.
     */
    private String m_pathForUpdateInServer; // path for the update on the TFTP or FTP server Used to
                                            // send to MRI resources.

    private boolean m_NSSMfound; /*
                                 * boolean to keep track if a NSSM switch was found inside the BC,
                                 * so we can load it later when we install the update in the DSMs
                                 */

    private static ResourceCachingService resourceCachingService;

    /**
     * These statics are reassigned on every install() call and read by the static helpers, so
     * every instance sees the values of the most recent call.
     */
    private static IUsmiClientService usmiClientService;

    /**
     * A new bean is loaded on each install() call, so changes made to the TFTP/FTP settings are
     * picked up by the next request.
     */
    private static TftpFtpSettingsBean settingsBean;

    /**
     * Always returns null: this provider has no manual installation path.
     */
    public IUpdateFileContent getManualInstructions(IManageableUpdate update) {
        logger.entering(this.getClass().getName(), "getManualInstructions");
        // No manual installation instructions are provided.
        return null;
    }

    /**
     * Resolves the switch, its VPDID/POSID and its credentials once, then installs every update in
     * list order. For each update, credentials are tried in order until one logs in. A failed
     * update gets its own status. With continue-on-error the loop goes on and the first failure is
     * thrown at the end; without it, install() waits for the switch and throws at once.
     */
    public void install(IInstallationProviderRequestInspector requestInspector,
                        IInstallationProviderStatus providerStatus,
                        InstallationProviderConfig providerConfig) throws UpdateServiceException {
        logger.entering(this.getClass().getName(), "install");
        this.atLeastOneUpdateInstalled = false;
        m_providerStatus = providerStatus; // needed for publishing message from the other methods.
        providerStatus.setProviderStatusValue(providerConfig, 740);

        List<IManageableUpdate> updates = requestInspector.getUpdates();
        // checking input
        if (updates == null || updates.isEmpty()) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(), "install",
                            "No updates were specified to install");
            }
            // A null or empty update list fails the whole request before any switch work is done,
            // and no update status is set.
            throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                             this.getClass().getClassLoader(), "ERROR_AT_INSTALL",
                                             new String[] {});
        }

        // checking target
        IManageableComponent endpoint = requestInspector.getTarget();
        if (endpoint == null) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(), "install",
                            "No System was specified in which the updates are going to be installed");
            }
            // Without a target nothing can be resolved, so this also fails before any update
            // status is set.
            throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                             this.getClass().getClassLoader(), "ERROR_AT_INSTALL",
                                             new String[] {});
        }

        // Kept for published messages, where it is cast to int.
        m_endpointOID = endpoint.getObjectID();

        // Must be set before fetchRelationshipInstanceBySrcAttribute and getCredentialsForSwitch
        // run, because both read these static fields.
        this.resourceCachingService = TelnetInstallPlugin.getResourceCachingService();
        this.usmiClientService = TelnetInstallPlugin.getUsmiClientService();

        // Getting the Settings Bean.
        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, this.getClass().getName(), "install",
                        "Get parameters from settings config panel");
        }
        this.settingsBean = new TftpFtpSettingsBean();
        this.settingsBean.loadData(); // load the configured TFTP/FTP settings.

        // get the switch information and the credentials to access it.
        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, this.getClass().getName(), "install",
                        "Getting credentials to access to the Switch");
        }

        List<ResourceInstance> saps = null;
        List<SwitchCredential> credentialsList = null;

        // A "SystemChassis" endpoint means the update is for the disk storage modules. It is
        // pushed through an NSSM switch in that chassis, not to the chassis itself.
        m_isDSMupdate = false;
        if ("SystemChassis".equals(endpoint.getResourceType())) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, this.getClass().getName(), "install",
                            "Installing a DSM update. Endpoint received in the request: " + endpoint);
            }
            m_isDSMupdate = true;
        }

        if (m_isDSMupdate) { // getting info from the NSSM switch, since the updates are going to be
                               // pushed from it
            m_endpointName = MesUtilities.getElementName(endpoint);
            // The result is never null: it is an empty list when the chassis has no matching
            // switch or the lookup fails.
            List<ResourceInstance> nssmList = findNSSMSwitchForDSMInstall(endpoint); // finding
                                                                                        // available
                                                                                        // NSSM
                                                                                        // switch
                                                                                        // available

            if (nssmList != null && !nssmList.isEmpty()) {
                // When several NSSM switches are present, all later ones are ignored.
                ResourceInstance nssmSwitch = nssmList.get(0); // Only considering the first one.
                try {
                    // A failure here is only logged. saps stays null, so getCredentialsForSwitch
                    // throws and the credentials come from the properties file instead.
                    saps = UMRcsUtils.getSAPs(nssmSwitch.getResourceId(),
                                              nssmSwitch.getResourceType());// getting the NSSM's
                                                                            // SAPs
                } catch (ResourceCachingException e) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, this.getClass().getName(), "install",
                                    "Exception happened while getting RemoteServiceAccessPoints for switch: "
                                        + nssmSwitch);
                    }
                }

                Property switchIPProperty = nssmSwitch.getProperty("IPv4Address");// getting the
                                                                                    // IPv4Address
                                                                                    // from the NSSM
                                                                                    // switch in the
                                                                                    // BC.
                if (switchIPProperty == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, this.getClass().getName(), "install",
                                    "Unable to find IP Address for the NSSM switch: " + nssmSwitch);
                    }
                    m_ipSwitch = null;
                } else {
                    // IPv4Address holds a String[], and only its first address is used.
                    m_ipSwitch = ((String[]) switchIPProperty.getValueObject())[0]; // IPv4Address
                                                                                    // is an array of
                                                                                    // Strings
                }

                Property switchNameProperty = nssmSwitch.getProperty("Name");// for displaying
                                                                                // purposes of this
                                                                                // switch.
                if (switchNameProperty == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, this.getClass().getName(), "install",
                                    "Unable to find the Name property for NSSM switch: "
                                        + nssmSwitch);
                    }
                    // The empty string keeps published messages from showing "null" as the switch
                    // name.
                    m_switchName = ""; // so we don't have null and avoid having a null name in the
                                        // messages
                } else {
                    m_switchName = switchNameProperty.getValueObject().toString();
                }

                m_vpdID = VPDID_SAS; // VPDID and POSID for the NSSM switch. This is always the same
                                        // for this type of switch so we can safely hardcode them
                                        // here
                m_posID = POSID_SAS;
                // The address, name, VPDID and POSID above all describe the NSSM switch, not the
                // chassis.
                m_NSSMfound = true;
            } else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(), "install",
                                "No NSSM switch was found in chassis " + endpoint);
                }
                // With no NSSM switch, every update in the loop fails with NO_NSSM_FOUND instead
                // of aborting here, so each one gets its own status.
                m_NSSMfound = false;
            }

            // DSM presence is read even when no NSSM switch was found. A result of all false later
            // makes telnetInstallUpdate fail with NO_DSMS_FOUND.
            m_DSMPresent = findDSMsInChassis(endpoint); // getting the DSMCard info in this
                                                        // chassis.
        }

        else { // not a DSM update since the endpoint is not a chassis
            m_endpointName = MesUtilities.getElementName(endpoint);
            // Here the endpoint is itself the switch, so the same name serves both message
            // arguments.
            m_switchName = m_endpointName; // same switch

            try {
                // On failure saps stays null. getSwitchIP then falls back to the IPv4Address
                // property, and the credentials come from the properties file.
                saps = getSAPs(endpoint);
            } catch (ResourceCachingException rce) {
                logger.logp(Level.WARNING, this.getClass().getName(), "install",
                            "Exception happened while getting RemoteServiceAccessPoint's from CTS",
                            rce);
            }

            // get the vpdid and posid for the switch
            String[] vpdidAndPosidValues = getVPDIDAndPOSIDFromChassis(String.valueOf(endpoint
                    .getObjectID()));
            // getVPDIDAndPOSIDFromChassis throws when no PhysicalPackage is found, which ends
            // install() before any update is tried. Hex or decimal strings are accepted: "0x97"
            // gives 151, and a null entry gives 0.
            m_vpdID = getDecValue(vpdidAndPosidValues[0]);
            m_posID = getDecValue(vpdidAndPosidValues[1]);

            // finding IP Address for the switch given its VPDID and POSID
            m_ipSwitch = this.getSwitchIP(endpoint, saps, m_vpdID, m_posID);
        }

        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, this.getClass().getName(), "install",
                        "-> The IP Address of the switch is: " + m_ipSwitch
                            + "\n-> vpdid/posid for the switch=" + m_vpdID + "/" + m_posID
                            + "\n-> m_endpointName=" + m_endpointName + "\n-> m_switchName="
                            + m_switchName + "\n-> m_endpointOID=" + m_endpointOID);
        }

        // The properties-file credentials are a fallback. They are used when CTS lookup throws or
        // yields nothing.
        boolean readPropertiesFile = false;
        try {
            credentialsList = this.getCredentialsForSwitch(saps);
        } catch (Exception e) {
            readPropertiesFile = true;
            logger.logp(Level.WARNING, this.getClass().getName(), "install",
                        "Exception happened while getting credentials from CTS", e);
        }
        // Also covers a CTS lookup that found identities but dropped all of them: no password
        // credential, or a null user.
        if (credentialsList == null || credentialsList.isEmpty()) {
            readPropertiesFile = true;
        }

        if (readPropertiesFile) {
            // try to read file to get credentials
            logger.logp(Level.WARNING, this.getClass().getName(), "install",
                        "Trying to read properties file to get credentials");
            // This returns a list, possibly empty, so credentialsList is non-null from here on.
            credentialsList = this.testGetUserAndPasswordFromPropertiesFile();
        }
        if (logger.isLoggable(Level.INFO)) {
            // credentialsList cannot be null here, because both the CTS path and the fallback
            // return a list.
            logger.logp(Level.INFO, this.getClass().getName(), "install", "" + credentialsList.size()
                + " credentials for the switch were found.");
        }

        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, this.getClass().getName(), "install", "Starting the install process");
        }

        // Holds only the first failed update's exception. Later failures are recorded in their
        // update status only.
        UpdateServiceException firstFailure = null;

        // For making the update on the ioflash Switch.
        Switch sw = null;

        // -- for loop -- for installing all the updates sent
        for (int updCounter = 0; updCounter < updates.size(); updCounter++) {
            // A null entry is skipped and gets no status.
            IManageableUpdate upd = updates.get(updCounter);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, this.getClass().getName(), "install",
                            "About to install update number " + (updCounter + 1) + "\n" + upd);
            }
            if (upd != null) {
                m_currentUpdateName = upd.getUpdateId();

                try {
                    // This check is made per update, so with no NSSM switch each update publishes
                    // NO_NSSM_FOUND and is marked failed in the catch below.
                    if (m_isDSMupdate && !m_NSSMfound) {
                        providerStatus.publishMessage(this.getClass().getClassLoader(),
                                                      "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                      "NO_NSSM_FOUND", new String[] {
                                                          m_currentUpdateName, m_endpointName },
                                                      75,
                                                      (int) m_endpointOID);
                        throw new UpdateServiceException(
                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                this.getClass().getClassLoader(), "ERROR_AT_INSTALL", new String[] {});
                    }

                    // The list can only be empty here, never null. Every update then fails with
                    // ERROR_ACCESS_SYSTEM.
                    if (credentialsList == null || credentialsList.isEmpty()) {
                        logger.logp(Level.WARNING, this.getClass().getName(), "install",
                                    "No credentials found. Unable to log-in with the Switch. Throwing Exception");
                        throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                         this.getClass().getClassLoader(),
                                                         "ERROR_ACCESS_SYSTEM", new String[] { MesUtilities
                                                                 .getElementName(endpoint) });
                    }
                    boolean keepTrying = true;
                    // keepTrying turns false only after telnetInstall returns normally. A
                    // successful login therefore stops the search for this update, and the next
                    // update starts again from credential 0.
                    for (int credCounter = 0; credCounter < credentialsList.size() && keepTrying; credCounter++) {
                        SwitchCredential credential = credentialsList.get(credCounter);
                        if (logger.isLoggable(Level.FINE)) {
                            logger.logp(Level.FINE, this.getClass().getName(), "install",
                                        "Trying installation with credential number " + credCounter
                                            + ": " + credential);
                        }

                        // A new Switch is built for each credential. It may be null (missing IP,
                        // user or password, or a create failure), and telnetInstall then throws
                        // UpdateServiceException. That is not a SwitchException, so no further
                        // credentials are tried for this update.
                        sw = this.createSwitchInstance(credential, m_vpdID, m_posID, m_ipSwitch);
                        try {
                            // Only SwitchException is caught here. Any other exception from
                            // telnetInstall goes straight to the outer catch and fails this
                            // update.
                            this.telnetInstall(endpoint, upd, providerStatus, sw);
                            keepTrying = false;
                            // Need to wait for the switch to be available
                            if (updCounter < updates.size() - 1) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.logp(Level.FINE, TelnetInstall.class.getName(), "install",
                                                "Waiting " + RETRY_DELAY + " miliseconds after installing"
                                                    + " the update. updCounter=" + updCounter + ", updates.size()="
                                                    + updates.size());
                                }
                                // The 30 s pause is skipped after the last update, because
                                // waitForSwitchToBecomeAvailable after the loop covers the final
                                // one.
                                sleepThread(RETRY_DELAY);
                            } else {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.logp(Level.FINE, TelnetInstall.class.getName(), "install",
                                                "The last update was just installed.");
                                }
                            }
                        } catch (SwitchException switchExc) {
                            // -19: login failed with this credential, try the next one
                            if (switchExc.getErrorCode() == -19) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.logp(Level.WARNING, this.getClass().getName(), "install",
                                                "SwitchException happened while installing update with credential number: "
                                                    + credCounter
                                                    + ". Continuing checking with the next credential (if any)",
                                                switchExc);
                                }

                                // Error -19 on the last credential means no credential could log
                                // in. It becomes ERROR_ACCESS_SYSTEM with the switch error as
                                // cause.
                                if (credCounter == credentialsList.size() - 1) {
                                    if (logger.isLoggable(Level.WARNING)) {
                                        logger.logp(Level.WARNING, this.getClass().getName(), "install",
                                                    "No more credentials were found!!!. Breaking the installing process.");
                                    }
                                    throw new UpdateServiceException(
                                            "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                            this.getClass().getClassLoader(), "ERROR_ACCESS_SYSTEM",
                                            switchExc, new String[] { MesUtilities
                                                    .getElementName(endpoint) });
                                }
                            } else {
                                // Any other switch error fails the update without trying the
                                // remaining credentials, and it reaches publishIOFlashError in the
                                // catch below.
                                throw switchExc;
                            }
                        }
                    }// -- for loop -- for getting all the credencials
                } catch (Exception ex) {
                    // if an exception is thrown, log it and set the upd status to failed
                    if (logger.isLoggable(Level.SEVERE)) {
                        // This handles every failure of one update: UpdateServiceException from
                        // the checks and telnetInstall, SwitchException from the switch, and
                        // anything else.
                        logger.logp(Level.SEVERE, this.getClass().getName(), "install",
                                    "The installation process has thrown an error", ex);
                    }

                    // Only a SwitchException carries an error code that maps to a user message.
                    if (ex instanceof SwitchException) {
                        // Also publish information related to the exception thrown by the wrapper.
                        publishIOFlashError((SwitchException) ex);
                    }

                    // An UpdateServiceException keeps its own message key. Anything else is
                    // wrapped as ERROR_AT_INSTALL with the original as cause.
                    UpdateServiceException pairStatusEx;
                    if (ex instanceof UpdateServiceException) {
                        pairStatusEx = (UpdateServiceException) ex;
                    } else {
                        pairStatusEx = new UpdateServiceException(
                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                this.getClass().getClassLoader(), "ERROR_AT_INSTALL", ex,
                                new String[] {});
                    }

                    providerStatus.setUpdateStatus(upd, endpoint, -766, pairStatusEx);

                    // The provider failure is reported once, for the first failed update only.
                    if (firstFailure == null) {
                        UpdateServiceException providerEx = pairStatusEx;
                        providerStatus.setProviderFailure(providerConfig, -743, providerEx);
                        // Re-throw the exception if the COE option is not set
                        if (!requestInspector.isContinueOnError()) {
                            // Need to wait for the switch to be available
                            waitForSwitchToBecomeAvailable(sw);
                            // Without continue-on-error the remaining updates are not attempted.
                            // The wait first lets a switch that took an earlier update come back
                            // online.
                            throw providerEx;
                        } else {
                            // With continue-on-error the loop goes on, and this exception is
                            // thrown after the final wait.
                            firstFailure = providerEx;
                        }
                    }
                } // catch block
            } // if statement for verifying that the update is not null
        } // -- for loop -- for installing all the updates sent

        // Need to wait for the switch to be available before returning.
        waitForSwitchToBecomeAvailable(sw);

        // Verify if the COE option is set and an UpdateServiceException was created
        if (firstFailure != null) {
            // Thrown even when later updates succeeded, so the request still ends as failed.
            throw firstFailure;
        }

        // No exceptions were thrown.
        // provider succeeded
        providerStatus.setProviderStatusValue(providerConfig, 741);

        return;
    }

    /**
     * Find which DSMs are present in the chassis, based on the location of the storage subsystems.
     * Works only for a SystemChassis resource.
     * 
     * @param chassis
     * @return a two element array telling whether DSM1 and DSM2 are present.
     */
    private boolean[] findDSMsInChassis(IManageableComponent chassis) {
        logger.entering(this.getClass().getName(), "findDSMsInChassis");

        // The default of all false is returned on every failure path. Callers cannot tell "no
        // DSMs" from "lookup failed".
        boolean[] dsmArray = new boolean[2];
        dsmArray[0] = false; // initialize to false for both DSM modules
        dsmArray[1] = false;

        // for information about the DSMs
        ChassisSubsystemInfo[] chassisInf = null;

        // getting the chasassis information
        IChassisSubsystemManager csm = ChassisSubsystemManager.getInstance();
        // Without the manager there is no subsystem data, so both DSMs are reported absent.
        if (csm == null) { // if the ChassisSubsystemManager object couldn't be obtained, return
                            // since we don't have valid info.
            logger.logp(Level.SEVERE, this.getClass().getName(), "findDSMsInChassis",
                        "Error while getting the ChassisSubsystemManager Object. "
                            + "Unable to find DSMs in the chassis: " + chassis);
            return dsmArray;
        }
        // 22: storage subsystems
        chassisInf = csm.getSubsystemInfoByType(chassis.getObjectID(), 22);
        if (chassisInf == null) {
            logger.logp(Level.SEVERE, this.getClass().getName(), "findDSMsInChassis",
                        "chassisInf==null. Unable to find DSMs install in chassis:\n" + chassis);
            return dsmArray;
        }

        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, this.getClass().getName(), "findDSMsInChassis",
                        "chassisInf[] has " + chassisInf.length + " elements.");
        }
        if (logger.isLoggable(Level.FINEST)) {
            for (int ii = 0; ii < chassisInf.length; ii++) {
                logger.logp(Level.FINEST, this.getClass().getName(), "findDSMsInChassis",
                            "ChassisInf[" + ii + "], type " + chassisInf[ii].getType() + "\n"
                                + chassisInf[ii].getSubsystemInfoString());
            }
        }

        // In the DSMs disk storage DSMs includes 2 modules that correspond to Disk Storage 1
        // (location 1) and Disk Storage 2 (location 2)
        for (int i = 0; i < chassisInf.length; i++) {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, this.getClass().getName(), "findDSMsInChassis",
                            "Iterating over chassisinf. chassisInf[" + i + "]="
                                + chassisInf[i].getSubsystemInfoString() + "\n");
            }

            // Location 1 maps to index 0 and location 2 to index 1. Repeated locations only set
            // the same flag again, and other locations are logged and ignored.
            if (chassisInf[i].getLocationID() == 1) {
                dsmArray[0] = true;
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, this.getClass().getName(), "findDSMsInChassis",
                                "DSM1 is present");
                }
            } else if (chassisInf[i].getLocationID() == 2) {
                dsmArray[1] = true;
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, this.getClass().getName(), "findDSMsInChassis",
                                "DSM2 is present");
                }
            } else {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(), "findDSMsInChassis",
                                "Unknown DSM location! " + chassisInf[i].getLocationID());
                }
            }
        } // for loop for verifying if there's DSM1 and/or DSM2 present in the chassis.

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(this.getClass().getName(), "findDSMsInChassis",
                           "dsmArray: [0],[1]=" + dsmArray[0] + ", " + dsmArray[1]);
        }

        return dsmArray;
    }

    /**
     * Method used to find which NSSM switch inside the BladeCenter (if any) can be used to install
     * an update in the DSMs
     * 
     * @param chassis
     * @return the NSSM switches found in the chassis.
     */
    private List<ResourceInstance> findNSSMSwitchForDSMInstall(IManageableComponent chassis) {
        logger.entering(this.getClass().getName(), "findNSSMSwitchForDSMInstall");

        /*
         * Given the vpdid/posid, we are going to identify the switch we need to use for the
         * update/install of the DSM
         */

        // Get all the switches inside the chassis
        List<ResourceInstance> allSwitchesInstances = this.getSwitchesInBC(chassis);
        // Returned even when nothing matched, so the caller gets an empty list rather than null.
        List<ResourceInstance> nssmSwitchesInstances = new ArrayList<ResourceInstance>(); // the
                                                                                            // NSSM
                                                                                            // that
                                                                                            // we
                                                                                            // will
                                                                                            // return

        if (allSwitchesInstances == null || allSwitchesInstances.isEmpty()) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, this.getClass().getName(), "findNSSMSwitchForDSMInstall",
                            "No switches were found in Chassis. " + allSwitchesInstances);
            }
        }

        // The null guard is in the loop condition because the check above only logs and does not
        // return.
        for (int i = 0; allSwitchesInstances != null && i < allSwitchesInstances.size(); i++) {
            ResourceInstance swInstance = allSwitchesInstances.get(i);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, this.getClass().getName(), "findNSSMSwitchForDSMInstall",
                            "Iterating over allSwitchesInstances, i=" + i + ", swInstance: "
                                + swInstance);
            }

            try {
                Property oidProp = swInstance.getProperty("OID");
                if (oidProp == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, this.getClass().getName(),
                                    "findNSSMSwitchForDSMInstall",
                                    "OID property for Switch not found: " + swInstance);
                    }
                } else {
                    // The OID display value is used as the ComputerSystem Id in the relationship
                    // query.
                    String[] vpdPosId = this.getVPDIDAndPOSIDFromChassis(oidProp.getDisplayValue());
                    if (vpdPosId == null) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.logp(Level.WARNING, this.getClass().getName(),
                                        "findNSSMSwitchForDSMInstall",
                                        "Unable to find VPDID and POSID values for switch: "
                                            + swInstance);
                        }
                    } else {
                        // Unlike getDecValue, this parses decimal only. A hex-prefixed or null
                        // entry throws NumberFormatException, and the catch below skips that
                        // switch.
                        int vpdID = Integer.parseInt(vpdPosId[0]);
                        int posID = Integer.parseInt(vpdPosId[1]);
                        if (vpdID == VPDID_SAS && posID == POSID_SAS) {
                            if (logger.isLoggable(Level.INFO)) {
                                logger.logp(Level.INFO, this.getClass().getName(),
                                            "findNSSMSwitchForDSMInstall",
                                            "NSSM switch has been found. i=" + i + "," + " \nsw="
                                                + swInstance);
                            }
                            nssmSwitchesInstances.add(swInstance);
                        } else {
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, this.getClass().getName(),
                                            "findNSSMSwitchForDSMInstall", "Not NSSM switch: "
                                                + swInstance);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // A failure on one switch only skips that switch, and the loop continues with the
                // next.
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(),
                                "findNSSMSwitchForDSMInstall",
                                "Exception happened while looking for NSSM switch in chassis: "
                                    + chassis);
                }
            }
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(this.getClass().getName(), "findNSSMSwitchForDSMInstall",
                           nssmSwitchesInstances.size() + " NSSM switches found: Returning: "
                               + nssmSwitchesInstances);
        }

        return nssmSwitchesInstances;
    }

    /**
     * Method used to get all the Switches that are inside a given chassis
     * 
     * @param chassis
     *            parent of the switches.
     * @return A list will all the Switches that are installed inside the chassis given.
     */
    private List<ResourceInstance> getSwitchesInBC(IManageableComponent chassis) {
        logger.entering(this.getClass().getName(), "getSwitchesInBC");
        // Simple code that returns all the Switches in the chassis.
        List<String> guids = new ArrayList<String>();
        // The chassis is matched by GUID through a "contains" relationship to "Switch" resources.
        guids.add(chassis.getGUID());
        ResourceInstance[] allSwitches = null;
        try {
            allSwitches = UMRcsUtils.fetchRelatedResourceInstanceBySrc(chassis.getResourceType(),
                                                                       "GUID", guids,
                                                                       "contains", "Switch");
        } catch (ResourceCachingException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, this.getClass().getName(), "getSwitchesInBC",
                            "Unable to fetch the Switches that are installed in the BC: " + chassis,
                            e);
            }
        }

        // Using another list to return. this is the result we are going to return. So wrap allSwitches[].
        List<ResourceInstance> allSwitchesList;
        // A failed or empty fetch becomes an empty list, so callers never receive null from here.
        if (allSwitches == null) {
            allSwitchesList = new ArrayList<ResourceInstance>();
        } else {
            // Arrays.asList gives a fixed-size view: callers can read it but must not add or
            // remove elements.
            allSwitchesList = (java.util.Arrays.asList(allSwitches));
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(this.getClass().getName(), "getSwitchesInBC", allSwitchesList.size()
                + " elements: \n" + allSwitchesList);
        }

        return allSwitchesList;
    }

    /**
     * Gets the IP with the switch in the following manner: < IP >:< port number >. This is done
     * only for a SAS switch, using its TELNET RemoteServiceAccessPoint. For other switches, or if
     * no such access point is found, the IP is not going to have a port number concatenated to it.
     * 
     * @param endpoint
     *            the switch endpoint
     * @param saps
     *            List of RemoteServiceAccessPoint objects. This is going to be used to find the
     *            port number the switch is listening.
     * @param vpdId
     *            VPDID for the switch
     * @param posId
     *            POSID for the switch
     * 
     * @return The switch IP.
     */
    private String getSwitchIP(IManageableComponent endpoint, List<ResourceInstance> saps,
                               int vpdId, int posId) {

        String switchIP = null;
        // The switch type comes from the VPDID/POSID pair, and only type 3 gets a port from a
        // TELNET access point.
        int switchType = Switch.getSwitchType(vpdId, posId);

        if (3 == switchType) {// getting IP + port number. ONLY for a SAS
                                                    // switch.
            try {
                if (saps != null) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, this.getClass().getName(), "getSwitchIP", saps
                                .size()
                            + " RemoteServiceAccessPoint instances are available for endpoint: "
                            + endpoint);
                    }
                    // The loop does not stop at a match, so with several TELNET access points the
                    // last usable one wins.
                    for (int i = 0; i < saps.size(); i++) {
                        ResourceInstance currentSAP = saps.get(i);
                        // A SAP without an AccessType property throws here. The catch below logs
                        // it, and the IP then falls back to the IPv4Address property.
                        String accessTypeCurrentSAP = currentSAP.getProperty("AccessType")
                                .getValue();
                        if (logger.isLoggable(Level.FINER)) {
                            logger.logp(Level.FINER, this.getClass().getName(), "getSwitchIP",
                                        "Searching for TELNET RSAP. i=" + i
                                            + " RemoteServiceAccessPoint with AccessType="
                                            + accessTypeCurrentSAP);
                        }

                        if ("TELNET"
                                .equalsIgnoreCase(accessTypeCurrentSAP)) {
                            // This is a TELNET RemoteServiceAccessPoint.
                            if (logger.isLoggable(Level.FINEST)) {
                                logger.logp(Level.FINEST, this.getClass().getName(), "getSwitchIP",
                                            "TELNET RSAP for switch has been found: " + currentSAP);
                            }

                            String accessInfo = (currentSAP.getProperty("AccessInfo").getValue()); // something
                                                                                                    // like:
                                                                                                    // telnet://<ip>:<port>
                            if (logger.isLoggable(Level.FINER)) {
                                logger.logp(Level.FINER, this.getClass().getName(), "getSwitchIP",
                                            "AccessInfo is: " + accessInfo);
                            }

                            int pos = accessInfo.indexOf("://"); // should be found at position 6
                                                                // (starting at 0).
                            if (pos == -1) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.logp(Level.WARNING, this.getClass().getName(),
                                                "getSwitchIP",
                                                "AccessInfo has an incorrect or unexpected structure!!!!!!!: "
                                                    + accessInfo);
                                }
                            } else { // found!
                                switchIP = accessInfo.substring(pos + 3);
                            }
                        }// if (TELNET.equalsIgnoreCase
                    }// for loop saps.size
                } else {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.SEVERE, this.getClass().getName(), "getSwitchIP",
                                    "No SAPs were received for endpoint: " + endpoint);
                    }
                }
            } catch (Exception ex) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, this.getClass().getName(), "getSwitchIP",
                                "An Exception happened while getting the IP Address for switch: "
                                    + endpoint, ex);
                }
            }
        }// if SAS switch

        // Falls back to the plain address when the switch is not type 3 or no TELNET access point
        // yielded one, so the result carries no port.
        if (3 != switchType || null == switchIP) {// getting IP
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, this.getClass().getName(), "getSwitchIP",
                            "Getting IP Address with no port number. switchType=" + switchType);
            }

            // don't need the port number.
            Property switchIPProperty = endpoint.getProperty("IPv4Address", Locale.getDefault());
            // Only the first address of the IPv4Address array is used.
            switchIP = ((String[]) switchIPProperty.getValueObject())[0]; // IPv4Address
                                                                            // is an
                                                                            // array
                                                                            // of
                                                                            // Strings.
        }

        logger.exiting(this.getClass().getName(), "getSwitchIP", switchIP);
        return switchIP;
    }

    /**
     * This method ask the ioflash wrapper if the Switch has come back online or not. This method is
     * called after submitting the update to be installed.
     */
    private void waitForSwitchToBecomeAvailable(Switch sw) {
        logger.entering(this.getClass().getName(), "waitForSwitchToBecomeAvailable");
        // Only the last Switch created is polled. This runs after the whole loop or before an
        // early throw, not after each update.
        if (atLeastOneUpdateInstalled) {// don't have to check if no update was installed.
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, TelnetInstall.class.getName(),
                            "waitForSwitchToBecomeAvailable",
                            "At least one update or subupdate was installed. Need to wait for the switch to be available");
            }

            /*
             * After updating a DSM there is no need to poll the switch: just wait a fixed time
             * for the DSM to be back online.
             */
            if (m_isDSMupdate) {// DSM update
                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, this.getClass().getName(),
                                "waitForSwitchToBecomeAvailable",
                                "Waiting for DSM to be back online: " + RETRY_DELAY * 10 + " miliseconds");
                }
                // DSMs are not polled. The fixed 300000 ms (5 minutes) wait is all the time they
                // get to come back.
                sleepThread(RETRY_DELAY * 10);
            } else {
                long startTime = System.currentTimeMillis();
                // The first poll comes 30 s after the call, because a switch that is still
                // installing may not answer yet.
                sleepThread(RETRY_DELAY);// let's wait a little more to give the switch more time to install the
                                // update.
                boolean isAccessible = false;
                // Up to 20 polls 15 s apart. The worst case is 30 s + 20 × 15 s = 330 s, plus the
                // time the isAccessible calls themselves take.
                for (int retry = 0; retry < 20; retry++) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, TelnetInstall.class.getName(),
                                    "waitForSwitchToBecomeAvailable",
                                    "Calling the sw.isAccessible() method. retry=" + retry);
                    }
                    isAccessible = sw.isAccessible();
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, TelnetInstall.class.getName(),
                                    "waitForSwitchToBecomeAvailable",
                                    "sw.isAccessible() has returned: " + isAccessible);
                    }
                    // Even after the switch answers, another 15 s passes before returning, so the
                    // next update does not hit a switch still finishing the last one.
                    if (isAccessible) {// let's wait just a little more not to mess up with the install process
                        sleepThread(RETRY_DELAY / 2);
                        break;
                    }
                    sleepThread(RETRY_DELAY / 2);
                }

                // An unreachable switch is only logged. It never turns the request into a failure.
                if (!isAccessible) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(
                                    Level.WARNING,
                                    TelnetInstall.class.getName(),
                                    "waitForSwitchToBecomeAvailable",
                                    "The for loop to check if the switch is accessible has ended, and the switch is not accessible."
                                        + " The switch might not have come back online.");
                    }
                }

                if (logger.isLoggable(Level.FINEST)) {
                    long actualTime = (System.currentTimeMillis() - startTime) / (1000);
                    logger.logp(Level.FINEST, TelnetInstall.class.getName(),
                                "waitForSwitchToBecomeAvailable",
                                "The method took " + actualTime
                                    + " seconds determinating that the switch is back online");
                }
                logger.exiting(this.getClass().getName(), "waitForSwitchToBecomeAvailable");
            }
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, TelnetInstall.class.getName(),
                            "waitForSwitchToBecomeAvailable",
                            "No updates were installed. The switch is accessible. Returning.");
            }
            logger.exiting(this.getClass().getName(), "waitForSwitchToBecomeAvailable");
        }
    }

    /**
     * Verify that the TFTP or FTP server used by the update is configured.
     */
    private void valitadeTFTPAndFTPServerConfiguration(IManageableUpdate update)
                                                                                throws UpdateServiceException {
        try {
            // The update's ProviderSubType decides which server settings must be valid.
            ResourceInstance resourceInstance = RcsUtilities.getResource(update);
            String providerSubtype = resourceInstance
                    .getProperty("ProviderSubType").getValue();
            // "tftp" must be tested before "ftp", because "tftp" also ends with "ftp". Subtypes
            // matching neither pass without checks.
            if (providerSubtype.endsWith("tftp")) {// TFTP
                // A null mode option or the value "1" is treated as not configured.
                if (settingsBean.getTftpModeOption() == null
                    || "1".equals(settingsBean.getTftpModeOption())) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.SEVERE, this.getClass().getName(),
                                    "valitadeTFTPAndFTPServerConfiguration(IManageableUpdate)",
                                    "TFTP settings are not configured correctly in the BladeCenter settings tab.");
                    }
                    throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                     this.getClass().getClassLoader(),
                                                     "ERROR_AT_INSTALL", new String[] {});
                }
            } else if (providerSubtype.endsWith("ftp")) {// FTP
                if (settingsBean.getFtpModeOption() == null
                    || "1".equals(settingsBean.getFtpModeOption())) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.logp(Level.SEVERE, this.getClass().getName(),
                                    "valitadeTFTPAndFTPServerConfiguration(IManageableUpdate)",
                                    "FTP settings are not configured correctly in the BladeCenter settings tab.");
                    }
                    throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                     this.getClass().getClassLoader(),
                                                     "ERROR_AT_INSTALL", new String[] {});
                }
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(),
                            "valitadeTFTPAndFTPServerConfiguration(IManageableUpdate)",
                            e.getMessage(), e);
            }
            // Every failure, including the checks above and a missing ProviderSubType, ends here
            // as ERROR_AT_INSTALL with the cause attached.
            throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                             this.getClass().getClassLoader(), "ERROR_AT_INSTALL",
                                             e, new String[] {});
        }
    }

    /**
     * Utility method used to construct the <code>Switch</code> that it is going to be used to
     * install the updates.
     * 
     * @param credential
     *            An instance of SwitchCredential. Contains the user and password to authenticate
     *            with the switch.
     * @param vpdId
     *            Value that represents the vpd id for this switch.
     * @param posId
     *            Value that represents the POSID for this switch.
     * @param switchIP
     *            IP used to access the switch.
     * 
     * @return The <code>Switch</code> initialized with the parameters given. <code>null</code> is
     *         returned if the Switch cannot be initialized correctly.
     * 
     * @see com.syrerio.twg.softwaredist.ioflash.Switch
     */
    private Switch createSwitchInstance(SwitchCredential credential, int vpdId, int posId,
                                        String switchIP) {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.getClass().getName(), "createSwitchInstance", new Object[] {
                credential, vpdId, posId, switchIP });
        }

        // A null return tells telnetInstall that no switch is available. It then fails the update
        // rather than this method throwing.
        if (credential == null || switchIP == null) {
            return null;
        }

        Switch sw = null;
        try {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, this.getClass().getName(), "createSwitchInstance",
                            "Creating switch with vpdID=" + vpdId + ", posId=" + posId
                                + ", switchIP=" + switchIP + ", user=" + credential.getUser()
                                + ", password: <NOT SHOWN>");
            }
            // The user and password are checked too, because Switch.create receives them directly.
            if (switchIP == null || credential.getUser() == null || credential.getPassword() == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(), "createSwitchInstance",
                                "Unable to create Switch instance. One (or more) of the necessary information in null.");
                }
                return null;
            }

            // The password is passed here but never written to the log, which shows "<NOT SHOWN>"
            // instead.
            sw = Switch.create(vpdId, posId, switchIP, credential.getUser(), credential
                    .getPassword());
            sw.setDebugLevel(2);
            // The telnet debug level and the app logger are static on Switch, so each creation
            // resets them for all Switch instances.
            Switch.setTelnetDebugLevel(2);
            // Set the IOFlash Logger.
            Switch.setAppLogger(new SwitchLogger(swlogger));
        } catch (Exception e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(), "createSwitchInstance",
                            "Error creating Switch instance with values: vpdid - " + vpdId + ", "
                                + "posid" + " - " + posId + ", "
                                + "IPv4Address" + " - " + switchIP,
                            e);
            }
            // A create failure is logged and turned into null, like the missing-value cases above.
            return null;
        }
        return sw;
    }

    /**
     * Implements the <code>TelnetInstall</code> hook for installing an update.
     * 
     * This method is only called from within the install(IInstallationProviderRequestInspector,
     * IInstallationProviderStatus, InstallationProviderConfig) method.
     * 
     * @param endpoint
     *            The endpoint we want to install the update.
     * @param update
     *            provides info about the update.
     * @param status
     *            The code uses this object to update its status for the installation.
     * @param sw
     *            The <code>Switch</code> that it is going to be used to install the updates.
     * 
     * @throws Exception
     */
    public void telnetInstall(IManageableComponent endpoint, IManageableUpdate update,
                              IInstallationProviderStatus status, Switch sw) throws
                                                                            SwitchException,
                                                                            UpdateServiceException,
                                                                            Exception {

        // Runs before any status change, so a misconfigured file server fails the update before it
        // is marked in progress. It runs again for every credential tried.
        this.valitadeTFTPAndFTPServerConfiguration(update); // Check that TFTP or FTP server is
                                                            // configured.

        if (m_isDSMupdate && sw == null) {// For DSM updates where no switch could be created.
            // Also reached when an NSSM switch was found but no Switch could be built for it, for
            // example because it had no IP, so the message can read NO_NSSM_FOUND in that case
            // too.
            status.publishMessage(this.getClass().getClassLoader(),
                                  "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                  "NO_NSSM_FOUND",
                                  new String[] { m_currentUpdateName, m_endpointName },
                                  75, (int) m_endpointOID);
            throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                             this.getClass().getClassLoader(), "ERROR_AT_INSTALL",
                                             new String[] { MesUtilities.getElementName(endpoint) });
        }

        // Published on every credential attempt, because telnetInstall runs once per credential.
        if (m_isDSMupdate) {
            status.publishMessage(this.getClass().getClassLoader(),
                                  "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                  "USING_NSSM_SWITCH",
                                  new String[] { m_switchName, m_currentUpdateName },
                                  150, (int) m_endpointOID);
        }

        // Progress then runs 10, 30, a share of 60 spread over the files, and 100.
        status.setUpdateStatus(update, endpoint, 760, null);
        status.setUpdateProgress(update, endpoint, 10);

        // For non-chassis endpoints a null switch is reported as an access failure for the
        // endpoint.
        if (sw == null) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(), "telnetInstall",
                            "It was not possible to access Switch");
            }
            throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                             this.getClass().getClassLoader(),
                                             "ERROR_ACCESS_SYSTEM",
                                             new String[] { MesUtilities.getElementName(endpoint) });
        }

        // for getting necessary parameters for installing updates

        Map<String, String> arguments = this.getTemplateParametersFromRCS(update.getObjectID());

        // Get the template parameters of the update and the protocols the update can be
        // transferred with. The URL is built from these and the file server settings.
        List<String> repositoryProtocol = Arrays.asList((arguments
                                .get("repositoryProtocol").split(",")));

        if (repositoryProtocol == null || repositoryProtocol.isEmpty()) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(), "telnetInstall",
                            "No repository protocols were found");
            }
            throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                             this.getClass().getClassLoader(), "MISSING_VALUE",
                                             new String[] { "repositoryProtocol" });
        }

        // default transfer protocol
        String defaultTransferProtocol = PropertiesGetter
                .getProperty("DEFAULT_XFER_PROTOCOL");
        // "1" is the protocol value used when no DEFAULT_XFER_PROTOCOL property is set. The values
        // are repository protocol codes, not wrapper names.
        if (defaultTransferProtocol == null) {
            defaultTransferProtocol = "1";
        }

        String protocolToUse = null;

        // populating the protocol to use
        if (repositoryProtocol.contains(defaultTransferProtocol)) {
            // The default is used only when this update lists it. Otherwise the first listed code
            // is used, and the code then indexes CIMToSDDConstants.transferProtocolValues.
            protocolToUse = defaultTransferProtocol;
        }
        // if the default protocol is not supported then get the first one from the list.
        else {
            protocolToUse = repositoryProtocol.get(0);
        }

        // Protocol values are different to the ones used by the IOFlash wrapper.
        // So we have to use the CIMToSDDConstants class that has all the values of
        // the protocols and convert from this to values of the wrapper.
        protocolToUse = CIMToSDDConstants.transferProtocolValues[Integer.parseInt(protocolToUse)];

        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, this.getClass().getName(), "telnetInstall",
                        "Protocol selected for this update: " + protocolToUse);
        }

        // After the mapping, only the exact name "tftp" selects TFTP. Every other value, including
        // "ftp", takes the FTP branch.
        if ("tftp".equals(protocolToUse)) {
            m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                            "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                            "USING_TFTP",
                                            new String[] { m_currentUpdateName },
                                            150,
                                            (int) update.getObjectID());
            m_usingFTP = false;// update to be sent using TFTP
        } else {// FTP
            m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                            "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                            "USING_FTP",
                                            new String[] { m_currentUpdateName },
                                            150,
                                            (int) update.getObjectID());
            m_usingFTP = true;// update to be sent using FTP
        }

        // The URL always ends with "/" for TFTP and FTP, so file names can be appended directly.
        // Other protocol names give "".
        String urlString = buildUrlString(protocolToUse);

        boolean restart = getRestartAction(update);

        String unpack = arguments.get("unpack");
        // 30 marks the point reached before any file is sent.
        int percentage = 30;
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, this.getClass().getName(), "telnetInstall",
                        "Setting update percentage to: " + percentage + ". Update: "
                            + update.getUpdateId());
        }
        status.setUpdateProgress(update, endpoint, percentage);

        // A null or "0" unpack value means one install command line. Any other value means a
        // comma-separated list of files.
        if (unpack != null && !unpack.equals("0")) {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, this.getClass().getName(), "telnetInstall", "Update packed");
            }
            // If the update is packed, there can be more than one file so loop
            // through them and install them one by one.

            String[] files = (arguments.get("relativePathAndName")).split(",");
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, this.getClass().getName(), "telnetInstall",
                            "There are: " + files.length + " files for the update: "
                                + update.getUpdateId());
            }

            // -- for loop -- for installing all the files sent
            for (int fileCounter = 0; fileCounter < files.length; fileCounter++) {
                String file = files[fileCounter];
                String urlInstall = urlString + file;

                if (logger.isLoggable(Level.INFO)) {
                    logger.logp(Level.INFO, TelnetInstall.class.getName(), "telnetInstall",
                                "About to install update. fileCounter=" + fileCounter + ". url: "
                                    + maskUrlPassword(urlInstall));
                }

                telnetInstallUpdate(sw, urlInstall, restart);

                // There is a 30 s pause between files but none after the last, so the switch can
                // settle between sub-updates.
                if (fileCounter < files.length - 1) {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, TelnetInstall.class.getName(), "telnetInstall",
                                    "Waiting " + RETRY_DELAY + " miliseconds after installing"
                                        + " the update. fileCounter=" + fileCounter
                                        + ", files.length=" + files.length);
                    }
                    sleepThread(RETRY_DELAY);
                } else {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, TelnetInstall.class.getName(), "telnetInstall",
                                    "The last subupdate was just installed.");
                    }
                }

                // Integer division: 3 files add 20 each (30, 50, 70, 90) before the final 100,
                // while 7 files add 8 each and stop at 86.
                percentage = ((60 / files.length) + percentage);
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, this.getClass().getName(), "telnetInstall",
                                "Setting update percentage to: " + percentage + ". Update: "
                                    + update.getUpdateId());
                }
                status.setUpdateProgress(update, endpoint, percentage);

            }// -- for loop -- for installing all the files sent
        } else {
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, this.getClass().getName(), "telnetInstall", "Update unpacked");
            }
            // The command line is appended to the server base URL, so it must be a path relative
            // to the configured directory.
            urlString = urlString +
                arguments.get("unattendedInstallCommandLine");

            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, TelnetInstall.class.getName(), "telnetInstall",
                            "About to install update. url: " + maskUrlPassword(urlString));
            }
            telnetInstallUpdate(sw, urlString, restart);
        }

        percentage = 100;
        if (logger.isLoggable(Level.FINER)) {
            logger.logp(Level.FINER, this.getClass().getName(), "telnetInstall",
                        "Setting update percentage to: " + percentage + ". Update: "
                            + update.getUpdateId());
        }
        status.setUpdateProgress(update, endpoint, percentage);

        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, this.getClass().getName(), "telnetInstall", "Update installed: "
                + update.getUpdateId());
        }
        // Only reached when every file and modifier went through without an exception.
        status.setUpdateStatus(update, endpoint, 764, null);

        return;
    }

    /**
     * Restart requests are logged and ignored. Any restart is passed to sw.update as part of the
     * install.
     */
    public void restartResource(IRestartRequest restartRequest,
                                IInstallationProviderStatus providerStatus,
                                InstallationProviderConfig providerConfig) throws
                                                                          UpdateServiceException {
        // this provider does nothing in this hook.
        logger.logp(Level.WARNING, this.getClass().getName(), "restartResource", "Doing nothing....");
    }

    /**
     * This method returns the relationship instance identified by the input parameters.
     * 
     * 
     * @param sourceType
     *            the source <code>ResourceInstance</code> type for which the relationships are to be
     *            found.
     * @param sourceFilter
     *            a query string to search for the sources.
     * @param relationship
     *            the <code>RelationshipInstance</code> type that is to be found.
     * @param targetType
     *            the target <code>ResourceInstance</code> type that is to be found.
     * @param targetFilter
     *            a query string to search for the targets.
     * 
     * @return an array of <code> RelationshipInstance(s)</code>. The relationship for a specific
     *         source is represented by a RelationshipInstance object.
     * @exception throws
     *                com.ibm.sysmgmt.resource.caching.ResourceCachingException when the list
     *                operation fails.
     */

    private static RelationshipInstance[] fetchRelationshipInstanceBySrcAttribute(String sourceType,
                                                                                  String sourceFilter,
                                                                                  String relationship,
                                                                                  String targetType,
                                                                                  String targetFilter) throws
                                                                                                      ResourceCachingException {
        // A null or empty source type or a null relationship returns null without querying.
        if (sourceType == null || "".equals(sourceType) || relationship == null) {
            return null;
        }

        ResourceFilter sourceResourceFilter;
        ResourceFilter targetResourceFilter;
        RelationshipFilter relationshipFilter;
        RelationshipFilter[] relationshipFilterArray;

        sourceResourceFilter = new ResourceFilter(sourceType);
        if (sourceFilter != null) {
            sourceResourceFilter.setFilterString(sourceFilter);
        }

        targetResourceFilter = new ResourceFilter(targetType);
        if (targetFilter != null) {
            targetResourceFilter.setFilterString(targetFilter);
        }

        relationshipFilter = new RelationshipFilter(relationship);
        relationshipFilter.setSourceResourceFilter(sourceResourceFilter);
        relationshipFilter.setTargetResourceFilter(targetResourceFilter);

        relationshipFilterArray = new RelationshipFilter[1];
        relationshipFilterArray[0] = relationshipFilter;

        RelationshipListCriteria relationshipListCriteria = new RelationshipListCriteria();
        relationshipListCriteria.setRelationshipFilters(relationshipFilterArray);

        // Uses the static service set by install(), so this only works after install() has
        // assigned it.
        return resourceCachingService.getRelationships(relationshipListCriteria);

    }

    /**
     * This method returns the arguments that need to be passed to the install program. The
     * arguments come as part of the CIM metadata and we get them from the RCS repository.
     * 
     * @return Map of argument names to values
     */

    private static Map<String, String> getTemplateParametersFromRCS(Long updateId) {
        // The map is returned even after a failure, so callers may get only some parameters or
        // none.
        Map<String, String> arguments = new HashMap<String, String>();
        try {
            // Get the SoftwareResourceTemplates that define the SoftwarePatch
            RelationshipInstance[] softwareResourceTemplateArray = fetchRelationshipInstanceBySrcAttribute("SoftwarePatch",
                                                                                                           "Id="
                                                                                                               + updateId,
                                                                                                           "definedUsing",
                                                                                                           "SoftwareResourceTemplate",
                                                                                                           null);

            // For each SoftwareResourceTemplate, get its TemplateParameter's and create a
            // Map, of <name-value> pairs
            for (RelationshipInstance softwareResourceTemplateRelationship : softwareResourceTemplateArray) {
                // Each template's parameters are merged into one map, so a name repeated across
                // templates keeps the last value read.
                Long softwareResourceTemplateId = softwareResourceTemplateRelationship.getTargetReference()
                        .getInternalId();

                RelationshipInstance[] templateParameterArray = fetchRelationshipInstanceBySrcAttribute("SoftwareResourceTemplate",
                                                                                                       "Id = "
                                                                                                           + softwareResourceTemplateId,
                                                                                                       "configuredUsing",
                                                                                                       "TemplateParameter",
                                                                                                       null);

                // For each TemplateParameter, store the resource with the name as
                // the key and the value as the value. The NAME and VALUE properties of
                // the instance.
                for (RelationshipInstance templateParameterRelationship : templateParameterArray) {

                    Long idTemplateParameter = templateParameterRelationship
                            .getTargetReference().getInternalId();

                    ResourceListCriteria resourceListCriteria = new ResourceListCriteria(
                                                                                         "TemplateParameter");
                    resourceListCriteria.setQueryString("Id = " + idTemplateParameter);
                    ResourceInstance[] argumentArray = resourceCachingService
                            .getResources(resourceListCriteria);

                    for (ResourceInstance argument : argumentArray) {
                        try {
                            // A parameter missing its name or value property is logged and
                            // skipped, and the others are still collected.
                            arguments.put(argument.getProperty("name").getValue(), argument
                                    .getProperty("value").getValue());
                        } catch (Exception e) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.logp(Level.WARNING, TelnetInstall.class.getName(),
                                            "getTemplateParametersFromRCS",
                                            "The following argument was not found:  " + argument, e);
                            }
                        }
                    }

                }
            }

        } catch (Exception e) {
            // A failure anywhere above only stops further collection. What was already read is
            // kept.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, TelnetInstall.class.getName(),
                            "getTemplateParametersFromRCS", "Error retrieving arguments", e);
            }
        }
        return arguments;
    }

    /**
     * This code returns all the remoteServiceAccessPoint's for a given endpoint.
     * 
     */

    private static List<ResourceInstance> getSAPs(IManageableComponent endpoint) throws
                                                                                ResourceCachingException {
        return UMRcsUtils.getSAPs(endpoint);
    }

    /**
     * Calls Thread.sleep and catches the InterruptedException.
     * 
     * @param time
     *            time to sleep the thread. measured in miliseconds.
     */

    private void sleepThread(long time) {
        // An interrupt is caught here and only ends this wait early. The caller goes on as if the
        // full time had passed.
        logger.entering(this.getClass().getName(), "sleepThread", time);
        try {
            Thread.sleep(time);
        } catch (InterruptedException ie) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, TelnetInstall.class.getName(), "sleepThread",
                            "InterruptedException while sleeping the Thread", ie);
            }
        }
    }

    /**
     * return the decimal value of the input value parameter. Value can be something like 0x97 and
     * return the correct int (base 10) value, 151 in this case.
     * 
     */
    private int getDecValue(java.lang.String value) {
        logger.entering(this.getClass().getName(), "getDecValue", value);
        int rc = 0;
        if (value == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, TelnetInstall.class.getName(), "getDecValue",
                            "value is null.");
            }
        } else {
            try {
                // Only a lower-case "0x" prefix is read as hex: "0x97" gives 151, while "0X97"
                // goes to the decimal parse and gives 0.
                if (value.startsWith("0x")) {
                    rc = Integer.parseInt((value.replaceFirst("0x", "")), 16);
                } else {
                    rc = Integer.parseInt(value, 10);
                }
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, TelnetInstall.class.getName(), "getDecValue",
                                "Exception happened while parsing the value", e);
                }
            }
        }
        logger.exiting(this.getClass().getName(), "getDecValue", rc);
        // 0 stands for both a null and an unparsable value.
        return rc;
    }

    public String getLabel(Locale locale) {
        return TelnetInstallPlugin.getMRI(locale, "EXTENSION_NAME");
    }

    /**
     * @return a list of SwitchCredential objects (each containing a user name and password for
     *         accessing a switch).
     * @throws Exception
     *             if no RemoteServiceAccessPoint or no IIdentity was found.
     */
    private List<SwitchCredential> getCredentialsForSwitch(List<ResourceInstance> allSAPs) throws
                                                                                          Exception {
        logger.entering(this.getClass().getName(), "getCredentialsForSwitch");

        // This throws instead of returning empty, and install() treats the exception as a cue to
        // read the properties file.
        if (allSAPs == null || allSAPs.isEmpty()) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(), "getCredentialsForSwitch",
                            "Error while getting credentials to access to the Switch");
            }
            throw new Exception("Error while getting credentials to access to the Switch");
        }

        // Only RSAP's with AccessType TELNET or HTTP can be used to get
        // credentials for the switch.
        List<ResourceInstance> usableRSAPsList = new ArrayList<ResourceInstance>();

        for (ResourceInstance sap : allSAPs) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, this.getClass().getName(), "getCredentialsForSwitch",
                            "RemoteServiceAccessPoint found:\n" + sap);
            }
            // Only TELNET and HTTP access points are asked for credentials, matched ignoring case.
            String accessType = sap.getProperty("AccessType").getValue();
            if ("TELNET".equalsIgnoreCase(accessType)
                || "HTTP".equalsIgnoreCase(accessType)) {
                // Save the RSAP for checking for credentials.
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, this.getClass().getName(), "getCredentialsForSwitch",
                                "A valid RemoteServiceAccessPoint was found:\n" + sap);
                }
                usableRSAPsList.add(sap);
            }
        }

        // The list of possible usable credential types (1 - simple username and password)
        List<Integer> credentialTypes = new ArrayList<Integer>();
        // Only credential type 1 (plain user and password) is requested.
        credentialTypes.add(new Integer(1));

        List<IIdentity> usableIdentities = new ArrayList<IIdentity>();

        for (int i = 0; i < usableRSAPsList.size(); i++) {
            ResourceInstance sap = usableRSAPsList.get(i);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, this.getClass().getName(), "getCredentialsForSwitch",
                            "Looking for credentials for RSAP " + i + ":\n" + sap);
            }
            if (sap != null) {
                // Get the AccessInfo property from the RemoteServiceAccessPoint and send this as the cts
                // resource
                String accessInfo = sap.getProperty("AccessInfo").getValue();
                // Get the AccessType property from the RemoteServiceAccessPoint and send this as the cts
                // resource type
                String accessType = sap.getProperty("AccessType").getValue();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, this.getClass().getName(), "getCredentialsForSwitch",
                                "Calling the usmiClientService.getCredentials() method with: "
                                    + accessInfo + ", " + accessType + ", " + credentialTypes);
                }
                // Get the IIdentity objects
                List<IIdentity> identitiesForSAP = usmiClientService.getCredentials(accessInfo,
                                                                                    accessType,
                                                                                    credentialTypes);
                // An access point without identities is only logged. The others are still asked.
                if (identitiesForSAP == null || identitiesForSAP.isEmpty()) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, this.getClass().getName(),
                                    "getCredentialsForSwitch",
                                    "No IIdentity objects were found for RSAP "
                                        + "with AccessInfo=" + accessInfo + ", identitiesForSAP="
                                        + identitiesForSAP);
                    }
                } else {
                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, this.getClass().getName(), "getCredentialsForSwitch",
                                    identitiesForSAP.size()
                                        + " IIdentity objects were found for RSAP "
                                        + "with AccessInfo=" + accessInfo);
                    }
                }

                // adding all the credentials for the SAPs
                if (identitiesForSAP != null) {
                    // Identities from all access points are pooled in order, and this order is the
                    // order in which install() tries them.
                    usableIdentities.addAll(identitiesForSAP);
                }

            }// if null != sap
        }// for (int i=0; i <usableRSAPsList.size(); i++)

        // checking for returned credentials
        if (usableIdentities == null || usableIdentities.isEmpty()) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(), "getCredentialsForSwitch",
                            "Error while getting credentials to access to the Switch");
            }
            throw new Exception("Error while getting credentials to access to the Switch");
        }
        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, this.getClass().getName(), "getCredentialsForSwitch",
                        usableIdentities.size() + " IIdentity objects were found in total");
        }

        List<SwitchCredential> listWithUserPassword = new ArrayList<SwitchCredential>();

        for (int i = 0; i < usableIdentities.size(); i++) {
            IIdentity identity = usableIdentities.get(i);
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, this.getClass().getName(), "getCredentialsForSwitch",
                            "Processing IIdentity number: " + i);
            }

            // Identities without a credential, without a PasswordCredential, or with a null user
            // are skipped. The result can therefore be empty even though identities were found.
            ICredential credential = identity.getCredential();// get the ICredential instance
            if (credential == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(), "getCredentialsForSwitch",
                                "The ICredential for IIdentity number " + i
                                    + " is null... continuing");
                }
                continue;
            }
            // Ensure that we got identity that is a PasswordCredential.
            if ((((Object) credential) instanceof PasswordCredential) == false) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(), "getCredentialsForSwitch",
                                "The credencial is not an instance of PasswordCredential. " +
                                    "It's an instance of " + credential.getClass().getName());
                }
                continue;
            }
            // Use the password credential to get the user name and password.
            PasswordCredential passwordCredential = (PasswordCredential) (Object) credential;
            // Get user name and password.
            String user = identity.getUserPrincipal();
            // The password char array is copied into a String so SwitchCredential can carry it.
            String password = new String(passwordCredential.getPassword());
            if (user == null || password == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(), "getCredentialsForSwitch",
                                "The user and/or the password found is null: " + user + " "
                                    + (password == null ? "null" : "<NOT SHOWN>"));
                }
                continue;
            }
            if (logger.isLoggable(Level.FINEST)) {
                logger.logp(Level.FINEST, this.getClass().getName(), "getCredentialsForSwitch",
                            "User and password added to listWithUserPassword: " + user + " <NOT SHOWN>");
            }
            SwitchCredential sc = new SwitchCredential(user, password);
            listWithUserPassword.add(sc);

        }// for (int i=0; i < identities.size(); i++)

        // This may be empty, and install() then also falls back to the properties file.
        return listWithUserPassword;
    }

    /**
     * @return a List containing <code>SwitchCredential</code> objects with the user/password for a
     *         switch.
     */
    private List<SwitchCredential> testGetUserAndPasswordFromPropertiesFile() {
        if (logger.isLoggable(Level.INFO)) {
            logger.logp(Level.INFO, this.getClass().getName(),
                        "testGetUserAndPasswordFromPropertiesFile",
                        "--> Entering: testGetUserAndPasswordFromPropertiesFile");
        }

        // Reads telnet.switch_user and telnet.switch_password. Both must be present, or the list
        // stays empty.
        Properties properties = PropertiesGetter.getAllProperties();
        String user = properties.getProperty("telnet.switch_user");
        String password = properties.getProperty("telnet.switch_password");

        List<SwitchCredential> credentials = new ArrayList<SwitchCredential>();

        if (user != null && password != null) {
            SwitchCredential sc = new SwitchCredential(user, password);
            credentials.add(sc);
        }

        return credentials;
    }

    /**
     * @param switchId
     *            OID to the switch we need to get the VPDID and POSID information from.
     * @return A String array that contains two Strings. The first String represents the VPDID in
     *         position 0 and POSID in position 1.
     * @throws UpdateServiceException
     *             if no PhysicalPackage is found related to the ComputerSystem passed
     */
    private String[] getVPDIDAndPOSIDFromChassis(String switchId) throws UpdateServiceException {
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(this.getClass().getName(), "getVPDIDAndPOSIDFromChassis", switchId);
        }

        // The array always has two slots, and either may stay null when the property or its value
        // is missing.
        String[] vpdPosId = new String[2];// to hold VPDID and POSID. The return I want

        try {
            RelationshipInstance[] physicalPackageArray = fetchRelationshipInstanceBySrcAttribute("ComputerSystem",
                                                                                                  "Id="
                                                                                                      + switchId,
                                                                                                  "contains",
                                                                                                  "PhysicalPackage",
                                                                                                  null);
            // Thrown here, then caught and rethrown below as MISSING_VALUE.
            if (physicalPackageArray == null || physicalPackageArray.length < 1) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, this.getClass().getName(),
                                "getVPDIDAndPOSIDFromChassis",
                                "No PhysicalPackage was found related to this Switch");
                }
                throw new Exception("No PhysicalPackage was found related to this Switch");
            }
            // we're going to iterate through the physicalPackage array but
            // this should be just *one*.
            for (RelationshipInstance physicalPackageRelationship : physicalPackageArray) {
                // When several packages are returned, a later one with both properties overwrites
                // the values of an earlier one.
                Long idPhysicalPackage = physicalPackageRelationship.getTargetReference()
                        .getInternalId();
                ResourceListCriteria resourceListCriteria = new ResourceListCriteria(
                                                                                     "PhysicalPackage");
                resourceListCriteria.setQueryString("Id = " + idPhysicalPackage);
                ResourceInstance[] physicalPackage = resourceCachingService
                        .getResources(resourceListCriteria);

                // A package without both VPDId and POSId leaves both slots untouched.
                if (physicalPackage != null && physicalPackage.length >= 1) {
                    if (physicalPackage[0].getProperty("POSId") != null &&
                        physicalPackage[0].getProperty("VPDId") != null) {

                        // The values are passed on as raw strings. getDecValue accepts
                        // "0x"-prefixed hex, while findNSSMSwitchForDSMInstall accepts decimal
                        // only.
                        Object vpdID = physicalPackage[0].getProperty("VPDId")
                                .getValueObject();
                        Object posID = physicalPackage[0].getProperty("POSId")
                                .getValueObject();

                        if (vpdID != null) {
                            vpdPosId[0] = vpdID.toString();
                        }
                        if (posID != null) {
                            vpdPosId[1] = posID.toString();
                        }
                    }
                } else {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, this.getClass().getName(),
                                    "getVPDIDAndPOSIDFromChassis",
                                    "No PhysicalPackage was found related to this Switch");
                    }
                }
            }// for
        } catch (Exception e) {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, TelnetInstall.class.getName(),
                            "getVPDIDAndPOSIDFromChassis",
                            "Error when trying to get the VPDID and POSID attributes of the Chassis",
                            e);
            }
            // Every failure, including a missing relationship service, becomes MISSING_VALUE for
            // "vpdid/posid".
            throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                             this.getClass().getClassLoader(), "MISSING_VALUE",
                                             new String[] { "vpdid/posid" });
        }

        // Either entry may be null, so callers must handle a missing VPDID or POSID.
        return vpdPosId;
    }

    /**
     * @param protocol
     *            The protocol to use
     * @return The URL used to access the pair.
     */
    private String buildUrlString(String protocol) {
        // Stays "" for a protocol other than TFTP or FTP.
        String urlString = "";

        if (protocol.equalsIgnoreCase("tftp")) {

            String tftpIPAddress = settingsBean.getTftpIp();
            String tftpRelativePath = settingsBean.getTftpRelativePath();

            // The properties file is used only when the settings bean lacks an IP or path. In that
            // case both values are taken from the file.
            if (tftpIPAddress == null || "".equals(tftpIPAddress) || tftpRelativePath == null) {
                logger.logp(Level.WARNING, this.getClass().getName(), "buildUrlString",
                            "Error while TFTP server's info from BCSettings panel. Getting info from properties file instead.");
                Properties prop = PropertiesGetter.getAllProperties();
                tftpIPAddress = prop.getProperty("BCSettings.tftp_ip");
                tftpRelativePath = prop.getProperty("BCSettings.tftp_relative_path");
            }
            // Kept for the TFTP server messages in publishIOFlashError.
            m_ftpTftpServerIP = tftpIPAddress;// For message displaying purposes.
            if (tftpRelativePath == null || "".equals(tftpRelativePath)
                || "/".equals(tftpRelativePath)) {// no
                                                    // relative
                                                    // path
                urlString = protocol + "://" + tftpIPAddress;
            } else {// there's a path
                if (tftpRelativePath.charAt(0) == '/') {// checking that the path doesn't already
                                                        // has the '/' character
                    urlString = protocol + "://" + tftpIPAddress + tftpRelativePath;
                } else {
                    urlString = protocol + "://" + tftpIPAddress + "/" + tftpRelativePath;
                }
            }

            // adding the '/' character to the end of the TFTP URL.
            if (!urlString.endsWith("/")) {
                urlString += "/";
            }

        } else if (protocol.equalsIgnoreCase("ftp")) {

            String ftpIPAddress = settingsBean.getFtpIp();
            String ftpUser = settingsBean.getFtpUser();
            String ftpRelativePath = settingsBean.getFtpRelativePath();
            String ftpPassword = settingsBean.getFtpPassword();

            // Any one missing FTP value replaces all four with the properties-file values.
            if (ftpIPAddress == null || "".equals(ftpIPAddress) || ftpUser == null ||
                ftpRelativePath == null || ftpPassword == null) {
                logger.logp(Level.WARNING, this.getClass().getName(), "buildUrlString",
                            "Error while FTP server's info from BCSettings panel. Getting info from properties file instead.");
                Properties prop = PropertiesGetter.getAllProperties();
                ftpIPAddress = prop.getProperty("BCSettings.ftp_ip");
                ftpRelativePath = prop.getProperty("BCSettings.ftp_relative_path");
                ftpUser = prop.getProperty("BCSettings.ftp_user");
                ftpPassword = prop.getProperty("BCSettings.ftp_password");
            }
            m_ftpTftpServerIP = ftpIPAddress;// For message displaying purposes.

            if (ftpRelativePath == null || "".equals(ftpRelativePath)
                || "/".equals(ftpRelativePath)) {// no
                                                    // relative
                                                    // path
                urlString = protocol + "://" + ftpUser + ":" + ftpPassword + "@" + ftpIPAddress;
            } else {// there's a path
                if (ftpRelativePath.charAt(0) == '/') {// checking that the path doesn't already
                                                        // has the '/' character
                    urlString = protocol + "://" + ftpUser + ":" + ftpPassword + "@" + ftpIPAddress +
                        ftpRelativePath;
                } else {
                    urlString = protocol + "://" + ftpUser + ":" + ftpPassword + "@" + ftpIPAddress +
                        "/" + ftpRelativePath;
                }
            }

            // adding the '/' character to the end of the FTP URL.
            if (!urlString.endsWith("/")) {
                urlString += "/";
            }

        }
        // This may hold credentials, so only the masked form is logged.
        return urlString;
    }

    /**
     * Installs the update found at the given URL through the switch, once per modifier (one for
     * each present DSM in a DSM update).
     * 
     * @param sw
     */
    private void telnetInstallUpdate(Switch sw, String url, boolean restart) throws Exception {

        // Set before any attempt, so a file-not-found message names this URL's path.
        m_pathForUpdateInServer = getPathForUpdate(url); // for sending as
                                                            // parameter to MRI
                                                            // resources

        int[] modifiers;

        // The DSM_FOUND messages are published while counting, so the user sees which modules will
        // be updated.
        if (m_isDSMupdate) { // deciding what DSM to use for update. Can be DSM1 or DSM2 or both.
            int downloadCount = 0;
            if (m_DSMPresent[0]) { // DSM 1
                downloadCount++;
                m_providerStatus
                        .publishMessage(this.getClass().getClassLoader(),
                                        "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                        "DSM_FOUND",
                                        new String[] { "1", m_endpointName },
                                        150, (int) m_endpointOID);
            }

            if (m_DSMPresent[1]) { // DSM 2
                downloadCount++;
                m_providerStatus
                        .publishMessage(this.getClass().getClassLoader(),
                                        "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                        "DSM_FOUND",
                                        new String[] { "2", m_endpointName },
                                        150, (int) m_endpointOID);
            }

            // The array is sized by the count above. The two presence checks below must match the
            // ones above, or an index would fall outside the array.
            modifiers = new int[downloadCount];
            int modIndex = 0;// modifiers array's index where to store the modifiers to use for the update.

            if (m_DSMPresent[0]) { // DSM 1
                // DSM1 takes modifier 2 and DSM2 takes modifier 3, and DSM1 is always installed
                // first.
                modifiers[modIndex++] = 2;
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, this.getClass().getName(), "telnetInstallUpdate",
                                "Disk Storage Module 1 is present");
                }
            }

            if (m_DSMPresent[1]) { // DSM 2
                modifiers[modIndex++] = 3;
                if (logger.isLoggable(Level.FINER)) {
                    logger.logp(Level.FINER, this.getClass().getName(), "telnetInstallUpdate",
                                "Disk Storage Module 2 is present");
                }
            }

        } else { // not installing update in a DSM.
            modifiers = new int[1];

            // Both IDs must match the NSSM pair for modifier 1, and any other switch takes
            // modifier 0.
            if (m_posID == POSID_SAS && m_vpdID == VPDID_SAS) {
                // If the endpoint is an SAS switch and we are not updating DSM firmware, set the
                // modifier to MOD_NSSM_RSSM so the proper package is used (NSSM)
                modifiers[0] = 1;
                if (logger.isLoggable(Level.FINE)) {
                    logger.logp(Level.FINE, this.getClass().getName(), "telnetInstallUpdate",
                                "The switch is an NSSM. VPDIS/POSID: " + m_vpdID + "/" + m_posID +
                                    "." + "Using modifier: Switch.MOD_NSSM_RSSM=" + 1);
                }
            } else { // the modifier is going to be 0
                modifiers[0] = 0;
            }

        }

        // An empty modifier list can only happen for a DSM update with neither module present.
        // Non-DSM updates always have one modifier.
        if (m_isDSMupdate &&
            modifiers.length == 0) {// modifiers.length = 0 if no DSMs were found
                                    // present in the chassis. No hw to install the update to.
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, this.getClass().getName(), "telnetInstallUpdate",
                            "modifiers.length=0. Unable to install update. "
                                + "Possible reason: there's no hardware to install the update to.");
            }
            m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                            "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                            "NO_DSMS_FOUND", new String[] { m_currentUpdateName,
                                                m_endpointName }, 75,
                                            (int) m_endpointOID);
            throw new UpdateServiceException("com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                             this.getClass().getClassLoader(), "ERROR_AT_INSTALL",
                                             new String[] {});
        } else {
            if (logger.isLoggable(Level.FINE)) {
                logger.logp(Level.FINE, this.getClass().getName(), "telnetInstallUpdate",
                            "modifiers.length=" + modifiers.length);
            }
        }

        // The same URL is installed once for each modifier, one per present DSM in a DSM update.
        for (int modifierCount = 0; modifierCount < modifiers.length; modifierCount++) {
            int modifier = modifiers[modifierCount];
            String dssNumber = "";// constant used to display on messages

            if (m_isDSMupdate) { // deciding what DSM to use for update. Can be DSM1 or DSM2 or both.
                if (modifier == 2) {
                    dssNumber = "1";
                } else if (modifier == 3) {
                    dssNumber = "2";
                }
                m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                "INSTALLING_DSM_UPDATE", new String[] {
                                                    m_currentUpdateName, dssNumber,
                                                    m_endpointName },
                                                75,
                                                (int) m_endpointOID);
            }

            // There is a 30 s pause before the second DSM so the first install can finish.
            if (modifiers.length > 1 &&
                modifierCount != 0) { // installing the update in more that one DSM.
                // we give some time for the first install to finish.
                sleepThread(RETRY_DELAY);
            }

            boolean updateInstalled = false;// for controlling that the update was really installed
            if (logger.isLoggable(Level.FINEST)) {
                StringBuilder msg = new StringBuilder(
                        "About to install update. \n -> Switch: ");
                msg.append(sw).append("\n -> url: ").append(maskUrlPassword(url));
                msg.append("\n -> restart? ").append(restart);
                msg.append("\n -> modifier: ").append(modifier);
                logger.logp(Level.FINEST, this.getClass().getName(), "telnetInstallUpdate",
                            msg.toString());
            }

            // Each modifier gets its own MAX_TRIES attempts, and a success on any attempt ends the
            // loop.
            for (int tries = 1; tries <= MAX_TRIES && !updateInstalled; tries++) {
                try {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.logp(Level.FINEST, TelnetInstall.class.getName(), "telnetInstallUpdate",
                                    "Installation Attempt number: " + tries);
                    }
                    // Set only after update returns, so waitForSwitchToBecomeAvailable does not
                    // wait when every attempt failed.
                    sw.update(url, restart, modifier);
                    this.atLeastOneUpdateInstalled = true;
                    updateInstalled = true;
                    if (logger.isLoggable(Level.INFO)) {
                        logger.logp(Level.INFO, this.getClass().getName(), "telnetInstallUpdate",
                                    "Update installed: " + maskUrlPassword(url));
                    }
                    updateInstalled = true;// storing the fact that this update was successfully
                                            // installed.
                } catch (SwitchException swe) {

                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, TelnetInstall.class.getName(),
                                    "telnetInstallUpdate", "Error installing update: ", swe);
                    }

                    if (logger.isLoggable(Level.FINE)) {
                        logger.logp(Level.FINE, TelnetInstall.class.getName(),
                                    "telnetInstallUpdate", "Switch data from SwitchException", swe
                                            .getSwitchData());
                    }

                    // The error code decides between retrying, reporting without an exception, and
                    // failing.
                    int telnetErrorCode = swe.getErrorCode();
                    switch (telnetErrorCode) {
                        // -11 and -20 are retried after RETRY_DELAY. The last try rethrows so
                        // install() can report the error.
                        case -11:
                        case -20:
                            // Errors for which the installation is attempted again after waiting.

                            if (tries >= MAX_TRIES) {
                                // The maximum number of tries to install the update has been reached
                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.logp(Level.FINEST, TelnetInstall.class.getName(),
                                                "telnetInstallUpdate",
                                                "The MAX_TRIES value has been reached:" + tries +
                                                    ". It won't try again. Throwing SwitchException.");
                                }
                                throw swe;
                            }

                            if (logger.isLoggable(Level.FINE)) {
                                logger.logp(Level.FINE, TelnetInstall.class.getName(),
                                            "telnetInstallUpdate",
                                            "Waiting " + RETRY_DELAY +
                                                " miliseconds to try installing the update again... tries=" +
                                                tries);
                            }

                            // If not the last attempt, wait and try again
                            sleepThread(RETRY_DELAY);
                            if (logger.isLoggable(Level.FINE)) {
                                logger
                                        .logp(Level.FINE, TelnetInstall.class.getName(),
                                              "telnetInstallUpdate",
                                              "The waiting period has ended... about to try installing the update again...");
                            }
                            break;
                        // -21 publishes DSM_NOT_INSTALLED for DSM updates and throws no exception.
                        case -21:
                            // The DSM is not installed: inform the user interface without failing.
                            if (m_isDSMupdate) {
                                m_providerStatus
                                        .publishMessage(this.getClass().getClassLoader(),
                                                        "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                        "DSM_NOT_INSTALLED",
                                                        new String[] { m_currentUpdateName,
                                                            dssNumber, m_endpointName },
                                                        75,
                                                        (int) m_endpointOID);
                            }
                            tries = MAX_TRIES;
                            break;
                        // Every other code fails at once. install() then either tries the next
                        // credential (-19) or reports the error.
                        default:
                            // If it's not one of the above, just re-throw the exception.
                            throw swe;
                    } // end switch
                } // end catch
            } // end for
        }// for loop that goes through all the modifiers.
    }

    /**
     * Returns the boolean that represents the restart action for an update.
     * 
     * @param update
     *            The update
     * @return boolean value for restart. true if the update needs to be restarted, false otherwise.
     * @throws ResourceCachingException
     */
    private static boolean getRestartAction(IManageableUpdate update) throws
                                                                     ResourceCachingException {
        // Only the first completion action is looked at, and no action means no restart.
        List<IManageableElement> completionActions = MesUtilities.getCompletionActions(update);
        if (completionActions.isEmpty() == false) {
            // There is at least one completion action.
            IManageableElement completionAction = completionActions.get(0);
            String type = completionAction.getProperty("RestartType",
                                                       Locale.getDefault()).getValue();
            if (logger.isLoggable(Level.INFO)) {
                logger.logp(Level.INFO, TelnetInstall.class.getName(), "getRestartAction",
                            "The completion action found was: " + type);
            }

            // Restart is requested only when RestartType matches entry 2 or 3 of
            // CIMToSDDConstants.restartTypeValues, ignoring case.
            if (CIMToSDDConstants.restartTypeValues[2].equalsIgnoreCase(type) ||
                CIMToSDDConstants.restartTypeValues[3].equalsIgnoreCase(type)) {
                return true;
            }
        } else {
            if (logger.isLoggable(Level.SEVERE)) {
                logger.logp(Level.SEVERE, TelnetInstall.class.getName(), "getRestartAction",
                            "Error trying to get the completion action");
            }
        }
        // Default action is "no restart".
        return false;
    }

    /**
     * Publish an error message depending on the Exception thrown by the Telnet wrapper.
     * 
     * @param ex
     *            Exception thrown by the wrapper.
     */
    private void publishIOFlashError(SwitchException ex) {
        // This only publishes a user message. The failure status is set by the caller.
        int ioFlashError = ex.getErrorCode();

        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.INFO, this.getClass().getName(), "publishIOFlashError",
                        "Analizing Switch exception. ioFlashError=" + ioFlashError);
        }
        // The message key is chosen by the wrapper's error code, and unknown codes are only
        // logged.
        switch (ioFlashError) {
            case -17: // bad update file
                m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                "BAD_UPDATE_FILE",
                                                new String[] { m_currentUpdateName,
                                                    m_endpointName },
                                                75,
                                                (int) m_endpointOID);
                break;

            case -3:// switch bad login.
            case -19:
                m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                "BAD_SWITCH_LOGIN",
                                                new String[] { m_currentUpdateName, m_switchName },
                                                75,
                                                (int) m_endpointOID);
                break;

            case -16: // can't connect to the TFTP or FTP server.
                // key is declared in this case but also in scope in the later cases, so case -15
                // must assign it before use.
                String key = "TFTP_SERVER_NOT_FOUND";
                // m_usingFTP was set by telnetInstall for the update that failed, so the message
                // names the right server type.
                if (m_usingFTP) {
                    key = "FTP_SERVER_NOT_FOUND";
                }
                m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                key,
                                                new String[] {
                                                    m_currentUpdateName,
                                                    m_endpointName,
                                                    m_ftpTftpServerIP },
                                                75,
                                                (int) m_endpointOID);
                break;

            case -15: // file not on the server (TFTP or FTP)
                // This uses m_pathForUpdateInServer and m_ftpTftpServerIP from the failing update.
                key = "FILE_ON_TFTP_NOT_FOUND";
                if (m_usingFTP) {
                    key = "FILE_ON_FTP_NOT_FOUND";
                }
                m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                key,
                                                new String[] {
                                                    m_currentUpdateName,
                                                    m_endpointName,
                                                    m_pathForUpdateInServer,
                                                    m_ftpTftpServerIP },
                                                75,
                                                (int) m_endpointOID);
                break;

            case -18: // bad login info for the file server.
                m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                "BAD_SERV_LOGIN",
                                                new String[] { m_currentUpdateName, m_endpointName,
                                                    m_ftpTftpServerIP },
                                                75,
                                                (int) m_endpointOID);
                break;

            case -11: // telnet connection errors
            case -12:
            case -13:
                m_providerStatus.publishMessage(this.getClass().getClassLoader(),
                                                "com.ibm.director.updates.systemxandbc.telnetinstall.mri.SystemxandbcTelnetInstallResources",
                                                "TELNET_CONN_ERROR",
                                                new String[] { m_currentUpdateName, m_switchName },
                                                75,
                                                (int) m_endpointOID);
                break;

            default:
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, this.getClass().getName(), "publishIOFlashError",
                                "IOFlash error: " + ioFlashError);
                }
        }// switch
    }

    /**
     * Takes a URL to an update, and returns the path of thing... that is. Not the complete URL but
     * from the dir on the server where the update can be found (including the update name). Used
     * for parameter of message.
     * 
     * @param url
     * @return URL without the server information.
     */
    private String getPathForUpdate(String url) {
        logger.entering(this.getClass().getName(), "getPathForUpdate", maskUrlPassword(url));
        String path = "";
        try {
            if (url.contains("://")) {
                path = url.substring(url.indexOf("://") + 3);
                if (path.contains("/")) {
                    path = path.substring(path.indexOf('/'));
                    logger.exiting(this.getClass().getName(), "getPathForUpdate", path);
                    return path;
                }
            }
        } catch (Exception e) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.logp(Level.WARNING, this.getClass().getName(), "getPathForUpdate",
                            "Exception happened while getting the path for update from URL", e);
            }
        }
        logger.exiting(this.getClass().getName(), "getPathForUpdate", maskUrlPassword(url));
        // A URL without "://" or without a "/" after the host is returned unchanged.
        return url;
    }

    /**
     * Returns the given URL with the password of its user information replaced, for logging.
     * 
     * @param url
     * @return URL without the password.
     */
    private static String maskUrlPassword(String url) {
        // Only the password between the first ":" after the scheme and the last "@" is replaced.
        // URLs without user info are returned as given.
        if (url == null) {
            return null;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd == -1) {
            return url;
        }
        // The last "@" is used, so an "@" inside the password stays hidden as well.
        int at = url.lastIndexOf('@');
        if (at < schemeEnd + 3) {
            return url;
        }
        // A colon after the "@" belongs to a host port, not user info, so the URL is left as it
        // is.
        int colon = url.indexOf(':', schemeEnd + 3);
        if (colon == -1 || colon > at) {
            return url;
        }
        return url.substring(0, colon + 1) + "<NOT SHOWN>" + url.substring(at);
    }

}
