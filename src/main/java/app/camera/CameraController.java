/*
 * Declares the contract for a camera component. It covers the start, stop, pause and resume
 * lifecycle, flash control using the three MODE constants, picture and frame delivery through the
 * nested callback interfaces, and access to the preview view, its rect and a pause flag.
 */
package app.camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.legacy.CameraModes;

@Deprecated
public interface CameraController {

    /**
     * Flash mode values that setFlashMode accepts and getFlashMode returns.
     */
    int MODE_OFF = 0;
    int MODE_TORCH = 1;
    int MODE_AUTO = 2;

    void start();

    void stop();

    void pause();

    void resume();

    @FlashModeValue
    int getFlashMode();

    void setFlashMode(@FlashModeValue int mode);

    void takePicture(PreviewCallback previewCallback);

    Rect getPreviewRect();

    void autoFocus2();

    void refreshPermission();

    void capture();

    void setFrameCallback(FrameProcessor callback);

    View getPreview();

    AtomicBoolean getPreviewPaused();

    void setPermissionCallback(Availability permissionCallback);

    void setDisplayOrientation(@CameraModes.FocusMode int orientation);

    /**
     * Marker annotation for flash mode ints. It declares no retention or targets, so it only
     * documents that the MODE_ values are expected.
     */
    @interface FlashModeValue {
    }

    interface PreviewCallback {
        void onPreviewFrame(byte[] imageData, int rotation, boolean flip);
    }

    interface FrameProcessor {
        int process(byte[] frame, int rotation, boolean shutter);
    }
}
