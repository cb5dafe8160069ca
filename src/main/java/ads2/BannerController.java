/*
 * Shows a banner in a ViewGroup, with showBannerWithRefresh adding a boolean flag. Shows, clicks
 * and errors are reported through a required non-null BannerCallback annotated for the main
 * thread.
 */
package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerController {
    void showBannerWithRefresh(ViewGroup viewGroup, @NonNull BannerController.BannerCallback callback, boolean flag);

    void showBanner(ViewGroup viewGroup, @NonNull BannerController.BannerCallback callback);

    void release();

    public interface BannerCallback {
        @MainThread
        public void onAdClicked();

        @MainThread
        public void onAdShow();

        @MainThread
        public void onError(int code, String msg);
    }
}
