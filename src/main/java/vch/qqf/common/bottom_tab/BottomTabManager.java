/*
 * Singleton relay holding at most one TabObserver. putValue calls it synchronously on the caller's
 * thread, and values sent while none is registered are dropped, not queued.
 */
package vch.qqf.common.bottom_tab;

/**
 * Passes the name of the bottom tab to switch to from whoever asks (a web page's reply) to the one
 * observer, the main tab screen.
 */
public class BottomTabManager {

    public interface TabObserver {
        void onChanged(String value);
    }

    private static final BottomTabManager instance = new BottomTabManager();

    private TabObserver observer;

    public static BottomTabManager getInstance() {
        return instance;
    }

    public void observer(TabObserver observer) {
        // Replaces any earlier observer; removeObserver clears whichever one is registered.
        this.observer = observer;
    }

    public void putValue(String value) {
        TabObserver current = observer;
        if (current != null) {
            current.onChanged(value);
        }
    }

    public void removeObserver() {
        observer = null;
    }
}
