/*
 * Stands in for the platform's camera2 capture session under Robolectric, and holds the camera
 * set-up that camera tests share. Each repeating request a screen starts is added to two static
 * lists, with the camera id and the request at the same index, and is then passed on to
 * Robolectric's own session. addCamera registers a camera with the shadow CameraManager before a
 * screen opens it. surfaceReady does the display's part once the screen's preview view exists. The
 * lists outlive a test, so clear() has to run before any test that reads them.
 */
package identify;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Robolectric's camera2 capture session, recording the repeating requests sent to it and the camera they went to
 * (for @Config(shadows = RecordingCameraSession.class)), and the camera set-up the camera screens need.
 */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
public class RecordingCameraSession extends ShadowCameraCaptureSessionImpl {
    /**
     * Copy-on-write lists let a test iterate the recorded entries while a session appends to them
     * from whichever thread calls it.
     */
    static final List<CaptureRequest> requests = new CopyOnWriteArrayList<>();
    static final List<String> cameras = new CopyOnWriteArrayList<>();

    /**
     * The real CameraCaptureSessionImpl behind this shadow. It is typed as Object because that
     * class is not in the SDK, and it is cast to CameraCaptureSession where used.
     */
    @RealObject
    private Object session;

    @Implementation
    @Override
    protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler)
            throws CameraAccessException {
        cameras.add(((CameraCaptureSession) session).getDevice().getId());
        requests.add(request);
        // Handing on to the superclass keeps Robolectric's own return value and callbacks, so
        // recording does not change what the screen sees.
        return super.setRepeatingRequest(request, callback, handler);
    }

    static void clear() {
        requests.clear();
        cameras.clear();
    }

    /** A camera with a 4000 x 3000 sensor and 4x digital zoom. */
    static void addCamera(String id, int facing) {
        // The facing value is stored as given, so callers pass one of the
        // CameraCharacteristics.LENS_FACING_* constants.
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing);
        shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        shadowOf(camera).set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        shadowOf(camera).set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera(id, camera);
    }

    /** The preview surface of a CameraPreviewView becomes available, as the display does on a device. */
    static void surfaceReady(View cameraPreviewView) {
        // The preview view must be a ViewGroup whose first child is the TextureView. That view
        // must already have set its SurfaceTextureListener, or the call below throws a
        // NullPointerException.
        TextureView preview = (TextureView) ((ViewGroup) cameraPreviewView).getChildAt(0);
        SurfaceTexture surface = new SurfaceTexture(0);
        preview.setSurfaceTexture(surface);
        // The listener is called by hand because nothing draws the view under Robolectric, so the
        // surface never becomes available on its own; 1080 x 1920 is the size the screen is told.
        preview.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 1080, 1920);
    }
}
