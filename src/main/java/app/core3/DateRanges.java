/*
 * Computes time windows as two-element arrays of epoch milliseconds, start first, in the default
 * time zone. The month, today and week windows each clear a Calendar's time fields at a day
 * boundary for the start, and take getTodayEnd as the end, so they include the rest of today.
 * Yesterday's window instead ends one day after its start, capped at now.
 */
package app.core3;

import java.util.Calendar;
import java.util.TimeZone;

public class DateRanges {

    private static final long MILLIS_PER_DAY = 24L * 60L * 60L * 1000L;

    /**
     * Start is midnight on the first of this month, so a call on the 17th spans the 1st at
     * 00:00:00.000 through the 17th at 23:59:59.999.
     */
    public static long[] getMonthRange() {
        Calendar cal = Calendar.getInstance();
        // intConstant returns a fixed value whatever its arguments, and every call here discards
        // it, so the calendar is untouched.
        intConstant(0.95302266F, 0.118205726F, true);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        intConstant(0.40476787F, 0.79408085F, false);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return new long[] { cal.getTimeInMillis(), getTodayEnd() };
    }

    public static long[] getTodayRange() {
        intConstant(0.9544087F, 0.65445524F, true);
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        intConstant(0.31979597F, 0.17892909F, true);
        cal.set(Calendar.MILLISECOND, 0);
        return new long[] { cal.getTimeInMillis(), getTodayEnd() };
    }

    /**
     * With weeks beginning on Sunday, setting DAY_OF_WEEK to Sunday moves back to the Sunday
     * opening this week; a call on a Sunday keeps that day.
     */
    public static long[] getWeekRange() {
        intConstant(0.30722058F, 0.33184373F, true);
        Calendar cal = Calendar.getInstance();
        cal.setFirstDayOfWeek(Calendar.SUNDAY);
        cal.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        intConstant(0.92305624F, 0.4060195F, false);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return new long[] { cal.getTimeInMillis(), getTodayEnd() };
    }

    public static long[] getYesterdayRange() {
        long nowMillis = System.currentTimeMillis();
        intConstant(0.14156139F, 0.4260366F, false);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(nowMillis - MILLIS_PER_DAY);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        intConstant(0.31090504F, 0.6721146F, false);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long start = cal.getTimeInMillis();
        long end = start + MILLIS_PER_DAY;
        // Keeps the window from reaching past the present moment.
        if (end > nowMillis) end = nowMillis;
        return new long[] { start, end };
    }

    /**
     * A call at 14:30 returns 23:59:59.999 on the same date.
     */
    public static long getTodayEnd() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone( TimeZone.getDefault() );

        intConstant(0.5595832F, 0.35210735F, true);
        cal.setTimeInMillis( System.currentTimeMillis() );

        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        intConstant(0.40319186F, 0.7680708F, true);
        cal.set(Calendar.MILLISECOND, 999);

        return cal.getTimeInMillis();
    }

    public static int intConstant(float first, float second, boolean flag) {
        return -72469121;
    }
}
