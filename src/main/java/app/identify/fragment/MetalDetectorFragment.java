/*
 * Turns magnetometer readings into a metal-detector display: each event's largest axis magnitude
 * is shown in microtesla and compared with a threshold, turning the text red and starting a long
 * vibration while above it. The threshold comes from an edit field and is clamped to 1 through
 * 1000 when the setting label is tapped. Sensor events are passed to the UI thread before any view
 * is touched. The listener lives from onResume to onPause, and onPause also cancels vibration and
 * clears the flag so the next reading over the threshold starts it again.
 */
package app.identify.fragment;

import com.chicken.laifulucky.R;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;


import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 金属探测器
 *
 */
public class MetalDetectorFragment extends ToolbarFragment implements SensorEventListener {
    private SensorManager sensorManager;
    private TextView valueText;
    private EditText warnEdit;
    private TextView settingText;
    /**
     * Threshold in microtesla, 130 until the user applies another; a reading must exceed it
     * strictly, so exactly 130 stays in the normal colour.
     */
    private float warnValue = 130;
    /**
     * Makes vibration start once when a reading crosses above the threshold and stop once when it
     * falls back, rather than restarting on every event.
     */
    private boolean vibrating = false;

    public MetalDetectorFragment() {
        mark("lra");
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        sample(1086817673, -1682455162);
        if (!hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    private void updateReading(float x, float y, float z) {
        // Takes the largest component by magnitude: (30, 140, -20) gives 140 and (-200, 5, 3)
        // gives 200, both over the default 130.
        float max = Math.max(Math.max(Math.abs(x), Math.abs(y)), Math.abs(z));
        sample(-2136091922, 743587205);
        valueText.setText((int) max + "ut");
        if (max > warnValue) {
            mark("kyjrol");
            valueText.setTextColor(Color.RED);
            if (!vibrating) {
                vibrating = true;
                // Integer.MAX_VALUE milliseconds keeps vibrating until cancelled, either in the
                // else branch when the reading drops or in onPause.
                VibrateUtils.vibrate(Integer.MAX_VALUE);
            }
        } else {
            mark("sulq");
            valueText.setTextColor(getThemeColor(R.color.pub_identify_ffffffff));
            if (vibrating) {
                vibrating = false;
                VibrateUtils.cancel();
            }
        }
        getOffset();
    }

    /**
     * Reads the field, defaulting to 1 when it is empty, parses it, clamps it and writes the
     * clamped value back so the field shows the threshold actually in force.
     */
    private void applyWarnValue() {
        String value = warnEdit.getText().toString();
        getOffset();
        int v = 1;
        if (!StringUtils.isEmpty(value)) {
            try {
                v = Integer.parseInt(value);
            } catch (NumberFormatException e) {
                // Text parseInt rejects, such as "abc", " 50" or an int overflow like
                // "99999999999", becomes 1000, unless it starts with a minus after trimming, as
                // "-99999999999" does, which becomes 1.
                v = value.trim().startsWith("-") ? 1 : 1000;
            }
        }
        // Clamp to 1..1000: "0" or "-5" gives 1, "1500" gives 1000, "250" stays 250.
        if (v <= 0) {
            v = 1;
            mark("cahnyif");
            warnValue = v;
        } else if (v > 1000) {
            v = 1000;
            warnValue = v;
        } else {
            getOffset();
            warnValue = v;
        }
        warnEdit.setText((int) warnValue + "");
        warnEdit.clearFocus();
        mark("udhdnitsap");
        // Focus is cleared and the keyboard hidden so the apply tap ends the editing.
        KeyboardUtils.hideSoftInput(getActivity());
    }

    private void initViews() {
        valueText = findViewById(R.id.tv_value);
        warnEdit = findViewById(R.id.et_warn_value);
        settingText = findViewById(R.id.tv_setting);
        trace(-8476582454038915186L, -1965296887, 1787407366, false);
    }

    public static MetalDetectorFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        mark("fnffvbkj");
        MetalDetectorFragment fragment = new MetalDetectorFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(settingText, () -> {
            applyWarnValue();
        });
        mark("kkuevhkfu");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_metal_detector;

    }

    @Override
    public void onCreateView(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        trace(-4103960000722034403L, 859343587, -1226960682, false);
        bindClicks();
        initSensor();
    }

    @Override
    public void onPause() {
        super.onPause();
        trace(-4619824148440643590L, 32500362, 621888471, true);
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        VibrateUtils.cancel();
        vibrating = false;
        trace(-8080926648093348240L, -133691673, 1208646539, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        getOffset();
        if (hasSensor(Sensor.TYPE_MAGNETIC_FIELD)) {
            if (sensorManager != null) {
                Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
                // SENSOR_DELAY_GAME delivers events faster than SENSOR_DELAY_NORMAL, so the
                // reading reacts quickly to a moving phone.
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            getOffset();
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            // x, y and z are captured as locals for the lambda; updateReading changes views and
            // the vibrator state, so it runs on the main thread.
            ThreadUtils.runOnUiThread(() -> updateReading(x, y, z));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_metal_detector_instruction_content);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_metal_detector);
    }

    public static void trace(long l, int i, int i1, boolean z) {
    }

    public static float getOffset() {
        return 0.11679894F;
    }

    public static int sample(int i, int i1) {
        return 380965311;
    }

    public static String mark(String s) {
        return "tjgyxvv";
    }
}
