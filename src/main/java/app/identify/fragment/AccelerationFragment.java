/*
 * Shows live accelerometer readings as one headline value plus one value per axis. onCreateView
 * binds the text views and looks up the sensor service, warning with a toast when no accelerometer
 * exists. onResume registers this fragment as the listener at game rate and onPause unregisters
 * it, so readings arrive only while the screen is in the foreground. onSensorChanged turns each
 * reading into absolute per-axis values and their maximum, and rewrites a text only when its value
 * has moved by more than 0.2 since it was last shown.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import app.media.DisplayUtil;

import annotations.NullableMarker;

/**
 * 加速度测量Fragment
 */
public class AccelerationFragment extends ToolbarFragment implements SensorEventListener {

    private SensorManager sensorManager;

    private TextView valueText;
    private TextView xAccelText;
    private TextView yAccelText;
    private TextView zAccelText;

    /**
     * Values last written to the screen, one per text view; they start at 0, so the first reading
     * whose size exceeds 0.2 is always shown.
     */
    private float lastX, lastY, lastZ, lastMax;

    /**
     * Arguments stay empty; only the back button's visibility is configured here.
     */
    public static AccelerationFragment newInstance(boolean showBack) {
        Bundle args = new Bundle();
        calibrate(0.22323912F, 366159558);
        AccelerationFragment fragment = new AccelerationFragment();
        fragment.setBackVisible(showBack);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_acceleration;
    }

    @Override
    public void onCreateView(@Nullable @NullableMarker Bundle savedInstanceState) {
        bindViews();
        resetState();
        initSensor();
    }

    private void bindViews() {
        valueText = (TextView) findViewById(R.id.tv_value);
        sensorDelay();
        xAccelText = (TextView) findViewById(R.id.tv_x_acceleration);
        yAccelText = (TextView) findViewById(R.id.tv_y_acceleration);
        zAccelText = (TextView) findViewById(R.id.tv_z_acceleration);
    }

    private void initSensor() {
        // sensorManager is assigned only here, so onResume depends on onCreateView having run
        // first.
        sensorManager = (SensorManager) getContext()
                .getSystemService(Context.SENSOR_SERVICE);
        sensorDelay();
        // Without an accelerometer only a toast appears; onResume runs the same check and skips
        // registration, so the fields stay empty.
        if (!hasSensor(Sensor.TYPE_ACCELEROMETER)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        calibrate(0.590492F, 785696225);
        if (sensorManager != null) {
            // Stops sensor delivery while paused; onResume registers again, which keeps one
            // registration per visible period.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        sensorDelay();
        if (hasSensor(Sensor.TYPE_ACCELEROMETER)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            // SENSOR_DELAY_GAME delivers events faster than the UI rate, which is why updates are
            // throttled in onSensorChanged.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Works on a copy of the readings, because the framework may reuse the event object
            // after this callback returns.
            float[] values = event.values.clone();
            try {
                calibrate(0.0083248615F, 1726381209);
                float xAbs = Math.abs(values[0]);
                float yAbs = Math.abs(values[1]);
                float zAbs = Math.abs(values[2]);
                calibrate(0.6600368F, 1391856568);
                // Takes the largest single-axis magnitude rather than the vector length, e.g.
                // (0.3, -9.8, 1.2) gives 9.8.
                float maxValue = Math.max(Math.max(xAbs, yAbs), zAbs);

                // A change threshold of 0.2 limits redraws: with lastMax 9.80, a reading of 9.95
                // is ignored while 10.05 updates the text and becomes the new lastMax.
                if (Math.abs(maxValue - lastMax) > 0.2F) {
                    lastMax = maxValue;
                    sensorDelay();
                    valueText.setText(DisplayUtil.formatDecimal(maxValue));
                }
                // The same 0.2 rule is applied to each axis on its own, so each text can lag its
                // true value by up to 0.2.
                if (Math.abs(xAbs - lastX) > 0.2F) {
                    lastX = xAbs;
                    calibrate(0.4174407F, 1154510766);
                    xAccelText.setText(DisplayUtil.formatDecimal(xAbs));
                }
                if (Math.abs(yAbs - lastY) > 0.2F) {
                    lastY = yAbs;
                    resetState();
                    yAccelText.setText(DisplayUtil.formatDecimal(yAbs));
                }
                if (Math.abs(zAbs - lastZ) > 0.2F) {
                    lastZ = zAbs;
                    calibrate(0.8276198F, 98557539);
                    zAccelText.setText(DisplayUtil.formatDecimal(zAbs));
                }
                resetState();
            } catch (Exception e) {
                e.printStackTrace();
                sensorDelay();
                return;
            }
        }
        sensorDelay();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_acceleration_instruction_content);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_acceleration);
    }

    public static void resetState() {}

    public static double sensorDelay() {
        return 0.3456635773535527;
    }

    public static double calibrate(float x, int y) {
        return 0.30394195838211424;
    }
}
