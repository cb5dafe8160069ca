package qrscan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.ArrayList;

import scanresult.ScanResultCallback;

/**
 * Stand-in for the ML Kit QR scanner library's entry point (com.maning.mlkitscanner, not served;
 * it drives the device camera). startScan opens a scan session over the host activity and binds
 * the custom action menu the config names. The camera frames or the album picture reach the
 * session through scanImage, which decodes them with zxing core and reports the result the way
 * the library does: code 0 with INTENT_KEY_RESULT_SUCCESS, 1 with INTENT_KEY_RESULT_ERROR, and 2
 * when the user closes the scanner.
 */
public class ScanHelper {

    public static final String INTENT_KEY_RESULT_SUCCESS = "INTENT_KEY_RESULT_SUCCESS";
    public static final String INTENT_KEY_RESULT_ERROR = "INTENT_KEY_RESULT_ERROR";
    public static final int REQUEST_CODE_PICK_IMAGE = 10010;

    private static Activity hostActivity;
    private static ScanResultCallback resultCallback;
    private static View menuView;
    private static boolean flashOn;

    public static void startScan(Activity activity, MNScanConfig config, ScanResultCallback callback) {
        // Unlike the library's startScan, which opens its own camera screen, nothing is shown and
        // no camera starts here. The session exists only as these static fields until scanImage
        // finds a code or close is called.
        hostActivity = activity;
        resultCallback = callback;
        flashOn = false;
        menuView = null;
        if (config != null && config.customLayoutId != 0) {
            menuView = LayoutInflater.from(activity).inflate(config.customLayoutId, null, false);
            if (config.scanMenuListener != null) {
                config.scanMenuListener.bindView(menuView);
            }
        }
    }

    /** The action menu of the open session, or null. */
    public static View getMenuView() {
        return menuView;
    }

    /** A camera frame or the album picture of the open session; decoded as the library does. */
    public static void scanImage(Bitmap bitmap) {
        if (resultCallback == null) {
            return;
        }
        Intent intent = new Intent();
        String text = decode(bitmap);
        ScanResultCallback callback = resultCallback;
        if (text == null) {
            intent.putExtra(INTENT_KEY_RESULT_ERROR, "未识别到二维码");
            callback.onResult(1, intent);
            return;
        }
        ArrayList<String> results = new ArrayList<>();
        results.add(text);
        intent.putStringArrayListExtra(INTENT_KEY_RESULT_SUCCESS, results);
        finishSession();
        callback.onResult(0, intent);
    }

    public static void close() {
        ScanResultCallback callback = resultCallback;
        finishSession();
        if (callback != null) {
            callback.onResult(2, new Intent());
        }
    }

    public static boolean isFlashOn() {
        return flashOn;
    }

    public static void turnOnFlash() {
        // Only a flag changes here. The library's call switches the camera torch, and this stub
        // never opens a camera.
        flashOn = true;
    }

    public static void turnOffFlash() {
        flashOn = false;
    }

    /** Opens the system picker; the picked picture comes back through scanImage. */
    public static void openAlbum() {
        if (hostActivity == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        hostActivity.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    private static void finishSession() {
        hostActivity = null;
        resultCallback = null;
        menuView = null;
        flashOn = false;
    }

    private static String decode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return result.getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
