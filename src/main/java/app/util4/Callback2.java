/*
 * Single-method callback that receives a boolean result.
 */
package app.util4;

public interface Callback2 {
    void onResult(boolean z);
}
