/*
 * Runs one Camera2 camera into a TextureView preview and turns a still YUV capture into a cropped,
 * rotated Bitmap. startPreview leads to onSurfaceAvailable, which calls configureCamera to start a
 * background thread, find the camera for cameraType, choose picture and preview sizes and build
 * the ImageReaders. It then opens the camera; onOpened creates the session, and onConfigured
 * builds and repeats the preview request. takePicture sends a still request into pictureReader,
 * whose listener converts the frame to JPEG and passes it to the UI thread. decodeJpeg then crops
 * it to the area the preview transform shows and rotates it by sensor and device orientation.
 * previewRequestBuilder carries the flash and zoom settings across rebuilds, and release must undo
 * each startPreview, as switchCamera does.
 */
package ocr.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.util.Size;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.media.YuvConverter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Camera, session and ImageReader callbacks all run on backgroundHandler. JPEG handling and
 * TakePictureCallback run on the UI thread.
 */
public class Camera2Controller implements CameraControl {
    // 日志标签
    private static final String LOG_TAG = "\u06c6";

    /**
     * 默认宽度
     */
    public static final int DEFAULT_WIDTH = 1080;
    /**
     * Holds SENSOR_ORIENTATION in degrees for the back camera, as read by enumerateCameras.
     * computeDisplayRotation adds the device angle to it.
     */
    private int backSensorOrientation;
    //默认前置摄像头的方向
    private int frontSensorOrientation;

    /**
     * Holds the external camera's sensor orientation, used when cameraType is 2.
     */
    private int externalSensorOrientation;

    /**
     * 设备方向的旋转角度
     */
    private int deviceOrientation;
    /**
     * 监听设备方向
     */
    private OrientationEventListener orientationListener;
    /**
     * 默认高度
     */
    public static final int DEFAULT_HEIGHT = 1920;
    //拍照图像的Reader
    private ImageReader pictureReader;
    /**
     * The target is portrait (width 1080, height 1920 by default), while camera sizes are
     * landscape, so size matching compares width against targetHeight and height against
     * targetWidth.
     */
    private final int targetWidth;
    private final int targetHeight;
    private String currentCameraId;

    /**
     * Crop rectangle in the sensor active-array coordinates. It stays null until applyZoom runs
     * and is cleared on switchCamera; createPreviewRequest and takePicture set it as
     * SCALER_CROP_REGION when it is non-null.
     */
    private Rect zoomRect;
    /**
     * 当前是哪种摄像头：0 后置，1 前置，2 外置
     */
    @CameraType
    private int cameraType;


    /**
     * Uses the default portrait target of 1080 by 1920.
     */
    public Camera2Controller(Context context) {
        this(context, DEFAULT_WIDTH, DEFAULT_HEIGHT);
    }

    /**
     * Only creates the preview view, the CameraManager and the orientation listener here. Nothing
     * is opened and the listener stays disabled until startPreview.
     */
    public Camera2Controller(Context context, int width, int height) {
        this.context = context;
        this.targetWidth = width;
        this.targetHeight = height;
        textureView = new TextureView(context);
        cameraManager = context.getSystemService(CameraManager.class);
        initOrientationListener();
    }

