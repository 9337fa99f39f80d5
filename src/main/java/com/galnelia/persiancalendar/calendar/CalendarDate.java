/*
 * Value holding a calendar type, year, month, day of month and Julian day number exactly as passed
 * in. Nothing is checked or converted, so the caller must supply a jdn that agrees with the other
 * fields.
 */
package com.galnelia.persiancalendar.calendar;

import com.galnelia.persiancalendar.utils.CalendarType;

/** A day in one calendar, with its Julian day number. */
public class CalendarDate {
    private final CalendarType type;
    private final int year;
    private final int month;
    private final int dayOfMonth;
    /**
     * The class does not override equals, so two objects with the same fields are not equal.
     */
    private final long jdn;

    public CalendarDate(CalendarType type, int year, int month, int dayOfMonth, long jdn) {
        this.type = type;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.jdn = jdn;
    }

    public CalendarType getType() {
        return type;
    }

    public int getYear() {
        return year;
    }

    /** The month, 1 to 12. */
    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    public long getJdn() {
        return jdn;
    }
}
