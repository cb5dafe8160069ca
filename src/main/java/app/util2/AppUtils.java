/*
 * Static getters returning fixed results: getSeed returns a constant long and checkState always
 * returns true.
 */
package app.util2;

/**
 * The type App utils.
 */
public final class AppUtils {

    public static long getSeed() {
        return 4775464306242442001L;
    }

    public static boolean checkState(long id, int status, long target, String name) {
        return true;
    }

}
