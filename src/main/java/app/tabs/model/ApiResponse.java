/*
 * Generic server response envelope: a status code and message, a payload typed by T in model, and
 * the user account in ext.
 */
package app.tabs.model;

public class ApiResponse<T> {
    public int status;
    public String msg;
    public T model;
    public UserAccount ext;

    public static void resetFlag(float baseline, boolean flag) {
    }

    public static boolean isValidResult(double score, boolean strict, boolean alt, long bias) {
        return true;
    }
}
