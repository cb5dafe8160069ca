/*
 * Opens ToolContainerActivity with toolType 11 over a recording camera-session shadow. It signals
 * that the preview surface is ready, then waits for the first capture request. lastCrop reads the
 * crop region of the newest recorded request, so each assertion sees the effect of the click just
 * before it. The first preview carries no crop; each zoom-in moves every side in by one step, and
 * each zoom-out moves it back by one.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import app.tools.ToolContainerActivity;

/**
 * The magnifier tool (type 11): its zoom buttons narrow the camera preview's crop region, one step of ten at a time
 * between the full sensor and sensor / max digital zoom, on Robolectric's camera2 shadows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingCameraSession.class)
public class MagnifierTest {

    @Before
    public void setUp() {
        // Utils keeps the first test's application, so it is given the current one before the tool
        // reads anything through it.
        Utils.init(RuntimeEnvironment.getApplication());
        // CAMERA is granted up front, so the tool can open the camera without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Registers one back-facing camera with id "0", the id the test expects the tool to open.
        RecordingCameraSession.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        // Recorded requests and cameras are cleared so lastCrop sees only this test's requests.
        RecordingCameraSession.clear();
    }

    private static Rect lastCrop() {
        List<CaptureRequest> sent = RecordingCameraSession.requests;
        // This throws if nothing was recorded yet, so it is only called after the await below.
        return sent.get(sent.size() - 1).get(CaptureRequest.SCALER_CROP_REGION);
    }

    @Test
    public void zoomInAndOutStepTheCropRegion() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ToolContainerActivity.class).putExtra("toolType", 11);
        ToolContainerActivity tool = Robolectric.buildActivity(ToolContainerActivity.class, intent).setup().get();
        // Idling lets the work posted during setup run before the surface is reported ready.
        shadowOf(Looper.getMainLooper()).idle();

        // the camera opens once the preview surface is there, and the preview repeats uncropped
        RecordingCameraSession.surfaceReady(tool.findViewById(R.id.camera_view));
        Fixtures.await(() -> !RecordingCameraSession.requests.isEmpty());
        assertEquals("0", RecordingCameraSession.cameras.get(0));
        // No crop region on the first request means the preview covers the full sensor.
        assertNull(lastCrop());

        // (4000 - 4000 / 4) / 10 / 2 = 150 px a side and step, (3000 - 750) / 10 / 2 = 112.5 px
        tool.findViewById(R.id.iv_zoom_in).performClick();
        // 112.5 truncates to 112 for the top, and 3000 - 112 = 2888 gives the bottom; 4000 - 150 =
        // 3850 gives the right edge.
        assertEquals(new Rect(150, 112, 3850, 2888), lastCrop());
        tool.findViewById(R.id.iv_zoom_in).performClick();
        // Two steps: 2 × 150 = 300 and 2 × 112.5 = 225 exactly, so no rounding shows here.
        assertEquals(new Rect(300, 225, 3700, 2775), lastCrop());
        tool.findViewById(R.id.iv_zoom_out).performClick();
        // Zooming out lands exactly on the one-step rectangle, so in and out steps are the same
        // size.
        assertEquals(new Rect(150, 112, 3850, 2888), lastCrop());
    }
}
