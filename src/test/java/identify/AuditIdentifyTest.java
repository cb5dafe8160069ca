package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.io.File;
import java.util.Collections;

import app.history.HistoryDbManager;
import app.identify.audit.camera.AuditResultActivity;
import app.media.KeyValueStore;
import app.model.ResultItem;
import app.model.ocr.SearchResult;

/** Audit-platform identify: the result is shown and saved; three a day per type, then no more. */
@RunWith(RobolectricTestRunner.class)
public class AuditIdentifyTest {

    @Test
    public void resultIsShownAndSavedAndThirdUseReachesTheDailyLimit() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File photo = Fixtures.write(new File(app.getFilesDir(), "audit/identify"), "pic.jpeg", Fixtures.picture(Color.GREEN));
        assertFalse(HistoryDbManager.getInstance().isIdentifyCountReached(4));
        for (int i = 0; i < 3; i++) {
            ResultItem item = new ResultItem();
            item.setName("龟背竹");
            item.setScore(0.87654);
            SearchResult result = new SearchResult();
            result.setResult(Collections.singletonList(item));
            KeyValueStore.getInstance().put("AUDIT_IDENTIFY_IMG_DATA", result);
            AuditResultActivity screen = Robolectric.buildActivity(AuditResultActivity.class,
                    new Intent(app, AuditResultActivity.class).putExtra("originalFilePath", photo.getAbsolutePath())
                            .putExtra("IDENTIFY_TYPE", 4)).setup().get();
            assertEquals("龟背竹", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
            assertEquals("87.65%", ((TextView) screen.findViewById(R.id.tv_similarity_value)).getText().toString());
        }
        assertTrue(HistoryDbManager.getInstance().isIdentifyCountReached(4));
        assertFalse(HistoryDbManager.getInstance().isIdentifyCountReached(5));
    }
}
