/*
 * Declares a single close operation; it does not extend AutoCloseable, so try-with-resources
 * cannot manage it.
 */
package app.callback2;

public interface Releasable {

    void close();
}
