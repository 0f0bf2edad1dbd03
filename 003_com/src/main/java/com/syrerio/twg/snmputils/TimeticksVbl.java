package com.syrerio.twg.snmputils;

import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.Locale;
import java.util.MissingResourceException;

/**
 * A binding of a TimeTicks value: hundredths of a second.
 */
public class TimeticksVbl extends VariableBinding
{
    private static final long serialVersionUID = 1L;

    private static final String NLSCLASS = "com.syrerio.twg.snmp.TWGSNMPResources";

    public TimeticksVbl(String oid, long ticks)
    {
        super(oid, 67, Long.valueOf(ticks));
    }

    /**
     * @return the time in days, hours, minutes and seconds, in the words of the locale, e.g.
     *         "2 days 3 hours 0 minutes 12 seconds"; the days are left out while there are none
     */
    public static String formatTimeValue(long ticks, Locale locale)
    {
        long seconds = ticks / 100;
        long[] parts = { seconds / 86400, (seconds / 3600) % 24, (seconds / 60) % 60, seconds % 60 };
        String[] units = { "timeDay", "timeHour", "timeMinute", "timeSecond" };
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < parts.length; i++)
        {
            if (i == 0 && parts[0] == 0)
                continue;
            if (b.length() > 0)
                b.append(' ');
            b.append(parts[i]).append(' ').append(word(units[i] + (parts[i] == 1 ? "" : "s"), locale));
        }
        return b.toString();
    }

    private static String word(String key, Locale locale)
    {
        try
        {
            return MultiLocaleBundle.getSharedBundle(NLSCLASS).getString(locale, key);
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }
}
