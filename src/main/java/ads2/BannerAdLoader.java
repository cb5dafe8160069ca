/*
 * Loads a banner into a ViewGroup and reports its close, load, error, show and click through
 * BannerListener, whose callbacks are annotated to run on the main thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAdLoader {
    void loadBanner(ViewGroup viewGroup, BannerAdLoader.BannerListener listener);

    void release();

    public interface BannerListener {
        @MainThread
        public void onAdClose();

        @MainThread
        public void onLoaded();

        @MainThread
        public void onError(int code, String msg);

        @MainThread
        public void onAdShow();

        @MainThread
        public void onAdClicked();
    }
}
