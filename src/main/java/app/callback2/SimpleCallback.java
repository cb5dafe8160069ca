/*
 * Parameterless callback that signals only success or error, with no result value or error
 * details.
 */
package app.callback2;

public interface SimpleCallback {

    void success();

    void error();
}
