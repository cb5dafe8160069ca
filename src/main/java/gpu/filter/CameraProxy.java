/*
 * Wraps the legacy android.hardware.Camera API around one held Camera object. openCamera stores
 * the preview texture and opens the camera chosen by cameraId, so switchCamera only has to flip
 * the id and reopen on the same texture. openCamera always releases any open camera first through
 * closeCamera. takePicture hands the JPEG to the registered FrameCallback together with the sensor
 * orientation that getRotation reads.
 */
package gpu.filter;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.util.Log;

/**
 * The camera behind the thermal screen's GL preview (Camera2GLSurfaceView): previews into the GL
 * view's texture, switches between the back and the front camera, and hands a captured still
 * (JPEG bytes and the rotation that turns it upright) to the frame callback.
 */
public class CameraProxy {
    private static final String TAG = "CameraProxy";

    public interface FrameCallback {
        void onFrame(byte[] jpeg, int rotation);
    }

    private Camera camera;
    private int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    private FrameCallback frameCallback;
    /**
     * Kept from the last openCamera so switchCamera can reopen without a new texture; while it is
     * null, switching only changes the id.
     */
    private SurfaceTexture previewTexture;

    public void setFrameCallback(FrameCallback callback) {
        frameCallback = callback;
    }

    public boolean isFrontCamera() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    /** Opens the current camera and previews into texture. */
    public void openCamera(SurfaceTexture texture) {
        previewTexture = texture;
        // Any earlier handle is released first, since Camera.open fails while the device is still
        // held.
        closeCamera();
        try {
            camera = Camera.open(cameraId);
            if (camera == null) {
                return;
            }
            camera.setDisplayOrientation(getRotation());
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (Exception e) {
            Log.e(TAG, "openCamera: " + e.getMessage());
        }
    }

    public void switchCamera() {
        cameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        if (previewTexture != null) {
            openCamera(previewTexture);
        }
    }

    public void stopPreview() {
        if (camera != null) {
            camera.stopPreview();
        }
    }

    /**
     * Takes the still the shutter asks for and hands it to the frame callback; the preview goes
     * on afterwards.
     */
    public void takePicture() {
        if (camera == null) {
            return;
        }
        camera.takePicture(null, null, (data, cam) -> {
            if (frameCallback != null) {
                frameCallback.onFrame(data, getRotation());
            }
            // The preview stops when a picture is taken, so it is restarted once the callback has
            // run.
            cam.startPreview();
        });
    }

    /** Stops and frees the camera. */
    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private int getRotation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // The sensor's mounting angle in degrees (0, 90, 180 or 270), used both to turn the
        // preview and as the rotation reported with each still.
        return info.orientation;
    }
}
