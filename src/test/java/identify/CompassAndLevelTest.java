/*
 * Opens ToolContainerActivity with a toolType extra, feeds it synthetic sensor events, and checks
 * the text each tool shows. setUp grants location permission and registers accelerometer,
 * magnetometer and rotation-vector sensors with the shadow SensorManager before any activity
 * opens. The screens can then find their sensors when they register listeners. send() delivers one
 * event to every registered listener and then drains the main looper, so the displayed text is
 * updated before it is read.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import app.tools.ToolContainerActivity;

/** The compass (heading and its direction name), the spirit level (tilt angles) and the plumb line, fed by Robolectric's sensors. */
@RunWith(RobolectricTestRunner.class)
public class CompassAndLevelTest {

    private SensorManager sensorManager;

    @Before
    public void setUp() {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor in send() can return only the sensors added here.
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ROTATION_VECTOR}) {
            shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(type));
        }
    }

    private ToolContainerActivity open(int toolType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", toolType);
        ToolContainerActivity activity = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private void send(int type, float... values) {
        Sensor sensor = sensorManager.getDefaultSensor(type);
        // The timestamp is the current nanoTime, so events sent one after another carry increasing
        // times.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values)
                .setTimestamp(System.nanoTime()).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCompassShowsTheHeadingAndItsDirection() {
        ToolContainerActivity compass = open(3);
        String degree = compass.getString(R.string.pub_identify_angle);
        // lying flat, the horizontal field 120 degrees round from the phone's top: heading south-east
        // (the compass smooths its readings, so a steady stream of them settles it)
        for (int i = 0; i < 200; i++) {
            send(Sensor.TYPE_ACCELEROMETER, 0f, 0f, 9.81f);
            // With the phone flat (gravity on z), x = -30·sin120° ≈ -25.98 and y = 30·cos120° =
            // -15 put the horizontal field 120° round from the top. z = -40 is the downward
            // component.
            send(Sensor.TYPE_MAGNETIC_FIELD, (float) (-30 * Math.sin(Math.toRadians(120))), (float) (30 * Math.cos(Math.toRadians(120))), -40f);
        }
        String shown = ((TextView) compass.findViewById(R.id.tv_data)).getText().toString();
        assertTrue(shown, shown.endsWith("东南"));
        // The heading is the text before the degree resource string. It may differ from 120 by 1
        // because the smoothed value need not land exactly on it.
        int heading = Integer.parseInt(shown.substring(0, shown.indexOf(degree)));
        assertTrue(shown, Math.abs(heading - 120) <= 1);

        // turned to face the field: north
        for (int i = 0; i < 200; i++) {
            send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
        }
        shown = ((TextView) compass.findViewById(R.id.tv_data)).getText().toString();
        // The check accepts the bare "北" ending and rules out the two compound directions that
        // also end in it.
        assertTrue(shown, shown.endsWith("北") && !shown.endsWith("东北") && !shown.endsWith("西北"));
    }

    @Test
    public void theLevelShowsHowFarTheTopIsRaised() {
        ToolContainerActivity level = open(4);
        String degree = level.getString(R.string.pub_identify_angle);
        send(Sensor.TYPE_MAGNETIC_FIELD, 0f, 30f, -40f);
        // Gravity of (0, 9.81·sin20° ≈ 3.36, 9.81·cos20° ≈ 9.22) means the top is raised 20°,
        // which the vertical readout shows.
        send(Sensor.TYPE_ACCELEROMETER, 0f, (float) (9.81 * Math.sin(Math.toRadians(20))), (float) (9.81 * Math.cos(Math.toRadians(20))));
        assertEquals("20" + degree, ((TextView) level.findViewById(R.id.tv_vertical_degrees)).getText().toString());
        // Gravity moved to x, (-9.81·sin35° ≈ -5.63, 0, ≈8.04), is a 35° sideways tilt, and the
        // vertical readout drops back to 0 because y is now 0.
        send(Sensor.TYPE_ACCELEROMETER, (float) (-9.81 * Math.sin(Math.toRadians(35))), 0f, (float) (9.81 * Math.cos(Math.toRadians(35))));
        assertEquals("35" + degree, ((TextView) level.findViewById(R.id.tv_horizontal_degrees)).getText().toString());
        assertEquals("0" + degree, ((TextView) level.findViewById(R.id.tv_vertical_degrees)).getText().toString());
    }

    @Test
    public void thePlumbLineShowsTheSidewaysTilt() {
        ToolContainerActivity plumb = open(9);
        String degree = plumb.getString(R.string.pub_identify_angle);
        // held upright (turned 90 degrees about the world's x axis), then leant 30.4 degrees about the screen's normal
        float half = (float) Math.sqrt(0.5);
        double lean = Math.toRadians(30.4) / 2;
        // The three values are the x, y and z of the unit quaternion for the 90° turn combined
        // with the lean; the scalar part is left out, as the rotation-vector sensor allows.
        send(Sensor.TYPE_ROTATION_VECTOR, half * (float) Math.cos(lean), -half * (float) Math.sin(lean), half * (float) Math.sin(lean));
        // 30.4° is shown as -30: the fraction is dropped, and a lean this way reads as negative.
        assertEquals("-30" + degree, ((TextView) plumb.findViewById(R.id.tv_value)).getText().toString());
    }
}
