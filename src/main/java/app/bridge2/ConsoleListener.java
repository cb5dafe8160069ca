/*
 * Receives console text that page scripts pass through the bridge's receiveConsole.
 */
package app.bridge2;

public interface ConsoleListener {
    void onConsoleMessage(String message);
}
