/*
 * Exercises IdentifyManager2.requestImageClassify with pictures taught to the recognition server
 * and a BaikeResultParser. The callback lands in a Fixtures.Outcome, which records the response or
 * failure and whether it is done. fetchToken(2) fills AccessTokenManager's slot 2 before a request
 * is sent. The cases are: a plant lookup shown on IdentifyResultActivity; an expired token that
 * fails with 111 and causes a new fetch; a stopped server; and a type with no endpoint, which
 * fails before any request.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static identify.Fixtures.fetchToken;

import android.content.Intent;
import android.widget.TextView;

import com.chicken.laifulucky.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.awt.Color;
import java.io.File;

import identify.Fixtures.Outcome;
import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.identify.camera.IdentifyResultActivity;
import app.media.KeyValueStore;
import app.model.ocr.SearchResult;
import app.ocr.parse.BaikeResultParser;
import recognition.RecognitionServer;

/**
 * Photo identify (plants, animals, fruit, cars): the token from the backend, the picture posted to
 * the recognition service, the answer parsed, and the result screen showing it.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoIdentifyTest extends Fixtures.WithRecognition {

    @Test
    public void plantPhotoShowsNameOnResultScreen() throws Exception {
        byte[] rose = Fixtures.picture(new Color(200, 30, 40));
        // Two pictures are taught, so the answer must pick the red picture's label rather than the
        // only label known.
        recognition.learn(rose).label("月季", 0.91).baike("", "", "蔷薇科植物");
        recognition.learn(Fixtures.picture(new Color(20, 160, 40))).label("绿萝", 0.88);
        File photo = Fixtures.write(app.getFilesDir(), "pic.jpg", rose);
        fetchToken(2);

        Outcome<SearchResult> outcome = new Outcome<>();
        // Type 4 posts to the plant path, as the lastRequest check below shows.
        IdentifyManager2.getInstance().requestImageClassify(4, photo.getAbsolutePath(), new BaikeResultParser(), outcome);
        Fixtures.await(outcome::done);

        assertNotNull(outcome.response);
        assertEquals("月季", outcome.response.getResult().get(0).getName());
        RecognitionServer.Request sent = recognition.lastRequest("rest/2.0/image-classify/v1/plant");
        assertNotNull(sent);
        // The plant request form carries baike_num 7 and no top_num at all.
        assertFalse(sent.form.containsKey("top_num"));
        assertEquals("7", sent.form.get("baike_num"));

        // IdentifyResultActivity takes its result from KeyValueStore under IDENTIFY_IMG_DATA; the
        // Intent carries only the type.
        KeyValueStore.getInstance().put("IDENTIFY_IMG_DATA", outcome.response);
        Intent intent = new Intent(app, IdentifyResultActivity.class).putExtra("IDENTIFY_TYPE", 4);
        ActivityController<IdentifyResultActivity> screen = Robolectric.buildActivity(IdentifyResultActivity.class, intent).setup();
        TextView name = screen.get().findViewById(R.id.tv_result_name);
        assertEquals("月季", name.getText().toString());
    }

    @Test
    public void expiredTokenFailsWith111AndIsFetchedAgain() throws Exception {
        byte[] cat = Fixtures.picture(new Color(120, 120, 120));
        recognition.learn(cat).label("狸花猫", 0.7);
        File photo = Fixtures.write(app.getFilesDir(), "pic.jpg", cat);
        fetchToken(2);
        // The old token is read before it is expired, so the later fetch can be recognised as a
        // different value.
        String old = AccessTokenManager.getInstance().getAccessToken(2);
        RecognitionServer.expireToken(old);

        Outcome<SearchResult> outcome = new Outcome<>();
        IdentifyManager2.getInstance().requestImageClassify(5, photo.getAbsolutePath(), new BaikeResultParser(), outcome);
        Fixtures.await(outcome::done);

        // The request that met the expired token still fails; any refreshed token helps only later
        // requests.
        assertTrue(outcome.failed);
        assertEquals(111, outcome.failure.getError_code());
        // The new token arrives after the failure and asynchronously, so poll until slot 2 holds a
        // different value.
        Fixtures.await(() -> !old.equals(AccessTokenManager.getInstance().getAccessToken(2)));
        assertNotEquals(old, AccessTokenManager.getInstance().getAccessToken(2));
    }

    @Test
    public void unreachableServiceFailsTheRequest() throws Exception {
        File photo = Fixtures.write(app.getFilesDir(), "pic.jpg", Fixtures.picture(Color.GREEN));
        fetchToken(2);
        // The server is stopped after the token is fetched, so only the classify request itself
        // meets an unreachable service.
        recognition.stop();

        Outcome<SearchResult> outcome = new Outcome<>();
        IdentifyManager2.getInstance().requestImageClassify(4, photo.getAbsolutePath(), new BaikeResultParser(), outcome);
        Fixtures.await(outcome::done);

        assertTrue(outcome.failed);
        assertNull(outcome.response);
    }

    @Test
    public void typeWithoutEndpointFailsWithoutRequest() throws Exception {
        File photo = Fixtures.write(app.getFilesDir(), "pic.jpg", Fixtures.picture(Color.BLUE));
        Outcome<SearchResult> outcome = new Outcome<>();
        // No await is needed: for type 7 the failure is already reported when requestImageClassify
        // returns.
        IdentifyManager2.getInstance().requestImageClassify(7, photo.getAbsolutePath(), new BaikeResultParser(), outcome);

        assertTrue(outcome.failed);
        assertEquals(-1, outcome.failure.getError_code());
        assertNull(outcome.response);
        // An empty request list shows that nothing reached the server.
        assertTrue(recognition.requests().isEmpty());
    }
}
