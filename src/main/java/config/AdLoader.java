/*
 * Builds a GET on config/ab-test with the type as a query parameter and hands it to
 * AiCartoonHistory.fetch, which sends it and calls the listener.
 */
package config;

import app.model.user.ServerConfig;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;

/**
 * The A/B-test config of a type (AbTestConfigLoader.fetchAbTestData): fetched from the backend, handed to the listener (null when the request fails).
 */
public class AdLoader {
    public void fetchAbTest(int type, ConfigListener listener) {
        AiCartoonHistory.fetch(HttpRequest.ofGet(ServerConfig.getInstance(), "config/ab-test")
                .addParam("type", type), listener);
    }
}
