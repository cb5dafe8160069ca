/*
 * Acts as a spirit level. Between onResume and onPause it listens to the accelerometer and
 * magnetometer and keeps the latest reading of each. On every reading it recomputes device
 * orientation on the UI thread. Pitch moves the bubble of the CircleIndicatorView vertically and
 * roll moves it horizontally, with travel clamped at ±30 degrees, and two labels show the absolute
 * angles. Without both sensors a toast appears and no listener is registered.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.ui.slider.CircleIndicatorView;

import annotations.NullableMarker;

import app.media.DisplayUtil;

public class GradienterFragment extends ToolbarFragment implements SensorEventListener {

    private SensorManager sensorManager;

    private CircleIndicatorView gradienterView;
    private TextView verticalDegreesText;
    private TextView horizontalDegreesText;

    /**
     * These stay null until each sensor has reported once; updateOrientation waits until both
     * exist.
     */
    private float[] accelerometerValues = null;
    private float[] magnetometerValues = null;
    /**
     * Reused buffers: 9 floats for the 3×3 rotation matrix and 3 for the angles getOrientation
     * writes (azimuth, pitch, roll, in radians).
     */
    public float[] rotationMatrix = new float[9];
    public float[] orientationAngles = new float[3];

    /**
     * The tilt in degrees that moves the bubble to the rim.
     */
    private final int maxAngle = 30;
    /**
     * Both start at 0, so a label is first written only once its angle moves more than 2 degrees
     * from 0.
     */
    private float lastVerticalDegrees;
    private float lastHorizontalDegrees;

    public static GradienterFragment newInstance(boolean isBackVisible) {
        Bundle bundle = new Bundle();
        GradienterFragment fragment = new GradienterFragment();
        fragment.setBackVisible(isBackVisible);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_gradienter;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        initViews();
        initSensors();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering while paused stops sensor delivery; the null check covers a pause before
        // initSensors ran.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both sensors are required, because getRotationMatrix needs gravity and geomagnetic
        // readings together.
        if (checkSensorsAvailable()) {
            Sensor sensorA = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            sensorManager.registerListener(this, sensorA, SensorManager.SENSOR_DELAY_GAME);
            Sensor sensorB = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            sensorManager.registerListener(this, sensorB, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                // The arrays are copied because the platform may reuse SensorEvent objects and
                // their values.
                accelerometerValues = event.values.clone();
                postOrientationUpdate();
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                magnetometerValues = event.values.clone();
                postOrientationUpdate();
                break;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_gradienter_instruction_content);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_gradienter);
    }

    private void initViews() {
        gradienterView = findViewById(R.id.gradienter_view);
        verticalDegreesText = findViewById(R.id.tv_vertical_degrees);
        horizontalDegreesText = findViewById(R.id.tv_horizontal_degrees);
    }

    private void initSensors() {
        if (!checkSensorsAvailable()) {
            // Only a toast is shown here; the sensor manager is still fetched, and onResume skips
            // registration.
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_sensor_unable_toast));
        }
        sensorManager = (SensorManager) getContext().getSystemService(getContext().SENSOR_SERVICE);
    }

    private boolean checkSensorsAvailable() {
        return (hasSensor(Sensor.TYPE_ACCELEROMETER) && hasSensor(Sensor.TYPE_MAGNETIC_FIELD));
    }

    private void postOrientationUpdate() {
        ThreadUtils.runOnUiThread(this::updateOrientation);
    }

    private void updateOrientation() {
        if (accelerometerValues == null || magnetometerValues == null) {
            return;
        }
        // The inclination matrix is not needed, so null is passed; a false result, for example
        // during free fall, leaves the bubble unchanged.
        boolean success = SensorManager.getRotationMatrix(
                rotationMatrix, null,
                accelerometerValues, magnetometerValues
        );
        if (!success) {
            return;
        }

        SensorManager.getOrientation(rotationMatrix, orientationAngles);
        // Index 1 is pitch (top or bottom raised) and index 2 is roll (left or right raised),
        // converted from radians to degrees.
        float verticalDegrees = (float) Math.toDegrees(orientationAngles[1]);
        String verticalDesc = "顶部或尾部翘起的角度：" + verticalDegrees;
        float horizontalDegrees = (float) Math.toDegrees(orientationAngles[2]);
        String horizontalDesc = "左侧或右侧翘起的角度：" + horizontalDegrees;

        // Tilt within ±maxAngle moves the bubble proportionally; beyond that it stays at the rim.
        float deltaX;
        // Travel is the outer radius minus the indicator radius. With radius 100 and indicator 20,
        // travel is 80: a roll of 15 gives 80 × 15 / 30 = 40, a roll of 45 gives 80, and a roll of
        // -45 gives -80.
        if (Math.abs(horizontalDegrees) <= maxAngle) {
            deltaX = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * horizontalDegrees / maxAngle;
        } else if (horizontalDegrees > maxAngle) {
            deltaX = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
        } else {
            deltaX = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
        }

        float deltaY;
        if (Math.abs(verticalDegrees) <= maxAngle) {
            deltaY = (gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius()) * verticalDegrees / maxAngle;
        } else if (verticalDegrees > maxAngle) {
            deltaY = gradienterView.getRadius() - gradienterView.getIndicatorCircleRadius();
        } else {
            deltaY = -gradienterView.getRadius() + gradienterView.getIndicatorCircleRadius();
        }
        String xsample = "deltaX--->" + deltaX;
        String ysample = "deltaY--->" + deltaY;

        gradienterView.setXY(deltaX, deltaY);

        // Texts are only refreshed once the angle changed by more than two degrees.
        if (Math.abs(lastVerticalDegrees - verticalDegrees) > 2) {
            lastVerticalDegrees = verticalDegrees;
            // The label shows the absolute angle, so the tilt direction appears only in the
            // bubble's position.
            verticalDegreesText.setText(DisplayUtil.formatDecimal(Math.abs(verticalDegrees)) + getString(R.string.pub_identify_angle));
        }
        if (Math.abs(lastHorizontalDegrees - horizontalDegrees) > 2) {
            lastHorizontalDegrees = horizontalDegrees;
            horizontalDegreesText.setText(DisplayUtil.formatDecimal(Math.abs(horizontalDegrees)) + getString(R.string.pub_identify_angle));
        }
    }
}
