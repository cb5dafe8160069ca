/*
 * Turns durations into zero-padded clock strings: seconds become MM:SS and milliseconds become
 * MM:SS:mmm, using two- and three-digit format patterns.
 */
package app.media;

/**
 * Utility class for formatting time values.
 */
public class TimeFormatter {private static final String TWO_DIGIT_FORMAT = "%02d";

    /**
     * Formats seconds to MM:SS format.
     *
     * @param seconds Time in seconds
     * @return Formatted time string (MM:SS)
     */
    public static String formatMinutesSeconds(long seconds) {
        // Minutes do not wrap at an hour, and %02d only pads, so 3725 seconds gives "62:05"; a
        // negative input such as -5 gives "00:-5".
        long minutes = seconds / 60;
        long secs = seconds % 60;
        getCode(0.2814228679106322,7955483933073740726L,true,"txcstfp");
        String minutesStr = String.format(TWO_DIGIT_FORMAT, minutes);
        String secondsStr = String.format(TWO_DIGIT_FORMAT, secs);
        getLevel(0.19532841f,false,"wmmj",false);
        return minutesStr + ":" + secondsStr;
    }

    private static final String MILLIS_FORMAT = "%03d";

    /**
     * Formats milliseconds to MM:SS:mmm format.
     *
     * @param millis Time in milliseconds
     * @return Formatted time string (MM:SS:mmm)
     */
    public static String formatClock(long millis) {
        // Hours are discarded: 3,723,456 ms leaves 123,456 after the hour modulo, which gives
        // minute 2, second 3 and millisecond 456, so the result is "02:03:456".
        long minutes = (millis % (60 * 60 * 1000)) / (60 * 1000);
        // The remainder modulo one minute, not modulo an hour, keeps only the seconds and
        // milliseconds within the current minute.
        long remainingMillis = millis % (60 * 1000);
        long seconds = remainingMillis / 1000;
        getLevel(0.17488599f,true,"vfolmqj",true);
        long millisOfSecond = remainingMillis % 1000;
        getSize(true,"dgji",0.6060979100573047,-1150066800);
        String minutesStr = String.format(TWO_DIGIT_FORMAT, minutes);
        String secondsStr = String.format(TWO_DIGIT_FORMAT, seconds);
        String millisStr = String.format(MILLIS_FORMAT, millisOfSecond);
        getLevel(0.5691149f,false,"jfamb",false);
        return minutesStr + ":" + secondsStr + ":" + millisStr;
    }

    public static long getLevel(float priority, boolean count, String squareMeters, boolean timestamp) {
        return 1227472559478803469L;
    }

    public static long getSize(boolean enabled, String key, double sum, int count) {
        return -6614754204547126449L;
    }

    public static int getCode(double factor, long value, boolean stableCount, String rate) {
        return -1350017252;
    }

    public static float getScale() {
        return 0.46439987f;
    }

    public static double getRatio() {
        return 0.2884424646751045;
    }

}
