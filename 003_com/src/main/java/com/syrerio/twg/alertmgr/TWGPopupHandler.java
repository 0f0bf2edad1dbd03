package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGPopupEvent;
import com.syrerio.twg.libs.DataValue;
import com.syrerio.twg.libs.TWGByteArray;
import com.syrerio.twg.log.TWGRas;

import java.util.Locale;
import java.util.TimeZone;

/**
 * The event action "Send an event message to a console user": it makes a popup event
 * (TWGPopupEvent) that the consoles show in a window, with the message (its event substitution
 * variables expanded) under the window title, and a Details button that shows the event
 * (TWGEventPopupPanel, which reads the event from the popup's first parameter). The popup event is
 * kept until the server's object store drops it, so consoles that log on later show it too.
 */
public class TWGPopupHandler implements TWGEventHandler
{
	public static final int MESSAGE = 0;
	public static final int WINDOW_TITLE = 1;

	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TWGEventServerBundle";
	private static final String PANEL_CLASS = "com.syrerio.twg.alertmgr.TWGEventPopupPanel";

	public boolean GetInfo(TWGActionInfo info)
	{
		info.setTitle("POPUP_EVENT_ACTION_TITLE", BUNDLE_NAME);
		info.addParm(new TWGActionParmTextBox(MESSAGE, "POPUP_EVENT_ACTION_LABEL_MESSAGE", BUNDLE_NAME, null, null, "&text"));
		info.addParm(new TWGActionParmTextBox(WINDOW_TITLE, "POPUP_EVENT_ACTION_LABEL_WINDOW", BUNDLE_NAME, null, null,
			new TWGMessage("POPUP_WINDOW_TITLE", BUNDLE_NAME).getText(Locale.getDefault())));
		info.setExtendedLogging();
		return true;
	}

	public boolean ProcessEvent(TWGEvent event, TWGActionInfo info)
	{
		TimeZone tz = info.getTargetTimeZone();
		String text = event.expandString(((TWGActionParmTextBox) info.getParm(MESSAGE)).getValue(), tz);
		String title = event.expandString(((TWGActionParmTextBox) info.getParm(WINDOW_TITLE)).getValue(), tz);
		DataValue[] parms = { new TWGByteArray(event.toIntelByteBuffer().GetBuffer()) };
		try
		{
			new TWGPopupEvent(title, text, parms, false, PANEL_CLASS).save();
			return true;
		}
		catch (TWGPersistentObjectSaveException e)
		{
			TWGRas.error(128L, "TWGPopupHandler: popup of event " + event.getType(), e);
			return false;
		}
	}

	public TWGMessage ValidateParm(TWGActionParm ap)
	{
		return null;
	}

	public boolean Init()
	{
		return true;
	}

	public boolean Term()
	{
		return true;
	}
}
