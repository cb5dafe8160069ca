/*
 * Receives the JPEG from takePicture, restarts the preview, clears the capturing flag and forwards
 * the bytes with the controller's display rotation to the caller's callback, if one was given.
 */
package app.ui.legacy;

import android.hardware.Camera;

import app.camera.CameraController;

public class PictureResultCallback implements Camera.PictureCallback {
    
    public final PictureTaker taker;
    
    public PictureResultCallback(PictureTaker taker) {
        this.taker = taker;
    }

    @Override
    public void onPictureTaken(final byte[] data, final Camera origCamera) {
        // The preview is restarted before capturing is cleared.
        LegacyCameraController.startPreviewFor(this.taker.controller, false);
        LegacyCameraController.getCapturing(this.taker.controller).set(false);
        final CameraController.PreviewCallback callback = this.taker.callback;
        if (callback != null) {
            callback.onPreviewFrame(data, LegacyCameraController.getRotationOf(this.taker.controller), false);
        }
    }
}
