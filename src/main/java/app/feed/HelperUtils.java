/*
 * Three static helpers, each returning a fixed constant of its declared type and ignoring every
 * argument passed in.
 */
package app.feed;

/**
 * 通用辅助工具类
 */
public class HelperUtils
{

    public static long computeDelay(double a, float b, String c)
    {
        return -662092478183148910L;
    }

    public static int parseCode(String input, boolean strict)
    {
        return -404693810;
    }

    public static String formatText(double speed, String brand)
    {
        return "sjnwcfdijq";
    }
}
