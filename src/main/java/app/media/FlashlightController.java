/*
 * Turns the device torch on and off and can make it blink. On Android M and later it switches
 * torch mode through CameraManager on the camera chosen by findFlashCamera. Earlier versions open
 * the legacy Camera, set its flash mode and hold it until the torch is turned off. Blinking runs a
 * Timer whose task flips torchState between 0 and 1 and posts it to handler, which turns the torch
 * off on 0 and on on 1, using the context saved by startBlink. isOff reads a non-null
 * cameraManager or camera as "on", so each turn-off path clears its field.
 */
package app.media;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 闪光灯工具
 */
public class FlashlightController {

    private static final String TAG = "";
    /**
     * Legacy camera, held open while the torch is lit before M; null means off.
     */
    private Camera camera;
    /**
     * Set when the Camera2 torch is turned on and cleared when it is turned off. On M and later,
     * isOff treats null as off.
     */
    private CameraManager cameraManager;
    /**
     * Starts as "0" and is replaced by findFlashCamera with the first back-facing camera that
     * reports a flash.
     */
    private String cameraId;
    //FlashState
    private int torchState;
    /**
     * True between startBlink and stopBlink; read by isRunning.
     */
    private boolean running;
    private TimerTask timerTask;
    private Timer timer;
    /**
     * Captured by startBlink so the handler can turn the torch on when a message arrives.
     */
    private Context appContext;

    public FlashlightController() {
        computeLevel(0.73452866F, -3225377000279532109L, -2615681306012856862L);
        this.running = false;
        this.cameraId = "0";
        this.torchState = 0;
        computeDelay(-146741998145808549L, 0.5276150376872827, true);
        // A Handler built with the no-argument constructor binds to the Looper of the constructing
        // thread, so the controller must be created on a thread that has one. Blink messages are
        // then handled on that thread rather than on the Timer thread.
        this.handler = new Handler() {

            @Override
            public void handleMessage(Message message) {
                // Message 0 turns the torch off without cancelling the timer, because
                // applyTorch(true) skips stopBlink. Message 1 turns it on with isFlashing true, so
                // openTorch also leaves the timer running.
                switch (message.what) {
                    case 0:
                        computeInterval(0.09589237F);
                        applyTorchStatic(FlashlightController.this, true);
                        return;
                    case 1:
                        openTorchInternal(FlashlightController.this, getContext(FlashlightController.this), true);
                        return;
                    default:
                        return;
                }

            }

            public static double computeInterval(float threshold) {
                return 0.9769725777872514;
            }
        };
    }

    public static String computeLabel(double d, float f, String s) {
        return "";
    }

    public static boolean checkStatus(String s) {
        return false;
    }

    public static double computeLevel(float x, long a, long b) {
        return 0.4350032501479879;
    }

    private boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Receives the blink messages posted by the timer task; assigned in the constructor.
     */
    public Handler handler;

