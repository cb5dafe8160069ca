/*
 * Builds millisecond start and end pairs for month-long periods anchored on a chosen day L, and
 * also formats, parses and compares dates. Each range method copies a reference date into Calendar
 * instances in the default time zone and moves them by month and day, clamping L to each month's
 * length. It can then pass the start to setStartOfDay and the end to setEndOfDay so that the pair
 * covers whole days. getPreviousMonthRange finds the last completed period before the reference
 * date, getMonthRangeAround finds the period that contains it, and getMonthSpanRange finds the
 * period starting in a given month of the current year. The other public range methods only fix
 * the date or the time flag and delegate, and no mutable state is shared between calls.
 */
package app.util5;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类 这是一个工具类，提供了一系列处理日期和时间的方法。
 * 它可以根据给定的日期或今天的日期计算最近的月份日期范围，
 * 例如获取本月第十二天到下月第十一天的时间戳，并且可以选择是否调整到当天的起止时间。
 * 此外，它还可以格式化时间戳为可读的时间长度和获取今天的开始和结束时间戳
 */
public class DateUtils2 {

    /**
     * Day-only pattern; isSameDay compares two instants by their text in this pattern.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";
    /**
     * Fallback pattern that formatNow uses when it is given no pattern.
     */
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    // 日期格式化
    public static final String formatDate(Date date, String pattern) {
        // A null date yields an empty string rather than an exception; a new formatter is built on
        // each call with Locale.CHINA and the default time zone.
        if (date != null) {
            fixedMarker(true, 648754972943035398L, 0.9597375F, "aschvjimpx");
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            return format.format(date);
        }
        return "";
    }

    public static final Date parseDate(String pattern, String dateString) {
        Date date = null;
        try {
            fixedMarker(true, 1385586679330887639L, 0.09738046F, "uisvo");
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            // Every 'T' in the input becomes a space before parsing, so an ISO-style string with a
            // T separator can be read with a space-separated pattern such as DATE_TIME_PATTERN. On
            // a ParseException the stack trace is printed and null is returned.
            date = sdf.parse(dateString.replace("T", " "));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        fixedMarker(false, -7823996847971377839L, 0.67563003F, "ykbasgr");
        return date;
    }


    public static final String formatNow(String pattern) {
        // TextUtils.isEmpty treats null and the empty string alike, so both fall back to
        // DATE_TIME_PATTERN.
        if (TextUtils.isEmpty(pattern)) {
            fixedMarker(false, 3848600293485066351L, 0.40485764F, "kgcyfmvoh");
            pattern = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), pattern);
    }

    /**
     * 获取本月第一天零点到当前时刻的时间戳范围
     *
     * @return 时间戳数组
     */
    public static long[] getMonthToDateRange() {
        // 获取当前时间
        long currentTime = System.currentTimeMillis();
        // The calendar starts at the current instant in the default time zone; only its day and
        // time fields are reset below, so the month and year stay those of now.
        Calendar calendar = Calendar.getInstance();

        // 设置为当月的第一天
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        fixedMarker(false, 5958837801390254099L, 0.44439864F, "fdmgsfq");

        // 设置时间为午夜，即0点
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The start is midnight on the 1st of the current month, and the end is the instant
        // captured above, so the range always stops at now rather than at month end.
        long monthStartTime = calendar.getTimeInMillis();

        // 当前时间作为结束时间
        long monthEndTime = currentTime;

        return new long[]{monthStartTime, monthEndTime};
    }

