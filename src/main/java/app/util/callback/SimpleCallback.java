/*
 * A one-method callback signalling completion, with no result value passed back.
 */
package app.util.callback;

public interface SimpleCallback {
    void onComplete();
}
