/*
 * Feeds Robolectric sensor events to MeasureHeightActivity to mimic aiming the phone. It drives
 * the confirm button through a fixed sequence of taps and checks the extras of the
 * MeasureResultActivity Intent that gets started. setUp registers one accelerometer and one
 * magnetometer on the shadow SensorManager so the screen's listeners receive the events. tilt
 * sends a gravity vector for a pitch and then a fixed field reading, and tap waits one second
 * before each click. The order of taps and tilts matters: each reading is armed by a tap before
 * the tilt that supplies it.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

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
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;

import app.pub.identify.ui.identify.camera.measure.MeasureHeightActivity;
import app.pub.identify.ui.identify.camera.measure.MeasureResultActivity;

/**
 * Height and distance from the tilt sensors: aiming at the object's foot and then its top (ground
 * mode, 160 cm eye height) gives the distance and the height on the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasureHeightTest {

    private Application app;
    private ShadowSensorManager sensors;
    private Sensor accelerometer;
    private Sensor magnetometer;

    @Before
    public void setUp() {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        SensorManager manager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        sensors = shadowOf(manager);
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // Sensors added to the shadow manager are the ones the screen can find and register
        // listeners on.
        sensors.addSensor(accelerometer);
        sensors.addSensor(magnetometer);
    }

    /**
     * The phone pitched by degrees about its x axis (gravity along y and z), then the field ahead and
     * down; an armed reading is taken on the first event that finds both.
     */
    private void tilt(double degrees) {
        double g = 9.81;
        // At 60 degrees: y = 9.81 × sin 60 ≈ 8.50 and z = 9.81 × cos 60 ≈ 4.91. The vector's
        // length stays 9.81, so only its direction changes.
        float y = (float) (g * Math.sin(Math.toRadians(degrees)));
        float z = (float) (g * Math.cos(Math.toRadians(degrees)));
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, y, z}).build());
        // The field reading is the same for every tilt, so only gravity differs between the foot
        // and top readings.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{0f, 5f, -40f}).build());
    }

    private void tap(MeasureHeightActivity screen) {
        // the confirm button ignores taps closer than its click interval
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.findViewById(R.id.iv_confirm).performClick();
    }

    @Test
    public void footThenTopGiveDistanceAndHeight() {
        MeasureHeightActivity screen = Robolectric.buildActivity(MeasureHeightActivity.class,
                new Intent(app, MeasureHeightActivity.class).putExtra("isGroundMode", true)).setup().get();

        tap(screen); // shows the aiming lines
        tap(screen); // arms one reading
        tilt(60);    // foot of the object, 60 degrees from the vertical
        // This tap arms the second reading, which the next tilt supplies.
        tap(screen);
        // No tap follows: the second reading itself starts the result screen.
        tilt(80);    // its top

        Intent result = shadowOf(screen).getNextStartedActivity();
        assertNotNull(result);
        assertEquals(MeasureResultActivity.class.getName(), result.getComponent().getClassName());
        // distance: tan(60) * 1.60 m = 2.77 m; top: 1.60 - 2.77 * tan(10) = 1.11 m
        assertEquals("2.77" + app.getString(R.string.pub_identify_meter_unit), result.getStringExtra("measureDistance"));
        // 2.771 × tan 10 ≈ 2.771 × 0.1763 = 0.489, and 1.60 - 0.489 = 1.111, shown as 1.11. The
        // height string carries no unit, unlike the distance.
        assertEquals("1.11", result.getStringExtra("measureHeight"));
        // Both angles are shown with one decimal and the angle suffix: the foot reading as
        // look-down, the top as look-up.
        assertEquals("60.0" + app.getString(R.string.pub_identify_angle), result.getStringExtra("lookDownAngle"));
        assertEquals("80.0" + app.getString(R.string.pub_identify_angle), result.getStringExtra("lookUpAngle"));
        // 160 cm is the ground-mode eye height, the same 1.60 m used in the distance and height
        // sums above.
        assertEquals("160" + app.getString(R.string.pub_identify_centimeter_unit), result.getStringExtra("bodyHeight"));
    }
}
