/*
 * Calls the recognition endpoints directly with HttpClient.postForm and checks the app's parsers
 * on the answers. setUp starts a RecognitionServer and points the app at it; tearDown stops it.
 * Tokens come from RecognitionServer.issueToken, and pictures are taught with learn before they
 * are posted. assertCode runs an answer through AdLoader.parse and expects an IdentifyException
 * carrying the given code.
 */
package identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.blankj.utilcode.util.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.net.URLEncoder;
import java.util.Base64;

import api.error.IdentifyException;
import app.media.HttpClient;
import app.model.ocr.CarResult;
import app.model.ocr.IdCardInfo;
import app.ocr.parse.ColorLocationParser;
import app.ocr.parse.IdCardParser;
import recognition.RecognitionServer;
import request.AdLoader;

/**
 * The OCR calls the certificate scan makes (the URL the code names, reached through the app's
 * recognition setting) and the parsers that read the answers, including the error answers.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognitionApiTest {

    private static final String ID_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/idcard";
    private static final String BANK_CARD_URL = "https://aip.baidubce.com/rest/2.0/ocr/v1/bankcard";

    private RecognitionServer recognition;

    @Before
    public void setUp() throws Exception {
        // blankj Utils keeps the first test's application; the settings are read through it
        Utils.init(RuntimeEnvironment.getApplication());
        recognition = RecognitionServer.start();
        recognition.pointApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        recognition.stop();
    }

    private static String body(byte[] picture) throws Exception {
        // The Base64 text is URL-encoded because '+', '/' and '=' have meaning in a form body.
        // id_card_side=front is added to every request built here, bank-card ones included.
        return "image=" + URLEncoder.encode(Base64.getEncoder().encodeToString(picture), "UTF-8") + "&id_card_side=front";
    }

    @Test
    public void idCardFrontIsReadIntoItsFields() throws Exception {
        byte[] card = Fixtures.picture(new Color(230, 210, 180));
        RecognitionServer.Knowledge known = recognition.learn(card);
        known.idCard.put("姓名", "张三");
        known.idCard.put("公民身份号码", "440101199001011234");
        known.idCard.put("住址", "广州市天河区");
        String token = RecognitionServer.issueToken(3600);

        String answer = HttpClient.postForm(ID_CARD_URL, token, body(card));
        // The parser is given the same side, front, that the form sent.
        IdCardInfo info = new IdCardParser("front").parse(answer);

        assertNotNull(info);
        assertEquals("张三", info.getName());
        assertEquals("440101199001011234", info.getIdNumber());
        assertEquals("广州市天河区", info.getAddress());
        // The server recorded the form field, showing that the side reached it.
        assertEquals("front", recognition.lastRequest("rest/2.0/ocr/v1/idcard").form.get("id_card_side"));
    }

    @Test
    public void errorAnswersReachTheCallerAsTheirCodes() throws Exception {
        byte[] card = Fixtures.picture(new Color(10, 60, 160));
        String expired = RecognitionServer.issueToken(3600);
        // An issued token that was then expired gets 111, a token never issued gets 110, and a
        // fresh valid token with this untaught picture still ends in 216201.
        RecognitionServer.expireToken(expired);
        assertCode(111, HttpClient.postForm(BANK_CARD_URL, expired, body(card)));
        assertCode(110, HttpClient.postForm(BANK_CARD_URL, "24.not-issued", body(card)));
        assertCode(216201, HttpClient.postForm(BANK_CARD_URL, RecognitionServer.issueToken(3600), body(card)));
    }

    /** The car answer keeps colour and year (the general scan's best-first reading is GeneralScanTest's). */
    @Test
    public void theCarAnswerKeepsColourAndYear() throws Exception {
        String token = RecognitionServer.issueToken(3600);
        byte[] car = Fixtures.picture(new Color(180, 20, 20));
        RecognitionServer.Knowledge carKnown = recognition.learn(car);
        carKnown.color = "红色";
        carKnown.label("保时捷911", 0.95).year = "2019";
        String carAnswer = HttpClient.postForm("https://aip.baidubce.com/rest/2.0/image-classify/v1/car", token,
                "image=" + URLEncoder.encode(Base64.getEncoder().encodeToString(car), "UTF-8") + "&top_num=7&baike_num=7");
        CarResult carResult = new ColorLocationParser().parse(carAnswer);
        assertEquals("红色", carResult.getColor_result());
        assertEquals("保时捷911", carResult.getResult().get(0).getName());
        assertEquals("2019", carResult.getResult().get(0).getYear());
    }

    private static void assertCode(int code, String answer) {
        try {
            // parse must throw; reaching fail means an error answer was accepted as a success.
            new AdLoader().parse(answer);
            fail("no error for " + answer);
        } catch (IdentifyException e) {
            assertEquals(code, e.getError_code());
        }
    }
}
