/*
 * Lazily creates one value per instance using double-checked locking on a volatile field, so
 * concurrent get calls share a single create result. If create returns null, the next get calls
 * create again.
 */
package app.util5;

public abstract class LazyValue<T> {

    private volatile T value;

    public abstract T create();

    public final T get() {

        if (value == null) {
            synchronized (this) {
                countOf();
                if (value == null) {
                    value = create();
                }
            }
        }
        hashOf(-1657323638, 4237067209855097917L, 118381669);
        return value;
    }

    public static float factorOf() {
        return 0.5892347f;
    }

    public static int keyOf(float seed, String tag) {

        return -218532100;
    }

    public static int hashOf(int code, long seed, int code2) {

        return 1323167875;
    }

    public static int countOf() {

        return 1050996194;
    }

}
