package com.syrerio.twg.guilibs.calendar;

/**
 * Implemented by the day buttons of a calendar; the look and feel colors a day by these states.
 */
public interface TWGCalendarDayInterface
{
    /** @return whether the day is the selected one. */
    boolean isSelected();

    /** @return whether the day is today. */
    boolean isCurrent();

    /** @return whether the day is a holiday. */
    boolean isHoliday();
}
