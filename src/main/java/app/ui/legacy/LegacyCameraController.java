/*
 * Runs the old android.hardware.Camera API behind the CameraController interface. It builds a
 * PreviewView holding a TextureView, opens the last back-facing camera once that view's surface
 * exists, sizes the preview to the view and starts it with periodic autofocus. After
 * setFrameCallback marks the state ready, every fifth complete NV21 preview frame is handed to
 * PeriodicTaskRunner, compressed to JPEG and passed with the display rotation to the
 * FrameProcessor. takePicture sets picture size and rotation, stops autofocus and queues a
 * PictureTaker, whose result callback restarts the preview and clears the capturing flag.
 */
package app.ui.legacy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.legacy.CameraModes;
import app.camera.Availability;
import app.camera.CameraController;
import app.camera.PeriodicTaskRunner;

@Deprecated
public class LegacyCameraController implements CameraController {
    private Context context;
    private int flashMode;
    private View view;
    private Availability permissionCallback;
    /**
     * Index passed to Camera.open; openCamera overwrites it with the last back-facing camera it
     * finds, and it stays 0 when there is none.
     */
    private int cameraId = 0;
    private Camera camera;
    private Camera.Parameters cameraParameters;
    private SurfaceTexture surfaceTexture;
    private TextureView.SurfaceTextureListener surfaceListener;
    private Comparator<Camera.Size> sizeComparator;
    /**
     * True from an accepted takePicture request until the picture callback, a failed capture or
     * resume clears it; it blocks new captures and periodic autofocus.
     */
    private AtomicBoolean capturing = new AtomicBoolean(false);
    public Camera.PreviewCallback previewCallback;
    /**
     * getPreviewPaused hands this flag out directly, so callers pause frame delivery by setting it
     * to true.
     */
    private AtomicBoolean previewPaused = new AtomicBoolean(false);
    /**
     * Equals readyState only after setFrameCallback; until then startPreviewCallback and
     * clearPreviewCallback do nothing.
     */
    private int previewState;
    private Camera.Size previewSize;
    private FrameProcessor frameProcessor;
    /**
     * Filled by PreviewView.layoutPreview and returned as the same object by getPreviewRect, so
     * callers see later layouts.
     */
    private Rect cropRect = new Rect();
    /**
     * Rotation reported with each processed frame and picture, set by setDisplayOrientation.
     */
    private int displayRotation = 0;
    private PreviewView previewContainer;

    private final int readyState = 1;
    private final int initialFlag = 0;
    /**
     * Counts every frame that arrives while not paused, for the one-in-five filter.
     */
    private int frameCount = 0;
    private int orientation = 0;
    /**
     * Allocated lazily in startPreviewCallback and dropped in stop, so it is sized again after the
     * camera is released.
     */
    private byte[] previewBuffer = null;

