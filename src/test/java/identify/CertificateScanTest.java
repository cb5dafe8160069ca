package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.chicken.laifulucky.R;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.net.URLEncoder;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReference;

import api.error.IdentifyException;
import app.callback2.RequestCallback;
import app.callback2.SimpleCallback;
import app.certificate.scan.BankCardInfo;
import app.certificate.scan.CertificateScanResultActivity;
import app.history.AccessTokenManager;
import app.history.IdentifyManager2;
import app.media.KeyValueStore;
import backend.BackendServer;
import recognition.RecognitionServer;
import request.AdLoader;

/** Bank-card OCR: the card read by the OCR service, listed on the result screen and copied. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanTest {

    private BackendServer backend;
    private RecognitionServer recognition;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        app = RuntimeEnvironment.getApplication();
        backend = BackendServer.start();
        backend.pointApp(app);
        recognition = RecognitionServer.start();
        recognition.pointApp(app);
    }

    @After
    public void tearDown() {
        backend.stop();
        recognition.stop();
    }

    @Test
    public void bankCardIsListedAndCopied() throws Exception {
        byte[] card = Fixtures.picture(new Color(10, 60, 160));
        RecognitionServer.Knowledge known = recognition.learn(card);
        known.bankCard.put("bank_card_number", "6222 0212 3456 7890");
        known.bankCard.put("valid_date", "09/30");
        known.bankCard.put("bank_card_type", 1);
        known.bankCard.put("bank_name", "工商银行");
        known.bankCard.put("holder_name", "");
        AtomicReference<Boolean> token = new AtomicReference<>();
        AccessTokenManager.getInstance().fetchAccessToken(1, new SimpleCallback() {
            @Override
            public void success() {
                token.set(true);
            }

            @Override
            public void error() {
                token.set(false);
            }
        });
        Fixtures.await(() -> token.get() != null);

        AtomicReference<BankCardInfo> read = new AtomicReference<>();
        String body = "image=" + URLEncoder.encode(Base64.getEncoder().encodeToString(card), "UTF-8");
        IdentifyManager2.getInstance().executeApiCall(IdentifyManager2.BANK_CARD_URL, body, new AdLoader(),
                new RequestCallback<BankCardInfo>() {
                    @Override
                    public void onSuccess(BankCardInfo response) {
                        read.set(response);
                    }

                    @Override
                    public void onFailure(IdentifyException e) {
                    }
                });
        Fixtures.await(() -> read.get() != null);
        assertNotNull(read.get());
        assertEquals(BankCardInfo.BankCardType.Debit, read.get().getBankCardType());

        KeyValueStore.getInstance().put("IDENTIFY_BANK_CARD_DATA", read.get());
        CertificateScanResultActivity screen = Robolectric.buildActivity(CertificateScanResultActivity.class,
                new Intent(app, CertificateScanResultActivity.class).putExtra("certificateType", 101)).setup().get();
        screen.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals("银行卡卡号:6222 0212 3456 7890\n有效期:09/30\n银行名称:工商银行\n银行卡类型:借记卡\n持卡人:\n", copied);
    }

    @Test
    public void tenCardScansADayThenNoQuota() {
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 9);
        assertTrue(IdentifyManager2.getInstance().hasFreeQuota(101));
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        assertFalse(IdentifyManager2.getInstance().hasFreeQuota(101));
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis() - 2L * 24 * 3600 * 1000);
        assertTrue(IdentifyManager2.getInstance().hasFreeQuota(101));
    }
}
