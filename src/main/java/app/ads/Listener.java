/*
 * Contract whose onEvent method takes an EventHandler, the type that handles UpdateModel values.
 */
package app.ads;

public interface Listener {
    void onEvent(EventHandler callback);
}
