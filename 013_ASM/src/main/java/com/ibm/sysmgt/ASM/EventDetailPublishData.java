/*
 * Holds one event's qualifier path together with a detail descriptor, resource keys, or both, and
 * turns them into publish commands. publishEventDetails and publishEventTypes walk an array and
 * build a TWGPublishDetail or a TWGPublishEventType for each entry. Each result is wrapped in a
 * TWGPublishCommand and sent asynchronously over the given node. An exception for one entry is
 * logged and the loop goes on with the next.
 */
package com.ibm.sysmgt.ASM;

import com.syrerio.twg.alertmgr.TWGPublishCommand;
import com.syrerio.twg.alertmgr.TWGPublishDetail;
import com.syrerio.twg.alertmgr.TWGPublishEventType;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * Class for publishing TWG event detail data
 */
class EventDetailPublishData
{
    /**
     * Prefix joined to each _rq entry to form the resource keys of an event type.
     */
    public static final String PREFACE_REPLACEMENT = 
				  "event.qualifier.";
    /**
     * Create an object of this class given a qualifier and a detail
     */
    public EventDetailPublishData(String[] qualifier,
				  EventDetailData detail)
    {
	// Leaves _rq null, so only getEventPublishDetail applies to this object; getEventPublish reads
	// _rq.length.
	_qualifier = qualifier;
	_detail = detail;
        _rq = null;
    }

    public EventDetailPublishData(String[] qualifier,
				  String[] rq)
    {
	// Leaves _detail null, so only getEventPublish applies to this object; getEventPublishDetail
	// passes _detail on to getEventDetail.
	_qualifier = qualifier;
	_rq = rq;
        _detail = null;
    }

    public EventDetailPublishData(String[] qualifier,
				  String[] rq,
				  EventDetailData detail)
    {
	// Fills every field, so both publish paths can use this object.
	_qualifier = qualifier;
	_detail = detail;
        _rq = rq;
    }

    /**
     * Build a TWGPublish detail object
     */
    public static TWGPublishDetail getEventPublishDetail(
				 EventDetailPublishData pdd,
				 String category,
				 String categoryProp)
    {
	// The qualifier path and the default locale select where the single detail is attached; its
	// label comes from the categoryProp bundle.
	TWGPublishDetail pubdetail = 
	    new TWGPublishDetail(category,
				 pdd._qualifier,
				 Locale.getDefault());
        if (pubdetail != null)
	    pubdetail.addDetail(
		   EventDetailData.getEventDetail(pdd._detail, categoryProp));
        else
            TWGRas.debug(4, "EventDetailPublishData:getEventPublishDetail pubdetail is null ");

	return pubdetail;
    }

    /**
     * Create a TWGPublish event object
     */
    public static TWGPublishEventType 
	    getEventPublish(EventDetailPublishData pdd, 
		            String category,
			    String categoryProp)
    {
	TWGPublishEventType t = null;

	String[] keys;

	// prepend event.qualifier. string to make each key
	keys = new String[pdd._rq.length];
	// Example: _rq {"a","b"} gives keys {"event.qualifier.a","event.qualifier.b"}.
	if(PREFACE_REPLACEMENT != null)
	    for(int i = 0; i < pdd._rq.length; i++)
		keys[i] = PREFACE_REPLACEMENT
		           .concat(pdd._rq[i]);

	try{
	    t = new TWGPublishEventType(category,
					pdd._qualifier,
					1,
					keys,
					categoryProp,
					0);
	}
	catch(Exception x){
	   // On failure the error is logged and null is returned to the caller.
	   TWGRas.error(4,"EventDetailPublishData:getEventPublish exception! TWGPublishEventType() ",x);
	}

	return t;
    }

    /**
     * Publish the given event details
     */
    public static void publishEventDetails(
			EventDetailPublishData[] pdd,
			String category,
			String categoryProp,
			ServiceNode sn)
    {
	int i;
	TWGRas.entry(4,
		     "EventDetailPublishData.publishEventDetails");
	// Entries are independent: a failure on one is logged and does not stop the rest.
	for(i = 0; i < pdd.length; i++){
	    try{
		TWGPublishDetail pa =
		    getEventPublishDetail(
				pdd[i],
				category,
				categoryProp);
		TWGPublishCommand pc = 
		    new TWGPublishCommand(pa);
		// The send does not wait for completion, so a later failure on the receiving side is not
		// seen here.
		sn.SendAsynchCommand(pc);
	    } catch(Exception x) {
		TWGRas.error(4,
			     "EventDetailPublishData.publishEventDetails: exception! in publish event detail",x);
	    }
	}
    }

    /**
     * Publish the given event types
     */
    public static void publishEventTypes(
			EventDetailPublishData[] pdd,
			String category,
			String categoryProp,
			ServiceNode sn)
    {
	int i;
	TWGRas.entry(4,
		     "EventDetailPublishData.publishEvent");
	for(i = 0; i < pdd.length; i++){
	    try{
		TWGPublishEventType pa =
		    getEventPublish(
				pdd[i],
				category,
				categoryProp);
		TWGPublishCommand pc =
		    new TWGPublishCommand(pa);
		sn.SendAsynchCommand(pc);
	    } catch(Exception x) {
		TWGRas.error(4,
			     "EventDetailPublishData.publishEvent: exception! in publish event detail",x);
	    }
	}
    }

    /**
     * Qualifier path shared by the detail and the event type built from this entry.
     */
    public String[] _qualifier;
    public String[] _rq; // key into resource prop file
    /**
     * Detail descriptor, present only when built with one of the constructors that take it.
     */
    public EventDetailData _detail;
}
