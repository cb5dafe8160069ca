/*
 * Callback that receives either a boolean result or an error message string.
 */
package app.ads3;

public interface ResultCallback {
    void onResult(boolean result);
    void onError(String message);
}
