package com.ibm.sysmgt.ASM;

import com.syrerio.twg.alertmgr.TWGDetail;
import com.syrerio.twg.libs.MultiLocaleBundle;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;

/**
 * Class for containing TWG event detail data
 */
class EventDetailData
{
    /**
     * Create an object of this class given an id, a label and a datatype
     */
    public EventDetailData(String id, String label, 
			    int datatype)
    {
	_id = id;
	_label = label;
	_datatype = datatype;
    }

    /**
     * Label comes from the default-locale bundle of propFile; on any failure, such as a missing
     * key, the key itself is used.
     */
    public static TWGDetail getEventDetail(EventDetailData detail, String propFile)
    {
       	String label = null;

	try{
	    MultiLocaleBundle detailMlb = 
		MultiLocaleBundle.getSharedBundle (propFile); 
	    label = detailMlb.GetBundleForLocale (
						Locale.getDefault()).getString(detail._label);
	}
	catch (Exception x) {
	    TWGRas.error(4,"EventDetailData:getEventDetail - exception!",x);
	    label =  detail._label; //if get prop string fails, use name of key
	}

	TWGRas.debug(4, "EventDetailData:getEventDetail label " + 
		     label);
	return new TWGDetail(detail._id, label, 
			     null,
			     detail._datatype);
    }


    public String _id;
    public String _label;
    public int _datatype;
}
