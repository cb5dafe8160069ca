package ads2;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface SplashAdLoader {
    void destroy();
    /**
     * inflate and transition both require a non-null listener; inflate also takes a flag.
     */
    void inflate(ViewGroup viewGroup, @NonNull SplashAdLoader.SplashListener listener, boolean flag);
    void transition(ViewGroup viewGroup, @NonNull SplashAdLoader.SplashListener listener);

    public interface SplashListener {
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
