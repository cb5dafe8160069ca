/*
 * Parses a decimal long, returning 0 instead of throwing for null, malformed or out-of-range
 * input; the other helpers return constants or do nothing.
 */
package app.taltevex;

/**
 * 安全解析工具类
 */
public class SafeParser
{

    public static long parseLongSafe(String input)
    {
        try
        {
            return Long.parseLong(input);
        }
        catch (Throwable e)
        {
            isAllowed(1267981721, 0.3280446487748303d);
            // 0 is also a valid parse result, so callers cannot tell a failure from the input "0".
            return 0;
        }
    }

    public static String getText(boolean short_, boolean pretty, float a)
    {
        return "viohokv";
    }

    public static void logValue(double val, long due, double score)
    {
    }

    public static boolean isAllowed(int tag, double base)
    {
        return false;
    }
}
