/*
 * Checks photo counting from start to finish against the recognition server. It covers
 * ObjectCounter with a bundled sample or an encoded picture, the expired-token path, and the
 * camera, crop and result screens. Each test runs after the inherited backend and recognition
 * setup and this class's route install. The counter answers through callbacks that the main looper
 * must run, so tests poll a holder while moving the looper on. One PNG of three black ovals on
 * white is the picture throughout.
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
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.chicken.laifulucky.R;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.imageio.ImageIO;

import api.error.IdentifyException;
import app.callback2.RequestCallback;
import app.history.AccessTokenManager;
import app.history.HistoryDbManager;
import app.history.ObjectCounter;
import app.identify.count2.CountCropActivity;
import app.identify.count2.CountIdentifyActivity;
import app.identify.count2.CountResultActivity;
import app.media.KeyValueStore;
import app.model.LocationBean;
import app.model.ocr.CountObjectResult;
import app.ocr.parse.CountObjectParser;
import recognition.CountRoutes;
import recognition.RecognitionServer;

/** Photo counting: the bundled samples and the counting models behind the recognition stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CountingTest extends Fixtures.WithRecognition {

    @Before
    public void setUp() {
        CountRoutes.install(recognition);
    }

    /**
     * Polls up to 500 times, each round sleeping 10 ms of real time and moving the main looper on
     * 50 ms, so about 5 s of wall time. On timeout it returns quietly and leaves the holder null,
     * so the caller's cast or assertion is what fails.
     */
    private static void await(AtomicReference<?> ref) throws InterruptedException {
        for (int i = 0; i < 500 && ref.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Fills the holder on either outcome, so await stops on success and on failure. A null
     * exception is stored as the text "failed" so the holder still becomes non-null. A failure in
     * a test that casts to CountObjectResult shows up as a ClassCastException.
     */
    private static RequestCallback<CountObjectResult> callback(AtomicReference<Object> result) {
        return new RequestCallback<CountObjectResult>() {
            @Override
            public void onSuccess(CountObjectResult response) {
                result.set(response);
            }

            @Override
            public void onFailure(IdentifyException e) {
                result.set(e == null ? "failed" : e);
            }
        };
    }

    @Test
    public void eachSampleCountsFromItsBundledResult() throws Exception {
        // Pairs of sample id and expected box count; for example, 1201 must give 12 boxes.
        int[][] expected = {{1201, 12}, {1202, 10}, {1203, 15}, {1204, 8}};
        for (int[] sample : expected) {
            // A new holder for each sample, so one sample's result can't end the next sample's
            // wait.
            AtomicReference<Object> result = new AtomicReference<>();
            // No picture and the true flag: the count is taken from the bundled result of
            // sample[0].
            ObjectCounter.getInstance().countObjects(ObjectCounter.REBAR_URL, null, new CountObjectParser(), sample[0], true, callback(result));
            await(result);
            List<LocationBean> boxes = ((CountObjectResult) result.get()).getLocationList();
            assertEquals(sample[1], boxes.size());
        }
    }

    private static String pictureWithThreeObjects() throws Exception {
        // The picture argument countObjects gets for a photo: the PNG, base64-encoded, under the
        // key "image" of a JSON object.
        return "{\"image\":\"" + Base64.getEncoder().encodeToString(threeObjectsPng()) + "\"}";
    }

    private static byte[] threeObjectsPng() throws Exception {
        // 120 by 60 RGB; the ovals start at x 10, 50 and 90, each 20 wide, which the photo test
        // checks on its first box: left 10, width 20.
        BufferedImage image = new BufferedImage(120, 60, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 120, 60);
        g.setColor(Color.BLACK);
        // the first near the top edge: a crop frame that does not lie over the picture leaves it out
        g.fillOval(10, 2, 20, 16);
        g.fillOval(50, 20, 20, 20);
        g.fillOval(90, 30, 20, 20);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    @Test
    public void aPhotoIsCountedByTheModelWithAFreshToken() throws Exception {
        // Fetches a recognition token of type 3 from the backend before the counting call.
        Fixtures.fetchToken(3);

        AtomicReference<Object> result = new AtomicReference<>();
        ObjectCounter.getInstance().countObjects(ObjectCounter.REBAR_URL, pictureWithThreeObjects(), new CountObjectParser(), 1201, false, callback(result));
        await(result);
        List<LocationBean> boxes = ((CountObjectResult) result.get()).getLocationList();
        assertEquals(3, boxes.size());
        assertEquals(10, boxes.get(0).getLeft());
        assertEquals(20, boxes.get(0).getWidth());
        // Proves the picture went to the rebar route rather than being answered from a bundled
        // sample.
        assertNotNull(recognition.lastRequest("rpc/2.0/ai_custom/v1/detection/count-rebar"));
    }

    @Test
    public void anExpiredTokenFailsTheCountAndFetchesANewOne() throws Exception {
        // The token is fetched and then expired on the recognition server; the backend's request
        // count is taken after that, so only fetches made after the failure can raise it.
        Fixtures.fetchToken(3);
        RecognitionServer.expireToken(AccessTokenManager.getInstance().getAccessToken(3));
        int fetches = backend.requests().size();

        AtomicReference<Object> result = new AtomicReference<>();
        ObjectCounter.getInstance().countObjects(ObjectCounter.LEGUMES_URL, pictureWithThreeObjects(), new CountObjectParser(), 1203, false, callback(result));
        await(result);
        // The expired token comes back as an IdentifyException carrying error code 111, not as a
        // result.
        assertEquals(111, ((IdentifyException) result.get()).getError_code());
        // The new fetch may land after the failure callback, so the backend's request list is
        // polled for up to 100 rounds of 10 ms sleep and 50 ms of looper time before the check.
        for (int i = 0; i < 100 && backend.requests().size() == fetches; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(backend.requests().size() > fetches);
    }

    /** A photo of one's own, picked on the counting camera, is cropped under the frame and counted. */
    @Test
    public void aPhotoOfAFewDarkBeansIsCounted() throws Exception {
        // Count type 1203 is the type the final request check ties to the legumes route.
        MMKV.defaultMMKV().encode("COUNT_TYPE", 1203);
        // the second use of three: no ad prompt before the count
        MMKV.defaultMMKV().encode("count_number_of_use", 1);
        // Cleared so the size checked at the end can only come from this count.
        KeyValueStore.getInstance().remove("COUNT_OBJECT_RESULT_LOCATION_LIST");
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "beans.png", threeObjectsPng());
        CountIdentifyActivity camera = Robolectric.buildActivity(CountIdentifyActivity.class,
                new Intent(app, CountIdentifyActivity.class)).setup().get();
        // the album picker answers request 4000 with the picked picture
        camera.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The camera's result handler starts the crop screen; that intent is taken from the camera
        // and built, and the looper is drained so posted work runs before the start button is
        // tapped.
        CountCropActivity crop = Robolectric.buildActivity(CountCropActivity.class,
                shadowOf(camera).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        crop.findViewById(R.id.tv_start_count).performClick();

        Intent result = Fixtures.nextStarted(crop);
        assertNotNull(result);
        assertEquals(CountResultActivity.class.getName(), result.getComponent().getClassName());
        // The boxes are handed over through KeyValueStore under COUNT_OBJECT_RESULT_LOCATION_LIST;
        // three are expected here.
        assertEquals(3, ((List<?>) KeyValueStore.getInstance().get("COUNT_OBJECT_RESULT_LOCATION_LIST")).size());
        assertNotNull(recognition.lastRequest("rpc/2.0/ai_custom/v1/detection/count-legumes"));
    }

    /** A count that failed with no boxes shows none, not a made-up number. */
    @Test
    public void aFailedCountWithoutBoxesShowsZero() throws Exception {
        // Cleared so no earlier count's boxes are on hand; with isError true and no boxes, the
        // screen must show 0.
        KeyValueStore.getInstance().remove("COUNT_OBJECT_RESULT_LOCATION_LIST");
        File photo = Fixtures.write(app.getFilesDir(), "count.png", threeObjectsPng());
        CountResultActivity screen = Robolectric.buildActivity(CountResultActivity.class,
                new Intent(app, CountResultActivity.class).putExtra("originalFilePath", photo.getAbsolutePath())
                        .putExtra("countTypeId", 1203).putExtra("isError", true)).setup().get();
        assertEquals("0", ((TextView) screen.findViewById(R.id.tv_count_number)).getText().toString());
    }

    /** A failed rice-dumpling count offers the recount, which counts again and can be saved to the count history. */
    @Test
    public void aFailedRiceDumplingCountIsRecountedAndSaved() throws Exception {
        // Opens the history store that the save at the end writes to.
        Fixtures.openHistory(app);
        KeyValueStore.getInstance().remove("COUNT_OBJECT_RESULT_LOCATION_LIST");
        File photo = Fixtures.write(app.getFilesDir(), "count.png", threeObjectsPng());

        CountResultActivity screen = Robolectric.buildActivity(CountResultActivity.class,
                new Intent(app, CountResultActivity.class).putExtra("originalFilePath", photo.getAbsolutePath())
                        .putExtra("countTypeId", 1204).putExtra("isError", true)).setup().get();
        // The looper is moved on 1100 ms and then drained, so the recount dialog has been shown
        // before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment recount = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("reCountDialogFragment");
        assertNotNull(recount);
        recount.getDialog().findViewById(R.id.tv_recount).performClick();

        TextView count = screen.findViewById(R.id.tv_count_number);
        // Waits up to 10 s for the text; the assertion after it fails the test if the wait ran
        // out.
        Fixtures.await(() -> "3".equals(count.getText().toString()));
        assertEquals("3", count.getText().toString());
        assertEquals(app.getString(R.string.pub_identify_a_unit), ((TextView) screen.findViewById(R.id.tv_count_unit)).getText().toString());
        assertNotNull(recognition.lastRequest("rpc/2.0/ai_custom/v1/detection/count-legumes"));

        screen.findViewById(R.id.ll_save).performClick();
        // the photo row is written first, its three boxes after it
        Fixtures.await(() -> HistoryDbManager.getInstance().getLogDao().loadAll().size() == 3);
        // The first count row loaded is expected to return the count type 1204 from getPhotoWidth.
        assertEquals(1204, HistoryDbManager.getInstance().getCountObjectDao().loadAll().get(0).getPhotoWidth());
        assertEquals(3, HistoryDbManager.getInstance().getLogDao().loadAll().size());
    }
}
