package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.io.File;
import java.time.Duration;

import app.identify.camera.IdentifyCameraActivity;
import app.identify.core.module.core.result.CommonResultActivity;
import app.media.KeyValueStore;
import app.model.ocr.PlantAndFruitResult;
import backend.BackendServer;
import recognition.RecognitionServer;

/**
 * The older identify camera: an album picture is cropped and confirmed, recognised as a plant, and
 * the result goes to CommonResultActivity (the screen that reads the plant result and offers saving).
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyCameraTest {

    private BackendServer backend;
    private RecognitionServer recognition;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start();
        backend.pointApp(app);
        recognition = RecognitionServer.start();
        recognition.pointApp(app);
    }

    @After
    public void tearDown() {
        backend.stop();
        recognition.stop();
    }

    @Test
    public void aCroppedAlbumPictureOpensTheSavableResult() throws Exception {
        byte[] leaf = Fixtures.picture(new Color(30, 140, 50));
        recognition.learn(leaf).label("绿萝", 0.88);
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "leaf.png", leaf);
        KeyValueStore.getInstance().remove("IDENTIFY_PLANT_DATA");

        IdentifyCameraActivity screen = Robolectric.buildActivity(IdentifyCameraActivity.class,
                new Intent(app, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", 4)).setup().get();
        // the album picker answers request 4000 with the picked picture
        screen.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        screen.findViewById(R.id.tv_confirm).performClick();

        Intent result = null;
        for (int i = 0; i < 300 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(CommonResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(4, result.getIntExtra("IDENTIFY_TYPE", -1));
        assertTrue(result.getBooleanExtra("isShowSaveFunction", false));
        PlantAndFruitResult plant = (PlantAndFruitResult) KeyValueStore.getInstance().get("IDENTIFY_PLANT_DATA");
        assertEquals("绿萝", plant.getResult().get(0).getName());
        assertNotNull(recognition.lastRequest("rest/2.0/image-classify/v1/plant"));
    }
}
