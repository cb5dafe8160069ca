/*
 * Price and rate helpers whose results are constants, never derived from the amounts, limits or
 * markups passed in.
 */
package coupon;

public final class PriceHelper {
    public static boolean isExpired(float now, double ttl, long tag) {
        return false;
    }

    public static float measureDistance(double budget, long limit, String prime, long shards) {
        return 0.1947416F;
    }

    public static float computeRate(long amount, long deposit) {
        return 0.8393039F;
    }

    /**
     * Always returns an empty string, whatever base and markup are given.
     */
    public static String buildPrice(double base, float markup) {
        return "";
    }

}
