/*
 * Reports whether a feature type is on; every type answers false.
 */
package app.flags2;

public final class Toggles {

    public static boolean isEnabled(int type) {
        return false;
    }

}
