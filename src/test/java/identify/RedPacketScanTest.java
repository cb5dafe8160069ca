/*
 * Drives the red-packet scan screen against the fake recognition and backend from
 * Fixtures.WithRecognition. The first test teaches the recogniser a picture and zeroes the use
 * counter. It then hands the screen that picture as an album result and checks the extras and
 * requests of the screen started next. The second test opens the result screen alone with a coin
 * extra and reads back the amount it shows.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.io.File;

import app.identify.module.R;
import app.identify.pub.feature.pub.redpacket.result.RedPacketScanActivity;
import app.model.ocr.GeneralData;
import app.redpacket.result.RedPacketResultActivity;

/**
 * Scan an object for a red packet: the picked photo is recognised (advanced_general), the award is
 * asked for as a common find (no rare keyword is configured) and the result screen shows the coins.
 */
@RunWith(RobolectricTestRunner.class)
public class RedPacketScanTest extends Fixtures.WithRecognition {

    @Test
    public void aScannedObjectEarnsACommonRedPacket() throws Exception {
        byte[] cup = Fixtures.picture(new Color(90, 140, 200));
        // The recogniser is taught this picture, answering with one label at score 0.86 under the
        // given root.
        recognition.learn(cup).label("马克杯", 0.86).root = "商品-容器";
        File photo = Fixtures.write(new File(app.getCacheDir(), "album"), "cup.png", cup);
        // the first scan of the day cycle: no ad before recognising
        MMKV.defaultMMKV().encode("USE_RED_PACKET_FUNCTION_COUNT_KEY", 0);

        RedPacketScanActivity screen = Robolectric.buildActivity(RedPacketScanActivity.class,
                new Intent(app, RedPacketScanActivity.class)).setup().get();
        // the album picker answers request 4000 with the picked picture
        screen.onActivityResult(4000, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent result = Fixtures.nextStarted(screen);

        assertNotNull(result);
        assertEquals(RedPacketResultActivity.class.getName(), result.getComponent().getClassName());
        // The defaults given to the extra getters are the opposite of the expected values, so a
        // missing extra fails the check instead of passing by chance.
        assertEquals(500.0, result.getDoubleExtra("coin", 0), 0.001);
        assertEquals(false, result.getBooleanExtra("isSpecial", true));
        assertEquals("马克杯", ((GeneralData) result.getSerializableExtra("dataBean")).getKeyword());
        assertEquals("2", backend.lastRequest("scan/scan-hong-bao-award").param("type"));
        assertNotNull(recognition.lastRequest("rest/2.0/image-classify/v2/advanced_general"));
    }

    @Test
    public void theResultScreenShowsTheCoinsAsYuan() {
        assertEquals("1.23", shownAmount(12300));
        // Coins are shown as yuan, divided by 10000: 12300 gives 1.23 and 50 gives 0.005, with no
        // trailing zeros added.
        assertEquals("0.005", shownAmount(50));
    }

    private String shownAmount(double coin) {
        RedPacketResultActivity screen = Robolectric.buildActivity(RedPacketResultActivity.class,
                new Intent(app, RedPacketResultActivity.class).putExtra("coin", coin)).setup().get();
        return ((TextView) screen.findViewById(R.id.tv_small_money)).getText().toString();
    }
}
