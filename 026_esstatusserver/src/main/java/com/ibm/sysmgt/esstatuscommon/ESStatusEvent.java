package com.ibm.sysmgt.esstatuscommon;

import java.io.Serializable;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A status event as it is sent to a client: the event's data, its texts in the client's locale
 * and time zone, the hash code of the status node it comes from and the reason it is sent.
 */
public class ESStatusEvent implements Serializable, ESStatusConst
{
   private static final long serialVersionUID = 1L;

   private int hash;
   private String compID;
   private long moid;
   private int severity;
   private Date date;
   private long eventID;
   private boolean cleared;
   private int reason;
   private String text;
   private String type;

   /**
    * @param hash the hash code of the status node
    */
   public ESStatusEvent(int hash, ESEvent event, Locale locale, TimeZone timeZone)
   {
      this(hash, event, locale, timeZone, 0);
   }

   /**
    * @param reason why the event is sent: 1 status changed, 2 event, 64 managed object deleted
    */
   public ESStatusEvent(int hash, ESEvent event, Locale locale, TimeZone timeZone, int reason)
   {
      this.hash = hash;
      this.reason = reason;
      compID = event.getCompID();
      moid = event.getMOID();
      severity = event.getSeverity();
      date = event.getDate();
      eventID = event.getEventID();
      cleared = event.isCleared();
      text = event.expandString("&text", locale, timeZone);
      type = event.expandString("&type", locale, timeZone);
   }

   public int getHash()       { return hash; }
   public String getCompID()  { return compID; }
   public long getMOID()      { return moid; }
   public int getSeverity()   { return severity; }
   public Date getDate()      { return date; }
   public long getEventID()   { return eventID; }
   public boolean isCleared() { return cleared; }
   public int getReason()     { return reason; }
   public String getText()    { return text; }
   public String getType()    { return type; }

   public String getReasonStr()
   {
      switch (reason) {
      case 1:  return "STATUS";
      case 2:  return "EVENT";
      case 64: return "DELETED";
      default: return "INITIAL";
      }
   }

   /**
    * @return the name of a severity: NORMAL, INFO, WARNING, CRITICAL, or their IGNORE forms
    */
   public static String getSeverityStr(int severity)
   {
      switch (severity) {
      case 17: return "NORMAL";
      case 18: return "INFO";
      case 20: return "WARNING";
      case 24: return "CRITICAL";
      case 2:  return "INFO_IGNORE";
      case 4:  return "WARNING_IGNORE";
      case 8:  return "CRITICAL_IGNORE";
      default: return "UNKNOWN";
      }
   }

   public String toString()
   {
      return "ESStatusEvent " + compID + " moid " + moid + " " + getSeverityStr(severity) + " " + getReasonStr();
   }
}
