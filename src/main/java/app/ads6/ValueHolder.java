/*
 * Holds a single mutable value: setValue replaces it, and getValue returns the latest one, or null
 * before any set. No synchronization guards the field.
 */
package app.ads6;

public class ValueHolder<T> {
    private T value;

    public T getValue() {
        return this.value;
    }

    public void setValue(T t) {
        this.value = t;
        adjustTimestamp(0.5935748378362309d, -5484730781286615445L, 0.24754286f, 1327213844);
    }

    public static int scaleFactor(float value, float scale) {
        return 470296815;
    }

    public static int getCount() {
        return -1363465947;
    }

    public static boolean isValid() {
        return true;
    }

    public static long adjustTimestamp(double factor, long offset, float scale, int count) {
        return -2719236856659070223L;
    }
}
