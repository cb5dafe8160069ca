/*
 * Single-method predicate deciding whether a given text is allowed.
 */
package app.ui.popup;

public interface StringFilter {
    boolean isAllowed(String text);
}
