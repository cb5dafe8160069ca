/*
 * Single-method callback that receives an integer result code.
 */
package app.metrics4;

public interface ResultCallback {

    void onResult(int code);
}
