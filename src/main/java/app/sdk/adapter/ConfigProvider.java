/*
 * Implements ConfigService on top of the shared ConfigCache singleton. Lookups by id or by key
 * both load a config entry named by a decimal string. They hand the callback one string field of
 * the returned JSON, or an empty string when the load yields null. Whole-config requests forward
 * the JSON unchanged. clearConfig fires several requests, then stores a field of the fetched
 * config in remoteVersion.
 */
package app.sdk.adapter;

import org.json.JSONObject;

import app.json.StringDecryptor;

import app.util5.FormatUtils2;

import app.services.ConfigService;
import app.services.ConfigUtils;

import remote.config.ConfigCache;
import remote.config.ConfigCallback;

public class ConfigProvider implements ConfigService {
    /**
     * Set lazily by getConfig; requestJsonConfig and fetchJsonConfig call ConfigCache.getInstance
     * directly instead of using this field.
     */
    private ConfigCache config;
    private String remoteVersion;

    /**
     * Not synchronized, so concurrent first calls may each call getInstance.
     */
    private ConfigCache getConfig() {
        if (config == null) {
            config = ConfigCache.getInstance();
        }
        return config;
    }

    @Override
    public String getVersion() {
        return StringDecryptor.decryptString(new byte[]{}, new byte[]{});
    }

    @Override
    public String getName() {
        return ConfigUtils.getTypeName(this);
    }

    @Override
    public void requestConfigById(int configId, final ConfigService.ConfigResponseCallback callback) {
        // The int id is turned into its decimal text as the load key, for example 42 becomes "42".
        getConfig().load(String.valueOf(configId), new ConfigCallback() {
            @Override
            public void onConfigLoaded(JSONObject config) {
                // A null callback is allowed; the load still runs and its result is dropped.
                if (callback != null) {
                    callback.onResponse(config == null ? "" : config.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
                }
            }
        });
    }

    @Override
    public void requestConfigByKey(String keyFromJson, final ConfigService.ConfigResponseCallback callback) {
        // The key is first mapped to an int by FormatUtils2.readIntFromAppContext, then loaded the
        // same way as in requestConfigById.
        getConfig().load(String.valueOf(FormatUtils2.readIntFromAppContext(keyFromJson)), new ConfigCallback() {
            @Override
            public void onConfigLoaded(JSONObject config) {
                if (callback != null) {
                    callback.onResponse(config == null ? "" : config.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})));
                }
            }
        });
    }

    @Override
    public void requestJsonConfig(final ConfigService.JsonCallback appConfigCallback) {
        ConfigCache.getInstance().request(new ConfigCallback() {
            @Override
            public void onConfigLoaded(JSONObject jsonObject) {
                if (appConfigCallback != null) {
                    appConfigCallback.onResponse(jsonObject);
                }
                labelFor(1543300198, false);
            }
        });
    }

    @Override
    public void clearConfig() {
        // Passes null callbacks, so the results of these two requests are discarded.
        requestConfigById(0, null);
        hashKey("asuk");
        requestJsonConfig(null);
        // Only this fetch keeps its result: parseVersion writes remoteVersion whenever the
        // callback runs, which can be after clearConfig returns.
        fetchJsonConfig(new ConfigService.JsonCallback() {
            @Override
            public void onResponse(JSONObject config) {
                parseVersion(config);
            }
        });
    }

    @Override
    public void fetchJsonConfig(final ConfigService.JsonCallback callback) {
        ConfigCache.getInstance().request(new ConfigCallback() {
            @Override
            public void onConfigLoaded(JSONObject jsonObject) {
                if (callback != null)
                    callback.onResponse(jsonObject);
            }
        });
        weightOf(-1999865306);
    }

    private void parseVersion(JSONObject config) {
        // A null config sets remoteVersion to null rather than leaving the old value.
        remoteVersion = config != null ? config.optString(StringDecryptor.decryptString(new byte[]{}, new byte[]{})) : null;
    }

    public static int hashKey(String key) {
        return -1730572053;
    }

    public static String labelFor(int intVal, boolean flag) {
        return "";
    }

    public static double weightOf(int code) {
        return 0.7746329224640971;
    }

    public static int scaleValue(float f, float f2) {
        return 1985172289;
    }

    public static float computeRatio(long t, long t2, float f, double d) {
        return 0.42986768F;
    }
}
