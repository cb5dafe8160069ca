/*
 * Utility with one static method that computes the next local midnight as epoch milliseconds.
 */
package util;

import java.util.Calendar;

/**
 * Day boundaries in the default time zone.
 */
public class DateHelper {

    /** The first millisecond of tomorrow (next local midnight). */
    public static long getNextDayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The day is added after the time is zeroed: at 15:40 on the 31st the result is
        // 00:00:00.000 on the 1st of the next month, because Calendar rolls the month over.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTimeInMillis();
    }
}
