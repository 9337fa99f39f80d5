/*
 * Lists the calendar systems; CalendarUtils uses SHAMSI as its default and walks these constants
 * in declaration order.
 */
package com.galnelia.persiancalendar.utils;

public enum CalendarType {
    /** The Persian solar calendar. */
    SHAMSI,
    /** The arithmetic (tabular) Islamic calendar. */
    ISLAMIC,
    GREGORIAN
}
