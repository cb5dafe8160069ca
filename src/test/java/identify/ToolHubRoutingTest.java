/*
 * Checks which screen each entry of the two tool lists starts. The fragments are hosted in a bare
 * FragmentActivity, and the test reads the intents Robolectric records on it. Hub entries all open
 * ToolContainerActivity, so nextTool reduces each start to its toolType extra and returns null
 * when nothing started. A tool that needs a sensor opens only if that sensor was added to the
 * shadow SensorManager. Each start is taken off the queue straight after its tap, so the collected
 * list follows the order of the taps.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.identify.fragment.DailyToolFragment3;
import app.identify.fragment.MeasureToolFragment;
import app.tools.CounterActivity;
import app.tools.FlashlightActivity;
import app.tools.MirrorActivity;
import app.tools.ProtractorActivity;
import app.tools.RuleActivity;
import app.tools.ToolContainerActivity;

/**
 * The measuring-tool hub opens ToolContainerActivity with each tool's type id (the three cards 1-3 and the grid 4-11); the
 * daily-tool list opens the ruler, protractor, mirror, flashlight and counter pages.
 */
@RunWith(RobolectricTestRunner.class)
public class ToolHubRoutingTest {
    private FragmentActivity host;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // A plain FragmentActivity is enough as host; each test adds the fragment it needs into
        // the content view.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private void addSensors(int... types) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        for (int type : types) {
            // Sensors go into the application's SensorManager, so each test registers exactly the
            // set it means to offer.
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(type));
        }
    }

    private RecyclerView showHub() {
        // commitNow and an idle make the fragment's views and grid exist before they are looked
        // up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MeasureToolFragment.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host.findViewById(R.id.rv_more_tool);
    }

    private void tapTile(RecyclerView grid, int position) {
        // The grid only holds view holders for rows it has laid out. Scrolling and idling first
        // keeps findViewHolderForAdapterPosition from returning null for a row off screen.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Integer nextTool() {
        Intent started = shadowOf(host).getNextStartedActivity();
        if (started == null) {
            return null;
        }
        assertEquals(ToolContainerActivity.class.getName(), started.getComponent().getClassName());
        // -1 marks an intent started without a toolType extra.
        return started.getIntExtra("toolType", -1);
    }

    @Test
    public void eachCardAndTileOpensItsTool() {
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_LIGHT, Sensor.TYPE_ROTATION_VECTOR);
        RecyclerView grid = showHub();
        List<Integer> opened = new ArrayList<>();
        // The three cards are tapped before the grid, so together they give ids 1 to 11: 1 to 3
        // for the cards, and 4 + i for grid position i.
        for (int card : new int[]{R.id.cl_protractor, R.id.cl_ruler, R.id.cl_compass}) {
            host.findViewById(card).performClick();
            opened.add(nextTool());
        }
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            tapTile(grid, i);
            opened.add(nextTool());
        }
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11), opened);
    }

    @Test
    public void aToolWhoseSensorIsMissingDoesNotOpen() {
        addSensors(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD);
        RecyclerView grid = showHub();
        // By the 4 + i order of the first test, position 2 is tool 6 and position 3 is tool 7,
        // which the started intent must carry; only the accelerometer and magnetometer are
        // registered here.
        tapTile(grid, 2);   // the lux meter needs the light sensor
        assertNull(nextTool());
        tapTile(grid, 3);   // the metal detector has its magnetometer
        assertEquals(Integer.valueOf(7), nextTool());
    }
    @Test
    public void theDailyToolListOpensEachPage() {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, DailyToolFragment3.newInstance()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.findViewById(R.id.rv_content);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            tapTile(list, i);
            // A tap that starts nothing makes getNextStartedActivity return null, and the test
            // then fails here with a NullPointerException.
            opened.add(shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(Arrays.asList(RuleActivity.class.getName(), ProtractorActivity.class.getName(), MirrorActivity.class.getName(),
                FlashlightActivity.class.getName(), CounterActivity.class.getName()), opened);
    }
}
