/*
 * Runs IdentifyCameraActivity end to end under Robolectric. Each recognition test teaches the
 * inherited recognition fixture a label for a solid-colour picture and feeds that picture in as
 * the album result. It then confirms the picture and checks three things: the intent started for
 * CommonResultActivity, the bean left in KeyValueStore under a type-specific key, and the endpoint
 * the request went to. The identify helper carries the shared pick, wait and confirm path along
 * with its intent checks, so each test adds only what is specific to its type. The torch test
 * instead installs the RecordingCameraSession shadow and reads the capture requests it recorded
 * after a pause and resume.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.os.Looper;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.awt.Color;
import java.io.File;
import java.time.Duration;

import app.identify.camera.IdentifyCameraActivity;
import app.identify.core.module.core.result.CommonResultActivity;
import app.media.KeyValueStore;
import app.model.ocr.FruitResultBean;
import app.model.ocr.PlantAndFruitResult;

/**
 * The older identify camera: an album picture is cropped and confirmed, recognised as a plant or a
 * fruit, and the result goes to CommonResultActivity (the screen that reads the result and offers saving).
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyCameraTest extends Fixtures.WithRecognition {

    @Test
    public void aCroppedAlbumPictureOpensTheSavableResult() throws Exception {
        byte[] leaf = Fixtures.picture(new Color(30, 140, 50));
        recognition.learn(leaf).label("绿萝", 0.88);
        // Removing the key first means the value read back below can only have been written during
        // this run, not left over from an earlier test.
        KeyValueStore.getInstance().remove("IDENTIFY_PLANT_DATA");

        // Type 4 is the plant path here: the bean is read from IDENTIFY_PLANT_DATA and the request
        // must reach the plant classify path.
        Intent result = identify(4, leaf);
        // The extra is read with a default of false, so a result intent that lacks
        // isShowSaveFunction fails the test just as an explicit false would.
        assertTrue(result.getBooleanExtra("isShowSaveFunction", false));
        PlantAndFruitResult plant = (PlantAndFruitResult) KeyValueStore.getInstance().get("IDENTIFY_PLANT_DATA");
        assertEquals("绿萝", plant.getResult().get(0).getName());
        // A non-null lastRequest for the plant path shows that this classifier, not another one,
        // received the picture.
        assertNotNull(recognition.lastRequest("rest/2.0/image-classify/v1/plant"));
    }

    @Test
    public void aRedPictureTaughtAsAFruitComesBackAsThatFruit() throws Exception {
        byte[] apple = Fixtures.picture(new Color(200, 30, 40));
        recognition.learn(apple).label("苹果", 0.93);
        // The fruit key is cleared for the same reason as the plant key in the test above.
        KeyValueStore.getInstance().remove("IDENTIFY_FRUIT_DATA");

        // Type 3 takes the fruit path: the result is a FruitResultBean under IDENTIFY_FRUIT_DATA
        // and the call goes to the ingredient classifier.
        identify(3, apple);
        FruitResultBean fruit = (FruitResultBean) KeyValueStore.getInstance().get("IDENTIFY_FRUIT_DATA");
        assertEquals("苹果", fruit.getResult().get(0).getName());
        assertNotNull(recognition.lastRequest("rest/2.0/image-classify/v1/classify/ingredient"));
    }

    @Test
    @Config(shadows = RecordingCameraSession.class)
    public void afterAPauseWithoutStopTheCameraStillAnswersTheTorchButton() throws Exception {
        // The permission, a back camera and a flash-capable characteristic are set before setup(),
        // so they are in place when the screen's create, start and resume run.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        RecordingCameraSession.addCamera("0", CameraCharacteristics.LENS_FACING_BACK);
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras.getCameraCharacteristics("0")).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        // Clearing the recorded requests here means the list holds only what this screen sends.
        RecordingCameraSession.clear();
        ActivityController<IdentifyCameraActivity> screen = Robolectric.buildActivity(IdentifyCameraActivity.class,
                new Intent(app, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 4)).setup();
        // surfaceReady hands the camera view to the shadow, and the await makes sure at least one
        // capture request exists, so the preview is running before the pause.
        RecordingCameraSession.surfaceReady(screen.get().findViewById(R.id.camera_view));
        Fixtures.await(() -> !RecordingCameraSession.requests.isEmpty());

        // a dialog over the screen pauses it without stopping it, then goes away
        screen.pause().resume();
        // Only the last recorded request is checked, so the earlier preview request, which has no
        // torch mode, cannot satisfy the assertion; the click must add a new request.
        screen.get().findViewById(R.id.light_button).performClick();
        CaptureRequest last = RecordingCameraSession.requests.get(RecordingCameraSession.requests.size() - 1);
        assertEquals(Integer.valueOf(CaptureRequest.FLASH_MODE_TORCH), last.get(CaptureRequest.FLASH_MODE));
    }

    /** Opens the camera of the type, picks the picture from the album, confirms it and returns the result screen's intent. */
    private Intent identify(int type, byte[] picture) throws Exception {
        // The picture is written as album/picked.png in the cache dir so that a file Uri can be
        // returned as the album pick.
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "picked.png", picture);
        IdentifyCameraActivity screen = Robolectric.buildActivity(IdentifyCameraActivity.class,
                new Intent(app, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", type)).setup().get();
        // the album picker answers request 4000 with the picked picture
        screen.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Idling the main looper for 200 ms lets the work posted from onActivityResult run before
        // tv_confirm is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        screen.findViewById(R.id.tv_confirm).performClick();

        // The started intent must target CommonResultActivity and carry the same IDENTIFY_TYPE it
        // was given; for example, 4 in gives 4 out, and a missing extra reads as -1 and fails.
        Intent result = Fixtures.nextStarted(screen);
        assertNotNull(result);
        assertEquals(CommonResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(type, result.getIntExtra("IDENTIFY_TYPE", -1));
        return result;
    }
}
