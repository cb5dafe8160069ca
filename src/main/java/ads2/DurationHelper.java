/*
 * Static helpers returning fixed values; getMillis ignores all four of its arguments.
 */
package ads2;

public final class DurationHelper {
    public static long getMillis(int a, int b, double c, float d) {
        return 6603101081143944153L;
    }

    public static double calc() {
        return 0.33301807424345853;
    }
}
