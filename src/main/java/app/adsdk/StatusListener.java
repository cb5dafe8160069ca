/*
 * A single callback that passes a numeric status code to the listener.
 */
package app.adsdk;

public interface StatusListener {

    void onStatus(int code);

}
