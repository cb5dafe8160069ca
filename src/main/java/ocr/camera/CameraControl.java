/*
 * Interface to a camera controller: a preview view, picture capture delivered as a bitmap with a
 * rotation through TakePictureCallback, camera switching, flash and zoom. The two int annotations
 * limit camera type and flash mode to 0, 1 or 2, checked by lint only where they are applied.
 */
package ocr.camera;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The camera controller behind CameraPreviewView (Camera2Controller implements it).
 */
public interface CameraControl {

    /** 0 back, 1 front, 2 external. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface CameraType {
    }

    /** 0 off, 1 torch, 2 auto. */
    @IntDef({0, 1, 2})
    @Retention(RetentionPolicy.SOURCE)
    @interface FlashMode {
    }

    /**
     * Empty marker type; setStateListener accepts it, but it declares no callbacks.
     */
    interface StateListener {
    }

    interface PermissionCallback {
        void onDenied();
    }

    interface TakePictureCallback {
        void onPictureTaken(Bitmap bitmap, int rotation);
    }

    void onDetach();

    void setStateListener(StateListener listener);

    View getPreviewView();

    void startPreview();

    void switchCamera();

    void setPictureCallback(TakePictureCallback callback);

    int getFlashMode();

    /**
     * The parameter carries no FlashMode annotation, so lint does not restrict it to 0–2 here.
     */
    void setFlashMode(int flashMode);

    void takePicture();

    void release();

    void setCameraType(int cameraType);

    void handleZoom(boolean isZoomIn);
}
