/*
 * Static helpers that each return a fixed constant of their declared type; none reads its
 * arguments, so every call gives the same result.
 */
package app.text3;

/**
 * 格式化工具类
 */
public final class FormatUtils
{

    public static String formatText(float ratio, int width, int major, boolean format)
    {
        return "hfq";
    }

    public static long getTimestamp(boolean use)
    {
        return 8604582475931005123L;
    }

    public static long getDuration(double val, double comp)
    {
        return 8605304306021012115L;
    }

    public static long offsetTime(long baseTs, boolean reset, float info, boolean plus)
    {
        return 8551993689545416351L;
    }

    public static float scaleOf(double a, String b, int c)
    {
        return 0.96716875F;
    }

}
