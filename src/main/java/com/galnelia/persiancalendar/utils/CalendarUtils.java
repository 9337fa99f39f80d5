/*
 * Converts between Julian day numbers and year/month/day in three calendars; every conversion goes
 * through the day number, and toJdn and getDate pick the pair for a calendar. The Persian pair
 * uses persianYear and the Gregorian formulas to find the March day on which each Persian year
 * starts. The static field mainCalendar is shared state: it stays SHAMSI until the stored setting
 * is read, and getOtherCalendarsDate skips whichever calendar it names.
 */
package com.galnelia.persiancalendar.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.galnelia.persiancalendar.R;
import com.galnelia.persiancalendar.calendar.CalendarDate;

import java.util.Calendar;

/**
 * Dates in the Persian solar, Islamic and Gregorian calendars by their Julian day number (JDN),
 * their names, and the calendar settings. The Persian solar calendar follows the 2820-year
 * arithmetic with the known break years; the Islamic one is the tabular (civil) calendar.
 */
public final class CalendarUtils {
    public static final String PREF_MAIN_CALENDAR = "mainCalendarType";

    /**
     * Ascending break years; persianYear walks consecutive pairs, and the gap between two entries
     * is one interval of the leap pattern.
     */
    private static final int[] PERSIAN_BREAKS = {-61, 9, 38, 199, 426, 686, 756, 818, 1111, 1181, 1210,
            1635, 2060, 2097, 2192, 2262, 2324, 2394, 2456, 3178};
    /**
     * islamicToJdn(1, 1, 1) works out to exactly this value: 1 + 0 + 0 + 0 + 1948440 - 1.
     */
    private static final long ISLAMIC_EPOCH = 1948440;
    /**
     * All the month tables are indexed by month - 1, so months must run from 1 to 12.
     */
    private static final String[] PERSIAN_MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final String[] ISLAMIC_MONTHS = {"محرم", "صفر", "ربیع‌الاول", "ربیع‌الثانی",
            "جمادی‌الاول", "جمادی‌الثانی", "رجب", "شعبان", "رمضان", "شوال", "ذی‌القعده", "ذی‌الحجه"};
    private static final String[] GREGORIAN_MONTHS = {"ژانویه", "فوریه", "مارس", "آوریل", "مه", "ژوئن",
            "ژوئیه", "اوت", "سپتامبر", "اکتبر", "نوامبر", "دسامبر"};
    /** Saturday first, as a week starts in Iran. */
    private static final String[] WEEKDAYS = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه",
            "پنجشنبه", "جمعه"};

    private static CalendarType mainCalendar = CalendarType.SHAMSI;

    private CalendarUtils() {
    }

    /**
     * Loads mainCalendar from settings; until this runs, callers see the SHAMSI default.
     */
    public static void initUtils(Context context) {
        updateStoredPreference(context);
    }

    /** Reads the calendar settings again. */
    public static void updateStoredPreference(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A stored name that matches no constant makes valueOf throw IllegalArgumentException, and
        // the setting then resets to SHAMSI.
        try {
            mainCalendar = CalendarType.valueOf(preferences.getString(PREF_MAIN_CALENDAR, CalendarType.SHAMSI.name()));
        } catch (IllegalArgumentException e) {
            mainCalendar = CalendarType.SHAMSI;
        }
    }

    public static CalendarType getMainCalendar() {
        return mainCalendar;
    }

    /** Today's Julian day number, in the device's time zone. */
    public static long getToday() {
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the + 1.
        return gregorianToJdn(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    public static CalendarDate getDate(CalendarType type, long jdn) {
        // Every type other than ISLAMIC and GREGORIAN, which means SHAMSI, takes the default
        // Persian branch.
        switch (type) {
            case ISLAMIC:
                return jdnToIslamic(jdn);
            case GREGORIAN:
                return jdnToGregorian(jdn);
            default:
                return jdnToPersian(jdn);
        }
    }

    public static long toJdn(CalendarType type, int year, int month, int day) {
        switch (type) {
            case ISLAMIC:
                return islamicToJdn(year, month, day);
            case GREGORIAN:
                return gregorianToJdn(year, month, day);
            default:
                return persianToJdn(year, month, day);
        }
    }

    /** The placeholder icon of a day of the month. */
    public static int getDayIconResource(int day) {
        // day must be 1 to 31; day 1 maps to index 0, and any other value throws
        // ArrayIndexOutOfBoundsException.
        return DAY_ICONS[day - 1];
    }

    /** The weekday and the day of the month. */
    public static String getDayTitle(CalendarDate date) {
        // JDN 2451545, which is 1 January 2000, gives (2451545 + 2) % 7 = 0, the first entry (a
        // Saturday); each following day moves one entry on.
        return WEEKDAYS[(int) ((date.getJdn() + 2) % 7)] + " " + date.getDayOfMonth();
    }

    public static String getMonthName(CalendarDate date) {
        switch (date.getType()) {
            case ISLAMIC:
                return ISLAMIC_MONTHS[date.getMonth() - 1];
            case GREGORIAN:
                return GREGORIAN_MONTHS[date.getMonth() - 1];
            default:
                return PERSIAN_MONTHS[date.getMonth() - 1];
        }
    }

    /** Day, month name and year. */
    public static String formatDate(CalendarDate date) {
        return date.getDayOfMonth() + " " + getMonthName(date) + " " + date.getYear();
    }

    /** The day in the calendars other than the main one, in the order of CalendarType. */
    public static String getOtherCalendarsDate(long jdn, String separator) {
        // A separator goes only between entries: with SHAMSI as the main calendar the result is
        // the Islamic date, then the separator, then the Gregorian date.
        StringBuilder text = new StringBuilder();
        for (CalendarType type : CalendarType.values()) {
            if (type == mainCalendar)
                continue;
            if (text.length() > 0)
                text.append(separator);
            text.append(formatDate(getDate(type, jdn)));
        }
        return text.toString();
    }

    public static String getSeparator() {
        return "\n";
    }

    /**
     * Months are counted from March (m = 0), so February's leap day falls at the end of the
     * counted year; 2000-01-01 gives a = 1, y = 6799, m = 10 and the result 2451545.
     */
    static long gregorianToJdn(int year, int month, int day) {
        long a = (14 - month) / 12;
        long y = year + 4800 - a;
        long m = month + 12 * a - 3;
        return day + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    static CalendarDate jdnToGregorian(long jdn) {
        // Undoes gregorianToJdn: b counts blocks of 146097 days (400 years), d counts blocks of
        // 1461 days (4 years), and m is the month counted from March. JDN 2451545 gives b = 67, d
        // = 99, e = 306 and m = 10, which is 1 January 2000.
        long a = jdn + 32044;
        long b = (4 * a + 3) / 146097;
        long c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461;
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        int day = (int) (e - (153 * m + 2) / 5 + 1);
        // m / 10 is 1 only for January and February, which moves them to the next year.
        int month = (int) (m + 3 - 12 * (m / 10));
        int year = (int) (100 * b + d - 4800 + m / 10);
        return new CalendarDate(CalendarType.GREGORIAN, year, month, day, jdn);
    }

    static long islamicToJdn(int year, int month, int day) {
        // ceil(29.5 * (month - 1)) makes months alternate 30 and 29 days (month 2 starts at 30,
        // month 3 at 59). The floor term grows by 11 every 30 years to add earlier leap days; it
        // first reaches 1 at year 3, so year 2 holds the first extra day.
        return day + (long) Math.ceil(29.5 * (month - 1)) + (year - 1) * 354L
                + (long) Math.floor((3 + 11 * year) / 30.0) + ISLAMIC_EPOCH - 1;
    }

    static CalendarDate jdnToIslamic(long jdn) {
        // 10631 = 30 * 354 + 11 is the length of one 30-year cycle; the epoch day gives
        // floor(10646 / 10631) = 1.
        int year = (int) Math.floor((30.0 * (jdn - ISLAMIC_EPOCH) + 10646) / 10631);
        // The cap catches a 30th day of month 12: offset 354 computes month 13, which is then
        // limited to 12.
        int month = (int) Math.min(12, Math.ceil((jdn - (29 + islamicToJdn(year, 1, 1))) / 29.5) + 1);
        int day = (int) (jdn - islamicToJdn(year, month, 1) + 1);
        return new CalendarDate(CalendarType.ISLAMIC, year, month, day, jdn);
    }

    /**
     * {years since the last leap year (0 in a leap year), Gregorian year of the year's first day,
     * that day's day of March}.
     */
    private static int[] persianYear(int year) {
        int gy = year + 621;
        int leapJ = -14;
        int jp = PERSIAN_BREAKS[0];
        int jump = 0;
        // Adds up leap days to the last break year not after year: each full 33 years of an
        // interval gives 8, and each 4 years left over gives 1 more. The loop ends with jp on that
        // break and jump as the interval that contains year.
        for (int i = 1; i < PERSIAN_BREAKS.length; i++) {
            int jm = PERSIAN_BREAKS[i];
            jump = jm - jp;
            if (year < jm)
                break;
            leapJ += jump / 33 * 8 + jump % 33 / 4;
            jp = jm;
        }
        int n = year - jp;
        // Leap days since jp, counted the same way but with the remainder rounded up.
        leapJ += n / 33 * 8 + (n % 33 + 3) / 4;
        // An interval whose length % 33 is 4 gets one more leap day in the year that falls 4 years
        // before the next break.
        if (jump % 33 == 4 && jump - n == 4)
            leapJ++;
        int leapG = gy / 4 - (gy / 100 + 1) * 3 / 4 - 150;
        // For 1379 the loop ends with jump = 425 and n = 169, giving leapJ = 335 and leapG = 335,
        // so march = 20: the year starts on 20 March 2000.
        int march = 20 + leapJ - leapG;
        if (jump - n < 6)
            n = n - jump + (jump + 4) / 33 * 33;
        // A remainder of -1 becomes 4 on the next line; for 1379, (170 % 33 - 1) % 4 = 0, which
        // makes it a leap year.
        int leap = ((n + 1) % 33 - 1) % 4;
        if (leap == -1)
            leap = 4;
        return new int[]{leap, gy, march};
    }

    static long persianToJdn(int year, int month, int day) {
        int[] info = persianYear(year);
        // Months 1 to 6 have 31 days and 7 to 12 have 30; the term month / 7 * (month - 7) takes
        // off one day per month after 7, so month 7 starts at offset 186 and month 12 at 336.
        return gregorianToJdn(info[1], 3, info[2]) + (month - 1) * 31 - month / 7 * (month - 7) + day - 1;
    }

    static CalendarDate jdnToPersian(long jdn) {
        // The date falls in this Persian year, or in the one before it if k turns out negative
        // because the date comes before that year's March start.
        int year = jdnToGregorian(jdn).getYear() - 621;
        int[] info = persianYear(year);
        long k = jdn - gregorianToJdn(info[1], 3, info[2]);
        // k from 0 to 185 covers the six 31-day months; k = 31 gives month 2, day 1.
        if (k >= 0 && k <= 185)
            return new CalendarDate(CalendarType.SHAMSI, year, (int) (1 + k / 31), (int) (k % 31 + 1), jdn);
        if (k >= 0) {
            k -= 186;
        } else {
            year--;
            // The date lies in the previous year's second half, and 186 + 179 = 365 turns k into
            // an offset from that year's month 7. For 19 March 2000, k = -1 becomes 178, which is
            // 1378, month 12, day 29.
            k += 179;
            // info[0] == 1 means the previous year was a leap year, so its last month has a 30th
            // day and k moves up by one.
            if (info[0] == 1)
                k++;
        }
        return new CalendarDate(CalendarType.SHAMSI, year, (int) (7 + k / 30), (int) (k % 30 + 1), jdn);
    }

    private static final int[] DAY_ICONS = {R.drawable.day1, R.drawable.day2, R.drawable.day3, R.drawable.day4,
            R.drawable.day5, R.drawable.day6, R.drawable.day7, R.drawable.day8, R.drawable.day9, R.drawable.day10,
            R.drawable.day11, R.drawable.day12, R.drawable.day13, R.drawable.day14, R.drawable.day15,
            R.drawable.day16, R.drawable.day17, R.drawable.day18, R.drawable.day19, R.drawable.day20,
            R.drawable.day21, R.drawable.day22, R.drawable.day23, R.drawable.day24, R.drawable.day25,
            R.drawable.day26, R.drawable.day27, R.drawable.day28, R.drawable.day29, R.drawable.day30,
            R.drawable.day31};
}
