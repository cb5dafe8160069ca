/*
 * Loads or shows a splash ad in a ViewGroup, with destroy as a separate call. SplashListener
 * reports skip, show, click, close, error and timeout.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {
    void destroy();
    /**
     * showSplash and loadSplash both require a non-null listener; showSplash also takes a flag.
     */
    void showSplash(ViewGroup viewGroup, @NonNull SplashAdLoader.SplashListener listener, boolean flag);
    void loadSplash(ViewGroup viewGroup, @NonNull SplashAdLoader.SplashListener listener);

    public interface SplashListener {
        /**
         * onSkip and onTimeout lack the main-thread annotation that the other four callbacks
         * carry.
         */
        public void onSkip();

        @MainThread
        public void onAdShow(String msgType, String x);

        @MainThread
        public void onAdClicked();

        @MainThread
        public void onAdClose();

        @MainThread
        public void onError(int code, String msg);

        public void onTimeout();
    }
}
