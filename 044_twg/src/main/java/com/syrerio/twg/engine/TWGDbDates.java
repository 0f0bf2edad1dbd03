package com.syrerio.twg.engine;

import com.syrerio.twg.libs.TWGEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dates as the database columns take them: text in GMT, with the separators of this system
 * (TWGEnvironment.getDateSep, getDateTimeSep, getTimeSep), e.g. "2024-03-01 17:05:09".
 */
public class TWGDbDates
{
    public static String toGMTDatetimeString(Date date)
    {
        char t = TWGEnvironment.getTimeSep();
        return format(date, datePattern() + "'" + TWGEnvironment.getDateTimeSep() + "'HH'" + t + "'mm'" + t + "'ss");
    }

    public static String toGMTDateString(Date date)
    {
        return format(date, datePattern());
    }

    private static String datePattern()
    {
        char d = TWGEnvironment.getDateSep();
        return "yyyy'" + d + "'MM'" + d + "'dd";
    }

    private static String format(Date date, String pattern)
    {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("GMT"));
        return f.format(date);
    }
}
