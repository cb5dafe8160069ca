/*
 * Runs the save path of the result screen that reads a plant result from the key-value store. The
 * test writes pic.jpg into the files directory, stores a one-item result, opens the screen with
 * type 4 and the save button shown, taps save, and waits for the next screen to start. It then
 * checks the history database. There must be one record of type 4 whose content is the path of an
 * existing file, and one detail row tied to that record.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.chicken.laifulucky.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.io.File;
import java.util.Collections;
import java.util.List;

import app.dao.ImageInfoBean;
import app.dao.Record;
import app.history.HistoryDbManager;
import app.identify.core.module.core.result.CommonResultActivity;
import app.identify.tip.SaveSuccessActivity;
import app.media.KeyValueStore;
import app.model.ResultItem;
import app.model.ocr.PlantAndFruitResult;

/**
 * The older identify camera's result screen (CommonResultActivity, where IdentifyCameraActivity
 * hands its plant result): saving copies the photo and stores the record with one detail row per
 * result, then the "saved" screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedIdentifyResultTest {

    private Application app;

    @Before
    public void setUp() {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        Fixtures.openHistory(app);
    }

    @Test
    public void aPlantResultIsSavedWithItsDetails() throws Exception {
        Fixtures.write(app.getFilesDir(), "pic.jpg", Fixtures.picture(new Color(40, 150, 60)));
        ResultItem item = new ResultItem();
        item.setName("龟背竹");
        item.setScore(0.93);
        PlantAndFruitResult plant = new PlantAndFruitResult();
        // One result item, so exactly one detail row is expected after saving.
        plant.setResult(Collections.singletonList(item));
        KeyValueStore.getInstance().put("IDENTIFY_PLANT_DATA", plant);
        // Granted before the screen is built, since the save path works with the stored image.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        CommonResultActivity screen = Robolectric.buildActivity(CommonResultActivity.class,
                new Intent(app, CommonResultActivity.class).putExtra("IDENTIFY_TYPE", 4).putExtra("isShowSaveFunction", true))
                .setup().get();
        screen.findViewById(R.id.tv_copy_save).performClick();
        // Saving finishes asynchronously. Peeking waits for the started activity without taking it
        // off the queue, so getNextStartedActivity below still returns it.
        Fixtures.await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        Intent saved = shadowOf(screen).getNextStartedActivity();
        assertNotNull(saved);
        assertEquals(SaveSuccessActivity.class.getName(), saved.getComponent().getClassName());
        List<Record> records = HistoryDbManager.getInstance().getHistoryDao().loadAll();
        assertEquals(1, records.size());
        assertEquals(4, (int) records.get(0).getType());
        // The record stores the path of the copied photo, which must exist as a file once saving
        // has finished.
        assertTrue(new File(records.get(0).getContent()).isFile());
        List<ImageInfoBean> details = HistoryDbManager.getInstance().getTypeDao().loadAll();
        assertEquals(1, details.size());
        assertEquals("龟背竹", details.get(0).getImageTag());
        // A detail row points at its record through imageTime, which here holds the record's id
        // and not a time.
        assertEquals(records.get(0).getId(), details.get(0).getImageTime());
    }
}