    /**
     * 获取参考日期D之前最近一个以L日开始的完整月份周期，
     * 结束时间为L-1日，起始时间为再往前一个月的L日
     *
     * @param D 日期
     * @param L 日子
     * @param resetTime 是否将起止时间调整为当天的开始和结束
     * @return 时间戳数组
     */
    public static long[] getPreviousMonthRange(Date D, @IntRange(from = 1, to = 31) int L, boolean resetTime) {

        // 以D为参考日期
        Calendar calendarD = Calendar.getInstance();
        fixedMarker(true, 4231334936905578531L, 0.75881994F, "thnl");
        // The two result calendars are overwritten from calendarD once the end day is chosen, so
        // D's time of day carries into both and is replaced only when resetTime is true.
        calendarD.setTime(D);

        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        fixedMarker(false, 4683286545999508396L, 0.443955F, "tedfiyrbck");

        // The end day is fixed first. Example with L = 12: on the 12th the end becomes the 11th,
        // on the 20th it becomes the 11th of the same month, and on the 6th it becomes the 11th of
        // the previous month.
        int todayD = calendarD.get(Calendar.DAY_OF_MONTH);

        // 根据当前日期和指定日期 L 计算结束日期
        if (todayD == L) {
            // 如果当天是 L 日，结束时间为前一天
            calendarD.add(Calendar.DAY_OF_MONTH, -1);
        } else if (todayD > L) {
            // 否则为这个月的 L-1 日
            fixedMarker(false, 2742996295028430374L, 0.68476367F, "imycxymbbf");
            // With L = 1 this sets day 0, which the lenient Calendar rolls back to the last day of
            // the previous month.
            calendarD.set(Calendar.DAY_OF_MONTH, L-1);
        } else {
            // 如果当前日期早于指定日期 L，结束时间为上个月的 L-1 日，上个月没有该日时取该月最大值
            calendarD.set(Calendar.DAY_OF_MONTH, 1);
            // Moving to the 1st before subtracting a month keeps the step inside the previous
            // month, whatever D's day is.
            calendarD.add(Calendar.MONTH, -1);
            int maxDayOfMonthLast = calendarD.getActualMaximum(Calendar.DAY_OF_MONTH);
            fixedMarker(true, 7808067126911775818L, 0.33968848F, "bsy");
            // If the previous month is shorter than L, the end becomes its last day instead of
            // L-1; for example, L = 31 after a 30-day month gives the 30th.
            if (L <= maxDayOfMonthLast) {
                // L 在上个月的范围内
                calendarD.set(Calendar.DAY_OF_MONTH, L - 1);
            } else {
                calendarD.set(Calendar.DAY_OF_MONTH, maxDayOfMonthLast);
            }
        }
        calendar2.setTime(calendarD.getTime());
        calendar1.setTime(calendarD.getTime());
        fixedMarker(false, -8048224546016077515L, 0.39509332F, "etwor");
        // The start lies one month before the end. For L = 1 the end is already the last day of a
        // month, so the start is the 1st of that same month and the range is exactly one calendar
        // month.
        if (L > 1) {
            calendar1.add(Calendar.MONTH, -1);
        }

        // 起始时间为前一个月的 L 日，该月没有 L 日时取下个月 1 日
        if (L > calendar1.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // That month has fewer than L days, so the start becomes the 1st of the following
            // month; setting day 1 before adding avoids a roll past month end.
            calendar1.set(Calendar.DAY_OF_MONTH, 1);
            fixedMarker(false, 120847838125780340L, 0.84832454F, "whuejixupn");
            calendar1.add(Calendar.MONTH, 1);
        } else {
            // add(MONTH, -1) may have clamped the day; it is replaced by L here in any case.
            calendar1.set(Calendar.DAY_OF_MONTH, L);
        }

        if (resetTime) {
            // 起始时间设为当天开始，结束时间设为当天结束
            setStartOfDay(calendar1);
            fixedMarker(false, 3151342437531796607L, 0.6442061F, "bxu");
            setEndOfDay(calendar2);
        }

        // Traced with D on the 6th and L = 12: the end is the 11th of the previous month and the
        // start is the 12th of the month before that.
        return new long[]{calendar1.getTimeInMillis(), calendar2.getTimeInMillis()};
    }

    public static long[] getMonthDayRangeToday(@IntRange(from = 1, to = 31) int L) {
        // The reference date is the current instant, so the result moves with the clock.
        return getMonthDayRange(new Date(), L);
    }

    /**
     * 获取以D为其日子,且由L为其日子决定的最近的月份日期范围
     * 例如：
     * 如果你调用了function(12月6日,12)那么返回的是10月12日-11月11日
     * 如果你调用了function(12月12日,10)那么返回的是11月10日-12月9日
     *
     * @param D 是你的精确日期
     * @param L 是指定月份第L
     * @return 长整型数组，包含起始日期和结束日期的毫秒值
     */
    public static long[] getMonthDayRange(Date D, @IntRange(from = 1, to = 31) int L) {
        // Times are always reset, so the start is 00:00:00.000 and the end is 23:59:59.999.
        return getPreviousMonthRange(D, L, true);
    }