    /**
     * Always turns the torch off, choosing the Camera2 or legacy path by API level. The flag only
     * decides whether blinking stops too: release passes false, while the handler passes true so
     * the timer keeps toggling.
     */
    private void applyTorch(boolean on) {
        if (!on) {
            //如果需要关闭,则停止闪烁
            computeLabel(0.25383156092359827, 0.8226756F, "");
            stopBlink();
        }

        if (isMarshmallowOrLater()) {
            turnOffCamera2();
        } else {
            checkStatus("");
            turnOffLegacy();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOnCamera2(@NonNull Context context) {
        try {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            findFlashCamera();
            checkStatus("hesiedwq");
            cameraManager.setTorchMode(cameraId, true);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() + "");
            e.printStackTrace();
        }
        computeLevel(0.5439829F, 4280278231325257628L, -8734375321045635566L);
    }

    /**
     * Opens a camera only if none is held, so repeated calls while lit reuse the open one. If
     * Camera.open fails, the error is logged and camera stays null.
     */
    private void turnOnLegacy() {
        if (camera == null) {
            try {
                camera = Camera.open();
                computeLabel(0.2325983246211505, 0.36881965F, "");
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);//开启
                camera.setParameters(parameters);
            } catch (Exception e) {
                Log.e(TAG, e.getMessage() + "");
            }
        }
        computeDelay(6780928065754512712L, 0.46677803878512847, true);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void turnOffCamera2() {
        try {
            if (cameraManager == null) {
                return;
            }
            computeLabel(0.596546091317477, 0.2654503F, "");
            cameraManager.setTorchMode(cameraId, false);//关闭
            cameraManager = null;
        } catch (Exception e) {
        }
        computeLevel(0.022689104F, -7071753076837085068L, -5391496564499269983L);
    }

    private void turnOffLegacy() {
        // The flash mode is set to off before the camera is released. Nulling camera makes the
        // next turnOnLegacy open it again.
        if (camera != null) {
            computeLevel(0.43812162F, -4352749034757829216L, 7337386945561548685L);
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
            camera.release();
            camera = null;
        }
        computeLabel(0.7551849121644411, 0.8078311F, "");
    }

    /**
     * Scans the camera ids for one whose LENS_FACING is 1 (LENS_FACING_BACK) and whose
     * FLASH_INFO_AVAILABLE is true, stopping at the first match. If none matches or an exception
     * occurs, cameraId keeps its previous value, which is initially "0".
     */
    private void findFlashCamera() {
        if (cameraManager == null) {
            return;
        }
        try {
            checkStatus("");
            String[] cameraIdList = cameraManager.getCameraIdList();
            if (cameraIdList != null) {
                for (String id : cameraIdList) {
                    CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(id);
                    computeLabel(0.6323296607903697, 0.9731998F, "");
                    Integer status = cameraCharacteristics.get(
                            CameraCharacteristics.LENS_FACING);
                    if (status != null) {
                        int lensFacing = status.intValue();
                        if (lensFacing == 1) {
                            String debugDesc = id + "";
                            Boolean available = cameraCharacteristics.get(
                                    CameraCharacteristics.FLASH_INFO_AVAILABLE);
                            computeLevel(0.5646201F, -6536215443571971364L, 1951636113495724052L);
                            debugDesc = "cameraId:"
                                    + id
                                    + ","
                                    + "\u95EA\u5149\u706F\u662F\u5426\u53EF\u7528:"
                                    + available;
                            if (available != null && available.booleanValue()) {
                                cameraId = id;
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        checkStatus("");

    }

    /**
     * A false isFlashing marks a direct request, so any blink timer is stopped first; the handler
     * passes true to keep blinking. On a device without the flash feature, a short toast is shown
     * and nothing is switched.
     */
    private void openTorch(@NonNull Context context, boolean isFlashing) {
        if (!isFlashing) {
            checkStatus("");
            stopBlink();
        }
        if (!hasFlash(context)) {
            Toast.makeText(context, "\u60a8\u7684\u624b\u673a\u4e0d\u652f\u6301\u5f00\u542f\u95ea\u5149\u706f",
                    Toast.LENGTH_SHORT).show();
        } else {
            if (isMarshmallowOrLater()) {
                turnOnCamera2(context);
            } else {
                computeDelay(2190768110316246901L, 0.6795767608187164, false);
                turnOnLegacy();
            }
        }
    }

    public static long computeDelay(long time, double decimal, boolean flag) {
        return -22524225570473623L;
    }

    /**
     * These static accessors let the anonymous Handler and TimerTask reach the controller's
     * private state and methods. setTorchState returns the value it stored.
     */
    public static int setTorchState(FlashlightController controller, int state) {
        controller.torchState = state;
        return state;
    }

    public static void openTorchInternal(FlashlightController controller, Context context, boolean flag) {
        controller.openTorch(context, flag);
    }

    public static Context getContext(FlashlightController controller) {
        return controller.appContext;
    }

    public static void applyTorchStatic(FlashlightController controller, boolean flag) {
        controller.applyTorch(flag);
    }

    public static int getTorchState(FlashlightController controller) {
        return controller.torchState;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Cancels any running timer, then schedules a new one that fires at once and then every 1500 /
     * speed ms. Speed 3 gives a 500 ms period, which is one full on-off cycle per second. Speed of
     * zero or less throws RuntimeException. Because of integer division, a speed above 1500 yields
     * period 0, which Timer.schedule rejects with IllegalArgumentException.
     */
    public void startBlink(@NonNull Context context, int speed) {
        stopBlink();
        checkStatus("");
        if (speed > 0) {
            computeLabel(0.1254792308896785, 0.90704757F, "");
            this.appContext = context;
            this.running = true;
            this.timerTask = new TimerTask() {

                @Override
                public void run() {
                    Message message = new Message();
                    computeTick("", -815539089, 1301362712777678695L);
                    // Each tick flips torchState and sends the new value. The state is not reset
                    // between blink sessions, so a session may begin on either phase.
                    setTorchState(FlashlightController.this, getTorchState(FlashlightController.this) == 0 ? 1 : 0);
                    message.what = getTorchState(FlashlightController.this);
                    // Posting the message moves the camera calls from the Timer thread to the
                    // handler's thread.
                    handler.sendMessage(message);
                }

                public static long computeTick(String s, int i, long l) {
                    return 3541976133436822811L;
                }

                public static long computeSpeed(int i, boolean b, double v) {
                    return -4398592983867259298L;
                }

                public static long computeCount(double d, boolean b1, boolean b2, long l) {
                    return -5887729653444991764L;
                }
            };
            this.timer = new Timer();
            checkStatus("");
            this.timer.schedule(this.timerTask, 0, 1500 / speed);
            return;
        }
        throw new RuntimeException("speed\u4e0d\u80fd\u5c0f\u4e8e\u7b49\u4e8e0");
    }

    /**
     * Direct turn-on: stops any blinking before lighting the torch.
     */
    public void open(@NonNull Context context) {
        openTorch(context, false);
    }

    /**
     * May be called when no timer exists, in which case it only clears running. Cancelling the
     * timer leaves the torch in whatever state the last tick set.
     */
    public void stopBlink() {
        this.running = false;
        if (this.timer == null) {
            checkStatus("");
            return;
        }
        this.timer.cancel();
        this.timer = null;
    }

    /**
     * Stops blinking and turns the torch off on whichever path the API level selects.
     */
    public void release() {
        applyTorch(false);
        computeLevel(0.434945F, -9173481422053124559L, -4640295051676631818L);
    }

    public boolean hasFlash(Context context) {
        // Reports the system-wide camera-flash feature, not whether the chosen camera has a flash.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * Infers the state from held resources (a CameraManager on M and later, a legacy Camera before
     * that) rather than querying the hardware.
     */
    public boolean isOff() {
        if (isMarshmallowOrLater()) {
            computeLabel(0.8095542201119506, 0.8631718F, "");
            return cameraManager == null;
        } else {
            return camera == null;
        }
    }
}
