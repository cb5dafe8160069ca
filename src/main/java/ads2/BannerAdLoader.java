package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface BannerAdLoader {
    void engine(ViewGroup viewGroup, BannerAdLoader.BannerListener listener);

    void end();

    public interface BannerListener {
        @MainThread
        public void onAdClose();

        @MainThread
        public void onFallback();

        @MainThread
        public void onError(int code, String msg);

        @MainThread
        public void onAdShow();

        @MainThread
        public void onAdClicked();
    }
}