    public LegacyCameraController(Context context) {
        this.previewCallback = new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, final Camera camera) {
                if (previewPaused.get()) {
                    return;
                }
                // Only every fifth frame is processed.
                if (frameCount++ % 5 != 0) {
                    // Post-increment lets frames 0, 5, 10 and so on through; paused frames return
                    // earlier and do not advance the count.
                    return;
                }
                // Skip frames that are not a complete NV21 buffer for the current preview size.
                if (data.length != cameraParameters.getPreviewSize().width * cameraParameters.getPreviewSize().height * 1.5) {
                    // For a 640x480 preview the expected length is 640*480*1.5 = 460800 bytes,
                    // since NV21 carries 12 bits per pixel; any other length returns here.
                    return;
                }
                camera.addCallbackBuffer(previewBuffer);
                // JPEG encoding and the FrameProcessor call run through PeriodicTaskRunner rather
                // than inside this callback.
                PeriodicTaskRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        encodeFrame(data);
                    }
                });
            }
        };
        // Attached to each new TextureView; the camera is only opened once that view's surface
        // exists.
        this.surfaceListener = new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Stored first because openCamera binds the camera to this surface with
                // setPreviewTexture.
                surfaceTexture = surface;
                openCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                // Re-chooses the size for the new surface; updatePreviewSize stops the preview, so
                // it is restarted and the frame callback registered again.
                updatePreviewSize(previewContainer.getWidth(), previewContainer.getHeight());
                startPreview(false);
                startPreviewCallback();
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                // Runs on each rendered frame, so frame delivery gets registered once
                // setFrameCallback sets the ready state, even if that happens after the preview
                // has started.
                startPreviewCallback();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                return false;
            }
        };

        this.sizeComparator = new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                // Compares by area, using long arithmetic so large width*height products cannot
                // overflow int before the sign is taken.
                return Long.signum((long) a.width * a.height - (long) b.width * b.height);
            }
        };

        this.context = context;
        // The container must exist before initialize, which places a new TextureView in it.
        this.previewContainer = new PreviewView(this.context);
        initialize();
    }

    @Override
    public void autoFocus2() {

    }

    /**
     * Centers the TextureView in a box shaped by the camera's aspect ratio and records that box in
     * cropRect.
     */
    public class PreviewView extends FrameLayout {
        private float aspectRatio = 0.75f; // width/height
        private TextureView textureView;

        public PreviewView(Context context) {
            super(context);
        }

        public void setTextureView(TextureView tv) {
            this.textureView = tv;
        }

        public TextureView getTextureView() {
            return this.textureView;
        }

        /**
         * Replaces any previous child, so initialize from resume swaps in a fresh TextureView.
         */
        public void attachTextureView(TextureView tv) {
            this.textureView = tv;
            removeAllViews();
            addView(tv);
        }

        public void setAspectRatio(float ratio) {
            this.aspectRatio = ratio;
            // cropRect is recomputed right away from the current size, so the pending layout pass
            // uses the new ratio.
            requestLayout();
            layoutPreview(getWidth(), getHeight());
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutPreview(w, h);
        }

        /**
         * In portrait (w < h) the width fills and height = w * ratio; e.g. 1080x2160 with a
         * 1280x720 preview gives ratio 1.778, height 1920, top (2160-1920)/2 = 120, so cropRect is
         * 0,120,1080,2040. Otherwise the height fills and width = h * ratio. Centering uses
         * getWidth and getHeight, not w and h.
         */
        private void layoutPreview(int w, int h) {
            int previewWidth, previewHeight;
            if (w < h) {
                previewWidth = w;
                previewHeight = (int) (w * aspectRatio);
            } else {
                previewHeight = h;
                previewWidth = (int) (h * aspectRatio);
            }

            int left = (getWidth() - previewWidth) / 2;
            int top = (getHeight() - previewHeight) / 2;

            cropRect.left = left;
            cropRect.top = top;
            cropRect.right = left + previewWidth;
            cropRect.bottom = top + previewHeight;
        }

        @Override
        public void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            // Needs the TextureView set by createTextureView before the first layout.
            textureView.layout(cropRect.left, cropRect.top, cropRect.right, cropRect.bottom);
        }
    }

    /**
     * Measures against the TextureView's size. It prefers the smallest-area size that is at least
     * as large with the same aspect ratio, matched either as is or rotated. Failing that it takes
     * the first size larger in both dimensions, and then the first listed size.
     */
    private Camera.Size chooseOptimalSize(final List<Camera.Size> choices) {
        final int width = previewContainer.getTextureView().getWidth();
        final int height = previewContainer.getTextureView().getHeight();
        final Camera.Size desiredSize = choices.get(0);

        final List<Camera.Size> bigEnough = new ArrayList<>();
        for (Camera.Size choice : choices) {
            // Cross-multiplication checks equal ratios without division; for a 720x1280 view,
            // 1280x720 passes the rotated branch since 720 >= 720, 1280 >= 1280 and 1280*720 ==
            // 720*1280. If the view is still 0x0, every size passes and the smallest overall wins.
            if (choice.width >= width && choice.height >= height &&
                    (choice.width * height == choice.height * width)
                    ||
                    choice.height >= width && choice.width >= height &&
                            (choice.width * width == choice.height * height)
            ) {
                bigEnough.add(choice);
            }
        }
        if (!bigEnough.isEmpty()) {
            return Collections.min(bigEnough, this.sizeComparator);
        }

        for (Camera.Size choice : choices) {
            if (choice.width > width && choice.height > height) {
                return choice;
            }
        }

        return desiredSize;
    }

    /**
     * The camera is opened later from onSurfaceTextureAvailable, not here.
     */
    private void createTextureView() {
        TextureView textureView = new TextureView(this.context);
        previewContainer.setTextureView(textureView);
        previewContainer.attachTextureView(textureView);
        this.view = this.previewContainer;
        textureView.setSurfaceTextureListener(this.surfaceListener);
    }

    private void openCamera() {
        try {
            // The camera and its parameters are created once and reused on later calls, such as
            // when a surface becomes available again.
            if (this.camera == null) {
                int numberOfCameras = Camera.getNumberOfCameras();
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                // The loop does not break, so with several back-facing cameras the last one wins.
                for (int i = 0; i < numberOfCameras; i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }
                try {
                    this.camera = Camera.open(cameraId);
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                    // When opening fails without the CAMERA permission, startPreview(true) reports
                    // it through the permission callback; any other failure is only logged.
                    if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA) !=
                            PackageManager.PERMISSION_GRANTED) {
                        startPreview(true);
                    }
                    return;
                }
            }

            if (this.cameraParameters == null) {
                // Read once and kept; later changes to preview size, flash, rotation and picture
                // size all go into this same object.
                this.cameraParameters = this.camera.getParameters();
                this.cameraParameters.setPreviewFormat(ImageFormat.NV21);
            }
            // Size is applied while the preview is stopped, then the texture is bound, the frame
            // callback registered and the preview started.
            updatePreviewSize(previewContainer.getWidth(), previewContainer.getHeight());
            this.camera.setPreviewTexture(this.surfaceTexture);
            startPreviewCallback();
            startPreview(false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * These static helpers give PictureTaker and PictureResultCallback access to the controller's
     * private state.
     */
    public static void resizePreview(final LegacyCameraController self, final int width, final int height) {
        self.updatePreviewSize(width, height);
    }

    public static Camera getCamera(LegacyCameraController controller) {
        return controller.camera;
    }

    public static void startPreviewFor(LegacyCameraController controller, boolean resident) {
        controller.startPreview(resident);
    }

    public static AtomicBoolean getCapturing(LegacyCameraController controller) {
        return controller.capturing;
    }

    public static int getRotationOf(LegacyCameraController controller) {
        return controller.displayRotation;
    }

    private void updatePreviewSize(int width, int height) {
        // Both must exist, so calls made before openCamera has read the parameters do nothing.
        if (this.cameraParameters == null || this.camera == null) {
            return;
        }

        // Width only gates the update; the size itself comes from the TextureView's dimensions in
        // chooseOptimalSize.
        if (width > 0) {
            this.previewSize = chooseOptimalSize(
                    this.camera.getParameters().getSupportedPreviewSizes());
            this.cameraParameters.setPreviewSize(this.previewSize.width, this.previewSize.height);
            // E.g. a 1280x720 preview sets a ratio of 1.778 on the container.
            this.previewContainer.setAspectRatio(1.0f * this.previewSize.width / this.previewSize.height);

            this.camera.setDisplayOrientation(computeDisplayOrientation());
            // The Camera API expects the preview to be stopped while its size changes. It is left
            // stopped here, so callers restart it.
            stopPreview();
            try {
                this.camera.setParameters(this.cameraParameters);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Maps the value stored by setDisplayOrientation to display degrees. 0, 180 and unlisted values
     * give 90.
     */
    private int computeDisplayOrientation() {
        switch (this.orientation) {
            case 0:
                return 90;
            case 90:
                return 0;
            case 180:
                return 90;
            case 270:
                return 180;
            default:
                return 90;
        }
    }

    /**
     * Compresses the whole preview frame, not cropRect, at JPEG quality 80.
     */
    private void encodeFrame(byte[] data) {
        if (this.camera == null || data == null || this.previewSize == null) {
            return;
        }
        final YuvImage image = new YuvImage(data, ImageFormat.NV21,
                this.previewSize.width,
                this.previewSize.height, null);
        boolean error = true;
        ByteArrayOutputStream out = null;
        try {
            // The NV21 length is only the starting capacity; the stream grows if the JPEG is
            // larger.
            out = new ByteArrayOutputStream(data.length);
            image.compressToJpeg(new Rect(0, 0,
                    this.previewSize.width,
                    this.previewSize.height), 80, out);
            final byte[] imageBytes = out.toByteArray();
            // frameProcessor is set here because the frame callback is registered only after
            // setFrameCallback. A result of 0 stops frame delivery and the preview.
            error = this.frameProcessor.process(imageBytes, getDisplayRotation(), false) == 0;
            if (error) {
                clearPreviewCallback();
            }
        } catch (final OutOfMemoryError ignored) {
            // The frame is dropped when it cannot be encoded.
        } finally {
            try {
                out.close();
            } catch (final Throwable ignored) {
                ignored.printStackTrace();
            }
        }
    }

    private void clearPreviewCallback() {
        // Only undoes a registration that startPreviewCallback could have made in the ready state.
        if (this.camera != null && this.previewState == this.readyState) {
            this.camera.setPreviewCallback(null);
            stopPreview();
        }
    }

    /**
     * Each periodic run holds the controller's lock, skips focusing while a picture is being
     * taken, and drops errors thrown by autoFocus.
     */
    private void scheduleAutoFocus() {
        PeriodicTaskRunner.startPeriodic(new Runnable() {
            @Override
            public void run() {
                synchronized (LegacyCameraController.this) {
                    if (LegacyCameraController.this.camera != null) {
                        if (!LegacyCameraController.this.capturing.get()) {
                            try {
                                LegacyCameraController.this.camera.autoFocus(new Camera.AutoFocusCallback() {
                                    @Override
                                    public void onAutoFocus(boolean success, Camera camera) {
                                    }
                                });
                            } catch (final Throwable ignored) {
                                return;
                            }
                        }
                    }
                }
            }
        });
    }

    private void cancelFocus() {
        // Needs a non-null camera. PeriodicTaskRunner.stopTimer is called after cancelling any
        // focus in progress; startPreview schedules focusing again.
        this.camera.cancelAutoFocus();
        PeriodicTaskRunner.stopTimer();
    }

    @Override
    public void capture() {
    }

    public int getDisplayRotation() {
        return this.displayRotation;
    }

    @Override
    public void refreshPermission() {
        // resident is true, so a missing permission reaches the permission callback.
        startPreview(true);
    }

    @Override
    public View getPreview() {
        return this.view;
    }

    @Override
    public Rect getPreviewRect() {
        return this.cropRect;
    }

    @Override
    public AtomicBoolean getPreviewPaused() {
        return this.previewPaused;
    }

    @Override
    public void setPermissionCallback(Availability permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void setFrameCallback(CameraController.FrameProcessor callback) {
        // Marks the state ready so startPreviewCallback will register frame delivery.
        this.previewState = this.readyState;
        this.frameProcessor = callback;
    }

    @Override
    public void setDisplayOrientation(@CameraModes.FocusMode int orientation) {
        this.orientation = orientation;

        // 0 gives 90, 90 gives 0 and 270 gives 180; 180 and any other value give 0, while
        // computeDisplayOrientation maps 180 to 90 for the camera itself.
        switch (orientation) {
            case 0:
                this.displayRotation = 90;
                break;
            case 90:
                this.displayRotation = 0;
                break;
            case 270:
                this.displayRotation = 180;
                break;
            default:
                this.displayRotation = 0;
                break;
        }
        // Triggers PreviewView.onLayout so the TextureView is placed from cropRect again.
        this.previewContainer.requestLayout();
    }

    @Override
    public void start() {
        startPreview(false);
    }

    @Override
    public void stop() {
        // Nulls the field and drops previewBuffer, so a later start or resume opens the camera and
        // allocates the buffer again.
        if (this.camera != null) {
            this.camera.setPreviewCallback(null);
            stopPreview();
            final Camera cameraObject = this.camera;
            this.camera = null;
            cameraObject.release();
            this.camera = null;
            this.previewBuffer = null;
        }
    }

    @Override
    public void takePicture(CameraController.PreviewCallback previewCallback) {
        // Ignored while a capture is in progress or before the parameters exist.
        if (capturing.get()) {
            return;
        }
        if (this.cameraParameters == null) {
            return;
        }
        // JPEG rotation follows setDisplayOrientation; 180 and other values keep whatever rotation
        // was set before.
        switch (this.orientation) {
            case 0:
                this.cameraParameters.setRotation(90);
                break;
            case 90:
                this.cameraParameters.setRotation(0);
                break;
            case 270:
                this.cameraParameters.setRotation(180);
                break;
        }
        try {
            // Uses the same selection as the preview, measured against the TextureView's size.
            Camera.Size pictureSize = chooseOptimalSize(this.camera.getParameters().getSupportedPictureSizes());
            this.cameraParameters.setPictureSize(pictureSize.width, pictureSize.height);
            this.camera.setParameters(this.cameraParameters);
            // capturing is set only after setParameters succeeds and before autofocus is stopped,
            // so scheduled focus runs skip the camera.
            capturing.set(true);
            cancelFocus();
            PeriodicTaskRunner.execute(new PictureTaker(this, previewCallback));
        } catch (RuntimeException e) {
            e.printStackTrace();
            startPreview(false);
            capturing.set(false);
        }
    }

    @Override
    public void pause() {
        if (camera != null) {
            stopPreview();
        }
        // Turns the flash off; this does nothing when the stored mode is already 0.
        setFlashMode(0);
    }

    @Override
    public void setFlashMode(@FlashModeValue int mode) {
        // The same mode returns early; when the parameters don't exist yet, only the field
        // changes.
        if (this.flashMode == mode) {
            return;
        }
        this.flashMode = mode;
        applyFlashMode(mode);
    }

    private void applyFlashMode(int mode) {
        if (this.cameraParameters == null) {
            return;
        }
        // Mode 2 and unknown values both choose auto.
        switch (mode) {
            case 0:
                this.cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                this.cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 2:
            default:
                this.cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }
        if (this.camera != null) {
            this.camera.setParameters(this.cameraParameters);
        }
    }

    @Override
    public int getFlashMode() {
        return this.flashMode;
    }

    @Override
    public void resume() {
        // Clears capturing first, so takePicture is accepted again after resume.
        this.capturing.set(false);
        if (this.camera == null) {
            // After stop the camera is gone, so a fresh TextureView is created and its surface
            // listener reopens the camera.
            initialize();
            return;
        }
        // Otherwise the existing view is reused; if its surface is not ready yet,
        // onSurfaceTextureAvailable opens the preview later.
        this.previewContainer.getTextureView().setSurfaceTextureListener(this.surfaceListener);
        if (this.previewContainer.getTextureView().isAvailable()) {
            startPreview(false);
        }
    }

    private void stopPreview() {
        if (this.camera != null) {
            this.camera.stopPreview();
        }
    }

    /**
     * Without permission, resident decides whether the permission callback hears of it. Without a
     * camera it opens one, and openCamera starts the preview itself. Otherwise it starts the
     * preview and periodic autofocus.
     */
    private void startPreview(boolean resident) {
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED) {
            if (resident) {
                if (LegacyCameraController.this.permissionCallback != null) {
                    LegacyCameraController.this.permissionCallback.onPermissionDenied();
                }
            }
        } else if (this.camera == null) {
            openCamera();
        } else {
            this.camera.startPreview();
            scheduleAutoFocus();
        }
    }

    private void startPreviewCallback() {
        if (this.previewBuffer == null) {
            // Sized from the container view's width and height at NV21's 12 bits per pixel; a
            // 1080x1920 view gives 1080*1920*12/8 = 3110400 bytes.
            this.previewBuffer = new byte[
                    this.view.getWidth() * this.view.getHeight() *
                            ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8];
        }
        if (this.camera != null && this.previewState == this.readyState) {
            this.camera.addCallbackBuffer(this.previewBuffer);
            this.camera.setPreviewCallback(this.previewCallback);
        }
    }

    /**
     * Called from the constructor and from resume after stop.
     */
    private void initialize() {
        createTextureView();
    }
}
