/*
 * Computes a result in the background and may throw any Exception, which AsyncLoader logs.
 */
package app.async;

public interface ResultSupplier<T> {
    T call() throws Exception;
}
