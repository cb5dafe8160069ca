/*
 * Shows a fullscreen ad and reports errors, show, click and dismiss through a required non-null
 * listener whose methods are annotated to run on the main thread.
 */
package ads2;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FullscreenAdController {
    void showFullscreen(@NonNull FullscreenAdController.FullscreenListener listener);
    public interface FullscreenListener {
        @MainThread
        public void onError(int code, String msg);

        @MainThread
        public void onAdShow();

        @MainThread
        public void onAdClicked();

        @MainThread
        public void onDismiss();
    }
}
