package com.ibm.sysmgt.esstatuscommon;

import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A hardware status event of a component of a managed object.
 */
public interface ESEvent
{
   /**
    * @return the component ID of the status node the event belongs to
    */
   public String getCompID();

   public long getMOID();

   /**
    * @return the status severity (see ESStatusConst)
    */
   public int getSeverity();

   public void setSeverity(int severity);

   public Date getDate();

   public long getEventID();

   /**
    * @return whether the event has been cleared
    */
   public boolean isCleared();

   /**
    * @param input "&text" for the event's text, "&type" for its component's name
    */
   public String expandString(String input, Locale locale, TimeZone timeZone);
}
