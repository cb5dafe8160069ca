/*
 * Checks QR creation by decoding the drawn bitmap with ZXing, and QR scanning by feeding bitmaps
 * to ScanHelper after IdentifyManager2.startQrScan. read copies a bitmap's pixels into an
 * RGBLuminanceSource for MultiFormatReader, and throws if no code is found. The scan test reuses
 * one host activity three times. After each scan it takes the next started Intent, which consumes
 * it, so every later check sees only new starts.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.chicken.laifulucky.R;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.codec.ResponseCallback;
import app.history.IdentifyManager2;
import app.identify.camera.QrCodeResultActivity;
import app.media.KeyValueStore;
import app.qrcode.ui.CreateQrCodeActivity;
import app.qrcode.ui.QrIndexActivity;
import app.qrcode.ui.QrPreviewActivity;
import app.qrcode.ui.ScanResultActivity;
import qrscan.ScanHelper;

/** QR create draws a code that reads back as its text; a scanned code opens its result screen. */
@RunWith(RobolectricTestRunner.class)
public class QrCodeTest {

    @org.junit.Before
    public void setUp() {
        // blankj Utils keeps the first test's application; the settings are read through it
        com.blankj.utilcode.util.Utils.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    private static String read(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // getPixels with stride w fills the array row by row with ARGB ints, the layout
        // RGBLuminanceSource takes.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // decode throws when it finds no code, so an unreadable bitmap fails the test instead of
        // returning null.
        return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void createdCodeReadsBackAndGoesToPreview() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The screen takes its content from KeyValueStore under this key. The non-ASCII character
        // also checks that the text's encoding survives the round trip.
        KeyValueStore.getInstance().put("CREATE_QR_CODE_CONTENT_KEY", "https://example.org/鸡");
        CreateQrCodeActivity screen = Robolectric.buildActivity(CreateQrCodeActivity.class,
                new Intent(app, CreateQrCodeActivity.class)).setup().get();

        ImageView code = screen.findViewById(R.id.iv_qr_code);
        // The bitmap is decoded exactly as drawn, so a wrong or lossy rendering fails the read.
        Bitmap drawn = ((BitmapDrawable) code.getDrawable()).getBitmap();
        assertEquals("https://example.org/鸡", read(drawn));

        screen.findViewById(R.id.tv_complete).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(QrPreviewActivity.class.getName(), next.getComponent().getClassName());
        // The finished code is passed on through KeyValueStore under qrCodeImg rather than in the
        // Intent.
        assertTrue(KeyValueStore.getInstance().get("qrCodeImg") instanceof Bitmap);
    }

    @Test
    public void scannedCodeOpensResultScreenWithItsText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity host = Robolectric.buildActivity(QrIndexActivity.class, new Intent(app, QrIndexActivity.class)).setup().get();
        // A code generated from text is fed straight to the scanner, with no camera involved.
        Bitmap code = ResponseCallback.createBitmap("WIFI:S:farm;;");

        // The boolean picks where a result goes: false leads to QrCodeResultActivity and true to
        // ScanResultActivity.
        IdentifyManager2.getInstance().startQrScan(host, false);
        ScanHelper.scanImage(code);
        Intent result = shadowOf(host).getNextStartedActivity();
        assertEquals(QrCodeResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("WIFI:S:farm;;", result.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));

        IdentifyManager2.getInstance().startQrScan(host, true);
        ScanHelper.scanImage(code);
        Intent callback = shadowOf(host).getNextStartedActivity();
        assertEquals(ScanResultActivity.class.getName(), callback.getComponent().getClassName());
        assertNotNull(callback.getStringExtra("IDENTIFY_QR_CODE_RESULT_DATA"));

        IdentifyManager2.getInstance().startQrScan(host, false);
        // A blank 60x60 bitmap holds no code, so no activity is started.
        ScanHelper.scanImage(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888));
        assertEquals(null, shadowOf(host).getNextStartedActivity());
    }
}
