/*
 * Converts between Date values and fixed-width year-month-day strings, with or without an
 * hour-minute-second part, by reading and writing digits by position rather than through a format
 * pattern. The three separators are read from TWGEnvironment once, at construction. All calls on
 * an instance share one Calendar in the given zone and one StringBuffer. Every step that touches
 * that Calendar or buffer runs under a lock on the Calendar, while the character scanning in the
 * parse methods happens before the lock is taken.
 */
package com.syrerio.twg.libs;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

//  Parses and formats ISO-style timestamps by hand, using a cached
//  Calendar and the separators configured in TWGEnvironment.

public class ISOTimeParse
{
  /**
   * Reused by every call and overwritten each time, so it is only set or read while holding its
   * own lock.
   */
  private Calendar cal;
  /**
   * Scratch buffer for the format methods, resized and fully overwritten on each call and guarded
   * by the lock on cal rather than its own.
   */
  private StringBuffer sb;
  private final char date_sep, time_sep, date_time_sep;

  //  Creates a new date parsing utility for the given time zone.

  public ISOTimeParse (TimeZone tz)
  {
    // Copied into final fields once, so later changes to the environment settings do not reach an
    // existing instance.
    date_sep = TWGEnvironment.getDateSep();
    time_sep = TWGEnvironment.getTimeSep();
    date_time_sep = TWGEnvironment.getDateTimeSep();

    cal = Calendar.getInstance (tz);
    // Parsed times have no milliseconds; the parse methods set MILLISECOND to 0 as well, since a
    // format call leaves the formatted Date's value there.
    cal.set (Calendar.MILLISECOND, 0);

    sb = new StringBuffer();
  }

  /**
   * Skips leading spaces, then reads four year digits and two digits each for month, day, hour,
   * minute and second, each taken as its char minus '0'. Between date parts either the configured
   * date separator or '-' is accepted, and between time parts the time separator or ':'.
   * Characters after the seconds are ignored.
   */
  public Date parseUsingYYMMDDHHMMSS (String timestamp) throws ParseException
  {
    int i = 0, len = timestamp.length();
    try
    {
      // Running off the end anywhere below raises StringIndexOutOfBoundsException, which the catch
      // turns into a ParseException at the index reached; an all-blank string ends that way here.
      while (timestamp.charAt (i) == ' ')
        i++;

      final int year = (timestamp.charAt (i++) - '0') * 1000 +
        (timestamp.charAt (i++) - '0') * 100 + (timestamp.charAt (i++) - '0') * 10 +
        (timestamp.charAt (i++) - '0');

      if (timestamp.charAt (i) != date_sep && timestamp.charAt (i) != '-')
        throw new ParseException ("Bad format", i);

      i++;

      final int month = (timestamp.charAt (i++) - '0') * 10 + (timestamp.charAt (i++) - '0');

      if (timestamp.charAt (i) != date_sep && timestamp.charAt (i) != '-')
        throw new ParseException ("Bad format", i);

      i++;

      final int dayOfMonth = (timestamp.charAt (i++) - '0') * 10 + (timestamp.charAt (i++) - '0');

      // Any run of the date-time separator, then any spaces, may sit between the day and the hour;
      // with neither present the hour digits follow the day directly.
      while (timestamp.charAt (i) == date_time_sep)
        i++;

      while (timestamp.charAt (i) == ' ')
        i++;

      final int hourOfDay = (timestamp.charAt (i++) - '0') * 10 + (timestamp.charAt (i++) - '0');

      if (timestamp.charAt (i) != time_sep && timestamp.charAt (i) != ':')
        throw new ParseException ("Bad format", i);

      i++;

      final int minute = (timestamp.charAt (i++) - '0') * 10 + (timestamp.charAt (i++) - '0');

      if (timestamp.charAt (i) != time_sep && timestamp.charAt (i) != ':')
        throw new ParseException ("Bad format", i);

      i++;

      final int second = (timestamp.charAt (i++) - '0') * 10 + (timestamp.charAt (i++) - '0');

      //  many synchronization points? use one big one.
      synchronized (cal)
      {
        // Calendar months are zero-based, hence month - 1, so "07" becomes 6.
        cal.set (year, month - 1, dayOfMonth, hourOfDay, minute, second);
        cal.set (Calendar.MILLISECOND, 0);
        return cal.getTime();
      }
    }
    catch (StringIndexOutOfBoundsException e)
    {
      throw new ParseException ("Bad timestamp string", i);
    }
  }

