package com.syrerio.twg.guilibs.calendar;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JTextField;

/**
 * A field that takes a date typed in the short date format of the calendar preferences' locale
 * (for example M/d/yy in the United States). It starts with today's date.
 */
public class TWGCalendarField extends JTextField
{
    private static final long serialVersionUID = -2436117420949096312L;

    private DateFormat ivFormat;

    public TWGCalendarField()
    {
        super(10);
        TWGCalendarPrefs cp = new TWGCalendarPrefs().loadCalendarPrefs();
        ivFormat = DateFormat.getDateInstance(DateFormat.SHORT, cp.ivLocale);
        ivFormat.setLenient(false);
        setText(ivFormat.format(new Date()));

        ResourceBundle calendarResources = ResourceBundle.getBundle(
            "com.syrerio.twg.guilibs.calendar.TWGCalendarResources", cp.ivLocale);
        getAccessibleContext().setAccessibleName(
            calendarResources.getString("TWGCalendarFieldTextAreaAccessibleName"));
        getAccessibleContext().setAccessibleDescription(MessageFormat.format(
            calendarResources.getString("TWGCalendarFieldTextAreaAccessibleDesc"),
            new Object[] { ((SimpleDateFormat)ivFormat).toPattern() }));
    }

    /**
     * @return the date typed, at midnight, or null when the text is not a valid date in the
     *         field's format.
     */
    public Date getDate()
    {
        try
        {
            String text = getText().trim();
            ParsePosition pos = new ParsePosition(0);
            Date date = ivFormat.parse(text, pos);
            if (pos.getIndex() != text.length())
                throw new ParseException(text, pos.getIndex());
            return date;
        }
        catch (ParseException e)
        {
            return null;
        }
    }
}
