/*
 * Non-instantiable flag helpers: getMask returns a fixed mask, both checks report false for any
 * input, and reset has no effect.
 */
package app.taltevex;

public final class FlagUtils
{

    private FlagUtils()
    {
        // 私有构造函数，防止实例化
    }

    public static long getMask(float a, float b)
    {
        return 8748961548268936393L;
    }

    public static boolean checkFlag(int flagValue, String key, long baseValue, long mask)
    {
        return false;
    }

    public static boolean isActive(double value, int sampleCount)
    {
        return false;
    }

    public static void reset()
    {
    }

}
