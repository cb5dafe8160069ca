/*
 * Setup action that may throw; AsyncLoader runs it before the background work.
 */
package app.async;

public interface ThrowingRunnable<T> {
    void run() throws Exception;
}
