/*
 * Runs the face-change flow of IdentifyTransformActivity against two local servers: the backend
 * from Fixtures.WithBackend, which answers the SignV3 signing request, and a FaceChangeServer
 * started for each test and pointed at the app. The first test hands a picked picture in through
 * onActivityResult, then checks the result activity's intent, the single service action requested,
 * and the picture downloaded from the result URL. The second test shadows the camera session with
 * RecordingCameraSession and checks which camera ids are opened before and after the switch button
 * is tapped.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;

import com.chicken.laifulucky.R;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.changeface.result.ChangeFaceResultActivity;
import app.changeface.result.IdentifyTransformActivity;
import facechange.FaceChangeServer;

/**
 * Face change: a picked photo is sent for a cartoon through the backend's signature and the
 * face-change service, and the result screen opens with the picture the service made.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceChangeTest extends Fixtures.WithBackend {

    /**
     * Fake face-change service for this test; actions() lists the calls it received and url() is
     * its base address.
     */
    private FaceChangeServer faces;

    @Before
    public void setUp() throws Exception {
        faces = FaceChangeServer.start();
        // The app is pointed at the fake service after it has started, so its requests reach this
        // instance.
        faces.pointApp(app);
    }

    @After
    public void tearDown() {
        // Stopped after every test so the next one starts its own service.
        faces.stop();
    }

    @Test
    public void aPickedPhotoComesBackAsACartoon() throws Exception {
        // A single-colour picture, so any pixel of the cartoon shows how that one colour was
        // mapped.
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "face.png", Fixtures.picture(new Color(200, 150, 120)));
        // the second use of three: no ad prompt before the transform
        MMKV.defaultMMKV().encode("special_effects_number_of_use", 1);
        // IDENTIFY_TYPE 10 selects the face-change mode, and the same value comes back as the
        // result's typeId.
        IdentifyTransformActivity screen = Robolectric.buildActivity(IdentifyTransformActivity.class,
                new Intent(app, IdentifyTransformActivity.class).putExtra("IDENTIFY_TYPE", 10)).setup().get();
        // the album picker answers request 4000 with the picked picture
        screen.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The next activity the screen started, or null if it started none.
        Intent result = Fixtures.nextStarted(screen);
        assertNotNull(result);
        assertEquals(ChangeFaceResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(10, result.getIntExtra("typeId", -1));
        // Exactly one service call, the cartoon action, was made for the photo.
        assertEquals(Collections.singletonList("FaceCartoonPic"), faces.actions());
        // The signing request names the service endpoint it signs for.
        assertEquals("ft.tencentcloudapi.com", backend.lastRequest("SignV3").param("endpoint"));

        String resultUrl = result.getStringExtra("resultUrl");
        // The URL is the failure message, and the result must be served by the fake service.
        assertTrue(resultUrl, resultUrl.startsWith(faces.url() + "/results/"));
        BufferedImage cartoon;
        // The cartoon is downloaded over HTTP from the fake service's results path.
        try (InputStream in = new URL(resultUrl).openStream()) {
            cartoon = ImageIO.read(in);
        }
        // the cartoon's colours are cut to four levels a channel: (200, 150, 120) becomes (255, 170, 85)
        assertEquals(new Color(255, 170, 85).getRGB(), cartoon.getRGB(10, 10));
    }

    @Test
    @Config(shadows = RecordingCameraSession.class)
    public void theSwitchButtonTurnsTheFrontCameraToTheBackOne() throws Exception {
        // Granting the permission up front lets the screen open a camera without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RecordingCameraSession.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        RecordingCameraSession.addCamera("1", CameraCharacteristics.LENS_FACING_FRONT);
        // Empties the record of opened cameras before the screen is built, so only this test's
        // opens are counted.
        RecordingCameraSession.clear();
        IdentifyTransformActivity screen = Robolectric.buildActivity(IdentifyTransformActivity.class,
                new Intent(app, IdentifyTransformActivity.class).putExtra("IDENTIFY_TYPE", 10)).setup().get();
        // Reports the preview surface as ready, which moves the screen on to opening a camera.
        RecordingCameraSession.surfaceReady(screen.findViewById(R.id.camera_view));
        Fixtures.await(() -> !RecordingCameraSession.cameras.isEmpty());
        // The first camera opened is "1", the front-facing one.
        assertEquals("1", RecordingCameraSession.cameras.get(0));

        screen.findViewById(R.id.iv_switch_camera).performClick();
        // After the switch, the back camera "0" shows up among the opened ids.
        Fixtures.await(() -> RecordingCameraSession.cameras.contains("0"));
        assertTrue(RecordingCameraSession.cameras.contains("0"));
    }
}
