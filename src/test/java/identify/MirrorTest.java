/*
 * Checks that opening MirrorActivity ends with the front camera being opened. It relies on the
 * RecordingCameraSession shadow, which records the ids of opened cameras. setUp registers a back
 * camera "0" and a front camera "1". The test starts the activity, drains the main looper, reports
 * the camera view's surface as ready, then waits for a recorded id and expects "1".
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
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

import app.tools.MirrorActivity;

/** The mirror page (DailyToolFragment3) previews the front camera, on Robolectric's camera2 shadows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingCameraSession.class)
public class MirrorTest {

    @Before
    public void setUp() {
        // Runs before the activity is built so code that reaches the application through blankj
        // Utils finds one.
        Utils.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RecordingCameraSession.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        RecordingCameraSession.addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        RecordingCameraSession.clear();
    }

    @Test
    public void theMirrorPreviewsTheFrontCamera() throws InterruptedException {
        MirrorActivity mirror = Robolectric.buildActivity(MirrorActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MirrorActivity.class)).setup().get();
        // Runs work posted during activity setup before the surface is reported ready.
        shadowOf(Looper.getMainLooper()).idle();

        // Reports the camera view's surface as ready; the assertion below depends on the activity
        // opening a camera in response.
        RecordingCameraSession.surfaceReady(mirror.findViewById(R.id.camera_view));
        // The camera may be opened off the calling thread, so poll rather than reading the list at
        // once.
        Fixtures.await(() -> !RecordingCameraSession.cameras.isEmpty());
        // Index 0 is the first camera opened: it must be "1", the LENS_FACING_FRONT camera, not
        // the back camera "0".
        assertEquals("1", RecordingCameraSession.cameras.get(0));
    }
}
