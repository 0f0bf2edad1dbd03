/*
 * Pairs one engine task activation with its single target client and keeps every live pair in a
 * static table keyed by the engine activation id. ASMServer creates an entry when it accepts an
 * activation. It finds the entry again through the id carried in console commands and deletes it
 * on deactivation. Commands for the client get their destination from the client's address entry
 * and go out asynchronously on the static service node set at startup. Postponed replies to the
 * console use the same node.
 */
package com.ibm.sysmgt.ASM;

import com.syrerio.twg.engine.AddressEntryFormatException;
import com.syrerio.twg.engine.TWGNativeAddressEntryShadow;
import com.syrerio.twg.engine.TWGRemoteManagedObject;
import com.syrerio.twg.engine.TWGRemoteTaskActivation;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;

import java.util.Enumeration;

class ASMTaskActivation implements ASMConstants
{
    TWGRemoteTaskActivation act;
    // the single target client; its address entry gives the command destination
    TWGRemoteManagedObject rmo;
    static ServiceNode sn = null;
    private static LongKeyTable activations = new LongKeyTable();
    /**
     * Shared by all entries and reloaded from the client's record by initAddressEntry on each
     * send.
     */
    private static TWGNativeAddressEntryShadow nativeAddrShadow = new TWGNativeAddressEntryShadow();
    String consoleAddress;

    ASMTaskActivation(TWGRemoteTaskActivation act)
    {
	this.act = act;
	Enumeration e = act.getClients().enumerateClients();
	// Only the first client is taken; ASMServer only builds entries for activations with exactly
	// one client.
	this.rmo = (TWGRemoteManagedObject) e.nextElement();
	// Registering in the constructor makes the entry findable as soon as it exists; a second entry
	// with the same id goes to the same table.
	activations.InsertObject(act.getEngActID(), this);
    }

    public final static ASMTaskActivation findActivation(long actID)
    {
	return (ASMTaskActivation) activations.FindObject(actID);
    }

    public final static void deleteActivation(long actID)
    {
	ASMTaskActivation delAct = (ASMTaskActivation) activations.RemoveObject(actID);
	if (delAct != null) {
	    // Dropping the activation reference lets it be released even if the removed entry is still
	    // held elsewhere.
	    delAct.act = null;
	    // now delAct will be cleaned up by GC...
	}
    }

    public static void setServiceNode(ServiceNode sn)
    {
	ASMTaskActivation.sn = sn;
    }

    public final long getActID()
    {
	return act.getEngActID();
    }

    public final boolean sendAsynchToClient(Command cmd)
    {
	boolean result = true;
	// Returns false without sending when the node is unset, the client has no address entry, the
	// entry cannot be parsed, or the send throws.
	if (sn != null) {
	    byte[] bResult = rmo.getAddressEntryRecord();
	    if (bResult != null) {
		try {
		    nativeAddrShadow.initAddressEntry(bResult, 0, bResult.length); 
		    String ipcPath = nativeAddrShadow.getIPCPath();
		    System.out.println("Sending command, ipcPath="+ipcPath);
		    // The destination is the client's IPC path joined to the base service name, e.g. path
		    // P becomes "P::AdvancedSystemManagementBase".
		    cmd.SetDestinationAddress(ipcPath+"::AdvancedSystemManagementBase");
		    try {
			sn.SendAsynchCommand(cmd);
		    } catch (ServiceNodeClosedException x) {
			result = false;
			System.out.println("ServiceNodeClosedException while sending command.");
		    }  catch (ServiceNodeException x) {
			result = false;
			System.out.println("ServiceNodeException while sending command.");
		    }  catch (InterruptedException x) {
			result = false;
			System.out.println("InterruptedException while sending command.");
		    }
		} catch (AddressEntryFormatException x) {
		    result = false;
		    System.out.println("Caught AddressEntryFormatException");
		}
	    } else {
		System.out.println("Client's address entry is null.");
		result = false;
	    }
	} else {
	    System.out.println("Service node has not been initialized.");
	    result = false;
	}

	return result;
    }

    public final boolean sendPostponedReply(Command cmd)
    {
	boolean result = true;
	try {
	    // Returns what the node reports; a closed node or a node error gives false.
	    result = sn.SendPostponedReply(cmd);
	} catch (ServiceNodeClosedException x) {
	    result = false;
	    System.out.println("ServiceNodeClosedException while sending postponed reply to console.");
	}  catch (ServiceNodeException x) {
	    result = false;
	    System.out.println("ServiceNodeException while sending postponed reply to console.");
	}
	return result;
    }
}
