/*
 * Load result callback: onSuccess carries no data, and onError carries a code and message.
 */
package app.adsdk;

public interface LoadCallback {

    void onSuccess();
    void onError(int code, String message);

}
