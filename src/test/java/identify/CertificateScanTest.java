/*
 * Teaches the fake recognition server its answer for one card picture and sends that picture's
 * Base64 to the bank-card endpoint through IdentifyManager2. It then checks the parsed
 * BankCardInfo. The result is placed in KeyValueStore for the result screen, whose copy button
 * puts a labelled text on the clipboard. The quota test sets the two MMKV values that hasFreeQuota
 * reads for this certificate type.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.chicken.laifulucky.R;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.net.URLEncoder;
import java.util.Base64;

import app.certificate.scan.BankCardInfo;
import app.certificate.scan.CertificateScanResultActivity;
import app.history.IdentifyManager2;
import app.media.KeyValueStore;
import recognition.RecognitionServer;
import request.AdLoader;

/** Bank-card OCR: the card read by the OCR service, listed on the result screen and copied. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanTest extends Fixtures.WithRecognition {

    @Test
    public void bankCardIsListedAndCopied() throws Exception {
        byte[] card = Fixtures.picture(new Color(10, 60, 160));
        // The server matches on these image bytes, so the same array must be sent below.
        RecognitionServer.Knowledge known = recognition.learn(card);
        known.bankCard.put("bank_card_number", "6222 0212 3456 7890");
        known.bankCard.put("valid_date", "09/30");
        // bank_card_type 1 is parsed as Debit, which is asserted below.
        known.bankCard.put("bank_card_type", 1);
        known.bankCard.put("bank_name", "工商银行");
        // An empty holder name still gets its label line in the copied text.
        known.bankCard.put("holder_name", "");
        Fixtures.fetchToken(1);

        Fixtures.Outcome<BankCardInfo> read = new Fixtures.Outcome<>();
        // The image is Base64-encoded and then URL-encoded, because the request body is form data
        // and Base64 can contain + and /.
        String body = "image=" + URLEncoder.encode(Base64.getEncoder().encodeToString(card), "UTF-8");
        IdentifyManager2.getInstance().executeApiCall(IdentifyManager2.BANK_CARD_URL, body, new AdLoader(), read);
        // executeApiCall is asynchronous, so Fixtures.await waits until the Outcome reports that
        // it is done.
        Fixtures.await(read::done);
        assertNotNull(read.response);
        assertEquals(BankCardInfo.BankCardType.Debit, read.response.getBankCardType());

        KeyValueStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", read.response);
        CertificateScanResultActivity screen = Robolectric.buildActivity(CertificateScanResultActivity.class,
                new Intent(app, CertificateScanResultActivity.class).putExtra("certificateType", 101)).setup().get();
        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // Each field is one "label:value" line in a fixed order, ending with a newline, and the
        // debit type appears as its label text.
        assertEquals("银行卡卡号:6222 0212 3456 7890\n有效期:09/30\n银行名称:工商银行\n银行卡类型:借记卡\n持卡人:\n", copied);
    }

    @Test
    public void tenCardScansADayThenNoQuota() {
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 9);
        // Nine uses since a first use today still leave quota, and ten leave none.
        assertTrue(IdentifyManager2.getInstance().hasFreeQuota(101));
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        assertFalse(IdentifyManager2.getInstance().hasFreeQuota(101));
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
        // A first-use time two days back gives quota again, even though the use count stays at 10.
        assertTrue(IdentifyManager2.getInstance().hasFreeQuota(101));
    }
}
