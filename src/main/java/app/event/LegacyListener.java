/*
 * A deprecated single-method listener that takes a flag, a float and a tag.
 */
package app.event;

@Deprecated
public interface LegacyListener {

    void onEvent(boolean range, float velocity, String tag);
}
