package app.camera;

import android.graphics.Rect;
import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.legacy.CameraModes;

@Deprecated
public interface CameraController {

    int MODE_OFF = 0;
    int MODE_AUTO = 1;
    int MODE_ON = 2;

    void start();

    void stop();

    void pause();

    void resume();

    @FlashModeValue
    int getFlashMode();

    void setFlashMode(@FlashModeValue int mode);

    void setPreviewCallback(PreviewCallback previewCallback);

    Rect getPreviewRect();

    void autoFocus2();

    void cancelAutoFocus();

    void capture();

    void setFrameCallback(FrameProcessor callback);

    View getPreview();

    AtomicBoolean isBusy();

    void setAvailabilityListener(Availability availability);

    void setFocusMode(@CameraModes.FocusMode int focusMode);

    @interface FlashModeValue {
    }

    interface PreviewCallback {
        void onPreviewFrame(byte[] imageData, int width, boolean flip);
    }

    interface FrameProcessor {
        int process(byte[] frame, int size, boolean shutter);
    }
}