    /**
     * 根据设备方向记录旋转角度
     */
    private void initOrientationListener() {
        // Snaps the raw sensor angle (0 to 359) to 0, 90, 180 or 270. Angles outside the 20-degree
        // windows keep the previous value, which gives some hysteresis.
        orientationListener = new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {
                if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }
                // Angles from 10 to 350 need a window check; 0 to 9 and 351 to 359 fall through to
                // 0.
                if (orientation <= 350 && orientation >= 10) {
                    if (orientation > 80 && orientation < 100) {
                        deviceOrientation = 90;
                    } else if (orientation > 170 && orientation < 190) {
                        deviceOrientation = 180;
                    } else {
                        // For example, 120 or 300 returns here and leaves deviceOrientation
                        // unchanged, while 265 becomes 270.
                        if (orientation <= 260 || orientation >= 280) {
                            return;
                        }
                        deviceOrientation = 270;
                    }
                } else {
                    // For example, 5 or 355 maps to 0.
                    deviceOrientation = 0;
                }
            }
        };
    }

    /**
     * 显示的旋转角度
     */
    private int computeDisplayRotation() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int deviceOrientation2 = wm.getDefaultDisplay().getOrientation();
        String msg2 = "deviceOrientation2--->" + deviceOrientation2;
        String msg = "deviceOrientation--->" + deviceOrientation;
        // deviceOrientation starts at 0 and the listener only stores 0, 90, 180 or 270, so the +45
        // and floor-to-90 step below leaves such values unchanged (90 + 45 = 135, 135 / 90 * 90 =
        // 90).
        int orientation = deviceOrientation;
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return 0;
        }
        int sensorOrientation = 0;
        switch (cameraType) {
            case 0:   // 后置摄像头
                sensorOrientation = backSensorOrientation;
                break;
            case 1:
                // 前置摄像头
                sensorOrientation = frontSensorOrientation;
                break;
            case 2: // 外置
                sensorOrientation = externalSensorOrientation;
                break;
        }
        // 由于传感器方向是固定的，根据设备方向来计算旋转角度
        orientation += 45;
        int rotation = orientation / 90 * 90;
        // 前置摄像头需要反向旋转
        if (cameraType == 1) {
            // The front lens is mirrored, so the device angle is subtracted. For example, a front
            // sensor at 270 with the device at 90 gives (270 - 90 + 360) % 360 = 180.
            rotation = -rotation;
        }
        // Adding 360 keeps the sum non-negative before the modulo, so the result is always 0 to
        // 359. For example, a back sensor at 90 with the device at 0 gives 90.
        return (sensorOrientation + rotation + 360) % 360;
    }

    /**
     * 用于修正预览图像的大小，使预览视图不会拉伸
     */
    private Matrix transformMatrix;
    //预览大小
    private Size previewSize;
    //图片大小
    private Size pictureSize;


    // 各摄像头的参数
    private CameraCharacteristics backCharacteristics;
    /**
     * Filled by enumerateCameras and matched against currentCameraId in selectCharacteristics.
     */
    private CameraCharacteristics frontCharacteristics;
    private CameraCharacteristics externalCharacteristics;
    private String backCameraId;
    private String frontCameraId;
    private String externalCameraId;


    /**
     * 创建预览请求
     */
    private void createPreviewRequest() {
        // Runs from onConfigured after captureSession is set, so the session already includes
        // previewSurface.
        if (cameraDevice == null) {
            return;
        }
        try {
            previewRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            // Only the preview surface is targeted, so repeating frames go to the TextureView.
            previewRequestBuilder.addTarget(previewSurface);
            // Reapplies the current zoom crop so a rebuilt request keeps the zoom level.
            if (getZoomRect() != null) {

                previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            //在取景阶段打开闪光灯（根据设置）
            applyFlashMode(flashMode, previewRequestBuilder);
            // The builder is kept in a field because setFlashMode and applyZoom later change it
            // and rebuild from it.
            previewRequest = previewRequestBuilder.build();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(LOG_TAG, "e--->Message:" + e.getMessage());
        }
    }

    // 相机回调运行所在的后台线程及其Handler
    private Handler backgroundHandler;
    /**
     * Created anew by each configureCamera call and cleared by release.
     */
    private HandlerThread backgroundThread;

    // 停止后台线程
    private void stopBackgroundThread() {
        if (backgroundThread != null) {
            // quitSafely lets messages already queued run before the looper stops. The handler is
            // nulled so later code does not post to a dead thread.
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
    }

    /**
     * 计算预览变换矩阵，使预览不被拉伸
     */
    private Matrix calculateMatrix(int controlWidth, int controlHeight, int previewWidth, int previewHeight) {
        // Builds a scale-and-translate matrix that center-crops the preview to fill the view,
        // scaling only one axis. Callers pass previewSize with width and height swapped, so the
        // landscape buffer is treated as portrait. For example, a 1080x2160 view (ratio 2.0) with
        // a 1440x1080 preview passed as 1080x1440 (ratio 1.333) takes the X branch: scalePreX =
        // 2160 / 1.333 = 1620, scaleX = 1.5 and translateX = (1080 - 1620) / 2 = -270.
        Matrix matrix = new Matrix();

        String previewInfo = "预览尺寸宽:" + previewWidth + ",预览尺寸高:" + previewHeight;
        String controlInfo = "控件尺寸宽:" + controlWidth + ",控件尺寸高:" + controlHeight;

        float preScale = previewHeight * 1.0f / previewWidth;//内容的高宽比
        float viewScale = controlHeight * 1.0f / controlWidth;//容器的高宽比

        String scaleInfo = "preScale:" + preScale + ",viewScale:" + viewScale;
        // When the ratios are equal, the identity matrix is returned; decodeJpeg then only
        // rotates.
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                //内容高宽比更大，按容器宽度放大内容高度
                float scalePreY = controlWidth * preScale;
                float scaleY = scalePreY / controlHeight;
                String scaleYInfo = "Y轴缩放系数--->" + scaleY;
                matrix.preScale(1, scaleY);

                //将缩放后的中心点移动到容器中心点
                float translateY = (controlHeight - scalePreY) / 2;
                String translateYInfo = "translateY--->" + translateY;
                matrix.postTranslate(0, translateY);
            } else {
                // Content is wider than the view. It is stretched to full height, and the extra
                // width is centered by a negative X shift.
                float scalePreX = controlHeight / preScale;
                float scaleX = scalePreX / controlWidth;
                String scaleXInfo = "X轴缩放系数--->" + scaleX;
                matrix.preScale(scaleX, 1);

                float translateX = (controlWidth - scalePreX) / 2;
                String translateXInfo = "translateX--->" + translateX;
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    /**
     * 计算预览变换矩阵（另一种写法）
     */
    private Matrix calculateScaleMatrix(int controlWidth, int controlHeight, int previewWidth, int previewHeight) {
        // Returns the same matrix as calculateMatrix for the same arguments, using the same
        // branches and arithmetic without the labeled intermediates.
        Matrix matrix = new Matrix();
        float preScale = previewHeight * 1.0f / previewWidth;
        float viewScale = controlHeight * 1.0f / controlWidth;
        String preScaleInfo = "preScale--->" + preScale;
        String viewScaleInfo = "viewScale--->" + viewScale;
        if (preScale != viewScale) {
            if (preScale > viewScale) {
                float scalePreY = controlWidth * preScale;
                String scalePreYInfo = "scalePreY--->" + scalePreY;
                matrix.preScale(1, scalePreY / controlHeight);
                float translateY = (controlHeight - scalePreY) / 2;
                String translateYInfo = "translateY--->" + translateY;
                matrix.postTranslate(0, translateY);
            } else {
                float scalePreX = controlHeight / preScale;
                String scalePreXInfo = "scalePreX--->" + scalePreX;
                float scaleX = scalePreX / controlWidth;
                String scaleXInfo = "scaleX--->" + scaleX;
                matrix.preScale(scaleX, 1);
                float translateX = (controlWidth - scalePreX) / 2;
                String translateXInfo = "translateX--->" + translateX;
                matrix.postTranslate(translateX, 0);
            }
        }
        return matrix;
    }

    /**
     * Uses 0 off, 1 torch and 2 auto, as read by applyFlashMode. It starts off, and
     * createPreviewRequest applies it on every session.
     */
    private int flashMode = 0;
    private CameraCaptureSession captureSession;

    /**
     * Nulls each resource after closing it, so calling this again does nothing more.
     */
    private void closeCamera() {
        // Clearing the ids makes the next enumerateCameras pick currentCameraId and the back
        // camera again from scratch.
        currentCameraId = null;
        backCameraId = null;
        // The session is closed before its device, and the readers after both.
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (previewReader != null) {
            previewReader.close();
            previewReader = null;
        }
        if (pictureReader != null) {
            pictureReader.close();
            pictureReader = null;
        }
    }


    @Override
    public void onDetach() {

    }

    /**
     * 预览时的Surface
     */
    private Surface previewSurface;
    // 摄像头
    private CameraDevice cameraDevice;
    /**
     * 拍摄预览请求构造器
     */
    private CaptureRequest.Builder previewRequestBuilder = null;
    private CaptureRequest previewRequest;
    /**
     * 检测摄像头是否在运行
     */
    private boolean isRunning = false;

    private Context context;

    /**
     * Runs on backgroundHandler because setupPictureReader registers it there. It fires once per
     * still capture delivered to pictureReader.
     */
    private ImageReader.OnImageAvailableListener pictureListener = reader -> {
        // 在图片捕获后进行裁剪及旋转
        if (reader != null) {
            // The reader holds at most one image, so this image must be closed or no later capture
            // can be acquired.
            Image image = reader.acquireNextImage();
            if (image != null) {
                // Only YUV_420_888 is converted; an image in any other format is closed with no
                // callback.
                if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                    // Repacks the planes to NV21 and encodes a full-quality JPEG before the image
                    // is closed. Only the byte array crosses to the UI thread, where handleJpeg
                    // decodes it.
                    final byte[] jpeg = YuvConverter.yuvToJpeg(YuvConverter.toNv21(image), image.getWidth(), image.getHeight(), 100);
                    ThreadUtils.runOnUiThread(() -> handleJpeg(jpeg));
                }
                image.close();
            }
        }
    };
    /**
     * The handler is bound to this thread's looper, so camera and reader callbacks stay off the UI
     * thread.
     */
    private void startBackgroundThread() {
        backgroundThread = new HandlerThread("ocr_camera");
        backgroundThread.start();
        //安卓中的Handler，用于接收消息和运行消息
        backgroundHandler = new Handler(backgroundThread.getLooper());
    }

    private ImageReader previewReader;
    /**
     * Each acquired frame is closed right away so the single-slot reader can take the next one.
     */
    private ImageReader.OnImageAvailableListener previewListener = reader -> {
        if (reader != null) {
            Image image = reader.acquireNextImage();
            if (image != null) {
                if (reader.getImageFormat() == ImageFormat.YUV_420_888) {
                    YuvConverter.yuvToJpeg(YuvConverter.toNv21(image), image.getWidth(), image.getHeight(), 100);
                }
                image.close();
            }
        }
    };

    /**
     * Requires currentCameraId from enumerateCameras and backgroundHandler from configureCamera;
     * onSurfaceAvailable checks permission first. Opening is asynchronous, and the chain continues
     * in onOpened.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        try {
            // A null or unknown id, or a denied permission, throws here and is only printed, so no
            // preview starts.
            cameraManager.openCamera(currentCameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice device) {
                    cameraDevice = device;
                    createCaptureSession();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice device) {
                    cameraDevice = null;
                }

                @Override
                public void onError(@NonNull CameraDevice device, int error) {
                    // After an error the device is closed and dropped, so later calls that check
                    // cameraDevice for null do nothing.
                    try {
                        cameraDevice = null;
                        device.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClosed(@NonNull CameraDevice device) {
                    cameraDevice = null;
                }
            }, backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void createCaptureSession() {
        if (cameraDevice == null) {
            return;
        }
        try {
            // Every surface that a later request targets must be in this list. takePicture targets
            // pictureReader, so it is added whenever it exists.
            List<Surface> surface = new ArrayList<>();
            surface.add(previewSurface);
            //将预览的surface和图像获取的surface加入会话，准备建立会话
            if (pictureReader != null) {
                surface.add(pictureReader.getSurface());
            }
            if (previewReader != null) {
                surface.add(previewReader.getSurface());
            }
            // Session creation is asynchronous; the session comes back in
            // SessionStateCallback.onConfigured.
            cameraDevice.createCaptureSession(surface, new SessionStateCallback(), backgroundHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class SessionStateCallback extends CameraCaptureSession.StateCallback {

        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            // captureSession is assigned before building and starting the repeating request,
            // because startRepeatingRequest uses it.
            captureSession = session;
            createPreviewRequest();//会话建立后创建预览请求
            startRepeatingRequest();//开始重复请求
        }

        /**
         * When configuration fails, captureSession stays unchanged and no preview request is
         * started.
         */
        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
        }

        @Override
        public void onClosed(@NonNull CameraCaptureSession session) {
            super.onClosed(session);
        }
    }

    /**
     * 启动重复请求
     */
    private void startRepeatingRequest() {
        // Any exception, such as one from a request that failed to build, is only printed.
        try {
            if (cameraDevice != null) {
                captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Both overrides only call the superclass.
     */
    public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult result) {
            super.onCaptureProgressed(session, request, result);
        }

    }

    private PreviewCaptureCallback captureCallback = new PreviewCaptureCallback();

    /**
     * Splits landscape sizes against the portrait target. Sizes within targetHeight by targetWidth
     * come first; sizes over on only one axis come second; sizes over on both are dropped. For
     * example, with 1080x1920, 1920x1080 and 1280x720 go first, 2000x1000 goes second and
     * 4000x3000 is skipped. Null or empty input returns null.
     */
    private List<Size> filterSizes(List<Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        List<Size> bigEnough = new ArrayList<>();
        List<Size> notBigEnough = new ArrayList<>();
        for (Size size2 : sizes) {
            //宽高都不超过目标尺寸的放入bigEnough列表
            if (size2.getWidth() <= targetHeight && size2.getHeight() <= targetWidth) {
                bigEnough.add(size2);
            } else {
                //宽高都超过目标尺寸的跳过，其余放入notBigEnough列表
                if (size2.getWidth() > targetHeight && size2.getHeight() > targetWidth) {
                    continue;
                }
                notBigEnough.add(size2);
            }
        }
        // Returns the first non-empty group. If every size exceeded both limits, the unfiltered
        // list is returned so a size can still be chosen.
        if (!bigEnough.isEmpty()) {
            return bigEnough;
        } else if (!notBigEnough.isEmpty()) {
            return notBigEnough;
        } else {
            return sizes;
        }
    }

    //旋转图片，和拍摄时方向不一样
    public Bitmap rotateBitmap(Bitmap origBitmap, int rotation, boolean horizontalFlip) {
        // Returns the same Bitmap untouched when no rotation or flip is needed. Otherwise the
        // input is recycled and must not be used afterwards.
        if (rotation == 0 && !horizontalFlip) {
            return origBitmap;
        }
        Matrix matrix = new Matrix();
        // Only positive angles rotate; computeDisplayRotation yields 0 to 359.
        if (rotation > 0) {
            //设置旋转角度
            matrix.setRotate(rotation);
        }
        if (horizontalFlip) {
            //水平翻转
            matrix.postScale(-1, 1);
        }
        // The mirror is post-applied, so it acts on the already rotated image.
        Bitmap rotatedBitmap = Bitmap.createBitmap(origBitmap, 0, 0, origBitmap.getWidth(), origBitmap.getHeight(), matrix, true);
        origBitmap.recycle();
        return rotatedBitmap;
    }

    /**
     * 处理JPEG数据
     *
     * @param jpeg picture byte array.
     */
    private void handleJpeg(byte[] jpeg) {
        // Runs on the UI thread. The Bitmap passed is rotated by the same angle
        // computeDisplayRotation reports in the second argument, and it is mirrored for the front
        // camera.
        if (pictureCallback != null) {
            pictureCallback.onPictureTaken(decodeJpeg(jpeg, transformMatrix, computeDisplayRotation(), cameraType == 1), computeDisplayRotation());
        }
    }

    private Bitmap decodeJpeg(byte[] bytes, Matrix transform, int rotation, boolean horizontalFlip) {
        // Crops the decoded photo to the part the preview matrix showed, then rotates and mirrors
        // it. A matrix that scales neither axis, or one that is null, leads to rotation only.
        Bitmap originalBitmap = ImageUtils.getBitmap(bytes, 0);//原始位图

        String rotInfo = "orientation--->" + rotation;
        String bitmapInfo = "originalBitmap--->width:" + originalBitmap.getWidth() + ",height:" + originalBitmap.getHeight();
        if (transform != null) {
            float[] floats = new float[9];
            transform.getValues(floats);
            //缩放比
            //[0] x轴的缩放比  [4]y轴的缩放比
            //x轴没变化，且固定高度进行了缩放操作
            if (floats[Matrix.MSCALE_X] == 1 && floats[Matrix.MSCALE_Y] > 1) {
                String floatInfo = "floats[4]--->" + floats[Matrix.MSCALE_Y];
                // The preview was stretched vertically by MSCALE_Y, so the same factor divides the
                // bitmap width. For example, a 1920x1080 bitmap with scale 1.333 gives clipWidth =
                // 1440 and x = (1920 - 1440) >> 1 = 240.
                int clipWidth = (int) (originalBitmap.getWidth() / floats[Matrix.MSCALE_Y]);
                String clipW = "clipWidth--->" + clipWidth;
                String wDiff = "widthDiff--->" + (originalBitmap.getWidth() - clipWidth);

                int x = (originalBitmap.getWidth() - clipWidth) >> 1;
                String xInfo = "x--->" + x;
                return transformBitmap(originalBitmap, x, 0, clipWidth, originalBitmap.getHeight(), rotation, horizontalFlip);
            } else if (floats[Matrix.MSCALE_X] > 1 && floats[Matrix.MSCALE_Y] == 1) {
                //缩放比高度没变化，进行了固宽度缩放
                String floatInfo = "floats[0]--->" + floats[Matrix.MSCALE_X];
                // The horizontal stretch of the preview crops the bitmap height, centered the same
                // way by halving the leftover.
                int clipHeight = (int) (originalBitmap.getHeight() / floats[Matrix.MSCALE_X]);
                String clipH = "clipHeight--->" + clipHeight;
                String hDiff = "heightDiff--->" + (originalBitmap.getHeight() - clipHeight);

                int y = (originalBitmap.getHeight() - clipHeight) >> 1;
                String yInfo = "y--->" + y;
                return transformBitmap(originalBitmap, 0, y, originalBitmap.getWidth(), clipHeight, rotation, horizontalFlip);
            }
        }
        // Reached when there is no matrix or the matrix is the identity.
        return rotateBitmap(originalBitmap, rotation, horizontalFlip);
    }

    private Bitmap transformBitmap(Bitmap originalBitmap, int x, int y, int width, int height, int rotation, boolean horizontalFlip) {
        // Crops the region (x, y, width, height), rotates and mirrors it in one createBitmap call,
        // then recycles the original. The region must lie inside the source bitmap.
        Matrix matrix = new Matrix();
        if (rotation > 0) {
            matrix.setRotate(rotation);
        }
        if (horizontalFlip) {
            matrix.postScale(-1, 1);
        }
        // The crop is applied before the matrix, so the offsets are in the original unrotated
        // pixels.
        Bitmap transformedBitmap = Bitmap.createBitmap(originalBitmap, x, y, width, height, matrix, true);
        originalBitmap.recycle();
        return transformedBitmap;
    }

    /**
     * 建立预览图像获取Reader
     *
     * @param configs The instance of StreamConfigurationMap
     */
    private void setupPreviewReader(StreamConfigurationMap configs) {
        // Requires previewSize to be set, which configureCamera does just before calling this.
        if (configs == null) {
            return;
        }
        if (configs.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            // maxImages is 1, so previewListener must close each frame before the next can arrive.
            previewReader = ImageReader.newInstance(previewSize.getWidth(), previewSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        if (previewReader != null) {
            previewReader.setOnImageAvailableListener(previewListener, backgroundHandler);
        }
    }

    @Override
    public void setStateListener(StateListener listener) {

    }

    @Override
    public View getPreviewView() {
        return textureView;
    }

    @Override
    public void startPreview() {
        // The listener is enabled before the camera opens, so deviceOrientation is tracking by the
        // time a picture is taken.
        orientationListener.enable();
        //纹理预览
        if (textureView.isAvailable()) {
            // The availability callback does not fire again for an already available texture, so
            // setup is triggered directly here. This happens when switchCamera restarts.
            onSurfaceAvailable(textureView.getWidth(), textureView.getHeight());
        }
        // The listener is set after the direct call; if the texture is not yet available,
        // onSurfaceTextureAvailable runs setup later.
        textureView.setSurfaceTextureListener(surfaceTextureListener);
    }

    private void onSurfaceAvailable(int width, int height) {
        // Without permission, nothing is configured or opened. hasCameraPermission reports the
        // denial through the callback.
        if (!hasCameraPermission()) {
            return;
        }
        //1.调用configureCamera，主要是为预览的Reader和拍照的Reader设置适当的宽，高，为TextureView设置适当的Size，同时也为两个Reader设置了监听器
        configureCamera(width, height);

        // A null texture at this point stops setup before a surface or camera exists, even though
        // configureCamera already ran.
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture == null) {
            return;
        }
        if (previewSize != null) {
            // The texture buffer size must match a size the camera supports for SurfaceTexture, or
            // frames would be scaled to an unsupported size.
            surfaceTexture.setDefaultBufferSize(previewSize.getWidth(), previewSize.getHeight());
        }
        previewSurface = new Surface(surfaceTexture);
        //变换矩阵信息
        if (previewSize != null) {
            // Preview width and height are swapped to treat the landscape buffer as portrait. The
            // same matrix is kept for cropping in decodeJpeg.
            transformMatrix = calculateMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
            textureView.setTransform(transformMatrix);
        }
        //2.若摄像头正常，则先开启摄像头，开启成功，建立会话，在建立会话时创建拍摄请求
        if (!StringUtils.isEmpty(currentCameraId)) {
            // When no lens of the selected type was found, currentCameraId is empty and the camera
            // is not opened.
            openCamera();
        }
    }

//======================================业务===========================================================

    private boolean hasCameraPermission() {
        // Each failed check calls onDenied again when a callback is present.
        if (!PermissionUtils.isGranted("CAMERA")) {
            if (permissionCallback != null) {
                permissionCallback.onDenied();
            }
            return false;
        }
        return true;
    }


    private PermissionCallback permissionCallback;

    @Override
    public void switchCamera() {
        // 前后摄像头切换
        switch (cameraType) {
            // Toggles only between back (0) and front (1); an external camera or any other value
            // leaves everything unchanged.
            case 0:
                cameraType = 1;
                break;
            case 1:
                cameraType = 0;
                break;
            default:
                return;

        }
        String cameraTypeInfo = "切换摄像头:cameraType:" + cameraType;
        // The zoom crop is in the old sensor's coordinates, so it is cleared before the other
        // camera is configured.
        zoomLevel = 0;
        zoomRect = null;
        // release clears the texture listener and ids, and startPreview reinstalls the listener
        // and rebuilds everything for the new cameraType.
        release();
        startPreview();
    }

    @Override
    public void setPictureCallback(TakePictureCallback callback) {
        pictureCallback = callback;
    }

    //设闪光灯模式：0 关闭，1 常亮，2 自动
    private void applyFlashMode(int flashMode, CaptureRequest.Builder controlBuilder) {
        // A null builder, before any session exists, does nothing; the stored flashMode is applied
        // once createPreviewRequest runs.
        if (controlBuilder == null) {
            return;
        }
        switch (flashMode) {
            case 0:
                controlBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                controlBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            case 1:
                // The torch is driven by FLASH_MODE while auto-exposure stays on without auto
                // flash.
                controlBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                controlBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
                break;
            // Auto-exposure decides when to fire the flash, so FLASH_MODE stays off.
            case 2:
                controlBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                controlBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
                break;
            // Unknown modes leave the builder's previous flash settings in place.
            default:
                break;

        }

    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    @Override
    public void setFlashMode(int flashMode) {
        // Returns without storing the mode when no camera is selected or it has no flash.
        CameraCharacteristics characteristics = selectCharacteristics();
        if (characteristics == null) {
            return;
        }
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        if (flashAvailable != null && flashAvailable) {

            // A repeated value returns early so the repeating request is not reissued.
            if (this.flashMode == flashMode) {
                return;
            }

            // The mode is stored even when the camera is closed, and the next createPreviewRequest
            // applies it.
            this.flashMode = flashMode;
            if (cameraDevice != null) {
                try {
                    //根据配置切换Flash
                    applyFlashMode(this.flashMode, previewRequestBuilder);
                    if (previewRequestBuilder != null) {
                        // Rebuilding from the shared builder keeps any zoom crop that applyZoom
                        // set on it.
                        previewRequest = previewRequestBuilder.build();
                    }
                    //开始重复请求
                    if (captureSession != null) {
                        captureSession.setRepeatingRequest(previewRequest, captureCallback, backgroundHandler);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }

    /**
     * 拍摄照片
     */
    @Override
    public void takePicture() {
        // Sends one still request asynchronously. The image arrives through pictureListener and
        // handleJpeg; if pictureReader is null, nothing reaches pictureCallback.
        if (cameraDevice == null) {
            return;
        }
        try {
            CaptureRequest.Builder captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The preview surface is also targeted, so the preview keeps receiving a frame during
            // the capture.
            captureRequestBuilder.addTarget(previewSurface);
            if (getZoomRect() != null) {
                captureRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, getZoomRect());
            }
            if (pictureReader != null) {
                // 将拍摄好的图像存储在对应ImageReader管理的Surface中
                captureRequestBuilder.addTarget(pictureReader.getSurface());
            }
            CaptureRequest captureRequest = captureRequestBuilder.build();
            // 进行拍照
            if (captureSession != null) {
                // Both the session and the device are checked because closeCamera may have run in
                // between.
                captureSession.capture(captureRequest, new PhotoCaptureCallback(), backgroundHandler);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Rect getZoomRect() {
        // Returns null until the user zooms, and again after switchCamera.
        return zoomRect;
    }

    private void enumerateCameras() {
        // Records id, characteristics and sensor orientation for each lens direction, and sets
        // currentCameraId to the one matching cameraType. The first back camera listed is kept
        // while backCameraId is set; for front and external, the last listed wins.
        try {
            // 获取所有摄像头
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList != null) {
                for (String cameraId : cameraIdList) {
                    String cameraIdInfo = "cameraId--->" + cameraId;
                    CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                    if (characteristics == null) {
                        continue;
                    }
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    // The facing value is unboxed; any exception ends the loop and is only
                    // printed.
                    switch (facing) {
                        case CameraCharacteristics.LENS_FACING_BACK:
                            if (StringUtils.isEmpty(backCameraId)) {
                                backCameraId = cameraId;
                                if (cameraType == 0) {
                                    currentCameraId = cameraId;
                                }
                                backCharacteristics = characteristics;
                                backSensorOrientation = backCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                                String backOrientationInfo = "后置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;

                            }
                            break;
                        case CameraCharacteristics.LENS_FACING_FRONT:
                            // Set on every front camera listed, so later ids overwrite earlier
                            // ones.
                            frontCameraId = cameraId;
                            if (cameraType == 1) {
                                currentCameraId = cameraId;
                            }
                            frontCharacteristics = characteristics;

                            frontSensorOrientation = frontCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            String frontOrientationInfo = "前置置摄像头拍摄后的照片需要旋转的角度orientation--->" + frontSensorOrientation;
                            break;
                        case CameraCharacteristics.LENS_FACING_EXTERNAL:
                            externalCameraId = cameraId;
                            if (cameraType == 2) {
                                currentCameraId = cameraId;
                            }
                            externalCharacteristics = characteristics;
                            externalSensorOrientation = externalCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                            String externalOrientationInfo = "外置摄像头拍摄后的照片需要旋转的角度orientation--->" + backSensorOrientation;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void release() {
        // Removing the texture listener first stops a surface callback from reopening the camera
        // during teardown.
        if (textureView != null) {
            textureView.setSurfaceTextureListener(null);
        }
        closeCamera();
        orientationListener.disable();
        // The thread stops after the camera is closed, so close callbacks can still be posted to
        // it.
        stopBackgroundThread();
    }

    /**
     * 配置相机
     *
     * @param width  The value of width
     * @param height The value of height
     */
    public void configureCamera(int width, int height) {
        //1. 建立后台线程backgroundHandler
        startBackgroundThread();
        //2.选择适合的摄像头,编码对应摄像头的CameraCharacteristics参数
        enumerateCameras();
        // configureCamera starts the background thread and then enumerateCameras, so the current
        // camera's characteristics exist here. Each early return below leaves the readers unset,
        // and a later session then has only the preview surface.
        CameraCharacteristics characteristics = selectCharacteristics();
        //3. 计算缩放比例
        computeZoomSteps();
        // computeZoomSteps above also depends on the camera selected by enumerateCameras.
        if (characteristics != null) {
            //4. 快照参数配置，大小，缓存
            StreamConfigurationMap configs = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            if (configs != null) {
                Size[] jpegSizes = configs.getOutputSizes(ImageReader.class);
                if (jpegSizes == null) {
                    return;
                }
                //过滤前排除不理想的拍摄尺寸
                List<Size> bigEnough = filterSizes(Arrays.asList(jpegSizes));
                // filterSizes returns null only for an empty size array, and then no sizes or
                // readers are set up.
                if (bigEnough == null || bigEnough.isEmpty()) {
                    return;
                }
                // The view width and height only set the aspect ratio for the tie-break; distance
                // is measured to targetWidth and targetHeight.
                pictureSize = chooseClosestSize(bigEnough, width, height);
                if (pictureSize == null) {
                    return;
                }
                String pictureSizeInfo = "pictureSize:" + pictureSize.toString();
                //5. 预览缓存配置，大小
                Size[] sizes = configs.getOutputSizes(SurfaceTexture.class);
                if (sizes == null) {
                    return;
                }
                List<Size> texturePreviewSize = Arrays.asList(sizes);
                // The preview is matched to pictureSize so that preview and photo share a shape
                // and the crop in decodeJpeg lines up.
                previewSize = chooseClosestPreviewSize(texturePreviewSize, pictureSize, width, height);
                if (previewSize == null) {
                    return;
                }
                String previewInfo = "previewSize:" + previewSize.toString();
                //6.建立图像获取Reader（主要是能够获取图片及视频帧，方便之后OCR分析或仅仅获取图片并保存起来）
                setupPictureReader(configs);
                // Both readers need pictureSize and previewSize set above, so they are built last.
                setupPreviewReader(configs);
            }
        }

    }

    /**
     * 建立拍照图像获取Reader
     *
     * @param configs The instance of StreamConfigurationMap
     */
    private void setupPictureReader(StreamConfigurationMap configs) {
        // Requires pictureSize, which configureCamera sets just before.
        if (configs == null) {
            return;
        }
        if (configs.isOutputSupportedFor(ImageFormat.YUV_420_888)) {
            // maxImages is 1 because one still is handled at a time, and pictureListener closes it
            // after conversion.
            pictureReader = ImageReader.newInstance(pictureSize.getWidth(), pictureSize.getHeight(), ImageFormat.YUV_420_888, 1);
        }
        if (pictureReader != null) {
            //当图像可用时自动调用
            pictureReader.setOnImageAvailableListener(pictureListener, backgroundHandler);
        }
    }

    private void logCapabilities() {
        // Reads flash availability, AE modes and hardware level for the current camera into
        // locals, returning early when none is selected.
        CameraCharacteristics characteristics = selectCharacteristics();
        if (characteristics == null) {
            return;
        }
        Boolean flashAvailable = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        String flashInfo = "flashAvailable--->" + flashAvailable;
        int[] aeModes = characteristics.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
        String hardwareInfo = "hardware--->" + hardwareLevel;
    }

    /**
     * Each override only calls the superclass; the image itself is delivered through
     * pictureReader.
     */
    public class PhotoCaptureCallback extends CameraCaptureSession.CaptureCallback {

        @Override
        public void onCaptureProgressed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureResult result) {
            super.onCaptureProgressed(session, request, result);

        }

        @Override
        public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
            super.onCaptureCompleted(session, request, result);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
        }
    }

    private Size chooseClosestSize(List<Size> sizes, int width, int height) {
        // Picks the size nearest the target on its better-matching axis, then on the other axis,
        // then by aspect ratio. For example, with a 1080x1920 target, 1920x1080 scores 0 and 0,
        // while 1440x1080 scores 0 and 480, so 1920x1080 wins. On a full tie the earlier size is
        // kept; null or empty input returns null.
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Size chosenSize = null;
        // The view's height over width (portrait) is compared with each size's width over height
        // (landscape), so both describe the same shape.
        final float aspectRatio = (float) height / (float) width;
        int closestHeightDiff = Integer.MAX_VALUE;
        int closestWidthDiff = Integer.MAX_VALUE;
        float closestSizeAspectRatio = Float.MAX_VALUE;
        int sizeHeight;
        int sizeWidth;
        float sizeAspectRatio;
        int hDiff;
        int wDiff;
        for (Size size : sizes) {

            sizeHeight = size.getHeight();
            sizeWidth = size.getWidth();
            // 与目标宽高比的差值
            sizeAspectRatio = Math.abs((float) sizeWidth / (float) sizeHeight - aspectRatio);
            // The size is landscape, so its height is compared with targetWidth and its width with
            // targetHeight.
            hDiff = Math.abs(targetWidth - sizeHeight);
            wDiff = Math.abs(targetHeight - sizeWidth);
            // After the swap, hDiff is the smaller axis error; the primary key is how well the
            // better axis fits.
            if (hDiff > wDiff) {
                int tmp = hDiff;
                hDiff = wDiff;
                wDiff = tmp;
            }
            if (hDiff < closestHeightDiff) {
                chosenSize = size;
                closestHeightDiff = hDiff;
                closestWidthDiff = wDiff;
                closestSizeAspectRatio = sizeAspectRatio;
            } else if (hDiff == closestHeightDiff) {
                if (wDiff < closestWidthDiff) {
                    chosenSize = size;
                    closestWidthDiff = wDiff;
                    closestSizeAspectRatio = sizeAspectRatio;
                } else if (wDiff == closestWidthDiff && sizeAspectRatio < closestSizeAspectRatio) {
                    chosenSize = size;
                    closestSizeAspectRatio = sizeAspectRatio;
                }
            }

        }
        // chosenSize is non-null here because the first size always beats Integer.MAX_VALUE.
        return chosenSize;
    }

    /**
     * 通过比较与图片尺寸的宽高比差值和面积差值找到最接近的预览尺寸
     */
    private Size chooseClosestPreviewSize(List<Size> previewSizes, Size pictureSize, int width, int height) {
        // Ranks by the closest aspect ratio to pictureSize, then the closest area to the picture,
        // then the closest area to targetWidth times targetHeight. Null or empty input, or no
        // picture size, returns null.
        if (previewSizes == null || previewSizes.isEmpty() || pictureSize == null) {
            return null;
        }
        Size chosenSize = null;
        float pictureAspectRatio = (float) pictureSize.getWidth() / (float) pictureSize.getHeight();
        // Areas are computed in long so large sizes cannot overflow int.
        long pictureArea = (long) pictureSize.getWidth() * (long) pictureSize.getHeight();
        long targetArea = (long) targetWidth * (long) targetHeight;
        float closestSizeAspectRatio = Float.MAX_VALUE;
        float sizeAspectRatio;
        long sizeArea;
        long closestAreaDiff = Long.MAX_VALUE;
        long areaDiff;
        long closestTargetAreaDiff = Long.MAX_VALUE;
        long targetAreaDiff;
        for (Size size : previewSizes) {
            sizeAspectRatio = Math.abs((float) size.getWidth() / (float) size.getHeight() - pictureAspectRatio);
            sizeArea = (long) size.getWidth() * (long) size.getHeight();
            // A strictly better ratio resets both area baselines to this size. For example,
            // 1280x720 and 1920x1080 compare equal in ratio, since both float quotients round 16/9
            // the same way, and against a 1920x1080 picture the area difference then picks
            // 1920x1080.
            if (sizeAspectRatio < closestSizeAspectRatio) {
                closestSizeAspectRatio = sizeAspectRatio;
                closestAreaDiff = Math.abs(pictureArea - sizeArea);
                closestTargetAreaDiff = Math.abs(targetArea - sizeArea);
                chosenSize = size;
            } else if (sizeAspectRatio == closestSizeAspectRatio) {
                areaDiff = Math.abs(pictureArea - sizeArea);
                if (areaDiff < closestAreaDiff) {
                    closestAreaDiff = areaDiff;
                    closestTargetAreaDiff = Math.abs(targetArea - sizeArea);
                    chosenSize = size;
                } else if (areaDiff == closestAreaDiff) {
                    // The last tie-break prefers the size whose area is closest to the portrait
                    // target's area.
                    targetAreaDiff = Math.abs(targetArea - sizeArea);
                    if (targetAreaDiff < closestTargetAreaDiff) {
                        closestTargetAreaDiff = targetAreaDiff;
                        chosenSize = size;
                    }
                }
            }

        }
        return chosenSize;
    }

    /**
     * 预览TextureView的监听器
     */
    private TextureView.SurfaceTextureListener surfaceTextureListener = new TextureView.SurfaceTextureListener() {

        // Runs when the TextureView first gets its surface after startPreview set this listener.
        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            onSurfaceAvailable(width, height);
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
            // The camera keeps its buffer size, so only the view-to-buffer matrix needs
            // recomputing. decodeJpeg uses the new matrix on the next photo.
            if (previewSize != null) {
                transformMatrix = calculateMatrix(width, height, previewSize.getHeight(), previewSize.getWidth());
                textureView.setTransform(transformMatrix);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
            // Returning false means TextureView does not release the SurfaceTexture itself.
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {

        }
    };

//======================================变焦===========================================================

    /**
     * 获取当前摄像头的CameraCharacteristics
     *
     * @return The instance of CameraCharacteristics
     */
    private CameraCharacteristics selectCharacteristics() {
        // Returns null when no camera is selected, or when the id matches none of the three stored
        // ids.
        if (StringUtils.isEmpty(currentCameraId)) {
            return null;
        }
        CameraCharacteristics characteristics = null;
        if (currentCameraId.equals(backCameraId)) {
            characteristics = backCharacteristics;
        } else if (currentCameraId.equals(frontCameraId)) {
            characteristics = frontCharacteristics;
        } else if (currentCameraId.equals(externalCameraId)) {
            characteristics = externalCharacteristics;
        }
        return characteristics;
    }


    /**
     * Created once per controller and returned by getPreviewView; the same view is reused across
     * switchCamera.
     */
    private final TextureView textureView;
    private CameraManager cameraManager;

    @Override
    public void setCameraType(int cameraType) {
        // Only stored here; the next configureCamera picks the camera for the new type.
        // computeDisplayRotation and handleJpeg read it right away.
        this.cameraType = cameraType;
    }


    /**
     * Ranges from 0 (full sensor) to 10 (maximum digital zoom), as enforced by handleZoom.
     */
    private int zoomLevel = 0;
    private final int MAX_ZOOM_LEVEL = 10;
    /**
     * Pixels trimmed from each side per zoom level, set by computeZoomSteps.
     */
    private float stepWidth;
    private float stepHeight;
    private void computeZoomSteps() {
        // Leaves the steps unchanged when no camera is selected.
        CameraCharacteristics characteristics = selectCharacteristics();

        if (null != characteristics) {
            Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            String sensorRectInfo = "sensor_info_active_array_size: " + sensorRect;
            float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            String zoomInfo = "max_digital_zoom: " + maxZoom;
            //缩放:缩放只需要用矩形不断裁剪就可以达到
            float cropRectMinWidth = sensorRect.width() / maxZoom;
            // The smallest crop the camera allows is the active array divided by the maximum
            // digital zoom.
            float cropRectMinHeight = sensorRect.height() / maxZoom;
            String minWInfo = "cropRectMinWidth--->" + cropRectMinWidth;
            String minHInfo = "cropRectMinHeight--->" + cropRectMinHeight;
            //把最小值到最大值（最大值其实就是原始值）分成10份，每份就是有多少像素
            stepWidth = (sensorRect.width() - cropRectMinWidth) / MAX_ZOOM_LEVEL / 2;
            // The gap between full and minimum size is split into 10 levels and halved because
            // each level insets both sides. For example, a 4000x3000 array with zoom 4 gives a
            // minimum of 1000x750, stepWidth = 3000 / 10 / 2 = 150 and stepHeight = 2250 / 20 =
            // 112.5, so level 10 leaves 1000x750.
            stepHeight = (sensorRect.height() - cropRectMinHeight) / MAX_ZOOM_LEVEL / 2;
            String stepWInfo = "mStepWidth--->" + stepWidth;
            String stepHInfo = "mStepHeight--->" + stepHeight;
        }
    }

    @Override
    public void handleZoom(boolean isZoomIn) {
        // 修改缩放
        if (isZoomIn) {
            // Zooming in at level 10 returns without reapplying; zooming out at 0 stays at 0 but
            // still reapplies the crop.
            if (zoomLevel >= 10) {
                return;
            }
            zoomLevel++;
        } else {
            if (zoomLevel > 0) {
                zoomLevel--;
            }
        }
        String zoomInfo = "handleZoom: mZoom: " + zoomLevel;
        applyZoom();
    }

    private void applyZoom() {
        // Needs an open camera and a configured session, because previewRequestBuilder only exists
        // after onConfigured.
        CameraCharacteristics characteristics = selectCharacteristics();
        if (cameraDevice == null || characteristics == null) {
            return;
        }
        if (previewRequestBuilder == null) {
            return;
        }
        Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // 根据当前的缩放级别来计算裁剪区域
        int cropW = (int) (stepWidth * zoomLevel), cropH = (int) (stepHeight * zoomLevel);
        // The crop is rounded down and stays centered. For example, level 3 with steps 150 and
        // 112.5 insets 450 horizontally and 337 vertically.
        zoomRect = new Rect(sensorRect.left + cropW, sensorRect.top + cropH, sensorRect.right - cropW, sensorRect.bottom - cropH);
        String zoomRectInfo = "zoomRect: " + zoomRect;
        // The crop is set on the shared builder so a later setFlashMode rebuild keeps it; zoomRect
        // is saved for takePicture and new sessions.
        previewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, zoomRect);
        CaptureRequest request = previewRequestBuilder.build();
        try {
            if (captureSession != null) {
                // The zoomed request replaces the repeating one without a capture callback.
                captureSession.setRepeatingRequest(request, null, backgroundHandler);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Set by setPictureCallback; while null, handleJpeg drops decoded pictures.
     */
    private TakePictureCallback pictureCallback;

}
