package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Observable;
import java.util.Observer;

/**
 * Checks whether a new device answers SNMP requests and reads its system subtree
 */
public class TWGSNMPNewDeviceCheck implements Observer {
    
    private volatile boolean retStatus;
    private boolean dontWait;
    private volatile SystemSubTree systemSubTree;
    
    /**
     * constructor with the newDevice object param
     *
     * @param newDevice TWGSNMPNewDevice instance
     */
    public TWGSNMPNewDeviceCheck(TWGSNMPNewDevice newDevice) {
        // localEntity stays null if the local host cannot be resolved; the PDU is still submitted.
        SNMPEntity localEntity = null;
        InetAddress localhost = null;
        try {
            localhost = InetAddress.getLocalHost();
            localEntity = new SNMPEntity(localhost.getHostAddress());
        } catch (UnknownHostException e) { }
        SNMPEntity destEntity = new SNMPEntity(newDevice.address);
        SNMPContext rdContext = new SNMPContext(newDevice.communityName);
        SNMPPDU pdu = new SNMPPDU(160,this);
        pdu.AddVblItem(0,"1.3.6.1.2.1.1.2.0");
        pdu.AddVblItem(0,"1.3.6.1.2.1.1.3.0");
        pdu.AddVblItem(0,"1.3.6.1.2.1.1.4.0");
        pdu.AddVblItem(0,"1.3.6.1.2.1.1.5.0");
        pdu.AddVblItem(0,"1.3.6.1.2.1.1.6.0");
        SNMP myStack = TWGSNMPDevice.GetSNMPStack();
        if (myStack != null) {
            int spRet = myStack.SubmitPDU(localEntity,destEntity,rdContext,pdu);
            // Only an accepted submit (return 1) waits; otherwise the constructor returns at once
            // with isSNMP() false.
            if (spRet == 1) {
                synchronized(this) {
                    try {
                        // If update() already ran before this lock was taken, dontWait is already
                        // true and the wait is skipped, so an early notify is not lost.
                        while (dontWait == false) {
                            this.wait(30000);
                            // Stop after one timeout even if no response has arrived.
                            dontWait = true;
                        }
                    }
                    catch (InterruptedException e) { }
                }
            }
        }
    }
    
    /**
     * returns whether the device answered the SNMP request
     *
     * @return boolean
     */
    public boolean isSNMP() {
        return retStatus;
    }
    
    /**
     * returns the system object id
     *
     * @return String
     */
    public String getSysObjectID() {
        // systemSubTree stays null unless a full valid reply arrived, so these getters throw
        // NullPointerException when isSNMP() is false.
        return systemSubTree.sysObjectID;
    }
    
    /**
     * returns the uptime of the system
     *
     * @return long
     */
    public long getSysUpTime() {
        return systemSubTree.sysUpTime;
    }
    
    /**
     * returns the system contacts
     *
     * @return String
     */
    public String getSysContact() {
        return systemSubTree.sysContact;
    }
    
    /**
     * returns the system name
     *
     * @return String
     */
    public String getSysName() {
        return systemSubTree.sysName;
    }
    
    /**
     * returns the system location
     *
     * @return String
     */
    public String getSysLocation() {
        return systemSubTree.sysLocation;
    }
    
    /**
     * returns the system sub tree values
     *
     * @return SystemSubTree
     */
    public SystemSubTree getSystemSubTree() {
        return systemSubTree;
    }
    
    public void update(Observable o, Object arg) {
        SNMPPDU pdu = (SNMPPDU)o;
        // Timed-out, missing or error replies still reach the notify below.
        if (pdu.IsTimedOut() == false) {
            SNMPPDU rsp = pdu.GetResponsePDU();
            if (rsp != null) {
                if (rsp.GetError() == 0) {
                    // Accept only a reply with exactly the five requested bindings, at 1-based
                    // positions in request order, each with its expected type code.
                    if (rsp.GetVblCount() == 5) {
                        if (rsp.GetVblItemName(1).equals("1.3.6.1.2.1.1.2.0") == true && rsp.GetVblItemType(1) == 6) {
                            if (rsp.GetVblItemName(2).equals("1.3.6.1.2.1.1.3.0") == true && rsp.GetVblItemType(2) == 67) {
                                if (rsp.GetVblItemName(3).equals("1.3.6.1.2.1.1.4.0") == true && rsp.GetVblItemType(3) == 4) {
                                    if (rsp.GetVblItemName(4).equals("1.3.6.1.2.1.1.5.0") == true && rsp.GetVblItemType(4) == 4) {
                                        if (rsp.GetVblItemName(5).equals("1.3.6.1.2.1.1.6.0") == true && rsp.GetVblItemType(5) == 4) {
                                            // These fields are set before the synchronized block
                                            // below, so the constructor thread sees them once its
                                            // wait ends. A reply arriving after the 30-second
                                            // timeout can still set them, so isSNMP() may turn
                                            // true after construction.
                                            SystemSubTree tree = new SystemSubTree();
                                            tree.sysObjectID = rsp.GetVblString(1);
                                            tree.sysUpTime = rsp.GetVblint64(2);
                                            tree.sysContact = rsp.GetVblString(3);
                                            tree.sysName = rsp.GetVblString(4);
                                            tree.sysLocation = rsp.GetVblString(5);
                                            systemSubTree = tree;
                                            retStatus = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                rsp = null;
            }
        }
        pdu = null;
        synchronized(this) {
            // Set this flag so the thread doesn't wait the full 30 seconds to do a thread notify.
            dontWait = true;
            this.notifyAll();
        }
    }
}
