package app.ui.legacy;

import app.camera.CameraController;

/**
 * Queued by takePicture. It asks only for the JPEG callback, with no shutter or raw
 * callbacks.
 */
public class PictureTaker implements Runnable {
    public final LegacyCameraController controller;
    public final CameraController.PreviewCallback callback;

    public PictureTaker(LegacyCameraController controller, CameraController.PreviewCallback callback) {
        this.controller = controller;
        this.callback = callback;
    }

    @Override
    public void run() {
        LegacyCameraController.getCamera(this.controller).takePicture(null, null, new PictureResultCallback(this));
    } 
}
