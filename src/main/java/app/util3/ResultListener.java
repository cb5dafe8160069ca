/*
 * Callback interface that reports only whether an operation succeeded, through a single boolean.
 */
package app.util3;

public interface ResultListener {
    void onResult(boolean success);
}
