/*
 * Single-method callback that receives one string result.
 */
package app.util7;

public interface StringCallback {
    void onResult(String result);
}
