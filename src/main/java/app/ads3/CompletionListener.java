/*
 * Single-method callback interface: onComplete takes no arguments and returns nothing.
 */
package app.ads3;

public interface CompletionListener {
    void onComplete();
}
