/*
 * Follows one page through text recognition, using the app and recognition server from
 * Fixtures.WithRecognition. A picture is taught two lines of words and placed in ImageDataManager;
 * OcrIdentifyActivity is started and its operation button clicked. The Intent it starts is
 * checked, then replayed into OcrResultActivity. Saving there writes a history Record, which
 * HistoryActivity then lists. setUp opens the history store before any screen uses it.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chicken.laifulucky.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.io.File;
import java.util.List;

import app.album.OcrIdentifyActivity;
import app.album.OcrResultActivity;
import app.history.HistoryDbManager;
import app.identify.camera.HistoryActivity;
import app.dao.Record;
import app.picture.model.PicBean;
import manager.ImageDataManager;
import recognition.RecognitionServer;

/**
 * Text recognition: the picked picture is reviewed, its text recognised through the token and the
 * recognition service, shown on the result screen, saved to the history store and listed there.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrTest extends Fixtures.WithRecognition {

    @Before
    public void setUp() {
        Fixtures.openHistory(app);
    }

    @Test
    public void pageTextIsRecognisedSavedAndListed() throws Exception {
        byte[] page = Fixtures.picture(new Color(240, 236, 210));
        // The words are taught for these picture bytes, and the same bytes are written to the file
        // the screen reads.
        RecognitionServer.Knowledge known = recognition.learn(page);
        known.words.add("鸡舍每日清扫");
        known.words.add("饲料八点添加");
        File photo = Fixtures.write(new File(app.getCacheDir(), "ocr"), "page.png", page);
        // Leaves exactly one picture in the shared list, at index 0.
        ImageDataManager.getInstance().clear();
        ImageDataManager.getInstance().getImageList().add(new PicBean(photo.getAbsolutePath(), false));
        // the second use of three: no ad prompt before recognising
        MMKV.defaultMMKV().encode("ocr_number_of_use", 1);

        OcrIdentifyActivity review = Robolectric.buildActivity(OcrIdentifyActivity.class,
                new Intent(app, OcrIdentifyActivity.class).putExtra("isFromDailyTool", false)).setup().get();
        // The click starts recognition, and the next activity is only started after the answer
        // returns, hence the wait.
        review.findViewById(R.id.tv_operation).performClick();
        Fixtures.await(() -> shadowOf(review).peekNextStartedActivity() != null);
        Intent toResult = shadowOf(review).getNextStartedActivity();
        assertNotNull(toResult);
        assertEquals(OcrResultActivity.class.getName(), toResult.getComponent().getClassName());
        // The recognition server recorded a general_basic request, so the text on the result
        // screen came from it.
        assertNotNull(recognition.lastRequest("rest/2.0/ocr/v1/general_basic"));

        OcrResultActivity result = Robolectric.buildActivity(OcrResultActivity.class, toResult).setup().get();
        // Every recognised line ends with a newline, the last one included.
        assertEquals("鸡舍每日清扫\n饲料八点添加\n", ((TextView) result.findViewById(R.id.tv_content)).getText().toString());
        result.findViewById(R.id.tv_save).performClick();
        // The save may finish off the calling thread, so wait until the store holds something.
        Fixtures.await(() -> !HistoryDbManager.getInstance().getHistoryDao().loadAll().isEmpty());
        List<Record> saved = HistoryDbManager.getInstance().getHistoryDao().loadAll();
        assertEquals(1, saved.size());
        // The single record has type 2, and its extra holds the whole recognised text.
        assertEquals(2, (int) saved.get(0).getType());
        assertEquals("鸡舍每日清扫\n饲料八点添加\n", saved.get(0).getExtra());

        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, new Intent(app, HistoryActivity.class)).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_content);
        // Wait for an adapter with at least one item before counting, since the list is filled
        // after the store is read.
        Fixtures.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
