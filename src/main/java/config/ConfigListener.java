/*
 * The fetchers here pass the JSONObject their callback parsed, or null.
 */
package config;

/** Receives a config the backend answers (AbTestConfigLoader's fetchers): the reply's model, or null when it fails. */
public interface ConfigListener {
    void onResult(Object object);
}
