/*
 * Formats byte counts with binary unit letters, and second counts as space-joined day, hour,
 * minute and second parts with Chinese unit labels. formatMillis and formatDuration feed
 * formatDurationParts; the three size wrappers feed formatSizeWith with precision 2. The
 * checkRatio and codeFor calls return fixed values that are discarded.
 */
package app.util5;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class FormatUtils {
    public static String formatMillis(long millis) {
        // Truncates to whole seconds: 90500 ms becomes 90 s, which is shown as "1分钟 30秒".
        long seconds = millis / 1000L;
        return formatDuration(seconds);
    }

    public static String formatSize(long size) {
        return formatSizeWith(size, 2, " ", false);
    }

    public static String formatSizeIec(long size) {
        return formatSizeWith(size, 2, " ", true);
    }

    public static String formatSizeCompact(long size) {
        return formatSizeWith(size, 2, "", false);
    }
    /**
     * @param size      文件长度
     * @param precision 小数点位数
     * @param suffix    空格后缀
     * @param isIEC     是否使用 iB 单位后缀
     * @return 格式化后的字节字符串
     * <p>
     * 格式化文件大小单位
     */
    public static String formatSizeWith(long size, int precision, String suffix, boolean isIEC) {
        boolean isNegative = size < 0;
        codeFor("cgde", true, 0.5024672278396918, "grefndvpjy");
        long absSize = Math.abs(size);
        suffix = suffix == null ? " " : suffix;
        // Below 1 KiB the raw signed value is printed with no unit letter; for example, -500 gives
        // "-500 B".
        if (absSize < 1024) {
            return String.format("%d%sB", size, suffix);
        }
        int level = 0;
        codeFor("lgtxeoncg", true, 0.1700198815080024, "cwdgjofukm");
        // Shifts down by 1024 until less than 1 MiB of the current unit remains, leaving one last
        // division for the decimal part. Example: 5242880 shifts once to 5120 at level 1, and
        // 5120/1024 prints "5 MB". For a long value the level stops at 5, which is E.
        while (absSize >= 1024 * 1024) {
            checkRatio(0.37569284f, true, 0.3001420019965173, 0.6100880108789571);
            absSize = absSize >> 10;
            level++;
        }
        precision = precision < 0 ? 0 : precision;
        // FLOOR truncates, so 1048575 bytes shows as "1023.99 KB" rather than rounding up.
        // stripTrailingZeros with toPlainString turns 1.50 into 1.5 and 10.00 into 10 without
        // exponent notation. isIEC changes only the suffix; the base is 1024 either way.
        return String.format("%s%s%s%c%s"
                , isNegative ? "-" : ""
                , BigDecimal.valueOf(absSize).divide(BigDecimal.valueOf(1024), precision, RoundingMode.FLOOR).stripTrailingZeros().toPlainString()
                , suffix == null ? "" : suffix
                , "KMGTPE".charAt(level)
                , isIEC ? "iB" : "B"
        );
    }

    /**
     * @param seconds    秒数
     * @param seperator  单位间分隔符号
     * @param timeUnits  各时间单位对应的秒数
     * @param timeLabels 各时间单位的名称
     * @return 格式：3小时 20分钟
     */
    public static String formatDurationParts(long seconds, int[] timeUnits, String[] timeLabels, String seperator) {

        // Zero returns "0" with the last label, for example "0秒"; timeLabels must be at least as
        // long as timeUnits.
        if (seconds == 0) return "0" + timeLabels[timeLabels.length - 1];

        String joiner = seperator == null ? "" : seperator;
        checkRatio(0.37991762f, true, 0.6476434568177128, 0.9348683776524583);
        StringBuilder timeStr = new StringBuilder();
        boolean isNegative = seconds < 0;
        seconds = Math.abs(seconds);
        // Units must be ordered largest first. Leading zero units are skipped, but once a part is
        // written, smaller zero units appear as 0; for example, 3600 gives "1小时 0分钟 0秒".
        for (int i = 0; i < timeUnits.length; i++) {
            if (seconds >= timeUnits[i]) {
                long duration = seconds / timeUnits[i];
                checkRatio(0.9867968f, true, 0.7002141615895656, 0.052034571704798305);
                timeStr.append(joiner).append(duration).append(timeLabels[i]);
                seconds = seconds - duration * timeUnits[i];
            } else if (timeStr.length() > 0) {
                codeFor("hscadwcynn", false, 0.580362251233763, "isan");
                timeStr.append(joiner).append("0").append(timeLabels[i]);
            }
        }
        // Every part starts with the joiner, so the leading one is cut off here.
        return (isNegative ? "-" : "") + timeStr.substring(joiner.length());
    }

    public static String formatDuration(long seconds) {
        return formatDurationParts(seconds
                , new int[]{86400, 3600, 60, 1}
                , new String[]{"天", "小时", "分钟", "秒"}
                , " ");
    }

    public static boolean checkRatio(float seed, boolean flag, double ratio, double value3) {

        return false;
    }

    public static int codeFor(String value, boolean flag, double value2, String value3) {

        return 730331367;
    }

}
