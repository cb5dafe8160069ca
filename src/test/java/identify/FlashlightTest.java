/*
 * Tests the torch through Robolectric's shadow CameraManager: setUp registers a back-facing camera
 * "0" with a flash and turns on the flash system feature, and torch() reads that camera's torch
 * mode. The SOS test clicks, then sleeps through the real 500 ms timer ticks and idles the main
 * looper, checking that the torch and its icon alternate. It then moves the looper clock 2 s
 * forward past the click throttle before the second tap stops the blinking. The tool test switches
 * the torch through ToolContainerActivity. The last test fakes an SDK below Marshmallow and a
 * camera that fails to open.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.media.FlashlightController;
import app.tools.FlashlightActivity;
import app.tools.ToolContainerActivity;

/** The flashlight page's SOS blink and the flashlight tool (type 10), on Robolectric's torch (camera "0", back-facing, with a flash). */
@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {
    /**
     * The shadowed camera service that torch() reads.
     */
    private CameraManager cameraManager;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        Utils.init(RuntimeEnvironment.getApplication());
        // Reports that the device has a flash, alongside the flash flag on camera "0" itself.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadowOf(back).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        cameraManager = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        // Registered as "0", the id that torch() reads.
        shadowOf(cameraManager).addCamera("0", back);
    }

    private boolean torch() {
        return shadowOf(cameraManager).getTorchMode("0");
    }

    private static int icon(ImageView view) {
        // The resource id the drawable was built from, compared against R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Waits for the next 500 ms SOS tick (a real timer thread) and runs what it posts to the main thread. */
    private static void nextTick() throws InterruptedException {
        // A real sleep, because the ticks come from a timer thread rather than the looper; idling
        // afterwards runs what that tick posted.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sosBlinksTheTorchAndItsIconUntilTappedAgain() throws InterruptedException {
        // DailyToolFragment3 opens the page with a plain intent
        FlashlightActivity page = Robolectric.buildActivity(FlashlightActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FlashlightActivity.class)).setup().get();
        ImageView flash = page.findViewById(R.id.iv_flash);
        View sos = page.findViewById(R.id.tv_sos);

        sos.performClick();
        // Shifts the checks 100 ms away from the ticks, so each check falls between two ticks
        // instead of racing one.
        Thread.sleep(100);
        nextTick();
        // The ticks alternate, on then off then on.
        assertTrue(torch());
        assertEquals(R.drawable.pub_identify_4_flash_light_turn_on, icon(flash));
        nextTick();
        assertFalse(torch());
        assertEquals(R.drawable.pub_identify_4_flash_light_turn_off, icon(flash));
        nextTick();
        assertTrue(torch());

        // the click throttle reads the looper clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        sos.performClick();
        // Stopping turns the torch off at once, without waiting for a tick.
        assertFalse(torch());
        assertEquals(R.drawable.pub_identify_4_flash_light_turn_off, icon(flash));
        nextTick();
        nextTick();
        // Two more ticks pass with the torch still off, so the timer no longer toggles it.
        assertFalse(torch());
    }

    @Test
    public void theFlashlightToolSwitchesTheTorch() {
        // toolType 10 selects the flashlight tool.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", 10);
        ToolContainerActivity tool = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
        // Runs the work that setup posted to the main thread, so the tool's views are bound.
        shadowOf(Looper.getMainLooper()).idle();
        View on = tool.findViewById(R.id.iv_on);

        tool.findViewById(R.id.rl_flashlight).performClick();
        assertTrue(torch());
        assertEquals(View.VISIBLE, on.getVisibility());

        // Moves the looper clock past the throttle, so the second tap counts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        tool.findViewById(R.id.rl_flashlight).performClick();
        assertFalse(torch());
        assertEquals(View.INVISIBLE, on.getVisibility());
    }

    /** The old camera API while another app holds the camera. */
    @Implements(Camera.class)
    public static class BusyCamera {
        @Implementation
        protected static Camera open() {
            // Every open fails, as it does while another app holds the camera.
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void beforeMarshmallowABusyCameraLeavesTheTorchOff() {
        int sdk = Build.VERSION.SDK_INT;
        // API 22 is below Marshmallow, so the controller takes the old Camera path that the shadow
        // makes fail.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.LOLLIPOP_MR1);
        try {
            FlashlightController controller = new FlashlightController();
            controller.open(RuntimeEnvironment.getApplication());
            // After the failed open the controller reports the torch as off.
            assertTrue(controller.isOff());
        } finally {
            // Restored in finally, so later tests see the real SDK level even if the assertion
            // fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
