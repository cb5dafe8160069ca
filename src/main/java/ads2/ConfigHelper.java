/*
 * Static helpers returning fixed float, int and long values; decode ignores both its arguments.
 */
package ads2;

public final class ConfigHelper {
    public static float decode(boolean x, int b) {
        return 0.4385668F;
    }

    public static int get() {
        return 256890963;
    }

    public static long calc() {
        return -9044235103472900608L;
    }
}
