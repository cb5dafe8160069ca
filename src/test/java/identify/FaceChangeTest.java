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
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

import app.changeface.result.ChangeFaceResultActivity;
import app.changeface.result.IdentifyTransformActivity;
import backend.BackendServer;
import facechange.FaceChangeServer;

/**
 * Face change: a picked photo is sent for a cartoon through the backend's signature and the
 * face-change service, and the result screen opens with the picture the service made.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceChangeTest {

    private BackendServer backend;
    private FaceChangeServer faces;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start();
        backend.pointApp(app);
        faces = FaceChangeServer.start();
        faces.pointApp(app);
    }

    @After
    public void tearDown() {
        backend.stop();
        faces.stop();
    }

    @Test
    public void aPickedPhotoComesBackAsACartoon() throws Exception {
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "face.png", Fixtures.picture(new Color(200, 150, 120)));
        // the second use of three: no ad prompt before the transform
        MMKV.defaultMMKV().encode("special_effects_number_of_use", 1);
        IdentifyTransformActivity screen = Robolectric.buildActivity(IdentifyTransformActivity.class,
                new Intent(app, IdentifyTransformActivity.class).putExtra("IDENTIFY_TYPE", 10)).setup().get();
        // the album picker answers request 4000 with the picked picture
        screen.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        Intent result = null;
        for (int i = 0; i < 300 && result == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            result = shadowOf(screen).getNextStartedActivity();
        }
        assertNotNull(result);
        assertEquals(ChangeFaceResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(10, result.getIntExtra("typeId", -1));
        assertEquals(Collections.singletonList("FaceCartoonPic"), faces.actions());
        assertEquals("ft.tencentcloudapi.com", backend.lastRequest("SignV3").param("endpoint"));

        String resultUrl = result.getStringExtra("resultUrl");
        assertTrue(resultUrl, resultUrl.startsWith(faces.url() + "/results/"));
        BufferedImage cartoon;
        try (InputStream in = new URL(resultUrl).openStream()) {
            cartoon = ImageIO.read(in);
        }
        // the cartoon's colours are cut to four levels a channel: (200, 150, 120) becomes (255, 170, 85)
        assertEquals(new Color(255, 170, 85).getRGB(), cartoon.getRGB(10, 10));
    }
}
