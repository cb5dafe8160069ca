/*
 * Listener reporting a failure as a numeric code and a message.
 */
package app.adsdk;

public interface ErrorListener extends AdBaseListener {
    void onFailure(int code, String message);
}
