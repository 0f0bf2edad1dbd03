/*
 * Describes an ASM alert for a managed object and turns it into an Alert Manager event. The static
 * publishEvents registers every ASM event type and event detail under the "Netfinity System"
 * family. An instance holds the managed object and passes through createTWGBaseEvent, which calls
 * four overridable hooks: getEventString, getEventTextKeyword, getEventSubVars and
 * setEventDetails. It then sends the result asynchronously through a ServiceNode. All localized
 * text comes from the ASMNLS bundle named by BUNDLENAME.
 */
package com.ibm.sysmgt.ASM;

import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.alertmgr.TWGBaseEventCommand;
import com.syrerio.twg.alertmgr.TWGEventDetail;
import com.syrerio.twg.alertmgr.TWGPartialEvent;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.libs.BadServiceNodeImplException;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeClosedException;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.Serializable;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Base ASM event that is published to and sent through the Alert Manager.
 */
public class ASMBaseEvent implements ASMBaseEventConstants, Serializable {

    /**
     * EventDetailPublishData list. This is used during the
     * the register phase
     * Event level eventpub information. The LanguageBundle is used
     * to get the NLS strings.
     */
    private static final EventDetailPublishData[] eventpubList = { 
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_TEMP_CRIT,REPLACEMENT_QUALIFIERS_TEMP_CRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_TEMP_NONCRIT,REPLACEMENT_QUALIFIERS_TEMP_NONCRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_VOLT_CRIT,REPLACEMENT_QUALIFIERS_VOLT_CRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_VOLT_NONCRIT,REPLACEMENT_QUALIFIERS_VOLT_NONCRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_TAMP_CRIT,REPLACEMENT_QUALIFIERS_TAMP_CRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_MFF_CRIT,REPLACEMENT_QUALIFIERS_MFF_CRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_PWR_CRIT,REPLACEMENT_QUALIFIERS_PWR_CRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_HDD_CRIT,REPLACEMENT_QUALIFIERS_HDD_CRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_VRM_CRIT,REPLACEMENT_QUALIFIERS_VRM_CRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_SFF_NONCRIT,REPLACEMENT_QUALIFIERS_SFF_NONCRIT),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_POST_SYS,REPLACEMENT_QUALIFIERS_POST_SYS),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_LOAD_SYS,REPLACEMENT_QUALIFIERS_LOAD_SYS),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_OS_SYS,REPLACEMENT_QUALIFIERS_OS_SYS),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_PWROFF_SYS,REPLACEMENT_QUALIFIERS_PWROFF_SYS),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_PWRON_SYS,REPLACEMENT_QUALIFIERS_PWRON_SYS),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_APPL_SYS,REPLACEMENT_QUALIFIERS_APPL_SYS),
     new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_PFA_SYS,REPLACEMENT_QUALIFIERS_PFA_SYS)
     };

    /**
     * EventDetailPublishData list. This is used during the
     * the register phase
     * Event Detail information. The LanguageBundle is used
     * to get the NLS strings.
     */

    private static final EventDetailPublishData[] eventDetailList = { 
         new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_TEMP,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_VOLT,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_TAMP,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_MFF,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_PWR,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_HDD,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_VRM,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_SFF,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_POST,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_LOAD,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_OS,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_PWROFF,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_PWRON,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_APPL,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9)),
	 new EventDetailPublishData(EVENT_TYPE_QUALIFIERS_PFA,new EventDetailData(DETAIL_ASM_NAME,DETAIL_ASM_NAME,9))
     };

    /**
     * Managed object the event is about; its object ID becomes the event source and its name fills
     * the substitution variable and the name detail.
     */
    TWGManagedObject mo;
    /**
     * Event type code given to the constructor; the event-building code shown here does not read
     * it.
     */
    long eventtype;

    public ASMBaseEvent(TWGManagedObject theMo, long evType) {
        super();

        // Trace level 4 is used for every trace call in this class.
        TWGRas.entryExit(4, "ASMBaseEvent.ASMBaseEvent");

        mo = theMo;
        eventtype = evType;
    }

    /**
     * Only traces the call; it releases nothing.
     */
    public void finalize() {
        TWGRas.entryExit(4, "ASMBaseEvent.finalize");
    }
    

    /*
     * Publishes the ASM event types and event details.
     */
    public static void publishEvents(ServiceNode agent) {
        TWGRas.entry(4, "ASMBaseEvent.publishEvents");

        // Types come from eventpubList, where each two-element qualifier array, for example
        // {"Critical","Temperature"}, is paired position by position with its replacement
        // keywords, for example {"crit","Temperature"}.
        EventDetailPublishData.publishEventTypes(eventpubList, ASM_EVENT_FAMILY,
                                                 BUNDLENAME, agent);
        // Details come from eventDetailList, which is keyed by the single-element base qualifiers,
        // for example {"Temperature"}, and gives every type the same alert.name detail.
        EventDetailPublishData.publishEventDetails(eventDetailList,
                ASM_EVENT_FAMILY, BUNDLENAME, agent);
        TWGRas.debug(4, "ASMBaseEvent: end event register");
    }
  

    /**
     * Builds the event in a fixed order: construct it, attach the text keyword and bundle, then
     * add the details. The base class always uses the Non-critical Temperature qualifiers and
     * severity 4.
     */
    public TWGBaseEvent createTWGBaseEvent() {
        // Stays null if the constructor throws. If a later step throws, the partly built event is
        // returned instead.
        TWGBaseEvent ev = null;
        try {
            // create the baseEvent
            ev = new TWGBaseEvent(ASM_EVENT_FAMILY, 
                             EVENT_TYPE_QUALIFIERS_TEMP_NONCRIT, 
                             (short) 4, 
                             ((TWGObject)mo).ObjectID(), 
                             ServiceNode.LocalUniqueID(), 
                             getEventString(),
                             Locale.getDefault(), // default locale
                             getEventSubVars(), 
                             null,
                             0);
	
	    ((TWGPartialEvent)ev).setTextKeywordAndBundleName(getEventTextKeyword(),BUNDLENAME);

            // must set event details
            setEventDetails(ev);
	} 
	catch (Exception e) {
 	     // Exceptions are logged and not rethrown, so callers get no error signal other than a
 	     // null or incomplete event.
 	     TWGRas.error(4, "newTWGBaseEvent: Exception." + e);
	} 

	// May be null; see the note on ev above.
	return ev;
    }


    public void sendTWGBaseEvent(ServiceNode serviceNode) {
       // Whatever createTWGBaseEvent returns, including null after a failure, is passed on
       // unchecked.
       TWGBaseEvent ev = createTWGBaseEvent();

       sendTWGBaseEvent(serviceNode,ev);

    }

    public void sendTWGBaseEvent(ServiceNode serviceNode, TWGBaseEvent ev) {
	try {
	    // Sends the event asynchronously and does not wait for the Alert Manager to process it.
	    serviceNode.SendAsynchCommand(new TWGBaseEventCommand(ev));
	} catch (BadServiceNodeImplException e) {
	    // Each send failure is logged at level 4 and swallowed; the caller is never told that
	    // delivery failed.
	    TWGRas.error(4, "ASMBaseEvent.sendTWGBaseEvent: " +
			    "Exception while forwarding event to Alert "
			    + "Manager." + e);
	} catch (InterruptedException e) {
	    // Restores the thread's interrupt flag, which catching InterruptedException clears, so
	    // code higher up can still see the interruption.
	    Thread.currentThread().interrupt();
	    TWGRas.error(4, "ASMBaseEvent.sendTWGBaseEvent: " +
			    "Exception while forwarding event to Alert "
			    + "Manager." + e);
	} catch (ServiceNodeClosedException e) {
	    TWGRas.error(4, "ASMBaseEvent.sendTWGBaseEvent: " +
			    "Exception while forwarding event to Alert "
			    + "Manager." + e);
	} catch (ServiceNodeException e) {
	    TWGRas.error(4, "ASMBaseEvent.sendTWGBaseEvent: " +
			    "Exception while forwarding event to Alert "
			    + "Manager." + e);
	}
    }

    /**
     * Resolves the event text for the JVM's default locale, the same locale the event is built
     * with.
     */
    public String getEventString() {
	MultiLocaleBundle mlb = null;
	ResourceBundle rb;

	// get string for default locale
	mlb = MultiLocaleBundle.getSharedBundle(BUNDLENAME);
	// Picks the bundle variant for the default locale from the shared multi-locale bundle.
	rb = mlb.GetBundleForLocale(Locale.getDefault());

	// This key must match the one returned by getEventTextKeyword, or the stored text and the
	// keyword would describe different messages.
	return rb.getString("eventtext.ASM.temp");
    }

    public String getEventTextKeyword() {
        // Resource key stored on the event together with BUNDLENAME so the text can be looked up
        // again later.
        return new String("eventtext.ASM.temp");
    }

    /**
     * Returns one substitution value, the managed object's name, in slot 0.
     */
    public String[] getEventSubVars() {
        String[] subv = null;

	subv = new String[1];
	subv[0] = new String(mo.getName());
	return subv;
    }

    // Sub class should override this to add detail info
    public void setEventDetails(TWGBaseEvent baseEvent) {
         // ASM BaseEvent only has the name detail
         baseEvent.addEventDetail(new TWGEventDetail(DETAIL_ASM_NAME, mo.getName()));
    }
}
