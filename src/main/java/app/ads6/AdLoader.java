/*
 * Keeps one loaded ad per channel, type and ad id in one map that every loader instance shares,
 * under a string key built from those three values. register preloads through the adapter's
 * LoadCallback and stores the result. load takes a stored ad and shows it, or else requests one
 * and shows it directly without storing it. canShow and queryEcpm only read the map, and cancel
 * drops the entry. Every access to the map happens under the map's own lock.
 */
package app.ads6;

import java.util.HashMap;
import java.util.Map;

import app.device.AdEcpmUtils;
import app.sdk.core.data.model.EcpmResult;

/**
 * Loads an ad of one network, type and ad id through its adapter (LoadCallback) and keeps one
 * loaded ad per (channel, type, ad id) until it is shown, so that a preload made by one adapter
 * serves the next show of any adapter for the same ad. T is the loaded ad, L the listener that
 * the show reports to.
 */
public class AdLoader<T, L> {
    /**
     * Values are raw Objects because loaders of different T share the map; take casts back to T,
     * so all loaders that share a key must use the same ad type.
     */
    private static final Map<String, Object> CACHE = new HashMap<>();

    private final String key;

    public AdLoader(String channel, int type, String adId) {
        this.key = keyOf(channel, type, adId);
    }

    private static String keyOf(String channel, int type, String adId) {
        // Example: channel "a", type 3 and ad id "x" give the key "a|3|x"; a null channel or ad id
        // shows up as "null".
        return channel + "|" + type + "|" + adId;
    }

    /** Whether a loaded ad waits for a show. */
    public static boolean canShow(String channel, int type, String adId) {
        synchronized (CACHE) {
            return CACHE.containsKey(keyOf(channel, type, adId));
        }
    }

    /** The eCPM of the loaded ad that waits for a show; not successful when none waits. */
    public static EcpmResult queryEcpm(String channel, int type, String adId) {
        Object ad;
        synchronized (CACHE) {
            ad = CACHE.get(keyOf(channel, type, adId));
        }
        if (ad == null) {
            return new EcpmResult(false, null);
        }
        // Only ads that are ValueHolders yield an eCPM; any other stored ad still counts as
        // successful, with a null eCPM.
        String ecpm = ad instanceof ValueHolder ? AdEcpmUtils.getBestEcpmValue((ValueHolder<?>) ad) : null;
        return new EcpmResult(true, ecpm);
    }

    private void put(T ad) {
        synchronized (CACHE) {
            CACHE.put(key, ad);
        }
    }

    @SuppressWarnings("unchecked")
    private T take() {
        synchronized (CACHE) {
            // remove reads and clears in one step, so a stored ad goes to exactly one show; it
            // returns null when nothing waits.
            return (T) CACHE.remove(key);
        }
    }

    /** Preloads: the callback hears success once an ad waits (at once if one already does). */
    public void register(LoadCallback<T, L> owner, app.adsdk.LoadCallback callback) {
        synchronized (CACHE) {
            // The lock is released before requestAd runs, so registers for one key that start
            // together can each request, and the last onLoaded decides which ad stays.
            if (CACHE.containsKey(key)) {
                if (callback != null) {
                    callback.onSuccess();
                }
                return;
            }
        }
        owner.requestAd(new LoadListener<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                // A preloaded ad replaces any ad already stored under this key.
                put(ad);
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void error(int code, String message) {
                // With a null callback, a failed preload is dropped silently and nothing is
                // stored.
                if (callback != null) {
                    callback.onError(code, message);
                }
            }
        });
    }

    /** Shows the waiting ad, or loads one and shows it; a failed load goes to reportError. */
    public void load(LoadCallback<T, L> owner, L listener) {
        T cached = take();
        if (cached != null) {
            owner.showAd(cached, listener);
            return;
        }
        // When nothing waits, the freshly loaded ad goes straight to showAd and is never stored,
        // so canShow stays false throughout.
        owner.requestAd(new LoadListener<T>() {
            @Override
            public void onLoaded(String adId, T ad) {
                owner.showAd(ad, listener);
            }

            @Override
            public void error(int code, String message) {
                owner.reportError(code, message, listener);
            }
        });
    }

    /** Drops the waiting ad, so that the next show loads a fresh one. */
    public void cancel() {
        take();
    }

    public interface LoadListener<T> {
        void onLoaded(String adId, T ad);

        void error(int code, String message);
    }

    /** What an adapter does for its loader: request an ad, show it, report a failure. */
    public interface LoadCallback<T, L> {
        void requestAd(LoadListener<T> listener);

        void showAd(T ad, L listener);

        void reportError(int code, String message, L listener);
    }
}
