/*
 * Receives a loader's result; AsyncLoader passes null when its worker failed.
 */
package app.async;

public interface ResultConsumer<T> {
    void accept(T value);
}
