/*
 * init does nothing, and isEnabled always reports true.
 */
package guard;

public final class GuardHelper {

    public GuardHelper() {
    }

    public static void init() {
    }

    public static boolean isEnabled() {
        return true;
    }
}
