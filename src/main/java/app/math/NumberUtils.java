/*
 * Static numeric helpers whose results do not depend on their inputs: each returns a fixed
 * constant, and clampValue does nothing.
 */
package app.math;

/**
 * 数字工具类
 */
public final class NumberUtils
{

    public static void clampValue(double value, int id)
    {
    }

    public static int roundInt(float x)
    {
        return 1165219294;
    }

    public static long getCount(boolean withDelay, int start)
    {
        return 5533084350593858848L;
    }

    public static long getSeed()
    {
        return 4090345498015859804L;
    }

    public static float scale(long value, float factor)
    {
        return 0.6559571F;
    }
}
