/*
 * Opens ToolContainerActivity with each toolType and checks which fragment it hosts in
 * fl_container. It then feeds fake sensor events to the metal detector, the lux meter and the
 * acceleration readout and reads the text they display. setUp grants camera, audio and location
 * permissions, and registers accelerometer, magnetic-field, light and rotation-vector sensors with
 * the shadow SensorManager, because a tool can only receive events from a sensor that exists.
 * send() builds an event for the default sensor of a type, delivers it to every registered
 * listener, then idles the main looper so the display update has run.
 */
package history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.SensorEventBuilder;

import app.identify.fragment.AccelerationFragment;
import app.identify.fragment.CompassFragment;
import app.identify.fragment.DecibelMeterFragment;
import app.identify.fragment.FlashlightFragment;
import app.identify.fragment.GradienterFragment;
import app.identify.fragment.LumeterFragment;
import app.identify.fragment.MagnifierFragment;
import app.identify.fragment.MetalDetectorFragment;
import app.identify.fragment.PlumbLineFragment;
import app.identify.fragment.ProtractorFragment;
import app.identify.fragment.RulerFragment;
import app.tools.ToolContainerActivity;
import com.chicken.laifulucky.R;

/** The measuring tools as ToolContainerActivity hosts them, fed by Robolectric's sensors. */
@RunWith(RobolectricTestRunner.class)
public class DailyToolsTest {
    private SensorManager sensorManager;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        // Granted up front so tools that use the camera, microphone or location do not stop at a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager shadow = shadowOf(sensorManager);
        // Robolectric's sensor manager starts with no sensors; the ones added here are what
        // getDefaultSensor in send() returns.
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT, Sensor.TYPE_ROTATION_VECTOR}) {
            shadow.addSensor(ShadowSensor.newInstance(type));
        }
    }

    private ToolContainerActivity open(int toolType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", toolType);
        ActivityController<ToolContainerActivity> controller = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup();
        // The idle lets the fragment transaction commit, so findFragmentById can find the tool.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private static Fragment tool(ToolContainerActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    @Test
    public void eachToolOpensByItsTypeId() {
        Class<?>[] tools = {ProtractorFragment.class, RulerFragment.class, CompassFragment.class, GradienterFragment.class,
                DecibelMeterFragment.class, LumeterFragment.class, MetalDetectorFragment.class, AccelerationFragment.class,
                PlumbLineFragment.class, FlashlightFragment.class, MagnifierFragment.class};
        // Type ids run from 1 to 11 in array order, so a tool's id is its array index plus one.
        for (int i = 0; i < tools.length; i++) {
            Fragment fragment = tool(open(i + 1));
            assertNotNull("tool " + (i + 1), fragment);
            assertEquals(tools[i], fragment.getClass());
        }
        // An unknown id such as 99 opens no tool and finishes the activity.
        assertTrue(open(99).isFinishing());
    }

    private void send(int type, float... values) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                .setTimestamp(System.nanoTime()).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMetalDetectorShowsTheStrongestAxisAndWarnsAboveTheLimit() {
        ToolContainerActivity activity = open(7);
        TextView value = activity.findViewById(R.id.tv_value);

        send(Sensor.TYPE_MAGNETIC_FIELD, 30f, 40f, -20f);
        // The strongest axis by absolute value among 30, 40 and -20 is 40, shown whole with "ut".
        // It is under the warning limit, so the text is not red.
        assertEquals("40ut", value.getText().toString());
        assertTrue(value.getCurrentTextColor() != Color.RED);

        // |-200| = 200 beats 5 and 3 and is over the warning limit, so the text turns red.
        send(Sensor.TYPE_MAGNETIC_FIELD, -200f, 5f, 3f);
        assertEquals("200ut", value.getText().toString());
        assertEquals(Color.RED, value.getCurrentTextColor());
    }

    @Test
    public void aWarningLimitTooLongForAnIntIsSetToTheMost() {
        ToolContainerActivity activity = open(7);
        EditText limit = activity.findViewById(R.id.et_warn_value);
        // 99999999999 is larger than an int can hold; the tool does not reject it but replaces it
        // with 1000.
        limit.setText("99999999999");
        activity.findViewById(R.id.tv_setting).performClick();
        assertEquals("1000", limit.getText().toString());
    }

    @Test
    public void theLuxMeterShowsTheLightReading() {
        ToolContainerActivity activity = open(6);
        send(Sensor.TYPE_LIGHT, 256.7f);
        // 256.7 lux shows as 256: the fraction is dropped, not rounded.
        assertEquals("256Lux", ((TextView) activity.findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void theAccelerationReadoutShowsEachAxisAndTheLargestAndIgnoresSmallChanges() {
        ToolContainerActivity activity = open(8);
        TextView max = activity.findViewById(R.id.tv_value);
        TextView x = activity.findViewById(R.id.tv_x_acceleration);
        TextView y = activity.findViewById(R.id.tv_y_acceleration);

        send(Sensor.TYPE_ACCELEROMETER, 3f, -4f, 0f);
        // Each axis shows its absolute value, so y reads 4, not -4. The largest is |-4| = 4, which
        // beats 3.
        assertEquals("4", max.getText().toString());
        assertEquals("3", x.getText().toString());
        assertEquals("4", y.getText().toString());

        send(Sensor.TYPE_ACCELEROMETER, 3.1f, -4.1f, 0f);
        // A change of 0.1 on each axis is too small to update the readout, so it stays at 4.
        assertEquals("4", max.getText().toString());

        send(Sensor.TYPE_ACCELEROMETER, 3f, -6.5f, 0f);
        // Moving y to -6.5, a change of 2.5, does update it. The largest becomes 6.5 and keeps its
        // decimal, while whole values show no ".0".
        assertEquals("6.5", max.getText().toString());
        assertEquals("6.5", y.getText().toString());
    }
}
