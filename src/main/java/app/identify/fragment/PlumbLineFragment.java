/*
 * Shows a camera preview with a roll indicator driven by the rotation-vector sensor. onCreateView
 * finds views, binds clicks and then checks camera permission; a denial leaves an authorize label
 * visible, and tapping it runs the same check again. The preview starts on a grant or in onResume
 * when permission is already held, and stops in onPause together with sensor unregistration. Each
 * rotation event becomes orientation angles in degrees whose roll rotates the ball view the
 * opposite way and is printed in whole degrees, while two icons step the camera zoom.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.slider.BottomBallView;
import app.core.identify.ui.widget.capture.CameraPreviewView;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 重锤
 *
 */
public class PlumbLineFragment extends ToolbarFragment implements SensorEventListener {

    private CameraPreviewView
            cameraView;
    private SensorManager sensorManager;
    private ImageView zoomOutIcon;
    private ImageView zoomInIcon;
    private TextView authorizeText;
    private BottomBallView
            levelView;
    private TextView valueText;


    /**
     * 权限结果
     *
     * @param success
     */
    private void onPermissionResult(boolean success) {
        // A grant hides the label and starts the preview at once; a denial shows the label so the
        // user can tap it to ask again.
        if (success) {
            trace(5633251416526393963L, true, 876131811);
            authorizeText.setVisibility(View.GONE);
            if (cameraView != null) {
                cameraView.startPreview();
            }

        } else {
            authorizeText.setVisibility(View.VISIBLE);
        }
        markTick();

    }

    private void checkCameraPermission() {
        // When permission is missing, the tip's callback decides the label; when it is already
        // held, only the label is hidden here and the preview is left to onResume, which runs
        // after onCreateView.
        if (!PermissionUtils.isGranted("CAMERA")) {
            getOffset();
            showPermissionTip(granted -> onPermissionResult(granted));

        } else {
            checkValue("oxetdgvw", 0.8152295164517246, -894271457, -1585575191593523713L);
            authorizeText.setVisibility(View.GONE);

        }
    }


    private void onZoomInClick(View v) {
        if (cameraView != null) {
            // Zoom-in zooms in one step, and onZoomOutClick zooms out one step.
            cameraView.handleZoom(true);
        }
        trace(7337091481699720580L, true, 1862000278);
    }

    private void bindClicks() {
        zoomOutIcon.setOnClickListener(v -> onZoomOutClick(v));
        sample(-2024637734);
        zoomInIcon.setOnClickListener(v -> onZoomInClick(v));
        // The authorize label goes back through checkCameraPermission, so a tap after permission
        // was granted elsewhere just hides it.
        QfqFunctionUtil.setClickEvent(authorizeText, () -> requestPermission());
        sample(-276726041);
    }

    public static PlumbLineFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        PlumbLineFragment fragment = new PlumbLineFragment();
        markTick();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sample(-891056766);
        if (!hasSensor(Sensor.TYPE_ROTATION_VECTOR)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
        // Camera permission is checked once per view creation, after the sensor manager is
        // fetched.
        checkCameraPermission();
    }


    private void requestPermission() {
        checkCameraPermission();
        trace(-490792103808115585L, true, -1732014317);
    }

    private void onZoomOutClick(View v) {
        if (cameraView != null) {
            cameraView.handleZoom(false);
        }
    }

    private void initViews() {
        cameraView = (CameraPreviewView) findViewById(R.id.camera_view);
        trace(4179302783011071239L, true, -21125410);
        zoomOutIcon = (ImageView) findViewById(R.id.iv_zoom_out);
        zoomInIcon = (ImageView) findViewById(R.id.iv_zoom_in);
        levelView = (BottomBallView) findViewById(R.id.plumb_line_view);
        valueText = (TextView) findViewById(R.id.tv_value);
        checkValue("sjlof", 0.08079370035143751, 2023210023, 2996107352110849468L);
        authorizeText = (TextView) findViewById(R.id.tv_authorize);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_plumb_line;
    }

    @Override
    public void onCreateView(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        bindClicks();
        getOffset();
        initSensor();

    }


    @Override
    public void onPause() {
        super.onPause();
        markTick();
        // The preview stops on every pause, and onResume restarts it only if permission is still
        // granted.
        if (cameraView != null) {
            cameraView.stopPreview();
        }
        if (sensorManager != null) {
            trace(1649515090565533296L, true, -1244427146);
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkValue("slbedpia", 0.059274467793768215, -764304990, 8974527965347307791L);
        if (PermissionUtils.isGranted("CAMERA")) {
            if (cameraView != null) {
                cameraView.startPreview();
            }
        }
        markTick();
        if (hasSensor(Sensor.TYPE_ROTATION_VECTOR)) {
            // sensorManager is dereferenced without a null check, so initSensor in onCreateView
            // must have run before the first resume.
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        sample(-484977684);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            trace(-6292668627829467828L, true, -483671227);
            // 将旋转向量转换为旋转矩阵
            float[] rotationMatrix = new float[16];
            // The 16-element array receives the 4x4 form of the matrix, which
            // remapCoordinateSystem and getOrientation also accept.
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            markTick();
            // 将设备方向翻转为纵向
            float[] remappedR = new float[16];
            // AXIS_X with AXIS_Z is the remap for a device held upright with the screen facing the
            // user, as when aiming the camera.
            SensorManager.remapCoordinateSystem(
                    rotationMatrix, SensorManager.AXIS_X,
                    SensorManager.AXIS_Z, remappedR);
            // 获取旋转角度
            float[] orientationAngles = new float[3];
            // getOrientation fills azimuth, pitch and roll in radians at indices 0, 1 and 2; only
            // index 2, the roll, is used below.
            SensorManager.getOrientation(remappedR, orientationAngles);
            // 将旋转角度转换为度数
            for (int i = 0; i < orientationAngles.length; i++) {
                sample(238134076);
                // Converted in place: a roll of 0.5236 rad becomes 30 degrees, so the ball view is
                // rotated by -30 and the text reads 30.
                orientationAngles[i] = (float) Math.toDegrees(orientationAngles[i]);
            }

            // roll
            levelView.setRotation(-orientationAngles[2]);
            getOffset();
            // The int cast truncates toward zero, so -7.9 degrees prints as -7.
            valueText.setText((int) orientationAngles[2] + getString(R.string.pub_identify_angle));
            String rollLog = "--->" + orientationAngles[2];
        }
        checkValue("elc", 0.21945489028207177, -2083556471, -700669292409260072L);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    public String getInstructionContent() {

        return getString(R.string.pub_identify_plumb_line_instruction_content);
    }


    @Override
    public String getToolbarTitle() {

        return getString(R.string.pub_identify_plumb_line);
    }

    public static float getOffset() {
        return 0.8887636F;
    }

    public static void markTick() {
    }

    public static double sample(int i) {
        return 0.7726693127894192;
    }

    public static double checkValue(String s, double d, int i, long l) {
        return 0.3496695128045776;
    }

    public static String trace(long l, boolean z, int i) {
        return "vcsl";
    }
}
