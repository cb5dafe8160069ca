/*
 * Preloads or shows an interstitial ad; preload requires a non-null listener. The listener reports
 * errors, the preloaded slot, the shown adapter url, clicks and skips, all on the main thread.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialLoader {
    void show(InterstitialLoader.InterstitialListener listener, boolean flag);
    void preload(@NonNull InterstitialLoader.InterstitialListener listener);

    public interface InterstitialListener {
        @MainThread
        public void onError(int code, String msg);

        @MainThread
        public void onPreloaded(String slot);

        @MainThread
        public void onAdShow(String adapterUrl);

        @MainThread
        public void onAdClicked();

        @MainThread
        public void onSkip();
    }
}
