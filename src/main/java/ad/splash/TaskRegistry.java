/*
 * Keeps one listener per key in a map guarded by the instance lock. It hands results to that
 * listener either at once on the calling thread or later on the main thread.
 */
package ad.splash;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a result from where it arises (a popup's button, the H5 bridge) to whoever waits for it
 * under a key (the popup's ad code, the page's cache key): register a listener, deliverResult
 * to it, unregister when done.
 */
public class TaskRegistry {
    private static final TaskRegistry INSTANCE = new TaskRegistry();
    private final Map<String, ResultListener> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ResultListener {
        void onResult(String data);
    }

    public static TaskRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, ResultListener listener) {
        if (key != null && listener != null) {
            // Registering again under the same key replaces the earlier listener without notice; a
            // null key or listener is ignored.
            listeners.put(key, listener);
        }
    }

    public synchronized void unregister(String key) {
        listeners.remove(key);
    }

    /** Delivers the result to the listener of the key; a key nobody waits for drops it. */
    public void deliverResult(String key, String data) {
        ResultListener listener;
        synchronized (this) {
            // The listener is fetched under the lock but called outside it, so onResult can
            // register or unregister without deadlock.
            listener = listeners.get(key);
        }
        if (listener != null) {
            listener.onResult(data);
        }
    }

    /** Delivers the result on the main thread, after what is queued there now. */
    public void dispatchDelayed(String key, String data) {
        // The key's listener is looked up only when the task runs, so an unregister before then
        // drops the result.
        mainHandler.post(() -> deliverResult(key, data));
    }
}
