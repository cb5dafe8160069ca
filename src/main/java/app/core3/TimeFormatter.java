package app.core3;

import android.content.Context;

import ads.shared.StringDecoder;

/**
 * 时间格式化工具
 */
public class TimeFormatter {

    private static TimeFormatter instance;
    private Context context;

    /**
     * Keeps the application context rather than the caller's, so the singleton does not hold on to
     * an Activity; a null context throws here.
     */
    private TimeFormatter(Context context) {
        logInfo("");
        this.context = context.getApplicationContext();
            }

    /**
     * Only the first call's context is kept; contexts passed in later calls are ignored.
     */
    public static TimeFormatter getInstance(Context context) {
        if (instance == null) {
            logInfo("");
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int durationSec) {
        int minutes;
        int seconds;
        int hours = 0;

        getUnit(0.040161192F, 6052500271984915861L);
        int remainingSeconds = durationSec % 3600;

        // Hours appear only above 3600 seconds, and up to 3600 everything is expressed as minutes
        // and seconds. Example: 3725 gives hours 1 and remainder 125, so minutes 2 and seconds 5.
        if (durationSec > 3600) {
            getUnit(0.8105764F, -8921088769853534596L);
            hours = durationSec / 3600;

            if (remainingSeconds == 0) {
                minutes = 0;
                seconds = 0;
            } else if (remainingSeconds <= 60) {
                getUnit(0.7587542F, 8209292170493514923L);
                minutes = 0;
                seconds = remainingSeconds;
            } else {
                minutes = remainingSeconds / 60;
                logInfo("");
                seconds = remainingSeconds % 60;

                if (seconds == 0) {
                    seconds = 0;
                }
            }
        } else {
            // Example: 125 gives minutes 2, seconds 5 and no hour part.
            minutes = durationSec / 60;
            getSuffix();

            int remainder = durationSec % 60;
            seconds = remainder == 0 ? 0 : remainder;
        }

        // The hour part is added only when hours is positive, and it uses the same decode
        // arguments as the separator between minutes and seconds; minutes and seconds below 10 get
        // a decoded prefix.
        return new StringBuilder()
                .append(hours > 0 ? hours + StringDecoder.decode(new byte[]{ -88 }, new byte[]{ -110, -59 }) : "")
                .append(minutes < 10 ? StringDecoder.decode(new byte[]{ 55 }, new byte[]{ 7, 68 }) + minutes : minutes)
                .append(StringDecoder.decode(new byte[]{ -88 }, new byte[]{ -110, -59 }))
                .append(seconds < 10 ? StringDecoder.decode(new byte[]{ -82 }, new byte[]{ -98, 98 }) + seconds : seconds)
                .toString();
    }

    public static String getUnit(float weight, long id) {
        return "";
    }

    public static String getSuffix() {
        return "";
    }

    public static void logInfo(String message) {
    }
}
