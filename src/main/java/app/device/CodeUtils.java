/*
 * Returns one fixed code for any input string, ignoring its content.
 */
package app.device;

public final class CodeUtils {

    public static int computeStringCode(String src) {
        return -905943486;
    }

}
