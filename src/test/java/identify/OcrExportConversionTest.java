/*
 * Drives DocConverter's upload-then-poll conversion against DocConvertServer, a local server
 * started and pointed at the app in setUp and stopped in tearDown. Each call reports through an
 * ErrorListener that stores a String array in an AtomicReference. A success holds "ok" and then
 * either the token or the status, file URL and pdf URL; a failure holds "error", the code and the
 * message. await polls that reference while advancing the main looper, so callbacks posted to the
 * main thread are delivered. One test follows a signed upload to a Done status; the other checks
 * that a forged signature and an unknown token surface the service's codes.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.callback2.ErrorListener;
import app.history.DocConverter;
import app.picture.model.ConvertProgressResult;
import app.picture.model.ConvertTokenResult;
import docconvert.DocConvertServer;
import imageloader.HttpConnector;

/** The OCR export's conversion steps through DocConverter against the conversion stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OcrExportConversionTest {
    private DocConvertServer server;
    private File picture;

    @Before
    public void setUp() throws Exception {
        // blankj Utils keeps the first test's application; the settings are read through it
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // A new server for each test, so the request paths counted in one test never include
        // another test's.
        server = DocConvertServer.start();
        server.pointApp(RuntimeEnvironment.getApplication());
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // The upload only needs a file with content; these bytes are plain text, not an image.
            out.write("recognised page".getBytes("UTF-8"));
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String[] await(AtomicReference<String[]> result) throws InterruptedException {
        // At most 500 rounds: about 5 s of real sleep and 25 s of simulated looper time. If
        // nothing arrives it returns null, and the caller's array access then throws.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            // The sleep gives the background request time to progress; idleFor runs main-thread
            // callbacks, including delayed posts that fall due within those 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return result.get();
    }

    private static ErrorListener<Object> listener(AtomicReference<String[]> result) {
        return new ErrorListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The upload step reports a TokenBean and the query step a ConvertProgressBean;
                // any other type fails the cast on the else branch.
                if (data instanceof ConvertTokenResult.TokenBean) {
                    result.set(new String[]{"ok", ((ConvertTokenResult.TokenBean) data).getToken()});
                } else {
                    ConvertProgressResult.ConvertProgressBean bean = (ConvertProgressResult.ConvertProgressBean) data;
                    result.set(new String[]{"ok", bean.getStatus(), bean.getFileUrl(), bean.getPdfurl()});
                }
            }

            @Override
            public void onError(int code, String msg) {
                // The code is stored as text so both outcomes fit one String array, and element 0
                // tells them apart.
                result.set(new String[]{"error", String.valueOf(code), msg});
            }
        };
    }

    @Test
    public void aSignedUploadIsPolledUntilTheFileIsReady() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "txt");
        // The signature covers the method, the content type and the path. It uses HttpConnector's
        // own boundary, so the signed content type matches the one the upload sends.
        String sign = DocConvertServer.sign("POST", "multipart/form-data; BOUNDARY=" + HttpConnector.getBoundary(), "/v1/convert_post");
        AtomicReference<String[]> upload = new AtomicReference<>();
        // The raw cast lets the single ErrorListener<Object> factory serve both uploadFile and
        // query.
        DocConverter.getInstance().uploadFile("https://img2doc.ali.duhuitech.com/v1/convert_post", picture, params, sign, (ErrorListener) listener(upload));
        String[] token = await(upload);
        assertEquals("ok", token[0]);

        AtomicReference<String[]> done = new AtomicReference<>();
        // The query reuses the token taken from the upload's answer.
        DocConverter.getInstance().query(token[1], 100L, (ErrorListener) listener(done));
        String[] status = await(done);
        assertNotNull(status);
        assertEquals("Done", status[1]);
        assertTrue(status[2].startsWith(server.url() + "/files/"));
        // Two recorded query paths show that the first answer was not final and the query asked
        // again before reporting Done.
        assertEquals(2, server.paths().stream().filter("v1/query"::equals).count());
    }

    @Test
    public void aWrongSignatureOrTokenEndsWithTheServiceCode() throws Exception {
        AtomicReference<String[]> upload = new AtomicReference<>();
        // Sent with no params and the signature "forged"; the error code arrives as element 1.
        DocConverter.getInstance().uploadFile("https://ali.duhuitech.com/v1/convert_post", picture, new HashMap<>(), "forged", (ErrorListener) listener(upload));
        assertEquals("40003", await(upload)[1]);

        AtomicReference<String[]> query = new AtomicReference<>();
        // A token the server never issued.
        DocConverter.getInstance().query("no-such-token", 100L, (ErrorListener) listener(query));
        String[] failed = await(query);
        assertEquals("error", failed[0]);
        assertEquals("40004", failed[1]);
    }
}
