package com.syrerio.twg.rmon;

import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPContext;
import com.ibm.usmi.snmp.client.SNMPEntity;
import com.ibm.usmi.snmp.client.SNMPPDU;
import com.syrerio.twg.engine.TWGMofInstanceOf;
import com.syrerio.twg.snmp.TWGSNMPDevice;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Observer;

/**
 * Tests whether an SNMP device has an RMON agent by requesting the
 * RMON subtree and reporting the result to the callback.
 */
public class TWGRMONTest implements Observer
{
    /*
     * The object which receives the result of the test
     */

    TWGMofInstanceOf Callback;
    TWGSNMPDevice    Device;
    /**
     * Outstanding tests keyed by device address, shared by all instances. A second test for the
     * same address replaces the first entry.
     */
    static Hashtable List = new Hashtable();
    private InetAddress MyAddress;
    /**
     * Shared SNMP stack, fetched on first use and reused by every later test.
     */
    static SNMP Stack;


    /**
     *  The constructor. 
     *  This routine does the following
     *  - Places the device in a table of outstanding requests.
     *  - set up the SNMP stack if this has not yet been done
     *  - Create a SNMPEntity object for the destination device and the source device
     *  - Creates a PDU with this object as its observer
     *  - Add variable bindings
     *  - Submits the PDU to the SNMP stack.
     *  @param Factory  The object (TWGMofInstanceOf or subclass) which called this routine.
     *  @param mo The device which is being tested.
     */

    public TWGRMONTest(TWGMofInstanceOf Factory, TWGSNMPDevice mo)
    {
        //first save the callback and device 

        Callback = Factory;
        Device  = mo;
        // Registered before the PDU is submitted, so the entry exists before any reply can reach
        // update.
        List.put(mo.GetAddress(), this);
        try
        {
            //Set up the SNMP stack if one does not already exist

                  if(Stack == null)
                {
                    Stack= TWGSNMPDevice.GetSNMPStack();
                }

            //
            //  Set up the SNMP entities for this comm - destination and source

            SNMPEntity Dest = new SNMPEntity(mo.GetAddressList());
            Dest.SetPort(mo.getPort());
            SNMPContext Con = new SNMPContext(mo.GetContext());
            MyAddress = InetAddress.getLocalHost();
            SNMPEntity Source = new SNMPEntity (MyAddress.getHostAddress());

            //create a PDU and fill it in.

            SNMPPDU Sender = new SNMPPDU (161, this);
            Sender.setVersion(mo.getVersion());
            Sender.AddVblItem(0, "1.3.6.1.2.1.16.0");  // add rmon id object

            // Only a return of 1 is treated as submitted. Any other value reports 1 to the
            // callback at once.
            int RC = Stack.SubmitPDU(Source, Dest, Con, Sender); //go for it
            if(RC != 1) //something went wrong
            {
                //something went wrong
                Callback.callback((byte) 1);
            }
        }
        catch (UnknownHostException exception)
        {
            Callback.callback((byte) 1);
        }
    }

    /**
     * This routine is called back by the SNMP stack and processes the data.
     * The response is checked for a single non-null variable in the
     * RMON subtree, which indicates that RMON is present.
     * @param o the PDU that was sent
     * @param arg ignored
     */

    public void update(Observable o , Object arg)
    {
        // Callback codes: 1 if the request timed out or no reply PDU came back, 2 if RMON
        // answered, and 3 if the reply carried an error or no usable RMON value.
        int RC = 1;

        SNMPPDU Base = (SNMPPDU)o;
        // The response destination address must equal the key used in the constructor, or the
        // entry stays in the table.
        List.remove(Base.GetResponseDest().GetAddress()); //no longer in outstanding list
        if(Base.IsTimedOut() == false)  //only look at the response if the request did not time out
        {
            SNMPPDU Rcv = Base.GetResponsePDU();  //get the return PDU
            if(Rcv != null)

            {
                if(Rcv.GetError() == 0){
                    int Counter = 0;
                    int Count = Rcv.GetVblCount();
                    // Only a reply with exactly one binding can count as RMON. Zero or several
                    // bindings give 3.
                    if (Count == 1) 
                    {
                            // Verify that the response holds a non-null value
                            // in the RMON subtree; otherwise it is 'not rmon'.

                            String  Name = Rcv.GetVblItemName(1);
                            if (Name.startsWith("1.3.6.1.2.1.16"))
                            {
                                // Type 5 is the SNMP NULL type, so an empty value does not count
                                // as RMON.
                                if (Rcv.GetVblItemType(1) != 5) // not a null value
                                {
                                    Counter++;
                                }
                            }
                    }
                    
                    if (Counter == 1) 
                    {
                        RC = 2;
                    }
                    else 
                    {
                        RC = 3;
                    }
                } 
                else
                {
                    RC = 3;
                }

                Rcv = null;
            }
        }
        Base  = null;
        Callback.callback((byte) RC);      //pass result to callback
    }
}
