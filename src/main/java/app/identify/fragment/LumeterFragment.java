/*
 * Displays ambient light from the light sensor as a whole-number lux label and an arc gauge.
 * onCreateView finds the views, then fetches the SensorManager and shows a toast when no light
 * sensor is present. The listener is registered in onResume and unregistered in onPause, so
 * readings only arrive while the screen is in the foreground, and each reading updates both views.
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

import app.ui.slider.ArcProgressView;

import metadata.annotations.NotNull;

/**
 * 测光仪
 *
 */
public class LumeterFragment extends ToolbarFragment implements SensorEventListener {

    private ArcProgressView lumeterView;
    private TextView valueText;
    /**
     * Fetched in initSensor during onCreateView; onResume calls getDefaultSensor on it without a
     * null check, so that setup must come first.
     */
    private SensorManager sensorManager;

    private void initViews() {
        lumeterView = (ArcProgressView) findViewById(R.id.lumeter_view);
        checkValue(0.0773283566598777, "ypmc", -5649755397661543052L);
        valueText = (TextView) findViewById(R.id.tv_value);
    }

    private void initSensor() {
        sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        getOffset();
        // Absence only produces a toast; onResume then skips registration through the same
        // hasSensor check.
        if (!hasSensor(Sensor.TYPE_LIGHT)) {
            ToastUtils.showShort(getString(R.string.pub_identify_sensor_unable_toast));
        }
    }

    public static LumeterFragment newInstance(boolean backVisible) {
        Bundle args = new Bundle();
        getOffset();
        LumeterFragment fragment = new LumeterFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_lumeter;
    }

    @Override
    public void onCreateView(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        trace("pomakyy", true);
        initSensor();
    }


    @Override
    public void onPause() {
        super.onPause();
        markTick();
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trace("jvklfvwkh", true);
        if (hasSensor(Sensor.TYPE_LIGHT)) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            // Registered again on every resume and balanced by the unregister in onPause, which
            // keeps a single registration active.
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
        checkValue(0.697359482507042, "jdxinpvl", 1279001284808720823L);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            trace("bpssksyd", true);
            // values[0] is illuminance in lux; the int cast truncates, so 253.8 shows as 253Lux
            // while the gauge gets the unrounded 253.8.
            float value = event.values[0];
            valueText.setText((int) value + "Lux");
            trace("jqkt", true);
            lumeterView.setCurrentValue(value);
        }
    }

    /**
     * Accuracy changes are ignored; every reading is shown as received.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_lumeter_instruction_content);
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_lumeter);
    }

    public static void markTick() {
    }

    public static float checkValue(double d, String s, long l) {
        return 0.31925637F;
    }

    public static float getOffset() {
        return 0.26907402F;
    }

    public static long trace(String s, boolean z) {
        return 1188822481369533983L;
    }
}
