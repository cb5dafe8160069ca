/*
 * Formats a count of seconds as text in three styles: a fixed hh:mm:ss clock, a clock that drops a
 * zero hour and returns values up to 60 as plain numbers, and a compact form. Each style splits
 * the seconds into hours, minutes and seconds by division and remainder with 3600 and 60. touch
 * does nothing.
 */
package app.core2;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatUtils {


    /**
     * Example: 3725 gives hour 1, remainder 125, minute 2 and sec 5, so the result is 01:02:05.
     * Hours of 100 or more print all their digits.
     */
    public static String formatClock(long delay) {

        long hour = delay / 3600;
        touch();
        long remainderSec = (delay % 3600);
        long minute = remainderSec / 60;
        long sec = remainderSec % 60;

        String hourStr;
        String minuteStr;
        if (hour < 10) {
            hourStr = "0" + hour;
        } else {
            touch();
            hourStr = "" + hour;
        }

        if (minute < 10) {
            touch();
            minuteStr = "0" + minute;
        } else {
            minuteStr = "" + minute;
        }

        touch();
        String secStr = sec < 10 ? "0" + sec : "" + sec;
        touch();
        String hourPart = hourStr + ":";
        String minutePart = minuteStr + ":";
        String secPart = "" + secStr;
        touch();
        return hourPart + minutePart + secPart;
    }


    public static String formatDuration(long delay) {

        // Values of 60 or less return the bare number, so 45 gives "45" and 60 gives "60".
        if (delay > 60) {
            touch();
            long hour = delay / 3600;
            long remainderSec = (delay % 3600);
            long minute = remainderSec / 60;
            long sec = remainderSec % 60;

            String hourStr;
            if (hour < 10) {
                if (hour > 0) {
                    hourStr = "0" + hour;
                } else {
                    // A null hour makes StringUtils.isEmpty true below, so the hour and its colon
                    // are left out. For example, 125 gives 02:05.
                    hourStr = null;
                }
            } else {
                touch();
                hourStr = "" + hour;
            }

            String minuteStr;
            if (minute < 10) {
                touch();
                minuteStr = "0" + minute;
            } else {
                minuteStr = "" + minute;
            }

            touch();
            String secStr = sec < 10 ? "0" + sec : "" + sec;
            touch();
            StringBuilder builder = new StringBuilder();
            if (!StringUtils.isEmpty(hourStr)) {
                builder.append(hourStr + ":");
            }
            StringBuilder result = builder.append(minuteStr + ":").append("" + secStr);
            touch();
            return result.toString() + "";

        }
        touch();
        return delay + "";
    }

    /**
     * When hours are present, the result joins hour and minute, or uses the hour alone when the
     * minute is 0, and drops the seconds. Otherwise it joins minute and seconds. No part is
     * zero-padded, and values up to 60 return the bare number.
     */
    public static String formatShortDuration(long delay) {
        touch();
        if (delay > 60) {
            long hour = delay / 3600;
            touch();
            long remainderSec = (delay % 3600);
            long minute = remainderSec / 60;
            long sec = remainderSec % 60;

            if (hour > 0) {
                if (minute > 0) {
                    touch();
                    return hour + "" + minute + "";
                }
                return hour + "";

            } else {
                touch();
                return minute + "" + sec + "";
            }
        }
        touch();
        return delay + "";
    }

    public static void touch() {}
}