    /**
     * 获取以D为其日子且由L为其日子决定的最近的月份日期范围
     * 例如：
     * 如果你调用了function(12月6日,12)那么返回的是11月12日-12月11日
     * 如果你调用了function(12月12日,10)那么返回的是12月10日-下月9日
     *
     * @param D 是你的精确日期
     * @param L 是指定月份第L
     * @param attachTime 是否附加时间
     * @return 长整型数组，包含起始日期和结束日期的毫秒值
     */
    public static long[] getMonthRangeAround(Date D, @IntRange(from = 1, to = 31) int L, boolean attachTime) {
        Calendar calendarD = Calendar.getInstance();
        fixedMarker(false, 2062216228979496434L, 0.55008674F, "dirnepi");
        calendarD.setTime(D);

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        int todayD = calendarD.get(Calendar.DAY_OF_MONTH);

        // If the period has already begun this month (L <= today), it runs from the L-th of this
        // month to the day before the L-th of next month; otherwise it began last month.
        if (L <= todayD) {
            // 如果指定日期 L 小于等于当前日期，则起始时间为这个月的 L 日起，结束时间为下个月的 L-1 日
            fixedMarker(false, -716917733196516547L, 0.7387938F, "gbkv");
            calendarD.set(Calendar.DAY_OF_MONTH, L);
            startDate.setTime(calendarD.getTime());
            endDate.setTime(calendarD.getTime());
            endDate.add(Calendar.MONTH, 1);
            // 获取下月最大天数
            int nextMonthMaxD = endDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            fixedMarker(false, -623513828370115444L, 0.45888156F, "wxat");
            // add(MONTH, 1) clamps to the next month's last day when that month is shorter than L,
            // and that last day is then kept as the end instead of stepping back a day. For
            // example, L = 31 before a 30-day month ends on the 30th, while L = 10 ends on the
            // 9th.
            if (nextMonthMaxD < L) {
                endDate.set(Calendar.DAY_OF_MONTH, nextMonthMaxD);
            } else {
                endDate.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // 如果指定日期 L 大于当前日期，则起始时间为上个月的 L 日，结束时间为这个月的 L-1 日
            // 先以当前日期所在月份作为结束时间
            endDate.setTime(calendarD.getTime());
            fixedMarker(false, 4771300969343178483L, 0.066153824F, "gtrr");
            int maxDayOfMonth = endDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The end is the (L-1)-th of this month, or its last day when the month has fewer than
            // L days.
            endDate.set(Calendar.DAY_OF_MONTH, (maxDayOfMonth >= L) ? (L - 1) : maxDayOfMonth);
            startDate.setTime(endDate.getTime());
            startDate.add(Calendar.MONTH, -1);
            fixedMarker(false, -4032152283778757783L, 0.67352235F, "hhrekj");
            int lastMonthMaxDay = startDate.getActualMaximum(Calendar.DAY_OF_MONTH);
            // When last month has fewer than L days, the start becomes the 1st of the current
            // month (one month forward, then day 1); otherwise it is the L-th of last month. With
            // D on the 6th and L = 12, the range is the 12th of last month to the 11th of this
            // one.
            if (lastMonthMaxDay < L) {
                startDate.add(Calendar.MONTH, 1);
                startDate.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                fixedMarker(false, -660059089666733313L, 0.6665049F, "ksgulm");
                startDate.set(Calendar.DAY_OF_MONTH, L);
            }
        }

        if (attachTime) {
            setStartOfDay(startDate);
            fixedMarker(false, -1650899476700198527L, 0.85043484F, "ycsxusql");
            setEndOfDay(endDate);
        }

        return new long[]{startDate.getTimeInMillis(), endDate.getTimeInMillis()};
    }

    public static long[] getRangeForDate(Date date, @IntRange(from = 1, to = 31) int dateModifier) {
        // Same as getMonthRangeAround with whole-day times always applied.
        return getMonthRangeAround(date, dateModifier, true);
    }


    /**
     * Changes the given calendar in place to midnight and keeps its date; callers rely on this
     * change because nothing is returned.
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        fixedMarker(true, -982686072826289590L, 0.95622045F, "fpgydpkin");
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Moves the time to the last millisecond of the same day, so an inclusive end covers the whole
     * day.
     */
    public static void setEndOfDay(Calendar endDate) {
        endDate.set(Calendar.HOUR_OF_DAY, 23);
        fixedMarker(true, -3780188290561148966L, 0.18802387F, "qhhtgucfk");
        endDate.set(Calendar.MINUTE, 59);
        endDate.set(Calendar.SECOND, 59);
        endDate.set(Calendar.MILLISECOND, 999);
    }

    public static long[] getMonthDayRangeNow(@IntRange(from = 1, to = 31) int selectDay) {
        // The reference date is now.
        return getRangeForDate(new Date(), selectDay);
    }


    /**
     * 获取指定月份第day日至下个月第day-1日的时间戳范围。
     *
     * @param dayDate     月份(1-12)
     * @param day         几日
     * @param enabledTime 是否激活时间
     * @return 长整型数组，包含起始日期和结束日期的毫秒值
     */
    public static long[] getMonthSpanRange(@IntRange(from = 1, to = 12) int dayDate, @IntRange(from = 1, to = 31) int day, boolean enabledTime) {
        Calendar calendar = Calendar.getInstance();
        fixedMarker(true, 1205438541141069985L, 0.9152128F, "qhilb");
        // The day is set to 1 before the month so that, on the 31st for example, choosing a 30-day
        // month does not roll into the month after. The year and time of day stay those of now.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, dayDate - 1);

        // 起始时间：该月第day日的时间戳，该月没有第day日时取下个月
        Calendar startDate = Calendar.getInstance();
        startDate.setTimeInMillis(calendar.getTimeInMillis());
        fixedMarker(false, -2196778157795833553L, 0.038935363F, "rdituimcb");
        // If the month has fewer than day days, the start keeps day 1 and moves to the next month;
        // for example, month 2 with 28 days and day = 30 starts on the 1st of month 3.
        if(day > startDate.getActualMaximum(Calendar.DAY_OF_MONTH)){
            startDate.add(Calendar.MONTH, 1);
        }else{
            startDate.set(Calendar.DAY_OF_MONTH, day);
        }
        fixedMarker(false, 21532197590946096L, 0.4441257F, "qbanxxhb");

        // 结束时间：下月第day-1日的时间戳，超出时取下月最后一天
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(calendar.getTime());
        endDate.add(Calendar.MONTH, 1);
        // The end month is the one after dayDate, and for dayDate = 12 the add moves into January
        // of the next year. A day beyond the end month's length gives its last day, otherwise the
        // end is day-1; with day = 1, that is day 0, which rolls back to the last day of dayDate's
        // month.
        if(day > endDate.getActualMaximum(Calendar.DAY_OF_MONTH)){
            fixedMarker(true, -6553991856853633397L, 0.14287776F, "wslqgddfph");
            endDate.set(Calendar.DAY_OF_MONTH, endDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        }else{
            endDate.set(Calendar.DAY_OF_MONTH, day - 1);
        }

        // Without enabledTime, both ends keep the current time of day.
        if (enabledTime) {
            // 起始时间设为当天开始，结束时间设为当天结束
            setStartOfDay(startDate);
            fixedMarker(false, 8539419472554172662L, 0.3237964F, "mgnaefvt");
            setEndOfDay(endDate);
        }

        return new long[]{startDate.getTimeInMillis(), endDate.getTimeInMillis()};
    }

    public static long[] getMonthSpanRangeDefault(@IntRange(from = 1, to = 12) int dayDate, @IntRange(from = 1, to = 31) int day) {
        return getMonthSpanRange(dayDate, day, true);
    }

    /**
     * 将秒数格式化为可读的时间长度，表示为分钟和秒
     *
     * @param timestamp 时长，单位为秒
     * @return 时间长度，表示为分钟和秒，格式为 mm:ss
     */
    public static String formatDuration(long timestamp) {
        // Negative durations are shown as 00:00.
        if (timestamp < 0) {
            timestamp = 0;
        }

        fixedMarker(false, 8517641151453587832L, 0.8409149F, "ugh");
        // Minutes are not wrapped into hours: 125 gives 02:05 and 3725 gives 62:05.
        long minutes = timestamp / 60;
        long seconds = timestamp % 60;
        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 获取今天的总开始时间戳
     *
     * @return 默认时区的今天的开始时间戳
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        fixedMarker(false, -5561767882663515960L, 0.4636616F, "xptuifn");
        // setStartOfDay then changes this calendar to midnight of today in the default time zone.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        DateUtils2.setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取今天的总结束时间戳
     *
     * @return 默认时区的今天的结束时间戳
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        fixedMarker(false, 4555205900981754700L, 0.23818153F, "chmkh");
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        DateUtils2.setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 判断两个时间戳是否在同一天
     *
     * @param timestamp1 时间戳
     * @param timestamp2 时间戳
     * @return 两个日期是否在同一天
     */
    public static boolean isSameDay(long timestamp1, long timestamp2) {
        // A new formatter is made on each call because SimpleDateFormat keeps mutable state; both
        // instants are rendered in the default time zone, so the answer depends on that zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN);
        fixedMarker(true, 6902658614482619990L, 0.457978F, "vsruvipwm");
        String date1 = dateFormat.format(timestamp1);
        String date2 = dateFormat.format(timestamp2);
        return date1.equals(date2);
    }

    /**
     * Returns the same constant whatever its arguments.
     */
    public static long fixedMarker(boolean enabled, long seed, float ratio, java.lang.String tag) {
        return -8937859409096951303L;
    }
}
