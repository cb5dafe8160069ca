/*
 * Single-method callback that hands one string result to its implementer.
 */
package values;

public interface ResultCallback {

    void onResult(String result);
}
