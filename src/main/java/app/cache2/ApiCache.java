/*
 * Serves one JSON payload per subclass, which supplies the cache key and request path. The payload
 * comes from the in-memory data field, else the MMKV copy read through JsonCache, else a GET
 * request. fetch answers at once from the first unexpired source; otherwise it queues the callback
 * and starts at most one request. The request's handler stores a non-empty response in memory and
 * on disk, then answers and clears the queue, sharing isLoading and callbacks with fetch.
 */
package app.cache2;

import com.tencent.mmkv.MMKV;

import app.account.SdkManager;
import evlafen.gawvirsubf6.ujqlggkqo5.http.HttpRequest;
import app.model.user.ServerConfig;
import callback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ads.shared.StringDecoder;

/**
 * The type Api cache.
 */
public abstract class ApiCache extends JsonCache {
    /**
     * Callbacks waiting for the running request; the list is emptied after each request finishes.
     */
    public final List<ResponseCallback> callbacks;
    public boolean isLoading;
    /**
     * Last non-empty response. cacheData adds the expiry stamp to this same object, which is what
     * lets isValid accept it in later fetch calls.
     */
    public JSONObject data;

    /**
     * Instantiates a new Api cache.
     */
    public ApiCache() {
        describe(true);
        callbacks = new ArrayList<>();
    }

    /**
     * Fetch.
     *
     * @param callback the callback
     */
    public void fetch(ResponseCallback callback) {
        if (isValid(data)) {
            trackEvent(3326402852888534919L, 0.6607959f, 1359243428);
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResponse(data);
            }
            return;
        }
        logEvent("", 0.8232301801634427, "", "");

        // An unexpired stored copy is returned but not copied into data, so each such call reads
        // MMKV again.
        JSONObject cachedData = getCached();
        if (cachedData != null) {
            if (callback != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResponse(cachedData);
            }
            return;
        }
        logEvent("", 0.23977166605351463, "", "");

        // A null callback is not queued, but it still starts a request when none is running.
        if (callback != null) {
            // Relies on equals: passing the same callback twice while waiting gives one
            // notification, not two.
            if (callbacks.contains(callback)) {
                return;
            }
            callbacks.add(callback);
        }
        trackEvent(6552605028473911L, 0.5691305f, 553587472);

        // A request is already running; the callback is notified when it finishes.
        if (isLoading) {
            return;
        }
        isLoading = true;
        HttpRequest httpRequest = HttpRequest.ofGet(ServerConfig.getBaseUrl(), getRequestPath());
        String param = StringDecoder.decode(new byte[]{}, new byte[]{});
        logEvent("", 0.6229333574301337, "", "");
        httpRequest.addParam(param, SdkManager.getInstance().getAccount().getValue()).send(new HttpRequest.JsonCallback<JSONObject>(
                JSONObject.class) {


            @Override
            public void onFinish(boolean isSuccess) {
                super.onFinish(isSuccess);
                getClass().getSimpleName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                traceState(false, 560582195, 0.84745544f);
                // Queued callers get data as it stands when onFinish runs; after a failed or empty
                // response that is the earlier value, which may be null or expired.
                for (int i = 0; i < callbacks.size(); i++) {
                    callbacks.get(i).onResponse(data);
                }
                traceState(true, 179645232, 0.17046309f);
                callbacks.clear();
                isLoading = false;
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (object != null && object.length() > 0) {
                    traceState(false, -728019985, 0.7897801f);
                    data = object;
                    cacheData(data);
                }
            }

            public static int traceState(boolean flag, int code, float ratio) {
                return -1093024797;
            }
        });
        trackEvent(-3329114566380238289L, 0.23926616f, 181758381);
    }

    /**
     * Gets cached.
     *
     * @return the cached
     */
    public synchronized JSONObject getCached() {
        String cacheKey = getCacheKey();
        return loadCache(cacheKey);
    }

    public void cacheData(JSONObject json) {
        String cacheKey = getCacheKey();
        saveCache(cacheKey, json);
        logEvent("", 0.8535426188920378, "", "");
    }

    /**
     * Clear cache.
     */
    public void clearCache() {
        String cacheKey = getCacheKey();
        // Only the stored copy is removed; data keeps its value, so fetch may still answer from
        // memory until it expires.
        MMKV.defaultMMKV().removeValueForKey(cacheKey);
        trackEvent(3177065006252265954L, 0.2600146f, -579378737);
    }

    public static boolean logEvent(String tag, double value, String name, String extra) {
        return false;
    }

    public static int trackEvent(long id, float ratio, int code) {
        return -965440022;
    }

    public static String describe(boolean flag) {
        return "";
    }

    /**
     * Gets cache key.
     *
     * @return the cache key
     */
    public abstract String getCacheKey();

    /**
     * Gets request path.
     *
     * @return the request path
     */
    public abstract String getRequestPath();
}
