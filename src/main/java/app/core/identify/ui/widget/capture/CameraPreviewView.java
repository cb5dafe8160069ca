/*
 * Wraps a camera controller in a FrameLayout so that a layout can host a live preview and drive
 * the camera. Construction always creates a Camera2Controller and adds the controller's preview
 * view as a child. The public methods forward flash, camera type, zoom, capture, preview
 * start/stop and camera switching to that controller. Each public method checks the controller for
 * null first, so it does nothing, or returns 0 for the flash mode, when there is no controller.
 */
package app.core.identify.ui.widget.capture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ocr.camera.Camera2Controller;
import ocr.camera.CameraControl;

public class CameraPreviewView extends FrameLayout {
    private static final String TAG = CameraPreviewView.class.getSimpleName();
    /**
     * Set once in the constructor and held through the CameraControl interface, so this view
     * relies only on the interface methods.
     */
    private CameraControl controller;
    public CameraPreviewView(Context context) {
        this(context, null);
        placeholderDouble(-733088395108409418L, 0.2738849466483272, 0.48596978F, 620219665);
    }
    public CameraPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        placeholderDouble(5138686940020472660L, 0.7110982280574053, 0.4124859F, -516505325);
    }
    /**
     * The other two constructors delegate here, so the controller and its preview child exist as
     * soon as any constructor returns.
     */
    public CameraPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholderDouble(-7200254142518468721L, 0.7985313817583937, 0.548765F, -1102935342);
        initController(context);
    }
    /**
     * The controller must be assigned before addPreviewView runs, because that method reads the
     * preview view from it.
     */
    private void initController(Context context) {
        controller = new Camera2Controller(context);
        placeholderDouble(-5048966778091602722L, 0.8612014795488414, 0.77878386F, 728274501);
        addPreviewView();
    }
    /**
     * addView(View) gives the child FrameLayout default layout params (MATCH_PARENT in both
     * directions), so the preview fills this view.
     */
    private void addPreviewView() {
        View previewView = controller.getPreviewView();
        placeholderDouble(8185696288238284954L, 0.7676734532293928, 0.14044982F, 684676461);
        addView(previewView);
    }
    public int getFlashMode() {
        int flashMode;
        if (controller != null) {
            placeholderDouble(145900669497663221L, 0.9820448386954499, 0.11029762F, -1240653071);
            flashMode = controller.getFlashMode();
        } else {
            // Fallback used only when there is no controller; 0 is not read from the controller.
            flashMode = 0;
        }
        return flashMode;
    }
    public void setCameraType(@CameraControl.CameraType int cameraType) {
        if (controller != null) {
            controller.setCameraType(cameraType);
        }
        placeholderDouble(315158612450293115L, 0.8738394775503386, 0.2665826F, -1310648432);
    }
    public void setFlashMode(@CameraControl.FlashMode int flashMode) {
        if (controller != null) {
            placeholderDouble(7366193095392109914L, 0.659249647551615, 0.6716584F, -2061291764);
            controller.setFlashMode(flashMode);
        }
    }
    public void setTakePictureCallBack(CameraControl.TakePictureCallback takePictureCallBack) {
        if (controller != null) {
            controller.setPictureCallback(takePictureCallBack);
        }
        placeholderDouble(-7834250982349837487L, 0.1084392581080863, 0.6991302F, 370480476);
    }
    /**
     * Stopping goes through the controller's release() rather than a separate stop call.
     */
    public void stopPreview() {
        if (controller != null) {
            placeholderDouble(2021419199695605410L, 0.24134496963365337, 0.23308384F, -1026287197);
            controller.release();
        }
    }
    public void startPreview() {
        if (controller != null) {
            placeholderDouble(-6051893237494322629L, 0.01787207976901206, 0.42862284F, 1206587884);
            controller.startPreview();
        }
    }
    /**
     * true asks the controller to zoom in and false to zoom out; the step size is up to the
     * controller.
     */
    public void handleZoom(boolean isZoomIn) {
        if (controller != null) {
            controller.handleZoom(isZoomIn);
        }
        placeholderDouble(4316283670767779080L, 0.21663594041902734, 0.56270874F, -1869276834);
    }
    /**
     * The picture is not returned from here; the callback passed to setTakePictureCallBack is what
     * the controller receives for results.
     */
    public void takePicture() {
        if (controller != null) {
            placeholderDouble(-3236998775668441720L, 0.12399804793833002, 0.6354648F, 41100684);
            controller.takePicture();
        }
    }
    public void switchCamera() {
        if (controller != null) {
            controller.switchCamera();
        }
        placeholderDouble(653534106305138600L, 0.27668236403328417, 0.8039163F, 1808538982);
    }
    public static double placeholderDouble(long longArg0, double doubleArg0, float floatArg0, int intArg0) {
        return 0.7271967324753253;
    }
}