  /**
   * Writes 19 characters: year, date separator, month, date separator, day, date-time separator,
   * hour, time separator, minute, time separator, second.
   */
  public String formatUsingYYMMDDHHMMSS (Date time)
  {
    //  this whole operation needs to be synchronized source-wide anyway.
    synchronized (cal)
    {
      // Setting the length first lets setCharAt address every position, and all 19 are then
      // overwritten, so nothing from an earlier call is left in the result.
      sb.setLength (19);
      cal.setTime (time);

      final int y = cal.get (Calendar.YEAR);
      // Each digit is (value / place) % 10, so fields come out zero-padded: a month of 7 gives '0'
      // then '7', and a year longer than four digits keeps only its last four.
      sb.setCharAt (0, (char)('0' + (y / 1000) % 10));
      sb.setCharAt (1, (char)('0' + (y / 100) % 10));
      sb.setCharAt (2, (char)('0' + (y / 10) % 10));
      sb.setCharAt (3, (char)('0' + (y) % 10));
      sb.setCharAt (4, date_sep);

      final int m = cal.get (Calendar.MONTH) + 1;
      sb.setCharAt (5, (char)('0' + (m / 10) % 10));
      sb.setCharAt (6, (char)('0' + (m) % 10));
      sb.setCharAt (7, date_sep);

      final int d = cal.get (Calendar.DAY_OF_MONTH);
      sb.setCharAt (8, (char)('0' + (d / 10) % 10));
      sb.setCharAt (9, (char)('0' + (d) % 10));
      sb.setCharAt (10, date_time_sep);

      // HOUR_OF_DAY runs from 0 to 23, so the output is always a 24-hour value.
      final int h = cal.get (Calendar.HOUR_OF_DAY);
      sb.setCharAt (11, (char)('0' + (h / 10) % 10));
      sb.setCharAt (12, (char)('0' + (h) % 10));
      sb.setCharAt (13, time_sep);

      final int mi = cal.get (Calendar.MINUTE);
      sb.setCharAt (14, (char)('0' + (mi / 10) % 10));
      sb.setCharAt (15, (char)('0' + (mi) % 10));
      sb.setCharAt (16, time_sep);

      final int s = cal.get (Calendar.SECOND);
      sb.setCharAt (17, (char)('0' + (s / 10) % 10));
      sb.setCharAt (18, (char)('0' + (s) % 10));

      // toString builds a new String from the buffer, so reusing sb on the next call leaves this
      // result unchanged.
      return sb.toString();
    }
  }

  /**
   * Uses the same space skipping and date reading as the timestamp parser, but reads no time part,
   * and anything after the two day digits is ignored.
   */
  public Date parseUsingYYMMDD (String timestamp) throws ParseException
  {
    int i = 0, len = timestamp.length();
    try
    {
      while (timestamp.charAt (i) == ' ')
        i++;

      final int year = (timestamp.charAt (i++) - '0') * 1000 +
        (timestamp.charAt (i++) - '0') * 100 + (timestamp.charAt (i++) - '0') * 10 +
        (timestamp.charAt (i++) - '0');

      if (timestamp.charAt (i) != date_sep && timestamp.charAt (i) != '-')
        throw new ParseException ("Bad format", i);

      i++;

      final int month = (timestamp.charAt (i++) - '0') * 10 + (timestamp.charAt (i++) - '0');

      if (timestamp.charAt (i) != date_sep && timestamp.charAt (i) != '-')
        throw new ParseException ("Bad format", i);

      i++;

      final int dayOfMonth = (timestamp.charAt (i++) - '0') * 10 + (timestamp.charAt (i++) - '0');

      //  many synchronization points? use one big one.
      synchronized (cal)
      {
        cal.set (year, month - 1, dayOfMonth, 12, 0, 0);  //  dates are set at noon
        cal.set (Calendar.MILLISECOND, 0);
        return cal.getTime();
      }
    }
    catch (StringIndexOutOfBoundsException e)
    {
      throw new ParseException ("Bad timestamp string", i);
    }
  }

  public String formatUsingYYMMDD (Date time)
  {
    //  this whole operation needs to be synchronized source-wide anyway.
    synchronized (cal)
    {
      // Ten positions hold year, month and day with their two separators; no date-time separator
      // is written after the day.
      sb.setLength (10);
      cal.setTime (time);

      final int y = cal.get (Calendar.YEAR);
      sb.setCharAt (0, (char)('0' + (y / 1000) % 10));
      sb.setCharAt (1, (char)('0' + (y / 100) % 10));
      sb.setCharAt (2, (char)('0' + (y / 10) % 10));
      sb.setCharAt (3, (char)('0' + (y) % 10));
      sb.setCharAt (4, date_sep);

      final int m = cal.get (Calendar.MONTH) + 1;
      sb.setCharAt (5, (char)('0' + (m / 10) % 10));
      sb.setCharAt (6, (char)('0' + (m) % 10));
      sb.setCharAt (7, date_sep);

      final int d = cal.get (Calendar.DAY_OF_MONTH);
      sb.setCharAt (8, (char)('0' + (d / 10) % 10));
      sb.setCharAt (9, (char)('0' + (d) % 10));

      return sb.toString();
    }
  }
}
