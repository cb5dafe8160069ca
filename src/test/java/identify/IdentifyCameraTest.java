/*
 * Checks the older identify camera for two recognition types through one shared helper. Each test
 * teaches the recognition server a coloured picture and a label, clears the KeyValueStore key the
 * result is stored under, and calls identify with a type: 4 for the plant test, 3 for the fruit
 * test. identify writes the picture into the cache album folder, answers the album request and
 * waits. It then confirms, checks that CommonResultActivity was started with the same type, and
 * returns that Intent. The test then reads the stored result bean back and checks its first name
 * and the endpoint that was called.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        // Removing the key first means the value read after identify was stored by this run, not
        // left over from an earlier test.
        KeyValueStore.getInstance().remove("IDENTIFY_PLANT_DATA");

        Intent result = identify(4, leaf);
        // The default here is false, so only an explicit true set by the camera screen passes.
        assertTrue(result.getBooleanExtra("isShowSaveFunction", false));
        // The plant result is handed over through KeyValueStore rather than the Intent; the cast
        // fails if a different bean type was stored under this key.
        PlantAndFruitResult plant = (PlantAndFruitResult) KeyValueStore.getInstance().get("IDENTIFY_PLANT_DATA");
        assertEquals("绿萝", plant.getResult().get(0).getName());
        assertNotNull(recognition.lastRequest("rest/2.0/image-classify/v1/plant"));
    }

    @Test
    public void aRedPictureTaughtAsAFruitComesBackAsThatFruit() throws Exception {
        byte[] apple = Fixtures.picture(new Color(200, 30, 40));
        recognition.learn(apple).label("苹果", 0.93);
        KeyValueStore.getInstance().remove("IDENTIFY_FRUIT_DATA");

        // The returned Intent isn't needed here, since identify already checked its target class
        // and type.
        identify(3, apple);
        FruitResultBean fruit = (FruitResultBean) KeyValueStore.getInstance().get("IDENTIFY_FRUIT_DATA");
        assertEquals("苹果", fruit.getResult().get(0).getName());
        assertNotNull(recognition.lastRequest("rest/2.0/image-classify/v1/classify/ingredient"));
    }

    /** Opens the camera of the type, picks the picture from the album, confirms it and returns the result screen's intent. */
    private Intent identify(int type, byte[] picture) throws Exception {
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "picked.png", picture);
        IdentifyCameraActivity screen = Robolectric.buildActivity(IdentifyCameraActivity.class,
                new Intent(app, IdentifyCameraActivity.class).putExtra("IDENTIFY_TYPE", type)).setup().get();
        // the album picker answers request 4000 with the picked picture
        screen.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Advancing the looper by 200 ms lets the work posted after the album result run before
        // confirm is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        screen.findViewById(R.id.tv_confirm).performClick();

        Intent result = Fixtures.nextStarted(screen);
        assertNotNull(result);
        assertEquals(CommonResultActivity.class.getName(), result.getComponent().getClassName());
        // With -1 as the default, a missing IDENTIFY_TYPE extra fails for any real type, so this
        // proves the type reaches the result screen unchanged.
        assertEquals(type, result.getIntExtra("IDENTIFY_TYPE", -1));
        return result;
    }
}
