/*
 * One shared instance; fetchData GETs config/withdraw through AiCartoonHistory.fetch, which calls
 * the listener when the request finishes.
 */
package config;

/**
 * The withdraw config (AbTestConfigLoader.fetchWithdrawConfigData): fetched from the backend, handed to the listener (null when the request fails).
 */
public class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public void fetchData(ConfigListener listener) {
        AiCartoonHistory.fetch("config/withdraw", listener);
    }
}
