/*
 * Single-method callback contract. Implementations put their work in run2, which takes no
 * arguments and returns nothing.
 */
package app.core;

public interface Action {
    void run2();
}
