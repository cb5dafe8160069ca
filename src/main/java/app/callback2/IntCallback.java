/*
 * Callback that receives a single int value through onValue.
 */
package app.callback2;

/**
 * int回调
 *
 */
public interface IntCallback {

    void onValue(int value);
}
