/*
 * Generic provider interface: each get call yields a value of type T.
 */
package app.meta;

public interface Supplier<T> {
    T get();
}
