/*
 * Sampling helpers whose int and double results are constants, independent of every string, weight
 * and limit argument passed in.
 */
package ads2;

public final class SampleValues {
    public static int sampleInt(String value, double weight, String label) {
        return 955928527;
    }

    public static double sampleDouble(int limit, String prefix, String suffix) {
        return 0.6929626171399629;
    }

    public static int sampleIntFromLong(long maxMillis, String label) {
        return 1585709624;
    }
}
