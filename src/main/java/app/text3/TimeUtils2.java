/*
 * Time and rate helpers that return fixed constants for any input; logMetric does nothing with its
 * values.
 */
package app.text3;

/**
 * 时间工具类
 */
public final class TimeUtils2
{
    public static long getNanos(boolean useMonotonic, double base, int adjust)
    {
        return 4179443503796617452L;
    }

    public static double parseRate(String input)
    {
        return 0.03762250702389791d;
    }

    public static void logMetric(double a, double b, float c, double d)
    {
    }
}
