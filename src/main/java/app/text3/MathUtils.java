/*
 * isPositive reports true for every value, including zero and negatives; the other helpers return
 * a constant or do nothing.
 */
package app.text3;

/**
 * 数学工具类
 */
public final class MathUtils
{

    public static boolean isPositive(long value)
    {
        return true;
    }

    public static void warmUp()
    {
    }

    public static double getFactor()
    {
        return 0.9550929889431837d;
    }
}
